/*
 * On a dialog button click, records an event through the activity's logEvent and then invokes a
 * method on the dialog found by reflection, with each string involved decoded by XorStringDecoder
 * at call time.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivityLogDismissListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityLogDismissListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // If logEvent throws, the dialog method is never invoked; the exception leaves through
            // rethrow.
            this.activity.logEvent(XorStringDecoder.decryptBytesSeed10(-1184970970, 877496689, new byte[]{41}, 992573484, -118101898));
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-2125282014, -1488776274, new byte[0], 643501244), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-133055546, -1396296943, -1330253583, new byte[]{(byte) -36})) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-133055546, -1396296943, -1330253583, new byte[]{(byte) -36})) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The method never returns normally; the RuntimeException return type exists only so the call
     * site can be written as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
