package com.mideren.zalbenix30.support;

/**
 * Process-wide settings and wire codes. Fields without final can be reassigned at runtime, and
 * every later reader sees the new value. A public static final String set from a literal, or from
 * other such constants, is a compile-time constant. The compiler copies its text into every class
 * that uses it, so editing it here also means rebuilding those classes.
 */
public class Common
{
    /**
     * SERVER_PORT, REAL_PORT and REAL_DEV_PORT all hold 60001, but they are separate fields.
     * Writing to one never changes the others.
     */
    public static int SERVER_PORT = 60001;

    /**
     * These flags are final compile-time constants, so an if on one of them is settled when the
     * calling class is compiled. Flipping a flag has no effect on classes that were built before
     * the change.
     */
    public static final boolean APPSHIELD_SKIP = true; // true / false (해킹테스트시 false, 인별코드 적용시 true)
    public static final boolean HCI_MODE = true; // true/false
    public static final boolean SECURE_MODE = false; // 테스트 수행 스위칭 모드 true/false
    public static final boolean EMPLOYEE_TEST = false; // 직원 테스트 수행 스위칭 모드 true/false
    public static final boolean BLOCK_GIFT_WIFI = true; // WIFI 기프트 차단 스위칭 모드 true / false
    public static final boolean APP_DETAIL_LOG = false; // 제조사 APDU를 출력 off

    /**
     * This is a mutable flag. It starts false and keeps whatever the last write set for the rest
     * of the process.
     */
    public static boolean IS_APPLET_3_0 = false; // Applet 3.0 flag를 기억한다. true = Applet3.0
    public static boolean IS_LOG = true; // for debug
    public static boolean IS_REAL_DEV = false;
    public static boolean IS_REAL_DEV_PORT = false;

    public static boolean IS_NFC_ONLY = false; // NFC ONLY 특별 발급 플로우

    public static String PAY_METHOD_CODE = "";
    public static String UICCID_WEAR = "";

    public static String AFFILIATES_REASON_CODE = "";

    public static int AUTO_CHARGE_Y = 1;
    public static int AUTO_CHARGE_N = 0;


    // 각 사 가맹점번호
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // 1000103935 캐시비
    // 1000104047 캐시비 -> OK캐시백 충전(SEI결제)
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    public static final String PAY_COMPANY_CODE_ZALBENIX_TO_OKCASHBEE = "1000104047";
    public static final String PAY_COMPANY_CODE_SIHNHAN = "CB02100101";
    public static final String PAY_COMPANY_CODE_LOTTE_CARD = "CB02100100";
    public static final String PAY_COMPANY_CODE_BC_CARD = "CB02100235";
    public static final String PAY_COMPANY_CODE_KB = "CB02110280";
    public static final String PAY_COMPANY_CODE_POSTPAID_LOTTE_CARD = "CB02100273";
    public static final String PAY_COMPANY_CODE_MOBILIANCE = "CB03100230";
    public static final String PAY_COMPANY_CODE_LOTTE_CARD_OTC = "CB07110253";  // 롯데카드 자동충전 OTC
    public static final String PAY_COMPANY_CODE_MOBILIANCE_ETC = "CB02100239";
    public static final String PAY_COMPANY_CODE_OKCASHBAG_TO_ZALBENIX = "CB32110254";
    public static final String PAY_COMPANY_CODE_LPOINT = "CB41110266";
    public static final String PAY_REFUND_CODE = "1000103935";

    public static int ZALBENIX_TEL_COMPANY = -1;

    public static String AFFILIATES_KEY = "";
    public static int REAL_PORT = 60001;
    public static final String REAL_SERVER = "https://mob.transitcard.example";
    public static String SERVER_HTTP = "http://";
    public static String SERVER_HTTPS = "https://";
    /**
     * SERVER_IP starts with the same text as REAL_SERVER but is a separate mutable field. The URLs
     * further down are built from REAL_SERVER or DEV_SERVER, never from SERVER_IP, so pointing
     * SERVER_IP elsewhere leaves them unchanged.
     */
    public static String SERVER_IP = "https://mob.transitcard.example";
    public static String SERVER_PORT_SEPERATE = ":";
    public static String SERVER_SLASH = "/";
    /**
     * SERVER_POST_AND and SERVER_POST_EQUAL are the separators for name=value pairs. For example,
     * "a" + SERVER_POST_EQUAL + "1" + SERVER_POST_AND + "b" + SERVER_POST_EQUAL + "2" gives
     * "a=1&b=2".
     */
    public static String SERVER_POST_AND = "&";
    public static String SERVER_POST_EQUAL = "=";
    public static String APP_HEADER_TYPE = "02"; // 00 - 아무 것도 없음 / 01 - 구형 / 02 - 신형
    public static String APP_MARKET = "01"; // 플레이스토어 : 01 / SK원스토어 : 02 / KT원스토어 : 03
    public static String APP_ZALBENIX_VERSION = "v03.00.67";
    public static String APP_CLIENT = "01";

    public static final String DEV_SERVER = "https://dev-mob.transitcard.example";
    public static final int DEV_PORT_WEB = 60010;
    /**
     * DEV_SERVER_WEB holds the same host as REAL_SERVER, not DEV_SERVER, even though it sits among
     * the dev values.
     */
    public static final String DEV_SERVER_WEB = "https://mob.transitcard.example";
    /**
     * REAL_DEV_SERVER has exactly the same text as DEV_SERVER.
     */
    @Deprecated
    public static final String REAL_DEV_SERVER = "https://dev-mob.transitcard.example";
    public static final int REAL_DEV_PORT = 60001;
    public static final int STAGING_PORT = 60005;

    // 캐시비 APPLET AID
    public static final String ZALBENIX_AID = "D4100000140001";
    /**
     * Both AIDs are 14 hex digits, which is 7 bytes, and they differ. Selecting by one AID
     * therefore never reaches the applet registered under the other.
     */
    public static final String TMONEY_AID = "D4100000030001";

