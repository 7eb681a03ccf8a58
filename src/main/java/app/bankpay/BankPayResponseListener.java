/*
 * Handles a BankPay client's success callback by stamping the held Response with a decoded code
 * and message, then handing it to the listener that BankPay.G returns for the held BankPay, if one
 * is set.
 */
package app.bankpay;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

public class BankPayResponseListener implements BankPayClient.OnReceiveSuccessListner {
    public final BankPay pay;
    public final Response response;

    public BankPayResponseListener(BankPay pay, Response response) {
        this.pay = pay;
        this.response = response;
    }

    @Override
    public void OnReceiveSuccessListner() {
        response.setCode(CharsetNames.decode(""));
        response.setMessage(CryptoSession.xorDecode(""));
        // Without a listener the response is still updated but nobody is told.
        if (BankPay.G(pay) != null) {
            BankPay.G(pay).OnResponseListner(response);
        }
    }
}
