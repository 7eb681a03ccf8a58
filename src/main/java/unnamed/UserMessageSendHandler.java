/*
 * Handles the completion of a user message sent from ChannelMenuHandler. It first picks a label by
 * comparing a decoded reference string with the sent text. If the send failed, it calls a method
 * on the exception and shows an info dialog with that label and a suffix. If the send succeeded,
 * it asks the owner's channel to leave, passing on the label in a ChannelLeaveHandler. A
 * successful send is therefore always followed by a leave request.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;

public class UserMessageSendHandler
implements BaseChannel.SendUserMessageHandler {
    final ChannelMenuHandler owner;
    /**
     * Text that was sent; it is used only to choose the label.
     */
    final String text;

    UserMessageSendHandler(ChannelMenuHandler owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onSent(UserMessage userMessage, SendBirdException sendBirdException) {
        try {
            // The same decoded call is parsed as an integer below to size arrays, so this
            // reference string must be numeric or parseInt throws.
            String reference = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -82053102, -1862729706);
            String sentText = this.text;
            Class referenceClass = reference.getClass();
            String compareName = XorStringDecoder.decryptBytesSeed11(192679702, -1466306032, -999063362, new byte[]{}, 1018945087);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -82053102, -1862729706)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-907056730, -1135803718, new byte[]{}, 1015508002, -886822651)) > 1 ? 1 : 0] = Object.class;
            // Looked up on String by decoded name with an Object parameter; it is called with the
            // reference as receiver and sentText as argument.
            Method compareMethod = referenceClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -82053102, -1862729706)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-907056730, -1135803718, new byte[]{}, 1015508002, -886822651)) > 1 ? 1 : 0] = sentText;
            String label;
            // The Boolean result selects one of two decoded labels.
            if ((Boolean) compareMethod.invoke(reference, compareArgs)) {
                label = XorStringDecoder.decryptBytesSeed3(-1816612553, -1969951317, new byte[]{});
            } else {
                label = XorStringDecoder.decryptBytesSeed13(-1062282382, 1091772545, -2137053279, 947758116, new byte[]{});
            }
            // The label is computed before the error check because both branches use it.
            if (sendBirdException != null) {
                sendBirdException.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-23430984, -1032086726, new byte[]{}, 1296125861), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-907056730, -1135803718, new byte[]{}, 1015508002, -886822651)) > 1 ? 1 : 0]).invoke(sendBirdException, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-907056730, -1135803718, new byte[]{}, 1015508002, -886822651)) > 1 ? 1 : 0]);
                // Requires the owner's context to be a CommonActivity.
                CommonActivity commonActivity = (CommonActivity) this.owner.getContext();
                StringBuilder builder = new StringBuilder();
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed3(-1720576060, 186102532, new byte[]{});
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -82053102, -1862729706)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-907056730, -1135803718, new byte[]{}, 1015508002, -886822651)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -82053102, -1862729706)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-907056730, -1135803718, new byte[]{}, 1015508002, -886822651)) > 1 ? 1 : 0] = label;
                StringBuilder afterLabel = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                String suffix = XorStringDecoder.decryptBytesSeed10(-1071093874, 1273618053, new byte[]{}, 1881233927, 594633512);
                // The dialog text is the label followed by the suffix.
                StringBuilder afterSuffix = (StringBuilder) afterLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1720576060, 186102532, new byte[]{}), String.class).invoke(afterLabel, suffix);
                commonActivity.showInfoDialog((String) afterSuffix.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 584097103, 645882155)).invoke(afterSuffix));
                return;
            }
            // Reached only after a successful send; ChannelLeaveHandler gets this handler so it
            // can reach the owner's context and channel key.
            GroupChannel groupChannel = this.owner.channel;
            ChannelLeaveHandler channelLeaveHandler = new ChannelLeaveHandler(this, label);
            // A method taking a GroupChannelLeaveHandler is looked up by decoded name and called
            // on the channel.
            groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1914712698, new byte[]{}, -568568939), GroupChannel.GroupChannelLeaveHandler.class).invoke(groupChannel, channelLeaveHandler);
        } catch (Throwable throwable) {
            // Checked reflection exceptions escape onSent unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