    // 통신사 코드
    public static String APP_TELECOM = "-1";
    /**
     * APP_TELECOM starts at "-1", which matches none of the codes below. Any equality test against
     * them is false until APP_TELECOM is assigned.
     */
    public static String APP_TELECOM_SKT = "01";
    public static String APP_TELECOM_KT = "06";
    public static String APP_TELECOM_LGU = "09";
    public static String APP_TELECOM_LG_W = "05";    // Lg 웨어러블
    public static String APP_TELECOM_CJ = "13";    // CJ헬로비전
    public static String APP_TELECOM_KDDI = "11";    // TPHONE KDDI
    public static String APP_TELECOM_NTT = "10";    // TPHONE NTT
    public static String APP_TELECOM_SBM = "12";    // TPHONE SBM
    public static String APP_TELECOM_SE = "08";    // TPHONE SE
    public static String APP_TELECOM_ALL = "07";    // 통신사 없음 전체조회
    public static String APP_TELECOM_LW = "14";    // LG 유플러스 알뜰폰
    public static String APP_TELECOM_SW = "15";    // SK 알뜰폰

    // 앱버전 코드
    public static String APP_VER_MOB_CD_SKT = "01";
    public static String APP_VER_MOB_CD_KT = "02";
    public static String APP_VER_MOB_CD_UPLUS ="03";
    public static String APP_VER_MOB_CD_SAMSUNG_WEAR ="04";
    public static String APP_VER_MOB_CD_LG_WEAR ="05";
    public static String APP_VER_MOB_CD_IN_APP ="06";
    public static String APP_VER_MOB_CD_TELECOM_ALL ="07";

    // 접속대기고객 구분코드
    public static final String CNCTR_QUE_DV_CD = "00";            // 00-MOB

    public static String APP_SEPERATE = "0";
    public static String APP_PLATFORM = "01";

    /**
     * These merchant numbers are ten digits each. MOB_ZALBENIX equals PAY_REFUND_CODE. NAVER_WATCH
     * and N_PAY share 1000104026, so a lookup from number back to name cannot tell those two
     * apart.
     */
    public static class MCHT_NUM
    {
        public static String KB_APPCARD = "1022139859";
        public static String MOB_ZALBENIX = "1000103935";
        public static String PAYCO = "1022153838";
        public static String MOBILIANS = "1000104006";
        public static String L_PAY = "1000103994";
        public static String L_POINT = "1022135998";
        public static String OCB = "1000104021";
        public static String KB_BANK = "1000103995";
        public static String NH_BANK = "1022068041";
        public static String WELCOME_BANK = "1022085351";
        public static String S_APPCARD = "1022056125";
        public static String NAVER_WATCH = "1000104026";
        public static String N_PAY = "1000104026";
        public static String S_PAY_MINI = "1000335633";
        public static String SYRUP = "1000104109";
        public static String SSG_PAY = "1000104019";
        public static String LG_PAY = "1022095319";
        public static String KONAI = "1022093458";
        public static String BC_PAYBOOK = "1022155663";
        public static String S_PAY = "1000104038";
        public static String CB_HCE = "1022158571";

    }

    /**
     * This class has entries for only some of the MCHT_NUM names. KB_APPCARD, MOBILIANS,
     * BC_PAYBOOK, NAVER_WATCH, CB_HCE and MOB_ZALBENIX have no reason code, so a lookup by the same
     * name finds nothing for them.
     */
    public static class REASON_CODE
    {
        public static String S_PAY = "96";
        public static String S_PAY_MINI = "87";
        public static String OCB = "90";
        public static String KB_BANK = "88";
        public static String L_PAY = "92";
        public static String L_POINT = "76";
        public static String NH_BANK = "84";
        public static String WELCOME_BANK = "82";
        public static String LG_PAY = "80";
        public static String PAYCO = "79";
        public static String KONAI = "81";
        public static String N_PAY = "89";
        public static String SSG_PAY = "91";
        public static String SYRUP = "93";
    }

    /**
     * NAVER_WATCH and N_PAY both map to "16". BALANCE_TRANSFER "13" is the same digits as
     * MOB_CHARG_TR_KND_CD.CHARGE_BALANCE_TRANSFER. The codes are not listed in numeric order, and
     * some numbers such as 04, 09 and 11 are not defined here.
     */
    public static class MOB_STT_MEAN_CD
    {
        public static String BANK_TRANSFER = "01";
        public static String CREDIT_CARD = "02";
        public static String PHONEBILL = "03";
        public static String USIM_CHANGE = "05";
        public static String INAPP = "06";
        public static String OCB = "07";
        public static String S_PAY = "08";
        public static String L_PAY = "10";
        public static String NAVER_WATCH = "16";
        public static String N_PAY = "16";
        public static String KB_BANK = "17";
        public static String S_PAY_MINI = "18";
        public static String NH_BANK = "21";
        public static String KONAI = "47";
        public static String SYRUP = "12";
        public static String OCB_POINT = "44";
        public static String WELCOME_BANK = "23";
        public static String LG_PAY = "27";
        public static String SSG_PAY = "14";
        public static String HAPPY_MONEY = "46";
        public static String POSTPAID_SERVIER_RELEASE = "43";
        public static String POINT_PURCHASE = "29";
        public static String POINT_TRANSFER = "32";
        public static String PAYCO = "36";
        public static String COUPON = "42";
        public static String L_POINT = "39";
        public static String MOLIT = "37";
        public static String BALANCE_TRANSFER = "13";

    }

    public static class MOB_CHARG_TR_KND_CD
    {
        public static String CHARGE_STEP_BY_STEP = "00"; // 컨택트 없는 일반 충전
        public static String CHARGE_AUTO = "01"; // 자동 충전
        public static String CHARGE_AT_ONCE_AFTER_AUTO_CHARGE_SET = "02"; // 자동 충전 카드 등록 직후
        public static String CHARGE_AUTO_CHARGE_SET_TRY = "03"; // 자동 충전 재시도
        public static String CHARGE_STEP_BY_STEP_PLASTIC = "04"; // 컨택트 없는 플라스틱 카드 일반 충전
        public static String CHARGE_COUPON = "07"; // 쿠폰 충전
        public static String CHARGE_EASY_PAYMENT = "30"; // 간편결제 등록
        public static String CHARGE_BALANCE_TRANSFER = "13"; // 잔액이관
    }

    /**
     * PAYMENT_TRANSFER_FLSTCARD and PAYMENT_POSTPAID_FORCED_DEDUCTION are both "05", and both are
     * constants. A switch on the code cannot name both as case labels, and a received "05" by
     * itself does not say which one was meant.
     */
    public static class MOB_PAY_TR_KND_CD
    {
        public static final String PAYMENT_NORMAL = "00"; // 일반 결제(오프라인)
        public static final String PAYMENT_INTERNET = "01"; // 일반 결제(인터넷)
        public static final String PAYMENT_GIFT = "02"; // 기프트
        public static final String PAYMENT_EVENT = "03"; // 이벤트
        public static final String PAYMENT_TRANSFER_FLSTCARD = "05"; // 후불 분리
        public static final String PAYMENT_INAPP = "07"; // 인앱결제
        public static final String PAYMENT_POSTPAID_FORCED_DEDUCTION = "05"; // 후불서비스 강제해지
        public static final String PAYMENT_CHANGE_USIM = "10"; // USIM 교체
        public static final String PAYMENT_POSTPAID_CLOLSE = "08"; // 후불서비스 해지
    }

