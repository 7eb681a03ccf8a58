/*
 * Shows the outcome of leaving a group channel, a step that UserMessageSendHandler starts after a
 * message is sent successfully. When the leave fails, it calls a method on the exception and shows
 * an info dialog on the owner's CommonActivity. The dialog text is the status label passed in,
 * followed by a second string from XorStringDecoder. When the leave succeeds, it removes the
 * channel key from PreferenceStore and triggers the host activity's back handling.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

public class ChannelLeaveHandler
implements GroupChannel.GroupChannelLeaveHandler {
    /**
     * Send handler that created this object; its owner supplies the context, the channel key and
     * the host activity.
     */
    final UserMessageSendHandler parent;
    /**
     * Label that UserMessageSendHandler chose from the sent text; it becomes the start of the
     * failure dialog message.
     */
    final String statusText;

    ChannelLeaveHandler(UserMessageSendHandler userMessageSendHandler, String statusText) {
        this.parent = userMessageSendHandler;
        this.statusText = statusText;
    }

    @Override
    public void onResult(SendBirdException sendBirdException) {
        try {
            // A non-null exception means the leave failed, so the stored channel stays and no
            // navigation happens.
            if (sendBirdException != null) {
                // Reflectively calls a method, named by an XorStringDecoder string, on the
                // exception; the parameter and argument array lengths depend on a parsed decoded
                // value compared with 1.
                sendBirdException.getClass().getMethod(XorStringDecoder.decryptBytesSeed13(1017341736, 811051, 1529066599, 795467256, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1207269871, new byte[]{18}, -2111045478)) > 1 ? 1 : 0]).invoke(sendBirdException, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1207269871, new byte[]{18}, -2111045478)) > 1 ? 1 : 0]);
                // The cast requires the owner's context to be a CommonActivity; any other context
                // throws ClassCastException, which rethrow$ passes on unchanged.
                CommonActivity commonActivity = (CommonActivity) this.parent.owner.getContext();
                StringBuilder builder = new StringBuilder();
                String text = this.statusText;
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed3(-985970584, 1031320743, new byte[]{});
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(301530221, -1600148887, 1945159838, new byte[]{-16}, -546255216)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1207269871, new byte[]{18}, -2111045478)) > 1 ? 1 : 0] = String.class;
                // The method is looked up on StringBuilder by a decoded name with String as a
                // parameter type; its returned builder is the receiver of the next lookup.
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(301530221, -1600148887, 1945159838, new byte[]{-16}, -546255216)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1207269871, new byte[]{18}, -2111045478)) > 1 ? 1 : 0] = text;
                StringBuilder afterText = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                String suffix = XorStringDecoder.decryptBytesSeed13(673987589, -1691280377, 363167158, 1370334266, new byte[]{});
                Class afterTextClass = afterText.getClass();
                String suffixAppendName = XorStringDecoder.decryptBytesSeed3(-985970584, 1031320743, new byte[]{});
                Class[] suffixAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(301530221, -1600148887, 1945159838, new byte[]{-16}, -546255216)) > 0 ? 1 : 0];
                suffixAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1207269871, new byte[]{18}, -2111045478)) > 1 ? 1 : 0] = String.class;
                Method suffixAppendMethod = afterTextClass.getMethod(suffixAppendName, suffixAppendTypes);
                Object[] suffixAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(301530221, -1600148887, 1945159838, new byte[]{-16}, -546255216)) > 0 ? 1 : 0];
                suffixAppendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1207269871, new byte[]{18}, -2111045478)) > 1 ? 1 : 0] = suffix;
                // The two reflective calls chain statusText and then suffix, in that order, into
                // one builder.
                StringBuilder afterSuffix = (StringBuilder) suffixAppendMethod.invoke(afterText, suffixAppendArgs);
                // A no-argument method, named by a decoded string, turns the builder into the
                // String shown in the dialog.
                commonActivity.showInfoDialog((String) afterSuffix.getClass().getMethod(XorStringDecoder.decryptBytesSeed13(789165318, -113441884, 868099971, -1907945866, new byte[]{})).invoke(afterSuffix));
                return;
            }
            // Runs only after a successful leave: first the channel key is dropped from
            // PreferenceStore, then the screen is left through the host activity.
            PreferenceStore.getInstance(this.parent.owner.getContext()).removeChannel(this.parent.owner.channelKey);
            this.parent.owner.getHostActivity().handleBackPress();
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls escape onResult, which declares none,
            // without being wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
