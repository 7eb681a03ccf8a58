package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Each entry point mixes its integer keys into a 32-bit value, whose four bytes
 * are then XORed cyclically over the encrypted data.
 */
public class XorStringDecoder {

    /**
     * Each pair of shifts such as k >>> 25 | k << 7 has counts summing to 32, so it rotates the
     * 32-bit value. For example, rotating 0x80000001 left by 3 gives 0x0000000C. Additions and
     * subtractions wrap modulo 2^32, and that overflow is part of the derived key.
     */
    public static String decryptStringSeed1(String encrypted, int key1, int key2) throws UnsupportedEncodingException {
        int k = (0x3bde6d4 ^ key1) - key1;
        k = (((k >>> 25 | k << 7) ^ key2) - key2 ^ key1) - key2;
        k = (k >>> 29 | k << 3) + key1 + key1;
        k = (k >>> 17 | k << 15) + key2 - key2;
        // Binary + and - bind tighter than ^, so this reads key2 ^ (rotated - key2). Adding or
        // moving parentheses changes the key and every byte decrypted with it.
        k = key2 ^ (k >>> 28 | k << 4) - key2;
        // Java masks int shift counts to five bits, so >>> 32 acts as >>> 0 and this line leaves k
        // unchanged.
        k = k >>> 32 | k << 0;
        k = key1 ^ (k >>> 17 | k << 15);
        return decryptString(encrypted, k << 23 | k >>> 9);
    }

    public static String decryptStringSeed2(int key1, String encrypted, int key2) throws UnsupportedEncodingException {
        // XORing key1 twice cancels, so key1 reaches the seed only through the two additions.
        int k = (0x354f5f98 ^ key1 ^ key1) + key2 + key1 + key1;
        k = (k << 24 | k >>> 8) - key1;
        k = (k >>> 19 | k << 13) - key1 + key1;
        k = (k << 23 | k >>> 9) + key2;
        k = key2 ^ (k << 19 | k >>> 13) + key1;
        return decryptString(encrypted, key1 ^ (k >>> 19 | k << 13));
    }

    public static String decryptStringSeed3(int key1, int key2, String encrypted) throws UnsupportedEncodingException {
        int k = (-380738554 - key2 ^ key2) + key2 - key2;
        k = (k >>> 30 | k << 2) ^ key1 ^ key2;
        k = k >>> 32 | k << 0;
        k = (k >>> 25 | k << 7) + key1 ^ key2;
        k = k << 27 | k >>> 5;
        k = k >>> 31 | k << 1;
        k = k >>> 27 | k << 5;
        k = key2 ^ (k >>> 23 | k << 9) - key2;
        k = ((k >>> 25 | k << 7) ^ key1) + key1;
        k = k << 1 | k >>> 31;
        return decryptString(encrypted, k << 24 | k >>> 8);
    }

    public static String decryptStringSeed4(String encrypted, int key1, int key2, int key3) throws UnsupportedEncodingException {
        int k = -1086274327 - key3;
        k = k >>> 23 | k << 9;
        k = k >>> 21 | k << 11;
        k = (k << 27 | k >>> 5) + key2 ^ key1;
        k = key3 ^ (k << 25 | k >>> 7) - key1 + key1;
        k = ((k >>> 30 | k << 2) ^ key2) - key2;
        k = k << 31 | k >>> 1;
        k = (k << 18 | k >>> 14) + key2;
        return decryptString(encrypted, (key1 ^ (k >>> 26 | k << 6)) - key2);
    }

    public static String decryptStringSeed5(int key1, String encrypted, int key2, int key3) throws UnsupportedEncodingException {
        int k = 1635789334 + key3;
        k = (k << 20 | k >>> 12) + key3;
        k = (k << 19 | k >>> 13) - key2;
        k = k << 26 | k >>> 6;
        k = k << 31 | k >>> 1;
        k = key1 ^ ((k << 19 | k >>> 13) + key1 ^ key1) - key1 ^ key3 ^ key2;
        k = (k << 21 | k >>> 11) - key2;
        // Shift counts are masked the same way, so << 32 is << 0 and k stays as it was.
        k = k << 32 | k >>> 0;
        k = (k << 17 | k >>> 15) - key3;
        return decryptString(encrypted, k >>> 17 | k << 15);
    }

