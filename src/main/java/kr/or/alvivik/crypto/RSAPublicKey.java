/*
 * Parses a packed RSA public key into a modulus, a 4-byte exponent and a byte length for HSMCrypt
 * to check and pass on. Parsing is done once in the constructor, and the getters return the parsed
 * arrays themselves.
 */
package kr.or.alvivik.crypto;

import com.cyvinix.const_;

import kr.or.alvivik.mobiletoken_lib.util.LibLog;

public class RSAPublicKey
{
  static final String TAG = RSAPublicKey.class.getSimpleName();
  private int keyLength = 0;
  private byte[] modulus = null;
  private byte[] exponent = null;

  public RSAPublicKey(byte[] pubKeyData)
    throws HSMCryptException
  {
    try
    {
      if (pubKeyData == null)
        throw new HSMCryptException("'pubKeyData' can't be null", (short)4049);
      // An empty array fails on this index, and the catch turns that into reason 4063.
      if (pubKeyData[0] != 1)
        throw new HSMCryptException("Invalid key type field", (short)4049);
      // Only length fields 32 and 64 are accepted, which give key lengths of 128 or 256 bytes.
      switch (pubKeyData[1])
      {
      default:
        throw new HSMCryptException("Invalid key length field", (short)4049);
      case 32:
      case 64:
      }
      // Layout: type(1) | length field(1) | modulus(length * 4) | exponent(4)
      this.keyLength = (4 * pubKeyData[1]);
      // With field 32, the modulus is bytes 2 to 129 and the exponent is bytes 130 to 133, so at
      // least 134 bytes are needed. Any bytes after that are ignored.
      if (pubKeyData.length < 6 + this.keyLength)
        throw new HSMCryptException("Invalid key length", (short)4049);
      this.modulus = new byte[this.keyLength];
      System.arraycopy(pubKeyData, 2, this.modulus, 0, this.keyLength);
      this.exponent = new byte[4];
      System.arraycopy(pubKeyData, 2 + this.keyLength, this.exponent, 0, 4);
    }
    catch (Exception e)
    {
      LibLog.e(TAG, const_.S3(7991));
      e.printStackTrace();
      throw new HSMCryptException(const_.S3(7992), (short)4063);
    }
  }

  public byte[] getExponent()
  {
    return this.exponent;
  }

  public int getKeyLength()
  {
    return this.keyLength;
  }

  public byte[] getModulus()
  {
    return this.modulus;
  }
}
