package com.mideren.zalbenix30.processor;

import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Chipmanager and remote server process class
 */
public class ZalbenixTransactor {

	public ChipManager mChipManager = null;
	ZalbeNixListener mZalbeNixListener = null;
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();

	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	String mAppletVer;

	long mResultZalbenixAppletInterface = 0;

	protected NetworkManager mNetworkManager;

	/**
	 * Incomplete Transaction Recovery
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param trSeq Transaction Sequence Number
	 * @return server response data
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public JSONObject setRecoveryCharge(String recyTrDvCd, String mobTrMngNo, int trSeq) throws Exception {
		if (isReady() == false) {
			return null;
		}
		
		try {
			JSONObject objResponse = new JSONObject();
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			String cshbCrdno = purseInfoData.getIdEp();
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			
			if (isApplet3()) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {
				mChipManager.getPurseRecordList(objResponse);
			}

			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));
			JSONArray rcntTrIzDtl = new JSONArray();

			if (rcdCnt > 0) {
				JSONArray rcntTrIzDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3()) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);

						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd", ""));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", "");
						rcntTrIzDtlObj.put("samId", "");
						rcntTrIzDtlObj.put("mobPdpmCd", Integer.parseInt(data.optString("mobPdpmCd", "0"), 16));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("ppmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("dpmtpBam", Integer.parseInt(data.optString("dpmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("trDtti", data.optString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrIzDtlObj.optString("trfTrTypCd")
		                        +" / " +rcntTrIzDtlObj.optString("trseq")
		                         +" / " +rcntTrIzDtlObj.optString("trAmt")
		                         +" / " +rcntTrIzDtlObj.optString("ppmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("dpmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("mobPdpmCd")
		                         +" / " +rcntTrIzDtlObj.optString("samSeq")
		                         +" / " +rcntTrIzDtlObj.optString("samId")
		                         +" / " +rcntTrIzDtlObj.optString("trDtti"));

						
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", data.optString("samSeq"));
						rcntTrIzDtlObj.put("samId", data.optString("samId"));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("balEp", "0"), 16));	
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				}
				
			}
			
			JSONObject jsonEx = new JSONObject();
			jsonEx.put("cshbCrdno", cshbCrdno);
			jsonEx.put("flstCshbCrdno", "");
			jsonEx.put("trStrtDtti", trStrtDtti);
			jsonEx.put("recyTrDvCd", recyTrDvCd);
			jsonEx.put("mobTrMngNo", mobTrMngNo);
			jsonEx.put("trSeq", trSeq);
			jsonEx.put("rcdCnt", String.valueOf(rcdCnt));
			jsonEx.put("rcntTrIzDtl", rcntTrIzDtl);		
			
			String responseData = mNetworkManager.postMessage("inf-mb-99-0801", jsonEx);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result = new JSONObject(response.getResponseData());
			return result;

		} catch (NetworkException e) {
			throw e;			
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG);
		}

	}	

	////////////////////////////////////////////////////////////////////////////////
	// 카드거래에러 복구
	////////////////////////////////////////////////////////////////////////////////	
	

	/**
	 * Recovery card transaction history (Incomplete Charge)
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param chargePrice amount
	 * @throws Exception
	 */
	@Deprecated
	public void setRecoveryChargeInZalbenix(String recyTrDvCd, String mobTrMngNo, String chargePrice) throws Exception {
		
		try {
			JSONObject objResponse = new JSONObject();
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			String trRqstDtti = mSdf.format(System.currentTimeMillis());
			
			boolean isApplet3 = isApplet3();
			CLog.e("isApplet3 : "+isApplet3);
			if (isApplet3) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {
				mChipManager.getPurseRecordList(objResponse);
			}
			
			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));

			JSONObject jsonRequest = new JSONObject();
			jsonRequest.put("rcdCnt", String.valueOf(rcdCnt));

			JSONArray rcntTrInfDtl = new JSONArray();

