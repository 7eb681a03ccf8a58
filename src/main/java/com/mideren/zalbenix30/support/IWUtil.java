/*
 * Encodes strings into fixed-length byte fields, cut or right-padded with spaces, left-pads
 * strings, and writes ints as four big-endian bytes; the static helpers share no state.
 */
package com.mideren.zalbenix30.support;

/**
 * 인터페이스 관대 유틸 
 *
 */
public class IWUtil {

	/**
	 * Get Data Array 요구된 사이즈의 바이트 배열 생성
	 */
	public static byte[] getDataArray(String data, int size) {
		// Null or empty input becomes one space, so the whole field comes out as spaces.
		if(data == null || data.equals("")) data = " ";
		
		byte[] result = new byte[size];
		int data_size = data.getBytes().length;
		// Negative when the text is longer than size, which copies only size bytes and skips
		// padding; "AB" with size 5 gives A, B and three spaces.
		int pad_lenth = size - data_size;

		if (pad_lenth < 0) {
			System.arraycopy(data.getBytes(), 0, result, 0, size);
		} else {
			System.arraycopy(data.getBytes(), 0, result, 0, data_size);
		}

		for (int i = 0; i < pad_lenth; i++) {
			System.arraycopy(" ".getBytes(), 0, result, data_size+i, 1);
		}

		return result;
	}


	/**
	 * KSC 5601을 이용하는 바이트 배열 생성 메소드
	 */
	public static byte[] getDataEncodingArray(String data, int size) {
		if(data == null || data.equals("")) data = " ";
		
		byte[] result = new byte[size];
		int data_size = 0;
		int pad_lenth = 0;
		
		// If encoding throws, pad_lenth stays 0 and the array comes back as zero bytes.
		try {
			data_size = data.getBytes("KSC5601").length;
			pad_lenth = size - data_size;
			if (pad_lenth < 0) {
				System.arraycopy(data.getBytes("KSC5601"), 0, result, 0, size);
			} else {
				System.arraycopy(data.getBytes("KSC5601"), 0, result, 0, data_size);
			}
		} catch (Exception e) {}
		
		for (int i = 0; i < pad_lenth; i++) {
			System.arraycopy(" ".getBytes(), 0, result, data_size+i, 1);
		}

		return result;
	}

	/**
	 * int 를 Byte 배열로 변환한다.
	 */
	public static byte[] int2Bytes(int value) {
		byte[] result = new byte[4];
		// Most significant byte first, so 0x01020304 yields 1, 2, 3, 4.
		result[0] = (byte) ((value & 0xFF000000) >> 24);
		result[1] = (byte) ((value & 0x00FF0000) >> 16);
		result[2] = (byte) ((value & 0x0000FF00) >> 8);
		result[3] = (byte) ((value & 0x000000FF));

		return result;
	}

	/**
	 * 문자열의 크기가 적을 때 요구된 크기만큼 다른 문자열로 채워넣는 메소드
	 */
	public static String lpad(String str, int length, String strAdd) {
		// Counts characters, not bytes; a str already at or over length is returned unchanged.
		int pad_length = length - str.length();

		for (int i = 0; i < pad_length; i++) {
			str = strAdd + str;
		}

		return str;
	}
}
