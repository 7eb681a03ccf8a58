/*
 * Static helpers for org.json data: walk nested objects by key lists or dot paths to reach an
 * object, array or string array, read single values with fallbacks instead of exceptions, and
 * fetch a URL over HTTP and parse its body as a JSON object. The walkers throw JSONException when
 * a step is missing or of the wrong type, while the single-value readers and fetchJson return
 * null, false or 0 instead.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * Each key descends one level, so keys a, b return object.a.b; with no keys the input object
     * itself comes back.
     */
    public static JSONObject getNestedObject(JSONObject object, String... keys) throws JSONException {
        JSONObject result = object;
        for (String key : keys) {
            result = result.getJSONObject(key);
        }
        return result;
    }

    /**
     * Same walk as getNestedObject, with the keys taken from a dot-separated path such as "a.b"; a
     * key that itself contains a dot cannot be reached this way.
     */
    public static JSONObject getNestedObjectByPath(JSONObject object, String path) throws JSONException {
        JSONObject result = object;
        String[] keys = path.split("\\.");
        for (String key : keys) {
            result = result.getJSONObject(key);
        }
        return result;
    }

    /**
     * All keys but the last must name objects and the last must name an array, so at least one key
     * is required.
     */
    public static JSONArray getNestedArray(JSONObject object, String... keys) throws JSONException {
        JSONObject result = object;
        for (int i = 0; i < keys.length - 1; i++) {
            result = result.getJSONObject(keys[i]);
        }
        return result.getJSONArray(keys[keys.length - 1]);
    }

    /**
     * Dot-path form of getNestedArray: "a.b.items" descends through a and b and returns the items
     * array.
     */
    public static JSONArray getNestedArrayByPath(JSONObject object, String path) throws JSONException {
        JSONObject result = object;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            result = result.getJSONObject(keys[i]);
        }
        return result.getJSONArray(keys[keys.length - 1]);
    }

    /**
     * Copies the array found at the path into a String[] of the same length, reading each element
     * with getString.
     */
    public static String[] getNestedStringArray(JSONObject object, String path) throws JSONException {
        JSONObject result = object;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            result = result.getJSONObject(keys[i]);
        }
        JSONArray innerArray = result.getJSONArray(keys[keys.length - 1]);
        String[] array = new String[innerArray.length()];
        for (int i = 0; i < array.length; i++) {
            array[i] = innerArray.getString(i);
        }
        return array;
    }

    /**
     * Returns null rather than throwing when the key is absent or getString rejects its value.
     */
    public static String getTrimmedString(JSONObject json, String key) {
        try {
            String value = json.getString(key);
            return value.trim();
        } catch (JSONException e) {
            return null;
        }
    }

    public static boolean getBooleanOrFalse(JSONObject json, String key) {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public static int getIntOrZero(JSONObject json, String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    /**
     * Any failure ends in a null return: if the request fails the stream stays null, building the
     * reader then throws and is logged, text stays empty, and parsing the empty text throws
     * JSONException.
     */
    public static JSONObject fetchJson(String jsonUrl) {
        String text = "";
        InputStream inputStream = null;
        BufferedReader reader = null;

        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet getRequest = new HttpGet(jsonUrl);
            HttpResponse response = httpClient.execute(getRequest);
            inputStream = response.getEntity().getContent();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        try {
            // The body is decoded as UTF-8 and each line is re-joined with a trailing newline.
            reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            StringBuilder builder = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line + "\n");
            }
            inputStream.close();
            text = builder.toString();
        } catch (Exception e) {
            AppLog.logInfo("Error converting result " + e.toString());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        JSONObject jObj;
        try {
            jObj = new JSONObject(text);
        } catch (JSONException e) {
            AppLog.logInfo("Error parsing data " + e.toString());
            jObj = null;
        }
        return jObj;
    }
}
