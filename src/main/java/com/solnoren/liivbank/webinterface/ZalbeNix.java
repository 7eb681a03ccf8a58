/*
 * Bridges calls from a web page to native banking actions. execute turns the page's JSON
 * parameters into a Bundle, hashes funcName and switches on that hash, while a UI-thread task logs
 * the call and shows progress. Most handlers store the callbackId on mHybridFragment and hand it a
 * numeric request code, leaving the reply to the fragment. The clause, auto-charge and settings
 * handlers decide locally and answer by loading a script into mWebView, built from a decoded
 * prefix and a WebinterfaceResult callback string. Every synchronous failure other than an unknown
 * name hides progress, is logged and reaches the page as an error callback.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;

import lombok.SneakyThrows;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.CycleRules;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import unnamed.SchedulerUtil;
import unnamed.XorStringDecoder;

/**
 * mHostActivity, mHybridFragment and mWebView are not declared in this class, so they come from
 * WebinterfaceBase. mHybridFragment holds one callback id, which each forwarding handler
 * overwrites before issuing its request, so the fragment replies to whichever call set it last.
 */
public class ZalbeNix extends WebinterfaceBase {
    public static final String TAG = "";

    /**
     * Each case in execute compares these constants with funcName.hashCode(), so a value here must
     * equal the String hash of the name the page sends. Renaming a function on the page means
     * recomputing its constant, and two names with the same hash would reach the same case. The
     * constants must also stay distinct or the switch will not compile.
     */
    public static final class $ActionCode {
		public static final int GET_CLAUSE                  = 338079845;
		public static final int GET_RECENT_USE_LIST         = 336334900;
		public static final int GET_USE_LIST_4MONTH         = 1204803067;
		public static final int GET_ENC_KEY                 = -89940786;
		public static final int GET_IS_REFUNDABLE           = 2087094290;
		public static final int USEABLE_CHECK               = -1151129049;
		public static final int CLAUSE_CONFIRM              = -1101805999;
		public static final int CLAUSE_CONFIRM_30           = -1058903089;
		public static final int GET_CARD_INFO               = 2069334356;
		public static final int DESTROY                     = 1557372922;
		public static final int GET_STATUS                  = 803533544;
		public static final int GET_USER_INFO_LOOKUP        = -559688983;
		public static final int ISSUE_DELETE                = -1435568074;
		public static final int PROC_OTA                    = -309540890;
		public static final int INIT                        = 3237136;
		public static final int SET_CARD_TYPE_CHANGE        = 191935420;
		public static final int SET_CARD_TYPE_CHANGE_BIRTHDAY = -1696137639;
		public static final int SET_CARD_TYPE_CHANGE_GARDE  = 1391726971;
		public static final int SET_CHARGE_WITH_LIIVE_BANK  = -919584638;
		public static final int SET_ENABLE                  = 182549637;
		public static final int GET_RECOVERY_CHARGE_LIST    = 1868092637;
		public static final int SET_REFUND                  = 546584186;
		public static final int RECHARGE                    = -806191449;   // 충전
		public static final int SET_AUTO_CHARGE             = -375934139;
		public static final int REGISTER_OWNERSHIP          = 1447556108;
		public static final int GET_RECOVERY_CHARGE_LIST_DETAILS = -292017968;
		public static final int SET_AUTO_CHARGE_INFO        = 647620990;
        public static final int CLEAR_AUTO_CHARGE_INFO      = -1404187779;
    }

	/**
	 * The answer comes from parsing a decoded string as an int and testing whether it exceeds 1.
	 * If the decoded text is not an integer, Integer.parseInt throws NumberFormatException instead
	 * of returning.
	 */
	@Override
	public boolean isRemainHashMap() { return Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1; }

	// for service call
	@Override
	@SneakyThrows
	public void execute(final String funcName, JSONObject funcParams, final String callbackId) throws NoServiceFoundException {
		// Everything that runs synchronously in this method sits inside this try, so a bad
		// parameter, an unknown name or a failing handler all end in the catch below. Code in the
		// posted Runnable and in the asynchronous save callbacks runs later and is not covered by
		// it.
		try {
			// funcParams.getString throws JSONException when the decoded key is absent.
			// URLDecoder.decode throws UnsupportedEncodingException if its decoded second argument
			// is not a supported charset name. In either case no handler runs and the page gets an
			// error callback. Otherwise the decoded text is parsed into the Bundle that every
			// handler receives.
			Bundle bundle = CachingUtil.decodeUrl(URLDecoder.decode(
					funcParams.getString(XorStringDecoder.decode(-1021939228, 1476569748, -1674632582, new byte[]{})),
					XorStringDecoder.decode(215428216, 611846385, -333055699, new byte[]{})));

			// The switch needs an int, so the name is reduced to its hash. A null funcName throws
			// NullPointerException here, and the catch reports it as an error.
			final int actionCode = funcName.hashCode();

			// runOnUiThread runs the task at once when already on the UI thread and otherwise
			// posts it. So the log line and showProgress may happen after the switch below has
			// already dispatched the request.
			mHostActivity.runOnUiThread(new Runnable() {
				@Override
				@SneakyThrows
				public void run() {
					// The debug message is assembled by reflection. Each step looks up a
					// StringBuilder method by a decoded name and a one-element parameter list,
					// invokes it and casts the result back to StringBuilder, so the resolved
					// method must return a StringBuilder.
					StringBuilder builder = new StringBuilder();
					String prefix = XorStringDecoder.decode(new byte[]{}, 1126063463, -1883620514, -1571756650, -914110886);
					Class<?> builderClass = builder.getClass();
					String appendName = XorStringDecoder.decode(-85080390, -1566168544, -259926529, -363039631, new byte[]{});
					// The array has one slot only if the first decoded number is positive, and the
					// next line writes slot 0 only if the second number is at most 1. Any other
					// pair of values throws ArrayIndexOutOfBoundsException. The same pattern sizes
					// and fills every parameter and argument array in this class.
					Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-1926587757, -1442801158, new byte[]{}, 982354881)) > 0 ? 1 : 0];
					prefixTypes[Integer.parseInt(XorStringDecoder.decode(-769895727, 1276105395, -1705052668, new byte[]{})) > 1 ? 1 : 0] = String.class;
					Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
					Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1926587757, -1442801158, new byte[]{}, 982354881)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(XorStringDecoder.decode(-769895727, 1276105395, -1705052668, new byte[]{})) > 1 ? 1 : 0] = prefix;
					StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

