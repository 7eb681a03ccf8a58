/*
 * Reacts to a dialog button by invoking one method on the dialog, found by a decoded name through
 * reflection. The stored handler is not used by onClick.
 */
package unnamed;

import android.content.DialogInterface;

public class FidoAuthDismissListener implements android.content.DialogInterface.OnClickListener {
    final FidoAuthHandler handler;

    FidoAuthDismissListener(FidoAuthHandler fidoAuthHandler) {
        this.handler = fidoAuthHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A parsed value of 0 or 1 gives empty type and argument arrays. Anything above 1
            // gives one-element arrays in both.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1740697524, 671239242, 1369586339, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-89}, 1085297310, 1559089428, -1018306796, 733761033)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-89}, 1085297310, 1559089428, -1018306796, 733761033)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the compiler accepts this throw of a checked
        // exception. The cast has no effect at run time.
        throw (T) thrown;
    }
}
