package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixTransactor {

    ZalbeNixListener mZalbeNixListener = null;
    /**
     * Index 0 holds the current balance read by getIntegratedInfo; the methods here use only that
     * slot.
     */
    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    int nRetryCount = 2;
    /**
     * Produces a 14-digit year-to-second timestamp. SimpleDateFormat is not thread-safe, so calls
     * on this shared instance must not overlap.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	/**
	 * Appended to error messages together with the chip status word.
	 */
	long mResultZalbenixAppletInterface = 0;
	protected NetworkManager mNetworkManager;
	
	/**
	 * 선불 충전회수 기능
	 * @param reqAmt 충전청구액
	 * @param trSrvFee 거래 수수료
	 * @param usrCi 이용자 연계식별자
	 * @param usrDi 이용자 중복식별자
	 * @return 충전 후 잔액
	 */
	public int requestChargeRecovery(String reqAmt, String trSrvFee, String cardNo, String usrCi, String usrDi, String mobEmdlNm) throws Exception {
		String strRsltMsgCd = "";
		try{
			initChipManager();
			if(!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_98004
										, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}
			final int nCurrentBalance 	= arrBalance[0];
			mSdf.format(System.currentTimeMillis());
			
			// Non-numeric amounts throw NumberFormatException, which the final catch passes on
			// unchanged.
			int nLoadAmt = Integer.parseInt(reqAmt);
	    	int nLoadSrvFee = Integer.parseInt(trSrvFee);
	    	if(!initLoad(nLoadAmt)){
	    		// Each failure from initLoad onward releases the chip session before throwing.
	    		releaseChipSession();
	    		throw new ZalbenixException(Constant.ERROR_API
	    								, Constant.ERROR_CBAPP_01022
	    								, Constant.ERROR_CBAPP_01022_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
	    	}
	    	/* 충전이전 IC잔액 */
			final int nLoadIcBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			// For example, reqAmt "10000" and trSrvFee "500" give nLoadAfAmt 10500. A card balance
			// field of "00002710" (hex) is 10000, so nLoadBfAmt is 20000.
			final int nLoadAfAmt = nLoadAmt + nLoadSrvFee; /* 충전금액 + 수수료 합계 */
			final int nLoadBfAmt = nLoadIcBalance + nLoadAmt; /* 충전후 예상 IC 잔액 */
	    	
			final String payData2 = setChargePrePostPaidAuth(nLoadAmt, nLoadSrvFee, nLoadAfAmt,
					usrCi, usrDi, nLoadIcBalance, nLoadBfAmt, mobEmdlNm, "", Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
			ZalbenixResponse chargeAuth = new ZalbenixResponse(payData2);
			// "0000000000" is the only response code that counts as success, here and in every
			// request below.
			if(!chargeAuth.getResponseCode().equals("0000000000")) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_SERVER
										, chargeAuth.getResponseCode()
										, chargeAuth.getResponseMsg());
			}
			String listChargeMapStr = chargeAuth.getResponseData();
			String cpSamId 		= "";
			String rsltRcvDtti 	= "";
			String cntrLsamCrdSeq	= "";
			String trApvlStgCd		= "";
			String samSeq2 = "";
			String trApvlStgCd2 = "";
			JSONObject listChargeMap;
			// getString throws if any of these keys is missing, so the load step never runs with a
			// partial response.
			listChargeMap = new JSONObject(listChargeMapStr);
			cpSamId 		= listChargeMap.getString("samId2");
			cntrLsamCrdSeq	= listChargeMap.getString("cntrLsamCrdSeq2");
			trApvlStgCd		= listChargeMap.getString("trApvlStgCd2");
			samSeq2 		= listChargeMap.getString("samSeq2");
			rsltRcvDtti 	= listChargeMap.getString("rsltRcvDtti2");
			trApvlStgCd2 	= listChargeMap.getString("trApvlStgCd2");
			CLog.d("[SDH] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (거래일시) : " + rsltRcvDtti);
			
	    	// The chip load uses the SAM id, sequence and approval stage returned by the
	    	// authorization step, so it must come after that step.
	    	boolean loadIssueResult = load(cntrLsamCrdSeq, cpSamId, trApvlStgCd, rsltRcvDtti);
	    	if(!loadIssueResult) {
	    		releaseChipSession();
	    		throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_01022
										, Constant.ERROR_CBAPP_01022_MSG+"("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");
	    	}
	    	
	    	int nLoadAfAmtIcBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
	    	boolean bLoadIcAmtConfirmResult = true;
	    	// The balance read back after load() must equal the expected balance. If it does not,
	    	// the balance is read again from the USIM. A negative read counts as a mismatch; it
	    	// keeps the chip-reported value and logs the difference under ERR_B1_BAL.
	    	if(nLoadAfAmtIcBalance != nLoadBfAmt) {
	    		/* 충전 후 IC 잔액이 예상과 다르면 USIM 잔액을 다시 확인하고, 그래도 다르면 앱 로그를 전송 */
	    		int nCurrentChangingBalance = getZalbenixBalanceByUsim();
	    		if(nCurrentChangingBalance < 0 || nCurrentChangingBalance != nLoadBfAmt) {
	    			bLoadIcAmtConfirmResult = false;
	    			String strAfLoadIcBal = String.valueOf(nLoadIcBalance);
	    			String strIcAdjAmt = String.valueOf(nLoadAfAmtIcBalance);
	    			sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", strAfLoadIcBal, strIcAdjAmt, "BB", "B1", cpSamId, cntrLsamCrdSeq, "", trApvlStgCd2, mobEmdlNm);
	    		} else {
	    			// Only a USIM read that matches the expected balance replaces the
	    			// chip-reported value.
	    			nLoadAfAmtIcBalance = nCurrentChangingBalance;
	    		}
	    	}
	    	
	    	/* 서비스 운영 서버 전송 (최종확인) */
        	nRetryCount = 2;
			String setPayComplete2 = setChargePrePostpaidAuthComplete(nLoadAmt, nLoadSrvFee, nLoadAfAmt,
					usrCi, usrDi, Common.AFFILIATES_KEY, nLoadIcBalance, nLoadAfAmtIcBalance,
					cpSamId, cntrLsamCrdSeq, trApvlStgCd, samSeq2, strRsltMsgCd, mobEmdlNm);
			ZalbenixResponse response3 =  new ZalbenixResponse(setPayComplete2);        
			if (!response3.getResponseCode().equals("0000000000") && !bLoadIcAmtConfirmResult) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response3.getResponseCode()
										, response3.getResponseMsg());
			}
			// Returns the balance after loading: either the chip value or the matching USIM value.
			return nLoadAfAmtIcBalance;
		}catch(NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 계좌 유효성 확인
	 * @param bnkCd 은행코드
	 * @param acno 계좌번호
	 * @param dpow 예금주명
	 */
	public void requestCheckAccountInvalid(String bnkCd, String acno, String dpow) throws Exception {
		// When not ready, this returns without calling the listener.
		if(!isReady()) return;
		try {
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("trStrtDtti", trStrtDtti);
			param.put("bnkCd", bnkCd);
			param.put("acno", acno);
			param.put("dpow", dpow);
			final String data = mNetworkManager.postMessage("inf-mb-03-0403", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());			
			// Listener results use code 5002 for this request, and 1300 for network errors; 0
			// means success and -1 failure.
			mZalbeNixListener.onResult(5002, 0, responseData.toString());			
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5002, -1, e.getJson());
		} catch (Exception e) {
			// Any other exception is reported as ERROR_CBAPP_02017 rather than passed on.
			mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API
					, Constant.ERROR_CBAPP_02017
					, Constant.ERROR_CBAPP_02017_MSG).getJson());
		}
	}
	
	/**
	 * 2차발행 가능여부 조회
	 */
	public String requestCheckSecondIssue() throws Exception {
		String rprcsRspCd;
		try{
			initChipManager();
			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("rqstDtti", rqstDtti);
			// Code "01" asks for second issue; the whitelist check posts to the same endpoint with
			// "03".
			param.put("procCd", "01");
			final String data = mNetworkManager.postMessage("inf-mb-04-0105", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			// A missing rprcsRspCd key throws instead of returning null.
			rprcsRspCd = responseData.getString("rprcsRspCd");
		}catch(NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
		return rprcsRspCd;
	}
	
	/**
	 * 단말기 모델 화이트리스트 확인
	 */
	public void requestCheckWhitelist(String rspInfo) throws Exception {
		try{
			initChipManager();
			String rqstDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("rqstDtti", rqstDtti);
			param.put("procCd", "03");
			param.put("trmlMdlNm", rspInfo);
			final String data = mNetworkManager.postMessage("inf-mb-04-0105", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			// Any non-success code throws; a normal return means the model passed the check.
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
		}catch(NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 명의변경 확인
	 */
	public void requestConfirmChangingUsim(String ctfctTrDvCd, String userCi, String userDi) throws Exception {
		if(!isReady()) return;
		try {
			// getCardInfo runs first so that purseInfoData holds the card number sent in the
			// confirmation.
			if(!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_98004
										, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}
			// The name-change check sends no prior balance, unlike the lost-device report.
			String responseStr = requestConfirmSupplementaryUsim(mSdf.format(System.currentTimeMillis()), userCi, userDi, "", ctfctTrDvCd);
			ZalbenixResponse response =  new ZalbenixResponse(responseStr);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(5002, 0, responseData.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5002, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API
					, Constant.ERROR_CBAPP_03004
					, Constant.ERROR_CBAPP_03004_MSG).getJson());
		}
	}

	/**
	 * 단말기분실신고 서비스
	 * 현재 충전잔액을 함께 전송
	 */
	public void requestConfirmLostService(String ctfctTrDvCd, String userCi, String userDi) throws Exception {
		if(!isReady()) return;
		try {
			// Balance is needed here, so the integrated read is used instead of getCardInfo.
			if(!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API
				, Constant.ERROR_CBAPP_98004
				, Constant.ERROR_CBAPP_98004_MSG+"("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
			}
			// Sends the current balance as trBfAmt with the lost-device report.
			String responseStr = requestConfirmSupplementaryUsim(mSdf.format(System.currentTimeMillis()), userCi, userDi, String.valueOf(arrBalance[0]), ctfctTrDvCd);
			ZalbenixResponse response =  new ZalbenixResponse(responseStr);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
												, response.getResponseCode()
						, response.getResponseMsg());
						}
						JSONObject responseData = new JSONObject(response.getResponseData());
	    	mZalbeNixListener.onResult(5002, 0, responseData.toString());
	    } catch (NetworkException e) {
	    	mZalbeNixListener.onResult(1300, -1, e.getJson());
	    } catch (ZalbenixException e) {
	    	mZalbeNixListener.onResult(5002, -1, e.getJson());
	    } catch (Exception e) {
	    	mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API
	    			, Constant.ERROR_CBAPP_03004
	    			, Constant.ERROR_CBAPP_03004_MSG).getJson());
	    }
	}
	
	
	/**
	 * 부가 USIM 확인 요청 후 응답 데이터를 반환
	 */
	public String requestConfirmSupplementaryUsim(String trStrtDtti, String userCi, String userDi, String bfAmt, String ctftTrDvCd) throws Exception {
		try {
			Hashtable<String,String> param = new Hashtable<>();
			param.put("trStrtDtti", trStrtDtti);
			// The card number comes from purseInfoData, so card info must already have been read;
			// the callers above read it first.
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put("usrCi", userCi);
			param.put("usrDi", userDi);
			param.put("trBfAmt", bfAmt);
			param.put("ctfctTrDvCd", ctftTrDvCd);
			final String data = mNetworkManager.postMessage("inf-mb-03-0402", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			return responseData.toString();
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			// Unlike the other methods, unexpected exceptions are wrapped as ERROR_CBAPP_03004
			// rather than rethrown.
			throw new ZalbenixException(Constant.ERROR_API
										, Constant.ERROR_CBAPP_03004
										, Constant.ERROR_CBAPP_03004_MSG);
		}
	}
	
	
	/**
	 * 부가 USIM 확인 요청 후 결과를 리스너로 전달
	 */
	public void requestConfirmSupplementaryUsimInZalbenix(String userCi, String userDi, String bfAmt, String ctftTrDvCd) throws Exception {
		// This variant checks neither isReady nor the chip, and reports through the listener with
		// code 5000.
		try {
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			Hashtable<String,String> param = new Hashtable<>();
			param.put("trStrtDtti", trStrtDtti);
			param.put("cshbCrdno", purseInfoData.getIdEp());
			param.put("usrCi", userCi);
			param.put("usrDi", userDi);
			param.put("trBfAmt", bfAmt);
			param.put("ctfctTrDvCd", ctftTrDvCd);
			final String data = mNetworkManager.postMessage("inf-mb-03-0402", param);
			ZalbenixResponse response =  new ZalbenixResponse(data);        
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER
										, response.getResponseCode()
										, response.getResponseMsg());
			}
			JSONObject responseData = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(5000, 0, responseData.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5000, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(5000, -1, new ZalbenixException(Constant.ERROR_API
					, Constant.ERROR_CBAPP_03004
					, Constant.ERROR_CBAPP_03004_MSG).getJson());
		}
	}
	
}
