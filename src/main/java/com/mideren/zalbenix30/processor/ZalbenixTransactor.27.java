package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Builds request tables from the card's purse data, posts them to server endpoints and reports
 * each outcome through mZalbeNixListener as a result code plus 0 for success or -1 for failure.
 */
public class ZalbenixTransactor {
	long mResultZalbenixAppletInterface = 0;
	
	protected NetworkManager mNetworkManager;
	
	ZalbeNixListener mZalbeNixListener = null;
	
	 PurseInfoData purseInfoData = new PurseInfoData();
	 LoadUnloadData loadUnloadData = new LoadUnloadData();
	 PurchaseData purchaseData = new PurchaseData();
	 
	 /**
	  * Request timestamps are 14 digits, from year down to seconds. Every request in this class
	  * uses this one shared formatter.
	  */
	 SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN); 
	/**
	 * 유심 기반 캐쉬비 계좌 등록 요청
	 * @param usrCi : 사용자 CI 정보
	 * @param usrDi : 사용자 DI 정보
	 * @param trBfAmt : 거래전금액
	 * @param ctfctTrDvCd : 인증거래구분코드
	 * @param usrEml : 사용자 이메일
	 * @param lsPswd : 임의번호
	 * @param bnkCd : 은행코드
	 * @param acno : 계좌번호
	 * @param dpow : 예금주명
	 * @throws Exception
	 */
	public void requestRegisterSupplementaryUsim(String usrCi, String usrDi,int trBfAmt, String ctfctTrDvCd, String usrEml, String lsPswd,String bnkCd,String acno,String dpow) throws Exception {
		
		// When not ready, this returns without calling the listener, so the caller gets no result
		// at all.
		if(!isReady())
			return;
		
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
		
			// 05가 아닌 경우 칩 잔액과 거래전금액 비교 (04는 비교 생략)
			if(!"05".equals(ctfctTrDvCd))
			{
				// Code 05 skips reading the chip balance. Code 04 reads it, and that read can
				// still fail, but does not compare it with trBfAmt.
				int chipCByetery = getZalbenixBalanceByUsim();
				if(!"04".equals(ctfctTrDvCd))
					if(trBfAmt != chipCByetery ) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98005, Constant.ERROR_CBAPP_98005_MSG);
			}			
			
			// Code 01 blanks the account number and forces encryption off. Code 03 turns it on,
			// and code 04 only blanks the account number.
			boolean kypdEncYn = false;
			
			if("04".equals(ctfctTrDvCd)) 	{
				acno="";
			}
			
			if("03".equals(ctfctTrDvCd)) 	{
				kypdEncYn = true;
			}
		
			if("01".equals(ctfctTrDvCd)) 	{
				acno="";
				kypdEncYn = false;
			}
			
			
			String trStrtDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();

			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()  ); 					// 캐쉬비카드번호
			requestObj.put( "trStrtDtti"    , trStrtDtti     );                             // 거래시작일시
			requestObj.put( "ctfctTrDvCd"     , ctfctTrDvCd     ); 							// 인증거래구분코드
			
			requestObj.put( "usrCi"       , usrCi    );                             			// 사용자CI정보
			requestObj.put( "usrDi"       , usrDi    ); 										// 사용자DI정보
			requestObj.put( "trBfAmt"     , String.valueOf(trBfAmt)    ); 						// 거래전금액
			requestObj.put( "usrEml"     , usrEml    );                               		// 사용자이메일
			requestObj.put( "lsPswd"       , lsPswd    );                             			// 임의번호
			requestObj.put( "bnkCd"     , bnkCd   ); 										// 은행코드
			requestObj.put( "acno"       , acno    ); 										// 계좌번호
			requestObj.put( "dpow"     , dpow   );                                			// 예금주명
			requestObj.put( "kypdEncYn"    , (kypdEncYn)?"Y":"N"); 								// 임의번호 키패드 암호화여부
			
			  
			String response = mNetworkManager.postMessage( "inf-mb-03-0401", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			// Only the all-zero code counts as success. Any other code is raised with the server's
			// own code and message.
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			JSONObject responseJson =new JSONObject (zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(5002, 0, responseJson.toString());
		} catch (NetworkException ne) {
			// Network failures are reported under 1300, not 5002, so listeners must handle both
			// codes for this request.
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(5002, -1, ce.getJson());
		} catch (Exception ex) {
			// Any other exception, including a JSON parse failure, is reported as 02016 and the
			// original cause is dropped.
			mZalbeNixListener.onResult(5002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson());
		}
	}
	
	
	/**
	 * 선물 거절
	 * @param ServerGiftNo : 선물 거래 번호
	 * @param ProssDvCd : 처리구분코드
	 * @throws Exception
	 */
	public JSONObject requestRejectGift(String ServerGiftNo , String ProssDvCd ) throws Exception {
		
		// Unlike the listener-based requests, this one skips isReady. It initialises the chip
		// manager itself and hands every exception back to the caller unchanged.
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			initChipManager();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
			
			String trsmRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();
			requestObj.put( "trsmRqstDtti"    , trsmRqstDtti     );                             // 전송요청일시
			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()); 					// 캐쉬비카드번호
			requestObj.put( "emcoId"     , purseInfoData.getIdCenter()); 					// 센터ID
			requestObj.put( "giftMobTrNo"     , ServerGiftNo); 					// 선물 모바일거래번호
			requestObj.put( "prossDvCd"       , ProssDvCd    );                   	            // 처리구분코드
			
			
			String response = mNetworkManager.postMessage( "inf-mb-02-0305", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			JSONObject responseJson =new JSONObject (zalbenixResponse.getResponseData());
			return responseJson;
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * Posts to the same endpoint as requestRejectGift, but reports through the listener under
	 * 4009, or 1300 for network failures, instead of returning or throwing.
	 */
	public void requestRejectGiftInZalbenix(String ServerGiftNo , String ProssDvCd ) throws Exception {
		
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			initChipManager();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
			
			String trsmRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();
			requestObj.put( "trsmRqstDtti"    , trsmRqstDtti     );                             // 전송요청일시
			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()); 					// 캐쉬비카드번호
			requestObj.put( "emcoId"     , purseInfoData.getIdCenter()); 					// 센터ID
			requestObj.put( "giftMobTrNo"     , ServerGiftNo); 					// 선물 모바일거래번호
			requestObj.put( "prossDvCd"       , ProssDvCd    );                   	            // 처리구분코드
			
			
			String response = mNetworkManager.postMessage( "inf-mb-02-0305", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			JSONObject responseJson =new JSONObject (zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(4009, 0, responseJson.toString());
		} catch (NetworkException ne) {
			CLog.i(ne.toString());
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			
			CLog.i(ce.toString());
			mZalbeNixListener.onResult(4009, -1, ce.getJson());
		} catch (Exception ex) {
			CLog.i(ex.toString());
			mZalbeNixListener.onResult(4009, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson());
		}
	}
	
	
	
	/**
	 * 캐쉬비 임의번호 재설정 및 변경
	 * @param lsDvCd : 임의번호구분
	 * @param usrCi : 사용자CI
	 * @param lsPswd : 임의번호 (lsDvCd 가 "2" 인 경우 전송)
	 * @param usrEml : 사용자이메일 (lsDvCd 가 "2" 인 경우 전송)
	 * 
	 * @throws Exception
	 */
	public void requestResetPassword(String lsDvCd, String usrCi, String lsPswd, String usrEml) throws Exception {
		// lsDvCd must not be null. The catch handlers call equals on it too, so a null would leave
		// this method as a NullPointerException instead of reaching the listener.
		if(!isReady())
			return ;
		
		int retCode = 5008 ;
		try {
			// 쿼리 전용 캐쉬비카드 정보 조회
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+ mResultZalbenixAppletInterface +":"+purseInfoData.getStatusWord()+")");
			}
			
			String trRqstDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();
			requestObj.put( "trRqstDtti"    , trRqstDtti     );                             // 거래요청일시
			requestObj.put( "cshbCrdno"     , purseInfoData.getIdEp()); 					// 캐쉬비카드번호
			requestObj.put( "usrCi"     , usrCi); 						// 사용자CI
			requestObj.put( "lsDvCd"       , lsDvCd    );                              	   // 임의번호구분
			
			// 임의번호 변경인 경우 임의번호와 이메일 함께 전송
			if (lsDvCd.equals("2")) {
				requestObj.put( "lsPswd"       , lsPswd    );                             // 임의번호
				requestObj.put( "usrEml"       , usrEml    );                             // 사용자이메일
			}
			
			
			String response = mNetworkManager.postMessage( "inf-mb-03-0404", requestObj );  
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			 
			if( !zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				throw new ZalbenixException( Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg() );
			}
			// Value "2" reports under 5007 and every other value under 5008. The response data is
			// passed on as a string without parsing it.
			mZalbeNixListener.onResult(lsDvCd.equals("2") ? 5007 : 5008, 0, zalbenixResponse.getResponseData().toString());
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(lsDvCd.equals("2") ? 5007 : retCode, -1, ce.getJson());
		} catch (Exception ex) {
			if (lsDvCd.equals("2")) {
				mZalbeNixListener.onResult(5007, -1,new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03010, Constant.ERROR_CBAPP_03010_MSG).getJson());
			} else {
				mZalbeNixListener.onResult(retCode, -1,new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03011, Constant.ERROR_CBAPP_03011_MSG).getJson());
			}
		}
	}
	
	
	/**
	 * 선물하기 실패후 선물결제IC 정보 등록요청
	 * @param GiftReqAmt : 선물금액
	 * @param GiftFeeAmt : 선물수수료
	 * @param PayAmt : 결제금액
	 * @param GiftProcess : 처리구분 ( 1: 선물발신, 그 외: 선물수신 )
	 * @param BeforeChargeAmt : 거래전금액
	 * @param AfterChargeAmt : 거래후금액
	 * @param ServerGiftNo : 선물 모바일거래번호
	 * @param MobContractNo : 모바일거래번호
	 * @param isTestMode : 미완료 거래 저장 시 전달
	 * @param cardId : 미완료 거래 저장 시 전달
	 *                           
	 * @throws Exception
	 */	
	public void requestSendGiftFail(int GiftReqAmt, int GiftFeeAmt, int PayAmt, String GiftProcess, int BeforeChargeAmt, int AfterChargeAmt, String ServerGiftNo, String MobContractNo, boolean isTestMode, String cardId) throws Exception {
		
		// This method never returns normally. Whatever the server answers, the caller receives a
		// ZalbenixException or a NetworkException.
		try {		
			String trStrtDtti = mSdf.format(Long.valueOf(System.currentTimeMillis()));
			Hashtable<String, String> requestObj = new Hashtable<String, String>();

			requestObj.put( "trStrtDtti"    		, trStrtDtti   );
			// Card number and center ID come from purseInfoData as an earlier getCardInfo call
			// left them. This method does not refresh them.
			requestObj.put( "cshbCrdno"     		, purseInfoData.getIdEp()); 
			requestObj.put( "emcoId"     			, purseInfoData.getIdCenter());
          
			requestObj.put( "giftRqstAmt"     		, String.valueOf(GiftReqAmt));
			requestObj.put( "giftFeeAmt"     		, String.valueOf(GiftFeeAmt));
			requestObj.put( "giftPayAmt"     		, String.valueOf(PayAmt));
			
			requestObj.put( "prossDvCd"     		, GiftProcess); // 처리구분 1:선물발신 그 외:선물수신
			requestObj.put( "trBfAmt"     			, String.valueOf(BeforeChargeAmt));
			requestObj.put( "trAfAmt"     			, String.valueOf(AfterChargeAmt));
			
			requestObj.put( "giftMobTrNo"     		, ServerGiftNo);
			requestObj.put( "mobTrNo"     			, MobContractNo);

			
			
			String response = mNetworkManager.postMessage( "inf-mb-02-0310", requestObj );			
			
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse( response );
			
			// When the server accepts the registration, nothing is stored locally. The matching
			// gift error is raised anyway so the caller still treats the gift as failed.
			if( zalbenixResponse.getResponseCode().equals( "0000000000" ) ) {
				JSONObject responseJson = new JSONObject (zalbenixResponse.getResponseData());
				if(GiftProcess.equals("1")) //선물하기 결제
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "("+ mResultZalbenixAppletInterface +":"+purchaseData.getStatusWord()+")");
				else // 선물하기 결제취소
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "("+ mResultZalbenixAppletInterface +":"+loadUnloadData.getStatusWord()+")");					
			} else {
				if(GiftProcess.equals("1")) {//선물하기 결제
					// Only when the server rejects the registration is the gift saved as
					// incomplete, send or receive depending on GiftProcess. String.valueOf turns a
					// null cardId into the text "null".
					saveIncompleteGiftSend(isTestMode, ServerGiftNo, String.valueOf(cardId));
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02019, Constant.ERROR_CBAPP_02019_MSG + "("+ mResultZalbenixAppletInterface +":"+purchaseData.getStatusWord()+")");					
				}else { // 선물하기 결제취소
					saveIncompleteGiftRecv(isTestMode, ServerGiftNo, String.valueOf(cardId));
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02020, Constant.ERROR_CBAPP_02020_MSG + "("+ mResultZalbenixAppletInterface +":"+loadUnloadData.getStatusWord()+")");		
				}	
			}
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception ex) {
			// Unexpected exceptions, such as a JSON parse failure or a null GiftProcess, surface
			// as 02004 without their cause.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
		} 
	}

}
