/*
 * Drives a smart-card applet over a logical channel: simple queries (life cycle, version, balance,
 * card, member and record data) and multi-step operations (load, purchase, unload, OTA, record
 * update). Each method returns a long status code and fills caller-supplied arrays with uppercase
 * hex text or ints. Public methods open a session through transceive, which gets a slot from the
 * chosen channel and keeps it only when the reply status is 9000. They then send APDUs through
 * sendCommand, which ORs the slot into the class byte and follows 61xx replies with GET RESPONSE.
 * The slot and the cached 51-byte record in cardData are the state shared between calls. The init
 * methods leave the session open on success so that load, purchase, unload, updateRecord or ota
 * can run on the same slot without calling transceive; the first four always finish with deselect,
 * ota only when asked or on failure.
 */
package com.fenbenia.cai;

import android.util.Log;

import com.cyvinix.const_;

public class ZalbenixAppletInterface {
	
	/* ----------------------- Field Declarations --------------------------- */

    private static final String logTag = ZalbenixAppletInterface.class.getSimpleName(); /* Log Tag */

    /**
     * Chosen once in the constructor from the terminal's class name, and null when no name
     * matches; every public method returns -100 at once while it is null.
     */
    private CardChannel channel = null; /* Type-specific selected channel */
    /**
     * Logical channel number of the open session, or -1 when none is open. transceive sets it from
     * a non-negative open() result and every close path resets it to -1; sendCommand refuses to
     * send, returning -4, while it is negative.
     */
    private byte slot = -1;

    final byte[] selectCommand = {
            (byte)0xd4, (byte)0x10,
            (byte)0x00, (byte)0x00, (byte)0x14, (byte)0x00, (byte)0x01
    };

    /**
     * Copy of the constructor's deviceId, left null when none was given; finalize clears it.
     */
    String deviceId = null;

    /* Common variables */
    private byte[] cardData = null;

    /**
     * Gates log and logApdu; off by default and switched only by enableLog and disableLog.
     */
    private boolean logEnabled = false;
	
	/* ------------------------ Method Declarations ------------------------- */

    /**
     * Creates the interface for the given terminal object.
     * 
     * @param terminal	// The terminal object; its class name selects the channel implementation.
     * @param deviceId // The device ID, copied when not null.
     */
    public ZalbenixAppletInterface(Object terminal, String deviceId) {
        // The terminal's simple class name is compared with three names held in const_, and the
        // first match picks the channel implementation, which receives this interface and the
        // terminal. A null terminal throws NullPointerException here.
        if (terminal.getClass().getSimpleName().compareTo(const_.S3(7875)) == 0) {
            this.channel = new com.fenbenia.cai.PrimaryCardChannel(this, terminal);
        } else if (terminal.getClass().getSimpleName().compareTo(const_.S3(7876)) == 0) {
            this.channel = new com.fenbenia.cai.SecondaryCardChannel(this, terminal);
        } else if (terminal.getClass().getSimpleName().compareTo(const_.S3(7877)) == 0) {
            this.channel = new com.fenbenia.cai.TertiaryCardChannel(this, terminal);
        } else {
            // An unknown terminal type leaves no channel, so every public method then returns
            // -100.
            this.channel = null;
        }

        if (deviceId != null) {
            this.deviceId = new String(deviceId);
        }
    }

