package com.zalbenix.chipmanager.support;

/**
 * Fields of an interface are implicitly public static final, so these are compile-time constants
 * copied into the classes that use them; after changing a value, rebuild those classes too.
 */
public interface SEConstant {
	String SW_SUCCESS = "9000";                             // 성공
	/**
	 * The literal x stands for a digit that varies, so a received status word can only match this
	 * by its "63C" prefix, never by equals.
	 */
	String SW_RETRY_COUNT = "63Cx";                         // Retry Count 정보(x : try count)
	/**
	 * Both x characters stand for the second byte, so match on the "61" prefix only.
	 */
	String SW_BYTES_REMAINING = "61xx";                     // getResponse를 통해 수신할 응답 메시지 길이(x : 길이)
	/**
	 * As above, only the "6C" prefix can be compared.
	 */
	String SW_CORRECT_LENGTH = "6Cxx";                      // 응답 메시지의 길이 정보(x : 길이)
	String SW_WRONG_LENGTH = "6700";                        // 데이터 길이 오류
	String SW_SECURITY_STATUS_NOT_SATISFIED = "6982";       // 보안 조건 위배
	String SW_AUTHENTICATION_BLOCK = "6583";                // 인증 차단
	String SW_CONDITIONS_NOT_SATISFIED = "6985";            // 실행조건 위배
	String SW_FAIL_P1P2_ERROR = "6A86";                     // P1, P2 파라미터 Fail 오류
	String SW_DATA_FIELD_PARAM_ERROR = "6A80";              // 데이터 필드 파라미터 오류
	String SW_FILE_NOT_FOUND = "6A82";                      // 파일을 찾지 못함
	String SW_RECORD_NOT_FOUND = "6A83";                    // 레코드를 찾지 못함
	String SW_NOT_FOUND_DATA = "6A88";                      // 데이터를 찾지 못함
	String SW_NOT_SUPPORT_FUNCTION = "6A81";                // 미지원 기능
	String SW_WRONG_COMMAND_FILE_FORMAT = "6981";           // 현재 파일 포맷과 일치하지 않는 오류
	String SW_INS_NOT_SUPPORTED = "6D00";                   // INS 파라미터 미지원
	String SW_CLA_NOT_SUPPORTED = "6E00";                   // CLA 파라미터 미지원
	String SW_NOT_TLV_FORMAT = "6A85";                      // TLV Format Error
	String SW_LOGICAL_CHANNEL_NOT_SUPPORTED = "6881";       // 지원되지 않는 독립 채널 지원
	String SW_MEMORY_FAULT	= "6581";                       // EEPROM 쓰기 실패
	String SW_WRONG_P1P2 = "6B00";				            // P1,P2 파라미터 오류
	String SW_DATA_INVALID = "6984";				        // 사용 불가능 데이터
	String SW_NOT_FOUND_MAC = "6987";                       // 요청된 MAC 값 누락
	String SW_WRONG_MAC = "6988";                           // MAC 검증 오류
	String SW_NOT_SUPPORT_COMMAND = "6986";                 // 미지원 명령
	String SW_SHORT_MEMORY = "6A84";                        // 메모리 부족
	String SW_NOT_DEFINE_DATA = "69A0";                     // 데이터 정의되지 않음

    String SW_LIFE_CYCLE_STATUS = "9291";//ERROR_LIFE_CYCLE_STATUS
    String SW_LIFE_CYCLE_DISP = "9292";//ERROR_LIFE_CYCLE_DISP

    String SW_INVALID_IDCENTER = "9121";	//ERROR_INVALID_IDCENTER
    String SW_DAMAGE_FILE = "9290";		//ERROR_DAMAGE_FILE
    String SW_WRONG_STATUS = "9120";	//ERROR_WRONG_STATUS
    String SW_INVALID_ALG = "9110";		//ERROR_INVALID_ALG
    String SW_WORNG_KV = "9111";		//ERROR_WRONG_KV
    String SW_WRONG_AMOUNT = "9101";	//ERROR_WRONG_AMOUNT
    String SW_INVALID_AMOUNT = "910B";	//ERROR_INVALID_AMOUNT
    String SW_INVALID_COUNT = "9104";	//ERROR_INVALID_COUNT
    String SW_WRONG_ORDER = "9103";		//ERROR_WRONG_ORDER
    String SW_WRONG_SIGN = "910F";		//ERROR_WRONG_SIGN
    String SW_WRONG_IDSAM = "9122";		//ERROR_WRONG_IDSAM
    String SW_WRONG_NTEP = "9123";		//ERROR_WRONG_NTEP
    String SW_WRONG_MPDA = "9124";		//ERROR_WRONG_MPDA
    String SW_WRONG_IDEP = "9125";		//ERROR_WRONG_IDEP
    String SW_WRONG_MAINCARD = "6999";

