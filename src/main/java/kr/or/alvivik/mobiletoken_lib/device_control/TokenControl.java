/*
 * Drives an NFC smart-card security token for a caller that exchanges Android Bundles. Transmit
 * reads an action name, upper-cases it and routes it to one private handler. Each handler
 * validates its input keys, issues one or more SecurityToken commands and writes RESULT_CODE,
 * ERROR_MESSAGE and any result data into the output Bundle. Connect must succeed first: it selects
 * the applet and loads mToken.tokenInfo, and the handlers take limits such as maxCertificates and
 * the PIN lengths from it. Result codes are four-digit upper-case hex strings of a short, so
 * 0x0F02 becomes "0F02" and success "0000". Key generation and private-key injection reserve a
 * slot in tokenInfo.createdKeyIndex, which pushCertificate later turns into an entry in the
 * token's certificate list.
 */
package kr.or.alvivik.mobiletoken_lib.device_control;

import android.annotation.SuppressLint;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.cyvinix.const_;

import java.util.Arrays;

import kr.or.alvivik.crypto.HSMCrypt;
import kr.or.alvivik.crypto.HSMCryptException;
import kr.or.alvivik.crypto.RSAPublicKey;
import kr.or.alvivik.mobiletoken_lib.util.DataConverter;
import kr.or.alvivik.mobiletoken_lib.util.LibLog;
import kr.or.alvivik.smartcard.SecurityToken;

/**
 * The lint suppression covers the many String.format and toUpperCase calls here that run without
 * an explicit Locale; the hex result codes they build hold only digits and the letters A to F.
 */
@SuppressLint("DefaultLocale")
public class TokenControl {
	/**
	 * Every LibLog call in the class uses this tag, so all log lines from the dispatcher and
	 * handlers carry the same prefix.
	 */
	private final String TAG = TokenControl.class.getSimpleName();
	
	/**
	 * Used only to render byte arrays as hex text for the debug log lines; no result written to a
	 * Bundle passes through it.
	 */
	private DataConverter mConverter = new DataConverter();
	
	private static final String API_VERSION = "1.8";
	
	/**
	 * One SecurityToken per TokenControl, built in the constructor and bound to the given IsoDep
	 * tag. Every handler, Connect and Disconnect send their commands through it, and its tokenInfo
	 * holds the limits and reservation state that the handlers share.
	 */
	private SecurityToken mToken = null;
	
	/**
	 * Length of the plaintext private-key blob built in storePrivateKey. 642 = 2 header bytes + 5
	 * CRT components of 128 bytes, the largest form accepted; smaller keys leave the tail zero,
	 * and all 642 bytes are sent.
	 */
	public static final int PRIVATEKEY_SIZE = 642;
	/**
	 * Length of the public-key blob built in storePublicKey: 2 header bytes + a 256-byte modulus +
	 * a 4-byte exponent = 262. A 128-byte modulus uses 134 bytes and leaves the rest zero.
	 */
	public static final int PUBLICKEY_SIZE = 262;

	/**
	 * Compared against every short that SecurityToken returns; it also formats to the "0000" that
	 * callers see on success.
	 */
	private static final short SUCCESS = 0;
	/**
	 * These codes share one space with the codes SecurityToken returns. The class sets ERROR_FAIL,
	 * ERROR_PARAMETER_INPUT, ERROR_CERTIFICATE_INDEX_INPUT, ERROR_KEY_MAX_COUNT_EXCEED,
	 * ERROR_TOKEN_COMMAND, ERROR_CERTIFICATE_NOT_EXIST, ERROR_NO_EXIST_TOKEN and
	 * ERROR_COMMUNICATION itself. It only compares against ERROR_NOT_SUPPORTED_TOKEN,
	 * ERROR_PIN_FAIL, ERROR_PIN_FAIL_LOCKED, ERROR_SECURITY_CONDITION and ERROR_NFC_SERVICE_STOP,
	 * in getDetailErrorMessage.
	 */
	private static final short ERROR_FAIL = 0x0F00;
	private static final short ERROR_NOT_SUPPORTED_TOKEN = 0x0F01;
	private static final short ERROR_PARAMETER_INPUT = 0x0F02;
	private static final short ERROR_PIN_FAIL = 0x0F03;
	private static final short ERROR_CERTIFICATE_INDEX_INPUT = 0x0F04;
	private static final short ERROR_PIN_FAIL_LOCKED = 0x0F05;
	private static final short ERROR_SECURITY_CONDITION = 0x0F06;
	private static final short ERROR_KEY_MAX_COUNT_EXCEED = 0x0F07;
	private static final short ERROR_NO_EXIST_TOKEN = 0x0FC1;
	private static final short ERROR_NFC_SERVICE_STOP = 0x0FC2;
	private static final short ERROR_COMMUNICATION = 0x0FC3;
	private static final short ERROR_TOKEN_COMMAND = 0x0FC4;
	private static final short ERROR_CERTIFICATE_NOT_EXIST = 0x0FC5;

	/**
	 * Creates the NFC-type token object and hands it the tag. Connect must be called before
	 * Transmit, because Transmit rejects every action while isConnectedCard reports false.
	 */
	public TokenControl(IsoDep tag) {
		LibLog.i(TAG, const_.S3(7993));
		mToken = new SecurityToken( SecurityToken.TokenDeviceType.NFC );
		mToken.SetCard(tag);
	} 
	
	/**
	 * Finds the 1-based slot for a new key. It returns that slot; 0 when too few slots are free or
	 * when no slot is free in both the certificate list and the in-memory reservation table; and
	 * -1 when the list cannot be read or anything throws. generateKeyPair and storePrivateKey
	 * report 0 as ERROR_KEY_MAX_COUNT_EXCEED and -1 as ERROR_TOKEN_COMMAND.
	 */
	private int GetNewKeyIndex(byte purpose)
	{
		int createdKeyIndex = 0;
		try {
			int tempKeyIndex = 0;
			// Certificate-list layout used throughout the class: byte 0 is the number of issued
			// certificates and bytes 1..7 hold a type per slot, where 0 marks an empty slot.
			// deleteCertificate, getCertificateList and pushCertificate read and write the same
			// eight bytes.
			byte[] certType = new byte[8];
			if(mToken.GetCertificateList(certType) == SUCCESS) {
				LibLog.d(TAG, "## \uc778\uc99d\uc11c \ubc1c\uae09 \uac1c\uc218 : " + certType[0]);
				LibLog.d(TAG, "## \ud0a4\uc30d \uc0dd\uc131 \uac1c\uc218 : " + mToken.tokenInfo.createdKeyIndex[0]);
				// Free slots = maxCertificates minus keys reserved but not yet certified
				// (createdKeyIndex[0]) minus issued certificates (certType[0]). For example, 7 - 2
				// - 3 = 2 free slots.
				LibLog.d(TAG, "## \ub0a8\uc740 \uac1c\uc218 : " + (mToken.tokenInfo.maxCertificates - mToken.tokenInfo.createdKeyIndex[0] - certType[0]));

				// purpose 1 needs two free slots, any other purpose one
				boolean isAvailableKeyGen = true;
				// With the example's 2 free slots both purposes pass. With only 1 free slot,
				// purpose 1 returns 0 here and purpose 2 goes on to search.
				if(purpose == 1)
				{
					if((mToken.tokenInfo.maxCertificates - mToken.tokenInfo.createdKeyIndex[0] - certType[0]) < 2)
						isAvailableKeyGen = false;
				}
				else 
				{
					if((mToken.tokenInfo.maxCertificates - mToken.tokenInfo.createdKeyIndex[0] - certType[0]) < 1)
						isAvailableKeyGen = false;
				}

				if(isAvailableKeyGen)
				{
					
					// Scans slots 1..maxCertificates and takes the first one that has no
					// certificate type and no reservation (createdKeyIndex[i] == 0). If no slot
					// matches, tempKeyIndex stays 0 and the caller sees the same 0 as for a full
					// token.
					for(int i = 1; i < mToken.tokenInfo.maxCertificates+1; i++) 
					{
						if(certType[i] == 0 && mToken.tokenInfo.createdKeyIndex[i] == 0) 
						{
							tempKeyIndex = i;
							break;
						}
					}
					createdKeyIndex = tempKeyIndex;
				}else
					return 0;
			}else
				createdKeyIndex = -1;
			
			LibLog.d(TAG, "## \uc0c8\ub85c\uc6b4 \uc778\uc99d\uc11c/\ud0a4 \uc800\uc7a5\uc704\uce58 : " + createdKeyIndex);			
		}catch(Exception e) {
			// Any exception, for example an array index outside either table, is reported as -1,
			// the same as a failed list read.
			LibLog.e(TAG, const_.S3(7994));
			e.printStackTrace();
			return -1;
		}
		return createdKeyIndex;
	}
	
