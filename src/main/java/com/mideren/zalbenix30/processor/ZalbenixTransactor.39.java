package com.mideren.zalbenix30.processor;

import android.util.Log;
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
     * This formatter is a shared instance field. SimpleDateFormat keeps internal state, so calls
     * on one instance should not run concurrently.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    protected NetworkManager mNetworkManager;
    long mResultZalbenixAppletInterface = 0;

    // 신용카드 충전 결제
    // 충전금액, 충전수수료금액, 충전결제금액, 이체방식코드, 제휴채널가맹점번호, 가맹점번호, 거래종류코드
    // 결제관련 파라미터(stcoKeyVl, autoChargAmt, autoChargStgupAmt, cardKind, sttCrdPswd, sttCrdVldPrid, crdtCrdno 등)
    public String setChargePaymentCreditCardPartners(int chargAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd,
                                                     String stcoKeyVl, int autoChargAmt, int autoChargStgupAmt, String cardKind, String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno,
                                                     String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String kypdEncYn, String stcoNm, String paymentParam) throws Exception {

        // 칩 충전 준비 이후 실패하면 미완료 거래로 저장 (승인 취소가 성공한 경우 제외)
        boolean isIncomplete = false;
        // This stays empty until the preparation response arrives. Failures before initLoad leave
        // isIncomplete false, so an empty number is never saved.
        String mobChargTrNo = "";
        boolean bBalCompare = false;

        // 미완료 충전 거래 확인
        if (loadChargeIncomplete(3017, false) == false) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }

        // The request time is taken once, before the chip is touched, and formatted as
        // yyyyMMddHHmmss.
        long currentTime = System.currentTimeMillis();

        try {

            initChipManager();

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String trRqstDtti;

            // Index 0 of arrBalance is read as the balance before the transaction, once
            // getIntegratedInfo has succeeded.
            int trBfBam = arrBalance[0];
            trRqstDtti = mSdf.format(currentTime);

            // Network에 전달할 파라미터
            Hashtable<String, String> ht = new Hashtable<String, String>();

            ht.put("cshbCrdno", purseInfoData.getIdEp()); // 플랫폼회원카드번호

            ht.put("trRqstDtti", trRqstDtti); // 거래요청일시
            ht.put("chargRqstAmt", String.valueOf(chargAmt)); // 충전요청금액
            ht.put("chargFeeAmt", String.valueOf(chargFeeAmt)); // 충전수수료금액
            ht.put("chargSttAmt", String.valueOf(chargSttAmt)); // 충전결제금액
            ht.put("trBfBam", String.valueOf(trBfBam)); // 거래전잔액
            ht.put("mobSttMeanCd", mobSttMeanCd); // 이체방식코드
            ht.put("etrChnlMchtNo", etrChnlMchtNo); // 제휴채널가맹점번호
            ht.put("mchtNo", mchtNo); // 가맹점번호
            ht.put("mobChargTrKndCd", mobChargTrKndCd); // 거래종류코드
            ht.put("stcoKeyVl", stcoKeyVl);

            ht.put("autoChargAmt", String.valueOf(autoChargAmt)); // 자동충전금액
            ht.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt)); // 자동충전설정금액
            ht.put("crdKnd", cardKind);
            ht.put("rgsno", rgsno);
            ht.put("sttCrdPswd", sttCrdPswd);
            ht.put("sttCrdVldPrid", sttCrdVldPrid);
            ht.put("crdtCrdno", crdtCrdno);
            ht.put("cavvRsltVl", cavvRsltVl);
            ht.put("xidVl", xidVl);
            ht.put("cvc2Vl", cvc2Vl);
            ht.put("otcNo", otcNo);
            ht.put("comSeq", comSeq);
            ht.put("kypdEncYn", kypdEncYn); 	// 비밀번호 암호화 구분
            ht.put("stcoNm", stcoNm);
            // 신용카드결제/충전요청 서버전송
            String resPostMessage = mNetworkManager.postMessage("inf-mb-01-0202", ht);	// 충전준비 명령을 서버에 전달


            ZalbenixResponse cbRes = new ZalbenixResponse(resPostMessage);
            // Only an all-zero ten-digit code counts as success. Any other code becomes a server
            // error that carries the server's code and message.
            if (cbRes.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cbRes.getResponseCode(),
                        cbRes.getResponseMsg());
            }

            JSONObject jData = new JSONObject(cbRes.getResponseData());
            mobChargTrNo = jData.getString("chargMobTrNo");

            // If the chip refuses to start the load, the session is released. The server-side
            // preparation is not cancelled here, and no incomplete record is written because the
            // flag is still false.
            if (initLoad(chargAmt) == false) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_01029,
                        Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // From here on the chip has been prepared for the load, so any exception or early exit
            // leaves this flag set, and the finally block records the charge as incomplete. Only a
            // successful authorization cancel or reaching the end clears it.
            isIncomplete = true;

            String samId2 = "";
            String rsltRcvDtti2 = "";
            String trApvlStgCd2 = "";
            String cntrLsamCrdSeq2 = "";

            ZalbenixResponse cb2Res;
            // The chip returns the balance as a hexadecimal string. For example, "00002710" parses
            // to 10000, and with chargAmt 5000 the expected balance after the load is 15000.
            int nTmpTrBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
            int nTmpTrAflBam = nTmpTrBfBam + chargAmt;

            // Before and after balances are sent with the authorization request. The after balance
            // here is only the expected value; the chip's real figure is read once the load has
            // run.
            String resPostMessage2 = setChargePrePostPaidAuth(chargAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, nTmpTrBfBam, nTmpTrAflBam, mobChargTrNo, paymentParam, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
            cb2Res = new ZalbenixResponse(resPostMessage2);

            if (cb2Res.getResponseCode().equals("0000000000") == false) {
                releaseChipSession();
                JSONObject authCancel = setChargePrepaidCancel(chargSttAmt,
                        mobSttMeanCd,
                        mchtNo,
                        mobChargTrNo);
                // A null cancel result keeps the flag set, so the finally block still stores this
                // charge for later recovery.
                if (authCancel != null) {
                    isIncomplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cb2Res.getResponseCode(),
                        cb2Res.getResponseMsg());
            }

            JSONObject jData2 = new JSONObject(cb2Res.getResponseData());
            samId2 = jData2.getString("samId2");
            cntrLsamCrdSeq2 = jData2.getString("cntrLsamCrdSeq2");
            trApvlStgCd2 = jData2.getString("trApvlStgCd2");
            String samSeq = jData2.getString("samSeq2");
            rsltRcvDtti2 = jData2.getString("rsltRcvDtti2");		// 단말 거래일시(TR_DTTI)
            trApvlStgCd2 = jData2.getString("trApvlStgCd2");
            CLog.d("[SDH] (setChargePaymentCreditCardPartners) 선불 카드충전 trDtti (응답/거래일시) : " + rsltRcvDtti2);
            // The load uses the SAM values returned by the authorization. If it fails, the chip
            // session is released and the prepaid authorization is cancelled.
            if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2)) {
                releaseChipSession();
                JSONObject authCancel = setChargePrepaidCancel(chargSttAmt,
                        mobSttMeanCd,
                        mchtNo,
                        mobChargTrNo);
                if (authCancel != null) {
                    isIncomplete = false;
                }
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_01029,
                        Constant.ERROR_CBAPP_01029_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            nTmpTrAflBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            // If the chip's reported balance is not before plus the charge, the balance read
            // through the USIM decides. A negative USIM value counts as unreadable and is treated
            // like a mismatch, which is logged and leaves bBalCompare false.
            if (nTmpTrAflBam != nTmpTrBfBam + chargAmt) {
                int usimAmt = getZalbenixBalanceByUsim();
                if (usimAmt < 0 || usimAmt != nTmpTrBfBam + chargAmt) {
                    sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
                            String.valueOf(nTmpTrBfBam),
                            String.valueOf(nTmpTrAflBam),		//거래후잔액
                            "BB", "B1",
                            samId2,
                            cntrLsamCrdSeq2,
                            "",
                            trApvlStgCd2, mobChargTrNo
                    );
                    bBalCompare = false;
                } else {
                    // The USIM value equals the expected balance here, so it replaces the chip's
                    // reported figure in the completion request and in the result.
                    nTmpTrAflBam = usimAmt;
                    bBalCompare = true;
                }
            } else if (nTmpTrAflBam == nTmpTrBfBam + chargAmt) {
                bBalCompare = true;
            }

            // The field persists on this instance, so it is reset to 2 before each completion
            // request.
            nRetryCount = 2;
            String resPostMessage3 = setChargePrePostpaidAuthComplete(chargAmt,
                    chargFeeAmt,
                    chargSttAmt,
                    mobSttMeanCd,
                    mchtNo,
                    etrChnlMchtNo,
                    nTmpTrBfBam,
                    nTmpTrAflBam,
                    samId2,
                    cntrLsamCrdSeq2,
                    trApvlStgCd2,
                    samSeq,
                    paymentParam,
                    mobChargTrNo);
            ZalbenixResponse cb3Res = new ZalbenixResponse(resPostMessage3);

            // A failed completion response is ignored when the balance was confirmed. The charge
            // is then reported as done with the confirmed balance, and no incomplete record is
            // saved.
            if (cb3Res.getResponseCode().equals("0000000000") == false && bBalCompare == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cb3Res.getResponseCode(),
                        cb3Res.getResponseMsg());
            }

            // The only field in the result is the balance after the charge, as a decimal string.
            JSONObject jData_Result = new JSONObject();
            jData_Result.put("잔액", String.valueOf(nTmpTrAflBam));

            isIncomplete = false;
            return jData_Result.toString();
        } finally {
            // 충전 미완료 거래 저장처리
            if (isIncomplete) {
                // The saved record carries bBalCompare so a later recovery knows whether the chip
                // balance was confirmed to have risen by the charge amount.
                saveIncompleteCharge(bBalCompare, mobChargTrNo, String.valueOf(chargSttAmt), mobSttMeanCd, mchtNo);
            }
        }

    }

    // 모비리언스 충전 결제
    // 충전금액, 충전수수료금액, 충전결제금액, 이체방식코드, 제휴채널가맹점번호, 가맹점번호, 거래종류코드
    protected JSONObject setChargePaymentMobiliansETC(int chargAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd) throws Exception {

        // This method only sends the preparation request and never touches the chip. It returns
        // the response data together with the server's response date.
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API,
                        Constant.ERROR_CBAPP_98004,
                        Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String trRqstDtti;

            trRqstDtti = mSdf.format(System.currentTimeMillis());

            // Network에 전달할 파라미터
            Hashtable<String, String> ht = new Hashtable<String, String>();
            ht.put("cshbCrdno", purseInfoData.getIdEp()); // 플랫폼회원카드번호
            ht.put("trRqstDtti", trRqstDtti); // 거래요청일시
            ht.put("chargRqstAmt", String.valueOf(chargAmt)); // 충전요청금액
            ht.put("chargFeeAmt", String.valueOf(chargFeeAmt)); // 충전수수료금액
            ht.put("chargSttAmt", String.valueOf(chargSttAmt)); // 충전결제금액
            ht.put("mobSttMeanCd", mobSttMeanCd); // 이체방식코드
            ht.put("etrChnlMchtNo", etrChnlMchtNo); // 제휴채널가맹점번호
            ht.put("mchtNo", mchtNo); // 가맹점번호
            ht.put("mobChargTrKndCd", mobChargTrKndCd); // 거래종류코드

            String resPostMessage = mNetworkManager.postMessage("inf-mb-01-0218", ht);	// 충전준비 명령을 서버에 전달

            ZalbenixResponse cbRes = new ZalbenixResponse(resPostMessage);
            if (cbRes.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        cbRes.getResponseCode(),
                        cbRes.getResponseMsg());
            }

            JSONObject jData = new JSONObject(cbRes.getResponseData());

            JSONObject jData2 = new JSONObject();
            jData2.put("data", jData);
            jData2.put("rspDtti", cbRes.getResponseDate());
            return jData2;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_01029,
                    Constant.ERROR_CBAPP_01029_MSG);
        }
    }

    // NICE VAN 카드 충전 결제
    // 충전금액, 충전수수료금액, 충전결제금액, 이체방식코드, 제휴채널가맹점번호, 가맹점번호, 거래종류코드
    // 결제관련 파라미터(autoChargAmt, autoChargStgupAmt, sttCrdPswd, sttCrdVldPrid, crdtCrdno, stcoKeyVl, cardKind 등)
    public String setChargePaymentNiceVAN(int chargAmt, int chargFeeAmt, int chargSttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, String mobChargTrKndCd
        , String reservedParam, int autoChargAmt, int autoChargStgupAmt, String rgsno, String sttCrdPswd, String sttCrdVldPrid, String crdtCrdno
        , String cavvRsltVl, String xidVl, String cvc2Vl, String otcNo, String comSeq, String crdtCrdnoEnc
        , String paymentParam, String stcoKeyVl, String kypdEncYn, String cardKind
    ) throws Exception {

        // This path calls neither initChipManager nor the incomplete-charge check, and it keeps no
        // incomplete flag. Failures after initLoad rely only on the session release and the cancel
        // request, whose result is not checked.
        if (!getIntegratedInfo()) {
            throw new ZalbenixException(Constant.ERROR_API,
                    Constant.ERROR_CBAPP_98004,
                    Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
        }

        int trBfBam = arrBalance[0];

        String trRqstDtti = mSdf.format(System.currentTimeMillis());

        // Network에 전달할 파라미터
        Hashtable<String, String> ht = new Hashtable<String, String>();

        ht.put("cshbCrdno", purseInfoData.getIdEp()); // 플랫폼회원카드번호
        ht.put("trRqstDtti", trRqstDtti); // 거래요청일시
        ht.put("chargRqstAmt", String.valueOf(chargAmt)); // 충전요청금액
        ht.put("chargFeeAmt", String.valueOf(chargFeeAmt)); // 충전수수료금액
        ht.put("chargSttAmt", String.valueOf(chargSttAmt)); // 충전결제금액

        ht.put("trBfBam", String.valueOf(trBfBam)); // 거래전잔액
        ht.put("mobSttMeanCd", mobSttMeanCd); // 이체방식코드
        ht.put("etrChnlMchtNo", etrChnlMchtNo); // 제휴채널가맹점번호
        ht.put("mchtNo", mchtNo); // 가맹점번호
        ht.put("mobChargTrKndCd", mobChargTrKndCd); // 거래종류코드

        ht.put("autoChargAmt", String.valueOf(autoChargAmt)); // 자동충전금액
        ht.put("autoChargStgupAmt", String.valueOf(autoChargStgupAmt)); // 자동충전설정금액
        ht.put("rgsno", rgsno);
        ht.put("sttCrdPswd", sttCrdPswd);
        ht.put("sttCrdVldPrid", sttCrdVldPrid);
        ht.put("crdtCrdno", crdtCrdno);
        ht.put("cavvRsltVl", cavvRsltVl);
        ht.put("xidVl", xidVl);
        ht.put("cvc2Vl", cvc2Vl);
        ht.put("otcNo", otcNo);
        ht.put("comSeq", comSeq);
        ht.put("crdtCrdnoEnc", crdtCrdnoEnc);
        ht.put("stcoKeyVl", stcoKeyVl);
        ht.put("kypdEncYn", kypdEncYn);
        ht.put("crdKnd", cardKind);

        String resPostMessage = mNetworkManager.postMessage("inf-mb-01-0203", ht);	// 충전준비 명령을 서버에 전달

        ZalbenixResponse cbRes = new ZalbenixResponse(resPostMessage);
        if (cbRes.getResponseCode().equals("0000000000") == false) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cbRes.getResponseCode(),
                    cbRes.getResponseMsg());
        }

        JSONObject jData = new JSONObject(cbRes.getResponseData());

        String mobChargTrNo = jData.getString("chargMobTrNo");
        if (initLoad(chargAmt) == false) {
            releaseChipSession();
            // The chip failure is reported with the preparation response's code and message, with
            // the applet result and status word appended.
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cbRes.getResponseCode(),
                    cbRes.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
        }

        String samId2 = "";
        String cntrLsamCrdSeq2 = "";
        String trApvlStgCd2 = "";
        String samSeq = "";
        String rsltRcvDtti2 = "";
        String trApvlStgCdRead = "";	// 캐시비 에러로그용

        ZalbenixResponse cb2Res;
        int nTmpTrBfBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);
        int nTmpTrAflBam = nTmpTrBfBam + chargAmt;

        String resPostMessage2 = setChargePrePostPaidAuth(chargAmt, chargFeeAmt, chargSttAmt, mobSttMeanCd, mchtNo, nTmpTrBfBam, nTmpTrAflBam, mobChargTrNo, paymentParam, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
        cb2Res = new ZalbenixResponse(resPostMessage2);

        if (cb2Res.getResponseCode().equals("0000000000") == false) {
            releaseChipSession();
            setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, mobChargTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cb2Res.getResponseCode(), cb2Res.getResponseMsg());
        }

        JSONObject jData2 = new JSONObject(cb2Res.getResponseData());
        samId2 = jData2.getString("samId2");
        cntrLsamCrdSeq2 = jData2.getString("cntrLsamCrdSeq2");
        trApvlStgCd2 = jData2.getString("trApvlStgCd2");
        samSeq = jData2.getString("samSeq2");
        rsltRcvDtti2 = jData2.getString("rsltRcvDtti2");		// 단말 거래일시(TR_DTTI)
        // This is a second read of trApvlStgCd2, used only for the balance-anomaly log.
        trApvlStgCdRead = jData2.getString("trApvlStgCd2");
        CLog.d("[SDH] 카드충전(nice van) trDtti (거래일시) : " + rsltRcvDtti2);
        if (!load(cntrLsamCrdSeq2, samId2, trApvlStgCd2, rsltRcvDtti2)) {
            releaseChipSession();
            setChargePrepaidCancel(chargSttAmt, mobSttMeanCd, mchtNo, mobChargTrNo);
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cb2Res.getResponseCode(), cb2Res.getResponseMsg() + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
        }

        boolean bBalCompare = false;

        nTmpTrAflBam = Integer.parseInt(loadUnloadData.getBalEp(), 16);

        if (nTmpTrAflBam != nTmpTrBfBam + chargAmt) {
            int usimAmt = getZalbenixBalanceByUsim();
            if (usimAmt < 0 || usimAmt != nTmpTrBfBam + chargAmt) {
                sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401",
                        String.valueOf(nTmpTrBfBam),
                        String.valueOf(nTmpTrAflBam),		//거래후잔액
                        "BB", "B1",
                        samId2,
                        cntrLsamCrdSeq2,
                        "",
                        trApvlStgCdRead,
                        mobChargTrNo
                );
            } else {
                nTmpTrAflBam = usimAmt;
                bBalCompare = true;
            }
        } else if (nTmpTrAflBam == nTmpTrBfBam + chargAmt) {
            bBalCompare = true;
        }

        nRetryCount = 2;
        String resPostMessage3 = setChargePrePostpaidAuthComplete(chargAmt,
                chargFeeAmt,
                chargSttAmt,
                mobSttMeanCd,
                mchtNo,
                etrChnlMchtNo,
                nTmpTrBfBam,
                nTmpTrAflBam,
                samId2,
                cntrLsamCrdSeq2,
                trApvlStgCd2,
                samSeq,
                paymentParam, mobChargTrNo);

        ZalbenixResponse cb3Res = new ZalbenixResponse(resPostMessage3);
        // As in the credit card path, a failed completion response only throws when the balance
        // was not confirmed.
        if (cb3Res.getResponseCode().equals("0000000000") == false && bBalCompare == false) {
            throw new ZalbenixException(Constant.ERROR_SERVER,
                    cb3Res.getResponseCode(),
                    cb3Res.getResponseMsg());
        }

        JSONObject jData_Result = new JSONObject();
        jData_Result.put("잔액", String.valueOf(nTmpTrAflBam));

        return jData_Result.toString();
    }

}
