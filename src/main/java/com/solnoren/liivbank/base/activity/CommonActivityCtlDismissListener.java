/*
 * Responds to a dialog button click by making two reflective calls in order: first a method on the
 * activity's mV3Ctl controller, then a method on the clicked dialog, each found by a name that
 * XorStringDecoder builds at run time. Any failure on the way, from decoding, parsing, lookup or
 * the invoked code, is thrown on unchanged through rethrow.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;

import unnamed.XorStringDecoder;

public class CommonActivityCtlDismissListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityCtlDismissListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The controller is read from the activity on each click, so a null mV3Ctl fails here
            // and the dialog call below never runs.
            V3MobilePlusCtl v3MobilePlusCtl = this.activity.mV3Ctl;
            ((Integer) v3MobilePlusCtl.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1643461948, -1550969315, new byte[0], 1463050518, -657220441), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 45}, -210745277, 456935947)) > 1 ? 1 : 0]).invoke(v3MobilePlusCtl, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 45}, -210745277, 456935947)) > 1 ? 1 : 0])).intValue();
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-140358038, new byte[0], -1591111802, -1967705534), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 45}, -210745277, 456935947)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 45}, -210745277, 456935947)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declares a RuntimeException return only so callers can write throw rethrow(th); the
     * unchecked cast to T is erased, so checked exceptions from getMethod or invoke leave onClick
     * unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
