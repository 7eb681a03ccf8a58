/*
 * Lets a web page show or hide a native keypad and reports each outcome to the page by loading a
 * string into the web view. That string is a decoded prefix followed by a callback string from
 * WebinterfaceResult. execute turns the action name into an int, decodes a URL-encoded parameter
 * into a Bundle, registers the callback id with the hybrid fragment, and then calls
 * showCustomKeypad or hideCustomKeypad. String constants, method names and small numbers come from
 * XorStringDecoder at run time, and String, StringBuilder and Bundle methods are reached through
 * reflection. showCustomKeypad passes a BundleCallback to the host activity, and its handleBundle
 * later builds the result from the Bundle the activity returns.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BundleCallback;
import unnamed.AppInfo;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class Keypad extends WebinterfaceBase {
    static {
        // The blank final TAG is assigned here, before its declaration, which Java allows in a
        // static initializer. showCustomKeypad, handleBundle and the error path of execute use it
        // as the log tag.
        TAG = "Keypad";
    }


    private static final String TAG;

    /**
     * Action codes that execute compares with the converted action name. The switch in execute
     * repeats these values as literals, so changing a constant here does not change dispatch
     * unless the case labels are changed too.
     */
    public static final class $ActionCode {
        public static final int HIDE_CUSTOM_KEYPAD = -452575481;
        public static final int SHOW_CUSTOM_KEYPAD = -1238533054;
    }

    /**
     * Hides the keypad on the host activity first and only then reports OK to callback id str. The
     * reply is the decoded prefix followed by WebinterfaceResult's success string. The Bundle
     * argument is not read.
     */
    private void hideCustomKeypad(Bundle bundle, String str) {
        try {
            this.mHostActivity.hideKeypad();
            StringBuilder sb = new StringBuilder();
            // The same decoded prefix is put in front of every callback string that
            // showCustomKeypad's failure branch and execute's error path send.
            String prefix = XorStringDecoder.decodeTwoKeys(681896446, -2034165436, new byte[0]);
            Class builderClass = sb.getClass();
            String appendName = XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]);
            int one = 1;
            // The array length is 1 or 0, chosen by comparing a decoded number with 0. The index
            // on the next line is 1 or 0, chosen by comparing another decoded number with 1. The
            // store only succeeds when the pair works out to length 1 and index 0; any other
            // outcome throws ArrayIndexOutOfBoundsException.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(sb, args);
            // The OK result carries no payload, only the callback id str, which decides which page
            // callback receives it.
            String successCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(str);
            Class withPrefixClass = withPrefix.getClass();
            String secondAppendName = XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]);
            Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = String.class;
            Method secondAppendMethod = withPrefixClass.getMethod(secondAppendName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = successCallbackString;
            StringBuilder withCallback = (StringBuilder) secondAppendMethod.invoke(withPrefix, secondArgs);
            // Resolves a no-argument method by decoded name. Its parameter and argument array
            // lengths come from the same decoded comparison, and it is cast to String. That String
            // is the exact text handed to loadUrl.
            String decode = (String) withCallback.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1456278209, 1427836075, 77179243, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0]).invoke(withCallback, new Object[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) <= 1 ? 0 : one]);
            this.mWebView.loadUrl(decode);
        } catch (Throwable thrown) {
            // Reflection exceptions pass through sneakyThrow unchanged. execute calls this method
            // inside a try that catches Exception, so those exceptions end up as an ERROR callback
            // there.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the callback id str into the Bundle under a decoded key, then reads back a String
     * under a second decoded key and logs it. If that value equals a decoded constant, the keypad
     * is shown with a callback. Otherwise the page gets an ERROR callback at once. Reflection
     * failures propagate as the declared Exception.
     */
    private void showCustomKeypad(Bundle bundle, String str) throws Exception {
        String putKey = XorStringDecoder.decodeDataFirstTwoKeys(new byte[0], -1209176934, 1186018222);
        Class bundleClass = bundle.getClass();
        String putName = XorStringDecoder.decodeDataThirdThreeKeys(20877836, -799233756, new byte[0], -1878724475);
        Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(219703877, 864685484, 19596013, new byte[0], 1833018513)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundleClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(219703877, 864685484, 19596013, new byte[0], 1833018513)) > 3 ? 3 : 2];
        putArgs[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = putKey;
        putArgs[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0] = str;
        // Storing the callback id inside the Bundle lets it travel to the host activity together
        // with the page's parameters. handleBundle later reads a callback id back from the
        // returned Bundle.
        putMethod.invoke(bundle, putArgs);
        String typeKey = XorStringDecoder.decodeDataSecondTwoKeys(-1859081107, new byte[0], 113646906);
        Class bundleClassForGet = bundle.getClass();
        String getName = XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -1752370037, 457992595, -525652341);
        Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
        getTypes[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = String.class;
        Method getMethod = bundleClassForGet.getMethod(getName, getTypes);
        Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = typeKey;
        String decode3 = (String) getMethod.invoke(bundle, getArgs);
        String str2 = TAG;
        StringBuilder sb = new StringBuilder();
        String logPrefix = XorStringDecoder.decodeDataSecondFourKeys(47603299, new byte[0], 991576573, 658742335, -1802158274);
        StringBuilder withLogPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]), String.class).invoke(sb, logPrefix);
        StringBuilder withType = (StringBuilder) withLogPrefix.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]), String.class).invoke(withLogPrefix, decode3);
        String logSuffix = XorStringDecoder.decodeDataSecondFourKeys(-166741437, new byte[0], -430629209, 963477886, 175824559);
        StringBuilder withLogSuffix = (StringBuilder) withType.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]), String.class).invoke(withType, logSuffix);
        AppLog.logMessage(str2, (String) withLogSuffix.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1456278209, 1427836075, 77179243, new byte[0])).invoke(withLogSuffix));
        String decode2 = XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705);
        // Calls a method taking an Object and returning Boolean on the decoded constant, with the
        // value read from the Bundle as the argument. Only a true result leads to showKeypad.
        if ((Boolean) decode2.getClass().getMethod(XorStringDecoder.decodeDataSecondFourKeys(706622716, new byte[0], 2016366179, -52746351, -295479499), Object.class).invoke(decode2, decode3)) {
            // This callback runs only when the host activity delivers a Bundle. It replies to the
            // callback id found in that Bundle, not to the str captured from the enclosing call.
            this.mHostActivity.showKeypad(bundle, new BundleCallback() {
                @Override
                public void handleBundle(Bundle bundle) {
                    try {
                        // Logs every extra in the returned Bundle under a decoded label before any
                        // value is extracted.
                        AppInfo.logBundleExtras(Keypad.TAG, XorStringDecoder.decodeDataFirstFourKeys(new byte[0], 1001590435, 544401731, 1604257410, 1756752977), bundle);
                        String valueKey = XorStringDecoder.decodeFourKeys(731581027, 634684257, -441672979, -792978933, new byte[0]);
                        Class bundleClass = bundle.getClass();
                        String getName = XorStringDecoder.decodeThreeKeys(-538807966, -431600456, -1171088225, new byte[0]);
                        Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -2032570835, -1083016535, -1157459718)) > 0 ? 1 : 0];
                        getTypes[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -592371607, 160037129, -5156705)) > 1 ? 1 : 0] = String.class;
                        Method getMethod = bundleClass.getMethod(getName, getTypes);
                        Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -2032570835, -1083016535, -1157459718)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -592371607, 160037129, -5156705)) > 1 ? 1 : 0] = valueKey;
                        String str = (String) getMethod.invoke(bundle, getArgs);
                        String firstExtraKey = XorStringDecoder.decodeTwoKeys(-1152007603, -1945898887, new byte[0]);
                        Class bundleClassForFirst = bundle.getClass();
                        String firstGetName = XorStringDecoder.decodeThreeKeys(-538807966, -431600456, -1171088225, new byte[0]);
                        Class[] firstGetTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -2032570835, -1083016535, -1157459718)) > 0 ? 1 : 0];
                        firstGetTypes[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -592371607, 160037129, -5156705)) > 1 ? 1 : 0] = String.class;
                        Method firstGetMethod = bundleClassForFirst.getMethod(firstGetName, firstGetTypes);
                        Object[] firstGetArgs = new Object[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -2032570835, -1083016535, -1157459718)) > 0 ? 1 : 0];
                        firstGetArgs[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -592371607, 160037129, -5156705)) > 1 ? 1 : 0] = firstExtraKey;
                        String str2 = (String) firstGetMethod.invoke(bundle, firstGetArgs);
                        String secondExtraKey = XorStringDecoder.decodeDataFirstTwoKeys(new byte[0], 1934695427, -127188618);
                        Class bundleClassForSecond = bundle.getClass();
                        String secondGetName = XorStringDecoder.decodeThreeKeys(-538807966, -431600456, -1171088225, new byte[0]);
                        Class[] secondGetTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -2032570835, -1083016535, -1157459718)) > 0 ? 1 : 0];
                        secondGetTypes[Integer.parseInt(XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], -592371607, 160037129, -5156705)) > 1 ? 1 : 0] = String.class;
                        String str3 = (String) bundleClassForSecond.getMethod(secondGetName, secondGetTypes).invoke(bundle, secondExtraKey);
                        String callbackKey = XorStringDecoder.decodeDataSecondFourKeys(1262742808, new byte[0], 2108601166, -226359301, -558480730);
                        // str4 is the callback id taken from the returned Bundle. Every result
                        // this callback sends, success or error, is addressed to it.
                        String str4 = (String) bundle.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-538807966, -431600456, -1171088225, new byte[0]), String.class).invoke(bundle, callbackKey);
                        String firstMarker = XorStringDecoder.decodeDataFourthFourKeys(-784679240, 1671873214, -896444156, new byte[0], 93530486);
                        String secondMarker;
                        String decode3;
                        CustomWebView customWebView;
                        // Each marker is compared with str through a method taking an Object and
                        // returning Boolean. When str matches neither marker, it goes back as an
                        // OK result inside a JSON object. When it matches either one, the else
                        // branch builds a URL from the two extras. Because of the short-circuit,
                        // the second marker is decoded only when the first comparison is false.
                        if (!(Boolean) firstMarker.getClass().getMethod(XorStringDecoder.decodeTwoKeys(-638076668, 1067486077, new byte[0]), Object.class).invoke(firstMarker, str)
                                && !(Boolean) (secondMarker = XorStringDecoder.decodeDataThirdFourKeys(1735758297, -25196216, new byte[0], -1544406934, 1885225498)).getClass().getMethod(XorStringDecoder.decodeTwoKeys(-638076668, 1067486077, new byte[0]), Object.class).invoke(secondMarker, str)) {
                            try {
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put(XorStringDecoder.decodeFourKeys(731581027, 634684257, -441672979, -792978933, new byte[0]), str);
                                // The decoded prefix is joined with plain string concatenation,
                                // and the success string wraps the JSON object for callback id
                                // str4.
                                String str5 = XorStringDecoder.decodeDataThirdThreeKeys(221382718, 2129454111, new byte[0], 1596892685)
                                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject).toSuccessCallbackString(str4);
                                Keypad.this.mWebView.loadUrl(str5);
                                // Returns right away, so the shared loadUrl at the end of the
                                // method is skipped on this path.
                                return;
                            } catch (JSONException e) {
                                AppLog.printException(e);
                                StringBuilder sb = new StringBuilder();
                                String decode5 = XorStringDecoder.decodeDataThirdThreeKeys(221382718, 2129454111, new byte[0], 1596892685);
                                StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(sb, decode5);
                                String str6 = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decodeDataSecondThreeKeys(-2044904393, new byte[0], -935055969, 1578379160)).invoke(e)).toErrorCallbackString(str4);
                                StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(withPrefix, str6);
                                decode3 = (String) withCallback.getClass().getMethod(XorStringDecoder.decodeDataFourthFourKeys(791267263, 1406553883, 1745860013, new byte[0], 2010586538)).invoke(withCallback);
                                customWebView = Keypad.this.mWebView;
                            }
                        } else {
                            // Builds decoded prefix, then str2, a decoded separator, str3 and a
                            // decoded suffix, in that order. For example, with extras "a" and "b"
                            // the result is prefix + "a" + separator + "b" + suffix.
                            StringBuilder sb = new StringBuilder();
                            String div = XorStringDecoder.decodeDataFirstThreeKeys(new byte[0], 1983799115, 1192801744, 1663321265);
                            StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(sb, div);
                            StringBuilder withFirstExtra = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(withPrefix, str2);
                            String separator = XorStringDecoder.decodeThreeKeys(-937195149, -1208753903, -1844476905, new byte[0]);
                            StringBuilder withSeparator = (StringBuilder) withFirstExtra.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(withFirstExtra, separator);
                            StringBuilder withSecondExtra = (StringBuilder) withSeparator.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(withSeparator, str3);
                            String decode10 = XorStringDecoder.decodeThreeKeys(215165011, 1471242620, -99631527, new byte[0]);
                            StringBuilder withSuffix = (StringBuilder) withSecondExtra.getClass().getMethod(XorStringDecoder.decodeDataThirdFourKeys(-699926673, 861877292, new byte[0], -1994186023, -504751847), String.class).invoke(withSecondExtra, decode10);
                            decode3 = (String) withSuffix.getClass().getMethod(XorStringDecoder.decodeDataFourthFourKeys(791267263, 1406553883, 1745860013, new byte[0], 2010586538)).invoke(withSuffix);
                            customWebView = Keypad.this.mWebView;
                        }
                        // This is the single load point for the JSON-failure branch and the marker
                        // branch. Java's definite-assignment rules accept it because both branches
                        // set decode3 and customWebView, and the success branch returns first.
                        customWebView.loadUrl(decode3);
                    } catch (Throwable thrown) {
                        // handleBundle declares no checked exceptions, so reflection or JSON
                        // failures here are rethrown unchecked into whatever code invoked the
                        // callback.
                        throw sneakyThrow(thrown);
                    }
                }

                // A copy of the outer helper kept inside the anonymous class, so handleBundle can
                // rethrow checked throwables without declaring them.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } else {
            // The decoded value did not match, so the keypad is not shown. The page instead gets
            // the decoded prefix followed by an ERROR callback string with no message, addressed
            // to callback id str.
            StringBuilder sb2 = new StringBuilder();
            String prefix = XorStringDecoder.decodeTwoKeys(681896446, -2034165436, new byte[0]);
            StringBuilder withPrefix = (StringBuilder) sb2.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]), String.class).invoke(sb2, prefix);
            String errorCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(str);
            StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]), String.class).invoke(withPrefix, errorCallbackString);
            String decode = (String) withCallback.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1456278209, 1427836075, 77179243, new byte[0])).invoke(withCallback);
            this.mWebView.loadUrl(decode);
        }
    }


    /**
     * Entry point for page calls. str is the action name, jSONObject holds the parameters, and
     * str2 is the callback id.
     */
    @Override
    public void execute(String str, JSONObject jSONObject, String str2) throws NoServiceFoundException {
        try {
            // Converts the action name to an int by calling a no-argument method resolved by
            // decoded name whose result is cast to Integer. The switch then compares that int with
            // the two $ActionCode values.
            int intValue = ((Integer) str.getClass().getMethod(XorStringDecoder.decodeTwoKeys(1746230246, -1499826913, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0])).intValue();
            try {
                // Reads one string field from the JSON arguments under a decoded name and
                // URL-decodes it with a decoded charset name. CachingUtil.decodeUrl turns the
                // result into a Bundle. A missing field or an unsupported charset throws, and the
                // catch below turns that into an ERROR callback.
                Bundle decodeUrl = CachingUtil.decodeUrl(URLDecoder.decode(jSONObject.getString(XorStringDecoder.decodeTwoKeys(620330108, -1532712111, new byte[0])), XorStringDecoder.decodeDataFirstFourKeys(new byte[0], 75692805, -993090430, -220689319, -1187456409)));
                // The callback is registered after the parameters are parsed but before dispatch,
                // so an unknown action code still leaves it registered.
                this.mHybridFragment.registerCallback(str2);
                switch (intValue) {
                    case -1238533054:
                        showCustomKeypad(decodeUrl, str2);
                        return;
                    case -452575481:
                        hideCustomKeypad(decodeUrl, str2);
                        return;
                    default:
                        // Reports the original action name, not its int code.
                        throw new NoServiceFoundException(str);
                }
            } catch (Exception e) {
                // NoServiceFoundException is rethrown as is, so the caller learns the action does
                // not exist. Every other Exception from parsing, showCustomKeypad or
                // hideCustomKeypad is logged and reported to the page instead.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // Logs a message string obtained from the exception through a no-argument method
                // resolved by decoded name, together with the exception itself.
                AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decodeDataFourthFourKeys(1115005049, 1532541363, -1140392034, new byte[0], -1896846414), new Class[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0]), e);
                CustomWebView customWebView = this.mWebView;
                StringBuilder sb = new StringBuilder();
                String prefix = XorStringDecoder.decodeTwoKeys(681896446, -2034165436, new byte[0]);
                Class builderClass = sb.getClass();
                String appendName = XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeDataSecondTwoKeys(1166073698, new byte[0], 2078541327)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(sb, args);
                String errorCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1456278209, 1427836075, 77179243, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1 ? 1 : 0])).toErrorCallbackString(str2);
                StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1913803861, 454261800, -351860154, new byte[0]), String.class).invoke(withPrefix, errorCallbackString);
                customWebView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decodeThreeKeys(-1456278209, 1427836075, 77179243, new byte[0])).invoke(withCallback));
            }
        } catch (Throwable thrown) {
            // Catches failures from the action-name conversion, from the error reporting itself,
            // and any Throwable the inner catch does not handle, and rethrows them unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isRemainHashMap() {
        // Returns the result of comparing a decoded number with 1. That same comparison picks
        // array lengths and indexes elsewhere in this class.
        return Integer.parseInt(XorStringDecoder.decodeDataFourthFourKeys(-1272019696, -739086039, -307869636, new byte[0], 1731672705)) > 1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced, but it lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
