/*
 * Shows a web page in a WebView and connects links and script calls from that page to native
 * screens and to FIDO authentication. onCreateView inflates the layout, configures the WebView
 * through initWebSetting, installs MobileWebViewClient and KbWebChromeClient, and loads the URL
 * from the fragment's arguments. Links that match a decoded prefix go through parseUrl to
 * kbbankSchemeHandler, which can store successCallback and failCallback and pass a command on to
 * callCmdExternalbyMobileWeb. Authentication outcomes arrive in restoreState and onActivityResult,
 * which share the lazily created fidoProcess and can end in presentLogin, whose script calls the
 * page function named in successCallback.
 */
package com.solnoren.liivbank.view.mobileweb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.AppInfo;
import unnamed.BaseAuthFlow;
import unnamed.FidoAuthHandler;
import unnamed.FidoHandlerListener;
import unnamed.HexCodec;
import unnamed.Logger2;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import java.net.URLDecoder;
import org.json.JSONObject;
import unnamed.AppUtils;
import unnamed.BaseFragment2;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;
import unnamed.PermissionRequester;
import unnamed.RequestUtil;
import unnamed.AppLog;
import android.content.ActivityNotFoundException;
import com.solnoren.liivbank.base.activity.BaseActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.util.FDSUtil;
import com.solnoren.liivbank.webinterface.FidoManager;
import com.solnoren.liivbank.webinterface.FidoManagerInApp;
import unnamed.FidoKeys;
import unnamed.JsonUtil;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import unnamed.ServerApiHelper;
import unnamed.DeviceInfoReporter2;
import unnamed.MessagePayload;
import android.app.Application;
import unnamed.AppUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.widget.LinearLayout;
import com.solnoren.liivbank.base.activity.CommonActivity;
import unnamed.AppHelper;
import unnamed.PrefsHelper;
import unnamed.TextUtil;
import unnamed.app;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebStorage;

/**
 * Holds the page's WebView, the last finished URL and the script callback names as fields that the
 * fragment and its two inner client classes share. Most library calls in the class go through
 * java.lang.reflect, with method names and array sizes produced by decoder calls at runtime. A
 * renamed or retyped target therefore fails at runtime with NoSuchMethodException or
 * IllegalArgumentException rather than at compile time, so every such call has to be checked by
 * running it.
 */
public class MobileWebFragment extends  BaseFragment2  {

	/**
	 * Root view inflated in onCreateView. The WebView is looked up inside it, so it must be set
	 * before mWebView is.
	 */
	private View mView;
	public static final int SERVICE_NAME = 0;
	static final int ACTION_NAME = 1;

	/**
	 * Log tag used by every log call in the fragment and in its inner clients.
	 */
	public static final String TAG = MobileWebFragment.class.getSimpleName();

	/**
	 * Assigned in onCreateView and then replaced by initWebSetting's return value. presentLogin,
	 * callScript and kbbankSchemeHandler all push script text or a URL into it, so none of them
	 * may run before onCreateView has finished.
	 */
	public WebView mWebView;
	/**
	 * Set in onPageFinished before the attachment check there, so it tracks the last finished page
	 * even after the fragment has been detached.
	 */
	public String mCurrentUrl;
	/**
	 * Name of the page function that receives results. liivbankCallCmdExternal writes it from the
	 * link's Bundle and callScript writes it from decoded names. presentLogin and callScript read
	 * it when they build script text, so whichever writer ran last decides which function is
	 * called.
	 */
	public String successCallback = null;
	/**
	 * Set from its own Bundle key in liivbankCallCmdExternal, at the same time as successCallback.
	 */
	public String failCallback = null;
	/**
	 * Created on first use from FidoAuthHandler.getInstance in authentication, restoreState and
	 * onActivityResult. authentication casts it back to FidoAuthHandler, so only that type may be
	 * stored here.
	 */
	private BaseAuthFlow fidoProcess;
	/**
	 * Refreshed from a Boolean method of the WebView in onPageStarted and onPageFinished.
	 * onPageFinished then uses it to choose the back button's state.
	 */
	private boolean canGoBack = false;
	private static final boolean IS_FIDO_IN_APP = true;
	private static final String REQ_TRIGGER_754500 = StringDecoder.decryptBytesSeed11(260659300, -76704206, 531003647, new byte[]{}, -210976041);
	private static final String REQ_TRIGGER_826780 = StringDecoder.decryptBytesSeed9(2053027516, new byte[]{}, 1505251575, 1337976404, -1132531026);
	/**
	 * Used for UI-thread posts, the header title, the timer reset and the network checks in this
	 * class and in its clients. It is a separate field from mobileWebActivity, which is the one
	 * onCreateView sets.
	 */
	private MobileWebActivity activity;

