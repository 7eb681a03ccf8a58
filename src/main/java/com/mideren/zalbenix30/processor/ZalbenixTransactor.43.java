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
 * Runs the multi-step prepaid charge flow. It rechecks the card, registers the charge with the
 * server, starts the chip load, gets server authorization, loads the chip, verifies the balance
 * and sends completion.
 */
public class ZalbenixTransactor {
    /** 프로세스 용 변수들 **/
    protected NetworkManager mNetworkManager;
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();

    /** 변수들 **/
    int nRetryCount = 2;
    /** Date Form Definition **/
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    /** Zalbenix Applet Call Result Code  **/
    long mResultZalbenixAppletInterface = 0x00;


    /**
     * Charges from a KB account and returns the balance after the charge. kbTrIdntfCd carries
     * szKkoAccNo, and szCompAccNo goes to the authorization and completion calls.
     */
    public int setChargePaymentWithdrawalKB(int nChargeReqAmt,
			    	int nBefChrg,
			    	int nChrg,
			    	String szSttlMeanSctnCd,
			    	String szChnlMchtNo,
			    	String szMchtNo,
			    	String szTrTpId,
			    	String szKkoAccNo,
			    	String szCompAccNo ) throws Exception{
    	boolean isDuplicated = false;

    	int nPrevBalance = 0;
    	int nAftBal = 0;
    	int nExpBal = 0;

    	String szTrNo = "";
    	String szSamId = "";
    	String szCntrLsamCrdSeq = "";
    	String szApvlStgCd = "";
    	String szSamSeq = "";
    	String szRsltRcvDtti = "";
    	String szPurposeCd = "";

    	try{
    		// 카드정보 재확인
    		if(getCardInfo() == false){
    			// The message carries the applet result code and the purse status word for
    			// diagnosis.
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
    		}

    		// USIM 잔액읽기
    		nPrevBalance = getBalanceByUsim();

    		// 서버통신
    		String szNow = mSdf.format(System.currentTimeMillis());
    		Hashtable<String, String> map0212 = new Hashtable<String, String>();

    		map0212.put("cshbCrdno", purseInfoData.getIdEp());
    		map0212.put("trRqstDtti", szNow);
    		map0212.put("chargRqstAmt", String.valueOf(nChargeReqAmt));
    		map0212.put("chargFeeAmt", String.valueOf(nBefChrg));
    		map0212.put("chargSttAmt", String.valueOf(nChrg));
    		map0212.put("trBfBam", String.valueOf(nPrevBalance));
    		map0212.put("mobSttMeanCd", szSttlMeanSctnCd);
    		map0212.put("etrChnlMchtNo", szChnlMchtNo);
    		map0212.put("mchtNo", szMchtNo);
    		map0212.put("mobChargTrKndCd", szTrTpId);
    		map0212.put("kbTrIdntfCd", szKkoAccNo);

    		String szRxMsg1 = mNetworkManager.postMessage("inf-mb-01-0212", map0212);
    		ZalbenixResponse httpResponse1 = new ZalbenixResponse(szRxMsg1);
    		// Only the exact ten-zero code counts as success; anything else stops before the chip
    		// is touched.
    		if(!httpResponse1.getResponseCode().equals("0000000000")){
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse1.getResponseCode(), httpResponse1.getResponseMsg());
    		}
    		JSONObject jsonPacket1 = new JSONObject(httpResponse1.getResponseData());
    		// The amount actually loaded is the one the server returns here, not the caller's
    		// request, so the chip load, the expected balance and both later server calls all use
    		// the server's figure.
    		nChargeReqAmt = Integer.parseInt(jsonPacket1.getString("chargRqstAmt"));
    		// 충전거래번호
            szTrNo = jsonPacket1.getString("chargMobTrNo");

        	boolean result = initLoad(nChargeReqAmt);

    		if (result == true) {
                // 거래전 잔액 16진변환
                nPrevBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                // The expected balance comes from the chip's hex balance read during initLoad, not
                // the USIM read. For example, balEp "2710" is 10000, and a 5000 charge expects
                // 15000.
                nExpBal = nPrevBalance + nChargeReqAmt;
        		// KB충전의 목적구분정보는 선불로만 한다.
                szPurposeCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
            }else{
    			// The chip session opened by initLoad is released before throwing, so it is not
    			// left open.
    			releaseChipSession();
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord()+ ")");
            }

