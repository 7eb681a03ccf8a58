package com.solnoren.liivbank.view.bankpay;

import android.view.MotionEvent;
import android.view.View;

public final class _$$Lambda$BankPayActivity$VdugTYjnyMXGhu5qtf5BRhImc9M implements View.OnTouchListener {
    private final BankPayActivity f$0;

    public _$$Lambda$BankPayActivity$VdugTYjnyMXGhu5qtf5BRhImc9M(BankPayActivity bankPayActivity) {
        this.f$0 = bankPayActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return BankPayActivity.lambda$initPageView$9(this.f$0, view, motionEvent);
    }
}
