/*
 * Runs after a connect attempt: logs fixed text, then maintains the outer handler's
 * cachedTimestamp. The bl and object arguments are never read. On the first call, with
 * cachedTimestamp 0, it stores a long from a static no-argument method of a class loaded by name,
 * and returns. On later calls it takes a fresh value from that same method, passes it through a
 * static method of another loaded class that takes a long, and hands the result to
 * updateCachedTimestamp.
 */
package unnamed;

import java.lang.reflect.Method;

public class ChannelMenuHandler$23
implements ChatConnector.ConnectResultCallback {
    final ChannelMenuHandler this$0;

    ChannelMenuHandler$23(ChannelMenuHandler channelMenuHandler) {
        this.this$0 = channelMenuHandler;
    }

    @Override
    public void onResult(boolean bl, Object object) {
        try {
            AppLog.logVerboseTagged(this.this$0.tag, XorStringDecoder.decryptBytesSeed8(new byte[0], -1459368438, -1705167823, -1245127597, 1657679279));
            long cachedTimestamp = this.this$0.cachedTimestamp;
            // Zero means no value has been cached yet. For example, the first call stores the
            // fetched long and returns, and the second call, seeing that stored non-zero value,
            // takes the update path.
            if (cachedTimestamp == 0L) {
                // invoke with a null target requires the method to be static. The returned Long is
                // unboxed into the field.
                this.this$0.cachedTimestamp = (Long) Class.forName(XorStringDecoder.decryptBytesSeed3(-368733017, 2064473919, new byte[0])).getMethod(XorStringDecoder.decryptBytesSeed12(1189989086, -2011699807, 710944354, -444310144, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1832069101, -1208773311, new byte[0])) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1832069101, -1208773311, new byte[0])) > 1 ? 1 : 0]);
                return;
            }
            ChannelMenuHandler channelMenuHandler = this.this$0;
            // Fetched again rather than reusing the cached field, so the update gets a current
            // value.
            long longValue = (Long) Class.forName(XorStringDecoder.decryptBytesSeed3(-368733017, 2064473919, new byte[0])).getMethod(XorStringDecoder.decryptBytesSeed12(1189989086, -2011699807, 710944354, -444310144, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1832069101, -1208773311, new byte[0])) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1832069101, -1208773311, new byte[0])) > 1 ? 1 : 0]);
            Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed2(626630676, new byte[0], -296296317));
            String methodName = XorStringDecoder.decryptBytesSeed7(1355909189, -1188947776, -1097074741, new byte[0]);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1934999645, -1971616430, -1463540707, -1688306622, new byte[0])) > 0 ? 1 : 0];
            // A primitive long parameter type means the boxed argument stored below is unboxed by
            // invoke.
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1832069101, -1208773311, new byte[0])) > 1 ? 1 : 0] = long.class;
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1934999645, -1971616430, -1463540707, -1688306622, new byte[0])) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1832069101, -1208773311, new byte[0])) > 1 ? 1 : 0] = longValue;
            // A null return would throw NullPointerException on unboxing, which would then be
            // rethrown.
            channelMenuHandler.updateCachedTimestamp((Long) method.invoke(null, arguments));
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
