/*
 * Hosts a web-page fragment in a screen with a title bar that holds back, refresh and close
 * buttons, a title text and a close icon. onCreate sets the layout and calls initRes, which finds
 * those views, hands this activity to the buttons, reads two intent extras into a
 * MobileWebFragment placed in R.id.fragment_container, and registers a back-stack listener that
 * redraws the header whenever the web fragment is on top. mHandler and mRunnable are driven by
 * mobileWebResetTimer, and onDestroy hands mRunnable back to mHandler through the same call that
 * timer method makes first. Most platform calls go through reflection, with method names, keys and
 * branch thresholds supplied by XorStringDecoder.decode. Checked exceptions from those calls are
 * rethrown unchanged through sneakyThrow.
 */
package com.solnoren.liivbank.view.mobileweb;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFragment2;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;
import unnamed.FragmentBridge;
import unnamed.TextUtil;
import unnamed.RequestUtil;
import unnamed.AppLog;
import unnamed.PreferenceStore;

/**
 * Activity behind the mobile web screen; it is the click listener for the three header buttons
 * (onClick) and also carries an onTouch handler, so both callbacks share the fields below.
 */
public class MobileWebActivity extends CommonActivity implements View.OnClickListener, View.OnTouchListener
{
	/**
	 * Log tag passed to the tagged AppLog calls throughout this class.
	 */
	public static final String TAG = "MobileWebActivity";

	/**
	 * Set only by replaceFragment when headerType is 0, and replaced by a fresh fragment on each
	 * such call; refreshMobileWebHeader, goBack and the refresh branch of onClick all read
	 * mobile.mWebView, so they need that call to have happened first.
	 */
	public MobileWebFragment mobile; // 모바일웹 프래그먼트

	/**
	 * Assigned in initRes before the back-stack listener is registered; the listener, goBack,
	 * onActivityResult, onBackPressed and replaceContainerFragment read this field instead of
	 * calling getSupportFragmentManager again.
	 */
	private FragmentManager fragmentManager;

	/**
	 * Header buttons found in initRes; setHeaderView later passes them new int values and gives
	 * mCloseBtn a different listener depending on which header style is chosen.
	 */
	public LinearLayout mCloseBtn, mRefreshBtn, mBackBtn;

	/**
	 * Header bar whose int colour value setHeaderView sets from either the manifest colour or a
	 * fixed string.
	 */
	private LinearLayout mTopMenu_ll;

	/**
	 * Close icon whose drawable replaceFragment and setHeaderView swap between
	 * btn_gnb_close_select and btn_gnb_close_w_select.
	 */
	private ImageView mClose_iv;

	/**
	 * Title text; setHeaderTitle and both branches of setHeaderView write to it.
	 */
	private TextView mTitle_tv;


	/**
	 * Created in onCreate right after initRes; it stays null if initRes throws, which is why
	 * onDestroy checks it for null before use.
	 */
	Handler mHandler;

	/**
	 * Built in onCreate; mobileWebResetTimer and onDestroy both pass this exact instance to
	 * mHandler, so replacing it would stop those calls from matching it.
	 */
	Runnable mRunnable;

