/*
 * Recovers text from XOR-encrypted bytes. The twelve decryptStringSeed methods that take a String,
 * and the twelve decryptBytesSeed methods with mixing bodies of their own, each fold two to four
 * int keys and a fixed constant into one 32-bit key, using rotations, additions, subtractions and
 * XORs. Below, "the Nth chain" means the mixing in the decryptBytesSeedN that has such a body. The
 * String forms pass that key to decryptString, which reads the String as one byte per char; the
 * byte forms pass it to decryptBytes, which overwrites the caller's array, and both XOR each byte
 * with one of the key's four bytes, lowest first, in a repeating cycle before reading the result
 * as UTF-8. Every remaining public method forwards its arguments unchanged to the chain with the
 * same parameter shape, so overload resolution, not the name, decides which chain runs. The class
 * has no fields, so calls need no set-up and no particular order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Each entry point mixes its integer keys into a 32-bit value, whose four bytes
 * are then XORed cyclically over the encrypted data.
 */
public class XorStringDecoder {

    /**
     * Derives the key from key1, key2 and a fixed start, then decodes through decryptString. The
     * mixing uses only int rotations, additions, subtractions and XORs, so it wraps modulo 2^32
     * and cannot throw; the only checked exception comes from decryptString.
     */
    public static String decryptStringSeed1(String encrypted, int key1, int key2) throws UnsupportedEncodingException {
        // The constant is XORed with key1 and then key1 is subtracted; XOR and subtraction do not
        // undo each other, so key1 does not cancel here.
        int k = (0x3bde6d4 ^ key1) - key1;
        // k >>> 25 | k << 7 equals Integer.rotateLeft(k, 7): for k = 0x80000001 it gives 0x80 |
        // 0x40 = 0xC0. Additive operators bind tighter than ^, so the line reads (((rot ^ key2) -
        // key2) ^ key1) - key2.
        k = (((k >>> 25 | k << 7) ^ key2) - key2 ^ key1) - key2;
        // Left rotation by 3, then key1 added twice, which equals adding 2 * key1 with wraparound.
        k = (k >>> 29 | k << 3) + key1 + key1;
        // Adding and then subtracting key2 cancels exactly under wraparound, so only the left
        // rotation by 15 changes k.
        k = (k >>> 17 | k << 15) + key2 - key2;
        // Precedence puts the subtraction inside the XOR: key2 ^ (rotateLeft(k, 4) - key2), not
        // (key2 ^ rot) - key2.
        k = key2 ^ (k >>> 28 | k << 4) - key2;
        // Java keeps only the low five bits of an int shift count, so k >>> 32 acts as k >>> 0 and
        // this line leaves k as it was.
        k = k >>> 32 | k << 0;
        // key1 is XORed in after a left rotation by 15.
        k = key1 ^ (k >>> 17 | k << 15);
        // The value passed on is k rotated left by 23; the rotation applies only to the argument,
        // not to k itself.
        return decryptString(encrypted, k << 23 | k >>> 9);
    }

    /**
     * Same scheme with the String between the two keys. Because the chain uses key1 and key2
     * differently, swapping them at a call site derives another key.
     */
    public static String decryptStringSeed2(int key1, String encrypted, int key2) throws UnsupportedEncodingException {
        // key1 XORed twice cancels, leaving the constant plus key2 plus twice key1.
        int k = (0x354f5f98 ^ key1 ^ key1) + key2 + key1 + key1;
        // k << 24 | k >>> 8 rotates left by 24, which is a right rotation by 8, before key1 is
        // subtracted.
        k = (k << 24 | k >>> 8) - key1;
        // Left rotation by 13; the - key1 + key1 pair has no effect.
        k = (k >>> 19 | k << 13) - key1 + key1;
        k = (k << 23 | k >>> 9) + key2;
        // Reads as key2 ^ (rotateLeft(k, 19) + key1), because + binds tighter than ^.
        k = key2 ^ (k << 19 | k >>> 13) + key1;
        // The final key is key1 XOR k rotated left by 13.
        return decryptString(encrypted, key1 ^ (k >>> 19 | k << 13));
    }

    /**
     * Derives the key from key1 and key2, with the String last. Most steps are rotations, and
     * three of them in a row fold into one.
     */
    public static String decryptStringSeed3(int key1, int key2, String encrypted) throws UnsupportedEncodingException {
        // Parsed as ((C - key2) ^ key2) + key2 - key2. The trailing pair cancels, but the inner
        // pair does not, since subtracting and then XORing the same number is no identity: with 6
        // in place of the constant and key2 = 1, (6 - 1) ^ 1 is 4.
        int k = (-380738554 - key2 ^ key2) + key2 - key2;
        k = (k >>> 30 | k << 2) ^ key1 ^ key2;
        // A shift count of 32 acts as 0, so this line keeps k unchanged.
        k = k >>> 32 | k << 0;
        // (rotateLeft(k, 7) + key1) ^ key2: the addition happens before the XOR.
        k = (k >>> 25 | k << 7) + key1 ^ key2;
        // These three rotations, by 27, then 1, then 5, total 33 bits, the same as one left
        // rotation by 1.
        k = k << 27 | k >>> 5;
        k = k >>> 31 | k << 1;
        k = k >>> 27 | k << 5;
        // key2 ^ (rotateLeft(k, 9) - key2); the subtraction takes place before the XOR.
        k = key2 ^ (k >>> 23 | k << 9) - key2;
        k = ((k >>> 25 | k << 7) ^ key1) + key1;
        k = k << 1 | k >>> 31;
        // The key passed on is k rotated left by 24.
        return decryptString(encrypted, k << 24 | k >>> 8);
    }

    /**
     * Three-key chain with the String first. key3 enters only in the start value and in one XOR in
     * the middle, while key1 and key2 recur throughout.
     */
    public static String decryptStringSeed4(String encrypted, int key1, int key2, int key3) throws UnsupportedEncodingException {
        // Starts from the constant minus key3.
        int k = -1086274327 - key3;
        // The rotation by 9 here and by 11 on the next line add up to a left rotation by 20.
        k = k >>> 23 | k << 9;
        k = k >>> 21 | k << 11;
        // Precedence groups this as (rotateLeft(k, 27) + key2) ^ key1, so key2 is added before
        // key1 is mixed in.
        k = (k << 27 | k >>> 5) + key2 ^ key1;
        // The - key1 + key1 inside the parentheses cancels, so the step is key3 ^ rotateLeft(k,
        // 25).
        k = key3 ^ (k << 25 | k >>> 7) - key1 + key1;
        k = ((k >>> 30 | k << 2) ^ key2) - key2;
        // k << 31 | k >>> 1 rotates left by 31, which is a right rotation by 1.
        k = k << 31 | k >>> 1;
        k = (k << 18 | k >>> 14) + key2;
        // Final key: (key1 ^ rotateLeft(k, 6)) - key2; the parentheses force the XOR first.
        return decryptString(encrypted, (key1 ^ (k >>> 26 | k << 6)) - key2);
    }