    // 선불 후불여부
    public static class MOB_PDPM_CD
    {

        /**
         * The flag answers "is this postpaid", so prepaid is "N".
         */
        public static String MOB_PDPM_CD_PREPAID = "N";        // 선불
        public static String MOB_PDPM_CD_POST_PAID = "Y";      // 후불
    }

    // 자동충전서비스 여부 (1:사용 / 0:미사용)
    public static class AUTO_CHARG_USE_YN
    {
        /**
         * These are String forms of the int AUTO_CHARGE_Y and AUTO_CHARGE_N above. A String "1"
         * never equals the int 1 through equals or boxing, so each value must be compared against
         * the form of the same type.
         */
        public static String AUTO_CHARG_N = "0";               // 미사용
        public static String AUTO_CHARG_Y = "1";               // 사용
    }

    public static class CHARG_RTRY_YN
    {
        /**
         * The digits run against the names: no retry is "01" and retry is "00".
         */
        public static String CHARG_RTRY_N = "01";        // step1 미재시도
        public static String CHARG_RTRY_Y = "00";        // step1 재시도
    }

    public static class CSHB_DV_MOB_CD
    {
        public static String CSHB_DV_MOB_CD_ZALBENIX = "00";            // zalbenix
        public static String OCB_PG = "01";                    // OKCASHBAG PG
        public static String OCB_API = "02";                    // OKCASHBAG API
    }

    // 결제수단 코드
    public static class STT_CO_CD
    {
        /**
         * BC_CARD, MOBILIANS_ETC, LOTTE_CARD and PHONEBILL repeat PAY_COMPANY_CODE_BC_CARD,
         * _MOBILIANCE_ETC, _LOTTE_CARD and _MOBILIANCE as separate literals. Changing one side
         * does not change the other. Only OCB_PG reads its constant, and it takes that value when
         * this class initialises.
         */
        public static String BC_CARD = "CB02100235"; // BC카드
        public static String MOBILIANS_ETC = "CB02100239"; // 모빌리언스 기타 수단
        public static String LOTTE_CARD = "CB02100100"; // 롯데카드 API
        public static String OCB_PG = PAY_COMPANY_CODE_OKCASHBAG_TO_ZALBENIX; // OKCASHBAG PG
        public static String OCB_API = "CB15110276"; // OKCASHBAG API
        public static String PHONEBILL = "CB03100230"; // 모빌리언스 폰빌
        public static String COUPON = "CB42100244"; // 캐시비 쿠폰
        public static String SSG = ""; // SSG 머니
    }

    public static final String ISSUE_KEY_DATA = "issueKeyData"; // 1. 키생성 PIPE 데이터
    public static final String ISSUE_KEY_GET_ENDISSUE_DATA = "endissueData"; // [공통] 2-1. 발급 최종완료 내려 받음
    public static final String ISSUE_KEY_GET_PURSE_DATA = "purseData"; // [공통] 2-2. 지갑 생성완료 데이터 내려 받음
    public static final String ISSUE_KEY_GET_AUTOLOAD_DATA = "autoloadData"; // [공통] 2-3. 발급 후 자동충전이 완료되야 하는 경우
    public static final String ISSUE_KEY_GET_MEMBERS_DATA = "membersData"; // [공통] 2-5. 결제 지갑생성 데이터 내려 받음
    public static final String ISSUE_KEY_MASTER_KEY = "masterKey"; // [발급] 3. APPLET MASTER KEY
    public static final String ISSUE_KEY_PRE_MASTER_KEY = "preMasterKey"; // [발급] 3. PRE MASTER KEY
    public static final String ISSUE_KEY_TRANS_KEY = "transKey"; // [발급] 4. TRANS KEY
    public static final String ISSUE_KEY_REFRESH_KEY = "refreshKey"; // [공통] 5. REFREHS KEY
    public static final String ISSUE_KEY_G_MAC = "gMac"; // [공통] 5. REFRESH MAC KEY  (APPLET MASTER KEY 암호화된 ) 재충전 매칭정보 참조키임
    public static final String ISSUE_KEY_AUTOLOAD_KEY = "autoloadKey"; // [공통] 6. AUTOLOAD PURSE KEY
    /**
     * The key text is "chargeey". A store written or read with a typed literal instead of this
     * constant has to use exactly that spelling to match.
     */
    public static final String ISSUE_KEY_CHARGE_KEY = "chargeey"; // [공통] 7. CHARGE MAC KEY
    public static final String ISSUE_KEY_PURSE_KEY = "purseKey"; // [공통] 8. PURSE KEY

    public static final String SK_USIM_MANAGER_PACKAGE_NAME = "com.cysanix.seio";
    public static final int SK_USIM_MANAGER_VER = 1;

