/*
 * Bridges two web-page actions to native code. execute turns a URL-encoded parameter string into a
 * Bundle and dispatches on the action's hash to sendRequestTo or requestQueue. sendRequestTo
 * either reads a local binary resource, guarded by staysWithinBase, and returns it encoded, or
 * forwards the request through the host activity with the callback id recorded on mHybridFragment.
 * requestQueue hands each URL of a JSON array to the fragment's queue. Results and errors reach
 * the page as a prefixed WebinterfaceResult callback string loaded into mWebView, and checked
 * exceptions, including reflective ones, are rethrown unchecked through sneakyThrow.
 */
package com.solnoren.liivbank.base.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.RequestUtil;
import unnamed.TextUtil;
import unnamed.XorStringDecoder;

public class HTTP extends WebinterfaceBase {

	/**
	 * Holds the switch labels for execute; each constant must equal the hashCode of its action
	 * string, because the switch has no default and any other hash does nothing.
	 */
	public static final class $ActionCode {

		private static final int ACTION_SEND_REQUEST_TO = 901111490;
		private static final int ACTION_REQUEST_QUEUE = 1290368962;

		// String.hashCode() values of the action names
	}

	private static final String TAG = HTTP.class.getSimpleName();

	/**
	 * An action whose hash matches neither case sends no callback at all. A failure before the
	 * switch, such as a missing key in params, goes to the catch and produces an error callback
	 * instead of reaching the page as an exception.
	 */
	@Override
	public void execute(final String action, final JSONObject params, final String callbackFunctionId)
			throws NoServiceFoundException {
		try {
			try {
				final String p = params.getString(XorStringDecoder.decode(new byte[]{}, -283568773, 1791684030,
						454681698, 1002449231));
				// The raw string is URL-decoded first, with the charset named by the decoded
				// string, and only then handed to CachingUtil.decodeUrl to build the Bundle that
				// both handlers read.
				final Bundle parameters = CachingUtil.decodeUrl(URLDecoder.decode(p,
						XorStringDecoder.decode(-1450010498, 1331782194, new byte[]{}, -1775050785)));

				switch (action.hashCode()) {
					case $ActionCode.ACTION_SEND_REQUEST_TO:
						sendRequestTo(parameters, callbackFunctionId);
						break;

					case $ActionCode.ACTION_REQUEST_QUEUE:
						requestQueue(parameters, callbackFunctionId);
						break;
				}
			} catch (Exception e) {
				// NoServiceFoundException is let through to the caller; every other exception
				// becomes an error callback below.
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				} else {
					// Logs the string returned by a method looked up by decoded name on the
					// exception's class, with parameter and argument arrays sized by a decoded
					// comparison.
					AppLog.logError(TAG, (String) e.getClass()
							.getMethod(XorStringDecoder.decode(-1790132668, -1722681805, new byte[]{}, 2012062566),
									new Class[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
											-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0])
							.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
									-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0]), e);

					// Builds the text loaded into mWebView through reflective calls on a
					// StringBuilder: first the decoded prefix, then the error callback string, and
					// finally the built string, obtained by another reflective call.
					StringBuilder builder = new StringBuilder();
					String prefix = XorStringDecoder.decode(1871175456, -1606927540, -991517740, -2089218448,
							new byte[]{});
					String appendName = XorStringDecoder.decode(-986588254, new byte[]{}, -351978985, -1914159654);
					Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85},
							2080995591, -888358852)) > 0 ? 1 : 0];
					appendTypes[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254, -522614117,
							new byte[]{}, -2111540104)) > 1 ? 1 : 0] = String.class;
					Method append = builder.getClass().getMethod(appendName, appendTypes);
					Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{85},
							2080995591, -888358852)) > 0 ? 1 : 0];
					appendArgs[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254, -522614117,
							new byte[]{}, -2111540104)) > 1 ? 1 : 0] = prefix;
					builder = (StringBuilder) append.invoke(builder, appendArgs);

					// The error text given to WebinterfaceResult is also obtained reflectively
					// from the exception, so its wording depends on the exception class.
					String result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass()
							.getMethod(XorStringDecoder.decode(-663071831, 1740449362, new byte[]{}, 607248644),
									new Class[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
											-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0])
							.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
									-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0]))
							.toErrorCallbackString(callbackFunctionId);
					Class[] resultTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85},
							2080995591, -888358852)) > 0 ? 1 : 0];
					resultTypes[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254, -522614117,
							new byte[]{}, -2111540104)) > 1 ? 1 : 0] = String.class;
					builder = (StringBuilder) builder.getClass()
							.getMethod(XorStringDecoder.decode(-986588254, new byte[]{}, -351978985, -1914159654),
									resultTypes)
							.invoke(builder, result);
					mWebView.loadUrl((String) builder.getClass()
							.getMethod(XorStringDecoder.decode(-663071831, 1740449362, new byte[]{}, 607248644))
							.invoke(builder));
				}
			}
		} catch (Throwable undeclared) {
			// Reflective calls throw checked exceptions such as NoSuchMethodException; catching
			// Throwable and rethrowing through sneakyThrow lets them escape without widening the
			// throws clause.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Chooses between a local resource read and a forwarded request by testing the url against a
	 * decoded prefix. Each branch loads a callback into mWebView here, except the forwarded
	 * request, which instead hands the callback id to mHybridFragment and to sendRequest.
	 */
	private void sendRequestTo(final Bundle parameters, final String callbackFunctionId) {
		try {
			AppLog.logDebug(XorStringDecoder.decode(-1572166896, -937494007, -485676475, new byte[]{}, -145626041));
			try {
				// If the url entry is absent, url is null and the call to startsWith fails; the
				// generic catch below then sends an error callback.
				String url = parameters.getString(XorStringDecoder.decode(997152991, -911757195, 869884568,
						new byte[]{}));
				AppLog.logDebugTagged(TAG, XorStringDecoder.decode(1240608657, new byte[]{}, -495252267) + url);

				if (url.startsWith(XorStringDecoder.decode(1476267269, new byte[]{}, 1069409829, -565972181))) {
					// The path is whatever follows the prefix, so a url of the prefix followed by
					// "img/a.png" gives the path "img/a.png".
					String path = url.substring(XorStringDecoder.decode(1476267269, new byte[]{}, 1069409829,
							-565972181).length());

					AppLog.logDebugTagged(TAG, XorStringDecoder.decode(1649084253, new byte[]{}, 1901265250,
							-225433551) + path);
					// Paths that climb above their start are handled like missing files: content
					// stays null, the error branch runs, and LoadBinaryResource is never called
					// for them.
					byte[] content = staysWithinBase(path) ? CachingUtil.LoadBinaryResource(mHostActivity, path)
							: null;

					if (content == null) {
						mWebView.loadUrl(XorStringDecoder.decode(1871175456, -1606927540, -991517740, -2089218448,
								new byte[]{}) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
								XorStringDecoder.decode(-1343589014, new byte[]{}, -1165498494))
								.toErrorCallbackString(callbackFunctionId));
					} else {
						// The bytes become a String in the platform default charset and are then
						// percent-encoded by TextUtil.urlEncodeRfc3986 before being embedded in
						// the success callback.
						String res = new String(content);
						AppLog.logDebugTagged(TAG, XorStringDecoder.decode(new byte[]{}, -1972945794, 1306252231,
								-450905050) + res);
						res = TextUtil.urlEncodeRfc3986(res);

						mWebView.loadUrl(XorStringDecoder.decode(1871175456, -1606927540, -991517740, -2089218448,
								new byte[]{}) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, res)
								.toSuccessCallbackString(callbackFunctionId));
					}
				} else {
					String requestParams = parameters.getString(XorStringDecoder.decode(new byte[]{}, -283568773,
							1791684030, 454681698, 1002449231));
					// new URI throws URISyntaxException for a malformed url, which is handled by
					// its own catch below.
					URI uri = new URI(url);
					Bundle paramsBundle = RequestUtil.queryToBundle(uri.getQuery());
					// The target entry is read and then removed, so the query rebuilt by
					// bundleToQuery carries only the remaining parameters; an absent or empty
					// target falls back to mHybridFragment.getDefaultTarget().
					String target = paramsBundle.getString(XorStringDecoder.decode(-1182162023, 1657542162,
							-1369536631, -1489559120, new byte[]{}));
					paramsBundle.remove(XorStringDecoder.decode(-1182162023, 1657542162, -1369536631, -1489559120,
							new byte[]{}));
					if (target == null || target.length() == 0) {
						target = mHybridFragment.getDefaultTarget();
					}

					// extraBundle carries the callback id along with the request, in addition to
					// the copy stored on mHybridFragment.
					Bundle extraBundle = new Bundle();
					extraBundle.putString(XorStringDecoder.decode(2061577900, 157031672, -494948124, new byte[]{},
							825250305), callbackFunctionId);

					// The mode is 3 or 2, depending on a decoded number compared with 2. The mode
					// and the callback id are both set on the fragment before sendRequest is
					// called.
					mHybridFragment.setRequestMode(Integer.parseInt(XorStringDecoder.decode(-772115327, 647598463,
							new byte[]{69})) > 2 ? 3 : 2);
					mHybridFragment.setCallbackFunctionId(callbackFunctionId);
					mHostActivity.sendRequest(target, RequestUtil
									.bundleToQuery(paramsBundle), requestParams,
							extraBundle);
				}
			} catch (URISyntaxException e) {
				// Invokes a method looked up by decoded name on the exception, logs the string
				// from another such method, and then sends an error callback built the same way as
				// in execute.
				e.getClass()
						.getMethod(XorStringDecoder.decode(1916707450, new byte[]{}, 830172138, 300218880),
								new Class[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
										-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
								-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0]);
				AppLog.logInfoTagged(TAG, (String) e.getClass()
						.getMethod(XorStringDecoder.decode(-1790132668, -1722681805, new byte[]{}, 2012062566),
								new Class[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
										-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
								-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0]));

				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decode(1871175456, -1606927540, -991517740, -2089218448,
						new byte[]{});
				String appendName = XorStringDecoder.decode(-986588254, new byte[]{}, -351978985, -1914159654);
				Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{85},
						2080995591, -888358852)) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254, -522614117,
						new byte[]{}, -2111540104)) > 1 ? 1 : 0] = String.class;
				Method append = builder.getClass().getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{85},
						2080995591, -888358852)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254, -522614117,
						new byte[]{}, -2111540104)) > 1 ? 1 : 0] = prefix;
				builder = (StringBuilder) append.invoke(builder, appendArgs);

				String result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass()
						.getMethod(XorStringDecoder.decode(-663071831, 1740449362, new byte[]{}, 607248644),
								new Class[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
										-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0])
						.invoke(e)).toErrorCallbackString(callbackFunctionId);
				builder = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decode(-986588254, new byte[]{}, -351978985, -1914159654),
								String.class)
						.invoke(builder, result);
				mWebView.loadUrl((String) builder.getClass()
						.getMethod(XorStringDecoder.decode(-663071831, 1740449362, new byte[]{}, 607248644))
						.invoke(builder));
			} catch (Exception e) {
				// Handles any other exception from the try block in the same way, but here the
				// reflective lookups rely on varargs instead of explicitly sized arrays.
				e.getClass()
						.getMethod(XorStringDecoder.decode(1916707450, new byte[]{}, 830172138, 300218880))
						.invoke(e);
				AppLog.logInfoTagged(TAG, (String) e.getClass()
						.getMethod(XorStringDecoder.decode(-1790132668, -1722681805, new byte[]{}, 2012062566))
						.invoke(e));

				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decode(1871175456, -1606927540, -991517740, -2089218448,
						new byte[]{});
				builder = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decode(-986588254, new byte[]{}, -351978985, -1914159654),
								String.class)
						.invoke(builder, prefix);

				String result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass()
						.getMethod(XorStringDecoder.decode(-663071831, 1740449362, new byte[]{}, 607248644))
						.invoke(e)).toErrorCallbackString(callbackFunctionId);
				builder = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decode(-986588254, new byte[]{}, -351978985, -1914159654),
								String.class)
						.invoke(builder, result);
				mWebView.loadUrl((String) builder.getClass()
						.getMethod(XorStringDecoder.decode(-663071831, 1740449362, new byte[]{}, 607248644))
						.invoke(builder));
			}
		} catch (Throwable undeclared) {
			// Exceptions thrown inside either catch block, including reflective ones, escape here
			// with their type unchanged.
			throw sneakyThrow(undeclared);
		}

	}

	/**
	 * Parses the decoded parameter as a JSON array of URL strings, queues each one on
	 * mHybridFragment with mWebView, and then reports success once. The loop's start index comes
	 * from a decoded comparison, so it begins at 0 or 1.
	 */
	private void requestQueue(final Bundle parameters, final String callbackFunctionId) {
		try {
			AppLog.logDebug(XorStringDecoder.decode(2112523690, new byte[]{}, 1962746596));
			try {
				JSONArray data = new JSONArray(parameters.getString(XorStringDecoder.decode(new byte[]{},
						-283568773, 1791684030, 454681698, 1002449231)));

				int size = data.length();
				for (int i = Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254, -522614117,
						new byte[]{}, -2111540104)) > 1 ? 1 : 0; i < size; i++) {
					// The cast expects each element to be a string. A non-string element throws
					// ClassCastException, which is not a JSONException, so the outer catch
					// rethrows it after any earlier URLs have already been queued.
					String url = (String) data.get(i);

					mHybridFragment.addRequestQueue(mWebView, url);
				}

				mWebView.loadUrl(XorStringDecoder.decode(1871175456, -1606927540, -991517740, -2089218448,
						new byte[]{})
						+ new WebinterfaceResult(WebinterfaceResult.$Status.OK,
						XorStringDecoder.decode(1413578176, new byte[0], 859024485))
						.toSuccessCallbackString(callbackFunctionId));

			} catch (JSONException e) {
				// For a malformed array, only a reflective method call on the exception runs, and
				// no callback is loaded into mWebView in this case.
				e.getClass()
						.getMethod(XorStringDecoder.decode(1916707450, new byte[]{}, 830172138, 300218880),
								new Class[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
										-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(-1128858504, 1532985254,
								-522614117, new byte[]{}, -2111540104)) > 1 ? 1 : 0]);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}

	}

	// true when no ".." segment of the path climbs above the folder the path starts from
	private static boolean staysWithinBase(String path) {
		if (path == null) {
			return false;
		}
		// depth counts real segments below the start. For example, "a/../b" goes 1, 0, 1 and
		// passes, while "../x" drops to -1 at once and fails.
		int depth = 0;
		// Both slash and backslash separate segments, and empty segments from doubled or leading
		// separators are skipped, like ".". An empty path yields one empty segment and returns
		// true.
		for (String segment : path.split("[/\\\\]")) {
			if ("..".equals(segment)) {
				// Decrementing before the test rejects the first climb past the start, even if
				// later segments would go back down. For example, "a/../../a/b" fails at its
				// second "..".
				if (--depth < 0) {
					return false;
				}
			} else if (segment.length() > 0 && !".".equals(segment)) {
				depth++;
			}
		}
		return true;
	}

	@Override
	public boolean isRemainHashMap() {
		// The result is a decoded number compared with 0, so it depends on no input and is the
		// same on every call.
		return Integer.parseInt(XorStringDecoder.decode(new byte[]{85}, 2080995591, -888358852)) > 0;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased, the cast is unchecked and callers infer T as a RuntimeException, so
		// checked throwables pass without being declared. The method never returns; its return
		// type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
