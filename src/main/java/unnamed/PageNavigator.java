/*
 * Follows the same flow as LegacyPageNavigator but adds a caller-supplied title.
 * openPageWithParams puts decoded key/value pairs, the page URL and the title into a Bundle, then
 * serializes it with RequestUtil.bundleToQuery. It logs the URL-decoded query under the instance
 * tag and passes the encoded query, with a second one-entry Bundle, to the activity. Bundle and
 * StringBuilder methods are resolved by reflection under names from XorStringDecoder on every
 * call. checkResponse only logs whether a nested JSON field matches a decoded constant.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class PageNavigator {
    /**
     * Per-instance log tag, equal to the simple class name "PageNavigator".
     */
    private final String tag = PageNavigator.class.getSimpleName();

    /**
     * A match is recorded only inside the verbose line; no separate debug entry is written.
     */
    public void checkResponse(JSONObject response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = 0;
        try {
            // A JSONException from an absent key, or any other exception in the lookup, is handled
            // in the catch below instead of reaching the caller.
            JSONObject nested = JsonUtil.getNestedObjectByPath(response,
                    XorStringDecoder.decryptBytesSeed4(new byte[0], -1286225515, 1193279094,
                    -342401997));
            boolean equals = XorStringDecoder.decryptBytesSeed2(461120220, 2128591484, new byte[0], 489846407)
                    .equals(nested.getString(XorStringDecoder.decryptBytesSeed3(1213121584, 50468475, 1897526423,
                    new byte[0])));
            AppLog.logVerboseTagged(this.tag,
                    XorStringDecoder.decryptBytesSeed2(-1900610412, -1747513060,
                    new byte[0], -1104535661) + equals + XorStringDecoder.decryptBytesSeed1(new byte[0], 1967665710, -1784894214) + response);
        } catch (Exception e) {
            // Both arrays are sized by the same comparison, so for a given parsed value the
            // parameter list and the argument list have equal length. Reflection failures here
            // escape as the declared checked exceptions.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0],
                    2128104572, 511328335),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-636615791, -507875665, 1215726786, new byte[0])) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-636615791, -507875665, 1215726786, new byte[0])) > 1 ? 1 : i]);
        }
    }

    public String openPageWithParams(CommonActivity activity, String pageUrl, String title) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle params = new Bundle();
        String firstKey = XorStringDecoder.decryptBytesSeed8(new byte[0], -1509396910, 779919869, -824419318, -568659088);
        String firstValue = XorStringDecoder.decryptBytesSeed1(new byte[0], -2005984423, -1775333028);
        // Bundle entries are stored through a method looked up by its decoded name.
        Class cls = params.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[0], -1651722236, -794716631, 2087327485,
                -1811152687);
        // The parameter-type array uses a threshold of 1 and the argument array a threshold of 3
        // on the same parsed value, and Method.invoke needs the two lengths to match. For example,
        // a parsed value of 2 gives two parameter types and two arguments.
        Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1080842195, new byte[]{99}, -151448352)) > 1 ? 2 : 1];
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-636615791, -507875665, 1215726786, new byte[0])) > 1 ? 1 : 0] = String.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -529377937, -1160465413)) > 0 ? 1 : 0] = String.class;
        Method method = cls.getMethod(methodName, clsArr);
        Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1080842195, new byte[]{99}, -151448352)) > 3 ? 3 : 2];
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-636615791, -507875665, 1215726786, new byte[0])) > 1 ? 1 : 0] = firstKey;
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -529377937, -1160465413)) > 0 ? 1 : 0] = firstValue;
        method.invoke(params, objArr);
        String pageUrlKey = XorStringDecoder.decryptBytesSeed8(new byte[0],
                -1262299627, 1332790479, -1269336051, 1923578625);
        Class cls2 = params.getClass();
        String methodName2 = XorStringDecoder.decryptBytesSeed8(new byte[0], -1651722236, -794716631, 2087327485,
                -1811152687);
        Class[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1080842195, new byte[]{99}, -151448352)) <= 3 ? 2 : 3];
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-636615791, -507875665, 1215726786, new byte[0])) > 1 ? 1 : 0] = String.class;
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -529377937, -1160465413)) > 0 ? 1 : 0] = String.class;
        Method method2 = cls2.getMethod(methodName2, clsArr2);
        Object[] objArr2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1080842195, new byte[]{99}, -151448352)) > 1 ? 2 : 1];
        // The fixed slots 0 and 1 require the array sized above to hold two elements.
        objArr2[0] = pageUrlKey;
        objArr2[1] = pageUrl;
        method2.invoke(params, objArr2);
        String titleKey = XorStringDecoder.decryptBytesSeed11(2022544865, 1682821260, 1878473361,
                new byte[0], 724965971);
        // Adds the title as the third entry, after firstKey and pageUrlKey, through the same
        // decoded two-String method.
        params.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1651722236, -794716631, 2087327485,
                -1811152687), String.class, String.class).invoke(params, titleKey, title);
        // The encoded query is both passed to the activity and returned; only the log line uses
        // the decoded copy.
        String bundleToQuery = RequestUtil.bundleToQuery(params);
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        String prefix = this.tag;
        // Three reflective appends build the tag, the infix and the decoded query. A final decoded
        // no-argument call then turns the builder into the logged string.
        StringBuilder builderWithTag = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1078088695, -1165439350, -132468488, -809937181),
                String.class).invoke(builder, prefix);
        String infix = XorStringDecoder.decryptBytesSeed11(-618344838, -358994741, -1769208892,
                new byte[0], 35122130);
        StringBuilder builderWithInfix = (StringBuilder) builderWithTag.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1078088695, -1165439350, -132468488, -809937181),
                String.class).invoke(builderWithTag, infix);
        String decodedQuery = ChatTextUtils.urlDecodeSafe(bundleToQuery);
        StringBuilder builderWithQuery = (StringBuilder) builderWithInfix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1078088695, -1165439350, -132468488, -809937181),
                String.class).invoke(builderWithInfix, decodedQuery);
        AppLog.logVerboseTagged(tag,
                (String) builderWithQuery.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1507378882, 96170115, -463608865,
                -261927490)).invoke(builderWithQuery));
        // Its value comes from the same decoder call and arguments as firstValue.
        Bundle bundle = new Bundle();
        String queryKey = XorStringDecoder.decryptBytesSeed4(new byte[0], -662009159, -130141382, 1283780453);
        String queryValue = XorStringDecoder.decryptBytesSeed1(new byte[0], -2005984423, -1775333028);
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1651722236, -794716631, 2087327485,
                -1811152687), String.class, String.class).invoke(bundle, queryKey, queryValue);
        // The page opens under the activity's current title, not the title argument, which travels
        // only inside the query.
        activity.openPageWithTarget(activity.currentTitle(), bundleToQuery, bundle);
        return bundleToQuery;
    }
}
