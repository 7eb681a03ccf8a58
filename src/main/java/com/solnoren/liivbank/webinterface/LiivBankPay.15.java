package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.util.Map;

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

    public void requestOrderInfoOfferVariableMpm(Bundle params, final String callbackId) {
        try {
            XorStringDecoder.decryptBytesSeed7(-1128113233, 516697128, -58626856, new byte[]{});
            XorStringDecoder.decryptBytesSeed12(-46899095, 1904732173, -2056422118, 1888168473, new byte[]{});
            Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347));
            Map<String, Object> wwctMap = createWalletCypherText(params, callbackId);

            // 요청 객체 생성
            Request request = new Request(mHostActivity, XorStringDecoder.decryptBytesSeed3(-964117895, new byte[]{}, 1392353433));

            // 요청 필드는 리플렉션으로 하나씩 설정되며, 매 호출이 새 Request를 돌려준다
            String firstValue = XorStringDecoder.decryptBytesSeed6(-763568233, 1309714169, new byte[]{});
            String bizCode = BankPay.BIZ_CODE;
            String fieldMethodName = XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279);
            Class<?>[] fieldParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 1 ? 2 : 1];
            fieldParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            fieldParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = Object.class;
            Method fieldMethod = request.getClass().getMethod(fieldMethodName, fieldParamTypes);
            Object[] fieldArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 3 ? 3 : 2];
            fieldArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = firstValue;
            fieldArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = bizCode;
            request = (Request) fieldMethod.invoke(request, fieldArgs);

            String fieldName = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733, new byte[]{});
            Object fieldValue = (String) mBankPay.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1473816558, 1205211949, 287108725, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(mBankPay, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            Class<?> requestClass = request.getClass();
            String setterName = XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279);
            Class<?>[] setterParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 3 ? 3 : 2];
            setterParamTypes[0] = String.class;
            setterParamTypes[1] = Object.class;
            request = (Request) requestClass.getMethod(setterName, setterParamTypes).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed4(1044812832, 2070537834, new byte[]{}, -2125960008);
            String mapKey = XorStringDecoder.decryptBytesSeed4(-460230441, 2090309096, new byte[]{}, 716571131);
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed4(-38021636, -1345880905, new byte[]{}, 258121952);
            mapKey = XorStringDecoder.decryptBytesSeed3(223152400, new byte[]{}, 1269246377);
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed4(-780927907, -1416509521, new byte[]{}, 1368784478);
            mapKey = XorStringDecoder.decryptBytesSeed9(new byte[]{}, -1962103060, 723071880, -1829238117, -1190469498);
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523, new byte[]{});
            mapKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774, new byte[]{});
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1858599592, 577536216);
            fieldValue = XorStringDecoder.decryptBytesSeed12(-883449201, -530140647, -1360054736, 1293694282, new byte[]{});
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed9(new byte[]{}, -532673863, -424813136, 766142370, 126742062);
            fieldValue = (String) mBankPay.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -62100817, -700067352)).invoke(mBankPay);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed7(-1539719154, 711729245, -453399806, new byte[]{});
            fieldValue = (String) Class.forName(XorStringDecoder.decryptBytesSeed12(1588258475, 101858793, 1318792793, 890272729, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(-419282783, new byte[]{}, 939895276, 1908053968), Map.class).invoke(null, wwctMap);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);
            wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1640727520, -1747522063, new byte[]{})).invoke(wwctMap);

            try {
                showProgressBar(false);

                // 요청 전문 발송
                mBankPay.send(request, new BankPay.OnResponseListner() {

                    @Override
                    public void OnResponseListner(Response response) {

                        try {
                            XorStringDecoder.decryptBytesSeed6(-1583816116, 1841151715, new byte[]{});

                            // response 로그 문자열 생성
                            StringBuilder sb = new StringBuilder();
                            String logPrefix = XorStringDecoder.decryptBytesSeed4(388921417, -1254520005, new byte[]{}, -959646906);
                            String appendName = XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{});
                            Class<?>[] appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = sb.getClass().getMethod(appendName, appendTypes);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = logPrefix;
                            sb = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                            String responseText = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1073587457, new byte[]{}, -1370053154, -328836390), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0]);
                            Class<?> builderClass = sb.getClass();
                            appendName = XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{});
                            appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = String.class;
                            appendMethod = builderClass.getMethod(appendName, appendTypes);
                            appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = responseText;
                            sb = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(sb);

                            hideProgressBar();

                            String successCode = XorStringDecoder.decryptBytesSeed10(59722427, 2079326105, new byte[]{}, 431072993, 574932387);
                            String responseCode = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1073587457, new byte[]{}, -1370053154, -328836390)).invoke(response);
                            if ((Boolean) successCode.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1456923266, -30554688, 1104527794, 2045943998, new byte[]{}), Object.class).invoke(successCode, responseCode)) {

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed10(1540601785, 1089957622, new byte[]{}, 459060591, 475193222);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, urlPrefix);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, callbackString);
                                final String url = (String) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(urlBuilder);
                                mWebView.loadUrl(url);

                                StringBuilder logBuilder = new StringBuilder();
                                String loadPrefix = XorStringDecoder.decryptBytesSeed13(1469936182, 1851512488, 964642273, new byte[]{}, -1379174528);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, loadPrefix);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, url);
                                AppLog.logDebugTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(logBuilder));
                            } else {
                                StringBuilder logBuilder = new StringBuilder();
                                String failPrefix = XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1328711420, -214438898);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, failPrefix);
                                String failCode = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1073587457, new byte[]{}, -1370053154, -328836390)).invoke(response);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, failCode);
                                String separator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1416752994, -1054402678, 1929966045);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, separator);
                                String failMessage = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed13(-1251984428, -1318192236, -72098109, new byte[]{}, -402496727)).invoke(response);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, failMessage);
                                AppLog.logInfoTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(logBuilder));

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed10(1540601785, 1089957622, new byte[]{}, 459060591, 475193222);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, urlPrefix);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, getJsonError(response)).toErrorCallbackString(callbackId);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, callbackString);
                                final String url = (String) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(urlBuilder);
                                mWebView.loadUrl(url);
                            }
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (final BankPayException e) {
                AppLog.printException(e);

                JSONObject jsonError = new JSONObject();
                try {
                    jsonError.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{}, 1533699006, -1857026867), e.getCode());
                    jsonError.put(XorStringDecoder.decryptBytesSeed9(new byte[]{}, -1317908584, 747028267, -1013133335, -1321944979), e.getMessage());
                } catch (JSONException e1) {
                    e1.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582, new byte[]{}, 1896333255, -101010905)).invoke(e1);
                }

                StringBuilder logBuilder = new StringBuilder();
                String errorPrefix = XorStringDecoder.decryptBytesSeed5(127889441, new byte[]{}, -497573523, 65670509);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, errorPrefix);
                String errorCode = (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(new byte[]{}, 1035182731, -302264831, -1169514616, 1341499718)).invoke(e);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, errorCode);
                String separator = XorStringDecoder.decryptBytesSeed11(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, separator);
                String errorMessage = (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192, new byte[]{})).invoke(e);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, errorMessage);
                AppLog.logInfoTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-676982700, -941706561, new byte[]{})).invoke(logBuilder));

                StringBuilder urlBuilder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 409123331, 1515499790, 1644499242);
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(urlBuilder, urlPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError).toErrorCallbackString(callbackId);
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(urlBuilder, callbackString);
                final String url = (String) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-676982700, -941706561, new byte[]{})).invoke(urlBuilder);
                mWebView.loadUrl(url);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
