/*
 * Animation listener created by TransferContactsController$7. When the animation starts, it uses
 * reflection to call a one-int method on the enclosing runnable's arrowView. End and repeat events
 * are ignored. The int argument is 1 when one parsed number is above 1, otherwise 0, and a
 * separate parsed number sets the array lengths.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.lang.reflect.Method;

public class TransferContactsController$7$1 implements Animation.AnimationListener {

    /**
     * The enclosing runnable; only its arrowView is read, and only when the animation starts.
     */
    final TransferContactsController$7 controller;

    TransferContactsController$7$1(TransferContactsController$7 transferContactsController$7) {
        this.controller = transferContactsController$7;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        try {
            View view = this.controller.arrowView;
            int value = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1701057133, -1800332509, -1468674019, new byte[]{100})) > 1 ? 1 : 0;
            Class<?> cls = view.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-306377613, 642749591, new byte[0], -499713173);
            // The array length uses its own parsed number (length 1 when above 0), while the index
            // and the argument share another. For example, length 1 with index 0 gives a
            // one-element call.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1617503402, -380717682, -1857072737, -2085141590, new byte[]{-60})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1701057133, -1800332509, -1468674019, new byte[]{100})) > 1 ? 1 : 0] = int.class;
            Method method = cls.getMethod(methodName, parameterTypes);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1617503402, -380717682, -1857072737, -2085141590, new byte[]{-60})) > 0 ? 1 : 0];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1701057133, -1800332509, -1468674019, new byte[]{100})) <= 1 ? 0 : 1] = value;
            method.invoke(view, objArr);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Nothing runs here, so whatever state the start callback set stays in place after the
     * animation finishes.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
