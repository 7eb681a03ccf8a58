package com.talnobex.components.thpagent.agent;

/**
 * This enum lists the TEE modes available in the platform.
 */
public enum TEEMode {
	/**
	 * Declaration order does not match the numeric values, so persist and compare getValue() or
	 * fromInt(), never ordinal().
	 */
	FALLBACK(3),
	TEE(1),
	SWP(2);

	private int value;

	TEEMode(int value) {
		this.value = value;
	}

	/**
	 * Maps an integer to a TEE mode.
	 *
	 * @param value the integer value to be converted to the correct TEE mode.
	 */
	public static TEEMode fromInt(int value) {
		switch (value) {
			case 1:
				return TEE;
			case 2:
				return SWP;
			case 3:
				return FALLBACK;
			default:
				// Unknown values throw AssertionError, an Error rather than an exception, so a
				// catch of Exception will not see it.
				throw new AssertionError("the supplied value is not valid");
		}
	}

	public int getValue() {
		return value;
	}
}
