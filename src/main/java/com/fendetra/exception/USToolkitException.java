/*
 * Checked exception whose code-and-message constructor builds "[" + code + separator + message and
 * increments the shared static instanceCount only while InitializeException.countingEnabled is
 * set.
 */
package com.fendetra.exception;

public class USToolkitException extends Exception {
	public static int instanceCount = 0;
	private static final long serialVersionUID = -3437866264068660526L;

	private static final String separator;
	static {
		char[] chars = "".toCharArray() ; 
		for(int i=0;i<chars.length;i++) {
			// Each character is XOR-ed with one of five keys chosen by its index modulo 5, and the
			// result is interned into separator.
			chars[i]=(char)(chars[i]^(i%5==0?33:(i%5==1?53:(i%5==2?119:(i%5==3?126:29)))));
		}
		separator = new String(chars).intern() ; 
	}

	public USToolkitException() {
		super();
	}

	public USToolkitException(int errCode, String errMessage) {
		super(new StringBuffer(100).append("[").append(errCode).append(separator).append(errMessage).toString());
		if(InitializeException.countingEnabled)
			instanceCount++;
	}
	
	public USToolkitException(String errMessage) {
		super(errMessage);
	}
}
