package unnamed;

import android.content.DialogInterface;

public class ContactSelectFragment$5 implements DialogInterface.OnClickListener{
    final ContactSelectFragment fragment;

    ContactSelectFragment$5(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1418930932, -233415580, -421068703, -1057757769, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1620624686, new byte[]{-92}, -1296804380)) > 1 ? 1 : 0])
                    .invoke(dialog,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1620624686, new byte[]{-92}, -1296804380)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
