/*
 * Wraps javax.crypto so a caller can encrypt or decrypt a byte array under a raw key and an IV,
 * and adds helpers that turn bytes into a String and build random strings from a chosen character
 * class. The two-argument encrypt and decrypt overloads pass the shared defaultIv to the
 * three-argument forms. Those forms build the key with secretKey and the IV with ivSpec, get a
 * Cipher by a decoded transformation name, and run doFinal once. Algorithm names, method names and
 * labels come from XorStringDecoder calls, and most library calls go through reflection on those
 * names. runDemo chains the pieces: it decodes a key and sample data, prints sizes, encrypts,
 * hex-encodes with HexCodec, decodes the hex back, decrypts and prints the text.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every member is static and no method keeps state between calls; the only shared state is
 * defaultIv and the mode strings, which are set once when the class initialises.
 */
public class CipherHelper {

    /**
     * Sixteen equal bytes used as the IV by both two-argument overloads, so output of encrypt(k,
     * d) is reversed by decrypt(k, d) or by passing these same bytes explicitly. If the chosen
     * cipher expects another IV length, init throws and the caller gets null.
     */
    private static byte[] defaultIv = new byte[] { 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30 };
    // Mode keys for randomStringMatching
    public static String digits = XorStringDecoder.decryptBytesSeed3(-1479918348, 2009211129, -566521538,
            new byte[] {}, 605404991);
    public static String lowercase = XorStringDecoder.decryptBytesSeed3(-703815061, 1925139414, -1518079676,
            new byte[] {}, 678299902);
    public static String uppercase = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1701291547, -1364639132);
    public static String letters = XorStringDecoder.decryptBytesSeed7(-578551730, -1294061882, 1939212122,
            new byte[] {});
    public static String alphanumeric = XorStringDecoder.decryptBytesSeed3(-1754986814, 272771587, -903198496,
            new byte[] {}, -1594266222);
    public static String placeholder = XorStringDecoder.decryptBytesSeed9(
            445975668,
            new byte[] {}, -1317290908, 232548851, -1962173043);

    /**
     * Only runs the demo; reflection exceptions from it propagate out of main unchanged.
     */
    public static void main(String[] args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        runDemo();
    }

    /**
     * Delegates with defaultIv, so two calls with the same key share one IV.
     */
    public static byte[] encrypt(byte[] k, byte[] d)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return encrypt(k, defaultIv, d);
    }

    /**
     * Returns null when k or d is null, before any cipher work, and also when any step in the try
     * block throws, such as a bad key length, an unknown algorithm name or a wrong IV size. The
     * declared reflection exceptions come from the reflective call in the catch block, not from
     * the cipher itself.
     */
    public static byte[] encrypt(byte[] k, byte[] i, byte[] d)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (k == null || d == null)
            return null;
        try {
            Key key = secretKey(k);
            // This transformation name comes from the same decoder call, with the same arguments,
            // as in decrypt; the two must stay identical or decryption of this output fails.
            Cipher cipher = Cipher.getInstance(XorStringDecoder.decryptBytesSeed8(new byte[] {},
                    297669501, -1851076769, 944998663, 581564399));
            // The opmode is 1 when the decoded text parses to a positive int and 0 otherwise; 1 is
            // the value of Cipher.ENCRYPT_MODE. If the decoded text is not a number, parseInt
            // throws NumberFormatException, which the catch below handles, so the call returns
            // null.
            cipher.init(
                    (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                            new byte[] {
                                    31
                            }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0,
                    key, ivSpec(i));
            // doFinal processes all of d in one call; the Cipher object is local, so concurrent
            // calls share nothing but defaultIv.
            return cipher.doFinal(d);
        } catch (Exception e) {

            // On failure, looks up a method on the exception's runtime class by a decoded name.
            // The parameter-type array has length 1 or 0, depending on whether another parsed
            // decoded value exceeds 1, and the argument array is sized by the same test. If this
            // lookup or call fails, the exception escapes as one of the declared checked
            // exceptions instead of the null return.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(
                            1710165308,
                            1090854110,
                            new byte[] {},
                            -1901486084), new Class[(Integer.parseInt(
                                    XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211, -463255944)) > 1)
                                            ? 1
                                            : 0])
                    .invoke(
                            e,
                            new Object[(Integer.parseInt(
                                    XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211, -463255944)) > 1) ? 1
                                            : 0]);

            // Null is the only failure signal, so a caller can't tell bad input from a cipher
            // error.
            return null;
        }
    }

    /**
     * Counterpart of encrypt(k, d): it reads the same defaultIv, so given the same key it reverses
     * that overload's output.
     */
    public static byte[] decrypt(byte[] k, byte[] d)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return decrypt(k, defaultIv, d);
    }

    /**
     * Returns null for a null k or d and for any exception in the try block, with the same
     * reflective call on the exception as in encrypt.
     */
    public static byte[] decrypt(byte[] k, byte[] i, byte[] d)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (k == null || d == null)
            return null;
        try {
            Key key = secretKey(k);
            // Must match the transformation used in encrypt; both use the same decoder call with
            // identical arguments.
            Cipher cipher = Cipher.getInstance(XorStringDecoder.decryptBytesSeed8(new byte[] {},
                    297669501, -1851076769, 944998663, 581564399));
            // The opmode is 2 when the decoded text parses to a value of at most 3, and 3
            // otherwise; Cipher.DECRYPT_MODE is 2 and Cipher.WRAP_MODE is 3. Non-numeric decoded
            // text makes parseInt throw, which ends in the catch below.
            cipher.init((Integer.parseInt(XorStringDecoder.decryptBytesSeed7(
                    1246469966, -1119503185, 444938359, new byte[] {})) <= 3) ? 2 : 3, key, ivSpec(i));
            return cipher.doFinal(d);
        } catch (Exception e) {

            // Same reflective handling as in encrypt: the method name and array sizes come from
            // the same decoder calls, and a lookup failure escapes as a checked exception.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(
                            1710165308,
                            1090854110,
                            new byte[] {},
                            -1901486084), new Class[(Integer.parseInt(
                                    XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211, -463255944)) > 1)
                                            ? 1
                                            : 0])
                    .invoke(
                            e,
                            new Object[(Integer.parseInt(
                                    XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211, -463255944)) > 1) ? 1
                                            : 0]);

            return null;
        }
    }

    /**
     * Wraps the raw bytes with an algorithm name from a decoded string and doesn't check their
     * length. SecretKeySpec rejects a null or empty array with IllegalArgumentException, while a
     * length the cipher dislikes fails only later, at Cipher.init.
     */
    public static Key secretKey(byte[] k) {
        return new SecretKeySpec(k,
                XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1712792749, -1681455414));
    }

    /**
     * Built from the same defaultIv array the two-argument overloads read, so a caller can pass a
     * matching IV to the three-argument forms.
     */
    public static IvParameterSpec defaultIvSpec() {
        return new IvParameterSpec(defaultIv);
    }

    /**
     * No length check here; the cipher checks the IV size at init, and encrypt and decrypt turn
     * that failure into null.
     */
    public static IvParameterSpec ivSpec(byte[] i) {
        return new IvParameterSpec(i);
    }

    /**
     * Builds a String holding one char per byte, starting from a decoded initial string. On each
     * pass it makes a new StringBuilder, appends the current s, appends the next char and converts
     * the builder back to a String. Every one of these calls goes through reflection on method
     * names from decoded strings.
     */
    public static String bytesToString(byte[] b)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String s = XorStringDecoder.decryptBytesSeed11(2041692517, -1481814554,
                new byte[0]);
        // The start index is 1 when the parsed decoded value exceeds 1 and 0 otherwise; a start of
        // 1 skips the first byte. A null b throws NullPointerException on the b.length read.
        for (int i = (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                -463255944)) > 1) ? 1 : 0; i < b.length; i++) {
            StringBuilder builder = new StringBuilder();
            // The parameter array's length is 1 or 0, taken from one parsed decoded value, and the
            // slot written next is 1 or 0, taken from another. getMethod then searches for a
            // method taking exactly those types.
            Class<?>[] stringParam = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            stringParam[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = String.class;
            Method appendString = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(367026926,
                    new byte[] {}, -500349502), stringParam);
            Object[] stringArg = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            stringArg[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = s;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArg);

            char ch = (char) b[i];
            Class<?>[] charParam = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            charParam[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = char.class;
            Method appendChar = withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(367026926,
                    new byte[] {}, -500349502), charParam);
            Object[] charArg = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            charArg[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = ch;
            StringBuilder withChar = (StringBuilder) appendChar.invoke(withPrefix, charArg);

            // Converts the builder back through a no-argument method named by a decoded string;
            // the cast throws ClassCastException if that method returns anything other than a
            // String.
            s = (String) withChar.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1974831437, 1154618924, 989371717,
                            -1604809196, new byte[] {}),
                            new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    1743789211, -463255944)) > 1) ? 1 : 0])
                    .invoke(withChar);
        }
        // For an empty array, or a one-byte array when the start index is 1, the loop doesn't run
        // and the decoded initial string comes back unchanged.
        return s;
    }

    /**
     * Fills a StringBuffer with characters from random draws while an int from a no-argument
     * buffer method, named by a decoded string, stays below c. When c is zero or less, the body
     * never runs. allowed is tested against the mode strings in the order digits, lowercase,
     * uppercase, letters, alphanumeric, and the first match sets the accepted codes: 48–57,
     * 97–122, 65–90, both letter ranges, or all three ranges. A rejected draw is dropped and drawn
     * again.
     */
    public static String randomStringMatching(int c, String allowed)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // A new SecureRandom per call, used only for the one int drawn on each pass.
        SecureRandom r = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        // The buffer is the loop's only changing state: draws that are rejected leave it alone, so
        // the condition is the same on the next pass.
        while (
        ((Integer) buffer
                .getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-848724062,
                        new byte[] {},
                        657354505, 807654277, -494845159), new Class[(Integer
                                .parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                        1743789211, -463255944)) > 1) ? 1
                                                : 0])
                .invoke(buffer, new Object[(Integer.parseInt(XorStringDecoder
                        .decryptBytesSeed1(new byte[] {}, 1743789211, -463255944)) > 1)
                                ? 1
                                : 0]))
                .intValue() < c) {

            // Draws an int through a no-argument SecureRandom method named by a decoded string,
            // then takes % 74. Java's remainder keeps the sign of the dividend, so grade runs from
            // -73 to 73; for example, a draw of -100 gives -26 and a draw of 150 gives 2.
            int grade = ((Integer) r.getClass().getMethod(XorStringDecoder
                    .decryptBytesSeed2(315695989, new byte[] {}, -2025867971),
                    new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {},
                            1743789211, -463255944)) > 1)
                                    ? 1
                                    : 0])
                    .invoke(r,
                            new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {},
                                    1743789211, -463255944)) > 1) ? 1 : 0]))
                            .intValue()
                    % 74;

            // Maps the random value to a character code starting at '0'
            Class<?> ownerClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-1834511690,
                    -1246698063, new byte[] {}, 1411256018));
            Class<?>[] intParam = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            intParam[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = int.class;
            // Looks up a method taking one int on a class loaded by decoded name; it is invoked
            // with a null target below, so it has to be static or the call throws.
            Method mapMethod = ownerClass.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1958319133,
                    1261160533), intParam);
            Object[] intArg = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            intArg[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = grade;
            // Adds 48 to the mapped value. A mapped value of 17 gives 65, which the uppercase,
            // letters and alphanumeric modes accept; a mapped value of -26 gives 22, which every
            // mode rejects.
            int crypt = ((Integer) mapMethod.invoke(null, intArg)).intValue() + 48;

            // This array serves the first comparison only; the later checks pass Object.class
            // straight to the varargs getMethod, which looks up the same signature.
            Class<?>[] objectParam = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                    new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
            objectParam[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                    -463255944)) > 1) ? 1 : 0] = Object.class;
            // The mode string is the receiver and allowed is the argument, and the Boolean result
            // is unboxed to pick the branch.
            if ((Boolean) digits.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1279200952, 763860370,
                            new byte[] {}), objectParam)
                    .invoke(digits, new Object[] {allowed}))

            {
                // Digits mode keeps codes 48 to 57 only; any other draw is skipped and the buffer
                // is left as it was.
                if (crypt < 48 || crypt > 57)
                    continue;
                buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(
                        367026926,
                        new byte[] {}, -500349502),
                        (Class<?>) char.class).invoke(buffer, new Object[] { (char) crypt });
                continue;
            }
            // Reached only when allowed didn't match digits; lowercase mode keeps codes 97 to 122.
            if ((Boolean) lowercase.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1279200952,
                            763860370, new byte[] {}), (Class<?>) Object.class)
                    .invoke(lowercase, new Object[] { allowed }))
            {
                if (crypt < 97 || crypt > 122)
                    continue;
                buffer
                        .getClass().getMethod(XorStringDecoder
                                .decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                                (Class<?>) char.class)
                        .invoke(
                                buffer,
                                new Object[] {
                                        (char) crypt
                                });
                continue;
            }
            // Uppercase mode keeps codes 65 to 90.
            if ((Boolean) uppercase.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1279200952,
                            763860370, new byte[] {}), (Class<?>) Object.class)
                    .invoke(uppercase, new Object[] { allowed }))
            {
                if (crypt < 65 || crypt > 90)
                    continue;
                buffer.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(
                        367026926,
                        new byte[] {}, -500349502),
                        (Class<?>) char.class).invoke(buffer, new Object[] { (char) crypt });
                continue;
            }
            // Letters mode accepts either letter range.
            if ((Boolean) letters.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1279200952,
                            763860370, new byte[] {}), (Class<?>) Object.class)
                    .invoke(letters, new Object[] { allowed }))
            {
                // A code must fail both ranges to be skipped: 65 and 122 pass, while 91 is above
                // 90 and below 97, so it is dropped.
                if ((crypt < 65 || crypt > 90) && (crypt < 97 || crypt > 122))
                    continue;
                char letter = (char) crypt;
                buffer
                        .getClass().getMethod(XorStringDecoder
                                .decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                                (Class<?>) char.class)
                        .invoke(
                                buffer,
                                new Object[] {
                                        Character
                                                .valueOf(letter)
                                });
                continue;
            }
            // Last mode check: the draw is skipped when allowed doesn't match alphanumeric, or
            // when the code lies outside all three ranges. So when allowed matches none of the
            // five mode strings, nothing is ever appended and, for a positive c, the loop keeps
            // drawing.
            if (!(Boolean) alphanumeric.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1279200952, 763860370,
                            new byte[] {}), (Class<?>) Object.class)
                    .invoke(alphanumeric, new Object[] { allowed })
                    || ((crypt < 48 || crypt > 57) && (crypt < 65 || crypt > 90) && (crypt < 97 || crypt > 122)))
            {
                continue;
            }
            char symbol = (char) crypt;
            buffer
                    .getClass().getMethod(XorStringDecoder
                            .decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                            (Class<?>) char.class)
                    .invoke(
                            buffer,
                            new Object[] {
                                    Character
                                            .valueOf(symbol)
                            });
        }
        // The result comes from a no-argument buffer method named by a decoded string, cast to
        // String.
        return (String) buffer
                .getClass().getMethod(XorStringDecoder
                        .decryptBytesSeed12(-1974831437, 1154618924, 989371717, -1604809196,
                                new byte[] {}))
                .invoke(buffer);
    }

    // Encrypts a sample, prints sizes and the hex form, then decrypts it again and prints the result
    public static void runDemo()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Despite the names, the bytes from keyStr become the data to encrypt, and the bytes
        // decoded from keyHex become the cipher key.
        String keyStr = XorStringDecoder.decryptBytesSeed2(-1512452945,
                new byte[] {},
                -854609980);
        String keyHex = XorStringDecoder.decryptBytesSeed10(
                1532719479,
                1073275857,
                new byte[] {}, -1620217122, -1421583519);

        // Turns keyStr into bytes through a no-argument String method named by a decoded string,
        // which must return byte[]; this array is the plaintext.
        byte[] decKey = (byte[]) keyStr.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1633900813, -2078184336, -2002085629,
                        new byte[] {}), new Class[(Integer
                                .parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                                        -463255944)) > 1) ? 1
                                                : 0])
                .invoke(keyStr,
                        new Object[(Integer.parseInt(
                                XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211, -463255944)) > 1) ? 1
                                        : 0]);

        // HexCodec parses keyHex into the raw key. Its length, printed first, must be one the
        // cipher accepts, or encrypt returns null.
        byte[] decHex = HexCodec.decodeHex(keyHex);

        PrintStream out = System.out;
        // Each printed line is built the same way: append a decoded label, append a number or
        // text, convert to String, then call a String-taking PrintStream method named by a decoded
        // string.
        StringBuilder builder = new StringBuilder();
        String keyLabel = XorStringDecoder.decryptBytesSeed10(-580350660, -591169301, new byte[] {}, -1749645935,
                -1555516595);
        Class<?>[] stringParam = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
        stringParam[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                -463255944)) > 1) ? 1 : 0] = String.class;
        Method appendString = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(367026926,
                new byte[] {}, -500349502), stringParam);
        Object[] stringArg = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
        stringArg[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                -463255944)) > 1) ? 1 : 0] = keyLabel;
        StringBuilder withKeyLabel = (StringBuilder) appendString.invoke(builder, stringArg);
        // The first line reports the key length, decHex.length, not the data length.
        int keyLength = decHex.length;
        Class<?>[] intParam = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
        intParam[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                -463255944)) > 1) ? 1 : 0] = int.class;
        Method appendInt = withKeyLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(367026926,
                new byte[] {}, -500349502), intParam);
        Object[] intArg = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(
                new byte[] { 31 }, -1144377991, -936270435, 918384162)) > 0) ? 1 : 0];
        intArg[(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1743789211,
                -463255944)) > 1) ? 1 : 0] = keyLength;
        StringBuilder withKeyLength = (StringBuilder) appendInt.invoke(withKeyLabel, intArg);
        String str = (String) withKeyLength.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1974831437, 1154618924, 989371717,
                        -1604809196, new byte[] {}))
                .invoke(withKeyLength);
        out.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-100979864, new byte[] {},
                        2086714030, -1861870640, 1311797923), (Class<?>) String.class)
                .invoke(out, new Object[] { str });

        out = System.out;
        StringBuilder dataBuilder = new StringBuilder();
        String dataLabel = XorStringDecoder.decryptBytesSeed3(-536967083, 265635098, -1654444288,
                new byte[] {}, -131761841);
        StringBuilder withDataLabel = (StringBuilder) dataBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) String.class)
                .invoke(dataBuilder, dataLabel);
        // The data length printed here is decKey.length, the size of the plaintext.
        StringBuilder withDataLength = (StringBuilder) withDataLabel.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) int.class)
                .invoke(withDataLabel, decKey.length);
        str = (String) withDataLength.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1974831437, 1154618924, 989371717,
                        -1604809196, new byte[] {}))
                .invoke(withDataLength);
        out.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-100979864, new byte[] {},
                        2086714030, -1861870640, 1311797923), (Class<?>) String.class)
                .invoke(out, new Object[] { str });

        // Uses the two-argument overload, so the default IV applies and the later decrypt must use
        // it too.
        byte[] encKey = encrypt(decHex, decKey);
        // The ciphertext is carried as hex and decoded again before decryption, so the demo
        // round-trips HexCodec as well as the cipher.
        String encHex = HexCodec.encodeHex(encKey);

        out = System.out;
        StringBuilder hexBuilder = new StringBuilder();
        String hexLabel = XorStringDecoder.decryptBytesSeed9(468006064, new byte[] {}, 1629688737, 982411887,
                -910508250);
        StringBuilder withHexLabel = (StringBuilder) hexBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) String.class)
                .invoke(hexBuilder, hexLabel);
        StringBuilder withHex = (StringBuilder) withHexLabel.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) String.class)
                .invoke(withHexLabel, encHex);
        str = (String) withHex.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1974831437, 1154618924, 989371717,
                        -1604809196, new byte[] {}))
                .invoke(withHex);
        out.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-100979864, new byte[] {},
                        2086714030, -1861870640, 1311797923), (Class<?>) String.class)
                .invoke(out, new Object[] { str });

        // Repeats the data-length line: the same decoder call with the same arguments gives the
        // same label, and decKey.length is unchanged.
        out = System.out;
        StringBuilder dataBuilder2 = new StringBuilder();
        String dataLabel2 = XorStringDecoder.decryptBytesSeed3(-536967083, 265635098, -1654444288,
                new byte[] {}, -131761841);
        StringBuilder withDataLabel2 = (StringBuilder) dataBuilder2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) String.class)
                .invoke(dataBuilder2, dataLabel2);
        StringBuilder withDataLength2 = (StringBuilder) withDataLabel2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) int.class)
                .invoke(withDataLabel2, decKey.length);
        str = (String) withDataLength2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1974831437, 1154618924, 989371717,
                        -1604809196, new byte[] {}))
                .invoke(withDataLength2);
        out.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-100979864, new byte[] {},
                        2086714030, -1861870640, 1311797923), (Class<?>) String.class)
                .invoke(out, new Object[] { str });

        // Reports encKey.length; if encrypt returned null, the demo throws no later than this
        // length read.
        out = System.out;
        StringBuilder encryptedBuilder = new StringBuilder();
        String encryptedLabel = XorStringDecoder.decryptBytesSeed7(-149861399, 2061858273, 1009519180,
                new byte[] {});
        StringBuilder withEncryptedLabel = (StringBuilder) encryptedBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) String.class)
                .invoke(encryptedBuilder, encryptedLabel);
        StringBuilder withEncryptedLength = (StringBuilder) withEncryptedLabel.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(367026926, new byte[] {}, -500349502),
                        (Class<?>) int.class)
                .invoke(withEncryptedLabel, encKey.length);
        str = (String) withEncryptedLength.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1974831437, 1154618924, 989371717,
                        -1604809196, new byte[] {}))
                .invoke(withEncryptedLength);
        out.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-100979864, new byte[] {},
                        2086714030, -1861870640, 1311797923), (Class<?>) String.class)
                .invoke(out, new Object[] { str });

        // Decrypts with the same key array and the default IV as the encrypt call; a null result
        // makes the String constructor on the next line throw NullPointerException.
        byte[] decResult = decrypt(decHex, HexCodec
                .decodeHex(encHex));
        out = System.out;
        // new String(byte[]) decodes with the platform default charset, so the printed text
        // matches the original only when keyStr's byte conversion used a compatible charset.
        String decText = new String(decResult);
        out.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-100979864, new byte[] {},
                        2086714030, -1861870640, 1311797923), (Class<?>) String.class)
                .invoke(out, new Object[] { decText });
    }
}
