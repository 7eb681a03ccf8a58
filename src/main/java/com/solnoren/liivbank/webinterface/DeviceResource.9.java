package com.solnoren.liivbank.webinterface;

import android.content.Intent;
import android.os.Bundle;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.Method;
import unnamed.AppLog;
import unnamed.NotificationHelper;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {

    public static final String TAG;
    private String mCallbackId = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);

    private void showAdvertizingDialog(Bundle data) {

        startAdvertise(data);
        mHostActivity.dismissDialog();
    }

    private void showBleAlert(){
        mHostActivity.showToast(mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-198403326, 526845290,
                new byte[]{}, -1288724022, -973294843)) <= 2131755145
                ? R.string.ble_turn_on : R.string.bottom_sheet_behavior));

    }

    private void showNativePicker(Bundle data)
    {
        try {
            if(data != null)
            {
                String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 80412474,
                        1149412935, -208347225, -2014865149);
                Class dataClass = data.getClass();
                String getterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method getter = dataClass.getMethod(getterName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) <= 1 ? 0 : 1] = key;
                String value = (String) getter.invoke(data, args);
                mHostActivity.notifyListener(calendarExportListener, value, data);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showNativePicker(Bundle data, String callbackId)
    {
        try {
            if(data != null)
            {
                String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 80412474,
                        1149412935, -208347225, -2014865149);
                Class dataClass = data.getClass();
                String getterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method getter = dataClass.getMethod(getterName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = key;
                String value = (String) getter.invoke(data, args);
                mHostActivity.notifyListener(listener, value, data);
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443);
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                Class prefixClass = withPrefix.getClass();
                String resultAppendName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443);
                Class[] resultAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                resultAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313,
                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                StringBuilder withResult = (StringBuilder) prefixClass.getMethod(resultAppendName, resultAppendTypes)
                        .invoke(withPrefix, result);
                String redirectUrl = (String) withResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withResult);
                String tag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed6(1513861344, -542718075,
                        new byte[]{}, -2050454331);
                StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logWithPrefix, redirectUrl);
                AppLog.logDebugTagged(tag,
                        (String) logWithUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(logWithUrl));
                this.mWebView.loadUrl(redirectUrl);
            } else
            {
                CustomWebView mWebView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                String error = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                        .toErrorCallbackString(mCallbackId);
                StringBuilder withError = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, error);
                mWebView.loadUrl((String) withError.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withError));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showNotification(Bundle bundle, String callbackId)
    {
        try {
            String typeKey = XorStringDecoder.decryptBytesSeed9(876889540, new byte[]{}, -831263835, -137286929, 2137333173);
            Class typeClass = bundle.getClass();
            String typeGetterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] typeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            typeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method typeGetter = typeClass.getMethod(typeGetterName, typeParamTypes);
            Object[] typeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = typeKey;
            String type = (String) typeGetter.invoke(bundle, typeArgs);

            String titleKey = XorStringDecoder.decryptBytesSeed2(2124805712, new byte[]{}, 323973860);
            Class titleClass = bundle.getClass();
            String titleGetterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] titleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            titleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method titleGetter = titleClass.getMethod(titleGetterName, titleParamTypes);
            Object[] titleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = titleKey;
            String title = (String) titleGetter.invoke(bundle, titleArgs);

            String messageKey = XorStringDecoder.decryptBytesSeed3(-396118669, -625236047, new byte[]{});
            Class messageClass = bundle.getClass();
            String messageGetterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] messageParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            messageParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            String message = (String) messageClass.getMethod(messageGetterName, messageParamTypes)
                    .invoke(bundle, messageKey);

            if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(2112592880,
                    new byte[]{}, -1068609686))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1223654389, new byte[]{}, 1776899049),
                    CharSequence.class).invoke(null, message))
            {
                CustomWebView mWebView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                String error = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1480533506, 696182433,
                        1256615292, 1314868476)).toErrorCallbackString(mCallbackId);
                StringBuilder withError = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, error);
                mWebView.loadUrl((String) withError.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withError));
                return;
            }
            String expectedType = XorStringDecoder.decryptBytesSeed4(1089068131, 1553391990, -734126795, new byte[]{-37});
            String redirectUrl;
            String tag;
            StringBuilder logWithPrefix;
            Method logAppend;
            Object[] logArgs;
            if ((Boolean) expectedType.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -48706063, -529813178), Object.class)
                    .invoke(expectedType, type))
            {
                if (!((CommonApplication) mHostActivity.getApplicationContext()).isInitialized()
                        || !((CommonApplication) mHostActivity.getApplicationContext()).isConnected())
                {
                    CustomWebView mWebView = this.mWebView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(builder, prefix);
                    String error = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            XorStringDecoder.decryptBytesSeed7(597441874, 688596093, 319578838,
                            new byte[]{}, -328787815)).toErrorCallbackString(mCallbackId);
                    StringBuilder withError = (StringBuilder) withPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(withPrefix, error);
                    mWebView.loadUrl((String) withError.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                            new byte[]{}, -877619751)).invoke(withError));
                    return;
                }
                mHostActivity.getCommonApplication().setServerUrl(title);
                mHostActivity.getCommonApplication().setApiKey(message);
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, result);
                redirectUrl = (String) withResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withResult);
                tag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed2(-394562506,
                        new byte[]{},
                        -1124608886);
                logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                logAppend = logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class);
                logArgs = new Object[]{redirectUrl};
            } else
            {
                NotificationHelper notificationHelper = NotificationHelper.getInstance(mHostActivity);
                Intent intent = new Intent();
                String idText = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1577677416, -102270956, 978566975, 454011624);
                notificationHelper.showNotification(title, message, intent,
                        (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-320766264, -101442378,
                        new byte[]{},
                        1690008058))
                        .getMethod(XorStringDecoder.decryptBytesSeed10(713098359, 1691304375, new byte[]{},
                        -1975554045, -4868527), String.class).invoke(null, idText),
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1577677416, -102270956, 978566975, 454011624));
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, result);
                redirectUrl = (String) withResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withResult);
                tag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed2(-394562506,
                        new byte[]{},
                        -1124608886);
                logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                logAppend = logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class);
                logArgs = new Object[]{redirectUrl};
            }
            StringBuilder logWithUrl = (StringBuilder) logAppend.invoke(logWithPrefix, logArgs);
            AppLog.logDebugTagged(tag,
                    (String) logWithUrl.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(logWithUrl));
            this.mWebView.loadUrl(redirectUrl);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
