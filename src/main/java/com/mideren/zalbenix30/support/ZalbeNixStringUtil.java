package com.mideren.zalbenix30.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZalbeNixStringUtil {
	
	/**
	 * 주어진 문자열, 스트림 offset 위치부터 나머지 바이트를 문자열의 형태로 되돌려준다.
	 * @param message
	 * @param offset
	 * @return
	 */
	public static String ZalbeNixMessageToString(byte[] message, int offset) {
		
		// offset must lie in 0..message.length; offset equal to the length yields an empty string,
		// and a larger one throws NegativeArraySizeException.
		byte[] stripedArray = new byte[message.length - offset];
		
		System.arraycopy(message, offset, stripedArray, 0, message.length - offset);
		
		return new String(stripedArray);
	}

	/**
	 * OS를 통해 현재 날짜(yyyyMMdd)값을 반환함
	 * @return
	 */
	public static String GetCurDate()
	{
		Date curTime = new Date();
		SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd", Locale.  KOREA);

		return date.format(curTime);
	}
    

	/**
	 * OS를 통해 현재 날짜 + 시간(yyyyMMddHHmmss)값을 반환함
	 * @return
	 */
    public static String GetCurDateTime()
     {
         Date curTime = new Date();
         SimpleDateFormat date = new SimpleDateFormat(  "yyyyMMddHHmmss", Locale.KOREA);

         return date.format(curTime);
    }

    /**
     * OS를 통해 현재 년월(yyyyMM) 값을 반환함
     * @return
     */
    public static String GetCurDateTimeYYYYMM() {
        Date curTime = new Date();
        SimpleDateFormat date = new SimpleDateFormat("yyyyMM", Locale.KOREA);

        return date.format(curTime);
    }

    /**
     * 정산일(전일)의 날짜(yyyyMMdd)값을 반환함
     * @return
     */
    public static String GetCurDate_Jungsan()
    {
    	Calendar dcalendar = Calendar.getInstance();
        SimpleDateFormat order_dt = new SimpleDateFormat("yyyyMMdd");
        // Calendar rolls day 0 back a month, so the 1st gives the previous month's last day, and
        // January 1 gives December 31 of the prior year.
        dcalendar.set(Calendar.DATE, dcalendar.get(Calendar.DATE) - 1);
        return order_dt.format(dcalendar.getTime());
    }
    
	/**
	 * OS를 통해 현시간(HHmmss)값을 반환함
	 * @return
	 */
	public static String GetCurTime()
	{
		Date curTime = new Date();
		SimpleDateFormat date = new SimpleDateFormat("HHmmss", Locale.  KOREA);

		return date.format(curTime);
	}
	

	/**
	 * 지정 구간에서 음수 바이트(한글 바이트)의 개수가 홀수이면
	 * 잘린 한글로 보고 구간의 마지막 바이트를 공백으로 바꿈
	 * @param pData
	 * @param nStart
	 * @param nLength
	 */
	public static void HangulTrim( byte[] pData, int nStart, int nLength )
	{
		// Assumes each Hangul character is two bytes, both negative. Three negative bytes in the
		// range means one was split, so the last byte is blanked. nStart + nLength must not exceed
		// pData.length.
		int nCount = 0;
		for ( int i = nStart; i < nStart + nLength; ++i )
		{
			if ( pData[ i ] < 0 ) 
				++nCount;
		}
		
		if ( nCount % 2 != 0 )
			pData[ nStart + nLength - 1 ] = ' ';
	}
	
    /*
     * Hex String을 Byte Arry로 변환.
     * @param hexString
     * @return
     */
	public static byte[] HexToByteArray ( String hexString ) throws Exception
	{
		// Null or odd-length input returns null; a non-hex pair throws NumberFormatException.
		// Example: "0aFF" gives {10, -1}.
		if ( hexString == null || hexString.length() == 0 )
			return null;

		if ( hexString.length() % 2 != 0 )
			return null;
		
		byte[] reval = new byte[ hexString.length() / 2 ];

		try {
			for ( int i = 0; i < reval.length; ++i )
				reval[ i ] = (byte) Integer.parseInt( hexString.substring( i * 2, i * 2 + 2), 16 );
		} catch ( Exception e ) {
			throw e;
		}
		
		return reval;
	}
	

	/**
	 * Convert byte[] to hex string.
	 * @param src byte[] data
	 * @return hex string
	 */
	public static String byteArrayToHexLowerCase(byte[] src) { 
	    // Empty input returns null, not "".
	    if (src == null || src.length == 0) { 
	        return null; 
	    }

	    StringBuffer aRet = new StringBuffer( src.length * 2 ); 
	    for( int aPos = 0; aPos < src.length; aPos++) { 
	        // The & 0xFF stops sign extension. The leading "0" plus keeping the last two
	        // characters pads single digits: 10 gives "0a", and -1 gives "0ff", then "ff".
	        String s = "0" + Integer.toHexString(src[aPos] & 0xFF); 
	        aRet.append(s.substring(s.length() - 2)); 
	    }
	    return aRet.toString(); 
	} 
	
	/**
	 * Object byte array data convert to String
	 * @param asciiData byte array
	 * @return String
	 */
	public static String byteToString(byte[] asciiData) {
		String result = null;
		
		// Decodes with the platform default charset.
		result = new String(asciiData, 0, asciiData.length);
		
		return result;
	}

	/**
	 * Object String value null check
	 * @param str String
	 * @return boolean
	 */
	public static boolean isNull(String str) {
	   if (str == null) {
		  return true;
	   } else if (str.length() == 0) {
		  return true;
	   } else {
		  return false;
	   }
	}

	/**
	 * Object String value null check + trim
	 * @param str String
	 * @return boolean
	 */
	public static boolean isNullTrim(String str) {
		if(str == null) {
			return true;
		} else if(str.trim().length() == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Object String value null
	 * @param str String
	 * @return boolean
	 */
	public static boolean isNullString(String str) {
		// Same checks as isNullTrim: whitespace-only counts as empty.
		if(str == null) {
			return true;
		} else if(str.trim().length() == 0) {
			return true;
		} else {
			return false;
		}
	}
  		  
}
