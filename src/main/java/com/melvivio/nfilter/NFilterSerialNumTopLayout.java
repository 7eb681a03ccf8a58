/*
 * Configures the views of a serial-number entry screen that already exist in the host activity,
 * finding each one by resource name. The constructor records the activity, the package name, the
 * screen density and whether the screen is extra large. init() reads the protected configuration
 * fields, so they must be set before it runs. It looks up every view through getIdentifier and
 * findViewById, using names built by decryptString, then applies colors, texts, logos and input
 * behavior. The orientation methods need init() to have run first, because they use the views it
 * stores. Some of them also fill okButtonParam and cancelButtonParam, which the button layout
 * helpers parse into dp sizes.
 */
package com.melvivio.nfilter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.lang.reflect.Method;

public class NFilterSerialNumTopLayout
{
    /**
     * Only decryptString and two key arguments in init read this table. Entries from pos+4 onward,
     * each minus 1860, give the step between consecutive chars. Entry 3 (15) and the negation of
     * entry 2 (13) are also used directly as key1 values, giving lengths 30 and 32.
     */
    private static final short[] encryptedChars = {
        83,127,-13,15,1852,1853,1880,1846,1873,1851,
        1852,1871,1847,1875,1867,1852,1846,1864,1878,1858,
        1861,1855,1858,1846,1873,1863,1852,1868,1852,1853,
        1865,1861,1874,1844,1856,1863,1865,1852,1853,1880,
        1846,1873,1851,1852,1871,1847,1875,1867,1852,1846,
        1873,1863,1852,1868,1844,1870,1864,1848,1866,1858,
        1852,1853,1880,1846,1873,1851,1852,1871,1847,1875,
        1867,1852,1846,1881,1855,1861,1843,1873,1849,1884,
        1850,1866,1859,1852,1853,1880,1846,1873,1851,1852,
        1871,1847,1875,1867,1852,1846,1866,1859,1865,1871,
        1828,1877,1879,1856,1852,1853,1875,1867,1852,1846,
        1865,1871,1865,1839,1873,1853,1861,1874,1855,1852,
        1853,1880,1846,1873,1851,1852,1871,1847,1875,1867,
        1852,1846,1873,1863,1852,1868,1852,1853,1880,1846,
        1873,1851,1852,1871,1847,1875,1867,1852,1846,1862,
        1862,1877,1849,1873,1847,1871,1865,1865,1855,1871,
        1874,1843,1882,1838,1861,1870,1853,1890,1873,1849,
        1862,1867,1818,1911,1859,1860,1855,1859,1830,1877,
        1877,1843,1872,1783,1890,1830,1852,1853,1875,1867,
        1852,1846,1865,1871,1865,1839,1879,1851,1858,1861,
        1872,1852,1853,1872,1854,1880,1834,1879,1857,1868,
        1836,1880,1846,1873,1851,1852,1871,1801,1852,1853,
        1870,1855,1859,1858,1877,1846,1855,1863,1859,1877,
        1852,1895,1863,1868,1845,1873,1824,1899,1852,1835,
        1887,1861,1824,1881,1884,1850,1866,1859,1852,1853,
        1880,1846,1873,1851,1852,1871,1847,1875,1867,1852,
        1846,1865,1861,1874,1844,1852,1853,1875,1867,1852,
        1846,1864,1878,1858,1861,1855,1858,1846,1866,1859,
        1865,1871,1862,1847,1856,1878,1863,1852,1868,1822,
        1897,1852,1869,1795,1922,1853,1869,1853,1873,1848,
        1788,1890,1860,1830,1852,1895,1863,1868,1845,1873,
        1824,1899,1852,1783,1939,1859,1834,1887,1861,1834,
        1879,1856,1878,1781,1861,1863,1852,1868,1822,1897,
        1852,1869,1840,1818,1904,1799,1890,1860,1830,1863,
        1852,1868,1822,1897,1852,1869,1840,1819,1903,1799,
        1890,1860,1830,1878,1858,1861,1855,1858,1820,1891,
        1865,1871,1830,1879,1856,1878,1817,1881,1884,1850,
        1866,1859,1811,1904,1866,1853,1866,1776,1890,1860,
        1860,1830,1933,1857,1790,1860,1852,1853,1880,1846,
        1873,1851,1852,1871,1847,1875,1867,1852,1846,1876,
        1856,1852,1858,1873,1849,1862,1867,1847,1873,1849,
        1884,1850,1866,1859,1852,1895,1863,1868,1845,1873,
        1829,1878,1873,1851,1852,1871,1847,1843,1899,1852,
        1835,1887,1861,1824,1881,1884,1850,1866,1859,1776,
        1933,1865,1855,1871,1784,1861,1945,1853,1852,1863,
        1865,1850,1846,1875,1811,1910,1858,1861,1855,1858,
        1834,1878,1867,1853,1858,1877,1849,1866,1859,1815,
        1894,1877,1849,1866,1859,1827,1894,1849,1861,1826,
        1890,1871,1860,1850,1859,1862,1868,1785,1933,1870,
        1777,1929,1879,1845,1870,1861,1867,1858,1859,1869,
        1859,1866,1852,1895,1863,1868,1845,1873,1829,1878,
        1873,1851,1852,1871,1830,1899,1852,1835,1887,1861,
        1824,1881,1884,1850,1866,1859,1856,1819,1911,1859,
        1860,1855,1859,1830,1877,1877,1843,1872,1783,1890,
        1830,1861,1874,1844,1844,1882,1877,1839,1791,1890,
        1860,1860,1830,1852,1895,1863,1868,1845,1873,1829,
        1878,1873,1851,1852,1871,1836,1887,1861,1824,1881,
        1884,1850,1866,1859,1776,1933,1865,1855,1871,1878,
        1858,1861,1855,1858,1820,1891,1865,1871,1830,1879,
        1856,1878,1817,1881,1884,1850,1866,1859,1811,1904,
        1866,1853,1866,1776,1890,1860,1860,1830,1929,1867,
        1867,1846,1791,1860,1873,1850,1874,1857,1854,1855,
        1806,1933,1846,1855,1863,1858,1875,1790,1883,1891,
        1865,1871,1828,1877,1879,1856,1852,1853,1880,1846,
        1873,1851,1852,1871,1847,1875,1867,1852,1846,1866,
        1859,1865,1871,1828,1877,1879,1856,1839,1813,1862,
        1869,1848,1878,1858,1842,1861,1870,1853,1791,1944,
        1858,1863,1844,1817,1834,1859,1863,1862,1841,1868,
        1871,1852,1895,1863,1868,1845,1873,1813,1897,1853,
        1877,1830,1887,1861,1824,1881,1884,1850,1866,1859,
        1776,1933,1865,1855,1871,1878,1858,1861,1855,1858,
        1820,1891,1865,1871,1830,1879,1856,1878,1817,1881,
        1884,1850,1866,1859,1822,1879,1872,1852,1791,1890,
        1860,1860,1830,1863,1852,1868,1826,1880,1877,1849,
        1862,1865,1782,1900,1885,1878,1777,1938,1861,1865,
        1776,1926,1863,1860,1869,1782,1928,1861,1861,1863,
        1865,1851,1859,1806,1865,1857,1858,1868,1854,1859,
        1852,1853,1880,1846,1873,1851,1852,1871,1847,1875,
        1867,1852,1846,1864,1858,1873,1849,1862,1867,1852,
        1853,1880,1846,1873,1851,1852,1871,1847,1875,1867,
        1852,1846,1873,1863,1852,1868,1844,1881,1849,1871,
        1852,1853,1852,1853,1880,1846,1873,1851,1852,1871,
        1847,1875,1867,1852,1846,1876,1856,1878,1858,1861,
        1855,1858,1827,1895,1852,1830,1897,1852,1869,1781,
        1890,1860,1830,1859,1865,1871,1828,1877,1879,1856,
        1824,1877,1877,1843,1872,1783,1890,1830,1852,1853,
        1863,1865,1852,1866,1859,1865,1871,1839,1881,1845,
        1879,1856,-1304,1852,1853,1880,1846,1873,1851,1852,
        1871,1847,1875,1867,1852,1846,1881,1855,1861,1843,
        1877,1845,1877,1847,1869,1866,1839,1873,1849,1884,
        1850,1866,1859,1849,1884,1850,1866,1859,1776,1914,
        1875,1873,1861,1850,1866,1859,1782,1886,1860,1852,
        1853,1864,1878,1858,1861,1855,1858,1846,1873,1863,
        1852,1868,1846,1875,1811,1910,1858,1861,1855,1858,
        1834,1878,1867,1853,1858,1877,1849,1866,1859,1815,
        1894,1877,1849,1866,1859,1827,1894,1849,1861,1826,
        1890,1871,1860,1850,1859,1862,1868,1852,1895,1863,
        1868,1845,1873,1813,1897,1853,1877,1830,1887,1861,
        1824,1881,1884,1850,1866,1859,1776,1933,1865,1855,
        1871,1776,1933,1865,1866,1845,1873,1848,1855,1862,
        1862,1852,1853,1880,1846,1873,1851,1852,1871,1847,
        1875,1867,1852,1846,1864,1878,1858,1861,1855,1858,
        1846,1866,1859,1865,1871,1862,1847,1856,1878,-1945,
        1820,1895,1863,1868,1845,1873,1852,1853,1880,1846,
        1873,1851,1852,1871,1847,1875,1867,1852,1846,1870,
        1865,1862,1865,1859,1842,1873,1869,1835,1873,1849,
        1884,1850,1866,1859,1852,1853,1880,1846,1873,1851,
        1852,1871,1847,1875,1867,1852,1846,1865,1861,1874,
        1844,1856,1880,1846,1858,1872,1859,1850,1863,1865,
        1852,1853,1880,1846,1873,1851,1852,1871,1847,1875,
        1867,1852,1846,1873,1849,1884,1850,1866,1859,1846,
        1873,1851,1852,1871,1830,1899,1852,1849,1863,1873,
        1815,1891,1865,1871,1830,1879,1856,1878,1817,1881,
        1884,1850,1866,1859,1822,1879,1872,1852,1791,1890,
        1860,1860,1830,1852,1853,1875,1867,1852,1846,1873,
        1863,1852,1868,1844,1863,1873,1865,1860,1855,1858,
        1846,1873,1857,1865,1851,1878,1858,1861,1855,1858,
        1820,1891,1865,1871,1830,1879,1856,1878,1817,1881,
        1884,1850,1866,1859,1811,1904,1866,1853,1866,1776,
        1890,1860,1860,1830,1869,1848,1878,1858,1842,1861,
        1870,1853,1791,1930,1855,1871,1867,1846,1817,1834,
        1863,1852,1868,1822,1897,1852,1869,1840,1817,1905,
        1799,1890,1860,1830
    };
    /**
     * Masked or shifted to give key1 and pos arguments. For example, & 0x3f gives 30, >>> 2 gives
     * 23, & 0x35 gives 20 (a 25-char string), & 0x30 gives 16, | 0x120 gives 382 and | 0x2a0 gives
     * 766.
     */
    private static int decodeSeed = 0x5E;

