package com.mideren.zalbenix30.processor;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;
import org.json.JSONObject;

/**
 * Runs the supplementary NFC registration payment against the USIM purse and reports every outcome
 * through mZalbeNixListener.
 */
public class ZalbenixTransactor {

	ZalbeNixListener mZalbeNixListener = null;
	PurseInfoData purseInfoData = new PurseInfoData();
	PurchaseData purchaseData = new PurchaseData();
	long mResultZalbenixAppletInterface = 0;

	/*
	 * 부가NFC등록 등록
	 */
	public void requestRegisterSupplementaryNFC(String UsimApplicationPanSuffix, String mMid, String mMbrsNm, String mPyoodNo, String mPyoodNm, String mPpayNo, String mAmt,
												String mTaxcd, String mOilAmt, String mRealAmt, String mVatAmt, String mFreeinstcnt, String mEmail, String mAddress, String mRequestUrl, String mResultUrl, String mCustomData1, String mCustomData2, String mCustomData3) throws Exception {
		int nAmt = 0;
		boolean isNeedSave = false;
		boolean isPurchased = false;
		boolean isCancelRequested = false;
		String sTransKey = "";
		NetworkException networkException = null;
		ZalbenixException zalbenixException = null;
		boolean isServerException = false;
		boolean isZalbenixException = false;
		ZalbenixResponse zalbenixResponse;

		// 부가 NFC 등록
		try {
			if (UsimApplicationPanSuffix != null) {
				if (getCardInfo()) {
					// The last four characters of the purse ID must match the suffix. An ID
					// shorter than four characters throws here and ends up as 98001.
					if (purseInfoData.getIdEp().substring(purseInfoData.getIdEp().length() - 4, purseInfoData.getIdEp().length()).equals(UsimApplicationPanSuffix)) {
						nAmt = getBalanceByUsim();
						// A negative balance means the read failed (98010); a zero balance leaves
						// nothing to charge (98011).
						if (nAmt >= 0) {
							if (nAmt != 0) {
								if (initPurchase(nAmt)) {
									if (purchaseData.getSign1() != null) {
										// 부가 등록결제 진행
										int nOilAmt = 0;
										int nFreeinstcnt = 0;

										// 이후 발생한 오류는 미완료 결제로 저장
										isNeedSave = true;
										// The full balance is charged, with no oil amount and no
										// instalments; with a balance of 5000, every amount
										// argument here is 5000.
										String registerAppCardMake = requestPaymentInappStep1(mMid, mMbrsNm, mPyoodNo, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), mTaxcd, mOilAmt, mRealAmt, mVatAmt, mFreeinstcnt, mEmail, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3);
										zalbenixResponse = new ZalbenixResponse(registerAppCardMake);
										if (zalbenixResponse.getResponseCode().equals("0000000000")) {
											// 부가NFC 등록 결제 CREATE
											JSONObject jsonAppCardMake = new JSONObject(zalbenixResponse.getResponseData());
											sTransKey = jsonAppCardMake.getString("payMobTrNo");
											String samId = jsonAppCardMake.getString("samId2");
											String cntrPsamCrdSeq = jsonAppCardMake.getString("cntrPsamCrdSeq2");
											String psamStsCd = jsonAppCardMake.getString("psamStsCd2");
											String trApvlStgCd = jsonAppCardMake.getString("trApvlStgCd2");
											String trCmptDtti = jsonAppCardMake.getString("trCmptDtti");
											String trDtti = trCmptDtti;

											CLog.d("[DEV] 지불(inApp) trDtti (거래 완료일시) : " + trDtti);

											if (purchase(samId, cntrPsamCrdSeq, psamStsCd, trApvlStgCd, trDtti, true)) {
												isPurchased = true;

												// 전액 결제 후 남은 잔액 확인
												int nBalance = getBalanceByUsim();
												if (nBalance >= 0) {
													// The whole balance was charged, so the remaining
													// balance must be zero; any other value is only
													// logged and the commit still goes ahead.
													if (nAmt - nAmt != nBalance) {
														sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0601", String.valueOf(nAmt), String.valueOf(nBalance), "AF", "F2", samId, "", cntrPsamCrdSeq, trApvlStgCd, sTransKey);
													}
												}

												// 부가 NFC 등록 결제 COMMIT
												String registerAppCardComplete = requestPaymentInappStep2InZalbenix(mMid, mMbrsNm, mPyoodNo, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, purchaseData.getAlgEp(), purchaseData.getVkEp(), purchaseData.getNtEp(), purseInfoData.getUserCode(), purchaseData.getSign1(), purchaseData.getSign3(), samId, cntrPsamCrdSeq, psamStsCd, trApvlStgCd, sTransKey, mTaxcd, mOilAmt, mRealAmt, mVatAmt, mFreeinstcnt, mEmail, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3);
												zalbenixResponse = new ZalbenixResponse(registerAppCardComplete);
												if (zalbenixResponse.getResponseCode().equals("0000000000")) {
													// 최종결과 반환
													JSONObject jsonAppCardComplete = new JSONObject(zalbenixResponse.getResponseData());
													// Returning here skips the incomplete-payment save
													// below even though isNeedSave is still true; only
													// this path reports 2005 with result 0.
													mZalbeNixListener.onResult(2005, 0, jsonAppCardComplete.toString());
													return;
												}
												isCancelRequested = true;
												// "1" is passed because the chip purchase already
												// succeeded; the chip-failure and server-failure
												// cancels pass "0".
												requestPaymentInappCancel(mMid, mMbrsNm, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3, sTransKey, "1");
												isNeedSave = false;
												throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98016, Constant.ERROR_CBAPP_98016_MSG);
											} else {
												releaseChipSession();
												isCancelRequested = true;
												requestPaymentInappCancel(mMid, mMbrsNm, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3, sTransKey, "0");
												isNeedSave = false;
												throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
											}
										} else {
											// 부가NFC 취소 진행 (PAYMOB 결제 실패)
											releaseChipSession();
											isCancelRequested = true;
											// Step 1 failed, so no payMobTrNo exists yet and the
											// transaction key is sent empty.
											requestPaymentInappCancel(mMid, mMbrsNm, nAmt, nOilAmt, nAmt, mPyoodNm, mPpayNo, mAmt, nAmt, nFreeinstcnt, mAddress, mRequestUrl, mResultUrl, mCustomData1, mCustomData2, mCustomData3, "", "0");
											isNeedSave = false;
											throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
										}
									} else {
										releaseChipSession();
										throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG);
									}
								} else {
									releaseChipSession();
									throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98012, Constant.ERROR_CBAPP_98012_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
								}
							} else {
								throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98011, Constant.ERROR_CBAPP_98011_MSG);
							}
						} else {
							throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98010, Constant.ERROR_CBAPP_98010_MSG);
						}
					} else {
						throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98009, Constant.ERROR_CBAPP_98009_MSG);
					}
				} else {
					throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98008, Constant.ERROR_CBAPP_98008_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
				}
			} else {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98007, Constant.ERROR_CBAPP_98007_MSG);
			}
		} catch (NetworkException e) {
			isServerException = true;
			networkException = e;
		} catch (ZalbenixException e) {
			isZalbenixException = true;
			zalbenixException = e;
		} catch (Exception e) {
			// 그 외 오류는 98001로 결과 전달
		}

		// The incomplete payment is saved before the listener is notified, and isPurchased records
		// whether the chip was already debited.
		if (isNeedSave) {
			saveIncompletePay(isPurchased, sTransKey, String.valueOf(nAmt), mPyoodNm, mAmt);
		}

		// A network error reports 2005 only once a cancel was requested; an error before that
		// reports 1300.
		if (isServerException) {
			// 취소 요청 중 발생한 네트워크 오류는 등록 결과로 전달
			if (isCancelRequested) {
				mZalbeNixListener.onResult(2005, -1, networkException.getJson());
			} else {
				mZalbeNixListener.onResult(1300, -1, networkException.getJson());
			}
		} else if (isZalbenixException) {
			mZalbeNixListener.onResult(2005, -1, zalbenixException.getJson());
		} else {
			// Any other exception, such as a JSON parse failure or a missing response key, is
			// reported as 98001.
			mZalbeNixListener.onResult(2005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}

}
