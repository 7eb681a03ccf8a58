/*
 * Sets up a keypad screen whose views and resources are found by name in the given package, then
 * resizes them per screen class and orientation. The constructor records display density, usable
 * height and whether the screen is extra large. init() looks up every view and applies the
 * optional styling fields (colours, sizes, logo, title, focus handling). It must run before any
 * orientation method, since those use the views it stores. Every resource name, separator and log
 * text is rebuilt by decodeString from the shared stringData table. The okButtonParam,
 * cancelButtonParam and editTextParam strings are split on a one-character separator and read as
 * dp sizes.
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

public class NFilterCharTopLayout
{
	/**
	 * Cast from the constructor's Context and used for every view lookup, resource lookup and
	 * system service call below.
	 */
	Activity								activity					= null;
	/**
	 * Package passed to every getIdentifier call, so the layout resources must live in this
	 * package.
	 */
	private String							packageName					= "";
	protected EditText						_editText					= null;
	protected ImageButton					_ok_btn						= null;

	protected ImageButton					_cancel_btn					= null;

	protected TextView						_tv_desc					= null;
	protected ImageView						_network_btn				= null;
	protected String						title						= null;

	private LinearLayout					contentLayout				= null;
	private RelativeLayout					rootLayout					= null;
	private RelativeLayout					keypadLayout				= null;

	private LinearLayout					descContainer				= null;
	private LinearLayout					buttonRow					= null;
	private LinearLayout					logoLayout					= null;
	private LinearLayout					bottomLayout				= null;
	protected TextView						_tv_desc_second				= null;

	/**
	 * Second description line; init() shows it only when this is non-empty.
	 */
	protected String						descSecond					= null;
	protected String						descSecondColor				= null;
	protected int							descSecondSize				= 0;
	/**
	 * When true, the orientation methods leave the default margins and sizes alone and change only
	 * visibility, orientation and colours.
	 */
	protected boolean						isCustomDisplay				= false;
	protected String						descColor					= null;
	protected String						bgColor						= null;
	protected String						bgKeyPadColor				= null;
	protected String						customLogoInfo				= null;
	protected boolean						isCustomLogoLayout			= false;
	/**
	 * Swaps the outer and inner margins of the ok and cancel buttons in each orientation method.
	 */
	protected boolean						isOkCancelChange			= false;
	/**
	 * Only read when isCustomLogoLayout is set and customLogoInfo is empty; chooses between the
	 * nfLogo bitmap and a named resource.
	 */
	protected boolean						isDynamicCustomLogoLayout	= false;
	protected Bitmap						nfLogo						= null;
	/**
	 * Text size in pixels; 0 keeps the layout's size.
	 */
	protected int							descSize					= 0;
	/**
	 * Passed to setTextSize(float), which uses sp units, unlike descSize, which is in pixels.
	 */
	protected int							editViewSize				= 0;
	/**
	 * When non-zero, this overrides the height that setEditTextLayout computes, unless
	 * editTextParam is set.
	 */
	protected int							editViewHeight				= 0;
	/**
	 * Applied to the edit text only when it differs from the default LEFT.
	 */
	protected int							gravity						= Gravity.LEFT;
	/**
	 * false makes the edit text unfocusable with no input type; true keeps focus but hides the
	 * soft keyboard and the text selection menu.
	 */
	protected boolean						focusable					= false;												;

	/**
	 * Read from the root layout's view tag in init(); the small-screen methods compare it against
	 * a fixed string to pick tighter margins.
	 */
	private String							tag							= "";

	/**
	 * Created with no Looper, so it binds to the thread that builds this object; init() posts to
	 * its queue.
	 */
	Handler									handler						= new Handler();

	/**
	 * Format is width, separator, height in dp. An empty part keeps the current value, so
	 * "<sep>40" changes only the height.
	 */
	protected String						okButtonParam				= null;
	protected String						cancelButtonParam			= null;
	/**
	 * Needs at least three parts (width, height, bottom margin in dp), because indexes 0 to 2 are
	 * read without a length check.
	 */
	protected String						editTextParam				= null;
	private int								spareInt					= 0;
	private int								usableHeight				= 0;
	private int								densityDpi					= 0;
	/**
	 * Resolved in init() and used again when the half-screen runnable shows the keypad parent.
	 */
	protected int							keypadParentId				= 0;

	/**
	 * In pixels. It is used only when greater than 0 and the screen is extra large, with the two
	 * margins and customKeypadGravity below.
	 */
	protected int							customKeypadWidth			= 0;
	protected int							customKeypadLeftMargin		= 0;
	protected int							customKeypadRightMargin		= 0;
	protected int							customKeypadGravity			= Gravity.CENTER_HORIZONTAL;

	/**
	 * True when the screen size bucket is 4, the extra-large bucket of Configuration.screenLayout.
	 */
	private boolean							isLargeScreen				= false;

	/**
	 * Entries 0 to 3 are used as raw numbers (stringData[3] is 44), and decodeString reads its
	 * deltas from offset + 4 onward.
	 */
	private final static short[]			stringData					= { 119, 51, 82, 44, -1855, -1856, -1868, -1864, -1877, -1847, -1859, -1866, -1868, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1875, -1857, -1883, -1854, -1848, -1866, -1858, -1880, -1848, -1880, -1850, -1872, -1869, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1876, -1866, -1855, -1871, -1847, -1884, -1852, -1874, -1855, -1856, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1884, -1858, -1864, -1846, -1880, -1848, -1880, -1850, -1872, -1869, -1842, -1876, -1852, -1887, -1853, -1869, -1862, -1858, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1876, -1852, -1887, -1853, -1869, -1862, -1868, -1858, -1874, -1877, -1846, -1885, -1841, -1864, -1873, -1856, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1866, -1868, -1861, -1876, -1852, -1865, -1870, -1821, -1914, -1862, -1863, -1858, -1862, -1833, -1880, -1880, -1846, -1875, -1786, -1893, -1833, -1866, -1855, -1871, -1825, -1900, -1855, -1872, -1843, -1821, -1907, -1802, -1893, -1863, -1833, -1855, -1898, -1866, -1871, -1848, -1876, -1816, -1900, -1856, -1880, -1833, -1890, -1864, -1827, -1884, -1887, -1853, -1869, -1862, -1779, -1936, -1868, -1858, -1874, -1787, -1864, -1866, -1855, -1871, -1825, -1900, -1855, -1872, -1843, -1822, -1906, -1802, -1893, -1863, -1833, -1849, -1878, -1814, -1913, -1861, -1864, -1858, -1861, -1837, -1881, -1870, -1856, -1861, -1880, -1852, -1869, -1862, -1818, -1897, -1880, -1852, -1869, -1862, -1830, -1897, -1852, -1864, -1829, -1893, -1874, -1863, -1853, -1862, -1865, -1871, -1788, -1936, -1873, -1780, -1932, -1882, -1848, -1873, -1864, -1870, -1861, -1862, -1872, -1862, -1869, -1859, -1822, -1914, -1862, -1863, -1858, -1862, -1833, -1880, -1880, -1846, -1875, -1786, -1893, -1833, -1864, -1877, -1847, -1847, -1885, -1880, -1842, -1794, -1893, -1863, -1863, -1833, -1876, -1853, -1877, -1860, -1857, -1858, -1809, -1936, -1849, -1858, -1866, -1861, -1878, -1793, -1886, -1894, -1868, -1874, -1831, -1880, -1882, -1859, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1884, -1858, -1864, -1846, -1876, -1852, -1887, -1853, -1869, -1862, -1868, -1867, -1855, -1872, -1872, -1851, -1881, -1861, -1845, -1864, -1873, -1856, -1794, -1889, -1837, -1862, -1866, -1865, -1844, -1871, -1874, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1879, -1859, -1855, -1861, -1876, -1852, -1865, -1870, -1850, -1876, -1852, -1887, -1853, -1869, -1862, -1855, -1898, -1866, -1871, -1848, -1876, -1816, -1900, -1856, -1880, -1833, -1890, -1864, -1827, -1884, -1887, -1853, -1869, -1862, -1779, -1936, -1868, -1858, -1874, -1866, -1855, -1871, -1829, -1883, -1880, -1852, -1865, -1868, -1785, -1903, -1888, -1881, -1780, -1941, -1864, -1868, -1779, -1929, -1866, -1863, -1872, -1785, -1931, -1864, -1864, -1866, -1868, -1854, -1862, -1809, -1868, -1860, -1861, -1871, -1857, -1862, -1881, -1861, -1864, -1858, -1861, -1830, -1898, -1855, -1833, -1900, -1855, -1872, -1784, -1893, -1863, -1833, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1869, -1862, -1868, -1874, -1831, -1880, -1882, -1859, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1867, -1861, -1876, -1852, -1865, -1870, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1876, -1866, -1855, -1871, -1847, -1866, -1876, -1868, -1863, -1858, -1861, -1849, -1876, -1860, -1868, -1854, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1879, -1859, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1867, -1881, -1861, -1864, -1858, -1861, -1849, -1876, -1866, -1855, -1871, -1862, -1868, -1874, -1831, -1880, -1882, -1859, -1827, -1880, -1880, -1846, -1875, -1786, -1893, -1833, -1855, -1856, -1876, -1866, -1855, -1871, 1301, -1852, -1887, -1853, -1869, -1862, -1779, -1917, -1878, -1876, -1864, -1853, -1869, -1862, -1785, -1889, -1863, -1855, -1856, -1867, -1881, -1861, -1864, -1858, -1861, -1849, -1876, -1866, -1855, -1871, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1868, -1864, -1877, -1847, -1876, -1853, -1877, -1860, -1857, -1858, -1849, -1878, -1814, -1913, -1861, -1864, -1858, -1861, -1837, -1881, -1870, -1856, -1861, -1880, -1852, -1869, -1862, -1818, -1897, -1880, -1852, -1869, -1862, -1830, -1897, -1852, -1864, -1829, -1893, -1874, -1863, -1853, -1862, -1865, -1871, -1855, -1898, -1866, -1871, -1848, -1876, -1816, -1900, -1856, -1880, -1833, -1890, -1864, -1827, -1884, -1887, -1853, -1869, -1862, -1779, -1936, -1868, -1858, -1874, -1779, -1936, -1868, -1869, -1848, -1876, -1851, -1858, -1865, -1865, -1864, -1844, -1882, -1864, -1861, -1843, -1866, -1862, -1880, -1844, -1872, -1860, -1867, -1861, -1864, -1875, -1855, -1898, -1866, -1871, -1848, -1876, -1816, -1900, -1856, -1880, -1833, -1890, -1864, -1827, -1884, -1887, -1853, -1869, -1862, 1942, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1865, -1865, -1880, -1852, -1876, -1850, -1874, -1868, -1823, -1898, -1866, -1871, -1848, -1876, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1873, -1868, -1865, -1868, -1862, -1845, -1876, -1872, -1838, -1876, -1852, -1887, -1853, -1869, -1862, -1866, -1868, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1868, -1864, -1877, -1847, -1859, -1883, -1849, -1861, -1875, -1862, -1853, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1876, -1866, -1855, -1871, -1855, -1856, -1867, -1868, -1856, -1880, -1844, -1876, -1866, -1855, -1871, -1847, -1873, -1867, -1851, -1869, -1861, -1866, -1855, -1871, -1825, -1900, -1855, -1872, -1843, -1820, -1908, -1802, -1893, -1863, -1833 };
	/**
	 * Mixed by shifts and masks into decodeString arguments: seed >>> 1 = 70, seed >>> 2 = 35,
	 * seed & 0x3B = 9, seed | 0x70 = 253, seed | 0x142 = 463. Changing it moves every lookup that
	 * uses it.
	 */
	private static int						seed						= 141;

	public NFilterCharTopLayout(Context context, String pkg)
	{
		// The Context must be an Activity; any other Context fails this cast.
		activity = (Activity) context;
		this.packageName = pkg;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		densityDpi = metrics.densityDpi;
		int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
		int statusBarHeight = 0;
		// At density 160 the status bar height stays 0, so usableHeight equals the full display
		// height.
		if (densityDpi != 160)
		{
			int statusBarHeightId = activity.getResources().getIdentifier(decodeString(627, 28, 54754), decodeString(292, 40, 54769), decodeString(552, 38, 54772));
			// getIdentifier returns 0 when no such resource exists, and the height then stays 0.
			if (statusBarHeightId > 0)
			{
				statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
			}
		}
		usableHeight = displayHeight - statusBarHeight;
		// Masks out the size bits and compares them with 4; for example, a large bucket (3) leaves
		// this false.
		isLargeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4;
	}

	/**
	 * 인코딩된 문자열 테이블에서 문자열 복원
	 */
	private static String decodeString(int offset, int lengthDelta, int base)
	{
		// The result length is 45 - lengthDelta. Each next char is the previous one minus
		// data[index] minus 1863. For example, offset 627 with lengthDelta 28 gives 17 chars from
		// stringData[631..646]. lengthDelta 45 or more leaves no room for chars[0].
		short[] data = stringData;
		int index = offset + 4;
		int value = 54869 - base;
		int length = 45 - lengthDelta;
		char[] chars = new char[length];
		int last = length - 1;
		int pos = 0;
		while (true)
		{
			chars[pos] = (char) value;
			if (pos == last)
			{
				// intern() returns the pooled instance, so repeated calls with the same arguments
				// give the same String object.
				return new String(chars).intern();
			}
			short delta = data[index];
			pos++;
			index++;
			value = value - delta - 1863;
		}
	}

	/**
	 * 버튼 넓이 설정 함수
	 * 
	 * @param leftMargin
	 * @param rightMargin
	 */
	private void setOkButtonMargins(int leftMargin, int rightMargin)
	{
		// Ok button's parent must be a LinearLayout for this cast to hold.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();
		params.leftMargin = leftMargin;
		params.rightMargin = rightMargin;
		if (okButtonParam != null)
		{
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(226, 29, 54758) + okButtonParam);
			// The separator is 45 - 44 = 1 char long. String.split treats it as a regular
			// expression.
			String[] okButtonParamDp = okButtonParam.split(decodeString(94, stringData[3], 0xD603 | stringData[3]));
			// An empty first part, such as the one initButtonParams creates, keeps the current
			// width.
			if (okButtonParamDp[0] != null && !okButtonParamDp[0].equals(""))
			{
				// Sizes in the string are dp, converted here to pixels with the application
				// context; a non-numeric part throws NumberFormatException.
				params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(okButtonParamDp[0]), activity.getApplicationContext());
			}
			if (okButtonParamDp[1] != null && !okButtonParamDp[1].equals(""))
			{
				params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(okButtonParamDp[1]), activity.getApplicationContext());
			}
		}
		// Setting the params again triggers a new layout pass with the changed margins and size.
		_ok_btn.setLayoutParams(params);
	}

	/**
	 * 입력창 설정 변경 함수
	 * 
	 * @param editText
	 * @param spareInt
	 * @param topMargin
	 * @param leftMargin
	 * @param rightMargin
	 */
	private void setEditTextLayout(EditText editText, int spareInt, int topMargin, int leftMargin, int rightMargin)
	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
		// -1 means keep the existing margin; for example, the xlarge methods pass -1 for
		// topMargin.
		params.topMargin = topMargin == -1 ? params.topMargin : topMargin;
		params.leftMargin = leftMargin == -1 ? params.leftMargin : leftMargin;
		params.rightMargin = rightMargin == -1 ? params.rightMargin : rightMargin;

		// An explicit editTextParam wins over the computed height, and it also sets width and
		// bottom margin.
		if (editTextParam != null)
		{
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(490, 29, 54768) + editTextParam);
			String[] editTextParamDp = editTextParam.split(decodeString(94, stringData[3], 0xD603 | stringData[3]));
			if (editTextParamDp[0] != null)
			{
				params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParamDp[0]), activity.getApplicationContext());
			}

			if (editTextParamDp[1] != null)
			{
				params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParamDp[1]), activity.getApplicationContext());
			}

			if (editTextParamDp[2] != null)
			{
				params.bottomMargin = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParamDp[2]), activity.getApplicationContext());
			}
		}
		else
		{
			// The height is chosen in order: editViewHeight if non-zero, else the current height
			// when spareInt is -1, else spareInt. For example, spareInt 250 with editViewHeight 0
			// gives height 250.
			if (editViewHeight != 0)
			{
				spareInt = editViewHeight;
			}
			else if (spareInt == -1)
			{
				spareInt = params.height;
			}
			params.height = spareInt;
		}
		editText.setLayoutParams(params);
	}

	/**
	 * 버튼 크기 설정 값이 없을 시 크기 조절
	 * 
	 * @param spareInt
	 */
	private void initButtonParams(int spareInt)
	{
		// Fills a default only when no size was given; the result leaves the width empty and sets
		// only the height.
		if (okButtonParam == null || okButtonParam.equals(""))
		{
			// With spareInt 120, the height is 100 px turned into dp, so the string is the
			// separator followed by that number; setOkButtonMargins later turns it back into about
			// 100 px.
			okButtonParam = decodeString(94, stringData[3], 0xD603 | stringData[3]) + (int) NFilterUtils.convertPixelsToDp((int) (spareInt / 1.2), activity.getApplicationContext());
		}
		if (cancelButtonParam == null || cancelButtonParam.equals(""))
		{
			cancelButtonParam = decodeString(94, stringData[3], 0xD603 | stringData[3]) + (int) NFilterUtils.convertPixelsToDp((int) (spareInt / 1.2), activity.getApplicationContext());
		}
	}

	/**
	 * 취소 버튼 크기 설정 변경
	 * 
	 * @param leftMargin
	 * @param rightMargin
	 */
	private void setCancelButtonMargins(int leftMargin, int rightMargin)
	{
		// Same steps as setOkButtonMargins, applied to the cancel button and cancelButtonParam.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();

		params.leftMargin = leftMargin;
		params.rightMargin = rightMargin;

		if (cancelButtonParam != null)
		{
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(103, 25, 54770) + cancelButtonParam);
			String[] cancelButtonParamDp = cancelButtonParam.split(decodeString(94, stringData[3], 0xD603 | stringData[3]));
			if (cancelButtonParamDp[0] != null && !cancelButtonParamDp[0].equals(""))
			{
				params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(cancelButtonParamDp[0]), activity.getApplicationContext());
			}
			if (cancelButtonParamDp[1] != null && !cancelButtonParamDp[1].equals(""))
			{
				params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(cancelButtonParamDp[1]), activity.getApplicationContext());
			}
		}
		_cancel_btn.setLayoutParams(params);
	}

	/**
	 * 레이아웃 초기 설정
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void init()
	{
		// A set descContainer means init() already found the views, so a repeat call does nothing.
		if (descContainer != null)
		{
			return;
		}
		NFilterLOG.i(decodeString(643, 25, 54791), decodeString(84, 41, 54764));
		// The resource type argument has length 45 - 43 = 2, and it is shared by all the view
		// lookups below.
		keypadLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(71, 31, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));
		// Only the id is kept here; the view is looked up again whenever it is needed.
		keypadParentId = activity.getResources().getIdentifier(decodeString(seed & 0x3B, 24, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName);

		// With a background colour, an image view is hidden and the keypad is painted instead.
		// Color.parseColor throws on text it cannot parse.
		if (bgColor != null && !bgColor.equals(""))
		{
			((ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(94, seed >>> 2, 0xD5C4 | (seed >>> 2)), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName))).setVisibility(View.GONE);
			keypadLayout.setBackgroundColor(Color.parseColor(bgColor));
		}

		if (bgKeyPadColor != null && !bgKeyPadColor.equals(""))
		{
			((LinearLayout) activity.findViewById(keypadParentId)).setBackgroundColor(Color.parseColor(bgKeyPadColor));
		}

		rootLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(663, 29, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		// An untagged root view gives a null tag, which fixNull receives.
		tag = StringMisc.fixNull((String) rootLayout.getTag());
		NFilterLOG.i(decodeString(335, 20, 54791), decodeString(512, 28, 54761) + tag);

		contentLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(46, 20, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		descContainer = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(275, 27, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		buttonRow = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(684, 22, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		bottomLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(313, 22, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		// On smaller screens customKeypadWidth is ignored.
		if (customKeypadWidth > 0)
		{
			if (isLargeScreen)
			{
				// Width is fixed in pixels and height fills the parent; the custom gravity and
				// side margins position the keypad.
				FrameLayout.LayoutParams keypadLayoutParams = new FrameLayout.LayoutParams(customKeypadWidth, ViewGroup.LayoutParams.MATCH_PARENT);
				keypadLayoutParams.gravity = customKeypadGravity;
				keypadLayoutParams.leftMargin = customKeypadLeftMargin;
				keypadLayoutParams.rightMargin = customKeypadRightMargin;
				keypadLayout.setLayoutParams(keypadLayoutParams);
			}
		}

		_tv_desc = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(541, 33, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		if (descColor != null && !descColor.equals(""))
		{
			_tv_desc.setTextColor(Color.parseColor(descColor));
		}

		if (descSize != 0)
		{
			NFilterLOG.i(decodeString(seed - 5, 18, 54791), decodeString(241, 32, 54769) + descSize);
			// COMPLEX_UNIT_PX keeps descSize in raw pixels, independent of density.
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
		}

		if (descSecond != null && !descSecond.equals(""))
		{
			// This view is looked up only when there is text for it, so _tv_desc_second stays null
			// otherwise; later methods check for that.
			_tv_desc_second = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(708, 26, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));
			_tv_desc_second.setText(descSecond);
			_tv_desc_second.setVisibility(View.VISIBLE);
			if (descSecondColor != null && !descSecondColor.equals(""))
			{
				_tv_desc_second.setTextColor(Color.parseColor(descSecondColor));

			}

			if (descSecondSize != 0)
			{
				_tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSecondSize);
			}
		}

		_editText = (EditText) activity.findViewById(activity.getResources().getIdentifier(decodeString(412, 29, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		// TYPE_NULL together with no focus means the system keyboard is never shown for this
		// field.
		if (!focusable)
		{
			_editText.setFocusable(false);
			_editText.setInputType(InputType.TYPE_NULL);
		}
		else
		{
			NFilterLOG.i(decodeString(335, 20, 54791), decodeString(296, 33, 54767) + focusable);
			_editText.setCursorVisible(true);
			_editText.setFocusable(true);
			_editText.requestFocus();
			_editText.setClickable(false);
			// Runs before other queued messages so the keyboard is hidden right after
			// requestFocus, using the same name-building steps as NFilterCharTopLayout$2$1.
			handler.postAtFrontOfQueue(new Runnable()
			{
				// Entries 4 to 14 match the byte table in NFilterCharTopLayout$2$1, so both
				// runnables build the same 12-char name.
				private final byte[]	keyBytes	= new byte[] { 75, 85, 105, 52, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };

				@Override
				public final void run()
				{
					Activity host = activity;
					byte[] key = keyBytes;
					// The loop writes 12 bytes starting from value 105. It reads key[4] to key[14]
					// and stops at pos 11 before a further read.
					byte[] decoded = new byte[12];
					int value = 105;
					int keyIndex = 3;
					int pos = -1;
					while (true)
					{
						keyIndex++;
						pos++;
						decoded[pos] = (byte) value;
						if (pos == 11)
						{
							InputMethodManager imm = (InputMethodManager) host.getSystemService(new String(decoded, 0).intern());
							// Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
							imm.hideSoftInputFromWindow(_editText.getWindowToken(), 2);
							return;
						}
						value = value + key[keyIndex] - 3;
					}
				}
			});
			// Touch events on the field are handled by NFilterCharTopLayout$2, which builds
			// NFilterCharTopLayout$2$1 to hide the keyboard again.
			_editText.setOnTouchListener(new NFilterCharTopLayout$2(this));
			try
			{
				// The class name comes from decodeString(253, 22, 54772). A ClassNotFoundException
				// skips the callback and the logs without failing init().
				Class<?> cls = Class.forName(decodeString(seed | 0x70, 22, 54772));
				Method[] methodArray = cls.getMethods();
				int len = methodArray.length;
				int i = 0;
				Method method = null;
				for (; i < len; i++)
				{
					Method m = methodArray[i];

					// The method name has length 45 - 9 = 36. The loop does not stop at a match,
					// so the last matching method is kept.
					if (m.getName().equals(decodeString(558, seed & 0x3B, 54754)))
					{
						NFilterLOG.i(decodeString(593, 10, 54791), decodeString(390, 38, 54770));
						method = m;
					}
				}
				// The callback is installed only when the reflective search found the method.
				if (method != null)
				{
					NFilterLOG.i(decodeString(335, 20, 54791), decodeString(176, 0, 54754));
					// 텍스트 선택 메뉴가 뜨지 않도록 차단
					_editText.setCustomSelectionActionModeCallback(new ActionMode.Callback()
					{
						@Override
						public boolean onCreateActionMode(ActionMode mode, Menu menu)
						{
							// Returning false here cancels the selection mode before it starts.
							return false;
						}

						@Override
						public boolean onPrepareActionMode(ActionMode mode, Menu menu)
						{
							return false;
						}

						@Override
						public boolean onActionItemClicked(ActionMode mode, MenuItem item)
						{
							return false;
						}

						@Override
						public void onDestroyActionMode(ActionMode mode)
						{
						}
					});
				}
				else
				{
					// Logged at warning level when the method is absent, with no callback
					// installed.
					Log.w(decodeString(335, 20, 54791), decodeString(176, 0, 54754));
				}
			}
			catch (ClassNotFoundException e)
			{
				/*
				Do Nothing 
				*/
			}
		}

		// Skipped for LEFT so the layout's own gravity stays in place.
		if (gravity != Gravity.LEFT)
		{
			_editText.setGravity(gravity);
		}

		if (editViewSize != 0)
		{
			_editText.setTextSize(editViewSize);
		}

		_editText.invalidate();

		// Both logo branches below and the title code use this view, so it must exist in the
		// layout.
		logoLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(726, 33, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		String[] customLogoParam = null;
		// Parts are: [0] image name, [1] logo top/bottom margin, [2] bottom line colour, [3] ok
		// button image, [4] cancel button image. With more than one part, all five are read.
		if (customLogoInfo != null && !customLogoInfo.equals(""))
		{
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(396, 28, 54770) + customLogoInfo);
			customLogoParam = customLogoInfo.split(decodeString(103, stringData[3], 54825));
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(754, 30, 54761) + customLogoParam[0]);
			ImageView nFilterImage = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(737, 27, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

			nFilterImage.setVisibility(View.VISIBLE);

			// Clears the default logo background so only the chosen image shows.
			logoLayout.setBackgroundResource(0);
			// A name not found gives id 0.
			nFilterImage.setImageResource(activity.getResources().getIdentifier(customLogoParam[0], decodeString(87, 37, 54769), packageName));

			if (customLogoParam.length > 1)
			{
				NFilterLOG.i(decodeString(643, 25, 54791), decodeString(122, 30, 54761) + customLogoParam[1]);
				NFilterLOG.i(decodeString(643, 25, 54791), decodeString(162, 30, 54761) + customLogoParam[2]);

				LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
				try
				{
					// The same value goes to top and bottom. A non-numeric value is logged and the
					// old margins are kept.
					logoLayoutParams.topMargin = logoLayoutParams.bottomMargin = Integer.parseInt(customLogoParam[1]);
				}
				catch (NumberFormatException e)
				{
					Log.e(decodeString(678, 38, 54759), decodeString(359, seed & 0x3F, 54761));
				}

				logoLayout.setLayoutParams(logoLayoutParams);

				// An empty colour part leaves the bottom line hidden.
				if (!customLogoParam[2].equals(""))
				{
					LinearLayout bottomLine = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(440, 21, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

					bottomLine.setVisibility(View.VISIBLE);
					bottomLine.setBackgroundColor(Color.parseColor(customLogoParam[2]));
				}
			}
		}
		else if (isCustomLogoLayout)
		{
			// The custom logo container replaces the default logo layout, as the visibility
			// changes at the end of this branch show.
			LinearLayout customLogoLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(472, 26, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

			if (isDynamicCustomLogoLayout)
			{
				ImageView customLogo = null;
				// A supplied bitmap wins; otherwise a resource with a fixed name becomes the
				// logo's background. Failures in either branch are ignored.
				if (nfLogo != null)
				{
					customLogo = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(528, 31, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));
					try
					{
						customLogo.setImageBitmap(nfLogo);
					}
					catch (Exception e)
					{
						/*
						Do Nothing 
						*/
					}
				}
				else
				{
					customLogo = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(528, 31, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));
					try
					{
						customLogo.setBackgroundResource(activity.getResources().getIdentifier(decodeString(505, 38, 54759), decodeString(87, 37, 54769), packageName));
					}
					catch (Exception e)
					{
						/*
						Do Nothing 
						*/
					}
				}
			}

			customLogoLayout.setVisibility(View.VISIBLE);
			logoLayout.setVisibility(View.GONE);
		}

		// A title centres the logo row's contents.
		if (title != null && !title.equals(""))
		{
			TextView titleText = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(29, 27, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

			titleText.setVisibility(View.VISIBLE);

			titleText.setText(title);

			logoLayout.setGravity(Gravity.CENTER);
		}

		// Id name: decodeString(463, 35, 0xD5C4 | 35), a 10-char name.
		_ok_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(decodeString(seed | 0x142, seed >>> 2, 0xD5C4 | (seed >>> 2)), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));

		_ok_btn.setContentDescription(decodeString(662, stringData[3] - 1, 0));

		if (customLogoParam != null && customLogoParam.length > 1)
		{
			// An empty part keeps the layout's button images.
			if (!customLogoParam[3].equals(""))
			{
				try
				{
					_ok_btn.setImageResource(activity.getResources().getIdentifier(customLogoParam[3], decodeString(87, 37, 54769), packageName));
				}
				catch (Exception e)
				{
					/*
					Do Nothing 
					*/
				}

				try
				{
					// The background name is the image name plus a 3-char suffix. A missing
					// resource gives id 0, and setBackgroundResource(0) removes the background
					// instead of throwing.
					_ok_btn.setBackgroundResource(activity.getResources().getIdentifier(customLogoParam[3] + decodeString(706, 42, 54774), decodeString(87, 37, 54769), packageName));
				}
				catch (Exception e)
				{
					/*
					Do Nothing 
					*/
				}
			}
		}

		_cancel_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(decodeString(427, 31, 54759), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName));
		// 141 | 0x172 is 511, and 511 & 0x2B is 43, so the description is 2 chars long.
		int cancelDescIndex = seed | 0x172;
		_cancel_btn.setContentDescription(decodeString(cancelDescIndex, cancelDescIndex & 0x2B, 2157));
		if (customLogoParam != null && customLogoParam.length > 1)
		{
			// Index 4 must exist, as noted at the split above.
			if (!customLogoParam[4].equals(""))
			{
				try
				{
					_cancel_btn.setImageResource(activity.getResources().getIdentifier(customLogoParam[4], decodeString(87, 37, 54769), packageName));
				}
				catch (Exception e)
				{
					/*
					Do Nothing 
					*/
				}

				try
				{
					_cancel_btn.setBackgroundResource(activity.getResources().getIdentifier(customLogoParam[4] + decodeString(706, 42, 54774), decodeString(87, 37, 54769), packageName));
				}
				catch (Exception e)
				{
					/*
					Do Nothing 
					*/
				}
			}
		}
	}

	/**
	 * 일반 화면 가로 모드
	 */
	protected void normalOrientationLandscape()
	{
		// In landscape the description area is removed so the row takes less height.
		descContainer.setVisibility(View.GONE);
		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		// The edit text and buttons sit side by side in one row.
		buttonRow.setOrientation(LinearLayout.HORIZONTAL);
		buttonRow.setGravity(Gravity.CENTER_VERTICAL);

		if (!isCustomDisplay)
		{
			LinearLayout.LayoutParams buttonRowParams = (LinearLayout.LayoutParams) buttonRow.getLayoutParams();

			// Margins here are literal pixel values, not dp.
			buttonRowParams.topMargin = 15;
			buttonRow.setLayoutParams(buttonRowParams);

			LinearLayout.LayoutParams editTextParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
			editTextParams.leftMargin = 10;
			editTextParams.rightMargin = 0;
			editTextParams.topMargin = 0;
			_editText.setLayoutParams(editTextParams);

			LinearLayout.LayoutParams okButtonParams = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();
			okButtonParams.leftMargin = 5;
			okButtonParams.rightMargin = 5;
			_ok_btn.setLayoutParams(okButtonParams);
			// Both buttons now hold one params object, so later calls to setOkButtonMargins and
			// setCancelButtonMargins edit the same object.
			_cancel_btn.setLayoutParams(okButtonParams);

			LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
			bottomLayoutParams.topMargin = 0;
			bottomLayout.setLayoutParams(bottomLayoutParams);
		}
	}

	/**
	 * 일반 화면 세로 모드
	 * 
	 * @param spareInt
	 */
	protected void normalOrientationPortait(int spareInt)
	{
		// Undoes the landscape hiding of the description area.
		descContainer.setVisibility(View.VISIBLE);
		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.VISIBLE);
			_tv_desc_second.setGravity(Gravity.CENTER_HORIZONTAL);
		}
		buttonRow.setOrientation(LinearLayout.VERTICAL);
		if (!isCustomDisplay)
		{

			// For example, spareInt 300 gives a bottom top margin of 60 and, on the next line, an
			// edit text height of 250.
			setBottomLayoutTopMargin(spareInt / 5);

			setEditTextLayout(_editText, (int) (spareInt / 1.2), 15, 40, 40);

			// The button with the 80 px outer margin switches sides when isOkCancelChange is set.
			if (isOkCancelChange)
			{
				setOkButtonMargins(5, 80);
				setCancelButtonMargins(80, 5);
			}
			else
			{
				setOkButtonMargins(80, 5);
				setCancelButtonMargins(5, 80);
			}
			// Runs after the margin setters, so the default heights it fills in take effect on the
			// next call to them.
			initButtonParams(spareInt);
		}
	}

	protected void smallOrientationLandscape()
	{
		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		if (!isCustomDisplay)
		{
			// The tag is compared with a 7-char string (45 - 38); only that tagged layout gets the
			// tighter 2 px margin.
			if (tag.equals(decodeString(220, 38, 54771)))
			{
				LinearLayout.LayoutParams buttonRowParams = (LinearLayout.LayoutParams) buttonRow.getLayoutParams();
				buttonRowParams.topMargin = 2;
				buttonRow.setLayoutParams(buttonRowParams);
			}
		}
	}

	protected void smallOrientationPortait(int spareInt)
	{
		// The logo row is dropped in small portrait mode to save height.
		logoLayout.setVisibility(View.GONE);

		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		if (!isCustomDisplay)
		{
			if (isOkCancelChange)
			{
				setOkButtonMargins(5, 40);
				setCancelButtonMargins(40, 5);
			}
			else
			{
				setOkButtonMargins(40, 5);
				setCancelButtonMargins(5, 40);
			}

			// As in normal portrait mode, the filled-in defaults take effect on the next call to
			// the margin setters.
			initButtonParams(spareInt);

			if (tag.equals(decodeString(220, 38, 54771)))
			{
				LinearLayout.LayoutParams editTextParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
				editTextParams.topMargin = 5;
				_editText.setLayoutParams(editTextParams);

				LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();

				bottomLayoutParams.topMargin = 5;
				bottomLayout.setLayoutParams(bottomLayoutParams);

				// Replaces the 5 px top margin set just above; spareInt 200 gives 40.
				setBottomLayoutTopMargin(spareInt / 5);

				// spareInt 200 gives an edit text height of 166 (200 / 1.2, truncated).
				setEditTextLayout(_editText, (int) (spareInt / 1.2), 15, 40, 40);
			}
		}
	}

	protected void xlargeFullScreenOrientationLandscape(int spareInt)
	{
		// Custom displays keep their layout entirely in extra-large landscape.
		if (isCustomDisplay)
		{
			/*Do Nothing*/
			return;
		}

		if (!isCustomLogoLayout)
		{
			LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();

			// Fixed at 65 px only when the default logo layout is in use.
			logoLayoutParams.height = 65;
			logoLayout.setLayoutParams(logoLayoutParams);
		}

		// The top margin is passed as -1 so it stays; spareInt 400 gives height 280 with 200 px
		// side margins.
		setEditTextLayout(_editText, (int) (spareInt * 0.7), -1, 200, 200);

		LinearLayout.LayoutParams tvDescParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		tvDescParams.topMargin = 25;
		tvDescParams.bottomMargin = 25;
		_tv_desc.setLayoutParams(tvDescParams);

		// The button with the wide 300 px outer margin switches sides when isOkCancelChange is
		// set.
		if (!isOkCancelChange)
		{
			setOkButtonMargins(300, 10);
			setCancelButtonMargins(10, 300);
		}
		else
		{
			setOkButtonMargins(10, 300);
			setCancelButtonMargins(300, 10);
		}
	}

	protected void xlargeFullScreenOrientationPortait(int spareInt)
	{
		if (isCustomDisplay)
		{
			/*Do Nothing*/
			return;
		}

		if (!isCustomLogoLayout)
		{
			LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();

			logoLayoutParams.height = 65;
			logoLayout.setLayoutParams(logoLayoutParams);
		}

		// Half of spareInt: 400 gives height 200, with 100 px side margins.
		setEditTextLayout(_editText, (int) (spareInt * 0.5), -1, 100, 100);

		LinearLayout.LayoutParams tvDescParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		tvDescParams.topMargin = 50;
		tvDescParams.bottomMargin = 50;
		_tv_desc.setLayoutParams(tvDescParams);

		// Larger text, a doubled bottom margin and measured button sizes apply only when density
		// is not 160.
		if (densityDpi != 160)
		{
			// getTextSize() returns pixels, so 20 px becomes 30 px.
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (_tv_desc.getTextSize() * 1.5));

			LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
			setBottomLayoutTopMargin(bottomLayoutParams.topMargin * 2);

			// measure(0, 0) uses UNSPECIFIED specs, giving each button's natural size before any
			// layout pass.
			_ok_btn.measure(0, 0);
			_cancel_btn.measure(0, 0);
			if (okButtonParam == null || okButtonParam.equals(""))
			{
				// A measured 120 x 80 button gives "120<sep>40". Since this runs before
				// setOkButtonMargins below, the value applies in this same call.
				okButtonParam = _ok_btn.getMeasuredWidth() + decodeString(94, stringData[3], 0xD603 | stringData[3]) + _ok_btn.getMeasuredHeight() / 2;
			}
			if (cancelButtonParam == null || cancelButtonParam.equals(""))
			{
				cancelButtonParam = _cancel_btn.getMeasuredWidth() + decodeString(94, stringData[3], 0xD603 | stringData[3]) + _cancel_btn.getMeasuredHeight() / 2;
			}
		}

		if (!isOkCancelChange)
		{
			setOkButtonMargins(100, 10);
			setCancelButtonMargins(10, 100);
		}
		else
		{
			setOkButtonMargins(10, 100);
			setCancelButtonMargins(100, 10);
		}
	}

	protected void xlargeHalfScreenOrientation(final String convertDeviceOrientationMode, final int spareInt, final int topOffset)
	{
		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		((ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(94, seed >>> 2, 0xD5C4 | (seed >>> 2)), decodeString(seed >>> 1, stringData[3] - 1, 54764), packageName))).setVisibility(View.GONE);

		// Checked only for null, so an empty bgColor also clears the keypad background.
		if (bgColor != null)
		{
			keypadLayout.setBackgroundColor(Color.TRANSPARENT);
		}

		if (!isCustomDisplay)
		{
			// Created but not used anywhere in this method.
			LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			LinearLayout.LayoutParams editTextParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
			editTextParams.topMargin = 10;
			// 20 px bottom margin when the mode string matches a fixed 7-char value, otherwise 10
			// px.
			editTextParams.bottomMargin = convertDeviceOrientationMode.equals(decodeString(307, 38, 54757)) ? 20 : 10;
			// With weights 1 and 2, the edit text and the bottom layout share the row's spare
			// space in a 1:2 ratio.
			editTextParams.weight = 1;
			_editText.setLayoutParams(editTextParams);

			LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
			bottomLayoutParams.topMargin = 10;
			bottomLayoutParams.bottomMargin = convertDeviceOrientationMode.equals(decodeString(307, 38, 54757)) ? 20 : 10;
			bottomLayoutParams.weight = 2;
			bottomLayout.setLayoutParams(bottomLayoutParams);

			// Measured now so its natural height can size the buttons below.
			_editText.measure(0, 0);

			if (okButtonParam == null || okButtonParam.equals(""))
			{
				okButtonParam = decodeString(94, stringData[3], 0xD603 | stringData[3]);
				// The width part stays empty; the height is the edit text's measured height,
				// halved unless density is 160.
				okButtonParam += densityDpi == 160 ? _editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2;
			}

			if (cancelButtonParam == null || cancelButtonParam.equals(""))
			{
				cancelButtonParam = decodeString(94, stringData[3], 0xD603 | stringData[3]);
				cancelButtonParam += densityDpi == 160 ? _editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2;
			}

			setOkButtonMargins(10, 10);
			setCancelButtonMargins(10, 10);

			// Posted so it runs after a layout pass, when contentLayout.getHeight() holds a real
			// value.
			contentLayout.post(new Runnable()
			{
				@Override
				public void run()
				{
					contentLayout.postInvalidate();
					keypadLayout.postInvalidate();
					// contentLayout's parent must be a RelativeLayout, since these params replace
					// its own.
					RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

					// Places the content so it ends above topOffset. For example, topOffset 900,
					// status bar 50 and height 200 give a top margin of 650.
					linearLayoutParams.topMargin = topOffset - NFilterUtils.getStatusBarHeight(activity) - contentLayout.getHeight();
					contentLayout.setLayoutParams(linearLayoutParams);
					contentLayout.setVisibility(View.VISIBLE);
					// The content and the keypad parent become visible only after they are
					// positioned.
					activity.findViewById(keypadParentId).setVisibility(View.VISIBLE);
				}
			});
		}

		// These row, background and logo changes apply even when isCustomDisplay is set.
		buttonRow.setOrientation(LinearLayout.HORIZONTAL);
		buttonRow.setBackgroundColor(Color.WHITE);
		buttonRow.setGravity(Gravity.CENTER_VERTICAL);

		// The resource type here is the same 8-char type (45 - 37) used for the logo images.
		descContainer.setBackgroundResource(activity.getResources().getIdentifier(decodeString(0, 35, 54759), decodeString(87, 37, 54769), packageName));

		logoLayout.setVisibility(View.GONE);
	}

	/**
	 * 하단 영역 상단 여백 설정 함수 (-1 이면 기존 값 유지)
	 */
	private void setBottomLayoutTopMargin(int deficit)
	{
		LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();

		// Passing spareInt / 5 can only hit the -1 case for spareInt from -9 to -5; positive
		// values always replace the margin.
		bottomLayoutParams.topMargin = deficit == -1 ? bottomLayoutParams.topMargin : deficit;
		bottomLayout.setLayoutParams(bottomLayoutParams);
	}
}
