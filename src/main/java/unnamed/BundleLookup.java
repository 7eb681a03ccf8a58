/*
 * Reads values from a Bundle that may point to a cached one. Both methods log the bundle and then
 * read a string stored under one fixed decoded key. When that string is non-null, they use the
 * Bundle that CachingUtil.getQueryValue returns for it instead. getStringOrCached reads the
 * caller's key from the chosen bundle, and resolveBundle returns that bundle. Bundle and
 * StringBuilder methods are reached through getMethod and invoke, so both methods declare the
 * checked reflection exceptions.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BundleLookup {


    /**
     * When data is null, logs at info level and returns a decoded string instead of a looked-up
     * value. Otherwise, if the redirect entry is present, key is read only from the cached bundle,
     * and data's own value for key is never consulted.
     */
    public static String getStringOrCached(Bundle data, String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (data == null) {
            AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed5(604060654, new byte[]{}, 432908834, 1111411496));
            return XorStringDecoder.decryptBytesSeed2(1780155048, new byte[0], -1017406852);
        } else {
            String tag = TAG;
            // Builds the verbose log line: a decoded prefix, then data itself, each added through
            // the same decoded method name with String and then Object parameters, then turned
            // into a String by a no-argument call.
            StringBuilder builder = new StringBuilder();
            String param = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -576492339, 2134399093);
            Class clazz = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed5(-554640717, new byte[]{}, 1266393181, 1919018217);
            // The length and slot come from decoded numbers. The lookup resolves a
            // single-parameter overload only when they give 1 and 0.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = String.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = param;
            StringBuilder result = (StringBuilder) method.invoke(builder, args);
            Class clazzB = result.getClass();
            String methodNameB = XorStringDecoder.decryptBytesSeed5(-554640717, new byte[]{}, 1266393181, 1919018217);
            Class[] paramTypesB = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            paramTypesB[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = Object.class;
            Method methodB = clazzB.getMethod(methodNameB, paramTypesB);
            Object[] argsB = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            argsB[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = data;
            StringBuilder resultB = (StringBuilder) methodB.invoke(result, argsB);
            // The empty signature is sized by the same slot expression used above, which must
            // resolve to 0 there, so here it yields zero-length arrays.
            AppLog.logVerboseTagged(tag, (String) resultB.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -22485727, -922718527, 1463329875, -1340411999), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0]).invoke(resultB, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0]));
            // k names the entry that redirects to the cache. resolveBundle reads the same key
            // through the same method, so both methods agree on when the cache applies.
            String k = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -978876404, -1320074058);
            String v = (String) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1810140144, 960360660, -192765786, new byte[]{}, 276122416), String.class).invoke(data, k);
            if (data != null && v != null) {
                // The string stored under k is the argument to getQueryValue, and key is then read
                // from the Bundle that it returns.
                Bundle queryValue = CachingUtil.getQueryValue(v);
                return (String) queryValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1810140144, 960360660, -192765786, new byte[]{}, 276122416), String.class).invoke(queryValue, key);
            } else {
                return (String) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1810140144, 960360660, -192765786, new byte[]{}, 276122416), String.class).invoke(data, key);
            }
        }
    }

    /**
     * The tag for all four log calls in this class.
     */
    private static final String TAG = "";

    /**
     * 번들에 담긴 값으로 캐시를 조회할 수 있으면 캐시에서 얻은 번들을, 아니면 받은 번들을 돌려준다
     *
     * @param bundle
     * @return
     */
    public static Bundle resolveBundle(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Unlike getStringOrCached, a null bundle is logged and null is returned.
        if (bundle == null) {
            AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1471202464, 727399584, 1074904263));
            return null;
        } else {
            String lgnoreAgentTag = TAG;
            StringBuilder builder = new StringBuilder();
            // Only this log prefix differs from getStringOrCached; the rest of the message is
            // built the same way.
            String param = XorStringDecoder.decryptBytesSeed3(1920559061, 1209166547, new byte[]{});
            Class clazz = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed5(-554640717, new byte[]{}, 1266393181, 1919018217);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = String.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = param;
            StringBuilder result = (StringBuilder) method.invoke(builder, args);
            Class clazzB = result.getClass();
            String methodNameB = XorStringDecoder.decryptBytesSeed5(-554640717, new byte[]{}, 1266393181, 1919018217);
            Class[] paramTypesB = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            paramTypesB[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = Object.class;
            Method methodB = clazzB.getMethod(methodNameB, paramTypesB);
            Object[] argsB = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1678347023, new byte[]{}, 1075317281, -1358945160)) > 0 ? 1 : 0];
            argsB[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0] = bundle;
            StringBuilder resultB = (StringBuilder) methodB.invoke(result, argsB);

            AppLog.logVerboseTagged(lgnoreAgentTag, (String) resultB.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -22485727, -922718527, 1463329875, -1340411999), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0]).invoke(resultB, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(249439552, 1145752310, new byte[]{-75}, 175206900)) > 1 ? 1 : 0]));
            String k = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -978876404, -1320074058);
            String v = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1810140144, 960360660, -192765786, new byte[]{}, 276122416), String.class).invoke(bundle, k);
            if (bundle != null && v != null) {
                // Reassigns the parameter, so the cached bundle is returned in place of the
                // received one. When v is null, the received bundle comes back unchanged.
                bundle = CachingUtil.getQueryValue(v);
            }

            return bundle;
        }
    }
}
