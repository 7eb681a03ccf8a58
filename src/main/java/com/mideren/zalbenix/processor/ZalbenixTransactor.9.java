package com.mideren.zalbenix.processor;
import android.content.Context;
import android.os.Build;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.UserInfoData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.PacketTransactor;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAA1001;
import com.mideren.zalbenix.protocol.RAA1101;
import com.mideren.zalbenix.protocol.RAF3001;
import com.mideren.zalbenix.protocol.RBB1001;
import com.mideren.zalbenix.protocol.RBB2001;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB3001;
import com.mideren.zalbenix.protocol.RCC1001;
import com.mideren.zalbenix.protocol.RCC3001;
import com.mideren.zalbenix.protocol.RDD1001;
import com.mideren.zalbenix.protocol.RDD3001;
import com.mideren.zalbenix.protocol.RGG1211;
import com.mideren.zalbenix.protocol.RGG1921;
import com.mideren.zalbenix.protocol.RLL1101;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Runs the multi-step exchanges between server packets and the purse applet. Responses, receive
 * buffers and the retry counter are instance fields shared by all methods, so one instance must
 * not run two requests at once.
 */
@SuppressWarnings("unused")
public class ZalbenixTransactor {

	private Context context = null;

	private String terminalId = null;
	private String appVersion = null;
	private String appPlatform = null;
	private String sessionKey = null;
	private String phoneNumber = null;
	private String channelCode = null;
	private String branchCode = null;
	private String deviceKey = null;

	private ZalbenixAppletInterface appletInterface = null;
	private ChipData chipData = new ChipData();

	private PacketTransactor packetTransactor = new PacketTransactor();
	private Packet packet = new Packet();

	private RecvPacket recvPacket = null;
	private byte[] recvBody = null;

	private RBB1001 balanceResponse = null;
	private RCC3001 rcc3001Response = null;
	private RDD3001 giftListResponse = null;
	private RGG1211 rgg1211Response = null;
	private RGG1921 rgg1921Recv = null;
	private ROO1021 roo1021Result = null;

	private RAA1001 authResponse = null;
	private RLL1101 authManageResponse = null;
	private RAF3001 authResponse2 = null;

	/**
	 * retryCount drops by one on each failed attempt and a retry runs while it stays above zero.
	 * So 2 gives two attempts in all and 3 gives three. Each step resets it, so failures in one
	 * exchange do not shrink the budget of the next.
	 */
	private static final int CONNECTION_RETRY_COUNT = 2;
	private static final int CONNECTION_RETRY_COUNT2 = 3;
	private int retryCount = CONNECTION_RETRY_COUNT;

