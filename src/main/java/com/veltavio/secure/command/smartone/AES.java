/*
 * Static AES/CBC/PKCS5Padding helpers that encrypt and decrypt card cryptograms. Each two-argument
 * overload logs its input and output with Util.DumpPacket. It then delegates to the three-argument
 * overload with a newly allocated 16-byte IV, so both directions use the same IV without callers
 * passing one.
 */
package com.veltavio.secure.command.smartone;

import com.veltavio.android.util.Util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	/**
	 * Decrypts with the default IV. PKCS5 padding is stripped, so the output is shorter than the
	 * input, and a wrong key or altered data normally ends in BadPaddingException.
	 */
	public static byte[] AES128_CBC_DEC(byte[] inData, byte[] inKey) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalStateException,
			IllegalBlockSizeException, BadPaddingException {
		Util.DumpPacket("AES128_CBC_DEC - in", inData);
		byte[] inIV = new byte[16];
		byte[] outData;
		outData = AES128_CBC_DEC(inData, inKey, inIV);
		Util.DumpPacket("AES128_CBC_DEC - out", outData);

		return outData;
	}
	public static byte[] AES128_CBC_DEC(byte[] inData, byte[] inKey, byte[] inIV) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalStateException,
			IllegalBlockSizeException, BadPaddingException {
		byte[] outData;
		SecretKeySpec secretKey = new SecretKeySpec(inKey, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(inIV);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The key length picks the AES variant: 16 bytes gives AES-128, and any length other than
		// 16, 24 or 32 raises InvalidKeyException here. An IV that is not 16 bytes raises
		// InvalidAlgorithmParameterException.
		cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
		// The ciphertext must be a multiple of 16 bytes, or doFinal raises
		// IllegalBlockSizeException.
		outData = cipher.doFinal(inData);
		return outData;
	}

	public static byte[] AES128_CBC_ENC(byte[] inData, byte[] inKey) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalStateException,
			IllegalBlockSizeException, BadPaddingException {
		byte[] outData;
		Util.DumpPacket("AES128_CBC_ENC - in", inData);
		byte[] inIV = new byte[16];
		outData = AES128_CBC_ENC(inData, inKey, inIV);
		Util.DumpPacket("AES128_CBC_ENC - out", outData);

		return outData;
	}

	public static byte[] AES128_CBC_ENC(byte[] inData, byte[] inKey, byte[] inIV) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalStateException,
			IllegalBlockSizeException, BadPaddingException {
		byte[] outData;
		SecretKeySpec secretKey = new SecretKeySpec(inKey, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(inIV);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

		// Padding always adds 1 to 16 bytes: a 20-byte input yields 32 bytes, and a 16-byte input
		// also yields 32.
		outData = cipher.doFinal(inData);
		return outData;
	}
}
