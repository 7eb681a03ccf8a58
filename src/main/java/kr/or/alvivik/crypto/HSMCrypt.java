/*
 * Wraps native symmetric (AES-128, SEED, TDES) and RSA routines for PIN and key encryption, and
 * adds PKCS#1 v1.5 padding in Java. The algorithm is fixed at construction, and each method
 * branches on it or rejects it. A symmetric instance must run the three-argument EncryptPINVerify
 * first, because that call stores the session key that EncryptPINPutpin(byte[]) needs. Each public
 * method catches every exception, including the HSMCryptException it throws for bad input, logs it
 * and throws a new one with reason 4063, so callers see only that reason.
 */
package kr.or.alvivik.crypto;

import com.cyvinix.const_;

import java.util.Arrays;

import kr.or.alvivik.mobiletoken_lib.util.LibLog;

public class HSMCrypt
{
  /**
   * Mechanism identifiers. The padding methods accept only CKM_RSA_PKCS (1).
   */
  public static final long CKM_RSA_PKCS = 1L;
  public static final long CKM_RSA_PKCS_OAEP = 9L;
  public static final long CKM_RSA_PKCS_PSS = 13L;
  private static final byte DEBUG_MODE_OFF = 0;
  private static final byte DEBUG_MODE_ON = 1;
  public static final byte HSMCRYPT_ALG_AES128 = 64;
  public static final byte HSMCRYPT_ALG_RSA = -128;
  public static final byte HSMCRYPT_ALG_SEED = 32;
  public static final byte HSMCRYPT_ALG_TDES = 16;
  public static final int HSMCRYPT_MODE_CBC = 1;
  public static final int HSMCRYPT_MODE_ECB = 0;
  private static final String LIB_NAME = "MTKCrypto";
  static final String TAG = HSMCrypt.class.getSimpleName();
  private byte algorithm;
  /**
   * Session key. It stays null until the three-argument EncryptPINVerify succeeds, and it then
   * holds a fresh 16-byte copy of what the native call wrote.
   */
  private byte[] sKey;

  static
  {
    System.loadLibrary(const_.S3(7962));
  }

