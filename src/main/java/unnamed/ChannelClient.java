/*
 * Sends a form POST built from device and app details to a URL formed from the application's base
 * URL, checks the JSON reply, and hands the outcome to a listener on the UI thread. executeAsync
 * runs fetchJson inside an AsyncTask whose background step turns a thrown PayCodeException or
 * ApiException into a MessagePayload, and onPostExecute passes the payload to the ResultListener.
 * fetchJson rejects a null body or one matching a marker string, parses the JSON, lets
 * checkResponse throw for an error code, and then requires a nested field to be present. Most
 * keys, method names and array sizes come from StringDecryptor calls and are reached through
 * reflection, so the literal values are not visible in this code. One shared instance holds the
 * CommonActivity used for resources, preferences and dialogs.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import android.os.AsyncTask;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

public class ChannelClient {
    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static ChannelClient instance = null;
    /**
     * Empty tag handed to AppLog in onPreExecute.
     */
    public static final String logTag = "";

    /**
     * Creates the instance lazily and binds the activity only on that first call, so every later
     * call returns the instance tied to the first activity, whatever activity it is given.
     */
    public static ChannelClient getInstance(CommonActivity activity) {
        if (instance != null) {
            return instance;
        }
        instance = new ChannelClient();
        instance.bindActivity(activity);
        return instance;
    }

    /**
     * Source of device name, version name, preference store, base URL, string resources and
     * loading or dialog control for every request; set once by bindActivity.
     */
    CommonActivity activity = null;

    private void bindActivity(CommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Failures during the POST or inside the response handler are rethrown as
     * NetworkErrorException with a localized message, while later failures (null body, marker
     * match, JSON parse error, checkResponse exceptions, missing nested field) propagate as they
     * are.
     */
    public JSONObject fetchJson(String url) throws Exception {
        String responseBody = null;
        try {
            // Form fields: every key and several values come from StringDecryptor, and the rest
            // are the device name under two different keys, the app version name and the saved ID
            // read from PreferenceStore.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(StringDecryptor.decryptBytesSeed4(new byte[]{}, 161813620, -1001336425, -363216560),
                    AppInfo.getDeviceName(this.activity));
            params.put(StringDecryptor.decryptBytesSeed10(2039376386, -153185070, new byte[]{}, 1927790223, -1156597572),
                    AppInfo.getDeviceName(this.activity));
            params.put(StringDecryptor.decryptBytesSeed4(new byte[]{}, 858605659, -335265936, -930384576),
                    StringDecryptor.decryptBytesSeed10(-1982258617, 1355974991, new byte[]{}, 110521613, -1124724422));
            params.put(StringDecryptor.decryptBytesSeed7(-952666531, 968512042, -1611520729, new byte[]{}), AppInfo.getVersionName(this.activity));
            params.put(StringDecryptor.decryptBytesSeed12(-1455675505, 985201910, 794875700, -1642195072, new byte[]{}),
                    PreferenceStore.getInstance(this.activity).getString(PreferenceStore.PreferenceKey.SAVED_ID));
            params.put(StringDecryptor.decryptBytesSeed1(new byte[]{}, 2128335689, 1400628415), StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{}));
            params.put(StringDecryptor.decryptBytesSeed1(new byte[]{}, 2123766583, 1759410012), StringDecryptor.decryptBytesSeed3(-833028281, -566059223, new byte[]{}));
            // RequestUtil turns the map into the name-value pairs that executePost sends as the
            // request body.
            List nvPairs = RequestUtil.toNameValuePairs(params);
            // urlFormat is a String.format pattern; the argument array's length and the slot each
            // value lands in are chosen by comparing parsed decrypted numbers with small
            // thresholds, and the slots receive the application's base URL and a decrypted path
            // piece.
            String urlFormat = StringDecryptor.decryptBytesSeed3(542246135, -113057223, new byte[]{});
            Object[] formatArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed10(-1982258617, 1355974991, new byte[]{}, 110521613,
                    -1124724422)) > 3 ? 3 : 2];
            formatArgs[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = this.activity.getCommonApplication().getBaseUrl();
            formatArgs[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0] = StringDecryptor.decryptBytesSeed11(-1809747056,
                    1505116154, -1621006500, new byte[]{}, -1784786330);
            String realUrl = String.format(urlFormat, formatArgs);
            CookieHttpClient client = CookieHttpClient.getInstance(this.activity);
            // executePost returns whatever this handler returns, and that becomes responseBody.
            responseBody = client.executePost(realUrl, nvPairs, new ResponseHandler<String>() {
                @Override
                public String handleResponse(HttpResponse r)
                        throws ClientProtocolException, IOException {
                    // get entity
                    HttpEntity httpEntity = null;
                    String entity = null;
                    try {
                        // The entity is fetched by invoking a method, named by StringDecryptor, on
                        // the response object, with the parameter and argument array lengths set
                        // by a decrypted comparison.
                        Method method2 = r.getClass().getMethod(StringDecryptor.decryptBytesSeed9(-1128588249, new byte[]{}, 1167374510, -1758090296, 1258603238),
                                new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1755073985, 533960888, new byte[]{65}, 1307758631, -358975694)) > 1 ? 1 : 0]);
                        httpEntity = (HttpEntity) method2.invoke(r,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1755073985, 533960888, new byte[]{65}, 1307758631, -358975694)) > 1 ? 1 : 0]);
                        // The body string is produced by a static method of a class loaded by
                        // name, looked up with HttpEntity and String parameter types and invoked
                        // with the entity and this decrypted encoding name.
                        String encoding = StringDecryptor.decryptBytesSeed4(new byte[]{}, 1480568677, -1943606502, -87962631);
                        Class<?> clss3 = Class.forName(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1317780992, 1761293572));
                        String methodName = StringDecryptor.decryptBytesSeed1(new byte[]{}, 113937898, -510074327);
                        // Both the type array and the argument array get two or three slots, and
                        // the index of each entry is again picked by a comparison, so the entity
                        // and the encoding must land in matching positions in both arrays.
                        Class[] params = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed6(595842781, -2111549096, new byte[]{100}, 1664706960)) > 3
                                ? 3 : 2];
                        params[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1755073985, 533960888, new byte[]{65}, 1307758631, -358975694)) > 1 ? 1 : 0] = HttpEntity.class;
                        params[Integer.parseInt(StringDecryptor.decryptBytesSeed9(1877588871, new byte[]{}, 1450192163, -956458785, 629738768)) > 0 ? 1 : 0] = String.class;
                        Method method = clss3.getMethod(methodName, params);
                        Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed6(595842781, -2111549096, new byte[]{100}, 1664706960)) <= 3
                                ? 2 : 3];
                        args[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1755073985, 533960888, new byte[]{65}, 1307758631, -358975694)) > 1 ? 1 : 0] = httpEntity;
                        args[Integer.parseInt(StringDecryptor.decryptBytesSeed9(1877588871, new byte[]{}, 1450192163, -956458785, 629738768)) <= 0 ? 0 : 1] = encoding;
                        entity = (String) method.invoke(null, args);
                    } catch (Throwable throwable) {
                        // Any Throwable, including reflection failures, leaves the handler
                        // unchanged through sneakyThrow and is then caught by the outer catch,
                        // which converts it to NetworkErrorException.
                        throw sneakyThrow(throwable);
                    }

                    return entity;
                }

            });
        } catch (Exception e) {
            // The message resource is either network_error_1 or network_error, picked by comparing
            // a parsed decrypted number with a constant.
            throw new NetworkErrorException(
                    activity.getString(Integer.parseInt(StringDecryptor.decryptBytesSeed6(-1704805467, -731923987, new byte[]{}, 1693647927)) > 2131755476 ? R.string.network_error_1 : R.string.network_error)
            );
        }
        // A null body and a body matching the marker below both throw a RuntimeException with the
        // same decrypted message, before any JSON parsing is attempted.
        if (responseBody == null) {
            throw new RuntimeException(StringDecryptor.decryptBytesSeed6(1254936433, -899097589, new byte[]{}, 1957269124));
        }

        String marker = StringDecryptor.decryptBytesSeed11(-496919186, 1795307290, -1226300980, new byte[0], -431533897);
        Class[] compareParams = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
        compareParams[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        // The marker is compared with the body through a one-argument method taking Object, found
        // by reflection; a true result rejects the body.
        Method compareMethod = marker.getClass().getMethod(StringDecryptor.decryptBytesSeed5(1823834749, new byte[]{}, -1779661596, -188576094), compareParams);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = responseBody;
        if ((Boolean) compareMethod.invoke(marker, compareArgs)) {
            throw new RuntimeException(StringDecryptor.decryptBytesSeed6(1254936433, -899097589, new byte[]{}, 1957269124));
        }
        // The org.json constructor throws JSONException when the body is not a JSON object, and
        // checkResponse may throw ApiException or PayCodeException, which doInBackground catches
        // by type.
        JSONObject jobj = new JSONObject(responseBody);
        checkResponse(responseBody, jobj);

        // The two keys in path lead to a nested object through JsonUtil.getNestedObject;
        // checkResponse walks the same two keys when it reads the error object. path[1] is written
        // at a fixed index while the first key's index is computed.
        String[] path = new String[Integer.parseInt(StringDecryptor.decryptBytesSeed10(-1982258617, 1355974991, new byte[]{}, 110521613,
                -1124724422)) > 3 ? 3 : 2];
        path[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = StringDecryptor.decryptBytesSeed10(909808614,
                -662812973, new byte[]{}, 1292471813, -957406899);
        path[1] = StringDecryptor.decryptBytesSeed11(224129636, 2023107254, -1726190960, new byte[]{}, 2144804273);
        JSONObject errorResp = JsonUtil.getNestedObject(jobj, path);
        // A string field is read reflectively from the nested object, and the request counts as
        // successful only when that value is non-null and does not match the marker; otherwise a
        // RuntimeException is thrown.
        String failedDataResp = (String) errorResp.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1540493109, 1116674368), String.class).invoke(errorResp, StringDecryptor.decryptBytesSeed12(-1797870203, -1810745916, 904822471, 554438942, new byte[]{}));
        if (failedDataResp != null && !(Boolean) StringDecryptor.decryptBytesSeed11(-496919186, 1795307290, -1226300980, new byte[0], -431533897).getClass().getMethod(StringDecryptor.decryptBytesSeed5(1823834749, new byte[]{}, -1779661596, -188576094), Object.class).invoke(StringDecryptor.decryptBytesSeed11(-496919186, 1795307290, -1226300980, new byte[0], -431533897), failedDataResp)) {

        } else {
            throw new RuntimeException(StringDecryptor.decryptBytesSeed8(new byte[]{}, -689639014, 969050564, -833447389, 100006912));
        }

        // The caller receives the whole parsed reply, not the nested object that was checked.
        return jobj;
    }

    /**
     * Same as executeAsync with a null url.
     */
    public void execute(ResultListener resultListener) {
        executeAsync(resultListener, null);
    }

    /**
     * Receives the MessagePayload produced by doInBackground; onPostExecute calls it on the UI
     * thread after dismissDialog.
     */
    public interface ResultListener {
        void onResult(MessagePayload result);
    }

    /**
     * Builds an AsyncTask around fetchJson and starts it reflectively; any failure while building
     * or starting the task is rethrown unchecked to the caller.
     */
    public void executeAsync(final ResultListener resultListener, final String url) {
        try {
            AsyncTask<Void, Void, MessagePayload> task = new AsyncTask<Void, Void, MessagePayload>() {

                @Override
                protected void onPreExecute() {
                    // Runs on the UI thread before the background work: logs with the empty tag,
                    // then calls hideLoading.
                    AppLog.logDebugTagged(logTag, StringDecryptor.decryptBytesSeed6(1214433386, 1429166395, new byte[]{}, -257014651));
                    activity.hideLoading();
                }

                @Override
                protected void onPostExecute(MessagePayload result) {
                    // The dialog is dismissed before the listener runs, so the listener sees the
                    // UI after loading has ended.
                    activity.dismissDialog();
                    resultListener.onResult(result);
                }

                @Override
                protected MessagePayload doInBackground(Void... params) {
                    try {
                        JSONObject srcRespPayload;

                        try {
                            srcRespPayload = fetchJson(url);
                        } catch (PayCodeException e) {
                            String reason = e.getMessage();
                            String code = e.getPayCode();
                            return new MessagePayload(Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1, code, reason);
                        } catch (ApiException e) {
                            String reason = e.readString();
                            String code = e.getPayCode();
                            return new MessagePayload(Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1, code, reason);
                        } catch (Exception e) {
                            e.getClass().getMethod(StringDecryptor.decryptBytesSeed12(1462463518, -839078817, -925107491, -1629476385, new byte[]{}),
                                    new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1 ? 1 : 0])
                                    .invoke(e, new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1 ? 1 : 0]);
                            return new MessagePayload(Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1,
                                    StringDecryptor.decryptBytesSeed10(833102533, -1573294944, new byte[0], -456300740, 1495619912),
                                    (String) e.getClass().getMethod(StringDecryptor.decryptBytesSeed7(597842149, 1120764139, -1064748339, new byte[]{}),
                                            new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1 ? 1 : 0])
                                            .invoke(e, new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{125}, 285732482, 473845307, -1736770914)) > 1 ? 1 : 0]));
                        }

                        // On success the payload carries a decrypted code together with the parsed
                        // JSON from fetchJson.
                        return new MessagePayload(Integer.parseInt(StringDecryptor.decryptBytesSeed9(1545475945, new byte[]{-8}, 1488219932, -26200340, -1803121810)) > 0,
                                StringDecryptor.decryptBytesSeed10(833102533, -1573294944, new byte[0], -456300740, 1495619912), srcRespPayload);
                    } catch (Throwable throwable) {
                        // Reflection failures or Errors raised on the worker thread are rethrown
                        // unchanged rather than turned into a payload.
                        throw sneakyThrow(throwable);
                    }
                }
            };

            // The Void array is passed as the single Object[] argument of the start method, so the
            // task's varargs receive it as its parameters.
            Void[] taskParams = new Void[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0];
            Class[] executeParams = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
            executeParams[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = Object[].class;
            Method executeMethod = task.getClass().getMethod(StringDecryptor.decryptBytesSeed9(-1442551281, new byte[]{}, 2130325573, -296214787, 770046256), executeParams);
            Object[] executeArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
            executeArgs[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) <= 1 ? 0 : 1] = taskParams;
            executeMethod.invoke(task, executeArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Throws an ApiException or PayCodeException when the response reports an error result
    public void checkResponse(String responseBody, JSONObject jobj) throws Exception {
        // Reads the code field from the reply through a one-String-parameter method of JSONObject
        // and compares it with a decrypted errorCode; only a true comparison leads to an
        // exception, otherwise the method returns normally.
        String codeKey = StringDecryptor.decryptBytesSeed8(new byte[]{}, 1796789208, -2135262503, 2134604275, -1730186880);
        Class[] getParams = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
        getParams[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getMethod = jobj.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-2061658342, 1275549737, 1925742150, 1299552582, new byte[]{}), getParams);
        Object[] getArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = codeKey;
        String code = (String) getMethod.invoke(jobj, getArgs);
        String errorCode = StringDecryptor.decryptBytesSeed9(-1685031412, new byte[]{}, -1088194035, 1409310756, -260241632);
        Class[] compareParams = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
        compareParams[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method compareMethod = errorCode.getClass().getMethod(StringDecryptor.decryptBytesSeed9(-1236908045, new byte[]{}, -560544157, -1875942731, -1738494343), compareParams);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = code;
        if ((Boolean) compareMethod.invoke(errorCode, compareArgs)) {
            // This time, json response has the error
            Class[] objectParams = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed3(723978908, 313523672, new byte[]{})) > 0 ? 1 : 0];
            objectParams[Integer.parseInt(StringDecryptor.decryptBytesSeed7(895199375, 83016014, -10404357, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // Walks the same two keys that fetchJson uses to reach the error object, then reads
            // two string fields from it; each value is passed through a no-argument String method,
            // and the results become code_def and log_message.
            JSONObject failedDataResp = (JSONObject) jobj.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-1608992630, 1623502999, new byte[]{}, 1893532550), objectParams).invoke(jobj, StringDecryptor.decryptBytesSeed10(909808614, -662812973, new byte[]{}, 1292471813, -957406899));
            JSONObject errorResp = (JSONObject) failedDataResp.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-1608992630, 1623502999, new byte[]{}, 1893532550), String.class).invoke(failedDataResp, StringDecryptor.decryptBytesSeed11(224129636, 2023107254, -1726190960, new byte[]{}, 2144804273));
            String payCode = (String) errorResp.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1540493109, 1116674368), String.class).invoke(errorResp, StringDecryptor.decryptBytesSeed9(-2115804104, new byte[]{}, -1160667162, 1768241262, -1949169075));
            String code_def = (String) payCode.getClass().getMethod(StringDecryptor.decryptBytesSeed3(270897865, 2035273456, new byte[]{})).invoke(payCode);
            String rawMessage = (String) errorResp.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1540493109, 1116674368), String.class).invoke(errorResp, StringDecryptor.decryptBytesSeed2(1325709156, new byte[]{}, -966827414));
            String log_message = (String) rawMessage.getClass().getMethod(StringDecryptor.decryptBytesSeed3(270897865, 2035273456, new byte[]{})).invoke(rawMessage);
            // The flag becomes true if the normalized message passes a one-String test against one
            // decrypted value, or if code_def passes a CharSequence test against any of three
            // decrypted values; once one test succeeds the remaining tests are skipped.
            boolean flag_code_known = false;
            if (log_message != null) {
                String normalized = (String) log_message.getClass().getMethod(StringDecryptor.decryptBytesSeed3(270897865, 2035273456, new byte[]{})).invoke(log_message);
                if ((Boolean) normalized.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1167236759, 1830130082), String.class).invoke(normalized, StringDecryptor.decryptBytesSeed9(855639615, new byte[]{}, 1653587155, 2084298565, -1310042937))) {
                    flag_code_known = true;
                }
            }
            // Each code_def check normalizes the code again and is skipped when code_def is null
            // or an earlier check already matched; for example, a match in the second check means
            // the third and fourth are not run.
            if (!flag_code_known && code_def != null) {
                String normalized = (String) code_def.getClass().getMethod(StringDecryptor.decryptBytesSeed3(270897865, 2035273456, new byte[]{})).invoke(code_def);
                if ((Boolean) normalized.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-776949969, -1856908274, 763183384, 1215099891, new byte[]{}), CharSequence.class).invoke(normalized, StringDecryptor.decryptBytesSeed2(1306000590, new byte[]{}, 951790010))) {
                    flag_code_known = true;
                }
            }
            if (!flag_code_known && code_def != null) {
                String normalized = (String) code_def.getClass().getMethod(StringDecryptor.decryptBytesSeed3(270897865, 2035273456, new byte[]{})).invoke(code_def);
                if ((Boolean) normalized.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-776949969, -1856908274, 763183384, 1215099891, new byte[]{}), CharSequence.class).invoke(normalized, StringDecryptor.decryptBytesSeed11(118440118, 423878962, -807623761, new byte[]{}, -2095965120))) {
                    flag_code_known = true;
                }
            }
            if (!flag_code_known && code_def != null) {
                String normalized = (String) code_def.getClass().getMethod(StringDecryptor.decryptBytesSeed3(270897865, 2035273456, new byte[]{})).invoke(code_def);
                if ((Boolean) normalized.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-776949969, -1856908274, 763183384, 1215099891, new byte[]{}), CharSequence.class).invoke(normalized, StringDecryptor.decryptBytesSeed11(-527561408, -1616016571, -1908704873, new byte[]{}, 221099475))) {
                    flag_code_known = true;
                }
            }

            // A recognized code raises ApiException carrying the raw body and the error object;
            // any other error code raises PayCodeException with the message and code, and
            // doInBackground maps each to a payload differently.
            if (flag_code_known) {
                throw new ApiException(responseBody, errorResp);
            } else {
                throw new PayCodeException(log_message, code_def);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable is thrown without wrapping;
        // the declared RuntimeException return type lets callers write throw sneakyThrow(t), so
        // the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
