/*
 * A callback for group channel creation. It builds a log line from a decoded prefix followed by a
 * text rendering of the pending list's elements, and logs it. If creation failed, it calls a
 * no-argument method on the exception and stops; otherwise it hands the new channel, with the
 * captured context, file message, send handler and flag, to
 * ChatMessageHelper.requestChannelForSend. Most steps go through reflection with decoded method
 * and class names.
 */
package unnamed;

import android.content.Context;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;
import java.util.List;

public final class SendFileAfterChannelCreate implements GroupChannel.GroupChannelCreateHandler {
    final Context context;
    final boolean flag;
    final FileMessage fileMessage;
    final BaseChannel.SendFileMessageHandler handler;
    /**
     * A raw List whose contents are only turned into log text here.
     */
    final List pendingList;

    /**
     * The arguments are stored as given, with no copying or null checks.
     */
    SendFileAfterChannelCreate(List list, Context context, FileMessage message, BaseChannel.SendFileMessageHandler handler, boolean flag) {
        this.pendingList = list;
        this.context = context;
        this.fileMessage = message;
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public void onResult(GroupChannel groupChannel, SendBirdException sendBirdException) {
        try {
            // Used as the tag for logVerboseTagged below.
            String EMPTY = ChatMessageHelper.EMPTY;
            StringBuilder sb = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSeed2(761820413,
                    new byte[]{},
                    449568861);
            Class<?> cls = sb.getClass();
            // The same decoded name is looked up again further down to append itemsText to the
            // result, so it names a one-String method that returns a StringBuilder.
            String builderMethodName = StringDecoder.decryptBytesSeed12(-1156405977, 667114359, -344952486, 1149688880, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1555054015, 1200174294, -94772289, 413713120,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(754527478, new byte[]{-68}, 1285247141, -1569047434)) > 1 ? 1 : 0] = String.class;
            Method method = cls.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1555054015, 1200174294, -94772289, 413713120,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed5(754527478, new byte[]{-68}, 1285247141, -1569047434)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) method.invoke(sb, args);
            List list = pendingList;
            // The list's elements are obtained as an Object[] via a method whose parameter and
            // argument arrays both take their length from the same decoded comparison.
            Object[] items = (Object[]) list.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 1900105428, 955105318, -374738568),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(754527478, new byte[]{-68}, 1285247141, -1569047434)) > 1 ? 1 : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(754527478, new byte[]{-68}, 1285247141, -1569047434)) > 1 ? 1
                    : 0]);
            // invoke(null, ...) below only works if the resolved method is static, since there is
            // no receiver.
            Class<?> helperClass = Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, 1237873332, 1229808752, 475843150));
            String helperMethodName = StringDecoder.decryptBytesSeed10(2142606202, -739294974, new byte[]{},
                    2023234358, -1804503628);
            Class<?>[] helperParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1555054015, 1200174294, -94772289, 413713120,
                    new byte[]{})) > 0 ? 1 : 0];
            helperParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(754527478, new byte[]{-68}, 1285247141, -1569047434)) > 1 ? 1 : 0] = Object[].class;
            Method helperMethod = helperClass.getMethod(helperMethodName, helperParamTypes);
            Object[] helperArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1555054015, 1200174294, -94772289, 413713120,
                    new byte[]{})) > 0 ? 1 : 0];
            helperArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(754527478, new byte[]{-68}, 1285247141, -1569047434)) > 1 ? 1 : 0] = items;
            String itemsText = (String) helperMethod.invoke(null, helperArgs);
            StringBuilder logBuilder = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1156405977, 667114359, -344952486, 1149688880,
                    new byte[]{}), String.class).invoke(prefixed, itemsText);
            // A no-argument method, under the same decoded name as the helper method, turns the
            // builder into the logged String.
            AppLog.logVerboseTagged(EMPTY,
                    (String) logBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(2142606202, -739294974, new byte[]{},
                    2023234358, -1804503628)).invoke(logBuilder));
            // On failure, a no-argument method is invoked on the exception and its result is
            // ignored. Then the method returns without sending, and the send handler is not called
            // here.
            if (sendBirdException != null) {
                sendBirdException.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -307410613, 520226830)).invoke(sendBirdException);
                return;
            }
            ChatMessageHelper.requestChannelForSend(context, groupChannel, fileMessage, handler, flag);
        } catch (Throwable t) {
            // As in KeepAliveTimer, checked reflection exceptions leave onResult unchecked through
            // rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable escape while callers still write "throw rethrow(t)".
        throw (T) thrown;
    }
}
