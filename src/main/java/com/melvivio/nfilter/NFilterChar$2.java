/*
 * Handles the OK button of the keypad screen and returns the typed input to the caller. On each
 * click it logs, and it runs the rooting check when the activity asked for one. Only when the
 * activity holds at least one typed character does it go further. It then copies the input state
 * that NFilterChar.onNFilterClick last stored into the activity's launch intent, sets RESULT_OK,
 * cancels message 100 and finishes. Every extra key and log text is built at call time by
 * decodeString from the table.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

final class NFilterChar$2
        implements View.OnClickListener
{
    /**
     * Difference table read by decodeString: each string uses a run of bytes starting at start +
     * 4. Entries at fixed indices such as table[1] and table[187] also serve as length and
     * first-character arguments, so changing any byte can change several keys at once.
     */
    private static final byte[]  table = {126, 4, 119, 53, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 4, 11, -8,
            -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19, 57, -76, 2,
            -3, 16, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5,
            42, -29, -19, 19, 57, -62, 5, -11, -7, 14, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26,
            0, 26, 4, 11, -8, -5, -6, -4, 4, -9, 3, 4, -9, -6, 15, -9, 11, -1, 3, -19, 19, -10, 35, -28, 11, -8, -5, 42,
            -29, -19, 19, 65, -26, 0, 26, -4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -44, -5, -6, 15, -9,
            -6, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -9, 11, -1, 3, -19, 19, 65, -26, 0, 26, -9, 11, -1, 3,
            -19, 19, 13, -12, 8, -4, 4, 84, -26, 0, 26, -9, 11, 31, -29, -19, 19, 65, -26, 0, 26, 4, 11, -8, -5, 26,
            -17, -19, 4, 40, -25, -9, 7, -13, 12, 72, -26, 0, 26, 1, 43, -41, 3, 6, -8, 67, -46, -19, 4, -18, 87, -86,
            77, 9, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -17, 8, 0, -12, 21, 3, -19, 19, 4, 11, -8,
            -5, 32, -33, -3, 5, 12, -11, 24, -36, 4, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 72, -26, 0, 26, -4,
            -14, 14, -9, 11, -1, 3, -19, 19, 8, -35, -3, -8, 15, -13, 47, -37, 7, -17, 82, -78, 8, 18, -27, -1, 66, -49,
            -16, 4, 12, -3, -18, 6};
    /**
     * Mixed into decodeString arguments with >>> and |. It is never reassigned in the shown code,
     * so those arguments are constant.
     */
    private static int seed = 76;

    NFilterChar$2(NFilterChar paramNFilterChar) {
        activity = paramNFilterChar;
    }

    /**
     * The activity whose package-private fields (input state, intent, handler) this listener reads
     * and whose result it sets.
     */
    private NFilterChar activity;

    // Decodes an obfuscated string from the table.
    private static String decodeString(int lengthOffset, int firstChar, int start) {
        // Produces length = 38 - lengthOffset bytes. The first byte is 116 - firstChar, and each
        // later byte is the previous one minus the next table byte, read from index start + 4
        // onward. For example, lengthOffset 35 gives 3 bytes and reads table[start + 4] and
        // table[start + 5]; start must keep those reads inside the table.
        byte[] data = table;
        int current = 116 - firstChar;
        int length = 38 - lengthOffset;
        int pos = start + 4;
        byte[] chars = new byte[length];
        int idx = -1;
        int last = length - 1;
        while (true) {
            idx++;
            chars[idx] = (byte) current;
            if (idx == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char of its low
                // 8 bits, so results are limited to chars 0 to 255. Interning lets repeated keys
                // share one instance.
                return new String(chars, 0).intern();
            }
            byte step = data[pos];
            pos++;
            current -= step;
        }
    }

    @Override
    public final void onClick(View view) {
        NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[1], table[77], seed | 0x90));
        NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[41], table[1], 202)+this.activity.plainLength);
        // The same check runs in onCreate with true; here it is repeated with false at the moment
        // the input is confirmed.
        if (this.activity.rootingCheck) {
            DroidxRooting droidxRooting = new DroidxRooting(this.activity);
            droidxRooting.rooting(false);
        }

        // Empty input produces no result. With plainLength 0 the click only logs (and may run the
        // rooting check), and the screen stays open.
        if (this.activity.plainLength > 0){
            if (this.activity.plainNormalData != null) {
                // The extra is a String built from the bytes NFilterUtils.decrypt returns for
                // plainDataStr, decoded with the platform default charset.
                this.activity.intent.putExtra(decodeString(table[275], table[1], table[1] | 0x101), new String(NFilterUtils.getInstance().decrypt(this.activity.plainDataStr)));
            }

            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[275]-1, table[5], 114)+this.activity.plainData);

            // plainData comes from a launch extra. The raw plainDataStr is added to the result
            // only when the caller requested it.
            if (this.activity.plainData) {
                NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[1], table[5], -table[34]));

                this.activity.intent.putExtra(decodeString(-table[239], table[1], table[1] | 0x5b), this.activity.plainDataStr);
            }else{
                NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[107], table[5], table[47]+1));
            }

            // The three encrypted forms are whatever the latest onNFilterClick copied from its
            // NFilterTO.
            this.activity.intent.putExtra(decodeString(table[198], table[24], 177), this.activity.encData);
            this.activity.intent.putExtra(decodeString(-table[34], table[41], 291), this.activity.aesEncData);
            this.activity.intent.putExtra(decodeString(-table[215], -table[25], 102), this.activity.clientEncData);

            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(-table[318], table[24], 192)+this.activity.encData);

            this.activity.intent.putExtra(decodeString(table[275], table[1], table[30]), this.activity.plainLength);
            this.activity.intent.putExtra(decodeString(-table[39], table[46], table[46] | 0xed), this.activity.dummyData);
            this.activity.intent.putExtra(decodeString(table[33], table[30], table[30] | 0x80), this.activity.fieldValue);

            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[198], table[30], table[30] | 0xba) + this.activity.fieldValue);

            if (this.activity.fieldName != null) {
                // fieldName is the byte array taken from the last NFilterTO; it is turned back
                // into a String with the default charset.
                this.activity.intent.putExtra(decodeString(table[33]-1, table[228], table[228] | 0xb1), new String(this.activity.fieldName));
            }

            // -1 is RESULT_OK. The data is the activity's launch intent, so the caller receives
            // its original extras plus the ones added above.
            this.activity.setResult(-1, this.activity.intent);

            NFilterLOG.i(decodeString(-table[311], table[28], table[30]), decodeString(-table[311], table[28], table[30]));
            NFilterLOG.i(decodeString(-table[311], table[28], table[30]), decodeString(-table[311], table[28], table[30]));
            NFilterLOG.i(decodeString(-table[311], table[28], table[30]), decodeString(-table[311], table[28], table[30]));
            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[30], table[156], 130));
            // Reads back the extra just stored under the same key, and the length extra below with
            // default 0, to log what the caller will receive.
            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(-table[318], table[24], 167)+this.activity.intent.getStringExtra(decodeString(table[198], table[24], 177)));
            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[261]+1, table[1], table[187]));
            NFilterLOG.i(decodeString(table[187], seed >>> 1, 300), decodeString(table[261]-1, table[1], 274)+this.activity.intent.getIntExtra(decodeString(table[275], table[1], table[30]), 0));
            NFilterLOG.i(decodeString(-table[311], table[28], table[30]), decodeString(-table[311], table[28], table[30]));
            NFilterLOG.i(decodeString(-table[311], table[28], table[30]), decodeString(-table[311], table[28], table[30]));
            NFilterLOG.i(decodeString(-table[311], table[28], table[30]), decodeString(-table[311], table[28], table[30]));
            // The delayed message 100 that onNFilterClick schedules is dropped before finishing;
            // finish() in NFilterChar also removes it.
            this.activity.handler.removeMessages(100);
            this.activity.finish();
        }
    }
}
