/*
 * Static helpers that treat byte arrays as zero-terminated strings in the manner of C library
 * routines: length scanning, copying, comparing, trimming, character removal and replacement,
 * splitting, integer parsing, little-endian byte and int packing, a hex dump and a hex string
 * formatter. The routines build on each other: ATOI calls IgnoreRightSpace, which calls
 * STRNCPYWithIgnoreSpace, which in turn calls STRNCPY and TrimRight, and STRLEN is the shared scan
 * that stops at the first zero byte or at the end of the array. Many steps reach library methods
 * through reflection, with class names, method names, array sizes and start values all taken from
 * XorStringDecoder output. Any throwable from those steps, checked or not, reaches the caller
 * unchanged through rethrow. The one field is a final string built once and read only by
 * Split(String, String).
 */
package com.solnoren.liivbank.base.util.caching;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

/**
 * Holds no instance state; every method is static, so calls from several threads share nothing
 * except the final field below.
 */
public class CUtil {

	/**
	 * Built once from decoded bytes. Split(String, String) puts this string in place of every
	 * separator and then cuts the result at zero bytes, so the split only separates the pieces if
	 * these bytes include a zero.
	 */
	private static final String constStrZeroChar = new String(XorStringDecoder.decryptBytesSeed8(new byte[]{2}, -634472942, -472019528, 517064324, -1579045336));

	/**
	 * Parses the whole array from the start offset chosen by the conditional, using buffer.length
	 * as the length. Because buffer.length is read here, a null buffer throws a
	 * NullPointerException before the three-argument ATOI runs.
	 */
	public static int ATOI(byte[] buffer) {
		return ATOI(buffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1, buffer.length);
	}

