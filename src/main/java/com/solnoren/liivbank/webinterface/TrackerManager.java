/*
 * Handles web-page requests for page identification and for behavior and error logging, routed by
 * the hash of the action name. execute reads one request parameter, URL-decodes it twice, applies
 * a replacement and then dispatches. The page-ID path answers by loading a callback script into
 * mWebView. The two logging paths strip a trailing '&' from the name-value text, wrap it in a
 * message object and pass it to the TrackerManager2 singleton. Method names, keys and several
 * array sizes are produced at run time by XorStringDecoder and are used through reflection.
 */
package com.solnoren.liivbank.webinterface;

import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.TrackerManager2;
import unnamed.SecurityUtils;
import unnamed.LogMessageBuilder;
import unnamed.XorStringDecoder;
import unnamed.DeviceInfoCollector;
import unnamed.AppLog;

public class TrackerManager extends WebinterfaceBase {

    /**
     * Builds a JSON object holding storedId under pageIdKey and turns it into an OK success
     * callback string for callbackKey. It places prefix before that string and loads the combined
     * result into mWebView. Nothing is returned to execute, so the reply reaches the page only
     * through that load.
     */
    private void getPageID(String jsonParams, String callbackKey) throws Exception {
        JSONObject jsonData = new JSONObject();
        String pageIdKey = XorStringDecoder.decryptBytesSeed7(977358856, -964396175, 1895513817, new byte[]{}, 626513969);
        // This stored identifier is the only value placed into jsonData before the response is
        // built.
        String storedId = SecurityUtils.getStoredId();
        Class jsonClass = jsonData.getClass();
        String putName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1526286637, 35926525, -1580425904, -2041993991);
        // Reflective calls: array sizes and slots are computed from decoded values
        Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-197482735, new byte[]{-58}, -343125544, 829174022, 719920163))
                > 1 ? 2 : 1];
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523, -1504767419)) > 0 ? 1 : 0] = Object.class;
        // getMethod resolves only public methods whose parameter types match putTypes exactly, so
        // a mismatch throws NoSuchMethodException, which execute catches and drops.
        Method putMethod = jsonClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-197482735, new byte[]{-58}, -343125544, 829174022, 719920163))
                <= 3 ? 2 : 3];
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1 ? 1 : 0] = pageIdKey;
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523, -1504767419)) > 0 ? 1 : 0] = storedId;
        // The invoked method's return value is ignored; only its effect on jsonData shapes the
        // response built below.
        putMethod.invoke(jsonData, putArgs);

        StringBuilder sbl = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed12(-418892199, 711569380, -179112467, 1899314561, new byte[]{});
        Class builderClass = sbl.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed3(-1585104747, -1530569573, new byte[]{});
        Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523,
                -1504767419)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523,
                -1504767419)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1 ? 1 : 0] = prefix;
        // appendMethod runs on the empty sbl, and the builder it returns is used from here on as
        // the start of the script.
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(sbl, appendArgs);

        String response = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonData).toSuccessCallbackString(callbackKey);
        // The method is looked up with the same decoder call as appendName and a single String
        // parameter, and is applied to withPrefix with response as its argument.
        StringBuilder script = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1585104747, -1530569573, new byte[]{}), String.class)
                .invoke(withPrefix, response);
        // A no-argument method on script yields the String that is handed to loadUrl.
        String url = (String) script.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1981975135, -709026844, 693787776, 2046004575,
                        new byte[]{})).invoke(script);

        // Any exception here or in the steps above ends the method before or during loading, and
        // execute drops it.
        mWebView.loadUrl(url);
    }

    /**
     * Returns the substring from beginIndex to endIndex when the character at lastIndex is '&',
     * and otherwise returns the input unchanged, including an empty string, where urlLenght is 0.
     * A null input fails at getClass. Like any other Throwable raised here, that failure is
     * rethrown as-is through sneakyThrow.
     */
    private String removeLastAmpersand(String encodedString) {
        try {
            String result = encodedString;
            // Both lastIndex and endIndex are measured back from the int read here.
            int urlLenght = (Integer) encodedString.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1712273892, -1159449378, 1257172106,
                            -418806521),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269))
                                    > 1 ? 1 : 0])
                    .invoke(encodedString,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269))
                                    > 1 ? 1 : 0]);
            if (urlLenght > 0) {
                int lastIndex = urlLenght - (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523,
                        -1504767419)) > 0 ? 1 : 0);
                Class stringClass = encodedString.getClass();
                String charAtName = XorStringDecoder.decryptBytesSeed3(39232747, 590105158, new byte[]{});
                Class[] charAtTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523,
                        -1504767419)) > 0 ? 1 : 0];
                charAtTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1 ? 1 : 0] = int.class;
                Method charAtMethod = stringClass.getMethod(charAtName, charAtTypes);
                Object[] charAtArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523,
                        -1504767419)) > 0 ? 1 : 0];
                charAtArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1 ? 1 : 0] = lastIndex;
                // The Character result is unboxed and compared with '&'; any other character
                // leaves result as the original string.
                if (((Character) charAtMethod.invoke(encodedString, charAtArgs)).charValue() == '&') {
                    int beginIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269))
                            > 1 ? 1 : 0;
                    int endIndex = urlLenght - (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1679229821, -1900256643, new byte[]{}, 395833523,
                            -1504767419)) > 0 ? 1 : 0);
                    Class substringClass = encodedString.getClass();
                    String substringName = XorStringDecoder.decryptBytesSeed10(91108340, -798077701, new byte[]{},
                            368502243, -802771850);
                    Class[] substringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-197482735, new byte[]{-58}, -343125544, 829174022,
                            719920163)) > 1 ? 2 : 1];
                    substringTypes[0] = int.class;
                    substringTypes[1] = int.class;
                    // beginIndex and endIndex are autoboxed into the varargs of invoke, matching
                    // the two int parameter types.
                    result = (String) substringClass.getMethod(substringName, substringTypes).invoke(encodedString, beginIndex, endIndex);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Exceptions from the reflective calls, such as InvocationTargetException, reach the
            // caller exactly as thrown, without being unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Trims a trailing '&', builds a message from the name-value text, calls prepare() and hands
     * the message to the TrackerManager2 singleton; the page receives no callback from this path.
     */
    private void sendBehaviorLog(String nameValuePairs, String callbackKey) throws Exception {
        nameValuePairs = removeLastAmpersand(nameValuePairs);
        LogMessageBuilder logMessage = new LogMessageBuilder(nameValuePairs);
        logMessage.prepare();
        TrackerManager2.getInstance().logEvent(logMessage);
    }

    /**
     * Same steps as sendBehaviorLog, except that the message is a DeviceInfoCollector rather than
     * a LogMessageBuilder.
     */
    private void sendErrorLog(String nameValuePairs, String callbackKey) throws Exception {
        nameValuePairs = removeLastAmpersand(nameValuePairs);
        DeviceInfoCollector logMessage = new DeviceInfoCollector(nameValuePairs);
        logMessage.prepare();
        TrackerManager2.getInstance().logEvent(logMessage);
    }

    /**
     * Compares action.hashCode() with the $ActionCode constants, so any action string with the
     * same hash takes the same path, and an action matching none of them does nothing. The
     * parameter is read and decoded before the switch, so a missing key or bad encoding aborts
     * every action, PAGE_ID included. Only NoServiceFoundException propagates; every other
     * Exception is caught and dropped without a reply.
     */
    @Override
    public void execute(String action, JSONObject paramsJson, String callbackKey) throws NoServiceFoundException {
        try {
            int actionCode = action.hashCode();
            // Logs the computed hash, the value the switch below compares.
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed3(1284818938, 1166194336, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1594181710, -1095977448, -1723044020, 1243378659, new byte[]{}) + actionCode);

            String jsonParams = paramsJson.getString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1652658640, -501589350));
            // Two passes undo two layers of URL encoding; text encoded only once is decoded again,
            // so a '%' escape left after the first pass is converted, and a malformed one throws
            // IllegalArgumentException.
            jsonParams = URLDecoder.decode(jsonParams, XorStringDecoder.decryptBytesSeed5(1485961750, new byte[]{}, 786021193, 324202132));
            jsonParams = URLDecoder.decode(jsonParams, XorStringDecoder.decryptBytesSeed5(1485961750, new byte[]{}, 786021193, 324202132));
            // The replacement runs on the text after both decode passes.
            jsonParams = jsonParams.replace(XorStringDecoder.decryptBytesSeed10(1450155606, -770229954, new byte[]{}, 1119069040, 771698586), XorStringDecoder.decryptBytesSeed6(-810702468, 1371415298, new byte[0], -1669202892));

            switch (actionCode)
            {
                case $ActionCode.PAGE_ID:
                    // getPageID receives null as its parameter text and builds its response from
                    // stored data alone.
                    getPageID(null, callbackKey);
                    break;

                case $ActionCode.BEHAVIOR_LOG:
                    sendBehaviorLog(jsonParams, callbackKey);
                    break;

                case $ActionCode.ERROR_LOG:
                    sendErrorLog(jsonParams, callbackKey);
                    break;
            }
        } catch (Exception ex)
        {
            if (ex instanceof NoServiceFoundException)
            {
                throw (NoServiceFoundException) ex;
            }
        }
    }

    @Override
    public boolean isRemainHashMap() {
        // The result depends only on whether the decoded number exceeds 1; decoded text that is
        // not an integer throws NumberFormatException.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(-1823796769, new byte[]{35}, -35628778, 1109515396, 1808195269)) > 1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unwrapped; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so that the compiler sees the path
        // end.
        throw (T) thrown;
    }

    /**
     * These values are compared against String.hashCode() of the action name, not against the
     * names themselves.
     */
    public static final class $ActionCode {
        public static final int PAGE_ID = 700262112;

        public static final int ERROR_LOG = 1818421188;

        public static final int BEHAVIOR_LOG = 1869533930;
    }
}
