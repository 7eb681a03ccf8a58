/*
 * Integer codes for the secure media kinds; NONE (0xFFFF) and UNDEFINE (0) are distinct values.
 */
package com.veltavio.secure.constant;

public class SecureMediaType
{
	public static final int UNDEFINE    	= 0;
	public static final int TBASE			= 1;
	public static final int TAP          	= 2;
	public static final int USIM_SKT    	= 17;
	public static final int USIM_KT    		= 18;
	public static final int USIM_LGU    	= 19;
	public static final int NONE    		= 0xFFFF;	
}
