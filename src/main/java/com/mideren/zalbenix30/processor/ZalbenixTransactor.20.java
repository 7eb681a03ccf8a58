package com.mideren.zalbenix30.processor;
import android.util.Log;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.MideRenDESUtil;
import com.mideren.zalbenix30.support.Utility;
import java.util.Hashtable;
import org.json.JSONObject;

public class ZalbenixTransactor
{
	String mMdn = null;
	ZalbeNixListener mZalbeNixListener = null;
	int[] arrBalance = new int[3];
	PurseInfoData purseInfoData = new PurseInfoData();
	PurchaseData       purchaseData = new PurchaseData();
	
	long mResultZalbenixAppletInterface = 0 ;
	
	protected NetworkManager mNetworkManager;
	
	/**
	 * 현금화 선물하기 Step 2.
	 * 
	 * @param trsmRqstDtti 요청일시(yyyymmddhh24miss)
	 * @param trBfAmt 지불전금액
	 * @param trsmTrRqstAmt 지불금액
	 * @param trsmGiftFeeAmt 선물지불수수료금액
	 * @param trsmTrAmt 거래금액
	 * @param trAfAmt 지불후금액
	 * @param rcvCelno 수신번호
	 * @param samId2 SAM ID2
	 * @param cntrPsamCrdSeq2 PSAM 카드일련번호2
	 * @param samStsCd2 SAM 상태코드2
	 * @param trApvlStgCd2 거래승인단계코드2
	 * @param giftMobTrNo 선물 거래번호
	 * @param payMobTrNo 지불 모빌리언스 거래번호
	 * @param giftRqstMngNo 선물요청관리번호
	 * 
	 * @return 서버 응답 문자열
	 * @throws NetworkException
	 * @throws Exception
	 */
	protected String requestGiftSendStep2(String trsmRqstDtti        , int    trBfAmt           , 
										  int    trsmTrRqstAmt       , int    trsmGiftFeeAmt    , 
										  int    trsmTrAmt           , 
										  int    trAfAmt           , 
										  String rcvCelno          , 
										  String samId2            , 
										  String cntrPsamCrdSeq2   , 
										  String samStsCd2         , 
										  String trApvlStgCd2      ,
										  String giftMobTrNo       ,
										  String payMobTrNo        , 
										  String giftRqstMngNo      ) throws Exception 
	{
		try
		{
			Hashtable msg = new Hashtable();
			
			msg.put("cshbCrdno"         , purseInfoData.getIdEp());
			msg.put("trsmRqstDtti"      , trsmRqstDtti);
			msg.put("trsmTrRqstAmt"     , String.valueOf(trsmTrRqstAmt));
			msg.put("trsmGiftFeeAmt"    , String.valueOf(trsmGiftFeeAmt));
			msg.put("trsmTrAmt"         , String.valueOf(trsmTrAmt));
			msg.put("trBfAmt"           , String.valueOf( trBfAmt));
			msg.put("trAfAmt"           , String.valueOf(trAfAmt));
			msg.put("algId"             , purchaseData.getAlgEp());
			msg.put("crdVerCd"          , purchaseData.getVkEp());
			msg.put("crdTrseq"          , SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(),16)));
			msg.put("tcrdUsrDvCd"       , purseInfoData.getUserCode());
			msg.put("trApvlStgCd1"      , purchaseData.getSign1());
			msg.put("rcvCelno"          , rcvCelno);
			msg.put("samId2"            , samId2);
			msg.put("cntrPsamCrdSeq2"   , cntrPsamCrdSeq2);
			msg.put("samStsCd2"         , samStsCd2);
			msg.put("trApvlStgCd2"      , trApvlStgCd2);
			msg.put("trApvlStgCd3"      , purchaseData.getSign3());
			msg.put("giftMobTrNo"       , giftMobTrNo);
			msg.put("payMobTrNo"        , payMobTrNo);
			msg.put("giftRqstMngNo"     , giftRqstMngNo);
			
			Log.d("zalbenix3", "requestGiftSendStep2");
			String responseJson = mNetworkManager.postMessage("inf-mb-02-0302", msg);
			
