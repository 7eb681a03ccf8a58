package com.mideren.zalbenix30.processor;

import android.text.TextUtils;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Server requests keyed by the card number in purseInfoData. Some methods throw their failures;
 * the ones that report through mZalbeNixListener pass one result code with 0 on success or -1 on
 * failure, plus a JSON string.
 */
public class ZalbenixTransactor {
	ZalbeNixListener mZalbeNixListener = null;
	
	protected NetworkManager mNetworkManager;
	
	PurseInfoData purseInfoData = new PurseInfoData();
	/**
	 * Builds the 14-digit request timestamp, year first, down to seconds.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	/**
	 * Only read here, where it goes into the card-read error message next to the chip status word.
	 */
	long mResultZalbenixAppletInterface = 0;

	/**
	 * Reads the card first, because the request needs its number. Returns 0 on success and throws
	 * on any failure. Network and Zalbenix exceptions pass through unchanged; anything else is
	 * wrapped as ERROR_CBAPP_01011.
	 */
	public int setRegisterPaymentType(String pdpmCd) throws Exception {
		try {
			initChipManager();
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
			h.put("mobPdpmCd", pdpmCd); // 즉시결제구분코드
			
			String resJson = mNetworkManager.postMessage("inf-mb-05-0140", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			// Only the exact ten-character code "0000000000" counts as success. Every other code
			// becomes a server-side ZalbenixException.
			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_01011, Constant.ERROR_CBAPP_01011_MSG);
		}
		return 0;
	}
	
	/**
	 * Brings the server-side payment type to pdpmCd. It first undoes whatever the current setup
	 * requires, then registers. It does not read the card, so purseInfoData must already hold the
	 * card number from an earlier read. Every exception is rethrown unwrapped.
	 */
	public void setRegisterPaymentTypeInZalbenix(String pdpmCd, String mchtNo, String mchtNm) throws Exception {
		try {
			String resultJsonStr = sendUserInfo("", "", "", Common.AFFILIATES_KEY);

			ZalbenixResponse mResponse = new ZalbenixResponse(resultJsonStr);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(mResponse.getResponseData());

			// getString throws if the field is absent, so a reply without pdpmDvCd aborts the
			// whole call.
			String pdpmDvCd = detailinfoJson.getString("pdpmDvCd");	// 즉시결제구분코드
			
			// When the requested type is already set, nothing is sent.
			if (pdpmDvCd.equals(pdpmCd)) {
				// 이미등록되어 있으면,
				return;
			}
			
			if ("Y".equals(pdpmDvCd)) {	// 즉시결제카드 등록여부
				if ("Y".equals(detailinfoJson.getString("dpmCrdRegYn"))) {	// 예납잔금권 등록여부
					// In this branch the 0140 registration is sent only when no card is
					// registered. With one registered, the forced deduction is the only request.
					requestDeductBalanceByForceInZalbenix(mchtNm, detailinfoJson.getString("dpmMchtNo"), detailinfoJson.getString("dpmCdcoKeyVl"), "", "00");
				} else {
					String rqstDtti = mSdf.format(System.currentTimeMillis());

					Hashtable<String, String> h = new Hashtable<String, String>();
					h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
					h.put("mobPdpmCd", pdpmCd); // 즉시결제구분코드
					h.put("mchtNo", mchtNo); // 가맹점번호
					h.put("cnctrQueDvCd", mchtNm); // 접촉순서구분코드
					String resJson = mNetworkManager.postMessage("inf-mb-05-0140", h);

					ZalbenixResponse mResponse2 = new ZalbenixResponse(resJson);

					if (!mResponse2.getResponseCode().equals("0000000000")) {
						throw new ZalbenixException(Constant.ERROR_SERVER,
								mResponse2.getResponseCode(), mResponse2.getResponseMsg());
					}
					
				}
			} else {
				// 자동충전이 설정되어 있으면 먼저 해제
				if ("Y".equals(detailinfoJson.getString("autoChargStgupYn"))) {	// 자동충전 설정여부
					String autoChargMchtNo = detailinfoJson.getString("autoChargMchtNo");
					String autoChargCdcoKeyVl = detailinfoJson.getString("autoChargCdcoKeyVl");
					// If the release throws, the new registration below is never sent.
					setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargMchtNo, autoChargCdcoKeyVl, "Y");
				}

				String rqstDtti = mSdf.format(System.currentTimeMillis());

				Hashtable<String, String> h = new Hashtable<String, String>();
				h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
				h.put("mobPdpmCd", pdpmCd); // 즉시결제구분코드
				h.put("mchtNo", mchtNo); // 가맹점번호
				h.put("cnctrQueDvCd", mchtNm); // 접촉순서구분코드
				String resJson = mNetworkManager.postMessage("inf-mb-05-0140", h);

				ZalbenixResponse mResponse2 = new ZalbenixResponse(resJson);

				if (!mResponse2.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							mResponse2.getResponseCode(), mResponse2.getResponseMsg());
				}
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Returns the response data, or "" when the data is null or empty. Unexpected errors are
	 * wrapped as ERROR_CBAPP_04010.
	 */
	public String setTermsAgreeRegSelection(String usStplAgYn) throws Exception {
		String result = "";
		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("usStplAgYnVl", usStplAgYn);

			String resJson = mNetworkManager.postMessage("inf-mb-05-0111", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			String respData = mResponse.getResponseData();
			if (!TextUtils.isEmpty(respData)) {
				result = respData;
			}
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG);
		}

		return result;
	}
	
