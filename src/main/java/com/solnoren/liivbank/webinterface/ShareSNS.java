/*
 * Receives share actions from the page shown in mWebView, turns one URL-encoded request parameter
 * into a Bundle, and routes it by the action name's hash code to one of five handlers. Each
 * handler reads its fields from that Bundle and checks whether a matching app or Kakao link
 * service can take the request. It then starts an Intent, sends a Kakao link message, or reports
 * back to the page. Reports are script strings, a decoded prefix followed by a WebinterfaceResult
 * callback string for the caller's callbackId, passed to mWebView.loadUrl. Most handler failures
 * propagate as exceptions to execute, which reports them as errors.
 */
package com.solnoren.liivbank.webinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.LinkObject;
import com.kakao.message.template.TemplateParams;
import com.kakao.message.template.TextTemplate;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.util.sns.kakao.AppActionBuilder;
import com.solnoren.liivbank.util.sns.kakao.AppActionInfoBuilder;
import com.solnoren.liivbank.util.sns.kakao.KakaoLink;
import com.solnoren.liivbank.util.sns.kakao.KakaoParameterException;
import com.solnoren.liivbank.util.sns.kakao.KakaoTalkLinkMessageBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.XorStringDecoder;
import unnamed.TextUtil;
import unnamed.AppLog;

// Most calls below go through reflection; method names and keys are decoded at runtime.
public class ShareSNS extends WebinterfaceBase {

	/**
	 * Log tag passed to AppLog for this class's error and debug output.
	 */
	public final static String TAG = "ShareSNS";

	/**
	 * Decoded once when the class loads; isAvailableKaKao parses it into the Uri of its probe
	 * Intent.
	 */
	private static String KakaoLinkURLBaseString = XorStringDecoder.decryptBytesSeed5(-731157711, new byte[]{}, 637793930, 1790786352);
	/**
	 * Built from a decoded charset name during class initialisation. An illegal or unsupported
	 * name makes Charset.forName throw here, so the class fails to initialise and no action can
	 * run. openKakaoTalk compares against it before it re-encodes text and title.
	 */
	private static Charset KakaoLinkCharset = Charset.forName(XorStringDecoder.decryptBytesSeed11(851503438, 990114632, 2060079252, new byte[]{}));
	/**
	 * Canonical name of KakaoLinkCharset, used as the target charset when openKakaoTalk rebuilds
	 * text and title from bytes.
	 */
	private static String KakaoLinkEncoding = KakaoLinkCharset.name();

	private Object lock = new Object();
	private String mCallbackId = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
	private String mTwitterMsg = null;
	private String mFaceBookMsg = null;

	/**
	 * Each constant is matched against action.hashCode() in execute, so it must equal
	 * String.hashCode() of the action name the page sends; renaming an action means recomputing
	 * its value. Java requires the five values to differ, or the switch that uses them won't
	 * compile with duplicate case labels.
	 */
	public static final class $ActionCode {
		public final static int EXPORT_TO_SMS = -2105111158;
		public final static int EXPORT_TO_KAKAO = -89976652;
		public final static int SEND_TO_KAKAO_V2 = 1896419580;
		public final static int SEND_TO_KAKAO_V2_TEXT = -1274549175;
		public final static int EXPORT_TO_BAND = -834454492;
	}

	/**
	 * Parses a decoded string as an int and tests it against 1. The same parse-and-compare
	 * expression appears throughout this class to size and index reflection arrays. A non-numeric
	 * decoded value throws NumberFormatException.
	 */
	@Override
	public boolean isRemainHashMap() {
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1;
	}

