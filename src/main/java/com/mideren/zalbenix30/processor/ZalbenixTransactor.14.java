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
 * Runs the card charge flows: read the chip, register with the server, load the card, then request
 * completion, releasing the chip session or cancelling on the server when a step fails. Methods
 * read chip results and the retry count from instance fields, so calls on one instance must not
 * overlap.
 */
public class ZalbenixTransactor
{
    protected NetworkManager mNetworkManager;

    String mMdn = null;

    /**
     * Only index 0 is read here, as the purse balance before a charge.
     */
    int arrBalance[] = new int[3];

    PurseInfoData purseInfoData = new PurseInfoData();

    LoadUnloadData loadUnloadData = new LoadUnloadData();

    int nRetryCount = 2;

    /**
     * Gives 14-digit timestamps such as yyyyMMddHHmmss. SimpleDateFormat is not thread-safe, so
     * this instance must not format from two threads at once.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Last applet result code; error messages append it with the status word to tell chip failures
     * apart.
     */
    long mResultZalbenixAppletInterface = 0L;

    /**
     * @brief    NFC 카드 충전
     * @details  충전요청 후 카드에 적재하고 승인완료를 요청한다.
     * @return   승인완료 응답 데이터
     * @throws   ZalbenixException 또는 Exception
     */
    public JSONObject requestChargeByNFC2ZalbenixKonaI(int chargeRqstAmt, int chargeFeeAmt, int chargeSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd, String txData) throws Exception {

        try {
            // 1. 칩 초기화
            initChipManager();

            // 2. 카드 통합정보 조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")"
                );
            }

            // The limit check uses the balance read before any server request, so an over-limit
            // charge never reaches the server. For example, 480000 + 30000 = 510000 is rejected,
            // while 470000 + 30000 = 500000 is allowed.
            int befBalEp = arrBalance[0];
            // 충전 후 잔액이 한도(500000)를 넘으면 충전 불가
            if (befBalEp + chargeRqstAmt > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
            }

            // 3. 충전요청 / 요청API 서버
            String chargeReqrTrDtti = mSdf.format(System.currentTimeMillis());

            // Hashtable rejects null values, so every string argument, mMdn and the card id must
            // be non-null. Otherwise put throws NullPointerException before anything is sent.
            Hashtable<String, String> htInput = new Hashtable<>();

            htInput.put("cshbCrdno", purseInfoData.getIdEp());
            htInput.put("trRqstDtti", chargeReqrTrDtti);
            htInput.put("chargRqstAmt", String.valueOf(chargeRqstAmt));
            htInput.put("chargFeeAmt", String.valueOf(chargeFeeAmt));
            htInput.put("chargSttAmt", String.valueOf(chargeSttAmt));
            htInput.put("trBfBam", String.valueOf(befBalEp));
            htInput.put("mobSttMeanCd", mobSttMeanCd);
            htInput.put("etrChnlMchtNo", etrChnlMchtNo);
            htInput.put("mchtNo", mchtNo);
            htInput.put("mobChargTrKndCd", mobChargTrKndCd);
            htInput.put("trCtfctId", mMdn);
            htInput.put("txData", txData);

