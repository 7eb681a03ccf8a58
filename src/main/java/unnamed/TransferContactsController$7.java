/*
 * Runnable that builds a ReflectiveViewAnimation for a view using i and i2, sets its duration to
 * N, and attaches a listener that acts on arrowView when the animation starts. It then uses
 * reflection to pass the animation to a one-Animation method on the view, named by
 * XorStringDecoder.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.lang.reflect.Method;

public class TransferContactsController$7 implements Runnable {

    final TransferContactsController controller;

    final View view;

    final int i;

    final int i2;

    /**
     * Value given to setDuration; Android animation durations are in milliseconds.
     */
    final long N;

    final View arrowView;

    TransferContactsController$7(TransferContactsController transferContactsController, View view, int i, int i2, long j, View view2) {
        this.controller = transferContactsController;
        this.view = view;
        this.i = i;
        this.i2 = i2;
        this.N = j;
        this.arrowView = view2;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The fourth constructor argument is 1000003 when the parsed text is above 1000002,
            // otherwise 1000002.
            ReflectiveViewAnimation reflectiveViewAnimation = new ReflectiveViewAnimation(this.view, this.i, this.i2, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(2062186423, -1211138938, 914849081, new byte[0], 1917655242)) > 1000002 ? 1000003 : 1000002);
            reflectiveViewAnimation.setDuration(this.N);
            // The listener is attached before the animation is handed to the view, so the start
            // callback is already in place when the animation begins.
            reflectiveViewAnimation.setAnimationListener(new TransferContactsController$7$1(this));
            View view = this.view;
            Class<?> cls = view.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(1024663426, -1007149193, new byte[0], -398193462);
            // Array length and index come from different parsed numbers: length 1 when the first
            // is above 0, index 1 when the second is above 1. The store succeeds only when the
            // index is below the length.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1738575701, -127130679, new byte[]{-27})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1401369489, 1835103481, -1106011485, -218055423, new byte[]{-52})) > 1 ? 1 : 0] = Animation.class;
            Method method = cls.getMethod(methodName, parameterTypes);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1738575701, -127130679, new byte[]{-27})) > 0 ? 1 : 0];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1401369489, 1835103481, -1106011485, -218055423, new byte[]{-52})) <= 1 ? 0 : 1] = reflectiveViewAnimation;
            method.invoke(view, objArr);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
