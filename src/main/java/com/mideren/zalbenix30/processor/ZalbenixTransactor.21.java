package com.mideren.zalbenix30.processor;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Drives the multi-step OTA card issuance, in which each step alternates between a server call and
 * a chip write, and also makes the OCB phone-number request. All steps share the manageData and
 * purseInfoData fields, so one run must finish before another starts on the same object.
 */
public class ZalbenixTransactor {

    /**
     * Only requestOcbCertPhoneNumber reports through this listener, and it must be set before that
     * call because even its catch blocks call it.
     */
    ZalbeNixListener mZalbeNixListener = null;

    /**
     * This is not assigned in this class, so it must be set before any request method runs.
     */
    protected NetworkManager mNetworkManager;

    ManageData manageData = new ManageData();
    PurseInfoData purseInfoData = new PurseInfoData();

    /**
     * This format gives the 14-digit rqstDtti stamp sent with every request, and one instance
     * serves all of them.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * This is only read here, where it is appended to some chip-write error messages as "(value)".
     */
    long mResultZalbenixAppletInterface = 0;



    /**
     * 2차 발급 OTA
     *
     * @param uiccId
     * @param mobMmbrsDvCd
     * @throws Exception
     */
    protected int requestOTABy2(String uiccId, String mobMmbrsDvCd) throws Exception {

        // Runs the issuance in four steps (keys, external auth, file data, completion) against
        // endpoints 0110 to 0140. It returns 0 when the server reports endSts "Y" and -1 for any
        // other endSts; every other failure throws.
        CLog.e("[requestOTABy2]. uiccId : " + uiccId + ", membersType : " + mobMmbrsDvCd);
        String rqstDtti = null;

        String originCrn = null;
        String originCsn = null;

        initChipManager();

        // A fresh ManageData ensures that no keys or RMACs from an earlier run reach this run's
        // chip writes.
        manageData = new ManageData();


        if (initOTA()) {
        } else {
            CLog.e("initOTA is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        String resultJson;
        CLog.e("====================== STEP 1 =============================");

        originCrn = manageData.getCrn();
        originCsn = manageData.getCsn();

        rqstDtti = mSdf.format(System.currentTimeMillis());

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);

        CLog.e("start STEP1 transfer");
        Hashtable<String, String> nameValue = new Hashtable<String, String>();

        nameValue.put("rqstDtti", rqstDtti);
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", originCrn);
        nameValue.put("mobMmbrsDvCd", mobMmbrsDvCd);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0110", nameValue);

        ZalbenixResponse resultObject = new ZalbenixResponse(resultJson);

        // Step 1 response; its cntrId and cshbCrdno are reused by the later steps
        JSONObject jsonObject;

        // Only the exact 10-digit zero code counts as success, and any other code aborts the
        // issuance.
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP1 postMessage is SUCCESS");
            jsonObject = new JSONObject(resultObject.getResponseData());

            // -- 발급 키 시작 --

            if (jsonObject.has("issuekey")) {

                CLog.e("issuekey has");
                // The issuekey is cut into seven consecutive 50-character parts: premaster is
                // [0,50), master [50,100), and so on up to autoload at [300,350). A key shorter
                // than 350 characters makes substring throw StringIndexOutOfBoundsException, not
                // ZalbenixException.
                manageData.setPUTKEY_PREMASTER(jsonObject.getString("issuekey").substring(0, 50));
                manageData.setPUTKEY_MASTER(jsonObject.getString("issuekey").substring(50, 100));
                manageData.setPUTKEY_TRANS(jsonObject.getString("issuekey").substring(100, 150));
                manageData.setPUTKEY_PURCHASE(jsonObject.getString("issuekey").substring(150, 200));
                manageData.setPUTKEY_LOAD(jsonObject.getString("issuekey").substring(200, 250));
                manageData.setPUTKEY_UPDATE(jsonObject.getString("issuekey").substring(250, 300));
                manageData.setPUTKEY_AUTOLOAD(jsonObject.getString("issuekey").substring(300, 350));

            } else {
                CLog.e("issuekey not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            // -- 발급 키 끝 --

            manageData.setStep(Integer.toHexString(1));


            CLog.e("premaster received");
            CLog.e("master received");
            CLog.e("trans received");
            CLog.e("purchase received");
            CLog.e("load received");
            CLog.e("update received");
            CLog.e("autoload received");

            // The chip write uses the step just set, "1"; Integer.toHexString gives "1" to "3" for
            // steps 1 to 3.
            if (otaSecondIssue()) {


            } else {
                CLog.e("issue step1 chip write fail");
                releaseOTAChip();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ")");
            }


        } else {
            CLog.e("STEP1 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
        CLog.e("start second issue...");

        String rmac = null;
        // The original CRN is followed by the six RMACs left by the step-1 write, always in the
        // order master, trans, purchase, load, update, autoload. This must be built before
        // manageData is replaced below, because that replacement discards them. A null part is
        // added as the text "null".
        rmac = originCrn + manageData.getRMAC_MASTER() + manageData.getRMAC_TRANS() + manageData.getRMAC_PURCHASE()
                + manageData.getRMAC_LOAD() + manageData.getRMAC_UPDATE() + manageData.getRMAC_AUTOLOAD();

        CLog.e("originCrn : " + originCrn);
        CLog.e("rMacMaster : " + manageData.getRMAC_MASTER());
        CLog.e("rMacTrans : " + manageData.getRMAC_TRANS());
        CLog.e("rMacPurchase : " + manageData.getRMAC_PURCHASE());
        CLog.e("rMacLoad : " + manageData.getRMAC_LOAD());
        CLog.e("rMacUpdate : " + manageData.getRMAC_UPDATE());
        CLog.e("rMacAutoload : " + manageData.getRMAC_AUTOLOAD());


        // The new ManageData drops the step-1 keys and RMACs, and initOTA then reloads CRN and CSN
        // from the chip. Step 2 therefore sends the CRN and CSN read here, while rmac still
        // carries the CRN read before step 1.
        manageData = new ManageData();


        if (initOTA()) {
        } else {
            CLog.e("initOTA() is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }


        CLog.e("====================== STEP 2 =============================");
        originCrn = manageData.getCrn();
        originCsn = manageData.getCsn();

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);

        nameValue = new Hashtable<>();

        CLog.e("start STEP2 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("rmac", rmac);
        // jsonObject is always the step-1 response here, because the failure branch above throws.
        // A missing cntrId or cshbCrdno makes getString throw JSONException.
        nameValue.put("cntrId", jsonObject.getString("cntrId"));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", originCrn);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0120", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {

            CLog.e("STEP2 postMessage is SUCCESS");
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());

            if (responseObject.has("gmac")) {
                CLog.e("gmac has");
                manageData.setStep(Integer.toHexString(2));
                manageData.setISSUE_EXTERAUTH(responseObject.getString("gmac"));
            } else {
                CLog.e("gmac not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            if (otaSecondIssue()) {

            } else {
                CLog.e("issue step2 chip write fail");
                releaseOTAChip();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // This is cleared so that the step-3 write on the same manageData does not carry the
            // step-2 external-auth value.
            manageData.setISSUE_EXTERAUTH(null);

        } else {
            CLog.e("STEP2 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
        CLog.e("====================== STEP 3 =============================");
        // Without the clear, the step-2 fields would be sent along with step 3's two fields.
        nameValue.clear();


        CLog.e("start STEP3 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));

        resultJson = mNetworkManager.postMessage("inf-mb-04-0130", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP3 postMessage is SUCCESS");
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());

            // Each of these four fields is optional; an absent one is skipped without error and
            // its setter is not called.
            if (responseObject.has("efPrsInf")) {
                CLog.e("efPrsInf has");
                manageData.setUPDATE_RECORD_PURSE_INFO(responseObject.getString("efPrsInf"));
            }

            if (responseObject.has("efAlInf")) {
                CLog.e("efAlInf has");
                manageData.setUPDATE_BINARY_INFO(responseObject.getString("efAlInf"));
            }

            if (responseObject.has("efMrbInf")) {
                CLog.e("efMrbInf has");
                manageData.setUPDATE_BINARY_MEMBERS(responseObject.getString("efMrbInf"));
            }

            if (responseObject.has("endIssInf")) {
                CLog.e("endIssInf has");
                manageData.setSET_LIFE_CYCLE(responseObject.getString("endIssInf"));
            }

            manageData.setStep(Integer.toHexString(3));

            CLog.e("efPrsInf : " + manageData.getUPDATE_RECORD_PURSE_INFO());
            CLog.e("efAlInf : " + manageData.getUPDATE_BINARY_INFO());
            CLog.e("efMrbInf : " + manageData.getUPDATE_BINARY_MEMBERS());
            CLog.e("endIssInf : " + manageData.getSET_LIFE_CYCLE());

            if (otaSecondIssue()) {

            } else {
                CLog.e("issue step3 chip write fail :");
                releaseOTAChip();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            if (checkSecondIssue()) {
            } else {
                CLog.e("issue check second error");
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

        } else {
            CLog.e("STEP3 postMessage is FAIL");
            releaseOTAChip();

            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }


        // This reads the card state after issuance, and on failure the purse status word is added
        // to the error text.
        if (getCardInfo()) {

        } else {
            CLog.e("issue step3 fail");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":"
                            + purseInfoData.getStatusWord() + ")");
        }


        CLog.e("====================== STEP 4 =============================");
        nameValue.clear();


        CLog.e("start STEP4 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));

        resultJson = mNetworkManager.postMessage("inf-mb-04-0140", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP4 postMessage is SUCCESS");

            int secIssueRet = 0;
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());
            String endSts = responseObject.getString("endSts");
            CLog.e("endSts : " + endSts);
            try {
                // Only the exact string "Y" yields 0. Any other value returns -1 without throwing
                // and without releasing the chip. A missing endSts throws JSONException from
                // getString above, outside this try.
                if (endSts.equals("Y")) {
                    CLog.e("endSts is Y");
                    secIssueRet = 0;
                } else {
                    CLog.e("endSts is N");
                    secIssueRet = -1;
                }
            } catch (Exception e) {
                CLog.e("catch Exception!!");

                throw new ZalbenixException(Constant.ERROR_SERVER + Utility.addExcetionLog(e),
                        resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            CLog.e("second issue END!!");
            CLog.e("secIssueRet : " + secIssueRet);
            return secIssueRet;

        } else {
            CLog.e("STEP4 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
    }

    /**
     * This is the variant in which keys arrive as separate fields and are written with
     * otaSecondIssueCard. It has no step 3: after step 2 the chip's life cycle must read "07", and
     * the flow then goes straight to completion (0140). The return value has the same meaning as
     * in requestOTABy2.
     */
    protected int requestOTABy3(String uiccId, String mobMmbrsDvCd) throws Exception {
        CLog.e("[requestOTABy3]... uiccId : " + uiccId + ", membersType : " + mobMmbrsDvCd);
        String originCrn;
        String originCsn;
        String rqstDtti;


        initChipManager();

        manageData = new ManageData();

        if (initOTA()) {
        } else {
            CLog.e("initOTA is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
        String resultJson;

        CLog.e("====================== STEP 1 =============================");

        originCrn = manageData.getCrn();
        originCsn = manageData.getCsn();
        rqstDtti = mSdf.format(System.currentTimeMillis());

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);

        CLog.e("start STEP1 transfer");
        Hashtable<String, String> nameValue = new Hashtable<>();

        nameValue.put("rqstDtti", rqstDtti);
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", originCrn);
        nameValue.put("mobMmbrsDvCd", mobMmbrsDvCd);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0110", nameValue);

        ZalbenixResponse resultObject = new ZalbenixResponse(resultJson);

        // Step 1 response; its cntrId and cshbCrdno are reused by the later steps
        JSONObject jsonObject;

        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP1 postMessage is SUCCESS");
            jsonObject = new JSONObject(resultObject.getResponseData());
            // -- 발급 키 시작 --
            if (jsonObject.has("divPreMasterKey")) {
                CLog.e("divPreMasterKey received");
                manageData.setPUTKEY_PREMASTER(jsonObject.getString("divPreMasterKey"));
            } else {
                CLog.e("divPreMasterKey not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            if (jsonObject.has("masterKey")) {

                CLog.e("masterKey received");
                manageData.setPUTKEY_MASTER(jsonObject.getString("masterKey"));
            } else {
                CLog.e("masterKey not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            if (jsonObject.has("keySet")) {

                CLog.e("keySet received");
                manageData.setISSUE_PUTKEY(jsonObject.getString("keySet"));
            } else {
                CLog.e("keySet not has");
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }


            manageData.setStep(Integer.toHexString(1));

            // The chip write runs only when all three key fields are set; otherwise it is skipped
            // and the flow continues to step 2.
            if (manageData.getPUTKEY_PREMASTER() == null || manageData.getPUTKEY_MASTER() == null
                    || manageData.getISSUE_PUTKEY() == null) {
            } else {
                CLog.e("step1 data is not null");
                if (otaSecondIssueCard()) {

                } else {
                    CLog.e("issue step1 chip write fail");
                    releaseOTAChip();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                            Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ")");
                }
            }
        } else {
            CLog.e("STEP1 postMessage is FAIL");
            releaseOTAChip();

            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }

        // The RMACs must be read before the key fields are cleared and initGetChallenge runs.
        String rMacPreMaster = manageData.getRMAC_PREMASTER();
        String rMacMaster = manageData.getRMAC_MASTER();
        String rMacIssueKey = manageData.getRMAC_ISSUE_KEY();

        CLog.e("rMacPreMaster : " + rMacPreMaster);
        CLog.e("rMacMaster : " + rMacMaster);
        CLog.e("rMacIssueKey : " + rMacIssueKey);

        // manageData is kept in this flow, so the keys are cleared to keep them out of the step-2
        // write.
        manageData.setPUTKEY_PREMASTER(null);
        manageData.setPUTKEY_MASTER(null);
        manageData.setISSUE_PUTKEY(null);

        if (initGetChallenge()) {
        } else {
            CLog.e("initGetChallenge() is false");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        CLog.e("====================== STEP 2 =============================");

        CLog.e("originCrn : " + originCrn);
        CLog.e("originCsn : " + originCsn);
        CLog.e("new Crn : " + manageData.getCrn());
        CLog.e("new Csn : " + manageData.getCsn());

        nameValue = new Hashtable<>();

        CLog.e("start STEP2 transfer");

        // This step sends the CRN read after step 1 as chprndNo and the CRN from before step 1 as
        // rmacCrn, while crdSrlNo stays the original CSN.
        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cntrId", jsonObject.getString("cntrId"));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));
        nameValue.put("crdSrlNo", originCsn);
        nameValue.put("chprndNo", manageData.getCrn());
        nameValue.put("rmacCrn", originCrn);
        nameValue.put("preMasterRmac", rMacPreMaster);
        nameValue.put("masterRmac", rMacMaster);
        nameValue.put("isuCrdRmac", rMacIssueKey);

        resultJson = mNetworkManager.postMessage("inf-mb-04-0120", nameValue);
        resultObject = new ZalbenixResponse(resultJson);

        if (resultObject.getResponseCode().equals("0000000000")) {

            CLog.e("STEP2 postMessage is SUCCESS");
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());

            if (responseObject.has("externalAuthentication")) {
                CLog.e("externalAuthentication : " + responseObject.getString("externalAuthentication"));
                manageData.setISSUE_EXTERAUTH(responseObject.getString("externalAuthentication"));
            }

            if (responseObject.has("efPurseInfo")) {
                CLog.e("efPurseInfo : " + responseObject.getString("efPurseInfo"));
                manageData.setISSUE_PURSE(responseObject.getString("efPurseInfo"));
            }

            if (responseObject.has("efMembersInfo")) {
                CLog.e("efMembersInfo : " + responseObject.getString("efMembersInfo"));
                manageData.setISSUE_MEMBER(responseObject.getString("efMembersInfo"));
            }

            if (responseObject.has("efInfo")) {
                CLog.e("efInfo : " + responseObject.getString("efInfo"));
                manageData.setISSUE_INFO(responseObject.getString("efInfo"));
            }

            if (responseObject.has("endIssInf")) {
                CLog.e("endIssInf : " + responseObject.getString("endIssInf"));
                manageData.setSET_LIFE_CYCLE(responseObject.getString("endIssInf"));
            }

            manageData.setStep(Integer.toHexString(2));

            // The write needs all four values; endIssInf is not part of this check. If any value
            // is missing, the write is skipped and the life-cycle check below decides the outcome.
            if (manageData.getISSUE_EXTERAUTH() == null || manageData.getISSUE_PURSE() == null
                    || manageData.getISSUE_MEMBER() == null || manageData.getISSUE_INFO() == null) {
            } else {
                CLog.e("step2 data is not null");
                if (otaSecondIssueCard()) {
                } else {
                    CLog.e("issue step2 chip write fail");
                    releaseOTAChip();
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
                }
            }
        } else {
            CLog.e("STEP2 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }

        String lifeCycle = getLifeCycle();
        CLog.e("getLifeCycle() is " + lifeCycle);

        // Any life cycle other than "07" fails the issuance here, and this path does not call
        // releaseOTAChip.
        if (lifeCycle.equals("07")) {
        } else {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }

        if (getCardInfo()) {
        } else {
            CLog.e("getCardInfo() is false");

            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":"
                            + purseInfoData.getStatusWord() + ")");
        }
        CLog.e("====================== STEP 4 =============================");
        // Clearing the map keeps the step-2 RMAC and CRN fields out of the completion request.
        nameValue.clear();


        CLog.e("start STEP4 transfer");

        nameValue.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
        nameValue.put("cshbCrdno", jsonObject.getString("cshbCrdno"));

        resultJson = mNetworkManager.postMessage("inf-mb-04-0140", nameValue);
        resultObject = new ZalbenixResponse(resultJson);
        if (resultObject.getResponseCode().equals("0000000000")) {
            CLog.e("STEP4 postMessage is SUCCESS");

            int secIssueRet = 0;
            JSONObject responseObject = new JSONObject(resultObject.getResponseData());
            String endSts = responseObject.getString("endSts");
            CLog.e("endSts : " + endSts);
            try {
                if (endSts.equals("Y")) {
                    CLog.e("endSts is Y");
                    secIssueRet = 0;
                } else {
                    CLog.e("endSts is N");
                    secIssueRet = -1;
                }
            } catch (Exception e) {
                CLog.e("catch Exception!!");

                throw new ZalbenixException(Constant.ERROR_SERVER + Utility.addExcetionLog(e),
                        resultObject.getResponseCode(), resultObject.getResponseMsg());
            }

            CLog.e("second issue END!!");
            CLog.e("secIssueRet : " + secIssueRet);
            return secIssueRet;

        } else {
            CLog.e("STEP4 postMessage is FAIL");
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
        }
    }


    /**
     * OCB 인증 전화번호 요청
     */
    public void requestOcbCertPhoneNumber(String mchtNo, String mchtOrdrNo, String trDtti, String ordrNo) throws Exception {

        // Outcomes go to the listener, not to the caller: 3056 with 0 and the response data on
        // success, 1300 with -1 on a NetworkException, and 3056 with -1 on a server or other
        // error. Errors that are not ZalbenixException or NetworkException are reported as
        // ERROR_CBAPP_01061.
        try {
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> nameValue = new Hashtable<String, String>();

            // The card number comes from purseInfoData, so it is whatever this object last loaded
            // there. It starts out as the value of a freshly constructed PurseInfoData.
            nameValue.put("cshbCrdno", purseInfoData.getIdEp());
            nameValue.put("trRqstDtti", rqstDtti);
            nameValue.put("mchtNo", mchtNo);
            nameValue.put("mchtOrdrNo", mchtOrdrNo);
            nameValue.put("trDtti", trDtti);
            nameValue.put("ordrNo", ordrNo);
            String resultJson = mNetworkManager.postMessage("inf-mb-01-0222", nameValue);
            ZalbenixResponse resultObject = new ZalbenixResponse(resultJson);
            // Unlike the OTA steps, this request also accepts the 6-digit zero code as success.
            if (resultObject.getResponseCode().equals("0000000000")
                    || resultObject.getResponseCode().equals("000000")) {
                JSONObject jsonObject = new JSONObject(resultObject.getResponseData());
                mZalbeNixListener.onResult(3056, 0, jsonObject.toString());
            } else {
                // This is caught just below and reported as 3056 with -1 and the server code and
                // message.
                throw new ZalbenixException(Constant.ERROR_SERVER, resultObject.getResponseCode(), resultObject.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3056, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener
                    .onResult(3056, -1,
                            new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01061, Constant.ERROR_CBAPP_01061_MSG)
                                    .getJson());
        }
    }
}
