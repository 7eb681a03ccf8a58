package com.mideren.zalbenix.packet;

public class RecvPacket {
	
	protected byte recv[] = null;//전문 boddy
	protected String strReturn = null;
	
	/**
	 * @brief 에러메세지
	 */
	public String getErrMsg() {
		String ret = null;
		try {
			// Bytes 10 to 59 of the body are decoded as EUC-KR. The result is null if recv is
			// absent or too short.
			ret = new String(recv, 10, 50, "EUC-KR").trim();
		} catch (Exception e) {
		}
		return ret;
	}

	
	/**
	 * @brief 응답코드
	 */
	public String getResCode() {
		return new String(recv, 0, 10).trim();
	}
	
	/**
	 * @brief 수신 전문에서 64byte 헤더를 제외한 body 저장
	 */
	public void setRecvBody(byte[] body) {
		/**
		 * 리턴 body Copy
		 */
		recv = new byte[body.length - 64];
		// A body shorter than 64 bytes throws here.
		System.arraycopy(body, 64, recv, 0, body.length - 64);
	}
	
}
