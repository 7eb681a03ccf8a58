package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterAlert;
import com.melvivio.nfilter.util.NFilterConnectivityManager;
import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * As a KeyListener it reports input type 0 and consumes every key event; as an
 * NFilterOnClickListener it receives each keypad update in onNFilterClick. The lifecycle methods,
 * the click callback, the handler and the button listeners all share the instance fields below on
 * the main thread.
 */
public class NFilterSerialNum extends Activity implements KeyListener, NFilterOnClickListener {
	/**
	 * Byte table read by decodeString, and also read entry by entry at many call sites to supply
	 * that method's start, length or offset arguments, so changing any value changes every intent
	 * key, resource name and log text that depends on it.
	 */
	private static final byte[] encodedStrings = {41, -47, -24, -23, -8, 2, 12, 0, -3, 2, 1, 16, -42, 24, 16, -7, -14, 19, 1, 18,
            -8, -2, -30, 33, 20, -11, 21, 1, 4, -2, 1, -30, 38, -5, -27, 40, -5, 12, -76, 29, 3, -11, 16, 7, -14, 16,
            -31, 40, -16, 13, 0, -3, 11, -29, 29, 23, 22, 15, -5, -20, 36, 8, -43, 44, 9, -4, -7, -28, 54, -18, 5, 14,
            7, -8, 9, 2, -75, 29, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 6, 14, -14, 24, -10, 14, 8, -1, -8, 11, 8,
            -39, 32, 22, -16, -4, 12, -9, 20, -8, 5, 8, -35, 32, 7, 1, 4, 15, -2, 5, -2, 3, 2, 6, 5, 2, -29, 19, 18,
            -10, 3, 12, -31, 24, 20, -8, 1, -15, 19, 18, -10, 3, 12, 8, -5, -4, 23, -11, 16, -6, -5, 14, -10, 18, 10,
            -5, -11, 5, 5, 20, -8, 16, -10, 14, 8, 4, -28, 20, 6, 3, 8, 8, -4, 4, 17, -13, -13, 21, 1, 15, 2, -7, 12,
            -9, 21, 1, -15, 4, 13, -4, -5, -4, 23, -11, 16, -6, -5, 14, -10, 18, 10, -5, -11, 15, -3, 23, -6, -12, 6,
            -2, 20, -12, 20, -10, 12, 9, 4, 17, -13, -13, 21, 1, 15, 2, -7, -30, 47, 0, 6, 6, -79, 29, 3, -23, -11, 0,
            6, -33, 44, -10, 4, 13, -4, 2, 1, 16, -8, 5, 10, -39, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -74, 33, -27,
            -5, -4, 15, -3, 23, -23, 23, -11, 16, -6, -5, 14, -1, -38, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -5, 38, 6,
            11, -12, 16, -28, 21, 16, -6, -5, 14, -38, 40, -4, 20, -79, 82, 6, -6, -1, 12, 9, -16, 22, -8, 9, 2, -27,
            34, 6, 5, -16, 11, 14, 21, 1, 4, -2, 1, -19, 21, -2, 19, -9, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74, 82,
            2, -23, 30, 4, -23, 22, -1, 21, -76, 4, 6, -9, 1, 14, -4, -29, 44, -10, 4, 13, -4, -5, 38, 6, 11, -12, 16,
            -28, 21, 16, -6, -5, 14, -27, 42, -5, -74, 70, 8, 0, 1, 11, -17, 21, -32, 38, -62, 4, 5, 20, -8, 16, -10,
            14, 8, 10, 2, -6, 23, -19, 15, 1, -8, -25, 50, -6, 3, 10, -13, 18, -10, 3, 12, -5, 38, 6, 11, -12, 16, -28,
            21, 16, -6, -5, 14, -27, 42, -5, -5, 38, 6, 11, -12, 16, -28, 21, 16, -6, -5, 14, -27, 10, -5, -3, -9, 14,
            3, 4, 4, -2, 23, -6, 11, 4, 8, -81, 73, 12, 9, -4, -7, -65, 79, -8, 27, -7, 9, 2, -40, -2, -8, 20, -8, 1,
            21, 1, 4, -2, 1, -38, 40, 13, 0, -1, -8, 27, 21, 1, 4, -2, 1, 2, 6, -5, 11, 2, -40, 47, 2, -5, 6, 1, 17, 0,
            -14, 22, -8, 9, 2, -40, 40, -4, 16, -4, 1, 2, -57, 30, 47, 2, -5, 6, 1, 17, 0, -14, 22, -8, 9, 2, -75, 81,
            -6, 21, -49, 47, 2, -5, 6, 1, -59, -6, 29, 3, 8, -33, 47, 0, 6, 6, -79, 29, 3, -23, -1, -37, 33, 16, -8, 5,
            10, -29, 24, 27, -7, 9, 2, -33, 20, 20, -14, 15, -74, 33, -27, 18, -12, 74, 14, -14, 24, -10, 14, 8, -86,
            33, 3, 3, -27, -4, 4, 17, -43, 38, -1, 10, -5, 13, -29, 37, -2, 3, 2, 6, 5, 2, -29, 19, 18, -10, 3, 12, -31,
            24, 20, -8, 1, -15, 19, 18, -10, 3, 12, 8, -80, 29, 3, -9, 26, -42, 29, 23, -38, 20, 6, -25, 32, 7, 1, 4,
            15, -9, 21, -5, 1, 8, -4, -8, 14, -5, -4, -66, 29, 7, -1, 10, -5, -31, 29, 23, -38, 20, 6, -31, 54, 2, 3,
            -2, 2, -35, 32, 7, 1, 4, 15, -1, -38, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -74, 33, -27, 13, -44, 49, 0,
            -3, -2, 23, -85, 29, 4, 17, -13, -13, 25, 20, -18, -66, 33, 3, 3, -27, -5, 38, 6, 11, -12, 16, -28, 21, 16,
            -6, -5, 14, -27, 42, -5, -74, 82, 2, -40, 50, -10, -1, 22, -12, 4, 6, -2, -9, 14, 13, -29, 37, -2, 3, 2, 6,
            5, 2, -47, 48, 14, -50, 36, 12, 8, -7, 14, 8, -86, 29, 3, 13, -29, 37, -2, 3, 2, 6, 5, 2, -29, 19, 18, -10,
            3, 12, -24, 29, -9, 14, 3, -22, 19, 18, -10, 3, 12, 8, -80, 29, 3, 4, 17, -13, -29, 47, 0, 6, 6, -5, 6, 6,
            11, -12, 16, -16, 8, 8, -5, 14, 6, -5, -5, 16, -8, 27, -7, 9, 2, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74,
            82, 2, -40, 50, -10, -1, 22, -12, 21, 1, 4, -2, 1, -34, 32, 7, 1, 4, 15, -9, 26, -41, 28, 12, -4, 16, -9,
            -69, 29, 21, 1, 4, -2, 1, 2, 6, -5, 11, -32, 24, 27, -7, 9, 2, 4, 17, -13, -13, 21, 1, 15, 2, -7, -30, 47,
            0, 6, 6, -1, -37, 33, 16, -8, 5, 10, -38, 40, -4, 16, -4, 1, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 22,
            -11, -2, 19, -9, 4, 17, -13, -13, 25, 20, -18, -5, -4, 18, 10, -5, -11, 18, -6, 18, 6, -5, 6, -4, -9, 23,
            -11, 18, 3, -8, 8, -4, 4, 8, -81, 73, 12, 9, -4, -7, -65, 80, -9, 26, -41, 28, 12, -4, 16, -9, -69, 29, -5,
            6, 6, 11, -12, 16, -16, 18, 10, -5, -11, 23, -11, 16, -6, -5, 14, -10, 16, -8, 27, -7, 9, 2, -1, -37, 33,
            16, -8, 5, 10, -29, 24, 27, -7, 9, 2, -33, 20, 20, -14, 15, -11, 16, -6, -5, 14, -27, 42, -5, -8, 6, 16,
            -42, 34, 8, 14, -27, 22, -1, 21, 6, 6, -4, -12, 14, 14, 12, -13, -66, 21, 11, 3, 18, -12, 72, 2, 8, 14, -27,
            22, -1, 21, -44, 32, 7, 1, 4, 15, -81, 33, 3, 3, -27, 4, 17, -13, -13, 21, 1, 15, 2, -7, -14, 25, 20, -18,
            -11, 16, -6, -5, 14, -27, 42, -5, -8, 6, 16, -42, 34, 8, 14, -27, 22, -1, 21, -84, 33, 3, -27, 5, -2, 3, 2,
            6, 5, 2, -29, 19, 18, -10, 3, 12, -24, 29, -9, 14, 3, -22, 19, 18, -10, 3, 12, 8, -5, -4, 8, 8, -5, 14, 6,
            -5, -5, 22, 0, 3, 8, -4, 4, 17, -43, 38, -1, 10, -5, -65, 29, 3, 6, 6, -4, -12, 14, 14, 12, -13, -66, 11,
            -4, 2, 76, 13, -25, 21, -32, 38, -61, -6, 29, 3, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 17, -6, 1, 4, 15,
            -4, -9, 20, -8, 5, 8, 2, 8, 14, -27, 22, -1, 21, -44, 32, 7, 1, 4, 15, 22, 15, -5, -20, 36, 8, -43, 44, 9,
            -4, -7, -28, 54, -18, 5, 14, 7, -8, 9, 2, -75, 81, 10, -6, 3, 6, 6, -4, -12, 14, 14, 12, -13, -66, 11, 68,
            13, -25, 21, -32, 38, -61, -6, 29, 3, -8, 10, 11, -4, 2, 4, 8, -2, -10, 15, -5, 21, 1, 4, -2, 1, 1, -3, 23,
            -6, -12, 6, 11, -4, 4, 17, -4, -9, 20, -8, 5, 8, 7, -1, -81, 29, 3, -23, -9, -8, 20, -8, 1, -5, 38, 6, 11,
            -12, 16, -28, 21, 16, -6, -5, 14, -27, 42, -5, -74, 82, 2, -23, 30, 4, -23, 22, -1, 21, -76, 4, -5, -4, 23,
            -11, 16, -6, -5, 14, -10, 18, 10, -5, -11, 24, -2, 4, -14, 20, -12, 20, -10, 12, 9, -18, 16, -8, 27, -7, 9,
            2, 4, 17, -13, 21, 1, 4, -2, 1, -38, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, 4, 17, -13, -29, 47, 0, 6, 6,
            -79, 29, 3, -23, -5, 38, 6, 11, -12, 16, -28, 21, 16, -6, -5, 14, -27, 10, -5, -42, 82, 6, -6, -1, 12, 9,
            -16, 22, -8, 9, 2, -27, 34, 6, 5, -16, 11, 14, 56, -8, -10, 15, -1, -3, -29, 53, 1, 4, -2, 1, -30, 38, -5,
            11, -32, 24, 27, -7, 9, 2, 3, 53, -37, 38, 6, 11, -12, 16, -43, 32, 22, -16, -28, 34, 21, -11, -66, 40, 54,
            -18, 5, 14, 7, -8, 9, 2, -45, 3, 3, 3, 3, 3, 3, 3, 4, 17, -13, 6, 12, 2, 9, 6, -9, 1, 14, -4, -8, 14, -5,
            -4, -14, 16, 4, -7, 9, 2, -75, 33, 3, 3, 13, -45, 53, 1, 4, -2, 1, -30, 38, -5, 11, -32, 24, 27, -7, 9, 2,
            -81, 29, -11, 16, 7, -14, 16, -31, 40, -16, 13, 0, -3, 11, -29, 29, 23, -33, 0, -3, -1, -8, 11, 8, -29, 36,
            6, -2, -9, 14, -37, 32, 22, -16, 8, -33, 47, 0, 6, 6, 1, 16, -8, 5, 10, -4, 2, -5, 38, 6, 11, -12, 16, -28,
            21, 16, -6, -5, 14, -38, 40, -4, 20, -79, 82, 2, -40, 50, -10, -1, 22, -12, 3, -23, 86, -11, 18, -46, 47, 2,
            9, -12, 12, 9, -27, 22, -1, 21, -76, -5, 79, -8, 27, -7, 9, 2, -40, -2, -33, 12, -6, 29, 3, -6, 1, 4, 15,
            -43, 38, -1, 10, -5, 6, 6, -4, -12, 14, 14, 12, -13, -66, 20, 12, 3, -9, 21, -5, 1, 8, -4, -68, 29, 3, -23,
            2, 8, 14, -27, 22, -1, 21, -33, 25, 20, -18, 2, 8, 14, -27, 22, -1, 21, -40, 24, 27, -7, 9, 2, 3, 3, 40, 6,
            5, 5, 8, -46, 3, 3, -8, 27, -7, 9, 2, -40, -2, -33, 29, 3, -5, -4, 10, 18, -4, -12, 23, -11, 16, -6, -5, 14,
            -10, 24, -2, 4, -6, 1, 4, 15, -43, 38, -1, 10, -5, -65, 29, 3, 13, -15, 16, 14, -18, 4, 12, 8, -7, 14, 8,
            21, 1, 4, -2, 1, -37, 34, 8, 14, -27, 22, -1, 21, -40, 24, 27, -7, 9, 2, -81, 33, 3, -27, -8, 27, -7, 9, 2,
            13, -40, 42, 2, -6, 23, -19, 15, 1, -8, -25, 50, -6, 3, 10, -13, 18, -10, 3, 12, -75, 29, 3, 1, 16, -8, 5,
            10, -39, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, 13, -25, 21, 0, 6, -5, -23, 38, -5, 11, 14, -14, 24, -10,
            14, 8, -2, -30, 33, 20, -11, -19, 42, -5, 49, 0, -3, -2, -9, 5, -2, 3, 2, 6, 5, 2, -47, 48, 14, -50, 36, 12,
            8, -7, 14, 8};

