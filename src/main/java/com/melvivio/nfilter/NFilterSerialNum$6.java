/*
 * Reads numPadView's position in the window and calls topLayout.xlargeHalfScreenOrientation with a
 * 9-byte string from processData3, the button height and the view's top y coordinate.
 */
package com.melvivio.nfilter;

/**
 * Positions the top layout for the xlarge half-screen orientation.
 */
final class NFilterSerialNum$6 implements Runnable{
	private static final byte[] encodedBytes = {55, 38, -4, -41, 11, -13, 10, -15, 16, 2, -15, 11};
	private NFilterSerialNum owner;

	NFilterSerialNum$6(NFilterSerialNum NFilterSerialNum) {
		this.owner = NFilterSerialNum;
	}

	@Override
	public void run() {
		int[] l = new int[2];
		// Only l[1], the y coordinate, is used from the filled array.
		owner.numPadView.getLocationInWindow(l);
		owner.topLayout.xlargeHalfScreenOrientation(
				processData3(encodedBytes, 108, 4).intern(), owner.displaySizeManager.getBtnHeight(), l[1]);
	}

	/**
	 * Builds 9 bytes: the first is startValue, and each next one subtracts password[i + posKey]
	 * with no extra offset. With posKey 4 this reads indices 4 to 11, the end of the 12-byte
	 * array.
	 */
	private static String processData3(byte[] password, int startValue, int posKey) {
		int codeLength = 9;
		int cLength = startValue;

		byte[] encodedBytes = new byte[codeLength];

		int val = 0;

		int codeLengthTmp = codeLength - 1;
		for (int i = 0; i < codeLength; i++) {
			encodedBytes[i] = (byte) cLength;
			if (i == codeLengthTmp) {
				break;
			}
			val = password[i + posKey];
			cLength = cLength - val;
		}

		return new String(encodedBytes, 0);
	}
}
