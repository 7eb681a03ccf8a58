/*
 * Java front for a native cryptography library that is loaded when the class initializes. init
 * returns a long, and every other native method takes a long as its first argument, so callers
 * keep that value and pass it back. The Java side holds only an error code and a message.
 */
package com.zenbevex.smart.jni.common;

import app.bankpay.DeviceUtils;

public class nativeCall {

	static{
		// the library name is stored encoded
		String libName = DeviceUtils.decodeString("");
		// If loading throws, class initialization fails and later uses of the class raise
		// NoClassDefFoundError.
		System.loadLibrary(libName);
	}
	/**
	 * Within this class only these initializers assign rc and errMsg, and the getters just return
	 * them.
	 */
	private int rc = 0;
	private String errMsg = "";
	
	public int getErrCode() {
		return rc;
	}
	public String getErrMsg() {
		return errMsg;
	}
	
	public native long init();
	public native void finish(long key);
	public native void setConfigInfo(long key, String str);
	public native byte[] encrypt(long key, byte[] inputData);
	public native byte[] decrypt(long key, byte[] inputData);
	public native byte[] envelop(long key, byte[] inputData);
	public native byte[][] decodeRSAPublicKeyPem(long key, String strPath);
	public native void putRecipientPem(long nEncryptKey, byte[] data);
	public native void putRecipientCert(long nEncryptKey, byte[] data);
	public native void putSessionKey(long nEncryptKey,byte[] data);
	public native byte[] encryptMac(long nEncryptKey, byte[] data);
	public native byte[] decryptMac(long nEncryptKey, byte[] data);
	public native byte[] getSessionKey(long nEncryptKey);
	
}
