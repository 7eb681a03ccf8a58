package com.mideren.zalbenix30.support;

/**
 * 결과 코드 집합  
 *
 */
public class ZalbenixResultCode {

	// common
	/** 성공 */
	public static final long ERROR_SUCCESS 					= 0;
	/** 지원하지 않는 명령 */
	public static final long ERROR_UNSUPPORTED 				= -1;
	/** 잘못된 파라미터 */
	public static final long ERROR_PARAM 					= -2;
	/** Intent 객체 생성 실패 */
	public static final long ERROR_HANDLE 					= -3;
	/** Logical Channel 생성 실패	 */
	public static final long ERROR_CHANNEL	 				= -4;
	/** 메모리 할당 실패 */
	public static final long ERROR_MEMORY 					= -5;
	/** 유심이 없음 */
	public static final long ERROR_NO_USIM 					= -6;
	/** APDU 전송 Timeout */
	public static final long ERROR_TIMEOUT 					= -8;
	
	// zalbenix
	/** 서비스 바인딩 실패 */
	public static final long ERROR_BINDING					= -100;
	/** Remote 객체 접근 실패 */
	public static final long ERROR_REMOTE					= -101;
	/** 채널 하나 생성 실패 */
	public static final long ERROR_LOGICAL_CHANNEL			= -102;
	/** Remote IO 오류 */
	public static final long ERROR_IO						= -103;
	
	
	/** ACCOUNT  불일치  */	
	public static final int S_FAIL_ACCOUNT_INCONSIS			= -40008;
	/** PHONE 불일치  */	
	public static final int S_FAIL_PHONE_INCONSIS			= -40007;
	/**
	 * The S_FAIL_ server failure codes run from -40008 to -40004, while plain S_FAIL is -1 and
	 * falls outside that range.
	 */
	public static final int S_FAIL_AUTHORIZATION			= -40006;
	
	/** 자동충전 설정 오류 */	
	public static final int S_FAIL_AUTOCHARGE				= -40004;
	/** 후불 정산 등록  오류 */	
	public static final int S_FAIL_POSTPAID					= -40005;
	/** 기본 */	
	public static final int S_FAIL							= -1;

	
	/** LTE connector disconnected (통신중 power down) 접속 끊긴 경우 */	
	public static final int S_FAIL_LTE_CONNECT_REQUIRED 	= -5;
	/**
	 * -2 equals ERROR_PARAM. S_FAIL (-1), S_FAIL_LTE_CONNECT_REQUIRED (-5) and S_CODE_NO_DATA (-6)
	 * likewise equal ERROR_UNSUPPORTED, ERROR_MEMORY and ERROR_NO_USIM. The ERROR_ codes are long
	 * and these are int, but an int compares equal to a long of the same value, so the number
	 * alone cannot show which set it came from.
	 */
	public static final int S_API_INIT_SUCCESS_CHECK 	= -2;
	/** 사용자가 약관 미동의한 경우 */	
	public static final int S_CODE_PROVISION_DISAGREE = -3;
	/** 사용자가 약관 동의한 경우 */	
	public static final int S_CODE_PROVISION_AGREE = -4;
	/** 서버단 데이터가 없다는 응답 코드 */	
	public static final int S_CODE_NO_DATA = -6;
	/** 후불 해지(정산 수행)를 해야하는 경우 */	
	public static final int S_CODE_NEED_POSTPAID_RELEASE = -7;
	/** 성공 */	
	public static final int S_SUCCESS = 0;
	/** Success */	
	public static final int S_CODE_NETWORK_SUCCESS = 4005;
	/** 앱 재시작 필요 */	
	public static final int S_CODE_NEED_REBOOT = 4006;
	/** USIM Manager 설치 됨 */	
	public static final int S_CODE_USIM_MANAGER_INSTALLED = 4001;
	/** USIM Manager 설치 안됨 */	
	public static final int S_CODE_USIM_MANAGER_NOT_INSTALL = 4002;
	/** USIM Manager 업그레이드 필요 */	
	public static final int S_CODE_USIM_MANAGER_UPGRADE = 4003;
	/** USIM Manger 상태 알수 없음 */	
	public static final int S_CODE_USIM_MANAGER_UNKNOWN = 4004;
	/** USIM 제거 대기중 */	
	public static final int S_CODE_WAITING = 4007;
	/** USIM이 리무브될경우 Login State 리턴 */	
	public static final int S_CODE_USIM_REMONUT = 4008;
	/** 1회 발급 중 상태 */	
	public static final int S_CODE_USIM_ISSUE_STATUS_1ST = 4101;
	/** 2회 발급 중 상태 */	
	public static final int S_CODE_USIM_ISSUE_STATUS_2ST = 4102;
	/** 발급 대상 없음 */	
	public static final int S_CODE_USIM_ISSUE_STATUS_NONE = 4103;
	/** 유심 아이템 상태 비활성화 상태(미 동의) */	
	public static final int S_CODE_USIM_ISSUE_STATUS_DISABLE = 4104;
	/** UICC에 접근 불가 상태 */	
	public static final int S_CODE_USIM_UICC_STATUS_RESULT = 4105;
	/** T OTA 상태가 비활성화 상태(미 동의)	 */
	public static final int S_CODE_USIM_T_STATUS_DISABLE = 13001;
	/** T OTA 상태가 활성화 상태(동의) */	
	public static final int S_CODE_USIM_T_STATUS_ENABLE = 13002;
	// zalbenix tcash 초기화
	public static final int M_CODE_INIT_STATUS = 1000;
	/** MQTT Network 상태 */
	public static final int M_CODE_NETWORK_STATUS_RESULT = 1300;
	
