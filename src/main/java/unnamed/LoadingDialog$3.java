/*
 * On click, calls a method on the owning dialog, then derives a query from the captured text and
 * opens a page in the owning activity. The text is passed through a two-CharSequence method named
 * by a decoded string. The result is turned into a Bundle by CachingUtil.getQueryValue, and a
 * decoded key is looked up in it. A blank or null lookup stops the handler. Otherwise a second
 * call with the same key changes the bundle, which is turned back into a query string for
 * openPageClearingFlag.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

public class LoadingDialog$3 implements View.OnClickListener {

    /**
     * The source string the query is derived from; a null value fails at getClass with
     * NullPointerException.
     */
    final String val$text;
    final LoadingDialog this$0;

    LoadingDialog$3(LoadingDialog loadingDialog, String s) {
        super();
        this$0 = loadingDialog;
        val$text = s;
    }

    @Override
    public void onClick(View view) {
        try {
            Dialog dialog = this$0.dialog;
            // This dialog call runs before the blank check, so it happens even when no page is
            // opened.
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-61838607, 181695331, new byte[]{}, 406489089),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{7}, 1480865351,
                                    53678816)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{7}, 1480865351,
                                    53678816)) > 1 ? 1 : 0]);
            String text = val$text;
            String firstText = XorStringDecoder.decryptBytesSeed2(-2018861517, new byte[]{}, 1046369929);
            String secondText = XorStringDecoder.decryptBytesSplitSeeds(1994728327, new byte[0], -790079704,
                    -2098415043, -736928655);
            // The runtime class of a String is String, so the lookup resolves against String's
            // public methods.
            Class<?> textClass = text.getClass();
            String methodName = XorStringDecoder.decryptBytesTrailingSeeds(new byte[]{}, 784864658, -2010948488,
                    367455517, 463949701);
            // Array length is 2 when the decoded number exceeds 1, else 1. The two CharSequence
            // slots are filled at indices chosen by separate comparisons.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1907463588,
                    -1008461205, 789795220, 1908817261, new byte[]{86})) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{7}, 1480865351,
                    53678816)) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-51254129, new byte[]{},
                    1017323286)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = textClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1907463588, -1008461205,
                    789795220, 1908817261, new byte[]{86})) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{7}, 1480865351,
                    53678816)) > 1 ? 1 : 0] = firstText;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-51254129, new byte[]{},
                    1017323286)) > 0 ? 1 : 0] = secondText;
            // The reflective result is cast to String before parsing. A non-String result throws
            // ClassCastException, which is rethrown.
            Bundle bundle = CachingUtil.getQueryValue((String) method.invoke(text, args));
            String key = XorStringDecoder.decryptBytesSeed10(899130226, 939658949, new byte[]{}, -956004514,
                    285235966);
            Class<?> bundleClass = bundle.getClass();
            String valueMethodName = XorStringDecoder.decryptBytesSeed2(-616976254, new byte[]{}, -88022408);
            Class[] valueParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-51254129,
                    new byte[]{}, 1017323286)) > 0 ? 1 : 0];
            valueParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{7}, 1480865351,
                    53678816)) > 1 ? 1 : 0] = String.class;
            // invoke receives key as a single vararg element, matching the one String parameter.
            String str = (String) bundleClass.getMethod(valueMethodName, valueParameterTypes).invoke(bundle, key);
            // Returns with no navigation when the looked-up value is blank or null. The dialog
            // call above has already run by then.
            if (TextUtil.isBlankOrNull(str)) {
                return;
            }
            // Built from exactly the same decoder arguments as key.
            String sameKey = XorStringDecoder.decryptBytesSeed10(899130226, 939658949, new byte[]{}, -956004514,
                    285235966);
            // Called only after the value was read, so the value is already held in str regardless
            // of what this call does to the bundle.
            bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(651573860, 1378534892, new byte[]{}, -1753892211,
                            1408058643), String.class).invoke(bundle, sameKey);
            // The bundle is serialised only after the call above, so the query reflects the
            // bundle's state after that step.
            String s = RequestUtil.bundleToQuery(bundle);
            ((CommonActivity) this$0.context).openPageClearingFlag(str, null, s, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable as is; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