	/**
	 * Hands the request string built in restoreState, together with the page's callback id, to the
	 * shared handler and registers a failure listener. The callback id is stored on the handler
	 * before the URL. The listener ignores the message and code it is given and passes callbackId
	 * to a static method with one String parameter, found by name on a class loaded with
	 * Class.forName. Any reflection or invocation error inside the listener is logged and not
	 * rethrown.
	 */
	private void authentication(String appParams, String callbackId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The handler is created only once and reused, so a second call replaces its callback id,
		// URL and listener instead of starting a separate handler.
		if(fidoProcess ==null) {
			fidoProcess = FidoAuthHandler.getInstance(getCommonActivity());
		}

		((FidoAuthHandler) fidoProcess).setCallbackId(callbackId);
		fidoProcess.setUrl(appParams);

		// The listener is registered on each call, after the URL has been set, so it applies to
		// the request that was just configured.
		fidoProcess.handleFailure(new FidoHandlerListener() {
			@Override
			public void onFailure(String s, int i) {
				try {
					// The class and method names are decoded each time a failure is reported, not
					// when the listener is registered, so a bad name shows up only when a failure
					// actually happens, as a logged exception.
					Class<?> cls = Class.forName(StringDecoder.decryptBytesSeed2(863555595,new byte[]{60,-87,45},-62948064));
					String methodName = StringDecoder.decryptBytesSeed7(216474062,-479930564,1476356328,new byte[]{-15,69,44,-71,110});
					// Each reflective lookup sizes its parameter and argument arrays from a
					// decoded number compared with a threshold, which gives one slot or none, and
					// picks the slot index the same way. The lookup matches a one-String method
					// only when both comparisons give a length of one and an index of zero; any
					// other outcome throws before the method is reached.
					Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
					paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = String.class;
					Method method = cls.getMethod(methodName,paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
					args[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = callbackId;
					// Invoked with a null receiver, so the target must be static. For an instance
					// method, invoke throws NullPointerException, which the catch below only logs.
					method.invoke(null,args);
				} catch (Exception e) {
					Logger2.printException(e);
				}
			}
		});
	}

	// Reads the key/value pairs of a query or fragment string into a Bundle
	public static Bundle decodeUrl(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Starting from an empty Bundle means a null input yields no entries instead of failing.
		// parseUrl relies on this when the URL has no fragment, because URL.getRef returns null in
		// that case.
		Bundle params = new Bundle();
		if (s != null) {
			// The pair delimiter and the method that breaks s apart are both decoded. The method
			// is looked up on String with one String parameter, and its result is cast to
			// String[], one element per pair.
			String pairDelimiter = StringDecoder.decryptBytesSeed3(1094049822, -1038224590, new byte[]{});
			Class urlClass = s.getClass();
			String pairsMethodName = StringDecoder.decryptBytesSeed5(1945553696, new byte[]{}, 1257064754, 1047043776);
			Class[] pairsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
			pairsParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = String.class;
			Method pairsMethod = urlClass.getMethod(pairsMethodName,pairsParamTypes);
			Object[] pairsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
			pairsArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = pairDelimiter;
			// invoke is called on s itself, and pairsArgs must have the same length as
			// pairsParamTypes; otherwise invoke rejects the call with IllegalArgumentException.
			String[] pairs = (String[]) pairsMethod.invoke(s,pairsArgs);
			int length = pairs.length;
			// The loop's start index comes from the same decoded comparison as the slot indexes,
			// so it is 0 or 1. Starting at 1 would skip the first pair.
			for(int i = Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0; i < length; ++i) {
				String pair = pairs[i];
				// Each pair is broken with a second decoded delimiter through the same String
				// method, which gives a key part and, when there is one, a value part.
				String partDelimiter = StringDecoder.decryptBytesSeed8(new byte[]{}, -1667440641, 192927342, 160767063, 1774928111);
				Class pairClass = pair.getClass();
				String partsMethodName = StringDecoder.decryptBytesSeed5(1945553696, new byte[]{}, 1257064754, 1047043776);
				Class[] partsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
				partsParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = String.class;
				Method partsMethod = pairClass.getMethod(partsMethodName,partsParamTypes);
				Object[] partsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
				partsArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = partDelimiter;
				String[] parts = (String[]) partsMethod.invoke(pair,partsArgs);

				String encodedKey = parts[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0];
				// The key part goes through a static one-String method of a class loaded by name,
				// the same call that is applied to the value below. The result is cast to String.
				String sKey = (String) Class.forName(StringDecoder.decryptBytesSeed13(-469947129, -502381267, -1052047831, 1556813928, new byte[]{})).getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 1598776919, 821554091, 1694163695, -1858985018),String.class).invoke(null, encodedKey);

				String sValue;
				// A pair that breaks into only one part gets a decoded default value instead of
				// failing on parts[1]. Parts past index 1 are ignored, so a pair that breaks into
				// three pieces keeps only the first two.
				if(parts.length>1){
					String encodedValue = parts[1];
					sValue = (String) Class.forName(StringDecoder.decryptBytesSeed13(-469947129, -502381267, -1052047831, 1556813928, new byte[]{})).getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 1598776919, 821554091, 1694163695, -1858985018),String.class).invoke(null, encodedValue);
				} else {
					sValue = StringDecoder.decryptBytesSeed13(56549875,1757562849,-841155330,1617201271,new byte[0]);
				}

				// Every key and value is stored through a Bundle method found by decoded name that
				// takes two Strings. Repeated keys all reach that same call, in input order.
				Method m = params.getClass().getMethod(StringDecoder.decryptBytesSeed2(1166295629, new byte[]{}, 295367710),String.class,String.class);
				m.invoke(params,sKey,sValue);
			}
		}
		return params;
	}
	/**
	 * Merges the query and fragment parameters of a URL into one Bundle. The URL first goes
	 * through a String method that takes two CharSequence arguments, called with two decoded
	 * values, and java.net.URL then parses the rewritten text. A MalformedURLException yields an
	 * empty Bundle. A null url fails at url.getClass, before the try is reached.
	 * kbbankSchemeHandler feeds every matching link through this method.
	 */
	public static Bundle parseUrl(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Object[] rewriteValues = new Object[]{StringDecoder.decryptBytesSeed4(new byte[]{}, -1202576281, -1860789358, -1655942947), StringDecoder.decryptBytesSeed5(-1831143056, new byte[]{}, 274147597, -501667484)};
		Class urlClass = url.getClass();
		String rewriteMethodName = StringDecoder.decryptBytesSeed6(700864335, -448796373, new byte[]{}, -208752148);
		// This array is sized two or one by a decoded comparison, and the two slots below take the
		// CharSequence types. The args array, sized three or two, must end up with the same length
		// for invoke to accept it.
		Class[] rewriteParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-369944476, new byte[]{}, -1879438112))>1?2:1];
		rewriteParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = CharSequence.class;
		rewriteParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0] = CharSequence.class;
		Method rewriteMethod = urlClass.getMethod(rewriteMethodName, rewriteParamTypes);
		Object[] rewriteArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-369944476, new byte[]{}, -1879438112))>3?3:2];
		rewriteArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = rewriteValues[0];
		rewriteArgs[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0] = rewriteValues[1];
		String rewrittenUrl = (String) rewriteMethod.invoke(url,rewriteArgs);
		try {
			// The rewritten string is what gets parsed, so the rewrite must leave something
			// java.net.URL accepts; otherwise the catch returns an empty Bundle.
			URL u = new URL(rewrittenUrl);
			// The query is taken from the first '?' by position rather than from URL.getQuery. It
			// runs to the end of the string, so it still includes any text after a '#'.
			int paramPos = rewrittenUrl.indexOf('?');
			String emptyQuery = StringDecoder.decryptBytesSeed13(56549875,1757562849,-841155330,1617201271,new byte[0]);
			Bundle b;
			// Only a '?' that is followed by at least one character starts a query
			if ((paramPos >= 0) && (paramPos < (rewrittenUrl.length() - (Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0))) ){
				b = decodeUrl(rewrittenUrl.substring(paramPos + (Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0)));
			} else {
				b = decodeUrl(emptyQuery);
			}
			// Fragment pairs are merged last with putAll, so a key that appears in both the query
			// and the fragment ends up with the fragment's value. With no fragment, getRef is null
			// and decodeUrl returns an empty Bundle, which leaves the query entries unchanged.
			b.putAll(decodeUrl(u.getRef()));
			return b;
		}
		catch (MalformedURLException e) {
			// Callers get an empty Bundle here, so every key they look up afterwards has no entry.
			return new Bundle();
		}
	}

	/**
	 * Turns an intent-style URL into an Intent and starts it, or opens a fallback page when the
	 * named package has no launch entry. The parse flags come from a decoded comparison. Any
	 * exception, from parsing through to a missing activity, is caught and only logged.
	 * shouldOverrideUrlLoading and kbbankSchemeHandler call this method and then treat the URL as
	 * handled no matter what happened here.
	 */
	private void processIntentScheme(String uri) {
		Intent intent = null;
		Intent existPackage = null;
		try {
			intent = Intent.parseUri(uri, Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0);
			// With CATEGORY_BROWSABLE added and component and selector cleared, only activities
			// that accept browsable intents can receive the Intent, and the URL cannot name a
			// specific component or a selector to bypass that filter.
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setComponent(null);
			intent.setSelector(null);
			// Installation is tested with getLaunchIntentForPackage on the package named in the
			// parsed intent. A package that has no launcher entry takes the fallback path even
			// when it is installed.
			existPackage = getCommonActivity().getPackageManager().getLaunchIntentForPackage(intent.getPackage());
			if (existPackage != null) {
				startActivity(intent);
			} else {
				// The target package is not installed: open a page for it instead
				String mainView = StringDecoder.decryptBytesSeed2(-718397472, new byte[]{}, 420883022);
				Intent fallbackIntent = new Intent(mainView);
				// The fallback's action is decoded, and its data URI is a decoded prefix followed
				// by the package name taken from the parsed intent.
				fallbackIntent.setData(Uri.parse(StringDecoder.decryptBytesSeed2(-145407191, new byte[]{}, -1377086778)+intent.getPackage()));
				startActivity(fallbackIntent);
			}
		} catch (Exception e) {
			Logger2.printException(e);
		}
	}

		/**
		 * Builds a script call from stored preferences and runs it in the WebView, passing a
		 * formatted value to the function named by successCallback. Both preference values go
		 * through the same static check, which has one CharSequence parameter and a Boolean
		 * result; a true result swaps in a decoded default. It is called from restoreState's first
		 * branch and from onActivityResult for OK results outside requests 2 and flagged 10, so
		 * successCallback should already be set by then.
		 */
		private void presentLogin() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The first stored value is read with PreferenceStore.getString. When the check passes,
		// savedValue becomes a decoded default; either way it becomes the second argument of the
		// inner format.
		String savedValue = PreferenceStore.getInstance(this.activity).getString(StringDecoder.decryptBytesSeed7(1961907119, 447015144, -703605103, new byte[]{}));

		Class<?> cls = Class.forName(StringDecoder.decryptBytesSeed6(-181414036, 1429572605, new byte[]{}, -375715814));

		String checkMethodName = StringDecoder.decryptBytesSeed3(62823147, -3814393, new byte[]{});
		Class[] checkParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = CharSequence.class;
		Method method1 = cls.getMethod(checkMethodName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = savedValue;
		if ((Boolean) method1.invoke(null, checkArgs)) {
            savedValue = StringDecoder.decryptBytesSeed5(-1599463255, new byte[]{}, -1644660042, -1668223551);
        }
		String savedRawValue = PreferenceStore.getInstance(this.activity).getString(StringDecoder.decryptBytesSeed10(-783598817, -874622320, new byte[]{}, -1582870333, 1984704330));

		Class<?> cls2 = Class.forName(StringDecoder.decryptBytesSeed6(-181414036, 1429572605, new byte[]{}, -375715814));

		String checkMethodName2 = StringDecoder.decryptBytesSeed3(62823147, -3814393, new byte[]{});
		Class[] checkParamTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkParamTypes2[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = CharSequence.class;
		Method method2 = cls2.getMethod(checkMethodName2, checkParamTypes2);
		Object[] checkArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkArgs2[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = savedRawValue;
		String encodedValue;
		// When the raw value passes the check, a decoded default is used. Otherwise its bytes go
		// through AppInfo.encodeBytes, and the bytes of that result are passed to
		// HexCodec.encodeHex, so the stored raw value never reaches the page as it is.
		if ((Boolean) method2.invoke(null, checkArgs2)) {
            encodedValue = StringDecoder.decryptBytesSeed1(new byte[]{}, -1078775866, 1736725838);
        } else {
			// Bytes of the stored value are encoded, then the result's bytes are hex encoded
            String bytesMethodName = StringDecoder.decryptBytesSeed2(-504818184, new byte[]{}, -141962037);
            // The byte[] method is looked up with a parameter array that is empty or has one slot,
            // depending on a decoded comparison. Only the empty form matches a no-argument method,
            // which is the form the second lookup below uses directly.
            Method getBytes = savedRawValue.getClass().getMethod(bytesMethodName, new Class[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0]);
            String encodeBytesString = AppInfo.encodeBytes((byte[]) getBytes.invoke(savedRawValue, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0]));

            Method getEncodedBytes = encodeBytesString.getClass().getMethod(StringDecoder.decryptBytesSeed2(-504818184, new byte[]{}, -141962037));
            encodedValue = HexCodec.encodeHex((byte[]) getEncodedBytes.invoke(encodeBytesString));
        }

		// Formatting runs twice through a static method that takes a String and an Object[], found
		// on a class loaded by name. The inner format combines encodedValue and savedValue, and
		// its result is the only element of the array given to the outer format.
		String outerFormat = StringDecoder.decryptBytesSeed9(1307427198, new byte[]{}, -1385711959, 1693344259, 695867269);
		Object[] outerFormatArgs = new Object[1];
		String innerFormat = StringDecoder.decryptBytesSeed6(1688804217, -1790887970, new byte[]{}, -1720002489);
		Object[] innerFormatArgs = {encodedValue, savedValue};
		outerFormatArgs[0] = (String) Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, 908666143, -1483039264)).getMethod(StringDecoder.decryptBytesSeed5(-1226015781, new byte[]{}, -815443043, 1204726980), String.class, Object[].class).invoke(null, innerFormat, innerFormatArgs);
        String formatted = (String) Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, 908666143, -1483039264)).getMethod(StringDecoder.decryptBytesSeed5(-1226015781, new byte[]{}, -815443043, 1204726980), String.class, Object[].class).invoke(null, outerFormat, outerFormatArgs);

		// The script text is built in five steps, prefix, successCallback, separator, formatted
		// value and suffix, through a StringBuilder method whose name is decoded and that takes
		// one String. Each step's return value is the receiver of the next, and a final
		// no-argument call produces the String.
		StringBuilder sb = new StringBuilder();
		String appendMethodName = StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});

		String prefix = StringDecoder.decryptBytesSeed1(new byte[]{}, -98013258, 710567614);
		StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(appendMethodName, String.class).invoke(sb, prefix);

		String successCallback = this.successCallback;
		StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb1, successCallback);

		String separator = StringDecoder.decryptBytesSeed1(new byte[]{}, 1519251583, -1910852347);
		StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb2, separator);

		StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb3, formatted);

		String suffix = StringDecoder.decryptBytesSeed6(916213250, -936591942, new byte[]{}, 2078146424);
		StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb4, suffix);

		String methodName = StringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752);
		Method method = sb5.getClass().getMethod(methodName);
		String webText = (String) method.invoke(sb5);

		// The finished text goes to a WebView method that takes one String. WebView methods must
		// be called on the thread that created the view, so callers of presentLogin need to be on
		// the main thread.
		WebView webViewObject = this.mWebView;
		methodName = StringDecoder.decryptBytesSeed10(-1250477613, 1005271692, new byte[]{}, -274430824, 1829466502);
		method = webViewObject.getClass().getMethod(methodName,String.class);
		method.invoke(webViewObject,webText);

	}

	/**
	 * Collects app and device details into a query string and opens a web page with it, passing
	 * the link URL along. The keys of the first Bundle are decoded; its values are decoded
	 * constants, a stored preference, AppUtils.readSecureSetting, AppUtils.readDeviceId and mfs.
	 * RequestUtil.bundleToQuery turns them into mkk, which is logged and then given to
	 * openWebPage. Only callCmdExternalbyMobileWeb calls this method, and only once the stored
	 * card value has matched a decoded constant.
	 */
	private void requestTrigger(String strURL) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The first decoder call's result is discarded. Only mfs from the next line is used, both
		// as a query value and as a value in the second Bundle.
		XorStringDecoder.decryptBytesSeed7(260659300, -76704206, 531003647, new byte[0], -210976041);
		String mfs = XorStringDecoder.decryptBytesSeed9(2053027516, new byte[0], 1505251575, 1337976404, -1132531026);
		// Request parameters are filled in through reflective calls on the bundle
		Bundle b7 = new Bundle();
		// Each entry of b7 is written through a Bundle method found by decoded name that takes two
		// Strings. The first entry's value comes from the same decoder call that other lines parse
		// as an integer index.
		String simpleName = XorStringDecoder.decryptBytesSeed3(133705763, -1829945507, new byte[0]);
		String simpleName2 = XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222);
		Class bundleClass = b7.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = String.class;
		Method m = bundleClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = simpleName;
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = simpleName2;
		m.invoke(b7, args);
		String simpleName3 = XorStringDecoder.decryptBytesSeed10(-2078696285, 1500369489, new byte[0], -1709157247, 1016191977);
		String mws = XorStringDecoder.decryptBytesSeed9(-509237793, new byte[0], 2094183994, 1586879573, 288292376);
		Class bundleClass2 = b7.getClass();
		String methodName2 = XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710);
		Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = String.class;
		paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = String.class;
		Method m2 = bundleClass2.getMethod(methodName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		args2[0] = simpleName3;
		args2[1] = mws;
		m2.invoke(b7, args2);
		String simpleName9 = XorStringDecoder.decryptBytesSeed11(1289624401, 1150900744, 1846224645, new byte[0]);
		String simpleName10 = XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222);
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, simpleName9, simpleName10);
		String simpleName4 = XorStringDecoder.decryptBytesSeed10(191373789, -61025701, new byte[0], -230888399, -5771489);
		String prefValue = PreferenceStore.getInstance(getActivity()).getValue(XorStringDecoder.decryptBytesSeed1(new byte[0], -1805201577, 540941992));
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, simpleName4, prefValue);
		String secureSetting = XorStringDecoder.decryptBytesSeed3(788619442, -95323764, new byte[0]);
		String secureSettingValue = AppUtils.readSecureSetting(getActivity());
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, secureSetting, secureSettingValue);
		String simpleName5 = XorStringDecoder.decryptBytesSeed7(1370650091, 514301533, 595522337, new byte[0], -315171237);
		String deviceId = AppUtils.readDeviceId(getActivity());
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, simpleName5, deviceId);
		String vsn = XorStringDecoder.decryptBytesSeed5(147368007, new byte[0], -1571827668, -1835200724);
		// vsnValue comes from the same decoder call that other lines parse with Integer.parseInt,
		// so the query carries that number as text.
		String vsnValue = XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112);
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, vsn, vsnValue);
		String smfs = XorStringDecoder.decryptBytesSeed11(-991506988, 2144878659, 1314542650, new byte[0]);
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, smfs, mfs);
		// bundleToQuery serializes b7 once, and the same string is both logged and sent, so any
		// key added above appears in both places.
		String mkk = RequestUtil.bundleToQuery(b7);
		String str = TAG;
		StringBuilder sb = new StringBuilder();
		String simpleName6 = XorStringDecoder.decryptBytesSeed7(433898956, -591020717, -250288279, new byte[0], 1602598078);
		StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1250850287, -482850204, -501640927, new byte[0]), String.class).invoke(sb, simpleName6);
		StringBuilder withQuery = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1250850287, -482850204, -501640927, new byte[0]), String.class).invoke(withPrefix, mkk);
		AppLog.logDebugTagged(str, (String) withQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1650664703, -693089277, 307421060, new byte[0], 1591231752)).invoke(withQuery));
		// The second Bundle travels with the page request. One entry holds mfs under a key; the
		// key and the value come from the same decoder calls that restoreState uses for its type
		// key and for the value its in-app FIDO branch compares against. The other entry holds
		// strURL, the URL of the link that started this flow.
		Bundle b8 = new Bundle();
		String simpleName7 = XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[0], 1545788236);
		b8.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b8, simpleName7, mfs);
		String simpleName8 = XorStringDecoder.decryptBytesSeed7(-1865059112, -944736136, 1245018089, new byte[0], -2012431455);
		b8.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b8, simpleName8, strURL);
		getCommonActivity().openWebPage(getCommonActivity().getCurrentScreen(), mkk, b8);
	}

	/**
	 * Runs a native command that the page asked for. The result is bxx, a flag from a decoded
	 * comparison, and both return statements hand back that same value, so the caller cannot tell
	 * from it which branch ran. Nothing happens unless cmd equals a decoded command; pageNo then
	 * picks one of three routes, and an unmatched pageNo does nothing beyond the background
	 * snapshot. liivbankCallCmdExternal calls it with the two pieces of the link's params value,
	 * the parsed JSON and the link's param value.
	 */
	public boolean callCmdExternalbyMobileWeb(String cmd, String pageNo, JSONObject mParams, String strURL) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean bxx = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1;
		String kk = XorStringDecoder.decryptBytesSeed8(new byte[0], 1824605762, 1091921449, -1493345784, 1751602146);
		Class kkClass = kk.getClass();
		String equalsName = XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = Object.class;
		Method m = kkClass.getMethod(equalsName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = cmd;
		if (((Boolean) m.invoke(kk, args))) {
			// Before any routing, the container is captured as a drawable and set as the web view
			// container's background. runOnUiThread runs this at once when already on the main
			// thread and otherwise queues it, in which case the routing below may start first.
			this.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Drawable captureView = ImageUtils.captureViewAsDrawable(MobileWebFragment.this.activity, MobileWebFragment.this.activity.getmContainer_ll());
					MobileWebFragment.this.activity.getWebViewContainer().setBackgroundImage(captureView);
				}
			});
			String p = XorStringDecoder.decryptBytesSeed6(188103840, 424891254, new byte[0], 1029700076);
			Class pClass = p.getClass();
			String equalsName2 = XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444);
			Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = Object.class;
            Method m2 = pClass.getMethod(equalsName2, paramTypes2);
			Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
			args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = pageNo;
			if (((Boolean) m2.invoke(p, args2))) {
				try {
                    // The first route reads a field from mParams, URL-decodes it with URLDecoder
                    // using a decoded charset name, and parses the result with
                    // CachingUtil.decodeUrl. pageId comes from that Bundle, and a fixed decoded
                    // pair is added before openPage. A missing JSON field, an unknown charset or a
                    // malformed escape ends in the catch and is only logged.
                    String l = URLDecoder.decode(mParams.getString(XorStringDecoder.decryptBytesSeed11(-434319161, 1674700734, -1415233329, new byte[0])), XorStringDecoder.decryptBytesSeed1(new byte[0], -103314183, -765097459));
					Bundle p2 = CachingUtil.decodeUrl(l);
					String pageId = p2.getString(XorStringDecoder.decryptBytesSeed12(270850776, -1175249727, -679340717, -167439521, new byte[0]));
					p2.putString(XorStringDecoder.decryptBytesSeed11(1947552360, -2087314359, 922958343, new byte[0]), XorStringDecoder.decryptBytesSeed8(new byte[0], 569352654, -619399755, 1126363683, 1189776272));
					getCommonActivity().openPage(pageId, null, l, p2);
				} catch (Exception ae) {
					AppLog.printException(ae);
				}
			} else {
                String t = XorStringDecoder.decryptBytesSeed7(-409384724, -810303562, -911518243, new byte[0], 666491642);
				Class tClass = t.getClass();
				String equalsName3 = XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444);
				Class[] paramTypes3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
				paramTypes3[0] = Object.class;
				if (((Boolean) tClass.getMethod(equalsName3, paramTypes3).invoke(t, pageNo))) {
                    String performSecurityCheck = PreferenceStore.getInstance(getActivity()).getValue(XorStringDecoder.decryptBytesSeed10(-783598817, -874622320, new byte[0], -1582870333, 1984704330));
					// An Integer from a no-argument method of the stored value must be at least 8
					// to reach the card check. For example, a value that reports 7 gets the join
					// dialog, while 8 moves on to the card lookup.
					if (((Integer) performSecurityCheck.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1683671327, new byte[0], 2043251462, -1653969058)).invoke(performSecurityCheck)).intValue() >= 8) {
                        String cardNo = PreferenceStore.getInstance(getActivity()).getValue(XorStringDecoder.decryptBytesSeed2(919426514, new byte[0], -865567994));
						// requestTrigger runs only when the stored card value fails the static
						// check and also equals the decoded constant kc. Every other case,
						// including a value that passes the check, falls through to showAlert with
						// a decoded message.
						if (!((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(-181414036, 1429572605, new byte[0], -375715814)).getMethod(XorStringDecoder.decryptBytesSeed3(62823147, -3814393, new byte[0]), CharSequence.class).invoke(null, cardNo))) {
							String kc = XorStringDecoder.decryptBytesSeed4(new byte[0], -476627725, 1781007435, -401930384);
							if (((Boolean) kc.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444), Object.class).invoke(kc, cardNo))) {
								requestTrigger(strURL);
								return bxx;
							}
						}
						getCommonActivity().showAlert(null, null, XorStringDecoder.decryptBytesSeed8(new byte[0], -824549377, 1387195200, -819560816, -72622717));
					} else {
						// Below the threshold, a two-button dialog asks the user to join. The
						// first listener only calls a no-argument method on the dialog; the second
						// calls another one and then opens a decoded page with a one-pair Bundle.
						getCommonActivity().showDialog(getString(R.string.join_msg), getString(R.string.cancel), getString(R.string.confirm), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
                                try {
                                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-868716595, 2086807767, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1809550630, 264700285, new byte[0])) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1809550630, 264700285, new byte[0])) > 1 ? 1 : 0]);
                                } catch (Throwable e) {
                                    throw rethrowUnchecked(e);
                                }
                            }

							// Declared inside each listener because onClick cannot throw checked
							// exceptions. T is inferred as an unchecked type at the call, so
							// reflective exceptions leave onClick unwrapped, and the
							// RuntimeException return type lets the call site be written as a
							// throw.
							private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
								throw (T) thrown;
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
                                try {
                                    Class dialogClass = dialog.getClass();
                                    String dismissName = XorStringDecoder.decryptBytesSeed7(1910051951, -608965663, 1947561129, new byte[0], -1770080490);
                                    int second = 1;
                                    dialogClass.getMethod(dismissName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0]);
                                    Bundle bundle = new Bundle();
                                    String string = XorStringDecoder.decryptBytesSeed4(new byte[0], 1170660411, -1689857232, 1237842965);
                                    String value = XorStringDecoder.decryptBytesSeed12(1469474683, 540111782, 879692598, -1054609351, new byte[0]);
                                    Class bundleClass = bundle.getClass();
                                    String putName = XorStringDecoder.decryptBytesSeed3(-345050858, 389402886, new byte[0]);
                                    Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 1556633352, -706132571)) > 3 ? 3 : 2];
                                    types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0] = String.class;
                                    types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-644311543, 2010002252, 1485725638, -2106302245, new byte[0])) > 0 ? 1 : 0] = String.class;
                                    Method m = bundleClass.getMethod(putName, types);
                                    Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 1556633352, -706132571)) <= 3 ? 2 : 3];
                                    values[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0] = string;
                                    values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-644311543, 2010002252, 1485725638, -2106302245, new byte[0])) <= 0 ? 0 : second] = value;
                                    m.invoke(bundle, values);
                                    MobileWebFragment.this.getCommonActivity().openPage(XorStringDecoder.decryptBytesSeed7(-979259778, -31658713, 1519002967, new byte[0], -1745988415), null, null, bundle);
                                } catch (Throwable e) {
                                    throw rethrowUnchecked(e);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
					}
				} else {
					String sc = XorStringDecoder.decryptBytesSeed1(new byte[0], 584194582, 426083537);
					if (((Boolean) sc.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444), Object.class).invoke(sc, pageNo))) {
						// The third route runs only when PermissionRequester, built with an empty
						// permission array, lets the command through canProceed. A two-pair Bundle
						// is then passed to the activity's navigateTo with a decoded destination.
						if (new PermissionRequester(getCommonActivity(), new String[]{}).canProceed(cmd, pageNo, mParams, strURL)) {
							Bundle bundle = new Bundle();
							String string2 = XorStringDecoder.decryptBytesSeed12(-1498339301, -362271423, 489678302, 272677642, new byte[0]);
							String value2 = XorStringDecoder.decryptBytesSeed6(-555085154, 833160859, new byte[0], 400322164);
                            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(bundle, string2, value2);
                            String string3 = XorStringDecoder.decryptBytesSeed1(new byte[0], -1563466249, -309603719);
							String value3 = XorStringDecoder.decryptBytesSeed4(new byte[0], 1387758094, -2044065889, 887879891);
                            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(bundle, string3, value3);
							this.activity.navigateTo(XorStringDecoder.decryptBytesSeed3(-1264479743, 2110013924, new byte[0]), null, null, bundle);
						}
					}
				}
			}
		}
		// Reached by every path that does not trigger requestTrigger, and it returns the same flag
		// as that early return does.
		return bxx;
	}

    // Method names and array sizes are decoded at runtime and resolved via reflection.
    @Override
    public void callScript(String funcName, JSONObject param) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The base class handles the call first. This override adds behavior only when funcName
        // equals one decoded name; every other name is left entirely to the superclass.
        super.callScript(funcName, param);
        String expected = XorStringDecoder.decryptBytesSeed3(-1264479743, 2110013924, new byte[]{});
        Class stringClass = expected.getClass();
        String compareName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -523258181, -77597328, -1231088445, -1769730444);
        Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))
                > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = Object.class;
        Method compare = stringClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                798685047)) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = funcName;
        if ((Boolean) compare.invoke(expected, compareArgs)) {
            // successCallback is overwritten with one of two decoded names, depending on whether
            // param is null, so a callback stored earlier by liivbankCallCmdExternal is lost after
            // a matching call.
            this.successCallback = param != null
                    ? XorStringDecoder.decryptBytesSeed11(288591481, 537302917, 1922865491,
                    new byte[]{},
                    1001488536)
                    : XorStringDecoder.decryptBytesSeed3(-2092642038, 1136320114, new byte[]{});
            // The script is prefix, callback name, opening piece, param and closing piece. param
            // is passed through an Object-typed overload rather than the String one used for the
            // other pieces.
            StringBuilder builder = new StringBuilder();
            String scriptPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -98013258, 710567614);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = scriptPrefix;
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            String successCallback = this.successCallback;
            Class prefixClass = withPrefix.getClass();
            String appendCallbackName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] callbackTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            callbackTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            StringBuilder withCallback = (StringBuilder) prefixClass.getMethod(appendCallbackName, callbackTypes).invoke(withPrefix, successCallback);
            String openParen = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1519251583, -1910852347);
            StringBuilder withOpen = (StringBuilder) withCallback.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}),
                    String.class).invoke(withCallback, openParen);
            StringBuilder withParam = (StringBuilder) withOpen.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}),
                    Object.class).invoke(withOpen, param);
            String closeParen = XorStringDecoder.decryptBytesSeed6(916213250, -936591942, new byte[]{}, 2078146424);
            StringBuilder withClose = (StringBuilder) withParam.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}),
                    String.class).invoke(withParam, closeParen);
            String script = (String) withClose.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060,
                    new byte[]{}, 1591231752)).invoke(withClose);
            // The script goes through the same one-String WebView method that presentLogin uses,
            // and has the same main-thread requirement.
            WebView mWebView = this.mWebView;
            mWebView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1250477613, 1005271692, new byte[]{}, -274430824,
                    1829466502), String.class).invoke(mWebView, script);
        }
    }

    /**
     * Restores an authentication step from a saved Bundle. After logging the Bundle, it acts only
     * when a decoded boolean key is true. The launch info JSON then supplies desc and service
     * objects, and a type string in outState picks one of four branches: server login, in-app
     * FIDO, an external FIDO app, or the generic handler. Exceptions in that work are logged with
     * the exception's message, and anything that escapes the outer try goes through rethrow$.
     */
    @Override
    public void restoreState(Bundle outState)
    {
        try
        {
            String tag = MobileWebFragment.TAG;
            // The log line is a decoded prefix followed by outState through the Object-typed
            // overload, then converted with a no-argument call whose parameter and argument arrays
            // are empty or have one slot, by a decoded comparison.
            StringBuilder builder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(-207170713, -756729897, 882726427, 1655536156,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
            Class prefixClass = withPrefix.getClass();
            String appendObjectName = XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});
            Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = Object.class;
            Method appendObject = prefixClass.getMethod(appendObjectName, objectTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = outState;
            StringBuilder withState = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
            AppLog.logInfo(tag,
                    (String) withState.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060,
                    new byte[]{}, 1591231752),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))
                    > 1 ? 1 : 0])
                    .invoke(withState,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))
                    > 1 ? 1 : 0]));
            try
            {
                // getBoolean returns false for a missing key, so a Bundle without this flag skips
                // all four branches and is only logged.
                if (outState.getBoolean(XorStringDecoder.decryptBytesSeed2(214013922, new byte[]{}, -1632056653)))
                {
                    // desc and service are read by path from the activity's launch info. A failure
                    // while using them in a branch, such as a missing field in service.getString,
                    // which throws JSONException, lands in the catch below and is only logged.
                    JSONObject preExtra = getCommonActivity().getLaunchInfo().toJson();

                    JSONObject desc = JsonUtil.getNestedObjectByPath(preExtra , XorStringDecoder.decryptBytesSeed2(1502597496, new byte[]{}, -1618452959));
                    JSONObject service = JsonUtil.getNestedObjectByPath(preExtra , XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1902851278, 963452205, -106141573));

                    AppLog.logInfo(TAG , XorStringDecoder.decryptBytesSeed12(1405900510, 948718882, -307836048, 562495082, new byte[]{}) + preExtra);
                    AppLog.logInfo(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -522792876, 1272332053, -1980364680, 509094225) + desc);

                    // Here the type value is null-checked before equals, while the later branches
                    // call equals on the decoded constant. A missing type key therefore fails
                    // every comparison and ends in the final else, at fidoProcess.process.
                    if ((outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236)) != null) && (outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236)).equals(XorStringDecoder.decryptBytesSeed6(-137915751, -1232884597, new byte[]{}, -70927583))))
                    {
                        // The first branch needs service's field to match a decoded value,
                        // ignoring case. It sends desc to the application, activates the auth
                        // state and then calls presentLogin; when the field does not match,
                        // nothing happens at all.
                        if (service.getString(XorStringDecoder.decryptBytesSeed9(-1155306175, new byte[]{}, 176243956, 26784813, 590136349)).equalsIgnoreCase(XorStringDecoder.decryptBytesSeed3(-799100809, 2021629649, new byte[]{})))
                        {
                            CommonApplication ca = (CommonApplication) getActivity().getApplicationContext();
                            ca.sendData(getActivity() , desc);
                            ca.activateAuthState();
                            presentLogin();
                        }
                    }
                    else if (XorStringDecoder.decryptBytesSeed9(2053027516, new byte[]{}, 1505251575, 1337976404, -1132531026).equals(outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236))))
                    {
                        // The nonce is read with optString, which returns an empty string instead
                        // of throwing when the key is missing, so the request is still built and
                        // sent.
                        String sNonce = desc.optString(XorStringDecoder.decryptBytesSeed12(-539087323, -571463416, -565667938, -1427969486, new byte[]{}));

                        AppLog.logInfo(TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1048627542, -1085951244, 1004950263) + sNonce);

                        // txSeq comes from the same decoder call that other lines parse with
                        // Integer.parseInt, so the request carries that number as text.
                        String shareToken = FidoKeys.SHARE_KEY;
                        String txSeq = XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222);

                        Bundle bundle = new Bundle();
                        // The Bundle keys are FidoKeys constants. The values are decoded type,
                        // platform and version strings, the share key, the PIN, txSeq and the
                        // nonce, and RequestUtil.bundleToQuery serializes them below.
                        bundle.putString(FidoKeys.PARAM_TYPE , XorStringDecoder.decryptBytesSeed3(390205710, -1287285686, new byte[]{}));
                        bundle.putString(FidoKeys.PARAM_PLATFORM , XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1202576281, -1860789358, -1655942947));
                        bundle.putString(FidoKeys.PARAM_VERSION , XorStringDecoder.decryptBytesSeed5(53552834, new byte[]{}, 609145595, 2092919190));
                        bundle.putString(FidoKeys.PARAM_SHARE_KEY , shareToken);
                        // The PIN is derived by FidoManagerInApp.getKbpin from the KB_PIN
                        // preference. The external branch uses FidoManager.getKbPinFido instead,
                        // so the two flows obtain the PIN differently.
                        bundle.putString(FidoKeys.PARAM_PIN , FidoManagerInApp.getKbpin(PreferenceStore.getInstance(getCommonActivity()).getString(PreferenceStore.SettingsKey.KB_PIN)));
                        bundle.putString(FidoKeys.PARAM_TX_SEQ , txSeq);
                        bundle.putString(FidoKeys.PARAM_NONCE, sNonce);

                        // The request string joins FidoKeys.AUTH_URI and the serialized Bundle
                        // with a decoded format pattern. authentication then receives it, together
                        // with a callback id read from outState under another decoded key.
                        String query = String.format(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1807674759, -2073779885, -152419463) , FidoKeys.AUTH_URI , RequestUtil.bundleToQuery(bundle));
                        AppLog.logMessage(XorStringDecoder.decryptBytesSeed3(2023340238, -8451465, new byte[]{}));
                        authentication(query, outState.getString(XorStringDecoder.decryptBytesSeed11(-1865059112, -944736136, 1245018089, new byte[]{}, -2012431455)));
                    }
                    else if (XorStringDecoder.decryptBytesSeed11(260659300, -76704206, 531003647, new byte[]{}, -210976041).equals(outState.getString(XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[]{}, 1545788236))))
                    {
                        String sNonce = desc.optString(XorStringDecoder.decryptBytesSeed12(-539087323, -571463416, -565667938, -1427969486, new byte[]{}));
                        AppLog.logInfo(TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1048627542, -1085951244, 1004950263) + sNonce);

                        String shareToken = FidoKeys.SHARE_KEY;
                        String txSeq = XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222);

                        try
                        {
                            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed7(-386803963, -1545318770, 508196443, new byte[]{}));
                            intent.setType(FidoKeys.MIME_TYPE);

                            Bundle bundle = new Bundle();
                            bundle.putString(FidoKeys.PARAM_TYPE , XorStringDecoder.decryptBytesSeed3(390205710, -1287285686, new byte[]{}));
                            bundle.putString(FidoKeys.PARAM_PLATFORM , XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1202576281, -1860789358, -1655942947));
                            bundle.putString(FidoKeys.PARAM_VERSION , XorStringDecoder.decryptBytesSeed5(53552834, new byte[]{}, 609145595, 2092919190));
                            bundle.putString(FidoKeys.PARAM_CLIENT_INFO , getCommonActivity().getClientInfo());
                            bundle.putString(FidoKeys.PARAM_SHARE_KEY , shareToken);
                            bundle.putString(FidoKeys.PARAM_PIN , FidoManager.getKbPinFido(getActivity()));
                            bundle.putString(FidoKeys.PARAM_TX_SEQ , txSeq);
                            bundle.putString(FidoKeys.PARAM_NONCE, sNonce);

                            String query = String.format(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1807674759, -2073779885, -152419463) , FidoKeys.AUTH_URI , RequestUtil.bundleToQuery(bundle));
                            AppLog.logMessage(XorStringDecoder.decryptBytesSeed3(2023340238, -8451465, new byte[]{}));
                            intent.putExtra(FidoKeys.EXTRA_QUERY , query);

                            // request code 2: external FIDO authenticator
                            getActivity().startActivityForResult(intent , 2);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // When no activity handles the Intent, the stack trace is printed and
                            // the user is asked to confirm. Confirming passes the activity and a
                            // fixed key to FDSUtil.turnFDSMarket; the cancel event does nothing.
                            e.printStackTrace();
                            getCommonActivity().showConfirmDialog(getString(R.string.auth_app_market_move), getString(R.string.cancel), getString(R.string.confirm), new BaseActivity.ConfirmEvent()
                            {
                                public void onEvent(boolean ok)
                                {
                                    String FIDO_ASM_STORE_KEY = "6205";
                                    FDSUtil.turnFDSMarket(MobileWebFragment.this.getActivity() , FIDO_ASM_STORE_KEY);
                                }
                            }, new BaseActivity.PopupEvent()
                            {
                                public void onEvent(boolean ok)
                                {
                                }
                            });
                        }

                    }
                    else
                    {
                        // Any other type, or no type at all, goes to the shared handler's process
                        // method with the whole Bundle; the handler is created first if needed.
                        if (this.fidoProcess == null)
                        {
                            this.fidoProcess = FidoAuthHandler.getInstance(getCommonActivity());
                        }
                        this.fidoProcess.process(outState);
                    }
                }

            }
            catch (Exception e)
            {
                // The error log's message comes from a no-argument method of the caught exception,
                // found by decoded name. A failure in that lookup escapes to the outer catch.
                AppLog.logError(TAG , (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1105949092, new byte[]{}, -906513667, 1366051472, 1672597828)).invoke(e) , e);
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }


    // Configures the WebView's settings; every setter is looked up by an encoded name and called through reflection.
    public WebView initWebSetting(WebView webView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The settings object is fetched with a no-argument method and cast to WebSettings. Every
        // later setter is looked up on its runtime class, so each one must exist there as a public
        // method.
        WebSettings settings = (WebSettings) webView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1765988729, -137773614, -1530531564, -1392514155, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0]);
        // The first two boolean setters get values from decoded comparisons; the setters after
        // them are passed literal true or false.
        boolean booleanValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0;
        Class<?> cls = settings.getClass();
        String firstSetterName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2105201547, 670916601);
        Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = boolean.class;
        Method method = cls.getMethod(firstSetterName, clsArr);
        Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = Boolean.valueOf(booleanValue);
        method.invoke(settings, objArr);
        boolean booleanValue2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0;
        Class<?> cls2 = settings.getClass();
        String secondSetterName = XorStringDecoder.decryptBytesSeed6(-941167902, -662701446, new byte[]{}, 1721475199);
        Class[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = boolean.class;
        cls2.getMethod(secondSetterName, clsArr2).invoke(settings, Boolean.valueOf(booleanValue2));
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-103497693, new byte[]{}, -1345357986), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-200987389, 1243735531, -28534076, new byte[]{}, 745719504), boolean.class).invoke(settings, true);
        // versionName starts as a decoded default and is replaced by the installed package's
        // versionName. If the package is not found, a no-argument method is called on the
        // exception and the default stays.
        String versionName = XorStringDecoder.decryptBytesSeed12(56549875, 1757562849, -841155330, 1617201271, new byte[0]);
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1034540525, -1414931135, -147638987, new byte[]{}, 776017313)).invoke(exception);
        }
        // The combined value is the settings' current value from a no-argument String getter, then
        // a decoded middle piece, then the version name. It is written back through a one-String
        // setter.
        StringBuilder builder = new StringBuilder();
        String currentValue = (String) settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1355631219, new byte[]{}, -1677919433, -780964088)).invoke(settings);
        StringBuilder withValue = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(builder, currentValue);
        String middlePart = XorStringDecoder.decryptBytesSeed12(-1057939368, -138239810, -1366710456, -1716135341, new byte[]{});
        StringBuilder withMiddle = (StringBuilder) withValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(withValue, middlePart);
        StringBuilder withVersion = (StringBuilder) withMiddle.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(withMiddle, versionName);
        String combinedValue = (String) withVersion.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752)).invoke(withVersion);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1157636631, -1499883621, new byte[]{}), String.class).invoke(settings, combinedValue);
        // Four boolean setters follow with the fixed values true, false, true and true. Changing
        // any of them changes WebView behavior for every page this fragment loads.
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-843353421, new byte[]{}, -1164149162, 743048866, 1997515239), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(755217568, new byte[]{}, -1317417064, 103986503, 748625078), boolean.class).invoke(settings, false);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-539637558, new byte[]{}, 537981059, 576717078, -1198975208), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1994008940, 951546777, 1396952741, 1242762706), boolean.class).invoke(settings, true);
        // Two path strings are built the same way, from a decoded prefix, a String from a
        // no-argument method of the activity and a decoded suffix, and each is passed to its own
        // String setter. They differ only in their suffix.
        StringBuilder cacheStringPathBuilder = new StringBuilder();
        StringBuilder cacheStringPathBuFirst = (StringBuilder) cacheStringPathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheStringPathBuilder, XorStringDecoder.decryptBytesSeed11(881279223, 932686739, 777800992, new byte[]{}, 281605606));
        FragmentActivity activity = getActivity();
        String packageNamePath = (String) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-124667650, -329422017, 1627093130, -63550544, new byte[]{})).invoke(activity);
        StringBuilder cacheStringPathBuSecond = (StringBuilder) cacheStringPathBuFirst.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheStringPathBuFirst, packageNamePath);
        StringBuilder cacheStringPathBuThird = (StringBuilder) cacheStringPathBuSecond.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheStringPathBuSecond, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2139423827, 462539734, 737063935, 387128747));
        String cachePath = (String) cacheStringPathBuThird.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752)).invoke(cacheStringPathBuThird);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(585891658, new byte[]{}, 727111163, 2108303146), String.class).invoke(settings, cachePath);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(2088468003, new byte[]{}, -390425961), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1019068518, 178645179, 1098683942, 963388380, new byte[]{}), boolean.class).invoke(settings, false);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -323903441, 1383277876, 880105265), boolean.class).invoke(settings, true);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-511907774, -24878446, -1218419011, 696172775, new byte[]{}), int.class).invoke(settings, 0);
        // 104857600 is 100 × 1024 × 1024, passed to a setter that takes a long.
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(880304818, new byte[]{}, 337666508, 1853365778, -1258361434), long.class).invoke(settings, 104857600L);
        StringBuilder sb1 = new StringBuilder();
        StringBuilder cacheObjectPathBuFirst = (StringBuilder) sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb1, XorStringDecoder.decryptBytesSeed11(881279223, 932686739, 777800992, new byte[]{}, 281605606));
        FragmentActivity activity1 = getActivity();
        String packageNamePath1 = (String) activity1.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-124667650, -329422017, 1627093130, -63550544, new byte[]{})).invoke(activity1);
        StringBuilder cacheObjectPathBuSecond = (StringBuilder) cacheObjectPathBuFirst.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheObjectPathBuFirst, packageNamePath1);
        StringBuilder cacheObjectPathBuThird = (StringBuilder) cacheObjectPathBuSecond.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(cacheObjectPathBuSecond, XorStringDecoder.decryptBytesSeed3(-1280828894, -697434395, new byte[]{}));
        String cacheObjectPath = (String) cacheObjectPathBuThird.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752)).invoke(cacheObjectPathBuThird);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1989780930, new byte[]{}, -2122585280, 2082948628, 1613876628), String.class).invoke(settings, cacheObjectPath);
        settings.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 84029925, 92280881), boolean.class).invoke(settings, true);
        // Returns the same WebView it was given; onCreateView stores that return value back into
        // mWebView.
        return webView;
    }

    /**
     * Set by a cast of getActivity at the start of onCreateView, which throws ClassCastException
     * when the host activity is not a MobileWebActivity.
     */
    private MobileWebActivity mobileWebActivity;

    /**
     * Handles results of activities started by this fragment's flows. It logs both codes, forwards
     * every result to the shared FIDO handler first, and acts further only on resultCode -1, the
     * value of Activity.RESULT_OK. Request 10 with a true flag finishes the activity with that
     * flag; request 2 evaluates the external authenticator's reply; any other request, including
     * 10 without the flag, calls presentLogin. Any throwable is rethrown by rethrow$.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            String tag = MobileWebFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -1744299564,
                    -534126107);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
            Class withPrefixClass = withPrefix.getClass();
            String appendIntName = XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{});
            Class[] intParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = int.class;
            Method appendIntMethod = withPrefixClass.getMethod(appendIntName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = requestCode;
            StringBuilder withRequestCode = (StringBuilder) appendIntMethod.invoke(withPrefix, intArgs);
            String separator = XorStringDecoder.decodeKeyBytesKeyTriple(-96781664, new byte[]{},
                    -822478622, -884057944, 877035595);
            Class withRequestCodeClass = withRequestCode.getClass();
            String appendSeparatorName = XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{});
            Class[] separatorParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282,
                    798685047)) > 0 ? 1 : 0];
            separatorParamTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSeparator = (StringBuilder) withRequestCodeClass.getMethod(appendSeparatorName, separatorParamTypes).invoke(withRequestCode, separator);
            StringBuilder withResultCode = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{}),
                    int.class).invoke(withSeparator, resultCode);
            AppLog.logInfoTagged(tag,
                    (String) withResultCode.getClass()
                    .getMethod(XorStringDecoder.decodeKeyTripleBytesKey(1650664703, -693089277, 307421060,
                    new byte[]{}, 1591231752)).invoke(withResultCode));
            // The handler is created here if needed, so a result can be forwarded even when no
            // earlier flow created it. It receives every result, including cancelled ones, before
            // the code checks below.
            if (this.fidoProcess == null) {
                this.fidoProcess = FidoAuthHandler.getInstance(getCommonActivity());
            }
            this.fidoProcess.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == -1) {
                boolean getResultFido;
                // A null Intent counts as a false flag. Otherwise the flag is read from the extras
                // with a default of false, so a missing key also means false.
                if (intent != null) {
                    Bundle extras = (Bundle) intent.getClass()
                            .getMethod(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -1490231426,
                            -439264584)).invoke(intent);
                    String fidoKey = XorStringDecoder.decodeKeyBytesKeyPair(-571746038,
                            new byte[]{}, 1791290429,
                            2144118967);
                    getResultFido = (Boolean) extras.getClass()
                            .getMethod(XorStringDecoder.decodeKeyPairBytesKeyPair(-1995214186, 1397325787,
                            new byte[]{}, 1791920914, 1439195078),
                            String.class, boolean.class).invoke(extras, fidoKey, false);
                } else {
                    getResultFido = false;
                }
                // Example: requestCode 10 with the flag set builds a new Intent whose extras carry
                // the same decoded key set to true, hands it back with result -1 and finishes the
                // host activity. requestCode 10 without the flag falls through to presentLogin.
                if (requestCode == 10 && getResultFido) {
                    Intent a2 = new Intent();
                    Bundle b2 = new Bundle();
                    String fidoKey = XorStringDecoder.decodeKeyBytesKeyPair(-571746038,
                            new byte[]{}, 1791290429,
                            2144118967);
                    b2.getClass()
                            .getMethod(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, 1001951580,
                            -220398257), String.class, boolean.class).invoke(b2, fidoKey, true);
                    a2.getClass()
                            .getMethod(XorStringDecoder.decodeKeyBytesKeyTriple(696530258, new byte[]{},
                            -768040845, 321895080, -146126835), Bundle.class).invoke(a2, b2);
                    // setResult is called before finish so that the activity that started this one
                    // receives the flagged Intent.
                    getCommonActivity().setResult(-1, a2);
                    getCommonActivity().finish();
                } else if (requestCode == 2) {
                    // For request 2, the reply is a string extra read under a decoded key.
                    // RequestUtil.queryToBundle turns it into a Bundle, which is logged, and its
                    // result and notification values then decide the outcome.
                    String queryKey = XorStringDecoder.decodeBytesKeyPair(new byte[]{}, 319613479,
                            -156893219);
                    Bundle bundle = RequestUtil.queryToBundle((String) intent.getClass()
                            .getMethod(XorStringDecoder.decodeKeyPairBytes(364763947, 1518715828,
                            new byte[]{}),
                            String.class).invoke(intent, queryKey));
                    String bundleTag = MobileWebFragment.TAG;
                    StringBuilder bundleBuilder = new StringBuilder();
                    String bundlePrefix = XorStringDecoder.decodeKeyQuadBytes(884290816, 1009719151, 1658929071, 1994521639,
                            new byte[]{});
                    StringBuilder withBundlePrefix = (StringBuilder) bundleBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{}),
                            String.class).invoke(bundleBuilder, bundlePrefix);
                    StringBuilder withBundle = (StringBuilder) withBundlePrefix.getClass()
                            .getMethod(XorStringDecoder.decodeKeyTripleBytes(1250850287, -482850204, -501640927, new byte[]{}),
                            Object.class).invoke(withBundlePrefix, bundle);
                    AppLog.logDebugTagged(bundleTag,
                            (String) withBundle.getClass()
                            .getMethod(XorStringDecoder.decodeKeyTripleBytesKey(1650664703, -693089277, 307421060,
                            new byte[]{}, 1591231752)).invoke(withBundle));
                    String resultKey = FidoKeys.RESULT_KEY;
                    String payloadBody = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decodeKeyQuadBytes(986384521, -96534715, 1828190858, -1465236748,
                            new byte[]{}), String.class).invoke(bundle, resultKey);
                    String notifKey = XorStringDecoder.decodeKeyBytesKey(972757917, new byte[]{}, -1683062420);
                    String resultNotif = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decodeKeyQuadBytes(986384521, -96534715, 1828190858, -1465236748,
                            new byte[]{}), String.class).invoke(bundle, notifKey);
                    // successCode comes from the same decoder call that other lines parse with
                    // Integer.parseInt. A matching result triggers ServerApiHelper.loadData, whose
                    // callback either reports the response's suffix through DeviceInfoReporter2
                    // when the response is enabled, or shows the response through the helper's
                    // confirm dialog.
                    String successCode = XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282, 798685047);
                    if ((Boolean) successCode.getClass()
                            .getMethod(XorStringDecoder.decodeBytesKeyQuad(new byte[]{}, -523258181, -77597328, -1231088445,
                            -1769730444), Object.class).invoke(successCode, payloadBody)) {
                        ServerApiHelper manager = ServerApiHelper.getInstance(getCommonActivity());
                        manager.loadData(new ServerApiHelper.ResultCallback() {
                            @Override
                            public void onResult(MessagePayload response) {
                                if (response.isEnabled()) {
                                    String suffix = response.getSuffix();
                                    DeviceInfoReporter2.getInstance(MobileWebFragment.this.getCommonActivity()).sendReport(suffix);
                                } else {
                                    manager.showConfirmDialog(response.getText(), response.render());
                                }
                            }
                        });
                    } else {
                        // On any other result, a value equal to neither of the two decoded failure
                        // codes shows only the fingerprint_fail text and returns. A value equal to
                        // either code shows that text combined with resultNotif through a decoded
                        // format pattern.
                        String firstFailCode = XorStringDecoder.decodeBytesKeyTriple(new byte[]{}, 889621563, -1786616080, -1534565725);
                        if (!(Boolean) firstFailCode.getClass()
                                .getMethod(XorStringDecoder.decodeBytesKeyQuad(new byte[]{}, -523258181, -77597328,
                                -1231088445, -1769730444), Object.class).invoke(firstFailCode, payloadBody)) {
                            String secondFailCode = XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222);
                            if (!(Boolean) secondFailCode.getClass()
                                    .getMethod(XorStringDecoder.decodeBytesKeyQuad(new byte[]{}, -523258181, -77597328,
                                    -1231088445, -1769730444), Object.class).invoke(secondFailCode, payloadBody)) {
                                getCommonActivity().showMessage(getString(R.string.fingerprint_fail));
                                return;
                            }
                        }
                        String messageFormat = XorStringDecoder.decodeKeyBytesKey(1068646297, new byte[]{}, 1848059162);
                        Object[] formatArgs = {getString(R.string.fingerprint_fail), resultNotif};
                        String message = (String) Class.forName(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, 908666143, -1483039264))
                                .getMethod(XorStringDecoder.decodeKeyBytesKeyPair(-1226015781, new byte[]{}, -815443043,
                                1204726980), String.class, Object[].class).invoke(null, messageFormat, formatArgs);
                        getCommonActivity().showMessage(message);
                    }
                } else {
                    presentLogin();
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Inflates the layout, prepares the WebView and starts loading. The order matters: the WebView
     * is found in mView, configured by initWebSetting, given three further setup calls, then both
     * client objects, and only after that is the argument URL loaded, so the first page load
     * already goes through MobileWebViewClient. Any throwable is rethrown through rethrow$.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            this.mobileWebActivity = (MobileWebActivity) getActivity();
            // The layout is chosen by comparing a decoded number with 2131493022. A value at or
            // below it inflates mobile_webview_fragment; anything above it inflates the other
            // layout.
            int layoutId = Integer.parseInt(XorStringDecoder.decodeKeyBytesKey(-334078157, new byte[]{},
                    1513788502)) <= 2131493022 ? R.layout.mobile_webview_fragment : R.layout.mtrl_layout_snackbar;
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -1882820409, -1255998332);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyPair(-1916605382, new byte[]{}, 867528089, -1711651906)) > 4
                    ? 4 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decodeKeyBytesKey(-369944476, new byte[]{}, -1879438112)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyPair(-1916605382, new byte[]{}, 867528089, -1711651906)) > 2
                    ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decodeKeyTripleBytesKey(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(XorStringDecoder.decodeKeyBytesKeyTriple(1562546515, new byte[]{}, -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decodeKeyBytesKey(-369944476, new byte[]{}, -1879438112)) > 3 ? 3 : 2] = attachToRoot;
            // The inflate call has three parameter types, so the args array, sized three or two by
            // a decoded comparison, must come out as three for invoke to accept it.
            this.mView = (View) inflateMethod.invoke(inflater, args);

            // The WebView is found in the inflated view by R.id.mobile_webview through a one-int
            // method, so the chosen layout must contain that id; otherwise initWebSetting receives
            // no view.
            this.mWebView = (WebView) this.mView.getClass().getMethod(XorStringDecoder.decodeKeyPairBytes(-466112637, -195805155,
                    new byte[]{}), int.class).invoke(this.mView, R.id.mobile_webview);
            this.mWebView = initWebSetting(this.mWebView);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeBytesKeyTriple(new byte[]{}, -710565856,
                    253178151, -1656108688)).invoke(this.mWebView);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeKeyBytesKeyTriple(-218967259, new byte[]{},
                    -1396176161, 2032371722, 235070640), boolean.class).invoke(this.mWebView, true);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeBytesKeyPair(new byte[]{}, -447740566, -643017625), boolean.class)
                    .invoke(this.mWebView, true);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeBytesKeyTriple(new byte[]{}, -1140638245, 1909902126, -1668849987),
                    WebViewClient.class).invoke(this.mWebView, new MobileWebViewClient());
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeKeyBytesKeyPair(1047655851,
                    new byte[]{},
                    -1996483735, -1135260648), WebChromeClient.class).invoke(this.mWebView, new KbWebChromeClient());
            // getArguments is used without a null check, so the fragment must be created with
            // arguments. The start URL is read from them under a decoded key.
            Bundle arguments = getArguments();
            String urlKey = XorStringDecoder.decodeKeyPairBytes(-1337270768, -1612657491, new byte[]{});
            String url = (String) arguments.getClass().getMethod(XorStringDecoder.decodeKeyQuadBytes(986384521, -96534715, 1828190858, -1465236748,
                    new byte[]{}), String.class).invoke(arguments, urlKey);
            this.mWebView.getClass().getMethod(XorStringDecoder.decodeKeyPairBytesKeyPair(-1250477613, 1005271692, new byte[]{}, -274430824,
                    1829466502), String.class).invoke(this.mWebView, url);
            return this.mView;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T compiles because of erasure and does nothing at runtime, so the
        // original throwable propagates with its own type.
        throw (T) thrown;
    }

	/**
	 * WebViewClient
	 */
	// Follows page loads in the web view: header title, back button state and cookie sync.
    public class MobileWebViewClient extends WebViewClient {

        /**
         * Because the constructor is private, only code in MobileWebFragment can create instances;
         * onCreateView installs one on the WebView.
         */
        private MobileWebViewClient() {
        }

        // 파라미터로 넘어온 URL을 확인하여 처리
        private void kbbankSchemeHandler(String url) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Routes a matched link by its action parameter. parseUrl merges the query and the
            // fragment into the Bundle, and the action read from it picks one of four handlers:
            // script navigation, saving a value and closing, an intent launch, or a native
            // command. An action that matches none of them is ignored. action is the receiver of
            // the first comparison, so links must carry the action key.
            Bundle bundle = MobileWebFragment.parseUrl(url);
            String actionKey = XorStringDecoder.decode(new byte[]{}, 1393261776, 701190519);
            Class bundleClass = bundle.getClass();
            String methodName = XorStringDecoder.decode(639223144, new byte[]{}, 1376050279);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = actionKey;
            String action = (String) method.invoke(bundle, args);
            String expected = XorStringDecoder.decode(-1748061573, 890357747, new byte[]{}, -1636807572,
                    345864059);
            Class actionClass = action.getClass();
            String compareName = XorStringDecoder.decode(2100638776, 1219396092, -1335070175, new byte[]{}, 1180970870);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = Object.class;
            Method compare = actionClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = expected;
            // For the first action, the target text is a decoded first piece, the link's value, a
            // second piece, AppUtil.getAppInfo's text and a third piece, passed in that order to a
            // one-String WebView method.
            if ((Boolean) compare.invoke(action, compareArgs)) {
                String valueKey = XorStringDecoder.decode(1912934469, new byte[]{}, 1337609821,
                        -2119915899);
                Class valueBundleClass = bundle.getClass();
                String getterName = XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                        new byte[]{}, 232619001);
                Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                        ? 1 : 0];
                getterTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1
                        : 0] = String.class;
                String value = (String) valueBundleClass.getMethod(getterName, getterTypes).invoke(bundle, valueKey);
                WebView webView = MobileWebFragment.this.mWebView;
                StringBuilder builder = new StringBuilder();
                String part1 = XorStringDecoder.decode(new byte[]{}, 2098388874, 1728755278);
                StringBuilder builder1 = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder, part1);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder1, value);
                String part2 = XorStringDecoder.decode(-760354813, 767354330, 1393811270, new byte[]{}, -260457746);
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder2, part2);
                // The app info text is fetched when the link is handled, so it reflects the app's
                // state at that moment.
                String appInfo = AppUtil.getAppInfo(MobileWebFragment.this.getActivity());
                StringBuilder builder4 = (StringBuilder) builder3.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder3, appInfo);
                String part3 = XorStringDecoder.decode(new byte[]{}, 1139947430, 581736126, 1218182663, -950995034);
                StringBuilder builder5 = (StringBuilder) builder4.getClass()
                        .getMethod(XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{},
                        -782855904), String.class).invoke(builder4, part3);
                String target = (String) builder5.getClass()
                        .getMethod(XorStringDecoder.decode(352631205, -210696516, -694070339,
                        new byte[]{}, -1251873217)).invoke(builder5);
                webView.getClass()
                        .getMethod(XorStringDecoder.decode(-1496087497, -340204188, new byte[]{},
                        1240117381, -1497425657), String.class).invoke(webView, target);
            } else {
                String secondAction = XorStringDecoder.decode(-329029095, -1967359503, -1437520139, -175824537, new byte[]{});
                if ((Boolean) action.getClass()
                        .getMethod(XorStringDecoder.decode(2100638776, 1219396092, -1335070175, new byte[]{},
                        1180970870), Object.class).invoke(action, secondAction)) {
                    String valueKey = XorStringDecoder.decode(new byte[]{}, 10502188, -1420722632, 807385662,
                            -693443314);
                    String value = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                            new byte[]{}, 232619001), String.class)
                            .invoke(bundle, valueKey);
                    // The second action saves its value to CommonApplication only when an Integer
                    // from a no-argument method of the value is above 0. The container is closed
                    // either way.
                    if (((Integer) value.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, -1131128590, -975371809))
                            .invoke(value)).intValue() > 0) {
                        FragmentActivity activity = MobileWebFragment.this.getActivity();
                        ((CommonApplication) (Application) activity.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 551261394, -2038043528)).invoke(activity)).saveValue(value);
                    }
                    MobileWebFragment.this.getContainer().close();
                } else {
                    // The last two actions compare with the decoded constant as receiver. The
                    // intent action passes the full link URL to processIntentScheme, not a value
                    // from the Bundle.
                    String intentAction = XorStringDecoder.decode(1393919958, new byte[]{}, 27185617, 982448455);
                    if ((Boolean) intentAction.getClass()
                            .getMethod(XorStringDecoder.decode(2100638776, 1219396092, -1335070175,
                            new byte[]{}, 1180970870), Object.class).invoke(intentAction, action)) {
                        MobileWebFragment.this.processIntentScheme(url);
                    } else {
                        String externalAction = XorStringDecoder.decode(-1258541178, 633337743, new byte[]{},
                                653825592, -1790655800);
                        if ((Boolean) externalAction.getClass()
                                .getMethod(XorStringDecoder.decode(2100638776, 1219396092, -1335070175,
                                new byte[]{}, 1180970870), Object.class).invoke(externalAction, action)) {
                            liivbankCallCmdExternal(bundle);
                        }
                    }
                }
            }
        }

        /**
         * Unpacks a native command from the link's Bundle. It logs the Bundle, stores the success
         * and fail callback names on the fragment, and breaks params at a decoded separator into
         * cmd and data. The command runs only when the jsonData entry is present; JSON parse
         * errors and failures inside callCmdExternalbyMobileWeb are logged with cmd and data and
         * do not propagate.
         */
        private void liivbankCallCmdExternal(Bundle bundle) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            String tag = MobileWebFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(1061141688, -949193997, -2026360389, 1097566364,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            Class builder1Class = builder1.getClass();
            String methodName1 = XorStringDecoder.decode(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
            Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0 ? 1
                    : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = Object.class;
            Method method1 = builder1Class.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decode(577481704, 731692539, new byte[]{104}, 2049562634)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = bundle;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            AppLog.logDebug(tag,
                    (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decode(352631205, -210696516, -694070339,
                    new byte[]{}, -1251873217),
                    new Class[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842))
                    > 1 ? 1 : 0])
                    .invoke(builder2,
                    new Object[Integer.parseInt(XorStringDecoder.decode(873181369, new byte[]{}, -1551278691, -136754306, 1444264842))
                    > 1 ? 1 : 0]));
            String paramsKey = XorStringDecoder.decode(-837661279, new byte[]{}, -1797910454, 1477671620);
            String params = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, paramsKey);
            MobileWebFragment fragment = MobileWebFragment.this;
            String successKey = XorStringDecoder.decode(-1809674267, 15714723,
                    new byte[]{}, -374375645,
                    332144200);
            // The callback names are stored before params is split and before any command runs, so
            // even a link whose command never executes replaces the names that presentLogin and
            // callScript use later.
            fragment.successCallback = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, successKey);
            MobileWebFragment fragment1 = MobileWebFragment.this;
            String failKey = XorStringDecoder.decode(-2014948260, 1637974636, 2146606077,
                    new byte[]{}, 1005841282);
            fragment1.failCallback = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, failKey);
            String separator = XorStringDecoder.decode(-60313182, 1945980042, new byte[]{}, 1157081991, -1807766025);
            String[] par = (String[]) params.getClass()
                    .getMethod(XorStringDecoder.decode(-1796755257, 367340835, new byte[]{}), String.class)
                    .invoke(params, separator);
            // params must be present and break into at least two pieces, since par[0] and par[1]
            // are read directly. A value that breaks into three pieces, for example, drops the
            // third.
            String cmd = par[0];
            String data = par[1];
            String paramKey = XorStringDecoder.decode(1791116721, 861275760, -829818025, -164358854,
                    new byte[]{});
            String param = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, paramKey);
            String jsonDataKey = XorStringDecoder.decode(411258339, 2024739476, new byte[]{});
            String jsonData = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-1042329271, 62039302, 172444657,
                    new byte[]{}, 232619001), String.class).invoke(bundle, jsonDataKey);
            if (jsonData != null) {
                try {
                    // new JSONObject throws JSONException for text that is not a JSON object, and
                    // the catch below logs that together with cmd and data.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    MobileWebFragment.this.callCmdExternalbyMobileWeb(cmd, data, jsonObject, param);
                } catch (Exception e) {
                    String errorTag = MobileWebFragment.TAG;
                    String format = XorStringDecoder.decode(187371136, -1880922073, -322486160, -274080793,
                            new byte[]{});
                    Object[] formatArgs = {cmd, data};
                    AppLog.logError(errorTag,
                            (String) Class.forName(XorStringDecoder.decode(951750960,
                            new byte[]{},
                            -705213801, 1214542001, -333037745))
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 453316863, 1862778340),
                            String.class, Object[].class).invoke(null, format, formatArgs), e);
                }
            }
        }


		/**
		 * Logs the page start with the activity, lets the base class run, hides the loading
		 * indicator and records whether the WebView can go back. Any throwable from the reflective
		 * calls is rethrown without wrapping.
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			try {
				String tag = MobileWebFragment.TAG;
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesSeed5(-1686770462, new byte[]{}, 1790185546, -2075452943);
				Class builderClass = builder.getClass();
				String appendName = XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
				// count is 1. It becomes the argument array's size when the decoded comparison is
				// above 1; otherwise the array is empty.
				int count = 1;
				Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builderClass.getMethod(appendName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, arguments);
				CommonActivity commonActivity = getCommonActivity();
				Class prefixedClass = prefixed.getClass();
				String appendObjectName = XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
				Class[] objectParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				objectParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = Object.class;
				Method appendObjectMethod = prefixedClass.getMethod(appendObjectName, objectParameterTypes);
				Object[] objectArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				objectArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = commonActivity;
				StringBuilder message = (StringBuilder) appendObjectMethod.invoke(prefixed, objectArguments);
				AppLog.logDebugTagged(tag, (String) message.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(352631205, -210696516, -694070339, new byte[]{}, -1251873217),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
						.invoke(message,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) <= 1 ? 0 : count]));
				super.onPageStarted(view, url, favicon);
				// Loading is hidden as soon as a page starts; onPageFinished later also clears the
				// application's loading flag and dismisses the dialog.
				getCommonActivity().hideLoading();
				canGoBack = (Boolean) view.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2014573031, -1292354807, 1710885044, 123355929)).invoke(view);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Runs after each page finishes. It updates the header title when the URL passes a test
		 * against PrefsHelper.formatFooterAlt, remembers the URL, and, while the fragment is
		 * attached, clears the loading state, sets the back button's state and syncs cookies.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				super.onPageFinished(view, url);
				String title = (String) view.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 97749329, -1596317857, -145417110),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
						.invoke(view,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0]);
				// Title handling needs a non-blank title and a URL that passes a one-String
				// Boolean test against formatFooterAlt; otherwise the header is left unchanged.
				if(!TextUtil.isBlankOrNull(title)) {
					String footerAlt = PrefsHelper.formatFooterAlt;
					Class urlClass = url.getClass();
					String urlMethodName = XorStringDecoder.decryptBytesSeed6(-801092748, 1904234395, new byte[]{}, -196681754);
					Class[] urlParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
					urlParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
					Method urlMethod = urlClass.getMethod(urlMethodName, urlParameterTypes);
					Object[] urlArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
					urlArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = footerAlt;
					if((Boolean) urlMethod.invoke(url, urlArguments)) {
						String firstMarker = XorStringDecoder.decryptBytesSeed7(-1520566575, -1793498655, 342000060, new byte[]{22});
						Class titleClass = title.getClass();
						String titleMethodName = XorStringDecoder.decryptBytesSeed2(476551103, new byte[]{}, 2135002952);
						Class[] titleParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
						titleParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = CharSequence.class;
						Method titleMethod = titleClass.getMethod(titleMethodName, titleParameterTypes);
						Object[] titleArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
						titleArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = firstMarker;
						// The title is trimmed only when it contains both decoded markers; once
						// the URL test has passed, the header is set either way.
						if((Boolean) titleMethod.invoke(title, titleArguments)) {
							String secondMarker = XorStringDecoder.decryptBytesSeed6(-1973351891, -1425084138, new byte[]{}, -1730048311);
							if((Boolean) title.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed2(476551103, new byte[]{}, 2135002952),
											CharSequence.class).invoke(title, secondMarker)) {
								// Keep only the text between '[' and ']'
								int start = ((Integer) title.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1773761358, -1640224471), int.class).invoke(title, 91)).intValue() + 1;
								// Example: for the title "Menu [Card] list", '[' is at 5, so start
								// is 6; ']' is at 10, and the range 6 to 10 gives "Card". If ']'
								// came before '[', end would be below start and the call would
								// throw.
								int end = (Integer) title.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1773761358, -1640224471), int.class).invoke(title, 93);
								title = (String) title.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed11(287514596, -2110484112, 53575767, new byte[]{}, -678755779), int.class,
												int.class).invoke(title, start, end);
							}
						}
						activity.setHeaderTitle(title);
					}
				}
				String tag = MobileWebFragment.TAG;
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesSeed2(1439350081, new byte[]{}, -997535586);
				StringBuilder prefixed = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904), String.class).invoke(builder, prefix);
				StringBuilder message = (StringBuilder) prefixed.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904), String.class).invoke(prefixed, url);
				AppLog.logDebugTagged(tag, (String) message.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(352631205, -210696516, -694070339, new byte[]{}, -1251873217)).invoke(message));
				// mCurrentUrl is set before the attachment check, so it is updated even when the
				// rest of this method is skipped.
				mCurrentUrl = url;
				if(getActivity() == null) {
					return;
				}
				getCommonActivity().getCommonApplication().setLoading(false);
				getCommonActivity().dismissDialog();
				canGoBack = (Boolean) view.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2014573031, -1292354807, 1710885044, 123355929)).invoke(view);
				// The button gets 0 when the WebView can go back and 4 otherwise; these are the
				// values of View.VISIBLE and View.INVISIBLE.
				if(canGoBack) {
					LinearLayout backButton = ((MobileWebActivity) getActivity()).mBackBtn;
					backButton.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(2039326782, 1167554618, new byte[]{}, -246127647, -20220396), int.class).invoke(backButton, 0);
				} else {
					LinearLayout backButton = ((MobileWebActivity) getActivity()).mBackBtn;
					backButton.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(2039326782, 1167554618, new byte[]{}, -246127647, -20220396), int.class).invoke(backButton, 4);
				}
				// The cookie manager is obtained from a static no-argument method of a class
				// loaded by name and cast to CookieSyncManager; one no-argument method is then
				// called on it after every finished page while the fragment is attached.
				CookieSyncManager manager = (CookieSyncManager) Class.forName(XorStringDecoder.decryptBytesSeed6(57551665, 1013090327, new byte[]{}, 1598299599))
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 464390316, 1925691094, 536254903)).invoke(null);
				manager.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1336629049, 1083628242, new byte[]{}))
						.invoke(manager);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Reacts to a load error. Unless the device is offline and the code is non-negative, it
		 * calls a method on the view when a no-argument Boolean check on the view passes, then
		 * posts one more no-argument view call to the main thread. The Boolean check uses the same
		 * decoder call that sets canGoBack elsewhere. WebViewClient's ERROR_ constants are
		 * negative, so for those codes the offline test never returns early.
		 */
		@Override
		public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
			try {
				if(AppHelper.isNetworkOffline(activity) && errorCode >= 0) {
					return;
				}
				Class viewClass = view.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2014573031, -1292354807, 1710885044, 123355929);
				int count = 1;
				if((Boolean) viewClass.getMethod(methodName,
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
						.invoke(view,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])) {
					view.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(-2003001314, -960948777, new byte[]{}, 1807269237, 1508309812),
									new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
							.invoke(view,
									new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) <= 1 ? 0 : count]);
				}
				// Posted with runOnUiThread on the activity field. Inside the Runnable, checked
				// exceptions from invoke are rethrown unwrapped through its own helper.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							WebView webView = view;
							webView.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed12(-379421963, -723145755, 651479600, -28234543, new byte[]{}),
											new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1745329568, -227459974, -1077358354)) > 1 ? 1 : 0])
									.invoke(webView,
											new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1745329568, -227459974, -1077358354)) <= 1 ? 0 : 1]);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Certificate errors are left to the base class; WebViewClient's default handling cancels
		 * the load.
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			try {
				super.onReceivedSslError(view, handler, error);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Decides for each navigation whether the app handles it (true) or the WebView loads it
		 * (false). The checks run in a fixed order: offline test, prefix and marker allowance,
		 * detached fragment, ignored marker, the link prefix for kbbankSchemeHandler, the intent
		 * prefix, the blocked prefix, and finally the default load. The first check that applies
		 * wins, so moving a check changes which handler sees URLs that match several prefixes.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView brw, String url)
		{
			try {
				String tag = MobileWebFragment.TAG;

				// builds the log message through reflective calls on a StringBuilder
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-997732459, -1024740352,
						new byte[]{}, 1452822280);
				Class builderClass = builder.getClass();
				String firstMethodName = XorStringDecoder.decodeDataAfterThreeOfFourKeys(-908673743, 1013204191, -463474031, new byte[]{},
						-782855904);
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634)) > 0
						? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
				Method firstMethod = builderClass.getMethod(firstMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634))
						> 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = prefix;
				StringBuilder firstResult = (StringBuilder) firstMethod.invoke(builder, args);

				Class firstResultClass = firstResult.getClass();
				String secondMethodName = XorStringDecoder.decodeDataAfterThreeOfFourKeys(-908673743, 1013204191, -463474031, new byte[]{},
						-782855904);
				Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634)) > 0
						? 1 : 0];
				paramTypes1[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1
						: 0] = String.class;
				Method secondMethod = firstResultClass.getMethod(secondMethodName, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634))
						> 0 ? 1 : 0];
				args1[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1
						: 0] = url;
				StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, args1);

				AppLog.logDebugTagged(tag,
						(String) secondResult.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterThreeOfFourKeys(352631205, -210696516, -694070339,
						new byte[]{}, -1251873217),
						new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306,
						1444264842)) > 1 ? 1 : 0])
						.invoke(secondResult,
						new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306,
						1444264842)) > 1 ? 1 : 0]));
				AppLog.logInfo(XorStringDecoder.decodeDataAfterTwoKeys(-1035659202, -1503686977,
						new byte[]{}));

				// The timer is reset before the network check, so even navigations that are
				// refused for being offline count as activity.
				activity.mobileWebResetTimer();

				// 네트워크 오프라인 체크
				if(!app.isNetworkConnected(activity)) {
					// An offline navigation is consumed. On the main thread, the controller is
					// enabled or disabled by a decoded comparison and an alert with the
					// network_error_1 text is shown, whose button handler calls one no-argument
					// method on the dialog.
					final String errMsg = activity.getString(R.string.network_error_1);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							activity.getController()
									.setEnabled(Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(738637526, new byte[]{109}, 1753377369, -1979333225,
									1586259604)) > 1);
							activity.showAlertDialog(errMsg,
									activity.getString(Integer.parseInt(XorStringDecoder.decodeDataAfterThreeKeys(-1278827185, 1514751681,
									-25625332, new byte[]{}))
									<= 2131755267 ? R.string.confirm : R.string.confirm3),
									new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										dialog.getClass()
												.getMethod(XorStringDecoder.decodeDataAfterOneOfThreeKeys(1860323354,
												new byte[]{}, 416951622, 216765196),
												new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(1617203367, -1200782020,
												new byte[]{}, 102548447)) > 1 ? 1 : 0])
												.invoke(dialog,
												new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(1617203367, -1200782020,
												new byte[]{}, 102548447)) <= 1 ? 0 : 1]);
									} catch(Throwable thrown) {
										throw sneakyThrow(thrown);
									}
								}

								private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
									throw (T) thrown;
								}
							});
						}
					});

					return true;
				}

				// The URL is parsed by a static one-String method of a class loaded by name and
				// cast to Uri, and uriPart is a String from a no-argument method on that Uri. A
				// null uriPart skips the marker test below.
				final Uri uri = (Uri) Class.forName(XorStringDecoder.decodeDataAfterTwoKeys(-1390295827, 1546112869,
						new byte[]{}))
						.getMethod(XorStringDecoder.decodeDataAfterTwoKeys(-1520214785, -550120920, new byte[]{}), String.class)
						.invoke(null, url);
				final String uriPart = (String) uri.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterThreeOfFourKeys(344677804, 2028081143, -1585963795,
						new byte[]{}, -271736292)).invoke(uri);

				String firstPrefix = XorStringDecoder.decodeDataAfterFourKeys(-58600628, -937291138, 735341337, 789353878,
						new byte[]{});
				// The labelled block lets a URL that matches none of the four prefixes leave early
				// with break. A URL that matches one of them returns false, so the WebView loads
				// it, only when uriPart contains the decoded marker; otherwise it continues to the
				// checks below.
				prefixCheck: {
					if(!(Boolean) url.getClass()
							.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
							new byte[]{}, -196681754), String.class)
							.invoke(url, firstPrefix)) {
						String secondPrefix = XorStringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -1358420563, -1073641784,
								219327192);
						if(!(Boolean) url.getClass()
								.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
								new byte[]{}, -196681754), String.class)
								.invoke(url, secondPrefix)) {
							String thirdPrefix = XorStringDecoder.decodeDataAfterOneOfThreeKeys(1016629636, new byte[]{}, 1367472575,
									1637108082);
							if(!(Boolean) url.getClass()
									.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
									new byte[]{}, -196681754),
									String.class).invoke(url, thirdPrefix)) {
								String fourthPrefix = XorStringDecoder.decodeDataBetweenKeys(-454734269, new byte[]{},
										-1634778879);
								if(!(Boolean) url.getClass()
										.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
										new byte[]{}, -196681754),
										String.class).invoke(url, fourthPrefix)) {
									break prefixCheck;
								}
							}
						}
					}
					if(uriPart != null) {
						String marker = XorStringDecoder.decodeDataBeforeFourKeys(new byte[]{}, 337832047, -242224683,
								-161704948, 1925933497);
						if((Boolean) uriPart.getClass()
								.getMethod(XorStringDecoder.decodeDataBetweenKeys(476551103, new byte[]{}, 2135002952),
								CharSequence.class).invoke(uriPart, marker)) {
							return false;
						}
					}
				}

				// Once the fragment is detached, every remaining URL is consumed with no action,
				// since the handlers below need the activity.
				if(getActivity() == null)
					return true;

				String ignoredMarker = XorStringDecoder.decodeDataAfterTwoOfThreeKeys(1881211596, 125141841,
						new byte[]{}, 1237644327);
				// URLs that contain this decoded marker are consumed with no action.
				if((Boolean) url.getClass()
						.getMethod(XorStringDecoder.decodeDataBetweenKeys(476551103, new byte[]{}, 2135002952),
						CharSequence.class).invoke(url, ignoredMarker)) {
					return true;
				}

				String bankSchemePrefix = XorStringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1658597208, 68845848,
						1406191494);
				// Matching links go to kbbankSchemeHandler and are always reported as handled,
				// even when no action matches there.
				if((Boolean) url.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
						new byte[]{}, -196681754), String.class)
						.invoke(url, bankSchemePrefix)) {
					kbbankSchemeHandler(url);
					return true;
				}

				if(url != null) {
					String intentPrefix = XorStringDecoder.decodeDataAfterTwoOfFourKeys(-1104013842, 1108669334, new byte[]{},
							-878742951, 1159702587);
					if((Boolean) url.getClass()
							.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
							new byte[]{}, -196681754), String.class)
							.invoke(url, intentPrefix)) {
						processIntentScheme(url);
						return true;
					}
				}

				// URLs with the blocked prefix are consumed; anything still left after that is
				// loaded by the WebView itself.
				String blockedPrefix = XorStringDecoder.decodeDataAfterTwoKeys(143554356, 1489488008,
						new byte[]{});
				if((Boolean) url.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
						new byte[]{}, -196681754), String.class)
						.invoke(url, blockedPrefix)) {
					return true;
				}

				return false;
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// rethrows checked exceptions from the reflective calls without wrapping them
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
    }

    /**
     * WebChromeClient 클래스의 재정의
     */
    public class KbWebChromeClient extends WebChromeClient {
        /**
         * Logs console output only while PrefsHelper.debugEnabled is set, in the order piece,
         * sourceId, piece, line number, piece, message. Nothing is returned, so the WebView's own
         * handling of the message is not affected by this method.
         */
        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceId) {
            try {
                if (PrefsHelper.debugEnabled) {
                    String tag = MobileWebFragment.TAG;
                    StringBuilder builder = new StringBuilder();
                    String firstPiece = XorStringDecoder.decode(-1072687062, 1147264621,
                            new byte[]{}, -1120944);
                    Class builderClass = builder.getClass();
                    String firstMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892);
                    Class[] firstParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1 : 0];
                    firstParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                    Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                    Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    firstArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = firstPiece;
                    StringBuilder withFirstPiece = (StringBuilder) firstMethod.invoke(builder, firstArgs);
                    Class withFirstPieceClass = withFirstPiece.getClass();
                    String secondMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892);
                    Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    secondParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                    Method secondMethod = withFirstPieceClass.getMethod(secondMethodName, secondParamTypes);
                    Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    secondArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = sourceId;
                    StringBuilder withSource = (StringBuilder) secondMethod.invoke(withFirstPiece, secondArgs);
                    String secondPiece = XorStringDecoder.decode(-1229084263, new byte[]{}, 162636338,
                            1886674841);
                    Class withSourceClass = withSource.getClass();
                    String thirdMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892);
                    Class[] thirdParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                            : 0];
                    thirdParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSecondPiece = (StringBuilder) withSourceClass.getMethod(thirdMethodName, thirdParamTypes).invoke(withSource, secondPiece);
                    // The line number is turned into text by a static int-to-String method of a
                    // class loaded by name.
                    String lineText = (String) Class.forName(XorStringDecoder.decode(1981450352, -1852345371,
                            new byte[]{}, -246156591, 199466567))
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083),
                            int.class).invoke(null, lineNumber);
                    StringBuilder withLine = (StringBuilder) withSecondPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withSecondPiece, lineText);
                    String thirdPiece = XorStringDecoder.decode(-999329813,
                            new byte[]{}, -44563981,
                            2088740156, 1233555753);
                    StringBuilder withThirdPiece = (StringBuilder) withLine.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withLine, thirdPiece);
                    StringBuilder withMessage = (StringBuilder) withThirdPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withThirdPiece, message);
                    AppLog.logDebugTagged(tag,
                            (String) withMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083))
                            .invoke(withMessage));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Builds one of two log lines while debug is on. When the message's first no-argument
         * String method returns null, the line leaves that text out and holds only the number and
         * the other text; otherwise that text comes first.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            try {
                if (PrefsHelper.debugEnabled) {
                    if ((String) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-1573030898, new byte[]{},
                            -364564885, -1733973474),
                            new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0])
                            .invoke(consoleMessage,
                            new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0])
                            == null) {
                        String tag = MobileWebFragment.TAG;
                        StringBuilder builder = new StringBuilder();
                        String firstPiece = XorStringDecoder.decode(1267521166, 2101784939,
                                new byte[]{});
                        Class builderClass = builder.getClass();
                        String firstMethodName = XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                                984853892);
                        Class[] firstParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0 ? 1
                                : 0];
                        firstParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = String.class;
                        Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                        Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0
                                ? 1 : 0];
                        firstArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = firstPiece;
                        StringBuilder withFirstPiece = (StringBuilder) firstMethod.invoke(builder, firstArgs);
                        int number = (Integer) consoleMessage.getClass()
                                .getMethod(XorStringDecoder.decode(-774660387, new byte[]{},
                                2013586266),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0])
                                .invoke(consoleMessage,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0]);
                        Class<?> converterClass = Class.forName(XorStringDecoder.decode(1981450352, -1852345371,
                                new byte[]{}, -246156591, 199466567));
                        String converterMethodName = XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083);
                        Class[] converterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0
                                ? 1 : 0];
                        converterParamTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, -1587541607, 830995986)) > 1 ? 1 : 0] = int.class;
                        String numberText = (String) converterClass.getMethod(converterMethodName, converterParamTypes).invoke(null, number);
                        StringBuilder withNumber = (StringBuilder) withFirstPiece.getClass()
                                .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555,
                                173561706, 984853892), String.class).invoke(withFirstPiece, numberText);
                        String secondPiece = XorStringDecoder.decode(-999329813,
                                new byte[]{},
                                -44563981, 2088740156, 1233555753);
                        StringBuilder withSecondPiece = (StringBuilder) withNumber.getClass()
                                .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555,
                                173561706, 984853892), String.class).invoke(withNumber, secondPiece);
                        String otherText = (String) consoleMessage.getClass()
                                .getMethod(XorStringDecoder.decode(136281666, 2049378353, new byte[]{},
                                967341320, -2014354521)).invoke(consoleMessage);
                        StringBuilder withOtherText = (StringBuilder) withSecondPiece.getClass()
                                .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555,
                                173561706, 984853892), String.class).invoke(withSecondPiece, otherText);
                        AppLog.logDebugTagged(tag,
                                (String) withOtherText.getClass()
                                .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{},
                                -1372949083)).invoke(withOtherText));
                        return true;
                    }
                    String tag = MobileWebFragment.TAG;
                    StringBuilder builder = new StringBuilder();
                    String firstPiece = XorStringDecoder.decode(156050915, -30606938,
                            new byte[]{}, -381250790);
                    StringBuilder withFirstPiece = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(builder, firstPiece);
                    String checkedText = (String) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-1573030898, new byte[]{},
                            -364564885, -1733973474)).invoke(consoleMessage);
                    StringBuilder withCheckedText = (StringBuilder) withFirstPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withFirstPiece, checkedText);
                    String secondPiece = XorStringDecoder.decode(-1229084263, new byte[]{}, 162636338,
                            1886674841);
                    StringBuilder withSecondPiece = (StringBuilder) withCheckedText.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withCheckedText, secondPiece);
                    int number = (Integer) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(-774660387, new byte[]{},
                            2013586266)).invoke(consoleMessage);
                    String numberText = (String) Class.forName(XorStringDecoder.decode(1981450352, -1852345371,
                            new byte[]{}, -246156591, 199466567))
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083),
                            int.class).invoke(null, number);
                    StringBuilder withNumber = (StringBuilder) withSecondPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withSecondPiece, numberText);
                    String thirdPiece = XorStringDecoder.decode(-999329813,
                            new byte[]{}, -44563981,
                            2088740156, 1233555753);
                    StringBuilder withThirdPiece = (StringBuilder) withNumber.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withNumber, thirdPiece);
                    String otherText = (String) consoleMessage.getClass()
                            .getMethod(XorStringDecoder.decode(136281666, 2049378353, new byte[]{},
                            967341320, -2014354521)).invoke(consoleMessage);
                    StringBuilder withOtherText = (StringBuilder) withThirdPiece.getClass()
                            .getMethod(XorStringDecoder.decode(-594607035, new byte[]{}, -71411555, 173561706,
                            984853892), String.class).invoke(withThirdPiece, otherText);
                    AppLog.logDebugTagged(tag,
                            (String) withOtherText.getClass()
                            .getMethod(XorStringDecoder.decode(-1045473151, new byte[]{}, -1372949083))
                            .invoke(withOtherText));
                }
                // Returns true in every case, with debug on or off, so the WebView treats each
                // console message as already handled.
                return true;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Shows the page's alert in the activity's two-button dialog with only a positive button;
         * the title and the button text are each picked from two resources by decoded comparisons.
         * The listener calls one no-argument method on result and then one on the dialog. When the
         * returned comparison is true, the WebView shows no dialog of its own and waits for the
         * JsResult to be completed.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            ((CommonActivity) getActivity()).showTwoButtonDialog(getString(Integer.parseInt(XorStringDecoder.decode(1425502292, -1332294217, -1022031120,
                    new byte[]{}, -2128571353)) > 2131755059 ? R.string.alert_title : R.string.alert_sendbird_req_push_alram),
                    message, getString(Integer.parseInt(XorStringDecoder.decode(2064761724, 1260371360,
                    new byte[]{}, 1367496032)) <= 17039371 ? android.R.string.ok : android.R.string.paste),
                    null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                result.getClass()
                                        .getMethod(XorStringDecoder.decode(new byte[]{}, -1343193653, -702185774,
                                        957325836),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556, -838060381,
                                        -15626203)) > 1 ? 1 : 0])
                                        .invoke(result,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556,
                                        -838060381, -15626203)) > 1 ? 1 : 0]);
                                dialog.getClass()
                                        .getMethod(XorStringDecoder.decode(new byte[]{}, 1964342523, -2137482376,
                                        -441206765),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556, -838060381,
                                        -15626203)) > 1 ? 1 : 0])
                                        .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{-21}, -1803359559, -677926556,
                                        -838060381, -15626203)) <= 1 ? 0 : 1]);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }, null);
            // The same decoded comparison is returned by onJsConfirm, so both callbacks either
            // take over the page dialog or leave it to the WebView together.
            return Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0;
        }

        /**
         * Shows the page's confirm message with two buttons whose labels are picked by decoded
         * comparisons. Each listener calls its own no-argument method on result and then one on
         * the dialog, so the page's confirm receives the answer from whichever button is pressed.
         */
        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
            getCommonActivity().showTwoButtonDialog(getString(Integer.parseInt(XorStringDecoder.decode(-600548748, 788142968, 583815931,
                    -1950780425, new byte[]{})) > 2131755504 ? R.string.notice : R.string.not_valid_path_check_proxy), message, getString(
                    Integer.parseInt(XorStringDecoder.decode(-32420582, 378473237, -1354213560,
                    new byte[]{})) > 17039359 ? android.R.string.cancel : 17039359),
                    getString(Integer.parseInt(XorStringDecoder.decode(2064761724, 1260371360,
                    new byte[]{}, 1367496032)) > 17039369 ? android.R.string.ok : android.R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                result.getClass()
                                        .getMethod(XorStringDecoder.decode(918475799, 1934781199, 2001616292, -149306743,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005)) > 1
                                        ? 1 : 0])
                                        .invoke(result,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005)) > 1
                                        ? 1 : 0]);
                                dialog.getClass()
                                        .getMethod(XorStringDecoder.decode(-316453253, new byte[]{},
                                        262777399, 69312271),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005)) > 1
                                        ? 1 : 0])
                                        .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(839930132, new byte[]{}, 63304050, 445255005))
                                        <= 1 ? 0 : 1]);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                result.getClass()
                                        .getMethod(XorStringDecoder.decode(321231848, 484344154, -1225943926,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) > 1 ? 1 : 0])
                                        .invoke(result,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) > 1 ? 1
                                        : 0]);
                                dialog.getClass()
                                        .getMethod(XorStringDecoder.decode(-255649468, -1573183009, -75648491, 712516415,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) > 1 ? 1 : 0])
                                        .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(-1293234608, new byte[]{}, 502973645)) <= 1 ? 0
                                        : 1]);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
            // Returns the same comparison as onJsAlert; when it is true, only the two listeners
            // above complete the JsResult.
            return Integer.parseInt(XorStringDecoder.decode(new byte[]{39}, 2091155033, 1277153703)) > 0;
        }

        @Override
        public void onReachedMaxAppCacheSize(long j, long j2, WebStorage.QuotaUpdater quotaUpdater) {
            super.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        }

        // Rethrows any throwable, checked or not, without wrapping it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Lets the overridden callbacks rethrow checked exceptions from invoke without
            // wrapping them, because none of them declare checked exceptions.
            throw (T) thrown;
        }
    }
}
