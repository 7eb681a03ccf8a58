/*
 * Issues an OTP credential on a card applet. run() first selects the applet through the parent
 * command and reads its FCI to learn whether issued data already exists and whether the key slot
 * is empty; it stops if the life-cycle byte is non-zero. When the key slot is empty, it generates
 * a 1024-bit RSA key pair on the device and sends each private-key component in its own SetKey
 * APDU. It then sends the serial number, issue date and public modulus packed by the constructor,
 * reads the card's modulus, and returns both responses joined. The inherited APDU header fields
 * CLA, INS, P1, P2 and LE are shared state that is rewritten before each Transmit.
 */
package com.veltavio.secure.command.smartone;

import android.content.Context;

import com.veltavio.android.util.ATLog;
import com.veltavio.android.util.Util;
import com.veltavio.secure.command.smartone.data.OTPDSData;
import com.veltavio.secure.exception.CardException;
import com.veltavio.secure.exception.SecureException;
import com.veltavio.secure.media.IConnector;
import com.veltavio.secure.util.ByteUtils;
import com.veltavio.secure.util.RSAUtils;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.Arrays;

public class IssueOTPCommand extends SelectFileCommand
{
	/**
	 * Issue modes. The value is sent as P2 of the issue APDU in run(), and it also decides whether
	 * SetKey uses the plain or the encrypted P2.
	 */
	public static final byte TYPE_CMD_IO_KEY_GEN_KEY	= 0x00;
	public static final byte TYPE_CMD_IO_KEY_INSERT_KEY	= 0x01;

	/**
	 * SetKey P2 values, chosen in run() from mnTypeGenKey: 0x00 for the generate mode and 0x01 for
	 * the insert mode.
	 */
	private static final byte TYPE_CMD_SK_KEY_PLAIN		= (byte) 0x00;
	private static final byte TYPE_CMD_SK_KEY_ENCRYPT	= (byte) 0x01;

	/**
	 * SetKey P1 values, one per RSA private-key component; setKey maps each one to the matching
	 * RSAUtils extractor.
	 */
	private static final byte TYPE_CMD_SK_KEY_P			= (byte) 0x00;
	private static final byte TYPE_CMD_SK_KEY_Q			= (byte) 0x01;
	private static final byte TYPE_CMD_SK_KEY_DP1		= (byte) 0x02;
	private static final byte TYPE_CMD_SK_KEY_DQ1		= (byte) 0x03;
	private static final byte TYPE_CMD_SK_KEY_PQ		= (byte) 0x04;
	private static final byte TYPE_CMD_SK_KEY_M			= (byte) 0x05;
	private static final byte TYPE_CMD_SK_KEY_E			= (byte) 0x06;

	public static final byte TYPE_CMD_IO_KEY_ISSUE 		= (byte) 0x00;
	public static final byte TYPE_CMD_IO_KEY_DISSUE 	= (byte) 0xFF;

	/**
	 * Full serial string as passed in; its first six characters also become the org code.
	 */
	String	mSerialNumber;

	/**
	 * Issue mode; the constructor sets it to TYPE_CMD_IO_KEY_GEN_KEY through setInData.
	 */
	byte mnTypeGenKey = TYPE_CMD_IO_KEY_GEN_KEY;

	/**
	 * Issue APDU body, built once by setInData and sent unchanged by run(); inDataLen holds its
	 * length.
	 */
	byte[]inData = null;
	int		inDataLen = 0;

	public IssueOTPCommand( IConnector _ioCaller, String _ksnData, String _issuedDate, byte[] _bytePubMouduls, Context _context )
	{
		super( _ioCaller, _context );
		mSerialNumber = _ksnData;
		
		// The first six characters of the serial are registered as the org code with length 0x06.
		// A serial shorter than six characters throws StringIndexOutOfBoundsException here.
		setOrgCode(_ksnData.substring( 0, 6 ) , (byte)0x06 );
		setInData( _ksnData, _issuedDate, _bytePubMouduls );
	}

