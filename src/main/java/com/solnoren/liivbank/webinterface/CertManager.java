/*
 * Routes certificate requests from the web page to three private handlers, and answers the page
 * either through mWebView or by handing off to a native screen. execute hashes the action name and
 * URL-decodes one string field of the JSON params. It expands that field into a Bundle with
 * CachingUtil.decodeUrl and switches on the hash against the $ActionCode constants. Each handler
 * reads values from that Bundle and copies them into a new extras Bundle. It then opens a page on
 * mHostActivity, calls mHybridFragment, or loads a success or error callback URL into mWebView.
 * Many method names and keys come from XorStringDecoder.decrypt and are called through reflection,
 * and every Throwable is passed on unchecked through rethrow.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.XorStringDecoder;
import unnamed.PermissionRequester;
import unnamed.CertManager2;
import unnamed.AppLog;

/**
 * Extends WebinterfaceBase and uses mHostActivity, mHybridFragment and mWebView, which it does not
 * declare, so they come from the superclass. The class holds no state of its own beyond TAG; every
 * call works only on its arguments and those inherited fields.
 */
public class CertManager extends WebinterfaceBase {
    public static final String TAG = "CertManager";

    /**
     * execute compares each constant with String.hashCode() of the action name. Routing therefore
     * depends only on the hash: any name whose hash equals one of these three ints is dispatched,
     * and the text itself is never compared.
     */
    public static final class $ActionCode {
        public static final int REQUEST_EXTRA_CERT_SIGN = -878825502;
        public static final int REQUEST_CERT_PASSWD = -646435570; // 인증서 암호 체크
        public static final int REQUEST_CERT_LIST = 1850365073; // 인증서 조회
    }

