/*
 * Holds app-wide settings: server hosts and ports, web page and JSON URLs, ten-character payment
 * company codes, header values for outgoing packets, and paired name and code tables for banks and
 * refund reasons. The public static non-final fields can be reassigned at runtime by any code and
 * are shared across the process. Values taken from const_.S2 are computed once, when the class is
 * first initialised.
 */
package com.mideren.zalbenix.support;

import com.cyvinix.const_;

public class Common {
	
	/**
	 * URLs ending in "=" or "?" expect the caller to append the query value, such as a card number
	 * after cardNo=.
	 */
	public static final String URL_POSTPAID_BILLING_TOTAL_AMOUNT_JSON = "https://m.wallet.example/m2/app/9/1107/approvalFeeSumJson?cardNo=";
	
	/**
	 * Fourteen hex digits, so HexToByteArray turns it into seven bytes.
	 */
	public static final String ZALBENIX_AID = "D4100000140001";
	
	//SK U-SIM Manager Par
	public static final String SK_USIM_MANAGER_PACKAGE_NAME = "com.cysanix.seio";
	public static final int SK_USIM_MANAGER_VER = 1;

	/**
	 * This code and all the PAY_COMPANY_CODE_* values are ten characters long.
	 */
	public static final String PAY_REFUND_CODE = "0000000099";
	
	public static final String PAY_COMPANY_CODE_LOTTE_CARD = "CB02100100";
	
	public static final String PAY_COMPANY_CODE_BC_CARD = "CB02100235";
	
	public static final String PAY_COMPANY_CODE_SIHNHAN = "CB02100101";
	
	public static final String PAY_COMPANY_CODE_MOBILIANCE = "CB03100230";
	
	public static final String PAY_COMPANY_CODE_LOTTE_CARD_OTC = "CB07110253";
	
	public static final String PAY_COMPANY_CODE_MOBILANCE_ETC = "CB02100239";
	
	public static final String PAY_COMPANY_CODE_OKCASHBAG_TO_ZALBENIX = "CB32110254";
	
	public static final String PAY_COMPANY_CODE_ZALBENIX_TO_OKCASHBEE = "PB07110255";
	
	public static final String PAY_COMPANY_CODE_POSTPAID_LOTTE_CARD = "CB02100273";
	
	/**
	 * DEV_PORT and REAL_PORT_SK are both 31001, so only the host tells the dev and SK real
	 * endpoints apart.
	 */
	public static final String DEV_SERVER = "203.0.113.18";
	
	public static final int DEV_PORT = 31001;
	
	/**
	 * UsimCheckTransactor connects to this host, choosing one of the three REAL_PORT_* values by
	 * carrier code.
	 */
	public static final String REAL_SERVER = "203.0.113.16";
	
	public static final int REAL_PORT_SK = 31001;
	
	public static final int REAL_PORT_KT = 32001;
	
	public static final int REAL_PORT_LG = 33001;
	
	public static final String REAL_DEV_SERVER = "203.0.113.77";
	
	public static final int REAL_DEV_PORT = 41001;
	
	/**
	 * This URL and the *_TEST URLs use plain HTTP on the DEV_SERVER host, while the real variants
	 * use HTTPS.
	 */
	public static final String URL_NOTICE_JSON = "http://203.0.113.18/m2/app/apiJson?json_cd=";
	
	public static final String URL_NOTICE_JSON_REAL = "https://m.wallet.example/m2/app/apiJson?json_cd=";
	
	public static final String URL_LOST_CERTIFICATE = "https://m.wallet.example/m2/app/9/usimLossCertificate";
	
	public static final String URL_LOST_WEB = "https://m.wallet.example/m2/app/7/65/webService";
	
	public static final String URL_MOBILIANCE_PAYMENT_S_PAY = "https://m.wallet.example/m2/charge/sspay_mc_web_m2.jsp";
	
	public static final String URL_MOBILIANCE_PAYMENT = "https://m.wallet.example/m2/charge/mc_web_m2.jsp";
	
	public static final String URL_LOTTECARD_PAYMENT = "https://m.wallet.example/m2/app/1/ansimclick/lotte/?";
	
	public static final String URL_CHARGE_ETC_CREDIT_PAYMENT = "https://m.wallet.example/m2/charge/mobiliansCardSettlement.jsp";

	public static final String URL_CHARGE_ETC_CREDIT_PAY_CANCEL = "https://m.wallet.example/m2/charge/mobiliansCardCancel.jsp";
	
	public static final String URL_CB_TO_OC = "https://m.wallet.example/m2/app/7/okcashbag_cp";
	
	public static final String URL_OC_TO_CB = "https://m.wallet.example/m2/charge/okcashbag/popup_2way.jsp";
	
	public static final String URL_POSTPAID_BILLING_LIST = "https://m.wallet.example/m2/app/9/0/approvalFeeListJson?cardNo=";
	
	public static final String URL_TAX_REAL = "https://m.wallet.example/m2/mv/tax/tax_app.jsp?CARD=";

	public static final String URL_TAX_TEST = "http://203.0.113.18:8081/m2/mv/tax/tax_app.jsp?CARD=";
	
	public static final String URL_NAVER_PAYMENT_REAL = "https://m.wallet.example/m2/charge/naver/wallet_charge.jsp?reqDate=";

	public static final String URL_NAVER_PAYMENT_TEST = "http://203.0.113.18:8081/m2/charge/naver/wallet_charge.jsp?reqDate=";
	
