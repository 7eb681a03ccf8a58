package com.solnoren.liivbank.view.bankpay;

import android.os.Bundle;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

public final class _$$Lambda$BankPayActivity$nU7i6XU2Pbet1qKkXdA3WTZOecY implements BankPay.OnResponseListner {
    private final BankPayActivity f$0;
    private final Bundle f$1;

    public _$$Lambda$BankPayActivity$nU7i6XU2Pbet1qKkXdA3WTZOecY(BankPayActivity bankPayActivity, Bundle bundle) {
        this.f$0 = bankPayActivity;
        this.f$1 = bundle;
    }

    @Override
    public final void OnResponseListner(Response response) {
        BankPayActivity.lambda$null$6(this.f$0, this.f$1, response);
    }
}
