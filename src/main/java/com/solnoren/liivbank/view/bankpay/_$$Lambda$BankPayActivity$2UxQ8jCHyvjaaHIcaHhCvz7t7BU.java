package com.solnoren.liivbank.view.bankpay;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONObject;

public final class _$$Lambda$BankPayActivity$2UxQ8jCHyvjaaHIcaHhCvz7t7BU implements BankPay.OnResponseListner {
    private final BankPayActivity f$0;
    private final JSONObject f$1;
    private final String f$2;

    public _$$Lambda$BankPayActivity$2UxQ8jCHyvjaaHIcaHhCvz7t7BU(BankPayActivity bankPayActivity, JSONObject jSONObject, String str) {
        this.f$0 = bankPayActivity;
        this.f$1 = jSONObject;
        this.f$2 = str;
    }

    @Override
    public final void OnResponseListner(Response response) {
        BankPayActivity.lambda$null$4(this.f$0, this.f$1, this.f$2, response);
    }
}
