/*
 * Bridges web page requests to a shared key-value preference store. execute turns the action
 * string into an int code, decodes one URL-encoded argument from the JSON args into a Bundle, and
 * dispatches to setValue or getValue. Each handler answers by loading a URL built from a prefix
 * and a callback script into the inherited mWebView. Failures inside dispatch are logged and sent
 * back as an error callback, and anything that escapes is rethrown unchecked. Method names, keys
 * and text here come from XorStringDecoder calls at run time and are invoked by reflection, so
 * only the shape of each call shows in the source.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.PreferenceStore;
import unnamed.XorStringDecoder;

public class UserPreference extends WebinterfaceBase {
	public static final String TAG = "UserPreference";
	
	/**
	 * execute compares these against the int it gets from the action string, and any other value
	 * ends in NoServiceFoundException.
	 */
	public static final class $ActionCode {
		public static final int SET_VALUE = 1406685743;
		public static final int GET_VALUE = 1967798203;
	}
	
	/**
	 * Returns true exactly when the decoded number exceeds 1. The same comparison sizes the
	 * reflection argument arrays elsewhere in this class, so changing it changes both.
	 */
	@Override
	public boolean isRemainHashMap() {
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1;
	}
	
	@Override
	public void execute(String action, JSONObject args, String callback) throws NoServiceFoundException {
		try {
			// The action code comes from invoking, on the action string, a method whose name is
			// decoded at run time. The parameter array and the argument array get length 1 when
			// the decoded number exceeds 1, else 0. This sits only in the outer try, so a failure
			// or a non-Integer result here skips the error callback and leaves through
			// rethrowUnchecked.
			int actionCode = (Integer) action.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(-408048892, -883525402, new byte[] {}, -1819912874, -984724488),
					new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0])
					.invoke(action,
					new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0]);
			try {
				// A missing key in args or a bad encoding throws inside the inner try. That
				// becomes an error callback to the page instead of propagating.
				Bundle extras = CachingUtil.decodeUrl(URLDecoder.decode(args.getString(XorStringDecoder.decryptBytesSeed6(1070460194, -1709153713, new byte[] {}, 1626660398)), XorStringDecoder.decryptBytesSeed6(-1466900935, -100582333, new byte[] {}, 109817566)));
 
				switch (actionCode) {
				case $ActionCode.SET_VALUE:
					setValue(extras, callback);
					break;
				case $ActionCode.GET_VALUE:
					getValue(extras, callback);
					break;
				default:
					// Thrown inside the inner try, so the catch below must pick it out and rethrow
					// it. Otherwise an unknown action would be reported as an ordinary error
					// callback.
					throw new NoServiceFoundException(action);
				}
			} catch (Exception e) {
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				}
				// The log message is a String obtained by reflectively invoking a decoded-name
				// method on the caught exception.
				AppLog.logError(TAG,
						(String) e.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed2(342912534, new byte[] {}, -218055002),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0]), e);
				// Builds the error URL in three steps: the decoded prefix, then the error callback
				// script, then the finished string loaded into the web view.
				StringBuilder builder = new StringBuilder();
				String urlPrefix = XorStringDecoder.decryptBytesSeed2(-1073465841, new byte[] {}, -1278316034);
				Class<?> builderClass = builder.getClass();
				String appendName = XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302);
				Class<?>[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
				// The index comes from a different decoded number than the array length on the
				// previous line. Both must agree for this store to land inside the array.
				appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = String.class;
				Method append = builderClass.getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = urlPrefix;
				StringBuilder prefixed = (StringBuilder) append.invoke(builder, appendArgs);
				// The error result carries a String taken from the exception by another reflective
				// call, formatted against the page's callback name.
				String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
						(String) e.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(942993898, -424983050, new byte[] {}, -2047613832, 559210483),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0])).toErrorCallbackString(callback);
				StringBuilder urlBuilder = (StringBuilder) prefixed.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), String.class)
						.invoke(prefixed, callbackScript);
				// Any exception thrown while reporting the error is not caught here. It reaches
				// the outer catch and escapes unchecked.
				mWebView.loadUrl((String) urlBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(942993898, -424983050, new byte[] {}, -2047613832, 559210483)).invoke(urlBuilder));
			}
		} catch (Throwable t) {
			// rethrowUnchecked never returns. Its RuntimeException return type only lets this line
			// be a throw statement, so the compiler sees the method ends here.
			throw rethrowUnchecked(t);
		}
	}
	
	/**
	 * Reads a key and a value from the decoded Bundle and may replace the value for one special
	 * key. It then saves the pair, reports the saved value to the page, and logs the store.
	 */
	private void setValue(Bundle extras, String callback) throws Exception {
		// The key is read with a one-argument getter on the Bundle, found by a decoded name and
		// given a decoded lookup string.
		String keyLookup = XorStringDecoder.decryptBytesSeed9(-109315783, new byte[] {}, 825945574, 1936789219, -1610751919);
		Class<?> extrasClass = extras.getClass();
		String getterName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -200917207, 1430924812);
		Class<?>[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = String.class;
		Method getter = extrasClass.getMethod(getterName, getterTypes);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = keyLookup;
		String key = (String) getter.invoke(extras, getterArgs);

		// The value is read the same way with a second lookup string. It may be null, which the
		// check further down handles.
		String valueLookup = XorStringDecoder.decryptBytesSeed2(-1623254917, new byte[] {}, 1184138305);
		Class<?> valueExtrasClass = extras.getClass();
		String valueGetterName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -200917207, 1430924812);
		Class<?>[] valueGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		valueGetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = String.class;
		Method valueGetter = valueExtrasClass.getMethod(valueGetterName, valueGetterTypes);
		Object[] valueGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		valueGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = valueLookup;
		String value = (String) valueGetter.invoke(extras, valueGetterArgs);

		String firstMarker = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1358417840, 1328858447);
		// key.getClass() throws NullPointerException when the Bundle has no key. execute's inner
		// catch turns that into an error callback before anything is stored.
		Class<?> keyClass = key.getClass();
		String compareName = XorStringDecoder.decryptBytesSeed10(384482383, 913195550, new byte[] {}, -1297511499, -1478339972);
		Class<?>[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = Object.class;
		// The key is compared through a decoded-name method that takes an Object and returns
		// Boolean. Only a key that fails this first test goes on to the second-marker test.
		if (!(Boolean) keyClass.getMethod(compareName, compareTypes).invoke(key, firstMarker)) {
			String secondMarker = XorStringDecoder.decryptBytesSeed12(-1841820663, 498242561, 74259625, 155522999, new byte[] {});
			// Substitution happens only when the key passes the second-marker test and the value
			// is null or has an int measure of zero or less. Any value with a positive measure is
			// stored as given.
			if ((Boolean) key.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(384482383, 913195550, new byte[] {}, -1297511499, -1478339972), Object.class).invoke(key, secondMarker)
					&& (value == null || ((Integer) value.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed5(383841573, new byte[] {}, -1429370203, -1048841145))
					.invoke(value)).intValue() <= 0)) {
				// No value given: fall back to the current time, formatted
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed11(-813672361, 1761551154, -1812658813, new byte[] {}, -375046549));
				// Calendar is loaded by class name, and its decoded no-arg method is invoked with
				// a null receiver, so that method is static.
				Calendar calendar = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed6(580138717, 434633373, new byte[] {}, -1629614534))
						.getMethod(XorStringDecoder.decryptBytesSeed9(442182476, new byte[] {}, -2003777609, -235030509, 1726281634)).invoke(null);
				Date date = (Date) calendar.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(717592813, 891412347, new byte[] {}, 1429445040)).invoke(calendar);
				// The formatted date replaces value, so both the store and the success callback
				// see the substituted text.
				value = (String) simpleDateFormat.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-1177914983, 1503129120, -1198951775, new byte[] {}, 1482175334), Date.class).invoke(simpleDateFormat, date);
			}
		}
		
		// Saving happens before the callback is built. A failure while reporting still leaves the
		// pair written.
		PreferenceStore.getInstance(mHostActivity.getBaseContext()).putString(key, value);

		StringBuilder builder = new StringBuilder();
		String urlPrefix = XorStringDecoder.decryptBytesSeed2(-1073465841, new byte[] {}, -1278316034);
		StringBuilder prefixed = (StringBuilder) builder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), String.class)
				.invoke(builder, urlPrefix);
		// The success callback sends back the value as stored, including any substituted date.
		String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, value).toSuccessCallbackString(callback);
		StringBuilder urlBuilder = (StringBuilder) prefixed.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), String.class)
				.invoke(prefixed, callbackScript);
		mWebView.loadUrl((String) urlBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed10(942993898, -424983050, new byte[] {}, -2047613832, 559210483)).invoke(urlBuilder));
		
		// The debug line appends the store object itself through the Object-typed append, so its
		// text is whatever that object renders as a string.
		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = XorStringDecoder.decryptBytesSeed5(-1428093175, new byte[] {}, 688110507, -1713894335);
		StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), String.class)
				.invoke(logBuilder, logPrefix);
		PreferenceStore store = PreferenceStore.getInstance(mHostActivity.getBaseContext());
		StringBuilder logWithStore = (StringBuilder) logWithPrefix.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), Object.class)
				.invoke(logWithPrefix, store);
		AppLog.logDebugTagged(TAG,
				(String) logWithStore.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed10(942993898, -424983050, new byte[] {}, -2047613832, 559210483)).invoke(logWithStore));
	}
	
	/**
	 * Reads a key from the Bundle the same way setValue does and looks it up in the store. It then
	 * loads a success callback carrying the result.
	 */
	private void getValue(Bundle extras, String callback) throws Exception {
		String keyLookup = XorStringDecoder.decryptBytesSeed9(-109315783, new byte[] {}, 825945574, 1936789219, -1610751919);
		Class<?> extrasClass = extras.getClass();
		String getterName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -200917207, 1430924812);
		Class<?>[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = String.class;
		Method getter = extrasClass.getMethod(getterName, getterTypes);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = keyLookup;
		String key = (String) getter.invoke(extras, getterArgs);
		// The result is whatever the store returns for this key, passed on unchanged, including
		// for a key that was never set.
		String value = PreferenceStore.getInstance(mHostActivity.getBaseContext()).getString(key);

		StringBuilder builder = new StringBuilder();
		String urlPrefix = XorStringDecoder.decryptBytesSeed2(-1073465841, new byte[] {}, -1278316034);
		Class<?> builderClass = builder.getClass();
		String appendName = XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302);
		Class<?>[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = String.class;
		Method append = builderClass.getMethod(appendName, appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = urlPrefix;
		StringBuilder prefixed = (StringBuilder) append.invoke(builder, appendArgs);
		String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, value).toSuccessCallbackString(callback);
		Class<?> prefixedClass = prefixed.getClass();
		String secondAppendName = XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302);
		Class<?>[] secondAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1600239412, new byte[] {}, -798061885, -1236025581, -784132367)) > 0 ? 1 : 0];
		secondAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] {51}, 578374414, -1570661408, 1532631774)) > 1 ? 1 : 0] = String.class;
		StringBuilder urlBuilder = (StringBuilder) prefixedClass.getMethod(secondAppendName, secondAppendTypes).invoke(prefixed, callbackScript);
		// The final URL is built before logging, so the debug line records exactly what is loaded
		// afterwards.
		String url = (String) urlBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed10(942993898, -424983050, new byte[] {}, -2047613832, 559210483)).invoke(urlBuilder);

		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = XorStringDecoder.decryptBytesSeed3(-1440384753, -1529313087, new byte[] {});
		StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), String.class)
				.invoke(logBuilder, logPrefix);
		StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(776171053, new byte[] {}, 171901302), String.class)
				.invoke(logWithPrefix, url);
		AppLog.logDebugTagged(TAG,
				(String) logWithUrl.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed10(942993898, -424983050, new byte[] {}, -2047613832, 559210483)).invoke(logWithUrl));
		// Loading comes last. A failure while building the log line means this URL is never
		// loaded, and execute reports an error instead.
		mWebView.loadUrl(url);
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable propagates
		// as is, even a checked one.
		throw (T) thrown;
	}
}
