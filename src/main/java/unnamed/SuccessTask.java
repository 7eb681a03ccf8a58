/*
 * Runnable that logs a decoded label plus the given message under the owning client's tag, then
 * dismisses the activity's dialog. TapPkiClient.postSuccess creates it and posts it to a Handler,
 * so the dialog is closed on that Handler's thread. The StringBuilder calls run through reflection
 * with names and array sizes decoded at run time. Any failure, checked or not, propagates out
 * through rethrow.
 */
package unnamed;

import java.lang.reflect.Method;

public class SuccessTask implements Runnable {
    /**
     * Owning client. Its tag and activity are read only when run executes.
     */
    final TapPkiClient outer;
    final String message;

    SuccessTask(TapPkiClient outer, String message) {
        super();
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            String tag = outer.tag;
            StringBuilder builder = new StringBuilder();
            // Label placed into the builder ahead of the message.
            String label = XorStringDecoder.decryptBytesSeed2(-30589625, new byte[]{}, 1154627111);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed7(-60593219, -834430910, 1172353648, new byte[]{});
            int one = 1;
            // The array length depends on parsing decoded text as an integer. Non-numeric text
            // throws NumberFormatException, which run rethrows.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1856569476, -1670591713, new byte[]{103})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{107}, -475454872, -712233582)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1856569476, -1670591713, new byte[]{103})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{107}, -475454872, -712233582)) > 1 ? 1 : 0] = label;
            // The cast requires the reflected method to return a StringBuilder, so the second call
            // can be made on its result.
            StringBuilder labeled = (StringBuilder) method.invoke(builder, args);

            Class labeledClass = labeled.getClass();
            // The same decoded method name is looked up again on the returned builder and given
            // the message.
            String methodName1 = XorStringDecoder.decryptBytesSeed7(-60593219, -834430910, 1172353648, new byte[]{});
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1856569476, -1670591713, new byte[]{103})) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{107}, -475454872, -712233582)) > 1 ? 1 : 0] = String.class;
            Method method1 = labeledClass.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1856569476, -1670591713, new byte[]{103})) > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{107}, -475454872, -712233582)) > 1 ? 1 : 0] = message;
            StringBuilder line = (StringBuilder) method1.invoke(labeled, args1);

            // A further reflective call with a decoded name turns the builder into the String that
            // is logged.
            AppLog.logDebugTagged(tag,
                    (String) line.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(-1858658634, -637457066, -314720235, -163018280, new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{107}, -475454872, -712233582)) > 1 ? 1 : 0])
                            .invoke(line,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{107}, -475454872, -712233582)) <= 1 ? 0 : one]));

            // Reached only when every logging step succeeded. An exception above leaves the dialog
            // showing.
            outer.activity.dismissDialog();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passes through undeclared.
        throw (T) thrown;
    }
}