    /**
     * Reads one value from args and passes it to a static method of a class loaded by name. The
     * Integer that method returns is stored with setMaxRetries. The method then builds extras
     * holding one fixed key/value pair plus the callback name, and navigates to a native page.
     * Nothing is loaded into mWebView here, so the callback name reaches the next screen only
     * through extras.
     */
    private void requestCertPassWd(String callbackName, Bundle args) {
        try {
            // 인증서 암호 체크
            final CommonApplication commonApplication = mHostActivity.getCommonApplication();

            // Key under which the input value is looked up in args by the reflected getter below.
            String inKey = XorStringDecoder.decrypt(546180902, -723704078, new byte[]{}, -105045746);
            Class<?> argsClass = args.getClass();
            String getterName = XorStringDecoder.decrypt(new byte[]{}, -1960654018, 382954256);
            // array sizes and indexes are taken from decoded strings
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            // The slot index is 1 only when the parsed number exceeds 1, and 0 otherwise. The
            // array above has 1 slot only when its own parsed number exceeds 0, so the two decoded
            // numbers must agree or the store throws ArrayIndexOutOfBoundsException into the
            // catch.
            getterTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            // getMethod finds a public method on the runtime class of args whose parameter types
            // match getterTypes exactly. A mismatch throws NoSuchMethodException, which rethrow
            // passes on.
            Method getter = argsClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = inKey;
            // The cast needs the reflected method to return a String or null. Any other type
            // throws ClassCastException.
            String inValue = (String) getter.invoke(args, getterArgs);

            // The class is resolved by name at run time. If it cannot be found,
            // ClassNotFoundException goes to the catch below.
            Class<?> countClass = Class.forName(XorStringDecoder.decrypt(1125937094, new byte[]{}, 1997587950,
                    724645669));
            String countMethodName = XorStringDecoder.decrypt(new byte[]{}, -1389289000, -1752285822);
            Class[] countTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            countTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            Method countMethod = countClass.getMethod(countMethodName, countTypes);
            Object[] countArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            countArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = inValue;
            // Passing null as the receiver to invoke works only for a static method. Its result is
            // cast to Integer before it is handed to the CommonApplication taken from
            // mHostActivity at the start.
            commonApplication.setMaxRetries((Integer) countMethod.invoke(null, countArgs));

            Bundle extras = new Bundle();
            String pairKey = XorStringDecoder.decrypt(new byte[]{}, -212781779, 1144878121, 22105301);
            String pairValue = XorStringDecoder.decrypt(958535666, new byte[]{}, 1072813973, 1218689118, 149934067);
            Class<?> extrasClass = extras.getClass();
            String putName = XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800);
            // Unlike the one-slot arrays above, this array gets 2 slots when the parsed number
            // exceeds 1 and 1 slot otherwise. The store into index 1 just below needs the 2-slot
            // case.
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-1707529155, -96902535, -1092588099,
                    -1180064085, new byte[]{})) > 1 ? 2 : 1];
            putTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            // Index 1 is written without a check, so the method looked up next must take two
            // String parameters.
            putTypes[1] = String.class;
            // The key and value are passed as two varargs, so the method found must take exactly
            // two arguments.
            extrasClass.getMethod(putName, putTypes).invoke(extras, pairKey, pairValue);

            String callbackKey = XorStringDecoder.decrypt(-1171505805, new byte[]{}, 978077979, 2088494842, 1450681891);
            // This uses the same decoder arguments as putName and the same two-String lookup. It
            // stores the callback name so that name travels with the navigation.
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, callbackKey, callbackName);

            // Only the decoded target and extras carry data; both middle arguments are null.
            mHostActivity.navigateToNativePage(XorStringDecoder.decrypt(-302434422, new byte[]{}, 1452647922), null, null,
                    extras);
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw here only tells the compiler that the method
            // ends. The original Throwable reaches execute unchanged, and if it is an Exception it
            // lands in the catch (Exception) there.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads two code values and five further values from args. It copies them, a fixed value, the
     * saved-state Bundle, a null Serializable and the callback name into one extras Bundle. It
     * then chooses between two sign paths by testing a decoded constant against the first code
     * value.
     */
    private void requestExtraCertSign(String callbackName, Bundle args) {
        try {
            String codeKey = XorStringDecoder.decrypt(853676103, new byte[]{}, 114842407, 1542237632);
            Class<?> argsClass = args.getClass();
            String getterName = XorStringDecoder.decrypt(new byte[]{}, -1960654018, 382954256);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            Method getter = argsClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = codeKey;
            // codeValue is used twice: it is copied into extras and it drives the branch test at
            // the end.
            String codeValue = (String) getter.invoke(args, getterArgs);

            String secondCodeKey = XorStringDecoder.decrypt(-755332696, new byte[]{}, -1521720228);
            Class<?> secondArgsClass = args.getClass();
            String secondGetterName = XorStringDecoder.decrypt(new byte[]{}, -1960654018, 382954256);
            Class[] secondGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                    new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
            secondGetterTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            Method secondGetter = secondArgsClass.getMethod(secondGetterName, secondGetterTypes);
            Object[] secondGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                    new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
            secondGetterArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = secondCodeKey;
            // Read by the same one-parameter lookup as codeValue, using a different decoded key.
            String secondCodeValue = (String) secondGetter.invoke(args, secondGetterArgs);

            // The saved state is taken from the application before extras is built. It is added
            // later as a nested Bundle value, not merged entry by entry.
            final Bundle savedState = mHostActivity.getCommonApplication().getSavedState();
            // Built from the same decoder arguments as secondArg and compareValue in
            // requestCertList.
            String fixedValue = XorStringDecoder.decrypt(943764283, 142604432, new byte[0]);

            Bundle extras = new Bundle();

            // Each of the next five blocks reads args under an in-key and writes the result to
            // extras under a separate out-key. Whatever the getter returns for an absent in-key is
            // stored unchanged.
            String firstOutKey = XorStringDecoder.decrypt(1602351973, new byte[]{}, 1686814375, 836725238, -1426057366);
            String firstInKey = XorStringDecoder.decrypt(1608223534, -2032707230, -52313754, -769656005, new byte[]{});
            Class<?> firstArgsClass = args.getClass();
            String firstGetterName = XorStringDecoder.decrypt(new byte[]{}, -1960654018, 382954256);
            Class[] firstGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                    new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
            firstGetterTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            // Here firstInKey is passed directly as the single vararg rather than in a prebuilt
            // array. The lookup must therefore resolve to a one-parameter method, which means
            // firstGetterTypes needs its one slot.
            String firstValue = (String) firstArgsClass.getMethod(firstGetterName, firstGetterTypes).invoke(args,
                    firstInKey);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, firstOutKey, firstValue);

            String secondOutKey = XorStringDecoder.decrypt(-966738872, -317141314, new byte[]{}, -1621701321);
            String secondInKey = XorStringDecoder.decrypt(151902224, -1894095987, new byte[]{});
            // From here on, the getter is looked up inline with one String parameter and the
            // setter with two String parameters, without the sized arrays.
            String secondValue = (String) args.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1960654018,
                    382954256), String.class).invoke(args, secondInKey);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, secondOutKey, secondValue);

            String thirdOutKey = XorStringDecoder.decrypt(new byte[]{}, -1346731884, -408305241);
            String thirdInKey = XorStringDecoder.decrypt(1794838995, new byte[]{}, -833210771, 2017618306, -430880340);
            String thirdValue = (String) args.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1960654018,
                    382954256), String.class).invoke(args, thirdInKey);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, thirdOutKey, thirdValue);

            String fourthOutKey = XorStringDecoder.decrypt(new byte[]{}, 1625343869, -1023876126, -2042511031);
            String fourthInKey = XorStringDecoder.decrypt(new byte[]{}, -738187785, -698912422, 1740055069, 744987700);
            String fourthValue = (String) args.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1960654018,
                    382954256), String.class).invoke(args, fourthInKey);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, fourthOutKey, fourthValue);

            String fifthOutKey = XorStringDecoder.decrypt(new byte[]{}, -522122354, -1115073067, 1174355196, 1742669640);
            String fifthInKey = XorStringDecoder.decrypt(-682242065, 949610148, -1659602229, new byte[]{}, 417936512);
            String fifthValue = (String) args.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1960654018,
                    382954256), String.class).invoke(args, fifthInKey);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, fifthOutKey, fifthValue);

            String fixedValueKey = XorStringDecoder.decrypt(532806044, -298131973, 1762955859, new byte[]{});
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, fixedValueKey, fixedValue);

            // Uses the same decoder arguments as codeKey, so the code read from args is written
            // back under its input key. secondCodeOutKey does the same for secondCodeKey.
            String codeOutKey = XorStringDecoder.decrypt(853676103, new byte[]{}, 114842407, 1542237632);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, codeOutKey, codeValue);

            String secondCodeOutKey = XorStringDecoder.decrypt(-755332696, new byte[]{}, -1521720228);
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, secondCodeOutKey, secondCodeValue);

            String serializableKey = XorStringDecoder.decrypt(491771084, -1427088891, 215618132, new byte[]{},
                    -681654604);
            // A null Serializable is stored under this key. The receiver therefore gets the key
            // with no value, not an absent key.
            extras.getClass().getMethod(XorStringDecoder.decrypt(-30627012, new byte[]{}, 1099282379, -377266571),
                    String.class, Serializable.class).invoke(extras, serializableKey, null);

            String savedStateKey = XorStringDecoder.decrypt(new byte[]{}, 1609214436, -1922317078, 1895400341,
                    -1961006377);
            // The method found takes a String and a Bundle. savedState is passed as getSavedState
            // returned it, including null.
            extras.getClass().getMethod(XorStringDecoder.decrypt(-1038002859, 2085131082, -1809885841, new byte[]{}),
                    String.class, Bundle.class).invoke(extras, savedStateKey, savedState);

            String callbackKey = XorStringDecoder.decrypt(-1171505805, new byte[]{}, 978077979, 2088494842, 1450681891);
            // Added last, so both branch targets get the callback name along with every value
            // above.
            extras.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 544257692, -227014800), String.class,
                    String.class).invoke(extras, callbackKey, callbackName);

            String compareCode = XorStringDecoder.decrypt(239443171, -1464980852, new byte[]{}, -1474798755, -1163908860);
            // The decoded method on the constant takes an Object, and its Boolean result is
            // unboxed, so a null result would throw NullPointerException. A true result opens a
            // page through mHostActivity with extras. A false result hands the same extras and the
            // callback name to mHybridFragment.startCertSign.
            if ((Boolean) compareCode.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 427025485, -1735388787,
                    -1200241577), Object.class).invoke(compareCode, codeValue)) {
                mHostActivity.openPageWithParams(XorStringDecoder.decrypt(new byte[]{}, 1254693571, -1168732581,
                        1842408019), null, null, extras);
            } else {
                mHybridFragment.startCertSign(callbackName, extras);
            }
        } catch (Throwable thrown) {
            // Passes the failure on unchanged, as in requestCertPassWd.
            throw rethrow(thrown);
        }
    }

    /**
     * origMenuId receives the action name from execute and is used only for checkAccessWithFlag.
     * The method logs args, then checks access. On '1' it loads the certificate list for a code
     * taken from args, wraps the list with today's date in JSON and returns it through the success
     * callback. On '2' it defers to onAccessDenied, and on anything else it sends the error
     * callback.
     */
    private void requestCertList(String origMenuId, String callbackName, Bundle args) {
        try {
            // 인증서 조회
            String tag = TAG;
            // The debug line is built with two chained reflective calls that each return the
            // builder. The first takes a String (the label) and the second takes an Object (args).
            StringBuilder logBuilder = new StringBuilder();
            String logLabel = XorStringDecoder.decrypt(1795877332, 860948853, new byte[]{}, -417353643, 1768770855);
            Class<?> builderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] callArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198, new byte[]{},
                    2123097492, 329534998)) > 0 ? 1 : 0];
            callArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = logLabel;
            StringBuilder labelBuilder = (StringBuilder) builderMethod.invoke(logBuilder, callArgs);
            Class<?> labelBuilderClass = labelBuilder.getClass();
            String argsMethodName = XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{});
            Class[] argsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                    new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
            argsParamTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = Object.class;
            Method argsMethod = labelBuilderClass.getMethod(argsMethodName, argsParamTypes);
            Object[] argsCallArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                    new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
            argsCallArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                    -1057985931)) > 1 ? 1 : 0] = args;
            StringBuilder logMessage = (StringBuilder) argsMethod.invoke(labelBuilder, argsCallArgs);
            // The final call's parameter and argument arrays are sized by the parsed number that
            // picks index 1 over 0. Its result is cast to String for AppLog.logDebug.
            AppLog.logDebug(tag, (String) logMessage.getClass()
                    .getMethod(XorStringDecoder.decrypt(378930049, -278303954, new byte[]{}, 1505060369, 1984509011),
                            new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728,
                                    1906822736, -1057985931)) > 1 ? 1 : 0])
                    .invoke(logMessage, new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509,
                            55306728, 1906822736, -1057985931)) > 1 ? 1 : 0]));

            // The decoder arguments match the permission that execute requests before calling this
            // method. The boolean true is passed as the third argument.
            byte access = mHostActivity.checkAccessWithFlag(origMenuId, XorStringDecoder.decrypt(-920272233, -1784670552,
                    -1807576840, 1692097468, new byte[]{}), true);
            // A byte compared with a char literal compares numeric values, so this branch needs 49
            // ('1'), not 1.
            if (access == '1') {

                String codeKey = XorStringDecoder.decrypt(new byte[]{}, 1505629240, 669402804);
                String code = (String) args.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, -1960654018,
                        382954256), String.class).invoke(args, codeKey);
                String firstArg = XorStringDecoder.decrypt(418741820, new byte[]{}, 2131994850, -516438308, 1938196785);
                String secondArg = XorStringDecoder.decrypt(943764283, 142604432, new byte[0]);
                // The code string is replaced by the result of one of its own methods that takes
                // two String arguments. The second argument is built from the same decoder
                // arguments as compareValue.
                code = (String) code.getClass().getMethod(XorStringDecoder.decrypt(-604637957, new byte[]{}, 1054786824,
                        -2063666825), String.class, String.class).invoke(code, firstArg, secondArg);
                // Obtained with mHostActivity and released once the list is loaded, before the
                // JSON is built.
                CertManager2 certManager = CertManager2.getInstance(mHostActivity);

                // A null code, or one that the compare method reports equal to compareValue, is
                // replaced by the same decoded default. loadCertList therefore gets either the
                // rewritten code or that default.
                if (code != null) {
                    String compareValue = XorStringDecoder.decrypt(943764283, 142604432, new byte[0]);
                    if ((Boolean) code.getClass().getMethod(XorStringDecoder.decrypt(new byte[]{}, 427025485,
                            -1735388787, -1200241577), Object.class).invoke(code, compareValue)) {
                        code = XorStringDecoder.decrypt(-1582356813, -1421664942, -258838653, -76151569, new byte[]{});
                    }
                } else {
                    code = XorStringDecoder.decrypt(-1582356813, -1421664942, -258838653, -76151569, new byte[]{});
                }

                // 인증서 리스트 읽어오기
                JSONArray certList = certManager.loadCertList(code);
                // Logs the loaded list with the same two-call builder chain as the entry log. The
                // JSONArray is passed to the Object-parameter call.
                String listTag = TAG;
                StringBuilder listLogBuilder = new StringBuilder();
                String listLabel = XorStringDecoder.decrypt(new byte[]{}, 94053930, -460865902);
                StringBuilder listLabelBuilder = (StringBuilder) listLogBuilder.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{}),
                                String.class).invoke(listLogBuilder, listLabel);
                StringBuilder listLogMessage = (StringBuilder) listLabelBuilder.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{}),
                                Object.class).invoke(listLabelBuilder, certList);
                AppLog.logDebug(listTag, (String) listLogMessage.getClass()
                        .getMethod(XorStringDecoder.decrypt(378930049, -278303954, new byte[]{}, 1505060369,
                                1984509011)).invoke(listLogMessage));

                // Released straight after loading. After this point only the certList already
                // returned is used.
                certManager.release();
                try {
                    Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so a MONTH of 2 becomes 3. No field is
                    // zero-padded: day 5 appears as "5", not "05". The parts are joined with
                    // decoded separators.
                    String datetime = cal.get(Calendar.YEAR)
                            + XorStringDecoder.decrypt(548585693, 690521968, -539684015, new byte[]{})
                            + (cal.get(Calendar.MONTH) + 1)
                            + XorStringDecoder.decrypt(new byte[]{}, -197876359, -1123246444, -1290974726, 1642762745)
                            + cal.get(Calendar.DATE)
                            + XorStringDecoder.decrypt(1599665109, -458543963, new byte[]{});

                    // The JSON text is built by string concatenation: decoded fragments around
                    // datetime and the JSONArray's text. If the result does not parse, the
                    // JSONException goes to the inner catch and no callback is loaded.
                    JSONObject params = new JSONObject(XorStringDecoder.decrypt(new byte[]{}, -459223604, -97408177,
                            -1980421634, 1793583639) + datetime
                            + XorStringDecoder.decrypt(new byte[]{}, 2075623992, 1104757559, -1943031840) + certList
                            + XorStringDecoder.decrypt(87940198, new byte[]{}, -859478720));

                    // create parameters of return
                    WebinterfaceResult results = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                            params);
                    // call successful callback
                    mWebView.loadUrl(XorStringDecoder.decrypt(new byte[]{}, 630982128, -1438251263)
                            + results.toSuccessCallbackString(callbackName));
                } catch (JSONException ex) {
                    // Calls a no-argument decoded method on the exception. The method then ends
                    // without loading any URL into mWebView.
                    ex.getClass().getMethod(XorStringDecoder.decrypt(-1007601253, new byte[]{}, -879385068)).invoke(ex);
                }

            } else if (access == '2') {
                // Access byte 50 ('2') is handed to the fragment with only the callback name.
                mHybridFragment.onAccessDenied(callbackName);
            } else {
                // call failed callback
                StringBuilder urlBuilder = new StringBuilder();
                // Any other access byte, including 0 and 48 ('0'), builds an error result with a
                // decoded message. The URL loaded into mWebView is the decoded prefix followed by
                // the error callback string.
                String urlPrefix = XorStringDecoder.decrypt(new byte[]{}, 630982128, -1438251263);
                StringBuilder prefixBuilder = (StringBuilder) urlBuilder.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{}),
                                String.class).invoke(urlBuilder, urlPrefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        XorStringDecoder.decrypt(-383462147, 2028855628, -1350693404, new byte[]{}, -2067466216))
                        .toErrorCallbackString(callbackName);
                StringBuilder urlResult = (StringBuilder) prefixBuilder.getClass()
                        .getMethod(XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{}),
                                String.class).invoke(prefixBuilder, errorCallback);
                mWebView.loadUrl((String) urlResult.getClass()
                        .getMethod(XorStringDecoder.decrypt(378930049, -278303954, new byte[]{}, 1505060369,
                                1984509011)).invoke(urlResult));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when the parsed number exceeds 1, which is the same test that picks index
     * 1 over 0 in the reflective arrays.
     */
    @Override
    public boolean isRemainHashMap() {
        return Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728, 1906822736,
                -1057985931)) > 1;
    }

    /**
     * Parses params before the switch. A missing field, a bad charset name or a decode failure is
     * therefore reported through the page's error callback, even for an unknown action. Only an
     * unknown hash with valid params raises NoServiceFoundException.
     */
    @Override
    public void execute(String mainMethod, JSONObject params, String callbackName)
            throws NoServiceFoundException {
        try {
            try {
                int hashCode = mainMethod.hashCode();
                // The second decoded argument names the charset. An unknown name throws
                // UnsupportedEncodingException, which is handled like any other Exception below.
                String paramsString = URLDecoder.decode(params.getString(
                        XorStringDecoder.decrypt(-2009987048, -711356316, 1700940133, new byte[]{}, 1199202892)),
                        XorStringDecoder.decrypt(75678402, 1877099051, new byte[]{}, -1183108243, -637833604));

                Bundle args = CachingUtil.decodeUrl(paramsString);

                // Compares the hash computed above; for example, REQUEST_CERT_LIST matches any
                // mainMethod whose hashCode() is 1850365073.
                switch (hashCode) {
                    case $ActionCode.REQUEST_EXTRA_CERT_SIGN:
                        requestExtraCertSign(callbackName, args);
                        break;

                    case $ActionCode.REQUEST_CERT_PASSWD:
                        // 인증서 비밀번호 인증
                        requestCertPassWd(callbackName, args);
                        break;

                    case $ActionCode.REQUEST_CERT_LIST:
                        // 인증서 조회
                        String[] permisions = new String[Integer.parseInt(XorStringDecoder.decrypt(-87310014,
                                -1978070198, new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
                        // The single permission uses the same decoder arguments that
                        // requestCertList later passes to checkAccessWithFlag.
                        permisions[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728,
                                1906822736, -1057985931)) > 1 ? 1 : 0] = XorStringDecoder.decrypt(-920272233,
                                -1784670552, -1807576840, 1692097468, new byte[]{});
                        PermissionRequester permitionRequester = new PermissionRequester(mHostActivity, permisions);
                        // canProceed gets the class's simple name, the action, the raw params and
                        // the callback name. When it returns false, nothing further runs here and
                        // this method loads no callback.
                        if (permitionRequester.canProceed(getClass().getSimpleName(), mainMethod, params,
                                callbackName)) {
                            requestCertList(mainMethod, callbackName, args);
                        }
                        break;

                    // An unmatched hash ends up here, and the catch below rethrows it unchanged
                    // instead of reporting it to the page.
                    default:
                        // throw exception
                        throw new NoServiceFoundException(mainMethod);
                }
            } catch (Exception ex) {
                // This is the only checked exception execute declares, so it is passed straight to
                // the caller.
                if (ex instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) ex;
                } else {
                    // Reads a no-argument decoded value from the exception to use as the log text.
                    // AppLog.logError also receives the exception itself.
                    String errorMessage = (String) ex.getClass()
                            .getMethod(XorStringDecoder.decrypt(1419601766, -598436959, new byte[]{}, -321619417),
                                    new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509,
                                            55306728, 1906822736, -1057985931)) > 1 ? 1 : 0])
                            .invoke(ex, new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509,
                                    55306728, 1906822736, -1057985931)) > 1 ? 1 : 0]);
                    AppLog.logError(TAG, errorMessage, ex);

                    // Web Interface로 회신
                    StringBuilder urlBuilder = new StringBuilder();
                    String urlPrefix = XorStringDecoder.decrypt(new byte[]{}, 630982128, -1438251263);
                    Class<?> builderClass = urlBuilder.getClass();
                    String builderMethodName = XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                            new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728,
                            1906822736, -1057985931)) > 1 ? 1 : 0] = String.class;
                    Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                    Object[] callArgs = new Object[Integer.parseInt(XorStringDecoder.decrypt(-87310014, -1978070198,
                            new byte[]{}, 2123097492, 329534998)) > 0 ? 1 : 0];
                    callArgs[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{}, -1653491509, 55306728,
                            1906822736, -1057985931)) > 1 ? 1 : 0] = urlPrefix;
                    StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(urlBuilder, callArgs);
                    // The error result takes its message from another no-argument decoded method
                    // of the exception. The decoded prefix plus the error callback string is then
                    // loaded into mWebView.
                    String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            (String) ex.getClass()
                                    .getMethod(XorStringDecoder.decrypt(378930049, -278303954, new byte[]{},
                                            1505060369, 1984509011),
                                            new Class[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{},
                                                    -1653491509, 55306728, 1906822736, -1057985931)) > 1 ? 1 : 0])
                                    .invoke(ex, new Object[Integer.parseInt(XorStringDecoder.decrypt(new byte[]{},
                                            -1653491509, 55306728, 1906822736, -1057985931)) > 1 ? 1 : 0]))
                            .toErrorCallbackString(callbackName);
                    StringBuilder urlResult = (StringBuilder) prefixBuilder.getClass()
                            .getMethod(XorStringDecoder.decrypt(-1458350332, 1700991016, -1116942164, new byte[]{}),
                                    String.class).invoke(prefixBuilder, errorCallback);
                    mWebView.loadUrl((String) urlResult.getClass()
                            .getMethod(XorStringDecoder.decrypt(378930049, -278303954, new byte[]{}, 1505060369,
                                    1984509011)).invoke(urlResult));
                }
            }
        } catch (Throwable thrown) {
            // Catches Errors from the handlers, which catch (Exception) skips, and failures in the
            // error-reporting path itself. These leave execute unchecked and never reach the page.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op at run time, so the same object is thrown. At a
        // call such as throw rethrow(x), T is inferred as RuntimeException, so callers need no
        // throws clause. The RuntimeException return type only lets them write throw in front of
        // the call.
        throw (T) thrown;
    }
}
