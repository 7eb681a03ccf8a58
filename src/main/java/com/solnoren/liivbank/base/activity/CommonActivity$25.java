/*
 * Click listener whose whole action is one reflective call on the clicked dialog. The method name
 * comes from XorStringDecoder, and the button index is ignored.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivity$25 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$25(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The Class and Object arrays have length 1 or 0, depending on whether a decoded
            // number exceeds 1. Any lookup or invoke failure is rethrown unchecked through
            // sneakyThrow.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1211005690, 1790326631, -664390193, 130446551, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1904905272, new byte[]{-48}, -559756263)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1904905272, new byte[]{-48}, -559756263)) <= 1 ? 0 : 1]);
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
