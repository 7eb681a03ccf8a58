/*
 * Receives a response Bundle from NetClient and passes it, with the BankPay instance fixed at
 * construction, to the static BankPay.I method.
 */
package app.bankpay;

import android.os.Bundle;

import kr.or.alvivik.api.bankpay.BankPay;

public class BankPayResponseListener2 implements NetClient.OnNetResponseListner {

        public final BankPay bankPay;

        public BankPayResponseListener2(BankPay bankPay) {
                this.bankPay = bankPay;
        }

        @Override
        public void OnNetResponseListner(Bundle bundle) {
                BankPay.I(bankPay, bundle);
        }
}