	/** Owner-Ship 등록 */	
	public static final int M_CODE_OWNER_SHIP_REGISTER_RESULT = 1200;
	/** Owner-Ship 조회 */	
	public static final int M_CODE_OWNER_SHIP_READ_RESULT = 1201;
	/** Owner-Ship 해지 */	
	public static final int M_CODE_OWNER_SHIP_RELEASE_RESULT = 1202;
	// 유심 사용여부
	/** 유심 사용여부 조회 */	
	public static final int M_CODE_USIM_ISSUE_STATUS = 1100;
	/** 유심 사용자 삭제 */	
	public static final int M_CODE_USIM_ISSUE_DELETE_RESULT = 1101;
	// 유심 1단계
	/** 유심발급 1단계 자격검증 */	
	public static final int M_CODE_USIM_ISSUE_1ST_RESULT = 1102;
	// 유심 2단계
	/** 유심발급 2단계 데이터 전병 및 동기화 */	
	public static final int M_CODE_USIM_ISSUE_2ST_RESULT = 1103;
	// 유심 사용사 등록
	/** Provision 유심 사용자 등록 */	
	public static final int M_CODE_ISSUE_ENABLE_RESULT = 1105;
	/**
	 * 약관 동의하지 않음 연속으로 "2"거래인경우 Cashbeelib에서 임의 결과 이벤트 발생
	 */	
	public static final int M_CODE_ISSUE_DISABLE_RESULT = 4601;
	/** 구매 가능 상품의 Enable 여부 조회 */	
	public static final int M_CODE_ENABLE_RESULT = 1104;
	
	
	/** 앱 초기화 데이터 발급 */	
	public static final int M_CODE_ISSUED_INITIALIZE = 1409;
	/** tcash 부분이 완료되었는지를 알려주는 메세지 */	
	public static final int M_CODE_T_STATUS = 13000;
	/** 약관호출 */	
	public static final int M_CODE_ISSUED_INIT = 99999;
	/**
	 * Together with the documented codes around them, 7020 to 7035 form an unbroken run, so a new
	 * code in this block must start at 7036 or later.
	 */
	public static final int M_CODE_FEE_INFO_RESULT = 7025;
	public static final int M_CODE_MENU_CARD_INFO_RESULT = 7026;
	public static final int M_CODE_SET_OWNER_SHIP_RESULT = 7027;
	/** Provision 이용가능지역 */	
	public static final int M_CODE_GET_LOCAL_CODE_LIST_RESULT = 7028;
	/** Provision 정보 안내-충전소지점 목록 */	
	public static final int M_CODE_GET_FRANCHISEE_LIST = 7029;
	/** 어플리케이션 버전 정보 */	
	public static final int M_CODE_GET_APP_VERSION = 7030;
	public static final int M_CODE_GET_LPOINT_STIPULATION_LIST = 7031;
	public static final int M_CODE_GET_CARD_PARTNERSHIP_FEE_INFO = 7032;
	/** 결제 마일리지 적립 카드 제휴사 정보 */	
	public static final int M_CODE_GET_CARD_PARTNERSHIP_INFO = 7033;
	/**
	 * 7034 is separate from M_CODE_RSA_KEY_RESULT at 7009, so the two RSA key results cannot be
	 * handled by one case label.
	 */
	public static final int M_CODE_RSA_KEY_RESULT2 = 7034;
	/** 임직원 임직원카드번호리스트 관리 */	
	public static final int M_CODE_EMPLOYEE_INFO_RESULT = 7035;
	public static final int M_CODE_RSA_KEY_RESULT = 7009;
	/** 약관 동의여부 조회 */	
	public static final int M_CODE_PROVISION_RESULT = 6000;
	/** Main Page 구매 장소 정보 대문페이지 정보 */	
	public static final int M_CODE_MAIN_POPUP_INFO_RESULT = 7020;
	/** 위젯 구매 장소 정보 */	
	public static final int M_CODE_WIDGET_INFO_RESULT = 7021;
	/** PUSH 설정 저장 */	
	public static final int M_CODE_PUSH_SERVICE_REQ_RESULT = 7022;
	public static final int M_CODE_SEND_APP_LOG_RESULT = 7023;
	public static final int M_CODE_UN_COMPLETE_HISTORY = 7024;
	
	
	/**
	 * 1406 and 1407 sit in the 14xx block, but M_CODE_OKCASHBAG_TO_ZALBENIX_URL uses 8006, so a
	 * range check on 14xx misses it.
	 */
	public static final int M_CODE_BANK_CODE = 1406;	
	public static final int M_CODE_ZALBENIX_TO_OKCASHBAG_URL = 1407;
	public static final int M_CODE_OKCASHBAG_TO_ZALBENIX_URL = 8006;
	/** 공지사항 목록  */	
	public static final int M_CODE_ZALBENIX_NOTICE = 1408;
	/** 충전소/가맹점 위치 파라미터  */	
	public static final int M_CODE_INFO_PLACE_RESULT = 1403;
	public static final int M_CODE_SUPPORTED_DEVICE = 1410;
	public static final int M_CODE_NFILTER_KEY_RESULT = 1411;
	public static final int M_CODE_NFC_POSTION_INFO = 1412;
	public static final int M_CODE_WHITE_LIST_RESULT = 1414;
	//송금코드 검사
	public static final int M_CODE_CHECK_CSHB_CARD_NUMBER = 4012;
	/**
	 * Among the M_CODE values, each number from 4000 to 4016 is used once. However, 4001 to 4008
	 * also carry S_CODE meanings such as USIM Manager state, network success, reboot and waiting.
	 * A received 4007, for example, must be read with its family to decide between S_CODE_WAITING
	 * and the OCB member result.
	 */
	public static final int M_CODE_INAPP_CANCEL = 4013;		//결제요청취소(구매, 선물취소))
	public static final int M_CODE_PAYMENT_CHECK_OCB_MEMBER_RESULT = 4007; // OCB회원확인 및 포인트 정보
	public static final int M_CODE_PAYMENT_CHECK_OCB_MEMBER_POINT_TRANSFER_RESULT = 4015; // 포인트충전 결과
	
