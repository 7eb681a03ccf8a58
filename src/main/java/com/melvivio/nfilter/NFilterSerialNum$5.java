/*
 * Reads numPadView's position in the window and calls topLayout.xlargeHalfScreenOrientation with a
 * string built by processData3, the button height from displaySizeManager and the view's top y
 * coordinate.
 */
package com.melvivio.nfilter;

/**
 * Positions the top layout for the xlarge half-screen orientation.
 */
final class NFilterSerialNum$5 implements Runnable{
	private static final byte[] encodedBytes = {94, 4, -35, -86, -3, -7, -6, 15, -12, -15};
	private NFilterSerialNum owner;

	NFilterSerialNum$5(NFilterSerialNum NFilterSerialNum) {
		this.owner = NFilterSerialNum;
	}

	@Override
	public void run() {
		int[] l = new int[2];
		// getLocationInWindow fills x into l[0] and y into l[1]; only y is passed on.
		owner.numPadView.getLocationInWindow(l);
		owner.topLayout.xlargeHalfScreenOrientation(
				processData3(encodedBytes, 112, 4).intern(), owner.displaySizeManager.getBtnHeight(), l[1]);
	}
	
	/**
	 * Builds 7 bytes: the first is startValue, and each next one subtracts password[i + posKey] +
	 * 4. With posKey 4 this reads indices 4 to 9, the end of the 10-byte array.
	 */
	private static String processData3(byte[] password, int startValue, int posKey) {
		int codeLength = 7;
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
			cLength = cLength - val - 3 - 1;
		}

		return new String(encodedBytes, 0);
	}
}
