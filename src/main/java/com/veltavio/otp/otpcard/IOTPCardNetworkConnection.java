package com.veltavio.otp.otpcard;

/**
 * Server 연동 interface
 *
 */
public interface IOTPCardNetworkConnection {
	/**
	 * Two-letter codes passed as requestCode to requestApduData. Changing one alters what is sent
	 * for that request.
	 */
	public final static String REQ_TYPE_MUTUAL_AUTH = "MA";
	public final static String REQ_TYPE_REGISTER_PHONE = "RP";
	public final static String REQ_TYPE_REGISTER_USERPIN = "RU";
	public final static String REQ_TYPE_GEN_OTP = "GO";
	public final static String REQ_TYPE_RELEASE = "RE";

	/**
	 * CARD API -> Server Request, Server로부터 받은 ResponseApdu을 전달한다.
	 *
	 * @param requestCode 서버가 수행해야 하는 명령 타입
	 * @param requestText 서버가 수행하는데 필요한 데이터
	 * @return 서버로부터 받은 응답 데이터
	 */
	public byte[] requestApduData(String requestCode, String requestText);
}
