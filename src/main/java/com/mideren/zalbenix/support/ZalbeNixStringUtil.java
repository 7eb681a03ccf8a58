/*
 * Static helpers for turning bytes into text and hex, testing for empty strings, and formatting
 * the current or previous date with patterns from const_.S2.
 */
package com.mideren.zalbenix.support;

import com.cyvinix.const_;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZalbeNixStringUtil {

	/**
	 * Decodes the bytes from offset to the end with the platform default charset; an offset past
	 * the array length gives a negative array size and throws.
	 */
	public static String ZalbeNixMessageToString(byte[] source, int offset) {
		byte[] arBuf = new byte[source.length - offset];
		System.arraycopy(source, offset, arBuf, 0, source.length - offset);
		String strResult = new String(arBuf);
		return strResult;
	}

	/**
	 * Only null or zero length counts as empty here; isNullString and isNullTrim also treat
	 * whitespace-only text as empty and behave identically.
	 */
	public static boolean isNull(String val) {
		boolean ret = false;

		if (val == null || val.length() == 0) ret = true;

		return ret;
	}
	
	public static boolean isNullString(String val) {
		boolean ret = false;
		if (val == null || val.trim().length() == 0) ret = true;
		return ret;
	}
	
	public static boolean isNullTrim(String val) {
		boolean ret = false;
		if (val == null || val.trim().length() == 0) ret = true;
		return ret;
	}
	
	public static String GetCurDate() {
		Date date = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat(const_.S2(3260), Locale.KOREA);
		String strNow = sdfNow.format(date);
		return strNow;
	}

	public static String GetCurDateTime() {
		Date date = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat(const_.S2(3261), Locale.KOREA);
		String strNow = sdfNow.format(date);
		return strNow;
	}
	
	public static String GetCurDateTimeYYYYMM() {
		Date date = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat(const_.S2(3262), Locale.KOREA);
		String strNow = sdfNow.format(date);
		return strNow;
	}
	
	/**
	 * Subtracts one day from the device clock, so it returns yesterday's date, formatted in the
	 * default locale.
	 */
	public static String GetCurDate_Jungsan() {
		Calendar cal = Calendar.getInstance();   
		SimpleDateFormat sdf = new SimpleDateFormat(const_.S2(3263));   
		cal.add(Calendar.DATE, -1);
		String strDate= sdf.format(cal.getTime());
		return strDate;
	}
	
	public static String GetCurTime(){
		Date date = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat(const_.S2(3264), Locale.KOREA);
		String strNow = sdfNow.format(date);
		return strNow;
	}

	/**
	 * Counts bytes with the high bit set in msg[index, index+length); an odd count is treated as a
	 * two-byte character split at the end, so the last byte becomes a space. Three such bytes
	 * blank the last one, while two leave the range unchanged.
	 */
	public static void HangulTrim(byte[] msg, int index, int length) {
		int hangule_count = 0;
		for (int i = index; i < index + length; i++) {
			if (msg[i] < 0) {
				hangule_count++;
			}
		}
		if (hangule_count % 2 != 0) {
			msg[index + length - 1] = 0x20;
		}
	}
	
	/**
	 * Returns null for null, empty or odd-length input; each pair is parsed in base 16, so "0aFF"
	 * gives 0x0A and (byte)0xFF, and a non-hex pair throws NumberFormatException.
	 */
	public static byte[] HexToByteArray(String hexString) throws Exception {
		byte[] bTemp = null;

		if (hexString != null && hexString.length() != 0 && hexString.length()%2 == 0) {
			bTemp = new byte[hexString.length()/2];		
			try {
				for (int i = 0; i < bTemp.length; i++) {
					bTemp[i] = (byte)(Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16));	
				}
			} catch (Exception e) {
				throw e;
			}
		}
		
		return bTemp;
	}
	
    /**
     * Returns null, not an empty string, for null or empty input; each byte is masked to 0 to 255,
     * and the last two characters of its prefixed hex text are appended.
     */
    public static  String byteArrayToHexLowerCase(byte[] bytes) {
        if(bytes == null || bytes.length == 0) {
            return null;
        }

        StringBuffer buff = new StringBuffer(bytes.length << 1);
        String hex = null;
        for(int i = 0; i < bytes.length; i++) {
            hex = new StringBuilder(const_.S2(3265)).append(Integer.toHexString(bytes[i] & 0xFF)).toString();
            buff.append(hex.substring(hex.length() - 2));
        }

        return buff.toString();

    }

    public static String byteToString(byte[] bytes){
    	return new String(bytes,0,bytes.length);
    }
    
}
