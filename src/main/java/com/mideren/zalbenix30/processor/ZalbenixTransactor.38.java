package com.mideren.zalbenix30.processor;

import android.util.Log;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

// This file shows one part of the ZalbenixTransactor class: the flow that charges a prepaid
// purse through a credit card payment gateway, including recovery when a step fails.
// Members used here, declared elsewhere in the class:
//   private boolean loadChargeIncomplete(int i, boolean z)
//   private void saveIncompleteCharge(boolean z, String s, String s1, String s2, String s3)
//   protected int getZalbenixBalanceByUsim()
//   protected boolean getIntegratedInfo() throws Exception
//   protected boolean initLoad(int i) throws Exception
//   protected boolean load(String s, String s1, String s2, String s3) throws Exception
//   protected void releaseChipSession()
//   public void sendAppLog(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) throws Exception
//   public String setChargePrePostPaidAuth(int i, int i1, int i2, String s, String s1, int i3, int i4, String s2, String s3, String s4) throws Exception
//   public String setChargePrePostpaidAuthComplete(int i, int i1, int i2, String s, String s1, String s2, int i3, int i4, String s3, String s4, String s5, String s6, String s7, String s8) throws Exception
//   public JSONObject setChargePrepaidCancel(int i, String s, String s1, String s2) throws Exception
public class ZalbenixTransactor {

    int[] arrBalance = new int[3];

    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    int nRetryCount = 2;

    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0;
    protected NetworkManager mNetworkManager;

    public String setChargePaymentCreditCardPG(
            int chargeRequestAmount
            , int chargeFeeAmount
            , int chargeSettlementAmount
            , String mobileSettlementMethodCode
            , String electronicChannelMerchantNumber
            , String merchantNumber
            , String idepKeyValue
            , String mobileChargeTransactionKindCode
            , int autoChargeAmount
            , int autoChargeStandUpAmount
            , String creditCardKind
            , String birthdayMond
            , String creditCardNumber
            , String settleCardPassword
            , String settleCardValidPeriod
            , String checkDivisionCode
            , String keypadEncryptFlag
            , String settleCardName
            , String authRefNo
            , String comSeq
    ) throws Exception {
        // This stays empty until step 1 succeeds. It is the key passed to the cancel and to the
        // saved incomplete charge.
        String chargeMobileTransactionNumber = "";
        boolean bErrorBalanceIndex = false;
        int nDisPlayBalance = 0;
        // true while no incomplete charge has to be kept for a later retry
        boolean _bIsComplete = true;

        // A failure to load a previous incomplete charge is only logged; the new charge still
        // proceeds.
        if (loadChargeIncomplete(3019, false) == false) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }

        try {
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // This is read only after getIntegratedInfo succeeds, and it is sent to the server as
            // the balance before the charge.
            int beforeBalance = arrBalance[0];
            // The request time is formatted as 14 digits, year to seconds, for example
            // 20240101093000.
            String _trDTTC = mSdf.format((System.currentTimeMillis()));
            // 1. 신용카드충전

            Hashtable<String, String> hashData = new Hashtable<>();
            hashData.put("cshbCrdno", purseInfoData.getIdEp());
            hashData.put("trRqstDtti", _trDTTC);
            hashData.put("chargRqstAmt", String.valueOf(chargeRequestAmount));
            hashData.put("chargFeeAmt", String.valueOf(chargeFeeAmount));
            hashData.put("chargSttAmt", String.valueOf(chargeSettlementAmount));
            hashData.put("trBfBam", String.valueOf(beforeBalance));
            hashData.put("mobSttMeanCd", mobileSettlementMethodCode);
            hashData.put("etrChnlMchtNo", electronicChannelMerchantNumber);
            hashData.put("mchtNo", merchantNumber);
            hashData.put("stcoKeyVl", idepKeyValue);
            hashData.put("mobChargTrKndCd", mobileChargeTransactionKindCode);
            hashData.put("autoChargAmt", String.valueOf(autoChargeAmount));
            hashData.put("autoChargStgupAmt", String.valueOf(autoChargeStandUpAmount));
            hashData.put("crdKnd", creditCardKind);
            hashData.put("brthMd", birthdayMond);
            hashData.put("crdtCrdno", creditCardNumber);
            hashData.put("sttCrdPswd", settleCardPassword);
            hashData.put("sttCrdVldPrid", settleCardValidPeriod);
            hashData.put("crdtChkDvCd", checkDivisionCode);
            hashData.put("kypdEncYn", keypadEncryptFlag);
            hashData.put("stcoNm", settleCardName);
            hashData.put("comSeq", comSeq);

            String strJSON = mNetworkManager.postMessage("inf-mb-01-0217", hashData);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strJSON);

            // "0000000000" is the success code. Any other code becomes a server exception carrying
            // the server's own code and message.
            if (zalbenixResponse.getResponseCode().equals("0000000000")) {
                JSONObject _jsonData = new JSONObject(zalbenixResponse.getResponseData());
                // A missing transaction number throws here. Nothing is saved for it because the
                // flag is still true.
                chargeMobileTransactionNumber = _jsonData.getString("chargMobTrNo");
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            // 2. 충전 - initLoad()
            if (!initLoad(chargeRequestAmount)) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }
            // From here on the purse may already hold the charge, so any exception below makes the
            // catch block save an incomplete charge for a later retry. The only exception is when
            // the payment cancel at a failed step returned a non-null result.
            _bIsComplete = false;