    // Builds a string of (45 - key1) chars from the delta table, starting at (54869 - key2)
    private static String decryptString(int key1, int key2, int pos)
    {
        char chars[] = new char[45 - key1];
        int index = -1 + chars.length;
        int value = 54869 - key2;
        int next = pos + 4;
        for(int i = 0; 
                true;)
        {
            chars[i] = (char)value;
            if(i == index)
                break;
            int delta = -1860 + encryptedChars[next];
            i++;
            next++;
            value = delta + value;
        }

        // The string is interned, so equal results share one instance. Callers still compare with
        // equals.
        return new String(chars).intern();
    }

    /**
     * Package-private so the runnables holding a touch listener can reach it through
     * touchListener.outer.activity. The constructor casts the Context, so it must be an Activity,
     * or a ClassCastException is thrown.
     */
    Activity activity = null;
    /**
     * Passed as defPackage to every getIdentifier call, so all view, id and drawable names resolve
     * in this package.
     */
    private String packageName = "";

    protected EditText _editText;
    protected EditText _editText2 = null;
    protected ImageButton _ok_btn = null;
    protected ImageButton _cancel_btn = null;
    protected TextView _tv_desc = null;
    /**
     * Parsed with Color.parseColor, so it must be a format that method accepts. Null or empty
     * leaves the default color.
     */
    protected String descColor = null;
    /**
     * Applied in raw pixels (COMPLEX_UNIT_PX). Zero keeps the layout's own size.
     */
    protected int descSize = 0;
    protected TextView _tv_desc_second = null;
    /**
     * Only when this is non-empty does init look up _tv_desc_second. Otherwise that field stays
     * null, which is why every orientation method checks it for null.
     */
    protected String descSecond = null;
    protected String descSecondColor = null;
    protected int descSecondSize = 0;
    protected TextView _tv_descSecond = null;
    protected String title = null;

    private RelativeLayout rootLayout = null;
    private LinearLayout descSecondLayout = null;
    private LinearLayout tagLayout = null;
    private LinearLayout bottomLayout = null;
    private LinearLayout buttonRowLayout = null;

    private LinearLayout logoLayout = null;
    private LinearLayout editRowLayout = null;

