/*
 * Builds a navigation query for a screen and reads values out of a JSON response. launchScreen
 * fills a Bundle through reflective calls that take two String arguments, turns it into a query
 * with RequestUtil.bundleToQuery, and logs it. It then asks the activity to open a page with that
 * query and a second Bundle. parseResponse finds a nested object in the response and copies eleven
 * strings from it into the public fields, where callers can read them afterwards. Every key, path
 * and reflected member name comes from XorStringDecoder at runtime, and launchScreen does not read
 * the fields, so the two methods can be called in either order.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ResponseHandler2 {
    /**
     * The simple class name, used as the tag for every log call in both methods.
     */
    private final String tag = ResponseHandler2.class.getSimpleName();

    /**
     * These stay null until parseResponse assigns them. If a lookup fails partway through, the
     * fields after it keep their previous values.
     */
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
    public String tenthValue;
    public String eleventhValue;

    /**
     * Returns the encoded query even when activity is null. Reflection failures and
     * NumberFormatException from Integer.parseInt are not caught and reach the caller.
     */
    public String launchScreen(CommonActivity activity, String target) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed9(1980739922, new byte[]{}, -82976599, 1082515800, 2047707109));

        // Bundle entries are written through reflective calls whose member names are decoded at runtime
        Bundle b = new Bundle();
        // The first entry is written with key1 and val1 through a Bundle method that is looked up
        // by a decoded name.
        String key1 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 13102120, -1035535044);
        String val1 = XorStringDecoder.decryptBytesSeed2(263422950, new byte[]{}, 345883879);
        Class<?> bundleClass = b.getClass();
        String bundleMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -739242235, 888677301, 748948291);
        // The parsed number makes the array length 3 or 2, and the next two lines pick slot 0 or 1
        // for each String type. getMethod matches these types exactly, so the length and the
        // filled slots together decide which method is found.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1523439497, new byte[]{}, -1112596108, -212391808)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1985625981, new byte[]{}, 1001762661)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-910595885, new byte[]{}, 1964878581, -721877245, 944349555)) > 0 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1523439497, new byte[]{}, -1112596108, -212391808)) > 3 ? 3 : 2];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1985625981, new byte[]{}, 1001762661)) > 1 ? 1 : 0] = key1;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-910595885, new byte[]{}, 1964878581, -721877245, 944349555)) > 0 ? 1 : 0] = val1;
        bundleMethod.invoke(b, args);

        // The second entry stores the caller's target under key2. It reuses the same decoded
        // method name as the first entry, so the same kind of put is used.
        String key2 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -392488638, 889888530, -1926848631);
        Class<?> bundleClassTarget = b.getClass();
        String targetMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -739242235, 888677301, 748948291);
        Class[] targetParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1523439497, new byte[]{}, -1112596108, -212391808)) > 3 ? 3 : 2];
        targetParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1985625981, new byte[]{}, 1001762661)) > 1 ? 1 : 0] = String.class;
        targetParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-910595885, new byte[]{}, 1964878581, -721877245, 944349555)) > 0 ? 1 : 0] = String.class;
        Method targetMethod = bundleClassTarget.getMethod(targetMethodName, targetParamTypes);
        Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1523439497, new byte[]{}, -1112596108, -212391808)) <= 3 ? 2 : 3];
        args2[0] = key2;
        args2[1] = target;
        targetMethod.invoke(b, args2);

        // The query holds both entries. The undecoded query is what gets passed to the page and
        // returned.
        String query = RequestUtil.bundleToQuery(b);
        StringBuilder builder = new StringBuilder();
        // The builder chain appends the tag, a separator and the URL-decoded query, each through a
        // one-String method resolved by name.
        StringBuilder builder1 = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 440870565, 796471025, 2002819716, 182450155), String.class)
                .invoke(builder, tag);
        String separator = XorStringDecoder.decryptBytesSeed2(778441522, new byte[]{}, -1729939623);
        StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 440870565, 796471025, 2002819716, 182450155), String.class)
                .invoke(builder1, separator);
        // The decoded form is used only in the log message.
        String decodedQuery = ChatTextUtils.urlDecodeSafe(query);
        StringBuilder builder3 = (StringBuilder) builder2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 440870565, 796471025, 2002819716, 182450155), String.class)
                .invoke(builder2, decodedQuery);
        // A no-argument reflected method turns builder3 into the logged text. If its result is not
        // a String, the cast throws ClassCastException.
        AppLog.logVerboseTagged(tag, (String) builder3.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(1154669871, 271837036, new byte[]{}))
                .invoke(builder3));

        // This separate Bundle is handed to openPageWithTarget. val3 is decoded with exactly the
        // same arguments as val1, so both entries carry the same value.
        Bundle args3 = new Bundle();
        String key3 = XorStringDecoder.decryptBytesSeed5(1370125699, new byte[]{}, -748946807, -1482397361);
        String val3 = XorStringDecoder.decryptBytesSeed2(263422950, new byte[]{}, 345883879);
        Class<?> bc3 = args3.getClass();
        // Here the two-String signature is written out directly rather than computed.
        Method argMethod = bc3.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -739242235, 888677301, 748948291), new Class[]{String.class, String.class});
        argMethod.invoke(args3, key3, val3);

        // When activity is null, navigation is skipped, but the query is still built, logged and
        // returned.
        if (activity != null) {
            activity.openPageWithTarget(activity.currentTitle(), query, args3);
        }

        return query;
    }

    /**
     * The declared reflection exceptions can only escape from the catch block. Anything thrown
     * inside the try is caught there.
     */
    public void parseResponse(JSONObject obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // The object at the decoded path is logged before any field is read from it.
            JSONObject data = JsonUtil.getNestedObjectByPath(obj, XorStringDecoder.decryptBytesSeed11(878415461, 1437372260, -1467418376, new byte[]{}, -852170018));
            AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed10(-2071114547, -108377467, new byte[]{}, -1724904044, -215848808) + data);

            // Each field is read from data under its own decoded key.
            firstValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed6(-1899946772, 1660651521, new byte[]{}, 789976196));
            secondValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed2(-1843197432, new byte[]{}, -1551045315));
            thirdValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -210143052, -2090613772, -712496650));
            fourthValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed10(646509660, -2112072804, new byte[]{}, 1386094962, 1308447632));
            fifthValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed9(1477389456, new byte[]{}, -70674732, 1139284558, 201703482));
            sixthValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed2(-1281694051, new byte[]{}, -1542243289));
            seventhValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1479751276, -708357003));
            eighthValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed7(1058780296, -214551053, -818351829, new byte[]{}));
            ninthValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed2(-1577850789, new byte[]{}, 1444673702));
            tenthValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed2(1962498677, new byte[]{}, -2043109561));
            eleventhValue = ChatTextUtils.getStringSafe(data, XorStringDecoder.decryptBytesSeed7(2056907278, 1973405725, 1845936207, new byte[]{}));

            // Only the first three values are logged.
            AppLog.logVerboseTagged(tag,
                    XorStringDecoder.decryptBytesSeed11(623633221, -384089722, -17744158, new byte[]{}, -1222192569)
                            + firstValue
                            + XorStringDecoder.decryptBytesSeed9(-2115955452, new byte[]{}, 716295040, 1493602491, 390473598)
                            + secondValue
                            + XorStringDecoder.decryptBytesSeed5(211905187, new byte[]{}, -2047536637, -943756248)
                            + thirdValue
            );
        } catch (Exception e) {
            Method exceptionMethod = e.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1240012252, -493939279, -2049746033, new byte[]{}, 1422638382), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1985625981, new byte[]{}, 1001762661)) > 1 ? 1 : 0]);
            exceptionMethod.invoke(e, (Object[]) new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1985625981, new byte[]{}, 1001762661)) <= 1 ? 0 : 1]);
        }
    }
}
