/*
 * Handles touch events on one key of an NFilterDynamicCharUtil keypad. On press it shows a tooltip
 * with the key's image, and on release it hides it. The tooltip is used only when the owner's
 * tooltip option is on, the API level from NFilterUtils is not 3 and the screen is not landscape.
 * On a release that owner.onAfterKeyUp() accepts, it reshuffles the keypad and stores the key's
 * encrypted byte at the next owner.dataIndex slot; unless padding is off, it also stores a padded
 * token there and publishes all tokens as click data. It then notifies listeners and checks for a
 * shift double tap.
 */
package com.melvivio.nfilter;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

final class NFilterDynamicCharUtil$10 implements View.OnTouchListener {
	/**
	 * Step table read by processData3; entries 4 and 26 are also used directly as argument values.
	 */
	private static final short[] short_SCK = { 53, -24, -126, -60, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293, -1695, 19460,
			-15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13 };
	private static int short_KY = 239;

	private NFilterDynamicCharUtil owner;
	/**
	 * Key position passed with the touched view to owner.getKeyImages when choosing the tooltip
	 * image.
	 */
	private final int index;

	NFilterDynamicCharUtil$10(NFilterDynamicCharUtil nFilterDynamicCharUtil,
                              int i) {
        owner = nFilterDynamicCharUtil;
		this.index = i;
	}

    @Override
	public boolean onTouch(View v, MotionEvent event) {
        // Orientation and API level are read again on every event, so a rotation takes effect on
        // the next touch.
        int orientation = owner.context.getResources().getConfiguration().orientation;

		int apiLevel = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if((apiLevel != 3) && (orientation != Configuration.ORIENTATION_LANDSCAPE)){
				if(owner.nFilterViewTO.isTooltip()){
                    owner.toolTipView.invalidate();
					int[] value = owner.btnXY(v);
					BitmapFactory
							.decodeResource(
									owner.context.getResources(),
                                    owner.getKeyImages(v, index));
                    owner.showToolTip(owner.getKeyImages(v, index), value);
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if((apiLevel != 3) && (orientation != Configuration.ORIENTATION_LANDSCAPE)){
				if(owner.nFilterViewTO.isTooltip()){
                    owner.hideToolTip();
				}
			}

			// A rejected release records nothing: only the shift double-tap check runs, and the
			// method returns before dataIndex changes.
			if (!owner.onAfterKeyUp()) {
                /* shift double tap check */
                if (owner.keyState == -6247240307665525874L && owner.doubleTapped == false
                        && owner.nFilterViewTO.isShiftDoubleTap()) {
                    owner.shiftDoubleTap(854218771530054135L);
                }
				return false;
			}
            owner.randomizeKeyPad();
            // The index advances before anything is written, so dataBuffer and tokenBuffer must
            // have room for one more slot than the keys entered.
            owner.dataIndex++;
			byte[] temp = owner.getEncData(v.getTag());

			if (!owner.nFilterViewTO.isNoPadding()) {
				byte[] padString = owner.nfilterIP.GenPadString(1, 10);
				// GenPadString returns signed bytes; the two checks below add 0x100 to map them to
				// 0..255, so -3 becomes 253.
				int intseed = padString[0];
				int pad_index = padString[1];

				if (intseed < 0) {
					intseed += 0x0100;
				}
				if (pad_index < 0) {
					pad_index += 0x0100;
				}

				byte[] bytAry = owner.nfilterIP.GenRandFromSeedChar(intseed);
				// pad_index must be smaller than the length of the intseed-byte array, or this
				// write throws ArrayIndexOutOfBoundsException.
				bytAry[pad_index] = temp[0];

				StringBuffer s = new StringBuffer();

				for (int idx = 0; idx < bytAry.length; idx++) {
					if (idx == pad_index) {
						s.append((char)(bytAry[idx] & 0xff));
					} else {
						// Every other byte becomes a printable character from 33 to 126, for
						// example 200 % 94 + 33 = 45.
						s.append((char)((bytAry[idx] & 0xff) % 94 + 33));
					}
				}
				owner.tokenBuffer[owner.dataIndex] = s.toString();
			}

			byte[] encBytes = NFilterUtils.getInstance().encrypt(processData3(short_SCK[26], 20, 51047).intern(), temp);

			// Only the first byte of the encryption result is kept for this key.
			owner.dataBuffer[owner.dataIndex] = encBytes[0];
            if(owner.toolTipView != null){
                owner.toolTipView.invalidate();
			}
            if (!owner.nFilterViewTO.isNoPadding()) {
				String all = "";
                // Tokens 0 through dataIndex are joined, so the click data always covers every key
                // entered so far.
                for (int aryIdx = 0; aryIdx < owner.dataIndex + 1; aryIdx++) {
                    if(!owner.tokenBuffer[aryIdx].equals(null)){
                        all += owner.tokenBuffer[aryIdx];
					} else {
						int zero = short_SCK[4] - 1;
						NFilterLOG.i(processData3(zero, zero, 0xc72a | zero).intern(),
								processData3(short_KY & 0x15, short_KY & 0x1b, short_SCK[4] - 1).intern());
					}
				}

                owner.nFilterViewTO.setClickData(all.getBytes());
			}

            owner.notifyListeners(0L);

            /* shift double tap check */
            if (owner.keyState == -6247240307665525874L && owner.doubleTapped == false
                    && owner.nFilterViewTO.isShiftDoubleTap()) {
                owner.shiftDoubleTap(854218771530054135L);
            }
		}

		return false;
	}

	// Builds a string of (length + 7) chars from running sums over short_SCK.
	private static String processData3(int length, int start, int key) {
		// Output has length + 7 chars. The first char is 51096 - key, and each later char adds
		// short_SCK[pos], starting at pos = 24 - start. The argument values must keep pos within
		// the 30 entries.
		short[] data = short_SCK;
		int pos = 24 - start;
		int count = length + 7;
		int value = 51096 - key;
		char[] chars = new char[count];
		int idx = -1;
		int last = count - 1;
		while (true) {
			idx++;
			chars[idx] = (char) value;
			if (idx == last) {
				return new String(chars);
			}
			short step = data[pos];
			pos++;
			value += step;
		}
	}
}
