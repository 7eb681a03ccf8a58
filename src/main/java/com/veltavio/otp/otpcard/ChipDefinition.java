/*
 * Collects fixed byte values used with the card: BER-TLV tags for the FCI template, DF name and
 * OTP info, single first status bytes, and complete two-byte status words as found at the end of
 * an ISO 7816 response.
 */
package com.veltavio.otp.otpcard;

/**
 * 카드에 대한 상수 및 변수들이 정의되어 있다..
 *
 */
public class ChipDefinition {
	/**
	 * Two-byte tag, so it must be matched as a pair, not against a single tag byte.
	 */
	public static final byte[] BYTE_TAG_OTP_INFO = new byte[]{(byte) 0xBF, 0x0C};

	/**
	 * Each of these is a first status byte (SW1) alone, where the second byte carries the detail.
	 * BYTE_UNKNOWN_ERROR equals BYTE_TAG_FCI_TEMPLATE (0x6F), so which one a byte means depends on
	 * whether it is read as a tag or as a status.
	 */
	public static final byte   BYTE_RESPONSE_LENGTH = 0x6C;
	public static final byte   BYTE_RETRY_COUNT = 0x63;
	public static final byte   BYTE_TAG_DF_NAME = (byte) 0x84;
	public static final byte   BYTE_READ_MORE = 0x61;
	public static final byte   BYTE_INS_NOT_SUPPORTED = 0x6D;
	public static final byte   BYTE_CLA_NOT_SUPPORTED = 0x6E;
	public static final byte   BYTE_TAG_FCI_TEMPLATE = 0x6F;
	public static final byte   BYTE_TAG_FCI_PROPRIETARY = (byte) 0xA5;
	public static final byte   BYTE_UNKNOWN_ERROR = 0x6F;

	/**
	 * Full status words; ChipException.getErrMessage treats RESULT_SUCCESS like an empty status
	 * and shows no status for it.
	 */
	public static final byte[] RESULT_SUCCESS = new byte[]{(byte) 0x90, 0x00};
	public static final byte[] RESULT_FAIL_VERIFY = new byte[]{0x63, 0x00};
	public static final byte[] ERROR_LENGTH = new byte[]{0x67, 0x00};
	public static final byte[] ERROR_NOT_SUPPORTED = new byte[]{0x6A, (byte) 0x81};
	public static final byte[] ERROR_FILE_NOT_FOUND = new byte[]{0x6A, (byte) 0x82};
	public static final byte[] ERROR_RECORD_NOT_FOUND = new byte[]{0x6A, (byte) 0x83};
	public static final byte[] ERROR_P1P2 = new byte[]{0x6A, (byte) 0x86};
	public static final byte[] ERROR_P1P2_LC = new byte[]{0x6A, (byte) 0x87};
	public static final byte[] ERROR_NOT_FOUND_AID = new byte[]{0x6A, (byte) 0x88};
}