    public static String decryptStringSeed6(int key1, int key2, String encrypted, int key3) throws UnsupportedEncodingException {
        int k = 1278593692 + key2;
        k = ((k >>> 23 | k << 9) - key1 ^ key2) - key1 ^ key1 ^ key3;
        k = ((k >>> 22 | k << 10) ^ key2 ^ key1) + key2;
        k = (k << 27 | k >>> 5) + key3;
        k = key1 ^ ((k << 26 | k >>> 6) - key3 ^ key3) + key2 + key1;
        k = k << 32 | k >>> 0;
        return decryptString(encrypted, (k << 23 | k >>> 9) ^ key3);
    }

    public static String decryptStringSeed7(int key1, int key2, int key3, String encrypted) throws UnsupportedEncodingException {
        int k = 1146345103 - key3;
        k = k >>> 17 | k << 15;
        k = k << 25 | k >>> 7;
        k = (k << 30 | k >>> 2) + key3 ^ key2;
        k = k << 31 | k >>> 1;
        k = (k >>> 27 | k << 5) ^ key1;
        k = ((k << 22 | k >>> 10) ^ key3 ^ key1) - key2;
        k = (k >>> 24 | k << 8) + key1;
        k = (k >>> 8 | k << 24) ^ key3;
        k = (k >>> 28 | k << 4) - key2 - key3 ^ key2;
        return decryptString(encrypted, k << 23 | k >>> 9);
    }

    public static String decryptStringSeed8(String encrypted, int key1, int key2, int key3, int key4) throws UnsupportedEncodingException {
        int k = 808872158 + key4;
        k = k >>> 22 | k << 10;
        k = (k << 17 | k >>> 15) + key3 + key1;
        k = (k << 25 | k >>> 7) + key4 ^ key3;
        k = k << 23 | k >>> 9;
        k = ((k << 30 | k >>> 2) + key3 ^ key3) - key3 - key2;
        k = key1 ^ (k << 4 | k >>> 28);
        k = k << 29 | k >>> 3;
        k = k << 30 | k >>> 2;
        return decryptString(encrypted, (k << 25 | k >>> 7) - key4 ^ key4);
    }

    public static String decryptStringSeed9(int key1, String encrypted, int key2, int key3, int key4) throws UnsupportedEncodingException {
        int k = 257313719 + key3 + key3 - key3;
        k = k >>> 25 | k << 7;
        k = k << 28 | k >>> 4;
        k = k >>> 27 | k << 5;
        k = k << 18 | k >>> 14;
        k = ((k >>> 32 | k << 0) - key3 ^ key3) + key2 ^ key3;
        k = k >>> 29 | k << 3;
        k = (k << 26 | k >>> 6) + key1 - key1 - key4 + key4 + key3 + key1 - key4;
        k = (k << 10 | k >>> 22) + key2 + key2;
        return decryptString(encrypted, k << 29 | k >>> 3);
    }

    public static String decryptStringSeed10(int key1, int key2, String encrypted, int key3, int key4) throws UnsupportedEncodingException {
        int k = 0x576db1fc ^ key3 ^ key2;
        k = k >>> 22 | k << 10;
        k = k << 27 | k >>> 5;
        k = k >>> 27 | k << 5;
        k = k << 26 | k >>> 6;
        k = (k >>> 24 | k << 8) ^ key2;
        k = (k << 31 | k >>> 1) + key1 - key1;
        k = key4 ^ (k >>> 23 | k << 9) - key1 + key1 ^ key3;
        k = (k << 26 | k >>> 6) - key1;
        return decryptString(encrypted, (k >>> 15 | k << 17) ^ key2 ^ key3);
    }

