/*
 * Turns strings into Base64 DES ciphertext and back. Encrypt and decrypt build their Cipher
 * through one helper, so a value encrypted with a given key and IV decrypts only with that same
 * pair.
 */
package com.mideren.zalbenix30.support;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (CBC, PKCS#5 padding) of the pay-app link parameters, Base64 text outside. Key and IV are the first 8 bytes of
 * the given strings.
 */
public class MideRenDESUtil {

    public String encrypt(String data, String key, String iv) throws Exception {
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(sealed);
    }

    /**
     * Parameters come as data, iv, key, the reverse of encrypt's key-then-iv order, so callers
     * must pass them swapped; a wrong key or IV usually fails the padding check and throws.
     */
    public String decrypt(String data, String iv, String key) throws Exception {
        byte[] opened = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.getDecoder().decode(data));
        return new String(opened, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Arrays.copyOf cuts the UTF-8 bytes to 8 or pads short ones with zero bytes, so the
        // 5-byte key "abcde" becomes abcde plus three zeros.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"),
                new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 8)));
        return cipher;
    }
}
