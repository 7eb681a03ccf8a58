/*
 * Builds a query string from three Bundle entries and logs it URL-decoded, then asks the given
 * activity to open a page with that target and a second one-entry Bundle. The query string is also
 * returned. Bundle setters and StringBuilder calls are made by reflection with names decoded by
 * XorStringDecoder. checkResponse mirrors the one in AsyncRequester with its own decoded path,
 * field and constant.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ScreenNavigator {
    private final String tag = ScreenNavigator.class.getSimpleName();

    /**
     * Logs whether one decoded field of a nested object equals a decoded constant; it changes no
     * state and returns nothing.
     */
    public void checkResponse(JSONObject jsonObject) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            JSONObject payload = JsonUtil.getNestedObjectByPath(jsonObject, XorStringDecoder.decryptBytesSeed12(-892248776, -1882457906, -538959809, 474572102, new byte[]{}));
            boolean isOwner = XorStringDecoder.decryptBytesSeed5(-875173570, new byte[]{62}, 951045845, -316672180).equals(payload.getString(XorStringDecoder.decryptBytesSeed7(-1824313101, 1566829044, 1161824992, new byte[]{})));
            AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed10(579130909, -1308264964, new byte[]{}, 912945274, -1824035793) + isOwner + XorStringDecoder.decryptBytesSeed11(1110052553, 526457340, -947527161, new byte[]{}, -1699151760) + jsonObject);
        } catch (Exception e) {
            // JSON failures and a null nested object all reach this catch. It calls a method,
            // found by a decoded name, on the exception with a zero- or one-slot argument array.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1675461090, -551383866, 1033214815, -1646365464, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-109}, 188764329, 1409459825, -2080740734, 1471595104)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-109}, 188764329, 1409459825, -2080740734, 1471595104)) > 1 ? 1 : 0]);
        }
    }

    /**
     * Returns the query string exactly as bundleToQuery produced it, still encoded; only the log
     * line sees the decoded form.
     */
    public String openScreen(CommonActivity activity, String screenId, String tradeKey) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle params = new Bundle();
        String paramName = XorStringDecoder.decryptBytesSeed2(-168859164, new byte[]{}, -1778196023);
        String paramValue = XorStringDecoder.decryptBytesSeed6(1086700955, -1864053967, new byte[]{}, 1888450832);
        // Bundle entries are written through a reflectively looked-up setter
        Class<?> paramClass = params.getClass();
        String paramSetterName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -341593806, -1139522268);
        // The types array length is 1 or 2 and the args array at 185 is 2 or 3, each chosen by
        // parsing a decoded number. invoke needs the argument count to equal the parameter count.
        Class[] paramSetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 424038939, -1150968258)) > 1 ? 2 : 1];
        paramSetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-109}, 188764329, 1409459825, -2080740734, 1471595104)) > 1 ? 1 : 0] = String.class;
        paramSetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{37}, 870364982, -1103354735, 2134487829, 440689662)) > 0 ? 1 : 0] = String.class;
        // The setter must have two String parameters, so both type slots need String.class for
        // getMethod to find it.
        Method paramSetter = paramClass.getMethod(paramSetterName, paramSetterTypes);
        Object[] paramSetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 424038939, -1150968258)) > 3 ? 3 : 2];
        paramSetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-109}, 188764329, 1409459825, -2080740734, 1471595104)) > 1 ? 1 : 0] = paramName;
        paramSetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{37}, 870364982, -1103354735, 2134487829, 440689662)) > 0 ? 1 : 0] = paramValue;
        paramSetter.invoke(params, paramSetterArgs);

        String locationKey = XorStringDecoder.decryptBytesSeed12(-811508660, 1810615411, 324684727, -1512169505, new byte[]{});
        Class<?> locationClass = params.getClass();
        String locationSetterName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -341593806, -1139522268);
        Class[] locationSetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 424038939, -1150968258)) > 1 ? 2 : 1];
        locationSetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-109}, 188764329, 1409459825, -2080740734, 1471595104)) > 1 ? 1 : 0] = String.class;
        locationSetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{37}, 870364982, -1103354735, 2134487829, 440689662)) > 0 ? 1 : 0] = String.class;
        Method locationSetter = locationClass.getMethod(locationSetterName, locationSetterTypes);
        Object[] locationSetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 424038939, -1150968258)) > 1 ? 2 : 1];
        // Fixed indices: the decoded key in slot 0, the caller's screenId in slot 1.
        locationSetterArgs[0] = locationKey;
        locationSetterArgs[1] = screenId;
        locationSetter.invoke(params, locationSetterArgs);

        String tradeKeyParam = XorStringDecoder.decryptBytesSeed9(658497076, new byte[]{}, -840875737, 2091717656, -1841774668);
        // Third entry, holding the caller's tradeKey, written with literal parameter types instead
        // of a computed array.
        params.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -341593806, -1139522268), String.class, String.class).invoke(params, tradeKeyParam, tradeKey);

        // All three entries, including screenId and tradeKey, go into the target string.
        String target = RequestUtil.bundleToQuery(params);
        String logTag = tag;
        StringBuilder builder = new StringBuilder();
        // Each reflective call appends one String and returns the builder, so the log text becomes
        // tag, then a decoded label, then the decoded target. The last call takes no arguments and
        // its result is cast to String.
        StringBuilder withTag = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(914288437, new byte[]{}, 257597397), String.class).invoke(builder, tag);
        String label = XorStringDecoder.decryptBytesSeed6(1425900011, 397137184, new byte[]{}, 1112324935);
        StringBuilder withLabel = (StringBuilder) withTag.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(914288437, new byte[]{}, 257597397), String.class).invoke(withTag, label);
        // Decoding is used only for this log text, and its result is not passed on.
        String decodedTarget = ChatTextUtils.urlDecodeSafe(target);
        StringBuilder withTarget = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(914288437, new byte[]{}, 257597397), String.class).invoke(withLabel, decodedTarget);
        AppLog.logVerboseTagged(logTag, (String) withTarget.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1927212169, -1975546464, 1665853229, new byte[]{}, -769391294)).invoke(withTarget));

        // A separate Bundle with one decoded key and value; its value comes from the same decoded
        // call as paramValue.
        Bundle navParams = new Bundle();
        String navKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1935139914, -766893976, -1638576631);
        String navValue = XorStringDecoder.decryptBytesSeed6(1086700955, -1864053967, new byte[]{}, 1888450832);
        navParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -341593806, -1139522268), String.class, String.class).invoke(navParams, navKey, navValue);
        // Page opening is left to the activity, which receives its own current title, the encoded
        // target and navParams.
        activity.openPageWithTarget(activity.currentTitle(), target, navParams);

        return target;
    }
}
