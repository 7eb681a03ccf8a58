package com.mideren.zalbenix30.processor;

import android.util.Log;
import com.zalbenix.chipmanager.entity.PurchaseData;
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

/**
 * Zalbenix Lib 통신 Class
 */
public class ZalbenixTransactor {

    /**
     * 네크워크 객체
     */
    protected NetworkManager mNetworkManager;

    /**
     * This listener starts as null and the InZalbenix methods call it on every path, including
     * inside their catch blocks. It must be set before those methods run, or a
     * NullPointerException escapes them.
     */
    ZalbeNixListener mZalbeNixListener = null;

    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();
    PurchaseData purchaseData = new PurchaseData();

    /**
     * The pattern gives 14 digits, year through second, in the device time zone. SimpleDateFormat
     * is not thread-safe, so calls that share this object must not format at the same time.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    /**
     * This value is appended with the chip status word to chip error messages as
     * "(value:statusWord)".
     */
    long mResultZalbenixAppletInterface = 0L;

    public void requestDeductBalanceByForceInZalbenix(String mobTrNo, String chipProSrlNo, String pssCardStsCode, String appvlStngCode, String dpmtNo) throws Exception {
        try {
            initChipManager();

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            // Index 0 of arrBalance is sent to step 1 as the expiration balance and is read only
            // after getIntegratedInfo succeeds.
            String expirationBalance = String.valueOf(arrBalance[0]);

            String resultStr = requestPostpaidServiceReleaseStep1(rqstDtti, mobTrNo, Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE, expirationBalance, chipProSrlNo, pssCardStsCode, appvlStngCode, dpmtNo);
            ZalbenixResponse response = new ZalbenixResponse(resultStr);
            // Only the exact ten-zero code counts as success, and any other code is raised with
            // the server's own message.
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            String responseData = response.getResponseData();
            JSONObject jsonObject = new JSONObject(responseData);

            String prgstYn = jsonObject.getString("prgstYn");
            // "N" in any case ends the call before the chip is touched, so nothing is deducted and
            // step 2 and step 3 are never sent.
            if ("N".equalsIgnoreCase(prgstYn)) {
                return;
            }
            // The amount arrives as a decimal string. A non-numeric value throws
            // NumberFormatException, which ends in the generic catch.
            int chipSubtAmt = Integer.parseInt(jsonObject.getString("chipSubtAmt"));
            boolean isPurchaseSuccess = initPurchase(chipSubtAmt);
            if (!isPurchaseSuccess) {
                // From initPurchase on, each failure releases the chip session before throwing.
                // Failures before this point leave no purchase open on the chip.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
            }

            // getBalEp is parsed as hexadecimal, so "00002710" gives 10000; with chipSubtAmt 3000
            // the expected balance after the deduction is 7000.
            int step2expirationBalance = Integer.parseInt(purchaseData.getBalEp(), 16); //유효기간잔액금액
            int step2serviceBalance = step2expirationBalance - chipSubtAmt; //서비스후 결제잔액

            String dpmtpCnctrMngNo = jsonObject.getString("dpmtpCnctrMngNo");
            // Step 2 reuses step 1's trCmptDtti and dpmtpCnctrMngNo, and sends a fee of 0.
            String step2Result = requestPostpaidServiceReleaseStep2(jsonObject.getString("trCmptDtti"), chipSubtAmt, 0, chipProSrlNo, pssCardStsCode, step2expirationBalance, step2serviceBalance, mobTrNo, dpmtpCnctrMngNo, dpmtNo);
            ZalbenixResponse response2 = new ZalbenixResponse(step2Result);
            if (!response2.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
            }
            String responseData2 = response2.getResponseData();
            JSONObject jsonObject2 = new JSONObject(responseData2);

            String samId2 = jsonObject2.getString("samId2"); //SAM 아이디
            String cntrPsamCrdSeq2 = jsonObject2.getString("cntrPsamCrdSeq2"); //계약PSAM카드일련번호
            String psamStsCd2 = jsonObject2.getString("psamStsCd2"); //PSAM상태코드
            String trApvlStgCd2 = jsonObject2.getString("trApvlStgCd2"); //결제승인단계코드
            String payMobTrNo = jsonObject2.getString("payMobTrNo");    // 결제모바일거래 번호
            String dpmtCnctrMngNo = jsonObject2.getString("dpmtpCnctrMngNo");    // 예치금접촉관리번호
            int payRqstAmt = Integer.parseInt(jsonObject2.getString("payRqstAmt"));  //결제요청금액
            int payFeeAmt = Integer.parseInt(jsonObject2.getString("payFeeAmt"));    //결재수수료금액
            int paySttAmt = Integer.parseInt(jsonObject2.getString("paySttAmt"));    //결재결제잔액금액
            String trCmptDtti = jsonObject2.getString("trCmptDtti");

            CLog.d("[SDH] 지불(해지) trDtti (거래 완료일시) : " + trCmptDtti);
            // The SAM and approval values come from the step 2 response, and trCmptDtti is passed
            // to the chip as the transaction time.
            boolean isStep2Success = purchase(samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, trCmptDtti, false);
            if (isStep2Success) {
                int step3RemainBalance = getZalbenixBalanceByUsim();
                // A negative read, or one that matches the computed 7000, sends the computed value
                // to step 3. A different value is logged as ERR_D2_BAL but is still sent as the
                // remaining balance.
                if (step3RemainBalance < 0 || step2serviceBalance == step3RemainBalance) {
                    step3RemainBalance = step2serviceBalance;
                } else {
                    sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-01-0224", String.valueOf(step2expirationBalance), String.valueOf(step2serviceBalance), "AF", "F2", samId2, "", cntrPsamCrdSeq2, trApvlStgCd2, payMobTrNo);
                }
                String step3Result = requestPostpaidServiceReleaseStep3(jsonObject2.getString("trCmptDtti"), payRqstAmt, payFeeAmt, paySttAmt, chipProSrlNo, pssCardStsCode, step2expirationBalance, step3RemainBalance, samId2, cntrPsamCrdSeq2, psamStsCd2, trApvlStgCd2, payMobTrNo, mobTrNo, dpmtCnctrMngNo, dpmtNo);
                ZalbenixResponse response3 = new ZalbenixResponse(step3Result);

                if (!response3.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response3.getResponseCode(), response3.getResponseMsg());
                }
                String responseData3 = response3.getResponseData();
                // The parse only checks that step 3 returned valid JSON. A parse failure reaches
                // the generic catch and becomes ERROR_CBAPP_02005.
                new JSONObject(responseData3);
            } else {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }

    public JSONObject requestDeleteGiftReq(String giftRqstTrStsCd, String giftRqstMngNo) throws Exception {
        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            // The card number comes from purseInfoData, so getCardInfo must succeed before this
            // point.
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("giftRqstDtti", rqstDtti);
            param.put("giftRqstTrStsCd", giftRqstTrStsCd);
            param.put("giftRqstMngNo", giftRqstMngNo);

            String response = mNetworkManager.postMessage("inf-mb-02-0304", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same request as requestDeleteGiftReq, but every outcome goes to the listener instead of
     * being returned or thrown.
     */
    public void requestDeleteGiftReqInZalbenix(String giftRqstTrStsCd, String giftRqstMngNo) throws Exception {

        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("giftRqstDtti", rqstDtti);
            param.put("giftRqstTrStsCd", giftRqstTrStsCd);
            param.put("giftRqstMngNo", giftRqstMngNo);

            String response = mNetworkManager.postMessage("inf-mb-02-0304", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject jsonObject = new JSONObject(zalbenixResponse.getResponseData());
            // 4010 with 0 reports success. Failures use 4010 with -1, except network failures,
            // which use 1300.
            mZalbeNixListener.onResult(4010, 0, jsonObject.toString());

        } catch (NetworkException ne) {
            CLog.i(ne.toString());
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            CLog.i(ce.toString());
            mZalbeNixListener.onResult(4010, -1, ce.getJson());
        } catch (Exception ex) {
            CLog.i(ex.toString());
            // Errors other than network or Zalbenix errors reach the listener as ERROR_CBAPP_02016,
            // and the original exception is only logged.
            mZalbeNixListener.onResult(4010, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02016, Constant.ERROR_CBAPP_02016_MSG).getJson());
        }
    }

    /**
     * 선물이력 상세조회
     */
    public JSONObject requestDetailGiftBox(String giftBoxDvCd, String giftListDvCd, String giftMobTrNo, String giftChpStsCd, String giftTrKndCd) throws Exception {
        try {
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("trsmRqstDtti", rqstDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("giftBoxDvCd", giftBoxDvCd);
            param.put("giftListDvCd", giftListDvCd);
            param.put("giftMobTrNo", giftMobTrNo);
            param.put("chpStsCd", giftChpStsCd);
            param.put("mobGiftTrKndCd", giftTrKndCd);

            String response = mNetworkManager.postMessage("inf-mb-02-0307", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02002, Constant.ERROR_CBAPP_02002_MSG);
        }
    }

    /**
     * No initChipManager call is made here, so getCardInfo runs on whatever chip manager state
     * already exists. The error message also carries no status word.
     */
    public JSONObject requestDetailRecoveryData(String chargMobTrNo) throws Exception {
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("rqstDtti", rqstDtti);
            param.put("chargMobTrNo", chargMobTrNo);

            String response = mNetworkManager.postMessage("inf-mb-01-0414", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public String requestEtcCreditPaymentUrl(int settleDivisionCode, int amount, int fee, String cardNumber, String installment, String transactionNo, String transactionDate) throws Exception {
        String url;
        // Exceptions from initChipManager are thrown before the try and propagate as they are.
        initChipManager();

        try {

            JSONObject param = setChargePaymentMobiliansETC(settleDivisionCode, amount, fee, cardNumber, installment, transactionNo, transactionDate);
            url = getUrlWithParamsForEtcCredit(param, 0);

            return url;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }


    public JSONObject requestGiftBoxByType(String giftBoxSortType, String giftBoxSearStrtDt, String giftBoxSearEndDt, String giftBoxSearCnt) throws Exception {
        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The result is ignored, so a failed load of incomplete gifts does not stop the gift
            // box query.
            loadGiftIncomplete(4000, false);

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("trRqstDtti", rqstDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("giftBoxDvCd", giftBoxSortType);
            param.put("seaCnt", giftBoxSearCnt);
            param.put("seaStrtDt", giftBoxSearStrtDt);
            param.put("seaEndDt", giftBoxSearEndDt);

            String response = mNetworkManager.postMessage("inf-mb-02-0306", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            return new JSONObject(zalbenixResponse.getResponseData());

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException ce) {
            throw ce;
        } catch (Exception e) {
            throw e;
        }

    }

    public void requestGiftBoxByTypeInZalbenix(String giftBoxSortType, String giftBoxSearStrtDt, String giftBoxSearEndDt, String giftBoxSearCnt) throws Exception {
        try {

            initChipManager();

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // A failure is only logged, and the gift box query still goes ahead.
            boolean giftComplete = loadGiftIncomplete(4000, false);
            if (!giftComplete) {
                Log.d("zalbenix3", "loadGiftIncomplete() 오류");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<>();
            param.put("trRqstDtti", rqstDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("emcoId", purseInfoData.getIdCenter());
            param.put("giftBoxDvCd", giftBoxSortType);

            // Type "A" sends only a count, and any other type sends only the date range. A null
            // type throws here and is reported to the listener as ERROR_CBAPP_98004.
            if (giftBoxSortType.equals("A")) {
                param.put("seaCnt", giftBoxSearCnt);
            } else {
                param.put("seaStrtDt", giftBoxSearStrtDt);
                param.put("seaEndDt", giftBoxSearEndDt);
            }
            String response = mNetworkManager.postMessage("inf-mb-02-0306", param);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(response);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject jsonObject = new JSONObject(zalbenixResponse.getResponseData());
            // 4000 with 0 reports success. Failures use 4000 with -1, except network failures,
            // which use 1300.
            mZalbeNixListener.onResult(4000, 0, jsonObject.toString());

        } catch (NetworkException ne) {
            CLog.i(ne.toString());
            mZalbeNixListener.onResult(1300, -1, ne.getJson());
        } catch (ZalbenixException ce) {
            CLog.i(ce.toString());
            mZalbeNixListener.onResult(4000, -1, ce.getJson());
        } catch (Exception ex) {
            CLog.i(ex.toString());
            mZalbeNixListener.onResult(4000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG).getJson());
        }
    }
}
