/*
 * Handles a dialog button click by reflectively invoking a method, named by a string decoded at
 * run time, on the clicked dialog and then finishing the owning activity.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivityDismissFinishListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityDismissFinishListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(625496022, 1204700771, -3854602, new byte[0], 941155492), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-334639014, new byte[]{61}, 1316909796)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-334639014, new byte[]{61}, 1316909796)) <= 1 ? 0 : 1]);
            // Runs only after the reflective call returns; if decoding, lookup or invoke throws,
            // the activity is not finished and the error leaves through rethrow.
            this.activity.finish();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
