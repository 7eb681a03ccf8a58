package com.solnoren.liivbank.view;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class HandMainActivity$4$1 implements Runnable {
    final HandMainActivity$4 owner;

    HandMainActivity$4$1(HandMainActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppLog.logDebugTagged(HandMainActivity.tag, XorStringDecoder.decryptBytesSeed4(-514375403, new byte[0], 1110691276, 1041398859, -452758734));

            HandMainActivity activity = owner.outer;
            Intent intent = owner.outer.getIntent();
            if (!activity.hasLaunchExtras((Bundle) intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-1115845314, 985842202, new byte[0], 1584256345),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-33}, -467906700, -1202704141, -1861842151, 1443564845)) > 1 ? 1 : 0])
                    .invoke(intent,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-33}, -467906700, -1202704141, -1861842151, 1443564845)) <= 1 ? 0 : 1]))) {
                owner.outer.onLaunchReady();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
