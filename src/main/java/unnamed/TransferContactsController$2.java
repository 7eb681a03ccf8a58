/*
 * Runnable that reads four string extras from an Intent and, when the fourth is not blank, packs
 * them with a caller-supplied value into a JSON result that it hands back through the activity.
 * Each extra is read through reflection: a one-String-argument method is looked up on the Intent,
 * with the method name and key taken from XorStringDecoder. A null intent, a blank fourth extra or
 * one particular value of the third extra ends the run without delivering anything. Reflection
 * failures propagate unchecked through rethrow$, while JSON errors are only logged.
 */
package unnamed;

import android.content.Intent;

import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferContactsController$2 implements Runnable {

    final TransferContactsController controller;

    final Intent intent;

    /**
     * Caller-supplied string that goes into the result twice: once in the inner entry and once on
     * the wrapper object.
     */
    final String value;

    final CommonActivity commonActivity;

    TransferContactsController$2(TransferContactsController transferContactsController, Intent intent, String str, CommonActivity commonActivity) {
        this.controller = transferContactsController;
        this.intent = intent;
        this.value = str;
        this.commonActivity = commonActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // With no intent there is nothing to read, so the runnable returns without any effect.
            if (this.intent != null) {
                Intent intent = this.intent;
                String key = XorStringDecoder.decryptBytesSeed3(-2013919880, -1191633403, new byte[0]);
                Class<?> cls = intent.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed1(new byte[0], -1254913009, 1471755178);
                // The array length and the store index come from two different numbers: the length
                // is 1 when the first parses above 0, and the index is 1 when the second parses
                // above 1. The store on the next line succeeds only when the index is below the
                // length, for example length 1 with index 0.
                Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-266642337, new byte[]{-121}, -468719700)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 1056342559, -697818853, 1076980252)) > 1 ? 1 : 0] = String.class;
                Method method = cls.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-266642337, new byte[]{-121}, -468719700)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 1056342559, -697818853, 1076980252)) > 1 ? 1 : 0] = key;
                String str = (String) method.invoke(intent, args);

                // This key is produced again with the same arguments when the JSON is built, so
                // str2 is written back under the key it was read from.
                Intent intent2 = this.intent;
                String key2 = XorStringDecoder.decryptBytesSeed8(new byte[0], 1602081983, -1240569406, -1130020077, -405480307);
                Class<?> cls2 = intent2.getClass();
                String methodName2 = XorStringDecoder.decryptBytesSeed1(new byte[0], -1254913009, 1471755178);
                Class<?>[] parameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-266642337, new byte[]{-121}, -468719700)) > 0 ? 1 : 0];
                parameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 1056342559, -697818853, 1076980252)) > 1 ? 1 : 0] = String.class;
                Method method2 = cls2.getMethod(methodName2, parameterTypes2);
                Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-266642337, new byte[]{-121}, -468719700)) > 0 ? 1 : 0];
                args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 1056342559, -697818853, 1076980252)) > 1 ? 1 : 0] = key2;
                String str2 = (String) method2.invoke(intent2, args2);

                // The same holds for this third key, which str3 is stored under later.
                Intent intent3 = this.intent;
                String key3 = XorStringDecoder.decryptBytesSeed5(337866985, new byte[0], 1937527383, -1746862619);
                Class<?> cls3 = intent3.getClass();
                String methodName3 = XorStringDecoder.decryptBytesSeed1(new byte[0], -1254913009, 1471755178);
                Class<?>[] parameterTypes3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-266642337, new byte[]{-121}, -468719700)) > 0 ? 1 : 0];
                parameterTypes3[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[0], 1056342559, -697818853, 1076980252)) > 1 ? 1 : 0] = String.class;
                String str3 = (String) cls3.getMethod(methodName3, parameterTypes3).invoke(intent3, key3);

                Intent intent4 = this.intent;
                String key4 = XorStringDecoder.decryptBytesSeed5(1866249512, new byte[0], 1489308634, -1715833092);
                // Shorter form of the same lookup: the parameter type and the argument are passed
                // directly, so no parsed index is involved.
                String str4 = (String) intent4.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -1254913009, 1471755178), String.class).invoke(intent4, key4);

                // A blank or null fourth extra skips the whole result, so only a non-blank value
                // leads to delivery.
                if (!TextUtil.isBlankOrNull(str4)) {
                    // A static boolean method taking a CharSequence is loaded by name and run on
                    // str3. Only when it returns false is str3 compared, through a one-Object
                    // boolean method, with a fixed expected value from XorStringDecoder. A true
                    // comparison returns early, so that single value suppresses the result.
                    if (!((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-913994942, new byte[0], 1480001803, 16001861)).getMethod(XorStringDecoder.decryptBytesSeed7(-1348915575, -17441944, -2107630327, new byte[0], 1962768611), CharSequence.class).invoke(null, str3)).booleanValue()) {
                        String expected = XorStringDecoder.decryptBytesSeed9(185988183, new byte[0], -2023843153, 1125566922, 926712001);
                        if (((Boolean) str3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1000111165, 135543527, 1679569441), Object.class).invoke(str3, expected)).booleanValue()) {
                            return;
                        }
                    }
                    // The inner entry holds str, str4, the constant text "4", str2, str3 and
                    // value, each under its own key from XorStringDecoder.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(XorStringDecoder.decryptBytesSeed9(-29805282, new byte[0], 1450216648, -2061235695, 755423826), str);
                        jSONObject.put(XorStringDecoder.decryptBytesSeed7(-888998179, 432264519, 1628561757, new byte[0], -1181115439), str4);
                        jSONObject.put(XorStringDecoder.decryptBytesSeed4(new byte[0], -928553828, 1915346397, 1766556882), String.valueOf(4));
                        jSONObject.put(XorStringDecoder.decryptBytesSeed8(new byte[0], 1602081983, -1240569406, -1130020077, -405480307), str2);
                        jSONObject.put(XorStringDecoder.decryptBytesSeed5(337866985, new byte[0], 1937527383, -1746862619), str3);
                        jSONObject.put(XorStringDecoder.decryptBytesSeed8(new byte[0], 1465123128, -1858370822, -2106626868, -1803585327), this.value);
                        JSONArray jSONArray = new JSONArray();
                        jSONArray.put(jSONObject);
                        // The wrapper is parsed from a prefix, the array's JSON text and a suffix.
                        // If the joined text is not valid JSON, the JSONException is logged below
                        // and nothing is delivered.
                        JSONObject jSONObject2 = new JSONObject(XorStringDecoder.decryptBytesSeed6(2054495629, 682882906, new byte[0], -259774598) + jSONArray + XorStringDecoder.decryptBytesSeed12(278918646, -636119211, 1071022073, 934429802, new byte[]{14}));
                        // value is also set on the wrapper, under the same key it has in the inner
                        // entry.
                        jSONObject2.put(XorStringDecoder.decryptBytesSeed8(new byte[0], 1465123128, -1858370822, -2106626868, -1803585327), this.value);
                        // The result goes to the activity together with its current title and the
                        // back-stack name obtained with argument 1.
                        this.commonActivity.deliverPendingResultWithExtra(this.commonActivity.currentTitle(), jSONObject2, this.commonActivity.getBackStackName(1));
                    } catch (JSONException e) {
                        AppLog.printException(e);
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
