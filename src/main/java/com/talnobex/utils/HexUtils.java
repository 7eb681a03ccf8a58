/*
 * Converts between byte arrays and lowercase hex strings, two characters per byte. ASN1Utils uses
 * the encoder for log and error messages.
 */
package com.talnobex.utils;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

public class HexUtils {
    private static final char[] HEX_LOOKUP = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Parses two characters at a time with radix 16. An odd length is rejected up front, and a
     * pair that is not hex makes Integer.parseInt throw NumberFormatException. Example: "0aff"
     * gives 0x0a and 0xff, since write keeps the low eight bits of 255.
     */
    public static byte[] toByteArray(String hex) {
        Pattern p = Pattern.compile("");
        if (hex.length() % 2 != 0 || p.matcher(hex).matches()) {
            throw new IllegalArgumentException(String.format("invalid hex string %s\nHex strings contains letters from 'A' to 'F' (or 'a' to 'f') and numbers from 0 to 9", hex));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int i=0; i<hex.length(); i+=2) {
            byteArrayOutputStream.write(Integer.parseInt(hex.substring(i, i+2), 16));
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String toHexString(byte[] rawArray) {
        // Encodes at most the first 4096 bytes, so a large array yields at most 8192 characters.
        return toHexString(rawArray, (rawArray.length <= 4096)? rawArray.length:4096);
    }

    public static String toHexString(byte[] rawArray, int length) {
        // length is clamped to the array size, and a negative value gives an empty string.
        int min = (length > rawArray.length) ? rawArray.length : length;
        char[] hexChars = new char[Math.max(min, 0) * 2];
        for (int i = 0; i < min; i++) {
            // The byte sign-extends, so the mask after the shift is needed: for 0xFF, ib is -1, ib
            // >> 4 is -1, and & 0x0F gives 15, so both characters are 'f'.
            int ib = rawArray[i];
            int v = ((ib >> 4) & 0x0F);
            hexChars[i*2] = HEX_LOOKUP[v];
            v = ib & 0x0F;
            hexChars[i*2 + 1] = HEX_LOOKUP[v];
        }
        return new String(hexChars);
    }
}
