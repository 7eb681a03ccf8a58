/*
 * Converts request parameters between query strings, Bundles, maps, name-value lists and JSON,
 * reads the text of an HttpEntity, gathers device details into a Bundle, and builds a string
 * through a chain of template steps in buildSignedUrl. Nearly every String, StringBuilder,
 * collection and iterator operation goes through reflection, with method names, class names and
 * literals produced at run time by XorStringDecoder, so those decoded values decide what each call
 * does. No mutable state is shared: buildSignedUrl calls appendQueryParam, getDeviceId calls
 * encodeToString, addDeviceInfo calls getDeviceId, and the query parsers pass values through
 * decodeUrlQuietly. The methods that catch Throwable hand it to rethrow, so checked reflection
 * exceptions reach callers without being declared.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Holds only static helpers, and its one field is a constant, so nothing one call does is seen by
 * the next. A pattern recurs throughout. An array size or index is chosen by comparing
 * Integer.parseInt of a decoded string with a bound. A method is then found with getMethod on a
 * decoded name and run with invoke, and invoke wraps any exception the target throws in
 * InvocationTargetException.
 */
public class RequestUtil {
    /**
     * Tag passed to AppLog for the debug line in normalizeQuery and the error line in
     * nameValuePairsToQuery.
     */
    private static final String LOG_TAG = "";

    /**
     * The annotation lets the API-level check accept Build.SERIAL, which the platform added in
     * Gingerbread. The runtime SDK test below sends older devices down the reflected telephony
     * branch instead.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static String getDeviceId(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The Wi-Fi SSID from ShoppingApplication is the input from which the returned value is
        // finally derived, through a byte[] conversion, encodeToString and one more static call.
        String name = ShoppingApplication.getWifiSsid(context);
        XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
        String deviceId;

        // Below Gingerbread the identifier comes from a TelephonyManager obtained by a reflected
        // call on the context with a decoded service name. From Gingerbread on it is simply
        // Build.SERIAL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            String serviceName = XorStringDecoder.decryptBytesSeed7(783888795, 2067228288, 491779739, new byte[] {});
            Class<?> contextClass = context.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed11(-563225927, -2031028547, 528756527, new byte[] {}, 795706467);
            // The parameter-type array here and the argument array three lines down get their
            // length from the same decoded comparison, so getMethod and invoke see matching
            // counts. The slot that is filled is chosen by a second decoded comparison.
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
            Method method = contextClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = serviceName;
            // The reflected result is cast to TelephonyManager. A different return type would
            // throw ClassCastException here, outside invoke, so it would not be wrapped.
            TelephonyManager telephonyManager = (TelephonyManager) method.invoke(context, args);
            // A second reflected call on the manager supplies the identifier for the
            // pre-Gingerbread path. The length of its parameter list comes from a decoded number.
            deviceId = (String) telephonyManager.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-1927166419, 1883638212, new byte[] {}, 496585360)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(telephonyManager, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
        } else {
            deviceId = Build.SERIAL;
        }

        // The ContentResolver is fetched by a reflected call on the context and is then passed as
        // the first argument to the static lookup below.
        ContentResolver cr = (ContentResolver) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(525253348, -1991180974, 786637110, -1506736406, new byte[] {})
                        , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                .invoke(context, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);

        String idKey = XorStringDecoder.decryptBytesSeed6(-1974972372, -1810802474, new byte[] {}, -2068612550);
        Class<?> lookupClass = Class.forName(XorStringDecoder.decryptBytesSeed7(101764417, 1837046269, -208397023, new byte[] {}));
        String lookupName = XorStringDecoder.decryptBytesSeed6(-35620977, -1922663998, new byte[] {}, -562518861);
        // Index 1 is written unconditionally two lines below, so this array is expected to hold
        // two slots, matching the two invoke arguments cr and idKey.
        Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1279653474, 1083414129, new byte[] {}, 1045111739, 1333813069)) > 1 ? 2 : 1];
        lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = ContentResolver.class;
        lookupTypes[1] = String.class;
        // invoke gets null as its receiver, so the looked-up method must be static on lookupClass.
        // Its two arguments are the resolver and the decoded key.
        String androidId = (String) lookupClass.getMethod(lookupName, lookupTypes).invoke(null, cr, idKey);
        // name is replaced by encodeToString applied to the byte[] that a reflected no-argument
        // call on it returns, so from here on it holds that encoded digest text. A null SSID
        // throws NullPointerException directly at name.getClass(), not wrapped by invoke.
        name = encodeToString((byte[]) name.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1596024409, 415016258, -1416084526, 150338021))
                .invoke(name));
        // The result is a static one-String-argument method of a decoded class, applied to the
        // digest text. buildSignedUrl uses the same decoded class and method pair twice.
        return (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 137496498, -1383444021, -1856491598))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1492385360, new byte[] {}, 142398827), String.class)
                .invoke(null, name);
    }

    /**
     * Hashes the whole array with a Sha256Digest and passes the digest bytes to a static
     * byte[]-taking method of a decoded class, returning that method's String result. A null array
     * throws NullPointerException at value.length, before update runs.
     */
    public static String encodeToString(byte[] value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The digest object is created on each call, so no input carries over from an earlier
        // call.
        Sha256Digest d = new Sha256Digest();
        d.reset();
        // The length passed is value.length. The start offset comes from a decoded comparison that
        // gives 0 or 1.
        d.update(value, Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0, value.length);
        byte[] bytes = d.digest();

        Class<?> encoderClass = Class.forName(XorStringDecoder.decryptBytesSeed7(1017812019, -2122819929, 190136962, new byte[] {}));
        String methodName = XorStringDecoder.decryptBytesSeed2(-1492385360, new byte[] {}, 142398827);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = byte[].class;
        // The method is looked up with a byte[] parameter and invoked with a null receiver, so the
        // decoded class must declare a public static method of that name taking byte[]. Otherwise
        // getMethod throws NoSuchMethodException.
        Method method = encoderClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        // This index test is written as <= 1 ? 0 : 1, and for any decoded number it picks the same
        // slot as the > 1 ? 1 : 0 form used elsewhere: 1 gives 0, and 2 gives 1.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) <= 1 ? 0 : 1] = bytes;
        return (String) method.invoke(null, args);
    }