    /**
     * Three-key chain with the String second; its middle step folds all three keys together by
     * XOR.
     */
    public static String decryptStringSeed5(int key1, String encrypted, int key2, int key3) throws UnsupportedEncodingException {
        int k = 1635789334 + key3;
        // Left rotation by 20, then key3 is added a second time.
        k = (k << 20 | k >>> 12) + key3;
        k = (k << 19 | k >>> 13) - key2;
        // The rotation by 26 here and by 31 next total 57 bits, the same as a left rotation by 25.
        k = k << 26 | k >>> 6;
        k = k << 31 | k >>> 1;
        // Because - binds tighter than ^, this is the XOR of four terms: key1, ((rotateLeft(k, 19)
        // + key1) ^ key1) - key1, key3 and key2. Neither use of key1 cancels the other, since each
        // sits next to an addition or subtraction.
        k = key1 ^ ((k << 19 | k >>> 13) + key1 ^ key1) - key1 ^ key3 ^ key2;
        k = (k << 21 | k >>> 11) - key2;
        // k << 32 acts as k << 0 and k >>> 0 is k, so this line keeps k unchanged.
        k = k << 32 | k >>> 0;
        k = (k << 17 | k >>> 15) - key3;
        // The key passed on is k rotated left by 15.
        return decryptString(encrypted, k >>> 17 | k << 15);
    }

    /**
     * Three-key chain with the String third. Its last step XORs key3 into the rotated value rather
     * than passing the rotation alone.
     */
    public static String decryptStringSeed6(int key1, int key2, String encrypted, int key3) throws UnsupportedEncodingException {
        int k = 1278593692 + key2;
        // Groups as (((rotateLeft(k, 9) - key1) ^ key2) - key1) ^ key1 ^ key3. The last - key1 and
        // ^ key1 do not cancel, because one subtracts and the other XORs.
        k = ((k >>> 23 | k << 9) - key1 ^ key2) - key1 ^ key1 ^ key3;
        k = ((k >>> 22 | k << 10) ^ key2 ^ key1) + key2;
        k = (k << 27 | k >>> 5) + key3;
        // Parses as key1 ^ ((((rotateLeft(k, 26) - key3) ^ key3) + key2 + key1)), so key1 is both
        // added and XORed.
        k = key1 ^ ((k << 26 | k >>> 6) - key3 ^ key3) + key2 + key1;
        // A shift by 32 acts as a shift by 0, so k is unchanged.
        k = k << 32 | k >>> 0;
        // Final key: k rotated left by 23, XOR key3.
        return decryptString(encrypted, (k << 23 | k >>> 9) ^ key3);
    }

    /**
     * Three-key chain with the String last; ten steps alternate rotations with one or two keys at
     * a time.
     */
    public static String decryptStringSeed7(int key1, int key2, int key3, String encrypted) throws UnsupportedEncodingException {
        int k = 1146345103 - key3;
        // The rotation by 15 here and by 25 next total 40 bits, the same as a left rotation by 8.
        k = k >>> 17 | k << 15;
        k = k << 25 | k >>> 7;
        // (rotateLeft(k, 30) + key3) ^ key2, with the addition first.
        k = (k << 30 | k >>> 2) + key3 ^ key2;
        k = k << 31 | k >>> 1;
        k = (k >>> 27 | k << 5) ^ key1;
        // key3 and key1 are XORed in together before key2 is subtracted.
        k = ((k << 22 | k >>> 10) ^ key3 ^ key1) - key2;
        k = (k >>> 24 | k << 8) + key1;
        // Rotates left by 24. That would undo the previous left rotation by 8, were it not for the
        // key1 added between them.
        k = (k >>> 8 | k << 24) ^ key3;
        // Groups as (rotateLeft(k, 4) - key2 - key3) ^ key2; the two key2 terms do not cancel.
        k = (k >>> 28 | k << 4) - key2 - key3 ^ key2;
        // The key passed on is k rotated left by 23.
        return decryptString(encrypted, k << 23 | k >>> 9);
    }

    /**
     * Four-key chain with the String first. key4 is added at the start, added again in the middle,
     * and both subtracted and XORed around the final rotation.
     */
    public static String decryptStringSeed8(String encrypted, int key1, int key2, int key3, int key4) throws UnsupportedEncodingException {
        int k = 808872158 + key4;
        k = k >>> 22 | k << 10;
        // Left rotation by 17, then key3 and key1 added.
        k = (k << 17 | k >>> 15) + key3 + key1;
        k = (k << 25 | k >>> 7) + key4 ^ key3;
        k = k << 23 | k >>> 9;
        // The inner (rotateLeft(k, 30) + key3) ^ key3 is no identity; after it, key3 and key2 are
        // subtracted.
        k = ((k << 30 | k >>> 2) + key3 ^ key3) - key3 - key2;
        k = key1 ^ (k << 4 | k >>> 28);
        // The rotations by 29, by 30 and the final one by 25 total 84 bits, a left rotation by 20,
        // because nothing else touches k between them.
        k = k << 29 | k >>> 3;
        k = k << 30 | k >>> 2;
        // Final key: (rotated k - key4) ^ key4; the subtraction binds before the XOR.
        return decryptString(encrypted, (k << 25 | k >>> 7) - key4 ^ key4);
    }

    /**
     * Four-key chain with the String second. key1 and key4 enter only in the addition step after
     * the rotation by 26, where their repeated terms partly cancel.
     */
    public static String decryptStringSeed9(int key1, String encrypted, int key2, int key3, int key4) throws UnsupportedEncodingException {
        // key3 is added twice and subtracted once, a net + key3.
        int k = 257313719 + key3 + key3 - key3;
        // Four rotations in a row, by 7, 28, 5 and 18, total 58 bits, which equals one left
        // rotation by 26.
        k = k >>> 25 | k << 7;
        k = k << 28 | k >>> 4;
        k = k >>> 27 | k << 5;
        k = k << 18 | k >>> 14;
        // With the identity shift by 32 inside, this is (((k - key3) ^ key3) + key2) ^ key3.
        k = ((k >>> 32 | k << 0) - key3 ^ key3) + key2 ^ key3;
        k = k >>> 29 | k << 3;
        // After the rotation, the net effect is + key3 + key1 - key4, since the other key1 and
        // key4 terms cancel in pairs.
        k = (k << 26 | k >>> 6) + key1 - key1 - key4 + key4 + key3 + key1 - key4;
        // Left rotation by 10, then key2 added twice.
        k = (k << 10 | k >>> 22) + key2 + key2;
        // The key passed on is k rotated left by 29.
        return decryptString(encrypted, k << 29 | k >>> 3);
    }

    /**
     * Four-key chain with the String third. The start mixes in key3 and key2 by XOR, and key1
     * changes the result in only one place.
     */
    public static String decryptStringSeed10(int key1, int key2, String encrypted, int key3, int key4) throws UnsupportedEncodingException {
        int k = 0x576db1fc ^ key3 ^ key2;
        // Rotations by 10, 27, 5 and 26 total 68 bits, a left rotation by 4; the rotations by 27
        // and 5 alone undo each other.
        k = k >>> 22 | k << 10;
        k = k << 27 | k >>> 5;
        k = k >>> 27 | k << 5;
        k = k << 26 | k >>> 6;
        k = (k >>> 24 | k << 8) ^ key2;
        // The + key1 - key1 pair cancels, leaving a right rotation by 1.
        k = (k << 31 | k >>> 1) + key1 - key1;
        // Parsed as key4 ^ (rotateLeft(k, 9) - key1 + key1) ^ key3. The key1 pair cancels, so this
        // step XORs key4 and key3 into the rotated value.
        k = key4 ^ (k >>> 23 | k << 9) - key1 + key1 ^ key3;
        // This subtraction is the one place where key1 changes the derived key.
        k = (k << 26 | k >>> 6) - key1;
        // Final key: k rotated left by 17, XOR key2 and key3.
        return decryptString(encrypted, (k >>> 15 | k << 17) ^ key2 ^ key3);
    }

