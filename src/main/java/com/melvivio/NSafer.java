package com.melvivio;

import android.util.Log;

/*
 * NSafer Mobile Java API
 */
public class NSafer {

	/*
	 * NSafer log level
	 */
	public final int FATAL = 50000;
	/**
	 * Levels are 10000 apart and higher means more severe; LOG drops any message below logLevel,
	 * so with the INFO default the DEBUG line in Verify is not printed.
	 */
	public final int ERROR = 40000;
	public final int WARN  = 30000;
	public final int INFO  = 20000;
	public final int DEBUG = 10000;
	private int logLevel = INFO;

	/*
	 * 암복호화에 사용되는 키
	 * 키유도(DeriveKey) 또는 setSeed로 설정됨
	 */
	private byte[] secureKey = null;
	/**
	 * seed is always a separate copy of the key bytes, so IncrSeed and DecrSeed never change
	 * secureKey; it needs at least 7 bytes because both index it modulo 7.
	 */
	private byte[] seed = null;
	private byte[] signedSeed = null;
	private byte[] signTag;
	private NSaferJNI jni = null;

	public NSafer() {
		String key = NSafer.decodeString(0x25 | NSafer.mask, NSafer.encodedStrings[130], NSafer.encodedStrings[0] - 0x1);
		// signTag is the key passed to every seed signature in this class.
		signTag = key.getBytes();

		// NSaferJNI 초기화
		jni = new NSaferJNI();
	}

	/**
	 * Base64 Decoding (JNI)
	 */
	public byte[] Base64Decode(String input) {
		return jni.N_Base64Decode(input);
	}

	/**
	 * Base64 Encoding (JNI)
	 */
	public String Base64Encode(byte[] bindata) {
		return jni.N_Base64Encode(bindata);
	}

	/**
	 * Seed 변수를 1감소
	 *
	 * @param idx
	 *            Seed 변수중 감소시킬 변수의 위치 (0 <= idx <= 6)
	 *            범위를 벗어나면 7로 나눈 나머지를 사용함.
	 */
	public void DecrSeed(int idx) {
		if (seed != null) {
			// Byte arithmetic wraps, so 127 incremented becomes -128 and -128 decremented becomes
			// 127.
			seed[idx % 7]--;
		}
	}

	/**
	 * 사용자 입력 값으로 키유도함수 실행 (JNI Wrapper)
	 */
	public void DeriveKey(byte[] userinput, byte[] nonce) {
		secureKey = jni.N_DeriveKey(5, 2, userinput, nonce);
		if (secureKey == null) {
			this.LOG(ERROR, decodeString(40, NSafer.encodedStrings[60], NSafer.encodedStrings[31]) + jni.N_GetStatusCode());
			return;
		}
	}

	public void FHexDump(byte[] input, String label, String fname) {
		jni.N_FHexDump(input, label, fname);
	}

	/**
	 * GenKeyGapString with Sign (JNI Wrapper)
	 */
	public byte[] GenKeyGapString(int maxlen, int minlen) {
		// Signs the previous signedSeed rather than seed, so each call moves signedSeed one step
		// further; before any seed is set, null is signed.
		signedSeed = jni.N_Sign(7, signTag, signedSeed);
		byte[] r = jni.N_GenKeyGapString(signedSeed, maxlen, minlen);
		if (r == null) {
			this.LOG(ERROR, decodeString(0x15 | mask, NSafer.encodedStrings[18], NSafer.encodedStrings[128]) + jni.N_GetStatusCode());
		}
		return r;
	}

	/**
	 * Seed값에 기반하여 랜덤 문자열 생성 (JNI Wrapper)
	 *
	 * @param maxlen
	 *            최대 문자열 길이
	 * @param minlen
	 *            최소 문자열 길이
	 * @return 생성된 Random Padding String Object
	 */
	public byte[] GenPadString(int maxlen, int minlen) {
		// 17 % 7 = 3, so seed[3] changes before every call and consecutive pads come from
		// different seeds; without a seed the step is skipped and null reaches the native call.
		IncrSeed(17);
		return jni.N_GenPadString(seed, maxlen, minlen);
	}

	/**
	 * Key 기반 순열 생성 (JNI Wrapper)
	 *
	 * @param len
	 *            순열의 범위
	 */
	public byte[] GenPermutation(int len) {
		return jni.N_GenPermutation(secureKey, len);
	}

	/**
	 * 서명된 Seed 기반 순열 생성 (JNI Wrapper)
	 *
	 * @param len
	 *            순열의 범위
	 */
	public byte[] GenPermutationChar(int len) {
		// Re-signs the current seed on every call, overwriting signedSeed and restarting the
		// sequence GenKeyGapString advances.
		signedSeed = this.Sign(signTag, seed);
		return jni.N_GenPermutation(signedSeed, len);
	}

