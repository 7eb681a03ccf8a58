/*
 * Converts bytes to lowercase two-digit hex; for example, {0x0A, (byte) 0xFF} becomes "0aff".
 */
package com.talnobex.asn1types.utils;

public class HexUtils {
	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length);
		for (int i = 0; i < bytes.length; i++) {
			sb.append(String.format("%02x", bytes[i]));
		}
		return sb.toString();
	}
}