	/**
	 * Nothing is thrown from here; every outcome goes to the listener. Network errors report under
	 * 1300, all others under 6019. Unlike the methods below, there is no isReady() check.
	 */
	public void simpleLogin (String mobMbrAgeDvCd,
			String mbrId,
			String ntryChnlDvCd,
			String gndrCd,
			String brthMd,
			String allStplAgYn) throws Exception {
		try {
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}

			Hashtable<String, String> h = new Hashtable<String, String>();

			h.put("mbrId", mbrId);	// 아이디
			h.put("ntryChnlDvCd", ntryChnlDvCd);	// 등록매체구분코드
			h.put("mbrEml", mbrId);	// 회원이메일
			h.put("gndrCd", gndrCd);	// 성별코드
			h.put("mobMbrAgeDvCd", mobMbrAgeDvCd);	// 연령구분코드
			h.put("brthMd", brthMd);	// 생년월일
			h.put("cshbCrdno", purseInfoData.getIdEp());	// 카드번호
			h.put("allStplAgYn", allStplAgYn);	// 전체약관동의여부

			JSONObject detailinfoJson;
			String resJson = mNetworkManager.postMessage("inf-mb-05-0220", h);
			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (mResponse.getResponseCode().equals("0000000000")) {
				detailinfoJson = new JSONObject(mResponse.getResponseData());
			} else {
				// CBMUU00111 is the only failure that leads to sign-up. Any other code is reported
				// at once.
				if (!"CBMUU00111".equals(mResponse.getResponseCode())) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							mResponse.getResponseCode(), mResponse.getResponseMsg());
				}

				// 미가입 회원이면 가입 후 다시 요청
				String regJson = mNetworkManager.postMessage("inf-mb-05-0210", h);
				ZalbenixResponse regResponse = new ZalbenixResponse(regJson);

