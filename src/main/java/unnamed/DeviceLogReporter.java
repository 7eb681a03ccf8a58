/*
 * Keeps one shared, growing text record of logged events and returns it on request. appendLog adds
 * an entry built from the caller's name and JSON, a formatted timestamp, a query string of app
 * version, device model and OS version from buildDeviceInfo, and an ending chosen by a flag. It
 * then also sends a SessionTrackerLog to TrackerManager2. getLog returns the buffer's text, and
 * trimBuffer replaces the buffer with the result of a two-int method call. Most library calls go
 * through reflection, with method names taken from XorStringDecoder. Instances come only from
 * getInstance, which also sets the static activity that buildDeviceInfo reads the version from.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceLogReporter {

    /**
     * Accumulated log text shared by every caller of the single instance. It is reassigned from
     * the return value of each reflective call, so those calls must return a StringBuffer or the
     * casts throw ClassCastException.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Static, and overwritten on every getInstance call. Device info therefore always uses the
     * activity from the most recent call, even through an instance obtained earlier.
     */
    private static CommonActivity activity;

    /**
     * Created lazily by getInstance and never reset by this class, so the buffer keeps growing
     * across all callers.
     */
    private static DeviceLogReporter instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DeviceLogReporter() {}

    //
    //  Singleton
    //
    public static DeviceLogReporter getInstance(CommonActivity a)
    {
        if(instance == null)
        {
            // Created only on the first call. Later calls return the same object with its existing
            // buffer.
            instance = new DeviceLogReporter();
        }

        activity = a;

        return instance;
    }

    private final static String tag = XorStringDecoder.decryptBytesSeed5(241293277, new byte[]{}, 669159594, -258423688);

    // 단말정보
    private String buildDeviceInfo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Only the version lookup needs the activity set by getInstance; the model and OS version
        // do not.
        String appver = AppInfo.getVersionName(activity);
        String phoneDevice = Build.MODEL;
        String phoneOs = AppInfo.getOsVersion();

        // The fields are collected into a Bundle so that RequestUtil.bundleToQuery can turn them
        // into one query string at the end.
        Bundle bd = new Bundle();
        String appverKey = XorStringDecoder.decryptBytesSeed7(1797059788, -1245804622, 466701639, new byte[]{}, 1255171921);
        Class bundleClass = bd.getClass();
        String putName = XorStringDecoder.decryptBytesSeed10(38589944, -1141002778, new byte[]{}, -1480063233, 49783082);
        // This array length, and the two indices below, come from parsing XorStringDecoder strings
        // and comparing the results. The same parse-and-compare calls are reused throughout the
        // class to choose array sizes and slot positions.
        Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(65424331, -1267992577, new byte[]{}, -1188793611)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0] = String.class;
        // getMethod throws NoSuchMethodException if no public Bundle method matches this name and
        // parameter list. buildDeviceInfo declares that exception rather than catching it, and
        // appendLog rethrows it.
        Method putMethod = bundleClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(65424331, -1267992577, new byte[]{}, -1188793611)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = appverKey;
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0] = appver;
        putMethod.invoke(bd, putArgs);

        // the device model is rewritten with a two-argument CharSequence method before it is stored
        String deviceKey = XorStringDecoder.decryptBytesSeed6(938132640, -535780196, new byte[]{}, -1253265306);
        String replaceTarget = XorStringDecoder.decryptBytesSeed12(-370220639, -664859839, 1235723657, 1023535305, new byte[]{});
        String replacement = XorStringDecoder.decryptBytesSeed10(1735404543, -118394867, new byte[0], 1184302389, -930173374);
        Class modelClass = phoneDevice.getClass();
        String replaceName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 149011528, -300230254, -801941783, 466197487);
        Class[] replaceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(65424331, -1267992577, new byte[]{}, -1188793611)) > 1 ? 2 : 1];
        replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = CharSequence.class;
        replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0] = CharSequence.class;
        // Looked up on the model string's class, which is String because Build.MODEL is a String,
        // using two CharSequence parameters.
        Method replaceMethod = modelClass.getMethod(replaceName, replaceTypes);
        Object[] replaceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(65424331, -1267992577, new byte[]{}, -1188793611)) > 3 ? 3 : 2];
        replaceArgs[0] = replaceTarget;
        replaceArgs[1] = replacement;
        // This String result, not Build.MODEL itself, is the value later stored under deviceKey.
        String deviceName = (String) replaceMethod.invoke(phoneDevice, replaceArgs);
        // For each of these stores, the same Bundle method is looked up again by the same name
        // with two String parameters instead of reusing putMethod.
        bd.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(38589944, -1141002778, new byte[]{}, -1480063233, 49783082), String.class, String.class).invoke(bd, deviceKey, deviceName);

        String extraKey = XorStringDecoder.decryptBytesSeed6(1007256949, 444870697, new byte[]{}, 343482243);
        // The value is the same XorStringDecoder string that the index checks above parse as a
        // number.
        String extraValue = XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834);
        bd.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(38589944, -1141002778, new byte[]{}, -1480063233, 49783082), String.class, String.class).invoke(bd, extraKey, extraValue);
        String phoneOsKey = XorStringDecoder.decryptBytesSeed3(2141596543, -97496138, new byte[]{});
        bd.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(38589944, -1141002778, new byte[]{}, -1480063233, 49783082), String.class, String.class).invoke(bd, phoneOsKey, phoneOs);

        // Turns the Bundle into the query text that appendLog adds to every entry.
        String sBundle = RequestUtil.bundleToQuery(bd);

        return sBundle;
    }

    //
    // log
    //
    public void appendLog(String name, String json, boolean originChk){

        try {
            // A new formatter is built on every call from the XorStringDecoder pattern, so no
            // formatter state is shared between calls.
            SimpleDateFormat format = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed9(2092644886, new byte[]{}, 617295975, -268303701, -934587265));
            Date date = new Date();
            Class formatClass = format.getClass();
            String formatName = XorStringDecoder.decryptBytesSeed11(-589140077, 520366810, -1276650899, new byte[]{});
            Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0];
            formatTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = Date.class;
            Method formatMethod = formatClass.getMethod(formatName, formatTypes);
            Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = date;
            // Produces the timestamp text by calling a one-Date-parameter method of the formatter
            // on the current time, taken just before.
            String str = (String) formatMethod.invoke(format, formatArgs);

            // a non-empty buffer gets two marks before the new entry
            if (((Integer) buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1444779124, 2136534026, 2011719867, -2027872230, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0]).invoke(buffer, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0])).intValue() != 0) {
                // Each mark comes from a static one-char method on a class loaded by name. It is
                // invoked with null as the receiver and '^' as the argument.
                Class<?> markClass = Class.forName(XorStringDecoder.decryptBytesSeed6(1601951126, 673208295, new byte[]{}, 833827532));
                String markName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1495647905, -1033186869);
                Class[] markTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0];
                markTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = char.class;
                Method markMethod = markClass.getMethod(markName, markTypes);
                Object[] markArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0];
                markArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = '^';
                String firstMark = (String) markMethod.invoke(null, markArgs);
                buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, firstMark);
                // The second mark is produced by the same class, method and character, looked up
                // again inline.
                String secondMark = (String) Class.forName(XorStringDecoder.decryptBytesSeed6(1601951126, 673208295, new byte[]{}, 833827532)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1495647905, -1033186869), char.class).invoke(null, '^');
                buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, secondMark);
            }

            // Fields follow in a fixed order: name, json, timestamp, device info. Each is followed
            // by the same XorStringDecoder string, and then one of two endings closes the entry.
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, name);
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1256562679, -531716140, 196283691, 2068096661));
            // A null json is replaced by a fixed XorStringDecoder string, so the json field is
            // still present in the entry.
            buffer = (StringBuffer)(json == null ? buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed5(-789144259, new byte[]{}, 1303738765, -21291268)) : buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, json));
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1256562679, -531716140, 196283691, 2068096661));
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, str);
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1256562679, -531716140, 196283691, 2068096661));

            // Device info is rebuilt for every entry, so if getInstance supplies a different
            // activity, the change shows up in the next entry.
            String sBundle = buildDeviceInfo();
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, sBundle);
            buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1256562679, -531716140, 196283691, 2068096661));

            // originChk only chooses which of two XorStringDecoder strings ends the entry. It does
            // not affect the tracker event below.
            if (originChk) {
                buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1642766600, 1238098942, 1247480621, -736177644));
            } else {
                buffer = (StringBuffer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1071078556, -1258787547, -677827812, new byte[]{}), String.class).invoke(buffer, XorStringDecoder.decryptBytesSeed5(-1629059454, new byte[]{}, -2071794255, -1854783662));
            }

            // Debug lines bracket the tracker call, so a missing second line points to a failure
            // inside that call.
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(1763660749, 912554178, new byte[]{}, -702721150, 1282465256), XorStringDecoder.decryptBytesSeed11(790712350, -1605129892, 2019445240, new byte[]{}));

            // This runs after the buffer is updated, so if saving, preparing or logging the
            // SessionTrackerLog fails, the new entry still stays in the buffer.
            SessionTrackerLog log = new SessionTrackerLog();
            log.saveToPreferences(name);
            log.prepare();
            TrackerManager2.getInstance().logEvent(log);

            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(1763660749, 912554178, new byte[]{}, -702721150, 1282465256), XorStringDecoder.decryptBytesSeed2(554800157, new byte[]{}, -1556834214));
        } catch (Throwable thrown) {
            // Reflection failures arrive as checked exceptions such as InvocationTargetException.
            // They are rethrown as they are, not unwrapped, so callers see the reflective wrapper
            // rather than the underlying cause.
            throw sneakyRethrow(thrown);
        }
    }

    public String getLog(){

        try {
            // Casts the result of a no-argument StringBuffer method to String. The array sizes
            // again come from the parsed XorStringDecoder string.
            return (String)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1262187839, 1954515461, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0]).invoke(buffer, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public void trimBuffer(){

        try {
            // start is either 0 or 1, chosen by the same parsed comparison used for the argument
            // slots.
            int start = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0;
            // length is the Integer returned by the same no-argument method that appendLog
            // compares with zero.
            int length = (Integer)buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1444779124, 2136534026, 2011719867, -2027872230, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0]).invoke(buffer, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0]);
            Class bufferClass = buffer.getClass();
            String trimName = XorStringDecoder.decryptBytesSeed9(21953593, new byte[]{}, -804094607, -469437027, -1047323076);
            Class[] trimTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(65424331, -1267992577, new byte[]{}, -1188793611)) > 1 ? 2 : 1];
            trimTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = int.class;
            trimTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) > 0 ? 1 : 0] = int.class;
            Method trimMethod = bufferClass.getMethod(trimName, trimTypes);
            Object[] trimArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(65424331, -1267992577, new byte[]{}, -1188793611)) > 1 ? 2 : 1];
            trimArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{49}, -419024297, -1947795527, -2044054834)) > 1 ? 1 : 0] = start;
            trimArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1387423997, new byte[]{}, -2045636886, 531120935, -577362757)) <= 0 ? 0 : 1] = length;
            // The method's return value replaces buffer, so it must be a StringBuffer. Otherwise
            // the cast throws ClassCastException, which the catch rethrows.
            buffer = (StringBuffer)trimMethod.invoke(buffer, trimArgs);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {

        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause. The cast is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw, which
        // ends the method as far as the compiler is concerned.
        throw (T) t;
    }
}
