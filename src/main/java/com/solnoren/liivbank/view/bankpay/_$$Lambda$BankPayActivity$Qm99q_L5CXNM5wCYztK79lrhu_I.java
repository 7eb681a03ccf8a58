package com.solnoren.liivbank.view.bankpay;

import android.os.Bundle;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

public final class _$$Lambda$BankPayActivity$Qm99q_L5CXNM5wCYztK79lrhu_I implements BankPay.OnResponseListner {
    private final BankPayActivity f$0;
    private final Bundle f$1;

    public _$$Lambda$BankPayActivity$Qm99q_L5CXNM5wCYztK79lrhu_I(BankPayActivity bankPayActivity, Bundle bundle) {
        this.f$0 = bankPayActivity;
        this.f$1 = bundle;
    }

    @Override
    public final void OnResponseListner(Response response) {
        BankPayActivity.lambda$null$7(this.f$0, this.f$1, response);
    }
}