    //EP CARD BATCH INFO
    String TTCARD_AID = "D4100000140002";
    String CONFIG_DF = "A0000004520001";
    //EP Card Command
    String CMD_GET_DATA_USIM_TYPE = "00CA010314";
    String CMD_GET_DATA_CSN = "00CA010108";
    String CMD_GET_DATA_APPLET_VERSION = "00CA010008";
    String CMD_GET_DATA_PAY_TYPE = "00CA010201";	// Applet pay Type
    String CMD_GET_DATA_LIFE_CYCLE = "00CA010401";	// Applet life cycle
    String CMD_READ_BINARY_PAYTYPE = "00B0930015";
    String CMD_READ_BINARY_MEMBERS = "00B08B0011";
    String CMD_PUT_DATA_USIM = "00DA010014";
    String CMD_EXTERNAL_AUTHENTICATION = "0082000004";
    String CMD_GET_CHALLENGE = "0084000008";
    String CMD_READ_BALANCE = "904C000004";        		// 잔액조회
    String CMD_READ_BALANCE_ALL = "904C030008";        	// 잔액조회 전체(충전, 후불, 신용)
    String CMD_READ_BALANCE_PREPAY = "904C010004";        	// 잔액조회 머니충전 잔액
    String CMD_READ_BALANCE_POSTPAID = "904C020004";	// 후불 정산금액

    /**
     * Only two bytes, so unlike its neighbours it is not a complete command. The four-digit log
     * constants below are two bytes each.
     */
    String CMD_READ_RECORD = "00B2";                                            //READ RECORD
    String CMD_READ_RECORD_TRANS_LOG = "1C34";                                  //거래로그
    String CMD_READ_RECORD_UPDATE_LOG = "AC20";                                 //갱신로그
    String CMD_READ_RECORD_PURSE_LOG = "241A";                                  //카드에 직접 저장되는 Log Data(후불포맷)
    String CMD_READ_RECORD_PURSE = "00B2011433";                                //서비스 정보
    String CMD_READ_RECORD_MOBILE_PURSE_LOG = "8C1F";

    String CMD_UPDATE_RECORD_PURSE = "00DC011433";

    String CMD_SET_LIFE_CYCLE = "90E8000700";

    String CMD_INIT_LOAD = "9040000004";        // 머니 충전 초기화
    /**
     * A separate one-byte value tied by name to the header above it. Several _LE constants share
     * the same value, so change each one on its own.
     */
    String CMD_INIT_LOAD_LE = "1E";

    String CMD_INIT_ONLINE_LOAD = "9040000104";        // 온라인 머니 충전 초기화
    String CMD_INIT_ONLINE_LOAD_LE = "1E";

    String CMD_INIT_UNLOAD = "904001001E";    // 머니 인출 초기화

    String CMD_INIT_CANCEL_LOAD = "9040020004";        // 충전 취소 초기화
    String CMD_INIT_CANCEL_LOAD_LE = "2E";

    String CMD_INIT_ONLINE_CANCEL_LOAD = "9040020104";        // 충전 취소 초기화
    String CMD_INIT_ONLINE_CANCEL_LOAD_LE = "2E";

    String CMD_INIT_PURCHASE = "9040030004";        // 구매 초기화
    String CMD_INIT_PURCHASE_TRANS = "9040030104";        // 교통 구매 초기화
    String CMD_INIT_PURCHASE_PARKING = "9040030204";    // 주차권 구매 초기화
    String CMD_INIT_PURCHASE_TOLLWAY = "9040030304";    // 유료도로 구매 초기화
    String CMD_INIT_PURCHASE_LE = "17";

