package com.veltavio.otp.otpcard;

import com.cyvinix.const_;

/**
 * OTPCard 기능정의
 * 
 *
 */
public class OTPCardFeatures {
	
	/**
	 * Loaded once when the class loads. It is not final, yet nothing here reassigns it.
	 */
	private static String OTPCARD_VERSION = const_.S1(1157);
	
	/**
	 * API 버전 전달.
	 * 
	 * @return api 버전
	 */
	public static String getOTPCardVersion() {
		return OTPCARD_VERSION;
	}
}
