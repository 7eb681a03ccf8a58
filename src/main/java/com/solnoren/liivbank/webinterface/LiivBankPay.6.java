package com.solnoren.liivbank.webinterface;

import android.content.Intent;
import android.os.Bundle;

import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPay;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.PrefsHelper;
import unnamed.PermissionRequester;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
	private static final String TAG = LiivBankPay.class.getSimpleName();
	private static final BankPay mBankPay = BankPay.getInstance();
	private String mCallbackId = null;

	private Map<Integer, Bundle> mapReqBundle = new HashMap<>();

	@Override
	public void execute(String action, JSONObject contentJSON, String callbackId) throws NoServiceFoundException {
		try {
			try {
				int hashCode = action.hashCode();
				Bundle bundleParams = CachingUtil.decodeUrl(URLDecoder.decode(contentJSON.getString(XorStringDecoder.decryptBytesSeed12(-1678025707, 1443627027, -1348548423, 1118952204, new byte[]{})), XorStringDecoder.decryptBytesSeed9(-324751515, new byte[]{}, 1309331294, -1845351763, 1978549147)));

				mBankPay.REAL = PrefsHelper.flagOne;
				mBankPay.DEBUG = PrefsHelper.flagTwo;

				mHybridFragment.setWebPageFragment(this);
				mCallbackId = null;

				mapReqBundle.put(hashCode, bundleParams);
				AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1379243288, 1811083654, -478136823, 1884104160) + hashCode + XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2069431823, -228090776, -950957993, 1449534769) + action);

				// 액션 이름의 hashCode 로 분기한다.
				switch (hashCode) {
					case -1736595635:
						requestOrderInfo(bundleParams, callbackId);
						break;
					case 1116875157:
						AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed9(996857845, new byte[]{}, 858670319, 835425159, -2036455423) + bundleParams.getString(XorStringDecoder.decryptBytesSeed10(-150179254, -1599227303, new byte[]{}, 1544012444, -790306826)));
						if (XorStringDecoder.decryptStringSeed(-1939472925, 1691308564, -1307766940, new byte[]{-41}, 1691246020).equals(bundleParams.getString(XorStringDecoder.decryptBytesSeed10(-150179254, -1599227303, new byte[]{}, 1544012444, -790306826)))) {
							if (mHostActivity.getCommonApplication().getStoredInfo() == null) {
								mHostActivity.showInfoDialog(XorStringDecoder.decryptNumberSeed(-342590597, 1127900575, 148699066, new byte[]{}));
								break;
							} else {
								if (!AppUtils.hasNfcFeature(mHostActivity)) {
									mHostActivity.showInfoDialog(XorStringDecoder.decryptBytesSeed9(-1632290083, new byte[]{}, 225423196, 1417150767, 371171724));
									break;
								}
							}
						} else if (!XorStringDecoder.decryptBytesSeed10(364569209, 12491884, new byte[]{}, 1630209209, -2113688970).equals(bundleParams.getString(XorStringDecoder.decryptBytesSeed10(-150179254, -1599227303, new byte[]{}, 1544012444, -790306826)))) {
							break;
						}
						requestCreateBarcode(bundleParams, callbackId);
						break;
					case 2005412765:
						requestOrderOffer(bundleParams, callbackId);
						break;
					case 134358874:
						openAppToAppWithURL(bundleParams, callbackId);
						break;
					case 256672333:
						requestOrderOfferMpm(bundleParams, callbackId);
						break;
					case 1996899079:
						requestCreateQrcodeCpm(bundleParams, callbackId);
						break;
					case 313344346:
						requestBarcodeOrderResult(bundleParams, callbackId);
						break;
					case -248725585:
						mWebView.invalidate();

						mWebView.post(new Runnable() {
							@Override
							public void run() {
								mWebView.invalidate();
							}
						});
						mWebView.postInvalidate();

						break;
					case 463464690:
						requestQrcodeOrderResultCpm(bundleParams, callbackId);
						break;
					case 1237834113:
						requestOrderInfoVariableMpm(bundleParams, callbackId);
						break;
					case -1172313146:
						closeLiivPay();
						break;
					case 1991130825:
						notificationMenuBar(bundleParams);
						break;
					case 1189695090:
						requestOrderResultVariableMpm(bundleParams, callbackId);
						break;
					case 410638413:
						showPayScanView(bundleParams, callbackId);
						break;
					case -283645825:
						requestOrderInfoOfferVariableMpm(bundleParams, callbackId);
						break;
					case -2039404387:
						requestOrderInfoMpm(bundleParams, callbackId);
						break;
					case 713976452:
						String[] permissions = new String[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
						permissions[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed9(-659886951, new byte[]{}, 1801896793, 1118873339, -1298462209);

						PermissionRequester requester = new PermissionRequester(mHostActivity, permissions);
						if (requester.canProceed(getClass().getSimpleName(), action, contentJSON, callbackId)) {
							getQRCode(bundleParams, callbackId);
						}
						break;
					case 578565015:
						appShutdown();
						break;
					case 3851268:
						hideProgressBar();
						break;
					case -991333527:
						showProgressBar(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				//NoServiceFoundException 은 그대로 rethrow 한다.
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				}

				AppLog.logError(TAG, (String) e.getClass().getMethod(XorStringDecoder.decryptNumberSeed(-1298094513, -1904990332, -2133647192, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0]), e);
				// 서비스 실행 중 오류 발생 시 자바스크립트 오류처리 함수 호출한다
				StringBuilder builder = new StringBuilder();
				String firstText = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 409123331, 1515499790, 1644499242);
				String builderMethodName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
				Class<?>[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
				builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
				Method builderMethod = builder.getClass().getMethod(builderMethodName, builderTypes);
				Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
				builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = firstText;
				StringBuilder withFirstText = (StringBuilder) builderMethod.invoke(builder, builderArgs);
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(e)).toErrorCallbackString(callbackId);
				StringBuilder withCallback = (StringBuilder) withFirstText.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(withFirstText, errorCallback);
				mWebView.loadUrl((String) withCallback.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{})).invoke(withCallback));
			}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	public void getQRCode(Bundle bundle, String callbackId) {
		try {
			AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 145768583, 65546713, 814898668, -1774094880));
			String bundleKey = XorStringDecoder.decryptBytesSeed3(-373980113, -1032019252, new byte[]{});
			String bundleMethodName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742);
			Class<?>[] bundleTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
			bundleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, bundleTypes);
			Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
			bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = bundleKey;
			String bundleValue = (String) bundleMethod.invoke(bundle, bundleArgs);

			Intent intent = new Intent(XorStringDecoder.decryptBytesSeed12(-744738876, -1628889902, -1452000740, -1360666899, new byte[]{}));
			String extraName = XorStringDecoder.decryptBytesSeed12(-223566112, 1696162407, -66701395, 505181334, new byte[]{});
			String intentMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1625759575, 1040322378, 367505544);
			Class<?>[] intentTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{-52}, 1548931107, -1297024285)) > 1 ? 2 : 1];
			intentTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			intentTypes[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = String.class;
			Method intentMethod = intent.getClass().getMethod(intentMethodName, intentTypes);
			Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{-52}, 1548931107, -1297024285)) > 3 ? 3 : 2];
			intentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = extraName;
			intentArgs[Integer.parseInt(XorStringDecoder.decryptNumberSeed(1585670681, -799314485, -2141535167, new byte[]{})) <= 0 ? 0 : 1] = bundleValue;
			intentMethod.invoke(intent, intentArgs);

			this.mCallbackId = callbackId;
			String classText = (String) LiivBankPay.class.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 164301570, 515628751, -2091254819)).invoke(LiivBankPay.class);
			this.mHybridFragment.setErrorCode((Integer) classText.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1802105977, -1037704459, -706025053, 1911170496, new byte[]{})).invoke(classText));
			this.mHostActivity.startActivityForResult(intent, 700);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
}