    /**
     * Four-key chain with the String fourth; several of its steps subtract key3 after a rotation.
     */
    public static String decryptStringSeed11(int key1, int key2, int key3, String encrypted, int key4) throws UnsupportedEncodingException {
        int k = -1468448418 + key1;
        // The shift pair by 32 and 0 keeps k, so this line only subtracts key2.
        k = (k >>> 32 | k << 0) - key2;
        k = k >>> 21 | k << 11;
        k = (k << 20 | k >>> 12) ^ key2;
        k = (k >>> 31 | k << 1) + key3;
        // Inside the XOR, - key4 and + key4 cancel, leaving key1 ^ (rotateLeft(k, 18) - key2);
        // key4 is then added once.
        k = (key1 ^ (k << 18 | k >>> 14) - key4 - key2 + key4) + key4;
        k = (k << 18 | k >>> 14) - key3;
        k = k >>> 24 | k << 8;
        k = (k >>> 31 | k << 1) + key4;
        k = (k >>> 25 | k << 7) - key3;
        // The rotation by 3 here and the final one by 8 combine into a left rotation by 11 of the
        // value from the step before.
        k = k >>> 29 | k << 3;
        return decryptString(encrypted, k >>> 24 | k << 8);
    }

    /**
     * Four-key chain with the String last and the longest run of steps. key1 is XORed in at the
     * start, in the middle and near the end, and is added once.
     */
    public static String decryptStringSeed12(int key1, int key2, int key3, int key4, String encrypted) throws UnsupportedEncodingException {
        int k = 0xbabd1487 ^ key1;
        k = k << 27 | k >>> 5;
        // (((rotateLeft(k, 23) + key2) ^ key4) + key3): the additions alternate with the XOR, so
        // none of them combine.
        k = ((k << 23 | k >>> 9) + key2 ^ key4) + key3;
        // Rotations by 10, 17 and 6 total 33 bits, a single left rotation by 1.
        k = k >>> 22 | k << 10;
        k = k << 17 | k >>> 15;
        k = k >>> 26 | k << 6;
        k = (k >>> 22 | k << 10) ^ key1;
        k = (k >>> 31 | k << 1) - key3;
        // The rotations by 8 and 22, with the identity shift after them, amount to a left rotation
        // by 30.
        k = k >>> 24 | k << 8;
        k = k << 22 | k >>> 10;
        k = k >>> 32 | k << 0;
        // Left rotation by 12, then key4 is subtracted and key1 added.
        k = (k >>> 20 | k << 12) - key4 + key1;
        k = (k >>> 28 | k << 4) - key4;
        k = key1 ^ (k >>> 21 | k << 11);
        k = k << 21 | k >>> 11;
        // The shift pair by 32 and 0 leaves k as it is, so the value from the rotation by 21 is
        // itself the key.
        return decryptString(encrypted, k >>> 32 | k << 0);
    }

    /**
     * Two-key chain for byte arrays, with the array first; it changes data in place through
     * decryptBytes.
     */
    public static String decryptBytesSeed1(byte[] data, int key1, int key2) {
        int k = -38386739 + key2;
        // The left rotation by 19 here and by 13 on the next line total 32 bits, so together they
        // leave k unchanged.
        k = k << 19 | k >>> 13;
        k = k >>> 19 | k << 13;
        // The - key1 + key1 pair cancels, so the step is rotateLeft(k, 8) ^ key2 ^ key1.
        k = ((k >>> 24 | k << 8) ^ key2) - key1 + key1 ^ key1;
        k = (k >>> 31 | k << 1) + key1 - key2;
        k = (k >>> 23 | k << 9) ^ key1;
        // Of the additions, + key2 and one - key2 cancel, giving (rotateLeft(k, 1) - key1 - key2)
        // ^ key1.
        k = (k >>> 31 | k << 1) + key2 - key1 - key2 - key2 ^ key1;
        // Parsed as key1 ^ ((rotateLeft(k, 28) ^ key2) - key2); XORing and then subtracting key2
        // is no identity.
        return decryptBytes(data, key1 ^ ((k << 28 | k >>> 4) ^ key2) - key2);
    }

    /**
     * Two-key chain for byte arrays, with the array between the keys.
     */
    public static String decryptBytesSeed2(int key1, byte[] data, int key2) {
        int k = 1792494258 - key1;
        // The shift by 32 keeps k and the trailing ^ key1 ^ key1 cancels, so what remains is (((k
        // ^ key1) + key1) ^ key1 ^ key2) - key2.
        k = (((k << 32 | k >>> 0) ^ key1) + key1 ^ key1 ^ key2) - key2 ^ key1 ^ key1;
        k = k << 27 | k >>> 5;
        k = (k >>> 21 | k << 11) ^ key1;
        // The rotation by 25 here and by 13 next total 38 bits, a left rotation by 6.
        k = k << 25 | k >>> 7;
        k = k >>> 19 | k << 13;
        // Groups as ((((rotateLeft(k, 22) ^ key2) - key1) ^ key2 ^ key1) + key1) ^ key2. Each key
        // sits next to an addition or subtraction, so none of them cancel.
        k = (((k << 22 | k >>> 10) ^ key2) - key1 ^ key2 ^ key1) + key1 ^ key2;
        return decryptBytes(data, k >>> 17 | k << 15);
    }

    /**
     * Two-key chain for byte arrays, with the array last.
     */
    public static String decryptBytesSeed3(int key1, int key2, byte[] data) {
        int k = (0xc28d791f ^ key2) - key1;
        // Of the three ^ key2, two cancel, leaving ((rotateLeft(k, 30) - key1) ^ key2 ^ key1) +
        // key1 - key2.
        k = ((k << 30 | k >>> 2) - key1 ^ key2 ^ key2 ^ key2 ^ key1) + key1 - key2;
        k = (k >>> 29 | k << 3) - key1;
        k = (k << 7 | k >>> 25) + key2;
        // Rotations by 12, 10 and 29 here, plus 6 in the final argument, total 57 bits, a left
        // rotation by 25, before key2 is added one last time.
        k = k >>> 20 | k << 12;
        k = k >>> 22 | k << 10;
        k = k << 29 | k >>> 3;
        return decryptBytes(data, (k >>> 26 | k << 6) + key2);
    }

    /**
     * Three-key chain for byte arrays, with the array first. key3 enters only in the start value
     * and in a late subtraction, while key1 and key2 recur throughout.
     */
    public static String decryptBytesSeed4(byte[] data, int key1, int key2, int key3) {
        int k = 0xe60fbbb2 ^ key1 ^ key3;
        // Four rotations in a row, by 2, 8, 28 and 22, total 60 bits, a left rotation by 28.
        k = k >>> 30 | k << 2;
        k = k >>> 24 | k << 8;
        k = k << 28 | k >>> 4;
        k = k << 22 | k >>> 10;
        k = (k >>> 23 | k << 9) ^ key1;
        // (rotateLeft(k, 17) ^ key1) + key1: the XOR comes first and then the addition, so key1
        // does not cancel.
        k = ((k << 17 | k >>> 15) ^ key1) + key1;
        k = (k << 25 | k >>> 7) - key1 ^ key1;
        k = k >>> 28 | k << 4;
        // The shift by 32 keeps k, so the step is (k + key2) ^ key1; the next line adds key2
        // again.
        k = (k << 32 | k >>> 0) + key2 ^ key1;
        k = (k >>> 32 | k << 0) + key2;
        // Left rotation by 6, then key1 and twice key2 are added.
        k = (k >>> 26 | k << 6) + key1 + key2 + key2;
        // Rotations by 12, 23 and 30 total 65 bits, a left rotation by 1.
        k = k << 12 | k >>> 20;
        k = k << 23 | k >>> 9;
        k = k << 30 | k >>> 2;
        k = (k >>> 21 | k << 11) + key2 - key3;
        // This rotation by 21 and the final one by 26 total 47 bits, a left rotation by 15 of the
        // value just computed.
        k = k << 21 | k >>> 11;
        return decryptBytes(data, k << 26 | k >>> 6);
    }

