/*
 * Builds and adjusts the upper area of a numeric keypad screen inside an Activity: the description
 * texts, the input field or fields, the logo area, and the OK and cancel buttons. Callers first
 * set the protected configuration fields and then call init() once. init() finds every view
 * through resource names resolved against packageName, applies colors, sizes and images, and sets
 * up keyboard and selection suppression for focusable fields. Callers then call one orientation
 * method, chosen by screen size and orientation, to set margins and sizes; these methods use the
 * views init() stored. Resource names, resource types and log texts are all produced by
 * decodeString from one shared static table.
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
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class NFilterNumTopLayout {
    /**
     * Shared table read by decodeString; each call reads one run of entries. Entries 0, 1 and 3
     * are also read directly as numeric offsets elsewhere in the class, so changing any entry
     * moves several lookups at once.
     */
    private static final short[] encodedStrings = {88, 95, 37, 56, -1852, -1853, -1875, -1867, -1852, -1846, -1865, -1861, -1874, -1844, -1852, -1853, -1865, -1861, -1874, -1844, -1856, -1863, -1865, -1852, -1853, -1875, -1867, -1852, -1846, -1865, -1871, -1865, -1839, -1873, -1853, -1861, -1874, -1852, -1853, -1875, -1867, -1852, -1846, -1881, -1855, -1861, -1843, -1877, -1845, -1877, -1847, -1869, -1866, -1839, -1873, -1849, -1884, -1850, -1866, -1859, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1849, -1884, -1850, -1866, -1859, -1852, -1853, -1875, -1867, -1852, -1846, -1864, -1878, -1858, -1861, -1855, -1858, -1846, -1873, -1863, -1852, -1868, -1855, -1865, -1855, -1871, -1874, -1843, -1882, -1838, -1861, -1870, -1853, -1890, -1873, -1849, -1862, -1867, -1818, -1911, -1859, -1860, -1855, -1859, -1830, -1877, -1877, -1843, -1872, -1783, -1890, -1830, -1852, -1853, -1875, -1867, -1852, -1846, -1865, -1871, -1865, -1839, -1879, -1851, -1858, -1861, -1872, -1852, -1853, -1870, -1855, -1859, -1858, -1877, -1846, -1855, -1863, -1859, -1877, -1852, -1895, -1863, -1868, -1845, -1873, -1824, -1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1852, -1853, -1875, -1867, -1852, -1846, -1864, -1878, -1858, -1861, -1855, -1858, -1846, -1866, -1859, -1865, -1871, -1862, -1847, -1856, -1878, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1852, -1895, -1863, -1868, -1845, -1873, -1824, -1899, -1852, -1783, -1939, -1859, -1834, -1887, -1861, -1834, -1879, -1856, -1878, -1781, -1861, -1852, -1853, -1875, -1867, -1852, -1846, -1865, -1861, -1874, -1844, -1856, -1880, -1846, -1858, -1872, -1859, -1850, -1863, -1852, -1868, -1822, -1897, -1852, -1869, -1840, -1818, -1904, -1799, -1890, -1860, -1830, -1852, -1895, -1863, -1868, -1845, -1873, -1824, -1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1776, -1933, -1865, -1855, -1871, -1784, -1861, -1852, -1853, -1875, -1867, -1852, -1846, -1866, -1859, -1865, -1871, -1828, -1877, -1879, -1856, -1863, -1852, -1868, -1822, -1897, -1852, -1869, -1840, -1819, -1903, -1799, -1890, -1860, -1830, -1878, -1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884, -1850, -1866, -1859, -1811, -1904, -1866, -1853, -1866, -1776, -1890, -1860, -1860, -1830, -1933, -1857, -1790, -1860, -1945, -1853, -1852, -1863, -1865, -1850, -1846, -1875, -1811, -1910, -1858, -1861, -1855, -1858, -1834, -1878, -1867, -1853, -1858, -1877, -1849, -1866, -1859, -1815, -1894, -1877, -1849, -1866, -1859, -1827, -1894, -1849, -1861, -1826, -1890, -1871, -1860, -1850, -1859, -1862, -1868, -1785, -1933, -1870, -1777, -1929, -1879, -1845, -1870, -1861, -1867, -1858, -1859, -1869, -1859, -1866, -1852, -1853, -1872, -1854, -1880, -1834, -1879, -1857, -1868, -1836, -1875, -1862, -1797, -1856, -1819, -1911, -1859, -1860, -1855, -1859, -1830, -1877, -1877, -1843, -1872, -1783, -1890, -1830, -1861, -1874, -1844, -1844, -1882, -1877, -1839, -1791, -1890, -1860, -1860, -1830, -1852, -1853, -1875, -1867, -1852, -1846, -1876, -1856, -1852, -1853, -1875, -1867, -1852, -1846, -1870, -1865, -1862, -1865, -1859, -1842, -1873, -1869, -1835, -1873, -1849, -1884, -1850, -1866, -1859, -1878, -1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884, -1850, -1866, -1859, -1811, -1904, -1866, -1853, -1866, -1776, -1890, -1860, -1860, -1830, -1929, -1867, -1867, -1846, -1791, -1860, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1844, -1881, -1849, -1871, -1852, -1853, -1873, -1850, -1874, -1857, -1854, -1855, -1806, -1933, -1846, -1855, -1863, -1858, -1875, -1790, -1883, -1891, -1865, -1871, -1828, -1877, -1879, -1856, -1869, -1848, -1878, -1858, -1842, -1861, -1870, -1853, -1791, -1944, -1858, -1863, -1844, -1817, -1834, -1859, -1863, -1862, -1841, -1868, -1871, -1878, -1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884, -1850, -1866, -1859, -1822, -1879, -1872, -1852, -1791, -1890, -1860, -1860, -1830, -1863, -1852, -1868, -1826, -1880, -1877, -1849, -1862, -1865, -1782, -1900, -1885, -1878, -1777, -1938, -1861, -1865, -1776, -1926, -1863, -1860, -1869, -1782, -1928, -1861, -1861, -1863, -1865, -1851, -1859, -1806, -1865, -1857, -1858, -1868, -1854, -1859, -1878, -1858, -1861, -1855, -1858, -1827, -1895, -1852, -1830, -1897, -1852, -1869, -1781, -1890, -1860, -1830, -1852, -1853, -1875, -1867, -1852, -1846, -1864, -1858, -1873, -1849, -1862, -1867, -1859, -1865, -1871, -1828, -1877, -1879, -1856, -1824, -1877, -1877, -1843, -1872, -1783, -1890, -1830, -1852, -1853, -1863, -1865, -1852, -1866, -1859, -1865, -1871, -1839, -1881, -1845, -1879, -1856, 1304, -1852, -1853, -1875, -1867, -1852, -1846, -1866, -1859, -1865, -1871, -1828, -1877, -1879, -1856, -1839, -1813, -1862, -1849, -1884, -1850, -1866, -1859, -1776, -1914, -1875, -1873, -1861, -1850, -1866, -1859, -1782, -1886, -1860, -1852, -1853, -1864, -1878, -1858, -1861, -1855, -1858, -1846, -1873, -1863, -1852, -1868, -1846, -1875, -1811, -1910, -1858, -1861, -1855, -1858, -1834, -1878, -1867, -1853, -1858, -1877, -1849, -1866, -1859, -1815, -1894, -1877, -1849, -1866, -1859, -1827, -1894, -1849, -1861, -1826, -1890, -1871, -1860, -1850, -1859, -1862, -1868, -1852, -1853, -1875, -1867, -1852, -1846, -1862, -1862, -1877, -1849, -1873, -1847, -1871, -1865, 1945, -1852, -1895, -1863, -1868, -1845, -1873, -1824, -1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1776, -1933, -1865, -1855, -1871, -1776, -1933, -1865, -1866, -1845, -1873, -1848, -1855, -1862, -1862, -1820, -1895, -1863, -1868, -1845, -1873, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1844, -1870, -1864, -1848, -1866, -1858, -1863, -1865, -1852, -1853, -1875, -1867, -1852, -1846, -1876, -1856, -1852, -1858, -1873, -1849, -1862, -1867, -1847, -1873, -1849, -1884, -1850, -1866, -1859, -1852, -1853, -1875, -1867, -1852, -1846, -1881, -1855, -1861, -1843, -1873, -1849, -1884, -1850, -1866, -1859, -1846, -1873, -1851, -1852, -1871, -1830, -1899, -1852, -1849, -1863, -1873, -1815, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884, -1850, -1866, -1859, -1822, -1879, -1872, -1852, -1791, -1890, -1860, -1860, -1830, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1844, -1863, -1873, -1865, -1860, -1855, -1858, -1846, -1873, -1857, -1865, -1851, -1852, -1895, -1863, -1868, -1845, -1873, -1824, -1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1776, -1933, -1865, -1855, -1871, -1878, -1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884, -1850, -1866, -1859, -1811, -1904, -1866, -1853, -1866, -1776, -1890, -1860, -1860, -1830, -1869, -1848, -1878, -1858, -1842, -1861, -1870, -1853, -1791, -1930, -1855, -1871, -1867, -1846, -1817, -1834, -1863, -1852, -1868, -1822, -1897, -1852, -1869, -1840, -1817, -1905, -1799, -1890, -1860, -1830 };
    /**
     * Base value combined with constants through |, >>> and - to form decodeString offsets,
     * lengths and seeds; changing it changes every resource name and log text the class produces.
     */
    private static int decodeKey = 132;

	protected EditText _editText;

    /**
     * Set only by the constructor, which casts the context to Activity; every findViewById,
     * getResources and getSystemService call goes through it.
     */
    Activity activity = null;
    /**
     * Package name passed to every getIdentifier call; it stays empty until the constructor
     * assigns the caller's value.
     */
    private String packageName = "";

	/**
	 * Second input field, looked up and shown only when isIDCardNum is true during init().
	 */
	protected EditText _editText2 = null;
	
	/**
	 * Button to be clicked at the end of the data entered via nFilter
	 */
	protected ImageButton _ok_btn = null;
	
	/**
	 * Button to be clicked when virtual keyboard in nFilter should be hidden
	 */
	protected ImageButton _cancel_btn = null;
	
	/**
	 * TextView to show desc text
	 */
	protected TextView _tv_desc = null;
    /**
     * Color string for the main description, applied with Color.parseColor when non-empty; a
     * format parseColor does not accept throws IllegalArgumentException.
     */
    protected String descColor = null;
    /**
     * Text size in pixels for the main description (COMPLEX_UNIT_PX); 0 leaves the layout's size.
     */
    protected int descSize = 0;

	/**
	 * Second description view, looked up only when descSecond is non-empty, so the orientation
	 * methods check it for null.
	 */
	protected TextView _tv_desc_second = null;
	/**
	 * Text for the second description; null or empty leaves that view unlooked-up and untouched.
	 */
	protected String descSecond = null;
	/**
	 * Optional color string for the second description, parsed the same way as descColor.
	 */
	protected String descSecondColor = null;
        /**
         * Pixel text size for the second description; 0 keeps the layout's value.
         */
        protected int descSecondSize = 0;

    protected TextView _tv_descSecond = null;

	/**
	 * When non-empty, init() shows the logo title view with this text and centers the logo layout.
	 */
	protected String title = null;

	/**
	 * Root of the content area; init() may give it a background color or replace its layout
	 * params, and the xlarge methods make it transparent.
	 */
	private RelativeLayout rootLayout = null;
	/**
	 * Area above the keypad that xlargeHalfScreenOrientation repositions relative to keypadLayout.
	 */
	private LinearLayout contentLayout = null;
	/**
	 * Keypad container; its tag becomes layoutTag, and its id anchors the half-screen layout.
	 */
	private LinearLayout keypadLayout = null;
	/**
	 * Row with the OK and cancel buttons. It is assigned partway through init() and acts as
	 * init()'s "already done" marker.
	 */
	private LinearLayout buttonsLayout = null;
	/**
	 * Container whose orientation switches between horizontal (landscape) and vertical (portrait).
	 */
	private LinearLayout innerLayout = null;
	/**
	 * Default logo area; hidden when a custom logo layout is used or on small portrait and xlarge
	 * half screens.
	 */
	private LinearLayout logoLayout = null;
	/**
	 * Wrapper whose top margin the orientation methods change through setInputLayoutTopMargin.
	 */
	private LinearLayout inputLayout = null;
	
	/**
	 * to check if type of nFilter is IDCard number 
	 */
	protected boolean isIDCardNum = false;
	/**
	 * Icon shown beside the two ID card fields; only assigned in the isIDCardNum branch of init(),
	 * so it is read only in ID card branches.
	 */
	private ImageView idCardIcon = null;

    /**
     * When true, the orientation methods skip their margin and size changes and only apply
     * visibility, orientation and gravity.
     */
    protected boolean isCustomDisplay = false;
    /**
     * Non-empty value gives rootLayout this background color and clears the top layout's top
     * margin; on xlarge half screens any non-null value makes the root transparent instead.
     */
    protected String bgColor = null;
    /**
     * Parts split by a separator: 0 is the logo drawable name, 1 the logo vertical margin in
     * pixels, 2 a background color, 3 and 4 the OK and cancel button drawable names. A non-empty
     * value takes precedence over isCustomLogoLayout.
     */
    protected String customLogoInfo = null;
    /**
     * Shows the alternate logo layout and hides logoLayout; it applies only when customLogoInfo is
     * empty, and it also makes setLogoLayoutHeight do nothing.
     */
    protected boolean isCustomLogoLayout = false;
    /**
     * Mirrors the OK and cancel button margins so the two buttons trade sides.
     */
    protected boolean isOkCancelChange = false;
    /**
     * With a non-null nfLogo, puts that bitmap into the custom logo layout's image view.
     */
    protected boolean isDynamicCustomLogoLayout = false;
    protected Bitmap nfLogo = null;
    /**
     * Fields found in a custom or serial-number edit layout; stays null when init() takes the
     * single-field branch.
     */
    protected EditText[] customEditText = null;
    /**
     * Passed to setTextSize(float), which uses scaled-pixel units; 0 keeps the layout's size.
     */
    protected int editViewSize = 0;
    /**
     * Non-zero value overrides every height that layoutEditText would otherwise apply, unless
     * editTextParam is set.
     */
    protected int editViewHeight = 0;
    /**
     * Gravity.LEFT means "leave the field's gravity alone"; any other value is applied to the
     * fields.
     */
    protected int gravity = Gravity.LEFT;

    /**
     * Name of a layout holding several fields; child ids are this name plus a separator plus index
     * 0 to customEditViewLayoutCount-1.
     */
    protected String customEditViewLayoutName = "";
    protected int customEditViewLayoutCount = 0;

    /**
     * Name of a serial-number field layout; child ids use the values in
     * serialNumberEditViewLayoutInput minus one, so those values are 1-based.
     */
    protected String serialNumberEditViewLayoutName = "";
    protected int serialNumberEditViewLayoutCount = 0;
    /**
     * Must hold at least serialNumberEditViewLayoutCount entries, since init() reads one per
     * field.
     */
    protected int[] serialNumberEditViewLayoutInput = null;
    /**
     * False makes the fields non-focusable with TYPE_NULL input; true keeps them focusable while
     * hiding the system keyboard and blocking the selection menu.
     */
    protected boolean focusable = false;
	
    /**
     * keypadLayout's tag text; the small-screen methods compare it with a decoded name to decide
     * whether to tighten margins.
     */
    private String layoutTag = "";
    
    /**
     * Created on the constructing thread, so posted runnables run on that thread's looper.
     */
    Handler handler = new Handler();

    /**
     * Button size text split on a separator: part 0 is the width and part 1 the height, both in
     * dp; an empty part keeps the current value. Some orientation methods fill it in when null or
     * empty.
     */
    protected String okButtonParam = null;
    protected String cancelButtonParam = null;
    /**
     * Three dp parts for width, height and bottom margin; when non-null, layoutEditText uses these
     * instead of its height argument.
     */
    protected String editTextParam = null;
    
    /**
     * Screen density captured in the constructor; several methods pick different sizes when it
     * equals DENSITY_MEDIUM.
     */
    protected int densityDpi = 0;

    /**
     * Keypad width in pixels, applied in init() only when positive and on an xlarge screen,
     * together with the margins and gravity below.
     */
    protected int customKeypadWidth = 0;
    protected int customKeypadLeftMargin = 0;
    protected int customKeypadRightMargin = 0;
    protected int customKeypadGravity = Gravity.CENTER_HORIZONTAL;
    
    /**
     * True when the screen-size bits of the configuration equal SCREENLAYOUT_SIZE_XLARGE; it gates
     * customKeypadWidth.
     */
    private boolean isXLargeScreen = false;
    
    /**
     * constructor
     * @param context : base context of this activity
     */
    public NFilterNumTopLayout(Context context, String app) {
		// A context that is not an Activity throws ClassCastException here.
		activity = (Activity) context;
		packageName = app;
		
		DisplayMetrics dm = new DisplayMetrics();
		// Fills dm with the default display's metrics, from which only densityDpi is kept.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		densityDpi = dm.densityDpi;
		
		// Masks screenLayout so that only the size class is compared, ignoring the other
		// configuration bits.
		isXLargeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Decodes an entry of the encoded string table.
     */
    private static String decodeString(int offset, int length, int seed) {
		// Produces length+1 characters. The first character comes from the seed alone, and each
		// later one subtracts the next table entry and a constant from the running value, reading
		// entries from offset+4 onward. Length 0 therefore returns a single character without
		// touching the table. The caller must keep offset+3+length inside the table.
		int count = length + 1;
		int value = 54869 - seed;
		int index = offset + 4;
		short[] table = encodedStrings;
		char[] chars = new char[count];
		int pos = 0;
		while (true) {
			int next = pos + 1;
			// The cast keeps the low 16 bits, so the running value may go negative or past the
			// char range without breaking the result.
			chars[pos] = (char) value;
			if (next == count) {
				// intern() returns the canonical instance, so repeated calls for the same entry
				// give the same String object.
				return new String(chars).intern();
			}
			value = value - table[index] - 1860;
			index++;
			pos = next;
		}
    }
    
    /**
     * initialize NFilterNumTopLayout 
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void init()
    {
		// Logs on every call, even when the guard below returns.
		NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(86, 3, decodeKey | 0xd568));

		// buttonsLayout is assigned further down, so any call after one that got that far returns
		// at once, and the setup is not applied twice.
		if( buttonsLayout != null )
			return;

		// Every lookup uses getIdentifier with the same decoded resource type and packageName, so
		// the view names must exist in that package's resources.
		rootLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(encodedStrings[3], 12, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));	
		
		if( bgColor != null && !bgColor.equals("") ) {
			// The top layout's params are cast to LinearLayout.LayoutParams, so its parent must be
			// a LinearLayout.
			LinearLayout topLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(385, 13, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
			params.topMargin = 0;
			topLayout.setLayoutParams(params);
			
			rootLayout.setBackgroundColor(Color.parseColor(bgColor));
		}

		// Builds new FrameLayout params instead of editing the existing ones, which only fits if
		// rootLayout sits inside a FrameLayout; any earlier params on the root are replaced.
		if( customKeypadWidth > 0 && isXLargeScreen ) {
			FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(customKeypadWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			frameParams.gravity = customKeypadGravity;
			frameParams.leftMargin = customKeypadLeftMargin;
			frameParams.rightMargin = customKeypadRightMargin;
			rootLayout.setLayoutParams(frameParams);
		}
		
		keypadLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(752, 14, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		// The tag is cast to String, so a non-String tag throws ClassCastException.
		layoutTag = StringMisc.fixNull((String) keypadLayout.getTag());
		
		NFilterLOG.i(decodeString(decodeKey | 0x311, 23, 54791), decodeString(688, 16, 54761) + layoutTag);
		
		contentLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(decodeKey >>> 2, 23, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		buttonsLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(845, 16, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
	
		innerLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(433, 21, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		inputLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(824, 21, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		
		_tv_desc = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(0, 10, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));

                if ( descColor != null && !descColor.equals("")) {
                        _tv_desc.setTextColor(Color.parseColor(descColor));
                }

                // The offset is reused as its own length through a bit mask, so changing decodeKey
                // changes both.
                if ( descSize != 0 ) {
                        int descSizeOffset = decodeKey | 0x119;
                        NFilterLOG.i(decodeString(243, 25, 54791), decodeString(descSizeOffset, descSizeOffset & 0x2e, 54769) + descSize);

                        _tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)descSize);
                }

		// The second description view is looked up, given text, centered and shown only when there
		// is text for it.
		if( descSecond != null && !descSecond.equals("")) {
			_tv_desc_second = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(decodeKey | 0x50, 17, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
			_tv_desc_second.setText(descSecond);
			_tv_desc_second.setGravity(Gravity.CENTER);
			_tv_desc_second.setVisibility(View.VISIBLE);
			
			if( descSecondColor != null && !descSecondColor.equals("") ) {
				_tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
			}

                        if ( descSecondSize != 0 ) {
                                _tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)descSecondSize);
                        }
		}
			
		// Main input field, used by every branch below and by the orientation methods.
		_editText = (EditText) activity.findViewById(activity.getResources().getIdentifier(decodeString(268, 14, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		
		NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(548, 28, 54770) + customEditViewLayoutName);				
		NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(decodeKey | 0x328, 29, 54770) + customEditViewLayoutCount);
		
		LinearLayout editViewLayout = null;
		// Any exception from the lookup is swallowed and leaves editViewLayout null, which sends
		// control to the single-field branch.
		try {
			editViewLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(160, 21, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		} catch(Exception e) {}
			
		// Three layouts are possible: a custom multi-field layout, a serial-number layout, or the
		// single _editText. The custom name wins when both names are set.
		if( editViewLayout != null && ( customEditViewLayoutName != null && !customEditViewLayoutName.equals("") )) {
			NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(296, decodeKey >>> 2, 54770) );
			_editText.setVisibility(View.GONE);
			editViewLayout.setVisibility(View.VISIBLE);				
			LinearLayout customEditViewLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(customEditViewLayoutName, decodeString(85, 1, decodeKey | 0xd568), packageName));
			customEditViewLayout.setVisibility(View.VISIBLE);
				
			// Array length equals the configured count; a count of 0 gives an empty array.
			customEditText = new EditText[customEditViewLayoutCount];
			
			for(int i=0; i < customEditViewLayoutCount; i++) {			
				// For a count of 3 the ids are the layout name plus the separator plus 0, 1 and 2.
				customEditText[i] = (EditText) activity.findViewById(activity.getResources().getIdentifier(customEditViewLayoutName + decodeString(335, 0, 54774) + i, decodeString(85, 1, decodeKey | 0xd568), packageName));
			}
		} else if( editViewLayout != null && ( serialNumberEditViewLayoutName != null && !serialNumberEditViewLayoutName.equals("") ) ) {
			NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(861, 34, 54754) + serialNumberEditViewLayoutName);
			
			_editText.setVisibility(View.GONE);
			editViewLayout.setVisibility(View.VISIBLE);				
			LinearLayout customEditViewLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(serialNumberEditViewLayoutName, decodeString(85, 1, decodeKey | 0xd568), packageName));
			customEditViewLayout.setVisibility(View.VISIBLE);
			
			// Each of these fields also gets a drawable background resolved by name below.
			customEditText = new EditText[serialNumberEditViewLayoutCount];
			
			for(int i=0; i < serialNumberEditViewLayoutCount; i++) {
				NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(861, 34, 54754) + serialNumberEditViewLayoutName + decodeString(335, 0, 54774) + (serialNumberEditViewLayoutInput[i] - 1));
				
				// With input values {3, 1} the ids use suffixes 2 and 0, so the order of fields in
				// the array follows the input array, not the layout.
				customEditText[i] = (EditText) activity.findViewById(activity.getResources().getIdentifier(serialNumberEditViewLayoutName + decodeString(335, 0, 54774) + (serialNumberEditViewLayoutInput[i] - 1), decodeString(85, 1, decodeKey | 0xd568), packageName));
				customEditText[i].setBackgroundResource(activity.getResources().getIdentifier(decodeString(656, 14, decodeKey | 0xd563), decodeString(encodedStrings[0] + 1, 7, 54769), packageName));
			}
		} else {
			// Single-field branch: hides the multi-field container if it exists and shows
			// _editText.
			NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(decodeKey | 0x142, 35, 54770) );
			
			if(editViewLayout != null)
				editViewLayout.setVisibility(View.GONE);
			_editText.setVisibility(View.VISIBLE);
			
			if(focusable == false) {
				NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(969, 16, decodeKey | 0xd56b) + focusable );
				
				// Without focus and with TYPE_NULL input, the system keyboard has nothing to
				// attach to.
				_editText.setFocusable(false);
				_editText.setInputType(InputType.TYPE_NULL);
			}
			else {
				NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(527, 15, 54767) + focusable );
								
				// Focus is kept, for example so the cursor can be shown, but clicks are disabled,
				// and the keyboard is hidden by the code below.
				_editText.setFocusable(true);
				_editText.setClickable(false);				
				
				final NFilterNumTopLayout outer = this;
				// postAtFrontOfQueue runs this ahead of other pending messages on the handler's
				// thread. It builds a service name from the byte array, casts the service to
				// InputMethodManager, and hides the keyboard for _editText with flag 2
				// (HIDE_NOT_ALWAYS).
				handler.postAtFrontOfQueue(new Runnable() {
					// Bytes from index 4 onward are steps. The first output byte is fixed, and
					// each later one adds the next step minus 3, for 12 bytes in all.
					private final byte[] encodedBytes = {118, 64, -95, -98, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};
					@Override
					public final void run() {
						Activity activity = outer.activity;
							
						byte[] source = encodedBytes;
						byte[] decoded = new byte[12];
						int value = 105;
						int pos = 0;
						int index = 4;
						while(true) {
							decoded[pos] = (byte)value;
							if (++pos == 12)
								break;
							byte step = source[index];
							index++;
							value = value + step - 3;
						}

						((InputMethodManager)activity.getSystemService((new String(decoded, 0)).intern()))
						.hideSoftInputFromWindow(outer._editText.getWindowToken(), 2);
					}}
				);
				
				// Returning true consumes every touch on the field, so its default touch handling
				// does not run; each touch instead posts another keyboard hide.
				_editText.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(final View view, MotionEvent event) {
						// hide the soft keyboard for the touched field
						handler.postAtFrontOfQueue(new Runnable() {
							private final byte[] encodedBytes = {17, -128, 12, 41, -8, -5, -8, -2, 18, -17, 5, -18, 9, -10, 8};
							@Override
							public final void run() {
								Activity activity = outer.activity;
								// The output length and the starting value are derived from an
								// element of the array itself, not from fixed constants.
								int start = encodedBytes[7] + 1;
								int shift = start + 1;
								byte[] source = encodedBytes;
								int length = 12 - shift * 2;
								int index = start + 4;
								byte[] decoded = new byte[length];
								int value = shift * 3 + 105;
								int pos = 0;
								while (true) {
									index++;
									int next = pos + 1;
									decoded[pos] = (byte) value;
									if (next == length) {
										((InputMethodManager) activity.getSystemService(new String(decoded, 0).intern()))
										.hideSoftInputFromWindow(view.getWindowToken(), 2);
										return;
									}
									// This loop subtracts each step and the constant, while the
									// init-time runnable adds them; the two byte arrays are built
									// to match their own loops.
									value = value - source[index] - 3;
									pos = next;
								}
							}
						});
				        return true;
					}
				});
		
				// Looks up a class and a method name produced by decodeString. The selection
				// callback is installed only if the method is present; a missing class is silently
				// ignored.
				try {
					Method[] method = Class.forName(decodeString(505, 22, decodeKey | 0xd570)).getMethods();
					Method mhd = null;
					// The loop has no break, so the last matching method is kept; only its
					// presence is used.
					for(Method m : method) {
						if(m.getName().equals(decodeString(decodeKey | 0x249, 35, 54754))) {
							int matchOffset = decodeKey | 0x27b;
							NFilterLOG.i(decodeString(matchOffset, matchOffset & 0x21, 54791), decodeString(607, 6, 54770) );
							mhd = m;
						}
					}

					if(mhd != null) {	
						NFilterLOG.i(decodeString(decodeKey | 0x311, 23, 54791), decodeString(335, 44, 54754) );
						
						// onCreateActionMode returning false cancels the selection action mode, so
						// the cut, copy and paste menu never appears on this field.
						_editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {								
							@Override
							public void onDestroyActionMode(ActionMode arg0) {
							}

							@Override
							public boolean onCreateActionMode(ActionMode arg0, Menu arg1) {
								return false;
							}

							@Override
							public boolean onActionItemClicked(ActionMode arg0, MenuItem arg1) {
								return false;
							}

							@Override
							public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
								return false;
							}
						});
					} else {
						Log.w(decodeString(decodeKey | 0x311, 23, 54791), decodeString(335, 44, 54754));
					}
				} catch (ClassNotFoundException e) {
								
				}
			}
				
                        // Gravity and text size are applied only in the single-field branch;
                        // fields in custom layouts keep their layout values.
                        if( gravity != Gravity.LEFT )
				_editText.setGravity(gravity);
				
                        if( editViewSize != 0 )
				_editText.setTextSize( editViewSize );
		}
		
		logoLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(decodeKey | 0x31, 10, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));

		String[] custom_logoinfos = null;
	
        // customLogoInfo takes precedence, so isCustomLogoLayout is ignored whenever it is
        // non-empty.
        if( customLogoInfo != null && !customLogoInfo.equals("")) {
            NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(613, 16, 54770) + customLogoInfo);
			
            custom_logoinfos = customLogoInfo.split(decodeString(115, 0, 54825));
		
            NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(985, 14, 54761) + custom_logoinfos[0]);

            ImageView logoImage = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(806, 16, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
            logoImage.setVisibility(View.VISIBLE);
            // Clears the logo layout's background so that only the configured image shows.
            logoLayout.setBackgroundDrawable(null);
            logoImage.setImageResource(activity.getResources().getIdentifier(custom_logoinfos[0], decodeString(encodedStrings[0] + 1, 7, 54769), packageName));

            // Parts 1 and 2 are read only when more than one part exists; part 1 becomes both the
            // top and bottom margin of the logo layout.
            if( custom_logoinfos.length > 1 ) {
                        NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(decodeKey | 0x61, 14, 54761) + custom_logoinfos[1]);
		
                        NFilterLOG.i(decodeString(0xa | decodeKey, 18, 54791), decodeString(282, 14, 54761) + custom_logoinfos[2]);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
            	// A non-numeric part 1 is logged and leaves the margins as they were; the params
            	// are still set again below.
            	try {
                	params.topMargin = params.bottomMargin = Integer.parseInt(custom_logoinfos[1]);
            	} catch (NumberFormatException nfe) {
			Log.e(decodeString(800, 6, 54759), decodeString(576, 31, 54761));
            	}
            	
            	logoLayout.setLayoutParams(params);
            	
            	// An empty part 2 keeps the background layout hidden; otherwise it is shown with
            	// that color.
            	if( !custom_logoinfos[2].equals("")) {
			LinearLayout background = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(895, 22, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
			background.setVisibility(View.VISIBLE);
			background.setBackgroundColor(Color.parseColor(custom_logoinfos[2]));
            	}
	} } else if( isCustomLogoLayout == true ) {
		LinearLayout customLogoLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(68, 17, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));

		// The bitmap is used only when the dynamic flag and the bitmap are both set; otherwise the
		// custom layout keeps its own image.
		if( isDynamicCustomLogoLayout == true && nfLogo != null ) {
    			ImageView nfImg = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(704, 13, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
    			
    			nfImg.setImageBitmap(nfLogo);
		}

    		customLogoLayout.setVisibility(View.VISIBLE);
    		logoLayout.setVisibility(View.GONE);
                }

                if( title != null && !title.equals("") ) {
                        TextView logoTitle = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(489, 16, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
                        logoTitle.setVisibility(View.VISIBLE);
                        logoTitle.setText(title);
                        logoLayout.setGravity(Gravity.CENTER);
                }

		_ok_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(decodeString(425, 8, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		// Gives the OK button an accessibility description.
		_ok_btn.setContentDescription(decodeString(decodeKey | 0x27a, 1, 0));

		// Part 3 names the OK image. Its background uses the same name plus a decoded suffix, and
		// a failure while setting either is swallowed, leaving the defaults.
		if( custom_logoinfos != null && custom_logoinfos.length > 1 && !custom_logoinfos[3].equals("")) {
            try {
			_ok_btn.setImageResource(activity.getResources().getIdentifier(custom_logoinfos[3], decodeString(encodedStrings[0] + 1, 7, 54769), packageName));
			_ok_btn.setBackgroundResource(activity.getResources().getIdentifier(custom_logoinfos[3] + decodeString(822, 2, 54774), decodeString(encodedStrings[0] + 1, 7, 54769), packageName));
            } catch(Exception e) {}
		}
		
		_cancel_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(decodeString(629, 12, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
		// Gives the cancel button an accessibility description.
		_cancel_btn.setContentDescription(decodeString(decodeKey | 0x21a, 1, 2157));

		// Part 4 names the cancel image, handled the same way as the OK button.
		if( custom_logoinfos != null && custom_logoinfos.length > 1 && !custom_logoinfos[4].equals("") ) {
            try {
			_cancel_btn.setImageResource(activity.getResources().getIdentifier(custom_logoinfos[4], decodeString(encodedStrings[0] + 1, 7, 54769), packageName));
			_cancel_btn.setBackgroundResource(activity.getResources().getIdentifier(custom_logoinfos[4] + decodeString(822, 2, 54774), decodeString(encodedStrings[0] + 1, 7, 54769), packageName));
            } catch(Exception e) {}
                }

		// ID card mode adds a second field with the same gravity, text size and focus handling as
		// the first, and shows the icon.
		if(isIDCardNum == true) {
			int editText2Offset = decodeKey | 0x21b;
			_editText2 = (EditText) activity.findViewById(activity.getResources().getIdentifier(decodeString(editText2Offset, editText2Offset & 0x71, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));

            if( gravity != Gravity.LEFT ) {
                        _editText2.setGravity(gravity);
            }

        	if( editViewSize != 0 ) {
                        _editText2.setTextSize( editViewSize );
        	}

			_editText2.setVisibility(View.VISIBLE);
			
			if(focusable == false) {				
				_editText2.setFocusable(false);
				_editText2.setInputType(InputType.TYPE_NULL);
			} else {
				_editText2.setFocusable(true);
				_editText2.setClickable(false);
				
				final NFilterNumTopLayout outer = this;
				handler.postAtFrontOfQueue(new Runnable() {
					// Same pattern as the first field's runnable; with index starting at 3 and
					// pre-incremented, the steps are again read from index 4.
					private final byte[] encodedBytes = {98, 120, -8, 121, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};	
					@Override
					public final void run() {
						Activity activity = outer.activity;
							
						byte[] source = encodedBytes;
						byte[] decoded = new byte[12];
						int value = 105;
						int pos = 0;
						int index = 3;
						while(true) {
							decoded[pos] = (byte)value;
							if (pos == 11)
								break;
							pos++;
							byte step = source[++index];
							value = value + step - 3;
						}

						((InputMethodManager)activity.getSystemService((new String(decoded, 0)).intern()))
						.hideSoftInputFromWindow(outer._editText2.getWindowToken(), 2);
					}}
				);
				
				// Same touch handling as the first field: each touch is consumed and posts a hide
				// for the touched view.
				_editText2.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(final View view, MotionEvent event) {
						// hide the soft keyboard for the touched field
						handler.postAtFrontOfQueue(new Runnable() {
							// Steps from index 4 onward are subtracted with the constant to
							// produce 12 bytes.
							private final byte[] encodedBytes = {61, 82, 56, -72, -8, -5, -8, -2, 18, -17, 5, -18, 9, -10, 8};
							@Override
							public final void run() {
								Activity activity = outer.activity;
								byte[] source = encodedBytes;
								byte[] decoded = new byte[12];
								int pos = 0;
								int value = 105;
								int index = 3;
								while (true) {
									index++;
									decoded[pos] = (byte) value;
									if (pos == 11) {
										((InputMethodManager) activity.getSystemService(new String(decoded, 0).intern()))
										.hideSoftInputFromWindow(view.getWindowToken(), 2);
										return;
									}
									pos++;
									value = value - source[index] - 3;
								}
							}
						});
				        return true;
					}
				});
		
				// Same reflective check as for the first field; the callback blocks the selection
				// menu on the second field.
				try {
					Method[] method = Class.forName(decodeString(505, 22, decodeKey | 0xd570)).getMethods();
					Method mhd = null;
					for(Method m : method) {
						if(m.getName().equals(decodeString(decodeKey | 0x249, 35, 54754))) {
							int matchOffset = decodeKey | 0x27b;
							NFilterLOG.i(decodeString(matchOffset, matchOffset & 0x21, 54791), decodeString(607, 6, 54770) );
							mhd = m;
						}
					}

					if(mhd != null) {	
						NFilterLOG.i(decodeString(decodeKey | 0x311, 23, 54791), decodeString(335, 44, 54754) );
						
						_editText2.setCustomSelectionActionModeCallback(new ActionMode.Callback() {								
							@Override
							public void onDestroyActionMode(ActionMode arg0) {
							}

							@Override
							public boolean onCreateActionMode(ActionMode arg0, Menu arg1) {
								return false;
							}

							@Override
							public boolean onActionItemClicked(ActionMode arg0, MenuItem arg1) {
								return false;
							}

							@Override
							public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
								return false;
							}
						});
					} else {
						Log.w(decodeString(decodeKey | 0x311, 23, 54791), decodeString(335, 44, 54754));
					}
				} catch (ClassNotFoundException e) {
								
				}
			}

			// The icon is looked up only here, so the ID card branches of the orientation methods
			// depend on this call.
			idCardIcon = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(decodeKey - 2, 12, decodeKey | 0xd563), decodeString(85, 1, decodeKey | 0xd568), packageName));
			idCardIcon.setVisibility(View.VISIBLE);
		} else {
			// Hides the second field and the icon when they exist; on the usual path both are
			// still null here.
			if( _editText2 != null ) {
				_editText2.setVisibility(View.GONE);
			}
			if( idCardIcon != null ) {
				idCardIcon.setVisibility(View.GONE);
			}
		}
    }

    /**
     * Landscape layout that hides the button row and the second description and lays the inner
     * area out horizontally. It differs from normalOrientationLandscape only in the fields' left
     * margins: 15 instead of 10 for a single field, and 15 instead of 0 for the first ID card
     * field.
     */
    protected void nomalOrientationLandscape( )
    {
    	buttonsLayout.setVisibility(View.GONE);
			if( _tv_desc_second != null ) {
    					_tv_desc_second.setVisibility(View.GONE);
    	}
			innerLayout.setOrientation(LinearLayout.HORIZONTAL);
			innerLayout.setGravity(Gravity.CENTER_VERTICAL);
        
                        if ( !isCustomDisplay ) {
		    	setInnerLayoutMargin( );
			
		    	setInputLayoutTopMargin(0);
	
			if( !isIDCardNum ) {
				// A height of -1 keeps the current height, unless editViewHeight or editTextParam
				// overrides it.
				layoutEditText(_editText, -1, 0, 15, 0 );
			} else {
				layoutEditText(_editText, 	-1, 0, 15, 5 );
				layoutEditText(_editText2, 	-1, 0, 5, 0 );
						
				LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
				idCardIconParams.topMargin = 0;
				idCardIcon.setLayoutParams(idCardIconParams);
			}
				
			// Button margins are still set while the row is hidden, so they are ready when a
			// portrait layout shows it again.
			setOkButtonMargins( 5, 5 );
	            	setCancelButtonMargins( 5, 5 );
        		}
	}
	
    /**
     * Landscape variant with a 10-pixel left margin for a single field and none for the first ID
     * card field.
     */
    protected void normalOrientationLandscape( )
    {
    	buttonsLayout.setVisibility(View.GONE);
			if( _tv_desc_second != null ) {
    					_tv_desc_second.setVisibility(View.GONE);
    	}
			innerLayout.setOrientation(LinearLayout.HORIZONTAL);
			innerLayout.setGravity(Gravity.CENTER_VERTICAL);
        
                        if ( !isCustomDisplay ) {
		    	setInnerLayoutMargin( );
			
		    	setInputLayoutTopMargin( 0 );
	
			if( !isIDCardNum ) {
	            	layoutEditText(_editText, 	-1, 0, 10, 0 );
	        } else {
	            	layoutEditText(_editText, 	-1, 0, 0, 5 );
	            	layoutEditText(_editText2, 	-1, 0, 5, 0 );

	            	LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
	            	idCardIconParams.topMargin = 0;
	            	idCardIcon.setLayoutParams(idCardIconParams);
	        	}
        
		    	setOkButtonMargins( 5, 5 );
		    	setCancelButtonMargins( 5, 5 );
                }
	}
	
    /**
     * Portrait layout that shows the button row and stacks the inner area vertically. Sizes come
     * from keypadContentWidth: a width of 600 gives a top margin of 120 and field heights of 400.
     */
    protected void normalOrientationPortait( int keypadContentWidth )
    {
    	buttonsLayout.setVisibility(View.VISIBLE);
			if( _tv_desc_second != null ) {
    					_tv_desc_second.setVisibility(View.VISIBLE);
    	}
			innerLayout.setOrientation(LinearLayout.VERTICAL);
			
			if( !isCustomDisplay ) {
		    	setInputLayoutTopMargin(keypadContentWidth/5);
		    	
	            	if( !isIDCardNum ) {
				layoutEditText(_editText, (int)((double)keypadContentWidth/1.5), 15, 40, 40 );
	            	} else {
				layoutEditText(_editText, 	(int)((double)keypadContentWidth/1.5), 15, 30, 5 );
	            		layoutEditText(_editText2, 	(int)((double)keypadContentWidth/1.5), 15, 5, 30 );
	
		            		LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
		            		idCardIconParams.topMargin = 10;
		            		idCardIcon.setLayoutParams(idCardIconParams);
	            	}

				// The swap flag mirrors the margins, so the wide 80-pixel gap sits on the outer
				// side of each button whichever way round they are.
				if( isOkCancelChange == true ) {
						setOkButtonMargins( 5, 80 );
						setCancelButtonMargins( 80, 5 );
				} else {
						setOkButtonMargins( 80, 5 );
						setCancelButtonMargins( 5, 80 );
				}
		    	
		    	// This runs after the margin setters, so button sizes it fills in are applied only
		    	// by a later call to those setters.
		    	initButtonParams( keypadContentWidth);		    	
                }
	}
	
    /**
     * Small-screen landscape: changes the second description's gravity and, when the keypad tag
     * matches a decoded name, sets the inner layout's top margin to 2.
     */
    protected void smallOrientationLandscape( )
    {
			if( _tv_desc_second != null ) {
    					_tv_desc_second.setGravity(8);
    	}
        
                        if( !isCustomDisplay && layoutTag.equals(decodeString(379, 6, 54771))) {
	        	
            	LinearLayout.LayoutParams inner = (LinearLayout.LayoutParams)innerLayout.getLayoutParams();
            	inner.topMargin = 2;
            	innerLayout.setLayoutParams(inner);
        	}	
	}
	
    /**
     * Small-screen portrait hides the logo to save height and uses 40-pixel button gaps instead of
     * 80.
     */
    protected void smallOrientationPortait( int keypadContentWidth )
    {    	
    	    logoLayout.setVisibility(View.GONE);
    	    
			if( _tv_desc_second != null ) {
    					_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
    	}
        
                        if( !isCustomDisplay ) {
				if( isOkCancelChange == true ) {
						setOkButtonMargins( 5, 40 );
						setCancelButtonMargins( 40, 5 );
				} else {
						setOkButtonMargins( 40, 5 );
						setCancelButtonMargins( 5, 40 );
				}
		    	
		    	initButtonParams(keypadContentWidth);		    		

		    	// Only layouts whose keypad tag matches get the tight 5-pixel field margins and
		    	// the width-based field sizes.
		    	if( layoutTag.equals(decodeString(379, 6, 54771))) {
	            	LinearLayout.LayoutParams inputWrapParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
	            	inputWrapParams.topMargin = 5;
	            	_editText.setLayoutParams(inputWrapParams);

	            	inputWrapParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
	            	inputWrapParams.topMargin = 5;
	            	inputLayout.setLayoutParams(inputWrapParams);
		    	
		    	setInputLayoutTopMargin(keypadContentWidth/5);
		    	
	    		if( !isIDCardNum ) {
					layoutEditText(_editText, (int)((double)keypadContentWidth/1.5), 15, 40, 40 );
	        	} else {
					layoutEditText(_editText, 	(int)((double)keypadContentWidth/1.5), 15, 30, 5 );
	            		layoutEditText(_editText2, 	(int)((double)keypadContentWidth/1.5), 15, 5, 30 );
	
		            		LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
		            		idCardIconParams.topMargin = 10;
		            		idCardIcon.setLayoutParams(idCardIconParams);
	        	}
	    	}
        }
	}
	
    /**
     * Half-screen layout for xlarge screens: places the content area above the keypad through a
     * RelativeLayout rule, which needs keypadLayout to have an id. The new params replace all
     * previous ones on contentLayout.
     */
    protected void xlargeHalfScreenOrientation()
    {
    	RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    	lp.addRule(RelativeLayout.ABOVE, keypadLayout.getId());
		contentLayout.setLayoutParams(lp);
		
			if( _tv_desc_second != null ) {
    			_tv_desc_second.setGravity(8);
    	}
		
                        if ( !isCustomDisplay ) {
                                LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			descParams.topMargin = 0;
			descParams.bottomMargin = 0;
			_tv_desc.setLayoutParams(descParams);
                        }
		
  		// Gives the button row a drawable background found by name, makes the root transparent and
  		// paints the inner area black.
  		buttonsLayout.setBackgroundResource(activity.getResources().getIdentifier(decodeString(10, 9, decodeKey | 0xd563), decodeString(encodedStrings[0] + 1, 7, 54769), packageName));
		rootLayout.setBackgroundColor(Color.TRANSPARENT);
		logoLayout.setVisibility(View.GONE);
		innerLayout.setOrientation(LinearLayout.HORIZONTAL);
		innerLayout.setBackgroundColor(Color.BLACK);
    }
    
    /**
     * Half-screen variant that positions the content area to end at keypadTopY. lay_type matching
     * a decoded name gives the field and input wrapper a bottom margin of 20 instead of 10; their
     * weights are set to 1 and 2.
     */
    protected void xlargeHalfScreenOrientation(final String lay_type, final int keypadContentWidth, final int keypadTopY)
    {
			if( _tv_desc_second != null ) {
    			_tv_desc_second.setGravity(8);
    	}
		
                        if ( !isCustomDisplay ) {

		LinearLayout.LayoutParams lparamsLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	        LinearLayout.LayoutParams params =  (LinearLayout.LayoutParams) _editText.getLayoutParams();
	        params.topMargin = 10;
	        params.bottomMargin = (lay_type.equals(decodeString(542, 6, decodeKey | 0xd561)) ? 20 : 10);
	        params.weight = 1f;
	        _editText.setLayoutParams(params);
	        params =  (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
	        params.topMargin = 10;
	        params.bottomMargin = (lay_type.equals(decodeString(542, 6, decodeKey | 0xd561)) ? 20 : 10);
	        params.weight = 2f;
	        inputLayout.setLayoutParams(params);
	            
                    	// measure(0, 0) passes UNSPECIFIED specs, giving the field's natural
                    	// height before any layout pass, which the button size below needs.
                    	_editText.measure(0, 0);

                    	// The value starts with the separator the margin setters split on, so the
                    	// width part is empty and only the height is applied. A height of 80 gives
                    	// 80 at medium density and 40 otherwise.
                    	if( okButtonParam == null || okButtonParam.equals("")) {
                            	okButtonParam = decodeString(115, 0, 54831);
                            	okButtonParam += ( densityDpi == DisplayMetrics.DENSITY_MEDIUM ? _editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2 );
                   	}
                   	
                   	if( cancelButtonParam == null || cancelButtonParam.equals("")) {
                            	cancelButtonParam = decodeString(115, 0, 54831);
                            	cancelButtonParam += ( densityDpi == DisplayMetrics.DENSITY_MEDIUM ? _editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2 );
                   	}
                   	
                   	setOkButtonMargins(10, 10 );
                        setCancelButtonMargins(10, 10 );

		// Runs after layout so that contentLayout.getHeight() is real. With keypadTopY 1200, a
		// 50-pixel status bar and a height of 300, the top margin becomes 850, putting the content
		// directly above the keypad before both areas are shown.
		contentLayout.post(new Runnable() {
            @Override
            public void run() {
                contentLayout.postInvalidate();
                rootLayout.postInvalidate();

                RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lparams.topMargin = keypadTopY - NFilterUtils.getStatusBarHeight(activity) - contentLayout.getHeight();
                contentLayout.setLayoutParams(lparams);	
                contentLayout.setVisibility(View.VISIBLE);
                keypadLayout.setVisibility(View.VISIBLE);
            }
        });
        }
		
  		buttonsLayout.setBackgroundResource(activity.getResources().getIdentifier(decodeString(10, 9, decodeKey | 0xd563), decodeString(encodedStrings[0] + 1, 7, 54769), packageName));

    	// Unlike the other half-screen method, the root is made transparent only when bgColor is
    	// non-null.
    	if( bgColor != null ) {
    		rootLayout.setBackgroundColor(Color.TRANSPARENT);
    	}
		
		logoLayout.setVisibility(View.GONE);
		innerLayout.setOrientation(LinearLayout.HORIZONTAL);
		innerLayout.setBackgroundColor(Color.WHITE);
    }
    
    /**
     * Full-screen xlarge portrait. leftField or rightField shows a side layout and moves the field
     * to the opposite side: leftField gives the side layout margins of 260 and 20 and the field
     * margins of 30 and 290. Otherwise the fields get fixed heights of 50.
     */
    protected void xlargeFullScreenOrientationPortait()
    {
			if( _tv_desc_second != null ) {
    			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
    	}

                        if ( isCustomDisplay ) return;

		setLogoLayoutHeight();
		
		// leftField is checked first, so it wins when both flags are true.
		if( leftField == true )
		{
                showCustomLayout(decodeString(19, 14, 0xd563 | decodeKey), 260, 20);

                layoutEditText(_editText, -1, 0, 30, 290 ); 
		}
		else if( rightField == true )
		{
                showCustomLayout(decodeString(115, 15, 0xd563 | decodeKey), 20, 260);

                layoutEditText(_editText, -1, 0, 290, 30 );
		}
		else
		{
	        if( !isIDCardNum ) {
			layoutEditText(_editText, 50, 0, 100, 100 );
		} else {
			layoutEditText(_editText, 	50, 0, 100, 10 );
			layoutEditText(_editText2, 	50, 0, 10, 100 );

			LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
			idCardIconParams.topMargin = 0;
			idCardIcon.setLayoutParams(idCardIconParams);
	        }
		}
	    	
		// Description margins are fixed at 50 pixels above and below in portrait, and at 25 in the
		// landscape variants.
		LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		descParams.topMargin = 50;
		descParams.bottomMargin = 50;
		_tv_desc.setLayoutParams(descParams);
		
				if( isOkCancelChange == true ) {
					setOkButtonMargins( 10, 100 );
					setCancelButtonMargins( 100, 10 );
				} else {
					setOkButtonMargins( 100, 10 );
					setCancelButtonMargins( 10, 100 );
				}
    }
    
    /**
     * Full-screen xlarge landscape with wider fixed gaps: 500 beside the side layout, 200 around
     * the fields, and 300 between the buttons.
     */
    protected void xlargeFullScreenOrientationLandscape()
    {
			if( _tv_desc_second != null ) {
    			_tv_desc_second.setGravity(8);
    	}

                        if ( isCustomDisplay ) return;

		setLogoLayoutHeight();
		
		if( leftField == true )
		{
			showCustomLayout(decodeString(19, 14, 0xd563 | decodeKey), 500, 1);
	            			layoutEditText(_editText, -1, 0, 40, 500 );
		}
		else if( rightField == true )
		{
			showCustomLayout(decodeString(115, 15, 0xd563 | decodeKey), 1, 500);
	            			layoutEditText(_editText, -1, 0, 500, 40 );
		}
		else
		{
	        if( !isIDCardNum ) {
			layoutEditText(_editText, 82, 0, 200, 200 );
		} else {
			layoutEditText(_editText, 	82, 0, 200, 10 );
	            		layoutEditText(_editText2, 	82, 0, 10, 200 );
	
		            		LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
		            		idCardIconParams.topMargin = 0;
		            		idCardIcon.setLayoutParams(idCardIconParams);
	        }
		}

		LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		descParams.topMargin = 25;
		descParams.bottomMargin = 25;
		_tv_desc.setLayoutParams(descParams);
		
				if( isOkCancelChange == true ) {
					setOkButtonMargins( 10, 300 );
					setCancelButtonMargins( 300, 10 );
				} else {
					setOkButtonMargins( 300, 10 );
					setCancelButtonMargins( 10, 300 );
				}
    }
    
    /**
     * Portrait variant sized from keypadContentWidth. Either side flag shows the layout with the
     * same decoded name that init() used for the multi-field container, with a left margin of 150
     * at medium density and 300 otherwise.
     */
    protected void xlargeFullScreenOrientationPortait(int keypadContentWidth)
    {
			if( _tv_desc_second != null ) {
    			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
    	}

                        if ( isCustomDisplay ) return;
			
		setLogoLayoutHeight();
		
		if( leftField || rightField )
		{
                showCustomLayout(decodeString(160, 21, decodeKey | 0xd563), (densityDpi == DisplayMetrics.DENSITY_MEDIUM ? 150 : 300), 20);
	            		
	            		layoutEditText(_editText, -1, 0, 30, 290 );
		}
		else
		{
	        if( !isIDCardNum ) {
			// Field height is 40 percent of the width, so 1000 gives 400.
			layoutEditText(_editText, (int)((double)keypadContentWidth*0.4), 0, 100, 100 );
		} else {
			layoutEditText(_editText, 	(int)((double)keypadContentWidth*0.4), 0, 100, 10 );
	            		layoutEditText(_editText2, 	(int)((double)keypadContentWidth*0.4), 0, 10, 100 );
	
		            		LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
		            		idCardIconParams.topMargin = 0;
		            		idCardIcon.setLayoutParams(idCardIconParams);
	        }
		}
	    	
		LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		descParams.topMargin = 50;
		descParams.bottomMargin = 50;
		_tv_desc.setLayoutParams(descParams);
		
		// Above medium density the description grows by half (a 20-pixel size becomes 30) and the
		// input wrapper's top margin doubles. Missing button params are filled as the measured
		// width, the separator, and half the measured height, so 120 by 80 gives width 120 and
		// height 40.
		if( densityDpi != DisplayMetrics.DENSITY_MEDIUM) {
	            	_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)((double)_tv_desc.getTextSize()*1.5));
	            	setInputLayoutTopMargin(((LinearLayout.LayoutParams) inputLayout.getLayoutParams()).topMargin*2);
	            	_ok_btn.measure(0, 0);
	            	_cancel_btn.measure(0, 0);
	            	
	            	if( okButtonParam == null || okButtonParam.equals("")) {
					okButtonParam = _ok_btn.getMeasuredWidth() + decodeString(115, 0, 54831) + _ok_btn.getMeasuredHeight() / 2;
	            	}
	            	
	            	if( cancelButtonParam == null || cancelButtonParam.equals("")) {
					cancelButtonParam = _cancel_btn.getMeasuredWidth() + decodeString(115, 0, 54831) + (_cancel_btn.getMeasuredHeight() / 2 );
	            	}
		}
		
				if( isOkCancelChange == true ) {
					setOkButtonMargins( 10, 100 );
					setCancelButtonMargins( 100, 10 );
				} else {
					setOkButtonMargins( 100, 10 );
					setCancelButtonMargins( 10, 100 );
				}
    }
    
    /**
     * Landscape variant with fields 70 percent of keypadContentWidth tall. Unlike the others, the
     * side flags only shift the field margins and do not show a side layout.
     */
    protected void xlargeFullScreenOrientationLandscape(int keypadContentWidth)
    {
			if( _tv_desc_second != null ) {
    			_tv_desc_second.setGravity(8);
    	}

                        if ( isCustomDisplay ) return;
	
		setLogoLayoutHeight();
		
		if( leftField == true )
		{
	            			layoutEditText(_editText, (int)((double)keypadContentWidth*0.7), 0, 40, 500 );
		}
		else if( rightField == true )
		{
			layoutEditText(_editText, (int)((double)keypadContentWidth*0.7), 0, 500, 40 );
		}
		else
		{
	        if( !isIDCardNum ) {
			layoutEditText(_editText, (int)((double)keypadContentWidth*0.7), 0, 200, 200 );
		} else {
			layoutEditText(_editText, (int)((double)keypadContentWidth*0.7), 0, 200, 10 );
					layoutEditText(_editText2, 	(int)((double)keypadContentWidth*0.7), 0, 10, 200 );
	
		            	LinearLayout.LayoutParams idCardIconParams = (LinearLayout.LayoutParams) idCardIcon.getLayoutParams();
		            	idCardIconParams.topMargin = 0;
		            	idCardIcon.setLayoutParams(idCardIconParams);
	        }
		}

		LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		descParams.topMargin = 25;
		descParams.bottomMargin = 25;
		_tv_desc.setLayoutParams(descParams);
		
				if( isOkCancelChange == true ) {
					setOkButtonMargins( 10, 300 );
					setCancelButtonMargins( 300, 10 );
				} else {
					setOkButtonMargins( 300, 10 );
					setCancelButtonMargins( 10, 300 );
				}
    }
    
    /**
     * Fixes the default logo area's height at 65 pixels; it does nothing when the custom logo
     * layout is in use.
     */
    private void setLogoLayoutHeight()
    {
		if( isCustomLogoLayout == true )
			return;
	    	    
		LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
		logoParams.height = 65;
		logoLayout.setLayoutParams(logoParams);
    }

    /**
     * Fills only missing button params. The height is keypadContentWidth divided by 1.5 (600 gives
     * 400 pixels), converted to dp, with an empty width part so the width is kept.
     */
    private void initButtonParams( int keypadContentWidth )
    {
            	if( okButtonParam == null || okButtonParam.equals("")) {
                     	okButtonParam = decodeString(115, 0, 54831);
                     	okButtonParam += (int) NFilterUtils.convertPixelsToDp((int)((double)keypadContentWidth/1.5), activity.getApplicationContext());
            	}
            	
            	if( cancelButtonParam == null || cancelButtonParam.equals("")) {
                     	cancelButtonParam = decodeString(115, 0, 54831);
                     	cancelButtonParam += (int) NFilterUtils.convertPixelsToDp((int)((double)keypadContentWidth/1.5), activity.getApplicationContext());
            	}
    }

	/**
	 * Sets the inner layout's top margin to 15; the left and right margins are assigned their own
	 * values and so stay unchanged.
	 */
	private void setInnerLayoutMargin()
	{		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) innerLayout.getLayoutParams();
		
		params.topMargin = 15;
		params.leftMargin = params.leftMargin;
		params.rightMargin = params.rightMargin;
		innerLayout.setLayoutParams(params);
	}

    	/**
    	 * Sets the input wrapper's top margin, where -1 keeps the current value.
    	 */
    	private void setInputLayoutTopMargin(int tMargin)
    	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
		
		// -1 keeps the current value
		params.topMargin = tMargin = (tMargin == -1 ? params.topMargin : tMargin);
		inputLayout.setLayoutParams(params);
	}

	/**
	 * Applies margins to a field, where -1 keeps a margin's current value. When editTextParam is
	 * set, its three dp parts set the width, height and bottom margin, and the height argument is
	 * ignored; the parameter must then have three numeric parts, or parseInt or indexing throws.
	 */
	private void layoutEditText(final EditText editText, int height, int topMargin, int leftMargin, int rightMargin)
	{				
        	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
        	
		params.topMargin = topMargin = (topMargin == -1 ? params.topMargin : topMargin);
		params.leftMargin = leftMargin = (leftMargin == -1 ? params.leftMargin : leftMargin);
		params.rightMargin = rightMargin = (rightMargin == -1 ? params.rightMargin : rightMargin);

        	if( editTextParam != null) {
                     	NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(641, 15, 54768) + editTextParam );

                     	String[] edittextinfos;
                     	edittextinfos = editTextParam.split(decodeString(115, 0, 54831));

                     	if( edittextinfos[0] != null )
					params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(edittextinfos[0]), activity.getApplicationContext());
                     	if( edittextinfos[1] != null )
					params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(edittextinfos[1]), activity.getApplicationContext());
                     	if( edittextinfos[2] != null )
					params.bottomMargin = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(edittextinfos[2]), activity.getApplicationContext());
          	} else {
                     	// editViewHeight wins when non-zero. Otherwise -1 keeps the current
                     	// height, so a requested 400 gives 400 and -1 gives the existing value.
                     	height = ( editViewHeight != 0 ? editViewHeight : ( height == -1 ? params.height : height ) );

				params.height = height;
            	}

		editText.setLayoutParams(params);
	}

	/**
	 * Margins are in pixels. When cancelButtonParam is set it needs at least two parts, and each
	 * non-empty part is parsed as dp and converted to pixels for the width or height.
	 */
	private void setCancelButtonMargins(int left, int right)
	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();

		params.leftMargin = left;
		params.rightMargin = right;

        	if( cancelButtonParam != null) {
                     NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(encodedStrings[1] + 1, 19, 54802) + cancelButtonParam );

            		String[] buttoninfos;
            		buttoninfos = cancelButtonParam.split(decodeString(115, 0, 54831));

                     if( buttoninfos[0] != null && !buttoninfos[0].equals("") )
				params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(buttoninfos[0]), activity.getApplicationContext());
                     if( buttoninfos[1] != null && !buttoninfos[1].equals("") )
				params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(buttoninfos[1]), activity.getApplicationContext());
                     }

	    	_cancel_btn.setLayoutParams(params);
	}

	/**
	 * Same rules as the cancel setter, using okButtonParam.
	 */
	private void setOkButtonMargins(int left, int right)
	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();
		
		params.leftMargin = left;
		params.rightMargin = right;
		
        	if( okButtonParam != null) {
                     NFilterLOG.i(decodeString(decodeKey | 0xa, 18, 54791), decodeString(decodeKey | 0x10a, 15, decodeKey | 0xd562) + okButtonParam );

                     String[] buttoninfos;
                     buttoninfos = okButtonParam.split(decodeString(115, 0, 54831));

                     if( buttoninfos[0] != null && !buttoninfos[0].equals("") )
				params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(buttoninfos[0]), activity.getApplicationContext());
                     if( buttoninfos[1] != null && !buttoninfos[1].equals("") )
				params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(buttoninfos[1]), activity.getApplicationContext());
        	}
		
	    	_ok_btn.setLayoutParams(params);
	}

	/**
	 * Shows the named layout after adjusting its side margins, where -1 keeps a margin. The params
	 * object is changed in place without setLayoutParams. A missing layout is only logged.
	 */
	private void showCustomLayout(String id, int leftMargin, int rightMargin)
	{
		LinearLayout customLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(id,	decodeString(85, 1, decodeKey | 0xd568), packageName));
		if(customLayout != null)
		{
			LinearLayout.LayoutParams customParams = (LinearLayout.LayoutParams) customLayout.getLayoutParams();
		
			customParams.leftMargin = leftMargin = (leftMargin == -1 ? customParams.leftMargin : leftMargin);
			customParams.rightMargin = rightMargin = (rightMargin == -1 ? customParams.rightMargin : rightMargin);
		
			customLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			int tagOffset = decodeKey | 0x3b;
			NFilterLOG.i(decodeString(tagOffset, tagOffset & 0x55, 54791), id + decodeString(329, 6, 54837) );
		}
	}
	
	/**
	 * Put a side layout on the left or right on xlarge full screens; leftField is checked first.
	 */
	protected boolean leftField = false;
	protected boolean rightField = false;
}
