/*
 * Handles a web-view bridge request for the device's current position. execute turns the action
 * string into an integer code, checks two items through PermissionRequester, then calls
 * getCurrentLocation, which caches a LocationManager, shows progress and hands a fresh
 * MyLocationListener to the first provider the manager reports as usable. The listener answers
 * asynchronously: a fix removes the listener, hides progress and sends a string from
 * makeSuccessStr, while provider loss sends one from makeFailStr with POSITION_UNAVAILABLE. Both
 * builders prepend the same decoded prefix to a WebinterfaceResult callback string, and
 * sendMessage loads it into mWebView on the UI thread.
 */
package com.solnoren.liivbank.webinterface;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.XorStringDecoder;
import unnamed.PermissionRequester;
import unnamed.AppLog;

/**
 * 위치정보
 */
public class GeoLocation extends WebinterfaceBase {
	/**
	 * Codes that execute compares against the integer it derives reflectively from the action
	 * string, so a new action needs a constant here and a matching case in the switch.
	 */
	public final static class ActionCode {
		public static final int GET_CURRENT_LOCATION = -603780584;
	}

	public static final String TAG = "GeoLocation";
	/**
	 * Holds the listener from the most recent getCurrentLocation call; each call replaces it, and
	 * onLocationChanged reads this field, not its own instance, when it removes the registration.
	 */
	private MyLocationListener mLocationListener;

	/**
	 * 위치정보 갱신 횟수
	 */
	private int locationUpdateCount;

	/**
	 * 서비스 이용불가
	 */
	public static int POSITION_UNAVAILABLE = 2;

	/**
	 * Answers the base class from a decoded numeric string alone. Integer.parseInt throws
	 * NumberFormatException if that string is not an integer.
	 */
	@Override
	public boolean isRemainHashMap() {
		// The result is true only when the parsed number is greater than 1.
		return Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1;
	}

