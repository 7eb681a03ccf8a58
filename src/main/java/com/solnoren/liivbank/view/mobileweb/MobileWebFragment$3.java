/*
 * Handles a dialog button press in two steps. It first calls one method on the dialog by a decoded
 * name through reflection, then asks ImageUtils to open FidoKeys.APP_URL from the owning
 * fragment's activity.
 */
package com.solnoren.liivbank.view.mobileweb;

import android.content.DialogInterface;

import unnamed.FidoKeys;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;

public class MobileWebFragment$3 implements DialogInterface.OnClickListener {
    final MobileWebFragment this$0;

    MobileWebFragment$3(MobileWebFragment thiz) {
        this.this$0 = thiz;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -2073925222, 926016785), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(633762854, -622442040, new byte[]{(byte) -105}, 285494437, -809096562)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(633762854, -622442040, new byte[]{(byte) -105}, 285494437, -809096562)) <= 1 ? 0 : 1]);
            // This runs only after the reflective dialog call returns; if that call throws, the
            // URL is not opened.
            ImageUtils.openUrl(this.this$0.getActivity(), FidoKeys.APP_URL);
        } catch (Throwable th) {
            // Checked reflection exceptions leave onClick as they are, without a wrapping
            // RuntimeException.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
