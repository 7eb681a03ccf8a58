/*
 * Wraps one shared CryptoSession in a single process-wide instance. It turns strings and Request
 * maps into Base64 ciphertext, turns Base64 replies back into text, and reports failures as
 * BankPayException. setCipher must run before encrypt, encryptRequest or decrypt, because those
 * use the cipher without a null check; close and getSessionKey tolerate a missing cipher.
 * requestAsync stores both listeners on the instance before handing the client to a
 * CertVerifyTask, and the static getters expose them to code holding only the client.
 */
package app.bankpay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Request;

public class BankPayClient {
  private static final String TAG = CryptoSession
      .xorDecode("");
  /**
   * Created eagerly when the class loads, and the private constructor keeps it the only instance;
   * it starts with no cipher and null listeners.
   */
  private static final BankPayClient INSTANCE = new BankPayClient();

  private CryptoSession cipher;
  private OnReceiveSuccessListner successListener = null;
  private OnReceiveFailListner failListener = null;

  public static interface OnReceiveSuccessListner {
    public void OnReceiveSuccessListner();
  }

  public static interface OnReceiveFailListner {
    public void OnReceiveFailListner(String errCode, String errLocation,
        String errMessage);
  }

  private BankPayClient() {

  }

  // Static accessors for the listeners and the cipher
  public static OnReceiveFailListner getFailListener(BankPayClient client) {
    return client.failListener;
  }

  public static OnReceiveSuccessListner getSuccessListener(BankPayClient client) {
    return client.successListener;
  }

  /**
   * Returns the same cipher it stores, so a caller can assign and use it in one expression.
   */
  public static CryptoSession setCipher(BankPayClient client, CryptoSession cipher) {
    client.cipher = cipher;
    return cipher;
  }

  public static BankPayClient getInstance() {
    return INSTANCE;
  }

  /**
   * Saves the session key, envelopes the bytes, then puts the saved key back, so later encryptMac
   * and decryptMac calls see the key held before this call. If envelopData throws, the restore is
   * skipped, and CryptoException or UnsupportedEncodingException is only printed, leaving an empty
   * string as the result.
   */
  public String encrypt(String plainData) throws BankPayException {
    String retStr = "";
    try {
      byte[] backup = cipher.getSessionKey();
      retStr = Base64.encodeToString(
          cipher.envelopData(plainData.getBytes(StringDecoder.decode(""))),
          Base64.DEFAULT);
      cipher.putSessionKey(backup);
    } catch (CryptoException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return retStr;
  }

  /**
   * Serializes request.getAll() to JSON outside the try, so a failure there is not wrapped.
   * Session requests go through envelopData, without the key save and restore that encrypt does,
   * and all others go through encryptMac. Any exception inside the try comes out as a
   * BankPayException.
   */
  public String encryptRequest(Request request) throws BankPayException {
    String retStr = "";
    String inStr = CodecUtils.toJsonString(request.getAll());
    try {
      if (request.isSessionRequest()) {
        retStr = Base64.encodeToString(cipher.envelopData(
            inStr.getBytes(CryptoSession.xorDecode("")))
            , Base64.DEFAULT);
      } else {
        retStr = Base64.encodeToString(cipher.encryptMac(inStr.getBytes(StringDecoder.decode("")))
            , Base64.DEFAULT);
      }
    } catch (UnsupportedEncodingException e) {
      throw new BankPayException(CryptoSession.xorDecode(""),
          StringDecoder.decode(""), CodecUtils.stackTraceToString(e));
    } catch (CryptoException e) {
      // The third string joins the CryptoException error code and its message between decoded
      // separators.
      throw new BankPayException(
          CryptoSession.xorDecode(""), StringDecoder.decode(""),
          CryptoSession.xorDecode("") + e.getErrCode() + StringDecoder.decode("")
              + e.getMessage() + CryptoSession.xorDecode(""));
    } catch (Exception e) {
      throw new BankPayException(StringDecoder.decode(""), CryptoSession
          .xorDecode(""), CodecUtils.stackTraceToString(e));
    }
    return retStr;
  }

  /**
   * Does nothing when no cipher was set, and keeps the cipher field after finish.
   */
  public void close() throws BankPayException {
    if (cipher != null) {
      try {
        cipher.finish();
      } catch (CryptoException e) {
        throw new BankPayException(CryptoSession.xorDecode(""),
            StringDecoder.decode(""), CodecUtils.stackTraceToString(e));
      }
    }
  }

  /**
   * Each call replaces both listeners on the shared instance, so a later call overwrites the
   * listeners an earlier one stored.
   */
  public void requestAsync(String sUrl, OnReceiveSuccessListner success,
      OnReceiveFailListner fail) {
    successListener = success;
    failListener = fail;
    CertVerifyTask certTask = new CertVerifyTask(this);
    certTask.execute(sUrl);
  }

  /**
   * Returns null when no cipher is set, otherwise the cipher's key, with CryptoException wrapped.
   */
  public byte[] getSessionKey() throws BankPayException {
    byte[] sessionkey = null;
    if (cipher != null) {
      try {
        sessionkey = cipher.getSessionKey();
      } catch (CryptoException e) {
        throw new BankPayException(CryptoSession.xorDecode(""),
            StringDecoder.decode(""), CodecUtils.stackTraceToString(e));
      }
    }
    return sessionkey;
  }

  /**
   * The first getSessionKey result is discarded and its CryptoException is only printed. That call
   * sits outside the wrapping try, so its other exceptions propagate unwrapped.
   */
  public String decrypt(String encBase64) throws BankPayException {
    try {
      cipher.getSessionKey();
    } catch (CryptoException e) {
      e.printStackTrace();
    }
    String retJosn = "";
    try {
      String enc = encBase64.trim();//Whitespace제거
      byte[] byteText = cipher.decryptMac(Base64.decode(enc, Base64.DEFAULT));
      retJosn = new String(byteText, StringDecoder.decode(""));
    } catch (UnsupportedEncodingException e) {
      throw new BankPayException(CryptoSession.xorDecode(""),
          StringDecoder.decode(""), CodecUtils.stackTraceToString(e));
    } catch (CryptoException e) {
      throw new BankPayException(CryptoSession.xorDecode(""),
          StringDecoder.decode(""), CodecUtils.stackTraceToString(e));
    } catch (Exception e) {
      throw new BankPayException(CryptoSession.xorDecode(""),
          StringDecoder.decode(""), CodecUtils.stackTraceToString(e));
    }
    return retJosn;
  }


}
