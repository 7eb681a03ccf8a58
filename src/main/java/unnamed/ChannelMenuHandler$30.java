/*
 * Handles the result of sending a file message on the channel held by ChannelMenuHandler. On
 * failure it joins decoded strings with the exception's integer code and text, shows the result in
 * a toast on the handler's activity, and passes a string read from the file message to the chat
 * view's error display. On success it marks the message sent and calls clearPending with null.
 * Class and method names come from XorStringDecoder, and checked exceptions escape through
 * rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

public class ChannelMenuHandler$30 implements BaseChannel.SendFileMessageHandler {
  final ChannelMenuHandler channelMenuHandler;

  ChannelMenuHandler$30(final ChannelMenuHandler this$0) {
    this.channelMenuHandler = this$0;
  }

  /**
   * Called when a message is sent.
   *
   * @param fileMessage This is the complete {@link FileMessage} object in channel.
   * @param exception This is an error object, or null when the message was sent.
   */
  @Override
  public void onSent(FileMessage fileMessage, SendBirdException exception) {
    try {
      // A non-null exception means failure. The early return keeps markSent and clearPending from
      // running.
      if (exception != null) {
        FragmentActivity activity = channelMenuHandler.getActivity();
        StringBuilder builder = new StringBuilder();
        String leading = XorStringDecoder.decrypt(-1906787786, new byte[0], 2067336776, 782423801, -1218162632);
        Class<?> builderClass = builder.getClass();
        String methodName = XorStringDecoder.decrypt(1907566393, -1654351453, new byte[]{}, -1185442247);
        // The array length is 1 or 0 and the write index is 1 or 0, each picked by comparing a
        // decoded number with a fixed value. The store below succeeds only when the length is 1
        // and the index is 0.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decrypt(1773478339, new byte[]{}, 423097365)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decrypt(-445584285, 983483554, new byte[]{87})) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decrypt(1773478339, new byte[]{}, 423097365)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(XorStringDecoder.decrypt(-445584285, 983483554, new byte[]{87})) > 1 ? 1 : 0] = leading;
        StringBuilder afterLeading = (StringBuilder)builderMethod.invoke(builder, arguments);
        // Reads the exception's integer code through a decoded no-argument method. It is then
        // appended as an int after the leading text.
        int errorCode = (Integer)exception.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 2058866312, 415209141), new Class[Integer.parseInt(XorStringDecoder.decrypt(-445584285, 983483554, new byte[]{87})) > 1 ? 1 : 0]).invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decrypt(-445584285, 983483554, new byte[]{87})) > 1 ? 1 : 0]);
        Class<?> nextBuilderClass = afterLeading.getClass();
        String nextMethodName = XorStringDecoder.decrypt(1907566393, -1654351453, new byte[]{}, -1185442247);
        Class<?>[] nextParameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decrypt(1773478339, new byte[]{}, 423097365)) > 0 ? 1 : 0];
        nextParameterTypes[Integer.parseInt(XorStringDecoder.decrypt(-445584285, 983483554, new byte[]{87})) > 1 ? 1 : 0] = int.class;
        Method nextMethod = nextBuilderClass.getMethod(nextMethodName, nextParameterTypes);
        Object[] nextArguments = new Object[Integer.parseInt(XorStringDecoder.decrypt(1773478339, new byte[]{}, 423097365)) > 0 ? 1 : 0];
        nextArguments[Integer.parseInt(XorStringDecoder.decrypt(-445584285, 983483554, new byte[]{87})) > 1 ? 1 : 0] = errorCode;
        StringBuilder afterCode = (StringBuilder)nextMethod.invoke(afterLeading, nextArguments);
        String middle = XorStringDecoder.decrypt(1700981643, -14778057, -1545984283, new byte[]{});
        StringBuilder afterMiddle = (StringBuilder)afterCode.getClass().getMethod(XorStringDecoder.decrypt(1907566393, -1654351453, new byte[]{}, -1185442247), String.class).invoke(afterCode, middle);
        // Appends the exception's text, read by another decoded no-argument method, after the
        // middle separator string.
        String errorText = (String)exception.getClass().getMethod(XorStringDecoder.decrypt(2092695610, new byte[]{}, -420266739)).invoke(exception);
        StringBuilder afterText = (StringBuilder)afterMiddle.getClass().getMethod(XorStringDecoder.decrypt(1907566393, -1654351453, new byte[]{}, -1185442247), String.class).invoke(afterMiddle, errorText);
        String text = (String)afterText.getClass().getMethod(XorStringDecoder.decrypt(48774775, 2106841008, new byte[]{}, 814326151)).invoke(afterText);
        // A static method of a decoded class takes the activity, the text and the int 0 and
        // returns a Toast. The 0 matches Toast.LENGTH_SHORT.
        Toast toast = (Toast)Class.forName(XorStringDecoder.decrypt(-1022809945, -221604679, 1481588721, new byte[]{})).getMethod(XorStringDecoder.decrypt(-1640622214, 406047948, -418726320, 263974695, new byte[]{}), Context.class, CharSequence.class, int.class).invoke(null, activity, text, 0);
        toast.getClass().getMethod(XorStringDecoder.decrypt(1960362808, 1294976130, new byte[]{}, 1007401281)).invoke(toast);
        // The chat view is given a string read from the file message, not the message object
        // itself.
        channelMenuHandler.chatView.showError((String)fileMessage.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 105292700, 379721635)).invoke(fileMessage));
        return;
      }

      channelMenuHandler.chatView.markSent(fileMessage);
      // A successful file send also clears the handler's pending state.
      channelMenuHandler.clearPending(null);
    }

    catch (Throwable t) {
      // Passes any throwable, checked or not, straight to the caller.
      throw rethrowUnchecked(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws 
      T {
    throw (T)throwable;
  }
}
