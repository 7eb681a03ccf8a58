package com.solnoren.liivbank.view;

import android.content.DialogInterface;

import unnamed.XorStringDecoder;

public class HandMainActivity$18 implements DialogInterface.OnClickListener {
    final HandMainActivity outer;
    final String[] names;
    final String[] values;

    HandMainActivity$18(HandMainActivity outer, String[] names, String[] values) {
        this.outer = outer;
        this.names = names;
        this.values = values;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-416390721, new byte[0], -223601428, -773159138),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{18}, -662214696, -1811287682, -1575555491, 1783642056)) > 1 ? 1 : 0])
                    .invoke(dialog,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{18}, -662214696, -1811287682, -1575555491, 1783642056)) > 1 ? 1 : 0]);
            outer.selectItem(names[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{18}, -662214696, -1811287682, -1575555491, 1783642056)) > 1 ? 1 : 0], values);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
