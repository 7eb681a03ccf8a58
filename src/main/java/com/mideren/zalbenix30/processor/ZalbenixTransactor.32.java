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

public class ZalbenixTransactor {
    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    int nRetryCount = 2;
    /**
     * SimpleDateFormat and the arrays and data objects below are per-instance state changed by
     * each call, so one instance must not serve concurrent charges.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0L;
    protected NetworkManager mNetworkManager;

    public String setChargeByAutoManaulFill(
            String channelMchtNo,
            String sttMeanCd,
            String mchtNo,
            String trKindCd,
            String ctfctMeanCd,
            String ctfctMeanDvCd,
            String chargePswd,
            String pchsTypCd,
            boolean autoFillYN) throws Exception {

        // This stays "" until the server assigns a transaction number, and saveIncompleteCharge
        // may receive that empty value.
        String chargMobTrNo = "";
        int chargeBalance = 0;
        boolean bSaveExceptionTr = false;
        // true once the card balance after loading is confirmed to match the expected amount
        boolean bBalanceOk = false;

        try {
            initChipManager();
            boolean bIsOK = getIntegratedInfo();
            if (!bIsOK) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // A negative balance means the read failed. Below the maximum, the charge fills the
            // card exactly up to AF_CHARGE_MAX_BALANCE. At or above it, kind "21" ends with "" and
            // no charge, a non-auto-fill request is rejected, and auto-fill continues with a
            // charge of 0.
            if (arrBalance[0] < 0) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            } else if (arrBalance[0] < Constant.AF_CHARGE_MAX_BALANCE) {
                chargeBalance = Constant.AF_CHARGE_MAX_BALANCE - arrBalance[0];
            } else {
                if ("21".equals(trKindCd)) {
                    return "";
                }
                if (autoFillYN == false) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01084, Constant.ERROR_CBAPP_01084_MSG);
                }
            }

            String trDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", trDtti);
            params.put("chargRqstAmt", String.valueOf(chargeBalance));
            params.put("chargFeeAmt", String.valueOf(0));
            params.put("chargSttAmt", String.valueOf(chargeBalance));
            params.put("tcrdBam", String.valueOf(arrBalance[0]));
            params.put("etrChnlMchtNo", channelMchtNo);
            params.put("mobSttMeanCd", sttMeanCd);
            params.put("mchtNo", mchtNo);
            params.put("chargPswd", chargePswd);

            params.put("mobCtfctMeanDvCd", ctfctMeanDvCd);
            params.put("mobChargTrKndCd", trKindCd);
            params.put("pchsTypCd", pchsTypCd);

            String ret = mNetworkManager.postMessage("inf-mb-01-0214", params);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(ret);

            if (zalbenixResponse.getResponseCode().equals("0000000000")) {

                JSONObject jobNetj = new JSONObject(zalbenixResponse.getResponseData());
                String chargPrgYn = jobNetj.getString("chargPrgYn");
                chargMobTrNo = jobNetj.getString("chargMobTrNo");

                // This is thrown before initLoad, so the chip is untouched and nothing is saved as
                // incomplete.
                if (chargPrgYn.equals("N")) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.SUCCESS_CODE_ONLY_CREDITCARD_CHANGE, "");
                }
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            bIsOK = initLoad(chargeBalance);

            if (bIsOK) {
                // From here on the chip load has been initialised, so any exception records the
                // charge through saveIncompleteCharge. Before this point a failure saves nothing.
                bSaveExceptionTr = true;

                // The chip reports its balance as hex, e.g. "0001D4C0" parses to 120000.
                int balBeforeEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                String strMobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_POST_PAID;
                int balEp = 0;
                // This is the expected balance after loading, e.g. 120000 before plus 30000
                // charged gives 150000.
                int tcrdBam = balBeforeEp + chargeBalance;

                boolean bIsOK_0306 = false;
                String resultString = "";
                ZalbenixResponse zalbenixResponse_0306;
                resultString = setChargePrePostPaidAuth(chargeBalance, balEp, chargeBalance, sttMeanCd, mchtNo, balBeforeEp, tcrdBam, chargMobTrNo, ctfctMeanCd, strMobPdpmCd);
                zalbenixResponse_0306 = new ZalbenixResponse(resultString);
                bIsOK_0306 = zalbenixResponse_0306.getResponseCode().equals("0000000000");

                String samId2 = "";
                String samSeq2 = "";
                String rsltRcvDtti2 = "";
                String trApvlStgCd2 = "";
                String cntrLsamCrdSeq2 = "";

                if (bIsOK_0306) {
                    JSONObject jobNetj2 = new JSONObject(zalbenixResponse_0306.getResponseData());
                    samId2 = jobNetj2.getString("samId2");
                    cntrLsamCrdSeq2 = jobNetj2.getString("cntrLsamCrdSeq2");
                    trApvlStgCd2 = jobNetj2.getString("trApvlStgCd2");
                    samSeq2 = jobNetj2.getString("samSeq2");
                    rsltRcvDtti2 = jobNetj2.getString("rsltRcvDtti2");
                    trApvlStgCd2 = jobNetj2.getString("trApvlStgCd2");

                    // Per the log text, "01" is a manual restore and any other kind is automatic.
                    if (!"01".equals(trKindCd)) {
                        CLog.d("[SDH] 충전(후불형 자동 한도복원)" + " trDtti (거래일시) : " + rsltRcvDtti2);
                    } else {
                        CLog.d("[SDH] 충전(후불형 수동 한도복원)" + " trDtti (거래일시) : " + rsltRcvDtti2);
                    }

                    boolean bLoadOk = load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2);

                    if (bLoadOk) {

                        int balAfterEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                        // A mismatch is re-checked with a second balance read, where a negative
                        // value means the read failed. If it still differs, the mismatch is
                        // logged, and completion is still reported with bBalanceOk left false.
                        if (balAfterEp != tcrdBam) {
                            int tempBalEp = getZalbenixBalanceByUsim();

                            if ((tempBalEp >= 0) && (tempBalEp == tcrdBam)) {
                                balAfterEp = tempBalEp;
                                bBalanceOk = true;
                            } else {
                                sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(balBeforeEp), String.valueOf(balAfterEp), "BB", "B1", samId2, cntrLsamCrdSeq2, "", trApvlStgCd2, chargMobTrNo);
                            }
                        } else {
                            bBalanceOk = true;
                        }

                        nRetryCount = 2;
                        String ZalbenixResponse_String_0306_Second = setChargePrePostpaidAuthCompleteInZalbenix(chargeBalance, 0, chargeBalance, sttMeanCd, mchtNo, balBeforeEp, balAfterEp, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, ctfctMeanCd, chargMobTrNo, Common.MOB_PDPM_CD.MOB_PDPM_CD_POST_PAID);
                        ZalbenixResponse zalbenixResponse_0306_Second = new ZalbenixResponse(ZalbenixResponse_String_0306_Second);

                        if (!zalbenixResponse_0306_Second.getResponseCode().equals("0000000000")) {
                            throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse_0306_Second.getResponseCode(), zalbenixResponse_0306_Second.getResponseMsg());
                        }
                        // The parsed object is discarded, but the parse still runs. Completion
                        // data that is not valid JSON throws here, and the incomplete charge is
                        // saved because bSaveExceptionTr is already true.
                        new JSONObject(zalbenixResponse_0306_Second.getResponseData());
                        // This returns the first (inf-mb-01-0214) response, not the completion
                        // response.
                        return zalbenixResponse.toString();
                    } else {
                        // The chip session is released before the server cancel is requested.
                        releaseChipSession();

                        JSONObject cancel_response1 = setChargePrepaidCancel(chargeBalance, sttMeanCd, mchtNo, chargMobTrNo);
                        // The flag is cleared only when the cancel call returns non-null. A null
                        // cancel leaves the charge recorded as incomplete by the catch below.
                        if (cancel_response1 != null) {
                            bSaveExceptionTr = false;
                        }
                        throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse_0306.getResponseCode(), zalbenixResponse_0306.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                    }
                } else {
                    releaseChipSession();

                    JSONObject cancel_response = setChargePrepaidCancel(chargeBalance, sttMeanCd, mchtNo, chargMobTrNo);
                    if (cancel_response != null) {
                        bSaveExceptionTr = false;
                    }
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse_0306.getResponseCode(), zalbenixResponse_0306.getResponseMsg());
                }
            } else {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException ne) {
            if (bSaveExceptionTr) {
                saveIncompleteCharge(bBalanceOk, chargMobTrNo, String.valueOf(chargeBalance), sttMeanCd, mchtNo);
            }
            throw ne;
        }
        catch (ZalbenixException ce) {
            if (bSaveExceptionTr) {
                saveIncompleteCharge(bBalanceOk, chargMobTrNo, String.valueOf(chargeBalance), sttMeanCd, mchtNo);
            }
            throw ce;
        }
        catch (Exception e) {
            if (bSaveExceptionTr) {
                saveIncompleteCharge(bBalanceOk, chargMobTrNo, String.valueOf(chargeBalance), sttMeanCd, mchtNo);
            }
            throw e;
        }
    }
}