    // // PIPE CA
    public static final String URL_NOTICE_JSON_REAL = "https://mv.transitcard.example/m2/app/apiJson?json_cd=";
    /**
     * Both notice URLs end in "json_cd=", so the caller appends the code directly with no
     * separator. The REAL form uses a different host and no explicit port.
     */
    public static final String URL_NOTICE_JSON = "https://mob.transitcard.example:60010/api/cardJson.do?json_cd=";
    /**
     * Telegram ids follow "inf-mb-GG-NNNN". The GG group does not always match the constant
     * prefix. For example, the PAYMENT_ postpaid cancel ids below use group 01.
     */
    public static final String ISSUE_MEMBER_GRAM_ID_USIM_AVILABLE = "inf-mb-04-0105";
    public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP1 = "inf-mb-04-0110";
    public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP2 = "inf-mb-04-0120";
    public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP3 = "inf-mb-04-0130";
    public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP4 = "inf-mb-04-0140";
    public static final String ISSUE_MEMBER_GRAM_ID_REG_STOLEN_LOST = "inf-mb-04-0410";
    public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE_CHECK = "inf-mb-05-0100";
    public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE_ESSENTIAL_REG = "inf-mb-05-0110";
    public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE_SELECTION_REG = "inf-mb-05-0111";
    public static final String ISSUE_MEMBER_GRAM_ID_USER_REG = "inf-mb-05-0210";
    public static final String ISSUE_MEMBER_GRAM_ID_USER_LOGIN = "inf-mb-05-0220";
    public static final String ISSUE_MEMBER_GRAM_ID_USER_IS_PREPAID_POSTPAID = "inf-mb-05-0140";
    public static final String ISSUE_MEMBER_GRAM_ID_USER_INFO_CHANGE = "inf-mb-05-0120";
    public static final String ISSUE_MEMBER_GRAM_ID_USER_INFO_UPDATE = "inf-mb-05-0230";
    public static final String ISSUE_MEMBER_GRAM_ID_DISCOUNT_TYPE_CHECK = "inf-mb-04-0230";
    public static final String ISSUE_MEMBER_GRAM_ID_DISCOUNT_CHANGE_YOUNG_YOUTH_STEP1 = "inf-mb-04-0210";
    public static final String ISSUE_MEMBER_GRAM_ID_DISCOUNT_CHANGE_YOUNG_YOUTH_STEP2 = "inf-mb-04-0220";
    public static final String ISSUE_MEMBER_GRAM_ID_DEDUCTION_REG_UNREG = "inf-mb-04-0310";
    public static final String ISSUE_MEMBER_GRAM_ID_DEDUCTION_CHECK_IS_REG = "inf-mb-04-0320";
    public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_STEP1 = "inf-mb-04-0240";
    public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_STEP2 = "inf-mb-04-0250";
    public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_DATE_REG = "inf-mb-04-0260";
    public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_DATE_REG_INFO = "inf-mb-04-0270";

    public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_MEMBERS_REG = "inf-mb-05-0440";
    public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_MEMBERS_REG_REENTER = "inf-mb-05-0430";
    public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_MEMBERS_REGIST_STATUS = "inf-mb-05-0420";
    public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_IS_MEMBERS_POINT = "inf-mb-05-0450";
    public static final String ISSUE_MEMBER_GRAM_ID_APP_VERSION = "inf-mb-04-0100"; // 버전 다운로드

    public static final String ISSUE_MEMBER_GRAM_ID_INITIALIZE_MEMBER = "inf-mb-05-9999";

    // // PAYMENT CA
    public static final String PAYMENT_GRAM_ID_PAYMENT_CHECK_INFO = "inf-mb-02-0101";
    public static final String PAYMENT_GRAM_ID_PAYMENT_STEP1 = "inf-mb-02-0102";
    public static final String PAYMENT_GRAM_ID_PAYMENT_STEP2 = "inf-mb-02-0103";
    public static final String PAYMENT_GRAM_ID_PAYMENT_CANCEL = "inf-mb-02-0104";
    public static final String PAYMENT_GRAM_ID_PAYMENT_REG = "inf-mb-02-0100";

    public static final String PAYMENT_GRAM_ID_MEMBER_CHECK_IS_REG = "inf-mb-02-0705"; // 멤버쉽 회원가입 여부 검색

    public static final String PAYMENT_GRAM_ID_INCOMPLETE_TRADE_LIST = "inf-mb-02-0501";

    public static final String PAYMENT_GRAM_ID_OCB_CHECK_IS_MEMBER = "inf-mb-02-0201";
    public static final String PAYMENT_GRAM_ID_POINT_ZALBENIX_TO_OCB_LPOINT = "inf-mb-02-0202";

    public static final String PAYMENT_GRAM_ID_PG_PAYMENT_CANCEL = "inf-mb-02-0703";

    public static final String PAYMENT_GRAM_ID_PG_PAYMENT_LIVE_CHECK = "inf-mb-02-0704";

    public static final String PAYMENT_GRAM_ID_APPROVAL_PAYMENT_AUTHNUM_TO_ZALBENIX = "inf-mb-02-0702"; // AUTH방식 okcashbag -> zalbenix 충전
    public static final String PAYMENT_GRAM_ID_AUTH_PAYMENT_PG_TO_ZALBENIX = "inf-mb-02-0701"; // AUTH방식 okcashbag -> zalbenix AUTHNUM 얻기위한 전문

    public static final String PAYMENT_GRAM_ID_INCOMPLETE_TRADE_TRANSFER = "inf-mb-02-0503";
    public static final String PAYMENT_GRAM_ID_INCOMPLETE_TRADE_LIST_DETAIL = "inf-mb-02-0502";

    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_GIVE_STEP1 = "inf-mb-02-0301";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_GIVE_STEP2 = "inf-mb-02-0302";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_REQUEST = "inf-mb-02-0303";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_REQUEST_REMOVE = "inf-mb-02-0304";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_DENIED = "inf-mb-02-0305";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_LIST = "inf-mb-02-0306";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_LIST_DETAIL = "inf-mb-02-0307";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_TAKE_STEP1 = "inf-mb-02-0308";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_TAKE_STEP2 = "inf-mb-02-0309";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_GIVE_TAKE_FAIL = "inf-mb-02-0310";
    public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_CARD_NUMBER = "inf-mb-02-0311";

    public static final String PAYMENT_GRAM_ID_INAPP_PAYMENT_STEP1 = "inf-mb-02-0601";
    public static final String PAYMENT_GRAM_ID_INAPP_PAYMENT_STEP2 = "inf-mb-02-0602";
    public static final String PAYMENT_GRAM_ID_INAPP_BAL_TRANSFER_INCOMPLETE_PROCESSING= "inf-mb-02-0604";                  // 인앱 미완결 단말방문에 의한 잔액이관 실처리
    public static final String PAYMENT_GRAM_ID_INAPP_PAYMENT_CANCEL = "inf-mb-02-0603";

    public static final String PAYMENT_GRAM_ID_POSTPAID_ZALBENIX_SERVICE_CANCEL_STEP1 = "inf-mb-01-0223";        // 후불서비스 해지 (종료하기)
    public static final String PAYMENT_GRAM_ID_POSTPAID_ZALBENIX_SERVICE_CANCEL_STEP2 = "inf-mb-01-0224";        // 후불서비스 강제 해지 1단계 (강제 해지 후 루밍 가능여부 check)
    public static final String PAYMENT_GRAM_ID_POSTPAID_ZALBENIX_SERVICE_CANCEL_STEP3 = "inf-mb-01-0225";        // 후불서비스 강제 해지 2단계 (강제 해지 REAL 전문)

