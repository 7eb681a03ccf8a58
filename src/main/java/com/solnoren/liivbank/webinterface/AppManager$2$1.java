/*
 * Runs on the UI thread after AppManager$2's work on its File succeeds: it answers the web page,
 * then finishes the directory step. A JSON object with one decoded key and value is wrapped in an
 * OK WebinterfaceResult. That result becomes a success callback string for the stored callbackId,
 * is appended after a decoded prefix and is passed to the web view's loadUrl. The code then logs a
 * decoded prefix plus a string read from val$cacheDirFile, hides progress, sets isDoneDeletedDir
 * and calls appExit(). Each StringBuilder step goes through reflection on a method found by
 * decoded name.
 */
package com.solnoren.liivbank.webinterface;

import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class AppManager$2$1 implements Runnable {
    final AppManager$2 this$1;

    AppManager$2$1(AppManager$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        try {
            JSONObject resultObject = new JSONObject();
            try {
                // If put fails, the error is only logged. The OK result below still goes out
                // carrying the object as it stands, which is empty in that case.
                resultObject.put(XorStringDecoder.decryptBytesSeed9(-49986280, new byte[]{}, -1543991080, -1604306842,
                        -931303234), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 62622565, 1938671529, -304758481));
            } catch (Exception e) {
                AppLog.logError(AppManager.TAG,
                        XorStringDecoder.decryptBytesSeed2(-1308502126,
                        new byte[]{},
                        1392755936), e);
            }
            CustomWebView view = this$1.appManager.mWebView;
            StringBuilder builder = new StringBuilder();
            String firstPart = XorStringDecoder.decryptBytesSeed3(184358356, -1120537466, new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(1163985555, 528047781, new byte[]{}, 1801414287);
            // The length is 1 only for a positive parsed number. The write on the next line uses
            // index 0 unless its parsed number exceeds 1, so only length 1 with index 0 succeeds.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1421543259, 40887138, 1367865706, 1472787799,
                    new byte[]{-35})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(709736322, 1958503105, new byte[]{}, -1232744260, -1518976511)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1421543259, 40887138, 1367865706, 1472787799,
                    new byte[]{-35})) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(709736322, 1958503105, new byte[]{}, -1232744260, -1518976511)) > 1 ? 1 : 0] = firstPart;
            StringBuilder partialBuilder = (StringBuilder) method.invoke(builder, params);
            // The status is fixed to OK on this path, and the callback is addressed with the
            // callbackId the caller gave AppManager$2.
            String callbackValue = new WebinterfaceResult(WebinterfaceResult.$Status.OK, resultObject)
                    .toSuccessCallbackString(this$1.val$callbackId);
            Class partialClass = partialBuilder.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed6(1163985555, 528047781, new byte[]{}, 1801414287);
            Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1421543259, 40887138, 1367865706, 1472787799,
                    new byte[]{-35})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(709736322, 1958503105, new byte[]{}, -1232744260, -1518976511)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = partialClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondParams = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1421543259, 40887138, 1367865706, 1472787799,
                    new byte[]{-35})) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(709736322, 1958503105, new byte[]{}, -1232744260, -1518976511)) > 1 ? 1 : 0] = callbackValue;
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(partialBuilder, secondParams);
            // The builder's String method is looked up with a Class array whose length (0 or 1)
            // comes from the parsed number; only length 0 matches a method with no parameters.
            view.loadUrl((String) fullBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(34998516, 793372219, new byte[]{},
                    -1151826245, -466064465),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(709736322, 1958503105, new byte[]{}, -1232744260,
                    -1518976511)) > 1 ? 1 : 0])
                    .invoke(fullBuilder,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(709736322, 1958503105, new byte[]{}, -1232744260,
                    -1518976511)) > 1 ? 1 : 0]));
            String tag = AppManager.TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPart = XorStringDecoder.decryptBytesSeed5(1711280550, -1721768839, -1473543795,
                    new byte[]{}, -1251664052);
            // Uses the same decoded method name as the callback builder above. The String
            // parameter type and argument are passed directly as varargs instead of through built
            // arrays.
            StringBuilder partialLogBuilder = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1163985555, 528047781, new byte[]{}, 1801414287),
                    String.class).invoke(logBuilder, logPart);
            File file = this$1.val$cacheDirFile;
            // No parameter types are given, so this must be a no-argument File method returning
            // String.
            String fileValue = (String) file.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                    -1350035661, -696977578, -442050535)).invoke(file);
            StringBuilder fullLogBuilder = (StringBuilder) partialLogBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1163985555, 528047781, new byte[]{}, 1801414287),
                    String.class).invoke(partialLogBuilder, fileValue);
            AppLog.logDebugTagged(tag,
                    (String) fullLogBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(34998516, 793372219, new byte[]{},
                    -1151826245, -466064465)).invoke(fullLogBuilder));
            this$1.appManager.mHostActivity.hideProgress();
            // isDoneDeletedDir is set before appExit(), so anything appExit reads from it already
            // sees the directory step done; AppManager$1$1 handles isDoneDeletedCache the same
            // way.
            this$1.appManager.isDoneDeletedDir = true;
            this$1.appManager.appExit();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the Throwable passes through unchanged.
        throw (T) thrown;
    }
}
