/*
 * A process-wide singleton that holds a timeout, a payload string and an optional listener, and
 * drives its own Handler through methods found by reflection under decoded names. start saves the
 * payload, calls a one-int method on the handler, then calls an (int, long) method with the
 * timeout. Any message the handler later receives calls dispatchState with 1 or 2. For some
 * states, dispatchState repeats the one-int call and resets the payload to its initial decoded
 * value before notifying the listener. hasPayload and getPayloadBytes read the payload through
 * reflected String methods, and checked reflection failures leave those methods unchecked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeepAliveTimer {

    private static final String EMPTY = "";

    /**
     * dispatchState passes whatever int it receives, so a listener may see values other than these
     * three constants.
     */
    public interface StateListener {

        int STATE_IDLE = 0;
        int STATE_ACTIVE = 1;
        int STATE_EXPIRED = 2;

        void onStateChanged(int state);
    }

    /**
     * Created eagerly and the constructor is private, so getInstance is the only way to reach the
     * object.
     */
    private static KeepAliveTimer instance = new KeepAliveTimer();
    /**
     * In milliseconds: 3 * 60 * 1000 = 180000. start reads it as the long argument of its second
     * reflective call, so setTimeout only takes effect if it is called before start.
     */
    private int timeout = 3 * 60 * 1000; // 3 minutes
    /**
     * dispatchState resets the payload to this same decoded value, and hasPayload compares the
     * current payload against it.
     */
    private String payload = StringDecoder.decryptBytesSeed5(1620248690, new byte[0], -690608332, 1044134146);

    public static KeepAliveTimer getInstance() {
        return instance;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initialises this
     * class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what and contents are not inspected. Any message dispatches state 2 if
            // the decoded number exceeds 1, otherwise state 1.
            KeepAliveTimer.this.dispatchState(Integer.parseInt(StringDecoder.decryptBytesSeed10(157268072, -352944829, new byte[]{-79}, -147178138, -826259532)) > 1
                    ? 2 : 1);
        }
    };

    private StateListener listener = null;

    private KeepAliveTimer() {
    }

    /**
     * No range check is made, so zero or a negative value passes straight into the timed call.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * The order matters: the payload is stored first, then the one-int call runs, and only then
     * the (int, long) call with the current timeout.
     */
    public void start(String payload) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.payload = payload;
        Handler handler = this.handler;
        int what = Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0;
        Class<?> handlerClass = handler.getClass();
        String methodName = StringDecoder.decryptBytesSeed6(-1741497206, 2116886277,
                new byte[]{}, 830539813);
        // The array length (1 or 0) comes from one decoded number, while the index written on the
        // next line comes from another. The two must agree for the write to stay in bounds.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28})) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0] = int.class;
        // getMethod only finds public methods, inherited ones included. A missing method surfaces
        // as the declared NoSuchMethodException.
        Method method = handlerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28})) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0] = what;
        method.invoke(handler, args);
        Handler timedHandler = this.handler;
        int timedWhat = Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0;
        // Widened to long to match the second parameter type long.class.
        long timeoutValue = timeout;
        Class<?> timedHandlerClass = timedHandler.getClass();
        String timedMethodName = StringDecoder.decryptBytesSeed12(1479076020, 1415474840, 185395143, 22924576,
                new byte[]{});
        // The length is 2 when the decoded number is at most 3, otherwise 3.
        Class<?>[] timedParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{46}, -168589268, 570596503, -252394051, 1552281101))
                <= 3 ? 2 : 3];
        timedParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0] = int.class;
        timedParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28})) > 0 ? 1 : 0] = long.class;
        Method timedMethod = timedHandlerClass.getMethod(timedMethodName, timedParamTypes);
        // Slots 0 and 1 are both written below, which needs the length-2 branch of this choice.
        Object[] timedArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{46}, -168589268, 570596503, -252394051,
                1552281101)) > 1 ? 2 : 1];
        timedArgs[0] = timedWhat;
        timedArgs[1] = timeoutValue;
        ((Boolean) timedMethod.invoke(timedHandler, timedArgs)).booleanValue();
    }

    public void dispatchState(int state) {
        try {
            int fallbackIndex = 1;
            // The state is compared with two derived values: the first is 0 or 1, the second 2 or
            // 3. For example, if the first decoded number is not above 1 and the second is at most
            // 3, only states 0 and 2 take this branch.
            if ((Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0) == state
                    || (Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[]{46}, -168589268, 570596503, -252394051, 1552281101)) <= 3
                    ? 2 : 3) == state) {
                Handler handler = this.handler;
                int what = Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0;
                Class<?> handlerClass = handler.getClass();
                String methodName = StringDecoder.decryptBytesSeed6(-1741497206, 2116886277,
                        new byte[]{}, 830539813);
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28}))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0] = int.class;
                Method method = handlerClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28}))
                        > 0 ? 1 : 0];
                // fallbackIndex is 1, so this index works out the same as the ">1 ? 1 : 0" form
                // used elsewhere.
                args[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) <= 1 ? 0 : fallbackIndex] = what;
                method.invoke(handler, args);

                // After the reset, hasPayload compares the initial value with itself.
                payload = StringDecoder.decryptBytesSeed5(1620248690, new byte[0], -690608332, 1044134146);
            }
            // The listener hears every state, including ones that skipped the branch above, and it
            // is called after any reset.
            if (listener != null) {
                listener.onStateChanged(state);
            }
        } catch (Throwable t) {
            // Catching Throwable and passing it through rethrow lets checked reflection exceptions
            // escape without a throws clause.
            throw rethrow(t);
        }
    }

    public boolean hasPayload() {
        try {
            boolean fallback = false;
            String initial = StringDecoder.decryptBytesSeed5(1620248690, new byte[0], -690608332, 1044134146);
            String current = payload;
            // The one-Object-parameter method is looked up on String and invoked on the initial
            // value, with the current payload as its argument.
            Class<?> stringClass = initial.getClass();
            String methodName = StringDecoder.decryptBytesSeed5(789985923, new byte[]{}, -347668147, -612653487);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28})) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0] = Object.class;
            Method method = stringClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28})) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0] = current;
            // The return value is never computed from the comparison itself. Each branch returns
            // true or the false fallback, depending on a decoded number.
            if (!(Boolean) method.invoke(initial, args)) {
                return Integer.parseInt(StringDecoder.decryptBytesSeed7(795671599, -2114226121, 1014311572, new byte[]{-28})) > 0 ? true : fallback;
            }
            return Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? true : fallback;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public byte[] getPayloadBytes() {
        try {
            String str = payload;
            // If payload is null, getClass throws NullPointerException, which the catch below
            // passes on. The parameter and argument arrays must have the same decoded length for
            // the call to match.
            return (byte[]) str.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(1368032690, -110312955, -358668455, -2137759194,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) > 1 ? 1 : 0])
                    .invoke(str,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(-1674801971, 804585531, new byte[]{}, 1545900670)) <= 1 ? 0
                    : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setListener(StateListener listener) {
        // This replaces any previous listener, and passing null stops notifications.
        this.listener = listener;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked throwable leaves unchanged. The
        // return type lets callers write "throw rethrow(t)" so the compiler sees the method end.
        throw (T) thrown;
    }
}
