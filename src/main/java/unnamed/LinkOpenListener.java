/*
 * Opens a message's link right away on click, with no confirmation step. It builds an Intent from
 * an action string returned by XorStringDecoder and the value of TextUtil.parseUrl(url), then
 * passes it to a method taking one Intent, looked up on the holder's context.
 * MessageViewHolderBase attaches it to the current user's messages and to senders that
 * ContactManager reports as recent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;

public class LinkOpenListener implements View.OnClickListener {
    final String url;
    /**
     * Its context is what receives the intent.
     */
    final MessageViewHolderBase holder;

    LinkOpenListener(MessageViewHolderBase messageViewHolderBase, String url) {
        this.holder = messageViewHolderBase;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            // Anything parseUrl throws for url leaves onClick unwrapped through rethrow.
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed5(-285869499, new byte[]{}, 458521729, -696747721), TextUtil.parseUrl(url));
            Context context = this.holder.context;
            Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1383160362, new byte[]{49}, -1611910080, -1721304301, -1193481719)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-217233295, new byte[]{22}, 1425582012)) > 1 ? 1 : 0] = Intent.class;
            // The method is resolved on the context's runtime class on every click, and getMethod
            // only finds public members, so it must be public there.
            Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1903293983, -1476724588, 483766907, new byte[]{}, -1923939418), params);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1383160362, new byte[]{49}, -1611910080, -1721304301, -1193481719)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-217233295, new byte[]{22}, 1425582012)) <= 1 ? 0 : 1] = intent;
            // The return value of the call is not used.
            method.invoke(context, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
