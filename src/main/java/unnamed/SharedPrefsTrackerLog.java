/*
 * Builds the inherited logText for the tracker log by reading a string from the given
 * SharedPreferences and joining it with decoded label strings and the public logPart fields. The
 * current formatted time is the default for that read. All calls, including every append, go
 * through reflection with decoded method names. The part fields are read only when buildLog runs,
 * so they must be set before each call. logText is assigned only at the end, so a failure partway
 * leaves its previous value.
 */
package unnamed;

import android.content.SharedPreferences;

import com.solnoren.liivbank.util.kbtracker.KBTrackerLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefsTrackerLog extends KBTrackerLog {
    /**
     * Fixed at construction and read on every buildLog call.
     */
    private SharedPreferences prefs;
    /**
     * Public and read at call time, so a value set after buildLog returns appears only in the next
     * log.
     */
    public String logPart1;
    public String logPart2;
    public String logPart3;
    public String logPart4;
    public String logPart5;
    public String logPart6;
    public String logPart7;
    public String logPart8;
    public String logPart9;
    public String logPart10;
    public String logPart11;
    public String logPart12;
    public String logPart13;

    public SharedPrefsTrackerLog(SharedPreferences prefs){
        this.prefs = prefs;
    }

    /**
     * Composes the log text from a stored preference value and the log parts.
     *
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    @Override
    protected void buildLog() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        SharedPreferences prefs = this.prefs;
        String key = XorStringDecoder.decryptBytesSeed3(11184540, -156555141, -2070439164, new byte[]{});
        // Evaluated on every call, even when the preference holds a stored value.
        String defaultValue = SecurityUtils.formatCurrentTime();
        Class<?> prefsClass = prefs.getClass();
        String getterName = XorStringDecoder.decryptBytesSeed3(-1430802282, -790049448, -1831288212, new byte[]{});
        // The array length is 3 when the decoded number exceeds 3 and 2 otherwise, and both slots
        // filled below must fall inside it.
        Class<?>[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                -244494122, -193937550)) > 3 ? 3 : 2];
        // The index is 1 when the decoded number exceeds 1 and 0 otherwise; the next slot uses a
        // second decoded number, so the two indexes must differ for both String types to be set.
        getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 453249213, -210487897))
                > 1 ? 1 : 0] = String.class;
        getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2126784109, -2050729864, 1871064508,
                new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method getter = prefsClass.getMethod(getterName, getterTypes);
        // The argument array follows a different length rule from the type array: 2 when the
        // decoded number exceeds 1 and 1 otherwise, so both must end with length 2 to match the
        // lookup.
        Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                -244494122, -193937550)) > 1 ? 2 : 1];
        getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 453249213, -210487897))
                > 1 ? 1 : 0] = key;
        getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2126784109, -2050729864, 1871064508,
                new byte[]{})) > 0 ? 1 : 0] = defaultValue;
        // The looked-up method receives the decoded key and the formatted time, in the slots
        // chosen above, and its result is cast to String.
        String storedValue = (String) getter.invoke(prefs, getterArgs);

        // The main builder collects every section in order: header, stored value, labelled parts,
        // each preceded by a repeated decoded string.
        StringBuilder builder = new StringBuilder();
        String header = XorStringDecoder.decryptBytesSeed6(928037946, 168313811, new byte[]{}, 1833898356);
        Class<?> builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936);
        Class<?>[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2126784109,
                -2050729864, 1871064508, new byte[]{})) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 453249213, -210487897))
                > 1 ? 1 : 0] = String.class;
        // The append method is looked up once for the header, but each later append repeats the
        // lookup by the same decoded name with one String parameter.
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2126784109,
                -2050729864, 1871064508, new byte[]{})) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 453249213, -210487897))
                > 1 ? 1 : 0] = header;
        append.invoke(builder, appendArgs);

        // The same decoded string is appended again before each later section, so changing its
        // arguments changes every boundary in the log.
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed6(-1984886075, 858614261, new byte[]{},
                        220139988));
        // The stored preference value goes in after two decoded strings and before the next
        // repeated string.
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, storedValue);
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed3(-493915616, -1853204155, -1628122477,
                        new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed2(1030307011, new byte[]{}, 904904824));

        // The first log part is joined with its label in a separate builder
        StringBuilder partBuilder = new StringBuilder();
        // The result is cast to StringBuilder and used as the receiver of the next call, so this
        // decoded method must return a StringBuilder.
        StringBuilder labelledPart = (StringBuilder) partBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(partBuilder, XorStringDecoder.decryptBytesSeed3(1878909209, -1449114555, 337991893,
                        new byte[]{}));
        String logPart1 = this.logPart1;
        StringBuilder fullPart = (StringBuilder) labelledPart.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(labelledPart, logPart1);
        // A decoded method with no parameters turns the part builder into a String; the same
        // lookup produces the final text at the end of buildLog.
        String firstPart = (String) fullPart.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1025304506, -1191386374, -1473930720, 1371936158,
                        new byte[]{})).invoke(fullPart);
        // The labelled first part is added to the main builder only as a finished String.
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, firstPart);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        // From here each part follows the same pattern: repeated string, decoded label, then the
        // field value read at this moment.
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 5216664, -520971913));
        // The field is copied to a local just before use, so it is read once per call.
        String logPart2 = this.logPart2;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart2);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed10(-196049491, 1389685532, new byte[]{},
                        -1881570979, 553416369));
        String logPart3 = this.logPart3;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart3);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1985965330, -991103209,
                        1513937844, 561567056));
        String logPart4 = this.logPart4;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart4);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed10(-718274250, -1420863213, new byte[]{},
                        -1944748351, -147715646));
        String logPart5 = this.logPart5;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart5);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed7(1175855863, -1597220230, -1012477847,
                        new byte[]{}, -1385716796));
        String logPart6 = this.logPart6;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart6);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed7(1102032268, 538411186, 732605604,
                        new byte[]{}, 241822753));
        String logPart7 = this.logPart7;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart7);

        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed12(1129448710, -923248010, -416113104,
                        -1113474816, new byte[]{}));
        // The last section pairs a decoded label with logPart13, and no other field follows it.
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, XorStringDecoder.decryptBytesSeed9(-1198470415, new byte[]{}, -1385545547,
                        -2119504789, 597314021));
        String logPart13 = this.logPart13;
        builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1305199314, new byte[]{}, -823828936), String.class)
                .invoke(builder, logPart13);

        // Assigning the inherited field is the final step, reached only after every reflective
        // call succeeds.
        logText = (String) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(1025304506, -1191386374, -1473930720, 1371936158,
                        new byte[]{})).invoke(builder);
    }
}
