/*
 * Picks one SEInterface backend and drives ISO 7816 APDU exchanges through it, taking and
 * returning commands and replies as uppercase hex text. The three-argument constructor chooses the
 * backend from the simple class name of the object passed in. select assigns a channel, selects
 * the applet and reacts to some status words; transmit and sendCommand exchange further APDUs, and
 * deselect closes the channel. The backend and logicalChannel are static, so all instances share
 * them.
 */
package com.zalbenix.chipmanager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.mideren.zalbenix30.support.CLog;

public class SecureElementInterface {
	private final String TAG = SecureElementInterface.class.getSimpleName();
	private Context mContext;
	
	/**
	 * Holds the last assignChannel result from select, or -1 after deselect. sendCommand and
	 * transmit run only while it is zero or more.
	 */
	private static long logicalChannel;
	private static SEInterface seInterface;
	
	/**
	 * These are instance fields that the backends read through their SecureElementInterface
	 * reference. SKTLibrary maps its -7 results to ERROR_NO_USIM.
	 */
	long ERROR_SUCCESS = 0;
	long ERROR_UNSUPPORTED = -1;
	long ERROR_PARAM = -2;
	long ERROR_HANDLE = -3;
	long ERROR_CHANNEL = -4;
	long ERROR_MEMORY = -5;
	long ERROR_NO_USIM = -6;
	long ERROR_TIMEOUT = -8;
		
	long ERROR_BINDING = -100;
	long ERROR_REMOTE = -101;
	long ERROR_LOGICAL_CHANNEL = -102;
	long ERROR_IO = -103;

	public SecureElementInterface() {}
	