				if (!regResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							regResponse.getResponseCode(), regResponse.getResponseMsg());
				}

				String retryJson = mNetworkManager.postMessage("inf-mb-05-0220", h);
				ZalbenixResponse retryResponse = new ZalbenixResponse(retryJson);

				if (!retryResponse.getResponseCode().equals("0000000000")) {
					throw new ZalbenixException(Constant.ERROR_SERVER,
							retryResponse.getResponseCode(), retryResponse.getResponseMsg());
				}

				detailinfoJson = new JSONObject(retryResponse.getResponseData());
			}

			mZalbeNixListener.onResult(6019, 0, detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300,
					-1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6019,
					-1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(
					6019,
					-1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG).getJson());
		}
	}
	
	/**
	 * When isReady() is false it returns with no listener call, so the caller gets no result at
	 * all. Unexpected errors are reported as ERROR_CBAPP_04012 under 6010.
	 */
	public void setUserReg(String mbrId, String pswdEnc, String ciNo) {
		if (!isReady()) {
			return;
		}

		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("mbrId", mbrId); // 아이디 
			h.put("pswdEnc", pswdEnc); // 암호화 비밀번호
			h.put("ciNo", ciNo); // 연계정보

			String resJson = mNetworkManager.postMessage("inf-mb-05-0210", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(6010, 0,
					detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6010, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							6010,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_04012, Constant.ERROR_CBAPP_04012_MSG)
									.getJson());
		}
	}
	
	/**
	 * Same pattern as setUserReg, but it reads the card first. Results use 6013, and unexpected
	 * errors become ERROR_CBAPP_04015.
	 */
	public void setUserLogin(String mbrId, String pswdEnc) {
		if (!isReady()) {
			return;
		}
		try {
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}
			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
			h.put("mbrId", mbrId); // 아이디
			h.put("pswdEnc", pswdEnc); // 암호화 비밀번호

			String resJson = mNetworkManager.postMessage("inf-mb-05-0230", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(6013, 0,
					detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6013, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							6013,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_04015, Constant.ERROR_CBAPP_04015_MSG)
									.getJson());
		}
	}
	
	/**
	 * Same pattern as setUserReg. Results use 6011, and unexpected errors become
	 * ERROR_CBAPP_04013.
	 */
	public void setUserUnreg(String mbrId, String reaveRson) {
		if (!isReady()) {
			return;
		}

		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("mbrId", mbrId); // 아이디
			h.put("reaveRson", reaveRson); // 탈퇴사유

			String resJson = mNetworkManager.postMessage("inf-mb-05-0220", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(6011, 0,
					detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6011, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							6011,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_04013, Constant.ERROR_CBAPP_04013_MSG)
									.getJson());
		}
	}
	
	public void setUserChangePw(String mbrId, String mbrEml, String chgPswd) {
	}
	
	/**
	 * Throws only if the card read or the change request fails. Everything after a successful
	 * change is best effort.
	 */
	public void setUserChangeInfo(String ciNo, String uptCelno,
			String uptWaTelno, String uptRqstCd) throws Exception {
		try {
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG + "("
								+ mResultZalbenixAppletInterface + ":"
								+ purseInfoData.getStatusWord() + ")");
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호
			h.put("ciNo", ciNo); // 연계정보
			h.put("uptCelno", uptCelno); // 변경휴대폰번호
			h.put("uptWaTelno", uptWaTelno); // 변경사무실전화번호
			h.put("uptRqstCd", uptRqstCd); // 변경요청코드

			String resJson = mNetworkManager.postMessage("inf-mb-05-0120", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			// 후속 정리 작업의 실패는 무시한다
			try {
				String resultJsonStr = sendUserInfo("", "", "", Common.AFFILIATES_KEY);

				ZalbenixResponse response = new ZalbenixResponse(resultJsonStr);

				if (!response.getResponseCode().equals("0000000000")) {
					// A failed user-info lookup ends the method quietly, and the caller still sees
					// the change as successful.
					return;
				}

				JSONObject detailinfoJson = new JSONObject(
						response.getResponseData());

				// Both branches end with the card removal request. The deduction, or the
				// auto-charge release, has to come first.
				if ("Y".equals(detailinfoJson.getString("pdpmDvCd"))) {
					if ("Y".equals(detailinfoJson.getString("dpmCrdRegYn"))) {
						requestDeductBalanceByForceInZalbenix("7",
								detailinfoJson.getString("dpmMchtNo"), 
								detailinfoJson.getString("dpmCdcoKeyVl"), "", "00");
					}
					getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");	// 기본등록 스탬프 카드 삭제요청
				} else {
					// 자동충전이 설정되어 있으면 먼저 해제
					if ("Y".equals(detailinfoJson.getString("autoChargStgupYn"))) {
						String autoChargMchtNo = detailinfoJson.getString("autoChargMchtNo");
						String autoChargCdcoKeyVl = detailinfoJson.getString("autoChargCdcoKeyVl");
						setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargMchtNo, autoChargCdcoKeyVl, "Y");
					}
					getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");	// 기본등록 스탬프 카드 삭제요청
				}
			} catch (Exception ignored) {
			}

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Returns the response data parsed as a JSON object. Unexpected errors, including a parse
	 * failure, are wrapped as ERROR_CBAPP_04009.
	 */
	public JSONObject setTermsAgreeRegEssential(String mrktgInfCdVl1, String mrktgInfCdVl3,
			String mrktgInfCdVl4, String mrktgInfCdVl5, String usStplAgYnVl,
			String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws Exception {
		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("trmlMdlNm", getBuildModel());   // 단말이 갖고 있음
			h.put("mrktgInfCdVl1", mrktgInfCdVl1);	// 마케팅정보코드값1
			h.put("mrktgInfCdVl3", mrktgInfCdVl3);	// 마케팅정보코드값3
			h.put("mrktgInfCdVl4", mrktgInfCdVl4);
			h.put("mrktgInfCdVl5", mrktgInfCdVl5);
			h.put("usStplAgYnVl", usStplAgYnVl);
			h.put("pdpmDvCd", pdpmDvCd);	// 즉시결제구분코드
			h.put("mchtNo", mchtNo);
			h.put("cshbDvMobCd", cshbDvMobCd);

			String resJson = mNetworkManager.postMessage("inf-mb-05-0110", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			return new JSONObject(
					mResponse.getResponseData());
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
					Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
		}
	}
	
	/**
	 * Posts to the same endpoint as setTermsAgreeRegEssential, adding stplChngTyp and birthDay.
	 * Nothing is returned.
	 */
	public void setTermsAgreeRegEssentialInZalbenix(String mrktgInfCdVl1, String mrktgInfCdVl3,
			String mrktgInfCdVl4, String mrktgInfCdVl5, String usStplAgYnVl,
			String pdpmDvCd, String mchtNo, String cshbDvMobCd, String stplChngTyp, String birthDay)
					throws Exception {
		try {
			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("rqstDtti", rqstDtti);
			h.put("trmlMdlNm", getBuildModel());
			h.put("mrktgInfCdVl1", mrktgInfCdVl1);	// 마케팅정보코드값1
			h.put("mrktgInfCdVl3", mrktgInfCdVl3);	// 마케팅정보코드값3
			h.put("mrktgInfCdVl4", mrktgInfCdVl4);
			h.put("mrktgInfCdVl5", mrktgInfCdVl5);
			h.put("stplChngTyp", stplChngTyp);	// 약관변경유형
			h.put("usStplAgYnVl", usStplAgYnVl);
			h.put("pdpmDvCd", pdpmDvCd);	// 즉시결제구분코드
			h.put("mchtNo", mchtNo);
			h.put("cshbDvMobCd", cshbDvMobCd);

			h.put("birthDay", birthDay); // 생년월일

			String resJson = mNetworkManager.postMessage("inf-mb-05-0110", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			// Parsing throws a JSONException when the data is not a JSON object. That exception
			// reaches the caller unwrapped.
			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Reports through the listener under 7014, and network errors under 1300. When isReady() is
	 * false it returns with no callback.
	 */
	public void setStampServiceReg() {

		if (!isReady()) {
			return;
		}

		try {
			initChipManager();
			if (getCardInfo() == false) {
				// Unlike the other card-read failures, this message carries no applet result or
				// status word.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG);
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 카드번호

			String resJson = mNetworkManager.postMessage("inf-mb-99-0191", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(7014, 0,
					detailinfoJson.toString());

		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1,
					e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7014, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							7014,
							-1,
							new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
									Constant.ERROR_CBAPP_99015, Constant.ERROR_CBAPP_99015_MSG)
									.getJson());
		}
	}
	
	/**
	 * Same flow as setStampServiceReg on endpoint 0192, reporting under 7015. Unexpected errors
	 * become ERROR_CBAPP_99016.
	 */
	public void setStampServiceCouponIssue(String mobFrchCd,
			String evntId, String gdsId) {
		if (!isReady()) {
			return;
		}

		try {
			initChipManager();
			if (getCardInfo() == false) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
						Constant.ERROR_CBAPP_98004_MSG);
			}

			String rqstDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put("cshbCrdno", purseInfoData.getIdEp()); // 캐쉬비카드번호
			h.put("mobFrchCd", mobFrchCd); // 모바일가맹점코드
			h.put("evntId", evntId); // 이벤트ID
			h.put("gdsId", gdsId); // 상품ID
			h.put("rqstDtti", rqstDtti); // 요청일시

			String resJson = mNetworkManager.postMessage("inf-mb-99-0192", h);

			ZalbenixResponse mResponse = new ZalbenixResponse(resJson);

			if (!mResponse.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER,
						mResponse.getResponseCode(), mResponse.getResponseMsg());
			}

			JSONObject detailinfoJson = new JSONObject(
					mResponse.getResponseData());

			mZalbeNixListener.onResult(7015,
											0,
											detailinfoJson.toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7015, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(
					7015,
					-1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_99016, Constant.ERROR_CBAPP_99016_MSG).getJson());
		}
	}
}
