package com.mideren.zalbenix30.processor;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Chip reads and purchase results are kept in instance fields and overwritten by every call, so
 * concurrent calls on one instance share them.
 */
public class ZalbenixTransactor {

    ZalbeNixListener mZalbeNixListener = null;

    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();
    PurchaseData purchaseData = new PurchaseData();
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0;


    /**
     * request Postpaid Servier Release
     */
    public int requestDeductBalanceByForce(String custNo, String cardNo, String cardSeqNo, String svcNo) throws Exception {

        boolean needSavePayInfo = false;
        boolean isJudgement = false;
        String trDtti = "";
        int sttAmt = 0;
        String sttMeanCd = "";
        String payMobTrNo = null;

        try {

            initChipManager();

            boolean result = getIntegratedInfo();
                if (!result)
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

                // A 14-digit local time stamp in yyyyMMddHHmmss form, used only for the step 1
                // request.
                trDtti = mSdf.format(System.currentTimeMillis());
                String btrAmt = String.valueOf(arrBalance[0]);
                sttMeanCd = Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE;
                //단말 잔액조회

                // from here on a failure is recorded as an incomplete payment
                needSavePayInfo = true;

                String result1 = requestPostpaidServiceReleaseStep1(trDtti, "00", sttMeanCd, btrAmt, custNo, cardNo, cardSeqNo, svcNo);

                ZalbenixResponse response1 = new ZalbenixResponse(result1);

                // Only the exact code "0000000000" counts as success. Any other code, with the
                // server's message, is rethrown and recorded as incomplete.
                if (!response1.getResponseCode().equals("0000000000")) {

                    throw new ZalbenixException(Constant.ERROR_SERVER, response1.getResponseCode(), response1.getResponseMsg());
                }

                JSONObject jsonObject = new JSONObject(response1.getResponseData());


                String prgstYn = jsonObject.getString("prgstYn"); //진행여부

                // Returning here skips the catch blocks, so nothing is recorded as incomplete even
                // though needSavePayInfo is already true.
                if ("N".equalsIgnoreCase(prgstYn)) //진행여부가 N이면
                {

                    return 0;
                }

                int chipSubtAmt = Integer.parseInt(jsonObject.getString("chipSubtAmt")); //카드감여차감금액


                if (!initPurchase(chipSubtAmt)) {

                    // Each failure between initPurchase and a finished purchase releases the chip
                    // session before throwing. A step 3 failure does not release it.
                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
                }


                //사용자 남은잔액
                int BalEp = Integer.parseInt(purchaseData.getBalEp(), 16);

                //IC Balance
                int tbEp = BalEp - chipSubtAmt;

                //사후 서비스 해지 2단계 인증
                String dpmtpCnctrMngNo = jsonObject.getString("dpmtpCnctrMngNo"); //입금연계관리번호
                String trCmptDtti = jsonObject.getString("trCmptDtti"); //거래완료일시

                // The chip reports its balance as hex, so "2710" is 10000. With chipSubtAmt 3000,
                // step 2 gets BalEp 10000 and the expected balance after the debit, tbEp 7000.
                String result2 = requestPostpaidServiceReleaseStep2(trCmptDtti, chipSubtAmt, 0, custNo, cardNo, BalEp, tbEp, "00", dpmtpCnctrMngNo, svcNo);

                ZalbenixResponse response2 = new ZalbenixResponse(result2);

                if (!response2.getResponseCode().equals("0000000000")) {

                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
                }

                JSONObject jsonObject2 = new JSONObject(response2.getResponseData());

                String psamId = jsonObject2.getString("samId2");
                String psamSq = jsonObject2.getString("cntrPsamCrdSeq2");
                String trSn = jsonObject2.getString("cntrPsamCrdSeq2");
                String trApvlStcd = jsonObject2.getString("trApvlStgCd2");
                payMobTrNo = jsonObject2.getString("payMobTrNo");


                dpmtpCnctrMngNo = jsonObject2.getString("dpmtpCnctrMngNo");
                // Amounts arrive as decimal strings. A non-numeric value ends in the generic 02004
                // error.
                int payRqstAmt = Integer.parseInt(jsonObject2.getString("payRqstAmt"));
                int payFeeAmt = Integer.parseInt(jsonObject2.getString("payFeeAmt"));
                sttAmt = Integer.parseInt(jsonObject2.getString("paySttAmt"));

                // The chip purchase and step 3 use the server's completion time, not the local
                // trDtti taken before step 1.
                String trDtti2 = jsonObject2.getString("trCmptDtti");//거래일시(거래완료일시)
                CLog.d("[SDH] 지불(후불해지) trDtti (거래 완료일시) : " + trDtti2);

                if (!purchase(psamId, psamSq, trSn, trApvlStcd, trDtti2, isJudgement)) {

                    releaseChipSession();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG + "(" + mResultZalbenixAppletInterface + ":" + purchaseData.getStatusWord() + ")");
                }

                int balanceCheck = getZalbenixBalanceByUsim();

                // A negative reading or one equal to tbEp sends tbEp to step 3. Any other reading
                // is logged as a balance mismatch, and the measured balance is sent in its place.
                if (balanceCheck < 0 || tbEp == balanceCheck) {
                    balanceCheck = tbEp;
                } else {
                    sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-01-0224", String.valueOf(BalEp), String.valueOf(tbEp), "AF", "F2", psamId, "", psamSq, trApvlStcd, payMobTrNo);
                }

                // Set only after the chip debit has succeeded, so purchase() above always receives
                // false. A failure in step 3 records the incomplete payment with isJudgement true.
                isJudgement = true;

                String result3 = requestPostpaidServiceReleaseStep3(trDtti2, payRqstAmt, payFeeAmt, sttAmt, custNo, cardNo, BalEp, balanceCheck, psamId, psamSq, trSn, trApvlStcd, payMobTrNo, "00", dpmtpCnctrMngNo, svcNo);

                ZalbenixResponse response3 = new ZalbenixResponse(result3);

                if (!response3.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response3.getResponseCode(), response3.getResponseMsg());
                }

