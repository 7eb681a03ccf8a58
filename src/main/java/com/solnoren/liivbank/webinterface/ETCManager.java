/*
 * Connects actions from a web page bridge to native features: launching ReceiverActivity for a
 * scan or an external app, the ID-card scan and video-call screens, building a JSON result from
 * ID-card key material, and capturing a region of mWebView to an image. execute matches
 * action.hashCode() against $ActionCode, URL-decodes one JSON field into a Bundle, and passes that
 * Bundle or the raw JSON to one handler per action. Screen launchers put the params, callbackId
 * and fragment id into a serviceParam Bundle and call startActivityForResult with one of the three
 * request codes. encryptIdCard, $ElementCapture and the failure path of getSSOKey instead write an
 * OK or ERROR callback string into mWebView with loadUrl. Three actions first need
 * PermissionRequester to allow them, the external-app path waits for a two-button dialog, and
 * checked exceptions from reflective calls leave through sneakyThrow.
 */
package com.solnoren.liivbank.webinterface;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.view.extapp.ReceiverActivity;
import com.solnoren.liivbank.view.nonfaceauth.NonFaceAppLiveChatActivity;
import com.solnoren.liivbank.view.nonfaceauth.NonFaceScanIdCardActivity;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.AuthFlow;
import unnamed.AuthStateHolder;
import unnamed.ChannelClient;
import unnamed.CryptoUtil2;
import unnamed.ImageUtils;
import unnamed.JsonUtil;
import unnamed.MessagePayload;
import unnamed.PackageChecker;
import unnamed.PermissionRequester;
import unnamed.PrefsHelper;
import unnamed.XorStringDecoder;

public class ETCManager extends WebinterfaceBase {

	/**
	 * Log tag used by every AppLog call in this class.
	 */
	private static final String TAG = ETCManager.class.getSimpleName();

	/**
	 * startActivityForResult codes. 14974 is used by both runScanActivity and
	 * receiverActivityStart, so a result cannot be told apart by code alone; 14975 belongs to
	 * callVideoCall and 14976 to callScanIdCard.
	 */
	public static final int RQ_CODE_SCAN_ACTIVITY = 14974;
	public static final int RQ_CODE_SCAN_VIDEOCALL = 14975;
	public static final int RQ_CODE_SCAN_IDCARD = 14976;

