/*
 * Dialog button listener that, on any button press, uses reflection to call a method on the dialog
 * whose name comes from XorStringDecoder.
 */
package unnamed;

import android.content.DialogInterface;

public class TransferContactsController$3 implements DialogInterface.OnClickListener {

    final TransferContactsController controller;

    TransferContactsController$3(TransferContactsController transferContactsController) {
        this.controller = transferContactsController;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The parameter-type array and the argument array get equal lengths from one shared
            // test: 1 when the parsed text is above 1, otherwise 0. This keeps the lookup and the
            // invoke consistent, and non-numeric text throws NumberFormatException.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1365629267, 1103747252, -804726167, 694353720, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(635380628, 898363244, new byte[]{-27})) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(635380628, 898363244, new byte[]{-27})) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
