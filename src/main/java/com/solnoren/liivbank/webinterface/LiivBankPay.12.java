package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();
    private static final BankPay mBankPay = BankPay.getInstance();
    private Message message;
    private boolean isForeground = true;

    public void request400700(Bundle bundleParams, String callbackId) {
        try {
            // Method names and keys are decoded at run time and called through reflection.
            String param_key = XorStringDecoder.decodeLeading(new byte[]{},
                    -35601918, 929268019, -624308457);
            Class paramClass = bundleParams.getClass();
            String getterName = XorStringDecoder.decodeThirdLong(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method param_method = paramClass.getMethod(getterName, getterTypes);
            Object[] param_args = new Object[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            param_args[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = param_key;
            String arg = (String) param_method.invoke(bundleParams, param_args);
            Request request = new Request(mHostActivity,
                    XorStringDecoder.decodeMiddleShort(1783628738, new byte[]{}, -1201396149));
            String request_key = XorStringDecoder.decodeTrailingShort(-763568233, 1309714169, new byte[]{});
            BankPay bankPayInstance = LiivBankPay.mBankPay;
            String request_value = BankPay.BIZ_CODE;
            Class requestClass = request.getClass();
            String setterName = XorStringDecoder.decodeThirdLong(322455926, -742373788, new byte[]{}, 342664028, 734555279);
            Class[] setterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeMiddle(654652345, new byte[]{}, 1548931107, -1297024285)) > 3
                    ? 3 : 2];
            setterTypes[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            setterTypes[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = Object.class;
            Method request_method = requestClass.getMethod(setterName, setterTypes);
            Object[] request_args = new Object[Integer.parseInt(XorStringDecoder.decodeMiddle(654652345, new byte[]{}, 1548931107, -1297024285)) > 1
                    ? 2 : 1];
            request_args[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = request_key;
            request_args[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = request_value;
            request = (Request) request_method.invoke(request, request_args);
            String request_key2 = XorStringDecoder.decodeTrailingLong(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            BankPay bankPayInstance2 = LiivBankPay.mBankPay;
            String mBankPay_value = (String) bankPayInstance2.getClass()
                    .getMethod(XorStringDecoder.decodeTrailing(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPayInstance2);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decodeThirdLong(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, request_key2, mBankPay_value);
            String request_key4 = XorStringDecoder.decodeThird(1044812832, 2070537834, new byte[]{}, -2125960008);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decodeThirdLong(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, request_key4, arg);
            try {
                showProgressBar(false);
                LiivBankPay.mBankPay.send(request, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            XorStringDecoder.decodeMiddleLong(969495913, new byte[]{}, 401138094, -2101598490,
                                    770952621);
                            StringBuilder logBuilder = new StringBuilder();
                            String logPrefix = XorStringDecoder.decodeThirdLong(-1697633105, -1565917933,
                                    new byte[]{}, 1935860355, -714381341);
                            Class logBuilderClass = logBuilder.getClass();
                            String appendName = XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650);
                            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = logBuilderClass.getMethod(appendName, appendTypes);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = logPrefix;
                            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
                            String responseCode = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decodeThird(596149454, -953387320, new byte[]{},
                                    1851836039),
                                    new Class[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620,
                                    72996432, -1833174542)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620,
                                    72996432, -1833174542)) > 1 ? 1 : 0]);
                            Class prefixedBuilderClass = prefixedBuilder.getClass();
                            String secondAppendName = XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650);
                            Class[] secondAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            secondAppendTypes[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = String.class;
                            Method secondAppendMethod = prefixedBuilderClass.getMethod(secondAppendName, secondAppendTypes);
                            Object[] secondAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            secondAppendArgs[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = responseCode;
                            StringBuilder fullLogBuilder = (StringBuilder) secondAppendMethod.invoke(prefixedBuilder, secondAppendArgs);
                            String logMessage = (String) fullLogBuilder.getClass()
                                    .getMethod(XorStringDecoder.decodeLeading(new byte[]{}, 1727305143,
                                    -888131405, -240013493)).invoke(fullLogBuilder);
                            if (!LiivBankPay.this.isForeground) {
                                XorStringDecoder.decodeMiddleLong(969495913, new byte[]{}, 401138094, -2101598490,
                                        770952621);
                                StringBuilder bgBuilder = new StringBuilder();
                                String bgPrefix = XorStringDecoder.decodeThirdLong(-1697633105, -1565917933,
                                        new byte[]{}, 1935860355,
                                        -714381341);
                                StringBuilder bgPrefixed = (StringBuilder) bgBuilder.getClass()
                                        .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                        -435437505, -109237760, -1241312650), String.class).invoke(bgBuilder, bgPrefix);
                                String bgCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                        new byte[]{}, 1851836039)).invoke(response);
                                StringBuilder bgWithCode = (StringBuilder) bgPrefixed.getClass()
                                        .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                        -435437505, -109237760, -1241312650), String.class).invoke(bgPrefixed, bgCode);
                                String bgSuffix = XorStringDecoder.decodeMiddle(183501270,
                                        new byte[]{},
                                        -1500253862, -115745707);
                                StringBuilder bgComplete = (StringBuilder) bgWithCode.getClass()
                                        .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                        -435437505, -109237760, -1241312650), String.class).invoke(bgWithCode, bgSuffix);
                                String bgMessage = (String) bgComplete.getClass()
                                        .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                        1727305143, -888131405, -240013493)).invoke(bgComplete);
                                return;
                            }
                            JSONObject jSONObject = new JSONObject();
                            String logTag = XorStringDecoder.decodeThird(-1008294240, 358409912, new byte[]{},
                                    -1586419934);
                            StringBuilder codeBuilder = new StringBuilder();
                            String codePrefix = XorStringDecoder.decodeLeadingShort(new byte[]{}, -1463871345, 1173336160);
                            StringBuilder codePrefixed = (StringBuilder) codeBuilder.getClass()
                                    .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650), String.class).invoke(codeBuilder, codePrefix);
                            String code = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decodeThird(596149454, -953387320, new byte[]{},
                                    1851836039)).invoke(response);
                            StringBuilder codeLog = (StringBuilder) codePrefixed.getClass()
                                    .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650), String.class).invoke(codePrefixed, code);
                            AppLog.logDebug(logTag,
                                    (String) codeLog.getClass()
                                    .getMethod(XorStringDecoder.decodeLeading(new byte[]{}, 1727305143,
                                    -888131405, -240013493)).invoke(codeLog));
                            Bundle bundle = bundleParams;
                            String optionKey = XorStringDecoder.decodeMiddleLong(1135675682, new byte[]{},
                                    2020656217, 274807454, 1269622444);
                            String optionDefault = XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432, -1833174542);
                            String optionValue = (String) bundle.getClass()
                                    .getMethod(XorStringDecoder.decodeThird(-801214619, -1617451043,
                                    new byte[]{}, -1545339568), String.class,
                                    String.class).invoke(bundle, optionKey, optionDefault);
                            String expectedOption = XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183, 815003664);
                            if (!(Boolean) expectedOption.getClass()
                                    .getMethod(XorStringDecoder.decodeTrailing(2066991994, 1583737927, 33114607,
                                    new byte[]{}),
                                    CharSequence.class).invoke(expectedOption, optionValue)) {
                                String successCode = XorStringDecoder.decodeLeadingLong(new byte[]{}, 1648103865, -246218830,
                                        -2110916051, -1366635975);
                                String resultCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                        new byte[]{}, 1851836039)).invoke(response);
                                String callbackScript;
                                CustomWebView view;
                                if ((Boolean) successCode.getClass()
                                        .getMethod(XorStringDecoder.decodeFourth(1200081338, 924387913, 1029476448,
                                        new byte[]{}, -89154976), Object.class)
                                        .invoke(successCode, resultCode)) {
                                    LiivBankPay.this.hideProgressBar();
                                    try {
                                        AppLog.logDebug(LiivBankPay.TAG,
                                                XorStringDecoder.decodeThirdLong(-1032353356, -697482314,
                                                new byte[]{}, 1692376016,
                                                -1875521633) + response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531, -305582558, -282749329)) + XorStringDecoder.decodeMiddleLong(-2061467531,
                                                new byte[]{}, -967935690, -1474111034, -1396526769)
                                                + response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945),
                                                response.get(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945)));
                                        jSONObject.put(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329),
                                                response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625),
                                                response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                    } catch (JSONException e2) {
                                        AppLog.logException(e2);
                                    }
                                    StringBuilder scriptBuilder = new StringBuilder();
                                    String scriptPrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, -744535329, 1536849031, 756096530, -994275408);
                                    StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptBuilder, scriptPrefix);
                                    String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject)
                                            .toSuccessCallbackString(callbackId);
                                    StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptPrefixed, callbackString);
                                    callbackScript = (String) scriptComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptComplete);
                                    view = LiivBankPay.this.mWebView;
                                } else {
                                    StringBuilder scriptBuilder = new StringBuilder();
                                    String scriptPrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, -744535329, 1536849031, 756096530, -994275408);
                                    StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptBuilder, scriptPrefix);
                                    String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                            LiivBankPay.this.getJsonError(response)).toErrorCallbackString(callbackId);
                                    StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptPrefixed, callbackString);
                                    callbackScript = (String) scriptComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptComplete);
                                    view = LiivBankPay.this.mWebView;
                                }
                                view.loadUrl(callbackScript);
                            } else {
                                String successCode = XorStringDecoder.decodeLeadingLong(new byte[]{}, 1648103865, -246218830,
                                        -2110916051, -1366635975);
                                String resultCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                        new byte[]{}, 1851836039)).invoke(response);
                                if ((Boolean) successCode.getClass()
                                        .getMethod(XorStringDecoder.decodeFourth(1200081338, 924387913, 1029476448,
                                        new byte[]{}, -89154976), Object.class)
                                        .invoke(successCode, resultCode)) {
                                    LiivBankPay.this.hideProgressBar();
                                    try {
                                        AppLog.logDebug(LiivBankPay.TAG,
                                                XorStringDecoder.decodeThirdLong(-1032353356, -697482314,
                                                new byte[]{}, 1692376016,
                                                -1875521633) + response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531, -305582558, -282749329)) + XorStringDecoder.decodeMiddleLong(-2061467531,
                                                new byte[]{}, -967935690, -1474111034, -1396526769)
                                                + response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945),
                                                response.get(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945)));
                                        jSONObject.put(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329),
                                                response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625),
                                                response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                    } catch (JSONException e2) {
                                        AppLog.logException(e2);
                                    }
                                    StringBuilder scriptBuilder = new StringBuilder();
                                    String scriptPrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, -744535329, 1536849031, 756096530, -994275408);
                                    StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptBuilder, scriptPrefix);
                                    String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject)
                                            .toSuccessCallbackString(callbackId);
                                    StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptPrefixed, callbackString);
                                    String callbackScript = (String) scriptComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptComplete);
                                    LiivBankPay.this.mWebView.loadUrl(callbackScript);
                                    String scriptLogTag = LiivBankPay.TAG;
                                    StringBuilder scriptLogBuilder = new StringBuilder();
                                    String scriptLogPrefix = XorStringDecoder.decodeThird(50059460, -768698325,
                                            new byte[]{},
                                            1409052868);
                                    StringBuilder scriptLogPrefixed = (StringBuilder) scriptLogBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptLogBuilder, scriptLogPrefix);
                                    StringBuilder scriptLogComplete = (StringBuilder) scriptLogPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptLogPrefixed, callbackScript);
                                    AppLog.logDebug(scriptLogTag,
                                            (String) scriptLogComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptLogComplete));
                                } else {
                                    String failureLogTag = LiivBankPay.TAG;
                                    StringBuilder failureBuilder = new StringBuilder();
                                    String failurePrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, 123883430, 834081261,
                                            1425259250, -1077554878);
                                    StringBuilder failurePrefixed = (StringBuilder) failureBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failureBuilder, failurePrefix);
                                    String failureCode = (String) response.getClass()
                                            .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                            new byte[]{}, 1851836039)).invoke(response);
                                    StringBuilder failureWithCode = (StringBuilder) failurePrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failurePrefixed, failureCode);
                                    String failureSeparator = XorStringDecoder.decodeTrailingShort(-132714549, 669122747, new byte[]{});
                                    StringBuilder failureSeparated = (StringBuilder) failureWithCode.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failureWithCode, failureSeparator);
                                    String failureDetail = (String) response.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailingShort(517503020, 599206892,
                                            new byte[]{}))
                                            .invoke(response);
                                    StringBuilder failureComplete = (StringBuilder) failureSeparated.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failureSeparated, failureDetail);
                                    AppLog.logError(failureLogTag,
                                            (String) failureComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(failureComplete));
                                    String retryCode = XorStringDecoder.decodeThird(274556607, 646428405, new byte[]{},
                                            2028826762);
                                    String currentCode = (String) response.getClass()
                                            .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                            new byte[]{}, 1851836039)).invoke(response);
                                    ((Boolean) retryCode.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailing(2066991994, 1583737927, 33114607,
                                            new byte[]{}),
                                            CharSequence.class).invoke(retryCode, currentCode)).booleanValue();
                                    Bundle bundle1 = bundleParams;
                                    String delayKey = XorStringDecoder.decodeTrailingShort(-1875877204, -1728532680,
                                            new byte[]{});
                                    String delayText = (String) bundle1.getClass()
                                            .getMethod(XorStringDecoder.decodeThird(-801214619, -1617451043,
                                            new byte[]{}, -1545339568),
                                            String.class).invoke(bundle1, delayKey);
                                    Long delaySeconds = (Long) Class.forName(XorStringDecoder.decodeTrailing(-1135287731, 2064991144, -1764926365,
                                            new byte[]{}))
                                            .getMethod(XorStringDecoder.decodeMiddleLong(-2110552293, new byte[]{},
                                            1133475303, -2035388978, -259763170), String.class).invoke(null, delayText);
                                    LiivBankPay pay = LiivBankPay.this;
                                    Handler handler = LiivBankPay.this.handler;
                                    Bundle bundle2 = bundleParams;
                                    pay.message = (Message) handler.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailingShort(81420392, -1513359654,
                                            new byte[]{}),
                                            int.class, Object.class).invoke(handler, 5, bundle2);
                                    Handler delayHandler = LiivBankPay.this.handler;
                                    Message delayedMessage = LiivBankPay.this.message;
                                    long delayMillis = (Long) delaySeconds.getClass()
                                            .getMethod(XorStringDecoder.decodeLeadingShort(new byte[]{},
                                            -1383403385, -1440121238)).invoke(delaySeconds) * 1000L;
                                    ((Boolean) delayHandler.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailingLong(-785519640, -1609470116, -1622402018, -1026553306,
                                            new byte[]{}), Message.class, long.class)
                                            .invoke(delayHandler, delayedMessage, delayMillis)).booleanValue();
                                }
                            }
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (BankPayException e) {
                if (!isForeground) {
                    XorStringDecoder.decodeTrailing(-1128113233, 516697128, -58626856, new byte[]{});
                    StringBuilder bgBuilder = new StringBuilder();
                    String bgPrefix = XorStringDecoder.decodeFourth(-1903303173, -359367942, -1971598977,
                            new byte[]{}, -2009530808);
                    StringBuilder bgPrefixed = (StringBuilder) bgBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(bgBuilder, bgPrefix);
                    String errorText = (String) e.getClass()
                            .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                            .invoke(e);
                    StringBuilder bgWithError = (StringBuilder) bgPrefixed.getClass()
                            .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(bgPrefixed, errorText);
                    String bgSuffix = XorStringDecoder.decodeLeadingLong(new byte[]{},
                            1816032237, -1790183200, -2079790499, 48107044);
                    StringBuilder bgComplete = (StringBuilder) bgWithError.getClass()
                            .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(bgWithError, bgSuffix);
                    String bgMessage = (String) bgComplete.getClass()
                            .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                            .invoke(bgComplete);
                    return;
                }
                AppLog.logException(e);
                JSONObject localJSONObject = new JSONObject();
                try {
                    localJSONObject.put(XorStringDecoder.decodeThirdLong(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), e.getCode());
                    localJSONObject.put(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), e.getMessage());
                } catch (JSONException e1) {
                    e1.getClass()
                            .getMethod(XorStringDecoder.decodeThirdLong(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(e1);
                }
                String logTag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decodeTrailing(-842037061, 1521345999, 407344441,
                        new byte[]{});
                StringBuilder logPrefixed = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logBuilder, logPrefix);
                String firstDetail = (String) e.getClass()
                        .getMethod(XorStringDecoder.decodeLeadingLong(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(e);
                StringBuilder logWithFirst = (StringBuilder) logPrefixed.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logPrefixed, firstDetail);
                String logSeparator = XorStringDecoder.decodeMiddleLong(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder logSeparated = (StringBuilder) logWithFirst.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logWithFirst, logSeparator);
                String secondDetail = (String) e.getClass()
                        .getMethod(XorStringDecoder.decodeTrailing(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(e);
                StringBuilder logComplete = (StringBuilder) logSeparated.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logSeparated, secondDetail);
                AppLog.logError(logTag,
                        (String) logComplete.getClass()
                        .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                        .invoke(logComplete));
                StringBuilder scriptBuilder = new StringBuilder();
                String scriptPrefix = XorStringDecoder.decodeLeading(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(scriptBuilder, scriptPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, localJSONObject)
                        .toErrorCallbackString(callbackId);
                StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(scriptPrefixed, callbackString);
                String callbackScript = (String) scriptComplete.getClass()
                        .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                        .invoke(scriptComplete);
                mWebView.loadUrl(callbackScript);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
