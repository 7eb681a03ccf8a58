/*
 * Drives an on-screen character keypad of 36 image keys in four rows of 10, 10, 9 and 7, switching
 * their images and tags between a lowercase page, two shifted variants and a symbol page.
 * getResource is the entry point: it initialises the inherited crypto helper, builds a 95-entry
 * random permutation, optionally attaches a tooltip view, sizes the keys, wires the function
 * buttons through layoutButtons and setupButtons, and then draws the first page through
 * switchKeypadMode and setupKeys. Each accepted key press adds one byte to dataBuffer and, when
 * padding is enabled, one padded string to displayBuffer, both at the slot given by dataIndex.
 * submitData then turns those buffers into a transfer object for every registered listener, and
 * remove and resetData shrink or clear the same buffers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Debug;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Arrays;

public class NFilterCharUtil extends NFilterCommonUtil {
	/**
	 * Table of short step values read only by decodeText. Each character decodeText produces is
	 * the previous character minus the next entry of this table, so changing or reordering any
	 * entry changes every label, resource name and log text built from it.
	 */
	private static final short[] encodedTable = {115, -68, 70, 67, 2, -15, 38, -19, -19, 11, -13, 17, 29, -29, 4, -15, 29, -22,
			-17, 21, 69, -26, 26, 8, 7, -7, -15, 7, 15, -21, 5, -1, 2, -15, 38, -19, -19, 11, -13, 17, 29, -29, 4, -15,
			47, -43, 0, -3, 12, 2, -19, 15, 1, 17, -22, -17, 21, 69, -26, 26, -1, -1, -1, -1, -1, -1, -1, -1, 9, 69, -1,
			8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -5, -11, 1, 9, -1903, 69, -2, 5, -14, 17, -22, 22, -1, -10, 7, 8, 7,
			-7, -15, 7, 15, -12, 6, -20, 26, -20, 3, 15, -2, -2, -12, -13, 4, 8, -25, 12, -1, 2, -1, -5, 84, -78, 8, 7,
			-4, -5, 7, -17, 19, -2, -2, -17, 11, -13, 13, -11, -5, 13, -14, -2, 9, -8, 34, -19, -15, -1, 3, 4, 5, -5,
			19, -11, 44, -45, 8, -8, -2, -3, -7, 57, -26, 26, -5, 7, -13, 7, 2, -8, -2, 11, -1, 37, -30, 0, 30, 69, -26,
			8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -5, -1, -7, 7, -15, 15, 3293, 1695, -19460, 15052, -4324, -28,
			-10700, 21518, -21518, 14491, 3936, 14, -15, 36, -28, 11, -8, -5, 42, -29, -19, 19, 65, -78, -7, 9, 0, -2,
			-17, 11, -13, 13, -11, -5, 8, 7, -3, -18, 6, 15, -12, 6, -20, 26, -7, -15, 7, 15, -20, 11, -1, 3, -5, 7,
			-17, 82, -83, 14, -15, 84, -78, -7, 9, 0, 76, -26, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -53, 13,
			-14, -2, 9, -8, 34, -19, -15, -1, 3, 4, 49, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -5, 7, -17, -1, 83, -78,
			-7, 9, 0, 76, -26, 0, 26, 4257, 8, 7, -12, 6, -20, 26, 8, -35, -3, -8, 15, -13, 47, -37, 7, -17, 29, -31,
			11, -3, 76, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 3, -8, 24, 44, 3, -8, 24, 43, 2940,
			-2500, -1, -5, 84, -70, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -17, -9, 26, 3, -8, 24, 46,
			3, -8, 24, 45, -11, 0, -3, 12, 2, -19, 11, -6, 1, 46, -45, 8, -8, -2, -3, -7, 57, -26, 26, -15, 7, -5, 7,
			-13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 13, -11, 4, 11, -2, -2, 19, -19, -14, 33, -23, 2, -1, -12,
			39, -20, -17, 11, -2, -5, 78, -30, 0, 30, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -17, -2, 13, 13, -11, 4,
			11, -2, -2, -6552, 8, 7, -15, 11, 8, 7, -13, 12, -23, 56, -45, 8, -8, -2, -3, -7, 57, -26, 26, 8, 7, -22, 8,
			7, -20, 8, 7, -3, -18, 6, 15, -12, 6, -20, 26, -7, -15, 7, 15, -20, 11, -1, 3, 7, -22, 5, 0, 11, -13, -21,
			-1, 3, -14, -12, 13, 0, 37, -45, 8, -8, -2, -3, -7, 57, -26, 26, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -17,
			15, -18, -1, 15, 2, -20, 2, 14, 69, -66, -23, 89, -26, 26, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 11,
			-1, 3, -14, -12, 1, 8, -3, 2, -14, 3, 17, -19, 11, -6, 1, 43, -37, 7, -13, 7, 2, 1, 2, -15, 38, -19, -19,
			11, -13, 17, 29, -29, 4, -15, 42, -44, 13, 0, 18, -22, -17, 21, 69, -26, 26, 8, 7, -7, -15, 7, 15, -12, 6,
			-20, 26, -19, 13, -11, 4, 11, -2, -2, 11, -24, 10, -6, 1, 84, -54, -15, -13, -1, 10, -6, 1, 78, -26, 0,
			-3900, 8, -35, -3, -8, 15, -13, 47, -37, 7, -17, 29, -31, 11, -3, 76, 0, -82, 13, -14, -2, 9, -8, 34, -19,
			-15, -1, 3, 4, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 3, 11, 2, -6, 8, -11, 8, 7, -7, -15, 7, 15, -12,
			6, -20, 26, -4, -5, 7, -13, 7, 2, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -15, 9, -19, 4, -1, -5, 84, -78, 8,
			7, -4, -5, 7, -17, 19, -23, 13, 4, -18, 3805, 8, 7, -4, -5, 7, -17, 19, -2, -2, -17, 11, -13, 13, -11, -5,
			40, -35, -3, -8, 15, -13, 8, -35, -3, -8, 15, -13, 47, -37, 7, -17, 29, -31, 11, -3, 76, -82, 13, -11, 4,
			11, -2, -2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 83, -30, 0, -3, 0, 16, -27, 0, 3, -8, 11, -7, 8, 7, -3,
			-18, 6, 15, -12, 6, -20, 26, -3, -5, -1, -5, 84, -82, 13, -14, 4, -6, 3, 15, -2, 28, 5, 36, -26, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, -26, 26, 8, 7, -7, -15, 7, 15, -3, -13, -5, 0, 5, 2, 14, -12, 6, -20, 26,
			-5, -11, 1, 9, 8, 7, -4, -5, 7, -17, 19, -23, 13, 4, -18, 14, -5, 10, -11, -8};
	/**
	 * Used only as a bit mask when building decodeText arguments; its value feeds resource names
	 * and keys, so it must stay fixed.
	 */
	private static int seedMask = 182;
	/**
	 * Static, so it is shared by every instance in the process. placeKey records it once, from the
	 * first layout params it creates, and only while it is still 0.
	 */
	private static int baseRightMargin = 0;
	/**
	 * Static and shared across instances. placeKey replaces it for each key, so it only holds the
	 * params of the key placed last.
	 */
	private static LinearLayout.LayoutParams keyLayoutParams = null;
	/**
	 * Created in setupButtons only when shift double-tap is enabled. The toggle button's touch
	 * listener checks it for null before feeding it events.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Number of key buttons; matches the ImageButton[36] created in the constructors and the row
	 * sizes 10+10+9+7 used in setupKeys.
	 */
	private final int keyCount = 36;
	/**
	 * The state values below are opaque tags compared with keypadState and passed to
	 * switchKeypadMode. Several methods use the same literals directly, for example
	 * 854218771530054135L for keyRefreshCode and -339311549335331991L for stateDone, so a changed
	 * value must be changed at every call site too.
	 */
	private final long stateShift = -6247240307665525874L;
	private final long stateLower = -4249568308525616876L;
	private final long stateSymbol = -7938207085153043026L;
	private final long keyRefreshCode = 854218771530054135L;
	private final long stateEnter = -8357371130264045198L;
	private final long stateDone = -339311549335331991L;
	private boolean pendingRefresh = false;
	/**
	 * Starts with the same value as stateLower, so the first redraw through
	 * switchKeypadMode(stateDone) shows the lowercase page.
	 */
	private long keypadState = -4249568308525616876L;
	private final long stateDefault = 2986451623921606016L;
	private final long functionBarOff = 4634733121445232331L;
	/**
	 * Overwritten in the constructors from the view settings. The button wiring compares it with
	 * functionBarOff to decide whether the symbol button toggles back and forth and whether
	 * button5 is shown.
	 */
	private long functionBar = 2986451623921606016L;
	/**
	 * Page codes used by mapKeyIndex to give each key a numeric code; switchKeypadMode stores one
	 * of them in currentPage on each redraw that has labels.
	 */
	private final int pageNormal = 1001;
	private final int pageShiftedA = 2001;
	private final int pageShiftedB = 2002;
	private final int pageSymbol = 3001;
	/**
	 * Same size as the permutation built in getResource: 95 codes, which findPermutedChar maps to
	 * chars 33 to 127.
	 */
	private final int charCount = 95;
	/**
	 * Read by mapKeyIndex when setupKeys tags each key, so it must be updated before setupKeys
	 * runs, as switchKeypadMode does.
	 */
	private int currentPage = pageNormal;
	/**
	 * Four rows of 10, 10, 9 and 7 labels, one per key in setupKeys order. getKeyBytes reads them
	 * by the row and column held in a key's tag, and setKeyImage uses this table for image names
	 * on every non-symbol page.
	 */
	private final String[][] lowerKeyLabels = {
			new String[]{decodeText(encodedTable[212] - 1, encodedTable[0], 54820), decodeText(encodedTable[212] - 1, encodedTable[0], 54819), decodeText(encodedTable[212] - 1, 145, 54818), decodeText(encodedTable[212] - 1, 145, 54817), decodeText(encodedTable[212] - 1, 145, 54816), decodeText(encodedTable[212] - 1, 145, 54815), decodeText(encodedTable[212] - 1, 145, 54814), decodeText(encodedTable[212] - 1, 159, 54813), decodeText(encodedTable[212] - 1, 172, 54812), decodeText(encodedTable[212] - 1, encodedTable[0], 54821)},
			new String[]{decodeText(encodedTable[212] - 1, 318, 54756), decodeText(encodedTable[212] - 1, encodedTable[212] - 1 | 342, 54750), decodeText(encodedTable[212] - 1, 311, 54768), decodeText(encodedTable[212] - 1, 318, 54755), decodeText(encodedTable[212] - 1, 348, 54753), decodeText(encodedTable[212] - 1, 406, 54748), decodeText(encodedTable[212] - 1, 352, 54752), decodeText(encodedTable[212] - 1, 312, 54764), decodeText(encodedTable[212] - 1, 312, 54758), decodeText(encodedTable[212] - 1, 318, 54757)},
			new String[]{decodeText(encodedTable[212] - 1, 311, 54772), decodeText(encodedTable[212] - 1, 348, 54754), decodeText(encodedTable[212] - 1, 311, 54769), decodeText(encodedTable[212] - 1, 312, 54767), decodeText(encodedTable[212] - 1, 312, 54766), decodeText(encodedTable[212] - 1, 312, 54765), decodeText(encodedTable[212] - 1, 312, 54763), decodeText(encodedTable[212] - 1, 312, 54762), decodeText(encodedTable[212] - 1, 312, 54761)},
			new String[]{decodeText(encodedTable[212] - 1, 406, 54747), decodeText(encodedTable[212] - 1, 387, 54749), decodeText(encodedTable[212] - 1, 311, 54770), decodeText(encodedTable[212] - 1, encodedTable[212] - 1 | 338, 54751), decodeText(encodedTable[212] - 1, 311, 54771), decodeText(encodedTable[212] - 1, 312, 54759), decodeText(encodedTable[212] - 1, 312, 54760)}
	};
	/**
	 * Labels for the shifted page when shiftNumber is false. Its first row is built with the same
	 * decodeText arguments as the first row of symbolKeyLabels, and its other three rows match
	 * upperKeyLabels.
	 */
	private final String[][] shiftKeyLabels = {
			new String[]{decodeText(encodedTable[212] - 1, encodedTable[121] + 1, 54836), decodeText(encodedTable[212] - 1, 174, 54805), decodeText(encodedTable[212] - 1, 92, 54834), decodeText(encodedTable[212] - 1, 92, 54833), decodeText(encodedTable[212] - 1, 92, 54832), decodeText(encodedTable[212] - 1, 311, 54775), decodeText(encodedTable[212] - 1, encodedTable[212] - 1 | 66, 54831), decodeText(encodedTable[212] - 1, 110, 54827), decodeText(encodedTable[212] - 1, 110, 54829), decodeText(encodedTable[212] - 1, 110, 54828)},
			new String[]{decodeText(encodedTable[212] - 1, 298, 54788), decodeText(encodedTable[212] - 1, 311, seedMask | 0xd548), decodeText(encodedTable[212] - 1, 224, 54800), decodeText(encodedTable[212] - 1, 298, 54787), decodeText(encodedTable[212] - 1, 311, 54785), decodeText(encodedTable[212] - 1, 311, 54780), decodeText(encodedTable[212] - 1, 311, 54784), decodeText(encodedTable[212] - 1, 242, 54796), decodeText(encodedTable[212] - 1, 298, 54790), decodeText(encodedTable[212] - 1, 298, 54789)},
			new String[]{decodeText(encodedTable[212] - 1, 201, 54804), decodeText(encodedTable[212] - 1, 298, 54786), decodeText(encodedTable[212] - 1, 217, 54801), decodeText(encodedTable[212] - 1, 224, 54799), decodeText(encodedTable[212] - 1, 224, 54798), decodeText(encodedTable[212] - 1, 242, 54797), decodeText(encodedTable[212] - 1, 257, 54795), decodeText(encodedTable[212] - 1, 257, 54794), decodeText(encodedTable[212] - 1, 257, 54793)},
			new String[]{decodeText(encodedTable[212] - 1, 311, 54779), decodeText(encodedTable[212] - 1, 311, 54781), decodeText(encodedTable[212] - 1, 217, 54802), decodeText(encodedTable[212] - 1, 311, 54783), decodeText(encodedTable[212] - 1, 201, 54803), decodeText(encodedTable[212] - 1, 257, 54791), decodeText(encodedTable[212] - 1, 257, 54792)}
	};
	/**
	 * Labels for the shifted page when shiftNumber is true. Its first row is built with the same
	 * arguments as lowerKeyLabels' first row, so only rows 1 to 3 differ from the lowercase page.
	 */
	private final String[][] upperKeyLabels = {
			new String[]{decodeText(encodedTable[212] - 1, encodedTable[0], 54820), decodeText(encodedTable[212] - 1, encodedTable[0], 54819), decodeText(encodedTable[212] - 1, 145, 54818), decodeText(encodedTable[212] - 1, 145, 54817), decodeText(encodedTable[212] - 1, 145, 54816), decodeText(encodedTable[212] - 1, 145, 54815), decodeText(encodedTable[212] - 1, 145, 54814), decodeText(encodedTable[212] - 1, 159, 54813), decodeText(encodedTable[212] - 1, 172, 54812), decodeText(encodedTable[212] - 1, encodedTable[0], 54821)},
			new String[]{decodeText(encodedTable[212] - 1, 298, 54788), decodeText(encodedTable[212] - 1, 311, seedMask | 0xd548), decodeText(encodedTable[212] - 1, 224, 54800), decodeText(encodedTable[212] - 1, 298, 54787), decodeText(encodedTable[212] - 1, 311, 54785), decodeText(encodedTable[212] - 1, 311, 54780), decodeText(encodedTable[212] - 1, 311, 54784), decodeText(encodedTable[212] - 1, 242, 54796), decodeText(encodedTable[212] - 1, 298, 54790), decodeText(encodedTable[212] - 1, 298, 54789)},
			new String[]{decodeText(encodedTable[212] - 1, 201, 54804), decodeText(encodedTable[212] - 1, 298, 54786), decodeText(encodedTable[212] - 1, 217, 54801), decodeText(encodedTable[212] - 1, 224, 54799), decodeText(encodedTable[212] - 1, 224, 54798), decodeText(encodedTable[212] - 1, 242, 54797), decodeText(encodedTable[212] - 1, 257, 54795), decodeText(encodedTable[212] - 1, 257, 54794), decodeText(encodedTable[212] - 1, 257, 54793)},
			new String[]{decodeText(encodedTable[212] - 1, 311, 54779), decodeText(encodedTable[212] - 1, 311, 54781), decodeText(encodedTable[212] - 1, 217, 54802), decodeText(encodedTable[212] - 1, 311, 54783), decodeText(encodedTable[212] - 1, 201, 54803), decodeText(encodedTable[212] - 1, 257, 54791), decodeText(encodedTable[212] - 1, 257, 54792)}
	};
	/**
	 * Labels for the symbol page, again shaped as rows of 10, 10, 9 and 7 so the same row and
	 * column from a tag index it safely.
	 */
	private final String[][] symbolKeyLabels = {
			new String[]{decodeText(encodedTable[212] - 1, encodedTable[121] + 1, 54836), decodeText(encodedTable[212] - 1, 174, 54805), decodeText(encodedTable[212] - 1, 92, 54834), decodeText(encodedTable[212] - 1, 92, 54833), decodeText(encodedTable[212] - 1, 92, 54832), decodeText(encodedTable[212] - 1, 311, 54775), decodeText(encodedTable[212] - 1, encodedTable[212] - 1 | 66, 54831), decodeText(encodedTable[212] - 1, 110, 54827), decodeText(encodedTable[212] - 1, 110, 54829), decodeText(encodedTable[212] - 1, 110, 54828)},
			new String[]{decodeText(encodedTable[212] - 1, encodedTable[0], 54824), decodeText(encodedTable[212] - 1, 172, 54808), decodeText(encodedTable[212] - 1, encodedTable[0], 54826), decodeText(encodedTable[212] - 1, 406, 54746), decodeText(encodedTable[212] - 1, 406, 54744), decodeText(encodedTable[212] - 1, 311, 54778), decodeText(encodedTable[212] - 1, 311, 54776), decodeText(encodedTable[212] - 1, 311, 54777), decodeText(encodedTable[212] - 1, 172, 54811), decodeText(encodedTable[212] - 1, 172, 54810)},
			new String[]{decodeText(encodedTable[212] - 1, encodedTable[121] + 1, 54835), decodeText(encodedTable[212] - 1, encodedTable[212] - 1 | 66, 54830), decodeText(encodedTable[212] - 1, 172, 54809), decodeText(encodedTable[212] - 1, 172, 54807), decodeText(encodedTable[212] - 1, encodedTable[0], 54825), decodeText(encodedTable[212] - 1, encodedTable[0], 54823), decodeText(encodedTable[212] - 1, encodedTable[0], 54822), decodeText(encodedTable[212] - 1, 174, 54806), decodeText(encodedTable[212] - 1, 406, 54745)},
			new String[]{decodeText(encodedTable[212] - 1, 406, 54743), decodeText(encodedTable[212] - 1, 311, 54773), decodeText(encodedTable[212] - 1, 311, seedMask | 0xd540), decodeText(encodedTable[212] - 1, 92, 54833), decodeText(encodedTable[212] - 1, 92, 54834), decodeText(encodedTable[212] - 1, 174, 54805), decodeText(encodedTable[212] - 1, encodedTable[121] + 1, 54836)}
	};
	/**
	 * Built from the same decodeText arguments as several label entries: the first ten match
	 * lowerKeyLabels row 1 and the next nine match shiftKeyLabels row 2.
	 */
	private final String[] keyDescriptions = {decodeText(encodedTable[212] - 1, 318, 54756), decodeText(encodedTable[212] - 1, encodedTable[212] - 1 | 342, 54750), decodeText(encodedTable[212] - 1, 311, 54768), decodeText(encodedTable[212] - 1, 318, 54755), decodeText(encodedTable[212] - 1, 348, 54753), decodeText(encodedTable[212] - 1, 406, 54748), decodeText(encodedTable[212] - 1, 352, 54752), decodeText(encodedTable[212] - 1, 312, 54764), decodeText(encodedTable[212] - 1, 312, 54758), decodeText(encodedTable[212] - 1, 318, 54757), decodeText(encodedTable[212] - 1, 201, 54804), decodeText(encodedTable[212] - 1, 298, 54786), decodeText(encodedTable[212] - 1, 217, 54801), decodeText(encodedTable[212] - 1, 224, 54799), decodeText(encodedTable[212] - 1, 224, 54798), decodeText(encodedTable[212] - 1, 242, 54797), decodeText(encodedTable[212] - 1, 257, 54795), decodeText(encodedTable[212] - 1, 257, 54794), decodeText(encodedTable[212] - 1, 257, 54793), decodeText(encodedTable[212] - 1, 406, 54743), decodeText(encodedTable[212] - 1, 311, 54773), decodeText(encodedTable[212] - 1, 406, 54745), decodeText(encodedTable[212] - 1, 311, 54778), decodeText(encodedTable[212] - 1, 311, 54776), decodeText(encodedTable[212] - 1, 406, 54746), decodeText(encodedTable[212] - 1, 406, 54744), decodeText(encodedTable[212] - 1, 172, 54809), decodeText(encodedTable[212] - 1, 172, 54807)};
	/**
	 * Key height and width in pixels, and the unit of extra spacing between keys. They are set in
	 * getResource and again in layoutButtons, and are read by setupButtons and placeKey.
	 */
	private int keyHeight = 0;
	private int keyWidth = 0;
	private int keyGap = 0;
	private int unusedCounter = 0;
	/**
	 * Replaced by the view's maximum length in the constructors. isInputAvailable compares against
	 * it, and it also fixes the sizes of dataBuffer and displayBuffer.
	 */
	private int maxLength = 18;
	/**
	 * Base64 strings placed between the public key and the encrypted click data in submitData when
	 * padding is on. The constructors replace the prefix with one of two values, depending on
	 * plainData.
	 */
	private String encodedPrefix = NFilterUtils.base64Encode(decodeText(encodedTable[440], encodedTable[216], 0xd59e | encodedTable[216]).getBytes());
	private String encodedSuffix = NFilterUtils.base64Encode(decodeText(encodedTable[207], encodedTable[207] | 74, 54791).getBytes());
	/**
	 * Set true by a double tap on the toggle button and false by a single tap. While it is false,
	 * a key press on the shifted page switches back to lowercase, so shift lasts for one key only.
	 */
	private boolean doubleTapFlag = false;
	/**
	 * One encrypted byte per entered character, valid at indices 0 to dataIndex. submitData copies
	 * exactly dataIndex+1 bytes from it.
	 */
	private byte[] dataBuffer = null;
	/**
	 * One padded random string per entered character, written only when padding is enabled. The
	 * strings are joined in order to form the click data sent with each change.
	 */
	private String[] displayBuffer = null;
	/**
	 * Index of the last filled slot. -1 means no input, so the count of entered characters is
	 * always dataIndex+1.
	 */
	private int dataIndex = -1;
	private String emptyText = "";
	private boolean plainNormalData = false;
	/**
	 * Set by remove when masking is enabled and cleared by the next key release, so listeners can
	 * tell a deletion apart from an entry.
	 */
	private boolean deleting = false;
	private ImageButton toggleButton = null;
	private String rootLayoutTag = "";
	/**
	 * Chooses which shifted label table and page code are used. It also changes which image prefix
	 * the first row uses for tooltips and fallback images.
	 */
	private boolean shiftNumber = false;
	private boolean plainData = false;
	private boolean supportCertKeypad = false;
	/**
	 * Random arrangement of 0 to 94 built in getResource; findPermutedChar looks up key codes in
	 * it to build the char placed in each padded string.
	 */
	private int[] shuffledPermutation = null;
	private NFilterToolTipView toolTipView = null;
	ViewGroup rootLayout = null;
	private boolean tooltipInitialized = false;
	/**
	 * Index of the second key shown pressed while a real key is held. It is set on touch down and
	 * read again on touch up.
	 */
	private int fakeIndex = -1;
	/**
	 * Every callback here does nothing or returns false. GestureDetector requires such a listener,
	 * and the tap handling that matters is in doubleTapListener.
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
		@Override // android.view.GestureDetector.OnGestureListener
		public void onShowPress(MotionEvent motionEvent) {
		}

		@Override // android.view.GestureDetector.OnGestureListener
		public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
			return false;
		}

		@Override // android.view.GestureDetector.OnGestureListener
		public void onLongPress(MotionEvent motionEvent) {
		}

		@Override // android.view.GestureDetector.OnGestureListener
		public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
			return false;
		}

		@Override // android.view.GestureDetector.OnGestureListener
		public boolean onDown(MotionEvent motionEvent) {
			return false;
		}

		@Override // android.view.GestureDetector.OnGestureListener
		public boolean onSingleTapUp(MotionEvent motionEvent) {
			return false;
		}
	};
	/**
	 * Gives the toggle button two gestures. A confirmed single tap toggles shift for one key, and
	 * a double tap toggles shift and keeps it through later key presses.
	 */
	private GestureDetector.OnDoubleTapListener doubleTapListener = new GestureDetector.OnDoubleTapListener() {
		@Override // android.view.GestureDetector.OnDoubleTapListener
		public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
			// The literal is the value of keyRefreshCode, so this flips between the lowercase and
			// shifted pages without moving the keys.
			NFilterCharUtil.this.switchKeypadMode(854218771530054135L);
			NFilterCharUtil.this.doubleTapFlag = false;
			return false;
		}

		@Override // android.view.GestureDetector.OnDoubleTapListener
		public boolean onDoubleTap(MotionEvent motionEvent) {
			NFilterCharUtil.this.switchKeypadMode(854218771530054135L);
			// Set after switching so that the next key release sees it and leaves the shifted page
			// in place.
			NFilterCharUtil.this.doubleTapFlag = true;
			return true;
		}

		@Override // android.view.GestureDetector.OnDoubleTapListener
		public boolean onDoubleTapEvent(MotionEvent motionEvent) {
			return false;
		}
	};

	/**
	 * Copies limits and options from the view settings and sizes both input buffers to maxLength.
	 * Both constructors do the same work and differ only in the arguments passed to the
	 * superclass.
	 */
	public NFilterCharUtil(Context context, NFilterViewTO view) {
		super(context, view);
		this.keyButton = new ImageButton[36];
		this.maxLength = view.getMaxLength();
		this.plainNormalData = view.isPlainNormalData();
		this.functionBar = view.getFunctionBar();
		this.shiftNumber = view.isShiftNumber();
		// A maxLength of 0 gives empty buffers, and isInputAvailable then refuses every key
		// because 0 equals dataIndex+1.
		this.dataBuffer = new byte[this.maxLength];
		this.displayBuffer = new String[this.maxLength];
		this.plainData = view.isPlainData();
		// Recomputes the prefix because the field initializer always uses the plainData variant;
		// non-plain input needs the other value.
		if (this.plainData) {
			this.encodedPrefix = NFilterUtils.base64Encode(decodeText(encodedTable[440], encodedTable[216], 0xd59e | encodedTable[216]).getBytes());
		} else {
			this.encodedPrefix = NFilterUtils.base64Encode(decodeText(encodedTable[440], encodedTable[249], 0xd58d | encodedTable[249]).getBytes());
		}
		this.supportCertKeypad = view.isSupportCertKeypad();
	}

	/**
	 * Same setup as the other constructor, with an extra path argument passed to the superclass.
	 */
	public NFilterCharUtil(Context context, String convertPath, NFilterViewTO view) {
		super(context, convertPath, view);
		this.keyButton = new ImageButton[36];
		this.maxLength = view.getMaxLength();
		this.plainNormalData = view.isPlainNormalData();
		this.functionBar = view.getFunctionBar();
		this.shiftNumber = view.isShiftNumber();
		this.dataBuffer = new byte[this.maxLength];
		this.displayBuffer = new String[this.maxLength];
		this.plainData = view.isPlainData();
		if (this.plainData) {
			this.encodedPrefix = NFilterUtils.base64Encode(decodeText(encodedTable[440], encodedTable[216], 0xd59e | encodedTable[216]).getBytes());
		} else {
			this.encodedPrefix = NFilterUtils.base64Encode(decodeText(encodedTable[440], encodedTable[249], 0xd58d | encodedTable[249]).getBytes());
		}
		this.supportCertKeypad = view.isSupportCertKeypad();
	}

	/**
	 * Requires toolTipView to exist, which getResource only ensures when tooltips are enabled.
	 * Callers check isTooltip first.
	 */
	private void hideToolTip() {
		this.toolTipView.setVisibility(View.GONE);
		this.toolTipView.invalidate();
	}

	// Finds the position of the key's code in the shuffled permutation and maps it to a printable char.
	private static char findPermutedChar(Object tag, int[] permutation) {
		// Tags are built in setupKeys as row, separator, column, separator, code, so the last
		// field is the code that mapKeyIndex produced for the key.
		String[] parts = ((String) tag).split(decodeText(encodedTable[212] - 1, encodedTable[0], 54825));
		int parsed = Integer.parseInt(parts[parts.length - 1]);
		int position = -1;
		// Codes start at 1 while permutation values start at 0, so the code is lowered by one
		// before the search.
		int target = parsed - 1;
		for (int loop = 0; loop < permutation.length; loop++) {
			if (permutation[loop] == target) {
				position = loop;
				break;
			}
		}
		// Shifts the 0-based position into printable chars. For example, if permutation[12] equals
		// the target, the result is char 45. If the target is not found, position stays -1 and the
		// result is char 32.
		position += 33;
		return (char) position;
	}

	/**
	 * Turns a key's position 0 to 35 into a numeric code for the current page; setupKeys puts it
	 * at the end of the tag. pageNormal gives 1 to 36. pageShiftedA gives 63 to 72 for the first
	 * row and 37 to 62 for the rest. pageShiftedB keeps 1 to 10 for the first row and uses 37 to
	 * 62 for the rest.
	 */
	private int mapKeyIndex(int index) {
		switch (currentPage) {
			case pageNormal:
				return index + 1;
			case pageShiftedA:
				if (index >= 10) {
					return index + 27;
				}
				return index + 63;
			case pageShiftedB:
				if (index < 10) {
					return index + 1;
				}
				return index + 27;
			// The symbol page mirrors its last four keys: index 32 becomes 3 and index 35 becomes
			// 0, so key 33 ends with code 2+63 = 65. The remaining keys give 63 to 94.
			case pageSymbol:
				if (index > 31) {
					index = 35 - index;
				}
				return index + 63;
			default:
				// Any other page gives code 0, which findPermutedChar would look up as -1.
				return 0;
		}
	}

	/**
	 * Builds the drawable name for a key's tooltip from a prefix and a suffix and returns its
	 * resource id. The prefix depends on keypadState, on whether the key is in the first row
	 * (index 0 to 9), and on shiftNumber. A state other than the three pages leaves the prefix
	 * empty.
	 */
	private int getToolTipResourceId(View view, int index) {
		String prefix = "";
		if (this.keypadState == stateLower) {
			if (index > 9) {
				prefix = decodeText(encodedTable[6], 470, 54759);
			} else {
				prefix = decodeText(encodedTable[6], 466, 54759);
			}
		} else if (this.keypadState == stateShift) {
			if (this.shiftNumber) {
				if (index <= 9) {
					prefix = decodeText(encodedTable[6], 466, 54759);
				} else {
					prefix = decodeText(encodedTable[6], 485, 54759);
				}
			} else if (index <= 9) {
				prefix = decodeText(encodedTable[6], 488, 54759);
			} else {
				prefix = decodeText(encodedTable[6], 485, 54759);
			}
		} else if (this.keypadState == stateSymbol) {
			prefix = decodeText(encodedTable[6], 488, 54759);
		}
		// When the prefix is the symbol one, the suffix is the key's index, such as "12".
		// Otherwise it is the key's label from getKeyBytes, lowercased before lookup.
		byte[] label = prefix.equals(decodeText(encodedTable[6], 488, 54759)) ? new StringBuilder(String.valueOf(index)).toString().getBytes() : getKeyBytes(view.getTag());
		// getIdentifier returns 0 when no drawable with that name exists, and showToolTip passes
		// that id on unchanged.
		return this.resources.getIdentifier(new StringBuilder(String.valueOf(prefix)).append(new String(label).toLowerCase()).toString(), decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage);
	}

	/**
	 * Counts how many of the first array.length-1 entries equal value. placeKey uses the result as
	 * the number of gap units to add beside a key.
	 */
	private static int countOccurrences(int[] array, int value) {
		int count = 0;
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] == value) {
				count++;
			}
		}
		return count;
	}

	// Rebuilds an obfuscated string from the encoded table.
	private static String decodeText(int i, int i2, int i3) {
		// The result has 42-i chars. The first char is 54869-i3, and each next char subtracts
		// encodedTable[i2+4], encodedTable[i2+5] and so on, so i2 selects the run of steps and i3
		// the starting char. Results are interned, so equal calls return the same String instance.
		char[] cArr = new char[42 - i];
		int i4 = 0;
		int i5 = 54869 - i3;
		int i6 = cArr.length - 1;
		int i7 = i2 + 4;
		while (true) {
			cArr[i4] = (char) i5;
			if (i4 == i6) {
				return new String(cArr).intern();
			}
			i4++;
			i5 -= encodedTable[i7];
			i7++;
		}
	}

	/**
	 * Returns the chars of str found at the first i positions of a fresh random permutation of
	 * maxLength. i must not exceed maxLength, and str must be longer than any value in that
	 * permutation, otherwise charAt or the array index fails.
	 */
	private String shuffleString(String str, int i) {
		char[] cArr = new char[i];
		// A new permutation is drawn on every call, so the same input gives a differently ordered
		// result each time.
		int[] order = NFilterUtils.getInstance().permutation(this.maxLength);
		for (int loop = 0; loop < i; loop++) {
			cArr[loop] = str.charAt(order[loop]);
		}
		return new String(cArr);
	}

	/**
	 * Looks up the fixed function buttons by resource name, sizes them with keyHeight and
	 * keyWidth, and attaches their listeners. It must run after keyHeight, keyWidth and keyGap are
	 * set, which layoutButtons and getResource do first.
	 */
	private void setupButtons() {
		// The detector exists only when shift double-tap is enabled. The toggle button's touch
		// listener below feeds events into it.
		if (this.nFilterViewTO.isShiftDoubleTap()) {
			this.gestureDetector = new GestureDetector(this.context, this.gestureListener);
			this.gestureDetector.setOnDoubleTapListener(this.doubleTapListener);
		}
		// This button is one gap wider than a letter key. The toggle button below is given the
		// same width.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.keyWidth + this.keyGap, this.keyHeight);
		ImageButton button = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(-encodedTable[115], 174, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		// Keeps the right margin defined in the layout while replacing width and height.
		layoutParams.rightMargin = ((LinearLayout.LayoutParams) button.getLayoutParams()).rightMargin;
		button.setLayoutParams(layoutParams);
		button.setContentDescription(decodeText(encodedTable[758], encodedTable[249] - 1, 5544));
		button.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public void onClick(View button2) {
				NFilterCharUtil.this.remove();
			}
		});
		// A long press posts message 0 to the inherited handler, and the touch listener below
		// removes pending message 0 when the finger lifts.
		button.setOnLongClickListener(new View.OnLongClickListener() {
			@Override // android.view.View.OnLongClickListener
			public boolean onLongClick(View v) {
				NFilterCharUtil.this.mHandler.removeMessages(0);
				NFilterCharUtil.this.mHandler.sendEmptyMessage(0);
				return true;
			}
		});
		button.setOnTouchListener(new View.OnTouchListener() {
			@Override // android.view.View.OnTouchListener
			public boolean onTouch(View button2, MotionEvent touchType) {
				// Action 1 is MotionEvent.ACTION_UP. Returning false lets the click and long-click
				// listeners still receive the event.
				if (touchType.getAction() == 1) {
					NFilterCharUtil.this.mHandler.removeMessages(0);
				}
				return false;
			}
		});
		ImageButton button2 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(encodedTable[354], 614, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) button2.getLayoutParams();
		layoutParams2.height = this.keyHeight;
		button2.setLayoutParams(layoutParams2);
		button2.setContentDescription(decodeText(encodedTable[440], 356, 3753));
		// Redraws the current page and places the keys again, because stateDone leads setupKeys to
		// run placeKey.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public void onClick(View button3) {
				NFilterCharUtil.this.switchKeypadMode(-339311549335331991L);
			}
		});
		ImageButton button3 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(-encodedTable[79], 847, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		if (button3 != null) {
			// The optional bottom button exists only in some layouts, hence the null check. When
			// present it is shown and sends the same focus code as the done buttons in
			// layoutButtons, or is hidden with GONE (8).
			if (this.bottomDoneButtonable) {
				button3.setVisibility(0);
				LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) button3.getLayoutParams();
				layoutParams3.height = this.keyHeight;
				button3.setLayoutParams(layoutParams3);
				button3.setContentDescription(decodeText(encodedTable[758], 738, encodedTable[46]));
				button3.setOnClickListener(new View.OnClickListener() {
					@Override // android.view.View.OnClickListener
					public void onClick(View button4) {
						NFilterCharUtil.this.submitData(-5743565934200411539L);
					}
				});
			} else {
				button3.setVisibility(8);
			}
		}
		this.toggleButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(encodedTable[22], 557, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) button.getLayoutParams();
		LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(this.keyWidth + this.keyGap, this.keyHeight);
		// Copies the right margin the delete button has after its params were replaced above, so
		// the two buttons line up.
		layoutParams5.rightMargin = layoutParams4.rightMargin;
		this.toggleButton.setLayoutParams(layoutParams5);
		this.toggleButton.setContentDescription(decodeText(encodedTable[172], 515, 54786));
		// When only the upper pad is allowed, the toggle stays in the layout as INVISIBLE (4) and
		// holds its space but gets no listener.
		if (!this.nFilterViewTO.isOnlyUseUpperKeyPad()) {
			if (!this.nFilterViewTO.isShiftDoubleTap()) {
				this.toggleButton.setOnClickListener(new View.OnClickListener() {
					@Override // android.view.View.OnClickListener
					public void onClick(View v) {
						// Key modes 1 and 2 block the click toggle, because switchKeypadMode
						// forces fixed pages in those modes.
						if (NFilterCharUtil.this.nFilterViewTO.getKeyMode() != 2 && NFilterCharUtil.this.nFilterViewTO.getKeyMode() != 1) {
							NFilterCharUtil.this.switchKeypadMode(854218771530054135L);
						}
					}
				});
			} else {
				// With double-tap enabled, raw touches go to the gesture detector, and only key
				// mode 2 blocks them. Returning true keeps the whole gesture for this view.
				this.toggleButton.setOnTouchListener(new View.OnTouchListener() {
					@Override // android.view.View.OnTouchListener
					public boolean onTouch(View v, MotionEvent event) {
						if (NFilterCharUtil.this.nFilterViewTO.getKeyMode() != 2 && NFilterCharUtil.this.gestureDetector != null) {
							NFilterCharUtil.this.gestureDetector.onTouchEvent(event);
						}
						return true;
					}
				});
			}
		} else {
			this.toggleButton.setVisibility(4);
		}
		// Symbol-page button. With pad option 2 it is hidden and gets no listener, which matches
		// switchKeypadMode redirecting symbol requests in that option.
		ImageButton button4 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(encodedTable[354], 676, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		button4.setContentDescription(decodeText(encodedTable[758], 311, 924));
		LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) button4.getLayoutParams();
		layoutParams6.height = this.keyHeight;
		int paddingType = this.nFilterViewTO.getPadOption();
		if (paddingType != 2) {
			button4.setLayoutParams(layoutParams6);
			button4.setOnClickListener(new View.OnClickListener() {
				private static final byte[] iconTable = {35, -114, 102, 31, -16, 15, -24, 20, -3, -12, 5, 6, 5, -5, -20, 4, 13, -14, 4, -22, 24, -9, -17, 5, 13, -6, -7, 5, -15, 5, 0, 4, -22, 1, 9, 0, -8, 6, -13, 6, 5, -5, -20, 4, 13, -14, 4, -22, 24, -9, -17, 5, 13, -6, -7, 5, -15, 5, 0};
				private static int iconMask = 125;

				private static String decodeIconName(int i, int i2, int i3) {
					byte[] bArr = iconTable;
					byte[] bArr2 = new byte[29 - i];
					int i4 = 0;
					int i5 = (i2 * 10) + 100;
					int i6 = 39 - (i3 * 7);
					while (true) {
						int i7 = i4 + 1;
						bArr2[i4] = (byte) i5;
						if (i7 == bArr2.length) {
							return new String(bArr2, 0);
						}
						byte b = bArr[i6];
						i6++;
						i5 = (i5 - b) - 2;
						i4 = i7;
					}
				}

				@Override // android.view.View.OnClickListener
				public void onClick(View button5) {
					// When the function bar is off, this one button works both ways: on the symbol
					// page it changes its icon and returns to letters, and on a letter page it
					// changes its icon and opens symbols. Otherwise it only opens symbols.
					if (NFilterCharUtil.this.functionBar == NFilterCharUtil.this.functionBarOff) {
						if (NFilterCharUtil.this.keypadState == NFilterCharUtil.this.stateSymbol) {
							((ImageButton) button5).setImageResource(NFilterCharUtil.this.resources.getIdentifier(decodeIconName(iconTable[30], iconTable[33], iconTable[15]).intern(), decodeIconName(iconMask & 23, iconTable[30], iconTable[10]).intern(), NFilterCharUtil.this.defPackage));
							NFilterCharUtil.this.switchKeypadMode(-8357371130264045198L);
						} else if (NFilterCharUtil.this.keypadState == NFilterCharUtil.this.stateLower || NFilterCharUtil.this.keypadState == NFilterCharUtil.this.stateShift) {
							((ImageButton) button5).setImageResource(NFilterCharUtil.this.resources.getIdentifier(decodeIconName(-iconTable[36], iconTable[33], iconTable[30]).intern(), decodeIconName(iconMask & 23, iconTable[30], iconTable[10]).intern(), NFilterCharUtil.this.defPackage));
							NFilterCharUtil.this.switchKeypadMode(-7938207085153043026L);
						}
					} else if (NFilterCharUtil.this.keypadState != NFilterCharUtil.this.stateSymbol) {
						NFilterCharUtil.this.switchKeypadMode(-7938207085153043026L);
					}
				}
			});
		} else {
			button4.setVisibility(8);
		}
		ImageButton button5 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(-encodedTable[115], 693, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		button5.setContentDescription(decodeText(encodedTable[758], 465, 6549));
		LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) button5.getLayoutParams();
		layoutParams7.height = this.keyHeight;
		// Hidden when pad option 2 is combined with a key mode other than 0, or when the function
		// bar is off. In the second case the symbol button above already handles the way back to
		// letters.
		if ((paddingType == 2 && this.nFilterViewTO.getKeyMode() != 0) || this.functionBar == 4634733121445232331L) {
			button5.setVisibility(8);
		} else {
			button5.setLayoutParams(layoutParams7);
			button5.setOnClickListener(new View.OnClickListener() {
				@Override // android.view.View.OnClickListener
				public void onClick(View button6) {
					// Always leaves the symbol page. From a letter page it acts only when the key
					// mode is not 2 and the pad is not already lowercase, which returns the
					// shifted page to lowercase.
					if (NFilterCharUtil.this.keypadState == NFilterCharUtil.this.stateSymbol) {
						NFilterCharUtil.this.switchKeypadMode(-8357371130264045198L);
					} else if (NFilterCharUtil.this.nFilterViewTO.getKeyMode() != 2 && NFilterCharUtil.this.keypadState != NFilterCharUtil.this.stateLower) {
						NFilterCharUtil.this.switchKeypadMode(-8357371130264045198L);
					}
				}
			});
		}
		ImageButton button6 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(encodedTable[22], 92, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		button6.setContentDescription(decodeText(encodedTable[758], 647, 10592));
		LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) button6.getLayoutParams();
		layoutParams8.height = this.keyHeight;
		if (paddingType != 2) {
			button6.setLayoutParams(layoutParams8);
			// A fixed tag replaces the row, column and code tag the grid keys get, so
			// findPermutedChar reads its code from this tag instead.
			button6.setTag(decodeText(encodedTable[6], 107, 54837));
			button6.setOnClickListener(new View.OnClickListener() {
				private static final short[] spaceTable = {24, -9, -114, -58, -1, -1, -1, -1, -1, -1, -1, -1, 9, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, 3, 15, -2, -2, 69, -75, 6, -20, -29, 15, -2, -2, 69, -66, 1, -17, 40, -35, -3, -8, 15, -13, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, -26, 26};

				private static String decodeSpaceText(int i, int i2, int i3) {
					int length = 45 - i;
					int i4 = 0;
					int i5 = i3 + 32;
					short[] sArr = spaceTable;
					char[] cArr = new char[i2 + 1];
					int length2 = cArr.length - 1;
					while (true) {
						cArr[i4] = (char) i5;
						length++;
						int i7 = i4 + 1;
						if (i4 == length2) {
							return new String(cArr).intern();
						}
						i5 -= sArr[length];
						i4 = i7;
					}
				}

				@Override // android.view.View.OnClickListener
				public void onClick(View button7) {
					// Input stops at maxLength, so a press on a full buffer changes nothing and
					// notifies no one.
					if (!NFilterCharUtil.this.isInputAvailable()) {
						return;
					}
					// Incremented first so that every write below goes to the new slot.
					NFilterCharUtil.this.dataIndex++;
					short keySeed = spaceTable[46];
					// keyType holds this button's character as bytes. Its first byte is what gets
					// stored, encrypted, in dataBuffer.
					byte[] keyType = decodeSpaceText(33, keySeed, keySeed).getBytes();
					if (!NFilterCharUtil.this.nFilterViewTO.isNoPadding()) {
						NFilterLOG.i(decodeSpaceText(22, -spaceTable[43], 83), decodeSpaceText(22, -spaceTable[43], 83));
						char permuted = findPermutedChar(button7.getTag(), NFilterCharUtil.this.shuffledPermutation);
						// GenPadString gives at least two bytes: byte 0 seeds GenRandFromSeedChar,
						// and byte 1 picks slot c, where the real character goes. The random array
						// must be longer than c, or the write throws.
						byte[] iv = NFilterCharUtil.this.nSafer.GenPadString(1, 10);
						int a1 = iv[0] & 0xff;
						int c = iv[1] & 0xff;
						byte[] iv2 = NFilterCharUtil.this.nSafer.GenRandFromSeedChar(a1);
						// With plainData the slot holds the real character. Otherwise it holds the
						// permuted char from findPermutedChar, so the padded string never carries
						// the character itself.
						iv2[c] = NFilterCharUtil.this.plainData ? keyType[0] : (byte) permuted;
						StringBuffer stringBuffer = new StringBuffer();
						for (int i2 = 0; i2 < iv2.length; i2++) {
							// Every other byte is mapped into the printable range 33 to 126, for
							// example 200 becomes 200%94+33 = 45. Slot c keeps its raw unsigned
							// value.
							stringBuffer.append((char) (i2 == c ? iv2[i2] & 255 : ((iv2[i2] & 255) % 94) + 33));
						}
						NFilterCharUtil.this.displayBuffer[NFilterCharUtil.this.dataIndex] = stringBuffer.toString();
						short labelSeed = spaceTable[46];
						NFilterLOG.i(decodeSpaceText(spaceTable[25] - 1, -spaceTable[43], 51), decodeSpaceText(labelSeed, labelSeed | 16, spaceTable[24]));
						String data = "";
						// Rebuilds the whole click data from every padded string entered so far,
						// so the view always holds the full sequence and not just the newest part.
						for (int loop2 = 0; loop2 < NFilterCharUtil.this.dataIndex + 1; loop2++) {
							if (!NFilterCharUtil.this.displayBuffer[loop2].equals(null)) {
								data = new StringBuilder(String.valueOf(data)).append(NFilterCharUtil.this.displayBuffer[loop2]).toString();
							} else {
								short s2 = spaceTable[30];
								NFilterLOG.i(decodeSpaceText(s2, s2, s2 | 0x48), decodeSpaceText(33, 11, 51064));
							}
						}
						NFilterCharUtil.this.nFilterViewTO.setClickData(data.getBytes());
					}
					// Only the first byte of the encrypted result is kept, giving one stored byte
					// per character. submitData later decrypts the whole array with the same
					// decodeText key.
					NFilterCharUtil.this.dataBuffer[NFilterCharUtil.this.dataIndex] = NFilterUtils.getInstance().encrypt(decodeSpaceText(42, spaceTable[12], -spaceTable[39]), keyType)[0];
					NFilterCharUtil.this.submitData(0L);
				}
			});
			// The early return skips the hiding below, which runs only for pad option 2.
			return;
		}
		button6.setVisibility(8);
	}

	/**
	 * position holds the tooltip x, y, width and height in entries 0 to 3 and the second key's x
	 * and y in entries 4 and 5, as filled by computeToolTipPosition. Entries 4 and 5 are read only
	 * when altResid is non-zero.
	 */
	private void showToolTip(int resid, int altResid, int[] position) {
		int bgId = this.resources.getIdentifier(decodeText(encodedTable[12], 803, 54759), decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage);
		this.toolTipView.setVisibility(View.VISIBLE);
		this.toolTipView.setResourceID(resid);
		this.toolTipView.setBgResourceID(bgId);
		this.toolTipView.setX(position[0]);
		this.toolTipView.setY(position[1]);
		this.toolTipView.setBitmapWidth(position[2]);
		this.toolTipView.setBitmapHeight(position[3]);
		// An altResid of 0 clears the second image and its coordinates, so a single tooltip does
		// not keep an image from an earlier two-key press.
		if (altResid != 0) {
			this.toolTipView.setFakeResourceID(altResid);
			this.toolTipView.setFakeX(position[4]);
			this.toolTipView.setFakeY(position[5]);
		} else {
			this.toolTipView.setFakeResourceID(0);
			this.toolTipView.setFakeX(0);
			this.toolTipView.setFakeY(0);
		}
	}

	/**
	 * Applies layout params and touch handling to one key. layout is the sorted gap array for the
	 * key's row, and position is the key's column. Called from setupKeys only on redraws that move
	 * keys.
	 */
	private void placeKey(final int keyIndex, int[] layout, int position) {
		ImageButton btn = this.keyButton[keyIndex];
		btn.invalidate();
		// Weight 1 spreads the keys evenly across the row; keyWidth serves only as the base width.
		keyLayoutParams = new LinearLayout.LayoutParams(this.keyWidth, this.keyHeight, 1.0f);
		// Runs once per instance. Because baseRightMargin is static, it is written only while it
		// is still 0.
		if (!this.tooltipInitialized) {
			if (baseRightMargin == 0) {
				baseRightMargin = keyLayoutParams.rightMargin;
			}
			this.tooltipInitialized = true;
			NFilterLOG.i(decodeText(encodedTable[24], 760, 54791), new StringBuilder(decodeText(encodedTable[11], 422, 54755)).append(baseRightMargin).toString());
		}
		// Both margins start at 1dp. The random branch below then widens one side.
		keyLayoutParams.leftMargin = (int) NFilterUtils.convertDpToPixel(1.0f, this.context);
		keyLayoutParams.rightMargin = (int) NFilterUtils.convertDpToPixel(1.0f, this.context);
		// Because the gap array is sorted and may repeat values, a column listed twice gets twice
		// the gap.
		int gapMultiplier = countOccurrences(layout, position);
		if (gapMultiplier != 0) {
			// Randomly put the extra gap on either side of the key.
			int randomValue = (int) (Math.random() * 3.0d);
			// Math.random()*3 truncates to 0, 1 or 2. Values 0 and 1 divided by 2 give 0, so the
			// gap goes on the right about two times in three. For example, keyGap 6, multiplier 2
			// and 1dp = 3px give a 15px margin.
			if (randomValue / 2 == 0) {
				keyLayoutParams.rightMargin = (this.keyGap * gapMultiplier) + ((int) NFilterUtils.convertDpToPixel(1.0f, this.context));
			} else {
				keyLayoutParams.leftMargin = (this.keyGap * gapMultiplier) + ((int) NFilterUtils.convertDpToPixel(1.0f, this.context));
			}
		} else {
			keyLayoutParams.rightMargin = (int) NFilterUtils.convertDpToPixel(1.0f, this.context);
		}
		btn.setLayoutParams(keyLayoutParams);
		// The click listener does nothing; input is handled on touch release below. Returning
		// false there still lets the button show its pressed state and run this click.
		btn.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public void onClick(View outerView) {
			}
		});
		btn.setOnTouchListener(new View.OnTouchListener() {
			private static final short[] keyTable = {17, 12, -86, -42, -1, -1, -1, -1, -1, -1, -1, -1, 9, 13, -11, 4, 11, -2, -2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, 40, -35, -3, -8, 15, -13};
			private static int keySeed = 31;

			private static String decodeKeyText(int i, int i2, int i3) {
				char[] cArr = new char[16 - i3];
				int i4 = 0;
				int i5 = i2 + 49;
				int i6 = i + 4;
				while (true) {
					i6++;
					int i7 = i4 + 1;
					cArr[i4] = (char) i5;
					if (i7 == cArr.length) {
						return new String(cArr);
					}
					i5 -= keyTable[i6];
					i4 = i7;
				}
			}

			@Override // android.view.View.OnTouchListener
			public boolean onTouch(View view, MotionEvent touchType) {
				// Tooltips are skipped when the orientation is 2 (landscape) or when the release
				// version helper returns 3.
				int orientation = NFilterCharUtil.this.context.getResources().getConfiguration().orientation;
				int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				// Action 0 is ACTION_DOWN. It only shows feedback; no data is recorded until the
				// finger lifts.
				if (touchType.getAction() == 0) {
					// With fake presses enabled, a second key chosen by the inherited getFakeIndex
					// is shown pressed too. Its index is kept in fakeIndex so that ACTION_UP can
					// release the same key.
					if (NFilterCharUtil.this.nFilterViewTO.isFakeBtnPress()) {
						NFilterCharUtil.this.fakeIndex = NFilterCharUtil.this.getFakeIndex(36, keyIndex);
						NFilterCharUtil.this.keyButton[NFilterCharUtil.this.fakeIndex].setPressed(true);
					}
					if (releaseVersion != 3 && orientation != 2 && NFilterCharUtil.this.nFilterViewTO.isTooltip()) {
						NFilterCharUtil.this.toolTipView.invalidate();
						if (NFilterCharUtil.this.nFilterViewTO.isFakeBtnPress()) {
							int[] tooltipPosition = NFilterCharUtil.this.computeToolTipPosition(view, NFilterCharUtil.this.keyButton[NFilterCharUtil.this.fakeIndex]);
							NFilterCharUtil.this.showToolTip(NFilterCharUtil.this.getToolTipResourceId(view, keyIndex), NFilterCharUtil.this.getToolTipResourceId(NFilterCharUtil.this.keyButton[NFilterCharUtil.this.fakeIndex], NFilterCharUtil.this.fakeIndex), tooltipPosition);
						} else {
							int[] tooltipPosition = NFilterCharUtil.this.computeSingleToolTipPosition(view);
							NFilterCharUtil.this.showSingleToolTip(NFilterCharUtil.this.getToolTipResourceId(view, keyIndex), tooltipPosition);
						}
					}
				} else if (touchType.getAction() == 1) {
					// ACTION_UP. The fake key is released before the full-buffer check, so it
					// never stays pressed.
					if (NFilterCharUtil.this.nFilterViewTO.isFakeBtnPress()) {
						NFilterCharUtil.this.keyButton[NFilterCharUtil.this.fakeIndex].setPressed(false);
					}
					if (releaseVersion != 3 && orientation != 2 && NFilterCharUtil.this.nFilterViewTO.isTooltip()) {
						NFilterCharUtil.this.hideToolTip();
					}
					// On a full buffer, a one-shot shift still returns to lowercase, so the keypad
					// looks the same as after an accepted key.
					if (!NFilterCharUtil.this.isInputAvailable()) {
						if (NFilterCharUtil.this.keypadState == NFilterCharUtil.this.stateShift && !NFilterCharUtil.this.doubleTapFlag && NFilterCharUtil.this.nFilterViewTO.isShiftDoubleTap()) {
							NFilterCharUtil.this.switchKeypadMode(854218771530054135L);
						}
						return false;
					}
					// Any new character ends a deletion run, so the next notification reports
					// deleting as false.
					NFilterCharUtil.this.deleting = false;
					NFilterCharUtil.this.dataIndex++;
					// Read before any page switch, because getKeyBytes resolves the tag against
					// the current keypadState.
					byte[] keyBytes = NFilterCharUtil.this.getKeyBytes(view.getTag());
					// Same padded-string scheme as button6: a random array with the real or
					// permuted character in slot c and printable filler in every other slot.
					if (!NFilterCharUtil.this.nFilterViewTO.isNoPadding()) {
						NFilterLOG.i(decodeKeyText(-keyTable[42], 65, keyTable[4] + 1).intern(), decodeKeyText(-keyTable[42], 65, keyTable[4] + 1).intern());
						char permuted = findPermutedChar(view.getTag(), NFilterCharUtil.this.shuffledPermutation);
						byte[] iv = NFilterCharUtil.this.nSafer.GenPadString(1, 10);
						int a1 = iv[0] & 255;
						int c = iv[1] & 255;
						byte[] iv2 = NFilterCharUtil.this.nSafer.GenRandFromSeedChar(a1);
						iv2[c] = NFilterCharUtil.this.plainData ? keyBytes[0] : (byte) permuted;
						StringBuffer stringBuffer = new StringBuffer();
						for (int i2 = 0; i2 < iv2.length; i2++) {
							stringBuffer.append((char) (i2 == c ? iv2[i2] & 255 : ((iv2[i2] & 255) % 94) + 33));
						}
						NFilterCharUtil.this.displayBuffer[NFilterCharUtil.this.dataIndex] = stringBuffer.toString();
					}
					short s = keyTable[4];
					// Stores one encrypted byte for the character at the slot just claimed, using
					// the same scheme as button6 and the clipboard path.
					NFilterCharUtil.this.dataBuffer[NFilterCharUtil.this.dataIndex] = NFilterUtils.getInstance().encrypt(decodeKeyText(s, s + 1, -keyTable[23]).intern(), keyBytes)[0];
					if (NFilterCharUtil.this.toolTipView != null) {
						NFilterCharUtil.this.toolTipView.invalidate();
					}
					// The click data is rebuilt only when padding is on. Without padding the
					// view's click data is left unchanged.
					if (!NFilterCharUtil.this.nFilterViewTO.isNoPadding()) {
						String data = "";
						for (int loop2 = 0; loop2 < NFilterCharUtil.this.dataIndex + 1; loop2++) {
							if (!NFilterCharUtil.this.displayBuffer[loop2].equals(null)) {
								data = new StringBuilder(String.valueOf(data)).append(NFilterCharUtil.this.displayBuffer[loop2]).toString();
							} else {
								NFilterLOG.i(decodeKeyText(keySeed + 3, 61, keyTable[12]).intern(), decodeKeyText(keySeed & 0x77, 51047, keyTable[15]).intern());
							}
						}
						NFilterCharUtil.this.nFilterViewTO.setClickData(data.getBytes());
					}
					// Listeners are notified before a one-shot shift is undone. The shift is
					// undone only when double tap did not lock it.
					NFilterCharUtil.this.submitData(0L);
					if (NFilterCharUtil.this.keypadState == NFilterCharUtil.this.stateShift && !NFilterCharUtil.this.doubleTapFlag && NFilterCharUtil.this.nFilterViewTO.isShiftDoubleTap()) {
						NFilterCharUtil.this.switchKeypadMode(854218771530054135L);
					}
				}
				return false;
			}
		});
	}

	/**
	 * Chooses the page for targetState, updates keypadState, currentPage and the toggle icon, then
	 * calls setupKeys. Labels are left null when the request does not fit the current state, and
	 * setupKeys then only logs. Requests other than the symbol one are first adjusted for key
	 * modes 1 and 2.
	 */
	private void switchKeypadMode(long targetState) {
		if (targetState != stateSymbol) {
			// Key mode 2 has no lowercase page: leaving symbols, and any other stateEnter request,
			// becomes a shifted redraw through stateDone.
			if (nFilterViewTO.getKeyMode() == 2 && keypadState == stateSymbol && targetState == stateEnter) {
				keypadState = stateShift;
				targetState = stateDone;
			} else if (nFilterViewTO.getKeyMode() != 2 || targetState != stateEnter) {
				// In key mode 2 a lowercase state is forced to shift. Key mode 1 keeps lowercase
				// and turns a refresh or done request while lowercase into stateEnter, so no other
				// page shows.
				if (nFilterViewTO.getKeyMode() == 2 && keypadState == stateLower) {
					keypadState = stateShift;
				} else if (nFilterViewTO.getKeyMode() == 1 && keypadState == stateSymbol && targetState == stateEnter) {
					keypadState = stateLower;
					targetState = stateEnter;
				} else if (nFilterViewTO.getKeyMode() == 1 && keypadState == stateLower) {
					keypadState = stateLower;
					targetState = stateEnter;
				}
			} else {
				keypadState = stateShift;
				targetState = stateDone;
			}
		}
		// btnText is the image name prefix passed to setupKeys; the boolean decides whether
		// placeKey moves the keys.
		String btnText = "";
		int emoticon = nFilterViewTO.getPadOption();
		String[][] keyLabels;
		boolean btnState;
		if (targetState == stateSymbol) {
			// Pad option 2 has no symbol page: the call redraws the current page through
			// stateDone, and this call then ends with null labels, so setupKeys only logs.
			if (emoticon == 2) {
				switchKeypadMode(stateDone);
				btnState = true;
				keyLabels = null;
			} else {
				keypadState = stateSymbol;
				keyLabels = symbolKeyLabels;
				btnText = decodeText(encodedTable[6], 488, 54759);
				currentPage = pageSymbol;
				btnState = true;
			}
		} else {
			int renderMode = pageNormal;
			// stateEnter shows the lowercase page from any of the three pages and re-places the
			// keys.
			if (targetState == stateEnter) {
				if (keypadState != stateLower && keypadState != stateShift) {
					if (keypadState != stateSymbol) {
						btnState = true;
						keyLabels = null;
					} else {
						keypadState = stateLower;
						keyLabels = lowerKeyLabels;
						btnText = decodeText(encodedTable[6], 470, 54759);
						currentPage = pageNormal;
						btnState = true;
					}
				} else {
					keypadState = stateLower;
					keyLabels = lowerKeyLabels;
					btnText = decodeText(encodedTable[6], 470, 54759);
					currentPage = pageNormal;
					btnState = true;
				}
			} else if (targetState == keyRefreshCode) {
				// A refresh only flips between lowercase and shifted and passes false to
				// setupKeys, so keys keep their positions and only images and tags change. For
				// example, from lowercase with shiftNumber false it shows shiftKeyLabels on
				// pageShiftedA. From symbols nothing is redrawn.
				if (keypadState != stateLower && keypadState != stateShift) {
					btnState = false;
					keyLabels = null;
				} else {
					keypadState = keypadState == stateLower ? stateShift : stateLower;
					keyLabels = keypadState == stateLower ? lowerKeyLabels
							: (shiftNumber ? upperKeyLabels : shiftKeyLabels);
					if (keypadState != stateLower) {
						renderMode = shiftNumber ? pageShiftedB : pageShiftedA;
					}
					currentPage = renderMode;
					btnText = keypadState == stateLower ? decodeText(encodedTable[6], 470, 54759)
							: decodeText(encodedTable[6], 485, 54759);
					btnState = false;
				}
			} else if (targetState != stateDone) {
				// Any code other than the four handled ones leaves the labels null, so nothing is
				// redrawn.
				btnState = true;
				keyLabels = null;
			} else if (keypadState != stateLower && keypadState != stateShift) {
				// stateDone redraws whatever page is current and re-places every key. getResource
				// and configurationChanged use it for the first draw and after a configuration
				// change.
				if (keypadState != stateSymbol) {
					btnState = true;
					keyLabels = null;
				} else {
					keyLabels = symbolKeyLabels;
					btnText = decodeText(encodedTable[6], 488, 54759);
					currentPage = pageSymbol;
					btnState = true;
				}
			} else {
				keyLabels = keypadState == stateLower ? lowerKeyLabels
						: (shiftNumber ? upperKeyLabels : shiftKeyLabels);
				if (keypadState != stateLower) {
					renderMode = shiftNumber ? pageShiftedB : pageShiftedA;
				}
				currentPage = renderMode;
				btnText = keypadState == stateLower ? decodeText(encodedTable[6], 470, 54759)
						: decodeText(encodedTable[6], 485, 54759);
				btnState = true;
			}
		}
		// The toggle icon shows the shift image only while shifted. Exceptions from the other
		// lookup are ignored.
		if (keypadState == stateShift) {
			this.toggleButton.setImageResource(this.resources.getIdentifier(decodeText(encodedTable[11], 491, 54759), decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage));
		} else {
			try {
				this.toggleButton.setImageResource(this.resources.getIdentifier(decodeText(-encodedTable[436], 224, 54759), decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage));
			} catch (Exception e) {
			}
		}
		// Cleared on every switch.
		this.pendingRefresh = false;
		setupKeys(keyLabels, btnText, btnState);
	}

	/**
	 * Does nothing when a custom top toolbar is used, so buttons from that toolbar keep their own
	 * sizes.
	 */
	private void resizeButton(ImageButton btn, int prefWidth, int prefHeight) {
		if (this.nFilterViewTO.isCustomTopToolbar()) {
			return;
		}
		ViewGroup.LayoutParams params = btn.getLayoutParams();
		params.width = prefWidth;
		params.height = prefHeight;
		btn.setLayoutParams(params);
	}

	private void showSingleToolTip(int resid, int[] position) {
		showToolTip(resid, 0, position);
	}

	/**
	 * Sizes the top toolbar and its optional buttons from the display metrics, attaches their
	 * listeners, and then sets keyHeight, keyWidth and keyGap. Buttons missing from the layout are
	 * skipped through null checks.
	 */
	private void layoutButtons(DisplaySizeManager sizer) {
		int l5 = sizer.getBtnWidth();
		int l6 = sizer.getBtnHeight();
		// l7 is twice the key width. l8 is the key height less a seventh, for example 140 gives
		// 140-20 = 120.
		int l7 = l5 << 1;
		int l8 = (l6 - (l6 / 7));
		RelativeLayout topbar = (RelativeLayout) this.activity.findViewById(this.resources.getIdentifier(decodeText(seedMask & 104, encodedTable[129], 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
		// Without a top layout the toolbar is GONE and none of its buttons are wired, but the key
		// sizes below are still set.
		if (!this.viewTopLayoutable) {
			topbar.setVisibility(View.GONE);
		} else {
			if (!this.nFilterViewTO.isCustomTopToolbar()) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topbar.getLayoutParams();
				// A configured height of 0 means the default: l8 plus 10 pixels.
				params.height = (this.nFilterViewTO.getTopToolbarHeight() == 0) ? (l8 + 10) : this.nFilterViewTO.getTopToolbarHeight();
				topbar.setLayoutParams(params);
			}
			int ImeId = this.resources.getIdentifier(decodeText(encodedTable[830], encodedTable[830] | 418, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage);
			ImageButton btnIME = (ImageButton) this.activity.findViewById(ImeId);
			if (btnIME != null) {
				btnIME.setOnClickListener(new View.OnClickListener() {
					@Override // android.view.View.OnClickListener
					public void onClick(View v) {
						NFilterCharUtil.this.submitData(7265331176354107495L);
					}
				});
				// A configured layout string holds width and height separated by the same
				// separator used in key tags. Both parts must parse as integers or parseInt
				// throws.
				if (this.nFilterViewTO.getPreButtonLayout() == null) {
					resizeButton(btnIME, l7, l8);
				} else {
					String[] size = this.nFilterViewTO.getPreButtonLayout().split(decodeText(encodedTable[212] - 1, encodedTable[0], 54825));
					resizeButton(btnIME, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
				}
			}
			ImageButton btnNext = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(decodeText(-encodedTable[801], 709, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage));
			if (btnNext != null) {
				btnNext.setOnClickListener(new View.OnClickListener() {
					@Override // android.view.View.OnClickListener
					public void onClick(View v) {
						NFilterCharUtil.this.submitData(660169175562888022L);
					}
				});
				if (this.nFilterViewTO.getNextButtonLayout() == null) {
					resizeButton(btnNext, l7, l8);
				} else {
					String[] size = this.nFilterViewTO.getNextButtonLayout().split(decodeText(encodedTable[212] - 1, encodedTable[0], 54825));
					resizeButton(btnNext, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
				}
			}
			// This toolbar button clears the input and fills it again from the clipboard.
			int deleteId = this.resources.getIdentifier(decodeText(encodedTable[22], 532, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage);
			ImageButton btnDelete = (ImageButton) this.activity.findViewById(deleteId);
			if (btnDelete != null) {
				btnDelete.setOnClickListener(new View.OnClickListener() {
					private static final short[] pasteTable = {98, -39, -11, -45, -1, -1, -1, -1, -1, -1, -1, -1, 9, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, 40, -35, -3, -8, 15, -13};
					private static int pasteMask = 86;

					private static String decodePasteText(int i, int i2, int i3) {
						char[] cArr = new char[12 - i3];
						int i4 = 51096 - i;
						short[] sArr = pasteTable;
						int i5 = i2 + 4;
						int i6 = -1;
						int length = cArr.length - 1;
						while (true) {
							i6++;
							cArr[i6] = (char) i4;
							if (i6 == length) {
								return new String(cArr);
							}
							i4 -= sArr[i5];
							i5++;
						}
					}

					@Override // android.view.View.OnClickListener
					public void onClick(View v) {
						// Clears the buffers first, so the clipboard content replaces any earlier
						// input and is not appended to it.
						NFilterCharUtil.this.resetData();
						String clip = NFilterCharUtil.this.readFromClipboard(NFilterCharUtil.this.context);
						if (clip != null && !clip.equals("")) {
							// Only the digit characters of the clipboard are used, one stored byte
							// each.
							byte[] tmpData = NFilterCharUtil.this.getOnlyDigit(clip);
							// Unlike key presses, this loop does not check isInputAvailable, so
							// the clipboard digits need to fit within maxLength.
							for (int loop = 0; loop < tmpData.length; loop++) {
								NFilterCharUtil.this.dataIndex++;
								if (!NFilterCharUtil.this.nFilterViewTO.isNoPadding()) {
									byte[] iv = NFilterCharUtil.this.nSafer.GenPadString(1, 10);
									int a = iv[0] & 255;
									int c = iv[1] & 255;
									byte[] iv2 = NFilterCharUtil.this.nSafer.GenRandFromSeedChar(a);
									iv2[c] = tmpData[loop];
									StringBuffer stringBuffer = new StringBuffer();
									for (int i = 0; i < iv2.length; i++) {
										stringBuffer.append((char) (i == c ? iv2[i] & 255 : ((iv2[i] & 255) % 94) + 33));
									}
									NFilterCharUtil.this.displayBuffer[NFilterCharUtil.this.dataIndex] = stringBuffer.toString();
								}
								String b = new StringBuilder(String.valueOf((char) tmpData[loop])).toString();
								int keySeed = pasteTable[4] + 1;
								// Stores the first byte of the encrypted digit, the same layout as
								// a key press, so submitData handles both the same way.
								NFilterCharUtil.this.dataBuffer[NFilterCharUtil.this.dataIndex] = NFilterUtils.getInstance().encrypt(decodePasteText(51047, keySeed, keySeed + 2).intern(), b.getBytes())[0];
								if (NFilterCharUtil.this.toolTipView != null) {
									NFilterCharUtil.this.toolTipView.invalidate();
								}
								if (!NFilterCharUtil.this.nFilterViewTO.isNoPadding()) {
									String data = "";
									for (int loop2 = 0; loop2 < NFilterCharUtil.this.dataIndex + 1; loop2++) {
										if (!NFilterCharUtil.this.displayBuffer[loop2].equals(null)) {
											data = new StringBuilder(String.valueOf(data)).append(NFilterCharUtil.this.displayBuffer[loop2]).toString();
										} else {
											int i2 = pasteMask & 61;
											NFilterLOG.i(decodePasteText(50986, i2, i2 >>> 2).intern(), decodePasteText(pasteTable[4] + 1, pasteTable[12], pasteTable[4] + 1).intern());
										}
									}
									NFilterCharUtil.this.nFilterViewTO.setClickData(data.getBytes());
								}
								// Listeners are notified after each digit, so they see the input
								// grow one character at a time.
								NFilterCharUtil.this.submitData(0L);
							}
						} else if (NFilterCharUtil.this.nFilterViewTO.getEmptyMessage() != null) {
							// An empty clipboard leaves the buffers empty from resetData and shows
							// the configured message briefly (duration 0 is LENGTH_SHORT). Without
							// a message, nothing is shown.
							Toast.makeText(NFilterCharUtil.this.context, NFilterCharUtil.this.nFilterViewTO.getEmptyMessage(), 0).show();
						}
					}
				});
				// This button uses the done button's layout string, with its width scaled by 1.5.
				// The default is 1.5 times l7.
				if (this.nFilterViewTO.getDoneButtonLayout() == null) {
					resizeButton(btnDelete, (int) (l7 * 1.5d), l8);
				} else {
					String[] size = this.nFilterViewTO.getDoneButtonLayout().split(decodeText(encodedTable[212] - 1, encodedTable[0], 54825));
					resizeButton(btnDelete, (int) (Integer.parseInt(size[0]) * 1.5d), Integer.parseInt(size[1]));
				}
			}
			// The done button sends the same focus code as the bottom done button and the
			// background click in getResource.
			int doneId = this.resources.getIdentifier(decodeText(-encodedTable[801], encodedTable[3], 0xd5a4 | encodedTable[3]), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage);
			ImageButton btnDone = (ImageButton) this.activity.findViewById(doneId);
			if (btnDone != null) {
				btnDone.setOnClickListener(new View.OnClickListener() {
					@Override // android.view.View.OnClickListener
					public void onClick(View v) {
						NFilterCharUtil.this.submitData(-5743565934200411539L);
					}
				});
				if (this.nFilterViewTO.getDoneButtonLayout() == null) {
					resizeButton(btnDone, l7, l8);
				} else {
					String[] size = this.nFilterViewTO.getDoneButtonLayout().split(decodeText(encodedTable[212] - 1, encodedTable[0], 54825));
					resizeButton(btnDone, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
				}
			}
		}
		// Overwrites the key height that getResource computed, here passing 3 in place of the
		// measured row margins, unless a fixed height is configured.
		this.keyHeight = this.nFilterViewTO.getCharKeyPadButtonHeight() == 0 ? keypadHeight(sizer, 5, 3) : this.nFilterViewTO.getCharKeyPadButtonHeight();
		this.keyWidth = sizer.getBtnWidth();
		this.keyGap = sizer.getKeyGap();
	}

	/**
	 * Sets one key's drawable, named from prefix str plus the key index on the symbol page, or
	 * plus the lowercase label at row and column on other pages. If the drawable is missing,
	 * first-row keys fall back to the number image set and other keys get id 0, which clears the
	 * image.
	 */
	private void setKeyImage(String[][] labels, String str, int keyIndex, int row, int col) {
		// Null labels mean switchKeypadMode produced no page; the key keeps its old image.
		if (labels == null) {
			NFilterLOG.i(decodeText(-encodedTable[801], 408, 54770), new StringBuilder(decodeText(encodedTable[22], 242, 54770)).append(str).toString());
			return;
		}
		StringBuilder builder;
		if (this.keypadState == stateSymbol) {
			builder = new StringBuilder(String.valueOf(str));
			builder.append(keyIndex);
		} else {
			builder = new StringBuilder(String.valueOf(str));
			builder.append(this.lowerKeyLabels[row][col]);
		}
		String imageName = builder.toString();
		int drawable = this.resources.getIdentifier(imageName, decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage);
		if (drawable <= 0) {
			try {
				// keyIndex below 10 means row 0, so keyIndex equals col there and
				// labels[row][keyIndex] is the same cell as labels[row][col].
				if ((this.keypadState != stateLower && this.keypadState != stateShift) || keyIndex >= 10) {
					drawable = 0;
				} else {
					// Number keys fall back to the number image set.
					imageName = this.keypadState != stateLower && (this.keypadState != stateShift || !this.shiftNumber) ? decodeText(encodedTable[6], 488, 54759)
							: decodeText(encodedTable[6], 466, 54759);
					int fallback;
					// A shifted page without shiftNumber names its fallback image by key index.
					// The other cases use the page's own first-row label.
					if (this.keypadState == stateShift && !this.shiftNumber) {
						fallback = this.resources.getIdentifier(new StringBuilder(String.valueOf(imageName)).append(keyIndex).toString(), decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage);
					} else {
						fallback = this.resources.getIdentifier(new StringBuilder(String.valueOf(imageName)).append(labels[row][keyIndex]).toString(), decodeText(encodedTable[143], encodedTable[121] + 1, 54769), this.defPackage);
					}
					if (fallback <= 0) {
						NFilterLOG.i(decodeText(-encodedTable[801], 408, 54770), new StringBuilder(decodeText(-encodedTable[79], 358, 54759)).append(imageName).append(labels[row][col]).toString());
						Log.e(decodeText(encodedTable[9], 318, 54791), new StringBuilder(decodeText(-encodedTable[79], 358, 54759)).append(imageName).append(labels[row][col]).toString());
					}
					drawable = fallback;
				}
			} catch (Exception e) {
				Log.e(decodeText(encodedTable[9], 318, 54791), new StringBuilder(decodeText(-encodedTable[79], 358, 54759)).append(imageName).append(labels[row][col]).append(decodeText(-encodedTable[333], 547, 54770)).append(e.getMessage()).toString());
			}
		}
		// Bitmap loading can run out of memory. The handler requests a collection and logs heap
		// sizes in MB (dividing by 1048576) instead of crashing, and the key is left without its
		// new image.
		try {
			this.keyButton[keyIndex].setImageResource(drawable);
		} catch (OutOfMemoryError e3) {
			System.gc();
			Log.e(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[440], 172, 54768)).append(e3.getMessage()).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[92], encodedTable[46], 0xd5ee | encodedTable[46])).append(Debug.getNativeHeapSize()).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[611], 591, 54766)).append(Debug.getNativeHeapFreeSize()).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[135], encodedTable[830], 54766)).append(Debug.getNativeHeapAllocatedSize()).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(-encodedTable[801], 145, 54785)).append(Runtime.getRuntime().totalMemory() / 1048576).append(decodeText(encodedTable[758], 469, 54792)).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[12], 473, 54792)).append(Runtime.getRuntime().maxMemory() / 1048576).append(decodeText(encodedTable[758], 469, 54792)).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[830], 519, 54799)).append(Runtime.getRuntime().freeMemory() / 1048576).append(decodeText(encodedTable[758], 469, 54792)).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[830], 519, 54799)).append(Runtime.getRuntime().freeMemory()).toString());
			Log.d(decodeText(-encodedTable[323], 754, 54759), new StringBuilder(decodeText(encodedTable[92], 387, 54804)).append((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576).append(decodeText(encodedTable[758], 469, 54792)).toString());
		} catch (Exception e2) {
			Log.e(decodeText(encodedTable[9], 318, 54791), new StringBuilder(decodeText(-encodedTable[79], 358, 54759)).append(imageName).append(labels[row][col]).append(decodeText(-encodedTable[333], 547, 54770)).append(e2.getMessage()).toString());
		}
	}

	/**
	 * Tags, describes and paints all 36 keys row by row, and also positions them when transition
	 * is true. The keys are counted in one running index, so row r col c is key 0-9, 10-19, 20-28
	 * or 29-35. Null labels stop it before any key changes.
	 */
	private void setupKeys(String[][] labels, String str, boolean transition) {
		if (labels == null) {
			NFilterLOG.i(decodeText(-encodedTable[323], 459, 54755), new StringBuilder(decodeText(encodedTable[830], 298, 54770)).append(this.keypadState).toString());
			return;
		}
		// Row sizes add up to 36 and must match the label tables' row lengths, because getKeyBytes
		// indexes those tables with the row and column stored here.
		int[] keyCounts = {10, 10, 9, 7};
		// Gap units per row. getGapArray draws them over twice the row's key count, so only drawn
		// values below the key count match a column in placeKey.
		int[] padding = {2, 2, 4, 2};
		int mappedKey = 0;
		for (int row = 0; row < 4; row++) {
			// A new random gap array is drawn for each row on every redraw, including redraws that
			// do not move keys.
			int[] aryTmpDummy = getGapArray(padding[row], keyCounts[row] << 1);
			for (int col = 0; col < keyCounts[row]; col++) {
				// Buttons are found lazily by resource name and number, starting at 1, and then
				// cached in keyButton. recycle sets them back to null.
				if (this.keyButton[mappedKey] == null) {
					int resId = this.resources.getIdentifier(new StringBuilder(decodeText(-encodedTable[323], 312, 54759)).append(mappedKey + 1).toString(), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage);
					this.keyButton[mappedKey] = ((ImageButton) this.activity.findViewById(resId));
				}
				// The tag encodes row, column and the code from mapKeyIndex. getKeyBytes reads the
				// first two and findPermutedChar the last, so this must run after currentPage has
				// been set.
				this.keyButton[mappedKey].setTag(new StringBuilder(String.valueOf(row)).append(decodeText(encodedTable[212] - 1, encodedTable[0], 54825)).append(col).append(decodeText(encodedTable[212] - 1, encodedTable[0], 54825)).append(mapKeyIndex(mappedKey)).toString());
				// The content description is the key's label for the current page, so it depends
				// on keypadState already being set.
				this.keyButton[mappedKey].setContentDescription(new String(getKeyBytes(this.keyButton[mappedKey].getTag())));
				setKeyImage(labels, str, mappedKey, row, col);
				if (transition) {
					placeKey(mappedKey, aryTmpDummy, col);
				}
				// On the symbol page with cert keypad support, five keys (indices 17, 20, 21, 28
				// and 32) are shown blank and disabled. The other symbol keys are not touched here
				// and keep the state they already had.
				if (this.keypadState == stateSymbol && this.supportCertKeypad) {
					if (row == 1 && col == 7) {
						this.keyButton[mappedKey].setVisibility(View.VISIBLE);
						this.keyButton[mappedKey].setEnabled(false);
						this.keyButton[mappedKey].setImageResource(0);
					}
					if (row == 2 && (col == 0 || col == 1 || col == 8)) {
						this.keyButton[mappedKey].setVisibility(View.VISIBLE);
						this.keyButton[mappedKey].setEnabled(false);
						this.keyButton[mappedKey].setImageResource(0);
					}
					if (row == 3 && col == 3) {
						this.keyButton[mappedKey].setVisibility(View.VISIBLE);
						this.keyButton[mappedKey].setEnabled(false);
						this.keyButton[mappedKey].setImageResource(0);
					}
				} else {
					// Every other page re-enables and shows each key, undoing the cert-keypad
					// blanking of an earlier symbol page.
					this.keyButton[mappedKey].setVisibility(View.VISIBLE);
					this.keyButton[mappedKey].setEnabled(true);
				}
				mappedKey++;
			}
		}
	}

	/**
	 * Returns the label bytes for a tag of the form row, separator, column, separator, code,
	 * looked up in the table for the current page. It returns null when keypadState is none of the
	 * three pages, and callers that read element 0 would then fail.
	 */
	private byte[] getKeyBytes(Object tagObj) {
		String[] parts = ((String) tagObj).split(decodeText(encodedTable[212] - 1, encodedTable[0], 54825));
		if (this.keypadState == stateLower) {
			return this.lowerKeyLabels[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])].getBytes();
		}
		if (this.keypadState == stateShift) {
			if (this.shiftNumber) {
				return this.upperKeyLabels[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])].getBytes();
			}
			return this.shiftKeyLabels[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])].getBytes();
		}
		if (this.keypadState == stateSymbol) {
			return this.symbolKeyLabels[Integer.parseInt(parts[0])][Integer.parseInt(parts[1])].getBytes();
		}
		return null;
	}

	/**
	 * Converts the random gap bytes to unsigned values and sorts them, so repeats sit next to each
	 * other. Sorting does not change what countOccurrences counts.
	 */
	private int[] getGapArray(int gapCount, int length) {
		byte[] gapStr = this.nSafer.GenKeyGapString(gapCount, length);
		int[] gapBytes = new int[gapStr.length];
		for (int a = 0; a < gapStr.length; a++) {
			gapBytes[a] = gapStr[a] & 255;
		}
		Arrays.sort(gapBytes);
		return gapBytes;
	}

	/**
	 * Returns the six values showToolTip reads: x, y, width and height for the pressed key, then x
	 * and y for the second key when fake is not null. Coordinates come from screen positions, with
	 * the window width used to keep the tooltip inside the screen.
	 */
	private int[] computeToolTipPosition(View trigger, ImageButton fake) {
		int[] triggerLoc = new int[2];
		trigger.getLocationOnScreen(triggerLoc);
		Rect triggerRect = new Rect(triggerLoc[0], triggerLoc[1], triggerLoc[0] + trigger.getWidth(), triggerLoc[1] + trigger.getHeight());
		this.rootLayout.measure(-2, -2);
		// Window width from the default display; the edge checks below use a 10-pixel margin.
		WindowManager wm = (WindowManager) this.context.getSystemService(decodeText(encodedTable[207], encodedTable[207] | 843, 54750));
		int width = wm.getDefaultDisplay().getWidth();
		// Near the right edge the tooltip moves half a key left, less 5 more; near the left edge
		// it is pinned at 5; otherwise it sits a third of a key left of the key. For example,
		// width 1080, left 1000 and key width 100: 1100 > 1070, so x = 1000-50-5 = 945.
		int toolTipX = (triggerRect.left + trigger.getWidth() > width - 10) ? (triggerRect.left - (trigger.getWidth() / 2) - 5) : triggerRect.left < 10 ? 5 : (triggerRect.left - (trigger.getWidth() / 3));
		// Extra vertical offset, with 0 meaning the default of 20 pixels.
		int toolTipY = (this.nFilterViewTO.getAddToolTipYPos() == 0 ? 20 : this.nFilterViewTO.getAddToolTipYPos());
		// Places the tooltip two key heights plus the offset above the key. With a root linear
		// layout it goes below the key instead.
		int toolTipTopY = (triggerRect.top - trigger.getHeight() - trigger.getHeight() - toolTipY);
		toolTipTopY = (this.nFilterViewTO.isUsingRootLinearLayout()) ? (triggerRect.top + trigger.getHeight() + toolTipY) : toolTipTopY;
		int[] result = new int[6];
		result[0] = toolTipX;
		result[1] = toolTipTopY;
		// The tooltip image is 1.5 times the key in each dimension.
		result[2] = trigger.getWidth() + (trigger.getWidth() / 2);
		result[3] = trigger.getHeight() + (trigger.getHeight() / 2);
		// With no second key, entries 4 and 5 stay 0, and showToolTip ignores them when its second
		// id is 0.
		if (fake != null) {
			int[] fakeLoc = new int[2];
			fake.getLocationOnScreen(fakeLoc);
			Rect fakeRect = new Rect(fakeLoc[0], fakeLoc[1], fakeLoc[0] + fake.getWidth(), fakeLoc[1] + fake.getHeight());
			int fakeToolTipX = (fakeRect.left + fake.getWidth() > width - 10) ? (fakeRect.left - (fake.getWidth() / 2) - 5) : fakeRect.left < 10 ? 5 : (fakeRect.left - (fake.getWidth() / 3));
			int fakeToolTipTopY = (fakeRect.top - fake.getHeight() - fake.getHeight() - (this.nFilterViewTO.getAddToolTipYPos() == 0 ? 20 : this.nFilterViewTO.getAddToolTipYPos()));
			fakeToolTipTopY = (this.nFilterViewTO.isUsingRootLinearLayout()) ? (fakeRect.top + fake.getHeight() + (this.nFilterViewTO.getAddToolTipYPos() == 0 ? 20 : this.nFilterViewTO.getAddToolTipYPos())) : fakeToolTipTopY;
			result[4] = fakeToolTipX;
			result[5] = fakeToolTipTopY;
		}
		return result;
	}

	/**
	 * Single-key form used when fake presses are off.
	 */
	private int[] computeSingleToolTipPosition(View trigger) {
		return computeToolTipPosition(trigger, null);
	}

	/**
	 * Sends one transfer object to each registered listener. A focusOut of 0 reports the current
	 * input; any other code reports only the focus event and sets no data fields.
	 */
	final void submitData(long focusOut) {
		String logTag = decodeText(encodedTable[135], 648, 54791);
		short logSeed = encodedTable[46];
		NFilterLOG.i(logTag, decodeText(logSeed, logSeed | 0x101, 54808));
		int size = this.listeners.size();
		for (int loop = 0; loop < size; loop++) {
			NFilterOnClickListener listener = this.listeners.elementAt(loop);
			NFilterTO nFilterTO = new NFilterTO();
			nFilterTO.setFieldName(this.nFilterViewTO.getFieldName());
			nFilterTO.setKeyPadType(6868156910171058480L);
			nFilterTO.setFocus(focusOut);
			// The data is rebuilt separately for each listener, so every listener gets its own
			// freshly encrypted values.
			if (focusOut == 0L) {
				// With no input, the data fields are set to empty strings, length 0 and null plain
				// data, so listeners see a cleared field.
				if (this.dataIndex != -1) {
					// Copies only the filled slots 0 to dataIndex, so stale bytes past the end are
					// never sent.
					byte[] encdata = new byte[this.dataIndex + 1];
					for (int loop2 = 0; loop2 < this.dataIndex + 1; loop2++) {
						encdata[loop2] = this.dataBuffer[loop2];
					}
					// Reverses the per-character encryption with the same key used when storing,
					// then Base64-encrypts the result. plainBytes is obtained by decrypting that
					// again.
					byte[] decdata = NFilterUtils.getInstance().decrypt(decodeText(seedMask & 104, encodedTable[479], 54820), encdata);
					String plainText = NFilterUtils.getInstance().encryptBase64(decodeText(seedMask & 104, encodedTable[479], 54820), decdata);
					byte[] plainBytes = NFilterUtils.getInstance().decrypt(plainText);
					nFilterTO.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(plainBytes));
					// Without padding, the encrypted data is the public key followed by the
					// encrypted plain bytes. With padding, the padded click data is encrypted
					// instead, and the Base64 suffix and prefix sit between the key and the
					// ciphertext.
					if (this.nFilterViewTO.isNoPadding()) {
						String encrypted = this.nSafer.encrypt(plainBytes);
						nFilterTO.setEncData(new StringBuilder(String.valueOf(this.nSafer.GetPublicKey())).append(encrypted).toString());
					} else {
						NFilterLOG.i(decodeText(encodedTable[175], seedMask & 975, 54755), decodeText(-encodedTable[115], -encodedTable[115] | 806, 54834));
						String encrypted = this.nSafer.encrypt(this.nFilterViewTO.getClickData());
						nFilterTO.setEncData(new StringBuilder(String.valueOf(this.nSafer.GetPublicKey())).append(this.encodedSuffix).append(this.encodedPrefix).append(encrypted).toString());
					}
					// A failure in the AES step is printed and skipped, and the other fields are
					// still delivered.
					try {
						nFilterTO.setAESEncData(NFAESEncryptor.getInstance().encrypt(AESKeyGenerator(this.nSafer.getServerPublicKey()), plainBytes));
					} catch (Exception e) {
						e.printStackTrace();
					}
					nFilterTO.setPlainLength(this.dataIndex + 1);
					// Dummy data has one character per entered character, picked at random
					// positions from the SHA-256 text of the stored bytes; shuffleString needs
					// that text to be longer than maxLength-1.
					nFilterTO.setDummyData(shuffleString(NFilterUtils.getInstance().getSHA256(new String(encdata)), this.dataIndex + 1));
					// Plain text is included only when the view asks for it.
					if (this.plainData) {
						nFilterTO.setPlainData(plainText);
					}
					if (this.plainNormalData) {
						nFilterTO.setPlainNormalData(plainText);
					}
					nFilterTO.setDeleting(this.deleting);
					// Wipe the plain bytes once they are no longer needed.
					for (int loop3 = 0; loop3 < plainBytes.length; loop3++) {
						plainBytes[loop3] = 0;
					}
				} else {
					NFilterLOG.i(decodeText(encodedTable[175], seedMask & 975, 54755), decodeText(-encodedTable[115], 201, 54754));
					nFilterTO.setEncData("");
					nFilterTO.setPlainLength(0);
					nFilterTO.setDummyData("");
					nFilterTO.setPlainData(null);
				}
			}
			// Listeners run on the caller's thread, in the order they were registered.
			listener.onNFilterClick(nFilterTO);
		}
	}

	/**
	 * True while at least one slot is free. For example, maxLength 18 and dataIndex 17 give false,
	 * because 18 characters are already stored.
	 */
	private boolean isInputAvailable() {
		return this.maxLength != this.dataIndex + 1;
	}

	/**
	 * Rebuilds the layout after a display change: sizes and toolbar first, then the function
	 * buttons, then a full redraw of the current page through stateDone. Input buffers are kept.
	 */
	@Override // com.melvivio.nfilter.NFilterCommonUtil
	public void configurationChanged(DisplaySizeManager sizer) {
		layoutButtons(sizer);
		setupButtons();
		short CHANGE_CONFIG = encodedTable[830];
		NFilterLOG.i(decodeText(encodedTable[92], 572, 54770), new StringBuilder(decodeText(CHANGE_CONFIG, CHANGE_CONFIG | 131, 54802)).append(this.keypadState).toString());
		switchKeypadMode(-339311549335331991L);
	}

	/**
	 * Prepares the keypad and returns false, with nothing built, if the crypto helper fails to
	 * initialise. Key sizes must be set before layoutButtons and setupButtons, and the first page
	 * is drawn last.
	 */
	@Override // com.melvivio.nfilter.NFilterCommonUtil
	public boolean getResource(DisplaySizeManager sizer) {
		if (!init_nsafer()) {
			return false;
		}
		// GenPermutation gives up to 95 bytes, read as unsigned values 0 to 94. Entries it does
		// not fill stay 0.
		int[] permutation = new int[95];
		byte[] generated = this.nSafer.GenPermutation(95);
		for (int loop = 0; loop < generated.length; loop++) {
			permutation[loop] = generated[loop] & 255;
		}
		this.shuffledPermutation = permutation;
		// The tooltip view is added to a root layout found by resource name. If that id is 0 the
		// view stays detached, so later tooltip calls only change a view that is never shown.
		if (this.nFilterViewTO.isTooltip()) {
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
			this.toolTipView = new NFilterToolTipView(this.context);
			this.toolTipView.setLayoutParams(params);
			int toolTipLayoutId;
			// One run mode uses a fixed layout name. Otherwise a configured root layout name is
			// used, with an empty name replaced by a default.
			if (this.nFilterViewTO.getRunMode().equals(decodeText(encodedTable[143], 217, 54772))) {
				toolTipLayoutId = this.resources.getIdentifier(decodeText(encodedTable[22], 739, 54759), decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage);
				if (toolTipLayoutId == 0) {
					NFilterLOG.i(decodeText(seedMask & 104, 794, 54772), decodeText(encodedTable[92], encodedTable[0], 54759));
				}
			} else {
				String layoutName = this.nFilterViewTO.getRootLayoutName().equals("") ? decodeText(encodedTable[175], 868, 54759) : this.nFilterViewTO.getRootLayoutName();
				toolTipLayoutId = this.resources.getIdentifier(layoutName, decodeText(encodedTable[758], encodedTable[121], 54764), this.defPackage);
				if (toolTipLayoutId == 0) {
					NFilterLOG.i(decodeText(seedMask & 104, 794, 54772), decodeText(encodedTable[22], 723, 54759));
				}
			}
			if (toolTipLayoutId == 0) {
				NFilterLOG.i(decodeText(seedMask & 104, 794, 54772), new StringBuilder(decodeText(-encodedTable[115], 815, 54759)).append(toolTipLayoutId).toString());
			} else {
				this.rootLayout = (ViewGroup) this.activity.findViewById(toolTipLayoutId);
				this.rootLayout.addView(this.toolTipView, params);
				if (!this.nFilterViewTO.getRunMode().equals(decodeText(encodedTable[143], 217, 54772)) && this.nFilterViewTO.isUsingRootLinearLayout()) {
					// Moves the root layout up by the full window height when a root linear layout
					// is used; computeToolTipPosition places tooltips below the key in that case
					// to match.
					ViewGroup.MarginLayoutParams rlp = (ViewGroup.MarginLayoutParams) this.rootLayout.getLayoutParams();
					rlp.topMargin = -this.activity.getWindow().getDecorView().getHeight();
					this.rootLayout.setLayoutParams(rlp);
				}
				// In this branch backgroundClickable is true, so the root is made non-clickable
				// and transparent, letting touches reach the views behind it.
				if (!this.nFilterViewTO.getRunMode().equals(decodeText(encodedTable[143], 217, 54772)) && this.backgroundClickable) {
					this.rootLayout.setClickable(!this.backgroundClickable);
					this.rootLayout.setBackgroundColor(0);
				}
				// When the background is not clickable and background-click closing is on, a tap
				// on the root sends the same focus code as the done buttons.
				if (!this.backgroundClickable && this.BackgroundClickClose) {
					this.rootLayout.setOnClickListener(new View.OnClickListener() {
						@Override // android.view.View.OnClickListener
						public void onClick(View v) {
							NFilterCharUtil.this.submitData(-5743565934200411539L);
						}
					});
				}
				// fixNull handles a root layout without a tag.
				this.rootLayoutTag = StringMisc.fixNull((String) this.rootLayout.getTag());
				NFilterLOG.i(decodeText(seedMask & 104, 794, 54772), new StringBuilder(decodeText(-encodedTable[115], 631, 54761)).append(this.rootLayoutTag).toString());
			}
		}
		// Adds the vertical margins of the four key rows and one more layout area. keypadHeight
		// uses the total to fit five rows of keys in the available height.
		this.marginHeight = getRowMarginHeight(decodeText(encodedTable[172], 379, 54755)) + getRowMarginHeight(decodeText(encodedTable[172], encodedTable[172] | 346, 54755)) + getRowMarginHeight(decodeText(encodedTable[172], 348, 54755)) + getRowMarginHeight(decodeText(encodedTable[172], 352, 54755)) + getRowMarginHeight(decodeText(encodedTable[440], 406, 54767));
		this.keyHeight = this.nFilterViewTO.getCharKeyPadButtonHeight() == 0 ? keypadHeight(sizer, 5, this.marginHeight) : this.nFilterViewTO.getCharKeyPadButtonHeight();
		this.keyWidth = sizer.getBtnWidth();
		this.keyGap = sizer.getKeyGap();
		// layoutButtons sets keyHeight again, so its value is the one setupButtons and placeKey
		// use.
		layoutButtons(sizer);
		setupButtons();
		// keypadState starts as stateLower, so this first redraw shows the lowercase page with
		// freshly placed keys.
		switchKeypadMode(-339311549335331991L);
		return true;
	}

	/**
	 * Releases each key's bitmap and drops the cached buttons. Every slot must hold a button, as
	 * it does after setupKeys has drawn a page; a null slot throws.
	 */
	public void recycle() {
		int size = this.keyButton.length;
		for (int loop = 0; loop < size; loop++) {
			this.keyButton[loop].destroyDrawingCache();
			this.keyButton[loop].setImageBitmap(null);
			this.keyButton[loop] = null;
		}
	}

	/**
	 * Deletes the last character, rebuilds the click data from the remaining padded strings, tells
	 * the crypto helper to remove its last entry, and notifies listeners. With no input it does
	 * nothing, and any exception is ignored.
	 */
	@Override // com.melvivio.nfilter.NFilterCommonUtil
	protected void remove() {
		try {
			if (this.dataIndex >= 0) {
				// Masking other than 0 marks this as a deletion, which submitData passes on until
				// the next key release clears it.
				if (this.nFilterViewTO.getMasking() != 0) {
					this.deleting = true;
				}
				// Zeroes the deleted slot before moving the index back, so submitData never copies
				// it again.
				this.dataBuffer[this.dataIndex] = 0;
				this.dataIndex--;
				if (!this.nFilterViewTO.isNoPadding()) {
					String data = "";
					// Joins strings 0 to the new dataIndex. The removed slot's string is left out
					// because the loop stops before it.
					for (int loop = 0; loop < this.dataIndex + 1; loop++) {
						if (this.displayBuffer[loop] != null) {
							data = new StringBuilder(String.valueOf(data)).append(this.displayBuffer[loop]).toString();
						} else {
							NFilterLOG.i(decodeText(-encodedTable[323], 754, 54759), decodeText(encodedTable[175], encodedTable[175] | 160, 3773));
						}
					}
					this.nSafer.remove();
					this.nFilterViewTO.setClickData(data.getBytes());
				}
				// Notifies with focus 0. After the last character is removed dataIndex is -1, so
				// listeners get the cleared values.
				submitData(0L);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Drops all input by allocating new buffers and resetting dataIndex to -1. It notifies no
	 * listener, so callers that need listeners updated call submitData afterwards.
	 */
	@Override // com.melvivio.nfilter.NFilterCommonUtil
	public void resetData() {
		this.dataBuffer = new byte[this.maxLength];
		this.displayBuffer = new String[this.maxLength];
		this.dataIndex = -1;
	}
}
