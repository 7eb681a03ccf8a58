/*
 * Click listener that invokes a decoded-name method on the clicked dialog and then calls
 * onCommonReady on the stored activity, whichever button was pressed.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivity$18 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$18(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // If this step fails, for example because no method matches the decoded name,
            // sneakyThrow rethrows the error and onCommonReady is skipped.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1102138157, -525808031, -100155926, 141750078), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1797978070, 1075829057, new byte[]{104})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1797978070, 1075829057, new byte[]{104})) <= 1 ? 0 : 1]);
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
