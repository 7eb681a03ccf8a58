/*
 * Keeps one process-wide tracker that, once initialized with a Context, opens a preferences store,
 * writes the current time into it, increments a stored launch counter and hands the context and
 * preferences to DeviceInfoReporter. init must run first, because it sets the context and prefs
 * fields that logEvent, buildReport, saveValue and removeStoredFlag rely on, and it registers the
 * nested ActivityLifecycleTracker with the Application. That tracker logs each activity lifecycle
 * step. On pause and resume of activities whose class name matches either of two patterns, it also
 * builds a SessionTrackerLog and routes it back through the singleton's logEvent into
 * TrackerLogBuffer. Almost every preference access, string build and platform call goes through
 * reflection, with method names produced by XorStringDecoder, so a wrong name shows up only at run
 * time as NoSuchMethodException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.util.kbtracker.KBTrackerLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Callers reach the single instance through getInstance. The private constructor does nothing, so
 * the instance holds no context or preferences until init has run.
 */
public class TrackerManager2 {
    /**
     * Each key constant is computed once, while the class is being initialized, by a
     * XorStringDecoder call. Several method bodies repeat the identical call and arguments inline
     * instead of reading the constant; for example, the log tag in updateLaunchCount uses the same
     * call and arguments as this one.
     */
    public static final String keyLaunchCount = XorStringDecoder.decryptBytesSeed3(-1697385704, -1025913870, new byte[]{});

    public static final String keyLastVersion = XorStringDecoder.decryptBytesSeed5(-1760299187, new byte[]{}, 165684697, -1912998420);

    /**
     * init opens the preferences store under a name built from the same decoder call and arguments
     * as this constant.
     */
    public static final String keyStoredValue = XorStringDecoder.decryptBytesSeed2(158302871, new byte[]{}, -2102946243);
    /**
     * updateLaunchCount reads and writes its counter under a key built from the same decoder call
     * and arguments as this constant.
     */
    public static final String keyTrackerId = XorStringDecoder.decryptBytesSeed3(-76370809, -1638887923, new byte[]{});
    public static final String keySessionFlag = XorStringDecoder.decryptBytesSeed2(290987834, new byte[]{}, 928485755);

    public static final String keyReportPrefix = XorStringDecoder.decryptBytesSeed7(-732833411, -311683356, 150380981, new byte[]{}, 448581591);
    public static final String keyEventName = XorStringDecoder.decryptBytesSeed10(-1628550656, 1871733404, new byte[]{}, -145656278, -429609940);

    public static final String keyDeviceTag = XorStringDecoder.decryptBytesSeed11(1771624828, 1568657341, 1371232249, new byte[]{});

