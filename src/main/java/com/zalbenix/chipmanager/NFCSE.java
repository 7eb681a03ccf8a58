/*
 * Keeps the IsoDep of the last tag reported through onNewIntent or onTagDiscovered and uses it as
 * the channel for the SEInterface calls. The activity turns on foreground dispatch or reader mode,
 * a tag arrives, then assignChannel connects, selectApplet sends a SELECT by name and transmit
 * exchanges APDUs until closeChannel closes the connection. With no tag assignChannel gives
 * ERROR_NO_USIM, and transmit gives ERROR_CHANNEL until connected.
 */
package com.zalbenix.chipmanager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.mideren.zalbenix30.support.CLog;

import java.io.IOException;

/**
 * Reaches the transit applet of a card held to the phone over NFC (ISO-DEP): the tag comes from foreground dispatch
 * or reader mode, the channel is the IsoDep connection.
 */
public class NFCSE implements SEInterface {
	private final SecureElementInterface mSeInterface;
	/**
	 * Null on a device without NFC; the enable and disable methods then do nothing.
	 */
	private final NfcAdapter nfcAdapter;
	/**
	 * AID selected when selectApplet is given no aid.
	 */
	private final byte[] appletName;
	/**
	 * Replaced by each discovered tag; null when that tag offers no IsoDep technology.
	 */
	private IsoDep isoDep;

	public NFCSE(Context context, SecureElementInterface pSeInterface, byte[] appletName) {
		this.mSeInterface = pSeInterface;
		this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
		this.appletName = appletName;
	}

	public void onNewIntent(Intent intent) {
		// An intent without a tag extra is ignored and the current isoDep is kept.
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag != null) {
			onTagDiscovered(tag);
		}
	}

	public void onTagDiscovered(Tag tag) {
		isoDep = IsoDep.get(tag);
		CLog.d("NFCSE tag : " + (isoDep != null));
	}

	public void enableForegroundDispatch(Activity act) {
		if (nfcAdapter != null) {
			// SINGLE_TOP delivers the tag intent to the running activity instead of starting a new
			// one, from where it can be handed to onNewIntent here.
			Intent intent = new Intent(act, act.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// FLAG_MUTABLE is needed because the system adds the tag extras to this intent when it
			// fires.
			PendingIntent pendingIntent = PendingIntent.getActivity(act, 0, intent, PendingIntent.FLAG_MUTABLE);
			// Only tags offering IsoDep are dispatched; with null intent filters this tech list
			// alone selects them.
			nfcAdapter.enableForegroundDispatch(act, pendingIntent, null, new String[][] {{IsoDep.class.getName()}});
		}
	}

	public void disableForegroundDispatch(Activity act) {
		if (nfcAdapter != null) {
			nfcAdapter.disableForegroundDispatch(act);
		}
	}

	@TargetApi(19)
	public void enableReaderMode(Activity act, NfcAdapter.ReaderCallback cb) {
		if (nfcAdapter != null) {
			// Polls NFC-A and NFC-B and skips the NDEF check; tags then go to the callback, which
			// can pass them to onTagDiscovered.
			nfcAdapter.enableReaderMode(act, cb, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
					| NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
		}
	}

	@TargetApi(19)
	public void disableReaderMode(Activity act) {
		if (nfcAdapter != null) {
			nfcAdapter.disableReaderMode(act);
		}
	}

	public long assignChannel() {
		if (isoDep == null) {
			return mSeInterface.ERROR_NO_USIM;
		}
		try {
			// Connecting only when not yet connected lets assignChannel be called again on the
			// same tag without an error.
			if (!isoDep.isConnected()) {
				isoDep.connect();
			}
			return 1;
		} catch (IOException e) {
			return mSeInterface.ERROR_IO;
		}
	}

	public long selectApplet(byte[] aid, String password, byte[] buffer) {
		// A null aid falls back to appletName.
		byte[] selected = aid != null ? aid : appletName;
		// SELECT by name: CLA 00, INS A4, P1 04, P2 00, then Lc and the AID, with no Le; a 7-byte
		// AID gives a 12-byte command.
		byte[] command = new byte[5 + selected.length];
		command[1] = (byte) 0xA4;
		command[2] = 0x04;
		command[4] = (byte) selected.length;
		System.arraycopy(selected, 0, command, 5, selected.length);
		// The response, status word included, comes back in buffer through transmit, and its
		// length is the result.
		return transmit(command, buffer);
	}

	public long transmit(byte[] apdu, byte[] rpdu) {
		if (apdu == null || rpdu == null) {
			return mSeInterface.ERROR_PARAM;
		}
		if (isoDep == null || !isoDep.isConnected()) {
			return mSeInterface.ERROR_CHANNEL;
		}
		try {
			byte[] response = isoDep.transceive(apdu);
			// A response longer than rpdu is cut to fit and the shorter length returned; 260 bytes
			// into a 256-byte rpdu returns 256.
			int length = Math.min(response.length, rpdu.length);
			System.arraycopy(response, 0, rpdu, 0, length);
			return length;
		} catch (IOException e) {
			return mSeInterface.ERROR_IO;
		}
	}

	public long closeChannel() {
		if (isoDep == null) {
			return mSeInterface.ERROR_CHANNEL;
		}
		try {
			// isoDep is kept after close, so assignChannel can reconnect to the same tag.
			isoDep.close();
			return mSeInterface.ERROR_SUCCESS;
		} catch (IOException e) {
			return mSeInterface.ERROR_IO;
		}
	}
}
