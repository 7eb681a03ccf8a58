/*
 * Wraps one NSafer instance to give the keypad random values, key exchange and Base64-encoded
 * encryption. The random helpers reduce NSafer seed bytes to digit or percent ranges.
 * serverPublicKey is set by setServerPublicKey or either ECDHProtocol overload and is consumed by
 * Rensponder. Rensponder runs before each GenPermutation, generates a fresh key pair into keyPairs
 * and derives a shared value with the server key. GetPublicKey reads keyPairs[0], so Rensponder
 * must have run before it.
 */
package com.melvivio.nfilter;

import android.app.Activity;

import com.melvivio.NSafer;
import com.melvivio.nfilter.util.NFAsyncTask;
import com.melvivio.nfilter.util.NFilterLOG;

public class NFilterIP {
	private static final byte[] byte_SCK = { 98, -39, -11, -45, -29, -19, -15, -7, -9, -9, 0,
			-11, -23, -2, -45, -13, -18, 5, -23, 31, -17, 38, -47, -8, -11,
			-14, -18, -44, -7, -15, -5, 2, -22, -7, 66, -79, -29, 11, -12,
			-21, -14, 1, -16, -9, 25, -47, 9, -20, -7, -4, -18, -4, -30, 79,
			-36, -10 };
	private static int byte_KY = 253;

	private NSafer safer = null;
	private int timeout = 300000; // default
	/**
	 * Index 0 is the public half returned Base64-encoded by GetPublicKey; index 1 is passed with
	 * the server key to NF_DeriveZ.
	 */
	private byte[][] keyPairs;
	private byte[] serverPublicKey = null;

	private Activity activity = null;

	public NFilterIP(Activity activity) {
		this.activity = activity;
		safer = new NSafer();
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String GetPublicKey() {
		return safer.Base64Encode(keyPairs[0]);
	}

	public void remove() {
		safer.DecrSeed(17);
	}

	public byte[] reGenPermutation(int cnt) {
		return safer.GenPermutation(cnt);
	}

	public int[] GenRandFromSeed(int length) {
		byte[] seed = safer.GenRandFromSeed(length);
		int[] ret = new int[seed.length];

		for (int i = 0; i < seed.length; i++) {
			// Masking makes each byte 0..255 before the modulus, so -1 becomes 255 and gives 5.
			ret[i] = (seed[i] & 0xFF) % 10;
		}
		return ret;
	}

	public int[] GenRandFromSeed2(int length) {
		byte[] seed = safer.GenRandFromSeed(length);
		int[] ret = new int[seed.length];

		for (int i = 0; i < seed.length; i++) {
			// Same masking with modulus 100: -1 becomes 255 and gives 55.
			ret[i] = (seed[i] & 0xFF) % 100;
		}
		return ret;
	}

	public byte[] GenRandFromSeedChar(int length) {
		return safer.GenRandFromSeed(length);
	}
	
	public byte[] GenRandFromSeedtoByteAry(int length) {
		byte[] list = safer.GenRandFromSeed(length);
		int seedNum = 0;

		for (int i = 0; i < list.length; i++) {
			seedNum = (list[i] & 0xFF);

			list[i] = (byte) ((char) (seedNum % 92 + 33) >> 24);
		}

		return list;
	}
	
	public byte[] GenPermutation(int length) {
		// Key exchange is redone before every permutation, so serverPublicKey must already be set.
		Rensponder();
		return safer.GenPermutation(length);

	}

	public byte[] GenPermutationChar(int length) {
		return safer.GenPermutationChar(length);
	}

	public byte[] GenPadString(int space_num, int pad_index) {
		return safer.GenPadString(space_num, pad_index);
	}

	public byte[] GenKeyGapString(int space_num, int key_gap_index) {
		return safer.GenKeyGapString(space_num, key_gap_index);
	}

	public void setServerPublicKey(String key) {
		serverPublicKey = safer.Base64Decode(key);
	}

	public String getServerPublicKey() {
		return safer.Base64Encode(serverPublicKey);
	}

	public void setSeed(byte[] seed) {
		safer.setSeed(seed);
	}

	public String encrypt(String plainText) {
		String cipherText;
		byte[] byteCipherText = null;
		byte[] bytePlainText = null;

		// getBytes uses the platform default charset.
		bytePlainText = plainText.getBytes();

		byteCipherText = safer.encrypt(bytePlainText);
		cipherText = safer.Base64Encode(byteCipherText);

		return cipherText;
	}

	public String encrypt(byte[] bytePlainText) {
		String cipherText;
		byte[] byteCipherText = null;

		byteCipherText = safer.encrypt(bytePlainText);
		cipherText = safer.Base64Encode(byteCipherText);

		return cipherText;
	}
	
	public boolean ECDHProtocol() {
		byte[][] serverKeyPairs = null;
		serverKeyPairs = safer.GenerateKeypair();

		// Returns false when NSafer produces no public key; otherwise the locally generated public
		// key takes the server key's place.
		if (serverKeyPairs[0] == null) {
			return false;
		} else {
			serverPublicKey = serverKeyPairs[0];
			return true;
		}

	}

	public boolean ECDHProtocol(String URL) {
		NFAsyncTask clpkTask = new NFAsyncTask();
		clpkTask.execute(URL);
		try {
			// Polls every 100 ms with no limit, blocking the calling thread until the task reports
			// a key.
			while (clpkTask.getPublicKey() == null) {
				Thread.sleep(100);
			}
			if (clpkTask.getPublicKey().equals("")) { // 서버 오류 공개키 요청 에러
				return false;
			}

			serverPublicKey = safer.Base64Decode(clpkTask.getPublicKey()); 
			return true;
		} catch (Exception e) {
			NFilterLOG.i(processData3(byte_SCK[10], byte_SCK[46], byte_SCK[10]).intern(), String.valueOf(e));
			return false;
		}

	}

	public void Rensponder() {
		int seedIndex = byte_KY & 0x2a;
		NFilterLOG.i(
				processData3(-byte_SCK[32], byte_SCK[10], -byte_SCK[49]).intern(),
				processData3(-byte_SCK[5], seedIndex, seedIndex - 3).intern() + safer.Base64Encode(serverPublicKey));
		// Each call replaces keyPairs, so a public key obtained earlier from GetPublicKey no
		// longer matches the derived value.
		keyPairs = safer.GenerateKeypair();
		safer.NF_DeriveZ(serverPublicKey, keyPairs[1]);
	}

	// Builds a string of (32 - length) bytes from running differences over byte_SCK.
	private static String processData3(int length, int start, int key) {
		byte[] data = byte_SCK;
		// The first byte is key + 78, and each later byte subtracts byte_SCK[pos] + 10, with pos
		// starting at start + 4. new String(bytes, 0) turns each byte into a char with a zero high
		// byte.
		int value = key + 78;
		int count = 32 - length;
		byte[] bytes = new byte[count];
		int last = count - 1;
		int pos = start + 4;
		int idx = 0;
		while (true) {
			bytes[idx] = (byte) value;
			if (idx == last) {
				return new String(bytes, 0);
			}
			byte step = data[pos];
			idx++;
			pos++;
			value = value - step - 10;
		}
	}
}