            String strResponse = mNetworkManager.postMessage("inf-mb-01-0226", htInput);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResponse);

            // Only the ten-zero code counts as success. Any other code is thrown as a server error
            // carrying the server's own code and message.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject returnJson = new JSONObject(zalbenixResponse.getResponseData());

            // optString yields an empty string for an absent field, so a missing id is passed on
            // as empty rather than failing here.
            String ctfctMngNo = returnJson.optString("ctfctMngNo");
            String chargeMobTrNo = returnJson.optString("chargMobTrNo");

            // 4. 적재 초기화
            if (!initLoad(chargeRqstAmt)) {
                // 4.1 충전실패시
                // 강제반납
                releaseChipSession();

                // 4.2 APP S2S API 반납
                setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo);

                // The server has already accepted the charge request, so the chip session is
                // released and the request cancelled before throwing.
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_01029,
                        Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
                );
            }

            // 5. 충전내역 등록 / SAM VAN 요청전문 생성 API(요청API 서버)
            int nBefBalEp = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            String prepostpaidSe = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            int nAfBalEp = nBefBalEp + chargeRqstAmt;

            strResponse = setChargePrePostPaidAuth(chargeRqstAmt, chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, nBefBalEp, nAfBalEp, chargeMobTrNo, ctfctMngNo, prepostpaidSe);

            zalbenixResponse = new ZalbenixResponse(strResponse);

            if (zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 6. SAM VAN 요청
                JSONObject j = new JSONObject(zalbenixResponse.getResponseData());

                // getString throws JSONException for a missing key. apvlStgCd and apvlStgCd2 both
                // read trApvlStgCd2, so they always hold the same value.
                String samId = j.getString("samId2");
                String cntrLsamCrdSeq = j.getString("cntrLsamCrdSeq2");
                String apvlStgCd = j.getString("trApvlStgCd2");
                String samHdrSeq = j.getString("samSeq2");
                String trDtti = j.getString("rsltRcvDtti2");
                String apvlStgCd2 = j.getString("trApvlStgCd2");

                if (!load(cntrLsamCrdSeq, samId, apvlStgCd, trDtti)) {
                    // 6.1 충전실패시
                    releaseChipSession();

                    // When the applet result is -103, no cancel is sent. Every other load failure
                    // also cancels on the server.
                    if(mResultZalbenixAppletInterface != - 103)
                    {
                        // 6.2 APP S2S API 반납
                        setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo);
                    }

                    throw new ZalbenixException(
                            Constant.ERROR_API,
                            Constant.ERROR_CBAPP_01029,
                            Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
                    );
                }

                // 7. 적재 후 잔액 확인
                int nAfBalEp2 = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // The completion request uses the card-reported balance unless a fresh read
                // confirms the expected one. A negative read counts as a failed read.
                int nCompleteBal = nAfBalEp2;

                // 적재 후 잔액이 예상 잔액과 다르면 카드 잔액을 다시 조회하고, 그래도 다르면 로그를 보낸다
                if (nAfBalEp2 != nAfBalEp) {
                    nCompleteBal = getZalbenixBalanceByUsim();
                    if (nCompleteBal < 0 || nCompleteBal != nAfBalEp) {
                        nCompleteBal = nAfBalEp2;
                        sendAppLog(
                                "ERR_B1_BAL",
                                "\uae08\uc561\uc774\uc0c1\uc99d\ub300",
                                "inf-mb-01-0401",
                                String.valueOf(nBefBalEp),
                                String.valueOf(nAfBalEp2),
                                "BB",
                                "B1",
                                samId,
                                cntrLsamCrdSeq,
                                "",
                                apvlStgCd2,
                                chargeMobTrNo
                        );
                    }
                }

                // Set back to 2 right before each completion request.
                nRetryCount = 2;

                strResponse = setChargePrePostpaidAuthComplete(chargeRqstAmt, chargeFeeAmt, chargeSttAmt, mobSttMeanCd, mchtNo, etrChnlMchtNo, nBefBalEp, nCompleteBal, samId, cntrLsamCrdSeq, apvlStgCd, samHdrSeq, ctfctMngNo, chargeMobTrNo);

                zalbenixResponse = new ZalbenixResponse(strResponse);

                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                JSONObject chargeResultJson = new JSONObject(zalbenixResponse.getResponseData());
                return chargeResultJson;
            } else {
                // 6.10 충전내역 등록 실패시 충전을 취소한다.
                releaseChipSession();

                // Registration was rejected after the chip was prepared, so the session is
                // released and the charge request cancelled. The error carries the registration
                // response code.
                setChargePrepaidCancel(chargeSttAmt, mobSttMeanCd, mchtNo, chargeMobTrNo);

                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }
        }
        catch (NetworkException e) {
            // These catches rethrow unchanged. All cleanup happens at each failure point before
            // its throw, not here.
            throw e;
        }
        catch (ZalbenixException e) {
            throw e;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * @brief    N-PAY 충전
     * @details  N-PAY로 충전한다.
     * @return   충전 후 잔액
     * @param    trNo    : 충전 거래번호
     * @param    totalAmt: 충전 합계금액
     * @param    depositAmt: 합계금액 중 카드에 적재하지 않는 금액
     * @param    otfcNo  : 승인완료 요청에 전달하는 번호
     * @throws   ZalbenixException 또는 Exception
     */
    public int requestChargeByNpay(String trNo, int totalAmt, int depositAmt, String otfcNo) throws Exception {

        try {
            String buyMchtNo = Common.PAY_METHOD_CODE;
            String payMchtNo = Common.MCHT_NUM.N_PAY;
            String sttTypeCd = Common.MOB_STT_MEAN_CD.N_PAY;
            // Only the part not kept as deposit is loaded. For example, 50000 - 10000 = 40000.
            int chargeAmt = totalAmt - depositAmt;

            // 칩초기화
            initChipManager();

            // 2. 통합정보 조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG
                );
            }

            // 충전하기
            if (!initLoad(chargeAmt)) {
                // 강제반납
                releaseChipSession();
                throw new ZalbenixException(
                        Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG
                );
            }

            // 적재 전 잔액 + 충전금액 = 적재 후 예상 잔액
            int nBefBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int nAftBal = nBefBal + chargeAmt;

            // 충전 적재 전 충전내역 등록
            String chargeTrNo = trNo;
            String prepostpaidSe = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

            // The fee slot gets depositAmt and the settlement slot gets totalAmt. No certificate
            // number is sent.
            String strResponse = setChargePrePostPaidAuth(chargeAmt, depositAmt, totalAmt, sttTypeCd,
                    payMchtNo, nBefBal, nAftBal, chargeTrNo, "", prepostpaidSe);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 강제반납
                releaseChipSession();
                // 10. APP S2S API 반납
                setChargePrepaidCancel(totalAmt, sttTypeCd, payMchtNo, chargeTrNo);
                throw new ZalbenixException(
                        Constant.ERROR_SERVER,
                        zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg()
                );
            }

            JSONObject jsonResponse = new JSONObject(zalbenixResponse.getResponseData());

            String samId = jsonResponse.getString("samId2");
            String cntrLsamCrdSeq = jsonResponse.getString("cntrLsamCrdSeq2");
            String apvlStgCd = jsonResponse.getString("trApvlStgCd2");
            String samHdrSeq = jsonResponse.getString("samSeq2");
            String trDtti = jsonResponse.getString("rsltRcvDtti2");
            String apvlStgCd2 = jsonResponse.getString("trApvlStgCd2");

            CLog.d("[SDH] 카드충전(선후불) trDtti (거래일시) : " + trDtti);

            // SAM VAN 충전하기
            if (!load(cntrLsamCrdSeq, samId, apvlStgCd, trDtti)) {
                // 충전실패시 강제반납
                releaseChipSession();
                // APP S2S API 반납
                setChargePrepaidCancel(totalAmt, sttTypeCd, payMchtNo, chargeTrNo);
                throw new ZalbenixException(
                        Constant.ERROR_SERVER,
                        zalbenixResponse.getResponseCode(),
                        zalbenixResponse.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
                );
            }

            // tag후 잔액
            nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            // True only when the loaded balance matches the expected one, either directly from the
            // load result or after a fresh card read.
            boolean isDupBalLoadCheck = false;

            // Tag후 잔액이 예상 잔액과 다를시 다시 카드 잔액 조회하기
            if (nAftBal != nBefBal + chargeAmt) {
                // 카드잔액조회
                int i = getZalbenixBalanceByUsim();

                // 카드에서 조회한 잔액이 예상 잔액인지 비교
                if ((i < 0 || i != nBefBal + chargeAmt)) {
                    // 잔액 이상 로그 전송
                    sendAppLog("ERR_B1_BAL",
                            "\uae08\uc561\uc774\uc0c1\uc99d\ub300", "inf-mb-01-0401",
                            String.valueOf(nBefBal), String.valueOf(nAftBal),
                            "BB",
                            "B1", samId,
                            cntrLsamCrdSeq, "", apvlStgCd2, chargeTrNo);
                }
                else {
                    // 카드 잔액이 예상 잔액과 같으면 그 잔액으로 승인완료를 요청한다
                    nAftBal = i;
                    isDupBalLoadCheck = true;
                }
            }
            else {
                // 적재 후 잔액이 예상 잔액과 같음
                isDupBalLoadCheck = true;
            }

            nRetryCount = 2;

            // APP S2S API
            strResponse = setChargePrePostpaidAuthComplete(chargeAmt, depositAmt, totalAmt, sttTypeCd, payMchtNo, otfcNo, nBefBal, nAftBal, samId,
                    cntrLsamCrdSeq, apvlStgCd, samHdrSeq, "", chargeTrNo);

            zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // A rejected completion is ignored when the balance was confirmed. In that case
                // the method still returns the new balance.
                if (isDupBalLoadCheck == false) {
                    // 카드잔액이 예상 잔액과 다르면 Exception 발생
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }
            }

            // The balance after the charge. For example, a 20000 balance plus a 40000 load returns
            // 60000.
            return nAftBal;
        }
        catch (NetworkException e) {
            throw e;
        }
        catch (ZalbenixException e) {
            throw e;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * @brief    선물하기 충전
     * @details  카드에 적재한 뒤 선물하기 승인완료를 요청한다.
     *           적재 요청 이후에 실패하면 미완료 선물수신 정보를 저장한다.
     * @return   선물하기 결과
     * @throws   ZalbenixException 또는 Exception
     */
    public JSONObject requestChargeGift(int totalAmt, int depositAmt, int chargeAmt, String payMchtNo, String sendMobNo) throws Exception {

        // 1. 칩 초기화
        initChipManager();

        // 2. 카드정보 조회
        if (!getCardInfo()) {
            throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")"
            );
        }

        // 3. 적재 초기화
        if (!initLoad(totalAmt)) {
            // 충전실패시 강제반납
            releaseChipSession();
            throw new ZalbenixException(
                    Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")"
            );
        }

        // Here the before-balance comes from the load initialisation. That is why the limit check
        // follows initLoad and must release the session itself.
        int nBefBalB = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        int nAftBalB = nBefBalB + totalAmt;

        // Example: 490000 + 20000 = 510000 exceeds the limit.
        if (nAftBalB > 500000) {
            // 잔액이 최대치 초과시
            // 강제반납
            releaseChipSession();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98006, Constant.ERROR_CBAPP_98006_MSG);
        }

        // Timestamp for the first request. Completion gets its own timestamp later.
        String chargeReqrTrDtti = mSdf.format(System.currentTimeMillis());

        // 실패 시 미완료 선물수신 정보를 저장할지 여부
        boolean isGiftPurseCharge = true;
        // 승인완료 요청 단계까지 진행했는지 여부
        boolean isCompleteRequested = false;

        // Failures before this point throw without saving incomplete gift information.
        try {
            String strResponse = requestChargeGiftStep1(chargeReqrTrDtti, totalAmt, depositAmt, chargeAmt, payMchtNo, nBefBalB, nAftBalB, sendMobNo);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                // 강제반납
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject jsonResponse = new JSONObject(zalbenixResponse.getResponseData());

            String samId = jsonResponse.getString("samId2");
            String cntrLsamCrdSeq = jsonResponse.getString("cntrLsamCrdSeq2");
            String samHdrSeq = jsonResponse.getString("samSeq2");
            String apvlStgCd = jsonResponse.getString("trApvlStgCd2");
            String chargeMobTrNo = jsonResponse.getString("chargMobTrNo");
            // Unlike the other flows, the transaction time comes from the response date rather
            // than from the data.
            String trDtti = zalbenixResponse.getResponseDate();

            CLog.d("[SDH] 충전(선물아이템) trDtti (거래일시) : " + trDtti);

            // A load failure does not throw here. Execution continues to the balance check and the
            // completion request. Clearing isGiftPurseCharge keeps any later exception from also
            // saving incomplete gift information.
            if (!load(cntrLsamCrdSeq, samId, apvlStgCd, trDtti)) {
                // 충전실패시 선물실패 API 를 호출한다.
                releaseChipSession();

                String chargeAmtString = String.valueOf(chargeAmt);

                // Nothing was loaded, so both the before and after balances are nBefBalB.
                requestSendGiftFail(totalAmt, depositAmt, chargeAmt, "2", nBefBalB, nBefBalB, sendMobNo, chargeMobTrNo, false, chargeAmtString);

                // 선물실패 처리 후에는 미완료 선물수신 정보를 저장하지 않는다
                isGiftPurseCharge = false;
            }

            // 적재 후 잔액 확인
            int nAftBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            if (nAftBal != nAftBalB) {
                int usimBal = getZalbenixBalanceByUsim();
                if (usimBal >= 0 && usimBal == nAftBalB) {
                    nAftBal = usimBal;
                }
                else {
                    sendAppLog("ERR_D1_BAL", "\uae08\uc561\uc774\uc0c1\uc99d\ub300",
                            "inf-mb-02-0308", String.valueOf(nBefBalB),
                            String.valueOf(nAftBal), "DD",
                            "D1", samId, cntrLsamCrdSeq, "",
                            apvlStgCd, chargeMobTrNo);
                }
            }

            // Set just before the completion request, so saved incomplete information records
            // whether completion was reached.
            isCompleteRequested = true;

            String chargeCompleteReqTime = mSdf.format(System.currentTimeMillis());

            nRetryCount = 2;
            strResponse = requestChargeGiftStep2(chargeCompleteReqTime, totalAmt, depositAmt, chargeAmt, payMchtNo, nBefBalB, nAftBal, samId,
                    cntrLsamCrdSeq, apvlStgCd, samHdrSeq, sendMobNo, chargeMobTrNo);

            zalbenixResponse = new ZalbenixResponse(strResponse);

            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            JSONObject resultJson = new JSONObject(zalbenixResponse.getResponseData());

            return resultJson;
        }
        catch (Exception e) {
            // Also runs when the step 1 response is rejected, after the session was released. The
            // original exception is always rethrown.
            if (isGiftPurseCharge) {
                saveIncompleteGiftRecv(isCompleteRequested, sendMobNo, String.valueOf(chargeAmt));
            }
            throw e;
        }
    }
}
