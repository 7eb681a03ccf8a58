/*
 * Unchecked exception that carries a short reason code next to its message. HSMCrypt and
 * RSAPublicKey use the codes 4049 to 4063 defined here.
 */
package kr.or.alvivik.crypto;

public class HSMCryptException extends RuntimeException
{
  public static final short HSMCRYPT_ALG_NOT_SUPPORTED = 4050;
  public static final short HSMCRYPT_BAD_PARAMS = 4049;
  public static final short HSMCRYPT_INTERNAL_ERROR = 4063;
  public static final short HSMCRYPT_SKEY_NOT_FOUND = 4051;
  public static final short HSMCRYPT_UNPADDING_ERROR = 4052;
  private static final long serialVersionUID = 4358246773876430435L;
  /**
   * Reason 3840 is what getReason reports when a constructor without a reason argument was used.
   */
  private short reason = 3840;

  public HSMCryptException()
  {
  }

  public HSMCryptException(String message)
  {
    super(message);
  }

  public HSMCryptException(String message, short reason)
  {
    super(message);
    this.reason = reason;
  }

  /**
   * getMessage and toString only delegate to RuntimeException.
   */
  @Override
  public String getMessage()
  {
    return super.getMessage();
  }

  public short getReason()
  {
    return this.reason;
  }

  @Override
  public String toString()
  {
    return super.toString();
  }
}
