package com.mideren.zalbenix30.processor;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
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
 * This class drives charge transactions that combine chip load commands with server requests, and
 * it tracks chip state in its fields.
 */
public class ZalbenixTransactor {

	/**
	 * Only index 0 is read here, and it serves as the current purse balance.
	 */
	int[] arrBalance = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	/**
	 * Both charge flows set this back to 2 right before their second-step request.
	 */
	int nRetryCount = 2;
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	/**
	 * This is appended with the chip status word to error messages as "(value:statusWord)".
	 */
	long mResultZalbenixAppletInterface = 0L;
	protected NetworkManager mNetworkManager = null;
       /**
        * This flow charges from signed JSON data. It loads the chip, signs it with the first-step
        * server data, checks the new balance, and then completes the charge on the server. It
        * returns the balance after the charge.
        */
       public int requestChargeByETCMobilians(String strSignedData ) throws Exception {
    	   String mobSttMeanCd1 = "";
    	   String mchtNo1 = "";
    	   String chargRqstAmt1 = "0";
    	   String chargSttAmt1 = "0";
    	   int nChargSttAmt = 0;
    	   String strChargMobTrNo = "";
    	   boolean trSuccessChk = false;
    	   int ret = 0;
    	   try {
			JSONObject jsonObject = new JSONObject(strSignedData);
			chargRqstAmt1 = jsonObject.getString("chargRqstAmt");//요청금액
			int nChargRqstAmt =  Integer.parseInt(chargRqstAmt1);
			String chargFeeAmt1 = jsonObject.getString("chargFeeAmt");//수수료
			int nChargFeeAmt = Integer.parseInt(chargFeeAmt1);
		
			chargSttAmt1 = jsonObject.getString("chargSttAmt");//충전금액 
			nChargSttAmt = Integer.parseInt(chargSttAmt1);
			mobSttMeanCd1 = jsonObject.getString("mobSttMeanCd");//구매수단
			mchtNo1 = jsonObject.getString("mchtNo");//가맹점번호
			// The value is unused, but the field must be present, or getString throws and the
			// charge is recorded as incomplete.
			jsonObject.getString("mobChargTrKndCd");//충전거래종류코드
			strChargMobTrNo = jsonObject.getString("chargMobTrNo");// 일련번호
			String ctfctMngNo = jsonObject.getString("ctfctMngNo");
			String strBrcmphChrgMchtNo = jsonObject.getString("etrChnlMchtNo");//카드충전단말기번호 
		
			initChipManager();
			int nTrBfBam = 0;//거래전 잔액
			int nTrAtBam = 0;//거래후 잔액
			String mobPdpmCd = "";
			//############ 인증이 성공후 IC Open  ##############//
			if (getIntegratedInfo()) {
				// 1.   load -- 충전요청금액만큼 B1앱에 송신
				if (initLoad(nChargRqstAmt)) {
					// The chip reports the balance in hex, so "3A98" parses to 15000.
					nTrBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
					mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;//선수구분
					// The expected balance adds the requested amount, not the settled amount. For
					// example, 10000 + 5000 gives 15000, whatever the fee is.
					nTrAtBam = nTrBfBam + nChargRqstAmt;//거래후 잔액 계산
							
				} else {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

	    	
				// 2. 카드충전 1단계 요청
				String strAuthData = setChargePrePostPaidAuth(nChargRqstAmt, nChargFeeAmt, nChargSttAmt, mobSttMeanCd1, mchtNo1, nTrBfBam, nTrAtBam, strChargMobTrNo, ctfctMngNo, mobPdpmCd);
				
				ZalbenixResponse authResponse = new ZalbenixResponse(strAuthData);
				// Every server step counts as successful only on this exact ten-zero response
				// code.
				if(!authResponse.getResponseCode().equals("0000000000"))
				{
					// The chip session is released before the cancel request and before throwing,
					// so it is never left open on this path.
					releaseChipSession();
					//CAS취소 
					setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd1, mchtNo1, strChargMobTrNo);
					
					throw new ZalbenixException(Constant.ERROR_SERVER,authResponse.getResponseCode(),authResponse.getResponseMsg());
					
				}
				JSONObject authDataObject = new JSONObject(authResponse.getResponseData());
				String strSamId = authDataObject.getString("samId2");//samid 
				String strCntrLsamCrdSeq = authDataObject.getString("cntrLsamCrdSeq2");//cntrLsamCrdSeq 
				String strTrApvlStgCd = authDataObject.getString("trApvlStgCd2");//전자서명용 거래승인단계코드 
				String strSamSeq = authDataObject.getString("samSeq2");//거래순번
				String strTrDtti = authDataObject.getString("rsltRcvDtti2"); // 거래일시
				String strLogTrApvlStgCd = authDataObject.getString("trApvlStgCd2");//거래승인단계코드 - 오류로그용

				CLog.d("[DEV] 카드충전(선후불) trDtti (거래일시) : " + strTrDtti);
				
				// 3. 거래전문 전자서명
				if (!load(strCntrLsamCrdSeq, strSamId, strTrApvlStgCd, strTrDtti)) {
					// 전자서명 요청 실패일 경우 충전취소 처리
					releaseChipSession();
					
					setChargePrepaidCancel(nChargSttAmt, mobSttMeanCd1, mchtNo1, strChargMobTrNo);
					
					throw new ZalbenixException(Constant.ERROR_SERVER,authResponse.getResponseCode(),authResponse.getResponseMsg()+"(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
					
				}
				
				//######### 카드충전 2단계 요청 ############//
				nTrAtBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
				
				// TR 성공여부 체크
				if (nTrAtBam == nTrBfBam + nChargRqstAmt){//성공
					trSuccessChk = true;
				}else{
					// The chip's reported balance did not match, so the balance is re-read over
					// the USIM. A negative result counts as a failed read, and the load is treated
					// as unconfirmed.
					int balance = getZalbenixBalanceByUsim();				//USIM겟 명령어
					if((balance < 0) || (balance != nTrBfBam + nChargRqstAmt)) {
						trSuccessChk = false;
						sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nTrBfBam), String.valueOf(nTrAtBam), "BB", "B1", strSamId, strCntrLsamCrdSeq, "", strLogTrApvlStgCd, strChargMobTrNo);
					}else {
						nTrAtBam = balance;
						trSuccessChk = true; 
					}
				}
				
				
				// 4. 카드충전 2단계 API 요청
				nRetryCount = 2;
				
				String strResultData = setChargePrePostpaidAuthComplete(nChargRqstAmt, nChargFeeAmt, nChargSttAmt, mobSttMeanCd1, mchtNo1
						, strBrcmphChrgMchtNo, nTrBfBam, nTrAtBam, strSamId, strCntrLsamCrdSeq, strTrApvlStgCd, strSamSeq, ctfctMngNo, strChargMobTrNo);
				
				ZalbenixResponse secondStepResponse = new ZalbenixResponse(strResultData);
				// Only a failure on both sides aborts here. If the chip already holds the loaded
				// amount, a failed second step is tolerated, and the balance is still returned
				// below.
				if(!secondStepResponse.getResponseCode().equals("0000000000") && !trSuccessChk)
				{
					throw new ZalbenixException(Constant.ERROR_SERVER,secondStepResponse.getResponseCode(),secondStepResponse.getResponseMsg());
					
				}
				
				//성공시 
				new JSONObject(secondStepResponse.getResponseData());
				
				//FAIL_CODE반환시 실패처리
				if(secondStepResponse.hasFailCode()){
					// A fail code in an otherwise accepted response still records the charge as
					// incomplete, but the balance is returned normally.
					saveIncompleteCharge(trSuccessChk, strChargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd1, mchtNo1);//실패시 저장
					
				}
				

				// This may be the USIM balance rather than the value read from the load response.
				ret = nTrAtBam;//잔액저장
				
				return ret;
				
		} catch (Exception e) {
			// Every failure in this method, including JSON or parse errors before the chip was
			// touched, records an incomplete charge with the current trSuccessChk and then
			// rethrows. If parsing failed early, the transaction number is still empty.
			saveIncompleteCharge(trSuccessChk, strChargMobTrNo, String.valueOf(nChargSttAmt), mobSttMeanCd1, mchtNo1);//실패시 저장
			throw e;
		}
		
       }
       
       
   	/**
   	 * 카드충전요청 전자서명없이  API
   	 * 
   	 */
   	 public String requestChargeByInApp(String cshbCrdno, String trRqstDtti, int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String mchtNo,
   			 String etrChnlMchtNo, String cmprgGdsCd, String cmprgGdsNm, String otcNo, String cmprgOrdrNo,
   			 String rgsno, String cmprgRqstDtti, String sttRfrVl1, String stcoKeyVl, String chargPswd, String mobCtfctMeanDvCd, String payProcSectGb, String kypdEncYn)
   			throws Exception {

		// This check sits outside the try block, so its ZalbenixException is not remapped to 01039.
		if (!getIntegratedInfo()) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
		}