	public SecureElementInterface(Context context, Object object, String appletName) {
		mContext = context;
		
		// Only the simple class name is compared. NFCSE and the default SELibrary take the
		// characters of appletName as the AID. If their constructors throw, the exception is
		// printed and seInterface keeps its previous value, possibly null.
		if (object.getClass().getSimpleName().compareTo("UsimLib") == 0) {
			seInterface = new KTLibrary(this, object);
			CLog.i(TAG, "[SEInterface = KTLibrary]");
		} else if (object.getClass().getSimpleName().compareTo("SEIO") == 0) {
			seInterface = new SKTLibrary(this, object);
			CLog.i(TAG, "[SEInterface = SKTLibrary]");
		} else if (object.getClass().getSimpleName().compareTo("TsmClient") == 0) {
			seInterface = new LGULibrary(this, object);
			CLog.i(TAG, "[SEInterface = LGULibrary]");
		} else if (object.getClass().getSimpleName().compareTo("NFCSE") == 0) {
			try {
				seInterface = new NFCSE(context, this, appletName.getBytes());
				CLog.i(TAG, "[SEInterface = NFCSE]");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				seInterface = new SELibrary(context, this, appletName.getBytes());
				CLog.i(TAG, "[SEInterface = SELibrary]");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	

	public void onNewIntent(Intent intent) {
		CLog.d(TAG, "onNewIntent seInterface : " + seInterface);
		if (seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE) seInterface).onNewIntent(intent);
		}
	}
	public void enableForegroundDispatch(Activity act) {
		if (seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE) seInterface).enableForegroundDispatch(act);
		}
	}

	public void disableForegroundDispatch(Activity act) {
		if (seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE) seInterface).disableForegroundDispatch(act);
		}
	}

	@TargetApi(19)
	public void enableReaderMode(Activity act, NfcAdapter.ReaderCallback cb) {
		if (seInterface != null && seInterface.getClass() == NFCSE.class) {
			CLog.d("JEH", "enableReaderMode call 1");
			((NFCSE) seInterface).enableReaderMode(act, cb);
		}
	}

	@TargetApi(19)
	public void disableReaderMode(Activity act) {
		if (seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE) seInterface).disableReaderMode(act);
		}
	}
	
	public void onTagDiscovered(Tag tag) {
		CLog.d(TAG, "onTagDiscovered : " + seInterface);
		if (seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE) seInterface).onTagDiscovered(tag);
		}
	}

	public static long getLogicalChannel() {
		return logicalChannel;
	}

	/**
	 * A backend must already be set. logicalChannel is reset whatever closeChannel returns, so
	 * later sendCommand calls get ERROR_CHANNEL.
	 */
	public void deselect() {
		seInterface.closeChannel();
		
		logicalChannel = -1;
	}



	/**
	 * Takes binary APDUs. responses receives the raw reply, responseLength[0] its length and sw
	 * its last two bytes. Any non-negative result comes back as ERROR_SUCCESS, so callers read the
	 * length from responseLength.
	 */
	public long sendCommand(byte[] commands, byte[] responses, int[] responseLength, byte[] sw) {
		long result = ERROR_BINDING;

		if (seInterface != null) {
			result = ERROR_CHANNEL;

			if (logicalChannel >= 0) {
				responseLength[0] = 0;
				sw[0] = 0;
				sw[1] = 0;

				result = seInterface.transmit(commands, responses);

				if (result > ERROR_SUCCESS) {
					int dataLength = (int) result;
					byte[] data = new byte[dataLength];
					System.arraycopy(responses, 0, data, 0, dataLength);
					responseLength[0] = dataLength;
					copyStatusWord(responses, responseLength[0], sw);

					// 61xx: more response data available, fetch it with GET RESPONSE
					if (sw[0] == (byte)0x61 && sw[1] > 0) {
						
						byte[] command = new byte[] { 0, (byte)0xC0, 0, 0, sw[1] };

						// The channel number goes into the low bits of CLA, so on channel 2 this
						// command is 02 C0 00 00 with SW2 as Le.
						command[0] |= (byte) logicalChannel;

						responseLength[0] = 0;
						sw[0] = 0;
						sw[1] = 0;

						result = seInterface.transmit(command, responses);
						if (result >= ERROR_SUCCESS) {
							
							dataLength = (int) result;
							data = new byte[dataLength];
							System.arraycopy(responses, 0, data, 0, dataLength);
							responseLength[0] = dataLength;
							copyStatusWord(responses, responseLength[0], sw);
						}
					}
				} else {
					CLog.d(TAG, "error : seInterface.transmit() Fail result :" + result);
				}
			} else {
				CLog.d(TAG, "error : logicalChannel < 0");
			}
		} else {
			CLog.d(TAG, "error : seInterface == null");
		}
		return ((result >= ERROR_SUCCESS) ? ERROR_SUCCESS : result);
	}

	public void asciiToHex(byte[] ascii, int asciiLength, byte[] hex) {
		// Two characters are read for each of the hex.length output bytes, so ascii needs 2 *
		// hex.length bytes. asciiLength only stops null or empty input.
		if (ascii == null || asciiLength == 0)
			return;

		int asciiIndex = 0;
		for (int i = 0; i < hex.length; i++) {
			asciiIndex = i << 1;
			int tmp = (int) ascii[asciiIndex];
			// Digits give 0-9, and any other character is taken as an uppercase letter. For
			// example, "3F" gives 3, and 0x46 - 0x41 + 10 = 15, packed as 0x3F.
			if (0x30 <= tmp && tmp <= 0x39) {
				tmp -= 0x30;
			} else {
				tmp = (tmp - 0x41) + 0x0A;
			}
			hex[i] = (byte) (tmp << 4);
			
			++asciiIndex;

			tmp = (int) ascii[asciiIndex];
			if (0x30 <= tmp && tmp <= 0x39) {
				tmp -= 0x30;
			} else {
				tmp = (tmp - 0x41) + 0x0A;
			}
			hex[i] |= (byte) tmp;
		}
	}

	public void copyStatusWord(byte[] rpdu, int rpduLength, byte[] sw) {
		if (rpdu == null || sw == null || rpduLength == 0)
			return;

		// For a 4-byte reply xx yy 90 00, startIndex is 2. Replies of two bytes or fewer are read
		// from indexes 0 and 1.
		int startIndex = 0;
		if (rpduLength > 2)
			startIndex = rpduLength - 2;

		sw[0] = rpdu[startIndex];
		sw[1] = rpdu[startIndex + 1];
	}
	
	public void hexToAscii(byte[] hex, int hexLength, byte[] ascii) {
		if (hex == null || hexLength == 0)
			return;

		// Writes the high nibble first, two uppercase characters per byte, so ascii needs 2 *
		// hexLength bytes. For example, 0xA5 becomes 'A' then '5'.
		for (int i = 0; i < hexLength; i++) {
			int tmp = (hex[i] & 0xf0) >> 4;
			if (0x00 <= tmp && tmp <= 0x09)
				tmp += 0x30;
			else
				tmp = (tmp - 0x0A) + 0x41;
			ascii[i << 1] = (byte) tmp;

			tmp = hex[i] & 0x0F;
			if (0x00 <= tmp && tmp <= 0x09)
				tmp += 0x30;
			else
				tmp = (tmp - 0x0A) + 0x41;
			ascii[(i << 1) + 1] = (byte) tmp;
		}
	}
	
	public long select(String appletName, String pin, byte[] buffer)
	{
		long result = ERROR_BINDING;

		if (seInterface != null) 
		{
			result = ERROR_PARAM;
			int[] responsLength = new int[1];
			byte[] sw = new byte[2];
			byte[] rpdu = new byte[256];

			// The backend's result becomes the shared logicalChannel: SELibrary gives 0 on success
			// and SKTLibrary gives the value of connect. A negative value is returned as the
			// error.
			logicalChannel = seInterface.assignChannel();

			if (logicalChannel >= ERROR_SUCCESS) {
				// appletName carries two hex characters per AID byte, so "A000000003" yields a
				// 5-byte command.
				byte[] command = new byte[appletName.length() / 2];

				asciiToHex(appletName.getBytes(), appletName.length() / 2, command);
				
				result = seInterface.selectApplet(command, pin, rpdu);
				if (result >= ERROR_SUCCESS) {
					responsLength[0] = (int) result;

	                copyStatusWord(rpdu, responsLength[0], sw);

					int length[] = new int[1];
					byte[] dataApdu = null;
					byte[] toBuffer = null;
	
					// On 6881, 00 70 80 03 (MANAGE CHANNEL close of channel 3) is sent and the
					// applet is selected again. That second result is returned, with the reply as
					// hex text in buffer.
					if (sw[0] == (byte)0x68 && sw[1] == (byte)0x81) {
						byte[] cmd = new byte[] { 0x00, 0x70, (byte) 0x80, 0x03 };
						
						sw[0] = 0x00;
						sw[1] = 0x00;
						length[0] = 0;
						dataApdu = cmd;
						toBuffer = rpdu;
	
						sendCommand(dataApdu, toBuffer, length, sw);
						
						result = seInterface.selectApplet(command, pin, rpdu);
						
						hexToAscii(rpdu, (int) result, buffer);
						
						return result;
					} else if (sw[0] == (byte)0x69 && sw[1] == (byte)0x85) {
						CLog.d( "JEH","sw 6985!! logicalChannel = " + logicalChannel);
						byte[] cmd = new byte[] { 0x00, 0x70, (byte) 0x80, 0x01 };
						
						sw[0] = 0x00;
						sw[1] = 0x00;
						length[0] = 0;
						dataApdu = cmd;
						toBuffer = rpdu;
						
						// On 6985, the other channels from 1 to 3 are closed, with P2 set to each
						// channel number: 1 closes 2, 2 closes 1, and 3 closes 1 and 2. Any other
						// channel closes none before the reselect.
						if (logicalChannel == 1) 
						{
							dataApdu[3] = (byte) 2;
							sendCommand(dataApdu, toBuffer, length, sw);
						} 
						else if (logicalChannel == 2) 
						{
							dataApdu[3] = (byte) 1;
							sendCommand(dataApdu, toBuffer, length, sw);
						} 
						else if (logicalChannel == 3) 
						{
							dataApdu[3] = (byte) 1;
							sendCommand(dataApdu, toBuffer, length, sw);
	
							dataApdu[3] = (byte) 2;
							sendCommand(dataApdu, toBuffer, length, sw);
						}
						
						result = seInterface.selectApplet(command, pin, rpdu);
						hexToAscii(rpdu, (int) result, buffer);
							
						return result;
					}
					
					
					
					// On 61xx, GET RESPONSE fetches the remaining data into rpdu and result
					// becomes its length. 9000 keeps the channel, and any other status word closes
					// it through deselect but still returns the reply.
					if ( sw[0] == (byte) 0x61 && sw[1] > 0) {
						
						command = new byte[] { 0x00, (byte) 0xC0, 0x00, 0x00, sw[1] };
						
						sw[0] = 0x00;
						sw[1] = 0x00;
						length[0] = 0;
	
						if (sendCommand(command, rpdu, length, sw) >= ERROR_SUCCESS) {
							copyStatusWord(rpdu, length[0], sw);
							result = length[0];
						}      
					} 
					else if ( sw[0] == (byte) 0x90 && sw[1] == 0x00) {
						// 9000: selected, keep the channel open
					}
					else {
						deselect();
					}

					hexToAscii(rpdu, responsLength[0], buffer);
					return result;
				} 
				else {
					deselect();
				}
			} 
			else {
				result = logicalChannel;
			}
		}

		return result;
	}
	
	/**
	 * Takes and returns hex text: command is decoded, sent through sendCommand into a 256-byte
	 * buffer, and the reply is written back as hex. The result counts characters, twice the byte
	 * length, so a bare 90 00 reply returns 4.
	 */
	public long transmit(byte[] command, byte[] response)
	{
		long result = ERROR_BINDING;
		
		if (seInterface != null) {
			result = ERROR_PARAM;
			
			if (command != null && response != null) {
				result = ERROR_CHANNEL;
				
				if (logicalChannel >= ERROR_SUCCESS) {
					byte[] sw = new byte[2];
					int[] length = new int[1];
	
					byte[] dataApdu = new byte[command.length / 2];
					byte apdu[] = new byte[256];
					asciiToHex(command, command.length / 2, dataApdu);
	
					result = sendCommand(dataApdu, apdu, length, sw);
					if (result == ERROR_SUCCESS) {
						hexToAscii(apdu, length[0], response);
						result = (length[0] << 1);
						CLog.i(TAG, "transmit. result : " + result);
					} else {    
						CLog.d(TAG, "error : sendCommand result Fail");
					}
				} else {
					CLog.d(TAG, "error : logicalChannel < 0");
				}
			} else {
				CLog.d(TAG, "error : command or response == null");
			}
		} else {
			CLog.d(TAG, "error : seInterface == null");
		}
		return result;
	}

	 
	public void closeSE()
	{
		// Only an SELibrary backend is closed here. For any other backend closeSE does nothing and
		// isClosed returns false.
		if (seInterface instanceof SELibrary) {
			CLog.d("JEH", "closeSE call");
			((SELibrary)seInterface).close();
		}
	}
	
	public boolean isClosed()
	{
		if (seInterface instanceof SELibrary) {
			CLog.d("JEH", "isClosed call");
    		return ((SELibrary)seInterface).isClosed();
    	} else {
    		return false;
    	}
	}
}
