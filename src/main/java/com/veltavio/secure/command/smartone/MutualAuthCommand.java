/*
 * Runs a two-step mutual authentication with the card. A GET CHALLENGE returns a card random
 * number; the app adds its own 8-byte random value, derives two AES session keys from both, and
 * sends a cryptogram with a check value in an authentication APDU. run() returns null, so success
 * shows only as the absence of a CardException and as Key_CG and Key_CC being set. Subclasses call
 * super.run() first and then use those keys to protect later commands.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.Util;
import com.veltavio.secure.command.AbstractCommand;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.ByteUtils;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MutualAuthCommand extends AbstractCommand 
{
	protected static final boolean USE_JNI = true;

	/**
	 * Key reference sent as P2 of the authentication APDU.
	 */
	private static final byte TYPE_CMD_MA_KEY_APP 		= (byte) 0x80;

	private Context m_Context = null;

	/**
	 * Session keys set by getCryptogramForMA, 16 bytes each; they stay null until run() reaches
	 * that step.
	 */
	protected byte[] Key_CG  = null;
	protected byte[] Key_CC  = null;

	public MutualAuthCommand(IConnector _ioCaller, Context _context)
	{
		super(_ioCaller);

		m_Context = _context;
	}

	/**
	 * Drops the two trailing status bytes and returns null when the response holds no data beyond
	 * them. With Le 8, a full reply is 10 bytes, which gives an 8-byte CRN.
	 */
	private byte[] analysisCRN( byte[] byIn )
	{
		if( byIn != null && byIn.length > 2 )
		{
			int dataLen = byIn.length - 2;
			byte[] byData = new byte[dataLen];
			System.arraycopy( byIn, 0, byData, 0, dataLen );
			return byData;
		}
		return null;
	}

	private byte[] getCryptogramForMA(byte _keyType, byte[] _byCrn)
	{
		return getCryptogramForMA( _keyType, _byCrn, createPR(), m_Context );
	}

	// Derives Key_CG/Key_CC from CRN||PR and returns PR || cryptogram || 8-byte check value
	private byte[] getCryptogramForMA( byte _keyType, byte[] _byCrn, byte[] byPr, Context _context )
	{
		try
		{
			// The buffer holds exactly 16 bytes, CRN first and then PR. With the 8-byte PR, a CRN
			// longer than 8 bytes overflows put, and the catch turns that into a null return; a
			// shorter CRN leaves trailing zeros.
			ByteBuffer buf = ByteBuffer.allocate(16);
			buf.put(_byCrn);
			buf.put(byPr);

			byte[] key = new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}; // placeholder key
			SecretKeySpec keySepc = new SecretKeySpec(key, "AES");
			byte[] iv = new byte[] { 0,0,0,0, 0,0,0,0, 0,0,0,0, 0,0,0,0 };
			IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, keySepc, ivParameterSpec);

			// PKCS5 padding adds a whole padding block to the 16-byte input, giving 32 bytes.
			// Bytes 0-15 become Key_CG and bytes 16-31 become Key_CC.
			byte[] byTemp = cipher.doFinal(buf.array());

			byte[] byTemp1 = new byte[byTemp.length/2];
			byte[] byTemp2 = new byte[byTemp.length/2];
			System.arraycopy(byTemp, 0, byTemp1, 0, byTemp1.length);
			System.arraycopy(byTemp, byTemp2.length, byTemp2, 0, byTemp2.length);

			Key_CG = byTemp1;
			Key_CC = byTemp2;

			SecretKeySpec keyCG = new SecretKeySpec(byTemp1, "AES");
			SecretKeySpec keyCC = new SecretKeySpec(byTemp2, "AES");

			// The same 16 bytes are encrypted under Key_CG into a 32-byte cryptogram, and that
			// cryptogram is then encrypted under Key_CC into 48 bytes.
			cipher.init(Cipher.ENCRYPT_MODE, keyCG, ivParameterSpec);
			byTemp1 = cipher.doFinal( buf.array() );
			cipher.init(Cipher.ENCRYPT_MODE, keyCC, ivParameterSpec);
			byTemp2 = cipher.doFinal( byTemp1 );

			byte[] byCC = new byte[8];
			// The check value is the first 8 bytes of the last 16-byte block, starting at offset
			// 48 - 16 = 32.
			System.arraycopy(byTemp2, byTemp2.length-16, byCC, 0, byCC.length);

			// Total length is 8 + 32 + 8 = 48 bytes.
			ByteBuffer byBuff = ByteBuffer.allocate(byPr.length + byTemp1.length + byCC.length);
			byBuff.put(byPr);
			byBuff.put(byTemp1);
			byBuff.put(byCC);

			return byBuff.array();
		}
		catch(Exception e)
		{
			// Any failure, including a buffer overflow, returns null, which run() reports as
			// A1200000.
			return null;
		}
	}

	/**
	 * Returns the first 8 bytes of the last 16-byte block of the CBC encryption of _byData under
	 * _key. It returns null if the encryption throws one of the caught exceptions.
	 */
	protected byte[] createMAC(byte[] _byData, byte[] _key)
	{
		byte[] byRet = null;
		try {
			byte[] cgDataArry = AES.AES128_CBC_ENC(_byData, _key);

			byRet = new byte[8];
			Util.BYTENCPY( byRet, 0, cgDataArry, cgDataArry.length-16, 8);
		}
		catch (InvalidKeyException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
		}
		catch (InvalidAlgorithmParameterException e)
		{
			e.printStackTrace();
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (IllegalBlockSizeException e)
		{
			e.printStackTrace();
		}
		catch (BadPaddingException e)
		{
			e.printStackTrace();
		}
		return byRet;
	}

	/**
	 * A fresh 8-byte value from SecureRandom for each authentication; it is sent in clear as the
	 * first 8 bytes of the cryptogram data.
	 */
	protected byte[] createPR()
	{
		SecureRandom rand2 = new SecureRandom();
		byte[] byRet = new byte[8];
		rand2.nextBytes(byRet);

		return byRet;
	}

	@Override
	protected byte[] run() throws CardException 
	{
			{
				// Get Challenge
				CLA = (byte) 0x80;	INS = (byte) 0x84;	P1 = 0x00;	P2 = 0x00;		LE = 0x08;

				// A failing status word throws A110 with the response hex. A reply with no data
				// beyond the status word throws A1110000.
				byte[] response = Transmit( CLA, INS, P1, P2, null, LE );
				OnTransmit("GetChallenge", response);

				// Security Fail 일 경우 처리
				if ( !IsResponseSuccess(response) ) throw new CardException("모바일OTP서비스를 정상적으로 이용할수 없는 상태입니다. APP을 재설치 후 이용하시기 바랍니다.", "A110"+ByteUtils.BytesToHexString(response));

				byte[] byAnalysisCRN = analysisCRN( response );

				if( byAnalysisCRN == null ) throw new CardException("모바일OTP서비스를 정상적으로 이용할수 없는 상태입니다. APP을 재설치 후 이용하시기 바랍니다.", "A111"+"0000");

				// Mutual Authentication
				CLA = (byte) 0x84;	INS = (byte) 0x82;	P1 = 0x00;	P2 = TYPE_CMD_MA_KEY_APP;

				// Building the cryptogram sets Key_CG and Key_CC before the card has accepted the
				// authentication. A failure then throws A121 with the response hex.
				m_byteData = getCryptogramForMA( TYPE_CMD_MA_KEY_APP, byAnalysisCRN );

				// cryptogram 생성 오류 발생 시
				if( m_byteData == null )
				{
					throw new CardException("모바일OTP서비스를 정상적으로 이용할수 없는 상태입니다. APP을 재설치 후 이용하시기 바랍니다.","A120"+"0000");
				}

				response = Transmit( CLA, INS, P1, P2, m_byteData );
				OnTransmit("Mutual Auth", response);

				// 해당 APDU 응답이 정상적이지 않은 경우 예외 처리
				if ( !IsResponseSuccess(response) ) throw new CardException("모바일OTP 서비스를 정상적으로 이용할수 없는 상태입니다. APP을 재설치 후 이용하시기 바랍니다.", "A121"+ByteUtils.BytesToHexString(response));
			}
		// Returns null even on success; callers depend on the exception to detect failure.
		return null;
	}
}