	//선물처리 리스트
	// 받은 선물 요청
	public static final int M_CODE_RECEIVED_GIFTBOX_RESULT = 4000;
	public static final int M_CODE_PAYMENT_WEB_PAY_RESULT = 4006;
	/** 결제 선물 수령  */	
	public static final int M_CODE_PAYMENT_GIFT_RECV_RESULT = 4008;
	public static final int M_CODE_PAYMENT_GIFT_REJECT = 4009;// 선물거절
	public static final int M_CODE_PAYMENT_GIFT_CANCEL = 4010;// 선물 취소(환불)
	public static final int M_CODE_PAYMENT_GIFT_REQ = 4011;// 선물 요청
	public static final int M_CODE_PAYMENT_WEB_PAY_INFO_RESULT = 4005;
	public static final int M_CODE_POST_PAID_RELEASE = 4004;
	
	
	// 최근이용내역
	/** 최근이용내역 Transportation Name	 */	
	public static final int M_CODE_RECENT_USING_TRANSPORTATION_RESULT = 7000;
	/** 이용내역조회	 */	
	public static final int M_CODE_MONTHLY_USING_LIST_RESULT = 7002;
	/** 사용자 정보 조회	 */	
	public static final int M_CODE_USER_INFO_LOOKUP_RESULT = 7001;
	/** 서비스 신청 변경	 */	
	public static final int M_CODE_SERVICE_REQUEST_CHANGE_RESULT = 7008;
	/** LPOINT 정책상태	 */	
	public static final int M_CODE_LPOINT_STATUS = 7006;
	/** LPOINT 사용자 가입	 */	
	public static final int M_CODE_LPOINT_JOIN = 7005;
	// 최근 이용내역 SAVE
	public static final int M_CODE_RENCENT_HISTORY_SAVE = 7004;
	/**
	 * Every value from 7000 to 7011 is used exactly once, with M_CODE_RSA_KEY_RESULT taking 7009.
	 */
	public static final int M_CODE_LPOINT_INFO = 7007;
	// 배이비 페이지 테이터
	public static final int M_CODE_MAIN_SCREEN_DATA = 7010;
	// 배이비 이용내역 테이터
	public static final int M_CODE_MAIN_SCREEN_TIMELINE = 7011;
	// 고객센터 정보
	public static final int M_CODE_CUSTOMER_CENTER_RESULT = 7012;
	/**
	 * 7013 and 7014 are also the values of M_CODE_PAY_NAVER_CHARGE_RESULT and
	 * M_CODE_PAY_LIIVE_CHARGE_RESULT. Duplicate constant case labels do not compile, so one switch
	 * cannot name both members of a pair.
	 */
	public static final int M_CODE_STAMP_SERVICE_IS_REG_RESULT = 7013;
	public static final int M_CODE_STAMP_SERVICE_REG_RESULT = 7014;
	// 스탬프 쿠폰발급
	public static final int M_CODE_STAMP_SERVICE_COUPON_ISSUE_RESULT = 7015;
	/** 스탬프 브라우저에서 정보 요구시 */	
	public static final int M_CODE_STAMP_SERVICE_COUPON_INFO_RESULT = 7016;
	/** 스탬프 브라우저에서  쿠폰 사용시 */	
	public static final int M_CODE_STAMP_SERVICE_USER_COUPON_BOX_RESULT = 7017;
	public static final int M_CODE_MAIN_EVENT_INFO_RESULT = 7018;
	/** 배이비 페이지 배경 및 추가 광고 */	
	public static final int M_CODE_LOCK_SCREEN_INFO_RESULT = 7019;
	public static final int M_CODE_MAIN_LOADING = 1500;
	// 유심자격 확인
	public static final int M_CODE_USIM_CHECK = 6004;
	/** Simple User 정보 수정	 */	
	public static final int M_CODE_SIMPLE_USER_INFO_CHANGE_RESULT = 6020;
	public static final int M_CODE_CHIP_CARD_BALANCE = 2004;
	public static final int M_CODE_SERVICE_CENTER_RESULT = 1402;
	public static final int M_CODE_PAY_LOTTECARD_URL_RESULT = 1404;
	public static final int M_CODE_PAY_APPCARD_CHARGE_RESULT = 1413;
	public static final int M_CODE_PAY_SHINHANCARD_URL_RESULT = 1415;
	public static final int M_CODE_PAY_SAMSUNGCARD_URL_RESULT = 1416;
	// 자동 충전 정보
	public static final int M_CODE_PAY_AUTO_CHARGE_RESULT = 3007;
	/**
	 * 6100 lies outside the 6000 to 6021 run, so range checks on the 60xx codes do not include it.
	 */
	public static final int M_CODE_USER_INFO_UDATE_RESULT = 6100;
	public static final int M_CODE_PAY_TYPE_CHANGE_RESULT = 3033;
	public static final int M_CODE_PAY_COMPANY_FEE_RESULT = 1400;
	public static final int M_CODE_PAY_COMPANY_FEE_CALCULATOR_RESULT = 1401;
	/**
	 * 5410 is far from the 1400 and 1401 fee codes, so a single range check does not cover all fee
	 * results.
	 */
	public static final int M_CODE_PAY_COMPANY_FEE_BC_RESULT = 5410;
	/** 카드 거래  상태 조회	 */	
	public static final int M_CODE_TRADE_STATUS_RESULT = 3028;
	public static final int M_CODE_RECOVERY_LIST_RESULT = 8015;
	public static final int M_CODE_CHIP_CARD_BALANCE_TRANS = 2005;
	public static final int M_CODE_PAY_BCCARD_CHARGE_RESULT = 3003;
	