            // 3. 인증
            int chargeButenBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            // The expected balance after loading is the chip balance read by initLoad plus the
            // requested amount. For example, getBalEp "1388" (5000) plus 10000 gives 15000.
            int chargeTrBfBam = chargeButenBam + chargeRequestAmount;
            String strMobileServiceCode = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            String strAuth = setChargePrePostPaidAuth(chargeRequestAmount, chargeFeeAmount, chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, chargeButenBam, chargeTrBfBam, chargeMobileTransactionNumber, authRefNo, strMobileServiceCode);
            ZalbenixResponse zalbenixResponseSetChargePrePostPaidAuth = new ZalbenixResponse(strAuth);
            String trDTTC = "";
            String samId = "";
            String totCntrSeq = "";
            String trApvlStgCd = "";
            String apprNo = "";
            if (zalbenixResponseSetChargePrePostPaidAuth.getResponseCode().equals("0000000000")) {
                JSONObject _jsonData = new JSONObject(zalbenixResponseSetChargePrePostPaidAuth.getResponseData());
                samId = _jsonData.getString("samId2");
                totCntrSeq = _jsonData.getString("cntrLsamCrdSeq2");
                trApvlStgCd = _jsonData.getString("trApvlStgCd2");
                apprNo = _jsonData.getString("samSeq2");
                trDTTC = _jsonData.getString("rsltRcvDtti2");

                CLog.d("[SDH] 카드충전(PG) trDtti (거래일시) : " + trDTTC);
            } else {
                // The chip session is released before the network cancel is attempted.
                releaseChipSession();
                // The card payment from step 1 is cancelled when authorisation fails. A null
                // result means the cancel was not confirmed, so the incomplete charge is kept.
                JSONObject zalbenixResponseSetChargePrepaidCancel = setChargePrepaidCancel(chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, chargeMobileTransactionNumber);
                if (zalbenixResponseSetChargePrepaidCancel != null) {
                    _bIsComplete = true;
                } else {
                    _bIsComplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponseSetChargePrePostPaidAuth.getResponseCode(), zalbenixResponseSetChargePrePostPaidAuth.getResponseMsg());
            }

            // 4. 충전 - load()
            if (load(totCntrSeq, samId, trApvlStgCd, trDTTC)) {
                int load_balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // If the balance after loading differs from the expected total, it is read again
                // through the USIM. A negative re-read counts as a failed read, and the mismatch
                // is logged. The chip-reported balance is then shown, and the balance is not
                // treated as confirmed.
                if (load_balance != chargeTrBfBam) {
                    int nReBalance = getZalbenixBalanceByUsim();
                    if (nReBalance < 0 || nReBalance != chargeTrBfBam) {
                        nDisPlayBalance = load_balance;
                        sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(chargeButenBam), String.valueOf(load_balance), "BB", "B1", samId, totCntrSeq, "", trApvlStgCd, chargeMobileTransactionNumber);
                    } else {
                        nDisPlayBalance = nReBalance;
                        bErrorBalanceIndex = true;
                    }
                } else {
                    nDisPlayBalance = load_balance;
                    if (nDisPlayBalance == chargeTrBfBam) {
                        bErrorBalanceIndex = true;
                    }
                }

                // The retry counter goes back to its initial value of 2 once a load succeeds.
                nRetryCount = 2;
            } else {
                // The chip session is released before cancelling, as on the authorisation failure
                // path.
                releaseChipSession();
                // The card payment is cancelled when the load fails. The cancel result decides
                // whether an incomplete charge is saved, in the same way as after a failed
                // authorisation.
                JSONObject zalbenixResponseSetChargePrepaidCancel = setChargePrepaidCancel(chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, chargeMobileTransactionNumber);
                if (zalbenixResponseSetChargePrepaidCancel != null) {
                    _bIsComplete = true;
                } else {
                    _bIsComplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01029, Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // 5. 인증완료
            String strSetChargePrepaidAuthComplete = setChargePrePostpaidAuthComplete(chargeRequestAmount, chargeFeeAmount, chargeSettlementAmount, mobileSettlementMethodCode, merchantNumber, electronicChannelMerchantNumber, chargeButenBam, nDisPlayBalance, samId, totCntrSeq, trApvlStgCd, apprNo, authRefNo, chargeMobileTransactionNumber);
            ZalbenixResponse zalbenixResponse2 = new ZalbenixResponse(strSetChargePrepaidAuthComplete);
            // If the chip balance was confirmed to equal the expected total, the charge counts as
            // done and the balance is returned, even when the completion call returned an error
            // code.
            if ((zalbenixResponse2.getResponseCode().equals("0000000000")) || (bErrorBalanceIndex == true)) {
                JSONObject _jsonData = new JSONObject();
                _jsonData.put("잔액", String.valueOf(nDisPlayBalance));
                return _jsonData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse2.getResponseCode(), zalbenixResponse2.getResponseMsg());
            }

        } catch (Exception e) {
            // If no incomplete charge is pending, failures are only rethrown. This covers failures
            // in steps 1–2 and steps where the cancel returned non-null. The saved record carries
            // whether the balance was confirmed.
            if (!_bIsComplete) {
                saveIncompleteCharge(bErrorBalanceIndex, chargeMobileTransactionNumber, String.valueOf(chargeSettlementAmount)
                        , mobileSettlementMethodCode
                        , merchantNumber);
            }
            throw e;
        }
    }
}
