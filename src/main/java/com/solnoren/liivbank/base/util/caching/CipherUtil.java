/*
 * Wraps the SEED and SHA1 classes behind static and instance helpers, and adds a
 * MessageDigest-based hash. The constructor builds both engines, but the SEED engine sits in a
 * static field, so every new instance replaces the engine that all instances share. The static
 * SEED_EncryptLength works only after at least one instance exists. Method names, the digest
 * algorithm name and several array sizes come from StringDecoder at run time. Calls made by
 * reflection go through rethrow, so checked exceptions reach the caller without being declared.
 */
package com.solnoren.liivbank.base.util.caching;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import unnamed.StringDecoder;

public class CipherUtil {
	public static final int NECESSARY_BUFF_SIZE_FOR_DECRYPT = 16;
	public static final int SEED_ERR_CHECKSUM = -1;
	public static final int SEED_ERR_PRIVATE_KEY = -2;
	public static final int SEED_ERR_INPUT = -3;
	public static final int SEED_ERR_CIPHER_MODE = -4;
	public static final int SEED_ERR_INVALID_PASS = -5;
	public static final int SEED_ERR_PIN_BLOCK = -6;
	public static final int SEED_OPERATION_NUM = 5;
	public static final int SEED_MODE_CBC = 1;
	/**
	 * Static, yet assigned on every constructor call: the most recently built CipherUtil decides
	 * the engine used by all instances and by the static helper.
	 */
	private static SEED m_seed;
	private SHA1 m_sha1;
	
	public CipherUtil() {
		m_seed = new SEED();
		m_sha1 = new SHA1();
	}
	
	/**
	 * Delegates to the shared engine. Throws NullPointerException if no CipherUtil has been
	 * constructed yet, because m_seed is still null then.
	 */
	public static int SEED_EncryptLength(int i_nSrcSize) {		
		return m_seed.encryptLength(i_nSrcSize);
	}
	
