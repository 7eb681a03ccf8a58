/*
 * Answers requests from a WebView page with device, network and SIM details, or with an
 * accessibility check, by building a JSONObject and loading a callback URL back into mWebView.
 * execute receives every request, stores its callbackId in mCallbackId, matches action.hashCode()
 * against $ActionCode and may require PermissionRequester before calling a collector method.
 * getSystemInfoForUsim replies at once on older SDKs; on newer ones it starts a NiceUsimManager
 * whose callback later calls handleUsimResult, which can in turn open a dialog through
 * goTelAgentMarket. Each reply is a fixed XorStringDecoder prefix followed by a WebinterfaceResult
 * success or error string, and most JSONObject, StringBuilder and platform calls go through
 * reflection with method names from XorStringDecoder.
 */
package com.solnoren.liivbank.webinterface;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.quaronia.nicecertmanager.NiceUsimManager;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.AppLog;
import unnamed.ImageUtils;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

/**
 * Builds on WebinterfaceBase, from which it uses mWebView and mHostActivity. An instance keeps
 * per-request state in mCallbackId and mNiceUsimManager, so one object serves requests one after
 * another, and a later execute call changes where a pending USIM reply is delivered.
 */
public class SystemInfoManager extends WebinterfaceBase {

    /**
     * These three values are built once when the class loads. getSystemInfoForUsim repeats the
     * same three XorStringDecoder calls, with identical arguments, when it constructs the
     * NiceUsimManager, rather than reading these fields.
     */
    public static final String SKT_API_KEY = XorStringDecoder.decode(-430636221, -1613754070, -1943651068, new byte[]{}, 1415200389);
    public static final String KT_API_KEY = XorStringDecoder.decode(444758568, 1823600887, new byte[]{});
    public static final String LGU_API_KEY = XorStringDecoder.decode(new byte[]{}, 943881020, -617008588);
    /**
     * Log tag passed to AppLog.logError when execute catches a failure.
     */
    public static final String TAG = SystemInfoManager.class.getSimpleName();
    /**
     * Holds the callback id of the most recent execute call. The NiceUsimManager callback and
     * handleUsimResult read this field rather than a captured parameter. Their reply therefore
     * goes to whichever request arrived last, which is not necessarily the request that started
     * the USIM lookup.
     */
    private String mCallbackId;
    /**
     * Assigned only in the newer-SDK branch of getSystemInfoForUsim. The lookup callback and
     * goTelAgentMarket both dereference it without a null check, so both need that branch to have
     * run first.
     */
    private NiceUsimManager mNiceUsimManager;

    /**
     * 이지트랜스 정보 조회
     */
    private void getEasyTransSystemInfo(final String callbackId,
                                        final Context context)
            throws Exception {

        // Builds a small reply from three entries: the device unique id, a fixed key and value
        // pair, and the stored SETTING_VALUE preference. Each entry is added through a (String,
        // Object) JSONObject method found by reflection, and the result is then sent as one
        // success callback.
        final JSONObject result = new JSONObject();
        final String sconstSettingValue = PreferenceStore.getInstance(context).getValue(PreferenceStore.SettingsKey.SETTING_VALUE);

        final String key = XorStringDecoder.decode(new byte[]{}, -1025556289, -769786495, -2118703975);
        final String value = AppInfo.getDeviceUniqueId(context);
        // The lengths of types and args, and the slot each entry goes into, come from comparing
        // integers parsed from XorStringDecoder strings. Integer.parseInt throws
        // NumberFormatException on text that is not a number, and execute turns that into an error
        // reply. The getMethod lookup below matches a two-parameter method only if types ends up
        // as exactly String.class followed by Object.class.
        final Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 3 ? 3 : 2];
        types[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
        types[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = Object.class;
        final Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 3 ? 3 : 2];
        args[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = value;
        // getMethod resolves a public JSONObject method with the built signature, and invoke runs
        // it on result. NoSuchMethodException or InvocationTargetException is not caught here, so
        // it propagates to execute's catch and no success reply is sent.
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195), types)
        .invoke(result, args);

