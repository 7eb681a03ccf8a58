/*
 * Drives an OTP smart card through an AbstractCard by building ISO 7816-style APDUs and checking
 * the two-byte status word at the end of each reply. Each card operation opens a connection and
 * selects the applet using an AID from a native method. It then parses the returned FCI into
 * OTPCardData, and most operations run Get Challenge and Mutual Authentication before sending
 * their own command. The connection is closed in a finally block. Cryptograms for those commands
 * come from native methods or, when execute has stored an IOTPCardNetworkConnection, from its
 * requestApduData with Base64-joined inputs. execute runs one numeric API code on a new thread and
 * posts an OTPResultData to the listener through a Handler created with the object. OTP time
 * counters are seconds since a fixed base instant divided by OTP_RENEWR_TIME.
 */
package com.veltavio.otp.otpcard;

import android.content.Context;
import android.nfc.TagLostException;
import android.os.Bundle;
import android.os.Handler;

import com.veltavio.otp.otpcard.Data.OTPCardData;
import com.veltavio.otp.otpcard.Data.OTPResultData;
import com.veltavio.otp.otpcard.smartcard.AbstractCard;
import com.veltavio.otp.otpcard.utils.BinaryUtil;
import com.veltavio.otp.otpcard.utils.ContextUtil;
import com.veltavio.otp.otpcard.utils.LogUtil;
import com.veltavio.otp.otpcard.utils.Util;
import com.cyvinix.const_;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

public class OTPCore
{
	/**
	 * Values 0x00 and 0x01 also serve as the P1 byte of the register APDU in registerInfo and as
	 * the switch cases in getCryptogramForRegister, so changing them changes what is sent to the
	 * card.
	 */
	private static final byte TYPE_CMD_R_PHONE					= (byte)0x00;	// 휴대폰 등록
	private static final byte TYPE_CMD_R_USERPIN				= (byte)0x01;	// 사용자PIN 등록
	/**
	 * These become P2 of the Mutual Authentication APDU (84 82 00 P2); generateOTP picks the phone
	 * key only when the card reports a registered phone, and every other session uses the app key.
	 */
	private static final byte TYPE_CMD_MA_KEY_APP				= (byte)0x80;	// APP Key를 이용한 MA
	private static final byte TYPE_CMD_MA_KEY_PHONE				= (byte)0x81;	// Phone Key를 이용한 MA
	/**
	 * Used as P2 of the Generate OTP APDU (84 38 00 P2); generateOTP maps isEncrypt true to 0x01
	 * and false to 0x00.
	 */
	private static final byte TYPE_CMD_GO_OTP_PLAIN				= (byte)0x00;	// OTP번호 요청
	private static final byte TYPE_CMD_GO_OTP_ENCRYPT			= (byte)0x01;	// 암호화된 OTP번호 요청
	private static final byte TYPE_CMD_GO_KEY_OTP_K0			= (byte)0x00;	// 지정된 K0 key 사용
	private static final byte TYPE_CMD_GO_KEY_OTP_K1			= (byte)0x01;	// 지정된 K1 key 사용

	// native 라이브러리 로드
	static
	{
	        // Runs once when the class is initialized; every native method below depends on this
	        // library, and a failed load throws UnsatisfiedLinkError at that point rather than at
	        // the first card call.
	        System.loadLibrary(const_.S1(1158));
	}

	// APDU 관련 timeout
	private static int TRANSCEIVE_TIMEOUT						= 1000;
	// OTP 갱신 time
	private static int OTP_RENEWR_TIME							= 30;
	// TIME ZONE
	private static String TIME_ZONE_GMT							= const_.S1(1159);
	private static String TIME_ZONE_GMT9						= const_.S1(1160);
	/**
	 * Both getBaseTime and getCurTime build their calendars in this zone; only the base instant
	 * depends on it, since epoch seconds taken from a Date do not depend on the calendar's zone.
	 */
	private static String TIME_ZONE_SEOUL						= const_.S1(1161);
	// OTP 서버시간과 로컬시간 차이
	private static int OTP_SERVERTIME_GAP						= 60;
	// Application Context
	private static Context m_Context							= null;

	// OTP Card Data
	private OTPCardData m_OTPCardData							= null;
	// Card
	private AbstractCard m_Card									= null;
	// License
	private String m_License									= null;
	// OTP Card Network Connection Interface
	private IOTPCardNetworkConnection m_NetworkConnection		= null;
	// Handler for result callback
	private Handler mHandler									= new Handler();

	/**
	 * Keeps the card and the bundle id that is passed to every native method. The context goes
	 * into the static m_Context, so the latest constructor call sets it for all instances.
	 * mHandler is created with the object, so the constructing thread needs a Looper and is the
	 * thread that receives listener callbacks.
	 */
	public OTPCore(String AppBundleId, Context androidContext, AbstractCard card)
	{
		m_Context													= androidContext;
		m_Card														= card;
		m_License													= AppBundleId;
	}

	// analysis CRN
	private byte[] analysisCRN(byte[] crnWithSW)
	{
		byte[] challenge											= null;

		// Drops the trailing two status bytes: a 10-byte Get Challenge reply gives an 8-byte
		// challenge, and a reply of two bytes or fewer yields null, which callers treat as a
		// failed challenge.
		if (crnWithSW != null && crnWithSW.length > 2)
		{
			challenge												= new byte[crnWithSW.length - 2];
			Util.BYTENCPY(challenge, 0, crnWithSW, 0, crnWithSW.length - 2);
		}

		return challenge;
	}

	// analysis Generate OTP
	private byte[] analysisGenerateOTP(byte[] response) throws ChipException
	{
		// A reply shorter than two bytes has no status word and is reported as -31 with the raw
		// response.
		if (response == null || response.length < 2)
		{
			throw new ChipException(-31, response);
		}

		// 응답 데이터에서 sw 받아오기
		byte[] sw													= {response[response.length - 2], response[response.length - 1]};

		// On success the whole reply, status bytes included, goes to the native verifyOTP, whose
		// result becomes the OTP bytes returned to generateOTP.
		if (sw[0] == ChipDefinition.RESULT_SUCCESS[0] && sw[1] == ChipDefinition.RESULT_SUCCESS[1])
		{
			// Verify OTP
			return verifyOTP(response);
		}
		else if (sw[0] == 0x63)
		{
			// 틀린 user PIN 입력 횟수(실패시)
			int retryCount										= Integer.parseInt(BinaryUtil.toHexString(sw[1]).substring(1, 2));
			// retryCount is the second character of the hex text of the second status byte. If
			// that text is "C2", retryCount is 2 and the exception carries -31 with it; "C0" gives
			// 0 and the -12 code.
			if (retryCount > 0)
			{
				throw new ChipException(-31, response, retryCount);
			}
			else
			{
				throw new ChipException(-12, response, retryCount);
			}
		}
		else
		{
			// Any status word other than success or a 0x63 first byte maps to -999.
			throw new ChipException(-999, response);
		}
	}

