package com.mideren.zalbenix30.processor;
import android.content.Context;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Runs mobile charge flows that combine server messages with on-card load steps. The chip-step
 * error messages and the balance checks read mResultZalbenixAppletInterface, purseInfoData and
 * loadUnloadData after each chip call.
 */
public  class ZalbenixTransactor {

	Context mContext = null ;

	int[]	   arrBalance   		= new int[3];
	
	PurseInfoData  purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();

	int nRetryCount =2;
	
	/**
	 * Request timestamps are 14 digits, year down to second.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss",Locale.KOREAN);
	long mResultZalbenixAppletInterface = 0;
	
	protected NetworkManager	mNetworkManager;
    
	/**
	 * <pre>
	 * 충전 결제 요청
	 *  - PG결제 요청
	 * return 		: 충전 후 카드 잔액
	 * </pre>
	 */
	public int setChargePaymentPG(int chargRqstAmt 		, int chargFeeAmt 		, int chargSttAmt 		, String mobSttMeanCd , 
								   String etrChnlMchtNo 	, String mchtNo 		    , String mobChargTrKndCd , String etcValue , 
								   int autoChargAmt 		, int autoChargStgupAmt	, String brthMd 		    , String crdtCrdno , String sttCrdKnd 	, 
								   String sttCrdPswd	 	, String sttCrdVldPrid	, String chargPswd 		, String sMoblPhonNo , String chargTypeCd , 
								   String stcoKeyVl	 	, String crdtChkDvCd , String kypdEncYn , String stcoNm) throws Exception{

		String      responseCode = "";
		String      responseMsg  = "";
		
		int bBalance = 0;
		int aBalance = 0;
		boolean bBalanceSyncComplete = false;	// 잔액 동기화 체크 : true:동기화 처리 완료 , false:동기화 처리 미 완료
		
		String      trDtti =  "";

		
		String chargMobTrNo 	= "";
		
		int                  loadBalance = 0;		// 로드 초기화 시 카드 잔액
		int                  expectedBalance = 0;	// 충전 후 예상 잔액
		int                  aBam = 0;
		JSONObject            jsonData = null;
		ZalbenixResponse 	resZalbenixResponse = null;
		String                 respData = "";

		String samId 		= "";
		String cntrLsamCrdSeq = "";
		String trApvlStgCd 	= "";
		String mntrCd 		= "";
		String rsltRcvDtti              = "";
		String trApvlStgCd2            = ""	;
		boolean loadResult = false;

		try {
			// 카드정보 조회
			if (getCardInfo() == false ){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface + ":"+ purseInfoData.getStatusWord() +")");
			}
			bBalance = this.getBalanceByUsim();
			trDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno"   ,purseInfoData.getIdEp()); 		// 카드번호(화폐이용번호)
			params.put("trRqstDtti"  ,trDtti); 							// 거래요청일시
			params.put("chargRqstAmt",String.valueOf(chargRqstAmt)); 	// 충전요청금액
			params.put("chargFeeAmt" ,String.valueOf(chargFeeAmt)); 	// 충전수수료금액
			params.put("chargSttAmt" ,String.valueOf(chargSttAmt)); 	// 충전결제금액
			params.put("trBfBam"     ,String.valueOf(bBalance)); 		// 거래전금액
			params.put("mobSttMeanCd",mobSttMeanCd); 					// 모바일결제수단코드
			params.put("etrChnlMchtNo",etrChnlMchtNo); 					// 외부채널가맹점번호
			params.put("mchtNo"      ,mchtNo); 							// 가맹점번호
			params.put("stcoKeyVl"   ,stcoKeyVl); 						// 저장키값
			params.put("mobChargTrKndCd",mobChargTrKndCd); 				// 모바일충전거래종류코드
			params.put("autoChargAmt",String.valueOf(autoChargAmt)); 	// 자동충전금액
			params.put("autoChargStgupAmt",String.valueOf(autoChargStgupAmt)); // 자동충전단계상향금액
			params.put("brthMd"      ,brthMd); 							// 생년월일
			params.put("crdtCrdno"   ,crdtCrdno); 						// 신용카드번호
			params.put("crdKnd"      ,sttCrdKnd); 						// 카드종류
			params.put("sttCrdPswd"  ,sttCrdPswd); 						// 결제카드비밀번호
			params.put("sttCrdVldPrid",sttCrdVldPrid); 					// 결제카드유효기간
			params.put("crdtChkDvCd" ,crdtChkDvCd); 					// 신용체크구분코드
			params.put("kypdEncYn"   ,kypdEncYn); 						// 키패드암호화여부
			params.put("stcoNm"      ,stcoNm); 							// 저장명

			ZalbenixResponse ZalbenixResponse = null;
			JSONObject      JsonRespData ;
			
			String              	  reqData =   mNetworkManager.postMessage("inf-mb-01-0217",params);

			ZalbenixResponse = new ZalbenixResponse(reqData);
			responseCode = ZalbenixResponse.getResponseCode();
			responseMsg  = ZalbenixResponse.getResponseMsg();
			
			// Only the code "0000000000" counts as success. Anything else is thrown with the
			// server's code and message.
			if (responseCode.equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseMsg);
			}
			
