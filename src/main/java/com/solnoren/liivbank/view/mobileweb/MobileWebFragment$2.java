/*
 * Handles a dialog button press by calling one method on the dialog, found by a name decoded at
 * runtime and invoked through reflection. Any throwable from the lookup or the call leaves onClick
 * unwrapped through rethrow.
 */
package com.solnoren.liivbank.view.mobileweb;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class MobileWebFragment$2 implements DialogInterface.OnClickListener {
    final MobileWebFragment this$0;

    MobileWebFragment$2(MobileWebFragment thiz) {
        this.this$0 = thiz;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The parameter array and the argument array are both sized by the same test on one
            // decoded number, so the looked-up signature and the invoke call agree on 0 or 1
            // arguments.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(624983139, -1035443674, -1357293520, -1238205385, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 67}, -1069131472, 466705149, 1756162573, 1694811714)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{(byte) 67}, -1069131472, 466705149, 1756162573, 1694811714)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only tells the compiler that
            // onClick ends here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
