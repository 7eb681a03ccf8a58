/*
 * Defines the postpaid and prepaid flag values and twelve grade codes, exposed both as named
 * constants and as one array.
 */
package com.mideren.zalbenix.support;

import com.cyvinix.const_;

public class ZalbenixCommon {

	public static final String PAYMENT_TYPE_POSTPAID = "Y";
	
	public static final String PAYMENT_TYPE_PREPAY = "N";
	
	private static final String gradeCodes[] = {
		const_.S2(3266),
		const_.S2(3267),
		const_.S2(3268),
		const_.S2(3269),
		const_.S2(3270),
		const_.S2(3271),
		const_.S2(3272),
		const_.S2(3273),
		const_.S2(3274),
		const_.S2(3275),
		const_.S2(3276),
		const_.S2(3277)};
	
	/**
	 * Each GRADE_* constant copies one array entry at class load, taking indexes 0 to 11 in order.
	 */
	public static final String GRADE_ELEMANTRY_1 = gradeCodes[0];
	
	public static final String GRADE_ELEMANTRY_2 = gradeCodes[1];
	
	public static final String GRADE_ELEMANTRY_3 = gradeCodes[2];
	
	public static final String GRADE_ELEMANTRY_4 = gradeCodes[3];
	
	public static final String GRADE_ELEMANTRY_5 = gradeCodes[4];
	
	public static final String GRADE_ELEMANTRY_6 = gradeCodes[5];
	
	public static final String GRADE_MIDDLE_SCHOOL_1 = gradeCodes[6];

	public static final String GRADE_MIDDLE_SCHOOL_2 = gradeCodes[7];

	public static final String GRADE_MIDDLE_SCHOOL_3 = gradeCodes[8];

	public static final String GRADE_HIGH_SCHOOL_1 = gradeCodes[9];
	
	public static final String GRADE_HIGH_SCHOOL_2 = gradeCodes[10];
	
	public static final String GRADE_HIGH_SCHOOL_3 = gradeCodes[11];
	
	/**
	 * Returns the array itself, not a copy, so a caller that writes into it changes the codes for
	 * every other caller, though not the GRADE_* constants.
	 */
	public static String[] getGradeCode() {
		return gradeCodes;
	}
	
}
