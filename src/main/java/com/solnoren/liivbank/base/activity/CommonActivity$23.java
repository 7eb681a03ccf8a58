/*
 * Click listener that makes a reflective call on the clicked dialog and then calls dismissDialog
 * on the captured activity, whatever button was pressed.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivity$23 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$23(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The method name comes from XorStringDecoder, and the argument array length is 0 or 1
            // depending on a decoded number. If this step fails, dismissDialog is never called.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1878744284, 502740005, new byte[0], -1085772502, -982289964), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(212900182, -1808983728, -1945230182, new byte[]{-52})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(212900182, -1808983728, -1945230182, new byte[]{-52})) <= 1 ? 0 : 1]);
            this.activity.dismissDialog();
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
