package com.mideren.zalbenix30.processor;

import android.util.Log;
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

public class ZalbenixTransactor {

    /**
     * Only index 0, the purse balance, is used in this flow.
     */
    int[] arrBalance = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	int nRetryCount = 2;
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0;

	protected NetworkManager mNetworkManager;
	
	/**
     * 신용카드 간편결제 충전요청
     */
    public int setChargeEasyPaymentCreditCard( 
	         int  chargeAmount                   //충전요청금액
	    	,int  chargeFee		                //충전수수료금액
	    	,int  chargeSettleAmount	 			//충전정산금액
	       	,String  settleMeanCode	  				//모바일정산수단코드
	       	,String  etrChannelMerchantNo	          	//외부채널가맹점번호
	       	,String  merchantNo	  	  			//가맹점번호
	       	,String  mobChargeTrKindCode	  			//모바일충전거래종류코드
	       	,String  stcoKeyValue	  			//카드사키값
	       	,int  autoChargeAmount		  			//자동충전금액
	       	,int  autoChargeStepUpAmount	  			//자동충전단계업금액
	       	,String  cardKind	   			//카드종류
	       	,String  regNo		  			//주민등록번호
	       	,String  cardPassword		  			//카드비밀번호
	       	,String  cardValidPeriod		  			//카드유효기간
	       	,String  creditCardNo		  			//신용카드번호
	       	,String  cavvResultValue				//CAVV결과값
	       	,String  xidValue				//XID값
	       	,String  cvc2Value				//CVC2값
	       	,String  otcNo				//OTC번호
	       	,String  comSeq				//복합인증시퀀스
	       	,String  kypdEncYn				//키패드암호화여부
	       	,String  unionpayIssuCmpnCode				//은련발급사명
	       	,String  mobileAuthNo				//모바일인증번호
    		) throws Exception {
    	Log.d("zalbenix3", "[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");

		// Any earlier incomplete charge is handled first. A failure is only logged and the new
		// charge still goes ahead.
		if(!loadChargeIncomplete(3018,false)){
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		}		
		
    	long curTime = System.currentTimeMillis();    	                     
      	String sDtti = "";
    	String sChargMobTrNo = "";
    	
        try {
        	initChipManager();       	
	       	//잔액조회
	   		if (!getIntegratedInfo()){
	   			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
	                    		+ "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");	   			
	   		}				
	   		//잔액
			int nBalance = arrBalance[0];
			// The request time is taken from curTime, which is captured before the chip is read,
			// in yyyyMMddHHmmss form.
			sDtti = mSdf.format(curTime);
			
    		Hashtable<String, String> data = new Hashtable<String, String>();
			data.put("cshbCrdno", purseInfoData.getIdEp());  //캐시비카드번호
			data.put("trRqstDtti", sDtti); //거래요청일시
			data.put("chargRqstAmt", String.valueOf(chargeAmount)); // 충전요청금액
			data.put("chargFeeAmt", String.valueOf(chargeFee)); // 충전수수료금액
			data.put("chargSttAmt", String.valueOf(chargeSettleAmount)); //충전정산금액
			data.put("trBfBam", String.valueOf(nBalance)); //거래전잔액
			data.put("mobSttMeanCd", settleMeanCode); //정산수단코드
			data.put("etrChnlMchtNo", etrChannelMerchantNo); //외부채널가맹점번호
			data.put("mchtNo", merchantNo); //가맹점번호
			data.put("mobChargTrKndCd", mobChargeTrKindCode); //모바일충전거래종류코드
			data.put("stcoKeyVl", stcoKeyValue);//카드사키값

			data.put("autoChargAmt", String.valueOf(autoChargeAmount)); // 자동충전금액
			data.put("autoChargStgupAmt", String.valueOf(autoChargeStepUpAmount));  // 자동충전단계업금액
			data.put("crdKnd", cardKind); // 카드종류
			data.put("rgsno", regNo); //주민등록번호
			data.put("sttCrdPswd", cardPassword); //카드비밀번호
			data.put("sttCrdVldPrid", cardValidPeriod); // 카드유효기간
			data.put("crdtCrdno", creditCardNo); // 신용카드번호
			data.put("cavvRsltVl", cavvResultValue); // CAVV결과값
			data.put("xidVl", xidValue); //XID값
			data.put("cvc2Vl", cvc2Value); //CVC2
			data.put("otcNo", otcNo); // OTC번호
			data.put("comSeq", comSeq); //복합인증시퀀스
			data.put("kypdEncYn", kypdEncYn); //키패드암호화여부
			data.put("stcoNm", unionpayIssuCmpnCode); //은련발급사명 

	        String response = mNetworkManager.postMessage("inf-mb-01-0202",data);
			ZalbenixResponse res = new ZalbenixResponse(response);
			// Only "0000000000" counts as success. Any other code is raised as a server error.
			if (!res.getResponseCode().equals("0000000000"))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}
			
            // 정상처리		
            JSONObject rdata = new JSONObject(res.getResponseData());

            //충전모바일거래번호
            sChargMobTrNo = rdata.getString("chargMobTrNo");
                        
    	    //칩 충전 준비
			if (!initLoad(chargeAmount)) 
			{
				// The server has already issued sChargMobTrNo here, but no cancel is sent on this
				// path.
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
	                   		+ "("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");	   			
	    	}

			// The chip reports its balance as a hex string, e.g. "00002710" is 10000, so a 5000
			// charge expects nTrAfBam = 15000.
			int nBalEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int nTrBfBam  = nBalEp;
			int nTrAfBam  = nBalEp + chargeAmount;		
            
