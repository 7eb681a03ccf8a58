package com.talnobex.teec4java;

public class TaException extends Exception
{
    private String message;
    private int status;

    public TaException( String operation, int status )
    {
        // A status of 0xFFFF0006 is shown as FFFF0006; %X prints negative ints as their unsigned
        // bit pattern.
        message = "TEE operation '" + operation + "' returned TA error " + String.format( "%08X", status & 0xFFFFFFFF );
        this.status = status;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    /**
     * The TA defined reason for the exception of the TEE operation.
     */
    public int getStatus()
    {
        return status;
    }
}
