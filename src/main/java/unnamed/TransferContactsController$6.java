/*
 * Runnable that sets a contact item's position to 8, asks the controller to animate a view's
 * height, and then uses reflection to call a one-int method on that same view. The animation's int
 * target, its boolean flag and the final int argument all come from one parsed number, so they
 * change together: above 1 gives 1, true and 1, and anything else gives 0, false and 0.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.Method;

public class TransferContactsController$6 implements Runnable {

    final TransferContactsController controller;

    final SBContactsItem sbContactsItem;

    final View view;

    final int i;

    /**
     * Passed through to animateHeight along with the animated view and imageView.
     */
    final View view2;

    final ImageView imageView;

    TransferContactsController$6(TransferContactsController transferContactsController, SBContactsItem sBContactsItem, View view, int i, View view2, ImageView imageView) {
        this.controller = transferContactsController;
        this.sbContactsItem = sBContactsItem;
        this.view = view;
        this.i = i;
        this.view2 = view2;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.sbContactsItem.setPosition(8);
            // The same view is passed twice: as the view to animate and again among the trailing
            // view arguments.
            this.controller.animateHeight(this.view, this.i, Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{36}, 1054230135, -1287337318, 204095194)) > 1 ? 1 : 0, 300L, Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{36}, 1054230135, -1287337318, 204095194)) > 1, this.view2, this.view, this.imageView);
            View view = this.view;
            int value = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{36}, 1054230135, -1287337318, 204095194)) > 1 ? 1 : 0;
            Class<?> cls = view.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(1302463093, -2098067858, -1890683336, 1527110705, new byte[0]);
            // This length comes from a different parsed number than the index, so the store
            // succeeds only when the length is 1 or the index is 0.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(597188426, 2046116253, new byte[]{-13}, -500281652, 973069816)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{36}, 1054230135, -1287337318, 204095194)) > 1 ? 1 : 0] = int.class;
            Method method = cls.getMethod(methodName, parameterTypes);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(597188426, 2046116253, new byte[]{-13}, -500281652, 973069816)) > 0 ? 1 : 0];
            // The inverted test gives the same index as the parameter-type store, so the argument
            // lines up with its type.
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{36}, 1054230135, -1287337318, 204095194)) <= 1 ? 0 : 1] = value;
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
