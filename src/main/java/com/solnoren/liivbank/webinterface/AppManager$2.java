/*
 * Callback handed to FileUtil2 for work on a File. It also carries the web page's callbackId so
 * that the later reply can be addressed. doInBackground only logs a debug line made of a decoded
 * prefix and a string read from the File, built through reflective StringBuilder calls. onSuccess
 * posts AppManager$2$1 to the UI thread, which replies to the page, hides progress and calls
 * appExit(). onError logs and hides progress without replying. Both fields are read later by
 * AppManager$2$1 through its this$1 reference.
 */
package com.solnoren.liivbank.webinterface;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.FileUtil2;
import unnamed.XorStringDecoder;

public class AppManager$2 implements FileUtil2.Callback {
    final AppManager appManager;
    final File val$cacheDirFile;
    final String val$callbackId;

    AppManager$2(AppManager appManager, File cacheDirFile, String callbackId) {
        this.appManager = appManager;
        val$cacheDirFile = cacheDirFile;
        val$callbackId = callbackId;
    }

    @Override
    public void doInBackground() {
        try {
            String tag = AppManager.TAG;
            StringBuilder builder = new StringBuilder();
            String firstPart = XorStringDecoder.decryptBytesSeed1(new byte[]{},
                    1757048016, 1223595362);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2046539455, 614344983);
            // Supplies the index 1 in the last argument write below.
            int i = 1;
            // The length is 1 only when the parsed number is positive. Each write uses index 0
            // unless its own parsed number exceeds 1, so the pair must give length 1 and index 0.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1987448022, -1745901112, new byte[]{-2}, 1223562273,
                    1720907671)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-720796016, -348738648, 931540046, new byte[]{-10})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] params = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1987448022, -1745901112, new byte[]{-2}, 1223562273,
                    1720907671)) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-720796016, -348738648, 931540046, new byte[]{-10})) > 1 ? 1 : 0] = firstPart;
            StringBuilder partialBuilder = (StringBuilder) method.invoke(builder, params);
            File file = val$cacheDirFile;
            String fileValue = (String) file.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(12616658,
                    new byte[]{}, 1913891830,
                    291803981, -724907902),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-720796016, -348738648, 931540046, new byte[]{-10})) > 1 ? 1 : 0])
                    .invoke(file,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-720796016, -348738648, 931540046, new byte[]{-10})) > 1 ? 1 : 0]);
            Class partialClass = partialBuilder.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2046539455, 614344983);
            Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1987448022, -1745901112, new byte[]{-2}, 1223562273,
                    1720907671)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-720796016, -348738648, 931540046, new byte[]{-10})) > 1 ? 1 : 0] = String.class;
            Method secondMethod = partialClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondParams = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1987448022, -1745901112, new byte[]{-2}, 1223562273,
                    1720907671)) > 0 ? 1 : 0];
            // Written as <= 1 ? 0 : i with i = 1, this picks the same index as the other writes: 0
            // when the parsed number is at most 1, else 1.
            secondParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-720796016, -348738648, 931540046, new byte[]{-10})) <= 1 ? 0 : i] = fileValue;
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(partialBuilder, secondParams);
            AppLog.logDebugTagged(tag,
                    (String) fullBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(1114349024, -548084324, -1138185689,
                    new byte[]{}, -1484454465)).invoke(fullBuilder));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onSuccess() {
        // AppManager$2$1 does the reply and exit on the UI thread, reading val$cacheDirFile and
        // val$callbackId from this object.
        appManager.mHostActivity.runOnUiThread(new AppManager$2$1(this));
    }

    @Override
    public void onError(Exception e) {
        AppLog.logError(AppManager.TAG,
                XorStringDecoder.decryptBytesSeed2(1346586753,
                new byte[]{},
                2145234706), e);
        // The page gets no callback on this path, and isDoneDeletedDir stays unset.
        appManager.mHostActivity.hideProgress();
    }

    @Override
    public void onProgress(int current, int total) {}

    // Rethrows checked exceptions from the reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
