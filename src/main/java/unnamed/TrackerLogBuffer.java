/*
 * Buffers tracker log entries in a static list and turns them into one JSON string. addLog writes
 * a debug line for each entry and then passes the entry to the list. buildPayload later drains the
 * list, wraps each entry's db() text in its own object, and adds a text block that buildDeviceInfo
 * builds from values in the given SharedPreferences. It then returns the serialized JSON. Nearly
 * every string constant comes from XorStringDecoder calls, and most calls on builders,
 * preferences, lists and JSON objects go through reflection using names produced by those calls.
 * The three instance methods synchronize on the one instance that initialize returns, so adding
 * and draining do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnoren.liivbank.util.kbtracker.KBTrackerLog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built only through Holder, so every caller of initialize gets the same instance. The log list is
 * static, so it is shared no matter which reference is used.
 */
public class TrackerLogBuffer {
    /**
     * Filled by addLog and emptied entry by entry in buildPayload. It is guarded only by the lock
     * of the single instance, so code touching it outside those synchronized methods would not
     * hold that lock.
     */
    private static final List<KBTrackerLog> pendingLogs = new ArrayList<>();
    /**
     * Overwritten on each initialize call, so the last context passed is the one kept.
     */
    private static Context appContext;

    /**
     * Private so that only Holder's static initializer can create the instance.
     */
    private TrackerLogBuffer() {}

    public static class Holder {
        /**
         * The JVM runs Holder's static initializer once, when initialize first reads this field,
         * so the instance is created lazily and only once, even with concurrent first calls.
         */
        private static final TrackerLogBuffer instance = new TrackerLogBuffer();

        private Holder() {}
    }

    /**
     * Stores the context and then returns the shared instance; a later call with another context
     * replaces the stored one but returns the same object.
     */
    public static TrackerLogBuffer initialize(Context context) {
        appContext = context;
        return Holder.instance;
    }