    /**
     * This has the same id "inf-mb-01-0107" as the deprecated
     * CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_EASY_RELEASE. A reverse lookup by id finds two names.
     */
    public static final String CHARGE_GRAM_ID_AUTOFILL_CANCEL = "inf-mb-01-0107";
    public static final String CHARGE_GRAM_ID_CARD_REMOVE = "inf-mb-01-0110";

    public static final String CHARGE_GRAM_ID_CHARGE_CARD_AVAILABLE_PARTNER_LIST = "inf-mb-01-0101"; // 1-1. 충전가능
    // 제휴사(신용카드 / 현금) 목록 요청.
    public static final String CHARGE_GRAM_ID_CHARGE_CARD_AVAILABLE_PARTNER_LIST_DETAIL = "inf-mb-01-0102"; // 1-2. 충전가능
    // 제휴사(신용카드) 발급 여부 및 선후불 구분과 발급
    // 후 3개월 경과 여부를 체크한다.

    public static final String CHARGE_GRAM_ID_PREVIOUS_PAYMENT_INFO = "inf-mb-01-0103"; // 2-1. 이전 결제수단 정보 조회
    public static final String CHARGE_GRAM_ID_POSTPAID_LOST_STOLEN_CHECK = "inf-mb-01-0104"; // 2-2. 후불 분실정지 체크 한다.
    public static final String CHARGE_GRAM_ID_POSTPAID_CARD_REG = "inf-mb-01-0106"; // 2-3. 충전가능 제휴사(신용카드 /
    // 현금) 목록에서 선택한 정보와 이전
    // 결제수단 정보를 조합하여 후불
    // 요금관리에 등록한다
    public static final String CHARGE_GRAM_ID_EASY_PAYMENT_CARD_REG = "inf-mb-01-0109"; // 일반/OK/L.POINT 간편 결제 등록
    public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_EASY = "inf-mb-01-0201"; // 3.1 충전가능 제휴사(신용카드 / 현금) 목록에서 선택한 정보(PG)로 자동 충전 등록을 한다.
    @Deprecated
    public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_EASY_RELEASE = "inf-mb-01-0107"; // 3.1  간편 결제 해지
    public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_PG = "inf-mb-01-0217";           // 삼성,신한,롯데,비씨 PG카드 간편 결제로 충전

    public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_PARTNERS = "inf-mb-01-0202"; // 3-2. 모빌리언스 서비스 : 제휴사 카드 결제
    public static final String CHARGE_GRAM_ID_PAYMENT_NICE_VAN = "inf-mb-01-0203";
    public static final String CHARGE_GRAM_ID_PAYMENT_BANK_TRANSFER = "inf-mb-01-0204";    // 실시간 계좌이체로 충전
    public static final String CHARGE_GRAM_ID_PAYMENT_API_BANK_TRANSFER = "inf-mb-01-0212";  // 실시간 계좌이체(API)로 충전

    // Mobiliance
    public static final String CHARGE_GRAM_ID_PAYMENT_PHONE_BILL = "inf-mb-01-0205"; // 휴대폰 결제로 충전
    public static final String CHARGE_GRAM_ID_PAYMENT_LPOINT_TO_ZALBENIX = "inf-mb-01-0206"; // L.POINT -> Zalbenix 충전

    public static final String CHARGE_GRAM_ID_PAYMENT_OCB_TO_ZALBENIX = "inf-mb-01-0207"; // OK 포인트 -> Zalbenix 충전

    public static final String CHARGE_GRAM_ID_PAYMENT_BALANCE_TRANSFER = "inf-mb-01-0209"; // 잔액이관 처리 후 충전
    @Deprecated
    public static final String CHARGE_GRAM_ID_PAYMENT_SSG_MONEY = "inf-mb-01-0208"; // (DEPRECATD/  LPOINT 로 대체됨)
    public static final String CHARGE_GRAM_ID_PAYMENT_COUPON = "inf-mb-01-0211"; // 모바일 쿠폰
    public static final String CHARGE_GRAM_ID_PAYMENT_TTCARD = "inf-mb-01-0210"; // 티머니카드
    public static final String CHARGE_GRAM_ID_INAPP_PAYMENT = "inf-mb-01-0213";
    public static final String CHARGE_GRAM_ID_PAYMENT_LPOINT_EASY = "inf-mb-01-0215"; // 캐시비 자동 충전 LPOINT 간편 결제 등록
    public static final String CHARGE_GRAM_ID_PAYMENT_KONAI_TO_ZALBENIX = "inf-mb-01-0226";
    public static final String CHARGE_GRAM_ID_POSTPAID_LIMIT_RECOVERY = "inf-mb-01-0214"; // 4.2. 결제한도 생성
    public static final String CHARGE_GRAM_ID_MAIN_CARD_CHANGE = "inf-mb-01-0111"; // 4.3. 재충전 카드 Mapping Table 변경
    public static final String CHARGE_GRAM_ID_PASSWORD_CHANGE = "inf-mb-01-0112"; // 4.4. ZALBENIX Digital 복원된 유심에 대한 약관 동의 및 비밀번호를 재설정 한다.
    /**
     * This has the same id "inf-mb-01-0208" as the deprecated CHARGE_GRAM_ID_PAYMENT_SSG_MONEY.
     */
    public static final String CHARGE_GRAM_ID_MOBILIANCE_PHONEBILL_DB_UPDATE = "inf-mb-01-0208"; // 4.5. 후불 서비스 >> MOBILIANCE Service (휴대폰 결제)

    public static final String CHARGE_GRAM_ID_PAYMENT_MOBILIANS_ETC = "inf-mb-01-0218"; // 모빌리언스 기타 카드 충전 (step1)
    public static final String CHARGE_GRAM_ID_CHECK_OCB_POINT = "inf-mb-01-0216"; // (OK 캐시백포인트 및 사용가능 포인트 조회 1.3
    public static final String CHARGE_GRAM_ID_IMMEDIATELY_CARGE_REQUEST = "inf-mb-01-0219"; // (SIL 즉시 충전 요청 2.1
    public static final String CHARGE_GRAM_ID_OCB_CERT_PHONE_NUMBER = "inf-mb-01-0222"; // (OK 케시백 멤버십 비 연동시 핸드폰 번호 인증 4.1
    public static final String CHARGE_GRAM_ID_UPDATE_CHARGE_STATE = "inf-mb-01-0221"; // OK 캐시백 초기 충전 상태 변경(등록중인 상태에서 실패시)
    public static final String CHARGE_GRAM_ID_USER_CARD_LIST = "inf-mb-01-0608"; // KA01 간편결제 카드 사용자 카드 조회
    public static final String CHARGE_GRAM_ID_REQUEST_EASY_PAYMENT_CARD_LIST = "inf-mb-01-0607"; // KA01: 결제 계열사 - 간편 결재 등록 카드 조회

