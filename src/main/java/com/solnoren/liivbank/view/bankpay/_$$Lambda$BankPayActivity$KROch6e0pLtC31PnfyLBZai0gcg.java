package com.solnoren.liivbank.view.bankpay;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONObject;

public final class _$$Lambda$BankPayActivity$KROch6e0pLtC31PnfyLBZai0gcg implements BankPay.OnResponseListner {
    private final BankPayActivity f$0;
    private final JSONObject f$1;

    public _$$Lambda$BankPayActivity$KROch6e0pLtC31PnfyLBZai0gcg(BankPayActivity bankPayActivity, JSONObject jSONObject) {
        this.f$0 = bankPayActivity;
        this.f$1 = jSONObject;
    }

    @Override
    public final void OnResponseListner(Response response) {
        BankPayActivity.lambda$initData$3(this.f$0, this.f$1, response);
    }
}
