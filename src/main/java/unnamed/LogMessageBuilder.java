/*
 * Fills the logMessage field inherited from KBTrackerLog inside assemble, picking one of two
 * layouts from the string held in target. The no-argument constructor sets target and the three
 * part fields through initFields. The one-argument constructor keeps a caller's message and sets
 * target from a different decoder call. setFirst, setSecond and setThird may replace the parts
 * before assemble runs. assemble looks up every string operation by name through reflection, and
 * each name, label and separator comes from XorStringDecoder at run time.
 */
package unnamed;

import com.solnoren.liivbank.util.kbtracker.KBTrackerLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The subclass supplies only the assemble step and the three part fields; the storage of
 * logMessage belongs to KBTrackerLog.
 */
public class LogMessageBuilder extends KBTrackerLog {

    /**
     * Each public constant is computed once, at class initialization, from its own decoder call
     * and arguments; assemble never reads them.
     */
    public static final String LOG_CODE_FIRST = XorStringDecoder.decryptBytesSeed10(515090533, 557609136, new byte[]{},
            908269711, 1642249606);
    public static final String LOG_CODE_SECOND = XorStringDecoder.decryptBytesSeed7(-568977703, 563083675, -549706059, 653829257,
            new byte[]{});
    public static final String LOG_CODE_THIRD = XorStringDecoder.decryptBytesSeed5(-473344296, -1186151267, 757803194, new byte[]{});
    public static final String LOG_CODE_FOURTH = XorStringDecoder.decryptBytesSeed7(1982028298, -579973524, -438461945, 1554835486,
            new byte[]{});
    public static final String LOG_CODE_FIFTH = XorStringDecoder.decryptBytesSeed6(-813038024, 734740931,
            new byte[]{}, 296812650);
    public static final String LOG_CODE_SIXTH = XorStringDecoder.decryptBytesSeed5(-2017232370, 638235111, 869014782,
            new byte[]{});
    public static final String LOG_CODE_SEVENTH = XorStringDecoder.decryptBytesSeed10(65389131, -1493121331,
            new byte[]{}, -1550955367, 963461825);
    public static final String LOG_CODE_EIGHTH = XorStringDecoder.decryptBytesSeed6(299598136, -713242661,
            new byte[]{},
            452409172);
    public static final String LOG_CODE_NINTH = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2091778921, -1581325252, 635466351, 611156834);
    public static final String LOG_CODE_TENTH = XorStringDecoder.decryptBytesSeed2(1790100032,
            new byte[]{}, -1853973339);
    public static final String LOG_CODE_ELEVENTH = XorStringDecoder.decryptBytesSeed4(1061164197, -161338648, 762277947,
            new byte[]{}, 1500133098);
    public static final String LOG_CODE_TWELFTH = XorStringDecoder.decryptBytesSeed6(962809963, 1851555271,
            new byte[]{}, -789034424);

    /**
     * These three parts are written into the first layout in declaration order, each after its own
     * label.
     */
    private String first;
    private String second;
    private String third;
    /**
     * Selects the layout in assemble; it is compared against two decoded values, and a target
     * matching neither leaves the built text empty.
     */
    private String target;

    /**
     * The message stored here is what the pass-through branch of assemble copies out.
     */
    public LogMessageBuilder(String logMessage) {
        this.logMessage = logMessage;
        // Uses the same decoder call and arguments that assemble uses for its second comparison at
        // the fallback check.
        this.target = XorStringDecoder.decryptBytesSeed10(-1637292696, -1336385624, new byte[]{}, 956773544, 593875244);
    }

    public LogMessageBuilder() {
        // Without this call target would stay null, and the first reflective call on it in
        // assemble would throw NullPointerException.
        initFields();
    }

    private void initFields() {
        // Uses the same decoder call and arguments as the first comparison in assemble.
        this.target = XorStringDecoder.decryptBytesSeed4(1694245034, -1191983466, 1182376931, new byte[]{}, -774131646);
        // All three parts start from the identical decoder call, so they hold the same default
        // until a setter replaces one.
        this.first = XorStringDecoder.decryptBytesSeed6(1515305371, 669859461, new byte[]{}, -105481);
        this.second = XorStringDecoder.decryptBytesSeed6(1515305371, 669859461, new byte[]{}, -105481);
        this.third = XorStringDecoder.decryptBytesSeed6(1515305371, 669859461, new byte[]{}, -105481);
    }

    // Builds the log message through reflective StringBuilder calls, depending on the mode held in target
    @Override
    protected void assemble() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Every append below goes into this local builder; logMessage is only overwritten at the
        // end, so an exception thrown partway leaves the old message in place.
        StringBuilder sb = new StringBuilder();
        String comparisonValue = this.target;
        // The decoded method is looked up with one Object parameter and its result is cast to
        // Boolean; target is the receiver and this decoded value is the argument.
        String expectedValue = XorStringDecoder.decryptBytesSeed4(1694245034, -1191983466, 1182376931, new byte[]{}, -774131646);
        String equalsName = XorStringDecoder.decryptBytesSeed2(-1911179805, new byte[]{}, 1345384394);
        // The array has length 1 when the decoded number parses to a positive int and length 0
        // otherwise; Integer.parseInt throws NumberFormatException on text that is not an int.
        Class<?>[] equalsParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(280160499, new byte[]{24}, 1704539305, 1340184094, -1013860377)) > 0
                ? 1
                : 0];
        // The index is 1 when the decoded number is above 1 and 0 otherwise; the store succeeds
        // only when that index lies inside the array built just above.
        equalsParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1959977524, -1553727265, new byte[]{}, -1069361849)) > 1
                ? 1
                : 0] = Object.class;
        // getMethod searches the runtime class of target, so it throws NoSuchMethodException if
        // the decoded name and parameter list match no public method there.
        Method equalsMethod = comparisonValue.getClass().getMethod(equalsName, equalsParams);
        Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(280160499, new byte[]{24}, 1704539305, 1340184094, -1013860377)) > 0
                ? 1
                : 0];
        equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1959977524, -1553727265, new byte[]{}, -1069361849)) > 1
                ? 1
                : 0] = expectedValue;
        // The same length and index rule applies to the argument array, which must match the
        // parameter count found above or invoke throws IllegalArgumentException.
        boolean isEqual = (Boolean) equalsMethod.invoke(comparisonValue, equalsArgs);
        // In this branch the order of appends fixes the layout: a header, a separator, the current
        // time, then each labelled part and finally the stored id, with the same decoded separator
        // call between the sections.
        if (isEqual) {
            String defaultPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2109185859, 1366959668);
            String appendName = XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{});
            Class<?>[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(280160499, new byte[]{24}, 1704539305, 1340184094, -1013860377)) > 0
                    ? 1
                    : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1959977524, -1553727265, new byte[]{}, -1069361849)) > 1
                    ? 1
                    : 0] = String.class;
            // The lookup resolves a method of StringBuilder taking one String; the same decoded
            // name is reused for every later append.
            Method appendMethod = sb.getClass().getMethod(appendName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(280160499, new byte[]{24}, 1704539305, 1340184094, -1013860377)) > 0
                    ? 1
                    : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1959977524, -1553727265, new byte[]{}, -1069361849)) > 1
                    ? 1
                    : 0] = defaultPrefix;
            appendMethod.invoke(sb, appendArgs);
            String defaultPattern1 = XorStringDecoder.decryptBytesSeed5(790095441, 1139204115, 2133057384, new byte[]{});
            String appendName2 = XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{});
            Class<?>[] appendParams2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(280160499, new byte[]{24}, 1704539305, 1340184094, -1013860377)) > 0
                    ? 1
                    : 0];
            appendParams2[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1959977524, -1553727265, new byte[]{}, -1069361849)) > 1
                    ? 1
                    : 0] = String.class;
            // invoke takes varargs, so passing one String here is the same as wrapping it in a
            // one-element Object array.
            sb.getClass().getMethod(appendName2, appendParams2).invoke(sb, defaultPattern1);
            String defaultSeparator1 = XorStringDecoder.decryptBytesSeed10(1558208, 980176756, new byte[]{}, -969351717, 66598887);
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultSeparator1);
            // The time text comes from SecurityUtils at the moment assemble runs, so two calls can
            // differ in this segment.
            String tsFormat = SecurityUtils.formatCurrentTime();
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, tsFormat);
            String defaultSeparator2 = XorStringDecoder.decryptBytesSeed5(790095441, 1139204115, 2133057384, new byte[]{});
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultSeparator2);
            String defaultPrefix2 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1791279230, -434237520);
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultPrefix2);
            // The part fields are read at assembly time, so a setter call made before assemble
            // changes the result.
            String firstField = this.first;
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, firstField);
            String defaultSeparator3 = XorStringDecoder.decryptBytesSeed5(790095441, 1139204115, 2133057384, new byte[]{});
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultSeparator3);
            String defaultPrefix3 = XorStringDecoder.decryptBytesSeed4(2068014143, -565208807, -883164085, new byte[]{}, 1328819515);
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultPrefix3);
            String secondField = this.second;
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, secondField);
            String defaultSeparator4 = XorStringDecoder.decryptBytesSeed5(790095441, 1139204115, 2133057384, new byte[]{});
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultSeparator4);
            String defaultPrefix4 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1527748822, -1061694731, -2053364662, -1017051590);
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultPrefix4);
            String thirdField = this.third;
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, thirdField);
            String defaultSeparator5 = XorStringDecoder.decryptBytesSeed5(790095441, 1139204115, 2133057384, new byte[]{});
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultSeparator5);
            String defaultPrefix5 = XorStringDecoder.decryptBytesSeed3(-271861232, 686180205, new byte[]{});
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, defaultPrefix5);
            // This is the only segment not drawn from this object or a decoded constant; it comes
            // from SecurityUtils on each call.
            String storedId = SecurityUtils.getStoredId();
            sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                String.class).invoke(sb, new Object[]{storedId});
        } else {
            // This branch is reached only when target failed the first comparison; it repeats the
            // comparison against the value set by the one-argument constructor.
            String fallbackValue = this.target;
            String nullThreshold = XorStringDecoder.decryptBytesSeed10(-1637292696, -1336385624, new byte[]{}, 956773544, 593875244);
            boolean fallbackCheck = (Boolean) fallbackValue.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed2(-1911179805, new byte[]{}, 1345384394),
                Object.class).invoke(fallbackValue, nullThreshold);
            // When this check also fails nothing is appended, and logMessage ends up holding
            // whatever the empty builder yields.
            if (fallbackCheck) {
                // The message passes through unchanged; calling assemble again in this mode copies
                // the previous result once more.
                String messageValue = this.logMessage;
                sb.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed5(1217963286, -1659500244, -680873749, new byte[]{}),
                    String.class).invoke(sb, new Object[]{messageValue});
            }
        }
        // The decoded method is looked up with no parameters, invoked with no arguments, and its
        // result is cast to String; a non-String result would throw ClassCastException.
        this.logMessage = (String) sb.getClass().getMethod(
            XorStringDecoder.decryptBytesSeed5(888618115, 964189586, -1170245757, new byte[]{})).invoke(sb);
    }

    /**
     * No check is made here; each value is used as is on the next call to assemble.
     */
    public void setFirst(String s1) {
        this.first = s1;
    }

    public void setSecond(String s2) {
        this.second = s2;
    }

    public void setThird(String s3) {
        this.third = s3;
    }
}