    String CMD_INIT_REPURCHASE = "9040040004";        // 구매취소 초기화
    String CMD_INIT_REPURCHASE_LE = "27";
    //DP Card Command
    String CMD_INIT_CANCEL_PURCHASE = "9040050004";
    String CMD_INIT_CANCEL_PURCHASE_TRANS = "9040050104";
    String CMD_INIT_CANCEL_PURCHASE_PARKING = "9040050204";        // 주차권 구매취소 초기화
    String CMD_INIT_CANCEL_PURCHASE_TOLLWAY = "9040050304";        // 유료도로 구매취소 초기화
    String CMD_INIT_CANCEL_PURCHASE_LE = "27";

    String CMD_INIT_UPDATE_PARA = "904006001F";        // 정보 변경 초기화
    String CMD_INIT_UPDATE_PARA_TTCARD = "900604001F";        // 정보 변경 초기화

    String CMD_ONLINE_PRE_LOAD = "9008000018";
    String CMD_ONLINE_PRE_LOAD_LE = "08";
    String CMD_ONLINE_POST_LOAD = "9008010018";
    String CMD_ONLINE_POST_LOAD_LE = "08";

    /**
     * The _NEW form differs from the older header in its fourth and fifth bytes. Data built for
     * one form should not be sent with the other header.
     */
    String CMD_LOAD_NEW = "9042000118";
    String CMD_LOAD_NEW_LE = "08";
    String CMD_LOAD = "9042000010";    // 머니 충전
    String CMD_LOAD_LE = "08";

    String CMD_UNLOAD_NEW = "9044000118";    // 새로운 머니 인출
    String CMD_UNLOAD_NEW_LE = "08";
    String CMD_UNLOAD = "9044000010";    // 머니 인출
    String CMD_UNLOAD_LE = "08";

    String CMD_CANCEL_LOAD = "9038000010";        // 충전 취소
    String CMD_CANCEL_LOAD_LE = "08";
    String CMD_CANCEL_LOAD_NEW = "9038000118";        // 충전 취소
    String CMD_CANCEL_LOAD_NEW_LE = "08";

    String CMD_ONLINE_CANCEL_LOAD = "9036000018";        // 충전 취소
    String CMD_ONLINE_CANCEL_LOAD_LE = "08";

    String CMD_PURCHASE_NEW = "904600011A";
    String CMD_PURCHASE_NEW_LE = "04";
    String CMD_PURCHASE = "9046000012";        // 구매
    String CMD_PURCHASE_LE = "04";

    String CMD_REPURCHASE = "9048000012";        // 구매취소
    String CMD_REPURCHASE_LE = "04";

    String CMD_UPDATE_PARA_TTCARD_DF = "901601001F"; //변경인 경우
    String CMD_UPDATE_PARA_TTCARD = "901600001F";        // 정보변경
    String CMD_UPDATE_PARA = "9052000018";        // 정보변경
    String CMD_UPDATE_PARA_LE_TTCARD = "21";        // 정보변경
    String CMD_UPDATE_PARA_LE = "04";        // 정보변경
    String CMD_UPDATE_PARA_NEW = "9052000120";        // 정보변경
    String CMD_UPDATE_PARA_NEW_LE = "04";

    String CMD_CANCEL_PURCHASE = "9050000012";                 // 구매취소
    String CMD_CANCEL_PURCHASE_TRANS = "9050010044";  // 교통 구매취소
    String CMD_CANCEL_PURCHASE_PARKING = "9050020040";
    String CMD_CANCEL_PURCHASE_TOLLWAY = "9050030026";

    String CMD_CANCEL_PURCHASE_NEW = "905000011A";   // 구매취소
    String CMD_CANCEL_PURCHASE_TRANS_NEW = "905001014C"; // 교통 구매취소
    String CMD_CANCEL_PURCHASE_PARKING_NEW = "9050020148";// 주차권 구매 취소
    String CMD_CANCEL_PURCHASE_TOLLWAY_NEW = "905003012E";// 유료도로 구매 취소

    String CMD_PURCHASE_TRANS = "9046010044";// 교통 구매 (통합카드만 가능)
    String CMD_PURCHASE_PARKING = "9046020040";// 주차권 구매
    String CMD_PURCHASE_TOLLWAY = "9046030026";// 유료도로 구매 (통합카드만 가능)
    String CMD_PURCHASE_TRANS_NEW = "904601014C";    // 교통 구매 (통합카드만 가능)
    String CMD_PURCHASE_PARKING_NEW = "9046020148";// 주차권 구매
    String CMD_PURCHASE_TOLLWAY_NEW = "904603012E";// 유료도로 구매 (통합카드만 가능)

