/*
 * Builds a query string from decoded key/value pairs plus a caller-supplied page URL, and logs its
 * URL-decoded form. It then asks the given activity to open a page with that query and a second
 * one-entry Bundle. Bundle and StringBuilder methods are invoked through reflection under names
 * produced by XorStringDecoder, so a decoded name that matches no method surfaces as
 * NoSuchMethodException. checkResponse does not depend on openPage: it checks a nested value in a
 * JSON response and only logs the result. The only state is the static TAG.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class LegacyPageNavigator {

    /**
     * Shared log tag for both methods; assigned an empty string in the static initializer.
     */
    public static final String TAG;

    static {
        TAG = "";
    }

    public String openPage(CommonActivity activity, String pageUrl) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Holds the entries that bundleToQuery serializes, added in the order firstKey, then
        // pageUrlKey.
        Bundle params = new Bundle();
        String firstKey = XorStringDecoder.decryptBytesSeed1(new byte[0], 1884537482, -1974679172);
        String firstValue = XorStringDecoder.decryptBytesSeed5(1710382069, new byte[0], -1985887346, -231934193);
        // Bundle entries are stored through a method looked up by its decoded name.
        Class cls = params.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-2075892348, 451553684, -1186290806, -578436711,
                new byte[0]);
        // The parameter-type array here and the argument array below take their lengths from
        // opposite sides of the same comparison. Both get 2 when the parsed value is at most 3 and
        // 3 otherwise. Method.invoke throws IllegalArgumentException if the two counts differ.
        Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{34}, -171200883, -1330627149, 1914141335, -263498539))
                > 3 ? 3 : 2];
        // The two slot indices come from separate comparisons and must resolve to different slots
        // for both parameter types to be filled.
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1458299539, -1278329330, new byte[0], -800147679, 1669549395)) > 1 ? 1 : 0] = String.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{67}, 1216826002, 323971990, 1353873963, 609980345)) > 0 ? 1 : 0] = String.class;
        Method method = cls.getMethod(methodName, clsArr);
        Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{34}, -171200883, -1330627149, 1914141335,
                -263498539)) <= 3 ? 2 : 3];
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1458299539, -1278329330, new byte[0], -800147679, 1669549395)) > 1 ? 1 : 0] = firstKey;
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{67}, 1216826002, 323971990, 1353873963, 609980345)) > 0 ? 1 : 0] = firstValue;
        method.invoke(params, objArr);
        String pageUrlKey = XorStringDecoder.decryptBytesSeed6(1046028952, 28941456,
                new byte[0]);
        Class cls2 = params.getClass();
        String methodName2 = XorStringDecoder.decryptBytesSeed12(-2075892348, 451553684, -1186290806, -578436711,
                new byte[0]);
        Class[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{34}, -171200883, -1330627149, 1914141335,
                -263498539)) > 1 ? 2 : 1];
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1458299539, -1278329330, new byte[0], -800147679, 1669549395)) > 1 ? 1 : 0] = String.class;
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{67}, 1216826002, 323971990, 1353873963, 609980345)) > 0 ? 1 : 0] = String.class;
        Method method2 = cls2.getMethod(methodName2, clsArr2);
        Object[] objArr2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{34}, -171200883, -1330627149, 1914141335,
                -263498539)) > 1 ? 2 : 1];
        // Slots 0 and 1 are written directly, so the array built above must hold at least two
        // elements.
        objArr2[0] = pageUrlKey;
        objArr2[1] = pageUrl;
        method2.invoke(params, objArr2);
        // The encoded query is what the activity receives and what the method returns.
        String query = RequestUtil.bundleToQuery(params);
        String tag = LegacyPageNavigator.TAG;
        StringBuilder builder = new StringBuilder();
        String prefix = LegacyPageNavigator.TAG;
        // Each reflective call appends one string and returns the builder, giving TAG, then the
        // infix, then the decoded query.
        StringBuilder builderWithTag = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-566394771, new byte[0], -2052363570), String.class)
                .invoke(builder, prefix);
        String infix = XorStringDecoder.decryptBytesSeed12(895031541, 866095762, 901876245, 1942303449,
                new byte[0]);
        StringBuilder builderWithInfix = (StringBuilder) builderWithTag.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-566394771, new byte[0], -2052363570), String.class)
                .invoke(builderWithTag, infix);
        // The decoded copy only feeds the log line; the activity gets the undecoded query.
        String decodedQuery = ChatTextUtils.urlDecodeSafe(query);
        StringBuilder builderWithQuery = (StringBuilder) builderWithInfix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-566394771, new byte[0], -2052363570), String.class)
                .invoke(builderWithInfix, decodedQuery);
        AppLog.logVerboseTagged(tag,
                (String) builderWithQuery.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(833333288, new byte[0], 1279947191,
                1259941975)).invoke(builderWithQuery));
        // A separate Bundle passed alongside the query. Its value uses the same decoder call and
        // arguments as firstValue.
        Bundle bundle = new Bundle();
        String queryKey = XorStringDecoder.decryptBytesSeed10(2114874818, -919649828, new byte[0], 1386092836,
                1541276875);
        String queryValue = XorStringDecoder.decryptBytesSeed5(1710382069, new byte[0], -1985887346, -231934193);
        // Resolves the same two-String Bundle method as methodName, through the same decoder call,
        // with the parameter types written out directly.
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-2075892348, 451553684, -1186290806, -578436711,
                new byte[0]), String.class, String.class)
                .invoke(bundle, queryKey, queryValue);
        // The activity's current title is passed through unchanged as the first argument.
        activity.openPageWithTarget(activity.currentTitle(), query, bundle);
        return query;
    }

    /**
     * Compares a decoded field inside a nested object of the response against a decoded constant.
     * The result is only logged and never returned.
     */
    public void checkResponse(JSONObject response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = 0;
        try {
            // Exceptions from the path lookup, or the JSONException that org.json's getString
            // throws for an absent key, go to the catch below instead of the caller.
            JSONObject nested = JsonUtil.getNestedObjectByPath(response,
                    XorStringDecoder.decryptBytesSeed2(-21360576, 1988608483, new byte[0], -82483536));
            boolean equals = XorStringDecoder.decryptBytesSeed11(450225701, -880004274, -1709332673, new byte[]{-99}, 1896020186)
                    .equals(nested.getString(XorStringDecoder.decryptBytesSeed10(1944989018, 673253826, new byte[0],
                    972175764, 1626531230)));
            AppLog.logVerboseTagged(TAG,
                    XorStringDecoder.decryptBytesSeed9(-421172632,
                    new byte[0],
                    509926118, 448964208, -698816034) + equals
                    + XorStringDecoder.decryptBytesSeed1(new byte[0], 950908527, -142484504)
                    + response);
            // The debug entry is written only on a match; a mismatch leaves just the verbose line
            // above.
            if (equals) {
                AppLog.logDebugTagged(TAG,
                        XorStringDecoder.decryptBytesSeed12(490236264, -485815808, -755042311, -1171249995,
                        new byte[0]));
            }
        } catch (Exception e) {
            // The catch calls a decoded method on the exception itself. Both arrays take their
            // length from the same comparison, so they agree. The reflection exceptions this call
            // can raise are the checked ones the method declares.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1989517914, 1093778454, 1152435583, 882058741,
                    new byte[0]),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1458299539, -1278329330, new byte[0], -800147679, 1669549395))
                    > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1458299539, -1278329330, new byte[0], -800147679, 1669549395))
                    > 1 ? 1 : i]);
        }
    }
}
