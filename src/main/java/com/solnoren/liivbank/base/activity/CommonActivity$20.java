/*
 * Click listener that makes a reflective call on the clicked dialog and then passes the Bundle
 * captured at construction to the activity's handleRequest.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.XorStringDecoder;

public class CommonActivity$20 implements DialogInterface.OnClickListener {
    final CommonActivity activity;
    /**
     * Passed on unchanged on every click; this listener never reads from or copies it itself.
     */
    final Bundle bundle;

    CommonActivity$20(CommonActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(518171497, -731236243, new byte[0], 30342615), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-15}, -449649388, 1029833805, -1200044675)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-15}, -449649388, 1029833805, -1200044675)) <= 1 ? 0 : 1]);
            // Reached only if the dialog call returned normally. Otherwise the throwable escapes
            // through sneakyThrow and no request is handled.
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
