/*
 * Receives the Firebase instance-ID result on success and records the value it carries. A message
 * made of a decoded prefix and the String from a no-arg method of the result is logged under
 * Intro's tag. The same method is then invoked again, and its value is stored in PreferenceStore
 * under FCM_TOKEN using the application context. The log step comes first, so a reflective failure
 * there stops the value from being stored.
 */
package com.solnoren.liivbank.view;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

public class Intro$3 implements OnSuccessListener<InstanceIdResult> {
    /**
     * Activity that supplies the log tag and the application context.
     */
    final Intro this$0;

    Intro$3(Intro intro) {
        this$0 = intro;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        try {
            String tag = this$0.tag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(-457809921, 643168337, -110629480,
                    new byte[]{}, 627279575);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decode(-177192226, -1187080889, -1908570313, new byte[]{});
            int i = 1;
            // Length 1 when the parsed decoded number is above 0, else 0. The index on the next
            // line is 1 when another parsed number is above 1, else 0, and the store works only
            // with length 1 and index 0. The same pair of tests governs every reflective array
            // below.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1522796124, -1746969209, 54480676, -709335106,
                    new byte[]{63})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(-1082947038, -413110667, -1942183613, new byte[]{}, -851184942)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1522796124, -1746969209, 54480676, -709335106,
                    new byte[]{63})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(-1082947038, -413110667, -1942183613, new byte[]{}, -851184942)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
            // Both arrays on this call use the same above-1 test, so their lengths match; the
            // result is cast to String and appended to the message.
            String token = (String) result.getClass()
                    .getMethod(XorStringDecoder.decode(559180690, -52352320, new byte[]{},
                    -1630427585, -901814909),
                    new Class[Integer.parseInt(XorStringDecoder.decode(-1082947038, -413110667, -1942183613, new byte[]{},
                    -851184942)) > 1 ? 1 : 0])
                    .invoke(result,
                    new Object[Integer.parseInt(XorStringDecoder.decode(-1082947038, -413110667, -1942183613, new byte[]{},
                    -851184942)) > 1 ? 1 : 0]);
            Class prefixedClass = withPrefix.getClass();
            String appendAgainName = XorStringDecoder.decode(-177192226, -1187080889, -1908570313, new byte[]{});
            Class[] tokenParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1522796124, -1746969209, 54480676, -709335106,
                    new byte[]{63})) > 0 ? 1 : 0];
            tokenParamTypes[Integer.parseInt(XorStringDecoder.decode(-1082947038, -413110667, -1942183613, new byte[]{}, -851184942)) > 1 ? 1 : 0] = String.class;
            Method appendTokenMethod = prefixedClass.getMethod(appendAgainName, tokenParamTypes);
            Object[] tokenArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1522796124, -1746969209, 54480676, -709335106,
                    new byte[]{63})) > 0 ? 1 : 0];
            // Here the index uses the inverse test, 0 when the number is at most 1 and i (1)
            // otherwise, which picks the same slot as the other stores.
            tokenArgs[Integer.parseInt(XorStringDecoder.decode(-1082947038, -413110667, -1942183613, new byte[]{}, -851184942)) <= 1 ? 0
                    : i] = token;
            StringBuilder message = (StringBuilder) appendTokenMethod.invoke(withPrefix, tokenArgs);
            AppLog.logDebugTag(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1974054371, 1456225325,
                    -1561913353, 1533637081)).invoke(message));
            // Store the received token in the preferences
            PreferenceStore.getInstance(this$0.getApplicationContext())
                    .putString(PreferenceStore.Key.FCM_TOKEN,
                    (String) result.getClass()
                    .getMethod(XorStringDecoder.decode(559180690, -52352320, new byte[]{},
                    -1630427585, -901814909)).invoke(result));
        } catch (Throwable thrown) {
            // Any failure, in the reflective log step or in storing, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T rethrows the original Throwable past onSuccess, which declares no
     * checked exceptions; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