    String CMD_UNBLOCK = "944A000004";                	// UNBLOCK 커맨드
    // BLOCK
    String CMD_BLOCK = "941A000104";  // BLOCK 커맨드
    String CMD_BLOCK_ALL = "941A000004";  // BLOCK 전체 적용 커맨드


    /**************************************************************************
     * 메소드 내 명령어 INTENT 리턴 형태
     **************************************************************************/
    String KEY_PARAM = "param";
    String KEY_DATA = "data";
    String KEY_STATUSWORD = "statusWord";
    String KEY_IS_SUCCESS = "isSuccess";
    String KEY_RESULT_VALUE = "resultValue";


    // Define result
    long RESULT_SUCCESS = 0;
    long RESULT_NOT_MAINCARD = -100;
    long RESULT_NOT_ZALBENIX_APPLET = -101;
    long RESULT_ERROR_IO = -103;

    // GET APDU Command ERROR
    long RESULT_ERROR_PURCHASE_TYPE = -61;// 구매 METHOD의 type이 적합한지
    long RESULT_ERROR_CANCEL_TYPE = -62;// 취소 METHOD의 type이 적합한지
    long RESULT_ERROR_APPLET_VERSION = -60;
    long RESULT_ERROR_GET_APDU_COMMAND = -80;
    long RESULT_ERROR_SET_UPDATE_TYPE = -63;

    // Card oepration result
    long RESULT_FAIL_SELECT = -10;			// Applet select Fail
    long RESULT_FAIL_GET_DATA = -11;		// Applet GET DATA Fail
    long RESULT_FAIL_GET_CHALLENGE = -12;	// Applet GET CHALLENG Fail
    long RESULT_FAIL_READ_BALANCE = -13;	// Applet Read Balance Fail
    long RESULT_FAIL_READ_BINARY = -14;		// Applet Read Binary Fail
    long RESULT_FAIL_READ_RECORD = -15;		// Applet Read Record Fail
    long RESULT_FAIL_SELECT_DF = -16;		// Applet Select DF Fail

    long RESULT_FAIL_INIT_LOAD = -20;		// INIT LOAD Fail
    long RESULT_FAIL_INIT_UNLOAD = -22;		// INIT UNLOAD Fail
    long RESULT_FAIL_LOAD = -21;			// LOAD Fail
    long RESULT_FAIL_UNLOAD = -23;			// UNLOAD Fail

    long RESULT_FAIL_INIT_CANCELLOAD = -24;	// INIT CANCEL_LOAD Fail
    long RESULT_FAIL_CANCELLOAD = -25;		// CANCEL_LOAD Fail

    long RESULT_FAIL_INIT_PURCHASE = -30;	// INIT PURCHASE Fail
    long RESULT_FAIL_PURCHASE = -31;		// PURCHASE Fail

    long RESULT_FAIL_INIT_REPURCHASE = -32;	// INIT Re PURCHASE Fail
    long RESULT_FAIL_REPURCHASE = -33;		// Re PURCHASE Fail

    long RESULT_FAIL_INIT_CANCEL = -34;		// INIT CANCEL PURCHASE Fail
    long RESULT_FAIL_CANCEL = -35;			// CANCEL PURCHASE Fail

    long RESULT_FAIL_INIT_UPDATE_PARA = -40;// INIT UPDATE PARA Fail
    long RESULT_FAIL_UPDATE_PARA = -41;		// UPDATE PARA Fail

    long RESULT_FAIL_BLOCK = -42;			// BLOCK Fail
    long RESULT_FAIL_UNBLOCK = -43;			// Unblock Fail
    long RESULT_FAIL_ISSUE_CARD = -54;		// ISSUE CARD Fail
    long RESULT_FAIL_SET_LIFECYCLLE = -55;	// SET LIFE CYCLE Fail
    long RESULT_FAIL_READ_SERVICE = -56;	// READ SERVICE Fail

    long RESULT_FAIL_EXTERNAL_AUTH = -50;	// EXTERNAL AUTHENTICATION Fail
    long RESULT_FAIL_UPDATE_RECORD = -51;	// UPDATE RECORD Fail
    long RESULT_FAIL_UPDATE_BINARY = -52;	// UPDATE BINARY Fail
    long RESULT_FAIL_PUTKEY = -53;			// PUT KEY Fail

