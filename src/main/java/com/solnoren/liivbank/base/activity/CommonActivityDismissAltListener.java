/*
 * Handles a dialog button click by invoking, through reflection, a method on the clicked dialog
 * whose name XorStringDecoder produces at run time; the button index is not used.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivityDismissAltListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityDismissAltListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The parameter-type array and the argument array get length one only when the parsed
            // number is above 1 and length zero otherwise, so the lookup and the call are sized
            // from the same test.
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(762093873, -1365907855, -1515192113, -1569832988, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(938575418, 1554586510, 267593963, -1779578296, new byte[0])) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(938575418, 1554586510, 267593963, -1779578296, new byte[0])) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