	/**
	 * Table read by decodeOkButtonString, which subtracts successive entries; the OK button
	 * listener also passes single entries as arguments, so an edit here changes the names of the
	 * result extras.
	 */
	private static final byte[] okButtonStrings = {66, -3, 121, 119, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 4, 11,
            -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19,
            57, -76, 2, -3, 16, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10,
            35, -28, 11, -8, -5, 42, -29, -19, 19, 57, -62, 5, -11, -7, 14, 60, 9, -80, 4, 11, -8, -5, 41, -41,
            11, 15, -17, -19, 4, 84, -26, 0, 26, 4, 11, -8, -5, -6, -4, 4, -9, 3, 4, -9, -6, 15, -9, 11, -1, 3,
            -19, 19, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19, 65, -26, 0, 26, -4, 4, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, -44, -5, -6, 15, -9, -6, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -9,
            11, -1, 3, -19, 19, 65, -26, 0, 26, -9, 11, -1, 3, -19, 19, 13, -12, 8, -9, 11, 31, -29, -19, 19,
            65, -26, 0, 26, 4, 11, -8, -5, 26, -17, -19, 4, 40, -25, -9, 7, -13, 12, 72, -26, 0, 26, 1, 43, -41,
            3, 6, -8, 67, -46, -19, 4, -18, 87, -86, 77, 9, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 8, -35, -3, -8, 15, -13, 31, -18, -13, 9, 8, -11, 30, -39, 8, 77, -78, 8, 18, -27, -1, 66, -49,
            -16, 4, 12, -3, -18, 6, -17, 8, 0, -12, 21, 3, -19, 19, 4, 11, -8, -5, 32, -33, -3, 5, 12, -11, 24,
            -36, 4, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 72, -26, 0, 26, -4, -14, 14, -9, 11, -1, 3,
            -19, 19};

	/**
	 * Read by the cancel button listener: entry 7 fixes the key's length, its first byte and where
	 * reading starts, and the entries read from there supply the step to each following byte.
	 */
	private static final byte[] cancelKeyBytes = {44, -128, -33, 82, -3, 12, -12, 1, 6, -8, -2};

	/**
	 * Read by decodeWifiAlertString, which adds each entry plus 1512 to a running char value; the
	 * result is built as chars rather than bytes, so values are not limited to 0 to 255.
	 */
	private static final short[] wifiAlertChars = {67, -10, 58, -91, -1514, -1499, -1523, -1510, -1505, 3801, 2555,
            -6552, -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676,
            -1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516,
            -1494, -1558, -1517, -5317, -1516};
	/**
	 * Combined by bitwise AND and OR into the offsets and starts that the Wi-Fi icon listener
	 * passes to decodeWifiAlertString; it is not final, so assigning it would change those
	 * lookups.
	 */
	private static int wifiAlertSeed = 221;

	/**
	 * Created in onCreate from the custom-size extras and reused by onConfigurationChanged to
	 * choose button sizes and gaps; stays null if onCreate returns before reaching that step.
	 */
	DisplaySizeManager displaySizeManager = null;
	
	/**
	 * Text settings from the launching intent, copied into topLayout by initTopLayout; the String
	 * ones pass through StringMisc.fixNull when onCreate reads them.
	 */
	private String title = "";
	private String descText = "";
	private String descColor = null;
	private int descSize = 0;
	private String descSecond = "";
	private String descSecondColor = null;
	/**
	 * Copied to topLayout only when nonzero, so 0 leaves the layout's own value in place.
	 */
	private int descSecondSize = 0;

	/**
	 * The launching intent; the OK listener writes its result extras into this same object and
	 * returns it, so the extras the caller sent come back with the result.
	 */
	private Intent intent = null;
	
	/**
	 * Filled from the package manager in onCreate and used as the package for every getIdentifier
	 * lookup, since layouts, views and drawables are all resolved by name at run time.
	 */
	private String packageName = "";
	/**
	 * Only one of the two field flags reaches topLayout; when both are true, the left one wins in
	 * initTopLayout.
	 */
	private boolean isLeftField = false;
	private boolean isRightField = false;
	/**
	 * Defaults to true; on one screen class with release versions 3 to 5 it picks full-screen
	 * sizing instead of hiding the numeric pad with a slide animation.
	 */
	private boolean isXlargeFullScreen = true;
	/**
	 * When true, layoutCount and the keypad's maximum length are set to 13 and onNFilterClick
	 * splits the display into the first six characters and the rest.
	 */
	private boolean isIdCardNum = false;

	/**
	 * Owns the keypad resources and listeners; it is built from the NFilterViewTO filled in
	 * onCreate, and getResource must succeed before listeners are added.
	 */
	NFilterSerialNumUtil serialNumUtil = null;
	