    long RESULT_FAIL_WRITE_SERVICE = -57;	// WRITE SERVICE Fail

    long RESULT_ERROR_FUNCTION_REALIZE = -255;// FUNCTION realize ERROR


    // Definition of ERROR CODE saved at TransInfo
    long RESULT_ERROR_SELECTED_INIT_LOAD =                  -70;
    long RESULT_ERROR_SELECTED_INIT_UNLOAD =                -71;
    long RESULT_ERROR_SELECTED_INIT_CANCELLOAD =            -72;
    long RESULT_ERROR_SELECTED_INIT_PURCHASE =              -73;
    long RESULT_ERROR_SELECTED_INIT_REPURCHASE =            -74;
    long RESULT_ERROR_SELECTED_INIT_CANCEL =                -75;
    long RESULT_ERROR_SELECTED_INIT_UPDATE =                -76;
    long RESULT_ERROR_SELECTED_INIT_SECOND_ISSUE=           -77;
    long RESULT_ERROR_SELECTED_INIT_BLOCK_UNBLOCK=          -78;
    long RESULT_ERROR_SELECTED_INIT_UPDATE_PARTNER=         -79;

    // 선언:Return SW 값
    int SW_ONE_SUCCESS = -112;
    int SW_TWO_SUCCESS = 0;

    /**************************************************************************
     * 잔액관련 내부 변수
     **************************************************************************/
    byte SELECTED_CLEAR				= 0;			// 선택되지 않음

    // CPU CARD
    byte SELECTED_LOAD 				= 0x1;			// 충전
    byte SELECTED_UNLOAD			= 0x3;			// 출금
    byte SELECTED_PURCHASE_NORMAL	= 0x6;			// 구매
    byte SELECTED_UPDATE			= 0x7; 			// 정보변경
    byte SELECTED_SECOND_ISSUE 		= 0x8;			// 2차발행
    byte SELECTED_REPURCHASE 		= 0x9;			// 구매취소
    byte SELECTED_CANCEL_LOAD 		= 0x4;
    byte SELECTED_ONLINE_CANCEL_LOAD= 0x5;


    /**
     * Purchase codes end in hex digit 6 and purchase cancels end in A. The high digit matches
     * PURCHASE_TYPE_: 0x16 and 0x1A for trans (1), 0x26 and 0x2A for parking (2), 0x36 and 0x3A
     * for tollway (3).
     */
    byte SELECTED_PURCHASE_TRANS		= 0x16;			// 교통구매
    byte SELECTED_PURCHASE_TOLLWAY 		= 0x36;			// 유료도로 구매
    byte SELECTED_PURCHASE_PARKING 		= 0x26;			// 주차권 구매
    byte SELECTED_CANCEL_PURCHASE_TRANS	= 0x1A;			// 교통 구매취소
    byte SELECTED_CANCEL_PURCHASE_NORMAL= 0x0A;			// 구매취소
    byte SELECTED_CANCEL_PURCHASE_TOLLWAY= 0x3A;		// 유료도로 구매취소
    byte SELECTED_CANCEL_PURCHASE_PARKING=0x2A;			// 주차권 구매취소
    byte SELECTED_ONLINE_LOAD			= 0x2;			// 온라인 충전
    /**
     * These continue after 0x9 and skip 0xA, which SELECTED_CANCEL_PURCHASE_NORMAL already holds.
     * Every SELECTED_ value must stay distinct so that one value names one operation.
     */
    byte SELECTED_BLOCK_UNBLOCK			= 0xB;
    byte SELECTED_PARTNER_SERVICE		= 0xC;
	byte SELECTED_UPDATE_TTCARD			= 0xD;

    /**
     * TRT_ codes are a separate set whose values 0x01 to 0x04 overlap SELECTED_ codes, so a value
     * from one set cannot be read as the other.
     */
    byte TRT_CANCEL					= 0x40; // 구매취소
    byte TRT_PURCHASE				= 0x01; // 일반구매
    byte TRT_LOAD					= 0x02; // 충전
    byte TRT_UNLOAD					= 0x03; // 출금
    byte TRT_CANCELLOAD				= 0x04; // 충전취소


