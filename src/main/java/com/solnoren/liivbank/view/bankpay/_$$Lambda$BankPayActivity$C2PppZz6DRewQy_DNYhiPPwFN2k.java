package com.solnoren.liivbank.view.bankpay;

import android.view.View;

public final class _$$Lambda$BankPayActivity$C2PppZz6DRewQy_DNYhiPPwFN2k implements View.OnClickListener {
    private final BankPayActivity f$0;

    public _$$Lambda$BankPayActivity$C2PppZz6DRewQy_DNYhiPPwFN2k(BankPayActivity bankPayActivity) {
        this.f$0 = bankPayActivity;
    }

    @Override
    public final void onClick(View view) {
        BankPayActivity.lambda$initUI$2(this.f$0, view);
    }
}
