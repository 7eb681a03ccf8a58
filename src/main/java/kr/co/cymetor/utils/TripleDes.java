/*
 * Encrypts and decrypts byte arrays with single DES or triple DES through javax.crypto, using one
 * key held in the static desKey field. Callers first load that key with setDESKey or setKey.
 * encrypt and decrypt then call getKey, which builds a DES or DESede key from the transformation
 * string. Both cipher methods return null for null or empty input and for any failure, after
 * printing the stack trace. desPadding is a separate helper that pads a hex string out to whole
 * 8-byte blocks.
 */
package kr.co.cymetor.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TripleDes
{
    /**
     * Shared by every call in the process. It stays null until setDESKey or setKey runs, and until
     * then getKey catches the failure and returns null.
     */
    private static byte[] desKey;

    public static byte[] decrypt(byte[] data, String transformation)
    {
        byte iv[] = null;
        // Null and empty input both give null back, because iv is still null at this point.
        if(data == null || data.length == 0)
            data = iv;
        else
        {
            Cipher cipher;
            try
            {
                cipher = Cipher.getInstance(transformation);
                if(transformation.contains("DESede"))
                {
                    // Mode 2 is Cipher.DECRYPT_MODE, and DESede transformations are initialised
                    // with the key alone.
                    cipher.init(2, getKey(transformation));
                    data = cipher.doFinal(data);
                } else
                {
                    // Other transformations get a fresh 8-byte IV array, which Java fills with
                    // zeros; 8 bytes is the DES block size.
                    iv = new byte[8];
                    cipher.init(2, getKey(transformation), new IvParameterSpec(iv));
                    data = cipher.doFinal(data);
                }
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                // Any failure yields null instead of a thrown exception, so callers must check the
                // result.
                data = null;
            }
        }
        return data;
    }

    public static String desPadding(String hex)
    {
        byte blockSize = 8;
        // The byte count below is length / 2, so the hex input needs an even length.
        String padded = (new StringBuilder(String.valueOf(hex))).append("80").toString();
        int i = padded.length();
        // Counts the zero bytes that follow the 80 marker. For hex "AABB" the string becomes
        // "AABB80", which is 6 chars or 3 bytes, so j = 8 - 3 % 8 = 5 and five "00" pairs follow,
        // giving 8 bytes.
        int j = blockSize - (i / 2) % blockSize;
        for(i = 0; i < j; i++)
            padded = (new StringBuilder(String.valueOf(padded))).append("00").toString();

        return padded;
    }

    public static byte[] encrypt(byte[] data, String transformation)
    {
        byte noData[] = null;
        if(data == null || data.length == 0)
            data = noData;
        else
        {
            Cipher cipher;
            try
            {
                cipher = Cipher.getInstance(transformation);
                // Only DESede/CBC gets an explicit IV here (mode 1 is Cipher.ENCRYPT_MODE). Every
                // other transformation, including single DES, is initialised with the key alone.
                if(transformation.contains("DESede/CBC"))
                    cipher.init(1, getKey(transformation), new IvParameterSpec(new byte[8]));
                else
                    cipher.init(1, getKey(transformation));
                byte encrypted[] = cipher.doFinal(data);
                data = encrypted;
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                data = null;
            }
        }
        return data;
    }

    // DESede transformations use the triple-DES key spec, all others single DES
    public static Key getKey(String transformation)
    {
        Key key;
        try
        {
            if(transformation.contains("DESede"))
                return getKey2(desKey);
            key = getKey1(desKey);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            key = null;
        }
        return key;
    }

    /**
     * DESKeySpec uses the first 8 bytes of keyBytes and throws if fewer are given.
     */
    public static Key getKey1(byte keyBytes[])
        throws Exception
    {
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        return SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
    }

    /**
     * DESedeKeySpec needs at least 24 bytes, which setKey supplies.
     */
    public static Key getKey2(byte keyBytes[])
        throws Exception
    {
        DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);
        return SecretKeyFactory.getInstance("DESede").generateSecret(keySpec);
    }

    /**
     * Keeps the caller's array itself, with no length check.
     */
    public static void setDESKey(byte key[])
    {
        desKey = key;
    }

    // Expands a 16-byte two-key value to 24 bytes (K1, K2, K1)
    public static void setKey(byte keyBytes[])
    {
        byte fullKey[] = new byte[24];
        // keyBytes must hold at least 16 bytes or arraycopy throws, and any bytes past the
        // sixteenth are ignored.
        System.arraycopy(keyBytes, 0, fullKey, 0, 16);
        System.arraycopy(keyBytes, 0, fullKey, 16, 8);
        desKey = fullKey;
    }
}
