/*
 * Click listener that first calls a method of the activity's mV3Ctl control by reflection and then
 * a method of the clicked dialog. Both method names come from XorStringDecoder, and the button
 * index is not read.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;

import unnamed.XorStringDecoder;

public class CommonActivity$2 implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivity$2(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The control is read from the activity at click time. A null mV3Ctl makes getClass
            // throw NullPointerException, which escapes unchecked.
            V3MobilePlusCtl v3Ctl = this.activity.mV3Ctl;
            ((Integer) v3Ctl.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(764677899, new byte[0], -636679699, 507712682, 1062698689), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{47}, -1365605075, -841362636, 1932726635, 12595319)) > 1 ? 1 : 0]).invoke(v3Ctl, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{47}, -1365605075, -841362636, 1932726635, 12595319)) > 1 ? 1 : 0])).intValue();
            // Runs only after the control call succeeds. The control's result is cast to Integer,
            // unboxed and discarded, so a null result throws on unboxing and this line is skipped.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1730843298, 259920717, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{47}, -1365605075, -841362636, 1932726635, 12595319)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{47}, -1365605075, -841362636, 1932726635, 12595319)) <= 1 ? 0 : 1]);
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