					Class<?> withPrefixClass = withPrefix.getClass();
					String appendCodeName = XorStringDecoder.decode(-85080390, -1566168544, -259926529, -363039631, new byte[]{});
					Class<?>[] codeTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-1926587757, -1442801158, new byte[]{}, 982354881)) > 0 ? 1 : 0];
					// The int.class parameter type selects the overload that takes an int, so
					// actionCode is appended as its decimal hash value rather than as the function
					// name.
					codeTypes[Integer.parseInt(XorStringDecoder.decode(-769895727, 1276105395, -1705052668, new byte[]{})) > 1 ? 1 : 0] = int.class;
					Method appendCode = withPrefixClass.getMethod(appendCodeName, codeTypes);
					Object[] codeArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-1926587757, -1442801158, new byte[]{}, 982354881)) > 0 ? 1 : 0];
					codeArgs[Integer.parseInt(XorStringDecoder.decode(-769895727, 1276105395, -1705052668, new byte[]{})) > 1 ? 1 : 0] = actionCode;
					StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);

					String separator = XorStringDecoder.decode(-1766180100, 390059997, -1565080785, new byte[]{}, 1269547166);
					Class<?> withCodeClass = withCode.getClass();
					String appendSeparatorName = XorStringDecoder.decode(-85080390, -1566168544, -259926529, -363039631, new byte[]{});
					Class<?>[] separatorTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-1926587757, -1442801158, new byte[]{}, 982354881)) > 0 ? 1 : 0];
					separatorTypes[Integer.parseInt(XorStringDecoder.decode(-769895727, 1276105395, -1705052668, new byte[]{})) > 1 ? 1 : 0] = String.class;
					// The separator is passed straight to invoke as a varargs argument instead of
					// through a prepared Object array. The effect is the same one-argument call.
					StringBuilder withSeparator = (StringBuilder) withCodeClass.getMethod(appendSeparatorName, separatorTypes).invoke(withCode, separator);

					// The appended number is a literal equal to $ActionCode.PROC_OTA, not the
					// current actionCode, so every message logged here ends with that same value
					// whatever function was called.
					StringBuilder message = (StringBuilder) withSeparator.getClass()
							.getMethod(XorStringDecoder.decode(-85080390, -1566168544, -259926529, -363039631, new byte[]{}), int.class)
							.invoke(withSeparator, -309540890);

					// The finished text comes from a no-argument method resolved by a decoded name
					// on the builder, and the cast requires that method to return a String.
					AppLog.logDebug((String) message.getClass()
							.getMethod(XorStringDecoder.decode(-319169357, -2099544208, 1228687027, new byte[]{}, 392065825))
							.invoke(message));

					// Progress is keyed by the action hash. The locally answered handlers and the
					// catch block clear it with hideProgress, while the forwarded requests leave
					// it showing from here.
					mHostActivity.showProgress(actionCode);
				}
			});

			// Each case hands the Bundle and callbackId to one handler and breaks. destroy and
			// clearAutoChargeInfo ignore the Bundle, and a hash matching no constant reaches
			// default.
			switch (actionCode) {
			case $ActionCode.GET_STATUS:
				getStatus(bundle, callbackId);
			break;

			case $ActionCode.GET_USER_INFO_LOOKUP:
				getUserInfoLooup(bundle, callbackId);
			break;
	
			case $ActionCode.GET_CARD_INFO:
				getCardInfo(bundle, callbackId);
			break;

			case $ActionCode.GET_CLAUSE:
				getClause(bundle, callbackId);
			break;

			case $ActionCode.GET_ENC_KEY:
				generateEncryptionKey(bundle, callbackId);
			break;

			case $ActionCode.SET_ENABLE:
				setEnable(bundle, callbackId);
			break;

			case $ActionCode.GET_RECOVERY_CHARGE_LIST_DETAILS:
				getRecoveryChargeListDetails(bundle, callbackId);
			break;

			case $ActionCode.GET_RECOVERY_CHARGE_LIST:
				getRecoveryChargeList(bundle, callbackId);
			break;

			case $ActionCode.GET_USE_LIST_4MONTH:
				getUseList4Month(bundle, callbackId);
			break;

			case $ActionCode.GET_RECENT_USE_LIST:
				getRecentUseList(bundle, callbackId);
			break;

			case $ActionCode.SET_CARD_TYPE_CHANGE:
				setCardTypeChange(bundle, callbackId);
			break;

			case $ActionCode.SET_CARD_TYPE_CHANGE_BIRTHDAY:
				setCardTypeChangeBirthday(bundle, callbackId);
			break;

			case $ActionCode.SET_CARD_TYPE_CHANGE_GARDE:
				setCardTypeChangeGarde(bundle, callbackId);
			break;

			case $ActionCode.SET_CHARGE_WITH_LIIVE_BANK:
				setChargeWithLiiveBank(bundle, callbackId);
			break;

			case $ActionCode.ISSUE_DELETE:
				issueDelete(bundle, callbackId);
			break;

			case $ActionCode.RECHARGE:
				recharge(bundle, callbackId);
			break;

			case $ActionCode.SET_AUTO_CHARGE:
				setAutoCharge(bundle, callbackId);
			break;

			case $ActionCode.PROC_OTA:
				procOTA(bundle, callbackId);
			break;

			case $ActionCode.REGISTER_OWNERSHIP:
				registerOwnership(bundle, callbackId);
			break;

			case $ActionCode.CLAUSE_CONFIRM:
				clauseConfirm(bundle, callbackId);
			break;

			case $ActionCode.GET_IS_REFUNDABLE:
				checkRefundable(bundle, callbackId);
			break;

			case $ActionCode.SET_REFUND:
				requestToRefund(bundle, callbackId);
			break;

			// No callback is sent for this case.
			case $ActionCode.DESTROY:
				destroy();
			break;

			case $ActionCode.CLEAR_AUTO_CHARGE_INFO:
				clearAutoChargeInfo(callbackId);
			break;

            // Unlike the forwarding cases, this one and CLEAR_AUTO_CHARGE_INFO persist settings
            // themselves and reply only when the asynchronous save completes.
            case $ActionCode.SET_AUTO_CHARGE_INFO:
				saveAutoChargeInfo(bundle, callbackId);
				break;
				
            case $ActionCode.USEABLE_CHECK:
				useableCheck(bundle, callbackId);
			break;

            case $ActionCode.CLAUSE_CONFIRM_30:
				agreeTo30Clause(bundle, callbackId);
			break;

			case $ActionCode.INIT:
				// The permission list is sized and filled with the same decoded-number pattern as
				// the reflection arrays, and its one entry is a decoded permission name.
				String[] permissions = new String[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
				permissions[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] =
						XorStringDecoder.decode(2136748475, -1957485025, 437435243, new byte[]{});
				// once the permissions are granted, INIT continues as a usability check
				if (new PermissionRequester(mHostActivity, permissions).checkPermissions(getClass().getSimpleName(), funcName, funcParams, callbackId)) {
					// Before the usability check runs, a decoded key is set to a decoded value in
					// the page's Bundle. Request 25 therefore receives that entry on top of what
					// the page sent, and it replaces any page value under the same key.
					bundle.putString(XorStringDecoder.decode(-1544188985, -1572065821, new byte[]{}, 655247972),
							XorStringDecoder.decode(new byte[]{}, 1842159886, 1769378277, 1503356973));
					useableCheck(bundle, callbackId);
				}
				// If checkPermissions returned false, this case sends no callback and leaves
				// progress showing.
				break;
			default:
				// The catch just below hides progress and rethrows this exception to the caller.
				throw new NoServiceFoundException(funcName);
			}

		} catch (Exception e) {
			// Progress is cleared first so it disappears on every failure, including the rethrown
			// NoServiceFoundException.
			mHostActivity.hideProgress();

			// An unknown name goes back to the caller as an exception rather than as an error
			// callback to the page.
			if (e instanceof NoServiceFoundException) {
				throw (NoServiceFoundException)e;
			}

			// The logged text comes from a no-argument method found on the exception's class by a
			// decoded name. The parameter-type and argument arrays are empty only when the decoded
			// number is at most 1. The exception itself is passed as the third argument.
			AppLog.logError(TAG, (String) e.getClass()
					.getMethod(XorStringDecoder.decode(1514937199, 859177497, new byte[]{}, 1261860876, 401324884),
							new Class<?>[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0])
					.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0]), e);

			// The reply script is a decoded prefix followed by the ERROR result rendered by
			// toErrorCallbackString for this callbackId. Both appends go through a reflected
			// one-String method.
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decode(313211813, 996306440, -1664489656, new byte[]{});
			Class<?> builderClass = builder.getClass();
			String appendName = XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529);
			Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
			Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callbackId);
			Class<?> withPrefixClass = withPrefix.getClass();
			String appendCallbackName = XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529);
			Class<?>[] callbackTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
			callbackTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
			StringBuilder script = (StringBuilder) withPrefixClass.getMethod(appendCallbackName, callbackTypes).invoke(withPrefix, errorCallback);

			// Loading the built string into mWebView is how the reply reaches the page. The string
			// comes from a reflected no-argument method on the builder.
			mWebView.loadUrl((String) script.getClass()
					.getMethod(XorStringDecoder.decode(198604739, new byte[]{}, 1001579431, -207307514, -145006331))
					.invoke(script));
		}
	}

	/**
	 * Only tells the fragment to destroy its service. The page gets no callback, and the Bundle is
	 * never read.
	 */
	private void destroy() {
		mHybridFragment.destroyService();
	}

	/**
	 * Besides its own case, INIT reaches this method once permissions are granted, carrying the
	 * extra Bundle entry added there. The callback id is set first so the fragment's reply to
	 * request 25 goes to this call.
	 */
	private void useableCheck(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(25, bundle);
	}

	/**
	 * Reads five strings from the Bundle and stores them under KEY_1 to KEY_5. After the
	 * asynchronous save it cancels or schedules the auto-charge alarm, then replies OK. Each value
	 * is fetched through a getter resolved by a decoded name that takes one String key, so a
	 * getter returning a non-String would fail at the cast.
	 */
	@SneakyThrows
	private void saveAutoChargeInfo(final Bundle bundle, final String callbackId) {
		// The first value read is the auto-charge type. It is kept final because the save callback
		// later uses it to choose between cancelling and scheduling the alarm.
		String autoChargeTypeKey = XorStringDecoder.decode(1588390214, 1021297008, 2049279890, new byte[]{}, -1436365998);
		Class<?> bundleClass = bundle.getClass();
		String getterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] getterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, getterTypes);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = autoChargeTypeKey;
		final String autoChargeType = (String) getter.invoke(bundle, getterArgs);

		String cycleReferValueKey = XorStringDecoder.decode(new byte[]{}, -1032102750, 373804484, -937557593);
		Class<?> cycleReferValueBundleClass = bundle.getClass();
		String cycleReferValueGetterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] cycleReferValueTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		cycleReferValueTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		Method cycleReferValueGetter = cycleReferValueBundleClass.getMethod(cycleReferValueGetterName, cycleReferValueTypes);
		Object[] cycleReferValueArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		cycleReferValueArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = cycleReferValueKey;
		String cycleReferValue = (String) cycleReferValueGetter.invoke(bundle, cycleReferValueArgs);

		String birthDayKey = XorStringDecoder.decode(-1083995473, 55474237, -1812308906, -699832055, new byte[]{});
		Class<?> birthDayBundleClass = bundle.getClass();
		String birthDayGetterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] birthDayTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		birthDayTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		// The key is passed to invoke directly as varargs. The remaining two reads use the same
		// call in one chained expression.
		String birthDay = (String) birthDayBundleClass.getMethod(birthDayGetterName, birthDayTypes).invoke(bundle, birthDayKey);

		String targetAmountKey = XorStringDecoder.decode(-197190684, -540863455, 1237290877, new byte[]{}, 378134343);
		String targetAmount = (String) bundle.getClass()
				.getMethod(XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{}), String.class)
				.invoke(bundle, targetAmountKey);

		String prepayAccountNoKey = XorStringDecoder.decode(-1867647225, new byte[]{}, 1828227298, -1620946251, 1369798186);
		String prepayAccountNo = (String) bundle.getClass()
				.getMethod(XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{}), String.class)
				.invoke(bundle, prepayAccountNoKey);

		// Each value is stored through a reflected two-Object method resolved by a decoded name.
		// The map pairs KEY_1 with the type, KEY_2 with the cycle value, KEY_3 with the birthday,
		// KEY_4 with the target amount and KEY_5 with the prepaid account number.
		// clearAutoChargeInfo lists the same five keys.
		ArrayMap<PreferenceStore.SettingsKey, String> map = new ArrayMap<PreferenceStore.SettingsKey, String>();
		map.getClass()
				.getMethod(XorStringDecoder.decode(new byte[]{}, 414659160, 989985610, -633156444, 1430380355), Object.class, Object.class)
				.invoke(map, PreferenceStore.SettingsKey.KEY_1, autoChargeType);
		map.getClass()
				.getMethod(XorStringDecoder.decode(new byte[]{}, 414659160, 989985610, -633156444, 1430380355), Object.class, Object.class)
				.invoke(map, PreferenceStore.SettingsKey.KEY_2, cycleReferValue);
		map.getClass()
				.getMethod(XorStringDecoder.decode(new byte[]{}, 414659160, 989985610, -633156444, 1430380355), Object.class, Object.class)
				.invoke(map, PreferenceStore.SettingsKey.KEY_3, birthDay);
		map.getClass()
				.getMethod(XorStringDecoder.decode(new byte[]{}, 414659160, 989985610, -633156444, 1430380355), Object.class, Object.class)
				.invoke(map, PreferenceStore.SettingsKey.KEY_4, targetAmount);
		map.getClass()
				.getMethod(XorStringDecoder.decode(new byte[]{}, 414659160, 989985610, -633156444, 1430380355), Object.class, Object.class)
				.invoke(map, PreferenceStore.SettingsKey.KEY_5, prepayAccountNo);

		// The reply is sent from inside this callback, so the page is answered only after the save
		// finishes. The result flag is not read, and the OK reply is the same for either value.
		SchedulerUtil.saveSettingsAsync(mHostActivity, map, new SchedulerUtil.SaveCallback() {
			@Override
			@SneakyThrows
			public void onSaved(boolean result) {
				// TYPE_B cancels the auto-charge alarm and any other type schedules it. So a later
				// save with a type other than TYPE_B re-arms the alarm.
				if (CycleRules.CycleType.of(autoChargeType) == CycleRules.CycleType.TYPE_B)
					SchedulerUtil.cancelAutoChargeAlarm(mHostActivity);

				else
					SchedulerUtil.scheduleAutoCharge(mHostActivity);

				// Progress is cleared before the reply is loaded, on whichever thread calls
				// onSaved.
				mHostActivity.hideProgress();

				// Builds the reply as a decoded prefix followed by an OK result with a decoded
				// message, rendered for callbackId. It uses the same reflected append and
				// no-argument string steps as execute.
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decode(623543490, 1860787229, -323734845, new byte[]{});
				Class<?> builderClass = builder.getClass();
				String appendName = XorStringDecoder.decode(-1290105033, new byte[]{}, 1243768254, 444124069);
				Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1071000408, -448097158, 338214902)) > 0 ? 1 : 0];
				prefixTypes[Integer.parseInt(XorStringDecoder.decode(-1922693708, new byte[]{}, -1774870512)) > 1 ? 1 : 0] = String.class;
				Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
				Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1071000408, -448097158, 338214902)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(XorStringDecoder.decode(-1922693708, new byte[]{}, -1774870512)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

				String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
						XorStringDecoder.decode(new byte[0], -2043214199, 354134500)).toSuccessCallbackString(callbackId);
				Class<?> withPrefixClass = withPrefix.getClass();
				String appendCallbackName = XorStringDecoder.decode(-1290105033, new byte[]{}, 1243768254, 444124069);
				Class<?>[] callbackTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1071000408, -448097158, 338214902)) > 0 ? 1 : 0];
				callbackTypes[Integer.parseInt(XorStringDecoder.decode(-1922693708, new byte[]{}, -1774870512)) > 1 ? 1 : 0] = String.class;
				Method appendCallback = withPrefixClass.getMethod(appendCallbackName, callbackTypes);
				Object[] callbackArgs = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1071000408, -448097158, 338214902)) > 0 ? 1 : 0];
				callbackArgs[Integer.parseInt(XorStringDecoder.decode(-1922693708, new byte[]{}, -1774870512)) > 1 ? 1 : 0] = successCallback;
				StringBuilder script = (StringBuilder) appendCallback.invoke(withPrefix, callbackArgs);

				String url = (String) script.getClass()
						.getMethod(XorStringDecoder.decode(-233652478, 1950730880, -1479147577, -182794303, new byte[]{}),
								new Class<?>[Integer.parseInt(XorStringDecoder.decode(-1922693708, new byte[]{}, -1774870512)) > 1 ? 1 : 0])
						.invoke(script, new Object[Integer.parseInt(XorStringDecoder.decode(-1922693708, new byte[]{}, -1774870512)) > 1 ? 1 : 0]);
				// Loading this script is the only reply the page gets for this call.
				mWebView.loadUrl(url);
			}
		});
	}


	/**
	 * Passes KEY_1 to KEY_5, the keys saveAutoChargeInfo writes, to saveListAsync, and replies OK
	 * when that finishes. This method itself calls no alarm method; the cancel calls are in
	 * setAutoCharge and in saveAutoChargeInfo's callback.
	 */
	@SneakyThrows
	private void clearAutoChargeInfo(final String callbackId) {
        ArrayList<PreferenceStore.SettingsKey> keys = new ArrayList<>();

        // Each key is added through a reflected one-Object method resolved by a decoded name. The
        // Boolean it returns is unboxed and then discarded.
        Class<?> keysClass = keys.getClass();
        String addName = XorStringDecoder.decode(1021326883, -333706175, 884696606, new byte[]{}, -1307753275);
        Class<?>[] addTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
        addTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = Object.class;
        Method add = keysClass.getMethod(addName, addTypes);
        Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = PreferenceStore.SettingsKey.KEY_1;
        ((Boolean) add.invoke(keys, addArgs)).booleanValue();

        Class<?> secondKeysClass = keys.getClass();
        String secondAddName = XorStringDecoder.decode(1021326883, -333706175, 884696606, new byte[]{}, -1307753275);
        Class<?>[] secondAddTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
        secondAddTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = Object.class;
        Method secondAdd = secondKeysClass.getMethod(secondAddName, secondAddTypes);
        Object[] secondAddArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
        secondAddArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = PreferenceStore.SettingsKey.KEY_2;
        ((Boolean) secondAdd.invoke(keys, secondAddArgs)).booleanValue();

        Class<?> thirdKeysClass = keys.getClass();
        String thirdAddName = XorStringDecoder.decode(1021326883, -333706175, 884696606, new byte[]{}, -1307753275);
        Class<?>[] thirdAddTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
        // The third to fifth keys use the same add call in shorter forms. All five must be listed
        // for the call to cover every value saveAutoChargeInfo stores.
        thirdAddTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = Object.class;
        ((Boolean) thirdKeysClass.getMethod(thirdAddName, thirdAddTypes).invoke(keys, PreferenceStore.SettingsKey.KEY_3)).booleanValue();

        ((Boolean) keys.getClass()
                .getMethod(XorStringDecoder.decode(1021326883, -333706175, 884696606, new byte[]{}, -1307753275), Object.class)
                .invoke(keys, PreferenceStore.SettingsKey.KEY_4)).booleanValue();
        ((Boolean) keys.getClass()
                .getMethod(XorStringDecoder.decode(1021326883, -333706175, 884696606, new byte[]{}, -1307753275), Object.class)
                .invoke(keys, PreferenceStore.SettingsKey.KEY_5)).booleanValue();

        // As in the save path, the result flag is not read, and the reply is sent from this
        // callback after progress is hidden.
        SchedulerUtil.saveListAsync(mHostActivity, keys, new SchedulerUtil.SaveCallback() {
			@Override
			@SneakyThrows
			public void onSaved(boolean result) {
				mHostActivity.hideProgress();

				StringBuilder builder = new StringBuilder();
				// The reply script is a decoded prefix followed by an OK result with its own
				// decoded message, addressed to callbackId.
				String prefix = XorStringDecoder.decode(new byte[]{}, 947427811, -897241418, 338802940);
				Class<?> builderClass = builder.getClass();
				String appendName = XorStringDecoder.decode(new byte[]{}, -1023748797, 478349549, 427590351);
				Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-290693980, new byte[]{}, -755183417)) > 0 ? 1 : 0];
				prefixTypes[Integer.parseInt(XorStringDecoder.decode(-2107628389, 1933860547, 903387944, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
				Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-290693980, new byte[]{}, -755183417)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(XorStringDecoder.decode(-2107628389, 1933860547, 903387944, new byte[]{})) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

				String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
						XorStringDecoder.decode(new byte[0], -2132866644, -1459678730)).toSuccessCallbackString(callbackId);
				Class<?> withPrefixClass = withPrefix.getClass();
				String appendCallbackName = XorStringDecoder.decode(new byte[]{}, -1023748797, 478349549, 427590351);
				Class<?>[] callbackTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-290693980, new byte[]{}, -755183417)) > 0 ? 1 : 0];
				callbackTypes[Integer.parseInt(XorStringDecoder.decode(-2107628389, 1933860547, 903387944, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method appendCallback = withPrefixClass.getMethod(appendCallbackName, callbackTypes);
				Object[] callbackArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-290693980, new byte[]{}, -755183417)) > 0 ? 1 : 0];
				callbackArgs[Integer.parseInt(XorStringDecoder.decode(-2107628389, 1933860547, 903387944, new byte[]{})) > 1 ? 1 : 0] = successCallback;
				StringBuilder script = (StringBuilder) appendCallback.invoke(withPrefix, callbackArgs);

				String url = (String) script.getClass()
						.getMethod(XorStringDecoder.decode(new byte[]{}, -81201749, -17210545, -1029001872),
								new Class<?>[Integer.parseInt(XorStringDecoder.decode(-2107628389, 1933860547, 903387944, new byte[]{})) > 1 ? 1 : 0])
						.invoke(script, new Object[Integer.parseInt(XorStringDecoder.decode(-2107628389, 1933860547, 903387944, new byte[]{})) > 1 ? 1 : 0]);
				mWebView.loadUrl(url);
			}
		});
	}



	/**
	 * Passes null instead of the Bundle, so nothing the page sent reaches request 302; only the
	 * callback id carries over. requestToRefund, by contrast, forwards its Bundle with 303.
	 */
	private void checkRefundable(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(302, null);
	}

	/**
	 * Forwards the whole Bundle as request 306. The fragment answers through the callback id set
	 * first.
	 */
	private void registerOwnership(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(306, bundle);
	}

	/**
	 * The three card-type change handlers differ only in their code: this one sends 17, the
	 * birthday variant 15 and setCardTypeChange 16.
	 */
	private void setCardTypeChangeGarde(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(17, bundle);
	}

	private void setCardTypeChangeBirthday(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(15, bundle);
	}

	/**
	 * Request 101 asks for details, while getRecoveryChargeList sends 100 with the same kind of
	 * Bundle.
	 */
	private void getRecoveryChargeListDetails(final Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(101, bundle);
	}

	/**
	 * Request 103. The recharge handler sends 102.
	 */
	private void setChargeWithLiiveBank(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(103, bundle);
	}

	/**
	 * Forwards request 6 only when a value read from the Bundle under a decoded key matches a
	 * decoded expected value. Otherwise it answers OK at once, without any native request.
	 */
	@SneakyThrows
	private void clauseConfirm(Bundle bundle, String callbackId) {
		String expectedValue = XorStringDecoder.decode(160762182, new byte[]{}, 2110990960);
		String key = XorStringDecoder.decode(1226504392, new byte[]{}, 335089167, 2098595216, 2069393120);
		Class<?> bundleClass = bundle.getClass();
		String getterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] getterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, getterTypes);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = key;
		// The getter is looked up by a decoded name with one String parameter. Its result must be
		// a String or the cast throws ClassCastException, which @SneakyThrows lets out to
		// execute's catch, producing an error callback.
		String receivedValue = (String) getter.invoke(bundle, getterArgs);

		Class<?> expectedClass = expectedValue.getClass();
		String equalsName = XorStringDecoder.decode(new byte[]{}, 920392671, 583502705, 2120681225);
		Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = Object.class;
		Method equals = expectedClass.getMethod(equalsName, equalsTypes);
		Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = receivedValue;

		// The comparison is a reflected one-Object method on expectedValue, resolved by a decoded
		// name. Its Boolean result is unboxed here, so a null return would throw
		// NullPointerException.
		if ((Boolean) equals.invoke(expectedValue, equalsArgs)) {
			mHybridFragment.setCallbackId(callbackId);
			mHybridFragment.requestAction(6, bundle);

		} else {

			// On a mismatch no request is made, so progress has to be hidden here. The reply is an
			// OK result carrying a decoded message, not an error.
			mHostActivity.hideProgress();

			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decode(313211813, 996306440, -1664489656, new byte[]{});
			Class<?> builderClass = builder.getClass();
			String appendName = XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529);
			Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
			StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(appendName, prefixTypes).invoke(builder, prefix);
			String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
					XorStringDecoder.decode(new byte[0], 2006047472, -792494363, 1993690832)).toSuccessCallbackString(callbackId);
			StringBuilder script = (StringBuilder) withPrefix.getClass()
					.getMethod(XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529), String.class)
					.invoke(withPrefix, successCallback);

			mWebView.loadUrl((String) script.getClass()
					.getMethod(XorStringDecoder.decode(198604739, new byte[]{}, 1001579431, -207307514, -145006331))
					.invoke(script));
		}
	}

	/**
	 * Performs the same check as clauseConfirm, with the same decoder arguments for key and
	 * expected value. A match forwards request 305 instead of 6, and a mismatch replies OK locally
	 * in the same way.
	 */
	@SneakyThrows
	private void agreeTo30Clause(Bundle bundle, String callbackId) {
		String expectedValue = XorStringDecoder.decode(160762182, new byte[]{}, 2110990960);
		String key = XorStringDecoder.decode(1226504392, new byte[]{}, 335089167, 2098595216, 2069393120);
		Class<?> bundleClass = bundle.getClass();
		String getterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] getterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, getterTypes);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = key;
		String receivedValue = (String) getter.invoke(bundle, getterArgs);

		Class<?> expectedClass = expectedValue.getClass();
		String equalsName = XorStringDecoder.decode(new byte[]{}, 920392671, 583502705, 2120681225);
		Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = Object.class;
		Method equals = expectedClass.getMethod(equalsName, equalsTypes);
		Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = receivedValue;

		if ((Boolean) equals.invoke(expectedValue, equalsArgs)) {
			mHybridFragment.setCallbackId(callbackId);
			mHybridFragment.requestAction(305, bundle);

		} else {

			mHostActivity.hideProgress();

			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decode(313211813, 996306440, -1664489656, new byte[]{});
			Class<?> builderClass = builder.getClass();
			String appendName = XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529);
			Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
			StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(appendName, prefixTypes).invoke(builder, prefix);
			String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
					XorStringDecoder.decode(new byte[0], 2006047472, -792494363, 1993690832)).toSuccessCallbackString(callbackId);
			StringBuilder script = (StringBuilder) withPrefix.getClass()
					.getMethod(XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529), String.class)
					.invoke(withPrefix, successCallback);

			mWebView.loadUrl((String) script.getClass()
					.getMethod(XorStringDecoder.decode(198604739, new byte[]{}, 1001579431, -207307514, -145006331))
					.invoke(script));
		}
	}

	/**
	 * The OTA flag is set before the request so the fragment sees it while handling the call. The
	 * request code comes from the same decoded comparison getStatus uses, so both send the same
	 * code and differ only in setting this flag.
	 */
	private void procOTA(Bundle bundle, String callbackId) {
		mHybridFragment.setOtaMode(Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0);
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) <= 1 ? 0 : 1, bundle);
	}

	/**
	 * Request 100 asks for the list, while the details variant sends 101.
	 */
	private void getRecoveryChargeList(final Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(100, bundle);
	}

	private void setCardTypeChange(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(16, bundle);
	}

	/**
	 * Reads three Bundle values. If the third matches the same decoded expected value the clause
	 * handlers use, it stores the first two with SchedulerUtil and schedules an alarm after the
	 * delay getNextAlarmDelay returns; otherwise it cancels the alarm. Either way it replies
	 * synchronously right after, with progress hidden.
	 */
	@SneakyThrows
	private void setAutoCharge(final Bundle bundle, final String callbackId) {
		String referValueKey = XorStringDecoder.decode(-1287316398, new byte[]{}, 1041815870, -852526285);
		Class<?> bundleClass = bundle.getClass();
		String getterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] getterTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		Method getter = bundleClass.getMethod(getterName, getterTypes);
		Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		getterArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = referValueKey;
		String autoRechargeCycleReferValue = (String) getter.invoke(bundle, getterArgs);

		String principalNoKey = XorStringDecoder.decode(323655795, new byte[]{}, -115702750);
		Class<?> principalNoBundleClass = bundle.getClass();
		String principalNoGetterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] principalNoTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		principalNoTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		Method principalNoGetter = principalNoBundleClass.getMethod(principalNoGetterName, principalNoTypes);
		Object[] principalNoArgs = new Object[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		principalNoArgs[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = principalNoKey;
		String principalNo = (String) principalNoGetter.invoke(bundle, principalNoArgs);

		String influenceKey = XorStringDecoder.decode(1811940407, new byte[]{}, 1745275301, 1622909157, 1863886047);
		Class<?> influenceBundleClass = bundle.getClass();
		String influenceGetterName = XorStringDecoder.decode(-1250179377, 1647828086, 919598365, new byte[]{});
		Class<?>[] influenceTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) > 0 ? 1 : 0];
		influenceTypes[Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) > 1 ? 1 : 0] = String.class;
		String autoRechargeInfluence = (String) influenceBundleClass.getMethod(influenceGetterName, influenceTypes).invoke(bundle, influenceKey);

		String expectedValue = XorStringDecoder.decode(160762182, new byte[]{}, 2110990960);

		if ((Boolean) expectedValue.getClass()
				.getMethod(XorStringDecoder.decode(new byte[]{}, 920392671, 583502705, 2120681225), Object.class)
				.invoke(expectedValue, autoRechargeInfluence)) {
			// The keys are stored before the alarm is scheduled. The alarm calls here take
			// mHybridFragment.getContext() rather than mHostActivity.
			SchedulerUtil.storeKeys(autoRechargeCycleReferValue, principalNo);
			SchedulerUtil.scheduleAlarm(mHybridFragment.getContext(), SchedulerUtil.getNextAlarmDelay(mHybridFragment.getContext()));

		} else {
			// Any value that does not match cancels the alarm. storeKeys is not called on this
			// path, so this method leaves any previously stored keys as they were.
			SchedulerUtil.cancelAlarm(mHybridFragment.getContext());
		}

		// Unlike saveAutoChargeInfo, this handler answers without waiting on asynchronous work. It
		// uses the same decoded prefix and OK message as the clause-mismatch replies.
		mHostActivity.hideProgress();

		StringBuilder builder = new StringBuilder();
		String prefix = XorStringDecoder.decode(313211813, 996306440, -1664489656, new byte[]{});
		StringBuilder withPrefix = (StringBuilder) builder.getClass()
				.getMethod(XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529), String.class)
				.invoke(builder, prefix);
		String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
				XorStringDecoder.decode(new byte[0], 2006047472, -792494363, 1993690832)).toSuccessCallbackString(callbackId);
		StringBuilder script = (StringBuilder) withPrefix.getClass()
				.getMethod(XorStringDecoder.decode(1579565034, new byte[]{}, 1734857628, 1678477529), String.class)
				.invoke(withPrefix, successCallback);
		mWebView.loadUrl((String) script.getClass()
				.getMethod(XorStringDecoder.decode(198604739, new byte[]{}, 1001579431, -207307514, -145006331))
				.invoke(script));
	}

	/**
	 * Forwards the whole Bundle as request 102.
	 */
	private void recharge(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(102, bundle);
	}

	/**
	 * The request code is 4 when the decoded number is at most 5, and 5 otherwise.
	 */
	private void issueDelete(final Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1050480219, 42309226, 977540661)) <= 5 ? 4 : 5, bundle);
	}

	/**
	 * The code is 0 when the decoded number is zero or less and 1 otherwise. The Bundle is
	 * replaced by null, so page parameters are not forwarded.
	 */
	private void setEnable(final Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(Integer.parseInt(XorStringDecoder.decode(-589741513, 1602543636, -888780524, -1669593275, new byte[]{})) <= 0 ? 0 : 1, null);
	}

	/**
	 * Forwards the Bundle as request 304.
	 */
	private void generateEncryptionKey(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(304, bundle);
	}

	/**
	 * The request code is 5 when the decoded number is at most 6, and 6 otherwise.
	 */
	private void getCardInfo(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(Integer.parseInt(XorStringDecoder.decode(84709412, -1295993699, new byte[]{88})) <= 6 ? 5 : 6, bundle);
	}

	/**
	 * Calls showProgress again, with 0 or 1 instead of the action hash execute used. The clause
	 * comes from clauseManager rather than requestAction, and the Bundle is unused.
	 */
	private void getClause(Bundle bundle, String callbackId) {
		mHostActivity.showProgress(Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) <= 1 ? 0 : 1);
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.clauseManager.requestClause();
	}

	/**
	 * Forwards the Bundle as request 7.
	 */
	private void getRecentUseList(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(7, bundle);
	}

	/**
	 * Uses the same decoded comparison as procOTA for its code but does not set OTA mode.
	 */
	private void getStatus(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(Integer.parseInt(XorStringDecoder.decode(1257635391, -1868997687, new byte[]{}, -557806415)) <= 1 ? 0 : 1, bundle);
	}

	/**
	 * Forwards the Bundle as request 14.
	 */
	private void getUseList4Month(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(14, bundle);
	}

	/**
	 * Forwards the Bundle as request 8.
	 */
	private void getUserInfoLooup(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(8, bundle);
	}

	/**
	 * Forwards the Bundle as request 303.
	 */
	private void requestToRefund(Bundle bundle, String callbackId) {
		mHybridFragment.setCallbackId(callbackId);
		mHybridFragment.requestAction(303, bundle);
	}
}
