package com.mideren.zalbenix.processor;
import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChipData;
import com.mideren.zalbenix.entity.OTAData;
import com.mideren.zalbenix.packet.Packet;
import com.mideren.zalbenix.packet.RecvPacket;
import com.mideren.zalbenix.protocol.RAA1001;
import com.mideren.zalbenix.protocol.RAF6101;
import com.mideren.zalbenix.protocol.RBB1001;
import com.mideren.zalbenix.protocol.RBB2011;
import com.mideren.zalbenix.protocol.RBB2101;
import com.mideren.zalbenix.protocol.RBB9001;
import com.mideren.zalbenix.protocol.RCC2001;
import com.mideren.zalbenix.protocol.RCC3001;
import com.mideren.zalbenix.protocol.RDD4001;
import com.mideren.zalbenix.protocol.RGG1101;
import com.mideren.zalbenix.protocol.RGG4000;
import com.mideren.zalbenix.protocol.RGG4101;
import com.mideren.zalbenix.protocol.RGG4111;
import com.mideren.zalbenix.protocol.RHH2001;
import com.mideren.zalbenix.protocol.RHH2101;
import com.mideren.zalbenix.protocol.RKK1001;
import com.mideren.zalbenix.protocol.ROO1011;
import com.mideren.zalbenix.protocol.ROO1021;
import com.mideren.zalbenix.protocol.ROO1031;
import com.mideren.zalbenix.support.CLog;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.MideRenDESUtil;
import com.cyvinix.const_;
import com.fenbenia.cai.ZalbenixAppletInterface;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ZalbenixTransactor {
	private String appletVersion;
	private Context context					= null;
	private String configText				= null;
	private String optionText				= null;
	private String extraText				= null;
	private String spareText				= null;
	private String labelText				= null;
	private String channelCode				= null;
	private String noteText					= null;
	private ZalbenixAppletInterface appletInterface	= null;
	private ChipData chipData				= new ChipData();
	private OTAData otaData					= null;
	private Packet packet					= new Packet();
	private RecvPacket recvPacket			= null;
	private RDD4001 rdd4001Response			= null;
	private RBB1001 balanceResponse			= null;
	private RBB2011 balanceCheckResponse		= null;
	private RBB2101 lostServiceResponse		= null;
	private RHH2001 recoveryResponse			= null;
	private RHH2101 recoveryStatusResponse	= null;
	private RGG4101 companyFeeResponse		= null;
	private RGG4111 payTypeResponse			= null;
	private ROO1011 otaStep1Response		= null;
	private ROO1021 roo1021Result			= null;
	private ROO1031 otaStep3Response		= null;
	private RAA1001 authResponse			= null;
	private RAF6101 chargeResponse			= null;
	private RGG4000 rgg4000Response			= null;
	private int retryCount					= 2;
	private SimpleDateFormat dateFormat		= new SimpleDateFormat(const_.S2(3057), Locale.KOREAN);
	private long chipResultCode				= 0L;

	private Object appletContext			= null;
	private String appletId					= null;

	/***
	 * 모빌리언스 전용 결제창을 가져온다.
	 */
	public String requestMobiliansPaymentUrl(int payType, int tradeCurrency, int tradeAmount, String orderId, String goodName, String buyerName, String tradeExpired,
		int quantity, int amount, String tradeMessage) throws Exception {

		initAppletInterface();

		String tradeNumber = requestManageCodeByBilling(payType, tradeCurrency, tradeAmount, orderId, goodName, buyerName, tradeExpired,
			quantity, amount, tradeMessage);
		return buildPaymentUrl(tradeNumber, tradeExpired);
	}

	/**
	 * 사용자 정보를 불러와서 엔페이 결제웹페이지를 호출한다.
	 */
	public String requestNpayUrl() throws Exception {

		try {
			initAppletInterface();

			//유심에서 카드 정보 가져오기
			chipResultCode = appletInterface.getCardInfo(chipData.id_center, chipData.id_ep, chipData.usercode, chipData.statusword);
			if (chipResultCode != Constant.CHIP_ACCEPT_OK || chipData.statusword[0] != Constant.STATUSWORD_SUCCESS_ONE || chipData.statusword[1] != Constant.STATUSWORD_SUCCESS_TWO)
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

			String param = "";
			param = chipData.getId_Ep()+ ";" + channelCode + ";" + getBalanceByUsim();


			MideRenDESUtil desUtil = new MideRenDESUtil();
			param = desUtil.encrypt(param, "DES_KEY_PLACEHOLDER", "DES_IV_PLACEHOLDER");


			try{
			   return Common.URL_NPAY + param;
			}
			catch(Exception e){
			   throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10406, Constant.ERROR_CE_10406_MSG);
			}

		}
		catch(Exception e){
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

	}

	/***
	 * OTA 충전을 요청한다.
	 */
	public int requestOTA(String nativeAppAdminId, String uuid) throws Exception {
		initAppletInterface();

		String issuanceStatus = requestIssueStatusByEbserver();

		int resultCode = -1;
		if (issuanceStatus.equals(const_.S2(3194))) {
			if(requestInitializeApp() != null) resultCode = 1;

			return resultCode;
		}

		if(appletVersion == null || appletVersion.equals("")){
			if(getAppletVer().equals(const_.S2(3195)))
				appletVersion = const_.S2(3196);
			else
				appletVersion = const_.S2(3198);
		}

		CLog.d(const_.S2(3197) + appletVersion);

		otaData = new OTAData(isApplet3());

		if (!initOtaChip()) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		String memberCode = otaData.getCrn();

		String[] requestData = {dateFormat.format(System.currentTimeMillis()), nativeAppAdminId, otaData.getCsn(), otaData.getCrn(), const_.S2(3199), const_.S2(3200), uuid, Constant.PADDING};
		retryCount = 2;
		requestRoo1011(requestData);
		if (!otaStep1Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStep1Response.getResCode(), otaStep1Response.getErrMsg());
		}

		if (!otaAuthenticateData(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if (!otaInitializeCard(otaStep1Response)) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if(!otaTransKey(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!otaPurseKey(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!otaChargeKey(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!otaApplyIssueData(otaStep1Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!isApplet3()){
			if(!otaApplyExtendedData(otaStep1Response))
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if (!initOtaChip()) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}


		retryCount = 2;
		requestRoo1021(memberCode, otaStep1Response);

		if (!roo1021Result.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {//error
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, roo1021Result.getResCode(), roo1021Result.getErrMsg());
		}

		if (!otaGmac(roo1021Result))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		retryCount = 2;
		requestRoo1031(otaStep1Response);

		if (!otaStep3Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetOtaApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, otaStep3Response.getResCode(), otaStep3Response.getErrMsg());
		}

		try {
			otaStep3Response.setEachInfoLen();
		} catch (Exception e) {
			resetOtaApplet();
			throw e;
		}

		if (!otaPurseData(otaStep3Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if(!isApplet3()){
			if (!otaWriteExtendedData(otaStep3Response))
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if (!otaWriteIssueData(otaStep3Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		if (otaEndIssueData(otaStep3Response) == false) {
		    if(isApplet3()){
				if(!getLifeCycle().equals(const_.S2(3201)))
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
			} else {
		    	if (!checkIssuanceStatus()) {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
				}
			}
		}

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		retryCount = 3;
		transactOo1040(chipData.getId_Ep());

		if (recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			requestInitializeApp();
			resultCode = 1;

		} else {
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());
		}

		return resultCode;

	}

	/***
	 * 원페이 관리사게 수수료를 가져온다. (상품코드에 의해 결정된다.)
	 */
	public int requestOnePayCompanyFee(int id, String mobileNo, String productNm) throws Exception {
		String[] codeTypes = new String[4];
		codeTypes[0] = Common.AFFILIATES_KEY;
		codeTypes[1] = Common.ZALBENIX_TEL_COMPANY+"";
		codeTypes[2] = mobileNo;
		codeTypes[3] = Constant.PADDING;

		retryCount = 2;

		requestRgg4101(codeTypes);

		if( companyFeeResponse == null ||!companyFeeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, companyFeeResponse.getResCode(), companyFeeResponse.getErrMsg());


		return companyFeeResponse.getOneChargeInfo(productNm, id);
	}

	/***
	 * 원페이 관할 지사의 소유권을 조회한다.
	 */
	public String requestOwnerShip(int pagerPayTypeCode) throws Exception {
		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String param[] = new String[6];
		param[0] = chipData.getId_Ep();
		param[1] = chipData.getId_Center();
		param[2] = dateFormat.format(System.currentTimeMillis());
		param[3] = Common.AFFILIATES_KEY;
		param[4] = pagerPayTypeCode+"";
		param[5] = Constant.PADDING;

		retryCount = 2;

		requestRgg4000(param);

		if( !rgg4000Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rgg4000Response.getResCode(), rgg4000Response.getErrMsg());


		return rgg4000Response.getJsonData();
	}

	/***
	 * 원페이 관리사의 수수료 리스트를 가져온다.
	 */
	public String requestPayCompanyFee(int id, String mobileNo, String productNm) throws Exception {
		String[] codeTypes = new String[4];
		codeTypes[0] = productNm;
		codeTypes[1] = Common.ZALBENIX_TEL_COMPANY +"";
		codeTypes[2] = mobileNo;
		codeTypes[3] = Constant.PADDING;

		retryCount = 2;

		requestRgg4101(codeTypes);

		if(companyFeeResponse == null || !companyFeeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, companyFeeResponse.getResCode(), companyFeeResponse.getErrMsg());

		if(id == -999)
			return companyFeeResponse.getAllChargeInfo();
		else
			return companyFeeResponse.getChargeInfo(id);
	}

	/***
	 * 원페이 결제수단 정보리스트를 가져온다.
	 * @param  payMethodCode 결제수단코드
	 */
	public String requestPayCompanyFeeNew(int payMethodCode) throws Exception {
		String[] requestData = new String[4];
		requestData[0] = Common.AFFILIATES_KEY;
		requestData[1] = Common.PAY_METHOD_CODE;
		requestData[2] = const_.S2(3202);
		requestData[3] = Constant.PADDING;

		retryCount = 2;
		requestRgg4111(requestData);

		if (payTypeResponse == null || !payTypeResponse.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, payTypeResponse.getResCode(), payTypeResponse.getErrMsg());

		return payTypeResponse.getChargeInfo(payMethodCode);
	}

	/***
	 * 주어진 파라미터로 결제를 진행한다.
	 */
	public String[] requestPaymentBalance(String Id, String gubn, String amount, String epPrivateData, String CidMid, String orderNumber, String userName, String payType, String payProduct) throws Exception {

		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);

		retryCount = 2;

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		String param[] = new String[13];
		param[0] = chipData.getId_Ep();
		param[1] = chipData.getId_Center();
		param[2] = dateFormat.format(System.currentTimeMillis());
		param[3] = Id;
		param[4] = gubn;
		param[5] = amount;
		param[6] = epPrivateData;
		param[7] = CidMid;
		param[8] = orderNumber;
		param[9] = userName;
		param[10] = payType;
		param[11] = payProduct;
		param[12] = Constant.PADDING;

		RBB1001 rbb1001 = transactBb1000(param);

		if( !rbb1001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rbb1001.getResCode(), rbb1001.getErrMsg());

		String[] response = new String[2];
		response[0] = rbb1001.getPayBalance();
		response[1] = rbb1001.getAuthCode();

		return response;
	}

	/***
	 * 주어진 파라미터로 결제를 진행한다.
	 */
	public String requestPaymentByTranslatePoint(int CidMid, int LpPoint, int payValue, String payerId, String payCode, String userName, String userPhone, String memo, String merchantNm, String address, String merchantId, String returnUrl, String reservedValue, int lastBalance) throws Exception {

		retryCount = 2;

		if (!getIntegratedInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		//잔액비교
		if (chipData.getIntOfArrayBalance() != lastBalance)
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10016, Constant.ERROR_CE_10016_MSG);

		if (!initPurchaseChip(payValue))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);


		String balEpHex = new String(chipData.bal_ep);
		int parsedBalEp = Integer.parseInt(balEpHex, 16);
		int balEp = parsedBalEp;

		RCC3001 rcc3001 = transactCc3000(new String[]{
			chipData.getId_Ep(),
			chipData.getId_Center(),
			dateFormat.format(System.currentTimeMillis()),
			String.valueOf(CidMid),
			String.valueOf(LpPoint),
			String.valueOf(payValue),
			payerId,
			payCode,
			String.valueOf(balEp),
			String.valueOf(balEp - payValue),
			chipData.getAlg_Ep(),
			chipData.getVk_Ep(),
			chipData.getNt_Ep(),
			chipData.getUsercode(),
			chipData.getSign1(),
			userPhone,
			Constant.PADDING });

		if (rcc3001 == null) {
			resetPurchaseApplet();
			throw new Exception();
		} else if (!rcc3001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			resetPurchaseApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, rcc3001.getResCode(), rcc3001.getErrMsg());
		}

		if (!purchasePurse(rcc3001.getBytesSamId(), rcc3001.getNtSam(), rcc3001.getBytesScSam(), rcc3001.getBytesSign2()))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10004, Constant.ERROR_CE_10004_MSG);

		retryCount = 3;

		RecvPacket RecvPaket = sendCardReply(rcc3001.getManageCode(), chipData.sign3, rcc3001.getSendCC3100(), "");

		if (!RecvPaket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			retryCount = 2;
			requestCc4000(RecvPaket.getResCode(), RecvPaket.getErrMsg(),rcc3001.getManageCode(), CidMid, LpPoint, payValue, payerId, payCode, balEp, balEp, userPhone, memo, rcc3001.getManageCode(), address, merchantId, returnUrl);
		}

		retryCount = 2;
		RCC2001 rcc2001 = transactCc2000(new String[] {
			chipData.getId_Ep(),
			chipData.getId_Center(),
			dateFormat.format(System.currentTimeMillis()),
			String.valueOf(CidMid),
			String.valueOf(LpPoint),
			String.valueOf(payValue),
			payerId,
			payCode,
			userName,
			userPhone,
			memo,
			rcc3001.getManageCode(),
			address,
			merchantId,
			returnUrl,
			Constant.PADDING });

		if( rcc2001 == null ){
			retryCount = 2;
			requestCc4000(Constant.ERROR_CODE_REQUEST_CHARGE_OCB, Constant.ERROR_MSG_REQUEST_CHARGE_OCB,rcc3001.getManageCode(), CidMid, LpPoint, payValue, payerId, payCode, balEp, balEp, userPhone, memo, rcc3001.getManageCode(), address, merchantId, returnUrl );
		}else if( !rcc2001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rcc2001.getResCode(), rcc2001.getErrMsg());


		return rcc2001.getUsableOCBPoint();
	}

	/***
	 * 주어진 파라미터로 결제를 진행한다.
	 */
	public void requestPaymentPG(int CidMid, int LpPoint, int payValue, String orderId, String goodNm, String goodSeq,
		String goodUnitPrice, String buyerNm, String buyerEmail, String buyerPhone, String buyerSeq, String merchantNm, String payerPhone, String successUrl, String failUrl, String callbackUrl) throws Exception {


		getCardIntegratedInfo();
		chipData.getIntOfArrayBalance();

		RBB9001 rbb9001 = requestRbb9001(new String[]{
			dateFormat.format(System.currentTimeMillis()),
			String.valueOf(CidMid),
			String.valueOf(LpPoint),
			String.valueOf(payValue),
			orderId,
			goodNm,
			goodSeq,
			goodUnitPrice,
			buyerNm,
			buyerEmail,
			buyerPhone,
			buyerSeq,
			merchantNm,
			payerPhone,
			successUrl,
			failUrl,
			callbackUrl,
			""
		});

		if( rbb9001 != null ){
			if( !rbb9001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK) ){
				//error
			}
		}
		else{
			//null 통신에러
		}

		return;
	}

	public String requestRecoveryList() throws Exception {
		appletInterface = new ZalbenixAppletInterface(appletContext, appletId);

		retryCount = 2;

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RHH2001 rhh2001 = transactHh2000(new String[] {
			dateFormat.format(System.currentTimeMillis()),
			chipData.getId_Ep(),
			Constant.PADDING });

		if( !rhh2001.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rhh2001.getResCode(), rhh2001.getErrMsg());

		return rhh2001.getJsonArray();

	}

	public int requestRefundBalance(String deviceId, String transNum, String winOrderNum, int totalCashOcbAmount,
		int refundAmount, int epRefundType,
		String refundBankNm, String refundAccountNum) throws Exception {

		//nonce 값, id center 등 최신 유심 정보 조회
		if (!getCardInfo()) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);
		}

		if (!initUnloadCard())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		int usimBalance = 0;
		try{
			usimBalance = Integer.parseInt(chipData.getBal_Ep(), 16);
		}catch (Exception e){
			unloadApplet();
			throw e;
		}


		//Zalbenix 잔액 검사
		if (totalCashOcbAmount != usimBalance) {
			unloadApplet();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10016, Constant.ERROR_CE_10016_MSG);
		}

		String[] refundInfo = null;
		try{
			refundInfo = new String[]{
				chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				deviceId,
				transNum,
				winOrderNum,
				String.valueOf(totalCashOcbAmount),
				String.valueOf(refundAmount),
				String.valueOf(epRefundType),
				String.valueOf(Integer.parseInt(chipData.getBal_Ep(), 16)),
				const_.S2(3203),
				chipData.getAlg_Ep(),
				chipData.getNt_Ep(),
				chipData.getR_Ep(),
				chipData.getSign1(),
				chipData.getUsercode(),
				refundBankNm,
				refundAccountNum,
				Constant.PADDING
			};
		}catch (Exception e){
			unloadApplet();
			throw e;
		}

		//KK1001 요청
		retryCount = 2;
		RKK1001 rkk1001Response = requestRkk1001(refundInfo);

		if (!rkk1001Response.getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			unloadApplet();
			throw new ZalbenixException(Constant.ERROR_SERVER, rkk1001Response.getResCode(), rkk1001Response.getErrMsg());
		}

		//SAM으로부터 정보를 받는다.
		if (!unloadSam(rkk1001Response))
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10011, Constant.ERROR_CE_10011_MSG);

		//출금 완료를 서버에 요청
		String[] cancelReplyParam = null;
		try{
			int balance = getZalbenixBalanceByUsim();

			cancelReplyParam = new String[]{
				chipData.getId_Ep(),
				chipData.getId_Center(),
				dateFormat.format(System.currentTimeMillis()),
				deviceId,
				transNum,
				winOrderNum,
				String.valueOf(totalCashOcbAmount),
				String.valueOf(refundAmount),
				String.valueOf(epRefundType),
				String.valueOf(balance),
				String.valueOf(balance),
				chipData.getAlg_Ep(),
				"",
				chipData.getNt_Ep(),
				chipData.getR_Ep(),
				chipData.getSign1(),
				new String(rkk1001Response.getSamId()),
				new String(rkk1001Response.getSamNt()),
				new String(rkk1001Response.getSign2()),
				chipData.getSign3(),
				rkk1001Response.getManageCode(),
				refundAccountNum,
				Constant.PADDING
			};
		}catch (Exception e){
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
		}

		retryCount = 3;
		if (!requestKk1100(cancelReplyParam).getResCode().equals(Constant.NET_RESPONSE_CODE_OK)) {
			//refund failed message
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10012, Constant.ERROR_CE_10012_MSG);
		}

		return 1;
	}

	public int requestRegisterNewGenerationLTMS(String param1, String param2, String param3, String param4, String param5, String param6, String param7,
		String param8, String param9, String param10, String param11, String param12, String param13, String param14, String param15,
		String param16, String param17, String param18, String param19, String param20) throws Exception {

		initAppletInterface();

		if (!getCardInfoWithMembers())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RGG1101 rgg1101 = requestRgg1101(new String[] {
			chipData.getId_Ep(),
			chipData.getId_Center(),
			dateFormat.format(System.currentTimeMillis()),
			channelCode,
			param1,
			param2,
			param3,
			param4,
			param5,
			chipData.getMemberCard(),
			chipData.getCvs(),
			chipData.getValidDate(),
			param6,
			param7,
			param8,
			param9,
			param10,
			param11,
			param12,
			param13,
			param14,
			param15,
			param16,
			param17,
			param18,
			param19,
			param20,
			Constant.PADDING });

		if (!rgg1101.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, rgg1101.getResCode(), rgg1101.getErrMsg());

		return 1;
	}

	public int requestRegisterPaymentType(String paymentType) throws Exception {
		retryCount = 2;

		initAppletInterface();

		if (!getCardInfo())
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10017, Constant.ERROR_CE_10017_MSG);

		RecvPacket recvPacket = requestAf4000(new String[] {
			dateFormat.format(System.currentTimeMillis()),
			chipData.getId_Ep(),
			paymentType,
			Constant.PADDING });

		if (!recvPacket.getResCode().equals(Constant.NET_RESPONSE_CODE_OK))
			throw new ZalbenixException(Constant.ERROR_SERVER, recvPacket.getResCode(), recvPacket.getErrMsg());

		return 1;
	}

}