    public static String decryptStringSeed11(int key1, int key2, int key3, String encrypted, int key4) throws UnsupportedEncodingException {
        int k = -1468448418 + key1;
        k = (k >>> 32 | k << 0) - key2;
        k = k >>> 21 | k << 11;
        k = (k << 20 | k >>> 12) ^ key2;
        k = (k >>> 31 | k << 1) + key3;
        k = (key1 ^ (k << 18 | k >>> 14) - key4 - key2 + key4) + key4;
        k = (k << 18 | k >>> 14) - key3;
        k = k >>> 24 | k << 8;
        k = (k >>> 31 | k << 1) + key4;
        k = (k >>> 25 | k << 7) - key3;
        k = k >>> 29 | k << 3;
        return decryptString(encrypted, k >>> 24 | k << 8);
    }

    public static String decryptStringSeed12(int key1, int key2, int key3, int key4, String encrypted) throws UnsupportedEncodingException {
        int k = 0xbabd1487 ^ key1;
        k = k << 27 | k >>> 5;
        k = ((k << 23 | k >>> 9) + key2 ^ key4) + key3;
        k = k >>> 22 | k << 10;
        k = k << 17 | k >>> 15;
        k = k >>> 26 | k << 6;
        k = (k >>> 22 | k << 10) ^ key1;
        k = (k >>> 31 | k << 1) - key3;
        k = k >>> 24 | k << 8;
        k = k << 22 | k >>> 10;
        k = k >>> 32 | k << 0;
        k = (k >>> 20 | k << 12) - key4 + key1;
        k = (k >>> 28 | k << 4) - key4;
        k = key1 ^ (k >>> 21 | k << 11);
        k = k << 21 | k >>> 11;
        return decryptString(encrypted, k >>> 32 | k << 0);
    }

    /**
     * The key is derived as in the string entry points, but the result is XORed into the caller's
     * array rather than into a fresh copy.
     */
    public static String decryptBytesSeed1(byte[] data, int key1, int key2) {
        int k = -38386739 + key2;
        k = k << 19 | k >>> 13;
        k = k >>> 19 | k << 13;
        k = ((k >>> 24 | k << 8) ^ key2) - key1 + key1 ^ key1;
        k = (k >>> 31 | k << 1) + key1 - key2;
        k = (k >>> 23 | k << 9) ^ key1;
        k = (k >>> 31 | k << 1) + key2 - key1 - key2 - key2 ^ key1;
        return decryptBytes(data, key1 ^ ((k << 28 | k >>> 4) ^ key2) - key2);
    }

    public static String decryptBytesSeed2(int key1, byte[] data, int key2) {
        int k = 1792494258 - key1;
        k = (((k << 32 | k >>> 0) ^ key1) + key1 ^ key1 ^ key2) - key2 ^ key1 ^ key1;
        k = k << 27 | k >>> 5;
        k = (k >>> 21 | k << 11) ^ key1;
        k = k << 25 | k >>> 7;
        k = k >>> 19 | k << 13;
        k = (((k << 22 | k >>> 10) ^ key2) - key1 ^ key2 ^ key1) + key1 ^ key2;
        return decryptBytes(data, k >>> 17 | k << 15);
    }

    public static String decryptBytesSeed3(int key1, int key2, byte[] data) {
        int k = (0xc28d791f ^ key2) - key1;
        k = ((k << 30 | k >>> 2) - key1 ^ key2 ^ key2 ^ key2 ^ key1) + key1 - key2;
        k = (k >>> 29 | k << 3) - key1;
        k = (k << 7 | k >>> 25) + key2;
        k = k >>> 20 | k << 12;
        k = k >>> 22 | k << 10;
        k = k << 29 | k >>> 3;
        return decryptBytes(data, (k >>> 26 | k << 6) + key2);
    }

    public static String decryptBytesSeed4(byte[] data, int key1, int key2, int key3) {
        int k = 0xe60fbbb2 ^ key1 ^ key3;
        k = k >>> 30 | k << 2;
        k = k >>> 24 | k << 8;
        k = k << 28 | k >>> 4;
        k = k << 22 | k >>> 10;
        k = (k >>> 23 | k << 9) ^ key1;
        k = ((k << 17 | k >>> 15) ^ key1) + key1;
        k = (k << 25 | k >>> 7) - key1 ^ key1;
        k = k >>> 28 | k << 4;
        k = (k << 32 | k >>> 0) + key2 ^ key1;
        k = (k >>> 32 | k << 0) + key2;
        k = (k >>> 26 | k << 6) + key1 + key2 + key2;
        k = k << 12 | k >>> 20;
        k = k << 23 | k >>> 9;
        k = k << 30 | k >>> 2;
        k = (k >>> 21 | k << 11) + key2 - key3;
        k = k << 21 | k >>> 11;
        return decryptBytes(data, k << 26 | k >>> 6);
    }

