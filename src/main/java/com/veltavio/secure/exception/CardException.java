/*
 * Card failure exception carrying either a numeric result or a string message and code pair; any
 * field a constructor does not set keeps its default of 0 or an empty string.
 */
package com.veltavio.secure.exception;

import com.veltavio.secure.util.ByteUtils;

public class CardException extends SecureException
{
	private static final long serialVersionUID = 2186684697165257457L;
	
	public CardException (String message, int result)
	{
		// %04X pads to at least four upper-case hex digits, so result 0x90 gives "msg : 0x0090".
		super(String.format("%s : 0x%04X", message, result));	
		m_nResult = result;
	}
	
	public CardException (String message, byte[] data, int result)
	{
		this(String.format("%s : %s", message, ByteUtils.BytesToHexString(data)), result);	
	}
	
	public CardException (String errorMessage, String errorCode)
	{
		super(String.format("%s : %s", errorMessage, errorCode));
		
		mStrErrorMessage = errorMessage;
		mStrErrorCode = errorCode;
	}	

	/**
	 * Declared after the constructors, but field initializers run before constructor bodies, so
	 * the constructors' assignments are not overwritten.
	 */
	private int m_nResult = 0;
	
	public int GetResult()
	{
		return m_nResult;
	}
	
	private String mStrErrorMessage = "";
	private String mStrErrorCode = "";
	
	public String getErrorCode()
	{
		return mStrErrorCode;
	}	
	
	public String getErrorMessage()
	{
		return mStrErrorMessage;
	}			
}
