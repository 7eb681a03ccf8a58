/*
 * Numeric result codes with fixed texts, and a holder pairing one code with a message. Success is
 * judged by sign: codes at or above zero count as success, while every FAILED_ code sets the top
 * bit and is a negative int. GetErrorMsg maps a code to its text without needing a holder
 * instance.
 */
package com.veltavio.secure.constant;

public class SecureResults
{
	public static final int SUCCESS							= 0x00000000;
	/**
	 * Non-negative, so a holder carrying it passes IsSuccess even though the outcome is still
	 * pending.
	 */
	public static final int WAIT_CALLBACK					= 0x00000001;	
	public static final int SUCCESS_WRONG_HASH				= 0x00000005;
	public static final int SUCCESS_MATCH_QNA				= 0x00000008;

	public static final int FAILED_NEED_SEIO_AGENT			= 0xFFFF0001;
	public static final int FAILED_NEED_TSM_PROXY			= 0xFFFF0002;
	public static final int FAILED_NEED_MOCA_TSM			= 0xFFFF0003;
	public static final int FAILED_REQUIRED_PASSWORD		= 0xFFF00004;
	public static final int FAILED_NOT_SETPASSWORD			= 0xFFF00002;
	public static final int FAILED_NOT_INSTALLED			= 0xFFF00001;
	public static final int FAILED_NOT_INITIALIZE_MEDIA		= 0xFFF00003;

	public static final int FAILED_ROOTPA_CONNECT			= 0xFF000001;     
	public static final int FAILED_ROOTPA_CONNECT_SE		= 0xFF000002;     
	public static final int FAILED_NO_ROOTPA         		= 0xFF000003;   
                                          
	public static final int FAILED_UNKNOWN					= 0xF0000001;
	public static final int FAILED_INITIALIZE				= 0xF0000002;
	public static final int FAILED_ROOTING_DETECTIVE		= 0xF0000003;
	public static final int FAILED_DOWNLOAD_APPHASH			= 0xF0000004;
	public static final int FAILED_MATCH_APPHASH			= 0xF0000005;
	public static final int FAILED_NOT_SUPPORT_MEDIA		= 0xF000000B;
	public static final int FAILED_CONNECTION				= 0xF0000010;
	public static final int FAILED_MATCH_QNA				= 0xF0000008;
	public static final int FAILED_QNA_NOK					= 0xF000000A;
	public static final int FAILED_NOK						= 0xF0000009;
	public static final int FAILED_WRONG_PARAM				= 0xF0000007;
	public static final int FAILED_NOT_SUPPORT_FUNCTION		= 0xF0000006;
	public static final int FAILED_SELECT					= 0xF0000011;
	
	public static final String CONNECTION_FAILED			= "ConnectionFailed"; 
	public static final String CARD_NO_RESPONSE           	= "CARD_NO_RESPONSE";           

	private int m_nErrorNo = SUCCESS;
	private String m_szErrorMessage = new String();

	/**
	 * Private, so holders can only be created from inside this class.
	 */
	private SecureResults(int nErrorNo, String szErrorMessage)
	{
		this.m_nErrorNo = nErrorNo;
		this.m_szErrorMessage = szErrorMessage;
	}
	
	public int GetErrorNo(){
		return this.m_nErrorNo;
	}
	
	/**
	 * Appends the code in decimal, so FAILED_UNKNOWN (0xF0000001) prints as the stored message
	 * followed by (-268435455).
	 */
	public String GetDetailedMessage(){
		return toString() + "(" + GetErrorNo() + ")";
	}
	
    @Override
    public String toString() {
        return m_szErrorMessage;
    }

    /**
     * A sign test rather than a comparison with SUCCESS: WAIT_CALLBACK (1) and SUCCESS_WRONG_HASH
     * (5) give true, while any code from 0x80000000 up, such as FAILED_NOT_SUPPORT_MEDIA, gives
     * false.
     */
    public boolean IsSuccess(){
        return GetErrorNo() >= 0;
    }

    /**
     * Only some codes have text. Any other code, including FAILED_NOT_SUPPORT_MEDIA and
     * SUCCESS_MATCH_QNA, falls to the default and returns an empty string, so this result alone
     * cannot tell an unlisted code from a blank message.
     */
    public static String GetErrorMsg(int errorNo) {
		String msg = new String();
		
		switch (errorNo) {
		case SUCCESS:
			msg = "SUCCESS";
			break;

		case WAIT_CALLBACK:
			msg = "Wait Callback Response";
			break;

        case FAILED_UNKNOWN:
            msg = "Unknown Error";
            break;

        case FAILED_ROOTPA_CONNECT:
            msg = "Not Accessible Root PA";
            break;

        case FAILED_ROOTPA_CONNECT_SE:
            msg = "Root PA is not able to connect SE";
            break;

        case FAILED_NO_ROOTPA :
            msg = "Root PA is not Exist";
            break;

        case FAILED_ROOTING_DETECTIVE:
            msg = "Detected Rooting";
            break;

        case FAILED_INITIALIZE :
            msg = "Failed Initialized";
            break;
            
        case FAILED_DOWNLOAD_APPHASH:
            msg = "Failed download App Hash";
            break;

        case FAILED_MATCH_APPHASH:
            msg = "Failed match App Hash";
            break;
        case FAILED_NOT_SUPPORT_FUNCTION:
            msg = "Not Support this function in This Instance";
            break;
            
        case FAILED_WRONG_PARAM:
            msg = "Wrong parameter value";
            break;

		default:
			msg = new String();
			break;
		}

		return msg;
	}
}