    /**
     * Three-key chain for byte arrays, with the array second; paired XORs make some of its key
     * terms drop out.
     */
    public static String decryptBytesSeed5(int key1, byte[] data, int key2, int key3) {
        // + binds before ^, so the start is (C + key3) ^ key2.
        int k = 625169660 + key3 ^ key2;
        k = (k << 28 | k >>> 4) - key3;
        // The rotations by 20 and 18 here and by 18 on the next line total 56 bits, a left
        // rotation by 24, before key1 is added and key3 subtracted.
        k = k << 20 | k >>> 12;
        k = k << 18 | k >>> 14;
        k = (k << 18 | k >>> 14) + key1 - key3;
        // After the subtraction, key1 is XORed twice and key2 twice; both pairs cancel, so the
        // step is rotateLeft(k, 2) - key1.
        k = (k << 2 | k >>> 30) - key1 ^ key1 ^ key1 ^ key2 ^ key2;
        k = (k << 25 | k >>> 7) + key1;
        // k >>> 1 | k << 31 rotates left by 31 before key2 is added.
        k = (k >>> 1 | k << 31) + key2;
        return decryptBytes(data, (k << 28 | k >>> 4) ^ key2);
    }

    /**
     * Three-key chain for byte arrays, with the array third.
     */
    public static String decryptBytesSeed6(int key1, int key2, byte[] data, int key3) {
        // (C ^ key3) + key2 - key1; the parentheses force the XOR first.
        int k = (0xba87e5db ^ key3) + key2 - key1;
        k = k << 20 | k >>> 12;
        k = (k >>> 29 | k << 3) - key1;
        k = (k >>> 26 | k << 6) + key1 - key2;
        // Groups as ((rotateLeft(k, 29) ^ key3 ^ key1) - key1) + key2; the XOR and the subtraction
        // of key1 do not cancel.
        k = ((k << 29 | k >>> 3) ^ key3 ^ key1) - key1 + key2;
        k = (k << 3 | k >>> 29) ^ key1;
        k = k << 17 | k >>> 15;
        // Inside the parentheses, key3 is subtracted twice and key1 added twice before ^ key3;
        // afterwards key1 and key3 are each subtracted once more.
        k = ((k >>> 21 | k << 11) - key3 - key3 + key1 + key1 ^ key3) - key1 - key3;
        return decryptBytes(data, k << 2 | k >>> 30);
    }

    /**
     * Three-key chain for byte arrays, with the array last. key3 affects the key only through the
     * start value, because its later addition and subtraction cancel.
     */
    public static String decryptBytesSeed7(int key1, int key2, int key3, byte[] data) {
        int k = 0x738f20ba ^ key3;
        // Rotations by 12, 24 and 18 total 54 bits, a left rotation by 22.
        k = k >>> 20 | k << 12;
        k = k << 24 | k >>> 8;
        k = k << 18 | k >>> 14;
        // After the rotation by 30, the net effect is - key2 + key1, since the key3 pair cancels.
        k = (k << 30 | k >>> 2) - key2 + key3 - key3 + key1;
        k = (k >>> 15 | k << 17) - key2;
        k = k << 18 | k >>> 14;
        k = (k >>> 27 | k << 5) + key1 ^ key2;
        // Rotations by 3, 31 and 17, plus 27 in the final argument, total 78 bits, a left rotation
        // by 14 of the value from the step before.
        k = k >>> 29 | k << 3;
        k = k << 31 | k >>> 1;
        k = k << 17 | k >>> 15;
        return decryptBytes(data, k << 27 | k >>> 5);
    }

    /**
     * Four-key chain for byte arrays, with the array first. key3 appears in most steps, often in
     * add-then-XOR pairs that do not cancel.
     */
    public static String decryptBytesSeed8(byte[] data, int key1, int key2, int key3, int key4) {
        // Groups as (((C + key3 + key4) ^ key3) - key3) ^ key3.
        int k = (-1404814109 + key3 + key4 ^ key3) - key3 ^ key3;
        k = (k << 28 | k >>> 4) - key3;
        k = (k >>> 18 | k << 14) + key1;
        k = (k >>> 24 | k << 8) + key2;
        // The rotation by 30 here and by 27 on the next line total 57 bits, a left rotation by 25.
        k = k << 30 | k >>> 2;
        // After the rotation, the key1 terms cancel and the three key3 terms leave one
        // subtraction, a net - key3 - key4 + key2.
        k = (k << 27 | k >>> 5) - key3 - key1 - key3 - key4 + key2 + key1 + key3;
        k = k >>> 14 | k << 18;
        k = (k << 26 | k >>> 6) - key3;
        k = (k << 31 | k >>> 1) + key4;
        // Final key: ((rotateLeft(k, 25) - key3) ^ key3) + key3.
        return decryptBytes(data, ((k << 25 | k >>> 7) - key3 ^ key3) + key3);
    }

    /**
     * Four-key chain for byte arrays, with the array second.
     */
    public static String decryptBytesSeed9(int key1, byte[] data, int key2, int key3, int key4) {
        // The subtractions come before the XOR: (C - key2 - key3) ^ key1.
        int k = -12202005 - key2 - key3 ^ key1;
        // The outer key2 XOR cancels the inner one, so the step is ((rotateLeft(k, 7) ^ key3) +
        // key1) ^ key1.
        k = key2 ^ (((k >>> 25 | k << 7) ^ key3) + key1 ^ key2) ^ key1;
        // The key1 and key3 pairs inside cancel, so this is key1 ^ (rotateLeft(k, 8) + key4).
        k = key1 ^ (k >>> 24 | k << 8) + key1 - key1 + key3 - key3 + key4;
        k = k << 32 | k >>> 0;
        // Rotations by 13, 14 and 4, plus 11 on the subtracting line, total 42 bits, a left
        // rotation by 10, before key3 is subtracted; the final argument then rotates by 1 more.
        k = k >>> 19 | k << 13;
        k = k >>> 18 | k << 14;
        k = k >>> 28 | k << 4;
        k = (k >>> 21 | k << 11) - key3;
        return decryptBytes(data, k >>> 31 | k << 1);
    }

