package com.solnoren.liivbank.view;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class HandMainActivity$17$1 implements DialogInterface.OnClickListener {
    final HandMainActivity$17 owner;

    HandMainActivity$17$1(HandMainActivity$17 o) {
        this.owner = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int indx) {
        try {
            owner.activity.onConfirm();
            dialog.getClass()
                    .getMethod(XorStringDecoder.decode(2079242085, new byte[]{}, -816610980, -378225753),
                    new Class<?>[Integer.parseInt(XorStringDecoder.decode(new byte[]{69}, -782513198, -4895792, -1795313095, -1151780263))
                    > 1 ? 1 : 0])
                    .invoke(dialog,
                    new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{69}, -782513198, -4895792, -1795313095, -1151780263))
                    <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
