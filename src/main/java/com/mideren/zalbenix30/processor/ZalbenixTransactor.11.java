package com.mideren.zalbenix30.processor;

import android.annotation.SuppressLint;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.IWUtil;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The chip data objects are fields reused across calls. After getCardInfo succeeds, the card
 * number and codes sent come from purseInfoData.
 */
public class ZalbenixTransactor {

	/** 애플릿 버전 */
	String mAppletVer;

	/** zalbenix chipmanager 클래스 */
	public ChipManager mChipManager = null;

	/** zalbenix 콜백 인터페이스 클래스 */
	ZalbeNixListener mZalbeNixListener = null;

	/** 마스터 정보 클래스 */
	ManageData manageData = new ManageData();

	/** 이니셜 정보 클래스 */
	PurseInfoData purseInfoData = new PurseInfoData();

	/** 충전 결과 클래스 */
	LoadUnloadData loadUnloadData = new LoadUnloadData();

	/** 구매 결과 클래스 */
	PurchaseData purchaseData = new PurchaseData();

	/**
	 * Shared 14-digit timestamp format, year down to seconds, in device local time. It is used for
	 * every request time field.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	/** 명령 결과 변수 */
	long mResultZalbenixAppletInterface = 0;

	/** 서버 통신 객체 */
	protected NetworkManager mNetworkManager;

	protected boolean otaSecondIssueCard() throws Exception {
		CLog.e("otaSecondIssueCard()");
		boolean result = false;

		try {
			mResultZalbenixAppletInterface = mChipManager.secondIssueCard(purseInfoData, manageData);
			CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
			CLog.e("purseInfoData : " + purseInfoData);
			
			// Success needs both a non-negative chip result and status word "9000". Anything else
			// returns false without throwing.
			if (mResultZalbenixAppletInterface >= 0L && manageData.getStatusWord().equals("9000")) {
				result = true;
			}
		} catch (Exception e) {
			CLog.e("catch exception.");

			// The chip is released before the failure is rethrown, so every exception from the
			// issue step leaves no open session and surfaces as 98004.
			releaseOTAChip();
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}

		return result;
	}

