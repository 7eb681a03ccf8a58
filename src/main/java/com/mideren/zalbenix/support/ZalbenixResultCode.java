/*
 * Integer codes shared across the library: the S_ values are statuses and the M_ values identify
 * results, numbered in blocks by thousand. Apart from S_SUCCESS and S_CODE_PROVISION_AGREE, which
 * are both 1, no two constants here share a value.
 */
package com.mideren.zalbenix.support;

public class ZalbenixResultCode {

	/**
	 * Equal to S_CODE_PROVISION_AGREE, so both cannot be case labels in one switch, and a value of
	 * 1 alone does not say which was meant.
	 */
	public final static int S_SUCCESS = 1;

	public final static int S_FAIL = -1;
	
	public final static int S_CODE_NETWORK_SUCCESS = 4005;

	/**
	 * These codes sit far below S_FAIL (-1) and S_API_INIT_SUCCESS_CHECK (-2), so a test for any
	 * negative value also matches them.
	 */
	public final static int S_FAIL_AUTOCHARGE = -40004;

	public final static int S_FAIL_POSTPAID = -40005;
	
	public final static int S_CODE_PROVISION_AGREE = 1;

	public final static int S_CODE_PROVISION_DISAGREE = -444;
	
	/**
	 * Though named for success, it is negative (-2), one below S_FAIL.
	 */
	public final static int S_API_INIT_SUCCESS_CHECK = -2;
	
	/**
	 * The four U-SIM manager states run from 4001 to 4004, and S_CODE_NETWORK_SUCCESS takes the
	 * next value, 4005.
	 */
	public final static int S_CODE_USIM_MANAGER_INSTALLED = 4001;

	public final static int S_CODE_USIM_MANAGER_NOT_INSTALL = 4002;

	public final static int S_CODE_USIM_MANAGER_UPGRADE = 4003;

	public final static int S_CODE_USIM_MANAGER_UNKNOWN = 4004;
	
	/**
	 * Issue states run from 4101 to 4104, just above M_CODE_USIM_ISSUE_STATUS (4100), so a status
	 * never equals that message code.
	 */
	public final static int S_CODE_USIM_ISSUE_STATUS_1ST = 4101;
	
	public final static int S_CODE_USIM_ISSUE_STATUS_2ST = 4102;
	
	public final static int S_CODE_USIM_ISSUE_STATUS_NONE = 4103;
	
	public final static int S_CODE_USIM_ISSUE_STATUS_DISABLE = 4104;

	/**
	 * Message codes start here; related results often take the next value, as with 4800 and 4801,
	 * or 5900 to 5902.
	 */
	public final static int M_CODE_INIT_STATUS = 4000;

	public final static int M_CODE_USIM_ISSUE_1ST_RESULT = 4300;

	public final static int M_CODE_USIM_ISSUE_2ST_RESULT = 4400;
	
	public final static int M_CODE_USIM_ISSUE_STATUS = 4100;
	
	public final static int M_CODE_USIM_ISSUE_DELETE_RESULT = 4200;
	
	public final static int M_CODE_USER_INFO_LOOKUP_RESULT = 5000;

	public final static int M_CODE_RECENT_USING_RESULT = 4800;
	
	public final static int M_CODE_RECENT_USING_TRANSPORTATION_RESULT = 4801;

	public final static int M_CODE_RECOVERY_LIST_RESULT = 8015;

	public final static int M_CODE_RECOVERY_DETAIL_RESULT = 8016;

	public final static int M_CODE_RECOVERY_CHARGE_RESULT = 8017;

	public final static int M_CODE_CARD_INFO_RESULT = 4900;
	
	public final static int M_CODE_ENABLE_RESULT = 4500;
	
	public final static int M_CODE_ISSUED_INITIALIZE = 8018;

	public final static int M_CODE_ISSUE_ENABLE_RESULT = 4600;

	public final static int M_CODE_AUTO_CHARGE_RELEASE_RESULT = 5200;

	public final static int M_CODE_PROVISION_RESULT = 4700;

	public final static int M_CODE_OWNER_SHIP_REGISTER_RESULT = 5100;

	public final static int M_CODE_OWNER_SHIP_RELEASE_RESULT = 5300;

	public final static int M_CODE_OWNER_SHIP_READ_RESULT = 5101;
	
	public final static int M_CODE_MONTHLY_USING_LIST_RESULT = 5500;

	public final static int M_CODE_RSA_KEY_RESULT = 5700;

	public final static int M_CODE_CARD_TYPE_CHANGE_RESULT = 5600;

