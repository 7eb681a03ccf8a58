package com.solnoren.liivbank.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import unnamed.XorStringDecoder;

public class HandMainActivity$3 implements DialogInterface.OnClickListener {
    final HandMainActivity outer;

    HandMainActivity$3(HandMainActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-714763466, new byte[0], -480834777, 2131956520),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1669280597, -1030228046, new byte[]{-10}, -577721747)) > 1 ? 1 : 0])
                    .invoke(dialog,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1669280597, -1030228046, new byte[]{-10}, -577721747)) <= 1 ? 0 : 1]);

            Intent intent = Build.VERSION.SDK_INT < 14
                    ? new Intent(XorStringDecoder.decryptBytesSeed1(new byte[0], 116322048, -1412605402, 1194226460))
                    : new Intent(XorStringDecoder.decryptBytesSeed2(1360348523, new byte[0], 1322199269));
            outer.startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