			if (rcdCnt > 0) {
				JSONArray rcntTrInfDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrInfDtlSrc.getJSONObject(i);

						JSONObject rcntTrInfDtlObj = new JSONObject();
						rcntTrInfDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrInfDtlObj.put("trSeq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrInfDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrInfDtlObj.put("samSeq", "");
						rcntTrInfDtlObj.put("samId", "");
						rcntTrInfDtlObj.put("mobPdpmCd", Integer.parseInt(data.getString("mobPdpmCd"), 16));
						rcntTrInfDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("ppmtpBam"), 16));
						rcntTrInfDtlObj.put("dpmtpBam", Integer.parseInt(data.getString("dpmtpBam"), 16));
						rcntTrInfDtlObj.put("trDtti", data.getString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrInfDtlObj.getString("trfTrTypCd")
		                        +" / " +rcntTrInfDtlObj.getString("trSeq")
		                         +" / " +rcntTrInfDtlObj.getString("trAmt")
		                         +" / " +rcntTrInfDtlObj.getString("ppmtpBam")
		                         +" / " +rcntTrInfDtlObj.getString("dpmtpBam")
		                         +" / " +rcntTrInfDtlObj.getString("mobPdpmCd")
		                         +" / " +rcntTrInfDtlObj.getString("samSeq")
		                         +" / " +rcntTrInfDtlObj.getString("samId")
		                         +" / " +rcntTrInfDtlObj.getString("trDtti"));

						
						rcntTrInfDtl.put(rcntTrInfDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrInfDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrInfDtlObj = new JSONObject();
						rcntTrInfDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrInfDtlObj.put("trSeq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrInfDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrInfDtlObj.put("samSeq", data.getString("samSeq"));
						rcntTrInfDtlObj.put("samId", data.getString("samId"));
						rcntTrInfDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("balEp"), 16));	
						rcntTrInfDtl.put(rcntTrInfDtlObj);
					}
				}
				
				jsonRequest.put("rcntTrInfDtl", rcntTrInfDtl);
			}

			int nRechargePrice = Integer.parseInt(chargePrice);
			boolean result = initLoad(nRechargePrice);
			if (!result) {
				releaseChipSession();
				// recharge fail
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			} 
			
			String balEp = loadUnloadData.getBalEp().replaceAll("\\u0000", "");
			int beforeBalance = 0;

			if (!TextUtils.isEmpty(balEp)) {
				beforeBalance = Integer.parseInt(balEp, 16);
			}
			
			if (beforeBalance + nRechargePrice > 500000 ) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG );
			}
			
			jsonRequest.put("cshbCrdno", purseInfoData.getIdEp());
			jsonRequest.put("trRqstDtti", trRqstDtti);
			jsonRequest.put("recyTrDvCd", recyTrDvCd);
			jsonRequest.put("mobTrMngNo", mobTrMngNo);
			jsonRequest.put("rcdCnt", rcntTrInfDtl.length());
			jsonRequest.put("rcntTrInfDtl", rcntTrInfDtl);

			String service = "inf-mb-99-0120"; 

			String responseData = mNetworkManager.postMessage(service, jsonRequest);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result2 = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(3040, 0, result2.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());			
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3040, -1, e.getJson());
		} catch (Exception e) {			
			mZalbeNixListener.onResult(3040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
		}		
	}

	
	/**
	 * Incomplete payment recovery to Zalbenix remote server
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param inscd not used
	 * @param chargePrice amount
	 * @throws Exception
	 */
	@Deprecated
	public void setRecoveryIncompletePaymentInZalbenix(String recyTrDvCd, String mobTrMngNo, String inscd, String chargePrice) throws Exception {
		try {
			JSONObject objResponse = new JSONObject();
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
			
			boolean isApplet3 = isApplet3();
			CLog.e("isApplet3 : "+isApplet3);
			if (isApplet3) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {				
				mChipManager.getPurseRecordList(objResponse);
			}
		
			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));

			JSONObject jsonRequest = new JSONObject();
			JSONArray rcntTrIzDtl = new JSONArray();

			if (rcdCnt > 0) {
				JSONArray rcntTrIzDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);

						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrIzDtlObj.put("samSeq", "");
						rcntTrIzDtlObj.put("samId", "");
						rcntTrIzDtlObj.put("mobPdpmCd", Integer.parseInt(data.getString("mobPdpmCd"), 16));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("ppmtpBam"), 16));
						rcntTrIzDtlObj.put("dpmtpBam", Integer.parseInt(data.getString("dpmtpBam"), 16));
						rcntTrIzDtlObj.put("trDtti", data.getString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrIzDtlObj.getString("trfTrTypCd")
		                        +" / " +rcntTrIzDtlObj.getString("trseq")
		                         +" / " +rcntTrIzDtlObj.getString("trAmt")
		                         +" / " +rcntTrIzDtlObj.getString("ppmtpBam")
		                         +" / " +rcntTrIzDtlObj.getString("dpmtpBam")
		                         +" / " +rcntTrIzDtlObj.getString("mobPdpmCd")
		                         +" / " +rcntTrIzDtlObj.getString("samSeq")
		                         +" / " +rcntTrIzDtlObj.getString("samId")
		                         +" / " +rcntTrIzDtlObj.getString("trDtti"));
						
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.getString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.getString("trSeq"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.getString("trAmt"), 16));
						rcntTrIzDtlObj.put("samSeq", data.getString("samSeq"));
						rcntTrIzDtlObj.put("samId", data.getString("samId"));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.getString("balEp"), 16));
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				}
				
			}
			jsonRequest.put("rcdCnt", String.valueOf(rcdCnt));
			jsonRequest.put("rcntTrIzDtl", rcntTrIzDtl);	

			int nRechargePrice = Integer.parseInt(chargePrice);
			boolean result = initLoad(nRechargePrice);
			if (!result) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			} 
						
			int balance = getBalanceByUsim();			
			if (balance + nRechargePrice > 500000 ) {
				releaseChipSession();
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
			}
			
			jsonRequest.put("cshbCrdno", purseInfoData.getIdEp());
			jsonRequest.put("trStrtDtti", trStrtDtti);
			jsonRequest.put("recyTrDvCd", recyTrDvCd);
			jsonRequest.put("mobTrMngNo", mobTrMngNo);

			String service = "inf-mb-02-0801";

			String responseData = mNetworkManager.postMessage(service, jsonRequest);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result2 = new JSONObject(response.getResponseData());
			mZalbeNixListener.onResult(3057, 0, result2.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());			
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3057, -1, e.getJson());
		} catch (Exception e) {			
			mZalbeNixListener.onResult(3040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
		}		
	}

	
	/**
	 * Incomplete trade recovery to Zalbenix remote server
	 * @param cardNo 카드번호
	 * @param flstCardNo 교통카드번호
	 * @param recyTrDvCd recovery transaction type code
	 * @param mobTrMngNo mobile transaction management number
	 * @param trSeq Transaction Sequence Number
	 * @throws Exception
	 */
	public void setRecoveryIncompleteTradeInZalbenix(String cardNo, String flstCardNo, String recyTrDvCd, String mobTrMngNo, int trSeq) throws Exception {
		if (isReady() == false) {
			return;
		}
		
		try {
			JSONObject objResponse = new JSONObject();
			String cshbCrdno = TextUtils.isEmpty(cardNo) ? purseInfoData.getIdEp() : cardNo;
			String trStrtDtti = mSdf.format(System.currentTimeMillis());
						
			if (isApplet3()) {
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), objResponse);
			} else {				
				mChipManager.getPurseRecordList(objResponse);
			}
		
			int rcdCnt = Integer.parseInt(objResponse.getString("최근내역개수"));

			JSONArray rcntTrIzDtl = new JSONArray();			
			if (rcdCnt > 0) {
				JSONArray rcntTrIzDtlSrc =  new JSONArray(objResponse.getString("최근내역"));
				if (isApplet3()) {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);

						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd", ""));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", "");
						rcntTrIzDtlObj.put("samId", "");
						rcntTrIzDtlObj.put("mobPdpmCd", Integer.parseInt(data.optString("mobPdpmCd", "0"), 16));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("ppmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("dpmtpBam", Integer.parseInt(data.optString("dpmtpBam", "0"), 16));
						rcntTrIzDtlObj.put("trDtti", data.optString("trDtti"));

						CLog.e("3.0 애플릿 : "+ rcntTrIzDtlObj.optString("trfTrTypCd")
		                        +" / " +rcntTrIzDtlObj.optString("trseq")
		                         +" / " +rcntTrIzDtlObj.optString("trAmt")
		                         +" / " +rcntTrIzDtlObj.optString("ppmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("dpmtpBam")
		                         +" / " +rcntTrIzDtlObj.optString("mobPdpmCd")
		                         +" / " +rcntTrIzDtlObj.optString("samSeq")
		                         +" / " +rcntTrIzDtlObj.optString("samId")
		                         +" / " +rcntTrIzDtlObj.optString("trDtti"));
						
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				} else {
					for (int i = 0; i < rcdCnt; i++) {
						JSONObject data = rcntTrIzDtlSrc.getJSONObject(i);
						
						JSONObject rcntTrIzDtlObj = new JSONObject();
						rcntTrIzDtlObj.put("trfTrTypCd", data.optString("trfTrTypCd"));
						rcntTrIzDtlObj.put("trseq", Long.parseLong(data.optString("trSeq", "0"), 16));
						rcntTrIzDtlObj.put("trAmt", Integer.parseInt(data.optString("trAmt", "0"), 16));
						rcntTrIzDtlObj.put("samSeq", data.optString("samSeq"));
						rcntTrIzDtlObj.put("samId", data.optString("samId"));
						rcntTrIzDtlObj.put("ppmtpBam", Integer.parseInt(data.optString("balEp", "0"), 16));
						rcntTrIzDtl.put(rcntTrIzDtlObj);
					}
				}				
			}
			
			JSONObject jsonParam = new JSONObject();
			jsonParam.put("cshbCrdno", cshbCrdno);
			jsonParam.put("flstCshbCrdno", flstCardNo);
			jsonParam.put("trStrtDtti", trStrtDtti);
			jsonParam.put("recyTrDvCd", recyTrDvCd);
			jsonParam.put("mobTrMngNo", mobTrMngNo);
			jsonParam.put("trSeq", trSeq);
			jsonParam.put("rcdCnt", String.valueOf(rcdCnt));
			jsonParam.put("rcntTrIzDtl", rcntTrIzDtl);

			String responseData = mNetworkManager.postMessage("inf-mb-99-0801", jsonParam);
			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			// validates the response data
			new JSONObject(response.getResponseData());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());			
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3040, -1, e.getJson());
		} catch (Exception e) {			
			mZalbeNixListener.onResult(3040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
		}		

	}

	
	
	////////////////////////////////////////////////////////////////////////////////
	// 소유자 등록
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * register card ownership on remote server
	 * @param stgupYn 가맹점 등록 여부
	 * @param channelMchtNo entry channel merchant number
	 * @return JSONObject
	 * @throws Exception
	 */
	public JSONObject setRegistOwnership(String stgupYn, String channelMchtNo) throws Exception {
		try {
			
			// read card
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			} 
			
			Hashtable<String, String> jsonRequest = new Hashtable<String, String>();
			jsonRequest.put("cshbCrdno", purseInfoData.getIdEp());
			jsonRequest.put("mchtNoStgupYn", stgupYn);
			jsonRequest.put("etrChnlMchtNo", channelMchtNo);			
			String responseData = mNetworkManager.postMessage("inf-mb-99-0601", jsonRequest);

			ZalbenixResponse response = new ZalbenixResponse(responseData);
			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			JSONObject result2 = new JSONObject(response.getResponseData());
			return result2;

		} catch (NetworkException e) {
			throw e;			
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;			
		}		
	}


}
