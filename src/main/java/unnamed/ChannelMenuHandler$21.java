/*
 * Receives chat events for the ChannelMenuHandler held in this$0 and keeps its chat list in step
 * with one channel. onMessageReceived builds a log line from fixed text and two values read from
 * the message, then logs it under the handler's tag. If a string read from the channel matches the
 * handler's channelUrl, the adapter is emptied and given only the new message.
 * onReadReceiptUpdated logs the channel and the match result, and refreshes the adapter only when
 * the channel matches. Every call is made through reflection with names returned by
 * XorStringDecoder, so any lookup or invoke failure leaves through rethrow unchanged.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import java.lang.reflect.Method;

public class ChannelMenuHandler$21
extends SendBird.ChannelHandler {
    /**
     * Outer handler that supplies the tag, channelUrl and chatAdapter read by both callbacks.
     */
    final ChannelMenuHandler this$0;

    ChannelMenuHandler$21(ChannelMenuHandler channelMenuHandler) {
        this.this$0 = channelMenuHandler;
    }

    /**
     * Logs the message, then replaces the adapter's contents with it, but only for messages on the
     * channel in channelUrl.
     */
    @Override
    public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
        try {
            String tag = this.this$0.tag;
            StringBuilder builder = new StringBuilder();
            String firstPart = XorStringDecoder.decryptBytesSeed4(new byte[0], 1200498397, -1693976948, -46259367);
            Class<?> builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962);
            // The array is 1 long when the parsed value is positive, else 0. The index on the next
            // line is 1 when its parsed value exceeds 1, else 0, so the store only succeeds with
            // length 1 and index 0. Any other pair throws ArrayIndexOutOfBoundsException, which
            // reaches rethrow.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = String.class;
            // Resolves a public single-String-parameter method on StringBuilder; its result is
            // cast to StringBuilder, so it must return one.
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = firstPart;
            StringBuilder firstAppended = (StringBuilder) method.invoke(builder, arguments);
            // Reads a long from the message through a no-argument public method. Both array sizes
            // must evaluate to 0 for that lookup and call to match.
            long longValue = (Long) baseMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(753269906, 1785059685, new byte[0], -1427213428), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0]).invoke(baseMessage, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0]);
            Class<?> firstAppendedClass = firstAppended.getClass();
            String methodName2 = XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962);
            Class<?>[] parameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            // The parameter type is primitive long, so the lookup picks the long overload, and
            // invoke unboxes the Long argument stored two lines below.
            parameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = long.class;
            Method method2 = firstAppendedClass.getMethod(methodName2, parameterTypes2);
            Object[] arguments2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            arguments2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = longValue;
            StringBuilder secondAppended = (StringBuilder) method2.invoke(firstAppended, arguments2);
            String secondPart = XorStringDecoder.decryptBytesSeed10(1667707222, 1703305946, new byte[0], -1726139558, 2010077983);
            // The varargs form of getMethod and invoke is used here, with the same decoded method
            // name as the first append step.
            StringBuilder thirdAppended = (StringBuilder) secondAppended.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962), String.class).invoke(secondAppended, secondPart);
            // A second, String-valued no-argument method on the message supplies the last part of
            // the log text.
            String stringValue = (String) baseMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1929167808, new byte[0], -1466120965, -1971248366, -169124206)).invoke(baseMessage);
            StringBuilder fourthAppended = (StringBuilder) thirdAppended.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962), String.class).invoke(thirdAppended, stringValue);
            // A no-argument method on the finished builder yields the String that is logged.
            AppLog.logVerboseTagged(tag, (String) fourthAppended.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1502296864, new byte[0], 1486211954, -550959310)).invoke(fourthAppended));
            // Reads the channel's identifying string. A null result makes the getClass call below
            // throw NullPointerException, which is rethrown.
            String channelValue = (String) baseChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2044289240, -2013337798, -2014330064, 1944704029, new byte[0])).invoke(baseChannel);
            String channelUrl = this.this$0.channelUrl;
            // Compares through a boolean method that takes an Object, with channelUrl as the
            // argument. Events from other channels are logged but do not touch the adapter.
            if ((Boolean) channelValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1859577813, 1317141191, new byte[0], 1248675208, -841722584), Object.class).invoke(channelValue, channelUrl)) {
                // Clearing before adding means the adapter holds exactly this one message
                // afterwards, not the message appended to the earlier list.
                this.this$0.chatAdapter.clearMessages();
                this.this$0.chatAdapter.addMessage(baseMessage);
            }
        }
        catch (Throwable throwable) {
            // rethrow itself throws, so this throw is never reached. It only lets the compiler
            // treat the catch block as ending abruptly.
            throw rethrow(throwable);
        }
    }

    /**
     * Logs the channel and whether it matches channelUrl, and redraws the list only when it does.
     */
    @Override
    public void onReadReceiptUpdated(GroupChannel groupChannel) {
        try {
            String tag = this.this$0.tag;
            StringBuilder builder = new StringBuilder();
            String firstPart = XorStringDecoder.decryptBytesSeed7(-54376414, 658260439, 368190392, new byte[0]);
            Class<?> builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = firstPart;
            StringBuilder firstAppended = (StringBuilder) method.invoke(builder, arguments);
            Class<?> firstAppendedClass = firstAppended.getClass();
            String methodName2 = XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962);
            Class<?>[] parameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            // An Object parameter lets the whole GroupChannel be passed as the argument, rather
            // than a string taken from it.
            parameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = Object.class;
            Method method2 = firstAppendedClass.getMethod(methodName2, parameterTypes2);
            Object[] arguments2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            arguments2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = groupChannel;
            StringBuilder secondAppended = (StringBuilder) method2.invoke(firstAppended, arguments2);
            String secondPart = XorStringDecoder.decryptBytesSeed2(-137773534, new byte[0], -482767767);
            Class<?> secondAppendedClass = secondAppended.getClass();
            String methodName3 = XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962);
            Class<?>[] parameterTypes3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(820323415, 1779938924, new byte[]{4})) > 0 ? 1 : 0];
            parameterTypes3[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 2043234065, 58093745, 1198300637)) > 1 ? 1 : 0] = String.class;
            StringBuilder thirdAppended = (StringBuilder) secondAppendedClass.getMethod(methodName3, parameterTypes3).invoke(secondAppended, secondPart);
            String channelValue = (String) groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2044289240, -2013337798, -2014330064, 1944704029, new byte[0])).invoke(groupChannel);
            String channelUrl = this.this$0.channelUrl;
            // The match result is computed here only so it can be appended to the log text on the
            // next line.
            boolean matches = (Boolean) channelValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1859577813, 1317141191, new byte[0], 1248675208, -841722584), Object.class).invoke(channelValue, channelUrl);
            StringBuilder fourthAppended = (StringBuilder) thirdAppended.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(99833932, new byte[0], 26079962), boolean.class).invoke(thirdAppended, matches);
            AppLog.logVerboseTagged(tag, (String) fourthAppended.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1502296864, new byte[0], 1486211954, -550959310)).invoke(fourthAppended));
            // The channel string is read and compared a second time instead of reusing matches.
            // Both reads must agree for the log to reflect the branch taken.
            String channelValue2 = (String) groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2044289240, -2013337798, -2014330064, 1944704029, new byte[0])).invoke(groupChannel);
            String channelUrl2 = this.this$0.channelUrl;
            if ((Boolean) channelValue2.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1859577813, 1317141191, new byte[0], 1248675208, -841722584), Object.class).invoke(channelValue2, channelUrl2)) {
                // Only a redraw is done, since read receipts change how existing rows display, not
                // which messages exist.
                this.this$0.chatAdapter.notifyDataSetChanged();
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at runtime, so checked exceptions from
        // reflection propagate unwrapped without being declared.
        throw (T) thrown;
    }
}
