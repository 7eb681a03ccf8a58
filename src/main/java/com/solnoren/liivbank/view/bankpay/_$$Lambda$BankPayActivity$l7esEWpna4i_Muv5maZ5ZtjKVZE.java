package com.solnoren.liivbank.view.bankpay;

public final class _$$Lambda$BankPayActivity$l7esEWpna4i_Muv5maZ5ZtjKVZE implements Runnable {
    private final BankPayActivity f$0;
    private final float f$1;

    public _$$Lambda$BankPayActivity$l7esEWpna4i_Muv5maZ5ZtjKVZE(BankPayActivity bankPayActivity, float f) {
        this.f$0 = bankPayActivity;
        this.f$1 = f;
    }

    @Override
    public final void run() {
        BankPayActivity.lambda$updateAmount(this.f$0, this.f$1);
    }
}