    /**************************************************************************
     * Transaction Type (Load)
     **************************************************************************/
    byte TYPE_LOAD_ACCOUNT			= 1;			// 계좌
    byte TYPE_LOAD_CREDITCARD 		= 2;		    // 신용카드
    byte TYPE_LOAD_PHONEBILL  		= 3;            // 휴대폰결제
    byte TYPE_LOAD_USIM_CHANGE 		= 5;		    // USIM 변경(IN APP 결제(온라인))
    byte TYPE_LOAD_INAPP			= 6;
    byte TYPE_LOAD_SAMSUNGPAY		= 8;			// 삼성페이
    byte TYPE_LOAD_SSGPAY			= 20;			// SSGPay
    byte TYPE_LOAD_LPAY				= 16;			// L-Pay
    byte TYPE_LOAD_KB_API			= 23;			// KB - API
    byte TYPE_LOAD_NAVER_NPAY		=	22;			// NAVER
    byte TYPE_LOAD_COUPON			= 0x42;         // 쿠폰
    byte TYPE_LOAD_POINT_CHANGE 	= 50;           // 포인트전환
    /**
     * Values above 0x7F need the byte cast and are stored as negative numbers. For example, 0x97
     * reads back as -105, so compare against the constant, not the int 0x97.
     */
    byte TYPE_LOAD_CANCELPURCHASE	= (byte) 0x97;	// 구매 취소
    byte TYPE_LOAD_EVENT			= (byte) 0x96;	// Event
    byte TYPE_LOAD_COMPLAIN			= (byte) 0x98;	// 환불
    byte TYPE_LOAD_PRESENT			= (byte) 0x99;	// 선물발행
    // OCB Postcard Function
    byte TYPE_LOAD_POSTCARD_TERMINATE	=(byte) 0x43;	// OCB 엽서 충전
    byte TYPE_LOAD_OCB				=	0x44;			// OCB P2P
    /**************************************************************************
     * Transaction Type (Unload)
     **************************************************************************/
    byte TYPE_UNLOAD_USIM_CHANGE = (byte) 0x99;
    byte TYPE_UNLOAD_STOLEN_LOSS = (byte) 0x98;

    /**************************************************************************
     * Transaction Type (Purchase)
     **************************************************************************/
    byte TYPE_PURCHASE_INAPP		= 7;
    byte TYPE_PURCHASE_NOMAL		= 0;
    byte TYPE_PURCHASE_TRANS_BAL	= 5;
    byte TYPE_PURCHASE_PRESENT		= 2;
    byte TYPE_PURCHASE_EVENT		= 3;
    byte TYPE_PURCHASE_INTERNET		= 1; 			// 인터넷
    byte TYPE_PURCHASE_USIM_CHANGE 	= 16;   		// USIM 변경(IN APP 결제(온라인)
    // OCB Postcard Function
    byte TYPE_PURCHASE_POSTCARD_TERMINATE	= 8;	// 버스정류장
    byte TYPE_PURCHASE_POSTCARD_FORCE		= 9;	// 강제발행

    /**************************************************************************
     * Transaction Type (정보변경)
     **************************************************************************/
    byte TYPE_UPDATE_ADULT			= 0;
    byte TYPE_UPDATE_STUDENT_GRADE	= 1;
    byte TYPE_UPDATE_STUDENT		= 2;
    byte TYPE_UPDATE_CHILD			= 3;
    byte TYPE_UPDATE_CHILD_GRADE	= 4;

    /**************************************************************************
     * Transaction Type (환불)
     **************************************************************************/
    byte TYPE_CANCELLOAD_NOMAL		= 0;

    /**************************************************************************
     * Transaction Type (구매취소)
     **************************************************************************/
    byte TYPE_CANCEL_NOMAL			= 0;

    /**
     * Same order as the high digit of the SELECTED_ purchase codes. It also matches the fourth
     * byte (01, 02, 03) of CMD_INIT_PURCHASE_TRANS, _PARKING and _TOLLWAY.
     */
    int PURCHASE_TYPE_NORMAL = 0; 				// 일반 거래
    int PURCHASE_TYPE_TRANS = 1; 			    // 교통 거래
    int PURCHASE_TYPE_PARKING = 2;				// 주차권 거래
    int PURCHASE_TYPE_TOLLWAY = 3;				// 유료도로 거래

}