    /**
     * Four-key chain for byte arrays, with the array third.
     */
    public static String decryptBytesSeed10(int key1, int key2, byte[] data, int key3, int key4) {
        // By precedence, the start is (C + key1) ^ key4.
        int k = -1385991022 + key1 ^ key4;
        k = (k << 30 | k >>> 2) ^ key3;
        // The rotation by 1 here and by 30 on the next line make a left rotation by 31, before
        // key3 is subtracted.
        k = k >>> 31 | k << 1;
        k = (k << 30 | k >>> 2) - key3;
        k = (k >>> 21 | k << 11) - key3 + key1;
        k = (k << 17 | k >>> 15) + key3;
        k = k << 22 | k >>> 10;
        // Groups as (rotateLeft(k, 24) - key3 - key2 + key1) ^ key4, after the rotation by 22 on
        // the line before.
        k = (k << 24 | k >>> 8) - key3 - key2 + key1 ^ key4;
        k = k >>> 26 | k << 6;
        // Final key: ((rotateLeft(k, 9) + key2 + key4) ^ key3) ^ key4. key4 is both added and
        // XORed, which does not cancel.
        return decryptBytes(data, (k >>> 23 | k << 9) + key2 + key4 ^ key3 ^ key4);
    }

    /**
     * Four-key chain for byte arrays, with the array fourth; key4 is used only in its last two
     * steps.
     */
    public static String decryptBytesSeed11(int key1, int key2, int key3, byte[] data, int key4) {
        // The constant minus key1 and twice key3.
        int k = -718818320 - key1 - key3 - key3;
        k = (k << 19 | k >>> 13) + key3;
        // The key1 XOR pair cancels, leaving rotateLeft(k, 9) - key3 - key1.
        k = ((k >>> 23 | k << 9) ^ key1 ^ key1) - key3 - key1;
        k = k >>> 11 | k << 21;
        k = (k >>> 27 | k << 5) + key2;
        k = k >>> 22 | k << 10;
        k = (k >>> 31 | k << 1) ^ key4;
        // After the rotation by 4, the alternating - key2, ^ key2, + key2, ^ key2 does not cancel,
        // since XOR and addition do not undo each other; key4 is subtracted last.
        return decryptBytes(data, (((k >>> 28 | k << 4) - key2 ^ key2) + key2 ^ key2) - key4);
    }

    /**
     * Four-key chain for byte arrays, with the array last.
     */
    public static String decryptBytesSeed12(int key1, int key2, int key3, int key4, byte[] data) {
        // ((C + key3) ^ key1) - key4, as grouped by the parentheses.
        int k = (100572972 + key3 ^ key1) - key4;
        k = k >>> 23 | k << 9;
        k = (k >>> 26 | k << 6) + key4 ^ key1;
        k = k << 24 | k >>> 8;
        k = (k << 30 | k >>> 2) ^ key4;
        // The rotations by 5 and 15 make a left rotation by 20.
        k = k >>> 27 | k << 5;
        k = k >>> 17 | k << 15;
        // (rotateLeft(k, 11) ^ key2) + key4 + key3 - key2: the later - key2 does not cancel the
        // earlier XOR.
        k = ((k >>> 21 | k << 11) ^ key2) + key4 + key3 - key2;
        k = ((k << 13 | k >>> 19) ^ key3) - key4;
        k = (k << 24 | k >>> 8) + key1;
        // The key passed on is k rotated left by 9.
        return decryptBytes(data, k << 9 | k >>> 23);
    }

