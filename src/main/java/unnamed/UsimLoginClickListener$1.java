package unnamed;

import android.content.DialogInterface;

import com.solnoren.liivbank.base.activity.CommonActivity;

public class UsimLoginClickListener$1 implements DialogInterface.OnClickListener {
    final UsimLoginClickListener listener;

    UsimLoginClickListener$1(UsimLoginClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Calls a no-argument method on the dialog, looked up by its encoded name
            String methodName = XorStringDecoder.decryptBytesSeed6(1418491535, 84273889, new byte[]{}, -58466228);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-58075602, new byte[]{(byte) -60}, 761060436, 222301737, 168467424)) > 1 ? 1 : 0];
            dialog.getClass().getMethod(methodName, parameterTypes).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-58075602, new byte[]{(byte) -60}, 761060436, 222301737, 168467424)) > 1 ? 1 : 0]);
            ((CommonActivity) listener.fragment.context).dismissDialog();
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
