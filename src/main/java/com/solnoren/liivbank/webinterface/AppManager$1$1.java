/*
 * Runs on the UI thread once the file work started by AppManager$1 succeeds, and finishes the
 * cache step. It fills a JSON object with one decoded key and value. It then builds a debug line
 * by calling a String-taking StringBuilder method, found by decoded name, twice through
 * reflection: first with a decoded prefix, then with a string read from the callback's File. After
 * logging that line it hides the host activity's progress, sets isDoneDeletedCache and calls
 * appExit(), in that order.
 */
package com.solnoren.liivbank.webinterface;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class AppManager$1$1 implements Runnable {
    /**
     * Enclosing callback; run() reaches AppManager and the File only through it.
     */
    final AppManager$1 this$1;

    AppManager$1$1(AppManager$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        try {
            JSONObject resultObject = new JSONObject();
            try {
                // A failing put is caught and logged, so run() still goes on to log, hide progress
                // and exit.
                resultObject.put(XorStringDecoder.decryptBytesSeed3(-786042165, 2073765058, new byte[]{}),
                        XorStringDecoder.decryptBytesSeed4(new byte[]{}, -187077033, -935778449, 1169078806));
            } catch (Exception e) {
                AppLog.logError(AppManager.TAG,
                        XorStringDecoder.decryptBytesSeed1(new byte[]{}, 289106081, -695910315), e);
            }
            String tag = AppManager.TAG;
            StringBuilder builder = new StringBuilder();
            String firstPart = XorStringDecoder.decryptBytesSeed3(2036560963, -699633928,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1919122499, 1281470488);
            // The length is 1 when the parsed number is positive, else 0. The next line writes at
            // index 1 when its own parsed number exceeds 1, else 0. Only length 1 with index 0
            // avoids an ArrayIndexOutOfBoundsException.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2094665085, -1242360970, 1942384603, new byte[]{116},
                    1978368292)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1704279242, 2081262069, 1315463879)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2094665085, -1242360970, 1942384603, new byte[]{116},
                    1978368292)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1704279242, 2081262069, 1315463879)) > 1 ? 1 : 0] = firstPart;
            // The result is cast back to StringBuilder, so the method found must return one or the
            // cast throws ClassCastException.
            StringBuilder partialBuilder = (StringBuilder) method.invoke(builder, params);
            File file = this$1.val$oldFile;
            // Looks up a String-returning File method by decoded name. Its parameter and argument
            // arrays both have length 0 when the parsed number is at most 1, which makes it a
            // no-argument call.
            String fileValue = (String) file.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-2019498920, 1091363107,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1704279242, 2081262069, 1315463879)) > 1 ? 1 : 0])
                    .invoke(file,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1704279242, 2081262069, 1315463879)) > 1 ? 1
                    : 0]);
            Class partialClass = partialBuilder.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1919122499, 1281470488);
            Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2094665085, -1242360970, 1942384603, new byte[]{116},
                    1978368292)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1704279242, 2081262069, 1315463879)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = partialClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondParams = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2094665085, -1242360970, 1942384603, new byte[]{116},
                    1978368292)) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1704279242, 2081262069, 1315463879)) > 1 ? 1 : 0] = fileValue;
            // Called on the builder returned by the first call, so the File string lands after the
            // prefix.
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(partialBuilder, secondParams);
            AppLog.logDebugTagged(tag,
                    (String) fullBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1610526438, 438768048,
                    1153182622)).invoke(fullBuilder));
            // isDoneDeletedCache is set before appExit(), so anything appExit reads from that
            // field already sees this step as finished.
            this$1.appManager.mHostActivity.hideProgress();
            this$1.appManager.isDoneDeletedCache = true;
            this$1.appManager.appExit();
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so checked exceptions from the reflective
            // calls pass without a throws clause; the leading throw marks the path as ending.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
