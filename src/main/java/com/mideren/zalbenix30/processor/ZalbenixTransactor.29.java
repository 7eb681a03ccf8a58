package com.mideren.zalbenix30.processor;
import android.text.TextUtils;
import android.util.Log;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs card requests against the chip and the server. The purse, purchase and update data are
 * instance fields kept between calls and read by later steps, so the steps of one flow must run in
 * order on the same instance.
 */
public class ZalbenixTransactor {
	public ChipManager mChipManager = null;
	ZalbeNixListener mZalbeNixListener = null;

	PurseInfoData purseInfoData = new PurseInfoData();
	PurchaseData purchaseData = new PurchaseData();
	UpdateData updateData = new UpdateData();

	/**
	 * Produces 14-digit timestamps for rqstDtti. SimpleDateFormat is not thread-safe, so this
	 * shared instance must not be used by concurrent calls.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	long mResultZalbenixAppletInterface = 0;

	protected NetworkManager mNetworkManager;

	/**
	 * 1.카드 정보 조회
	 * 2.개인화 초기화
	 * 3.개인화 요청(inf-mb-04-0210) 및 카드 기록
	 * 4.개인화 확인(inf-mb-04-0220)
	 */
	public void requestSignupInZalbenix(String strCrdDscTypCd, String pZalbenixBrthMd, String szSchDvCd, String strChkNeedYn) throws Exception {
		// Decides the appUptYn flag sent in the confirmation. It also decides whether the method
		// ends by throwing the held error code.
		boolean result_update_record = false;
		String strErrorCode = "";
		String strErrorMessage = "";

		try {
			if(isApplet3()) {
				//Applet 정보 조회
				if(!getCardInfo(true)) {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
							+ "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
				}

				//개인화 초기화 요청
				if (!initUpdate()) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
				}

				String szToReqNewSchDvCd = "";
				String szToReqNewGradDvCd = "";

				// szSchDvCd must be empty or at least two characters long: "32" gives school code
				// "3" and grade code "2". A single character throws
				// StringIndexOutOfBoundsException, and null throws NullPointerException.
				if (!"".equals(szSchDvCd)) {
					szToReqNewSchDvCd = szSchDvCd.substring(0, 1);
					szToReqNewGradDvCd = szSchDvCd.substring(1, 2);
				}

				// Taken from the purse info read before the update, so it is the card's discount
				// type before personalisation.
				String strBfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData);
				String szSysNowDate = mSdf.format(Long.valueOf(System.currentTimeMillis()));

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0210
				Hashtable<String, String> params2 = new Hashtable<String, String>();
				params2.put("cshbCrdno",    purseInfoData.getIdEp());
		        params2.put("idCenter",     purseInfoData.getIdCenter());
				params2.put("rqstDtti",     szSysNowDate);
				params2.put("crdDscTypCd",  strCrdDscTypCd);
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd);
				params2.put("brthMd",       pZalbenixBrthMd);
				params2.put("rEp",          updateData.getrEp());
				params2.put("schDvCd",      szToReqNewSchDvCd);
				params2.put("gradDvCd",     szToReqNewGradDvCd);
				if(isApplet3()) {
					params2.put("algEp", updateData.getAlgEp());
					params2.put("vkEp", updateData.getVkEp());
					// Balance and counter come from the chip as hexadecimal text: "000003E8"
					// parses to 1000 before SEUtil.transLong10d is applied. Non-hex text throws
					// NumberFormatException.
					params2.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16)));
					params2.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16)));
					params2.put("sign1", updateData.getSign1());
					params2.put("pmt", "03");
					params2.put("pmtValue", convertDiscountTypeToUserCode(strCrdDscTypCd));
					params2.put("type", "00");
				}
				params2.put("chkNeedYn", strChkNeedYn);

				String jsonResult = mNetworkManager.postMessage("inf-mb-04-0210", params2);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(jsonResult);
				// "0000000000" is the only success code. Any other code is raised as a server
				// error carrying the server's message.
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// The data is read at fixed offsets and must hold at least 64 characters: 16 for
				// idSam, 8 for ntSam, 16 for ev, 8 for sign2, 14 for datetime and 2 for type
				// (offsets 0, 16, 24, 40, 48, 62, 64). A shorter value throws
				// StringIndexOutOfBoundsException, and then no confirmation is sent.
				String updateParameterData = new JSONObject(zalbenixResponse.getResponseData()).optString("updateParameterData");
				CLog.d("updateParameterData ::: " + updateParameterData);
				if(!TextUtils.isEmpty(updateParameterData)) {
					updateData.setIdSam(updateParameterData.substring(0, 16));
					updateData.setNtSam(updateParameterData.substring(16, 24));
					updateData.setEv(updateParameterData.substring(24, 40));
					updateData.setSign2(updateParameterData.substring(40, 48));
					updateData.setDatetime(updateParameterData.substring(48, 62));
					updateData.setType(updateParameterData.substring(62, 64));

					// A failed chip write is recorded but not thrown yet. The 0220 confirmation
					// below therefore still reports appUptYn "N" to the server before the error is
					// raised.
					result_update_record = updateRecord();
					if (!result_update_record) {
						strErrorCode = Constant.ERROR_CBAPP_04003;
						strErrorMessage = Constant.ERROR_CBAPP_04003_MSG;
					} else {
						releaseChipSession();
					}
				} else {
					strErrorCode = Constant.ERROR_CBAPP_04017;
					strErrorMessage = Constant.ERROR_CBAPP_04017_MSG;
				}

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0220
				params2.clear();
				params2.put("rqstDtti",     mSdf.format(Long.valueOf(System.currentTimeMillis())));
				params2.put("cshbCrdno",    purseInfoData.getIdEp()); 
				params2.put("crdDscTypCd",  strCrdDscTypCd); 
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd); 	               
				params2.put("brthMd",       pZalbenixBrthMd);
				params2.put("appUptYn",     (result_update_record ? "Y" : "N"));
				params2.put("schDvCd",      szToReqNewSchDvCd); 	               
				params2.put("gradDvCd",     szToReqNewGradDvCd); 	
				
				jsonResult = mNetworkManager.postMessage("inf-mb-04-0220", params2);
				zalbenixResponse = new ZalbenixResponse(jsonResult);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// Throws JSONException if the confirmation data is not a JSON object, so the
				// stored user code is not changed in that case.
				new JSONObject(zalbenixResponse.getResponseData());

				if (!result_update_record) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, strErrorCode, strErrorMessage);
				}

				// The local user code changes only after three steps succeed: the server approved,
				// the chip was written and the confirmation was accepted.
				purseInfoData.setUserCode(convertDiscountTypeToUserCode(strCrdDscTypCd));
			} else {
				//Applet 정보 조회
				if(!getCardInfo(true)) {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG
							+ "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
				}

				//개인화 초기화 요청
				if (!initUpdate()) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
				}

				String szToReqNewSchDvCd = "";
				String szToReqNewGradDvCd = "";

				if (!"".equals(szSchDvCd)) {
					szToReqNewSchDvCd = szSchDvCd.substring(0, 1);
					szToReqNewGradDvCd = szSchDvCd.substring(1, 2);
				}

				String strBfCrdDscTypCd = convertUserCodeToDiscountType(purseInfoData);
				String szSysNowDate = mSdf.format(Long.valueOf(System.currentTimeMillis()));

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0210
				Hashtable<String, String> params2 = new Hashtable<String, String>();
				params2.put("rqstDtti",     szSysNowDate);
		        params2.put("idCenter",     purseInfoData.getIdCenter());
		        params2.put("cshbCrdno",    purseInfoData.getIdEp());		        
				params2.put("crdDscTypCd",  strCrdDscTypCd); 
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd); 	               
				params2.put("brthMd",       pZalbenixBrthMd);
				// This branch sends updateData.getCrn() under the same "rEp" key that the applet-3
				// branch fills from getrEp().
				params2.put("rEp",          updateData.getCrn());
				Log.e("devtrace", "----updateData.getCrn() : " + updateData.getCrn());
				params2.put("schDvCd",      szToReqNewSchDvCd); 	               
				params2.put("gradDvCd",     szToReqNewGradDvCd); 

				if(isApplet3()) {
					params2.put("algEp", updateData.getAlgEp());
					params2.put("vkEp", updateData.getVkEp());
					params2.put("balEp", SEUtil.transLong10d(Long.parseLong(updateData.getBalEp(), 16)));
					params2.put("ntEp", SEUtil.transLong10d(Long.parseLong(updateData.getNtEp(), 16)));
					params2.put("sign1", updateData.getSign1());
					params2.put("pmt", "03");
					params2.put("pmtValue", convertDiscountTypeToUserCode(strCrdDscTypCd));
					params2.put("type", "00");
				}
				params2.put("chkNeedYn", strChkNeedYn);

				String jsonResult = mNetworkManager.postMessage("inf-mb-04-0210", params2);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(jsonResult);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					releaseChipSession();
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				// Here the server returns samMac instead of update parameters. It is stored as the
				// external-authentication MAC before the chip write.
				String samMac = new JSONObject(zalbenixResponse.getResponseData()).optString("samMac");
				CLog.d("samMac ::: " + samMac);
				if(TextUtils.isEmpty(samMac)) {
					strErrorCode = Constant.ERROR_CBAPP_04018;
					strErrorMessage = Constant.ERROR_CBAPP_04018_MSG;
				} else {
					updateData.setMAC_EXTERAUTH(samMac);
					updateData.setUserCode(convertDiscountTypeToUserCode(strCrdDscTypCd));

					result_update_record = updateRecord();
					if (!result_update_record) {
						strErrorCode = Constant.ERROR_CBAPP_04003;
						strErrorMessage = Constant.ERROR_CBAPP_04003_MSG;
					} else {
						releaseChipSession();
					}
				}

				//텔레콤 캐시비 어플릿 업무 코드 : inf-mb-04-0220
				params2.clear();
				params2.put("rqstDtti",     mSdf.format(Long.valueOf(System.currentTimeMillis())));
				params2.put("cshbCrdno",    purseInfoData.getIdEp()); 
				params2.put("crdDscTypCd",  strCrdDscTypCd); 
				params2.put("bfCrdDscTypCd",strBfCrdDscTypCd); 	               
				params2.put("brthMd",       pZalbenixBrthMd);
				params2.put("appUptYn",     (result_update_record ? "Y" : "N"));
				params2.put("schDvCd",      szToReqNewSchDvCd); 	               
				params2.put("gradDvCd",     szToReqNewGradDvCd); 	
				
				jsonResult = mNetworkManager.postMessage("inf-mb-04-0220", params2);
				zalbenixResponse = new ZalbenixResponse(jsonResult);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

				new JSONObject(zalbenixResponse.getResponseData());

				if (!result_update_record) {
					throw new ZalbenixException(Constant.ERROR_API, strErrorCode, strErrorMessage);
				}

				purseInfoData.setUserCode(convertDiscountTypeToUserCode(strCrdDscTypCd));
			}//else

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs on every exit. On paths that already released the chip session it runs a second
			// time, so releaseChipSession must tolerate being called again.
			releaseChipSession();
		}
	}

	/**
	 * Posts request inf-mb-02-0202 for the current card number and returns the raw response text;
	 * the response code is not checked here. Network errors pass through unchanged, and any other
	 * failure becomes ERROR_CBAPP_02009.
	 */
	protected String requestTranslatePoint(String szStartTime, int pPayRequestAmount, int pPayFeeAmount, int pPaySttAmount,
			String szMobSttMeanCd, String szEtrChnlMchtNo, String szMchtNo, String szSttRfrVl1, String szSttRfrVl2,
			String szSttRfrVl3, String szSttRfrVl4, String szSttRfrVl5, String szSttRfrVl6, String szPayMobTrNo) throws Exception {

		String returnValue = "";

		try {
			Hashtable<String, String> params2 = new Hashtable<String, String>();
			params2.put("trStrtDtti", szStartTime);
			params2.put("cshbCrdno", purseInfoData.getIdEp());
			params2.put("payRqstAmt", String.valueOf(pPayRequestAmount));
			params2.put("payFeeAmt", String.valueOf(pPayFeeAmount));
			params2.put("paySttAmt", String.valueOf(pPaySttAmount));
			params2.put("mobSttMeanCd", szMobSttMeanCd);
			params2.put("etrChnlMchtNo", szEtrChnlMchtNo);
			params2.put("mchtNo", szMchtNo);
			params2.put("prossRqstCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP);
			params2.put("sttRfrVl1", szSttRfrVl1);
			params2.put("sttRfrVl2", szSttRfrVl2);
			params2.put("sttRfrVl3", szSttRfrVl3);
			params2.put("sttRfrVl4", szSttRfrVl4);
			params2.put("sttRfrVl5", szSttRfrVl5);
			params2.put("sttRfrVl6", szSttRfrVl6);
			params2.put("payMobTrNo", szPayMobTrNo);

			returnValue = mNetworkManager.postMessage("inf-mb-02-0202", params2);

		} catch(NetworkException e) {
			CLog.i(e.toString());
			throw e;
		} catch(ZalbenixException e) {
			Integer.parseInt(purchaseData.getBalEp(), 16);
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG);
		} catch(Exception e) {
			CLog.i(e.toString());
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG);
		}
		return returnValue;
	}

	/**
	 * Reads the transport records from the chip, sends them to inf-mb-99-0130 and returns the
	 * server's entries under Korean keys, together with their count. With no records the server is
	 * not called, and the result holds a count of "0" and an empty list.
	 */
	public String requestTransportationJson() throws Exception {
		try {
			JSONArray jsonArrayBluetooth = null;
			JSONObject json = new JSONObject();
			initChipManager();
			mChipManager.getTransRecordList(json);
			if(json.has("교통내역"))
				jsonArrayBluetooth = json.getJSONArray("교통내역");
			JSONArray jsonArrayTransportation = new JSONArray();
			int nTranslationCount = 0;
			if(jsonArrayBluetooth != null  && jsonArrayBluetooth.length() > 0) {
				// A JSONException while mapping ends the loop silently, keeping only the records
				// mapped so far. For example, a record with "inOut" but missing any of the 18
				// fields joined below stops the loop at that record.
				try {	
					JSONObject tmpJson=null,tmpJson2 = null; 

					for(int i=0, j=jsonArrayBluetooth.length();i<j;i++) {
						tmpJson = jsonArrayBluetooth.getJSONObject(i);

						tmpJson2 = new JSONObject();
						if(tmpJson.has("station"))
							tmpJson2.put("sttnCd", tmpJson.getString("station"));  // 정류장 코드
						if(tmpJson.has("inOut"))
							tmpJson2.put("gonfcDvCd", tmpJson.getString("inOut")); // 승하차 구분 코드
						if(tmpJson.has("datetime"))
							tmpJson2.put("usTi", tmpJson.getString("datetime"));//사용 시각
						if(tmpJson.has("amount"))
							tmpJson2.put("usAmt", tmpJson.getString("amount"));//사용 금액
						if(tmpJson.has("accFare"))
							tmpJson2.put("tuseAmt", tmpJson.getString("accFare"));//총사용 금액
						if(tmpJson.has("accInOut"))
							tmpJson2.put("trscrAcuCnt", tmpJson.getString("accInOut"));//승하차 누적수
						if(tmpJson.has("vehicle"))
							tmpJson2.put("trcoId", tmpJson.getString("vehicle"));//운송자ID
						// gramCtt joins the 18 raw fields in this fixed order with no separators.
						// Once "inOut" is present, every one of those fields is required.
						if(tmpJson.has("inOut")) {
							StringBuilder str = new StringBuilder();
							str.append(tmpJson.getString("inOut"));
							str.append(tmpJson.getString("transCount"));
							str.append(tmpJson.getString("transId"));
							str.append(tmpJson.getString("station"));
							str.append(tmpJson.getString("vehicle"));
							str.append(tmpJson.getString("datetime"));
							str.append(tmpJson.getString("distance"));
							str.append(tmpJson.getString("amount"));
							str.append(tmpJson.getString("termId"));
							str.append(tmpJson.getString("multiPass"));
							str.append(tmpJson.getString("accInOut"));
							str.append(tmpJson.getString("accFare"));
							str.append(tmpJson.getString("maxBaseFare1"));
							str.append(tmpJson.getString("maxBaseFare2"));
							str.append(tmpJson.getString("maxBaseFare3"));
							str.append(tmpJson.getString("transFare"));
							str.append(tmpJson.getString("penalFare"));
							str.append(tmpJson.getString("postPayFare"));
							tmpJson2.put("gramCtt", str.toString());//데이터 값
						}
						jsonArrayTransportation.put(tmpJson2);
					}
				} catch(JSONException e) {
				}
			}
			String translationList = jsonArrayTransportation.toString();

			JSONArray jsonArrayResult = new JSONArray();

			if(jsonArrayTransportation.length() > 0) {
				String result = mNetworkManager.postMessage("inf-mb-99-0130", jsonArrayTransportation);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				JSONArray jsonArray = new JSONArray(zalbenixResponse.getResponseData());

				for (int i=0, j=jsonArray.length(); i<j; i++) {
					try {
						JSONObject tmpJson = jsonArray.getJSONObject(i);
						JSONObject tmpJson2 = new JSONObject();
						tmpJson2.put("정류장코드", tmpJson.getString("sttnCd"));
						tmpJson2.put("정류장이름", tmpJson.getString("sttnNm")) ;
						tmpJson2.put("승하차구분코드", tmpJson.getString("gonfcDvCd"));
						tmpJson2.put("승하차이름", tmpJson.getString("gonfcNm"));
						tmpJson2.put("이용시각", tmpJson.getString("usTi"));
						tmpJson2.put("이용금액", tmpJson.getString("usAmt"));
						tmpJson2.put("교통수단코드", tmpJson.getString("trfMeanCd"));
						tmpJson2.put("교통수단명", tmpJson.getString("trfMeanNm"));
						jsonArrayResult.put(tmpJson2);
					} catch (Exception e) {
						// One entry missing any of these keys fails the whole call instead of
						// being skipped.
						throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
					}
				}

				// The count is the number of entries the server returned, not the number of
				// records read from the chip.
				nTranslationCount = jsonArray.length();
			}

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("교통개수", "" + nTranslationCount);
			jsonObject.put("교통내역", jsonArrayResult);
			return jsonObject.toString();
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		} 
	}

	/**
	 * Same reading and mapping as requestTransportationJson, but the result goes to
	 * mZalbeNixListener instead of being returned, and mChipManager must already be initialised.
	 * Results use code 7000 with 0 on success and -1 on failure; network failures use 1300.
	 */
	public void requestTransportationJsonInZalbenix() throws Exception {
		CLog.e("afc432 requestTransportationJsonInZalbenix()");
		try {
			JSONArray jsonArrayBluetooth = null;
			JSONObject json = new JSONObject();

			mChipManager.getTransRecordList(json);
			if(json.has("교통내역"))
				jsonArrayBluetooth = json.getJSONArray("교통내역");
			JSONArray jsonArrayTransportation = new JSONArray();
			if(jsonArrayBluetooth != null  && jsonArrayBluetooth.length() > 0) {
				try {   
					JSONObject tmpJson=null, tmpJson2 = null;
					for(int i=0, j=jsonArrayBluetooth.length();i<j;i++) {
						tmpJson = jsonArrayBluetooth.getJSONObject(i);

						tmpJson2 = new JSONObject();
						if(tmpJson.has("station"))
							tmpJson2.put("sttnCd", tmpJson.getString("station"));  // 정류장 코드
						if(tmpJson.has("inOut"))
							tmpJson2.put("gonfcDvCd", tmpJson.getString("inOut")); // 승하차 구분 코드
						if(tmpJson.has("datetime"))
							tmpJson2.put("usTi", tmpJson.getString("datetime"));//사용 시각
						if(tmpJson.has("amount"))
							tmpJson2.put("usAmt", tmpJson.getString("amount"));//사용 금액
						if(tmpJson.has("accFare"))
							tmpJson2.put("tuseAmt", tmpJson.getString("accFare"));//총사용 금액
						if(tmpJson.has("accInOut"))
							tmpJson2.put("trscrAcuCnt", tmpJson.getString("accInOut"));//승하차 누적수
						if(tmpJson.has("vehicle"))
							tmpJson2.put("trcoId", tmpJson.getString("vehicle"));//운송자ID
						if(tmpJson.has("inOut")) {
							StringBuilder str = new StringBuilder();
							str.append(tmpJson.getString("inOut"));
							str.append(tmpJson.getString("transCount"));
							str.append(tmpJson.getString("transId"));
							str.append(tmpJson.getString("station"));
							str.append(tmpJson.getString("vehicle"));
							str.append(tmpJson.getString("datetime"));
							str.append(tmpJson.getString("distance"));
							str.append(tmpJson.getString("amount"));
							str.append(tmpJson.getString("termId"));
							str.append(tmpJson.getString("multiPass"));
							str.append(tmpJson.getString("accInOut"));
							str.append(tmpJson.getString("accFare"));
							str.append(tmpJson.getString("maxBaseFare1"));
							str.append(tmpJson.getString("maxBaseFare2"));
							str.append(tmpJson.getString("maxBaseFare3"));
							str.append(tmpJson.getString("transFare"));
							str.append(tmpJson.getString("penalFare"));
							str.append(tmpJson.getString("postPayFare"));
							tmpJson2.put("gramCtt", str.toString());//데이터 값
						}
						jsonArrayTransportation.put(tmpJson2);
					}
				} catch(JSONException e) {
				}
			}
			String translationList = jsonArrayTransportation.toString();

			// With no records the list is "[]", and it is reported as a successful empty result.
			if(jsonArrayTransportation.length() == 0) {
				//교통 내역이 없는 경우
				mZalbeNixListener.onResult(7000, 0, translationList);
			} else {
				String result = mNetworkManager.postMessage("inf-mb-99-0130", jsonArrayTransportation);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(result);
				if(!zalbenixResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}
				JSONArray jsonObject = new JSONArray(zalbenixResponse.getResponseData());

				// The server's array is passed on unchanged, keeping its own keys rather than the
				// Korean keys that requestTransportationJson builds.
				mZalbeNixListener.onResult(7000, 0, jsonObject.toString());
			}
		
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7000, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7000, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
		} 
	}
}
