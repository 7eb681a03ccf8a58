package unnamed;

import android.content.DialogInterface;

public class CertPinFragment$4$1 implements DialogInterface.OnClickListener{
    final CertPinFragment$4 handler;

    CertPinFragment$4$1(CertPinFragment$4 handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1575761386, -249762420),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1183363335, -1705266366)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1183363335, -1705266366)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
