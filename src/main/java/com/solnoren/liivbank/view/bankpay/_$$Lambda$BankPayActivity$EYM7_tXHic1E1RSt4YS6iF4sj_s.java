package com.solnoren.liivbank.view.bankpay;

import android.view.View;

public final class _$$Lambda$BankPayActivity$EYM7_tXHic1E1RSt4YS6iF4sj_s implements Runnable {
    private final View f$0;
    private final int f$1;
    private final int f$2;

    public _$$Lambda$BankPayActivity$EYM7_tXHic1E1RSt4YS6iF4sj_s(View view, int i, int i2) {
        this.f$0 = view;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final void run() {
        BankPayActivity.lambda$null$8(this.f$0, this.f$1, this.f$2);
    }
}
