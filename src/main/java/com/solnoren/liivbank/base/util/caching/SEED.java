/*
 * Wraps BouncyCastle SEED-CBC behind calls that write into a caller's buffer and return a byte
 * count or one of CipherUtil's error codes instead of throwing. Encrypt and decrypt differ only in
 * the direction flag they pass to run.
 */
package com.solnoren.liivbank.base.util.caching;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * SEED block cipher in CBC mode with PKCS#7 padding (the cipher itself is BouncyCastle's SEEDEngine), used by
 * CipherUtil for the cached pages and the registry. The key is the first 16 bytes of the given key.
 */
public class SEED {

    private static final int BLOCK_SIZE = 16;

    public int encryptLength(int srcSize) {
        // PKCS#7 always adds 1 to 16 bytes: 20 gives 20+16-4=32, and 32 gives 48 because a full
        // padding block is added.
        return srcSize + BLOCK_SIZE - srcSize % BLOCK_SIZE;
    }

    public int encrypt(byte[] key, int operationNum, byte[] src, int srcOffset, int srcSize, byte[] dest) {
        return run(true, key, src, srcOffset, srcSize, dest);
    }

    public int decrypt(byte[] key, int operationNum, byte[] src, int srcOffset, int srcSize, byte[] dest) {
        return run(false, key, src, srcOffset, srcSize, dest);
    }

    private int run(boolean encrypt, byte[] key, byte[] src, int srcOffset, int srcSize, byte[] dest) {
        // Keys shorter than 16 bytes are refused; longer keys have only their first 16 bytes used.
        if (key == null || key.length < BLOCK_SIZE) {
            return CipherUtil.SEED_ERR_PRIVATE_KEY;
        }
        // Ciphertext must be whole 16-byte blocks, so decrypting 20 bytes fails here before any
        // cipher work.
        if (src == null || srcOffset < 0 || srcSize < 0 || srcOffset + srcSize > src.length
                || (!encrypt && srcSize % BLOCK_SIZE != 0)) {
            return CipherUtil.SEED_ERR_INPUT;
        }
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
        // The IV is a new zero-filled 16-byte array each call, so both directions agree without an
        // IV being passed in.
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key, 0, BLOCK_SIZE), new byte[BLOCK_SIZE]));
        // When encrypting this counts the padding (32 for 20 bytes); when decrypting it is an
        // upper bound, so the returned count can be smaller than dest.
        if (dest == null || dest.length < cipher.getOutputSize(srcSize)) {
            return CipherUtil.SEED_ERR_INPUT;
        }
        try {
            int length = cipher.processBytes(src, srcOffset, srcSize, dest, 0);
            // doFinal writes after what processBytes produced and adds or strips padding; the sum
            // is the true output length.
            return length + cipher.doFinal(dest, length);
        } catch (InvalidCipherTextException e) {
            // On decrypt, bad padding from a wrong key or damaged data arrives here and is
            // returned as the checksum error.
            return CipherUtil.SEED_ERR_CHECKSUM;
        }
    }
}
