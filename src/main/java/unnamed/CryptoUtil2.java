/*
 * Static helpers that encrypt and decrypt bytes with a key padded or cut to a fixed length, create
 * random keys and RSA key pairs, turn RSA keys into text and back, run RSA over data in fixed-size
 * pieces, sign and verify byte parts, and hash bytes. Much of the library work goes through
 * reflection: class and method names come from StringDecoder calls at run time, are found with
 * getMethod and then invoked, so an exception thrown by an invoked method arrives wrapped in
 * InvocationTargetException. The static fields hold the sizes, algorithm strings and marker
 * strings that the methods read, and several are public and mutable, so changing one alters all
 * later calls. When their format is not 0, formatPublicKey and formatPrivateKey write the same
 * marker fields that parsePublicKey and parsePrivateKey search for.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * All members are static, so the only shared state is the fields below; most are read at call
 * time, but the cached marker lengths and rsaBlockBytes are fixed when the class loads.
 */
public class CryptoUtil2 {
    public static final int PAD_NONE = 0;
    public static final int PAD_ONE = 1;

    /**
     * Algorithm name given to SecretKeySpec in runAesCipher; like every StringDecoder-backed field
     * here, it is computed once when the class loads.
     */
    public static String keyAlgorithm = StringDecoder.decryptBytesSeed12(-248655978, -1904963575, -15398136, -980799394, new byte[]{});
    /**
     * Transformation string passed to Cipher.getInstance in runAesCipher.
     */
    public static String cipherTransform = StringDecoder.decryptBytesSeed5(882476915, new byte[]{}, 1014497814, 926347991);
    /**
     * Symmetric key length in bits; runAesCipher, randomAesKey and truncateDigest divide it by 8,
     * so the default 128 gives 16-byte keys. It is public and not final, so a new value applies to
     * every later call.
     */
    public static int keySizeBits = 128;
    /**
     * IV length in bits for runAesCipher; 0 means no IV object is built, otherwise ivSizeBits / 8
     * bytes are copied from the front of the working key, so it must not exceed keySizeBits.
     */
    public static int ivSizeBits = 128;
    /**
     * Algorithm string used when generateRsaKeyPair obtains its generator and when both parse
     * methods obtain a KeyFactory.
     */
    private static String rsaAlgorithm = StringDecoder.decryptBytesMixed(578852085, -285241834, -2011533881, new byte[]{}, 798184054);
    /**
     * Transformation string used by rsaEncrypt, rsaDecrypt and layeredEncrypt when they obtain a
     * Cipher.
     */
    private static String rsaTransform = StringDecoder.decryptBytesSeed9(-138264958, new byte[]{}, -938331824, 1218523004, 18806608);
    /**
     * Chooses the rsaDecrypt branch: true keeps each output block whole and reports size
     * mismatches on System.err, false trims zero bytes from both ends of each block.
     */
    private static boolean strictBlocks = true;
    /**
     * RSA key size handed to the key pair generator; rsaBlockBytes and layeredEncrypt derive the
     * block length from it.
     */
    private static int rsaKeySizeBits = 2048;
    /**
     * Ciphertext block length in bytes, 2048 / 8 = 256. It is computed once at class load, so
     * changing rsaKeySizeBits later leaves it unchanged, while layeredEncrypt recomputes the
     * length from rsaKeySizeBits on each call.
     */
    public static int rsaBlockBytes = rsaKeySizeBits / 8;
    /**
     * Plain chunk size: rsaEncrypt and layeredEncrypt cut input into pieces of this many bytes,
     * and rsaDecrypt expects each non-final block to decrypt to this length.
     */
    private static int rsaChunkBytes = 240;
    /**
     * Start marker written by formatPublicKey for a nonzero format and searched for by
     * parsePublicKey.
     */
    static String headerTagA = StringDecoder.decryptBytesSeed5(-807785361, new byte[]{}, -599477173, -1099324187);
    /**
     * Cached once at class load; parsePublicKey uses it to step past the start marker, so it must
     * be kept equal to headerTagA.length() if headerTagA is reassigned.
     */
    static int headerTagALength = headerTagA.length();
    /**
     * End marker that closes a public key body; parsePublicKey ends the body where this first
     * occurs after the body start.
     */
    static String headerTagB = StringDecoder.decryptBytesLast(1581005133, 425874931, 258410421, new byte[]{});
    /**
     * Start marker for private keys, written by formatPrivateKey and searched for by
     * parsePrivateKey.
     */
    static String headerTagC = StringDecoder.decryptBytesSeed1(new byte[]{}, -675570987, -1164655794);
    /**
     * Cached length that parsePrivateKey uses to skip headerTagC; it goes stale if headerTagC
     * changes.
     */
    static int headerTagCLength = headerTagC.length();
    /**
     * End marker for private keys, appended last by formatPrivateKey and used by parsePrivateKey
     * to end the body.
     */
    static String headerTagD = StringDecoder.decryptBytesSeed4(new byte[]{}, 340372164, 100810630, 623694144);
    /**
     * Algorithm string from which hashChunks and truncateDigest obtain their MessageDigest.
     */
    public static String digestAlgorithm = StringDecoder.decryptBytesSeed12(-1446641215, 1650384265, -1467128001, -848700610, new byte[]{});
    /**
     * How many leading bytes of the hash truncateDigest keeps before it switches to copying input
     * bytes.
     */
    public static int digestPrefixBytes = 20;

    public static byte[] stringToBytes(String text) {
        // Null passes through as null; any other text is handed to TextCodec.decode, which
        // parsePublicKey and parsePrivateKey also use to turn a key body back into bytes.
        return text == null ? null : TextCodec.decode(text);
    }

