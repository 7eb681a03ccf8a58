package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.view.CustomWebView;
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

	/*
	 * Builds a BankPay request from the bundle, sends it and reports the
	 * success or error result back to the web view through the callback.
	 */
    public void request400100(Bundle args, final String callbackId) {
        try {
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1772208539, -157800898);
            Class builderClass = logBuilder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347);
            Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(logBuilder, prefixArgs);

            Class prefixedClass = withPrefix.getClass();
            String appendIdName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347);
            Class[] idTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            idTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendId = prefixedClass.getMethod(appendIdName, idTypes);
            Object[] idArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            idArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = callbackId;
            StringBuilder withCallbackId = (StringBuilder) appendId.invoke(withPrefix, idArgs);

            String separator = XorStringDecoder.decryptBytesSeed10(-271711607, 446336101, new byte[] {}, -295222212, -854812394);
            Class withIdClass = withCallbackId.getClass();
            String appendSeparatorName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347);
            Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSeparator = (StringBuilder) withIdClass.getMethod(appendSeparatorName, separatorTypes).invoke(withCallbackId, separator);

            String dataKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 2144028490, 801142578);
            String data = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, dataKey);
            String target = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1553103948, 875466773, 1366210504, 58878105);
            String replacement = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            String cleanedData = (String) data.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-766573465, new byte[] {}, 266894232, -1060905125, 55362502), CharSequence.class, CharSequence.class)
                    .invoke(data, target, replacement);
            StringBuilder logMessage = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                    .invoke(withSeparator, cleanedData);
            AppLog.logDebugTagged(logTag,
                    (String) logMessage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[] {}))
                    .invoke(logMessage));

            Request request = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed11(-760233358, 513523185, 1462666270, new byte[] {}, -21230308));
            String bizCodeKey = XorStringDecoder.decryptBytesSeed3(-763568233, 1309714169, new byte[] {});
            String bizCode = BankPay.BIZ_CODE;
            Request withBizCode = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(request, bizCodeKey, bizCode);
            String bankPayKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733, new byte[] {});
            BankPay bankPay = LiivBankPay.mBankPay;
            String bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1473816558, 1205211949, 287108725, new byte[] {}))
                    .invoke(bankPay);
            Request withBankPayValue = (Request) withBizCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withBizCode, bankPayKey, bankPayValue);
            String forwardedKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523, new byte[] {});
            String forwardedLookupKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523, new byte[] {});
            String forwardedValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, forwardedLookupKey);
            Request withForwarded = (Request) withBankPayValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withBankPayValue, forwardedKey, forwardedValue);
            String requestDataKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 2144028490, 801142578);
            String dataLookupKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 2144028490, 801142578);
            String requestData = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, dataLookupKey);
            String dataTarget = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1553103948, 875466773, 1366210504, 58878105);
            String dataReplacement = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            String cleanedRequestData = (String) requestData.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-766573465, new byte[] {}, 266894232, -1060905125, 55362502), CharSequence.class, CharSequence.class)
                    .invoke(requestData, dataTarget, dataReplacement);
            Request withData = (Request) withForwarded.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withForwarded, requestDataKey, cleanedRequestData);
            String extraKey = XorStringDecoder.decryptBytesSeed6(-355555345, 1399834007, new byte[] {}, 1202488079);
            String extraLookupKey = XorStringDecoder.decryptBytesSeed6(-355555345, 1399834007, new byte[] {}, 1202488079);
            String extraValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, extraLookupKey);
            Request kftcRequest = (Request) withData.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withData, extraKey, extraValue);

            try {
                mHostActivity.showProgress(false);
                mBankPay.send(kftcRequest, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            mHostActivity.hideProgress();
                            String okCode = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1597337794, 1765817321, -852224161);
                            String responseCode = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed11(768345468, 1873928293, 2033048983, new byte[] {}, -814899376),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255,
                                    -1299390811, 1172766540)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255,
                                    -1299390811, 1172766540)) > 1 ? 1 : 0]);
                            Class okCodeClass = okCode.getClass();
                            String compareName = XorStringDecoder.decryptBytesSeed5(1110989621, new byte[] {}, 1595643681, -1735115282);
                            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {}, 2068968634,
                                    259264959)) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                    1172766540)) > 1 ? 1 : 0] = Object.class;
                            Method compareMethod = okCodeClass.getMethod(compareName, compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {}, 2068968634,
                                    259264959)) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                    1172766540)) > 1 ? 1 : 0] = responseCode;

                            final WebinterfaceResult webinterfaceResult;
                            String callbackUrl;
                            CustomWebView view;
                            if ((Boolean) compareMethod.invoke(okCode, compareArgs)) {
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed6(1786457260, -1445226067, new byte[] {}, -214469756);
                                Class builderClass = logBuilder.getClass();
                                String appendName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421);
                                Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {},
                                        2068968634, 259264959)) > 0 ? 1 : 0];
                                prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                        1172766540)) > 1 ? 1 : 0] = String.class;
                                Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
                                Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {},
                                        2068968634, 259264959)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                        1172766540)) > 1 ? 1 : 0] = logPrefix;
                                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(logBuilder, prefixArgs);
                                String responseText = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(response);
                                StringBuilder logMessage = (StringBuilder) withPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withPrefix, responseText);
                                AppLog.logDebugTagged(logTag,
                                        (String) logMessage.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(logMessage));

                                String code = XorStringDecoder.decryptBytesSeed3(-1097156798, -2071374651, new byte[0]);
                                String codeKey = XorStringDecoder.decryptBytesSeed5(-999248370, new byte[] {}, -194098044, -1277194574);
                                if ((Boolean) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1962165172, new byte[] {}, 994202858, 2013824764,
                                        -1040029445), String.class).invoke(response, codeKey)) {
                                    String codeLookupKey = XorStringDecoder.decryptBytesSeed5(-999248370, new byte[] {}, -194098044, -1277194574);
                                    Object obj = response.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 319394659, -57118363,
                                            280265122, -310708923), String.class).invoke(response, codeLookupKey);
                                    code = (String) obj.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                            .invoke(obj);
                                }

                                String message = XorStringDecoder.decryptBytesSeed3(-1097156798, -2071374651, new byte[0]);
                                String messageKey = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1942452177, -1313841076, -264698185);
                                if ((Boolean) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1962165172, new byte[] {}, 994202858, 2013824764,
                                        -1040029445), String.class).invoke(response, messageKey)) {
                                    String messageLookupKey = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1942452177, -1313841076, -264698185);
                                    Object obj = response.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 319394659, -57118363,
                                            280265122, -310708923), String.class).invoke(response, messageLookupKey);
                                    message = (String) obj.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                            .invoke(obj);
                                }

                                JSONObject userInfo = new JSONObject();
                                try {
                                    userInfo.put(XorStringDecoder.decryptBytesSeed5(-999248370, new byte[] {}, -194098044, -1277194574), code);
                                    userInfo.put(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1942452177, -1313841076, -264698185), message);
                                } catch (JSONException e) {
                                    AppLog.printException(e);
                                }

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-908644035, new byte[] {}, -1670997128, -2139212558);
                                StringBuilder withUrlPrefix = (StringBuilder) urlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(urlBuilder, urlPrefix);
                                webinterfaceResult = new WebinterfaceResult(WebinterfaceResult.$Status.OK, userInfo);
                                String callbackString = webinterfaceResult.toSuccessCallbackString(callbackId);
                                StringBuilder fullUrl = (StringBuilder) withUrlPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withUrlPrefix, callbackString);
                                callbackUrl = (String) fullUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(fullUrl);
                                view = mWebView;
                            } else {
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed10(333714415, 754284592, new byte[] {}, 1322863412, 840188934);
                                StringBuilder withPrefix = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(logBuilder, logPrefix);
                                String failedCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed11(768345468, 1873928293, 2033048983, new byte[] {}, -814899376))
                                        .invoke(response);
                                StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withPrefix, failedCode);
                                String logSeparator = XorStringDecoder.decryptBytesSeed12(-431218581, 664509354, 1047857001, 1010890421, new byte[] {});
                                StringBuilder withSeparator = (StringBuilder) withCode.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withCode, logSeparator);
                                String failedMessage = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed6(-179571386, 1067938130, new byte[] {}, -1077358301))
                                        .invoke(response);
                                StringBuilder logMessage = (StringBuilder) withSeparator.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withSeparator, failedMessage);
                                AppLog.logInfo((String) logMessage.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(logMessage));

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-908644035, new byte[] {}, -1670997128, -2139212558);
                                StringBuilder withUrlPrefix = (StringBuilder) urlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(urlBuilder, urlPrefix);
                                webinterfaceResult = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, getJsonError(response));
                                String callbackString = webinterfaceResult.toErrorCallbackString(callbackId);
                                StringBuilder fullUrl = (StringBuilder) withUrlPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withUrlPrefix, callbackString);
                                callbackUrl = (String) fullUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(fullUrl);
                                view = mWebView;
                            }
                            view.loadUrl(callbackUrl);
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            catch(BankPayException e)
            {
                AppLog.printException(e);

                JSONObject output = new JSONObject();
                try {
                    output.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[] {}, 1533699006, -1857026867), e.getCode());
                    output.put(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1317908584, 747028267, -1013133335, -1321944979), e.getMessage());
                } catch (JSONException je) {
                    je.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582, new byte[] {}, 1896333255, -101010905)).invoke(je);
                }

                String errorTag = TAG;
                StringBuilder errorLog = new StringBuilder();
                String errorPrefix = XorStringDecoder.decryptBytesSeed2(-842037061, 1521345999, 407344441, new byte[] {});
                StringBuilder withErrorPrefix = (StringBuilder) errorLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(errorLog, errorPrefix);
                String errorCode = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1035182731, -302264831, -1169514616, 1341499718))
                        .invoke(e);
                StringBuilder withErrorCode = (StringBuilder) withErrorPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withErrorPrefix, errorCode);
                String errorSeparator = XorStringDecoder.decryptBytesSeed9(-300398770, new byte[] {}, -1559183058, 515848717, -1484619044);
                StringBuilder withErrorSeparator = (StringBuilder) withErrorCode.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withErrorCode, errorSeparator);
                String errorMessage = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1298094513, -1904990332, -2133647192, new byte[] {}))
                        .invoke(e);
                StringBuilder errorMessageLog = (StringBuilder) withErrorSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withErrorSeparator, errorMessage);
                AppLog.logInfoTagged(errorTag,
                        (String) errorMessageLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[] {}))
                        .invoke(errorMessageLog));

                StringBuilder urlBuilder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 409123331, 1515499790, 1644499242);
                StringBuilder withUrlPrefix = (StringBuilder) urlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(urlBuilder, urlPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, output)
                        .toErrorCallbackString(callbackId);
                StringBuilder fullUrl = (StringBuilder) withUrlPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withUrlPrefix, callbackString);
                String callbackUrl = (String) fullUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[] {}))
                        .invoke(fullUrl);
                mWebView.loadUrl(callbackUrl);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