	public final static int M_CODE_RECEIVED_GIFTBOX_RESULT = 5900;

	public final static int M_CODE_SERVICE_CENTER_RESULT = 5800;

	public final static int M_CODE_INFO_PLACE_RESULT = 6000;

	/**
	 * Codes 8000 to 8018 form one run with no gaps, though they are declared out of numeric order.
	 */
	public final static int M_CODE_ETC_LOGO_RESULT = 8000;

	public final static int M_CODE_GIFT_SEND_RESULT = 9000;

	public final static int M_CODE_TERMS_URL_RESULT = 8001;

	public final static int M_CODE_DEDUCTION = 8002;

	public final static int M_CODE_REFUND = 8004;

	public final static int M_CODE_USIM_CHECK = 8005;

	public final static int M_CODE_BANK_CODE = 8003;

	/**
	 * Payment results fill 7000 to 7015 with no gaps and are declared out of numeric order.
	 */
	public final static int M_CODE_PAY_BCCARD_CHARGE_RESULT = 7004;

	public final static int M_CODE_PAY_BCCARD_AUTO_CHARGE_SET_RESULT = 7008;

	public final static int M_CODE_PAY_LOTTECARD_CHARGE_RESULT = 7003;

	public final static int M_CODE_PAY_LOTTECARD_AUTO_CHARGE_SET_RESULT = 7010;

	public final static int M_CODE_PAY_ETC_CARD_CHARGE_RESULT = 7006;

	public final static int M_CODE_PAY_LOTTECARD_URL_RESULT = 7002;

	public final static int M_CODE_PAY_ETC_CARD_URL_RESULT = 7005;

	public final static int M_CODE_PAY_MOBILIANS_CHARGE_RESULT = 7001;

	public final static int M_CODE_PAY_MOBILIANS_URL_RESULT = 7000;

	public final static int M_CODE_RECEIVED_GIFT_ITEM_INFO_RESULT = 5901;

	public final static int M_CODE_CHARGE_BALANCE_BY_GIFT_ITEM = 5902;

	public final static int M_CODE_PAY_AUTO_CHARGE_RESULT = 7009;

	public final static int M_CODE_PAY_OCB_POINT_CHARGE_RESULT = 7011;

	public final static int M_CODE_PAY_NAVER_URL_RESULT = 7012;

	public final static int M_CODE_PAY_NAVER_CHARGE_RESULT = 7013;
	
	public final static int M_CODE_PAY_LIIVE_CHARGE_RESULT = 7014;
	
	public final static int M_CODE_REFUNDABLE = 7015;

	public final static int M_CODE_PAY_COMPANY_FEE_RESULT = 5400;

	public final static int M_CODE_PAY_COMPANY_FEE_CALCULATOR_RESULT = 5401;
	
	/**
	 * Codes 10000 to 10003 are shared between auto-fill and M_CODE_POST_PAID_RELEASE (10002).
	 */
	public final static int M_CODE_CHARGE_AUTOFILL = 10001;
	
	public final static int M_CODE_CHARGE_AUTOFILL_MANUAL = 10003;
	
	public final static int M_CODE_REGISTER_AUTOFILL_CREDITCARD = 10000;

	public final static int M_CODE_PAY_MENTE_TYPE = 7007;
	
	public final static int M_CODE_ZALBENIX_TO_OKCASHBAG_URL = 8007;

	public final static int M_CODE_OKCASHBAG_TO_ZALBENIX_URL = 8006;

	public final static int M_CODE_ZALBENIX_CARD_LOST_STEP1 = 8008;

	public final static int M_CODE_ZALBENIX_CARD_LOST_STEP2 = 8009;

	public final static int M_CODE_ZALBENIX_CARD_LOST_STEP3 = 8010;

	public final static int M_CODE_ZALBENIX_NOTICE = 8011;

	public final static int M_CODE_POST_PAID_BILLING_TOTAL_AMOUNT = 8012;

	public final static int M_CODE_POST_PAID_BILLING_LIST = 8013;

	public final static int M_CODE_POST_PAID_RELEASE = 10002;

	/**
	 * LPOINT codes take 11000 to 11002.
	 */
	public final static int M_CODE_LPOINT_JOIN = 11000;

	public final static int M_CODE_LPOINT_STATUS = 11001;

	public final static int M_CODE_LPOINT_INFO = 11002;

	public final static int M_CODE_NFC_POSTION_JSON = 8014;

	/**
	 * 12000 is the highest value defined here.
	 */
	public final static int M_CODE_NFILTER_KEY_RESULT = 12000;

}