		try {
			
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", cshbCrdno);
			params.put("trRqstDtti", trRqstDtti);
			params.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargSttAmt));
			// The pre-transaction balance comes from arrBalance[0], not from a new chip read.
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			params.put("mobSttMeanCd", mobSttMeanCd);
			params.put("mchtNo", mchtNo);
			params.put("etrChnlMchtNo", etrChnlMchtNo);
			params.put("cmprgGdsCd", cmprgGdsCd);
			params.put("cmprgGdsNm", cmprgGdsNm);
			params.put("otcNo",otcNo);
			params.put("cmprgOrdrNo",cmprgOrdrNo);
			params.put("cmprgRqstDtti",cmprgRqstDtti);
			params.put("rgsno",rgsno);
			params.put("sttRfrVl1",sttRfrVl1);

			return mNetworkManager.postMessage("inf-mb-01-0213", params);

		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			// Any other exception becomes error 01039, and its cause is dropped.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01039, Constant.ERROR_CBAPP_01039_MSG);
		}
   	 }
   	
   	
   	/**
   	 * NFC시 카드충전 요청 API
   	 * 
   	 */
   	 public JSONObject requestChargeByNFC2Zalbenix(int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String mobChargTrKndCd, String mchtNo,
   			 String etrChnlMchtNo, String stcoKeyVl, String chargPswd, String mobCtfctMeanDvCd, String stcoNm)
   			throws Exception {
		String strResult = null;
		try {
			
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			// 충전후 잔액 50만원 초과 여부
			if (arrBalance[0] + chargRqstAmt > 500000) {
				// The balance after charging may not exceed 500000. For example, 480000 + 30000 =
				// 510000 is rejected, while exactly 500000 passes.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
			}
			
			//거래시각생성 (yyyyMMddHHmmss)
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			// trRqstDtti has 14 digits, running from year to second.
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trRqstDtti);
			params.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			params.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			params.put("chargSttAmt", String.valueOf(chargSttAmt));
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			params.put("mobChargTrKndCd", mobChargTrKndCd);
			params.put("mobSttMeanCd", mobSttMeanCd);
			params.put("mchtNo", mchtNo);
			params.put("stcoKeyVl", stcoKeyVl);
			params.put("chargPswd", chargPswd);
			params.put("mobCtfctMeanDvCd", mobCtfctMeanDvCd);
			params.put("etrChnlMchtNo", etrChnlMchtNo);
			params.put("kypdEncYn", "Y");
			
			/**
			 * STCO PAY
			 */
			params.put("stcoNm", stcoNm);	//카드사명

			strResult = mNetworkManager.postMessage("inf-mb-01-0201", params);

			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResult);
			if(!zalbenixResponse.getResponseCode().equals("0000000000"))
			{
				// The full response is attached, so the caller can inspect the server's reply.
				throw new ZalbenixException(Constant.ERROR_SERVER,zalbenixResponse.getResponseCode(),zalbenixResponse.getResponseMsg(),zalbenixResponse);
			}
			
			JSONObject requestChargeResultJson = new JSONObject(zalbenixResponse.getResponseData());//포맷을 JSON객체로 변환 


			return requestChargeResultJson;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			throw ex;
		}
   	 }
   	 
   	 
   /**
	 * NFC시 카드충전 요청 API - 전자서명
	 * 
	 */
	 public JSONObject requestChargeByNFC2ZalbenixAuthAndComplete(int chargRqstAmt, int chargFeeAmt, int chargSttAmt
			 , String mobSttMeanCd, String mobChargTrKndCd
			 , String stcoKeyVl, String chargPswd, String mobCtfctMeanDvCd) throws Exception {
		
		boolean trSuccessChk = false;
		boolean needCancel = true;

		// This uses arrBalance[0] and purseInfoData as left by an earlier call. This method does
		// not read the chip again before checking the cap.
		int nTrBfBam = arrBalance[0];
		int nTrAtBam = nTrBfBam + chargRqstAmt;

		if (nTrAtBam > 500000) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
		}

		//############ 인증이 성공후 IC Open  ##############//
		if (!initLoad(chargRqstAmt)) {
			// This runs before the try block, so a failed initLoad records no incomplete charge.
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
		}

		// 충전 1단계 요청 이후 실패시 미완료 충전 저장
		try {
			
				//2. 카드충전 1단계 요청
			    String strAuthData = setChargePrePostPaidAuthInApp(purseInfoData.getIdEp(), chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd
			    		, mobChargTrKndCd, nTrBfBam, nTrAtBam, loadUnloadData.getAlgEp(), loadUnloadData.getNtEp(), loadUnloadData.getrEp(), loadUnloadData.getSign1(), purseInfoData.getUserCode(), mobCtfctMeanDvCd, chargPswd, "N");
			    ZalbenixResponse authResponse = new ZalbenixResponse(strAuthData);
				// A rejected first step sends no cancel here. The catch block still records an
				// incomplete charge with trSuccessChk false.
				if(!authResponse.getResponseCode().equals("0000000000"))
				{
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER,authResponse.getResponseCode(),authResponse.getResponseMsg());
					
				}
				JSONObject authDataObject = new JSONObject(authResponse.getResponseData());
				String strSamId = authDataObject.getString("samId2");//samid 
				String strCntrLsamCrdSeq = authDataObject.getString("cntrLsamCrdSeq2");//cntrLsamCrdSeq 
				String strSamSeq = authDataObject.getString("samSeq2");//거래순번
                String strTrApvlStgCd = authDataObject.getString("trApvlStgCd2");//전자서명용 거래승인단계코드 
				    	
				
				//3. 거래전문 전자서명
				if (!load(strCntrLsamCrdSeq, strSamId, strTrApvlStgCd, authDataObject.getString("rsltRcvDtti2"))) {
					//2-3. 전자서명 요청 실패일 경우 충전취소 처리
					releaseChipSession();
					JSONObject resultJsonObj = setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mobChargTrKndCd, mobCtfctMeanDvCd);
					// 충전취소 확인
					if (resultJsonObj != null) {
						needCancel = false;
					}

					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01044, Constant.ERROR_CBAPP_01044_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");

				}

			
				
					//######### 카드충전 2단계 요청 ############//
					int	balanceAfter = Integer.parseInt(loadUnloadData.getBalEp(), 16);
					
						//카드충전 성공 여부 확인 
						if (balanceAfter == nTrAtBam){ 
							trSuccessChk = true;
						}else{ // 잔액확인
							int currentBalance = getZalbenixBalanceByUsim(); //현재의 잔액(최신의 잔액)
							if(currentBalance < 0 || (currentBalance != nTrAtBam)){
									trSuccessChk = false;
									sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nTrBfBam), String.valueOf(balanceAfter), "BB", "B1", strSamId, strCntrLsamCrdSeq, "", strTrApvlStgCd, mobCtfctMeanDvCd);
							}else
								trSuccessChk = true;
								
						}

					// 4. 카드충전 2단계 API 요청
					            nRetryCount = 2;
			String strResultData = setChargePrePostpaidAuthCompleteInApp(purseInfoData.getIdEp(), chargRqstAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd
					, mobChargTrKndCd, stcoKeyVl, nTrBfBam, nTrAtBam, loadUnloadData.getAlgEp(), loadUnloadData.getNtEp(),
					loadUnloadData.getrEp(), loadUnloadData.getSign1(), purseInfoData.getUserCode(), loadUnloadData.getSign3(), strSamId, strCntrLsamCrdSeq, strTrApvlStgCd, strSamSeq, chargPswd, mobCtfctMeanDvCd);

			ZalbenixResponse secondStepResponse = new ZalbenixResponse(strResultData);
				
			// Unlike the signed-data flow, a failed second step always throws, even when the chip
			// confirmed the load.
			if(!secondStepResponse.getResponseCode().equals("0000000000"))
								{
									throw new ZalbenixException(Constant.ERROR_SERVER,secondStepResponse.getResponseCode(),secondStepResponse.getResponseMsg());
									
								}
								
								//성공시 
								JSONObject chargeCompleteJson = new JSONObject(secondStepResponse.getResponseData());
								
								return chargeCompleteJson;
								
			} catch (Exception ex) {
				// When the cancel request returned a result, the charge counts as settled, and no
				// incomplete charge is recorded.
				if(needCancel)
					saveIncompleteCharge(trSuccessChk, mobCtfctMeanDvCd, String.valueOf(chargSttAmt), mobSttMeanCd, mobChargTrKndCd);//실패시 저장
				throw ex;
			}
			
   	
   	 }
}
