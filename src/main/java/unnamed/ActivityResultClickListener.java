/*
 * Handles a dialog button press by starting an activity for a result from the shared handler's
 * activity, then calling one method on the dialog by reflection. The intent action and the
 * reflected method name both come from XorStringDecoder at run time.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public class ActivityResultClickListener implements DialogInterface.OnClickListener {
    final FidoAuthHandler handler;

    ActivityResultClickListener(FidoAuthHandler fidoAuthHandler) {
        this.handler = fidoAuthHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -704356071, -783302782, -1023621098, 520077262));
            // The request code is 1 when the decoded number parses above 0, otherwise 0. A
            // non-numeric string makes parseInt throw, and the catch rethrows it.
            this.handler.activity.startActivityForResult(intent, Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2081147806, new byte[]{-101}, -2025775668, -807441014)) > 0 ? 1 : 0);
            // The same parsed number sizes both arrays, so the parameter types and the arguments
            // always have the same length (0 or 1).
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1646155399, 1103354570, 41758023, 265302485, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1416701225, -2069400294, -547421576, new byte[]{60}, -1431434691)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1416701225, -2069400294, -547421576, new byte[]{60}, -1431434691)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
