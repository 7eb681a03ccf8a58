/*
 * Handles taps on chat rows. A pending file or user message goes to handlePendingMessage, a failed
 * one is ignored, and otherwise a file message is opened. A long press on a file message shows a
 * share dialog. For a tapped user message, a string read from it is compared with a fixed decoded
 * string; on a match, the message data is parsed into a MenuItemRecord and its title is opened as
 * a Uri through an Intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;

import org.json.JSONException;

public class ChannelMenuHandler$26
implements ChatAdapter.FileMessageActions {
    final ChannelMenuHandler this$0;

    ChannelMenuHandler$26(ChannelMenuHandler channelMenuHandler) {
        this.this$0 = channelMenuHandler;
    }

    @Override
    public void onFileMessageClicked(FileMessage fileMessage) {
        // Pending is checked before failed, so a message reported as both goes to
        // handlePendingMessage.
        if (this.this$0.chatAdapter.isPendingMessage(fileMessage)) {
            this.this$0.handlePendingMessage(fileMessage);
            return;
        }
        if (this.this$0.chatAdapter.isFailedMessage(fileMessage)) {
            return;
        }
        this.this$0.openFileMessage(fileMessage);
    }

    @Override
    public void onFileMessageLongClicked(FileMessage fileMessage) {
        ChatMessageHelper.showShareDialog(this.this$0.context, fileMessage);
    }

    @Override
    public void onUserMessageClicked(UserMessage userMessage) {
        try {
            if (this.this$0.chatAdapter.isPendingMessage(userMessage)) {
                this.this$0.handlePendingMessage(userMessage);
                return;
            }
            if (this.this$0.chatAdapter.isFailedMessage(userMessage)) {
                return;
            }
            Class<?> messageClass = userMessage.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed1(new byte[0], -1354658977, 465955000);
            // Reads a string from the message through a no-argument method. If it returns null,
            // the getClass call two lines below throws, and the exception is rethrown.
            String messageValue = (String) messageClass.getMethod(getterName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1465524992, new byte[0], -614379942, 513950624)) > 1 ? 1 : 0]).invoke(userMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1465524992, new byte[0], -614379942, 513950624)) > 1 ? 1 : 0]);
            String comparedValue = XorStringDecoder.decryptBytesSeed7(-1562491547, 1486763666, -928333538, new byte[0]);
            Class<?> valueClass = messageValue.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed7(7334391, 317526133, -656760718, new byte[0]);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(620481301, new byte[0], 429013530, 42356482)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1465524992, new byte[0], -614379942, 513950624)) > 1 ? 1 : 0] = Object.class;
            Method method = valueClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(620481301, new byte[0], 429013530, 42356482)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1465524992, new byte[0], -614379942, 513950624)) > 1 ? 1 : 0] = comparedValue;
            // Only a true result from the Object-parameter boolean method opens anything. Other
            // user messages are ignored on tap.
            if ((Boolean) method.invoke(messageValue, arguments)) {
                try {
                    // MenuItemRecord parses getData as JSON. Malformed data throws JSONException,
                    // which is caught just below instead of reaching rethrow.
                    MenuItemRecord menuItemRecord = new MenuItemRecord(userMessage.getData());
                    // The record's title becomes the Intent's data Uri, and the action string
                    // comes from XorStringDecoder.
                    Intent intent = new Intent(XorStringDecoder.decryptBytesSeed5(1052522007, new byte[0], 1507011973, 1541168970), Uri.parse(menuItemRecord.getTitle()));
                    this.this$0.startActivity(intent);
                }
                catch (JSONException jSONException) {
                    // Invokes a no-argument method on the caught exception. The size written as
                    // <=1 ? 0 : 1 equals the >1 ? 1 : 0 form used elsewhere.
                    jSONException.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-829450406, new byte[0], 1186982697), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1465524992, new byte[0], -614379942, 513950624)) > 1 ? 1 : 0]).invoke(jSONException, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1465524992, new byte[0], -614379942, 513950624)) <= 1 ? 0 : 1]);
                }
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
