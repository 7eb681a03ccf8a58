/*
 * Click listener that makes one reflective call on the clicked dialog, with a method name from
 * XorStringDecoder, and then calls onCommonReady on the captured activity. The button index is not
 * read.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivity$17 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$17(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The dialog call comes first, so if its lookup or invocation throws, onCommonReady is
            // never reached and the throwable escapes unchecked.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(62379007, -711180943, -2100815195, new byte[0], -2137205112), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1881161848, -947389164, new byte[]{-42}, -325847745)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1881161848, -947389164, new byte[]{-42}, -325847745)) <= 1 ? 0 : 1]);
            this.activity.onCommonReady();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