    public static String decryptBytesSeed5(int key1, byte[] data, int key2, int key3) {
        int k = 625169660 + key3 ^ key2;
        k = (k << 28 | k >>> 4) - key3;
        k = k << 20 | k >>> 12;
        k = k << 18 | k >>> 14;
        k = (k << 18 | k >>> 14) + key1 - key3;
        k = (k << 2 | k >>> 30) - key1 ^ key1 ^ key1 ^ key2 ^ key2;
        k = (k << 25 | k >>> 7) + key1;
        k = (k >>> 1 | k << 31) + key2;
        return decryptBytes(data, (k << 28 | k >>> 4) ^ key2);
    }

    public static String decryptBytesSeed6(int key1, int key2, byte[] data, int key3) {
        int k = (0xba87e5db ^ key3) + key2 - key1;
        k = k << 20 | k >>> 12;
        k = (k >>> 29 | k << 3) - key1;
        k = (k >>> 26 | k << 6) + key1 - key2;
        k = ((k << 29 | k >>> 3) ^ key3 ^ key1) - key1 + key2;
        k = (k << 3 | k >>> 29) ^ key1;
        k = k << 17 | k >>> 15;
        k = ((k >>> 21 | k << 11) - key3 - key3 + key1 + key1 ^ key3) - key1 - key3;
        return decryptBytes(data, k << 2 | k >>> 30);
    }

    public static String decryptBytesSeed7(int key1, int key2, int key3, byte[] data) {
        int k = 0x738f20ba ^ key3;
        k = k >>> 20 | k << 12;
        k = k << 24 | k >>> 8;
        k = k << 18 | k >>> 14;
        k = (k << 30 | k >>> 2) - key2 + key3 - key3 + key1;
        k = (k >>> 15 | k << 17) - key2;
        k = k << 18 | k >>> 14;
        k = (k >>> 27 | k << 5) + key1 ^ key2;
        k = k >>> 29 | k << 3;
        k = k << 31 | k >>> 1;
        k = k << 17 | k >>> 15;
        return decryptBytes(data, k << 27 | k >>> 5);
    }

    public static String decryptBytesSeed8(byte[] data, int key1, int key2, int key3, int key4) {
        int k = (-1404814109 + key3 + key4 ^ key3) - key3 ^ key3;
        k = (k << 28 | k >>> 4) - key3;
        k = (k >>> 18 | k << 14) + key1;
        k = (k >>> 24 | k << 8) + key2;
        k = k << 30 | k >>> 2;
        k = (k << 27 | k >>> 5) - key3 - key1 - key3 - key4 + key2 + key1 + key3;
        k = k >>> 14 | k << 18;
        k = (k << 26 | k >>> 6) - key3;
        k = (k << 31 | k >>> 1) + key4;
        return decryptBytes(data, ((k << 25 | k >>> 7) - key3 ^ key3) + key3);
    }

    public static String decryptBytesSeed9(int key1, byte[] data, int key2, int key3, int key4) {
        int k = -12202005 - key2 - key3 ^ key1;
        k = key2 ^ (((k >>> 25 | k << 7) ^ key3) + key1 ^ key2) ^ key1;
        k = key1 ^ (k >>> 24 | k << 8) + key1 - key1 + key3 - key3 + key4;
        k = k << 32 | k >>> 0;
        k = k >>> 19 | k << 13;
        k = k >>> 18 | k << 14;
        k = k >>> 28 | k << 4;
        k = (k >>> 21 | k << 11) - key3;
        return decryptBytes(data, k >>> 31 | k << 1);
    }

