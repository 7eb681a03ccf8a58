/*
 * Sends a form POST to a URL built at run time on a background thread, then hands the parsed reply
 * to a Callback on the main thread. requestData creates a one-shot AsyncTask. Its doInBackground
 * formats the URL, adds device info to the caller's map, posts it, and returns the body text, or
 * null when the request fails. Its onPostExecute builds a ChatPayload from that text and calls
 * either callback.processItem or callback.processPair. Each reply reaches the callback once,
 * unless an exception other than JSONException escapes; sneakyThrow then rethrows it and no
 * callback runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The anonymous AsyncTask keeps the activity and callback reachable until it finishes, and this
 * annotation silences the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
public class RequestLauncher {

    static final String logTag = "";

    /**
     * Returns at once; results arrive later in onPostExecute. The map is passed through
     * activity.addDeviceInfo, and that method's result, not the raw map, is what gets posted.
     */
    public static void requestData(final CommonActivity activity,
                                   final HashMap<String, String> data,
                                   final Callback callback) {
        // A new task is created per call, because an AsyncTask instance can be executed only once.
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Stays null when any exception below is caught, and that null is what
                    // onPostExecute then receives.
                    String result = null;
                    try {
                        // BASE_URL is a format pattern that String.format fills from formatArgs.
                        final String BASE_URL = XorStringDecoder.decryptTrailingBytes(431563241,-1344566354,1512283871,new byte[]{});
                        // The array holds 2 or 3 elements, depending on a parsed number; only
                        // slots 0 and 1 are assigned below, so a third slot, if created, stays
                        // null.
                        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{},-1026237008,1974806011,1110459387,-1777237916)) <= 3 ? 2 : 3];
                        // The server URL goes into slot 1 or 0, and the next line picks its own
                        // slot by a separate comparison, so these two parsed numbers set the order
                        // of the values in the URL. If both pick the same slot, the later
                        // assignment replaces the server URL.
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0] = activity.getCommonApplication().getServerUrl();
                        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterFirstKey(-1863994309,new byte[]{10},393732560,-278631264)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed8(new byte[]{},1259909763,2090594362,-1957538015,-2081356830);
                        String url = String.format(BASE_URL, formatArgs);

                        // The anonymous handler turns the HTTP response into the string returned
                        // by executePost; any Throwable it hits is rethrown unchanged through
                        // sneakyThrow.
                        result = CookieHttpClient.getInstance(activity).executePost(url, RequestUtil.toNameValuePairs(activity.addDeviceInfo(data)), new ResponseHandler<String>() {
                            @Override
                            public String handleResponse(org.apache.http.HttpResponse response)
                                    throws org.apache.http.client.ClientProtocolException, IOException {
                                try {
                                    // Reads the entity from the response and converts it to a string by reflection.
                                    HttpEntity entity = (HttpEntity) ((Object) response).getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1807314285,1292364122,new byte[]{},-1337005184), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(207025535,-1450389054,-96362070,-1860916813,new byte[]{})) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(207025535,-1450389054,-96362070,-1860916813,new byte[]{})) > 1 ? 1 : 0]);
                                    // Passed as the String argument of the static method looked up
                                    // below.
                                    String defaultCharset = XorStringDecoder.decryptLeadingBytes(new byte[]{},-893852839,-2036557708);

                                    // getMethod needs an exact public (HttpEntity, String)
                                    // signature, and invoke(null, ...) works only because the
                                    // target method is static.
                                    Class<?> httpClient = Class.forName(XorStringDecoder.decryptBytesSeed12(-963700938,47113863,-1176475704,-94855235,new byte[]{}));
                                    String methodName = XorStringDecoder.decryptBytesSeed10(1565584007,-778508356,new byte[]{},1813644632,-3802838);
                                    // The array length and both slot indices come from parsed
                                    // numbers. The test at 79, "<= 0 ? 0 : 1", makes the same
                                    // choice as 75's "> 0 ? 1 : 0", and 78 matches 74, so each
                                    // value sits at the position of its declared type.
                                    Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2079309821,445841058,963319303,1907742923,new byte[]{})) <= 3 ? 2 : 3];
                                    parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(207025535,-1450389054,-96362070,-1860916813,new byte[]{})) > 1 ? 1 : 0] = HttpEntity.class;
                                    parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1407921309,1558533849,-1261040714,710807028,new byte[]{})) > 0 ? 1 : 0] = String.class;
                                    Method entityUtils_toString = httpClient.getMethod(methodName, parameterTypes);
                                    // The length comes from the same parsed value as at 73, but
                                    // with its own threshold.
                                    Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2079309821,445841058,963319303,1907742923,new byte[]{})) > 1 ? 2 : 1];
                                    arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(207025535,-1450389054,-96362070,-1860916813,new byte[]{})) > 1 ? 1 : 0] = entity;
                                    arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1407921309,1558533849,-1261040714,710807028,new byte[]{})) <= 0 ? 0 : 1] = defaultCharset;
                                    return (String) entityUtils_toString.invoke(null, arguments);

                                } catch (Throwable e) {
                                    // Whatever was caught is rethrown as is, including an
                                    // InvocationTargetException that wraps the target's own
                                    // exception. The return null only satisfies the compiler,
                                    // because sneakyThrow always throws.
                                    sneakyThrow(e);
                                    return null;
                                }
                            }
                        });
                        AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed12(931472098,-663271050,-1482177207,1627234052,new byte[]{}) + result);
                        return result;

                    } catch (org.apache.http.client.ClientProtocolException e) {
                        // ClientProtocolException is an IOException subtype, so this catch must
                        // come before the IOException one. Each catch logs a message obtained from
                        // a no-argument method, looked up by name on the exception's runtime
                        // class.
                        AppLog.logDebugTagged(logTag, (String) e.getClass().getMethod(XorStringDecoder.decryptTrailingBytes(1591652235,-495715753,2086238121,new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]));
                    } catch (IOException e) {
                        AppLog.logDebugTagged(logTag, (String) e.getClass().getMethod(XorStringDecoder.decryptTrailingBytes(1591652235,-495715753,2086238121,new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]));
                    } catch (Exception ex) {
                        // Also catches Exceptions rethrown by the response handler through
                        // sneakyThrow; Errors fall through to the outer catch.
                        AppLog.logDebugTagged(logTag, (String) ex.getClass().getMethod(XorStringDecoder.decryptTrailingBytes(1591652235,-495715753,2086238121,new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]));
                    }
                    // Reached after any of the three catches, so a failed request yields null.
                    return null;
                } catch (Throwable e) {
                    // Covers Errors and exceptions thrown by the reflective logging inside the
                    // catches. Rethrowing them means onPostExecute is not reached.
                    sneakyThrow(e);
                    return null;
                }
            }

            // Runs on the main thread with the value returned by doInBackground.
            @Override
            protected void onPostExecute(String result) {
                try {
                    // Checks the result for emptiness by reflection.
                    Class<?> strUtil = Class.forName(XorStringDecoder.decryptTrailingBytes(1893038122,-829190880,-2073974650,new byte[]{}));
                    // The length here and the index at 111 come from two different parsed values.
                    Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesAfterFirstKey(-1863994309,new byte[]{10},393732560,-278631264)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0] = CharSequence.class;
                    Method isEmpty = strUtil.getMethod(XorStringDecoder.decryptBytesSeed3(302701016,1646315361,new byte[]{}), parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesAfterFirstKey(-1863994309,new byte[]{10},393732560,-278631264)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0] = result;
                    // A null result from a failed request also reaches this check. Only text
                    // judged non-empty is parsed.
                    if (!(Boolean) isEmpty.invoke(null, arguments)) {
                        try {
                            // Descends from the top-level JSON along a path to the object that
                            // ChatPayload is built from.
                            JSONObject jobj = JsonUtil.getNestedObjectByPath(new JSONObject(result),
                                    XorStringDecoder.decryptBytesSeed2(650862818,new byte[]{},-633859874));

                            ChatPayload chatPayload = new ChatPayload(jobj);

                            // Success needs resultCode to equal a fixed code. TextUtils.equals
                            // accepts null, so a missing resultCode simply fails the match.
                            if (TextUtils.equals(chatPayload.actionInfo.resultCode, XorStringDecoder.decryptBytesSeed6(1983710484,-825776279,new byte[]{},960326309))) {
                                // A success code alone is not enough; the attachment content must
                                // also be non-null for the payload to go to processItem.
                                if (chatPayload.attachmentBundle.content != null) {
                                    callback.processItem(chatPayload);
                                } else {
                                    // A success code with no content is reported like a failure,
                                    // using the server's own response code and message.
                                    AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed10(1171369322,1088535164,new byte[]{},-1028378041,1808697889) + chatPayload.actionInfo.responseCode);
                                    AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesBeforeLastKey(-415297407,-824552863,124442241,new byte[]{},1695554695) + chatPayload.actionInfo.responseMessage);
                                    callback.processPair(chatPayload.actionInfo.responseCode, chatPayload.actionInfo.responseMessage);
                                }
                            } else {
                                // A result code that does not match is passed on with the server's
                                // code and message.
                                AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed10(1171369322,1088535164,new byte[]{},-1028378041,1808697889) + chatPayload.actionInfo.responseCode);
                                AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesBeforeLastKey(-415297407,-824552863,124442241,new byte[]{},1695554695) + chatPayload.actionInfo.responseMessage);
                                callback.processPair(chatPayload.actionInfo.responseCode, chatPayload.actionInfo.responseMessage);
                            }

                        } catch (JSONException e) {
                            // Malformed JSON is logged, then reported with a fixed code and
                            // message. The code is the same one used for an empty result at 143.
                            AppLog.logDebugTagged(logTag, (String) e.getClass().getMethod(XorStringDecoder.decryptTrailingBytes(1591652235,-495715753,2086238121,new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1258444261,new byte[]{114},-1176906451,499923402,-489111212)) > 1 ? 1 : 0]));
                            AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptTrailingBytes(-139083730,1192829691,-989456510,new byte[]{}));
                            callback.processPair(XorStringDecoder.decryptBytesSeed3(1083900881,225075434,new byte[]{}), XorStringDecoder.decryptBytesSeed3(1793566334,488862193,new byte[]{}));
                        }
                    } else {
                        AppLog.logVerboseTagged(logTag, XorStringDecoder.decryptBytesSeed3(-1633879813, 646302495, new byte[]{}));
                        // Uses the same code as the JSON failure but a different message, so the
                        // caller can tell the two apart only by the message.
                        callback.processPair(XorStringDecoder.decryptBytesSeed3(1083900881,225075434,new byte[]{}), XorStringDecoder.decryptBytesSeed2(493824908,new byte[]{},-1918906842));
                    }
                } catch (Throwable e) {
                    // Any other Throwable is rethrown on the main thread: reflection failures,
                    // runtime exceptions from ChatPayload, or exceptions from the callback itself.
                    sneakyThrow(e);
                }
            }
        };

        // doInBackground ignores its params, so the length of this array, 0 or 1, does not change
        // the request.
        asyncTask.execute(new Void[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-85},-562958463,-1605365214,-64308470)) <= 1 ? 0 : 1]);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at run time. Callers let T be
        // inferred as RuntimeException, which lets checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
