/*
 * Handles the result of fetching a group channel and, on success, hands the stored file message to
 * ChatMessageHelper.requestChannelForSend along with the context and the connect flag. A wrapping
 * send handler is passed with it. When the send reports back, the wrapper forwards the sent
 * message to the caller's handler through a method looked up reflectively by name. A lookup error
 * or send error stops the flow after a reflective call on the exception, and reflective failures
 * are rethrown unchecked.
 */
package unnamed;

import android.content.Context;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

/**
 * Used as a channel-lookup callback, so the send only starts once a channel is available.
 */
public final class FileSendCallback implements GroupChannel.GroupChannelGetHandler {
    final Context context;
    final FileMessage message;
    final BaseChannel.SendFileMessageHandler handler;
    /**
     * Passed through unchanged to requestChannelForSend; this class does not act on it itself.
     */
    final boolean connect;

    FileSendCallback(Context context, FileMessage fileMessage, BaseChannel.SendFileMessageHandler callback, boolean connect) {
        this.context = context;
        this.message = fileMessage;
        this.handler = callback;
        this.connect = connect;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(GroupChannel groupChannel, SendBirdException e) {
        try {
            // A lookup error returns before any send is requested.
            if (e != null) {
                // The type and argument arrays share one length expression: 1 if the parsed value
                // exceeds 1, else 0. The argument array uses the inverted form <= 1 ? 0 : 1, which
                // gives the same result.
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-1986486200, -742482686, -1820957635, -986745980, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1582784566, 1179965798, -175677156, new byte[]{14})) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1582784566, 1179965798, -175677156, new byte[]{14})) <= 1 ? 0 : 1]);
                return;
            }
            // The anonymous handler below is the only link back to the caller's handler.
            ChatMessageHelper.requestChannelForSend(context, groupChannel, message, new BaseChannel.SendFileMessageHandler() {
                @Override
                public void onSent(FileMessage message, SendBirdException e) {
                    try {
                        // A send error ends here without notifying the caller's handler.
                        if (e != null) {
                            e.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed2(994825171, new byte[]{}, -1235536741),
                                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{5}, -39308326, 266861501, -1370032953)) > 1 ? 1 : 0])
                                    .invoke(e,
                                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{5}, -39308326, 266861501, -1370032953)) > 1 ? 1 : 0]);
                            return;
                        }
                        BaseChannel.SendFileMessageHandler callback = handler;
                        Class handlerClass = callback.getClass();
                        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -274057352, 2137936348);
                        // Sized 2 when the parsed value exceeds 1, otherwise 1. The two index
                        // expressions below place FileMessage and SendBirdException in slot 0 or
                        // 1.
                        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1681123324, -294751151, new byte[]{44}, 294330856, 2014416420)) > 1 ? 2 : 1];
                        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{5}, -39308326, 266861501, -1370032953)) > 1 ? 1 : 0] = FileMessage.class;
                        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{91}, 1567717804, -873653565, 1557682912)) > 0 ? 1 : 0] = SendBirdException.class;
                        Method method = handlerClass.getMethod(methodName, parameterTypes);
                        // Sized 3 when the parsed value exceeds 3, otherwise 2. Invoke only
                        // succeeds if this length matches the parameter count found above.
                        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1681123324, -294751151, new byte[]{44}, 294330856, 2014416420)) > 3 ? 3 : 2];
                        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{5}, -39308326, 266861501, -1370032953)) > 1 ? 1 : 0] = message;
                        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{91}, 1567717804, -873653565, 1557682912)) > 0 ? 1 : 0] = e;
                        // The exception argument is null here, because errors returned earlier.
                        method.invoke(callback, args);
                    } catch (Throwable throwable) {
                        // onSent cannot declare checked exceptions, so reflective failures are
                        // rethrown unchecked.
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                    throw (T) t;
                }
            }, connect);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable leaves onResult without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
