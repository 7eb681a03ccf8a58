/*
 * Click handler for the notification view. It calls a method on the owning dialog, then derives a
 * Bundle from the captured text and reads a value under a decoded key. A blank or null value stops
 * it. Otherwise, if the LoadingDialog has a click listener, that listener is invoked reflectively
 * with the notification view. Without a listener, the bundle is modified under the same key,
 * turned into a query string and passed with the value to openPageClearingFlag on the owning
 * CommonActivity.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.view.customview.DotNotificationView;

import java.lang.reflect.Method;

public class LoadingDialog$7 implements View.OnClickListener {

    /**
     * Passed as the View argument when the LoadingDialog's click listener is invoked.
     */
    final DotNotificationView $notificationView;
    final String val$text;
    final LoadingDialog this$0;

    LoadingDialog$7(LoadingDialog loadingDialog, String s, DotNotificationView dotnotificationview) {
        super();
        this$0 = loadingDialog;
        val$text = s;
        $notificationView = dotnotificationview;
    }

    @Override
    public void onClick(View view) {
        try {
            // The dialog call below runs on every click, before the blank check and before the
            // listener choice.
            Dialog dialog = this$0.dialog;
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-638628840, -1467835827, 1451227003, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1214141625, new byte[]{54},
                                    -681569213)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1214141625, new byte[]{54},
                                    -681569213)) > 1 ? 1 : 0]);
            String text = val$text;
            String firstText = XorStringDecoder.decryptBytesSeed10(-1265407156, 1694273975, new byte[]{},
                    -1801145229, 221547632);
            String secondText = XorStringDecoder.decryptBytesSeed12(-596668401, 1654107591, 659732988, 968150829,
                    new byte[0]);
            Class<?> textClass = text.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(1637128050, -1492433843, new byte[]{}, 725576657);
            // Length 3 when the decoded number exceeds 3, else 2. The args array applies the same
            // test to the same string, so the lengths agree.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-874520508,
                    new byte[]{-64}, 1274410383)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1214141625, new byte[]{54},
                    -681569213)) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(735012325, -469851328, 651110502,
                    new byte[]{-108}, -301603625)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = textClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-874520508,
                    new byte[]{-64}, 1274410383)) > 3 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1214141625, new byte[]{54},
                    -681569213)) > 1 ? 1 : 0] = firstText;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(735012325, -469851328, 651110502,
                    new byte[]{-108}, -301603625)) > 0 ? 1 : 0] = secondText;
            // The two decoded strings are passed to the text's method, and the String result is
            // parsed into a Bundle by CachingUtil.getQueryValue.
            Bundle bundle = CachingUtil.getQueryValue((String) method.invoke(text, args));
            String key = XorStringDecoder.decryptBytesSeed5(-1243696789, -1211601102, -706485060, new byte[]{});
            Class<?> bundleClass = bundle.getClass();
            String valueMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 43312358, 1000729492);
            Class[] valueParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(735012325,
                    -469851328, 651110502, new byte[]{-108}, -301603625)) > 0 ? 1 : 0];
            valueParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1214141625, new byte[]{54},
                    -681569213)) > 1 ? 1 : 0] = String.class;
            // The value under the decoded key is read before anything else is done with the
            // bundle.
            String s = (String) bundleClass.getMethod(valueMethodName, valueParameterTypes).invoke(bundle, key);
            // Blank or null ends the click. Neither the listener nor navigation is reached, though
            // the dialog call has already happened.
            if (TextUtil.isBlankOrNull(s)) {
                return;
            }
            // Read from the LoadingDialog at click time, so a listener set after construction is
            // honoured. With a listener present, the bundle is left unmodified and no page is
            // opened here.
            if (this$0.clickListener != null) {
                View.OnClickListener onclicklistener = this$0.clickListener;
                DotNotificationView dotnotificationview = $notificationView;
                // The method is looked up on the listener's runtime class with a single View
                // parameter, and the notification view is passed as that argument.
                onclicklistener.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-2092375477, 474288446, new byte[]{}),
                                View.class).invoke(onclicklistener, dotnotificationview);
            } else {
                // Uses the same decoder arguments as the earlier key lookup.
                String sameKey = XorStringDecoder.decryptBytesSeed5(-1243696789, -1211601102, -706485060,
                        new byte[]{});
                bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSplitSeeds(1886215535, new byte[]{}, 1117788543,
                                -316136189, -1748887882), String.class).invoke(bundle, sameKey);
                // Serialised after the keyed call, so the query reflects the bundle after that
                // step.
                String s1 = RequestUtil.bundleToQuery(bundle);
                ((CommonActivity) this$0.context).openPageClearingFlag(s, null, s1, null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable unwrapped; the return type only allows the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
