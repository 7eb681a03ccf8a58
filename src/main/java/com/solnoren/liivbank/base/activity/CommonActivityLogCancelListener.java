/*
 * Handles a dialog button click by first recording an event through the activity's logEvent, with
 * a decoded event name, and then reflectively invoking a method with a decoded name on the clicked
 * dialog.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivityLogCancelListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityLogCancelListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Logging comes first, so the event is recorded even if the reflective dialog call
            // that follows fails.
            this.activity.logEvent(XorStringDecoder.decryptBytesSeed8(-1025484898, 514358218, 1814212932, new byte[]{125}, -1391908248));
            // A number string that Integer.parseInt rejects throws NumberFormatException here,
            // which reaches the caller through rethrow.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(2031816421, 272848943, 1299829318, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1660402612, -1807360869, -691092713, new byte[0])) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1660402612, -1807360869, -691092713, new byte[0])) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
