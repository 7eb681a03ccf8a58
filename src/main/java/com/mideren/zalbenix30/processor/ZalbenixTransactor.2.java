package com.mideren.zalbenix30.processor;
import android.util.Log;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.entity.ChargeInfo;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Talks to the Zalbenix chip applet and the server: applet version lookup,
 * balance queries and fee information.
 */
public class ZalbenixTransactor {
	/**
	 * Must hold a decimal integer before getBalanceAllByUsim runs. That method parses it outside
	 * its try block, so a null or non-numeric value escapes as NumberFormatException instead of a
	 * ZalbenixException.
	 */
	String mAppletVer;

	/** chip-manager */
	public ChipManager mChipManager = null;

	ZalbeNixListener mZalbeNixListener = null;

	/**
	 * Shared three-slot balance buffer. getBalanceByUsim passes it to the chip and returns slot 0,
	 * so its contents carry over between calls.
	 */
	int[] arrBalance = new int[3];

	/**
	 * Reused for every applet-version query, including the retry, so each read overwrites the
	 * previous result.
	 */
	PurseInfoData purseInfoData = new PurseInfoData();

	/**
	 * Formats as 14 digits running from year down to second. SimpleDateFormat is not thread-safe,
	 * so concurrent calls on one instance need outside locking.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	/**
	 * Holds only the result code of the most recent chip call, whichever method made it.
	 */
	long mResultZalbenixAppletInterface = 0L;

	protected NetworkManager mNetworkManager;

	// =========================================================================
	// Public methods (Interface)
	// =========================================================================

