/*
 * Opens a UsimLib session by copying the handle it returns, selects the applet to get a one-byte
 * channel, exchanges APDUs on the handle and closes that channel. assignChannel must run first:
 * selectApplet, transmit and closeChannel all return ERROR_CHANNEL while handle is null, and
 * transmit and closeChannel also need the channel made by selectApplet.
 */
package com.zalbenix.chipmanager;

import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.mideren.zalbenix30.support.CLog;

/**
 * Adapter over KT's UsimLib. The handle from UFIN_GetHandle opens the session; UsimLib results other than 0 are
 * reported as they are (negative) or as ERROR_IO.
 */
public class KTLibrary implements SEInterface {
	private UsimLib usimLib;
	/**
	 * Session handle copied out of UFIN_GetHandle; closeChannel leaves it set, so a later
	 * selectApplet can reuse it.
	 */
	private byte[] handle;
	/**
	 * Created fresh by each selectApplet and passed to UFIN_Select; closeChannel passes channel[0]
	 * to UFIN_Close and then sets it null.
	 */
	private byte[] channel;
	private SecureElementInterface mSeInterface;

	public KTLibrary(SecureElementInterface pSeInterface, Object pObject) {
		mSeInterface = pSeInterface;
		// pObject must be a UsimLib; any other non-null object throws ClassCastException here, and
		// null makes assignChannel return ERROR_BINDING.
		usimLib = (UsimLib) pObject;
	}

	private long error(long result) {
		return result < 0 ? result : mSeInterface.ERROR_IO;
	}

	public long assignChannel() {
		long result = mSeInterface.ERROR_BINDING;
		if (usimLib != null) {
			// The handle lands in a 64-byte buffer and only the first length[0] bytes are kept; a
			// length of 16 gives a 16-byte handle.
			byte[] buffer = new byte[64];
			int[] length = new int[1];
			result = usimLib.UFIN_GetHandle(buffer, length);
			CLog.d("UFIN_GetHandle result : " + result);
			if (result == 0) {
				handle = new byte[length[0]];
				System.arraycopy(buffer, 0, handle, 0, length[0]);
				// Success is reported as 1 rather than UsimLib's 0.
				result = 1;
			} else {
				result = error(result);
			}
		}
		return result;
	}

	public long selectApplet(byte[] aid, String password, byte[] buffer) {
		long result = mSeInterface.ERROR_CHANNEL;
		if (usimLib != null && handle != null) {
			int[] responseLength = new int[1];
			channel = new byte[1];
			result = usimLib.UFIN_Select(handle, aid, password, buffer, responseLength, channel);
			// On success the result is the response length, so 18 bytes of response gives 18.
			result = result == 0 ? responseLength[0] : error(result);
		}
		return result;
	}

	public long transmit(byte[] apdu, byte[] rpdu) {
		long result = mSeInterface.ERROR_PARAM;
		if (apdu != null && rpdu != null) {
			result = mSeInterface.ERROR_CHANNEL;
			if (usimLib != null && handle != null && channel != null) {
				int[] responseLength = new int[1];
				result = usimLib.UFIN_Transmit(handle, apdu, apdu.length, rpdu, responseLength);
				result = result == 0 ? responseLength[0] : error(result);
			}
		}
		return result;
	}

	public long closeChannel() {
		long result = mSeInterface.ERROR_CHANNEL;
		if (usimLib != null && handle != null && channel != null) {
			result = usimLib.UFIN_Close(handle, channel[0]);
			// channel is cleared before the result is checked, so even a failed close needs a new
			// selectApplet before transmit works again.
			channel = null;
			result = result == 0 ? mSeInterface.ERROR_SUCCESS : error(result);
		}
		return result;
	}
}
