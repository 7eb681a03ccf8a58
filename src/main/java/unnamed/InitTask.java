/*
 * Runnable that calls one method on the client's TAPAgent through reflection. It passes a decoded
 * string and the client itself as the TAPResultCallback, so the agent's answer comes back through
 * TapPkiClient.onCommandResult. initAndPost schedules it with a 100 ms delay. Failures, checked or
 * not, propagate through rethrow.
 */
package unnamed;

import com.veltavio.tapagent.TAPAgent;
import com.veltavio.tapagent.callback.TAPResultCallback;

import java.lang.reflect.Method;

public class InitTask implements Runnable {
    /**
     * Owning client. Its agent field is read when run executes, so initComponents must have
     * created the agent by then, or getClass throws NullPointerException.
     */
    final TapPkiClient outer;

    InitTask(TapPkiClient outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            TAPAgent agent = outer.agent;
            String argument = XorStringDecoder.decryptBytesSeed9(-1607653765, new byte[]{}, 623623235, 1528564806, 1702480950);
            // The client also serves as the result callback for this call.
            TapPkiClient callback = outer;
            Class agentClass = agent.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed11(2003011847, -415677955, -599892604, new byte[]{}, 1389409208);
            // The array length comes from a decoded numeric string. The two slots filled below
            // must line up with a public agent method's parameter list, or getMethod throws
            // NoSuchMethodException.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -594838931, -593592704, -466367291)) <= 3
                    ? 2 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(290545977, new byte[]{-94}, 1305761690, -177536871)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(11585400, -217071112, -1756665642, -1112464485, new byte[]{4})) > 0 ? 1 : 0] = TAPResultCallback.class;
            Method method = agentClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -594838931, -593592704, -466367291)) > 1
                    ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(290545977, new byte[]{-94}, 1305761690, -177536871)) > 1 ? 1 : 0] = argument;
            // The callback's slot is chosen by a separate decoded comparison. It has to differ
            // from the string's slot, or one argument would overwrite the other.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(11585400, -217071112, -1756665642, -1112464485, new byte[]{4})) <= 0 ? 0 : 1] = callback;
            // An exception thrown inside the agent arrives wrapped in InvocationTargetException
            // and is rethrown as that wrapper.
            method.invoke(agent, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable pass through undeclared. The return type exists only
        // for the throw expression at call sites.
        throw (T) thrown;
    }
}
