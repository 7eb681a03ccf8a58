/*
 * Builds an Android Bundle of string entries, turns it into a query string, logs it and asks the
 * calling activity to open a page with it. sendRequest fills a first bundle with one entry and
 * passes it to sendBundle, which builds a second request bundle holding a fixed entry, the
 * caller's query and the URL. Every put and every StringBuilder call goes through reflection, with
 * method names and keys produced by StringDecoder at run time. The first bundle reaches
 * openPageWithTarget without being changed further, while only the second one is serialized by
 * RequestUtil.bundleToQuery.
 */
package unnamed;

import android.os.Bundle;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BundleRequestSender {
    /**
     * Produced by the same StringDecoder call that sendBundle repeats for its log tag.
     */
    final String tag = StringDecoder.decodeFiveBytesFourth(-1192743027, -986495433, 1330899715, new byte[]{},
            -333476730);

    /**
     * Creates a fresh bundle with one string entry whose key and value come from StringDecoder,
     * then hands it with the URL and query to sendBundle and returns that method's result;
     * reflection exceptions from getMethod or invoke propagate to the caller.
     */
    public String sendRequest(CommonActivity activity, String url, String query) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle bundle = new Bundle();
        String key = StringDecoder.decodeThreeBytesSecond(1186647618, new byte[]{}, 379453564);
        String value = StringDecoder.decodeFourBytesSecond(999066817, new byte[]{}, -1945501504, 1978222320);
        Class bundleClass = bundle.getClass();
        String putName = StringDecoder.decodeFourBytesLast(1968132090, 1954987084, 1656934182, new byte[]{});
        // Puts a string entry into the bundle through reflection
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeBytesFirst(new byte[]{}, 371087542, 128956510)) > 1 ? 2 : 1];
        // The array length and both slot indices come from integers parsed out of decoded strings,
        // so the parameter order of the reflected put call is settled only at run time;
        // Integer.parseInt throws NumberFormatException if a decoded string is not numeric.
        paramTypes[Integer.parseInt(StringDecoder.decodeFiveBytesSecond(887872764, new byte[]{-8}, 1833457063, 1936739095, -878032559)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeBytesLast(-1811390309, 532956989, new byte[]{})) > 0 ? 1 : 0] = String.class;
        // getMethod needs a public method whose name and parameter types match exactly, and throws
        // NoSuchMethodException otherwise.
        Method putMethod = bundleClass.getMethod(putName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeBytesFirst(new byte[]{}, 371087542, 128956510)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeFiveBytesSecond(887872764, new byte[]{-8}, 1833457063, 1936739095, -878032559)) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringDecoder.decodeThreeBytesLast(-1811390309, 532956989, new byte[]{})) <= 0 ? 0 : 1] = value;
        // The key and value sit in the slots picked by the same index expressions used for
        // paramTypes, so they line up with the parameter order of the looked-up method.
        putMethod.invoke(bundle, args);
        return sendBundle(activity, url, bundle, query);
    }

    /**
     * Returns the query string built from a new request bundle; the bundle argument is not read
     * here and is only forwarded to the activity.
     */
    public String sendBundle(CommonActivity activity, String url, Bundle bundle, String query) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Bundle requestBundle = new Bundle();
        String key = StringDecoder.decodeFiveBytesFourth(359052252, 1719994200, -793954685, new byte[]{}, 124871613);
        String value = StringDecoder.decodeFourBytesSecond(999066817, new byte[]{}, -1945501504, 1978222320);
        Class bundleClass = requestBundle.getClass();
        String putName = StringDecoder.decodeFourBytesLast(1968132090, 1954987084, 1656934182, new byte[]{});
        // Puts a string entry into the request bundle through reflection
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeBytesFirst(new byte[]{}, 371087542, 128956510)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decodeFiveBytesSecond(887872764, new byte[]{-8}, 1833457063, 1936739095, -878032559)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeBytesLast(-1811390309, 532956989, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundleClass.getMethod(putName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeBytesFirst(new byte[]{}, 371087542, 128956510)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringDecoder.decodeFiveBytesSecond(887872764, new byte[]{-8}, 1833457063, 1936739095, -878032559)) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringDecoder.decodeThreeBytesLast(-1811390309, 532956989, new byte[]{})) > 0 ? 1 : 0] = value;
        putMethod.invoke(requestBundle, args);
        // This put stores the caller's query under a decoded key, with the key fixed at slot 0 and
        // the query at slot 1 instead of computed indices.
        String queryKey = StringDecoder.decodeThreeBytesFirst(new byte[]{}, -1049195089, -2016775154);
        Class queryBundleClass = requestBundle.getClass();
        String queryPutName = StringDecoder.decodeFourBytesLast(1968132090, 1954987084, 1656934182, new byte[]{});
        Class[] queryParamTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeBytesFirst(new byte[]{}, 371087542, 128956510)) > 3 ? 3 : 2];
        queryParamTypes[Integer.parseInt(StringDecoder.decodeFiveBytesSecond(887872764, new byte[]{-8}, 1833457063, 1936739095, -878032559)) > 1 ? 1 : 0] = String.class;
        queryParamTypes[Integer.parseInt(StringDecoder.decodeThreeBytesLast(-1811390309, 532956989, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method queryPutMethod = queryBundleClass.getMethod(queryPutName, queryParamTypes);
        Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeBytesFirst(new byte[]{}, 371087542, 128956510)) <= 3 ? 2 : 3];
        queryArgs[0] = queryKey;
        queryArgs[1] = query;
        queryPutMethod.invoke(requestBundle, queryArgs);
        String urlKey = StringDecoder.decodeThreeBytesLast(-714266371, -198787893, new byte[]{});
        // The same put method, looked up directly with two String parameters, stores the URL under
        // a decoded key.
        requestBundle.getClass()
                .getMethod(StringDecoder.decodeFourBytesLast(1968132090, 1954987084, 1656934182,
                new byte[]{}), String.class, String.class).invoke(requestBundle, urlKey, url);
        // Serializes the request bundle, holding the entries put above, into the string that is
        // logged, passed to the activity and returned.
        String requestQuery = RequestUtil.bundleToQuery(requestBundle);
        String logTag = StringDecoder.decodeFiveBytesFourth(-1192743027, -986495433, 1330899715, new byte[]{},
                -333476730);
        StringBuilder sb = new StringBuilder();
        String logPrefix = StringDecoder.decodeFiveBytesFourth(-1894879585, 78159631, -288500791,
                new byte[]{},
                1467973254);
        // Appends a decoded prefix and then the URL-decoded query through reflected calls on a
        // method named by StringDecoder, casting each result back to StringBuilder.
        StringBuilder sb2 = (StringBuilder) sb.getClass()
                .getMethod(StringDecoder.decodeFiveBytesLast(-729321240, -109744755, -393389296, 1024299039,
                new byte[]{}), String.class).invoke(sb, logPrefix);
        // The decoded form only feeds the log line; the still-encoded requestQuery is what the
        // activity and the caller receive.
        String decodedQuery = ChatTextUtils.urlDecodeSafe(requestQuery);
        StringBuilder sb3 = (StringBuilder) sb2.getClass()
                .getMethod(StringDecoder.decodeFiveBytesLast(-729321240, -109744755, -393389296, 1024299039,
                new byte[]{}), String.class).invoke(sb2, decodedQuery);
        // The last reflected call takes no arguments, and its result is cast to String to become
        // the log message.
        AppLog.logVerboseTagged(logTag,
                (String) sb3.getClass()
                .getMethod(StringDecoder.decodeFourBytesSecond(415461331, new byte[]{}, -588792866, -902778855))
                .invoke(sb3));
        // Opens the page with the activity's current title, the encoded query and the first bundle
        // from the caller.
        activity.openPageWithTarget(activity.currentTitle(), requestQuery, bundle);
        return requestQuery;
    }
}
