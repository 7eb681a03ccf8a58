/*
 * Carries a card failure as an ERR_CHIP_ code, a text message, the two-byte status word taken from
 * the end of the card response, and PIN retry counts for verify failures. Each constructor logs
 * the failure through LogUtil.e as soon as the exception is built. Constructors without a message
 * take one from getErrString, and getErrMessage adds the status word unless it is 00 00 or 90 00.
 */
package com.veltavio.otp.otpcard;

import com.veltavio.otp.otpcard.utils.BinaryUtil;
import com.veltavio.otp.otpcard.utils.LogUtil;
import com.cyvinix.const_;

import java.io.Serializable;

/**
 * 카드에 대한 오류를 정의한다..
 *
 */
public class ChipException extends Exception implements Serializable {

	private static final long serialVersionUID = 8547853387037956144L;

	private int errCode;
	private String errMessage;
	/**
	 * Stays 00 00 when no response of two or more bytes is given, except in the
	 * message-and-response constructor, which writes FF FF.
	 */
	private byte[] responseCode = new byte[2];
	/**
	 * -1 means not set; only the retry-count constructor fills one, and only for the two PIN
	 * verify codes.
	 */
	private int upinRetryCount = -1;
	private int opinRetryCount = -1;

	/**
	 * Negative codes in groups of ten: -10s applet state, -20s phone registration, -30s
	 * verification, -40s duplicates.
	 */
	public static final int ERR_CHIP_UNKNOWN = -999;
	public static final int ERR_CHIP_TAG_LOST = -888;
	public static final int ERR_CHIP_LIB_NOT_INITIAL = -1;

	public static final int ERR_CHIP_APPLET_STATE_INITIAL = -10;
	public static final int ERR_CHIP_APPLET_STATE_USERPIN_LOCKED = -11;
	public static final int ERR_CHIP_APPLET_STATE_OPIN_LOCKED = -12;

	public static final int ERR_CHIP_NOT_REGISTERED_PHONE = -20;
	public static final int ERR_CHIP_REGISTERED_ANOTHER_PHONE = -21;

	public static final int ERR_CHIP_USERPIN_VERIFY = -30;
	public static final int ERR_CHIP_OPIN_VERIFY = -31;
	public static final int ERR_CHIP_SOTP_VERIFY = -32;

	public static final int ERR_CHIP_ALREADY_REGISTERED_PHONE = -40;
	public static final int ERR_CHIP_ALREADY_REGISTERED_USERPIN = -41;

	public static final int ERR_CHIP_GET_PHONE_NUMBER = -50;
	public static final int ERR_CHIP_SERVER_TIME_FAST = -60;


	public ChipException(int errCode, String errMessage) {
		super(errMessage);
		this.errCode = errCode;
		this.errMessage = errMessage;

		LogUtil.e(const_.S1(1104) + errCode + const_.S1(1105) + errMessage + const_.S1(1106));
	}

	public ChipException(String errMessage) {
		super(errMessage);
		this.errCode = ERR_CHIP_UNKNOWN;
		this.errMessage = errMessage;

		LogUtil.e(const_.S1(1118) + errMessage + const_.S1(1119));
	}

	/**
	 * Only the last two bytes are kept, e.g. response 01 63 C2 gives 63 C2; a null or one-byte
	 * response gives FF FF, so getErrMessage still appends a status.
	 */
	public ChipException(String errMessage, byte[] response) {
		super(errMessage);
		this.errCode = ERR_CHIP_UNKNOWN;
		this.errMessage = errMessage;

		if(response != null && response.length >= 2) {
			responseCode[0] = response[response.length-2];
			responseCode[1] = response[response.length-1];
		}
		else {
			// ChipApdu 전문을 호출하지 못한 경우는 빈 response data를 만들어 넣는다.
			responseCode[0] = (byte) 0xFF;
			responseCode[1] = (byte) 0xFF;
		}

		LogUtil.e(const_.S1(1120) + errMessage + const_.S1(1121) + BinaryUtil.toHexString(responseCode) + const_.S1(1122));
	}

	public ChipException(int errCode, String errMessage, byte[] response) {
		super(errMessage);
		this.errCode = errCode;
		this.errMessage = errMessage;

		if(response != null && response.length >= 2) {
			responseCode[0] = response[response.length-2];
			responseCode[1] = response[response.length-1];
		}

		LogUtil.e(const_.S1(1107) + errCode + const_.S1(1108) + errMessage + const_.S1(1109) + BinaryUtil.toHexString(responseCode) + const_.S1(1110));
	}