	/**
	 * The copy and trim are done by STRNCPYWithIgnoreSpace, and nRet is the trimmed length it
	 * reports. buffer1 needs room for nRet bytes plus one more after nBuffer1Offset, because the
	 * terminator below is written right after the copied bytes.
	 */
	public static int IgnoreRightSpace(byte[] buffer1, int nBuffer1Offset, byte[] buffer2, int nBuffer2Offset, int nLen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int nRet = STRNCPYWithIgnoreSpace(buffer1, nBuffer1Offset, buffer2, nBuffer2Offset, nLen);
		// Writes the terminator byte picked by the conditional (0 or 1) just past the copied text.
		// STRNCPY does not terminate what it copies, so readers such as STRLEN and MakeString
		// depend on this byte to find the end.
		buffer1[nBuffer1Offset + nRet] = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? (byte) 0 : (byte) 1;
		
		return nRet;
	}
	/**
	 * Writes nValue low-order byte first, so position i gets bits i*8 to i*8+7. With nValue
	 * 0x0A0B0C0D and i running from 0 to 3, the bytes written are 0D, 0C, 0B, 0A. Java masks int
	 * shift counts to five bits, so with nLen above 4, position 4 receives the same byte as
	 * position 0.
	 */
	public static void IntToBytes(byte[] buffer, int offset, int nLen, int nValue) {
		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nLen; i++)
			buffer[offset + i] = (byte) (nValue >>> (i * 8)); 
	}
	/**
	 * Same packing as the overload above, but into a new array of exactly nLen bytes. Positions
	 * the loop skips stay zero from the allocation.
	 */
	public static byte[] IntToBytes(int nLen, int nValue) {
		byte[] buffer = new byte[nLen];
		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nLen; i++)
			buffer[i] = (byte) (nValue >>> (i * 8));
		return buffer;
	}

	/**
	 * Inverse of IntToBytes: byte i is shifted left by i*8 and ORed into the result, so bytes 0D
	 * 0C 0B 0A give 0x0A0B0C0D. The accumulator starts from the conditional value rather than from
	 * an explicit zero, so any bit set there remains in the result.
	 */
	public static int BytesToInt(byte[] buffer, int offset, int nLen) {
		int nRet = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
		// A null buffer does not throw here. The message goes to DBGPRINTF, which discards it, and
		// the method returns the conditional value instead.
		if (null == buffer) { DBGPRINTF(XorStringDecoder.decryptBytesSeed12(-505561958, 1040146123, 68297330, -34693772, new byte[]{})); return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1; }

		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nLen; i++)
			nRet |= ((buffer[offset + i] & 0xff) << (i * 8));

		return nRet;
	}
	
	/**
	 * Returns a new array of nLen bytes filled by a reflectively found static method that takes
	 * (Object, int, Object, int, int). It is invoked as (src, offset, dst, dstOffset, nLen). A bad
	 * range or a null src fails inside that call, and the failure reaches the caller through
	 * rethrow.
	 */
	public static final byte[] CloneBytes(byte[] src, int offset, int nLen) {
		try {
			byte[] dst = new byte[nLen];
			int dstOffset = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
			Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -607372532, 1574981128));
			String methodName = XorStringDecoder.decryptBytesSeed3(-1478180604, -1432698873, new byte[]{});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1801949981, 1385560560, new byte[]{}, 1317807317)) > 6 ? 6 : 5];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = Object.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1] = Object.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1217593145, 1359534998)) > 2 ? 3 : 2] = int.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1754957209, new byte[]{}, 1080115412, 1534354985)) > 5 ? 5 : 4] = int.class;
			// The lookup needs an exact match on the declared parameter types, which is why
			// int.class is used for the offsets and length rather than Integer.class.
			Method method = targetClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1801949981, 1385560560, new byte[]{}, 1317807317)) > 6 ? 6 : 5];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = src;
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) <= 0 ? 0 : 1] = offset;
			args[2] = dst;
			args[3] = dstOffset;
			args[4] = nLen;
			// The target is looked up as static and invoked with a null receiver. If it throws,
			// Method.invoke wraps the error in InvocationTargetException, and rethrow passes on
			// that wrapper rather than the cause.
			method.invoke(null, args);
			return dst;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	// Debug output; intentionally does nothing.
	public static void DBGPRINTF(String text) {
	}
		
	
	/**
	 * Compares nCount bytes pairwise and stops at the first difference. Java bytes are signed, so
	 * 0x80 (-128) counts as smaller than 0x01. A zero byte does not stop the scan, unlike STRNCMP.
	 * nCount of 0 or less returns the conditional value at the end without reading either array.
	 */
	public static int MEMCMP(byte[] str1, int index1, byte[] str2, int index2, int nCount) {
		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nCount; i++, index1++, index2++) {
			if (str1[index1] == str2[index2]) continue;
			// The case where the byte in str1 is larger returns -1 or -2, whichever the
			// conditional picks. The case where it is smaller falls through to the next line and
			// returns 1 or 0.
			if (str1[index1] > str2[index2]) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1790710124, -225267579, new byte[]{}, -910421794, -960220871)) > -2 ? -1 : -2;
			return Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0;
		}
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
	}
	/**
	 * Produces the copy count in two reflected steps. First a static (int, int) method combines
	 * the room left in dst with nCount. Then the same method combines the room left in src with
	 * that result. Finally the five-argument copy moves that many bytes, and the count is
	 * returned.
	 */
	public static int MEMCPY(byte[] dst, int dstIndex, byte[] src, int srcIndex, int nCount) {
		try {
			// Room is measured from dstIndex to the end of dst, not up to a zero byte, so this
			// routine copies raw bytes and ignores string terminators.
			int nRemain = dst.length - dstIndex;
			Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-945002811, new byte[]{}, 926111842, -32279176));
			String methodName = XorStringDecoder.decryptBytesSeed10(2044216731, -1495996355, new byte[]{}, -1694750519, 839319876);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
			Method method = targetClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 3 ? 3 : 2];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = nRemain;
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = nCount;
			int nRet = (Integer) method.invoke(null, args);
			// The first step's result is passed into this second step, so all three limits
			// (destination room, source room and nCount) feed the final count.
			nRemain = src.length - srcIndex;
			targetClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-945002811, new byte[]{}, 926111842, -32279176));
			methodName = XorStringDecoder.decryptBytesSeed10(2044216731, -1495996355, new byte[]{}, -1694750519, 839319876);
			paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
			method = targetClass.getMethod(methodName, paramTypes);
			args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 3 ? 3 : 2];
			args[0] = nRemain;
			args[1] = nRet;
			nRet = (Integer) method.invoke(null, args);
			// Copies nRet bytes from src at srcIndex to dst at dstIndex. No terminator is added,
			// so callers that need a C-style string must write one themselves.
			Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -607372532, 1574981128)).getMethod(XorStringDecoder.decryptBytesSeed3(-1478180604, -1432698873, new byte[]{}), Object.class, int.class, Object.class, int.class, int.class).invoke(null, src, srcIndex, dst, dstIndex, nRet);
			return nRet;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Fills positions dstIndex through dstIndex + nCount - 1. For example, dstIndex 2 and nCount 3
	 * fill indices 2, 3 and 4. nCount of zero or less writes nothing, and a range past the end of
	 * dst throws ArrayIndexOutOfBoundsException partway through, leaving earlier bytes already
	 * changed.
	 */
	public static void MEMSET(byte[] dst, int dstIndex, byte value, int nCount) {
		int nLen = nCount + dstIndex;
		for (int i = dstIndex; i < nLen; i++)
			dst[i] = value;
	}
	/**
	 * Parses a decimal integer from bytes that may have trailing spaces and thousands commas.
	 * Steps: measure the length if asked, copy with the right side trimmed, strip commas, turn '.'
	 * into the replacement byte, then hand the text to Integer.parseInt. Text that does not parse
	 * yields 0, and empty text yields the conditional value.
	 */
	public static int ATOI(byte[] buffer, int offset, int nBufLen) {
		try {
			// A length equal to the sentinel (-1 or -2, chosen by the conditional) means the
			// length is measured with STRLEN, which stops at the first zero byte or the end of the
			// array.
			if (nBufLen == (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1790710124, -225267579, new byte[]{}, -910421794, -960220871)) > -2 ? -1 : -2)) nBufLen = STRLEN(buffer, offset);

			// The scratch buffer holds nBufLen bytes plus the terminator slot that
			// IgnoreRightSpace writes after the trimmed text.
			byte[] byBuffer = new byte[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0) + nBufLen];

			IgnoreRightSpace(byBuffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0, buffer, offset, nBufLen);
			// Commas are dropped wherever they appear, so "1,234" becomes "1234". RemoveChar
			// returns a new array, so the caller's buffer is never changed by this step.
			byBuffer = RemoveChar(byBuffer, (char) ',');
			// Every '.' becomes the byte chosen by the conditional. If that byte is zero,
			// MakeString stops there, so "1,234.56" parses as 1234 and the fraction is dropped
			// rather than rounded.
			byBuffer = ReplaceChar(byBuffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0, STRLEN(byBuffer), (byte)'.', Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? (byte) 1 : (byte) 0, null);

			// Text that was blank or made only of spaces has length zero after trimming and
			// returns early without calling parseInt.
			if (STRLEN(byBuffer) == 0) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1;

			int nValue;
			try {
				// Integer.parseInt accepts a leading sign. Digits outside the int range, letters,
				// or inner spaces throw NumberFormatException and send control to the catch block.
				nValue = Integer.parseInt(MakeString(byBuffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0).toString());
			} catch (NumberFormatException nfe) {
				// The catch block builds a message from a decoded prefix, the offending text and a
				// decoded suffix, then passes it to DBGPRINTF, which discards it. Only a failure
				// in the reflective calls themselves can stop the method from returning 0.
				StringBuilder sb = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1032945795, -2041680563, -1263953673);
				Class<?> builderClass = sb.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = String.class;
				Method method = builderClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
				args[0] = prefix;
				StringBuilder sb1 = (StringBuilder) method.invoke(sb, args);
				String value = MakeString(byBuffer, 0);
				StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sb1, value);
				String suffix = XorStringDecoder.decryptBytesSeed9(238242311, new byte[]{-12}, -1794993584, -2136990893, 321932604);
				StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sb2, suffix);
				DBGPRINTF((String) sb3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sb3));
				nValue = 0;
			}
			return nValue;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * A null array gives null. Otherwise the text runs from the start offset picked by the
	 * conditional up to the first zero byte, decoded with the platform default charset, so bytes
	 * outside ASCII depend on that setting.
	 */
	public static String MakeString(byte[] buffer) {
		return buffer == null ? null : new String(buffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0, STRLEN(buffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1));
	}

	/**
	 * Unlike the overload above, a null array gives CommonDef.constStrBlank rather than null. The
	 * decoded text begins at index and ends at the first zero byte or the end of the array.
	 */
	public static String MakeString(byte[] byStr, int index) {
		return byStr == null ? CommonDef.constStrBlank : new String(byStr, index, STRLEN(byStr, index));
	}

	/**
	 * Copies nLen bytes of src from nOffset into a fresh buffer with the reflected five-argument
	 * method, writes a zero after them and decodes up to the first zero. A zero byte inside the
	 * range therefore cuts the result short: bytes "AB", 0, "CD" with nLen 5 give "AB".
	 */
	public static String MakeString(byte[] src, int nOffset, int nLen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		byte[] dst = new byte[nLen + (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0)];
		int offset = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
		Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -607372532, 1574981128));
		String methodName = XorStringDecoder.decryptBytesSeed3(-1478180604, -1432698873, new byte[]{});
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1801949981, 1385560560, new byte[]{}, 1317807317)) > 4 ? 5 : 4];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = Object.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1] = Object.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1217593145, 1359534998)) > 4 ? 4 : 3] = int.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1754957209, new byte[]{}, 1080115412, 1534354985)) > 3 ? 4 : 3] = int.class;
		Method method = targetClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1801949981, 1385560560, new byte[]{}, 1317807317)) > 6 ? 6 : 5];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = src;
		args[1] = nOffset;
		args[2] = dst;
		args[3] = offset;
		args[4] = nLen;
		method.invoke(null, args);

		// This terminator makes sure MakeString(dst) stops at nLen even if every copied byte is
		// non-zero. It relies on the buffer having the extra slot chosen on the first line of the
		// method.
		dst[nLen] = 0;
		return MakeString(dst);
	}

	/**
	 * Splits strValue at every chSeparator byte. The separators are replaced with the conditional
	 * byte and counted, and the pieces are read back one after another as zero-terminated runs.
	 * "a,b,,c" with ',' has three separators, which gives four slots. With a zero replacement byte
	 * the pieces are "a", "b", "" and "c", so empty pieces are kept.
	 */
	public static String[] Split(String strValue, byte chSeparator) {
		try {
			// A one-element short array serves as an out-parameter, so ReplaceChar can return the
			// new string and also report the replacement count. Counts above 32767 wrap around
			// when stored as short.
			short[] nCount = new short[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];

			strValue = ReplaceChar(strValue, chSeparator, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? (byte) 1 : (byte) 0, nCount, Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0);

			byte[] byStr = (byte[]) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1303688518, new byte[]{}, -25819159), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]);
			
			// The compound assignment adds one to nCount[0] while sizing the array, so the loop
			// below runs once per piece, that is one more than the number of separators.
			String[] strRet = new String[nCount[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] += (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0)];

			int nIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
			for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nCount[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]; i++) {
				strRet[i] = MakeString(byStr, nIndex);
				// Moves past the piece and the separator byte that follows it, which lands on the
				// first byte of the next piece.
				nIndex += STRLEN(byStr, nIndex) + 1;
			}

			return strRet;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Same piece-walking scheme as the byte overload, but the separator can be several characters
	 * long and is replaced by constStrZeroChar through ReplaceString. Reflection failures in this
	 * method are declared as checked exceptions rather than routed through rethrow.
	 */
	public static String[] Split(String strValue, String strSeparator) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		short[] nCount = new short[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];

		// ReplaceString writes the number of matches into nCount[0]. Pieces come out as expected
		// only when the replacement leaves a zero byte between them.
		strValue = ReplaceString(strValue, strSeparator, constStrZeroChar, nCount);

		byte[] byStr = (byte[]) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1303688518, new byte[]{}, -25819159), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]);
		
		String[] strRet = new String[nCount[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] += (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0)];

		int nIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nCount[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]; i++) {
			strRet[i] = MakeString(byStr, nIndex);
			nIndex += STRLEN(byStr, nIndex) + (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0);
		}
		return strRet;
	}

	public static byte[] RemoveChar(byte[] buffer, char chSeparator) {
		return RemoveChar(buffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1, chSeparator);
	}

	/**
	 * Copies the zero-terminated string at offset and leaves out every byte equal to chSeparator.
	 * The char is cast to byte, so only its low eight bits take part in the comparison. "1,234" at
	 * offset 0 gives "1234" followed by the terminator. The result is always a new array, and
	 * slots past the terminator stay zero from the allocation.
	 */
	public static byte[] RemoveChar(byte[] buffer, int offset, char chSeparator) {
		int nLen = STRLEN(buffer, offset);
		byte[] byStr = new byte[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0) + nLen];

		int nIndex1 = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nLen; i++) {
			if (buffer[offset + i] != (byte) chSeparator) {
				byStr[nIndex1++] = buffer[offset + i];
			}
		}

		// The terminator goes right after the last kept byte. The allocation has one slot beyond
		// nLen, so it fits even when no byte was removed.
		byStr[nIndex1] = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? (byte) 0 : (byte) 1;
		return byStr;
	}

	public static int STRLEN(byte[] buffer) {
		return STRLEN(buffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1);
	}

	/**
	 * Counts bytes from offset up to the first zero or the end of the array. {'a','b',0,'c'} gives
	 * 2 from offset 0 and 1 from offset 3. An offset at or past the end makes buffLen zero or
	 * negative, so the loop does not run and the starting value is returned.
	 */
	public static int STRLEN(byte[] buffer, int offset) {
		int nRet = 0;
		// A null array does not throw; it counts as length 0 unless the conditional picks 1.
		if (buffer == null) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : nRet;
		int buffLen = buffer.length - offset;
		if (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1) nRet = 1;
		for (; nRet < buffLen; nRet++)
			if (buffer[offset + nRet] == (byte)0) break;
		return nRet;
	}

	/**
	 * Compares two zero-terminated strings. Both lengths go through the reflected (int, int) step,
	 * and the result is combined with nCount in a second call. The bytes are compared up to that
	 * count, and the first difference gives -1 or 1 under signed byte order.
	 */
	public static int STRNCMP(byte[] str1, int index1, byte[] str2, int index2, int nCount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int strLen1 = STRLEN(str1, index1);
		int strLen2 = STRLEN(str2, index2);

		Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-945002811, new byte[]{}, 926111842, -32279176));
		String methodName = XorStringDecoder.decryptBytesSeed10(2044216731, -1495996355, new byte[]{}, -1694750519, 839319876);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
		Method method = targetClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = strLen1;
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = strLen2;
		int nRet = (Integer) method.invoke(null, args);
		targetClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-945002811, new byte[]{}, 926111842, -32279176));
		methodName = XorStringDecoder.decryptBytesSeed10(2044216731, -1495996355, new byte[]{}, -1694750519, 839319876);
		paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
		method = targetClass.getMethod(methodName, paramTypes);
		args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) <= 3 ? 2 : 3];
		args[0] = nRet;
		args[1] = nCount;
		nRet = (Integer) method.invoke(null, args);
		
		// The bytes compared here are signed, as in MEMCMP, but the signs of the results are the
		// reverse of MEMCMP's: here a smaller byte in str1 gives -1.
		for (int i = 0; i < nRet; i++) {
			if (str1[index1] == str2[index2]) { index1++; index2++; continue; }
			if (str1[index1] < str2[index2]) { return -1; }
			return 1;
		}
		
		// When the compared prefix matches but nCount asked for more bytes than were compared, the
		// shorter string sorts first. "ab" against "abc" with nCount 5 gives -1, provided the
		// reflected step yields 2.
		if (nCount > nRet) {
			if (strLen1 < strLen2) return -1;
			if (strLen1 > strLen2) return 1;
		}
		
		return 0;
	}
	
	/**
	 * Copies a zero-terminated string, limited by nCount. The source length and nCount are
	 * combined through the reflected (int, int) method, and that many bytes are moved without
	 * adding a terminator. The return value is the number of bytes copied, which callers use to
	 * place a terminator themselves.
	 */
	public static int STRNCPY(byte[] dst, int dstIndex, byte[] src, int srcIndex, int nCount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int nRet = STRLEN(src, srcIndex);

		Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-945002811, new byte[]{}, 926111842, -32279176));
		String methodName = XorStringDecoder.decryptBytesSeed10(2044216731, -1495996355, new byte[]{}, -1694750519, 839319876);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
		Method method = targetClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = nRet;
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = nCount;
		nRet = (Integer) method.invoke(null, args);

		// A count of zero returns before the copy lookup, so an empty source or a zero nCount
		// never touches dst.
		if (nRet == 0) return nRet;

		Class<?> copyClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -607372532, 1574981128));
		String copyMethodName = XorStringDecoder.decryptBytesSeed3(-1478180604, -1432698873, new byte[]{});
		Class<?>[] copyParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1801949981, 1385560560, new byte[]{}, 1317807317)) > 4 ? 5 : 4];
		copyParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = Object.class;
		copyParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
		copyParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 1 ? 2 : 1] = Object.class;
		// Slots 3 and 4 are written directly, so copyParamTypes must have five entries whichever
		// constant the conditional above picks.
		copyParamTypes[3] = int.class;
		copyParamTypes[4] = int.class;
		copyClass.getMethod(copyMethodName, copyParamTypes).invoke(null, src, srcIndex, dst, dstIndex, nRet);
		
		return nRet;
	}

	/**
	 * Trims trailing spaces from up to nLen bytes of buffer2 and copies the result into buffer1. A
	 * private scratch buffer is used because TrimRight overwrites bytes in the array it is given,
	 * and trimming in place would change the caller's buffer2.
	 */
	public static int STRNCPYWithIgnoreSpace(byte[] buffer1, int nBuffer1Offset, byte[] buffer2, int nBuffer2Offset, int nLen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		byte[] byStr = new byte[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0) + nLen];
		nLen = STRNCPY(byStr, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0, buffer2, nBuffer2Offset, nLen);
		// TrimRight receives the count actually copied rather than the requested nLen, so the trim
		// begins at the last real byte.
		nLen = TrimRight(byStr, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0, ' ', nLen);
		STRNCPY(buffer1, nBuffer1Offset, byStr, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1, nLen);
		return nLen;
	}

	/**
	 * Walks back from position nLen - 1 and overwrites each trailing chSeparator or zero byte with
	 * the fill byte, stopping at the first other byte. With a zero fill byte, "ab  " and nLen 4
	 * clears positions 3 and 2 and returns STRLEN, which is 2. For "abc" with nLen 3 nothing is
	 * cleared and the result is nRet plus 1, which is 3.
	 */
	public static int TrimRight(byte[] buffer, int offset, char chSeparator, int nLen) {
		int nRet = 0;

		if (nLen == 0) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : nRet;

		// A length equal to the sentinel (-1 or -2) asks for the length to be measured with STRLEN
		// first. An empty string returns at once.
		if (nLen == (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1790710124, -225267579, new byte[]{}, -910421794, -960220871)) > -2 ? -1 : -2)) {
			nLen = STRLEN(buffer, offset);
			if (nLen == 0) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : nRet;
		}

		nRet = nLen - 1;
		for (int i = nRet; i >= 0; i--) {
			// Zero bytes count as trailing padding together with chSeparator, so a buffer padded
			// with both spaces and zeros is trimmed past either kind.
			if (buffer[offset + i] != chSeparator && buffer[offset + i] != 0) {
				break;
			}
			buffer[offset + i] = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? (byte) 1 : (byte) 0;
		}

		// If the last original byte survived, the length is nRet plus the increment the
		// conditional picks. Otherwise the trimmed length is measured again with STRLEN from
		// offset.
		return buffer[offset + nRet] != 0 ? nRet + (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : nRet - nRet) : STRLEN(buffer, offset);
	}
	
	/**
	 * Turns strValue into bytes through a reflected no-argument String method and takes an Integer
	 * from a second no-argument method as the length. It then replaces bytes through the array
	 * overload and builds a new String from the returned array with the platform default charset.
	 */
	public static String ReplaceChar(String strValue, byte chBefore, byte chAfter, short[] nCfrCount, boolean bCopy) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return new String(ReplaceChar((byte[]) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1303688518, new byte[]{}, -25819159), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]),
				Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0,
				((Integer) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1])).intValue(),
				chBefore, chAfter, nCfrCount, bCopy));
	}

	/**
	 * Same as the overload above, but the caller chooses the byte range to scan instead of the
	 * whole string.
	 */
	public static String ReplaceChar(String strValue, int nValueOffset, int nLen, byte chBefore, byte chAfter, short[] nCfrCount, boolean bCopy) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return new String(ReplaceChar((byte[]) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1303688518, new byte[]{}, -25819159), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1]),
				nValueOffset, nLen, chBefore, chAfter, nCfrCount, bCopy));
	}

	/**
	 * Passes the copy flag chosen by the conditional, so whether the caller's buffer is changed in
	 * place depends on that value.
	 */
	public static byte[] ReplaceChar(byte[] buffer, int offset, int nLen, byte chBefore, byte chAfter, short[] nCfrCount) {
		return ReplaceChar(buffer, offset, nLen, chBefore, chAfter, nCfrCount, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1);
	}

	/**
	 * Replaces each chBefore byte with chAfter and records how many were replaced in nCfrCount,
	 * when that array is given. With bCopy set, CloneBytes first copies nLen bytes starting at
	 * offset, so index 0 of the working array matches buffer[offset] and the original stays as it
	 * was.
	 */
	public static byte[] ReplaceChar(byte[] buffer, int offset, int nLen, byte chBefore, byte chAfter, short[] nCfrCount, boolean bCopy) {
		short nCurCount = (short) (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0);
		byte[] buff = bCopy ? CloneBytes(buffer, offset, nLen) : buffer;

		for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nLen; i++) {
			if (buff[i] != chBefore) continue;
			buff[i] = chAfter;
			// The count is a short, so more than 32767 replacements wrap to negative values.
			nCurCount += Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0;
		}

		if (null != nCfrCount) 
			nCfrCount[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1] = nCurCount;

		return buff;
	}
	
	/**
	 * Rebuilds strValue with every match of strBefore replaced by strAfter. Each pass appends the
	 * text before the match and then strAfter, and resumes just past the match. Whatever remains
	 * after the last match is appended at the end. If matches were found at 1 and 4 in "a--b--c"
	 * with strAfter "#", nIndex moves 0, 3, 6 and the result is "a#b#c" with a count of 2.
	 */
	public static String ReplaceString(String strValue, String strBefore, String strAfter, short[] nCfrCount) {
		try {
			int nTotalCount = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;

			StringBuffer sb = new StringBuffer();
			int nIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
			Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035));
			int nEnd;

			// Both lengths are read once before the loop. nBeforeLen decides how far each match
			// moves nIndex forward.
			int nLen = (Integer) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]);
			int nBeforeLen = (Integer) strBefore.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]).invoke(strBefore, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0]);
			while (true) {
				if (nIndex >= nLen) break;
				
				Class<?> valueClass = strValue.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed5(-1818698903, new byte[]{}, 304236144, 587704999);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -391313082, 1958558168)) > 3 ? 3 : 2];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0] = int.class;
				nEnd = (Integer) valueClass.getMethod(methodName, paramTypes).invoke(strValue, strBefore, nIndex);
				// A negative index from the search ends the loop, and the rest of the string is
				// handled after it.
				if (nEnd < 0) break;

				String sSub = (String) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(122610945, -937266776, new byte[]{}, 1318410161), int.class, int.class).invoke(strValue, nIndex, nEnd);
				sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sb, sSub);
				sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sb, strAfter);
				nIndex = nEnd + nBeforeLen;
				nTotalCount++;
				// Casting to short keeps the count within the range that nCfrCount can hold, so it
				// wraps the same way as the stored value.
				nTotalCount = (short)nTotalCount;
			}

			if (nIndex < nLen) {
				String _sSub = (String) strValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(122610945, -937266776, new byte[]{}, 1318410161), int.class).invoke(strValue, nIndex);
				sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sb, _sSub);
			}

			
			if (null != nCfrCount) 
				nCfrCount[0] = (short) nTotalCount;

			// When nothing was appended, as with an empty strValue, the original string object is
			// returned. Otherwise the method returns the text built in the buffer.
			return ((Integer) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920)).invoke(sb)).intValue() == 0 ? strValue : (String) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sb);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Returns the conditional value (0 or 1) for control codes below 32 and for 37, and returns
	 * other values unchanged. DumpPacket shows a byte as '.' only when this returns 0. Bytes 128
	 * to 255 arrive here unsigned through BytesToInt and are kept as they are.
	 */
	private static int ISPRINT(int ch) {
		if (ch < 32) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
		if (ch == 37) return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0;
		return ch;
	}

	/**
	 * Dumps from the offset chosen by the conditional. A negative nBufLen makes the four-argument
	 * overload use buffer.length.
	 */
	public static final void DumpPacket(String title, byte[] buffer, int nBufLen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		DumpPacket(title, buffer, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) <= 1 ? 0 : 1, nBufLen);
	}
	/**
	 * Formats a hex dump in lines of 16 bytes. Each line holds the offset right-aligned in a
	 * decoded template, the hex of each byte with filler past the end, and the printable text.
	 * Every line, including the header and the closing lines, goes to DBGPRINTF, which discards
	 * it, so the only effects a caller can observe are the time spent and any exception from
	 * reflection or array access.
	 */
	public static final void DumpPacket(String title, byte[] buffer, int offset, int nLen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int LINE_SIZE = 16;

		int i, j;
		String sHex = new String();
		byte[] data = new byte[LINE_SIZE + 1];
		// The end is exclusive and counts from offset: offset 4 and nLen 20 cover bytes 4 to 23.
		// That range gives lines at i = 4 and i = 20, and the second line has 4 real bytes and 12
		// filler entries.
		int nEnd = (nLen < 0 ? buffer.length : nLen) + offset;

		// Header line: title, separator and end position
		StringBuilder sbTitle = new StringBuilder();
		Class<?> builderClass = sbTitle.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = title;
		StringBuilder sbTitle1 = (StringBuilder) method.invoke(sbTitle, args);
		String sTitleMid = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2058141073, -1145422779);
		builderClass = sbTitle1.getClass();
		methodName = XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351);
		paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = String.class;
		method = builderClass.getMethod(methodName, paramTypes);
		args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = sTitleMid;
		StringBuilder sbTitle2 = (StringBuilder) method.invoke(sbTitle1, args);
		builderClass = sbTitle2.getClass();
		methodName = XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351);
		paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = int.class;
		StringBuilder sbTitle3 = (StringBuilder) builderClass.getMethod(methodName, paramTypes).invoke(sbTitle2, nEnd);
		String sTitleEnd = XorStringDecoder.decryptBytesSeed12(295966480, -128312417, -236385157, -1267809516, new byte[]{});
		StringBuilder sbTitle4 = (StringBuilder) sbTitle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbTitle3, sTitleEnd);
		String temp = (String) sbTitle4.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbTitle4);
		DBGPRINTF(temp);

		// Each pass builds one output line. sHex gathers the hex text for positions i to i + 15
		// and is reset at the end of the pass.
		for (i = offset; i < nEnd; i += LINE_SIZE) {
			for (j = i; j < i + LINE_SIZE; j++) {
				String sByte;
				if (j < nEnd) {
					int nByte = buffer[j] & 0xff;
					sByte = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2128957144, 340218010, 803528410)).getMethod(XorStringDecoder.decryptBytesSeed6(-263693821, -1459316151, 1175370973, new byte[]{}), int.class).invoke(null, nByte);
					// Hex strings shorter than two characters get a decoded pad string in front,
					// so that every byte takes the same width.
					if (((Integer) sByte.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920)).invoke(sByte)).intValue() < 2) {
						StringBuilder sbPad = new StringBuilder();
						String sPad = XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035);
						StringBuilder sbPad1 = (StringBuilder) sbPad.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbPad, sPad);
						StringBuilder sbPad2 = (StringBuilder) sbPad1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbPad1, sByte);
						sByte = (String) sbPad2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbPad2);
					}
				} else {
					sByte = XorStringDecoder.decryptBytesSeed3(1672637452, -529237461, new byte[]{});
				}

				StringBuilder sbLine = new StringBuilder();
				StringBuilder sbLine1 = (StringBuilder) sbLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbLine, sHex);
				StringBuilder sbLine2 = (StringBuilder) sbLine1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbLine1, sByte);
				sHex = (String) sbLine2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbLine2);

				// The gap follows odd absolute buffer positions, not positions within the line.
				// With an odd offset, the byte pairs on each line are therefore grouped one place
				// later.
				if (j % 2 != 0) {
					StringBuilder sbSpace = new StringBuilder();
					StringBuilder sbSpace1 = (StringBuilder) sbSpace.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbSpace, sHex);
					StringBuilder sbSpace2 = (StringBuilder) sbSpace1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), char.class).invoke(sbSpace1, ' ');
					sHex = (String) sbSpace2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbSpace2);
				}
			}

			StringBuilder sbHex = new StringBuilder();
			StringBuilder sbHex1 = (StringBuilder) sbHex.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbHex, sHex);
			String sHexEnd = XorStringDecoder.decryptBytesSeed11(-1281478433, 1206149569, -253973424, new byte[]{}, -901238630);
			StringBuilder sbHex2 = (StringBuilder) sbHex1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbHex1, sHexEnd);
			String sHexLine = (String) sbHex2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbHex2);
			
			// The 17-byte text area is refilled with spaces before each copy, so positions past
			// the end of the data show as spaces and the final spare byte is always a space.
			MEMSET(data, 0, (byte)' ', data.length);
			// Copies 16 bytes, or fewer on the last line. MEMCPY limits the count by the room left
			// in both arrays as well.
			MEMCPY(data, 0, buffer, i, i + LINE_SIZE < nEnd ? LINE_SIZE : nEnd - i);
			// Reads each byte unsigned through BytesToInt with length 1 and replaces it with '.'
			// when ISPRINT reports 0.
			for (j = 0; j < LINE_SIZE; j++)
				if (ISPRINT(BytesToInt(data, j, 1)) == 0)
					data[j] = '.';

			// Right-align the line offset inside the address template
			StringBuffer sbAddr = new StringBuffer(XorStringDecoder.decryptBytesSeed2(2071730250, new byte[]{}, 1100290030));
			String sOffset = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2128957144, 340218010, 803528410)).getMethod(XorStringDecoder.decryptBytesSeed6(-263693821, -1459316151, 1175370973, new byte[]{}), int.class).invoke(null, i - offset);
			int nLen2 = (Integer) sbAddr.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920)).invoke(sbAddr);
			int nLen3 = (Integer) sOffset.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(279672309, 1626323962, 287850521, new byte[]{}, -1117717920)).invoke(sOffset);
			// The k-th character from the end of sOffset goes k places from the end of sbAddr, so
			// an offset string "1a" in an eight-character template fills positions 7 and 6. An
			// offset string longer than the template would produce a negative index and fail.
			for (int k = 1; k <= nLen3; k++) {
				char ch = (Character) sOffset.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1004056975, 764897720, new byte[]{}, -956590512), int.class).invoke(sOffset, nLen3 - k);
				sbAddr.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1492891663, 1862969233, 845722894), int.class, char.class).invoke(sbAddr, nLen2 - k, ch);
			}

			String sAddr = (String) sbAddr.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbAddr);

			StringBuilder sbOut = new StringBuilder();
			StringBuilder sbOut1 = (StringBuilder) sbOut.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbOut, sAddr);
			String sAddrEnd = XorStringDecoder.decryptBytesSeed3(1672637452, -529237461, new byte[]{});
			StringBuilder sbOut2 = (StringBuilder) sbOut1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbOut1, sAddrEnd);
			String sAddrLine = (String) sbOut2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbOut2);
			StringBuilder sbOut3 = new StringBuilder();
			StringBuilder sbOut4 = (StringBuilder) sbOut3.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbOut3, sAddrLine);
			StringBuilder sbOut5 = (StringBuilder) sbOut4.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbOut4, sHexLine);
			String sLine = (String) sbOut5.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbOut5);
			StringBuilder sbOut6 = new StringBuilder();
			StringBuilder sbOut7 = (StringBuilder) sbOut6.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbOut6, sLine);
			String sData = new String(data);
			StringBuilder sbOut8 = (StringBuilder) sbOut7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbOut7, sData);

			DBGPRINTF((String) sbOut8.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbOut8));
			// Resets the hex accumulator so the next line starts from the decoded value rather
			// than carrying over this line's text.
			sHex = XorStringDecoder.decryptBytesSeed1(new byte[0], 1622044663, 2032515468);
		}

		// After the last line, a closing line with the title and a decoded suffix is written,
		// followed by one more decoded line.
		StringBuilder sbEnd = new StringBuilder();
		StringBuilder sbEnd1 = (StringBuilder) sbEnd.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbEnd, title);
		String sEnd = XorStringDecoder.decryptBytesSeed3(921301349, 882923677, new byte[]{});
		StringBuilder sbEnd2 = (StringBuilder) sbEnd1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351), String.class).invoke(sbEnd1, sEnd);
		DBGPRINTF((String) sbEnd2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sbEnd2));
		DBGPRINTF(XorStringDecoder.decryptBytesSeed1(new byte[0], 1622044663, 2032515468));
	}

	/**
	 * Converts nLen bytes from offset into two lowercase hex digits each. A negative nLen means
	 * buffer.length, still counted from offset, so a non-zero offset with a negative nLen reads
	 * past the end of the array and fails.
	 */
	public static String toHexString(byte[] buffer, int offset, int nLen) {
		try {
			if (nLen < 0) {
				nLen = buffer.length;
			}
			// The starting capacity is nLen shifted left by the conditional amount, which is twice
			// nLen when the shift is 1, one slot per output character.
			StringBuffer sb = new StringBuffer(nLen << (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0));
			for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0; i < nLen; i++) {
				int nPos = offset + i;
				byte b = buffer[nPos];
				int nShift = 5;
				if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1754957209, new byte[]{}, 1080115412, 1534354985)) <= 5) {
					nShift = 4;
				}
				// The byte is sign-extended to int before the shift, but the & 0xf keeps only four
				// bits. So 0xF0 with a shift of 4 gives 15 and prints 'f'.
				int nHigh = (char) (b >>> nShift & 0xf);
				int nLow = (char) (buffer[nPos] & 0xf);
				// Digits 10 to 15 map to 'a' to 'f' (97 plus n minus 10), and 0 to 9 map to '0' to
				// '9' (48 plus n). With a shift of 4, byte 0x3C gives "3c".
				if (nHigh > 9) {
					nHigh -= 10;
					nHigh += 97;
				} else {
					nHigh += 48;
				}
				char chHigh = (char) nHigh;
				if (nLow > 9) {
					nLow -= 10;
					nLow += 97;
				} else {
					nLow += 48;
				}
				char chLow = (char) nLow;

				Class<?> bufferClass = sb.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = char.class;
				Method method = bufferClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = chHigh;
				method.invoke(sb, args);

				bufferClass = sb.getClass();
				methodName = XorStringDecoder.decryptBytesSeed2(-150729120, new byte[]{}, -336002351);
				paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1968793105, -1841916076, new byte[]{}, 1635726042, -688198035)) > 1 ? 1 : 0] = char.class;
				method = bufferClass.getMethod(methodName, paramTypes);
				args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-507296728, -933474916, 449073837, 1113257779, new byte[]{})) > 0 ? 1 : 0];
				args[0] = chLow;
				method.invoke(sb, args);
			}
			return (String) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1628630350, 798482261, -1937820518)).invoke(sb);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic types are erased at run time, so the cast to T does no check and the original
		// throwable is thrown as it is. The RuntimeException return type lets callers write "throw
		// rethrow(e)", so the compiler sees the catch block end without needing a return value.
		throw (T) thrown;
	}
}
