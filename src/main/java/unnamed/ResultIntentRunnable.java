/*
 * Builds a result message from the handler, logs it with a decoded prefix under
 * FidoAuthHandler.TAG, and delivers it to the handler's callback inside a fresh Intent. The log
 * text comes from two reflected StringBuilder calls, each made on the builder returned by the one
 * before, followed by a call that yields a String. The same message is put into the Intent under a
 * decoded key, then passed with the handler's operationType to callback.onResult.
 */
package unnamed;

import android.content.Intent;

import java.lang.reflect.Method;

public class ResultIntentRunnable implements Runnable {
    final FidoAuthHandler handler;

    ResultIntentRunnable(FidoAuthHandler fidoAuthHandler) {
        this.handler = fidoAuthHandler;
    }

    @Override
    public void run() {
        try {
            // buildMessage receives 1 when the parsed number exceeds 0, else 0. The same parsed
            // value sizes the one-parameter arrays below.
            String buildMessage = this.handler.buildMessage(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1324896262, -1867294801, 739902306, -194401211)) > 0 ? 1 : 0);
            String tag = FidoAuthHandler.TAG;
            StringBuilder sb = new StringBuilder();
            String text1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 893539755, -1264714660, 78589050, -1045078923);
            Class<?> cls = sb.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed10(-1268855699, 1348818273, new byte[]{}, -229683589, -1631235773);
            Class<?>[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1324896262, -1867294801, 739902306, -194401211)) > 0 ? 1 : 0];
            // The index is 1 when a second parsed value exceeds 1, else 0. It must fall below the
            // array length set by the first value, or an ArrayIndexOutOfBoundsException reaches
            // the catch.
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(374801979, 1267996871, new byte[]{-117}, 1606443097)) > 1 ? 1 : 0] = String.class;
            Method method = cls.getMethod(methodName, clsArr);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1324896262, -1867294801, 739902306, -194401211)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(374801979, 1267996871, new byte[]{-117}, 1606443097)) > 1 ? 1 : 0] = text1;
            // The returned builder is the target of the next call, so the decoded prefix text is
            // applied before the message.
            StringBuilder builder1 = (StringBuilder) method.invoke(sb, objArr);
            Class<?> cls2 = builder1.getClass();
            String methodName2 = XorStringDecoder.decryptBytesSeed10(-1268855699, 1348818273, new byte[]{}, -229683589, -1631235773);
            Class<?>[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1324896262, -1867294801, 739902306, -194401211)) > 0 ? 1 : 0];
            clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(374801979, 1267996871, new byte[]{-117}, 1606443097)) > 1 ? 1 : 0] = String.class;
            Method method2 = cls2.getMethod(methodName2, clsArr2);
            Object[] objArr2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1324896262, -1867294801, 739902306, -194401211)) > 0 ? 1 : 0];
            objArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(374801979, 1267996871, new byte[]{-117}, 1606443097)) > 1 ? 1 : 0] = buildMessage;
            StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, objArr2);
            // The last reflected call takes no arguments, and its result is cast to String for the
            // log line.
            AppLog.logDebugTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1611049230, -237413166, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(374801979, 1267996871, new byte[]{-117}, 1606443097)) > 1 ? 1 : 0]).invoke(builder2));
            Intent intent = new Intent();
            String text2 = XorStringDecoder.decryptBytesSeed5(-1102637204, new byte[]{}, -1206300544, -216257374);
            // The Intent method is looked up by a decoded name with two String parameters. It
            // receives the decoded key and the built message.
            intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1287636283, new byte[]{}, 822232978, -1577780572), String.class, String.class).invoke(intent, text2, buildMessage);
            // operationType and callback are read from the handler when the runnable executes, not
            // when it was created.
            this.handler.callback.onResult(this.handler.operationType, intent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
