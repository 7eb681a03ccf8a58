/*
 * Runnable that runs two steps in sequence against the activity. It first sets the value passed to
 * setReady2. It then calls a Boolean-returning method on the captured JSON object with a decoded
 * key, and if the result is true it passes the JSON and bundle to handleServicePayload. Next it
 * transforms the captured string through a two-argument method and parses the result into a query
 * Bundle. It reads a URL from that Bundle and shows a message with the URL and the Bundle's
 * remaining query string. Every method name, key and array size comes from XorStringDecoder at run
 * time, so each reflective lookup resolves only if the decoded name exists on the runtime class.
 */
package com.solnoren.liivbank.base.activity;

import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

public class CommonActivity$13 implements Runnable {
    final CommonActivity this$0;
    final JSONObject json;
    final Bundle bundle;
    final String value;

    CommonActivity$13(CommonActivity activity, JSONObject json, Bundle bundle, String value) {
        this$0 = activity;
        this.json = json;
        this.bundle = bundle;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // The flag given to setReady2 is whether a decoded number exceeds 1. The same decoded
            // call is reused below to choose array indexes.
            this$0.setReady2(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1686912768, -667558058, -385620775, new byte[]{}, 727376618)) > 1);
            String key = XorStringDecoder.decryptBytesSeed5(1624967303, new byte[]{}, -719266100, 179943877);
            Class<?> jsonClass = json.getClass();
            String checkName = XorStringDecoder.decryptBytesSeed10(-1750439031, 219402926, new byte[]{}, 1497477533, 61267503);
            // The parameter-type array and the argument array are sized and indexed from decoded
            // numbers. getMethod therefore matches only a method whose parameter list has that
            // length, with String.class as its typed slot.
            Class<?>[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1315596482, 483489626, 577777029, 1347146701, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1686912768, -667558058, -385620775, new byte[]{}, 727376618)) > 1 ? 1 : 0] = String.class;
            Method checkMethod = jsonClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1315596482, 483489626, 577777029, 1347146701, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1686912768, -667558058, -385620775, new byte[]{}, 727376618)) > 1 ? 1 : 0] = key;
            // The reflected result is unboxed as Boolean. A null result or a non-Boolean result
            // throws, and the catch rethrows it unchanged.
            if ((Boolean) checkMethod.invoke(json, checkArgs)) {
                // call {@link CommonActivity#handleServicePayload(JSONObject, Bundle)}
                this$0.handleServicePayload(this.json, this.bundle);
            }
            String target = XorStringDecoder.decryptBytesSeed11(203572570, -1641559882, 1459320062, new byte[]{}, -1700904370);
            String replacement = XorStringDecoder.decryptBytesSeed3(246033182, 278888715, new byte[0]);
            Class<?> valueClass = value.getClass();
            String replaceName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1085681506, 1165568974, 456745921, 376076261);
            // Both parameter types are CharSequence, and the method is looked up on the runtime
            // class of value, not on a fixed type.
            Class<?>[] replaceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1848337267, 2001392355, -1124311110, new byte[]{}, 1581563321)) > 1 ? 2 : 1];
            replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1686912768, -667558058, -385620775, new byte[]{}, 727376618)) > 1 ? 1 : 0] = CharSequence.class;
            replaceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1315596482, 483489626, 577777029, 1347146701, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method replaceMethod = valueClass.getMethod(replaceName, replaceTypes);
            Object[] replaceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1848337267, 2001392355, -1124311110, new byte[]{}, 1581563321)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1686912768, -667558058, -385620775, new byte[]{}, 727376618)) > 1 ? 1 : 0] = target;
            // The replacement always goes into slot 1. The target's slot comes from the same
            // decoded comparison used for the type array.
            replaceArgs[1] = replacement;
            // The transformed string is turned into a Bundle by CachingUtil.getQueryValue. Every
            // step after this reads that Bundle or passes it on.
            Bundle valueBundle = CachingUtil.getQueryValue((String) replaceMethod.invoke(value, replaceArgs));
            String urlKey = XorStringDecoder.decryptBytesSeed9(-740642280, new byte[]{}, 551721166, 1626353416, -451727669);
            // The Bundle getter's name is decoded; it is called with urlKey, and its result is
            // cast to String for use as the URL.
            String url = (String) valueBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-519738012, 1310086477, -1926581225, 1508544352, new byte[]{}), String.class).invoke(valueBundle, urlKey);
            // removeKey is decoded with exactly the same arguments as urlKey. The next reflected
            // Bundle call therefore receives the key the URL was read from, before the Bundle is
            // converted to a query string.
            String removeKey = XorStringDecoder.decryptBytesSeed9(-740642280, new byte[]{}, 551721166, 1626353416, -451727669);
            valueBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1870167736, 1229949140, new byte[]{}, 1565217629), String.class).invoke(valueBundle, removeKey);
            String query = RequestUtil.bundleToQuery(valueBundle);
            // showBundleMessage receives the URL, a null second argument, the query string and the
            // bundle captured at construction.
            this$0.showBundleMessage(url, null, query, this.bundle);
        } catch (Throwable throwable) {
            // rethrow$ throws the original Throwable itself. The throw written here is never
            // reached and only ends the statement.
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, including checked reflection exceptions, leaves
     * run() unwrapped. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
