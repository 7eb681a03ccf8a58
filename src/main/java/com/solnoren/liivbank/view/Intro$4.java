/*
 * Updates a progress bar and its label from two captured integers. run passes maxsize to one int
 * method of the bar and progressInt to a second. It then builds a label from the integer
 * percentage plus a decoded suffix and sets it on the TextView through a CharSequence method. All
 * four values are fixed at construction, so each instance shows one snapshot of progress.
 */
package com.solnoren.liivbank.view;

import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class Intro$4 implements Runnable {
    final Intro this$0;
    /**
     * Completed amount, in the same units as val$maxsize.
     */
    final int val$progressInt;
    /**
     * Total amount; it is the divisor for the percentage.
     */
    final int val$maxsize;
    final ProgressBar val$progress;
    final TextView val$progressText;

    Intro$4(Intro intro, int progressInt, int maxsize, ProgressBar progressBar, TextView textView) {
        this$0 = intro;
        val$progressInt = progressInt;
        val$maxsize = maxsize;
        val$progress = progressBar;
        val$progressText = textView;
    }

    @Override
    public void run() {
        try {
            // Float division, then scaling: progressInt 3 with maxsize 4 gives 0.75 * 100 = 75.0.
            // With maxsize 0 the result is Infinity for a positive count or NaN for a count of 0,
            // which the int cast below turns into Integer.MAX_VALUE or 0.
            float progressFloat = (float) val$progressInt / val$maxsize * 100.0F;
            ProgressBar progressBar = val$progress;
            int max = val$maxsize;
            Class barClass = progressBar.getClass();
            String maxMethodName = XorStringDecoder.decode(-243771946, -621475544, new byte[]{}, 1043025443,
                    -1734540022);
            // Length 1 when the parsed decoded number is above 0, else 0. The index on the next
            // line is 1 when another parsed number is above 1, else 0, so the store works only
            // with length 1 and index 0. The same tests size and fill each later array.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(808632250, -782523184, new byte[]{-122})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(1218013987, -1003992130, 1973055271, new byte[]{-12})) > 1 ? 1 : 0] = int.class;
            Method maxMethod = barClass.getMethod(maxMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(808632250, -782523184, new byte[]{-122})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(1218013987, -1003992130, 1973055271, new byte[]{-12})) > 1 ? 1 : 0] = max;
            // The bar receives maxsize through this call before progressInt through the next, and
            // the two calls always run in that order.
            maxMethod.invoke(progressBar, args);
            ProgressBar progressBar2 = val$progress;
            int current = val$progressInt;
            Class currentBarClass = progressBar2.getClass();
            String progressMethodName = XorStringDecoder.decode(-1708104798, -1457139106, 756501203, -214412058,
                    new byte[]{});
            Class[] progressParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(808632250, -782523184, new byte[]{-122})) > 0 ? 1 : 0];
            progressParamTypes[Integer.parseInt(XorStringDecoder.decode(1218013987, -1003992130, 1973055271, new byte[]{-12})) > 1 ? 1 : 0] = int.class;
            Method progressMethod = currentBarClass.getMethod(progressMethodName, progressParamTypes);
            Object[] progressArgs = new Object[Integer.parseInt(XorStringDecoder.decode(808632250, -782523184, new byte[]{-122})) > 0 ? 1 : 0];
            progressArgs[Integer.parseInt(XorStringDecoder.decode(1218013987, -1003992130, 1973055271, new byte[]{-12})) > 1 ? 1 : 0] = current;
            progressMethod.invoke(progressBar2, progressArgs);
            TextView textView = val$progressText;
            StringBuilder builder = new StringBuilder();
            // The cast truncates toward zero, so 2 of 3 (66.66...) shows as 66.
            int percent = (int) progressFloat;
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decode(1731832136, new byte[]{}, -2081737283, 399121806, -344281661);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(808632250, -782523184, new byte[]{-122})) > 0 ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decode(1218013987, -1003992130, 1973055271, new byte[]{-12})) > 1 ? 1 : 0] = int.class;
            // The int overload is looked up so the percentage is appended as a number; invoke
            // passes percent directly through varargs.
            StringBuilder withPercent = (StringBuilder) builderClass.getMethod(appendName, appendParamTypes).invoke(builder, percent);
            String suffix = XorStringDecoder.decode(360705421, -1481405601, new byte[]{-31});
            // The same decoded method name is looked up again, now with a String parameter, to
            // append the suffix.
            StringBuilder label = (StringBuilder) withPercent.getClass()
                    .getMethod(XorStringDecoder.decode(1731832136, new byte[]{}, -2081737283, 399121806,
                    -344281661), String.class).invoke(withPercent, suffix);
            String text = (String) label.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1470992648, -1953545360,
                    1413322370, 1249421832)).invoke(label);
            // The finished label text goes to the TextView's one-CharSequence method.
            textView.getClass()
                    .getMethod(XorStringDecoder.decode(-824350692, 1896566177, new byte[]{}, -573409411),
                    CharSequence.class).invoke(textView, text);
        } catch (Throwable thrown) {
            // Any reflective or cast failure stops the update partway and is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions leave run, which declares none; the return
     * type only serves the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