			JsonRespData = new JSONObject(ZalbenixResponse.getResponseData());
			// chargMobTrNo identifies this charge in the later cancel, completion and
			// incomplete-charge calls.
			chargMobTrNo = JsonRespData.getString("chargMobTrNo");

			// 카드 로드 초기화
			if (initLoad(chargRqstAmt) == false) {
				this.releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_SERVER, responseCode, responseMsg + "("+ mResultZalbenixAppletInterface + ":"+ loadUnloadData.getStatusWord() +")");
			}
			loadBalance = Integer.parseInt(loadUnloadData.getBalEp(),16);
			// Worked example: a BalEp of "00002710" parses as hex to 10000. Charging 5000 then
			// expects 15000 on the card after load.
			expectedBalance = loadBalance + chargRqstAmt;

			respData        = setChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, loadBalance, expectedBalance, chargMobTrNo, chargTypeCd, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
			resZalbenixResponse = new ZalbenixResponse(respData);
			// Auth is refused after initLoad has opened a load. The chip session is released
			// first, then the server-side charge chargMobTrNo is cancelled.
			if (resZalbenixResponse.getResponseCode().equals("0000000000") == false) {
				// 로드승인 실패 시 충전 취소
				this.releaseChipSession();
				setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo,chargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, resZalbenixResponse.getResponseCode(), resZalbenixResponse.getResponseMsg());
			}
			
			jsonData = new JSONObject(resZalbenixResponse.getResponseData());

			samId = jsonData.getString("samId2");
			cntrLsamCrdSeq = jsonData.getString("cntrLsamCrdSeq2");
			trApvlStgCd = jsonData.getString("trApvlStgCd2");
			mntrCd = jsonData.getString("samSeq2");
			rsltRcvDtti = jsonData.getString("rsltRcvDtti2");
			trApvlStgCd2 = jsonData.getString("trApvlStgCd2");
			CLog.d("[DEV] 카드충전(PG) trDtti (거래일시) : " + rsltRcvDtti);
			
			// The load uses the SAM values returned by the auth step. On success loadUnloadData
			// holds the new card balance.
			loadResult = load(cntrLsamCrdSeq, samId, trApvlStgCd, rsltRcvDtti);
			if (loadResult) {
				aBam = Integer.parseInt(loadUnloadData.getBalEp(),16);

				// The balance read after the load must equal loadBalance plus chargRqstAmt before
				// the charge counts as synchronised.
				if(aBam == expectedBalance){
					bBalanceSyncComplete = true;		// 카드 잔액이 예상 잔액과 일치한다
					aBalance = aBam;
				}else{	
					// A mismatch or a negative value from the second read means no sync. The flow
					// still continues with the balance from the load step and only notifies the
					// system log.
					aBalance = this.getZalbenixBalanceByUsim();
					if(aBalance >= 0 && aBalance == expectedBalance) {
						bBalanceSyncComplete = true;		// 다시 조회한 카드 잔액이 예상 잔액과 일치한다
					}else{
						// 잔액 불일치
						String                G_GOODS_NM = "금액이상증대";
						String                  bAmt0 = String.valueOf(loadBalance);
						String                  aAmt0 = String.valueOf(aBam);
						aBalance = aBam;
						// ERR_B1_BAL	- 시스템 잔액 불일치 (관리자 노티)
						sendAppLog("ERR_B1_BAL",G_GOODS_NM,"inf-mb-01-0401",bAmt0,aAmt0,"BB", "B1" ,samId,cntrLsamCrdSeq,"",trApvlStgCd2,chargMobTrNo);
					}
				}
			
				// Reset to its starting value of 2 before the completion call.
				nRetryCount = 2;
				respData        = setChargePrePostpaidAuthComplete(chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, etrChnlMchtNo, 
        				loadBalance, aBalance, samId, cntrLsamCrdSeq, trApvlStgCd, mntrCd, chargTypeCd, chargMobTrNo);
				resZalbenixResponse = new ZalbenixResponse(respData);
				// Once the card balance is confirmed, a failed completion does not throw. The card
				// already holds the money, so the balance is returned and the failure is left to
				// the fail-code check below.
				if( resZalbenixResponse.getResponseCode().equals("0000000000") == false && bBalanceSyncComplete == false  ){
					throw new ZalbenixException(Constant.ERROR_SERVER,resZalbenixResponse.getResponseCode(),resZalbenixResponse.getResponseMsg());	
				}
				
				jsonData = new JSONObject(resZalbenixResponse.getResponseData());

				// A fail code is recorded as an incomplete charge, using whether the card balance
				// was synchronised.
				if (resZalbenixResponse.hasFailCode()) {
					saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
				}
				
				return aBalance;
			}else{
				// 카드 로드 실패 시 충전 취소
				this.releaseChipSession();
				setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo,chargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, resZalbenixResponse.getResponseCode(), resZalbenixResponse.getResponseMsg() + "("+ mResultZalbenixAppletInterface + ":"+ loadUnloadData.getStatusWord() +")");
		
			}
			
		} catch (NetworkException e) {
			// Every failure path records the charge as incomplete before leaving, so that it can
			// be followed up later.
			saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
			throw e;		
		} catch (ZalbenixException e) {
			saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
			throw e;			
			
		} catch(Exception e) {
			// 그 외 오류는 아래에서 미완료 충전으로 기록한다
		}
		
		saveIncompleteCharge(bBalanceSyncComplete, chargMobTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
		
		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG);
	}		
	
	/**
	 * <pre>
	 * 휴대폰내역 충전 결제 요청
	 *  - PG결제 요청
	 * return 		: 결제 페이지 URL
	 * </pre>
	 */
	public String setChargePaymentPhonebill(int chargeRequestAmount, int feeAmount, int settlementAmount, String salesMeanCode, 
								   String channelMerchantNo, String merchantNo, String chargeTrKindCode,
								   int autoChargeAmount, int autoChargeStepUpAmount, String keypadEncryptYn, String mobCertifyMeanCode, 
								   String smpSttUseYn, String chargePassword, String autoChargeUpdateTry, String stcoKeyValue,
								   String trsmTccMobDvCd, String cardNo) throws Exception{

		try {
			initChipManager();
			// 카드정보 조회
			if (getIntegratedInfo() == false ){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface + ":"+ purseInfoData.getStatusWord() +")");
			}
			// Only the first balance slot is sent as the pre-transaction balance.
			int balance = arrBalance[0];
			String requestDate = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			// Only an exactly empty cardNo falls back to the card's own purse ID. Any other value,
			// including null, is sent as given.
			params.put("cshbCrdno", "".equals(cardNo) ?  purseInfoData.getIdEp() : cardNo);
			params.put("trRqstDtti", requestDate);
			params.put("chargRqstAmt", String.valueOf(chargeRequestAmount));
			params.put("chargFeeAmt", String.valueOf(feeAmount));
			params.put("chargSttAmt", String.valueOf(settlementAmount));
			params.put("trBfBam", String.valueOf(balance));
			params.put("mobSttMeanCd", salesMeanCode);
			params.put("etrChnlMchtNo", channelMerchantNo);
			params.put("mchtNo", merchantNo);
			params.put("mobChargTrKndCd", chargeTrKindCode);
			params.put("autoChargAmt", String.valueOf(autoChargeAmount));
			params.put("autoChargStgupAmt", String.valueOf(autoChargeStepUpAmount));
			params.put("kypdEncYn", keypadEncryptYn);
			params.put("mobCtfctMeanDvCd", mobCertifyMeanCode);
			params.put("smpSttUseYn", smpSttUseYn);
			params.put("chargPswd", chargePassword);
			params.put("autoChargUpdTry", autoChargeUpdateTry);
			params.put("stcoKeyVl", stcoKeyValue);

			params.put("trsmTccMobDvCd", trsmTccMobDvCd); // 전송 통신사 구분 코드

			String                 respData =   mNetworkManager.postMessage("inf-mb-01-0205",params);;
			ZalbenixResponse ZalbenixResponse = new ZalbenixResponse(respData);

			if (ZalbenixResponse.getResponseCode().equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, ZalbenixResponse.getResponseCode(), ZalbenixResponse.getResponseMsg());
			}

			JSONObject jsonData = new JSONObject(ZalbenixResponse.getResponseData());

			String url, Url;

			// 운영 서버 여부에 따라 결제 페이지 주소 선택
			Url = Common.SERVER_IP.equals("https://mob.payment.example")
					? "https://mob.payment.example:60009/inetcharg/initialMobilians.do?"
					: "https://dev-mob.payment.example:60009/inetcharg/initialMobilians.do?";

			// The charge transaction number from the response is passed to the payment page as
			// chargTrMngNo. The phone number and carrier name come from the device.
			url = Url +"pgMchtId2="        +jsonData.getString("pgMchtId2")
				  +"&chargSttAmt="    +jsonData.getString("chargSttAmt")
				  +"&sttGdsNm="       +jsonData.getString("sttGdsNm")
			      +"&chargTrMngNo="   +jsonData.getString("chargMobTrNo")
			      +"&autoPay="        +autoChargeUpdateTry
			      +"&cshbCrdNo="+jsonData.getString("cshbCrdno")
			      +"&MC_No="       +Utility.getPhoneNumber(mContext)
			      +"&MC_FIXCOMMID=" + Utility.getTelecomName(Utility.getTelecomCode(mContext))	// 이통사 정보
			      +"&mobSttMeanCd="+ Common.PAY_METHOD_CODE
			      ;
			return url;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch(Exception e) {
			// Logged, then rethrown unchanged, unlike the step variant, which wraps such errors.
			CLog.d("DBG", e.getMessage());
			throw e;
		}
	}	

	/**
	 * <pre>
	 * 휴대폰내역 충전 결제 요청
	 *  - 충전결제 요청단계의 응답 데이터와 응답일시를 반환
	 * </pre>
	 */
	protected JSONObject setChargePaymentPhonebillStep(int chargeRequestAmount, int feeAmount, int settlementAmount, String salesMeanCode, 
			   String channelMerchantNo, String merchantNo, String chargeTrKindCode,
			   int autoChargeAmount, int autoChargeStepUpAmount, String keypadEncryptYn, String mobCertifyMeanCode, 
			   String smpSttUseYn, String chargePassword, String autoChargeUpdateTry, String stcoKeyValue)  throws  Exception {
		// Same request as the phone-bill charge, but read from getCardInfo and the USIM balance,
		// and it also sends emcoId. It returns the raw response data and time instead of a page
		// URL.
		JSONObject retJsonData = null;
		
		try {
			// 카드정보 조회
			if (getCardInfo() == false ){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface+ ":"+ purseInfoData.getStatusWord() +")");
			}
			int bBalance = this.getBalanceByUsim();
			String requestDate = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("trRqstDtti", requestDate);
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("emcoId", purseInfoData.getIdCenter());
			params.put("chargRqstAmt", String.valueOf(chargeRequestAmount));
			params.put("chargFeeAmt", String.valueOf(feeAmount));
			params.put("chargSttAmt", String.valueOf(settlementAmount));
			params.put("trBfBam", String.valueOf(bBalance));
			params.put("mobSttMeanCd", salesMeanCode);
			params.put("etrChnlMchtNo", channelMerchantNo);
			params.put("mchtNo", merchantNo);
			params.put("mobChargTrKndCd", chargeTrKindCode);
			params.put("autoChargAmt", String.valueOf(autoChargeAmount));
			params.put("autoChargStgupAmt", String.valueOf(autoChargeStepUpAmount));
			params.put("kypdEncYn", keypadEncryptYn);
			params.put("mobCtfctMeanDvCd", mobCertifyMeanCode);
			params.put("smpSttUseYn", smpSttUseYn);
			params.put("chargPswd", chargePassword);
			params.put("autoChargUpdTry", autoChargeUpdateTry);
			params.put("stcoKeyVl", stcoKeyValue);

			String                 respData =   mNetworkManager.postMessage("inf-mb-01-0205",params);
			ZalbenixResponse ZalbenixResponse = new ZalbenixResponse(respData);

			if (ZalbenixResponse.getResponseCode().equals("0000000000") == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, ZalbenixResponse.getResponseCode(), ZalbenixResponse.getResponseMsg());
			}
			JSONObject retData = new JSONObject(ZalbenixResponse.getResponseData());
			retJsonData = new JSONObject();
			// The caller gets {"data": response data, "rspDtti": response time}.
			retJsonData.put("data", retData);
			retJsonData.put("rspDtti", ZalbenixResponse.getResponseDate());
			
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch(Exception e) {
			// Anything other than network or Zalbenix errors, including a JSON parse failure,
			// becomes ERROR_CBAPP_01034.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG);
		}
		
		return retJsonData;
	}
}
