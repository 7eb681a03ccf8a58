/*
 * JNI bridge to the native TEE client library. The native methods create and free contexts, open
 * and close sessions, and invoke commands, reporting failures by filling a NativeReturn with a
 * status and an origin. errorToException turns that pair into a Java exception. Context and
 * TalnobexSession keep the returned native handles as longs and treat 0 as no handle. A session is
 * opened with a context handle, and the shown callers close a session before its context.
 */
package com.talnobex.teec4java;

/** 
 * The Class Teec.
 */
final class Teec
{   
	/**
	 * Runs once, when Teec is first initialized; if either library fails to load, initialization
	 * fails and later uses of Teec fail as well.
	 */
	static
	{
            System.loadLibrary("Tee");
            System.loadLibrary("TeeJni");
    }

	/** Initializes a native context. */
	protected static native long initializeContext(String contextName);

	/**
	 * Method finalizeContext.
	 * @param context the context.
	 */
	protected static native void finalizeContext(long context);
	
	/**
	 * Method openSession.
	 * @param context the context.
	 * @param destination the destination.
	 * @param nativeReturn the native return.
	 * @return long
	 */
	protected static native long openSession(long context, byte[] destination, NativeReturn nativeReturn);
	
	/**
	 * Method invokeCommand.
	 * @param session the session.
	 * @param commandId the command id.
	 * @param param1 the param 1.
	 * @param param2 the param 2.
	 * @param param3 the param 3.
	 * @param param4 the param 4.
	 * @param nativeReturn the native return.
	 */
	protected static native void invokeCommand(long session, int commandId, Parameter param1, Parameter param2, Parameter param3, Parameter param4, NativeReturn nativeReturn);
	
	/**
	 * Method closeSession.
	 * @param session the session.
	 */
	protected static native void closeSession(long session);

    /**
     * 0 is the only success status; any other value makes errorToException throw.
     */
    public static final int TEEC_SUCCESS = 0;
    public static final int TEEC_ERROR_ACCESS_CONFLICT	 = 0xFFFF0003;
    public static final int TEEC_ERROR_ACCESS_DENIED    = 0xFFFF0001;
    public static final int TEEC_ERROR_BAD_FORMAT       = 0xFFFF0005;
    public static final int TEEC_ERROR_BAD_PARAMETERS   = 0xFFFF0006;
    public static final int TEEC_ERROR_BAD_STATE        = 0xFFFF0007;
    public static final int TEEC_ERROR_BUSY             = 0xFFFF000d;
    public static final int TEEC_ERROR_CANCEL           = 0xFFFF0002;
    public static final int TEEC_ERROR_COMMUNICATION    = 0xFFFF000e;
    public static final int TEEC_ERROR_EXCESS_DATA      = 0xFFFF0004;
    public static final int TEEC_ERROR_GENERIC          = 0xFFFF0000;
    public static final int TEEC_ERROR_ITEM_NOT_FOUND   = 0xFFFF0008;
    public static final int TEEC_ERROR_NOT_IMPLEMENTED  = 0xFFFF0009;
    public static final int TEEC_ERROR_NOT_SUPPORTED    = 0xFFFF000a;
    public static final int TEEC_ERROR_NO_DATA          = 0xFFFF000b;
    public static final int TEEC_ERROR_OUT_OF_MEMORY    = 0xFFFF000c;
    public static final int TEEC_ERROR_SECURITY         = 0xFFFF000f;
    public static final int TEEC_ERROR_SHORT_BUFFER     = 0xFFFF0010;

    /**
     * Origin values read from NativeReturn; only ORIGIN_TRUSTED_APP changes how errorToException
     * reports, and the others are just stored in the TeeException.
     */
    public static final int ORIGIN_API = 1;
    public static final int ORIGIN_COMMS = 2;
    public static final int ORIGIN_TEE = 3;
    public static final int ORIGIN_TRUSTED_APP = 4;
	
    /**
     * Returns normally on success and otherwise always throws. TalnobexSession rethrows either
     * exception type as TEEUnavailableException and, for invokes, adds the signed status.
     */
    protected static void errorToException(int status, int origin, String operation ) throws TaException, TeeException
    {
        if ( status != TEEC_SUCCESS)
        {
            // This check runs before the switch, so a trusted-app status becomes a TaException
            // even when it equals a framework code; status 0xFFFF0006 with origin 4 gives "TEE
            // operation 'X' returned TA error FFFF0006".
            if ( origin == ORIGIN_TRUSTED_APP ) throw new TaException( operation, status);

            // Case labels are the int constants above, matched as signed ints; status 0xFFFF0006
            // with origin 3 throws TEEC_ERROR_BAD_PARAMETERS.
            switch ( status )
            {
                case TEEC_ERROR_ACCESS_CONFLICT:
                    throw new TeeFrameworkException.TEEC_ERROR_ACCESS_CONFLICT(operation, origin);
                case TEEC_ERROR_ACCESS_DENIED:
                    throw new TeeFrameworkException.TEEC_ERROR_ACCESS_DENIED(operation, origin);
                case TEEC_ERROR_BAD_FORMAT:
                    throw new TeeFrameworkException.TEEC_ERROR_BAD_FORMAT(operation, origin);
                case TEEC_ERROR_BAD_PARAMETERS:
                    throw new TeeFrameworkException.TEEC_ERROR_BAD_PARAMETERS(operation, origin);
                case TEEC_ERROR_BAD_STATE:
                    throw new TeeFrameworkException.TEEC_ERROR_BAD_STATE(operation, origin);
                case TEEC_ERROR_BUSY:
                    throw new TeeFrameworkException.TEEC_ERROR_BUSY(operation, origin);
                case TEEC_ERROR_CANCEL:
                    throw new TeeFrameworkException.TEEC_ERROR_CANCEL(operation, origin);
                case TEEC_ERROR_COMMUNICATION:
                    throw new TeeFrameworkException.TEEC_ERROR_COMMUNICATION(operation, origin);
                case TEEC_ERROR_EXCESS_DATA:
                    throw new TeeFrameworkException.TEEC_ERROR_EXCESS_DATA(operation, origin);
                case TEEC_ERROR_GENERIC:
                    throw new TeeFrameworkException.TEEC_ERROR_GENERIC(operation, origin);
                case TEEC_ERROR_ITEM_NOT_FOUND:
                    throw new TeeFrameworkException.TEEC_ERROR_ITEM_NOT_FOUND(operation, origin);
                case TEEC_ERROR_NOT_IMPLEMENTED:
                    throw new TeeFrameworkException.TEEC_ERROR_NOT_IMPLEMENTED(operation, origin);
                case TEEC_ERROR_NOT_SUPPORTED:
                    throw new TeeFrameworkException.TEEC_ERROR_NOT_SUPPORTED(operation, origin);
                case TEEC_ERROR_NO_DATA:
                    throw new TeeFrameworkException.TEEC_ERROR_NO_DATA(operation, origin);
                case TEEC_ERROR_OUT_OF_MEMORY:
                    throw new TeeFrameworkException.TEEC_ERROR_OUT_OF_MEMORY(operation, origin);
                case TEEC_ERROR_SECURITY:
                    throw new TeeFrameworkException.TEEC_ERROR_SECURITY(operation, origin);
                case TEEC_ERROR_SHORT_BUFFER:
                    throw new TeeFrameworkException.TEEC_ERROR_SHORT_BUFFER(operation, origin);
                // Any nonzero status not listed, such as 0xFFFF0011 or any positive value, ends
                // here.
                default:
                    throw new TeeFrameworkException.TEEC_ERROR_UNKNOWN(operation, origin);
            }
        }
    }
}
