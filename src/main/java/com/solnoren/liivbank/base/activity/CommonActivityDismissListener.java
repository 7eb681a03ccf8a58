/*
 * Handles a dialog button click with one reflective call on the clicked dialog, looking the method
 * up by a name that XorStringDecoder decodes at run time.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class CommonActivityDismissListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CommonActivityDismissListener(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 486479655, 226243922), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1666993528, 83773723, new byte[]{(byte) -67}, -315474578)) > 1 ? 1 : 0]).invoke(dialogInterface, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1666993528, 83773723, new byte[]{(byte) -67}, -315474578)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable without wrapping; an InvocationTargetException from invoke
     * therefore reaches the caller as is, with the real cause inside it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