	/**
	 * When true, the OK listener stores the decrypted input under the data key instead of the
	 * encrypted string.
	 */
	private boolean isPlainData = false;
	private boolean isCustomDisplay = false;
	/**
	 * Enables both the startup check in checkWiFi and the tappable Wi-Fi icon wired up in
	 * initTopLayout.
	 */
	private boolean isWifiCheck = false;
	/**
	 * Defaults to true; on one screen class it makes onCreate and onConfigurationChanged use a
	 * button height gap of 7 instead of 0.
	 */
	private boolean isButtonGapEnabled = true;
	/**
	 * Refreshed on each keypad update; while true, every masking type except 4 and 5 shows only
	 * bullets.
	 */
	private boolean isDeleting = false;
	/**
	 * When true, DroidxRooting runs once in onCreate with true and again on each accepted OK press
	 * with false.
	 */
	private boolean isRootCheck = false;
	private String bgColor = null;
	private String customLogoInfo =null;
	private boolean isCustomLogoLayout = false;
	/**
	 * Chooses how onNFilterClick renders input: 0 shows every character, 1 bullets all but the
	 * last, 2 bullets all, 4 and 5 keep the first six and the last character of longer input, and
	 * 5 also inserts a separator after the sixth.
	 */
	private int maskingType = 1;
	private int editViewSize = 0;
	private int editViewHeight = 0;
	/**
	 * Defaults to Gravity.LEFT when the intent gives none, and is copied unchanged into topLayout.
	 */
	private int gravity = Gravity.LEFT;
	private String customInfo = "";
	private String customEditViewLayoutName = "";
	/**
	 * A name followed by separated integers; initTopLayout splits it, and a non-empty value makes
	 * onNFilterClick fill one box per character.
	 */
	private String serialNumberLayoutName = "";
	/**
	 * Number of character boxes and the keypad's maximum length: 13 for ID-card input, otherwise
	 * the count extra, or 18 when that extra is empty.
	 */
	private  int layoutCount = 0;
	/**
	 * Copied into topLayout; in the two-field layout it also makes onNFilterClick request focus on
	 * the active field and mark it non-clickable.
	 */
	private boolean isFocusable = false;
	private boolean isOkCancelChange = false;
	private boolean isDynamicCustomLogoLayout = false;
	/**
	 * Bitmap taken from a parcelable extra and handed to topLayout as is; null when the caller
	 * sent none.
	 */
	private Bitmap nfLogo = null;
	
	/**
	 * When true, DisplaySizeManager is built from displayWidth and displayHeight instead of the
	 * device metrics, and onConfigurationChanged passes the orientation to its init.
	 */
	private boolean isCustomDisplaySize = false;
	private int displayWidth = 0;
	private int displayHeight = 0;

	/**
	 * These three are read without fixNull, so they stay null when absent; initTopLayout copies
	 * each only when non-null.
	 */
	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;
	/**
	 * Zero means not given; onCreate forwards each of these to viewTO only when it is nonzero.
	 */
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private int numKeyPadButtonHeight = 0;
	private boolean noPadding = false;
	
	/**
	 * Asset path of the description font, or a keyword that selects the default typeface; may be
	 * null because it is read without fixNull.
	 */
	private String fontAssetPath = "";
	
	/**
	 * Keypad geometry overrides; initTopLayout copies each only when positive, so 0 leaves
	 * topLayout's value alone.
	 */
	private int customKeypadWidth = 0;
	private int customKeypadLeftMargin = 0;
	private int customKeypadRightMargin = 0;
	/**
	 * The field default of 1 is replaced in onCreate by the intent value, whose own default is 16.
	 */
	private int customKeypadGravity = 1;

	/**
	 * When false, screens whose height plus width exceeds 2080 get doubled arguments to
	 * buttonSizeConfig.
	 */
	private boolean isSizeLimit = true; 
	
	/**
	 * Forwarded to viewTO; defaults to true when the intent does not set it.
	 */
	private boolean showPopup = true; 
	/**
	 * When true, onCreate locks the activity to landscape before any layout is set.
	 */
	private boolean isForceLandscape = false;
	/**
	 * Latest field-name bytes from the keypad callback, returned by the OK button as a String;
	 * onCreate has a local String of the same name that only feeds viewTO.
	 */
	private byte[] fieldName;
	
	/**
	 * Latest values from onNFilterClick, copied into the result by the OK button; onCreate's local
	 * plainNormalData is a boolean flag for viewTO and is unrelated to this String.
	 */
	private String plainNormalData;
	private String aesEncData;
	private String clientEncData;
	
	/**
	 * Built once by initTopLayout during the first onConfigurationChanged; messageHandler,
	 * onNFilterClick and the orientation code all dereference it.
	 */
	NFilterSerialNumTopLayout topLayout = null;
	
