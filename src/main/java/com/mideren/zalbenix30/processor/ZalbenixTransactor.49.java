package com.mideren.zalbenix30.processor;
import android.content.Context;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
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
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Runs card-side and server-side steps for ownership, password, charge and point payment. The chip
 * result holders below are reused across calls, so each read of them reflects the latest chip
 * operation.
 */
public class ZalbenixTransactor {
    Context mContext = null;
    ZalbeNixListener mZalbeNixListener = null;

    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    PurchaseData purchaseData = new PurchaseData();

    int nRetryCount = 2;

    /**
     * Request timestamps are 14 digits, year through second, with no separators.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    long mResultZalbenixAppletInterface = 0L;

    protected NetworkManager mNetworkManager;

    /**
     * Ownership 관련 논리 작업 진행 (SW Key)
     *
     * @param deviceType 단말기 구분 값
     * @param phoneNumber 전화번호
     * @throws Exception
     */
    public void setOwnership(String deviceType, String phoneNumber)
            throws Exception {
        // Every exception is rethrown unchanged. The caller learns of failure only by exception;
        // success returns nothing.
        try {

            String errorCode = Constant.ERROR_CBAPP_00004;
            String errorMsg = Constant.ERROR_CBAPP_00004_MSG;

            /**
             * <pre>
             * 1. 사용자정보확인 T/R
             *   사용자 정보를 조회하여 등록된 결제/자동충전 정보를 확인한다.
             * </pre>
             */
            String _response = sendUserInfo("", "", "", Common.AFFILIATES_KEY);
            ZalbenixResponse response = new ZalbenixResponse(_response);

            // Only the ten-zero code counts as success. Any other code is thrown with the server's
            // own code and message.
            if (!response.getResponseCode().equals(
                    "0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER,
                        response.getResponseCode(), response.getResponseMsg());
            }
            // JO.getString throws JSONException when a key is absent, which aborts the whole flow
            // before ownership is registered.
            JSONObject JO = new JSONObject(response.getResponseData());

            /**
             * <pre>
             * 2. pdpmDvCd 값에 따라 등록해지 전에 필요한 처리를 진행한 후
             *    간편결제 카드를 삭제하고 Ownership 을 등록한다.
             * </pre>
             */
            if ("Y".equals(JO.getString("pdpmDvCd"))) {
                // The forced deduction runs only when this flag is "Y". With any other value the
                // flow goes straight to card removal.
                if ("Y".equals(JO.getString("dpmCrdRegYn"))) {
                    requestDeductBalanceByForceInZalbenix(
                            "A6",
                            JO.getString("dpmMchtNo"),
                            JO.getString("dpmCdcoKeyVl"),
                            "",
                            "00"
                    );
                }

                // A failed card removal is swallowed so that ownership registration still runs.
                try {
                    getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");
                } catch (Exception e) {
                    // 카드 삭제 실패는 무시
                }

                setRegistOwnership(deviceType, phoneNumber);
            } else {
                // Auto-charge is released only when it is set up. A failure here propagates and
                // stops registration.
                if ("Y".equals(JO.getString("autoChargStgupYn"))) {
                    String autoChargMchtNo	 = JO.getString("autoChargMchtNo");
                    String autoChargCdcoKeyVl	 = JO.getString("autoChargCdcoKeyVl");
                    setAutoChargeReleaseInZalbenix(
                            "01",
                            Common.AFFILIATES_KEY,
                            autoChargMchtNo,
                            autoChargCdcoKeyVl,
                            "Y"
                    );
                }

                try {
                    getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");
                } catch (Exception e) {
                    // 카드 삭제 실패는 무시
                }

                setRegistOwnership(deviceType, phoneNumber);
            }


            // Ownership 등록 성공. 브로드캐스트 발송
            boolean bFlag = "1".equals(deviceType);
            // Broadcast errors are swallowed because ownership is already registered at this
            // point.
            try {
                if (bFlag) {
                    if (mContext != null) {
                        sendBroadcastOwnershipChanged();
                        sendHceBroadCast();
                    }
                }
            } catch (Exception e) {

            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 비밀번호 변경 설명
     *
     * @param etrChnlMchtNo 채널가맹정번호
     * @param bfChargPswd 현재 비밀번호
     * @param afChargPswd 변경 비밀번호
     * @param chargPswdInitYn 비밀번호 초기화 여부
     * @param kypdEncYn 키패드암호화여부
     */
    public void setPasswordChange(String etrChnlMchtNo, String bfChargPswd, String afChargPswd, String chargPswdInitYn, String kypdEncYn) {

        // When not ready, this returns without any listener callback.
        if (!isReady()) {
            return;
        }

        try {

            // 카드 정보 조회
            if (!getCardInfo()) {
                // The message carries the interface result and status word, for example "(0:9000)"
                // style, to trace the chip failure.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> data = new Hashtable<String, String>();

            data.put("cshbCrdno", purseInfoData.getIdEp());
            data.put("trRqstDtti", trRqstDtti);
            data.put("etrChnlMchtNo", etrChnlMchtNo);
            data.put("bfChargPswd", bfChargPswd);
            data.put("afChargPswd", afChargPswd);
            data.put("chargPswdInitYn", chargPswdInitYn);
            data.put("kypdEncYn", kypdEncYn);

            String _response = mNetworkManager.postMessage("inf-mb-01-0112", data);
            ZalbenixResponse response = new ZalbenixResponse(_response);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject JO = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3064, 0, JO.toString());
        } catch (NetworkException e) {

            // Network failures report event 1300, not 3064. Callers must handle both.
            mZalbeNixListener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3064, -1, e.getJson());
        } catch (Exception e) {
            // Unexpected exceptions are mapped to ERROR_CBAPP_01065 under event 3064.
            mZalbeNixListener.onResult(3064, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01065, Constant.ERROR_CBAPP_01065_MSG).getJson());
            e.printStackTrace();
        }

    }


    /**
     * 휴대폰 포인트 결제 설명
     *
     * @param otCashAmt			현금결제금액
     * @param otAddPointUseAmt	추가포인트사용금액
     * @param chargAmt			충전 및 결제금액
     * @param logoCd			로고코드
     * @param paySvcMchtNo		결제서비스 가맹점번호
     * @param payMobStlgMeanCd	결제 휴대폰 승인 수단 코드
     * @param trDttm			거래일시
     * @param paySvcMchtTrNo	결제 서비스 가맹점거래번호
     *
     * @return 잔액
     */
    public String setPhonebillPaymentAuth(int otCashAmt, int otAddPointUseAmt, int chargAmt, String logoCd, String paySvcMchtNo, String payMobStlgMeanCd, String trDttm, String paySvcMchtTrNo) throws Exception
    {
        try {
            // The chip manager is initialised before any card read in this flow.
            initChipManager();

            // 카드정보조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The chip load is prepared for otCashAmt, not chargAmt.
            boolean bReady = initLoad(otCashAmt);	// initLoad - 충전요청

            if (!bReady) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            // The chip reports its balance as hex, for example "00002710" is 10000. With otCashAmt
            // 5000 the expected balance is 15000. A value above 7FFFFFFF throws
            // NumberFormatException.
            int nBeforeBal = Integer.parseInt(loadUnloadData.getBalEp(), 16);           // 충전 전 잔액
            int nAfterBal = nBeforeBal + otCashAmt;                                     // 충전 후 잔액
            String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;  //선불

            String _response = setChargePrePostPaidAuth(
                    otCashAmt,
                    otAddPointUseAmt,
                    chargAmt,
                    logoCd,
                    paySvcMchtNo,
                    nBeforeBal,
                    nAfterBal,
                    paySvcMchtTrNo,
                    trDttm,
                    mobPdpmCd
            );
            ZalbenixResponse response = new ZalbenixResponse(_response);
            // The chip session is released and the prepayment cancelled by chargAmt before
            // throwing, so no charge is left pending.
            if (!response.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                setChargePrepaidCancel(chargAmt, logoCd, paySvcMchtNo, paySvcMchtTrNo);
                // 선결제 취소
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            JSONObject JO = new JSONObject(response.getResponseData());//json으로 변환

            String samId = JO.getString("samId2");
            String csamPrprSeq = JO.getString("cntrLsamCrdSeq2");
            String trDivCd = JO.getString("trApvlStgCd2");//거래승인단계코드
            String samSeq = JO.getString("samSeq2");
            String trDtti = JO.getString("rsltRcvDtti2");  //결과수신일시
            JO.getString("trApvlStgCd2");  //거래승인단계코드
            CLog.d("[SDH] 충전(휴대폰모빌리언스) trDtti (거래일시) : " + trDtti);
            // The chip load uses the SAM values from the authorisation response. The keys with
            // suffix 2 must be present.
            boolean bLoadResult = load(csamPrprSeq, samId, trDivCd, trDtti);          //충전 진행

            // A failed chip load also cancels the prepayment, for the same reason as the
            // authorisation failure.
            if (!bLoadResult) {
                releaseChipSession();
                setChargePrepaidCancel(chargAmt, logoCd, paySvcMchtNo, paySvcMchtTrNo);    // 충전 장애의 경우의 선결제 취소
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

            boolean bLoadResult2 = false;
            int nBalAfNew = Integer.parseInt(loadUnloadData.getBalEp(), 16);

            // A balance matching the expected value confirms the load. Otherwise it is reread over
            // USIM, where a negative result means the read failed.
            if (nBalAfNew == nAfterBal) {      // 충전 후 잔액이 예상 잔액과 같은지 확인
                bLoadResult2 = true;
            } else {
                int nRealBal = getZalbenixBalanceByUsim();
                if (nRealBal >= 0 && nRealBal == nAfterBal) {
                    bLoadResult2 = true;
                    nBalAfNew = nRealBal;
                } else {
                    bLoadResult2 = false;
                }
            }

            // The retry count is restored to its initial 2 before the completion request.
            nRetryCount = 2;

            // Completion reports the verified balance nBalAfNew, which can differ from nAfterBal
            // when verification failed.
            _response = setChargePrePostpaidAuthComplete(
                    otCashAmt,
                    otAddPointUseAmt,
                    chargAmt,
                    logoCd,
                    paySvcMchtNo,
                    payMobStlgMeanCd,
                    nBeforeBal,
                    nBalAfNew,
                    samId,
                    csamPrprSeq,
                    trDivCd,
                    samSeq,
                    trDttm,
                    paySvcMchtTrNo
            );

            response = new ZalbenixResponse(_response);
            if (!response.getResponseCode().equals("0000000000")) {
                // A completion error is thrown only when the balance was not verified. A verified
                // load already sits on the chip, so its balance is returned.
                if (!bLoadResult2) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }
            JO = new JSONObject(response.getResponseData());
            // The balance is returned in decimal, for example "15000".
            return String.valueOf(nBalAfNew);
        }catch (NetworkException e) {
            throw e;
        }catch (ZalbenixException e) {
            throw e;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 포인트 결제 설명
     *
     * @param otCashAmt
     *            OT 현금금액
     * @param otAddPointUseAmt
     *            OT 추가포인트 사용 금액
     * @param chargAmt
     *            거래금액
     * @param logoCd
     *            로고코드
     * @param paySvcMchtNo
     *            결제서비스 가맹점번호
     * @param paySvcMchtTrNo
     *            결제 서비스 가맹점 거래번호
     * @param translateCd
     *            포인트 전환 요청 값
     * @param mobRchMethCd
     *            모바일 리치 방법 코드
     * @param trDttm
     *            거래일시
     * @param goodsNm
     *            상품명
     */
    public void setPointPaymentTranslate(int otCashAmt, int otAddPointUseAmt, int chargAmt, String logoCd, String paySvcMchtNo, String paySvcMchtTrNo,
                                         String translateCd, String mobRchMethCd, String trDttm, String goodsNm) {
        // When not ready, this returns without any listener callback.
        if (!isReady()) {
            return;
        }
        boolean bSaveIncomplete = false; // 미완료 결제 저장 여부
        boolean bTrIdFlag = false;       // 웹제휴 결제 2단계 진행 여부
        String webTrId = "";

        try {
            // 카드정보조회
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // 결제 초기화
            boolean bReady = initPurchase(chargAmt);
            // Chip purchase is initialised for chargAmt.
            if (!bReady) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02022, Constant.ERROR_CBAPP_02022_MSG); // 결제에 실패. 잠시 후 다시 시도해주시기 바랍니다.
            }

            // 이후 실패 시 미완료 결제로 저장
            bSaveIncomplete = true;

            int nBal_Bef = Integer.parseInt(purchaseData.getBalEp(), 16); // 카드 잔액

            // 결제 정보 등록
            String trDtti = mSdf.format(System.currentTimeMillis()); // 거래 일시
            String _response = getPaymentRegist(otCashAmt, otAddPointUseAmt, chargAmt, logoCd, paySvcMchtNo, paySvcMchtTrNo, nBal_Bef, chargAmt, mobRchMethCd, trDttm, goodsNm);
            ZalbenixResponse response = new ZalbenixResponse(_response);

            if (!response.getResponseCode().equals("0000000000")) {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject JO = new JSONObject(response.getResponseData());
            CLog.d("[SDH] 지불정보 등록");
            // The registration's transaction number identifies the web payment in step 1 and in
            // the cancels.
            webTrId = JO.getString("payMobTrNo");

            // 웹제휴 PSAM API 거래
            _response = requestWebPaymentStep1(trDtti, nBal_Bef, otCashAmt, otAddPointUseAmt, chargAmt,
                    logoCd,          // 로고 코드
                    paySvcMchtNo,    // 가맹점번호
                    paySvcMchtTrNo,  // 가맹점 거래번호
                    webTrId);        // 휴대폰 결제 거래 번호

            response = new ZalbenixResponse(_response);
            // Only a successful step 1 leads to the chip purchase. Otherwise the session is
            // released and the error still saves an incomplete payment.
            if (response.getResponseCode().equals("0000000000")) {

                JSONObject JO_PSAM = new JSONObject(response.getResponseData());
                String psamId = JO_PSAM.getString("samId2");
                String psamCntrSeq = JO_PSAM.getString("cntrPsamCrdSeq2");
                String psamStsCd = JO_PSAM.getString("psamStsCd2");
                String psamTrDiv = JO_PSAM.getString("trApvlStgCd2");
                String psamTrDttm = JO_PSAM.getString("trCmptDtti");
                CLog.d("[SDH] 지불(WEB) trDtti (거래 완료일시) : " + psamTrDttm);
                boolean bRet = purchase(psamId, psamCntrSeq, psamStsCd, psamTrDiv, psamTrDttm, false); // 결제요청(교통카드)

                // A chip failure is cancelled as an applet error ("0", stage false).
                // bSaveIncomplete stays true, so the catch also saves the payment.
                if (!bRet) { // 결제에 실패했을 경우
                    releaseChipSession();

                    // 웹제휴 결제 거래 취소(취소 API 호출)
                    requestWebPaymentFail(
                        otCashAmt,     // OT 현금결제금액
                        otAddPointUseAmt,     // OT 추가포인트사용금액
                        chargAmt,      // 거래금액
                        logoCd,                // 로고코드
                        paySvcMchtNo,          // 결제서비스 가맹점번호
                        paySvcMchtTrNo,        // 결제서비스가맹점 거래번호
                        nBal_Bef,    // 거래 전 잔액
                        nBal_Bef,       // 결제 요청 전 잔액
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        webTrId,
                        "0",       // 에러구분 0: Applet 실패, 1: Web 실패
                        false                   // 결제 처리 진행 단계 구분
                    );
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02022, Constant.ERROR_CBAPP_02022_MSG);
                }

                // Expected chip balance is nBal_Bef - otCashAmt, for example 10000 - 3000 = 7000.
                // A mismatch is only logged and the flow continues. A negative read skips the
                // check.
                int nBal_Au = getBalanceByUsim(); // 후속 작업 (금액체크)

                if (nBal_Au >= 0) {
                    int cal_Bal_Au = nBal_Bef - otCashAmt;
                    if (cal_Bal_Au != nBal_Au) {
                        sendAppLog("ERR_D2_BAL", "금액이상", "inf-mb-02-0102", String.valueOf(nBal_Bef), String.valueOf(nBal_Au), "AF", "F2", psamId, "", psamCntrSeq, psamTrDiv, webTrId);
                    }
                }
                // 웹제휴 결제 2단계
                int nBal_Au_API = nBal_Bef - chargAmt;

                // Set before step 2, so every later incomplete save marks the second stage as
                // reached.
                bTrIdFlag = true;
                _response = requestWebPaymentStep2(trDtti, nBal_Bef, otCashAmt,
                        otAddPointUseAmt, chargAmt, nBal_Au_API, logoCd, paySvcMchtNo,
                        paySvcMchtTrNo, psamId, psamCntrSeq, psamStsCd, psamTrDiv,
                        JO.getString("payMobTrNo"));

                response = new ZalbenixResponse(_response);
                // A step 2 failure is cancelled as a web error ("1", stage true). The flag is
                // cleared so the catch does not also save an incomplete payment.
                if (!response.getResponseCode().equals("0000000000")) {
                    requestWebPaymentFail(
                        otCashAmt,     // OT 현금결제금액
                        otAddPointUseAmt,     // OT 추가포인트사용금액
                        chargAmt,             // 거래금액
                        logoCd,               // 로고코드
                        paySvcMchtNo,         // 결제서비스 가맹점번호
                        paySvcMchtTrNo,       // 결제서비스가맹점 거래번호
                        nBal_Bef, // 거래 전 잔액
                        nBal_Bef, // 결제 요청 전 잔액
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        webTrId,
                        "1", // 에러구분 0: Applet 실패, 1: Web 실패
                        true           // 결제 처리 진행 단계 구분
                    );
                    bSaveIncomplete = false;
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
                JSONObject JO_Step2 = new JSONObject(response.getResponseData());
                String cshbCrdno = "";
                // Only this exact merchant transaction number gets cshbCrdno "31". It is passed to
                // the translation and to its cancel.
                if ("1000104047".equals(paySvcMchtTrNo)) {	// 특정 가맹점 거래번호의 추가항목
                    cshbCrdno = "31";
                }
                // From here, webTrId is step 2's number, so later cancels and incomplete saves use
                // it.
                webTrId = JO_Step2.getString("payMobTrNo");

                // 포인트 전환
                _response = requestTranslatePoint(
                      trDtti     //전문전송 일시
                    , otCashAmt      //OT현금결제금액
                    , otAddPointUseAmt      //OT추가포인트사용금액
                    , chargAmt       //거래금액
                    , logoCd              //로고코드
                    , paySvcMchtNo        //결제서비스 가맹점번호
                    , paySvcMchtTrNo      //결제서비스가맹점 거래번호
                    , translateCd
                    , ""
                    , ""
                    , cshbCrdno
                    , ""
                    , ""
                    , webTrId
                );

                response = new ZalbenixResponse(_response);
                // The success path reports event 4015 and returns. A failure is cancelled as a web
                // error and, as in step 2, not saved as incomplete.
                if (response.getResponseCode().equals("0000000000")) {
                    JSONObject JO_Chg = new JSONObject(response.getResponseData());//값을 뽑아서 JO로 바꿈
                    mZalbeNixListener.onResult(4015, 0, JO_Chg.toString());
                    return;
                } else {
                    // 웹제휴 결제 거래 취소(취소 API 호출)
                    requestWebPaymentFail(
                        otCashAmt, // OT 현금결제금액
                        otAddPointUseAmt, // OT 추가포인트사용금액
                        chargAmt,      // 거래금액
                        logoCd,                // 로고코드
                        paySvcMchtNo,          // 결제서비스 가맹점번호
                        paySvcMchtTrNo,        // 결제서비스가맹점 거래번호
                        nBal_Bef,    // 거래 전 잔액
                        nBal_Bef,       // 결제 요청 전 잔액
                        "",
                        "",
                        "",
                        cshbCrdno,
                        "",
                        "",
                        webTrId,
                        "1",       // 에러구분 0: Applet 실패, 1: Web 실패
                        true                   // 결제 처리 진행 단계 구분
                    );
                    bSaveIncomplete = false;
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                }
            }else {
                // 웹제휴 PSAM 거래 정보를 얻어 오지 못한 경우
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            // Network failures report event 1300. The other failures below report 4015.
            if (bSaveIncomplete) {
                saveIncompletePay(bTrIdFlag, webTrId, String.valueOf(chargAmt), logoCd, paySvcMchtTrNo);
            }

            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            if (bSaveIncomplete) {
                saveIncompletePay(bTrIdFlag, webTrId, String.valueOf(chargAmt), logoCd, paySvcMchtTrNo);
            }

            mZalbeNixListener.onResult(4015, -1, e.getJson());
        } catch (Exception e) {
            if (bSaveIncomplete) {
                saveIncompletePay(bTrIdFlag, webTrId, String.valueOf(chargAmt), logoCd, paySvcMchtTrNo);
            }

            // Unexpected exceptions are mapped to ERROR_CBAPP_02024.
            mZalbeNixListener.onResult(4015, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02024, Constant.ERROR_CBAPP_02024_MSG).getJson());
        }
    }

    /**
     * 후불카드 장착
     *
     * @param cardNo		카드번호
     * @param authNo		승인번호
     * @param tranDate		거래일자
     * @param amount		거래금액
     * @return 성공, 실패(true/false)
     * @throws Exception
     */
    public boolean setPostpaidCardChange(String cardNo, String authNo, String tranDate, String amount)
            throws Exception {
        try {
            // Success only when the call returns exactly 1. Any other value gives false.
            return requestDeductBalanceByForce(cardNo, authNo, tranDate, amount) == 1;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 후불카드 장착 해제
     *
     * @param cardNo		카드번호
     * @param authNo		승인번호
     * @param tranDate		거래일자
     * @param amount		거래금액
     * @return 성공, 실패(true/false)
     * @throws Exception
     */
    public boolean setPostpaidRelease(String cardNo, String authNo, String tranDate, String amount)
            throws Exception {
        try {
            // Same rule as the card change: true only for a return of exactly 1.
            return requestDeductBalanceByForce(cardNo, authNo, tranDate, amount) == 1;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }
}
