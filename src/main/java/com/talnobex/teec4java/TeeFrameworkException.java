/*
 * Exception types, one per framework status plus a catch-all, that Teec.errorToException throws
 * when a call fails with an origin other than the trusted application. Each subclass only forwards
 * the operation and origin to TeeException, whose message ends with the subclass's simple name, so
 * the class itself identifies the status. Callers can catch a single status or TeeException to
 * handle them all.
 */
package com.talnobex.teec4java;

/**
 * The outer class does not extend Throwable and is never thrown; it only groups the nested types.
 */
public class TeeFrameworkException
{
	/**
	 * Thrown for status 0xFFFF0000.
	 */
	public static class TEEC_ERROR_GENERIC extends TeeException 
	{

		public TEEC_ERROR_GENERIC(String arg0, int arg1) 
		{
			super(arg0, arg1);
		}
	}
	
        public static class TEEC_ERROR_ACCESS_DENIED  extends TeeException 
        {
        	public TEEC_ERROR_ACCESS_DENIED (String arg0, int arg1) 
        	{
    			super(arg0, arg1);
    		}
        }
        
        public static class TEEC_ERROR_CANCEL extends TeeException 
        {

			public TEEC_ERROR_CANCEL(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_ACCESS_CONFLICT extends TeeException 
        {
			public TEEC_ERROR_ACCESS_CONFLICT(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}        	
        }        
        public static class TEEC_ERROR_EXCESS_DATA extends TeeException 
        {
			public TEEC_ERROR_EXCESS_DATA(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_BAD_FORMAT extends TeeException 
        {
			public TEEC_ERROR_BAD_FORMAT(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        /**
         * Thrown for status 0xFFFF0006; for an invoke the message reads "TEE operation
         * 'TEEC_invokeCommand' returned TEEC_ERROR_BAD_PARAMETERS".
         */
        public static class TEEC_ERROR_BAD_PARAMETERS extends TeeException 
        {
			public TEEC_ERROR_BAD_PARAMETERS(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_BAD_STATE extends TeeException 
        {
			public TEEC_ERROR_BAD_STATE(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }
        public static class TEEC_ERROR_ITEM_NOT_FOUND extends TeeException 
        {
			public TEEC_ERROR_ITEM_NOT_FOUND(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_NOT_IMPLEMENTED extends TeeException 
        {
			public TEEC_ERROR_NOT_IMPLEMENTED(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_NOT_SUPPORTED  extends TeeException 
        {
        	public TEEC_ERROR_NOT_SUPPORTED (String arg0, int arg1) 
        	{
    			super(arg0, arg1);
    		}
        	
        }        
        public static class TEEC_ERROR_NO_DATA extends TeeException 
        {
			public TEEC_ERROR_NO_DATA(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_OUT_OF_MEMORY extends TeeException 
        {
			public TEEC_ERROR_OUT_OF_MEMORY(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_BUSY extends TeeException 
        {
			public TEEC_ERROR_BUSY(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_COMMUNICATION extends TeeException 
        {
			public TEEC_ERROR_COMMUNICATION(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        public static class TEEC_ERROR_SECURITY extends TeeException 
        {
			public TEEC_ERROR_SECURITY(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }
        /**
         * Thrown for status 0xFFFF0010.
         */
        public static class TEEC_ERROR_SHORT_BUFFER extends TeeException 
        {
			public TEEC_ERROR_SHORT_BUFFER(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }

        /**
         * Thrown from the switch default for any nonzero status without its own case; the raw
         * status is not kept in it, only the origin.
         */
        public static class TEEC_ERROR_UNKNOWN extends TeeException 
        {
			public TEEC_ERROR_UNKNOWN(String arg0, int arg1) 
			{
				super(arg0, arg1);
			}
        	
        }        
        
}
