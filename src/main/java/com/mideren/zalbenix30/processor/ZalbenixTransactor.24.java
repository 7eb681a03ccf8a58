package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Card data read in one step is kept in fields (purseInfoData, loadUnloadData) and used by the
 * later steps of the same transaction.
 */
public class ZalbenixTransactor {
	
	public ChipManager mChipManager = null;
	int[] arrBalance = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData= new LoadUnloadData();

	int nRetryCount = 2; //재전송 갯수
    
    /**
     * This gives a 14-digit local timestamp for request times.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);    
    
    long mResultZalbenixAppletInterface = 0;
    
    protected NetworkManager mNetworkManager = null;
    
    // 충전 복구: 서버에서 충전요청 정보를 받아 카드에 충전하고 거래완료를 요청한다.
    public JSONObject requestRecoveryCharge(String comSeq, String cshbCrdNo, String recvSeq, String cshbCardNo, String sTime, String requestId, String mTansId) throws Exception {
    	String strResAppPay = requestRefundInappCheckRecovery(cshbCrdNo, recvSeq, sTime, mTansId);
    		    	
    	final ZalbenixResponse resAppPay = new ZalbenixResponse(strResAppPay);
    	
		// Only "0000000000" counts as success. Any other code is thrown with the server's own code
		// and message.
		if(!resAppPay.getResponseCode().equals("0000000000")){
			//통신실패
			throw new ZalbenixException(Constant.ERROR_SERVER, resAppPay.getResponseCode(), resAppPay.getResponseMsg());	
		}
		
		final JSONObject objAppPay = new JSONObject(resAppPay.getResponseData());
		
		int amt	= 0;
    	int nChargeAmount = 0;
    	int nBufPrice = 0;
    	String userCode	= "";
    	
    	// A non-numeric amount throws NumberFormatException. Zero or negative amounts are
    	// rejected.
    	amt = Integer.parseInt(objAppPay.getString("chargRqstAmt"));
    	
		if(amt <= 0){
			//선불금액 0원!!
			throw new ZalbenixException(Constant.ERROR_SERVER, Constant.ERROR_CBAPP_01083, Constant.ERROR_CBAPP_01083_MSG);		    		
    	}
		
		nChargeAmount = amt;
		
		String sModifyPayWay = objAppPay.getString("mobSttMeanCd");
    	String sMchtID = objAppPay.getString("mchtId");		
    	String chargMobTrNo = objAppPay.getString("chargMobTrNo");	//충전전용 모바일 거래번호
    	String mFeeAmount = objAppPay.getString("chargFeeAmt");	//충전수수료금액
    	String mSettleAmount = objAppPay.getString("chargSttAmt");	//충전결제금액
    	
    	int nFeeAmount = Integer.parseInt(mFeeAmount);
    	int nSettleAmount = Integer.parseInt(mSettleAmount);
		
    	//충전처리
		if(!initLoad(nChargeAmount)){
			mChipManager.release();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
    	}
		
		// The card's purse ID must match comSeq, so a recovery is never applied to a different
		// card.
		if(!loadUnloadData.getIdEp().equals(comSeq)){
			mChipManager.release();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98008, Constant.ERROR_CBAPP_98008_MSG);
		}
		
    	// The purse balance is hexadecimal. For example, "0000C350" is 50000, and charging 10000
    	// makes nBufPrice 60000.
    	int nBalBufFirst = Integer.parseInt(loadUnloadData.getBalEp(), 16);
    	
    	nBufPrice = nBalBufFirst + nChargeAmount;
    	// The balance after charging may not exceed 500000. For example, 495000 plus 10000 is
    	// refused here, before any server authorization is requested.
    	if(nBufPrice>500000){
			mChipManager.release();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
    	}
    	
		String sAlgID = loadUnloadData.getAlgEp(); 		// 알고리즘 ID
		String sCRDTrSeq = loadUnloadData.getNtEp(); 	// 카드 거래 일련번호
		String sCRDRN_VL =loadUnloadData.getrEp(); 		// 랜덤넘버
		String sTrApvlStageCode = loadUnloadData.getSign1(); // 카드 승인 단계 코드
		userCode = purseInfoData.getUserCode();
		
    	// Server authorization uses the card values returned by initLoad: algorithm ID,
    	// transaction sequence, random number and first signature.
    	String strResSetChargePrePostPaidAuth = setChargePrePostPaidAuthInApp(comSeq, nChargeAmount, nFeeAmount, nSettleAmount, sModifyPayWay,
    			sMchtID, nBalBufFirst, nBufPrice, sAlgID, sCRDTrSeq, sCRDRN_VL, sTrApvlStageCode,
    			userCode, chargMobTrNo, requestId, "N");
    	
		final ZalbenixResponse resSetChargePrePostPaidAuth = new ZalbenixResponse(strResSetChargePrePostPaidAuth);
			
		// If authorization fails, the chip is released and the prepaid charge is cancelled before
		// throwing.
		if(!resSetChargePrePostPaidAuth.getResponseCode().equals("0000000000")){
			mChipManager.release();				
			setChargePrepaidCancel(nSettleAmount, sModifyPayWay, sMchtID, chargMobTrNo);					
			throw new ZalbenixException(Constant.ERROR_SERVER, resSetChargePrePostPaidAuth.getResponseCode(), resSetChargePrePostPaidAuth.getResponseMsg());
		}
			
		final JSONObject objSetChargePay = new JSONObject(resSetChargePrePostPaidAuth.getResponseData());

		objSetChargePay.getString("chargTrMngNo");	
		String samId = objSetChargePay.getString("samId2");
		String cntrLsamCrdSeq = objSetChargePay.getString("cntrLsamCrdSeq2");
		String trApvlStgCd = objSetChargePay.getString("trApvlStgCd2");
		String sam_seq = objSetChargePay.getString("samSeq2");
		String trDtti = objSetChargePay.getString("rsltRcvDtti2");
		String staticTrApvlStg = objSetChargePay.getString("trApvlStgCd2");	
		
		boolean bIsConfirm	= false;
		int card_cash = -1;
		// If the load fails, the USIM balance decides the outcome. A balance equal to the expected
		// total means the charge reached the card, so the flow goes on to completion. card_cash
		// stays -1 when the lookup throws, and -1 can never equal nBufPrice, which is always
		// positive here.
		if(!load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)){
        	mChipManager.release();
        	// 로드 실패 시 USIM 잔액으로 충전 여부를 확인한다
			try {
				card_cash = getBalanceByUsim();
			} catch (Exception e) {
				// 조회 실패는 아래 잔액 불일치로 처리
			}
			
			if(card_cash != nBufPrice){
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG + "("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
    		}
			bIsConfirm	= true;
		}
		
		// With a normal load, the balance comes from loadUnloadData after load(). After a
		// USIM-confirmed load it is the USIM value.
		int nReal = !bIsConfirm ? Integer.parseInt(loadUnloadData.getBalEp(), 16) : card_cash;
		// A final balance that differs from the expected one is checked again through the USIM. A
		// negative result means that lookup failed. If it still differs, an app log is sent and
		// the card-reported balance is kept, so completion reports what the card holds.
		if(nReal != nBufPrice){
			// 예상 잔액과 다르면 USIM 잔액을 다시 확인하고, 그래도 다르면 앱 로그를 전송한다
			int zalbenixBalance = getZalbenixBalanceByUsim();
			if(zalbenixBalance < 0 || zalbenixBalance != nBufPrice){
				sendAppLog("ERR_B1_BAL", "\uae08\uc561\uc774\uc0c1\uc99d\ub300", "inf-mb-01-0401", 
						String.valueOf(nBalBufFirst), String.valueOf(nReal),
						"BB", "B1", samId, cntrLsamCrdSeq, "", staticTrApvlStg, chargMobTrNo);
				zalbenixBalance = nReal;
			}
			nReal = zalbenixBalance;
		}
		
		// The retry count is reset to 2 before the completion request.
		nRetryCount = 2;
		
		//최종거래 완료요청
		String resSetTransFin = setChargePrePostpaidAuthCompleteInApp(comSeq, nChargeAmount, nFeeAmount, nSettleAmount, sModifyPayWay,
				sMchtID, cshbCardNo, nBalBufFirst, nReal, loadUnloadData.getAlgEp(), loadUnloadData.getNtEp(), loadUnloadData.getrEp(), loadUnloadData.getSign1(),
				purseInfoData.getUserCode(), loadUnloadData.getSign3(), samId, cntrLsamCrdSeq, trApvlStgCd, sam_seq, requestId, chargMobTrNo
		);
	    
	 	final ZalbenixResponse resTranFinPay = new ZalbenixResponse(resSetTransFin);

		if(!resTranFinPay.getResponseCode().equals("0000000000")){
			throw new ZalbenixException(Constant.ERROR_SERVER, resTranFinPay.getResponseCode(), resTranFinPay.getResponseMsg());
		}
		
		final JSONObject objTranFinPay = new JSONObject(resTranFinPay.getResponseData());
		resTranFinPay.hasFailCode();
		return objTranFinPay;
    }
    
    public void requestRefundBalanceInZalbenix(String strCompany, String companyCode, String manageNumber
    		, String refundAmount, String associatedTransactionNumber, String comSeq
    		, String cardNumber, String AmountListErrorCount, String remainderStr, String pwd) throws Exception {
    	// If the transactor is not ready, this returns without doing anything or throwing.
    	if (!isReady()) return;
    	
		initChipManager();
		
    	//카드내정보를 가져온다
    	if(getIntegratedInfo() == false) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
    	}
		
    	int nCardStatusCode = arrBalance[0];
		//카드에 Unload : 에러시 -거래시작실패처리
		if(initUnload() == false){
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00029, Constant.ERROR_CBAPP_00029_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
		}
		
		// A balance that cannot be parsed still releases the chip session before the exception is
		// passed on.
		int unloadBalanceZero;
		try {
			unloadBalanceZero = Integer.parseInt(loadUnloadData.getBalEp(), 16);
		} catch (Exception e) {
			releaseChipSession();
			throw e;
		}
		
		// 환불요청금액이 카드 잔액보다 크면 실패
		if (Integer.parseInt(refundAmount) > unloadBalanceZero)
		{
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, Constant.ERROR_CBAPP_98005_MSG);
		}
		
		String trDtti2 = mSdf.format(System.currentTimeMillis());
		String sBalance = String.valueOf(unloadBalanceZero);
		String sAfterBalance = "" + (Integer.parseInt(sBalance) + Integer.parseInt(comSeq));
		
		String unloadRes = requestRefundBalanceStep1InZalbenix(trDtti2, strCompany, companyCode, manageNumber, refundAmount,
				associatedTransactionNumber, comSeq, sBalance, "0", cardNumber, AmountListErrorCount, remainderStr, pwd);
		ZalbenixResponse resUnload = new ZalbenixResponse(unloadRes);
		if(!resUnload.getResponseCode().equals("0000000000")) {
			//통신실패
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_SERVER, resUnload.getResponseCode(), resUnload.getResponseMsg());	
		}
		
		final JSONObject objRefund = new JSONObject(resUnload.getResponseData());
		
		String samId = objRefund.getString("samId2");
		String cntrLsamCrdSeq = objRefund.getString("cntrLsamCrdSeq2");	//LSAM
		String trApvlStgCd = objRefund.getString("trApvlStgCd2");	//Stage코드
		String rpmMobTrNo = objRefund.getString("rpmMobTrNo");
		String algId = objRefund.getString("algId");
		String trCmptDtti = objRefund.getString("trCmptDtti");
		CLog.d("[SDH] \ud658\ubd88 trDtti (\uac70\ub798 \uc644\ub8cc\uc77c\uc2dc) : " + trCmptDtti);
		
		// The unload needs the SAM values from the step 1 response, so it can only run after that
		// request succeeds.
		boolean bUnload = unload(samId, cntrLsamCrdSeq, trApvlStgCd, trCmptDtti);		
		
		String strResRefund;
		if(bUnload){
			// Step 2 gets a new timestamp taken after the unload, not the step 1 start time.
			strResRefund = requestRefundBalanceStep2(mSdf.format(System.currentTimeMillis()), strCompany, companyCode, manageNumber, refundAmount,
					associatedTransactionNumber, comSeq, sBalance, "0", samId, cntrLsamCrdSeq, trApvlStgCd, rpmMobTrNo,
					AmountListErrorCount, algId, remainderStr, pwd);
		}else{
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
		}
			
		final ZalbenixResponse resRefund = new ZalbenixResponse(strResRefund);
		if(!resRefund.getResponseCode().equals("0000000000")){
			//통신실패
			throw new ZalbenixException(Constant.ERROR_SERVER, resRefund.getResponseCode(), resRefund.getResponseMsg());	
		}
		new JSONObject(resRefund.getResponseData());
    }
    
    /**
     * Every failure releases the chip session. NetworkException is passed on unchanged, and any
     * other exception becomes ERROR_CBAPP_03005.
     */
    protected String requestRefundBalanceStep1(String trStrtDtti, String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt
    		, String actlRpmAmt, String trBfAmt, String trAfAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn) throws Exception {
    	try{
    		Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("cshbCrdno", purseInfoData.getIdEp()); //KEY [카드번호 8byte(hex') = CSHBCRD_NO]	            		
    		data.put("trStrtDtti", trStrtDtti); //거래개시일시
    		data.put("bnkCd", bnkCd); //은행코드
    		data.put("acno", acno); //계좌번호
    		data.put("dpow", dpow); //예금주
    		data.put("rpmRqstAmt", rpmRqstAmt); //반송요청금액
    		data.put("rpmFeeAmt", String.valueOf(rpmFeeAmt)); //반송수수료금액
    		data.put("actlRpmAmt", String.valueOf(actlRpmAmt)); //실제반송금액
    		data.put("trBfAmt", String.valueOf(trBfAmt)); //거래전금액
    		data.put("trAfAmt", String.valueOf(trAfAmt)); //거래후금액
    		data.put("algId", loadUnloadData.getAlgEp()); //알고리즘ID
    		// NT is read as hexadecimal and converted by SEUtil.transLong10d before sending.
    		data.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //NT
    		data.put("crdnoCrtRnnoVl", loadUnloadData.getrEp()); //R
    		data.put("trApvlStgCd1", loadUnloadData.getSign1()); //1'st SIGNATURE
    		data.put("tcrdUsrDvCd", purseInfoData.getUserCode()); //사용자구분코드
    		data.put("mobRpmRsonCd", mobRpmRsonCd); //모바일반송사유코드
    		data.put("ctfctMngNo", ctfctMngNo);
    		data.put("kypdEncYn", kypdEncYn); //비밀번호암호화여부
			    		
    		return mNetworkManager.postMessage("inf-mb-03-0201", data);
    	}catch(NetworkException e){
    		releaseChipSession();
	    	throw e;
    	}catch(Exception e){
    		//통신 실패할 경우에 releaseChipSession 해줘야함
    		releaseChipSession();
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
    	}
    }
    