    		// 충전, 지불-인가
            String szRxMsg2 = setChargePrePostPaidAuth(nChargeReqAmt,
	                    nBefChrg,
	                    nChrg,
	                    szSttlMeanSctnCd,
	                    szMchtNo,
	                    nPrevBalance,
	                    nExpBal,
	                    szTrNo,
	                    szCompAccNo,
	                    szPurposeCd
                );

            ZalbenixResponse httpResponse2 = new ZalbenixResponse(szRxMsg2);

            // 정상이 아니면 처리하지 말것
            if(!httpResponse2.getResponseCode().equals("0000000000")){
    			releaseChipSession();
    			// The server authorized the charge but the chip was not loaded, so the session is
    			// released and the authorization cancelled before throwing. The cancel uses nChrg,
    			// not the server-adjusted request amount.
    			setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse2.getResponseCode(), httpResponse2.getResponseMsg());
    		}

            // 충전
            JSONObject jsonPacket2 = new JSONObject(httpResponse2.getResponseData());

            szSamId = jsonPacket2.getString("samId2");
        	szCntrLsamCrdSeq = jsonPacket2.getString("cntrLsamCrdSeq2");
        	szApvlStgCd = jsonPacket2.getString("trApvlStgCd2");
        	// 지불 이력번호
        	szSamSeq = jsonPacket2.getString("samSeq2");

        	szRsltRcvDtti = jsonPacket2.getString("rsltRcvDtti2");
	    	CLog.d("[HGD] 충전(국민은행계좌) trDtti (거래일시) : " + szRsltRcvDtti);

        	if(load(szCntrLsamCrdSeq, szSamId, szApvlStgCd, szRsltRcvDtti)){
        		// 정상인 경우
	    	}
        	else{
        		// 미정상인 경우
        		releaseChipSession();
        		setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
	    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord()+ ")");
        	}

        	// 거래 후 잔액 확인
        	nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        	// If the chip-reported balance misses the expected value, a second balance read
        	// decides. A negative result counts as a failed read, and a failed or mismatching read
        	// is only logged. The completion then carries the chip figure with isDuplicated false,
        	// so a completion failure throws.
        	if(nAftBal != nExpBal){
	        	int nAftBalUsim = getZalbenixBalanceByUsim();
	        	if(nAftBalUsim < 0 || nAftBalUsim != nExpBal){
	        		sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nPrevBalance), String.valueOf(nAftBal), "BB", "B1", szSamId, szCntrLsamCrdSeq, "", szApvlStgCd, szTrNo);
	        	}
	        	else{
	        		nAftBal = nAftBalUsim;
	        		isDuplicated = true;
	        	}
        	}
        	else if(nAftBal == nExpBal){
        		isDuplicated = true;
        	}

        	// The retry counter is set back to 2 before the completion call.
        	nRetryCount = 2;
        	// 충전, 결제내역 Completion
        	String szRxMsg3 = setChargePrePostpaidAuthComplete(nChargeReqAmt,
					nBefChrg,
					nChrg,
					szSttlMeanSctnCd,
                    szMchtNo,
                	szChnlMchtNo,
    				nPrevBalance,
    				nAftBal,
    				szSamId,
    				szCntrLsamCrdSeq,
    				szApvlStgCd,
    				szSamSeq,
    				szCompAccNo,
    				szTrNo);

            ZalbenixResponse httpResponse3 = new ZalbenixResponse(szRxMsg3);
            // 정상이 아니면 처리하지 말것
            if(!(httpResponse3.getResponseCode().equals("0000000000") || isDuplicated)){
            	throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse3.getResponseCode(), httpResponse3.getResponseMsg());
		    }
            // The parsed object is discarded, but malformed data still throws JSONException, which
            // the generic catch turns into error 01038.
            new JSONObject(httpResponse3.getResponseData());
            // A fail code is recorded as an incomplete charge even though the balance is still
            // returned to the caller.
            if(httpResponse3.hasFailCode()){
        		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
        	}
            return nAftBal;
    	} catch(NetworkException e){
    		// Every failure path records an incomplete charge. If the failure came before the 0212
    		// response, szTrNo is still an empty string.
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw e;
    	} catch(ZalbenixException e){
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw e;
    	} catch(Exception e){
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01038, Constant.ERROR_CBAPP_01038_MSG);
    	}
    }

    /**
     * Same flow as the KB charge, but both account values go to the 0212 request as sttRfrVl1 and
     * sttRfrVl2. The later server calls get an empty account value, and error messages omit the
     * applet result and status word.
     */
    public int setChargePaymentWithdrawalKBByNH(int nChargeReqAmt,
    																int nBefChrg,
    																int nChrg,
    																String szSttlMeanSctnCd,
    																String szChnlMchtNo,
    																String szMchtNo,
    																String szTrTpId,
    																String szKkoAccNo,
    																String szCompAccNo ) throws Exception{
    	boolean isDuplicated = false;
    	int nPrevBalance = 0;
    	int nAftBal = 0;
    	int nExpBal = 0;

    	String szTrNo = "";
    	String szSamId = "";
    	String szCntrLsamCrdSeq = "";
    	String szApvlStgCd = "";
    	String szSamSeq = "";
    	String szRsltRcvDtti = "";
    	String szPurposeCd = "";

    	try{
    		// 카드정보 재확인
    		if(getCardInfo() == false){
    			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
    		}

    		// USIM 잔액읽기
    		nPrevBalance = getBalanceByUsim();

    		// 서버통신
    		String szNow = mSdf.format(System.currentTimeMillis());
    		Hashtable<String, String> map0212 = new Hashtable<String, String>();

    		map0212.put("cshbCrdno", purseInfoData.getIdEp());
    		map0212.put("trRqstDtti", szNow);
    		map0212.put("chargRqstAmt", String.valueOf(nChargeReqAmt));
    		map0212.put("chargFeeAmt", String.valueOf(nBefChrg));
    		map0212.put("chargSttAmt", String.valueOf(nChrg));
    		map0212.put("trBfBam", String.valueOf(nPrevBalance));
    		map0212.put("mobSttMeanCd", szSttlMeanSctnCd);
    		map0212.put("etrChnlMchtNo", szChnlMchtNo);
    		map0212.put("mchtNo", szMchtNo);
    		map0212.put("mobChargTrKndCd", szTrTpId);
    		map0212.put("sttRfrVl1", szKkoAccNo);
    		map0212.put("sttRfrVl2", szCompAccNo);

    		String szRxMsg1 = mNetworkManager.postMessage("inf-mb-01-0212", map0212);
    		ZalbenixResponse httpResponse1 = new ZalbenixResponse(szRxMsg1);
    		if(!httpResponse1.getResponseCode().equals("0000000000")){
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse1.getResponseCode(), httpResponse1.getResponseMsg());
    		}
    		JSONObject jsonPacket1 = new JSONObject(httpResponse1.getResponseData());
    		// As in the KB flow, the server's amount replaces the caller's from here on.
    		nChargeReqAmt = Integer.parseInt(jsonPacket1.getString("chargRqstAmt"));
    		// 충전KEY 값
            szTrNo = jsonPacket1.getString("chargMobTrNo");

        	boolean result = initLoad(nChargeReqAmt);

    		if (result == true) {
          // 거래전 잔액 16진변환
          nPrevBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
          // For example, a chip balance of 0x1388 (5000) plus a 3000 charge expects 8000.
          nExpBal = nPrevBalance + nChargeReqAmt;
          // KB충전의 목적구분정보는 선불로만 한다.
          szPurposeCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
          }else{
          	releaseChipSession();
      			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
          }

    		// 충전, 지불-인가
          String szRxMsg2 = setChargePrePostPaidAuth(nChargeReqAmt,
	                    nBefChrg,
	                    nChrg,
	                    szSttlMeanSctnCd,
	                    szMchtNo,
	                    nPrevBalance,
	                    nExpBal,
	                    szTrNo,
	                    "",
	                    szPurposeCd
                );

          ZalbenixResponse httpResponse2 = new ZalbenixResponse(szRxMsg2);

            // 정상이 아니면 처리하지 말것
            if(!httpResponse2.getResponseCode().equals("0000000000")){
            	releaseChipSession();
    			setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
    			throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse2.getResponseCode(), httpResponse2.getResponseMsg());
    		}

            // 충전
            JSONObject jsonPacket2 = new JSONObject(httpResponse2.getResponseData());

            szSamId = jsonPacket2.getString("samId2");
        	szCntrLsamCrdSeq = jsonPacket2.getString("cntrLsamCrdSeq2");
        	szApvlStgCd = jsonPacket2.getString("trApvlStgCd2");
        	// 지불 이력번호
        	szSamSeq = jsonPacket2.getString("samSeq2");

        	szRsltRcvDtti = jsonPacket2.getString("rsltRcvDtti2");
	    	CLog.d("[HGD] 충전(국민은행계좌) trDtti (거래일시) : " + szRsltRcvDtti);

        	if(load(szCntrLsamCrdSeq, szSamId, szApvlStgCd, szRsltRcvDtti)){
        		// 정상인 경우
            }else{
            	// Here a failed load is not final. If the USIM balance already reached the
            	// expected amount, the flow continues to completion as if the load applied. Only a
            	// lower balance cancels and throws.
            	releaseChipSession();

        		nAftBal = getBalanceByUsim();
    			if(nAftBal < nExpBal){
    				setChargePrepaidCancel(nChrg, szSttlMeanSctnCd , szMchtNo, szTrNo);
    				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
    			}
            }

            // 거래 후 잔액 확인
        	nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        	if(nAftBal != nExpBal){
	        	int nAftBalUsim = getZalbenixBalanceByUsim();
	        	if(nAftBalUsim < 0 || nAftBalUsim != nExpBal){
	        		sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nPrevBalance), String.valueOf(nAftBal), "BB", "B1", szSamId, szCntrLsamCrdSeq, "", szApvlStgCd, szTrNo);
	        	}
	        	else{
	        		nAftBal = nAftBalUsim;
	        		isDuplicated = true;
	        	}
        	}
        	else if(nAftBal == nExpBal){
        		isDuplicated = true;
        	}

        	nRetryCount = 2;
          // 충전, 결제내역 Completion
          String szRxMsg3 = setChargePrePostpaidAuthComplete(nChargeReqAmt,
					nBefChrg,
					nChrg,
					szSttlMeanSctnCd,
	                szMchtNo,
	                szChnlMchtNo,
    				nPrevBalance,
    				nAftBal,
    				szSamId,
    				szCntrLsamCrdSeq,
    				szApvlStgCd,
    				szSamSeq,
    				"",
    				szTrNo
    				);

          ZalbenixResponse httpResponse3 = new ZalbenixResponse(szRxMsg3);
          // 정상이 아니면 처리하지 말것
          if(!(httpResponse3.getResponseCode().equals("0000000000") || isDuplicated)){
        	  throw new ZalbenixException(Constant.ERROR_SERVER, httpResponse3.getResponseCode(), httpResponse3.getResponseMsg());
		    }
          new JSONObject(httpResponse3.getResponseData());
          if(httpResponse3.hasFailCode()){
          	saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
          }
          return nAftBal;
    	} catch(NetworkException e){
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw e;
    	} catch(Exception e){
    		// 네트워크 오류 외에는 모두 01038 오류로 전달
    		saveIncompleteCharge(isDuplicated, szTrNo, String.valueOf(nChrg), szSttlMeanSctnCd, szMchtNo);
    		throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01038, Constant.ERROR_CBAPP_01038_MSG);
    	}
    }

}
