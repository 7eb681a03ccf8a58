package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Request;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();

    private static final BankPay mBankPay = BankPay.getInstance();

    /**
     * QR코드 주문 정보 결과 조회
     * @param params : Bundle
     * @param cbId : Callback Function Id
     */
    public void requestQrcodeOrderResultCpm(Bundle params, String cbId) {
        try {
            String firstParamKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            Class firstBundleClass = params.getClass();
            String firstGetterName = XorStringDecoder.decryptBytesSeed4(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] firstGetterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            firstGetterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method firstGetter = firstBundleClass.getMethod(firstGetterName, firstGetterParamTypes);
            Object[] firstGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            firstGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = firstParamKey;
            String firstParamValue = (String) firstGetter.invoke(params, firstGetterArgs);

            String secondParamKey = XorStringDecoder.decryptBytesSeed6(1044812832, 2070537834, new byte[]{}, -2125960008);
            Class secondBundleClass = params.getClass();
            String secondGetterName = XorStringDecoder.decryptBytesSeed4(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] secondGetterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            secondGetterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method secondGetter = secondBundleClass.getMethod(secondGetterName, secondGetterParamTypes);
            Object[] secondGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            secondGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = secondParamKey;
            String secondParamValue = (String) secondGetter.invoke(params, secondGetterArgs);

            String firstLogTag = TAG;
            StringBuilder firstLogBuilder = new StringBuilder();
            String firstLogPrefix = XorStringDecoder.decryptBytesSeed5(-2014686153,
                    new byte[]{},
                    -1259659946, 119999119);
            Class firstLogBuilderClass = firstLogBuilder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder firstPrefixedLog = (StringBuilder) firstLogBuilderClass.getMethod(appendName, appendParamTypes).invoke(firstLogBuilder, firstLogPrefix);
            StringBuilder firstFullLog = (StringBuilder) firstPrefixedLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(firstPrefixedLog, firstParamValue);
            AppLog.logVerboseTagged(firstLogTag,
                    (String) firstFullLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                    .invoke(firstFullLog));

            String secondLogTag = TAG;
            StringBuilder secondLogBuilder = new StringBuilder();
            String secondLogPrefix = XorStringDecoder.decryptBytesSeed7(372735473, 1141689036, -1596305845,
                    new byte[]{});
            StringBuilder secondPrefixedLog = (StringBuilder) secondLogBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(secondLogBuilder, secondLogPrefix);
            StringBuilder secondFullLog = (StringBuilder) secondPrefixedLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(secondPrefixedLog, secondParamValue);
            AppLog.logVerboseTagged(secondLogTag,
                    (String) secondFullLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                    .invoke(secondFullLog));

            Request request = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed11(1119212985, 1666086370, 287933103, new byte[]{}, 1461965861));
            String bizCodeKey = XorStringDecoder.decryptBytesSeed3(-763568233, 1309714169, new byte[]{});
            String bizCode = BankPay.BIZ_CODE;
            Request requestWithBizCode = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, bizCodeKey, bizCode);
            String bankPayValueKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            String bankPayValue = (String) mBankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(mBankPay);
            Request requestWithBankPayValue = (Request) requestWithBizCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(requestWithBizCode, bankPayValueKey, bankPayValue);
            String firstRequestKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            Request requestWithFirstParam = (Request) requestWithBankPayValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(requestWithBankPayValue, firstRequestKey, firstParamValue);
            String secondRequestKey = XorStringDecoder.decryptBytesSeed6(1044812832, 2070537834, new byte[]{},
                    -2125960008);
            Request requestWithSecondParam = (Request) requestWithFirstParam.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(requestWithFirstParam, secondRequestKey, secondParamValue);
            try {
                mHostActivity.showLoadingProgress();
                mBankPay.send(requestWithSecondParam, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            LiivBankPay.this.mHostActivity.hideLoadingProgress();
                            JSONObject jsonResult = new JSONObject();
                            String successCode = XorStringDecoder.decryptBytesSeed5(1770638880, new byte[]{}, -1180889943, 1554652728);
                            String resultCode = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1061628933, 705265313),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698,
                                    new byte[]{}, 982621656)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698,
                                    new byte[]{}, 982621656)) > 1 ? 1 : 0]);
                            Class successCodeClass = successCode.getClass();
                            String equalsName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -542172145, -913165450);
                            Class[] equalsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010)) > 0
                                    ? 1 : 0];
                            equalsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{}, 982621656))
                                    > 1 ? 1 : 0] = Object.class;
                            Method equalsMethod = successCodeClass.getMethod(equalsName, equalsParamTypes);
                            Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010))
                                    > 0 ? 1 : 0];
                            equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{}, 982621656))
                                    > 1 ? 1 : 0] = resultCode;
                            if ((Boolean) equalsMethod.invoke(successCode, equalsArgs)) {
                                try {
                                    AppLog.logDebugTagged(LiivBankPay.TAG,
                                            XorStringDecoder.decryptBytesSeed5(1636162711, new byte[]{},
                                            -1704175110, -547357755) + response.get(XorStringDecoder.decryptBytesSeed4(-90824915, -2070224596,
                                            new byte[]{}, 2067434318, 741973486))
                                            + XorStringDecoder.decryptBytesSeed4(-1315902929, -2095908725,
                                            new byte[]{},
                                            28620624, 747656928) + response.get(XorStringDecoder.decryptBytesSeed3(947496111, 1959717135,
                                            new byte[]{})));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed4(-90824915, -2070224596,
                                            new byte[]{}, 2067434318, 741973486),
                                            response.get(XorStringDecoder.decryptBytesSeed4(-90824915, -2070224596,
                                            new byte[]{}, 2067434318, 741973486)));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed3(947496111, 1959717135,
                                            new byte[]{}),
                                            response.get(XorStringDecoder.decryptBytesSeed3(947496111, 1959717135,
                                            new byte[]{})));
                                } catch (JSONException jsonException) {
                                    AppLog.printException(jsonException);
                                }
                                StringBuilder callbackBuilder = new StringBuilder();
                                String scriptPrefix = XorStringDecoder.decryptBytesSeed9(337403364,
                                        new byte[]{}, 139877195);
                                Class callbackBuilderClass = callbackBuilder.getClass();
                                String appendName = XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423, new byte[]{});
                                Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010))
                                        > 0 ? 1 : 0];
                                appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{},
                                        982621656)) > 1 ? 1 : 0] = String.class;
                                Method appendMethod = callbackBuilderClass.getMethod(appendName, appendParamTypes);
                                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010))
                                        > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{},
                                        982621656)) > 1 ? 1 : 0] = scriptPrefix;
                                StringBuilder prefixedCallback = (StringBuilder) appendMethod.invoke(callbackBuilder, appendArgs);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonResult)
                                        .toSuccessCallbackString(cbId);
                                StringBuilder fullCallback = (StringBuilder) prefixedCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedCallback, callbackString);
                                String url = (String) fullCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullCallback);
                                LiivBankPay.this.mWebView.loadUrl(url);
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 308016371, 979653796, 1337237394);
                                StringBuilder prefixedLog = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logBuilder, logPrefix);
                                StringBuilder fullLog = (StringBuilder) prefixedLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedLog, url);
                                AppLog.logDebugTagged(logTag,
                                        (String) fullLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullLog));
                            } else {
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed7(212929576, -1218462021, 2128912379,
                                        new byte[]{});
                                StringBuilder prefixedLog = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logBuilder, logPrefix);
                                String failedCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1061628933,
                                        705265313)).invoke(response);
                                StringBuilder logWithCode = (StringBuilder) prefixedLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedLog, failedCode);
                                String separator = XorStringDecoder.decryptBytesSeed3(343448306, 701636532, new byte[]{});
                                StringBuilder logWithSeparator = (StringBuilder) logWithCode.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logWithCode, separator);
                                String failedMessage = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2130066590,
                                        new byte[]{}, -1035313086,
                                        -1528570435)).invoke(response);
                                StringBuilder fullLog = (StringBuilder) logWithSeparator.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logWithSeparator, failedMessage);
                                AppLog.logInfoTagged(logTag,
                                        (String) fullLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullLog));
                                StringBuilder callbackBuilder = new StringBuilder();
                                String scriptPrefix = XorStringDecoder.decryptBytesSeed9(337403364,
                                        new byte[]{}, 139877195);
                                StringBuilder prefixedCallback = (StringBuilder) callbackBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(callbackBuilder, scriptPrefix);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError(response)).toErrorCallbackString(cbId);
                                StringBuilder fullCallback = (StringBuilder) prefixedCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedCallback, callbackString);
                                String url2 = (String) fullCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullCallback);

                                // 결과 전달
                                LiivBankPay.this.mWebView.loadUrl(url2);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow$(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (BankPayException exception) {
                AppLog.printException(exception);
                JSONObject jsonError = new JSONObject();
                try {
                    jsonError.put(XorStringDecoder.decryptBytesSeed4(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), exception.getCode());
                    jsonError.put(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), exception.getMessage());
                } catch (JSONException jsonException) {
                    jsonException.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(jsonException);
                }
                String logTag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed9(-2100923327,
                        new byte[]{}, 1965166371);
                StringBuilder prefixedLog = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logBuilder, logPrefix);
                String firstExceptionValue = (String) exception.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(exception);
                StringBuilder logWithFirstValue = (StringBuilder) prefixedLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedLog, firstExceptionValue);
                String separator = XorStringDecoder.decryptBytesSeed10(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder logWithSeparator = (StringBuilder) logWithFirstValue.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logWithFirstValue, separator);
                String secondExceptionValue = (String) exception.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(exception);
                StringBuilder fullLog = (StringBuilder) logWithSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logWithSeparator, secondExceptionValue);
                AppLog.logInfoTagged(logTag,
                        (String) fullLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullLog));
                StringBuilder callbackBuilder = new StringBuilder();
                String scriptPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder prefixedCallback = (StringBuilder) callbackBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(callbackBuilder, scriptPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError)
                        .toErrorCallbackString(cbId);
                StringBuilder fullCallback = (StringBuilder) prefixedCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedCallback, callbackString);
                String url = (String) fullCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullCallback);
                mWebView.loadUrl(url);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void updateContents(Bundle data) {
    }

}
