/*
 * Handles a dialog button by invoking a reflected method on the dialog, storing a decoded key and
 * value in PreferenceStore, then taking one of two paths chosen by proceedOnConfirm. When true, it
 * calls onCommonReady on the handler's activity. When false, it fills a Bundle with two string
 * entries and two false boolean entries through reflection, and passes it to the activity's
 * handleLogout.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.reflect.Method;

public class SaveStateClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Fixed at construction; picks between continuing in the activity and building the Bundle for
     * handleLogout.
     */
    final boolean proceedOnConfirm;
    final FidoAuthHandler handler;

    SaveStateClickListener(FidoAuthHandler fidoAuthHandler, boolean proceedOnConfirm) {
        this.handler = fidoAuthHandler;
        this.proceedOnConfirm = proceedOnConfirm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-2113519582, -2049023777, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(937011457, new byte[]{-42}, -1325916215, 1919915789)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(937011457, new byte[]{-42}, -1325916215, 1919915789)) > 1 ? 1 : 0]);
            // The preference write happens before the branch, so it is stored on both paths.
            PreferenceStore.getInstance(this.handler.activity).putString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1073851203, -65519992, 523451211, -2048236213), XorStringDecoder.decryptBytesSeed1(new byte[0], 1213867340, 1723377885));
            if (this.proceedOnConfirm) {
                this.handler.activity.onCommonReady();
                // Returning here means no Bundle is built when proceeding.
                return;
            }
            Bundle bundle = new Bundle();
            String text1 = XorStringDecoder.decryptBytesSeed3(1706703439, 2059725295, new byte[]{});
            // Same decoded call as the preference value above, so the first Bundle entry reuses
            // that value.
            String text2 = XorStringDecoder.decryptBytesSeed1(new byte[0], 1213867340, 1723377885);
            Class<?> cls = bundle.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(-165240500, new byte[]{}, -394720571);
            // Length is 2 when the parsed value exceeds 1, else 1. The type indices below use the
            // same expressions as the matching argument indices, so each value lines up with its
            // type.
            Class<?>[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-351747719, new byte[]{-111}, 75503216, 1184720807)) > 1 ? 2 : 1];
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(937011457, new byte[]{-42}, -1325916215, 1919915789)) > 1 ? 1 : 0] = String.class;
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(925939475, 395281044, new byte[]{-86}, -1068746000)) > 0 ? 1 : 0] = String.class;
            Method method = cls.getMethod(methodName, clsArr);
            // Sized with a threshold of 3 instead of 1, so any parsed value up to 3 gives length
            // 2.
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-351747719, new byte[]{-111}, 75503216, 1184720807)) > 3 ? 3 : 2];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(937011457, new byte[]{-42}, -1325916215, 1919915789)) > 1 ? 1 : 0] = text1;
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(925939475, 395281044, new byte[]{-86}, -1068746000)) > 0 ? 1 : 0] = text2;
            method.invoke(bundle, objArr);
            String text3 = XorStringDecoder.decryptBytesSeed9(-2124661815, new byte[]{}, -18700705, -1233808651, -1830329578);
            // The value stored is the same decoded string that this method parses as a number
            // elsewhere.
            String text4 = XorStringDecoder.decryptBytesSeed5(937011457, new byte[]{-42}, -1325916215, 1919915789);
            Class<?> cls2 = bundle.getClass();
            String methodName2 = XorStringDecoder.decryptBytesSeed2(-165240500, new byte[]{}, -394720571);
            // Length is 2 unless the parsed value exceeds 3. The second type sits at the fixed
            // index 1.
            Class<?>[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-351747719, new byte[]{-111}, 75503216, 1184720807)) <= 3 ? 2 : 3];
            clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(937011457, new byte[]{-42}, -1325916215, 1919915789)) > 1 ? 1 : 0] = String.class;
            clsArr2[1] = String.class;
            cls2.getMethod(methodName2, clsArr2).invoke(bundle, text3, text4);
            String text5 = XorStringDecoder.decryptBytesSeed9(-1858549101, new byte[]{}, -1776613706, -1063861916, 1185966890);
            // Boolean.TYPE matches a primitive boolean parameter, and invoke unboxes the autoboxed
            // false.
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-509113482, new byte[]{}, -1421415220, -1955576641, -1935905190), String.class, Boolean.TYPE).invoke(bundle, text5, false);
            String text6 = XorStringDecoder.decryptBytesSeed3(-1244120789, -499730963, new byte[]{});
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-509113482, new byte[]{}, -1421415220, -1955576641, -1935905190), String.class, Boolean.TYPE).invoke(bundle, text6, false);
            // handleLogout receives the Bundle after all four entries are set in this order.
            this.handler.activity.handleLogout(bundle);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
