package com.mideren.zalbenix30.support;

import com.zalbenix.chipmanager.support.SEUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5) encryption of card data under the server's public key, which the server sends as hex modulus and
 * exponent. The result is hex.
 */
public class RSAUtil {

    public static PublicKey getPublicKey(String modulus, String exponent) throws Exception {
        RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus, 16), new BigInteger(exponent, 16));
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    public static String encrypt(String data, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return SEUtil.ByteArrayToHexString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
