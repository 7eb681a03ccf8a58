/*
 * Connect-result callback that, after success, fetches a group channel by the captured name. It
 * does this through a static method declared with String and GroupChannelGetHandler parameters,
 * looked up reflectively. The result goes to ChatConnector$12$1, which either shows an error
 * dialog or forwards the channel to val$connectHandler. A false flag does nothing, and the
 * incoming object is ignored either way.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;

import java.lang.reflect.Method;

public class ChatConnector$12 implements ChatConnector.ConnectResultCallback {
    final ChatConnector this$0;
    final String val$name;
    final CommonActivity val$activity;
    final ChatConnector.ConnectResultCallback val$connectHandler;

    ChatConnector$12(final ChatConnector this$0, final String val$name, final CommonActivity val$activity, final ChatConnector.ConnectResultCallback val$connectHandler) {
        this.this$0 = this$0;
        this.val$name = val$name;
        this.val$activity = val$activity;
        this.val$connectHandler = val$connectHandler;
    }

    @Override
    public void onCompleted(final boolean b, final Object o) {
        try {
            if (b) {
                final String name = this.val$name;
                final ChatConnector$12$1 getHandler = new ChatConnector$12$1(this);
                final Class<?> targetClass = Class.forName(XorStringDecoder.decryptValue(900419954, 1424847987, 80910389,
                        new byte[]{},
                        -715291865));
                final String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1761217560, -885231817,
                        857703121);
                // The parameter array holds 2 or 3 slots and the argument array 1 or 2, each
                // chosen by a parsed decoder value; String.class and name share one index
                // expression, and the handler class and getHandler share another.
                final Class[] array = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2009977751, 604253582, new byte[]{-114}, -1322313066))
                        <= 3 ? 2 : 3];
                array[Integer.parseInt(XorStringDecoder.decryptString(-1323382890, 1848246720, 1758819005, new byte[]{98})) > 1 ? 1 : 0] = String.class;
                array[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1640069543, new byte[]{8}, 1944216489, -627538857)) > 0 ? 1 : 0] = GroupChannel.GroupChannelGetHandler.class;
                final Method method = targetClass.getMethod(methodName, array);
                final Object[] array2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2009977751, 604253582, new byte[]{-114}, -1322313066))
                        > 1 ? 2 : 1];
                array2[Integer.parseInt(XorStringDecoder.decryptString(-1323382890, 1848246720, 1758819005, new byte[]{98})) > 1 ? 1 : 0] = name;
                array2[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1640069543, new byte[]{8}, 1944216489, -627538857)) <= 0 ? 0 : 1] = getHandler;
                // A null target means a static method; reflective failures leave through rethrow$
                // unchanged, and val$connectHandler is not called then.
                method.invoke(null, array2);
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