	/**
	 * Dispatches one bridge call. Only GET_CURRENT_LOCATION is served; any other code raises
	 * NoServiceFoundException, which reaches the caller as the same instance. Every other
	 * exception becomes an error callback loaded into the web view, so the page still hears back
	 * on its callbackId.
	 */
	@Override
	public void execute(String userAction, JSONObject args, String callbackId) throws NoServiceFoundException {
		try {
			// The action code comes from a method looked up by a decoded name on the String and
			// called with an argument array of computed length. A String whose code is not in
			// ActionCode falls to the default case.
			int actionHash = (Integer) userAction.getClass().getMethod(XorStringDecoder.decryptThreeSeedsBytes(-1903705654, 1330256516, -810148063, new byte[]{}),
					new Class[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0])
					.invoke(userAction, new Object[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0]);
			try {
				switch (actionHash) {
					case ActionCode.GET_CURRENT_LOCATION :
						// Two items are handed to PermissionRequester. They are the same two
						// decoded strings that getCurrentLocation later passes to its reflective
						// checks, so a change to one place must be made in both.
						String[] requestedItems = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed(222972990, -1872597015, -1029562309, new byte[]{}, 1118165937)) > 1 ? 2 : 1];
						requestedItems[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1053743312, 1368087441);
						requestedItems[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, 684257625, -1371021231);
						// getCurrentLocation runs only when canProceed returns true. The class
						// simple name, action, args and callbackId are passed along so the
						// requester has the full call.
						if (new PermissionRequester(mHostActivity, requestedItems).canProceed(getClass().getSimpleName(), userAction, args, callbackId)) {
							getCurrentLocation(args, callbackId);
						}
						break;
					default :
						// Thrown inside the inner try on purpose, so the catch below can pick it
						// out and let it through instead of turning it into an error callback.
						throw new NoServiceFoundException(userAction);
				}
			} catch (Exception e) {
				// Without this check an unknown action would be reported to the page as a generic
				// error rather than raised to the caller.
				if( e instanceof NoServiceFoundException )
					throw (NoServiceFoundException) e;

				// The log message is a String taken from the exception through a method found by a
				// decoded name; the exception itself is passed as well, so its stack trace is
				// kept.
				AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, 139302220, -955537896),
						new Class[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0]), e);
				// Progress may already be showing, because getCurrentLocation shows it before its
				// own checks can throw.
				hideProgress();

				// Builds the URL to load as the shared decoded prefix followed by the error
				// callback string. It is the same prefix used by makeFailStr and makeSuccessStr.
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesThreeSeeds(new byte[]{}, -63017149, 1276146755, -473473924);
				Class<?> builderClass = builder.getClass();
				String appendName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1385209168, 299854779, -1649890985, -989524861);
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builderClass.getMethod(appendName, paramTypes);
				Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
				appendArgs[0] = prefix;
				StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				// The error message is another String taken from the exception by a decoded method
				// name; the same decoded name turns the finished builder into the URL passed to
				// loadUrl.
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
						(String) e.getClass().getMethod(XorStringDecoder.decryptSeedBytesTwoSeeds(-1346588410, new byte[]{}, 906277308, -351791257)).invoke(e))
						.toErrorCallbackString(callbackId);
				StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
						.getMethod(XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1385209168, 299854779, -1649890985, -989524861), String.class)
						.invoke(withPrefix, errorCallback);
				mWebView.loadUrl((String) withCallback.getClass()
						.getMethod(XorStringDecoder.decryptSeedBytesTwoSeeds(-1346588410, new byte[]{}, 906277308, -351791257)).invoke(withCallback));
			}
		} catch (Throwable t) {
			// Any throwable from reflection or from the catch block itself is passed on unchanged
			// through rethrow, so checked reflection exceptions need no declaration.
			throw rethrow(t);
		}
	}

	/**
	 * Package-private and null until the first getCurrentLocation call. MyLocationListener reads
	 * it to remove itself, which only happens after it has been set.
	 */
	LocationManager manager;

	/**
	 * Registers a new listener with the first usable provider of two, checked in a fixed order.
	 * Throws an Exception whose message is a makeFailStr string when neither provider is usable;
	 * execute catches it, hides progress and sends an error callback.
	 */
	private void getCurrentLocation(JSONObject args, String callbackId) throws Exception {
		// The service is looked up only once and kept for reuse. The name passed to
		// getSystemService is decoded at run time.
		if (manager == null)
			manager = (LocationManager) mHostActivity.getSystemService(XorStringDecoder.decryptBytesSeed(-1759399605, 537773289, 812404845, new byte[]{}, -1454228086));

		// Shown before any check. The throwing branch gets it hidden again by the catch in
		// execute; the early return below leaves it as it is.
		showProgress(callbackId);

		// Assigned before registration so the field and the registered instance match when
		// onLocationChanged later removes it.
		mLocationListener = new MyLocationListener(args, callbackId);

		// 두 검사 결과가 모두 0이 아니면 중단
		Context baseContext = mHostActivity.getBaseContext();
		String firstItem = XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, 684257625, -1371021231);
		// A static method with parameters (Context, String) and an int result is resolved by
		// decoded class and method names and called with a null receiver. The item passed first
		// here is the second item requested in execute.
		Class<?> checkerClass = Class.forName(XorStringDecoder.decryptBytesSeed(-140693408, -867006561, 162896295, new byte[]{}, 1121719055));
		String checkName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, 1368790197, 2130606894, -117287385, 1115958865);
		Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(222972990, -1872597015, -1029562309, new byte[]{}, 1118165937)) > 3 ? 3 : 2];
		checkParamTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = Context.class;
		checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0] = String.class;
		Method checkMethod = checkerClass.getMethod(checkName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(222972990, -1872597015, -1029562309, new byte[]{}, 1118165937)) > 1 ? 2 : 1];
		checkArgs[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = baseContext;
		checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0] = firstItem;
		// A zero result lets the request go on to the providers straight away; only a nonzero
		// result leads to the second check.
		if (((Integer) checkMethod.invoke(null, checkArgs)).intValue() != 0) {

			Context secondContext = mHostActivity.getBaseContext();
			// The second check uses the other item requested in execute, with the same class and
			// method.
			String secondItem = XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1053743312, 1368087441);
			Class<?> secondCheckerClass = Class.forName(XorStringDecoder.decryptBytesSeed(-140693408, -867006561, 162896295, new byte[]{}, 1121719055));
			String secondCheckName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, 1368790197, 2130606894, -117287385, 1115958865);
			Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(222972990, -1872597015, -1029562309, new byte[]{}, 1118165937)) > 3 ? 3 : 2];
			secondParamTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = Context.class;
			secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0] = String.class;
			Method secondCheckMethod = secondCheckerClass.getMethod(secondCheckName, secondParamTypes);
			Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(222972990, -1872597015, -1029562309, new byte[]{}, 1118165937)) > 3 ? 3 : 2];
			secondArgs[0] = secondContext;
			secondArgs[1] = secondItem;
			// Both checks nonzero: the method returns with progress still shown and
			// mLocationListener created but not registered, and no callback is sent for this
			// callbackId.
			if (((Integer) secondCheckMethod.invoke(null, secondArgs)).intValue() != 0) {
				return;
			}
		}

		// Each provider name is decoded and passed to a manager method that returns Boolean. The
		// first provider wins when both report true, so the second is used only as a fallback.
		if ((Boolean) manager.getClass().getMethod(XorStringDecoder.decryptFourSeedsBytes(1365264182, 1714079901, -265331943, 1789678075, new byte[]{}), String.class)
				.invoke(manager, XorStringDecoder.decryptFourSeedsBytes(-1972573096, -257503215, 842172428, -534345180, new byte[]{}))) {
			// The listener goes to a manager method with parameters (String, long, float,
			// LocationListener). In the platform's update request with that shape, 1000L is the
			// interval in milliseconds and 0.0F the minimum distance in metres.
			manager.getClass().getMethod(XorStringDecoder.decryptTwoSeedsBytes(-256708135, -904309482, new byte[]{}), String.class, long.class, float.class, LocationListener.class)
					.invoke(manager, XorStringDecoder.decryptFourSeedsBytes(-1972573096, -257503215, 842172428, -534345180, new byte[]{}), 1000L, 0.0F, mLocationListener);
		} else if ((Boolean) manager.getClass().getMethod(XorStringDecoder.decryptFourSeedsBytes(1365264182, 1714079901, -265331943, 1789678075, new byte[]{}), String.class)
				.invoke(manager, XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1555933808, -635689993, 603420342, 591449311))) {
			// Same registration with the second provider name and the same 1000L and 0.0F values.
			manager.getClass().getMethod(XorStringDecoder.decryptTwoSeedsBytes(-256708135, -904309482, new byte[]{}), String.class, long.class, float.class, LocationListener.class)
					.invoke(manager, XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1555933808, -635689993, 603420342, 591449311), 1000L, 0.0F, mLocationListener);
		} else {
			// 서비스 이용불가능 상태 전달
			throw new Exception(makeFailStr(POSITION_UNAVAILABLE,
					XorStringDecoder.decryptTwoSeedsBytesSeed(1180563826, -270734337, new byte[]{}, -1953515304), callbackId));
		}
	}

	/**
	 * 위치정보 실패결과 반환
	 */
	private String makeFailStr(int errorCode, String errorMessage, String callbackId) {
		// Returns the shared prefix followed by an ERROR WebinterfaceResult's error callback
		// string for callbackId, built from the given code and message. Reflective failures escape
		// through rethrow, not as checked exceptions.
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesThreeSeeds(new byte[]{}, -63017149, 1276146755, -473473924);
			Class<?> builderClass = builder.getClass();
			String appendName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1385209168, 299854779, -1649890985, -989524861);
			// seedBytes is a one-byte array holding 74 that goes to the decoder in place of the
			// empty array the other calls use. noArgCount sets the length of the final argument
			// array when the decoded number is not above 1.
			byte[] seedBytes = new byte[1];
			int noArgCount = 0;
			seedBytes[0] = 74;
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, seedBytes, 1669853051)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, paramTypes);
			Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			// errorCode and errorMessage go straight into the result. The three callers in this
			// class all pass POSITION_UNAVAILABLE with their own decoded message.
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, errorCode, errorMessage).toErrorCallbackString(callbackId);
			Class<?> prefixedClass = withPrefix.getClass();
			String secondAppendName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1385209168, 299854779, -1649890985, -989524861);
			Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
			secondParamTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = String.class;
			Method secondAppendMethod = prefixedClass.getMethod(secondAppendName, secondParamTypes);
			Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
			secondArgs[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = errorCallback;
			StringBuilder withCallback = (StringBuilder) secondAppendMethod.invoke(withPrefix, secondArgs);
			// The final String is produced by a no-parameter method looked up by decoded name on
			// the builder, the same name execute uses when it builds its URL.
			return (String) withCallback.getClass()
					.getMethod(XorStringDecoder.decryptSeedBytesTwoSeeds(-1346588410, new byte[]{}, 906277308, -351791257),
							new Class[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0])
					.invoke(withCallback,
							new Object[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : noArgCount]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 위치정보 성공결과 반환
	 */
	private String makeSuccessStr(Location location, String callbackId) {
		// Reads six coordinate values and the fix time from the Location into JSON, each converted
		// with String.valueOf, so the page receives them as strings, not numbers.
		try {
			JSONObject result = new JSONObject();
			JSONObject coords = new JSONObject();
			try {
				// The keys are decoded strings. A JSONException from any put is only logged, so
				// the callback is still built from whatever was added before the failure.
				coords.put(XorStringDecoder.decryptSeedBytesThreeSeeds(1655782708, new byte[]{}, -1483672655, 357985815, -344819032), String.valueOf(location.getLatitude()));
				coords.put(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1945418270, -1982573591), String.valueOf(location.getLongitude()));
				coords.put(XorStringDecoder.decryptFourSeedsBytes(490621391, 1949814730, 2128210425, 1008288133, new byte[]{}), String.valueOf(location.getAltitude()));
				coords.put(XorStringDecoder.decryptFourSeedsBytes(-15083301, -914388526, -547136779, -1285838746, new byte[]{}), String.valueOf(location.getAccuracy()));
				coords.put(XorStringDecoder.decryptTwoSeedsBytes(-1933034335, 1134185367, new byte[]{}), String.valueOf(location.getBearing()));
				coords.put(XorStringDecoder.decryptTwoSeedsBytes(-1466242921, 2037754175, new byte[]{}), String.valueOf(location.getSpeed()));

				// The coordinates object is nested under one key, and the fix time sits beside it
				// at the top level.
				result.put(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -2027134662, -51339144), coords);
				result.put(XorStringDecoder.decryptBytesThreeSeeds(new byte[]{}, 1531072541, -534710769, 1357522135), String.valueOf(location.getTime()));
			} catch (JSONException e) {
				AppLog.logError(TAG, XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(198961093, 1153709747, new byte[]{}, -83556304, 1180371077), e);
			}
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesThreeSeeds(new byte[]{}, -63017149, 1276146755, -473473924);
			Class<?> builderClass = builder.getClass();
			String appendName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1385209168, 299854779, -1649890985, -989524861);
			byte[] seedBytes = new byte[1];
			int noArgCount = 0;
			seedBytes[0] = 74;
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, seedBytes, 1669853051)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, paramTypes);
			Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			// Unlike the failure path, this uses Status.OK and toSuccessCallbackString with the
			// JSON result, after the same shared prefix.
			String successCallback = new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toSuccessCallbackString(callbackId);
			Class<?> prefixedClass = withPrefix.getClass();
			String secondAppendName = XorStringDecoder.decryptBytesFourSeeds(new byte[]{}, -1385209168, 299854779, -1649890985, -989524861);
			Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
			secondParamTypes[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = String.class;
			Method secondAppendMethod = prefixedClass.getMethod(secondAppendName, secondParamTypes);
			Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed(-577955749, 150517257, 834370945, new byte[]{}, 1669853051)) > 0 ? 1 : 0];
			secondArgs[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0] = successCallback;
			StringBuilder withCallback = (StringBuilder) secondAppendMethod.invoke(withPrefix, secondArgs);
			return (String) withCallback.getClass()
					.getMethod(XorStringDecoder.decryptSeedBytesTwoSeeds(-1346588410, new byte[]{}, 906277308, -351791257),
							new Class[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : 0])
					.invoke(withCallback,
							new Object[Integer.parseInt(XorStringDecoder.decryptSeedBytesSeed(-905282083, new byte[]{}, 601068020)) > 1 ? 1 : noArgCount]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 위치정보 리스너 클래스
	 */
	public class MyLocationListener implements LocationListener {

		/**
		 * Captured per request, so each listener reports to the callbackId of the call that
		 * created it, even after a later call replaces mLocationListener.
		 */
		JSONObject objParams;
		String callbackId;

		public MyLocationListener(JSONObject objParams, String callbackId) {
			this.objParams = objParams;
			this.callbackId = callbackId;
		}

		/**
		 * Handles the first fix in order: remove the registration, hide progress, log the
		 * coordinates, then send the success string. Any throwable here leaves through rethrow,
		 * not through execute's error callback.
		 */
		@Override
		public void onLocationChanged(Location location) {
			try {
				AppLog.logDebugTagged(TAG, XorStringDecoder.decryptTwoSeedsBytesSeed(1470892432, 1098794870, new byte[]{}, 991806496));

				// The registration is removed by a manager method with a single LocationListener
				// parameter, given mLocationListener. If a newer request has replaced the field,
				// the newer listener is the one removed.
				if (mLocationListener != null) {
					LocationManager locationManager = manager;
					MyLocationListener listener = mLocationListener;
					Class<?> managerClass = locationManager.getClass();
					String removeName = XorStringDecoder.decryptTwoSeedsBytes(-1888754412, -1312446842, new byte[]{});
					Class[] removeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytes(1828518093, 1295449676, new byte[]{})) > 0 ? 1 : 0];
					removeParamTypes[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0] = LocationListener.class;
					Method removeMethod = managerClass.getMethod(removeName, removeParamTypes);
					Object[] removeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytes(1828518093, 1295449676, new byte[]{})) > 0 ? 1 : 0];
					removeArgs[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0] = listener;
					removeMethod.invoke(locationManager, removeArgs);
				}

				hideProgress();
				// Latitude and longitude are read as Double through no-parameter methods found by
				// decoded names; here they are used only for the debug log.
				double lat = (Double) location.getClass().getMethod(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, 646994094, 826854478),
						new Class[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0])
						.invoke(location,
								new Object[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0]);
				double lng = (Double) location.getClass().getMethod(XorStringDecoder.decryptSeedBytesThreeSeeds(-1892845290, new byte[]{}, -1024516945, 919590930, 2017335643),
						new Class[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0])
						.invoke(location,
								new Object[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0]);

				// The log line is a decoded label, the latitude, a decoded separator and the
				// longitude, appended through StringBuilder overloads for String and double.
				StringBuilder builder = new StringBuilder();
				String label = XorStringDecoder.decryptFourSeedsBytes(-905799433, 1163941350, -1400163559, -1243094245, new byte[]{});
				Class<?> builderClass = builder.getClass();
				String appendName = XorStringDecoder.decryptFourSeedsBytes(236807837, 1731884447, 124869224, 856145687, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytes(1828518093, 1295449676, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-184631707, 1962688194, new byte[]{}, 526867997, -1469759322)) > 1 ? 1 : 0] = String.class;
				StringBuilder withLabel = (StringBuilder) builderClass.getMethod(appendName, paramTypes).invoke(builder, label);
				StringBuilder withLat = (StringBuilder) withLabel.getClass()
						.getMethod(XorStringDecoder.decryptFourSeedsBytes(236807837, 1731884447, 124869224, 856145687, new byte[]{}), double.class).invoke(withLabel, lat);
				String separator = XorStringDecoder.decryptSeedBytesThreeSeeds(-398379403, new byte[]{}, 395011025, 17806065, -1293611781);
				StringBuilder withSeparator = (StringBuilder) withLat.getClass()
						.getMethod(XorStringDecoder.decryptFourSeedsBytes(236807837, 1731884447, 124869224, 856145687, new byte[]{}), String.class).invoke(withLat, separator);
				StringBuilder withLng = (StringBuilder) withSeparator.getClass()
						.getMethod(XorStringDecoder.decryptFourSeedsBytes(236807837, 1731884447, 124869224, 856145687, new byte[]{}), double.class).invoke(withSeparator, lng);
				AppLog.logDebugTagged(TAG, (String) withLng.getClass()
						.getMethod(XorStringDecoder.decryptFourSeedsBytes(-154626067, -1308720097, -2112392388, -1064838171, new byte[]{})).invoke(withLng));

				// makeSuccessStr reads the Location again itself, so the values sent to the page
				// do not depend on the two doubles logged above.
				String strLog = makeSuccessStr(location, callbackId);
				sendMessage(strLog);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * Sends a POSITION_UNAVAILABLE failure with its own decoded message. The registration and
		 * progress are left as they are here; only onLocationChanged hides progress and removes
		 * the listener.
		 */
		@Override
		public void onProviderDisabled(String provider) {
			String failStr = makeFailStr(POSITION_UNAVAILABLE,
					XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -285693557, 816290941), callbackId);
			sendMessage(failStr);
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

			// Only OUT_OF_SERVICE produces a failure message; every other status is ignored, and
			// the listener stays registered.
			switch (status) {
				case LocationProvider.OUT_OF_SERVICE:
					// 위치제공자 서비스가 이용할수 없는 상태로 바뀌면
					String failStr = makeFailStr(POSITION_UNAVAILABLE,
							XorStringDecoder.decryptTwoSeedsBytesTwoSeeds(-1514617377, 2039326022, new byte[]{}, 1315589437, -2114790436), callbackId);
					sendMessage(failStr);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 결과 메시지를 webView에 전달
	 * @param message 웹뷰에 로드할 메시지
	 */
	private void sendMessage(final String message) {
		// Both the log and loadUrl run inside a Runnable posted with runOnUiThread, because
		// WebView must be driven from the UI thread while the listener callbacks may arrive on
		// another thread.
		mHostActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The debug log is a decoded label followed by the full message. argCount
					// supplies the length of the final argument array when the decoded number is
					// above 1.
					StringBuilder builder = new StringBuilder();
					String label = XorStringDecoder.decryptSeedBytesSeed(-725552341, new byte[]{}, -1161424033);
					Class<?> builderClass = builder.getClass();
					String appendName = XorStringDecoder.decryptFourSeedsBytes(-1433904714, -1475084204, 314391288, -857679238, new byte[]{});
					int argCount = 1;
					Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptThreeSeedsBytes(-650958159, 638517307, -1401108812, new byte[]{})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1838264598, -779448554)) > 1 ? 1 : 0] = String.class;
					Method appendMethod = builderClass.getMethod(appendName, paramTypes);
					Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptThreeSeedsBytes(-650958159, 638517307, -1401108812, new byte[]{})) > 0 ? 1 : 0];
					appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1838264598, -779448554)) > 1 ? 1 : 0] = label;
					StringBuilder withLabel = (StringBuilder) appendMethod.invoke(builder, appendArgs);
					Class<?> labelledClass = withLabel.getClass();
					String secondAppendName = XorStringDecoder.decryptFourSeedsBytes(-1433904714, -1475084204, 314391288, -857679238, new byte[]{});
					Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptThreeSeedsBytes(-650958159, 638517307, -1401108812, new byte[]{})) > 0 ? 1 : 0];
					secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1838264598, -779448554)) > 1 ? 1 : 0] = String.class;
					Method secondAppendMethod = labelledClass.getMethod(secondAppendName, secondParamTypes);
					Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptThreeSeedsBytes(-650958159, 638517307, -1401108812, new byte[]{})) > 0 ? 1 : 0];
					secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1838264598, -779448554)) > 1 ? 1 : 0] = message;
					StringBuilder withMessage = (StringBuilder) secondAppendMethod.invoke(withLabel, secondArgs);
					AppLog.logDebugTagged(TAG, (String) withMessage.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed(1422486489, -765867056, -475885945, new byte[]{}, -1687925724),
									new Class[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1838264598, -779448554)) > 1 ? 1 : 0])
							.invoke(withMessage,
									new Object[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(new byte[]{}, -1838264598, -779448554)) <= 1 ? 0 : argCount]));
					// The message is loaded as a URL unchanged; all formatting was done by
					// makeSuccessStr or makeFailStr.
					mWebView.loadUrl(message);
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		});

	}

	/**
	 * progressBar를 화면에 표시
	 */
	private void showProgress(String callbackId)
	{
		mHostActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The boolean passed to showProgress is whether a decoded number is greater than
				// 0. The callbackId parameter is not read here.
				mHostActivity.showProgress(Integer.parseInt(XorStringDecoder.decryptFourSeedsBytes(1114254561, -4070237, 1561617425, -373969100, new byte[]{})) > 0);
			}
		});
	}

	/**
	 * progressBar 비표시
	 */
	private void hideProgress()
	{
		mHostActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mHostActivity.goneProgress();
			}
		});
	}

	/**
	 * 검사 예외를 선언 없이 그대로 다시 던진다
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
