/*
 * Runs after the portrait half-screen branch of NFilterChar.onConfigurationChanged has hidden two
 * views and posted this task. It reads the window position of the view stored in activity.view,
 * builds a mode string from the table, and hands that string, the button height and the view's
 * y-coordinate to NFilterCharTopLayout.xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class NFilterChar$5
		implements Runnable
{

	NFilterChar$5( NFilterChar paramNFilterChar )
	{
		activity = paramNFilterChar;
	}

	private NFilterChar activity;

	@Override
	public void run() {
		int[] location = new int[2];
		// getLocationInWindow gives coordinates relative to the window. The landscape task uses
		// screen coordinates instead.
		this.activity.view.getLocationInWindow(location);
		NFilterCharTopLayout layout = this.activity.topLayout;
		int shift = table[7] - 1;
		byte[] data = table;
		int value = shift * 4 + 112;
		int pos = 4 - shift * 2;
		int length = 8 - shift * 3;
		byte[] chars = new byte[length];
		int idx = -1;
		int last = length - 1;
		// decodes the layout mode argument in place
		while (true) {
			idx++;
			chars[idx] = (byte) value;
			if (idx == last) {
				layout.xlargeHalfScreenOrientation(new String(chars, 0).intern(), this.activity.displaySizeManager.getBtnHeight(), location[1]);
				return;
			}
			// Each later byte is the previous value plus the next table byte minus 3; the shift
			// derived from table[7] sets the start, length and position.
			value = value + data[pos] - 3;
			pos++;
		}
	}
	private static final byte[] table = {90, -43, 86, 108, 2, 6, 5, 1, -14, 11, 14};
}
