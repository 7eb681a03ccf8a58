package com.mideren.zalbenix30.processor;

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

/**
 * Holds chip and purse state for one charge at a time; its fields and SimpleDateFormat are changed
 * during each call, so one instance is not for concurrent use.
 */
public class ZalbenixTransactor {

	int[] arrBalance = new int[3];

	PurseInfoData purseInfoData = new PurseInfoData();

	LoadUnloadData loadUnloadData = new LoadUnloadData();

	int nRetryCount = 2;

	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	long mResultZalbenixAppletInterface = 0;

	protected NetworkManager mNetworkManager = null;

	public String setChargeEasyPaymentCreditCard(int chargeAmount, int chargeFee, int settleAmount, String mobChargeTrKndCd, String mobTrApvlMeanCd, String mobTrStlmNo, String cardNo, String cardTrPswd, String mobCtrCd, String etrChnlMchtNo, String cardName, String authInfo, String keypadEncYn) throws Exception {

		CLog.d("JEH","[SAP] setChargeEasyPaymentCreditCard() 신용카드 간편결제 충전요청");

		// Earlier unfinished charges are recovered first; a failure there is only logged and the
		// new charge still goes ahead.
		if (!loadChargeIncomplete(3018, false)) {
			CLog.d("JEH", "loadChargeIncomplete() 오류");
		}

		String chargeMobTrNo = "";

		boolean bCharged = false;
		// true while a charge may be pending on the chip and has to be kept for later recovery
		boolean bSendLog = false;

		try {
			initChipManager();
			if (!getIntegratedInfo()) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}

			String trDtti = mSdf.format(System.currentTimeMillis());

			Hashtable<String, String> params = new Hashtable<String, String>();
			params.put("cshbCrdno", purseInfoData.getIdEp());
			params.put("trRqstDtti", trDtti);
			params.put("chargRqstAmt", String.valueOf(chargeAmount));
			params.put("chargFeeAmt", String.valueOf(chargeFee));
			params.put("chargSttAmt", String.valueOf(settleAmount));
			// arrBalance[0] is sent as the pre-charge balance, so getIntegratedInfo must run
			// before building the request.
			params.put("trBfBam", String.valueOf(arrBalance[0]));
			params.put("mobChargTrKndCd", mobChargeTrKndCd);
			params.put("mobSttMeanCd",mobTrApvlMeanCd);
			params.put("mchtNo", mobTrStlmNo);
			params.put("stcoKeyVl", cardNo);
			params.put("chargPswd", cardTrPswd);
			params.put("mobCtfctMeanDvCd", mobCtrCd);
			params.put("etrChnlMchtNo", etrChnlMchtNo);

			params.put("kypdEncYn", keypadEncYn);
			params.put("stcoNm", cardName);

			String strResult = mNetworkManager.postMessage("inf-mb-01-0201", params);

			ZalbenixResponse response = new ZalbenixResponse(strResult);

			if (!response.getResponseCode().equals("0000000000")) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg(), response);
			}

			chargeMobTrNo = new JSONObject(response.getResponseData()).getString("chargMobTrNo");

			if (!initLoad(chargeAmount)) {
				releaseChipSession();

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}

			// From here the chip may hold a pending load, so any later exception saves an
			// incomplete charge record; failures above this line leave nothing to recover.
			bSendLog = true;

			// The purse balance comes as hex, e.g. "0003E8" is 1000, and charging 5000 then
			// expects 6000.
			int currentBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int expectedBalance = currentBalance + chargeAmount;

			strResult = setChargePrePostPaidAuth(
					chargeAmount,
					chargeFee,
					settleAmount,
					mobTrApvlMeanCd,
					mobTrStlmNo,
					currentBalance,
					expectedBalance,
					chargeMobTrNo,
					authInfo,
					Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID
			);

			response = new ZalbenixResponse(strResult);
			if (!response.getResponseCode().equals("0000000000")) {
				releaseChipSession();

				// The server rejected the authorisation after initLoad, so the prepaid settlement
				// is cancelled before throwing.
				JSONObject json = setChargePrepaidCancel(settleAmount, mobTrApvlMeanCd, mobTrStlmNo, chargeMobTrNo);

				// the charge stays pending only when the cancel could not be confirmed
				bSendLog = (json == null);

				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg(), response);
			}

			JSONObject json = new JSONObject(response.getResponseData());

			String samId = json.getString("samId2");
			String cntrLsamCrdSeq = json.getString("cntrLsamCrdSeq2");
			String strStgCd = json.getString("trApvlStgCd2");
			String samSeq = json.getString("samSeq2");
			String rsltRcvDtti = json.getString("rsltRcvDtti2");

			CLog.d("[SDH] 카드충전(간편) trDtti (거래일시) : "+ rsltRcvDtti);

			if (!load(cntrLsamCrdSeq, samId, strStgCd, rsltRcvDtti)) {
				releaseChipSession();

				json = setChargePrepaidCancel(settleAmount, mobTrApvlMeanCd, mobTrStlmNo, chargeMobTrNo);

				bSendLog = (json == null);

				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
			}

			int loadedBalance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
			int finalBalance = loadedBalance;

			// A mismatch is checked once more through the USIM; a negative reading is never taken
			// as a match, so bCharged stays false unless the USIM balance equals the expected one.
			if (loadedBalance != expectedBalance) {
				// the chip balance does not match; check it again through the USIM
				int balByUsim = getZalbenixBalanceByUsim();
				if (balByUsim >= 0 && balByUsim == expectedBalance) {
					bCharged = true;
					finalBalance = balByUsim;
				} else {
					// The mismatch is reported but bCharged stays false, so a failed completion
					// will throw and the record is saved as not charged.
					sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(currentBalance), String.valueOf(loadedBalance), "BB", "B1", samId, cntrLsamCrdSeq, "", strStgCd, chargeMobTrNo);
				}
			} else {
				bCharged = true;
			}

			nRetryCount = 2;

			strResult = setChargePrePostpaidAuthComplete(
					chargeAmount,
					chargeFee,
					settleAmount,
					mobTrApvlMeanCd,
					mobTrStlmNo,
					etrChnlMchtNo,
					currentBalance,
					finalBalance,
					samId,
					cntrLsamCrdSeq,
					strStgCd,
					samSeq,
					authInfo,
					chargeMobTrNo
			);

			response = new ZalbenixResponse(strResult);

			// Once the chip is known to hold the new balance, a failed completion reply is ignored
			// and the balance is still returned; only an unconfirmed charge turns it into an
			// error.
			if (!response.getResponseCode().equals("0000000000") && !bCharged) {
				throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg(), response);
			}

			json = new JSONObject();
			json.put("잔액", String.valueOf(finalBalance));
			return json.toString();

		} catch (NetworkException ex) {
			// All three catch paths save the same incomplete-charge record and rethrow the
			// original exception.
			if (bSendLog) {
				saveIncompleteCharge(bCharged, chargeMobTrNo, String.valueOf(settleAmount), mobTrApvlMeanCd, mobTrStlmNo);
			}

			throw ex;

		} catch (ZalbenixException ex) {
			if (bSendLog) {
				saveIncompleteCharge(bCharged, chargeMobTrNo, String.valueOf(settleAmount), mobTrApvlMeanCd, mobTrStlmNo);
			}

			throw ex;

		} catch (Exception ex) {
			ex.printStackTrace();

			if (bSendLog) {
				saveIncompleteCharge(bCharged, chargeMobTrNo, String.valueOf(settleAmount), mobTrApvlMeanCd, mobTrStlmNo);
			}

			throw ex;
		}
	}
}
