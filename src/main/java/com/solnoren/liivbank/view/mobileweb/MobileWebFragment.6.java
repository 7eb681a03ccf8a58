package com.solnoren.liivbank.view.mobileweb;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.BaseFragment2;
import unnamed.AppUtil;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class MobileWebFragment extends BaseFragment2 {

    public static final String TAG = MobileWebFragment.class.getSimpleName();

    public WebView mWebView;

    public String successCallback = null;
    public String failCallback = null;

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class MobileWebViewClient extends WebViewClient {

        private MobileWebViewClient() {
        }

        // 파라미터로 넘어온 URL을 확인하여 처리
        private void kbbankSchemeHandler(String url) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            Bundle bundle = MobileWebFragment.parseUrl(url);
            String actionKey = XorStringDecoder.decode(new byte[]{}, 1393261776, 701190519);
            Class bundleClass = bundle.getClass();
            String methodName = XorStringDecoder.decode(639223144, new byte[]{}, 1376050279);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = actionKey;
            String action = (String) method.invoke(bundle, args);
            String expected = XorStringDecoder.decode(-1748061573, 890357747, new byte[]{}, -1636807572,
                    345864059);
            Class actionClass = action.getClass();
            String compareName = XorStringDecoder.decode(2100638776, 1219396092, -1335070175, new byte[]{}, 1180970870);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = Object.class;
            Method compare = actionClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = expected;
            if ((Boolean) compare.invoke(action, compareArgs)) {
                String valueKey = XorStringDecoder.decode(1912934469, new byte[]{}, 1337609821,
                        -2119915899);
                Class valueBundleClass = bundle.getClass();
                String getterName = XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                        new byte[]{}, 232619001);
                Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                        ? 1 : 0];
                getterTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1
                        : 0] = String.class;
                String value = (String) valueBundleClass.getMethod(getterName, getterTypes).invoke(bundle, valueKey);
                WebView webView = MobileWebFragment.this.mWebView;
                StringBuilder builder = new StringBuilder();
                String part1 = XorStringDecoder.decode(new byte[]{}, 2098388874, 1728755278);
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder, part1);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder1, value);
                String part2 = XorStringDecoder.decode(-760354813, 767354330, 1393811270, new byte[]{}, -260457746);
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder2, part2);
                String appInfo = AppUtil.getAppInfo(MobileWebFragment.this.getActivity());
                StringBuilder builder4 = (StringBuilder) builder3.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder3, appInfo);
                String part3 = XorStringDecoder.decode(new byte[]{}, 1139947430, 581736126, 1218182663, -950995034);
                StringBuilder builder5 = (StringBuilder) builder4.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder4, part3);
                String target = (String) builder5.getClass()
                        .getMethod(XorStringDecoder.decode(352631205, -210696516, -694070339,
                        new byte[]{}, -1251873217)).invoke(builder5);
                webView.getClass()
                        .getMethod(XorStringDecoder.decode(-1496087497, -340204188, new byte[]{},
                        1240117381, -1497425657), String.class).invoke(webView, target);
            } else {
                String secondAction = XorStringDecoder.decode(-329029095, -1967359503, -1437520139, -175824537, new byte[]{});
                if ((Boolean) action.getClass()
                        .getMethod(XorStringDecoder.decode(2100638776, 1219396092, -1335070175, new byte[]{},
                        1180970870), Object.class).invoke(action, secondAction)) {
                    String valueKey = XorStringDecoder.decode(new byte[]{}, 10502188, -1420722632, 807385662,
                            -693443314);
                    String value = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                            new byte[]{}, 232619001), String.class)
                            .invoke(bundle, valueKey);
                    if (((Integer) value.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, -1131128590, -975371809))
                            .invoke(value)).intValue() > 0) {
                        FragmentActivity activity = MobileWebFragment.this.getActivity();
                        ((CommonApplication) (Application) activity.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 551261394, -2038043528)).invoke(activity)).saveValue(value);
                    }
                    MobileWebFragment.this.getContainer().close();
                } else {
                    String intentAction = XorStringDecoder.decode(1393919958, new byte[]{}, 27185617, 982448455);
                    if ((Boolean) intentAction.getClass()
                            .getMethod(XorStringDecoder.decode(2100638776, 1219396092, -1335070175,
                            new byte[]{}, 1180970870), Object.class).invoke(intentAction, action)) {
                        MobileWebFragment.this.processIntentScheme(url);
                    } else {
                        String externalAction = XorStringDecoder.decode(-1258541178, 633337743, new byte[]{},
                                653825592, -1790655800);
                        if ((Boolean) externalAction.getClass()
                                .getMethod(XorStringDecoder.decode(2100638776, 1219396092, -1335070175,
                                new byte[]{}, 1180970870), Object.class).invoke(externalAction, action)) {
                            liivbankCallCmdExternal(bundle);
                        }
                    }
                }
            }
        }

        private void liivbankCallCmdExternal(Bundle bundle) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            String tag = MobileWebFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(1061141688, -949193997, -2026360389, 1097566364,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            Class builder1Class = builder1.getClass();
            String methodName1 = XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = Object.class;
            Method method1 = builder1Class.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = bundle;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            AppLog.logDebug(tag,
                    (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decode(352631205, -210696516, -694070339,
                    new byte[]{}, -1251873217),
                    new Class[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842))
                    > 1 ? 1 : 0])
                    .invoke(builder2,
                    new Object[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842))
                    > 1 ? 1 : 0]));
            String paramsKey = XorStringDecoder.decode(-837661279, new byte[]{}, -1797910454, 1477671620);
            String params = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, paramsKey);
            MobileWebFragment fragment = MobileWebFragment.this;
            String successKey = XorStringDecoder.decode(-1809674267, 15714723,
                    new byte[]{}, -374375645,
                    332144200);
            fragment.successCallback = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, successKey);
            MobileWebFragment fragment1 = MobileWebFragment.this;
            String failKey = XorStringDecoder.decode(-2014948260, 1637974636, 2146606077,
                    new byte[]{}, 1005841282);
            fragment1.failCallback = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, failKey);
            String separator = XorStringDecoder.decode(-60313182, 1945980042, new byte[]{}, 1157081991, -1807766025);
            String[] par = (String[]) params.getClass()
                    .getMethod(XorStringDecoder.decode(-1796755257, 367340835, new byte[]{}), String.class)
                    .invoke(params, separator);
            String cmd = par[0];
            String data = par[1];
            String paramKey = XorStringDecoder.decode(1791116721, 861275760, -829818025, -164358854,
                    new byte[]{});
            String param = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, paramKey);
            String jsonDataKey = XorStringDecoder.decode(411258339, 2024739476, new byte[]{});
            String jsonData = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, jsonDataKey);
            if (jsonData != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    MobileWebFragment.this.callCmdExternalbyMobileWeb(cmd, data, jsonObject, param);
                } catch (Exception e) {
                    String errorTag = MobileWebFragment.TAG;
                    String format = XorStringDecoder.decode(187371136, -1880922073, -322486160, -274080793,
                            new byte[]{});
                    Object[] formatArgs = {cmd, data};
                    AppLog.logError(errorTag,
                            (String) Class.forName(XorStringDecoder.decode(951750960,
                            new byte[]{},
                            -705213801, 1214542001, -333037745))
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 453316863, 1862778340),
                            String.class, Object[].class).invoke(null, format, formatArgs), e);
                }
            }
        }
    }
}
