/*
 * Runs against the fragment: if its scrollView is set, it calls a decoded method that takes two
 * ints on the view's runtime class. Each of the two values passed is 0 or 1, depending on a parsed
 * decoded string.
 */
package unnamed;

import android.widget.ScrollView;

import java.lang.reflect.Method;

public class ChannelInfoFragment$6 implements Runnable {
    final ChannelInfoFragment this$0;

    ChannelInfoFragment$6(ChannelInfoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        try {
            // A null scrollView makes the run do nothing.
            if (this.this$0.scrollView != null) {
                ScrollView view = this.this$0.scrollView;
                int first = Integer.parseInt(XorStringDecoder.decode(-2009922961, 144927805, new byte[]{-127})) > 1 ? 1:0;
                int second = Integer.parseInt(XorStringDecoder.decode(-2009922961, 144927805, new byte[]{-127})) > 1 ? 1:0;
                // a decoded two-int method is called on the scroll view
                String methodName = XorStringDecoder.decode(37711627, 1733583429, new byte[0], -549336453, -1445490350);
                // The length is 2 when the parsed value is at most 3, otherwise 3; getMethod
                // matches the whole array, so each slot must hold int.class for a two-int lookup
                // to succeed.
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1336455847, 1895205182, -1791811667, new byte[]{40}, -544740512)) <= 3 ? 2:3];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(-2009922961, 144927805, new byte[]{-127})) > 1 ? 1:0] = int.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decode(754542187, new byte[]{-43}, -374650726, 1210069492)) > 0 ? 1:0] = int.class;
                Method method = view.getClass().getMethod(methodName, paramTypes);
                // The argument count is picked separately, 2 when the parsed value exceeds 1 and
                // otherwise 1, and it must equal the parameter count for invoke to succeed.
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1336455847, 1895205182, -1791811667, new byte[]{40}, -544740512)) > 1 ? 2:1];
                args[Integer.parseInt(XorStringDecoder.decode(-2009922961, 144927805, new byte[]{-127})) > 1 ? 1:0] = first;
                // The index test is written reversed from the matching store above but picks the
                // same slot.
                args[Integer.parseInt(XorStringDecoder.decode(754542187, new byte[]{-43}, -374650726, 1210069492)) <= 0 ? 0:1] = second;
                method.invoke(view, args);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