	        //선불카드 충전요청(가승인) API 호출
	        String cc = setChargePrePostPaidAuth(
	         chargeAmount             //충전요청금액
			,chargeFee		      //충전수수료금액
			,chargeSettleAmount	 //충전정산금액
			,settleMeanCode	  	//모바일정산수단코드
			,merchantNo   	//가맹점번호
			,nTrBfBam	  //거래전잔액
			,nTrAfBam            //거래후잔액
			,sChargMobTrNo        //충전모바일거래번호
			,mobileAuthNo	      //모바일인증번호
			,Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID	    //모바일발급상품코드
			);
	        
			//응답 결과 분석
	        ZalbenixResponse res2 = new ZalbenixResponse(cc);
			if (!res2.getResponseCode().equals("0000000000"))
			{
				// The chip session is released before the provisional approval for sChargMobTrNo
				// is cancelled.
				releaseChipSession();							
				setChargePrepaidCancel(
					chargeSettleAmount,       
				  	settleMeanCode,
				 	merchantNo,
				 	sChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_SERVER, res2.getResponseCode(), res2.getResponseMsg(), res2);	
			}
			
            // 정상처리		
            JSONObject rdata2 = new JSONObject(res2.getResponseData());	    	

			String samId2            = rdata2.getString("samId2");            //SAM ID
			String cntrLsamCrdSeq2   = rdata2.getString("cntrLsamCrdSeq2");   //계약서LSAM카드일련번호
			String trApvlStgCd2      = rdata2.getString("trApvlStgCd2");      //거래승인단계코드
			String samSeq2	         = rdata2.getString("samSeq2");           //SAM일련번호
			String trDtti2	         = rdata2.getString("rsltRcvDtti2");      //결과수신일시
			// Reads the same key as trApvlStgCd2, kept separately for the balance log.
			String trApvlStgCdLog    = rdata2.getString("trApvlStgCd2");      //로그용 거래승인단계코드

			CLog.d("[SDH] 카드충전(간편) trDtti (거래일시) : "+trDtti2);
			if (!load(cntrLsamCrdSeq2, samId2,trApvlStgCd2 , trDtti2)) {								//카드충전
				// The chip load failed after provisional approval, so the approval is cancelled
				// the same way as a failed approval.
				releaseChipSession();
				setChargePrepaidCancel(
					chargeSettleAmount,       
				  	settleMeanCode,
				 	merchantNo,
				 	sChargMobTrNo);
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
	                   		+ "("+mResultZalbenixAppletInterface+":"+loadUnloadData.getStatusWord()+")");	   			
			}

			int nBalEp3 = Integer.parseInt(loadUnloadData.getBalEp(), 16);	

			//충전 후 잔액 확인, 불일치 시 관제로 로그 등록
			int bRet = 0;
			boolean bLoadAll = true;
			// If the chip balance after loading differs from the expected total, the USIM balance
			// is read as a second source. When it matches, bLoadAll stays true and the USIM value
			// is returned.
			if (nBalEp3 != nTrAfBam) {        
	    		bRet = getZalbenixBalanceByUsim();	
	    		if(bRet >= 0 && bRet == nTrAfBam){
	    			//USIM 잔액이 충전 후 금액과 일치하면 로그 불필요
	    		} else {
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
							String.valueOf(nTrBfBam), String.valueOf(nBalEp3), "BB",  "B1", samId2,
							cntrLsamCrdSeq2, "", trApvlStgCdLog, sChargMobTrNo);          
	    			// The USIM balance was negative or also wrong, so the chip balance is reported
	    			// and the charge counts as not fully loaded.
	    			bRet = nBalEp3;
	    			bLoadAll = false;
	    		}    
			} else {
				bRet = nBalEp3;
	        	if(nBalEp3 == nTrAfBam){
	            	//충전 금액 정상 반영
        		} else{
	        		bLoadAll = false;        		
				}         		         	    	
			}

			// Resets the shared retry count to 2 before the completion call.
			nRetryCount = 2;
	        //선불카드 충전 완료 API 호출
	        String cc2 = setChargePrePostpaidAuthComplete(
			         chargeAmount             //충전요청금액
					,chargeFee		      //충전수수료금액
					,chargeSettleAmount	 //충전정산금액
					,settleMeanCode	  	//모바일정산수단코드
					,merchantNo   	//가맹점번호
					,etrChannelMerchantNo	  	//외부채널가맹점번호
					,nTrBfBam	  //거래전잔액
					,bRet            //거래후잔액
					,samId2 //SAM ID
					,cntrLsamCrdSeq2   //계약서LSAM카드일련번호
					,trApvlStgCd2        //거래승인단계코드
					,samSeq2	  //SAM일련번호               
					,mobileAuthNo
					,sChargMobTrNo
					);
			
			//응답 결과 분석
	        ZalbenixResponse res5 = new ZalbenixResponse(cc2);
			// Throws only when the chip was not fully loaded and the completion call also failed.
			// After a full load, a failed completion is kept and handled through hasFailCode
			// below.
			if (!(bLoadAll || res5.getResponseCode().equals("0000000000"))){			
				throw new ZalbenixException(Constant.ERROR_SERVER, res5.getResponseCode(), res5.getResponseMsg(), res5);	
			}
			
            JSONObject rdata5 = new JSONObject(res5.getResponseData());	    
            // The charge is recorded as incomplete, with bLoadAll, whenever the completion
            // response carries a fail code.
            if(res5.hasFailCode()){
				saveIncompleteCharge(bLoadAll, sChargMobTrNo, String.valueOf(chargeSettleAmount), settleMeanCode, merchantNo);	  
            }			
			return bRet;                        
        } catch (NetworkException e)  {
        	throw e;
        }		    	
        catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG
                   		);	   			
		}
    }
}
