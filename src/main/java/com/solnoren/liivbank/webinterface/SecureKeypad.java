/*
 * Handles web-page requests to show an on-screen keypad. execute turns the action string into one
 * of two action codes and decodes a URL-encoded JSON parameter into a Bundle. It then records the
 * service on the hybrid fragment and routes to showSecureKeypad or showKeyPad. Both handlers read
 * the action code, callback, keypad id and return type from the Bundle, store the id on the
 * fragment, and hand the request to the host activity with a flag value and request code chosen by
 * branching. showKeyPad posts request codes 300 and 400, showSecureKeypad posts 801 to 804, and
 * any failure other than NoServiceFoundException is reported back to the page as an error
 * callback.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.TextUtil;
import unnamed.XorStringDecoder;

/**
 * 보안 키패드를 띄우는 인터페이스.
 */
public class SecureKeypad extends WebinterfaceBase {

	/**
	 * Request code for both character keypad posts in showKeyPad, the flagged one and the plain
	 * one.
	 */
	private static final int REQUEST_HYBRID_CHAR_KEYPAD = 400;
	/**
	 * Request code posted by showKeyPad when the return type passes the numeric test.
	 */
	private static final int REQUEST_HYBRID_NUM_KEYPAD = 300;
	private static final String TAG;

	static {
		TAG = "SecureKeypad";
	}

	/**
	 * True only if a decoded number parses to more than 1; Integer.parseInt throws
	 * NumberFormatException if the decoded text is not a whole number.
	 */
	@Override
	public boolean isRemainHashMap() {
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1;
	}

	/**
	 * Case values for the switch in execute; an action code matching neither is rejected with
	 * NoServiceFoundException.
	 */
	public static final class $ActionCode {
		public static final int SHOW_KEYPAD = 540432177;
		public static final int SHOW_SECURE_KEYPAD = -1021595704;
	}

