/*
 * Runnable that swaps an ImageView's drawable according to flag z, then makes sure a view's
 * boolean state is switched on. The image setter and both view methods are looked up by reflection
 * under names from XorStringDecoder. The drawable is picked by comparing a parsed number to a
 * fixed threshold: with z true the choice is between the favorite-off and arrow-up drawables, and
 * with z false between arrow-up and arrow-down.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;

public class TransferContactsController$8 implements Runnable {

    final TransferContactsController controller;

    /**
     * Selects which pair of drawables the image picks from.
     */
    final boolean z;

    final ImageView imageView;

    final View view;

    TransferContactsController$8(TransferContactsController transferContactsController, boolean z, ImageView imageView, View view) {
        this.controller = transferContactsController;
        this.z = z;
        this.imageView = imageView;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (this.z) {
                ImageView imageView = this.imageView;
                // Favorite-off when the parsed text is above 2131231393, otherwise arrow-up. Text
                // that is not numeric throws NumberFormatException.
                int resId = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(2128438959, -204753608, new byte[0], 1706152445)) > 2131231393 ? R.drawable.liiv_transfer_btn_favorite_off : R.drawable.liiv_transfer_btn_arrow_up;
                Class<?> cls = imageView.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed12(-1996902334, 1972925832, -226121646, 633217945, new byte[0]);
                // The one-int setter's array length and index come from different parsed numbers,
                // so the store works only when the index is below the length.
                Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(85913320, 1020238668, new byte[0], -583943145)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1987155545, 1873629066, -292520113, -1091137800, new byte[0])) > 1 ? 1 : 0] = int.class;
                Method method = cls.getMethod(methodName, parameterTypes);
                Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(85913320, 1020238668, new byte[0], -583943145)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1987155545, 1873629066, -292520113, -1091137800, new byte[0])) <= 1 ? 0 : 1] = resId;
                method.invoke(imageView, objArr);
            } else {
                ImageView imageView3 = this.imageView;
                // The threshold is one lower than in the true branch: arrow-up when above it,
                // otherwise arrow-down.
                int resId2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-126829220, 1763341015, 2108305508, new byte[0])) > 2131231392 ? R.drawable.liiv_transfer_btn_arrow_up : R.drawable.liiv_transfer_btn_arrow_down;
                Class<?> cls5 = imageView3.getClass();
                String methodName2 = XorStringDecoder.decryptBytesSeed12(-1996902334, 1972925832, -226121646, 633217945, new byte[0]);
                Class<?>[] parameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(85913320, 1020238668, new byte[0], -583943145)) > 0 ? 1 : 0];
                parameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1987155545, 1873629066, -292520113, -1091137800, new byte[0])) > 1 ? 1 : 0] = int.class;
                Method method2 = cls5.getMethod(methodName2, parameterTypes2);
                Object[] objArr2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(85913320, 1020238668, new byte[0], -583943145)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1987155545, 1873629066, -292520113, -1091137800, new byte[0])) <= 1 ? 0 : 1] = resId2;
                method2.invoke(imageView3, objArr2);
            }
            View view = this.view;
            // A no-argument boolean method is read first. The one-boolean method runs with true
            // only when it returned false, so a view already in the true state is left alone.
            if (!((Boolean) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-786368466, 1440300053, new byte[0], 1719834861, 707761325), new Class[0]).invoke(view, new Object[0])).booleanValue()) {
                View view2 = this.view;
                // Boolean.TYPE finds the method with a primitive boolean parameter, and true is
                // autoboxed into the varargs array.
                view2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1035642592, -1964605252, 103473586), Boolean.TYPE).invoke(view2, true);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