	public static final String URL_NAVER_PAYMENT_RESULT_REAL = "https://m.wallet.example/m2/charge/naver/wallet_result.jsp?chgResult=";
	
	public static final String URL_NAVER_PAYMENT_RESULT_TEST = "http://203.0.113.18:8081/m2/charge/naver/wallet_result.jsp?chgResult=";
	
	public static final String URL_NFC_POSTION_JSON = "https://m.wallet.example/m2/mv/nfc/CBAntenaInfoForAPI.jsp?";
	
	/**
	 * These flags are mutable and start false; any reader sees whatever value was last assigned
	 * anywhere in the process.
	 */
	public static boolean IS_LOG = false;
	
	public static boolean IS_REAL_DEV = false;
	
	public static boolean IS_REAL_DEV_PORT = false;
	
	public static boolean IS_APPLET_3_0 = false;
	
	/**
	 * SERVER_IP and SERVER_PORT can be reassigned; UsimCheckTransactor does not read them and uses
	 * REAL_SERVER with a REAL_PORT_* value instead.
	 */
	public static String SERVER_IP = const_.S2(3278);

	public static int SERVER_PORT = 31001;
	
	
	public static String AFFILIATES_KEY = "";
	
	public static String PAY_METHOD_CODE = "";
	
	public static String AFFILIATES_REASON_CODE = "";
	
	public static int ZALBENIX_TEL_COMPANY = -1;
	
	public static int AUTO_CHARGE_Y = 1;
	
	public static int AUTO_CHARGE_N = 0;
	
	public static String URL_MOBILE_PAYMENT = const_.S2(3279);
	
	public static String URL_CHARGE_ETC_CREDIT = const_.S2(3280);
	
	public static String URL_CHARGE_ETC_CREDIT_CANCEL = const_.S2(3281);
	
	public static String URL_TAX = const_.S2(3282);
	
	public static String URL_NPAY = const_.S2(3283);
	
	public static String URL_NPAY_RESULT = const_.S2(3284);
	
	/**
	 * UsimCheckTransactor copies APP_ZALBENIX_VERSION, APP_PLATFORM, APP_SEPERATE, APP_HEADER_TYPE
	 * and APP_MARKET into each instance at construction, so reassigning them affects only
	 * transactors created afterwards; APP_TELECOM is not among them.
	 */
	public static String APP_ZALBENIX_VERSION = const_.S2(3285);
	
	public static String APP_PLATFORM = const_.S2(3286);
	
	public static String APP_TELECOM = const_.S2(3287);
	
	public static String APP_SEPERATE = const_.S2(3288);
	
	public static String APP_HEADER_TYPE = const_.S2(3289);
	
	public static String APP_MARKET = const_.S2(3290);
	
	/**
	 * Has 31 entries, the same count as BANKING_CODE, so an index valid in one is valid in the
	 * other; final fixes only the reference, and entries can still be overwritten.
	 */
	public final static String BANKING_NAME[] = {
		const_.S2(3291),
		const_.S2(3292),
		const_.S2(3293),
		const_.S2(3294),
		const_.S2(3295),
		const_.S2(3296),
		const_.S2(3297),
		const_.S2(3298),
		const_.S2(3299),
		const_.S2(3300),
		const_.S2(3301),
		const_.S2(3302),
		const_.S2(3303),
		const_.S2(3304),
		const_.S2(3305),
		const_.S2(3306),
		const_.S2(3307),
		const_.S2(3308),
		const_.S2(3309),
		const_.S2(3310),
		const_.S2(3311),
		const_.S2(3312),
		const_.S2(3313),
		const_.S2(3314),
		const_.S2(3315),
		const_.S2(3316),
		const_.S2(3317),
		const_.S2(3318),
		const_.S2(3319),
		const_.S2(3320),
		const_.S2(3321)
	};
	
	public final static String[] BANKING_CODE = {
		const_.S2(3322),
		const_.S2(3323),
		const_.S2(3324),
		const_.S2(3325),
		const_.S2(3326),
		const_.S2(3327),
		const_.S2(3328),
		const_.S2(3329),
		const_.S2(3330),
		const_.S2(3331),
		const_.S2(3332),
		const_.S2(3333),
		const_.S2(3334),
		const_.S2(3335),
		const_.S2(3336),
		const_.S2(3337),
		const_.S2(3338),
		const_.S2(3339),
		const_.S2(3340),
		const_.S2(3341),
		const_.S2(3342),
		const_.S2(3343),
		const_.S2(3344),
		const_.S2(3345),
		const_.S2(3346),
		const_.S2(3347),
		const_.S2(3348),
		const_.S2(3349),
		const_.S2(3350),
		const_.S2(3351),
		const_.S2(3352)
	};
	
	/**
	 * Seven entries, matching REFOUND_REASON_CODE, so the two arrays can be indexed together.
	 */
	public static final String[] REFOUND_REASON = {
		const_.S2(3353),
		const_.S2(3354),
		const_.S2(3355),
		const_.S2(3356),
		const_.S2(3357),
		const_.S2(3358),
		const_.S2(3359)
	};
		
	public static final String[] REFOUND_REASON_CODE = {
		const_.S2(3360),
		const_.S2(3361),
		const_.S2(3362),
		const_.S2(3363),
		const_.S2(3364),
		const_.S2(3365),
		const_.S2(3366)
	};
}
