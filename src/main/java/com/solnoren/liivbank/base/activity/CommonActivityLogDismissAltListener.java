/*
 * Logs an event named by a decoded string on the owning activity when a dialog button is clicked,
 * then calls a method on the dialog reflectively by a name decoded at run time, whichever button
 * was pressed.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivityLogDismissAltListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityLogDismissAltListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            this.activity.logEvent(XorStringDecoder.decryptBytesSeed8(1177311942, -47996416, -66786671, new byte[]{24}, 190474361));
            // The same parsed number sizes both the parameter-type array and the argument array,
            // each zero or one long, so the looked-up method and the invoke call match in arity.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-464635842, 2028665714, -800803125, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 101}, 1090458557, 1639132376)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 101}, 1090458557, 1639132376)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
