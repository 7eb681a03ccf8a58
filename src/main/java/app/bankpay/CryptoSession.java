/*
 * Wraps a native crypto engine reached through nativeCall, keyed by a handle that init obtains
 * from the engine. Most operations check the handle, call the engine, then read its error code and
 * throw CryptoException with that code and message when it is nonzero. Call init before any other
 * operation; finish releases the handle, after which checked operations throw until init runs
 * again. The static xorDecode turns encoded literals into text for callers across the package.
 */
package app.bankpay;

import com.zenbevex.smart.jni.common.nativeCall;

import java.math.BigInteger;
import java.security.spec.RSAPublicKeySpec;

public class CryptoSession {

	/**
	 * -1 means no engine handle; init sets it, finish resets it, and ensureInitialized compares
	 * against it.
	 */
	private long handle = -1L;
	/**
	 * Each method reads getErrCode from this bridge right after its native call to decide whether
	 * that call failed.
	 */
	private nativeCall nativeBridge;

	public CryptoSession() {
		this.nativeBridge = new nativeCall();
	}

        /**
         * XORs each character with a key that alternates from the end of the string, 'r' at the
         * last index, 'h' at the one before, and so on. For a 3-character input, indices 2 and 0
         * use 'r' and index 1 uses 'h'. The loop's i-- and the inner --i step two places per pass,
         * and the output has the input's length. Applying it twice returns the input.
         */
        public static String xorDecode(String encoded) {
                char[] a = new char[encoded.length()];
                for (int i = a.length - 1; i >= 0; i--) {
                        a[i] = (char) (encoded.charAt(i) ^ 'r');
                        if (--i < 0) {
                                break;
                        }
                        a[i] = (char) (encoded.charAt(i) ^ 'h');
                }
                return new String(a);
        }

        /**
         * Throws when init has not produced a handle or when finish has already run; the message
         * text comes from DeviceUtils.decodeString.
         */
        private void ensureInitialized() throws CryptoException {
                if (this.handle == -1L) {
                        throw new CryptoException(DeviceUtils.decodeString(""));
                }
        }

	public byte[] decryptMac(byte[] input) throws CryptoException {
		ensureInitialized();
		byte[] result = this.nativeBridge.decryptMac(this.handle, input);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return result;
	}

	/**
	 * Unlike the other operations this one skips ensureInitialized. It needs exactly two byte
	 * arrays from the engine, read as modulus and then public exponent, each as a two's-complement
	 * big-endian BigInteger.
	 */
	public RSAPublicKeySpec decodePublicKeyPem(String keyPem) throws CryptoException {
		byte[][] modulusComp = this.nativeBridge.decodeRSAPublicKeyPem(this.handle, keyPem);
		if (this.nativeBridge.getErrCode() != 0 || modulusComp.length != 2) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return new RSAPublicKeySpec(new BigInteger(modulusComp[0]), new BigInteger(modulusComp[1]));
	}

	public void finish() throws CryptoException {
		ensureInitialized();
		this.nativeBridge.finish(this.handle);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		// The handle is cleared only after the engine reports success, so a failed finish leaves
		// it set.
		this.handle = -1L;
	}

	public void setConfigInfo(String config) throws CryptoException {
		ensureInitialized();
		this.nativeBridge.setConfigInfo(this.handle, config);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
	}

	/**
	 * key must be non-empty: key[0] on an empty array throws ArrayIndexOutOfBoundsException, which
	 * is not a CryptoException.
	 */
	public void putRecipientKey(byte[] key) throws CryptoException {
		ensureInitialized();
		// A leading SEQUENCE tag means DER certificate data, anything else is treated as PEM
		if (key[0] == 0x30) {
			this.nativeBridge.putRecipientCert(this.handle, key);
		} else {
			this.nativeBridge.putRecipientPem(this.handle, key);
		}
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
	}

	public byte[] getSessionKey() throws CryptoException {
		ensureInitialized();
		byte[] key = this.nativeBridge.getSessionKey(this.handle);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return key;
	}

	public byte[] decrypt(byte[] input) throws CryptoException {
		ensureInitialized();
		byte[] result = this.nativeBridge.decrypt(this.handle, input);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return result;
	}

	public void putSessionKey(byte[] sessionKey) throws CryptoException {
		ensureInitialized();
		this.nativeBridge.putSessionKey(this.handle, sessionKey);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
	}

	public byte[] encryptMac(byte[] input) throws CryptoException {
		ensureInitialized();
		byte[] result = this.nativeBridge.encryptMac(this.handle, input);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return result;
	}

	public byte[] envelopData(byte[] tbsData) throws CryptoException {
		ensureInitialized();
		byte[] result = this.nativeBridge.envelop(this.handle, tbsData);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return result;
	}

	/**
	 * The handle is checked right after it is stored, so an engine result of -1 makes init throw.
	 * Calling init again overwrites the handle without calling finish on the old one.
	 */
	public void init() throws CryptoException {
		this.handle = this.nativeBridge.init();
		ensureInitialized();
	}

	public byte[] encrypt(byte[] input) throws CryptoException {
		ensureInitialized();
		byte[] result = this.nativeBridge.encrypt(this.handle, input);
		if (this.nativeBridge.getErrCode() != 0) {
			throw new CryptoException(this.nativeBridge.getErrCode(), this.nativeBridge.getErrMsg());
		}
		return result;
	}
}