	// analysis Get Log
	private byte[] analysisGetLog(byte[] response)
	{
		byte[] outPut												= null;

		// Same stripping as analysisCRN: the last two status bytes are removed, and a reply of two
		// bytes or fewer returns null.
		if (response != null && response.length > 2)
		{
			outPut													= new byte[response.length - 2];
			Util.BYTENCPY(outPut, 0, response, 0, response.length - 2);
		}

		return outPut;
	}

	// analysis OTP FCI
	private OTPCardData analysisOTPFCI(byte[] fciData)
	{
		OTPCardData otpCardData										= new OTPCardData();
		// endIndex excludes the two status bytes at the end of the FCI, so they are never read as
		// a tag.
		int endIndex												= fciData.length - 2;
		int nCur													= 0;
		String tag													= null;
		boolean result												= false;

		// The walk stops once three or fewer bytes remain before endIndex, so a trailing fragment
		// too short for a tag header is not parsed.
		while (endIndex - nCur > 3)
		{
			TagInfo tagInfo											= TagInfo.getTagInfo(fciData, nCur);
			tag														= tagInfo.getTagStr();

			if (tag == null)
			{
				continue;
			}

			// Only the tag matching this constant fills the card data. If it occurs more than
			// once, the last occurrence wins; if it is absent, the returned OTPCardData stays as
			// its constructor made it.
			result													= tag.equals(const_.S1(1165));
			if (result)
			{
				otpCardData.setCardData(tagInfo.getBody());
			}

			// Cursor arithmetic, e.g. getTagGbn() 1 and getLen() 5: the cursor moves 7 bytes when
			// getHasTag is false and 2 bytes when it is true, plus one more when getSkipLen is
			// true.
			if (tagInfo.getHasTag())
			{
				nCur												+= tagInfo.getTagGbn() + 1;
			}
			else
			{
				nCur												+= tagInfo.getTagGbn() + tagInfo.getLen() + 1;
			}

			if (tagInfo.getSkipLen())
			{
				nCur++;
			}
		}

		return otpCardData;
	}

	// analysis Release
	private boolean analysisRelease(byte[] response) throws ChipException
	{
		// A missing or one-byte reply throws before any status byte is read.
		if (response == null || response.length < 2)
		{
			throw new ChipException(const_.S1(1166), response);
		}

		// 응답 데이터에서 sw 받아오기
		byte[] sw													= {response[response.length - 2], response[response.length - 1]};

		// Only the success status returns true; the verify-failure status becomes -32 and any
		// other status a ChipException with a string message, so this never returns false.
		if (sw[0] == ChipDefinition.RESULT_SUCCESS[0] && sw[1] == ChipDefinition.RESULT_SUCCESS[1])
		{
			return true;
		}
		else if (sw[0] == ChipDefinition.RESULT_FAIL_VERIFY[0] && sw[1] == ChipDefinition.RESULT_FAIL_VERIFY[1])
		{
			throw new ChipException(-32, response);
		}
		else
		{
			throw new ChipException(const_.S1(1167), response);
		}
	}

	// APDU Command
	/** Card Connect
	 *
	 * @return          the state of card connection
	 */
	private int cmdConnect() throws IOException
	{
		// Callers treat a negative return as failure and throw; every session method pairs this
		// call with cmdDisconnect in its finally block.
		return m_Card.connect();
	}

	/** Card Disconnect
	 *
	 * @return          the state of card disconnection
	 */
	private int cmdDisconnect() throws IOException
	{
		return m_Card.disconnect();
	}

	// Select Applet AID_OTP
	private byte[] cmdSelectApplet(byte[] aid) throws IOException
	{
		byte[] response											= null;

		// A null AID sends nothing and returns null, which isResponseSuccess reports as failure.
		if (aid != null)
		{
			// Builds SELECT by name as 00 A4 04 00, followed by the AID length as Lc and then the
			// AID bytes; a 7-byte AID gives a 12-byte command.
			byte[] command										= new byte[aid.length + 5];
			command[0]											= (byte) 0x00;
			command[1]											= (byte) 0xA4;
			command[2]											= (byte) 0x04;
			command[3]											= (byte) 0x00;
			command[4]											= (byte) aid.length;

			for (int i = 0; i < aid.length; i++)
			{
				command[5 + i]									= aid[i];
			}

			response											= cmdTransmit(command);
		}

		return response;
	}

	/** Send Command
	 *
	 * @param cmd       command
	 * @return          command response
	 */
	private byte[] cmdTransmit(byte[] cmd) throws IOException
	{
		if (cmd == null)
		{
			return null;
		}

		// The timeout is applied again before each transmit, including the GET RESPONSE below.
		m_Card.setTimeout(TRANSCEIVE_TIMEOUT);

		byte[] response											= m_Card.transmit(cmd);

		if (response != null && response.length >= 2)
		{
			int length											= response.length;
			byte[] sw											= new byte[]{response[length - 2], response[length - 1]};

			// 남은 응답 데이터가 있으면 GET RESPONSE
			if (sw[0] == 0x61)
			{
				// Status 61 XX means more reply bytes are waiting. GET RESPONSE (00 C0 00 00 XX)
				// fetches them, and its reply, with its own status word, replaces the first reply
				// entirely. Only one such round is made.
				byte[] getResState								={0x00, (byte)0xC0, 0x00, 0x00, (byte)sw[1]};
				m_Card.setTimeout(TRANSCEIVE_TIMEOUT);
				response										= m_Card.transmit(getResState);
			}
		}

		return response;
	}

