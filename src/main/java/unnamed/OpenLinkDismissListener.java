/*
 * Handles the confirm button of LinkClickListener's dialog. It builds an Intent from an action
 * string returned by XorStringDecoder and TextUtil.parseUrl of the click listener's url. It passes
 * the intent to a method taking one Intent on the holder's context, then calls a no-argument
 * method on the dialog. The intent call runs first, so if it throws, rethrow passes the error on
 * and the dialog call is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.lang.reflect.Method;

public class OpenLinkDismissListener implements DialogInterface.OnClickListener {
    /**
     * Supplies both the url and the holder whose context receives the intent.
     */
    final LinkClickListener linkListener;

    OpenLinkDismissListener(LinkClickListener linkClickListener) {
        this.linkListener = linkClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1007969684, 1508257220), TextUtil.parseUrl(this.linkListener.url));
            Context context = this.linkListener.holder.context;
            // The array length and the slot used come from parsed numbers, so the parameter and
            // argument arrays line up with a one-Intent signature.
            Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1719303245, 1748089904, new byte[]{-67})) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(926683232, new byte[]{0}, -1492463177)) > 1 ? 1 : 0] = Intent.class;
            Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1540791959, -1147078863, new byte[]{}, -1525111903), params);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1719303245, 1748089904, new byte[]{-67})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(926683232, new byte[]{0}, -1492463177)) > 1 ? 1 : 0] = intent;
            method.invoke(context, args);
            // Reached only after the intent call has returned normally; the parameter and argument
            // arrays share one parsed number, so both are empty or both have one slot.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(550976572, 1165174439, new byte[]{}, 821347120, -421702128), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(926683232, new byte[]{0}, -1492463177)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(926683232, new byte[]{0}, -1492463177)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // Reflection exceptions leave onClick unwrapped, through the same erased-cast helper
            // as the other listeners.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
