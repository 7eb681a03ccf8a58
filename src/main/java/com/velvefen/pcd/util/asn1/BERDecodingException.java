/*
 * Carries a BER decoding error and adds the decoder's byte offset to the message when it is known.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;

public class BERDecodingException extends IOException
{
	/**
	 * -1 means no offset was captured, as with the decoder-less constructor.
	 */
	private long offset = -1;
	
	public BERDecodingException(BERDecoder decoder, String message) {
		this(decoder, message, null);
	}
	
	public BERDecodingException(BERDecoder decoder, String message, Throwable cause) {
		this(message, cause);
		offset = decoder.getCurrentOffset();
	}
	
	public BERDecodingException(String message, Throwable cause) {
		super(message, cause);
	}
	
	@Override
	public String getMessage() {
		if (offset == -1)
			return super.getMessage();
		return super.getMessage() + " (offset " + offset + ")";
	}
}