	private void setInData( String _serialNumber, String _issuedDate, byte[] _bytePubMouduls )
	{
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::setInData {");

		// Lengths come from String.length(), while the copied bytes come from getBytes(). The two
		// agree only when each character encodes to one byte, so the serial and date are expected
		// to be single-byte text such as ASCII.
		int serialLen = _serialNumber.length();
		int issuedDate = _issuedDate.length();
		int bytePubMouduls = _bytePubMouduls.length;

		// The layout is serial || date || modulus, with no separators or length prefixes. For
		// example, a 16-character serial, an 8-character date and a 128-byte modulus give 152
		// (0x98) bytes.
		inDataLen = serialLen + issuedDate + bytePubMouduls;

		ATLog.d_f(LOG_TAG, "<JYH> serialNumber : (%d) : %s", serialLen, _serialNumber );
		ATLog.d_f(LOG_TAG, "<JYH> issuedDate : (%d) : %s", issuedDate, _issuedDate );
		ATLog.d_f(LOG_TAG, "<JYH> modulus : %x(%d) : %s", bytePubMouduls, bytePubMouduls, ByteUtils.BytesToHexString(_bytePubMouduls) );


		byte[] byteSerialNumber = _serialNumber.getBytes();
		byte[] byteIssuedDate = _issuedDate.getBytes();

		int offset = 0;
		inData = new byte[ inDataLen ];
		Arrays.fill( inData, (byte) 0 );

		System.arraycopy( byteSerialNumber, 0, inData, offset, serialLen );
		offset += serialLen;

		System.arraycopy( byteIssuedDate, 0, inData, offset, issuedDate );
		offset += issuedDate;

		System.arraycopy( _bytePubMouduls, 0, inData, offset, bytePubMouduls );
		offset += bytePubMouduls;

		ATLog.d_f(LOG_TAG, "<JYH> IssueOTPCommand::setInData } Total Length : %x(%d)", offset, offset );

		// Setting the mode here means a newly constructed command starts in the generate-key mode.
		setTypeGenKey( TYPE_CMD_IO_KEY_GEN_KEY );
	}

	/**
	 * Joins the data of the issue response and of the modulus response, issue data first. The
	 * length of each part comes from GetByteOut, and that many leading bytes of each raw response
	 * are copied.
	 */
	private byte[] analysisIssueOTP( byte[] _response1, byte[] _response2 ) throws CardException
	{
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::analysisIssueOTP {");
		Util.DumpPacket("analysisIssueOTP - response1", _response1);
		Util.DumpPacket("analysisIssueOTP - response2", _response2);

		byte[] data1 = GetByteOut( _response1 );
		byte[] data2 = GetByteOut( _response2 );

		int data1Len = data1.length;
		int data2Len = data2.length;

		int offset = 0;


		byte[] result = new byte[ (data1Len + data2Len) ];
		// 결과 데이터를 0으로 초기화
		Arrays.fill( result, (byte) 0 );

		System.arraycopy( _response1, 0, result, offset, data1Len );
		offset += data1Len;

		System.arraycopy( _response2, 0, result, offset, data2Len );
		offset += data2Len;

		Util.DumpPacket("analysisIssueOTP - result", result);

		ATLog.d_f(LOG_TAG, "<JYH> IssueOTPCommand::analysisIssueOTP %d:%x }", offset, offset );
		return result;
	}

	/**
	 * Sends one private-key component: _type goes in P1 and names the component, and _key goes in
	 * P2 as the plain or encrypt mode. Each component is extracted for a 1024-bit key, and a
	 * failing response throws CardException with code A320 followed by the response hex.
	 */
	private void setKey( PrivateKey _privKey, byte _type, byte _key ) throws SecureException
	{
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::setKey {");

		CLA = (byte) 0x80;	INS = (byte) 0x30;	P1 = _type;	P2 = _key;

		switch(_type)
		{
		case TYPE_CMD_SK_KEY_P:
			m_byteData = RSAUtils.PrimePByteArrayFromPrivateKey(_privKey,1024);
			break;

		case TYPE_CMD_SK_KEY_Q:
			m_byteData = RSAUtils.PrimeQByteArrayFromPrivateKey(_privKey,1024);
			break;

		case TYPE_CMD_SK_KEY_DP1:
			m_byteData = RSAUtils.PrimeExponentPByteArrayFromPrivateKey(_privKey,1024);
			break;

		case TYPE_CMD_SK_KEY_DQ1:
			m_byteData = RSAUtils.PrimeExponentQByteArrayFromPrivateKey(_privKey,1024);
			break;

		case TYPE_CMD_SK_KEY_PQ:
			m_byteData = RSAUtils.CrtCoefficientByteArrayFromPrivateKey(_privKey,1024);
			break;

		case TYPE_CMD_SK_KEY_M:
			m_byteData = RSAUtils.ModulusByteArrayFromPrivateKey(_privKey,1024);
			break;

		case TYPE_CMD_SK_KEY_E:
			m_byteData = RSAUtils.PrivateExponentByteArrayFromPrivateKey(_privKey,1024);
			break;
		}

		byte[] response = Transmit( CLA, INS, P1, P2, m_byteData );
		OnTransmit( "SetKey", response );

		// E key 응답은 성공 여부를 검사하지 않음
		if( _type != TYPE_CMD_SK_KEY_E ) if( !IsResponseSuccess( response) ) throw new CardException( "Set Key Fail", "A320"+ByteUtils.BytesToHexString(response));
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::setKey }");
	}

	private void setTypeGenKey( byte _typeGenKey )
	{
		mnTypeGenKey = _typeGenKey;
	}
	
	/**
	 * Reads the card's modulus with INS 0x10 and P2 0x05, the same value as TYPE_CMD_SK_KEY_M. LE
	 * 0x80 asks for 128 bytes, the size of a 1024-bit modulus. The response is returned as
	 * Transmit gave it, and analysisIssueOTP extracts its data with GetByteOut.
	 */
	public byte[] getModulus() throws CardException
	{
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::getModulus {");
		// Get Modulus
		CLA = (byte) 0x80;	INS = (byte) 0x10;	P1 = 0x00;	P2 = 0x05;		LE = (byte) 0x80;

		byte[] byteRet = Transmit( CLA, INS, P1, P2, null, LE );
		OnTransmit("IssueOTPCommand::getModulus", byteRet);

		if ( !IsResponseSuccess(byteRet) ) throw new CardException("Get Modulus Fail", "A340"+ByteUtils.BytesToHexString(byteRet));
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::getModulus }");
		return byteRet;
	}

	@Override
	protected byte[] run() throws CardException 
	{
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::run {");

		// Check OT applet exist
		byte[] byteFCI = super.run();
		ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::run - fci[" + ByteUtils.BytesToHexString(byteFCI) + "]" );

		// These defaults apply when super.run() returns no FCI: the key slot counts as empty and
		// the life cycle as not issued, so keys are generated and issuing goes ahead.
		byte dsKeyEmpty = 1, lifeCycle = 0;
		if( byteFCI != null )
		{
			byteFCI = analysisOTPFCI(byteFCI);
			OTPDSData dsData = new OTPDSData(byteFCI);
			dsKeyEmpty = dsData.getDsKeyEmpty();
			lifeCycle = dsData.getLifeCycle();
			ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::run - dsData[" + dsData.toString() + "]" );
			ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::run - dsKeyEmpty[" + ByteUtils.ByteToHexString(dsKeyEmpty) + "]" );
		}

		// Any non-zero life-cycle byte stops issuing with code A3100000 before any key is written.
		if( lifeCycle != 0 )
		{
			// Same Format Same Data Exist or Other Data Exist
			ATLog.e(LOG_TAG, "<JYH> IssueOTPCommand::run - Already Exist Issued Data" );
			throw new CardException("Already Exist Issued Data", "A310"+"0000");
		}

		// insert Key about command, if DS Code is Empty
		if( dsKeyEmpty != 0x00 )
		{
			PrivateKey privKey = null;
			
			try
			{
				// The key pair is generated on the device and only its private components are
				// sent. The modulus in the issue body is whatever the constructor received.
				KeyPair KeyPair = RSAUtils.GenerateRSA(1024);
				privKey = (PrivateKey)KeyPair.getPrivate();
			} 
			catch (SecureException e) 
			{
				throw new CardException( "Set Key Fail", "A320" + "0000" );
			}

			// P2 here is the SetKey mode passed to every setKey call below. When no case matches,
			// P2 keeps its earlier value.
			switch( mnTypeGenKey )
			{
			case TYPE_CMD_IO_KEY_GEN_KEY:
				P2 = TYPE_CMD_SK_KEY_PLAIN;	// Generate AES Key & SetKey
				break;

			case TYPE_CMD_IO_KEY_INSERT_KEY:
				P2 = TYPE_CMD_SK_KEY_ENCRYPT;	// SetKey
				break;

			default:
			}

			ATLog.i(LOG_TAG, "<JYH> IssueOTPCommand::run - need SetKey" );

			try
			{
				// Components go in the order P, Q, DP1, DQ1, PQ, E, M. The first failing call
				// throws, and the remaining components are not sent.
				setKey( privKey, TYPE_CMD_SK_KEY_P, P2 );
				setKey( privKey, TYPE_CMD_SK_KEY_Q, P2 );
				setKey( privKey, TYPE_CMD_SK_KEY_DP1, P2 );
				setKey( privKey, TYPE_CMD_SK_KEY_DQ1, P2 );
				setKey( privKey, TYPE_CMD_SK_KEY_PQ, P2 );
				setKey( privKey, TYPE_CMD_SK_KEY_E, P2 );
				setKey( privKey, TYPE_CMD_SK_KEY_M, P2 );
			} 
			catch (SecureException e) 
			{
				throw new CardException( "Set Key Fail", "A320" + "0000" );
			}
		}
		else
		{
			ATLog.i(LOG_TAG, "<JYH> IssueOTPCommand::run - need not SetKey" );
		}

		// Issue OTP
		{
			// Issue OTP
			CLA = (byte) 0x80;	INS = (byte) 0x32;	P1 = 0x00;	P2 = mnTypeGenKey;

			ATLog.d_f(LOG_TAG, "<JYH> IssueOTPCommand::run - %d:%x %s", inData.length, inData.length, ByteUtils.BytesToHexString(inData, 0, 10 ) );
			// P2 now carries the issue mode, replacing the SetKey mode, and the Le of 0x80 asks
			// for up to 128 bytes of reply.
			byte[] response1 = Transmit( CLA, INS, P1, P2, inData, (byte)0x80);
			OnTransmit("IssueOTPCommand::IssueOtp", response1);
			ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::run }");

			if ( ! IsResponseSuccess(response1) ) throw new CardException("Issue OTP Fail", "A330" + ByteUtils.BytesToHexString(response1));

			// The modulus is read only after a successful issue response.
			byte[] response2 = getModulus();

			byte[] result = analysisIssueOTP(response1, response2);
			ATLog.d(LOG_TAG, "<JYH> IssueOTPCommand::run }");
			return result;
		}
	}
}
