package com.solnoren.liivbank.view.bankpay;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

public final class _$$Lambda$BankPayActivity$2n9ftoujxJqid03paGYES8buk7U implements BankPay.OnResponseListner {
    private final BankPayActivity f$0;

    public _$$Lambda$BankPayActivity$2n9ftoujxJqid03paGYES8buk7U(BankPayActivity bankPayActivity) {
        this.f$0 = bankPayActivity;
    }

    @Override
    public final void OnResponseListner(Response response) {
        BankPayActivity.lambda$null$14(this.f$0, response);
    }
}
