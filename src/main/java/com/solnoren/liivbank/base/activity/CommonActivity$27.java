/*
 * Click listener that makes a reflective call on the clicked dialog and then asks the activity to
 * log out, whichever button was pressed.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.XorStringDecoder;

public class CommonActivity$27 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$27(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1089772257, 1757561134, new byte[0], -133233185, -2019628770), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-18}, 210352422, -1383641328, -853082688, 519742395)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-18}, 210352422, -1383641328, -853082688, 519742395)) <= 1 ? 0 : 1]);
            // A new empty Bundle is created on each click, so handleLogout gets no extra values
            // from this listener. It runs only if the dialog call returned normally.
            this.activity.handleLogout(new Bundle());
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
