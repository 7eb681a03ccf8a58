package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Message;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import java.util.HashMap;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPay;
import unnamed.XorStringDecoder;
import android.os.Handler;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import kr.or.alvivik.api.bankpay.net.data.Response;
import unnamed.KeepAliveTimer;
import unnamed.NotificationHelper;
import unnamed.TextUtil;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import java.net.URLDecoder;
import unnamed.AppUtils;
import unnamed.PrefsHelper;
import unnamed.PermissionRequester;
import kr.or.alvivik.api.bankpay.BankPayException;
import android.app.Activity;
import android.net.Uri;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.view.CustomWebView;
import unnamed.PreferenceStore;
import kr.or.alvivik.api.bankpay.net.data.Request;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Web interface handling bank pay requests from the web view.
 */
/**
 * BankPay 연동 JS interface 를 구현한 Class입니다.
 */
/**
 * “Liiv Pay”와 웹 페이지를 연계하는 WebInterface 클래스입니다.
 */
public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    // Log Tag
	/** The Constant TAG. */
	final private static String TAG = LiivBankPay.class.getSimpleName();

	/** The Constant FROM_PAY_ORDER. */
	private static final int FROM_PAY_ORDER = 0;
	
	/** The Constant FROM_CREATE_BARCODE. */
	private static final int FROM_CREATE_BARCODE = 1;
	
	/** The Constant FROM_PAY_ORDER_MPM. */
	private static final int FROM_PAY_ORDER_MPM = 2;
	
	/** The Constant FROM_CREATE_QRCODE_CPM. */
	private static final int FROM_CREATE_QRCODE_CPM = 3;

	/** The Constant FROM_PAY_ORDER_VARIABLE_MPM. */
	private static final int FROM_PAY_ORDER_VARIABLE_MPM = 4;

	/** The Constant FROM_PAY_POLLING. */
	private static final int FROM_PAY_POLLING = 5;

	/** The Constant API_CERTIFICATION. */
	private static final String API_CERTIFICATION = XorStringDecoder.decryptBytesSeed3(
		2131363402,
		-1515831686,
		new byte[] {}
	);
	
	/** The Constant REQUEST_ORDER_INFO. */
	private static final String REQUEST_ORDER_INFO = XorStringDecoder.decryptBytesSeed1(
		new byte[] {},
		1999713863,
		1490047551
	);

	/** The Constant REQUEST_PAY_ORDER. */
	private static final String REQUEST_PAY_ORDER = XorStringDecoder.decryptBytesSeed8(
		new byte[] {},
		1404475187,
		-2045440893,
		-1824957004,
		2146575413
	);
	
	/** The Constant REQUEST_BARCODE. */
	private static final String REQUEST_BARCODE = XorStringDecoder.decryptBytesSeed8(
		new byte[] {},
		-266412681,
		-567972888,
		855430846,
		51174475
	);

	/** The Constant REQUEST_BARCODE_RESULT. */
	private static final String REQUEST_BARCODE_RESULT = XorStringDecoder.decryptBytesSeed4(
		1340391196,
		-307186850,
		993435882,
		new byte[] {}
	);

	/** The Constant REQUEST_QRCODE. */
	private static final String REQUEST_QRCODE = XorStringDecoder.decryptBytesSeed7(
		-760233358,
		513523185,
		1462666270,
		new byte[] {},
		-21230308
	);
	
	/** The Constant REQUEST_QRCODE_RESULT. */
	private static final String REQUEST_QRCODE_RESULT = XorStringDecoder.decryptBytesSeed7(
		1119212985,
		1666086370,
		287933103,
		new byte[] {},
		1461965861
	);
	
	/** The Constant REQUEST_MPM_FIRM_INFO. */
	private static final String REQUEST_MPM_FIRM_INFO = XorStringDecoder.decryptBytesSeed7(
		-777210026,
		2115506381,
		458811590,
		new byte[] {},
		942413729
	);

	/** The Constant REQUEST_MPM_PAY_ORDER. */
	private static final String REQUEST_MPM_PAY_ORDER = XorStringDecoder.decryptBytesSeed4(
		-1643941961,
		-1433435524,
		-1820550926,
		new byte[] {}
	);

	/** The Constant REQUEST_MPM_FIRM_VARIABLE_INFO. */
	private static final String REQUEST_MPM_FIRM_VARIABLE_INFO = XorStringDecoder.decryptBytesSeed6(
		-500213589,
		-1672480338,
		new byte[] {},
		914333067
	);

	/** The Constant REQUEST_MPM_PAY_VARIABLE_ORDER. */
	private static final String REQUEST_MPM_PAY_VARIABLE_ORDER = XorStringDecoder.decryptBytesSeed2(
		-964117895,
		new byte[] {},
		1392353433
	);

	/** The Constant REQUEST_ORDER_RESULT_VARIABLE_MPM. */
	private static final String REQUEST_ORDER_RESULT_VARIABLE_MPM = XorStringDecoder.decryptBytesSeed2(
		1783628738,
		new byte[] {},
		-1201396149
	);

	/** The Constant BANK_CODE. */
	private static final String BANK_CODE = XorStringDecoder.decryptBytesSeed2(
		-1791461730,
		new byte[] {},
		-2135723137
	);

	/** The Constant APP_ID. */
	private static final String APP_ID = XorStringDecoder.decryptBytesSeed1(
		new byte[] {},
		1751152522,
		1589390577
	);

	/** The Constant SUCCESS_CODE. */
	private static final String SUCCESS_CODE = XorStringDecoder.decryptBytesSeed5(
		1926679518,
		new byte[] {},
		-1796313317,
		733185834
	);

	/** The Constant PAYMENT_TYPE. */
	private static final String PAYMENT_TYPE = XorStringDecoder.decryptBytesSeed10(
		-150179254,
		-1599227303,
		new byte[] {},
		1544012444,
		-790306826
	);

	/** The Constant BARCODE. */
	private static final String BARCODE = XorStringDecoder.decryptBytesSeed12(
		-796150828,
		1518629719,
		1095782681,
		-988762982,
		new byte[] {}
	);

	/** The Constant NFC. */
	private static final String NFC = XorStringDecoder.decryptBytesSeed12(
		-683721160,
		-555714996,
		-2010160064,
		-280460727,
		new byte[] {}
	);

	/** The Constant RETRY_PAYMENT_INFO. */
	private static final String RETRY_PAYMENT_INFO = XorStringDecoder.decryptBytesSeed6(
		1666240676,
		-972565407,
		new byte[] {},
		1039542383
	);
	
	public static final int REQUEST_QR_CODE = 700;

	// false이면 requestOrderResult를 처리하지 않는다.
	/** The is foreground. */
	private boolean isForeground = true;

    /**
     * BankPay 전역 인스턴스
     */
    // 금융결제원 API Instance
	private static final BankPay mBankPay = BankPay.getInstance();

	
	/** The m callback id. */
	private String mCallbackId = null;

	/** The m result. */
	private boolean mResult = false;
	
	/** The request bundles, keyed by request code. */
	private Map<Integer, Bundle> mapReqBundle = new HashMap<Integer, Bundle>();

	private Message message;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                switch (msg.what) {
                    case 0: {
                        if (mResult == Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed9(271704241, new byte[]{}, 547165314, 55658623, 1588252995);
                            Class builderClass = builder.getClass();
                            String builderMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278);
                            Class[] builderArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            builderArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = String.class;
                            Method builderMethod = builderClass.getMethod(builderMethodName, builderArgTypes);
                            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = prefix;
                            StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            Class bundleClass = bundle.getClass();
                            String bundleMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491);
                            Class[] bundleArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            bundleArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = String.class;
                            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleArgTypes);
                            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = firstArg;
                            String firstValue = (String) bundleMethod.invoke(bundle, bundleArgs);
                            Class builder1Class = builder1.getClass();
                            String builderMethodName1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278);
                            Class[] builderArgTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            builderArgTypes1[0] = String.class;
                            StringBuilder builder2 = (StringBuilder) builder1Class.getMethod(builderMethodName1, builderArgTypes1).invoke(builder1, firstValue);
                            String middle = XorStringDecoder.decryptBytesSeed12(398882174, 1937215730, -688654874, -1119302156, new byte[]{});
                            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder2, middle);
                            Bundle bundle1 = (Bundle) msg.obj;
                            String secondArg = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            String secondValue = (String) bundle1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle1, secondArg);
                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder3, secondValue);
                            AppLog.logDebugTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder4));
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue1 = (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1);
                            Bundle bundle3 = (Bundle) msg.obj;
                            String secondArg1 = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            request200100(firstValue1, (String) bundle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle3, secondArg1));
                        }
                        break;
                    }
                    case 1: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed3(1258326180, 64751366, new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            AppLog.logDebugTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder2));
                            Bundle bundle1 = (Bundle) msg.obj;
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            request300100(bundle1, (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1));
                        }
                        break;
                    }
                    case 2: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed6(-317699825, 623588515, new byte[]{}, 2123983157);
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            String middle = XorStringDecoder.decryptBytesSeed6(584454006, -948889494, new byte[]{}, 78430664);
                            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder2, middle);
                            Bundle bundle1 = (Bundle) msg.obj;
                            String secondArg = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            String secondValue = (String) bundle1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle1, secondArg);
                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder3, secondValue);
                            AppLog.logDebugTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder4));
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue1 = (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1);
                            Bundle bundle3 = (Bundle) msg.obj;
                            String secondArg1 = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            request400500(firstValue1, (String) bundle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle3, secondArg1));
                        }
                        break;
                    }
                    case 3: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed12(1204373883, 1135330410, -1316162547, 1081768763, new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            AppLog.logDebugTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder2));
                            Bundle bundle1 = (Bundle) msg.obj;
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            request400100(bundle1, (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1));
                        }
                        break;
                    }
                    case 4: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed6(-317699825, 623588515, new byte[]{}, 2123983157);
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            String middle = XorStringDecoder.decryptBytesSeed6(584454006, -948889494, new byte[]{}, 78430664);
                            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder2, middle);
                            Bundle bundle1 = (Bundle) msg.obj;
                            String secondArg = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            String secondValue = (String) bundle1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle1, secondArg);
                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder3, secondValue);
                            AppLog.logDebugTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder4));
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue1 = (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1);
                            Bundle bundle3 = (Bundle) msg.obj;
                            String secondArg1 = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            request400510(firstValue1, (String) bundle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle3, secondArg1));
                        }
                        break;
                    }
                    case 5: {
                        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed6(1098894586, 1365600732, new byte[]{}, -894900719), XorStringDecoder.decryptBytesSeed11(617773692, 379742952, -786875695, new byte[]{}));

                        final Bundle bundle = (Bundle) msg.obj;
                        if (null != bundle) {
                            requestOrderResult(bundle);
                        } else {
                            JSONObject jsonObj = new JSONObject();
                            try {
                                jsonObj.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1244125117, -887417512, -831159693), XorStringDecoder.decryptBytesSeed3(-446119263, 747228053, new byte[]{}));
                                jsonObj.put(XorStringDecoder.decryptBytesSeed7(-1952603380, 1701241599, 767372133, new byte[]{}, -854219088), XorStringDecoder.decryptBytesSeed7(1936632778, 972612153, -115252104, new byte[]{}, 2035364398));
                                AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed6(1098894586, 1365600732, new byte[]{}, -894900719), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 664728258, -1726197948) + jsonObj.toString());

                            } catch (JSONException e) {
                                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1804162938, new byte[]{}, -407945271)).invoke(e);
                            }

                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed2(664535022, new byte[]{}, -1460673628);
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonObj);
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String errorCallback = result.toErrorCallbackString((String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg));
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, errorCallback);
                            String url = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder2);

                            try {
                                mWebView.loadUrl(url);
                            } catch (Exception e) {
                                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1804162938, new byte[]{}, -407945271)).invoke(e);
                            }

                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /** Logs the reported barcode state. */
    private KeepAliveTimer.StateListener onBarcodeListener = new KeepAliveTimer.StateListener() {
        @Override
        public void onStateChanged(int deviceStatus)
        {
            if((Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1364507391, -2018296453, -47821601, -853834400, new byte[]{})) > 1 ? 1 : 0) == deviceStatus)
            {
                AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 216841261, -1194999413, -1017303609, -1827002370));
            }
            else if((Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1606234237, -1896075101, -1764637612, -1671980276)) > 0 ? 1 : 0) == deviceStatus)
            {
                AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed6(1656392203, 796228735, new byte[]{}, 246520800));
            }
            else if((Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -571365856, -1392291596, -1467150150, -426212320)) > 1 ? 2 : 1) == deviceStatus)
            {
                AppLog.logInfoTagged(TAG, XorStringDecoder.decryptBytesSeed10(-460397415, -308475822, new byte[]{}, 2026603840, -1642340446));
            }
        }
    };

    /**
     * Builds a JSONObject holding the code and message of the given response.
     * @param response response to read, may be null
     * @return the error object
     */
    private JSONObject getJsonError(Response response)
    {
        try
        {
            String code;
            String msg;

            if(response == null)
            {
                code = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
                msg = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            }
            else
            {
                code = (String)response.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1035182731, -302264831, -1169514616, 1341499718), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
                msg = (String)response.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            }

            JSONObject jsonError = new JSONObject();
            try {
                jsonError.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{}, 1533699006, -1857026867), code);
                jsonError.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1317908584, 747028267, -1013133335, -1321944979), msg);
            } catch (JSONException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582, new byte[]{}, 1896333255, -101010905), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            }
            return jsonError;
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Hides the host activity's progress bar on the UI thread.
     */
    private void hideProgressBar()
    {
        mHostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                mHostActivity.stopProgress(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 42144576, -1947775803, -2007535346));
                mHostActivity.hideProgress();
            }
        });
    }

    /**
     * Shows or cancels the menu bar notification depending on a value from the extras.
     */
    private void notificationMenuBar(Bundle extras)
    {
        try
        {
            String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2109772624, 664635920, 483152434, 772072063);
            Class extrasClass = extras.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getter = extrasClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = key;
            String extraValue = (String) getter.invoke(extras, getterArgs);
            String channelId = XorStringDecoder.decryptBytesSeed5(98726203, new byte[]{}, -333127923, -1477905427);

            // Compares the extra value with the expected one
            Class<?> compareClass = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1688667395, 1889357798, 379444329, -256066945));
            String compareName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1250571363, 1915872931);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 3 ? 3 : 2];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = CharSequence.class;
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method compare = compareClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) <= 3 ? 2 : 3];
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = extraValue;
            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) <= 0 ? 0 : 1] = channelId;
            boolean needToProcess = (Boolean) compare.invoke(null, compareArgs);

            if(needToProcess)
            {
                NotificationHelper.getInstance(mHostActivity).showMenubarNotification();
            }
            else
            {
                NotificationHelper.getInstance(mHostActivity).cancelNotification();
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads the QR code values from the intent and passes the result to the web view callback.
     * @param intent result intent, ignored when null
     * @param callfuncNumber callback number of the web view
     */
    private void requestQrCode(Intent intent, String callfuncNumber)
    {
        try
        {
            if(intent != null)
            {
                String retCodeKey = XorStringDecoder.decryptBytesSeed12(-223566112, 1696162407, -66701395, 505181334, new byte[]{});
                Class retCodeClass = intent.getClass();
                String retCodeGetter = XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{});
                Class[] retCodeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                retCodeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                Method retCodeMethod = retCodeClass.getMethod(retCodeGetter, retCodeTypes);
                Object[] retCodeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                retCodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = retCodeKey;
                String retCode = (String) retCodeMethod.invoke(intent, retCodeArgs);

                String codeKey = XorStringDecoder.decryptBytesSeed2(1135790649, new byte[]{}, 1813059363);
                Class codeClass = intent.getClass();
                String codeGetter = XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{});
                Class[] codeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                Method codeMethod = codeClass.getMethod(codeGetter, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = codeKey;
                String code = (String) codeMethod.invoke(intent, codeArgs);

                String bpUrlKey = XorStringDecoder.decryptBytesSeed11(1100088420, 279778617, -351275851, new byte[]{}, -349280335);
                Class bpUrlClass = intent.getClass();
                String bpUrlGetter = XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{});
                Class[] bpUrlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                bpUrlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                String bpUrl = (String) bpUrlClass.getMethod(bpUrlGetter, bpUrlTypes).invoke(intent, bpUrlKey);

                String callbackUrlKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -433165323, 435723968, 1772665855, 719634409);
                String callbackUrl = (String)intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2053656819, -542012130, 627034610, -1817732072, new byte[]{}), String.class).invoke(intent, callbackUrlKey);

                if(!TextUtil.isBlankOrNull(callbackUrl) && !TextUtil.isBlankOrNull(code) && !TextUtil.isBlankOrNull(bpUrl))
                {
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 409123331, 1515499790, 1644499242);
                    StringBuilder firstResult = (StringBuilder)builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(builder, prefix);
                    String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302)).toErrorCallbackString(callfuncNumber);
                    StringBuilder secondResult = (StringBuilder)firstResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(firstResult, errorCallback);
                    mWebView.loadUrl((String)secondResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{})).invoke(secondResult));

                    Context applicationContext = mHostActivity.getApplicationContext();
                    String toastText = XorStringDecoder.decryptBytesSeed5(1836646104, new byte[]{}, -1180648471, 648943008);
                    Toast toast = (Toast)Class.forName(XorStringDecoder.decryptBytesSeed7(-1976292175, -1097693954, -206757463, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed10(-93423391, 32597849, new byte[]{}, -885661427, -1220699267), Context.class, CharSequence.class, int.class).invoke(null, applicationContext, toastText, Toast.LENGTH_SHORT);
                    toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2127966091, 1027251079, 278025840, new byte[]{})).invoke(toast);
                }
                else
                {
                    JSONObject data = new JSONObject();
                    try
                    {
                        data.put(XorStringDecoder.decryptBytesSeed3(-373980113, -1032019252, new byte[]{}), retCode);
                        data.put(XorStringDecoder.decryptBytesSeed6(-1182505583, 1891884931, new byte[]{}, -1139301998), callbackUrl);
                        data.put(XorStringDecoder.decryptBytesSeed2(1135790649, new byte[]{}, 1813059363), code);
                        data.put(XorStringDecoder.decryptBytesSeed11(1100088420, 279778617, -351275851, new byte[]{}, -349280335), bpUrl);
                        String webComm = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 409123331, 1515499790, 1644499242) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, data).toSuccessCallbackString(callfuncNumber);

                        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1204552275, 685057838) + webComm);
                        mWebView.loadUrl(webComm);
                    }
                    catch (JSONException e)
                    {
                        AppLog.printException(e);
                    }
                }
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    private void showPayScanView(Bundle bundle, String qrString) {
        try {
            Intent intent = new Intent(mHostActivity, BankPayActivity.class);
            String qrKey = XorStringDecoder.decryptBytesSeed1(1584662441, -1643452245, -1502051573, new byte[] {});
            Class clz = intent.getClass();
            String putName = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378, 367505544);
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[] {}, 1548931107, -1297024285)) > 3
                    ? 3 : 2];
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0 ? 1 : 0] = String.class;
            Method mt = clz.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[] {}, 1548931107, -1297024285)) <= 3
                    ? 2 : 3];
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = qrKey;
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0 ? 1 : 0] = qrString;
            mt.invoke(intent, putArgs);

            // 리플렉션으로 번들 값을 꺼내 인텐트에 담음
            String key = XorStringDecoder.decryptBytesSeed2(-674216352, new byte[] {}, 838301931);
            String lookupKey = XorStringDecoder.decryptBytesSeed2(-674216352, new byte[] {}, 838301931);
            Class bundleClass = bundle.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = lookupKey;
            String value = (String) getter.invoke(bundle, getterArgs);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed5(773475730, new byte[] {},
                    -142856524, 500707985);
            lookupKey = XorStringDecoder.decryptBytesSeed5(773475730, new byte[] {},
                    -142856524, 500707985);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[] {});
            lookupKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[] {});
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed10(-1014812539, 40288722,
                    new byte[] {}, -830330207, 1219871176);
            lookupKey = XorStringDecoder.decryptBytesSeed10(-1014812539, 40288722,
                    new byte[] {}, -830330207, 1219871176);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2056177846, 514407691, -1405466799, 1198906349);
            lookupKey = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2056177846, 514407691, -1405466799, 1198906349);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed7(-1797276051, 1656813355, -1216469334,
                    new byte[] {}, -1440621853);
            lookupKey = XorStringDecoder.decryptBytesSeed7(-1797276051, 1656813355, -1216469334,
                    new byte[] {}, -1440621853);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1219851724, 1818135232, new byte[] {}),
                    int.class).invoke(intent, 604241920);

            String className = (String) LiivBankPay.class.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 164301570,
                    515628751, -2091254819)).invoke(LiivBankPay.class);
            mHybridFragment.setErrorCode((Integer) className.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1802105977, -1037704459, -706025053, 1911170496,
                    new byte[] {})).invoke(className));

            mHostActivity.startActivityForResult(intent, 1004);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void showProgressBar(final boolean showProgressBar) {
        this.mHostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiivBankPay.this.mHostActivity.showProgressDialog(showProgressBar, null,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed2(572646953, new byte[] {}, -1184451649)) > 1);
            }
        });
    }

    public void appShutdown() {
        AppLog.logDebugTagged(TAG,
                XorStringDecoder.decryptBytesSeed6(841576806, -2010904229, new byte[] {},
                1751421783));
        this.mHostActivity.finishApplication(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0);
    }

    public void closeLiivPay() {
        AppLog.logDebugTagged(TAG,
                XorStringDecoder.decryptBytesSeed10(-1100268934, -62789966,
                new byte[] {}, 1329299678,
                -1301150508));
        this.mHostActivity.closeLiivPay();
    }

    // Builds the wallet cipher parameter map; every call goes through reflection with decoded member names.
    public Map<String, Object> createWalletCypherText(Bundle bundle, String walletAlgo) {
        try{
            Map<String, Object> map = new HashMap<String, Object>();

            // Debug log line: decoded prefix followed by a bundle value
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{}, 414360685, 1293911363);
            Class builderClass = logBuilder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);

            String loggedKey = XorStringDecoder.decryptBytesMidKeys(1044812832, 2070537834, new byte[]{}, -2125960008);
            Class bundleClass = bundle.getClass();
            String getStringName = XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] getStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getStringTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
            Object[] getStringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getStringArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = loggedKey;
            String loggedValue = (String) getStringMethod.invoke(bundle, getStringArgs);

            Class prefixedClass = prefixedBuilder.getClass();
            String appendValueName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendValueTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendValueTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder logLine = (StringBuilder) prefixedClass.getMethod(appendValueName, appendValueTypes).invoke(prefixedBuilder, loggedValue);
            AppLog.logDebugTagged(logTag,
                    (String) logLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailingTwoKeys(-676982700, -941706561, new byte[]{}))
                    .invoke(logLine));

            // Two bundle values that fall back to decoded defaults when null or empty
            String defaultedKey = XorStringDecoder.decryptBytesMidKeys(1044812832, 2070537834, new byte[]{}, -2125960008);
            String defaultedValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, defaultedKey);
            String otherDefaultedKey = XorStringDecoder.decryptBytesAfterKey(-934560479, new byte[]{}, -2034298849,
                    -1891502103);
            String otherDefaultedValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, otherDefaultedKey);
            String defaultedOrFallback = defaultedValue == null || ((Boolean) defaultedValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-376151048, new byte[]{}, -645340397, 1074397607,
                    896429310)).invoke(defaultedValue)).booleanValue()
                    ? XorStringDecoder.decryptBytesAfterKey(-1991175624, new byte[0], 54479113, -1003117302)
                    : defaultedValue;
            String otherDefaultedOrFallback = otherDefaultedValue == null || ((Boolean) otherDefaultedValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-376151048, new byte[]{}, -645340397, 1074397607,
                    896429310)).invoke(otherDefaultedValue)).booleanValue()
                    ? XorStringDecoder.decryptBytesAfterKey(-1954597010, new byte[]{}, 706812103, -514876726) : otherDefaultedValue;

            String fixedEntryKey = XorStringDecoder.decryptBytesSeed9(244818238, new byte[]{}, 1067427059, 856768346,
                    1123610008);
            String fixedEntryValue = XorStringDecoder.decryptBytesSeed9(1021619688, new byte[]{}, 1694234630, 849816179,
                    1454111773);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, fixedEntryKey, fixedEntryValue);

            String defaultedEntryKey = XorStringDecoder.decryptBytesMidKeys(-460230441, 2090309096,
                    new byte[]{}, 716571131);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, defaultedEntryKey, defaultedOrFallback);

            String thirdEntryKey = XorStringDecoder.decryptBytesBetweenKeys(223152400, new byte[]{},
                    1269246377);
            String thirdBundleKey = XorStringDecoder.decryptBytesMidKeys(-38021636, -1345880905, new byte[]{},
                    258121952);
            String thirdEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, thirdBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, thirdEntryKey, thirdEntryValue);

            String otherDefaultedEntryKey = XorStringDecoder.decryptBytesSeed12(-1479773344, -1577824274, -783093695, -646387733,
                    new byte[]{});
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, otherDefaultedEntryKey, otherDefaultedOrFallback);

            String fifthEntryKey = XorStringDecoder.decryptBytesSeed12(1152149274, 1681222369, 1129363933, -173608415,
                    new byte[]{});
            String fifthBundleKey = XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{}, 1024159416,
                    -357434268);
            String fifthEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, fifthBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, fifthEntryKey, fifthEntryValue);

            String sixthEntryKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1646589650, -1706251611,
                    302076104);
            String sixthBundleKey = XorStringDecoder.decryptBytesLeadingFourKeys(new byte[]{}, 1888095376, -1274947539, -211746298,
                    1808208308);
            String sixthEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, sixthBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, sixthEntryKey, sixthEntryValue);

            String bankPayEntryKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 280349906, 1823116270,
                    566476950);
            BankPay bankPay = LiivBankPay.mBankPay;
            String bankPayEntryValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailingThreeKeys(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, bankPayEntryKey, bankPayEntryValue);

            // Bundle value with a decoded sequence replaced by the decoded default
            String replacedEntryKey = XorStringDecoder.decryptBytesNearEnd(-1033483453, 1002650581, 1552803906,
                    new byte[]{}, -2063848332);
            String replacedBundleKey = XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{}, 2144028490, 801142578);
            String rawValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, replacedBundleKey);
            String searchText = XorStringDecoder.decryptBytesLeadingFourKeys(new byte[]{}, -1553103948, 875466773, 1366210504, 58878105);
            String replacementText = XorStringDecoder.decryptBytesAfterKey(-1991175624, new byte[0], 54479113, -1003117302);
            String replacedValue = (String) rawValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-766573465, new byte[]{}, 266894232,
                    -1060905125, 55362502), CharSequence.class, CharSequence.class).invoke(rawValue, searchText, replacementText);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, replacedEntryKey, replacedValue);

            String ninthEntryKey = XorStringDecoder.decryptBytesBetweenKeys(1843103903,
                    new byte[]{}, 2091388168);
            String ninthBundleKey = XorStringDecoder.decryptBytesMidKeys(-355555345, 1399834007, new byte[]{},
                    1202488079);
            String ninthEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, ninthBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, ninthEntryKey, ninthEntryValue);

            String constantEntryKey = XorStringDecoder.decryptBytesLeadingFourKeys(new byte[]{}, -1962103060, 723071880,
                    -1829238117, -1190469498);
            String constantEntryValue = XorStringDecoder.decryptBytesBetweenKeys(482095393, new byte[]{}, 1334305469);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, constantEntryKey, constantEntryValue);

            String eleventhEntryKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774,
                    new byte[]{});
            String eleventhBundleKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            String eleventhEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, eleventhBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, eleventhEntryKey, eleventhEntryValue);

            String otherBankPayEntryKey = XorStringDecoder.decryptBytesMidKeys(-1958840251, 660283474,
                    new byte[]{}, -910294347);
            BankPay otherBankPay = LiivBankPay.mBankPay;
            String otherBankPayEntryValue = (String) otherBankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{},
                    -62100817, -700067352)).invoke(otherBankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, otherBankPayEntryKey, otherBankPayEntryValue);

            return map;

        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }

    }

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

	
	@Override
	public boolean isRemainHashMap() {
		return Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1;
	}

	
	public void init(final Bundle params, final String callbackId) {
		// Method names and log text are resolved reflectively from encoded strings
		try {
			String logTag = TAG;
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = XorStringDecoder.decodeBytesThirdOfFive(963581029, 1511813867,
					new byte[]{}, -2001588470, 1816164447);
			Class builderClass = logBuilder.getClass();
			String methodName = XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method method = builderClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			arguments[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder builderWithPrefix = (StringBuilder) method.invoke(logBuilder, arguments);
			Class prefixedClass = builderWithPrefix.getClass();
			String secondMethodName = XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] secondParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			secondParameterTypes[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParameterTypes);
			Object[] secondArguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			secondArguments[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = callbackId;
			StringBuilder builderWithCallbackId = (StringBuilder) secondMethod.invoke(builderWithPrefix, secondArguments);
			AppLog.logDebug(logTag,
					(String) builderWithCallbackId.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfThree(-676982700, -941706561, new byte[]{}),
					new Class[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0])
					.invoke(builderWithCallbackId,
					new Object[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1
					: 0]));
		
		try {
			mHostActivity.showLoading();

		mBankPay.init(mHostActivity, XorStringDecoder.decodeBytesSecondOfThree(-1791461730, 
											new byte[]{}, -2135723137), new BankPay.OnResponseListner() {
			
			@Override
			public void OnResponseListner(Response response) {

				try {
				String message = 
						XorStringDecoder.decodeBytesLastOfFive(-1102009111, 867847693, 618262111, -1237880080,
						new byte[]{});
				String responseValue = (String) response.getClass()
						.getMethod(XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1019970517,
						-1628120459, -322181857),
						new Class[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943,
						new byte[]{58}, -49312463)) > 1 ? 1 : 0])
						.invoke(response,
						new Object[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943,
						new byte[]{58}, -49312463)) > 1 ? 1 : 0]);
				Class messageClass = message.getClass();
				String compareMethodName = XorStringDecoder.decodeBytesLastOfFive(880315595, -1425185030, -1707620314, 1170329866,
						new byte[]{});
				Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
						1173168882, new byte[]{})) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58}, -49312463))
						> 1 ? 1 : 0] = Object.class;
				Method compareMethod = messageClass.getMethod(compareMethodName, compareTypes);
				Object[] compareArguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
						1173168882, new byte[]{})) > 0 ? 1 : 0];
				compareArguments[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58}, -49312463))
						> 1 ? 1 : 0] = responseValue;

				if((Boolean) compareMethod.invoke(message, compareArguments)) {

					request000000(params, callbackId);
					
					String successTag = TAG;
					StringBuilder successBuilder = new StringBuilder();
					String successPrefix = XorStringDecoder.decodeBytesThirdOfFive(-1326559524, 837514985,
							new byte[]{}, -816318945, 920333554);
					Class successBuilderClass = successBuilder.getClass();
					String successMethodName = XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{});
					Class[] successTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
							1173168882, new byte[]{})) > 0 ? 1 : 0];
					successTypes[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58},
							-49312463)) > 1 ? 1 : 0] = String.class;
					Method successMethod = successBuilderClass.getMethod(successMethodName, successTypes);
					Object[] successArguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
							1173168882, new byte[]{})) > 0 ? 1 : 0];
					successArguments[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58},
							-49312463)) > 1 ? 1 : 0] = successPrefix;
					StringBuilder successPrefixed = (StringBuilder) successMethod.invoke(successBuilder, successArguments);
					String bundleText = (String) params.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(params);
					StringBuilder successMessage = (StringBuilder) successPrefixed.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(successPrefixed, bundleText);
					AppLog.logDebug(successTag,
							(String) successMessage.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(successMessage));
				} else {
					
					mHostActivity.hideLoading();
					
					StringBuilder callbackBuilder = new StringBuilder();
					String callbackPrefix = XorStringDecoder.decodeBytesFirstOfFive(new byte[]{},
							-602316626, 44013479, -1097331663, 139178301);
					StringBuilder callbackPrefixed = (StringBuilder) callbackBuilder.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(callbackBuilder, callbackPrefix);
					String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
							getJsonError(response)).toErrorCallbackString(callbackId);
					StringBuilder callbackUrlBuilder = (StringBuilder) callbackPrefixed.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(callbackPrefixed, errorCallback);
					String callbackUrl = (String) callbackUrlBuilder.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(callbackUrlBuilder);
					
					mWebView.loadUrl(callbackUrl);
					
					StringBuilder errorLogBuilder = new StringBuilder();
					String errorLogPrefix = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, 133314227, 2039599063, 2144822767);
					StringBuilder errorLogPrefixed = (StringBuilder) errorLogBuilder.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(errorLogBuilder, errorLogPrefix);
					String responseText = (String) response.getClass()
							.getMethod(XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1019970517,
							-1628120459, -322181857)).invoke(response);
					StringBuilder withResponse = (StringBuilder) errorLogPrefixed.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(errorLogPrefixed, responseText);
					String separator = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1235330431, 750715759, 1408442437);
					StringBuilder withSeparator = (StringBuilder) withResponse.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(withResponse, separator);
					JSONObject jsonError = getJsonError(response);
					StringBuilder errorLog = (StringBuilder) withSeparator.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), Object.class).invoke(withSeparator, jsonError);
					AppLog.logInfo((String) errorLog.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(errorLog));
				}
				
				} catch(Throwable throwable) {
					throw rethrow$(throwable);
				}
			}

			// Rethrows a checked exception without declaring it
			private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});

		} catch(BankPayException e) {
			
			AppLog.logException(e);

			JSONObject error = new JSONObject();
			try {
				error.put(XorStringDecoder.decodeBytesThirdOfFive(1254954905, 499795639, new byte[]{},
						1533699006, -1857026867), e.getCode());
				error.put(XorStringDecoder.decodeBytesFirstOfFive(new byte[]{}, -1317908584, 747028267, -1013133335,
						-1321944979), e.getMessage());
			} catch (JSONException e2) {
				e2.getClass()
						.getMethod(XorStringDecoder.decodeBytesThirdOfFive(-439167739, -958122582,
						new byte[]{}, 1896333255,
						-101010905)).invoke(e2);
			}
			
			StringBuilder errorLogBuilder = new StringBuilder();
			String errorLogPrefix = XorStringDecoder.decodeBytesLastOfFive(-1882252440, 808920014, -1994237441, 1327818789,
					new byte[]{});
			StringBuilder errorLogPrefixed = (StringBuilder) errorLogBuilder.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(errorLogBuilder, errorLogPrefix);
			String exceptionText = (String) e.getClass()
					.getMethod(XorStringDecoder.decodeBytesFirstOfFive(new byte[]{}, 1035182731, -302264831,
					-1169514616, 1341499718)).invoke(e);
			StringBuilder withException = (StringBuilder) errorLogPrefixed.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(errorLogPrefixed, exceptionText);
			String separator = XorStringDecoder.decodeBytesSecondOfFive(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
			StringBuilder withSeparator = (StringBuilder) withException.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(withException, separator);
			String codeText = (String) e.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfFour(-1298094513, -1904990332, -2133647192,
					new byte[]{})).invoke(e);
			StringBuilder errorLog = (StringBuilder) withSeparator.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(withSeparator, codeText);
			AppLog.logInfo((String) errorLog.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfThree(-676982700, -941706561, new byte[]{}))
					.invoke(errorLog));
			
			StringBuilder callbackBuilder = new StringBuilder();
			String callbackPrefix = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, 409123331, 1515499790,
					1644499242);
			StringBuilder callbackPrefixed = (StringBuilder) callbackBuilder.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(callbackBuilder, callbackPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, error)
					.toErrorCallbackString(callbackId);
			StringBuilder callbackUrlBuilder = (StringBuilder) callbackPrefixed.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(callbackPrefixed, errorCallback);
			String callbackUrl = (String) callbackUrlBuilder.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfThree(-676982700, -941706561, new byte[]{}))
					.invoke(callbackUrlBuilder);
			
			mWebView.loadUrl(callbackUrl);
		}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
		
	}

    // Class and method names used through reflection below are decoded at runtime.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            if (resultCode != Activity.RESULT_OK) {
                CustomWebView webView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(builder, prefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        XorStringDecoder.decode(-1991175624, new byte[0], 54479113, -1003117302))
                        .toErrorCallbackString(mCallbackId);
                StringBuilder script = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(withPrefix, errorCallback);
                webView.loadUrl((String) script.getClass()
                        .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                        .invoke(script));
                return;
            }

            switch (requestCode) {
                case 700:
                    requestQrCode(intent, mCallbackId);
                    break;
                case 1004: {
                    String callbackIdKey = XorStringDecoder.decode(1584662441, -1643452245, -1502051573,
                            new byte[]{});
                    Class intentClass = intent.getClass();
                    String getterName = XorStringDecoder.decode(-2053656819, -542012130, 627034610, -1817732072,
                            new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485,
                            -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                            1283061347)) > 1 ? 1 : 0] = String.class;
                    Method getter = intentClass.getMethod(getterName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485,
                            -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                            1283061347)) > 1 ? 1 : 0] = callbackIdKey;
                    String callbackId = (String) getter.invoke(intent, args);

                    String resultDataKey = XorStringDecoder.decode(new byte[]{}, 696628569, -2071955724,
                            -418142971, -1484923439);
                    Class resultDataClass = intent.getClass();
                    String resultDataGetterName = XorStringDecoder.decode(-2053656819, -542012130, 627034610,
                            -1817732072, new byte[]{});
                    Class[] resultDataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                            -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    resultDataParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{},
                            601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                    Method resultDataGetter = resultDataClass.getMethod(resultDataGetterName, resultDataParamTypes);
                    Object[] resultDataArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681,
                            -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    resultDataArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                            1283061347)) > 1 ? 1 : 0] = resultDataKey;
                    String resultData = (String) resultDataGetter.invoke(intent, resultDataArgs);

                    String resultCodeKey = XorStringDecoder.decode(2000149129,
                            new byte[]{},
                            722276437);
                    Class resultCodeClass = intent.getClass();
                    String resultCodeGetterName = XorStringDecoder.decode(-2053656819, -542012130, 627034610,
                            -1817732072, new byte[]{});
                    Class[] resultCodeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                            -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                    resultCodeParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{},
                            601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
                    String strResultCode = (String) resultCodeClass.getMethod(resultCodeGetterName,
                            resultCodeParamTypes).invoke(intent, resultCodeKey);

                    String urlKey = XorStringDecoder.decode(new byte[]{}, 697924935,
                            -335570128);
                    String strUrl = (String) intent.getClass()
                            .getMethod(XorStringDecoder.decode(-2053656819, -542012130, 627034610, -1817732072,
                            new byte[]{}),
                            String.class).invoke(intent, urlKey);

                    StringBuilder callbackIdLog = new StringBuilder();
                    String callbackIdLabel = XorStringDecoder.decode(-880315589, 1703145590,
                            new byte[]{});
                    StringBuilder callbackIdLabeled = (StringBuilder) callbackIdLog.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(callbackIdLog, callbackIdLabel);
                    StringBuilder callbackIdLine = (StringBuilder) callbackIdLabeled.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(callbackIdLabeled, callbackId);
                    AppLog.logInfo(TAG,
                            (String) callbackIdLine.getClass()
                            .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                            .invoke(callbackIdLine));

                    StringBuilder resultDataLog = new StringBuilder();
                    String resultDataLabel = XorStringDecoder.decode(-1198724126, 704666067,
                            new byte[]{}, -1194679151);
                    StringBuilder resultDataLabeled = (StringBuilder) resultDataLog.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultDataLog, resultDataLabel);
                    StringBuilder resultDataLine = (StringBuilder) resultDataLabeled.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultDataLabeled, resultData);
                    AppLog.logInfo(TAG,
                            (String) resultDataLine.getClass()
                            .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                            .invoke(resultDataLine));

                    StringBuilder resultCodeLog = new StringBuilder();
                    String resultCodeLabel = XorStringDecoder.decode(-618728976,
                            new byte[]{}, -1823937677,
                            216507474);
                    StringBuilder resultCodeLabeled = (StringBuilder) resultCodeLog.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultCodeLog, resultCodeLabel);
                    StringBuilder resultCodeLine = (StringBuilder) resultCodeLabeled.getClass()
                            .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(resultCodeLabeled, strResultCode);
                    AppLog.logInfo(TAG,
                            (String) resultCodeLine.getClass()
                            .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                            .invoke(resultCodeLine));

                    String firstPageCode = XorStringDecoder.decode(-447206679, 1648222128, new byte[]{},
                            -98158452, -1296119061);
                    CommonActivity hostActivity;
                    String pageTarget;
                    if ((Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1688667395, 1889357798,
                            379444329, -256066945))
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 1250571363, 1915872931),
                            CharSequence.class, CharSequence.class).invoke(null, strResultCode, firstPageCode)) {
                        hostActivity = this.mHostActivity;
                        pageTarget = XorStringDecoder.decode(new byte[]{}, 968968487, -15080019);
                    } else {
                        String secondPageCode = XorStringDecoder.decode(new byte[]{}, 621292009, -1870857946,
                                1320264250, 1657300538);
                        if (!(Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1688667395,
                                1889357798, 379444329, -256066945))
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1250571363, 1915872931),
                                CharSequence.class, CharSequence.class).invoke(null, strResultCode, secondPageCode)) {
                            String readyUrl = XorStringDecoder.decode(98726203, new byte[]{}, -333127923,
                                    -1477905427);
                            if ((Boolean) Class.forName(XorStringDecoder.decode(new byte[]{}, -1688667395,
                                    1889357798, 379444329, -256066945))
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 1250571363, 1915872931),
                                    CharSequence.class, CharSequence.class).invoke(null, strUrl, readyUrl)) {
                                this.mHostActivity.onCommonReady();
                                return;
                            }
                            this.mHostActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String data = resultData;
                                        Class<?> checkClass = Class.forName(XorStringDecoder.decode(-1884117763,
                                                -340614663, new byte[]{}));
                                        String checkName = XorStringDecoder.decode(-201951751, new byte[]{},
                                                -1492489344, -1811560671, 1857402608);
                                        Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        checkParamTypes[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0]
                                                = CharSequence.class;
                                        Method checkMethod = checkClass.getMethod(checkName, checkParamTypes);
                                        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        checkArgs[Integer.parseInt(XorStringDecoder.decode(1806841283, 1512469408,
                                                new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0] = data;
                                        // The result data is parsed as JSON only when the check above returns false.
                                        JSONObject resultJson;
                                        if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
                                            try {
                                                resultJson = new JSONObject(resultData);
                                            } catch (JSONException ex) {
                                                ex.getClass()
                                                        .getMethod(XorStringDecoder.decode(-99723390, 56684929,
                                                        new byte[]{}),
                                                        new Class[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                        1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0])
                                                        .invoke(ex,
                                                        new Object[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                        1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0]);
                                                resultJson = null;
                                            }
                                        } else {
                                            resultJson = null;
                                        }
                                        CustomWebView webView = LiivBankPay.this.mWebView;
                                        StringBuilder callbackBuilder = new StringBuilder();
                                        String prefix = XorStringDecoder.decode(351704087,
                                                new byte[]{},
                                                -1370549960);
                                        Class builderClass = callbackBuilder.getClass();
                                        String appendName = XorStringDecoder.decode(-2042318862, 1401387483,
                                                new byte[]{}, -1201397845, 343939924);
                                        Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        appendParamTypes[Integer.parseInt(XorStringDecoder.decode(1806841283,
                                                1512469408, new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0]
                                                = String.class;
                                        Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
                                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(
                                                811479813, -307014194, 932745135, new byte[]{-28}, 1744464595)) > 0
                                                ? 1 : 0];
                                        appendArgs[Integer.parseInt(XorStringDecoder.decode(1806841283, 1512469408,
                                                new byte[]{}, 2120604887, -736716942)) > 1 ? 1 : 0] = prefix;
                                        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(callbackBuilder,
                                                appendArgs);
                                        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                                                resultJson).toSuccessCallbackString(callbackId);
                                        StringBuilder script = (StringBuilder) withPrefix.getClass()
                                                .getMethod(XorStringDecoder.decode(-2042318862, 1401387483,
                                                new byte[]{}, -1201397845, 343939924),
                                                String.class).invoke(withPrefix, successCallback);
                                        webView.loadUrl((String) script.getClass()
                                                .getMethod(XorStringDecoder.decode(-253154087, -1550021393,
                                                -918924549, -1337166599, new byte[]{})).invoke(script));
                                    } catch (Throwable undeclared$) {
                                        throw rethrow$(undeclared$);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            return;
                        }
                        hostActivity = this.mHostActivity;
                        pageTarget = XorStringDecoder.decode(739057774, -308871222, new byte[]{});
                    }
                    hostActivity.openPageClearingFlag(pageTarget, null, null, null);
                    break;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResponseError(String statusCode, JSONObject errorJson, String callbackId) {
    }

    public void openAppToAppWithURL(Bundle parameters, String callbackId) {
        try {
            int isSuccess = Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                    1283061347)) > 1 ? 1 : 0;
            try {
                String appToAppURL = parameters.getString(XorStringDecoder.decode(121073611,
                        new byte[]{}, -1531604721, -1547781679, 950316365));
                if ((appToAppURL == null) || (appToAppURL.length() == 0)) {
                    PreferenceStore pref = PreferenceStore.getInstance(mHostActivity);
                    appToAppURL = pref.getString(PreferenceStore.SettingsKey.APP_TO_APP_URL);
                }

                if ((appToAppURL != null) && (0 < appToAppURL.length())) {
                    Intent intent = new Intent();
                    intent.setAction(XorStringDecoder.decode(-841943028,
                            new byte[]{}, -1170271036, -780281938));
                    Uri uri = Uri.parse(appToAppURL);
                    intent.setData(uri);
                    mHostActivity.startActivity(intent);
                    isSuccess = Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167,
                            new byte[]{})) <= 0 ? 0 : 1;
                }
            } catch (Exception ex) {
                ex.getClass()
                        .getMethod(XorStringDecoder.decode(-439167739, -958122582,
                        new byte[]{}, 1896333255,
                        -101010905),
                        new Class[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0])
                        .invoke(ex,
                        new Object[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0]);
                isSuccess = Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) <= 1 ? 0 : 1;
            }

            if (isSuccess != 0) {
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347);
                Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                        -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                appendParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485,
                        -2141535167, new byte[]{})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581,
                        1283061347)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, new JSONObject())
                        .toSuccessCallbackString(callbackId);
                Class withPrefixClass = withPrefix.getClass();
                String secondAppendName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633,
                        -1350832814, -820437347);
                Class[] secondAppendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681,
                        -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
                secondAppendParamTypes[0] = String.class;
                StringBuilder scriptBuilder = (StringBuilder) withPrefixClass.getMethod(secondAppendName,
                        secondAppendParamTypes).invoke(withPrefix, successCallback);
                String script = (String) scriptBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                        .invoke(scriptBuilder);
                mWebView.loadUrl(script);
                PreferenceStore pref = PreferenceStore.getInstance(mHostActivity);
                pref.putString(PreferenceStore.SettingsKey.APP_TO_APP_URL, null);

                return;
            } else {
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(builder, prefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, new JSONObject())
                        .toErrorCallbackString(callbackId);
                StringBuilder scriptBuilder = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(withPrefix, errorCallback);
                String script = (String) scriptBuilder.getClass()
                        .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                        .invoke(scriptBuilder);
                mWebView.loadUrl(script);
                mHostActivity.onCommonReady();
                PreferenceStore pref = PreferenceStore.getInstance(mHostActivity);
                pref.putString(PreferenceStore.SettingsKey.APP_TO_APP_URL, null);
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void request200100( final String callbackId, final String param ) {
        try {
            String rawParam = param;
            JSONObject jsonParam = new JSONObject();

            // 요청 Parameter 로그 출력 (StringBuilder 메서드는 리플렉션으로 호출)
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decode( 1693547740, 2011446667,
                    new byte[]{}, 1664971306, 1672083103 );
            Class builderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
            Class[] builderParamTypes = new Class[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            builderParamTypes[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod( builderMethodName, builderParamTypes );
            Object[] builderArgs = new Object[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            builderArgs[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke( logBuilder, builderArgs );
            Class prefixedClass = prefixedBuilder.getClass();
            String paramMethodName = XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
            Class[] paramTypes = new Class[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = String.class;
            Method paramMethod = prefixedClass.getMethod( paramMethodName, paramTypes );
            Object[] paramArgs = new Object[Integer.parseInt( XorStringDecoder.decode( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
                    ? 1 : 0];
            paramArgs[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = param;
            StringBuilder paramBuilder = (StringBuilder) paramMethod.invoke( prefixedBuilder, paramArgs );
            AppLog.logDebugTagged( logTag,
                    (String) paramBuilder.getClass()
                    .getMethod( XorStringDecoder.decode( -676982700, -941706561, new byte[]{} ),
                    new Class[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] )
                    .invoke( paramBuilder,
                    new Object[Integer.parseInt( XorStringDecoder.decode( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1
                    : 0] ) );

            // Parameter 가 null 이거나 비어 있으면 기본값 사용
            String data = param == null || ( (Boolean) param.getClass()
                    .getMethod( XorStringDecoder.decode( -376151048, new byte[]{}, -645340397, 1074397607,
                    896429310 ) ).invoke( param ) ).booleanValue() ? XorStringDecoder.decode( -1991175624, new byte[0], 54479113, -1003117302 )
                    : rawParam;

            Request request = new Request( mHostActivity,
                    XorStringDecoder.decode( new byte[]{}, 1999713863, 1490047551 ) );

            // Biz코드
            String bizCodeKey = XorStringDecoder.decode( -763568233, 1309714169, new byte[]{} );
            BankPay bankPay = LiivBankPay.mBankPay;
            String bizCode = BankPay.BIZ_CODE;
            Request bizRequest = (Request) request.getClass()
                    .getMethod( XorStringDecoder.decode( 322455926, -742373788, new byte[]{}, 342664028, 734555279 ),
                    String.class, Object.class ).invoke( request, bizCodeKey, bizCode );

            String instanceValueKey = XorStringDecoder.decode( 857019373, 1978445981, -595280886, -377533733,
                    new byte[]{} );
            BankPay bankPayInstance = LiivBankPay.mBankPay;
            String instanceValue = (String) bankPayInstance.getClass()
                    .getMethod( XorStringDecoder.decode( -1473816558, 1205211949, 287108725,
                    new byte[]{} ) ).invoke( bankPayInstance );
            Request valueRequest = (Request) bizRequest.getClass()
                    .getMethod( XorStringDecoder.decode( 322455926, -742373788, new byte[]{}, 342664028, 734555279 ),
                    String.class, Object.class ).invoke( bizRequest, instanceValueKey, instanceValue );

            // Data 영역 Request 원문
            String dataKey = XorStringDecoder.decode( new byte[]{}, -1337261060, 1580398207 );
            Request dataRequest = (Request) valueRequest.getClass()
                    .getMethod( XorStringDecoder.decode( 322455926, -742373788, new byte[]{}, 342664028, 734555279 ),
                    String.class, Object.class ).invoke( valueRequest, dataKey, data );
            try {
                mHostActivity.showProgress();

                // Send Message
                LiivBankPay.mBankPay.send( dataRequest, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner( Response receiveData ) {
                        try {
                            LiivBankPay.this.mHostActivity.hideProgress();

                            // 응답 코드가 기대값과 같은지 리플렉션으로 비교
                            String expectedCode = XorStringDecoder.decode( 291404874, 649202094, -927635922, new byte[]{} );
                            String resCode = (String) receiveData.getClass()
                                    .getMethod( XorStringDecoder.decode( -492993594, -1169437098,
                                    new byte[]{}, 867876601 ),
                                    new Class[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1
                                    : 0] )
                                    .invoke( receiveData,
                                    new Object[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1
                                    ? 1 : 0] );
                            Class codeClass = expectedCode.getClass();
                            String compareMethodName = XorStringDecoder.decode( 1882112300, new byte[]{}, -1755610512 );
                            Class[] compareParamTypes = new Class[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448, new byte[]{},
                                    -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                            compareParamTypes[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = Object.class;
                            Method compareMethod = codeClass.getMethod( compareMethodName, compareParamTypes );
                            Object[] compareArgs = new Object[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448, new byte[]{},
                                    -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = resCode;
                            if ( (Boolean) compareMethod.invoke( expectedCode, compareArgs ) ) {

                                // 결과 정보 추가
                                try {
                                    if ( jsonParam == null ) {
                                        return;
                                    }
                                    jsonParam.put( XorStringDecoder.decode( 2050392654, new byte[]{},
                                            -1912627128, -1373142316, -21527164 ),
                                            XorStringDecoder.decode( -1465561580, -383409157, -1180970618, 1515833247,
                                            new byte[]{} ) );
                                    if ( receiveData.has( XorStringDecoder.decode( new byte[]{},
                                            879053537, 2035954398, 2032858580 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( new byte[]{},
                                                879053537, 2035954398, 2032858580 ),
                                                receiveData.get( XorStringDecoder.decode( new byte[]{}, 879053537, 2035954398, 2032858580 ) ).toString() );
                                    }
                                    JSONObject target;
                                    String key;
                                    String value;
                                    if ( receiveData.has( XorStringDecoder.decode( -597423172, new byte[]{},
                                            1668272782 ) ) ) {
                                        target = jsonParam;
                                        key = XorStringDecoder.decode( -597423172, new byte[]{},
                                                1668272782 );
                                        value = receiveData.get( XorStringDecoder.decode( -597423172,
                                                new byte[]{}, 1668272782 ) ).toString();
                                    } else {
                                        target = jsonParam;
                                        key = XorStringDecoder.decode( -597423172, new byte[]{},
                                                1668272782 );
                                        value = XorStringDecoder.decode( new byte[0], -913583555, 491658565, -1807150966 );
                                    }
                                    target.put( key, value );
                                    if ( receiveData.has( XorStringDecoder.decode( new byte[]{},
                                            -355846768, 643421850, -2038368815 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( new byte[]{},
                                                -355846768, 643421850, -2038368815 ),
                                                receiveData.get( XorStringDecoder.decode( new byte[]{}, -355846768, 643421850, -2038368815 ) ).toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( 127313275,
                                            new byte[]{}, -440227996 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( 127313275,
                                                new byte[]{}, -440227996 ),
                                                receiveData.get( XorStringDecoder.decode( 127313275,
                                                new byte[]{}, -440227996 ) )
                                                .toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( -800822103, new byte[]{},
                                            -1381762010, 414772796 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( -800822103, new byte[]{},
                                                -1381762010, 414772796 ),
                                                Integer.valueOf( receiveData.get( XorStringDecoder.decode( -800822103,
                                                new byte[]{}, -1381762010, 414772796 ) )
                                                .toString() ) );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( -1769251701, 2135878441, -1341238966, -1983872619,
                                            new byte[]{} ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( -1769251701, 2135878441, -1341238966, -1983872619,
                                                new byte[]{} ),
                                                receiveData.get( XorStringDecoder.decode( -1769251701, 2135878441, -1341238966, -1983872619,
                                                new byte[]{} ) ).toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( -541182074, -323191505,
                                            new byte[]{}, 1978941816, -326078713 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( -541182074, -323191505,
                                                new byte[]{}, 1978941816,
                                                -326078713 ),
                                                receiveData.get( XorStringDecoder.decode( -541182074, -323191505,
                                                new byte[]{}, 1978941816,
                                                -326078713 ) ).toString() );
                                    }
                                    if ( receiveData.has( XorStringDecoder.decode( new byte[]{}, 283012644,
                                            1673549161 ) ) ) {
                                        jsonParam.put( XorStringDecoder.decode( new byte[]{}, 283012644,
                                                1673549161 ),
                                                receiveData.get( XorStringDecoder.decode( new byte[]{},
                                                283012644, 1673549161 ) ).toString() );
                                    }
                                } catch ( JSONException e2 ) {
                                    AppLog.printException( e2 );
                                }

                                // WebView Callback
                                StringBuilder callbackBuilder = new StringBuilder();
                                String callbackPrefix = XorStringDecoder.decode( new byte[]{},
                                        -1597945907, -258824349, -524585405 );
                                Class callbackBuilderClass = callbackBuilder.getClass();
                                String callbackMethodName = XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} );
                                Class[] callbackParamTypes = new Class[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448,
                                        new byte[]{}, -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                                callbackParamTypes[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = String.class;
                                Method callbackMethod = callbackBuilderClass.getMethod( callbackMethodName, callbackParamTypes );
                                Object[] callbackArgs = new Object[Integer.parseInt( XorStringDecoder.decode( -1651872620, 1838187448,
                                        new byte[]{}, -1431886535, -1890005485 ) ) > 0 ? 1 : 0];
                                callbackArgs[Integer.parseInt( XorStringDecoder.decode( -153535426, 479279266, new byte[]{} ) ) > 1 ? 1 : 0] = callbackPrefix;
                                StringBuilder prefixedCallbackBuilder = (StringBuilder) callbackMethod.invoke( callbackBuilder, callbackArgs );
                                String callbackResult = new WebinterfaceResult( WebinterfaceResult.$Status.OK, jsonParam )
                                        .toSuccessCallbackString( callbackId );
                                StringBuilder callbackUrlBuilder = (StringBuilder) prefixedCallbackBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( prefixedCallbackBuilder, callbackResult );
                                String callbackUrl = (String) callbackUrlBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( -474505035, 1150711820,
                                        new byte[]{} ) ).invoke( callbackUrlBuilder );
                                LiivBankPay.this.mWebView.loadUrl( callbackUrl );

                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decode( 887771928, 967075182, 93603726,
                                        new byte[]{} );
                                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( logBuilder, logPrefix );
                                StringBuilder urlLogBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( prefixedLogBuilder, callbackUrl );
                                AppLog.logDebugTagged( logTag,
                                        (String) urlLogBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( -474505035, 1150711820,
                                        new byte[]{} ) ).invoke( urlLogBuilder ) );

                                PreferenceStore.getInstance( LiivBankPay.this.mHostActivity )
                                        .put( PreferenceStore.SettingsKey.BANK_PAY_STATE, XorStringDecoder.decode( new byte[0], -913583555, 491658565, -1807150966 ) );

                            } else {
                                // WebView Callback
                                StringBuilder callbackBuilder = new StringBuilder();
                                String callbackPrefix = XorStringDecoder.decode( new byte[]{},
                                        -1597945907, -258824349, -524585405 );
                                StringBuilder prefixedCallbackBuilder = (StringBuilder) callbackBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( callbackBuilder, callbackPrefix );
                                String callbackResult = new WebinterfaceResult( WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError( receiveData ) ).toErrorCallbackString( callbackId );
                                StringBuilder callbackUrlBuilder = (StringBuilder) prefixedCallbackBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( 108079058, -2067858235, new byte[]{} ),
                                        String.class ).invoke( prefixedCallbackBuilder, callbackResult );
                                String callbackUrl = (String) callbackUrlBuilder.getClass()
                                        .getMethod( XorStringDecoder.decode( -474505035, 1150711820,
                                        new byte[]{} ) ).invoke( callbackUrlBuilder );
                                LiivBankPay.this.mWebView.loadUrl( callbackUrl );
                            }
                        } catch ( Throwable undeclared$ ) {
                            throw rethrow$( undeclared$ );
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
                        throw (T) thrown;
                    }
                } );
            } catch ( BankPayException e ) {
                AppLog.printException( e );
                // error json 처리
                JSONObject error = new JSONObject();
                try {
                    error.put( XorStringDecoder.decode( 1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867 ), e.getCode() );
                    error.put( XorStringDecoder.decode( new byte[]{}, -1317908584, 747028267,
                            -1013133335, -1321944979 ), e.getMessage() );
                } catch ( JSONException e1 ) {
                    e1.getClass()
                            .getMethod( XorStringDecoder.decode( -439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905 ) ).invoke( e1 );
                }
                logTag = TAG;
                logBuilder = new StringBuilder();
                String firstLabel = XorStringDecoder.decode( -618728113,
                        new byte[]{}, -266433099, 782998203, 2010073965 );
                StringBuilder firstLabelBuilder = (StringBuilder) logBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( logBuilder, firstLabel );
                String firstDetail = (String) e.getClass()
                        .getMethod( XorStringDecoder.decode( new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718 ) ).invoke( e );
                StringBuilder firstDetailBuilder = (StringBuilder) firstLabelBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( firstLabelBuilder, firstDetail );
                String secondLabel = XorStringDecoder.decode( -300398770, new byte[]{}, -1559183058, 515848717, -1484619044 );
                StringBuilder secondLabelBuilder = (StringBuilder) firstDetailBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( firstDetailBuilder, secondLabel );
                String secondDetail = (String) e.getClass()
                        .getMethod( XorStringDecoder.decode( -1298094513, -1904990332, -2133647192,
                        new byte[]{} ) ).invoke( e );
                StringBuilder secondDetailBuilder = (StringBuilder) secondLabelBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( secondLabelBuilder, secondDetail );
                AppLog.logInfoTagged( logTag,
                        (String) secondDetailBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( -676982700, -941706561, new byte[]{} ) )
                        .invoke( secondDetailBuilder ) );

                // WebView Callback
                StringBuilder callbackBuilder = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decode( new byte[]{}, 409123331, 1515499790,
                        1644499242 );
                StringBuilder prefixedCallbackBuilder = (StringBuilder) callbackBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( callbackBuilder, callbackPrefix );
                String callbackResult = new WebinterfaceResult( WebinterfaceResult.$Status.ERROR, error )
                        .toErrorCallbackString( callbackId );
                StringBuilder callbackUrlBuilder = (StringBuilder) prefixedCallbackBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( 1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347 ), String.class ).invoke( prefixedCallbackBuilder, callbackResult );
                String callbackUrl = (String) callbackUrlBuilder.getClass()
                        .getMethod( XorStringDecoder.decode( -676982700, -941706561, new byte[]{} ) )
                        .invoke( callbackUrlBuilder );
                mWebView.loadUrl( callbackUrl );
            }
        } catch ( Throwable undeclared$ ) {
            throw rethrow$( undeclared$ );
        }
    }

	/*
	 * Builds a BankPay request from the bundle, sends it and reports the
	 * success or error result back to the web view through the callback.
	 */
    public void request400100(Bundle args, final String callbackId) {
        try {
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1772208539, -157800898);
            Class builderClass = logBuilder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347);
            Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(logBuilder, prefixArgs);

            Class prefixedClass = withPrefix.getClass();
            String appendIdName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347);
            Class[] idTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            idTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendId = prefixedClass.getMethod(appendIdName, idTypes);
            Object[] idArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            idArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = callbackId;
            StringBuilder withCallbackId = (StringBuilder) appendId.invoke(withPrefix, idArgs);

            String separator = XorStringDecoder.decryptBytesSeed10(-271711607, 446336101, new byte[] {}, -295222212, -854812394);
            Class withIdClass = withCallbackId.getClass();
            String appendSeparatorName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347);
            Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSeparator = (StringBuilder) withIdClass.getMethod(appendSeparatorName, separatorTypes).invoke(withCallbackId, separator);

            String dataKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 2144028490, 801142578);
            String data = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, dataKey);
            String target = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1553103948, 875466773, 1366210504, 58878105);
            String replacement = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            String cleanedData = (String) data.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-766573465, new byte[] {}, 266894232, -1060905125, 55362502), CharSequence.class, CharSequence.class)
                    .invoke(data, target, replacement);
            StringBuilder logMessage = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                    .invoke(withSeparator, cleanedData);
            AppLog.logDebugTagged(logTag,
                    (String) logMessage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[] {}))
                    .invoke(logMessage));

            Request request = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed11(-760233358, 513523185, 1462666270, new byte[] {}, -21230308));
            String bizCodeKey = XorStringDecoder.decryptBytesSeed3(-763568233, 1309714169, new byte[] {});
            String bizCode = BankPay.BIZ_CODE;
            Request withBizCode = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(request, bizCodeKey, bizCode);
            String bankPayKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733, new byte[] {});
            BankPay bankPay = LiivBankPay.mBankPay;
            String bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1473816558, 1205211949, 287108725, new byte[] {}))
                    .invoke(bankPay);
            Request withBankPayValue = (Request) withBizCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withBizCode, bankPayKey, bankPayValue);
            String forwardedKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523, new byte[] {});
            String forwardedLookupKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523, new byte[] {});
            String forwardedValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, forwardedLookupKey);
            Request withForwarded = (Request) withBankPayValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withBankPayValue, forwardedKey, forwardedValue);
            String requestDataKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 2144028490, 801142578);
            String dataLookupKey = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 2144028490, 801142578);
            String requestData = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, dataLookupKey);
            String dataTarget = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1553103948, 875466773, 1366210504, 58878105);
            String dataReplacement = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            String cleanedRequestData = (String) requestData.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-766573465, new byte[] {}, 266894232, -1060905125, 55362502), CharSequence.class, CharSequence.class)
                    .invoke(requestData, dataTarget, dataReplacement);
            Request withData = (Request) withForwarded.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withForwarded, requestDataKey, cleanedRequestData);
            String extraKey = XorStringDecoder.decryptBytesSeed6(-355555345, 1399834007, new byte[] {}, 1202488079);
            String extraLookupKey = XorStringDecoder.decryptBytesSeed6(-355555345, 1399834007, new byte[] {}, 1202488079);
            String extraValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {}, -131318914, 2068406742), String.class)
                    .invoke(args, extraLookupKey);
            Request kftcRequest = (Request) withData.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[] {}, 342664028, 734555279), String.class, Object.class)
                    .invoke(withData, extraKey, extraValue);

            try {
                mHostActivity.showProgress(false);
                mBankPay.send(kftcRequest, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            mHostActivity.hideProgress();
                            String okCode = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1597337794, 1765817321, -852224161);
                            String responseCode = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed11(768345468, 1873928293, 2033048983, new byte[] {}, -814899376),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255,
                                    -1299390811, 1172766540)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255,
                                    -1299390811, 1172766540)) > 1 ? 1 : 0]);
                            Class okCodeClass = okCode.getClass();
                            String compareName = XorStringDecoder.decryptBytesSeed5(1110989621, new byte[] {}, 1595643681, -1735115282);
                            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {}, 2068968634,
                                    259264959)) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                    1172766540)) > 1 ? 1 : 0] = Object.class;
                            Method compareMethod = okCodeClass.getMethod(compareName, compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {}, 2068968634,
                                    259264959)) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                    1172766540)) > 1 ? 1 : 0] = responseCode;

                            final WebinterfaceResult webinterfaceResult;
                            String callbackUrl;
                            CustomWebView view;
                            if ((Boolean) compareMethod.invoke(okCode, compareArgs)) {
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed6(1786457260, -1445226067, new byte[] {}, -214469756);
                                Class builderClass = logBuilder.getClass();
                                String appendName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421);
                                Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {},
                                        2068968634, 259264959)) > 0 ? 1 : 0];
                                prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                        1172766540)) > 1 ? 1 : 0] = String.class;
                                Method appendPrefix = builderClass.getMethod(appendName, prefixTypes);
                                Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1390361589, new byte[] {},
                                        2068968634, 259264959)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1389895976, 1940627255, -1299390811,
                                        1172766540)) > 1 ? 1 : 0] = logPrefix;
                                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(logBuilder, prefixArgs);
                                String responseText = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(response);
                                StringBuilder logMessage = (StringBuilder) withPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withPrefix, responseText);
                                AppLog.logDebugTagged(logTag,
                                        (String) logMessage.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(logMessage));

                                String code = XorStringDecoder.decryptBytesSeed3(-1097156798, -2071374651, new byte[0]);
                                String codeKey = XorStringDecoder.decryptBytesSeed5(-999248370, new byte[] {}, -194098044, -1277194574);
                                if ((Boolean) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1962165172, new byte[] {}, 994202858, 2013824764,
                                        -1040029445), String.class).invoke(response, codeKey)) {
                                    String codeLookupKey = XorStringDecoder.decryptBytesSeed5(-999248370, new byte[] {}, -194098044, -1277194574);
                                    Object obj = response.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 319394659, -57118363,
                                            280265122, -310708923), String.class).invoke(response, codeLookupKey);
                                    code = (String) obj.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                            .invoke(obj);
                                }

                                String message = XorStringDecoder.decryptBytesSeed3(-1097156798, -2071374651, new byte[0]);
                                String messageKey = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1942452177, -1313841076, -264698185);
                                if ((Boolean) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1962165172, new byte[] {}, 994202858, 2013824764,
                                        -1040029445), String.class).invoke(response, messageKey)) {
                                    String messageLookupKey = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1942452177, -1313841076, -264698185);
                                    Object obj = response.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 319394659, -57118363,
                                            280265122, -310708923), String.class).invoke(response, messageLookupKey);
                                    message = (String) obj.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                            .invoke(obj);
                                }

                                JSONObject userInfo = new JSONObject();
                                try {
                                    userInfo.put(XorStringDecoder.decryptBytesSeed5(-999248370, new byte[] {}, -194098044, -1277194574), code);
                                    userInfo.put(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1942452177, -1313841076, -264698185), message);
                                } catch (JSONException e) {
                                    AppLog.printException(e);
                                }

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-908644035, new byte[] {}, -1670997128, -2139212558);
                                StringBuilder withUrlPrefix = (StringBuilder) urlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(urlBuilder, urlPrefix);
                                webinterfaceResult = new WebinterfaceResult(WebinterfaceResult.$Status.OK, userInfo);
                                String callbackString = webinterfaceResult.toSuccessCallbackString(callbackId);
                                StringBuilder fullUrl = (StringBuilder) withUrlPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withUrlPrefix, callbackString);
                                callbackUrl = (String) fullUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(fullUrl);
                                view = mWebView;
                            } else {
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed10(333714415, 754284592, new byte[] {}, 1322863412, 840188934);
                                StringBuilder withPrefix = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(logBuilder, logPrefix);
                                String failedCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed11(768345468, 1873928293, 2033048983, new byte[] {}, -814899376))
                                        .invoke(response);
                                StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withPrefix, failedCode);
                                String logSeparator = XorStringDecoder.decryptBytesSeed12(-431218581, 664509354, 1047857001, 1010890421, new byte[] {});
                                StringBuilder withSeparator = (StringBuilder) withCode.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withCode, logSeparator);
                                String failedMessage = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed6(-179571386, 1067938130, new byte[] {}, -1077358301))
                                        .invoke(response);
                                StringBuilder logMessage = (StringBuilder) withSeparator.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withSeparator, failedMessage);
                                AppLog.logInfo((String) logMessage.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(logMessage));

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-908644035, new byte[] {}, -1670997128, -2139212558);
                                StringBuilder withUrlPrefix = (StringBuilder) urlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(urlBuilder, urlPrefix);
                                webinterfaceResult = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, getJsonError(response));
                                String callbackString = webinterfaceResult.toErrorCallbackString(callbackId);
                                StringBuilder fullUrl = (StringBuilder) withUrlPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1869819723, -440003421), String.class)
                                        .invoke(withUrlPrefix, callbackString);
                                callbackUrl = (String) fullUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -821846566, 1497295843, 626922767))
                                        .invoke(fullUrl);
                                view = mWebView;
                            }
                            view.loadUrl(callbackUrl);
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            catch(BankPayException e)
            {
                AppLog.printException(e);

                JSONObject output = new JSONObject();
                try {
                    output.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[] {}, 1533699006, -1857026867), e.getCode());
                    output.put(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1317908584, 747028267, -1013133335, -1321944979), e.getMessage());
                } catch (JSONException je) {
                    je.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582, new byte[] {}, 1896333255, -101010905)).invoke(je);
                }

                String errorTag = TAG;
                StringBuilder errorLog = new StringBuilder();
                String errorPrefix = XorStringDecoder.decryptBytesSeed2(-842037061, 1521345999, 407344441, new byte[] {});
                StringBuilder withErrorPrefix = (StringBuilder) errorLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(errorLog, errorPrefix);
                String errorCode = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1035182731, -302264831, -1169514616, 1341499718))
                        .invoke(e);
                StringBuilder withErrorCode = (StringBuilder) withErrorPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withErrorPrefix, errorCode);
                String errorSeparator = XorStringDecoder.decryptBytesSeed9(-300398770, new byte[] {}, -1559183058, 515848717, -1484619044);
                StringBuilder withErrorSeparator = (StringBuilder) withErrorCode.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withErrorCode, errorSeparator);
                String errorMessage = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1298094513, -1904990332, -2133647192, new byte[] {}))
                        .invoke(e);
                StringBuilder errorMessageLog = (StringBuilder) withErrorSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withErrorSeparator, errorMessage);
                AppLog.logInfoTagged(errorTag,
                        (String) errorMessageLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[] {}))
                        .invoke(errorMessageLog));

                StringBuilder urlBuilder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed4(new byte[] {}, 409123331, 1515499790, 1644499242);
                StringBuilder withUrlPrefix = (StringBuilder) urlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(urlBuilder, urlPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, output)
                        .toErrorCallbackString(callbackId);
                StringBuilder fullUrl = (StringBuilder) withUrlPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(1932056966, new byte[] {}, -1113689633, -1350832814, -820437347), String.class)
                        .invoke(withUrlPrefix, callbackString);
                String callbackUrl = (String) fullUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[] {}))
                        .invoke(fullUrl);
                mWebView.loadUrl(callbackUrl);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Sends a BankPay request and hands the result to the web page through its callback.
	 * @param callbackId callback of the web page
	 * @param reqData request data
	 */
	public void request400510(final String callbackId, final String reqData) {
		try {
			String data = reqData;
			JSONObject orderInfo = new JSONObject();

			String tag = TAG;
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = XorStringDecoder.unscramble(-2043610899, -1213847317, -978943224,
					new byte[]{}, -716999072);
			Class builderClass = logBuilder.getClass();
			String builderMethodName = XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
			Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			builderArgs[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder prefixedLog = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
			Class prefixedLogClass = prefixedLog.getClass();
			String nextMethodName = XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			nextParamTypes[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method nextMethod = prefixedLogClass.getMethod(nextMethodName, nextParamTypes);
			Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			nextArgs[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = reqData;
			StringBuilder requestLog = (StringBuilder) nextMethod.invoke(prefixedLog, nextArgs);
			AppLog.logDebugTagged(tag,
					(String) requestLog.getClass()
					.getMethod(XorStringDecoder.restore(-676982700, -941706561, new byte[]{}),
					new Class[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0])
					.invoke(requestLog,
					new Object[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1
					: 0]));

			// 요청 Data: a default value when the request data is missing or empty
			String tranInfo = reqData == null || ((Boolean) reqData.getClass()
					.getMethod(XorStringDecoder.decrypt(-376151048, new byte[]{}, -645340397, 1074397607,
					896429310)).invoke(reqData)).booleanValue() ? XorStringDecoder.reveal(-1991175624, new byte[0], 54479113, -1003117302)
					: data;

			Request baseRequest = new Request(mHostActivity,
					XorStringDecoder.recover(-500213589, -1672480338, new byte[]{}, 914333067));
			String bizCodeKey = XorStringDecoder.restore(-763568233, 1309714169, new byte[]{});
			String bizCode = BankPay.BIZ_CODE;
			Request bizCodeRequest = (Request) baseRequest.getClass()
					.getMethod(XorStringDecoder.unpack(322455926, -742373788, new byte[]{}, 342664028, 734555279),
					String.class, Object.class).invoke(baseRequest, bizCodeKey, bizCode);
			String bankPayValueKey = XorStringDecoder.decode(857019373, 1978445981, -595280886, -377533733,
					new byte[]{});
			BankPay bankPay = LiivBankPay.mBankPay;
			String bankPayValue = (String) bankPay.getClass()
					.getMethod(XorStringDecoder.unmask(-1473816558, 1205211949, 287108725,
					new byte[]{})).invoke(bankPay);
			Request bankPayRequest = (Request) bizCodeRequest.getClass()
					.getMethod(XorStringDecoder.unpack(322455926, -742373788, new byte[]{}, 342664028, 734555279),
					String.class, Object.class).invoke(bizCodeRequest, bankPayValueKey, bankPayValue);
			String tranInfoKey = XorStringDecoder.recover(1044812832, 2070537834, new byte[]{},
					-2125960008);
			Request fullRequest = (Request) bankPayRequest.getClass()
					.getMethod(XorStringDecoder.unpack(322455926, -742373788, new byte[]{}, 342664028, 734555279),
					String.class, Object.class).invoke(bankPayRequest, tranInfoKey, tranInfo);

			try {
				showProgressBar(false);
				LiivBankPay.mBankPay.send(fullRequest, new BankPay.OnResponseListner() {

					@Override
					public void OnResponseListner(Response response) {
						try {
							XorStringDecoder.decode(-30860289, -311755503, -977724163, -1565030310,
									new byte[]{});
							StringBuilder responseLogBuilder = new StringBuilder();
							String responseLogPrefix = XorStringDecoder.unwrap(-762052221,
									new byte[]{}, 685089908);
							Class responseLogClass = responseLogBuilder.getClass();
							String builderMethodName = XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
									new byte[]{});
							Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							paramTypes[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = String.class;
							Method builderMethod = responseLogClass.getMethod(builderMethodName, paramTypes);
							Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							builderArgs[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = responseLogPrefix;
							StringBuilder prefixedResponseLog = (StringBuilder) builderMethod.invoke(responseLogBuilder, builderArgs);
							String responseValue = (String) response.getClass()
									.getMethod(XorStringDecoder.recover(1117366768, 1912657934,
									new byte[]{}, -999403510),
									new Class[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256,
									344742260)) > 1 ? 1 : 0])
									.invoke(response,
									new Object[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256,
									344742260)) > 1 ? 1 : 0]);
							Class prefixedResponseLogClass = prefixedResponseLog.getClass();
							String nextMethodName = XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
									new byte[]{});
							Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							nextParamTypes[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = String.class;
							Method nextMethod = prefixedResponseLogClass.getMethod(nextMethodName, nextParamTypes);
							Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							nextArgs[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = responseValue;
							StringBuilder responseLog = (StringBuilder) nextMethod.invoke(prefixedResponseLog, nextArgs);
							String responseLogText = (String) responseLog.getClass()
									.getMethod(XorStringDecoder.expand(new byte[]{}, -1249598106,
									-774413644, -1529049614)).invoke(responseLog);
							LiivBankPay.this.hideProgressBar();

							String successValue = XorStringDecoder.unpack(-766900846, 215691568, new byte[]{}, -1941834503,
									-1306707848);
							String currentValue = (String) response.getClass()
									.getMethod(XorStringDecoder.recover(1117366768, 1912657934,
									new byte[]{}, -999403510)).invoke(response);
							if ((Boolean) successValue.getClass()
									.getMethod(XorStringDecoder.decrypt(-959063072, new byte[]{}, 332438724,
									242828516, 116136720), Object.class).invoke(successValue, currentValue)) {
								try {
									if (orderInfo == null) {
										return;
									}
									if (response.has(XorStringDecoder.decrypt(-766094624,
											new byte[]{}, -1707919587,
											589871745, 925117785))) {
										orderInfo.put(XorStringDecoder.decrypt(-766094624,
												new byte[]{},
												-1707919587, 589871745, 925117785),
												response.get(XorStringDecoder.decrypt(-766094624,
												new byte[]{},
												-1707919587, 589871745, 925117785)).toString());
									}

									if (response.has(XorStringDecoder.decode(1818709187, 563774096, 1268245390, 583089925,
											new byte[]{}))) {
										orderInfo.put(XorStringDecoder.decode(1818709187, 563774096, 1268245390, 583089925,
												new byte[]{}),
												response.get(XorStringDecoder.decode(1818709187, 563774096, 1268245390, 583089925,
												new byte[]{}))
												.toString());
									}

									if (response.has(XorStringDecoder.unmask(-308930350, -1588351015, 72077290,
											new byte[]{}))) {
										orderInfo.put(XorStringDecoder.unmask(-308930350, -1588351015, 72077290,
												new byte[]{}),
												Integer.valueOf(response.get(XorStringDecoder.unmask(-308930350, -1588351015, 72077290,
												new byte[]{})).toString()));
									}

									if (response.has(XorStringDecoder.translate(new byte[]{},
											-940787671, 762503775))) {
										orderInfo.put(XorStringDecoder.translate(new byte[]{},
												-940787671, 762503775),
												response.get(XorStringDecoder.translate(new byte[]{},
												-940787671, 762503775)).toString());
									}

									if (response.has(XorStringDecoder.reveal(534640172,
											new byte[]{}, 1629091309, 151194944))) {
										orderInfo.put(XorStringDecoder.reveal(534640172,
												new byte[]{}, 1629091309,
												151194944),
												response.get(XorStringDecoder.reveal(534640172,
												new byte[]{}, 1629091309,
												151194944)).toString());
									}
								} catch (JSONException e) {
									AppLog.printException(e);
								}
								StringBuilder callbackBuilder = new StringBuilder();
								String callbackPrefix = XorStringDecoder.translate(new byte[]{},
										1736970765, -1553193368);
								StringBuilder withCallbackPrefix = (StringBuilder) callbackBuilder.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(callbackBuilder, callbackPrefix);
								String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, orderInfo)
										.toSuccessCallbackString(callbackId);
								StringBuilder callback = (StringBuilder) withCallbackPrefix.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(withCallbackPrefix, callbackScript);
								String url = (String) callback.getClass()
										.getMethod(XorStringDecoder.expand(new byte[]{},
										-1249598106, -774413644, -1529049614)).invoke(callback);
								LiivBankPay.this.mWebView.loadUrl(url);
								String tag = LiivBankPay.TAG;
								StringBuilder urlLogBuilder = new StringBuilder();
								String urlLogPrefix = XorStringDecoder.recover(-1367242495, -486486421,
										new byte[]{},
										1290409096);
								StringBuilder withUrlLogPrefix = (StringBuilder) urlLogBuilder.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(urlLogBuilder, urlLogPrefix);
								StringBuilder urlLog = (StringBuilder) withUrlLogPrefix.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(withUrlLogPrefix, url);
								AppLog.logDebugTagged(tag,
										(String) urlLog.getClass()
										.getMethod(XorStringDecoder.expand(new byte[]{},
										-1249598106, -774413644, -1529049614)).invoke(urlLog));

							} else {
								StringBuilder callbackBuilder = new StringBuilder();
								String callbackPrefix = XorStringDecoder.translate(new byte[]{},
										1736970765, -1553193368);
								StringBuilder withCallbackPrefix = (StringBuilder) callbackBuilder.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(callbackBuilder, callbackPrefix);
								String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
										LiivBankPay.this.getJsonError(response)).toErrorCallbackString(callbackId);
								StringBuilder callback = (StringBuilder) withCallbackPrefix.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(withCallbackPrefix, callbackScript);
								String url = (String) callback.getClass()
										.getMethod(XorStringDecoder.expand(new byte[]{},
										-1249598106, -774413644, -1529049614)).invoke(callback);
								LiivBankPay.this.mWebView.loadUrl(url);
							}
						} catch (Throwable undeclared$) {
							throw rethrow$(undeclared$);
						}
					}

					private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
						throw (T) thrown;
					}

				});
			} catch (BankPayException e) {
				AppLog.printException(e);
				JSONObject jsonError = new JSONObject();
				try {
					jsonError.put(XorStringDecoder.unpack(1254954905, 499795639, new byte[]{},
							1533699006, -1857026867), e.getCode());
					jsonError.put(XorStringDecoder.resolve(new byte[]{}, -1317908584, 747028267,
							-1013133335, -1321944979), e.getMessage());
				} catch (JSONException e1) {
					e1.getClass()
							.getMethod(XorStringDecoder.unpack(-439167739, -958122582,
							new byte[]{}, 1896333255,
							-101010905)).invoke(e1);
				}
				tag = TAG;
				StringBuilder errorLogBuilder = new StringBuilder();
				String errorLogPrefix = XorStringDecoder.translate(new byte[]{}, 1159508447, -1281099683);
				StringBuilder withErrorPrefix = (StringBuilder) errorLogBuilder.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(errorLogBuilder, errorLogPrefix);
				String errorText = (String) e.getClass()
						.getMethod(XorStringDecoder.resolve(new byte[]{}, 1035182731, -302264831,
						-1169514616, 1341499718)).invoke(e);
				StringBuilder withErrorText = (StringBuilder) withErrorPrefix.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withErrorPrefix, errorText);
				String separator = XorStringDecoder.decrypt(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
				StringBuilder withSeparator = (StringBuilder) withErrorText.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withErrorText, separator);
				String errorDetail = (String) e.getClass()
						.getMethod(XorStringDecoder.unmask(-1298094513, -1904990332, -2133647192,
						new byte[]{})).invoke(e);
				StringBuilder errorLog = (StringBuilder) withSeparator.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withSeparator, errorDetail);
				AppLog.logInfoTagged(tag,
						(String) errorLog.getClass()
						.getMethod(XorStringDecoder.restore(-676982700, -941706561, new byte[]{}))
						.invoke(errorLog));
				StringBuilder errorCallbackBuilder = new StringBuilder();
				String errorCallbackPrefix = XorStringDecoder.expand(new byte[]{}, 409123331, 1515499790,
						1644499242);
				StringBuilder withCallbackPrefix = (StringBuilder) errorCallbackBuilder.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(errorCallbackBuilder, errorCallbackPrefix);
				String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError)
						.toErrorCallbackString(callbackId);
				StringBuilder errorCallback = (StringBuilder) withCallbackPrefix.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withCallbackPrefix, errorScript);
				String url = (String) errorCallback.getClass()
						.getMethod(XorStringDecoder.restore(-676982700, -941706561, new byte[]{}))
						.invoke(errorCallback);
				mWebView.loadUrl(url);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}

    public void request400700(Bundle bundleParams, String callbackId) {
        try {
            // Method names and keys are decoded at run time and called through reflection.
            String param_key = XorStringDecoder.decodeLeading(new byte[]{},
                    -35601918, 929268019, -624308457);
            Class paramClass = bundleParams.getClass();
            String getterName = XorStringDecoder.decodeThirdLong(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method param_method = paramClass.getMethod(getterName, getterTypes);
            Object[] param_args = new Object[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            param_args[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = param_key;
            String arg = (String) param_method.invoke(bundleParams, param_args);
            Request request = new Request(mHostActivity,
                    XorStringDecoder.decodeMiddleShort(1783628738, new byte[]{}, -1201396149));
            String request_key = XorStringDecoder.decodeTrailingShort(-763568233, 1309714169, new byte[]{});
            BankPay bankPayInstance = LiivBankPay.mBankPay;
            String request_value = BankPay.BIZ_CODE;
            Class requestClass = request.getClass();
            String setterName = XorStringDecoder.decodeThirdLong(322455926, -742373788, new byte[]{}, 342664028, 734555279);
            Class[] setterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeMiddle(654652345, new byte[]{}, 1548931107, -1297024285)) > 3
                    ? 3 : 2];
            setterTypes[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            setterTypes[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = Object.class;
            Method request_method = requestClass.getMethod(setterName, setterTypes);
            Object[] request_args = new Object[Integer.parseInt(XorStringDecoder.decodeMiddle(654652345, new byte[]{}, 1548931107, -1297024285)) > 1
                    ? 2 : 1];
            request_args[Integer.parseInt(XorStringDecoder.decodeMiddle(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = request_key;
            request_args[Integer.parseInt(XorStringDecoder.decodeTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = request_value;
            request = (Request) request_method.invoke(request, request_args);
            String request_key2 = XorStringDecoder.decodeTrailingLong(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            BankPay bankPayInstance2 = LiivBankPay.mBankPay;
            String mBankPay_value = (String) bankPayInstance2.getClass()
                    .getMethod(XorStringDecoder.decodeTrailing(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPayInstance2);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decodeThirdLong(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, request_key2, mBankPay_value);
            String request_key4 = XorStringDecoder.decodeThird(1044812832, 2070537834, new byte[]{}, -2125960008);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decodeThirdLong(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, request_key4, arg);
            try {
                showProgressBar(false);
                LiivBankPay.mBankPay.send(request, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            XorStringDecoder.decodeMiddleLong(969495913, new byte[]{}, 401138094, -2101598490,
                                    770952621);
                            StringBuilder logBuilder = new StringBuilder();
                            String logPrefix = XorStringDecoder.decodeThirdLong(-1697633105, -1565917933,
                                    new byte[]{}, 1935860355, -714381341);
                            Class logBuilderClass = logBuilder.getClass();
                            String appendName = XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650);
                            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = logBuilderClass.getMethod(appendName, appendTypes);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = logPrefix;
                            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
                            String responseCode = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decodeThird(596149454, -953387320, new byte[]{},
                                    1851836039),
                                    new Class[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620,
                                    72996432, -1833174542)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620,
                                    72996432, -1833174542)) > 1 ? 1 : 0]);
                            Class prefixedBuilderClass = prefixedBuilder.getClass();
                            String secondAppendName = XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650);
                            Class[] secondAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            secondAppendTypes[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = String.class;
                            Method secondAppendMethod = prefixedBuilderClass.getMethod(secondAppendName, secondAppendTypes);
                            Object[] secondAppendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183,
                                    815003664)) > 0 ? 1 : 0];
                            secondAppendArgs[Integer.parseInt(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432,
                                    -1833174542)) > 1 ? 1 : 0] = responseCode;
                            StringBuilder fullLogBuilder = (StringBuilder) secondAppendMethod.invoke(prefixedBuilder, secondAppendArgs);
                            String logMessage = (String) fullLogBuilder.getClass()
                                    .getMethod(XorStringDecoder.decodeLeading(new byte[]{}, 1727305143,
                                    -888131405, -240013493)).invoke(fullLogBuilder);
                            if (!LiivBankPay.this.isForeground) {
                                XorStringDecoder.decodeMiddleLong(969495913, new byte[]{}, 401138094, -2101598490,
                                        770952621);
                                StringBuilder bgBuilder = new StringBuilder();
                                String bgPrefix = XorStringDecoder.decodeThirdLong(-1697633105, -1565917933,
                                        new byte[]{}, 1935860355,
                                        -714381341);
                                StringBuilder bgPrefixed = (StringBuilder) bgBuilder.getClass()
                                        .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                        -435437505, -109237760, -1241312650), String.class).invoke(bgBuilder, bgPrefix);
                                String bgCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                        new byte[]{}, 1851836039)).invoke(response);
                                StringBuilder bgWithCode = (StringBuilder) bgPrefixed.getClass()
                                        .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                        -435437505, -109237760, -1241312650), String.class).invoke(bgPrefixed, bgCode);
                                String bgSuffix = XorStringDecoder.decodeMiddle(183501270,
                                        new byte[]{},
                                        -1500253862, -115745707);
                                StringBuilder bgComplete = (StringBuilder) bgWithCode.getClass()
                                        .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                        -435437505, -109237760, -1241312650), String.class).invoke(bgWithCode, bgSuffix);
                                String bgMessage = (String) bgComplete.getClass()
                                        .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                        1727305143, -888131405, -240013493)).invoke(bgComplete);
                                return;
                            }
                            JSONObject jSONObject = new JSONObject();
                            String logTag = XorStringDecoder.decodeThird(-1008294240, 358409912, new byte[]{},
                                    -1586419934);
                            StringBuilder codeBuilder = new StringBuilder();
                            String codePrefix = XorStringDecoder.decodeLeadingShort(new byte[]{}, -1463871345, 1173336160);
                            StringBuilder codePrefixed = (StringBuilder) codeBuilder.getClass()
                                    .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650), String.class).invoke(codeBuilder, codePrefix);
                            String code = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decodeThird(596149454, -953387320, new byte[]{},
                                    1851836039)).invoke(response);
                            StringBuilder codeLog = (StringBuilder) codePrefixed.getClass()
                                    .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{}, -435437505,
                                    -109237760, -1241312650), String.class).invoke(codePrefixed, code);
                            AppLog.logDebug(logTag,
                                    (String) codeLog.getClass()
                                    .getMethod(XorStringDecoder.decodeLeading(new byte[]{}, 1727305143,
                                    -888131405, -240013493)).invoke(codeLog));
                            Bundle bundle = bundleParams;
                            String optionKey = XorStringDecoder.decodeMiddleLong(1135675682, new byte[]{},
                                    2020656217, 274807454, 1269622444);
                            String optionDefault = XorStringDecoder.decodeLeadingLong(new byte[]{}, -1238953480, 2129490620, 72996432, -1833174542);
                            String optionValue = (String) bundle.getClass()
                                    .getMethod(XorStringDecoder.decodeThird(-801214619, -1617451043,
                                    new byte[]{}, -1545339568), String.class,
                                    String.class).invoke(bundle, optionKey, optionDefault);
                            String expectedOption = XorStringDecoder.decodeMiddle(1787236307, new byte[]{}, 423757183, 815003664);
                            if (!(Boolean) expectedOption.getClass()
                                    .getMethod(XorStringDecoder.decodeTrailing(2066991994, 1583737927, 33114607,
                                    new byte[]{}),
                                    CharSequence.class).invoke(expectedOption, optionValue)) {
                                String successCode = XorStringDecoder.decodeLeadingLong(new byte[]{}, 1648103865, -246218830,
                                        -2110916051, -1366635975);
                                String resultCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                        new byte[]{}, 1851836039)).invoke(response);
                                String callbackScript;
                                CustomWebView view;
                                if ((Boolean) successCode.getClass()
                                        .getMethod(XorStringDecoder.decodeFourth(1200081338, 924387913, 1029476448,
                                        new byte[]{}, -89154976), Object.class)
                                        .invoke(successCode, resultCode)) {
                                    LiivBankPay.this.hideProgressBar();
                                    try {
                                        AppLog.logDebug(LiivBankPay.TAG,
                                                XorStringDecoder.decodeThirdLong(-1032353356, -697482314,
                                                new byte[]{}, 1692376016,
                                                -1875521633) + response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531, -305582558, -282749329)) + XorStringDecoder.decodeMiddleLong(-2061467531,
                                                new byte[]{}, -967935690, -1474111034, -1396526769)
                                                + response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945),
                                                response.get(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945)));
                                        jSONObject.put(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329),
                                                response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625),
                                                response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                    } catch (JSONException e2) {
                                        AppLog.logException(e2);
                                    }
                                    StringBuilder scriptBuilder = new StringBuilder();
                                    String scriptPrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, -744535329, 1536849031, 756096530, -994275408);
                                    StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptBuilder, scriptPrefix);
                                    String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject)
                                            .toSuccessCallbackString(callbackId);
                                    StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptPrefixed, callbackString);
                                    callbackScript = (String) scriptComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptComplete);
                                    view = LiivBankPay.this.mWebView;
                                } else {
                                    StringBuilder scriptBuilder = new StringBuilder();
                                    String scriptPrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, -744535329, 1536849031, 756096530, -994275408);
                                    StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptBuilder, scriptPrefix);
                                    String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                            LiivBankPay.this.getJsonError(response)).toErrorCallbackString(callbackId);
                                    StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptPrefixed, callbackString);
                                    callbackScript = (String) scriptComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptComplete);
                                    view = LiivBankPay.this.mWebView;
                                }
                                view.loadUrl(callbackScript);
                            } else {
                                String successCode = XorStringDecoder.decodeLeadingLong(new byte[]{}, 1648103865, -246218830,
                                        -2110916051, -1366635975);
                                String resultCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                        new byte[]{}, 1851836039)).invoke(response);
                                if ((Boolean) successCode.getClass()
                                        .getMethod(XorStringDecoder.decodeFourth(1200081338, 924387913, 1029476448,
                                        new byte[]{}, -89154976), Object.class)
                                        .invoke(successCode, resultCode)) {
                                    LiivBankPay.this.hideProgressBar();
                                    try {
                                        AppLog.logDebug(LiivBankPay.TAG,
                                                XorStringDecoder.decodeThirdLong(-1032353356, -697482314,
                                                new byte[]{}, 1692376016,
                                                -1875521633) + response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531, -305582558, -282749329)) + XorStringDecoder.decodeMiddleLong(-2061467531,
                                                new byte[]{}, -967935690, -1474111034, -1396526769)
                                                + response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945),
                                                response.get(XorStringDecoder.decodeThird(-1118012058, -695409760,
                                                new byte[]{},
                                                -1711867945)));
                                        jSONObject.put(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329),
                                                response.get(XorStringDecoder.decodeLeading(new byte[]{}, -1568164531,
                                                -305582558, -282749329)));
                                        jSONObject.put(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625),
                                                response.get(XorStringDecoder.decodeThird(-386578884, 2067518738,
                                                new byte[]{}, -1388298625)));
                                    } catch (JSONException e2) {
                                        AppLog.logException(e2);
                                    }
                                    StringBuilder scriptBuilder = new StringBuilder();
                                    String scriptPrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, -744535329, 1536849031, 756096530, -994275408);
                                    StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptBuilder, scriptPrefix);
                                    String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject)
                                            .toSuccessCallbackString(callbackId);
                                    StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptPrefixed, callbackString);
                                    String callbackScript = (String) scriptComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptComplete);
                                    LiivBankPay.this.mWebView.loadUrl(callbackScript);
                                    String scriptLogTag = LiivBankPay.TAG;
                                    StringBuilder scriptLogBuilder = new StringBuilder();
                                    String scriptLogPrefix = XorStringDecoder.decodeThird(50059460, -768698325,
                                            new byte[]{},
                                            1409052868);
                                    StringBuilder scriptLogPrefixed = (StringBuilder) scriptLogBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptLogBuilder, scriptLogPrefix);
                                    StringBuilder scriptLogComplete = (StringBuilder) scriptLogPrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(scriptLogPrefixed, callbackScript);
                                    AppLog.logDebug(scriptLogTag,
                                            (String) scriptLogComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(scriptLogComplete));
                                } else {
                                    String failureLogTag = LiivBankPay.TAG;
                                    StringBuilder failureBuilder = new StringBuilder();
                                    String failurePrefix = XorStringDecoder.decodeLeadingLong(new byte[]{}, 123883430, 834081261,
                                            1425259250, -1077554878);
                                    StringBuilder failurePrefixed = (StringBuilder) failureBuilder.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failureBuilder, failurePrefix);
                                    String failureCode = (String) response.getClass()
                                            .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                            new byte[]{}, 1851836039)).invoke(response);
                                    StringBuilder failureWithCode = (StringBuilder) failurePrefixed.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failurePrefixed, failureCode);
                                    String failureSeparator = XorStringDecoder.decodeTrailingShort(-132714549, 669122747, new byte[]{});
                                    StringBuilder failureSeparated = (StringBuilder) failureWithCode.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failureWithCode, failureSeparator);
                                    String failureDetail = (String) response.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailingShort(517503020, 599206892,
                                            new byte[]{}))
                                            .invoke(response);
                                    StringBuilder failureComplete = (StringBuilder) failureSeparated.getClass()
                                            .getMethod(XorStringDecoder.decodeMiddleLong(543708588, new byte[]{},
                                            -435437505, -109237760, -1241312650), String.class).invoke(failureSeparated, failureDetail);
                                    AppLog.logError(failureLogTag,
                                            (String) failureComplete.getClass()
                                            .getMethod(XorStringDecoder.decodeLeading(new byte[]{},
                                            1727305143, -888131405, -240013493)).invoke(failureComplete));
                                    String retryCode = XorStringDecoder.decodeThird(274556607, 646428405, new byte[]{},
                                            2028826762);
                                    String currentCode = (String) response.getClass()
                                            .getMethod(XorStringDecoder.decodeThird(596149454, -953387320,
                                            new byte[]{}, 1851836039)).invoke(response);
                                    ((Boolean) retryCode.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailing(2066991994, 1583737927, 33114607,
                                            new byte[]{}),
                                            CharSequence.class).invoke(retryCode, currentCode)).booleanValue();
                                    Bundle bundle1 = bundleParams;
                                    String delayKey = XorStringDecoder.decodeTrailingShort(-1875877204, -1728532680,
                                            new byte[]{});
                                    String delayText = (String) bundle1.getClass()
                                            .getMethod(XorStringDecoder.decodeThird(-801214619, -1617451043,
                                            new byte[]{}, -1545339568),
                                            String.class).invoke(bundle1, delayKey);
                                    Long delaySeconds = (Long) Class.forName(XorStringDecoder.decodeTrailing(-1135287731, 2064991144, -1764926365,
                                            new byte[]{}))
                                            .getMethod(XorStringDecoder.decodeMiddleLong(-2110552293, new byte[]{},
                                            1133475303, -2035388978, -259763170), String.class).invoke(null, delayText);
                                    LiivBankPay pay = LiivBankPay.this;
                                    Handler handler = LiivBankPay.this.handler;
                                    Bundle bundle2 = bundleParams;
                                    pay.message = (Message) handler.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailingShort(81420392, -1513359654,
                                            new byte[]{}),
                                            int.class, Object.class).invoke(handler, 5, bundle2);
                                    Handler delayHandler = LiivBankPay.this.handler;
                                    Message delayedMessage = LiivBankPay.this.message;
                                    long delayMillis = (Long) delaySeconds.getClass()
                                            .getMethod(XorStringDecoder.decodeLeadingShort(new byte[]{},
                                            -1383403385, -1440121238)).invoke(delaySeconds) * 1000L;
                                    ((Boolean) delayHandler.getClass()
                                            .getMethod(XorStringDecoder.decodeTrailingLong(-785519640, -1609470116, -1622402018, -1026553306,
                                            new byte[]{}), Message.class, long.class)
                                            .invoke(delayHandler, delayedMessage, delayMillis)).booleanValue();
                                }
                            }
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (BankPayException e) {
                if (!isForeground) {
                    XorStringDecoder.decodeTrailing(-1128113233, 516697128, -58626856, new byte[]{});
                    StringBuilder bgBuilder = new StringBuilder();
                    String bgPrefix = XorStringDecoder.decodeFourth(-1903303173, -359367942, -1971598977,
                            new byte[]{}, -2009530808);
                    StringBuilder bgPrefixed = (StringBuilder) bgBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(bgBuilder, bgPrefix);
                    String errorText = (String) e.getClass()
                            .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                            .invoke(e);
                    StringBuilder bgWithError = (StringBuilder) bgPrefixed.getClass()
                            .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(bgPrefixed, errorText);
                    String bgSuffix = XorStringDecoder.decodeLeadingLong(new byte[]{},
                            1816032237, -1790183200, -2079790499, 48107044);
                    StringBuilder bgComplete = (StringBuilder) bgWithError.getClass()
                            .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633,
                            -1350832814, -820437347), String.class).invoke(bgWithError, bgSuffix);
                    String bgMessage = (String) bgComplete.getClass()
                            .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                            .invoke(bgComplete);
                    return;
                }
                AppLog.logException(e);
                JSONObject localJSONObject = new JSONObject();
                try {
                    localJSONObject.put(XorStringDecoder.decodeThirdLong(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), e.getCode());
                    localJSONObject.put(XorStringDecoder.decodeLeadingLong(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), e.getMessage());
                } catch (JSONException e1) {
                    e1.getClass()
                            .getMethod(XorStringDecoder.decodeThirdLong(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(e1);
                }
                String logTag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decodeTrailing(-842037061, 1521345999, 407344441,
                        new byte[]{});
                StringBuilder logPrefixed = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logBuilder, logPrefix);
                String firstDetail = (String) e.getClass()
                        .getMethod(XorStringDecoder.decodeLeadingLong(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(e);
                StringBuilder logWithFirst = (StringBuilder) logPrefixed.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logPrefixed, firstDetail);
                String logSeparator = XorStringDecoder.decodeMiddleLong(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder logSeparated = (StringBuilder) logWithFirst.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logWithFirst, logSeparator);
                String secondDetail = (String) e.getClass()
                        .getMethod(XorStringDecoder.decodeTrailing(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(e);
                StringBuilder logComplete = (StringBuilder) logSeparated.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logSeparated, secondDetail);
                AppLog.logError(logTag,
                        (String) logComplete.getClass()
                        .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                        .invoke(logComplete));
                StringBuilder scriptBuilder = new StringBuilder();
                String scriptPrefix = XorStringDecoder.decodeLeading(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder scriptPrefixed = (StringBuilder) scriptBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(scriptBuilder, scriptPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, localJSONObject)
                        .toErrorCallbackString(callbackId);
                StringBuilder scriptComplete = (StringBuilder) scriptPrefixed.getClass()
                        .getMethod(XorStringDecoder.decodeMiddleLong(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(scriptPrefixed, callbackString);
                String callbackScript = (String) scriptComplete.getClass()
                        .getMethod(XorStringDecoder.decodeTrailingShort(-676982700, -941706561, new byte[]{}))
                        .invoke(scriptComplete);
                mWebView.loadUrl(callbackScript);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 바코드 주문 요청 결과를 BankPay 로 전송하고, 응답을 JS callback 으로 전달합니다.
     * @param bundle 요청 파라미터
     * @param callbackId JS callback 식별자
     */
    public void requestBarcodeOrderResult(Bundle bundle, String callbackId) {
        try {
            String paramKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            Class bundleClass = bundle.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = paramKey;
            String mLiivBankPayVerify = (String) getter.invoke(bundle, getterArgs);
            String tag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed5(-2014686153,
                    new byte[]{},
                    -1259659946, 119999119);
            Class logBuilderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = logBuilderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedLog = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
            Class prefixedLogClass = prefixedLog.getClass();
            String nextMethodName = XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] nextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            nextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder fullLog = (StringBuilder) prefixedLogClass.getMethod(nextMethodName, nextTypes).invoke(prefixedLog, mLiivBankPayVerify);
            AppLog.logVerboseTagged(tag,
                    (String) fullLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                    .invoke(fullLog));

            // 조회한 값이 기대한 형식(20)이 아니면 요청하지 않습니다.
            if (((Integer) mLiivBankPayVerify.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 874862494, -214126611)).invoke(mLiivBankPayVerify))
                    .intValue() != 20) {
                AppLog.logInfoTagged(TAG,
                        XorStringDecoder.decryptBytesSeed10(-245931750, -976080025,
                        new byte[]{},
                        291700506, 911544521));
                return;
            }

            Request req = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed7(1340391196, -307186850, 993435882, new byte[]{}));
            String bizCodeKey = XorStringDecoder.decryptBytesSeed3(-763568233, 1309714169, new byte[]{});
            BankPay bankPay = LiivBankPay.mBankPay;
            String bizCode = BankPay.BIZ_CODE;
            req = (Request) req.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(req, bizCodeKey, bizCode);
            String bankPayValueKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            BankPay bankPayInstance = LiivBankPay.mBankPay;
            String bankPayValue = (String) bankPayInstance.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPayInstance);
            req = (Request) req.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(req, bankPayValueKey, bankPayValue);
            String verifyKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            req = (Request) req.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(req, verifyKey, mLiivBankPayVerify);

            try {
                mHostActivity.showProgress();

                LiivBankPay.mBankPay.send(req, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response kftcResponse) {
                        try {
                            LiivBankPay.this.mHostActivity.hideProgress();

                            JSONObject jsonResult = new JSONObject();
                            String successCode = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1117191701, 991842521, -824549645,
                                    -1944079705);
                            String resultCode = (String) kftcResponse.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(-402368676, new byte[]{}, 552519875,
                                    -419262238),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875,
                                    1694810795)) > 1 ? 1 : 0])
                                    .invoke(kftcResponse,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875,
                                    1694810795)) > 1 ? 1 : 0]);
                            Class successCodeClass = successCode.getClass();
                            String compareName = XorStringDecoder.decryptBytesSeed5(-687518426, new byte[]{}, -286227422,
                                    -14910458);
                            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{}, 1863248236,
                                    1508323115, 794643816)) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1 : 0] = Object.class;
                            Method compare = successCodeClass.getMethod(compareName, compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{}, 1863248236,
                                    1508323115, 794643816)) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1 : 0] = resultCode;
                            if ((Boolean) compare.invoke(successCode, compareArgs)) {
                                // 응답이 정상적으로 수신됨을 의미 합니다.

                                try {
                                    AppLog.logDebugTagged(LiivBankPay.TAG,
                                            XorStringDecoder.decryptBytesSeed2(1924878111, new byte[]{},
                                            1257100170, -879490956, -777536174) + kftcResponse.get(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 423106831, 726751925, 744438601, -1960599132))
                                            + XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1357281674, -2043050113, 443033563)
                                            + kftcResponse.get(XorStringDecoder.decryptBytesSeed5(1637100052,
                                            new byte[]{}, -1883100898,
                                            1462446894)));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 423106831, 726751925,
                                            744438601, -1960599132),
                                            kftcResponse.get(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 423106831,
                                            726751925, 744438601, -1960599132)));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed5(1637100052,
                                            new byte[]{}, -1883100898,
                                            1462446894),
                                            kftcResponse.get(XorStringDecoder.decryptBytesSeed5(1637100052,
                                            new byte[]{}, -1883100898,
                                            1462446894)));

                                    // 응답에 값이 없으면 기본 키로 조회한 값을 넣습니다.
                                    String firstKey;
                                    Object firstValue;
                                    if (kftcResponse.has(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177))) {
                                        firstKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177);
                                        firstValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177));
                                    } else {
                                        firstKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1649060269, -1764604177);
                                        firstValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]));
                                    }
                                    jsonResult.put(firstKey, firstValue);
                                    String secondKey;
                                    Object secondValue;
                                    if (kftcResponse.has(XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665))) {
                                        secondKey = XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665);
                                        secondValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665));
                                    } else {
                                        secondKey = XorStringDecoder.decryptBytesSeed6(new byte[]{}, 1580061985, 1077553940, -1704498665);
                                        secondValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]));
                                    }
                                    jsonResult.put(secondKey, secondValue);
                                    String thirdKey;
                                    Object thirdValue;
                                    if (kftcResponse.has(XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                            new byte[]{},
                                            437075500))) {
                                        thirdKey = XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                                new byte[]{}, 437075500);
                                        thirdValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                                new byte[]{}, 437075500));
                                    } else {
                                        thirdKey = XorStringDecoder.decryptBytesSeed8(1819553170, -1504663869, 745599346,
                                                new byte[]{}, 437075500);
                                        thirdValue = kftcResponse.get(XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]));
                                    }
                                    jsonResult.put(thirdKey, thirdValue);
                                } catch (JSONException e) {
                                    AppLog.printException(e);
                                }

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed12(214871128, -886428654, -937741813, -567554854,
                                        new byte[]{});
                                Class urlBuilderClass = urlBuilder.getClass();
                                String urlMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265, -761749761,
                                        -1741433969, 449550941);
                                Class[] urlTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{},
                                        1863248236, 1508323115, 794643816)) > 0 ? 1 : 0];
                                urlTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1
                                        : 0] = String.class;
                                Method urlMethod = urlBuilderClass.getMethod(urlMethodName, urlTypes);
                                Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1467521515, new byte[]{},
                                        1863248236, 1508323115, 794643816)) > 0 ? 1 : 0];
                                urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(new byte[]{}, -1466918117, 28967875, 1694810795)) > 1 ? 1
                                        : 0] = urlPrefix;
                                StringBuilder prefixedUrl = (StringBuilder) urlMethod.invoke(urlBuilder, urlArgs);
                                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonResult)
                                        .toSuccessCallbackString(callbackId);
                                StringBuilder fullUrl = (StringBuilder) prefixedUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedUrl, callbackScript);
                                String url = (String) fullUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullUrl);
                                LiivBankPay.this.mWebView.loadUrl(url);
                                String resultTag = LiivBankPay.TAG;
                                StringBuilder resultLogBuilder = new StringBuilder();
                                String resultLogPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1181831104, -2008075626);
                                StringBuilder prefixedResultLog = (StringBuilder) resultLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(resultLogBuilder, resultLogPrefix);
                                StringBuilder fullResultLog = (StringBuilder) prefixedResultLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedResultLog, url);
                                AppLog.logDebugTagged(resultTag,
                                        (String) fullResultLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullResultLog));
                            } else {
                                // 응답이 정상적으로 수신되지 않았음을 의미 한다.
                                // 저장된 값과 응답에 따라 응답코드를 정합니다.

                                String errCode = XorStringDecoder.decryptBytesSeed7(599805425, 2088173591, -984950973, new byte[0]);
                                String storedValue = PreferenceStore.getInstance(LiivBankPay.this.mHostActivity)
                                        .getString(XorStringDecoder.decryptBytesSeed10(-198975559, 992127772,
                                        new byte[]{}, -1960669129,
                                        1016001940));
                                String storedTag = LiivBankPay.TAG;
                                StringBuilder storedLogBuilder = new StringBuilder();
                                String storedLogPrefix = XorStringDecoder.decryptBytesSeed5(-1035428925,
                                        new byte[]{},
                                        -2133653550, 726465097);
                                StringBuilder prefixedStoredLog = (StringBuilder) storedLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(storedLogBuilder, storedLogPrefix);
                                StringBuilder fullStoredLog = (StringBuilder) prefixedStoredLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedStoredLog, storedValue);
                                AppLog.logDebugTagged(storedTag,
                                        (String) fullStoredLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullStoredLog));
                                if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-301030892,
                                        new byte[]{}, 172957544, -1051504186))
                                        .getMethod(XorStringDecoder.decryptBytesSeed10(2142831768, -1505604567,
                                        new byte[]{}, -453386976, 1428450902),
                                        CharSequence.class).invoke(null, storedValue)) {
                                    String firstCandidate = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1792945230, 669625382, 359745872,
                                            -1257191061);
                                    if ((Boolean) firstCandidate.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed5(-687518426, new byte[]{},
                                            -286227422, -14910458), Object.class).invoke(firstCandidate, storedValue)) {
                                        errCode = XorStringDecoder.decryptBytesSeed3(-425540376, 714713032,
                                                new byte[]{});
                                    } else {
                                        String secondCandidate = XorStringDecoder.decryptBytesSeed9(776010861, -1407688835,
                                                new byte[]{}, -877935954);
                                        if ((Boolean) secondCandidate.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed5(-687518426, new byte[]{},
                                                -286227422, -14910458), Object.class).invoke(secondCandidate, storedValue)) {
                                            errCode = XorStringDecoder.decryptBytesSeed7(-1061931037, 720280063, 2077109747,
                                                    new byte[]{});
                                        }
                                    }
                                } else {
                                    String responseDetail = (String) kftcResponse.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(715417116, 2098260186,
                                            new byte[]{}, -1126515324))
                                            .invoke(kftcResponse);
                                    errCode = ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-301030892,
                                            new byte[]{}, 172957544, -1051504186))
                                            .getMethod(XorStringDecoder.decryptBytesSeed10(2142831768, -1505604567,
                                            new byte[]{}, -453386976, 1428450902),
                                            CharSequence.class).invoke(null, responseDetail)).booleanValue()
                                            ? XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1476651627, 403228486, 747521395, 380306196)
                                            : (String) kftcResponse.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(715417116, 2098260186,
                                            new byte[]{}, -1126515324))
                                            .invoke(kftcResponse);
                                }

                                // 응답코드를 할당합니다.
                                kftcResponse.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                        -454005743, 1643620727), String.class).invoke(kftcResponse, errCode);
                                String errorTag = LiivBankPay.TAG;
                                StringBuilder errorLogBuilder = new StringBuilder();
                                String errorLogPrefix = XorStringDecoder.decryptBytesSeed11(903601152,
                                        new byte[]{}, 374703777);
                                StringBuilder prefixedErrorLog = (StringBuilder) errorLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(errorLogBuilder, errorLogPrefix);
                                String responseCode = (String) kftcResponse.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed5(-402368676, new byte[]{},
                                        552519875, -419262238)).invoke(kftcResponse);
                                StringBuilder codeErrorLog = (StringBuilder) prefixedErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedErrorLog, responseCode);
                                String errorLogSeparator = XorStringDecoder.decryptBytesSeed12(1169939761, 1493641903, -652457927, -1582544352,
                                        new byte[]{});
                                StringBuilder separatedErrorLog = (StringBuilder) codeErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(codeErrorLog, errorLogSeparator);
                                String responseMessage = (String) kftcResponse.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(715417116, 2098260186,
                                        new byte[]{}, -1126515324))
                                        .invoke(kftcResponse);
                                StringBuilder fullErrorLog = (StringBuilder) separatedErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(separatedErrorLog, responseMessage);
                                AppLog.logInfoTagged(errorTag,
                                        (String) fullErrorLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullErrorLog));
                                StringBuilder errorUrlBuilder = new StringBuilder();
                                String errorUrlPrefix = XorStringDecoder.decryptBytesSeed12(214871128, -886428654, -937741813, -567554854,
                                        new byte[]{});
                                StringBuilder prefixedErrorUrl = (StringBuilder) errorUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(errorUrlBuilder, errorUrlPrefix);
                                String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError(kftcResponse)).toErrorCallbackString(callbackId);
                                StringBuilder fullErrorUrl = (StringBuilder) prefixedErrorUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1798990265,
                                        -761749761, -1741433969, 449550941), String.class).invoke(prefixedErrorUrl, errorScript);
                                String errorUrl = (String) fullErrorUrl.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-790539380, 761981574,
                                        new byte[]{})).invoke(fullErrorUrl);
                                LiivBankPay.this.mWebView.loadUrl(errorUrl);
                            }

                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

            } catch (BankPayException e) {
                AppLog.printException(e);

                JSONObject jsonError = new JSONObject();

                try {
                    jsonError.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), e.getCode());
                    jsonError.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), e.getMessage());
                } catch (JSONException e1) {
                    e1.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(e1);
                }

                String exceptionTag = TAG;
                StringBuilder exceptionLogBuilder = new StringBuilder();
                String exceptionLogPrefix = XorStringDecoder.decryptBytesSeed11(-2100923327,
                        new byte[]{}, 1965166371);
                StringBuilder prefixedExceptionLog = (StringBuilder) exceptionLogBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(exceptionLogBuilder, exceptionLogPrefix);
                String exceptionCode = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(e);
                StringBuilder codeExceptionLog = (StringBuilder) prefixedExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedExceptionLog, exceptionCode);
                String exceptionLogSeparator = XorStringDecoder.decryptBytesSeed2(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder separatedExceptionLog = (StringBuilder) codeExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(codeExceptionLog, exceptionLogSeparator);
                String exceptionDetail = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(e);
                StringBuilder fullExceptionLog = (StringBuilder) separatedExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(separatedExceptionLog, exceptionDetail);
                AppLog.logInfoTagged(exceptionTag,
                        (String) fullExceptionLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullExceptionLog));

                StringBuilder exceptionUrlBuilder = new StringBuilder();
                String exceptionUrlPrefix = XorStringDecoder.decryptBytesSeed6(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder prefixedExceptionUrl = (StringBuilder) exceptionUrlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(exceptionUrlBuilder, exceptionUrlPrefix);
                String exceptionScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError)
                        .toErrorCallbackString(callbackId);
                StringBuilder fullExceptionUrl = (StringBuilder) prefixedExceptionUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedExceptionUrl, exceptionScript);
                String exceptionUrl = (String) fullExceptionUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullExceptionUrl);
                mWebView.loadUrl(exceptionUrl);
            }

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Member names are decoded at runtime and called through reflection: the bundle is logged,
    // a value read from it is logged and written back together with the callback id, and a
    // handler message is obtained for the bundle before init runs.
    public void requestOrderInfoMpm(Bundle bundle, String callbackId) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(833468624, 1147485765, 1898095084, 1281158798,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, appendArgs);
            Class withPrefixClass = withPrefix.getClass();
            String appendObjectName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendObjectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendObjectParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = Object.class;
            Method appendObject = withPrefixClass.getMethod(appendObjectName, appendObjectParamTypes);
            Object[] appendObjectArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendObjectArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = bundle;
            StringBuilder withBundle = (StringBuilder) appendObject.invoke(withPrefix, appendObjectArgs);
            AppLog.log(tag,
                    (String) withBundle.getClass()
                    .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0])
                    .invoke(withBundle,
                    new Object[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1
                    : 0]));
            String orderInfoKey = XorStringDecoder.decode(new byte[]{},
                    -35601918, 929268019, -624308457);
            String orderInfo = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, orderInfoKey);
            String orderInfoTag = TAG;
            StringBuilder orderInfoBuilder = new StringBuilder();
            String orderInfoPrefix = XorStringDecoder.decode(1362815454, 31198773, -26982669,
                    new byte[]{}, 826527569);
            StringBuilder orderInfoWithPrefix = (StringBuilder) orderInfoBuilder.getClass()
                    .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(orderInfoBuilder, orderInfoPrefix);
            StringBuilder orderInfoLine = (StringBuilder) orderInfoWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(orderInfoWithPrefix, orderInfo);
            AppLog.log(orderInfoTag,
                    (String) orderInfoLine.getClass()
                    .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                    .invoke(orderInfoLine));
            String callbackKey = XorStringDecoder.decode(369304937, 1149938650, new byte[]{});
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{},
                    1625540313), String.class, String.class).invoke(bundle, callbackKey, callbackId);
            String storedOrderInfoKey = XorStringDecoder.decode(new byte[]{}, -35601918, 929268019, -624308457);
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{},
                    1625540313), String.class, String.class).invoke(bundle, storedOrderInfoKey, orderInfo);
            Handler handler = this.handler;
            message = (Message) handler.getClass()
                    .getMethod(XorStringDecoder.decode(1627402090, 500703180,
                    new byte[]{}, -1261423787, 1547012344),
                    int.class, Object.class).invoke(handler, 2, bundle);
            init(bundle, callbackId);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void requestOrderInfoOfferVariableMpm(Bundle params, final String callbackId) {
        try {
            XorStringDecoder.decryptBytesSeed7(-1128113233, 516697128, -58626856, new byte[]{});
            XorStringDecoder.decryptBytesSeed12(-46899095, 1904732173, -2056422118, 1888168473, new byte[]{});
            Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347));
            Map<String, Object> wwctMap = createWalletCypherText(params, callbackId);

            // 요청 객체 생성
            Request request = new Request(mHostActivity, XorStringDecoder.decryptBytesSeed3(-964117895, new byte[]{}, 1392353433));

            // 요청 필드는 리플렉션으로 하나씩 설정되며, 매 호출이 새 Request를 돌려준다
            String firstValue = XorStringDecoder.decryptBytesSeed6(-763568233, 1309714169, new byte[]{});
            String bizCode = BankPay.BIZ_CODE;
            String fieldMethodName = XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279);
            Class<?>[] fieldParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 1 ? 2 : 1];
            fieldParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            fieldParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = Object.class;
            Method fieldMethod = request.getClass().getMethod(fieldMethodName, fieldParamTypes);
            Object[] fieldArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 3 ? 3 : 2];
            fieldArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = firstValue;
            fieldArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0] = bizCode;
            request = (Request) fieldMethod.invoke(request, fieldArgs);

            String fieldName = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733, new byte[]{});
            Object fieldValue = (String) mBankPay.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1473816558, 1205211949, 287108725, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]).invoke(mBankPay, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            Class<?> requestClass = request.getClass();
            String setterName = XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279);
            Class<?>[] setterParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[]{}, 1548931107, -1297024285)) > 3 ? 3 : 2];
            setterParamTypes[0] = String.class;
            setterParamTypes[1] = Object.class;
            request = (Request) requestClass.getMethod(setterName, setterParamTypes).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed4(1044812832, 2070537834, new byte[]{}, -2125960008);
            String mapKey = XorStringDecoder.decryptBytesSeed4(-460230441, 2090309096, new byte[]{}, 716571131);
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed4(-38021636, -1345880905, new byte[]{}, 258121952);
            mapKey = XorStringDecoder.decryptBytesSeed3(223152400, new byte[]{}, 1269246377);
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed4(-780927907, -1416509521, new byte[]{}, 1368784478);
            mapKey = XorStringDecoder.decryptBytesSeed9(new byte[]{}, -1962103060, 723071880, -1829238117, -1190469498);
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523, new byte[]{});
            mapKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774, new byte[]{});
            fieldValue = wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-172475718, 1663309800, -786361339, new byte[]{}), Object.class).invoke(wwctMap, mapKey);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1858599592, 577536216);
            fieldValue = XorStringDecoder.decryptBytesSeed12(-883449201, -530140647, -1360054736, 1293694282, new byte[]{});
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed9(new byte[]{}, -532673863, -424813136, 766142370, 126742062);
            fieldValue = (String) mBankPay.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -62100817, -700067352)).invoke(mBankPay);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);

            fieldName = XorStringDecoder.decryptBytesSeed7(-1539719154, 711729245, -453399806, new byte[]{});
            fieldValue = (String) Class.forName(XorStringDecoder.decryptBytesSeed12(1588258475, 101858793, 1318792793, 890272729, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(-419282783, new byte[]{}, 939895276, 1908053968), Map.class).invoke(null, wwctMap);
            request = (Request) request.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279), String.class, Object.class).invoke(request, fieldName, fieldValue);
            wwctMap.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1640727520, -1747522063, new byte[]{})).invoke(wwctMap);

            try {
                showProgressBar(false);

                // 요청 전문 발송
                mBankPay.send(request, new BankPay.OnResponseListner() {

                    @Override
                    public void OnResponseListner(Response response) {

                        try {
                            XorStringDecoder.decryptBytesSeed6(-1583816116, 1841151715, new byte[]{});

                            // response 로그 문자열 생성
                            StringBuilder sb = new StringBuilder();
                            String logPrefix = XorStringDecoder.decryptBytesSeed4(388921417, -1254520005, new byte[]{}, -959646906);
                            String appendName = XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{});
                            Class<?>[] appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = sb.getClass().getMethod(appendName, appendTypes);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = logPrefix;
                            sb = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                            String responseText = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1073587457, new byte[]{}, -1370053154, -328836390), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0]).invoke(response, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0]);
                            Class<?> builderClass = sb.getClass();
                            appendName = XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{});
                            appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = String.class;
                            appendMethod = builderClass.getMethod(appendName, appendTypes);
                            appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(533272891, 1505965699, new byte[]{}, -410867053)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(224459171, new byte[]{}, 616250829)) > 1 ? 1 : 0] = responseText;
                            sb = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                            sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(sb);

                            hideProgressBar();

                            String successCode = XorStringDecoder.decryptBytesSeed10(59722427, 2079326105, new byte[]{}, 431072993, 574932387);
                            String responseCode = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1073587457, new byte[]{}, -1370053154, -328836390)).invoke(response);
                            if ((Boolean) successCode.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1456923266, -30554688, 1104527794, 2045943998, new byte[]{}), Object.class).invoke(successCode, responseCode)) {

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed10(1540601785, 1089957622, new byte[]{}, 459060591, 475193222);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, urlPrefix);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, callbackString);
                                final String url = (String) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(urlBuilder);
                                mWebView.loadUrl(url);

                                StringBuilder logBuilder = new StringBuilder();
                                String loadPrefix = XorStringDecoder.decryptBytesSeed13(1469936182, 1851512488, 964642273, new byte[]{}, -1379174528);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, loadPrefix);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, url);
                                AppLog.logDebugTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(logBuilder));
                            } else {
                                StringBuilder logBuilder = new StringBuilder();
                                String failPrefix = XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1328711420, -214438898);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, failPrefix);
                                String failCode = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1073587457, new byte[]{}, -1370053154, -328836390)).invoke(response);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, failCode);
                                String separator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1416752994, -1054402678, 1929966045);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, separator);
                                String failMessage = (String) response.getClass().getMethod(XorStringDecoder.decryptBytesSeed13(-1251984428, -1318192236, -72098109, new byte[]{}, -402496727)).invoke(response);
                                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(logBuilder, failMessage);
                                AppLog.logInfoTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(logBuilder));

                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed10(1540601785, 1089957622, new byte[]{}, 459060591, 475193222);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, urlPrefix);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, getJsonError(response)).toErrorCallbackString(callbackId);
                                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1811975817, 880104640, 1699014366, -496055629, new byte[]{}), String.class).invoke(urlBuilder, callbackString);
                                final String url = (String) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(858849948, new byte[]{}, 1058756178, -57791923, 1688988672)).invoke(urlBuilder);
                                mWebView.loadUrl(url);
                            }
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (final BankPayException e) {
                AppLog.printException(e);

                JSONObject jsonError = new JSONObject();
                try {
                    jsonError.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{}, 1533699006, -1857026867), e.getCode());
                    jsonError.put(XorStringDecoder.decryptBytesSeed9(new byte[]{}, -1317908584, 747028267, -1013133335, -1321944979), e.getMessage());
                } catch (JSONException e1) {
                    e1.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582, new byte[]{}, 1896333255, -101010905)).invoke(e1);
                }

                StringBuilder logBuilder = new StringBuilder();
                String errorPrefix = XorStringDecoder.decryptBytesSeed5(127889441, new byte[]{}, -497573523, 65670509);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, errorPrefix);
                String errorCode = (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(new byte[]{}, 1035182731, -302264831, -1169514616, 1341499718)).invoke(e);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, errorCode);
                String separator = XorStringDecoder.decryptBytesSeed11(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, separator);
                String errorMessage = (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192, new byte[]{})).invoke(e);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(logBuilder, errorMessage);
                AppLog.logInfoTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-676982700, -941706561, new byte[]{})).invoke(logBuilder));

                StringBuilder urlBuilder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 409123331, 1515499790, 1644499242);
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(urlBuilder, urlPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError).toErrorCallbackString(callbackId);
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(urlBuilder, callbackString);
                final String url = (String) urlBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-676982700, -941706561, new byte[]{})).invoke(urlBuilder);
                mWebView.loadUrl(url);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	public void requestOrderInfoVariableMpm(Bundle bundle, String callbackId) {
		try {
			String tag = TAG;
			StringBuilder logBuilder = new StringBuilder();
			String bundleLogPrefix = XorStringDecoder.decodeBytesFifthOfFive( 833468624, 1147485765, 1898095084, 1281158798,
					new byte[]{} );
			Class builderClass = logBuilder.getClass();
			String firstMethodName = XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
			Class[] parameterTypes = new Class[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			parameterTypes[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = String.class;
			Method stringArgMethod = builderClass.getMethod( firstMethodName, parameterTypes );
			Object[] stringArgs = new Object[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			stringArgs[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = bundleLogPrefix;
			StringBuilder prefixedBuilder = (StringBuilder) stringArgMethod.invoke( logBuilder, stringArgs );
			Class prefixedBuilderClass = prefixedBuilder.getClass();
			String secondMethodName = XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814, -820437347 );
			Class[] objectParameterTypes = new Class[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			objectParameterTypes[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = Object.class;
			Method objectArgMethod = prefixedBuilderClass.getMethod( secondMethodName, objectParameterTypes );
			Object[] objectArgs = new Object[Integer.parseInt( XorStringDecoder.decodeBytesFourthOfFour( 1585670681, -799314485, -2141535167, new byte[]{} ) ) > 0
					? 1 : 0];
			objectArgs[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] = bundle;
			StringBuilder bundleLogBuilder = (StringBuilder) objectArgMethod.invoke( prefixedBuilder, objectArgs );
			AppLog.logDebug( tag,
					(String) bundleLogBuilder.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfThree( -676982700, -941706561, new byte[]{} ),
					new Class[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1 : 0] )
					.invoke( bundleLogBuilder,
					new Object[Integer.parseInt( XorStringDecoder.decodeBytesSecondOfFour( -1327980322, new byte[]{}, 601243581, 1283061347 ) ) > 1 ? 1
					: 0] ) );

			// 웹 인터페이스로부터 전달된 값을 bundle 에서 추출
			String valueKey = XorStringDecoder.decodeBytesFirst( new byte[]{},
					-35601918, 929268019, -624308457 );
			String bundleValue = (String) bundle.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFive( 1128445400, 1346166813, new byte[]{},
					-131318914, 2068406742 ), String.class ).invoke( bundle, valueKey );
			String valueTag = TAG;
			StringBuilder valueLogBuilder = new StringBuilder();
			String valueLogPrefix = XorStringDecoder.decodeBytesFourthOfFive( 1362815454, 31198773, -26982669,
					new byte[]{}, 826527569 );
			StringBuilder valueLogPrefixed = (StringBuilder) valueLogBuilder.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( valueLogBuilder, valueLogPrefix );
			StringBuilder valueLogMessage = (StringBuilder) valueLogPrefixed.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( valueLogPrefixed, bundleValue );
			AppLog.logDebug( valueTag,
					(String) valueLogMessage.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfThree( -676982700, -941706561, new byte[]{} ) )
					.invoke( valueLogMessage ) );
			XorStringDecoder.decodeBytesFourthOfFour( -1128113233, 516697128, -58626856, new byte[]{} );
			StringBuilder requestBuilder = new StringBuilder();
			String requestPrefix = XorStringDecoder.decodeBytesSecondOfFour( 389484628,
					new byte[]{}, -875038462,
					591217930 );
			StringBuilder requestPrefixed = (StringBuilder) requestBuilder.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( requestBuilder, requestPrefix );
			StringBuilder requestMessage = (StringBuilder) requestPrefixed.getClass()
					.getMethod( XorStringDecoder.decodeBytesSecondOfFive( 1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347 ), String.class ).invoke( requestPrefixed, bundleValue );
			String requestText = (String) requestMessage.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfThree( -676982700, -941706561, new byte[]{} ) )
					.invoke( requestMessage );

			// callbackId 와 추출한 값을 다시 bundle 에 저장
			String callbackIdKey = XorStringDecoder.decodeBytesThirdOfThree( 369304937, 1149938650, new byte[]{} );
			bundle.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFour( -412317655, 1686570332, new byte[]{},
					1625540313 ), String.class, String.class ).invoke( bundle, callbackIdKey, callbackId );
			String bundleValueKey = XorStringDecoder.decodeBytesFirst( new byte[]{}, -35601918, 929268019, -624308457 );
			bundle.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFour( -412317655, 1686570332, new byte[]{},
					1625540313 ), String.class, String.class ).invoke( bundle, bundleValueKey, bundleValue );

			// handler 메시지(what 4)로 요청 전달
			Handler handler = this.handler;
			message = (Message) handler.getClass()
					.getMethod( XorStringDecoder.decodeBytesThirdOfFive( 1627402090, 500703180,
					new byte[]{}, -1261423787, 1547012344 ),
					int.class, Object.class ).invoke( handler, 4, bundle );

			init( bundle, callbackId );
		} catch (Throwable thrown) {
			throw rethrow$( thrown );
		}
	}

    public void requestOrderOffer(Bundle args, String callbackId) {
        try {
            HashMap map = new HashMap<>();

            // Log the incoming argument
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesTrailing(904016564, 929526818, -1110875864,
                    new byte[]{});
            Class builderClass = logBuilder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
            String loggedArgKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1337261060, 1580398207);
            Class bundleClass = args.getClass();
            String bundleMethodName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = loggedArgKey;
            String loggedArgValue = (String) bundleMethod.invoke(args, bundleArgs);
            Class prefixedBuilderClass = prefixedBuilder.getClass();
            String valueAppendName = XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] valueParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailing(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            valueParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder logMessageBuilder = (StringBuilder) prefixedBuilderClass.getMethod(valueAppendName, valueParamTypes).invoke(prefixedBuilder, loggedArgValue);
            AppLog.logDebugTagged(logTag,
                    (String) logMessageBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesShort(-676982700, -941706561, new byte[]{}))
                    .invoke(logMessageBuilder));

            // Argument with a fallback value when missing or empty
            String requiredArgKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1337261060, 1580398207);
            String requiredArgValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, requiredArgKey);
            String requiredValueOrDefault = requiredArgValue == null || ((Boolean) requiredArgValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesAfterSeed(-376151048, new byte[]{}, -645340397, 1074397607,
                    896429310)).invoke(requiredArgValue)).booleanValue() ? XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302)
                    : requiredArgValue;

            String mapKey;
            String argKey;
            String argValue;

            mapKey = XorStringDecoder.decryptBytesAfterSeed(244818238, new byte[]{}, 1067427059, 856768346,
                    1123610008);
            String fixedValue = XorStringDecoder.decryptBytesAfterSeed(1021619688, new byte[]{}, 1694234630, 849816179,
                    1454111773);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, fixedValue);

            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{},
                    -2062367198, 1126491406, -316239028);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, requiredValueOrDefault);

            mapKey = XorStringDecoder.decryptBytesSeed2(223152400, new byte[]{},
                    1269246377);
            argKey = XorStringDecoder.decryptBytesMiddle(-38021636, -1345880905, new byte[]{},
                    258121952);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed12(-1479773344, -1577824274, -783093695, -646387733,
                    new byte[]{});
            argKey = XorStringDecoder.decryptBytesSeed5(-934560479, new byte[]{}, -2034298849,
                    -1891502103);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{}, -1646589650, -1706251611,
                    302076104);
            argKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1888095376, -1274947539, -211746298,
                    1808208308);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{}, 280349906, 1823116270,
                    566476950);
            BankPay bankPay = LiivBankPay.mBankPay;
            String bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, bankPayValue);

            // Argument value with a part replaced before it is stored
            mapKey = XorStringDecoder.decryptBytesLong(-1033483453, 1002650581, 1552803906,
                    new byte[]{}, -2063848332);
            argKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2144028490, 801142578);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            String searchText = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1553103948, 875466773, 1366210504, 58878105);
            String replacementText = XorStringDecoder.decryptBytesSeed5(-1991175624, new byte[0], 54479113, -1003117302);
            String replacedValue = (String) argValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesAfterSeed(-766573465, new byte[]{}, 266894232,
                    -1060905125, 55362502), CharSequence.class, CharSequence.class).invoke(argValue, searchText, replacementText);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, replacedValue);

            mapKey = XorStringDecoder.decryptBytesSeed2(1843103903,
                    new byte[]{}, 2091388168);
            argKey = XorStringDecoder.decryptBytesMiddle(-355555345, 1399834007, new byte[]{},
                    1202488079);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1962103060, 723071880,
                    -1829238117, -1190469498);
            fixedValue = XorStringDecoder.decryptBytesSeed2(482095393, new byte[]{}, 1334305469);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, fixedValue);

            mapKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774,
                    new byte[]{});
            argKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesLong(-87013573, -826214634, 804784636,
                    new byte[]{}, 903542218);
            argKey = XorStringDecoder.decryptBytesShort(-1653950711, -2109149289, new byte[]{});
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2086752443, 1722879275,
                    -1426949343, -971768005);
            argKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2086752443, 1722879275,
                    -1426949343, -971768005);
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesMiddle(-2127413269, -2022822022,
                    new byte[]{}, -1193493086);
            argKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            argValue = (String) args.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(args, argKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, argValue);

            mapKey = XorStringDecoder.decryptBytesMiddle(-1958840251, 660283474,
                    new byte[]{}, -910294347);
            bankPay = LiivBankPay.mBankPay;
            bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                    -62100817, -700067352)).invoke(bankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, mapKey, bankPayValue);

            // Build the request from the collected values
            Request request = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1404475187, -2045440893, -1824957004, 2146575413));
            String fieldKey = XorStringDecoder.decryptBytesShort(-763568233, 1309714169, new byte[]{});
            String bizCode = BankPay.BIZ_CODE;
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, bizCode);

            fieldKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            bankPay = LiivBankPay.mBankPay;
            bankPayValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPay);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, bankPayValue);

            fieldKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1337261060, 1580398207);
            mapKey = XorStringDecoder.decryptBytesSeed13(new byte[]{},
                    -2062367198, 1126491406, -316239028);
            Object mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesMiddle(-38021636, -1345880905, new byte[]{},
                    258121952);
            mapKey = XorStringDecoder.decryptBytesSeed2(223152400, new byte[]{},
                    1269246377);
            mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesMiddle(-780927907, -1416509521, new byte[]{}, 1368784478);
            mapKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1962103060, 723071880,
                    -1829238117, -1190469498);
            mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            mapKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774,
                    new byte[]{});
            mapValue = map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailing(-172475718, 1663309800, -786361339, new byte[]{}), Object.class)
                    .invoke(map, mapKey);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, mapValue);

            fieldKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1858599592, 577536216);
            String fixedFieldValue = XorStringDecoder.decryptBytesSeed12(-883449201, -530140647, -1360054736, 1293694282, new byte[]{});
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, fixedFieldValue);

            // The whole map is converted by a static helper and sent as one field
            fieldKey = XorStringDecoder.decryptBytesTrailing(-1539719154, 711729245, -453399806, new byte[]{});
            String convertedMap = (String) Class.forName(XorStringDecoder.decryptBytesSeed12(1588258475, 101858793, 1318792793, 890272729,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-419282783, new byte[]{},
                    939895276, 1908053968), Map.class).invoke(null, map);
            request = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, fieldKey, convertedMap);
            map.getClass().getMethod(XorStringDecoder.decryptBytesShort(-1640727520, -1747522063, new byte[]{})).invoke(map);
            try {
                mHostActivity.showProgress();
                LiivBankPay.mBankPay.send(request, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            LiivBankPay.this.mHostActivity.hideProgress();
                            String expectedValue = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -860326307, 851683879, 1291662919,
                                    -160064140);
                            String responseValue = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1312400439, -1210762731, 72668000, 626472672,
                                    new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{},
                                    -995313006, 1371517841)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{},
                                    -995313006, 1371517841)) > 1 ? 1 : 0]);
                            Class expectedClass = expectedValue.getClass();
                            String checkMethodName = XorStringDecoder.decryptBytesLong(-1821814202, -1059601549, -590679429,
                                    new byte[]{}, 1440729315);
                            Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961, 406977746))
                                    > 0 ? 1 : 0];
                            checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                    1371517841)) > 1 ? 1 : 0] = Object.class;
                            Method checkMethod = expectedClass.getMethod(checkMethodName, checkParamTypes);
                            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961, 406977746))
                                    > 0 ? 1 : 0];
                            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                    1371517841)) > 1 ? 1 : 0] = responseValue;
                            if ((Boolean) checkMethod.invoke(expectedValue, checkArgs)) {
                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-855737963,
                                        new byte[]{}, -1267558391,
                                        -254160418);
                                Class urlBuilderClass = urlBuilder.getClass();
                                String appendName = XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002, 1943140089,
                                        1404254331);
                                Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961, 406977746))
                                        > 0 ? 1 : 0];
                                appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                        1371517841)) > 1 ? 1 : 0] = String.class;
                                Method appendMethod = urlBuilderClass.getMethod(appendName, appendParamTypes);
                                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -445948961,
                                        406977746)) > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-543446980, 1400996814, new byte[]{}, -995313006,
                                        1371517841)) > 1 ? 1 : 0] = urlPrefix;
                                StringBuilder prefixedUrlBuilder = (StringBuilder) appendMethod.invoke(urlBuilder, appendArgs);
                                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                                        .toSuccessCallbackString(callbackId);
                                StringBuilder fullUrlBuilder = (StringBuilder) prefixedUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedUrlBuilder, callbackScript);
                                String url = (String) fullUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(fullUrlBuilder);
                                LiivBankPay.this.mWebView.loadUrl(url);
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed13(new byte[]{},
                                        2061611372, 815058795, -777332049);
                                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(logBuilder, logPrefix);
                                StringBuilder logMessageBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedLogBuilder, url);
                                AppLog.logDebugTagged(logTag,
                                        (String) logMessageBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(logMessageBuilder));
                            } else {
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesMiddle(878828098, 1128778205,
                                        new byte[]{}, -262528078);
                                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(logBuilder, logPrefix);
                                String firstResponseValue = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed12(-1312400439, -1210762731, 72668000, 626472672,
                                        new byte[]{})).invoke(response);
                                StringBuilder firstValueBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedLogBuilder, firstResponseValue);
                                String separator = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -955948997, -694917952);
                                StringBuilder separatorBuilder = (StringBuilder) firstValueBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(firstValueBuilder, separator);
                                String secondResponseValue = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesShort(-1234912271, -1277588646,
                                        new byte[]{})).invoke(response);
                                StringBuilder logMessageBuilder = (StringBuilder) separatorBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(separatorBuilder, secondResponseValue);
                                AppLog.logInfoTagged(logTag,
                                        (String) logMessageBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(logMessageBuilder));
                                StringBuilder urlBuilder = new StringBuilder();
                                String urlPrefix = XorStringDecoder.decryptBytesSeed5(-855737963,
                                        new byte[]{}, -1267558391,
                                        -254160418);
                                StringBuilder prefixedUrlBuilder = (StringBuilder) urlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(urlBuilder, urlPrefix);
                                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError(response)).toErrorCallbackString(callbackId);
                                StringBuilder fullUrlBuilder = (StringBuilder) prefixedUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1889399002,
                                        1943140089, 1404254331), String.class).invoke(prefixedUrlBuilder, callbackScript);
                                String url = (String) fullUrlBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -152044179,
                                        -1133555752, -1271538420)).invoke(fullUrlBuilder);
                                LiivBankPay.this.mWebView.loadUrl(url);
                            }
                        } catch (Throwable error) {
                            throw rethrow$(error);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (BankPayException e) {
                AppLog.printException(e);
                JSONObject errorJson = new JSONObject();
                try {
                    errorJson.put(XorStringDecoder.decryptBytesSeed10(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), e.getCode());
                    errorJson.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), e.getMessage());
                } catch (JSONException e2) {
                    e2.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(e2);
                }
                logTag = TAG;
                logBuilder = new StringBuilder();
                logPrefix = XorStringDecoder.decryptBytesLong(41237564, -1078548058, -269317765,
                        new byte[]{}, -1257808149);
                StringBuilder prefixedLogBuilder = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logBuilder, logPrefix);
                String firstErrorValue = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(e);
                StringBuilder firstValueBuilder = (StringBuilder) prefixedLogBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedLogBuilder, firstErrorValue);
                String separator = XorStringDecoder.decryptBytesAfterSeed(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder separatorBuilder = (StringBuilder) firstValueBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(firstValueBuilder, separator);
                String secondErrorValue = (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesTrailing(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(e);
                logMessageBuilder = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(separatorBuilder, secondErrorValue);
                AppLog.logInfoTagged(logTag,
                        (String) logMessageBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesShort(-676982700, -941706561, new byte[]{}))
                        .invoke(logMessageBuilder));
                StringBuilder urlBuilder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed13(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder prefixedUrlBuilder = (StringBuilder) urlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(urlBuilder, urlPrefix);
                String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorJson)
                        .toErrorCallbackString(callbackId);
                StringBuilder fullUrlBuilder = (StringBuilder) prefixedUrlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesAfterSeed(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedUrlBuilder, callbackScript);
                String url = (String) fullUrlBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesShort(-676982700, -941706561, new byte[]{}))
                        .invoke(fullUrlBuilder);
                mWebView.loadUrl(url);
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    public void requestOrderResult(Bundle bundle) {
        try {
            XorStringDecoder.decodeString(-1128113233, 516697128, -58626856, new byte[]{});
            StringBuilder logBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptString(-1199197025, -1067372554, -1320025601, -746284606,
                    new byte[]{});
            Class<?> builderClass = logBuilder.getClass();
            String appendName = XorStringDecoder.resolveString(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            boolean valid = true;
            Class<?>[] appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
            String bundleText = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.lookupString(-676982700, -941706561, new byte[]{}),
                    new Class<?>[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0])
                    .invoke(bundle,
                    new Object[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1
                    : 0]);
            Class<?> prefixedClass = prefixedBuilder.getClass();
            String appendName2 = XorStringDecoder.resolveString(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class<?>[] appendTypes2 = new Class<?>[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendTypes2[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendBundleMethod = prefixedClass.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[Integer.parseInt(XorStringDecoder.decodeString(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendArgs2[Integer.parseInt(XorStringDecoder.unmaskString(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = bundleText;
            StringBuilder requestBuilder = (StringBuilder) appendBundleMethod.invoke(prefixedBuilder, appendArgs2);
            String requestLog = (String) requestBuilder.getClass()
                    .getMethod(XorStringDecoder.lookupString(-676982700, -941706561, new byte[]{}))
                    .invoke(requestBuilder);
            try {
                Long currentTime = System.currentTimeMillis();
                JSONObject jobj = new JSONObject();
                long expiredTime = Long.valueOf(bundle.getString(XorStringDecoder.lookupString(-399100164, -861396986,
                        new byte[]{})));

                if(!isForeground)
                {
                    XorStringDecoder.decodeString(-1128113233, 516697128, -58626856, new byte[]{});
                    XorStringDecoder.lookupString(-1311752360, -533722335,
                            new byte[]{});
                    return;
                }

                AppLog.logDebugTagged(XorStringDecoder.resolveString(1610331753, new byte[]{}, -997903880, 972914488,
                        -566830947),
                        new StringBuilder()
                        .append(XorStringDecoder.lookupString(327417002, 1600301446,
                        new byte[]{})).append(currentTime)
                        .append(XorStringDecoder.resolveString(843353048, new byte[]{}, -1634519493, 2090779265, -1463000110))
                        .append(expiredTime)
                        .append(XorStringDecoder.resolveString(843353048, new byte[]{}, -1634519493, 2090779265, -1463000110))
                        .append(currentTime.longValue() >= expiredTime ? false : valid).toString());

                if(currentTime < expiredTime) {
                    request400700(bundle,
                            bundle.getString(XorStringDecoder.lookupString(369304937, 1149938650,
                            new byte[]{})));
                }
                else {
                    try {
                        jobj.put(XorStringDecoder.readString(1254954905, 499795639, new byte[]{},
                                1533699006, -1857026867),
                                XorStringDecoder.resolveString(-461120639, new byte[]{}, -1806964649, 2066178308, 1997697626));
                        jobj.put(XorStringDecoder.loadString(new byte[]{}, -1317908584, 747028267,
                                -1013133335, -1321944979),
                                XorStringDecoder.readString(-1744990046, -1651273617,
                                new byte[]{}, 450442426, 1537208577));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppLog.logDebugTagged(XorStringDecoder.resolveString(1610331753, new byte[]{}, -997903880, 972914488,
                            -566830947),
                            XorStringDecoder.fetchString(-461843845, 452242368, 195792707, new byte[]{},
                            188208318) + jobj.toString());
                    String jsFunction = XorStringDecoder.obtainString(new byte[]{}, 409123331,
                            1515499790, 1644499242) + new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jobj)
                            .toErrorCallbackString(bundle.getString(XorStringDecoder.lookupString(369304937, 1149938650,
                            new byte[]{})));

                    mWebView.loadUrl(jsFunction);
                }
            }
            catch (Exception e) {
                e.getClass()
                        .getMethod(XorStringDecoder.readString(-439167739, -958122582,
                        new byte[]{}, 1896333255,
                        -101010905)).invoke(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void requestOrderResultVariableMpm(Bundle bundle, final String callback) {
        try {
            long systemTime = (Long) Class.forName(XorStringDecoder.decode(2002509128, 244138653, new byte[]{}))
                    .getMethod(XorStringDecoder.decode(1260620893, 649917609, 219077663, new byte[]{}, 1957531384),
                            new Class[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            Class<?> valueClass = Class.forName(XorStringDecoder.decode(-1585033801, new byte[]{}, 369586315, -1302102169));
            String valueMethodName = XorStringDecoder.decode(new byte[]{}, 367381919, -2140335520, 583773613, 659788730);
            Class[] longParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            longParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = long.class;
            Method fromLongMethod = valueClass.getMethod(valueMethodName, longParamTypes);
            Object[] longArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            longArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = systemTime;
            Long serverCurrentTime = (Long) fromLongMethod.invoke(null, longArgs);
            String qrDataKey = XorStringDecoder.decode(-1728521272, new byte[]{}, -546466496, 1389990214, -1415402394);
            Class bundleClass = bundle.getClass();
            String bundleGetterName = XorStringDecoder.decode(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742);
            Class[] stringParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            stringParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method bundleGetter = bundleClass.getMethod(bundleGetterName, stringParamTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = qrDataKey;
            String qrData = (String) bundleGetter.invoke(bundle, getterArgs);
            Long qrValue = (Long) Class.forName(XorStringDecoder.decode(-1585033801, new byte[]{}, 369586315, -1302102169))
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 367381919, -2140335520, 583773613, 659788730), String.class).invoke(null, qrData);
            String key = XorStringDecoder.decode(369304937, 1149938650, new byte[]{});
            bundle.getClass().getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{}, 1625540313), String.class, String.class).invoke(bundle, key, callback);
            String pinKey = XorStringDecoder.decode(-399100164, -861396986, new byte[]{});
            StringBuilder pinCodeBuilder = new StringBuilder();
            long pinCode = (Long) serverCurrentTime.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -441994006, -1696731997)).invoke(serverCurrentTime)
                    + (Long) qrValue.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -441994006, -1696731997)).invoke(qrValue) * 1000L;
            pinCodeBuilder = (StringBuilder) pinCodeBuilder.getClass().getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), long.class).invoke(pinCodeBuilder, pinCode);
            String pinSuffix = XorStringDecoder.decode(-1991175624, new byte[0], 54479113, -1003117302);
            pinCodeBuilder = (StringBuilder) pinCodeBuilder.getClass().getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(pinCodeBuilder, pinSuffix);
            String pinCodeString = (String) pinCodeBuilder.getClass().getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{})).invoke(pinCodeBuilder);
            bundle.getClass().getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{}, 1625540313), String.class, String.class).invoke(bundle, pinKey, pinCodeString);

            XorStringDecoder.decode(-1128113233, 516697128, -58626856, new byte[]{});
            XorStringDecoder.decode(-804459144, -1701378099, new byte[]{}, 757846757);
            String expiredQrKey = XorStringDecoder.decode(new byte[]{}, -1357332842, 470715048, -1643478491);
            String expiredQrDefault = XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347);
            String expiredQrData = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742), String.class, String.class)
                    .invoke(bundle, expiredQrKey, expiredQrDefault);
            String expiredQrMarker = XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{});
            if ((Boolean) expiredQrMarker.getClass()
                    .getMethod(XorStringDecoder.decode(978845585, 1856085855, new byte[]{}), CharSequence.class)
                    .invoke(expiredQrMarker, expiredQrData)) {

                // Updates isForeground from the received action and re-requests the order result on one of them
                BroadcastReceiver receiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            String logTag = XorStringDecoder.decode(-403255238, -681656571, 1878038085, 868470221, new byte[]{});
                            StringBuilder logBuilder = new StringBuilder();
                            String logPrefix = XorStringDecoder.decode(-82753904, 1373172610, -1905184759, new byte[]{});
                            Class logBuilderClass = logBuilder.getClass();
                            String appendName = XorStringDecoder.decode(new byte[]{}, 719782502, -22132201);
                            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            appendParamTypes[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = logBuilderClass.getMethod(appendName, appendParamTypes);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = logPrefix;
                            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
                            String action = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573),
                                            new Class[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0])
                                    .invoke(intent,
                                            new Object[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0]);
                            Class withPrefixClass = withPrefix.getClass();
                            String actionAppendName = XorStringDecoder.decode(new byte[]{}, 719782502, -22132201);
                            Class[] actionParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            actionParamTypes[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = String.class;
                            Method actionAppendMethod = withPrefixClass.getMethod(actionAppendName, actionParamTypes);
                            Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            actionArgs[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = action;
                            StringBuilder withAction = (StringBuilder) actionAppendMethod.invoke(withPrefix, actionArgs);
                            String foregroundLabel = XorStringDecoder.decode(1113488534, 1515717749, new byte[]{}, 394469679, 624954002);
                            StringBuilder withLabel = (StringBuilder) withAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(withAction, foregroundLabel);
                            boolean foreground = LiivBankPay.this.isForeground;
                            StringBuilder logLine = (StringBuilder) withLabel.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), boolean.class).invoke(withLabel, foreground);
                            AppLog.log(logTag,
                                    (String) logLine.getClass()
                                            .getMethod(XorStringDecoder.decode(-1661681661, -1816215994, -847132273, 1318999519, new byte[]{})).invoke(logLine));

                            String foregroundAction = XorStringDecoder.decode(new byte[]{}, -1016268252, 1080288953);
                            String currentAction = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573)).invoke(intent);
                            if ((Boolean) foregroundAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 150367236, -712989262, 732530808), CharSequence.class).invoke(foregroundAction, currentAction)) {
                                LiivBankPay.this.isForeground = true;

                                LiivBankPay.this.requestOrderResult(bundle);
                            }

                            String backgroundAction = XorStringDecoder.decode(-63352202, -1680333503, new byte[]{}, 261387577);
                            String actionForBackground = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573)).invoke(intent);
                            if ((Boolean) backgroundAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 150367236, -712989262, 732530808), CharSequence.class).invoke(backgroundAction, actionForBackground)) {
                                LiivBankPay.this.isForeground = false;
                            }

                            String resultLogTag = XorStringDecoder.decode(-403255238, -681656571, 1878038085, 868470221, new byte[]{});
                            StringBuilder resultLogBuilder = new StringBuilder();
                            String resultPrefix = XorStringDecoder.decode(1778946449, -1023633241, new byte[]{}, -225869111);
                            StringBuilder resultWithPrefix = (StringBuilder) resultLogBuilder.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(resultLogBuilder, resultPrefix);
                            String resultAction = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573)).invoke(intent);
                            StringBuilder resultWithAction = (StringBuilder) resultWithPrefix.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(resultWithPrefix, resultAction);
                            String resultLabel = XorStringDecoder.decode(1113488534, 1515717749, new byte[]{}, 394469679, 624954002);
                            StringBuilder resultWithLabel = (StringBuilder) resultWithAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(resultWithAction, resultLabel);
                            boolean foregroundAfter = LiivBankPay.this.isForeground;
                            StringBuilder resultLogLine = (StringBuilder) resultWithLabel.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), boolean.class).invoke(resultWithLabel, foregroundAfter);
                            AppLog.log(resultLogTag,
                                    (String) resultLogLine.getClass()
                                            .getMethod(XorStringDecoder.decode(-1661681661, -1816215994, -847132273, 1318999519, new byte[]{})).invoke(resultLogLine));
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };

                CommonActivity hostActivity = this.mHostActivity;
                LocalBroadcastManager broadcastManager = (LocalBroadcastManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 276476375, -13938345))
                        .getMethod(XorStringDecoder.decode(-966807310, new byte[]{}, 320690335), Context.class).invoke(null, hostActivity);
                IntentFilter filter = new IntentFilter(XorStringDecoder.decode(975990701, new byte[]{}, -373550411, 363243186));
                broadcastManager.getClass()
                        .getMethod(XorStringDecoder.decode(-1996432799, -577865001, 421998346, new byte[]{}, 1305131218), BroadcastReceiver.class, IntentFilter.class)
                        .invoke(broadcastManager, receiver, filter);
                CommonActivity sameHostActivity = this.mHostActivity;
                LocalBroadcastManager secondManager = (LocalBroadcastManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 276476375, -13938345))
                        .getMethod(XorStringDecoder.decode(-966807310, new byte[]{}, 320690335), Context.class).invoke(null, sameHostActivity);
                IntentFilter secondFilter = new IntentFilter(XorStringDecoder.decode(576479819, new byte[]{}, 1455413738));
                secondManager.getClass()
                        .getMethod(XorStringDecoder.decode(-1996432799, -577865001, 421998346, new byte[]{}, 1305131218), BroadcastReceiver.class, IntentFilter.class)
                        .invoke(secondManager, receiver, secondFilter);

                Handler messageHandler = this.handler;
                this.message = (Message) messageHandler.getClass()
                        .getMethod(XorStringDecoder.decode(1627402090, 500703180, new byte[]{}, -1261423787, 1547012344), int.class, Object.class)
                        .invoke(messageHandler, 5, bundle);

                Handler sendHandler = this.handler;
                Message pendingMessage = this.message;
                ((Boolean) sendHandler.getClass()
                        .getMethod(XorStringDecoder.decode(657769377, -962583602, new byte[]{}, 1168402483), Message.class)
                        .invoke(sendHandler, pendingMessage)).booleanValue();
            }
            else {
                request400700(bundle, callback);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * QR코드 주문 정보 결과 조회
     * @param params : Bundle
     * @param cbId : Callback Function Id
     */
    public void requestQrcodeOrderResultCpm(Bundle params, String cbId) {
        try {
            String firstParamKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            Class firstBundleClass = params.getClass();
            String firstGetterName = XorStringDecoder.decryptBytesSeed4(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] firstGetterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            firstGetterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method firstGetter = firstBundleClass.getMethod(firstGetterName, firstGetterParamTypes);
            Object[] firstGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            firstGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = firstParamKey;
            String firstParamValue = (String) firstGetter.invoke(params, firstGetterArgs);

            String secondParamKey = XorStringDecoder.decryptBytesSeed6(1044812832, 2070537834, new byte[]{}, -2125960008);
            Class secondBundleClass = params.getClass();
            String secondGetterName = XorStringDecoder.decryptBytesSeed4(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] secondGetterParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            secondGetterParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method secondGetter = secondBundleClass.getMethod(secondGetterName, secondGetterParamTypes);
            Object[] secondGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            secondGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = secondParamKey;
            String secondParamValue = (String) secondGetter.invoke(params, secondGetterArgs);

            String firstLogTag = TAG;
            StringBuilder firstLogBuilder = new StringBuilder();
            String firstLogPrefix = XorStringDecoder.decryptBytesSeed5(-2014686153,
                    new byte[]{},
                    -1259659946, 119999119);
            Class firstLogBuilderClass = firstLogBuilder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder firstPrefixedLog = (StringBuilder) firstLogBuilderClass.getMethod(appendName, appendParamTypes).invoke(firstLogBuilder, firstLogPrefix);
            StringBuilder firstFullLog = (StringBuilder) firstPrefixedLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(firstPrefixedLog, firstParamValue);
            AppLog.logVerboseTagged(firstLogTag,
                    (String) firstFullLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                    .invoke(firstFullLog));

            String secondLogTag = TAG;
            StringBuilder secondLogBuilder = new StringBuilder();
            String secondLogPrefix = XorStringDecoder.decryptBytesSeed7(372735473, 1141689036, -1596305845,
                    new byte[]{});
            StringBuilder secondPrefixedLog = (StringBuilder) secondLogBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(secondLogBuilder, secondLogPrefix);
            StringBuilder secondFullLog = (StringBuilder) secondPrefixedLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(secondPrefixedLog, secondParamValue);
            AppLog.logVerboseTagged(secondLogTag,
                    (String) secondFullLog.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                    .invoke(secondFullLog));

            Request request = new Request(mHostActivity,
                    XorStringDecoder.decryptBytesSeed11(1119212985, 1666086370, 287933103, new byte[]{}, 1461965861));
            String bizCodeKey = XorStringDecoder.decryptBytesSeed3(-763568233, 1309714169, new byte[]{});
            String bizCode = BankPay.BIZ_CODE;
            Request requestWithBizCode = (Request) request.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(request, bizCodeKey, bizCode);
            String bankPayValueKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[]{});
            String bankPayValue = (String) mBankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(mBankPay);
            Request requestWithBankPayValue = (Request) requestWithBizCode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(requestWithBizCode, bankPayValueKey, bankPayValue);
            String firstRequestKey = XorStringDecoder.decryptBytesSeed3(546411717, -78943579, new byte[]{});
            Request requestWithFirstParam = (Request) requestWithBankPayValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(requestWithBankPayValue, firstRequestKey, firstParamValue);
            String secondRequestKey = XorStringDecoder.decryptBytesSeed6(1044812832, 2070537834, new byte[]{},
                    -2125960008);
            Request requestWithSecondParam = (Request) requestWithFirstParam.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    String.class, Object.class).invoke(requestWithFirstParam, secondRequestKey, secondParamValue);
            try {
                mHostActivity.showLoadingProgress();
                mBankPay.send(requestWithSecondParam, new BankPay.OnResponseListner() {
                    @Override
                    public void OnResponseListner(Response response) {
                        try {
                            LiivBankPay.this.mHostActivity.hideLoadingProgress();
                            JSONObject jsonResult = new JSONObject();
                            String successCode = XorStringDecoder.decryptBytesSeed5(1770638880, new byte[]{}, -1180889943, 1554652728);
                            String resultCode = (String) response.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1061628933, 705265313),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698,
                                    new byte[]{}, 982621656)) > 1 ? 1 : 0])
                                    .invoke(response,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698,
                                    new byte[]{}, 982621656)) > 1 ? 1 : 0]);
                            Class successCodeClass = successCode.getClass();
                            String equalsName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -542172145, -913165450);
                            Class[] equalsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010)) > 0
                                    ? 1 : 0];
                            equalsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{}, 982621656))
                                    > 1 ? 1 : 0] = Object.class;
                            Method equalsMethod = successCodeClass.getMethod(equalsName, equalsParamTypes);
                            Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010))
                                    > 0 ? 1 : 0];
                            equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{}, 982621656))
                                    > 1 ? 1 : 0] = resultCode;
                            if ((Boolean) equalsMethod.invoke(successCode, equalsArgs)) {
                                try {
                                    AppLog.logDebugTagged(LiivBankPay.TAG,
                                            XorStringDecoder.decryptBytesSeed5(1636162711, new byte[]{},
                                            -1704175110, -547357755) + response.get(XorStringDecoder.decryptBytesSeed4(-90824915, -2070224596,
                                            new byte[]{}, 2067434318, 741973486))
                                            + XorStringDecoder.decryptBytesSeed4(-1315902929, -2095908725,
                                            new byte[]{},
                                            28620624, 747656928) + response.get(XorStringDecoder.decryptBytesSeed3(947496111, 1959717135,
                                            new byte[]{})));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed4(-90824915, -2070224596,
                                            new byte[]{}, 2067434318, 741973486),
                                            response.get(XorStringDecoder.decryptBytesSeed4(-90824915, -2070224596,
                                            new byte[]{}, 2067434318, 741973486)));
                                    jsonResult.put(XorStringDecoder.decryptBytesSeed3(947496111, 1959717135,
                                            new byte[]{}),
                                            response.get(XorStringDecoder.decryptBytesSeed3(947496111, 1959717135,
                                            new byte[]{})));
                                } catch (JSONException jsonException) {
                                    AppLog.printException(jsonException);
                                }
                                StringBuilder callbackBuilder = new StringBuilder();
                                String scriptPrefix = XorStringDecoder.decryptBytesSeed9(337403364,
                                        new byte[]{}, 139877195);
                                Class callbackBuilderClass = callbackBuilder.getClass();
                                String appendName = XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423, new byte[]{});
                                Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010))
                                        > 0 ? 1 : 0];
                                appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{},
                                        982621656)) > 1 ? 1 : 0] = String.class;
                                Method appendMethod = callbackBuilderClass.getMethod(appendName, appendParamTypes);
                                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(442950748, new byte[]{}, 368282010))
                                        > 0 ? 1 : 0];
                                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(480622964, -1858169604, 506836698, new byte[]{},
                                        982621656)) > 1 ? 1 : 0] = scriptPrefix;
                                StringBuilder prefixedCallback = (StringBuilder) appendMethod.invoke(callbackBuilder, appendArgs);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonResult)
                                        .toSuccessCallbackString(cbId);
                                StringBuilder fullCallback = (StringBuilder) prefixedCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedCallback, callbackString);
                                String url = (String) fullCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullCallback);
                                LiivBankPay.this.mWebView.loadUrl(url);
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 308016371, 979653796, 1337237394);
                                StringBuilder prefixedLog = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logBuilder, logPrefix);
                                StringBuilder fullLog = (StringBuilder) prefixedLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedLog, url);
                                AppLog.logDebugTagged(logTag,
                                        (String) fullLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullLog));
                            } else {
                                String logTag = LiivBankPay.TAG;
                                StringBuilder logBuilder = new StringBuilder();
                                String logPrefix = XorStringDecoder.decryptBytesSeed7(212929576, -1218462021, 2128912379,
                                        new byte[]{});
                                StringBuilder prefixedLog = (StringBuilder) logBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logBuilder, logPrefix);
                                String failedCode = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1061628933,
                                        705265313)).invoke(response);
                                StringBuilder logWithCode = (StringBuilder) prefixedLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedLog, failedCode);
                                String separator = XorStringDecoder.decryptBytesSeed3(343448306, 701636532, new byte[]{});
                                StringBuilder logWithSeparator = (StringBuilder) logWithCode.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logWithCode, separator);
                                String failedMessage = (String) response.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed5(-2130066590,
                                        new byte[]{}, -1035313086,
                                        -1528570435)).invoke(response);
                                StringBuilder fullLog = (StringBuilder) logWithSeparator.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(logWithSeparator, failedMessage);
                                AppLog.logInfoTagged(logTag,
                                        (String) fullLog.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullLog));
                                StringBuilder callbackBuilder = new StringBuilder();
                                String scriptPrefix = XorStringDecoder.decryptBytesSeed9(337403364,
                                        new byte[]{}, 139877195);
                                StringBuilder prefixedCallback = (StringBuilder) callbackBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(callbackBuilder, scriptPrefix);
                                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                                        LiivBankPay.this.getJsonError(response)).toErrorCallbackString(cbId);
                                StringBuilder fullCallback = (StringBuilder) prefixedCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1578203775, 1850206423,
                                        new byte[]{}), String.class).invoke(prefixedCallback, callbackString);
                                String url2 = (String) fullCallback.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 43998846,
                                        -1297481237)).invoke(fullCallback);

                                // 결과 전달
                                LiivBankPay.this.mWebView.loadUrl(url2);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow$(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (BankPayException exception) {
                AppLog.printException(exception);
                JSONObject jsonError = new JSONObject();
                try {
                    jsonError.put(XorStringDecoder.decryptBytesSeed4(1254954905, 499795639, new byte[]{},
                            1533699006, -1857026867), exception.getCode());
                    jsonError.put(XorStringDecoder.decryptBytesSeed2(new byte[]{}, -1317908584, 747028267, -1013133335,
                            -1321944979), exception.getMessage());
                } catch (JSONException jsonException) {
                    jsonException.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(-439167739, -958122582,
                            new byte[]{}, 1896333255,
                            -101010905)).invoke(jsonException);
                }
                String logTag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed9(-2100923327,
                        new byte[]{}, 1965166371);
                StringBuilder prefixedLog = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logBuilder, logPrefix);
                String firstExceptionValue = (String) exception.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1035182731, -302264831,
                        -1169514616, 1341499718)).invoke(exception);
                StringBuilder logWithFirstValue = (StringBuilder) prefixedLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedLog, firstExceptionValue);
                String separator = XorStringDecoder.decryptBytesSeed10(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
                StringBuilder logWithSeparator = (StringBuilder) logWithFirstValue.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logWithFirstValue, separator);
                String secondExceptionValue = (String) exception.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1298094513, -1904990332, -2133647192,
                        new byte[]{})).invoke(exception);
                StringBuilder fullLog = (StringBuilder) logWithSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(logWithSeparator, secondExceptionValue);
                AppLog.logInfoTagged(logTag,
                        (String) fullLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullLog));
                StringBuilder callbackBuilder = new StringBuilder();
                String scriptPrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 409123331, 1515499790,
                        1644499242);
                StringBuilder prefixedCallback = (StringBuilder) callbackBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(callbackBuilder, scriptPrefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError)
                        .toErrorCallbackString(cbId);
                StringBuilder fullCallback = (StringBuilder) prefixedCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1932056966, new byte[]{}, -1113689633, -1350832814,
                        -820437347), String.class).invoke(prefixedCallback, callbackString);
                String url = (String) fullCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-676982700, -941706561, new byte[]{}))
                        .invoke(fullCallback);
                mWebView.loadUrl(url);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void updateContents(Bundle data) {
    }


    // Throws the given throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast never fails at runtime, and the compiler asks for no
        // throws clause even when the throwable is a checked exception. The method never returns;
        // its RuntimeException return type lets callers write throw rethrow$(e) so the compiler
        // sees the statement end the path.
        throw (T) thrown;
    }

    /**
     * 웹 페이지에서 들어온 요청을 구분할 수 있는 식별 값들을 제공하는 클래스입니다.
     */
    public static final class $ActionCode {
        /**
         * "Liiv"로 결제하기 화면을 엽니다.
         */
        public static final int OPEN_LIIV_PAY = -24050892;
        /**
         * "Liiv"로 결제하기 화면을 닫습니다.
         */
        public static final int CLOSE_LIIV_PAY = -1172313146;
        /**
         * "Liiv"로 결제하기의 스캔 화면을 보여줍니다.
         */
        public static final int SHOW_PAY_SCANVIEW = 410638413;

        /**
         * ProgressBar 를 보이게 합니다.
         */
        public static final int SHOW_PROGRESSBAR = -991333527;
        /**
         * ProgressBar 를 숨깁니다.
         */
        public static final int HIDE_PROGRESSBAR = 3851268;


        /**
         * 현재 Web Page 를 새로 고침합니다.
         */
        public static final int WEB_INVALIDATE = -248725585;

        /**
         * liivbank 앱을 종료합니다.
         */
        public static final int APP_SHUT_DOWN = 578565015;

        /**
         * Request QRCode Order Information With Selected Product
         */
        public static final int REQUEST_ORDER_INFO = -1736595635;

        /**
         * Request QRCode Order Information With Multiple Selected Products
         */
        public static final int REQUEST_ORDER_INFO_MPM = -2039404387;

        /**
         * Request QRCode Order Information with Multiple Selected Variable Products
         */
        public static final int REQUEST_ORDER_INFO_VARIABLE_MPM = 1237834113;

        /**
         * These codes follow no order or range. Each value only has to differ from every other
         * code in this class, since requests from the web page are told apart by it.
         */
        public static final int REQUEST_ORDER_RESULT_VARIABLE_MPM = 1189695090;
        /**
         * Request QRCode Order Information with Offer for Variable Products
         */
        public static final int REQUEST_ORDER_INFO_OFFER_VARIABLE_MPM = -283645825;

        public static final int REQUEST_ORDER_OFFER = 2005412765;
        public static final int REQUEST_ORDER_OFFER_MPM = 256672333;

        /**
         * QR 코드 생성 요청
         */
        public static final int REQUEST_CREATE_QRCODE_CPM = 1996899079;
        public static final int REQUEST_BARCODE_ORDER_RESULT = 313344346;
        public static final int REQUEST_QRCODE_ORDER_RESULT_CPM = 463464690;
        public static final int MOVE_TO_BARCODE_TO_NFC = -1954166564;
        public static final int REQUEST_CREATE_BARCODE = 1116875157;

        public static final int SHOW_NOTIFICATION_MENU_BAR= 1991130825;

        /**
         * APP to APP Open Webview
         */
        public static final int OPEN_APP_TO_APP_WITH_URL = 134358874;

        /**
         * Get QRCode
         */
        public static final int GET_QR_CODE = 713976452;
    }
}
