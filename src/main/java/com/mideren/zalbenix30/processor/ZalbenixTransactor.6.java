package com.mideren.zalbenix30.processor;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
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

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ZalbenixTransactor {
	/** 칩 매니저 */
	public ChipManager mChipManager = null;
	/** 리스너 */
	ZalbeNixListener mZalbeNixListener = null;
	/** 네트워크 매니저 */
	protected NetworkManager mNetworkManager;
	/** 선불카드 잔액정보 */
	int[] arrBalance = new int[3];
	/** 선불카드 정보 */
	PurseInfoData purseInfoData = new PurseInfoData();
	/** 시간정보 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	/** 애플릿 연동 결과 */
	long mResultZalbenixAppletInterface = 0L;
	
	public String getFeeInfoBC(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String cdcoKeyVl, int payAmt) throws Exception  {
		try {
			String responseText = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);
			JSONArray feeArray = new JSONArray();
			ZalbenixResponse res = new ZalbenixResponse(responseText);
			if(res.getResponseCode().equals("0000000000")) {
				JSONArray cardList = new JSONArray(res.getResponseData());
				for (int i = 0; i < cardList.length(); i++) {
					JSONObject card = new JSONObject();
					JSONObject jObject = new JSONObject(String.valueOf(cardList.get(i)));
					// Only entries whose feeOcDvCd is "4102" and whose mchtNo is "1022109387" are
					// kept. If none match, the method returns "[]". Every key read below must be
					// present, or org.json throws a JSONException.
					if ("4102".equals(jObject.getString("feeOcDvCd")) && "1022109387".equals(jObject.getString("mchtNo"))) {
						card.put("가맹점명", jObject.getString("mchtNm"));
						card.put("가맹점코드", jObject.getString("mchtNo"));
						card.put("체크가맹점코드", jObject.getString("chcrdMchtNo"));
						card.put("후불형가맹점코드", jObject.getString("dpmMchtNo"));
						card.put("카드사키값", jObject.getString("cdcoKeyVl"));
						card.put("결제수단코드", jObject.getString("mobSttMeanCd"));

						// 선불 수수료
						card.put("선불지원여부", jObject.getString("genlSttUseYn")); // 선불지원여부
						card.put("선불형수수료", jObject.getString("genlFeeInf")); // 선불형수수료%

						String fee = jObject.getString("genlFeeInf");

						// Types "A" and "C" treat the fee as a percent of payAmt. For fee "1.5"
						// and payAmt 10000: 10000 * 0.015 = 150, so the total is 10150. The int
						// cast truncates, so 1.5% of 999 gives 14, not 15.
						if ("A".equals(jObject.getString("genlFeeCalTypCd")) || "C".equals(jObject.getString("genlFeeCalTypCd"))) { // %
							card.put("선불형수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100); // 수수료 %
								int dPayAmt = payAmt; // 결제 금액
								int dFee = (int) (dPayAmt * dFeeCalc); // 수수료 금액

								card.put("선불형수수료금액", String.valueOf(dFee));
								card.put("선불형결제금액", dFee + dPayAmt + "");
							}
						} else {
							// Any other type treats the fee as a fixed amount. Integer.valueOf
							// then requires a whole-number string, so "500" works but "1.5"
							// throws.
							card.put("선불형수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("선불형수수료금액", fee);
								card.put("선불형결제금액", (payAmt + (+Integer.valueOf(fee))) + ""); // 수수료 금액 정수로 파싱
							}
						}

						// 선불형 체크카드 수수료
						card.put("선불형체크수수료", jObject.getString("chcrdFeeInf")); // 선불형체크수수료
						fee = jObject.getString("chcrdFeeInf");
						if ("A".equals(jObject.getString("chcrdFeeCalTypCd")) || "C".equals(jObject.getString("chcrdFeeCalTypCd"))) { // %
							card.put("선불형체크수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100);
								int dPayAmt = payAmt;
								int dFee = (int) (dPayAmt * dFeeCalc);

								card.put("선불형체크수수료금액", String.valueOf(dFee));
								card.put("선불형체크결제금액", dFee + dPayAmt + "");
							}
						} else {
							card.put("선불형체크수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("선불형체크수수료금액", fee);
								card.put("선불형체크결제금액", (payAmt + (+Integer.valueOf(fee))) + "");
							}
						}

						// 자동 충전 수수료
						card.put("자동충전지원여부", jObject.getString("autoSttUseYn")); // 자동충전지원여부
						card.put("자동충전가맹점코드", jObject.getString("autoMchtNo")); // 자동충전가맹점코드
						card.put("자동충전수수료", jObject.getString("autoFeeInf")); // 자동충전수수료%
						fee = jObject.getString("autoFeeInf");
						if ("A".equals(jObject.getString("autoFeeCalTypCd")) || "C".equals(jObject.getString("autoFeeCalTypCd"))) { // %
							card.put("자동충전수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100);
								int dPayAmt = payAmt; 
								int dFee = (int) (dPayAmt * dFeeCalc);

								card.put("자동충전수수료금액", String.valueOf(dFee));
								card.put("자동충전결제금액", dFee + dPayAmt + "");
							}
						} else {
							card.put("자동충전수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("자동충전수수료금액", fee);
								card.put("자동충전결제금액", (payAmt + (+Integer.valueOf(fee))) + "");
							}
						}

						// 후불형
						card.put("후불형지원여부", jObject.getString("dpmSttUseYn")); // 후불형지원여부
						card.put("후불형수수료", jObject.getString("dpmFeeInf")); // 후불형수수료%
						fee = jObject.getString("dpmFeeInf");
						if ("A".equals(jObject.getString("dpmFeeCalTypCd")) || "C".equals(jObject.getString("dpmFeeCalTypCd"))) { // %
							card.put("후불형수수료타입", "1");
							if (!TextUtils.isEmpty(fee)) {
								double dFeeCalc = (Double.valueOf(fee) / 100);
								int dPayAmt = payAmt; // 결제 금액
								int dFee = (int) (dPayAmt * dFeeCalc);

								// Postpaid stores only the fee amount. There is no total, and the
								// limit is passed through as-is.
								card.put("후불수수료금액", String.valueOf(dFee));
							}
						} else {
							card.put("후불형수수료타입", "0"); // 원
							if (!TextUtils.isEmpty(fee)) {
								card.put("후불수수료금액", fee);
							}
						}
						card.put("후불형한도금액", jObject.getString("dpmLimitAmt")); // 후불한도금액

						if (!TextUtils.isEmpty(jObject.getString("imgApnFileMngNo"))) {
							card.put("이미지", "https://mobile.service.example" + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + jObject.getString("imgApnFileMngNo"));
						}

						// A cdcoKeyVl outside these six values leaves the entry without a BC회원사코드
						// key.
						switch (jObject.getString("cdcoKeyVl")) {
							case "10221093871": card.put("BC회원사코드", "03");
							break;
							case "10221093876": card.put("BC회원사코드", "50");
							break;
							case "10221093872": card.put("BC회원사코드", "23");
							break;
							case "10221093873": card.put("BC회원사코드", "31");
							break;
							case "10221093874": card.put("BC회원사코드", "39");
							break;
							case "10221093875": card.put("BC회원사코드", "32");
							break;
						}
						feeArray.put(card);
					}
				}
			} else {
				// Any response code other than "0000000000" becomes a server-error
				// ZalbenixException carrying the server's code and message.
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}
			return feeArray.toString();
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	
	/**
	 * 수수료 조회 : inf-mb-99-0300
	 */
	public String getFeeInfoInApp(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer) throws Exception {
		try {
			String mCardNo = "";
			// Any failure reading the card is caught here, including the 98004 raised just below.
			// The request still goes out, with an empty card number.
			if (!Common.IS_NFC_ONLY) {
				try {
					if (getCardInfo()) {
						mCardNo = purseInfoData.getIdEp();
					} else{
						throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "");
					}
				} catch (Exception e) {}
			}
			
			// mSdf is one SimpleDateFormat shared by the instance and is not thread-safe, so calls
			// on one transactor must not overlap. It yields 14 digits in yyyyMMddHHmmss form.
			String mDatetime = mSdf.format(System.currentTimeMillis());			
			Hashtable<String, String> pairs = new Hashtable<String, String>();
			
			// In NFC-only mode the card is never read, and this fixed card number is sent instead.
			if (!Common.IS_NFC_ONLY)
				pairs.put("cshbCrdno", mCardNo); 
			else
				pairs.put("cshbCrdno", "1040000012345678");

			pairs.put("rqstDtti", mDatetime); 
			pairs.put("etrChnlMchtNo", etrChnlMchtNo);
			pairs.put("mobSttMeanCd", mobSttMeanCd); 
			pairs.put("feeInfVer", feeInfVer);
			
			String responseText = mNetworkManager.postMessage("inf-mb-99-0300", pairs);
			return responseText;
			
		} catch (NetworkException ne) {
			throw ne;
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			// Any other failure is reported as 99026. Network and Zalbenix exceptions pass through
			// unchanged.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
		}
	}
	
	/**
	 * 가맹점 조회 : inf-mb-99-0321
	 */
	public void getFranchiseeList(String zoneCd, String radi, String gpsLogi, String gpsLati) {
		// When not ready, this returns without calling the listener at all.
		if (!isReady())
			return;
		
		try {

			Hashtable<String, String> pairs = new Hashtable<String, String>();

			pairs.put("zoneCd", zoneCd);
			pairs.put("radi", String.valueOf(radi));
			pairs.put("gpsLogi", String.valueOf(gpsLogi));
			pairs.put("gpsLati", String.valueOf(gpsLati));
			
			String responseText = mNetworkManager.postMessage("inf-mb-99-0321", pairs);
			ZalbenixResponse response = new ZalbenixResponse(responseText);		
			if(response.getResponseCode().equals("0000000000")) {

				JSONArray jsonObject = new JSONArray(response.getResponseData());
				
				// Success reports 7029 with status 0. Failures report -1: network errors under
				// 1300, everything else under 7029. Nothing is thrown to the caller.
				mZalbeNixListener.onResult(7029, 0, jsonObject.toString());
							
				return;	
			}
			else {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(7029, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7029, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99030, Constant.ERROR_CBAPP_99030_MSG).getJson());
		}
	}
	
	// Copies 18 bytes from offset 74 of the JSON text into a 50-byte buffer, so bytes 18 to 49
	// stay zero. Text shorter than 92 bytes makes arraycopy throw.
	protected Hashtable<String, byte[]> getGmac(JSONObject data) {
		Hashtable<String, byte[]> mData = new Hashtable<String, byte[]>();
		byte[] payMessage =	new byte[50];				
		System.arraycopy(data.toString().getBytes(), 74, payMessage, 0, 18);
		mData.put("gMac", payMessage);
		return mData;
	}

	/**
	 * 불완전거래정보 회신
	 * @param recyTrDvCd 회신코드
	 * @param chpAmtIncYn 잔액 포함여부
	 * @param mobTrNo 거래일련번호
	 * @param sttAmt 거래금액
	 * @param mobSttMeanCd 결제수단
	 * @param mchtNo 가맹점
	 * @throws Exception
	 */
	public void getImperfectTransaction(String recyTrDvCd, String chpAmtIncYn, String mobTrNo, String sttAmt, String mobSttMeanCd, String mchtNo) throws Exception {
		// Despite the throws clause, every failure goes to the listener: 1300 for network errors,
		// 3067 otherwise. Success produces no callback.
		try {
			
			Hashtable<String, String> pairs = new Hashtable<String, String>();

			// This sends whatever card number purseInfoData holds when called. Nothing in this
			// method reads the card first.
			pairs.put("cshbCrdno", purseInfoData.getIdEp()); // 고객카드번호
			pairs.put("recyTrDvCd", recyTrDvCd); // 회송거래구분코드
			pairs.put("chpAmtIncYn", chpAmtIncYn); // 잔액포함여부
			pairs.put("mobTrNo", mobTrNo); // 거래일련번호
			pairs.put("sttAmt", sttAmt); // 결제금액
			pairs.put("mobSttMeanCd", mobSttMeanCd); // 결제수단코드
			pairs.put("mchtNo", mchtNo); // 가맹점번호

			String responseText = mNetworkManager.postMessage("inf-mb-99-0802", pairs);
			ZalbenixResponse response = new ZalbenixResponse(responseText);
			if (response.getResponseCode().equals("0000000000")) {
				return;
			} else {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(3067, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3067, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01068, Constant.ERROR_CBAPP_01068_MSG).getJson());
		}	
	}
	
	protected boolean getIntegratedInfo() throws Exception {
		try {
			if (getCardInfo()) {
				byte[] cardInfo = new byte[2];
				long nResult = mChipManager.getBalance(arrBalance, cardInfo);
				// Results -1 through -9 are errors. True requires both CHIP_ACCEPT_OK and status
				// word 9000, and any other result falls through to false.
				if(nResult < 0 && nResult > -10)
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018, Constant.ERROR_CBAPP_98018_MSG + "(" + nResult + ")");
				else if(nResult == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(cardInfo).equals("9000"))
					return true;
			} else {
				// The message carries the applet result and the purse status word, to trace why
				// the card read failed.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
		} catch (ZalbenixException ce) {
			throw ce;
		} catch (Exception e) {
			// Unexpected exceptions are all reported as 98004 without detail.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
		return false;
	}

	// Always 0, whatever the card state.
	public int getIssueStatus() {
		return 0;
	}
	
	protected String getKorCode(String modeKey) {
		// Unknown mode keys give an empty string.
		switch (modeKey) {
		case "07":
			return "환불";
		case "06":
			return "선물지불";
		case "05":
			return "온라인지불";
		case "04":
			return "택시";
		case "03":
			return "충전";
		case "02":
			return "유통사용";
		case "01":
			return "버스";
		case "00":
			return "지하철";
		default:
			return "";
		}
	}
	
	/**
	 * L.POINT 약관 조회 : inf-mb-99-0700
	 * @throws Exception 
	 */
	public void getLPointStipulation() throws Exception {
		try {
			Hashtable<String, String> pairs = new Hashtable<String, String>();
			
			// The request is sent with no parameters.
			String responseText = mNetworkManager.postMessage("inf-mb-99-0700", pairs);
			ZalbenixResponse response = new ZalbenixResponse(responseText);	
			if(response.getResponseCode().equals("0000000000")) {
				// On success the data must parse as a JSON object, not an array as in the
				// franchisee query.
				JSONObject jObject = new JSONObject(response.getResponseData());
				mZalbeNixListener.onResult(7031, 0, jObject.toString());	
			} else {				
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
			}
		} catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(7031, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7031, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00034, Constant.ERROR_CBAPP_00034_MSG).getJson());
		}
	}
}
