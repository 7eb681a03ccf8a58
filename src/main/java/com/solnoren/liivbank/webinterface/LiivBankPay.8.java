package com.solnoren.liivbank.webinterface;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.XorStringDecoder;
import unnamed.AppLog;
import unnamed.PreferenceStore;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();

    private String mCallbackId = null;

    // Class and method names used through reflection below are decoded at runtime.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            if (resultCode != Activity.RESULT_OK) {
                CustomWebView webView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(builder, prefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        XorStringDecoder.decode(-1991175624, new byte[0], 54479113, -1003117302))
                        .toErrorCallbackString(mCallbackId);
                StringBuilder script = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(withPrefix, errorCallback);
                webView.loadUrl((String) script.getClass()
                        .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                        .invoke(script));
                return;
            }

            switch (requestCode) {
                case 700:
                    requestQrCode(intent, mCallbackId);
                    break;
                case 1004: {
                    String callbackIdKey = XorStringDecoder.decode(1584662441, -1643452245, -1502051573,
                            new byte[]{});
                    Class intentClass = intent.getClass();
                    String getterName = XorStringDecoder.decode(-2053656819, -542012130, 627034610, -1817732072,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485,
                            -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                            1283061347)) > 1 ? 1 : 0] = String.class;
                    Method getter = intentClass.getMethod(getterName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485,
                            -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                            1283061347)) > 1 ? 1 : 0] = callbackIdKey;
                    String callbackId = (String) getter.invoke(intent, args);

                    String resultDataKey = XorStringDecoder.decode(new byte[]{}, 696628569, -2071955724,
                            -418142971, -1484923439);
                    Class resultDataClass = intent.getClass();
                    String resultDataGetterName = XorStringDecoder.decode(-2053656819, -542012130, 627034610,
                            -1817732072, new byte[]{});
                    Class[] resultDataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                            -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    resultDataParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{},
                            601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                    Method resultDataGetter = resultDataClass.getMethod(resultDataGetterName, resultDataParamTypes);
                    Object[] resultDataArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681,
                            -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    resultDataArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                            1283061347)) > 1 ? 1 : 0] = resultDataKey;
                    String resultData = (String) resultDataGetter.invoke(intent, resultDataArgs);

                    String resultCodeKey = XorStringDecoder.decode(2000149129,
                            new byte[]{},
                            722276437);
                    Class resultCodeClass = intent.getClass();
                    String resultCodeGetterName = XorStringDecoder.decode(-2053656819, -542012130, 627034610,
                            -1817732072, new byte[]{});
                    Class[] resultCodeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                            -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    resultCodeParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{},
                            601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                    String strResultCode = (String) resultCodeClass.getMethod(resultCodeGetterName,
                            resultCodeParamTypes).invoke(intent, resultCodeKey);

                    String urlKey = XorStringDecoder.decode(new byte[]{}, 697924935,
                            -335570128);
                    String strUrl = (String) intent.getClass()
                            .getMethod(XorStringDecoder.decode(-2053656819, -542012130, 627034610, -1817732072,
                            new byte[]{}),
                            String.class).invoke(intent, urlKey);

                    StringBuilder callbackIdLog = new StringBuilder();
                    String callbackIdLabel = XorStringDecoder.decode(-880315589, 1703145590,
                            new byte[]{});
                    StringBuilder callbackIdLabeled = (StringBuilder) callbackIdLog.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(callbackIdLog, callbackIdLabel);
                    StringBuilder callbackIdLine = (StringBuilder) callbackIdLabeled.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(callbackIdLabeled, callbackId);
                    AppLog.logInfo(TAG,
                            (String) callbackIdLine.getClass()
                            .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                            .invoke(callbackIdLine));

                    StringBuilder resultDataLog = new StringBuilder();
                    String resultDataLabel = XorStringDecoder.decode(-1198724126, 704666067,
                            new byte[]{}, -1194679151);
                    StringBuilder resultDataLabeled = (StringBuilder) resultDataLog.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultDataLog, resultDataLabel);
                    StringBuilder resultDataLine = (StringBuilder) resultDataLabeled.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultDataLabeled, resultData);
                    AppLog.logInfo(TAG,
                            (String) resultDataLine.getClass()
                            .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                            .invoke(resultDataLine));

                    StringBuilder resultCodeLog = new StringBuilder();
                    String resultCodeLabel = XorStringDecoder.decode(-618728976,
                            new byte[]{}, -1823937677,
                            216507474);
                    StringBuilder resultCodeLabeled = (StringBuilder) resultCodeLog.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultCodeLog, resultCodeLabel);
                    StringBuilder resultCodeLine = (StringBuilder) resultCodeLabeled.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultCodeLabeled, strResultCode);
                    AppLog.logInfo(TAG,
                            (String) resultCodeLine.getClass()
                            .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                            .invoke(resultCodeLine));

                    String firstPageCode = XorStringDecoder.decode(-447206679, 1648222128, new byte[]{},
                            -98158452, -1296119061);
                    CommonActivity hostActivity;
                    String pageTarget;
                    if ((Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1688667395, 1889357798,
                            379444329, -256066945))
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1250571363, 1915872931),
                            CharSequence.class, CharSequence.class).invoke(null, strResultCode, firstPageCode)) {
                        hostActivity = this.mHostActivity;
                        pageTarget = XorStringDecoder.decode(new byte[]{}, 968968487, -15080019);
                    } else {
                        String secondPageCode = XorStringDecoder.decode(new byte[]{}, 621292009, -1870857946,
                                1320264250, 1657300538);
                        if (!(Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1688667395,
                                1889357798, 379444329, -256066945))
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1250571363, 1915872931),
                                CharSequence.class, CharSequence.class).invoke(null, strResultCode, secondPageCode)) {
                            String readyUrl = XorStringDecoder.decode(98726203, new byte[]{}, -333127923,
                                    -1477905427);
                            if ((Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1688667395,
                                    1889357798, 379444329, -256066945))
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1250571363, 1915872931),
                                    CharSequence.class, CharSequence.class).invoke(null, strUrl, readyUrl)) {
                                this.mHostActivity.onCommonReady();
                                return;
                            }
                            this.mHostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String data = resultData;
                                        Class<?> checkClass = Class.forName(XorStringDecoder.decode(-1884117763,
                                                -340614663, new byte[]{}));
                                        String checkName = XorStringDecoder.decode(-201951751, new byte[]{},
                                                -1492489344, -1811560671, 1857402608);
                                        Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        checkParamTypes[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0]
                                                = CharSequence.class;
                                        Method checkMethod = checkClass.getMethod(checkName, checkParamTypes);
                                        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        checkArgs[Integer.parseInt(XorStringDecoder.decode(1806841283, 1512469408,
                                                new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0] = data;
                                        // The result data is parsed as JSON only when the check above returns false.
                                        JSONObject resultJson;
                                        if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
                                            try {
                                                resultJson = new JSONObject(resultData);
                                            } catch (JSONException ex) {
                                                ex.getClass()
                                                        .getMethod(XorStringDecoder.decode(-99723390, 56684929,
                                                        new byte[]{}),
                                                        new Class[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                        1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0])
                                                        .invoke(ex,
                                                        new Object[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                        1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0]);
                                                resultJson = null;
                                            }
                                        } else {
                                            resultJson = null;
                                        }
                                        CustomWebView webView = LiivBankPay.this.mWebView;
                                        StringBuilder callbackBuilder = new StringBuilder();
                                        String prefix = XorStringDecoder.decode(351704087,
                                                new byte[]{},
                                                -1370549960);
                                        Class builderClass = callbackBuilder.getClass();
                                        String appendName = XorStringDecoder.decode(-2042318862, 1401387483,
                                                new byte[]{}, -1201397845, 343939924);
                                        Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        appendParamTypes[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0]
                                                = String.class;
                                        Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
                                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        appendArgs[Integer.parseInt(XorStringDecoder.decode(1806841283, 1512469408,
                                                new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0] = prefix;
                                        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(callbackBuilder,
                                                appendArgs);
                                        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                                                resultJson).toSuccessCallbackString(callbackId);
                                        StringBuilder script = (StringBuilder) withPrefix.getClass()
                                                .getMethod(XorStringDecoder.decode(-2042318862, 1401387483,
                                                new byte[]{}, -1201397845, 343939924),
                                                String.class).invoke(withPrefix, successCallback);
                                        webView.loadUrl((String) script.getClass()
                                                .getMethod(XorStringDecoder.decode(-253154087, -1550021393,
                                                -918924549, -1337166599, new byte[]{})).invoke(script));
                                    } catch (Throwable undeclared$) {
                                        throw rethrow$(undeclared$);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            return;
                        }
                        hostActivity = this.mHostActivity;
                        pageTarget = XorStringDecoder.decode(739057774, -308871222, new byte[]{});
                    }
                    hostActivity.openPageClearingFlag(pageTarget, null, null, null);
                    break;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResponseError(String statusCode, JSONObject errorJson, String callbackId) {
    }

    public void openAppToAppWithURL(Bundle parameters, String callbackId) {
        try {
            int isSuccess = Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                    1283061347)) > 1 ? 1 : 0;
            try {
                String appToAppURL = parameters.getString(XorStringDecoder.decode(121073611,
                        new byte[]{}, -1531604721, -1547781679, 950316365));
                if ((appToAppURL == null) || (appToAppURL.length() == 0)) {
                    PreferenceStore pref = PreferenceStore.getInstance(mHostActivity);
                    appToAppURL = pref.getString(PreferenceStore.SettingsKey.APP_TO_APP_URL);
                }

                if ((appToAppURL != null) && (0 < appToAppURL.length())) {
                    Intent intent = new Intent();
                    intent.setAction(XorStringDecoder.decode(-841943028,
                            new byte[]{}, -1170271036, -780281938));
                    Uri uri = Uri.parse(appToAppURL);
                    intent.setData(uri);
                    mHostActivity.startActivity(intent);
                    isSuccess = Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167,
                            new byte[]{})) <= 0 ? 0 : 1;
                }
            } catch (Exception ex) {
                ex.getClass()
                        .getMethod(XorStringDecoder.decode(-439167739, -958122582,
                        new byte[]{}, 1896333255,
                        -101010905),
                        new Class[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0]);
                isSuccess = Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) <= 1 ? 0 : 1;
            }

            if (isSuccess != 0) {
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347);
                Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                        -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                appendParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485,
                        -2141535167, new byte[]{})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, new JSONObject())
                        .toSuccessCallbackString(callbackId);
                Class withPrefixClass = withPrefix.getClass();
                String secondAppendName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                        -1350832814, -820437347);
                Class[] secondAppendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                        -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                secondAppendParamTypes[0] = String.class;
                StringBuilder scriptBuilder = (StringBuilder) withPrefixClass.getMethod(secondAppendName,
                        secondAppendParamTypes).invoke(withPrefix, successCallback);
                String script = (String) scriptBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                        .invoke(scriptBuilder);
                mWebView.loadUrl(script);
                PreferenceStore pref = PreferenceStore.getInstance(mHostActivity);
                pref.putString(PreferenceStore.SettingsKey.APP_TO_APP_URL, null);

                return;
            } else {
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(builder, prefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, new JSONObject())
                        .toErrorCallbackString(callbackId);
                StringBuilder scriptBuilder = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(withPrefix, errorCallback);
                String script = (String) scriptBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                        .invoke(scriptBuilder);
                mWebView.loadUrl(script);
                mHostActivity.onCommonReady();
                PreferenceStore pref = PreferenceStore.getInstance(mHostActivity);
                pref.putString(PreferenceStore.SettingsKey.APP_TO_APP_URL, null);
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
