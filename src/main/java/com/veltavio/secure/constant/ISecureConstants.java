/*
 * Shared result codes for card, applet and USIM operations, plus the settings an implementation
 * must supply: an identifier as bytes and as a string, a timeout and three boolean switches.
 * Interface fields are implicitly static and final, so callers and implementers read the codes
 * directly.
 */
package com.veltavio.secure.constant;

public interface ISecureConstants
{
    public final static int ERROR_TRCONNECTOR_FAILED			= 0xF0020100;
    public final static int ERROR_TRCONNECTOR_TA_FAILED			= 0xF0020101;
    public final static int ERROR_GET_APPLET_STAUS_FAILED		= 0xF0020000;	
    public final static int ERROR_ISSUE_APPLET_FAILED			= 0xF0020001;	
    public final static int ERROR_DELETE_APPLET_FAILED			= 0xF0020207;	
    /**
     * The only non-negative code here; every other one sets the top bit and so is negative as a
     * Java int, which matches the sign test in SecureResults.IsSuccess.
     */
    public final static int SUCCESS_DELETE_APPLET				= 0x00020210;
    
    public final static int ERROR_USIMSKT_FAILED            	= 0xF0020200; 
    public final static int ERROR_USIMSKT_OTA_FAILED        	= 0xF0020206;               
    public final static int ERROR_USIMSKT_NOT_INSTALLED     	= 0xF0020208; 
    public final static int ERROR_USIMSKT_CARD_NO_RESPONSE  	= 0xF0020205;  
    public final static int ERROR_USIMSKT_CARD_NOTSUPPORT   	= 0xF0020204; 
    public final static int ERROR_USIMSKT_CLOSE				 	= 0xF0020203; 
    public final static int ERROR_USIMSKT_CONNECTION_FAILED 	= 0xF0020201; 
    public final static int ERROR_USIMSKT_NETWORK_FAILED    	= 0xF0020202;   
    
    public final static int ERROR_USIM_CARD_SERVICE  			= 0xF002020A;
    public final static int ERROR_USIM_AGENT_SERVICE  			= 0xF0020209;
    
    byte[] GetAID();
	String GetAIDString();
	int GetTimeout();
	boolean DEBUG();
	boolean TEST();
	boolean IsStaging();
}
