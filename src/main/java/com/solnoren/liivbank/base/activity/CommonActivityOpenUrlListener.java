/*
 * Handles a dialog button click by invoking a method with a decoded name on the dialog through
 * reflection and then opening the URL given at construction with ImageUtils.openUrl and the
 * activity's context.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.ImageUtils;
import unnamed.XorStringDecoder;

public class CommonActivityOpenUrlListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;
    /**
     * Set once by the creator and passed unchanged on every click; no null or empty check happens
     * here.
     */
    final String url;

    CommonActivityOpenUrlListener(CommonActivity commonActivity, String str) {
        this.activity = commonActivity;
        this.url = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 824831569, 1127217668, -1037516886), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1891407715, 1077093664, 1787685926, -1083914458, new byte[]{(byte) -18})) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1891407715, 1077093664, 1787685926, -1083914458, new byte[]{(byte) -18})) <= 1 ? 0 : 1]);
            // Reached only if the reflective dialog call succeeded, so a failure there means the
            // URL is not opened.
            ImageUtils.openUrl(((CommonActivity) this.activity).context, this.url);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