	/**
	 * Seed값에 기반하여 랜덤값 생성 (JNI Wrapper)
	 *
	 * @param len
	 *            생성치고자 하는 난수의 길이
	 * @return 생성된 Random Bytes Object
	 */
	public byte[] GenRandFromSeed(int len) {
		return jni.N_GenRandFromSeed(seed, len);
	}

	/**
	 * 전자서명 키쌍 생성 (JNI Wrapper)
	 *
	 * @return 생성된 키쌍, 실패 시 null
	 */
	public byte[][] GenerateKeypair() {
		byte[][] key = jni.N_GenerateKeypair(5, 2);
		// A missing half counts as failure, and the caller gets null rather than a partial pair.
		if (key[0] == null || key[1] == null) {
			this.LOG(ERROR, decodeString(-NSafer.encodedStrings[47], NSafer.encodedStrings[54] - 1, NSafer.encodedStrings[31]) + jni.N_GetStatusCode());
			return null;
		}
		return key;
	}

	/**
	 * Seed 변수를 1증가
	 *
	 * @param idx
	 *            Seed 변수중 증가시킬 변수의 위치 (0 <= idx <= 6)
	 *            범위를 벗어나면 7로 나눈 나머지를 사용함.
	 */
	public void IncrSeed(int idx) {
		if (seed != null) {
			seed[idx % 7]++;
		}
	}

	/**
	 * NSafer Message Log
	 *
	 * @param level
	 *            Log Level
	 * @param msg
	 *            Log Message
	 */
	public void LOG(int level, String msg) {
		// A level equal to none of the five constants still filters messages, but no branch below
		// prints them.
		if (level >= logLevel) {
			String tag;
			if (logLevel == DEBUG) {
				// DEBUG
				tag = decodeString(0xf | mask, NSafer.encodedStrings[31], NSafer.encodedStrings[128]); 
				Log.v(tag, msg);
			} else if (logLevel == INFO) {
				// INFO
				tag = decodeString(0xf | mask, NSafer.encodedStrings[31], NSafer.encodedStrings[128]); 
				Log.d(tag, msg);
			} else if (logLevel == WARN) {
				// WARN
				tag = decodeString(0xf | mask, NSafer.encodedStrings[31], NSafer.encodedStrings[128]); 
				Log.i(tag, msg);
			} else if (logLevel == ERROR) {
				// ERROR
				tag = decodeString(0xf | mask, NSafer.encodedStrings[31], NSafer.encodedStrings[128]); 
				Log.w(tag, msg);
			} else if (logLevel == FATAL) {
				// FATAL
				tag = decodeString(0xf | mask, NSafer.encodedStrings[31], NSafer.encodedStrings[128]); 
				Log.e(tag, msg);
			}
		}
	}

	/**
	 * 키유도 (JNI Wrapper)
	 *
	 * 사용자 입력, 임의의 Nonce로 키를 유도하고
	 * seed 및 서명된 seed를 새롭게 설정함
	 *
	 * @param userinput
	 *            사용자 입력값
	 * @param nonce
	 *            임의의 nonce
	 */
	public void NF_DeriveZ(byte[] userinput, byte[] nonce) {
		// Cleared first so that no seed or signature from an earlier derivation remains next to
		// the new key.
		seed = null;
		signedSeed = null;

		this.DeriveKey(userinput, nonce);
		// Cloned so that seed counters move without touching secureKey.
		seed = secureKey.clone();
		signedSeed = Sign(signTag, seed);
	}

	/**
	 * 전자서명 생성 (JNI Wrapper)
	 *
	 * @param pri
	 *            전자서명 개인키
	 * @param data
	 *            전자서명 원문
	 * @return 전자서명 데이터
	 */
	public byte[] Sign(byte[] pri, byte[] data) {
		byte[] r = jni.N_Sign(7, pri, data);
		if (r == null) {
			this.LOG(ERROR, decodeString(114, NSafer.encodedStrings[128] - 1, NSafer.encodedStrings[31]) + jni.N_GetStatusCode());
		}
		return r;
	}

	/**
	 * 전자서명 검증 (JNI Wrapper)
	 *
	 * @param pub
	 *            전자서명 공개키
	 * @param data
	 *            전자서명 원문
	 * @param sign
	 *            전자서명 값
	 * @return 전자서명 검증결과
	 */
	public int Verify(byte[] pub, byte[] data, byte[] sign) {
		int r = jni.N_Verify(7, pub, data, sign);
		byte idx = NSafer.encodedStrings[31];
		LOG(DEBUG, decodeString(idx, 0x22 | idx, NSafer.encodedStrings[52]) + r);
		return r;
	}

