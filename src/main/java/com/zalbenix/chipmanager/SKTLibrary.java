/*
 * Adapts an SEIO object to the SEInterface calls. Every call first requires getState() to return
 * 50, and assignChannel stores the value of connect in channel. selectApplet and transmit run only
 * while that value is above zero. selectApplet builds the SELECT command itself, and a library
 * result of -7 is reported as ERROR_NO_USIM.
 */
package com.zalbenix.chipmanager;

import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.cysanix.smarttouch.sem.applet.SEIO;

public class SKTLibrary implements SEInterface {
	private SEIO seIO;
	private int channel;
	
	private SecureElementInterface mSeInterface;
	
	/**
	 * pObject must be an SEIO instance, because any other type makes the cast throw
	 * ClassCastException.
	 */
	public SKTLibrary(SecureElementInterface pSeInterface, Object pObject) {
		mSeInterface = pSeInterface;
		
		seIO = null;
		channel = -1;
		
		seIO = (SEIO)pObject;
	}

	public long assignChannel() {
		CLog.d("assignChannel call");
		long result = mSeInterface.ERROR_BINDING;
		
		if (seIO != null && seIO.getState() == 50) {
			// The value of connect is passed straight back, so SecureElementInterface.select
			// stores it as the logical channel.
			channel = seIO.connect();
			
			CLog.d("channel : " + channel);
			result = channel;
		}
		return result;
	}

	public long closeChannel() {
		CLog.d("closeChannel call");

		long result = mSeInterface.ERROR_BINDING;
		
		if (seIO != null && seIO.getState() == 50) {
			result = mSeInterface.ERROR_CHANNEL;
			
			// Only a channel above zero counts as open. It is reset to -1 after disconnect, so a
			// second close returns ERROR_CHANNEL.
			if (channel > mSeInterface.ERROR_SUCCESS) {
				result = seIO.disconnect();
			
				channel = -1;
			}
		}
		
		if (result == -7) {
			result = mSeInterface.ERROR_NO_USIM;
		}
		
		CLog.d("closeChannel result : " + result);
		return result;
	}
	
	@Override
	protected void finalize() {
		seIO = null;
	}

	public long selectApplet(byte[] aid, String password, byte[] buffer) {
		long result = mSeInterface.ERROR_BINDING;
		
		if (seIO != null && seIO.getState() == 50)	{		
			result = mSeInterface.ERROR_PARAM;
			
			// password is only checked for null.
			if (password != null) {
				result = mSeInterface.ERROR_CHANNEL;
				
				if (channel > mSeInterface.ERROR_SUCCESS) {
					// This is an ISO 7816 SELECT by name: CLA 00, INS A4, P1 04, P2 00, then Lc as
					// the low byte of the AID length. For a 7-byte AID the command is 12 bytes: 00
					// A4 04 00 07 followed by the AID.
					byte[] apduHeader = new byte[] { 0, (byte)0xa4, 0x04, 0x00, (byte) (aid.length & 0xff) };
			
					byte[] command = new byte[apduHeader.length + aid.length];
			
					System.arraycopy(apduHeader, 0, command, 0, apduHeader.length);
					System.arraycopy(aid, 0, command, apduHeader.length, aid.length);
	
					if (Common.IS_LOG) {
						CLog.d("apdu : " + SEUtil.ByteArrayToHexString(command));
					}
						
					result = seIO.transmit(command, buffer);
						
					if (Common.IS_LOG && result > mSeInterface.ERROR_SUCCESS) {
						
						byte[] response = new byte[((int)result)];
						System.arraycopy(buffer, 0, response, 0, (int)result);
						
						CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(response));
					}
				}
			}
		}
		return result;
	}

	public long transmit(byte[] apdu, byte[] rpdu) {
		long result = mSeInterface.ERROR_BINDING;
		
		if (seIO != null && seIO.getState() == 50)	{		
			result = mSeInterface.ERROR_PARAM;
			
			if (apdu != null && rpdu != null) {
				result = mSeInterface.ERROR_CHANNEL;
				
				if (channel > mSeInterface.ERROR_SUCCESS) {
					if (Common.IS_LOG) {
						CLog.d("apdu : " + SEUtil.ByteArrayToHexString(apdu));
					}
						
					result = seIO.transmit(apdu, rpdu);
						
					if (Common.IS_LOG && result > mSeInterface.ERROR_SUCCESS) {
						byte[] response = new byte[((int)result)];
						System.arraycopy(rpdu, 0, response, 0, (int)result);
						
						CLog.d("rpdu = " + SEUtil.ByteArrayToHexString(response));
					}
				}
			}
		}
		return ((result == -7) ? mSeInterface.ERROR_NO_USIM : result);
	}
}
