/*
 * Handles a click by calling a method on the owning dialog, then building a Bundle from the
 * captured text and opening a page when a keyed value is present. The text is rewritten by a
 * method taking two CharSequence arguments, and the String result goes to
 * CachingUtil.getQueryValue. A value is then read from the bundle under a decoded key. If that
 * value is non-blank, the bundle is modified with the same key, turned into a query via
 * RequestUtil.bundleToQuery, and passed with the value to openPageClearingFlag.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

public class LoadingDialog$4 implements View.OnClickListener {

    /**
     * Input text; calling getClass on it throws NullPointerException if it is null.
     */
    final String val$text;
    final LoadingDialog this$0;

    LoadingDialog$4(LoadingDialog loadingDialog, String s) {
        super();
        this$0 = loadingDialog;
        val$text = s;
    }

    @Override
    public void onClick(View view) {
        try {
            Dialog dialog = this$0.dialog;
            // Runs first and unconditionally, before any check on the text or the bundle.
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-964928628, new byte[]{}, 212084620),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-983998089, new byte[]{},
                                    -384306878)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-983998089, new byte[]{},
                                    -384306878)) > 1 ? 1 : 0]);
            String text = val$text;
            String firstText = XorStringDecoder.decryptBytesSeed12(39879310, 1354359480, 819794040, -2045752742,
                    new byte[]{});
            String secondText = XorStringDecoder.decryptBytesSeed6(-1633282960, -1506045542, new byte[0], -777552622);
            Class<?> textClass = text.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(867173045, -2077735739, new byte[]{}, 1679725963);
            // Length is 3 when the decoded number exceeds 3, otherwise 2. The args array uses the
            // inverse test on the same string, so both arrays match in length.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(491952213,
                    1575416254, -1879734822, 1273850525, new byte[]{})) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-983998089, new byte[]{},
                    -384306878)) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(23061285, new byte[]{},
                    1894249197)) > 0 ? 1 : 0] = CharSequence.class;
            // Parameter types are CharSequence, so getMethod only matches a method declared with
            // exactly those types.
            Method method = textClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(491952213, 1575416254,
                    -1879734822, 1273850525, new byte[]{})) <= 3 ? 2 : 3];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-983998089, new byte[]{},
                    -384306878)) > 1 ? 1 : 0] = firstText;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(23061285, new byte[]{},
                    1894249197)) > 0 ? 1 : 0] = secondText;
            // A failure here, such as a non-String result or a parse error inside getQueryValue,
            // reaches the catch and propagates unchanged.
            Bundle bundle = CachingUtil.getQueryValue((String) method.invoke(text, args));
            String key = XorStringDecoder.decryptBytesSeed2(-1165697038, new byte[]{}, 1449554153);
            Class<?> bundleClass = bundle.getClass();
            String valueMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1833829849, -1126625760);
            // Length 1 when the decoded number exceeds 0, else 0.
            Class[] valueParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(23061285,
                    new byte[]{}, 1894249197)) > 0 ? 1 : 0];
            valueParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-983998089, new byte[]{},
                    -384306878)) > 1 ? 1 : 0] = String.class;
            // s holds the page argument used below, while s1 will hold the query built from the
            // bundle.
            String s = (String) bundleClass.getMethod(valueMethodName, valueParameterTypes).invoke(bundle, key);
            // A blank or null value ends the click here, without touching the bundle or the
            // activity.
            if (TextUtil.isBlankOrNull(s)) {
                return;
            }
            // Uses the same decoder arguments as key.
            String sameKey = XorStringDecoder.decryptBytesSeed2(-1165697038, new byte[]{}, 1449554153);
            bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(58993651, 25716729, -433520554, 2044468558,
                            new byte[]{}), String.class).invoke(bundle, sameKey);
            // Serialised after the keyed call, so the query is built from the bundle as that call
            // left it.
            String s1 = RequestUtil.bundleToQuery(bundle);
            ((CommonActivity) this$0.context).openPageClearingFlag(s, null, s1, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows without wrapping or declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
