/*
 * Guards the native getPKCS7Data call from the ats_pki library, returning null when any input or
 * the native result is empty.
 */
package com.veltavio.pki;

public class ATSPKI {
	public static final String version = "1.0.1";

	static {
		System.loadLibrary("ats_pki");
	}

	private native byte[] getPKCS7Data(byte[] aes, byte[] rsa, byte[] hash_pubkey);

	public byte[] getPKCS7(
		byte[] aes,
		byte[] rsa,
		byte[] hash_pubkey) {
		if( null == aes || aes.length < 1 ) return null;
		// rsa must be exactly 128 bytes long.
		if( null == rsa || rsa.length != 128 ) return null;
		if( null == hash_pubkey || hash_pubkey.length < 1 ) return null;

		byte[] cms = getPKCS7Data(aes, rsa, hash_pubkey);
		if( null == cms || cms.length < 1 ) return null;

		return cms;
	}

}