                JSONObject jsonObject3 = new JSONObject(response3.getResponseData());
        } catch (NetworkException e) {
            if (needSavePayInfo) {
                // payMobTrNo is null and sttAmt is 0 if the failure comes before the step 2
                // response is read. This overload keys the record by custNo.
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, custNo);
            }
            throw e;
        } catch (ZalbenixException e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, custNo);
            }
            throw e;
        } catch (Exception e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, custNo);
            }
            // Errors other than the two above, such as a missing JSON key or a non-numeric amount,
            // are replaced by ERROR_CBAPP_02004 and the original cause is dropped.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
        }

        return 0;
    }

    /**
     * request Postpaid Servier Release (해지)
     */
    public int requestDeductBalanceByForce(String custNo, String cardNo, String cardSeqNo, String svcNo, String ctrNo) throws Exception {

        // Unlike the other overload, this one starts recording incomplete payments only after the
        // server confirms the release will go ahead. Its chip error messages omit the status word.
        boolean needSavePayInfo = false;
        boolean isJudgement = false;
        String trDtti = "";
        int sttAmt = 0;
        String sttMeanCd = "";
        String payMobTrNo = null;

        try {

            initChipManager();

            boolean result = getIntegratedInfo();
            if (!result)
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            trDtti = mSdf.format(System.currentTimeMillis());
            String btrAmt = String.valueOf(arrBalance[0]);
            sttMeanCd = Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE;
            //단말 잔액조회

            String result1 = requestPostpaidServiceReleaseStep1(trDtti, custNo, sttMeanCd, btrAmt, cardNo, cardSeqNo, svcNo, ctrNo);

            ZalbenixResponse response1 = new ZalbenixResponse(result1);

            if (!response1.getResponseCode().equals("0000000000")) {

                throw new ZalbenixException(Constant.ERROR_SERVER, response1.getResponseCode(), response1.getResponseMsg());
            }

            JSONObject jsonObject = new JSONObject(response1.getResponseData());

            String prgstYn = jsonObject.getString("prgstYn"); //진행여부

            if ("N".equalsIgnoreCase(prgstYn)) //진행여부가 N이면
            {
                // Only for this affiliate key is the step 1 data handed to the listener with code
                // 4004 before returning.
                if (Common.AFFILIATES_KEY == Common.MCHT_NUM.MOB_ZALBENIX) {
                    mZalbeNixListener.onResult(4004, 0, jsonObject.toString());
                }
                return 0;
            }

            // from here on a failure is recorded as an incomplete payment
            needSavePayInfo = true;

            int chipSubtAmt = Integer.parseInt(jsonObject.getString("chipSubtAmt")); //카드감여차감금액


            if (!initPurchase(chipSubtAmt)) {

                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }


            //사용자 남은잔액
            int BalEp = Integer.parseInt(purchaseData.getBalEp(), 16);

            //IC Balance
            int tbEp = BalEp - chipSubtAmt;

            //사후 서비스 해지 2단계 인증
            String dpmtpCnctrMngNo = jsonObject.getString("dpmtpCnctrMngNo"); //입금연계관리번호
            String trCmptDtti = jsonObject.getString("trCmptDtti"); //거래완료일시

            // Step 2 and step 3 take their customer, card and contract values in a different order
            // from the other overload.
            String result2 = requestPostpaidServiceReleaseStep2(trCmptDtti, chipSubtAmt, 0, cardNo, cardSeqNo, BalEp, tbEp, custNo, dpmtpCnctrMngNo, ctrNo);

            ZalbenixResponse response2 = new ZalbenixResponse(result2);

            if (!response2.getResponseCode().equals("0000000000")) {

                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response2.getResponseCode(), response2.getResponseMsg());
            }

            JSONObject jsonObject2 = new JSONObject(response2.getResponseData());

            String psamId = jsonObject2.getString("samId2");
            String psamSq = jsonObject2.getString("cntrPsamCrdSeq2");
            // This overload takes trSn from psamStsCd2.
            String trSn = jsonObject2.getString("psamStsCd2");
            String trApvlStcd = jsonObject2.getString("trApvlStgCd2");
            payMobTrNo = jsonObject2.getString("payMobTrNo");


            dpmtpCnctrMngNo = jsonObject2.getString("dpmtpCnctrMngNo");
            int payRqstAmt = Integer.parseInt(jsonObject2.getString("payRqstAmt"));
            int payFeeAmt = Integer.parseInt(jsonObject2.getString("payFeeAmt"));
            sttAmt = Integer.parseInt(jsonObject2.getString("paySttAmt"));

            String trDtti2 = jsonObject2.getString("trCmptDtti");//거래일시(거래완료일시)
            CLog.d("[SDH] 지불(해지) trDtti (거래 완료일시) : " + trDtti2);

            if (!purchase(psamId, psamSq, trSn, trApvlStcd, trDtti2, isJudgement)) {

                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01018, Constant.ERROR_CBAPP_01018_MSG);
            }

            int balanceCheck = getZalbenixBalanceByUsim();

            if (balanceCheck < 0 || tbEp == balanceCheck) {
                balanceCheck = tbEp;
            } else {
                sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-01-0224", String.valueOf(BalEp), String.valueOf(tbEp), "AF", "F2", psamId, "", psamSq, trApvlStcd, payMobTrNo);
            }

            isJudgement = true;

            String result3 = requestPostpaidServiceReleaseStep3(trDtti2, payRqstAmt, payFeeAmt, sttAmt, cardNo, cardSeqNo, BalEp, balanceCheck, psamId, psamSq, trSn, trApvlStcd, payMobTrNo, custNo, dpmtpCnctrMngNo, ctrNo);

            ZalbenixResponse response3 = new ZalbenixResponse(result3);

            if (!response3.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response3.getResponseCode(), response3.getResponseMsg());
            }

            JSONObject jsonObject3 = new JSONObject(response3.getResponseData());
        } catch (NetworkException e) {
            if (needSavePayInfo) {
                // This overload keys the incomplete payment record by cardNo instead of custNo.
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, cardNo);
            }
            throw e;
        } catch (ZalbenixException e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, cardNo);
            }
            throw e;
        } catch (Exception e) {
            if (needSavePayInfo) {
                saveIncompletePay(isJudgement, payMobTrNo, String.valueOf(sttAmt), sttMeanCd, cardNo);
            }
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG);
        }

        return 0;
    }

}
