/*
 * Reverses the order of bytes in an array, either in place or into a second array.
 */
package com.veltavio.otp.otpcard.utils;

public class ByteOrder {
    final public static int BIG_ENDIAN = 1;
    final public static int LITTLE_ENDIAN = 0;

    /**
     * Swap byte[]
     *
     * @param byteData
     *            byte[]
     */
    public static void swap(final byte[] byteData) {
        int len = byteData.length;
        // Only len / 2 swaps are needed; for an odd length the middle byte stays where it is.
        for (int i = 0; i < (len / 2); i++) {
            byte tmp = byteData[i];
            byteData[i] = byteData[len - i - 1];
            byteData[len - i - 1] = tmp;
        }
    }

    public static void swap(final byte[] inData, final byte[] outData) {
        int len = inData.length;
        // outData must be at least as long as inData; any bytes beyond that length are left
        // untouched.
        for (int i = 0; i < len; i++) {
            outData[i] = inData[len - i - 1];
        }
    }
}