    public static String decryptBytesSeed10(int key1, int key2, byte[] data, int key3, int key4) {
        int k = -1385991022 + key1 ^ key4;
        k = (k << 30 | k >>> 2) ^ key3;
        k = k >>> 31 | k << 1;
        k = (k << 30 | k >>> 2) - key3;
        k = (k >>> 21 | k << 11) - key3 + key1;
        k = (k << 17 | k >>> 15) + key3;
        k = k << 22 | k >>> 10;
        k = (k << 24 | k >>> 8) - key3 - key2 + key1 ^ key4;
        k = k >>> 26 | k << 6;
        return decryptBytes(data, (k >>> 23 | k << 9) + key2 + key4 ^ key3 ^ key4);
    }

    public static String decryptBytesSeed11(int key1, int key2, int key3, byte[] data, int key4) {
        int k = -718818320 - key1 - key3 - key3;
        k = (k << 19 | k >>> 13) + key3;
        k = ((k >>> 23 | k << 9) ^ key1 ^ key1) - key3 - key1;
        k = k >>> 11 | k << 21;
        k = (k >>> 27 | k << 5) + key2;
        k = k >>> 22 | k << 10;
        k = (k >>> 31 | k << 1) ^ key4;
        return decryptBytes(data, (((k >>> 28 | k << 4) - key2 ^ key2) + key2 ^ key2) - key4);
    }

    public static String decryptBytesSeed12(int key1, int key2, int key3, int key4, byte[] data) {
        int k = (100572972 + key3 ^ key1) - key4;
        k = k >>> 23 | k << 9;
        k = (k >>> 26 | k << 6) + key4 ^ key1;
        k = k << 24 | k >>> 8;
        k = (k << 30 | k >>> 2) ^ key4;
        k = k >>> 27 | k << 5;
        k = k >>> 17 | k << 15;
        k = ((k >>> 21 | k << 11) ^ key2) + key4 + key3 - key2;
        k = ((k << 13 | k >>> 19) ^ key3) - key4;
        k = (k << 24 | k >>> 8) + key1;
        return decryptBytes(data, k << 9 | k >>> 23);
    }

    /**
     * Each char of encrypted is read as one byte, XORed with the repeating key, and the resulting
     * bytes are read as UTF-8. An empty input gives an empty string, and a null one throws
     * NullPointerException.
     */
    public static String decryptString(String encrypted, int key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[4];
        // The mask drops the sign bits that >> copies down, so each entry is exactly one key byte,
        // lowest first. Key 0x11223344 gives {0x44, 0x33, 0x22, 0x11}.
        keyBytes[0] = (byte) (key & 0xFF);
        keyBytes[1] = (byte) ((key >> 8) & 0xFF);
        keyBytes[2] = (byte) ((key >> 16) & 0xFF);
        keyBytes[3] = (byte) ((key >> 24) & 0xFF);
        // ISO-8859-1 maps chars 0 to 255 one-to-one onto bytes. Any char above 255 becomes '?'
        // before the XOR, so its original value is lost.
        byte[] bytes = encrypted.getBytes("ISO-8859-1");
        for (int index = 0; index < bytes.length; index++) {
            // The key repeats every four bytes, so byte 5 is XORed with keyBytes[1], which is 0x33
            // in the example above.
            bytes[index] ^= keyBytes[index % 4];
        }
        // Byte runs that are not valid UTF-8 after the XOR are replaced with U+FFFD instead of
        // causing an exception.
        return new String(bytes, "UTF-8");
    }

    // Decrypts the given array in place.
    public static String decryptBytes(byte[] data, int key) {
        // Only the UTF-8 lookup can throw a checked exception here. Catching Throwable lets the
        // method avoid declaring it, and the NullPointerException from a null array passes through
        // unchanged.
        try {
            byte[] keyBytes = new byte[4];
            keyBytes[0] = (byte) (key & 0xFF);
            keyBytes[1] = (byte) ((key >> 8) & 0xFF);
            keyBytes[2] = (byte) ((key >> 16) & 0xFF);
            keyBytes[3] = (byte) ((key >> 24) & 0xFF);
            for (int index = 0; index < data.length; index++) {
                // XOR undoes itself, so running this again with the same key restores the caller's
                // original bytes.
                data[index] ^= keyBytes[index % 4];
            }
            return new String(data, "UTF-8");
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw here tells the compiler that this
            // path ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, propagates as
        // itself.
        throw (T) thrown;
    }
}