    /**
     * Builds one BasicNameValuePair per key of the map, in the order the reflected iterator hands
     * the keys out. Each value comes from a reflected getter declared with an Object parameter and
     * is cast to String, so a non-String value throws ClassCastException. Any failure, including a
     * null map, leaves through rethrow, and no partial list is returned.
     */
    public static List<BasicNameValuePair> toNameValuePairs(Map<String, String> map) {
        try {
            List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
            // The key collection comes from a reflected no-argument-style call on the map's
            // runtime class, and the result is cast to Set.
            Set<String> keys = (Set) map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(403820417, -966220847, new byte[] {}, -2101238980)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(map, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);

            // The loop has no update clause. The initializer obtains an Iterator from the key set,
            // and the condition is a reflected call whose Boolean result is unboxed. Advancing
            // happens only through the reflected call in the body that yields each key. A null
            // Boolean from the condition call would throw NullPointerException on unboxing.
            for (Iterator<String> it = (Iterator) keys.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(600968765, 472287758, new byte[] {}, -218872265, -812993859)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(keys, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                    (Boolean) it.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(880823089, -1176842981, 2138517684, 1181989590, new byte[] {})
                                    , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                            .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]); ) {
                // The key comes from a reflected call on the iterator and is cast to String, so
                // the map must use String keys.
                String key = (String) it.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1192365460, 1565580213, new byte[] {}, 879448396)
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                Class<?> mapClass = map.getClass();
                String getterName = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1938400070, 311665317, -895326144);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = Object.class;
                // The value is fetched with a one-argument method found with an Object parameter
                // type and invoked with the key. The cast to String means a null result is
                // accepted, while another type fails.
                String value = (String) mapClass.getMethod(getterName, types).invoke(map, key);
                BasicNameValuePair pair = new BasicNameValuePair(key, value);
                // The pair is handed to a reflected method of the result list that is declared
                // with an Object parameter.
                pairs.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 976472152, 1561323252, -717561060), Object.class)
                        .invoke(pairs, pair);
            }

            return pairs;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword in front of it only satisfies the compiler,
            // and the caught Throwable, such as an InvocationTargetException, reaches the caller
            // as the same object.
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a query string into name-value pairs. The string is cut by a decoded separator, and
     * each piece is cut again by a decoded delimiter. Keys, and some values, go through a static
     * transform before being stored. A null input throws at queryParams.getClass() and reaches the
     * caller through rethrow.
     */
    public static List<BasicNameValuePair> parseQueryParams(String queryParams) {
        try {
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
            Class<?> queryClass = queryParams.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -866470157, 1912135307);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
            Method method = queryClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = separator;
            // The reflected one-String-argument call on the input is cast to String[], so it must
            // return the pieces as an array.
            String[] params = (String[]) method.invoke(queryParams, args);
            // Iteration starts at 0 or 1, as chosen by a decoded comparison, and visits every
            // later piece in order.
            for (int j = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0; j < params.length; j++) {
                String param = params[j];
                String delimiter = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 940001916, 1673617537);
                Class<?> paramClass = param.getClass();
                String partMethodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -866470157, 1912135307);
                Class[] partTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                partTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
                Method partMethod = paramClass.getMethod(partMethodName, partTypes);
                Object[] partArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                partArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = delimiter;
                String[] p = (String[]) partMethod.invoke(param, partArgs);
                // An array with no elements gives no key, so the piece is dropped instead of
                // failing on p[0].
                if (p.length == 0)
                    continue;

                // p[1] is read only when p is longer than the decoded bound and p[1] is non-null.
                // The marker test below then decides whether p[1] gets the extra static transform.
                if (p.length > (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0) && p[1] != null) {
                    String candidate = p[1];
                    String marker = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1779649939, 136713554, -982282541);
                    if ((Boolean) candidate.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1001056437, -614072747, -2126912148, -1092996170), String.class)
                            .invoke(candidate, marker)) {
                        // When the marker test passes, p[1] is rewritten in place by the same
                        // static one-String method used on keys. That value therefore goes through
                        // the transform first and then through decodeUrlQuietly a few lines down.
                        String raw = p[1];
                        p[1] = (String) Class.forName(XorStringDecoder.decryptBytesSeed6(-1937346355, -1269097891, new byte[] {}, -2128055225))
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1164795798, -1164777237, -623308058, 1908994242), String.class)
                                .invoke(null, raw);
                    }
                }
                String rawKey = p[0];
                // Every key goes through the static one-String-argument method of the decoded
                // class. Because the call uses a null receiver, that method must be static.
                String key = (String) Class.forName(XorStringDecoder.decryptBytesSeed6(-1937346355, -1269097891, new byte[] {}, -2128055225))
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1164795798, -1164777237, -623308058, 1908994242), String.class)
                        .invoke(null, rawKey);
                // A piece that yields exactly one element gets the decoded default as its value
                // instead of failing on a missing p[1].
                String value = p.length > 1 ? decodeUrlQuietly(p[1]) : XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
                BasicNameValuePair pair = new BasicNameValuePair(key, value);
                nameValuePairs.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 976472152, 1561323252, -717561060), Object.class)
                        .invoke(nameValuePairs, pair);
            }
            return nameValuePairs;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds a query string. Each piece is split into key and value, the key goes through the
     * static one-String transform, the value goes through decodeUrlQuietly, and the parts are
     * joined with the decoded delimiter and separator. Null or blank input, as judged by
     * TextUtil.isBlankOrNull, is returned as it is, so null in gives null out. Each piece logs a
     * debug line before it is used.
     */
    public static String normalizeQuery(String query) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (TextUtil.isBlankOrNull(query)) {
            return query;
        }

        String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
        Class<?> queryClass = query.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -866470157, 1912135307);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
        Method method = queryClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = separator;
        // The number of pieces drives both the loop bound and the rule for when a separator is
        // added.
        String[] queryParts = (String[]) method.invoke(query, args);
        StringBuilder normalizedQuery = new StringBuilder();
        String key;
        String value;

        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0; i < queryParts.length; i++) {
            String pairString = queryParts[i];
            String delimiter = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 940001916, 1673617537);
            Class<?> pairClass = pairString.getClass();
            String pairMethodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -866470157, 1912135307);
            Class[] pairTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            pairTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
            Method pairMethod = pairClass.getMethod(pairMethodName, pairTypes);
            Object[] pairArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            pairArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = delimiter;
            // pair is the reflected split of one piece, and its element count is what the debug
            // line below reports.
            String[] pair = (String[]) pairMethod.invoke(pairString, pairArgs);

            // debug output with the number of parts of this pair
            String tag = LOG_TAG;
            StringBuilder message = new StringBuilder();
            // The message is a decoded label followed by the element count. The second reflected
            // call is looked up with an int parameter, so a piece with 2 elements produces the
            // label followed by 2.
            String label = XorStringDecoder.decryptBytesSeed9(-586071454, new byte[] {}, -1394583171, 1937202706, -1093700034);
            Class<?> messageClass = message.getClass();
            String builderMethod = XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250);
            Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            // This slot is filled at index 0 directly rather than through a decoded comparison.
            // The array length above must therefore give at least one slot.
            builderTypes[0] = String.class;
            StringBuilder labeled = (StringBuilder) messageClass.getMethod(builderMethod, builderTypes).invoke(message, label);
            int length = pair.length;
            StringBuilder counted = (StringBuilder) labeled.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), int.class)
                    .invoke(labeled, length);
            AppLog.logDebug(tag, (String) counted.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                    .invoke(counted));

            // A piece with no elements adds nothing to the output: no key, delimiter, value or
            // separator.
            if (pair == null || pair.length <= 0) continue;

            String rawKey = pair[0];
            key = (String) Class.forName(XorStringDecoder.decryptBytesSeed6(-1937346355, -1269097891, new byte[] {}, -2128055225))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1164795798, -1164777237, -623308058, 1908994242), String.class)
                    .invoke(null, rawKey);
            // Each reflected call on the builder returns a StringBuilder, and the next call is
            // made on that returned object. The key, delimiter and value are added in that order.
            StringBuilder withKey = (StringBuilder) normalizedQuery.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                    .invoke(normalizedQuery, key);
            String keyDelimiter = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 940001916, 1673617537);
            StringBuilder withDelimiter = (StringBuilder) withKey.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                    .invoke(withKey, keyDelimiter);
            // A piece with only a key gets the decoded default as its value, so the delimiter is
            // still written after the key.
            value = pair.length > 1 ? decodeUrlQuietly(pair[1]) : XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
            withDelimiter.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                    .invoke(withDelimiter, value);
            // A separator follows every piece except the one at the last index. Three pieces
            // processed in full give three key-delimiter-value groups with two separators between
            // them.
            if (i < queryParts.length - 1) {
                String pairSeparator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
                normalizedQuery.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                        .invoke(normalizedQuery, pairSeparator);
            }
        }
        // The builder's text is read with a reflected no-argument call and cast to String.
        return (String) normalizedQuery.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                .invoke(normalizedQuery);
    }

    /**
     * Applies three replacements and then URL-decodes the value. On failure the stack trace is printed and the
     * value as processed up to that step is returned.
     */
    public static String decodeUrlQuietly(String in)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // replaceAll treats each first argument as a regular expression and each second as a
        // replacement string, in which backslash and dollar sign are special. The three
        // replacements run in order, so each one sees the output of the one before, and
        // URLDecoder.decode sees the result of all three.
        try {
            in = in.replaceAll(XorStringDecoder.decryptBytesSeed11(1580669022, -89597503, -1641866200, new byte[] {}, -1345214329)
                    , XorStringDecoder.decryptBytesSeed2(-868571497, new byte[] {}, -1522152792));
            in = in.replaceAll(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1200514950, -1393930482, 1188450795)
                    , XorStringDecoder.decryptBytesSeed12(-1609152142, -1799140675, 209722079, 145715806, new byte[] {}));
            in = in.replaceAll(XorStringDecoder.decryptBytesSeed3(-5129218, -524616756, new byte[] {})
                    , XorStringDecoder.decryptBytesSeed9(1667271461, new byte[] {}, 28668845, -292164919, -1410664922));
            in = URLDecoder.decode(in, XorStringDecoder.decryptBytesSeed2(1314581807, new byte[] {}, 1314251632));
        } catch (Exception e) {
            // Any Exception from the steps above arrives here. Examples are a NullPointerException
            // for a null input, an UnsupportedEncodingException for the decoded charset name, and
            // an IllegalArgumentException from URLDecoder for a malformed percent escape. The
            // handler is itself a reflected call, which is why this method declares reflection
            // exceptions.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2061588607, -906393930, new byte[] {}, -1708067883)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) <= 1 ? 0 : 1]);
        }
        // A null input fails at the first replaceAll and is returned as null.
        return in;
    }

    /**
     * Walks the keys the same way as toNameValuePairs, but over a Bundle. Each value is fetched by
     * a reflected method that takes the key as a String, and it is cast to String, so a non-String
     * value throws ClassCastException through rethrow.
     */
    public static List<BasicNameValuePair> bundleToNameValuePairs(Bundle bundle) {
        try {
            List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();

            // A null bundle yields the fresh empty list, so the result is never null on that path.
            if (bundle == null) return pairs;

            Set<String> keys = (Set) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(403820417, -966220847, new byte[] {}, -2101238980)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(bundle, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);

            // The iterator, hasNext-style condition and next-style body call follow the same
            // reflected pattern as in toNameValuePairs. The loop therefore advances only through
            // the call that reads each key.
            for (
                    Iterator<String> it = (Iterator) keys.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(600968765, 472287758, new byte[] {}, -218872265, -812993859)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(keys, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                    (Boolean) it.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(880823089, -1176842981, 2138517684, 1181989590, new byte[] {})
                                    , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                            .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            ) {
                String key = (String) it.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1192365460, 1565580213, new byte[] {}, 879448396)
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                Class<?> bundleClass = bundle.getClass();
                String getterName = XorStringDecoder.decryptBytesSeed6(-35620977, -1922663998, new byte[] {}, -562518861);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
                // The getter's name is decoded from the same arguments as the static lookup name
                // in getDeviceId, and here it is invoked on the Bundle with one String key.
                String value = (String) bundleClass.getMethod(getterName, types).invoke(bundle, key);
                BasicNameValuePair pair = new BasicNameValuePair(key, value);
                pairs.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 976472152, 1561323252, -717561060), Object.class)
                        .invoke(pairs, pair);
            }

            return pairs;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a URL-encoded query from a Bundle. Each entry becomes the encoded key, the decoded
     * delimiter and the encoded value, and a decoded separator goes in front of each entry once
     * the counter is above zero. A null bundle returns the decoded default. An entry that fails to
     * encode is left out, but the counter still advances.
     */
    public static String bundleToQuery(Bundle bundle) {
        try {
            StringBuilder query = new StringBuilder();

            if (bundle == null) return XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);

            // i starts from a decoded comparison that gives 0 or 1. With a start of 0 and keys a
            // and b, a gets no separator, i becomes 1, and b is preceded by the separator.
            int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0;
            Set<String> keys = (Set) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(403820417, -966220847, new byte[] {}, -2101238980)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(bundle, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);

            for (
                    Iterator<String> it = (Iterator) keys.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(600968765, 472287758, new byte[] {}, -218872265, -812993859)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(keys, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                    (Boolean) it.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(880823089, -1176842981, 2138517684, 1181989590, new byte[] {})
                                    , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                            .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            ) {
                String key = (String) it.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1192365460, 1565580213, new byte[] {}, 879448396)
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                // The separator goes in front of an entry, not after it, so nothing is added after
                // the last entry.
                if (i > 0) {
                    String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
                    Class<?> queryClass = query.getClass();
                    String builderMethod = XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250);
                    Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                    types[0] = String.class;
                    queryClass.getMethod(builderMethod, types).invoke(query, separator);
                }

                try {
                    // The value is encoded before anything for this entry is appended. A null
                    // value, which makes URLEncoder.encode throw NullPointerException, or a
                    // non-String value, which fails the cast, therefore skips the entry without
                    // writing its key.
                    String value = URLEncoder.encode((String) bundle.get(key), XorStringDecoder.decryptBytesSeed2(1314581807, new byte[] {}, 1314251632));

                    // The key is encoded as the argument of the first append, so it is also
                    // encoded before any text for this entry is written. The key and value use the
                    // same decoded charset name.
                    query.append(URLEncoder.encode(key, XorStringDecoder.decryptBytesSeed2(1314581807, new byte[] {}, 1314251632)))
                            .append(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 940001916, 1673617537))
                            .append(value);
                } catch (Exception e) {
                    // The handler is a reflected no-argument call on the exception. It is found by
                    // the same decoded name used by the other exception handlers in this class.
                    e.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-2061588607, -906393930, new byte[] {}, -1708067883))
                            .invoke(e);
                }
                // i grows for every key visited, whether or not its encoding succeeded.
                i++;
            }

            return (String) query.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                    .invoke(query);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * List counterpart of bundleToQuery. A null list returns the decoded default, and each pair is
     * written as the encoded name, the decoded delimiter and the encoded value, preceded by the
     * separator once the counter is above zero.
     */
    public static String nameValuePairsToQuery(List<NameValuePair> nvps) {
        try {
            StringBuilder query = new StringBuilder();

            if (nvps == null) return XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);

            int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0;
            for (
                    Iterator<NameValuePair> it = (Iterator) nvps.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(600968765, 472287758, new byte[] {}, -218872265, -812993859)
                                    , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                            .invoke(nvps, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                    (Boolean) it.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(880823089, -1176842981, 2138517684, 1181989590, new byte[] {})
                                    , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                            .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            ) {
                // Each element is cast to NameValuePair, so a list holding anything else throws
                // ClassCastException, which leaves through rethrow.
                NameValuePair nvp = (NameValuePair) it.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-1192365460, 1565580213, new byte[] {}, 879448396)
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                if (i > 0) {
                    String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
                    Class<?> queryClass = query.getClass();
                    String builderMethod = XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250);
                    Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                    types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
                    Method method = queryClass.getMethod(builderMethod, types);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
                    args[0] = separator;
                    method.invoke(query, args);
                }
                // Here the name and delimiter are appended before the value is encoded. A pair
                // whose value is null therefore leaves its encoded name and delimiter in the query
                // before NullPointerException from URLEncoder.encode reaches the handler.
                try {
                    query
                            .append(URLEncoder.encode(nvp.getName(), XorStringDecoder.decryptBytesSeed2(1314581807, new byte[] {}, 1314251632)))
                            .append(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 940001916, 1673617537))
                            .append(URLEncoder.encode(nvp.getValue(), XorStringDecoder.decryptBytesSeed2(1314581807, new byte[] {}, 1314251632)));
                } catch (Exception e) {
                    // The log message comes from a reflected no-argument call on the exception,
                    // and the exception itself is passed as the third argument to AppLog.logError.
                    AppLog.logError(LOG_TAG, (String) e.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1277422220, -1581230102, 1577464040, 1659422714)).invoke(e), e);
                }
                i++;
            }

            return (String) query.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                    .invoke(query);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses a query string into a Bundle. Pieces come from a reflected split on the decoded
     * separator, and each one must contain the decoded delimiter, or the whole call fails with
     * IllegalArgumentException. A null input returns null rather than an empty Bundle.
     */
    public static Bundle queryToBundle(String queryString)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (queryString == null) return null;

        String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
        Class<?> queryClass = queryString.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -866470157, 1912135307);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
        Method method = queryClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = separator;
        String[] pairs = (String[]) method.invoke(queryString, args);
        Bundle bundle = new Bundle();
        Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1980821540, 971915299, 378084215));
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0; i < pairs.length; i++) {
            String pair = pairs[i];
            String delimiter = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 940001916, 1673617537);
            Class<?> pairClass = pair.getClass();
            String indexMethod = XorStringDecoder.decryptBytesSeed7(-1632584031, 162076891, -1448441061, new byte[] {});
            Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
            Method index = pairClass.getMethod(indexMethod, indexTypes);
            Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = delimiter;
            // idx is the Integer that a reflected one-String call returns for the delimiter. The
            // code treats -1 as the delimiter not being found.
            int idx = (Integer) index.invoke(pair, indexArgs);
            if (idx != -1) {
                String keySource = pairs[i];
                // The key comes from a reflected two-int call with arguments 0 and idx, and the
                // value from a one-int call starting at idx + 1. With the delimiter at index 3 of
                // a piece, the key call gets (0, 3) and the value call gets 4.
                String key = (String) keySource.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870), int.class, int.class)
                        .invoke(keySource, 0, idx);
                String valueSource = pairs[i];
                // Adding one moves the value's start a single position past the delimiter's index.
                idx++;
                String value = (String) valueSource.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870), int.class)
                        .invoke(valueSource, idx);

                // Each key and value is stored through a reflected Bundle method that is found
                // with two String parameters.
                bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(356439407, 1736653302, -1365530374, new byte[] {}, 1491685140)
                                , String.class, String.class)
                        .invoke(bundle, key, value);
            } else {
                // A piece without the delimiter stops the parse. The message is a decoded label
                // followed by the whole query string, and entries stored so far are lost because
                // the Bundle is never returned.
                StringBuilder builder = new StringBuilder();
                String label = XorStringDecoder.decryptBytesSeed6(-806240436, 1166089799, new byte[] {}, 1937385048);
                StringBuilder labeled = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                        .invoke(builder, label);
                StringBuilder withQuery = (StringBuilder) labeled.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                        .invoke(labeled, queryString);
                String message = (String) withQuery.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                        .invoke(withQuery);

                throw new IllegalArgumentException(message);
            }
        }

        return bundle;
    }

    /**
     * Copies each Bundle entry into a new JSONObject with JSONObject.put, and a null bundle gives
     * an empty object. Failures are handled one key at a time, so a key whose put throws is
     * skipped and the remaining keys are still copied.
     */
    public static JSONObject bundleToJson(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject json = new JSONObject();

        if (bundle == null) return json;

        // The key set is obtained with the same reflected call and decoded name that the other
        // Bundle walkers use.
        Set<String> keys = (Set) bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(403820417, -966220847, new byte[] {}, -2101238980)
                        , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                .invoke(bundle, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);

        for (
                Iterator<String> it = (Iterator) keys.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(600968765, 472287758, new byte[] {}, -218872265, -812993859)
                        , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                .invoke(keys, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
                (Boolean) it.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(880823089, -1176842981, 2138517684, 1181989590, new byte[] {})
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
        ) {
            String key = (String) it.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-1192365460, 1565580213, new byte[] {}, 879448396)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            try {
                // JSONObject.put removes the mapping when the value is null, so a null Bundle
                // value produces no entry. A NaN or infinite Double makes put throw JSONException,
                // which the handler below absorbs.
                json.put(key, bundle.get(key));
            } catch (Exception e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-2061588607, -906393930, new byte[] {}, -1708067883)
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            }
        }

        return json;
    }

    /**
     * Joins a decoded prefix with url. When param is non-null and a reflected no-argument call on
     * it returns an Integer above zero, it then adds a decoded separator and param. With param
     * null, or with that Integer at 0, the result is the prefix followed by url.
     */
    public static String appendQueryParam(String url, String param) {
        try {
            StringBuilder sb = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed10(1220388168, 2120564614, new byte[] {}, 877249833, 1526968198);
            Class<?> builderClass = sb.getClass();
            String builderMethod = XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(builderMethod, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(sb, args);
            Class<?> prefixedClass = withPrefix.getClass();
            String urlMethod = XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250);
            Class[] urlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            urlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
            Method appendUrl = prefixedClass.getMethod(urlMethod, urlTypes);
            Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = url;
            StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);

            // query is first the prefix-plus-url text, and it is rebuilt only when there is a
            // parameter to add.
            String query = (String) withUrl.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {})
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(withUrl, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            // The null test runs first, so the reflected call is never made on a null receiver.
            // Its Integer result is unboxed for the comparison with 0.
            if (param != null && (Integer) param.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 121495582, -282208464))
                    .invoke(param) > 0) {
                StringBuilder builder = new StringBuilder();
                StringBuilder withQuery = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                        .invoke(builder, query);
                String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
                StringBuilder withSeparator = (StringBuilder) withQuery.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                        .invoke(withQuery, separator);
                StringBuilder withParam = (StringBuilder) withSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                        .invoke(withSeparator, param);
                query = (String) withParam.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                        .invoke(withParam);
            }

            return query;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the part of the URL starting at the marker and rebuilds it from the parameters that pass the checks.
     */
    public static String filterQueryParams(String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // queryPart starts as the decoded default. It is returned unchanged when the marker is not
        // found at a position above 0.
        String queryPart = XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
        String marker = XorStringDecoder.decryptBytesSeed2(209779899, new byte[] {}, -1313192396);
        Class<?> urlClass = url.getClass();
        String indexMethod = XorStringDecoder.decryptBytesSeed7(-1632584031, 162076891, -1448441061, new byte[] {});
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
        Method method = urlClass.getMethod(indexMethod, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = marker;
        // i is the marker position, returned as an Integer by a reflected call. Only i > 0
        // continues, so a marker at index 0 is handled like an absent one.
        int i = (Integer) method.invoke(url, args);
        if (i > 0) {
            Class<?> rangeClass = url.getClass();
            String rangeMethod = XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870);
            Class[] rangeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = int.class;
            Method range = rangeClass.getMethod(rangeMethod, rangeTypes);
            Object[] rangeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            rangeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = i;
            // query is the result of a reflected one-int call on the url given i, and it is then
            // split on the decoded separator.
            String query = (String) range.invoke(url, rangeArgs);
            String separator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
            Class<?> queryClass = query.getClass();
            String splitMethod = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -866470157, 1912135307);
            Class[] splitTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            splitTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;

            // Each piece is handled one of three ways. Pieces that pass the marker test are merged
            // into queryPart with the marker's length cut off, pieces that pass the second decoded
            // test are appended after a separator, and all others are dropped.
            for (String param : (String[]) queryClass.getMethod(splitMethod, splitTypes).invoke(query, separator)) {
                String paramMarker = XorStringDecoder.decryptBytesSeed2(209779899, new byte[] {}, -1313192396);
                if ((Boolean) param.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1001056437, -614072747, -2126912148, -1092996170), String.class)
                        .invoke(param, paramMarker)) {
                    // When the reflected length-style call reports queryPart as 0, the piece's
                    // remainder after the marker length becomes queryPart outright.
                    if ((Integer) queryPart.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 121495582, -282208464))
                            .invoke(queryPart) == 0) {
                        String skipped = XorStringDecoder.decryptBytesSeed2(209779899, new byte[] {}, -1313192396);
                        // The cut equals the marker's own length, measured with the same reflected
                        // Integer call. A marker of length 4 makes the following one-int call
                        // start at index 4 of the piece.
                        int skippedLength = (Integer) skipped.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 121495582, -282208464))
                                .invoke(skipped);
                        queryPart = (String) param.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870), int.class)
                                .invoke(param, skippedLength);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        String skipped = XorStringDecoder.decryptBytesSeed2(209779899, new byte[] {}, -1313192396);
                        int skippedLength = (Integer) skipped.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 121495582, -282208464))
                                .invoke(skipped);
                        // Later marker pieces go in front: the builder gets the piece's remainder
                        // first and the existing queryPart after it.
                        String rest = (String) param.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870), int.class)
                                .invoke(param, skippedLength);
                        StringBuilder withRest = (StringBuilder) builder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                                .invoke(builder, rest);
                        StringBuilder combined = (StringBuilder) withRest.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                                .invoke(withRest, queryPart);
                        queryPart = (String) combined.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                                .invoke(combined);
                    }
                } else {
                    // A piece without the marker is kept only when it passes the test against this
                    // second decoded string. Otherwise the loop moves on and queryPart is left as
                    // it is.
                    String kept = XorStringDecoder.decryptBytesSeed11(1187723316, 1398047736, -535933084, new byte[] {}, -297679154);
                    if (!(Boolean) param.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1001056437, -614072747, -2126912148, -1092996170), String.class)
                            .invoke(param, kept)) {
                        continue;
                    }
                    // A kept piece goes at the end, written as queryPart, then the decoded
                    // separator, then the piece.
                    StringBuilder builder = new StringBuilder();
                    StringBuilder withPart = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                            .invoke(builder, queryPart);
                    String paramSeparator = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 175214544, -816726174);
                    StringBuilder withSeparator = (StringBuilder) withPart.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                            .invoke(withPart, paramSeparator);
                    StringBuilder combined = (StringBuilder) withSeparator.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                            .invoke(withSeparator, param);
                    queryPart = (String) combined.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                            .invoke(combined);
                }
            }
        }
        return queryPart;
    }

    /**
     * Returns the part of the query that follows the marker, skipping a fixed number of characters from its position.
     */
    public static String trimQueryPrefix(String query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Blank or null input returns the decoded default, the same value returned when the marker
        // is absent or at index 0.
        if (TextUtil.isBlankOrNull(query)) {
            return XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
        }
        String queryPart = XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
        String marker = XorStringDecoder.decryptBytesSeed2(209779899, new byte[] {}, -1313192396);
        Class<?> queryClass = query.getClass();
        String indexMethod = XorStringDecoder.decryptBytesSeed7(-1632584031, 162076891, -1448441061, new byte[] {});
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
        Method method = queryClass.getMethod(indexMethod, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = marker;
        int i = (Integer) method.invoke(query, args);
        if (i > 0) {
            // The offset added to the marker position is 6 or 5, picked by a decoded comparison,
            // so a marker at index 10 makes the reflected one-int call start at 16 or 15. Any
            // exception that call throws arrives wrapped in InvocationTargetException, which this
            // method declares.
            int start = i + (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 2140877237, 469675181, -676843729)) > 6 ? 6 : 5);
            Class<?> rangeClass = query.getClass();
            String rangeMethod = XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870);
            Class[] rangeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = int.class;
            Method range = rangeClass.getMethod(rangeMethod, rangeTypes);
            Object[] rangeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
            rangeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = start;
            return (String) range.invoke(query, rangeArgs);
        }
        return queryPart;
    }

    /**
     * Reads an HttpEntity's content line by line into one string, adding a decoded suffix after
     * every line, the first included. An IOException while reading is handled, and the decoded
     * default is returned instead of the text read so far. Other failures, such as
     * IllegalStateException from getContent or a null entity, go through rethrow.
     */
    public static String readEntityText(HttpEntity e) {
        try {
            String response = XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
            try {
                InputStream responseStream = e.getContent();
                // The reader uses a decoded charset name and an 8-character buffer. An unknown
                // charset name raises UnsupportedEncodingException, which is an IOException and so
                // takes the same handled path.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(responseStream, XorStringDecoder.decryptBytesSeed3(253259373, 1658874284, new byte[] {})), 8
                );
                StringBuilder tempResponse = new StringBuilder();
                // The first line is read outside the loop. On an empty stream readLine returns
                // null, and string concatenation turns it into the text null followed by the
                // suffix.
                tempResponse.append(
                        (String) reader.readLine() + (XorStringDecoder.decryptBytesSeed1(new byte[] {}, 103501658, -498135199)));
                XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031);
                String line = null;

                // readLine drops line terminators, so the decoded suffix added to each line is the
                // only thing between lines in the result.
                while ((line = reader.readLine()) != null) {
                    tempResponse.append((String) line + (XorStringDecoder.decryptBytesSeed1(new byte[] {}, 103501658, -498135199)));
                }
                responseStream.close();
                return tempResponse.toString();
            } catch (IOException exception) {
                exception.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-2061588607, -906393930, new byte[] {}, -1708067883)
                                , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                        .invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
            }
            // Reached only after an IOException has been handled.
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores both arguments and returns the same decoded constant on every call.
     */
    public static String emptyValue(String key, String value) {
        return XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
    }

    /**
     * Collects seven values and stores each as a String in the given Bundle under a decoded key,
     * returning that same Bundle. They are the TelephonyManager line-1 number, a Settings.Secure
     * value, the Wi-Fi SSID, the OS release, the model, the app's version name and the getDeviceId
     * result. A null bundle fails with NullPointerException at the first put. Runtime failures
     * such as a SecurityException from the telephony call are not caught here.
     */
    public static Bundle addDeviceInfo(Context context, Bundle bundle)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            String mobile = ((TelephonyManager) context.getSystemService(XorStringDecoder.decryptBytesSeed7(783888795, 2067228288, 491779739, new byte[] {})))
                    .getLine1Number();
            // A null line-1 number is replaced by the decoded default before it is stored. The
            // Settings.Secure value and the SSID are stored exactly as returned.
            mobile = mobile == null ? XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809) : mobile;
            String androidId = Settings.Secure.getString(context.getContentResolver(), XorStringDecoder.decryptBytesSeed6(-1974972372, -1810802474, new byte[] {}, -2068612550));
            String ssid = ShoppingApplication.getWifiSsid(context);

            String osVer = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
            // getPackageInfo gets this app's own package name and flags of 0 or 1 from a decoded
            // comparison, and only versionName is kept. The lookup runs before any put, so a
            // NameNotFoundException leaves the Bundle as it came in.
            String appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0).versionName;

            bundle.putString(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1138379924, 1082437940, -198899437), mobile);
            bundle.putString(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -784471645, -1969602621, 850829091, 1788214924), androidId);
            bundle.putString(XorStringDecoder.decryptBytesSeed11(-217843846, 1728107475, -1805017984, new byte[] {}, 1876758010), ssid);
            bundle.putString(XorStringDecoder.decryptBytesSeed3(-1508655183, -178793283, new byte[] {}), osVer);
            bundle.putString(XorStringDecoder.decryptBytesSeed10(-1529342575, 1433658954, new byte[] {}, -1530448909, 1240308256), model);
            bundle.putString(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 520969475, -2058095079, 1919673404), appVersion);
            // getDeviceId runs last, after the six other puts. A reflection failure inside it
            // propagates as a declared checked exception and leaves those six entries in the
            // Bundle.
            bundle.putString(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1741550808, 924010233, 775201069, 1678886340), getDeviceId(context));
        } catch (PackageManager.NameNotFoundException e) {
            // Handled with the same reflected no-argument call on the exception used elsewhere in
            // this class, after which the Bundle is still returned.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-2061588607, -906393930, new byte[] {}, -1708067883)
                            , new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0]);
        }
        return bundle;
    }

    public static String buildSignedUrl(String path, String base, String query, Bundle deviceInfo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // appended_query keeps the caller's query, because query is overwritten on the next line
        // and the caller's value is needed as the second template argument.
        String appended_query = query;
        query = appendQueryParam(path, query);
        // untrimmed starts from a decoded comparison and is set to false when the marker cut below
        // happens. It later passes through a static boolean-taking method to become the third
        // template argument.
        boolean untrimmed = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0;
        String marker = XorStringDecoder.decryptBytesSeed11(-1783920910, 2015086327, 88740715, new byte[] {}, 1733875124);
        Class<?> queryClass = query.getClass();
        String indexMethod = XorStringDecoder.decryptBytesSeed7(-1632584031, 162076891, -1448441061, new byte[] {});
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = String.class;
        Method method = queryClass.getMethod(indexMethod, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = marker;
        int i = (Integer) method.invoke(query, args);
        // Only a marker above index 0 triggers the cut, which calls a reflected two-int method
        // with start and i. With start 0 and the marker at index 12, the arguments are (0, 12).
        if (i > 0) {
            int start = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0;
            Class<?> rangeClass = query.getClass();
            String rangeMethod = XorStringDecoder.decryptBytesSeed2(-2134126299, new byte[] {}, -499679870);
            // Two int parameter types are needed to match the two arguments, start and i, that are
            // written into rangeArgs below.
            Class[] rangeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1279653474, 1083414129, new byte[] {}, 1045111739, 1333813069)) > 3 ? 3 : 2];
            rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1063153457, -1117086486, 8304031)) > 1 ? 1 : 0] = int.class;
            rangeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1623752283, -2124217168, new byte[] {}, -1177940122, 1010669005)) > 0 ? 1 : 0] = int.class;
            Method range = rangeClass.getMethod(rangeMethod, rangeTypes);
            Object[] rangeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1279653474, 1083414129, new byte[] {}, 1045111739, 1333813069)) > 1 ? 2 : 1];
            rangeArgs[0] = start;
            rangeArgs[1] = i;
            query = (String) range.invoke(query, rangeArgs);
            untrimmed = false;
        }
        String base_signUrl = XorStringDecoder.decryptBytesSeed5(1999651569, new byte[] {}, 1491584371, -1896166281);
        // o holds the three arguments for the first template. They are the query text followed by
        // a decoded suffix, the caller's query or the decoded default when it was null, and the
        // Boolean derived from untrimmed.
        Object[] o = new Object[3];
        StringBuilder builder = new StringBuilder();
        StringBuilder withQuery = (StringBuilder) builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                .invoke(builder, query);
        String suffix = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 423777212, 251217089);
        StringBuilder withSuffix = (StringBuilder) withQuery.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(48005960, new byte[] {}, -461465512, -1264837250), String.class)
                .invoke(withQuery, suffix);
        o[0] = (String) withSuffix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-957420731, -420876157, -1203106769, -1272440922, new byte[] {}))
                .invoke(withSuffix);
        // A null caller query becomes the decoded default, so this slot never holds null.
        o[1] = (appended_query == null ? XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809) : appended_query);
        o[2] = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 889758938, 320933488, 1642072119))
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1611324098, -905018601, 141840914, new byte[] {}), boolean.class)
                .invoke(null, untrimmed);

        // inter is the result of a static call on a decoded class that takes the decoded template
        // and the Object[]. Every later template step in this method uses the same class and
        // method pair.
        String inter = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1675367307, 502084702, -1763909741))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1282206292, -190785911, new byte[] {}), String.class, Object[].class)
                .invoke(null, base_signUrl, o);

        base_signUrl = XorStringDecoder.decryptBytesSeed9(1834199373, new byte[] {}, -2065158532, -1605924441, 911818541);
        // The second template gets a decoded constant and the static one-String transform of
        // inter. This is the same transform that getDeviceId applies as its last step.
        o = (new Object[] {
                XorStringDecoder.decryptBytesSeed3(1370469515, 311427847, new byte[] {}),
                (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 137496498, -1383444021, -1856491598))
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1492385360, new byte[] {}, 142398827), String.class)
                        .invoke(null, inter)
        });
        String expectedSignature = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1675367307, 502084702, -1763909741))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1282206292, -190785911, new byte[] {}), String.class, Object[].class)
                .invoke(null, base_signUrl, o);

        base_signUrl = XorStringDecoder.decryptBytesSeed12(-469970345, -1644924638, 1254382058, 275078479, new byte[] {});
        o = new Object[] {};
        // expectedQuery comes from a third template called with an empty argument array.
        String expectedQuery = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1675367307, 502084702, -1763909741))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1282206292, -190785911, new byte[] {}), String.class, Object[].class)
                .invoke(null, base_signUrl, o);
        // When a reflected Boolean test of expectedSignature against expectedQuery succeeds,
        // expectedSignature is returned and none of the later steps run. The test uses the same
        // decoded method name as the marker tests in parseQueryParams and filterQueryParams.
        if ((Boolean) expectedSignature.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1001056437, -614072747, -2126912148, -1092996170), String.class)
                .invoke(expectedSignature, expectedQuery)) {
            return expectedSignature;
        }
        // encodedQuery is a decoded template filled with base alone, and it is the text later
        // replaced within the extracted parameter.
        String encodedQuery = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1675367307, 502084702, -1763909741))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1282206292, -190785911, new byte[] {}), String.class, Object[].class)
                .invoke(null,
                        XorStringDecoder.decryptBytesSeed4(new byte[] {}, -2006450793, -365747082, 1858472440)
                        , new Object[] { base });

        // CachingUtil extracts the value of one parameter, under a decoded name, from
        // expectedSignature. When it returns null, both replacement steps are skipped and null
        // goes into the final template.
        String paramValue = CachingUtil.getParamValueWithNoDecoding(expectedSignature, XorStringDecoder.decryptBytesSeed5(-703529111, new byte[] {},
                -692763134, 1219521340));

        if (paramValue != null) {
            String replacement = XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
            // Occurrences of encodedQuery are replaced with a decoded replacement through a
            // reflected two-String method.
            paramValue = (String) paramValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(327041610, -1923871881, new byte[] {}, 174819930), String.class, String.class)
                    .invoke(paramValue, encodedQuery, replacement);
        }

        String fragment = XorStringDecoder.decryptBytesSeed5(-1770773103, new byte[] {}, 858023347, -1891929951);

        // This position check is >= 0, so a fragment found at index 0 still triggers its
        // replacement, unlike the > 0 marker checks elsewhere in this class.
        if (paramValue != null && (Integer) paramValue.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1632584031, 162076891, -1448441061, new byte[] {}), String.class)
                .invoke(paramValue, fragment) >= 0) {
            String replacement = XorStringDecoder.decryptBytesSeed2(-2102195601, new byte[0], 777317809);
            paramValue = (String) paramValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(327041610, -1923871881, new byte[] {}, 174819930), String.class, String.class)
                    .invoke(paramValue, fragment, replacement);
        }

        // The final template gets four arguments: base, a decoded constant, the static one-String
        // transform of a decoded input, and the parameter value after both replacements, which may
        // be null.
        String resultFormat = XorStringDecoder.decryptBytesSeed11(-1023212095, -1332731997, 2011863497, new byte[] {},
                -273276951);
        o = new Object[4];
        o[0] = base;
        o[1] = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -312726652, -2123863175);
        String digestInput = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 739936011, -1395267733, -847222337, 1077946851);
        o[2] = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 137496498, -1383444021, -1856491598))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1492385360, new byte[] {}, 142398827), String.class)
                .invoke(null, digestInput);
        o[3] = paramValue;
        return (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1675367307, 502084702, -1763909741))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-1282206292, -190785911, new byte[] {}), String.class, Object[].class)
                .invoke(null, resultFormat, o);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no check at run time, and the same
        // Throwable is thrown unchanged. At call sites written as throw rethrow(...), T is
        // inferred as RuntimeException, so callers need not declare the checked exceptions that
        // pass through.
        throw (T) thrown;
    }
}
