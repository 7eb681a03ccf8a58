/*
 * Checked exception for a TEE that cannot be reached or used, optionally carrying a cause and the
 * native status code.
 */
package com.talnobex.components.thpagent.exception;

public class TEEUnavailableException extends Exception {

	/**
	 * Boxed so it can be absent: the constructors without a code leave it null, and
	 * getNativeReturnCode then returns null.
	 */
	private Long nativeReturnCode;

	public TEEUnavailableException(String message) {
		super(message);
	}

	/**
	 * TalnobexSession passes the raw status as a signed value, e.g. 0xFFFF0006 becomes -65530.
	 */
	public TEEUnavailableException(String message, Long nativeReturnCode) {
		super(message);
		this.nativeReturnCode = nativeReturnCode;
	}

	public TEEUnavailableException(String message, Exception e) {
		super(message, e);
	}

	public TEEUnavailableException(String message, Exception e,
			Long nativeReturnCode) {
		super(message, e);
		this.nativeReturnCode = nativeReturnCode;
	}

	public Long getNativeReturnCode() {
		return nativeReturnCode;
	}

}