	/**
	 * The format uses the Korean locale and is kept per instance. SimpleDateFormat is not
	 * thread-safe, so it must not be shared across threads.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);

	// 애플릿 인터페이스 생성 인자
	private Object appletContext;
	private String appletType;

	/**
	 * 기타결제 충전 요청
	 * 
	 * @param chargeAmt 충전금액
	 * @param unitPrice 단가
	 * @param tradeTotalAmount 거래총액
	 * @param personalCardCode 개인카구분
	 * @param mobileNumber 전화번호
	 * @param originUserNumber 원거래사용자번호
	 * @param originSaleDate 원거래일자
	 * @param originTradeJournalNumber 원거래전표번호
	 * @param originIdNumber 원거래IDNUMBER
	 * @param originCardCompany 원거래Card Company
	 * @param originPrepayReasonCode 원거래선불고유번호
	 * @param saleAgencyCode 영업대행사구분
	 * @param originOrderOrOtherKey 주문번호 or 간편결제키값
	 * @return 충전 후 잔액
	 * @throws Exception
	 */
	public int requestEtcCharge(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String originUserNumber, String originSaleDate, String originTradeJournalNumber, String originIdNumber, String originCardCompany, String originPrepayReasonCode, String saleAgencyCode, String originOrderOrOtherKey) throws Exception {

		int resultBalance = 0;
		retryCount = CONNECTION_RETRY_COUNT;

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// BB2100
		RBB2101 rbb2101 = transactBb2100(new String[] { // 기타결제 예약 요청
				chipData.getId_Ep(),
						chipData.getId_Center(),
						dateFormat.format(System.currentTimeMillis()),
						String.valueOf(chargeAmt), String.valueOf(unitPrice),
						String.valueOf(tradeTotalAmount), personalCardCode,
						mobileNumber, originUserNumber, originSaleDate,
						originTradeJournalNumber, originIdNumber,
						originCardCompany, originPrepayReasonCode,
						saleAgencyCode, originOrderOrOtherKey, Constant.PADDING });

		if (rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {

			// When load initialisation fails, the BB2100 reservation is reported as incomplete
			// with the chip's current balance.
			if ( !initLoadChip(Integer.parseInt(rbb2101.getReqAmt())) ) { // 충전 초기화, IC칩 연계 오류
				retryCount = CONNECTION_RETRY_COUNT;
				sendIncompleteCharge( Constant.STATUS_INCOMPLETE_CHIP, rbb2101.getManageCode(), chipData.getIntOfArrayBalance(), rbb2101.getSendBB3000(),
						originSaleDate, originTradeJournalNumber, originIdNumber, originCardCompany, originPrepayReasonCode,
						saleAgencyCode);
			}

			// 충전 초기화 후 잔액 저장
			retryCount = CONNECTION_RETRY_COUNT;
			// The starting balance is read again after initialisation, as hex digits, and every
			// later expected total is based on it.
			int balance = Integer.parseInt(chipData.getBal_Ep(), 16);

			// The target balance sent with BB3000 adds the server's reqAmt, while the later checks
			// add chargeAmt.
			RBB3001 rbb3001 = requestAuthInfo(rbb2101.getManageCode(), rbb2101.getSendBB3000(), balance, balance + Integer.parseInt(rbb2101.getReqAmt()), const_.S2(3189), originOrderOrOtherKey);

			if ( rbb3001 == null || !rbb3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) ) {
				// The load applet is reset before the incomplete report, undoing the
				// initialisation for a load that got no authorisation.
				resetLoadApplet();
				retryCount = CONNECTION_RETRY_COUNT;
				sendIncompleteCharge( Constant.STATUS_INCOMPLETE_CHIP, rbb2101.getManageCode(), balance, rbb2101.getSendBB3000(),
						originSaleDate, originTradeJournalNumber, originIdNumber, originCardCompany, originPrepayReasonCode,
						saleAgencyCode);
			}

			boolean bLoad = loadPurse(rbb3001.getSamSeq(), rbb3001.getBytesSamId(), rbb3001.getBytesSign2());

			if (!bLoad) {
				retryCount = CONNECTION_RETRY_COUNT;
				int samBalance = getBalanceByUsim();
				// Empty branch: if the USIM balance already reaches balance + chargeAmt, the load
				// counts as done and nothing is reported as incomplete.
				if (samBalance >= balance + chargeAmt) ;
				else // PE : 정상충전 중 장애 발생 (EP 거절(미수신))
					sendIncompleteCharge( Constant.STATUS_INCOMPLETE_CHIP, rbb2101.getManageCode(), balance, rbb2101.getSendBB3000(),
							originSaleDate, originTradeJournalNumber, originIdNumber, originCardCompany, originPrepayReasonCode,
							saleAgencyCode);
			}

			// 충전 후 잔액 확인, 불일치 시 USIM 잔액으로 재확인
			retryCount = CONNECTION_RETRY_COUNT2;
			resultBalance = Integer.parseInt(chipData.getBal_Ep(), 16);

			// A load is confirmed when the chip balance equals the pre-charge balance plus
			// chargeAmt, e.g. 10000 + 5000 = 15000. Otherwise the USIM balance is tried, and a
			// negative USIM value never confirms.
			if (resultBalance != balance + chargeAmt) {
				int usimBalance = getZalbenixBalanceByUsim();

				if (usimBalance >= 0 && usimBalance == balance + chargeAmt) {
					resultBalance = usimBalance;
					bLoad = true;
				} else {
					bLoad = false;
				}
			} else
				bLoad = true;

			// Failures of the BB3100 balance report are swallowed, so the outcome below rests only
			// on bLoad and the last response code.
			try {
				requestBalance(rbb3001.getManageCode(),
						rbb3001.getSendBB3100Param1(), resultBalance,
						rbb3001.getSendBB3100Param2(), chipData.getSign3(),
						originOrderOrOtherKey);
			} catch (ZalbenixException e) {
			} catch (Exception e) {
			}

			// The charge fails only when the BB3100 report was not accepted and the balance check
			// above did not confirm the load. A confirmed balance makes it succeed whatever the
			// server answered. The response code is read from the recvPacket field, not from a
			// value returned by requestBalance.
			if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && !bLoad)
				throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());

		} else
			throw new ZalbenixException(Constant.ERROR_SERVER, rbb2101.getResCode(), rbb2101.getErrMsg());

		// This is the chip balance after the load, replaced by the USIM balance only when that one
		// matched the expected total.
		return resultBalance;
	}

	/**
	 * 기타결제 결제REQ
	 * 
	 * @param gobjectCode 상품코드
	 * @param gobjectName 상품명
	 * @param giftCount 선물수량
	 * @param personalCardCode 개인카구분
	 * @param MobileNumber 전화번호
	 * @param originUserNumber 원거래사용자번호
	 * @param originSaleDate 원거래일자
	 * @param originTradeJournalNumber 원거래전표번호
	 * @param originIdNumber 원거래IDNUMBER
	 * @param originCardCompany 원거래Card Company
	 * @param originPrepayReasonCode 원거래선불고유번호
	 * @param saleAgencyCode 영업대행사구분
	 * @return 결제창URL Json
	 * @throws Exception
	 */
	public String requestEtcCreditPaymentUrl(int gobjectCode, int gobjectName, int giftCount, String personalCardCode, String MobileNumber, String originUserNumber, String originSaleDate, String originTradeJournalNumber, String originIdNumber, String originCardCompany, String originPrepayReasonCode, String saleAgencyCode) throws Exception {

		initAppletInterface();

		// BB2100
		byte[] bb2100Recv = requestManageCodeByEtc(gobjectCode, gobjectName, giftCount, personalCardCode, MobileNumber, originUserNumber, originSaleDate, originTradeJournalNumber
				, originIdNumber, originCardCompany, originPrepayReasonCode, saleAgencyCode);

		return buildChargeJson(bb2100Recv, 0);
	}

	/**
	 * 범용구매 요청
	 * 
	 * @param chargeAmt, 충전금액
	 * @param unitPrice, 단가
	 * @param tradeTotalAmount, 거래총액
	 * @param personalCardCode, 개인카구분
	 * @param mobileNumber, 전화번호
	 * @param isPoint, 포인트 사용 여부
	 * @param originOrderOrOtherKey, 주문번호 or 간편결제키값
	 * @return originOrderOrOtherKey
	 * @throws Exception
	 */
	public String requestGeneralPurchase(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String isPoint, String originOrderOrOtherKey) throws Exception {

		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// 범용구매 : 구매기 초기화
		if (!initPurchaseChip(tradeTotalAmount)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		// bal_ep holds the balance as hex digits, e.g. "00002710" is 10000. The target balance
		// sent with CC3000 is balance - tradeTotalAmount, e.g. 10000 - 3000 = 7000.
		int balance = Integer.parseInt(new String(chipData.bal_ep), 16);

		// CC3000
		String[] pParams = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(chargeAmt), String.valueOf(unitPrice), String.valueOf(tradeTotalAmount),
				personalCardCode, mobileNumber, String.valueOf(balance),
				String.valueOf(balance - tradeTotalAmount),
				chipData.getAlg_Ep(), chipData.getVk_Ep(),
				chipData.getNt_Ep(), chipData.getUsercode(), chipData.getSign1(), isPoint, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;
		RCC3001 rcc3001 = transactCc3000(pParams);

		// A null result means no CC3000 answer was obtained. As with a server error code, the
		// purchase initialisation is undone on the applet before failing.
		if (rcc3001 == null) {
			resetPurchaseApplet();
			throw new Exception();
		} else if (!rcc3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc3001.getResCode(), rcc3001.getErrMsg());
		}

		if (!purchasePurse(rcc3001.getBytesSamId(),
				rcc3001.getNtSam(), rcc3001.getBytesScSam(),
				rcc3001.getBytesSign2())) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);
		}

		// CC3100
		retryCount = CONNECTION_RETRY_COUNT2;
		RecvPacket recv = requestCc3100( rcc3001.getManageCode(),
				chipData.sign3, rcc3001.getSendCC3100(), originOrderOrOtherKey );

		if (!recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10006, Constant.ERROR_CE_10006_MSG);
		}
		return originOrderOrOtherKey;
	}

	/**
	 * 범용구매 요청(결제결과 업로드)
	 * 
	 * @param chargeAmt, 충전금액
	 * @param unitPrice, 단가
	 * @param tradeTotalAmount, 거래총액
	 * @param personalCardCode, 개인카구분
	 * @param mobileNumber, 전화번호
	 * @param isPoint, 포인트 사용 여부
	 * @param originOrderOrOtherKey, 주문번호 or 간편결제키값
	 * @param rcc1001Response, 조회 결과
	 * @return originOrderOrOtherKey
	 * @throws Exception
	 */
	public String requestGeneralPurchase(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String isPoint, String originOrderOrOtherKey, RCC1001 rcc1001Response) throws Exception {

		// The amount must match the earlier CC1000 inquiry before the chip is touched. A
		// non-numeric amount in the inquiry throws NumberFormatException.
		if ( tradeTotalAmount != Integer.parseInt( rcc1001Response.getTradeTotalAmount()) ) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_NOT_MATCH_DATA, Constant.ERROR_MSG_NOT_MATCH_DATA);
		}

		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// 범용구매 : 구매기 초기화
		if (!initPurchaseChip(tradeTotalAmount)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		int balance = Integer.parseInt(new String(chipData.bal_ep), 16);

		// CC3000
		String[] pParams = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(chargeAmt), String.valueOf(unitPrice), String.valueOf(tradeTotalAmount),
				personalCardCode, mobileNumber, String.valueOf(balance),
				String.valueOf(balance - tradeTotalAmount),
				chipData.getAlg_Ep(), chipData.getVk_Ep(),
				chipData.getNt_Ep(), chipData.getUsercode(), chipData.getSign1(), isPoint, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;
		RCC3001 rcc3001 = transactCc3000(pParams);

		if (rcc3001 == null) {
			resetPurchaseApplet();
			throw new Exception();
		} else if (!rcc3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc3001.getResCode(), rcc3001.getErrMsg());
		}

		if (!purchasePurse(rcc3001.getBytesSamId(),
				rcc3001.getNtSam(), rcc3001.getBytesScSam(),
				rcc3001.getBytesSign2())) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);
		}

		// CC3100
		retryCount = CONNECTION_RETRY_COUNT2;
		RecvPacket recv = requestCc3100( rcc3001.getManageCode(),
				chipData.sign3, rcc3001.getSendCC3100(), originOrderOrOtherKey );

		if (!recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10006, Constant.ERROR_CE_10006_MSG);
		}
		return originOrderOrOtherKey;
	}

	/**
	 * 기프트박스 선물타입별 내역 조회 요청
	 * 
	 * @param giftType, 선물타입
	 * @param giftClassification, 선물구분
	 * @return 선물리스트
	 * @throws Exception
	 */
	public String requestGiftBoxByType(String giftType, String giftClassification) throws Exception {

		initAppletInterface();
		// DD3000
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		transactDd3000(new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				channelCode, phoneNumber, giftType, giftClassification, Constant.PADDING });

		// The result comes from the giftListResponse field, not from the return value of
		// transactDd3000.
		if (giftListResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return giftListResponse.getJsonData();
		} else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					giftListResponse.getResCode(), giftListResponse.getErrMsg());
	}

	/**
	 * 기프트 선물 요청
	 * 
	 * @param groupCode, 그룹코드
	 * @param sendDDCode, 전송DDCode
	 * @param giftSendCard, 선물전송카드
	 * @return 1
	 * @throws Exception
	 */
	public int requestGiftReq(int groupCode, String sendDDCode, String giftSendCard) throws Exception {
		int giftStatus = 0;

		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RecvPacket giftReqResponse = transactDd2000(new String[] { // 기프트 선물 요청
						chipData.getId_Ep(),
						chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
						channelCode, phoneNumber,
						String.valueOf(groupCode), sendDDCode, giftSendCard, Constant.PADDING });

		if (giftReqResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			giftStatus = 1;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					giftReqResponse.getResCode(), giftReqResponse.getErrMsg());
		}

		return giftStatus;
	}

	/**
	 * 기프트 ECA 선물보내기
	 * 
	 * @param objectCode, 상품코드
	 * @param price,
	 * 상품가격
	 * @param ddCode,
	 * DDCode
	 * @param personalCardCode, 개인카구분
	 * @param giftSendCard, 선물전송카드
	 * @return 1
	 * @throws Exception
	 */
	public int requestGiftSend(int objectCode, int price, int ddCode, String personalCardCode, String giftSendCard) throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// 범용구매 : 구매기 초기화
		if (!initPurchaseChip(ddCode)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		int balance = Integer.parseInt(new String(chipData.bal_ep), 16);

		// DD1000
		String[] pParams = new String[] { chipData.getId_Ep(),
				chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				channelCode, phoneNumber,
				String.valueOf(objectCode), String.valueOf(price), String.valueOf(ddCode),
				String.valueOf(balance), String.valueOf(balance - ddCode),
				chipData.getAlg_Ep(), chipData.getVk_Ep(),
				chipData.getNt_Ep(), chipData.getUsercode(), chipData.getSign1(), personalCardCode, giftSendCard, Constant.PADDING };

		retryCount = CONNECTION_RETRY_COUNT;

		RDD1001 rdd1001Response = transactDd1000(pParams);

		if (!rdd1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rdd1001Response.getResCode(), rdd1001Response.getErrMsg());
		}

		if (!purchasePurse(rdd1001Response.getBytesSamId(),
				rdd1001Response.getNtSam(), rdd1001Response.getBytesScSam(),
				rdd1001Response.getBytesSign2())) {
			// A failed purse debit is reported as an incomplete gift with the same balance before
			// and after. The flow still goes on to DD1100.
			retryCount = CONNECTION_RETRY_COUNT;
			sendIncompleteGift( const_.S2(3190), objectCode, price, ddCode,
					balance, balance, rdd1001Response.getGiftManageCode(),
					rdd1001Response.getManageCode());
		}

		// DD1100
		retryCount = CONNECTION_RETRY_COUNT2;
		// The balance reported with DD1100 defaults to balance - ddCode, e.g. 10000 - 3000 = 7000.
		// A non-negative USIM balance that differs replaces it, so the server gets what the USIM
		// reports.
		int grantLimitAmount = balance - ddCode;
		int usimBalance = getZalbenixBalanceByUsim();
		if (usimBalance < 0 || grantLimitAmount == usimBalance) ;
		else
			grantLimitAmount = usimBalance; // PE : 정상결제 중 장애 발생 (USIM 전송)

		RecvPacket recv = requestDd1100( rdd1001Response.getGiftManageCode(),
				rdd1001Response.getManageCode(), balance, grantLimitAmount,
				chipData.sign3, rdd1001Response.getSendDD1100Param1(),
				rdd1001Response.getSendDD1100Param2());

		if (!recv.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10009, Constant.ERROR_CE_10009_MSG);
		}

		return 1;
	}

	/**
	 * 기프트 선물보내기
	 * 
	 * @param objectCode, 상품코드
	 * @param personalCardCode, 개인카구분
	 * @param giftSendCard, 선물전송카드
	 * @return 1
	 * @throws Exception
	 */
	public int requestGiftSend(int objectCode, String personalCardCode, String giftSendCard) throws Exception {
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RecvPacket recvPacket = requestCharge(new String[] { chipData.getId_Ep(),
				personalCardCode, dateFormat.format(System.currentTimeMillis()),
				String.valueOf(objectCode), giftSendCard, Constant.PADDING });

		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) ;
		else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());

		return 1;
	}

	/**
	 * Setting 초기설정
	 * 
	 * @return, UserDto 정보
	 * @throws Exception
	 */
	public UserInfoData requestInitializeApp() throws Exception {

		initAppletInterface();
		retryCount = CONNECTION_RETRY_COUNT;

		if (!getCardInfoWithMembers()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RAA1001 responseRAA1001 = requestRaa1001(new String[] {
				chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				chipData.getMemberCard(), Build.MODEL, "", "", "",
				"", Common.AFFILIATES_KEY, Constant.PADDING });

		if (responseRAA1001 == null || !responseRAA1001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					responseRAA1001.getResCode(), responseRAA1001.getErrMsg());
		}

		return responseRAA1001.getInitUserInfo();
	}

	/**
	 * InternetBilling 조회
	 * 
	 * @return, 거래통합조회
	 * @throws Exception
	 */
	public RCC1001 requestInquiryInternetBilling() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		// CC1000 PACKET
		retryCount = CONNECTION_RETRY_COUNT;
		if (!getIntegratedInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RCC1001 rcc1001Response = requestCc1000();

		if (!rcc1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rcc1001Response.getResCode(), rcc1001Response.getErrMsg());
		}
		return rcc1001Response;
	}

	/**
	 * 스탬프 서비스 '서비스 관리'
	 * 
	 * @return , 스탬프이용 여부
	 * @throws Exception
	 */
	public int requestIsRegisteredStampService() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletType);

		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		sendPacketSs(1100, new String[] { chipData.getId_Ep(),
				dateFormat.format(System.currentTimeMillis()), Constant.PADDING });

		// The SS1100 result is parsed from the recvBody field rather than from a return value.
		recvPacket = new RecvPacket();
		recvPacket.setRecvBody(recvBody);

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		}
		// The registration flag is the single character at offset 140 of the body, decoded with
		// the default charset. A body shorter than 141 bytes throws IndexOutOfBoundsException, and
		// a non-digit throws NumberFormatException.
		String isRegisteredString = new String(recvBody, 140, 1);

		return Integer.parseInt(isRegisteredString);
	}

	/**
	 * 캐비 발급 현황 조회
	 * 
	 * @return, 캐비상태값
	 * @throws Exception
	 */
	public String requestIssueStatusByEbserver() throws Exception {

		initAppletInterface();
		String requestFlag = const_.S2(3191);

		// RAA1101 PACKET
		String[] params = new String[] { dateFormat.format(System.currentTimeMillis()),
				phoneNumber, branchCode, channelCode, requestFlag, Constant.PADDING };

		// No card read precedes this request. The packet carries only the date, phone, branch,
		// channel and request flag.
		retryCount = CONNECTION_RETRY_COUNT;

		RAA1101 raa1101Response = requestRaa1101(params);

		if (!raa1101Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					raa1101Response.getResCode(), raa1101Response.getErrMsg());
		}
		return raa1101Response.getZalbenixStatus();
	}

	/**
	 * 캐비 초기발급
	 * 
	 * @return 실행결과
	 * @throws Exception
	 */
	public int requestIssuedInit() throws Exception {
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int isSuc = 1;
		String[] params = new String[] { dateFormat.format(System.currentTimeMillis()),
				chipData.getId_Ep(), const_.S2(3192), Constant.PADDING };
		retryCount = CONNECTION_RETRY_COUNT;
		sendIssuedInit(params);

		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) ;
		else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					recvPacket.getResCode(), recvPacket.getErrMsg());
		return isSuc;
	}

	/**
	 * 분실신고여부조회
	 * 
	 * @return 분실신고여부
	 * @throws Exception
	 */
	public boolean requestLossReport() throws Exception {
		boolean isLoss = false;

		retryCount = CONNECTION_RETRY_COUNT;
		// AF3000 PACKET
		String[] params = new String[] { branchCode, Constant.PADDING };
		// Cleared first so a response left from an earlier call is never taken for this one.
		authResponse2 = null;

		try {
			byte[] data = packet.createPacket(
							terminalId,
							appVersion,
							appPlatform,
							sessionKey,
							phoneNumber,
							channelCode,
							branchCode,
							"AF",
							3000,
							deviceKey,
							params);

			packetTransactor.openSocket(context);
			byte[] responseData = packetTransactor.transactPacket(data);

			authResponse2 = new RAF3001();
			authResponse2.setRecvBody(responseData);
			packetTransactor.releaseSocket();
		} catch (Exception e) {
			// The socket is released on both paths before any retry, so each attempt opens its
			// own.
			packetTransactor.releaseSocket();
			// Retries go through requestAf3000, and the outcome is read from authResponse2
			// afterwards. When attempts run out the response is set to null.
			if (--retryCount > 0)
				requestAf3000(params);
			else
				authResponse2 = null;
		}

		// Only an OK response whose flag matches counts as a loss report. A network failure or an
		// error code yields false instead of an exception.
		if (authResponse2 != null && authResponse2.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) && authResponse2.getIsBL().equals(const_.S2(3193))) {
			isLoss = true;
		}
		return isLoss;
	}

	/**
	 * 롯데멤버스 포인트 조회
	 * 
	 * @return 롯데멤버스 포인트
	 * @throws Exception
	 */
	public int requestLotteMembersPoint() throws Exception {

		initAppletInterface();

		if (!getCardInfoWithMembers()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RGG1211 rgg1211Response = transactGg1210(new String[] {
				chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), channelCode,
				chipData.getMemberCard(), chipData.getCvs(),
				chipData.getValidDate(), Constant.PADDING });

		if (!rgg1211Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rgg1211Response.getResCode(), rgg1211Response.getErrMsg());
		}
		return rgg1211Response.getLotteMembersPoint();
	}

	/**
	 * 정액제 신청 요청
	 * 
	 * @param chargeAmt 충전금액
	 * @param unitPrice 단가
	 * @param tradeTotalAmount 거래총액
	 * @param personalCardCode 개인카구분
	 * @param mobileNumber 전화번호
	 * @param paymentDate 구매일자
	 * @param billKey 빌키값
	 * @param monthLimit 월 한도
	 * @param multiNo 회차
	 * @param originOrderOrOtherKey 주문번호 or 간편결제키값
	 * @return BB2001 응답 패킷
	 * @throws Exception
	 */
	public byte[] requestManageCodeByBilling(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String paymentDate, String billKey, int monthLimit,
			int multiNo, String originOrderOrOtherKey) throws Exception {

		retryCount = CONNECTION_RETRY_COUNT;
		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// BB2000
		byte[] bb2000Recv = sendBb2000(new String[]{chipData.getId_Ep(), chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()), String.valueOf(chargeAmt), String.valueOf(unitPrice),
				String.valueOf(tradeTotalAmount), personalCardCode, mobileNumber, paymentDate, billKey,
				String.valueOf(monthLimit), String.valueOf(multiNo), originOrderOrOtherKey,
				Constant.PADDING});

		RBB2001 bb2001 = new RBB2001();
		bb2001.setRecvBody(bb2000Recv);

		// The raw BB2001 body is returned, not the parsed object, so callers parse it themselves.
		if (bb2001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			return bb2000Recv;
		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER,
					bb2001.getResCode(), bb2001.getErrMsg());
		}
	}

	/**
	 * 기타결제 관리번호 요청
	 * 
	 * @param chargeAmt 충전금액
	 * @param unitPrice 단가
	 * @param tradeTotalAmount 거래총액
	 * @param personalCardCode 개인카구분
	 * @param mobileNumber 전화번호
	 * @param originUserNumber 원거래사용자번호
	 * @param originSaleDate 원거래일자
	 * @param originTradeJournalNumber 원거래전표번호
	 * @param originIdNumber 원거래IDNUMBER
	 * @param originCardCompany 원거래Card Company
	 * @param originPrepayReasonCode 원거래선불고유번호
	 * @param saleAgencyCode 영업대행사구분
	 * @return 관리번호
	 * @throws Exception
	 */
	public byte[] requestManageCodeByEtc(int chargeAmt, int unitPrice, int tradeTotalAmount, String personalCardCode, String mobileNumber, String originUserNumber, String originSaleDate, String originTradeJournalNumber, String originIdNumber, String originCardCompany, String originPrepayReasonCode, String saleAgencyCode) throws Exception {

		retryCount = CONNECTION_RETRY_COUNT;

		if (!getCardInfo()) // 카드정보 획득
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		// BB2100
		sendBb2100(new String[] { // 기타결제 예약 요청
				chipData.getId_Ep(), chipData.getId_Center(), dateFormat.format(System.currentTimeMillis()),
				String.valueOf(chargeAmt), String.valueOf(unitPrice),
				String.valueOf(tradeTotalAmount), personalCardCode,
				mobileNumber, originUserNumber, originSaleDate,
				originTradeJournalNumber, originIdNumber,
				originCardCompany, originPrepayReasonCode,
				saleAgencyCode, Constant.PADDING, Constant.PADDING });

		RBB2101 rbb2101 = new RBB2101();
		rbb2101.setRecvBody(recvBody);

		if (rbb2101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) ;
		else
			throw new ZalbenixException(Constant.ERROR_SERVER,
					rbb2101.getResCode(), rbb2101.getErrMsg());

		// Returns the raw BB2100 response body for the caller to parse again.
		return recvBody;
	}
}
