/*
 * Turns millisecond timestamps into display strings and same-day checks, making almost every
 * library call through reflection with class and member names produced at run time by
 * XorStringDecoder. The time and date formatters each build a fresh SimpleDateFormat from a
 * decoded pattern and a reflectively obtained Locale. They convert the long into a boxed Long and
 * pass it to a decoded format method, and formatTimeOrDate picks between the two through isToday.
 * isToday and isSameDay format two instants with one shared decoded pattern and compare the
 * strings. formatFullDate reads calendar values, gets a weekday label from getWeekdayName and
 * fills a string resource template through the Context, and no state survives between calls.
 */
package unnamed;

import android.content.Context;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Static helpers only. Every target is resolved by name at run time, so a decoded class or method
 * name that does not resolve surfaces as ClassNotFoundException or NoSuchMethodException. An
 * exception thrown inside an invoked method arrives wrapped in InvocationTargetException, and
 * callers must handle all of these checked exceptions.
 */
public class DateUtils {
    /**
     * The private constructor stops instantiation, so every entry point is static.
     */
    private DateUtils() {
    }

    /**
     * Get a time string for specific time.
     *
     * @param time Time in milliseconds
     * @return specific time
     */
    public static String formatTime(long time) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int index = 1;
        // Both the pattern and the Locale come from decoded text. The Locale is the result of a
        // static method on a class looked up by name, cast to Locale. The parameter-type and
        // argument arrays for that lookup are sized by identical expressions, so their lengths
        // agree. A new formatter is created on every call, so no formatter state is shared between
        // calls or threads.
        SimpleDateFormat formatter = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 657808887,
                -54339010, 1543561100, 939206247),
                (Locale) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 897299948, -540507826))
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -376696831, 1455243515,
                                -981307498, 1203758379),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0]));
        Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                1899319101, 1061520243));
        String boxName = XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{}, 2141340626);
        Class[] boxTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = long.class;
        // With long.class as the only entry, getMethod matches a public method taking one
        // primitive long. A name or parameter mismatch throws NoSuchMethodException.
        Method boxMethod = boxClass.getMethod(boxName, boxTypes);
        Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = time;
        // The receiver is null, so the resolved method must be static. Its result is cast to Long
        // and later handed to the formatter as an Object argument.
        Long dateRes = (Long) boxMethod.invoke(null, boxArgs);
        Class formatterClass = formatter.getClass();
        String formatName = XorStringDecoder.decryptBytesSeed12(188686797, -443791394, 1565336081, 290427800, new byte[]{});
        Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = Object.class;
        // Looks up, on the formatter's runtime class, the decoded method that takes a single
        // Object parameter.
        Method formatMethod = formatterClass.getMethod(formatName, formatTypes);
        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) <= 1 ? 0 : index] = dateRes;
        // The formatter renders the boxed time with its decoded pattern. The String cast requires
        // the resolved method to return a String, otherwise a ClassCastException follows.
        return (String) formatMethod.invoke(formatter, formatArgs);
    }

    /**
     * Get a time/date string depending on whether if it's today.
     *
     * @param time Time in milliseconds
     * @return Time string if it's today, date string otherwise.
     */
    public static String formatTimeOrDate(long time) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // isToday formats this time and the current clock with its own pattern and compares the
        // two strings. A match therefore depends only on what that pattern prints.
        if (isToday(time)) {
            return formatTime(time);
        }
        // Every time that does not match today goes through the date pattern, including times on
        // future days.
        return formatDate(time);
    }

    /**
     * Get a date string for specific time.
     *
     * @param time Time in milliseconds
     * @return specific date
     */
    public static String formatDate(long time) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int index = 1;
        // Repeats formatTime step by step. The only difference is the decoded pattern passed to
        // the SimpleDateFormat constructor, so a change to the boxing or format lookup must be
        // made in both methods.
        SimpleDateFormat formatter = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed3(-2068548426, -1656590307, -1017028924,
                new byte[]{}, 172887144),
                (Locale) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 897299948, -540507826))
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -376696831, 1455243515,
                                -981307498, 1203758379),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0]));
        Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                1899319101, 1061520243));
        String boxName = XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{}, 2141340626);
        Class[] boxTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = long.class;
        Method boxMethod = boxClass.getMethod(boxName, boxTypes);
        Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = time;
        // Boxes the caller's time through the same decoded static single-long method used by the
        // other formatters.
        Long dateRes = (Long) boxMethod.invoke(null, boxArgs);
        Class formatterClass = formatter.getClass();
        String formatName = XorStringDecoder.decryptBytesSeed12(188686797, -443791394, 1565336081, 290427800, new byte[]{});
        Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = Object.class;
        Method formatMethod = formatterClass.getMethod(formatName, formatTypes);
        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) <= 1 ? 0 : index] = dateRes;
        // Same index rule and String cast as formatTime.
        return (String) formatMethod.invoke(formatter, formatArgs);
    }

    /**
     * Get a full date string day of week for specific time.
     *
     * @param context Context for getting locale resources.
     * @param time    Time in milliseconds
     * @return Localized full date
     */
    public static String formatFullDate(Context context, long time) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The calendar is the result of a static method on a decoded class, reached through the
        // same sized-array lookup as the Locale. It is cast to Calendar, which throws
        // ClassCastException if the method returns anything else.
        Calendar calendar = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed10(-1939985790, 550721756,
                new byte[]{},
                -347244612, -1098039803))
                .getMethod(XorStringDecoder.decryptBytesSeed10(-1606575841, 843676538, new byte[]{},
                        -1354923954, 232426290),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                ? 1 : 0]);
        Class calendarClass = calendar.getClass();
        String setTimeName = XorStringDecoder.decryptBytesSeed10(691934333, -644325023,
                new byte[]{}, -2066785678,
                -1532487098);
        Class[] setTimeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        setTimeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = long.class;
        Method setTimeMethod = calendarClass.getMethod(setTimeName, setTimeTypes);
        Object[] setTimeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        setTimeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = time;
        // Passes time to the calendar through a decoded single-long method. This call runs before
        // every value read below.
        setTimeMethod.invoke(calendar, setTimeArgs);
        int yearField = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836, 1322565557)) > 0 ? 1 : 0;
        Class fieldClass = calendar.getClass();
        String getFieldName = XorStringDecoder.decryptBytesSeed2(1749714992, new byte[]{}, 1586787197);
        Class[] getFieldTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        getFieldTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = int.class;
        Method getFieldMethod = fieldClass.getMethod(getFieldName, getFieldTypes);
        Object[] getFieldArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        getFieldArgs[0] = yearField;
        int year = (Integer) getFieldMethod.invoke(calendar, getFieldArgs);
        // Same decoded accessor with argument 2, plus one. For example, a returned 11 is shown as
        // 12.
        int month = ((Integer) calendar.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1749714992, new byte[]{}, 1586787197), int.class).invoke(calendar, 2))
                .intValue() + 1;
        // Same accessor with argument 5. The result is used unchanged.
        int day = (Integer) calendar.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1749714992, new byte[]{}, 1586787197), int.class).invoke(calendar, 5);
        // Same accessor with argument 7, minus one before the weekday lookup. A returned 1 selects
        // weekdays[0], and a returned 7 selects weekdays[6], which holds the Saturday resource.
        String dayOfWeek = getWeekdayName(context,
                ((Integer) calendar.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1749714992, new byte[]{}, 1586787197), int.class).invoke(calendar, 7))
                        .intValue() - 1);
        // Year, month and day each pass through a static int-parameter method on a decoded class
        // and are cast to Integer. The array order of year, month, day and weekday name is the
        // order in which the template receives its arguments.
        Object[] formatArgs = {(Integer) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -129580855, -538107029, -838653640, -229219539))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{},
                        2141340626), int.class).invoke(null, year),
                (Integer) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -129580855, -538107029, -838653640, -229219539))
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{},
                                2141340626), int.class).invoke(null, month),
                (Integer) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -129580855, -538107029, -838653640, -229219539))
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{},
                                2141340626), int.class).invoke(null, day), dayOfWeek};
        // Fills the date format string resource through a decoded Context method taking (int,
        // Object[]). The template's placeholders must line up with the four arguments in that
        // order.
        return (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                        -1076588883), int.class, Object[].class).invoke(context, R.string.sendbird_chat_date_format, formatArgs);
    }

    /**
     * Rebuilds a seven-entry table of weekday names from string resources on every call, logs the
     * lookup and returns the entry at dayOfWeek. Values 0 to 6 index the table, and anything above
     * 6 yields a decoded fallback string. A negative value passes the bounds test and makes the
     * array access throw.
     */
    private static String getWeekdayName(Context context, int dayOfWeek) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Slots 2 to 6 are filled below with the Tuesday to Saturday resources. Slots 0 and 1 are
        // filled at indices chosen by decoded numbers.
        String[] weekdays = new String[7];
        // Evaluates to 1 when the parsed decoded number exceeds 1, otherwise 0.
        int sundayIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0;
        // Chooses between two string resources by comparing a parsed decoded number with a fixed
        // threshold. The string read here is stored at sundayIndex.
        int sundayRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-568586233, -1873050723,
                new byte[]{}, -779906059)) > 2131755673
                ? R.string.text_sunday : R.string.text_stock;
        Class contextClass = context.getClass();
        String getStringName = XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{}, -1076588883);
        Class[] getStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = int.class;
        // Resolves the decoded single-int Context method. Every weekday entry below is read
        // through this same method name.
        Method getStringMethod = contextClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        getStringArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = sundayRes;
        // Stores the resolved string at sundayIndex. The String cast fails if the method returns
        // another type.
        weekdays[sundayIndex] = (String) getStringMethod.invoke(context, getStringArgs);
        // Evaluates to 0 or 1 from a different decoded number than sundayIndex: 1 when that number
        // is positive, otherwise 0.
        int mondayIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836, 1322565557)) > 0 ? 1 : 0;
        // Makes the same kind of resource choice as sundayRes, with its own decoded number and
        // threshold.
        int mondayRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 492106186,
                2100116314, 1441962171)) > 2131755660 ? R.string.text_notice : R.string.text_monday;
        Class mondayContextClass = context.getClass();
        String mondayGetStringName = XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                -1076588883);
        Class[] mondayGetStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        mondayGetStringTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = int.class;
        // Looks up and calls the decoded Context method in one expression, storing the result at
        // mondayIndex.
        weekdays[mondayIndex] = (String) mondayContextClass.getMethod(mondayGetStringName, mondayGetStringTypes).invoke(context, mondayRes);
        weekdays[2] = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                        -1076588883), int.class).invoke(context, R.string.text_tuesday);
        weekdays[3] = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                        -1076588883), int.class).invoke(context, R.string.text_wednesday);
        weekdays[4] = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                        -1076588883), int.class).invoke(context, R.string.text_thursday);
        weekdays[5] = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                        -1076588883), int.class).invoke(context, R.string.text_friday);
        weekdays[6] = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1558453778, 826201636, 1833836674, new byte[]{},
                        -1076588883), int.class).invoke(context, R.string.text_saturday);
        String dayName;
        // Only the upper end is checked. For example, dayOfWeek 7 returns the decoded fallback
        // instead of throwing.
        if (dayOfWeek <= weekdays.length - 1) {
            dayName = weekdays[dayOfWeek];
        } else {
            dayName = XorStringDecoder.decryptBytesSeed5(-274882651, new byte[0], -2093768528, 296487474);
        }
        String logTag = XorStringDecoder.decryptBytesSeed5(-274882651, new byte[0], -2093768528, 296487474);
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed6(859466104, 1872966474,
                new byte[]{}, 828968582);
        // Appends through one decoded builder method: the prefix, the chosen name, a separator and
        // then the numeric index. For index 3, the message ends with the separator followed by 3.
        StringBuilder withPrefix = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1055600508, -11941033, 336344097,
                        -2054443691), String.class).invoke(builder, prefix);
        StringBuilder withName = (StringBuilder) withPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1055600508, -11941033, 336344097,
                        -2054443691), String.class).invoke(withPrefix, dayName);
        String separator = XorStringDecoder.decryptBytesSeed6(-1482386274, 1996575017, new byte[]{}, -1517881547);
        StringBuilder withSeparator = (StringBuilder) withName.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1055600508, -11941033, 336344097,
                        -2054443691), String.class).invoke(withName, separator);
        // This step uses the int-parameter overload of the same decoded name, so the index is
        // appended as a number.
        StringBuilder withIndex = (StringBuilder) withSeparator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1055600508, -11941033, 336344097,
                        -2054443691), int.class).invoke(withSeparator, dayOfWeek);
        // A decoded zero-parameter call turns the builder into the message, which is logged at
        // verbose level under logTag. The day name is returned afterwards in every case.
        AppLog.logVerboseTagged(logTag,
                (String) withIndex.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1930287404, new byte[]{}, -1019390131))
                        .invoke(withIndex));
        return dayName;
    }

    /**
     * Checks whether if the time is today.
     *
     * @param time Time in milliseconds
     * @return true if today, false otherwise.
     */
    public static boolean isToday(long time) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Uses a decoded pattern that is also used by isSameDay. Two instants count as the same
        // day when their formatted strings match, so the granularity is whatever that pattern
        // prints.
        SimpleDateFormat formatter = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                -903319040, -891465935, -1686036543),
                (Locale) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 897299948, -540507826))
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -376696831, 1455243515,
                                -981307498, 1203758379),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0]));
        Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                1899319101, 1061520243));
        String boxName = XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{}, 2141340626);
        Class[] boxTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = long.class;
        Method boxMethod = boxClass.getMethod(boxName, boxTypes);
        Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = time;
        // Boxes the caller's time exactly as the formatters do.
        Long dateRes = (Long) boxMethod.invoke(null, boxArgs);
        Class formatterClass = formatter.getClass();
        String formatName = XorStringDecoder.decryptBytesSeed12(188686797, -443791394, 1565336081, 290427800, new byte[]{});
        Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = Object.class;
        Method formatMethod = formatterClass.getMethod(formatName, formatTypes);
        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = dateRes;
        String date = (String) formatMethod.invoke(formatter, formatArgs);
        // Reads the current time from a static zero-parameter method on a decoded class, cast to
        // Long and unboxed into a primitive.
        long currentTimeMillis = (Long) Class.forName(XorStringDecoder.decryptBytesSeed3(1943552434, 437411648, 86930310,
                new byte[]{}, 1208296271))
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1339692278, 875484142, 1297522981)).invoke(null);
        Long currentDateRes = (Long) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                1899319101, 1061520243))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{},
                        2141340626), long.class).invoke(null, currentTimeMillis);
        String currentDate = (String) formatter.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(188686797, -443791394, 1565336081, 290427800, new byte[]{}),
                        Object.class).invoke(formatter, currentDateRes);
        // Compares the two strings through a decoded String method that takes an Object. Its
        // Boolean result is unboxed and returned.
        return (Boolean) date.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(-2098040826, -1939880097, new byte[]{}, -1072207814,
                        -1472400692), Object.class).invoke(date, currentDate);
    }

    /**
     * Checks whether if the time is same day.
     *
     * @param channelUpdatedAt Time in milliseconds
     * @param messageUpdatedAt Time in milliseconds
     * @return true if same day, false otherwise.
     */
    public static boolean isSameDay(long channelUpdatedAt, long messageUpdatedAt) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Repeats isToday's steps, taking the second instant from the caller instead of the clock.
        SimpleDateFormat formatter = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                -903319040, -891465935, -1686036543),
                (Locale) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 897299948, -540507826))
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -376696831, 1455243515,
                                -981307498, 1203758379),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1
                                        ? 1 : 0]));
        Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                1899319101, 1061520243));
        String boxName = XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{}, 2141340626);
        Class[] boxTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = long.class;
        Method boxMethod = boxClass.getMethod(boxName, boxTypes);
        Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        boxArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = channelUpdatedAt;
        // Boxes the first instant for the formatter.
        Long dateRes = (Long) boxMethod.invoke(null, boxArgs);
        Class formatterClass = formatter.getClass();
        String formatName = XorStringDecoder.decryptBytesSeed12(188686797, -443791394, 1565336081, 290427800, new byte[]{});
        Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = Object.class;
        Method formatMethod = formatterClass.getMethod(formatName, formatTypes);
        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1939163095, -988842950, 1354744836,
                1322565557)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1711898589, 520971497, new byte[]{}, 645962481, -233396824)) > 1 ? 1 : 0] = dateRes;
        String first = (String) formatMethod.invoke(formatter, formatArgs);
        Long dateRes2 = (Long) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                1899319101, 1061520243))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-597652314, 617909707, 1521186101, new byte[]{},
                        2141340626), long.class).invoke(null, messageUpdatedAt);
        // Reuses the formatter built for the first instant, so both strings use the same pattern
        // and locale.
        String second = (String) formatter.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(188686797, -443791394, 1565336081, 290427800, new byte[]{}),
                        Object.class).invoke(formatter, dateRes2);
        // Compares using the first string as receiver and the second as argument, through the same
        // decoded method as isToday.
        return (Boolean) first.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(-2098040826, -1939880097, new byte[]{}, -1072207814,
                        -1472400692), Object.class).invoke(first, second);
    }
}
