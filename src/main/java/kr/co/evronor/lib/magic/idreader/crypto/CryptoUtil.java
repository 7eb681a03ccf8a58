/*
 * Encrypts strings with AES in CBC mode and PKCS5 padding, returning Base64 text, and decrypts
 * such text back to UTF-8. The constructor derives the key and IV once from the same class
 * constant, so every instance uses identical settings and can decrypt what any other instance
 * encrypted.
 */
package kr.co.evronor.lib.magic.idreader.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kr.co.evronor.lib.magic.idreader.utils.ABUtils;

public class CryptoUtil {

    private final String CHARSET = "UTF-8";
    private static final String key = "KEY_PLACEHOLDER_";
    private String iv;
    private Key keySpec;

    public CryptoUtil() throws UnsupportedEncodingException {
        // IV is the first 16 characters of the key
        iv = key.substring(0, 16);

        // The key is a zero-filled 16-byte array overlaid with at most the first 16 UTF-8 bytes of
        // the constant, so it stays 128 bits whatever the constant's length; the substring above
        // throws if the constant has fewer than 16 characters.
        byte[] keyBytes = new byte[16];
        byte[] b = key.getBytes(CHARSET);

        int len = b.length;
        if (len > keyBytes.length) {
            len = keyBytes.length;
        }
        System.arraycopy(b, 0, keyBytes, 0, len);
        keySpec = new SecretKeySpec(keyBytes, "AES");
    }

    public String decrypt(String str) throws NoSuchAlgorithmException, GeneralSecurityException, UnsupportedEncodingException {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
        // Input must be Base64 text of the kind encrypt returns; doFinal throws a
        // GeneralSecurityException when the decoded length or padding is invalid.
        byte[] decodedBytes = ABUtils.decodeBase64(str.getBytes());
        byte[] decrypted = c.doFinal(decodedBytes);

        return new String(decrypted, CHARSET);
    }

    public String encrypt(String str) throws NoSuchAlgorithmException, GeneralSecurityException, UnsupportedEncodingException {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = c.doFinal(str.getBytes(CHARSET));

        return new String(ABUtils.encodeBase64(encrypted));
    }
}