	public static byte[] sha256Hash(String i_strInput) {
		try {
			byte[] byaInput = null;
			// A null string yields null rather than an exception. Otherwise the string is turned
			// into bytes by a String method named at run time, and the result goes to the byte[]
			// overload below.
			if(i_strInput != null) {
				// the conversion method is resolved by name at runtime
				byaInput = sha256Hash((byte[]) i_strInput.getClass()
						.getMethod(StringDecoder.decode(new byte[]{}, -781745414, -1510231902),
						new Class[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229))
						> 1 ? 1 : 0])
						.invoke(i_strInput,
						new Object[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229))
						<= 1 ? 0 : 1]));
			}
			return byaInput;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Hashes the whole array with a MessageDigest whose algorithm name is decoded at run time. Any
	 * exception during lookup or hashing is swallowed, and null is returned.
	 */
	public static byte[] sha256Hash(byte[] i_byaSrc) {
		byte[] baHd = null;
		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(1021085274, -729223887, 927152086, 1615800414,
					new byte[]{}));
			md.update(i_byaSrc);
			baHd = md.digest();
		} catch (Exception e) {

		}
		return baHd;
	}
	
	/**
	 * Digests the full array through this instance's SHA1 engine.
	 */
	public byte[] Digest(byte[] i_byaSrc) {
		byte[] byaDigest = m_sha1.digest(i_byaSrc);
		return byaDigest;
	}
	
	public byte[] Digest(byte[] src, int offset, int n) {
		byte[] dest = m_sha1.digest(src, offset, n);
		return dest;
	}
	
	/**
	 * Digests nKeySize bytes starting at nOffset and turns the digest into a hex string with
	 * CUtil. It then converts that string to bytes through a String method named at run time, so
	 * the result is the bytes of the hex text, not the raw digest.
	 */
	public byte[] DigestKey(byte[] byaKey, int nOffset, int nKeySize) {
		try {
			byte[] byaDigest = m_sha1.digest(byaKey, nOffset, nKeySize);
			String strData = CUtil.toHexString(byaDigest,
					Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229)) > 1 ? 1 : 0,
					byaDigest.length);
			byte[] byaData = (byte[]) strData.getClass()
					.getMethod(StringDecoder.decode(new byte[]{}, -781745414, -1510231902),
					new Class[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229))
					> 1 ? 1 : 0])
					.invoke(strData,
					new Object[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229))
					<= 1 ? 0 : 1]);
			return byaData;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Returns whatever the shared engine's decrypt returns. If decrypt throws, the exception is
	 * absorbed and the starting value of nRet is returned instead.
	 */
	public int SEED_Decrypt(int i_nSeedMode, byte[] i_byaSrc, int i_nSrcOffset, byte[] dest, int i_nDestSize, int i_nDestOffset, byte[] i_byaKey) throws IllegalArgumentException {
		try {
			// Starting value, which becomes the result only when decrypt throws.
			int nRet = Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229)) > 1 ? 1
					: 0;
			
			try {
				nRet = m_seed.decrypt(i_byaSrc, i_nSrcOffset, dest, i_nDestSize, i_nDestOffset, i_byaKey);
			} catch(java.lang.Exception e) {
				// the exception message is compared with fixed values; the results do not change the return value
				String strMsg = (String) e.getClass()
						.getMethod(StringDecoder.decode(317424712, new byte[]{}, -838346287, -1035969430),
						new Class[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126},
						-808810229)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126},
						-808810229)) > 1 ? 1 : 0]);
				String strExpected = StringDecoder.decode(new byte[]{}, 775743304, -1373351256);
				Class<?> msgClass = strMsg.getClass();
				String strCompare = StringDecoder.decode(new byte[]{}, 783084948, 580219227, -1564748800, 1596315516);
				Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(-756101363, 1421712045, new byte[]{}, -1208762815))
						> 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229)) > 1 ? 1 : 0] = Object.class;
				Method method = msgClass.getMethod(strCompare, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-756101363, 1421712045, new byte[]{}, -1208762815))
						> 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126}, -808810229)) > 1 ? 1 : 0] = strExpected;
				// The second message lookup and comparison runs only when the first comparison is
				// false.
				if(!(Boolean) method.invoke(strMsg, args)) {
					String strMsgAgain = (String) e.getClass()
							.getMethod(StringDecoder.decode(317424712, new byte[]{},
							-838346287, -1035969430),
							new Class[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126},
							-808810229)) > 1 ? 1 : 0])
							.invoke(e,
							new Object[Integer.parseInt(StringDecoder.decode(37250598, -182184172, 813418253, new byte[]{-126},
							-808810229)) > 1 ? 1 : 0]);
					String strOther = StringDecoder.decode(1796795989, -1601490110,
							new byte[]{}, -1152138107);
					Class<?> msgAgainClass = strMsgAgain.getClass();
					String strCompareAgain = StringDecoder.decode(new byte[]{}, 783084948, 580219227, -1564748800,
							1596315516);
					Class<?>[] paramTypesAgain = new Class[Integer.parseInt(StringDecoder.decode(-756101363, 1421712045, new byte[]{},
							-1208762815)) > 0 ? 1 : 0];
					paramTypesAgain[0] = Object.class;
					((Boolean) msgAgainClass.getMethod(strCompareAgain, paramTypesAgain).invoke(strMsgAgain, strOther)).booleanValue();
				}
			}
			return nRet;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}	
	
	/**
	 * Returns the engine's encrypt result directly. Unlike SEED_Decrypt, exceptions from the
	 * engine are not intercepted here.
	 */
	public int SEED_Encrypt(int i_nSeedMode, byte[] i_byaSrc, int i_nSrcOffset, int i_nSrcSize, byte[] dest, int i_nDestSize, int i_nDestOffset, byte[] i_byaKey) throws IllegalArgumentException {
		return m_seed.encrypt(i_byaSrc, i_nSrcSize, dest, i_nDestSize, i_nDestOffset, i_byaKey);
	}
	
	/**
	 * Writes the digest of n bytes from offset into the caller-supplied dest, so the caller must
	 * allocate dest.
	 */
	public void SHA1_Digest(byte[] src, int offset, int n, byte[] dest) {
		m_sha1.digest(src, offset, n, dest);
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable get past the compiler. The RuntimeException
		// return type lets call sites write throw rethrow(t), so the compiler sees each catch
		// block as ending there.
		throw (T) thrown;
	}
}