	@SuppressLint("DefaultLocale")
	protected boolean purchase(String idSam, String ntSam, String scSam, String sign2, String balEpHex, boolean isLastData) {
		boolean result = false;
		try {
			// ntSam arrives as a decimal string and is sent as 8 uppercase hex digits, left-padded
			// with zeros, e.g. "255" becomes "FF" and then "000000FF". A non-decimal value throws,
			// and the catch below turns that into a false result after releasing the chip session.
			ntSam = Integer.toHexString(Integer.parseInt(ntSam)).toUpperCase();
			ntSam = IWUtil.lpad(ntSam, 8, "0");
			purchaseData.setIdSam(idSam);
			purchaseData.setNtSam(ntSam);
			purchaseData.setScSam(scSam);
			purchaseData.setSign2(sign2);
			mResultZalbenixAppletInterface = mChipManager.purchase(purchaseData);
			// Both the chip return code CHIP_ACCEPT_OK and status word "9000" are required.
			// Failures never throw from here; they only return false.
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purchaseData.getStatusWord().equals("9000"))
				result = true;
		} catch (Exception e) {
			releaseChipSession();
		}
		return result;
	}
	
	public void recentHistorySave() {
		CLog.e("afc432 recentHistorySave()");
		try {
			JSONObject trInfDtl = new JSONObject();
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
			boolean isApplet3 = isApplet3();
			CLog.e("isApplet3 : " + isApplet3);
			if (isApplet3) {
				// mAppletVer must be a decimal string here. Otherwise parseInt throws and the
				// generic 99024 handler reports it.
				mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), trInfDtl);
			} else {
				mChipManager.getPurseRecordList(trInfDtl);
			}

			// 최근내역개수값 추출
			int cntraw = Integer.parseInt(trInfDtl.getString("최근내역개수"));

			// JSON_DATA 전송
			JSONObject postJson = new JSONObject();
			postJson.put("cshbCrdno", purseInfoData.getIdEp());
			postJson.put("emcoId", purseInfoData.getIdCenter());
			// dscTypCd is the second character of the user code. A user code shorter than two
			// characters throws and is reported as 99024.
			postJson.put("dscTypCd", purseInfoData.getUserCode().substring(1, 2));
			postJson.put("rcdCnt", String.valueOf(cntraw));

			JSONArray rcntTrInfDtl = new JSONArray();
			// When the count is zero, rcntTrInfDtl is left out of the request entirely rather than
			// sent as an empty array.
			if (cntraw > 0) {
				String trinf = trInfDtl.getString("최근내역");
				JSONArray trInfDtlArr = new JSONArray(trinf);
				
				if (isApplet3) {
					// applet 3.0 최근내역 개수값 만큼 끝까지 넘겨준다.
					for (int i = 0; i < cntraw; i++) {
						JSONObject obj = trInfDtlArr.getJSONObject(i);
						JSONObject rcntTrInf = new JSONObject();
						rcntTrInf.put("trfTrTypCd", obj.getString("trfTrTypCd")); // 거래유형
						// Record fields arrive as hex strings, e.g. "000003E8" becomes 1000. trSeq
						// is parsed as a long, so it can exceed 7FFFFFFF. The amount fields are
						// parsed as int and throw above that, which ends in the 99024 result.
						rcntTrInf.put("trSeq", Long.parseLong(obj.getString("trSeq"), 16)); // 거래순번
						rcntTrInf.put("trAmt", Integer.parseInt(obj.getString("trAmt"), 16)); // 거래금액
						// Applet 3 records carry no SAM data, so empty strings fill these two
						// keys.
						rcntTrInf.put("samSeq", ""); // SAM순번
						rcntTrInf.put("samId", ""); // SAM ID
						rcntTrInf.put("mobPdpmCd", Integer.parseInt(obj.getString("mobPdpmCd"), 16)); // 이동결제수단대분류
						rcntTrInf.put("ppmtpBam", Integer.parseInt(obj.getString("ppmtpBam"), 16)); // 선불금액
						rcntTrInf.put("dpmtpBam", Integer.parseInt(obj.getString("dpmtpBam"), 16)); // 후불금액
						rcntTrInf.put("trDtti", obj.getString("trDtti")); // 거래일자

						CLog.e("3.0 애플릿 : " + rcntTrInf.getString("trfTrTypCd") + " / "
								+ rcntTrInf.getString("trSeq") + " / "
								+ rcntTrInf.getString("trAmt") + " / "
								+ rcntTrInf.getString("ppmtpBam") + " / "
								+ rcntTrInf.getString("dpmtpBam") + " / "
								+ rcntTrInf.getString("mobPdpmCd") + " / "
								+ rcntTrInf.getString("samSeq") + " / "
								+ rcntTrInf.getString("samId") + " / "
								+ rcntTrInf.getString("trDtti"));
						rcntTrInfDtl.put(rcntTrInf);
					}
				} else {
					// applet 3.0 이외 최근내역 개수값 만큼 끝까지 넘겨준다.
					for (int i = 0; i < cntraw; i++) {
						JSONObject obj = trInfDtlArr.getJSONObject(i);
						JSONObject rcntTrInf = new JSONObject();
						rcntTrInf.put("trfTrTypCd", obj.getString("trfTrTypCd")); // 거래유형
						rcntTrInf.put("trSeq", Long.parseLong(obj.getString("trSeq"), 16)); // 거래순번
						rcntTrInf.put("trAmt", Integer.parseInt(obj.getString("trAmt"), 16)); // 거래금액
						rcntTrInf.put("samSeq", obj.getString("samSeq")); // SAM순번
						rcntTrInf.put("samId", obj.getString("samId")); // SAM ID
						// This branch sends only the balance under ppmtpBam. mobPdpmCd, dpmtpBam
						// and trDtti are absent here.
						rcntTrInf.put("ppmtpBam", Integer.parseInt(obj.getString("balEp"), 16)); // 선불금액(잔액)
						rcntTrInfDtl.put(rcntTrInf);
					}
				}
				postJson.put("rcntTrInfDtl", rcntTrInfDtl);
			}

			// 서버로 전송
			String responseBody = mNetworkManager.postMessage("inf-mb-99-0139", postJson);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(responseBody);
			// Only "0000000000" counts as success. Any other code becomes a server
			// ZalbenixException carrying the server's own code and message.
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}
			// The listener receives 7004 with 0 on success and -1 on failure. Network failures are
			// reported under 1300 instead.
			mZalbeNixListener.onResult(7004, 0, "");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7004, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7004, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99024, Constant.ERROR_CBAPP_99024_MSG).getJson());
		}
	}

	/**
	 * 소득공제 등록
	 */
	public int registerTaxSave(String userName, String rgsnoEnc, String ciNo, String kypdEncYn) throws Exception {
		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> ext = new Hashtable<String, String>();
			ext.put("cshbCrdno", purseInfoData.getIdEp());
			ext.put("rqstDtti", rqstDtti);
			ext.put("usrNm", userName);
			ext.put("ciNo", ciNo);
			ext.put("rgsnoEnc", rgsnoEnc);
			ext.put("indctReqStsCd", "1"); // 신청상태코드 1:등록
			ext.put("kypdEncYn", kypdEncYn);

			String response = mNetworkManager.postMessage("inf-mb-04-0310", ext);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			return 0;
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
		}
	}
	
	/**
	 * Same request as above, but the status code comes from the caller and the server's response
	 * data is returned parsed as JSON.
	 */
	public JSONObject registerTaxSave(String userName, String rgsnoEnc, String ciNo, String kypdEncYn, String indctReqStsCd) throws Exception {
		JSONObject resultJsonObject = null;

		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> ext = new Hashtable<String, String>();
			ext.put("cshbCrdno", purseInfoData.getIdEp());
			ext.put("rqstDtti", rqstDtti);
			ext.put("usrNm", userName);
			ext.put("ciNo", ciNo);
			ext.put("rgsnoEnc", rgsnoEnc);
			ext.put("indctReqStsCd", indctReqStsCd); // 신청상태코드
			ext.put("kypdEncYn", kypdEncYn);

			String response = mNetworkManager.postMessage("inf-mb-04-0310", ext);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG);
		}

		return resultJsonObject;
	}

	/**
	 * Reports through the listener under 6017 instead of throwing; all exceptions are caught here.
	 * kypdEncYn is always "Y".
	 */
	public void registerTaxSaveInZalbenix(String userName, String ciNo, String rgsnoEnc, String indctReqStsCd) throws Exception {

		try {
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> ext = new Hashtable<String, String>();
			ext.put("cshbCrdno", purseInfoData.getIdEp());
			ext.put("rqstDtti", rqstDtti);					//신청일시
			ext.put("usrNm", userName);						//사용자명
			ext.put("ciNo", ciNo);							//연계번호
			ext.put("rgsnoEnc", rgsnoEnc);					//주민등록번호
			ext.put("indctReqStsCd", indctReqStsCd); 		//신청상태코드
			ext.put("kypdEncYn", "Y");

			String response = mNetworkManager.postMessage("inf-mb-04-0310", ext);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(6017, 0, resultJsonObject.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6017, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6017, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
		}
	}

	/**
	 * Does nothing when no chip manager has been set.
	 */
	protected void releaseChipSession() {
		if (mChipManager != null) mChipManager.release();
	}

	protected void releaseOTAChip() {
		if (mChipManager != null) mChipManager.release();
	}

	/**
	 * 충전 결과 전송
	 */
	public void reqUpdateChargeState(String chargMobTrNo, String mobTrStsCd, int chargRqstAmt, int chargFeeAmt, int chargSttAmt, String ctfctTyp, String ctfctNoEnc, String ortrId) throws Exception {
		// When not ready, this returns without any listener callback.
		if (!isReady()) {
			return;
		}

		try {
			// 카드정보리딩
			if (!getCardInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}

			String trRqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> extCharge = new Hashtable<String, String>();
			extCharge.put("cshbCrdno", purseInfoData.getIdEp());
			extCharge.put("trRqstDtti", trRqstDtti);
			extCharge.put("chargMobTrNo", chargMobTrNo);
			extCharge.put("mobTrStsCd", mobTrStsCd);
			extCharge.put("chargRqstAmt", String.valueOf(chargRqstAmt));
			extCharge.put("chargFeeAmt", String.valueOf(chargFeeAmt));
			extCharge.put("chargSttAmt", String.valueOf(chargSttAmt));
			extCharge.put("ctfctTyp", ctfctTyp);
			extCharge.put("ctfctNoEnc", ctfctNoEnc);
			extCharge.put("ortrId", ortrId);

			String response = mNetworkManager.postMessage("inf-mb-01-0221", extCharge);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(3054, 0, resultJsonObject.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3054, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3054, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01060, Constant.ERROR_CBAPP_01060_MSG).getJson());
		}
	}

	/**
	 * No card read happens here. The card number sent is whatever purseInfoData holds from the
	 * most recent read.
	 */
	public void requestAffiliateImg() throws Exception {
		try {
			Hashtable<String, String> extCharge = new Hashtable<String, String>();
			extCharge.put("cshbCrdno", purseInfoData.getIdEp());

			String response = mNetworkManager.postMessage("inf-mb-03-0205", extCharge);
			ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);
			if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
			}

			JSONObject resultJsonObject = new JSONObject(zalbenixResponse.getResponseData());
			mZalbeNixListener.onResult(5005, 0, resultJsonObject.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(5005, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(5005, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG).getJson());
		}
	}

	public int requestChargeByAFLotte(String respData, String ppmtpBam, String samSeq) throws Exception {
		// 충전 결과 잔액(16진수 문자열을 정수로 변환)
		int balEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);

		return balEp;
	}
}
