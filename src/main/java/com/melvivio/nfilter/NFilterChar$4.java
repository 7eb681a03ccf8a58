/*
 * Handles a click on the Wi-Fi banner. It fills a map with five entries: the two resource ids as
 * decimal strings and three more values, all keyed and valued by decodeString output. It passes
 * the map to NFilterAlert.wifiCreate, with the activity and its package name.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterAlert;

import java.util.HashMap;
import java.util.Map;

final class NFilterChar$4
        implements View.OnClickListener
{
    /**
     * Short deltas for decodeString, each stored 1512 below its real step. table[0] is 0 and is
     * also used as a length and start argument.
     */
    private static final short[] table = {0, -128, -79, -101, 82, -1514, -1499, -1523, -1510, -1505, 3801, 2555, -6552,
            -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676, -1523, -1501, -1520,
            -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516, -1494, -1558, -1517, -5317, -1516};
    private static int seed = 128;
    private NFilterChar activity;
    /**
     * Resource ids that NFilterChar looks up by name before creating this listener; they are sent
     * to the alert as strings.
     */
    private final int firstId;
    private final int secondId;


    // Decodes an obfuscated string from the table.
    private static String decodeString(int length, int start, int first) {
        // Builds length + 2 UTF-16 chars. The first is first + 99, and each later char adds
        // table[pos] + 1512. pos starts at 43 - start, because it is incremented before each char
        // is stored. For length 0 the result has two chars and only table[43 - start] is read, so
        // start must keep those reads within the 44 entries.
        int pos = 42 - start;
        int current = first + 99;
        short[] arrs = table;
        int size = length + 2;
        char[] c = new char[size];
        int idx = -1;
        int last = size - 1;
        while (true) {
            idx++;
            pos++;
            c[idx] = (char) current;
            if (idx == last) {
                return new String(c).intern();
            }
            current = current + arrs[pos] + 1512;
        }
    }

    NFilterChar$4(NFilterChar paramNFilterChar, int paramInt1, int paramInt2) {
        activity = paramNFilterChar;
        firstId = paramInt1;
        secondId = paramInt2;
    }

    @Override
    public final void onClick(View view) {
        NFilterAlert ad = new NFilterAlert(activity, activity.packageName);
        Map<String, String> param = new HashMap<>();
        param.put(decodeString(6, 13, 9), String.valueOf(firstId));
        param.put(decodeString(4, 6, 19), String.valueOf(secondId));
        param.put(decodeString(3, 17, 17), decodeString(14, 33, seed | 0xab1d));
        // s is table[0] (0), so these calls produce two-char strings and the key's first char
        // depends only on s | 0xc.
        short s = table[0];
        param.put(decodeString(s, s, s | 0xc), decodeString(s, s + 1, seed | 0xd572));
        short s2 = table[0];
        param.put(decodeString(4, 38, table[0]), decodeString(s2, s2 | 0x12, seed | 0xcd05));
        ad.wifiCreate(param);
    }

}
