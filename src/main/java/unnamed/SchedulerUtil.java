/*
 * Arms and cancels the app's alarms through AlarmManager, copies annotated String fields between
 * objects and JSON, and writes settings on a background thread. getNextAlarmDelay reads the
 * current clock time as text and compares it with the two time strings in keys, which storeKeys
 * may replace; scheduleAlarm adds the resulting delay to the current time and arms a broadcast to
 * AlarmReceiver, and cancelAlarm rebuilds a matching PendingIntent to remove it.
 * scheduleAutoCharge gets an absolute time from computeNextTriggerTime, built from the stored
 * cycle settings, and arms a broadcast to AutoChargeReceiver unless the cycle is NONE. Most calls
 * go through reflection, with class and method names produced by XorStringDecoder. Every method
 * body catches Throwable and passes it on unchanged through rethrow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.collection.ArrayMap;

import com.solnoren.liivbank.zalbenix.AutoChargeReceiver;
import com.solnoren.liivbank.zalbenix.model.ZalbenixResult;
import com.solnoren.liivbank.view.zalbenix.AlarmReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members. keyFirst, keySecond and keys are mutable statics shared by every
 * caller, with no synchronization around storeKeys or getNextAlarmDelay.
 */
public class SchedulerUtil {
    /**
     * Tag passed to every AppLog call in this class.
     */
    public static final String TAG = "";
    /**
     * Computed once, when the class loads, as the hash code of a decoded string. scheduleAlarm and
     * cancelAlarm both pass it with an Intent for AlarmReceiver, so the PendingIntent that
     * cancelAlarm rebuilds matches the one that was armed; changing it in one place only would
     * stop cancellation from finding the alarm.
     */
    private static final int requestCode = XorStringDecoder.decryptBytesSeed3(-1849201500, -1299220039, new byte[]{}).hashCode();
    /**
     * First time-of-day string used by getNextAlarmDelay and parseTimeToMillis; storeKeys may
     * replace it at run time.
     */
    private static String keyFirst = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1965723304, 1401301718);
    /**
     * Second time-of-day string, replaced by storeKeys in the same way as keyFirst.
     */
    private static String keySecond = XorStringDecoder.decryptBytesSeed7(791276062, 969660772, 1324717260, new byte[]{}, -37486540);
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day. getNextAlarmDelay uses it to wrap to the next
     * day when no key lies ahead of the current time.
     */
    private static long DAY_MILLIS = 86400000L;
    /**
     * Captures the references held by keyFirst and keySecond when the class loads. Reassigning
     * those fields later does not change this array, which is why storeKeys writes both the field
     * and its slot here. getNextAlarmDelay scans the array in order and falls back to keys[0].
     */
    private static String[] keys = {keyFirst, keySecond};

    /**
     * Returns a boolean for a string. For null, the result is a comparison of a decoded number
     * with zero; otherwise it is the result of a no-argument boolean String method looked up by a
     * decoded name. toJson uses it to decide whether a key falls back to the next candidate.
     */
    public static boolean isBlank(String s) {
        try {
            // The null branch comes first because calling getClass on a null string would throw a
            // NullPointerException.
            if (s == null)
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0;
            // The parameter-type array and the argument array are both sized by the same decoded
            // comparison, so getMethod and invoke see matching arity.
            return (Boolean) s.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 420254376, 1059942710, -545240399), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            // rethrow never returns normally; writing throw here only tells the compiler that this
            // path ends, so no return value is needed after the catch.
            throw rethrow(t);
        }
    }

    /**
     * Replaces either stored time key. Each candidate is accepted only when a no-argument int
     * method of String, found by a decoded name, returns exactly 6 for it; otherwise the old key
     * stays. parseTimeToMillis applies the same method with the threshold "below 6 means zero". A
     * null argument fails at getClass and leaves through rethrow, and in that case s2 is not
     * processed even if s was.
     */
    public static void storeKeys(final String s, final String s2) {
        try {
            // Checks the first candidate against the value 6 before anything is written, so a
            // rejected candidate never reaches keyFirst or keys.
            if ((Integer) s.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1828277103, new byte[]{}, 648120453), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]) == 6) {
                // Updates the field, but keys still holds the old reference until the next line
                // writes the array slot as well.
                keyFirst = s;
                // Writes the array slot whose index comes from a decoded comparison, mirroring the
                // keyFirst update so that getNextAlarmDelay sees the new key.
                keys[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = s;
            }
            // Checks the second candidate independently of the first: one key can be replaced
            // while the other is kept.
            if ((Integer) s2.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1828277103, new byte[]{}, 648120453), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(s2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]) == 6) {
                // Updates the second key field; keys must be written too, for the same reason as
                // keyFirst.
                keySecond = s2;
                // Array slot for the second key, chosen by a decoded comparison with the bounds
                // reversed relative to the first key's slot.
                keys[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) <= 0 ? 0 : 1] = s2;
            }
        } catch (Throwable t) {
            // Any reflective failure, including a null candidate, is passed on unchecked.
            throw rethrow(t);
        }
    }


    /**
     * Returns the delay in ms from now until the next stored key time. It formats the current time
     * as text and scans keys in order; the first key for which a String method of the formatted
     * text, called with that key, returns a negative int yields key millis minus current millis.
     * If no key matches, the delay wraps past midnight to keys[0]. A computed delay of exactly 0
     * is treated like no match and also takes the wrap. The context argument is not read.
     * scheduleAlarm is the consumer of this value.
     */
    public static long getNextAlarmDelay(final Context context) {
        try {
            // Logs a decoded entry message before any time is read.
            AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed10(1266676776, 1811831753, new byte[]{}, -975922348, -1166611596));
            // Reads the current epoch millis through a static no-argument method of a class loaded
            // by name; invoke is passed null as its receiver because the method is static. The
            // value is used only for the log line below, because the delay itself is computed from
            // the formatted text.
            final long n = (Long) Class.forName(XorStringDecoder.decryptBytesSeed7(1871551076, 1972891674, 983973098, new byte[]{}, 2023489848)).getMethod(XorStringDecoder.decryptBytesSeed7(-931950542, 668847749, 406896751, new byte[]{}, 1952375785), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
            // Wraps the epoch millis so the formatter below can render it.
            final Date date = new Date(n);
            // The pattern is decoded, and its output is both compared against keys and parsed by
            // parseTimeToMillis. The pattern and the key strings therefore have to share one
            // layout, or the comparisons and the millisecond arithmetic go wrong.
            final SimpleDateFormat dateFormat = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed10(-360031317, -1695074623, new byte[]{}, -2044447055, -1781318161));
            // Name of the formatter method that turns a Date into text; it is reused for the
            // trigger log below.
            final String formatName = XorStringDecoder.decryptBytesSeed6(1936899666, 1086483488, new byte[]{}, -2022600224);
            // One-slot parameter-type array, sized by a decoded comparison, filled with Date.class
            // on the next line.
            final Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            formatTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Date.class;
            // Looked up on the concrete formatter class, so the method must be public on
            // SimpleDateFormat or one of its superclasses.
            final Method formatMethod = dateFormat.getClass().getMethod(formatName, formatTypes);
            final Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = date;
            // format is the current time as text. Every later step, both the key scan and the
            // parsing, depends on this one string, so the clock is read only once per call.
            final String format = (String) formatMethod.invoke(dateFormat, formatArgs);
            // The following lines build the log text prefix + format by reflective append calls;
            // each append returns the builder, which is then used for the next call.
            final StringBuilder sb = new StringBuilder();
            final String prefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 759742483, -1702713848);
            final String appendName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366);
            final Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
            // Looks up the append overload that takes a String, so the prefix is appended as text.
            final Method appendMethod = sb.getClass().getMethod(appendName, appendTypes);
            final Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = prefix;
            final StringBuilder sb1 = (StringBuilder) appendMethod.invoke(sb, appendArgs);
            // Second append adds the formatted time after the prefix.
            final StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb1, format);
            // Converts the builder to a String through a decoded no-argument method and logs it.
            AppLog.logVerboseTagged(TAG, (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1165762534, 548849002, 744683329)).invoke(sb2));
            // 0 is the "no key matched yet" marker that the loop and the wrap-around check rely
            // on.
            long n2 = 0L;
            // Keys are tried in array order and the first match wins, so the order of keys decides
            // which time is chosen when several qualify.
            for (int i = 0; i < keys.length; ++i) {
                final String key = keys[i];
                // The int result comes from a decoded String method of format taking the key; only
                // a negative result selects the key.
                if ((Integer) format.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -884603585, 687646, -1464443279, -2033417014), String.class).invoke(format, key) < 0) {
                    // Same-day difference, for example 18:00:00 (64,800,000 ms) minus 14:30:00
                    // (52,200,000 ms) = 12,600,000 ms, three and a half hours.
                    n2 = parseTimeToMillis(keys[i]) - parseTimeToMillis(format);
                    // Stops at the first match so that a later key cannot overwrite the chosen
                    // delay.
                    break;
                }
            }
            // Reached when no key matched or when the match produced exactly zero.
            if (n2 == 0L) {
                // Time left until midnight plus keys[0] from midnight. For example, with now at
                // 23:00:00 (82,800,000) and keys[0] at 09:00:00 (32,400,000): 86,400,000 −
                // 82,800,000 + 32,400,000 = 36,000,000 ms, ten hours.
                n2 = SchedulerUtil.DAY_MILLIS - parseTimeToMillis(format) + parseTimeToMillis(keys[0]);
            }
            // The block below only builds a log line; it is skipped when PrefsHelper.logsDisabled
            // is set, and the returned delay is the same either way.
            if (!PrefsHelper.logsDisabled) {
                // Absolute trigger time, used only for logging; scheduleAlarm reads the clock
                // again and adds the delay itself.
                final long triggerAt = n + n2;
                final Date triggerDate = new Date(triggerAt);
                // A separate decoded pattern renders the trigger time for the log.
                final SimpleDateFormat triggerFormat = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed9(1954861074, new byte[]{}, -1158088287, 1606217589, -728154139));
                final String triggerText = (String) triggerFormat.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1936899666, 1086483488, new byte[]{}, -2022600224), Date.class).invoke(triggerFormat, triggerDate);
                final StringBuilder sb3 = new StringBuilder();
                final String delayLabel = XorStringDecoder.decryptBytesSeed2(-872915844, new byte[]{}, 1512601996);
                // The following appends build label, delay, label, trigger millis, separator and
                // formatted trigger time, in that order.
                final StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb3, delayLabel);
                // The long overload of append is chosen here, so the delay is written as digits.
                final StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), long.class).invoke(sb4, n2);
                final String triggerLabel = XorStringDecoder.decryptBytesSeed7(336404116, -338539440, 412457392, new byte[]{}, 580900499);
                final StringBuilder sb6 = (StringBuilder) sb5.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb5, triggerLabel);
                // The trigger time in epoch millis also uses the long overload.
                final StringBuilder sb7 = (StringBuilder) sb6.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), long.class).invoke(sb6, triggerAt);
                final String separator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1419850220, 950274725);
                final StringBuilder sb8 = (StringBuilder) sb7.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb7, separator);
                final StringBuilder sb9 = (StringBuilder) sb8.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb8, triggerText);
                // Logs the assembled delay and trigger line.
                AppLog.logVerboseTagged(TAG, (String) sb9.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1165762534, 548849002, 744683329)).invoke(sb9));
            }
            // Relative delay in ms, not an absolute time; callers add it to the current time.
            return n2;
        } catch (Throwable t) {
            // Failures pass on unchecked, so a malformed key stops the call rather than returning
            // a default delay.
            throw rethrow(t);
        }
    }

    /**
     * Converts a time string to ms since midnight as hours × 3,600,000 + minutes × 60,000 +
     * seconds × 1,000, reading three substrings that end at index 6. For example, hours 9, minutes
     * 30 and seconds 15 give 32,400,000 + 1,800,000 + 15,000 = 34,215,000. Strings that score
     * below 6 on the same int method storeKeys checks return 0 without being parsed.
     */
    private static long parseTimeToMillis(final String s) {
        try {
            // A string scoring below 6 returns 0 here, which is also the case that substring(…, 6)
            // below would otherwise throw on when the result is the string's length.
            if ((Integer) s.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1828277103, new byte[]{}, 648120453), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]) < 6) {
                // Zero means midnight to the callers, so in getNextAlarmDelay a short key behaves
                // like 00:00:00.
                return 0L;
            }
            // Default for each field, from a decoded comparison, used if parsing fails before that
            // field is reached.
            int int1 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0;
            int int2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0;
            int int3 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0;
            // Inner try keeps a malformed digit group from reaching rethrow; the outer catch still
            // handles the reflective failures.
            try {
                // Hour field; its substring bounds come from decoded comparisons.
                int1 = Integer.parseInt(s.substring(Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1659030231, 740200620, 1035543112, new byte[]{}, -1067667314)) > 1 ? 2 : 1));
                // Minute field; it starts where the hour substring ends, because both use the same
                // decoded comparison for that index.
                int2 = Integer.parseInt(s.substring(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1659030231, 740200620, 1035543112, new byte[]{}, -1067667314)) > 1 ? 2 : 1, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2010171542, 2024154047, -1279522726, new byte[]{}, 787294230)) > 5 ? 5 : 4));
                // Second field runs up to index 6, so at least six characters are required, which
                // the length check above enforces.
                int3 = Integer.parseInt(s.substring(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2010171542, 2024154047, -1279522726, new byte[]{}, 787294230)) > 3 ? 4 : 3, 6));
            } catch (NumberFormatException ex) {
                // Logs a bad number and falls through. Fields parsed before the failure keep their
                // values and the rest keep the defaults, so "12ab00" still yields its hour part.
                AppLog.logError(TAG, XorStringDecoder.decryptBytesSeed9(1864696050, new byte[]{}, -1551135362, -1207716823, -1754020428), ex);
            }
            // Computed in int arithmetic, then widened to long on return.
            return int1 * 3600000 + int2 * 60000 + int3 * 1000;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Arms a broadcast to AlarmReceiver n ms from now. It gets the AlarmManager through a Context
     * method taking one String, builds the PendingIntent with requestCode and a flag of 1073741824
     * or 1073741825 chosen by a decoded comparison, and adds n to the current epoch millis. Alarm
     * type 0 is AlarmManager.RTC_WAKEUP, so the trigger is a wall-clock time. Passing the same
     * receiver and request code again lets the system match an existing alarm; cancelAlarm depends
     * on that.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void scheduleAlarm(final Context context, final long n) {
        try {
            // The service name is decoded and passed to the Context lookup below; the result is
            // cast straight to AlarmManager, so any other service type fails with a
            // ClassCastException that rethrow passes on.
            final String service = XorStringDecoder.decryptBytesSeed9(98406117, new byte[]{}, -1079109279, 779988027, 911864661);
            final String serviceMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -500636566, -1994527830, 713885860, 1807050645);
            final Class[] serviceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
            // Looked up on the runtime class of the context, so any Context subclass that exposes
            // this public method works.
            final Method serviceMethod = context.getClass().getMethod(serviceMethodName, serviceTypes);
            final Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = service;
            final AlarmManager alarmManager = (AlarmManager) serviceMethod.invoke(context, serviceArgs);
            // Explicit Intent for AlarmReceiver; it has to match the Intent in cancelAlarm so that
            // cancellation finds this alarm.
            final Intent intent = new Intent(context, AlarmReceiver.class);
            final int hashCode = requestCode;
            // Flag value chosen between two constants by a decoded comparison; cancelAlarm chooses
            // its flag with the same bounds, so both calls pass the same flag.
            final int n2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2108519423, 1736132496, new byte[]{})) > 1073741825 ? 1073741825 : 1073741824;
            // Class loaded by name, whose static factory returns the PendingIntent; invoke is
            // passed null as its receiver below.
            final Class<?> pendingIntentClass = Class.forName(XorStringDecoder.decryptBytesSeed5(693205780, new byte[]{}, -1859121655, 727437128));
            final String broadcastName = XorStringDecoder.decryptBytesSeed2(-1772205440, new byte[]{}, 2034648984);
            // Four or five slots, chosen by a decoded comparison; the next lines fill the
            // (Context, int, Intent, int) positions, and getMethod must find a method with exactly
            // that parameter list.
            final Class[] broadcastTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2010171542, 2024154047, -1279522726, new byte[]{}, 787294230)) <= 5 ? 4 : 5];
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Context.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0] = int.class;
            // The Intent slot's index is computed with different bounds from the other two
            // schedulers, so edits here must keep the four types in their declared order.
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1659030231, 740200620, 1035543112, new byte[]{}, -1067667314)) > 3 ? 3 : 2] = Intent.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1021009162, new byte[]{}, 1470449209)) > 4 ? 4 : 3] = int.class;
            // Arguments follow the same order as broadcastTypes: context, request code, intent,
            // flag.
            final PendingIntent pendingIntent = (PendingIntent) pendingIntentClass.getMethod(broadcastName, broadcastTypes).invoke(null, context, hashCode, intent, n2);
            // Absolute trigger time: current epoch millis, read through the same static method as
            // getNextAlarmDelay, plus the delay n.
            final long triggerAt = (Long) Class.forName(XorStringDecoder.decryptBytesSeed7(1871551076, 1972891674, 983973098, new byte[]{}, 2023489848)).getMethod(XorStringDecoder.decryptBytesSeed7(-931950542, 668847749, 406896751, new byte[]{}, 1952375785)).invoke(null) + n;
            // On API 19 and above, one decoded alarm method is used; on older releases, another.
            // Both take (int type, long time, PendingIntent), so the call arguments are the same.
            if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1489225888, 1967562446, new byte[]{}, -1247311338, -502869707), int.class, long.class, PendingIntent.class).invoke(alarmManager, 0, triggerAt, pendingIntent);
            } else {
                alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2029799834, -265361282), int.class, long.class, PendingIntent.class).invoke(alarmManager, 0, triggerAt, pendingIntent);
            }
            // Logging only; the alarm is already armed at this point.
            if (!PrefsHelper.logsDisabled) {
                final Date date = new Date(triggerAt);
                // Uses the same decoded pattern as the trigger log in getNextAlarmDelay, so both
                // log lines show the time in the same form.
                final SimpleDateFormat dateFormat = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed9(1954861074, new byte[]{}, -1158088287, 1606217589, -728154139));
                final String triggerText = (String) dateFormat.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1936899666, 1086483488, new byte[]{}, -2022600224), Date.class).invoke(dateFormat, date);
                final StringBuilder sb = new StringBuilder();
                final String label = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1326981849, -44139545, 1414543935);
                final StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb, label);
                final StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb1, triggerText);
                // Logs the label followed by the formatted trigger time.
                AppLog.logVerboseTagged(TAG, (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1165762534, 548849002, 744683329)).invoke(sb2));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Arms a broadcast to AutoChargeReceiver at the absolute time from computeNextTriggerTime. A
     * result of −1 means the cycle type is NONE, and the method returns without touching
     * AlarmManager. The PendingIntent uses the fixed request code 1234. The alarm method is picked
     * from three decoded names by API level: 23 and above, 19 to 22, and below 19.
     */
    public static void scheduleAutoCharge(final Context context) {
        try {
            // An absolute epoch time in ms, unlike the relative delay that scheduleAlarm receives.
            final long computeNextTriggerTime = computeNextTriggerTime(context);
            // −1 is the only sentinel computeNextTriggerTime returns, and it is checked before any
            // system service is fetched.
            if (computeNextTriggerTime == -1L) {
                return;
            }
            final String service = XorStringDecoder.decryptBytesSeed9(98406117, new byte[]{}, -1079109279, 779988027, 911864661);
            final String serviceMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -500636566, -1994527830, 713885860, 1807050645);
            final Class[] serviceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
            final Method serviceMethod = context.getClass().getMethod(serviceMethodName, serviceTypes);
            final Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = service;
            final AlarmManager alarmManager = (AlarmManager) serviceMethod.invoke(context, serviceArgs);
            // Explicit Intent for AutoChargeReceiver.
            final Intent intent = new Intent(context, AutoChargeReceiver.class);
            // Flag chosen between 1073741824 and 1073741823 by a decoded comparison, with the same
            // bounds as in cancelAutoChargeAlarm.
            final int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2108519423, 1736132496, new byte[]{})) > 1073741823 ? 1073741824 : 1073741823;
            final Class<?> pendingIntentClass = Class.forName(XorStringDecoder.decryptBytesSeed5(693205780, new byte[]{}, -1859121655, 727437128));
            final String broadcastName = XorStringDecoder.decryptBytesSeed2(-1772205440, new byte[]{}, 2034648984);
            final Class[] broadcastTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2010171542, 2024154047, -1279522726, new byte[]{}, 787294230)) <= 5 ? 4 : 5];
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Context.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0] = int.class;
            // Intent slot index uses the bounds shared with cancelAlarm and cancelAutoChargeAlarm.
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1659030231, 740200620, 1035543112, new byte[]{}, -1067667314)) > 1 ? 2 : 1] = Intent.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1021009162, new byte[]{}, 1470449209)) > 4 ? 4 : 3] = int.class;
            // Request code 1234 is a literal here, not the requestCode field.
            final PendingIntent pendingIntent = (PendingIntent) pendingIntentClass.getMethod(broadcastName, broadcastTypes).invoke(null, context, 1234, intent, flags);
            // Three branches by API level; each calls a decoded method with the signature (int,
            // long, PendingIntent), alarm type 0 (RTC_WAKEUP) and the same trigger time.
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-846139468, 145463511, -761112674, new byte[]{}, 702899137), int.class, long.class, PendingIntent.class).invoke(alarmManager, 0, computeNextTriggerTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // The API 19 to 22 branch uses the same decoded method name as scheduleAlarm does
                // on API 19 and above.
                alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1489225888, 1967562446, new byte[]{}, -1247311338, -502869707), int.class, long.class, PendingIntent.class).invoke(alarmManager, 0, computeNextTriggerTime, pendingIntent);
            } else {
                // The pre-19 branch uses the method name that computeNextTriggerTime also uses to
                // set Calendar fields.
                alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2029799834, -265361282), int.class, long.class, PendingIntent.class).invoke(alarmManager, 0, computeNextTriggerTime, pendingIntent);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Removes the alarm that scheduleAlarm armed by rebuilding an equal PendingIntent: same
     * AlarmReceiver target, the same requestCode, and a flag chosen with equivalent bounds. It
     * then passes that PendingIntent to a decoded AlarmManager method and calls a no-argument
     * method of the same decoded name on the PendingIntent itself. If the Intent or the request
     * code here stops matching scheduleAlarm, the system no longer finds the armed alarm.
     */
    public static void cancelAlarm(final Context context) {
        try {
            // Debug log written before any system call, so it appears even if the lookups below
            // fail.
            AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed5(1117845829, new byte[]{}, 2059603630, 1518370844));
            final String service = XorStringDecoder.decryptBytesSeed9(98406117, new byte[]{}, -1079109279, 779988027, 911864661);
            final String serviceMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -500636566, -1994527830, 713885860, 1807050645);
            final Class[] serviceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
            final Method serviceMethod = context.getClass().getMethod(serviceMethodName, serviceTypes);
            final Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = service;
            // AlarmManager obtained the same way as in scheduleAlarm.
            final AlarmManager alarmManager = (AlarmManager) serviceMethod.invoke(context, serviceArgs);
            final Intent intent = new Intent(context, AlarmReceiver.class);
            final int requestCode = SchedulerUtil.requestCode;
            // The comparison is written as <= with swapped results, but it picks the same flag
            // value as scheduleAlarm for any decoded number.
            final int n = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2108519423, 1736132496, new byte[]{})) <= 1073741825 ? 1073741824 : 1073741825;
            final Class<?> pendingIntentClass = Class.forName(XorStringDecoder.decryptBytesSeed5(693205780, new byte[]{}, -1859121655, 727437128));
            final String broadcastName = XorStringDecoder.decryptBytesSeed2(-1772205440, new byte[]{}, 2034648984);
            final Class[] broadcastTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2010171542, 2024154047, -1279522726, new byte[]{}, 787294230)) <= 5 ? 4 : 5];
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Context.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0] = int.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1659030231, 740200620, 1035543112, new byte[]{}, -1067667314)) > 1 ? 2 : 1] = Intent.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1021009162, new byte[]{}, 1470449209)) > 4 ? 4 : 3] = int.class;
            // Built with the same argument order as in scheduleAlarm: context, request code,
            // intent, flag.
            final PendingIntent pendingIntent = (PendingIntent) pendingIntentClass.getMethod(broadcastName, broadcastTypes).invoke(null, context, requestCode, intent, n);
            // AlarmManager is called first, with the PendingIntent as its single argument.
            alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1185061587, new byte[]{}, 1761913573, 1227384058, -290411215), PendingIntent.class).invoke(alarmManager, pendingIntent);
            // The PendingIntent's own no-argument method with the same decoded name is invoked
            // after the AlarmManager call.
            pendingIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1185061587, new byte[]{}, 1761913573, 1227384058, -290411215)).invoke(pendingIntent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Follows the same steps as cancelAlarm, but the rebuilt PendingIntent targets
     * AutoChargeReceiver and uses the requestCode field, and the flag is chosen with the same
     * bounds as in scheduleAutoCharge.
     */
    public static void cancelAutoChargeAlarm(final Context context) {
        try {
            final String service = XorStringDecoder.decryptBytesSeed9(98406117, new byte[]{}, -1079109279, 779988027, 911864661);
            final String serviceMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -500636566, -1994527830, 713885860, 1807050645);
            final Class[] serviceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
            final Method serviceMethod = context.getClass().getMethod(serviceMethodName, serviceTypes);
            final Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = service;
            final AlarmManager alarmManager = (AlarmManager) serviceMethod.invoke(context, serviceArgs);
            // Explicit Intent for AutoChargeReceiver, the same target class that
            // scheduleAutoCharge arms.
            final Intent intent = new Intent(context, AutoChargeReceiver.class);
            // Taken from the static requestCode field rather than from a literal.
            final int requestCode = SchedulerUtil.requestCode;
            final int n = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2108519423, 1736132496, new byte[]{})) > 1073741823 ? 1073741824 : 1073741823;
            final Class<?> pendingIntentClass = Class.forName(XorStringDecoder.decryptBytesSeed5(693205780, new byte[]{}, -1859121655, 727437128));
            final String broadcastName = XorStringDecoder.decryptBytesSeed2(-1772205440, new byte[]{}, 2034648984);
            final Class[] broadcastTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2010171542, 2024154047, -1279522726, new byte[]{}, 787294230)) <= 5 ? 4 : 5];
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Context.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0] = int.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1659030231, 740200620, 1035543112, new byte[]{}, -1067667314)) > 1 ? 2 : 1] = Intent.class;
            broadcastTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1021009162, new byte[]{}, 1470449209)) > 4 ? 4 : 3] = int.class;
            // PendingIntent built in the same argument order as the other three alarm methods.
            final PendingIntent pendingIntent = (PendingIntent) pendingIntentClass.getMethod(broadcastName, broadcastTypes).invoke(null, context, requestCode, intent, n);
            // Passes the PendingIntent to the decoded AlarmManager method, as cancelAlarm does.
            alarmManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1185061587, new byte[]{}, 1761913573, 1227384058, -290411215), PendingIntent.class).invoke(alarmManager, pendingIntent);
            // Then invokes the same-named no-argument method on the PendingIntent.
            pendingIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1185061587, new byte[]{}, 1761913573, 1227384058, -290411215)).invoke(pendingIntent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Builds a clazz instance from JSON text. It takes the field array and a new instance through
     * no-argument methods of Class found by decoded names. For each field whose type is exactly
     * String and that carries a ZalbenixResult annotation, it copies
     * jsonObject.getString(zalbenixKey) into the field. Non-String and unannotated fields keep
     * whatever the new instance holds. The checked exceptions in the signature are never thrown as
     * such, because every failure leaves through rethrow.
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JSONException, IllegalAccessException, InstantiationException {
        try {
            // Malformed JSON text throws JSONException here, before any instance is created.
            JSONObject jsonObject = new JSONObject(json);
            // Field array from a decoded no-argument method of Class; fields are then processed in
            // the order that array returns.
            Field[] fields = (Field[]) clazz.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(229892587, new byte[]{}, -1809551327), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(clazz, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
            // New instance from a decoded no-argument method of Class; the JSON values are then
            // written into this one object.
            Object instance = clazz.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1678293247, new byte[]{}, 470759861, 1692040714, 857414576), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(clazz, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
            // Start index comes from a decoded comparison; the same pattern sets the start index
            // in toJson.
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0; i < fields.length; i++) {
                Field field = fields[i];
                // Type test by identity with String.class, so fields typed Object or CharSequence
                // are skipped even if they are annotated.
                if ((Class) field.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(252066770, -423281504, -707777299, new byte[]{}, -1374637285), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(field, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]) == String.class) {
                    String annotationName = XorStringDecoder.decryptBytesSeed3(-331979194, -552780588, new byte[]{});
                    Class[] annotationTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    annotationTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Class.class;
                    // Annotation lookup method on Field, found by a decoded name and taking the
                    // annotation Class.
                    Method annotationMethod = field.getClass().getMethod(annotationName, annotationTypes);
                    Object[] annotationArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    annotationArgs[0] = ZalbenixResult.class;
                    // A null result means the field has no ZalbenixResult annotation and is left
                    // untouched.
                    ZalbenixResult zalbenixResult = (ZalbenixResult) annotationMethod.invoke(field, annotationArgs);
                    if (zalbenixResult != null) {
                        // JSON key for the value; unlike toJson, fromJson does not fall back to
                        // responseKey or the field's name.
                        String zalbenixKey = zalbenixResult.zalbenixKey();
                        String string = XorStringDecoder.decryptBytesSeed12(428746770, -204265185, 2001640506, -561732826, new byte[0]);
                        try {
                            // getString throws JSONException for a missing key, and the catch
                            // below handles it, so one absent key does not abort the other fields.
                            string = jsonObject.getString(zalbenixKey);
                            // Remembers the field's accessibility flag, so the setAccessible(true)
                            // needed for private fields can be undone.
                            boolean accessible = field.isAccessible();
                            field.setAccessible(true);
                            // Writes the JSON string into the new instance.
                            field.set(instance, string);
                            // Puts the accessibility flag back as it was before the write.
                            field.setAccessible(accessible);
                        } catch (JSONException jsonException) {
                            string = XorStringDecoder.decryptBytesSeed12(428746770, -204265185, 2001640506, -561732826, new byte[0]);
                            // Calls a decoded no-argument method on the exception, then continues
                            // with the next field.
                            jsonException.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(198786696, 1322950607, new byte[]{})).invoke(jsonException);
                        }
                    }
                }
            }
            // Unchecked cast to T; it holds because the instance was created from clazz itself.
            return (T) instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Turns an object's annotated String fields into a JSONObject. The output key is responseKey,
     * or zalbenixKey if that one is blank by isBlank, or else the result of a decoded no-argument
     * Field method. The value is read with field.get without changing accessibility, so a field
     * that cannot be accessed gets a decoded default value. Fields are taken from the object's
     * runtime class, found through a decoded method, so subclass fields count only as far as that
     * field-array method returns them.
     */
    public static JSONObject toJson(final Object o) {
        try {
            // Runtime class of o, obtained through a decoded no-argument method; a null o fails at
            // getClass and is rethrown.
            final Class<?> type = (Class<?>) o.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1700438864, -199264535, 1715419795, -161493453), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(o, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
            final JSONObject jsonObject = new JSONObject();
            // Fetches the field array through the same decoded method as fromJson.
            final Field[] array = (Field[]) type.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(229892587, new byte[]{}, -1809551327), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(type, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0; i < array.length; i++) {
                final Field field = array[i];
                // As in fromJson, only fields whose type is exactly String are considered.
                if ((Class) field.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(252066770, -423281504, -707777299, new byte[]{}, -1374637285), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(field, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]) == String.class) {
                    final String annotationName = XorStringDecoder.decryptBytesSeed3(-331979194, -552780588, new byte[]{});
                    final Class[] annotationTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    annotationTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Class.class;
                    // Looks up the annotation accessor on Field through the same decoded name that
                    // fromJson uses.
                    final Method annotationMethod = field.getClass().getMethod(annotationName, annotationTypes);
                    final Object[] annotationArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    annotationArgs[0] = ZalbenixResult.class;
                    final ZalbenixResult zalbenixResult = (ZalbenixResult) annotationMethod.invoke(field, annotationArgs);
                    if (zalbenixResult != null) {
                        final String zalbenixKey = zalbenixResult.zalbenixKey();
                        String responseKey = zalbenixResult.responseKey();
                        // First fallback: a blank responseKey is replaced by zalbenixKey.
                        if (isBlank(responseKey)) {
                            responseKey = zalbenixKey;
                        }
                        // Second fallback: if both keys are blank, a decoded no-argument method of
                        // Field supplies the key.
                        if (isBlank(responseKey)) {
                            responseKey = (String) field.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1246970451, 1927957383, new byte[]{}, -208105732, -238112639)).invoke(field);
                        }
                        final String defaultValue = XorStringDecoder.decryptBytesSeed12(428746770, -204265185, 2001640506, -561732826, new byte[0]);
                        String s;
                        try {
                            // No setAccessible call here, unlike fromJson, so the read works only
                            // where the field is already accessible.
                            s = (String) field.get(o);
                        } catch (IllegalAccessException ex) {
                            // An unreadable field is written with the decoded default rather than
                            // being skipped.
                            s = defaultValue;
                            ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(198786696, 1322950607, new byte[]{})).invoke(ex);
                        }
                        try {
                            // With org.json, a null value removes the key instead of storing it,
                            // so a null field is left out of the result.
                            jsonObject.put(responseKey, (Object) s);
                        } catch (JSONException ex2) {
                            // A failed put for one field is reported through a decoded method, and
                            // the loop goes on with the remaining fields.
                            ex2.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(198786696, 1322950607, new byte[]{})).invoke(ex2);
                        }
                    }
                }
            }
            return jsonObject;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writes each key/value pair of arrayMap into PreferenceStore on an AsyncTask worker thread,
     * then calls the listener on the main thread from onPostExecute. The map is captured by
     * reference, so changes the caller makes to it while the task runs are seen by the loop. The
     * size and the key and value at each index are read through reflective ArrayMap methods with
     * decoded names.
     */
    public static void saveSettingsAsync(final Context context, final ArrayMap<PreferenceStore.SettingsKey, String> arrayMap, final OnResultListener onResultListener) {
        try {
            // Anonymous AsyncTask with no progress or result value; the work is in doInBackground
            // and the reply in onPostExecute.
            final AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(final Void... vs) {
                    try {
                        // Store instance for this context, fetched on the worker thread.
                        final PreferenceStore instance = PreferenceStore.getInstance(context);
                        int i;
                        // Start index from a decoded comparison; the byte arrays here differ from
                        // the ones used elsewhere in the class.
                        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1999893816, new byte[]{15}, -543219993, 1060429993, 825842338)) > 1) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        while (true) {
                            // Size is read again on every pass, so the bound always matches the
                            // map's current size.
                            if (i >= (Integer) arrayMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1022257991, new byte[]{}, -1594367452, -360094447), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1999893816, new byte[]{15}, -543219993, 1060429993, 825842338)) > 1 ? 1 : 0]).invoke(arrayMap, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1999893816, new byte[]{15}, -543219993, 1060429993, 825842338)) > 1 ? 1 : 0])) {
                                // Returns null to end the task once every index is done.
                                return null;
                            }
                            final String keyAtName = XorStringDecoder.decryptBytesSeed3(2035320073, -1397088956, new byte[]{});
                            final Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1648555337, 1974390403, new byte[]{67}, 1952229855)) > 0 ? 1 : 0];
                            keyTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1999893816, new byte[]{15}, -543219993, 1060429993, 825842338)) > 1 ? 1 : 0] = int.class;
                            final Method keyAt = arrayMap.getClass().getMethod(keyAtName, keyTypes);
                            final Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1648555337, 1974390403, new byte[]{67}, 1952229855)) > 0 ? 1 : 0];
                            keyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1999893816, new byte[]{15}, -543219993, 1060429993, 825842338)) > 1 ? 1 : 0] = i;
                            // Key at index i, cast to SettingsKey.
                            final PreferenceStore.SettingsKey key = (PreferenceStore.SettingsKey) keyAt.invoke(arrayMap, keyArgs);
                            final String valueAtName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -537866111, -1095475103);
                            final Class[] valueTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1648555337, 1974390403, new byte[]{67}, 1952229855)) > 0 ? 1 : 0];
                            valueTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1999893816, new byte[]{15}, -543219993, 1060429993, 825842338)) > 1 ? 1 : 0] = int.class;
                            final Method valueAt = arrayMap.getClass().getMethod(valueAtName, valueTypes);
                            final Object[] valueArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1648555337, 1974390403, new byte[]{67}, 1952229855)) > 0 ? 1 : 0];
                            valueArgs[0] = i;
                            // Value at the same index, so the key and value are read from the same
                            // slot.
                            String s = (String) valueAt.invoke(arrayMap, valueArgs);
                            // Only non-null values go through the decoded no-argument String
                            // method; a null is stored as null.
                            if (s != null) {
                                s = (String) s.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(639477216, 1229006366, new byte[]{})).invoke((Object) s);
                            }
                            // Writes one pair per index; each call is independent, so a failure
                            // partway leaves the earlier pairs written.
                            instance.putValue(key, s);
                            ++i;
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                @Override
                protected void onPostExecute(final Void void1) {
                    // The listener is optional; a null listener just skips the callback.
                    if (onResultListener != null) {
                        // The boolean comes from a decoded comparison, not from the outcome of the
                        // writes.
                        onResultListener.onResult(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1648555337, 1974390403, new byte[]{67}, 1952229855)) > 0);
                    }
                }
            };
            // Empty-or-one-slot Void array, passed on as the varargs of execute.
            final Void[] params = new Void[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0];
            final String executeName = XorStringDecoder.decryptBytesSeed3(-2105376488, 1325792880, new byte[]{});
            final Class[] executeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            // execute(Params...) erases to an Object[] parameter, so reflection has to look it up
            // with Object[].class.
            executeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Object[].class;
            final Method execute = asyncTask.getClass().getMethod(executeName, executeTypes);
            final Object[] executeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            // The params array is wrapped as the single argument, so invoke passes it through as
            // the whole varargs array.
            executeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) <= 1 ? 0 : 1] = params;
            // Starts the task; the method returns before the writes happen.
            execute.invoke(asyncTask, executeArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Adds the toString of each SettingsKey in list to PreferenceStore via addKey, on an AsyncTask
     * worker thread, then notifies the listener on the main thread. It follows the same pattern as
     * saveSettingsAsync: the size and get are reflective calls with decoded names, and the list is
     * captured by reference. A null element fails at toString and ends the loop through rethrow.
     */
    public static void saveListAsync(final Context context, final List<PreferenceStore.SettingsKey> list, final OnResultListener onResultListener) {
        try {
            final AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(final Void... vs) {
                    try {
                        // Store instance fetched on the worker thread.
                        final PreferenceStore instance = PreferenceStore.getInstance(context);
                        int i;
                        // Start index from a decoded comparison with its own byte arrays.
                        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1239179177, new byte[]{65}, -1881431028, -2029975354)) > 1) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        while (true) {
                            // Bound read from the list on each pass.
                            if (i >= (Integer) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1169522387, 1763600058, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1239179177, new byte[]{65}, -1881431028, -2029975354)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1239179177, new byte[]{65}, -1881431028, -2029975354)) > 1 ? 1 : 0])) {
                                return null;
                            }
                            final String getName = XorStringDecoder.decryptBytesSeed3(-911267730, -2014051533, new byte[]{});
                            final Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-533925444, new byte[]{65}, -69276104, 1986917092)) > 0 ? 1 : 0];
                            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1239179177, new byte[]{65}, -1881431028, -2029975354)) > 1 ? 1 : 0] = int.class;
                            // Index accessor on the list's runtime class, taking one int.
                            final Method get = list.getClass().getMethod(getName, getTypes);
                            final Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-533925444, new byte[]{65}, -69276104, 1986917092)) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1239179177, new byte[]{65}, -1881431028, -2029975354)) > 1 ? 1 : 0] = i;
                            // Stores only the key's string form, not the SettingsKey object.
                            instance.addKey(((PreferenceStore.SettingsKey) get.invoke(list, getArgs)).toString());
                            i++;
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                @Override
                protected void onPostExecute(final Void void1) {
                    if (onResultListener != null) {
                        // Callback value from a decoded comparison, given only when a listener was
                        // supplied.
                        onResultListener.onResult(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-533925444, new byte[]{65}, -69276104, 1986917092)) > 0);
                    }
                }
            };
            final Void[] params = new Void[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0];
            final String executeName = XorStringDecoder.decryptBytesSeed3(-2105376488, 1325792880, new byte[]{});
            final Class[] executeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            executeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Object[].class;
            // Looks up execute by its erased Object[] signature, as in saveSettingsAsync.
            final Method execute = asyncTask.getClass().getMethod(executeName, executeTypes);
            final Object[] executeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            executeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) <= 1 ? 0 : 1] = params;
            // Starts the task; the caller gets control back at once.
            execute.invoke(asyncTask, executeArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a string from a decoded base. Each of s, s2 and s3 is compared, through a
     * one-Object-argument boolean String method, with the same decoded string, and each match
     * appends its own decoded suffix. The order is fixed: the s suffix, then s2, then s3. The
     * parameter s4 is not read. A null among s, s2 and s3 fails at getClass and is rethrown.
     */
    public static String appendParams(final String s, final String s2, final String s3, final String s4) {
        try {
            // Base value; if none of the three tests matches, this is returned unchanged.
            String result = XorStringDecoder.decryptBytesSeed12(428746770, -204265185, 2001640506, -561732826, new byte[0]);
            final String expected = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123);
            final String equalsName = XorStringDecoder.decryptBytesSeed6(166329185, -1099081570, new byte[]{}, 501524360);
            final Class[] equalsTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Object.class;
            // Comparison method resolved with an Object parameter, on the runtime class of s.
            final Method equalsMethod = s.getClass().getMethod(equalsName, equalsTypes);
            final Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = expected;
            // First test: on a match, the result becomes the base plus the first suffix.
            if ((Boolean) equalsMethod.invoke(s, equalsArgs)) {
                final StringBuilder sb = new StringBuilder();
                final String appendName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366);
                final Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
                final Method appendMethod = sb.getClass().getMethod(appendName, appendTypes);
                final Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = result;
                final StringBuilder sb1 = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                final String suffix = XorStringDecoder.decryptBytesSeed7(1165620518, 844779088, -1776401588, new byte[]{}, -2072400828);
                final String appendName2 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366);
                final Class[] appendTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                appendTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = String.class;
                // Appends the first suffix through a freshly resolved append method.
                final StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(appendName2, appendTypes2).invoke(sb1, suffix);
                // Converts the builder back to a String, so the next test appends to the updated
                // value.
                result = (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1165762534, 548849002, 744683329)).invoke(sb2);
            }
            final String expected2 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123);
            // Second test uses the same decoded comparison string but a different suffix.
            if ((Boolean) s2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(166329185, -1099081570, new byte[]{}, 501524360), Object.class).invoke(s2, expected2)) {
                final StringBuilder sb = new StringBuilder();
                final StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb, result);
                final String suffix = XorStringDecoder.decryptBytesSeed9(-1866685298, new byte[]{}, -1074244765, -1473609202, -1318290999);
                final StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb1, suffix);
                // Result now holds the s2 suffix after any s suffix.
                result = (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1165762534, 548849002, 744683329)).invoke(sb2);
            }
            final String expected3 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123);
            // Third test; its suffix is appended last.
            if ((Boolean) s3.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(166329185, -1099081570, new byte[]{}, 501524360), Object.class).invoke(s3, expected3)) {
                final StringBuilder sb = new StringBuilder();
                final StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb, result);
                final String suffix = XorStringDecoder.decryptBytesSeed2(-1532218514, new byte[]{}, -1247924087);
                final StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 65999903, 459959366), String.class).invoke(sb1, suffix);
                result = (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1165762534, 548849002, 744683329)).invoke(sb2);
            }
            // Base plus zero to three suffixes, in the fixed order s, s2, s3.
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the next auto-charge time as epoch millis, or −1 when the stored cycle type is NONE.
     * WEEKLY takes the day from getUnitOffset applied to the stored unit and uses
     * CycleRules.DEFAULT_TIME as the hour. MONTHLY takes the day from a field of the current
     * Calendar and the hour from getNextBoundary. Any other type keeps the decoded defaults for
     * day and hour. The day and hour are applied to a new Calendar with minute and second 0; if
     * that time is earlier than now, it is moved on by one period.
     */
    private static long computeNextTriggerTime(final Context context) {
        try {
            final PreferenceStore instance = PreferenceStore.getInstance(context);
            // Reads the stored cycle type name and maps it to a CycleType.
            final CycleRules.CycleType fromName = CycleRules.CycleType.fromName(instance.getValue(PreferenceStore.SettingsKey.CYCLE_TYPE));
            // NONE returns −1 before any Calendar work, which scheduleAutoCharge takes as "do not
            // schedule".
            if (fromName == CycleRules.CycleType.NONE) {
                return -1L;
            }
            // Day and hour defaults come from the same decoded comparison.
            int day = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0;
            int hour = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0;
            // A null CycleType makes this switch throw NullPointerException, which rethrow passes
            // on.
            switch (fromName) {
                case WEEKLY:
                    // For example, a DAY_11 unit gives day 11, applied below with Calendar.DATE.
                    day = getUnitOffset(CycleRules.CycleUnit.fromName(instance.getValue(PreferenceStore.SettingsKey.CYCLE_UNIT)));
                    hour = CycleRules.DEFAULT_TIME;
                    break;
                case MONTHLY: {
                    // Current Calendar from a static factory of a class loaded by name.
                    final Calendar now = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed9(-1707148027, new byte[]{}, 1716229737, -1502958626, -115931413)).getMethod(XorStringDecoder.decryptBytesSeed3(-1448806825, 1659218345, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
                    // Calendar field index, 6 or 5, chosen by a decoded comparison.
                    final int calendarField = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1565405571, -804464098, 1473395475)) > 6 ? 6 : 5;
                    final String getName = XorStringDecoder.decryptBytesSeed12(903713024, 2111509935, -1702530016, -328318528, new byte[]{});
                    final Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = int.class;
                    final Method get = now.getClass().getMethod(getName, getTypes);
                    final Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = calendarField;
                    // The day is read from today's Calendar.
                    day = (Integer) get.invoke(now, getArgs);
                    // The hour is the next time slot after the current hour.
                    hour = getNextBoundary();
                    break;
                }
                default:
                    break;
            }
            // New Calendar at the current time, which the fields below then overwrite.
            final Calendar calendar = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed9(-1707148027, new byte[]{}, 1716229737, -1502958626, -115931413)).getMethod(XorStringDecoder.decryptBytesSeed3(-1448806825, 1659218345, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(null);
            // A two-int method, found by a decoded name, is applied with Calendar.DATE and the
            // chosen day.
            calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2029799834, -265361282), int.class, int.class).invoke(calendar, Calendar.DATE, day);
            // The hour goes into HOUR_OF_DAY, the 0 to 23 clock.
            calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2029799834, -265361282), int.class, int.class).invoke(calendar, Calendar.HOUR_OF_DAY, hour);
            // Minute and second are zeroed so the trigger falls exactly on the hour.
            calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2029799834, -265361282), int.class, int.class).invoke(calendar, Calendar.MINUTE, 0);
            calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2029799834, -265361282), int.class, int.class).invoke(calendar, Calendar.SECOND, 0);
            // Reads the clock a second time, after the target has been built.
            final Calendar current = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed9(-1707148027, new byte[]{}, 1716229737, -1502958626, -115931413)).getMethod(XorStringDecoder.decryptBytesSeed3(-1448806825, 1659218345, new byte[]{})).invoke(null);
            // Strict comparison: a target equal to now is kept, and only a past target is moved
            // on.
            if ((Long) current.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-977704855, -1210207163, 1073999221, new byte[]{})).invoke(current) > (Long) calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-977704855, -1210207163, 1073999221, new byte[]{})).invoke(calendar)) {
                // already past: move on by one period (MONTH for WEEKLY, DATE otherwise)
                final int periodField = fromName == CycleRules.CycleType.WEEKLY ? 2 : 5;
                // Adds 1 to periodField through a decoded two-int method.
                calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -355263041, 2081252413, -1190071774), int.class, int.class).invoke(calendar, periodField, 1);
            }
            // Epoch millis of the final Calendar, read through a decoded no-argument method.
            return (Long) calendar.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-977704855, -1210207163, 1073999221, new byte[]{})).invoke(calendar);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Maps a CycleUnit to a day value: DAY_11 gives 11, DAY_21 gives 21, WEEK_DAY reads a field of
     * the current Calendar, and NONE or any other unit gives a decoded default. A null unit makes
     * the switch throw NullPointerException, which is rethrown.
     */
    private static int getUnitOffset(final CycleRules.CycleUnit cycleUnit) {
        try {
            // Default for units the switch does not list.
            int offset = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0;
            switch (cycleUnit) {
                case NONE:
                    offset = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0;
                    break;
                case DAY_11:
                    offset = 11;
                    break;
                case DAY_21:
                    offset = 21;
                    break;
                case WEEK_DAY: {
                    // WEEK_DAY builds a fresh Calendar, so its value depends on the date of the
                    // call.
                    final Calendar instance = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed9(-1707148027, new byte[]{}, 1716229737, -1502958626, -115931413)).getMethod(XorStringDecoder.decryptBytesSeed3(-1448806825, 1659218345, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
                    // Field index, 5 or 6, chosen by a decoded comparison; it uses the same bounds
                    // as the MONTHLY branch in computeNextTriggerTime but writes the condition the
                    // other way round.
                    final int calendarField = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1565405571, -804464098, 1473395475)) <= 6 ? 5 : 6;
                    final String getName = XorStringDecoder.decryptBytesSeed10(-892627945, -1611449060, new byte[]{}, -1802725557, 1895353001);
                    final Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = int.class;
                    final Method get = instance.getClass().getMethod(getName, getTypes);
                    final Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) <= 1 ? 0 : 1] = calendarField;
                    // The Calendar value is returned as the day for computeNextTriggerTime.
                    offset = (Integer) get.invoke(instance, getArgs);
                    break;
                }
                default:
                    break;
            }
            return offset;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the first CycleRules.TIME_SLOTS entry that is strictly greater than the current hour
     * of the day, or a fallback slot when none is greater. The scan takes the first greater entry,
     * so the slots must be ascending for the result to be the nearest later slot. For example,
     * with slots 9, 13 and 18 and a scan from index 0, hour 14 gives 18 and hour 13 also gives 18,
     * while hour 20 finds nothing and returns the fallback.
     */
    private static int getNextBoundary() {
        try {
            final Class<?> calendarClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-1707148027, new byte[]{}, 1716229737, -1502958626, -115931413));
            final String getInstanceName = XorStringDecoder.decryptBytesSeed3(-1448806825, 1659218345, new byte[]{});
            final Calendar calendar = (Calendar) calendarClass.getMethod(getInstanceName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]);
            final String getName = XorStringDecoder.decryptBytesSeed12(903713024, 2111509935, -1702530016, -328318528, new byte[]{});
            final Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = int.class;
            final Method get = calendar.getClass().getMethod(getName, getTypes);
            final Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1611707825, 262302431, 453269486, -16656123)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0] = Calendar.HOUR_OF_DAY;
            // Current hour, read with Calendar.HOUR_OF_DAY, so the value is 0 to 23.
            final int intValue = (Integer) get.invoke(calendar, getArgs);
            // Fallback slot; an empty TIME_SLOTS makes this index throw, and the failure is
            // rethrown.
            int n = CycleRules.TIME_SLOTS[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0];
            int i = 1;
            // Start index from the same decoded comparison as the fallback index, so the fallback
            // entry is also the first one checked.
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) <= 1) {
                i = 0;
            }
            for (; i < CycleRules.TIME_SLOTS.length; ++i) {
                // Strict comparison: a slot equal to the current hour is skipped.
                if (intValue < CycleRules.TIME_SLOTS[i]) {
                    n = CycleRules.TIME_SLOTS[i];
                    break;
                }
            }
            // Used by computeNextTriggerTime as the hour for MONTHLY cycles.
            return n;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Parses a trimmed integer, falling back to a decoded default. A null string, text that is not
     * an integer, and values outside the int range all raise an exception, which is caught here,
     * passed to a decoded no-argument method, and answered with the default. For example, " 42 "
     * gives 42.
     */
    public static int parseIntOrZero(final String s) {
        try {
            int intValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0;
            try {
                // trim drops surrounding spaces, so padded input parses.
                intValue = Integer.parseInt(s.trim());
            } catch (Exception ex) {
                // The caught exception is handled through a decoded method and is not rethrown.
                ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(198786696, 1322950607, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1606578554, new byte[]{}, -629835700)) <= 1 ? 0 : 1]);
            }
            return intValue;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(…) call site. The cast is
        // unchecked and erased, so the original Throwable, checked or not, is thrown unchanged,
        // and callers need no throws clause for it.
        throw (T) thrown;
    }

    /**
     * Callback for saveSettingsAsync and saveListAsync, called on the main thread from
     * onPostExecute, and only when a non-null listener was given.
     */
    public interface OnResultListener {
        /**
         * Receives the boolean that both async savers compute from a decoded comparison.
         */
        void onResult(boolean p0);
    }
}