	/**
	 * 데이터 복호화 (JNI Wrapper)
	 *
	 * 어플리케이션에서 키를 설정하지 않은 경우
	 * 사용자 입력값으로 키유도를 호출 이후에만 사용가능함
	 *
	 * @param data
	 *            암호화 데이터
	 * @return 복호화된 데이터
	 */
	public byte[] decrypt(byte[] data) {
		// secureKey stays null until DeriveKey, NF_DeriveZ or setSeed has set it.
		return this.decrypt(secureKey, data);
	}

	/**
	 * 데이터 복호화 (JNI Wrapper)
	 *
	 * @param key
	 *            암복호화 키
	 * @param data
	 *            암호화 데이터
	 * @return 복호화된 데이터
	 */
	public byte[] decrypt(byte[] key, byte[] data) {
		return jni.N_Decrypt(5, key, data);
	}

	/**
	 * 데이터 암호화 (JNI Wrapper)
	 *
	 * 어플리케이션에서 키를 설정하지 않은 경우
	 * 사용자 입력값으로 키유도를 호출 이후에만 사용가능함
	 *
	 * @param data
	 *            평문 데이터
	 * @return 암호화된 데이터
	 */
	public byte[] encrypt(byte[] data) {
		return this.encrypt(secureKey, data);
	}

	/**
	 * 데이터 암호화 (JNI Wrapper)
	 *
	 * @param key
	 *            암복호화 키
	 * @param data
	 *            평문 데이터
	 * @return 암호화된 데이터
	 */
	public byte[] encrypt(byte[] key, byte[] data) {
		return jni.N_Encrypt(5, key, data);
	}

	/**
	 * 암복호화 키 반환
	 */
	public byte[] getSecureKey() {
		// Returns the internal array itself, so changes made by the caller change the key used by
		// encrypt and decrypt.
		return secureKey;
	}

	/*
	 * NSafer Message Log
	 * 기본값 INFO
	 */
	/**
	 * 로그 출력 레벨 설정
	 *
	 * @param level
	 *            NSafer Log Level
	 */
	public void setLogLevel(int level) {
		logLevel = level;
	}

	/*
	 * Seed 변수의 값을 변경
	 */
	/**
	 * Seed 설정
	 *
	 * @param seed
	 *            Seed를 설정
	 */
	public void setSeed(byte[] seed) {
		// secureKey keeps the caller's array, so later changes to it by the caller change the key;
		// only seed is a private copy.
		secureKey = seed;
		this.seed = secureKey.clone();
		signedSeed = Sign(signTag, this.seed);
	}

    private static int mask = 0x80;
    private static final byte[] encodedStrings = {55, 38, -4, -41, 20, 15, 6, -15, 15, -73, 78, -81, 82, 7, -17, 12, -1, -4, 10, -4,
            22, -87, 67, 22, 1, -10, -1, 11, 8, -9, -4, 0, 21, -9, 8, 1, -76, 84, -11, 16, 4, -7, 10, -56, -3, 10, 5,
            -74, 86, -3, -77, 48, 19, -25, 35, 15, -7, 15, -15, -24, 28, 22, -87, 15, -11, 53, 35, -17, 21, 3, 0, -81,
            69, 14, -9, 3, -41, -24, -3, 10, 5, -74, 86, -3, -77, 48, 19, -22, 32, 11, -7, 15, -15, 21, -13, -24, 28,
            22, -7, -13, 10, 11, -80, 15, -11, 53, 35, -17, 21, 3, 0, -81, 69, 14, -9, 3, -41, -24, -3, 10, 5, -74, 86,
            -3, -77, 48, 19, -10, 24, 0, 9, -76, 15, -11, 53, 35, -17, 21, 3, 0, -81, 69, 14, -9, 3, -41, -24, -6, 37,
            5, 10, -13, 15, 19, -22, 32, 17, -31, 35, -17, 21, 3, 0, -46, 46, -9, 3, -41, -24, 3, 3, 3, 3, 3, 3, 3, 3,
            3, 42, 3, 3, 3, 3, 3};

    /*
     * encodedStrings를 사용해 암호화된 문자열을 실시간으로 복호화함
     */
    private static String decodeString(int ka, int kb, int kc) {
        // Output is 7 + kb chars. The first is 0x66 - kc and each next one adds entry[4 + ka + i]
        // - 2. With kb = 0 it reads entries 4 + ka through 9 + ka, so ka and kb must keep that
        // range inside the table. Hibyte 0 maps each byte to one char in 0..255, and intern
        // returns one shared instance per value.
        byte[] tmp = encodedStrings;
        int k = 0x66 - kc;
        byte[] buf = new byte[7 + kb];
        int bufIndex = 0;
        int keyArrayIndex = 0x4 + ka;
        while (true) {
            buf[bufIndex] = (byte) k;
            if (++bufIndex == kb + 0x7) return new String(buf, 0).intern();
            k = k + tmp[keyArrayIndex] - 0x2;
            keyArrayIndex++;
        }
    }
}
