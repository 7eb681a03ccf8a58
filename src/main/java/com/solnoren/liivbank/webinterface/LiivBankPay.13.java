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
import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

/**
 * BankPay 연동 JS interface 를 구현한 Class입니다.
 */
public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    private static final String TAG = LiivBankPay.class.getSimpleName();

    /**
     * BankPay 전역 인스턴스
     */
    private static final BankPay mBankPay = BankPay.getInstance();

    /**
     * 바코드 주문 요청 결과를 BankPay 로 전송하고, 응답을 JS callback 으로 전달합니다.
     * @param bundle 요청 파라미터
     * @param callbackId JS callback 식별자
     */
    public void requestBarcodeOrderResult(Bundle bundle, String callbackId) {
        try {
            String paramKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            Class bundleClass = bundle.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = paramKey;
            String mLiivBankPayVerify = (String) getter.invoke(bundle, getterArgs);
            String tag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed5(-2014686153,
                    new byte[]{},
                    -1259659946, 119999119);
            Class logBuilderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = logBuilderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedLog = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
            Class prefixedLogClass = prefixedLog.getClass();
            String nextMethodName = XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] nextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            nextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder fullLog = (StringBuilder) prefixedLogClass.getMethod(nextMethodName, nextTypes).invoke(prefixedLog, mLiivBankPayVerify);
            AppLog.logVerboseTagged(tag,
                    (String) fullLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                    .invoke(fullLog));

            // 조회한 값이 기대한 형식(20)이 아니면 요청하지 않습니다.
            if (((Integer) mLiivBankPayVerify.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 874862494, -214126611)).invoke(mLiivBankPayVerify))
                    .intValue() != 20) {
                AppLog.logInfoTagged(TAG,
                        XorStringDecoder.decryptBytesSeed10(-245931750, -976080025,
                        new byte[]{},
                        291700506, 911544521));
                return;
            }

            Request req = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed7(1340391196, -307186850, 993435882, new byte[]{}));
            String bizCodeKey = XorStringDecoder.decryptBytesSeed3(-763568233, 1309714169, new byte[]{});
            BankPay bankPay = LiivBankPay.mBankPay;
            String bizCode = BankPay.BIZ_CODE;
            req = (Request) req.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(req, bizCodeKey, bizCode);
            String bankPayValueKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            BankPay bankPayInstance = LiivBankPay.mBankPay;
            String bankPayValue = (String) bankPayInstance.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPayInstance);
            req = (Request) req.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(req, bankPayValueKey, bankPayValue);
            String verifyKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            req = (Request) req.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(req, verifyKey, mLiivBankPayVerify);

            try {
                mHostActivity.showProgress();

                LiivBankPay.mBankPay.send(req, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response kftcResponse) {
                        try {
                            LiivBankPay.this.mHostActivity.hideProgress();

                            JSONObject jsonResult = new JSONObject();
                            String successCode = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1117191701, 991842521, -824549645,
                                    -1944079705);
                            String resultCode = (String) kftcResponse.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(-402368676, new byte[]{}, 552519875,
                                    -419262238),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875,
                                    1694810795)) > 1 ? 1 : 0])
                                    .invoke(kftcResponse,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875,
                                    1694810795)) > 1 ? 1 : 0]);
                            Class successCodeClass = successCode.getClass();
                            String compareName = XorStringDecoder.decryptBytesSeed5(-687518426, new byte[]{}, -286227422,
                                    -14910458);
                            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{}, 1863248236,
                                    1508323115, 794643816)) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1 : 0] = Object.class;
                            Method compare = successCodeClass.getMethod(compareName, compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{}, 1863248236,
                                    1508323115, 794643816)) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1 : 0] = resultCode;
                            if ((Boolean) compare.invoke(successCode, compareArgs)) {
                                // 응답이 정상적으로 수신됨을 의미 합니다.

                                try {
                                    AppLog.logDebugTagged(LiivBankPay.TAG,
                                            XorStringDecoder.decryptBytesSeed2(1924878111, new byte[]{},
                                            1257100170, -879490956, -777536174) + kftcResponse.get(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 423106831, 726751925, 744438601, -1960599132))
                                            + XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1357281674, -2043050113, 443033563)
                                            + kftcResponse.get(XorStringDecoder.decryptBytesSeed5(1637100052,
                                            new byte[]{}, -1883100898,
                                            1462446894)));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 423106831, 726751925,
                                            744438601, -1960599132),
                                            kftcResponse.get(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 423106831,
                                            726751925, 744438601, -1960599132)));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed5(1637100052,
                                            new byte[]{}, -1883100898,
                                            1462446894),
                                            kftcResponse.get(XorStringDecoder.decryptBytesSeed5(1637100052,
                                            new byte[]{}, -1883100898,
                                            1462446894)));

                                    // 응답에 값이 없으면 기본 키로 조회한 값을 넣습니다.
                                    String firstKey;
                                    Object firstValue;
                                    if (kftcResponse.has(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177))) {
                                        firstKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177);
                                        firstValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177));
                                    } else {
                                        firstKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177);
                                        firstValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]));
                                    }
                                    jsonResult.put(firstKey, firstValue);
                                    String secondKey;
                                    Object secondValue;
                                    if (kftcResponse.has(XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665))) {
                                        secondKey = XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665);
                                        secondValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665));
                                    } else {
                                        secondKey = XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665);
                                        secondValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]));
                                    }
                                    jsonResult.put(secondKey, secondValue);
                                    String thirdKey;
                                    Object thirdValue;
                                    if (kftcResponse.has(XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                            new byte[]{},
                                            437075500))) {
                                        thirdKey = XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                                new byte[]{}, 437075500);
                                        thirdValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                                new byte[]{}, 437075500));
                                    } else {
                                        thirdKey = XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                                new byte[]{}, 437075500);
                                        thirdValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]));
                                    }
                                    jsonResult.put(thirdKey, thirdValue);
                                } catch (JSONException e) {
                                    AppLog.printException(e);
                                }

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed12(214871128, -886428654, -937741813, -567554854,
                                        new byte[]{});
                                Class urlBuilderClass = urlBuilder.getClass();
                                String urlMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265, -761749761,
                                        -1741433969, 449550941);
                                Class[] urlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{},
                                        1863248236, 1508323115, 794643816)) > 0 ? 1 : 0];
                                urlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1
                                        : 0] = String.class;
                                Method urlMethod = urlBuilderClass.getMethod(urlMethodName, urlTypes);
                                Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{},
                                        1863248236, 1508323115, 794643816)) > 0 ? 1 : 0];
                                urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1
                                        : 0] = urlPrefix;
                                StringBuilder prefixedUrl = (StringBuilder) urlMethod.invoke(urlBuilder, urlArgs);
                                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonResult)
                                        .toSuccessCallbackString(callbackId);
                                StringBuilder fullUrl = (StringBuilder) prefixedUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedUrl, callbackScript);
                                String url = (String) fullUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullUrl);
                                LiivBankPay.this.mWebView.loadUrl(url);
                                String resultTag = LiivBankPay.TAG;
                                StringBuilder resultLogBuilder = new StringBuilder();
                                String resultLogPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1181831104, -2008075626);
                                StringBuilder prefixedResultLog = (StringBuilder) resultLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(resultLogBuilder, resultLogPrefix);
                                StringBuilder fullResultLog = (StringBuilder) prefixedResultLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedResultLog, url);
                                AppLog.logDebugTagged(resultTag,
                                        (String) fullResultLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullResultLog));
                            } else {
                                // 응답이 정상적으로 수신되지 않았음을 의미 한다.
                                // 저장된 값과 응답에 따라 응답코드를 정합니다.

                                String errCode = XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]);
                                String storedValue = PreferenceStore.getInstance(LiivBankPay.this.mHostActivity)
                                        .getString(XorStringDecoder.decryptBytesSeed10(-198975559, 992127772,
                                        new byte[]{}, -1960669129,
                                        1016001940));
                                String storedTag = LiivBankPay.TAG;
                                StringBuilder storedLogBuilder = new StringBuilder();
                                String storedLogPrefix = XorStringDecoder.decryptBytesSeed5(-1035428925,
                                        new byte[]{},
                                        -2133653550, 726465097);
                                StringBuilder prefixedStoredLog = (StringBuilder) storedLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(storedLogBuilder, storedLogPrefix);
                                StringBuilder fullStoredLog = (StringBuilder) prefixedStoredLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedStoredLog, storedValue);
                                AppLog.logDebugTagged(storedTag,
                                        (String) fullStoredLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullStoredLog));
                                if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-301030892,
                                        new byte[]{}, 172957544, -1051504186))
                                        .getMethod(XorStringDecoder.decryptBytesSeed10(2142831768, -1505604567,
                                        new byte[]{}, -453386976, 1428450902),
                                        CharSequence.class).invoke(null, storedValue)) {
                                    String firstCandidate = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1792945230, 669625382, 359745872,
                                            -1257191061);
                                    if ((Boolean) firstCandidate.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed5(-687518426, new byte[]{},
                                            -286227422, -14910458), Object.class).invoke(firstCandidate, storedValue)) {
                                        errCode = XorStringDecoder.decryptBytesSeed3(-425540376, 714713032,
                                                new byte[]{});
                                    } else {
                                        String secondCandidate = XorStringDecoder.decryptBytesSeed9(776010861, -1407688835,
                                                new byte[]{}, -877935954);
                                        if ((Boolean) secondCandidate.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed5(-687518426, new byte[]{},
                                                -286227422, -14910458), Object.class).invoke(secondCandidate, storedValue)) {
                                            errCode = XorStringDecoder.decryptBytesSeed7(-1061931037, 720280063, 2077109747,
                                                    new byte[]{});
                                        }
                                    }
                                } else {
                                    String responseDetail = (String) kftcResponse.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(715417116, 2098260186,
                                            new byte[]{}, -1126515324))
                                            .invoke(kftcResponse);
                                    errCode = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-301030892,
                                            new byte[]{}, 172957544, -1051504186))
                                            .getMethod(XorStringDecoder.decryptBytesSeed10(2142831768, -1505604567,
                                            new byte[]{}, -453386976, 1428450902),
                                            CharSequence.class).invoke(null, responseDetail)).booleanValue()
                                            ? XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1476651627, 403228486, 747521395, 380306196)
                                            : (String) kftcResponse.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(715417116, 2098260186,
                                            new byte[]{}, -1126515324))
                                            .invoke(kftcResponse);
                                }

                                // 응답코드를 할당합니다.
                                kftcResponse.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                        -454005743, 1643620727), String.class).invoke(kftcResponse, errCode);
                                String errorTag = LiivBankPay.TAG;
                                StringBuilder errorLogBuilder = new StringBuilder();
                                String errorLogPrefix = XorStringDecoder.decryptBytesSeed11(903601152,
                                        new byte[]{}, 374703777);
                                StringBuilder prefixedErrorLog = (StringBuilder) errorLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(errorLogBuilder, errorLogPrefix);
                                String responseCode = (String) kftcResponse.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed5(-402368676, new byte[]{},
                                        552519875, -419262238)).invoke(kftcResponse);
                                StringBuilder codeErrorLog = (StringBuilder) prefixedErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedErrorLog, responseCode);
                                String errorLogSeparator = XorStringDecoder.decryptBytesSeed12(1169939761, 1493641903, -652457927, -1582544352,
                                        new byte[]{});
                                StringBuilder separatedErrorLog = (StringBuilder) codeErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(codeErrorLog, errorLogSeparator);
                                String responseMessage = (String) kftcResponse.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(715417116, 2098260186,
                                        new byte[]{}, -1126515324))
                                        .invoke(kftcResponse);
                                StringBuilder fullErrorLog = (StringBuilder) separatedErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(separatedErrorLog, responseMessage);
                                AppLog.logInfoTagged(errorTag,
                                        (String) fullErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullErrorLog));
                                StringBuilder errorUrlBuilder = new StringBuilder();
                                String errorUrlPrefix = XorStringDecoder.decryptBytesSeed12(214871128, -886428654, -937741813, -567554854,
                                        new byte[]{});
                                StringBuilder prefixedErrorUrl = (StringBuilder) errorUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(errorUrlBuilder, errorUrlPrefix);
                                String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError(kftcResponse)).toErrorCallbackString(callbackId);
                                StringBuilder fullErrorUrl = (StringBuilder) prefixedErrorUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedErrorUrl, errorScript);
                                String errorUrl = (String) fullErrorUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullErrorUrl);
                                LiivBankPay.this.mWebView.loadUrl(errorUrl);
                            }

                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

            } catch (BankPayException e) {
                AppLog.printException(e);

                JSONObject jsonError = new JSONObject();

                try {
                    jsonError.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), e.getCode());
                    jsonError.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), e.getMessage());
                } catch (JSONException e1) {
                    e1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(e1);
                }

                String exceptionTag = TAG;
                StringBuilder exceptionLogBuilder = new StringBuilder();
                String exceptionLogPrefix = XorStringDecoder.decryptBytesSeed11(-2100923327,
                        new byte[]{}, 1965166371);
                StringBuilder prefixedExceptionLog = (StringBuilder) exceptionLogBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(exceptionLogBuilder, exceptionLogPrefix);
                String exceptionCode = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(e);
                StringBuilder codeExceptionLog = (StringBuilder) prefixedExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedExceptionLog, exceptionCode);
                String exceptionLogSeparator = XorStringDecoder.decryptBytesSeed2(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder separatedExceptionLog = (StringBuilder) codeExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(codeExceptionLog, exceptionLogSeparator);
                String exceptionDetail = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(e);
                StringBuilder fullExceptionLog = (StringBuilder) separatedExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(separatedExceptionLog, exceptionDetail);
                AppLog.logInfoTagged(exceptionTag,
                        (String) fullExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullExceptionLog));

                StringBuilder exceptionUrlBuilder = new StringBuilder();
                String exceptionUrlPrefix = XorStringDecoder.decryptBytesSeed6(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder prefixedExceptionUrl = (StringBuilder) exceptionUrlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(exceptionUrlBuilder, exceptionUrlPrefix);
                String exceptionScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError)
                        .toErrorCallbackString(callbackId);
                StringBuilder fullExceptionUrl = (StringBuilder) prefixedExceptionUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedExceptionUrl, exceptionScript);
                String exceptionUrl = (String) fullExceptionUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullExceptionUrl);
                mWebView.loadUrl(exceptionUrl);
            }

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
