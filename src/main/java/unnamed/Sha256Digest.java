/*
 * Wraps one SHA-256 MessageDigest. Callers feed byte ranges through update and read the hash with
 * digest, which also resets it for reuse; reset drops any partial input.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digest over byte ranges, as RequestUtil and ImageUtils use it.
 */
public class Sha256Digest {
    private final MessageDigest digest;

    public Sha256Digest() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected in practice.
            throw new IllegalStateException(e);
        }
    }

    public void reset() {
        digest.reset();
    }

    public void update(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    public byte[] digest() {
        return digest.digest();
    }
}
