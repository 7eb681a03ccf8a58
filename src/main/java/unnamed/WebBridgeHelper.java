/*
 * Builds the strings, JSON objects and key-value maps used by the web view bridge, reports
 * permission and status failures through a JsCallback, and loads success or error callback scripts
 * into a CustomWebView. Almost every string step looks up a StringBuilder, String, HashMap or
 * other method by a name returned from EncryptedStrings and calls it reflectively, and array sizes
 * and slot indexes come from Integer.parseInt on further EncryptedStrings text. joinWithMarker
 * supplies the detail value of the two-entry JSON from newJsonPair, which the report and send
 * methods pass on to a callback or to WebinterfaceResult. bytesToHex turns bytes into text, and
 * generateRandomHex feeds it 8 bytes from SecureRandom. All methods are static and share only
 * EMPTY; none catches reflection exceptions, so NoSuchMethodException, InvocationTargetException
 * and the unchecked NumberFormatException or ClassCastException reach the caller.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for the WebView bridge: string assembly, JSON results, callback dispatch
 * and request parameter maps. Member and text lookups go through reflection with
 * encoded names.
 */
public class WebBridgeHelper {
    /**
     * Serves as the log tag in the JSON builders' catch blocks. Because it is assigned in the
     * static block and not in its declaration, it is not a compile-time constant, so other classes
     * read the field at run time instead of copying its value in.
     */
    public static final String EMPTY;

    static {
        EMPTY = "";
    }

