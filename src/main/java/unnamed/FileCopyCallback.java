/*
 * Handles the result of fetching a group channel and, on success, copies an existing file message
 * from a stored source channel into the fetched channel. The copy is started by a reflective call
 * on the fetched channel that receives an inner copy handler. When the copy finishes, that handler
 * reflectively forwards the copied message to the caller's send handler. If the connect flag is
 * set, it then asks ChatConnector to connect, using a string read reflectively from the copied
 * message. All five fields are set once in the constructor and only read inside the callbacks. An
 * error at either stage ends the work, and reflective failures are rethrown unchecked.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;

/**
 * Used as the callback of a channel lookup, so onResult runs once per lookup with either a channel
 * or an exception.
 */
public final class FileCopyCallback implements GroupChannel.GroupChannelGetHandler {
    final GroupChannel fromChannel;
    final FileMessage fileMessage;
    /**
     * Receives the copied message; it is never called directly but through a method looked up by
     * name on its runtime class.
     */
    final BaseChannel.SendFileMessageHandler handler;
    final boolean connect;
    /**
     * Must be a CommonActivity when connect is true, because the connect step casts it without
     * checking.
     */
    final Context context;

    FileCopyCallback(GroupChannel channel, FileMessage fm, BaseChannel.SendFileMessageHandler callback, boolean connect, Context context) {
        this.fromChannel = channel;
        this.fileMessage = fm;
        this.handler = callback;
        this.connect = connect;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(GroupChannel groupChannel, SendBirdException e) {
        try {
            // A lookup error stops here, so the copy never starts and the send handler is never
            // called.
            if (e != null) {
                // The parameter-type and argument arrays both have length 1 when the parsed
                // decoder value exceeds 1, and 0 otherwise. Because both use the same expression,
                // the two lengths always match, as getMethod and invoke require.
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1690846936, new byte[]{}, -2134756819, -1961152275, -225085120),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2082304228, -908937709, 43163816, 845054034, new byte[]{-9})) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2082304228, -908937709, 43163816, 845054034, new byte[]{-9})) > 1 ? 1 : 0]);
                return;
            }
            // Copied into locals so they can be passed as call arguments below alongside the inner
            // handler.
            GroupChannel sourceChannel = this.fromChannel;
            FileMessage message = this.fileMessage;
            // Runs after the copy on the fetched channel completes, with either the copied message
            // or an exception.
            BaseChannel.CopyFileMessageHandler copyHandler = new BaseChannel.CopyFileMessageHandler() {
                @Override
                public void onCopied(FileMessage fm, SendBirdException e) {
                    try {
                        // A copy error ends here, so the caller's handler is not notified.
                        if (e != null) {
                            e.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1031487642, 624849890, 1362794361, -423547990),
                                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 750268913, -764969593, 1636295835, -1975122871)) > 1 ? 1 : 0])
                                    .invoke(e,
                                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 750268913, -764969593, 1636295835, -1975122871)) > 1 ? 1 : 0]);
                            return;
                        }
                        BaseChannel.SendFileMessageHandler callback = handler;
                        Class handlerClass = callback.getClass();
                        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 550524257, 1254482105);
                        // Sized 2 when the parsed value exceeds 1, otherwise 1. The two slot
                        // indexes below each come from separate decoder calls and pick slot 0 or
                        // 1, for example slot 1 when a parsed value exceeds the threshold.
                        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-370971346, new byte[]{}, 516910208, 1244099729, -567907642)) > 1 ? 2 : 1];
                        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 750268913, -764969593, 1636295835, -1975122871)) > 1 ? 1 : 0] = FileMessage.class;
                        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1590248143, new byte[]{}, -805795508, 1886041900, -483583473)) > 0 ? 1 : 0] = SendBirdException.class;
                        // getMethod finds only public methods, including inherited ones. If none
                        // matches, NoSuchMethodException is rethrown through sneakyThrow.
                        Method method = handlerClass.getMethod(methodName, parameterTypes);
                        // Sized with the same expression as the type array, so the argument count
                        // matches the looked-up signature.
                        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-370971346, new byte[]{}, 516910208, 1244099729, -567907642)) > 1 ? 2 : 1];
                        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 750268913, -764969593, 1636295835, -1975122871)) > 1 ? 1 : 0] = fm;
                        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1590248143, new byte[]{}, -805795508, 1886041900, -483583473)) > 0 ? 1 : 0] = e;
                        // The exception passed here is always null, because the error case
                        // returned earlier.
                        method.invoke(callback, args);
                        // The connect step runs only after the caller's handler has been notified
                        // of the copied message.
                        if (connect) {
                            ChatConnector.getInstance().connectWithUserId((CommonActivity) context, (String) fm.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed14(-416455191, 713604521, 45336311, new byte[]{}, -59509563),
                                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 750268913, -764969593, 1636295835, -1975122871)) > 1 ? 1 : 0])
                                    .invoke(fm,
                                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 750268913, -764969593, 1636295835, -1975122871)) > 1 ? 1 : 0]));
                        }
                    } catch (Throwable throwable) {
                        // onCopied cannot declare checked exceptions, so reflective failures
                        // escape unchecked through the generic rethrow.
                        throw sneakyThrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                    throw (T) t;
                }
            };
            Class channelClass = groupChannel.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed5(258237125, new byte[]{}, 1909815730, -1745460472);
            // Sized 3 when the parsed value exceeds 2, otherwise 2. The argument array below uses
            // the inverse test (<= 2 ? 2 : 3), so both lengths come out the same.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-894676948, new byte[]{123}, -698454525)) > 2 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2082304228, -908937709, 43163816, 845054034, new byte[]{-9})) > 1 ? 1 : 0] = BaseChannel.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-531206709, -925471017, 662010700, new byte[]{-108})) > 0 ? 1 : 0] = FileMessage.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(440159455, 144568030, -529931625, new byte[]{-96})) > 3 ? 3 : 2] = BaseChannel.CopyFileMessageHandler.class;
            // Looked up on the fetched channel's runtime class with BaseChannel, FileMessage and
            // CopyFileMessageHandler as parameter types, so the fetched channel is the copy
            // target.
            Method method = channelClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-894676948, new byte[]{123}, -698454525)) <= 2 ? 2 : 3];
            // The source channel is passed in, while the call itself runs on the fetched channel.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2082304228, -908937709, 43163816, 845054034, new byte[]{-9})) > 1 ? 1 : 0] = sourceChannel;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-531206709, -925471017, 662010700, new byte[]{-108})) > 0 ? 1 : 0] = message;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(440159455, 144568030, -529931625, new byte[]{-96})) <= 1 ? 1 : 2] = copyHandler;
            FileMessage copiedMessage = (FileMessage) method.invoke(groupChannel, args);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked exceptions pass through
     * without a throws clause. The return type exists only so callers can write "throw
     * sneakyThrow(t)" and end the method for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
