/*
 * Dialog click listener that makes one reflected call, with a name from XorStringDecoder, on the
 * clicked dialog and ignores which button was pressed; failures are rethrown unchanged.
 */
package unnamed;

import android.content.DialogInterface;

public class ChannelMenuDismissListener implements DialogInterface.OnClickListener {
    final ChannelMenuHandler handler;

    ChannelMenuDismissListener(ChannelMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The arrays have length 1 when the decoded number exceeds 1 and 0 otherwise, so only
            // a method of that arity matches.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -123908077, 854205293, -796027108), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{24}, 1499789358, 1376970232)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{24}, 1499789358, 1376970232)) > 1 ? 1 : 0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