			return responseJson;
		}      // 네크워크 에러
		catch (NetworkException e)
		{
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			CLog.i(e.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
		}
	}
	
	/** 
	 * 인앱 미완료 거래 조회
	 * 
	 * @param inRequestDataJson 요청 json
	 * @return org.json.JSONObject 서버 응답 데이터 json
	 * @throws Exception
	 * @throws NetworkException
	 * @throws ZalbenixException
	 */
	public JSONObject requestInappIncompleteTrade(JSONObject inRequestDataJson) throws Exception {
		JSONObject 		 resultJson  = null;
		
		try
		{	
			if(!getCardInfo())
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
	
			String responseJson = mNetworkManager.postMessage("inf-mb-01-0604", inRequestDataJson);
			ZalbenixResponse response = new ZalbenixResponse(responseJson);
			
			if(!response.getResponseCode().equals("0000000000"))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			
			resultJson = new JSONObject(response.getResponseData());		  	
		}
		catch(NetworkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01057, Constant.ERROR_CBAPP_01057_MSG);		  	  
		}
		
		return resultJson;
	}
	
	/** 
	 * 인앱 결제.
	 * 칩 지불 초기화 후 지불 1단계 요청, 칩 서명, 지불 2단계 요청을 진행하고 결과를 리스너로 전달한다.
	 * 단계별 실패 시 결제 취소를 요청한다.
	 * 
	 * @throws Exception
	*/
	public void requestInappPaymentInZalbenix(String mchtPricTxno      ,   
											 String trAmt             ,   
											 String pricAmt           ,   
											 String tax               ,
											 String inappUsrIphnNo    ,  // 사용자휴대폰번호
											 String inappUseCd        ,
											 String inappUid          ,  // UID
											 String inappItemName     ,  // 상품명         
											 String inappMchtNum      ,  // 가맹점 번호        
											 String inappAcctNo       ,  // 계좌번호         
											 String inappMobOs        ,  // 모바일운영체제코드   
											 String inappEmail        ,  // 이메일     
											 String inappBizNo        ,  // 사업자번호  
											 String inappUsrUidCdVl   ,                   
											 String inappMchtAcctNo   ,   
											 String inappMchtFee      ,   
											 String inappTaxNo        ,             
											 String inappFeeNo        ,             
											 String inappTaxFreeNo    )
	throws Exception
	{
		int payment = this.getBalanceByUsim();
		boolean ret = this.initPurchase(payment);
		if (!ret) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, "", Constant.ERROR_ZALBENIX_BALNANCE_NO_CHECK + "(" + mResultZalbenixAppletInterface + ":" + this.purchaseData.getStatusWord() + ")");
		}
		
		//////////////////////////////////////
		// *** request payment step 1 start ***
		//////////////////////////////////////	
		int beforepayment = payment;
		int mchtPricTrAmt = Integer.parseInt(trAmt);
		int mchtPricAmt = Integer.parseInt(pricAmt);
		// 세금 금액 형식 검증
		Integer.parseInt(tax);
		
		String resultPaymentStep1Str = null;
		String mchtAcctNo = Common.MCHT_NUM.MOB_ZALBENIX;
		String payMobTrNo = null;
		boolean isStep1Success = false;
		JSONObject responseDate = null;
		try
		{
			// 지불 1단계 호출.
			resultPaymentStep1Str = this.requestPaymentInappStep1(purseInfoData.getIdEp(), "", mchtPricTxno, mchtPricTrAmt, mchtPricAmt, mchtPricTrAmt, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), inappItemName,inappMchtNum,inappAcctNo,inappMobOs,inappEmail,inappBizNo,inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo);	
			
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultPaymentStep1Str);
			responseDate = new JSONObject(zalbenixResponse.getResponseData());
			payMobTrNo = responseDate.getString("payMobTrNo");
			
			if (zalbenixResponse.getResponseCode().equals("0000000000"))
			{
				isStep1Success = true;
			}			
			else
			{
				releaseChipSession();
				try
				{
					String resultCancelStr = this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "0");
					
					ZalbenixResponse zalbenixResponseRollback = new ZalbenixResponse(resultCancelStr);
					JSONObject responseDate1 = new JSONObject(zalbenixResponseRollback.getResponseDate());
					mZalbeNixListener.onResult(4013, 0, responseDate1.toString());
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98014, Constant.ERROR_CBAPP_98014_MSG);
				}
				catch (Exception e1)
				{

				}
			}
		}
		catch (Exception e) {

		}
		
		if (!isStep1Success)
		{
			// 1단계 실패 - Rollback
			releaseChipSession();
			String resultCancelStr = this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "0");
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultCancelStr);
			JSONObject cancelResponseDate = new JSONObject(zalbenixResponse.getResponseDate());
			mZalbeNixListener.onResult(4013, 0, cancelResponseDate.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98015, Constant.ERROR_CBAPP_98015_MSG);
		}
		
		String samId2          = null;
		String cntrPsamCrdSeq2 = null;
		String samStsCd2       = null;
		String trApvlStgCd2    = null;
		
		// 지불 1단계 성공 - 원장거래일시
		String trCmptDtti  = "";
		String chargMobTrNo = "";
		
		//////////////////////////////////////
		// *** request payment step 1 end ***
		//////////////////////////////////////
		
		boolean isResultSuccessful = true;
		// 칩 서명(purchase)이 끝나 지불 2단계 요청 단계에 들어섰는지 여부
		boolean purchaseCompleted = false;
		try
		{
			samId2          = responseDate.getString("samId2"); 
			cntrPsamCrdSeq2 = responseDate.getString("cntrPsamCrdSeq2"); 
			samStsCd2       = responseDate.getString("psamStsCd2"); 
			trApvlStgCd2    = responseDate.getString("trApvlStgCd2"); 
			trCmptDtti      = responseDate.getString("trCmptDtti"); 
			chargMobTrNo	= responseDate.getString("chargMobTrNo"); 
			
			CLog.d("[DEV] 지불(inApp) trDtti (거래 완료일시) : " + trCmptDtti);
			
			// *** #6: 지불 3단계 서명, Sam Cert 요청 ***
			
			if(!this.purchase(samId2, cntrPsamCrdSeq2, samStsCd2, trApvlStgCd2, trCmptDtti,true)) {
				
				releaseChipSession();
				// 3단계 실패 - Rollback
				this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, Common.MCHT_NUM.MOB_ZALBENIX, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "0");
				isResultSuccessful = false;
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "("+ mResultZalbenixAppletInterface + ":" + this.purchaseData.getStatusWord()+")");
			}
			
			
			// *** #6.1 잔액 대사 ***
			
			int mobPayAfBal = getZalbenixBalanceByUsim();
			if(mobPayAfBal >= 0)
			{
				if( beforepayment - mchtPricTrAmt != mobPayAfBal )
				{
					sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601",String.valueOf(beforepayment),String.valueOf(mobPayAfBal),"AF", "F2", samId2, "", cntrPsamCrdSeq2,trApvlStgCd2,chargMobTrNo);
				}
			}
			
			purchaseCompleted = true;
			
			//////////////////////////////////////
			// *** request payment step 3 start ***
			//////////////////////////////////////
			// *** #7: 지불 3단계(현금비차감) ***
			String resultPaymentStep3IStr = this.requestPaymentInappStep2InZalbenix(
					purseInfoData.getIdEp(), "", "",	
					mchtPricTrAmt , mchtPricAmt, mchtPricTrAmt,	
					inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt,	
					purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(),	
					purseInfoData.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(),	
					samId2, cntrPsamCrdSeq2, samStsCd2, trApvlStgCd2,	
					payMobTrNo, "", "", "", "", "", "", "", "", "", "", "", "");
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultPaymentStep3IStr);
			if (zalbenixResponse.getResponseCode().equals("0000000000"))
			{
				// 지불 1단계~3단계
				JSONObject resultResponseDate = new JSONObject(zalbenixResponse.getResponseData());
				mZalbeNixListener.onResult(2005, 0, resultResponseDate.toString());
			}			
			else
			{
				String resultCancelStr = this.requestPaymentInappCancel(purseInfoData.getIdEp(), "", mchtPricTrAmt, mchtPricAmt, beforepayment, inappUsrIphnNo, mchtAcctNo, inappUid, mchtPricTrAmt, mchtPricAmt, inappUsrUidCdVl,inappMchtAcctNo,inappMchtFee,inappTaxNo,inappFeeNo,inappTaxFreeNo, payMobTrNo,  "1");
				
				ZalbenixResponse zalbenixResponseRollback = new ZalbenixResponse(resultCancelStr);
				JSONObject responseDate1 = new JSONObject(zalbenixResponseRollback.getResponseDate());
				mZalbeNixListener.onResult(4013, 0, responseDate1.toString());
				isResultSuccessful = false;

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016,Constant.ERROR_CBAPP_98016_MSG);
			}
			
			//////////////////////////////////////
			// *** request payment step 3 end ***
			//////////////////////////////////////
		}
	    // 네크워크 에러
		catch (NetworkException e)
		{
			if(isResultSuccessful)
				saveIncompletePay(purchaseCompleted, payMobTrNo, tax, inappUsrIphnNo, inappUid);

			mZalbeNixListener.onResult(1300, -1, e.getJson());
		}
		catch (ZalbenixException e)
		{
	    	if(isResultSuccessful)
	    		saveIncompletePay(purchaseCompleted, payMobTrNo, tax, inappUsrIphnNo, inappUid);
	    		
	    	mZalbeNixListener.onResult(2005, -1, e.getJson());				
		} 
		catch (Exception e)
		{
			if(isResultSuccessful)
				saveIncompletePay(purchaseCompleted, payMobTrNo, tax, inappUsrIphnNo, inappUid);
			
			mZalbeNixListener.onResult(2005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}
	
	
	/**
	 * 현금비 앱 초기화.
	 *  
	 * @throws Exception 
	 */
	protected JSONObject requestInitializeApp() throws Exception {
		JSONObject resultJson = null;
		
		try {
			String responseJson = sendUserInfo("", "", "",	Common.AFFILIATES_KEY);
			
			ZalbenixResponse response = new ZalbenixResponse(responseJson);
			if (!response.getResponseCode().equals("0000000000"))
			{
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			} else {
				resultJson = new JSONObject(response.getResponseData());
				return resultJson;
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7001, -1, e.getJson());
			return null;
		} catch (Exception e) {							
			mZalbeNixListener.onResult(7001 , -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
			return null;
		}
	}
	
	// 발급 초기화 요청
	public void requestIssuedInit() throws Exception {
		try
        {
        	JSONObject jsonObject = new JSONObject();
        	String responseJson = mNetworkManager.postMessage("inf-mb-05-9999", jsonObject);
	        	
        	ZalbenixResponse response = new ZalbenixResponse(responseJson);
        	if (!response.getResponseCode().equals("0000000000"))
        	{
        		throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
        	}
        }      // 네크워크 에러
        catch (NetworkException e)
        {
        	throw e;
        }
        catch (ZalbenixException e)
        {
        	throw e;
        }
        catch(Exception e)
        {
        	throw e;
        }
	}
		
	/**
	 * 모빌리언스 PurseKey URL을 전달.
	 * 
	 * @param chrgAmt 충전금액(카드 잔액)
	 * @param chrgInfoDvChrgAmt 충전금액+환승마일리지
	 * @param emndBssfCashCapcAmt 추가혜택비카드충전금액
	 * @param mrchFromZalbenixNo 충전 캐시비카드번호
	 * @param txDate 거래일자(yyyymmddhhmmss)
	 * @param mchtNo 가맹점번호(앱구분에따라 구분값)
	 * @param prodCode 상품코드
	 * @param spendPontn 자사사용포인트
	 * @param savePointAmt 적립요청포인트
	 * @param prodDesc 상품등록 설명
	 * @param chgCstmName 고객이름(마스킹)
	 * @param chgHntngPrfrCd 휴대전화 선호업체
	 * @param mrchUrl 가맹점 사용자 return Url
	 * @param urlCd URL 코드
	 * @param linkMethod 연결 방식
	 * @return 모빌리언트 Charge URL
	 * @throws Exception
	 */		
	public String requestMobiliansPaymentUrl(int chrgAmt, int chrgInfoDvChrgAmt, int emndBssfCashCapcAmt, String mrchFromZalbenixNo, String txDate, String mchtNo
			, String prodCode, int spendPontn, int savePointAmt, String prodDesc, String chgCstmName, String chgHntngPrfrCd, String mrchUrl, String urlCd, String linkMethod ) throws Exception 
	{		
		this.initChipManager();
		
		try
		{  

			JSONObject payStepOneResult = setChargePaymentPhonebillStep(  chrgAmt                
																		, chrgInfoDvChrgAmt          
																		, emndBssfCashCapcAmt        
																		, mrchFromZalbenixNo     
																		, txDate             
																		, mchtNo             
																		, prodCode               
																		, spendPontn             
																		, savePointAmt           
																		, prodDesc            
																		, chgCstmName            
																		, chgHntngPrfrCd         
																		, mrchUrl   
																		, urlCd        
																		, linkMethod);
				
			return getUrlWithParamsForMobiliance(payStepOneResult, chgHntngPrfrCd);

		}   // 네크워크 에러
		catch (NetworkException e)
		{
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}

	
	/**
	 * 모빌리언스 비후불 사용내역 조회.
	 * 
	 * 성공시 5004, 0, 응답 데이터 json 을 리스너로 전달한다.
	 * 
	 * @throws Exception
	 */	 
	public void requestNonRefundableHistory() throws Exception
	{
	    try
	    {                 				
            Hashtable msg = new Hashtable();
            msg.put("cshbCrdno",     		purseInfoData.getIdEp());      
       	    
            String responseJson = mNetworkManager.postMessage("inf-mb-03-0204", msg);

            ZalbenixResponse response = new ZalbenixResponse(responseJson);
            if(!response.getResponseCode().equals("0000000000"))
            {
                throw new ZalbenixException(Constant.ERROR_SERVER,response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject resultJson = new JSONObject(response.getResponseData());
                        
            mZalbeNixListener.onResult(5004, 0, resultJson.toString());
        }            
	    catch (NetworkException e)
        {    
	    	mZalbeNixListener.onResult(1300, -1, e.getJson());
        }     
	    catch (ZalbenixException e)
	    {
	    	mZalbeNixListener.onResult(5004, -1, e.getJson());				
	    } 
	    catch (Exception e)
	    {
	    	mZalbeNixListener.onResult(5004, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03008, Constant.ERROR_CBAPP_03008_MSG).getJson());
	    }

	}
	

	/**
	 * Npay URL 요청 메소드
	 * @throws Exception
	 */
	
	public String requestNpayUrl() throws Exception 
	{ 
		try
		{
			String name = null;
			this.initChipManager();
			
			boolean ret = getIntegratedInfo();
			if (!ret) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG+"("+ mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord()+")");
			}
			
			name = purseInfoData.getIdEp() +";"+mMdn+";"+arrBalance[0];
	 		MideRenDESUtil miderenDESUtil = new MideRenDESUtil();
	 		name = miderenDESUtil.encrypt(name, "DES_KEY_PLACEHOLDER_1", "DES_KEY_PLACEHOLDER_2");
	 				 		
	 		String requestUrl  = Common.URL_NPAY + name;
			return requestUrl;
		}
		catch( ZalbenixException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	

	
	/**
	 * 2차발급 서비스.
	 * 
	 * @param userTel
	 * @param sdn
	 * @throws Exception
	 */
	public int requestOTA(String userTel, String sdn) throws Exception
	{
		
		int secIssueRet = 0;

		String requestCheckSecondIssue = requestCheckSecondIssue();

		if(requestCheckSecondIssue.equals("10"))
		{
			secIssueRet = 0;
		}
		else
		{
			if(isApplet3())
				secIssueRet =requestOTABy3(userTel,sdn);
			else
				secIssueRet =requestOTABy2(userTel,sdn);
		}
		
		CLog.e("secIssueRet : ["+secIssueRet+"]");
		return secIssueRet;
	}

}
