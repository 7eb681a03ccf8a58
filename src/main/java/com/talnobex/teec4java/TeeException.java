/*
 * Base class for framework-side TEE errors, keeping the origin code.
 */
package com.talnobex.teec4java;

public class TeeException extends Exception
{
	/**
	 * Field initializers run before the constructor body, so this already holds the subclass name,
	 * such as TEEC_ERROR_BUSY, when the message is built.
	 */
	protected final String ERR_MESS = getClass().getSimpleName();

    private String message;
    private int origin;

    
    public TeeException(String operation, int origin )
    {
        message = "TEE operation '" + operation + "' returned " + ERR_MESS;
        this.origin = origin;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    /**
     * The realm where the exception originated.
     */
    public int getOrigin()
    {
        return origin;
    }
}
