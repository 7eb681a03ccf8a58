package com.mideren.zalbenix30.processor;
import android.util.Log;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

public class ZalbenixTransactor {
	ZalbeNixListener mZalbeNixListener = null;
	PurseInfoData purseInfoData = new PurseInfoData();
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	int nRetryCount = 2;
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	long mResultZalbenixAppletInterface = 0L;
	
	protected NetworkManager mNetworkManager = null;

	/**
	 * 쿠폰 충전
	 */
	public void setChargePaymentCoupon(String chargMobSttMeanCd, String etrChnlMchtNo, String chargMchtNo, String chargCponId, String cponTrseq, String aesMobAuthInfo) throws Exception {
		// incomplete charge flags
		String incompleteChargMobTrNo = "";
		int incompleteChargSttAmt = 0;
		boolean isBalSynced = false;
		boolean isIncomplete = false;
		// 이전 incomplete 처리 후에 새로운 충전 거래를 진행한다.

		if (!loadChargeIncomplete(3025, false)) {
			Log.d("zalbenix3", "loadChargeIncomplete() 오류");
		}

		// When not ready, this returns without calling the listener, so the caller gets no result.
		if (!isReady()) {
			return;
		}

		try {
			if (getCardInfo()) {

				// A 14-digit local timestamp, pattern yyyyMMddHHmmss.
				String trDtti = mSdf.format(System.currentTimeMillis());
				Hashtable<String, String> injectionData = new Hashtable<String, String>();
				injectionData.put("cshbCrdno", purseInfoData.getIdEp());
				injectionData.put("trRqstDtti", trDtti);
				injectionData.put("mobSttMeanCd", chargMobSttMeanCd);
				injectionData.put("etrChnlMchtNo", etrChnlMchtNo);
				injectionData.put("mchtNo", chargMchtNo);
				injectionData.put("mobChargTrKndCd", Common.MOB_CHARG_TR_KND_CD.CHARGE_COUPON);
				injectionData.put("chargCponId", chargCponId);
				injectionData.put("cponTrseq", cponTrseq);

				String resultMessage = mNetworkManager.postMessage("inf-mb-01-0211", injectionData);
				CLog.e("coupon charge result : " + resultMessage);
				ZalbenixResponse zalbenixResponse = new ZalbenixResponse(resultMessage);

				if (zalbenixResponse.getResponseCode().equals("0000000000")) {

					JSONObject jsonData = new JSONObject(zalbenixResponse.getResponseData());
					int chargRqstAmt = Integer.parseInt(jsonData.getString("chargRqstAmt"));
					int chargFeeAmt = Integer.parseInt(jsonData.getString("chargFeeAmt"));
					int chargSttAmt = Integer.parseInt(jsonData.getString("chargSttAmt"));
					String chargMobTrNo = jsonData.getString("chargMobTrNo");

					// A failure here comes before isIncomplete is set, so nothing is saved as
					// incomplete.
					if(initLoad(chargRqstAmt) == false) {
						releaseChipSession();
						throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
					}
					CLog.e("chargMobTrNo : " + chargMobTrNo);

					// 이 시점부터 실패하면 incomplete 충전으로 저장한다.
					incompleteChargMobTrNo = chargMobTrNo;
					incompleteChargSttAmt = chargSttAmt;
					isIncomplete = true;

					// The chip reports its balance in hex, e.g. "2710" is 10000.
					int balBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
					CLog.e("balance : " + balBefore);

					String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;
					// The expected balance adds only the requested amount, not the fee. E.g. 10000
					// + 5000 = 15000.
					int aftBalance = balBefore + chargRqstAmt;

					String resultMessage2 = setChargePrePostPaidAuth(chargRqstAmt, chargFeeAmt, chargSttAmt, chargMobSttMeanCd, chargMchtNo, balBefore, aftBalance, chargMobTrNo, aesMobAuthInfo, mobPdpmCd);
					CLog.e("auth result : " + resultMessage2);
					ZalbenixResponse zalbenixResponse2 = new ZalbenixResponse(resultMessage2);

					if (zalbenixResponse2.getResponseCode().equals("0000000000")) {

						JSONObject jsonData2 = new JSONObject(zalbenixResponse2.getResponseData());
						String cntrSamId = jsonData2.getString("samId2");
						String cntrLsamCrdSeq = jsonData2.getString("cntrLsamCrdSeq2");
						String cntrSamCrtSign = jsonData2.getString("trApvlStgCd2");
						String samSeq = jsonData2.getString("samSeq2");
						String trDtti2 = jsonData2.getString("rsltRcvDtti2");
						String trApvlStgCd = jsonData2.getString("trApvlStgCd2");
						CLog.d("[DEV] 충전(쿠폰) trDtti (거래일시) : " + trDtti2); // 충전(쿠폰) 거래일시 확인

						CLog.e("cntrSamId : " + cntrSamId);
						CLog.e("cntrLsamCrdSeq : " + cntrLsamCrdSeq);
						CLog.e("cntrSamCrtSign : " + cntrSamCrtSign);
						CLog.e("samSeq : " + cntrSamId);
						CLog.e("writing chip... : ");

						// If the chip write fails, a cancel is sent, but isIncomplete stays true.
						// The charge is saved as incomplete whatever the cancel returns.
						if (load(cntrLsamCrdSeq, cntrSamId, cntrSamCrtSign, trDtti2) == false) {
							releaseChipSession();
							setChargePrepaidCancel(incompleteChargSttAmt, chargMobSttMeanCd, chargMchtNo, chargMobTrNo);
							throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
						}

						String messageNumber2 = "inf-mb-01-0401";
						int aftBalance2 = Integer.parseInt(loadUnloadData.getBalEp(), 16);
						CLog.e("aftBalance : " + aftBalance2);

						int checkBal = aftBalance2;
						// On a mismatch, the balance is read again through the USIM applet. A
						// negative value counts as a failed read. If the read fails or still
						// disagrees, an app log is sent and the chip's own balance is reported.
						if (aftBalance2 != aftBalance) { // balance not matched

							// get zalbenix applet balance
							checkBal = getZalbenixBalanceByUsim();
							if(checkBal >= 0 && checkBal == aftBalance) {
								isBalSynced = true;	//충전 정상완료
							} else {
								String messageId2 = "ERR_B1_BAL";
								String errMsg2 = "금액이상증대";
								String balBeforeCharge = String.valueOf(balBefore);
								String balAfterCharge = String.valueOf(aftBalance2);
								String txTypCd = "BB";
								String extrnCompCd = "B1";
								checkBal = aftBalance2;
								sendAppLog(messageId2, errMsg2, messageNumber2, balBeforeCharge, balAfterCharge, txTypCd, extrnCompCd, cntrSamId, cntrLsamCrdSeq, "", trApvlStgCd, chargMobTrNo);
								isBalSynced = false;
							}

						} else {
							isBalSynced = true;
						}

						CLog.e("isBalanceSaved : " + isBalSynced);
						// The retry budget is reset before the completion request.
						nRetryCount = 2;
						String resultMessage4 = setChargePrePostpaidAuthComplete(chargRqstAmt, chargFeeAmt, chargSttAmt, chargMobSttMeanCd, chargMchtNo, etrChnlMchtNo, balBefore, checkBal, cntrSamId, cntrLsamCrdSeq, cntrSamCrtSign, samSeq, aesMobAuthInfo, chargMobTrNo);
						CLog.e("AuthComplete result : " + resultMessage4);
						ZalbenixResponse zalbenixResponse4 = new ZalbenixResponse(resultMessage4);

						// A failed completion only raises an error when the balance did not match.
						// With a synced balance the charge is reported as a success anyway.
						if (!zalbenixResponse4.getResponseCode().equals("0000000000") && isBalSynced == false) {
							throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse4.getResponseCode(), zalbenixResponse4.getResponseMsg());
						}
						JSONObject jsonData3 = new JSONObject(zalbenixResponse.getResponseData());
						mZalbeNixListener.onResult(3025, 0, jsonData3.toString());

					} else {
						releaseChipSession();
						// 취소가 성공하면 incomplete로 저장하지 않는다.
						isIncomplete = setChargePrepaidCancel(incompleteChargSttAmt, chargMobSttMeanCd, chargMchtNo, chargMobTrNo) == null;
						throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse2.getResponseCode(), zalbenixResponse2.getResponseMsg());
					}

				} else {
					throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
				}

			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
			}
		} catch (NetworkException e) {
			// Network failures are reported under code 1300 rather than 3025, but an incomplete
			// charge is still saved first.
			if(isIncomplete) {
				saveIncompleteCharge(isBalSynced, incompleteChargMobTrNo, String.valueOf(incompleteChargSttAmt), chargMobSttMeanCd, chargMchtNo);
			}
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			if(isIncomplete) {
				saveIncompleteCharge(isBalSynced, incompleteChargMobTrNo, String.valueOf(incompleteChargSttAmt), chargMobSttMeanCd, chargMchtNo);
			}
			mZalbeNixListener.onResult(3025, -1, e.getJson());
		} catch (Exception e) {
			// Any other exception, including a non-numeric amount in the response, is reported as
			// ERROR_CBAPP_01037.
			if(isIncomplete) {
				saveIncompleteCharge(isBalSynced, incompleteChargMobTrNo, String.valueOf(incompleteChargSttAmt), chargMobSttMeanCd, chargMchtNo);
			}
			mZalbeNixListener.onResult(3025, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01037, Constant.ERROR_CBAPP_01037_MSG).getJson());
		}

	}
}
