/*
 * Checks CipherUtil's SEED cache cipher: a round trip through SEED_Encrypt and SEED_Decrypt, and
 * the error codes for a wrong key, a truncated input and a too-short key.
 */
package com.solnoren.liivbank.base.util.caching;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The SEED cache cipher as CachingUtil calls it: SEED_Encrypt(mode, key, keyLen, 5, data, 0, len, out), SEED_Decrypt(...). */
public class CipherUtilTest {

    /**
     * 20 ASCII bytes; encryption is passed all 20 as the key length.
     */
    private final byte[] key = "0123456789abcdef0123".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        CipherUtil cipher = new CipherUtil();
        byte[] text = "{\"items\":[]} registry text".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = new byte[CipherUtil.SEED_EncryptLength(text.length)];
        // The 26-byte text seals into 32 bytes, two 16-byte SEED blocks.
        assertEquals(32, sealed.length);
        assertEquals(sealed.length, cipher.SEED_Encrypt(1, key, key.length, 5, text, 0, text.length, sealed));
        assertNotEquals(new String(text, StandardCharsets.UTF_8), new String(sealed, 0, text.length, StandardCharsets.UTF_8));

        // The sealed bytes are placed after 4 leading bytes and read from offset 4, so the test
        // checks that the offset is honoured.
        byte[] framed = new byte[4 + sealed.length];
        System.arraycopy(sealed, 0, framed, 4, sealed.length);
        // out has 16 bytes of headroom; decryption returns the plain length, 26.
        byte[] out = new byte[text.length + 16];
        assertEquals(text.length, cipher.SEED_Decrypt(1, key, 5, framed, 4, framed.length - 4, out));
        assertArrayEquals(text, Arrays.copyOf(out, text.length));
    }

    @Test
    public void wrongKeyOrBrokenInputIsAnErrorCode() {
        CipherUtil cipher = new CipherUtil();
        byte[] text = new byte[20];
        byte[] sealed = new byte[CipherUtil.SEED_EncryptLength(text.length)];
        cipher.SEED_Encrypt(1, key, key.length, 5, text, 0, text.length, sealed);
        byte[] otherKey = "fedcba9876543210".getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[sealed.length];
        // A different 16-byte key is caught by the checksum instead of yielding garbage.
        assertEquals(CipherUtil.SEED_ERR_CHECKSUM, cipher.SEED_Decrypt(1, otherKey, 5, sealed, 0, sealed.length, out));
        // A length one byte short of the sealed size is rejected as bad input.
        assertEquals(CipherUtil.SEED_ERR_INPUT, cipher.SEED_Decrypt(1, key, 5, sealed, 0, sealed.length - 1, out));
        // An 8-byte key is rejected as a key error.
        assertEquals(CipherUtil.SEED_ERR_PRIVATE_KEY, cipher.SEED_Decrypt(1, new byte[8], 5, sealed, 0, sealed.length, out));
    }
}
