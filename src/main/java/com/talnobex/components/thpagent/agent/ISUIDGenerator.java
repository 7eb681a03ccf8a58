/*
 * Builds a 16-byte identifier from two little-endian 4-byte constants followed by 8 SecureRandom
 * bytes, and returns it as 32 hex characters.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.asn1types.utils.HexUtils;
import com.talnobex.utils.LittleEndianUtils;

import java.security.SecureRandom;

class ISUIDGenerator {
    private static int TALNOBEX_SiPID = 4;
    private static int ANDROID_WB_ID = 0x80000001;

    static String generate() {
        byte[] randomDigits = new byte[8];
        (new SecureRandom()).nextBytes(randomDigits);

        int intSize = 4;
        int size = 2 * intSize + randomDigits.length;
        byte[] suid = new byte[size];
        // With TALNOBEX_SiPID at 4, bytes 0 to 3 become 04 00 00 00; the random bytes later fill
        // offsets 8 to 15.
        LittleEndianUtils.writeInt(suid, 0, TALNOBEX_SiPID);
        LittleEndianUtils.writeInt(suid, intSize, ANDROID_WB_ID);

        System.arraycopy(randomDigits, 0, suid, 2*intSize, randomDigits.length);
        return HexUtils.toHexString(suid);
    }
}
