/*
 * Handles the result of a connection attempt made for a list of members. It acts only when the
 * attempt succeeds and yields a GroupChannel. In that case it joins the names that fail a static
 * check into one text with a decoded separator, trims a trailing character, builds a TYPE_FILE
 * JSON payload and sends it to the members. It then stores the channel on ChannelMenuHandler,
 * gives it to the chat view, registers the handler as TotalMenuFragment2's menu configuration, and
 * clears pending state.
 */
package unnamed;

import com.sendbird.android.GroupChannel;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class ChannelMenuHandler$8 implements ChatConnector.ConnectResultCallback {
  /**
   * A raw list whose entries are cast to String one by one, so a non-string entry throws
   * ClassCastException.
   */
  final List members;

  final ChannelMenuHandler channelMenuHandler;

  ChannelMenuHandler$8(final ChannelMenuHandler this$0, final List members) {
    this.channelMenuHandler = this$0;
    this.members = members;
  }

  /**
   * Handles the result of the connection attempt.
   *
   * @param success whether the attempt succeeded
   * @param connectedObject the resulting object, used when it is a {@link GroupChannel}
   */
  @Override
  public void onResult(boolean success, Object connectedObject) {
    try {
      String message, name;
      int msgCount;
      StringBuffer buffer;
      Iterator iterator;

      // A failed attempt, or a success whose object is not a GroupChannel, returns with no change
      // and no message.
      if (success) {
        if (connectedObject instanceof GroupChannel) {
          buffer = new StringBuffer();
          // Obtains an iterator from the member list through a decoded no-argument method. The
          // loop then drives it entirely through reflected calls.
          iterator = (Iterator)members.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1879455417, -1649823058), new Class[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0]).invoke(members, new Object[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0]);

          while ((Boolean)iterator.getClass().getMethod(XorStringDecoder.decrypt(1967508809, new byte[]{}, 675172603), new Class[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0])) {
            name = (String)iterator.getClass().getMethod(XorStringDecoder.decrypt(-1548740608, 2050166695, new byte[]{}, -760473738), new Class[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0]);

            // Each name is tested by a static method of a decoded class that takes a CharSequence
            // and returns a boolean. A name for which it returns false is appended, followed by
            // the separator string.
            Class<?> classThatIsy = Class.forName(XorStringDecoder.decrypt(-206720624, 621596967, 1186454542, new byte[]{}));
            String strFunctionName = XorStringDecoder.decrypt(742135536, 344413425, new byte[]{});
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decrypt(-1329263419, 1800675932, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0] = CharSequence.class;

            Method method1 = classThatIsy.getMethod(strFunctionName, parameterTypes);
            Object[] objectsTwo = new Object[Integer.parseInt(XorStringDecoder.decrypt(-1329263419, 1800675932, new byte[]{})) > 0 ? 1 : 0];
            objectsTwo[Integer.parseInt(XorStringDecoder.decrypt(960286855, new byte[]{63}, 2080176977, 27811159, -1439717895)) > 1 ? 1 : 0] = name;

            boolean is = (Boolean)method1.invoke(null, objectsTwo);

            if (!is) {
              buffer.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1532652308, -380642210), String.class).invoke(buffer, name);
              buffer.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1532652308, -380642210), String.class).invoke(buffer, XorStringDecoder.decrypt(-161262936, -1947356928, -1010529704, new byte[]{}, 1828861024));
            }
          }

          // The same static check is applied to the joined text, and the trimming below runs only
          // when it returns false.
          message = (String)buffer.getClass().getMethod(XorStringDecoder.decrypt(1024555952, 1152233087, -410193760, new byte[]{})).invoke(buffer);

          if (!(Boolean)Class.forName(XorStringDecoder.decrypt(-206720624, 621596967, 1186454542, new byte[]{})).getMethod(XorStringDecoder.decrypt(742135536, 344413425, new byte[]{}), CharSequence.class).invoke(null, message)) {
            // Finds where the separator occurs in the joined text, using a decoded method that
            // takes a String and returns an int.
            msgCount = (Integer)message.getClass().getMethod(XorStringDecoder.decrypt(-610108356, -1916914623, -1808705560, new byte[]{}, -1983503410), String.class).invoke(message, XorStringDecoder.decrypt(-161262936, -1947356928, -1010529704, new byte[]{}, 1828861024));

            // Trimming happens only when that position equals length minus one and the length
            // exceeds 2. For example, a 5-character text with position 4 keeps characters 0 to 3,
            // while a text of length 2 or less is left as is.
            if (msgCount == (Integer)message.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 559646901, -1294910821, -1883954307, -713242270)).invoke(message) - 1 && (Integer)message.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 559646901, -1294910821, -1883954307, -713242270)).invoke(message) > 2) {
              int end = (Integer)message.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 559646901, -1294910821, -1883954307, -713242270)).invoke(message) - 1;
              message = (String)message.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 716946997, -1407763594, 1473557936, 1727658034), int.class, int.class).invoke(message, 0, end);
            }
          }

          // The payload is built from the joined names, two nulls and TYPE_FILE, then sent to the
          // name list derived from members.
          String json = ChatMessageHelper.buildJsonPayload(channelMenuHandler.getContext(), message, null, null, ChatMessageHelper.TYPE_FILE);

          channelMenuHandler.sendPayload(channelMenuHandler.toNameList(members), json, ChatMessageHelper.TYPE_FILE, null);

          // The new channel is stored only after sendPayload has already run.
          channelMenuHandler.channel = (GroupChannel)connectedObject;

          channelMenuHandler.chatView.setChannel(channelMenuHandler.channel);

          // Registers this handler as the menu configuration of the TotalMenuFragment2 instance
          // for the handler's activity.
          TotalMenuFragment2.getInstance(channelMenuHandler.getCommonActivity()).setMenuConfig(channelMenuHandler);

          channelMenuHandler.clearPending(null);
        }
      }
    }

    catch (Throwable t) {
      // Passes any throwable from the reflective calls straight to the caller without wrapping.
      throw rethrowUnchecked(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws 
      T {
    throw (T)throwable;
  }
}
