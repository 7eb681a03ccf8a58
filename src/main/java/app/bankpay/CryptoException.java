/*
 * Checked exception for native crypto failures that carries a numeric code and its own message,
 * with the code set to -1 by the constructors that take none. getMessage returns the stored
 * message, so a cause passed to super does not replace that message.
 */
package app.bankpay;

public class CryptoException extends Exception {
	private static final long serialVersionUID = 1686750003912749198L;

	private int errorCode;
	private String errorMessage;

	public CryptoException(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public CryptoException(int errorCode, String errorMessage, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public CryptoException(String errorMessage) {
		this.errorCode = -1;
		this.errorMessage = errorMessage;
	}

	public CryptoException(String errorMessage, Throwable cause) {
		super(cause);
		this.errorCode = -1;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	@Override
	public String getMessage() {
		return this.errorMessage;
	}
}
