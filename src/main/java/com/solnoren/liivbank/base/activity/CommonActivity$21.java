/*
 * Click listener that invokes a decoded-name method on the clicked dialog and then calls
 * handleRequest on the activity with the Bundle it was built with. Which button was pressed is
 * ignored.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.XorStringDecoder;

public class CommonActivity$21 implements DialogInterface.OnClickListener {
    final CommonActivity activity;
    /**
     * The Bundle is held by reference for the listener's lifetime, so any changes made to it
     * elsewhere before the click are what handleRequest receives.
     */
    final Bundle bundle;

    CommonActivity$21(CommonActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1441346865, new byte[0], 1294100026), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1524771958, -1442664850, 1774251371, -113953340, new byte[]{-62})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1524771958, -1442664850, 1774251371, -113953340, new byte[]{-62})) <= 1 ? 0 : 1]);
            // Skipped if the dialog call throws; that throwable then leaves onClick unchecked.
            this.activity.handleRequest(this.bundle);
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
