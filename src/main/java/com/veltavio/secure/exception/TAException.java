/*
 * Checked exception holding a result code and a recovery status derived from it: result 0x0F gives
 * STATUS_REBOOT, and any other result gives STATUS_RELOAD.
 */
package com.veltavio.secure.exception;

public class TAException extends Exception
{
	public static final int STATUS_EXECUTE	= 0x00;
	public static final int STATUS_RELOAD	= 0x01;
	public static final int STATUS_REBOOT	= 0x02;

	private static final long serialVersionUID = 2186684697165257457L;
	
	public TAException (String message, int result)
	{
		// %x prints lower-case hex without padding, so 15 appears as "0xf".
		super(String.format("%s : 0x%x", message, result));
		
		m_nResult = result;
		
		if (result == 0x0F)
		{
			m_nStatus = STATUS_REBOOT;
		}
		else
		{
			m_nStatus = STATUS_RELOAD;
		}		
	}
	
	private int m_nResult = 0;
	private int m_nStatus = 0;
	
	public int GetResult()
	{
		return m_nResult;
	}
	
	public int GetStatus()
	{
		return m_nStatus;
	}		
}
