package com.velvefen.pcd.util.asn1;

/**
 * Helpers of the codec.
 */
public final class ASN1Utils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ASN1Utils() {
    }

    /**
     * Upper-case hex of the bytes, two digits each, no separator.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }
}
