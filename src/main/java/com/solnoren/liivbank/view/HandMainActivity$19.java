package com.solnoren.liivbank.view;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class HandMainActivity$19 implements DialogInterface.OnClickListener {
    final HandMainActivity outer;
    final String[] names;
    final String[] values;

    HandMainActivity$19(HandMainActivity outer, String[] names, String[] values) {
        this.outer = outer;
        this.names = names;
        this.values = values;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1156320082, new byte[0], -807368461),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1428014739, new byte[]{-3}, -754125338, -9065835)) > 1 ? 1 : 0])
                    .invoke(dialog,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1428014739, new byte[]{-3}, -754125338, -9065835)) > 1 ? 1 : 0]);
            outer.selectItem(names[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1428014739, new byte[]{-3}, -754125338, -9065835)) > 1 ? 1 : 0], values);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
