/*
 * Handles a click on a link in another user's message by asking before the link is opened. It
 * reads three strings from the holder's context through a method taking one int: a message, a
 * cancel label and a confirm label. It then shows a two-button dialog on the CommonActivity.
 * DismissListener is passed next to the cancel label and OpenLinkDismissListener next to the
 * confirm label. Both listeners get this instance, and OpenLinkDismissListener reads url from it
 * when the confirm path runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

public class LinkClickListener implements View.OnClickListener {
    /**
     * The link target; it is not used here but is read later by OpenLinkDismissListener when the
     * user confirms.
     */
    final String url;

    final MessageViewHolderBase holder;

    LinkClickListener(MessageViewHolderBase messageViewHolderBase, String url) {
        this.holder = messageViewHolderBase;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            // The holder's context must be a CommonActivity, or this cast throws a
            // ClassCastException that rethrow passes on.
            CommonActivity activity = (CommonActivity)holder.context;

            Context context = this.holder.context;
            // Chooses between two string resources by comparing a parsed number with a fixed
            // bound; the text becomes the dialog's first string.
            int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-178881455, 1101989236, new byte[]{}, -853991985, 1764233547)) <= 2131755203 ? R.string.chat_link_msg:R.string.chat_title_message_3;
            Class[] type = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-95}, 1730145710, -1600381598)) > 0 ? 1 : 0];
            type[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-135161504, new byte[]{10}, 630004395, -1372911983, 677743147)) > 1 ? 1 : 0] = Integer.TYPE;
            Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1141159272, 686725665, new byte[]{}, 687476454), type);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-95}, 1730145710, -1600381598)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-135161504, new byte[]{10}, 630004395, -1372911983, 677743147)) > 1 ? 1 : 0] = messageId;
            String title = (String)method.invoke(context, args);

            Context cancelContext = this.holder.context;
            // Chooses the cancel label the same way, with its own parsed number and bound.
            int cancelTitle = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 591823819, 1968136370, 529529520, -551548278)) > 2131755160 ? R.string.cancel2:R.string.cancel;
            Class[] type2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-95}, 1730145710, -1600381598)) > 0 ? 1 : 0];
            type2[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-135161504, new byte[]{10}, 630004395, -1372911983, 677743147)) > 1 ? 1 : 0] = Integer.TYPE;
            Method cancelMethod = cancelContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1141159272, 686725665, new byte[]{}, 687476454), type2);
            Object[] cancelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-95}, 1730145710, -1600381598)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-135161504, new byte[]{10}, 630004395, -1372911983, 677743147)) > 1 ? 1 : 0] = cancelTitle;
            String cancelTitle1 = (String)cancelMethod.invoke(cancelContext, cancelArgs);
            Context okContext = this.holder.context;
            // The confirm label uses R.string.confirm directly, with a literal one-int signature
            // and argument. The two listeners follow the labels in the same order: DismissListener
            // after the cancel text, OpenLinkDismissListener after the confirm text.
            activity.showTitledTwoButtonDialog(title, cancelTitle1, (String)okContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1141159272, 686725665, new byte[]{}, 687476454), new Class[]{Integer.TYPE}).invoke(okContext, new Object[]{Integer.valueOf(R.string.confirm)}), new DismissListener(this), new OpenLinkDismissListener(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked cast through an erased type variable, so reflection exceptions leave onClick as
     * thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
