/*
 * Handles a failed receive by writing the code, message and detail message into the Response given
 * at construction, then passing that Response to the BankPay object's listener.
 */
package app.bankpay;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

public class FailureForwarder implements ResponseReceiver.OnReceiveFailListner {

	public final BankPay bankPay;
	public final Response response;
	
	public FailureForwarder(BankPay bankPay, Response response) {
		this.bankPay = bankPay;
		this.response = response;
	}
	
	@Override
	public void OnReceiveFailListner(String code, String message, String detailMessage) {
		this.response.setCode(code);
		this.response.setMessage(message);
		this.response.setDetailMessage(detailMessage);
		// With no listener registered, the values are still written into the Response, but no
		// callback is made.
		if (BankPay.getListener(this.bankPay) != null) {
			BankPay.getListener(this.bankPay).OnResponseListner(this.response);
		}
	}
}