	@Override
	public void execute(String action, JSONObject jobj, String service) throws NoServiceFoundException {
		try {
			// The switch key comes from a reflectively called decoded method on the action string,
			// and its Integer result is unboxed; a null result would throw NullPointerException,
			// which the outer catch handles rather than the inner one.
			int actionCode = (Integer) action.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(247747130, -2130634213, new byte[]{}),
					new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0])
				.invoke(action,
					new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0]);
			try {
				// JSONObject.getString throws JSONException when the key is absent, which lands in
				// the catch below and becomes an error callback instead of escaping.
				String param = jobj.getString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 606430822, 387277755));
				// The parameter is URL-decoded with a decoded charset name before CachingUtil
				// turns it into a Bundle; an unsupported charset raises
				// UnsupportedEncodingException, which is handled like any other failure here.
				Bundle data = CachingUtil.decodeUrl(URLDecoder.decode(param,
					XorStringDecoder.decryptBytesSeed9(-1456662009, new byte[]{}, -162219552, -631862449, 352195)));

				// Set before the switch, so the service is recorded even when the action code is
				// unknown and the default case throws.
				mHybridFragment.setService(service);
				switch (actionCode) {
					case $ActionCode.SHOW_SECURE_KEYPAD:
						// When the raw parameter equals this decoded string, no keypad is shown
						// and the case ends quietly with no callback.
						if (!XorStringDecoder.decryptBytesSeed4(new byte[0], -715282210, -1015634498, 930697108).equals(param))
							showSecureKeypad(data);
						break;

					case $ActionCode.SHOW_KEYPAD:
						if (!XorStringDecoder.decryptBytesSeed4(new byte[0], -715282210, -1015634498, 930697108).equals(param))
							showKeyPad(data);
						break;

					default:
						// Thrown inside the inner try, so the catch below has to rethrow it
						// unchanged rather than turn it into an error callback.
						throw new NoServiceFoundException(action);
				}

			} catch (Exception e) {
				// Lets the unknown-action case reach the caller; every other exception is logged
				// and reported to the page.
				if (e instanceof NoServiceFoundException)
					throw (NoServiceFoundException) e;
				// The log message is a String returned by a reflectively called method of the
				// exception, and the exception itself is passed as the last argument.
				AppLog.logError(TAG,
					(String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-40269513, -1250668460, 353753676, -74690301, new byte[]{}),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0]),
					e
				);
				// The web view that receives the error text built below.
				CustomWebView webView = this.mWebView;
				StringBuilder builder = new StringBuilder();
				String errorPrefix = XorStringDecoder.decryptBytesSeed2(1041868241, new byte[]{}, 743937463);
				Class builderClass = builder.getClass();
				String appendName = XorStringDecoder.decryptBytesSeed5(294084299, new byte[]{}, -2055055709, -850481907);
				// Both this size and the index used on the next line come from decoded numbers
				// compared with fixed thresholds; the index must be below the size for the
				// assignment to succeed.
				Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
				appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builderClass.getMethod(appendName, appendParams);
				Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = errorPrefix;
				// The StringBuilder returned by the reflected call carries the next append, so the
				// prefix comes before the callback text.
				StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				// Builds an ERROR result whose message is another String taken reflectively from
				// the exception, then renders it as the error callback for the same service.
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
					(String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-392665013, -325745665, new byte[]{}, 1806944753),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0])
				).toErrorCallbackString(service);
				StringBuilder withCallback = (StringBuilder) prefixed.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed5(294084299, new byte[]{}, -2055055709, -850481907), String.class)
					.invoke(prefixed, errorCallback);
				// Loads prefix plus error callback into the web view as a URL, which is how the
				// failure reaches the page.
				webView.loadUrl((String) withCallback.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-392665013, -325745665, new byte[]{}, 1806944753))
					.invoke(withCallback));
			}
		} catch (Throwable thrown) {
			// Any Throwable is rethrown as is, including failures of the reflective calls inside
			// the error path and an unboxing failure above; the throw keyword only satisfies the
			// compiler, because sneakyThrow never returns normally.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads five strings from the Bundle, each through a reflectively found accessor that takes
	 * one String key, and logs the Bundle. It then makes one of six posts to the host activity,
	 * chosen by the display value, the return type and an optional keypad option.
	 */
	private void showSecureKeypad(Bundle data) throws Exception {
		String actionCodeKey = XorStringDecoder.decryptBytesSeed10(-1385644633, 1347107810, new byte[]{}, 782530347, 330675910);
		Class bundleClass = data.getClass();
		String getterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975);
		Class[] getterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		getterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, getterParams);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = actionCodeKey;
		// The action code text becomes an int through TextUtil.toInt and is forwarded unchanged to
		// every post below.
		int action_code = TextUtil.toInt((String) getter.invoke(data, getterArgs));

		String callbackKey = XorStringDecoder.decryptBytesSeed12(171992268, 493988738, 1497586788, 883084438, new byte[]{});
		Class callbackBundleClass = data.getClass();
		String callbackGetterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975);
		Class[] callbackGetterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		callbackGetterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method callbackGetter = callbackBundleClass.getMethod(callbackGetterName, callbackGetterParams);
		Object[] callbackGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		callbackGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = callbackKey;
		// The callback is passed to the host activity as read, with no check here.
		String callback = (String) callbackGetter.invoke(data, callbackGetterArgs);

		String idKey = XorStringDecoder.decryptBytesSeed5(-1546658619, new byte[]{}, -1808454444, 1244528962);
		Class idBundleClass = data.getClass();
		String idGetterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975);
		Class[] idGetterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		idGetterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
		// The id is stored on the fragment in both display branches before any post is made.
		String id = (String) idBundleClass.getMethod(idGetterName, idGetterParams).invoke(data, idKey);

		String retTypeKey = XorStringDecoder.decryptBytesSeed3(396194857, -1574453001, new byte[]{});
		String ret_type = (String) data.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975), String.class)
			.invoke(data, retTypeKey);

		String dspyKey = XorStringDecoder.decryptBytesSeed9(674030028, new byte[]{}, -850359021, 397952428, -2146943868);
		String dspy_yn = (String) data.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975), String.class)
			.invoke(data, dspyKey);

		String logTag = TAG;
		StringBuilder builder = new StringBuilder();
		String logPrefix = XorStringDecoder.decryptBytesSeed7(1228711783, 945461064, -356651856, new byte[]{});
		StringBuilder prefixed = (StringBuilder) builder.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed5(294084299, new byte[]{}, -2055055709, -850481907), String.class)
			.invoke(builder, logPrefix);
		StringBuilder withData = (StringBuilder) prefixed.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed5(294084299, new byte[]{}, -2055055709, -850481907), Object.class)
			.invoke(prefixed, data);
		// Debug line made of a decoded prefix followed by the Bundle, appended through
		// StringBuilder's Object overload.
		AppLog.logDebugTagged(logTag,
			(String) withData.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(-392665013, -325745665, new byte[]{}, 1806944753))
				.invoke(withData));

		String expectedDspy = XorStringDecoder.decryptBytesSeed2(-187157566, new byte[]{}, 1031445159);
		CommonActivity hostActivity;
		View view;
		long keypadFlags;
		int requestCode;
		CommonActivity flagHostActivity;
		View flagView;
		int flagRequestCode;
		// Reflective Boolean test of the decoded expected value against dspy_yn. The two branches
		// mirror each other and differ only in request codes: 803 and 804 here, 801 and 802 in the
		// else branch.
		if ((Boolean) expectedDspy.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
			.invoke(expectedDspy, dspy_yn)) {
			mHybridFragment.setKeypadId(id);
			String numericType = XorStringDecoder.decryptBytesSeed7(1317302017, 863597744, -757794273, new byte[]{});
			if ((Boolean) numericType.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
				.invoke(numericType, ret_type)) {
				hostActivity = this.mHostActivity;
				view = mHybridFragment.getView();
				// Flag value used on every numeric-return path; the character paths pass
				// 6868156910171058480L instead.
				keypadFlags = -2516352365369848050L;
				requestCode = 803;
			} else {
				String optionKey = XorStringDecoder.decryptBytesSeed12(-84508479, -128730541, -513236174, -1889552342, new byte[]{});
				String keypad_option = (String) data.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975), String.class)
					.invoke(data, optionKey);
				// The test is invoked on keypad_option itself, so a missing option has to be
				// skipped here or getClass would throw NullPointerException; a missing option
				// falls through to the plain character post.
				if (keypad_option != null) {
					String expectedOption = XorStringDecoder.decryptBytesSeed2(-187157566, new byte[]{}, 1031445159);
					if ((Boolean) keypad_option.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
						.invoke(keypad_option, expectedOption)) {
						flagHostActivity = this.mHostActivity;
						flagView = mHybridFragment.getView();
						flagRequestCode = 804;
						// Flagged post with true as an extra argument; the early return keeps the
						// shared post at the end from also running.
						flagHostActivity.postToMainThreadWithFlag(flagView, callback, action_code, 6868156910171058480L, true, flagRequestCode);
						return;
					}
				}
				hostActivity = this.mHostActivity;
				view = mHybridFragment.getView();
				keypadFlags = 6868156910171058480L;
				requestCode = 804;
			}
		} else {
			mHybridFragment.setKeypadId(id);
			String numericType = XorStringDecoder.decryptBytesSeed7(1317302017, 863597744, -757794273, new byte[]{});
			if ((Boolean) numericType.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
				.invoke(numericType, ret_type)) {
				hostActivity = this.mHostActivity;
				view = mHybridFragment.getView();
				keypadFlags = -2516352365369848050L;
				requestCode = 801;
			} else {
				String optionKey = XorStringDecoder.decryptBytesSeed12(-84508479, -128730541, -513236174, -1889552342, new byte[]{});
				String keypad_option = (String) data.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975), String.class)
					.invoke(data, optionKey);
				if (keypad_option != null) {
					String expectedOption = XorStringDecoder.decryptBytesSeed2(-187157566, new byte[]{}, 1031445159);
					if ((Boolean) keypad_option.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
						.invoke(keypad_option, expectedOption)) {
						flagHostActivity = this.mHostActivity;
						flagView = mHybridFragment.getView();
						flagRequestCode = 802;
						// Same flagged post as in the display branch, with request code 802
						// instead of 804.
						flagHostActivity.postToMainThreadWithFlag(flagView, callback, action_code, 6868156910171058480L, true, flagRequestCode);
						return;
					}
				}
				hostActivity = this.mHostActivity;
				view = mHybridFragment.getView();
				keypadFlags = 6868156910171058480L;
				requestCode = 802;
			}
		}
		// Shared post for all non-flagged outcomes, using whichever activity, view, flags and
		// request code the branch assigned.
		hostActivity.postToMainThread(view, callback, action_code, keypadFlags, requestCode);
	}

	/**
	 * Same Bundle reads as showSecureKeypad without the display value, so there is one decision
	 * layer. A numeric return type posts with REQUEST_HYBRID_NUM_KEYPAD; otherwise the keypad
	 * option chooses between a flagged and a plain post, both with REQUEST_HYBRID_CHAR_KEYPAD.
	 */
	private void showKeyPad(Bundle data) throws Exception {
		String actionCodeKey = XorStringDecoder.decryptBytesSeed10(-1385644633, 1347107810, new byte[]{}, 782530347, 330675910);
		Class bundleClass = data.getClass();
		String getterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975);
		Class[] getterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		getterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, getterParams);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = actionCodeKey;
		int action_code = TextUtil.toInt((String) getter.invoke(data, getterArgs));

		String callbackKey = XorStringDecoder.decryptBytesSeed12(171992268, 493988738, 1497586788, 883084438, new byte[]{});
		Class callbackBundleClass = data.getClass();
		String callbackGetterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975);
		Class[] callbackGetterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		callbackGetterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method callbackGetter = callbackBundleClass.getMethod(callbackGetterName, callbackGetterParams);
		Object[] callbackGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		callbackGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = callbackKey;
		String callback = (String) callbackGetter.invoke(data, callbackGetterArgs);

		String idKey = XorStringDecoder.decryptBytesSeed5(-1546658619, new byte[]{}, -1808454444, 1244528962);
		Class idBundleClass = data.getClass();
		String idGetterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975);
		Class[] idGetterParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(144811775, new byte[]{}, 1307480150, 1682810194, 1389647185)) > 0 ? 1 : 0];
		idGetterParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-402986054, -1731595065, new byte[]{})) > 1 ? 1 : 0] = String.class;
		String id = (String) idBundleClass.getMethod(idGetterName, idGetterParams).invoke(data, idKey);

		String retTypeKey = XorStringDecoder.decryptBytesSeed3(396194857, -1574453001, new byte[]{});
		String ret_type = (String) data.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975), String.class)
			.invoke(data, retTypeKey);

		// Here the id is stored once, before the log and the branch, instead of inside each
		// branch.
		mHybridFragment.setKeypadId(id);
		// Formats a decoded pattern with the action code, id and return type. The action code goes
		// through a static int-taking method of a class loaded by decoded name, and the result is
		// cast to Integer.
		AppLog.logDebugFormat(TAG,
			XorStringDecoder.decryptBytesSeed10(904032284, -1116914457, new byte[]{}, 529557924, 1760911871),
			(Integer) Class.forName(XorStringDecoder.decryptBytesSeed7(1645877103, 167840293, 946635697, new byte[]{}))
				.getMethod(XorStringDecoder.decryptBytesSeed9(714288301, new byte[]{}, -354876373, -36409719, 587514443), int.class)
				.invoke(null, action_code),
			id, ret_type);

		String numericType = XorStringDecoder.decryptBytesSeed7(1317302017, 863597744, -757794273, new byte[]{});
		CommonActivity hostActivity;
		View view;
		long keypadFlags;
		int requestCode;
		if ((Boolean) numericType.getClass()
			.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
			.invoke(numericType, ret_type)) {
			hostActivity = this.mHostActivity;
			view = mHybridFragment.getView();
			keypadFlags = -2516352365369848050L;
			requestCode = REQUEST_HYBRID_NUM_KEYPAD;
		} else {
			String optionKey = XorStringDecoder.decryptBytesSeed12(-84508479, -128730541, -513236174, -1889552342, new byte[]{});
			String keypad_option = (String) data.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1906539454, -213817586, 1162535775, -646660975), String.class)
				.invoke(data, optionKey);
			if (keypad_option != null) {
				String expectedOption = XorStringDecoder.decryptBytesSeed2(-187157566, new byte[]{}, 1031445159);
				if ((Boolean) keypad_option.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -837087740, 216325712), Object.class)
					.invoke(keypad_option, expectedOption)) {
					// Flagged character post; returning here means the shared post below is not
					// made as well.
					this.mHostActivity.postToMainThreadWithFlag(mHybridFragment.getView(), callback, action_code, 6868156910171058480L, true, REQUEST_HYBRID_CHAR_KEYPAD);
					return;
				}
			}
			hostActivity = this.mHostActivity;
			view = mHybridFragment.getView();
			keypadFlags = 6868156910171058480L;
			requestCode = REQUEST_HYBRID_CHAR_KEYPAD;
		}
		// Shared post for the numeric case and the plain character case.
		hostActivity.postToMainThread(view, callback, action_code, keypadFlags, requestCode);
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
		throw (T) thrown;
	}
}