	/**
	 * 화면 구성 요소와 모바일웹 프래그먼트를 초기화 한다.
	 */
	private void initRes() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Each view id is chosen by parsing a string from XorStringDecoder.decode and comparing it
		// with a constant; a non-numeric string makes Integer.parseInt throw
		// NumberFormatException, which leaves initRes and is rethrown by onCreate.
		mTopMenu_ll = (LinearLayout) findViewById(Integer.parseInt(XorStringDecoder.decode(1228045793, 1382323399, 960443253, 1711933796, new byte[]{})) <= 2131296263 ? R.id.TopMenu : R.id.accessibility_action_clickable_span);
		mTitle_tv = (TextView) findViewById(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1774857859, 1118792687, 1100757719)) > 2131296364 ? R.id.btnDownload : R.id.bt_mobile_title);
		mClose_iv = (ImageView) findViewById(Integer.parseInt(XorStringDecoder.decode(1717869694, new byte[]{}, 97068765)) > 2131296505 ? R.id.close_iv : R.id.close_fl);

		// mBackBtn's id is picked between bt_mobile_back and browser_actions_menu_view; onClick
		// only routes to goBack when the clicked view's id equals bt_mobile_back.
		mBackBtn = (LinearLayout) findViewById(Integer.parseInt(XorStringDecoder.decode(-1708268634, 1818825905, new byte[]{}, 184454977)) > 2131296361 ? R.id.bt_mobile_back : R.id.browser_actions_menu_view);
		// The parameter-type array and the argument array below take their length and slot index
		// from parsed comparisons, and getMethod needs the array contents to match the target
		// method's signature exactly.
		Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
		// Looks up a method of mBackBtn that takes a View.OnClickListener and passes this activity
		// to it; the same lookup is repeated for mCloseBtn and mRefreshBtn.
		Method method = mBackBtn.getClass().getMethod(XorStringDecoder.decode(-1982177532, 2017799517, 996063332, -1348324074, new byte[]{}), types);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = this;
		method.invoke(mBackBtn, args);
		// Chooses 4 or 3 from a parsed comparison; the value goes to an int-taking method of
		// mBackBtn that setHeaderView later calls again on the same button with 4 or 0.
		int backVisibility = Integer.parseInt(XorStringDecoder.decode(-1341476529, 316937921, new byte[]{}, 1651962137, 441946486)) > 3 ? 4 : 3;
		types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		// Here slot 0 is written directly rather than through a computed index.
		types[0] = int.class;
		mBackBtn.getClass().getMethod(XorStringDecoder.decode(1283265604, -1323331845, 1210746986, new byte[]{}), types).invoke(mBackBtn, backVisibility);

		// The close and refresh buttons use fixed ids and call getMethod with the type listed
		// inline, so no separate arrays are built.
		mCloseBtn = (LinearLayout) findViewById(R.id.btn_menu_close);
		mCloseBtn.getClass().getMethod(XorStringDecoder.decode(-1982177532, 2017799517, 996063332, -1348324074, new byte[]{}), View.OnClickListener.class).invoke(mCloseBtn, this);

		mRefreshBtn = (LinearLayout) findViewById(R.id.btn_menu_refresh);
		mRefreshBtn.getClass().getMethod(XorStringDecoder.decode(-1982177532, 2017799517, 996063332, -1348324074, new byte[]{}), View.OnClickListener.class).invoke(mRefreshBtn, this);

		// Loads a class by name and calls its static method that takes a Context, passing this
		// activity; the result is cast to CookieSyncManager, so that method must return one or the
		// cast throws.
		CookieSyncManager syncManager = (CookieSyncManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 579679156, -1998731698)).getMethod(XorStringDecoder.decode(1798934938, -2020051092, -56169514, 269563225, new byte[]{}), Context.class).invoke(null, this);

		// Must be assigned before the back-stack listener below is registered, because
		// onBackStackChanged reads this field.
		fragmentManager = getSupportFragmentManager();

		Intent intent = getIntent();
		// Reads a String extra from the launching intent; replaceFragment stores this value in the
		// fragment's argument bundle under a key produced by the same XorStringDecoder arguments.
		String repUrl = (String) intent.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 2140431907, 670410532, 1612717594), String.class).invoke(intent, XorStringDecoder.decode(-676200623, 1746299499, new byte[]{}, -1290311273, 1167553671));
		Intent subjectIntent = getIntent();
		// Passes the second extra as subject and 0 as headerType, the only headerType for which
		// replaceFragment builds the web fragment.
		replaceFragment(0, repUrl, (String) subjectIntent.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 2140431907, 670410532, 1612717594), String.class).invoke(subjectIntent, XorStringDecoder.decode(2141253039, 1905436109, new byte[]{})));

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		// Fires on every back-stack change, looks up the fragment in the container, logs it with
		// the current title and, when it is the web fragment, refreshes the header from the page.
		FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener()
		{
			@Override
			public void onBackStackChanged()
			{
				try
				{
					// Uses the stored field so the lookup targets the same manager that
					// replaceFragment committed to.
					FragmentManager manager = MobileWebActivity.this.fragmentManager;
					// The container id is chosen between fragment_container and fragment_bottom by
					// comparing with 2131296613; goBack uses the same threshold.
					int containerId = Integer.parseInt(XorStringDecoder.decode(1782652504, -282150915, new byte[]{}, 848534059)) > 2131296613 ? R.id.fragment_container : R.id.fragment_bottom;
					Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-493720589, new byte[]{}, -1777780193, -741224151)) > 0 ? 1 : 0];
					types[Integer.parseInt(XorStringDecoder.decode(980517397, new byte[]{}, -1175811563, -318834348, -1912811106)) > 1 ? 1 : 0] = int.class;
					// Looks up a FragmentManager method that takes an int and returns the fragment
					// placed in that container.
					Method method = manager.getClass().getMethod(XorStringDecoder.decode(1944055221, -498597710, new byte[]{}, 1016014254, -251625924), types);
					Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-493720589, new byte[]{}, -1777780193, -741224151)) > 0 ? 1 : 0];
					args[Integer.parseInt(XorStringDecoder.decode(980517397, new byte[]{}, -1175811563, -318834348, -1912811106)) > 1 ? 1 : 0] = containerId;
					Fragment fragment = (Fragment) method.invoke(manager, args);

					// Builds the log line through reflected StringBuilder calls that take a
					// String, an Object and a String in turn, each returning the builder that is
					// reassigned.
					StringBuilder builder = new StringBuilder();
					types = new Class[Integer.parseInt(XorStringDecoder.decode(-493720589, new byte[]{}, -1777780193, -741224151)) > 0 ? 1 : 0];
					types[Integer.parseInt(XorStringDecoder.decode(980517397, new byte[]{}, -1175811563, -318834348, -1912811106)) > 1 ? 1 : 0] = String.class;
					args = new Object[Integer.parseInt(XorStringDecoder.decode(-493720589, new byte[]{}, -1777780193, -741224151)) > 0 ? 1 : 0];
					args[Integer.parseInt(XorStringDecoder.decode(980517397, new byte[]{}, -1175811563, -318834348, -1912811106)) > 1 ? 1 : 0] = XorStringDecoder.decode(new byte[]{}, 593257671, -1425843315, 1071321676);
					builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(1966929870, new byte[]{}, 404102864, 1917772230, 1502785507), types).invoke(builder, args);
					types = new Class[Integer.parseInt(XorStringDecoder.decode(-493720589, new byte[]{}, -1777780193, -741224151)) > 0 ? 1 : 0];
					types[0] = Object.class;
					builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(1966929870, new byte[]{}, 404102864, 1917772230, 1502785507), types).invoke(builder, fragment);
					builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(1966929870, new byte[]{}, 404102864, 1917772230, 1502785507), String.class).invoke(builder, XorStringDecoder.decode(1507121150, 1550873968, -64280899, -1937437290, new byte[]{}));
					String title = MobileWebActivity.this.currentTitle();
					builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(1966929870, new byte[]{}, 404102864, 1917772230, 1502785507), String.class).invoke(builder, title);
					AppLog.logVerboseTagged(TAG, (String) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 607379926, -1706648821)).invoke(builder));
					// Only a MobileWebFragment triggers a header refresh; other fragments keep the
					// header that replaceContainerFragment gave them.
					if (fragment instanceof MobileWebFragment)
					{
						refreshMobileWebHeader();
					}
				}
				catch (Throwable thrown)
				{
					// onBackStackChanged cannot declare checked exceptions, so reflection failures
					// leave unchanged through sneakyThrow.
					throw sneakyThrow(thrown);
				}
			}

		};
		// Registers the listener after replaceFragment has been called, through a method that
		// takes a FragmentManager.OnBackStackChangedListener.
		supportFragmentManager.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1611154989, 827743749, -345311980, -632511715), FragmentManager.OnBackStackChangedListener.class).invoke(supportFragmentManager, backStackListener);

	}

	/**
	 * Takes a string from the web view and, when it is not blank, reduces it to a sub-range before
	 * passing it to setHeaderView as the main title; with a blank or null string the value is
	 * passed through untouched.
	 */
	private void refreshMobileWebHeader() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		WebView webView = mobile.mWebView;
		// Zero-argument call on the web view whose String result becomes ttt; mobile must already
		// be set or this line throws.
		String ttt = (String) webView.getClass().getMethod(XorStringDecoder.decode(1822519568, new byte[]{}, 930431739), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);

		// Both nested checks run only on a non-blank value.
		if (!TextUtil.isBlankOrNull(ttt))
		{
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(1742146154, 22458796, -2024454355, new byte[]{});
			// Calls a Boolean method of the string with a CharSequence argument; only when it
			// returns true does the second, similar check run with another string.
			if ((Boolean) ttt.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -549554062, 1552911768), types).invoke(ttt, args))
			{
				types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
				types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
				// This string is built from the same XorStringDecoder arguments that onCommonReady
				// appends as the suffix of its log line.
				args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(1015992645, -1031207798, 521073730, 479032817, new byte[]{});
				if ((Boolean) ttt.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -549554062, 1552911768), types).invoke(ttt, args))
				{
					// Calls an int-taking String method with 91 and adds 1 to the result, so the
					// range starts one position after the returned index.
					int start = ((Integer) ttt.getClass().getMethod(XorStringDecoder.decode(-502595887, new byte[]{}, -1427108550, -699765769, 1215947391), int.class).invoke(ttt, 91)).intValue() + 1;
					// The same method with 93 gives the end of the range, used without adjustment.
					int end = (Integer) ttt.getClass().getMethod(XorStringDecoder.decode(-502595887, new byte[]{}, -1427108550, -699765769, 1215947391), int.class).invoke(ttt, 93);
					// Calls a two-int String method with start and end and keeps its result as the
					// new ttt.
					ttt = (String) ttt.getClass().getMethod(XorStringDecoder.decode(-557856546, 1101315979, new byte[]{}, -1932214537, -365899754), int.class, int.class).invoke(ttt, start, end);
				}
			}
		}

		// Both colour arguments are null; only the first branch of setHeaderView reads them, by
		// handing them to the colour parser.
		setHeaderView(currentTitle(), ttt, null, null);
	}


	/**
	 * Looks the view up on every call instead of caching it, with the id chosen between
	 * mobile_web_rl and mobile_webview by comparing with 2131296871.
	 */
	public RelativeLayout getmContainer_ll()
	{
		return (RelativeLayout) findViewById(Integer.parseInt(XorStringDecoder.decode(2092313168, 2003255853, 1341268373, new byte[]{}, -91248391)) <= 2131296871 ? R.id.mobile_web_rl : R.id.mobile_webview);
	}


	/**
	 * Either lets the fragment manager handle the step when a non-web fragment is on top, or acts
	 * on the web view when the web fragment is on top and the flag read first is true; with the
	 * web fragment on top and a false flag it does nothing.
	 */
	public void goBack() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		WebView webView = mobile.mWebView;
		// The web view's Boolean is read before the container is inspected, so mobile must be
		// non-null even when a different fragment ends up being handled.
		boolean webViewFlag = (Boolean) webView.getClass().getMethod(XorStringDecoder.decode(219017977, new byte[]{}, 1069689066), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
		FragmentManager fragmentManager = this.fragmentManager;
		// Same threshold as the back-stack listener, but the parsed string comes from different
		// XorStringDecoder arguments.
		int containerId = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 892326483, 1627260632, 2122779420)) > 2131296613 ? R.id.fragment_container : R.id.fragment_bottom;
		Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method method = fragmentManager.getClass().getMethod(XorStringDecoder.decode(702375793, 924884091, new byte[]{}, -1407758769), types);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = containerId;
		// The Boolean returned by the fragment-manager call is read and thrown away.
		if (!((Fragment) method.invoke(fragmentManager, args) instanceof MobileWebFragment))
		{
			((Boolean) this.fragmentManager.getClass().getMethod(XorStringDecoder.decode(1290491956, -938967966, new byte[]{}, 731049108), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(this.fragmentManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1])).booleanValue();

		}
		else if(webViewFlag) {
			// Reads mobile.mWebView again instead of reusing webView; both refer to the same
			// field.
			WebView currentWebView = mobile.mWebView;
			currentWebView.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -2040694332, 838831978), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1]).invoke(currentWebView);

		}


	}

	/**
	 * 420000ms 후 mRunnable 이 실행되도록 타이머를 다시 건다.
	 */
	public void mobileWebResetTimer() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Logs, then changes the logging flag through setLogEnabled with a parsed comparison
		// before touching the handler.
		AppLog.logInfo(XorStringDecoder.decode(new byte[]{}, -1981368733, 1129357683));
		setLogEnabled(Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{56})) > 1);
		Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
		// First Handler call takes only a Runnable and gets mRunnable; onDestroy makes this same
		// call, so the two must stay in step.
		Method method = this.mHandler.getClass().getMethod(XorStringDecoder.decode(864098562, 480590706, 1634588990, new byte[]{}), types);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = this.mRunnable;
		method.invoke(this.mHandler, args);

		// Second Handler call has a Runnable and a long parameter; the array length is taken from
		// a parsed comparison, and the two slots are filled at indices 0 and 1.
		types = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) > 1 ? 2 : 1];
		types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
		types[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0] = long.class;
		method = this.mHandler.getClass().getMethod(XorStringDecoder.decode(1425280138, 427123345, -77280878, -1712428761, new byte[]{}), types);
		args = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) > 3 ? 3 : 2];
		args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = this.mRunnable;
		// The long slot holds 420000L, the delay given in the method's own comment; its Boolean
		// result is unboxed and discarded.
		args[1] = 420000L;
		((Boolean) method.invoke(this.mHandler, args)).booleanValue();

		AppLog.logInfo(XorStringDecoder.decode(1224606677, new byte[]{}, 1671927548, 1352435076));

		// After the handler has been updated, an expired session from getCommonApplication opens a
		// native page named by a string from XorStringDecoder.decode, with null for the other
		// three arguments.
		if (getCommonApplication().isSessionExpired()) {
			openNativePage(XorStringDecoder.decode(-1325441120, -370438214, new byte[]{}), null, null, null);
		}

	}

	/**
	 * Forwards the result to the fragment in the container only when a String taken from that
	 * fragment equals a String taken from MobileWebFragment's Class object.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try
		{
			FragmentManager fragmentManager = this.fragmentManager;
			// Same parsed value as in goBack, but compared with 2131296615 and choosing between
			// fragment_container and fragment_header.
			int containerId = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 892326483, 1627260632, 2122779420)) <= 2131296615 ? R.id.fragment_container : R.id.fragment_header;
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method = fragmentManager.getClass().getMethod(XorStringDecoder.decode(702375793, 924884091, new byte[]{}, -1407758769), types);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = containerId;
			// If the container holds no fragment, the next call dereferences null and the
			// NullPointerException leaves through sneakyThrow.
			Fragment fragment = (Fragment) method.invoke(fragmentManager, args);
			String fragmentValue = (String) fragment.getClass().getMethod(XorStringDecoder.decode(1863056691, new byte[]{}, -1417453193, -332108886, -1949856213), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(fragment, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			// MobileWebFragment.class.getClass() is java.lang.Class itself, so the method is found
			// on Class and then invoked with MobileWebFragment.class as its receiver.
			Method classMethod = MobileWebFragment.class.getClass().getMethod(XorStringDecoder.decode(-433445293, -490017731, new byte[]{}, -922939015, -541808271), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			int argCount = Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0;
			String classValue = (String) classMethod.invoke(MobileWebFragment.class, new Object[argCount]);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[0] = Object.class;
			// Uses a Boolean method that takes an Object, the same one setHeaderView uses for its
			// header-type test.
			if ((Boolean) fragmentValue.getClass().getMethod(XorStringDecoder.decode(748431409, -1435322092, -1239502491, -399777892, new byte[]{}), types).invoke(fragmentValue, classValue))
			{
				// Forwards requestCode, resultCode and data unchanged to the fragment's method
				// that takes an int, an int and an Intent.
				fragment.getClass().getMethod(XorStringDecoder.decode(1576363751, -168592087, -1750143279, new byte[]{}, 12705870), int.class, int.class, Intent.class).invoke(fragment, requestCode, resultCode, data);
			}
		}
		catch (Throwable thrown)
		{
			// onActivityResult cannot declare checked exceptions, so they pass through
			// sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	//onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// super.onCreate runs before setContentView, so the base class is set up before any
			// view lookup.
			super.onCreate(savedInstanceState);

			// The layout is chosen between mobile_webview and mobile_webview_fragment by comparing
			// with 2131493021; initRes expects the ids it looks up to be in that layout.
			setContentView(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1160994459, -1369903742, -366061346, -308462382)) <= 2131493021 ? R.layout.mobile_webview : R.layout.mobile_webview_fragment);
			Window window = getWindow();
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = int.class;
			// Calls an int-taking method of the window with the value 32, before initRes.
			Method method = window.getClass().getMethod(XorStringDecoder.decode(-42968358, 1936383092, 1009803373, new byte[]{}), types);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1] = 32;
			method.invoke(window, args);

			// initRes must precede the handler setup, and a failure here leaves mHandler null.
			initRes();
			// The runnable logs and updates the logging flag through setLogEnabled; it touches no
			// views.
			this.mRunnable = new Runnable() {
				@Override
				public void run() {
					AppLog.logInfo(XorStringDecoder.decode(-2006478328, 1179205324, 33415397, -1465018638, new byte[]{}));
					MobileWebActivity.this.setLogEnabled(Integer.parseInt(XorStringDecoder.decode(-1684510251, new byte[]{}, -119110380, 721195654)) > 0);
				}
			};
			// The no-argument Handler binds to the Looper of the thread running onCreate, so
			// mRunnable runs on that thread.
			this.mHandler = new Handler();
			// Called last because it dereferences both mHandler and mRunnable, which are set just
			// above.
			mobileWebResetTimer();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			// Reads the back-stack entry count through a zero-argument method, used only for the
			// debug log below.
			int backStackCount = (Integer) supportFragmentManager.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -177768209, 1864035895, 1951936295), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(supportFragmentManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			StringBuilder builder = new StringBuilder();
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(-771328246, 1736920096, new byte[]{});
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = int.class;
			args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1] = backStackCount;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			AppLog.logDebugTagged(TAG, (String) builder.getClass().getMethod(XorStringDecoder.decode(-885034056, new byte[]{}, -742891628, -1019458563, 1269232002)).invoke(builder));

			//백키 입력
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// For the back key it returns false without calling super.onKeyDown, so the base
				// activity's key handling is skipped for this key.
				return false;
			}

			// Every other key goes to the base activity.
			return super.onKeyDown(keyCode, event);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	@Override
	public void onPause()
	{
		try
		{
			super.onPause();
			// Gets the instance through a static zero-argument method of the class loaded by name,
			// the same class initRes loads; calling it with null as receiver works only because
			// the method is static.
			CookieSyncManager syncManager = (CookieSyncManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 579679156, -1998731698)).getMethod(XorStringDecoder.decode(1426198082, new byte[]{}, 1935941138, -1734472315), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			// A zero-argument call on that instance, different from the one made in onResume.
			syncManager.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1048638836, -1778536309, -949163342), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(syncManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1]);
		}
		catch (Throwable thrown)
		{
			// onPause cannot declare checked exceptions, so they pass through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}


	//onDestory
	@Override
	protected void onDestroy() 
	{
		try
		{
			// Logs before super.onDestroy, then deals with the handler.
			AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, 1468807851, 1283555533));
			super.onDestroy();

			// mHandler is null if onCreate failed before assigning it; the guard keeps onDestroy
			// from throwing in that case.
			if (this.mHandler != null) {
				Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
				types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
				Method method = this.mHandler.getClass().getMethod(XorStringDecoder.decode(864098562, 480590706, 1634588990, new byte[]{}), types);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1] = this.mRunnable;
				method.invoke(this.mHandler, args);
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	//onStop
	@Override
	protected void onStop() 
	{
		// Logs the stop event and defers to the base activity.
		AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -1599631844, 1981130196, 883054224));
		super.onStop();
	}

	/**
	 * Left empty: result messages of this kind cause no action on this screen.
	 */
	@Override
	protected void handleResult(String messageType, boolean isDialogShowing, View paramView) {

	}

	/**
	 * Left empty: push messages are ignored while this screen is shown.
	 */
	@Override
	protected void handlePushMessage(String pushJson, Bundle bundle) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try {
			// Switches on an int read from the event; only the values 0 and 1 lead to any action.
			switch (((Integer) event.getClass().getMethod(XorStringDecoder.decode(-1228713769, new byte[]{}, 17599238, 1505437379, 2006968661), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0])).intValue()) {
				case 0:
				case 1:
					// When a zero-argument Boolean method of the touched view returns false,
					// another zero-argument Boolean method is called on it and its result
					// discarded; when it returns true nothing happens.
					if (!((Boolean) v.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 936389297, 1483089594, 1397580200, 1352922849), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0])).booleanValue()) {
						((Boolean) v.getClass().getMethod(XorStringDecoder.decode(2090868975, new byte[]{}, 1864448361, -272003565, -1064190249), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0])).booleanValue();
						break;
					} else {
						break;
					}
			}
			// The return value is a parsed comparison, not a fixed constant, so whether the touch
			// counts as consumed depends on that string.
			return Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Calls a zero-argument method of the fragment manager and never calls
			// super.onBackPressed, so the base back behaviour does not run here; the close button
			// set up by setHeaderView's first branch also comes through this method.
			this.fragmentManager.getClass().getMethod(XorStringDecoder.decode(-163849153, new byte[]{}, -2115913149, -1229557187), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(this.fragmentManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		try {
			// Builds a debug line from the request code, a string form of the permissions array
			// and the first grant result.
			StringBuilder builder = new StringBuilder();
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(new byte[]{}, 1132747969, 227086687);
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = int.class;
			args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = requestCode;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, XorStringDecoder.decode(-1388922249, 1581285359, -565503793, new byte[]{}, -172073337));
			String permissionText = (String) permissions.getClass().getMethod(XorStringDecoder.decode(-885034056, new byte[]{}, -742891628, -1019458563, 1269232002)).invoke(permissions);
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), String.class).invoke(builder, permissionText);
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), String.class).invoke(builder, XorStringDecoder.decode(1736695803, new byte[]{}, -1833346867, 611055416, -1306423082));
			// grantResults[0] is read with no length check, so an empty result array throws here
			// before anything is forwarded.
			int firstResult = grantResults[0];
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), int.class).invoke(builder, firstResult);
			AppLog.logDebug((String) builder.getClass().getMethod(XorStringDecoder.decode(-885034056, new byte[]{}, -742891628, -1019458563, 1269232002)).invoke(builder));
			int resultCode = grantResults[0];
			// findCurrentFragment may return null, in which case the result is only logged.
			FragmentBridge fragment = findCurrentFragment();
			StringBuilder fragmentBuilder = new StringBuilder();
			fragmentBuilder = (StringBuilder) fragmentBuilder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), String.class).invoke(fragmentBuilder, XorStringDecoder.decode(-90729683, -944808353, 1157462197, new byte[]{}, 1953578678));
			fragmentBuilder = (StringBuilder) fragmentBuilder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), Object.class).invoke(fragmentBuilder, fragment);
			AppLog.logDebugTagged(TAG, (String) fragmentBuilder.getClass().getMethod(XorStringDecoder.decode(-885034056, new byte[]{}, -742891628, -1019458563, 1269232002)).invoke(fragmentBuilder));
			if (fragment == null) {
				return;
			}
			// The FragmentBridge is cast to Fragment; a bridge that is not a Fragment fails here
			// with ClassCastException.
			Fragment permissionFragment = (Fragment) fragment;
			// Forwards all three arguments unchanged to the fragment's method that takes an int, a
			// String[] and an int[].
			permissionFragment.getClass().getMethod(XorStringDecoder.decode(463494827, 61849797, new byte[]{}), int.class, String[].class, int[].class).invoke(permissionFragment, requestCode, permissions, grantResults);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onResume()
	{
		try
		{
			super.onResume();
			// Same static lookup as onPause, obtaining the instance with a null receiver.
			CookieSyncManager syncManager = (CookieSyncManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 579679156, -1998731698)).getMethod(XorStringDecoder.decode(1426198082, new byte[]{}, 1935941138, -1734472315), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			// A zero-argument call on the instance, different from the one in onPause.
			syncManager.getClass().getMethod(XorStringDecoder.decode(1993408495, 2003232014, new byte[]{}, -1371876216), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(syncManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1]);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onCommonReady()
	{
		try
		{
			// Reads one stored preference, logs it between a prefix and a suffix, and opens the
			// base URL with that value as the only query parameter.
			AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, 1320240909, -116094830));

			// The preference key and the bundle key below come from the same XorStringDecoder
			// arguments, so the stored value is sent under its own key.
			String storedValue = PreferenceStore.getInstance(context).getString(XorStringDecoder.decode(new byte[]{}, -851538688, 881065070, 1847284371));
			StringBuilder builder = new StringBuilder();
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(2112884104, 1650637446, new byte[]{}, -889587391, -2051892682);
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = storedValue;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, XorStringDecoder.decode(1015992645, -1031207798, 521073730, 479032817, new byte[]{}));
			AppLog.logDebugTagged(TAG, (String) builder.getClass().getMethod(XorStringDecoder.decode(-885034056, new byte[]{}, -742891628, -1019458563, 1269232002)).invoke(builder));

			Bundle bundle = new Bundle();
			bundle.getClass().getMethod(XorStringDecoder.decode(-728082781, new byte[]{}, 817974701), String.class, String.class).invoke(bundle, XorStringDecoder.decode(new byte[]{}, -851538688, 881065070, 1847284371), storedValue);
			// RequestUtil.bundleToQuery turns the one-entry bundle into the query string passed to
			// openPageWithFlag.
			String query = RequestUtil.bundleToQuery(bundle);


			// setReady(false) is called before the page is opened, not after.
			setReady(false);

			// The base URL comes from ImageUtils.resolveBaseUrl for this activity; the second and
			// fourth arguments are null.
			openPageWithFlag(ImageUtils.resolveBaseUrl(this), null, query, null);


			AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -273753326, -1320910554, 760080081, 1486445283));
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void handleResult(String resultCode, String message)
	{
		try
		{
			// Repeats onCommonReady step for step and ignores resultCode and message, so a change
			// to one body must be copied to the other.
			AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, 1320240909, -116094830));

			String storedValue = PreferenceStore.getInstance(context).getString(XorStringDecoder.decode(new byte[]{}, -851538688, 881065070, 1847284371));
			StringBuilder builder = new StringBuilder();
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(2112884104, 1650637446, new byte[]{}, -889587391, -2051892682);
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = storedValue;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1010001580, -1965327802), types).invoke(builder, XorStringDecoder.decode(1015992645, -1031207798, 521073730, 479032817, new byte[]{}));
			AppLog.logDebugTagged(TAG, (String) builder.getClass().getMethod(XorStringDecoder.decode(-885034056, new byte[]{}, -742891628, -1019458563, 1269232002)).invoke(builder));

			Bundle bundle = new Bundle();
			bundle.getClass().getMethod(XorStringDecoder.decode(-728082781, new byte[]{}, 817974701), String.class, String.class).invoke(bundle, XorStringDecoder.decode(new byte[]{}, -851538688, 881065070, 1847284371), storedValue);
			String query = RequestUtil.bundleToQuery(bundle);


			setReady(false);

			openPageWithFlag(ImageUtils.resolveBaseUrl(this), null, query, null);


			AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -273753326, -1320910554, 760080081, 1486445283));
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}

	}

	@Override
	public void showContainerFragment(BaseFragment2 fragment, String fragmentName, String titleName)
	{
		// Delegates to replaceContainerFragment, which handles the transaction and the manifest
		// header.
		replaceContainerFragment(fragment, fragmentName, titleName);
	}

	@Override
	public void handleBundle(Bundle bundle)
	{
		// Passes the bundle to the current fragment's restoreState; with no current fragment the
		// bundle is dropped after the log line.
		AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -1286689582, 1990464971, 814907113));
		FragmentBridge fragment = findCurrentFragment();
		if (fragment != null)
		{
			fragment.restoreState(bundle);
		}
	}

	@Override
	public boolean isDialogShowing()
	{
		// Returns a parsed comparison instead of inspecting any dialog.
		return Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1;
	}

	/**
	 * Puts one boolean extra into a new Intent, sets it as the activity result and finishes;
	 * fromMainMenu is not read.
	 */
	public void processLogout(boolean fromMainMenu) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent intent = new Intent();
		String extraName = XorStringDecoder.decode(new byte[]{}, -731536349, 321634686);
		// Both the extra's value and the array sizes below come from parsed comparisons.
		boolean extraValue = Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0;
		Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) > 3 ? 3 : 2];
		types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
		types[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0] = boolean.class;
		// Looks up an Intent method taking a String and a boolean and calls it with the extra name
		// and value.
		Method method = intent.getClass().getMethod(XorStringDecoder.decode(-455767729, new byte[]{}, -174191550, 712369547, 184932697), types);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) <= 3 ? 2 : 3];
		args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = extraName;
		args[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) <= 0 ? 0 : 1] = extraValue;
		method.invoke(intent, args);

		// The result code is -1 or -2, chosen by comparing a parsed string with -2.
		setResult(Integer.parseInt(XorStringDecoder.decode(177094222, 1942724395, 25374499, -1239194292, new byte[]{})) > -2 ? -1 : -2, intent);

		// finish follows setResult so the caller receives the intent above.
		finish();
	}

	/**
	 * Swaps the container to a new fragment in one transaction, then reads header colours from a
	 * cached manifest JSON for fragmentName and applies the header style for any entry that
	 * matches.
	 */
	public void replaceContainerFragment(Fragment fragment, String fragmentName, String titleName) {
		try {
			FragmentManager fragmentManager = this.fragmentManager;
			// Begins a transaction on the stored manager through a zero-argument call.
			FragmentTransaction fragmentTransaction = (FragmentTransaction) fragmentManager.getClass().getMethod(XorStringDecoder.decode(-1683289661, 1570159555, new byte[]{}, 1667816440), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(fragmentManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			Fragment currentFragment = (Fragment) findCurrentFragment();
			// With no current fragment nothing is added, yet the transaction is still run below
			// with no operations.
			if (currentFragment != null) {
				String format = XorStringDecoder.decode(470639854, -309443755, 1417646323, 1981700885, new byte[]{});
				Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
				int argIndex = Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0;
				// Takes the current fragment's Class and then a String from it, through a method
				// looked up on java.lang.Class, for the formatted log line.
				Class currentClass = (Class) currentFragment.getClass().getMethod(XorStringDecoder.decode(2002376103, -844362193, new byte[]{}, -1201689366, 1494259520), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(currentFragment, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
				formatArgs[argIndex] = (String) currentClass.getClass().getMethod(XorStringDecoder.decode(-433445293, -490017731, new byte[]{}, -922939015, -541808271), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(currentClass, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
				AppLog.logFormatted(TAG, format, formatArgs);
				// Passes a parsed comparison to setInProgress before any transaction step.
				setInProgress(Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1);
				Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
				types[0] = Fragment.class;
				// Calls a Fragment-taking transaction method with the outgoing fragment before the
				// new one is placed, both in the same transaction.
				fragmentTransaction.getClass().getMethod(XorStringDecoder.decode(216848220, 1582835553, new byte[]{}), types).invoke(fragmentTransaction, currentFragment);

				Class fragmentClass = (Class) fragment.getClass().getMethod(XorStringDecoder.decode(2002376103, -844362193, new byte[]{}, -1201689366, 1494259520)).invoke(fragment);
				String fragmentTag = (String) fragmentClass.getClass().getMethod(XorStringDecoder.decode(-433445293, -490017731, new byte[]{}, -922939015, -541808271)).invoke(fragmentClass);
				// The new fragment goes into fragment_container tagged with a String taken from
				// its own Class, through a method taking an int, a Fragment and a String.
				fragmentTransaction.getClass().getMethod(XorStringDecoder.decode(-1164658106, new byte[]{}, 1957546966, 326388512), int.class, Fragment.class, String.class).invoke(fragmentTransaction, R.id.fragment_container, fragment, fragmentTag);

				// A null titleName falls back to the outgoing fragment's getTitleName, which needs
				// that fragment to be a FragmentBridge.
				if (titleName == null) {
					showFragment(fragmentTransaction, ((FragmentBridge) currentFragment).getTitleName());
				} else {
					showFragment(fragmentTransaction, titleName);
				}
			}

			((Integer) fragmentTransaction.getClass().getMethod(XorStringDecoder.decode(1872443269, -1928093724, 1188073684, 1788211348, new byte[]{})).invoke(fragmentTransaction)).intValue();
			((Boolean) this.fragmentManager.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1620891291, -389779630, 1148448593, -1464358239)).invoke(this.fragmentManager)).booleanValue();
			try {
				// The title comes from CachingUtil.GetManifestValue under STRING_TITLE, and the
				// resource path from resolveManifestValue with false.
				String manifestTitle = CachingUtil.GetManifestValue(fragmentName, CachingUtil.STRING_TITLE);
				String resourcePath = resolveManifestValue(fragmentName, false);
				byte[] resource = CachingUtil.LoadBinaryResource(this.context, resourcePath);
				// The resource bytes are turned into text with a charset named by a string from
				// XorStringDecoder.decode; an unknown name raises UnsupportedEncodingException,
				// caught below.
				JSONObject root = new JSONObject(new String(resource, XorStringDecoder.decode(1066613526, -2011859720, -412902604, new byte[]{}, -111964444)));
				AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -778884510, -36072397, 1436077825) + manifestTitle + XorStringDecoder.decode(1799202956, 1047496650, -437910181, new byte[]{}, -1946879290) + resourcePath);
				// optJSONArray returns null for a missing or non-array key, and then the header is
				// left as it was.
				JSONArray entries = root.optJSONArray(XorStringDecoder.decode(-1458302532, new byte[]{}, 1292009883));
				if (entries != null) {
					for (int i = 0; i < entries.length(); i++) {
						JSONObject entry = entries.getJSONObject(i);
						// optString gives an empty string for a missing key, so entries without it
						// fail the match below.
						String entryValue = entry.optString(XorStringDecoder.decode(-481353280, new byte[]{}, -1601752678, -513495951, -1625501204));
						AppLog.logDebugTagged(TAG, XorStringDecoder.decode(757593137, -1276025348, new byte[]{}) + entryValue);
						// Every matching entry calls setHeaderView, so with several matches the
						// last one decides the header.
						if (XorStringDecoder.decode(-968415223, new byte[]{}, -898711484).equals(entryValue)) {
							String titleColor = entry.optString(XorStringDecoder.decode(585950504, 1389304577, 1232288378, 1369670895, new byte[]{}));
							String menuColor = entry.optString(XorStringDecoder.decode(201019488, new byte[]{}, 626521241, 2076772546, -1781431010));
							AppLog.logDebugTagged(TAG, XorStringDecoder.decode(1566923764, new byte[]{}, 1777297574, -1666633053) + titleColor + XorStringDecoder.decode(-683631838, -1095558018, new byte[]{}, -774056122) + menuColor);
							// Passes the same string that setHeaderView compares its title
							// against, together with the manifest title and the entry's two colour
							// strings.
							setHeaderView(XorStringDecoder.decode(-1186831632, -668637901, 58753801, new byte[]{}), manifestTitle, titleColor, menuColor);
						}
					}
				}
			} catch (JSONException e) {
				// JSON and charset errors are handled by a zero-argument call on the exception and
				// end the header step; other failures fall to the outer catch and are rethrown.
				e.getClass().getMethod(XorStringDecoder.decode(-1799565672, 310718169, new byte[]{}, -279634837, -1705639104)).invoke(e);
			} catch (UnsupportedEncodingException e) {
				e.getClass().getMethod(XorStringDecoder.decode(-1799565672, 310718169, new byte[]{}, -279634837, -1705639104)).invoke(e);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the web fragment only when headerType is 0; any other value runs an empty
	 * transaction.
	 */
	public void replaceFragment(int headerType, String repUrl, String subject) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		// Begins the transaction on getSupportFragmentManager directly rather than the stored
		// field; both are called on the same activity.
		FragmentTransaction fragmentTransaction = (FragmentTransaction) supportFragmentManager.getClass().getMethod(XorStringDecoder.decode(-1683289661, 1570159555, new byte[]{}, 1667816440), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(supportFragmentManager, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);

		if (headerType == 0) {
			// Replaces mobile with a new instance, so later calls that read mobile.mWebView use
			// this fragment.
			mobile = new MobileWebFragment();
			Bundle bundle = new Bundle();
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) > 1 ? 2 : 1];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			types[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0] = String.class;
			// Looks up a Bundle method taking two Strings and stores repUrl under the same key
			// that initRes used to read it from the intent.
			Method method = bundle.getClass().getMethod(XorStringDecoder.decode(-728082781, new byte[]{}, 817974701), types);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) > 1 ? 2 : 1];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = XorStringDecoder.decode(-676200623, 1746299499, new byte[]{}, -1290311273, 1167553671);
			args[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0] = repUrl;
			method.invoke(bundle, args);
			types = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -2132281640, -732663586, 132000410)) > 3 ? 3 : 2];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			types[1] = String.class;
			// Stores subject under the key that initRes used for the second extra.
			bundle.getClass().getMethod(XorStringDecoder.decode(-728082781, new byte[]{}, 817974701), types).invoke(bundle, XorStringDecoder.decode(2141253039, 1905436109, new byte[]{}), subject);
			// Arguments are attached before the fragment is handed to the transaction.
			mobile.setArguments(bundle);
			// Places the fragment in fragment_container with a tag from XorStringDecoder.decode.
			fragmentTransaction.getClass().getMethod(XorStringDecoder.decode(-1164658106, new byte[]{}, 1957546966, 326388512), int.class, Fragment.class, String.class).invoke(fragmentTransaction, R.id.fragment_container, this.mobile, XorStringDecoder.decode(-1288657891, 164599365, -1921715295, new byte[]{}, -1315350030));
			// Passes the same tag string to a String-taking transaction method.
			fragmentTransaction.getClass().getMethod(XorStringDecoder.decode(356702107, 626005874, 569877525, new byte[]{}), String.class).invoke(fragmentTransaction, XorStringDecoder.decode(-1288657891, 164599365, -1921715295, new byte[]{}, -1315350030));
			// On API level 16 and above, the close icon is reset to btn_gnb_close_select; below
			// that it keeps its current drawable.
			if (Build.VERSION.SDK_INT >= 16) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass().getMethod(XorStringDecoder.decode(1301666297, new byte[]{}, 690451484, 643931572, 1905100304), int.class).invoke(resources, R.drawable.btn_gnb_close_select);
				this.mClose_iv.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1717069106, -47600720, -1912423044, -179911056), Drawable.class).invoke(this.mClose_iv, drawable);
			}
		}
		((Integer) fragmentTransaction.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 1396765962, -1832071590, -1908269139)).invoke(fragmentTransaction)).intValue();
	}

	/**
	 * Leaves the current title in place when the new one is blank or null.
	 */
	protected void setHeaderTitle(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (!TextUtil.isBlankOrNull(title)) {
			Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Method method = this.mTitle_tv.getClass().getMethod(XorStringDecoder.decode(1930328666, new byte[]{}, 1423198249, 1277292740, 901670806), types);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = title;
			method.invoke(this.mTitle_tv, args);
		}
	}


	/**
	 * Chooses between two header styles by testing title against a fixed string: the first uses
	 * the given colour strings, a white close icon, int 4 for refresh and back and a close click
	 * that calls onBackPressed; the other uses fixed colours, the normal icon, int 0 for both
	 * buttons and a close click that calls finish.
	 */
	protected void setHeaderView(String title, String mainTitle, String subTitleColor, String subMenuColor) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String headerType = XorStringDecoder.decode(-1186831632, -668637901, 58753801, new byte[]{});
		Class[] types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method method = headerType.getClass().getMethod(XorStringDecoder.decode(748431409, -1435322092, -1239502491, -399777892, new byte[]{}), types);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = title;
		// The Boolean method takes an Object, so title is passed as given; a null title goes in as
		// the argument, not as the receiver.
		if ((Boolean) method.invoke(headerType, args)) {
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			args = new Object[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = mainTitle;
			this.mTitle_tv.getClass().getMethod(XorStringDecoder.decode(1930328666, new byte[]{}, 1423198249, 1277292740, 901670806), types).invoke(this.mTitle_tv, args);
			// Loads a class by name and calls its static String-to-int method on each colour
			// string; its Integer result is unboxed straight into an int.
			Class<?> colorClass = Class.forName(XorStringDecoder.decode(1161655417, -594134225, -1793373527, 1987045460, new byte[]{}));
			types = new Class[Integer.parseInt(XorStringDecoder.decode(-1383438172, new byte[]{}, -1177690240, 858898260, 837653228)) > 0 ? 1 : 0];
			types[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// The parsed title colour goes to an int-taking method of mTitle_tv.
			int titleColor = (Integer) colorClass.getMethod(XorStringDecoder.decode(9008778, new byte[]{}, -460872408, 1181178568, -566578575), types).invoke(null, subTitleColor);
			this.mTitle_tv.getClass().getMethod(XorStringDecoder.decode(-698590521, new byte[]{}, 2108421546, 1236175380), int.class).invoke(this.mTitle_tv, titleColor);
			int menuColor = (Integer) Class.forName(XorStringDecoder.decode(1161655417, -594134225, -1793373527, 1987045460, new byte[]{})).getMethod(XorStringDecoder.decode(9008778, new byte[]{}, -460872408, 1181178568, -566578575), String.class).invoke(null, subMenuColor);
			// The menu colour goes to an int-taking method of mTopMenu_ll.
			this.mTopMenu_ll.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 2058849163, -1766322192, -1277742538, -1995755623), int.class).invoke(this.mTopMenu_ll, menuColor);
			if (Build.VERSION.SDK_INT >= 16) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass().getMethod(XorStringDecoder.decode(1301666297, new byte[]{}, 690451484, 643931572, 1905100304), int.class).invoke(resources, R.drawable.btn_gnb_close_w_select);
				this.mClose_iv.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1717069106, -47600720, -1912423044, -179911056), Drawable.class).invoke(this.mClose_iv, drawable);
			}
			// Refresh and back receive 4 through the same int method that initRes used on
			// mBackBtn.
			this.mRefreshBtn.getClass().getMethod(XorStringDecoder.decode(1283265604, -1323331845, 1210746986, new byte[]{}), int.class).invoke(this.mRefreshBtn, 4);
			this.mBackBtn.getClass().getMethod(XorStringDecoder.decode(1283265604, -1323331845, 1210746986, new byte[]{}), int.class).invoke(this.mBackBtn, 4);
			// Gives mCloseBtn a new listener through the method initRes used, so after this the
			// close click calls onBackPressed rather than reaching this activity's onClick.
			this.mCloseBtn.getClass().getMethod(XorStringDecoder.decode(-1982177532, 2017799517, 996063332, -1348324074, new byte[]{}), View.OnClickListener.class).invoke(this.mCloseBtn, new Object[]{new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MobileWebActivity.this.onBackPressed();
				}
			}});
			// Returns early so the second style's steps below are not applied on top.
			return;
		}
		// Second style: sets the main title, then colours parsed from two fixed strings.
		this.mTitle_tv.getClass().getMethod(XorStringDecoder.decode(1930328666, new byte[]{}, 1423198249, 1277292740, 901670806), CharSequence.class).invoke(this.mTitle_tv, mainTitle);
		int titleColor = (Integer) Class.forName(XorStringDecoder.decode(1161655417, -594134225, -1793373527, 1987045460, new byte[]{})).getMethod(XorStringDecoder.decode(9008778, new byte[]{}, -460872408, 1181178568, -566578575), String.class).invoke(null, XorStringDecoder.decode(new byte[]{}, 841411088, 543299148));
		this.mTitle_tv.getClass().getMethod(XorStringDecoder.decode(-698590521, new byte[]{}, 2108421546, 1236175380), int.class).invoke(this.mTitle_tv, titleColor);
		int menuColor = (Integer) Class.forName(XorStringDecoder.decode(1161655417, -594134225, -1793373527, 1987045460, new byte[]{})).getMethod(XorStringDecoder.decode(9008778, new byte[]{}, -460872408, 1181178568, -566578575), String.class).invoke(null, XorStringDecoder.decode(755780344, -1503576874, -1314097769, new byte[]{}));
		this.mTopMenu_ll.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, 2058849163, -1766322192, -1277742538, -1995755623), int.class).invoke(this.mTopMenu_ll, menuColor);
		if (Build.VERSION.SDK_INT >= 16) {
			Resources resources = getResources();
			Drawable drawable = (Drawable) resources.getClass().getMethod(XorStringDecoder.decode(1301666297, new byte[]{}, 690451484, 643931572, 1905100304), int.class).invoke(resources, R.drawable.btn_gnb_close_select);
			this.mClose_iv.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1717069106, -47600720, -1912423044, -179911056), Drawable.class).invoke(this.mClose_iv, drawable);
		}
		// Refresh and back receive 0 through the same int method.
		this.mRefreshBtn.getClass().getMethod(XorStringDecoder.decode(1283265604, -1323331845, 1210746986, new byte[]{}), int.class).invoke(this.mRefreshBtn, 0);
		this.mBackBtn.getClass().getMethod(XorStringDecoder.decode(1283265604, -1323331845, 1210746986, new byte[]{}), int.class).invoke(this.mBackBtn, 0);
		// Here the close click calls finish directly and also bypasses onClick.
		this.mCloseBtn.getClass().getMethod(XorStringDecoder.decode(-1982177532, 2017799517, 996063332, -1348324074, new byte[]{}), View.OnClickListener.class).invoke(this.mCloseBtn, new Object[]{new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobileWebActivity.this.finish();
			}
		}});
	}


	/**
	 * Routes header clicks by view id: the back id calls goBack, the close id finishes the
	 * activity, the refresh id calls a zero-argument method on the web view, and any other id does
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		try {
			int viewId = (Integer) v.getClass().getMethod(XorStringDecoder.decode(-1612896017, 2036164665, 1916960607, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]);
			// The back id is tested before the switch; the switch covers only close and refresh.
			if (viewId != R.id.bt_mobile_back) {
				switch (viewId) {
					case R.id.btn_menu_close:
						finish();
						break;
					case R.id.btn_menu_refresh:
						// Needs mobile to be set, as in goBack.
						WebView webView = this.mobile.mWebView;
						webView.getClass().getMethod(XorStringDecoder.decode(1884762190, -333684932, 2013088981, 345049345, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(XorStringDecoder.decode(-366966038, -561374449, new byte[]{})) <= 1 ? 0 : 1]);
						break;
					default:
						break;
				}
			} else {
				goBack();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original Throwable is thrown
		// unchanged; callers write throw sneakyThrow(t) so the compiler treats that path as
		// ending, although the method never returns.
		throw (T) thrown;
	}

}
