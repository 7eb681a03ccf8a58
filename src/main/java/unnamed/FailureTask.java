/*
 * Runnable that logs a line built from a decoded label plus the given message under the owning
 * client's tag, then calls the activity's toggleLoadingWithMessage(false, message).
 * TapPkiClient.postFailure creates it and posts it to a Handler, so it runs on that Handler's
 * thread and not on the caller's. The builder calls go through reflection; their method names,
 * array lengths and array indexes come from XorStringDecoder at run time. Any failure, checked or
 * not, leaves run through rethrow.
 */
package unnamed;

import java.lang.reflect.Method;

public class FailureTask implements Runnable {
    /**
     * Owning client. run reads its tag and activity fields when it executes, not when the task is
     * built.
     */
    final TapPkiClient outer;
    /**
     * Text that is both written into the log line and handed to the activity.
     */
    final String message;

    FailureTask(TapPkiClient outer, String message) {
        super();
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            String tag = outer.tag;
            StringBuilder builder = new StringBuilder();
            // Label that goes into the fresh builder before the message does.
            String label = XorStringDecoder.decryptBytesSeed11(2143948111, 1686834934, 347261203, new byte[]{}, -1390757093);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed10(529481639, -1386460936, new byte[]{}, -1557017372, -1853436237);
            int one = 1;
            // The array length depends on parsing a decoded numeric string. If that text is not an
            // integer, parseInt throws NumberFormatException, which run rethrows unchanged.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{50}, 175429398, 1617262329, -1528194997)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-93}, -115022308, -1602046704, 1139600255, 346812722)) > 1 ? 1 : 0] = String.class;
            // getMethod only finds public methods whose parameter types match exactly. A mismatch
            // throws NoSuchMethodException before anything is logged.
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{50}, 175429398, 1617262329, -1528194997)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-93}, -115022308, -1602046704, 1139600255, 346812722)) > 1 ? 1 : 0] = label;
            // The cast needs the reflected method to return a StringBuilder. Otherwise
            // ClassCastException stops run before the activity is touched.
            StringBuilder labeled = (StringBuilder) method.invoke(builder, args);

            Class labeledClass = labeled.getClass();
            // The same decoded name is looked up again, this time on the returned builder, and is
            // given the message instead of the label.
            String methodName1 = XorStringDecoder.decryptBytesSeed10(529481639, -1386460936, new byte[]{}, -1557017372, -1853436237);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{50}, 175429398, 1617262329, -1528194997)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-93}, -115022308, -1602046704, 1139600255, 346812722)) > 1 ? 1 : 0] = String.class;
            Method method1 = labeledClass.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{50}, 175429398, 1617262329, -1528194997)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-93}, -115022308, -1602046704, 1139600255, 346812722)) > 1 ? 1 : 0] = message;
            StringBuilder line = (StringBuilder) method1.invoke(labeled, args1);

            // The final reflective call on the builder uses a decoded name and a parameter array
            // whose length comes from the same decoded comparison. Its result is cast to String
            // and logged under the client's tag.
            AppLog.logDebugTagged(tag,
                    (String) line.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-1348898322, -716239326, new byte[]{}, -99240414, 1648166484),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-93}, -115022308, -1602046704, 1139600255, 346812722))
                                            > 1 ? 1 : 0])
                            .invoke(line,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-93}, -115022308, -1602046704, 1139600255, 346812722))
                                            <= 1 ? 0 : one]));

            // This runs only after logging succeeds. Any exception in the reflective steps skips
            // it, and the loading state is left as it was.
            outer.activity.toggleLoadingWithMessage(false, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