        // Adds a constant pair whose key and value both come from XorStringDecoder. The value
        // string is the same one whose parsed integer sizes the argument arrays, and getSystemInfo
        // and getSystemInfoForUsim add this pair with identical calls.
        final String key2 = XorStringDecoder.decode(1165623992, 1880818066, new byte[]{});
        final String value2 = XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263);
        final Class[] types2 = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 1 ? 2 : 1];
        types2[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
        types2[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = Object.class;
        final Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 3 ? 3 : 2];
        // Unlike args, args2 is filled at the fixed indices 0 and 1. It must therefore have at
        // least two elements, or an ArrayIndexOutOfBoundsException reaches execute.
        args2[0] = key2;
        args2[1] = value2;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195), types2)
        .invoke(result, args2);

        // 설정값
        final String settingKey = XorStringDecoder.decode(351696926, -201493462, -353279701, new byte[]{});
        // Here the two-parameter signature is written directly as String.class and Object.class
        // instead of being assembled in an array.
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, settingKey, sconstSettingValue);

        // infields 로 웹 전달
        final StringBuilder builder = new StringBuilder();
        // The reply URL is assembled with a one-String-argument StringBuilder method found by
        // reflection. It is called first with a fixed XorStringDecoder prefix and then with the
        // callback string. Each cast to StringBuilder requires that method to return the builder.
        final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
        .invoke(builder, XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393));
        // toSuccessCallbackString wraps result with the OK status, tied to the callbackId that
        // execute received for this request.
        final String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result).toSuccessCallbackString(callbackId);
        final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
        .invoke(prefixed, callbackString);

        // A zero-argument method found by reflection turns the builder into the String passed to
        // loadUrl, so the page receives the prefix immediately followed by the callback string. If
        // any earlier step throws, this line is never reached and execute sends an error reply
        // instead.
        mWebView.loadUrl((String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
    }

    /**
     * 시스템 정보 조회
     */
    private void getSystemInfo(final String action,
                               final String callbackId,
                               final Context context)
            throws Exception {

        // Gathers network flags, OS, operator, model, Wi-Fi, settings, version, IP, notification
        // state, device name, SIM country and four identifiers into one JSONObject in a fixed
        // order, then sends it as a single synchronous success callback.
        final JSONObject result = new JSONObject();

        // The network flag is added through a signature with boolean.class, so the primitive
        // overload is selected; invoke unboxes the Boolean stored in networkArgs.
        final boolean isNetworkConnected = AppInfo.isNetworkConnected(context);
        final String networkKey = XorStringDecoder.decode(new byte[]{}, -1369150508, 1591741435, -1545167251);
        final Class[] networkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 1 ? 2 : 1];
        networkTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
        networkTypes[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = boolean.class;
        final Object[] networkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 1 ? 2 : 1];
        networkArgs[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = networkKey;
        networkArgs[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = isNetworkConnected;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195), networkTypes)
        .invoke(result, networkArgs);

        final String mobileDataKey = XorStringDecoder.decode(new byte[]{}, -1845716013, 1381431349);
        // The mobile-data key first receives a value from a parsed comparison, and the WiMAX key
        // below first receives the literal false. The two if blocks further down write true under
        // those same keys when AppInfo reports the connection, so each key is always written at
        // least once.
        final boolean mobileDataDefault = Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1;
        final Class[] mobileDataTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 1 ? 2 : 1];
        mobileDataTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
        mobileDataTypes[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = boolean.class;
        // invoke receives the key and the boolean directly as varargs, which matches the two-slot
        // mobileDataTypes signature.
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195), mobileDataTypes)
        .invoke(result, mobileDataKey, mobileDataDefault);

        final String wimaxKey = XorStringDecoder.decode(-162752696, new byte[]{}, 653995252, -826208752);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, boolean.class)
        .invoke(result, wimaxKey, false);

        // These checks run after the first values are written, so a connected state is the last
        // value written under each key.
        if (AppInfo.isMobileDataConnected(context)) {
            final String key = XorStringDecoder.decode(new byte[]{}, -1845716013, 1381431349);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, boolean.class)
            .invoke(result, key, true);
        }
        if (AppInfo.isWimaxConnected(context)) {
            final String key = XorStringDecoder.decode(-162752696, new byte[]{}, 653995252, -826208752);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, boolean.class)
            .invoke(result, key, true);
        }

        // OS 버전
        final String key1 = XorStringDecoder.decode(new byte[]{}, -97254153, -855124132, -844781453, -1726910999);
        final String value1 = Build.VERSION.RELEASE;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key1, value1);

        final String key2 = XorStringDecoder.decode(1810778571, -2048628037, 1334885458, new byte[]{}, 1232095696);
        // The operator value comes from AppInfo.resolveOperatorInfo. getSystemInfoForUsim stores
        // the same call under the same key.
        final String value2 = AppInfo.resolveOperatorInfo(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key2, value2);

        // 단말 정보
        final String key3 = XorStringDecoder.decode(1104669626, new byte[]{}, -1888636543, 1182260322);
        final String value3 = Build.MODEL;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key3, value3);

        // wifi SSID 조회
        final String key4 = XorStringDecoder.decode(new byte[]{}, -1245082367, 1770333433, -524871786, -951107366);
        final String value4 = AppInfo.getWifiSsid(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key4, value4);

        // This is the same constant pair that getEasyTransSystemInfo adds, built from identical
        // XorStringDecoder calls for both key and value.
        final String key5 = XorStringDecoder.decode(1165623992, 1880818066, new byte[]{});
        final String value5 = XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key5, value5);

        // 설정값
        final String value = PreferenceStore.getInstance(context).getValue(PreferenceStore.SettingsKey.SETTING_VALUE);
        final String key = XorStringDecoder.decode(351696926, -201493462, -353279701, new byte[]{});
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key, value);

        // 앱 버전
        final String key6 = XorStringDecoder.decode(-993940196, new byte[]{}, 1056071962);
        final String value6 = AppInfo.getAppVersionName(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key6, value6);

        // ip
        final String key7 = XorStringDecoder.decode(-935440976, 1362749848, new byte[]{}, 1318734042, 1536154486);
        // getLocalIpAddress is called with the literal 1, and getSystemInfoForUsim passes the same
        // argument.
        final String value7 = AppInfo.getLocalIpAddress(1);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key7, value7);

        // 알림 설정
        final NotificationManagerCompat notificationManager = (NotificationManagerCompat) Class.forName(XorStringDecoder.decode(new byte[]{}, -1564180191, 78530213))
        .getMethod(XorStringDecoder.decode(-1196595243, new byte[]{}, 652330592, -1520751088), Context.class)
        .invoke(null, mHostActivity);
        // notificationManager is obtained from a static method that takes a Context, invoked with
        // a null receiver on mHostActivity, on a class loaded by name from XorStringDecoder. The
        // result is cast to NotificationManagerCompat. A zero-argument method on it then returns
        // the Boolean that selects one of two XorStringDecoder strings, the same two strings
        // isVoiceOn sends for its two outcomes.
        final boolean areNotificationsEnabled = (Boolean) notificationManager.getClass().getMethod(XorStringDecoder.decode(-1507654194, -211404758, 967998618, new byte[]{})).invoke(notificationManager);
        final String key8 = XorStringDecoder.decode(new byte[]{}, -1474888381, -95399691);
        final String value8 = areNotificationsEnabled ? XorStringDecoder.decode(new byte[]{}, 32242142, 1332187993) : XorStringDecoder.decode(-297483469, 1629586718, -253416685, 535311087, new byte[]{});
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key8, value8);

        // 단말명
        final String key9 = XorStringDecoder.decode(new byte[]{}, 347591242, 19128018, 761285561);
        final String value9 = AppInfo.getDeviceName(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key9, value9);

        // USIM 국가
        final String key10 = XorStringDecoder.decode(283516442, -1274106338, new byte[]{});
        // getSystemInfoForUsim stores AppInfo.getDeviceIdentifierKey under this same key instead
        // of getSimCountryIso, so the page finds different data under one key depending on the
        // action.
        final String value10 = AppInfo.getSimCountryIso(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key10, value10);

        // Uses the same key and AppInfo.getDeviceUniqueId value as getEasyTransSystemInfo and
        // getSystemInfoForUsim.
        final String key11 = XorStringDecoder.decode(new byte[]{}, -1025556289, -769786495, -2118703975);
        final String value11 = AppInfo.getDeviceUniqueId(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key11, value11);

        // SIM 가입자 식별 번호(IMSI)
        final String key12 = XorStringDecoder.decode(1708610756, -798103321, new byte[]{});
        // Unlike getSystemInfoForUsim, this method adds the subscriber id, SIM serial number and
        // getSafeDeviceId values on every SDK level, without a version check.
        final String value12 = AppInfo.getSubscriberId(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key12, value12);

        // SIM 고유 번호(ICCID)
        final String key13 = XorStringDecoder.decode(-1813870857, -1835415188, 1624180605, -717645947, new byte[]{});
        final String value13 = AppInfo.getSimSerialNumber(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key13, value13);

        final String key14 = XorStringDecoder.decode(-2043523685, -194286282, 1537405382, new byte[]{}, -1331849300);
        final String value14 = AppInfo.getSafeDeviceId(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key14, value14);

        // infields 로 웹 전달
        final StringBuilder builder = new StringBuilder();
        // Reply assembly is identical to getEasyTransSystemInfo: fixed prefix, then success
        // string, then loadUrl on mWebView.
        final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
        .invoke(builder, XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393));
        final String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result).toSuccessCallbackString(callbackId);
        final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
        .invoke(prefixed, callbackString);

        mWebView.loadUrl(
        (String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
    }

    /**
     * 시스템 정보 조회
     */
    private void getSystemInfoForUsim(final String callbackId,
                                      final Context context)
            throws Exception {

        // Builds the same base fields as getSystemInfo, without the notification state and with
        // getDeviceIdentifierKey under the SIM-country key. The SDK level then decides where the
        // last three identifiers come from: AppInfo directly up to Android P, or an asynchronous
        // NiceUsimManager lookup above it.
        final JSONObject result = new JSONObject();

        final boolean isNetworkConnected = AppInfo.isNetworkConnected(context);
        final String networkKey = XorStringDecoder.decode(new byte[]{}, -1369150508, 1591741435, -1545167251);
        final Class[] networkTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 1 ? 2 : 1];
        networkTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
        networkTypes[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = boolean.class;
        // networkArgs uses a different size rule from networkTypes. invoke needs the argument
        // array's length to equal the resolved method's parameter count, or it throws
        // IllegalArgumentException.
        final Object[] networkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 3 ? 3 : 2];
        networkArgs[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = networkKey;
        networkArgs[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = isNetworkConnected;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195), networkTypes)
        .invoke(result, networkArgs);

        final String mobileDataKey = XorStringDecoder.decode(new byte[]{}, -1845716013, 1381431349);
        final boolean mobileDataDefault = Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1;
        final Class[] mobileDataTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 1 ? 2 : 1];
        mobileDataTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
        mobileDataTypes[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0] = boolean.class;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195), mobileDataTypes)
        .invoke(result, mobileDataKey, mobileDataDefault);

        final String wimaxKey = XorStringDecoder.decode(-162752696, new byte[]{}, 653995252, -826208752);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, boolean.class)
        .invoke(result, wimaxKey, false);

        if (AppInfo.isMobileDataConnected(context)) {
            final String key = XorStringDecoder.decode(new byte[]{}, -1845716013, 1381431349);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, boolean.class)
            .invoke(result, key, true);
        }
        if (AppInfo.isWimaxConnected(context)) {
            final String key = XorStringDecoder.decode(-162752696, new byte[]{}, 653995252, -826208752);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, boolean.class)
            .invoke(result, key, true);
        }

        // OS 버전
        final String key1 = XorStringDecoder.decode(new byte[]{}, -97254153, -855124132, -844781453, -1726910999);
        final String value1 = Build.VERSION.RELEASE;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key1, value1);

        final String key15 = XorStringDecoder.decode(283516442, -1274106338, new byte[]{});
        // getDeviceIdentifierKey is stored under the key that getSystemInfo uses for
        // getSimCountryIso.
        final String value15 = AppInfo.getDeviceIdentifierKey(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key15, value15);

        final String key16 = XorStringDecoder.decode(1810778571, -2048628037, 1334885458, new byte[]{}, 1232095696);
        final String value16 = AppInfo.resolveOperatorInfo(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key16, value16);

        // 단말 정보
        final String key17 = XorStringDecoder.decode(1104669626, new byte[]{}, -1888636543, 1182260322);
        final String value17 = Build.MODEL;
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key17, value17);

        final String key18 = XorStringDecoder.decode(new byte[]{}, -1025556289, -769786495, -2118703975);
        final String value18 = AppInfo.getDeviceUniqueId(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key18, value18);

        // wifi SSID 조회
        final String key19 = XorStringDecoder.decode(new byte[]{}, -1245082367, 1770333433, -524871786, -951107366);
        final String value19 = AppInfo.getWifiSsid(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key19, value19);

        final String key20 = XorStringDecoder.decode(1165623992, 1880818066, new byte[]{});
        final String value20 = XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key20, value20);

        // 설정값
        final String value = PreferenceStore.getInstance(context).getValue(PreferenceStore.SettingsKey.SETTING_VALUE);
        final String key = XorStringDecoder.decode(351696926, -201493462, -353279701, new byte[]{});
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key, value);

        // 앱 버전
        final String key21 = XorStringDecoder.decode(-993940196, new byte[]{}, 1056071962);
        final String value21 = AppInfo.getAppVersionName(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key21, value21);

        // ip
        final String key22 = XorStringDecoder.decode(-935440976, 1362749848, new byte[]{}, 1318734042, 1536154486);
        final String value22 = AppInfo.getLocalIpAddress(1);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key22, value22);

        // 단말명
        final String key23 = XorStringDecoder.decode(new byte[]{}, 347591242, 19128018, 761285561);
        final String value23 = AppInfo.getDeviceName(context);
        result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                      String.class, Object.class)
        .invoke(result, key23, value23);

        // Build.VERSION_CODES.P is API 28. Up to it, the three identifiers come from AppInfo and
        // the reply is sent synchronously, as in getSystemInfo. For example, on API 28 the reply
        // holds getSubscriberId, getSimSerialNumber and getSafeDeviceId values. On API 29 those
        // keys are filled only later, and only if handleUsimResult reaches state 0, 1 or 2.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // SIM 가입자 식별 번호(IMSI)
            final String key24 = XorStringDecoder.decode(1708610756, -798103321, new byte[]{});
            final String value24 = AppInfo.getSubscriberId(context);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, Object.class)
            .invoke(result, key24, value24);

            // SIM 고유 번호(ICCID)
            final String key25 = XorStringDecoder.decode(-1813870857, -1835415188, 1624180605, -717645947, new byte[]{});
            final String value25 = AppInfo.getSimSerialNumber(context);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, Object.class)
            .invoke(result, key25, value25);

            final String key26 = XorStringDecoder.decode(-2043523685, -194286282, 1537405382, new byte[]{}, -1331849300);
            final String value26 = AppInfo.getSafeDeviceId(context);
            result.getClass().getMethod(XorStringDecoder.decode(1160850549, new byte[]{}, -1328199620, -972716195),
                                          String.class, Object.class)
            .invoke(result, key26, value26);

            // infields 로 웹 전달
            final StringBuilder builder = new StringBuilder();
            final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
            .invoke(builder, XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393));
            final String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result).toSuccessCallbackString(callbackId);
            final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
            .invoke(prefixed, callbackString);

            mWebView.loadUrl(
            (String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
        } else {
            // NiceUsimManager 로 USIM 정보를 조회하고 콜백에서 결과를 웹으로 전달
            mHostActivity.hideLoading();
            // hideLoading runs before the lookup starts. The callback receives a boolean and calls
            // dismissDialog first in every outcome. It reads mNiceUsimManager, which is assigned
            // only after this constructor returns, so the callback must not fire during
            // construction. The constructor also gets the application context and the same three
            // XorStringDecoder values as SKT_API_KEY, KT_API_KEY and LGU_API_KEY.
            mNiceUsimManager = new NiceUsimManager(result1 -> {
                try {
                    mHostActivity.dismissDialog();
                    final NiceUsimManager usimManager = mNiceUsimManager;
                    // A zero-argument manager method, found by reflection, returns the string that
                    // handleUsimResult parses as JSON. The string is read before result1 is
                    // checked, so it is fetched on failure too.
                    final String usimInstalled = (String) usimManager.getClass().getMethod(XorStringDecoder.decode(-1643632440, -1880423611, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(usimManager, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0]);
                    if (result1) {
                        // handleUsimResult is posted with runOnUiThread, so its WebView call and
                        // any dialog happen on the UI thread. Inside the lambda, this refers to
                        // the SystemInfoManager, and result is the JSONObject built above, which
                        // handleUsimResult extends before sending.
                        mHostActivity.runOnUiThread(() -> handleUsimResult(this, usimInstalled, result));
                    } else {
                        // On failure the page gets an ERROR result that carries result1 itself,
                        // addressed with mCallbackId rather than the callbackId parameter. None of
                        // the base fields collected above are sent.
                        final StringBuilder builder = new StringBuilder();
                        final String prefix = XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393);
                        final Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        final Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = prefix;
                        final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), prefixTypes)
                        .invoke(builder, prefixArgs);
                        final String errorString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, result1).toErrorCallbackString(mCallbackId);
                        final Class[] errorTypes = new Class[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                        errorTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        final Object[] errorArgs = new Object[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                        // The index test is written as <= 1 ? 0 : 1. For any parsed value this
                        // picks the same slot as the > 1 ? 1 : 0 tests used elsewhere, so
                        // errorString lands where prefixArgs put its prefix.
                        errorArgs[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) <= 1 ? 0 : 1] = errorString;
                        final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), errorTypes)
                        .invoke(prefixed, errorArgs);
                        mWebView.loadUrl(
                        (String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
                    }
                } catch (Throwable e) {
                    // rethrow passes any Throwable out of the callback unchanged, checked
                    // exceptions from reflection included, without wrapping it.
                    throw rethrow(e);
                }
            }, mHostActivity.getApplicationContext(), XorStringDecoder.decode(-430636221, -1613754070, -1943651068, new byte[]{}, 1415200389), XorStringDecoder.decode(444758568, 1823600887, new byte[]{}), XorStringDecoder.decode(new byte[]{}, 943881020, -617008588));
        }
    }

    /**
     * Shows a confirm dialog. When its button is pressed, it picks a string from the USIM
     * manager's state and opens it with ImageUtils.openUrl. handleUsimResult calls this for state
     * 3.
     */
    private void goTelAgentMarket() {

        // Each resource is chosen by comparing an integer parsed from XorStringDecoder with a
        // fixed number, which selects one of two R.string ids for the message and the button
        // label.
        final String message = mHostActivity.getString(Integer.parseInt(XorStringDecoder.decode(-777310770, -337405867, new byte[]{})) <= 2131755638
                ? R.string.tel_agent_install_msg : R.string.text_accnt_no);
        final String positiveBtn = mHostActivity.getString(Integer.parseInt(XorStringDecoder.decode(-1516531927, -1265299056, new byte[]{})) > 2131755388
                ? R.string.install : R.string.information);
        // When the button is pressed, the listener first calls a zero-argument method on di, found
        // by reflection, and only then looks up the manager state.
        mHostActivity.showConfirmDialog(message, positiveBtn, (di, which) -> {
            try {
                di.getClass().getMethod(XorStringDecoder.decode(46571053, new byte[]{}, 65635085, -1951376270),
                                          new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                .invoke(di, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0]);
                // appId starts as the XorStringDecoder string that handleUsimResult also uses as
                // its optString fallback. It is replaced only when usim_state ends as 0, 1 or 2.
                String appId = XorStringDecoder.decode(-748881578, -755794262, new byte[0], 1763386567, 1034656954);
                final NiceUsimManager usimManager = mNiceUsimManager;
                // Reads a different zero-argument manager method from the one the NiceUsimManager
                // callback uses. The result is dereferenced at once, so a null string would throw
                // into rethrow.
                final String usimInstalled = (String) usimManager.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -2121738787, -1234784438),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                .invoke(usimManager, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0]);
                // usim_state starts as -1 or -2, from a parsed comparison. Neither value has a
                // case in the second switch, so when no branch below matches, appId keeps its
                // starting value.
                int usim_state = Integer.parseInt(XorStringDecoder.decode(-1285658037, -1915264092, 1664484645, -1590569879, new byte[]{})) > -2 ? -1 : -2;

                // The switch value comes from a zero-argument method invoked on the string. Each
                // case then confirms the match with a one-Object-argument method against a
                // XorStringDecoder key, so a matching number alone does not change usim_state.
                switch ((int) usimInstalled.getClass().getMethod(XorStringDecoder.decode(-804188572, 246844170, 1954904727, new byte[]{}, 1078416589),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(usimInstalled, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])) {
                    case 3433: {
                        final String error_key = XorStringDecoder.decode(470376498, 738297645, -1843727553, new byte[]{}, -1177752680);
                        if ((boolean) usimInstalled.getClass().getMethod(XorStringDecoder.decode(-881063356, new byte[]{}, -1695308049, -1663659598), Object.class).invoke(usimInstalled, error_key)) {
                            usim_state = 1;
                        }
                        break;
                    }
                    // A match here sets usim_state to 3, but the following switch has no case 3.
                    // As a result, openUrl receives the starting appId, exactly as when nothing
                    // matched.
                    case 106069776: {
                        final String error_key = XorStringDecoder.decode(new byte[]{}, 1351454078, 570635089, 1458403341);
                        if ((boolean) usimInstalled.getClass().getMethod(XorStringDecoder.decode(-881063356, new byte[]{}, -1695308049, -1663659598), Object.class).invoke(usimInstalled, error_key)) {
                            usim_state = 3;
                        }
                        break;
                    }
                    case 107097: {
                        final String error_key = XorStringDecoder.decode(-992109598, 1900680271, -1939612560, new byte[]{});
                        if ((boolean) usimInstalled.getClass().getMethod(XorStringDecoder.decode(-881063356, new byte[]{}, -1695308049, -1663659598), Object.class).invoke(usimInstalled, error_key)) {
                            usim_state = 2;
                        }
                        break;
                    }
                    case 113948: {
                        final String error_key = XorStringDecoder.decode(-575418088, 1050397650, 513870347, new byte[]{});
                        // This case builds its signature and argument arrays explicitly.
                        // equalsArgs writes slot 0 directly, so it needs at least one element.
                        final Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                        equalsTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                        final Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) <= 0 ? 0 : 1];
                        equalsArgs[0] = error_key;
                        if ((boolean) usimInstalled.getClass().getMethod(XorStringDecoder.decode(-881063356, new byte[]{}, -1695308049, -1663659598), equalsTypes).invoke(usimInstalled, equalsArgs)) {
                            usim_state = 0;
                        }
                        break;
                    }
                }
                switch (usim_state) {
                    case 0: {
                        final String error_msg = XorStringDecoder.decode(1186401993, 31709563, new byte[]{}, 1761966604, 1148029225);
                        appId = error_msg;
                        break;
                    }
                    case 1: {
                        final String error_msg = XorStringDecoder.decode(new byte[]{}, -617908223, -960356474, -1059975702, 864230590);
                        appId = error_msg;
                        break;
                    }
                    case 2: {
                        final String error_msg = XorStringDecoder.decode(-1154769807, -531306802, new byte[]{});
                        appId = error_msg;
                        break;
                    }
                }
                final String app_id = appId;
                // The chosen string is passed with the host activity to ImageUtils.openUrl; any
                // exception it throws leaves the listener through rethrow.
                ImageUtils.openUrl(mHostActivity, app_id);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    /**
     * Parses the USIM manager's result string and records its status code in fields. It maps that
     * code to a numeric state and, depending on the state, copies or blanks three SIM fields or
     * opens the install dialog. It then sends fields as a success reply under manager.mCallbackId;
     * a JSONException sends an error reply instead. Being static, it reaches the instance only
     * through manager.
     */
    public static void handleUsimResult(final SystemInfoManager manager,
                                        final String result,
                                        final JSONObject fields) {
        try {
            // 6 has no case in the second switch. Any path that leaves state at 6 therefore adds
            // nothing to fields beyond the status key.
            int state = 6;
            try {
                // new JSONObject throws JSONException if result is not JSON object text. Control
                // then jumps to the error reply below, and fields is not sent.
                final JSONObject usimInstalled = new JSONObject(result);
                // optString falls back to a fixed XorStringDecoder string when the key is absent,
                // so state_key is non-null before hashCode is called. It is stored in fields
                // before any mapping, which makes it part of both the success reply and the state
                // decision.
                final String state_key = usimInstalled.optString(XorStringDecoder.decode(-74973409, -601925206, new byte[]{}, -1274182942, 1940802784), XorStringDecoder.decode(-748881578, -755794262, new byte[0], 1763386567, 1034656954));
                fields.put(XorStringDecoder.decode(new byte[]{}, 1197631824, 1646468784), state_key);

                // defaultState is 0 or -1, from a parsed comparison. Every case whose equals check
                // fails falls back to it, and so does any hash code without a case.
                int defaultState = Integer.parseInt(XorStringDecoder.decode(-1285658037, -1915264092, 1664484645, -1590569879, new byte[]{})) > 0 ? 0 : -1;
                // Each case confirms the match with equals, because different strings can share a
                // hash code. A hash hit alone therefore always ends in defaultState.
                switch (state_key.hashCode()) {
                    case 1536:
                        if (state_key.equals(XorStringDecoder.decode(new byte[]{}, 353685521, -1410357087))) {
                            state = Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0;
                        } else {
                            state = defaultState;
                        }
                        break;
                    case 1537:
                        if (state_key.equals(XorStringDecoder.decode(new byte[]{}, 677993139, -1406244648, 1532488696))) {
                            state = Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0;
                        } else {
                            state = defaultState;
                        }
                        break;
                    case 1567:
                        if (state_key.equals(XorStringDecoder.decode(1484358586, 753002915, new byte[]{}, 223769491, 1178642220))) {
                            state = Integer.parseInt(XorStringDecoder.decode(1425913292, -628060510, -339432644, new byte[]{}, 1999280426)) > 3 ? 4 : 3;
                        } else {
                            state = defaultState;
                        }
                        break;
                    case 1568:
                        if (state_key.equals(XorStringDecoder.decode(1105881362, new byte[]{}, 2039176955, -316831981))) {
                            state = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1050485693, 961414263)) > 3 ? 3 : 2;
                        } else {
                            state = defaultState;
                        }
                        break;
                    case 1572:
                        if (state_key.equals(XorStringDecoder.decode(1881139378, -31576908, -527264687, 1394376663, new byte[]{}))) {
                            state = Integer.parseInt(XorStringDecoder.decode(354424070, 1106770716, new byte[]{}, 325023749)) > 4 ? 4 : 3;
                        } else {
                            state = defaultState;
                        }
                        break;
                    case 1573:
                        if (state_key.equals(XorStringDecoder.decode(883035132, new byte[]{}, -136264224, 1541170950))) {
                            // A match overwrites defaultState with 5 or 6 before the shared
                            // assignment below, so state takes that value; a mismatch leaves the
                            // earlier defaultState. Neither 5 nor 6 has a case in the second
                            // switch, so both outcomes add nothing to fields.
                            defaultState = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1741876603, -1006157696)) > 6 ? 6 : 5;
                        }
                        state = defaultState;
                        break;
                    case 1574:
                        // 일치하면 초기값(6)을 유지
                        if (!state_key.equals(XorStringDecoder.decode(-1450292784, 1752444587, new byte[]{}, 1235606247))) {
                            state = defaultState;
                        }
                        break;
                    case 1575:
                        if (state_key.equals(XorStringDecoder.decode(1944086826, 779847086, -1661746083, new byte[]{}))) {
                            // A match yields 7, which the second switch also sends to its default
                            // branch.
                            state = 7;
                        } else {
                            state = defaultState;
                        }
                        break;
                    default:
                        state = defaultState;
                        break;
                }

                // Only states 0 to 3 do anything here. The keys written are the same
                // XorStringDecoder keys that getSystemInfoForUsim uses on older SDKs for
                // getSubscriberId, getSimSerialNumber and getSafeDeviceId, so the page reads these
                // values under the same keys on either path.
                switch (state) {
                    // State 0 copies three values from the USIM JSON. Each one uses the same
                    // XorStringDecoder fallback when its key is absent.
                    case 0: {
                        fields.put(XorStringDecoder.decode(1708610756, -798103321, new byte[]{}),
                                usimInstalled.optString(XorStringDecoder.decode(218954813, -1163932064, new byte[]{}, -1619160587, -638915142),
                                        XorStringDecoder.decode(523142074, 776586786, -237932350, new byte[]{}, -186433596)));
                        fields.put(XorStringDecoder.decode(-1813870857, -1835415188, 1624180605, -717645947, new byte[]{}),
                                usimInstalled.optString(XorStringDecoder.decode(-637158000, 1661727173, new byte[]{}, 1435608002),
                                        XorStringDecoder.decode(523142074, 776586786, -237932350, new byte[]{}, -186433596)));
                        fields.put(XorStringDecoder.decode(-2043523685, -194286282, 1537405382, new byte[]{}, -1331849300),
                                usimInstalled.optString(XorStringDecoder.decode(240391473, -95938503, 1526068145, new byte[]{}),
                                        XorStringDecoder.decode(523142074, 776586786, -237932350, new byte[]{}, -186433596)));
                        break;
                    }
                    // States 1 and 2 write that fallback string under all three keys, so the keys
                    // are present but carry no USIM data.
                    case 1:
                    case 2: {
                        fields.put(XorStringDecoder.decode(1708610756, -798103321, new byte[]{}),
                                XorStringDecoder.decode(523142074, 776586786, -237932350, new byte[]{}, -186433596));
                        fields.put(XorStringDecoder.decode(-1813870857, -1835415188, 1624180605, -717645947, new byte[]{}),
                                XorStringDecoder.decode(523142074, 776586786, -237932350, new byte[]{}, -186433596));
                        fields.put(XorStringDecoder.decode(-2043523685, -194286282, 1537405382, new byte[]{}, -1331849300),
                                XorStringDecoder.decode(523142074, 776586786, -237932350, new byte[]{}, -186433596));
                        break;
                    }
                    case 3: {
                        // State 3 opens the confirm dialog through goTelAgentMarket, and the
                        // success reply below is still sent for this state.
                        manager.goTelAgentMarket();
                        break;
                    }
                    default:
                        break;
                }

                // infields 로 웹 전달
                manager.mWebView.loadUrl(XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, fields).toSuccessCallbackString(manager.mCallbackId));
            } catch (JSONException e) {
                // infields 로 웹 전달
                final StringBuilder builder = new StringBuilder();
                // The error reply carries a message from a reflective zero-argument call on the
                // exception, addressed with manager.mCallbackId. It takes the place of the success
                // reply.
                final String prefix = XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393);
                final Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
                final Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                prefixArgs[0] = prefix;
                final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), prefixTypes)
                .invoke(builder, prefixArgs);
                final String errorString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(e))
                        .toErrorCallbackString(manager.mCallbackId);
                final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
                .invoke(prefixed, errorString);
                manager.mWebView.loadUrl(
                (String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
            }
        } catch (Throwable throwable) {
            // Any failure while building or sending either reply, including checked reflection
            // exceptions, leaves this method unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point for page requests. The parameters arrive as a URL-encoded string under a
     * XorStringDecoder key of json. They are decoded with a XorStringDecoder charset name and
     * turned into a Bundle by CachingUtil.decodeUrl. json.getString throws JSONException when the
     * key is absent, and that ends in the error reply below.
     */
    @Override
    public void execute(String action, JSONObject json, String callbackId) throws NoServiceFoundException {
        try {
            try {
                final Bundle params = CachingUtil.decodeUrl(
                URLDecoder.decode(json.getString(XorStringDecoder.decode(-664664928, new byte[]{}, 757556820)), XorStringDecoder.decode(new byte[]{}, 1614859523, -746662229)));

                // mCallbackId is written before dispatch because the USIM callback and
                // handleUsimResult read it later. A request whose parameter parsing throws never
                // updates it.
                mCallbackId = callbackId;

                // Dispatch compares action.hashCode() with the $ActionCode constants and performs
                // no string comparison afterwards. Each constant must therefore equal the hash
                // code of the action name the page sends.
                final int actionCode = action.hashCode();
                // The collectors receive baseContext, although some calls inside them use
                // mHostActivity directly.
                final Context baseContext = mHostActivity.getBaseContext();
                switch (actionCode) {
                    case $ActionCode.GET_SYSTEM_INFO: {
                        // When the params value equals a fixed XorStringDecoder string, system
                        // info is gathered without a permission request. Otherwise
                        // PermissionRequester.canProceed must return true first; when it returns
                        // false, nothing is sent from here.
                        if (XorStringDecoder.decode(-1890233556, -2083505284, new byte[]{}).equals(params.getString(XorStringDecoder.decode(new byte[]{}, -1061470592, -2034983307, 1942809733, 962090225)))) {
                            getSystemInfo(action, callbackId, baseContext);
                        } else {
                            // permissions gets one slot when the parsed comparisons give length 1
                            // and index 0. The single permission name also comes from
                            // XorStringDecoder.
                            final String[] permissions = new String[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                            permissions[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(-310538478, new byte[]{}, 544681321, 588086346, 1704229615);
                            if (new PermissionRequester(mHostActivity, permissions).canProceed(getClass().getSimpleName(), action, json, callbackId)) {
                                getSystemInfo(action, callbackId, baseContext);
                            }
                        }
                        break;
                    }
                    case $ActionCode.GET_SYSTEM_INFO_FOR_USIM: {
                        // The gate is inverted compared with GET_SYSTEM_INFO. Permission is
                        // checked only when the params value matches, and break skips
                        // getSystemInfoForUsim when canProceed returns false. Any other value goes
                        // straight to getSystemInfoForUsim.
                        if (XorStringDecoder.decode(-2019517416, -867426259, new byte[]{}, 623924836).equals(params.getString(XorStringDecoder.decode(new byte[]{}, -1061470592, -2034983307, 1942809733, 962090225)))) {
                            final String[] permissions = new String[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                            permissions[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(-310538478, new byte[]{}, 544681321, 588086346, 1704229615);
                            if (!new PermissionRequester(mHostActivity, permissions).canProceed(getClass().getSimpleName(), action, json, callbackId)) {
                                break;
                            }
                        }

                        getSystemInfoForUsim(callbackId, baseContext);
                        break;
                    }
                    // EasyTrans 전용 기능
                    case $ActionCode.GET_EASY_TRANS_SYSTEM_INFO: {
                        // EasyTrans requests pass no parameter check and request no permission
                        // before the collector runs.
                        getEasyTransSystemInfo(callbackId, baseContext);
                        break;
                    }
                    // 접근성 서비스 작동 여부 확인
                    case $ActionCode.IS_VOICE_ON: {
                        isVoiceOn(callbackId);
                        break;
                    }
                    default:
                        // NoServiceFoundException is thrown inside the try, so the catch below
                        // must recognise it and rethrow it before the generic error reply is
                        // built.
                        throw new NoServiceFoundException(action);
                }
            } catch (Exception e) {
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // Other exceptions are logged with a message from a reflective zero-argument call
                // on e. They are then reported to the page as an ERROR result under the callbackId
                // parameter, not mCallbackId.
                AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decode(120919234, -889548243, -785647943, -1795327437, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0]), e);

                // deliver error to webpage
                final StringBuilder builder = new StringBuilder();
                final String prefix = XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393);
                final Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = String.class;
                final Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = prefix;
                final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), prefixTypes)
                .invoke(builder, prefixArgs);
                final String errorString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(e))
                        .toErrorCallbackString(callbackId);
                final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
                .invoke(prefixed, errorString);
                mWebView.loadUrl(
                (String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
            }
        } catch (Throwable throwable) {
            // rethrow lets a failure while sending the error reply, including checked reflection
            // exceptions, escape execute even though execute declares only
            // NoServiceFoundException.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the result of comparing a parsed XorStringDecoder integer with 1. The same
     * comparison supplies array indices throughout this class.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1;
    }

    /**
     * Scans a list of AccessibilityServiceInfo returned by an AccessibilityManager method that
     * takes an int. It always sends an OK result, whose data is one of two fixed strings depending
     * on whether any entry matched.
     */
    public void isVoiceOn(String callbackId) {
        try {
            boolean isVoice = false;
            // 실행 중인 접근성 서비스 확인
            if (Build.VERSION.SDK_INT >= 14) {
                // Any failure in this scan is rethrown unchanged. Because isVoiceOn runs inside
                // execute's try, an Exception then reaches execute's catch, which sends the error
                // reply.
                AccessibilityManager accessibilityManager = (AccessibilityManager) mHostActivity.getSystemService(XorStringDecoder.decode(-391650417, -1346647199, new byte[]{}, -2083794138, -700136179));
                final int feedbackType = Integer.parseInt(XorStringDecoder.decode(-1285658037, -1915264092, 1664484645, -1590569879, new byte[]{})) > 0 ? 0 : -1;
                final Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                listTypes[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = int.class;
                final Object[] listArgs = new Object[Integer.parseInt(XorStringDecoder.decode(2072263844, -1202208076, new byte[]{}, 1065755596, 1215488635)) > 0 ? 1 : 0];
                listArgs[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0] = feedbackType;
                // The int argument is 0 or -1, from a parsed comparison. The returned list is then
                // walked with reflective calls for the iterator and each step, and the element
                // step is invoked with no arguments.
                final List runningServiceInfos = (List) accessibilityManager.getClass().getMethod(XorStringDecoder.decode(564453409, -463415227, -124202973, new byte[]{}, 1541322901), listTypes)
                .invoke(accessibilityManager, listArgs);
                final Iterator iterator = (Iterator) runningServiceInfos.getClass().getMethod(XorStringDecoder.decode(-876766118, 253787831, new byte[]{}, -84981976, 1875433655),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                .invoke(runningServiceInfos, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0]);

                while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decode(1256830189, 521076984, -397399643, new byte[]{}, 1293588296),
                        new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])) {
                    final AccessibilityServiceInfo runningServiceInfo = (AccessibilityServiceInfo) iterator.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1844051672, -204571708, -1888349469, 1937870206),
                            new Class[Integer.parseInt(XorStringDecoder.decode(1621596429, 416468559, -164175968, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(iterator);
                    // Each entry yields a string through a zero-argument method. A static
                    // CharSequence test on a class loaded by name skips entries it reports as
                    // empty, and the string is fetched again before the search.
                    String runningServiceId = (String) runningServiceInfo.getClass().getMethod(XorStringDecoder.decode(-1941188246, 519612514, new byte[]{})).invoke(runningServiceInfo);

                    final boolean isEmpty = (boolean) Class.forName(XorStringDecoder.decode(1622568783, -731923575, new byte[]{}, -1466104624, -535349405)).getMethod(XorStringDecoder.decode(-1190527659, -1385840400, -243820086, new byte[]{}), CharSequence.class).invoke(null, runningServiceId);
                    if (!isEmpty) {
                        runningServiceId = (String) runningServiceInfo.getClass().getMethod(XorStringDecoder.decode(-1941188246, 519612514, new byte[]{})).invoke(runningServiceInfo);
                        // Only an Integer above 0 counts; 0 or a negative value leaves isVoice
                        // false, and the loop continues. For example, a result of 12 sets isVoice,
                        // and break ends the scan.
                        if (((Integer) runningServiceId.getClass().getMethod(XorStringDecoder.decode(-356280435, new byte[]{}, -65871311), String.class).invoke(runningServiceId, XorStringDecoder.decode(new byte[]{}, 1912555049, 676290380, -182613843, -1805518066))) > 0) {
                            isVoice = true;
                            break;
                        }
                    }
                }
            }

            // infields 로 웹 전달
            final StringBuilder builder = new StringBuilder();
            final StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
            .invoke(builder, XorStringDecoder.decode(-737755883, new byte[]{}, 920569125, -1442249393));
            // Both outcomes are OK results; only the data string differs. The two XorStringDecoder
            // strings are the same pair that getSystemInfo uses for the notification flag.
            final String resultString =
            (isVoice)
            ? new WebinterfaceResult(WebinterfaceResult.$Status.OK, XorStringDecoder.decode(new byte[]{}, 32242142, 1332187993)).toSuccessCallbackString(callbackId)
            : new WebinterfaceResult(WebinterfaceResult.$Status.OK, XorStringDecoder.decode(-297483469, 1629586718, -253416685, 535311087, new byte[]{})).toSuccessCallbackString(callbackId);
            final StringBuilder callbackSb = (StringBuilder) prefixed.getClass().getMethod(XorStringDecoder.decode(-1761880765, -1412720912, new byte[]{}), String.class)
            .invoke(prefixed, resultString);
            mWebView.loadUrl(
            (String) callbackSb.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -403686967, -1936960317)).invoke(callbackSb));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the unchecked cast does nothing
        // and the original Throwable is thrown as is. The declared return type only lets callers
        // write throw rethrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Hash codes compared with action.hashCode() in execute. Each must equal the hash of the
     * action name the page sends, and the four must stay distinct or the switch fails to compile.
     */
    public static final class $ActionCode {
        public static final int IS_VOICE_ON = 49327655;
        public static final int GET_SYSTEM_INFO_FOR_USIM = 156462520;
        public static final int GET_EASY_TRANS_SYSTEM_INFO = 277324973;
        public static final int GET_SYSTEM_INFO = 344806259;
    }
}
