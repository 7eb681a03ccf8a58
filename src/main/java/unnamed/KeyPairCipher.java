/*
 * Builds hybrid-encrypted messages: a fresh AES key from CryptoUtil2 encrypts the message, and a
 * key derived from it with truncateDigest encrypts any auxiliary data. The AES key is then
 * protected with the key pair: wrapped with the public key and signed with the private key, or
 * packed with a chunk hash and passed through layeredEncrypt. decryptAndVerify undoes the wrapped
 * form: it splits the payload, unwraps the AES key with the private key and checks the signature
 * with the public key. Both key fields are shared by every method, so the needed keys must be
 * loaded, through a constructor or the setters, before encrypting or decrypting. Byte copies and
 * some array indices go through reflective calls and strings returned by XorStringDecoder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Encrypts messages with a random session key that is wrapped and signed with a
 * public/private key pair, and decrypts and verifies such payloads.
 */
public class KeyPairCipher {

    /**
     * Public tag string; encryptMessageTraced repeats the same XorStringDecoder call as the tag
     * argument of each debug log.
     */
    public static final String logTag = XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311);

    /**
     * Read when wrapping the AES key in encryptMessage, when layering in encryptMessageWithAux,
     * and when verifying in decryptAndVerify; it stays null until setPublicKey or loadPublicKey
     * succeeds.
     */
    private PublicKey publicKey;
    /**
     * Used to sign or layer the AES key on the encrypting side and to unwrap it in
     * decryptAndVerify; set by either constructor or by setPrivateKey.
     */
    private PrivateKey privateKey;
    private String label;

    /**
     * @param loadKeypair  if 1, loads the built-in private key on construction
     */
    public KeyPairCipher(int loadKeypair) {
        // Only the value 1 loads the built-in key; any other value leaves privateKey null until
        // setPrivateKey is called.
        if (loadKeypair == 1) {
            try {
                // A parse failure is printed and swallowed, so the object is still built, with
                // privateKey left null.
                privateKey = CryptoUtil2.parsePrivateKey(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -73331547, -1505261805, -349674418));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Stores the label and loads the built-in private key. */
    public KeyPairCipher(String keyLabel) {
        // The label is stored before the key is parsed, so it is kept even if parsing fails.
        label = keyLabel;
        try {
            // Like the int constructor, but the key string comes from a different XorStringDecoder
            // call; exceptions are printed and not rethrown.
            privateKey = CryptoUtil2.parsePrivateKey(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -54150145, -249365406));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure publicKey keeps its previous value.
     */
    public void setPublicKey(String base64Pem) {
        try {
            try {
                publicKey = CryptoUtil2.parsePublicKey(base64Pem);
            } catch (Exception ignore) {
                // On a parse failure, a method of the caught exception is looked up by a name from
                // XorStringDecoder and invoked on it; the parameter and argument array sizes are
                // each chosen from a parsed string compared with 1.
                ignore.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed9(-1939084379, new byte[]{}, -1456355321, 661724601, -1726478747),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0])
                        .invoke(ignore, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            // Whatever escapes the reflective handling is rethrown unchecked, so callers get no
            // checked exception in the signature.
            throw sneakyThrow(thrown);
        }
    }

    /** Same as {@link #setPublicKey(String)}. */
    public void loadPublicKey(String base64Pem) {
        // Body identical to setPublicKey, including the reflective handling of parse failures.
        try {
            try {
                publicKey = CryptoUtil2.parsePublicKey(base64Pem);
            } catch (Exception ignore) {
                ignore.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed9(-1939084379, new byte[]{}, -1456355321, 661724601, -1726478747),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0])
                        .invoke(ignore, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern as setPublicKey, but it replaces privateKey; a failed parse leaves the old key
     * in place.
     */
    public void setPrivateKey(String base64Pem) {
        try {
            try {
                privateKey = CryptoUtil2.parsePrivateKey(base64Pem);
            } catch (Exception ignore) {
                ignore.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed9(-1939084379, new byte[]{}, -1456355321, 661724601, -1726478747),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0])
                        .invoke(ignore, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Returns [encKey||sig, encMessage, encAux]. */
    public String[] encryptMessage(byte[] plainMessage, byte[] aux) throws Exception {
        // A new random key per call, so encrypting the same message twice gives different
        // ciphertexts and payloads.
        byte[] aesKey = CryptoUtil2.randomAesKey();
        byte[] encMessage = CryptoUtil2.encryptAes(plainMessage, aesKey);
        byte[] encAux = null;
        if (aux != null) {
            // The aux key is derived from the AES key, so a receiver that recovers aesKey can
            // rebuild it with deriveKey; with null aux, encAux stays null and is passed as null to
            // signData and toBase64Raw.
            byte[] derivedKey = CryptoUtil2.truncateDigest(aesKey);
            encAux = CryptoUtil2.encryptAes(aux, derivedKey);
        }
        // The receiver's public key wraps the AES key; publicKey must be set first.
        byte[] encKey = CryptoUtil2.rsaEncrypt(publicKey, aesKey);
        // The signature covers the AES key and both ciphertexts, so decryptAndVerify must pass the
        // same message and aux bytes to verify it.
        byte[] sig = CryptoUtil2.signData(privateKey, aesKey, encMessage, encAux);

        // Sized to hold encKey followed by sig; for example, a 256-byte encKey and a 256-byte sig
        // give a 512-byte payload.
        byte[] payload = new byte[encKey.length + sig.length];
        // Both offsets come from a parsed string compared with 1, giving 0 or 1.
        int srcIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int destIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int length = encKey.length;
        // The class and method are named by strings from XorStringDecoder; the method is looked up
        // with parameter types (Object, int, Object, int, int).
        Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{}));
        String methodName = XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 4 ? 5 : 4];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2051298250, 1102711387, 303549001, -1123112936, new byte[]{})) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1244168891, -150163893, new byte[]{-122})) > 1 ? 2 : 1] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1622464984, -1636077798, -1650192563, new byte[]{})) > 4 ? 4 : 3] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1506691685, -1348316300)) > 5 ? 5 : 4] = int.class;
        // getMethod throws NoSuchMethodException if no public method matches the name and types.
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 4 ? 5 : 4];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = encKey;
        args[1] = srcIndex;
        args[2] = payload;
        args[3] = destIndex;
        args[4] = length;
        // Static invocation with arguments encKey, srcIndex, payload, destIndex and encKey.length,
        // in that order.
        method.invoke(null, args);
        // Same reflective method, now given sig, 0, payload, encKey.length and sig.length, so
        // sig's bytes are aimed at payload starting right after the encKey part.
        Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{})).getMethod(
                XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{}),
                new Class[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null, new Object[]{sig, 0, payload, encKey.length, sig.length});

        // Element 0 is the combined key-and-signature payload that decryptAndVerify expects as its
        // first argument.
        return new String[]{
                CryptoUtil2.toBase64Raw(payload),
                CryptoUtil2.toBase64Raw(encMessage),
                CryptoUtil2.toBase64Raw(encAux),
        };
    }

    /**
     * Returns [layered(aesKey||verifier), encMessage, encAux, encExtra], where the verifier is
     * {@code hashChunks(aesKey, {encMessage, encAux[, encExtra]})}.
     */
    public String[] encryptMessageWithAux(byte[] plainMessage, byte[] aux, byte[] extra) throws Exception {
        // Same fresh-key step as encryptMessage; the AES key later travels inside the layered
        // block rather than separately wrapped.
        byte[] aesKey = CryptoUtil2.randomAesKey();
        byte[] encMessage = CryptoUtil2.encryptAes(plainMessage, aesKey);
        // One derived key is shared by aux and extra, unlike encryptMessage, which derives it only
        // when aux is present.
        byte[] digest = CryptoUtil2.truncateDigest(aesKey);
        byte[] encAux = null;
        if (aux != null) {
            encAux = CryptoUtil2.encryptAes(aux, digest);
        }
        byte[] encExtra;
        byte[] verifier;
        // The verifier hashes two or three ciphertexts under the AES key: encMessage and encAux
        // always, and encExtra only when extra is given.
        if (extra != null) {
            encExtra = CryptoUtil2.encryptAes(extra, digest);
            // The chunk count is 3 or 2 depending on a parsed string compared with 2; the index
            // expressions below choose which slots receive each ciphertext.
            byte[][] chunks = new byte[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1622464984, -1636077798, -1650192563, new byte[]{})) > 2 ? 3 : 2][];
            chunks[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = encMessage;
            chunks[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2051298250, 1102711387, 303549001, -1123112936, new byte[]{})) > 0 ? 1 : 0] = encAux;
            chunks[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1244168891, -150163893, new byte[]{-122})) > 3 ? 3 : 2] = encExtra;
            // hashChunks is keyed with the raw AES key, not the derived digest.
            verifier = CryptoUtil2.hashChunks(aesKey, chunks);
        } else {
            // Without extra, the array size depends on a different parsed value, compared with 3.
            byte[][] chunks = new byte[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1244168891, -150163893, new byte[]{-122})) > 3 ? 3 : 2][];
            chunks[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = encMessage;
            chunks[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2051298250, 1102711387, 303549001, -1123112936, new byte[]{})) > 0 ? 1 : 0] = encAux;
            verifier = CryptoUtil2.hashChunks(aesKey, chunks);
            encExtra = null;
        }

        // Buffer for the AES key followed by the verifier; for example, a 16-byte key and a
        // 32-byte verifier give 48 bytes.
        byte[] sig = new byte[aesKey.length + verifier.length];
        int srcIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int destIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int length = aesKey.length;
        Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{}));
        String methodName = XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 6 ? 6 : 5];
        paramTypes[0] = Object.class;
        paramTypes[1] = int.class;
        paramTypes[2] = Object.class;
        paramTypes[3] = int.class;
        paramTypes[4] = int.class;
        // Reflective call with aesKey, srcIndex, sig, destIndex and aesKey.length, using the same
        // named method as encryptMessage.
        targetClass.getMethod(methodName, paramTypes).invoke(null, aesKey, srcIndex, sig, destIndex, length);
        // Aims the verifier at sig directly after the key bytes, at offset aesKey.length.
        Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{})).getMethod(
                XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{}),
                new Class[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null,
                verifier, 0, sig, aesKey.length, verifier.length);

        // Both keys go into layeredEncrypt, so publicKey and privateKey must both be loaded before
        // this method is called.
        byte[] layer = CryptoUtil2.layeredEncrypt(publicKey, privateKey, sig);

        // Four strings: the layered block, then the message, aux and extra ciphertexts; aux and
        // extra may be null.
        return new String[]{CryptoUtil2.toBase64Raw(layer), CryptoUtil2.toBase64Raw(encMessage), CryptoUtil2.toBase64Raw(encAux), CryptoUtil2.toBase64Raw(encExtra)};
    }

    /**
     * Same as {@link #encryptMessage(byte[], byte[])}, but logs each step; returns a
     * four-element array whose last element is left unset.
     */
    public String[] encryptMessageTraced(byte[] plainMessage, byte[] aux) throws Exception {
        // Each step writes a debug line under the same tag as logTag, so the log shows how far a
        // failing call got.
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed12(1254140603, 2141882205, 364574643, 1721290421, new byte[]{}));
        byte[] aesKey = CryptoUtil2.randomAesKey();
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1945976283, 216430656));
        byte[] encMessage = CryptoUtil2.encryptAes(plainMessage, aesKey);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed4(new byte[]{}, -21940374, 1321146694, 1161994762));

        // Same aux handling as encryptMessage: no derived key and a null encAux when aux is null.
        byte[] encAux = null;
        if (aux != null) {
            byte[] derivedKey = CryptoUtil2.truncateDigest(aesKey);
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                    XorStringDecoder.decryptBytesSeed11(1004812211, 617342616, 1917906534, new byte[]{}, 2123002302));
            encAux = CryptoUtil2.encryptAes(aux, derivedKey);
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                    XorStringDecoder.decryptBytesSeed2(-86035899, new byte[]{}, -1758877579));
        }

        byte[] encKey = CryptoUtil2.rsaEncrypt(publicKey, aesKey);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed9(1564067373, new byte[]{}, 2032941796, -1197550167, 548878736));

        byte[] sig = CryptoUtil2.signData(privateKey, aesKey, encMessage, encAux);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed6(960424647, -125394296, new byte[]{}, 351339849));

        // Same payload assembly as encryptMessage, but the parameter and argument arrays are sized
        // 6 or 5 by a threshold of 6.
        byte[] payload = new byte[encKey.length + sig.length];
        int srcIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int destIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int length = encKey.length;
        Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{}));
        String methodName = XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 6 ? 6 : 5];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2051298250, 1102711387, 303549001, -1123112936, new byte[]{})) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1244168891, -150163893, new byte[]{-122})) > 1 ? 2 : 1] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1622464984, -1636077798, -1650192563, new byte[]{})) > 4 ? 4 : 3] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1506691685, -1348316300)) > 3 ? 4 : 3] = int.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 6 ? 6 : 5];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = encKey;
        args[1] = srcIndex;
        args[2] = payload;
        args[3] = destIndex;
        args[4] = length;
        method.invoke(null, args);
        Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{})).getMethod(
                XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{}),
                new Class[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null, new Object[]{sig, 0, payload, encKey.length, sig.length});
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed8(new byte[]{}, 8965776, -776382544, 149133851, 2066906107));

        // Four slots but only three are filled; result[3] stays null.
        String[] result = new String[4];
        // Encodes with BytesCodec.base64Encode, while encryptMessage uses CryptoUtil2.toBase64Raw.
        result[0] = BytesCodec.base64Encode(payload);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed6(1250630426, -1506759506, new byte[]{}, 1884607653));
        result[1] = BytesCodec.base64Encode(encMessage);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed7(1363804578, -692248414, -2062495035, new byte[]{}));
        result[2] = BytesCodec.base64Encode(encAux);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed10(130888902, 1430402314, new byte[]{}, 866053888, 1469877249));
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed10(-1478862020, -1891594550, new byte[]{}, 1429196442, 172380311),
                XorStringDecoder.decryptBytesSeed12(-1235188709, 1872370560, 1815335928, -1770955157, new byte[]{}));
        // Returned after the final log line, with no other processing of the strings.
        return result;
    }

    /** Decrypts a payload triplet. Throws if signature fails. */
    public byte[] decryptAndVerify(String base64Payload, String base64Message, String base64Aux) throws Exception {
        // Expects the first element produced by encryptMessage: the wrapped key followed by the
        // signature.
        byte[] raw = CryptoUtil2.stringToBytes(base64Payload);
        // The last rsaBlockBytes bytes are the signature and everything before them is the wrapped
        // key; for example, if raw were 512 bytes and rsaBlockBytes 256, each part would be 256
        // bytes. Input shorter than rsaBlockBytes makes keySignLen negative, and the array
        // allocation below throws NegativeArraySizeException.
        int keySignLen = raw.length - CryptoUtil2.rsaBlockBytes;
        int keyLen = CryptoUtil2.rsaBlockBytes;

        // Holds the first keySignLen bytes of raw, filled by the reflective call below.
        byte[] encKey = new byte[keySignLen];
        int srcIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        int destIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0;
        Class<?> targetClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{}));
        String methodName = XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 4 ? 5 : 4];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2051298250, 1102711387, 303549001, -1123112936, new byte[]{})) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1244168891, -150163893, new byte[]{-122})) > 1 ? 2 : 1] = Object.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1622464984, -1636077798, -1650192563, new byte[]{})) > 2 ? 3 : 2] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1506691685, -1348316300)) > 3 ? 4 : 3] = int.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(727644567, -589944074, 374257378, 1388427239, new byte[]{})) > 4 ? 5 : 4];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(101241428, new byte[]{}, 1828051747)) > 1 ? 1 : 0] = raw;
        args[1] = srcIndex;
        args[2] = encKey;
        args[3] = destIndex;
        args[4] = keySignLen;
        // Invoked with raw, srcIndex, encKey, destIndex and keySignLen.
        method.invoke(null, args);
        // The signature part is read from raw starting at offset keySignLen, so its length is
        // fixed at rsaBlockBytes.
        byte[] sigKey = new byte[keyLen];
        Class.forName(XorStringDecoder.decryptBytesSeed12(-518780988, -1288711164, -600724672, -1179501009, new byte[]{})).getMethod(
                XorStringDecoder.decryptBytesSeed7(1912742827, -605986342, -888013784, new byte[]{}),
                new Class[]{Object.class, int.class, Object.class, int.class, int.class}).invoke(null,
                raw, keySignLen, sigKey, 0, keyLen);

        // Needs the private key that matches the public key used in encryptMessage.
        byte[] aesKey = CryptoUtil2.rsaDecrypt(privateKey, encKey);

        // Verifies with the sender's public key over the same AES key, message and aux bytes that
        // signData covered in encryptMessage.
        if (CryptoUtil2.verifySignature(
                publicKey,
                aesKey,
                CryptoUtil2.stringToBytes(base64Message),
                CryptoUtil2.stringToBytes(base64Aux),
                sigKey)) {
            // Only the AES key is returned; the caller decrypts the message with it and the aux
            // data with the key from deriveKey.
            return aesKey;

        } else {
            // Any signature mismatch becomes a checked Exception, so no key is returned for
            // unverified input.
            throw new Exception(XorStringDecoder.decryptBytesSeed5(-178146861, new byte[]{}, -760960459, -744255869));
        }
    }

    /** Derives a key from the input with {@code truncateDigest}. */
    public byte[] deriveKey(byte[] input) throws Exception {
        // Applies the same truncateDigest step that encryptMessage and encryptMessageWithAux use
        // to derive the aux key from the AES key.
        return CryptoUtil2.truncateDigest(input);
    }

    /** Decrypts data with a key given as a string. */
    public byte[] decryptWithSecret(byte[] base64Message, String secretKey) throws Exception {
        // The key arrives as a string and is turned into bytes with stringToBytes, the helper
        // decryptAndVerify uses on its inputs.
        byte[] secretBytes = CryptoUtil2.stringToBytes(secretKey);
        // decryptAes takes the key first and the data second.
        return CryptoUtil2.decryptAes(secretBytes, base64Message);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as-is; the method never returns, and callers write throw sneakyThrow(...)
        // only so the compiler sees the path end.
        throw (T) thrown;
    }
}
