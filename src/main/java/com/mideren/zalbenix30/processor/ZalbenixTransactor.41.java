package com.mideren.zalbenix30.processor;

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
 * Runs money transactions that combine server requests with purse operations on the secure
 * element. purseInfoData and loadUnloadData hold the latest card and load state between steps.
 */
public class ZalbenixTransactor {
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    int nRetryCount = 2;
    /**
     * 14-digit request timestamp, year to second, sent as trRqstDtti.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	long mResultZalbenixAppletInterface = 0;

    protected NetworkManager mNetworkManager;
	/**
	 * Pays for a prepaid charge, authorises it, loads the card and reports completion. Returns the
	 * balance after the charge. Once the server has issued the transaction number, the payment is
	 * cancelled if authorisation or loading fails.
	 */
	public int setChargePaymentSSG(
			int p_nRequestAmount,
			int p_nChargeAmount,
			int p_nSttAmount,
			String p_szMobSttMeanCd,
			String p_szEtrChnlMchtNo,
			String p_szMchtNo,
			String p_szMobChargTrKndCd,
			String p_szSmonyPinNo,
			String p_szSmonyItgSttBrcd,
			String p_szSerialData) throws Exception
	{
		// 결제 성공시에만 충전시도, 실패시 결제 취소를 하기 위해 거래번호 보관
		String szChargMobTrNo = "";
		// Set only once the card balance is confirmed to have risen by the requested amount. Every
		// exit reports it to saveIncompleteCharge, so the two cases can be told apart.
		boolean bIsSuccess = false;

		try
		{
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

			// 충전요청거래 INF-MB-01-0208
			String szRequestTime = mSdf.format(System.currentTimeMillis());

	        Hashtable<String, String> param = new Hashtable<String, String>();
	        param.put("cshbCrdno", purseInfoData.getIdEp()); 						// 캐시비카드번호 [V]
	        param.put("trRqstDtti", szRequestTime); 					// 거래요청일시 [V]
	        param.put("emcoId", purseInfoData.getIdCenter()); 							// manufacturer id(제조사ID) [V]
	        param.put("chargRqstAmt", String.valueOf(p_nRequestAmount)); 								// 충전요청금액 [V]
	        param.put("chargFeeAmt", String.valueOf(p_nChargeAmount)); 								// 충전수수료금액 [V]
	        param.put("chargSttAmt", String.valueOf(p_nSttAmount)); 								// 충전정산금액 [V]
	        param.put("mobSttMeanCd", p_szMobSttMeanCd); 					// 모바일정산수단코드 [V]
	        param.put("etrChnlMchtNo", p_szEtrChnlMchtNo); 					// 입점채널가맹점번호 [V]
	        param.put("mchtNo", p_szMchtNo); 								// 가맹점번호
	        param.put("mobChargTrKndCd", p_szMobChargTrKndCd); 				// 모바일충전거래종류코드
	        param.put("smonyPinNo", p_szSmonyPinNo); 					// 머니PIN번호
	        param.put("smonyItgSttBrcd", p_szSmonyItgSttBrcd); 				// 머니통합정산바코드
	        
	        String szResponse = mNetworkManager.postMessage("inf-mb-01-0208", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			// Only "0000000000" counts as success; any other code aborts before the chip is
			// touched.
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}

	        JSONObject json = new JSONObject(cbtResponse.getResponseData()); 
			// The amount confirmed by the server, not the caller's p_nRequestAmount, drives
			// initLoad and the expected balance.
			int nRequestAmount = Integer.parseInt(json.getString("chargRqstAmt"));
			String szMobTrNo = json.getString("chargMobTrNo");

			// Kept before any chip step so later failures can cancel the payment with it. It stays
			// "" if the 0208 request fails, and that empty value is what the catch blocks record.
			szChargMobTrNo = szMobTrNo;
			
			// 충전 초기화 실패 시 칩 세션을 해제하고 오류 처리
			if (!initLoad(nRequestAmount))
			{
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}

			// 충전 전 잔액
			int nBalanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			// 충전 후 잔액
			int nBalanceAfter = nBalanceBefore + nRequestAmount;
			// 프리페이드 또는 포스트페이드 구분, 이곳에서는 선불 충전만 수행.
			String szPrepostpaidCode = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
			
			// 선불/후불 인증 및 충전거래요청
			String szResponse403 = setChargePrePostPaidAuth(
					p_nRequestAmount,
					p_nChargeAmount,
					p_nSttAmount,
					p_szMobSttMeanCd,
					p_szMchtNo,
					nBalanceBefore,
					nBalanceAfter,
					szChargMobTrNo,
					p_szSerialData,
					szPrepostpaidCode);
			
			ZalbenixResponse cbtResponse403 = new ZalbenixResponse(szResponse403);
			if (!cbtResponse403.getResponseCode().equals("0000000000")) {
				// 인증에 실패한 경우 결제를 취소
				releaseChipSession();
				// Order matters: the chip session is released, then the payment is cancelled with
				// the kept transaction number, then the error is raised.
				setChargePrepaidCancel(p_nSttAmount, p_szMobSttMeanCd, p_szMchtNo, szChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse403.getResponseCode(), cbtResponse403.getResponseMsg());
			}
			
			JSONObject json403 = new JSONObject(cbtResponse403.getResponseData());

			String szSamId = json403.getString("samId2");
			String szCntrLsamCrdSeq2 = json403.getString("cntrLsamCrdSeq2");
			String szTrApvlStgCd2 = json403.getString("trApvlStgCd2");
			String szSamSeq2 = json403.getString("samSeq2");
			String szRsltRcvDtti = json403.getString("rsltRcvDtti2");
	        String szTrApvlStgCd = json403.getString("trApvlStgCd2");

	        CLog.d(String.format("[SDH] 충전(SSG 머니) trDtti (거래일시) : %s", szRsltRcvDtti));

			// 충전수행
			if (load(szCntrLsamCrdSeq2, szSamId, szTrApvlStgCd2, szRsltRcvDtti))
			{
				// 충전 성공
			} else
			{
				// Release the chip before cancelling, as in the authorisation failure path.
				releaseChipSession();

				// 충전에 실패한 경우 결제를 취소
				setChargePrepaidCancel(p_nSttAmount, p_szMobSttMeanCd, p_szMchtNo, szChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse403.getResponseCode(), cbtResponse403.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}
			

			// 성공 및 실패에 따른 성공 메시지 전송
			nBalanceAfter = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			
	        int nBalanceEp = nBalanceAfter;
			
			// Example: before 10000 plus requested 5000 must read back exactly 15000. Otherwise
			// the balance is read again through the USIM before the charge is judged failed.
			if(nBalanceEp == (nBalanceBefore + nRequestAmount)) {
				bIsSuccess = true;
			}else
			{
	        	// Second source for the balance when the value from the load does not match.
	        	nBalanceEp = getZalbenixBalanceByUsim();
	        	// A negative value from the USIM read counts as no reading. The charge then stays
	        	// unconfirmed and a balance-anomaly log is sent.
	        	if(nBalanceEp >= 0 && (nBalanceBefore + nRequestAmount == nBalanceEp)) // 성공
				{
					bIsSuccess = true;
					nBalanceAfter = nBalanceEp;
				}else  // 실패
				{
					// 잔액 이상 로그 전송
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalanceBefore), String.valueOf(nBalanceAfter),
							"BB", "B1", szSamId, szCntrLsamCrdSeq2,"", szTrApvlStgCd2, szChargMobTrNo);
				}
			}
			

	        // Resets the retry field to its initial value before the completion request.
	        nRetryCount = 2;

			String szResponse408 = setChargePrePostpaidAuthComplete(
					p_nRequestAmount,
					p_nChargeAmount,
					p_nSttAmount,
					p_szMobSttMeanCd,
					p_szMchtNo,
					p_szEtrChnlMchtNo,
					nBalanceBefore,
					nBalanceAfter,
					szSamId,
					szCntrLsamCrdSeq2,
					szTrApvlStgCd,
					szSamSeq2,
					p_szSerialData,
					szChargMobTrNo);

			ZalbenixResponse cbtResponse408 = new ZalbenixResponse(szResponse408);
			// A failed 0208 completion only throws when the credit was not confirmed. Once the
			// card holds the money, the flow continues and any fail code is recorded below
			// instead.
			if (!cbtResponse408.getResponseCode().equals("0000000000") && bIsSuccess == false) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse408.getResponseCode(), cbtResponse408.getResponseMsg());
			}

			JSONObject json408 = new JSONObject(cbtResponse408.getResponseData());

			// Reached both on success and on an unconfirmed-but-continued charge; a fail code in
			// the 0208 completion reply is recorded as an incomplete charge.
			if (cbtResponse408.hasFailCode()) {
				saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			}
			
			// The balance read from the chip after the load, or the USIM value when that one
			// matched.
			return nBalanceAfter;
		}
		catch(NetworkException ne)
		{
			// Network failures are recorded as incomplete and rethrown unchanged, so callers still
			// see NetworkException.
			saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			throw ne;
		}
		catch(ZalbenixException ce)
		{
			// Server or chip errors raised above are recorded the same way and rethrown unchanged.
			saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			throw ce;
		}
		catch(Exception e)
		{
			// Any other failure, such as JSON parsing or a hex balance that is not a number, is
			// replaced by ERROR_CBAPP_01023. The cause is not kept.
			saveIncompleteCharge(bIsSuccess, szChargMobTrNo, String.valueOf(p_nSttAmount), p_szMobSttMeanCd, p_szMchtNo);
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01023, Constant.ERROR_CBAPP_01023_MSG);
		}
	}
	
	/**
	 * Function      : setChargePaymentTmonet
	 * Description   : 티머니 머니 정산금액 차감 INF-MB-01-0503
	 * @param        : p_nRequestAmount - 차감 요청 금액 = 정산 금액
	 * @param        : p_nChargeAmount  - 차감 수수액 금액
	 * @param        : p_nSttAmount     - 정산 금액
	 * @param        : p_szMobSttMeanCd - 모바일 정산수단 코드
	 * @param        : p_nBeforeAmount  - 차감 전 금액
	 * @param        : p_nAfterAmount   - 차감 후 금액
	 * @param        : p_szPayTrMngNo   - 결제거래관리번호
	 * @param        : p_szSttCoCd      - 정산사 코드
	 * @param        : p_szCrdPsprsDvCd - 승인상태구분코드
	 * @return       : JSONObject
	 */
	public JSONObject setChargePaymentTmonet(
			int p_nRequestAmount,
			int p_nChargeAmount,
			int p_nSttAmount,
			String p_szMobSttMeanCd,
			int p_nBeforeAmount,
			int p_nAfterAmount,
			String p_szPayTrMngNo,
			String p_szSttCoCd,
			String p_szCrdPsprsDvCd) throws Exception
	 {
		// Card info is read again on every call, so purseInfoData reflects the current card.
		try {
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String szRequestTime = mSdf.format(System.currentTimeMillis());
			
			Hashtable<String, String> param = new Hashtable<String, String>();
			param.put("cshbCrdno", purseInfoData.getIdEp()); 								// 캐시비 카드번호 [V]
			param.put("emcoId", purseInfoData.getIdCenter());		 									// 발급사코드 [V]
			param.put("trRqstDtti", szRequestTime);		 								// 거래요청일시 [V]
			param.put("chargRqstAmt", String.valueOf(p_nRequestAmount));					 				// 차감 요청 금액 [V]
			param.put("chargFeeAmt", String.valueOf(p_nChargeAmount));							 				// 수수료 금액 [V]
			param.put("chargSttAmt", String.valueOf(p_nSttAmount)); 								// 정산 금액 [V]
			param.put("mobSttMeanCd", p_szMobSttMeanCd); 	// 모바일정산수단코드 [V]
			param.put("sttCoCd", p_szSttCoCd);					 								// 정산사코드 [V]
			param.put("trBfBam", String.valueOf(p_nBeforeAmount));									 				// 거래전 잔액 [V]
			param.put("trAfBam", String.valueOf(p_nAfterAmount));									 				// 거래후 잔액 [V]
			// Algorithm id, sequence, random value and signature are read from loadUnloadData as
			// held by this object when the request is built.
			param.put("samAlgId", loadUnloadData.getAlgEp());							 			// 알고리즘ID [V]
			// The SE transaction sequence is hex, e.g. "0000000A" is parsed as 10 before
			// conversion.
			param.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); 									// 거래일련번호(SE) [V]
			param.put("elmnyRnnoVl", loadUnloadData.getrEp());									 				// 난수값(SE) [V]
			param.put("crdPsprsDvCd", p_szCrdPsprsDvCd);									 				// 승인상태구분코드 [V]
			param.put("emcoSignVl", loadUnloadData.getSign1());									 			// 전자서명값(SE) [V]
			param.put("payTrMngNo", p_szPayTrMngNo);									 				// 결제거래관리번호 [V]

	       String szResponse = mNetworkManager.postMessage("inf-mb-01-0503", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}
			
			return new JSONObject(cbtResponse.getResponseData());
		}
		catch(NetworkException ne)
		{
			// A NetworkException passes through. Every other exception becomes ERROR_CBAPP_01048,
			// including the server-code ZalbenixException thrown above, so the server code and
			// message are lost.
			throw ne;
		}
		catch(Exception e)
		{
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01048, Constant.ERROR_CBAPP_01048_MSG);
		}
	}
	

	/**
	 * Function      : setChargePaymentTmonetCancel
	 * Description   : 티머니 머니 정산금액 차감 취소 INF-MB-01-0505
	 * @param        : p_nRequestAmount - 차감 요청 금액 = 정산 금액
	 * @param        : p_szSttCoCd      - 정산사 코드
	 * @param        : p_szChargMobTrNo - 정산거래번호
	 * @param        : p_szCshbChargSts    - 충전상태
	 * @return       : JSONObject
	 */
	public JSONObject setChargePaymentTmonetCancel(
			int p_nRequestAmount,
			String p_szSttCoCd,
			String p_szChargMobTrNo,
			String p_szCshbChargSts) throws Exception
	 {
		try {
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String szRequestTime = mSdf.format(System.currentTimeMillis());
			
			Hashtable<String, String> param = new Hashtable<String, String>();
			// The cancel sends no emcoId or SE values, only the card number, amount, settlement
			// company, transaction number and charge state.
			param.put("trRqstDtti", szRequestTime);		 								// 거래요청일시 [V]
			param.put("cshbCrdno", purseInfoData.getIdEp()); 								// 캐시비 카드번호 [V]
			param.put("chargRqstAmt", String.valueOf(p_nRequestAmount));					 				// 차감 요청 금액 [V]
			param.put("sttCoCd", p_szSttCoCd); 								// 정산사코드 [V]
			param.put("chargMobTrNo", p_szChargMobTrNo);									 				// 정산거래번호 [V]
			param.put("cshbChargSts", p_szCshbChargSts);									 				// 충전상태 [V]

	       String szResponse = mNetworkManager.postMessage("inf-mb-01-0505", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}
			
			return new JSONObject(cbtResponse.getResponseData());
		}
		catch(NetworkException ne)
		{
			// Same pattern as the deduction request: network errors pass through. Everything else,
			// including a non-zero server code, becomes ERROR_CBAPP_01050.
			throw ne;
		}
		catch(Exception e)
		{
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01050, Constant.ERROR_CBAPP_01050_MSG);
		}
	}
	

	/**
	 * Function      : setChargePaymentTmonetComplete
	 * Description   : 티머니 머니 정산금액 차감 승인(SE를 사용) INF-MB-01-0504
	 * @param        : p_nRequestAmount - 차감 요청 금액 = 정산 금액
	 * @param        : p_nChargeAmount  - 차감 수수액 금액
	 * @param        : p_nSttAmount     - 정산 금액
	 * @param        : p_szMobSttMeanCd - 모바일 정산수단 코드
	 * @param        : p_szMchtNo       - 가맹점 번호
	 * @param        : p_nBeforeAmount  - 차감 전 금액
	 * @param        : p_nAfterAmount   - 차감 후 금액
	 * @param        : p_szCntrSamId    - 상대카드SAMID
	 * @param        : p_szCntrLsamCrdSeq2 - 상대카드거래일련번호2
	 * @param        : p_szCntrSign     - 상대서명값
	 * @param        : p_szSamSeq2      - 카드거래일련번호2
	 * @param        : p_szPayTrMngNo   - 결제거래관리번호
	 * @param        : p_szChargMobTrNo - 정산거래번호
	 * @param        : p_szSttCoCd      - 정산사 코드
	 * @param        : p_szCrdPsprsDvCd - 승인상태구분코드
	 * @return       : JSONObject
	 */
	public JSONObject setChargePaymentTmonetComplete(
			int p_nRequestAmount,
			int p_nChargeAmount,
			int p_nSttAmount,
			String p_szMobSttMeanCd,
			String p_szMchtNo,
			int p_nBeforeAmount,
			int p_nAfterAmount,
		    String p_szCntrSamId,
		    String p_szCntrLsamCrdSeq2,
		    String p_szCntrSign,
		    String p_szSamSeq2,
			String p_szPayTrMngNo,
			String p_szChargMobTrNo,
			String p_szSttCoCd,
			String p_szCrdPsprsDvCd) throws Exception
	 {
		try {
			// 카드정보 가져오기 (카드정보 확인 및 충전을 위한 cshbCrdno 값 확보)
			if (!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String szRequestTime = mSdf.format(System.currentTimeMillis());
			
			Hashtable<String, String> param = new Hashtable<String, String>();
			param.put("cshbCrdno", purseInfoData.getIdEp()); 								// 캐시비 카드번호 [V]
			param.put("emcoId", purseInfoData.getIdCenter());		 									// 발급사코드 [V]
			param.put("trRqstDtti", szRequestTime);		 								// 거래요청일시 [V]
			param.put("chargRqstAmt", String.valueOf(p_nRequestAmount));					 				// 차감 요청 금액 [V]
			param.put("chargFeeAmt", String.valueOf(p_nChargeAmount));							 				// 수수료 금액 [V]
			param.put("chargSttAmt", String.valueOf(p_nSttAmount)); 								// 정산 금액 [V]
			param.put("mobSttMeanCd", p_szMobSttMeanCd); 	// 모바일정산수단코드 [V]
			param.put("mchtNo", p_szMchtNo); 								// 가맹점번호 [V]
			param.put("sttCoCd", p_szSttCoCd); 								// 정산사코드 [V]
			param.put("trBfBam", String.valueOf(p_nBeforeAmount));									 				// 거래전 잔액 [V]
			param.put("trAfBam", String.valueOf(p_nAfterAmount));									 				// 거래후 잔액 [V]
			param.put("samAlgId", loadUnloadData.getAlgEp());							 			// 알고리즘ID [V]
			// Same hex-to-long conversion of the SE sequence as in the deduction request.
			param.put("elmnyTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16))); 									// 거래일련번호(SE) [V]
			param.put("elmnyRnnoVl", loadUnloadData.getrEp());									 				// 난수값(SE) [V]
			param.put("emcoSignVl", loadUnloadData.getSign1());									 			// 전자서명값(SE) [V]
			param.put("crdPsprsDvCd", p_szCrdPsprsDvCd);									 				// 승인상태구분코드 [V]
			param.put("cntrSamId", p_szCntrSamId);									 				// 상대카드SAMID [V]
			param.put("cntrLsamCrdSeq2", p_szCntrLsamCrdSeq2);									 				// 상대카드거래일련번호2 [V]
			param.put("cntrSign", p_szCntrSign);									 				// 상대서명값 [V]
			param.put("samSeq2", p_szSamSeq2);									 				// 카드거래일련번호2 [V] 
			param.put("payTrMngNo", p_szPayTrMngNo);									 				// 결제거래관리번호 [V]
			param.put("chargMobTrNo", p_szChargMobTrNo);									 				// 정산거래번호 [V]

	       String szResponse = mNetworkManager.postMessage("inf-mb-01-0504", param);
			ZalbenixResponse cbtResponse = new ZalbenixResponse(szResponse);
			if (!cbtResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, cbtResponse.getResponseCode(), cbtResponse.getResponseMsg());
			}

			return new JSONObject(cbtResponse.getResponseData());
		}
		catch(NetworkException ne)
		{
			// Network errors pass through. Everything else, including a non-zero server code,
			// becomes ERROR_CBAPP_01049.
			throw ne;
		}
		catch(Exception e)
		{
			// 기타 예외
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01049, Constant.ERROR_CBAPP_01049_MSG);
		}
	}
}