    /**
     * When set, init shows a second edit text and an icon, and every orientation method splits
     * margins between _editText and _editText2.
     */
    protected boolean isIDCardNum = false;
    private ImageView idCardIcon = null;

    /**
     * When true, each orientation method stops after its visibility, orientation and gravity
     * changes and leaves all margins and sizes as they are.
     */
    protected boolean isCustomDisplay = false;
    protected String bgColor = null;
    /**
     * A list split on a one-character separator. Field 0 names the logo drawable. When there is
     * more than one field, field 1 is the logo margin, field 2 a color, and fields 3 and 4 name
     * the OK and cancel images, so all five must be present.
     */
    protected String customLogoInfo = null;
    /**
     * When true and customLogoInfo is empty, init shows the dynamic logo layout instead of
     * logoLayout, and setLogoLayoutHeight leaves the height alone.
     */
    protected boolean isCustomLogoLayout = false;
    protected boolean isOkCancelChange = false;
    protected boolean isDynamicCustomLogoLayout = false;
    protected Bitmap nfLogo = null;
    /**
     * Filled by init from the custom or serial-number edit layout, with one entry per configured
     * count.
     */
    protected EditText customEditText[] = null;
    /**
     * editViewSize goes to setTextSize(float), which uses sp units. A non-zero editViewHeight
     * replaces the height that applyEditTextLayout would otherwise set.
     */
    protected int editViewSize = 0;
    protected int editViewHeight = 0;
    protected int gravity = Gravity.LEFT;
    /**
     * The id prefix for the custom edit texts: init appends a one-character string and the index
     * 0..count-1 to it.
     */
    protected String customEditViewLayoutName = "";
    protected int customEditViewLayoutCount = 0;
    protected String serialNumberEditViewLayoutName = "";
    protected int serialNumberEditViewLayoutCount = 0;
    /**
     * Per-field numbers for the serial-number layout. init uses each value minus one as the id
     * suffix, so the array needs at least serialNumberEditViewLayoutCount entries.
     */
    protected int serialNumberEditViewLayoutInput [] = null; 
    /**
     * false makes the edit text non-focusable with input type 0. true keeps focus but hides the
     * soft keyboard and installs a touch listener.
     */
    protected boolean focusable = false;

    /**
     * Read from tagLayout's tag in init. The small-screen methods compare it with a decoded 7-char
     * string to decide on extra margin changes.
     */
    private String layoutTag = "";

    /**
     * Handler() binds to the Looper of the thread that builds this object, so that thread must
     * have one. init posts its keyboard-hiding tasks here.
     */
    Handler handler = new Handler(); 

    /**
     * Holds "width<sep>height" in dp, with sep being the one-character string the apply helpers
     * split on. Empty fields are skipped. It is filled lazily only when null or empty, so a value
     * already present is never replaced.
     */
    protected String okButtonParam = null;
    protected String cancelButtonParam = null;
    protected String editTextParam = null;

    /**
     * Compared with 160 (DisplayMetrics.DENSITY_MEDIUM) to choose between full and halved measured
     * sizes and margins.
     */
    protected int densityDpi = 0;

    /**
     * Applied to the root layout only when the width is above 0 and the screen is extra large.
     */
    protected int customKeypadWidth = 0;
    protected int customKeypadLeftMargin = 0;
    protected int customKeypadRightMargin = 0;
    protected int customKeypadGravity = Gravity.CENTER_HORIZONTAL;

    private boolean isXlargeScreen = false;

    /**
     * Select the xlarge branches that show a named image beside the edit text. leftField is
     * checked before rightField.
     */
    protected boolean leftField = false;
    protected boolean rightField = false;

