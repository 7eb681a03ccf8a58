/*
 * Holds the state of one web-page authentication step and turns the step's URL into the shared
 * parameters map. From that map it builds a result string and, for some states, writes to
 * PreferenceStore. verifyAccess reads the URL from getUrl, fills parameters and sets stateCode,
 * pinCode and token. composeMessage reads those entries and dereferences stateCode, so
 * verifyAccess (or a subclass) has to run first. Nearly every string comes from XorStringDecoder
 * at run time, and most calls go through reflection by decoded name, so a call breaks at run time,
 * not at build time, if a decoded name or a parameter-type array no longer matches a real method.
 * Subclasses supply the outcome handlers, restoreState and onActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.fido.model.PinData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class BaseAuthFlow {

    /**
     * Each constant is decoded by XorStringDecoder while the class initialises, so an exception
     * thrown by any of these calls surfaces as a class initialisation error the first time the
     * class is touched. The text depends only on which seed variant is called and on its integer
     * arguments.
     */
    public static final String constantOne = XorStringDecoder.decryptBytesSeed2(1976309302, new byte[]{}, 7712491);
    public static final String constantTwo = XorStringDecoder.decryptBytesSeed10(-606350976, -1800681741, new byte[]{}, 1077312181, -1297811181);
    public static final String constantThree = XorStringDecoder.decryptBytesSeed2(508524715, new byte[]{}, -1707685945);
    public static final String constantFour = XorStringDecoder.decryptBytesSeed10(-1344553697, -1528608222, new byte[]{}, 1805191161, 1346338547);
    public static final String constantFive = XorStringDecoder.decryptBytesSeed6(-1799977907, 34510561, new byte[]{}, -773838189);
    public static final String constantSix = XorStringDecoder.decryptBytesSeed6(768778591, -2128392567, new byte[]{}, 171636805);
    public static final String constantSeven = XorStringDecoder.decryptBytesSeed6(860700675, 1667314529, new byte[]{}, -171296936);
    public static final String constantEight = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1689224933, 1148087159, -858586697, -1885168512);
    public static final String constantNine = XorStringDecoder.decryptBytesSeed12(347534565, 1199842122, 1371209609, -382593296, new byte[]{});
    public static final String constantTen = XorStringDecoder.decryptBytesSeed9(-586050660, new byte[]{}, -469757720, -1271265128, -586117637);
    /**
     * Acts as the Context for showToast, as the source of strings and the dialog in
     * showConfirmDialog, and as the argument to PreferenceStore.getInstance in composeMessage.
     * setActivity must run before any of those paths is reached.
     */
    protected CommonActivity activity;
    /**
     * listener and webView are only assigned in this class, through their setters, and are
     * protected so subclasses can reach them.
     */
    protected WebPageFragment listener;
    protected CustomWebView webView;
    /**
     * Read by verifyAccess through getUrl, so setUrl (or an override of getUrl) has to supply it
     * before that method runs.
     */
    public String url;
    /**
     * Created empty by the constructor, then filled by verifyAccess and read by composeMessage.
     * Nothing in this class clears it, so a second verifyAccess call adds to the entries left by
     * the first. The field is public, so outside code can also replace or change the map between
     * the two calls.
     */
    public HashMap<String, String> parameters;
    /**
     * Set by verifyAccess from the value stored under FidoKeys.KEY_STATE_CODE, and only when that
     * entry exists.
     */
    public String token;
    /**
     * Set by verifyAccess from the value stored under FidoKeys.KEY_PIN. composeMessage calls
     * getClass on it on every path, so it must be non-null before composeMessage runs.
     */
    public String stateCode;
    /**
     * Set by verifyAccess from the value under FidoKeys.KEY_PIN_VALUE once that entry is known to
     * be present.
     */
    public String pinCode;
    public int authStage;
    public int screenMode;
    /**
     * Added to the message by composeMessage only when customCode is 0 and no defaultMessage was
     * passed. It keeps Java's default of 0 unless a subclass or caller assigns it.
     */
    public int resultCode;

    /**
     * Only the map is created here. The activity, listener, web view and URL stay null until their
     * setters run.
     */
    public BaseAuthFlow() {
        parameters = new HashMap<>();
    }

    public void setActivity(CommonActivity activity) {
        this.activity = activity;
    }

    public void setListener(WebPageFragment listener) {
        this.listener = listener;
    }

    public void setWebView(CustomWebView webView) {
        this.webView = webView;
    }

    /**
     * Must be called before verifyAccess, which reads this value back through getUrl.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    // Reads the URL's parameters into the map and checks that the required entries are present
    protected boolean verifyAccess() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reading through getUrl rather than the field lets a subclass that overrides getUrl
        // supply the text checked and parsed below.
        String urlString = getUrl();

        // First gate: a class loaded by a decoded name is searched for a public method taking one
        // CharSequence. It is invoked statically (null receiver) with the URL, and a true result
        // ends the method before any parsing. Class.forName throws ClassNotFoundException, which
        // is declared, when the name does not resolve.
        Class<?> checkClass = Class.forName(
                XorStringDecoder.decryptBytesSeed7(-1466491279, -193344486, -140397585, new byte[]{})
        );
        String checkMethodName = XorStringDecoder.decryptBytesSeed6(-1959565909, -1590744502, new byte[]{}, -1542654545);
        boolean accepted = true;
        // The array length is picked by comparing one decoded number with 0, and the slot index by
        // comparing another with 1. For the lookup to work, the length has to come out as 1 and
        // the index as 0; a length of 0 makes the next assignment throw
        // ArrayIndexOutOfBoundsException. The argument array two lines down repeats the same two
        // expressions, so it always matches this one in length and index.
        Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkMethodName, checkParamTypes);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = urlString;

        // The invoke result is unboxed, so the reflected method must return a non-null Boolean.
        // The early return then depends on a decoded number rather than on a literal: at most 1
        // gives false, anything larger gives accepted, which is true. The final return of the
        // method uses the same expression.
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) <= 1 ? false : accepted;
        }

        String actualUrl = getUrl();
        // Parsing runs only when the URL is non-null and a no-argument method of its class returns
        // an Integer above zero. The parameter-type array and the argument array are sized by the
        // same expression, so they always agree. If either test fails, control goes to the last
        // return, which yields the same decoded-number-dependent value as the early exit.
        if (actualUrl != null && ((Integer) actualUrl.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(-1004833351, 410684144, new byte[]{}, -250301569, 1675908380),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0]
        ).invoke(actualUrl, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0])).intValue() > 0) {
            // The URL first passes through a method of String that takes two CharSequence values,
            // called with FidoKeys.KEY_PREFIX and a decoded value. Its String result, not the raw
            // URL, is what gets divided into parts.
            String keyPrefix = FidoKeys.KEY_PREFIX;
            String defaultValue = XorStringDecoder.decryptBytesSeed12(894228555, -1025767673, -2135834155, -2070555703, new byte[0]);
            Class<?> urlClass = actualUrl.getClass();
            String urlMethodName = XorStringDecoder.decryptBytesSeed11(162902815, -11957358, -785562536, new byte[]{}, -421648566);
            // Both parameter slots must hold CharSequence. Slot 1 is written on the next-but-one
            // line whatever the decoded number picks, so that number has to select length 2; with
            // length 1 that write throws ArrayIndexOutOfBoundsException.
            Class[] urlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-917933919, -1406959506, new byte[]{})) > 1 ? 2 : 1];
            urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = CharSequence.class;
            urlParamTypes[1] = CharSequence.class;
            Method urlMethod = urlClass.getMethod(urlMethodName, urlParamTypes);
            String processedUrl = (String) urlMethod.invoke(actualUrl, keyPrefix, defaultValue);
            // A method of String taking one String returns the String[] of parts split on this
            // decoded delimiter. Each part is examined on its own in the loop below.
            String delimiter = XorStringDecoder.decryptBytesSeed9(-1956730997, new byte[]{}, 434264219, -140408986, 2024428215);
            Class<?> processedClass = processedUrl.getClass();
            Method partsMethod = processedClass.getMethod(
                    XorStringDecoder.decryptBytesSeed5(2117678313, new byte[]{}, -1627086908, 1513979459),
                    String.class
            );
            String[] parts = (String[]) partsMethod.invoke(processedUrl, delimiter);

            // A part joins the map only if a Boolean method of its class, taking one CharSequence,
            // accepts the decoded marker. Parts that fail this test are dropped without any
            // message.
            for (String part : parts) {
                String marker = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1042881142, -1497704787, 1014205674);
                boolean hasMarker = (Boolean) part.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed10(-1783945710, -517766503, new byte[]{}, 1644546909, 1218654540),
                        CharSequence.class
                ).invoke(part, marker);

                if (hasMarker) {
                    // Comes from exactly the same decoder call and arguments as the marker, so a
                    // part is divided on the same text it was just tested for.
                    String keyValueDelimiter = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1042881142, -1497704787, 1014205674);
                    Class<?> partClass = part.getClass();
                    Method keyValueMethod = partClass.getMethod(
                            XorStringDecoder.decryptBytesSeed5(2117678313, new byte[]{}, -1627086908, 1513979459),
                            String.class
                    );
                    String[] keyValueParts = (String[]) keyValueMethod.invoke(part, keyValueDelimiter);

                    // With two or more pieces, piece 0 becomes the key and piece 1 the value, and
                    // any later pieces are ignored. With a single piece, the key is stored with
                    // the value from the same decoder call as defaultValue above. The map method
                    // is looked up with two Object parameters, matching the generic signature of
                    // HashMap's methods.
                    if (keyValueParts.length > 1) {
                        Class<?> parametersClass = parameters.getClass();
                        parametersClass.getMethod(
                                XorStringDecoder.decryptBytesSeed7(1692974406, 1545842464, -1743515004, new byte[]{}),
                                Object.class, Object.class
                        ).invoke(parameters, keyValueParts[0], keyValueParts[1]);
                    } else {
                        Class<?> parametersClass = parameters.getClass();
                        parametersClass.getMethod(
                                XorStringDecoder.decryptBytesSeed7(1692974406, 1545842464, -1743515004, new byte[]{}),
                                Object.class, Object.class
                        ).invoke(parameters, keyValueParts[0], XorStringDecoder.decryptBytesSeed12(894228555, -1025767673, -2135834155, -2070555703, new byte[0]));
                    }
                }
            }

            // KEY_PIN is the first required entry. Without it the user sees the toast and the
            // method returns false at once, before any other key is looked at.
            String pinKey = FidoKeys.KEY_PIN;
            HashMap<String, String> map = parameters;
            boolean hasPin = (Boolean) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                    Object.class
            ).invoke(map, pinKey);

            if (!hasPin) {
                showToast();
                return false;
            }

            map = parameters;
            // stateCode takes the value stored under FidoKeys.KEY_PIN, the same key just checked
            // for presence. Later branches compare stateCode with KEY_EMPTY_A, KEY_NULL_A, KEY_UI
            // and KEY_CHECK.
            String stateCodeKey = FidoKeys.KEY_PIN;
            stateCode = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, stateCodeKey);

            map = parameters;
            // KEY_TOKEN, KEY_STATE, KEY_MODE and KEY_SCREEN are checked in nested order. If any
            // one is absent, control skips every inner block and reaches the toast and false at
            // the end of the parsing block. Only when all four are present is the PIN value
            // checked.
            String tokenKey = FidoKeys.KEY_TOKEN;
            boolean hasToken = (Boolean) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                    Object.class
            ).invoke(map, tokenKey);

            if (hasToken) {
                map = parameters;
                String stateKey = FidoKeys.KEY_STATE;
                boolean hasState = (Boolean) map.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                        Object.class
                ).invoke(map, stateKey);

                if (hasState) {
                    map = parameters;
                    String modeKey = FidoKeys.KEY_MODE;
                    boolean hasMode = (Boolean) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                            Object.class
                    ).invoke(map, modeKey);

                    if (hasMode) {
                        map = parameters;
                        String screenKey = FidoKeys.KEY_SCREEN;
                        boolean hasScreen = (Boolean) map.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                                Object.class
                        ).invoke(map, screenKey);

                        if (hasScreen) {
                            map = parameters;
                            String pinValueKey = FidoKeys.KEY_PIN_VALUE;
                            boolean hasPinValue = (Boolean) map.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                                    Object.class
                            ).invoke(map, pinValueKey);

                            // Having all four keys is not enough. A missing KEY_PIN_VALUE also
                            // shows the toast and returns false, before pinCode or token is set.
                            if (!hasPinValue) {
                                showToast();
                                return false;
                            }

                            map = parameters;
                            String pinCodeKey = FidoKeys.KEY_PIN_VALUE;
                            // pinCode is assigned only on this path, so a failed check earlier
                            // leaves it at whatever an earlier call stored.
                            pinCode = (String) map.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                    Object.class
                            ).invoke(map, pinCodeKey);

                            map = parameters;
                            String secondStateKey = FidoKeys.KEY_STATE_CODE;
                            // If KEY_STATE_CODE is present, token takes its value and the method
                            // returns true without looking at stateCode or the mode at all.
                            boolean hasStateCode = (Boolean) map.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                                    Object.class
                            ).invoke(map, secondStateKey);

                            if (hasStateCode) {
                                map = parameters;
                                String tokenValueKey = FidoKeys.KEY_STATE_CODE;
                                token = (String) map.getClass().getMethod(
                                        XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                        Object.class
                                ).invoke(map, tokenValueKey);
                            } else {
                                // Without KEY_STATE_CODE, stateCode is compared with
                                // FidoKeys.KEY_EMPTY_A and then FidoKeys.KEY_NULL_A through a
                                // Boolean method of its class that takes one String. If it matches
                                // neither, the method returns true at once. Only a match on either
                                // key goes on to the mode test.
                                String stateCodeCompareKey = FidoKeys.KEY_EMPTY_A;
                                boolean stateCodeMatches = (Boolean) stateCode.getClass().getMethod(
                                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                        String.class
                                ).invoke(stateCode, stateCodeCompareKey);

                                if (!stateCodeMatches) {
                                    stateCodeCompareKey = FidoKeys.KEY_NULL_A;
                                    stateCodeMatches = (Boolean) stateCode.getClass().getMethod(
                                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                            String.class
                                    ).invoke(stateCode, stateCodeCompareKey);
                                    if (!stateCodeMatches) {
                                        return true;
                                    }
                                }

                                map = parameters;
                                String modeValueKey = FidoKeys.KEY_MODE;
                                // The KEY_MODE value is compared with a decoded mode string.
                                // Example: stateCode matches KEY_NULL_A and the mode equals that
                                // string, so the toast shows and the result is false. With any
                                // other mode the result is true.
                                String modeValue = (String) map.getClass().getMethod(
                                        XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                        Object.class
                                ).invoke(map, modeValueKey);

                                String secondMode = XorStringDecoder.decryptBytesSeed11(-1972390410, 1959791678, 761784449, new byte[]{}, -1962259665);
                                boolean isSecondMode = (Boolean) modeValue.getClass().getMethod(
                                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                        String.class
                                ).invoke(modeValue, secondMode);

                                if (isSecondMode) {
                                    showToast();
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            // Reached only when one of KEY_TOKEN, KEY_STATE, KEY_MODE or KEY_SCREEN is missing
            // from the map.
            showToast();
            return false;
        }
        // Reached when the URL is null or the no-argument check returned zero or less. Nothing was
        // parsed, and the result follows the same decoded-number rule as the early exit.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) <= 1 ? false : accepted;
    }

    public void showToast() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The message is decoded and the activity is the Context, so setActivity must have run.
        // The duration is 1 when a decoded number is above 0 and 0 otherwise; on Android's Toast,
        // 1 is LENGTH_LONG and 0 is LENGTH_SHORT.
        String toastMessage = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1676418281, 506030984);
        CommonActivity context = activity;
        int toastDuration = Integer.parseInt(
                XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)
        ) > 0 ? 1 : 0;

        // A static factory is found on a class loaded by decoded name with the parameters Context,
        // CharSequence and int, and its result is cast to Toast. The class named must therefore
        // return a Toast from that factory, or the cast throws ClassCastException.
        Class<?> toastClass = Class.forName(
                XorStringDecoder.decryptBytesSeed12(-1879270397, -782895761, 148330736, 267086242, new byte[]{})
        );
        String factoryMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1672098721, -1681876066, -1079904988);
        // The array length and each slot index come from decoded numbers. The slots must end up as
        // 0 = Context, 1 = CharSequence, 2 = int, in that order, or getMethod finds no match and
        // throws NoSuchMethodException.
        Class<?>[] paramTypes = new Class[
                Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1177229475, new byte[]{}, -1708838410)) > 2 ? 3 : 2
                ];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0] = CharSequence.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-917933919, -1406959506, new byte[]{})) > 1 ? 2 : 1] = int.class;

        Method factoryMethod = toastClass.getMethod(factoryMethodName, paramTypes);
        // invoke needs exactly three arguments for the three-parameter factory, so this decoded
        // number must select length 3. If it selects 4, the spare null slot makes the argument
        // count wrong and invoke throws IllegalArgumentException. The three slots are filled by
        // the same index expressions as the parameter types above, so each value lands opposite
        // its type.
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1177229475, new byte[]{}, -1708838410)) > 4 ? 4 : 3];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0] = toastMessage;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-917933919, -1406959506, new byte[]{})) > 1 ? 2 : 1] = toastDuration;

        Toast toast = (Toast) factoryMethod.invoke(null, args);

        String toastMethodName = XorStringDecoder.decryptBytesSeed9(-1839781694, new byte[]{}, -1170718583, 1498348961, 2083659812);
        // A no-argument method of the returned toast, named by a decoded string, is called to
        // finish the step. The empty parameter array and the call without arguments must agree for
        // the lookup to succeed.
        Method toastMethod = toast.getClass().getMethod(toastMethodName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0]);
        toastMethod.invoke(toast);
    }

    /**
     * Passes only the code, so customValue, customMessage and defaultMessage all reach
     * composeMessage as null. For code 0 the message therefore ends with resultCode.
     */
    public String buildMessage(int customCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return buildMessageWithArgs(customCode, null, null);
    }

    /**
     * customValue here lands in composeMessage's defaultMessage slot, not its customValue slot.
     * That slot is read only when customCode is 0; for any other code this argument has no effect.
     */
    public String buildMessageWithArg(int customCode, String customValue) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return composeMessage(customCode, null, null, customValue);
    }

    /**
     * Passes no defaultMessage, so a call with code 0 adds resultCode instead. customValue and
     * customMessage each appear only if they pass the size test inside composeMessage.
     */
    public String buildMessageWithArgs(int customCode, String customValue, String customMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return composeMessage(customCode, customValue, customMessage, null);
    }

    /**
     * The message is built in a fixed order: template and fixed part, then the PIN, flag and
     * screen pieces, the code, customMessage, the code-0 piece, customValue and finally the result
     * piece. After that, PreferenceStore may be written, but the returned string does not change.
     * Every call reaches a getClass call on stateCode, so a null stateCode throws
     * NullPointerException.
     */
    public String composeMessage(int customCode, String customValue, String customMessage, String defaultMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The decoded value is not kept; only the call itself runs.
        XorStringDecoder.decryptBytesSeed12(894228555, -1025767673, -2135834155, -2070555703, new byte[0]);

        // Base text: the template entry of the map followed by a fixed part
        HashMap<String, String> map = parameters;
        // The template entry is fetched with a one-Object-parameter map method named by decoded
        // string. Its value starts the message before any optional piece is added.
        String templateKey = XorStringDecoder.decryptBytesSeed3(1154302534, 369183631, new byte[]{});
        Class<?> mapClass = map.getClass();
        String lookupName = XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{});
        // The same length and index pattern as in verifyAccess: the decoded numbers must give a
        // one-slot array with the value in slot 0.
        Class[] lookupParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        lookupParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = Object.class;
        Method lookupMethod = mapClass.getMethod(lookupName, lookupParamTypes);
        Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = templateKey;
        String templateString = (String) lookupMethod.invoke(map, lookupArgs);

        StringBuilder messageBuilder = new StringBuilder();
        Class<?> builderClass = messageBuilder.getClass();
        String builderMethodName = XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991);
        Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
        Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = templateString;
        // Each builder call returns the builder, and the code keeps that return value. Later steps
        // therefore chain on whatever object the reflected method hands back.
        messageBuilder = (StringBuilder) builderMethod.invoke(messageBuilder, builderArgs);

        // A fixed decoded part follows the template. A no-argument method of the builder then
        // gives finalMessage, which later pieces are joined to one by one.
        String suffix = XorStringDecoder.decryptBytesSeed11(-1150686225, 1138349179, -323857346, new byte[]{}, 1884908226);
        Class<?> suffixBuilderClass = messageBuilder.getClass();
        String suffixMethodName = XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991);
        Class[] suffixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0];
        suffixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = String.class;
        messageBuilder = (StringBuilder) suffixBuilderClass.getMethod(suffixMethodName, suffixParamTypes).invoke(messageBuilder, suffix);

        String finalMessage = (String) messageBuilder.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
        ).invoke(messageBuilder);

        // PIN entry: added to the message and logged
        map = parameters;
        // The PIN, flag, screen and result pieces all take the same shape: a presence check, a new
        // builder with a decoded prefix followed by the map value, conversion to String, then a
        // join onto finalMessage through a String method taking one String. An absent key leaves
        // the message unchanged. Example: with only KEY_SCREEN present, the message is base, then
        // screen prefix and value, then the code piece.
        boolean hasPin = (Boolean) map.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                Object.class
        ).invoke(map, FidoKeys.KEY_PIN);

        if (hasPin) {
            StringBuilder pinBuilder = new StringBuilder();
            String pinPrefix = XorStringDecoder.decryptBytesSeed5(1715472612, new byte[]{}, -381641339, 71373821);
            pinBuilder = (StringBuilder) pinBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(pinBuilder, pinPrefix);

            map = parameters;
            String pinValue = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, FidoKeys.KEY_PIN);

            pinBuilder = (StringBuilder) pinBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(pinBuilder, pinValue);

            String pinString = (String) pinBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(pinBuilder);

            finalMessage = (String) finalMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                    String.class
            ).invoke(finalMessage, pinString);

            // When KEY_PIN is present, its value also goes to AppLog.logDebugTagged under a
            // decoded tag, after a decoded prefix. Without that entry nothing is logged.
            String logTag = XorStringDecoder.decryptBytesSeed5(-646055824, new byte[]{}, -406859745, 1310966184);
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(17365779, 582944563, 692284804, 1095915974, new byte[]{});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(logBuilder, logPrefix);

            map = parameters;
            String logDetail = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, FidoKeys.KEY_PIN);
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(logBuilder, logDetail);

            AppLog.logDebugTagged(logTag, (String) logBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(logBuilder));
        }

        map = parameters;
        // The flag piece comes after the PIN piece and before the screen piece, so this ordering
        // fixes where each appears in the returned text.
        boolean hasFlag = (Boolean) map.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                Object.class
        ).invoke(map, FidoKeys.KEY_FLAG);

        if (hasFlag) {
            StringBuilder flagBuilder = new StringBuilder();
            String flagPrefix = XorStringDecoder.decryptBytesSeed6(21817470, -1633424916, new byte[]{}, -1908710421);
            flagBuilder = (StringBuilder) flagBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(flagBuilder, flagPrefix);

            map = parameters;
            String flagValue = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, FidoKeys.KEY_FLAG);

            flagBuilder = (StringBuilder) flagBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(flagBuilder, flagValue);

            String flagString = (String) flagBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(flagBuilder);

            finalMessage = (String) finalMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                    String.class
            ).invoke(finalMessage, flagString);
        }

        map = parameters;
        // The screen piece uses the same KEY_SCREEN entry that verifyAccess required and that the
        // store branches below compare with the stateKeys values.
        boolean hasScreen = (Boolean) map.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                Object.class
        ).invoke(map, FidoKeys.KEY_SCREEN);

        if (hasScreen) {
            StringBuilder screenBuilder = new StringBuilder();
            String screenPrefix = XorStringDecoder.decryptBytesSeed12(596517496, 1926247723, -1301127824, 222773223, new byte[]{});
            screenBuilder = (StringBuilder) screenBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(screenBuilder, screenPrefix);

            map = parameters;
            String screenValue = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, FidoKeys.KEY_SCREEN);

            screenBuilder = (StringBuilder) screenBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(screenBuilder, screenValue);

            String screenString = (String) screenBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(screenBuilder);

            finalMessage = (String) finalMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                    String.class
            ).invoke(finalMessage, screenString);
        }

        // Result code part
        StringBuilder codeBuilder = new StringBuilder();
        // Unlike the optional pieces, the code piece is always added, for code 0 as well. A
        // decoded prefix is followed by customCode through the int overload of the same builder
        // method used for strings.
        String codePrefix = XorStringDecoder.decryptBytesSeed11(406596822, -787100372, -1453316609, new byte[]{}, -422838522);
        codeBuilder = (StringBuilder) codeBuilder.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                String.class
        ).invoke(codeBuilder, codePrefix);

        codeBuilder = (StringBuilder) codeBuilder.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                int.class
        ).invoke(codeBuilder, customCode);

        String codeString = (String) codeBuilder.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
        ).invoke(codeBuilder);

        finalMessage = (String) finalMessage.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                String.class
        ).invoke(finalMessage, codeString);

        // customMessage is added only when it is non-null and a no-argument Integer method of its
        // class returns more than 1. A result of exactly 1 is skipped just like null, and it is
        // not an error.
        if (customMessage != null && ((Integer) customMessage.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(-1004833351, 410684144, new byte[]{}, -250301569, 1675908380)
        ).invoke(customMessage)).intValue() > 1) {
            StringBuilder messagePartBuilder = new StringBuilder();
            String messagePrefix = XorStringDecoder.decryptBytesSeed10(1802591914, -739513191, new byte[]{}, -651813166, -2127870766);
            messagePartBuilder = (StringBuilder) messagePartBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(messagePartBuilder, messagePrefix);

            messagePartBuilder = (StringBuilder) messagePartBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(messagePartBuilder, customMessage);

            String messagePart = (String) messagePartBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(messagePartBuilder);

            finalMessage = (String) finalMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                    String.class
            ).invoke(finalMessage, messagePart);
        }

        // Code 0 adds the default message, or the stored result code when there is none
        if (customCode == 0) {
            Method joinMethod;
            Object[] joinArgs;
            // Both branches start with the same decoded prefix and differ only in what follows:
            // defaultMessage when given, otherwise the int resultCode. Example: code 0, no
            // default, resultCode 5 gives that prefix followed by 5. The join method is resolved
            // in each branch and invoked once afterwards.
            if (defaultMessage != null) {
                StringBuilder argBuilder = new StringBuilder();
                String argPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1662686848, 1062267493);
                argBuilder = (StringBuilder) argBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                        String.class
                ).invoke(argBuilder, argPrefix);

                argBuilder = (StringBuilder) argBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                        String.class
                ).invoke(argBuilder, defaultMessage);

                String argString = (String) argBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
                ).invoke(argBuilder);

                joinMethod = finalMessage.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                        String.class
                );
                joinArgs = new Object[]{argString};
            } else {
                StringBuilder argBuilder = new StringBuilder();
                String argPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1662686848, 1062267493);
                argBuilder = (StringBuilder) argBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                        String.class
                ).invoke(argBuilder, argPrefix);

                int storedCode = resultCode;
                argBuilder = (StringBuilder) argBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                        int.class
                ).invoke(argBuilder, storedCode);

                String argString = (String) argBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
                ).invoke(argBuilder);

                joinMethod = finalMessage.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                        String.class
                );
                joinArgs = new Object[]{argString};
            }
            finalMessage = (String) joinMethod.invoke(finalMessage, joinArgs);
        }

        // customValue follows the same more-than-1 rule as customMessage but has its own prefix.
        // It is placed after the code-0 piece, so with code 0 the default or result code comes
        // before it.
        if (customValue != null && ((Integer) customValue.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(-1004833351, 410684144, new byte[]{}, -250301569, 1675908380)
        ).invoke(customValue)).intValue() > 1) {
            StringBuilder valueBuilder = new StringBuilder();
            String valuePrefix = XorStringDecoder.decryptBytesSeed11(2110423231, 1596740667, -57843080, new byte[]{}, 948290414);
            valueBuilder = (StringBuilder) valueBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(valueBuilder, valuePrefix);

            valueBuilder = (StringBuilder) valueBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(valueBuilder, customValue);

            String valueString = (String) valueBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(valueBuilder);

            finalMessage = (String) finalMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                    String.class
            ).invoke(finalMessage, valueString);
        }

        map = parameters;
        // The KEY_RESULT piece is always the last part of the text, after everything above.
        boolean hasResult = (Boolean) map.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed11(-14546705, 663741876, 924776691, new byte[]{}, -466247367),
                Object.class
        ).invoke(map, FidoKeys.KEY_RESULT);

        if (hasResult) {
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = XorStringDecoder.decryptBytesSeed7(523876311, -1018831214, -1920749197, new byte[]{});
            resultBuilder = (StringBuilder) resultBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(resultBuilder, resultPrefix);

            map = parameters;
            String resultValue = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, FidoKeys.KEY_RESULT);

            resultBuilder = (StringBuilder) resultBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-139939521, 670040588, new byte[]{}, 1091196991),
                    String.class
            ).invoke(resultBuilder, resultValue);

            String resultString = (String) resultBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1967354188, 1719119084, new byte[]{}, -2081731164)
            ).invoke(resultBuilder);

            finalMessage = (String) finalMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(1169995297, -1608102817, 1577075105, -2048072908, new byte[]{}),
                    String.class
            ).invoke(finalMessage, resultString);
        }

        // Code 1 in the UI flow stores the PIN data as JSON under a key chosen by mode and screen state
        if (customCode == 1) {
            // stateCode is tested against FidoKeys.KEY_UI through a Boolean method of its class
            // taking Object. This is a different decoded name from the String-typed comparison
            // used for modes and screen states. If it does not match, code 1 goes on to the
            // check-flow test below.
            String currentStateCode = stateCode;
            boolean isUiFlow = (Boolean) currentStateCode.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(2137317610, 1631150782, new byte[]{}),
                    Object.class
            ).invoke(currentStateCode, FidoKeys.KEY_UI);

            if (isUiFlow) {
                // The value under KEY_PIN_VALUE goes into a new PinData. Gson then turns it into a
                // JSON string through a method that takes Object and returns String, and that
                // string is what gets stored.
                PinData pinData = new PinData();
                map = parameters;
                pinData.setValue((String) map.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                        Object.class
                ).invoke(map, FidoKeys.KEY_PIN_VALUE));

                Gson gson = new Gson();
                String json = (String) gson.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed2(-1205761003, new byte[]{}, 639821011),
                        Object.class
                ).invoke(gson, pinData);

                map = parameters;
                String mode = (String) map.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                        Object.class
                ).invoke(map, FidoKeys.KEY_MODE);
                // Key choice when the mode equals the first decoded mode: screen ACTIVE stores
                // under PIN_DATA, PENDING under PENDING_PIN_DATA, and any other screen value also
                // under PIN_DATA. The mode value is dereferenced directly, so KEY_MODE must hold a
                // non-null value.
                String firstMode = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 309114417, -1646435068, -478349498, -2107491585);

                PreferenceStore store;
                PreferenceStore.SettingsKey settingsKey;
                boolean isFirstMode = (Boolean) mode.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                        String.class
                ).invoke(mode, firstMode);

                if (isFirstMode) {
                    map = parameters;
                    String state = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_SCREEN);
                    // The screen entry is compared with the toString text of each stateKeys value,
                    // so the stored entry has to match that text exactly.
                    String stateActive = FidoKeys.stateKeys.ACTIVE.toString();

                    boolean active = (Boolean) state.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(state, stateActive);

                    if (!active) {
                        map = parameters;
                        String state2 = (String) map.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                Object.class
                        ).invoke(map, FidoKeys.KEY_SCREEN);
                        String statePending = FidoKeys.stateKeys.PENDING.toString();

                        boolean pending = (Boolean) state2.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                String.class
                        ).invoke(state2, statePending);

                        if (pending) {
                            store = PreferenceStore.getInstance(activity);
                            settingsKey = PreferenceStore.SettingsKey.PENDING_PIN_DATA;
                        } else {
                            store = PreferenceStore.getInstance(activity);
                            settingsKey = PreferenceStore.SettingsKey.PIN_DATA;
                        }
                    } else {
                        store = PreferenceStore.getInstance(activity);
                        settingsKey = PreferenceStore.SettingsKey.PIN_DATA;
                    }
                } else {
                    // For the second decoded mode: ACTIVE uses SECONDARY_PIN_DATA, DONE uses
                    // DONE_SECONDARY_PIN_DATA, and any other screen value uses SECONDARY_PIN_DATA
                    // as well.
                    map = parameters;
                    String mode2 = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_MODE);
                    String secondMode = XorStringDecoder.decryptBytesSeed11(-1972390410, 1959791678, 761784449, new byte[]{}, -1962259665);

                    boolean isSecondMode = (Boolean) mode2.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(mode2, secondMode);

                    // A mode that is neither decoded mode returns the message without storing
                    // anything. The check-flow block below is skipped as well.
                    if (!isSecondMode) {
                        return finalMessage;
                    }

                    map = parameters;
                    String state = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_SCREEN);
                    String stateActive = FidoKeys.stateKeys.ACTIVE.toString();

                    boolean active = (Boolean) state.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(state, stateActive);

                    if (!active) {
                        map = parameters;
                        String state2 = (String) map.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                Object.class
                        ).invoke(map, FidoKeys.KEY_SCREEN);
                        String stateDone = FidoKeys.stateKeys.DONE.toString();

                        boolean done = (Boolean) state2.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                String.class
                        ).invoke(state2, stateDone);

                        if (done) {
                            store = PreferenceStore.getInstance(activity);
                            settingsKey = PreferenceStore.SettingsKey.DONE_SECONDARY_PIN_DATA;
                        } else {
                            store = PreferenceStore.getInstance(activity);
                            settingsKey = PreferenceStore.SettingsKey.SECONDARY_PIN_DATA;
                        }
                    } else {
                        store = PreferenceStore.getInstance(activity);
                        settingsKey = PreferenceStore.SettingsKey.SECONDARY_PIN_DATA;
                    }
                }
                // The UI path returns straight after its single write, so a call whose stateCode
                // matches KEY_UI never reaches the check-flow block.
                store.put(settingsKey, json);
                return finalMessage;
            }
        }

        // Check flow: the stored entry chosen by mode and screen state is reset to the default value
        String currentStateCode = stateCode;
        // Reached for every code other than 1, and for code 1 when stateCode did not match KEY_UI.
        // A match on FidoKeys.KEY_CHECK overwrites the chosen entry with the value from the same
        // decoder call verifyAccess uses as its default.
        boolean isCheckFlow = (Boolean) currentStateCode.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed3(2137317610, 1631150782, new byte[]{}),
                Object.class
        ).invoke(currentStateCode, FidoKeys.KEY_CHECK);

        if (isCheckFlow) {
            map = parameters;
            String mode = (String) map.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                    Object.class
            ).invoke(map, FidoKeys.KEY_MODE);
            String firstMode = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 309114417, -1646435068, -478349498, -2107491585);

            PreferenceStore store;
            PreferenceStore.SettingsKey settingsKey;
            boolean isFirstMode = (Boolean) mode.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                    String.class
            ).invoke(mode, firstMode);

            // For the first decoded mode the key choice is the same as on the UI path: PENDING
            // selects PENDING_PIN_DATA, and ACTIVE or any other value selects PIN_DATA.
            if (isFirstMode) {
                map = parameters;
                String state = (String) map.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                        Object.class
                ).invoke(map, FidoKeys.KEY_SCREEN);
                String stateActive = FidoKeys.stateKeys.ACTIVE.toString();

                boolean active = (Boolean) state.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                        String.class
                ).invoke(state, stateActive);

                if (!active) {
                    map = parameters;
                    String state2 = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_SCREEN);
                    String statePending = FidoKeys.stateKeys.PENDING.toString();

                    boolean pending = (Boolean) state2.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(state2, statePending);

                    if (pending) {
                        store = PreferenceStore.getInstance(activity);
                        settingsKey = PreferenceStore.SettingsKey.PENDING_PIN_DATA;
                    } else {
                        store = PreferenceStore.getInstance(activity);
                        settingsKey = PreferenceStore.SettingsKey.PIN_DATA;
                    }
                } else {
                    store = PreferenceStore.getInstance(activity);
                    settingsKey = PreferenceStore.SettingsKey.PIN_DATA;
                }
            } else {
                map = parameters;
                String mode2 = (String) map.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                        Object.class
                ).invoke(map, FidoKeys.KEY_MODE);
                String secondMode = XorStringDecoder.decryptBytesSeed11(-1972390410, 1959791678, 761784449, new byte[]{}, -1962259665);

                boolean isSecondMode = (Boolean) mode2.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                        String.class
                ).invoke(mode2, secondMode);

                // Second mode: a screen state of DONE leaves the store untouched and returns.
                // ACTIVE or any other value resets SECONDARY_PIN_DATA.
                if (isSecondMode) {
                    map = parameters;
                    String state = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_SCREEN);
                    String stateActive = FidoKeys.stateKeys.ACTIVE.toString();

                    boolean active = (Boolean) state.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(state, stateActive);

                    if (!active) {
                        map = parameters;
                        String state2 = (String) map.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                Object.class
                        ).invoke(map, FidoKeys.KEY_SCREEN);
                        String stateDone = FidoKeys.stateKeys.DONE.toString();

                        boolean done = (Boolean) state2.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                String.class
                        ).invoke(state2, stateDone);

                        if (done) {
                            return finalMessage;
                        }
                    }
                    store = PreferenceStore.getInstance(activity);
                    settingsKey = PreferenceStore.SettingsKey.SECONDARY_PIN_DATA;
                } else {
                    // A third decoded mode is checked only here. Any mode that matches none of the
                    // three returns without writing.
                    map = parameters;
                    String mode3 = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_MODE);
                    String thirdMode = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1074244887, -2061691129, -2002676083);

                    boolean isThirdMode = (Boolean) mode3.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(mode3, thirdMode);

                    if (!isThirdMode) {
                        return finalMessage;
                    }

                    map = parameters;
                    String state = (String) map.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                            Object.class
                    ).invoke(map, FidoKeys.KEY_SCREEN);
                    String stateActive = FidoKeys.stateKeys.ACTIVE.toString();

                    boolean active = (Boolean) state.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                            String.class
                    ).invoke(state, stateActive);

                    if (!active) {
                        map = parameters;
                        String state2 = (String) map.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed3(979153400, 1197103906, new byte[]{}),
                                Object.class
                        ).invoke(map, FidoKeys.KEY_SCREEN);
                        // The screen value is compared with the output of the same decoder call
                        // that verifyAccess and createBundle parse as a number. A match returns
                        // without writing, while ACTIVE skips this test.
                        String thirdModeState = XorStringDecoder.decryptBytesSeed3(-917933919, -1406959506, new byte[]{});

                        boolean thirdModeMatches = (Boolean) state2.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1514089346, -582599733, -1845086450, 840162547),
                                String.class
                        ).invoke(state2, thirdModeState);

                        if (thirdModeMatches) {
                            return finalMessage;
                        }
                    }
                    // Third mode writes twice: SECONDARY_PIN_DATA here, and
                    // DONE_SECONDARY_PIN_DATA through the shared write below. Both receive the
                    // same default value.
                    PreferenceStore.getInstance(activity).put(PreferenceStore.SettingsKey.SECONDARY_PIN_DATA, XorStringDecoder.decryptBytesSeed12(894228555, -1025767673, -2135834155, -2070555703, new byte[0]));
                    store = PreferenceStore.getInstance(activity);
                    settingsKey = PreferenceStore.SettingsKey.DONE_SECONDARY_PIN_DATA;
                }
            }
            // The one shared write for the first-mode and second-mode check-flow branches. Each of
            // those branches sets store and settingsKey before it falls through to this point.
            store.put(settingsKey, XorStringDecoder.decryptBytesSeed12(894228555, -1025767673, -2135834155, -2070555703, new byte[0]));
        }

        // Whichever store branch ran, the text returned here is exactly what was built before
        // those branches.
        return finalMessage;
    }

    public Bundle createBundle(String resultString) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The Bundle gets one String entry, resultString, under a decoded key, through a reflected
        // method that takes two String parameters.
        Bundle result = new Bundle();
        String key = XorStringDecoder.decryptBytesSeed5(69241258, new byte[]{}, 1827816181, 1488575305);

        Class<?> bundleClass = result.getClass();
        String putMethodName = XorStringDecoder.decryptBytesSeed7(-518889649, 2054454089, -106550504, new byte[]{});
        // The arrays must come out with length 2. Slot 0 takes the key and slot 1 the value: the
        // value's index uses "<= 0 ? 0 : 1", which always gives the same slot as the "> 0 ? 1 : 0"
        // used for the second parameter type. Example: a decoded number of 3 gives index 1 in both
        // places.
        Class[] putParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-917933919, -1406959506, new byte[]{})) > 1 ? 2 : 1];
        putParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = String.class;
        putParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) > 0 ? 1 : 0] = String.class;
        Method putStringMethod = bundleClass.getMethod(putMethodName, putParamTypes);

        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-917933919, -1406959506, new byte[]{})) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1328542150, -467980840)) > 1 ? 1 : 0] = key;
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1425791753, new byte[]{}, 1354307284, 1716216490)) <= 0 ? 0 : 1] = resultString;
        putStringMethod.invoke(result, putArgs);

        return result;
    }

    public void showConfirmDialog(String message) {
        // The button label is picked by comparing a decoded number with a fixed constant: above it
        // gives R.string.confirm, otherwise R.string.common_signin_button_text_long.
        String confirmLabel = activity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1655881446, -1739517152,
                new byte[]{}, 1053190878, 654009627)) > 2131755265
                ? R.string.confirm : R.string.common_signin_button_text_long);

        // The click handler calls a no-argument method of the dialog, named by decoded string. Its
        // parameter and argument array lengths come from "> 1 ? 1 : 0" and "<= 1 ? 0 : 1" on the
        // same decoder call, so the two always agree.
        activity.showConfirmDialog(message, confirmLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Method dialogMethod = dialog.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(160041971, 1047062270, -2041835276, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1698609958, -278978593, new byte[]{49}, -1607355095)) > 1 ? 1 : 0]
                    );
                    dialogMethod.invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1698609958, -278978593, new byte[]{49}, -1607355095)) <= 1 ? 0 : 1]);
                } catch (Throwable thrown) {
                    // onClick cannot declare checked exceptions, so any reflection failure is
                    // passed through rethrow unchanged. A failure inside the invoked method still
                    // arrives wrapped in InvocationTargetException.
                    throw rethrow(thrown);
                }
            }
        });
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable leaves as-is.
        // Callers write "throw rethrow(...)" so Java treats the statement as ending the block,
        // although this method never actually returns.
        throw (T) thrown;
    }

    /**
     * Each outcome handler receives an OperationCallback. handleError declares no checked
     * exceptions, unlike the other three, so its implementations must deal with reflection
     * failures themselves.
     */
    public abstract void handleSuccess(OperationCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void handleFailure(OperationCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void handleError(OperationCallback callback);

    public abstract void handleCancel(OperationCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Subclasses rebuild their state from the saved Bundle; createBundle shows the single String
     * entry form this class produces.
     */
    public abstract void restoreState(Bundle savedInstance) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * The resultCode parameter hides the resultCode field inside implementations, so
     * implementations need "this." to reach the field.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

}
