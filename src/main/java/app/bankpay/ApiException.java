/*
 * Checked exception holding an optional detail string next to its message; in the two-argument
 * constructor the detail comes first and the message goes to the superclass.
 */
package app.bankpay;

public class ApiException extends Exception {
	public static final long serialVersionUID = 1L;

	private String detail;

	public ApiException() {
		super();
	}

	public ApiException(String errorMessage) {
		super(errorMessage);
	}

	public ApiException(String detail, String errorMessage) {
		super(errorMessage);
		this.detail = detail;
	}

	public String getDetail() {
		return this.detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
