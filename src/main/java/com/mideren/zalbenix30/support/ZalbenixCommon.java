/*
 * Holds shared constants: service endpoints, request type numbers, authentication and payment
 * flags, and school grade codes taken from one lookup array.
 */
package com.mideren.zalbenix30.support;

public class ZalbenixCommon {
	//카드번호변경 URL
	public static final String URL_AUTH_CHANGE_NUMBER = "https://mv.payservice.example/m2/app/7/1200/webService";
	//신용카드 충전 URL
	public static final String URL_AUTH_CREDIT_CHARGE = "https://mv.payservice.example/m2/app/7/1300/webService";
	
	// Post data string app type
	public static final int PAY_PARTNER = 1;
	public static final int PAY_PG_PAYMENT = 2;
	public static final int PAY_NICE_VAN = 3;
	
	// Authentication flag
    public static final String AUTH_CHANGE_NUMBER						= "1";
    public static final String AUTH_CREDIT_CHARGE						= "2";
    
    // Payment flag
    public static final String PAYMENT_TYPE_PREPAY						= "N";
    public static final String PAYMENT_TYPE_POSTPAID					= "Y";
    
    // Grade code
    private static final String[] gradeCode = {"11","12","13","14","15","16",
    										"21","22","23",
    					   					   "31","32","33"};
	/**
	 * Each grade constant is read from gradeCode during class initialization, which works only
	 * because gradeCode is declared above; if it were moved below, getGradeCode would return null
	 * here and loading the class would throw.
	 */
	public static final String GRADE_ELEMANTRY_1			 			= ZalbenixCommon.getGradeCode()[0];
	public static final String GRADE_ELEMANTRY_2						= ZalbenixCommon.getGradeCode()[1];
	public static final String GRADE_ELEMANTRY_3				 		= ZalbenixCommon.getGradeCode()[2];
    public static final String GRADE_ELEMANTRY_4                  		= ZalbenixCommon.getGradeCode()[3];
	public static final String GRADE_ELEMANTRY_5				 		= ZalbenixCommon.getGradeCode()[4];
	public static final String GRADE_ELEMANTRY_6 						= ZalbenixCommon.getGradeCode()[5];
	
    /**
     * The first digit is the school level and the second the year, so middle school year 2 is "22"
     * at index 7.
     */
    public static final String GRADE_MIDDLE_SCHOOL_1					= ZalbenixCommon.getGradeCode()[6];
	public static final String GRADE_MIDDLE_SCHOOL_2					= ZalbenixCommon.getGradeCode()[7];
	public static final String GRADE_MIDDLE_SCHOOL_3 					= ZalbenixCommon.getGradeCode()[8];

	public static final String GRADE_HIGH_SCHOOL_1 	                 	= ZalbenixCommon.getGradeCode()[9];
	public static final String GRADE_HIGH_SCHOOL_2						= ZalbenixCommon.getGradeCode()[10];
	public static final String GRADE_HIGH_SCHOOL_3 					 	= ZalbenixCommon.getGradeCode()[11];
	
	/**
	 * Returns the backing array itself, so writing into it changes what later callers see but not
	 * the GRADE constants, which already hold their strings.
	 */
	public static String[] getGradeCode() {
		return gradeCode;
	}
}
