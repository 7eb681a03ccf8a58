/*
 * Runnable that, when run, calls a method taking a boolean, named by a decoded string, on the
 * stored view, passing a flag fixed by a decoded comparison.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;

public final class ViewToggleRunnable implements Runnable {
    final View targetView;

    /**
     * The constructor is package-private; the view is kept final and read only in run.
     */
    ViewToggleRunnable(View view) {
        this.targetView = view;
    }

    @Override
    public void run() {
        try {
            View view = this.targetView;
            // The flag depends only on a decoded comparison, not on the view's current state.
            boolean isVisible = Integer.parseInt(StringDecoder.decodeThirdOfFive(1522628609, 104742869, new byte[]{111}, 1345487547, 2085082110)) > 0;
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeThirdOfFive(1522628609, 104742869, new byte[]{111}, 1345487547, 2085082110)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeFourthOfFive(1694159728, 2023015107, -285494878, new byte[]{-57}, 1466955065)) > 1 ? 1 : 0] = boolean.class;
            // getMethod searches public methods of the view's runtime class and its superclasses,
            // so subclasses resolve too.
            Method method = view.getClass().getMethod(StringDecoder.decodeFourthOfFour(-1906100689, 1018625565, 1851166013, new byte[]{}), paramTypes);
            Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeThirdOfFive(1522628609, 104742869, new byte[]{111}, 1345487547, 2085082110)) > 0) ? 1 : 0];
            args[(Integer.parseInt(StringDecoder.decodeFourthOfFive(1694159728, 2023015107, -285494878, new byte[]{-57}, 1466955065)) > 1) ? 1 : 0] = Boolean.valueOf(isVisible);
            method.invoke(view, args);
        } catch (Throwable thrown) {
            // Errors, including InvocationTargetException from the invoked method, propagate
            // unchanged to whatever runs this Runnable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