    /**
     * Decodes a String that carries one byte per char. The key's four bytes, lowest first, are
     * XORed over those bytes in a cycle, and the result is read as UTF-8. The work happens on a
     * new array from getBytes, so the caller's String is left as it was.
     */
    public static String decryptString(String encrypted, int key) throws UnsupportedEncodingException {
        // The key bytes are in little-endian order: for key 0x12345678 they are 0x78, 0x56, 0x34,
        // 0x12.
        byte[] keyBytes = new byte[4];
        keyBytes[0] = (byte) (key & 0xFF);
        // The cast to byte keeps only the low eight bits, so the sign-extending >> gives the same
        // bytes here as >>> would.
        keyBytes[1] = (byte) ((key >> 8) & 0xFF);
        keyBytes[2] = (byte) ((key >> 16) & 0xFF);
        keyBytes[3] = (byte) ((key >> 24) & 0xFF);
        // ISO-8859-1 maps chars U+0000 to U+00FF one to one onto bytes, so each such char yields
        // exactly the byte of its code. A char above U+00FF has no byte of its own and comes out
        // as the charset's replacement. A null encrypted throws NullPointerException here.
        byte[] bytes = encrypted.getBytes("ISO-8859-1");
        // Byte i is XORed with key byte i % 4. With key 0x12345678, byte 5 uses 0x56, and an input
        // byte 0x41 at index 0 becomes 0x41 ^ 0x78 = 0x39. Empty input skips the loop and gives an
        // empty string.
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] ^= keyBytes[index % 4];
        }
        // UTF-8 can join several XORed bytes into one char, so the result may be shorter than
        // encrypted: 0xC3 followed by 0xA9 gives the single char U+00E9. Every Java platform is
        // required to support both charset names used here.
        return new String(bytes, "UTF-8");
    }

    // Decrypts the given array in place.
    public static String decryptBytes(byte[] data, int key) {
        // Catching Throwable lets this method leave off the UnsupportedEncodingException that new
        // String(byte[], String) declares. Anything thrown, including the NullPointerException
        // from a null data, goes to sneakyThrow and leaves as its own type.
        try {
            // Same little-endian split as in decryptString, so both methods turn one key into the
            // same four bytes.
            byte[] keyBytes = new byte[4];
            keyBytes[0] = (byte) (key & 0xFF);
            keyBytes[1] = (byte) ((key >> 8) & 0xFF);
            keyBytes[2] = (byte) ((key >> 16) & 0xFF);
            keyBytes[3] = (byte) ((key >> 24) & 0xFF);
            // XOR is its own inverse, so running this twice on the same array with the same key
            // restores the original bytes; a caller who needs the encrypted bytes again must pass
            // a copy. A zero-length array gives an empty string.
            for (int index = 0; index < data.length; index++) {
                data[index] ^= keyBytes[index % 4];
            }
            return new String(data, "UTF-8");
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Putting throw before its result tells the compiler this
            // path ends, so no return value is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at run time. With T inferred as
        // RuntimeException at the call site, the compiler accepts rethrowing a checked exception
        // without a throws clause.
        throw (T) thrown;
    }

    // The same decoders as they are called elsewhere in the tree, under other names and argument orders: each hands on to the
    // decryptBytesSeedN method whose arguments have the same shape.

    public static String decipher(byte[] data, int key1, int key2) {
        // Keeps decryptBytesSeed1's order, array first and then two keys, so its key values work
        // unchanged. As with the target, data is overwritten with the decoded bytes.
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decipher(int key1, byte[] data, int key2) {
        // The decipher overloads differ only in where the array sits among the ints; this one,
        // with the array between two keys, runs the second chain.
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decipher(int key1, int key2, int key3, byte[] data, int key4) {
        // With the array fourth of five arguments, this reaches the chain in which key4 enters
        // only in the last two mixing steps.
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * decode has one overload for each of the twelve parameter shapes, in the same order as the
     * key-mixing methods.
     */
    public static String decode(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decode(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * Swapping key1 and key2 here would derive another key and so give other bytes, because the
     * third chain treats the two keys differently.
     */
    public static String decode(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decode(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decode(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decode(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Reaches the chain in which key3 matters only through the start value, because its later
     * addition and subtraction cancel.
     */
    public static String decode(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decode(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decode(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decode(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decode(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * The last decode overload: all four ints come before the array, which is left holding the
     * decoded bytes.
     */
    public static String decode(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * From here on, no name adds behaviour of its own. Removing or renaming one affects only its
     * callers, never the chain it reaches.
     */
    public static String decodeArrayFirst(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeArrayLast(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeArraySecond(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeArrayThird(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeByteMethodName(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    /**
     * decodeBytesFifth and decodeBytesFifthOfFive forward in the same way. Calling both on one
     * array XORs it twice with the same key, so the second call returns the encrypted bytes read
     * as UTF-8 rather than the plain text.
     */
    public static String decodeBytesFifth(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeBytesFifthOfFive(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeBytesFirst(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * Array first with four keys, like decodeBytesFirstLong and decodeBytesFirstOfFive next to it;
     * all three reach the eighth chain.
     */
    public static String decodeBytesFirstFourKeys(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeBytesFirstLong(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeBytesFirstOfFive(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeBytesFirstOfFour(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeBytesFirstOfThree(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeBytesFirstShort(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeBytesFirstThreeKeys(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeBytesFirstTwoKeys(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeBytesFourInts(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    /**
     * Three keys and then the array, the shape of the seventh chain; data stays decoded after the
     * call.
     */
    public static String decodeBytesFourth(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * With the array fourth and key4 last, this selects the eleventh chain, whose very last mixing
     * step subtracts key4.
     */
    public static String decodeBytesFourthLong(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeBytesFourthOfFive(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeBytesFourthOfFour(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeBytesIntInt(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeBytesIntIntIntInt(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeBytesKeyPair(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeBytesKeyQuad(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeBytesKeyTriple(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * Four keys and then the array map to the twelfth chain, whose final argument rotates k left
     * by 9.
     */
    public static String decodeBytesLastFourKeys(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeBytesLastOfFive(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeBytesLastOfFour(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeBytesLastOfThree(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeBytesLastThreeKeys(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeBytesLastTwoKeys(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    /**
     * The int, array, int shape; the second chain starts by subtracting key1 from its constant.
     */
    public static String decodeBytesMiddleTwoKeys(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeBytesSecond(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    /**
     * The key before the array is key1 of the ninth chain; the three after it are key2 to key4, in
     * order.
     */
    public static String decodeBytesSecondFourKeys(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeBytesSecondLong(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeBytesSecondOfFive(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeBytesSecondOfFour(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeBytesSecondOfThree(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeBytesSecondShort(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeBytesSecondThreeKeys(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeBytesThird(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Passes key3 and key4, the ints after the array, to the tenth chain in the order given.
     */
    public static String decodeBytesThirdFourKeys(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeBytesThirdLong(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeBytesThirdOfFive(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeBytesThirdOfFour(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeBytesThirdOfThree(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeBytesThirdShort(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeBytesThirdThreeKeys(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Same shape and target as decodeBytesFirstOfFour and decodeBytesKeyTriple.
     */
    public static String decodeBytesThreeInts(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * Four ints and then the array go to the twelfth chain, which XORs key1 into its start value.
     */
    public static String decodeDataAfterFourKeys(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeDataAfterOneOfFourKeys(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeDataAfterOneOfThreeKeys(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeDataAfterThreeKeys(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeDataAfterThreeOfFourKeys(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeDataAfterTwoKeys(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeDataAfterTwoOfFourKeys(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeDataAfterTwoOfThreeKeys(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Array first with four keys. A null data fails inside decryptBytes with a
     * NullPointerException, which passes through unchanged.
     */
    public static String decodeDataBeforeFourKeys(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeDataBeforeThreeKeys(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * Same behaviour as decodeBytesMiddleTwoKeys and decodeKeyBytesKey; all three reach the second
     * chain.
     */
    public static String decodeDataBetweenKeys(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeDataFirstFourKeys(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeDataFirstThreeKeys(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeDataFirstTwoKeys(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    /**
     * Forwards in the order given; key4 comes after the array here but is still the fourth key of
     * the eleventh chain.
     */
    public static String decodeDataFourthFourKeys(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeDataSecondFourKeys(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeDataSecondThreeKeys(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeDataSecondTwoKeys(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeDataThirdFourKeys(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeDataThirdThreeKeys(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Same effect as decodeFourKeys and decodeKeyQuadBytes, through the twelfth chain.
     */
    public static String decodeEntry(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeFifthBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeFifthOfFive(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeFirstOfFive(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeFirstOfFour(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeFirstOfThree(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    /**
     * Five arguments with the array fourth select the eleventh chain.
     */
    public static String decodeFiveBytesFourth(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeFiveBytesLast(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeFiveBytesSecond(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeFourBytesLast(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeFourBytesSecond(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeFourIntsBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * decodeFourKeys has the same shape as decode(int, int, int, int, byte[]) and gives the same
     * result for the same keys and the same bytes.
     */
    public static String decodeFourKeys(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeFourth(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeFourthBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeFourthBytesFourKeys(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeFourthFour(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeFourthOfFive(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeFourthOfFour(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * The result depends on key1 and key2 only through the second chain; the array contents are
     * XORed in place before being read as UTF-8.
     */
    public static String decodeIntBytesInt(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeIntBytesIntInt(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeIntBytesIntIntInt(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeIntBytesThreeInts(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeIntBytesTwoInts(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    /**
     * Third chain; its final argument adds key2 after the folded rotation by 25.
     */
    public static String decodeIntIntBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeIntIntBytesInt(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeIntIntBytesIntInt(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeIntIntIntBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeIntIntIntBytesInt(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeIntIntIntIntBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Returns the decoded text of data through the first chain, the same as decode(byte[], int,
     * int).
     */
    public static String decodeIntMethodName(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeKey(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeKeyBytesKey(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeKeyBytesKeyPair(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeKeyBytesKeyTriple(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeKeyFirst(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeKeyFirstQuad(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeKeyFirstTriple(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * Eleventh chain with key4 after the array; key4 is XORed in once and then subtracted at the
     * end, so it does not cancel.
     */
    public static String decodeKeyFourthQuad(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeKeyLast(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeKeyLastQuad(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeKeyLastTriple(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeKeyPairBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    /**
     * Tenth chain: the two keys before the array are key1 and key2, the two after it key3 and
     * key4.
     */
    public static String decodeKeyPairBytesKeyPair(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeKeyQuadBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeKeySecond(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeKeySecondQuad(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeKeySecondTriple(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeKeyThirdQuad(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeKeyThirdTriple(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeKeyTripleBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeKeyTripleBytesKey(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Sixth chain; it changes only the array it is given.
     */
    public static String decodeLabel(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeLeading(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeLeadingBytes(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeLeadingBytesFourKeys(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeLeadingBytesThreeKeys(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeLeadingFour(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeLeadingLong(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeLeadingShort(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeLeadingThree(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeLeadingTwo(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    /**
     * Eighth chain. key4 is added at the start, subtracted in the middle and added again after the
     * rotation by 31.
     */
    public static String decodeLiteral(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeMiddle(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeMiddleLong(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeMiddleShort(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeName(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    /**
     * decodeNumber has two overloads: this three-argument one reaches the second chain, and the
     * five-argument one the ninth.
     */
    public static String decodeNumber(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * The five-argument decodeNumber; key2 to key4 follow the array in the order the ninth chain
     * expects.
     */
    public static String decodeNumber(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeSecondBytes(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeSecondBytesThreeKeys(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeSecondFour(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeSecondOfFive(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeSecondOfFour(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeSecondOfThree(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeSecondThree(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decodeSecondTwo(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * Seventh chain; the returned value is the UTF-8 text of the decoded array.
     */
    public static String decodeSize(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * decodeString has two overloads, for the seventh and ninth chains; the argument count and
     * order at a call pick between them.
     */
    public static String decodeString(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeString(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    /**
     * Keys before and after the array reach the tenth chain in their written order; none are
     * reordered.
     */
    public static String decodeStringMethodName(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeSymbol(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decodeText(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeThird(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeThirdBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeThirdBytesFourKeys(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeThirdBytesThreeKeys(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeThirdFour(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeThirdLong(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeThirdOfFive(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeThirdOfFour(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeThirdOfThree(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeThirdThree(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Array first and two keys: the first chain, whose two opening rotations cancel.
     */
    public static String decodeThreeBytesFirst(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decodeThreeBytesLast(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeThreeBytesSecond(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decodeThreeIntsBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeThreeIntsBytesInt(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeThreeKeys(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * decodeToken reaches the tenth chain, in which key3 is XORed, subtracted and added across six
     * steps.
     */
    public static String decodeToken(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeTrailing(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeTrailingFour(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeTrailingLong(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeTrailingShort(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeTrailingThree(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decodeTrailingTwo(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeTwoIntsBytesInt(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decodeTwoIntsBytesTwoInts(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decodeTwoKeys(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decodeValue(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    /**
     * Eighth chain; the decoded bytes replace the caller's encrypted bytes in data.
     */
    public static String decodeWideArrayFirst(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decodeWideArrayFourth(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decodeWideArrayLast(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decodeWideArraySecond(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decodeWideArrayThird(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    /**
     * decrypt covers all twelve shapes, from the first chain to the twelfth in order, as decode,
     * decryptBytes, resolve and stringFromBytes do.
     */
    public static String decrypt(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decrypt(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decrypt(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decrypt(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decrypt(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decrypt(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decrypt(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decrypt(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decrypt(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decrypt(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decrypt(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decrypt(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Fifth chain; key2 and key3, the ints after the array, both enter in the start value.
     */
    public static String decryptAfterSeed(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBeforeSeed(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Not the one-key decryptBytes. With two ints after the array, the key is first derived by the
     * first chain, while decryptBytes(data, key) uses its int as the final key; adding or dropping
     * one int at a call site switches between them.
     */
    public static String decryptBytes(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    /**
     * Second chain. Every decryptBytes overload with three or more arguments derives a key before
     * decoding.
     */
    public static String decryptBytes(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytes(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytes(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytes(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytes(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytes(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytes(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytes(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * The last of the twelve decryptBytes overloads that derive a key.
     */
    public static String decryptBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptBytesAfterFirstKey(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesAfterKey(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    /**
     * Twelfth chain; the array after all four keys is decoded in place.
     */
    public static String decryptBytesAfterKeys(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptBytesAfterSeed(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesAmidKeys(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesArrayFourth(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesArrayThird(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesBeforeLastKey(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesBetweenKeys(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesCenter(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesCenterKeys(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    /**
     * Same effect as decode(byte[], int, int, int, int); a second call on the same array with the
     * same keys would undo the first.
     */
    public static String decryptBytesFirst(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesFirstOfThree(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesFirstShort(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesFourKeys(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesFourSeeds(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesFourth(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesFourthOfFive(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesHead(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesKeyed(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesLast(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesLastOfThree(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesLastShort(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesLead(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesLeadingFourKeys(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesLeadingTwoKeys(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesLong(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesMidKeys(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesMiddle(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * decryptBytesMiddle has two overloads: three arguments reach the second chain, four reach the
     * sixth.
     */
    public static String decryptBytesMiddle(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesMixed(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesMixedSeeds(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesNearEnd(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * decryptBytesPair is overloaded on where the array sits: with the array first it runs the
     * first chain, with the array last the third.
     */
    public static String decryptBytesPair(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesPair(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSecond(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSecond(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesSecondShort(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * decryptBytesSeed without a number has two overloads, for the eleventh and twelfth chains.
     */
    public static String decryptBytesSeed(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * The zero in the name does not pick a chain; the array's fourth place among five arguments
     * picks the eleventh.
     */
    public static String decryptBytesSeed0(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Shares its name with the first chain's method but takes the keys before the array, so
     * overload resolution sends it to the third chain. Moving data to the front changes which
     * chain runs.
     */
    public static String decryptBytesSeed1(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSeed1(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed1(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed1(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    /**
     * A decryptBytesSeed10 overload that does not run the tenth chain: its int, array, int, int
     * shape runs the fifth.
     */
    public static String decryptBytesSeed10(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSeed10(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed10(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesSeed10(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesSeed10(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed10(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * decryptBytesSeed11 with the array first and two keys runs the first chain, not the eleventh.
     */
    public static String decryptBytesSeed11(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesSeed11(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed11(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSeed11(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed11(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed11(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesSeed11(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed11(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Of the decryptBytesSeed12 overloads, only the one with four keys before the array mixes keys
     * itself; this three-argument one runs the second chain.
     */
    public static String decryptBytesSeed12(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed12(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * decryptBytesSeed13 and the higher numbers have no key-mixing body of their own; this
     * overload reaches the first chain.
     */
    public static String decryptBytesSeed13(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesSeed13(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed13(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSeed13(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed13(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed13(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed13(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptBytesSeed14(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSeed14(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Third chain; the same keys passed to decrypt(int, int, byte[]) give the same text.
     */
    public static String decryptBytesSeed15(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSeed16(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed17(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed18(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Eighth chain; like decryptBytesSeed8's own body, it takes the array first.
     */
    public static String decryptBytesSeed19(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesSeed2(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesSeed2(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSeed2(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed2(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed2(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed2(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesSeed2(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesSeed2(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Twelfth chain, the same as calling decryptBytesSeed12 with these arguments in this order.
     */
    public static String decryptBytesSeed20(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptBytesSeed3(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed3(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed3(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed3(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Under this name too, the array first with two keys selects the first chain.
     */
    public static String decryptBytesSeed4(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesSeed4(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed4(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSeed4(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed4(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed4(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesSeed4(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesSeed4(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed4(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Besides the fifth chain's own method, the name decryptBytesSeed5 covers the second, seventh,
     * eighth, tenth and eleventh chains through these overloads; this one runs the second.
     */
    public static String decryptBytesSeed5(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed5(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed5(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesSeed5(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed5(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed6(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed6(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSeed6(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed6(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSeed6(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed6(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesSeed6(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed6(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Second chain; the shape, not the number in the name, decides this.
     */
    public static String decryptBytesSeed7(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed7(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed7(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed7(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed7(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed7(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Array first with two keys; same as decryptBytesSeed1(byte[], int, int).
     */
    public static String decryptBytesSeed8(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesSeed8(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed8(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSeed8(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed8(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed8(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesSeed8(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptBytesSeed8(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeed9(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptBytesSeed9(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesSeed9(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptBytesSeed9(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesSeed9(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesSeed9(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    /**
     * Twelfth chain through a decryptBytesSeed9 overload; the ninth chain itself needs key1 before
     * the array.
     */
    public static String decryptBytesSeed9(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Another name for the eleventh chain; no key is reordered.
     */
    public static String decryptBytesSeedOther(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesSeeds(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptBytesShort(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesSplitSeeds(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptBytesTail(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptBytesThird(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesThirdOfFour(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptBytesThreeKeys(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * Fourth chain; the three keys follow the array in order.
     */
    public static String decryptBytesThreeSeeds(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptBytesTrailing(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesTrailingSeeds(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptBytesTrailingThreeKeys(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesTrailingTwoKeys(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptBytesTriple(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptBytesTwoKeys(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesTwoSeeds(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptBytesTwoSeeds(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    /**
     * Twelfth chain; decryptFourSeedsBytes behaves the same.
     */
    public static String decryptFourKeysThenBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptFourSeedsBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptInteger(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String decryptIntsFirst(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptKeysThenBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptLeading(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptLeadingBytes(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptLeadingBytes(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String decryptLeadingBytesShort(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptLongAfterSeed(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptLongBeforeSeed(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptLongMiddle(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptLongTrailing(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * Second chain; the returned text is read from data after data has been decoded in place.
     */
    public static String decryptMessage(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptNotice(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptNumber(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptNumberSeed(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptNumberString(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * The number in the name is four, but this runs the seventh chain, chosen by the
     * three-ints-then-array shape.
     */
    public static String decryptSeed4(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * The number in the name is seven, but this runs the eleventh chain.
     */
    public static String decryptSeed7(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptSeedBytesSeed(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String decryptSeedBytesThreeSeeds(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String decryptSeedBytesTwoSeeds(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptShortLeading(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptShortTrailing(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    /**
     * Unlike decryptString(String, int), this overload takes a byte array, derives a key by the
     * first chain and changes the array in place. The String form works on a new byte array and
     * leaves its input alone.
     */
    public static String decryptString(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String decryptString(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * Fifth chain; its keys are used as decryptBytesSeed5 uses them, not as the String-taking
     * decryptStringSeed5 does.
     */
    public static String decryptString(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String decryptString(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * Twelfth chain, applied to a byte array.
     */
    public static String decryptString(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String decryptStringSeed(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Takes a byte array, so it runs the eleventh chain for byte arrays. The decryptStringSeed11
     * that takes a String runs its own, different mixing and changes no array.
     */
    public static String decryptStringSeed11(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * Unlike the String-taking decryptStringSeed4, this overload runs the seventh chain for byte
     * arrays.
     */
    public static String decryptStringSeed4(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * The byte-array decryptStringSeed5, routed to the eleventh chain for byte arrays rather than
     * to the String mixing of the same name.
     */
    public static String decryptStringSeed5(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptText(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptTextAlt(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptThreeSeedsBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptToken(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptTrailing(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptTrailingBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptTwoKeysThenBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptTwoSeedsBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String decryptTwoSeedsBytesSeed(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Tenth chain, with two keys on each side of the array.
     */
    public static String decryptTwoSeedsBytesTwoSeeds(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptValue(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptWithFourKeys(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptWithThreeKeys(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    /**
     * Eleventh chain; key4 after the array is still passed as the fourth key.
     */
    public static String decryptWordsSeed0(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String decryptWordsSeed1(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String decryptWordsSeed3(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String decryptWordsSeed6(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String decryptWordsSeed8(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String deobfuscate(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * dil through diw cover the twelve shapes in chain order, dil the first chain and diw the
     * twelfth.
     */
    public static String dil(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String dim(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String din(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String dio(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String dip(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String diq(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String dir(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String dis(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String dit(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String diu(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String div(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String diw(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * expand has three overloads, for the fourth, tenth and twelfth chains.
     */
    public static String expand(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String expand(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String expand(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String extract(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * Eleventh chain; the returned string is built after data has been overwritten.
     */
    public static String fetchString(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String loadString(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String lookupString(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String obtainString(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String readString(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String recover(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    /**
     * resolve has twelve overloads, one per shape, in chain order.
     */
    public static String resolve(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String resolve(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String resolve(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String resolve(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String resolve(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String resolve(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String resolve(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String resolve(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String resolve(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String resolve(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String resolve(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * The last resolve overload, for the twelfth chain.
     */
    public static String resolve(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String resolveString(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    /**
     * restore has four overloads, for the third, eighth, ninth and twelfth chains.
     */
    public static String restore(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String restore(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String restore(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String restore(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    /**
     * reveal covers the fourth through seventh chains and the tenth.
     */
    public static String reveal(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String reveal(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String reveal(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String reveal(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String reveal(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    /**
     * Each stringFromBytes overload decodes the array in place before turning it into text; this
     * one runs the first chain.
     */
    public static String stringFromBytes(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String stringFromBytes(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String stringFromBytes(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String stringFromBytes(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String stringFromBytes(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String stringFromBytes(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String stringFromBytes(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String stringFromBytes(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String stringFromBytes(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String stringFromBytes(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    public static String stringFromBytes(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    /**
     * The last stringFromBytes overload, for the twelfth chain.
     */
    public static String stringFromBytes(int key1, int key2, int key3, int key4, byte[] data) {
        return decryptBytesSeed12(key1, key2, key3, key4, data);
    }

    public static String translate(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    /**
     * unmask covers the third, fifth, sixth, seventh, eighth and ninth chains.
     */
    public static String unmask(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String unmask(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String unmask(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String unmask(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String unmask(byte[] data, int key1, int key2, int key3, int key4) {
        return decryptBytesSeed8(data, key1, key2, key3, key4);
    }

    public static String unmask(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String unmaskString(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    /**
     * unpack covers the first, second, fourth, fifth, seventh and tenth chains.
     */
    public static String unpack(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String unpack(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    public static String unpack(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    public static String unpack(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String unpack(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }

    public static String unpack(int key1, int key2, byte[] data, int key3, int key4) {
        return decryptBytesSeed10(key1, key2, data, key3, key4);
    }

    /**
     * unscramble covers the third, fifth, sixth, ninth and eleventh chains.
     */
    public static String unscramble(int key1, int key2, byte[] data) {
        return decryptBytesSeed3(key1, key2, data);
    }

    public static String unscramble(int key1, byte[] data, int key2, int key3) {
        return decryptBytesSeed5(key1, data, key2, key3);
    }

    public static String unscramble(int key1, int key2, byte[] data, int key3) {
        return decryptBytesSeed6(key1, key2, data, key3);
    }

    public static String unscramble(int key1, byte[] data, int key2, int key3, int key4) {
        return decryptBytesSeed9(key1, data, key2, key3, key4);
    }

    public static String unscramble(int key1, int key2, int key3, byte[] data, int key4) {
        return decryptBytesSeed11(key1, key2, key3, data, key4);
    }

    public static String unseal(byte[] data, int key1, int key2, int key3) {
        return decryptBytesSeed4(data, key1, key2, key3);
    }

    /**
     * unwrap covers the first, second and seventh chains.
     */
    public static String unwrap(byte[] data, int key1, int key2) {
        return decryptBytesSeed1(data, key1, key2);
    }

    public static String unwrap(int key1, byte[] data, int key2) {
        return decryptBytesSeed2(key1, data, key2);
    }

    /**
     * The last forwarder: the seventh chain, with three keys and then the array.
     */
    public static String unwrap(int key1, int key2, int key3, byte[] data) {
        return decryptBytesSeed7(key1, key2, key3, data);
    }
}