    public static String bytesToString(byte[] bytes) {
        // A null array yields the string from StringDecoder instead of null; otherwise
        // TextCodec.encode's result is wrapped in a new String. formatPublicKey and
        // formatPrivateKey use this for format 0 bodies.
        return bytes == null ? StringDecoder.decryptBytesLast(125774536, -1264434296, 1914229302, new byte[0]) : new String(TextCodec.encode(bytes));
    }

    public static byte[] encryptAes(byte[] data, byte[] key) {
        // Delegates to runAesCipher with a mode chosen between 1 and 0 by a parsed StringDecoder
        // value; Cipher reads 1 as ENCRYPT_MODE.
        return runAesCipher(data, key, Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0);
    }

    public static byte[] decryptAes(byte[] data, byte[] key) {
        // Same delegation with the mode chosen between 2 and 1; Cipher reads 2 as DECRYPT_MODE and
        // 1 as ENCRYPT_MODE.
        return runAesCipher(data, key, Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 1 ? 2 : 1);
    }

    /**
     * Builds a fixed-length key from the caller's bytes, optionally derives an IV from it, sets up
     * a new Cipher and processes data in one doFinal call. A GeneralSecurityException from the
     * cipher leads to a null return after the handling step below; any other failure, such as a
     * null key, is rethrown unchanged through sneakyThrow without being declared.
     */
    private static byte[] runAesCipher(byte[] data, byte[] key, int mode) {
        try {
            try {
                // With the default keySizeBits of 128 the working key is 16 bytes, whatever length
                // the caller supplied.
                int keyLength = keySizeBits / 8;
                byte[] keyBytes = new byte[keyLength];

                // Copy the key, filling up missing bytes
                int index;
                // A 10-byte key gives positions 10 to 15 the fill byte, and a 20-byte key loses
                // its last 4 bytes. The start index is 0 or 1 depending on a parsed value, and any
                // position the loop skips keeps the zero it got at allocation.
                for (index = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0; index < keyLength; ++index) {
                    if (index < key.length) {
                        keyBytes[index] = key[index];
                    } else {
                        keyBytes[index] = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? (byte) 1 : (byte) 0;
                    }
                }

                // The spec is built from the padded copy, never from the caller's array.
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
                Cipher cipher = Cipher.getInstance(cipherTransform);
                IvParameterSpec ivSpec;
                // An IV is built only when ivSizeBits is nonzero; an ivSizeBits of 0 passes null
                // parameters to init.
                if (ivSizeBits != 0) {
                    // The IV is taken from the leading key bytes
                    int ivLength = ivSizeBits / 8;
                    byte[] iv = new byte[ivLength];

                    int ivIndex;
                    // An ivLength greater than keyLength would index past the end of keyBytes and
                    // throw ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    for (ivIndex = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0; ivIndex < ivLength; ++ivIndex) {
                        iv[ivIndex] = keyBytes[ivIndex];
                    }

                    ivSpec = new IvParameterSpec(iv);
                } else {
                    ivSpec = null;
                }

                // The mode comes straight from encryptAes or decryptAes; a new Cipher is created
                // on every call, so nothing carries over between calls.
                cipher.init(mode, keySpec, ivSpec);
                return cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                // On a security failure, a method found by a StringDecoder name, with an empty or
                // one-slot parameter list, is called on the exception before null is returned; if
                // that lookup or call fails, the outer catch rethrows its exception.
                e.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed12(913209313, -635091310, 591783474, -300441286, new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]);
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Allocates keySizeBits / 8 bytes, 16 by default, and passes the buffer to a SecureRandom
     * method found by a StringDecoder name with a byte[] parameter; the same array is returned, so
     * its content is whatever that call left in it. Any failure, including a failed reflective
     * lookup, is rethrown through sneakyThrow.
     */
    public static byte[] randomAesKey() {
        try {
            int keyLength = keySizeBits / 8;
            SecureRandom random = new SecureRandom();
            byte[] keyBytes = new byte[keyLength];
            Class randomClass = random.getClass();
            String methodName = StringDecoder.decryptBytesSeed5(-922343251, new byte[]{}, -1629330189, -1983849918);
            // The parameter type and argument arrays are sized and indexed by ternaries over
            // parsed values, so each size and each index is one of the two literals shown.
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = byte[].class;
            Method method = randomClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = keyBytes;
            method.invoke(random, args);
            return keyBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Obtains a KeyPairGenerator, configures it with rsaKeySizeBits and a fresh SecureRandom
     * through a method taking (int, SecureRandom), then returns the KeyPair produced by a
     * no-argument method. Reflection failures propagate as checked exceptions, and errors from the
     * invoked methods arrive wrapped in InvocationTargetException.
     */
    public static KeyPair generateRsaKeyPair() throws Exception {
        String algorithm = rsaAlgorithm;
        // The generator comes from a class loaded by a StringDecoder name and a static method
        // taking one String, which is called with rsaAlgorithm.
        Class<?> generatorType = Class.forName(StringDecoder.decryptBytesMixed(1313488331, -2053128932, -882124693, new byte[]{}, -1968207336));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = generatorType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = algorithm;
        // Passing null as the target works only because the method found is static; an instance
        // method would throw NullPointerException here.
        KeyPairGenerator generator = (KeyPairGenerator) method.invoke(null, args);
        SecureRandom random = new SecureRandom();
        int keySize = rsaKeySizeBits;
        Class generatorClass = generator.getClass();
        String setupName = StringDecoder.decryptBytesMixed(-1123476171, -1598505702, -1220281656, new byte[]{}, 756260732);
        Class[] setupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = int.class;
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = SecureRandom.class;
        Method setupMethod = generatorClass.getMethod(setupName, setupTypes);
        Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 1 ? 2 : 1];
        // Key size and random source go into the argument slots that match the int and
        // SecureRandom slots of setupTypes, so the two arrays must be indexed alike.
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = keySize;
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) <= 0 ? 0 : 1] = random;
        setupMethod.invoke(generator, setupArgs);
        // The final no-argument call produces the pair, using the size and random source set by
        // the earlier setup call.
        return (KeyPair) generator.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -2117556100, -971172610)).invoke(generator);
    }

    /**
     * Uses formatPublicKey with a format of 1 or 0 picked by a parsed StringDecoder value.
     */
    public static String publicKeyToString(PublicKey key) throws Exception {
        return formatPublicKey(key, Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0);
    }

    // Format 0 writes the bare encoding, any other format puts it between the header tags
    public static String formatPublicKey(PublicKey key, int format) throws Exception {
        // Both branches leave method and args set for the final call at the end, which turns the
        // builder into the returned String.
        StringBuilder builder;
        Method method;
        Object[] args;
        if (format == 0) {
            // The key's encoded bytes come from a no-argument method returning byte[], found by a
            // StringDecoder name, and are turned into text with bytesToString.
            String body = bytesToString((byte[]) key.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 415876279, -945695841, -677495574),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0])
                    .invoke(key, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]));
            // The capacity is the body's length as returned by an Integer-valued method;
            // StringBuilder grows on demand, so this is only a size hint.
            builder = new StringBuilder(((Integer) body.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0])
                    .invoke(body, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]))
                    .intValue());
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, types);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = body;
            // Appends the body through a method taking one String; format 0 output holds no
            // markers, so reading it back relies on the branches in parsePublicKey for a missing
            // start marker and a missing end marker.
            builderMethod.invoke(builder, builderArgs);
            method = builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(1944256982, -49429014, new byte[]{}, 7479025),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]);
            args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) <= 1 ? 0 : 1];
        } else {
            // Nonzero formats encode the key bytes with bytesToHexString instead of bytesToString.
            String body = bytesToHexString((byte[]) key.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 415876279, -945695841, -677495574)).invoke(key));
            // The hint adds the body length, both marker lengths and 4 spare characters: a
            // 400-character body with 20- and 18-character markers reserves 442.
            builder = new StringBuilder(((Integer) body.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                    .invoke(body)).intValue() + ((Integer) headerTagA.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                    .invoke(headerTagA)).intValue() + ((Integer) headerTagB.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                    .invoke(headerTagB)).intValue() + 4);
            // Appends in a fixed order: start marker, separator, body, end marker. parsePublicKey
            // searches for the end marker only after the start marker, so this order must be kept.
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, headerTagA);
            // The separator placed between the start marker and the body also comes from
            // StringDecoder.
            String separator = StringDecoder.decryptBytesSeed1(new byte[]{}, -1572474374, 78264764);
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, separator);
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, body);
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, headerTagB);
            // Unlike format 0, this branch looks up the no-argument method without an explicit
            // parameter array and passes an empty argument array.
            method = builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(1944256982, -49429014, new byte[]{}, 7479025));
            args = new Object[0];
        }

        return (String) method.invoke(builder, args);
    }

    /**
     * Same format selection as publicKeyToString, applied to formatPrivateKey.
     */
    public static String privateKeyToString(PrivateKey key) throws Exception {
        return formatPrivateKey(key, Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0);
    }

    // Format 0 writes the bare encoding, any other format puts it between the header tags
    public static String formatPrivateKey(PrivateKey key, int format) throws Exception {
        // Re-wraps the key's encoded bytes in a PKCS8EncodedKeySpec, and both branches below
        // encode the spec's bytes rather than reading the key object again.
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec((byte[]) key.getClass()
                .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 415876279, -945695841, -677495574),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0])
                .invoke(key, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]));
        StringBuilder builder;
        Method method;
        Object[] args;
        // Format 0 only prepares the append of the body; the append itself runs after the if
        // statement, in the call both branches share.
        if (format == 0) {
            String body = bytesToString((byte[]) spec.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 415876279, -945695841, -677495574),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0])
                    .invoke(spec, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]));
            builder = new StringBuilder(((Integer) body.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0])
                    .invoke(body, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0]))
                    .intValue());
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
            method = builderClass.getMethod(builderMethodName, types);
            args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) <= 1 ? 0 : 1] = body;
        } else {
            // Nonzero formats use bytesToHexString and surround the body with headerTagC and
            // headerTagD.
            String body = bytesToHexString((byte[]) spec.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 415876279, -945695841, -677495574)).invoke(spec));
            // The capacity hint is the body plus both marker lengths plus 4; exceeding it only
            // makes StringBuilder grow.
            builder = new StringBuilder(((Integer) body.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                    .invoke(body)).intValue() + ((Integer) headerTagC.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                    .invoke(headerTagC)).intValue() + ((Integer) headerTagD.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                    .invoke(headerTagD)).intValue() + 4);
            // Start marker, separator and body are appended here; the end marker's append is left
            // to the shared call after the if statement.
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, headerTagC);
            String separator = StringDecoder.decryptBytesSeed1(new byte[]{}, -1572474374, 78264764);
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, separator);
            builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                    .invoke(builder, body);
            String endTag = headerTagD;
            method = builder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class);
            // Holding the end marker in args lets the common invoke below append it, which keeps
            // the order start, separator, body, end that parsePrivateKey searches in.
            args = new Object[]{endTag};
        }

        // Runs the append prepared by whichever branch ran: the body for format 0, the end marker
        // otherwise.
        method.invoke(builder, args);
        // A no-argument method on the builder yields the returned String.
        return (String) builder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(1944256982, -49429014, new byte[]{}, 7479025))
                .invoke(builder);
    }

    /**
     * Finds the body between headerTagA and headerTagB, decodes it with stringToBytes, wraps it in
     * X509EncodedKeySpec and asks a KeyFactory obtained with rsaAlgorithm for a PublicKey. Markers
     * are optional: with no start marker the body starts at a fixed index, and with no end marker
     * it runs to the end of the text. A null text throws NullPointerException at text.getClass().
     */
    public static PublicKey parsePublicKey(String text) throws Exception {
        String startTag = headerTagA;
        int fromIndex = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0;
        Class textClass = text.getClass();
        String methodName = StringDecoder.decryptBytesSeed3(1559094040, -1520546856, new byte[]{});
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        types[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = int.class;
        // The search method is found by a StringDecoder name with (String, int) parameters and
        // returns an int position; the end marker search below uses the same name.
        Method method = textClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = startTag;
        args[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = fromIndex;
        int startIndex = (Integer) method.invoke(text, args);
        int bodyStart;
        // The position is compared with a sentinel chosen between 0 and -1 by a parsed value; on a
        // match the body starts at 1 or 0, otherwise just after the marker.
        if (startIndex == (Integer.parseInt(StringDecoder.decryptBytesSeed6(-1618169746, 219926514, new byte[]{}, -1759676314)) > 0 ? 0 : -1)) {
            if (Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1) {
                bodyStart = 1;
            } else {
                bodyStart = 0;
            }
        } else {
            // Skips the start marker: a marker found at position 5 with a headerTagALength of 10
            // puts the body start at 15.
            bodyStart = startIndex + headerTagALength;
        }

        String endTag = headerTagB;
        Class textClass2 = text.getClass();
        String endMethodName = StringDecoder.decryptBytesSeed3(1559094040, -1520546856, new byte[]{});
        Class[] endTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) <= 3 ? 2 : 3];
        endTypes[0] = String.class;
        endTypes[1] = int.class;
        // The end marker search starts at bodyStart, so end marker text that appears before the
        // body is ignored.
        int endIndex = (Integer) textClass2.getMethod(endMethodName, endTypes).invoke(text, endTag, bodyStart);
        // A result of -1 means no end marker, and the body then runs to the text's length;
        // otherwise it stops where the marker begins, leaving the marker out.
        int bodyEnd = endIndex == -1
                ? ((Integer) text.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                .invoke(text)).intValue() : endIndex;
        // A method taking (int, int) extracts the text between bodyStart and bodyEnd before it is
        // decoded.
        byte[] encoded = stringToBytes((String) text.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(2145947182, 1268412895, new byte[]{}, -729808416, -1800882140), int.class, int.class)
                .invoke(text, bodyStart, bodyEnd));
        X509EncodedKeySpec spec = new X509EncodedKeySpec(encoded);
        String algorithm = rsaAlgorithm;
        // The KeyFactory comes from a static String-taking method of a class loaded by name,
        // called with rsaAlgorithm; the key is then produced by a method taking a KeySpec.
        KeyFactory factory = (KeyFactory) Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, -442706233, -130065704, 2102972712))
                .getMethod(StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559), String.class)
                .invoke(null, algorithm);
        return (PublicKey) factory.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(-393795412, -51346798, new byte[]{}, 1695537578), KeySpec.class)
                .invoke(factory, spec);
    }

    /**
     * Works like parsePublicKey but for private keys: headerTagC and headerTagD bound the body,
     * which is decoded and wrapped in PKCS8EncodedKeySpec before a KeyFactory built with
     * rsaAlgorithm produces the PrivateKey.
     */
    public static PrivateKey parsePrivateKey(String text) throws Exception {
        String startTag = headerTagC;
        int fromIndex = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0;
        Class textClass = text.getClass();
        String methodName = StringDecoder.decryptBytesSeed3(1559094040, -1520546856, new byte[]{});
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 1 ? 2 : 1];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        types[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = int.class;
        Method method = textClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = startTag;
        args[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = fromIndex;
        int startIndex = (Integer) method.invoke(text, args);
        int bodyStart;
        // Here the sentinel is chosen between -1 and -2 and the fallback start between 1 and 0,
        // each by a parsed value.
        if (startIndex == (Integer.parseInt(StringDecoder.decryptBytesSeed6(-1618169746, 219926514, new byte[]{}, -1759676314)) > -2 ? -1 : -2)) {
            if (Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1) {
                bodyStart = 1;
            } else {
                bodyStart = 0;
            }
        } else {
            // Moves past headerTagC using the length cached at class load.
            bodyStart = startIndex + headerTagCLength;
        }

        String endTag = headerTagD;
        Class textClass2 = text.getClass();
        String endMethodName = StringDecoder.decryptBytesSeed3(1559094040, -1520546856, new byte[]{});
        Class[] endTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        endTypes[0] = String.class;
        endTypes[1] = int.class;
        // The end search starts at bodyStart, so only an end marker after the body start counts.
        int endIndex = (Integer) textClass2.getMethod(endMethodName, endTypes).invoke(text, endTag, bodyStart);
        // No end marker (-1) makes the body run to the end of the text.
        int bodyEnd = endIndex == -1
                ? ((Integer) text.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(1851360009, new byte[]{}, -682531957, -482460636))
                .invoke(text)).intValue() : endIndex;
        byte[] encoded = stringToBytes((String) text.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(2145947182, 1268412895, new byte[]{}, -729808416, -1800882140), int.class, int.class)
                .invoke(text, bodyStart, bodyEnd));
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(encoded);
        String algorithm = rsaAlgorithm;
        KeyFactory factory = (KeyFactory) Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, -442706233, -130065704, 2102972712))
                .getMethod(StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559), String.class)
                .invoke(null, algorithm);
        // The last factory method is found by a different StringDecoder name than in
        // parsePublicKey, and its result is cast to PrivateKey.
        return (PrivateKey) factory.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(-1498338033, new byte[]{}, 712514190, 1442469689), KeySpec.class)
                .invoke(factory, spec);
    }

    /**
     * Gets a Cipher for rsaTransform, sets it up with a mode of 1 or 0 and the public key, then
     * encrypts the input in rsaChunkBytes pieces and joins the outputs in order. The same Cipher
     * instance serves every piece with no new setup between them.
     */
    public static byte[] rsaEncrypt(PublicKey key, byte[] data) throws Exception {
        String transform = rsaTransform;
        // As in the other RSA methods, the Cipher comes from a static String-taking method of a
        // class loaded by name.
        Class<?> cipherType = Class.forName(StringDecoder.decryptBytesSeed10(-1765353838, 1882308965, new byte[]{}, -1939429133, -487449373));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = cipherType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = transform;
        Cipher cipher = (Cipher) method.invoke(null, args);
        // Cipher reads 1 as ENCRYPT_MODE; the value here is 1 or 0 depending on a parsed
        // StringDecoder value.
        int mode = Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0;
        Class cipherClass = cipher.getClass();
        // The setup method is found with (int, Key) parameters and receives the mode and the
        // public key.
        String setupName = StringDecoder.decryptBytesSeed8(new byte[]{}, 615630552, 2121837574, 993406753, -102691130);
        Class[] setupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = int.class;
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = Key.class;
        Method setupMethod = cipherClass.getMethod(setupName, setupTypes);
        Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = mode;
        // Slot 1 always receives the key while the mode's slot comes from a ternary, so the two
        // indices must differ.
        setupArgs[1] = key;
        setupMethod.invoke(cipher, setupArgs);
        int length = data.length;
        // Ceiling division: 500 bytes with 240-byte chunks gives (240 + 500 - 1) / 240 = 3 chunks
        // of 240, 240 and 20 bytes, and empty input gives 0 chunks and an empty result. A null
        // array throws NullPointerException one line earlier.
        int chunkCount = (rsaChunkBytes + length - 1) / rsaChunkBytes;
        int blockBytes = rsaBlockBytes;
        // Sized for one 256-byte block per chunk by default, 768 bytes in the 3-chunk example;
        // ByteArrayOutputStream grows if the blocks turn out larger.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(blockBytes * chunkCount);

        for (int chunk = 0; chunk < chunkCount; ++chunk) {
            int offset = rsaChunkBytes * chunk;
            // Every chunk but the last is full; the last takes whatever remains, from 1 to
            // rsaChunkBytes bytes.
            int count = chunk < chunkCount - 1 ? rsaChunkBytes : length - offset;
            // Processes data from offset for count bytes through a (byte[], int, int) method that
            // returns the output block.
            byte[] block = (byte[]) cipher.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1412127629, -873801236, -1113451860, new byte[]{}, 63450013),
                            byte[].class, int.class, int.class).invoke(cipher, data, offset, count);
            // Each output block is appended through a method taking byte[], so blocks follow the
            // chunk order.
            stream.getClass()
                    .getMethod(StringDecoder.decryptBytesLast(350046386, 1064372515, 2032543346, new byte[]{}), byte[].class)
                    .invoke(stream, new Object[]{block});
        }

        // A no-argument method on the stream returns the collected bytes.
        return (byte[]) stream.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(2029602149, 347350486, new byte[]{}, 440684501)).invoke(stream);
    }

    /**
     * Sets up a Cipher for rsaTransform with a mode of 2 or 1 and the private key, splits the
     * input into blocks of rsaBlockBytes, processes each block and joins the outputs. strictBlocks
     * decides whether each output is kept whole or trimmed of zero bytes at both ends.
     */
    public static byte[] rsaDecrypt(PrivateKey key, byte[] data) throws Exception {
        String transform = rsaTransform;
        Class<?> cipherType = Class.forName(StringDecoder.decryptBytesSeed10(-1765353838, 1882308965, new byte[]{}, -1939429133, -487449373));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = cipherType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = transform;
        Cipher cipher = (Cipher) method.invoke(null, args);
        // Cipher reads 2 as DECRYPT_MODE and 1 as ENCRYPT_MODE; which one is used depends on a
        // parsed value.
        int mode = Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 1 ? 2 : 1;
        Class cipherClass = cipher.getClass();
        String setupName = StringDecoder.decryptBytesSeed8(new byte[]{}, 615630552, 2121837574, 993406753, -102691130);
        Class[] setupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = int.class;
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = Key.class;
        Method setupMethod = cipherClass.getMethod(setupName, setupTypes);
        Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = mode;
        setupArgs[1] = key;
        setupMethod.invoke(cipher, setupArgs);
        int length = data.length;
        int chunkSize;
        // Keeps the ceiling division below from dividing by zero when rsaBlockBytes is 0.
        if (rsaBlockBytes == 0) {
            chunkSize = rsaChunkBytes;
        } else {
            chunkSize = rsaBlockBytes;
        }

        // Ceiling division: 768 input bytes in 256-byte blocks give (768 + 255) / 256 = 3 blocks,
        // and 700 bytes also give 3, the last one 188 bytes.
        int chunkCount = (length + chunkSize - 1) / chunkSize;
        // The capacity assumes rsaChunkBytes of output per block, 720 for 3 blocks by default; the
        // stream grows if more arrives.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(rsaChunkBytes * chunkCount);

        for (int chunk = 0; chunk < chunkCount; ++chunk) {
            int offset = chunk * chunkSize;
            int lastChunk = chunkCount - 1;
            int count;
            // Only the last block can be shorter than chunkSize.
            if (chunk < lastChunk) {
                count = chunkSize;
            } else {
                count = length - offset;
            }

            // Each block passes through the same (byte[], int, int) method used in rsaEncrypt.
            byte[] block = (byte[]) cipher.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1412127629, -873801236, -1113451860, new byte[]{}, 63450013),
                            byte[].class, int.class, int.class).invoke(cipher, data, offset, count);
            // The size check covers only non-final blocks, because the final block may carry a
            // shorter tail.
            if (strictBlocks) {
                // A mismatch is reported on System.err and the block is still appended, so
                // processing goes on with a message instead of an exception.
                if (chunk < lastChunk && block.length != rsaChunkBytes) {
                    PrintStream err = System.err;
                    StringBuilder builder = new StringBuilder();
                    // The message joins a StringDecoder prefix, the output length, a StringDecoder
                    // middle part and the input count, through builder methods taking String or
                    // int that each return a StringBuilder.
                    String prefix = StringDecoder.decryptBytesSeed4(new byte[]{}, -1425649230, 1016074919, -1544870336);
                    StringBuilder builder1 = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                            .invoke(builder, prefix);
                    int blockLength = block.length;
                    StringBuilder builder2 = (StringBuilder) builder1.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), int.class)
                            .invoke(builder1, blockLength);
                    String middle = StringDecoder.decryptBytesSeed1(new byte[]{}, -1820287112, -1888358117);
                    StringBuilder builder3 = (StringBuilder) builder2.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), String.class)
                            .invoke(builder2, middle);
                    StringBuilder builder4 = (StringBuilder) builder3.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed9(920203588, new byte[]{}, 683865577, 330635371, -1987127259), int.class)
                            .invoke(builder3, count);
                    String message = (String) builder4.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed6(1944256982, -49429014, new byte[]{}, 7479025)).invoke(builder4);
                    // Written through a String-taking method of the PrintStream found by a
                    // StringDecoder name.
                    err.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -989708767, -1205560201), String.class)
                            .invoke(err, message);
                }

                // In strict mode the whole block is kept as produced.
                stream.getClass()
                        .getMethod(StringDecoder.decryptBytesLast(350046386, 1064372515, 2032543346, new byte[]{}), byte[].class)
                        .invoke(stream, new Object[]{block});
            } else {
                // Strip leading and trailing zero bytes
                int end = block.length;
                int start;
                // Counts leading zero bytes; an all-zero block drives start all the way to
                // block.length.
                for (start = 0; start < block.length && block[start] == 0; ++start) {
                }

                // For an all-zero block, start resets to 0 and end stays at block.length, so the
                // whole block is kept: {0, 0, 0} appends all three bytes.
                if (start == block.length) {
                    start = 0;
                } else {
                    // Trailing zeros are dropped by moving end back: {0, 0, 5, 7, 0} gives start 2
                    // and end 4, keeping {5, 7}.
                    for (; end > 0 && block[end - 1] == 0; --end) {
                    }
                }

                // Reached only for an empty block, where end starts at 0; end then equals start
                // and nothing is appended.
                if (end == 0) {
                    end = start;
                }

                int kept = end - start;
                // Appends the kept bytes from start through a (byte[], int, int) method.
                stream.getClass()
                        .getMethod(StringDecoder.decryptBytesLast(350046386, 1064372515, 2032543346, new byte[]{}), byte[].class, int.class, int.class)
                        .invoke(stream, block, start, kept);
            }
        }

        // Returns the joined output from a no-argument stream method.
        return (byte[]) stream.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(2029602149, 347350486, new byte[]{}, 440684501)).invoke(stream);
    }

    /**
     * Creates a Signature, sets it up with the private key, feeds first, second and third in that
     * order, skipping each null, and returns the bytes from a no-argument method. Because nulls
     * are skipped and parts are fed with no separators, (a, null, b) and (a, b, null) sign the
     * same bytes, and so do ({1, 2}, {3}) and ({1}, {2, 3}).
     */
    public static byte[] signData(PrivateKey key, byte[] first, byte[] second, byte[] third) throws Exception {
        // The algorithm string is a fresh StringDecoder result rather than a field, and
        // verifySignature computes it with the same arguments.
        String algorithm = StringDecoder.decryptBytesMixed(649376854, 2049278136, -1812265656, new byte[]{}, 1960356639);
        Class<?> signatureType = Class.forName(StringDecoder.decryptBytesLast(1050732733, -1726041204, -1950972976, new byte[]{}));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = signatureType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = algorithm;
        Signature signer = (Signature) method.invoke(null, args);
        Class signerClass = signer.getClass();
        String setupName = StringDecoder.decryptBytesSeed4(new byte[]{}, 735400547, 1398053736, 102035179);
        Class[] setupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = PrivateKey.class;
        Method setupMethod = signerClass.getMethod(setupName, setupTypes);
        Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = key;
        setupMethod.invoke(signer, setupArgs);
        // Null parts are skipped rather than fed as empty input; verifySignature applies the same
        // rule, so both sides see identical byte streams for the same arguments.
        if (first != null) {
            Class firstClass = signer.getClass();
            String updateName = StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877);
            Class[] updateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            updateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = byte[].class;
            firstClass.getMethod(updateName, updateTypes).invoke(signer, new Object[]{first});
        }

        if (second != null) {
            signer.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877), byte[].class)
                    .invoke(signer, new Object[]{second});
        }

        if (third != null) {
            signer.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877), byte[].class)
                    .invoke(signer, new Object[]{third});
        }

        // The final no-argument call produces the signature over all bytes fed since setup.
        return (byte[]) signer.getClass()
                .getMethod(StringDecoder.decryptBytesSeed5(194087009, new byte[]{}, -767728533, -1863588227)).invoke(signer);
    }

    /**
     * Works like signData but with the public key: same algorithm string, same order of parts and
     * same null skipping, after which a method taking the signature bytes returns the Boolean
     * result. Any change to the order or to null handling must be made in both methods together.
     */
    public static boolean verifySignature(PublicKey key, byte[] first, byte[] second, byte[] third, byte[] signatureBytes) throws Exception {
        String algorithm = StringDecoder.decryptBytesMixed(649376854, 2049278136, -1812265656, new byte[]{}, 1960356639);
        Class<?> signatureType = Class.forName(StringDecoder.decryptBytesLast(1050732733, -1726041204, -1950972976, new byte[]{}));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = signatureType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = algorithm;
        Signature verifier = (Signature) method.invoke(null, args);
        Class verifierClass = verifier.getClass();
        // Setup takes the PublicKey through a method found by a different StringDecoder name than
        // the setup in signData.
        String setupName = StringDecoder.decryptBytesSeed12(412895445, 907908098, 525523199, -1435120230, new byte[]{});
        Class[] setupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = PublicKey.class;
        Method setupMethod = verifierClass.getMethod(setupName, setupTypes);
        Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = key;
        setupMethod.invoke(verifier, setupArgs);
        if (first != null) {
            Class firstClass = verifier.getClass();
            String updateName = StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877);
            Class[] updateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            updateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = byte[].class;
            firstClass.getMethod(updateName, updateTypes).invoke(verifier, new Object[]{first});
        }

        if (second != null) {
            verifier.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877), byte[].class)
                    .invoke(verifier, new Object[]{second});
        }

        if (third != null) {
            verifier.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877), byte[].class)
                    .invoke(verifier, new Object[]{third});
        }

        // The Boolean comes from a method taking the signature bytes; an exception thrown inside
        // it arrives wrapped in InvocationTargetException, not as false.
        return (Boolean) verifier.getClass()
                .getMethod(StringDecoder.decryptBytesSeed9(1250556142, new byte[]{}, 1821195095, 1391511533, 1754000289), byte[].class)
                .invoke(verifier, new Object[]{signatureBytes});
    }

    /**
     * Obtains a MessageDigest for digestAlgorithm, feeds data first and then each non-null element
     * of chunks in order, and returns the digest from a no-argument method. Null elements are
     * skipped, so (x, {a, null, b}) hashes the same bytes as (x, {a, b}).
     */
    public static byte[] hashChunks(byte[] data, byte[]... chunks) throws Exception {
        String algorithm = digestAlgorithm;
        // The MessageDigest comes from a static String-taking method of a class loaded by name.
        Class<?> digestType = Class.forName(StringDecoder.decryptBytesSeed5(-894612975, new byte[]{}, 1193159809, -1900176953));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = digestType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = algorithm;
        MessageDigest digest = (MessageDigest) method.invoke(null, args);
        // When chunks is null, the count is a literal picked by a parsed value instead of
        // chunks.length.
        int chunkCount = chunks == null
                ? Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0
                : chunks.length;
        Class digestClass = digest.getClass();
        String updateName = StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877);
        Class[] updateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        updateTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = byte[].class;
        Method updateMethod = digestClass.getMethod(updateName, updateTypes);
        Object[] updateArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        updateArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = data;
        // data is fed before any chunk and, unlike the chunks, is not checked for null first.
        updateMethod.invoke(digest, updateArgs);

        // The loop starts at index 1 or 0 depending on a parsed value, and null elements are
        // skipped.
        for (int index = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0; index < chunkCount; ++index) {
            if (chunks[index] != null) {
                byte[] chunk = chunks[index];
                digest.getClass()
                        .getMethod(StringDecoder.decryptBytesMixed(-1209384234, -1759400912, 1219412901, new byte[]{}, -1811915877), byte[].class)
                        .invoke(digest, new Object[]{chunk});
            }
        }

        return (byte[]) digest.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(1962237474, 1265662888, new byte[]{}, -1098557200, -1162713283)).invoke(digest);
    }

    /**
     * Accepts only input exactly keySizeBits / 8 bytes long, 16 by default; null or any other
     * length returns null. The result is as long as the input: the first digestPrefixBytes
     * positions come from the hash of the input, and any positions after that are copied from the
     * input itself.
     */
    public static byte[] truncateDigest(byte[] data) throws Exception {
        int keyLength = keySizeBits / 8;
        if (data != null && data.length == keyLength) {
            String algorithm = digestAlgorithm;
            // Uses the same digest lookup as hashChunks, but hashes the input in a single call
            // taking byte[].
            Class<?> digestType = Class.forName(StringDecoder.decryptBytesSeed5(-894612975, new byte[]{}, 1193159809, -1900176953));
            String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
            Method method = digestType.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = algorithm;
            MessageDigest digest = (MessageDigest) method.invoke(null, args);
            Class digestClass = digest.getClass();
            String digestName = StringDecoder.decryptBytesSeed10(1962237474, 1265662888, new byte[]{}, -1098557200, -1162713283);
            Class[] digestTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            digestTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = byte[].class;
            Method digestMethod = digestClass.getMethod(digestName, digestTypes);
            Object[] digestArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
            digestArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = data;
            // The hash must be at least min(keyLength, digestPrefixBytes) bytes long, since that
            // many positions are read from it, or the copy throws.
            byte[] hash = (byte[]) digestMethod.invoke(digest, digestArgs);
            byte[] result = new byte[keyLength];

            // The leading bytes come from the hash, the rest from the input
            for (int index = Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0; index < keyLength; ++index) {
                // With keyLength 16 and digestPrefixBytes 20 every index is below 20, so all 16
                // bytes come from the hash; with keySizeBits 256, indices 0 to 19 come from the
                // hash and 20 to 31 from the input.
                if (index < digestPrefixBytes) {
                    result[index] = hash[index];
                } else {
                    result[index] = data[index];
                }
            }

            return result;
        } else {
            return null;
        }
    }

    public static String bytesToHexString(byte[] bytes) {
        // Like bytesToString, a null array gives the StringDecoder string; other input goes
        // through TextCodec.encodeWrapped. The format methods use this for bodies that sit between
        // markers.
        return bytes == null ? StringDecoder.decryptBytesLast(125774536, -1264434296, 1914229302, new byte[0]) : new String(TextCodec.encodeWrapped(bytes));
    }

    /**
     * Runs two passes on one Cipher: the whole input once with the private key, then that output
     * in rsaChunkBytes pieces with the public key, collecting each output block and copying the
     * blocks into one array at block-sized offsets.
     */
    public static byte[] layeredEncrypt(PublicKey publicKey, PrivateKey privateKey, byte[] data) throws Exception {
        String transform = rsaTransform;
        Class<?> cipherType = Class.forName(StringDecoder.decryptBytesSeed10(-1765353838, 1882308965, new byte[]{}, -1939429133, -487449373));
        String methodName = StringDecoder.decryptBytesSeed5(9830334, new byte[]{}, 1624811903, 1937017559);
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = String.class;
        Method method = cipherType.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = transform;
        Cipher cipher = (Cipher) method.invoke(null, args);
        // The first pass uses a mode of 1 or 0 depending on a parsed value; the second setup
        // passes 1 literally.
        int mode = Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0;
        Class cipherClass = cipher.getClass();
        String setupName = StringDecoder.decryptBytesSeed8(new byte[]{}, 615630552, 2121837574, 993406753, -102691130);
        Class[] setupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = int.class;
        setupTypes[Integer.parseInt(StringDecoder.decryptBytesSeed6(890785486, 280555180, new byte[]{}, 1015174003)) > 0 ? 1 : 0] = Key.class;
        Method setupMethod = cipherClass.getMethod(setupName, setupTypes);
        Object[] setupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-2028492578, 1931450152, -591045001, -805363426, new byte[]{})) > 3 ? 3 : 2];
        setupArgs[Integer.parseInt(StringDecoder.decryptBytesSeed5(2002753773, new byte[]{}, 279919105, 587854517)) > 1 ? 1 : 0] = mode;
        // The private key goes into slot 1 for the first pass.
        setupArgs[1] = privateKey;
        setupMethod.invoke(cipher, setupArgs);
        // First pass with the private key over the whole input
        byte[] inner = (byte[]) cipher.getClass()
                .getMethod(StringDecoder.decryptBytesMixed(-1412127629, -873801236, -1113451860, new byte[]{}, 63450013), byte[].class)
                .invoke(cipher, new Object[]{data});
        // Second pass with the public key, chunk by chunk
        cipher.getClass()
                .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 615630552, 2121837574, 993406753, -102691130), int.class, Key.class)
                .invoke(cipher, 1, publicKey);
        // Blocks are held in a list first because their lengths are only known after each call;
        // totalLength sums them to size the result.
        ArrayList<byte[]> blocks = new ArrayList<>();
        int totalLength = 0;

        // Steps through the first-pass output in rsaChunkBytes steps: 500 bytes give pieces at
        // offsets 0, 240 and 480, the last one 20 bytes long. Empty output processes no pieces and
        // yields an empty result.
        for (int offset = 0; offset < inner.length; offset += rsaChunkBytes) {
            int count = inner.length - offset;
            // Caps each piece at rsaChunkBytes, so only the last piece can be shorter.
            if (count > rsaChunkBytes) {
                count = rsaChunkBytes;
            }

            byte[] block = (byte[]) cipher.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(-1412127629, -873801236, -1113451860, new byte[]{}, 63450013),
                            byte[].class, int.class, int.class).invoke(cipher, inner, offset, count);
            // Each block is added through a method taking Object on the list, so blocks keep the
            // order of their pieces.
            blocks.getClass()
                    .getMethod(StringDecoder.decryptBytesLast(948140382, 1428376016, -1119592595, new byte[]{}), Object.class)
                    .invoke(blocks, new Object[]{block});
            // Sums the actual block lengths instead of assuming a block size.
            totalLength += block.length;
        }

        // Recomputed from rsaKeySizeBits on each call, so it follows that field even when
        // rsaBlockBytes does not.
        int blockBytes = rsaKeySizeBits / 8;
        byte[] result = new byte[totalLength];

        // The list size is fetched through a no-argument method on every iteration.
        for (int index = 0; index < ((Integer) blocks.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(-681635258, 1942811597, new byte[]{}, -1961219826, 450979513))
                .invoke(blocks)).intValue(); ++index) {
            byte[] block = (byte[]) blocks.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -1480274301, -563665980), int.class)
                    .invoke(blocks, index);
            int length = block.length;
            // Copies each block into result at index * blockBytes through a static (Object, int,
            // Object, int, int) method of a class loaded by name. Blocks sit back to back only if
            // each is exactly blockBytes long: three 256-byte blocks land at 0, 256 and 512 and
            // fill the 768-byte result exactly.
            Class.forName(StringDecoder.decryptBytesSeed4(new byte[]{}, -1943952234, -395708317, 926163987))
                    .getMethod(StringDecoder.decryptBytesSeed6(-827919516, 1673888001, new byte[]{}, 680154629),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, block, 0, result, index * blockBytes, length);
        }

        return result;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is unchecked and
     * erased, so no cast happens at run time. No RuntimeException is ever returned; the return
     * type only lets callers write throw sneakyThrow(e), so the compiler sees the statement end in
     * a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