    public static final String CHARGE_GRAM_ID_DEMAND_PRICE_OF_MONTH = "inf-mb-01-0601"; // (월 사용금액조회 3.1
    public static final String CHARGE_GRAM_ID_DEMAND_LIST = "inf-mb-01-0602"; // (사용내역 3.2
    public static final String CHARGE_GRAM_ID_INAPP_GET_BALANCE_AFTER_TRADE=       "inf-mb-01-0603";           // 마지막 인앱거래후 잔액 조회 (충전 미완결 감지))
    public static final String CHARGE_GRAM_ID_INAPP_REQUEST_INCOMPLETE_TRADE=    "inf-mb-01-0604";            // 인앱 미완결 거래 조회 (충전 미완결 감지)

    public static final String CHARGE_GRAM_ID_REQUEST_LIMIT_AMOUNT = "inf-mb-01-0605"; // (인앱 1회, 1일 최대한도 조회 설정 1.1


    public static final String CHARGE_GRAM_ID_INAPP_CHARGE_AUTH = "inf-mb-01-0407"; // (PG충전권한 등록
    public static final String CHARGE_GRAM_ID_INAPP_CHARGE_AUTH_COMPLETE = "inf-mb-01-0408"; // (PG충전권한 완료
    public static final String CHARGE_GRAM_ID_INAPP_CHARGE_CANCEL = "inf-mb-01-0409"; //  PG충전권한 취소
    public static final String CHARGE_GRAM_ID_POSTPAID_CHARGE_AUTH = "inf-mb-01-0404"; // (SIL미이행/법인충전권한등록
    public static final String CHARGE_GRAM_ID_POSTPAID_CHARGE_AUTH_COMPLETE =       "inf-mb-01-0405";                  // (SIL미이행/법인충전권한완료
    public static final String CHARGE_GRAM_ID_PREPAID_CHARGE_AUTH =         "inf-mb-01-0401";                      // (SIL선불/충전권한등록
    public static final String CHARGE_GRAM_ID_PREPAID_CHARGE_AUTH_COMPLETE = "inf-mb-01-0402";                     // (SIL선불/충전권한완료
    public static final String CHARGE_GRAM_ID_PREPAID_CHARGE_CANCEL =       "inf-mb-01-0403";                          // 충전정보취소

    public static final String CHARGE_GRAM_ID_TMONET_NFC_PAYMENT = "inf-mb-01-0503";                       // T-money NFC 결제 1단계
    public static final String CHARGE_GRAM_ID_TMONET_NFC_PAYMENT_COMPLETE = "inf-mb-01-0504";             // T-money 결제 결과반영
    public static final String CHARGE_GRAM_ID_TMONET_NFC_PAYMENT_CANCEL = "inf-mb-01-0505";                 // T-money 완결승인 내역 취소

    public static final String CHARGE_GRAM_ID_TRADE_STATUS = "inf-mb-01-0413";                       // 거래 결과 조회
    public static final String CHARGE_GRAM_ID_INCOMPLETE_TRADE_DETAIL = "inf-mb-01-0414";                 // 미완결 상세조회 처리
    public static final String CHARGE_GRAM_ID_INTERNET_PARTNERS_CHARGE = "inf-mb-01-0501";             // 인터넷 제휴사 충전처리요청
    public static final String CHARGE_GRAM_ID_INTERNET_PARTNERS_CHARGE_AUTH = "inf-mb-01-0502";             // 인터넷 제휴사 충전요청

    @Deprecated
    public static final String CHARGE_GRAM_ID_INCOMPLETE_TRADE_LIST_RECOVERY = "inf-mb-01-0412";         // (서버종료코드 856/857  크리티컬 오류에 대한 거래조회/delete
    @Deprecated
    public static final String CHARGE_GRAM_ID_INCOMPLETE_PAYMENT_TRADE_RECOVERY = "inf-mb-02-0801";         // (서버종료코드 856/857  크리티컬 오류에 대한 거래조회/delete

    public static final String ETC_GRAM_ID_SERVER_CERT = "inf-mb-02-0210"; // NFC 서버인증

    public static final String ETC_GRAM_ID_MAGIC_SE_TEST = "inf-mb-02-0211"; // Magic SE TEST

    public static final String ETC_GRAM_ID_MAIN_SCREEN = "inf-mb-99-0101";
    public static final String ETC_GRAM_ID_MAIN_TIME_LINE = "inf-mb-99-0102";    // (2)거래내역 메인 화면 데이터 조회
    public static final String ETC_GRAM_ID_GET_EMPLOYEE_INFO = "inf-mb-99-0103";    // 임직원 고객 확인
    public static final String ETC_GRAM_ID_AFFILIATE_IMAGE = "inf-mb-99-0104";    // 제휴사 & 사용 가능매장 이미지 다운로드
    /**
     * ETC_GRAM_ID_NON_CHARGE_HISTORY also uses "inf-mb-99-0120". Both names send the same telegram
     * id.
     */
    public static final String ETC_GRAM_ID_INCOMPLETE_TRADE_LIST = "inf-mb-99-0120";    // (5)오프라인 결제 미완결 거래 내역 조회
    public static final String ETC_GRAM_ID_INCOMPLETE_TRADE = "inf-mb-99-0802";

