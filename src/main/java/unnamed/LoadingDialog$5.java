/*
 * Runnable that, when run, calls a single-Animation method, named by a decoded string, on the
 * captured ImageView, passing the captured Animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class LoadingDialog$5 implements Runnable {

    final Animation $animation;
    final ImageView $imageView;
    final LoadingDialog this$0;

    LoadingDialog$5(LoadingDialog loadingDialog, ImageView imageview, Animation animation) {
        super();
        this$0 = loadingDialog;
        $imageView = imageview;
        $animation = animation;
    }

    @Override
    public void run() {
        try {
            // Both fields are read once into locals; a null ImageView fails at getClass.
            ImageView imageView = $imageView;
            Animation animation = $animation;
            Class<?> viewClass = imageView.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1674963106, 1188712599);
            // Length 1 when the decoded number exceeds 0, else 0.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-165572433,
                    651115675, new byte[]{-92}, 1600407111)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1755311197, 654045495,
                    new byte[]{-97}, -586160225)) > 1 ? 1 : 0] = Animation.class;
            Method method = viewClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-165572433, 651115675,
                    new byte[]{-92}, 1600407111)) > 0 ? 1 : 0];
            // The index test is written as <= 1 rather than > 1, but it picks the same slot as the
            // parameter-type assignment above.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1755311197, 654045495, new byte[]{-97},
                    -586160225)) <= 1 ? 0 : 1] = animation;
            // Exceptions from the target method surface wrapped in InvocationTargetException.
            method.invoke(imageView, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the original Throwable on unwrapped; the method never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
