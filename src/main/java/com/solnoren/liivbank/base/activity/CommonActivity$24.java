/*
 * Runnable that starts verification on the activity with null for the first three arguments,
 * LoginMode.DEFAULT, and a flag that is true when a decoded number parses above 0.
 */
package com.solnoren.liivbank.base.activity;

import unnamed.AuthStateHolder;
import unnamed.XorStringDecoder;

public class CommonActivity$24 implements Runnable {
    final CommonActivity activity;

    CommonActivity$24(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startVerification(null, null, null, Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1500154416, 1550854471, 1393174806, -1087527748, new byte[]{4})) > 0, AuthStateHolder.LoginMode.DEFAULT);
    }
}