	/**
	 * No message reaches super here or in the retry-count constructor, so Throwable.getMessage()
	 * returns null; read the text with getErrMessage.
	 */
	public ChipException(int errCode, byte[] response) {
		this.errCode = errCode;
		this.errMessage = getErrString(errCode);

		if(response != null && response.length >= 2) {
			responseCode[0] = response[response.length-2];
			responseCode[1] = response[response.length-1];
		}

		LogUtil.e(const_.S1(1111) + errCode + const_.S1(1112) + BinaryUtil.toHexString(responseCode) + const_.S1(1113));
	}

	/**
	 * For any code other than the two PIN verify codes, both retry counts stay -1, though the
	 * count still goes to getErrString and the log.
	 */
	public ChipException(int errCode, byte[] response, int verifyRetryCount) {
		this.errCode = errCode;
		if(response != null && response.length >= 2) {
			responseCode[0] = response[response.length-2];
			responseCode[1] = response[response.length-1];
		}

		switch(errCode) {
		case ERR_CHIP_USERPIN_VERIFY:
			this.upinRetryCount = verifyRetryCount;
			break;
		case ERR_CHIP_OPIN_VERIFY:
			this.opinRetryCount = verifyRetryCount;
			break;
		}

		this.errMessage = getErrString(errCode, verifyRetryCount);


		LogUtil.e(const_.S1(1114) + errCode + const_.S1(1115) + BinaryUtil.toHexString(responseCode) + const_.S1(1116) + verifyRetryCount + const_.S1(1117));
	}

	public int getErrCode() {
		return errCode;
	}

	/**
	 * Example: with responseCode 6A 82 the message is followed by the hex of 6A82 between two
	 * fixed strings.
	 */
	public String getErrMessage() {
		if(responseCode[0] == 0x00 && responseCode[1] == 0x00)
			return errMessage;
		else if(responseCode[0] == ChipDefinition.RESULT_SUCCESS[0] && responseCode[1] == ChipDefinition.RESULT_SUCCESS[1])
			return errMessage;
		else
			return errMessage + const_.S1(1123) + BinaryUtil.toHexString(responseCode) + const_.S1(1124);
	}

	public String getResponseCode() {
		return BinaryUtil.toHexString(responseCode);
	}

	public int getUpinRetryCount() {
		return upinRetryCount;
	}

	public int getOpinRetryCount() {
		return opinRetryCount;
	}

	/**
	 * Passes -1, so the two PIN verify messages built this way contain -1.
	 */
	public String getErrString(int errCode) {
		return getErrString(errCode, -1);
	}

	/**
	 * Reads no instance fields; unlisted codes, including ERR_CHIP_UNKNOWN, get the default text.
	 */
	public String getErrString(int errCode, int verifyRetryCount) {

		String errMessage = const_.S1(1125);

		switch(errCode) {
		case ERR_CHIP_APPLET_STATE_INITIAL:
			errMessage = const_.S1(1126);
			break;
		case ERR_CHIP_APPLET_STATE_USERPIN_LOCKED:
			errMessage = const_.S1(1127);
			break;
		case ERR_CHIP_APPLET_STATE_OPIN_LOCKED:
			errMessage = const_.S1(1128);
			break;

		case ERR_CHIP_NOT_REGISTERED_PHONE:
			errMessage = const_.S1(1129);
			break;
		case ERR_CHIP_REGISTERED_ANOTHER_PHONE:
			errMessage = const_.S1(1130);
			break;

		case ERR_CHIP_USERPIN_VERIFY:
			errMessage = const_.S1(1131) + verifyRetryCount + const_.S1(1132);
			break;
		case ERR_CHIP_OPIN_VERIFY:
			errMessage = const_.S1(1133) + verifyRetryCount + const_.S1(1134);
			break;
		case ERR_CHIP_SOTP_VERIFY:
			errMessage = const_.S1(1135);
			break;

		case ERR_CHIP_ALREADY_REGISTERED_PHONE:
			errMessage = const_.S1(1137);
			break;
		case ERR_CHIP_ALREADY_REGISTERED_USERPIN:
			errMessage = const_.S1(1138);
			break;

		case ERR_CHIP_GET_PHONE_NUMBER:
			errMessage = const_.S1(1136);
			break;

		case ERR_CHIP_SERVER_TIME_FAST:
			errMessage = const_.S1(1139);
			break;

		default:
			errMessage = const_.S1(1125);
			break;
		}

		return errMessage;
	}
}