	public String getAppletVer() throws Exception {
		// Runs outside the try block, so a failure here reaches the caller unwrapped.
		initChipManager();
		try {
			CLog.e("afc432 getAppletVer()");
			mResultZalbenixAppletInterface = mChipManager.getAppletVersion(purseInfoData);
			// retry once with a fresh chip manager
			if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK){
				// Only one retry. If the second attempt also fails, the status check below throws
				// ERROR_CBAPP_00002.
				CLog.e("retry getAppletVersion");
				if (mChipManager != null){
					// Release the old manager and drop the reference before re-initialising, so
					// the retry does not reuse the instance that just failed.
					mChipManager.release();
				}
				mChipManager = null;
				initChipManager();
				mResultZalbenixAppletInterface = mChipManager.getAppletVersion(purseInfoData);
			}

			// Success needs both the chip accept code and status word "9000". Either one alone is
			// treated as failure.
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purseInfoData.getStatusWord().equals("9000")){
				return purseInfoData.getMajorVersion();
			}
			else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00002, Constant.ERROR_CBAPP_00002_MSG);
			}
		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Requires getCardInfo to succeed first. Only NetworkException leaves this method unchanged.
	 */
	public JSONObject getBalanceAfterTrade(String sCshbCrdno, String sTrRqstDtti, int iFareTr) throws Exception {
		try {
			if(!getCardInfo()){
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}
			// The request time is the device clock at the moment of the call.
			String date = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", sCshbCrdno);
			params.put("trRqstDtti", date); // 거래요청일시
			params.put("chargMobTrNo", sTrRqstDtti); // 모바일충전거래번호
			params.put("trAfBam", String.valueOf(iFareTr)); // 거래 후 잔액

			String jsonGetBalanceAfterTradeVO = mNetworkManager.postMessage("inf-mb-01-0603", params);
			ZalbenixResponse res = new ZalbenixResponse(jsonGetBalanceAfterTradeVO);
			// Only a response code of ten zeros counts as success.
			if (!res.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}
			JSONObject objBalanceAfterTradeVO = new JSONObject(res.getResponseData());
			return objBalanceAfterTradeVO;
		}
		catch (NetworkException ne) {
			throw ne;
		}
		catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01056, Constant.ERROR_CBAPP_01056_MSG);
		}
	}
	
	/**
	 * Only applet version 3 reads the chip. Any other version returns all zeros. Slots are 0 for
	 * 잔액, 1 for 선불잔액 and 2 for 후불잔액.
	 */
	public int[] getBalanceAllByUsim() throws Exception {
		int[] balances = new int[3];
		int appletVer = Integer.parseInt(mAppletVer);

		if(appletVer == 3){

			try {
				initChipManager();
				JSONObject jsonObjectResponse = new JSONObject();

				mResultZalbenixAppletInterface = mChipManager.getBalanceAll(appletVer, jsonObjectResponse);
				String resCMD = jsonObjectResponse.optString("상태코드");
				CLog.e("mResultZalbenixAppletInterface : "+mResultZalbenixAppletInterface);
				CLog.e("SEUtil.toHexString(balanceStatus) : "+resCMD);

				// A status code other than "9000", or a missing one, yields zeros rather than an
				// exception.
				if ("9000".equals(resCMD)) {
					balances[0] = jsonObjectResponse.optInt("잔액");
					balances[1] = jsonObjectResponse.optInt("선불잔액");
					balances[2] = jsonObjectResponse.optInt("후불잔액");
					CLog.e("잔액(선+후) : "+arrBalance[0]);
					CLog.e("선불잔액 : "+arrBalance[1]);
					CLog.e("후불잔액 : "+arrBalance[2]);
				}
				else {
					balances[0] = 0;
					balances[1] = 0;
					balances[2] = 0;
					arrBalance = balances;
				}
			}
			catch (Exception e) {
				CLog.e("Exception : " + e);
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
			}
		}

		return balances;
	}

	/**
	 * Returns the balance on success. Chip codes -100 and -10 are passed through as the return
	 * value, and any other failure gives -1. Callers must treat negative values as status, not as
	 * money. Exceptions become ERROR_CBAPP_98004.
	 */
	public int getBalanceByUsim() throws Exception {
		try {
			int balance = -1;
			initChipManager();

			// Receives the two-byte status word, which is compared against hex "9000".
			byte[] getSW = new byte[2];

			mResultZalbenixAppletInterface = mChipManager.getBalance(arrBalance, getSW);
			if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(getSW).equals("9000")) {
				balance = arrBalance[0];
			}
			else if(mResultZalbenixAppletInterface == -100L){
				CLog.e("Zalbenix_is_not_Maincard : " + mResultZalbenixAppletInterface);
				balance = -100;
			}
			else if(mResultZalbenixAppletInterface == -10L){
				CLog.e("Zalbenix_select_fail : " + mResultZalbenixAppletInterface);
				balance = -10;
			}
			return balance;
		}
		catch (Exception e) {
			CLog.e("Exception : " + e);
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
		}
	}

	/**
	 * Results go to the listener, not the return value. If isReady is false, the method returns
	 * with no callback at all. Success reports (1400, 0, JSON array text), a network failure
	 * reports 1300 with -1, and any other failure reports 1400 with -1.
	 */
	public void getCardFee(int fee, String voucherID) {
		if (!isReady())
			return;

		try {
			String jsonGetFeeInfo = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
			// One ChargeInfo is reused for every entry. Every branch below sets feeRate and
			// feeType, and the reference fields are set on each pass, so no value carries over
			// from the previous entry.
			ChargeInfo chargeInfo = new ChargeInfo();
			JSONArray feeList = new JSONArray();

			ZalbenixResponse res = new ZalbenixResponse(jsonGetFeeInfo);
			if (!res.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}

			JSONArray objFeeInfo = new JSONArray(res.getResponseData());
			Log.d("수수료 :: objFeeInfo ", String.valueOf(objFeeInfo.length()));
			for (int i = 0; i < objFeeInfo.length(); i++) {
				JSONObject fee_list = new JSONObject();
				// getString throws when a field is missing. One incomplete entry therefore aborts
				// the whole list and reports ERROR_CBAPP_99026.
				JSONObject objFeeInfoVO = new JSONObject(String.valueOf(objFeeInfo.get(i)));

				fee_list.put("결제금액", fee);
				// Payment methods are checked in a fixed order: genl, dpm, auto, then chcrd. The
				// first one flagged "Y" decides the rate and type, and the rest are ignored for
				// this entry.
				if(objFeeInfoVO.getString("genlSttUseYn").equals("Y")){
					//연계가맹점의 주결제수단 = 선불
					if(objFeeInfoVO.getString("genlFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else {
						chargeInfo.feeRate = objFeeInfoVO.getString("genlFeeInf");
					}
					if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					// The listed rate is the raw server string. It can be empty even though the
					// calculation used "0".
					fee_list.put("수수료율", objFeeInfoVO.getString("genlFeeInf"));
				}
				else if(objFeeInfoVO.getString("dpmSttUseYn").equals("Y")){
					//연계가맹점의 주결제수단 = 후불
					if(objFeeInfoVO.getString("dpmFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else{
						chargeInfo.feeRate = objFeeInfoVO.getString("dpmFeeInf");
					}
					if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					fee_list.put("수수료율", objFeeInfoVO.getString("dpmFeeInf"));
				}
				else if(objFeeInfoVO.getString("autoSttUseYn").equals("Y")){
					//연계가맹점의 주결제수단 = 자동충전
					if(objFeeInfoVO.getString("autoFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else{
						chargeInfo.feeRate = objFeeInfoVO.getString("autoFeeInf");
					}
					if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					fee_list.put("수수료율", objFeeInfoVO.getString("autoFeeInf"));
				}
				else if (objFeeInfoVO.getString("chcrdSttUseYn").equals("Y")){
					if(objFeeInfoVO.getString("chcrdFeeInf").equals("")){
						chargeInfo.feeRate = "0";
					}
					else {
						chargeInfo.feeRate = objFeeInfoVO.getString("chcrdFeeInf");
					}
					if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("E")){
						chargeInfo.feeType = "2";
					}
					else {
						chargeInfo.feeType = "1";
					}

					fee_list.put("수수료율", objFeeInfoVO.getString("chcrdFeeInf"));
				}
				else{
					//주결제수단 없음.
					chargeInfo.feeRate = "0";
					// With no method flagged, the fee is computed at rate "0" with type "1", and
					// the listed rate is empty.
					chargeInfo.feeType = "1";

					fee_list.put("수수료율", "");
				}

                // Empty reference values become "0" before the fee calculation. Only the
                // calculation sees the defaults.
                if(objFeeInfoVO.getString("refFeeAmt").equals("")){
                    chargeInfo.refFeeAmount = "0";
                }
                else {
                    chargeInfo.refFeeAmount = objFeeInfoVO.getString("refFeeAmt");
                }
                if(objFeeInfoVO.getString("refOverFeeAmt").equals("")){
                    chargeInfo.refOverFeeAmount = "0";
                }
                else {
                    chargeInfo.refOverFeeAmount = objFeeInfoVO.getString("refOverFeeAmt");
                }
                if(objFeeInfoVO.getString("refOverFeeRate").equals("")){
                    chargeInfo.refOverFeeRate = "0";
                }
                else {
                    chargeInfo.refOverFeeRate = objFeeInfoVO.getString("refOverFeeRate");
                }
                // The fee is computed per entry from the caller's amount and this entry's
                // ChargeInfo.
                fee_list.put("수수료", Utility.getFeeAmount(fee, chargeInfo));

				fee_list.put("가맹점", objFeeInfoVO.getString("mchtNm"));
				fee_list.put("선불지원여부", objFeeInfoVO.getString("genlSttUseYn"));
				fee_list.put("후불지원여부", objFeeInfoVO.getString("dpmSttUseYn"));
				fee_list.put("후불한도금액", objFeeInfoVO.getString("dpmLimitAmt"));

				// A blank or whitespace-only file number produces an empty image field instead of
				// a URL.
				if(!objFeeInfoVO.getString("imgApnFileMngNo").equals("") && !objFeeInfoVO.getString("imgApnFileMngNo").trim().equals("")){
					fee_list.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfoVO.getString("imgApnFileMngNo"));
				}
				else {
					fee_list.put("이미지", "");
				}


				fee_list.put("후불가맹점코드", objFeeInfoVO.getString("dpmMchtNo"));

				feeList.put(fee_list);

				Log.d("head", "[수수료정보][" + i + "]");
				Log.d("결제금액 : ", String.valueOf(fee_list.getString("결제금액")));
				Log.d("수수료 : ", String.valueOf(fee_list.getString("수수료")));
				Log.d("가맹점 : ", String.valueOf(fee_list.getString("가맹점")));
				Log.d("수수료율 : ", String.valueOf(fee_list.getString("수수료율")));
				Log.d("선불지원여부 : ", String.valueOf(fee_list.getString("선불지원여부")));
				Log.d("후불지원여부 : ", String.valueOf(fee_list.getString("후불지원여부")));
				Log.d("이미지 : ", String.valueOf(fee_list.getString("이미지")));
				Log.d("후불가맹점코드 : ", String.valueOf(fee_list.getString("후불가맹점코드")));
			}

			// mZalbeNixListener must be set before either getCardFee is called.
			mZalbeNixListener.onResult(1400, 0, feeList.toString());
		}
        catch (NetworkException ne) {
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            mZalbeNixListener.onResult(1400, -1, ce.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
        }
	}

	/**
	 * Same fee list without any calculation. 수수료 is always empty, and reference values are passed
	 * through raw, including empty strings.
	 */
	public void getCardFee(String fee) {
		if (!isReady())
			return;

		try {
			String jsonGetFeeInfo = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
			ChargeInfo chargeInfo = new ChargeInfo();
			JSONArray feeList = new JSONArray();

			ZalbenixResponse res = new ZalbenixResponse(jsonGetFeeInfo);
			if (!res.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, res.getResponseCode(), res.getResponseMsg());
			}

			JSONArray objFeeInfo = new JSONArray(res.getResponseData());
			Log.d("수수료 :: objFeeInfo ", String.valueOf(objFeeInfo.length()));
			for (int i = 0; i < objFeeInfo.length(); i++) {
				JSONObject fee_list = new JSONObject();
				JSONObject objFeeInfoVO = new JSONObject(String.valueOf(objFeeInfo.get(i)));
				fee_list.put("수수료", "");
				if(objFeeInfoVO.getString("genlSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("genlFeeInf"));
					// Calc codes "A" and "C" both map to "01", "E" maps to "00", and anything else
					// maps to "".
					if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("genlFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}

					// The merchant code comes from the selected method's own merchant number
					// field.
					fee_list.put("가맹점코드", objFeeInfoVO.getString("genlSttMchtNo"));
				}
				else if(objFeeInfoVO.getString("dpmSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("dpmFeeInf"));
					if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("dpmFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}
					fee_list.put("가맹점코드", objFeeInfoVO.getString("dpmMchtNo"));
				}
				else if(objFeeInfoVO.getString("autoSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("autoFeeInf"));
					if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("autoFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}
					fee_list.put("가맹점코드", objFeeInfoVO.getString("autoMchtNo"));
				}
				else if(objFeeInfoVO.getString("chcrdSttUseYn").equals("Y")){
					fee_list.put("수수료율", objFeeInfoVO.getString("chcrdFeeInf"));
					if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("A")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("C")){
						fee_list.put("수수료타입", "01");
					}
					else if(objFeeInfoVO.getString("chcrdFeeCalTypCd").equals("E")){
						fee_list.put("수수료타입", "00");
					}
					else {
						fee_list.put("수수료타입", "");
					}
					fee_list.put("가맹점코드", objFeeInfoVO.getString("chcrdMchtNo"));
				}
				else{
					fee_list.put("수수료율", "");
					fee_list.put("수수료타입", "");
					fee_list.put("가맹점코드", "");
				}
				fee_list.put("지불방법", objFeeInfoVO.getString("mobSttMeanCd"));
				fee_list.put("참고수수료", objFeeInfoVO.getString("refFeeAmt"));
				fee_list.put("참고초과수수료", objFeeInfoVO.getString("refOverFeeAmt"));
				fee_list.put("참고초과수수료율", objFeeInfoVO.getString("refOverFeeRate"));

				fee_list.put("가맹점", objFeeInfoVO.getString("mchtNm"));
				fee_list.put("선불지원여부", objFeeInfoVO.getString("genlSttUseYn"));
				fee_list.put("후불지원여부", objFeeInfoVO.getString("dpmSttUseYn"));
				fee_list.put("후불한도금액", objFeeInfoVO.getString("dpmLimitAmt"));

				// A blank or whitespace-only file number produces an empty image field instead of
				// a URL.
				if(!objFeeInfoVO.getString("imgApnFileMngNo").equals("") && !objFeeInfoVO.getString("imgApnFileMngNo").trim().equals("")){
					fee_list.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfoVO.getString("imgApnFileMngNo"));
				}
				else {
					fee_list.put("이미지", "");
				}
				fee_list.put("후불가맹점코드", objFeeInfoVO.getString("dpmMchtNo"));

				feeList.put(fee_list);

				Log.d("head", "[수수료정보][" + i + "]");
				Log.d("수수료 : ", String.valueOf(fee_list.getString("수수료")));
				Log.d("수수료율 : ", String.valueOf(fee_list.getString("수수료율")));
				Log.d("참고수수료 : ", String.valueOf(fee_list.getString("참고수수료")));
				Log.d("수수료타입 : ", String.valueOf(fee_list.getString("수수료타입")));
				Log.d("지불방법 : ", String.valueOf(fee_list.getString("지불방법")));
				Log.d("가맹점코드 : ", String.valueOf(fee_list.getString("가맹점코드")));
				Log.d("참고초과수수료 : ", String.valueOf(fee_list.getString("참고초과수수료")));
				Log.d("참고초과수수료율 : ", String.valueOf(fee_list.getString("참고초과수수료율")));
				Log.d("가맹점 : ", String.valueOf(fee_list.getString("가맹점")));
				Log.d("선불지원여부 : ", String.valueOf(fee_list.getString("선불지원여부")));
				Log.d("후불지원여부 : ", String.valueOf(fee_list.getString("후불지원여부")));
				Log.d("후불한도금액 : ", String.valueOf(fee_list.getString("후불한도금액")));
				Log.d("이미지 : ", String.valueOf(fee_list.getString("이미지")));
				Log.d("후불가맹점코드 : ", String.valueOf(fee_list.getString("후불가맹점코드")));
			}

			mZalbeNixListener.onResult(1400, 0, feeList.toString());
		}
		catch (NetworkException ne) {
			mZalbeNixListener.onResult(1300, -1, ne.getJson());
		} catch (ZalbenixException ce) {
			mZalbeNixListener.onResult(1400, -1, ce.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
		}
	}
}
