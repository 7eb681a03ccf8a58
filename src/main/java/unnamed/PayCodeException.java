/*
 * Checked exception that carries a pay code with its message; getPayCode returns it.
 */
package unnamed;

public class PayCodeException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts with a value from dhy; the constructor always overwrites it.
	 */
	private String payCode = dhy.diu(-1136044692, -1604828865, new byte[0], -200036995, 1492658544);

	public PayCodeException(String message, String pPayCode) {
		super(message);
		payCode = pPayCode;
	}
	
	public String getPayCode() {
		return payCode;
	}
}