	/**
	 * Created on the activity's thread, so its messages run there and may touch the views; what
	 * 100 targets the first field and what 200 the second.
	 */
	Handler messageHandler = new Handler(){	//이전 입력 패스워드가 보여지면서 처리 되는 부분
		public final void handleMessage(Message msg){
			switch(msg.what) {
			case 100:
				String currentStr = topLayout._editText.getText().toString();
				// A delete can empty the field before the delayed message fires, so an empty field
				// is left as it is.
				if( currentStr.length() != 0 ) {
					int selectPotion = currentStr.length();
					// Drops the last character and appends U+2022, e.g. two bullets followed by 7
					// become three bullets, so the newest digit stays visible only until this
					// message runs.
					String firstStr = currentStr.substring(0, selectPotion-1);
					StringBuilder str1 = new StringBuilder(firstStr);
					str1.append(Character.toString((char)0x2022));
					topLayout._editText.setText(str1.toString());
					// setText moves the caret back to the start, so it is put back at the end.
					topLayout._editText.setSelection(str1.toString().length());
				}
				break;
			case 200:
				// Same masking for the second ID-card field; onNFilterClick sends what 200 only
				// when the input is longer than seven characters.
				String currentStr2 = topLayout._editText2.getText().toString();
				if( currentStr2.length() != 0 ) {
					int selectPotion2 = currentStr2.length();
					String firstStr2 = currentStr2.substring(0, selectPotion2-1);
					StringBuilder str1 = new StringBuilder(firstStr2);
					str1.append(Character.toString((char)0x2022));
					topLayout._editText2.setText(str1.toString());
					topLayout._editText2.setSelection(str1.toString().length());
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Rebuilds a string from encodedStrings: the first byte is 120 minus start, and each next byte
	 * adds the entry at index 1825 minus offset onward and subtracts 3, for length plus one bytes
	 * in all. Byte casts wrap modulo 256, and the String constructor with a zero high byte maps
	 * each byte to the char of the same unsigned value, so no charset is involved; intern()
	 * returns one shared instance per distinct result.
	 */
	private static String decodeString(int start, int length, int offset) {
		byte[] data = encodedStrings;
		// One byte more than length, because the first byte comes from start instead of from the
		// table.
		int count = length + 1;
		byte[] out = new byte[count];
		// The reads cover index through index plus length minus 1, so offset and length must keep
		// that span inside the table or the loop throws ArrayIndexOutOfBoundsException.
		int index = 1825 - offset;
		int value = 120 - start;
		int position = 0;
		while (true) {
			int next = position + 1;
			out[position] = (byte) value;
			// Checked right after writing, so the table is never read for a byte past the last
			// one.
			if (next == count) {
				return new String(out, 0).intern();
			}
			int sum = value + data[index];
			index++;
			value = sum - 3;
			position = next;
		}
	}

	/**
	 * Same scheme as decodeString but over okButtonStrings, with the arguments in the order
	 * length, offset, start: the first byte is start plus 32, reading begins at offset plus 4, and
	 * each next byte subtracts the entry with no extra constant.
	 */
	private static String decodeOkButtonString(int length, int offset, int start) {
		int value = start + 32;
		byte[] data = okButtonStrings;
		int count = length + 1;
		byte[] out = new byte[count];
		int index = offset + 4;
		int position = 0;
		while (true) {
			out[position] = (byte) value;
			// Pre-increment: position is bumped before the comparison, so exactly length plus one
			// bytes are written and length table entries are consumed.
			if (++position == count) {
				return new String(out, 0).intern();
			}
			value -= data[index];
			index++;
		}
	}

	/**
	 * Builds a char string whose length is 16 minus reduce instead of a passed length; the first
	 * char is 54869 minus start and each next one adds the entry at offset plus 4 onward plus
	 * 1512. The char cast keeps the low 16 bits, so sums outside 0 to 65535 wrap.
	 */
	private static String decodeWifiAlertString(int offset, int start, int reduce) {
		int index = offset + 4;
		int value = 54869 - start;
		short[] data = wifiAlertChars;
		// reduce must be below 16: a value of 16 gives an empty array whose first store throws,
		// and anything larger gives NegativeArraySizeException.
		int count = 16 - reduce;
		char[] out = new char[count];
		int position = 0;
		while (true) {
			int next = position + 1;
			out[position] = (char) value;
			if (next == count) {
				return new String(out).intern();
			}
			value = value + data[index] + 1512;
			index++;
			position = next;
		}
	}

	/**
	 * Reads all settings from the launching intent and builds the keypad; the order matters, since
	 * the locale and window feature must be set before setContentView and the final
	 * onConfigurationChanged call needs displaySizeManager, serialNumUtil and the package name. It
	 * returns early, before any keypad is built, when the layout id is 0 or getResource fails.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE, applied from API 11 on, keeps the window content out of screenshots and off
		// non-secure displays.
		if( android.os.Build.VERSION.SDK_INT > 10){
    		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    	}
		intent = getIntent();
		
		isForceLandscape = intent.getBooleanExtra(decodeString(encodedStrings[64],encodedStrings[6],1816), false);
		
		if(isForceLandscape){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
    	// Applied before setContentView so the inflated layout takes strings for that locale;
    	// setLocale builds a Locale from localeName, which must not be null when the flag is true.
    	localeName = intent.getStringExtra(decodeString(encodedStrings[6],encodedStrings[70],encodedStrings[70] | 0x158));
    	isLocaleSet = intent.getBooleanExtra(decodeString(encodedStrings[6],encodedStrings[52],1473), false);
    	if(isLocaleSet){
    		setLocale(localeName);
    	}
		
		// Has to come before setContentView, because the framework rejects window features
		// requested once content is set.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[19],1003), decodeString(-encodedStrings[542],encodedStrings[153],encodedStrings[153] | 0x91));

		try{

			// Resolves this app's own package name for the getIdentifier calls; if lookup fails,
			// the catch only logs and packageName keeps its empty default.
			packageName = getPackageManager().getPackageInfo(getPackageName(),0).packageName;

			if(packageName.equals("") && packageName.equals(null)){
				NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[338],encodedStrings[705],622));
			}

		}catch (PackageManager.NameNotFoundException e) {
			NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[338],encodedStrings[56],1769) + e);
		}
		// Finds the screen layout by name in this package; 0 means not found, and onCreate stops
		// before setContentView.
		int id = getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[13],encodedStrings[13] | 0x342), decodeString(encodedStrings[6],encodedStrings[70],encodedStrings[458]), packageName);
		if(id == 0) {
			NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[153],encodedStrings[173],1370));
			return;
		}else{
			NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[6],encodedStrings[153],145)+ id);
		}
		setContentView(id);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(-encodedStrings[388],-encodedStrings[46],241));
		// Key material for the keypad's encryption, handed to viewTO further down; the two strings
		// are fixNull'd, and the byte array may be null when the extra is missing.
		byte[] channelKey = intent.getByteArrayExtra(decodeString(encodedStrings[70],encodedStrings[57],1784));
		String channelValue = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[70],encodedStrings[19],encodedStrings[19] | 0x125)));
		String xmlServerPublickey = StringMisc.fixNull(intent.getStringExtra(decodeString(0,encodedStrings[70],encodedStrings[70] | 0x718)));
		// Both default to true and are used only when choosing button sizes below, where
		// isButtonGapEnabled, isOKCancel and isCaption must all be false for the arguments (3,5).
		boolean isCaption = intent.getBooleanExtra(decodeString(encodedStrings[70],encodedStrings[173],0),true);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[57],encodedStrings[56],1083) + isCaption);
		boolean isOKCancel = intent.getBooleanExtra(decodeString(encodedStrings[70],encodedStrings[705],1707), true);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[57],encodedStrings[344],1226) + isOKCancel);
		isButtonGapEnabled = intent.getBooleanExtra(decodeString(encodedStrings[70],encodedStrings[705],728),true);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[57],encodedStrings[344],1061) + isButtonGapEnabled);
		
		// Local boolean passed to viewTO.setPlainNormalData; the String field of the same name is
		// filled later by onNFilterClick.
		boolean plainNormalData = intent.getBooleanExtra(decodeString(encodedStrings[61],encodedStrings[71],293), false);
		
		isPlainData = intent.getBooleanExtra(decodeString(encodedStrings[61],encodedStrings[61],1729), false);
		
		isCustomDisplaySize = intent.getBooleanExtra(decodeString(encodedStrings[26],encodedStrings[11],encodedStrings[11] | 0x1ca), false);
		displayWidth = intent.getIntExtra(decodeString(encodedStrings[26],encodedStrings[52],985), 0);
		displayHeight = intent.getIntExtra(decodeString(encodedStrings[26],encodedStrings[153],1504), 0);
		isIdCardNum = intent.getBooleanExtra(decodeString(encodedStrings[57],encodedStrings[61],encodedStrings[49]), false);
		
		// Local String that shadows the byte[] field; only its bytes go to viewTO.
		String fieldName = intent.getStringExtra(decodeString(encodedStrings[153],encodedStrings[40],569));
		
		isCustomDisplay = intent.getBooleanExtra(decodeString(encodedStrings[26],encodedStrings[6],1349), false);
		isCustomLogoLayout = intent.getBooleanExtra(decodeString(encodedStrings[26],encodedStrings[57],964), false);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440),decodeString(encodedStrings[57],encodedStrings[17],330) + isCustomLogoLayout);
		
		title = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[28],encodedStrings[28],344)));
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[705],266),decodeString(encodedStrings[28],encodedStrings[88],1176)+title);
		
		descText = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[24],encodedStrings[40],477)));
		
		descColor = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[24],encodedStrings[61],1031)));
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[24],encodedStrings[6],458) + descColor);
		
		descSize = intent.getIntExtra(decodeString(encodedStrings[24],encodedStrings[43],906), 0);
		
		descSecond = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[24],encodedStrings[64],1653)));
		
		descSecondColor = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[24],encodedStrings[71],949)));
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[24],encodedStrings[19],1610) + descSecondColor);
		
		descSecondSize = intent.getIntExtra(decodeString(encodedStrings[24],encodedStrings[49],764), 0); 
		
		isRootCheck = intent.getBooleanExtra(decodeString(52,encodedStrings[70],encodedStrings[70]), false);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[705],266), decodeString(encodedStrings[57],encodedStrings[64],encodedStrings[64] | 0x464) + isRootCheck);
		if(isRootCheck) {
			// Runs before the keypad is built; the OK listener repeats the check with false.
			new DroidxRooting(this).rooting(true); //루팅유무 체크
		}
		
		isFocusable = intent.getBooleanExtra(decodeString(encodedStrings[19],encodedStrings[61],encodedStrings[61] | 0x664), false);
		
		// layoutCount sets both the keypad's maximum length and the number of per-character boxes;
		// a non-numeric count extra makes Integer.parseInt throw NumberFormatException here.
		layoutCount = 0;
		if(isIdCardNum){
			layoutCount = 13;
		}else{
			String dataCount = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[6],encodedStrings[5],1721)));
			if(!dataCount.equals("")) {
				layoutCount = Integer.parseInt(dataCount);
				NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[52],encodedStrings[153],encodedStrings[153] | 0x3c4) +layoutCount);
			}else {
				layoutCount = 18;
				NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[153],encodedStrings[24],878)+layoutCount);
			}
		}
		
		isLeftField = intent.getBooleanExtra(decodeString(encodedStrings[6],encodedStrings[61],1234), false);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440), decodeString(encodedStrings[6],encodedStrings[52],690)+isLeftField);
		
		isRightField = intent.getBooleanExtra(decodeString(encodedStrings[88],encodedStrings[64],210),false);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440),decodeString(encodedStrings[88],encodedStrings[6],119)+isRightField);
	
		isXlargeFullScreen = intent.getBooleanExtra(decodeString(encodedStrings[11],encodedStrings[19],1428),true);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440),decodeString(encodedStrings[57],encodedStrings[55],encodedStrings[1238])+isXlargeFullScreen);
		
		// Passed to checkWiFi, where it decides whether a failed flag read stores true and checks
		// anyway.
		boolean isReset = intent.getBooleanExtra(decodeString(encodedStrings[57],encodedStrings[70],encodedStrings[39]),false);
		
		isWifiCheck = intent.getBooleanExtra(decodeString(encodedStrings[10],encodedStrings[153],1592),false);
		if(isWifiCheck) {
			checkWiFi(isReset);
		}
		
		String maskingStyle = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[52],encodedStrings[88],encodedStrings[88] | 0x498)));
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[705],266),decodeString(encodedStrings[52],encodedStrings[153],189)+maskingStyle);
		
		// An empty style keeps the default type 1; a non-numeric style throws
		// NumberFormatException.
		if(!maskingStyle.equals(""))
			maskingType = Integer.parseInt(maskingStyle);
		
		bgColor = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[56],encodedStrings[88],encodedStrings[88] | 0x111)));
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440),decodeString(encodedStrings[56],encodedStrings[153],encodedStrings[153] | 0x4f5)+bgColor);
		
		customLogoInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[26],encodedStrings[64],encodedStrings[64] | 0x530)));
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[13],encodedStrings[13] | 0x440),decodeString(encodedStrings[26],encodedStrings[57],1799) + customLogoInfo);
		
		editViewSize  = intent.getIntExtra(decodeString(encodedStrings[17],encodedStrings[52],179), 0);
		editViewHeight  = intent.getIntExtra(decodeString(encodedStrings[17],encodedStrings[49],635), 0);
		gravity = intent.getIntExtra(decodeString(encodedStrings[173],encodedStrings[88],encodedStrings[17]), Gravity.LEFT);
		isOkCancelChange = intent.getBooleanExtra(decodeString(encodedStrings[64],encodedStrings[49],935), false);
		isDynamicCustomLogoLayout = intent.getBooleanExtra(decodeString(52,encodedStrings[56],412), false);
		nfLogo = intent.getParcelableExtra(decodeString(encodedStrings[153],encodedStrings[70],encodedStrings[13]));
		customInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[28],encodedStrings[5],encodedStrings[5] | 0x490))); 
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[705],266), decodeString(encodedStrings[28],encodedStrings[88],545) + customInfo);
		
		customEditViewLayoutName = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[17],encodedStrings[49],168)));
		serialNumberLayoutName = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[70],encodedStrings[17],816)));
		
		// Both passed to viewTO and copied to topLayout in initTopLayout when non-null.
		okButtonParam = intent.getStringExtra(decodeString(encodedStrings[64],encodedStrings[6],encodedStrings[6] | 0x603));
		cancelButtonParam = intent.getStringExtra(decodeString(encodedStrings[26],encodedStrings[11],-encodedStrings[1461]));
		editTextParam = intent.getStringExtra(decodeString(encodedStrings[64],encodedStrings[19],834));
		maxKeyPadHeight = intent.getIntExtra(decodeString(encodedStrings[52],encodedStrings[71],1196), 0);
		marginHeight = intent.getIntExtra(decodeString(encodedStrings[52],encodedStrings[52],1719), 0);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[57],1410), decodeString(encodedStrings[64],encodedStrings[57],1148)+okButtonParam);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[57],1410), decodeString(encodedStrings[26],encodedStrings[17],1582)+cancelButtonParam);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[57],1410), decodeString(encodedStrings[64],encodedStrings[26],encodedStrings[26] | 0x4e0)+editTextParam);
		numKeyPadButtonHeight = intent.getIntExtra(decodeString(encodedStrings[153],encodedStrings[24],1168), 0);
		
		noPadding = intent.getBooleanExtra(decodeString(encodedStrings[153],encodedStrings[61],encodedStrings[61] | 0x675), false);
		
		fontAssetPath = intent.getStringExtra(decodeString(encodedStrings[24],encodedStrings[43],356));
		
		customKeypadWidth = intent.getIntExtra(decodeString(encodedStrings[26],encodedStrings[11],encodedStrings[11] | 0x38a), 0);
		customKeypadLeftMargin = intent.getIntExtra(decodeString(encodedStrings[26],encodedStrings[26],566), 0);
		customKeypadRightMargin = intent.getIntExtra(decodeString(encodedStrings[26],encodedStrings[56],657), 0);
		// When absent, the intent default 16 replaces the field's initial value of 1.
		customKeypadGravity = intent.getIntExtra(decodeString(encodedStrings[26],encodedStrings[19],encodedStrings[19] | 0x6c1), 16);
		
		isSizeLimit = intent.getBooleanExtra(decodeString(encodedStrings[57],encodedStrings[52],encodedStrings[52] | 0x60), true);
		
		showPopup = intent.getBooleanExtra(decodeString(encodedStrings[70],encodedStrings[61],577), true);
		
		// Collects the keypad settings; every setter below runs before the object is passed to
		// NFilterSerialNumUtil at the end of onCreate.
		NFilterViewTO viewTO = new NFilterViewTO();
		// Each key setter is wrapped in its own try, so a failure in one is swallowed and the rest
		// still run; channelValue goes through the same setter after xmlServerPublickey, so it
		// replaces it when both are given.
		try{
			if(!xmlServerPublickey.equals(""))
				viewTO.setServerXMLPublickKey(xmlServerPublickey);
		}catch(Exception e){}

		try{
			if(channelKey.length != 0 && channelKey != null)
				viewTO.setServerPublickKey(channelKey);
			
		}catch(Exception e){}

		try{
			if(!channelValue.equals(""))
				viewTO.setServerXMLPublickKey(channelValue);
		}catch(Exception e){}

		if(fieldName != null)
			viewTO.setFieldName(fieldName.getBytes());
		viewTO.setPlainNormalData(plainNormalData);
		if(isIdCardNum)
			viewTO.setMaxLength(13);
		else
			viewTO.setMaxLength(layoutCount);
		viewTO.setIDCardNum(isIdCardNum);
		// The same run-mode string is later passed to displaySizeManager.init in
		// onConfigurationChanged when no custom size is set.
		viewTO.setRunMode(decodeString(encodedStrings[55],encodedStrings[43],1435));
		viewTO.setMasking(maskingType);
		viewTO.setOkButtonParam(okButtonParam);
		viewTO.setCancelButtonParam(cancelButtonParam);
		viewTO.setCancelButtonParam(editTextParam);
		viewTO.setNoPadding(noPadding);
		viewTO.setPlainData(isPlainData);
		viewTO.setShowPopup(showPopup);
		
		// A value of 0 means the caller set nothing, so the keypad keeps its own default.
		if(maxKeyPadHeight != 0)
			viewTO.setMaxKeyPadHeight(maxKeyPadHeight);
		if(marginHeight != 0)
			viewTO.setMarginHeight(marginHeight);
		if(numKeyPadButtonHeight != 0)
			viewTO.setNumKeyPadButtonHeight(numKeyPadButtonHeight);

		// A custom size builds the manager from the given width and height; otherwise it reads the
		// device display.
		if(isCustomDisplaySize)
			displaySizeManager = new DisplaySizeManager(this,isCustomDisplaySize,displayWidth,displayHeight);
		else
			displaySizeManager = new DisplaySizeManager(this);		
		// Chooses button size arguments: release versions 3, 4 or 5 from NFilterUtils on one
		// screen class get (3,4), doubled to (6,8) when the size limit is off and height plus
		// width exceeds 2080, e.g. 1920 + 1200 = 3120 qualifies while 1280 + 800 = 2080 does not.
		int releaseVersion = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
		int heightWidthSum = displaySizeManager.getHeight() + displaySizeManager.getWidth();
		if((releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[101],encodedStrings[70],539))){
			displaySizeManager.buttonSizeConfig(3,4);
			if(!isSizeLimit && heightWidthSum > 2080)
				displaySizeManager.buttonSizeConfig(6,8);
		}else if(!isButtonGapEnabled && !isOKCancel && !isCaption && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[63],encodedStrings[28],1353))){
			displaySizeManager.buttonSizeConfig(3,5);
		}else{
			// In the default case, one screen class first gets a height gap of 7, then the (3,4)
			// arguments.
			if(isButtonGapEnabled && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[601],encodedStrings[28],encodedStrings[28] | 0x560))){
				displaySizeManager.setButtonSizeHeightGap(7);
			}
			displaySizeManager.buttonSizeConfig(3,4);
		}

		// getResource must succeed before listeners are added; when it returns false onCreate
		// stops and no layout is set up.
		serialNumUtil = new NFilterSerialNumUtil(this,packageName,viewTO);
		if(!serialNumUtil.getResource(displaySizeManager))
			return;

		serialNumUtil.nFilterAddListener();
		// The pad container is shown but transparent and non-clickable, so it draws no background
		// and does not consume touches itself.
		final View numPadBigLayout = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[26],1682), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
		numPadBigLayout.setVisibility(View.VISIBLE);
		numPadBigLayout.setBackgroundColor(Color.TRANSPARENT);
		numPadBigLayout.setClickable(false);
		
		numPadBigLayout.findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[11],135), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName)).setVisibility(View.GONE);
		// Lays the screen out for the current orientation using the same code the system calls on
		// rotation; this first call is also where topLayout gets built.
		onConfigurationChanged(getResources().getConfiguration());
	}
	/**
	 * State shared by onNFilterClick and the OK button: the latest input length, the encrypted
	 * input string, the combined encrypted data and the dummy data from the keypad.
	 */
	View numPadView = null;
	int plainLength = 0;
	String plainData = null;
	String encData = "";
	String dummyData = null;

	/**
	 * Undoes ReplaceEncrypt: the code point at index i loses 134 plus i, e.g. 200 at index 0 gives
	 * 66 and 200 at index 1 gives 65. It walks from plainLength minus 1 down to 0 and reverses the
	 * collected string, so characters come out in their original order; it uses the plainLength
	 * field rather than the array size, so a length beyond the decoded string throws
	 * StringIndexOutOfBoundsException.
	 */
	public String ReplaceDecrypt(byte[] plainData_)
    {
        String originalData="";

        for(int index = plainLength-1;index >=0 ; index--)
        {
            // Decodes the bytes with the platform charset on each pass; index counts chars of that
            // decoded string, not bytes.
            String s = new String(plainData_);
            int temp = s.codePointAt(index);
     
            int ch = temp - (129+(5+index));            
            originalData += Character.toChars(ch)[0];
        }
        
        StringBuffer s1 = new StringBuffer(originalData);
        return new String(s1.reverse());
    }
	
	 /**
	  * Shifts each of the first dataLength characters up by 134 plus its index, e.g. 48 at index 2
	  * becomes 48 + 136 = 184; only the first dataLength bytes are decoded, with the platform
	  * charset.
	  */
	 public String ReplaceEncrypt(int dataLength, byte[]encData_)
	    {
	        String encryptData ="";
	        for(int index = 0; index <dataLength ; index++)
	        {
	            String s = new String(encData_,0,dataLength);
	            int temp = s.codePointAt(index);
	     
	            int ch = temp + (129+(5+index));            
	            encryptData += Character.toChars(ch)[0];
	        }
	        return encryptData;
	    }

	/**
	 * Called on every keypad change with the keypad's current state; it saves lengths and
	 * encrypted values for the OK button, renders a masked copy of the input and writes it into
	 * whichever field layout is active.
	 */
	@Override
	public void onNFilterClick(NFilterTO nFilterTO) {
		String printString = "";
		plainLength = nFilterTO.getPlainLength();
			
		plainData = nFilterTO.getPlainData();
		plainNormalData = nFilterTO.getPlainNormalData();
		isDeleting = nFilterTO.isDeleting();
		fieldName = nFilterTO.getFieldName();
		
		byte[] customdata = null;
		
		// With null plainData printString stays empty, which clears the visible fields below.
		if(plainData != null) {
			// Cancels the pending mask for the previous press so the newest last character gets
			// its full two seconds; pending what 200 messages are not cancelled here.
			messageHandler.removeMessages(100);
			// Decrypted bytes are used only to build printString and are overwritten with zeros at
			// the end of this method.
			customdata = NFilterUtils.getInstance().decrypt(plainData);
			dummyData = nFilterTO.getDummyData();
			

			// Type 2 always, and any type while deleting, falls in here; during a delete, types 4
			// and 5 keep the first six characters of input of seven or more and bullet the rest,
			// show shorter input in full, and every other type shows one bullet per character.
			if (maskingType == 2 || isDeleting) {
				if ((maskingType == 4 || maskingType == 5) && isDeleting) {
					if (plainLength >= 7) {
						printString = new String(customdata, 0, 6);
						if (maskingType == 5) {
							// Type 5 inserts its separator right after the six visible characters.
							printString += decodeString(-encodedStrings[76],0,1610);
						}
						// Only positions 6 and above add bullets, e.g. 9 characters print as six
						// visible ones followed by three bullets.
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								printString += Character.toString((char) 0x2022);
							}
						}
					} else {
						printString = new String(customdata);
					}
				} else {
					for (int i = 0; i < plainLength; i++) {
						printString += Character.toString((char) 0x2022);
					}
				}
			}else if(maskingType == 0){
				// Type 0 shows the decrypted input unmasked.
				printString = new String(customdata);
			}else if(maskingType == 4){
				// Longer than seven characters: the first six, bullets, then the last character,
				// e.g. 9 characters print as six, two bullets and the ninth; seven or fewer show
				// in full.
				if(plainLength > 7){
					printString = new String(customdata,0,6);
					for(int i = 0; i < plainLength; i++) {
						if(i > 5){
							printString += i == plainLength-1?new String(customdata,plainLength-1,1):Character.toString((char) 0x2022);
						}
					}
				}else{
					printString = new String(customdata);
				}
			}else if(maskingType == 5){
				// From seven characters on: the first six, the separator, bullets, then the last
				// character, so exactly 7 characters print as six, the separator and the seventh
				// with no bullets.
				if(plainLength >= 7){
					printString = new String(customdata,0,6);
					printString += decodeString(-encodedStrings[76],0,1610);
					for(int i = 0; i < plainLength; i++) {
						if(i > 5){
							printString += i == plainLength-1?new String(customdata,plainLength-1,1):Character.toString((char) 0x2022);
						}
					}
				}else{
					printString = new String(customdata);
				}
			}else if (plainLength == 1) {
				printString += new String(customdata);
			}else{
				if(maskingType == 0){
					printString += new String(customdata,plainLength-1,1);
				}else if(maskingType == 1){
					// Bullets for all but the last character, e.g. three characters print as two
					// bullets followed by the third.
					for (int i = 0; i < plainLength; i++) {
						printString += i == plainLength - 1 ? new String(customdata, plainLength - 1, 1) : Character.toString((char) 0x2022);
					}
				}
			}
		}
		// Read even when plainData is null, so the OK button sees the values from the latest
		// update.
		aesEncData = nFilterTO.getAESEncData();
		clientEncData = nFilterTO.getClientEncData();
		encData = nFilterTO.getEncData();
		
		
		// Per-box layouts get one character per box; splitChars pads with empty strings, so boxes
		// past the input's end are cleared, and customEditText needs at least layoutCount entries.
		if(serialNumberLayoutName != null && !serialNumberLayoutName.equals("")){
			String[] temp = splitChars(printString,"",layoutCount);
			for(int count=0;count<temp.length;count++){
				topLayout.customEditText[count].setText(temp[count]);
			}
		}else if(customEditViewLayoutName != null && !customEditViewLayoutName.equals("")){
			String[] temp = splitChars(printString,"",layoutCount);
			for(int count=0;count<temp.length;count++){
				topLayout.customEditText[count].setText(temp[count]);
			}
		}else if(isIdCardNum){
			// Splits the display after six characters into the two fields; with type 5 the
			// inserted separator becomes the first character of the second field.
			String str[] = splitChars(printString,decodeString(encodedStrings[57],encodedStrings[70],1804),2);
			topLayout._editText.setText(str[0]);
			topLayout._editText2.setText(str[1]);
		
			// While the second part is empty, focus stays in the first field and moves to the
			// second once six characters are shown.
			if(str[1] == ""){
				if(isFocusable) {
					topLayout._editText.requestFocus();
					topLayout._editText.setClickable(false);
				}
				
				if((str[0].length()) == 6){
					topLayout._editText2.requestFocus();
				}
				topLayout._editText.setSelection(str[0].length());
			}else{
				if(isFocusable) {
					topLayout._editText2.requestFocus();
					topLayout._editText2.setClickable(false);
				}
				
				if((str[1].length()) == 0){
					topLayout._editText.requestFocus();
				}
				topLayout._editText2.setSelection(str[1].length());
			}
			
			// Schedules masking of the first field after any non-empty update, and of the second
			// once the input passes seven characters.
			if(plainLength != 0){
				messageHandler.sendEmptyMessageDelayed(100, 2000);
			}

			if(plainLength > 7){
				messageHandler.sendEmptyMessageDelayed(200, 2000);
			}
		}else{
			topLayout._editText.setText(printString);
		
			// For type 5 past seven characters, the caret index counts the extra separator; at
			// exactly seven the last branch uses the string length, and shorter type-5 input
			// schedules no mask.
			if(maskingType == 5 && plainLength < 7){
				topLayout._editText.setSelection(plainLength);
			}else if(maskingType == 5 && plainLength > 7){
				topLayout._editText.setSelection(plainLength+1);
				messageHandler.sendEmptyMessageDelayed(100, 2000);
			}else{
				topLayout._editText.setSelection(printString.length());
				messageHandler.sendEmptyMessageDelayed(100, 2000);
			}
		}
		// Runs after the display is updated on every path, so the decrypted digits are not left in
		// this array.
		if(customdata != null){
			for(int i=0;i<customdata.length;i++){		//복호화된 데이터 지우기
				customdata[i] = 0;
			}
		}
	}

	/**
	 * Two modes chosen by maskChar: the key the ID-card caller passes gives a two-part split after
	 * six characters, and any other value gives length single-character pieces for the per-box
	 * layouts.
	 */
	private static String[] splitChars(final String inputValue, final String maskChar, int length) {
	    final int len = inputValue.length();
	    if(!maskChar.equals(decodeString(encodedStrings[57],encodedStrings[70],1804))){
	    	final String[] lst = new String[length];
	    	for (int i = 0; i < length; i++) {
	    	    try{
	    			// substring throws once i passes the input's end, and the catch turns those
	    			// positions into empty strings, e.g. 123 with length 5 gives 1, 2, 3 and two
	    			// empty strings; characters past length are dropped.
	    			lst[i] = inputValue.substring(i, (i+1));
	    	    }catch(StringIndexOutOfBoundsException e){
	    	    	lst[i] = "";
	    	    }
	    	}
		    return lst;
		}else{
			final String[] idCardNum = new String[2];
			// Up to six characters all go in the first part; longer input splits after the sixth,
			// e.g. 1234567890123 gives 123456 and 7890123.
			if(len<=6){
				idCardNum[0] = inputValue;
				idCardNum[1] = "";
			}else{
				idCardNum[0] = inputValue.substring(0, 6);
				idCardNum[1]= inputValue.substring(6);
			}
			return idCardNum;
		}
	}
	
	/**
	 * Decides from a flag stored through NFilterDataBase whether to inspect Wi-Fi; if reading it
	 * throws and isReset is true, it stores true and checks anyway. When checking,
	 * NFilterConnectivityManager returns a map, and an alert is built from it only when the map is
	 * non-null.
	 */
	public void checkWiFi(boolean isReset){
		boolean wifiCheck = false;
		NFilterDataBase db = null;
		try{
			db = new NFilterDataBase(this);
			boolean fileValue = db.getFileValue();
			NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],1462), decodeString(encodedStrings[19],encodedStrings[6],201) + fileValue);
			wifiCheck = fileValue;
		}catch(Exception e){
			NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],1462), decodeString(60,encodedStrings[315],390));
			if(isReset){
				db.setFileValue(true);
				wifiCheck = true;
				NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],1462), decodeString(encodedStrings[19],encodedStrings[24],encodedStrings[24] | 0x241) + wifiCheck);
			}else{
				NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],1462), decodeString(encodedStrings[19],encodedStrings[56],679) + wifiCheck);
			}
		}
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],1462), decodeString(encodedStrings[19],encodedStrings[6],encodedStrings[6] | 0x311) + wifiCheck);
		if(wifiCheck) {
			NFilterConnectivityManager manager = new NFilterConnectivityManager();
			Map<String, String> res = manager.wifiConnectivity(this);
			if(res != null) {
				NFilterAlert alert = new NFilterAlert(this, "");
				alert.defaultCreate(res);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Recycles the whole view tree through RecycleUtils before the framework tears down the
		// activity.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		super.onDestroy();
	}
	
	/**
	 * Cancels the first field's pending mask and calls NFilter.initalize() before finishing; the
	 * OK and cancel listeners both end by calling this override.
	 */
	public void finish() {
		messageHandler.removeMessages(100);
		NFilter.initalize();
		super.finish();
	}

	/**
	 * 0 equals InputType.TYPE_NULL, so a field using this listener asks for no soft keyboard.
	 */
	public int getInputType() {
		return 0;
	}

	/**
	 * Returning true reports every key as handled, so hardware or soft key presses do not edit the
	 * field through this listener.
	 */
	public boolean onKeyDown(View view, Editable content, int keyCode,	KeyEvent event) {
		return true;
	}

	public boolean onKeyOther(View view, Editable content, KeyEvent event) {
		return true;
	}

	public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
		return true;
	}

	/**
	 * No meta key state is tracked, so there is nothing to clear.
	 */
	public void clearMetaKeyState(View view, Editable content, int states) {
	}
	
	/**
	 * Back sets the result code 110 on the launching intent and cancels, as the cancel button
	 * does, before the framework handles the press.
	 */
	public void onBackPressed(){
		Intent i = getIntent();
		i.putExtra(decodeString(encodedStrings[1420],encodedStrings[43],273), 110);
		setResult(Activity.RESULT_CANCELED, i);
		super.onBackPressed();
	}
	
	/**
	 * Runs from onCreate and on configuration changes: ensures topLayout exists, resets the button
	 * gap and display sizes, then applies the layout for the new orientation and reloads keypad
	 * resources.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[57],1395), decodeString(encodedStrings[64],encodedStrings[694],1328) + newConfig.orientation);

		// Builds topLayout on the first call only; later calls reuse it.
		initTopLayout();

		// The height gap is 7 only when gaps are enabled on one screen class; otherwise it is
		// reset to 0, clearing any earlier value.
		if(isButtonGapEnabled){
			if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[601],encodedStrings[28],encodedStrings[28] | 0x560))){
				displaySizeManager.setButtonSizeHeightGap(7);
			}else{
				displaySizeManager.setButtonSizeHeightGap(0);
			}
		}else{
			displaySizeManager.setButtonSizeHeightGap(0);
		}
		
		if(isCustomDisplaySize)
			displaySizeManager.init("",newConfig.orientation);
		else
			displaySizeManager.init(decodeString(encodedStrings[55],encodedStrings[43],1435));
			
		// Any orientation other than portrait or landscape matches no case, so only the steps
		// above run.
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			int releaseVersion = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
			int heightWidthSum = displaySizeManager.getHeight() + displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[315],encodedStrings[315] | 0x19c), decodeString(encodedStrings[5],encodedStrings[153],340) + releaseVersion);
			// On one screen class with release versions 3 to 5, full-screen mode sizes buttons
			// with (3,6), or (6,12) past 2080, while the other mode uses (3,8) or (6,16) and
			// slides the numeric pad away.
			if((releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[101],encodedStrings[70],539))){
				if(isXlargeFullScreen){
					displaySizeManager.buttonSizeConfig(3,6);
					if(!isSizeLimit && heightWidthSum > 2080)
						displaySizeManager.buttonSizeConfig(6,12);
					topLayout.xlargeFullScreenOrientationPortait(displaySizeManager.getBtnHeight());
				}else{
					displaySizeManager.buttonSizeConfig(3,8);
					if(!isSizeLimit && heightWidthSum > 2080)
						displaySizeManager.buttonSizeConfig(6,16);
					
					// The larger pad layouts are hidden, then numPadView moves vertically down to
					// the display height over one second; fill-after keeps it there and
					// onAnimationEnd marks serialNumUtil closed.
					numPadView = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[630],1636), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
					final View numPadBigLayout = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[344],507), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
					numPadBigLayout.setVisibility(View.INVISIBLE);
					final View numPadTransLayout = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[26],1682), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
					numPadTransLayout.setVisibility(View.INVISIBLE);
					// Posted so it runs after the next layout pass, when numPadView has its
					// position.
					numPadView.post(new Runnable() {
						public void run() {
							TranslateAnimation translate = new TranslateAnimation(0f,0f,numPadView.getLeft(),displaySizeManager.getHeight());
							translate.setDuration(1000);
							translate.setFillBefore(true);
							translate.setFillAfter(true);
							translate.setAnimationListener(new Animation.AnimationListener() {
								public void onAnimationStart(Animation arg0) {}
								public void onAnimationRepeat(Animation animation) {}
								
								public void onAnimationEnd(Animation animation) {
									numPadView.clearAnimation();
									if(serialNumUtil != null)
										serialNumUtil.setOpen(false);
								}
							});
						
							numPadView.startAnimation(translate);
						}
					});	
				}
				
			}else{
				// Small screens at 160 dpi use the small portrait layout and all others the normal
				// one; the check after this branch may apply the small layout again.
				if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[338],encodedStrings[70],1088)) && displaySizeManager.getDensityDpi() == 160){
					topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
				}else{
					topLayout.normalOrientationPortait(displaySizeManager.getBtnHeight());
				}
			}
			
			// Applied after the branch above, so on this screen class the small portrait layout is
			// the last one set.
			if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[601],encodedStrings[28],encodedStrings[28] | 0x560))){
				topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
			}
			
			// Reloads keypad resources with the new sizes; the result is ignored here.
			serialNumUtil.getResource(displaySizeManager);
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			releaseVersion = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
			heightWidthSum = displaySizeManager.getHeight() + displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(encodedStrings[338],-encodedStrings[111],1539), decodeString(encodedStrings[5],encodedStrings[153],340) + releaseVersion);
			if((releaseVersion == 3 || releaseVersion == 4 || releaseVersion == 5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[101],encodedStrings[70],539))){
				if(isXlargeFullScreen){
					displaySizeManager.buttonSizeConfig(3,6);
					if(!isSizeLimit && heightWidthSum > 2080)
						displaySizeManager.buttonSizeConfig(6,12);
					topLayout.xlargeFullScreenOrientationLandscape(displaySizeManager.getBtnHeight());
				}else{
					displaySizeManager.buttonSizeConfig(3,8);
					if(!isSizeLimit && heightWidthSum > 2080)
						displaySizeManager.buttonSizeConfig(6,16);
					numPadView = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[6],1563), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
					final View numPadBigLayout = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[344],507), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
					numPadBigLayout.setVisibility(View.INVISIBLE);
					final View numPadTransLayout = findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[26],1682), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));
					numPadTransLayout.setVisibility(View.INVISIBLE);
					numPadView.post(new Runnable() {
						public void run() {
							TranslateAnimation translate = new TranslateAnimation(0f,0f,numPadView.getLeft(),displaySizeManager.getHeight());
							translate.setDuration(1000);
							translate.setFillBefore(true);
							translate.setFillAfter(true);
							translate.setAnimationListener(new Animation.AnimationListener() {
								public void onAnimationStart(Animation arg0) {}
								public void onAnimationRepeat(Animation animation) {}
								public void onAnimationEnd(Animation animation) {
									numPadView.clearAnimation();
									if(serialNumUtil != null)
										serialNumUtil.setOpen(false);
								}
							});
							numPadView.startAnimation(translate);
						}
					});
				}
			}else{
				// This screen class gets the normal landscape layout followed by the small one;
				// others get only the normal one.
				if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[601],encodedStrings[28],encodedStrings[28] | 0x560))){
					topLayout.normalOrientationLandscape();
					topLayout.smallOrientationLandscape();
				}else{
					topLayout.normalOrientationLandscape();
				}
			}
			
			serialNumUtil.getResource(displaySizeManager);
			break;
		}
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Creates topLayout once, copies the settings read in onCreate into it before calling its
	 * init(), then attaches listeners to its buttons and sets the description font and text.
	 */
	private void initTopLayout(){
		if(topLayout != null){
			return;
		}
		
		topLayout = new NFilterSerialNumTopLayout(this,packageName);
		topLayout.title = title;
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[26],1494),decodeString(encodedStrings[24],encodedStrings[6],1124)+descSize+decodeString(88,encodedStrings[26],785)+editViewHeight+decodeString(88,encodedStrings[71],1248)+gravity);
		topLayout.descSize = descSize;
		topLayout.descSecond = descSecond;
		topLayout.descSecondColor = descSecondColor;
		if(descSecondSize != 0){
			topLayout.descSecondSize = descSecondSize;
		}
		topLayout.editViewSize = editViewSize;
		topLayout.editViewHeight = editViewHeight;
		topLayout.gravity = gravity;
		topLayout.isOkCancelChange = isOkCancelChange;
		topLayout.isDynamicCustomLogoLayout  = isDynamicCustomLogoLayout;
		topLayout.nfLogo = nfLogo;
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],534), decodeString(encodedStrings[26],encodedStrings[55],96) + customEditViewLayoutName);
		NFilterLOG.i(decodeString(encodedStrings[338],encodedStrings[466],534), decodeString(encodedStrings[70],encodedStrings[55],751) + serialNumberLayoutName);
		if(serialNumberLayoutName != null && !serialNumberLayoutName.equals("")){
			// The value is split into a layout name followed by integers, e.g. tokens L, 3, 4, 5
			// give the name L and {3, 4, 5}; a non-numeric token throws NumberFormatException, and
			// a name alone gives an empty array.
			String[] temp = serialNumberLayoutName.split(decodeString(encodedStrings[303],0,1644));
			topLayout.serialNumberEditViewLayoutName = temp[0];
			topLayout.serialNumberEditViewLayoutCount = layoutCount;
			int[] arrayTemp = new int[temp.length-1];
			for(int count = 0; count<arrayTemp.length;count++){
				arrayTemp[count] = Integer.parseInt(temp[count+1]);
			}
			topLayout.serialNumberEditViewLayoutInput = arrayTemp;
		}else if(customEditViewLayoutName != null && !customEditViewLayoutName.equals("")){
			topLayout.customEditViewLayoutName = customEditViewLayoutName;
			topLayout.customEditViewLayoutCount = layoutCount;
		}
		
		topLayout.isCustomDisplay = isCustomDisplay;
		
		topLayout.isCustomLogoLayout = isCustomLogoLayout;
		
		topLayout.isIDCardNum = isIdCardNum;
		
		if(bgColor != null)
			topLayout.bgColor = bgColor;
		
		if(descColor != null)
			topLayout.descColor = descColor;
		
		if(!customLogoInfo.equals(""))
			topLayout.customLogoInfo = customLogoInfo;
		
		if(okButtonParam != null)
			topLayout.okButtonParam = okButtonParam;
		if(cancelButtonParam != null)
			topLayout.cancelButtonParam = cancelButtonParam;
		if(editTextParam != null)
			topLayout.editTextParam = editTextParam;
		
		// Only positive values are copied, so 0 or negative leaves topLayout's own setting.
		if(customKeypadWidth > 0)
			topLayout.customKeypadWidth = customKeypadWidth;
		
		if(customKeypadLeftMargin > 0)
			topLayout.customKeypadLeftMargin = customKeypadLeftMargin;
		
		if(customKeypadRightMargin > 0)
			topLayout.customKeypadRightMargin = customKeypadRightMargin;
		
		if(customKeypadGravity > 0)
			topLayout.customKeypadGravity = customKeypadGravity;
		
		topLayout.focusable = isFocusable;

		topLayout.init();
		
		// A font value equal, ignoring case, to the keyword keeps the default typeface; any other
		// non-empty value is loaded from assets.
		if(fontAssetPath != null && !fontAssetPath.equals("")){
			if(decodeString(encodedStrings[24],encodedStrings[88],1376).equalsIgnoreCase(fontAssetPath)){
				topLayout._tv_desc.setTypeface(Typeface.DEFAULT);
			}else{
				Typeface typeFace = Typeface.createFromAsset(getAssets(), fontAssetPath);
				topLayout._tv_desc.setTypeface(typeFace);
			}
		}
		topLayout._tv_desc.setText(descText);

		// Does nothing until at least one character is entered; then it resets the keypad, writes
		// the result extras from the values saved by onNFilterClick and finishes with RESULT_OK.
		topLayout._ok_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),
							decodeOkButtonString(-okButtonStrings[293],214,79));
					NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),
							decodeOkButtonString(okButtonStrings[269],196,-okButtonStrings[49])+plainLength);
					// Repeats the rooting check with false on each OK press, before the length
					// test.
					if(isRootCheck)
						new DroidxRooting(NFilterSerialNum.this).rooting(false); //루팅유무 체크
					if(plainLength != 0) {
						serialNumUtil.reset();
						// The data key is written here and again in both branches below, so the
						// branch's value is what the caller receives.
						intent.putExtra(decodeOkButtonString(okButtonStrings[12],okButtonStrings[12] | 0x58,-okButtonStrings[49]),plainData);
						if(plainNormalData != null){
							// Only when the last keypad update supplied normal data does a
							// decrypted copy go under its own key.
							intent.putExtra(decodeOkButtonString(okButtonStrings[187],284,-okButtonStrings[49]),new String(NFilterUtils.getInstance().decrypt(plainData)));
						}
						NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(okButtonStrings[80],114,okButtonStrings[214] + 1)+isPlainData);
						if(isPlainData){
							NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(-okButtonStrings[293],-okButtonStrings[34],okButtonStrings[214] + 1)+plainData);
							intent.putExtra(decodeOkButtonString(okButtonStrings[12],okButtonStrings[12] | 0x58,-okButtonStrings[49]),new String(NFilterUtils.getInstance().decrypt(plainData)));
						}else{
							NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(okButtonStrings[33]-1,okButtonStrings[47]+1,okButtonStrings[214] + 1)+plainData);
							intent.putExtra(decodeOkButtonString(okButtonStrings[12],okButtonStrings[12] | 0x58,-okButtonStrings[49]),plainData);
						}
						intent.putExtra(decodeOkButtonString(okButtonStrings[16],102,okButtonStrings[224]),clientEncData);
						intent.putExtra(decodeOkButtonString(okButtonStrings[48],314,okButtonStrings[128]),aesEncData);
						intent.putExtra(decodeOkButtonString(okButtonStrings[222],177,69),encData);
						NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(-okButtonStrings[32],-okButtonStrings[32] | 0xb0,69)+encData);
						// The input length goes back as an int extra, read below with 0 as its
						// default.
						intent.putExtra(decodeOkButtonString(okButtonStrings[187],okButtonStrings[30],-okButtonStrings[49]),plainLength);
						intent.putExtra(decodeOkButtonString(okButtonStrings[11],276,okButtonStrings[224] + 1),dummyData);
						// Field-name bytes come from the last keypad update and are returned as a
						// String only when present.
						if(fieldName != null)
							intent.putExtra(decodeOkButtonString(okButtonStrings[107],okButtonStrings[107] | 0xb4,-okButtonStrings[267]),new String(fieldName));
						intent.putExtra(decodeOkButtonString(okButtonStrings[44],128,okButtonStrings[28]),customInfo); 
						setResult(Activity.RESULT_OK,intent);

						NFilterLOG.i(decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]),decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]));
						
						NFilterLOG.i(decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]),decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]));
						
						NFilterLOG.i(decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]),decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]));

						NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(37,130,-okButtonStrings[39]));
						NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(-okButtonStrings[32],167,69)+intent.getStringExtra(decodeOkButtonString(okButtonStrings[222],177,69)));
						NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(okButtonStrings[24],okButtonStrings[187],-okButtonStrings[49]));
						
						NFilterLOG.i(decodeOkButtonString(-okButtonStrings[39],247,-okButtonStrings[225]),decodeOkButtonString(-okButtonStrings[25],297,-okButtonStrings[49])+intent.getIntExtra(decodeOkButtonString(okButtonStrings[187],okButtonStrings[30],-okButtonStrings[49]),0));
						NFilterLOG.i(decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]),decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]));
						
						NFilterLOG.i(decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]),decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]));
						
						NFilterLOG.i(decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]),decodeOkButtonString(okButtonStrings[30],okButtonStrings[30],okButtonStrings[30]));

						// Cancels the pending mask so the handler does not touch the field after
						// finishing; finish() cancels it too.
						messageHandler.removeMessages(100);
						finish();
					}
			}
		});
		
		topLayout._cancel_btn.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			// Resets the keypad and cancels the pending mask before building the cancel
    			// result.
    			serialNumUtil.reset();
    			messageHandler.removeMessages(100);
				Intent i = getIntent();
				// 취소 결과 키 문자열 복원
				int step = cancelKeyBytes[7] - 1;
				// Entry 7 sets step; the key is 4 * step + 8 bytes long, starts at byte 4 * step +
				// 67, and each next byte adds one more table entry plus 1, reading from index 5
				// minus entry 7 onward.
				int startIndex = -cancelKeyBytes[7];
				int factor = step * 4;
				int value = factor + 67;
				int count = factor + 8;
				byte[] keyBytes = new byte[count];
				int last = count - 1;
				int index = startIndex + 4;
				int position = 0;
				while (true) {
					keyBytes[position] = (byte) value;
					// Stops after the last byte is written, so count minus 1 table entries are
					// read.
					if (position == last) {
						break;
					}
					position++;
					index++;
					value = value + cancelKeyBytes[index] + 1;
				}
				// Code 110 under the rebuilt key, set on the launching intent before cancelling.
				i.putExtra(new String(keyBytes, 0).intern(), 110);
				setResult(RESULT_CANCELED, i);
				finish();
    		}
		});
		
		// Looks up two drawable ids by name and shows the Wi-Fi icon; a tap passes both ids as
		// strings, plus three decoded key and text pairs, to NFilterAlert.wifiCreate.
		if(isWifiCheck){
			final int imgNormal = getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[24],encodedStrings[24] | 0x3eb), decodeString(encodedStrings[6],encodedStrings[70],encodedStrings[458]), packageName);
			final int imgMouseOver = getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[49],encodedStrings[49] | 0x2b2),decodeString(encodedStrings[57],encodedStrings[10],1708),packageName);
			ImageView wifi = (ImageView)findViewById(getResources().getIdentifier(decodeString(encodedStrings[153],encodedStrings[26],899), decodeString(encodedStrings[57],encodedStrings[10],1708), packageName));			
			wifi.setVisibility(View.VISIBLE);
			wifi.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					NFilterAlert alert = new NFilterAlert(NFilterSerialNum.this,packageName);
					Map<String, String> data = new HashMap<String, String>();
						data.put(decodeWifiAlertString(wifiAlertSeed & 0x3b,54761,8), String.valueOf(imgNormal));
						data.put(decodeWifiAlertString(32,wifiAlertSeed | 0xd502,-wifiAlertChars[1]), String.valueOf(imgMouseOver));
						// The low three bits of wifiAlertSeed feed both the offset and the start
						// of one decoded value.
						int seedLow = wifiAlertSeed & 7;
						data.put(decodeWifiAlertString(wifiAlertChars[20],54753,11), decodeWifiAlertString(seedLow,seedLow | 0x2a50,0));
						data.put(decodeWifiAlertString(38,54758,14), decodeWifiAlertString(37,0,14));
						data.put(decodeWifiAlertString(0,54770,-wifiAlertChars[1]), decodeWifiAlertString(wifiAlertSeed & 0x36,2157,14));
						alert.wifiCreate(data);
				}
			});
		}
		
    	// Set after topLayout.init(), so init() ran with the previous left and right values; left
    	// takes precedence when both flags are true.
    	if(isLeftField){
    		topLayout.leftField = true;
    		topLayout.rightField = false;
    	}else if(isRightField){
    		topLayout.leftField = false;
    		topLayout.rightField = true;
    	}
	}
	
	/**
	 * Read in onCreate before setContentView; declared here next to setLocale, which uses
	 * localeName.
	 */
	String localeName = null;
	boolean isLocaleSet = false;
	
	/**
	 * Sets the JVM default locale and the base context's resource configuration, so later resource
	 * lookups here, and locale-dependent formatting anywhere in the process, follow lang.
	 */
	public void setLocale(String lang) { 
		Locale locale = new Locale(lang); 
		Locale.setDefault(locale); 
		Configuration conf = new Configuration(); 
		conf.locale = locale; 
		getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics()); 
	}
}