	/**
	 * Entry point for every action. The payload is read from params, URL-decoded and turned into a
	 * Bundle before dispatch, so a payload problem becomes an error report instead of reaching a
	 * handler. NoServiceFoundException is passed back to the caller. Other Exceptions from parsing
	 * or from a handler are logged and reported to the page as an ERROR result for callbackId.
	 */
	@Override
	public void execute(String action, JSONObject params, String callbackId) throws NoServiceFoundException {
		try {
			try {
				// params.getString throws JSONException when the decoded key is missing.
				// URLDecoder.decode throws on a malformed escape or an unknown charset name. All
				// of these land in the catch below. CachingUtil.decodeUrl then builds the Bundle
				// that every handler reads by key.
				Bundle bundle = CachingUtil.decodeUrl(URLDecoder.decode(params.getString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1138521105, -917052061)), XorStringDecoder.decryptBytesSeed5(-933346237, new byte[]{}, 1755788123, -1216631171)));
				// Actions are matched by the hash code of their name
				switch (action.hashCode()) {
					// Each handler gets the same Bundle and callbackId and loads its own script
					// for that callbackId whenever it reports. Several handlers return without any
					// report after starting an activity.
					case $ActionCode.EXPORT_TO_BAND:
						exportToBand(bundle, callbackId);
						break;

					case $ActionCode.EXPORT_TO_KAKAO:
						exportToKakao(bundle, callbackId);
						break;

					case $ActionCode.EXPORT_TO_SMS:
						exportToSMS(bundle, callbackId);
						break;

					case $ActionCode.SEND_TO_KAKAO_V2_TEXT:
						sendToKakaoV2Text(bundle, callbackId);
						break;

					case $ActionCode.SEND_TO_KAKAO_V2:
						sendToKakaoV2(bundle, callbackId);
						break;

					default:
						throw new NoServiceFoundException(action);
				}
			} catch (Exception e) {
				// Unknown actions go back to the caller as NoServiceFoundException and skip the
				// logging and page report that every other Exception gets.
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				}
				// Logs the failure through a no-argument method of the exception, looked up by a
				// decoded name. The Class[] and Object[] lengths come from the same decoded
				// comparison as isRemainHashMap. They must match that method's parameter count, or
				// getMethod throws NoSuchMethodException.
				String messageMethodName = XorStringDecoder.decryptString(-1078257385, new byte[]{}, -1335350508);
				AppLog.logError(TAG, (String) e.getClass().getMethod(messageMethodName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]), e);
				// Builds the error script in three reflective steps on a StringBuilder. A
				// one-String method, looked up by a decoded name, is called with the decoded
				// script prefix, then called again with the error callback string. A no-argument
				// call then yields the String handed to loadUrl. Each step's result is cast to
				// StringBuilder and used for the next step.
				StringBuilder scriptBuilder = new StringBuilder();
				String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
				String builderMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
				// The array length comes from one decoded comparison and the slot index from
				// another. The written index must fall inside the array: a length of 0, or an
				// index of 1 with a length of 1, throws ArrayIndexOutOfBoundsException.
				Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
				builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method builderMethod = scriptBuilder.getClass().getMethod(builderMethodName, builderTypes);
				Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
				builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = scriptPrefix;
				StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(scriptBuilder, builderArgs);
				// Built from the ERROR status alone, unlike the handler reports below that also
				// pass a message string. The exception detail logged above isn't part of it.
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callbackId);
				String nextMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
				Class[] nextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
				nextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method nextMethod = prefixedBuilder.getClass().getMethod(nextMethodName, nextTypes);
				Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
				nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = errorCallback;
				StringBuilder fullBuilder = (StringBuilder) nextMethod.invoke(prefixedBuilder, nextArgs);
				String script = (String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder);
				mWebView.loadUrl(script);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads two strings from the Bundle. If isAvailableSMS finds a handler, it starts an Intent
	 * carrying both as extras; otherwise it reports an ERROR with a string resource to the page.
	 * The Intent depends on API level: from 19 up it has a decoded action and type and may be tied
	 * to a package. At 18 or below it has another decoded action and a Uri. Nothing is reported to
	 * the page after a successful startActivity.
	 */
	private void exportToSMS(Bundle bundle, String callbackId) {
		try {
			// Pattern used for every Bundle field in this class: a one-String method looked up by
			// a decoded name, invoked with a decoded key, its result cast to String.
			String textKey = XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293);
			String bundleMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = textKey;
			String text = (String) bundleMethod.invoke(bundle, args);

			// Second Bundle field, read the same way under its own decoded key. text and
			// strMessage become separate Intent extras below.
			String messageKey = XorStringDecoder.decryptBytesSeed9(1525566561, new byte[]{}, 1293809213, 496229354, -1906484892);
			String messageMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
			Class[] messageTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			messageTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method messageMethod = bundle.getClass().getMethod(messageMethodName, messageTypes);
			Object[] messageArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = messageKey;
			String strMessage = (String) messageMethod.invoke(bundle, messageArgs);

			// Any exception from isAvailableSMS is rethrown by this method's catch and reported by
			// execute.
			boolean canSMS = isAvailableSMS();
			if (!canSMS) {
				// Picks one of two string resources by comparing a decoded number with a fixed
				// threshold. The chosen text becomes the ERROR message sent back to the page.
				int resource = (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1525154214, 1969817146, -145335896)) > 2131755500) ? R.string.not_checked_content : R.string.no_sms;
				String message = mHostActivity.getString(resource);
				StringBuilder scriptBuilder = new StringBuilder();
				String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
				String builderMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
				Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
				// Slot 0 is written directly here, so the decoded length must be at least 1 or
				// this line throws ArrayIndexOutOfBoundsException.
				builderTypes[0] = String.class;
				StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(builderMethodName, builderTypes).invoke(scriptBuilder, scriptPrefix);
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, message).toErrorCallbackString(callbackId);
				// Second script step. String.class is passed straight to getMethod instead of an
				// array, under the same decoded method name as the prefix step.
				StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
				String script = (String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder);
				mWebView.loadUrl(script);
			} else if (Build.VERSION.SDK_INT > 18) {
				CommonActivity hostActivity = this.mHostActivity;
				// Asks a static method, on a class named by a decoded string, for a String given
				// the host activity as Context. A null return keeps the Intent untargeted.
				final String targetApp = (String) Class.forName(XorStringDecoder.decryptBytesSeed6(-127380756, 1074151447, new byte[]{}, 1772241760)).getMethod(XorStringDecoder.decryptBytesSeed9(1935584492, new byte[]{}, 93756697, 2051351829, -570380808), Context.class).invoke(null, hostActivity);
				Intent intent = new Intent(XorStringDecoder.decryptBytesSeed12(1020179293, 461205790, -389909620, -2025219765, new byte[]{}));
				String typeValue = XorStringDecoder.decryptBytesSeed9(1507009366, new byte[]{}, 829623259, -153201715, 534680844);
				// Sets the type through a one-String Intent method found by a decoded name. Both
				// extras then go in through a two-String method.
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-230255358, 1127283432, -170858838, 225804869, new byte[]{}), String.class).invoke(intent, typeValue);
				String textExtraKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 466365056, 1221915447);
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2051865285, -1263556152, 1269781154, 750457969, new byte[]{}), String.class, String.class).invoke(intent, textExtraKey, text);
				String messageExtraKey = XorStringDecoder.decryptBytesSeed12(2137868057, -1097588940, 1424426253, -301831984, new byte[]{});
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2051865285, -1263556152, 1269781154, 750457969, new byte[]{}), String.class, String.class).invoke(intent, messageExtraKey, strMessage);

				// Only a non-null targetApp is passed to the one-String Intent method. Otherwise
				// Android resolves the Intent among all apps that accept it.
				if (targetApp != null) {
					intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(823809818, -103763043, new byte[]{}), String.class).invoke(intent, targetApp);
				}

				// If no activity matches, startActivity throws ActivityNotFoundException. The
				// catch rethrows it, and execute turns it into an ERROR report.
				mHostActivity.startActivity(intent);
			} else {
				// The action string and the Uri text are the same decoded values isAvailableSMS
				// builds its probe Intent from. This ties the check and the started Intent to the
				// same target. The Uri comes from a static one-String method on a class named by a
				// decoded string.
				String intentAction = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2010868564, -750431712, -1570965695, 422992516);
				String uriText = XorStringDecoder.decryptBytesSeed3(864636863, 843019071, new byte[]{});
				Uri uri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed3(48869663, -763600551, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed6(-1475540188, 226652001, new byte[]{}, 2016752834), String.class).invoke(null, uriText);
				Intent intent = new Intent(intentAction, uri);
				String messageExtraKey = XorStringDecoder.decryptBytesSeed12(2137868057, -1097588940, 1424426253, -301831984, new byte[]{});
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2051865285, -1263556152, 1269781154, 750457969, new byte[]{}), String.class, String.class).invoke(intent, messageExtraKey, strMessage);
				// The text extra here uses a different decoded key from the API 19 branch, while
				// the message extra key is the same in both branches.
				String textExtraKey = XorStringDecoder.decryptBytesSeed6(85286366, -711658576, new byte[]{}, 929923842);
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2051865285, -1263556152, 1269781154, 750457969, new byte[]{}), String.class, String.class).invoke(intent, textExtraKey, text);
				mHostActivity.startActivity(intent);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads one value from the Bundle and tests it against a decoded value. If the test is true,
	 * the page gets an ERROR with no_message. If isAvailableBand finds no matching app, it gets an
	 * ERROR with band_app_down. Otherwise an Intent carrying the value starts and the method
	 * returns without any report. Exceptions propagate to execute, which reports them.
	 */
	private void exportToBand(Bundle bundle, String callbackId) throws Exception {
		// Same decoded key that exportToSMS uses for its text field.
		String urlKey = XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293);
		String bundleMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = urlKey;
		// A missing value leaves url null. url.getClass() below then throws NullPointerException,
		// which execute reports as a generic ERROR.
		String url = (String) bundleMethod.invoke(bundle, args);

		String compareValue = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
		// Looks up a boolean method on url that takes one Object, by a decoded name, and prepares
		// the decoded comparison value as its argument. Its result decides whether the share is
		// refused.
		String checkMethodName = XorStringDecoder.decryptBytesSeed7(750390873, 538749592, -1885984936, new byte[]{}, -759979708);
		Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method checkMethod = url.getClass().getMethod(checkMethodName, checkTypes);
		Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = compareValue;

		// Holds the StringBuilder from whichever error branch ran; the shared tail turns it into
		// the script.
		Object result;
		if ((Boolean) checkMethod.invoke(url, checkArgs)) {
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			String builderMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
			Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(builderMethodName, builderTypes).invoke(scriptBuilder, scriptPrefix);
			// The ERROR carries R.string.no_message, which tells this refusal apart from the
			// missing-app case that uses band_app_down.
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, mHostActivity.getString(R.string.no_message)).toErrorCallbackString(callbackId);
			result = prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
		} else {
			if (isAvailableBand()) {
				// The Intent gets a decoded action and type, url as its single extra, and a
				// decoded value passed to the one-String Intent method exportToSMS calls with
				// targetApp. That decoded value matches the one isAvailableBand compares package
				// names with.
				Intent intent = new Intent(XorStringDecoder.decryptBytesSeed12(1020179293, 461205790, -389909620, -2025219765, new byte[]{}));
				String typeValue = XorStringDecoder.decryptBytesSeed9(1507009366, new byte[]{}, 829623259, -153201715, 534680844);
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-230255358, 1127283432, -170858838, 225804869, new byte[]{}), String.class).invoke(intent, typeValue);
				String extraKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 466365056, 1221915447);
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2051865285, -1263556152, 1269781154, 750457969, new byte[]{}), String.class, String.class).invoke(intent, extraKey, url);
				String packageValue = XorStringDecoder.decryptBytesSeed12(-1556757652, -177790334, 776871313, 1271232686, new byte[]{});
				intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(823809818, -103763043, new byte[]{}), String.class).invoke(intent, packageValue);
				mHostActivity.startActivity(intent);
				// Returning here keeps the shared tail, which loads an error script, from running
				// after a successful start.
				return;
			}
			String message = mHostActivity.getString(R.string.band_app_down);
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(scriptBuilder, scriptPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, message).toErrorCallbackString(callbackId);
			result = prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
		}
		// Shared tail for both error branches: the no-argument method turns the builder into the
		// script that loadUrl runs.
		StringBuilder resultBuilder = (StringBuilder) result;
		String script = (String) resultBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(resultBuilder);
		mWebView.loadUrl(script);
	}

	/**
	 * Same shape as exportToBand. It reads one Bundle value and refuses with no_message when a
	 * decoded-value test on it is true. Otherwise it hands the whole Bundle to openKakaoTalk if
	 * isAvailableKaKao finds a handler, or reports kakao_app_down. The value read here only gates
	 * the send; openKakaoTalk reads its own fields from the same Bundle.
	 */
	private void exportToKakao(Bundle bundle, String callbackId) throws Exception {
		String linkKey = XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293);
		String bundleMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = linkKey;
		String link = (String) bundleMethod.invoke(bundle, args);

		String compareValue = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
		String checkMethodName = XorStringDecoder.decryptBytesSeed7(750390873, 538749592, -1885984936, new byte[]{}, -759979708);
		Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method checkMethod = link.getClass().getMethod(checkMethodName, checkTypes);
		Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = compareValue;

		Object result;
		if ((Boolean) checkMethod.invoke(link, checkArgs)) {
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			String builderMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
			Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(builderMethodName, builderTypes).invoke(scriptBuilder, scriptPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, mHostActivity.getString(R.string.no_message)).toErrorCallbackString(callbackId);
			result = prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
		} else {
			// openKakaoTalk loads its own success or error script. The early return keeps the tail
			// from loading a second script for the same callbackId.
			if (isAvailableKaKao()) {
				openKakaoTalk(mHostActivity, bundle, callbackId);
				return;
			}
			String message = mHostActivity.getString(R.string.kakao_app_down);
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(scriptBuilder, scriptPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, message).toErrorCallbackString(callbackId);
			result = prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
		}
		StringBuilder resultBuilder = (StringBuilder) result;
		String script = (String) resultBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(resultBuilder);
		mWebView.loadUrl(script);
	}

	/**
	 * Collects text, title, image URL, link, an optional JSON entry and an execute parameter from
	 * the Bundle. It builds a message with KakaoLink and sends it from the given activity. Most
	 * parts are added only when their value is non-null, non-empty and unlike a decoded marker, so
	 * an absent field drops its part. A success script is loaded once sendMessage returns.
	 * KakaoParameterException and Resources.NotFoundException become ERROR scripts; other
	 * exceptions leave the method.
	 */
	public void openKakaoTalk(Activity activity, Bundle bundle, String callbackId) throws Exception {
		// Same decoded key that exportToKakao gates on, so the gated value is also the message
		// text here.
		String textKey = XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293);
		String textMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
		Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method textMethod = bundle.getClass().getMethod(textMethodName, textTypes);
		Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = textKey;
		String text = (String) textMethod.invoke(bundle, textArgs);

		String titleKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2125066693, -1082557031);
		String titleMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
		Class[] titleTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		titleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method titleMethod = bundle.getClass().getMethod(titleMethodName, titleTypes);
		Object[] titleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		titleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = titleKey;
		String title = (String) titleMethod.invoke(bundle, titleArgs);

		String imageUrlKey = XorStringDecoder.decryptBytesSeed10(-1687339591, -1325284091, new byte[]{}, -1479202235, -1080190956);
		String imageUrlMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274);
		Class[] imageUrlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		imageUrlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
		// The Class[] fixes only the parameter types. invoke receives imageUrlKey through varargs
		// instead of an argument array.
		String imageUrl = (String) bundle.getClass().getMethod(imageUrlMethodName, imageUrlTypes).invoke(bundle, imageUrlKey);

		String linkKey = XorStringDecoder.decryptBytesSeed7(608846376, 1112173382, -1996367266, new byte[]{}, 319237325);
		String link = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, linkKey);

		String jsonKey = XorStringDecoder.decryptBytesSeed9(-308033536, new byte[]{}, 2054634592, 2030119818, -163165601);
		JSONObject imageJSONObject;
		// A one-String boolean Bundle method decides whether the JSON entry is present; only then
		// is it parsed. Malformed JSON throws JSONException out of this method, and execute
		// reports it.
		if ((Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(505859174, 1363889716, -807898221, 1248471368, new byte[]{}), String.class).invoke(bundle, jsonKey)) {
			String jsonSrt = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed9(-308033536, new byte[]{}, 2054634592, 2030119818, -163165601));
			imageJSONObject = new JSONObject(jsonSrt);
		} else {
			imageJSONObject = null;
		}

		String executeParamKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1138521105, -917052061);
		// android_execParam is read with the same decoded key execute uses to pull the payload
		// from params.
		String android_execParam = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, executeParamKey);

		// Text and title are re-encoded with the link encoding
		try {
			// Re-encoding applies only when three conditions hold: text is non-empty, its
			// lowercase form differs from a decoded marker, and KakaoLinkCharset equals the
			// charset named by the decoded name. The bytes are encoded with that decoded name and
			// decoded back with KakaoLinkEncoding.
			if (text != null && !XorStringDecoder.decryptBytesSeed5(820796337, new byte[]{}, -1881560794, -792241847).equals(text.toLowerCase()) && text.length() > 0 && KakaoLinkCharset.equals(Charset.forName(XorStringDecoder.decryptBytesSeed11(851503438, 990114632, 2060079252, new byte[]{})))) {
				text = new String(text.getBytes(XorStringDecoder.decryptBytesSeed11(851503438, 990114632, 2060079252, new byte[]{})), KakaoLinkEncoding);
			}

			// title gets the same treatment under the same conditions.
			if (title != null && !XorStringDecoder.decryptBytesSeed5(820796337, new byte[]{}, -1881560794, -792241847).equals(title.toLowerCase()) && title.length() > 0 && KakaoLinkCharset.equals(Charset.forName(XorStringDecoder.decryptBytesSeed11(851503438, 990114632, 2060079252, new byte[]{})))) {
				title = new String(title.getBytes(XorStringDecoder.decryptBytesSeed11(851503438, 990114632, 2060079252, new byte[]{})), KakaoLinkEncoding);
			}

		} catch (UnsupportedEncodingException encodingException) {
			// An UnsupportedEncodingException from the text step also skips the title step,
			// leaving both as read from the Bundle. A reflective no-argument call runs on the
			// exception, and the send goes on.
			encodingException.getClass().getMethod(XorStringDecoder.decryptString(-157887535, new byte[]{}, -2142586810)).invoke(encodingException);
		}

		// The execute parameter starts from a decoded base. When the Bundle's value is non-null
		// and differs from a decoded value, a decoded separator and that value are appended,
		// giving base + separator + param. This one string feeds both the Android and the iOS
		// action info below.
		String ios_execParam = XorStringDecoder.decryptBytesSeed9(1404886183, new byte[]{}, -547441202, -1851156908, -1241605422);
		if (android_execParam != null && !XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427).equals(android_execParam)) {
			ios_execParam = ios_execParam + XorStringDecoder.decryptBytesSeed4(new byte[]{}, -238162119, -698313332, -937165165) + android_execParam;
		}

		try {
			// Both catches below cover everything from here to the success script; other exception
			// types propagate to the caller.
			KakaoLink kakaoLink = KakaoLink.getKakaoLink(activity);

			KakaoTalkLinkMessageBuilder messageBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();
			// Image size defaults to 80 by 80 and each side is raised to at least 80. A JSON width
			// of 40 becomes 80 and 120 stays 120. A missing or non-integer value leaves 80,
			// because the JSONException is swallowed.
			int imageWidth = 80;
			int imageHeight = 80;
			if (imageJSONObject != null) {
				String executeURL = null;

				try {
					// executeURL stays null when its key is missing. Width and height are still
					// read, but a null or decoded-marker URL means no image is added.
					executeURL = imageJSONObject.getString(XorStringDecoder.decryptBytesSeed10(-681504196, -1942817226, new byte[]{}, -1076422174, 322443582));
				} catch (JSONException jsonException) {
				}

				try {
					imageWidth = imageJSONObject.getInt(XorStringDecoder.decryptBytesSeed6(-624025782, 1897190587, new byte[]{}, -846482391));
					if (imageWidth < 80) {
						imageWidth = 80;
					}
				} catch (JSONException jsonException) {
				}

				try {
					imageHeight = imageJSONObject.getInt(XorStringDecoder.decryptBytesSeed3(-1429049038, 706199320, new byte[]{}));
					if (imageHeight < 80) {
						imageHeight = 80;
					}
				} catch (JSONException jsonException) {
				}

				if (executeURL != null && !XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427).equals(executeURL)) {
					// Parts go into the builder in this order: image, text, web link, app button.
					messageBuilder.addImage(executeURL, imageWidth, imageHeight);
				}
			}

			if (text != null && text.length() > 0 && !XorStringDecoder.decryptBytesSeed5(820796337, new byte[]{}, -1881560794, -792241847).equals(text.toLowerCase())) {
				messageBuilder.addText(text);
			}

			// A web link needs a usable imageUrl. A usable link selects the two-argument form, so
			// a link without an imageUrl is dropped.
			if (imageUrl != null && imageUrl.length() > 0 && !XorStringDecoder.decryptBytesSeed5(820796337, new byte[]{}, -1881560794, -792241847).equals(imageUrl.toLowerCase())) {
				if (link != null && link.length() > 0 && !XorStringDecoder.decryptBytesSeed5(820796337, new byte[]{}, -1881560794, -792241847).equals(link.toLowerCase())) {
					messageBuilder.addWebLink(imageUrl, link);
				} else {
					messageBuilder.addWebLink(imageUrl);
				}
			}

			// An app button appears only with a usable title. Both the Android and iOS action
			// infos carry ios_execParam, and the Android one also gets a decoded market parameter.
			if (title != null && title.length() > 0 && !XorStringDecoder.decryptBytesSeed5(820796337, new byte[]{}, -1881560794, -792241847).equals(title.toLowerCase())) {
				messageBuilder.addAppButton(title, (new AppActionBuilder()).addActionInfo(AppActionInfoBuilder.createAndroidActionInfoBuilder().setExecuteParam(ios_execParam).setMarketParam(XorStringDecoder.decryptBytesSeed7(993766395, -1991245613, 2133412264, new byte[]{}, 314040392)).build()).addActionInfo(AppActionInfoBuilder.createiOSActionInfoBuilder().setExecuteParam(ios_execParam).build()).build());
			}

			// Success is reported right after sendMessage returns, with an OK result that has no
			// message. The script is also logged at debug level behind a decoded prefix.
			kakaoLink.sendMessage(messageBuilder.build(), activity);
			String successScript = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582) + new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
			AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed11(220561102, -494840386, -1032740979, new byte[]{}) + successScript);
			mWebView.loadUrl(successScript);
		} catch (KakaoParameterException parameterException) {
			// Parameter errors are printed, logged and reported as an ERROR without message text,
			// using the same prefix-and-callback build as execute.
			parameterException.printStackTrace();
			AppLog.logError(TAG, parameterException.getMessage(), parameterException);
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(scriptBuilder, scriptPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callbackId);
			StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
			String script = (String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder);
			mWebView.loadUrl(script);
		} catch (Resources.NotFoundException notFoundException) {
			// A missing resource is reported the same way. Two reflective no-argument calls by
			// decoded names run first, and the second supplies the message that is logged.
			notFoundException.getClass().getMethod(XorStringDecoder.decryptString(-157887535, new byte[]{}, -2142586810)).invoke(notFoundException);
			AppLog.logError(TAG, (String) notFoundException.getClass().getMethod(XorStringDecoder.decryptString(-1078257385, new byte[]{}, -1335350508)).invoke(notFoundException), notFoundException);
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			StringBuilder prefixedBuilder = (StringBuilder) scriptBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(scriptBuilder, scriptPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callbackId);
			StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
			String script = (String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder);
			mWebView.loadUrl(script);
		}

	}

	/**
	 * Sends a Kakao link made of a text value and a map of string arguments. A KakaoLinkService
	 * comes from a static no-argument method on a class named by a decoded string. That service is
	 * asked, with the host activity, whether sharing is possible; if not, the page gets an ERROR
	 * with kakao_install_error_msg. Otherwise templateArgs is filled from the Bundle and an
	 * optional JSON entry, and a service method is invoked with the activity, text, map and a
	 * callback.
	 */
	public void sendToKakaoV2(Bundle bundle, String callbackId) throws Exception {
		// The argument arrays take their lengths from the decoded comparison shared with
		// isRemainHashMap. They must match the static method's parameter count.
		KakaoLinkService kakaoLinkService = (KakaoLinkService) Class.forName(XorStringDecoder.decryptString(1873532630, new byte[]{}, 1344772905)).getMethod(XorStringDecoder.decryptBytesSeed3(-1704193274, 1368356602, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]);
		CommonActivity hostActivity = this.mHostActivity;
		String availableMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1342798937, 1711461959, 906283305, -143681105);
		Class[] availableTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		availableTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Context.class;
		Method availableMethod = kakaoLinkService.getClass().getMethod(availableMethodName, availableTypes);
		Object[] availableArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		availableArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = hostActivity;
		// The service method is found by a decoded name with a single Context parameter. Its
		// Boolean result decides between the error report and the send.
		if (!(Boolean) availableMethod.invoke(kakaoLinkService, availableArgs)) {
			CustomWebView webView = this.mWebView;
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			String builderMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
			Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method builderMethod = scriptBuilder.getClass().getMethod(builderMethodName, builderTypes);
			Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = scriptPrefix;
			StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(scriptBuilder, builderArgs);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, this.mHostActivity.getString(R.string.kakao_install_error_msg)).toErrorCallbackString(callbackId);
			StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
			webView.loadUrl((String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder));
		} else {
			// text is read under its own decoded key and is the String passed to the send call at
			// the end, alongside templateArgs.
			String textKey = XorStringDecoder.decryptBytesSeed6(543776582, -1725482298, new byte[]{}, 1410619665);
			String text = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, textKey);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);

			// Map handed to the service. Every entry goes in through a reflective two-Object
			// method named by a decoded string.
			HashMap<String, String> templateArgs = new HashMap<>();
			String jsonKey = XorStringDecoder.decryptBytesSeed9(-308033536, new byte[]{}, 2054634592, 2030119818, -163165601);
			// When the Bundle holds the JSON entry, it is parsed and a first field is read through
			// a one-String JSONObject method. A value that TextUtil.isBlankOrNull accepts skips
			// the other two JSON fields.
			if ((Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(505859174, 1363889716, -807898221, 1248471368, new byte[]{}), String.class).invoke(bundle, jsonKey)) {
				String jsonSrt = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed9(-308033536, new byte[]{}, 2054634592, 2030119818, -163165601));
				JSONObject imageJSONObject = new JSONObject(jsonSrt);
				String templateIdKey = XorStringDecoder.decryptBytesSeed10(-681504196, -1942817226, new byte[]{}, -1076422174, 322443582);
				String template_id = (String) imageJSONObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(imageJSONObject, templateIdKey);
				if (!TextUtil.isBlankOrNull(template_id)) {
					// JSON field names double as map keys: each value goes into templateArgs under
					// the same decoded string it was read with. The two later fields are added
					// only when TextUtil.isBlankOrNull rejects them.
					templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed10(-681504196, -1942817226, new byte[]{}, -1076422174, 322443582), template_id);
					String template_args = (String) imageJSONObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(imageJSONObject, XorStringDecoder.decryptBytesSeed6(-624025782, 1897190587, new byte[]{}, -846482391));
					String contentURL = (String) imageJSONObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(imageJSONObject, XorStringDecoder.decryptBytesSeed3(-1429049038, 706199320, new byte[]{}));

					if (!TextUtil.isBlankOrNull(template_args)) {
						templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed6(-624025782, 1897190587, new byte[]{}, -846482391), template_args);
					}

					if (!TextUtil.isBlankOrNull(contentURL)) {
						templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed3(-1429049038, 706199320, new byte[]{}), contentURL);
					}
				}
			}

			// Both values come from the Bundle by decoded keys and may be null. Neither is checked
			// before the static test below.
			String linkUrl = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed10(-1687339591, -1325284091, new byte[]{}, -1479202235, -1080190956));
			String imageUrl = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed7(608846376, 1112173382, -1996367266, new byte[]{}, 319237325));

			// A static CharSequence test, on a class named by a decoded string, decides whether
			// linkUrl and imageUrl enter the map. When it is false, both are stored, each under
			// its own decoded key.
			if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(483314356, new byte[]{}, 755191213, 1333728560, 1941445932)).getMethod(XorStringDecoder.decryptBytesSeed11(129100422, -1619711850, 34350421, new byte[]{}), CharSequence.class).invoke(null, linkUrl)) {
				templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed3(-333966736, -366249968, new byte[]{}), linkUrl);
				templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed3(1277556639, 638826801, new byte[]{}), imageUrl);
			}

			String titleKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2125066693, -1082557031);
			if ((Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(505859174, 1363889716, -807898221, 1248471368, new byte[]{}), String.class).invoke(bundle, titleKey)) {
				String contentTitle = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2125066693, -1082557031));
				if (!TextUtil.isBlankOrNull(contentTitle)) {
					// The execute parameter comes from the key execute used for the payload; a
					// null value is passed into the map as is.
					String android_execParam = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1138521105, -917052061));
					Method putMethod;
					Object[] putArgs;
					// The title and execute parameter go under one of two key sets, chosen by the
					// same static test on linkUrl. When the test is true, the link entries above
					// were skipped, so reusing the link's key for the title overwrites nothing.
					// When it is false, the title gets separate keys. Either way the execute
					// parameter is stored a second time under a third key through putMethod.
					if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(483314356, new byte[]{}, 755191213, 1333728560, 1941445932)).getMethod(XorStringDecoder.decryptBytesSeed11(129100422, -1619711850, 34350421, new byte[]{}), CharSequence.class).invoke(null, linkUrl)) {
						templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed3(-333966736, -366249968, new byte[]{}), contentTitle);
						templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed9(-471361310, new byte[]{}, 1377713347, -153077838, 608883284), android_execParam);
						String lastKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 663247243, 2110312490, 215617777);
						putMethod = templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class);
						putArgs = new Object[]{lastKey, android_execParam};
					} else {
						templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed6(-1124977383, -583217028, new byte[]{}, -1358361807), contentTitle);
						templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, XorStringDecoder.decryptBytesSeed7(-295312956, -1894189346, 1382293315, new byte[]{}, 1456524806), android_execParam);
						String lastKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1039139654, 1590255344);
						putMethod = templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class);
						putArgs = new Object[]{lastKey, android_execParam};
					}
					putMethod.invoke(templateArgs, putArgs);
				}
			}

			// Uses the key exportToSMS reads text with. A non-blank value there is stored in the
			// map under another decoded key.
			String valueKey = XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293);
			if ((Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(505859174, 1363889716, -807898221, 1248471368, new byte[]{}), String.class).invoke(bundle, valueKey)) {
				if (!TextUtil.isBlankOrNull((String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293)))) {
					String contentImageSize = XorStringDecoder.decryptBytesSeed11(-35050817, 878078936, -1908365332, new byte[]{});
					String value = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293));
					templateArgs.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(358906990, -996580508, -1326335870, new byte[]{}), Object.class, Object.class).invoke(templateArgs, contentImageSize, value);
				}
			}

			// The service is obtained again for the send, this time with getMethod and invoke
			// called without argument arrays.
			KakaoLinkService linkService = (KakaoLinkService) Class.forName(XorStringDecoder.decryptString(1873532630, new byte[]{}, 1344772905)).getMethod(XorStringDecoder.decryptBytesSeed3(-1704193274, 1368356602, new byte[]{})).invoke(null);
			CommonActivity callbackActivity = this.mHostActivity;
			// Neither callback loads a script into mWebView. onFailure prints the failure's stack
			// trace and onSuccess does nothing.
			ResponseCallback callback = new ResponseCallback<KakaoLinkResponse>() {
				@Override
				public void onFailure(ErrorResult errorResult) {
					try {
						try {
							// If this call throws, for example when getException returns null, a
							// reflective no-argument call runs on the caught exception instead.
							errorResult.getException().printStackTrace();
						} catch (Exception e) {
							e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1713471222, 1912160532, 1273918072), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2029111966, new byte[]{}, 1028937469, -1735675276)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2029111966, new byte[]{}, 1028937469, -1735675276)) > 1 ? 1 : 0]);
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				@Override
				public void onSuccess(KakaoLinkResponse result) {
				}

				// Local copy of the rethrow helper. The unchecked cast lets any Throwable leave
				// onFailure without being declared.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			// The send method is found by a decoded name with parameter types Context, String, Map
			// and ResponseCallback. It receives the host activity, text, templateArgs and the
			// callback, and results arrive later through that callback.
			linkService.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1161173106, -615243332, -1479774865), Context.class, String.class, Map.class, ResponseCallback.class).invoke(linkService, callbackActivity, text, templateArgs, callback);
		}
	}

	/**
	 * Sends a text template with up to two buttons, behind the same availability check and
	 * install-error report as sendToKakaoV2. The first button links to a URL from the Bundle and
	 * the second carries the execute parameter. The text falls back to a decoded default when the
	 * Bundle lacks its key. Its callback reports back to the page: OK on success, and on failure
	 * either a resource message or the error's code and message.
	 */
	private void sendToKakaoV2Text(Bundle bundle, String callbackId) throws Exception {
		KakaoLinkService kakaoLinkService = (KakaoLinkService) Class.forName(XorStringDecoder.decryptString(1873532630, new byte[]{}, 1344772905)).getMethod(XorStringDecoder.decryptBytesSeed3(-1704193274, 1368356602, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]);
		CommonActivity hostActivity = this.mHostActivity;
		String availableMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1342798937, 1711461959, 906283305, -143681105);
		Class[] availableTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		availableTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Context.class;
		Method availableMethod = kakaoLinkService.getClass().getMethod(availableMethodName, availableTypes);
		Object[] availableArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
		availableArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = hostActivity;
		// Same service lookup and availability test as sendToKakaoV2; a false result sends
		// kakao_install_error_msg to the page.
		if (!(Boolean) availableMethod.invoke(kakaoLinkService, availableArgs)) {
			CustomWebView webView = this.mWebView;
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = XorStringDecoder.decryptBytesSeed7(1942954329, 348113857, 931322269, new byte[]{}, 279091582);
			String builderMethodName = XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071);
			Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method builderMethod = scriptBuilder.getClass().getMethod(builderMethodName, builderTypes);
			Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = scriptPrefix;
			StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(scriptBuilder, builderArgs);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, this.mHostActivity.getString(R.string.kakao_install_error_msg)).toErrorCallbackString(callbackId);
			StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, errorCallback);
			webView.loadUrl((String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder));
		} else {
			// buttonText and linkUrl come from the same two keys openKakaoTalk reads its image URL
			// and link with.
			String buttonKey = XorStringDecoder.decryptBytesSeed10(-1687339591, -1325284091, new byte[]{}, -1479202235, -1080190956);
			String buttonText = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, buttonKey);
			String linkKey = XorStringDecoder.decryptBytesSeed7(608846376, 1112173382, -1996367266, new byte[]{}, 319237325);
			String linkUrl = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, linkKey);

			ButtonObject firstButton;
			// The first button exists only when the static CharSequence test on buttonText is
			// false. Its LinkObject comes from a builder obtained by a static no-argument method,
			// given linkUrl through a one-String method, then built.
			if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(483314356, new byte[]{}, 755191213, 1333728560, 1941445932)).getMethod(XorStringDecoder.decryptBytesSeed11(129100422, -1619711850, 34350421, new byte[]{}), CharSequence.class).invoke(null, buttonText)) {
				LinkObject.Builder linkBuilder = (LinkObject.Builder) Class.forName(XorStringDecoder.decryptBytesSeed5(1382968993, new byte[]{}, -144693940, -746256636)).getMethod(XorStringDecoder.decryptString(-809656678, new byte[]{}, 196194998)).invoke(null);
				LinkObject.Builder urlLinkBuilder = (LinkObject.Builder) linkBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -556436039, 552356294), String.class).invoke(linkBuilder, linkUrl);
				firstButton = new ButtonObject(buttonText, (LinkObject) urlLinkBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-672208906, new byte[]{}, 1954107128, 1979186577, 819300672)).invoke(urlLinkBuilder));
			} else {
				firstButton = null;
			}

			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);

			String titleKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2125066693, -1082557031);
			ButtonObject secondButton;
			if ((Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(505859174, 1363889716, -807898221, 1248471368, new byte[]{}), String.class).invoke(bundle, titleKey)) {
				String title = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2125066693, -1082557031));
				if (!TextUtil.isBlankOrNull(title)) {
					String executeParamKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1138521105, -917052061);
					String android_execParam = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, executeParamKey);
					// Same joining rule as openKakaoTalk: the decoded base, plus the decoded
					// separator and the Bundle's parameter when that parameter is non-null and the
					// boolean check is false. Here the check runs on the decoded value with the
					// parameter as argument, and the string is assembled through reflective
					// StringBuilder calls.
					String execParams = XorStringDecoder.decryptBytesSeed9(1404886183, new byte[]{}, -547441202, -1851156908, -1241605422);
					if (android_execParam != null) {
						String compareValue = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
						if (!(Boolean) compareValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(750390873, 538749592, -1885984936, new byte[]{}, -759979708), Object.class).invoke(compareValue, android_execParam)) {
							StringBuilder paramBuilder = new StringBuilder();
							StringBuilder baseBuilder = (StringBuilder) paramBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(paramBuilder, execParams);
							String separator = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -238162119, -698313332, -937165165);
							StringBuilder separatedBuilder = (StringBuilder) baseBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(baseBuilder, separator);
							StringBuilder fullParamBuilder = (StringBuilder) separatedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(separatedBuilder, android_execParam);
							execParams = (String) fullParamBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullParamBuilder);
						}
					}
					LinkObject.Builder linkBuilder = (LinkObject.Builder) Class.forName(XorStringDecoder.decryptBytesSeed5(1382968993, new byte[]{}, -144693940, -746256636)).getMethod(XorStringDecoder.decryptString(-809656678, new byte[]{}, 196194998)).invoke(null);
					// Two different one-String builder methods both receive execParams, so the
					// same string is set twice on the button's LinkObject.
					LinkObject.Builder paramLinkBuilder = (LinkObject.Builder) linkBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(425388701, new byte[]{}, 1254247740, 409487261), String.class).invoke(linkBuilder, execParams);
					LinkObject.Builder fullLinkBuilder = (LinkObject.Builder) paramLinkBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1055575420, -1232497716, new byte[]{}, 671731158), String.class).invoke(paramLinkBuilder, execParams);
					secondButton = new ButtonObject(title, (LinkObject) fullLinkBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-672208906, new byte[]{}, 1954107128, 1979186577, 819300672)).invoke(fullLinkBuilder));
				} else {
					secondButton = null;
				}
			} else {
				secondButton = null;
			}

			// text starts as a decoded default and is replaced only when the Bundle has the text
			// key. A present but null or empty value is used as is.
			String text = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
			String textKey = XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293);
			if ((Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(505859174, 1363889716, -807898221, 1248471368, new byte[]{}), String.class).invoke(bundle, textKey)) {
				text = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1197067636, -2107422666, -339940274), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed7(-932430749, -1409549076, 1955765612, new byte[]{}, -593866293));
			}

			// The template's own LinkObject is built with nothing set on its builder. The
			// TextTemplate.Builder then comes from a static (String, LinkObject) method on a class
			// named by a decoded string.
			LinkObject.Builder templateLinkBuilder = (LinkObject.Builder) Class.forName(XorStringDecoder.decryptBytesSeed5(1382968993, new byte[]{}, -144693940, -746256636)).getMethod(XorStringDecoder.decryptString(-809656678, new byte[]{}, 196194998)).invoke(null);
			LinkObject templateLink = (LinkObject) templateLinkBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-672208906, new byte[]{}, 1954107128, 1979186577, 819300672)).invoke(templateLinkBuilder);
			TextTemplate.Builder templateBuilder = (TextTemplate.Builder) Class.forName(XorStringDecoder.decryptString(685333862, new byte[]{}, 1154965829)).getMethod(XorStringDecoder.decryptString(-809656678, new byte[]{}, 196194998), String.class, LinkObject.class).invoke(null, text, templateLink);
			// Buttons are added through a one-ButtonObject builder method, the first before the
			// second, skipping any that is null. With neither, the template has no buttons.
			if (firstButton != null) {
				templateBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1795014468, 1806038177, new byte[]{}, -926152936), ButtonObject.class).invoke(templateBuilder, firstButton);
			}
			if (secondButton != null) {
				templateBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1795014468, 1806038177, new byte[]{}, -926152936), ButtonObject.class).invoke(templateBuilder, secondButton);
			}
			TextTemplate template = (TextTemplate) templateBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-672208906, new byte[]{}, 1954107128, 1979186577, 819300672)).invoke(templateBuilder);

			KakaoLinkService linkService = (KakaoLinkService) Class.forName(XorStringDecoder.decryptString(1873532630, new byte[]{}, 1344772905)).getMethod(XorStringDecoder.decryptBytesSeed3(-1704193274, 1368356602, new byte[]{})).invoke(null);
			CommonActivity callbackActivity = this.mHostActivity;
			ResponseCallback callback = new ResponseCallback<KakaoLinkResponse>() {
				// Tells a KakaoException of type KAKAOTALK_NOT_INSTALLED apart from every other
				// failure. The first is reported with a resource message, the rest with the
				// error's code and message.
				@Override
				public void onFailure(ErrorResult errorResult) {
					try {
						try {
							errorResult.getException().printStackTrace();
							Exception exception = errorResult.getException();
							CustomWebView webView;
							String script;
							// Only the not-installed type takes the resource branch. Any other
							// KakaoException or exception falls to the code-and-message report.
							if (exception != null && exception instanceof KakaoException && ((KakaoException) exception).getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
								webView = ShareSNS.this.mWebView;
								// The resource id is picked between two strings by comparing a
								// decoded number with a fixed threshold.
								script = new StringBuilder().append(XorStringDecoder.decryptBytesSeed11(-1832010831, 831429951, -1263531495, new byte[]{})).append(new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, ShareSNS.this.mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1300292917, new byte[]{}, 1273514188, 212880780, -2021531933)) > 2131755404 ? R.string.kakao_scheme : R.string.kakao_install_error_msg)).toErrorCallbackString(callbackId)).toString();
							} else {
								webView = ShareSNS.this.mWebView;
								script = XorStringDecoder.decryptBytesSeed11(-1832010831, 831429951, -1263531495, new byte[]{}) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorResult.getErrorCode(), errorResult.getErrorMessage()).toErrorCallbackString(callbackId);
							}
							webView.loadUrl(script);
						} catch (Exception e) {
							// Any exception in the block above falls here. After a reflective
							// no-argument call on it, the page still gets an ERROR built from
							// errorResult's code and message, fetched through decoded method
							// names.
							e.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-417530490, -107336289, 1426288276, new byte[]{}, -1105448941), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0]);
							CustomWebView webView = ShareSNS.this.mWebView;
							StringBuilder scriptBuilder = new StringBuilder();
							String scriptPrefix = XorStringDecoder.decryptBytesSeed11(-1832010831, 831429951, -1263531495, new byte[]{});
							String builderMethodName = XorStringDecoder.decryptBytesSeed10(1511068490, 771760797, new byte[]{}, -414890644, 405196527);
							Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(121002701, -2056130573, -1476263906, new byte[]{}, -1414754106)) > 0 ? 1 : 0];
							builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0] = String.class;
							Method builderMethod = scriptBuilder.getClass().getMethod(builderMethodName, builderTypes);
							Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(121002701, -2056130573, -1476263906, new byte[]{}, -1414754106)) > 0 ? 1 : 0];
							builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0] = scriptPrefix;
							StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(scriptBuilder, builderArgs);
							String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, ((Integer) errorResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-803887086, -24384833, new byte[]{}, 124836536), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0]).invoke(errorResult, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0])).intValue(), (String) errorResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-644004073, 1026897876, -1614984590, 1601969711, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0]).invoke(errorResult)).toErrorCallbackString(callbackId);
							StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1511068490, 771760797, new byte[]{}, -414890644, 405196527), String.class).invoke(prefixedBuilder, errorCallback);
							webView.loadUrl((String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(621597143, 1344146422, 1731081647, new byte[]{}, 75024374)).invoke(fullBuilder));
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				// Reports OK with a decoded message to callbackId. The script uses the callback's
				// own decoded prefix and builder method name.
				@Override
				public void onSuccess(KakaoLinkResponse result) {
					try {
						CustomWebView webView = ShareSNS.this.mWebView;
						StringBuilder scriptBuilder = new StringBuilder();
						String scriptPrefix = XorStringDecoder.decryptBytesSeed11(-1832010831, 831429951, -1263531495, new byte[]{});
						String builderMethodName = XorStringDecoder.decryptBytesSeed10(1511068490, 771760797, new byte[]{}, -414890644, 405196527);
						Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(121002701, -2056130573, -1476263906, new byte[]{}, -1414754106)) > 0 ? 1 : 0];
						builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0] = String.class;
						Method builderMethod = scriptBuilder.getClass().getMethod(builderMethodName, builderTypes);
						Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(121002701, -2056130573, -1476263906, new byte[]{}, -1414754106)) > 0 ? 1 : 0];
						builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0] = scriptPrefix;
						StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(scriptBuilder, builderArgs);
						String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, XorStringDecoder.decryptBytesSeed8(new byte[0], -1362340384, 111497455, 11222998, -789297310)).toSuccessCallbackString(callbackId);
						String nextMethodName = XorStringDecoder.decryptBytesSeed10(1511068490, 771760797, new byte[]{}, -414890644, 405196527);
						Class[] nextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(121002701, -2056130573, -1476263906, new byte[]{}, -1414754106)) > 0 ? 1 : 0];
						nextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0] = String.class;
						Method nextMethod = prefixedBuilder.getClass().getMethod(nextMethodName, nextTypes);
						Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(121002701, -2056130573, -1476263906, new byte[]{}, -1414754106)) > 0 ? 1 : 0];
						nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0] = successCallback;
						StringBuilder fullBuilder = (StringBuilder) nextMethod.invoke(prefixedBuilder, nextArgs);
						webView.loadUrl((String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(621597143, 1344146422, 1731081647, new byte[]{}, 75024374), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0]).invoke(fullBuilder, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 105005106, 2024405482, 1643218978)) > 1 ? 1 : 0]));
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				// Same rethrow helper, used by both callbacks of this anonymous class.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			};
			// The send method takes the host activity, the built template and the callback; the
			// page hears back only through that callback.
			linkService.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 236353916, 1589768767), Context.class, TemplateParams.class, ResponseCallback.class).invoke(linkService, callbackActivity, template, callback);
		}
	}


	/**
	 * Queries PackageManager for activities that accept an Intent built from a decoded action and
	 * Uri, using a method named by a decoded string that takes an Intent and an int. Each package
	 * found is logged. The answer rests on the last entry's package name alone: true when that
	 * name is non-null and a boolean check against a decoded value is false. Failures are rethrown
	 * unchanged through sneakyThrow.
	 */
	private boolean isAvailableSMS() {
		try {
			PackageManager packageManager = mHostActivity.getPackageManager();
			String uriText = XorStringDecoder.decryptBytesSeed3(864636863, 843019071, new byte[]{});
			Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed3(48869663, -763600551, new byte[]{}));
			String uriMethodName = XorStringDecoder.decryptBytesSeed6(-1475540188, 226652001, new byte[]{}, 2016752834);
			Class[] uriTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			uriTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method uriMethod = uriClass.getMethod(uriMethodName, uriTypes);
			Object[] uriArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = uriText;
			Uri uri = (Uri) uriMethod.invoke(null, uriArgs);
			Intent smsIntent = new Intent(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2010868564, -750431712, -1570965695, 422992516), uri);

			// flags is 1 or 0 from the decoded comparison and is boxed into the second argument
			// slot.
			int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0;
			String queryMethodName = XorStringDecoder.decryptBytesSeed11(-2063805363, 1449632583, 1114865878, new byte[]{});
			// Slot 1 of both arrays is written, so each must be at least two long. invoke also
			// needs the argument count to equal the parameter count.
			Class[] queryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1496601918, -299010488, 860616330, -250204343)) > 1 ? 2 : 1];
			queryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Intent.class;
			queryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0] = int.class;
			Method queryMethod = packageManager.getClass().getMethod(queryMethodName, queryTypes);
			Object[] queryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1496601918, -299010488, 860616330, -250204343)) > 3 ? 3 : 2];
			queryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = smsIntent;
			queryArgs[1] = flags;
			List list = (List) queryMethod.invoke(packageManager, queryArgs);

			ArrayList filterActivityInfoList = new ArrayList<>();
			int fileterListSize = (Integer) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1581099568, 1929268441, -880022489, 1142932717)).invoke(list);
			String packageName = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);

			// Each pass overwrites packageName, so after the loop it holds the last entry's
			// package. With an empty list it keeps its decoded initial value. Each package is also
			// logged at debug level with a decoded tag and prefix.
			for (int i = 0; i < fileterListSize; ++i) {
				packageName = ((ResolveInfo) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(360352786, 81448744, new byte[]{}, -2002907560), int.class).invoke(list, i)).activityInfo.applicationInfo.packageName;
				ActivityInfo activityInfoTemp = ((ResolveInfo) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(360352786, 81448744, new byte[]{}, -2002907560), int.class).invoke(list, i)).activityInfo;
				filterActivityInfoList.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(879851814, -1711003097, new byte[]{}, 1816189211, -477774419), Object.class).invoke(filterActivityInfoList, activityInfoTemp);
				String logTag = XorStringDecoder.decryptBytesSeed11(-1127523181, -2111118257, -1673911411, new byte[]{});
				StringBuilder logBuilder = new StringBuilder();
				String logPrefix = XorStringDecoder.decryptBytesSeed11(-400137491, 923286646, -1460529812, new byte[]{});
				StringBuilder prefixedBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(logBuilder, logPrefix);
				StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(523634914, new byte[]{}, -910092399, 1888191271, -1307677071), String.class).invoke(prefixedBuilder, packageName);
				AppLog.logDebugTagged(logTag, (String) fullBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-378438860, 850771876, -1768630089, new byte[]{})).invoke(fullBuilder));
			}

			// True only when packageName is non-null and the one-Object boolean check against the
			// decoded value is false; every other case returns false.
			if (packageName != null) {
				String compareValue = XorStringDecoder.decryptBytesSeed7(-587371302, 373456709, -1463305561, new byte[0], -1447768427);
				if (!(Boolean) packageName.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(750390873, 538749592, -1885984936, new byte[]{}, -759979708), Object.class).invoke(packageName, compareValue)) {
					return true;
				}
			}

			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Looks for an installed activity whose package matches a decoded value. It builds an Intent
	 * with a decoded action and no Uri, passes a decoded string to a one-String Intent method,
	 * queries PackageManager, and walks the results with an Iterator. Each package name is
	 * transformed by a no-argument String method and tested against the decoded value with a
	 * one-String boolean method. The first match returns true; no match returns false.
	 */
	private boolean isAvailableBand() {
		try {
			Intent intent = new Intent(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 554770014, 1882938151, 178402184), (Uri) null);
			String packageValue = XorStringDecoder.decryptBytesSeed9(157145947, new byte[]{}, -584124836, -1453991754, -773398625);
			String intentMethodName = XorStringDecoder.decryptBytesSeed6(-1188736969, 989569491, new byte[]{}, -1961136393);
			Class[] intentTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			intentTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method intentMethod = intent.getClass().getMethod(intentMethodName, intentTypes);
			Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			intentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = packageValue;
			intentMethod.invoke(intent, intentArgs);

			PackageManager packageManager = mHostActivity.getPackageManager();
			int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0;
			String queryMethodName = XorStringDecoder.decryptBytesSeed11(-2063805363, 1449632583, 1114865878, new byte[]{});
			// Slot 1 of both arrays is written, so each must be at least two long, and their
			// lengths must be equal for invoke to accept the call.
			Class[] queryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1496601918, -299010488, 860616330, -250204343)) > 3 ? 3 : 2];
			queryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Intent.class;
			queryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0] = int.class;
			Method queryMethod = packageManager.getClass().getMethod(queryMethodName, queryTypes);
			Object[] queryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1496601918, -299010488, 860616330, -250204343)) > 1 ? 2 : 1];
			queryArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = intent;
			queryArgs[1] = flags;
			List list = (List) queryMethod.invoke(packageManager, queryArgs);
			Iterator iterator = (Iterator) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1646874960, -1809532122)).invoke(list);

			while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptString(-1525288518, new byte[]{}, 508169830)).invoke(iterator)) {
				// Reads activityInfo.packageName, whereas isAvailableSMS reads the package through
				// activityInfo.applicationInfo.
				String packageName = ((ResolveInfo) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-167980490, 1518758914, 887847588, new byte[]{}, -2084544579)).invoke(iterator)).activityInfo.packageName;
				String convertedName = (String) packageName.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1244105423, -822511067, new byte[]{}, 1716227027, 1611491203)).invoke(packageName);
				String bandValue = XorStringDecoder.decryptBytesSeed12(-1556757652, -177790334, 776871313, 1271232686, new byte[]{});
				if ((Boolean) convertedName.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1490753722, 923741551, new byte[]{}, 11688596, -1967732285), String.class).invoke(convertedName, bandValue)) {
					return true;
				}
			}

			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Checks for at least one activity that can take an Intent with a decoded action and a Uri
	 * parsed from KakaoLinkURLBaseString. The PackageManager comes from the host activity's base
	 * context through a decoded no-argument method. Within this class only exportToKakao calls it;
	 * the V2 senders ask KakaoLinkService instead.
	 */
	private boolean isAvailableKaKao() {
		try {
			Context context = mHostActivity.getBaseContext();
			String uriText = KakaoLinkURLBaseString;
			Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed3(48869663, -763600551, new byte[]{}));
			String uriMethodName = XorStringDecoder.decryptBytesSeed6(-1475540188, 226652001, new byte[]{}, 2016752834);
			Class[] uriTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			uriTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method uriMethod = uriClass.getMethod(uriMethodName, uriTypes);
			Object[] uriArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0];
			uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = uriText;
			Uri uri = (Uri) uriMethod.invoke(null, uriArgs);
			Intent intent = new Intent(XorStringDecoder.decryptBytesSeed12(1020179293, 461205790, -389909620, -2025219765, new byte[]{}), uri);

			PackageManager packageManager = (PackageManager) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(634375938, -629518197, 298250924, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0]);
			// Query flags are one of two fixed values, picked by a decoded comparison.
			int queryFlags = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-954395563, -904966768, new byte[]{}, 2100992287, 504128243)) <= 65537 ? 65536 : 65537;

			String queryMethodName = XorStringDecoder.decryptBytesSeed11(-2063805363, 1449632583, 1114865878, new byte[]{});
			// The query gets intent and queryFlags as varargs, so the parameter types array must
			// have exactly two slots to match a two-argument method.
			Class[] queryTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1496601918, -299010488, 860616330, -250204343)) <= 3 ? 2 : 3];
			queryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-771881090, 1880222358, 1389794383, new byte[]{})) > 1 ? 1 : 0] = Intent.class;
			queryTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -430271806, -1620874741)) > 0 ? 1 : 0] = int.class;
			List list = (List) packageManager.getClass().getMethod(queryMethodName, queryTypes).invoke(packageManager, intent, queryFlags);
			// A null result counts as unavailable; otherwise the list's size, read through a
			// decoded no-argument method, must be above zero.
			if (list == null) {
				return false;
			} else {
				int listSize = (Integer) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1581099568, 1929268441, -880022489, 1142932717)).invoke(list);
				return listSize > 0;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the Throwable is thrown as is while the
		// compiler sees only a RuntimeException return type. Callers write throw sneakyThrow(x) so
		// the compiler knows control stops there.
		throw (T) thrown;
	}
}
