/*
 * Dialog button listener that, on any button press, uses reflection to call a method on the dialog
 * whose name comes from XorStringDecoder, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

public class TransferContactsController$10 implements DialogInterface.OnClickListener {

    final TransferContactsController controller;

    TransferContactsController$10(TransferContactsController transferContactsController) {
        this.controller = transferContactsController;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Both arrays use the same test, so their lengths match: 1 when the text from
            // XorStringDecoder parses to an integer above 1, otherwise 0. Text that is not numeric
            // throws NumberFormatException, which rethrow$ passes on.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-702984426, new byte[0], -247949154), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2049538237, new byte[]{-78}, -739477261, 1826979161)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2049538237, new byte[]{-78}, -739477261, 1826979161)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
