/*
 * Receives the outcome of sending a user message on the fragment's group channel. It first chooses
 * one of two decoded texts by comparing the sent text with a decoded reference string through a
 * reflective one-argument call that returns a Boolean. If sending failed, it invokes a decoded
 * method on the exception and shows the chosen text plus a suffix in an info dialog. If sending
 * succeeded, it leaves the channel and passes the chosen text to ChannelInfoFragment$4$1, which
 * shows it only if leaving fails.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;

public class ChannelInfoFragment$4 implements BaseChannel.SendUserMessageHandler {
    final String val$text;
    final ChannelInfoFragment this$0;

    ChannelInfoFragment$4(ChannelInfoFragment fragment, String text) {
        this.this$0 = fragment;
        this.val$text = text;
    }

    @Override
    public void onSent(UserMessage message, SendBirdException e) {
        try {
            // The same decoded string is parsed with Integer.parseInt for the array sizes below,
            // so it must be numeric text, or those parses throw NumberFormatException.
            String reference = XorStringDecoder.decode(1036185122, 1851746690, new byte[0]);
            String text = this.val$text;
            // the sent text is compared with a decoded value to pick the follow-up message
            String methodName = XorStringDecoder.decode(1682441278, -1662569895, new byte[0], -531379481);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1036185122, 1851746690, new byte[0])) > 0 ? 1:0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(1214957759, -1250699430, -191221955, new byte[0])) > 1 ? 1:0] = Object.class;
            Method method = reference.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1036185122, 1851746690, new byte[0])) > 0 ? 1:0];
            args[Integer.parseInt(XorStringDecoder.decode(1214957759, -1250699430, -191221955, new byte[0])) > 1 ? 1:0] = text;
            String resultText;
            // The reflective result is unboxed from Boolean, so a null return would throw
            // NullPointerException here.
            if ((Boolean) method.invoke(reference, args)) {
                resultText = XorStringDecoder.decode(new byte[0], -2038213037, -676778066, -1824414197);
            } else {
                resultText = XorStringDecoder.decode(new byte[0], -627855442, -521683569, -1832006453);
            }

            // resultText is chosen before this check because both branches need it: the dialog on
            // failure and the leave handler on success.
            if (e != null) {
                e.getClass().getMethod(XorStringDecoder.decode(638567637, 1453126843, new byte[0]), new Class[
                        Integer.parseInt(XorStringDecoder.decode(1214957759, -1250699430, -191221955, new byte[0])) > 1 ? 1:0]).invoke(e, new Object[
                        Integer.parseInt(XorStringDecoder.decode(1214957759, -1250699430, -191221955, new byte[0])) > 1 ? 1:0]);
                CommonActivity activity = (CommonActivity) this.this$0.activity;
                StringBuilder builder = new StringBuilder();
                String builderMethodName = XorStringDecoder.decode(-1654460323, -739193340, -396769910, new byte[0]);
                Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1036185122, 1851746690, new byte[0])) > 0 ? 1:0];
                builderTypes[Integer.parseInt(XorStringDecoder.decode(1214957759, -1250699430, -191221955, new byte[0])) > 1 ? 1:0] = String.class;
                Method builderMethod = builder.getClass().getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1036185122, 1851746690, new byte[0])) > 0 ? 1:0];
                builderArgs[Integer.parseInt(XorStringDecoder.decode(1214957759, -1250699430, -191221955, new byte[0])) > 1 ? 1:0] = resultText;
                builder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                String suffix = XorStringDecoder.decode(592750305, 1206448338, new byte[0], -1537325758, -1616388239);
                // This lookup passes String.class directly instead of a sized array; it resolves
                // the same one-String method as the first append when that array's sizing value
                // parses above 0.
                builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1654460323, -739193340, -396769910, new byte[0]),
                        String.class).invoke(builder, suffix);
                String dialogText = (String) builder.getClass().getMethod(XorStringDecoder.decode(new byte[0], -1991666798, 1120339882, 1617460165)).invoke(builder);
                activity.showInfoDialog(dialogText);
            } else {
                GroupChannel channel = this.this$0.channel;
                // The handler receives resultText, not val$text, so its failure dialog starts with
                // the chosen text.
                ChannelInfoFragment$4$1 leaveHandler = new ChannelInfoFragment$4$1(this, resultText);
                // A method taking a GroupChannelLeaveHandler is found on the channel's runtime
                // class and called with the new handler.
                channel.getClass().getMethod(XorStringDecoder.decode(new byte[0], -428801284, 691928540), GroupChannel.GroupChannelLeaveHandler.class).invoke(channel, leaveHandler);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
