/*
 * Handles the Cancel button. It cancels the pending message 100, builds one extra key from the
 * table and stores the code 110 under it in the launch intent. It then reports RESULT_CANCELED and
 * finishes, the same outcome onBackPressed produces.
 */
package com.melvivio.nfilter;

import android.content.Intent;
import android.view.View;

final class NFilterChar$3
        implements View.OnClickListener
{
    private static final byte[] table = {109, -111, -24, 64, -3, 12, -12, 1, 6, -8, -2};
    private NFilterChar activity;


    NFilterChar$3(NFilterChar paramNFilterChar) {
        activity = paramNFilterChar;
    }

    @Override
    public final void onClick(View view) {
        activity.handler.removeMessages(100);
        Intent intent = activity.getIntent();
        // shift is derived from table[7] and fixes the loop's starting value, length and read
        // position. Each later char is the previous one plus the next table byte plus one.
        int shift = table[7] - 1;
        byte[] byArray = table;
        int value = 67 - shift * 3;
        int length = shift * 2 + 8;
        byte[] byArray2 = new byte[length];
        int pos = 4 - shift * 4;
        int count = 0;
        // decodes the extra key in place
        while (true) {
            int next = count + 1;
            byArray2[count] = (byte) value;
            if (next == length) {
                String str = new String(byArray2, 0).intern();
                // The 0 passed to setResult next is RESULT_CANCELED. 110 is also the code
                // onBackPressed stores.
                intent.putExtra(str, 110);
                activity.setResult(0, intent);
                activity.finish();
                return;
            }
            byte step = byArray[pos];
            pos++;
            value = value + step + 1;
            count = next;
        }
    }
}
