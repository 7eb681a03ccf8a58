package com.solnoren.liivbank.view;

import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class HandMainActivity$10 implements View.OnClickListener {
    final HandMainActivity activity;
    final String first;
    final String second;

    HandMainActivity$10(HandMainActivity activity, String s, String s2) {
        this.activity = activity;
        this.first = s;
        this.second = s2;
    }

    @Override
    public void onClick(View view) {
        try {
            StringBuilder builder = new StringBuilder();
            String part = XorStringDecoder.decode(1844821674, -740513364, 1794812470, new byte[]{}, 832481167);
            Class<?> builderClass = builder.getClass();
            String methodName = XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(1928592673, new byte[]{}, -1475739174)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(1511877577, 1097451487, 562800500, new byte[]{-70})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decode(1928592673, new byte[]{}, -1475739174)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decode(1511877577, 1097451487, 562800500, new byte[]{-70})) > 1 ? 1 : 0] = part;
            builder = (StringBuilder) method.invoke(builder, arguments);

            part = first;
            builderClass = builder.getClass();
            methodName = XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557);
            parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(1928592673, new byte[]{}, -1475739174)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(1511877577, 1097451487, 562800500, new byte[]{-70})) > 1 ? 1 : 0] = String.class;
            method = builderClass.getMethod(methodName, parameterTypes);
            arguments = new Object[Integer.parseInt(XorStringDecoder.decode(1928592673, new byte[]{}, -1475739174)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decode(1511877577, 1097451487, 562800500, new byte[]{-70})) > 1 ? 1 : 0] = part;
            builder = (StringBuilder) method.invoke(builder, arguments);

            part = XorStringDecoder.decode(1716138472, -2034175642, new byte[]{});
            builderClass = builder.getClass();
            methodName = XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557);
            parameterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(1928592673, new byte[]{}, -1475739174)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decode(1511877577, 1097451487, 562800500, new byte[]{-70})) > 1 ? 1 : 0] = String.class;
            builder = (StringBuilder) builderClass.getMethod(methodName, parameterTypes).invoke(builder, part);

            part = second;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                    .invoke(builder, part);

            part = XorStringDecoder.decode(534789120, new byte[]{}, -101638779, -877764846);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                    .invoke(builder, part);
            String msg = (String) builder.getClass()
                    .getMethod(XorStringDecoder.decode(2094834606, -2062695883, new byte[]{}))
                    .invoke(builder);

            String logTag = HandMainActivity.tag;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decode(-611178952, new byte[]{}, 1461539952);
            logBuilder = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                    .invoke(logBuilder, logPrefix);
            logBuilder = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                    .invoke(logBuilder, msg);
            AppLog.d(logTag,
                    (String) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decode(2094834606, -2062695883, new byte[]{}))
                    .invoke(logBuilder));

            String expected = XorStringDecoder.decode(430720750, new byte[]{}, 997111564);
            String value = first;
            if ((Boolean) expected.getClass()
                    .getMethod(XorStringDecoder.decode(505779404, new byte[]{}, 325611365), Object.class)
                    .invoke(expected, value)) {
                String source = second;
                String argument = XorStringDecoder.decode(-1233729247, 160753749, new byte[]{1}, -1348803306);
                String[] params = (String[]) source.getClass()
                        .getMethod(XorStringDecoder.decode(new byte[]{}, -957610395, 1181506659), String.class)
                        .invoke(source, argument);
                if (params.length < 2) {
                    return;
                }
                String firstPart = params[0];
                String secondPart = params[1];
                StringBuilder valueBuilder = new StringBuilder();
                String valuePart = XorStringDecoder.decode(1916708534, new byte[]{}, 1017317297, 1203732344);
                valueBuilder = (StringBuilder) valueBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                        .invoke(valueBuilder, valuePart);
                valueBuilder = (StringBuilder) valueBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                        .invoke(valueBuilder, firstPart);
                valuePart = XorStringDecoder.decode(-1233270069, 1238900512, new byte[]{}, -992497692, -1151017175);
                valueBuilder = (StringBuilder) valueBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                        .invoke(valueBuilder, valuePart);
                valueBuilder = (StringBuilder) valueBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                        .invoke(valueBuilder, secondPart);
                valuePart = XorStringDecoder.decode(-1172593021, -430144202, new byte[]{}, -762684745, -1860070327);
                valueBuilder = (StringBuilder) valueBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-2136979855, new byte[]{}, -365290557), String.class)
                        .invoke(valueBuilder, valuePart);
                String webViewValue = (String) valueBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(2094834606, -2062695883, new byte[]{}))
                        .invoke(valueBuilder);
                WebView webView = activity.webViewHolder.getWebView();
                webView.getClass()
                        .getMethod(XorStringDecoder.decode(new byte[]{}, 1360321776, 1871356329), String.class)
                        .invoke(webView, webViewValue);
                AppLog.d(HandMainActivity.tag, webViewValue);
            } else {
                expected = XorStringDecoder.decode(-534234818, 1532984953, 474076902, new byte[]{}, 1322928654);
                value = first;
                if ((Boolean) expected.getClass()
                        .getMethod(XorStringDecoder.decode(505779404, new byte[]{}, 325611365), Object.class)
                        .invoke(expected, value)) {
                    activity.openLink(second, XorStringDecoder.decode(new byte[]{}, -117601705, -937850511),
                            XorStringDecoder.decode(new byte[]{}, -117601705, -937850511));
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
