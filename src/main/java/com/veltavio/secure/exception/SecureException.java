/*
 * Checked exception carrying only a message; CardException extends it.
 */
package com.veltavio.secure.exception;

public class SecureException extends Exception
{
	private static final long serialVersionUID = -3031749869009723804L;
	public SecureException(String message)
	{
		super(message);
	}
}
