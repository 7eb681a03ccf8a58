/*
 * Sends one POST request on a new thread and logs the server's reply, and separately inspects a
 * nested field of a JSON object for a verbose log line. startRequest puts five string pairs into a
 * HashMap, turns the map into a list of POST parameters, builds the URL from the application's
 * server URL, and posts through the shared CookieHttpClient with a handler that reads the response
 * body as text. Most constants and member names are decoded at run time by XorStringDecoder, and
 * most calls go through reflection by those decoded names. Checked exceptions from reflection are
 * passed on unwrapped through rethrow.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import org.json.JSONObject;

public class AsyncRequester {

    final String tag = AsyncRequester.class.getSimpleName();
    /**
     * Decoded once for each instance when it is constructed, from a byte array and seed arguments.
     */
    private final String firstPreset = XorStringDecoder.decryptBytesSeed1(new byte[]{-116}, -1302486433, 285983061);
    private final String secondPreset = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1827659615, 1941195632, 1611024713);
    private final String thirdPreset = XorStringDecoder.decryptBytesSeed11(-817735290, -1721514945, 1804347283, new byte[]{}, 1937565738);

    /**
     * Reads a nested object by a decoded path and compares one of its string fields with a decoded
     * constant. It then logs the result next to the whole input; nothing is returned or stored.
     */
    public void checkResponse(JSONObject jsonObject) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            JSONObject payload = JsonUtil.getNestedObjectByPath(jsonObject, XorStringDecoder.decryptBytesSeed6(805269869, 1387895150, new byte[]{}, 1442731120));
            // The constant is the receiver of equals, so the comparison cannot fail on a null
            // field value; a missing field makes getString throw a JSONException, which lands in
            // the catch below.
            boolean isOwner = XorStringDecoder.decryptBytesSeed6(-658281837, -1924790875, new byte[]{}, -1970285074).equals(payload.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1539507164, 1717244671, 1784626642)));
            AppLog.logVerboseTagged(tag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 5091873, -546140501, 557412858) + isOwner + XorStringDecoder.decryptBytesSeed2(843703397, new byte[]{}, -1249656999) + jsonObject);
        } catch (Exception e) {
            // Any failure, such as a missing path, a null payload or a missing field, ends here. A
            // method is looked up by a decoded name on the exception and invoked with an empty or
            // one-slot array, sized by comparing a parsed decoded number with 1.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1901717444, 897406011, -2093516856, -1287520077, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1322636772, -1231107177, -214914736, -593134453)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1322636772, -1231107177, -214914736, -593134453)) > 1 ? 1 : 0]);
        }
    }

    /**
     * Returns as soon as the worker thread has been handed off, without waiting for the request.
     * The runnable captures activity, screenId and timestamp, so they must stay effectively final.
     */
    public void startRequest(CommonActivity activity, String screenId, long timestamp) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed11(-617839284, 311698610, 1380562331, new byte[]{}, -2053475622));

        Runnable requestRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed3(-428095225, 1897104464, new byte[]{}));

                    HashMap<String, String> payload = new HashMap();
                    String timestampKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 26939636, 1593530786);
                    String timestampValue = XorStringDecoder.decryptBytesSeed6(741829874, -579184441, new byte[]{}, -1188774626);
                    // Map entries are stored through a reflectively looked-up method
                    Class<?> timestampMapClass = payload.getClass();
                    String timestampStoreName = XorStringDecoder.decryptBytesSeed6(-1269872204, 277210568, new byte[]{}, -118632880);
                    // Array lengths and slot indices are chosen at run time: a decoded number is
                    // parsed and compared with a constant, giving length 2 or 3 and index 0 or 1.
                    // Integer.parseInt throws NumberFormatException if the decoded text is not an
                    // integer.
                    Class[] timestampStoreTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1178358372, -814489302, 662359840)) > 3 ? 3 : 2];
                    timestampStoreTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1200213286, new byte[]{}, -204152869)) > 1 ? 1 : 0] = Object.class;
                    timestampStoreTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(297978, 502177616, -1499194632, new byte[]{})) > 0 ? 1 : 0] = Object.class;
                    // getMethod looks up a public method with exactly these parameter types, so
                    // every slot must hold Object.class. An empty slot or a wrong type leads to
                    // NoSuchMethodException.
                    Method timestampStore = timestampMapClass.getMethod(timestampStoreName, timestampStoreTypes);
                    Object[] timestampStoreArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1178358372, -814489302, 662359840)) > 1 ? 2 : 1];
                    timestampStoreArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1200213286, new byte[]{}, -204152869)) > 1 ? 1 : 0] = timestampKey;
                    timestampStoreArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(297978, 502177616, -1499194632, new byte[]{})) > 0 ? 1 : 0] = timestampValue;
                    // Method.invoke needs as many arguments as the method has parameters.
                    // Otherwise it throws IllegalArgumentException, which rethrow in the outer
                    // catch passes on.
                    timestampStore.invoke(payload, timestampStoreArgs);

                    String cookieKey = XorStringDecoder.decryptBytesSeed11(931490579, -1580593559, -658621566, new byte[]{}, 1453737585);
                    String cookieValue = screenId;
                    Class<?> cookieMapClass = payload.getClass();
                    String cookieStoreName = XorStringDecoder.decryptBytesSeed6(-1269872204, 277210568, new byte[]{}, -118632880);
                    Class[] cookieStoreTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1178358372, -814489302, 662359840)) > 3 ? 3 : 2];
                    cookieStoreTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1200213286, new byte[]{}, -204152869)) > 1 ? 1 : 0] = Object.class;
                    cookieStoreTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(297978, 502177616, -1499194632, new byte[]{})) > 0 ? 1 : 0] = Object.class;
                    Method cookieStore = cookieMapClass.getMethod(cookieStoreName, cookieStoreTypes);
                    Object[] cookieStoreArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1178358372, -814489302, 662359840)) > 1 ? 2 : 1];
                    // Fixed indices here, unlike the computed ones above: the key goes in slot 0
                    // and the caller's screenId in slot 1.
                    cookieStoreArgs[0] = cookieKey;
                    cookieStoreArgs[1] = cookieValue;
                    cookieStore.invoke(payload, cookieStoreArgs);

                    String tsKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2141483148, 122465618, 701598666);
                    long tsMillis = timestamp;
                    // A static method taking a primitive long, on a class found by decoded name,
                    // turns the caller's timestamp into the String stored under tsKey. Passing
                    // null as the receiver is what makes this a static call.
                    String tsFormatted = (String) Class.forName(XorStringDecoder.decryptBytesSeed12(1947287793, -929125046, 9320782, -1897306714, new byte[]{}))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(1338541773, new byte[]{}, -107623393), long.class)
                            .invoke(null, tsMillis);
                    // The same two-Object method as above, looked up directly with literal
                    // parameter types instead of a computed array.
                    payload.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1269872204, 277210568, new byte[]{}, -118632880), Object.class, Object.class).invoke(payload, tsKey, tsFormatted);

                    String deviceKey = XorStringDecoder.decryptBytesSeed11(-1875999737, -1108036496, -1237654093, new byte[]{}, 2072297465);
                    String deviceType = XorStringDecoder.decryptBytesSeed7(-287713295, -1839655241, -804543780, new byte[]{});
                    payload.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1269872204, 277210568, new byte[]{}, -118632880), Object.class, Object.class).invoke(payload, deviceKey, deviceType);

                    String cookieHostKey = XorStringDecoder.decryptBytesSeed7(-578568857, 851178544, 1247994931, new byte[]{});
                    String cookieHostValue = XorStringDecoder.decryptBytesSeed10(-1496523333, -1728062749, new byte[]{}, -583359116, -2008840633);
                    payload.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1269872204, 277210568, new byte[]{}, -118632880), Object.class, Object.class).invoke(payload, cookieHostKey, cookieHostValue);

                    // Converts the five map entries into the list that executePost sends as the
                    // POST body. Their order follows HashMap iteration, not insertion order.
                    List postParams = RequestUtil.toNameValuePairs(payload);

                    String requestFormat = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -282000137, -1109553045, 100579439, -1791394789);
                    Object[] formatArgs = {XorStringDecoder.decryptBytesSeed9(-1244135602, new byte[]{}, -884952530, -903043177, 1984659549), activity.getCommonApplication().getServerUrl()};
                    // Calls a static method taking a String and an Object[] on a decoded class.
                    // Because invoke gets two separate arguments, formatArgs is delivered whole as
                    // the second parameter rather than spread out. Its two elements are a decoded
                    // string and the application's server URL.
                    String requestUrl = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 527643946, 1181591671, 1245866796))
                            .getMethod(XorStringDecoder.decryptBytesSeed12(1108496673, -426272198, 1795815261, -1360569254, new byte[]{}),
                                    String.class, Object[].class)
                            .invoke(null, requestFormat, formatArgs);

                    String response = null;
                    try {
                        // The handler runs on this worker thread and converts the HTTP response
                        // into the String assigned to response.
                        response = CookieHttpClient.getInstance(activity).executePost(requestUrl, postParams, new ResponseHandler<String>() {
                            @Override
                            public String handleResponse(HttpResponse httpResponse) throws IOException {
                                try {
                                    // Gets the response entity by invoking a method with no
                                    // arguments; the array sizes again come from a parsed decoded
                                    // number compared with 1.
                                    HttpEntity entity = (HttpEntity) ((Object) httpResponse).getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(412778499, new byte[]{}, -540618077, 905118838, 731389457),
                                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1551353745, -209068017, 1858572413, 1592241916, new byte[]{})) > 1 ? 1 : 0])
                                            .invoke(httpResponse, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1551353745, -209068017, 1858572413, 1592241916, new byte[]{})) > 1 ? 1 : 0]);

                                    String charsetName = XorStringDecoder.decryptBytesSeed9(-77512943, new byte[]{}, -395991345, -2124187646, -534643156);
                                    Class<?> readerClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-583525945, 47345931, 1211296048, -2015624723, new byte[]{}));
                                    String readerMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1767664916, -598709608);
                                    Class[] readerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1242544759, 1406714165)) > 3 ? 3 : 2];
                                    readerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1551353745, -209068017, 1858572413, 1592241916, new byte[]{})) > 1 ? 1 : 0] = HttpEntity.class;
                                    readerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2029417929, -1313844683, new byte[]{122}, 225202616)) > 0 ? 1 : 0] = String.class;
                                    Method readerMethod = readerClass.getMethod(readerMethodName, readerTypes);
                                    Object[] readerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1242544759, 1406714165)) > 1 ? 2 : 1];
                                    readerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1551353745, -209068017, 1858572413, 1592241916, new byte[]{})) > 1 ? 1 : 0] = entity;
                                    // The condition "<= 0 ? 0 : 1" picks the same slot as "> 0 ? 1
                                    // : 0" does in readerTypes, so the charset name lines up with
                                    // the String parameter.
                                    readerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2029417929, -1313844683, new byte[]{122}, 225202616)) <= 0 ? 0 : 1] = charsetName;
                                    // Static call: a decoded helper class reads the entity using
                                    // the decoded charset name and returns the body text.
                                    return (String) readerMethod.invoke(null, readerArgs);
                                } catch (Throwable thrown) {
                                    // handleResponse may only declare IOException. rethrow lets
                                    // reflection failures such as InvocationTargetException leave
                                    // it unchanged instead of wrapped.
                                    throw rethrow(thrown);
                                }
                            }
                        });
                    } catch (IOException e) {
                        // An I/O failure invokes a no-argument method, named by a decoded string,
                        // on the exception. The request is then treated as having no reply, and
                        // nothing is retried.
                        e.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(852141095, 849186141, -521291279, new byte[]{})).invoke(e);
                        response = null;
                    }

                    // Blank or null replies, including the failure case above, are not logged.
                    if (!TextUtil.isBlankOrNull(response)) {
                        AppLog.logNoticeTagged(tag, response);
                    }
                } catch (Throwable thrown) {
                    // run() declares no checked exceptions, so anything thrown in the runnable
                    // leaves the worker thread through rethrow. The caller of startRequest never
                    // sees it.
                    throw rethrow(thrown);
                }
            }
        };

        Thread thread = new Thread(requestRunnable);
        // The thread is handled through a method with no arguments looked up by a decoded name.
        // startRequest holds no reference to the thread afterwards, so it cannot be joined or
        // interrupted from here.
        thread.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1905290775, new byte[]{}, -1879466910, 1301779546), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1322636772, -1231107177, -214914736, -593134453)) > 1 ? 1 : 0]).invoke(thread, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{23}, -1322636772, -1231107177, -214914736, -593134453)) <= 1 ? 0 : 1]);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the cast is erased, so no
        // ClassCastException occurs and the original throwable is thrown. The RuntimeException
        // return type is never produced; it only lets callers write "throw rethrow(x)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
