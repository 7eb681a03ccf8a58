/*
 * Builds a tracker log line and saves a caller-supplied value to the shared preferences that
 * TrackerManager2 provides, calling every preferences and StringBuilder method through reflection
 * with method names and strings returned by XorStringDecoder. The tracker id comes from one of
 * three decoder calls, chosen by whichever of the constructor, resetTrackerId or
 * useAlternateTrackerId ran last. saveToPreferences also keeps its value in memory, and buildLog
 * later appends that value, or SecurityUtils.getStoredId() if none, after the decoded segments,
 * current time and tracker id, then writes the result to the inherited logData.
 */
package unnamed;

import android.content.SharedPreferences;

import com.solnoren.liivbank.util.kbtracker.KBTrackerLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SessionTrackerLog extends KBTrackerLog {
    /**
     * Read only inside buildLog, so a setter called after construction changes every log built
     * afterwards.
     */
    private String trackerId;
    /**
     * Null until saveToPreferences runs; buildLog prefers it over the stored id.
     */
    private String storedValue;

    /**
     * Sets the id at once so buildLog has one even if neither setter is ever called.
     */
    public SessionTrackerLog() {
        this.initTrackerId();
    }

    private void initTrackerId() {
        this.trackerId = XorStringDecoder.decryptBytesSeed3(-2082942397, 37763927, new byte[]{});
    }

    /**
     * Decodes its own fixed arguments and overwrites whatever id was set before.
     */
    public void resetTrackerId() {
        this.trackerId = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1701056420, -1703019563);
    }

    public void useAlternateTrackerId() {
        this.trackerId = XorStringDecoder.decryptBytesSeed12(-1783168244, 791719724, 137108688, 367603700, new byte[]{});
    }

    /**
     * The field is assigned before any reflective step, so buildLog sees the new value even when a
     * lookup or invoke below throws.
     */
    public void saveToPreferences(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.storedValue = value;
        TrackerManager2 trackerManager = TrackerManager2.getInstance();
        SharedPreferences prefs = trackerManager.getPreferences();

        // Parameter and argument array sizes and indices are derived from decoded values at runtime.
        Class prefsClass = prefs.getClass();
        String editName = XorStringDecoder.decryptBytesSeed2(-679463961, new byte[]{}, -695369983);
        // Used only as the argument-array size in the last call, in the case where the decoded
        // count exceeds 1.
        int i = 1;
        // Parameter and argument arrays share one size: if the decoded text parses to 1, both have
        // length 0 and a no-argument method is found and invoked; if it parses to 2, both have
        // length 1. Text that is not an integer makes parseInt throw NumberFormatException, and a
        // result that is not an Editor fails the cast.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) prefsClass.getMethod(editName,
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0])
                .invoke(prefs,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0]);

        String prefKey = XorStringDecoder.decryptBytesSeed12(-834667606, -321510242, -1103663309, -220453808, new byte[]{});
        Class editorClass = editor.getClass();
        String putStringName = XorStringDecoder.decryptBytesSeed4(1266695592, 206754099, 1020265385, new byte[]{});
        // Length is 2 when the decoded integer exceeds 1, else 1.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(438978902, new byte[]{}, 1787341224, -93934856)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0] = String.class;
        Method putStringMethod = editorClass.getMethod(putStringName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(438978902, new byte[]{}, 1787341224, -93934856)) > 1 ? 2 : 1];
        // Uses the same index expression as the first String parameter type, so the key and value
        // line up with the slots looked up in paramTypes.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = prefKey;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0] = value;
        // The editor returned by this call, not the original one, receives the final call.
        SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor) putStringMethod.invoke(editor, args);

        // Its argument array mirrors the parameter array: 0 slots when the decoded integer is at
        // most 1, otherwise i slots, which is 1.
        updatedEditor.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-1380554431, new byte[]{}, -798125126, 844928502, 1872160650),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0])
                .invoke(updatedEditor,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) <= 1 ? 0 : i]);
    }

    /**
     * Fills the inherited logData field instead of returning the text.
     */
    @Override
    protected void buildLog() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();

        // Each part is appended through a reflectively looked-up append method.
        String part1 = XorStringDecoder.decryptBytesSeed3(-253810674, 2109250658, new byte[]{});
        String appendName = XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081);
        // Length 1 when the decoded integer is positive, else 0, with the same index rule as
        // saveToPreferences.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builder.getClass().getMethod(appendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = part1;
        // The invoke result is assigned back to builder, so each later lookup runs on whatever
        // object the previous call returned.
        builder = (StringBuilder) appendMethod.invoke(builder, args);

        // The same decoder arguments are used again for part4 and part6, so this segment is
        // appended between several fields.
        String part2 = XorStringDecoder.decryptBytesSeed12(-1551191571, 74428435, -263314967, -1438083498, new byte[]{});
        String appendName2 = XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081);
        Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod2 = builder.getClass().getMethod(appendName2, paramTypes2);
        Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0];
        args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = part2;
        builder = (StringBuilder) appendMethod2.invoke(builder, args2);

        String part3 = XorStringDecoder.decryptBytesSeed9(1243533661, new byte[]{}, -910771932, -413416784, 760993820);
        String appendName3 = XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081);
        Class[] paramTypes3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1280996989, new byte[]{}, -1582172879, -32759933)) > 0 ? 1 : 0];
        paramTypes3[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1985985932, 1634900996, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // Passes part3 directly as the varargs argument instead of building an Object array.
        builder = (StringBuilder) builder.getClass().getMethod(appendName3, paramTypes3).invoke(builder, part3);

        // The time is taken when the log is built, not when the value was saved.
        String timestamp = SecurityUtils.formatCurrentTime();

        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class)
                .invoke(builder, timestamp);

        String part4 = XorStringDecoder.decryptBytesSeed12(-1551191571, 74428435, -263314967, -1438083498, new byte[]{});

        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class)
                .invoke(builder, part4);

        String part5 = XorStringDecoder.decryptBytesSeed6(-1014849158, 1885007476, -901512718, new byte[]{}, -1265144642);

        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class)
                .invoke(builder, part5);

        // Reads the id at build time, reflecting the most recent setter call.
        String sessionId = this.trackerId;

        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class)
                .invoke(builder, sessionId);

        String part6 = XorStringDecoder.decryptBytesSeed12(-1551191571, 74428435, -263314967, -1438083498, new byte[]{});

        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class)
                .invoke(builder, part6);

        String part7 = XorStringDecoder.decryptBytesSeed5(-1478818376, new byte[]{}, 1354888224, -483137067);

        builder = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class)
                .invoke(builder, part7);

        // Use the stored value when present and non-empty, otherwise fall back to the stored id.
        String value;
        Method finalAppendMethod;
        Object[] finalArgs;
        // Short-circuit evaluation keeps the reflective call off a null storedValue; that call
        // takes no arguments, and its result is cast to Boolean, so the stored value is used only
        // when it returns false.
        if (this.storedValue != null && !(Boolean) (value = this.storedValue).getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-1524340907, new byte[]{}, 1978550127, -2077066575))
                .invoke(value)) {
            String storedValue = this.storedValue;
            finalAppendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class);
            finalArgs = new Object[]{storedValue};
        } else {
            // Reached when saveToPreferences was never called or the check above returned true.
            String storedId = SecurityUtils.getStoredId();
            finalAppendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(513727618, new byte[]{}, -926688081), String.class);
            finalArgs = new Object[]{storedId};
        }

        // Both branches share this single append so the chosen value is always the last segment.
        builder = (StringBuilder) finalAppendMethod.invoke(builder, finalArgs);

        // A no-argument method on the builder produces the final text, which is cast to String and
        // stored.
        logData = (String) builder.getClass().getMethod(
            XorStringDecoder.decryptBytesSeed1(new byte[]{}, -305502039, 1873960054)
        ).invoke(builder);
    }
}
