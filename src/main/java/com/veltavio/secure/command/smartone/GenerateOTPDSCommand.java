/*
 * Asks the card to produce an OTP through a protected exchange. run selects through the parent and
 * concatenates OC, Time and Para into a request. It AES-CBC encrypts the request with the
 * inherited Key_CG, appends a MAC made with Key_CC over the ciphertext, and transmits the result.
 * The response is split into ciphertext and MAC, the MAC is recomputed over the ciphertext, and
 * the ciphertext is decrypted and returned only when the MAC matches.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.android.util.Util;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.ByteUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GenerateOTPDSCommand extends SelectFileCommand {
	private final static byte TYPE_CMD_GO_OTP_PLAIN = 0;
	private final static byte TYPE_CMD_GO_OTP_ENCRYPT = 1;
	private final static byte TYPE_CMD_GO_KEY_OTP_K0 = 0;
	private final static byte TYPE_CMD_GO_KEY_OTP_K1 = 1;

	byte[] OC = null;
	byte[] Time = null;
	byte[] Para = null;
	/**
	 * Becomes P2 in run. It defaults to plain output and can be changed with setEncrypt before
	 * run.
	 */
	byte encrypt = TYPE_CMD_GO_OTP_PLAIN;

	public GenerateOTPDSCommand(IConnector mediator, String serialNumber, byte[] OC, byte[] Time, Context context) {
		super(mediator, context);

		String orgCode = serialNumber.substring(0, 6);
		// For a serial starting ABCDEF, orgCode is ABCDEF and appCode is DEF. The serial needs at
		// least six characters.
		String appCode = serialNumber.substring(3, 6);

		setOrgCode(orgCode, (byte) 5);
		// Arguments shift one slot: the app code bytes are stored as OC, the OC argument as Time
		// and the Time argument as Para. getCryptogramForGenOTP concatenates them in that order.
		setData(appCode.getBytes(), OC, Time);
	}

	private byte[] analysisGenerateOTP(byte[] inData) throws CardException {
		byte data[];
		data = inData;
		return verifyOTP(data);
	}

	private byte[] getCryptogramChecksum(byte[] inData, byte[] key_cg, byte[] key_cc) throws CardException {

		Util.DumpPacket("getCryptogramChecksum - inData", inData);
		byte[] encData;
		byte[] ccData;
		byte[] outData;
		try {
			encData = AES.AES128_CBC_ENC(inData, key_cg);
			ccData = createMAC(encData, key_cc);

			// The output is the ciphertext followed by the MAC, the same layout verifyOTP reads
			// from card responses.
			outData = new byte[(encData.length) + (ccData.length)];
			int size = 0;
			size += Util.BYTENCPY(outData, size, encData, 0, encData.length);
			size += Util.BYTENCPY(outData, size, ccData, 0, ccData.length);
			Util.DumpPacket("getCryptogramChecksum - outData", outData);

			return outData;
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		} catch (IllegalStateException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		} catch (BadPaddingException e) {
			e.printStackTrace();
			throw new CardException("MA Cryptogram is Null", "A4100000");
		}
	}

	private byte[] getCryptogramForGenOTP(byte[] orgCode, byte[] timeStamp, byte[] Para) throws CardException {
		Util.DumpPacket("getCryptogramForGenOTP - oc", orgCode);
		Util.DumpPacket("getCryptogramForGenOTP - Time", timeStamp);
		Util.DumpPacket("getCryptogramForGenOTP - Para", Para);
		byte[] inData;
		byte[] outData;

		// None of the three arrays may be null. Their lengths add, so 3 + 4 + 4 gives 11 bytes,
		// which encrypts to 16.
		inData = new byte[orgCode.length + timeStamp.length + Para.length];

		int size = 0;
		size += Util.BYTENCPY(inData, size, orgCode, 0, orgCode.length);
		size += Util.BYTENCPY(inData, size, timeStamp, 0, timeStamp.length);
		size += Util.BYTENCPY(inData, size, Para, 0, Para.length);
		Util.DumpPacket("getCryptogramForGenOTP - inData", inData);

		outData = getCryptogramChecksum(inData, Key_CG, Key_CC);

		Util.DumpPacket("getCryptogramForGenOTP - outData", outData);
		return outData;
	}

	private void setData(byte[] OC, byte[] Time, byte[] Para) {
		this.OC = OC;
		this.Time = Time;
		this.Para = Para;
	}

	private byte[] verifyOTP(byte[] inData) throws CardException {
		if (inData == null || inData.length < 2)
			return null;

		Util.DumpPacket("verifyOTP - response", inData);

		// The response holds the ciphertext, then an 8-byte MAC, then the 2-byte status word. A
		// 42-byte response gives CG at 0..31 and CC at 32..39.
		byte[] CG = new byte[inData.length - 2 - 8];
		byte[] CC = new byte[8]; // MAC Data

		int size = 0;
		size += Util.BYTENCPY(CG, size, inData, 0, CG.length);
		size += Util.BYTENCPY(CC, 0, inData, CG.length, CC.length);

		Util.DumpPacket("verifyOTP - CG", CG);
		Util.DumpPacket("verifyOTP - CC", CC);

		// The MAC is recomputed over the ciphertext, not the plaintext, the same way the request
		// was built.
		byte[] byteCC = createMAC(CG, Key_CC);

		Util.DumpPacket("verifyOTP - byteCC", byteCC);

		int verifyCC;
		verifyCC = Util.STRCMP(byteCC, 0, CC, 0);

		byte[] OTPDS = null;
		// When STRCMP does not return 0, nothing is decrypted and null is returned, and run passes
		// that null back to its caller unchanged.
		if (verifyCC == 0) {
			try {
				OTPDS = AES.AES128_CBC_DEC(CG, Key_CG);

				Util.DumpPacket("verifyOTP - OTPDS", OTPDS);
			} catch (InvalidKeyException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			} catch (InvalidAlgorithmParameterException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			} catch (IllegalStateException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			} catch (IllegalBlockSizeException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			} catch (BadPaddingException e) {
				e.printStackTrace();
				throw new CardException("Analysis Generate OTP Fail", e.getLocalizedMessage());
			}
		}
		return OTPDS;
	}

	@Override
	protected byte[] run() throws CardException {
		ATLog.d(LOG_TAG, "<JYH> GenerateOTPDSCommand::run {");

		byte[] response;

		super.run();

		CLA = (byte) 0x84;
		INS = (byte) 0x3A;
		P1 = (byte) TYPE_CMD_GO_KEY_OTP_K0;
		// P1 always selects the K0 key; only P2 varies, through the encrypt field.
		P2 = encrypt;

		m_byteData = getCryptogramForGenOTP(OC, Time, Para);
		if (m_byteData == null)
			throw new CardException("MA Cryptogram is Null", "A4100000");

		response = Transmit(CLA, INS, P1, P2, m_byteData);
		OnTransmit("GenerateOTPDSCommand", response);

		if (!IsResponseSuccess(response)) {
			throw new CardException("Generate OTP Fail", "A411" + ByteUtils.BytesToHexString(response));
		}

		// Only a successful status reaches this point, so a null result comes from verifyOTP
		// rejecting the response rather than from the transmit.
		response = analysisGenerateOTP(response);

		ATLog.d(LOG_TAG, "<JYH> GenerateOTPDSCommand::run {");
		return response;
	}

	public void setEncrypt(byte encrypt) {
		this.encrypt = encrypt;
	}
}
