package app.bankpay;

import android.os.Bundle;

import kr.or.alvivik.api.bankpay.BankPay;

public class BankPayResponseHandler implements NetClient.OnNetResponseListner {

    public final BankPay bankPay;

    public BankPayResponseHandler(final BankPay bankPay) {
        this.bankPay = bankPay;
    }

    @Override
    public void OnNetResponseListner(Bundle bundle) {
        BankPay.dispatch(bankPay, bundle);
    }
}