	// Generate OTP
	private byte[] generateOTP(String opinNum, String orgCode, byte[] para, byte[] ePara, boolean isEncrypt, String userPIN, long serverTime) throws ChipException
	{
		LogUtil.d(const_.S1(1168) + opinNum + const_.S1(1169) + orgCode + const_.S1(1170));
		// Wrong PIN or org code lengths return null rather than throwing, before the card is
		// contacted.
		if (opinNum == null || opinNum.length() != 4)
		{
			return null;
		}

		if (orgCode == null || orgCode.length() != 5)
		{
			return null;
		}

		// A null para becomes 32 zero bytes, so the card always receives a parameter block.
		if (para == null)
		{
			para													= new byte[32];
			Util.MEMSET(para, 0, (byte) 0x00, 32);
		}

		// The four-character PIN text goes through BinaryUtil.parseHexString, and its first two
		// bytes follow a leading zero byte to form the 3-byte opin.
		byte[] opin													= new byte[3];
		byte[] hexData												= BinaryUtil.parseHexString(opinNum);
		opin[0]														= (byte) 0x00;
		opin[1]														= hexData[0];
		opin[2]														= hexData[1];

		// orgCode must be decimal text; Integer.parseInt throws NumberFormatException otherwise,
		// and nothing here catches it. "00123" becomes 123, packed into three bytes.
		int nTemp													= Integer.parseInt(orgCode);
		byte[] arrayOrgCode											= new byte[3];
		Util.IntToBytesByBidEndian(arrayOrgCode, 0, 3, nTemp);

		// The counter is the number of whole OTP_RENEWR_TIME windows since the base time. For
		// example, 95 elapsed seconds with a 30-second window give 3, so every request within one
		// window uses the same counter.
		int otpTime													= getOTPTime(serverTime) / OTP_RENEWR_TIME;
		byte[] arrayTime											= new byte[4];
		Util.IntToBytesByBidEndian(arrayTime, 0, 4, otpTime);

		// A null userPIN stays null; the session method needs it only when the card reports a
		// registered user PIN.
		return generateOTP(opin, arrayOrgCode, arrayTime, para, ePara, isEncrypt ? TYPE_CMD_GO_OTP_ENCRYPT : TYPE_CMD_GO_OTP_PLAIN, userPIN == null ? null : userPIN.getBytes());
	}

