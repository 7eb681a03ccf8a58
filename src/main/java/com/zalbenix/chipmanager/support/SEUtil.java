/*
 * Stateless static helpers that turn byte arrays into hex text, hex text into bytes or characters,
 * and numbers into padded decimal or hex strings.
 */
package com.zalbenix.chipmanager.support;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Locale;

public class SEUtil {
	/**
	 * Upper-case, two digits per byte; a null array gives an empty string. Masking with 0xFF stops
	 * sign extension: (byte)0xFF gives v=255, whose nibbles 15 and 15 print as "FF".
	 */
	public static String ByteArrayToHexString(byte[] bytes){
	    char[] hexArray = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
	    if(bytes == null) return "";
	    char[] hexChars = new char[bytes.length*2];
	    int v;
	    for(int i=0; i<bytes.length; i++){
	        v = bytes[i] & 0xFF;
	        hexChars[i*2] = hexArray[v>>>4];
	        hexChars[i*2+1] = hexArray[v&0x0F];
	    }
	    return new String(hexChars);
	}
	
	
	/**
	 * Lower-case with a space after every byte, the last one included: {0x0A} gives "0a ".
	 */
	public static String byteArrayToHex(byte[] a) {

		StringBuilder sb = new StringBuilder();

		for(byte b: a)

			sb.append(String.format("%02x ", b&0xff));

		return sb.toString();

	}
	
	public static void clearBuffer( byte [ ] data )
	{
		Arrays.fill( data, ( byte ) 0 );
	}
	
	public static String hexStringTobyteString(String hexString){
		StringBuilder sb = new StringBuilder();
		
		// BigInteger drops leading zero bytes and may add a sign byte, so "FF" becomes {0, -1}.
		// These are appended as signed decimals, giving "0-1".
		byte [] b = new BigInteger(hexString, 16).toByteArray();
		for(int i = 0 ; i < b.length ; i++){
			sb.append( b[ i ] );
		}
		
		return sb.toString();		
	}
	
	public static String hexToAscii(String hexStr) {
	    StringBuilder output = new StringBuilder();

	    // Reads two characters per step, so an odd-length string throws on its last substring.
	    for (int i = 0; i < hexStr.length(); i+=2) {
	        String str = hexStr.substring(i, i+2);
	        output.append((char) Integer.parseInt(str, 16));
	    }

	    return output.toString();
	}
	
	public static String lpad(String text, int len, String lpad){
		int add = len - text.length();
		// Prepends lpad once per missing character, so a longer pad overshoots len; text already
		// at len comes back unchanged.
		for(int i = 0 ; i < add ; i++){
			text = lpad + text;
		}
		
		return text;
	}
	
	public static String toHexString(byte[] b) {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < b.length; ++i) {
                // Adding 0x100 forces three digits and the first is then cut: 0x05 becomes "105",
                // then "05".
                sb.append(Integer.toHexString((b[i] & 0xFF) + 0x100).substring(1));
        }
        return sb.toString();
}
	
	public static String transLong10d (long src) {
		return String.format(Locale.getDefault(), "%010d", src);
	}	

	public static String transLong8d (long src) {
		return String.format(Locale.getDefault(), "%08d", src);
	}

	public static String transLong10dNoZero(long src) {
		return String.format(Locale.getDefault(), "%d", src);
	}
	
	/**
	 * Pads to two digits but never truncates: 256 gives "100".
	 */
	public static String transNum2b (int src) {
		return String.format("%02X", src);
	}
	
	public static String transNum4b (int src) {
		return String.format("%04X", src);
	}	
	
	public static String transNum8b (int src) {
		return String.format("%08X", src);
	}
	
	
	public static String toHexStringbyOneByte(byte[] b){
		StringBuilder sb = new StringBuilder();
		
		for(int i = 0 ; i < b.length ; i++){
			// No padding, so {0x05,0x10} gives "510".
			sb.append(Integer.toHexString(b[i] & 0xFF));
		}
		return sb.toString();		
	}
}