	/**
	 * Key names from XorStringDecoder. Each constant repeats a decode call that also appears
	 * inline with the same arguments: APP_PACKAGE's for the package entry of serviceParam,
	 * APP_ACTIVITY's and APP_ACTION's for its two other routing entries, APP_PARAMS's for both the
	 * request JSON field read in execute and the key of the nested params Bundle, and APP_SSO's
	 * for the SSO flag and value. The inline calls do not read these fields, so editing a constant
	 * here changes none of them.
	 */
	public static final String APP_PACKAGE = XorStringDecoder.decryptBytesSeed7(-1276612941, 143066194, -1426101045,
			new byte[] {});
	public static final String APP_ACTIVITY = XorStringDecoder.decryptBytesSeed5(1972220692, new byte[] {},
			289761995, -1640546689);
	public static final String APP_ACTION = XorStringDecoder.decryptBytesSeed6(-514701588, -600487618, new byte[] {},
			-1012497937);
	public static final String APP_PARAMS = XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {});
	public static final String APP_SSO = XorStringDecoder.decryptBytesSeed9(1257404273, new byte[] {}, 1045867850, 1575315715, 53584652);

	/**
	 * 특정 기능을 위한 액션 코드 (액션 이름의 hashCode 값)
	 */
	public final static class $ActionCode {
		/**
		 * execute switches on action.hashCode(), so any other action string with the same hash is
		 * sent to the same handler. A new action needs the hashCode of its name here and a
		 * matching case in execute.
		 */
		public static final int CALL_SCAN_APP = 1497474598;
		public static final int CALL_SCAN_IDCARD = -342847322;
		public static final int ENCRYPT_IDCARD = -963775088;
		public static final int ELEMENT_CAPTURE = -691032918;
		public static final int CALL_VIDEOCALL = -850412357;
		public static final int CALL_ETC_APP = 1187235819;
	}

	@Override
	public boolean isRemainHashMap() {
		// The result comes from parsing a XorStringDecoder string as an int and comparing it with
		// 1. A non-numeric string makes this override throw NumberFormatException.
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1;
	}

	/**
	 * Entry point for each request. The params Bundle is decoded before the switch for every
	 * action, so a request that lacks that JSON field (getString throws JSONException) or has text
	 * URLDecoder rejects ends in the error callback below. This holds even when its action is
	 * unknown, in which case no NoServiceFoundException is thrown. Only NoServiceFoundException
	 * leaves as itself; anything thrown while reporting an error goes out unwrapped through
	 * sneakyThrow.
	 */
	@Override
	public void execute(final String action, final JSONObject data, final String callbackId)
			throws NoServiceFoundException {
		try {
			try {
				int actionCode = action.hashCode();
				// CachingUtil.decodeUrl turns the URL-decoded text into the Bundle used by
				// ENCRYPT_IDCARD, the two permission-gated launches and ELEMENT_CAPTURE.
				// CALL_SCAN_APP and CALL_ETC_APP ignore it and read the same field from data
				// again.
				final Bundle bundle = CachingUtil
						.decodeUrl(URLDecoder.decode(data.getString(XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {})),
								XorStringDecoder.decryptBytesSeed7(1763325330, -1705903873, -1986812824, new byte[] {})));
				switch (actionCode) {
				case $ActionCode.CALL_SCAN_APP:
					runScanActivity(action, data, callbackId);
					break;
				case $ActionCode.CALL_ETC_APP:
					runCallEtcAppActivity(action, data, callbackId);
					break;
				case $ActionCode.ENCRYPT_IDCARD:
					encryptIdCard(action, bundle, callbackId);
					break;
				// The array length and the two slots written are set by comparing parsed
				// XorStringDecoder strings with thresholds. A slot that is not written stays null.
				case $ActionCode.CALL_SCAN_IDCARD: {
					String[] permissions = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {}))
							> 3 ? 3 : 2];
					permissions[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296))
							> 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(-1192244110, new byte[] {}, 1630942273);
					permissions[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {}))
							> 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 278083405, 792886780, 69517652, 624038384);
					// canProceed gets the class name, action, data and callbackId together with
					// the permissions. When it returns false, this call starts nothing and writes
					// no callback.
					if (new PermissionRequester(mHostActivity, permissions)
							.canProceed(getClass().getSimpleName(), action, data, callbackId)) {
						// A Handler made with the no-argument constructor posts to the calling
						// thread's Looper, so execute returns before callScanIdCard runs 500 ms
						// later. Its exceptions never reach execute's catch. Each one gets a
						// reflective call on itself, and anything thrown from that leaves through
						// sneakyThrow on the Handler's thread.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									try {
										callScanIdCard(action, bundle, callbackId);
									} catch (Exception e) {
										e.getClass()
												.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 338322974, -1212085553),
														new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1777663047, new byte[] {},
																1320638414, -1417998348)) > 1 ? 1 : 0])
												.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1777663047,
														new byte[] {}, 1320638414, -1417998348)) <= 1 ? 0 : 1]);
									}
								} catch (Throwable t) {
									throw sneakyThrow(t);
								}
							}
						}, 500L);

					}
					break;
				}
				// When permission is granted, the $ElementCapture constructor parses and scales
				// the coordinates on this thread right away. The background capture is then
				// started with a Void array whose length comes from a parsed string.
				case $ActionCode.ELEMENT_CAPTURE: {
					String[] permissions = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {}))
							> 0 ? 1 : 0];
					permissions[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296))
							> 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(-55524734, 646687361, new byte[] {}, 816375648);
					if (new PermissionRequester(mHostActivity, permissions).canProceed(getClass().getSimpleName(),
							action, data, callbackId)) {
						new $ElementCapture(bundle, callbackId)
								.execute(new Void[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {},
										-2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0]);
					}
					break;
				}
				// Uses the same two permission strings (same decode calls) as CALL_SCAN_IDCARD,
				// but callVideoCall runs at once with no delay, so its exceptions fall into the
				// catch below.
				case $ActionCode.CALL_VIDEOCALL: {
					String[] permissions = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {}))
							> 1 ? 2 : 1];
					permissions[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296))
							> 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(-1192244110, new byte[] {}, 1630942273);
					permissions[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {}))
							> 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 278083405, 792886780, 69517652, 624038384);
					if (new PermissionRequester(mHostActivity, permissions).canProceed(getClass().getSimpleName(),
							action, data, callbackId)) {
						callVideoCall(action, bundle, callbackId);
					}
					break;
				}
				// Unknown action: the catch below rethrows this unchanged instead of writing an
				// error callback.
				default:
					throw new NoServiceFoundException(action);
				}
			} catch (Exception e) {
				// Checked first so that NoServiceFoundException is not turned into a page error
				// callback.
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				}
				// Logs the String that a reflective method of the exception returns. It then loads
				// into mWebView a prefix followed by the ERROR result's callback string for
				// callbackId. The prefix uses the same decode call as the one encryptIdCard puts
				// before its callbacks.
				AppLog.error(TAG, (String) e.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1115430736, -1816638604),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881,
										1693573296)) > 1 ? 1 : 0]).invoke(e), e);
				// Each builder step calls a method looked up by decoded name with one String
				// argument. Its result is cast to StringBuilder and becomes the receiver of the
				// next step, so a different return type would throw ClassCastException.
				StringBuilder builder = new StringBuilder();
				StringBuilder builder1 = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed7(401255265, 1183882714, -1280709958, new byte[] {}), String.class)
						.invoke(builder, XorStringDecoder.decryptBytesSeed11(1852492385, -453069453, 194971476, new byte[] {}, -390458134));
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
						(String) e.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed11(726094161, -57445358, 878421419, new byte[] {}, 544331583))
								.invoke(e))
						.toErrorCallbackString(callbackId);
				StringBuilder builder2 = (StringBuilder) builder1.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed7(401255265, 1183882714, -1280709958, new byte[] {}), String.class)
						.invoke(builder1, errorCallback);
				// The String returned by a no-argument reflective method of the final builder is
				// what loadUrl receives.
				mWebView.loadUrl((String) builder2.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(726094161, -57445358, 878421419, new byte[] {}, 544331583))
						.invoke(builder2));
			}
		} catch (Throwable t) {
			// Reflective calls throw checked exceptions such as InvocationTargetException.
			// sneakyThrow passes them out even though execute only declares
			// NoServiceFoundException.
			throw sneakyThrow(t);
		}
	}

	/**
	 * 외부 어플리케이션 실행하기
	 * 
	 * @param action
	 * @param data
	 * @param callbackId
	 * @throws Exception
	 */
	private void runCallEtcAppActivity(final String action, final JSONObject data, final String callbackId)
			throws Exception {
		// Reads the params field from data through a reflective method that takes one String,
		// keyed by the same decode call as execute. If that method returns null, the Bundle stays
		// empty and the dialog is still shown.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		Method method = data.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] =
				XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {});
		String query = (String) method.invoke(data, args);
		Bundle bundle = new Bundle();
		if (query != null) {
			// This handler works from data, not from the Bundle execute already built. The text is
			// decoded by a static two-String method on a class loaded by name, passing the same
			// charset decode call that execute uses.
			String charset = XorStringDecoder.decryptBytesSeed7(1763325330, -1705903873, -1986812824, new byte[] {});
			Class<?> decoderClass = Class.forName(XorStringDecoder.decryptBytesSeed11(356597162, -29935662, -877339314, new byte[] {}, 1856431800));
			Class<?>[] decodeTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 3 ? 3 : 2];
			decodeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
			decodeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0] = String.class;
			Method decodeMethod = decoderClass.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1128144099, -1957804141), decodeTypes);
			Object[] decodeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 1 ? 2 : 1];
			decodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = query;
			decodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0] = charset;
			// The decoded text goes through CachingUtil.decodeUrl, replacing the empty Bundle.
			bundle = CachingUtil.decodeUrl((String) decodeMethod.invoke(null, decodeArgs));
		}
		// Three values are read from the Bundle by a reflective one-String method. pkgId is
		// checked for installation, then either keyed into serviceParam or handed to
		// ImageUtils.openUrl. echo fills the dialog text. ssoYn decides whether SSO values are
		// fetched before the launch.
		final String pkgId = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1267599501, 315490058, -1594786834, 697755359));
		final String echo = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed2(-1903615099, new byte[] {}, -1230042330));
		final String ssoYn = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed9(1257404273, new byte[] {}, 1045867850, 1575315715, 53584652));

		// 설치여부 확인하기
		boolean isInstalled = PackageChecker.isPackageInstalled(mHostActivity, pkgId);
		// The dialog text comes from a static (String, Object[]) method on a class loaded by name.
		// It is given the app_move resource when the package is installed and app_down otherwise,
		// with echo as the only argument. The confirm listener captures the same isInstalled, so
		// its branch matches the text the user saw.
		String appName = (isInstalled) ? (String) Class.forName(XorStringDecoder.decryptBytesSeed11(-1500662893, 2055024842, -1610980473, new byte[] {}, -1003242861)).getMethod(XorStringDecoder.decryptBytesSeed7(-1395249643, 1088509757, 400909645, new byte[] {}),
				String.class, Object[].class).invoke(null, mHostActivity.getString(R.string.app_move), new Object[] { echo }) : (String) Class.forName(XorStringDecoder.decryptBytesSeed11(-1500662893, 2055024842, -1610980473, new byte[] {}, -1003242861))
						.getMethod(XorStringDecoder.decryptBytesSeed7(-1395249643, 1088509757, 400909645, new byte[] {}), String.class, Object[].class)
						.invoke(null, mHostActivity.getString(R.string.app_down), new Object[] { echo });
		// Final copy so the confirm listener can pass this Bundle on. receiverActivityStart later
		// removes entries from this same object.
		final Bundle dataParams = bundle;
		// The first listener handles cancel and the second confirm. Each ends with a reflective
		// call on the dialog, and each uses its own decode call for the method name.
		mHostActivity.showTitledTwoButtonDialog(appName, mHostActivity.getString(R.string.cancel), mHostActivity.getString(R.string.confirm),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// Cancel does only the reflective dialog call. No callback is written
							// for callbackId on this path.
							dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-964406453, 633292484, -1417780614, 1267060895, new byte[] {})
									, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1019389717, new byte[] {}, 962226604)) > 1 ? 1 : 0]).invoke(dialog,
											new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1019389717, new byte[] {}, 962226604)) <= 1 ? 0 : 1]);
						} catch (Throwable t) {
							throw sneakyThrow(t);
						}
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// If the package is installed, a matching ssoYn plus a logged-in state
							// goes through getSSOKey, whose async result starts the receiver with
							// SSO values. Every other installed case starts the receiver at once
							// with no SSO object. Exceptions from these launches are dropped, so
							// the page gets no error callback, and the dialog call below still
							// runs.
							if (isInstalled) {
								try {
									if (XorStringDecoder.decryptBytesSeed7(731853556, 741669155, -1654310534, new byte[] {})
	                                        .equals(ssoYn)) {

										// The auth state is read when the button is clicked, not
										// when the dialog opens, so a login or logout while the
										// dialog is showing changes the branch.
										AuthStateHolder.State state = mHostActivity.getCommonApplication().getAuthState();
										boolean isLogin = AuthStateHolder.hasLevel(AuthStateHolder.Level.LOGIN, state);
										if (isLogin) {
											getSSOKey(action, pkgId, dataParams, callbackId);
										} else {
											receiverActivityStart(action, pkgId, dataParams, callbackId, null);
										}
									} else {
										receiverActivityStart(action, pkgId, dataParams, callbackId, null);
									}
								} catch (Exception e) {
									// 실행 실패는 무시한다
								}
							} else {
								// Not installed: pkgId itself is what ImageUtils.openUrl receives.
								ImageUtils.openUrl(mHostActivity, pkgId);
							}
							dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(92094381, 1313592085, -2038808091, -399586151, new byte[] {}),
									new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-545084329, -87000274, -2123915241, new byte[] {}, 588754673)) > 1 ? 1 : 0]).invoke(dialog,
											new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-545084329, -87000274, -2123915241, new byte[] {}, 588754673)) <= 1 ? 0 : 1]);
						} catch (Throwable t) {
							throw sneakyThrow(t);
						}
					}
				});
	}

	/**
	 * Starts ReceiverActivity with RQ_CODE_SCAN_ACTIVITY. serviceParam holds the package id plus
	 * sub and category values at its top level, the page's other params nested under the params
	 * key, and callbackId and the fragment id. A non-null object replaces the nested SSO entry;
	 * null leaves whatever SSO entry the params already had. bundle is changed in place, so the
	 * caller sees the removals.
	 */
	private void receiverActivityStart(String action, String pkgId, Bundle bundle, String callbackId,
			JSONObject object) throws Exception {
		Bundle serviceParam = new Bundle();
		Intent intent = new Intent(mHostActivity, ReceiverActivity.class);
		// The intent action is set by a reflective one-String method, using the same decode call
		// as runScanActivity, so both launches carry the same action value.
		String receiverAction = XorStringDecoder.decryptBytesSeed10(101621764, 1306129870, new byte[] {}, 593496960, -1040224325);
		Class<?>[] actionTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		Method actionMethod = intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 404807436, 1409933488), actionTypes);
		Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = receiverAction;
		actionMethod.invoke(intent, actionArgs);
		// The package id is put into serviceParam through a reflective two-String method, under
		// the key decoded like APP_PACKAGE.
		String packageKey = XorStringDecoder.decryptBytesSeed7(-1276612941, 143066194, -1426101045, new byte[] {});
		Class<?>[] putTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 1 ? 2 : 1];
		putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0] = String.class;
		Method putMethod = serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), putTypes);
		Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 3 ? 3 : 2];
		putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = packageKey;
		putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0] = pkgId;
		putMethod.invoke(serviceParam, putArgs);
		// appSub and appCate are read under their own keys and copied to serviceParam under the
		// keys decoded like APP_ACTIVITY and APP_ACTION. They must be read before the removals
		// below, which take away entries by those routing keys.
		String appSub = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed9(-1939561002, new byte[] {}, 1525479632, 684916085, -1156195253));
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed5(1972220692, new byte[] {}, 289761995, -1640546689), appSub);
		String appCate = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed10(-2082661141, 602707725, new byte[] {}, -915978543, 615581459));
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed6(-514701588, -600487618, new byte[] {}, -1012497937), appCate);
		// Removes from the page's params, through a reflective one-String method, the entries
		// keyed like APP_PACKAGE, APP_ACTIVITY and APP_ACTION. The nested Bundle then holds none
		// of the top-level routing keys.
		bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1176540717, 1870805535, new byte[] {}), String.class).invoke(bundle,
				XorStringDecoder.decryptBytesSeed7(-1276612941, 143066194, -1426101045, new byte[] {}));
		bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1176540717, 1870805535, new byte[] {}), String.class).invoke(bundle,
				XorStringDecoder.decryptBytesSeed5(1972220692, new byte[] {}, 289761995, -1640546689));
		bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1176540717, 1870805535, new byte[] {}), String.class).invoke(bundle,
				XorStringDecoder.decryptBytesSeed6(-514701588, -600487618, new byte[] {}, -1012497937));
		// SSO case from getSSOKey: the page's own entry under the APP_SSO key is removed and
		// replaced by the String returned by a reflective no-argument method of object.
		if (object != null) {
			bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1176540717, 1870805535, new byte[] {}), String.class).invoke(bundle,
					XorStringDecoder.decryptBytesSeed9(1257404273, new byte[] {}, 1045867850, 1575315715, 53584652));
			String ssoKey = (String) object.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(726094161, -57445358, 878421419, new byte[] {}, 544331583))
					.invoke(object);
			bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
					String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed9(1257404273, new byte[] {}, 1045867850, 1575315715, 53584652), ssoKey);
		}
		// Nests the remaining page params under the APP_PARAMS key through a (String, Bundle)
		// method, apart from the top-level routing values.
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1301606446, new byte[] {}, -786286671, 785819123), String.class,
				Bundle.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {}), bundle);
		// callbackId and the fragment id are the same two entries, under the same decode calls,
		// that all four launchers in this class attach.
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed2(-1595102255, new byte[] {}, -438668283), callbackId);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed7(1859746468, 1706031178, 566758818, new byte[] {}),
						mHybridFragment.getFragmentId());
		// serviceParam is attached to the intent by a reflective one-Bundle method before the
		// launch.
		intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1381406618, new byte[] {}, -1753226934, -2116104283), Bundle.class).invoke(intent,
				serviceParam);
		// Android delivers the result to the host activity with code 14974, the same code
		// runScanActivity uses.
		mHostActivity.startActivityForResult(intent, RQ_CODE_SCAN_ACTIVITY);
	}

	/**
	 * CALL_SCAN_APP launch. Unlike receiverActivityStart, the package, sub and category values
	 * come from fixed XorStringDecoder strings rather than the page, there is no SSO handling, and
	 * the page params are nested whole under the APP_PARAMS key. It also uses
	 * RQ_CODE_SCAN_ACTIVITY.
	 */
	private void runScanActivity(final String action, final JSONObject data, final String callbackId) throws Exception {
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		Method method = data.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(624557669, 434660562, -55094765, new byte[] {}, -1492158048),
				paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] =
				XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {});
		// A null query leaves an empty params Bundle; the launch still goes ahead.
		String query = (String) method.invoke(data, args);
		Intent intent = new Intent(mHostActivity, ReceiverActivity.class);
		String receiverAction = XorStringDecoder.decryptBytesSeed10(101621764, 1306129870, new byte[] {}, 593496960, -1040224325);
		Class<?>[] actionTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		Method actionMethod = intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 404807436, 1409933488), actionTypes);
		Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = receiverAction;
		actionMethod.invoke(intent, actionArgs);
		Bundle serviceParam = new Bundle();
		Bundle bundle = new Bundle();
		if (query != null) {
			// The same two-step decode as runCallEtcAppActivity: a static two-String method on a
			// class loaded by name with the shared charset decode, then CachingUtil.decodeUrl.
			String charset = XorStringDecoder.decryptBytesSeed7(1763325330, -1705903873, -1986812824, new byte[] {});
			Class<?> decoderClass = Class.forName(XorStringDecoder.decryptBytesSeed11(356597162, -29935662, -877339314, new byte[] {}, 1856431800));
			String decodeName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1128144099, -1957804141);
			Class<?>[] decodeTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 1 ? 2 : 1];
			decodeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
			decodeTypes[1] = String.class;
			bundle = CachingUtil.decodeUrl((String) decoderClass.getMethod(decodeName, decodeTypes).invoke(null, query, charset));
		}
		// Fixed routing values under the keys decoded like APP_PACKAGE, APP_ACTIVITY and
		// APP_ACTION, so the page cannot choose the target here.
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed7(-1276612941, 143066194, -1426101045, new byte[] {}),
						XorStringDecoder.decryptBytesSeed2(-414689688, new byte[] {}, 7698776));
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed5(1972220692, new byte[] {}, 289761995, -1640546689),
						XorStringDecoder.decryptBytesSeed12(311171780, -1832919480, 976528063, 640434042, new byte[] {}));
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed6(-514701588, -600487618, new byte[] {}, -1012497937),
						XorStringDecoder.decryptBytesSeed12(-83981962, 1010649115, -87065462, -1018559140, new byte[] {}));
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1301606446, new byte[] {}, -786286671, 785819123), String.class,
				Bundle.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {}),
						bundle);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681),
				String.class, String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed2(-1595102255, new byte[] {}, -438668283), callbackId);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681),
				String.class, String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed7(1859746468, 1706031178, 566758818, new byte[] {}),
						mHybridFragment.getFragmentId());
		intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1381406618, new byte[] {}, -1753226934, -2116104283), Bundle.class).invoke(intent,
				serviceParam);
		// The same request code as receiverActivityStart.
		mHostActivity.startActivityForResult(intent, RQ_CODE_SCAN_ACTIVITY);
	}

	/**
	 * Captures a region of mWebView to an image through ImageUtils.captureViewToGallery and
	 * reports the outcome to the page. The constructor turns page coordinates into view pixels on
	 * the creating thread. doInBackground does the capture on a worker thread, and onPostExecute
	 * writes an OK or ERROR callback. A constructor failure skips the capture and yields the
	 * fallback result.
	 */
	public class $ElementCapture extends AsyncTask<Void, Void, Boolean> {
		/**
		 * Page-space values from the params, scaled to view pixels in the constructor. docHeight
		 * is the scaled bottom edge of the region.
		 */
		int posX = 0;
		int posY = 0;
		int width = 0;
		int height = 0;
		int documentWidth = 0;
		int docHeight = 0;
		/**
		 * Copied from execute's callbackId and used only when building the callback in
		 * onPostExecute.
		 */
		String callbackId;
		/**
		 * Default name that the constructor replaces with the param value. If that key is absent,
		 * Bundle.getString returns null and fileName becomes null without an exception.
		 */
		String fileName = XorStringDecoder.decryptBytesSeed3(-745066968, -1214466929, new byte[] {});
		/**
		 * Cleared when any parse in the constructor fails; doInBackground reads it to skip the
		 * capture.
		 */
		boolean taskSuccess = true;

		$ElementCapture(Bundle param, final String callbackId) {
			this.callbackId = callbackId;
			try {
				// Integer.parseInt throws NumberFormatException on a missing (null) or non-numeric
				// value, which clears taskSuccess. Fields set before the failure keep their
				// unscaled values, but no path reads them once taskSuccess is false.
				posX = Integer.parseInt(param.getString(XorStringDecoder.decryptBytesSeed10(-1233343401, -455504842, new byte[] {}, -1416689520, 1580784846)));
				posY = Integer.parseInt(param.getString(XorStringDecoder.decryptBytesSeed9(205613687, new byte[] {}, 2024682738, -201417511, 1714974033)));
				width = Integer.parseInt(param.getString(XorStringDecoder.decryptBytesSeed9(-1544453428, new byte[] {}, -706283954, 709374289, -925367597)));
				height = Integer.parseInt(param.getString(XorStringDecoder.decryptBytesSeed12(991348352, -95162115, 604718291, -841438228, new byte[] {})));
				documentWidth = Integer.parseInt(param.getString(XorStringDecoder.decryptBytesSeed2(-1596469281, new byte[] {}, 1450218073)));
				// xpro is view width over page width in float. For example, a 1080 px view and a
				// 360 px page give 3.0. A documentWidth of 0 does not throw: float division gives
				// Infinity, or NaN for a zero-width view, and the int casts below clamp Infinity
				// to Integer.MAX_VALUE and turn NaN into 0.
				float xpro = (float) mWebView.getWidth() / (float) documentWidth;
				

				// docHeight uses posY + height before they are overwritten, so this line has to
				// stay first. With xpro 3.0, posY 100 and height 50, docHeight is (int)(150 × 3.0)
				// = 450, posY becomes 300 and height 150. Each cast truncates on its own, so with
				// xpro 1.5, posY 1 and height 1, docHeight is 3 while scaled posY + height is 1 +
				// 1.
				docHeight = (int) ((posY + height) * xpro);
				posX = (int) (posX * xpro);
				posY = (int) (posY * xpro);
				width = (int) (width * xpro);
				height = (int) (height * xpro);
				fileName = param.getString(XorStringDecoder.decryptBytesSeed11(645156079, 1351658174, 345763458, new byte[] {}, 1234874785));
			} catch (Exception e) {
				// Prints the stack trace and clears taskSuccess. The task is still executed and
				// reports through the fallback result.
				e.printStackTrace();
				taskSuccess = false;
			}
		}

		/**
		 * Returns captureViewToGallery's result when the constructor succeeded. Otherwise, and
		 * also after a capture exception, it calls a static one-boolean method on a class loaded
		 * by name and returns that result cast to Boolean.
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				Method method;
				Object[] args;
				if (taskSuccess) {
					try {
						// Receives the scaled rectangle, fileName and docHeight, and runs on the
						// AsyncTask worker thread.
						return ImageUtils.captureViewToGallery(mHostActivity, mWebView, posX, posY, width, height, fileName, docHeight);
					} catch (Exception e) {
						// A reflective call on the capture exception runs before the fallback is
						// prepared. If that call throws, sneakyThrow ends the task.
						e.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1312008206, -216322168, 1689073977),
										new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {}))
												> 1 ? 1 : 0])
								.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {}))
										> 1 ? 1 : 0]);
						// failResult is the outcome of a parsed-string comparison, not a literal
						// false. It becomes the argument of the fallback static call.
						boolean failResult = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1;
						Class<?> resultClass = Class.forName(XorStringDecoder.decryptBytesSeed9(582349248, new byte[] {}, 1900606660, -145391992, -980819999));
						String methodName = XorStringDecoder.decryptBytesSeed2(-373939958, new byte[] {}, 13537859);
						Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {},
								1629742758)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0] = boolean.class;
						method = resultClass.getMethod(methodName, paramTypes);
						args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758))
								> 0 ? 1 : 0];
						args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0] = failResult;
					}
				} else {
					// taskSuccess is false in this branch, so the fallback call receives false.
					boolean result = taskSuccess;
					Class<?> resultClass = Class.forName(XorStringDecoder.decryptBytesSeed9(582349248, new byte[] {}, 1900606660, -145391992, -980819999));
					String methodName = XorStringDecoder.decryptBytesSeed2(-373939958, new byte[] {}, 13537859);
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758))
							> 0 ? 1 : 0];
					paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0] = boolean.class;
					method = resultClass.getMethod(methodName, paramTypes);
					args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758)) <= 0
							? 0 : 1];
					args[0] = result;
				}
				// Shared exit for both fallback paths. The catch branch above does not return, so
				// it falls through to here with method and args set.
				return (Boolean) method.invoke(null, args);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mHostActivity.hideLoading();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// result.getClass() throws NullPointerException for a null result, which leaves
			// through sneakyThrow without writing a callback.
			try {
				// dismissLoading runs before either branch, so it happens on success and failure
				// alike.
				mHostActivity.dismissLoading();
				Object built;
				// The branch is chosen by a reflective call on the Boolean result. Both branches
				// build prefix plus callback string, with OK status and a success callback in one
				// and ERROR status and an error callback in the other. Both carry the same decoded
				// value as the fileName default.
				if ((Boolean) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(257985250, -1902020204, new byte[] {}, -1803995975),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0])
						.invoke(result,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0])) {
					StringBuilder builder = new StringBuilder();
					// This prefix uses a different decode call from the one used by execute and
					// encryptIdCard.
					String prefix = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1680551697, 1164744554, -1332756836);
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758))
							> 0 ? 1 : 0];
					paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0] = String.class;
					Method appendMethod = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1311164833, new byte[] {}, -772437420, -2120859683),
							paramTypes);
					Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758))
							> 0 ? 1 : 0];
					args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0] = prefix;
					StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
					String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
							XorStringDecoder.decryptBytesSeed3(-745066968, -1214466929, new byte[] {})).toSuccessCallbackString(callbackId);
					Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758))
							> 0 ? 1 : 0];
					paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) > 1 ? 1 : 0] = String.class;
					Method appendMethod1 = builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1311164833, new byte[] {}, -772437420, -2120859683),
							paramTypes1);
					Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1182038968, 827005142, new byte[] {}, 1629742758))
							> 0 ? 1 : 0];
					args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(338287530, 878602855, -200529803, new byte[] {})) <= 1 ? 0 : 1] = successCallback;
					built = appendMethod1.invoke(builder1, args1);
				} else {
					StringBuilder builder = new StringBuilder();
					String prefix = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1680551697, 1164744554, -1332756836);
					StringBuilder builder1 = (StringBuilder) builder.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed5(-1311164833, new byte[] {}, -772437420, -2120859683), String.class)
							.invoke(builder, prefix);
					String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
							XorStringDecoder.decryptBytesSeed3(-745066968, -1214466929, new byte[] {})).toErrorCallbackString(callbackId);
					built = builder1.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed5(-1311164833, new byte[] {}, -772437420, -2120859683), String.class)
							.invoke(builder1, errorCallback);
				}
				StringBuilder resultBuilder = (StringBuilder) built;
				// loadUrl receives the String returned by a reflective no-argument method of the
				// builder.
				mWebView.loadUrl((String) resultBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 402369906, -479696497, -124317943)).invoke(resultBuilder));
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	/**
	 * 신분증 데이터 처리 결과를 콜백으로 전달
	 *
	 */

	private void encryptIdCard(final String action, final Bundle param, final String callbackId) throws Exception {
		try {
			// Reads the key material, voucher code and index from the params Bundle. voucherCd
			// uses Bundle.getString with a default, so a missing key yields the decoded default
			// instead of null. The debug lines log fixed strings, and the third one appends
			// voucherCd.
			String priKey = param.getString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -67620508, 1410011436, 534299922, 637594374));
			AppLog.debug(TAG, XorStringDecoder.decryptBytesSeed11(1692281059, 866048705, -1841718828, new byte[] {}, 2133523020));
			String secKey = param.getString(XorStringDecoder.decryptBytesSeed6(1392186851, -1366484815, new byte[] {}, -880967817));
			AppLog.debug(TAG, XorStringDecoder.decryptBytesSeed10(-269096413, 925094372, new byte[] {}, -1700789545, -522048572));
			String voucherCd = param.getString(XorStringDecoder.decryptBytesSeed10(-787871560, 532286926, new byte[] {}, 1131020752, 1693082770),
					XorStringDecoder.decryptBytesSeed8(new byte[0], 654987447, -4088165, 1223825328, 1936472954));
			AppLog.debug(TAG, XorStringDecoder.decryptBytesSeed12(-657796460, 319859512, -1616403761, -907185392, new byte[] {}) + voucherCd);
			String hsmIdx = param.getString(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1292752732, -153210787));

			// ci stays null unless voucherCd is non-empty, and parseResponse then receives null
			// for it.
			byte[] aesKey = CryptoUtil2.stringToBytes(secKey);
			byte[] ci = null;
			if (!TextUtils.isEmpty(voucherCd)) {
				ci = CryptoUtil2.stringToBytes(voucherCd);
			}

			// Early exit when priKey or hsmIdx is empty, or when the aesKey text check matches.
			// When PrefsHelper.flagTwo is set, a debug message picked by which check matched is
			// shown first. The page gets an ERROR callback with AuthFlow.ErrorCode.FAILURE and the
			// decoded message.
			if (TextUtils.isEmpty(priKey) || TextUtils.isEmpty(aesKey.toString()) || TextUtils.isEmpty(hsmIdx)) {
				if (PrefsHelper.flagTwo == true) {
					mHostActivity.showDebugMessage((TextUtils.isEmpty(priKey))
							? XorStringDecoder.decryptBytesSeed7(1517939447, -644776682, 2064501141, new byte[] {})
							: (TextUtils.isEmpty(aesKey.toString()))
							? XorStringDecoder.decryptBytesSeed6(1222638488, 96994920, new byte[] {}, 2138554953)
							: XorStringDecoder.decryptBytesSeed7(-2034683943, 715152768, 957905522, new byte[] {}));
				}
				mWebView.loadUrl(
						XorStringDecoder.decryptBytesSeed11(1852492385, -453069453, 194971476, new byte[] {}, -390458134) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, AuthFlow.ErrorCode.FAILURE.toString(), XorStringDecoder.decryptBytesSeed8(new byte[0], 654987447, -4088165, 1223825328, 1936472954))
						.toErrorCallbackString(callbackId));
				return;
			}
			// priKey is converted to bytes with the platform default charset. Success needs a
			// non-null array of exactly the length set by the parsed threshold (5 or 4). Any other
			// length gets the same FAILURE error callback as missing inputs.
			String[] response = NonFaceScanIdCardActivity.parseResponse(priKey.getBytes(), aesKey, ci, hsmIdx);
			if (response != null
					&& response.length == (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1448999015, 1180365288, -204172243, new byte[] {})) > 5 ? 5 : 4)) {
				AppLog.debug(TAG, XorStringDecoder.decryptBytesSeed4(new byte[] {}, -618154054, -1461171555, -2043345402));

				// The output JSON reuses the input key decodes for priKey, secKey and voucherCd as
				// names for three response slots, plus a separate key for the first slot. Which
				// index feeds each name comes from parsed strings.
				JSONObject jsonData = new JSONObject();
				jsonData.put(XorStringDecoder.decryptBytesSeed7(1394757634, -1333395418, -1956934279, new byte[] {}),
						response[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0]);
				jsonData.put(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -67620508, 1410011436, 534299922, 637594374),
						response[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0]);
				jsonData.put(XorStringDecoder.decryptBytesSeed6(1392186851, -1366484815, new byte[] {}, -880967817),
						response[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 1 ? 2 : 1]);

				// The voucher entry is added only when a voucher code was given, matching the ci
				// that was passed to parseResponse.
				if (!TextUtils.isEmpty(voucherCd)) {
					jsonData.put(XorStringDecoder.decryptBytesSeed10(-787871560, 532286926, new byte[] {}, 1131020752, 1693082770),
							response[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1794169665, new byte[] {}, -664222744, -43170379)) > 2 ? 3 : 2]);
				}
				// Success: an OK result built from jsonData, with the same prefix as the error
				// callbacks in this method.
				mWebView.loadUrl(XorStringDecoder.decryptBytesSeed11(1852492385, -453069453, 194971476, new byte[] {}, -390458134) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonData).toSuccessCallbackString(callbackId));
			} else {
				mWebView.loadUrl(
						XorStringDecoder.decryptBytesSeed11(1852492385, -453069453, 194971476, new byte[] {}, -390458134) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, AuthFlow.ErrorCode.FAILURE.toString(), XorStringDecoder.decryptBytesSeed8(new byte[0], 654987447, -4088165, 1223825328, 1936472954))
						.toErrorCallbackString(callbackId));
			}
		} catch (Exception e) {
			// Any exception above, including JSONException from put or one thrown by
			// parseResponse, becomes an ERROR callback that carries only the decoded message and
			// no error code. It is built through reflective StringBuilder calls.
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesSeed11(1852492385, -453069453, 194971476, new byte[] {}, -390458134);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(401255265, 1183882714, -1280709958, new byte[] {}), paramTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = prefix;
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
					XorStringDecoder.decryptBytesSeed8(new byte[0], 654987447, -4088165, 1223825328, 1936472954)).toErrorCallbackString(callbackId);
			Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
			paramTypes1[0] = String.class;
			StringBuilder builder2 = (StringBuilder) builder1.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed7(401255265, 1183882714, -1280709958, new byte[] {}), paramTypes1)
					.invoke(builder1, errorCallback);
			mWebView.loadUrl((String) builder2.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(726094161, -57445358, 878421419, new byte[] {}, 544331583)).invoke(builder2));
		}
	}

	/**
	 * 신분증 스캔 화면 실행
	 *
	 */

	private void callScanIdCard(final String action, final Bundle param, final String callbackId) throws Exception {
		AppLog.debug(TAG, XorStringDecoder.decryptBytesSeed4(new byte[] {}, -282463901, 1061657266, 1160453268));
		// Launches the ID-card scan screen with RQ_CODE_SCAN_IDCARD.
		Intent intent = new Intent(mHostActivity, NonFaceScanIdCardActivity.class);

		int serviceList;

		// The intent flag value is one of two constants, chosen by comparing a parsed
		// XorStringDecoder string with 604241921. It is set through a reflective one-int method.
		if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(259265869, new byte[] {}, 1062020493, 1670715152, -1161619815)) > 604241921) {
			serviceList = 604241921;
		} else {
			serviceList = 604241920;
		}

		Class<?>[] flagTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		flagTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = int.class;
		Method flagMethod = intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1304674660, -1286629529, new byte[] {}, -782052318), flagTypes);
		Object[] flagArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = serviceList;
		flagMethod.invoke(intent, flagArgs);
		// The intent action is the incoming action name, not a fixed string as in the
		// ReceiverActivity launches.
		Class<?>[] actionTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		Method actionMethod = intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 404807436, 1409933488), actionTypes);
		Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = action;
		actionMethod.invoke(intent, actionArgs);
		// Extras: execute's whole params Bundle nested under the APP_PARAMS key decode, followed
		// by callbackId and the fragment id.
		Bundle serviceParam = new Bundle();
		Class<?>[] bundleTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) > 1 ? 2 : 1];
		bundleTypes[0] = String.class;
		bundleTypes[1] = Bundle.class;
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1301606446, new byte[] {}, -786286671, 785819123), bundleTypes)
				.invoke(serviceParam, XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {}), param);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed2(-1595102255, new byte[] {}, -438668283), callbackId);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed7(1859746468, 1706031178, 566758818, new byte[] {}),
						mHybridFragment.getFragmentId());
		intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1381406618, new byte[] {}, -1753226934, -2116104283), Bundle.class).invoke(intent,
				serviceParam);
		mHostActivity.startActivityForResult(intent, RQ_CODE_SCAN_IDCARD);
	}

	/**
	 * The same launch pattern as callScanIdCard, but for NonFaceAppLiveChatActivity with
	 * RQ_CODE_SCAN_VIDEOCALL. The flag is 604241920 or 604241919, chosen against 604241919. It is
	 * called from execute without delay, so its exceptions reach execute's catch.
	 */
	private void callVideoCall(final String action, final Bundle param, final String callbackId) throws Exception {
		AppLog.debug(TAG, XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1725974530, 49097375));
		Intent intent = new Intent(mHostActivity, NonFaceAppLiveChatActivity.class);
		int serviceList;
		if (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(259265869, new byte[] {}, 1062020493, 1670715152, -1161619815)) > 604241919) {
			serviceList = 604241920;
		} else {
			serviceList = 604241919;
		}

		Class<?>[] flagTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		flagTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = int.class;
		Method flagMethod = intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1304674660, -1286629529, new byte[] {}, -782052318), flagTypes);
		Object[] flagArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = serviceList;
		flagMethod.invoke(intent, flagArgs);
		Class<?>[] actionTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = String.class;
		Method actionMethod = intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 404807436, 1409933488), actionTypes);
		Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1170278265, -346937621, new byte[] {})) > 0 ? 1 : 0];
		actionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-122151139, new byte[] {}, -2133413917, 1917295881, 1693573296)) > 1 ? 1 : 0] = action;
		actionMethod.invoke(intent, actionArgs);
		Bundle serviceParam = new Bundle();
		Class<?>[] bundleTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1770228984, -298690990, new byte[] {})) <= 3 ? 2 : 3];
		bundleTypes[0] = String.class;
		bundleTypes[1] = Bundle.class;
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1301606446, new byte[] {}, -786286671, 785819123), bundleTypes)
				.invoke(serviceParam, XorStringDecoder.decryptBytesSeed3(2000222481, -1009037571, new byte[] {}), param);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed2(-1595102255, new byte[] {}, -438668283), callbackId);
		serviceParam.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2135468170, new byte[] {}, 1125302813, -392150681), String.class,
				String.class).invoke(serviceParam, XorStringDecoder.decryptBytesSeed7(1859746468, 1706031178, 566758818, new byte[] {}),
						mHybridFragment.getFragmentId());
		intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1381406618, new byte[] {}, -1753226934, -2116104283), Bundle.class).invoke(intent,
				serviceParam);
		mHostActivity.startActivityForResult(intent, RQ_CODE_SCAN_VIDEOCALL);
	}


	/**
	 * Called from the confirm listener for a logged-in user when ssoYn matches. ChannelClient runs
	 * asynchronously with pkgId, and everything else happens in the callback. An enabled result
	 * starts the receiver with two values pulled from the response JSON; any other result writes
	 * an ERROR callback.
	 */
	public void getSSOKey(String action, final String pkgId, Bundle bundle, String callbackId) {

		ChannelClient.getInstance(mHostActivity).executeAsync(new ChannelClient.ResultCallback() {
			@Override
			public void onResult(MessagePayload result) {
				try {
					if (result.isEnabled()) {
						// Both start from the same decode call, but neither starting value reaches
						// the receiver, because ssoParamsJson is created only after both lookups
						// have replaced them.
						String accToken = XorStringDecoder.decryptBytesSeed7(-692012837, -257878411, 1726912394, new byte[]{});
						String intSsoKey = XorStringDecoder.decryptBytesSeed7(-692012837, -257878411, 1726912394, new byte[]{});
						JSONObject ssoParamsJson = null;
						try {
							JSONObject accessTokenData 	= result.getJson();
							// Both lookups build the same two-step path from the same decode calls
							// and differ only in the final key. JsonUtil.getNestedObject walks
							// result.getJson() along the path, and getString throws JSONException
							// when the key is absent.
							String[] accessTokenPath = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1206641563, 259657820))
									> 1 ? 2 : 1];
							accessTokenPath[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-539356835, -1723954254, -993715353, new byte[] {},
									-1188814416)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(1756497551, 844372863, new byte[]{}, 1896404122);
							accessTokenPath[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-104863946, new byte[] {}, 883806136)) > 0 ? 1 : 0] =
									XorStringDecoder.decryptBytesSeed10(1958393515, 1514886591, new byte[]{}, 984822450, 2141225);
							accToken 	= JsonUtil.getNestedObject(accessTokenData, accessTokenPath)
									.getString(XorStringDecoder.decryptBytesSeed10(-2140471594, 59768129, new byte[]{}, -255148334, -1530198439));

							JSONObject intSsoKeyData 	= result.getJson();
							String[] intSsoKeyPath = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1206641563, 259657820))
									> 1 ? 2 : 1];
							intSsoKeyPath[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-539356835, -1723954254, -993715353, new byte[] {},
									-1188814416)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(1756497551, 844372863, new byte[]{}, 1896404122);
							intSsoKeyPath[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-104863946, new byte[] {}, 883806136)) > 0 ? 1 : 0] =
									XorStringDecoder.decryptBytesSeed10(1958393515, 1514886591, new byte[]{}, 984822450, 2141225);
							intSsoKey 	= JsonUtil.getNestedObject(intSsoKeyData, intSsoKeyPath)
									.getString(XorStringDecoder.decryptBytesSeed3(744370000, 165470716, new byte[]{}));

							// Holds the two values under keys decoded separately from the ones
							// they were read with.
							ssoParamsJson = new JSONObject();
							ssoParamsJson.put(XorStringDecoder.decryptBytesSeed3(-1736750796, -889273598, new byte[]{}), accToken);
							ssoParamsJson.put(XorStringDecoder.decryptBytesSeed6(161302785, 499500167, new byte[]{}, -1490555367), intSsoKey);
						} catch (JSONException e) {
						}

						// Runs even when a lookup failed. A null ssoParamsJson makes
						// receiverActivityStart keep the page's own SSO entry. Launch errors are
						// dropped, so the page gets no callback for them.
						try {
							receiverActivityStart(action, pkgId, bundle, callbackId, ssoParamsJson);
						} catch (Exception e) {
						}

					} else {
						// Disabled result: an ERROR callback whose message is result.render(). Its
						// prefix comes from a decode call not used anywhere else in this class.
						StringBuilder builder = new StringBuilder();
						String prefix = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 467826248, 707474088);
						Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-104863946, new byte[] {}, 883806136)) > 0 ? 1
								: 0];
						paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-539356835, -1723954254, -993715353, new byte[] {}, -1188814416))
								> 1 ? 1 : 0] = String.class;
						Method appendMethod = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(663598090, -1091261855, new byte[] {},
								-649300627, 2013190066), paramTypes);
						Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-104863946, new byte[] {}, 883806136)) > 0
								? 1 : 0];
						args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-539356835, -1723954254, -993715353, new byte[] {}, -1188814416))
								> 1 ? 1 : 0] = prefix;
						StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
						String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, result.render())
								.toErrorCallbackString(callbackId);
						StringBuilder builder2 = (StringBuilder) builder1.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed10(663598090, -1091261855, new byte[] {}, -649300627, 2013190066),
										String.class).invoke(builder1, errorCallback);
						mWebView.loadUrl((String) builder2.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed9(-904891956, new byte[] {}, -466509893, 1974849492, 1034634214))
								.invoke(builder2));
					}
				} catch (Throwable t) {
					// Reflection errors in the error path leave the callback through sneakyThrow.
					throw sneakyThrow(t);
				}

			}
		}, pkgId);
	}

	// 검사 예외를 감싸지 않고 그대로 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown unchanged. T is inferred as
		// RuntimeException at each call site, so callers need no throws clause. The method never
		// returns; its RuntimeException return type lets callers write throw sneakyThrow(t) so the
		// compiler treats that path as ended.
		throw (T) thrown;
	}
}
