/*
 * Handles navigation and page-state requests sent from web content: execute picks a private
 * handler by the hash code of the action name, and each handler acts on the host activity set
 * through WebinterfaceBase. Several handlers read a string from the request JSON through a getter
 * found by reflection and pass it with a second decoded string to a static method on a class
 * loaded by name. goBack and goBackWithCount then hand that result to CachingUtil.decodeUrl, and
 * goBackWithCount turns one bundle entry into the position given to isActiveAt. Any Exception
 * raised by a handler is logged and sent back to the page through mWebView.loadUrl as an error
 * reply for the same callbackId. mHostActivity and mWebView must therefore be set before execute
 * runs.
 */
package com.solnoren.liivbank.base.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class Navigator extends WebinterfaceBase {
    /**
     * Log tag used by the handlers and by the error path of execute.
     */
    private static final String TAG;

    static {
        TAG = "Navigator";
    }

    /**
     * Logs a decoded message under TAG and dismisses the host activity's dialog. Neither the
     * request data nor callbackId is read.
     */
    private void bindingComplete(JSONObject jsonObject, String callbackId) {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed9(-1617360153, new byte[]{}, -846947470, 1483923035, 1593011964));
        mHostActivity.dismissDialog();
    }

    /**
     * Only writes a decoded debug message. The JSON payload and callbackId are not used.
     */
    private void devReady(JSONObject jsonObject, String callbackId) {
        AppLog.logDebug(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1169665179, -479691117));
    }

    /**
     * Reads a string from the request and passes it through a static method found by reflection.
     * The getter is looked up by a decoded name on the JSONObject's runtime class and called with
     * the decoded key held in errorCode. Any exception it throws arrives wrapped in
     * InvocationTargetException, which the catch in execute logs and reports to the page.
     */
    private void errorToNavigate(JSONObject jsonObject, String callbackId) throws Exception {
        String errorCode = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1013765503, -1318661633);
        Class<?> jsonClass = jsonObject.getClass();
        String jsonMethodName = XorStringDecoder.decryptBytesSeed11(801146951, 603083821, 1937787498, new byte[]{});
        // indexOne is the slot used further down when the parsed value is positive.
        int indexOne = 1;
        // The length of each Class and Object array below, and the slot each value fills, come
        // from comparing numbers parsed from decoded strings. The getMethod signature and the
        // invoke argument list must be sized and filled by matching comparisons, or the lookup
        // fails with NoSuchMethodException or the call fails with IllegalArgumentException.
        Class<?>[] getParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
        getParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
        Method getMethod = jsonClass.getMethod(jsonMethodName, getParamTypes);
        Object[] getObjects = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
        getObjects[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = errorCode;
        // The cast expects the getter to return a String; any other return type throws
        // ClassCastException here, which execute then reports to the page.
        String errorMessage = (String) getMethod.invoke(jsonObject, getObjects);
        String urlDecode = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1432201964, -795324382, -2134358937, 1709277224);
        // The class is resolved by name at run time, so a class that cannot be found fails with
        // ClassNotFoundException rather than at compile time.
        Class<?> cacheUtilClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1958098849, -738969558, -1826382777));
        String urlMethodName = XorStringDecoder.decryptBytesSeed10(715954030, 124203952, new byte[]{}, 1942079857, -1822889722);
        Class<?>[] urlParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1025787173, -428065798, new byte[]{}, -740650776, -609177117)) > 3 ? 3 : 2];
        urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
        urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0] = String.class;
        Method urlMethod = cacheUtilClass.getMethod(urlMethodName, urlParamTypes);
        Object[] pageObjects = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1025787173, -428065798, new byte[]{}, -740650776, -609177117)) <= 3 ? 2 : 3];
        // The two String slots receive the value read from the request and the decoded string in
        // urlDecode. The slot each one lands in decides which argument of the static method it
        // becomes.
        pageObjects[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = errorMessage;
        pageObjects[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) <= 0 ? 0 : indexOne] = urlDecode;
        // The method is invoked with a null receiver, which Method.invoke accepts only for static
        // methods.
        String url = (String) urlMethod.invoke(null, pageObjects);
    }

    /**
     * Resolves a string from the request through the same reflective getter and static method as
     * errorToNavigate, passes the result to CachingUtil.decodeUrl, and then calls isActiveAt on
     * the host activity.
     */
    private void goBack(JSONObject jsonObject, String callbackId) throws Exception {
        String errorCode = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1013765503, -1318661633);
        Class<?> jsonClass = jsonObject.getClass();
        String jsonMethodName = XorStringDecoder.decryptBytesSeed11(801146951, 603083821, 1937787498, new byte[]{});
        // sizeBytes holds one byte that is passed to the decoder when sizing the parameter-type
        // array.
        byte[] sizeBytes = new byte[1];
        int indexZero = 0;
        sizeBytes[0] = 91;
        Class<?>[] stringParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, sizeBytes, -1856762971)) > 0 ? 1 : 0];
        stringParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
        Method stringMethod = jsonClass.getMethod(jsonMethodName, stringParamTypes);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = errorCode;
        String paramString = (String) stringMethod.invoke(jsonObject, stringArgs);
        String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1432201964, -795324382, -2134358937, 1709277224);
        Class<?> cacheUtilClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1958098849, -738969558, -1826382777));
        String decodeMethodName = XorStringDecoder.decryptBytesSeed10(715954030, 124203952, new byte[]{}, 1942079857, -1822889722);
        Class<?>[] decodeParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1025787173, -428065798, new byte[]{}, -740650776, -609177117)) > 3 ? 3 : 2];
        decodeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
        decodeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0] = String.class;
        Method decodeMethod = cacheUtilClass.getMethod(decodeMethodName, decodeParamTypes);
        Object[] decodeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1025787173, -428065798, new byte[]{}, -740650776, -609177117)) <= 3 ? 2 : 3];
        decodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = paramString;
        // indexZero is the fallback slot used when the parsed value is not positive.
        decodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : indexZero] = prefix;
        String decodedUrl = (String) decodeMethod.invoke(null, decodeArgs);
        CachingUtil.decodeUrl(decodedUrl);
        // The fixed argument 1 goes to isActiveAt no matter what the request contained.
        mHostActivity.isActiveAt(1);
    }

    /**
     * Works like goBack, but keeps the Bundle that CachingUtil.decodeUrl builds from the decoded
     * string and derives an integer from one of its entries before passing that integer to
     * isActiveAt.
     */
    private void goBackWithCount(JSONObject jsonObject, String callbackId) throws Exception {
        String errorCode = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1013765503, -1318661633);
        Class<?> jsonClass = jsonObject.getClass();
        String jsonMethodName = XorStringDecoder.decryptBytesSeed11(801146951, 603083821, 1937787498, new byte[]{});
        Class<?>[] stringParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
        stringParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
        Method stringMethod = jsonClass.getMethod(jsonMethodName, stringParamTypes);
        Object[] stringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
        stringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = errorCode;
        String paramString = (String) stringMethod.invoke(jsonObject, stringArgs);
        String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1432201964, -795324382, -2134358937, 1709277224);
        Class<?> cacheUtilClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1958098849, -738969558, -1826382777));
        String decodeMethodName = XorStringDecoder.decryptBytesSeed10(715954030, 124203952, new byte[]{}, 1942079857, -1822889722);
        // Unlike goBack, these two arrays are sized to one or two slots by the parsed comparison.
        Class<?>[] decodeParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1025787173, -428065798, new byte[]{}, -740650776, -609177117)) > 1 ? 2 : 1];
        decodeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
        decodeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0] = String.class;
        Method decodeMethod = cacheUtilClass.getMethod(decodeMethodName, decodeParamTypes);
        Object[] decodeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1025787173, -428065798, new byte[]{}, -740650776, -609177117)) > 1 ? 2 : 1];
        decodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = paramString;
        decodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0] = prefix;
        Bundle bundle = CachingUtil.decodeUrl((String) decodeMethod.invoke(null, decodeArgs));
        // Reads the bundle entry named by countKey. The getter is looked up reflectively by the
        // same decoded name used on the JSONObject and takes one String argument.
        String countKey = XorStringDecoder.decryptBytesSeed7(162223950, -1097378107, 2114041771, new byte[]{}, 1219957535);
        String countStr = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(801146951, 603083821, 1937787498, new byte[]{}), String.class).invoke(bundle, countKey);
        // The entry string passes through three static methods resolved by name: the first takes a
        // String, the second an int, and the third an int and returns a String. The first method
        // is then applied again to that String to get finalCount. Each result is cast to Integer
        // and unboxed, so a null return throws NullPointerException, which execute reports to the
        // page.
        int count = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed2(-1882420565, new byte[]{}, 2044075162)).getMethod(XorStringDecoder.decryptBytesSeed6(-734560173, 1323070003, new byte[]{}, 1126904070), String.class).invoke(null, countStr);
        int index = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-2110753747, -1780014287, new byte[]{}, -306573156)).getMethod(XorStringDecoder.decryptBytesSeed6(1425390614, -2020091956, new byte[]{}, -1587799556), int.class).invoke(null, count);
        String pageId = (String) Class.forName(XorStringDecoder.decryptBytesSeed2(1569645553, new byte[]{}, -1419700108)).getMethod(XorStringDecoder.decryptBytesSeed11(604071125, 786750719, -2097344237, new byte[]{}), int.class).invoke(null, index);
        int finalCount = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed2(-1882420565, new byte[]{}, 2044075162)).getMethod(XorStringDecoder.decryptBytesSeed6(-734560173, 1323070003, new byte[]{}, 1126904070), String.class).invoke(null, pageId);
        // isActiveAt is reached only after every step of the chain has succeeded; any earlier
        // failure leaves through the catch in execute.
        mHostActivity.isActiveAt(finalCount);
    }

    /**
     * Returns whether the given string, parsed as JSON, has a decoded key whose value equals a
     * decoded constant. Both the starting result and the result set on a match come from parsed
     * comparisons.
     */
    private boolean isMenuMove(String url) {
        try {
            boolean isMove = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1;
            try {
                JSONObject jsonObject = new JSONObject(url);
                if (jsonObject.has(XorStringDecoder.decryptBytesSeed7(-816700616, -1698072480, 268267883, new byte[]{}, 2034603396)) &&
                        jsonObject.getString(XorStringDecoder.decryptBytesSeed7(-816700616, -1698072480, 268267883, new byte[]{}, 2034603396))
                                .equals(XorStringDecoder.decryptBytesSeed6(597244447, -2008925389, new byte[]{}, 1823729330))) {
                    isMove = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0;
                }
            } catch (JSONException e) {
                String method = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 387009754, 1521463883, 1021958874);
                e.getClass().getMethod(method, new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) <= 1 ? 0 : 1]);
            }
            return isMove;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs under TAG, sets the application's loading flag from a parsed comparison, and then
     * dismisses the host dialog.
     */
    private void loadingComplete(JSONObject jsonObject, String callbackId) {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159638138, -2012717128, -1773191449, 1455539168));
        mHostActivity.getCommonApplication().setLoading(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1);
        mHostActivity.dismissDialog();
    }

    /**
     * Opens a native page whose id is decoded, passing an empty Bundle. Nothing is read from
     * jsonObject.
     */
    private void navigate(JSONObject jsonObject, String callbackId) throws Exception {
        mHostActivity.getApplication();
        String nativePageId = XorStringDecoder.decryptBytesSeed3(1730729193, -1966994520, new byte[]{});

        Bundle bundle = new Bundle();
        mHostActivity.openPageWithBundle(nativePageId, bundle);
    }

    /**
     * Same as navigate, except that it first reads a string from the request. If that read throws
     * JSONException, a method with a decoded name is invoked on the exception and the page still
     * opens with an empty Bundle.
     */
    private void navigateWithInit(JSONObject jsonObject, String callbackId) {
        try {
            mHostActivity.getApplication();
            String nativePageId = XorStringDecoder.decryptBytesSeed3(1730729193, -1966994520, new byte[]{});

            try {
                jsonObject.getString(XorStringDecoder.decryptBytesSeed10(41767355, 1980884960, new byte[]{}, 1570696571, -1520821954));
            } catch (JSONException e) {
                String method = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 387009754, 1521463883, 1021958874);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0];
                e.getClass().getMethod(method, paramTypes)
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) <= 1 ? 0 : 1]);
            }
            Bundle bundle = new Bundle();
            mHostActivity.openPageWithBundle(nativePageId, bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles one bridge request. Action names are compared only by String.hashCode, so any other
     * string with the same hash runs the same handler. A hash that matches no case throws an
     * Exception whose message ends with the action name. Every Exception is caught so that the
     * page receives an error reply instead of the call failing.
     */
    @Override
    public void execute(String action, JSONObject jsonObject, String callbackId) {
        try {
            try {
                // Actions are dispatched by the hash code of their name
                switch (action.hashCode()) {
                    case -1241591313:
                        goBack(jsonObject, callbackId);
                        break;
                    case -909542763:
                        loadingComplete(jsonObject, callbackId);
                        break;
                    case -713223884:
                        errorToNavigate(jsonObject, callbackId);
                        break;
                    case -637974854:
                        goBackWithCount(jsonObject, callbackId);
                        break;
                    case -437006963:
                        devReady(jsonObject, callbackId);
                        break;
                    // This hash, listed as BINDING_COMPLETE in $ActionCode, is accepted without
                    // calling any handler, so it neither throws nor replies.
                    case 413920990:
                        break;
                    case 1744084871:
                        navigateWithInit(jsonObject, callbackId);
                        break;
                    case 2102494577:
                        navigate(jsonObject, callbackId);
                        break;
                    // An unknown action raises its own Exception here so that it goes through the
                    // same log-and-reply path as a handler failure.
                    default:
                        throw new Exception(
                                XorStringDecoder.decryptBytesSeed9(-1467109150, new byte[] {},
                                        645280013, -1040819827, -1188722131) +
                                        action);
                }
            } catch (Exception e) {
                // The log message is the String returned by a method looked up by a decoded name
                // on the exception's class, and the exception itself is logged with it.
                AppLog.logError(TAG,
                        (String) e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(1955020444, 945273760, -1415081523, new byte[]{}),
                                        new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0]),
                        e);
                // The reply is built as a decoded prefix followed by WebinterfaceResult's error
                // callback string for callbackId. It is then passed to loadUrl so that the page
                // receives the failure under the same callbackId.
                CustomWebView webView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-882577954, new byte[]{}, -1276347900, 1857472116);
                Class<?> builderClass = builder.getClass();
                String builderMethodName = XorStringDecoder.decryptBytesSeed2(1309817818, new byte[]{}, -1844960709);
                Class<?>[] builderParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
                Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = urlPrefix;
                StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                // The error text given to WebinterfaceResult is the String returned by another
                // decoded method on the exception. The ERROR status marks the reply as a failure.
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-559311940, new byte[]{}, -449813645, -1093221853, -428078056),
                                        new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0]))
                        .toErrorCallbackString(callbackId);
                Class<?> prefixedClass = prefixedBuilder.getClass();
                String prefixedMethodName = XorStringDecoder.decryptBytesSeed2(1309817818, new byte[]{}, -1844960709);
                Class<?>[] prefixedParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0 ? 1 : 0];
                prefixedParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(540167458, -456769899, new byte[]{-28})) > 1 ? 1 : 0] = String.class;
                // The result is cast back to StringBuilder, so the decoded method must return one.
                StringBuilder resultBuilder = (StringBuilder) prefixedClass.getMethod(prefixedMethodName, prefixedParamTypes).invoke(prefixedBuilder, errorCallback);
                // A no-argument method with a decoded name produces the final string that is
                // loaded into the web view.
                webView.loadUrl((String) resultBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-559311940, new byte[]{}, -449813645, -1093221853, -428078056))
                        .invoke(resultBuilder));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Answers isRemainHashMap with the outcome of a parsed comparison, so the value does not
     * depend on any instance state.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-836501041, -1878583860, -2107180021, new byte[]{}, -1856762971)) > 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables pass without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...),
        // which the compiler treats as ending the path.
        throw (T) thrown;
    }

    /**
     * Holds the hash codes that execute switches on. The switch repeats these values as literals,
     * so changing a constant here alone changes nothing, and the two must be kept equal.
     */
    public static final class $ActionCode {
        private static final int BINDING_COMPLETE = 413920990;
        private static final int DEV_READY = -437006963;
        private static final int ERROR_TO_NAVIGATE = -713223884;
        private static final int GOBACK = -1241591313;
        private static final int GOBACK_WITH_COUNT = -637974854;
        private static final int LOADING_COMPLETE = -909542763;
        private static final int NAVIGATE = 2102494577;
        private static final int NAVIGATE_WITH_INIT = 1744084871;
    }
}
