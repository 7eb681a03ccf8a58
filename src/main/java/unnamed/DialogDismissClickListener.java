package unnamed;

import android.content.DialogInterface;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final TotalMenuFragment fragment;

    DialogDismissClickListener(final TotalMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            // Calls a no-argument method on the dialog, looked up by its encoded name
            String methodName = XorStringDecoder.decryptBytesSeed3(-461217062, -348666881, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{(byte) -90}, 26260524, -647771041, 1395070004)) > 1 ? 1 : 0];
            dialog.getClass().getMethod(methodName, parameterTypes).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{(byte) -90}, 26260524, -647771041, 1395070004)) > 1 ? 1 : 0]);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
