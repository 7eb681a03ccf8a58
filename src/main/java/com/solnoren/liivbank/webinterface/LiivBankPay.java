package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Message;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import java.util.HashMap;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPay;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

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

	/** The is foreground. */
	private boolean isForeground = true;

	private static final BankPay mBankPay = BankPay.getInstance();

	
	/** The m callback id. */
	private String mCallbackId = null;

	/** The m result. */
	private boolean mResult = false;
	
	/** The request bundles, keyed by request code. */
	private Map<Integer, Bundle> mapReqBundle = new HashMap<Integer, Bundle>();

	private Message message;
}
