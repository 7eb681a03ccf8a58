/*
 * Handles a dialog button press by calling a single method on the dialog, looked up by a decoded
 * name through reflection. The stored handler is not read by onClick.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final FidoAuthHandler handler;

    DialogCancelListener(FidoAuthHandler fidoAuthHandler) {
        this.handler = fidoAuthHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Both arrays are sized by the same parsed number: length 1 when it exceeds 1, else 0.
            // This keeps the looked-up signature and the argument count in step.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1479634555, new byte[]{}, 1626539119, 2055524716), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1921487424, new byte[]{}, 1808752473, 1826652118)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1921487424, new byte[]{}, 1808752473, 1826652118)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            // Every failure leaves unchecked, including a NumberFormatException from parseInt.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
