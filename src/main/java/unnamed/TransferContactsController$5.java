/*
 * Runnable that reports a position of 1 or 0 to a ContactActionListener through onPositionChanged.
 */
package unnamed;

public class TransferContactsController$5 implements Runnable {

    final TransferContactsController controller;

    final ContactActionListener contactActionListener;

    TransferContactsController$5(TransferContactsController transferContactsController, ContactActionListener contactActionListener) {
        this.controller = transferContactsController;
        this.contactActionListener = contactActionListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The position is 1 when the text from XorStringDecoder parses to an integer above 0,
        // otherwise 0. Text that is not numeric throws NumberFormatException.
        this.contactActionListener.onPositionChanged(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{58}, -1866861518, 1911500314)) > 0 ? 1 : 0);
    }
}
