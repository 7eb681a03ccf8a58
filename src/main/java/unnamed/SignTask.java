/*
 * Runnable that decodes a Base64 challenge and passes data, key id, challenge bytes and the
 * client, as TAPResultCallback, to one TAPAgent method found by reflection. scheduleSign builds it
 * from its no, referenceNo and checkSum arguments in that order and posts it after 100 ms. The
 * agent's answer comes back through TapPkiClient.onCommandResult. Any throwable is rethrown
 * unchanged.
 */
package unnamed;

import com.veltavio.tapagent.TAPAgent;
import com.veltavio.tapagent.callback.TAPResultCallback;

import java.lang.reflect.Method;

public class SignTask implements Runnable {
    final TapPkiClient outer;
    /**
     * Filled from scheduleSign's no argument.
     */
    final String data;
    /**
     * Filled from scheduleSign's referenceNo argument.
     */
    final String keyId;
    /**
     * Base64 text taken from scheduleSign's checkSum argument and decoded only inside run.
     */
    final String challenge;

    SignTask(TapPkiClient outer, String data, String keyId, String challenge) {
        this.outer = outer;
        this.data = data;
        this.keyId = keyId;
        this.challenge = challenge;
    }

    @Override
    public void run() {
        try {
            TAPAgent agent = outer.agent;
            // Decoding happens before any reflection, so a failure here stops run before the agent
            // is called.
            byte[] challengeBytes = BytesCodec.base64Decode(challenge);
            TapPkiClient callback = outer;
            Class agentClass = agent.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(1834222054, 543256475, -217806925, -2028665904, new byte[]{});
            // The four parameter slots must match the agent method exactly: two Strings, a byte
            // array and the callback. A wrong type or order makes getMethod throw
            // NoSuchMethodException.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(395023312, -1588161675, new byte[]{-16}, 1742674357,
                    476097639)) <= 5 ? 4 : 5];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1013835417, new byte[]{92}, -10432985, -2032759559, -1759076722)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1477535970, -1036787112, 1353230131, new byte[]{71})) > 0 ? 1 : 0] = String.class;
            // The byte array goes into slot 2 or 3, depending on a decoded number. The args array
            // below uses the same decoded test to place challengeBytes.
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-914048698, 768894773, 2065484013, 266234582, new byte[]{})) > 3 ? 3 : 2] = byte[].class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-111}, -1990764381, -1380427976, -2027626605, -1793365376)) > 4 ? 4
                    : 3] = TAPResultCallback.class;
            Method method = agentClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(395023312, -1588161675, new byte[]{-16}, 1742674357,
                    476097639)) <= 3 ? 3 : 4];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1013835417, new byte[]{92}, -10432985, -2032759559, -1759076722)) > 1 ? 1 : 0] = data;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1477535970, -1036787112, 1353230131, new byte[]{71})) > 0 ? 1 : 0] = keyId;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-914048698, 768894773, 2065484013, 266234582, new byte[]{})) > 3 ? 3 : 2] = challengeBytes;
            // The callback's slot uses threshold 2, while its type slot above uses threshold 4.
            // Both must resolve to the same index for invoke to accept the arguments.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-111}, -1990764381, -1380427976, -2027626605, -1793365376)) > 2 ? 3
                    : 2] = callback;
            method.invoke(agent, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast rethrows the original throwable without wrapping it.
        throw (T) thrown;
    }
}