    public static final String ETC_GRAM_ID_NON_CHARGE_HISTORY = "inf-mb-99-0120";    // (3)미충전 내역 조회
    public static final String ETC_GRAM_ID_USAGE_TRAFFIC = "inf-mb-99-0130";    // (6)통화량 사용 정보 조회
    public static final String ETC_GRAM_ID_USAGE_MONTHLY = "inf-mb-99-0131";    // (7)당월 사용금액조회
    public static final String ETC_GRAM_ID_API_USAGE_MONTHLY = "inf-mb-99-0137";    // (7)당월 사용금액조회
    public static final String ETC_GRAM_ID_API_MONTH_DEMAND_LIST = "inf-mb-99-0138";    // (7)당월 사용내역 조회
    public static final String ETC_GRAM_ID_API_USAGE_RECENT_SAVE = "inf-mb-99-0139";    // (7)API방식으로 최초 OCB 사용시 사용내역 조회 후 저장
    public static final String ETC_GRAM_ID_CHARGE_PAYMENT_METHOD_LIST = "inf-mb-99-0140";    // 충전하기 결제 수단 조회하기
    public static final String ETC_GRAM_ID_CUSTOMER_CENTER_MAIN = "inf-mb-99-0160";    // (9)고객센터 메인 조회
    public static final String ETC_GRAM_ID_EVENT_MAIN = "inf-mb-99-0210";    // (10)이벤트 목록 조회
    public static final String ETC_GRAM_ID_GET_OWNERSHIP = "inf-mb-99-0600";    // 개인 약관 조회
    public static final String ETC_GRAM_ID_SET_OWNERSHIP = "inf-mb-99-0601";    // 개인 약관 설정
    public static final String ETC_GRAM_ID_GET_FEE_INFO = "inf-mb-99-0300";    // (12)일반 수수료 정보 조회
    public static final String ETC_GRAM_ID_GET_AUTO_CHARGE_FEE_INFO = "inf-mb-99-0310";    // (13)자동충전 수수료 정보 조회
    public static final String ETC_GRAM_ID_GET_LOCALCODE_LIST = "inf-mb-99-0320";    // (14)지역별 핸드폰 코드 정보 조회
    public static final String ETC_GRAM_ID_GET_FRANCHISEE_LIST = "inf-mb-99-0321";    // (15)지역별 대리점 정보 조회
    public static final String ETC_GRAM_ID_GET_INCOMPLETE_TRADE_LIST = "inf-mb-99-0801";    // (17)미완결 조회 (온오프 결재 거래 포함임)
    public static final String ETC_GRAM_ID_GET_LPOINT_STIPULATION_LIST = "inf-mb-99-0700";    // (18)L PAY - 가별 약관 정보조회
    public static final String ETC_GRAM_ID_GET_MENU_CARD_INFO = "inf-mb-99-0260";    // (20)메뉴 카드 정보 가져오기
    public static final String ETC_GRAM_ID_LOCK_SCREEN = "inf-mb-99-0220";    // (21)전자상거래 제외 서비스 중단 알림
    public static final String ETC_GRAM_ID_POPUP_INFO = "inf-mb-99-0230";    // (22)팝업 정보 조회
    public static final String ETC_GRAM_ID_PUSH_SERVICE_REG = "inf-mb-99-0240";    // 푸쉬 서비스 고유번호 등록
    public static final String ETC_GRAM_ID_WIDGET_INFO = "inf-mb-99-0250";    // (25)위젯 정보
    public static final String ETC_GRAM_ID_LOTTE_MEMBERS_REG = "inf-mb-99-0173";
    public static final String ETC_GRAM_ID_LOTTE_MEMBERS_IS_REG_REENTER = "inf-mb-99-0170";
    public static final String ETC_GRAM_ID_SERVICE_MENU_REQ_CHANGE = "inf-mb-99-0150";    // 서비스 목록 변경 요청
    public static final String ETC_GRAM_ID_APP_LOG  ="inf-mb-99-0500";
    public static final String ETC_GRAM_ID_LOTTE_IS_MEMBERS_POINT  ="inf-mb-99-0174";
    public static final String ETC_GRAM_ID_RSA_ISSUE = "inf-mb-99-0400";

    // 스탬프 서비스
    public static final String ETC_GRAM_ID_STAMP_SERVICE_REG_INFO="inf-mb-99-0190";
    public static final String ETC_GRAM_ID_STAMP_SERVICE_REG="inf-mb-99-0191";
    public static final String ETC_GRAM_ID_STAMP_SERVICE_ISSUE="inf-mb-99-0192";
    public static final String ETC_GRAM_ID_STAMP_SERVICE_COUPON_INFO="inf-mb-99-0193";
    public static final String ETC_GRAM_ID_STAMP_SERVICE_COUPON_USER_BOX="inf-mb-99-0194";

    // 네이버페이 연동 키
    public static final String N_PAY_KEY_1 = "N_PAY_KEY_1_PLACEHOLDER";
    public static final String N_PAY_KEY_2 = "N_PAY_KEY_2_PLACEHOLDER";

    // 가맹점 (제휴사) 링크
    public static String URL_CHARGE_ETC_CREDIT = DEV_SERVER + ":" + "60009/inetcharg/mobiliansCardSettlement.do"; // 크레딧 충전 리턴 URL
    public static String URL_CHARGE_ETC_CREDIT_CANCEL = DEV_SERVER + ":" + "60009/inetcharg/mobiliansCardCancel.do"; // 크레딧 충전 리턴 URL

    public static final String URL_CHARGE_ETC_CREDIT_PAYMENT = "https://mv.transitcard.example/m2/charge/mobiliansCardSettlement.jsp"; // 크레딧 충전

    // 리턴 URL
    public static final String URL_CHARGE_ETC_CREDIT_PAY_CANCEL = "https://mv.transitcard.example/m2/charge/mobiliansCardCancel.jsp";


    public static String URL_MOBILE_PAYMENT = DEV_SERVER + ":" + "60010/charge/initialMobiliansCustomizing.do?"; // KT 손님 휴대폰 충전
    /**
     * URL_TAX starts with the same text as URL_TAX_REAL. It is the mutable one of the three. Using
     * the test address means assigning URL_TAX_TEST to it.
     */
    public static String URL_TAX = REAL_SERVER + ":" + "60009/indct/initialIndct.do?";
    public static final String URL_TAX_TEST = DEV_SERVER + ":" + "60009/indct/initialIndct.do?";
    public static final String URL_TAX_REAL = REAL_SERVER + ":" + "60009/indct/initialIndct.do?";

    /**
     * URL_NPAY and URL_NPAY_RESULT start with exactly the text of URL_NAVER_PAYMENT_REAL and
     * URL_NAVER_PAYMENT_RESULT_REAL. Those are final, so assigning to these two does not change
     * them.
     */
    public static String URL_NPAY = REAL_SERVER + ":" + "60009/nvr/initialcshbCharg.do?reqDate="; // NAVER ID 충전
    public static String URL_NPAY_RESULT = REAL_SERVER + ":" + "60009/nvr/initialCshbRslt.do?chgResult="; // NAVER ID 충전 결과

    public static final String URL_CB_TO_OC = "https://mv.transitcard.example/m2/app/7/okcashbag_cp"; // OK 팝업 2way 호출
    public static final String URL_OC_TO_CB = "https://mv.transitcard.example/m2/charge/okcashbag/popup_2way.jsp"; // 오캐시백 팝업 최종위치

