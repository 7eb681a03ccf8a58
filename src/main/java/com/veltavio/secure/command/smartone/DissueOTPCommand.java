/*
 * Withdraws the issued OTP agent key on the card. run first selects through the parent and, on
 * status 0x9000, requires the parsed life-cycle value to be 1. It then reads the card's RSA
 * modulus, AES-encrypts a fixed reset token, RSA-encrypts that result with the modulus key and
 * sends it with P1 set to the withdraw type. CLA, INS, P1, P2 and LE are inherited fields shared
 * by every transmit, so each step sets them before sending.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.secure.command.smartone.data.OTPDSData;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.exception.SecureException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.AESUtils;
import com.veltavio.secure.util.ByteUtils;
import com.veltavio.secure.util.RSAUtils;

import java.security.interfaces.RSAPublicKey;

public class DissueOTPCommand extends SelectFileCommand {
	public static final byte TYPE_CMD_IO_KEY_ISSUE = 0;
	public static final byte TYPE_CMD_IO_KEY_DISSUE = (byte) 0xFF;

	/**
	 * Fixed AES key, used with EncIV to wrap the reset token before RSA encryption.
	 */
	public static final byte[] EncKey = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

	public static final byte[] EncIV = new byte[16];

	byte[] inData = null;
	int inDataLen = 0;

	public DissueOTPCommand(IConnector mediator, String serialNumber, Context context) {
		super(mediator, context);
		// The first six characters of the serial number form the org code, so a shorter serial
		// throws StringIndexOutOfBoundsException.
		String orgCode = serialNumber.substring(0, 6);

		setOrgCode(orgCode, (byte) 5);

	}

	public byte[] getModulus() throws CardException {
		ATLog.d(LOG_TAG, "<JYH> DissueOTPCommand::getModulus {");
		byte[] response;

		CLA = (byte) 0x80;
		INS = (byte) 0x10;
		P1 = (byte) 0x00;
		P2 = (byte) 0x05;
		LE = (byte) 0x80;

		// Returns the raw response, and run passes it through GetByteOut before building the key.
		response = Transmit(CLA, INS, P1, P2, null, LE);

		OnTransmit("DissueOTPCommand::getModulus", response);
		if (!IsResponseSuccess(response)) {
			throw new CardException("Get Modulus Fail", "A520" + ByteUtils.BytesToHexString(response));
		}

		ATLog.d(LOG_TAG, "<JYH> DissueOTPCommand::getModulus }");

		return response;
	}

	@Override
	protected byte[] run() throws CardException {
		ATLog.d(LOG_TAG, "<JYH> DissueOTPCommand::run {");

		byte[] mm = null;
		byte[] response;

		try {
			response = super.run();
			int sw = (int) GetSW(response);
			if (sw == 0x9000) {
				OTPDSData otpdsData = new OTPDSData(analysisOTPFCI(response));
				int lifeCycleStatus = otpdsData.getLifeCycle();
				if (lifeCycleStatus != 1) {
					ATLog.e(LOG_TAG, "<JYH> DissueOTPCommand::run - Not Issued Status");
					throw new CardException("Not Issued Data", "A5100000");
				}
			}
		} catch (CardException e) {
			// The catch only logs the not-found status and rethrows. Every card error, including
			// the life-cycle check above, still ends run.
			if (e.GetResult() == 0x6A82) {
				ATLog.d(LOG_TAG, "Not Found Issued Data }");
			}
			throw e;
		}

		mm = getModulus();

		RSAPublicKey key;
		try {
			key = RSAUtils.PublicKeyFromModulus(GetByteOut(mm));
			byte[] encData = AESUtils.Encode(EncKey, EncIV, "RESET_AGENT_KEY".getBytes());
			inData = RSAUtils.RSAEncode(key, encData, "RSA/ECB/PKCS1Padding");

		} catch (SecureException e) {
			throw new CardException("Get Modulus Fail", "A5200000");
		}

		// getModulus overwrote the shared header fields, so they have to be set again here before
		// the withdraw transmit.
		CLA = (byte) 0x80;
		INS = (byte) 0x32;
		P1 = (byte) TYPE_CMD_IO_KEY_DISSUE;
		P2 = (byte) 0x00;

		ATLog.d_f(LOG_TAG, "<JYH> DissueOTPCommand::run { %d:%x %s", inData.length, inData.length,
				ByteUtils.BytesToHexString(inData, 0, 10));

		response = Transmit(CLA, INS, P1, P2, inData, (byte) 0x80);

		OnTransmit("DissueOTPCommand::IssueOtp", response);

		ATLog.d(LOG_TAG, "<JYH> DissueOTPCommand::run }");

		if (!IsResponseSuccess(response)) {
			throw new CardException("Dissue OTP Fail", "A530" + ByteUtils.BytesToHexString(response));
		}

		ATLog.d(LOG_TAG, "<JYH> DissueOTPCommand::run }");
		return GetByteOut(response);
	}
}
