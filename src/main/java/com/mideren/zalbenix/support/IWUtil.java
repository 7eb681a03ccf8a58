/*
 * Turns strings and ints into fixed-width byte arrays and pads strings on the left. getDataArray
 * encodes with the platform default charset and getDataEncodingArray with KSC5601. Both replace
 * null or empty input with a fetched value and cut off bytes past the requested width. Otherwise
 * they fill the tail with the first byte of a fetched padding string. int2Bytes writes an int
 * big-endian into four bytes, lpad prepends a pad string, and all methods are static and
 * stateless.
 */
package com.mideren.zalbenix.support;

import com.cyvinix.const_;

public class IWUtil
{
	/**
	 * Example: length 5 with a value encoding to 2 bytes gives valueLen 2 and remainLen 3, so
	 * slots 2 to 4 are padded. A negative length throws NegativeArraySizeException when the array
	 * is allocated.
	 */
	public static byte[] getDataArray(String value, int length)
	{
		if (value == null)
			value = const_.S2(3612);
		else if (value.equals(""))
			value = const_.S2(3614);

		byte[] retValue = new byte[length];
		String PADDING = const_.S2(3613);

		int valueLen = value.getBytes().length;

		int remainLen = 0;

		remainLen = length - valueLen;

		// A longer value is truncated to the first length bytes. With a multi-byte default
		// charset, the cut can split a character.
		if (remainLen < 0)
		{
			System.arraycopy(value.getBytes(), 0, retValue, 0, length);
		}
		else
		{
			System.arraycopy(value.getBytes(), 0, retValue, 0, valueLen);

			for (int i = 0; i < remainLen; i++)
			{
				// Copies only the first byte of PADDING's encoding into each remaining slot, so a
				// multi-byte pad string contributes just its leading byte.
				System.arraycopy(PADDING.getBytes(), 0, retValue, valueLen + i, 1);
			}
		}

		return retValue;
	}

	public static byte[] getDataEncodingArray(String value, int length)
	{
		if (value == null)
			value = const_.S2(3615);
		else if (value.equals(""))
			value = const_.S2(3617);

		byte[] retValue = new byte[length];
		String PADDING = const_.S2(3616);
		int valueLen = 0;

		int remainLen = 0;
		// If the KSC5601 charset is not supported, the first getBytes throws before valueLen is
		// set. The empty catch then leaves valueLen and remainLen at 0, and an all-zero array of
		// the given length is returned.
		try
		{
			valueLen = value.getBytes("KSC5601").length;
			remainLen = length - valueLen;
			// KSC5601 encodes a Hangul syllable as two bytes. For example, length 4 with three
			// syllables (6 bytes) gives remainLen -2, so only the first two syllables are kept.
			if (remainLen < 0)
			{
				System.arraycopy(value.getBytes("KSC5601"), 0, retValue, 0, length);
			}
			else
			{
				System.arraycopy(value.getBytes("KSC5601"), 0, retValue, 0, valueLen);
			}
		}
		catch (Exception e)
		{
		}

		// The loop sits outside the try block and encodes PADDING with the default charset, not
		// KSC5601. When remainLen is negative it does not run.
		for (int i = 0; i < remainLen; i++)
		{
			System.arraycopy(PADDING.getBytes(), 0, retValue, valueLen + i, 1);
		}

		return retValue;

	}

	public static byte[] int2Bytes(int parmValue)
	{
		byte[] returnValue = new byte[4];
		// Shift binds tighter than &, so each line masks after shifting. The first byte needs no
		// mask because the byte cast keeps only the low 8 bits. Example: 0x01020304 gives {1, 2,
		// 3, 4}, and -1 gives four bytes of -1.
		returnValue[0] = (byte) (parmValue >> 0x18);
		returnValue[1] = (byte) (parmValue >> 0x10 & 0xFF);
		returnValue[2] = (byte) (parmValue >> 0x8 & 0xFF);
		returnValue[3] = (byte) (parmValue & 0xFF);

		return returnValue;

	}

	/**
	 * Counts chars, not bytes. A null value throws NullPointerException at value.length().
	 */
	public static String lpad(String value, int length, String padStr)
	{
		String filter = "";

		// pad count is fixed before the string starts growing
		int padCount = length - value.length();

		// Each pass prepends padStr once: lpad("7", 3, "0") gives padCount 2, so "07" and then
		// "007". A value already at or over length gives a count of zero or less and comes back
		// unchanged. A padStr longer than one char makes the result longer than length.
		for (int i = 0; i < padCount; i++)
		{
			filter += padStr + value;
			value = filter;
			filter = "";
		}

		return value;
	}

}
