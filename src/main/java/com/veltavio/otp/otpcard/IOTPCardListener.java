/*
 * Defines the callback through which card API results arrive as OTPResultData, plus an integer id
 * for each API.
 */
package com.veltavio.otp.otpcard;

import com.veltavio.otp.otpcard.Data.OTPResultData;

/**
 * 결과값을 리턴 할 처리 인터페이스
 *
 * @see Data.OTPResultData
 */
public interface IOTPCardListener {
	/**
	 * Ids are grouped by ten-thousands: queries, registration, OTP generation, release and log.
	 */
	public static final int API_GET_ISSUED_STATE = 10000;
	public static final int API_IS_REGISTERED_PHONE = 10001;

	public static final int API_REGISTER_PHONE = 30000;
	public static final int API_REGISTER_USERPIN = 30001;

	public static final int API_GENERATE_OTP = 40000;
	public static final int API_GENERATE_ENCRYPT_OTP = 40001;

	public static final int API_RELEASE = 50000;

	public static final int API_GET_LOG = 60000;

	public abstract void onResultAPI(OTPResultData result);
}