    public NFilterSerialNumTopLayout(Context context, String pkgName) {
        activity = (Activity)context;
        packageName = pkgName;

        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics once. densityDpi is fixed for the life of this
        // object.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        this.densityDpi = metrics.densityDpi;

        // True only when the masked screenLayout size is exactly SCREENLAYOUT_SIZE_XLARGE. LARGE
        // or undefined sizes give false.
        isXlargeScreen = (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Compact landscape layout: the bottom area and second description are hidden, and the buttons
     * sit in a horizontal, vertically centered row. All margins below are raw pixels, not dp.
     */
    protected void normalOrientationLandscape() {
        bottomLayout.setVisibility(View.GONE);

        if (_tv_desc_second != null)
            _tv_desc_second.setVisibility(View.GONE);

        buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonRowLayout.setGravity(Gravity.CENTER_VERTICAL);

        if (isCustomDisplay)
            return;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonRowLayout.getLayoutParams();
        params.topMargin = 15;
        buttonRowLayout.setLayoutParams(params);

        setEditRowTopMargin(0);

        if (!isIDCardNum) {
            // LayoutParams.MATCH_PARENT is -1, so applyEditTextLayout keeps the current height
            // here unless editViewHeight or editTextParam supplies one.
            applyEditTextLayout(_editText, LayoutParams.MATCH_PARENT, 0, 10, 0);
        } else {
            // With two ID-card fields, the 5px inner margins leave a 10px gap between them, and
            // the icon's top margin is cleared to line up with them.
            applyEditTextLayout(_editText, LayoutParams.MATCH_PARENT, 0, 0, 5);
            applyEditTextLayout(_editText2, LayoutParams.MATCH_PARENT, 0, 5, 0);

            LinearLayout.LayoutParams idCardLayoutParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
            idCardLayoutParams.topMargin = 0;
            idCardIcon.setLayoutParams(idCardLayoutParams);
        }


        applyOkButtonLayout(5, 5);
        applyCancelButtonLayout(5, 5);
    }

    /**
     * Portrait layout based on screen height. For example, with screenHeight 1920 the edit row's
     * top margin becomes 384 and the edit text height becomes (int)(1920 / 1.5) = 1280.
     */
    protected void normalOrientationPortait(int screenHeight) {
        bottomLayout.setVisibility(View.VISIBLE);

        if (_tv_desc_second != null)
            _tv_desc_second.setVisibility(View.VISIBLE);

        buttonRowLayout.setOrientation(LinearLayout.VERTICAL);

        if (isCustomDisplay)
            return;

        setEditRowTopMargin(screenHeight / 5);

        if (!isIDCardNum) {
            applyEditTextLayout(_editText, (int) (screenHeight / 1.5), 15, 40, 40);
        } else {
            applyEditTextLayout(_editText, (int) (screenHeight / 1.5), 15, 30, 5);
            applyEditTextLayout(_editText2, (int) (screenHeight / 1.5), 15, 5, 30);

            LinearLayout.LayoutParams idCardLayoutParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
            idCardLayoutParams.topMargin = 10;
            idCardIcon.setLayoutParams(idCardLayoutParams);
        }

        // isOkCancelChange mirrors the margins so that the buttons' outer spacing follows their
        // swapped positions.
        if (isOkCancelChange) {
            applyOkButtonLayout(5, 80);
            applyCancelButtonLayout(80, 5);
        } else {
            applyOkButtonLayout(80, 5);
            applyCancelButtonLayout(5, 80);
        }

        // Called after the apply helpers, so the first portrait pass lays out the buttons with
        // whatever params were already set. A later call then parses the values written here.
        setButtonParams(screenHeight);
    }

    protected void smallOrientationLandscape() {
        if (_tv_desc_second != null)
            _tv_desc_second.setGravity(View.GONE);

        if (isCustomDisplay)
            return;

        // Only layouts whose tag equals this 7-char decoded string get the 2px button row margin.
        if (layoutTag.equals(decryptString(38, 54771, 492)))
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonRowLayout.getLayoutParams();
            params.topMargin = 2;
            buttonRowLayout.setLayoutParams(params);
        }
    }

    /**
     * Small portrait layout: the logo is always hidden. Button margins are 40px on the outer side,
     * and margins are recomputed only for layouts with the matching tag.
     */
    protected void smallOrientationPortait(int screenHeight) {
        logoLayout.setVisibility(View.GONE);

        if (_tv_desc_second != null)
            _tv_desc_second.setGravity(Gravity.NO_GRAVITY);

        if (isCustomDisplay)
            return;

        if (isOkCancelChange) {
            applyOkButtonLayout(5, 40);
            applyCancelButtonLayout(40, 5);
        } else {
            applyOkButtonLayout(40, 5);
            applyCancelButtonLayout(5, 40);
        }

        setButtonParams(screenHeight);

        if (layoutTag.equals(decryptString(38, 54771, 492)))
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _editText.getLayoutParams();
            params.topMargin = 5;
            _editText.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) editRowLayout.getLayoutParams();
            params.topMargin = 5;
            editRowLayout.setLayoutParams(params);

            // This overwrites the 5px top margin just set on editRowLayout, so the final value is
            // screenHeight / 5.
            setEditRowTopMargin(screenHeight / 5);

            if (!isIDCardNum) {
                applyEditTextLayout(_editText, (int) (screenHeight / 1.5), 15, 40, 40);
                return;
            }

            applyEditTextLayout(_editText, (int) (screenHeight / 1.5), 15, 30, 5);
            applyEditTextLayout(_editText2, (int) (screenHeight / 1.5), 15, 5, 30);

            LinearLayout.LayoutParams idCardLayoutParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
            idCardLayoutParams.topMargin = 10;
            idCardIcon.setLayoutParams(idCardLayoutParams);
        }
    }

    /**
     * Extra-large full-screen landscape, tested in order leftField, rightField, isIDCardNum,
     * plain. For example, screenWidth 2560 gives (int)(2560 * 0.7) = 1792, passed as the edit
     * text's height argument.
     */
    protected void xlargeFullScreenOrientationLandscape(int screenWidth) {
        if (_tv_desc_second != null)
            _tv_desc_second.setGravity(View.GONE);

        if (isCustomDisplay)
            return;

        setLogoLayoutHeight();

        if (leftField) {
            // The named image gets a 500px margin on the far side, and the edit text takes the
            // matching 500px on the opposite side.
            applyNamedImageLayout(decryptString(decodeSeed & 0x3f,54759,100), 500, 1);
            applyEditTextLayout(_editText, (int) (screenWidth * 0.7), 0, 40, 500);
        } else if (rightField) {
            applyNamedImageLayout(decryptString(29,54759,182), 1, 500);
            applyEditTextLayout(_editText, (int) (screenWidth * 0.7), 0, 500, 40);
        } else if (isIDCardNum) {
            int editTextParam = (int) (screenWidth * 0.7);
            applyEditTextLayout(_editText, editTextParam, 0, 200, 10);
            applyEditTextLayout(_editText2, editTextParam, 0, 10, 200);

            LinearLayout.LayoutParams idCardLayoutParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
            idCardLayoutParams.topMargin = 0;
            idCardIcon.setLayoutParams(idCardLayoutParams);
        } else {
            applyEditTextLayout(_editText, (int) (screenWidth * 0.7), 0, 200, 200);
        }

        // Fixed 25px above and below the description in every landscape case.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
        params.topMargin = 25;
        params.bottomMargin = 25;
        _tv_desc.setLayoutParams(params);

        if (isOkCancelChange) {
            applyOkButtonLayout(10, 300);
            applyCancelButtonLayout(300, 10);
        } else {
            applyOkButtonLayout(300, 10);
            applyCancelButtonLayout(10, 300);
        }
    }

    /**
     * Extra-large full-screen portrait uses 0.4 of the width. The side image's left margin is
     * 150px at 160 dpi and 300px at other densities.
     */
    protected void xlargeFullScreenOrientationPortait(int screenWidth) {
        if (_tv_desc_second != null)
            _tv_desc_second.setGravity(Gravity.NO_GRAVITY);

        if (isCustomDisplay)
            return;

        setLogoLayoutHeight();

        if (leftField || rightField) {
            applyNamedImageLayout(decryptString(decodeSeed >>> 2,54759,261), densityDpi == 160 ? 150 : 300, 20);
            applyEditTextLayout(_editText, LayoutParams.MATCH_PARENT, 0, 30, 290);
        } else if (isIDCardNum) {
            int editTextParam = (int) (screenWidth * 0.4);
            applyEditTextLayout(_editText, editTextParam, 0, 100, 10);
            applyEditTextLayout(_editText2, editTextParam, 0, 10, 100);

            LinearLayout.LayoutParams idCardLayoutParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
            idCardLayoutParams.topMargin = 0;
            idCardIcon.setLayoutParams(idCardLayoutParams);
        } else {
            applyEditTextLayout(_editText, (int) (screenWidth * 0.4), 0, 100, 100);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
        params.topMargin = 50;
        params.bottomMargin = 50;
        _tv_desc.setLayoutParams(params);

        // At other densities, the description text grows by 1.5, so 20px becomes 30px, and the
        // edit row's current top margin doubles.
        if (densityDpi != 160) {
            _tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (_tv_desc.getTextSize() * (2 * 0.75)));

            params = (LinearLayout.LayoutParams) editRowLayout.getLayoutParams();
            setEditRowTopMargin(params.topMargin * 2);

            // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the button's natural
            // size, read just below.
            _ok_btn.measure(0, 0);
            _cancel_btn.measure(0, 0);

            // Default OK size is the measured width, the separator, then half the measured height.
            // The buttons are laid out with it at the end of this method.
            if (okButtonParam == null || okButtonParam.equals(""))
                okButtonParam = _ok_btn.getMeasuredWidth() + decryptString(44,54831,182) + _ok_btn.getMeasuredHeight() / 2;
            if (cancelButtonParam == null || cancelButtonParam.equals(""))
                cancelButtonParam = _cancel_btn.getMeasuredWidth() + decryptString(44,54831,182) + _cancel_btn.getMeasuredHeight() / 2;
        } 

        if (isOkCancelChange) {
            applyOkButtonLayout(10, 100);
            applyCancelButtonLayout(100, 10);
        } else {
            applyOkButtonLayout(100, 10);
            applyCancelButtonLayout(10, 100);
        }
    }

    /**
     * Half-screen extra-large layout. The description and edit row get small fixed margins, the
     * edit text and row get weights 1 and 2, and the descSecondLayout is pinned to the bottom
     * after layout. The last block, background and button row changes, runs even when
     * isCustomDisplay is set.
     */
    protected void xlargeHalfScreenOrientation(final String orientation, final int screenWidth, final int screenHeight) {
        if (_tv_desc_second != null)
            _tv_desc_second.setGravity(View.GONE);

        if (!isCustomDisplay)
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 10;
            _tv_desc.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) _editText.getLayoutParams();
            params.topMargin = 10;
            // 20px when orientation equals this decoded string, otherwise 10px. The same test is
            // used for the edit row below.
            params.bottomMargin = orientation.equals(decryptString(38, 54757, 671)) ? 20 : 10;
            params.weight = 1;
            _editText.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) editRowLayout.getLayoutParams();
            params.topMargin = 10;
            params.bottomMargin = orientation.equals(decryptString(38, 54757, 671)) ? 20 : 10;
            params.weight = 2;
            editRowLayout.setLayoutParams(params);

            _editText.measure(0, 0);

            // Default button param: the separator, then the edit text's measured height. The full
            // height is used at 160 dpi and half at other densities, so only the height field is
            // given.
            if (okButtonParam == null || okButtonParam.equals(""))
                okButtonParam = decryptString(44, 54831, 182) + (densityDpi == 160 ? _editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2);
            if (cancelButtonParam == null || cancelButtonParam.equals(""))
                cancelButtonParam = decryptString(44, 54831, 182) + (densityDpi == 160 ? _editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2);

            applyOkButtonLayout(10, 10);
            applyCancelButtonLayout(10, 10);

            // Once laid out, pin the layout to the bottom of the visible area
            descSecondLayout.post(new Runnable() {
                @Override
                public void run() {
                    descSecondLayout.postInvalidate();
                    rootLayout.postInvalidate();

                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // For example, screenHeight 1600, a 50px status bar and a 400px layout give a
                    // 1150px top margin. The height is valid here because the post runs after
                    // layout.
                    relativeParams.topMargin = screenHeight - NFilterUtils.getStatusBarHeight(activity) - descSecondLayout.getHeight();
                    descSecondLayout.setLayoutParams(relativeParams);

                    descSecondLayout.setVisibility(View.VISIBLE);

                    tagLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        // The drawable is looked up by decoded name in this package. A set bgColor is replaced by
        // a transparent root, so the bottom background shows through.
        bottomLayout.setBackgroundResource(activity.getResources().getIdentifier(decryptString(35,54759,decodeSeed & 0x38), decryptString(0x25,54769,156), packageName));
        if (bgColor != null)
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        logoLayout.setVisibility(View.GONE);

        buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonRowLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * Fixed 65px logo height, skipped when a custom logo layout manages its own size.
     */
    private void setLogoLayoutHeight() {
        if (!isCustomLogoLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
            params.height = 65;
            logoLayout.setLayoutParams(params);
        }
    }

    // A value of -1 keeps the current margin
    private void setEditRowTopMargin(int topMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editRowLayout.getLayoutParams();
        params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
        editRowLayout.setLayoutParams(params);
    }

    // Values of -1 keep the current height and margins; editTextParam ("width,height,bottomMargin" in dp) overrides them
    private void applyEditTextLayout(EditText editText, int editTextWidth, int topMargin, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
        params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
        params.leftMargin = leftMargin == -1 ? params.leftMargin : leftMargin;
        params.rightMargin = rightMargin == -1 ? params.rightMargin : rightMargin;

        if (editTextParam != null) {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), decryptString(29,54768,839) + editTextParam);

            String[] paramValue = editTextParam.split(decryptString(44, 54831, 182));
            if (paramValue[0] != null)
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[0]), activity.getApplicationContext());
            if (paramValue[1] != null)
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[1]), activity.getApplicationContext());
            if (paramValue[2] != null)
                params.bottomMargin = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[2]), activity.getApplicationContext());
        } else {
            if (editViewHeight != 0) 
                editTextWidth = editViewHeight;
            else if (editTextWidth == -1)
                editTextWidth = params.height;

            params.height = editTextWidth;
        }

        editText.setLayoutParams(params);
    }

    /**
     * Margins are always replaced here, with no -1 keep rule. A non-null okButtonParam needs at
     * least two fields after split. Empty fields are skipped, and non-empty ones must parse as
     * integers.
     */
    private void applyOkButtonLayout(int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;

        if (okButtonParam != null) {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), decryptString(29,54758,522) + okButtonParam);

            String[] paramValue = okButtonParam.split(decryptString(44, 54831, 182));
            if (paramValue[0] != null && !paramValue[0].equals(""))
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[0]), activity.getApplicationContext());

            if (paramValue[1] != null && !paramValue[1].equals(""))
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[1]), activity.getApplicationContext());
        }

        _ok_btn.setLayoutParams(params);
    }

    /**
     * Same rules as applyOkButtonLayout, applied to _cancel_btn with cancelButtonParam.
     */
    private void applyCancelButtonLayout(int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;

        if (cancelButtonParam != null) {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), decryptString(25,54802,163) + cancelButtonParam);

            String[] paramValue = cancelButtonParam.split(decryptString(44, 54831, 182));
            if (paramValue[0] != null && !paramValue[0].equals(""))
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[0]), activity.getApplicationContext());

            if (paramValue[1] != null && !paramValue[1].equals(""))
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(paramValue[1]), activity.getApplicationContext());
        }

        _cancel_btn.setLayoutParams(params);
    }

    /**
     * Resolves imageName as an id in the package. If the view is found, its margins are updated,
     * -1 keeping the old value, and it is made visible. Otherwise the name is logged.
     */
    private void applyNamedImageLayout(String imageName, int leftMargin, int rightMargin) {
        int imageResId = activity.getResources().getIdentifier(imageName, decryptString(0x2b,54764,114), packageName);
        ImageView image = (ImageView) activity.findViewById(imageResId);

        if (image != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
            params.leftMargin = leftMargin == -1 ? params.leftMargin : leftMargin;
            params.rightMargin = rightMargin == -1 ? params.rightMargin : rightMargin;
            image.setVisibility(View.VISIBLE);
        } else {
            NFilterLOG.i(decryptString(decodeSeed >>> 2, 54791, 300), new StringBuilder(String.valueOf(imageName)).append(decryptString(38, 54837, 442)).toString());
        }
    }

    /**
     * Writes the separator followed by two thirds of screenHeight converted to dp. For example,
     * 1920px gives 1280px before conversion. Existing non-empty params are kept.
     */
    private void setButtonParams(int screenHeight) {
        if (okButtonParam == null || okButtonParam.equals(""))
            okButtonParam = decryptString(44, 54831, 182) + (int) NFilterUtils.convertPixelsToDp((int) (screenHeight / 1.5), activity.getApplicationContext());
        if (cancelButtonParam == null || cancelButtonParam.equals(""))
            cancelButtonParam = decryptString(44, 54831, 182) + (int) NFilterUtils.convertPixelsToDp((int) (screenHeight / 1.5), activity.getApplicationContext());
    }

    /**
     * One-time setup. Because the orientation helpers cast getLayoutParams() to
     * LinearLayout.LayoutParams, the views they touch must sit in LinearLayouts in the host
     * layout.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void init()
    {
        NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), decryptString(41,54764,153));

        // bottomLayout is assigned during the first run, so later calls return at once. If a
        // lookup throws before that assignment, the next call starts over.
        if (bottomLayout != null) {
            return;
        }

        int resid = activity.getResources().getIdentifier(decryptString(25,54759,1086), decryptString(0x2b,54764,114), packageName);
        rootLayout = (RelativeLayout) activity.findViewById(resid);

        // A custom background color also clears the top margin of the edit top row, then colors
        // the root layout.
        if (bgColor != null && !bgColor.equals("")) {
            resid = activity.getResources().getIdentifier(decryptString(27,54759,197), decryptString(0x2b,54764,114), packageName);
            LinearLayout editTopRowLayout = (LinearLayout) activity.findViewById(resid);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editTopRowLayout.getLayoutParams();
            params.topMargin = 0;
            editTopRowLayout.setLayoutParams(params);

            rootLayout.setBackgroundColor(Color.parseColor(bgColor));
        }

        // Replaces the root's layout params with FrameLayout params of the configured width, full
        // height, gravity and side margins.
        if (customKeypadWidth > 0 && isXlargeScreen) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(customKeypadWidth, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = customKeypadGravity;
            params.leftMargin = customKeypadLeftMargin;
            params.rightMargin = customKeypadRightMargin;

            rootLayout.setLayoutParams(params);
        }

        resid = activity.getResources().getIdentifier(decryptString(decodeSeed >>> 2,54759,132), decryptString(0x2b,54764,114), packageName);
        tagLayout = (LinearLayout) activity.findViewById(resid);
        // The tag must be a String or null, because of the cast.
        layoutTag = StringMisc.fixNull((String) tagLayout.getTag());
        NFilterLOG.i(decryptString(decodeSeed & 0x33,54791,549), (new StringBuilder(decryptString(decodeSeed & 0x3d,54761,899)).append(layoutTag)).toString());

        resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x2f,54759,869), decryptString(0x2b,54764,114), packageName);
        descSecondLayout = (LinearLayout) activity.findViewById(resid);

        resid = activity.getResources().getIdentifier(decryptString(21,54759,56), decryptString(0x2b,54764,114), packageName);
        bottomLayout = (LinearLayout) activity.findViewById(resid);

        resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x30,54759,1032), decryptString(0x2b,54764,114), packageName);
        buttonRowLayout = (LinearLayout) activity.findViewById(resid);

        resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x30,54759,decodeSeed | 0x120), decryptString(0x2b,54764,114), packageName);
        editRowLayout = (LinearLayout) activity.findViewById(resid);

        resid = activity.getResources().getIdentifier(decryptString(27,54759,244), decryptString(0x2b,54764,114), packageName);
        _tv_desc = (TextView) activity.findViewById(resid);
        if(descColor != null && !descColor.equals(""))
            _tv_desc.setTextColor(Color.parseColor(descColor));
        if(descSize != 0)
        {
            NFilterLOG.i(decryptString(decodeSeed & 0x2d, 54791, 410), (new StringBuilder(decryptString(32,54769,537)).append(descSize)).toString());
            _tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
        }

        // The second description is looked up and shown only when there is text for it. It is
        // centered, with optional color and pixel size.
        if(descSecond != null && !descSecond.equals(""))
        {
            resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x35,54759,1060), decryptString(0x2b,54764,114), packageName);
            _tv_desc_second = (TextView) activity.findViewById(resid);
            _tv_desc_second.setText(descSecond);

            _tv_desc_second.setGravity(Gravity.CENTER);
            _tv_desc_second.setVisibility(View.VISIBLE);
            if(descSecondColor != null && !descSecondColor.equals(""))
                _tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
            if(descSecondSize != 0)
                _tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSecondSize);
        }

        resid = activity.getResources().getIdentifier(decryptString(decodeSeed >>> 2,54759,79), decryptString(0x2b,54764,114), packageName);
        _editText = (EditText) activity.findViewById(resid);

        NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), (new StringBuilder(decryptString(decodeSeed & 0x30,54770,701)).append(customEditViewLayoutName)).toString());
        NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), (new StringBuilder(decryptString(encryptedChars[3],54770,1161)).append(customEditViewLayoutCount)).toString());

        LinearLayout editViewLayout = null;
        // findViewById returns null for a missing id. A view of another type makes the cast throw,
        // which is caught, so editViewLayout is left null either way.
        try {
            resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x30,54759,997), decryptString(0x2b,54764,114), packageName);
            editViewLayout = (LinearLayout) activity.findViewById(resid);
        } catch (Exception ignored) {
        }

        // Priority is the custom edit layout, then the serial-number layout, then the single
        // _editText. The first two require editViewLayout to exist and hide _editText.
        if (editViewLayout != null && customEditViewLayoutName != null && !customEditViewLayoutName.equals("")) {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), decryptString(11,54770,349));

            _editText.setVisibility(View.GONE);
            editViewLayout.setVisibility(View.VISIBLE);

            resid = activity.getResources().getIdentifier(customEditViewLayoutName, decryptString(0x2b,54764,114), packageName);
            LinearLayout customEditViewLayout = (LinearLayout) activity.findViewById(resid);
            customEditViewLayout.setVisibility(View.VISIBLE);

            // A count of 0 leaves an empty array and finds no views.
            customEditText = new EditText[customEditViewLayoutCount];

            for (int i = 0; i < customEditViewLayoutCount; i++) {
                // For example, the name "x" with count 3 looks up "x" plus the one-character
                // string plus 0, 1 and 2.
                resid = activity.getResources().getIdentifier((new StringBuilder(String.valueOf(customEditViewLayoutName))).append(decryptString(44,54774,448)).append(i).toString(),
                        decryptString(0x2b,54764,114), packageName);
                customEditText[i] = (EditText) activity.findViewById(resid);
            }
        } else if (editViewLayout != null && serialNumberEditViewLayoutName != null && !serialNumberEditViewLayoutName.equals("")) {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), (new StringBuilder(decryptString(decodeSeed & 0x2b,54754,1105)).append(serialNumberEditViewLayoutName)).toString());

            _editText.setVisibility(View.GONE);
            editViewLayout.setVisibility(View.VISIBLE);

            resid = activity.getResources().getIdentifier(serialNumberEditViewLayoutName, decryptString(0x2b,54764,114), packageName);
            LinearLayout customEditViewLayout = (LinearLayout) activity.findViewById(resid);
            customEditViewLayout.setVisibility(View.VISIBLE);

            customEditText = new EditText[serialNumberEditViewLayoutCount];

            for (int i = 0; i < serialNumberEditViewLayoutCount; i++) {
                NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), (new StringBuilder(decryptString(decodeSeed & 0x2b,54754,1105)).append(serialNumberEditViewLayoutName).append(decryptString(44,54774,448)).append(serialNumberEditViewLayoutInput[i] - 1).toString()));
                // Values {1, 2, 3} give suffixes 0, 1 and 2. Each found field also gets the same
                // decoded drawable as its background.
                resid = activity.getResources().getIdentifier((new StringBuilder(String.valueOf(serialNumberEditViewLayoutName)).append(decryptString(44,54774,448)).append(serialNumberEditViewLayoutInput[i] - 1).toString()),
                        decryptString(0x2b,54764,114), packageName);
                customEditText[i] = (EditText) activity.findViewById(resid);
                customEditText[i].setBackgroundResource(activity.getResources().getIdentifier(decryptString(decodeSeed & 0x3f,54759,854), decryptString(0x25, 54769, 156), packageName));
            }
        } else {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), decryptString(9,54770,575));
            if(editViewLayout != null)
                editViewLayout.setVisibility(View.GONE);
            _editText.setVisibility(View.VISIBLE);

            // Input type 0 is InputType.TYPE_NULL, so tapping the field does not bring up the soft
            // keyboard.
            if (!focusable) {
                NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), (new StringBuilder(decryptString(decodeSeed & 0x3d,54767,1190)).append(focusable)).toString());
                _editText.setFocusable(false);
                _editText.setInputType(0);
            } else {
                NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), (new StringBuilder(decryptString(29,54767,656)).append(focusable)).toString());
                _editText.setFocusable(true);
                _editText.setClickable(false);

                // postAtFrontOfQueue runs the hide before other pending messages on the handler's
                // queue.
                handler.postAtFrontOfQueue(new Runnable() {
                    private final byte keyBytes[] = new byte[] {31,26,-76,101,8,5,8,2,-18,17,-5,18,-9,10,-8};
                    @Override
                    public void run() {
                        // Decodes the system service name from keyBytes
                        byte[] serviceName = new byte[12];
                        int value = 105;
                        int next = 3;
                        // Same scheme as the other keyboard-hiding runnables: 105 first, then
                        // keyBytes[4..14] minus 3, twelve bytes in all.
                        for (int i = 0; ; i++) {
                            serviceName[i] = (byte) value;
                            next++;
                            if (i == 11)
                                break;
                            value = value + keyBytes[next] - 3;
                        }
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(new String(serviceName, 0).intern());
                        inputManager.hideSoftInputFromWindow(_editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });

                // The listener object is given this layout so that its runnable can reach
                // activity.
                _editText.setOnTouchListener(new NFilterSerialNumTopLayout$2(this));

                try {
                    // Scans the public methods of the class named by one decoded string for a
                    // method named by another. The last match wins, and a missing class ends the
                    // block without any callback.
                    Method declaredMethods[] = Class.forName(decryptString(decodeSeed & 0x37,54772,610)).getMethods();
                    Method methodSetCustomSelectionActionModeCallback = null;

                    int len = declaredMethods.length;
                    for (int i = 0; i < len; i++) {
                        Method m = declaredMethods[i];
                        if (m.getName().equals(decryptString(9,54754,928))) {
                            NFilterLOG.i(decryptString(decodeSeed & 0x2b,54791,963), decryptString(38,54770,760));
                            methodSetCustomSelectionActionModeCallback = m;
                        }
                    }

                    if (methodSetCustomSelectionActionModeCallback != null) {
                        NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,677), decryptString(0,54754,448));
                        // Suppresses the text selection action menu
                        _editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                            @Override
                            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                return false;
                            }

                            @Override
                            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                return false;
                            }

                            @Override
                            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                                return false;
                            }

                            @Override
                            public void onDestroyActionMode(ActionMode mode) {
                            }
                        });
                    } else {
                        Log.w(decryptString(decodeSeed & 0x35,54791,677), decryptString(0,54754,448));
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }

            // Gravity and text size are applied only when they differ from the defaults LEFT and
            // 0.
            if (gravity != Gravity.LEFT)
                _editText.setGravity(gravity);

            if (editViewSize != 0)
                _editText.setTextSize(editViewSize);
        }

        resid = activity.getResources().getIdentifier(decryptString(27,54759,115), decryptString(0x2b,54764,114), packageName);
        logoLayout = (LinearLayout) activity.findViewById(resid);

        String[] logoValue = null;
        if(customLogoInfo != null && !customLogoInfo.equals(""))
        {
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), new StringBuilder(decryptString(decodeSeed & 0x3d,54770,823)).append(customLogoInfo).toString());

            // The separator uses a different key2 from the button-param separator, so it is a
            // different one-character string.
            logoValue = customLogoInfo.split(decryptString(44, 54825, 182));

            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), new StringBuilder(decryptString(decodeSeed & 0x3f,54761,1206)).append(logoValue[0]).toString());
            NFilterLOG.i(decryptString(decodeSeed & 0x35,54791,498), new StringBuilder(decryptString(decodeSeed & 0x3b,54761,282)).append(logoValue.length).toString());

            resid = activity.getResources().getIdentifier(decryptString(21,54759,33), decryptString(0x2b,54764,114), packageName);
            ImageView nfLogoImg = (ImageView) activity.findViewById(resid);

            // Clearing the logo layout's background leaves only the drawable named by field 0.
            nfLogoImg.setVisibility(View.VISIBLE);
            logoLayout.setBackgroundDrawable(null);
            nfLogoImg.setImageResource(activity.getResources().getIdentifier(logoValue[0], decryptString(0x25,54769,156), packageName));

            if(logoValue.length > 1)
            {
                NFilterLOG.i(decryptString(decodeSeed & 0x3b,54791,226), new StringBuilder(decryptString(decodeSeed & 0x3f,54761,321)).append(logoValue[1]).toString());
                NFilterLOG.i(decryptString(decodeSeed & 0x3b,54791,226), new StringBuilder(decryptString(decodeSeed & 0x3f,54761,335)).append(logoValue[2]).toString());

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();

                try {
                    // Field 1 sets both margins. If it is not an integer, the exception fires
                    // before either assignment, so both keep their old values and an error is
                    // logged.
                    params.topMargin = params.bottomMargin = Integer.parseInt(logoValue[1]);
                } catch (NumberFormatException e) {
                    Log.e(decryptString(38,54759,1026), decryptString(-encryptedChars[2],54761,729));
                }

                logoLayout.setLayoutParams(params);

                // An empty field 2 leaves the color strip hidden. Otherwise it must be a color
                // that Color.parseColor accepts.
                if(!logoValue[2].equals(""))
                {
                    resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x37,54759,1139), decryptString(0x2b,54764,114), packageName);
                    LinearLayout colorLayout = (LinearLayout) activity.findViewById(resid);
                    colorLayout.setVisibility(View.VISIBLE);
                    colorLayout.setBackgroundColor(Color.parseColor(logoValue[2]));
                }
            }
        }
        else if(isCustomLogoLayout)
        {
            // Reached only when customLogoInfo is empty. The dynamic layout replaces logoLayout,
            // and the bitmap is set only when one was supplied.
            resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x35,54759,0), decryptString(0x2b,54764,114), packageName);
            LinearLayout dynamicLayout = (LinearLayout) activity.findViewById(resid);

            if (isDynamicCustomLogoLayout && nfLogo != null) {
                resid = activity.getResources().getIdentifier(decryptString(31,54759,915), decryptString(0x2b,54764,114), packageName);
                ((ImageView) activity.findViewById(resid)).setImageBitmap(nfLogo);
            }

            dynamicLayout.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
        }

        // A title is shown in its own view, and the logo layout is centered around it.
        if(title != null && !title.equals(""))
        {
            resid = activity.getResources().getIdentifier(decryptString(21,54759,785), decryptString(0x2b,54764,114), packageName);
            TextView nfilterTitle = (TextView) activity.findViewById(resid);
            nfilterTitle.setVisibility(View.VISIBLE);
            nfilterTitle.setText(title);

            logoLayout.setGravity(Gravity.CENTER);
        }

        resid = activity.getResources().getIdentifier(decryptString(29,54759,808), decryptString(0x2b,54764,114), packageName);
        _ok_btn = (ImageButton) activity.findViewById(resid);
        // The content description is built from the table and has a fixed length of two chars.
        _ok_btn.setContentDescription(decryptString(43, 0, 1025));
        // Field 3 names the OK image. The same name plus a decoded suffix names its background. A
        // missing resource gives id 0, and any exception is ignored.
        if(logoValue != null && logoValue.length > 1 && !logoValue[3].equals(""))
        {
            try {
                _ok_btn.setImageResource(activity.getResources().getIdentifier(logoValue[3], decryptString(0x25, 54769, 156), packageName));
            } catch (Exception ignored) {
            }

            try {
                _ok_btn.setBackgroundResource(activity.getResources().getIdentifier(new StringBuilder(String.valueOf(logoValue[3])).append(decryptString(42,54774,1084)).toString(), decryptString(0x25,54769,156), packageName));
            } catch (Exception ignored) {
            }
        }

        resid = activity.getResources().getIdentifier(decryptString(25,54759,decodeSeed | 0x2a0), decryptString(0x2b,54764,114), packageName);
        _cancel_btn = (ImageButton) activity.findViewById(resid);
        _cancel_btn.setContentDescription(decryptString(43, 2157, 868));
        // Field 4 does the same for the cancel button. Both checks need logoValue to have at least
        // five entries whenever it has more than one.
        if(logoValue != null && logoValue.length > 1 && !logoValue[4].equals(""))
        {
            try {
                _cancel_btn.setImageResource(activity.getResources().getIdentifier(logoValue[4], decryptString(0x25, 54769, 156), packageName));
            } catch (Exception ignored) {
            }

            try {
                _cancel_btn.setBackgroundResource(activity.getResources().getIdentifier(new StringBuilder(String.valueOf(logoValue[4])).append(decryptString(42,54774,1084)).toString(), decryptString(0x25,54769,156), packageName));
            } catch (Exception ignored) {
            }
        }

        // The second ID-card field mirrors _editText's gravity, size and focus handling, using its
        // own keyboard-hiding runnable and listener.
        if (isIDCardNum) {
            resid = activity.getResources().getIdentifier(decryptString(decodeSeed & 0x35,54759,632), decryptString(0x2b,54764,114), packageName);
            _editText2 = (EditText) activity.findViewById(resid);

            if (gravity != Gravity.LEFT)
                _editText2.setGravity(gravity);

            if (editViewSize != 0)
                _editText2.setTextSize(editViewSize);

            _editText2.setVisibility(View.VISIBLE);

            if (!focusable) {
                _editText2.setFocusable(false);
                _editText2.setInputType(0);
            } else {
                _editText2.setFocusable(true);
                _editText2.setClickable(false);

                // Posted at the front of the queue, so after the _editText hide when both are
                // posted.
                handler.postAtFrontOfQueue(new Runnable() {
                    private final byte keyBytes[] = new byte[] {62,-85,15,-12,8,5,8,2,-18,17,-5,18,-9,10,-8};
                    @Override
                    public void run() {
                        // Decodes the system service name from keyBytes
                        byte[] serviceName = new byte[12];
                        int value = 105;
                        int next = 3;
                        for (int i = 0; ; i++) {
                            serviceName[i] = (byte) value;
                            next++;
                            if (i + 1 == 12)
                                break;
                            value = value + keyBytes[next] - 3;
                        }
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(new String(serviceName, 0).intern());
                        inputManager.hideSoftInputFromWindow(_editText2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });

                _editText2.setOnTouchListener(new NFilterSerialNumTopLayout$5(this));
            }

            resid = activity.getResources().getIdentifier(decryptString(32,54759,214), decryptString(0x2b,54764,114), packageName);
            idCardIcon = (ImageView) activity.findViewById(resid);
            idCardIcon.setVisibility(View.VISIBLE);
        } else {
            // Without ID-card mode, the second field and icon are hidden if they are already set.
            if (_editText2 != null)
                _editText2.setVisibility(View.GONE);
            if (idCardIcon != null)
                idCardIcon.setVisibility(View.GONE);
        }
    }
}
