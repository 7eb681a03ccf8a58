package com.solnoren.liivbank.webinterface;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.TimestampedLabel;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {
    private Bundle mBundle;
    private String mCallbackId = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);

    private void chooseLibrary(Bundle bundle, String currentUrl) {
        try {
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed12(194859526, -869781245, -737055933, -2117531732,
                    new byte[]{}), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String intentArgument = XorStringDecoder.decryptBytesSeed5(705532994, new byte[]{}, 737436696, 642998110);
            Class intentClass = intent.getClass();
            String intentMethodName = XorStringDecoder.decryptBytesSeed10(-948772146, -854314059, new byte[]{}, 2058553434,
                    -914930998);
            // Array sizes and indexes come from decrypted numbers, so each array holds one element at index 0
            Class[] intentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            intentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
            Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            intentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = intentArgument;
            Intent resultIntent = (Intent) intentMethod.invoke(intent, intentArgs);
            String navigationUrlKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[]{}, 801695835);
            Class bundleClass = bundle.getClass();
            String bundleMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = navigationUrlKey;
            String navigationUrl = (String) bundleMethod.invoke(bundle, bundleArgs);
            String referrerKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1434363679, 1603435214);
            Class referrerBundleClass = bundle.getClass();
            String referrerMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] referrerParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            referrerParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            String referrer = (String) referrerBundleClass.getMethod(referrerMethodName, referrerParamTypes).invoke(bundle, referrerKey);
            this.mHybridFragment.setNavigationUrl(navigationUrl);
            this.mHybridFragment.setReferrer(referrer);
            this.mHybridFragment.setCurrentUrl(currentUrl);
            CommonActivity commonActivity = this.mHostActivity;
            String chooserTitle = XorStringDecoder.decryptBytesSeed10(-1751786407, 1756799036, new byte[]{},
                    -153600839, -699059107);
            Intent chooserIntent = (Intent) Class.forName(XorStringDecoder.decryptBytesSeed9(-479423762,
                    new byte[]{}, -1885393909, 2111135299, 912765422))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-469901740,
                    new byte[]{}, 526713669),
                    Intent.class, CharSequence.class).invoke(null, intent, chooserTitle);
            commonActivity.startActivityForResult(chooserIntent, 601);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void clipboardCopy(Bundle bundle, String callbackId) throws Exception {
        String textKey = XorStringDecoder.decryptBytesSeed7(1551792416, -778794245, -1174805235, new byte[]{});
        Class bundleClass = bundle.getClass();
        String bundleMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
        Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{}))
                > 0 ? 1 : 0];
        bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                new byte[]{})) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = textKey;
        String text = (String) bundleMethod.invoke(bundle, bundleArgs);
        Context context = mHybridFragment.getContext();
        String serviceName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1149837057, 1102147166,
                1010685298);
        Class contextClass = context.getClass();
        String serviceMethodName = XorStringDecoder.decryptBytesSeed9(-1481170791,
                new byte[]{},
                -332120505, -121660819, 121508);
        Class[] serviceParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                new byte[]{})) > 0 ? 1 : 0];
        serviceParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
        Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
        Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                new byte[]{})) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = serviceName;
        ClipboardManager manager = (ClipboardManager) serviceMethod.invoke(context, serviceArgs);
        String clipLabel = XorStringDecoder.decryptBytesSeed10(-1772624624, -910567657, new byte[]{}, -1797791234, -1981273028);
        Class<?> clipDataClass = Class.forName(XorStringDecoder.decryptBytesSeed3(1588489632, -1701837120,
                new byte[]{}));
        String factoryMethodName = XorStringDecoder.decryptBytesSeed7(1674704798, -846713158, -1426600484,
                new byte[]{});
        Class[] factoryParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1089068131, 1553391990, -734126795, new byte[]{})) > 3 ? 3
                : 2];
        factoryParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = CharSequence.class;
        factoryParamTypes[1] = CharSequence.class;
        ClipData data = (ClipData) clipDataClass.getMethod(factoryMethodName, factoryParamTypes).invoke(null, clipLabel, text);
        manager.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                1362730414, 1461558071, -1182236583, -139926849), ClipData.class).invoke(manager, data);
        CustomWebView webView;
        StringBuilder builder;
        Method appendMethod;
        Object[] appendArgs;
        if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(2112592880,
                new byte[]{}, -1068609686))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1223654389, new byte[]{}, 1776899049),
                CharSequence.class).invoke(null, text)) {
            webView = this.mWebView;
            StringBuilder prefixBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            builder = (StringBuilder) prefixBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class).invoke(prefixBuilder, prefix);
            String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                    XorStringDecoder.decryptBytesSeed6(1819113324, 891350280, new byte[]{}, -20680526)).toErrorCallbackString(mCallbackId);
            appendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class);
            appendArgs = new Object[]{callbackScript};
        } else {
            webView = this.mWebView;
            StringBuilder prefixBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            builder = (StringBuilder) prefixBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class).invoke(prefixBuilder, prefix);
            String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1908320740, -2082159313, 82287887, -1258637562)).toSuccessCallbackString(callbackId);
            appendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class);
            appendArgs = new Object[]{callbackScript};
        }
        StringBuilder resultBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        webView.loadUrl((String) resultBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[]{},
                -877619751)).invoke(resultBuilder));
    }

    private void exportSchedule(Bundle mBundle, String mCallbackId) {
        try {
            ArrayList calendarList = getCalendarList(mHostActivity);
            ArrayList list = new ArrayList<>();
            Iterator iterator = (Iterator) calendarList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(501044707, new byte[]{}, 926766155,
                    -947938868, 1605779185),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(calendarList,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(2147310093, 737717181, -1560224010, -2131220061,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0])) {
                String label = ((TimestampedLabel) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-532206351, new byte[]{}, 1183627269, -1315597842,
                        472360625),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0])).getLabel();
                Class listClass = list.getClass();
                String addMethodName = XorStringDecoder.decryptBytesSeed11(-1440940278, -774649208, 1431807923, new byte[]{}, -1657634581);
                Class[] addParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                addParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = Object.class;
                Method addMethod = listClass.getMethod(addMethodName, addParamTypes);
                Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = label;
                ((Boolean) addMethod.invoke(list, addArgs)).booleanValue();
            }
            Bundle bundle = new Bundle();
            String listKey = XorStringDecoder.decryptBytesSeed11(1095204699, -1909611728, 1303908381, new byte[]{}, -2077417011);
            bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1262102926, -1077714523), String.class, ArrayList.class)
                    .invoke(bundle, listKey, list);
            this.mBundle = mBundle;
            this.mCallbackId = mCallbackId;
            showNativePicker(bundle);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
