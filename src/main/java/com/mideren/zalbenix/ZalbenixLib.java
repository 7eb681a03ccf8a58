package com.mideren.zalbenix;

import com.mideren.zalbenix.implement.ZalbenixKt;
import com.mideren.zalbenix.implement.ZalbenixLguplus;
import com.mideren.zalbenix.implement.ZalbenixSkt;
import com.mideren.zalbenix.support.Common;

public class ZalbenixLib
{
	private static Spark spark = new Spark();
	public static final int ZALBENIX_SKT 	= 1;	

	public static final int ZALBENIX_KT 		= 6;
	public static final int ZALBENIX_LGUPLUS = 9;
	
	private ZalbenixLib() {
		super();
	}
	
	/**
	 * zalbenix instance
	 * @param company 사업자코드
	 * @return instance 생성된 instance
	 */
	public static ZalbenixInterface getInstance(int company)
	{
		ZalbenixInterface instance = null;
	
		// This is set even for unknown codes. Codes other than 1, 6 and 9 return null.
		Common.ZALBENIX_TEL_COMPANY = company;

		switch (company) {
		
		
		case ZALBENIX_SKT :
			instance = ZalbenixSkt.getInstance(spark);
			break;
		    		
		case ZALBENIX_KT :
			instance = ZalbenixKt.getInstance(spark);
			break;
			
		case ZALBENIX_LGUPLUS :
			instance = ZalbenixLguplus.getInstance(spark);
			break;
			
		default:
			break;
		}
		
		return instance;
	}
	
	/**
	 * Only ZalbenixLib can construct a Spark, and its single instance is what it hands to each
	 * implementation.
	 */
	public static class Spark { private Spark() {}}
	
}
