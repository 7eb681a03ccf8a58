package com.mideren.zalbenix30.processor;

import android.annotation.SuppressLint;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.IWUtil;
import com.mideren.zalbenix30.support.Utility;
import java.util.Hashtable;
import org.json.JSONObject;

public class ZalbenixTransactor {

	/**
	 * 간편가입 호출 
	 * @param memberId 사용자 아이디
	 * @param entryChannelCode 가입제휴사구분코드
	 * @param eMail E-mail
	 * @param sexCode 성별코드
	 * @param mobileMemberAgeCode 연령구분코드
	 * @param birthDay 생년월일
	 * @param allAgreeYn 전약관 동의 여부
	 */
	public void simpleUserInfoReg(String memberId, String entryChannelCode, String eMail, String sexCode, String mobileMemberAgeCode, String birthDay, String allAgreeYn) throws Exception{
		String packet = "";

		try {
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("mbrId", memberId);
			params.put("ntryChnlDvCd", entryChannelCode);
			params.put("mbrEml", eMail);
			params.put("gndrCd", sexCode);
			params.put("mobMbrAgeDvCd", mobileMemberAgeCode);			
			params.put("brthMd", birthDay);
			params.put("allStplAgYn", allAgreeYn);
			
			packet = mNetworkManager.postMessage("inf-mb-05-0210", params);
			ZalbenixResponse response = new ZalbenixResponse(packet);
			
			// Any code other than ten zeros is a server error carrying the server's own code and
			// message.
			if(!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
			// The data is parsed only to check that it is JSON. Bad data maps to 04012.
			new JSONObject(response.getResponseData());
		} catch (NetworkException nwe) {
			throw nwe;
		} catch (ZalbenixException cbe) {
			throw cbe;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG);
		}
	}
	
	String mAppletVer;
	public ChipManager mChipManager = null;
	protected NetworkManager mNetworkManager;
	/**
	 * These holders are reused by every call, so they keep values from earlier calls until they
	 * are set again.
	 */
	LoadUnloadData loadUnloadData	= new LoadUnloadData();
	UpdateData updateData	= new UpdateData();
	long mResultZalbenixAppletInterface = 0;

	/**
	 * 칩 언로드
	 * 
	 * @param idLsam		// 단말번호
	 * @param ntLsam		// 거래일련번호
	 * @param sign2			// 이니셜, 교통사업자코드
	 * @param pubKey		// 인증용 공개키
	 * @throws Exception
	 */ 
	@SuppressLint("DefaultLocale")
	protected boolean unload(String idLsam, String ntLsam, String sign2, String pubKey) throws Exception {
		try {
			
			// ntLsam is read as a decimal int and sent as 8 uppercase hex digits, e.g. "255" gives
			// "FF", then "000000FF". A non-numeric value throws and ends in the 98004 error below.
			String ntLsamHex = Integer.toHexString(Integer.parseInt(ntLsam)).toUpperCase();
			ntLsamHex = IWUtil.lpad(ntLsamHex, 8, "0");
			loadUnloadData.setIdLsam(idLsam);
			loadUnloadData.setNtLsam(ntLsamHex);							//<-- 4byte 16진수 형태로 전송해야 함.
			loadUnloadData.setSign2(sign2);
			
			mResultZalbenixAppletInterface = mChipManager.unload(loadUnloadData);
			CLog.d("unload() : mResultZalbenixAppletInterface = "+mResultZalbenixAppletInterface);
			// Success needs both the accept result and status word "9000". Any other outcome
			// returns false without releasing the chip session.
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK) {
				if (loadUnloadData.getStatusWord().equals("9000")) {
					return true;
				}
				return false;
			}
			else
				return false;
		} catch (Exception e) {
			// Only a thrown exception releases the session, and the cause is replaced by the fixed
			// 98004 error.
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
	}
	

	/**
	 * 칩 거래내역 업데이트
	 * 
	 * @throws Exception
	 */
	protected boolean updateRecord() throws Exception {
		try {
			// mAppletVer must hold a decimal number. A null or non-numeric value throws and is
			// reported as 98004.
			mResultZalbenixAppletInterface = mChipManager.update(Integer.parseInt(mAppletVer), updateData);
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK) {
				if (updateData.getStatusWord().equals("9000")) {
					return true;
				}
				return false;
			}
			else
				return false;
		} catch (Exception e) {
			releaseChipSession();
			throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
	}
	

	/**
	 * 회원기본정보 수정 조회
	 * @param memberId 사용자 아이디
	 * @param entryChannelCode 가입제휴사구분코드
	 */
	public void userInfoUpdate(String memberId, String entryChannelCode) throws Exception {
		String packet = "";
		JSONObject jsonObj = null;
		
		try {
			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("mbrId", memberId);
			params.put("ntryChnlDvCd", entryChannelCode);
			
			packet = mNetworkManager.postMessage("inf-mb-05-0230", params);

			ZalbenixResponse response = new ZalbenixResponse(packet);
			
			if(!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			} 
			
			jsonObj = new JSONObject(response.getResponseData());
			
			// 정상인 경우는 Exception 없음.
			mZalbeNixListener.onResult(6020, 0, jsonObj.toString());
		} catch (NetworkException nwe) {
			// Network failures report under 1300, and all other failures report under 6020 with
			// -1.
			mZalbeNixListener.onResult(1300, -1, nwe.getJson());			
		} catch (ZalbenixException cbe) {
			mZalbeNixListener.onResult(6020, -1, cbe.getJson());			
		} catch (Exception e) {
			mZalbeNixListener.onResult(6020, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG).getJson());	
		}
	}
	
	ZalbeNixListener	mZalbeNixListener	= null;
				
	
}
