/*
 * Click listener that makes a reflective call on the clicked dialog and then shows a message on
 * the activity using the title and message it captured, whichever button was pressed.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivity$26 implements DialogInterface.OnClickListener {
    final CommonActivity activity;
    final String title;
    final String message;

    CommonActivity$26(CommonActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1898464687, 1824909249, new byte[0], 2072268714), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1237736167, 2056605089, 1062075986, 46697891, new byte[]{-128})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1237736167, 2056605089, 1062075986, 46697891, new byte[]{-128})) <= 1 ? 0 : 1]);
            // title goes in the first argument and message in the third, with null in the second
            // and fourth. This line runs only if the dialog call did not throw.
            this.activity.showBundleMessage(this.title, null, this.message, null);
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