    // ========== String joining ==========
    /**
     * Joins the two values with a fixed marker between them.
     */
    public static String joinWithMarker(String first, String second) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The result holds first, then the marker from EncryptedStrings.decipher(1132788969, ...),
        // then second, in that order. Each of the three steps looks up the one-String
        // StringBuilder method named by EncryptedStrings.decode(1583588348, ...) and carries on
        // with the builder it returns, and the no-arg method named by unscramble(1638042659, ...)
        // produces the final String. reportPermissionStatus, reportFlagStatus, sendErrorToWebView
        // and sendSuccessToWebView build their detail value with it.
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        // The parameter-type array has one slot when the parsed decrypt(385304179, ...) text is
        // positive and none otherwise. Integer.parseInt throws NumberFormatException if that text
        // is not a decimal integer, and nothing here catches it.
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        // The slot index is 1 when the parsed decipher(865306204, ...) text exceeds 1 and 0
        // otherwise. The store needs a one-slot array and index 0; any other pairing of the two
        // numbers throws ArrayIndexOutOfBoundsException before the lookup runs.
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // getMethod sees only public methods and throws NoSuchMethodException if no method matches
        // the decoded name with exactly the parameter types in the array.
        Method method = builderClass.getMethod(methodName, paramTypes);
        // The argument array follows the same size rule as the parameter-type array, so the two
        // stay the same length for the invoke below.
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        // The cast requires the invoked method to return a StringBuilder; any other return type
        // raises ClassCastException here.
        StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
        // The marker goes between the two values; joinWithMarkers uses the same
        // decipher(1132788969, ...) text as its first marker.
        String marker = EncryptedStrings.decipher(1132788969, new byte[]{}, 1226246227);
        // The next lookup uses the class of the builder that the previous call returned, not the
        // original builder's, so the chain follows whatever object each step hands back.
        Class withFirstClass = withFirst.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // This is the same method name and parameter list as the first step, looked up again on
        // the returned builder's class.
        Method nextMethod = withFirstClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = marker;
        // After this call the builder holds first followed by the marker; second is added last.
        StringBuilder withMarker = (StringBuilder) nextMethod.invoke(withFirst, nextArgs);
        Class withMarkerClass = withMarker.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // second is passed through invoke's varargs directly instead of a prepared array, which is
        // the same one-argument call the earlier steps make.
        StringBuilder withSecond = (StringBuilder) withMarkerClass.getMethod(lastMethodName, lastParamTypes).invoke(withMarker, second);
        // The no-arg lookup passes no parameter-type array, so it does not depend on the parsed
        // numbers; the result is cast to String.
        return (String) withSecond.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withSecond);
    }

    /**
     * Joins the three values with fixed markers between them.
     */
    public static String joinWithMarkers(String first, String second, String third) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // For inputs A, B and C the result is A, then marker M1 from decipher(1132788969, ...),
        // then B, then marker M2 from decipher(-112856285, ...), then C. The first three steps
        // match joinWithMarker step for step.
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        // The first value is in the builder; the first marker comes next, as in joinWithMarker.
        StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
        String marker = EncryptedStrings.decipher(1132788969, new byte[]{}, 1226246227);
        Class withFirstClass = withFirst.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withFirstClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = marker;
        // The chain continues on the builder returned by the marker step.
        StringBuilder withMarker = (StringBuilder) nextMethod.invoke(withFirst, nextArgs);
        Class withMarkerClass = withMarker.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // After this call the builder holds first, the first marker and second; the second marker
        // and third follow.
        StringBuilder withSecond = (StringBuilder) withMarkerClass.getMethod(lastMethodName, lastParamTypes).invoke(withMarker, second);
        // This is the same decipher(-112856285, ...) text that the wrapPair methods place between
        // their two values and that the map builders pass as the first argument when deriving
        // their third value.
        String secondMarker = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        // The last two lookups pass String.class directly to getMethod instead of a sized array,
        // so they do not depend on the parsed numbers.
        StringBuilder withSecondMarker = (StringBuilder) withSecond.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withSecond, secondMarker);
        // third is added last, after the second marker.
        StringBuilder withThird = (StringBuilder) withSecondMarker.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withSecondMarker, third);
        // The String read here is the whole five-part sequence.
        return (String) withThird.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withThird);
    }

    // ========== JSON building ==========
    public static JSONObject newJsonPair(String key1, String value1, String key2, String value2)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Puts key1 and then key2. A later key equal to an earlier one replaces its value, so
        // newJsonPair("a", "1", "a", "2") yields {"a":"2"}. A null value leaves that key absent,
        // because org.json put removes the mapping for a null value.
        JSONObject jsonObject = new JSONObject();
        try {
            // A null key makes put throw JSONException; the catch then runs and key2 is never
            // written.
            jsonObject.put(key1, value1);
            jsonObject.put(key2, value2);
        } catch (JSONException e) {
            // The failure is logged under the EMPTY tag with the String from the exception's
            // no-arg method named by unmask(-721559822, ...). The reflection exceptions this
            // lookup can raise are declared by the method and are not caught by the surrounding
            // catch.
            AppLog.logDebugTagged(EMPTY,
                    (String) e.getClass()
                    .getMethod(EncryptedStrings.unmask(-721559822,
                    new byte[]{},
                    -1441660860, -1081443189),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : 1]));
        }
        // The object is returned even after a failed put, so callers can receive it with the later
        // pairs missing and no exception to show it.
        return jsonObject;
    }

    /**
     * Same put order and catch-and-log handling as newJsonPair, for three pairs. A JSONException
     * skips every put after the failing one, so a null key2 leaves only key1 in the result.
     */
    public static JSONObject newJsonPairs3(String key1, String value1, String key2, String value2, String key3,
            String value3) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key1, value1);
            jsonObject.put(key2, value2);
            jsonObject.put(key3, value3);
        } catch (JSONException e) {
            // The lookup's parameter-type array has one slot when the decipher number exceeds 1,
            // and the invoke argument array uses the "<= 1 ? 0 : 1" form of the same test. The two
            // arrays therefore always have the same length.
            AppLog.logDebugTagged(EMPTY,
                    (String) e.getClass()
                    .getMethod(EncryptedStrings.unmask(-721559822,
                    new byte[]{},
                    -1441660860, -1081443189),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : 1]));
        }
        // The object can be partly filled if the catch ran.
        return jsonObject;
    }

    /**
     * Keys are written from key1 to key4, so with repeated keys the last put wins: keys a, b, a, c
     * leave a mapped to value3 and three names in the object.
     */
    public static JSONObject newJsonPairs4(String key1, String value1, String key2, String value2, String key3,
            String value3, String key4, String value4) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key1, value1);
            jsonObject.put(key2, value2);
            jsonObject.put(key3, value3);
            jsonObject.put(key4, value4);
        } catch (JSONException e) {
            // The same logging path as the other builders; only JSONException is caught, and the
            // reflection exceptions it can raise leave the method.
            AppLog.logDebugTagged(EMPTY,
                    (String) e.getClass()
                    .getMethod(EncryptedStrings.unmask(-721559822,
                    new byte[]{},
                    -1441660860, -1081443189),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : 1]));
        }
        // The object holds at most four names, fewer when keys repeat or values are null.
        return jsonObject;
    }

    /**
     * Six pairs are put in argument order with the same duplicate, null-value and failure rules as
     * the smaller builders. The object ends with at most six names.
     */
    public static JSONObject newJsonPairs6(String key1, String value1, String key2, String value2, String key3,
            String value3, String key4, String value4, String key5, String value5, String key6, String value6)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key1, value1);
            jsonObject.put(key2, value2);
            jsonObject.put(key3, value3);
            jsonObject.put(key4, value4);
            jsonObject.put(key5, value5);
            jsonObject.put(key6, value6);
        } catch (JSONException e) {
            // The catch covers all six puts, so a failure at key3 leaves key1 and key2 and drops
            // key3 through key6.
            AppLog.logDebugTagged(EMPTY,
                    (String) e.getClass()
                    .getMethod(EncryptedStrings.unmask(-721559822,
                    new byte[]{},
                    -1441660860, -1081443189),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : 1]));
        }
        // The object is returned whether or not a put failed.
        return jsonObject;
    }

    // ========== Status checks ==========
    /**
     * Reports a permission result to the callback when the permission is not granted.
     */
    static boolean reportPermissionStatus(Context context, String callbackName, JsCallback callback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The permission text comes from unscramble(553495554, ...), and
        // PermissionHelper.checkAppPermission decides from it and the context. Only a false result
        // builds a report and calls the callback.
        boolean granted = PermissionHelper.checkAppPermission(context,
                EncryptedStrings.unscramble(553495554,
                new byte[]{}, 40726142, -623084986,
                615646629));
        // defaultResult stays false. Each return picks true or this false from a parsed number, so
        // the boolean alone does not show the caller which branch ran.
        boolean defaultResult = false;
        if (!granted) {
            // resultKey and detailKey are the same decoded names that sendErrorToWebView and
            // sendSuccessToWebView pass to newJsonPair, so every report from this class has the
            // same two-key layout.
            String resultKey = EncryptedStrings.reveal(1683258434, 9902885, -1308336115, new byte[]{});
            // The result value is the PERMISSION constant's getValue(); the same constant is
            // passed to the static method below.
            String resultValue = BridgeEnums.SessionResult.PERMISSION.getValue();
            String detailKey = EncryptedStrings.decrypt(-1004046850, 477580918, 1116608084, new byte[]{},
                    1253894345);
            BridgeEnums.SessionResult permission = BridgeEnums.SessionResult.PERMISSION;
            // Class.forName loads the class named by decode(-574404079, ...) and throws
            // ClassNotFoundException if it cannot be found; reportFlagStatus and both
            // sendXxxToWebView methods that build JSON load the same class.
            Class<?> targetClass = Class.forName(EncryptedStrings.decode(-574404079, 355582214,
                    new byte[]{}, -1097417441,
                    -156638521));
            String methodName = EncryptedStrings.unmask(-1410467998, new byte[]{}, 2076536134, -1938890491);
            Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                    > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
            // The looked-up method takes one Object and is invoked with a null receiver, so it has
            // to be static; it receives the PERMISSION constant and its result is cast to String.
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{},
                    26174041)) > 0 ? 1 : 0];
            args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = permission;
            // The detail value is joinWithMarker of the String derived from PERMISSION and the
            // decrypt(-1310908831, ...) text. It therefore reads as the enum-derived text, the
            // marker and a suffix fixed for the permission path.
            JSONObject result = newJsonPair(resultKey, resultValue, detailKey,
                    joinWithMarker((String) method.invoke(null, args),
                    EncryptedStrings.decrypt(-1310908831, 1331198575, -618200923,
                    new byte[]{}, -432631378)));
            // The callback gets callbackName, the CALLBACK constant and the JSON built above, and
            // it runs before the method returns.
            callback.onResult(callbackName, BridgeEnums.SessionResult.CALLBACK, result);
            // After reporting, the method returns true when the decipher number exceeds 1 and
            // false otherwise.
            return Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? true : defaultResult;
        }
        // On the granted path no callback runs; the method returns true when the decrypt number is
        // positive and false otherwise.
        return Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? true : defaultResult;
    }

    /**
     * Reports a flag result to the callback when the app check fails.
     */
    static boolean reportFlagStatus(Context context, String callbackName, JsCallback callback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The report runs when app.isOffline returns false, which is the negation of that call's
        // result, in the same way that reportPermissionStatus reports when its check returns
        // false.
        boolean offline = app.isOffline(context);
        boolean defaultResult = false;
        if (!offline) {
            String resultKey = EncryptedStrings.reveal(1683258434, 9902885, -1308336115, new byte[]{});
            // The result value is FLAG.getValue(), and FLAG is also the argument to the static
            // text method, so both halves of this report come from the same constant.
            String resultValue = BridgeEnums.SessionResult.FLAG.getValue();
            String detailKey = EncryptedStrings.decrypt(-1004046850, 477580918, 1116608084, new byte[]{},
                    1253894345);
            BridgeEnums.SessionResult flag = BridgeEnums.SessionResult.FLAG;
            // This loads the same class and looks up the same static method as
            // reportPermissionStatus; only the enum argument differs.
            Class<?> targetClass = Class.forName(EncryptedStrings.decode(-574404079, 355582214,
                    new byte[]{}, -1097417441,
                    -156638521));
            String methodName = EncryptedStrings.unmask(-1410467998, new byte[]{}, 2076536134, -1938890491);
            Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                    > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{},
                    26174041)) > 0 ? 1 : 0];
            args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = flag;
            // The detail suffix here is expand(595581619, ...), not the decrypt text used on the
            // permission path, so the two reports differ in both their result value and their
            // detail ending.
            JSONObject result = newJsonPair(resultKey, resultValue, detailKey,
                    joinWithMarker((String) method.invoke(null, args),
                    EncryptedStrings.expand(595581619, -151952001, 1832550986, -1427756394,
                    new byte[]{})));
            // The callback is called exactly once on this branch, with the CALLBACK constant and
            // the flag JSON.
            callback.onResult(callbackName, BridgeEnums.SessionResult.CALLBACK, result);
            // This return follows the same decipher test as the permission report.
            return Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? true : defaultResult;
        }
        // When app.isOffline returns true, no JSON is built and no callback runs; the return
        // depends on the decrypt number alone.
        return Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? true : defaultResult;
    }

    // ========== Utilities ==========
    /**
     * Converts a byte array to a hex string; returns null for null or empty input.
     */
    static String bytesToHex(byte[] bytes) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Null or zero-length input skips all work and returns null, so callers must handle null
        // instead of an empty string.
        if (bytes != null && bytes.length != 0) {
            // The capacity is bytes.length times 2 when the unpack(-1807499643, ...) number
            // exceeds 1 and times 1 otherwise, so 8 bytes give 16 or 8. Capacity only presizes the
            // buffer and does not cap its length.
            StringBuffer buffer = new StringBuffer(bytes.length
                    * (Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2 : 1));
            int i;
            // When the decipher number exceeds 1 the loop starts at index 1 and leaves bytes[0]
            // out of the result; otherwise each byte is handled in order from index 0.
            if (Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < bytes.length; i++) {
                // Each pass starts a fresh StringBuilder whose first content is the
                // decipher(865306204, ...) text, the same text whose parsed value picks slot
                // indexes across this class.
                StringBuilder builder = new StringBuilder();
                String prefix = EncryptedStrings.decipher(865306204, new byte[]{}, -917639574);
                Class builderClass = builder.getClass();
                String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                        -1895200501);
                Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{},
                        26174041)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{},
                        26174041)) > 0 ? 1 : 0];
                args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
                // Masking with 0xff maps the signed byte onto 0 to 255: byte -1 becomes 255 and
                // byte 0x0A stays 10, so negative bytes never reach the formatter as negative
                // ints.
                int unsignedByte = bytes[i] & 0xff;
                // The class named by restore(120894760, ...) supplies a one-int method named by
                // decode(-834051411, ...). It is invoked with a null receiver, so it must be
                // static, and its String result is the digit text for this byte.
                Class<?> formatClass = Class.forName(EncryptedStrings.restore(120894760, -770770561,
                        new byte[]{}));
                String formatMethodName = EncryptedStrings.decode(-834051411, 2012442362,
                        new byte[]{}, -246366830, -1440818787);
                Class[] formatParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{},
                        26174041)) > 0 ? 1 : 0];
                formatParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = int.class;
                Method formatMethod = formatClass.getMethod(formatMethodName, formatParamTypes);
                Object[] formatArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{},
                        26174041)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = unsignedByte;
                String digits = (String) formatMethod.invoke(null, formatArgs);
                // The digit text goes after the prefix in this pass's builder.
                StringBuilder withDigits = (StringBuilder) withPrefix.getClass()
                        .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{},
                        -2020854400, -1895200501), String.class).invoke(withPrefix, digits);
                // The joined prefix and digits are read back as one String so that their tail can
                // be cut below.
                String padded = (String) withDigits.getClass()
                        .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                        290261698, 1173201006)).invoke(withDigits);
                // keep the last two characters of the padded digits
                int start = ((Integer) padded.getClass()
                        .getMethod(EncryptedStrings.reveal(1006830996, -1420015148, 911714311, new byte[]{}))
                        .invoke(padded)).intValue() - 2;
                // start is the length from the no-arg method named by reveal(1006830996, ...)
                // minus 2. For a three-character joined text, start is 1, and the one-int method
                // named by decrypt(1809520825, ...) is called with 1.
                String pair = (String) padded.getClass()
                        .getMethod(EncryptedStrings.decrypt(1809520825, 432481972, 1842598867,
                        new byte[]{}, 1207928446), int.class).invoke(padded, start);
                // The piece goes into the shared StringBuffer. The next pass and the final read
                // use buffer itself, not the returned object, so the pieces pile up there in byte
                // order.
                StringBuffer updated = (StringBuffer) buffer.getClass()
                        .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{},
                        -2020854400, -1895200501), String.class).invoke(buffer, pair);
            }
            // The whole result is read from the buffer with the same no-arg method that the
            // StringBuilder chains use.
            return (String) buffer.getClass()
                    .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                    290261698, 1173201006)).invoke(buffer);
        }
        // Reached only for null or empty input.
        return null;
    }

    /**
     * Generates a hex string from 8 random bytes.
     */
    public static String generateRandomHex() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // A new SecureRandom is created on each call. The fresh 8-byte array goes to its
        // one-byte[] method named by decode(1159906480, ...), and whatever that call leaves in the
        // array is what gets encoded.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[8];
        Class randomClass = random.getClass();
        String methodName = EncryptedStrings.decode(1159906480, -578334134, new byte[]{}, 239072964,
                -1617012963);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = byte[].class;
        Method method = randomClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        // The argument index uses the inverted test "<= 1 ? 0 : 1", which picks the same slot as
        // the "> 1 ? 1 : 0" used for the parameter-type array.
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : 1] = bytes;
        method.invoke(random, args);
        // The array always has length 8, so the null branch of bytesToHex is never taken here; the
        // buffer capacity there is 16 or 8, set by the unpack number.
        return bytesToHex(bytes);
    }

    // ========== String slicing ==========
    /**
     * Takes the last characters of a non-empty string; null otherwise.
     */
    public static String takeLastFourChars(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // A static check is loaded first: the class named by unpack(-1505717037, ...) and its
        // one-CharSequence method named by decrypt(83478132, ...). Slicing happens only when that
        // check returns false.
        Class<?> checkerClass = Class.forName(EncryptedStrings.unpack(new byte[]{}, -1505717037, 1527189075, -184319111));
        String checkMethodName = EncryptedStrings.decrypt(83478132, -872765049, 1119341220, new byte[]{}, -1575379851);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkerClass.getMethod(checkMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        // Unboxing the Boolean throws NullPointerException if the check returns null. A true
        // result skips straight to the null return, and a false result with a null text fails at
        // text.getClass().
        if (!(Boolean) checkMethod.invoke(null, args)) {
            // The length comes from the no-arg String method named by reveal(1006830996, ...), the
            // same name that bytesToHex uses, and is unboxed from Integer.
            int length = (Integer) text.getClass()
                    .getMethod(EncryptedStrings.reveal(1006830996, -1420015148, 911714311, new byte[]{}),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0]);
            // threshold is parsed from the same unscramble(-868069393, ...) text that
            // createFullMap stores as its first value. The count is 4 when threshold exceeds 3;
            // otherwise it falls back to 3.
            int threshold = Integer.parseInt(EncryptedStrings.unscramble(-868069393, new byte[]{}, -1856509425, -421960330, -1770093038));
            int fallbackCount = 3;
            // A text shorter than the count returns null instead of a shorter slice, so a
            // three-character text gives null under the count of 4.
            if (length >= (threshold > 3 ? 4 : 3)) {
                // Worked example: length 10 with threshold above 3 gives start 6, and the call
                // receives (6, 10); with threshold 3 or less, start is 7 and the call receives (7,
                // 10).
                int start = length - (Integer.parseInt(EncryptedStrings.unscramble(-868069393, new byte[]{}, -1856509425, -421960330,
                        -1770093038)) > 3 ? 4 : fallbackCount);
                Class textClass = text.getClass();
                String sliceMethodName = EncryptedStrings.decrypt(1809520825, 432481972, 1842598867,
                        new byte[]{}, 1207928446);
                // Index 1 is written unconditionally on the line after next, so the array needs
                // two slots, which needs the unpack number to exceed 1.
                Class[] sliceParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774))
                        > 1 ? 2 : 1];
                sliceParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = int.class;
                sliceParamTypes[1] = int.class;
                // The two-int String method named by decrypt(1809520825, ...) gets start and
                // length; the same name serves the one-int call in bytesToHex.
                return (String) textClass.getMethod(sliceMethodName, sliceParamTypes).invoke(text, start, length);
            }
        }
        // This null return covers both a true check and a too-short text.
        return null;
    }

    /**
     * Drops the last characters of a non-empty string; null otherwise.
     */
    public static String dropLastChars(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Same check, class and method as takeLastFourChars; only a false result leads to slicing.
        Class<?> checkerClass = Class.forName(EncryptedStrings.unpack(new byte[]{}, -1505717037, 1527189075, -184319111));
        String checkMethodName = EncryptedStrings.decrypt(83478132, -872765049, 1119341220, new byte[]{}, -1575379851);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkerClass.getMethod(checkMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        // The text must pass the check and the length test below; either failure leads to the null
        // return at the end.
        if (!(Boolean) checkMethod.invoke(null, args)) {
            // Same length lookup as the other slicing methods, unboxed from Integer.
            int length = (Integer) text.getClass()
                    .getMethod(EncryptedStrings.reveal(1006830996, -1420015148, 911714311, new byte[]{}),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0]);
            // The minimum length is 5 when the unscramble number exceeds 5 and 4 otherwise, while
            // a separate test against 3 on the same number sets how much is cut from the end, 4 or
            // 3.
            if (length >= (Integer.parseInt(EncryptedStrings.unscramble(-868069393, new byte[]{}, -1856509425, -421960330,
                    -1770093038)) > 5 ? 5 : 4)) {
                // The start is 1 when the decipher number exceeds 1 and 0 otherwise, so in the
                // first case the first character is dropped as well.
                int start = Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0;
                // Worked example: length 10 with both tests true gives end 6, so the call gets (0,
                // 6), or (1, 6) when the decipher number exceeds 1; with the cut of 3, end is 7.
                int end = length - (Integer.parseInt(EncryptedStrings.unscramble(-868069393, new byte[]{}, -1856509425, -421960330,
                        -1770093038)) > 3 ? 4 : 3);
                Class textClass = text.getClass();
                String sliceMethodName = EncryptedStrings.decrypt(1809520825, 432481972, 1842598867,
                        new byte[]{}, 1207928446);
                // The array has 2 slots when the unpack number is at most 3 and 3 otherwise; slots
                // 0 and 1 get int.class either way, and a third slot would stay null.
                Class[] sliceParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774))
                        <= 3 ? 2 : 3];
                sliceParamTypes[0] = int.class;
                sliceParamTypes[1] = int.class;
                // The call gets start and end as its two ints.
                return (String) textClass.getMethod(sliceMethodName, sliceParamTypes).invoke(text, start, end);
            }
        }
        // Returned when the check is true or the text is shorter than the minimum.
        return null;
    }

    /**
     * Takes the last two characters of a non-empty string; null otherwise.
     */
    public static String takeLastTwoChars(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The same null-or-empty style check as the other slicing methods runs first.
        Class<?> checkerClass = Class.forName(EncryptedStrings.unpack(new byte[]{}, -1505717037, 1527189075, -184319111));
        String checkMethodName = EncryptedStrings.decrypt(83478132, -872765049, 1119341220, new byte[]{}, -1575379851);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkerClass.getMethod(checkMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        // When the check returns true, the method returns null without reading the length.
        if (!(Boolean) checkMethod.invoke(null, args)) {
            int length = (Integer) text.getClass()
                    .getMethod(EncryptedStrings.reveal(1006830996, -1420015148, 911714311, new byte[]{}),
                    new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0]);
            // Both the minimum length and the count come from the unpack(-1807499643, ...) number:
            // 2 when it exceeds 1 and 1 otherwise. Worked example: length 5 with count 2 gives
            // start 3 and the call gets (3, 5); a one-character text under count 2 returns null.
            if (length
                    >= (Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2 : 1)) {
                int start = length
                        - (Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2 : 1);
                Class textClass = text.getClass();
                String sliceMethodName = EncryptedStrings.decrypt(1809520825, 432481972, 1842598867,
                        new byte[]{}, 1207928446);
                // The array has 3 slots when the unpack number exceeds 3 and 2 otherwise; slots 0
                // and 1 hold int.class.
                Class[] sliceParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774))
                        > 3 ? 3 : 2];
                sliceParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = int.class;
                sliceParamTypes[1] = int.class;
                // The call uses the same two-int String method as the other slicing helpers, with
                // start and length.
                return (String) textClass.getMethod(sliceMethodName, sliceParamTypes).invoke(text, start, length);
            }
        }
        // Null covers both the check failing and a text shorter than the count.
        return null;
    }

    // ========== String wrapping ==========
    static String wrapWithMarkers(String text) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The result is the opening from decipher(633280879, ...), then text, then the closing
        // from decipher(-518970894, ...), in that order; wrapPairWithMarkers and
        // wrapWithPrefixAndSuffix end with the same closing text.
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.decipher(633280879, new byte[]{},
                -932399920);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        // After this call the builder holds only the opening.
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        // text sits between the opening and the closing.
        StringBuilder withText = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        // The same closing text is added last by wrapWithPrefixAndSuffix and wrapPairWithMarkers.
        String closing = EncryptedStrings.decipher(-518970894, new byte[]{}, 57689248);
        Class withTextClass = withText.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // This is the last one-String step; the call below only reads the result.
        StringBuilder withClosing = (StringBuilder) withTextClass.getMethod(lastMethodName, lastParamTypes).invoke(withText, closing);
        return (String) withClosing.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withClosing);
    }

    /**
     * The result is the opening from resolve(-141456587, ...), then first, the
     * decipher(-112856285, ...) marker, then second, with no closing text. wrapPairWithTag,
     * wrapPairWithBracket and wrapPairWithLabel follow the same steps and differ only in the
     * opening.
     */
    static String wrapPairWithPrefix(String first, String second) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.resolve(new byte[]{}, -141456587,
                1315218986, -1858175034, -1074669605);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        // The opening comes first; first follows on the returned builder.
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        StringBuilder withFirst = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        // The marker is the same text that separates second and third in joinWithMarkers.
        String marker = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        Class withFirstClass = withFirst.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // The marker step looks the method up again on the class of the builder that the previous
        // step returned.
        StringBuilder withMarker = (StringBuilder) withFirstClass.getMethod(lastMethodName, lastParamTypes).invoke(withFirst, marker);
        // second is added last through a direct String.class lookup.
        StringBuilder withSecond = (StringBuilder) withMarker.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withMarker, second);
        return (String) withSecond.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withSecond);
    }

    /**
     * The result is the opening from decode(-642575757, ...) followed by text; there is no closing
     * text.
     */
    static String prefixWithTag(String text) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.decode(-642575757, -1111090763,
                new byte[]{}, -1270253171, 81286387);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        // fallbackSize is 1, so "<= 1 ? 0 : fallbackSize" in the final invoke gives the same
        // length as the "> 1 ? 1 : 0" used for that lookup's parameter-type array.
        int fallbackSize = 1;
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        // The builder now holds the opening; text comes next.
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        // The chain ends after text, so the output is just the two parts.
        StringBuilder withText = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        // The no-arg lookup here passes a sized parameter-type array, which must be empty, meaning
        // the decipher number must be 1 or less, to find a method taking no arguments.
        return (String) withText.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006),
                new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                .invoke(withText,
                new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : fallbackSize]);
    }

    /**
     * The result is the opening from restore(-25562990, ...), then first, the shared
     * decipher(-112856285, ...) marker and second; only the opening differs from
     * wrapPairWithPrefix.
     */
    static String wrapPairWithTag(String first, String second) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.restore(-25562990, -831828987,
                new byte[]{});
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        // The builder starts with the restore text.
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        StringBuilder withFirst = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        // This is the same separator as in the other wrapPair methods, so callers that split on it
        // get consistent pieces.
        String marker = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        Class withFirstClass = withFirst.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        StringBuilder withMarker = (StringBuilder) withFirstClass.getMethod(lastMethodName, lastParamTypes).invoke(withFirst, marker);
        // second is the last piece; no closing text is added.
        StringBuilder withSecond = (StringBuilder) withMarker.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withMarker, second);
        return (String) withSecond.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withSecond);
    }

    /**
     * The result is the opening from unscramble(-806133383, ...), then first, the shared marker,
     * then second, then the decipher(-518970894, ...) closing, making five parts where the other
     * wrapPair methods have four.
     */
    static String wrapPairWithMarkers(String first, String second) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.unscramble(-806133383, new byte[]{},
                -98636614, 1365179706, 1988363236);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        // first follows the opening, in the same way as in the other pair wrappers.
        StringBuilder withFirst = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        String marker = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        Class withFirstClass = withFirst.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // The shared marker follows first.
        StringBuilder withMarker = (StringBuilder) withFirstClass.getMethod(lastMethodName, lastParamTypes).invoke(withFirst, marker);
        StringBuilder withSecond = (StringBuilder) withMarker.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withMarker, second);
        // The closing is the same text that ends wrapWithMarkers and wrapWithPrefixAndSuffix.
        String closing = EncryptedStrings.decipher(-518970894, new byte[]{}, 57689248);
        StringBuilder withClosing = (StringBuilder) withSecond.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withSecond, closing);
        // The String read here includes the closing.
        return (String) withClosing.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withClosing);
    }

    /**
     * The result is the opening from decode(-926300702, ...), then text, then the shared
     * decipher(-518970894, ...) closing; only the opening differs from wrapWithMarkers.
     */
    static String wrapWithPrefixAndSuffix(String text) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.decode(-926300702, 505780754,
                new byte[]{}, -1794203191, -261502079);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        // The opening is in place before text.
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        StringBuilder withText = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        // The closing is shared with wrapWithMarkers.
        String closing = EncryptedStrings.decipher(-518970894, new byte[]{}, 57689248);
        Class withTextClass = withText.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // This is the last step before the String is read.
        StringBuilder withClosing = (StringBuilder) withTextClass.getMethod(lastMethodName, lastParamTypes).invoke(withText, closing);
        return (String) withClosing.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withClosing);
    }

    /**
     * The result is the opening from resolve(1997572083, ...), then first, the shared marker and
     * second, built with the same steps as wrapPairWithPrefix.
     */
    static String wrapPairWithBracket(String first, String second) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.resolve(new byte[]{},
                1997572083, 1596622501, -1698984170, 1617625447);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        // first goes after the opening.
        StringBuilder withFirst = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        String marker = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        Class withFirstClass = withFirst.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // The marker separates the two values.
        StringBuilder withMarker = (StringBuilder) withFirstClass.getMethod(lastMethodName, lastParamTypes).invoke(withFirst, marker);
        StringBuilder withSecond = (StringBuilder) withMarker.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withMarker, second);
        return (String) withSecond.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withSecond);
    }

    /**
     * The result is the opening from unmask(1220525802, ...), then first, the shared marker and
     * second; apart from the opening it matches wrapPairWithPrefix.
     */
    static String wrapPairWithLabel(String first, String second) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.unmask(1220525802, new byte[]{},
                -568712197, 1489595831);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = first;
        // first follows the unmask opening.
        StringBuilder withFirst = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        String marker = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        Class withFirstClass = withFirst.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        StringBuilder withMarker = (StringBuilder) withFirstClass.getMethod(lastMethodName, lastParamTypes).invoke(withFirst, marker);
        // second ends the text.
        StringBuilder withSecond = (StringBuilder) withMarker.getClass()
                .getMethod(EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400,
                -1895200501), String.class).invoke(withMarker, second);
        return (String) withSecond.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withSecond);
    }

    /**
     * The result is the opening from unmask(1458099801, ...) followed by text, built with the same
     * two steps as prefixWithTag.
     */
    static String prefixWithMarker(String text) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String opening = EncryptedStrings.unmask(1458099801, new byte[]{},
                -79652817, 31923447);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        // fallbackSize keeps the final argument array the same length as its parameter-type array,
        // as in prefixWithTag.
        int fallbackSize = 1;
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = opening;
        StringBuilder withOpening = (StringBuilder) method.invoke(builder, args);
        Class withOpeningClass = withOpening.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withOpeningClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = text;
        // text is the only value added after the opening.
        StringBuilder withText = (StringBuilder) nextMethod.invoke(withOpening, nextArgs);
        return (String) withText.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006),
                new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                .invoke(withText,
                new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : fallbackSize]);
    }

    // ========== WebView callbacks ==========
    /**
     * Loads an error callback for the given result into the web view.
     */
    public static void sendErrorToWebView(CustomWebView view, String callbackName, BridgeEnums.SessionResult sessionResult,
            String detail) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Builds the same two-key JSON as sendSuccessToWebView, but the result value is
        // sessionResult's own getValue(), while the static text method is always given APP. The
        // detail is joinWithMarker of that text and detail.
        String resultKey = EncryptedStrings.reveal(1683258434, 9902885, -1308336115, new byte[]{});
        String resultValue = sessionResult.getValue();
        String detailKey = EncryptedStrings.decrypt(-1004046850, 477580918, 1116608084, new byte[]{}, 1253894345);
        // APP is used for the detail text whatever sessionResult is passed in, so with PERMISSION
        // the result value is PERMISSION's but the detail still starts with the APP-derived text.
        BridgeEnums.SessionResult appResult = BridgeEnums.SessionResult.APP;
        // This is the same class and static one-Object method as in the report methods;
        // ClassNotFoundException and NoSuchMethodException propagate from here.
        Class<?> targetClass = Class.forName(EncryptedStrings.decode(-574404079, 355582214,
                new byte[]{}, -1097417441,
                -156638521));
        String methodName = EncryptedStrings.unmask(-1410467998, new byte[]{}, 2076536134, -1938890491);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = appResult;
        // The JSON puts can only fail inside newJsonPair, which logs the failure and still returns
        // the object, so this method goes on to load whatever it got back.
        JSONObject result = newJsonPair(resultKey, resultValue, detailKey, joinWithMarker((String) method.invoke(null, args), detail));
        StringBuilder builder = new StringBuilder();
        // The unpack(-538667833, ...) prefix starts the loadUrl text in all four send methods.
        String prefix = EncryptedStrings.unpack(new byte[]{}, -538667833, 2138881997, -313794692);
        Class builderClass = builder.getClass();
        String appendName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] appendParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        appendParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
        Object[] appendArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        // The script comes from a WebinterfaceResult with ERROR status and the callbackName; it is
        // built after the prefix step and placed right after the prefix.
        String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, result).toErrorCallbackString(callbackName);
        Class withPrefixClass = withPrefix.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // The builder now holds the prefix followed by the error script.
        StringBuilder withCallback = (StringBuilder) withPrefixClass.getMethod(lastMethodName, lastParamTypes).invoke(withPrefix, callbackScript);
        // The only output is this loadUrl call with the assembled text; the method returns nothing
        // and reports no result of its own.
        view.loadUrl((String) withCallback.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withCallback));
    }

    /**
     * Loads an error callback with the given JSON data into the web view.
     */
    public static void sendErrorObjectToWebView(CustomWebView view, String callbackName, JSONObject jsonObject)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Unlike sendErrorToWebView, no JSON is built here: the caller's object goes to the ERROR
        // WebinterfaceResult as is, so its keys need not follow the two-key layout.
        StringBuilder builder = new StringBuilder();
        String prefix = EncryptedStrings.unpack(new byte[]{}, -538667833, 2138881997, -313794692);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        // fallbackSize gives the final argument array the same length as its parameter-type array,
        // as in prefixWithTag.
        int fallbackSize = 1;
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = prefix;
        // The prefix is the same unpack text used by the other send methods.
        StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
        // The error script is produced by toErrorCallbackString for callbackName, from the
        // caller's object.
        String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonObject).toErrorCallbackString(callbackName);
        Class withPrefixClass = withPrefix.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withPrefixClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = callbackScript;
        // The prefix comes before the script; the next line reads the joined text for loadUrl.
        StringBuilder withCallback = (StringBuilder) nextMethod.invoke(withPrefix, nextArgs);
        // The no-arg lookup uses a sized parameter-type array, so it relies on the decipher number
        // being 1 or less to match a method without parameters.
        view.loadUrl((String) withCallback.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006),
                new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                .invoke(withCallback,
                new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : fallbackSize]));
    }

    /**
     * Loads a success callback into the web view.
     */
    public static void sendSuccessToWebView(CustomWebView view, String callbackName, String detail)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The result value is always APP.getValue(), and the detail is joinWithMarker of the
        // APP-derived text and detail; the JSON has the same keys as the error form.
        String resultKey = EncryptedStrings.reveal(1683258434, 9902885, -1308336115, new byte[]{});
        String resultValue = BridgeEnums.SessionResult.APP.getValue();
        String detailKey = EncryptedStrings.decrypt(-1004046850, 477580918, 1116608084, new byte[]{}, 1253894345);
        BridgeEnums.SessionResult appResult = BridgeEnums.SessionResult.APP;
        // This uses the same reflective static call as the other report builders, with APP as its
        // argument.
        Class<?> targetClass = Class.forName(EncryptedStrings.decode(-574404079, 355582214,
                new byte[]{}, -1097417441,
                -156638521));
        String methodName = EncryptedStrings.unmask(-1410467998, new byte[]{}, 2076536134, -1938890491);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = appResult;
        // joinWithMarker runs before newJsonPair, so a reflection failure in it stops the method
        // before anything is loaded.
        JSONObject result = newJsonPair(resultKey, resultValue, detailKey, joinWithMarker((String) method.invoke(null, args), detail));
        StringBuilder builder = new StringBuilder();
        // The prefix is shared with the other send methods.
        String prefix = EncryptedStrings.unpack(new byte[]{}, -538667833, 2138881997, -313794692);
        Class builderClass = builder.getClass();
        String appendName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] appendParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        appendParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
        Object[] appendArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        // The status is OK and the script comes from toSuccessCallbackString, unlike the ERROR
        // status and error string used in sendErrorToWebView.
        String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result).toSuccessCallbackString(callbackName);
        Class withPrefixClass = withPrefix.getClass();
        String lastMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] lastParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        // The joined text is the prefix followed by the success script.
        StringBuilder withCallback = (StringBuilder) withPrefixClass.getMethod(lastMethodName, lastParamTypes).invoke(withPrefix, callbackScript);
        // The assembled text is loaded into the view; nothing is returned.
        view.loadUrl((String) withCallback.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006)).invoke(withCallback));
    }

    /**
     * Loads a success callback with the given JSON data into the web view.
     */
    public static void sendSuccessObjectToWebView(CustomWebView view, String callbackName, JSONObject jsonObject)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The caller's JSON goes straight to an OK WebinterfaceResult; nothing is added to it, and
        // its script follows the shared prefix in loadUrl.
        StringBuilder builder = new StringBuilder();
        String prefix = EncryptedStrings.unpack(new byte[]{}, -538667833, 2138881997, -313794692);
        Class builderClass = builder.getClass();
        String methodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        // fallbackSize keeps the final invoke's argument array the same length as its
        // parameter-type array.
        int fallbackSize = 1;
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0
                ? 1 : 0];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
        // The success script is made from the caller's object by toSuccessCallbackString for
        // callbackName.
        String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonObject).toSuccessCallbackString(callbackName);
        Class withPrefixClass = withPrefix.getClass();
        String nextMethodName = EncryptedStrings.decode(1583588348, 1713260500, new byte[]{}, -2020854400, -1895200501);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = String.class;
        Method nextMethod = withPrefixClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041))
                > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = callbackScript;
        StringBuilder withCallback = (StringBuilder) nextMethod.invoke(withPrefix, nextArgs);
        // This is the same final read-and-load as sendErrorObjectToWebView, with a sized no-arg
        // lookup.
        view.loadUrl((String) withCallback.getClass()
                .getMethod(EncryptedStrings.unscramble(1638042659, new byte[]{}, 1438005004,
                290261698, 1173201006),
                new Class[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0])
                .invoke(withCallback,
                new Object[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) <= 1 ? 0 : fallbackSize]));
    }

    // ========== Parameter maps ==========
    public static HashMap<String, String> createAuthMap(String value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Returns a new HashMap with up to four entries: firstKey and secondKey both map to the
        // decrypt(385304179, ...) text that sizes arrays across this class, thirdKey maps to a
        // derived value, and fourthKey maps to value. Keys come from decoded text, so equal keys
        // would merge, with the later put winning.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        // The parameter-type array has 3 slots when the unpack number exceeds 3 and 2 otherwise; a
        // two-argument lookup needs the 2-slot case.
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        // The key slot is 1 when the decipher number exceeds 1, and the value slot is 1 when the
        // decrypt number is positive. The call receives key then value only when these land on
        // slots 0 and 1.
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        // The map is new, so this first put has no earlier mapping to replace.
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        // The sizing here uses "> 1 ? 2 : 1" on the same unpack number, not the "> 3" test of the
        // first put, so the two puts size their arrays by different rules.
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3
                ? 3 : 2];
        // This put fills slots 0 and 1 directly instead of through the index tests.
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        String base = EncryptedStrings.unpack(new byte[]{}, 159075668,
                1584178047, 1797819015);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        // thirdValue is the String returned by base's two-String method named by unpack(770440666,
        // ...), called with the decipher(-112856285, ...) text and the unscramble(542308491, ...)
        // text. Every builder with a third entry passes this same pair; only base differs.
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        // From here on, each put passes Object.class twice to getMethod directly, so these lookups
        // do not depend on the parsed numbers.
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        String fourthKey = EncryptedStrings.decipher(438648225, new byte[]{}, -1763671360);
        // value is stored unchanged; HashMap accepts null, so a null value still creates a
        // fourthKey entry mapped to null.
        Object fourthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fourthKey, value);
        // The caller owns the returned map; nothing here keeps a reference to it.
        return map;
    }

    /**
     * Returns a new map with at most two entries: firstKey and secondKey both map to the
     * unpack(-1807499643, ...) text, the same text whose parsed value sizes the arrays in this
     * method.
     */
    public static HashMap<String, String> createBasicMap() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        // This first put goes into an empty map, so nothing is replaced.
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        // The test is inverted here: 2 slots when the unpack number is at most 3 and 3 otherwise,
        // the same sizes that "> 3 ? 3 : 2" gives.
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) <= 3 ? 2
                : 3];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1
                ? 2 : 1];
        // Slots 0 and 1 are written directly, so key and value order does not depend on the index
        // tests.
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        // The map has two entries, or one if the two decoded keys are equal.
        return map;
    }

    public static HashMap<String, String> createDetailMap(String value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Same keys and steps as createAuthMap; the only difference is the second value, which is
        // the unpack(-1807499643, ...) text and not the decrypt text.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        // The first entry maps firstKey to the decrypt text, as in createAuthMap.
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        // This second value is what sets this builder apart from createAuthMap.
        String secondValue = EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1
                ? 2 : 1];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        String base = EncryptedStrings.unpack(new byte[]{}, 159075668,
                1584178047, 1797819015);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        // The derivation matches createAuthMap's, with the same base text, so the third value
        // comes out the same.
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        String fourthKey = EncryptedStrings.decipher(438648225, new byte[]{}, -1763671360);
        // The caller's value goes under fourthKey unchanged, null included.
        Object fourthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fourthKey, value);
        return map;
    }

    public static HashMap<String, String> createTerminalMap() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Returns a new map with at most two entries: firstKey maps to the unpack text and
        // secondKey to the resolve(1998263637, ...) text, which createExtendedMap and the later
        // builders also use as their second value.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        // The resolve(1998263637, ...) text is the second value that separates this map from
        // createBasicMap.
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1
                ? 2 : 1];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        // The map has two entries unless the keys are equal.
        return map;
    }

    public static HashMap<String, String> createExtendedMap(String value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Same steps as createDetailMap, except that the second value is the resolve(1998263637,
        // ...) text; value is stored under fourthKey.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        // This is the same second value as in createTerminalMap.
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3
                ? 3 : 2];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        String base = EncryptedStrings.unpack(new byte[]{}, 159075668,
                1584178047, 1797819015);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        // The third value is derived from the same base and argument pair as createAuthMap and
        // createDetailMap.
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        String fourthKey = EncryptedStrings.decipher(438648225, new byte[]{}, -1763671360);
        // value is stored last, so if fourthKey equalled an earlier key, value would replace that
        // entry.
        Object fourthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fourthKey, value);
        return map;
    }

    public static HashMap<String, String> createMap() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Returns a new map with at most three entries: firstKey maps to expand(1444847254, ...),
        // secondKey to resolve(1998263637, ...), and thirdKey to a value derived from base
        // unmask(-734630920, ...). It takes no parameter and has no fourth entry.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        // createSimpleMap uses the same first value; the two maps differ only in base.
        String firstValue = EncryptedStrings.expand(1444847254, -429685570, 304155100, -98589093, new byte[]{});
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1
                ? 2 : 1];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        // This base is what sets createMap apart from createSimpleMap.
        String base = EncryptedStrings.unmask(-734630920, new byte[]{}, -1220216809,
                -1135577060);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        // The map has three entries unless decoded keys collide.
        return map;
    }

    public static HashMap<String, String> createFullMap() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Returns a new map with up to six entries. The first value is the unscramble(-868069393,
        // ...) text that takeLastFourChars parses as its threshold, the second is
        // resolve(1998263637, ...), and the third is derived from base reveal(-1517493418, ...).
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.unscramble(-868069393, new byte[]{}, -1856509425, -421960330, -1770093038);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3
                ? 3 : 2];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        // base differs from every other builder's, so the third value is unique to this map.
        String base = EncryptedStrings.reveal(-1517493418, -115282439, -2044130967,
                new byte[]{});
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        String fourthKey = EncryptedStrings.unscramble(469983037,
                new byte[]{},
                1400570916, -1288924260, 1033299870);
        // The fourth and fifth values are the raw unscramble(542308491, ...) text, the same text
        // passed as the second argument when deriving the third value.
        String fourthValue = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        Object fourthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fourthKey, fourthValue);
        // fifthKey comes from unwrap(-750665245, ...) and gets the same value as fourthKey.
        String fifthKey = EncryptedStrings.unwrap(new byte[]{}, -750665245, -1460313078);
        String fifthValue = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        Object fifthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fifthKey, fifthValue);
        // The sixth key from extract(-995787441, ...) maps to the decrypt(385304179, ...) text;
        // createOptionMap and createSessionMap end with the same key and value.
        String sixthKey = EncryptedStrings.extract(-995787441, 321336719,
                new byte[]{}, -245885284);
        String sixthValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Object sixthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, sixthKey, sixthValue);
        // With distinct keys the map holds six entries.
        return map;
    }

    public static HashMap<String, String> createOptionMap() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Returns a new map with up to five entries: firstKey and secondKey both map to
        // resolve(1998263637, ...), thirdKey to a value derived from base unpack(2126656749, ...),
        // fourthKey to the raw unscramble(542308491, ...) text, and the extract(-995787441, ...)
        // key to the decrypt text.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3
                ? 3 : 2];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        // This base is specific to this builder.
        String base = EncryptedStrings.unpack(new byte[]{}, 2126656749,
                1026207540, -421042786);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        // fourthKey comes from decode(-171151195, ...) rather than the unscramble key used in
        // createFullMap, while the value is the same raw text.
        String fourthKey = EncryptedStrings.decode(-171151195, -1859059341,
                new byte[]{}, 1480893142, 1133536105);
        String fourthValue = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        Object fourthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fourthKey, fourthValue);
        // This last entry matches createFullMap's sixth.
        String fifthKey = EncryptedStrings.extract(-995787441, 321336719,
                new byte[]{}, -245885284);
        String fifthValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Object fifthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fifthKey, fifthValue);
        // With distinct keys the map holds five entries.
        return map;
    }

    public static HashMap<String, String> createSessionMap(String value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Returns a new map with up to six entries: firstKey maps to resolve(-127570775, ...),
        // secondKey to resolve(1998263637, ...), thirdKey to a value derived from base
        // unwrap(893287320, ...), the extract(-7520603, ...) key to value, the unpack(609513099,
        // ...) key to the raw unscramble text, and the extract(-995787441, ...) key to the decrypt
        // text.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        // This first value is unique among the builders.
        String firstValue = EncryptedStrings.resolve(new byte[]{}, -127570775, 1490431448, -901597544, 1993162285);
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1
                ? 2 : 1];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        String base = EncryptedStrings.unwrap(new byte[]{}, 893287320,
                1252506625);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        // value is stored under its own key, separate from the fourthKey used in createAuthMap,
        // createDetailMap and createExtendedMap; a null value still makes an entry.
        String fourthKey = EncryptedStrings.extract(-7520603, -192707776, new byte[]{}, 1656796396);
        Object fourthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fourthKey, value);
        // The fifth entry holds the raw unscramble(542308491, ...) text under the
        // unpack(609513099, ...) key.
        String fifthKey = EncryptedStrings.unpack(new byte[]{}, 609513099, -847272892,
                -860350127);
        String fifthValue = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        Object fifthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, fifthKey, fifthValue);
        // The same closing entry as createFullMap and createOptionMap.
        String sixthKey = EncryptedStrings.extract(-995787441, 321336719,
                new byte[]{}, -245885284);
        String sixthValue = EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041);
        Object sixthPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, sixthKey, sixthValue);
        // With distinct keys the map holds six entries.
        return map;
    }

    public static HashMap<String, String> createSimpleMap() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Returns a new map with at most three entries built the same way as createMap; only base,
        // decrypt(-466778193, ...), differs, so the third value is its own.
        HashMap<String, String> map = new HashMap<>();
        String firstKey = EncryptedStrings.decode(-1931459805, -645910587, new byte[]{}, 2004183821,
                1023722138);
        String firstValue = EncryptedStrings.expand(1444847254, -429685570, 304155100, -98589093, new byte[]{});
        Class mapClass = map.getClass();
        String methodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] paramTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method method = mapClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        args[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = firstKey;
        args[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = firstValue;
        Object firstPrevious = method.invoke(map, args);
        String secondKey = EncryptedStrings.decrypt(746543003, -201849017, 429638118,
                new byte[]{}, -1463306284);
        String secondValue = EncryptedStrings.resolve(new byte[]{}, 1998263637, -1121224116, 468568314, -440312017);
        Class nextMapClass = map.getClass();
        String nextMethodName = EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765);
        Class[] nextParamTypes = new Class[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3 ? 3
                : 2];
        nextParamTypes[Integer.parseInt(EncryptedStrings.decipher(865306204, new byte[]{}, -917639574)) > 1 ? 1 : 0] = Object.class;
        nextParamTypes[Integer.parseInt(EncryptedStrings.decrypt(385304179, 243231764, 177693248, new byte[]{}, 26174041)) > 0 ? 1 : 0] = Object.class;
        Method nextMethod = nextMapClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(EncryptedStrings.unpack(new byte[]{}, -1807499643, 2031848105, -861312774)) > 3
                ? 3 : 2];
        nextArgs[0] = secondKey;
        nextArgs[1] = secondValue;
        Object secondPrevious = nextMethod.invoke(map, nextArgs);
        String thirdKey = EncryptedStrings.decrypt(-2106516994, -1042473507, -1554865500, new byte[]{},
                175917863);
        // This base is the only input that separates this map from createMap.
        String base = EncryptedStrings.decrypt(-466778193, -1338877518, -2134152550,
                new byte[]{}, 1862020807);
        String argument = EncryptedStrings.decipher(-112856285, new byte[]{}, 430386972);
        String otherArgument = EncryptedStrings.unscramble(542308491, new byte[0], -1414497991, 1039172116, 1463228755);
        String thirdValue = (String) base.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, 770440666, 1434300723,
                866967959), String.class, String.class).invoke(base, argument, otherArgument);
        Object thirdPrevious = map.getClass()
                .getMethod(EncryptedStrings.unpack(new byte[]{}, -1959153714, 46012361, -1657229765), Object.class,
                Object.class).invoke(map, thirdKey, thirdValue);
        // The map has three entries unless decoded keys are equal.
        return map;
    }
}