	/**
	 * Decrypts one RSA block with the private key of a 1-based certificate slot. It checks
	 * CERTIFICATE_INDEX, ENC_DATA and MECHANISM, has the token perform the raw private-key
	 * operation, then strips the padding on the host with HSMCrypt and returns the plaintext as
	 * DEC_DATA.
	 */
	private void decrypt(Bundle messageIn, Bundle messageOut)
	{
		try {
			// A missing key is reported as ERROR_PARAMETER_INPUT, while a present but out-of-range
			// index gets its own ERROR_CERTIFICATE_INDEX_INPUT. The same two-step pattern repeats
			// in every handler that takes CERTIFICATE_INDEX.
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			// Callers count slots from 1. The upper bound comes from tokenInfo.maxCertificates, so
			// it is only meaningful after Connect has loaded the token info.
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			// SecurityToken calls take the slot counted from 0; the key id below adds the 1 back.
			certIndex = certIndex -1;
			
			if( !messageIn.containsKey("ENC_DATA")) {
				LibLog.e(TAG, "!!!! \uc554\ud638\ubb38 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc554\ud638\ubb38 \uc785\ub825 \uc624\ub958");
				return;	
			}
			// Bundle.getByteArray returns null when the value is stored under another type. The
			// length check then throws, the outer catch only logs, and the caller keeps Transmit's
			// preset 0F00 result.
			byte[] encData = messageIn.getByteArray("ENC_DATA");
			if( encData.length == 0) {
				LibLog.e(TAG, "!!!! \uc554\ud638\ubb38 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc554\ud638\ubb38 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int dataSize = encData.length;
			// The ciphertext must fill exactly one 1024-bit (128-byte) or 2048-bit (256-byte) RSA
			// block; the output buffer below is given the same size.
			if( dataSize != 128 && dataSize != 256) {
				LibLog.e(TAG, "!!!! \uc554\ud638\ubb38 \uae38\uc774 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc554\ud638\ubb38 \uae38\uc774 \uc624\ub958(\uc785\ub825\ub41c \uc554\ubaa8\ubb38\uc758 \uae38\uc774="+
									String.format("%d", dataSize)+")");
				return;	
			}
			
			if( !messageIn.containsKey("MECHANISM")) {
				LibLog.e(TAG, "!!!! \uba54\ucee4\ub2c8\uc998 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uba54\ucee4\ub2c8\uc998 \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte mechanism = messageIn.getByte("MECHANISM");
			// Mechanism 1 is the only value accepted; the same value is later widened to long for
			// RSAUnpaddingForDecrypt.
			if(mechanism != 1) {
				LibLog.e(TAG, "!!!! \ubbf8\uc9c0\uc6d0 \uba54\ucee4\ub2c8\uc998 \ucf54\ub4dc \uc0ac\uc6a9");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ubbf8\uc9c0\uc6d0 \uba54\ucee4\ub2c8\uc998 \ucf54\ub4dc \uc0ac\uc6a9");
				return;				
			}

			byte[] cipherData = new byte[dataSize];
			// The 1-based slot number goes into the high nibble. For example, CERTIFICATE_INDEX 3
			// becomes certIndex 2, and (2 + 1) << 4 = 0x30. Key type 8 and this id scheme are
			// shared with generateSignature.
			byte keyId = (byte) ((certIndex + 1) << 4);
			byte keyType = 8;
			short ret = mToken.InitializeCrypto(keyType, keyId);
			// Decrypt runs only when InitializeCrypto succeeded, and ret carries whichever call
			// failed into the report below.
			if(ret == SUCCESS)
				ret = mToken.Decrypt(encData, cipherData, dataSize);
			// RESULT_CODE is written before unpadding. A successful call therefore shows 0000
			// unless RSAUnpaddingForDecrypt throws, which overwrites it with 0F00 and the
			// exception text.
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\ubcf5\ud638\ud654 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
			
			HSMCrypt hCrypto;
			// Debug mode selects the two-argument HSMCrypt constructor and otherwise the
			// one-argument form; both receive the same 0x80 algorithm byte. The same choice recurs
			// in generateSignature and storePrivateKey.
			if(LibLog.isDebugMode())
                hCrypto = new HSMCrypt((byte) 0x80, "MTKCrypto");
            else
                hCrypto = new HSMCrypt((byte) 0x80);
            long mechanism2 = mechanism;
			try {
				// cipherData holds the token's raw padded output block. The unpadding returns a
				// new, shorter array that replaces it, so DEC_DATA carries only the recovered
				// message bytes.
				cipherData = hCrypto.RSAUnpaddingForDecrypt(mechanism2, dataSize, cipherData);
				LibLog.d(TAG, "## \ud3c9\ubb38 \ud06c\uae30:"+cipherData.length);
				LibLog.d(TAG, "## \ud3c9\ubb38:"+mConverter.HexToString(cipherData, 0, cipherData.length));
				messageOut.putByteArray("DEC_DATA", cipherData);
			}catch(HSMCryptException e) {
				LibLog.e(TAG, "!!!! \ubcf5\ud638\ud654\ub41c \ub370\uc774\ud130\uc758 \uc5b8\ud328\ub529\uc2dc \uc624\ub958 \ubc1c\uc0dd(RSAUnpaddingForDecrypt)");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
				String msg = e.getMessage();
				messageOut.putString("ERROR_MESSAGE", (msg == null)?"":msg);
			}
		}catch(Exception e) {
			// The outer catch only logs, so the output keeps whatever was written last, usually
			// Transmit's preset 0F00.
			LibLog.e(TAG, const_.S3(7995));
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes a certificate and its keys from a 1-based slot. It confirms that the slot is listed,
	 * unregisters it from the certificate list, zeroes its stored length and 20-byte R value, then
	 * clears the key and certificate files and the key info. Each step returns on failure, so a
	 * failure after UpdateCertificateList leaves the slot already unlisted while the later data is
	 * still on the token.
	 */
	private void deleteCertificate(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			certIndex = certIndex -1;
			
			byte[] certType = new byte[8];
			short ret = mToken.GetCertificateList(certType);
			if( ret == SUCCESS) {
				// The list is offset by one because byte 0 holds the count; for example,
				// CERTIFICATE_INDEX 2 gives certIndex 1 and is read from certType[2]. A 0 type
				// means nothing is issued there, and the method returns before changing anything.
				if(certType[certIndex+1] == 0) {					
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_NOT_EXIST).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\ud574\ub2f9 \uc704\uce58\uc5d0 \ubc1c\uae09\ub41c \uc778\uc99d\uc11c\uac00 \uc5c6\uc74c");
					return;	
				}
				// The count and the slot's type are changed in the same array and written back as
				// a whole, so both updates reach the token in one UpdateCertificateList call.
				certType[0] = (byte) (certType[0] - 1);
				certType[certIndex+1] = 0;
				ret = mToken.UpdateCertificateList(certType);
			}

			// This check covers both a failed GetCertificateList and a failed
			// UpdateCertificateList, since ret holds whichever ran last.
			if( ret != SUCCESS) {
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \ub4f1\ub85d \uc815\ubcf4 \ubcc0\uacbd \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
			
			ret = mToken.PutCertificateSize(certIndex, 0);
			if( ret != SUCCESS) {
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uae38\uc774 \uc815\ubcf4 \uc0ad\uc81c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
			// A zero-filled 20-byte R value overwrites the stored one; 20 bytes is the same length
			// that pushCertificate and putCertificateR require.
			byte[] R = new byte[20];
            Arrays.fill(R, (byte) 0);
			ret = mToken.PutCertificateR(certIndex, R);
			if( ret != SUCCESS) {
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uc0ad\uc81c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
			ret = mToken.ClearKeyAndCertificate(certIndex);
			if( ret != SUCCESS) {
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uacf5\uac1c\ud0a4,\uac1c\uc778\ud0a4,\uc778\uc99d\uc11c \ud30c\uc77c \uc0ad\uc81c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
			// Key info is cleared last. The only success RESULT_CODE this method writes is the
			// "0000" produced from this call's return.
			ret = mToken.ClearKeyInfo(certIndex);
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if( ret != SUCCESS) {				
				messageOut.putString("ERROR_MESSAGE", "\ud0a4\uc815\ubcf4 \ud30c\uc77c \uc0ad\uc81c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(7996));
			e.printStackTrace();
		}		
	}
	
	/**
	 * Has the token generate an RSA key pair in a newly found slot and returns the public MODULUS,
	 * the 4-byte EXPONENT and the 1-based KEY_INDEX. The slot is then marked as reserved in
	 * tokenInfo.createdKeyIndex, so later GetNewKeyIndex calls skip it until pushCertificate
	 * registers a certificate there.
	 */
	private void generateKeyPair(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("KEY_TYPE_LENGTH")) {
				LibLog.e(TAG, "!!!! \ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte keyTypeLength = messageIn.getByte("KEY_TYPE_LENGTH");
			// The low nibble selects the size (1 for a 128-byte modulus, 2 for 256 bytes), and 17
			// and 18 are the same sizes with 0x10 set. storePrivateKey treats 17 and 18 as the CRT
			// form; here the code goes to the token unchanged.
			if( !(keyTypeLength == 1 
					|| keyTypeLength == 2 
					|| keyTypeLength == 17
					|| keyTypeLength == 18
					)) {
				LibLog.e(TAG, "!!!! \ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;
			}
			
			if( !messageIn.containsKey("PURPOSE")) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc0dd\uc131 \uc6a9\ub3c4\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc0dd\uc131 \uc6a9\ub3c4\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte purpose = messageIn.getByte("PURPOSE");
			// The purpose only affects how many free slots GetNewKeyIndex demands: two for purpose
			// 1, one for purpose 2.
			if( !(purpose == 1 
					|| purpose == 2)) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc0dd\uc131 \uc6a9\ub3c4\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc0dd\uc131 \uc6a9\ub3c4\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;	
			}
		
			// GetNewKeyIndex returns a slot number counted from 1, 0 when no slot can be used, or
			// -1 when the lookup failed; the two special values are handled below.
			int keyIndex = this.GetNewKeyIndex(purpose);
			if(keyIndex == 0) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc0dd\uc131 \uac00\ub2a5 \uac1c\uc218 \ucd08\uacfc");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_KEY_MAX_COUNT_EXCEED).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc0dd\uc131 \uac00\ub2a5 \uac1c\uc218 \ucd08\uacfc");
				return;				
			}	
			if(keyIndex == -1) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc0dd\uc131 \uac00\ub2a5 \uc704\uce58 \uc870\ud68c \uc2e4\ud328");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_TOKEN_COMMAND).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc0dd\uc131 \uac00\ub2a5 \uc704\uce58 \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				// ERROR_FAIL matches none of the codes in getDetailErrorMessage, so the message
				// set just above stays in place.
				getDetailErrorMessage(ERROR_FAIL, messageOut);
				return;				
			}				
			
			// For example, 18 & 0x0F = 2 gives 2 × 128 = 256 bytes, and 17 & 0x0F = 1 gives 128
			// bytes. The token writes into this buffer, so its length must match the requested key
			// size.
			byte[] modulus = new byte[(keyTypeLength&0x0F) * 128];
			byte[] exponent = new byte[4];
			// keyIndex is passed here as the 1-based slot number from GetNewKeyIndex, without the
			// decrement that the CERTIFICATE_INDEX handlers apply.
			short ret = mToken.GenerateKeyPair(keyIndex, keyTypeLength, modulus, exponent);
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if( ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc30d \uc0dd\uc131 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
			
			// The reservation lives only in tokenInfo: the count goes up by one and the slot is
			// marked 0xFF. pushCertificate reverses both, and GetNewKeyIndex subtracts the count
			// and skips non-zero slots.
			mToken.tokenInfo.createdKeyIndex[0] = (byte) (mToken.tokenInfo.createdKeyIndex[0] + 1); 
			mToken.tokenInfo.createdKeyIndex[keyIndex] = (byte) 0xFF;						
			LibLog.d(TAG, "## Modulus:"+mConverter.HexToString(modulus, 0, modulus.length));
			LibLog.d(TAG, "## Public exponent:"+mConverter.HexToString(exponent, 0, exponent.length));
			LibLog.d(TAG, "## \uacf5\uac1c\ud0a4 \uc704\uce58\ubc88\ud638:"+keyIndex);
			messageOut.putByteArray("MODULUS", modulus);
			messageOut.putByteArray("EXPONENT", exponent);
			messageOut.putInt("KEY_INDEX", keyIndex);
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(7997));
			e.printStackTrace();
		}
	}
	
	/**
	 * Signs TO_BE_SIGNED_DATA with the private key of a 1-based certificate slot. The data is
	 * first padded on the host into a full RSA block with HSMCrypt; the token then performs the
	 * private-key operation, and the keyLen-byte result is returned as SIGNATURE.
	 */
	private void generateSignature(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			certIndex = certIndex -1;
			
			if( !messageIn.containsKey("TO_BE_SIGNED_DATA")) {
				LibLog.e(TAG, "!!!! \uc11c\uba85\ud560 \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc11c\uba85\ud560 \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte[] toBeSignedData = messageIn.getByteArray("TO_BE_SIGNED_DATA");
			if( toBeSignedData.length == 0) {
				LibLog.e(TAG, "!!!! \uc11c\uba85\ud560 \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc11c\uba85\ud560 \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				return;	
			}
			
			if( !messageIn.containsKey("KEY_LENGTH")) {
				LibLog.e(TAG, "!!!! \ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int keyLen = messageIn.getByte("KEY_LENGTH");
			// KEY_LENGTH counts 4-byte units, so 32 becomes 128 bytes and 64 becomes 256 bytes;
			// any other value is rejected. storePublicKey accepts the same 32 and 64 units.
			keyLen = keyLen * 4; 
			if(keyLen != 128 && keyLen != 256) {
				LibLog.e(TAG, "!!!! \ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			if( !messageIn.containsKey("MECHANISM")) {
				LibLog.e(TAG, "!!!! \uba54\ucee4\ub2c8\uc998 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uba54\ucee4\ub2c8\uc998 \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte mechanism = messageIn.getByte("MECHANISM");
			if(mechanism != 1) {
				LibLog.e(TAG, "!!!! \ubbf8\uc9c0\uc6d0 \uba54\ucee4\ub2c8\uc998 \ucf54\ub4dc \uc0ac\uc6a9");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ubbf8\uc9c0\uc6d0 \uba54\ucee4\ub2c8\uc998 \ucf54\ub4dc \uc0ac\uc6a9");
				return;				
			}
			
			HSMCrypt hCrypto;
			if(LibLog.isDebugMode())
                hCrypto = new HSMCrypt((byte) 0x80, "MTKCrypto");
            else
                hCrypto = new HSMCrypt((byte) 0x80);
			// The signature buffer matches the RSA block size, and the token is told to fill
			// exactly keyLen bytes.
			byte[] signature = new byte[keyLen];
			byte[] signBlock;
			try {
                long mechanism2 = mechanism;
				// Padding runs before any token command, so a padding failure returns 0F00 with
				// the exception text and sends nothing to the token.
				signBlock = hCrypto.RSAPaddingForSign(mechanism2, keyLen, toBeSignedData);
			}catch(HSMCryptException e) {
				LibLog.e(TAG, "!!!! \uc804\uc0ac\uc11c\uba85 \uc6d0\ubb38 \ud328\ub529 \ucc98\ub9ac\uc911 \uc624\ub958(RSAPaddingForSign)");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
				String msg = e.getMessage();
				messageOut.putString("ERROR_MESSAGE", (msg == null)?"":msg);
				return;
			}
			
					
			// This is the same slot-to-key-id mapping as in decrypt; for example,
			// CERTIFICATE_INDEX 1 gives 0x10.
			byte keyId = (byte) ((certIndex + 1) << 4);
			byte keyType = 8;
			short ret = mToken.InitializeCrypto(keyType, keyId);
			// GenerateSignature is skipped when InitializeCrypto fails, and that failure's code is
			// reported instead.
			if(ret == SUCCESS) {
				ret = mToken.GenerateSignature(signBlock, signature, keyLen);
			}
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\uc804\uc790\uc11c\uba85 \uc0dd\uc131 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);				
				return;
			}else {
				LibLog.d(TAG, "## \uc804\uc790\uc11c\uba85 \uc0ac\uc774\uc988:"+keyLen);
				LibLog.d(TAG, "## \uc804\uc790\uc11c\uba85 \ub370\uc774\ud0c0:"+mConverter.HexToString(signature, 0, signature.length));
				messageOut.putByteArray("SIGNATURE", signature);
			}			
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(7998));
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies issuer code, spec version, certificate limit, supported functions, user-auth mode and
	 * crypto algorithm straight from tokenInfo, which Connect filled; no token command is sent.
	 * "0000" is written only after every field, so an exception midway leaves Transmit's preset
	 * 0F00.
	 */
	private void getAppletControlInfo(Bundle messageIn, Bundle messageOut)
	{
		try {
			messageOut.putByteArray("ISSUER_CODE", mToken.tokenInfo.issuerCode);
			LibLog.d(TAG, "## ISSUER_CODE:"+mConverter.HexToString(mToken.tokenInfo.issuerCode, 0, mToken.tokenInfo.issuerCode.length));
			
			messageOut.putByte("VERSION", mToken.tokenInfo.tokenSpecVersion);
			LibLog.d(TAG, "## VERSION:"+mToken.tokenInfo.tokenSpecVersion);
			
			// maxCertificates is the same bound that every CERTIFICATE_INDEX and KEY_INDEX check
			// in this class uses.
			messageOut.putInt("CERT_MAX_COUNT", (int)mToken.tokenInfo.maxCertificates);
			LibLog.d(TAG, "## CERT_MAX_COUNT:"+mToken.tokenInfo.maxCertificates);
			
			messageOut.putByte("SUPPORT_FUNCTION", mToken.tokenInfo.tokenKeyFeature);
			LibLog.d(TAG, "## SUPPORT_FUNCTION:"+String.format("%02x", mToken.tokenInfo.tokenKeyFeature));
			
			// authType's high nibble later chooses how storePrivateKey obtains its symmetric key
			// and which key id it uses.
			messageOut.putByte("USER_AUTH_MODE", mToken.tokenInfo.authType);
			LibLog.d(TAG, "## USER_AUTH_MODE:"+String.format("%02x", mToken.tokenInfo.authType));
			
			// cryptoAlgorithm later selects the cipher and key size that storePrivateKey uses to
			// wrap the private key.
			messageOut.putByte("CRYPTO_ALG", mToken.tokenInfo.cryptoAlgorithm);
			LibLog.d(TAG, "## CRYPTO_ALG:"+String.format("%02x",mToken.tokenInfo.cryptoAlgorithm));
			
			messageOut.putString("RESULT_CODE", "0000");
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(7999));
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the certificate stored in a 1-based slot. It reads the stored length, selects the
	 * certificate file, reads that many bytes into a 4096-byte buffer, and returns exactly the
	 * stored length as CERTIFICATE.
	 */
	private void getCertificate(Bundle messageIn, Bundle messageOut) 
	{
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			certIndex = certIndex -1;
			
			byte[] data = new byte[4096];
			int[] certSize = new int[1];
			short ret = mToken.GetCertificateSize(certIndex, certSize);
			if(ret == SUCCESS) {
				LibLog.d(TAG, "## \uc778\uc99d\uc11c \ud06c\uae30: "+certSize[0]);
				// A stored length of 0 marks an empty slot. It is reported as
				// ERROR_CERTIFICATE_NOT_EXIST, and getDetailErrorMessage then supplies the
				// matching message.
				if(certSize[0] ==0)
					ret = ERROR_CERTIFICATE_NOT_EXIST;
				else {
					// The file must be selected before GetCertificateData, which takes only a
					// length and no slot.
					ret = mToken.SelectCertificateFile(certIndex);
					if(ret == SUCCESS)
						ret = mToken.GetCertificateData(certSize[0], data);
				}
			}
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);	
				return;
			}	
			
			// The copy trims the 4096-byte buffer to the stored length; for example, a 1500-byte
			// certificate yields a 1500-byte array.
			byte[] certificate = new byte[certSize[0]];
			System.arraycopy(data, 0, certificate, 0, certSize[0]);
			LibLog.d(TAG, "## \uc778\uc99d\uc11c \uc0ac\uc774\uc988:"+certSize[0]);
			messageOut.putByteArray("CERTIFICATE", certificate);
						
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8000));
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the 8-byte certificate list and, for each of the 7 slots that holds a type, that
	 * slot's stored length. It returns CERT_COUNT, CERT1..7_TYPE and CERT1..7_LENGTH, with length
	 * 0 for empty slots.
	 */
	private void getCertificateList(Bundle messageIn, Bundle messageOut)
	{
		try {
			byte[] certType = new byte[8];
			int[] certSize = new int[7];
			short ret = mToken.GetCertificateList(certType);
			if( ret == SUCCESS) { 
				int[] certLen = new int[1];
				// Walks the fixed 7 slots rather than maxCertificates. List entry i+1 pairs with
				// the 0-based size index i, and the first failed size read ends the loop and fails
				// the whole call.
				for(int i = 0; i < 7; i++) {
					if(certType[i+1] != 0) {
						ret = mToken.GetCertificateSize(i, certLen);
						if(ret != SUCCESS) 
							break;		
						certSize[i] = certLen[0];						
					}
				}
			}
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if( ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \ubaa9\ub85d \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
			}else {
				LibLog.d(TAG, "## \uc778\uc99d\uc11c \ubc1c\uae09\ubaa9\ub85d \uc815\ubcf4:"+mConverter.HexToString(certType, 0, certType.length));
				// CERT_COUNT is byte 0 of the list as the token stores it; deleteCertificate and
				// pushCertificate adjust it.
				messageOut.putInt("CERT_COUNT", certType[0]);
				messageOut.putByte("CERT1_TYPE", certType[1]);
				messageOut.putByte("CERT2_TYPE", certType[2]);
				messageOut.putByte("CERT3_TYPE", certType[3]);
				messageOut.putByte("CERT4_TYPE", certType[4]);
				messageOut.putByte("CERT5_TYPE", certType[5]);
				messageOut.putByte("CERT6_TYPE", certType[6]);
				messageOut.putByte("CERT7_TYPE", certType[7]);
				
				messageOut.putInt("CERT1_LENGTH", certSize[0]);
				messageOut.putInt("CERT2_LENGTH", certSize[1]);
				messageOut.putInt("CERT3_LENGTH", certSize[2]);
				messageOut.putInt("CERT4_LENGTH", certSize[3]);
				messageOut.putInt("CERT5_LENGTH", certSize[4]);
				messageOut.putInt("CERT6_LENGTH", certSize[5]);
				messageOut.putInt("CERT7_LENGTH", certSize[6]);
			}
	
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8001));
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the 20-byte R value of a 1-based slot. The certificate file is selected first and
	 * GetCertificateR runs only if that succeeds.
	 */
	private void getCertificateR(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			certIndex = certIndex -1;
			
			byte[] R = new byte[20];
			short ret = mToken.SelectCertificateFile(certIndex);
			if( ret == SUCCESS) {
				ret = mToken.GetCertificateR(certIndex, R);
			}
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);	
				return;
			}
			LibLog.d(TAG, "## \uc778\uc99d\uc11c R\uac12:"+mConverter.HexToString(R, 0, R.length));
			// The array always has 20 bytes, the length putCertificateR and pushCertificate
			// require on the way in.
			messageOut.putByteArray("CERTIFICATE_R", R);
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8002));
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks the token for random bytes. Both RANDOM_LENGTH and RANDOM_PURPOSE must be present
	 * before any range check, and the allowed length depends on the purpose.
	 */
	private void getChallenge(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("RANDOM_LENGTH")) {
				LibLog.e(TAG, "!!!! \ub09c\uc218 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ub09c\uc218 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;
			}
			if( !messageIn.containsKey("RANDOM_PURPOSE")) {
				LibLog.e(TAG, "!!!! \ub09c\uc218 \uc0ac\uc6a9\uc6a9\ub3c4 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ub09c\uc218 \uc0ac\uc6a9\uc6a9\ub3c4 \uc785\ub825 \uc624\ub958");
				return;
			}
			int randomLen = messageIn.getInt("RANDOM_LENGTH");
			byte randomPurpose = messageIn.getByte("RANDOM_PURPOSE");
			// Purpose 0 allows 1 to 256 bytes and purpose 1 allows 1 to 32; any other purpose is
			// rejected. For example, a length of 64 passes for purpose 0 and fails for purpose 1.
			if(randomPurpose == 0) {
				if(randomLen < 1 || randomLen > 256) {
					LibLog.e(TAG, "!!!! \ub09c\uc218 \uae38\uc774\uac12 \uc785\ub825 \uc624\ub958");
					
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\ub09c\uc218 \uae38\uc774 \uc785\ub825 \uc624\ub958(\ub09c\uc218\uae38\uc774\ub294 1 ~ 256 \ubc94\uc704 \ub0b4\uc5d0\uc11c \uc0ac\uc6a9)");
					return;
				}
			}else if(randomPurpose == 1) {
				if(randomLen < 1 || randomLen > 32) {
					LibLog.e(TAG, "!!!! \ub09c\uc218 \uae38\uc774\uac12 \uc785\ub825 \uc624\ub958");
					
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\ub09c\uc218 \uae38\uc774 \uc785\ub825 \uc624\ub958(\ub09c\uc218\uae38\uc774\ub294 1 ~ 32 \ubc94\uc704 \ub0b4\uc5d0\uc11c \uc0ac\uc6a9)");
					return;
				}
			}else {
				LibLog.e(TAG, "!!!! \ub09c\uc218 \uc0ac\uc6a9\uc6a9\ub3c4 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ub09c\uc218 \uc0ac\uc6a9\uc6a9\ub3c4 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			// The buffer is sized to exactly the requested length and returned unchanged as RANDOM
			// on success.
			byte[] random = new byte[randomLen];
			short ret = mToken.GetChallenge(randomPurpose, randomLen, random);
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\ub09c\uc218 \uc0dd\uc131 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
			}else
				messageOut.putByteArray("RANDOM", random);
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8003));
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces ERROR_MESSAGE with a fixed text for nine known codes, each followed by the token's
	 * last status string from getSW12. Any other code, including SUCCESS, ERROR_FAIL and
	 * ERROR_PARAMETER_INPUT, leaves the caller's message as it was. RESULT_CODE is never written
	 * here.
	 */
	private void getDetailErrorMessage(short errorCode, Bundle messageOut)
	{
		try {
			// getSW12 is read once and appended to whichever text is chosen. Callers have usually
			// appended it to their own message already.
			String sw12 = mToken.getSW12();
			if( errorCode == ERROR_NO_EXIST_TOKEN) {
				messageOut.putString("ERROR_MESSAGE", "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubcf4\uc548\ud1a0\ud070\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc74c(NFC \ubcf4\uc548\ud1a0\ud070 \uc7ac\uc811\ucd09)"+sw12);
				return;
			}
			if( errorCode == ERROR_NFC_SERVICE_STOP) {
				messageOut.putString("ERROR_MESSAGE", "\ubcf4\uc548\ud1a0\ud070\uacfc NFC \ud1b5\uc2e0\ubb38\uc81c \ubc1c\uc0dd(NFC \ubcf4\uc548\ud1a0\ud070 \uc11c\ube44\uc2a4 \uc911\uc9c0\ub428)"+sw12);
				return;
			}
			if( errorCode == ERROR_COMMUNICATION) {
				messageOut.putString("ERROR_MESSAGE", "\ubcf4\uc548\ud1a0\ud070\uacfc \ud1b5\uc2e0\ubb38\uc81c \ubc1c\uc0dd"+sw12);
				return;
			}
			if( errorCode == ERROR_TOKEN_COMMAND) {
				messageOut.putString("ERROR_MESSAGE", "\ubcf4\uc548\ud1a0\ud070 \ub0b4\ubd80\uba85\ub839 \uc218\ud589 \uc2e4\ud328"+sw12);
				return;
			}
			if( errorCode == ERROR_CERTIFICATE_NOT_EXIST) {
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc74c"+sw12);
				return;
			}
			if( errorCode == ERROR_NOT_SUPPORTED_TOKEN) {
				messageOut.putString("ERROR_MESSAGE", "\ubbf8\uc9c0\uc6d0 \ubcf4\uc548\ud1a0\ud070"+sw12);
				return;
			}
			if( errorCode == ERROR_PIN_FAIL) {
				messageOut.putString("ERROR_MESSAGE", "PIN \uc778\uc99d \uc2e4\ud328"+sw12);
				return;
			}
			if( errorCode == ERROR_SECURITY_CONDITION) {
				messageOut.putString("ERROR_MESSAGE", "Security \uc870\uac74(PIN \uc778\uc99d, \uc0c1\ud638\uc778\uc99d \ub4f1) \ubd88\ucda9\uc871"+sw12);
				return;
			}	
			if( errorCode == ERROR_PIN_FAIL_LOCKED) {
				messageOut.putString("ERROR_MESSAGE", "PIN \uc778\uc99d \uc624\ub958\ub85c \uc778\ud55c \ubcf4\uc548\ud1a0\ud070 \uc7a0\uae40"+sw12);
				return;
			}				
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8004));
			e.printStackTrace();
		}
	}	
	
	/**
	 * Reads the stored public-key length of a 1-based slot and returns the single byte as
	 * KEY_LENGTH, without converting it.
	 */
	private void getKeyLength(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			certIndex = certIndex -1;
			
			byte[] keyLen = new byte[1];
			short ret = mToken.GetPublicKeyLength(certIndex, keyLen);
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if( ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uae38\uc774 \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);	
			}else{
				LibLog.d(TAG, "## \ud0a4 \uae38\uc774:"+mConverter.HexToString(keyLen, 0, keyLen.length));
				messageOut.putByte("KEY_LENGTH", keyLen[0]);
			}
						
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8005));
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads one issuer-key and PIN status byte and splits it into three 0/1 flags.
	 */
	private void getKeyPinStatus(Bundle messageIn, Bundle messageOut)
	{
		try {
			byte[] data = new byte[1];
			short ret = mToken.GetIssueKeyAndPinStatus(data);
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\ubc1c\ud589\uae30\uad00 \ud0a4 \ubc0f PIN \uc0c1\ud0dc \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
			}else {
				LibLog.d(TAG, "## \ubc1c\ud589\uae30\uad00 \ud0a4 \ubc0f PIN \uc0c1\ud0dc \uc815\ubcf4:"+mConverter.HexToString(data, 0, data.length));
				// Each flag is masked and then divided down to 0 or 1. For example, status byte
				// 0x91 gives ISSUER_KEY_STATUS 1 (0x80), PIN_INIT_STATUS 1 (0x10) and
				// PIN_VERIFY_STATUS 1 (0x01). The sign extension of the byte does not affect these
				// masks.
				messageOut.putInt("ISSUER_KEY_STATUS", (data[0]&0x80) / 128);
				messageOut.putInt("PIN_INIT_STATUS", (data[0]&0x10) / 16);
				messageOut.putInt("PIN_VERIFY_STATUS", (data[0]&0x01));
			}
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8006));
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Copies label, manufacturer, model, serial number, PIN limits and hardware and firmware
	 * versions from tokenInfo, which Connect filled; no token command is sent. As in
	 * getAppletControlInfo, "0000" is written only at the end.
	 */
	private void getTokenInfo(Bundle messageIn, Bundle messageOut)
	{
		try {
			messageOut.putByteArray("LABEL", mToken.tokenInfo.tokenLabel);
			LibLog.d(TAG, "## LABEL:"+mConverter.HexToString(mToken.tokenInfo.tokenLabel, 0, mToken.tokenInfo.tokenLabel.length));
			
			messageOut.putByteArray("MANUFACTURER_ID", mToken.tokenInfo.manufacturerID);
			LibLog.d(TAG, "## MANUFACTURER_ID:"+mConverter.HexToString(mToken.tokenInfo.manufacturerID, 0, mToken.tokenInfo.manufacturerID.length));
			
			messageOut.putByteArray("MODEL", mToken.tokenInfo.tokenModel);
			LibLog.d(TAG, "## MODEL:"+mConverter.HexToString(mToken.tokenInfo.tokenModel, 0, mToken.tokenInfo.tokenModel.length));
			
			messageOut.putByteArray("CSN", mToken.tokenInfo.tokenSerialNumber);
			LibLog.d(TAG, "## CSN:"+mConverter.HexToString(mToken.tokenInfo.tokenSerialNumber, 0, mToken.tokenInfo.tokenSerialNumber.length));
			
			// These PIN limits are the bounds that putPin and verifyPin enforce.
			messageOut.putInt("MAX_PIN_LENGTH", (int)mToken.tokenInfo.maxPinLen);
			LibLog.d(TAG, "## MAX_PIN_LENGTH:"+mToken.tokenInfo.maxPinLen);
			
			messageOut.putInt("MIN_PIN_LENGTH", (int)mToken.tokenInfo.minPinLen);
			LibLog.d(TAG, "## MIN_PIN_LENGTH:"+mToken.tokenInfo.minPinLen);
			
			messageOut.putByteArray("HW_VER", mToken.tokenInfo.hwVersion);
			LibLog.d(TAG, "## HW_VER:"+mConverter.HexToString(mToken.tokenInfo.hwVersion, 0, mToken.tokenInfo.hwVersion.length));
			
			messageOut.putByteArray("FW_VER", mToken.tokenInfo.fwVersion);
			LibLog.d(TAG, "## FW_VER:"+mConverter.HexToString(mToken.tokenInfo.fwVersion, 0, mToken.tokenInfo.fwVersion.length));
			
			messageOut.putString("RESULT_CODE", "0000");
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8007));
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs the token's mutual authentication with exactly 32 bytes of issuer data and returns the
	 * token's 4-byte reply as TOKEN_ENC_DATA.
	 */
	private void mutualAuthenticate(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("ISSUER_ENC_DATA")) {
				LibLog.e(TAG, "!!!! \ubc1c\ud589\uae30\uad00 \uc554\ud638\ud654 \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ubc1c\ud589\uae30\uad00 \uc554\ud638\ud654 \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte[] encData = messageIn.getByteArray("ISSUER_ENC_DATA");
			// Any length other than 32 is rejected before the token is contacted; a null array
			// from a wrong-typed key throws here instead and ends in the outer catch.
			if( encData.length != 32) {
				LibLog.e(TAG, "!!!! \ubc1c\ud589\uae30\uad00 \uc554\ud638\ud654 \ub370\uc774\ud130 \uae38\uc774 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ubc1c\ud589\uae30\uad00 \uc554\ud638\ud654 \ub370\uc774\ud130 \uae38\uc774 \uc624\ub958");
				return;	
			}
			
			byte[] encHash = new byte[4];
			short ret = mToken.MutualAuthenticate(encData, encHash);
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if( ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\uc0c1\ud638\uc778\uc99d \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);	
			}else
				messageOut.putByteArray("TOKEN_ENC_DATA", encHash);

		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8008));
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores a certificate into a 1-based slot and registers it. It writes the certificate bytes,
	 * then the optional 20-byte R value, then the length, and then increments the list count and
	 * records CERTIFICATE_TYPE for the slot. On full success it also releases the slot's
	 * reservation made by generateKeyPair or storePrivateKey. The first three writes return on
	 * failure with the token's code and message, without calling getDetailErrorMessage.
	 */
	private void pushCertificate(Bundle messageIn, Bundle messageOut) {
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			certIndex = certIndex-1;
			
			if( !messageIn.containsKey("CERTIFICATE_TYPE")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc885\ub958\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc778\uc99d\uc11c \uc885\ub958\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte certType = messageIn.getByte("CERTIFICATE_TYPE");			
			// A type of 0 is rejected because 0 in the list means an empty slot; deleteCertificate
			// and GetNewKeyIndex read it that way.
			if(certType == 0) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc885\ub958\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc885\ub958\ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;				
			}
			
			// R is optional: a null R skips PutCertificateR, and a present R must be exactly 20
			// bytes.
			byte[] R = null;
			if( messageIn.containsKey("CERTIFICATE_R")) {
				R = messageIn.getByteArray("CERTIFICATE_R");
				if(R.length != 20) {
					LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c R\uac12 \uae38\uc774 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uae38\uc774 \uc624\ub958(\uc778\uc99d\uc11cR\uac12\uc758 \uae38\uc774 = 20bytes)");
					return;	
				}
			}
			
			if( !messageIn.containsKey("CERTIFICATE_LENGTH")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;				
			}
			// A zero length is rejected. This value, not certificate.length, is the count passed
			// to PutCertificate and recorded by PutCertificateSize.
			int dataSize = messageIn.getInt("CERTIFICATE_LENGTH");
			if(dataSize == 0) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;				
			}
			
			if( !messageIn.containsKey("CERTIFICATE")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte[] certificate = messageIn.getByteArray("CERTIFICATE");
			if(certificate.length == 0) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \ub370\uc774\ud130 \uc785\ub825 \uc624\ub958");
				return;	
			}
			
			short ret = mToken.PutCertificate(certIndex, certificate, dataSize);
			if(ret != SUCCESS) {
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());			
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \ub370\uc774\ud130 \uc800\uc7a5 \uc2e4\ud328"+mToken.getSW12());
				return;	
			}
			if(R != null) {
				ret = mToken.PutCertificateR(certIndex, R);
				if(ret != SUCCESS) {
					messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());			
					messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uc800\uc7a5 \uc2e4\ud328"+mToken.getSW12());
					return;	
				}
			}
			// The length is recorded after the data and R. getCertificate and getCertificateList
			// treat length 0 as empty, so the slot shows as filled only once its data has been
			// written.
			ret = mToken.PutCertificateSize(certIndex, dataSize);
			if(ret != SUCCESS) {
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());			
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uae38\uc774 \uc800\uc7a5 \uc2e4\ud328"+mToken.getSW12());
				return;					
			}
			else {
				byte[] certList = new byte[8];
				ret = mToken.GetCertificateList(certList);
				if( ret == SUCCESS) {
					// The count goes up by one and the slot receives its type. The list is written
					// back as a whole, as in deleteCertificate.
					certList[0] = (byte) (certList[0] + 1);
					certList[certIndex+1] = certType;	
					ret = mToken.UpdateCertificateList(certList);
				}
				messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
				if(ret == SUCCESS) {
					// Undoes the reservation made when the key was created: the pending count
					// drops by one and the slot's 0xFF mark is cleared, so GetNewKeyIndex sees the
					// slot as taken only through the certificate list.
					mToken.tokenInfo.createdKeyIndex[0] = (byte) (mToken.tokenInfo.createdKeyIndex[0] - 1);
					mToken.tokenInfo.createdKeyIndex[certIndex+1] = 0;	
				}else {
					messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \ub4f1\ub85d \uc815\ubcf4(\uc778\uc99d\uc11c \uc800\uc7a5\uac1c\uc218\uc640 \uc778\uc99d\uc11c\uc885\ub958) \uc800\uc7a5 \uc2e4\ud328"+mToken.getSW12());
					getDetailErrorMessage(ret, messageOut);
				}						
			}		
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8009));
			e.printStackTrace();
		}		
	}
	
	/**
	 * Replaces the 20-byte R value of a 1-based slot. Unlike getCertificateR, it does not select
	 * the certificate file first.
	 */
	private void putCertificateR(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("CERTIFICATE_INDEX")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;	
			}
			int certIndex = messageIn.getInt("CERTIFICATE_INDEX");
			if(certIndex < 1 || certIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;
			}
			certIndex = certIndex -1;
		
			if( !messageIn.containsKey("CERTIFICATE_R")) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c R\uac12 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uc785\ub825 \uc624\ub958");
				return;				
			}
			byte[] R = messageIn.getByteArray("CERTIFICATE_R");
			// Exactly 20 bytes are accepted, the same length that getCertificateR returns and
			// deleteCertificate writes as zeros.
			if(R.length != 20) {
				LibLog.e(TAG, "!!!! \uc778\uc99d\uc11c R\uac12 \uae38\uc774 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uae38\uc774 \uc624\ub958(\uc778\uc99d\uc11cR\uac12\uc758 \uae38\uc774 = 20bytes)");
				return;	
			}		
			short ret = mToken.PutCertificateR(certIndex, R);
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {				
				messageOut.putString("ERROR_MESSAGE", "\uc778\uc99d\uc11c R\uac12 \uc800\uc7a5 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
			}	
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8010));
			e.printStackTrace();
		}				
	}
	
	/**
	 * Sets the token PIN after checking that its length lies within tokenInfo's
	 * minPinLen..maxPinLen, both ends included.
	 */
	private void putPin(Bundle messageIn, Bundle messageOut)
	{
		try {
			if(!messageIn.containsKey("PIN")) {
				LibLog.e(TAG, "!!!! PIN \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "PIN \uc785\ub825 \uc624\ub958");
				return;				
			}
			byte[] pin = messageIn.getByteArray("PIN");
			// The error message includes both limits, so a caller can show the user the allowed
			// range.
			if(pin.length < mToken.tokenInfo.minPinLen || pin.length > mToken.tokenInfo.maxPinLen) {
				LibLog.e(TAG, "!!!! PIN \uc785\ub825\ubc94\uc704 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "PIN \uae38\uc774 \uc785\ub825 \uc624\ub958(\ucd5c\uc18c "+ 
						mToken.tokenInfo.minPinLen + "\uc790 \uc774\uc0c1, \ucd5c\ub300 "+ mToken.tokenInfo.maxPinLen + "\uc790 \uc774\ud558 \uc785\ub825");
				return;					
			}
			
			short ret = mToken.PutPIN(pin);
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "PIN \uc800\uc7a5 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);	
			}
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8011));
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends a raw command APDU and returns the response data and the status word separately.
	 */
	private void sendAPDU(Bundle messageIn, Bundle messageOut) 
	{
		try {
			if(!messageIn.containsKey("APDU")) {
				LibLog.e(TAG, "!!!! APDU \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "APDU \uc785\ub825 \uc624\ub958");
				return;				
			}
			byte[] apduData = messageIn.getByteArray("APDU");
			// Fewer than 4 bytes cannot hold the CLA, INS, P1 and P2 header.
			if(apduData.length < 4) {
				LibLog.e(TAG, "!!!! APDU \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "APDU \uc785\ub825 \uc624\ub958");
				return;					
			}else if(apduData.length == 4) {
				// a bare header gets a zero Le byte appended
				byte[] temp = new byte[5];
				// Under ISO 7816-4, a lone header plus Le 0x00 asks for up to 256 response bytes
				// in short form.
				temp[0] = apduData[0];
				temp[1] = apduData[1];
				temp[2] = apduData[2];
				temp[3] = apduData[3];
				temp[4] = 0x00;
				apduData = temp;
			}
			
			byte[] response = new byte[4096];
			int[] responseLen = new int[1];
			byte[] SW12 = new byte[2];
			// Without TIMEOUT the value 5000 is used; either value goes to SendApdu unchanged.
			int timeout = 0;
			if(messageIn.containsKey("TIMEOUT"))
				timeout = messageIn.getInt("TIMEOUT");
			else
				timeout = 5000;
			// RESULT_CODE reflects SendApdu's own return. A command that the card answers with an
			// error status word can still report 0000 and return that status in SW12.
			short ret = mToken.SendApdu(apduData, response, responseLen, SW12, timeout);
			
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "APDU \uc804\uc1a1 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);	
				return;
			}			
			// The 4096-byte response buffer is trimmed to the length SendApdu reported.
			byte[] data = new byte[responseLen[0]];
			System.arraycopy(response, 0, data, 0, responseLen[0]);
			
			LibLog.d(TAG, "## \uc751\ub2f5 \ub370\uc774\ud0c0: "+mConverter.HexToString(data, 0, data.length));
			LibLog.d(TAG, "## \uc751\ub2f5 \ucf54\ub4dc(SW12): "+mConverter.HexToString(SW12, 0, SW12.length));
			
			messageOut.putByteArray("RESPONSE_DATA", data);
			messageOut.putByteArray("SW12", SW12);
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8012));
			e.printStackTrace();
		}
	}
	
	/**
	 * Injects an externally generated RSA private key into a new slot. After validating the
	 * components for the chosen form, it obtains a symmetric key: a fresh random key wrapped under
	 * the token's public key, or the session key. It then builds a 642-byte plaintext blob and
	 * sends it in encrypted chunks through StorePrivateKey. On success the slot is reserved in
	 * tokenInfo.createdKeyIndex, as in generateKeyPair, and returned as KEY_INDEX.
	 */
	private void storePrivateKey(Bundle messageIn, Bundle messageOut)
	{
		try {
            byte[] encKey;
            byte[] encKeyTmp;
            short ret = 0;

			if( !messageIn.containsKey("KEY_TYPE_LENGTH")) {
				LibLog.e(TAG, "!!!! \ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;	
			}
			byte keyTypeLength = messageIn.getByte("KEY_TYPE_LENGTH");
			if( !(keyTypeLength == 1
					|| keyTypeLength == 2
					|| keyTypeLength == 17
					|| keyTypeLength == 18
					)) {
				LibLog.e(TAG, "!!!! \ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");

				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;
			}

			// keySize is the length of one CRT component: 1 and 17 give 64 bytes, and 2 and 18
			// give 128 bytes. The plain form below copies by modulus.length instead.
			int keySize = (keyTypeLength & 0x0F) * 64;
			byte[] modulus = null, privateExponent= null, coef= null,
                    prime1= null, prime2= null, exponent1= null, exponent2 = null;
            // 1, 2: modulus and private exponent; 17, 18: CRT components
            if( keyTypeLength == 1
                    || keyTypeLength == 2){
				if( !messageIn.containsKey("MODULUS")) {
					LibLog.e(TAG, "!!!! Modulus \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Modulus \uc785\ub825 \uc624\ub958");
					return;
				}
				modulus = messageIn.getByteArray("MODULUS");
				// In the plain form, modulus and private exponent are each checked on their own
				// for 128 or 256 bytes.
				if( modulus.length != 128 && modulus.length != 256) {
					LibLog.e(TAG, "!!!! Modulus \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Modulus \uc785\ub825 \uc624\ub958");
					return;
				}

				if( !messageIn.containsKey("PRIVATE_EXPONENT")) {
					LibLog.e(TAG, "!!!! Private exponent \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Private exponent \uc785\ub825 \uc624\ub958");
					return;
				}
				privateExponent = messageIn.getByteArray("PRIVATE_EXPONENT");
				if( privateExponent.length != 128 && privateExponent.length != 256) {
					LibLog.e(TAG, "!!!! Private exponent \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Private exponent \uc785\ub825 \uc624\ub958");
					return;
				}
			}
            else if( keyTypeLength == 17
                    ||	keyTypeLength == 18) {

				if( !messageIn.containsKey("CRT_PRIME1")) {
					LibLog.e(TAG, "!!!! Prime-1 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Prime-1 \uc785\ub825 \uc624\ub958");
					return;
				}
				prime1 = messageIn.getByteArray("CRT_PRIME1");
				// Each CRT component must be 64 or 128 bytes, and the blob copy later takes
				// keySize bytes from each.
				if( prime1.length != 64 && prime1.length != 128) {
					LibLog.e(TAG, "!!!! Prime-1 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Prime-1 \uc785\ub825 \uc624\ub958");
					return;
				}

				if( !messageIn.containsKey("CRT_PRIME2")) {
					LibLog.e(TAG, "!!!! Prime-2 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Prime-2 \uc785\ub825 \uc624\ub958");
					return;
				}
				prime2 = messageIn.getByteArray("CRT_PRIME2");
				if( prime2.length != 64 && prime2.length != 128) {
					LibLog.e(TAG, "!!!! Prime-2 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Prime-2 \uc785\ub825 \uc624\ub958");
					return;
				}

				if( !messageIn.containsKey("CRT_EXPONENT1")) {
					LibLog.e(TAG, "!!!! Exponent-1 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Exponent-1 \uc785\ub825 \uc624\ub958");
					return;
				}
				exponent1 = messageIn.getByteArray("CRT_EXPONENT1");
				if( exponent1.length != 64 && exponent1.length != 128) {
					LibLog.e(TAG, "!!!! Exponent-1 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Exponent-1 \uc785\ub825 \uc624\ub958");
					return;
				}

				if( !messageIn.containsKey("CRT_EXPONENT2")) {
					LibLog.e(TAG, "!!!! Exponent-2 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Exponent-2 \uc785\ub825 \uc624\ub958");
					return;
				}
				exponent2 = messageIn.getByteArray("CRT_EXPONENT2");
				if( exponent2.length != 64 && exponent2.length != 128) {
					LibLog.e(TAG, "!!!! Exponent-2 \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Exponent-2 \uc785\ub825 \uc624\ub958");
					return;
				}

				if( !messageIn.containsKey("CRT_COEFFICIENT")) {
					LibLog.e(TAG, "!!!! Coefficient \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Coefficient \uc785\ub825 \uc624\ub958");
					return;
				}
				coef = messageIn.getByteArray("CRT_COEFFICIENT");
				if( coef.length != 64 && coef.length != 128) {
					LibLog.e(TAG, "!!!! Coefficient \uc785\ub825 \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "Coefficient \uc785\ub825 \uc624\ub958");
					return;
				}
			}else{
				LibLog.e(TAG, "!!!! \ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4\uc885\ub958 \ubc0f \ud0a4\uae38\uc774 \ucf54\ub4dc \uc785\ub825 \uc624\ub958");
				return;
			}

			// Purpose 2 is passed, so one free slot is enough here, unlike generateKeyPair's
			// purpose 1.
			int keyIndex = this.GetNewKeyIndex((byte)2);
			if(keyIndex == 0) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc800\uc7a5 \uac00\ub2a5 \uac1c\uc218 \ucd08\uacfc");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_KEY_MAX_COUNT_EXCEED).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc800\uc7a5 \uac00\ub2a5 \uac1c\uc218 \ucd08\uacfc");
				return;
			}	else if(keyIndex == -1) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc800\uc7a5 \uac00\ub2a5 \uc704\uce58 \uc870\ud68c \uc2e4\ud328");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_TOKEN_COMMAND).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc800\uc7a5 \uac00\ub2a5 \uc704\uce58 \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ERROR_FAIL, messageOut);
				return;
			}

			// auth mode 0x20: a random symmetric key is sent to the token under its public key
			if((byte)(mToken.tokenInfo.authType & 0xF0) == 0x20 ){
				// Runs before tokenInfo.pubKeyForEnc is read below; a failure ends the method
				// before any key material is generated.
				ret = mToken.GetPublicKeyForEncrypt();
				if(ret != SUCCESS) {
					LibLog.e(TAG, "!!!! \ub300\uce6d\ud0a4 \uc554\ud638\ud654\ub97c \uc704\ud55c \uacf5\uac1c\ud0a4 \uc870\ud68c \uc2e4\ud328");
					messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\ub300\uce6d\ud0a4 \uc554\ud638\ud654\ub97c \uc704\ud55c \uacf5\uac1c\ud0a4 \uc870\ud68c \uc2e4\ud328"+mToken.getSW12());
					getDetailErrorMessage(ret, messageOut);
					return;
				}
				HSMCrypt hCrypto;
                if(LibLog.isDebugMode())
                    hCrypto = new HSMCrypt((byte) 0x80, "MTKCrypto");
                else
                    hCrypto = new HSMCrypt((byte) 0x80);

				RSAPublicKey rsaPub = mToken.tokenInfo.pubKeyForEnc;
				// A fresh 16-byte random key is wrapped with EncryptSymmKey for the token and is
				// also kept in encKey to encrypt the blob chunks.
				encKey = new byte[16];
				try {
					hCrypto.generateRandom(encKey, 0, encKey.length);
					encKeyTmp = hCrypto.EncryptSymmKey(encKey, rsaPub);
				}catch(HSMCryptException e) {
					LibLog.e(TAG, "!!!! \ub300\uce6d\ud0a4 \uc554\ud638\ud654\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
					String msg = e.getMessage();
					messageOut.putString("ERROR_MESSAGE", (msg == null)?"":msg);
					return;
				}

				byte keyType = 8;
				byte keyId = (byte) 0x88;

				// Type 8 with id 0x88 prepares the token to take the wrapped key through
				// PerformCrypto, which is given a null output buffer and the full wrapped length.
				ret = mToken.InitializeCrypto(keyType, keyId);
				if(ret != SUCCESS){
					LibLog.e(TAG, "!!!! \uc554\ud638\ud654\ub41c \ub300\uce6d\ud0a4 \uc784\uc2dc \uc800\uc7a5 \ucd08\uae30\ud654 \uc624\ub958 \ubc1c\uc0dd(InitializeCrypto)");
					messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\uc554\ud638\ud654\ub41c \ub300\uce6d\ud0a4 \uc784\uc2dc \uc800\uc7a5 \ucd08\uae30\ud654 \uc2e4\ud328"+mToken.getSW12());
					getDetailErrorMessage(ret, messageOut);
					return;
				}
				ret = mToken.PerformCrypto(encKeyTmp, null, encKeyTmp.length);
				if(ret != SUCCESS){
					LibLog.e(TAG, "!!!! \uc554\ud638\ud654\ub41c \ub300\uce6d\ud0a4 \uc784\uc2dc \uc800\uc7a5 \uc218\ud589 \uc624\ub958 \ubc1c\uc0dd(PerformCrypto)");
					messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\uc554\ud638\ud654\ub41c \ub300\uce6d\ud0a4 \uc784\uc2dc \uc800\uc7a5 \uc218\ud589 \uc2e4\ud328"+mToken.getSW12());
					getDetailErrorMessage(ret, messageOut);
					return;
				}
			}
			else {
				// Without auth mode 0x20 the existing session key is used. It must be present and
				// its length a multiple of 8, which matches the block size the chunk encryption
				// relies on.
				encKey = mToken.getSessionKey();
				if(encKey == null) {
					LibLog.e(TAG, "!!!! \uac1c\uc778\ud0a4 \uc554\ud638\ud654\ub97c \uc704\ud55c \uc138\uc158\ud0a4 \ucde8\ub4dd \uc2e4\ud328");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\uac1c\uc778\ud0a4 \uc554\ud638\ud654\ub97c \uc704\ud55c \uc138\uc158\ud0a4 \ucde8\ub4dd \uc2e4\ud328");
					return;
				}
				if(encKey.length % 8 != 0) {
					LibLog.e(TAG, "!!!! \uac1c\uc778\ud0a4 \uc554\ud638\ud654\ub97c \uc704\ud55c \uc138\uc158\ud0a4 \ucde8\ub4dd \uc624\ub958");
					messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "\uac1c\uc778\ud0a4 \uc554\ud638\ud654\ub97c \uc704\ud55c \uc138\uc158\ud0a4 \ucde8\ub4dd \uc624\ub958");
					return;
				}
			}

			// key blob: type (2 plain, 3 CRT), half the component size, then the components
			byte[] keyBlob = new byte[PRIVATEKEY_SIZE];
            // For example, type 18 gives keySize 128: byte 0 is 3, byte 1 is 64, and the five
            // components start at offsets 2, 130, 258, 386 and 514, ending at exactly 642. Type 17
            // ends at 322 and leaves zeros after that. Plain type 2 with 256-byte arrays puts the
            // modulus at 2 and the exponent at 258, ending at 514. Byte 1 (keySize/2) is the same
            // 32 or 64 unit storePublicKey takes as KEY_LENGTH.
            if(keyTypeLength != 1 && keyTypeLength != 2){
                keyBlob[0] = 3;
                keyBlob[1] = (byte) (keySize / 2);

				System.arraycopy(prime1, 0, keyBlob, 2, keySize);
				System.arraycopy(prime2, 0, keyBlob, 2 + keySize, keySize);
				System.arraycopy(exponent1, 0, keyBlob, 2 + keySize * 2, keySize);
				System.arraycopy(exponent2, 0, keyBlob, 2 + keySize * 3, keySize);
				System.arraycopy(coef, 0, keyBlob, 2 + keySize * 4, keySize);
            }
            else{
                keyBlob[0] = 2;
                keyBlob[1] = (byte) (keySize / 2);
                System.arraycopy(modulus, 0, keyBlob, 2, modulus.length);
                System.arraycopy(privateExponent, 0, keyBlob, 2 + modulus.length, privateExponent.length);
            }

			HSMCrypt hCrypto;
            byte algType;
            int cipherKeySize;
            try {
	            // cryptoAlgorithm 0x20 and 0x40 select algType 0x29 and 0x49 with a 16-byte cipher
	            // key; any other value selects 0x19 with an 8-byte key. HSMCrypt is built with the
	            // matching algorithm byte.
	            if (mToken.tokenInfo.cryptoAlgorithm == 0x20) {
					algType = 0x29;
					cipherKeySize = 16;
					if(LibLog.isDebugMode())
						hCrypto = new HSMCrypt((byte) 0x20, "MTKCrypto");
					else
						hCrypto = new HSMCrypt((byte) 0x20);
				}else if (mToken.tokenInfo.cryptoAlgorithm == 0x40) {
					algType = 0x49;
					cipherKeySize = 16;
					if(LibLog.isDebugMode())
						hCrypto = new HSMCrypt((byte) 0x40, "MTKCrypto");
					else
						hCrypto = new HSMCrypt((byte) 0x40);
				}else {
					algType = 0x19;
					cipherKeySize = 8;
					if(LibLog.isDebugMode())
						hCrypto = new HSMCrypt((byte) 0x10, "MTKCrypto");
					else
						hCrypto = new HSMCrypt((byte) 0x10);
				}
            }catch(HSMCryptException e) {
				LibLog.e(TAG, "!!!! \uc554\ud638\ud654 \uc54c\uace0\ub9ac\uc998 \ucd08\uae30\ud654 \uc624\ub958 \ubc1c\uc0dd(new HSMCrypt)");
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
				String msg = e.getMessage();
				messageOut.putString("ERROR_MESSAGE", (msg == null)?"":msg);
				return;
            }

            // the blob is sent in encrypted chunks of at most 230 bytes
            int offset = 0;
            // For example, 642 bytes go out as 230 bytes at offset 0, 230 at 230 and 182 at 460.
            // The offset then becomes 690, which ends the loop.
            int paramKeySize = 230;
            do {
                byte[] paramKeyBlob;
                if( offset + paramKeySize > PRIVATEKEY_SIZE ) {
                    paramKeyBlob = new byte[PRIVATEKEY_SIZE - offset];
                    System.arraycopy(keyBlob, offset, paramKeyBlob, 0, PRIVATEKEY_SIZE - offset);
                }
                else {
                    paramKeyBlob = new byte[paramKeySize];
                    System.arraycopy(keyBlob, offset, paramKeyBlob, 0, paramKeySize);
                }

                // For example, with keyIndex 3 and an auth-type high nibble of 0x80 the id is
                // 0x93, and 0x83 otherwise. It is computed on every pass but stays the same across
                // passes.
                byte keyId = (byte)((byte)(mToken.tokenInfo.authType & 0xF0) == (byte) 0x80 ? (keyIndex + 0x90) : (keyIndex + 0x80));

                // InitializeCrypto is repeated before every chunk, each time with the same
                // algorithm, key id and cipher key size.
                ret = mToken.InitializeCrypto(algType, keyId, (byte) cipherKeySize);
                if(ret != SUCCESS) {
                    LibLog.e(TAG, "!!!! \uac1c\uc778\ud0a4 \ubcf5\ud638\ud654\ub97c \uc704\ud55c \ucd08\uae30\ud654 \uc624\ub958 \ubc1c\uc0dd(InitializeCrypto)");
                    messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
                    messageOut.putString("ERROR_MESSAGE", "\uac1c\uc778\ud0a4 \ubcf5\ud638\ud654\ub97c \uc704\ud55c \ucd08\uae30\ud654 \uc2e4\ud328"+mToken.getSW12());
                    getDetailErrorMessage(ret, messageOut);
                    return;
                }

                try {
                    // Each chunk is encrypted on its own with encKey. StorePrivateKey receives the
                    // chunk's offset in the plaintext blob along with the ciphertext and its
                    // length.
                    encKeyTmp = hCrypto.EncryptPrivateKey(1, encKey, paramKeyBlob);
                }catch(HSMCryptException e) {
                    LibLog.e(TAG, "!!!! \uac1c\uc778\ud0a4 \uc554\ud638\ud654\uc2dc \uc624\ub958 \ubc1c\uc0dd(EncryptPrivateKey)");
                    messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
                    String msg = e.getMessage();
                    messageOut.putString("ERROR_MESSAGE", (msg == null)?"":msg);
                    return;
                }

                ret = mToken.StorePrivateKey(offset, encKeyTmp, encKeyTmp.length);
                // Breaking out keeps the failing ret for the report below, so the caller sees the
                // code of the chunk that failed.
                if(ret != SUCCESS)
                    break;

                offset += paramKeySize;
            } while(offset <= PRIVATEKEY_SIZE);
            messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
            if(ret != SUCCESS) {
                messageOut.putString("ERROR_MESSAGE", "\uac1c\uc778\ud0a4 \uc8fc\uc785 \uc2e4\ud328"+mToken.getSW12());
                getDetailErrorMessage(ret, messageOut);
                return;
            }

			// The reservation is made only after every chunk has been stored; its effect on
			// GetNewKeyIndex is the same as in generateKeyPair.
			mToken.tokenInfo.createdKeyIndex[0] = (byte) (mToken.tokenInfo.createdKeyIndex[0] + 1);
			mToken.tokenInfo.createdKeyIndex[keyIndex] = (byte) 0xFF;
			LibLog.d(TAG, "## \uc784\uc2dc\uad00\ub9ac \uc778\uc99d\uc11c\ubaa9\ub85d\uc815\ubcf4:"+mConverter.HexToString(mToken.tokenInfo.createdKeyIndex, 0, mToken.tokenInfo.createdKeyIndex.length));
			LibLog.d(TAG, "## \uc800\uc7a5\ub41c \ud0a4 \uc704\uce58\ubc88\ud638:"+keyIndex);

			messageOut.putInt("KEY_INDEX", keyIndex);
					
		}catch(Exception e) {
			LibLog.e(TAG, "!!!! \uac1c\uc778\ud0a4 \uc8fc\uc785\uc911 \uc624\ub958 \ubc1c\uc0dd");
			e.printStackTrace();
		}		
	}
	
	/**
	 * Writes a public key into a 1-based slot as a 262-byte blob: type 1, the KEY_LENGTH unit, the
	 * modulus, then the 4-byte exponent. The slot number is decremented before PutPublicKey.
	 */
	private void storePublicKey(Bundle messageIn, Bundle messageOut)
	{
		try {
			if(! messageIn.containsKey("KEY_INDEX")) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;				
			}
			int keyIndex = messageIn.getInt("KEY_INDEX");
			if(keyIndex < 1 || keyIndex > mToken.tokenInfo.maxCertificates) {
				LibLog.e(TAG, "!!!! \ud0a4 \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_CERTIFICATE_INDEX_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uc800\uc7a5\uc704\uce58\ubc88\ud638 \uc785\ub825 \uc624\ub958");
				return;				
			}
			keyIndex = keyIndex-1;
			
			if(! messageIn.containsKey("KEY_LENGTH")) {
				LibLog.e(TAG, "!!!! \ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;					
			}
			byte keyLen = messageIn.getByte("KEY_LENGTH");
			if(keyLen != 32 && keyLen != 64) {
				LibLog.e(TAG, "!!!! \ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ud0a4 \uae38\uc774 \uc785\ub825 \uc624\ub958");
				return;
			}
			
			if(! messageIn.containsKey("MODULUS")) {
				LibLog.e(TAG, "!!!! Modulus \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "Modulus \uc785\ub825 \uc624\ub958");
				return;					
			}
			byte[] modulus = messageIn.getByteArray("MODULUS");
			// The modulus length must equal KEY_LENGTH × 4, so 32 requires 128 bytes and 64
			// requires 256 bytes.
			if( modulus.length != keyLen*4) {
				LibLog.e(TAG, "!!!! Modulus \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "Modulus \uc785\ub825 \uc624\ub958");
				return;	
			}
			
			if(! messageIn.containsKey("PUBLIC_EXPONENT")) {
				LibLog.e(TAG, "!!!! Public exponent \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "Public exponent \uc785\ub825 \uc624\ub958");
				return;					
			}
			byte[] publicExponent = messageIn.getByteArray("PUBLIC_EXPONENT");
			if(publicExponent.length != 4) {
				LibLog.e(TAG, "!!!! Public exponent \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "Public exponent \uc785\ub825 \uc624\ub958");
				return;				
			}
			
			byte[] keyBlob = new byte[PUBLICKEY_SIZE];
			// For example, with KEY_LENGTH 64 the blob is 1, 64, a 256-byte modulus at offset 2
			// and the exponent at 258, filling all 262 bytes.
			keyBlob[0] = 1;
			keyBlob[1] = keyLen;
			System.arraycopy(modulus, 0, keyBlob, 2, modulus.length);
			System.arraycopy(publicExponent, 0, keyBlob, 2+modulus.length, publicExponent.length);
			short ret = mToken.PutPublicKey(keyIndex, keyBlob);
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				messageOut.putString("ERROR_MESSAGE", "\uacf5\uac1c\ud0a4 \uc8fc\uc785 \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
				return;				
			}
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8013));
			e.printStackTrace();
		}		
	}
	
	/**
	 * Checks the PIN with the token after the same length check as putPin; RETRY_COUNT is reported
	 * only when verification fails.
	 */
	private void verifyPin(Bundle messageIn, Bundle messageOut)
	{
		try {
			if( !messageIn.containsKey("PIN")) {
				LibLog.e(TAG, "!!!! PIN \uc785\ub825 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "PIN \uc785\ub825 \uc624\ub958");
				return;
			}
			byte[] pin = messageIn.getByteArray("PIN");
			
			LibLog.d(TAG, "## Pin Length: "+pin.length);
			if(pin.length < mToken.tokenInfo.minPinLen || pin.length > mToken.tokenInfo.maxPinLen) {
				LibLog.e(TAG, "!!!! PIN \uc785\ub825\ubc94\uc704 \uc624\ub958");
				
				messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_PARAMETER_INPUT).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "PIN \uae38\uc774 \uc785\ub825 \uc624\ub958(\ucd5c\uc18c "+ 
						mToken.tokenInfo.minPinLen + "\uc790 \uc774\uc0c1, \ucd5c\ub300 "+ mToken.tokenInfo.maxPinLen + "\uc790 \uc774\ud558 \uc785\ub825");
				return;					
			}
			
			
			byte[] retryCount = new byte[1];
			// retryCount is filled by the token call and read only on the failure path.
			short ret = mToken.VerifyPIN(pin, retryCount);
			messageOut.putString("RESULT_CODE", String.format("%04x", ret).toUpperCase());
			if(ret != SUCCESS) {
				LibLog.d(TAG, "## \ub0a8\uc740 \uc7ac\uc2dc\ub3c4 \ud69f\uc218:"+retryCount[0]);
				messageOut.putInt("RETRY_COUNT", (int)retryCount[0]);
				messageOut.putString("ERROR_MESSAGE", "PIN \uc778\uc99d \uc2e4\ud328"+mToken.getSW12());
				getDetailErrorMessage(ret, messageOut);
			}
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8014));
			e.printStackTrace();
		}		
	}
	
	/**
	 * Resets tokenInfo, opens the NFC link, selects the token applet and loads the token info. It
	 * returns false when the applet selection or GetTokenInfo fails, or when anything throws. The
	 * handlers depend on the token info loaded here.
	 */
	public boolean Connect() {
		LibLog.i(TAG, const_.S3(8015));
		boolean bRet = false;
		
		try {
			mToken.tokenInfo.InitTokenInfo();
			
			if(mToken.ConnectCard()) {			
				int ret = (int) mToken.SelectApplet();
				if(ret != SUCCESS) {
					LibLog.e(TAG, "!!!! NFC \ubcf4\uc548\ud1a0\ud070 \uc5f0\uacb0\ud6c4 \ubcf4\uc548\ud1a0\ud070 \uc560\ud50c\ub9bf \uc120\ud0dd\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					return bRet;
				}				
				
				ret = (int) mToken.GetTokenInfo();
				if(ret != SUCCESS) {
					LibLog.e(TAG, "!!!! NFC \ubcf4\uc548\ud1a0\ud070 \uc5f0\uacb0\ud6c4 \ubcf4\uc548\ud1a0\ud070 \uae30\ubcf8\uc815\ubcf4 \uc870\ud68c\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					return bRet;
				}
			}
			bRet = true;
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8016));
			e.printStackTrace();
		}
		
		return bRet;
	}
	
	/**
	 * Same sequence as Connect(), but it reports the outcome in the given Bundle under ERROR_CODE
	 * rather than RESULT_CODE. The success values are written first and overwritten on failure.
	 * Only an applet selection failure also passes through getDetailErrorMessage.
	 */
	public boolean Connect(Bundle messageOut) {
		LibLog.i(TAG, const_.S3(8017));
		boolean bRet = false;
		
		try {
			messageOut.putString("ERROR_CODE", "0000");
			messageOut.putString("ERROR_MESSAGE", "\uc5f0\uacb0\uc131\uacf5");
			mToken.tokenInfo.InitTokenInfo();
			
			if(mToken.ConnectCard()) {			
				short ret = mToken.SelectApplet();
				if(ret != SUCCESS) {
					LibLog.e(TAG, "!!!! NFC \ubcf4\uc548\ud1a0\ud070 \uc5f0\uacb0\ud6c4 \ubcf4\uc548\ud1a0\ud070 \uc560\ud50c\ub9bf \uc120\ud0dd\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					messageOut.putString("ERROR_CODE", String.format("%04x", ret).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "NFC \ubcf4\uc548\ud1a0\ud070 \uc5f0\uacb0\ud6c4 \ubcf4\uc548\ud1a0\ud070 \uc560\ud50c\ub9bf \uc120\ud0dd\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					getDetailErrorMessage(ret, messageOut);
					return bRet;
				}				
				
				ret = mToken.GetTokenInfo();
				if(ret != SUCCESS) {
					LibLog.e(TAG, "!!!! NFC \ubcf4\uc548\ud1a0\ud070 \uc5f0\uacb0\ud6c4 \ubcf4\uc548\ud1a0\ud070 \uae30\ubcf8\uc815\ubcf4 \uc870\ud68c\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					messageOut.putString("ERROR_CODE", String.format("%04x", ret).toUpperCase());
					messageOut.putString("ERROR_MESSAGE", "NFC \ubcf4\uc548\ud1a0\ud070 \uc5f0\uacb0\ud6c4 \ubcf4\uc548\ud1a0\ud070 \uae30\ubcf8\uc815\ubcf4 \uc870\ud68c\uc2dc \uc624\ub958 \ubc1c\uc0dd");
					return bRet;
				}			
			}
			
			bRet = true;
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8018));
			messageOut.putString(const_.S3(8019), String.format(const_.S3(8020), ERROR_COMMUNICATION).toUpperCase());
			messageOut.putString(const_.S3(8021), const_.S3(8022));
			e.printStackTrace();
		}
		
		return bRet;
	}	
	
	/**
	 * Closes the card connection and then resets tokenInfo, which also clears the key reservations
	 * held there. It returns true unless either call throws.
	 */
	public boolean Disconnect()
	{
		LibLog.i(TAG, const_.S3(8023));
		boolean bRet = false;
		
		try {
			mToken.DisconnectCard();
	        mToken.tokenInfo.InitTokenInfo();
			bRet = true;
		}catch(Exception e) {
			LibLog.e(TAG, const_.S3(8024));
			e.printStackTrace();
		}

		return bRet;
	}
	
	/**
	 * Returns the string that const_.S3 yields for this id; the API_VERSION field is not
	 * consulted.
	 */
	public String GetVersion()
	{
		return const_.S3(8025);
	} 
	
	/**
	 * Sets LibLog's debug mode, which the handlers read when choosing an HSMCrypt constructor.
	 */
	public void SetDebug(boolean isDebug)
	{
		LibLog.setDebugMode(isDebug);
	}
	
	/**
	 * Single entry point for token actions. It validates the connection and the action name,
	 * presets a generic failure result, then calls the matching handler, which overwrites the
	 * result with its own outcome.
	 */
	public void Transmit(Bundle messageIn, Bundle messageOut)
	{
		LibLog.i(TAG, const_.S3(8026));
		// The action is upper-cased, so names match regardless of case; a missing action becomes
		// "" and is rejected below.
		String action = messageIn.getString(const_.S3(8027));
		if(action == null)
			action = "";
		else
			action = action.toUpperCase();

		try {
			// The connection check comes first, so even an empty action on a disconnected token
			// reports ERROR_NO_EXIST_TOKEN. RESPONSE_ACTION echoes the name back in every branch.
			if(mToken.isConnectedCard() == false) {
				messageOut.putString("RESPONSE_ACTION", action);
				messageOut.putString("RESULT_CODE",  String.format("%04x", ERROR_NO_EXIST_TOKEN).toUpperCase());
				messageOut.putString("ERROR_MESSAGE", "\ubcf4\uc548\ud1a0\ud070\uacfc \uc5f0\uacb0 \ud574\uc81c \uc0c1\ud0dc\uc784");
				return;
			}
			if(action.equals("")) {
				messageOut.putString("RESPONSE_ACTION", "");
				// "0E02" lies outside the class's 0x0Fxx constants and is used only for empty or
				// unknown actions.
				messageOut.putString("RESULT_CODE",  "0E02");
				messageOut.putString("ERROR_MESSAGE", "\ubbf8\uc9c0\uc6d0 \uae30\ub2a5");
				return;
			}
			
			LibLog.i(TAG, "##### \uc694\uccad \uba85\ub839: " + action);
			messageOut.putString("RESPONSE_ACTION", action);
			// The handlers' own catch blocks only log. A handler that throws therefore leaves this
			// 0F00 code and message as the answer, and getTokenInfo and getAppletControlInfo rely
			// on it too, since they write "0000" only at the end.
			messageOut.putString("RESULT_CODE", String.format("%04x", ERROR_FAIL).toUpperCase());
			messageOut.putString("ERROR_MESSAGE", "\uc54c\uc218 \uc5c6\ub294 \uc624\ub958");
			
			if(action.equals("GET_TOKEN_INFO")) {
				this.getTokenInfo(messageIn, messageOut);
			}else if(action.equals("GET_APPLET_CONTROL_INFO")) {
				this.getAppletControlInfo(messageIn, messageOut);
			}else if(action.equals("GET_KEY_PIN_STATUS")) {
				this.getKeyPinStatus(messageIn, messageOut);
			}else if(action.equals("VERIFY_PIN")) {
				this.verifyPin(messageIn, messageOut);
			}else if(action.equals("PUT_PIN")) {
				this.putPin(messageIn, messageOut);
			}else if(action.equals("GET_CHALLENGE")) {
				this.getChallenge(messageIn, messageOut);
			}else if(action.equals("MUTUAL_AUTHENTICATE")) {
				this.mutualAuthenticate(messageIn, messageOut);
			}else if(action.equals("GET_CERTIFICATE_LIST")) {
				this.getCertificateList(messageIn, messageOut);
			}else if(action.equals("GET_CERTIFICATE")) {
				this.getCertificate(messageIn, messageOut);
			}else if(action.equals("GET_CERTIFICATE_R")) {
				this.getCertificateR(messageIn, messageOut);
			}else if(action.equals("GET_KEY_LENGTH")) {
				this.getKeyLength(messageIn, messageOut);
			}else if(action.equals("GENERATE_SIGNATURE")) {
				this.generateSignature(messageIn, messageOut);
			}else if(action.equals("DECRYPT")) {
				this.decrypt(messageIn, messageOut);
			}else if(action.equals("GENERATE_KEY_PAIR")) {
				this.generateKeyPair(messageIn, messageOut);
			}else if(action.equals("STORE_PRIVATE_KEY")) {
				this.storePrivateKey(messageIn, messageOut);
			}else if(action.equals("STORE_PUBLIC_KEY")) {
				this.storePublicKey(messageIn, messageOut);
			}else if(action.equals("PUSH_CERTIFICATE")) {
				this.pushCertificate(messageIn, messageOut);
			}else if(action.equals("DELETE_CERTIFICATE")) {
				this.deleteCertificate(messageIn, messageOut);
			}else if(action.equals("PUT_CERTIFICATE_R")) {
				this.putCertificateR(messageIn, messageOut);
			}else if(action.equals("SEND_APDU")) {
				this.sendAPDU(messageIn, messageOut);
			}else {
				// Any name not listed above is answered with the same unsupported-action code as
				// an empty one.
				messageOut.putString("RESPONSE_ACTION", action);
				messageOut.putString("RESULT_CODE", "0E02");
				messageOut.putString("ERROR_MESSAGE", "\ubbf8\uc9c0\uc6d0 \uae30\ub2a5");
			}		
		}catch(Exception e) {
			// Reached only if something outside the handlers throws; it writes its result under
			// keys that come from const_.S3.
			LibLog.e(TAG, const_.S3(8028));
			e.printStackTrace();
			messageOut.putString(const_.S3(8029), action);
			messageOut.putString(const_.S3(8030), String.format(const_.S3(8031), ERROR_FAIL).toUpperCase());
			messageOut.putString(const_.S3(8032), const_.S3(8033));
		}
	}
}
