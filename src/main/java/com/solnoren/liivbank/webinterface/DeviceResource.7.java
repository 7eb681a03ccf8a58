package com.solnoren.liivbank.webinterface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import unnamed.AppLog;
import unnamed.FileUtil2;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {

    public static final String TAG;

    /**
     * 명령요청 콜백ID
     */
    private String mCallbackId = XorStringDecoder.decodeIntIntBytes(194392204, -528056331, new byte[0]);

    /**
     * 캡처 이미지 공유
     */
    private void shareCapture(Bundle bundle, String id) {
        try {
            if (bundle != null) {
                String pathKey = XorStringDecoder.decodeIntIntBytesInt(1838736400, 1960258791, new byte[]{}, 801695835);
                Class bundleClass = bundle.getClass();
                String getterName = XorStringDecoder.decodeIntIntBytes(-484377611, 2088527654, new byte[]{});
                Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeIntIntIntIntBytes(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method getter = bundleClass.getMethod(getterName, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decodeIntIntIntIntBytes(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = pathKey;
                String imagePath = (String) getter.invoke(bundle, getterArgs);
                File dir = this.mHostActivity.getFilesDir();
                if (!(Boolean) dir.getClass()
                        .getMethod(XorStringDecoder.decodeIntBytesIntInt(1908596659, new byte[]{}, -1926159137, 946696103),
                                new Class[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])
                        .invoke(dir,
                                new Object[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])) {
                    ((Boolean) dir.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesIntIntInt(-669040722, new byte[]{}, 1710834111,
                                    199750634, 199487546),
                                    new Class[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055,
                                            1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])
                            .invoke(dir,
                                    new Object[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055,
                                            1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0]))
                            .booleanValue();
                }
                String dirPath = (String) dir.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntIntBytes(-558460430, 1226846271, 1425526132, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])
                        .invoke(dir,
                                new Object[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0]);
                StringBuilder tfileBuilder = new StringBuilder();
                StringBuilder tfileWithDir = (StringBuilder) tfileBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(tfileBuilder, dirPath);
                String separator = XorStringDecoder.decodeIntIntIntBytes(1792325677, 1418707981, -1303602885, new byte[]{});
                StringBuilder tfileWithSeparator = (StringBuilder) tfileWithDir.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(tfileWithDir, separator);
                StringBuilder tfileWithName = (StringBuilder) tfileWithSeparator.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(tfileWithSeparator, imagePath);
                String tfile = (String) tfileWithName.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                new byte[]{}, -877619751)).invoke(tfileWithName);
                File f = new File(tfile);
                if (!isWithinDirectory(dir, f) || !(Boolean) f.getClass()
                        .getMethod(XorStringDecoder.decodeIntBytesIntInt(1908596659, new byte[]{}, -1926159137, 946696103))
                        .invoke(f)) {
                    StringBuilder errorBuilder = new StringBuilder();
                    String callbackPrefix = XorStringDecoder.decodeIntBytesIntInt(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder errorWithPrefix = (StringBuilder) errorBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(errorBuilder, callbackPrefix);
                    String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                            .toErrorCallbackString(mCallbackId);
                    StringBuilder errorWithCallback = (StringBuilder) errorWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(errorWithPrefix, errorCallback);
                    this.mWebView.loadUrl((String) errorWithCallback.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(errorWithCallback));
                    return;
                }
                else {
                    if (mHostActivity == null) {
                        return;
                    }

                    StringBuilder folderBuilder = new StringBuilder();
                    File cacheDir = this.mHostActivity.getExternalCacheDir();
                    String cacheDirPath = (String) cacheDir.getClass()
                            .getMethod(XorStringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1259960338,
                                    1928783912, -413112065, 2060757861)).invoke(cacheDir);
                    StringBuilder folderWithCacheDir = (StringBuilder) folderBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(folderBuilder, cacheDirPath);
                    String folderSuffix = XorStringDecoder.decodeIntBytesIntInt(1624799258, new byte[]{}, -1905181941,
                            -1790990937);
                    StringBuilder folderWithSuffix = (StringBuilder) folderWithCacheDir.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(folderWithCacheDir, folderSuffix);
                    String folderName = (String) folderWithSuffix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(folderWithSuffix);

                    deleteTempFiles(folderName);
                    File parentFolder = new File(folderName);
                    if (!(Boolean) parentFolder.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesIntInt(1908596659, new byte[]{}, -1926159137,
                                    946696103)).invoke(parentFolder)) {
                        ((Boolean) parentFolder.getClass()
                                .getMethod(XorStringDecoder.decodeIntBytesIntIntInt(1035546028, new byte[]{}, -149192180,
                                        -606886114, -296487653)).invoke(parentFolder)).booleanValue();
                    }
                    StringBuilder destBuilder = new StringBuilder();
                    StringBuilder destWithFolder = (StringBuilder) destBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destBuilder, folderName);
                    String destSeparator = XorStringDecoder.decodeIntIntIntBytes(1792325677, 1418707981, -1303602885,
                            new byte[]{});
                    StringBuilder destWithSeparator = (StringBuilder) destWithFolder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destWithFolder, destSeparator);
                    StringBuilder destWithName = (StringBuilder) destWithSeparator.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destWithSeparator, imagePath);
                    String destSuffix = XorStringDecoder.decodeIntBytesIntIntInt(324278124, new byte[]{}, 473997497,
                            -1901182954, 545776932);
                    StringBuilder destWithSuffix = (StringBuilder) destWithName.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destWithName, destSuffix);
                    String destPath = (String) destWithSuffix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(destWithSuffix);
                    StringBuilder targetNameBuilder = new StringBuilder();
                    StringBuilder targetNameWithName = (StringBuilder) targetNameBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(targetNameBuilder, imagePath);
                    String targetSuffix = XorStringDecoder.decodeIntBytesIntIntInt(324278124, new byte[]{}, 473997497,
                            -1901182954, 545776932);
                    StringBuilder targetNameWithSuffix = (StringBuilder) targetNameWithName.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(targetNameWithName, targetSuffix);
                    FileUtil2.moveFile(dirPath, imagePath, folderName,
                            (String) targetNameWithSuffix.getClass()
                                    .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                            new byte[]{}, -877619751)).invoke(targetNameWithSuffix));
                    Intent intent = new Intent(XorStringDecoder.decodeIntIntBytes(-807672769, 1557029179,
                            new byte[]{}));
                    String intentValue = XorStringDecoder.decodeIntBytesIntInt(705532994, new byte[]{}, 737436696,
                            642998110);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(-948772146, -854314059, new byte[]{},
                                    2058553434, -914930998), String.class).invoke(intent, intentValue);
                    StringBuilder fileUriBuilder = new StringBuilder();
                    String fileUriPrefix = XorStringDecoder.decodeBytesIntInt(new byte[]{}, -177918940, 819868800);
                    StringBuilder fileUriWithPrefix = (StringBuilder) fileUriBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(fileUriBuilder, fileUriPrefix);
                    StringBuilder fileUriWithPath = (StringBuilder) fileUriWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(fileUriWithPrefix, destPath);
                    String fileUriString = (String) fileUriWithPath.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(fileUriWithPath);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        Context applicationContext = this.mHostActivity.getApplicationContext();
                        String authority = XorStringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 1531763297, 1085793551,
                                -1351270323, -880480868);
                        File destFile = new File(destPath);
                        uri = (Uri) Class.forName(XorStringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1947176263,
                                610963036, 1454948905, -703067788))
                                .getMethod(XorStringDecoder.decodeIntIntIntBytes(-1001087052, 2106325794, 1515594918,
                                        new byte[]{}),
                                        Context.class, String.class, File.class)
                                .invoke(null, applicationContext, authority, destFile);
                        intent.getClass()
                                .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(636876758, -690932320,
                                        new byte[]{}, 1192803233, 2090351865), int.class)
                                .invoke(intent, 1);
                    }
                    else {
                        uri = (Uri) Class.forName(XorStringDecoder.decodeIntBytesIntInt(-1657737156, new byte[]{},
                                -1155616396, -131777080))
                                .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(156174247, -2040415037, 1098112640,
                                        new byte[]{}, 2090536961), String.class)
                                .invoke(null, fileUriString);
                    }
                    String extraKey = XorStringDecoder.decodeIntBytesInt(-516152622, new byte[]{}, -1279246508);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1133978847, 1846411985, 776196588,
                                    new byte[]{}, -1494388343), String.class, Parcelable.class)
                            .invoke(intent, extraKey, uri);
                    String chooserTitle = XorStringDecoder.decodeIntIntBytesIntInt(-521284729, 549945541, new byte[]{},
                            -2055124695, -1737775533);
                    this.mHostActivity.startActivity((Intent) Class.forName(XorStringDecoder.decodeIntBytesIntIntInt(
                            -479423762, new byte[]{}, -1885393909, 2111135299, 912765422))
                            .getMethod(XorStringDecoder.decodeIntBytesInt(-469901740, new byte[]{}, 526713669),
                                    Intent.class, CharSequence.class)
                            .invoke(null, intent, chooserTitle));

                    StringBuilder webStrBuilder = new StringBuilder();
                    String successPrefix = XorStringDecoder.decodeIntBytesIntInt(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder webStrWithPrefix = (StringBuilder) webStrBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(webStrBuilder, successPrefix);
                    String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                            .toSuccessCallbackString(id);
                    StringBuilder webStrWithCallback = (StringBuilder) webStrWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(webStrWithPrefix, successCallback);
                    String webStr = (String) webStrWithCallback.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(webStrWithCallback);
                    StringBuilder logBuilder = new StringBuilder();
                    String logPrefix = XorStringDecoder.decodeIntBytesInt(-394562506, new byte[]{}, -1124608886);
                    StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                    StringBuilder logWithWebStr = (StringBuilder) logWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(logWithPrefix, webStr);
                    AppLog.logDebugTagged(TAG,
                            (String) logWithWebStr.getClass()
                                    .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                            new byte[]{}, -877619751)).invoke(logWithWebStr));
                    this.mWebView.loadUrl(webStr);
                }

            }
            else {
                StringBuilder errorBuilder = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decodeIntBytesIntInt(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder errorWithPrefix = (StringBuilder) errorBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(errorBuilder, callbackPrefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                        .toErrorCallbackString(mCallbackId);
                StringBuilder errorWithCallback = (StringBuilder) errorWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(errorWithPrefix, errorCallback);
                this.mWebView.loadUrl((String) errorWithCallback.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                new byte[]{}, -877619751)).invoke(errorWithCallback));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static boolean isWithinDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }
}