    /**
     * Opens a session on the applet, stores the reply status in sw, and leaves the session open
     * only when that status is 9000; with is_read_card_data it also caches a 51-byte record in
     * cardData. It makes up to three open attempts, each reading up to three replies. Returns -100
     * with no channel and -2 when sw is null; otherwise positive byte counts from the last step
     * map to 0 and any other code is returned as is.
     */
    private long transceive(byte[] sw, boolean is_read_card_data)
    {
        long ret = -100;

        // Reset retcode status word;
        if (sw != null) {
            // Cleared first so a caller never sees a stale status when the method fails before any
            // reply arrives.
            sw[0] = (byte)0x00;
            sw[1] = (byte)0x00;
        }

        // Channel Initialization
        if (this.channel == null) {
            return ret;
        }

        ret = -2; // Not enough memory

        if (sw == null) {
            return ret;
        }

        // Up to three sessions are attempted: a -4 from open resets the channel and tries again,
        // -103 closes it and stops, and any other negative code stops at once.
        for (int i = 0; i < 3; i++) {
            ret = this.channel.open();

            if (ret >= 0) {
                // A non-negative open() result is the logical channel number that sendCommand
                // later ORs into each class byte.
                this.slot = (byte)ret;
            }

            if(ret >= 0) {
                byte[] respond = new byte[128];
                int[] respond_len = new int[1];

                // Reads the reply after opening; two status words make the code close other
                // logical channels through sendCommand and read again, for up to three reads in
                // all.
                for (int j = 0; j < 3; j++) {
                    ret = this.channel.receive(respond);

                    // Communication error
                    if (ret <= 0) 
                        break;

                    respond_len[0] = (int)ret;
                    readStatusWord(respond, respond_len, sw);

                    // Status 6881: sends 00 70 80 03, the ISO 7816 MANAGE CHANNEL close for
                    // channel 3, then loops to read again; a non-zero result from that command
                    // ends the reads.
                    if ((sw[0] == (byte)0x68) && (sw[1] == (byte)0x81)) {
                        byte[] innerCommand = new byte[4];
                        innerCommand[1] = (byte)0x70;
                        innerCommand[2] = (byte)0x80;
                        innerCommand[3] = (byte)0x03;

                        ret = sendCommand(innerCommand, respond, respond_len, sw);

                        if (ret != 0)
                            break;
                    } else if ((sw[0] == (byte)0x69) && (sw[1] == (byte)0x85)) {
                        byte[] innerCommand = new byte[4];
                        innerCommand[1] = (byte)0x70;
                        innerCommand[2] = (byte)0x80;
                        innerCommand[3] = (byte)0x01;

                        sendCommand(innerCommand, respond, respond_len, sw);
                        innerCommand[3] = (byte)0x02;
                        ret = sendCommand(innerCommand, respond, respond_len, sw);

                        if (ret != 0) 
                            break;
                    } else {
                        // Any other status, 9000 included, ends the reads and is judged below.
                        break;
                    }
                }

                // Get Response
                if ((ret > 0) && (sw[0] == (byte)0x61) && (sw[1] > 0x00)) {
                    byte[] responseCommand = new byte[5];
                    responseCommand[1] = (byte)0xc0;
                    responseCommand[4] = sw[1];
                    // ORing the slot puts the channel number in the low bits of the class byte;
                    // slot 2 makes the class byte 0x02.
                    responseCommand[0] |= this.slot;

                    ret = this.channel.transmit(responseCommand, respond);

                    if (ret > 0) {
                        respond_len[0] = (int)ret;
                        readStatusWord(respond, respond_len, sw);
                    }
                }

                // Only a 9000 reply keeps the session, and the loop breaks with the slot still
                // open for the caller's next commands. Any other status closes this channel; ret
                // may still be positive, so the method can return 0 with a non-9000 sw, and
                // callers therefore also test sw.
                if ((ret > 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
                    if (is_read_card_data) {
                        // When the select reply carried no data, record 1 is read with READ
                        // RECORD; Le 0x33 asks for 51 bytes, the length checked below.
                        if (respond_len[0] == 0) {
                            byte[] readCommand = new byte[5];
                            readCommand[1] = (byte)0xb2;
                            readCommand[2] = (byte)0x01;
                            readCommand[3] = (byte)0x14; // Short File Identifier = 0x02;
                            readCommand[4] = (byte)0x33;
                            readCommand[0] |= this.slot;

                            ret = this.channel.transmit(readCommand, respond);

                            if (ret > 0) {
                                respond_len[0] = (int)ret;
                                readStatusWord(respond, respond_len, sw);
                            }
                        }

                        // The reply is cached only when exactly 51 data bytes arrive with 9000, so
                        // cardData keeps its earlier value otherwise. A select reply that already
                        // carried 51 data bytes is cached the same way without the extra read.
                        if ((ret > 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00) && (respond_len[0] == 51)) {
                            this.cardData = new byte[respond_len[0]];
                            if (this.cardData != null) {
                                System.arraycopy(respond, 0, this.cardData, 0, this.cardData.length);
                            }
                        }
                    }
                    break;
                } else {
                    // Closing and resetting the slot lets the next attempt open a fresh channel;
                    // after the third failed attempt the method returns with no session open.
                    this.channel.close();
                    this.slot = (byte)-1;
                }
            } else if (ret == -4) {
                // Reset the channel and retry
                this.channel.reset();
                this.slot = (byte)-1;
            } else if (ret == -103) { // Channel close
                this.channel.close();
                this.slot = (byte)-1;
                break;
            } else { // Any other type of error, abort this session
                break;
            }
        }

        // Positive values are byte counts from the last channel call, so any of them counts as
        // success and becomes 0.
        ret = (ret > 0) ? 0 : ret;

        return ret;
    }

    /**
     * Sends one APDU on the open session and leaves the reply data in respond, its length in
     * respond_len and the status in sw. Returns -100 with no channel, -2 when sw is null, -4 when
     * no session is open, a non-positive channel code when a transfer fails, and 0 otherwise, so
     * callers judge the command by sw. The slot is ORed into apdu[0], which changes the caller's
     * array.
     */
    private long sendCommand(byte[] apdu, byte[] respond, int[] respond_len, byte[] sw)
    {
        long ret = -100;

        // Reset retcode status word;
        if (sw != null) {
            sw[0] = (byte)0x00;
            sw[1] = (byte)0x00;
        }

        // Channel Initialization
        if (this.channel == null) {
            return ret;
        }

        ret = -2; // Not enough memory

        if (sw == null) {
            return ret;
        }

        ret = -4; // No open session

        if (this.slot < 0) {
            return ret;
        }

        // Append slot to the APDU
        apdu[0] |= this.slot;
        // Zeroed before sending, so a caller that logs or tests the length after a failed transfer
        // sees 0.
        respond_len[0] = 0;

        ret = this.channel.transmit(apdu, respond);

        if (ret <= 0) {
            // Communication error
            return ret;
        }

        respond_len[0] = (int)ret;

        readStatusWord(respond, respond_len, sw);

        // Get Response
        if (sw[0] == (byte)0x61) {
            // Same GET RESPONSE follow-up as in transceive; its reply replaces the first one in
            // respond, and when the second byte is not in 0x01 to 0x7F sw stays at 61xx.
            if (sw[1] > 0x00) {
                byte[] innerCommand = new byte[5];
                innerCommand[1] = (byte)0xc0;
                innerCommand[4] = sw[1];
                innerCommand[0] |= this.slot;
                ret = this.channel.transmit(innerCommand, respond);

                if (ret <= 0) {
                    // Communication error
                    return ret;
                }

                respond_len[0] = (int)ret;
                readStatusWord(respond, respond_len, sw);
            }
        }

        ret = (ret > 0) ? 0 : ret;

        return ret;
    }
	
	/**
	 * Ends the open session: sends MANAGE CHANNEL close (00 70 80 slot) for the current channel,
	 * ignores its result, closes the channel object and marks no session with slot -1. It does
	 * nothing when there is no channel or no open slot, so a second call has no effect.
	 */
	private void deselect()
	{
		// Channel Initialization
		if (this.channel == null) {
			return;
		}
		
		if (this.slot < 0) {
			return;
		}
		
		byte[] apdu = new byte[4];
		apdu[1] = (byte)0x70;
		apdu[2] = (byte)0x80;
		// P2 names the channel to close, and sendCommand also ORs the same number into the class
		// byte.
		apdu[3] = (byte)this.slot;
		
		sendCommand(apdu, new byte[128], new int[1], new byte[2]);

        this.channel.close();

		this.slot = (byte)-1;
	}
	
	/**
	 * Writes value big-endian into bytes 5 to 8, the data field after a 5-byte header; 1000
	 * (0x000003E8) becomes 00 00 03 E8. The buffer must hold at least 9 bytes.
	 */
	private static void writeInt(int value, byte[] inputBuffer)
	{
		inputBuffer[5] = (byte)((value >> 24) & 0xFF);
		inputBuffer[6] = (byte)((value >> 16) & 0xFF);
		inputBuffer[7] = (byte)((value >>  8) & 0xFF);
		inputBuffer[8] = (byte)((value >>  0) & 0xFF);
	}
	
	/**
	 * Writes an info-level Android log entry only while logging is enabled.
	 */
	private void log(String tag, String message)
	{
		if (this.logEnabled) {
			Log.i(tag, message);
		}
	}
	
	/**
	 * Writes src_len bytes starting at src_pos as uppercase hex, two characters per byte, from the
	 * start of dst; 0x3A becomes '3','A'. dst needs 2*src_len bytes, and a null array makes it do
	 * nothing.
	 */
	private static void hexEncode(byte[] src, int src_pos, int src_len, byte[] dst)
	{
		if ((src == null) || (dst == null)) {
			return;
		}
		
		for (int i = 0, j = 0; i < src_len; i++) {
			// Masking with 0xf0 before the shift keeps the nibble in 0 to 15 even for a negative
			// byte such as 0xC5.
			int tmp = (src[src_pos + i] & 0xf0) >> 4;
			
			if ((tmp >= 0) && (tmp <= 9)) {
				tmp += ('0');
			} else {
				// Nibbles 10 to 15 map to 'A' to 'F'.
				tmp -= 10;
				tmp += ('A');
			}
			
			dst[j++] = (byte)tmp;
			
			tmp = src[src_pos + i] & ((byte)0x0f);
			
			if ((tmp >= 0) && (tmp <= 9)) {
				tmp += ('0');
			} else {
				tmp -= 10;
				tmp += ('A');
			}
			
			dst[j++] = (byte)tmp;
		}
	}
	
	/**
	 * Same encoding as hexEncode but starting at dst_offset, which lets the record readers place
	 * each record after the previous ones; only dst is checked for null.
	 */
	private static void hexEncodeAt(byte[] src, int src_pos, int src_len, byte[] dst, int dst_offset)
	{
		if (dst == null)
			return;
		
		for (int i = 0, j = 0; i < src_len; i++) {
			int tmp = (src[src_pos + i] & 0xf0) >> 4;
			
			if ((tmp >= 0) && (tmp <= 9)) {
				tmp += ('0');
			} else {
				tmp -= 10;
				tmp += ('A');
			}
			
			dst[dst_offset + j++] = (byte)tmp;
			
			tmp = src[src_pos + i] & ((byte)0x0f);
			
			if ((tmp >= 0) && (tmp <= 9)) {
				tmp += ('0');
			} else {
				tmp -= 10;
				tmp += ('A');
			}
			
			dst[dst_offset + j++] = (byte)tmp;
		}
	}
	
	/**
	 * Turns src_len uppercase hex characters into src_len/2 bytes written from dst_pos; '3','A'
	 * gives 0x3A. An odd last character is ignored, and any character outside '0' to '9' is
	 * counted as a letter from 'A'.
	 */
	private static void hexDecode(byte[] src, int src_len, byte[] dst, int dst_pos)
	{
		if (src == null) {
			return;
		}
		
		for (int i = 0; i < (src_len >> 1); i++) {
			int tmp;
			
			if (('0' <= src[i*2]) && (src[i*2] <= '9')) {
				tmp = (src[i*2] - '0');
			} else {
				tmp = (src[i*2] - 'A');
				tmp += 10;
			}

			// The high nibble is stored first and the low nibble ORed in, so every target byte is
			// fully overwritten.
			dst[dst_pos] = (byte)(tmp << 4);

			if (('0' <= src[i*2+1]) && (src[i*2+1] <= '9')) {
				tmp = (src[i*2+1] - '0');
			} else {
				tmp = (src[i*2+1] - 'A');
				tmp += 10;
			}

			dst[dst_pos++] |= (byte)tmp;
		}
	}
	
	/**
	 * Reads four big-endian bytes from start_index into int_block[0]; the masks drop each byte's
	 * sign extension, so 00 00 01 2C gives 300 and FF FF FF FF gives -1.
	 */
	private static void readInt(byte[] byte_block, int start_index, int[] int_block)
	{
		if (int_block != null) {
			int_block[0] = (byte_block[start_index++] << 24) & (0xFF000000);
			int_block[0] |= ((byte_block[start_index++] << 16) & (0x00FF0000));
			int_block[0] |= ((byte_block[start_index++] << 8) & (0x0000FF00));
			int_block[0] |= (byte_block[start_index++] & (0x000000FF));
		}
	}
	
	/**
	 * Removes the last two bytes from the counted length and copies them into sw, leaving
	 * respond_len as the data length; a 10-byte reply leaves 8 and sets sw to respond[8] and
	 * respond[9]. A length below 2 drops to 0, and sw then takes respond[0] and respond[1].
	 */
	private static void readStatusWord(byte[] respond, int[] respond_len, byte[] sw)
	{
		// Check the respond status word
		if ((respond != null) && (respond_len != null) && (sw != null)) {
			respond_len[0] -= (respond_len[0] > 2) ? 2 : respond_len[0];
			sw[0] = respond[respond_len[0]];
			sw[1] = respond[respond_len[0] + 1];
		}
	}
	
	// Log Management
	private void enableLog()
	{
		this.logEnabled = true;
	}
	
	/**
	 * When logging is on, logs the command and the reply as hex with their lengths; each hex
	 * buffer is twice the length it encodes.
	 */
	private void logApdu(byte[] sendBuffer, int sendLen, byte[] recvBuffer, int recvLen)
	{
		if (this.logEnabled) {
			byte[] sendHex = new byte[sendLen*2];
			
			hexEncode(sendBuffer, 0, sendLen, sendHex);
			
			this.log(logTag, const_.S3(7878) + sendLen + const_.S3(7879) + new String(sendHex));
			
			byte[] recvHex = new byte[recvLen*2];
			
			hexEncode(recvBuffer, 0, recvLen, recvHex);
			
			this.log(logTag, const_.S3(7880) + recvLen + const_.S3(7881) + new String(recvHex));
		}
	}
	
	private void disableLog()
	{
		this.logEnabled = false;
	}
	
	/**
	 * Runs when the object is collected or when called directly. It ends any open session through
	 * deselect and drops the channel, device id and cached record, so later calls return -100.
	 */
	@Override
	public void finalize()
	{
		if (this.channel != null) {
			this.deselect();
			this.channel = null;
		}
		
		this.slot = (byte)-1;
		this.deviceId = null;
		this.cardData = null;
	}
	
	/**
	 * Reads the Zalbenix applet life cycle.
	 *
	 * @param life_cycle			// Receives the life cycle byte as two hex characters.
	 * @param sw					// The byte array for saving the status word, the length must be 2-bytes.
	 *
	 * @return 0 on success, -100 if there is no channel, -2 if an argument is null,
	 *         otherwise the error code of the channel.
	 */
	public long getAppletLifeCycle(byte[] life_cycle, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((life_cycle == null) || (sw == null)) {
			return ret;
		}
		
		sw[0] = (byte)0x00;
		sw[1] = (byte)0x00;
		
		// A non-zero code returns at once. When transceive returns 0 but the status is not 9000,
		// no command is sent and the method returns 0 after deselect, so callers must read sw.
		ret = this.transceive(sw, false);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			// GET DATA with P1 01, P2 04 and Le 1; only a one-byte reply is written, as two hex
			// characters, into life_cycle.
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xca;
			sendBuffer[2] = (byte)0x01;
			sendBuffer[3] = (byte)0x04;
			sendBuffer[4] = (byte)0x01;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];

			sw[0] = (byte)0x00;
			sw[1] = (byte)0x00;
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			if (ret == 0) {
				this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
				// Command succeeded
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
					if (recvLen[0] == 1) {
						hexEncode(recvBuffer, 0, 1, life_cycle);
					}
				}
			}
		}

        // The session always closes here, so each query opens its own.
        this.deselect();
		
		return ret;
	}
	
	/**
	 * Returns the same codes as getAppletLifeCycle; on an 8-byte 9000 reply to 00 CA 01 00 08 it
	 * writes byte 1 as two hex characters into major_version and byte 2 into minor_version.
	 */
	public long getAppletVersion(byte[] major_version, byte[] minor_version, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((major_version == null) || (minor_version == null ) || (sw == null)) {
			return ret;
		}
		
		sw[0] = (byte)0x00;
		sw[1] = (byte)0x00;
		
		ret = this.transceive(sw, false);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xca;
			sendBuffer[2] = (byte)0x01;
			sendBuffer[4] = (byte)0x08;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			sw[0] = (byte)0x00;
			sw[1] = (byte)0x00;
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			if (ret == 0) {
				this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
					if (recvLen[0] == 8) {
						hexEncode(recvBuffer, 1, 1, major_version);
						hexEncode(recvBuffer, 2, 1, minor_version);
					}
				}
			}
		}

        this.deselect();
		
		return ret;
	}
	
	/**
	 * Reads the balance as a signed big-endian int from a 4-byte reply to 90 4C 00 00 04;
	 * balance[0] keeps its value for any other reply length or status. The exchange is logged even
	 * when sendCommand failed.
	 */
	public long getBalance(int[] balance, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		// Not enough memory
		ret = -2;
		
		if ((balance == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, false);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x4c;
			sendBuffer[4] = (byte)0x04;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 4) {
					readInt(recvBuffer, 0, balance);
				}
			}
		}

        this.deselect();
		
		return ret;
	}
	
	/**
	 * Takes card type, ticket serial and release date from the 51-byte record cached by
	 * transceive, at bytes 7, 8 to 15 and 29, as 2, 16 and 2 hex characters. The record used is
	 * the last one cached, which can come from an earlier call when this read produced no 51-byte
	 * record.
	 */
	public long getCardInfo(byte[] card_type, byte[] ticket_serial, byte[] release_date, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((card_type == null) || (ticket_serial == null) || (release_date == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		if (ret != 0) {
			return ret;
		}
		
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 7, 1, card_type);
				hexEncode(this.cardData, 8, 8, ticket_serial);
				hexEncode(this.cardData, 29, 1, release_date);
			}
		}

        this.deselect();
		
		return ret;
	}
	
	/**
	 * Adds a 17-byte read (00 B0 8B 00 11) split into cardcode (bytes 1 to 8), current_retail (9
	 * to 10), card_statics (11 to 13) and bit_flag (14), each as hex text. The cached-record
	 * fields are filled first and do not depend on this read.
	 */
	public long getCardInfo(byte[] card_type, byte[] ticket_serial, byte[] release_date,
							byte[] cardcode, byte[] current_retail, byte[] card_statics, byte[] bit_flag, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((card_type == null) || (ticket_serial == null) || (release_date == null)
			|| (cardcode == null) || (current_retail == null) || (card_statics == null) || (bit_flag == null)
			|| (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 7, 1, card_type);
				hexEncode(this.cardData, 8, 8, ticket_serial);
				hexEncode(this.cardData, 29, 1, release_date);
			}
			
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xb0;
			sendBuffer[2] = (byte)0x8b;
			sendBuffer[4] = (byte)0x11;
				
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
				
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
				
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 17) {
					hexEncode(recvBuffer, 1, 8, cardcode);
					hexEncode(recvBuffer, 9, 2, current_retail);
					hexEncode(recvBuffer, 11, 3, card_statics);
					hexEncode(recvBuffer, 14, 1, bit_flag);
				}
			}
		}

		this.deselect();
		
		return ret;
	}
	
	/**
	 * Combines the cached-record fields with the same 4-byte balance read that getBalance uses.
	 */
	public long getCardInfo(byte[] card_type, byte[] ticket_serial, byte[] release_date, int[] balance, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((card_type == null) || (ticket_serial == null) || (release_date == null) || (balance == null)
			|| (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 7, 1, card_type);
				hexEncode(this.cardData, 8, 8, ticket_serial);
				hexEncode(this.cardData, 29, 1, release_date);
			}
			
			byte[] sendBuffer = new byte[5];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x4c;
			sendBuffer[4] = (byte)0x04;
				
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 4) {
					readInt(recvBuffer, 0, balance);
				}
			}
		}

		this.deselect();
		
		return ret;
	}
	
	/**
	 * Sends the same 8-byte request as getAppletVersion and returns byte 3 of the reply as two hex
	 * characters.
	 */
	public long getIssuanceStatus(byte[] issuance_status, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((issuance_status == null) || (sw == null)) {
			return ret;
		}
		
		sw[0] = (byte)0x00;
		sw[1] = (byte)0x00;
		
		ret = this.transceive(sw, false);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xca;
			sendBuffer[2] = (byte)0x01;
			sendBuffer[4] = (byte)0x08;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			sw[0] = (byte)0x00;
			sw[1] = (byte)0x00;
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			if (ret == 0) {
				this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
					if (recvLen[0] == 8) {
						hexEncode(recvBuffer, 3, 1, issuance_status);
					}
				}
			}
		}

        this.deselect();
		
		return ret;
	}
	
	/**
	 * Uses the same 17-byte read as the longer getCardInfo but maps bytes 1 to 8, 9 to 10 and 11
	 * to 12 into card_type, card_number and expired_date; it does not ask transceive for the
	 * cached record.
	 */
	public long getMemberCardInfo(byte[] card_type, byte[] card_number, byte[] expired_date, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((card_type == null) || (card_number == null) || (expired_date == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, false);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xb0;
			sendBuffer[2] = (byte)0x8b;
			sendBuffer[4] = (byte)0x11;
				
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
				
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
				
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 17) {
					hexEncode(recvBuffer, 1, 8, card_type);
					hexEncode(recvBuffer, 9, 2, card_number);
					hexEncode(recvBuffer, 11, 2, expired_date);
				}
			}
		}

		this.deselect();
		
		return ret;
	}
	
	/**
	 * Same as the four-array version except that expired_date takes three bytes (11 to 13) and
	 * bit_flag gets byte 14.
	 */
	public long getMemberCardInfo(byte[] card_type, byte[] card_number, byte[] expired_date,
			byte[] bit_flag, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((card_type == null) || (card_number == null) || (expired_date == null) 
			|| (bit_flag == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, false);
		
		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xb0;
			sendBuffer[2] = (byte)0x8b;
			sendBuffer[4] = (byte)0x11;
				
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
				
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
				
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 17) {
					hexEncode(recvBuffer, 1, 8, card_type);
					hexEncode(recvBuffer, 9, 2, card_number);
					hexEncode(recvBuffer, 11, 3, expired_date);
					hexEncode(recvBuffer, 14, 1, bit_flag);
				}
			}
		}

		this.deselect();
		
		return ret;
	}
	
	/**
	 * Reads records 1, 2, 3 and onward of one record file until the card stops, packs each 26-byte
	 * record into parallel hex arrays and counts them in trans_no[0].
	 */
	public long getPurseRecords(byte[] trans_type, byte[] amount, byte[] balance,
							    byte[] terminal, byte[]trace, int[] trans_no, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((trans_type == null) || (amount == null) || (balance == null)
				|| (terminal == null) || (trace == null) || (trans_no == null) || (sw == null)) {
			return ret;
		}
		
		// Reset first, so the count is 0 when the session cannot be opened.
		trans_no[0] = 0;
		
		ret = this.transceive(sw, false);

		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xb2;
			// P2 0x24 puts the record number in P1 and the file at 0x24 >> 3 = 4; Le 0x1a asks for
			// 26 bytes.
			sendBuffer[3] = (byte)0x24;
			sendBuffer[4] = (byte)0x1a;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
				
			byte rec_no = (byte)0x01; // Record number
				
			do {
				recvLen[0] = 0;
					
				// The loop has no count limit and ends on the first failure or non-9000 status, so
				// the caller's arrays must hold every record the card returns.
				sendBuffer[2] = rec_no++;
					
				ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
					
				this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
					
				if (ret != 0) {
					break; // Transaction failed
				}
					
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00) && (recvLen[0] == 26)) {
					// Record n lands at its own offset: trans_type at 2n, the four-byte fields at
					// 8n. For the third record (n = 2) trans_type gets characters 4 to 5 and
					// amount characters 16 to 23. Record bytes 1 and 14 to 21 are not copied.
					hexEncodeAt(recvBuffer, 0, 1, trans_type, (1*2*trans_no[0]));
					hexEncodeAt(recvBuffer, 2, 4, amount, (4*2*trans_no[0]));
					hexEncodeAt(recvBuffer, 6, 4, balance, (4*2*trans_no[0]));
					hexEncodeAt(recvBuffer, 10, 4, terminal, (4*2*trans_no[0]));
					hexEncodeAt(recvBuffer, 22, 4, trace, (4*2*trans_no[0]));

                    trans_no[0]++;
				} else {
					// 6A82 or 6A83 mean the file or record is not found, which here is the normal
					// end of the list, so sw is rewritten to 9000.
					if (((sw[0] == (byte)0x6a) && ((sw[1] == (byte)0x82) || (sw[1] == (byte)0x83)))) {
						sw[0] = (byte)0x90;
						sw[1] = (byte)0x00;
					}

					break; // End of transaction
				}
			} while (true);
		}

        this.deselect();

		return ret;
	}
	
	/**
	 * Same loop as getPurseRecords over file 3 (P2 0x1c), copying each whole 52-byte record (Le
	 * 0x34) as 104 hex characters. Record n starts at character 104n, so three records need 312
	 * characters.
	 */
	public long getTransRecords(byte[] trans_record, int[] trans_no, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((trans_record == null) || (trans_no == null) || (sw == null)) {
			return ret;
		}
		
		trans_no[0] = 0;
		
		ret = this.transceive(sw, false);

		if (ret != 0) {
			return ret;
		}
		
		// SELECT Applet OK
		if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xb2;
			sendBuffer[3] = (byte)0x1c;
			sendBuffer[4] = (byte)0x34;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
				
			byte rec_no = (byte)0x01; // Record number
				
			do {
				recvLen[0] = 0;
					
				sendBuffer[2] = rec_no++;
					
				ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
					
				this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
					
				if (ret != 0) {
					break; // Transaction failed
				}
					
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00) && (recvLen[0] == 52)) {
					hexEncodeAt(recvBuffer, 0, 52, trans_record, (52*2*trans_no[0]));

                    trans_no[0]++;
				} else {
					if (((sw[0] == (byte)0x6a) && ((sw[1] == (byte)0x82) || (sw[1] == (byte)0x83)))) {
						sw[0] = (byte)0x90;
						sw[1] = (byte)0x00;
					}

					break; // End of transaction
				}
			} while (true);
		}

        this.deselect();

		return ret;
	}
	
	/**
	 * Sends 90 40 00 00 04 with the amount as four big-endian bytes and Le 0x1e, expects a 30-byte
	 * reply, and splits it into key_version, authentication_random, key_id, ticket, purse, trace
	 * and authentication. On a 9000 result the session stays open for load; any other outcome
	 * closes it.
	 */
	public long initLoad(int amount,
					     byte[] key_version, byte[] authentication_random, byte[] key_id,
					     byte[] ticket, int[] purse, byte[] trace, byte[] authentication, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((key_version == null) || (authentication_random == null) || (key_id == null)
			|| (ticket == null) || (purse == null) || (trace == null) || (authentication == null) || (sw == null)) {
			return ret;
		}
		
		// Unlike the query methods, a non-zero transceive result does not return early but falls
		// through to the closing check below.
		ret = this.transceive(sw, false);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[10];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x40;
			sendBuffer[4] = (byte)0x04;
			sendBuffer[9] = (byte)0x1e;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			writeInt(amount, sendBuffer);

			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 10, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 30) {
					hexEncode(recvBuffer, 0, 1, key_version);
					hexEncode(recvBuffer, 1, 4, authentication_random);
					hexEncode(recvBuffer, 5, 1, key_id);
					hexEncode(recvBuffer, 6, 8, ticket);
					// purse takes bytes 14 to 17 as an int, while the hex fields around it take 1,
					// 4, 1, 8, 8 and 4 bytes.
					readInt(recvBuffer, 14, purse);
					hexEncode(recvBuffer, 18, 8, trace);
					hexEncode(recvBuffer, 26, 4, authentication);
				}
			}
		}

        // Keeping the slot open on success lets load send its command on the same channel without
        // calling transceive.
        if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }

		return ret;
	}
	
	/**
	 * Same as the other initLoad, but it also asks transceive for the cached record and returns
	 * byte 29 as release_date.
	 */
	public long initLoad(int amount,
		     			 byte[] key_version, byte[] authentication_random, byte[] key_id,
		     			 byte[] ticket, int[] purse, byte[] trace, byte[] authentication, byte[] release_date, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((key_version == null) || (authentication_random == null) || (key_id == null)
			|| (ticket == null) || (purse == null) || (trace == null) || (authentication == null)
			|| (release_date == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 29, 1, release_date);
			}
			
			byte[] sendBuffer = new byte[10];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x40;
			sendBuffer[4] = (byte)0x04;
			sendBuffer[9] = (byte)0x1e;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			writeInt(amount, sendBuffer);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 10, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 30) {
					hexEncode(recvBuffer, 0, 1, key_version);
					hexEncode(recvBuffer, 1, 4, authentication_random);
					hexEncode(recvBuffer, 5, 1, key_id);
					hexEncode(recvBuffer, 6, 8, ticket);
					readInt(recvBuffer, 14, purse);
					hexEncode(recvBuffer, 18, 8, trace);
					hexEncode(recvBuffer, 26, 4, authentication);
				}
			}
		}

		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }
		
		return ret;
	}
	
	/**
	 * Two reads on one session: an 8-byte GET DATA (P1 01, P2 01) into inform_1, then, only if
	 * that returned 9000, an 8-byte GET CHALLENGE (00 84 00 00 08) into inform_2. The session
	 * stays open when both end in 9000, so ota calls can follow.
	 */
	public long initOta(byte[] inform_1, byte[] inform_2, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((inform_1 == null) || (inform_2 == null) || (sw == null)) {
			return ret;
		}
		
		// Reset retcode status word;
		sw[0] = (byte)0x00;
		sw[1] = (byte)0x00;
		
		ret = this.transceive(sw, false);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0xca;
			sendBuffer[2] = (byte)0x01;
			sendBuffer[3] = (byte)0x01;
			sendBuffer[4] = (byte)0x08;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			sw[0] = (byte)0x00;
			sw[1] = (byte)0x00;
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			if (ret == 0) {
				this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
				
				// Command succeeded
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
					if (recvLen[0] == 8) {
						hexEncode(recvBuffer, 0, 8, inform_1);
					}
				}
			}
			
			// First command OK
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				sendBuffer = new byte[5];
				sendBuffer[1] = (byte)0x84;
				sendBuffer[4] = (byte)0x08;

				recvBuffer = new byte[128];
				recvLen = new int[1];
				
				sw[0] = (byte)0x00;
				sw[1] = (byte)0x00;
				ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
				
				if (ret == 0) {
					this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
					
					// Command succeeded
					if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
						if (recvLen[0] == 8) {
							hexEncode(recvBuffer, 0, 8, inform_2);
						}
					}
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }
		
		return ret;
	}
	
	/**
	 * Like initLoad but with P1 03 and Le 0x17, expecting a 23-byte reply: key_version, key_id,
	 * authentication_random (4 bytes), bit_flag, ticket (8 bytes), purse as an int from bytes 15
	 * to 18, and authentication (4 bytes). Success leaves the session open for purchase.
	 */
	public long initPurchase(int amount,
		     				 byte[] key_version, byte[] key_id, byte[] authentication_random, byte[] bit_flag,
		     				 byte[] ticket, int[] purse, byte[] authentication, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((key_version == null) || (key_id == null) || (authentication_random == null) || (bit_flag == null)
			|| (ticket == null) || (purse == null) || (authentication == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, false);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[10];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x40;
			sendBuffer[2] = (byte)0x03;
			sendBuffer[4] = (byte)0x04;
			sendBuffer[9] = (byte)0x17;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			writeInt(amount, sendBuffer);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 10, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 23) {
					hexEncode(recvBuffer, 0, 1, key_version);
					hexEncode(recvBuffer, 1, 1, key_id);
					hexEncode(recvBuffer, 2, 4, authentication_random);
					hexEncode(recvBuffer, 6, 1, bit_flag);
					hexEncode(recvBuffer, 7, 8, ticket);
					readInt(recvBuffer, 15, purse);
					hexEncode(recvBuffer, 19, 4, authentication);
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }

		return ret;
	}
	
	/**
	 * Also returns release_date from byte 29 of the cached record.
	 */
	public long initPurchase(int amount,
							 byte[] key_version, byte[] key_id, byte[] authentication_random, byte[] bit_flag,
							 byte[] ticket, int[] purse, byte[] authentication, byte[] release_date, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((key_version == null) || (key_id == null) || (authentication_random == null) || (bit_flag == null)
			|| (ticket == null) || (purse == null) || (authentication == null) || (release_date == null)
			|| (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 29, 1, release_date);
			}
			
			byte[] sendBuffer = new byte[10];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x40;
			sendBuffer[2] = (byte)0x03;
			sendBuffer[4] = (byte)0x04;
			sendBuffer[9] = (byte)0x17;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			writeInt(amount, sendBuffer);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 10, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 23) {
					hexEncode(recvBuffer, 0, 1, key_version);
					hexEncode(recvBuffer, 1, 1, key_id);
					hexEncode(recvBuffer, 2, 4, authentication_random);
					hexEncode(recvBuffer, 6, 1, bit_flag);
					hexEncode(recvBuffer, 7, 8, ticket);
					readInt(recvBuffer, 15, purse);
					hexEncode(recvBuffer, 19, 4, authentication);
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }

		return ret;
	}
	
	/**
	 * Sends 90 40 01 00 1e with no data field and expects the same 30-byte layout as initLoad;
	 * success leaves the session open for unload.
	 */
	public long initUnload(byte[] key_version, byte[] authentication_random, byte[] key_id,
						   byte[] ticket, int[] purse, byte[] trace, byte[] authentication, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((key_version == null) || (authentication_random == null) || (key_id == null)
			|| (ticket == null) || (purse == null) || (trace == null) || (authentication == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, false);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x40;
			sendBuffer[2] = (byte)0x01; // Initial Unload
			sendBuffer[4] = (byte)0x1e;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 30) {
					hexEncode(recvBuffer, 0, 1, key_version);
					hexEncode(recvBuffer, 1, 4, authentication_random);
					hexEncode(recvBuffer, 5, 1, key_id);
					hexEncode(recvBuffer, 6, 8, ticket);
					readInt(recvBuffer, 14, purse);
					hexEncode(recvBuffer, 18, 8, trace);
					hexEncode(recvBuffer, 26, 4, authentication);
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }

		return ret;
	}
	
	/**
	 * Also returns release_date from the cached record, as the other release_date overloads do.
	 */
	public long initUnload(byte[] key_version, byte[] authentication_random, byte[] key_id,
		    			   byte[] ticket, int[] purse, byte[] trace, byte[] authentication, byte[] release_date, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((key_version == null) || (authentication_random == null) || (key_id == null)
			|| (ticket == null) || (purse == null) || (trace == null) || (authentication == null)
			|| (release_date == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 29, 1, release_date);
			}
			
			byte[] sendBuffer = new byte[5];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x40;
			sendBuffer[2] = (byte)0x01; // Initial Unload
			sendBuffer[4] = (byte)0x1e;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];

			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 30) {
					hexEncode(recvBuffer, 0, 1, key_version);
					hexEncode(recvBuffer, 1, 4, authentication_random);
					hexEncode(recvBuffer, 5, 1, key_id);
					hexEncode(recvBuffer, 6, 8, ticket);
					readInt(recvBuffer, 14, purse);
					hexEncode(recvBuffer, 18, 8, trace);
					hexEncode(recvBuffer, 26, 4, authentication);
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }

		return ret;
	}
	
	/**
	 * Gets 8 bytes with GET CHALLENGE on a new session and returns them as 16 hex characters in
	 * inform_2; success leaves the session open for updateRecord.
	 */
	public long initUpdateRecord(byte[] inform_2, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((inform_2 == null) || (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, false);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0x84;
			sendBuffer[4] = (byte)0x08;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 8) {
					hexEncode(recvBuffer, 0, 8, inform_2);
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }

		return ret;
	}
	
	/**
	 * Also fills card_type, ticket_serial and release_date from the cached record that
	 * updateRecord later writes back.
	 */
	public long initUpdateRecord(byte[] inform_2, byte[] card_type, byte[] ticket_serial, byte[] release_date, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((inform_2 == null) || (card_type == null) || (ticket_serial == null) || (release_date == null)
			|| (sw == null)) {
			return ret;
		}
		
		ret = this.transceive(sw, true);
		
		// SELECT Applet OK
		if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
			if ((this.cardData != null) && (this.cardData.length == 51)) {
				hexEncode(this.cardData, 7, 1, card_type);
				hexEncode(this.cardData, 8, 8, ticket_serial);
				hexEncode(this.cardData, 29, 1, release_date);
			}
			
			byte[] sendBuffer = new byte[5];
			sendBuffer[1] = (byte)0x84;
			sendBuffer[4] = (byte)0x08;

			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 5, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 8) {
					hexEncode(recvBuffer, 0, 8, inform_2);
				}
			}
		}
		
		if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
            this.deselect();
        }
		
		return ret;
	}
	
	/**
	 * Needs the session that initLoad left open and does not open one itself, so without it
	 * sendCommand returns -4. It builds 90 42 00 00 10 from 16 hex characters of trace, 8 of
	 * authentication_random and 8 of ticket, followed by Le 08.
	 */
	public long load(byte[] trace, byte[] authentication_random, byte[] ticket,
					 byte[] inform_2, byte[] inform_3, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((trace != null) && (authentication_random != null) && (ticket != null)
			&& (inform_2 != null) && (inform_3 != null) && (sw != null)) {
			byte[] sendBuffer = new byte[22];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x42;
			sendBuffer[4] = (byte)0x10;
			sendBuffer[21] = (byte)0x08;
			
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];

			// Lc 0x10 is 16 = 8 + 4 + 4 data bytes at offsets 5 to 12, 13 to 16 and 17 to 20, so
			// Le sits at 21.
			hexDecode(trace, 16, sendBuffer, 5);
			hexDecode(authentication_random, 8, sendBuffer, 13);
			hexDecode(ticket, 8, sendBuffer, 17);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 22, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 8) {
					// The 8-byte reply is split in half: bytes 0 to 3 go to inform_2, bytes 4 to 7
					// to inform_3.
					hexEncode(recvBuffer, 0, 4, inform_2);
					hexEncode(recvBuffer, 4, 4, inform_3);
				}
			}
		}

		// The session ends here whatever the outcome, including when a null argument makes the
		// method return -2.
		this.deselect();
		
		return ret;
	}
	
	// OTA
	public long ota(byte[] inputBuffer, int inputLength, byte[] outputBuffer, int[] outputLength, boolean deselectNeeded, byte[] sw)
	{
		// Sends one caller-built APDU, given as inputLength hex characters, on the open session
		// and returns the reply data as 2*recvLen hex characters with that count in
		// outputLength[0]. The session closes when deselectNeeded is true or the command fails or
		// ends in a non-9000 status; otherwise it stays open for the next ota.
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((inputBuffer != null) && (inputLength > 0) && (sw != null)) {
			sw[0] = (byte)0x00;
			sw[1] = (byte)0x00;
			
			if (outputLength != null) {
				outputLength[0] = 0;
			}
			
			// Two hex characters per byte, so 10 characters give a 5-byte APDU and an odd count
			// drops the last character.
			byte[] sendBuffer = new byte[(inputLength/2)];
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];

			hexDecode(inputBuffer, inputLength, sendBuffer, 0);

			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);

			if (ret == 0) {
				this.logApdu(sendBuffer, (inputLength/2), recvBuffer, recvLen[0]);
				
				if ((sw[0] == (byte)0x90) && (sw[1] == (byte)0x00) && (outputBuffer != null) && (outputLength != null)) {
					outputLength[0] = (recvLen[0]*2);
					hexEncode(recvBuffer, 0, recvLen[0], outputBuffer);
				}
			}
			
			if ((ret != 0) || (sw[0] != (byte)0x90) || (sw[1] != (byte)0x00)) {
				// Only the local copy changes; a failure forces the close below.
				deselectNeeded = true;
			}
		}

		if (deselectNeeded) {
			this.deselect();
		}
		
		return ret;
	}
	
	/**
	 * Runs on the session initPurchase left open: 90 46 00 00 12 with trace (8 bytes),
	 * authentication_random (4), amount (2, from 4 hex characters) and ticket (4), so Lc 0x12 =
	 * 18, and Le 04 at offset 23. A 4-byte 9000 reply becomes 8 hex characters in inform_2.
	 */
	public long purchase(byte[] trace, byte[] authentication_random, byte[] amount,
						 byte[] ticket, byte[] inform_2, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((trace != null) && (authentication_random != null) && (amount != null)
			&& (ticket != null) && (inform_2 != null) && (sw != null)) {
			byte[] sendBuffer = new byte[24];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x46;
			sendBuffer[4] = (byte)0x12;
			sendBuffer[23] = (byte)0x04;
			
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];

			hexDecode(trace, 16, sendBuffer, 5);
			hexDecode(authentication_random, 8, sendBuffer, 13);
			hexDecode(amount, 4, sendBuffer, 17);
			hexDecode(ticket, 8, sendBuffer, 19);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);

			this.logApdu(sendBuffer, 24, recvBuffer, recvLen[0]);

			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 4) {
					hexEncode(recvBuffer, 0, 4, inform_2);
				}
			}
		}

		this.deselect();
		
		return ret;
	}
	
	/**
	 * Runs on the session initUnload left open, with the same layout as load but INS 0x44; only
	 * bytes 4 to 7 of the 8-byte reply are returned, in inform_3.
	 */
	public long unload(byte[] trace, byte[] authentication_random, byte[] ticket,
					   byte[] inform_3, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((trace != null) && (authentication_random != null) && (ticket != null)
				&& (inform_3 != null) && (sw != null)) {
			byte[] sendBuffer = new byte[22];
			sendBuffer[0] = (byte)0x90;
			sendBuffer[1] = (byte)0x44;
			sendBuffer[4] = (byte)0x10;
			sendBuffer[21] = (byte)0x08;
			
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];

			hexDecode(trace, 16, sendBuffer, 5);
			hexDecode(authentication_random, 8, sendBuffer, 13);
			hexDecode(ticket, 8, sendBuffer, 17);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);

			this.logApdu(sendBuffer, 22, recvBuffer, recvLen[0]);

			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00)) {
				if (recvLen[0] == 8) {
					hexEncode(recvBuffer, 4, 4, inform_3);
				}
			}
		}

		this.deselect();

		return ret;
	}
	
	/**
	 * Runs on the session initUpdateRecord left open. It sends 00 82 00 00 04 with four bytes
	 * decoded from 8 hex characters of purse_balance, and only on 9000 with a cached record writes
	 * that record back with UPDATE RECORD to record 1 of file 2, the record transceive read.
	 */
	public long updateRecord(byte[] rec_number, byte[] purse_balance, byte[] sw)
	{
		long ret = -100;
		
		if (this.channel == null) {
			return ret;
		}
		
		ret = -2; // Not enough memory
		
		if ((rec_number != null) && (purse_balance != null) && (sw != null)) {
			byte[] sendBuffer = new byte[9];
			sendBuffer[1] = (byte)0x82;
			sendBuffer[4] = (byte)0x04;
			byte[] recvBuffer = new byte[128];
			int[] recvLen = new int[1];
			
			hexDecode(purse_balance, 8, sendBuffer, 5);
			
			ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
			
			this.logApdu(sendBuffer, 9, recvBuffer, recvLen[0]);
			
			if ((ret == 0) && (sw[0] == (byte)0x90) && (sw[1] == (byte)0x00) && (this.cardData != null)) {
				// Header plus the whole cached record; with 51 bytes the APDU is 56 bytes and P3
				// 0x33 matches that length.
				sendBuffer = new byte[5 + this.cardData.length];
				sendBuffer[0] = (byte)0x00;
				sendBuffer[1] = (byte)0xdc;
				sendBuffer[2] = (byte)0x01;
				sendBuffer[3] = (byte)0x14;
				sendBuffer[4] = (byte)0x33;
				
				recvLen[0] = 0;
				
				System.arraycopy(this.cardData, 0, sendBuffer, 5, this.cardData.length);
				// Offset 34 is data byte 29 of the record (34 - 5), so the two hex characters of
				// rec_number replace that byte in the copy being written, while cardData itself is
				// unchanged.
				hexDecode(rec_number, 2, sendBuffer, 34);
				
				ret = this.sendCommand(sendBuffer, recvBuffer, recvLen, sw);
				
				this.logApdu(sendBuffer, (5 + this.cardData.length), recvBuffer, recvLen[0]);
			}
		}

        // Closes the session in every case.
        this.deselect();
		
		return ret;
	}

}