    /**
     * This sends the same fields to the same endpoint as requestRefundBalanceStep1, plus emcoId,
     * comSeq and the fixed payment method code.
     */
    protected String requestRefundBalanceStep1InZalbenix(String trStrtDtti, String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt
    		, String actlRpmAmt, String trBfAmt, String trAfAmt, String mobRpmRsonCd, String ctfctMngNo, String kypdEncYn, String comSeq) throws Exception {
    	try{
    		Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("cshbCrdno", purseInfoData.getIdEp()); //KEY [카드번호 8byte(hex') = CSHBCRD_NO]	
			
    		data.put("emcoId", purseInfoData.getIdCenter());
			
    		data.put("trStrtDtti", trStrtDtti); //거래개시일시
    		data.put("bnkCd", bnkCd); //은행코드
    		data.put("acno", acno); //계좌번호
    		data.put("dpow", dpow); //예금주
    		data.put("rpmRqstAmt", rpmRqstAmt); //반송요청금액
    		data.put("rpmFeeAmt", String.valueOf(rpmFeeAmt)); //반송수수료금액
    		data.put("actlRpmAmt", String.valueOf(actlRpmAmt)); //실제반송금액
    		data.put("trBfAmt", String.valueOf(trBfAmt)); //거래전금액
    		data.put("trAfAmt", String.valueOf(trAfAmt)); //거래후금액
    		data.put("algId", loadUnloadData.getAlgEp()); //알고리즘ID
    		data.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); //NT
    		data.put("crdnoCrtRnnoVl", loadUnloadData.getrEp()); //R
    		data.put("trApvlStgCd1", loadUnloadData.getSign1()); //1'st SIGNATURE
    		data.put("tcrdUsrDvCd", purseInfoData.getUserCode()); //사용자구분코드
    		data.put("mobRpmRsonCd", mobRpmRsonCd); //모바일반송사유코드
    		data.put("ctfctMngNo", ctfctMngNo);
    		data.put("kypdEncYn", kypdEncYn); //비밀번호암호화여부
    		
    		data.put("comSeq", comSeq);
    		data.put("mobSttMeanCd", Common.PAY_METHOD_CODE);
			    		
    		return mNetworkManager.postMessage("inf-mb-03-0201", data);
    	}catch(NetworkException e){
    		releaseChipSession();
	    	throw e;
    	}catch(Exception e){
    		//통신 실패할 경우에 releaseChipSession 해줘야함
    		releaseChipSession();
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
    	}
    }
    
}