	public static final int M_CODE_RECOVERY_DETAIL_RESULT = 8016;
	
	/** 기타  */	
	public static final int M_CODE_PAY_ETC_CARD_CHARGE_RESULT = 3005;
	public static final int M_CODE_PAY_ETC_CARD_URL_RESULT = 3004;
	public static final int M_CODE_PAY_MOBILIANS_URL_RESULT = 3001;
	// 자동 충전 해지
	public static final int M_CODE_AUTO_CHARGE_RELEASE_RESULT = 3000;
	public static final int M_CODE_PAY_MOBILIANS_CHARGE_RESULT = 3002;
	/** 자동 충전 설정   */	
	public static final int M_CODE_PAY_BCCARD_AUTO_CHARGE_SET_RESULT = 3006;
	public static final int M_CODE_PAY_LOTTECARD_AUTO_CHARGE_SET_RESULT = 3008;
	public static final int M_CODE_PAY_OCB_POINT_CHARGE_RESULT = 3009;
	public static final int M_CODE_PAY_SSG_CHARGE_RESULT = 3010;
	public static final int M_CODE_REGISTER_AUTOFILL_CREDITCARD = 3011;
	public static final int M_CODE_PAY_MENTE_TYPE = 3013;
	public static final int M_CODE_PAY_CARD_CHARGE_RESULT = 3070;
	/**
	 * 7012, 7013, 7014, 7016 and 7017 repeat values already given to the customer center and stamp
	 * codes above. A handler that receives one of these numbers cannot tell the two meanings apart
	 * by value alone.
	 */
	public static final int M_CODE_PAY_NAVER_URL_RESULT = 7012;
	public static final int M_CODE_PAY_NAVER_CHARGE_RESULT = 7013;
	public static final int M_CODE_PAY_LIIVE_CHARGE_RESULT = 7014;
	public static final int M_CODE_PAY_ALLONEBANK_CHARGE_RESULT = 7016;
	public static final int M_CODE_PAY_WELCOME_CHARGE_RESULT = 7017;
	public static final int M_CODE_PAY_BANKING_CHARGE_RESULT = 7040;
	public static final int M_CODE_PAY_POINT_CHARGE_RESULT = 7041;
	// 이용가능 충전소 정보
	public static final int M_CODE_CHARGE_AVAILABLE_PARTNERS_LIST_RESULT = 3014;
	/**
	 * Every value from 3000 to 3070 is assigned exactly once in this file, even though the
	 * declarations are not in numeric order. A new 30xx code therefore has to start at 3071.
	 */
	public static final int M_CODE_CHARGE_AVAILABLE_PARTNERS_LIST_DETAIL_RESULT = 3015;
	// 카드분실 잔액이 도난신고 상태인지 아닌지 조회
	public static final int M_CODE_CHARGE_POSTPAID_LOST_STOLEN_STATUS_RESULT = 3016;
	public static final int M_CODE_CHARGE_PAYMENT_PARTNERS_RESULT = 3017;
	public static final int M_CODE_CHARGE_EASY_PAYMENT_RESULT = 3018;
	public static final int M_CODE_CHARGE_PAYMENT_NICE_VAN_RESULT = 3020;
	public static final int M_CODE_CHARGE_PAYMENT_NICE_PG_RESULT = 3019;
	public static final int M_CODE_CHARGE_PAYMENT_BANK_TRANSFER_RESULT = 3021;
	public static final int M_CODE_CHARGE_PAYMENT_PHONEBILL_RESULT = 3022;
	public static final int M_CODE_CHARGE_PAYMENT_LPOINT_TO_ZALBENIX_RESULT = 3023;
	public static final int M_CODE_CHARGE_PAYMENT_BALANCE_TRANSFER_RESULT = 3024;
	public static final int M_CODE_CHARGE_PAYMENT_COUPON_RESULT = 3025;
	public static final int M_CODE_CHARGE_PAYMENT_KB_WITHDRAWAL_RESULT = 3026;
	public static final int M_CODE_CHARGE_PAYMENT_PREPAID_CANCEL_RESULT = 3027;
	public static final int M_CODE_CHARGE_PAYMENT_TMONET_RESULT = 3029;
	public static final int M_CODE_CHARGE_PAYMENT_TMONET_COMPLETE_RESULT = 3030;
	public static final int M_CODE_CHARGE_PAYMENT_TMONET_CANCEL_RESULT = 3031;
	public static final int M_CODE_PAYMENT_TRANSLATE_LPOINT_TO_ZALBENIX_EASY_RESULT = 3032;
	public static final int M_CODE_CHARGE_PREVIOUS_PAYMENT_INFO_RESULT = 3034;
	public static final int M_CODE_AUTO_FILL_CARD_REGISTER_RESULT = 3035;
	public static final int M_CODE_CHARGE_PRE_POST_PAY_AUTH_RESULT = 3036;
	public static final int M_CODE_CHARGE_PRE_POST_PAY_AUTH_COMPLETE_RESULT = 3037;
	public static final int M_CODE_CHARGE_PRE_PAID_CANCEL_RESULT = 3038;
	public static final int M_CODE_CHARGE_OCB_TO_CB_RESULT = 3039;
	public static final int M_CODE_PAYMENT_UNINDENTIFY_RECY = 3040;
	public static final int M_CODE_INCOMPLETE_TRADING_LIST = 3041;
	public static final int M_CODE_INCOMPLETE_TRADE_DETAIL_RESULT = 3042;
	public static final int M_CODE_DEMAND_PRICE_RESULT = 3043;
	public static final int M_CODE_CHARGE_FIRSTFILL = 3069;
	public static final int M_CODE_CHARGE_AUTOFILL = 3012;
	public static final int M_CODE_CHARGE_TTCARD_RESULT = 3068;
	public static final int M_CODE_CHARGE_BALANCE_BY_GIFT_ITEM = 4002;
	public static final int M_CODE_GET_PROVISION_RESULT = 6021;
	public static final int M_CODE_DEMAND_LIST_RESULT = 3044;
	public static final int M_CODE_RECOVERY_CHARGE_RESULT = 3046;
	public static final int M_CODE_OCB_POINT_RESULT = 3045;
	public static final int M_CODE_INAPP_INCOMPLETE_TRADE_RESULT = 3048;
	/** 인앱결제 거래 후 결제 금액 변경 */	
	public static final int M_CODE_INAPP_BALANCE_AFTER_TRADE_RESULT = 3047;
	public static final int M_CODE_PHONE_BILL_AUTH_RESULT = 3049;
	public static final int M_CODE_BANK_TRANSFER_AUTH_RESULT = 3050;
	public static final int M_CODE_IMMEDIATELY_CARGE_REQUEST = 3051;
	public static final int M_CODE_CHARGE_EASY_PAYMENT_RELEASE_RESULT = 3052;
	public static final int M_CODE_CHARGE_MANUALFILL = 3053;
	public static final int M_CODE_UPDATE_CHARGE_STATE = 3054;
	public static final int M_CODE_DEMANDE_MONTH = 3055;
	public static final int M_CODE_INCOMPLETE_TRADE_PAYMENT_RESULT = 3057;
	public static final int M_CODE_OCB_CERT_PHONE_NUMBER_RESULT = 3056;
	public static final int M_CODE_REQUEST_LIMIT_AMOUNT = 3066;
	/** 비밀번호 수정서버 요청 */	
	public static final int M_CODE_PASSWORD_CHANGE = 3064;
	/** 모빌리언스 비대면결제 DB update */	
	public static final int M_CODE_MOBILIANCE_PHONEBILL_DB_UPDATE = 3065;
	/** 간편결제 카드 등록 요청 */	
	public static final int M_CODE_EASY_PAYMENT_CARD_REG_RESULT = 3058;
	/** 등록된 카드 정보 요청 */	
	public static final int M_CODE_REQUEST_EASY_PAYMENT_CARD_LIST_RESULT = 3059;
	public static final int M_CODE_EASY_PAYMENT_REMOVE_CARD_RESULT = 3060;
	public static final int M_CODE_REQUEST_IMPERFECT_TRANSACTION = 3067;
	// Main Card를 변경한다.
	public static final int M_CODE_MAIN_CARD_CHANGE_RESULT = 3061;
	public static final int M_CODE_MAIN_INTERNET_PARTNERS_CHARGE_RESULT = 3062;
	// Main Payment must run authentication proceess
	public static final int M_CODE_MAIN_INTERNET_PARTNERS_CHARGE_AUTH_RESULT = 3063;
	/**
	 * Each value from 6000 to 6021 is used once, except 6008, which is not assigned here.
	 */
	public static final int M_CODE_DEDUCTION = 6003;
	public static final int M_CODE_SIMPLE_USER_LOGIN_RESULT = 6019;
	/** 서비스 이용약관 다국어 버전 조회	 */	
	public static final int M_CODE_TERMS_URL_RESULT = 6002;
	public static final int M_CODE_TERMS_AGREES_REG_ESSENTIAL_RESULT = 6007;
	public static final int M_CODE_LOST_STOLEN_RESULT = 6006;
	public static final int M_CODE_ZALBENIX_MEMBER_LOGIN_RESULT = 6013;
	/** 공제 금액 조회	 */	
	public static final int M_CODE_DEDUCTION_CHECK_RESULT = 6005;
	public static final int M_CODE_SIMPLE_USER_INFO_REG_RESULT = 6018;
	public static final int M_CODE_TAX_REGI_UNREGI_RESULT = 6017;
	/** 사용자 정보 삭제	 */	
	public static final int M_CODE_ZALBENIX_MEMBER_UNREG_RESULT = 6011;
	/** 사용자 정보 조회	 */	
	public static final int M_CODE_ZALBENIX_MEMBER_CHECK_RESULT = 6009;
	/** 사용자 등록	 */	
	public static final int M_CODE_ZALBENIX_MEMBER_REG_RESULT = 6010;
	public static final int M_CODE_ZALBENIX_MEMBER_CHANGE_INFO_RESULT = 6012;
	public static final int M_CODE_ZALBENIX_MEMBER_CHANGE_PW_RESULT = 6014;
	public static final int M_CODE_ZALBENIX_MEMBER_YOUNG_REG_CHANGE_RESULT = 6015;
	
