/*
 * Runnable that hands the stored request string to one method on the client's TAPAgent through
 * reflection, with the client as TAPResultCallback, so the reply arrives in
 * TapPkiClient.onCommandResult. scheduleRequest creates it and posts it with a 100 ms delay. The
 * method name, array lengths and slot indexes are decoded at run time, and any throwable is
 * rethrown unchanged.
 */
package unnamed;

import com.veltavio.tapagent.TAPAgent;
import com.veltavio.tapagent.callback.TAPResultCallback;

import java.lang.reflect.Method;

public class RequestTask implements Runnable {
    final TapPkiClient outer;
    /**
     * Body received from scheduleRequest, passed to the agent as is.
     */
    final String request;

    RequestTask(TapPkiClient outer, String request) {
        super();
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            TAPAgent agent = outer.agent;
            TapPkiClient callback = outer;
            Class agentClass = agent.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(1613066481, -59547847, new byte[]{}, -534916596);
            // The parameter array length is picked by comparing a decoded number against 3. The
            // later args array uses the same decoded value with the opposite test, so both arrays
            // get the same length.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2011768083, new byte[]{-50}, -1480312113, -1406817458)) > 3
                    ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{68}, -538002736, -90623978, 1259086840, 1521108302)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-88}, -1425057990, 1756810223)) > 0 ? 1 : 0] = TAPResultCallback.class;
            Method method = agentClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2011768083, new byte[]{-50}, -1480312113, -1406817458))
                    <= 3 ? 2 : 3];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{68}, -538002736, -90623978, 1259086840, 1521108302)) > 1 ? 1 : 0] = request;
            // The slot test is the negation of the one used for the type array, so the callback
            // lands in the same position as TAPResultCallback.class.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-88}, -1425057990, 1756810223)) <= 0 ? 0 : 1] = callback;
            // The result is ignored. The outcome is reported later through the callback, not
            // through this return value.
            method.invoke(agent, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions escape run without being
        // declared.
        throw (T) thrown;
    }
}