	// Generate OTP
	private byte[] generateOTP(byte[] opin, byte[] orgCode, byte[] time, byte[] para, byte[] ePara, byte option, byte[] userPIN) throws ChipException
	{
		// These steps run in order on one connection: select, FCI parse, lifecycle and phone
		// checks, Get Challenge, Mutual Authentication over that challenge, optional PIN verify,
		// then Generate OTP. The card sees them as one session until cmdDisconnect in finally.
		try
		{
			// select Applet AID_OTP
			if (cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			m_OTPCardData											= analysisOTPFCI(fci);

			// Lifecycle 상태 체크
			byte lifeCycle											= m_OTPCardData.getLifeCycle();
			// Lifecycle values 0xF0, 0x00 and 0x0F stop the flow with codes -12, -10 and -11; any
			// other value continues.
			switch (lifeCycle)
			{
				case (byte) 0xF0:
					throw new ChipException(-12, fci);
				case (byte) 0x00:
					throw new ChipException(-10, fci);
				case (byte) 0x0F:
					throw new ChipException(-11, fci);
			}

			// Phone 등록 상태 체크
			byte statePhone											= m_OTPCardData.getStatePhone();
			// A card with a registered phone (0x01) works only with a phone whose native ID
			// matches byte for byte. A mismatch gives -21 and an ID that cannot be read gives -50;
			// cards without a registered phone skip this check.
			if (statePhone == 0x01)
			{
				byte[] phoneIdOfCard								= m_OTPCardData.getPhoneID();
				byte[] phoneIdOfPhone								= getPhoneID();

				if (phoneIdOfPhone == null)
				{
					throw new ChipException(-50, "****** No Phone Number");
				}

				if (!Arrays.equals(phoneIdOfCard, phoneIdOfPhone))
				{
					throw new ChipException(-21, fci);
				}
			}

			// Get Challenge
			byte[] command1											= makeCommand((byte) 0x80, (byte) 0x84, (byte) 0x00, (byte) 0x00, (byte) 0x08);
			// Get Challenge is 80 84 00 00 with Le 8; the authentication cryptogram is computed
			// over the challenge returned here, so it must come from this same session.
			byte[] response1										= cmdTransmit(command1);

			if (!isResponseSuccess(response1))
			{
				throw new ChipException("****** Get Challenge failed", response1);
			}

			byte[] crn												= analysisCRN(response1);

			if (crn == null)
			{
				throw new ChipException("****** Get Challenge failed - CR is null");
			}

			// Mutual Authentication
			byte infoType											= statePhone == 0x01 ? TYPE_CMD_MA_KEY_PHONE : TYPE_CMD_MA_KEY_APP;
			// A registered phone switches authentication to the phone key, matching the check
			// above.
			byte[] dataMA											= getCryptogramForMA(infoType, crn);

			if (dataMA == null)
			{
				throw new ChipException("****** Mutual Authentication failed - input is null");
			}

			// P2 carries the key type, so the card knows which key the cryptogram was built with.
			byte[] command2											= makeCommand((byte) 0x84, (byte) 0x82, (byte) 0x00, infoType, dataMA);
			byte[] response2										= cmdTransmit(command2);

			if (!isResponseSuccess(response2))
			{
				throw new ChipException("****** Mutual Authentication failed", response2);
			}

			// Verify PIN
			if (m_OTPCardData.getStateUserPIN() == 0x01)
			{
				// PIN verification runs only when the card reports a registered user PIN; a null
				// or empty PIN then aborts before anything is sent.
				if (userPIN == null)
				{
					throw new ChipException("****** Verify PIN failed - userpin is null");
				}

				if (userPIN.length <= 0)
				{
					throw new ChipException("****** Verify PIN failed - userpin is null");
				}
				else
				{
					// The verify cryptogram always comes from the native method, even when a
					// network connection is set.
					byte[] dataVERIFY								= getCryptogramForVerifyPIN(userPIN);

					if (dataVERIFY == null)
					{
						throw new ChipException("****** Verify PIN failed - input is null");
					}

					byte[] command3									= makeCommand((byte) 0x84, (byte) 0x20, (byte) 0x00, (byte) 0x00, dataVERIFY);
					byte[] response3								= cmdTransmit(command3);

					if (!isResponseSuccess(response3))
					{
						throw new ChipException("****** Verify PIN failed : ", response3);
					}
				}
			}

			// Generate OTP
			byte[] dataGO											= getCryptogramForGenOTP(opin, orgCode, time, para, ePara);
			if (dataGO == null)
			{
				throw new ChipException("****** Generate OTP failed - input is null");
			}

			// option selects plain or encrypted output. The reply is checked by
			// analysisGenerateOTP instead of isResponseSuccess, so the retry status 63 XX can be
			// reported with its count.
			byte[] command4											= makeCommand((byte) 0x84, (byte) 0x38, (byte) 0x00, option, dataGO);
			byte[] response4										= cmdTransmit(command4);
			byte[] resultOTP										= analysisGenerateOTP(response4);

			return resultOTP;
		}
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			// A lost NFC tag becomes -888. ChipExceptions pass through unchanged, and any other
			// exception, including other IOExceptions from transmit, becomes -999.
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				// Disconnect runs after success and failure alike; an exception raised here
				// replaces whatever the try block returned or threw.
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1171));
			}
		}
	}

	// AID
	private byte[] getAID()
	{
		// The AID comes from the native method keyed by the bundle id and context; a null AID
		// makes selection fail.
		return getAID(m_License, m_Context);
	}

	private native byte[] getAID(String AppBundleId, Context androidContext);

	/**
	 *
	 * @return          기준시간 : 서울 2015년 1월 1일 00:00:00 의 unix time (1420038000)
	 */
	private long getBaseTime()
	{
		// set() leaves the milliseconds of the current time in place, and the division by 1000
		// discards them, so the result is the same whole second whenever it is called.
		Calendar now												= Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_SEOUL));
		now.set(2015, 0, 1, 0, 0, 0);
		long unixTime												= now.getTime().getTime() / 1000;

		return unixTime;
	}

	/**
	 * With a network connection, getGOData Base64-joins the inputs and the card data comes from
	 * requestApduData; otherwise the native method computes it. A null from either path is
	 * reported by generateOTP as failed input.
	 */
	private byte[] getCryptogramForGenOTP(byte[] opin, byte[] orgCode, byte[] time, byte[] para, byte[] ePara)
	{
		byte[] dataGO = null;

		if (m_NetworkConnection != null)
		{
			String data = getGOData(opin, orgCode, time, para, ePara);
			dataGO = m_NetworkConnection.requestApduData(const_.S1(1173), data);
		}
		else
		{
			dataGO = getCryptogramForGenOTP(opin, orgCode, time, para, ePara, m_License, m_Context);
		}

		return dataGO;
	}

	private native byte[] getCryptogramForGenOTP(byte[] opin, byte[] orgCode, byte[] time, byte[] para, byte[] ePara, String AppBundleId, Context androidContext);

	private byte[] getCryptogramForMA(byte infoType, byte[] crn)
	{
		// A fresh 8-byte random value from createPR is used for every authentication and enters
		// the cryptogram on both paths.
		byte[] prk												= createPR();
		byte[] dataMA											= null;

		if (m_NetworkConnection != null)
		{
			// In network mode the native setKeyCryptogram is called with the same key type,
			// challenge and random value before the server request.
			setKeyCryptogram(infoType, crn, prk, m_License, m_Context);

			// base64 encode and join
			String data											= getMAData(infoType, crn, prk);
			dataMA												= m_NetworkConnection.requestApduData(const_.S1(1174), data);
		}
		else
		{
			dataMA												= getCryptogramForMA(infoType, crn, prk, m_License, m_Context);
		}

		return dataMA;
	}

	private native byte[] getCryptogramForMA(byte infoType, byte[] crn, byte[] prk, String AppBundleId, Context androidContext);

	private byte[] getCryptogramForRegister(byte infoType, byte[] userPIN) throws ChipException
	{
		byte[] dataRegister = null;

		switch(infoType)
		{
			// Phone registration over the network sends only the Base64 line number, and a missing
			// number throws -50. Without a network connection, the output of the native
			// makeRegisterPhoneData is fed to the native register cryptogram.
			case TYPE_CMD_R_PHONE:
			{
				if (m_NetworkConnection != null)
				{
					String data = getRPData();

					if (data == null) {
						throw new ChipException(-50, const_.S1(1175));
					}
					else {
						dataRegister = m_NetworkConnection.requestApduData(const_.S1(1176), data);
					}
				}
				else
				{
					byte[] simPhoneData								= makeRegisterPhoneData(m_License, m_Context);
					dataRegister = getCryptogramForRegister(simPhoneData, m_License, m_Context);
				}
				break;
			}

			// User PIN registration sends the 16-byte padded PIN built by registerUserPIN, either
			// Base64-encoded to the server or through the native method.
			case TYPE_CMD_R_USERPIN:
			{
				if (m_NetworkConnection != null)
				{
					String data = getRUData(userPIN);
					dataRegister = m_NetworkConnection.requestApduData(const_.S1(1177), data);
				}
				else
				{
					dataRegister = getCryptogramForRegister(userPIN, m_License, m_Context);
				}
				break;
			}

			// Other types produce null, which registerInfo turns into a "Register failed"
			// exception.
			default:
			{
				break;
			}
		}

		return dataRegister;
	}

	private native byte[] getCryptogramForRegister(byte[] data, String AppBundleId, Context androidContext);

	/**
	 * Same split as the other cryptograms: getREData and requestApduData with a connection, the
	 * native method without one.
	 */
	private byte[] getCryptogramForRelease(byte[] otp, byte[] orgCode, byte[] time, byte[] para)
	{
		byte[] dataRE = null;

		if (m_NetworkConnection != null)
		{
			String data = getREData(otp, orgCode, time, para);
			dataRE = m_NetworkConnection.requestApduData(const_.S1(1178), data);
		}
		else
		{
			dataRE = getCryptogramForRelease(otp, orgCode, time, para, m_License, m_Context);
		}

		return dataRE;
	}

	private native byte[] getCryptogramForRelease(byte[] otp, byte[] orgCode, byte[] time, byte[] para, String AppBundleId, Context androidContext);

	private byte[] getCryptogramForVerifyPIN(byte[] userPIN)
	{
		// Unlike the other cryptograms there is no network path; the native method always builds
		// the PIN verify data.
		return getCryptogramForVerifyPIN(userPIN, m_License, m_Context);
	}

	private native byte[] getCryptogramForVerifyPIN(byte[] userPIN, String AppBundleId, Context androidContext);

	/**
	 *
	 * @return          현재 시간 unix time
	 */
	private long getCurTime()
	{
		// Epoch seconds from a Date do not depend on the calendar's zone, so this is the plain
		// device clock in whole seconds.
		Calendar now												= Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_SEOUL));
		long unixTime												= now.getTime().getTime() / 1000;

		return unixTime;
	}

	private String getGOData(byte[] opinData, byte[] orgCode, byte[] time, byte[] para, byte[] ePara)
	{
		// Appends the Base64 form of each input, with separator strings between them, in a fixed
		// order that the receiving side must follow. ePara and its separator are appended only
		// when ePara is non-null.
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(BinaryUtil.encodeBase64(opinData));
		stringBuffer.append(const_.S1(1179));
		stringBuffer.append(BinaryUtil.encodeBase64(orgCode));
		stringBuffer.append(const_.S1(1180));
		stringBuffer.append(BinaryUtil.encodeBase64(time));
		stringBuffer.append(const_.S1(1181));
		stringBuffer.append(BinaryUtil.encodeBase64(para));
		if(ePara != null)
		{
			stringBuffer.append(const_.S1(1182));
			stringBuffer.append(BinaryUtil.encodeBase64(ePara));
		}

		return stringBuffer.toString();
	}

	/**
	 * Each call runs a full session (select, challenge, app-key authentication) for a single
	 * record, so reading many records this way repeats the authentication each time.
	 */
	private byte[] getLog(byte index) throws ChipException
	{
		try
		{
			if(cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			// Select Applet AID_OTP
			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			m_OTPCardData											= analysisOTPFCI(fci);

			// Get Challenge
			byte[] command1											= makeCommand((byte) 0x80, (byte) 0x84, (byte) 0x00, (byte) 0x00, (byte) 0x08);
			byte[] response1										= cmdTransmit(command1);

			if (!isResponseSuccess(response1))
			{
				throw new ChipException("****** Get Challenge failed", response1);
			}

			byte[] crn												= analysisCRN(response1);

			if (crn == null)
			{
				throw new ChipException("****** Get Challenge failed - CR is null");
			}

			// Mutual Authentication
			byte infoType											= TYPE_CMD_MA_KEY_APP;
			byte[] dataMA											= getCryptogramForMA(infoType, crn);

			if (dataMA == null)
			{
				throw new ChipException("****** Mutual Authentication failed - input is null");
			}

			byte[] command2											= makeCommand((byte) 0x84, (byte) 0x82, (byte) 0x00, infoType, dataMA);
			byte[] response2										= cmdTransmit(command2);

			if (!isResponseSuccess(response2))
			{
				throw new ChipException("****** Mutual Authentication failed", response2);
			}

			// Get Log
			byte[] command3											= makeCommand((byte) 0x80, (byte) 0x3C, (byte) 0x00, index, (byte) 46);
			// Get Log is 80 3C 00 with the record index as P2 and Le 46, the record length that
			// getLogData and getLogs also assume.
			byte[] response3										= cmdTransmit(command3);

			if (!isResponseSuccess(response3))
			{
				throw new ChipException("****** GetLog failed", response3);
			}

			// The status word is stripped before the record is returned.
			return analysisGetLog(response3);
		}
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1183));
			}
		}
	}

	private String getMAData(byte infoType, byte[] crnData, byte[] prkData)
	{
		// The one-byte key type, the challenge and the random value follow the Base64 line number.
		// A missing or empty line number returns null instead of a string.
		byte[] mac													= new byte[1];
		mac[0]														= infoType;

		String phoneNum												= ContextUtil.getLineNumber(m_Context);
		if (phoneNum == null || phoneNum.length() < 1)
		{
			return null;
		}

		byte[] phone												= phoneNum.getBytes();
		StringBuffer stringBuffer									= new StringBuffer();;
		stringBuffer.append(BinaryUtil.encodeBase64(phone));
		stringBuffer.append(const_.S1(1185));
		stringBuffer.append(BinaryUtil.encodeBase64(mac));
		stringBuffer.append(const_.S1(1186));
		stringBuffer.append(BinaryUtil.encodeBase64(crnData));
		stringBuffer.append(const_.S1(1187));
		stringBuffer.append(BinaryUtil.encodeBase64(prkData));

		return stringBuffer.toString();
	}

	// 기준시간부터 현재 시간까지의 초
	private int getOTPTime()
	{
		// Uses the device clock only; release relies on this, so its counter ignores any server
		// time.
		return (int) (getCurTime() - getBaseTime());
	}

	// 기준시간부터 현재 시간(서버시간이 앞서면 서버시간)까지의 초
	private int getOTPTime(long serverTime) throws ChipException
	{
		LogUtil.d(const_.S1(1188) + serverTime + const_.S1(1189));
		long curTime												= getCurTime();
		LogUtil.d(const_.S1(1190) + curTime + const_.S1(1191));
		// If the server is ahead of the device by less than OTP_SERVERTIME_GAP seconds, server
		// time replaces local time: 20 seconds ahead uses serverTime, and 60 or more throws -60. A
		// server behind the device, or serverTime 0 from execute's default, keeps the local time.
		int timeGap													= (int) (serverTime - curTime);
		LogUtil.d(const_.S1(1192) + timeGap + const_.S1(1193));

		if (timeGap > 0)
		{
			if (timeGap >= OTP_SERVERTIME_GAP)
			{
				throw new ChipException(-60, const_.S1(1200));
			}
			curTime													= serverTime;
		}
		LogUtil.d(const_.S1(1194) + curTime + const_.S1(1195));

		long baseTime												= getBaseTime();
		LogUtil.d(const_.S1(1196) + baseTime + const_.S1(1197));

		// Seconds since the base instant; callers divide this by OTP_RENEWR_TIME.
		long otpTime												= curTime - baseTime;
		LogUtil.d(const_.S1(1198) + otpTime + const_.S1(1199));

		return (int) otpTime;
	}

	private byte[] getPhoneID()
	{
		return getPhoneID(m_License, m_Context);
	}

	private native byte[] getPhoneID(String AppBundleId, Context androidContext);

	private String getREData(byte[] otp, byte[] orgCode, byte[] time, byte[] para)
	{
		// Same fixed-order Base64 join as getGOData, for the release inputs, without an optional
		// part.
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(BinaryUtil.encodeBase64(otp));
		stringBuffer.append(const_.S1(1201));
		stringBuffer.append(BinaryUtil.encodeBase64(orgCode));
		stringBuffer.append(const_.S1(1202));
		stringBuffer.append(BinaryUtil.encodeBase64(time));
		stringBuffer.append(const_.S1(1203));
		stringBuffer.append(BinaryUtil.encodeBase64(para));

		return stringBuffer.toString();
	}

	private String getRPData()
	{
		// Returns null when the device reports no line number, which getCryptogramForRegister
		// turns into -50.
		String phoneNum												= ContextUtil.getLineNumber(m_Context);
		if (phoneNum == null || phoneNum.length() < 1)
		{
			return null;
		}

		return BinaryUtil.encodeBase64(phoneNum.getBytes());
	}

	private String getRUData(byte[] userPIN)
	{
		return BinaryUtil.encodeBase64(userPIN);
	}

	// 응답 sw 가 성공인지 확인
	private boolean isResponseSuccess(byte[] response)
	{
		// Only the exact success status counts, and a null reply is false.
		boolean result												= false;

		if (response != null)
		{
			byte[] sw												= {response[response.length - 2], response[response.length - 1]};

			if (sw[0] == ChipDefinition.RESULT_SUCCESS[0] && sw[1] == ChipDefinition.RESULT_SUCCESS[1])
			{
				result												= true;
			}
		}

		return result;
	}

	private boolean requestIssueSecretInfo()
	{
		return false;
	}

	/** Make APDU
	 *
	 * @param cla		class byte
	 * @param ins		instruction byte
	 * @param p1		parameter byte 1
	 * @param p2		parameter byte 2
	 * @param le		final parameter byte
	 * @return          command
	 */
	private byte[] makeCommand(byte cla, byte ins, byte p1, byte p2, byte le) throws IOException
	{
		// The form without data produces a 5-byte command ending in le, e.g. 80 84 00 00 08 for
		// Get Challenge.
		return makeCommand(cla, ins, p1, p2, null, le);
	}

	/** Make APDU
	 *
	 * @param cla class byte
	 * @param ins instruction byte
	 * @param p1 parameter byte 1
	 * @param p2 parameter byte 2
	 * @param data data
	 * @return command
	 */
	private byte[] makeCommand(byte cla, byte ins, byte p1, byte p2, byte[] data) throws IOException
	{
		// The form with data passes le as 0; it is not used, because the fifth byte becomes Lc.
		return makeCommand(cla, ins, p1, p2, data, (byte)0);
	}

	/** Make APDU
	 *
	 * @param cla class byte
	 * @param ins instruction byte
	 * @param p1  parameter byte 1
	 * @param p2  parameter byte 2
	 * @param data  data
	 * @param le  final parameter byte
	 * @return command
	 * @throws IOException
	 */
	private byte[] makeCommand(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le) throws IOException
	{
		// The fifth byte holds Lc when data is present and le otherwise, so a command never
		// carries both. 16 data bytes give 0x10 there and a 21-byte command; the cast keeps only
		// the low 8 bits of Lc.
		int Lc														=(data == null) ? 0 : data.length;
		byte[] command												= new byte[Lc + 5];

		command[0]													= cla;
		command[1]													= ins;
		command[2]													= p1;
		command[3]													= p2;
		command[4]													= (Lc != 0) ? (byte) Lc : le;

		for (int i = 0; i < Lc; i++)
		{
			command[5 + i]											= data[i];
		}

		return command;
	}

	private native byte[] makeRegisterPhoneData(String AppBundleId, Context androidContext);

	/**
	 * Refuses to overwrite existing registrations: a phone already registered gives -40 and a user
	 * PIN already registered gives -41, both before authentication is sent.
	 */
	private boolean registerInfo(byte infoType, byte[] userPIN) throws ChipException
	{
		boolean result												= false;

		try
		{
			if(this.cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			// Select Applet AID_OTP
			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			m_OTPCardData											= analysisOTPFCI(fci);

			// Phone 등록 상태 체크
			byte statePhone											= m_OTPCardData.getStatePhone();
			if (infoType == TYPE_CMD_R_PHONE && statePhone == 0x01)
			{
				throw new ChipException(-40, fci);
			}

			// User PIN 등록 상태 체크
			byte stateUserPIN										= m_OTPCardData.getStateUserPIN();
			if (infoType == TYPE_CMD_R_USERPIN && stateUserPIN == 0x01)
			{
				throw new ChipException(-41, fci);
			}

			// Get Challenge
			byte[] command1											= makeCommand((byte) 0x80, (byte) 0x84, (byte) 0x00, (byte) 0x00, (byte) 0x08);
			byte[] response1										= cmdTransmit(command1);

			if (!isResponseSuccess(response1))
			{
				throw new ChipException("****** Get Challenge failed", response1);
			}

			byte[] crn												= analysisCRN(response1);

			if (crn == null)
			{
				throw new ChipException("****** Get Challenge failed - CR is null");
			}

			// Mutual Authentication
			byte typeMA												= TYPE_CMD_MA_KEY_APP;
			// Registration always authenticates with the app key, even when a phone is registered.
			byte[] dataMA											= getCryptogramForMA(typeMA, crn);

			if (dataMA == null)
			{
				throw new ChipException("****** Mutual Authentication failed - input is null");
			}

			byte[] command2											= makeCommand((byte) 0x84, (byte) 0x82, (byte) 0x00, typeMA, dataMA);
			byte[] response2										= cmdTransmit(command2);

			if (!isResponseSuccess(response2))
			{
				throw new ChipException("****** Mutual Authentication failed", response2);
			}

			// Register Phone/UserPIN
			byte[] data												= getCryptogramForRegister(infoType, userPIN);

			if (data == null)
			{
				throw new ChipException("****** Register failed - input is null");
			}

			// The register APDU is 84 34 with the info type as P1, so TYPE_CMD_R_PHONE and
			// TYPE_CMD_R_USERPIN select what the card stores.
			byte inst												= (byte) 0x34;
			byte p1													= infoType;
			byte p2													= (byte) 0x00;
			byte[] command3											= makeCommand((byte) 0x84, inst, p1, p2, data);
			byte[] response3										= cmdTransmit(command3);

			if (!isResponseSuccess(response3))
			{
				throw new ChipException("****** Register failed : ", response3);
			}

			result													= true;
		}
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1204));
			}
		}

		// Failures leave by exception, so whenever this returns, the value is true.
		return result;
	}

	private boolean releaseInfo(byte[] otp, byte[] orgCode, byte[] time, byte[] para) throws ChipException
	{
		boolean result												= false;

		try
		{
			if(this.cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			// Select Applet AID_OTP
			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			m_OTPCardData										= analysisOTPFCI(fci);

			// Get Challenge
			byte[] command1											= makeCommand((byte) 0x80, (byte) 0x84, (byte) 0x00, (byte) 0x00, (byte) 0x08);
			byte[] response1										= cmdTransmit(command1);

			if (!isResponseSuccess(response1))
			{
				throw new ChipException("****** Get Challenge failed", response1);
			}

			byte[] crn												= analysisCRN(response1);

			if (crn == null)
			{
				throw new ChipException("****** Get Challenge failed - CR is null");
			}

			// Mutual Authentication
			byte typeMA												= TYPE_CMD_MA_KEY_APP;
			byte[] dataMA											= getCryptogramForMA(typeMA, crn);

			if (dataMA == null)
			{
				throw new ChipException("****** Mutual Authentication failed - input is null");
			}

			byte[] command2											= makeCommand((byte) 0x84, (byte) 0x82, (byte) 0x00, typeMA, dataMA);
			byte[] response2										= cmdTransmit(command2);

			if (!isResponseSuccess(response2))
			{
				throw new ChipException("****** Mutual Authentication failed", response2);
			}

			// Release
			byte[] dataRE											= getCryptogramForRelease(otp, orgCode, time, para);

			if (dataRE == null)
			{
				throw new ChipException("****** Release failed - input is null");
			}

			// The release APDU is 84 36 00 00; analysisRelease then returns true or throws, so
			// this too returns only true.
			byte inst												= (byte) 0x36;
			byte p1													= (byte) 0x00;
			byte p2													= (byte) 0x00;
			byte[] command3											= makeCommand((byte) 0x84, inst, p1, p2, dataRE);
			byte[] response3										= cmdTransmit(command3);

			result													= analysisRelease(response3);
		}
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1206));
			}
		}

		return result;
	}

	private native void setKeyCryptogram(byte infoType, byte[] crn, byte[] prk, String AppBundleId, Context androidContext);

	private byte[] verifyOTP(byte[] response)
	{
		return verifyOTP(response, m_License, m_Context);
	}

	private native byte[] verifyOTP(byte[] response, String AppBundleId, Context androidContext);

	/**
	 * Protected, so a subclass can supply another value; each call builds a new SecureRandom and
	 * returns 8 random bytes.
	 */
	protected byte[] createPR()
	{
		SecureRandom secureRandom									= new SecureRandom();
		byte[] seedNew												= new byte[8];
		secureRandom.nextBytes(seedNew);

		return seedNew;
	}

	/**
	 * Returns false without starting anything when listener is null. Otherwise it stores
	 * connection for this and later direct calls, runs the API on a new thread, and returns true
	 * at once, before the card is touched.
	 */
	public boolean execute(final int api, final Bundle bundle, final IOTPCardListener listener, IOTPCardNetworkConnection connection)
	{
		if(listener == null)
			return false;

		m_NetworkConnection											= connection;

		final Runnable werkZeug = new Runnable()
		{
			@Override
			public void run()
			{
				// Each outcome is posted through mHandler, so the listener runs on the thread that
				// built this object, not on the worker thread.
				final OTPResultData result							= new OTPResultData();
				result.setApi(api);

				try
				{
					switch (api)
					{
						// 발급정보 조회
						case 10000:
						{
							// Result 0 is set only when FCI parsing returned data.
							OTPCardData data						= getIssuedState();
							if (data != null)
							{
								result.setResult(0);
								result.setData(data);
							}
							break;
						}

						// 단말 등록 여부 확인
						case 10001:
						{
							// Result -1 with the card data means the card is registered to another
							// phone. An unregistered card throws -20 and ends in the catch below.
							if (isRegisteredPhoneByCurrentPhone())
							{
								result.setResult(0);
								result.setData(m_OTPCardData);
							}
							else
							{
								result.setResult(-1);
								result.setData(m_OTPCardData);
							}
							break;
						}

						// 단말 등록
						case 30000:
						{
							if (registerPhone())
							{
								result.setResult(0);
							}
							break;
						}

						// 인증번호 등록
						case 30001:
						{
							if (registerUserPIN(bundle.getString("userPin")))
							{
								result.setResult(0);
							}
							break;
						}

						// OTP 번호 요청
						case 40000:
						{
							// serverTime defaults to 0 when absent, which makes the OTP use the
							// device clock; only a six-character OTP string counts as success.
							String otpNum						= generateOTPNum(bundle.getString("OPin"), bundle.getString("orgCode"), bundle.getByteArray("Para"), bundle.getByteArray("E_Para"), bundle.getString("userPin"), bundle.getLong("serverTime", 0));
							if (otpNum != null && otpNum.length() == 6) {
								result.setResult(0);
								result.setData(otpNum);
							}
							break;
						}

						// 암호화 된 OTP 번호 요청
						case 40001:
						{
							byte[] encryptOtp					= generateEncryptOTP(bundle.getString("OPin"), bundle.getString("orgCode"), bundle.getByteArray("Para"), bundle.getByteArray("E_Para"), bundle.getString("userPin"), bundle.getLong("serverTime", 0));
							if (encryptOtp != null) {
								result.setResult(0);
								result.setData(encryptOtp);
							}
							break;
						}

						// 해지
						case 50000:
						{
							// Reads serverOTP, orgCode and Para from the bundle; a false return
							// leaves setResult uncalled.
							if (release(bundle.getString("serverOTP"), bundle.getString("orgCode"), bundle.getByteArray("Para")))
							{
								result.setResult(0);
							}
							break;
						}

						// 로그조회
						case 60000:
						{
							// Uses the single-session getLogs; a null return, meaning no record
							// was read, leaves setResult uncalled.
							byte[] logData						= getLogs();
							if (logData != null) {
								result.setResult(0);
								result.setData(logData);
							}
							break;
						}

						default:
							break;
					}
				}
				catch(Exception e)
				{
					// Any exception, including a ChipException with its own code, is reported as
					// result -2 with the exception itself as data.
					e.printStackTrace();
					result.setResult(-2);
					result.setData(e);
				}
				finally
				{
					mHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onResultAPI(result);
						}
					});
				}
			}
		};

		// A new thread is started per call, and nothing orders concurrent calls; they all use the
		// same m_NetworkConnection and m_OTPCardData fields.
		Thread thread = new Thread(werkZeug);
		thread.start();

		return true;
	}

	public byte[] generateEncryptOTP(String opinNum, String orgCode, byte[] para, byte[] ePara, String userPIN) throws ChipException
	{
		// Passing 0 as serverTime keeps the device clock.
		return generateOTP(opinNum, orgCode, para, ePara, true, userPIN, 0);
	}

	public byte[] generateEncryptOTP(String opinNum, String orgCode, byte[] para, byte[] ePara, String userPIN, long serverTime) throws ChipException
	{
		return generateOTP(opinNum, orgCode, para, ePara, true, userPIN, serverTime);
	}

	public String generateOTPNum(String opinNum, String orgCode, byte[] para, byte[] ePara, String userPIN) throws ChipException
	{
		// The OTP bytes from the card are returned as hex text.
		byte[] otp													= generateOTP(opinNum, orgCode, para, ePara, false, userPIN, 0);
		return BinaryUtil.toHexString(otp);
	}

	public String generateOTPNum(String opinNum, String orgCode, byte[] para, byte[] ePara, String userPIN, long serverTime) throws ChipException
	{
		byte[] otp													= generateOTP(opinNum, orgCode, para, ePara, false, userPIN, serverTime);
		return BinaryUtil.toHexString(otp);
	}

	public OTPCardData getIssuedState() throws ChipException
	{
		// Only connects, selects and parses the FCI, with no authentication; the parsed data is
		// returned without being stored in m_OTPCardData.
		OTPCardData cardData										= null;

		try
		{
			if(this.cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			// Select Applet AID_OTP
			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			cardData												= analysisOTPFCI(fci);
		}
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1208));
			}
		}

		return cardData;
	}

	public byte[] getLogData() throws ChipException
	{
        byte[] actualData;
        // Calls getLog for indexes 0 to 19, one full session each, and copies 46 bytes of each
        // into a 920-byte buffer; pos advances by what BYTENCPY returns.
        byte[] ret = new byte[20 * 46];
        int pos = 0;

		for (int i = 0; i < 20; i++)
		{
			actualData = getLog((byte) i);
			pos += Util.BYTENCPY(ret, pos, actualData, 0, 46);
		}

		return ret;
	}

	public byte[] getLogs() throws ChipException
	{
		// Reads the same 20 records as getLogData but within one authenticated session.
		byte[] resultData = null;
        byte[] logBuffer = new byte[20 * 46];
        int pos = 0;
        byte[] rspLog;

		try
		{
			if(cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			// Select Applet AID_OTP
			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			m_OTPCardData											= analysisOTPFCI(fci);

			// Get Challenge
			byte[] command1											= makeCommand((byte) 0x80, (byte) 0x84, (byte) 0x00, (byte) 0x00, (byte) 0x08);
			byte[] response1										= cmdTransmit(command1);

			if (!isResponseSuccess(response1))
			{
				throw new ChipException("****** Get Challenge failed", response1);
			}

			byte[] crn												= analysisCRN(response1);

			if (crn == null)
			{
				throw new ChipException("****** Get Challenge failed - CR is null");
			}

			// Mutual Authentication
			byte infoType											= TYPE_CMD_MA_KEY_APP;
			byte[] dataMA											= getCryptogramForMA(infoType, crn);

			if (dataMA == null)
			{
				throw new ChipException("****** Mutual Authentication failed - input is null");
			}

			byte[] command2											= makeCommand((byte) 0x84, (byte) 0x82, (byte) 0x00, infoType, dataMA);
			byte[] response2										= cmdTransmit(command2);

			if (!isResponseSuccess(response2))
			{
				throw new ChipException("****** Mutual Authentication failed", response2);
			}

            // 로그 20건을 읽어 성공한 것만 모은다
            for (int i = 0; i < 20; i++)
            {
                byte[] command3 = makeCommand((byte) 0x80, (byte) 0x3C, (byte) 0x00, (byte) i, (byte) 46);
				rspLog = cmdTransmit(command3);
				// A record whose status is not success is skipped, so later records close the gap
				// and the output holds only the records that were read.
				if (isResponseSuccess(rspLog))
                {
					pos += Util.BYTENCPY(logBuffer, pos, analysisGetLog(rspLog), 0, 46);
                }
            }
			// The buffer is trimmed to the bytes copied: if each copy adds 46, three good records
			// give 138 bytes, and none gives null.
			if (pos > 0)
			{
				resultData = new byte[pos];
				Util.BYTENCPY(resultData, 0, logBuffer, 0, pos);
			}
        }
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1210));
			}
		}

		return resultData;
	}

	// OTPCardData
	public OTPCardData getOTPCardData()
	{
		// Holds the FCI data from the last session method that stored it; it is null until one has
		// run, and getIssuedState does not update it.
		return m_OTPCardData;
	}

	public boolean isRegisteredPhoneByCurrentPhone() throws ChipException
	{
		boolean result												= false;

		try
		{
			if(this.cmdConnect() < 0)
			{
				throw new ChipException("****** Card connect failed");
			}

			// Select Applet AID_OTP
			byte[] fci												= cmdSelectApplet(getAID());

			if (!isResponseSuccess(fci))
			{
				throw new ChipException("****** Select Applet AID_OTP failed", fci);
			}

			// Applet Select -> FCI Parsing
			m_OTPCardData											= analysisOTPFCI(fci);

			// Phone 등록 상태 체크
			byte statePhone											= m_OTPCardData.getStatePhone();
			// An unregistered card throws -20 rather than returning false; false means only that
			// the two phone IDs differ.
			if (statePhone != 0x01)
			{
				throw new ChipException(-20, fci);
			}

			byte[] phoneIdOfCard									= m_OTPCardData.getPhoneID();
			byte[] phoneIdOfPhone									= getPhoneID();

			if (phoneIdOfPhone == null)
			{
				throw new ChipException(-50, "****** No Phone Number");
			}

			result													= Arrays.equals(phoneIdOfCard, phoneIdOfPhone);
		}
		catch (android.nfc.TagLostException e)
		{
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch (ChipException e)
		{
			e.printStackTrace();
			throw e;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally
		{
			try
			{
				if (cmdDisconnect() < 0)
				{
					throw new ChipException("****** Card Disconnect failed");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new ChipException(-999, const_.S1(1212));
			}
		}

		return result;
	}

	public boolean registerPhone() throws ChipException
	{
		// Passes no PIN; the phone path of getCryptogramForRegister does not use one.
		return registerInfo(TYPE_CMD_R_PHONE, null);
	}

	public boolean registerUserPIN(String userPIN) throws ChipException
	{
		if (userPIN == null)
		{
			return false;
		}

		// Length is counted in characters, 1 to 16; input outside that range returns false without
		// touching the card.
		int pinLength												= userPIN.length();
		if (pinLength <= 0 || pinLength > 16)
		{
			return false;
		}

		// The PIN bytes fill the start of a 16-byte array and the rest stays zero, so "1234"
		// becomes four bytes followed by twelve zeros.
		byte[] lastPIN = new byte[16];
		Util.BYTENCPY(lastPIN, 0, userPIN.getBytes(), 0, userPIN.getBytes().length);

		return registerInfo(TYPE_CMD_R_USERPIN, lastPIN);
	}

	public boolean release(String otp, String orgCode, byte[] para) throws ChipException
	{
		// otp
		if (otp == null || otp.length() != 6)
		{
			return false;
		}
		byte[] dataOTP												= BinaryUtil.parseHexString(otp);

		int nTemp													= Integer.parseInt(orgCode);
		byte[] arrayOrgCode											= new byte[3];
		Util.IntToBytesByBidEndian(arrayOrgCode, 0, 3, nTemp);

		// The counter uses the device clock only, and para is passed on as given, without the
		// 32-zero-byte default that generateOTP applies.
		int otpTime													= getOTPTime() / OTP_RENEWR_TIME;
		byte[] arrayTime											= new byte[4];
		Util.IntToBytesByBidEndian(arrayTime, 0, 4, otpTime);

		return releaseInfo(dataOTP, arrayOrgCode, arrayTime, para);
	}
}