  public HSMCrypt(byte algorithm)
    throws HSMCryptException
  {
    // Accepts only the four HSMCRYPT_ALG values (-128, 16, 32, 64); any other byte throws reason
    // 4050 before any field is set.
    switch (algorithm)
    {
    default:
      throw new HSMCryptException(const_.S3(7963), (short)4050);
    case -128:
    case 16:
    case 32:
    case 64:
    }
    this.algorithm = algorithm;
    this.sKey = null;
    try
    {
      // Type 0 with no parameter sets up the native library with its defaults. The int result is
      // not checked.
      JNISetLibraryParam(0, null, 0);
      return;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7964));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7965), (short)4063);
    }
  }

  public HSMCrypt(byte algorithm, String libraryParam)
    throws HSMCryptException
  {
    switch (algorithm)
    {
    default:
      throw new HSMCryptException(const_.S3(7966), (short)4050);
    case -128:
    case 16:
    case 32:
    case 64:
    }
    this.algorithm = algorithm;
    this.sKey = null;
    // This null check comes after the fields are assigned, but a null parameter still stops
    // construction with reason 4049.
    if (libraryParam == null)
      throw new HSMCryptException(const_.S3(7967), (short)4049);
    try
    {
      // Type 1 passes the caller's parameter as bytes from String.getBytes, with the String's
      // length() as the count.
      JNISetLibraryParam(1, libraryParam.getBytes(), libraryParam.length());
      return;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7968));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7969), (short)4063);
    }
  }

  private native byte[] JNIAES128EncryptPINPutpin(byte[] pin, int pinLength, byte[] sessionKey);

  private native byte[] JNIAES128EncryptPINVerify(byte[] cardRand, byte[] appRand, byte[] pin, int pinLength, byte[] sessionKeyOut);

  private native byte[] JNIAES128EncryptPrivateKey(int mode, byte[] key, byte[] priKey, int priKeyLength);

  private native byte[] JNIGenerateRandom(int length);

  private native byte[] JNIRSAPubEncryptPIN(byte[] modulus, byte[] exponent, byte[] cardRand, byte[] pin, int pinLength);

  private native byte[] JNIRSAPubEncryptSymmKey(byte[] modulus, byte[] exponent, byte[] symmKey, int symmKeyLength);

  private native byte[] JNISEEDEncryptPINPutpin(byte[] pin, int pinLength, byte[] sessionKey);

  private native byte[] JNISEEDEncryptPINVerify(byte[] cardRand, byte[] appRand, byte[] pin, int pinLength, byte[] sessionKeyOut);

  private native byte[] JNISEEDEncryptPrivateKey(int mode, byte[] key, byte[] priKey, int priKeyLength);

  private native int JNISetLibraryParam(int type, byte[] param, int paramLength);

  private native byte[] JNITDESEncryptPINPutpin(byte[] pin, int pinLength, byte[] sessionKey);

  private native byte[] JNITDESEncryptPINVerify(byte[] cardRand, byte[] appRand, byte[] pin, int pinLength, byte[] sessionKeyOut);

  private native byte[] JNITDESEncryptPrivateKey(int mode, byte[] key, byte[] priKey, int priKeyLength);

  public byte[] EncryptPINPutpin(byte[] pin)
    throws HSMCryptException
  {
    try
    {
      if (pin == null)
        throw new HSMCryptException("PIN can't be null", (short)4049);
      // This fails unless an earlier EncryptPINVerify(cardRand, appRand, pin) on this instance
      // stored a session key.
      if (this.sKey == null)
        throw new HSMCryptException("Session key not found", (short)4049);
      // RSA instances (-128) reach the default and are rejected. Case 16 has no body, so it falls
      // out of the switch to the TDES call below.
      switch (this.algorithm)
      {
      default:
        throw new HSMCryptException("Unsupported Algorithm", (short)4050);
      case 64:
        byte[] aesResult = JNIAES128EncryptPINPutpin(pin, pin.length, this.sKey);
        if (aesResult == null)
          throw new HSMCryptException("JNIAES128EncryptPINPutpin() returns null", (short)4063);
        return aesResult;
      case 32:
        byte[] seedResult = JNISEEDEncryptPINPutpin(pin, pin.length, this.sKey);
        if (seedResult == null)
          throw new HSMCryptException("JNISEEDEncryptPINPutpin() returns null", (short)4063);
        return seedResult;
      case 16:
      }
      byte[] tdesResult = JNITDESEncryptPINPutpin(pin, pin.length, this.sKey);
      if (tdesResult == null)
        throw new HSMCryptException("JNITDESEncryptPINPutpin() returns null", (short)4063);
      return tdesResult;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7970));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7971), (short)4063);
    }
  }

  public byte[] EncryptPINPutpin(byte[] cardRand, byte[] pin, RSAPublicKey key)
    throws HSMCryptException
  {
    try
    {
      if (this.algorithm != -128)
        throw new HSMCryptException("Unsupported Algorithm", (short)4050);
      if (cardRand == null)
        throw new HSMCryptException("cardRand can't be null", (short)4049);
      if (pin == null)
        throw new HSMCryptException("PIN can't be null", (short)4049);
      // Only a 128-byte key, which is a length field of 32 in RSAPublicKey, is accepted here. A
      // null key throws a NullPointerException, which the catch turns into reason 4063.
      if (key.getKeyLength() != 128)
        throw new HSMCryptException("Invalid key length", (short)4049);
      if (cardRand.length != 16)
        throw new HSMCryptException("Invalid card random length", (short)4049);
      byte[] result = JNIRSAPubEncryptPIN(key.getModulus(), key.getExponent(), cardRand, pin, pin.length);
      if (result == null)
        throw new HSMCryptException("JNIRSAPubEncryptPIN() returns null", (short)4063);
      return result;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7972));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7973), (short)4063);
    }
  }

  public byte[] EncryptPINVerify(byte[] cardRand, byte[] pin, RSAPublicKey key)
    throws HSMCryptException
  {
    try
    {
      if (this.algorithm != -128)
        throw new HSMCryptException("Unsupported Algorithm", (short)4050);
      if (cardRand == null)
        throw new HSMCryptException("cardRand can't be null", (short)4049);
      if (pin == null)
        throw new HSMCryptException("PIN can't be null", (short)4049);
      if (key.getKeyLength() != 128)
        throw new HSMCryptException("Invalid key length", (short)4049);
      if (cardRand.length != 16)
        throw new HSMCryptException("Invalid card random length", (short)4049);
      // This makes the same native call with the same checks as EncryptPINPutpin(cardRand, pin,
      // key), so both give the same output for the same input.
      byte[] result = JNIRSAPubEncryptPIN(key.getModulus(), key.getExponent(), cardRand, pin, pin.length);
      if (result == null)
        throw new HSMCryptException("JNIRSAPubEncryptPIN() returns null", (short)4063);
      return result;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7974));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7975), (short)4063);
    }
  }

  public byte[] EncryptPINVerify(byte[] cardRand, byte[] appRand, byte[] pin)
    throws HSMCryptException
  {
    try
    {
      if (cardRand == null)
        throw new HSMCryptException("cardRand can't be null", (short)4049);
      if (appRand == null)
        throw new HSMCryptException("appRand can't be null", (short)4049);
      if (pin == null)
        throw new HSMCryptException("PIN can't be null", (short)4049);
      if (cardRand.length != 16)
        throw new HSMCryptException("Invalid card random length", (short)4049);
      if (appRand.length != 16)
        throw new HSMCryptException("Invalid application random length", (short)4049);
      // Filled by the native call with the derived session key
      byte[] sessionKey = new byte[16];
      // The switch uses the same fall-through as EncryptPINPutpin: 16 drops to TDES below, and RSA
      // is rejected.
      switch (this.algorithm)
      {
      default:
        throw new HSMCryptException("Unsupported Algorithm", (short)4050);
      case 64:
        byte[] aesResult = JNIAES128EncryptPINVerify(cardRand, appRand, pin, pin.length, sessionKey);
        if (aesResult == null)
          throw new HSMCryptException("JNIAES128EncryptPINVerify() returns null", (short)4063);
        // The key is copied into a new array, so a later call replaces this.sKey and does not
        // change a session key array a caller got earlier.
        this.sKey = new byte[sessionKey.length];
        System.arraycopy(sessionKey, 0, this.sKey, 0, sessionKey.length);
        return aesResult;
      case 32:
        byte[] seedResult = JNISEEDEncryptPINVerify(cardRand, appRand, pin, pin.length, sessionKey);
        if (seedResult == null)
          throw new HSMCryptException("JNISEEDEncryptPINVerify() returns null", (short)4063);
        this.sKey = new byte[sessionKey.length];
        System.arraycopy(sessionKey, 0, this.sKey, 0, sessionKey.length);
        return seedResult;
      case 16:
      }
      byte[] tdesResult = JNITDESEncryptPINVerify(cardRand, appRand, pin, pin.length, sessionKey);
      if (tdesResult == null)
        throw new HSMCryptException("JNITDESEncryptPINVerify() returns null", (short)4063);
      this.sKey = new byte[sessionKey.length];
      System.arraycopy(sessionKey, 0, this.sKey, 0, sessionKey.length);
      return tdesResult;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7976));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7977), (short)4063);
    }
  }

  /**
   * mode and key go to the native routine unchecked. The HSMCRYPT_MODE constants (ECB 0, CBC 1)
   * are the values the class defines for mode.
   */
  public byte[] EncryptPrivateKey(int mode, byte[] key, byte[] priKey)
    throws HSMCryptException
  {
    try
    {
      if (key == null)
        throw new HSMCryptException("key can't be null", (short)4049);
      if (priKey == null)
        throw new HSMCryptException("priKey can't be null", (short)4049);
      // TDES is reached by fall-through from case 16, as in the other symmetric methods.
      switch (this.algorithm)
      {
      default:
        throw new HSMCryptException("Unsupported Algorithm", (short)4050);
      case 64:
        byte[] aesResult = JNIAES128EncryptPrivateKey(mode, key, priKey, priKey.length);
        if (aesResult == null)
          throw new HSMCryptException("JNIAES128EncryptPrivateKey() returns null", (short)4063);
        return aesResult;
      case 32:
        byte[] seedResult = JNISEEDEncryptPrivateKey(mode, key, priKey, priKey.length);
        if (seedResult == null)
          throw new HSMCryptException("JNISEEDEncryptPrivateKey() returns null", (short)4063);
        return seedResult;
      case 16:
      }
      byte[] tdesResult = JNITDESEncryptPrivateKey(mode, key, priKey, priKey.length);
      if (tdesResult == null)
        throw new HSMCryptException("JNITDESEncryptPrivateKey() returns null", (short)4063);
      return tdesResult;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7978));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7979), (short)4063);
    }
  }

  public byte[] EncryptSymmKey(byte[] symmKey, RSAPublicKey key)
    throws HSMCryptException
  {
    try
    {
      if (this.algorithm != -128)
        throw new HSMCryptException("Unsupported Algorithm", (short)4050);
      if (symmKey == null)
        throw new HSMCryptException("Symmetric Key can't be null", (short)4049);
      // A 128- or 256-byte RSA key is accepted here, but the symmetric key must be exactly 16
      // bytes.
      if ((key.getKeyLength() != 128) && (key.getKeyLength() != 256))
        throw new HSMCryptException("Invalid key length", (short)4049);
      if (symmKey.length != 16)
        throw new HSMCryptException("Invalid Symmetric Key length", (short)4049);
      byte[] result = JNIRSAPubEncryptSymmKey(key.getModulus(), key.getExponent(), symmKey, symmKey.length);
      if (result == null)
        throw new HSMCryptException("JNIRSAPubEncryptSymmKey() returns null", (short)4063);
      return result;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7980));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7981), (short)4063);
    }
  }

  public byte[] RSAPaddingForEncrypt(long mechanism, int keyLen, byte[] message)
    throws HSMCryptException
  {
    try
    {
      if (mechanism != 1L)
        throw new HSMCryptException("Not supported mechanism", (short)4049);
      if ((keyLen != 128) && (keyLen != 256))
        throw new HSMCryptException("key_len must be 128 or 256", (short)4049);
      if (message == null)
        throw new HSMCryptException("message can't be null", (short)4049);
      // The limit keyLen - 11 leaves room for the two header bytes, the separator and at least 8
      // padding bytes. For keyLen 128 the message may be at most 117 bytes.
      if (message.length > keyLen - 11)
        throw new HSMCryptException("message too long", (short)4049);
      // Block layout: 0x00 0x02 <random padding> 0x00 <message>
      byte[] padded = new byte[keyLen];
      padded[0] = 0;
      padded[1] = 2;
      // For keyLen 128 and a 20-byte message, 105 random bytes fill indexes 2 to 106, the
      // separator goes at 107 and the message fills 108 to 127.
      generateRandom(padded, 2, keyLen - message.length - 3);
      padded[(keyLen - message.length - 1)] = 0;
      System.arraycopy(message, 0, padded, keyLen - message.length, message.length);
      return padded;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7982));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7983), (short)4063);
    }
  }

  public byte[] RSAPaddingForSign(long mechanism, int keyLen, byte[] digestInfo)
    throws HSMCryptException
  {
    try
    {
      if (mechanism != 1L)
        throw new HSMCryptException("Not supported mechanism", (short)4049);
      if ((keyLen != 128) && (keyLen != 256))
        throw new HSMCryptException("key_len must be 128 or 256", (short)4049);
      if (digestInfo == null)
        throw new HSMCryptException("digestInfo can't be null", (short)4049);
      // For keyLen 256 and a 51-byte digestInfo, 0xFF fills indexes 2 to 203, the separator goes
      // at 204 and the digest fills 205 to 255, which is 202 filler bytes.
      if (11 + digestInfo.length > keyLen)
        throw new HSMCryptException("key_len too short", (short)4049);
      // Block layout: 0x00 0x01 0xFF...0xFF 0x00 <digestInfo>
      byte[] padded = new byte[keyLen];
      Arrays.fill(padded, (byte)-1);
      padded[0] = 0;
      padded[1] = 1;
      padded[(keyLen - digestInfo.length - 1)] = 0;
      System.arraycopy(digestInfo, 0, padded, keyLen - digestInfo.length, digestInfo.length);
      return padded;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7984));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7985), (short)4063);
    }
  }

  public byte[] RSAUnpaddingForDecrypt(long mechanism, int keyLen, byte[] data)
    throws HSMCryptException
  {
    try
    {
      if (mechanism != 1L)
        throw new HSMCryptException("지원되지 않는 메커니즘 사용", (short)4049);
      if ((keyLen != 128) && (keyLen != 256))
        throw new HSMCryptException("키 길이 오류(키 길이는 128 또는 256 사용)", (short)4049);
      // A null data array throws a NullPointerException here, which the catch reports as reason
      // 4063.
      if (data.length != keyLen)
        throw new HSMCryptException("복호화된 데이터의 길이와 키의 길이가 상이", (short)4049);
      if ((data[0] != 0) || (data[1] != 2))
        throw new HSMCryptException("복호화된 데이타 유효성 확인 실패(암복호에 사용된 키나 전달된 암호문 확인 필요)", (short)4052);
      int index = 2;
      int psLength = 0;
      // Skip the padding string up to the 0x00 separator; the message follows it
      while (index < data.length)
      {
        if (data[index] != 0)
        {
          psLength++;
          index++;
          continue;
        }
        // PKCS#1 v1.5 needs at least 8 padding bytes. For example, a zero at index 9 gives
        // psLength 7 and is rejected, while a zero at index 107 of a 128-byte block passes and
        // returns the 20 bytes after it.
        if (psLength < 8)
          throw new HSMCryptException("복호화된 데이타 유효성 확인 실패(the length of PS is less than 8 octets)", (short)4052);
        byte[] message = new byte[data.length - (index + 1)];
        System.arraycopy(data, index + 1, message, 0, message.length);
        return message;
      }
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7986));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7987), (short)4063);
    }
    // This is reached only when no zero separator follows the header, that is, when the loop runs
    // off the end of data.
    throw new HSMCryptException(const_.S3(7988), (short)4052);
  }

  /**
   * Fills length bytes of buffer from offset with bytes from the native generator. The array the
   * native code returns must hold at least length bytes, or the copy fails and is reported as
   * reason 4063.
   */
  public void generateRandom(byte[] buffer, int offset, int length)
  {
    try
    {
      System.arraycopy(JNIGenerateRandom(length), 0, buffer, offset, length);
      return;
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7989));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7990), (short)4063);
    }
  }

  /**
   * Returns the stored array itself, so a caller who changes it also changes the key that later
   * EncryptPINPutpin calls use. It returns null before any successful EncryptPINVerify(cardRand,
   * appRand, pin).
   */
  public byte[] getSessionKey()
  {
    return this.sKey;
  }
}
