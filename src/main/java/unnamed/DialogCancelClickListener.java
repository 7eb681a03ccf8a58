package unnamed;

import android.content.DialogInterface;

public class DialogCancelClickListener implements DialogInterface.OnClickListener {
    final TotalMenuFragment fragment;

    DialogCancelClickListener(final TotalMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            // Calls a no-argument method on the dialog, looked up by its encoded name
            String methodName = XorStringDecoder.decryptBytesSeed9(970875417, -1147536090, new byte[]{}, -1402134887, 2060900851);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-948823832, new byte[]{(byte) -42}, -2004897194, -1737981569, 1289821276)) > 1 ? 1 : 0];
            dialog.getClass().getMethod(methodName, parameterTypes).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-948823832, new byte[]{(byte) -42}, -2004897194, -1737981569, 1289821276)) > 1 ? 1 : 0]);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
