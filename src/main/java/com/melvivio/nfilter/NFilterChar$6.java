/*
 * Runs after the landscape half-screen branch of NFilterChar.onConfigurationChanged posts it. It
 * reads the on-screen position of activity.view, builds a fixed nine-byte mode string, and passes
 * it with the button height and the view's y-coordinate to
 * NFilterCharTopLayout.xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class NFilterChar$6
		implements Runnable
{


	NFilterChar$6( NFilterChar paramNFilterChar )
	{
		activity = paramNFilterChar;
	}

	private NFilterChar activity;
	private static final byte[]  table = {20, -72, 92, -76, 11, -13, 10, -15, 16, 2, -15, 11};

	@Override
	public void run() {
		int[] location = new int[2];
		// getLocationOnScreen includes the window's own offset, unlike the portrait task's
		// getLocationInWindow.
		this.activity.view.getLocationOnScreen(location);
		NFilterCharTopLayout layout = this.activity.topLayout;
		byte[] data = table;
		byte[] chars = new byte[9];
		int idx = 0;
		int value = 108;
		int pos = 4;
		// decodes the layout mode argument in place
		while (true) {
			int next = idx + 1;
			chars[idx] = (byte) value;
			if (next == 9) {
				layout.xlargeHalfScreenOrientation(new String(chars, 0).intern(), this.activity.displaySizeManager.getBtnHeight(), location[1]);
				return;
			}
			// Each later byte is the previous one minus the next table byte, starting from
			// table[4].
			value -= data[pos];
			pos++;
			idx = next;
		}
	}
}
