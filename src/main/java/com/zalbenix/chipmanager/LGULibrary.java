package com.zalbenix.chipmanager;

/**
 * Adapter for LG U+ phones, chosen when the SDK hands over the carrier's TSM client. That client offers applet
 * management only, no APDU channel, so every channel operation is unsupported here.
 */
public class LGULibrary implements SEInterface {
	private SecureElementInterface mSeInterface;

	public LGULibrary(SecureElementInterface pSeInterface, Object pObject) {
		mSeInterface = pSeInterface;
	}

	public long assignChannel() {
		return mSeInterface.ERROR_UNSUPPORTED;
	}

	public long selectApplet(byte[] aid, String password, byte[] buffer) {
		return mSeInterface.ERROR_UNSUPPORTED;
	}

	public long transmit(byte[] apdu, byte[] rpdu) {
		return mSeInterface.ERROR_UNSUPPORTED;
	}

	public long closeChannel() {
		return mSeInterface.ERROR_UNSUPPORTED;
	}
}