    /**
     * Builds one text block by passing each piece, one at a time, to a one-String method on a
     * StringBuilder that is found by a decoded name. The pieces are a decoded header, the current
     * time, and then label-and-value pairs read from prefs, with a decoded separator between
     * pairs. Reflection exceptions from any step reach the caller unchanged. It finishes by
     * invoking a no-argument builder method and casting the result to String.
     */
    private synchronized String buildDeviceInfo(SharedPreferences prefs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder sb = new StringBuilder();

        // 배열 크기와 인덱스는 디코딩된 숫자 문자열로 정해짐
        String header = XorStringDecoder.decryptBytesSeed3(-943057427, -861064702, new byte[]{});
        // The length is 1 when the decoded number is positive and 0 otherwise; the index on the
        // next line is 1 when its decoded number exceeds 1, else 0. The store succeeds only for
        // length 1 with index 0; any other pairing throws ArrayIndexOutOfBoundsException before
        // the reflective call.
        Class<?>[] headerParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        headerParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        Object[] headerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        headerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = header;
        // The lookup uses the runtime class of sb with the type array just built, and the argument
        // array is passed as the varargs array, so exactly one argument is supplied.
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), headerParamTypes).invoke(sb, headerArgs);

        // The time is taken when buildDeviceInfo runs, which is during buildPayload, not when the
        // buffered entries were added.
        String currentTime = SecurityUtils.formatCurrentTime();
        Class<?>[] timeParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        timeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        Object[] timeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        timeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = currentTime;
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), timeParamTypes).invoke(sb, timeArgs);

        String separator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147);
        Class<?>[] separatorParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        separatorParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        // The separator is passed directly as the single varargs argument rather than in an Object
        // array; reflection wraps it, so this is the same one-argument call as above.
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), separatorParamTypes).invoke(sb, separator);

        // Each pair from here repeats one shape: pass a decoded label, read a value from prefs
        // through a reflective getter, pass that value, then pass the same separator string used
        // above.
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed11(-1160381206, -1146823711, -1797459057, new byte[]{}, 1507127658));
        // Looks up a prefs method taking a String key and an int, with 0 as the second argument;
        // the result is cast from Integer, so a method returning any other type fails with
        // ClassCastException.
        int storedInt = (Integer) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1720113712, new byte[]{}, -1406922485), String.class, int.class).invoke(prefs, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2125177515, -1237055053, -711517949, 1735738528), 0);
        // Converts the int to text through a one-int method on a class loaded by a decoded name;
        // passing null as the receiver works only because that method is static.
        String storedIntText = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1630260132, 1098423182, 1023481497)).getMethod(XorStringDecoder.decryptBytesSeed2(735511959, new byte[]{}, -1678957175), int.class).invoke(null, storedInt);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, storedIntText);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));

        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed11(1195529503, 1688900853, 1387813611, new byte[]{}, -218200105));
        // Reads a value by a decoded key and passes a second decoded string as the other argument;
        // whatever comes back is handed to the builder unchanged.
        String firstValue = (String) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1102473360, -1460707164, new byte[]{}, 1723377888), String.class, String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed3(-1544552700, 376321453, new byte[]{}), XorStringDecoder.decryptBytesSeed9(548020130, new byte[]{}, 654220768, -635390085, 1033902857));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, firstValue);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));

        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed6(913035656, -27197391, new byte[]{}, -234918683));
        String secondValue = (String) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1102473360, -1460707164, new byte[]{}, 1723377888), String.class, String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -214596477, 276430629), XorStringDecoder.decryptBytesSeed10(1460535927, -1443385963, new byte[]{}, -1932157947, 476162110));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, secondValue);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));

        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed11(-1678500480, 454613658, 1327049000, new byte[]{}, -337579578));
        // The second argument here is decoded with the same arguments as the first text choice in
        // the int branch below, so both places produce the same string.
        String thirdValue = (String) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1102473360, -1460707164, new byte[]{}, 1723377888), String.class, String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed11(-12702732, 1226523545, 1840082113, new byte[]{}, 842273534), XorStringDecoder.decryptBytesSeed10(-882995298, -1405246340, new byte[]{}, 463020523, -2017376383));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, thirdValue);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));

        // The statement after this label reads the same int key as the first pair again, instead
        // of reusing storedInt, and picks one of two decoded strings. For example, a stored value
        // of 2 takes the first string, while 0 or 1 takes the second.
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(908107596, new byte[]{}, -152526903, -403103262, 2119231530));
        // 저장된 정수 값이 1보다 크면 앞의 문자열, 아니면 뒤의 문자열
        String intFlagText = ((Integer) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1720113712, new byte[]{}, -1406922485), String.class, int.class).invoke(prefs, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2125177515, -1237055053, -711517949, 1735738528), Integer.valueOf(0))).intValue() > 1
                ? XorStringDecoder.decryptBytesSeed10(-882995298, -1405246340, new byte[]{}, 463020523, -2017376383)
                : XorStringDecoder.decryptBytesSeed9(-12358294, new byte[]{}, -1376040657, 1190546933, 121104352);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, intFlagText);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));

        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed10(-1731202593, 319929477, new byte[]{}, 834502882, 119895230));
        String fourthValue = (String) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1102473360, -1460707164, new byte[]{}, 1723377888), String.class, String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed5(15239944, new byte[]{}, -2125516933, -365753830), XorStringDecoder.decryptBytesSeed11(9214172, 1962276013, 512849011, new byte[]{}, -1110936807));
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, fourthValue);
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));

        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed9(-393218881, new byte[]{}, -1376165, -1240296845, -520001970));
        String fifthValue = (String) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1102473360, -1460707164, new byte[]{}, 1723377888), String.class, String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed5(1704284460, new byte[]{}, -1373032461, 941739817), XorStringDecoder.decryptBytesSeed10(701660255, -1153500339, new byte[]{}, 1032820082, 3759404));
        // No separator follows this fifth value, so the block ends here unless the optional part
        // below adds more.
        sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, fifthValue);

        // Calls a one-String method on prefs and casts its result to Boolean, using the same
        // decoded key that the next line reads as a String with a decoded default.
        boolean flagSet = (Boolean) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-552855346, new byte[]{}, -1160393517, -930716782, 1589135324), String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed12(-1008270036, -588313089, 947311102, -1297050858, new byte[]{}));
        String storedValue = (String) prefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1102473360, -1460707164, new byte[]{}, 1723377888), String.class, String.class).invoke(prefs, XorStringDecoder.decryptBytesSeed12(-1008270036, -588313089, 947311102, -1297050858, new byte[]{}), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 622966769, -1087247419, -1229134462, -726913183));
        // 플래그가 참이고 저장값이 기본값과 다를 때만 덧붙임
        if (flagSet) {
            // Decoded with the same arguments as the default passed to the read above, so when
            // that read returns its default, the comparison reports equal and nothing is added.
            String defaultValue = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 622966769, -1087247419, -1229134462, -726913183);
            // The comparison runs on defaultValue, never on storedValue, and its Boolean result is
            // negated; the extra entry is added only when the method returns false.
            if (!(Boolean) defaultValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(696851814, -75879647, 2137604086, new byte[]{}), Object.class).invoke(defaultValue, storedValue)) {
                // Separator, decoded label, then the stored value: the same pair shape as above,
                // but with the separator first, because the fifth value had none after it.
                sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1100842981, -174500599, 1554692619, 2055747147));
                sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed12(1923167874, 1937347640, 676265754, 1336498688, new byte[]{}));
                sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), String.class).invoke(sb, storedValue);
            }
        }

        // The no-argument method name is decoded with the same arguments as the int-to-text method
        // above, and its result, cast to String, is the return value.
        return (String)sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(735511959, new byte[]{}, -1678957175)).invoke(sb);
    }
    /**
     * Builds a decoded prefix plus the entry's db() text and writes it through
     * AppLog.logDebugTagged under a decoded tag. Only then does it pass the entry to a one-Object
     * method on pendingLogs, found by a decoded name, and drop that call's boolean result. Because
     * the debug write comes first, a failing list call still leaves a logged line. It is
     * synchronized on the instance, so it cannot run while buildPayload drains the list.
     */
    public synchronized void addLog(KBTrackerLog log) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 로그를 저장하면서 동시에 출력
        String tag = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -965058922, 475845391, 1293394703, 1402369042);
        StringBuilder sb = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed3(-1473390324, -934260222, new byte[]{});
        Class<?>[] prefixParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = prefix;
        // The return value is cast to StringBuilder and becomes the receiver of the next call, so
        // this chain relies on the method returning a builder.
        StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), prefixParamTypes).invoke(sb, prefixArgs);

        // db() is called here and again in buildPayload, so the logged text and the payload text
        // match only if db() returns the same value both times.
        String logText = log.db();
        Class<?>[] logParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        logParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        Object[] logArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = logText;
        StringBuilder message = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), logParamTypes).invoke(withPrefix, logArgs);

        // The type array and argument array lengths come from the same decoded test, so they
        // always match; with length 0 this becomes a no-argument call whose String result is the
        // logged message.
        AppLog.logDebugTagged(tag, (String) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(735511959, new byte[]{}, -1678957175), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0]));


        ((Boolean) pendingLogs.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1318108306, -1355351660), Object.class).invoke(pendingLogs, log)).booleanValue();
    }

    /**
     * Moves every buffered entry into a JSON array, removing each one from pendingLogs as it goes.
     * It then adds the block from buildDeviceInfo under a decoded key, and adds the array under
     * another key only if it holds at least one entry. With an empty buffer the payload carries
     * only the device block. The serialized JSON is written to the debug log with a decoded prefix
     * and returned.
     */
    public synchronized String buildPayload(SharedPreferences prefs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject payload = new JSONObject();
        JSONArray logArray = new JSONArray();

        try {
            // Iterator.remove lets the list shrink during the loop without
            // ConcurrentModificationException. Each entry is removed right after it is copied, so
            // if a later step throws, the removed entries are not put back.
            Iterator<KBTrackerLog> iterator = pendingLogs.iterator();
            while (iterator.hasNext()) {
                KBTrackerLog log = iterator.next();
                JSONObject logObj = new JSONObject();
                // Each entry becomes its own object, with one decoded key holding the db() text.
                logObj.put(XorStringDecoder.decryptBytesSeed9(277004220, new byte[]{}, -239458152, 1526065170, 1474266899), log.db());
                logArray.put(logObj);

                // 배열에 담은 로그는 버퍼에서 삭제
                iterator.remove();
            }

            // Runs after the buffer has been emptied. Its reflection exceptions are not
            // JSONException, so they escape this try and propagate out of buildPayload with the
            // drained entries gone.
            payload.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -906555735, 264013361), buildDeviceInfo(prefs));

            // 로그가 있을 때만 추가
            if (logArray.length() > 0) {
                payload.put(XorStringDecoder.decryptBytesSeed11(1284016150, 515037862, -518159278, new byte[]{}, -1468886732), logArray);
            }
        } catch (JSONException e) {
            // On JSONException, the exception's text is read through a reflective call and logged,
            // and execution continues, so the returned JSON holds only the keys put before the
            // failure.
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -965058922, 475845391, 1293394703, 1402369042), (String)e.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1696117284, -448980519, -1761026158, new byte[]{}, 751765297), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0]));
        }

        // Serialization uses the same decoded no-argument method name as the builder calls; the
        // one resulting string is both logged and returned.
        String payloadJson = (String)payload.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(735511959, new byte[]{}, -1678957175), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0]).invoke(payload, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0]);
        // 페이로드 내용을 디버그 로그에 출력
        String tag = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -965058922, 475845391, 1293394703, 1402369042);
        StringBuilder sb = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed10(1300171060, 1263231698, new byte[]{}, -44641303, -1135859453);
        Class<?>[] prefixParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), prefixParamTypes).invoke(sb, prefixArgs);

        Class<?>[] jsonParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(492094820, new byte[]{}, 1436374784, 1320536470)) > 0 ? 1 : 0];
        jsonParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1620653155, 969162517)) > 1 ? 1 : 0] = String.class;
        // Unlike the prefix call, the JSON string is passed directly as the varargs argument
        // instead of inside an Object array.
        StringBuilder message = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(502839393, -24882061, -1070948020, new byte[]{}), jsonParamTypes).invoke(withPrefix, payloadJson);

        AppLog.logDebugTagged(tag, (String) message.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(735511959, new byte[]{}, -1678957175)).invoke(message));

        // The caller receives the exact string that was logged, so the payload is serialized only
        // once.
        return payloadJson;
    }
}
