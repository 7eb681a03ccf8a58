/*
 * Click listener that logs an event, named by a decoded string, on the activity and then makes a
 * reflective call on the clicked dialog. The button index is ignored.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivity$28 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$28(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Logging comes before the dialog call, so the event is recorded even if the dialog
            // lookup or invocation then fails and escapes unchecked.
            this.activity.logEvent(XorStringDecoder.decryptBytesSeed3(-710540225, -1124343431, new byte[]{-93}));
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -217148187, -1209030356, -1653073108, -505657169), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(127280456, new byte[]{-82}, -1247424000, 1681579906)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(127280456, new byte[]{-82}, -1247424000, 1681579906)) <= 1 ? 0 : 1]);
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