	/**
	 * The card-loss steps take 8008, 8009 and 8010 in step order, so the step number can be
	 * recovered as code minus 8007.
	 */
	public static final int M_CODE_ZALBENIX_CARD_LOST_STEP1 = 8008;
	public static final int M_CODE_ZALBENIX_CARD_LOST_STEP2 = 8009;
	public static final int M_CODE_ZALBENIX_CARD_LOST_STEP3 = 8010;
	public static final int M_CODE_POST_PAID_BILLING_TOTAL_AMOUNT = 8012;
	public static final int M_CODE_POST_PAID_BILLING_LIST = 8013;
	
	public static final int M_CODE_AUTHORIZATION_URL_RESULT = 8020;
	public static final int M_CODE_AUTH_CHANGE_USIM_RESULT = 5002;
	public static final int M_CODE_INCOMPLETE_CHARGE_REFUND = 8021;
	public static final int M_CODE_AMOUNT_FROM_KEY_RESULT = 8030;
	
	
	/**
	 * 2000 to 2006 are all taken, including the chip balance codes 2004 and 2005 declared further
	 * up.
	 */
	public static final int M_CODE_CARD_INFO_RESULT = 2001;
	public static final int M_CODE_REFUNDABLE = 2002;
	public static final int M_CODE_CHIP_DATE_RESULT = 2003;
	public static final int M_CODE_TTCARD_INFO_RESULT = 2006;
	/** 최근사용내역 (Mode)	 */	
	public static final int M_CODE_RECENT_USING_RESULT = 2000;
	
