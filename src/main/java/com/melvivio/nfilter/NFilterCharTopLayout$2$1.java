/*
 * Hides the soft keyboard for one view: run() builds a service name from the byte table, fetches
 * that service from the owner's activity and hides input for the view's window token.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class NFilterCharTopLayout$2$1 implements Runnable
{
	private static final byte[]			encodedBytes		= new byte[] { 56, -77, 119, -78, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };
	private static int					keyOffset			= 3;
	private NFilterCharTopLayout$2		owner;
	private final View					view;

	NFilterCharTopLayout$2$1(NFilterCharTopLayout$2 owner, View view)
	{
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void run()
	{
		Activity activity = owner.layout.activity;
		byte[] enc = encodedBytes;
		// keyOffset stays at 3, so shift is 0: the name is 12 chars long, starts from value 105
		// and reads table entries 4 to 14.
		int shift = keyOffset - 3;
		int value = 105 - (3 * shift);
		byte[] dec = new byte[3 * shift + 12];
		int keyIndex = 4 + shift - 1;

		int i = 0;

		while (true)
		{
			keyIndex = 1 + keyIndex;
			dec[i] = (byte) value;
			if (i == dec.length - 1) break;
			i = 1 + i;
			value = value + enc[keyIndex] - 3;
		}

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(dec, 0).intern());
		imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
	}
}
