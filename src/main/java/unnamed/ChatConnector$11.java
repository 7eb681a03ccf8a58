/*
 * Callback that acts only when a connect step reports success with a GroupChannel. It then
 * reflectively calls a channel method taking a List and a GroupChannelInviteHandler, passing the
 * captured list and a ChatConnector$11$1. That handler later updates contacts and completes
 * val$callback. A false flag or a non-channel result does nothing, so val$callback is not called.
 */
package unnamed;

import com.sendbird.android.GroupChannel;

import java.lang.reflect.Method;
import java.util.List;

public class ChatConnector$11 implements ChatConnector.ConnectResultCallback {
    final ChatConnector this$0;
    final List val$list;
    final ChatConnector.ConnectResultCallback val$callback;

    ChatConnector$11(final ChatConnector this$0, final List val$list, final ChatConnector.ConnectResultCallback val$callback) {
        this.this$0 = this$0;
        this.val$list = val$list;
        this.val$callback = val$callback;
    }

    @Override
    public void onCompleted(final boolean b, final Object o) {
        try {
            // instanceof also rejects null, so a true result without a channel is ignored.
            if (b && o instanceof GroupChannel) {
                GroupChannel channel = (GroupChannel) o;
                List list = this.val$list;
                ChatConnector$11$1 inviteHandler = new ChatConnector$11$1(this, channel);
                Class channelClass = channel.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(1860403324, 1641556380,
                        new byte[]{}, -1824967758,
                        -1340524865);
                // The parameter array's length and both slot indexes derive from parsed decoder
                // values; the argument array is filled with the same index expressions, so each
                // argument lines up with its declared parameter type.
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2025487845, 1392653768, new byte[]{}, -1919608427,
                        -1296297743)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptToken(-429314963, 85505151, new byte[]{-23})) > 1 ? 1 : 0] = List.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decryptValue(-2006232406, 1909996864, 1535927974, new byte[]{-120}, 1119803747)) > 0 ? 1
                        : 0] = GroupChannel.GroupChannelInviteHandler.class;
                Method method = channelClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(2025487845, 1392653768, new byte[]{}, -1919608427,
                        -1296297743)) > 3 ? 3 : 2];
                args[Integer.parseInt(XorStringDecoder.decryptToken(-429314963, 85505151, new byte[]{-23})) > 1 ? 1 : 0] = list;
                args[Integer.parseInt(XorStringDecoder.decryptValue(-2006232406, 1909996864, 1535927974, new byte[]{-120}, 1119803747)) <= 0 ? 0
                        : 1] = inviteHandler;
                // The call targets the concrete channel instance; any reflective or target
                // exception leaves through rethrow$ unwrapped.
                method.invoke(channel, args);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