    /**
     * The URL ends in "cardNo=", and the card number is appended directly. The _DEV form differs
     * only in the host.
     */
    public static final String URL_POSTPAID_BILLING_TOTAL_AMOUNT_JSON = REAL_SERVER + ":" + "60010/1/1107/approvalFeeSumJson.do?cardNo="; // 후불 청구금액 REAL JSON
    public static final String URL_POSTPAID_BILLING_TOTAL_AMOUNT_JSON_DEV = DEV_SERVER + ":" + "60010/1/1107/approvalFeeSumJson.do?cardNo="; // 후불 청구금액 TEST JSON

    public static final String URL_POSTPAID_BILLING_LIST = "http://mv.transitcard.example/m2/app/9/0/approvalFeeListJson?cardNo="; // 후불청구금액 JSON

    public static final String URL_MODEL_CHECK_TEST = DEV_SERVER + ":" + "60010/api/configuration/CBWhiteListInfo.do?";
    public static final String URL_NFC_POSTION_JSON_TEST = DEV_SERVER + ":" + "60010/api/configuration/CBAntenaInfoForAPI.do?";
    public static final String URL_SAMSUNGCARD_PAYMENT_REAL = REAL_SERVER + ":" + "60009/inetcharg/sscrd/RequestCB.do?cmprgGdsNm=transitcard&cmprgRqstAmt=";

    public static final String URL_MOBILIANCE_PAYMENT_S_PAY = DEV_SERVER + ":" + "60009/inetcharg/sspayMcWebM2.do";
    public static final String URL_SHINHANCARD_PAYMENT_REAL = REAL_SERVER + ":" + "60010/01/0/01/1/1/2/1/charge/initialShinhanSafeClickRqst.do?X_AMOUNT=";

    public static final String URL_MODEL_CHECK_REAL = REAL_SERVER + ":" + "60010/api/configuration/CBWhiteListInfo.do?";
    public static final String URL_NFC_POSTION_JSON_REAL = REAL_SERVER + ":" + "60010/api/configuration/CBAntenaInfoForAPI.do?";
    public static final String URL_NAVER_PAYMENT_TEST = DEV_SERVER + ":" + "60009/nvr/initialcshbCharg.do?reqDate="; // NAVER ID 충전
    public static final String URL_NAVER_PAYMENT_REAL = REAL_SERVER + ":60009/nvr/initialcshbCharg.do?reqDate="; // NAVER ID 충전
    public static final String URL_NAVER_PAYMENT_RESULT_REAL = REAL_SERVER + ":60009/nvr/initialCshbRslt.do?chgResult="; // NAVER ID 충전 결과
    public static final String URL_NAVER_PAYMENT_RESULT_TEST = DEV_SERVER + ":60009/nvr/initialCshbRslt.do?chgResult="; // NAVER ID 충전 결과
    public static final String URL_MOBILIANCE_PAYMENT = "https://mv.transitcard.example/m2/charge/mc_web_m2.jsp";
    public static final String URL_LOST_CERTIFICATE = "http://mv.transitcard.example/m2/app/9/usimLossCertificate";
    public static final String URL_LOTTECARD_PAYMENT = "https://mv.transitcard.example/m2/app/1/ansimclick/lotte/?";
    /**
     * This ends in "amount=", so the caller appends just the value. The TEST form below stops at
     * "?", so the same caller string would need the parameter name added for it.
     */
    public static final String URL_LOTTECARD_PAYMENT_REAL = REAL_SERVER + ":60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?amount=";
    public static final String URL_LOTTECARD_PAYMENT_TEST = DEV_SERVER + ":60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?";
    public static final String URL_LOST_WEB = "https://mv.transitcard.example/m2/app/7/65/webService";

    /**
     * REFOUND_REASON_CODE and REFOUND_REASON are parallel arrays of 7 entries. Index i of one
     * pairs with index i of the other; for example, index 4 is "05" with "5. 캐시비 현금화". Each text
     * carries its own leading number, equal to its code. final fixes only the array reference, so
     * element writes from any caller are shared by every reader.
     */
    public static final String REFOUND_REASON_CODE[] = { "01", "02", "03", "04", "05", "06", "07"};
    public static final String REFOUND_REASON[] = { "1. 통신사/USIM변경", "2. 충전상의 불편함", "3. 단말기 미인식", "4. 미인식 외 사용(교통/유통)상의 불편함", "5. 캐시비 현금화", "6. 청소년 할인 등록", "7. 타사 서비스 이용"};
    /**
     * BANKING_NAME and BANKING_CODE are parallel arrays of 33 entries each. Index 0 pairs "국민은행"
     * with "004", and index 32 pairs "카카오뱅크" with "090". An entry added or removed in one array
     * must go in or come out at the same index in the other.
     */
    public static final String BANKING_NAME[] = { "국민은행", "신한은행", "우리은행", "농협은행", "KEB하나은행", "기업은행", "한국스탠다드차타드은행", "BOA은행", "HSBC은행", "경남은행", "광주은행", "대구은행", "도이치은행", "모간스탠리은행", "미쓰비시도쿄UFJ은행", "미즈호코퍼레이트은행", "부산은행", "산림조합중앙회", "상호저축은행", "새마을금고중앙회", "수출입은행", "수협중앙회", "신협중앙회", "알비에스은행", "우체국", "전북은행", "제이피모간체이스은행", "제주은행", "지역농ㆍ축협", "한국씨티은행", "산업은행", "케이뱅크", "카카오뱅크"};
    public static final String BANKING_CODE[] = { "004", "088", "020", "011", "081", "003", "023", "060", "054", "039", "034", "031", "055", "052", "059", "058", "032", "064", "050", "045", "008", "007", "048", "056", "071", "037", "057", "035", "012", "027", "002", "089", "090"};

    public static class AppLog
    {
        /**
         * The status codes are three digits stepping by 100. Because they all have the same width,
         * String compareTo orders them the same way as the numbers: "200".compareTo("300") is
         * below zero.
         */
        public static class AppStsCd
        {
            public static String INIT = "000";
            public static String PREPARE = "100";
            public static String WRITE = "200";
            public static String COMPLETE = "300";
            public static String FAIL = "400";

            /*
            * 300 -> APDU송수신을 모두 함(앱로그 필요)
            * 
            * */
        }

        /**
         * Single-digit trade kinds. Unlike AppStsCd, they are one character wide.
         */
        public static class TrDvCd
        {
            public static String CHARGE = "1";
            public static String PURCHASE = "2";
            public static String GIFT = "3";
            public static String REFUND = "4";

        }
    }
}
