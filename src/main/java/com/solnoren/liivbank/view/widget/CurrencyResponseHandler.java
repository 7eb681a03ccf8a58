/*
 * Turns an HTTP response into currency rows for the widget and returns the body text. The entity
 * is taken from the response and converted to a string by a static helper found through
 * reflection. The body is then parsed as JSON. If a status field matches an expected value, each
 * matching element of a data array becomes a FieldStore row, appended to the provider's
 * currencyRates list. After the loop, the provider binds the rows. Malformed JSON makes the method
 * return null instead of the body.
 */
package com.solnoren.liivbank.view.widget;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FieldStore;
import unnamed.JsonUtil;
import unnamed.XorStringDecoder;

public class CurrencyResponseHandler implements ResponseHandler<String> {

    /**
     * Shared provider that receives the rows, supplies currentDate(), and binds the rows to views.
     */
    final LiivAppWidgetProvider provider;
    final Context context;

    CurrencyResponseHandler(LiivAppWidgetProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public String handleResponse(HttpResponse response)
            throws ClientProtocolException, IOException {
        try {
            Class responseClass = response.getClass();
            // A reflective call on the response, found by a decoded name, returns its HttpEntity.
            HttpEntity httpEntity = (HttpEntity)responseClass.getMethod(XorStringDecoder.decryptBytesSeed7(-847483815, -1343328724, -1164859587, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1307924368, 1979572000, 268009107, new byte[]{125}, -2047543952)) <= 1 ? 0 : 1]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1307924368, 1979572000, 268009107, new byte[]{125}, -2047543952)) <= 1 ? 0 : 1]);
            String textArgument = XorStringDecoder.decryptBytesSeed9(759106385, new byte[]{}, 408730901, 1870341264, 82804763);
            // A static helper on a class loaded by name, looked up with HttpEntity and String
            // parameter types, turns the entity and the decoded text argument into the body
            // string.
            Class<?> utilityClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-2050216241, new byte[]{}, 1550344262));
            String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 242788067, -374756595, -1406170447);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1455394481, -466910487, -158047355)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1307924368, 1979572000, 268009107, new byte[]{125}, -2047543952)) > 1 ? 1 : 0] = HttpEntity.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1721712028, -544226012, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method method = utilityClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1455394481, -466910487, -158047355)) > 3 ? 3 : 2];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1307924368, 1979572000, 268009107, new byte[]{125}, -2047543952)) > 1 ? 1 : 0] = httpEntity;
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1721712028, -544226012, new byte[]{})) > 0 ? 1 : 0] = textArgument;
            String result = (String)method.invoke(null, arguments);
            try {
                // A malformed body, or a missing key read with getString or getJSONArray, throws
                // JSONException, which is handled below.
                JSONObject jsonResponse = new JSONObject(result);
                JSONObject statusObj = JsonUtil.getNestedObjectByPath(jsonResponse, XorStringDecoder.decryptBytesSeed12(1701287214, -1353708469, -1189123271, 1529502486, new byte[]{}));
                // Rows are built only when the status object's decoded field equals the decoded
                // expected value; otherwise no rows are added and the body is returned unchanged.
                if (XorStringDecoder.decryptBytesSeed11(1140104540, 864994223, -1000323620, new byte[]{-42}, 1435291738).equals(statusObj.getString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1454789202, -1565619482, 46590700, 315352484)))) {
                    JSONObject dataObj = JsonUtil.getNestedObjectByPath(jsonResponse, XorStringDecoder.decryptBytesSeed3(1766832609, -860338098, new byte[]{}));
                    JSONArray jsonArray = dataObj.getJSONArray(XorStringDecoder.decryptBytesSeed5(-1725201334, new byte[]{}, 881040231, 1754970959));
                    // optString returns an empty string for a missing key, so trim never sees null
                    // here.
                    String currentDate = dataObj.optString(XorStringDecoder.decryptBytesSeed9(-1529553902, new byte[]{}, -2129729592, -1656154115, -640429813)).trim();
                    if (jsonArray != null) {
                        int jsonArrayLength = jsonArray.length();
                        for (int index = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1307924368, 1979572000, 268009107, new byte[]{125}, -2047543952)) <= 1 ? 0 : 1; index < jsonArrayLength; index++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(index);
                            String unitId = jsonObject.optString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1178150412, 2053423195));
                            // Only elements whose unit id equals one of four decoded values become
                            // rows; all others are skipped.
                            if (unitId.equals(XorStringDecoder.decryptBytesSeed12(-1005103436, 370865976, -872757167, -1391164041, new byte[]{})) || unitId.equals(XorStringDecoder.decryptBytesSeed12(-596684336, -1430067997, 1346207707, -364612511, new byte[]{})) || unitId.equals(XorStringDecoder.decryptBytesSeed3(-1274963291, -1383987914, new byte[]{})) || unitId.equals(XorStringDecoder.decryptBytesSeed12(1692499888, -1766170770, -1153427544, -845359985, new byte[]{}))) {
                                FieldStore currencyInfo = new FieldStore();
                                currencyInfo.setTertiaryValue(jsonObject.optString(XorStringDecoder.decryptBytesSeed12(-2055888053, -1129257380, -1260061932, -1586886868, new byte[]{})));
                                // The secondary value joins the unit id and a second field with a
                                // decoded separator between them.
                                currencyInfo.setSecondaryValue(jsonObject.optString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1178150412, 2053423195)) + XorStringDecoder.decryptBytesSeed8(new byte[]{}, -903614557, 1747612171, 1699250373, 1796649992) + jsonObject.optString(XorStringDecoder.decryptBytesSeed5(124432964, new byte[]{}, 68223690, -414053845)));
                                currencyInfo.setQuaternaryValue(provider.currentDate());
                                // Each row's quaternary value is the provider's current date, and
                                // its quinary value is the response date followed by a decoded
                                // suffix.
                                currencyInfo.setQuinaryValue(currentDate + XorStringDecoder.decryptBytesSeed8(new byte[]{}, -540460685, 257685938, 2075334291, -288687711));
                                // Rows are appended to the provider's shared list in array order;
                                // this method removes nothing from the list.
                                provider.currencyRates.add(currencyInfo);
                            }
                        }
                        // Runs once after the loop, even when no element matched.
                        provider.bindCurrencyRows(context);
                    }
                }
            } catch (JSONException e) {
                // On a JSON error, the exception gets a reflective call by a decoded name, and the
                // method returns null instead of the body.
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -864539501, 349997166, 1416447154, 87814076), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1307924368, 1979572000, 268009107, new byte[]{125}, -2047543952)) <= 1 ? 0 : 1]).invoke(e);
                result = null;
            }
            return result;
        } catch (Throwable throwable) {
            // Failures other than the handled JSONException, including reflective lookup errors,
            // propagate unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
