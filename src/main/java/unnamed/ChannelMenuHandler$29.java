/*
 * Handles the result of sending a user message on the channel held by ChannelMenuHandler. On
 * failure it builds a notice dialog from string resources and values read from the exception,
 * shows it, and marks the message failed in the chat view. On success it either hands the result
 * to the wrapped send handler and stops, or compares the stored key with two ChatMessageHelper
 * type constants to decide whether to add the message to the chat view and possibly pass an SBData
 * to the handler, then marks it sent. Most calls go through reflection, with class and method
 * names produced at run time by XorStringDecoder.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;

public class ChannelMenuHandler$29 implements BaseChannel.SendUserMessageHandler {
  /**
   * Type key compared with ChatMessageHelper constants after a successful send. It decides whether
   * the message is added to the chat view and whether the file-type branch runs.
   */
  final String key;

  /**
   * Optional wrapped handler. When it is non-null on a successful send, it receives the result and
   * the key checks and markSent are skipped.
   */
  final BaseChannel.SendUserMessageHandler sendHandler;

  final ChannelMenuHandler channelMenuHandler;

  /**
   * Captures the outer handler and the values the callback needs once the asynchronous send result
   * arrives.
   */
  ChannelMenuHandler$29(final ChannelMenuHandler this$0, 
                        final BaseChannel.SendUserMessageHandler sendHandler, 
                        final String key) {
    this.channelMenuHandler = this$0;
    this.sendHandler = sendHandler;
    this.key = key;
  }

  /**
   * Called when a message is sent.
   *
   * @param userMessage This is the complete message object in the channel.
   * @param e This is an error object, or null when the message was sent.
   */
  @Override
  public void onSent(UserMessage userMessage, SendBirdException e) {
    // Each reflective call can throw checked exceptions, so the whole body is wrapped and any
    // throwable is passed on unchanged through rethrowUnchecked.
    try {
      GroupChannel channel;
      int codeVal;

      // A non-null exception means the send failed. This branch returns after the dialog, so
      // neither the wrapped handler nor markSent runs.
      if (e != null) {
        // Logs a string read from the exception through a no-argument method looked up by a
        // decoded name.
        AppLog.logInfoTagged(ChannelMenuHandler.TAG, (String)e.getClass().getMethod(XorStringDecoder.decrypt(962696628, 1546050244, new byte[]{}, -1221012641, -62434648), new Class[Integer.parseInt(XorStringDecoder.decrypt(149326566, new byte[]{-80}, -1567835098, -1727544954, 1151459800)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decrypt(149326566, new byte[]{-80}, -1567835098, -1727544954, 1151459800)) > 1 ? 1 : 0]));
        Context context = channelMenuHandler.getContext();
        int messageId;

        // The dialog text resource is picked by comparing a decoded number with a fixed constant,
        // giving either R.string.cancel or R.string.can_not_complete_please_retry.
        if (Integer.parseInt(XorStringDecoder.decrypt(293768021, 835510082, new byte[]{}, 333767132)) > 2131755159) {
          messageId = R.string.cancel;
        } else {
          messageId = R.string.can_not_complete_please_retry;
        }

        Object[] objects = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, 1688973070, 847890019, 1878052141, -239918685)) > 0 ? 1 : 0];
        int index = Integer.parseInt(XorStringDecoder.decrypt(149326566, new byte[]{-80}, -1567835098, -1727544954, 1151459800)) > 1 ? 1 : 0;
        // Reads an Integer from the exception by a decoded method name. A one-int static method of
        // a decoded class converts it, and that Integer becomes the format argument.
        codeVal = (Integer)e.getClass().getMethod(XorStringDecoder.decrypt(-426052507, -243742608, new byte[]{}, 664357992, -227726272), new Class[Integer.parseInt(XorStringDecoder.decrypt(149326566, new byte[]{-80}, -1567835098, -1727544954, 1151459800)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decrypt(149326566, new byte[]{-80}, -1567835098, -1727544954, 1151459800)) > 1 ? 1 : 0]);
        Class<?> clazz3 = Class.forName(XorStringDecoder.decrypt(385269167, -1038821805, -1708230337, new byte[]{}));
        String methodName = XorStringDecoder.decrypt(-1420630433, -1859962124, 899634911, new byte[]{}, -587238175);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, 1688973070, 847890019, 1878052141, -239918685)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decrypt(149326566, new byte[]{-80}, -1567835098, -1727544954, 1151459800)) > 1 ? 1 : 0] = Integer.TYPE;
        Method method1 = clazz3.getMethod(methodName, parameterTypes);
        Object[] objectsTwo = new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, 1688973070, 847890019, 1878052141, -239918685)) > 0 ? 1 : 0];
        objectsTwo[0] = codeVal;
        objects[index] = (Integer)method1.invoke(null, objectsTwo);
        // Formats the chosen resource with the converted value through a Context method that takes
        // an int and an Object array.
        String msg = (String)context.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 838816179, 297914776, 1039445132, 1568262843), int.class, Object[].class).invoke(context, messageId, objects);

        Context context2 = channelMenuHandler.getContext();
        int codeVal2 = R.string.notice;
        String title = (String)context2.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 838816179, 297914776, 1039445132, 1568262843), int.class).invoke(context2, codeVal2);
        Context context3 = channelMenuHandler.getContext();
        int okKey = R.string.confirm;
        String ok = (String)context3.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 838816179, 297914776, 1039445132, 1568262843), int.class).invoke(context3, okKey);
        // The title comes from R.string.notice and the button label from R.string.confirm. The
        // button listener is given this callback and the dialog.
        LoadingDialog dialog = LoadingDialog.create(channelMenuHandler.getContext(), title, msg);
        dialog.setPositiveButton(ok, new ChannelMenuHandler$29$1(this, dialog));
        dialog.show();
        // The failed message stays in the chat view and is marked failed rather than removed.
        channelMenuHandler.chatView.markFailed(userMessage);
        return;
      }

      if (sendHandler != null) {
        // Passes the same message and exception to the wrapped handler through a method taking
        // those two types. The return then skips the key checks and markSent.
        sendHandler.getClass().getMethod(XorStringDecoder.decrypt(-1619687375, 1526055014, new byte[]{}), UserMessage.class, SendBirdException.class).invoke(sendHandler, userMessage, e);
        return;
      }

      // Both key checks use a decoded method taking Object and run independently of each other.
      if ((Boolean)ChatMessageHelper.TYPE_TYPE11_USER.getClass().getMethod(XorStringDecoder.decrypt(-579362088, 1394433564, new byte[]{}, 1301242984), Object.class).invoke(ChatMessageHelper.TYPE_TYPE11_USER, key)) {
        channelMenuHandler.chatView.addMessage(userMessage);
      }

      if ((Boolean)ChatMessageHelper.TYPE_FILE.getClass().getMethod(XorStringDecoder.decrypt(-579362088, 1394433564, new byte[]{}, 1301242984), Object.class).invoke(ChatMessageHelper.TYPE_FILE, key)) {
        channelMenuHandler.chatView.addMessage(userMessage);
        // For the file type, a decoded string is compared with a string read from the channel.
        // Only on a match is an SBData built and logged.
        String expected = XorStringDecoder.decrypt(new byte[]{}, 1688973070, 847890019, 1878052141, -239918685);
        channel = channelMenuHandler.channel;
        String channelValue = (String)channel.getClass().getMethod(XorStringDecoder.decrypt(2120910678, 553873440, new byte[]{}, -845899246, -1930919664)).invoke(channel);
        boolean chatable = (Boolean)expected.getClass().getMethod(XorStringDecoder.decrypt(-579362088, 1394433564, new byte[]{}, 1301242984), Object.class).invoke(expected, channelValue);

        if (chatable) {
          SBData data = new SBData(userMessage, channelMenuHandler.channel);
          String logTag = channelMenuHandler.tag;
          // Builds a verbose log line by appending a prefix, the chatable flag, an infix and the
          // sender flag through reflected StringBuilder methods.
          StringBuilder builder = new StringBuilder();
          String prefix = XorStringDecoder.decrypt(536162104, 804191099, new byte[]{}, 1432483988);
          StringBuilder withPrefix = (StringBuilder)builder.getClass().getMethod(XorStringDecoder.decrypt(-557070917, -775937111, 1707002597, new byte[]{}), String.class).invoke(builder, prefix);
          StringBuilder withChatable = (StringBuilder)withPrefix.getClass().getMethod(XorStringDecoder.decrypt(-557070917, -775937111, 1707002597, new byte[]{}), boolean.class).invoke(withPrefix, chatable);
          String infix = XorStringDecoder.decrypt(new byte[]{}, -835507524, -1782527966, 706976583, -103251904);
          StringBuilder withInfix = (StringBuilder)withChatable.getClass().getMethod(XorStringDecoder.decrypt(-557070917, -775937111, 1707002597, new byte[]{}), String.class).invoke(withChatable, infix);
          boolean sentByCurrentUser = data.isSentByCurrentUser();
          StringBuilder withSentFlag = (StringBuilder)withInfix.getClass().getMethod(XorStringDecoder.decrypt(-557070917, -775937111, 1707002597, new byte[]{}), boolean.class).invoke(withInfix, sentByCurrentUser);
          AppLog.logVerboseTagged(logTag, (String)withSentFlag.getClass().getMethod(XorStringDecoder.decrypt(962696628, 1546050244, new byte[]{}, -1221012641, -62434648)).invoke(withSentFlag));

          // chatable is already true inside this block, so only the sender check decides whether
          // handleData receives the data.
          if (chatable && data.isSentByCurrentUser()) {
            channelMenuHandler.handleData(data);
          }
        }
      }

      // Reached after every successful send with no wrapped handler, whichever key branch matched.
      channelMenuHandler.chatView.markSent(userMessage);
    }

    catch (Throwable t) {
      // Rethrows the original throwable without wrapping it. The call always throws, so the throw
      // statement only satisfies the compiler.
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Casts to an unchecked type variable that is erased at run time, so a checked exception escapes
   * a method that does not declare it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws 
      T {
    throw (T)throwable;
  }
}
