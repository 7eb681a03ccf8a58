/*
 * Runs an encrypt or decrypt operation on the card inside an authenticated session. run() first
 * performs the inherited mutual authentication so that Key_CG and Key_CC are set. It then encrypts
 * the input under Key_CG, appends an 8-byte MAC computed under Key_CC, and sends the result with
 * INS 0x3E, using P1 to choose encrypt or decrypt. The card's reply uses the same layout; it is
 * checked against a recomputed MAC and decrypted with Key_CG. A failing status word throws
 * CardException, but a MAC mismatch or a decryption error returns null instead of throwing.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.android.util.Util;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.media.IConnector;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OperateAESCommand extends MutualAuthCommand
{
	/**
	 * Sent as P1 of the operation APDU.
	 */
	public static final byte TYPE_CMD_OA_KEY_ENCRYPT 		= (byte) 0x00;
	public static final byte TYPE_CMD_OA_KEY_DECRYPT 		= (byte) 0x01;

	byte typeEncode = TYPE_CMD_OA_KEY_ENCRYPT;
	/**
	 * Input stored as the array reference passed to the constructor and protected in run().
	 */
	byte[] inData = null;

	public OperateAESCommand( IConnector _ioCaller, boolean _isEncrypt, byte[] _byData, Context _context )
	{
		super( _ioCaller, _context );
		if( _isEncrypt )
			typeEncode = TYPE_CMD_OA_KEY_ENCRYPT;
		else
			typeEncode = TYPE_CMD_OA_KEY_DECRYPT;

		inData = _byData;
	}

	private byte[] analysisGenerateOTP(byte[] _response ) throws CardException
	{
			return verifyOTP(_response);
	}

	/**
	 * Declared native; run() uses the one-argument Java overload below.
	 */
	native private byte[] getCryptogramForOperateAES( byte[] _byData, String _keySet, Context _context );

	/**
	 * Builds ciphertext || MAC. The data is CBC-encrypted under _key_cg, and createMAC over that
	 * ciphertext with _key_cc gives the 8 trailing bytes. Returns null if the encryption throws
	 * one of the caught exceptions.
	 */
	private byte[] getCryptogramChecksum(byte[] _byData, byte[] _key_cg, byte[] _key_cc)
	{
		byte[] inData = _byData;

		byte[] outData = null;
		Util.DumpPacket("getCryptogramChecksum - inData", inData);
		try
		{
			Util.DumpPacket("getCryptogramChecksum - key_cg", _key_cg);
			Util.DumpPacket("getCryptogramChecksum - key_cc", _key_cc);
			byte[] cgDataArry = AES.AES128_CBC_ENC( inData, _key_cg );

			byte[] MAC = createMAC( cgDataArry, _key_cc );

			int outDataLen = cgDataArry.length+MAC.length;
			outData = new byte[outDataLen];

			int offset = 0;
			offset = Util.BYTENCPY( outData, offset, cgDataArry, 0, cgDataArry.length );
			offset = Util.BYTENCPY( outData, offset, MAC, 0, MAC.length );

			Util.DumpPacket("getCryptogramChecksum - outData", outData);
			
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
		return outData;
	}

	/**
	 * Uses the session keys left by MutualAuthCommand.run(), so it must be called after
	 * super.run().
	 */
	private byte[] getCryptogramForOperateAES(byte[] _byData)
	{
		byte[] outData = null;
		Util.DumpPacket("getCryptogramForOperateAES - data", _byData);

		outData = getCryptogramChecksum( _byData, Key_CG, Key_CC );

		Util.DumpPacket("getCryptogramForOperateAES - outData", outData);
		return outData;
	}

	/**
	 * Splits the reply into CG || CC || status word, with CC fixed at 8 bytes and the status word
	 * at 2; for example, a 42-byte reply gives a 32-byte CG. The MAC is recomputed over CG with
	 * Key_CC and must match before CG is decrypted with Key_CG. A mismatch or a caught exception
	 * yields null.
	 */
	private byte[] verifyOTP( byte[] _response )
	{
		byte[] OTPData = null;
		byte[] byte_CG = null;
		byte[] byte_CC = null;
		byte[] byteCC = null;

		if( _response == null || _response.length < 2 )
			return null;

		Util.DumpPacket("verifyOTP - response", _response);
		int cgLen = _response.length - 2 - 8;
		int ccLen = 8;

		byte_CG = new byte[cgLen];
		byte_CC = new byte[ccLen];

		Util.BYTENCPY( byte_CG, 0, _response, 0, cgLen);
		Util.BYTENCPY( byte_CC, 0, _response, cgLen, ccLen);

		Util.DumpPacket("verifyOTP - CG", byte_CG);
		Util.DumpPacket("verifyOTP - CC", byte_CC);

		Util.DumpPacket("verifyOTP - Key_CC", Key_CC);
		byteCC = createMAC( byte_CG, Key_CC );
		Util.DumpPacket("verifyOTP - byteCC", byteCC);

		if( Util.STRCMP( byteCC, 0, byte_CC, 0 ) != 0 ) return null;

		try
		{
			OTPData = AES.AES128_CBC_DEC( byte_CG, Key_CG );
			Util.DumpPacket("verifyOTP - OTP", OTPData);
		}
		catch(InvalidKeyException e)
		{
			e.printStackTrace();
		}
		catch(NoSuchAlgorithmException e)
		{
            e.printStackTrace();
		}
		catch(NoSuchPaddingException e)
		{
            e.printStackTrace();
		}
		catch(InvalidAlgorithmParameterException e)
			{
            e.printStackTrace();
		}
		catch(IllegalStateException e)
		{
            e.printStackTrace();
		}
		catch(IllegalBlockSizeException e)
		{
            e.printStackTrace();
		}
		catch(BadPaddingException e)
		{
            e.printStackTrace();
		}

		return OTPData;
	}

	@Override
	protected byte[] run() throws CardException 
	{
		// Mutual authentication comes first; it throws on failure and sets the keys used below.
		super.run();
		ATLog.d(LOG_TAG, "<JYH> OperateAESCommand::run {");

		CLA = (byte) 0x84;	INS = (byte) 0x3E;	P1 = typeEncode;	P2 = 0x00;
		m_byteData = getCryptogramForOperateAES( inData );

		byte[] response = Transmit( CLA, INS, P1, P2, m_byteData );
		OnTransmit("OperateAESCommand", response);

		// 해당 APDU 응답이 정상적인 경우 OTP 값 넘김
		if ( !IsResponseSuccess(response) ) throw new CardException("****** OperateAESCommand failed", GetSW(response));

		// A null result here means the reply's MAC did not match or decryption failed; run()
		// passes it on without throwing.
		byte[] byteOtp = analysisGenerateOTP(response);

		ATLog.d(LOG_TAG, "<JYH> OperateAESCommand::run }");
		return byteOtp;
	}
}