	/** 사용한도 체크	 */	
	public static final int M_CODE_AMOUNT_LIMIT_RESULT = 8100;
	/** 환불	 */	
	public static final int M_CODE_REFUND = 5001;
	/**
	 * 5000 to 5008 are each used once; 5410, 5900 and 5901 lie outside that run.
	 */
	public static final int M_CODE_USIM_MY_CHECK = 5000;
	
	public static final int M_CODE_RECEIVED_GIFT_POSSIBLE_AMT = 4016;
	
	// 충전
	public static final int M_CODE_CHARGE_METHOD_LIST = 7003;
	
	public static final int M_CODE_REFUNDABLE_HISTORY = 5003;
	public static final int M_CODE_NON_REFUNDABLE_HISTORY = 5004;
	
	public static final int M_CODE_RESET_PASSWORD = 5007;
	
	public static final int M_CODE_REFUNDABLE_AMOUNT = 5005;
	
	// 비밀번호
	public static final int M_CODE_RESET_PASSWORD_GET_EMAIL = 5008;
	
	public static final int M_CODE_PAYMENT_REG = 4014;
	
	/**
	 * The gift request, delete and reject results are spaced by 100 (9001, 9100, 9200), unlike the
	 * consecutive 40xx gift codes.
	 */
	public static final int M_CODE_GIFT_REQ_RESULT = 9001;
	public static final int M_CODE_GIFT_REQ_DELETE_RESULT = 9100;
	
	public static final int M_CODE_GIFT_REJECT_RESULT = 9200;
	
	public static final int M_CODE_GIFT_POSSIBLE_AMOUNT = 5006;
	
	public static final int M_CODE_GIFT_SEND_RESULT = 4003;
	
	public static final int M_CODE_GIFT_ITEM_INFO_RESULT = 5901;
	
	public static final int M_CODE_GIFTBOX_RESULT = 5900;
	public static final int M_CODE_RECEIVED_GIFT_ITEM_INFO_RESULT = 4001;
	public static final int M_CODE_ETC_LOGO_RESULT = 1405;
	
	public static final int M_CODE_CARD_TYPE_CHANGE_RESULT = 6001;
	public static final int M_CODE_CARD_TYPE_CHECK_RESULT = 6016;
	
	/**
	 * This is not the largest code here: M_CODE_T_STATUS (13000), the S_CODE_USIM_T_STATUS values
	 * (13001, 13002) and M_CODE_ISSUED_INIT (99999) are all above it, so it cannot bound the other
	 * values.
	 */
	public static final int M_CODE_TERMINATOR = 9999;

}