    public static final String keyUserAgent = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1724037628, -836317530, 241395792, -1518515998);

    public static final String keyTimestamp = XorStringDecoder.decryptBytesSeed5(899735675, new byte[]{}, 2088451909, 222188927);

    /**
     * removeStoredFlag and saveValue build their preference key from the same decoder call and
     * arguments as this constant, so one method removes what the other writes.
     */
    public static final String keyAppState = XorStringDecoder.decryptBytesSeed6(-570054376, 1778811143, new byte[]{}, -1717600941);

    /**
     * init writes the formatted current time under a key built from the same decoder call and
     * arguments as this constant.
     */
    public static final String keyCampaign = XorStringDecoder.decryptBytesSeed12(-26749389, -307485582, 584845920, 1178500599, new byte[]{});

    /**
     * Holder idiom: the JVM builds the instance only when InstanceHolder is first touched, which
     * happens on the first getInstance call. Class initialization guarantees that every thread
     * sees the same, fully constructed object without any explicit locking.
     */
    public static class InstanceHolder {
        private static final TrackerManager2 instance = new TrackerManager2();

        private InstanceHolder() {
        }
    }

    /**
     * Assigned by init, together with context, from the caller's argument.
     */
    private SharedInstance tracker;
    /**
     * Null until init stores it. startTracking, logEvent and buildReport pass it on to
     * DeviceInfoReporter and TrackerLogBuffer, so calling them earlier hands those classes a null
     * context.
     */
    private Context context;
    /**
     * Created eagerly with the manager so that init can register it with the Application before
     * the context and preferences are stored. There is one callbacks object per manager, and the
     * singleton means one per process.
     */
    private final ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker();

    /**
     * Null until init opens it. getPreferences can therefore return null; of the other methods,
     * only removeStoredFlag and saveValue check for that case.
     */
    private SharedPreferences prefs;

    private TrackerManager2() {
    }

    /**
     * The first call triggers InstanceHolder's initialization. Every later call returns the same
     * object.
     */
    public static TrackerManager2 getInstance() {
        return TrackerManager2.InstanceHolder.instance;
    }

    /**
     * Reads the stored counter, logs it, writes the count plus one, then logs the new value.
     * Precondition: prefs must be non-null, which holds because the only caller is init, after it
     * assigns prefs. Example: with 4 stored, it logs 4, saves 5 and logs 5. With nothing stored,
     * the fallback from the next lines is used. At Integer.MAX_VALUE the increment wraps to
     * Integer.MIN_VALUE.
     */
    private void updateLaunchCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SharedPreferences myPrefs = prefs;
        String key = XorStringDecoder.decryptBytesSeed3(-76370809, -1638887923, new byte[]{});
        // The fallback is 1 when the decoded string parses to a number above 1, and 0 otherwise. A
        // string that does not parse throws NumberFormatException, which ends init before the
        // counter is written.
        int defaultCount = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1242478867, -1846351893, new byte[]{}, -2032233452, -1180250196)) > 1 ? 1 : 0;
        // This read method is resolved by its decoded name with (String, int) parameters. Its
        // boxed Integer result is unboxed into count, so a null result would throw
        // NullPointerException.
        java.lang.reflect.Method getIntMethod = myPrefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1143359879, -1780789445, new byte[]{}, -1875242994, 159327511), new Class[]{String.class, int.class});
        Object[] getIntArgs = new Object[]{key, defaultCount};
        int count = (Integer) getIntMethod.invoke(myPrefs, getIntArgs);


        String updateTag = XorStringDecoder.decryptBytesSeed3(-1697385704, -1025913870, new byte[]{});
        // The message is assembled through reflective StringBuilder calls: a String-parameter
        // method with the decoded prefix, the same name with an int parameter for the count, and a
        // no-argument call that yields the String. Each call returns the builder the next lookup
        // is made on.
        StringBuilder gtidBuilder = new StringBuilder();
        String gtidPrefix = XorStringDecoder.decryptBytesSeed6(947362274, 342180579, new byte[]{}, 2102779796);
        java.lang.reflect.Method appendStrMethod = gtidBuilder.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592),
                new Class[]{String.class});
        StringBuilder gtidBuilderWithPrefix = (StringBuilder) appendStrMethod.invoke(gtidBuilder, new Object[]{gtidPrefix});
        java.lang.reflect.Method appendIntMethod = gtidBuilderWithPrefix.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592),
                new Class[]{int.class});
        StringBuilder gtidBuilderWithCount = (StringBuilder) appendIntMethod.invoke(gtidBuilderWithPrefix, new Object[]{count});
        java.lang.reflect.Method gtidMethod = gtidBuilderWithCount.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(1705375570, 1485057868, new byte[]{}, 1548651336));
        String gtidString = (String) gtidMethod.invoke(gtidBuilderWithCount);
        // The first log line shows the value read, before the write below.
        AppLog.logDebugTagged(updateTag, gtidString);


        SharedPreferences myPrefs2 = prefs;
        // Writing needs an editor, which comes from a no-argument preferences method. Each editor
        // call returns the object on which the next method is resolved, so the steps must run in
        // this order.
        java.lang.reflect.Method editMethod = myPrefs2.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed12(721350577, -581711740, -999723337, -1235373349, new byte[]{}),
                new Class[]{});
        Object editor = editMethod.invoke(myPrefs2, new Object[]{});
        java.lang.reflect.Method putIntMethod = editor.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed9(1628450078, new byte[]{}, 1995673341, -804709711, -964684366),
                new Class[]{String.class, int.class});
        String key2 = XorStringDecoder.decryptBytesSeed3(-76370809, -1638887923, new byte[]{});
        // Computed once, so the stored value and the second log line always agree.
        int newCount = count + 1;
        Object editor2 = putIntMethod.invoke(editor, new Object[]{key2, newCount});
        java.lang.reflect.Method saveMethod = editor2.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed7(-1649123850, -1452380121, -601985942, new byte[]{}, -1899877818));
        // Ends the edit chain with a no-argument call on the editor returned by the (String, int)
        // write. If this step is left out, the write chain has no closing call.
        saveMethod.invoke(editor2, new Object[]{});

        // The second log line has its own decoded prefix and reports the value that was just
        // written.
        String updateTag2 = XorStringDecoder.decryptBytesSeed3(-1697385704, -1025913870, new byte[]{});
        StringBuilder updateBuilder = new StringBuilder();
        String updatePrefix = XorStringDecoder.decryptBytesSeed2(274850059, new byte[]{}, -1119374405);
        java.lang.reflect.Method appendStr2 = updateBuilder.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592),
                new Class[]{String.class});
        StringBuilder updateBuilderWithPrefix = (StringBuilder) appendStr2.invoke(updateBuilder, new Object[]{updatePrefix});
        java.lang.reflect.Method appendInt2 = updateBuilderWithPrefix.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592),
                new Class[]{int.class});
        StringBuilder updateBuilderWithCount = (StringBuilder) appendInt2.invoke(updateBuilderWithPrefix, new Object[]{newCount});
        java.lang.reflect.Method toStr2 = updateBuilderWithCount.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed6(1705375570, 1485057868, new byte[]{}, 1548651336));
        String updateMessage = (String) toStr2.invoke(updateBuilderWithCount);
        AppLog.logDebugTagged(updateTag2, updateMessage);


    }

    /**
     * Hands the stored context and preferences to DeviceInfoReporter. It runs last in init, so
     * both fields are already set when the reporter is built.
     */
    private void startTracking() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter(context, prefs);
        deviceInfoReporter.collectDeviceInfo();
    }


    /**
     * Returns the live field rather than opening the store, so the result is null before init.
     */
    public SharedPreferences getPreferences() {
        return prefs;
    }

    /**
     * Does nothing before init. Otherwise it checks the key with a boolean (String) preferences
     * method. Only when that returns true does it open an editor, apply a (String) editor method
     * to the same key and end the chain with the no-argument call. When the check is false, no
     * editor is created at all. Unlike init, it is not synchronized on the manager.
     */
    public void removeStoredFlag() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (prefs != null) {

            SharedPreferences myPrefs = prefs;
            String key = XorStringDecoder.decryptBytesSeed6(-570054376, 1778811143, new byte[]{}, -1717600941);
            java.lang.reflect.Method containsMethod = myPrefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(84452510, -1171803859, 1281843086, new byte[]{}), new Class[]{String.class});
            Object[] containsArgs = new Object[]{key};
            // The Boolean result is unboxed, so a null return would throw NullPointerException.
            boolean shouldRemove = (Boolean) containsMethod.invoke(myPrefs, containsArgs);

            if (shouldRemove) {

                SharedPreferences myPrefs2 = prefs;
                java.lang.reflect.Method editMethod = myPrefs2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(721350577, -581711740, -999723337, -1235373349, new byte[]{}), new Class[]{});
                Object editor = editMethod.invoke(myPrefs2, new Object[]{});


                String key2 = XorStringDecoder.decryptBytesSeed6(-570054376, 1778811143, new byte[]{}, -1717600941);
                // Resolved on the editor with a single String parameter and given the same key
                // that was just checked.
                java.lang.reflect.Method removeMethod = editor.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1983475535, 125158341, new byte[]{}, 2059391649), new Class[]{String.class});
                Object editor2 = removeMethod.invoke(editor, new Object[]{key2});


                java.lang.reflect.Method saveMethod = editor2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1649123850, -1452380121, -601985942, new byte[]{}, -1899877818), new Class[]{});
                saveMethod.invoke(editor2, new Object[]{});


            }
        }
    }

    /**
     * Stores value under the same key that removeStoredFlag checks, then logs a message built from
     * a decoded prefix, the value and a decoded suffix. Before init it does nothing and throws
     * nothing. It is not synchronized, so it can run alongside init or logEvent.
     */
    public void saveValue(String value) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (prefs != null) {
            SharedPreferences myPrefs = prefs;
            java.lang.reflect.Method editMethod = myPrefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(721350577, -581711740, -999723337, -1235373349, new byte[]{}), new Class[]{});
            Object editor = editMethod.invoke(myPrefs, new Object[]{});

            String key = XorStringDecoder.decryptBytesSeed6(-570054376, 1778811143, new byte[]{}, -1717600941);
            // Resolved with two String parameters, so the key and the caller's value are passed in
            // that order.
            java.lang.reflect.Method putStringMethod = editor.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-695699115, 728381409, new byte[]{}, 195523656), new Class[]{String.class,
                    String.class});
            Object editor2 = putStringMethod.invoke(editor, new Object[]{key, value});


            // The edit chain completes before any logging starts, so an exception from the log
            // steps is thrown only after the write call has run.
            java.lang.reflect.Method saveMethod = editor2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1649123850, -1452380121, -601985942, new byte[]{}, -1899877818), new Class[]{});
            saveMethod.invoke(editor2, new Object[]{});


            // The tag and the message parts come from decoder calls that differ from the
            // launch-count ones, so these lines can be told apart in the log.
            String tag = XorStringDecoder.decryptBytesSeed11(-2114117472, -1987278212, -1918322766, new byte[]{});
            StringBuilder logSb = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed7(-425319556, 1238772805, -1946837760, new byte[]{}, 1188996127);
            java.lang.reflect.Method appendStr1 = logSb.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592), new Class[]{String.class});
            StringBuilder logSb2 = (StringBuilder) appendStr1.invoke(logSb, new Object[]{logPrefix});


            java.lang.reflect.Method appendStr2 = logSb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592), new Class[]{String.class});
            StringBuilder logSb3 = (StringBuilder) appendStr2.invoke(logSb2, new Object[]{value});


            String logSuffix = XorStringDecoder.decryptBytesSeed5(506490888, new byte[]{}, 1767948642, -221334941);
            java.lang.reflect.Method appendStr3 = logSb3.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2099623006, -2001411949, new byte[]{}, -153296055, 91507592), new Class[]{String.class});
            StringBuilder logSb4 = (StringBuilder) appendStr3.invoke(logSb3, new Object[]{logSuffix});


            java.lang.reflect.Method toStringMethod = logSb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1705375570, 1485057868, new byte[]{}, 1548651336), new Class[]{});
            String logMessage = (String) toStringMethod.invoke(logSb4, new Object[]{});

            AppLog.logDebugTagged(tag, logMessage);

        }
    }

    /**
     * Must run before any other instance method that uses context or prefs. In order, it obtains
     * the Application from the given context through a no-argument reflective call and registers
     * lifecycleCallbacks on it. It then stores context and tracker, opens the preferences, writes
     * the current time, increments the launch count and starts device reporting. A reflective
     * failure at any step propagates and leaves the later fields unset; for example, a failing
     * Application lookup leaves prefs null. It is synchronized on the manager, like logEvent and
     * buildReport.
     */
    public synchronized void init(Context context, SharedInstance tracker) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context myContext = context;
        java.lang.reflect.Method getAppMethod = myContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1312613651, new byte[]{}, -1928877774, 1325532075), new Class[]{});
        // The cast throws ClassCastException if the reflective call returns something other than
        // an Application.
        Application application = (Application) getAppMethod.invoke(myContext, new Object[]{});
        java.lang.reflect.Method callbacksMethod = application.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2036850732, -1819005, new byte[]{}, -495196093), new Class[]{Application.ActivityLifecycleCallbacks.class});
        // Registration happens before context is stored. logEvent is synchronized on the same
        // manager, so a pause or resume callback on another thread that reaches logEvent waits
        // until init has returned, and by then context is set.
        callbacksMethod.invoke(application, new Object[]{this.lifecycleCallbacks});

        this.context = context;
        this.tracker = tracker;

        String prefsName = XorStringDecoder.decryptBytesSeed2(158302871, new byte[]{}, -2102946243);
        // Same parse rule as the launch-count fallback: 1 if the decoded number exceeds 1,
        // otherwise 0. It becomes the int argument of a (String, int) context method whose result
        // is cast to SharedPreferences and kept in prefs.
        int mode = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1242478867, -1846351893, new byte[]{}, -2032233452, -1180250196)) > 1 ? 1 : 0;
        java.lang.reflect.Method getSharedPrefsMethod = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1653817737, 2087546227, new byte[]{}), new Class[]{String.class, int.class});
        this.prefs = (SharedPreferences) getSharedPrefsMethod.invoke(context, new Object[]{prefsName, mode});

        SharedPreferences myPrefs = this.prefs;
        // getMethod with no parameter types selects the no-argument overload, which returns the
        // editor used for the time write.
        Object editor = myPrefs.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(721350577, -581711740, -999723337, -1235373349, new byte[]{})).invoke(myPrefs);
        String timeKey = XorStringDecoder.decryptBytesSeed12(-26749389, -307485582, 584845920, 1178500599, new byte[]{});
        // SecurityUtils supplies the current time as a string. It is stored before the launch
        // count changes, so both values come from the same init run.
        String currentTime = SecurityUtils.formatCurrentTime();

        Method putStringMethod = editor.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-695699115, 728381409, new byte[]{}, 195523656), String.class, String.class);
        Object putResult = putStringMethod.invoke(editor, timeKey, currentTime);

        Method saveMethod = putResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1649123850, -1452380121, -601985942, new byte[]{}, -1899877818));
        // The chain is closed on the object returned by the two-String write, the same pattern
        // saveValue uses.
        saveMethod.invoke(putResult);

        // updateLaunchCount needs prefs from above, and startTracking needs both context and
        // prefs, so these two calls must stay last.
        updateLaunchCount();
        startTracking();
    }

    /**
     * Passes the log to the buffer that TrackerLogBuffer.initialize returns for the stored
     * context, asking for it again on every call. The lifecycle callbacks send their session logs
     * through here via getInstance, so they share this lock.
     */
    public synchronized void logEvent(KBTrackerLog log) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TrackerLogBuffer buffer = TrackerLogBuffer.initialize(context);
        buffer.logEvent(log);
    }

    /**
     * Builds the outgoing payload from the same buffer plus the preferences. Calling it before
     * init passes a null context and null prefs.
     */
    public synchronized String buildReport() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TrackerLogBuffer buffer = TrackerLogBuffer.initialize(context);
        return buffer.buildPayload(prefs);
    }

    /**
     * Static nested class, so it holds no reference to the manager; pause and resume reach the
     * manager only through getInstance. Each callback builds a tag from a shared decoded prefix
     * plus the activity's class name, and a message from a callback-specific decoded prefix plus
     * CachingUtil.m_strID, then logs the pair through AppLog.logDebugTagged. Any throwable,
     * including the checked reflective exceptions, leaves the callback through rethrow.
     */
    public static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            try {
                String logPrefix = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);
                StringBuilder createdBuilder = new StringBuilder();

                // Tag: prefix + activity class name; message: suffix + CachingUtil.m_strID
                java.lang.reflect.Method appendStr = createdBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with1 = (StringBuilder) appendStr.invoke(createdBuilder, new Object[]{logPrefix});

                // The class object comes from a no-argument reflective method on the activity. A
                // second no-argument method on that object yields the name string that is cast and
                // appended.
                java.lang.reflect.Method getClass1 = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object activityClass = getClass1.invoke(activity, new Object[]{});

                java.lang.reflect.Method getClassName1 = activityClass.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String className1 = (String) getClassName1.invoke(activityClass, new Object[]{});

                java.lang.reflect.Method append1 = with1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with2 = (StringBuilder) append1.invoke(with1, new Object[]{className1});

                java.lang.reflect.Method toStr1 = with2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String tag1 = (String) toStr1.invoke(with2, new Object[]{});

                StringBuilder idBuilder = new StringBuilder();
                String idPrefix = XorStringDecoder.decryptBytesSeed3(-1655509724, -251744294, new byte[]{});
                Method append2 = idBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with4 = (StringBuilder) append2.invoke(idBuilder, new Object[]{idPrefix});

                // Read fresh in every callback, so the message reflects the value CachingUtil
                // holds at that moment, not the value it held when init ran.
                String trackerId = CachingUtil.m_strID;
                java.lang.reflect.Method append3 = with4.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with5 = (StringBuilder) append3.invoke(with4, new Object[]{trackerId});

                java.lang.reflect.Method toStr2 = with5.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String tag2 = (String) toStr2.invoke(with5, new Object[]{});

                AppLog.logDebugTagged(tag1, tag2);
            } catch (Throwable thrown) {
                // rethrow never returns normally. The throw keyword here only satisfies the
                // compiler, and the caught throwable, for example an InvocationTargetException,
                // reaches the framework caller as it was caught.
                throw rethrow(thrown);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {


                String logPrefix = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);
                StringBuilder destroyBuilder = new StringBuilder();

                java.lang.reflect.Method appendStr = destroyBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with1 = (StringBuilder) appendStr.invoke(destroyBuilder, new Object[]{logPrefix});

                java.lang.reflect.Method getClass1 = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object activityClass = getClass1.invoke(activity, new Object[]{});

                java.lang.reflect.Method getClassName1 = activityClass.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String className1 = (String) getClassName1.invoke(activityClass, new Object[]{});

                java.lang.reflect.Method append1 = with1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with2 = (StringBuilder) append1.invoke(with1, new Object[]{className1});

                java.lang.reflect.Method toStr1 = with2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String tag1 = (String) toStr1.invoke(with2, new Object[]{});

                StringBuilder idBuilder = new StringBuilder();
                String idPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -654099529, -397455919);
                Method append2 = idBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with4 = (StringBuilder) append2.invoke(idBuilder, new Object[]{idPrefix});

                String trackerId = CachingUtil.m_strID;
                java.lang.reflect.Method append3 = with4.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder with5 = (StringBuilder) append3.invoke(with4, new Object[]{trackerId});

                java.lang.reflect.Method toStr2 = with5.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String tag2 = (String) toStr2.invoke(with5, new Object[]{});

                AppLog.logDebugTagged(tag1, tag2);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                java.lang.reflect.Method getClass1 = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object activityClass = getClass1.invoke(activity, new Object[]{});

                java.lang.reflect.Method nameMethod1 = activityClass.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String activityClassName = (String) nameMethod1.invoke(activityClass, new Object[]{});

                String firstPattern = XorStringDecoder.decryptBytesSeed2(1917826118, new byte[]{}, -1063686391);

                java.lang.reflect.Method matchMethod = activityClassName.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed4(new byte[]{}, -283769935, -1034200848, 2059268006),
                        new Class[]{CharSequence.class});
                // The match method is resolved on String with a CharSequence parameter, and its
                // Boolean result is unboxed into matched.
                boolean matched = (Boolean) matchMethod.invoke(activityClassName, new Object[]{firstPattern});

                if (!matched) {
                    String secondPattern = XorStringDecoder.decryptBytesSeed9(-2007995597, new byte[]{}, -1219104987,
                            -1576343358, -803149050);

                    java.lang.reflect.Method matchMethod2 = activityClassName.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, -283769935, -1034200848, 2059268006),
                            new Class[]{CharSequence.class});
                    matched = (Boolean) matchMethod2.invoke(activityClassName, new Object[]{secondPattern});
                }

                // Matching activities send a session tracking log
                if (matched) {
                    SessionTrackerLog trackingLog = new SessionTrackerLog();
                    trackingLog.resetTrackerId();
                    trackingLog.dc();
                    // Goes through the synchronized logEvent, so this callback waits while init,
                    // logEvent or buildReport holds the manager's lock.
                    TrackerManager2.getInstance().logEvent(trackingLog);
                }

                StringBuilder logBuilder = new StringBuilder();
                String tag2 = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);
                java.lang.reflect.Method appendStr1 = logBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder logBuilder1 = (StringBuilder) appendStr1.invoke(logBuilder, new Object[]{tag2});

                // The class name is fetched a second time for the tag; it is the same string
                // already held in activityClassName.
                java.lang.reflect.Method getClass2 = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779));
                Object activityClass2 = getClass2.invoke(activity);
                java.lang.reflect.Method nameMethod2 = activityClass2.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}));
                String className2 = (String) nameMethod2.invoke(activityClass2);

                java.lang.reflect.Method append2 = logBuilder1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder logBuilder2 = (StringBuilder) append2.invoke(logBuilder1, new Object[]{className2});

                java.lang.reflect.Method toStr1 = logBuilder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String finalTag = (String) toStr1.invoke(logBuilder2, new Object[]{});

                StringBuilder idBuilder = new StringBuilder();
                // A message prefix specific to the paused callback, different from the created and
                // destroyed ones.
                String idPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -85673760, 1806070437);
                java.lang.reflect.Method append3 = idBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder idBuilder1 = (StringBuilder) append3.invoke(idBuilder, new Object[]{idPrefix});

                String trackerId = CachingUtil.m_strID;
                java.lang.reflect.Method append4 = idBuilder1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder idBuilder2 = (StringBuilder) append4.invoke(idBuilder1, new Object[]{trackerId});

                java.lang.reflect.Method toStr2 = idBuilder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String message = (String) toStr2.invoke(idBuilder2, new Object[]{});

                AppLog.logDebugTagged(finalTag, message);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                java.lang.reflect.Method getClass1 = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object activityClass = getClass1.invoke(activity, new Object[]{});

                java.lang.reflect.Method nameMethod1 = activityClass.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String activityClassName = (String) nameMethod1.invoke(activityClass, new Object[]{});

                String firstPattern = XorStringDecoder.decryptBytesSeed2(1917826118, new byte[]{}, -1063686391);

                java.lang.reflect.Method matchMethod = activityClassName.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed4(new byte[]{}, -283769935, -1034200848, 2059268006),
                        new Class[]{CharSequence.class});
                boolean matched = (Boolean) matchMethod.invoke(activityClassName, new Object[]{firstPattern});

                if (!matched) {
                    String secondPattern = XorStringDecoder.decryptBytesSeed9(-2007995597, new byte[]{}, -1219104987, -1576343358, -803149050);
                    java.lang.reflect.Method matchMethod2 = activityClassName.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, -283769935, -1034200848, 2059268006),
                            new Class[]{CharSequence.class});
                    matched = (Boolean) matchMethod2.invoke(activityClassName, new Object[]{secondPattern});
                }

                // Matching activities send a session tracking log
                if (matched) {
                    SessionTrackerLog trackingLog = new SessionTrackerLog();
                    // This call is the only difference from the session log built on pause.
                    trackingLog.useAlternateTrackerId();
                    trackingLog.dc();
                    TrackerManager2.getInstance().logEvent(trackingLog);
                }

                StringBuilder logBuilder = new StringBuilder();
                String tag2 = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);
                java.lang.reflect.Method appendStr1 = logBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder logBuilder1 = (StringBuilder) appendStr1.invoke(logBuilder, new Object[]{tag2});

                java.lang.reflect.Method getClass2 = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779));
                Object activityClass2 = getClass2.invoke(activity);
                java.lang.reflect.Method nameMethod2 = activityClass2.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}));
                String className2 = (String) nameMethod2.invoke(activityClass2);

                java.lang.reflect.Method append2 = logBuilder1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder logBuilder2 = (StringBuilder) append2.invoke(logBuilder1, new Object[]{className2});

                java.lang.reflect.Method toStr1 = logBuilder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String finalTag = (String) toStr1.invoke(logBuilder2, new Object[]{});

                StringBuilder idBuilder = new StringBuilder();
                // A message prefix specific to the resumed callback, decoded by a different
                // decoder method from the paused one.
                String idPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 295700451, -255271801, -2037223436);
                java.lang.reflect.Method append3 = idBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder idBuilder1 = (StringBuilder) append3.invoke(idBuilder, new Object[]{idPrefix});

                String trackerId = CachingUtil.m_strID;
                java.lang.reflect.Method append4 = idBuilder1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder idBuilder2 = (StringBuilder) append4.invoke(idBuilder1, new Object[]{trackerId});

                java.lang.reflect.Method toStr2 = idBuilder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String message = (String) toStr2.invoke(idBuilder2, new Object[]{});

                AppLog.logDebugTagged(finalTag, message);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Logs only. The Bundle is neither read nor written, so the activity's saved state is
         * unaffected.
         */
        @Override

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            try {
                String tag1 = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);
                StringBuilder sb = new StringBuilder();
                java.lang.reflect.Method appendStr = sb.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb1 = (StringBuilder) appendStr.invoke(sb, new Object[]{tag1});

                java.lang.reflect.Method getClsM = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object clsObj = getClsM.invoke(activity, new Object[]{});

                java.lang.reflect.Method nameM = clsObj.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String clsName = (String) nameM.invoke(clsObj, new Object[]{});

                java.lang.reflect.Method appendStr2 = sb1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb2 = (StringBuilder) appendStr2.invoke(sb1, new Object[]{clsName});

                java.lang.reflect.Method toStrM1 = sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String out1 = (String) toStrM1.invoke(sb2, new Object[]{});

                StringBuilder idSb = new StringBuilder();
                // A message prefix unique to this callback, so save events can be told apart from
                // start and stop lines that share the same tag.
                String tag3 = XorStringDecoder.decryptBytesSeed3(-1563779735, 4253885, new byte[]{});
                java.lang.reflect.Method appendStr3 = idSb.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb3 = (StringBuilder) appendStr3.invoke(idSb, new Object[]{tag3});

                String reflectId = CachingUtil.m_strID;
                java.lang.reflect.Method appendStr4 = sb3.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb4 = (StringBuilder) appendStr4.invoke(sb3, new Object[]{reflectId});

                java.lang.reflect.Method toStrM2 = sb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String out2 = (String) toStrM2.invoke(sb4, new Object[]{});
                AppLog.logDebugTagged(out1, out2);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Logs the start of every activity, whether or not its name matches. No session log is
         * sent here.
         */
        @Override
        public void onActivityStarted(Activity activity) {
            try {
                String tag1 = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);

                StringBuilder b1 = new StringBuilder();
                java.lang.reflect.Method appendStr = b1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb = (StringBuilder) appendStr.invoke(b1, new Object[]{tag1});

                java.lang.reflect.Method getClsM = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object clsObj = getClsM.invoke(activity, new Object[]{});

                java.lang.reflect.Method nameM = clsObj.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String clsName = (String) nameM.invoke(clsObj, new Object[]{});

                java.lang.reflect.Method appendStr2 = sb.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb2 = (StringBuilder) appendStr2.invoke(sb, new Object[]{clsName});

                java.lang.reflect.Method toStrM1 = sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String out1 = (String) toStrM1.invoke(sb2, new Object[]{});

                StringBuilder idSb = new StringBuilder();
                String tag3 = XorStringDecoder.decryptBytesSeed2(963082849, new byte[]{}, 549050282);
                java.lang.reflect.Method appendStr3 = idSb.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb3 = (StringBuilder) appendStr3.invoke(idSb, new Object[]{tag3});

                // Read at callback time, like the other callbacks, so it follows any later change
                // to CachingUtil.
                String sess = CachingUtil.m_strID;
                java.lang.reflect.Method appendStr4 = sb3.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder sb4 = (StringBuilder) appendStr4.invoke(sb3, new Object[]{sess});

                java.lang.reflect.Method toStrM2 = sb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String out2 = (String) toStrM2.invoke(sb4, new Object[]{});
                AppLog.logDebugTagged(out1, out2);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Logs only. There is no pattern check, so stopping sends no session log, unlike pause and
         * resume.
         */
        @Override
        public void onActivityStopped(Activity activity) {
            try {
                String tag1 = XorStringDecoder.decryptBytesSeed2(-593314981, new byte[]{}, 805026950);
                StringBuilder actSb = new StringBuilder();
                java.lang.reflect.Method appendStr = actSb.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder actSb1 = (StringBuilder) appendStr.invoke(actSb, new Object[]{tag1});

                java.lang.reflect.Method getClsM = activity.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(-1042198716, new byte[]{}, 2030615344, 1120376779),
                        new Class[]{});
                Object clsObj = getClsM.invoke(activity, new Object[]{});

                java.lang.reflect.Method nameM = clsObj.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(-2096892367, 1817892404, 378791690, new byte[]{}),
                        new Class[]{});
                String clsName = (String) nameM.invoke(clsObj, new Object[]{});

                java.lang.reflect.Method appendStr2 = actSb1.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder actSb2 = (StringBuilder) appendStr2.invoke(actSb1, new Object[]{clsName});

                java.lang.reflect.Method toStrM1 = actSb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String out1 = (String) toStrM1.invoke(actSb2, new Object[]{});

                StringBuilder tagSb = new StringBuilder();
                // A message prefix specific to the stopped callback, kept apart from the started
                // one so the two events can be distinguished.
                String tag3 = XorStringDecoder.decryptBytesSeed5(-927351203, new byte[]{}, 1881560153, -1995003269);
                java.lang.reflect.Method appendStr3 = tagSb.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder tagSb3 = (StringBuilder) appendStr3.invoke(tagSb, new Object[]{tag3});

                String id3 = CachingUtil.m_strID;
                java.lang.reflect.Method appendStr4 = tagSb3.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1859966441, -693461338, 1596865709, -201836334),
                        new Class[]{String.class});
                StringBuilder tagSb4 = (StringBuilder) appendStr4.invoke(tagSb3, new Object[]{id3});

                java.lang.reflect.Method toStrM2 = tagSb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-341700345, -1949040345, new byte[]{}, 1103877297), new Class[]{});
                String out2 = (String) toStrM2.invoke(tagSb4, new Object[]{});
                AppLog.logDebugTagged(out1, out2);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so nothing is checked at run time and the
            // compiler accepts a checked throwable here. Callers write throw rethrow(...) so that
            // their own flow analysis treats the path as ending.
            throw (T) thrown;
        }
    }



}
