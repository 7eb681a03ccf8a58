package com.mideren.zalbenix30.processor;
import android.util.Log;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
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
 * UIControl과 UI의 요청을 중계하며,
 * 업무별 통신, 카드제어요청을 수행하는 클래스<br>
 * 업무로직의 주요 Processor
 */

public class ZalbenixTransactor {

    /** 거래 증명서 ID로 사용되는 단말 번호(MDN) */
    String mMdn = null;

    /** UI로 이벤트 전송을 위한 업무별 리스너 객체 */
    ZalbeNixListener mZalbeNixListener = null;

    /**
     * Index 0 is sent to the server as the balance before the charge.
     */
    int[] arrBalance = new int[3]; // 교통카드 잔액 정보 배열

    /* [description: 칩제어 공용변수 선언부] */
    PurseInfoData purseInfoData = new PurseInfoData(); // [usage: 충전 시 카드의 정보 ]

    LoadUnloadData loadUnloadData = new LoadUnloadData(); // [usage: 충전 시 load Data]

    int nRetryCount = 2; // 재시도 횟수

    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * This value is appended to chip error messages together with the status word.
     */
    long mResultZalbenixAppletInterface = 0;
    /** Http통신 관리자 객체 */
    protected NetworkManager mNetworkManager;



    /**
     * OCB를 이용해 C&B app을 구동하고, OCB 결제 및 C&B 충전을 순차적으로 진행한다.
     *
     * @param requestAmount : 충전요청금액
     * @param feeAmount : 충전 수수료 금액
     * @param settleAmount : 충전결제 금액
     * @param settlementMeanCode : 결제수단코드
     * @param externalMerchantNo : 외부채널 가맹점번호
     * @param merchantNo : 가맹점번호
     * @param chargeTrKindCode : C&B 충전거래 종류코드
     * @param certificateKeyValue : 인증서키값
     * @param merchantOrderNo : 가맹점주문번호
     * @param certificateManageNo : 인증 관리 번호
     * @param certificatePassword : 인증서 비밀번호
     * @param transactionDateTime : 충전요청 거래일시
     * @param orderNo : OCB 결제주문번호
     * @throws Exception
     */
    public void setChargePointPaymentOCBToCBInZalbenix(
            int requestAmount,
            int feeAmount,
            int settleAmount,
            String settlementMeanCode,
            String externalMerchantNo,
            String merchantNo,
            String chargeTrKindCode,
            String certificateKeyValue,
            String merchantOrderNo,
            String certificateManageNo,
            String certificatePassword,
            String transactionDateTime,
            String orderNo)
            throws Exception {

        // This runs a prepaid charge in order: pre-approval, card initLoad, server auth, card
        // load, balance check, then completion. A failure after initLoad ends in a cancel or a
        // stored incomplete charge.
        String chargeMobTrNo = "";
        ZalbenixException cbEx = null;
        NetworkException networkEx = null;
        ZalbenixResponse zalbenixResponse = null;
        boolean isFail = false;
        boolean isBalanceCheckOK = false;


        //loadChargeIncomplete의 응답은 무시한다.
        if (!this.loadChargeIncomplete(3039, false)) {
            Log.d("zalbenix3", "loadChargeIncomplete() 오류");
        }


        // On this path no listener callback fires.
        if (!isReady()) {
            return;
        }

        try {

            initChipManager();

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // 잔액
            int balance = arrBalance[0];

            // The request time is a 14-digit local timestamp, year through seconds.
            String trRqstDtti = mSdf.format(System.currentTimeMillis());

            //C&B 서버와 사전 승인 요청통신
            Hashtable<String, String> hashData = new Hashtable<String, String>();
            hashData.put("cshbCrdno", purseInfoData.getIdEp()); // 교통카드 번호 (이하 카드 번호)
            hashData.put("trRqstDtti", trRqstDtti); // 거래 요청 일시
            hashData.put("chargRqstAmt", String.valueOf(requestAmount)); // 충전 요청 금액
            hashData.put("chargFeeAmt", String.valueOf(feeAmount)); // 충전 수수료 금액
            hashData.put("chargSttAmt", String.valueOf(settleAmount)); // 충전 합산 금액
            hashData.put("trBfBam", String.valueOf(balance)); // 거래 전 잔액
            hashData.put("mobSttMeanCd", settlementMeanCode); // 간편 결제 수단 코드.
            hashData.put("etrChnlMchtNo", externalMerchantNo); // 외부 채널 가맹점 번호
            hashData.put("mchtNo", merchantNo); // 가맹점 번호
            hashData.put("mobChargTrKndCd", chargeTrKindCode); // 모바일 충전 거래 종류 코드
            hashData.put("trCtfctId", mMdn); // 거래 증명서 ID
            hashData.put("ctfctKeyVl", certificateKeyValue); // 인증서키값
            hashData.put("ctfctPswd", certificatePassword); // 인증서 비밀번호
            hashData.put("mchtOrdrNo", merchantOrderNo); // 가맹점주문번호
            hashData.put("trDtti", transactionDateTime); // 거래일시
            hashData.put("ordrNo", orderNo); // 주문번호

            String strPayload = mNetworkManager.postMessage("inf-mb-01-0207", hashData);
            zalbenixResponse = new ZalbenixResponse(strPayload);

            // Ten zeros is the only response code treated as success.
            if (zalbenixResponse.getResponseCode().equals("0000000000")) {
                JSONObject responseData = new JSONObject(zalbenixResponse.getResponseData());
                // This number links the auth, cancel and completion requests and the incomplete
                // record. It stays "" if pre-approval fails.
                chargeMobTrNo = responseData.getString("chargMobTrNo");
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            if (initLoad(requestAmount)) // 초기 로드하기
            {
                // 이후 실패 시 미완료 충전으로 저장
                isFail = true;

                int nSign2Balance = 0;                                    //trApvlStgCd2 이전 잔액

                // The card reports its balance in hex, so "0000C350" parses to 50000. With a
                // request of 10000, expectedBalance becomes 60000.
                nSign2Balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                String mobPdpmCd = Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID;

                // 충전 후 예상 잔액
                int expectedBalance = nSign2Balance + requestAmount;

                String strAuthData = setChargePrePostPaidAuth(requestAmount, feeAmount, settleAmount, settlementMeanCode, merchantNo, nSign2Balance, expectedBalance, chargeMobTrNo, certificateManageNo, mobPdpmCd);

                zalbenixResponse = new ZalbenixResponse(strAuthData);

                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {

                    // The chip session is released before the server cancel. A non-null cancel
                    // result clears isFail, so nothing is stored as incomplete.
                    releaseChipSession();

                    JSONObject result = setChargePrepaidCancel(settleAmount, settlementMeanCode, merchantNo, chargeMobTrNo);
                    if (result != null)
                        isFail = false;
                    else
                        isFail = true;
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                JSONObject responseData = new JSONObject(zalbenixResponse.getResponseData());
                String samId2 = responseData.getString("samId2");
                String cntrLsamCrdSeq2 = responseData.getString("cntrLsamCrdSeq2");
                String trApvlStgCd2 = responseData.getString("trApvlStgCd2");
                String samSeq2 = responseData.getString("samSeq2");
                String rsltRcvDtti2 = responseData.getString("rsltRcvDtti2");
                String trApvlStgCd3 = responseData.getString("trApvlStgCd2");

                CLog.d("[SDH] 충전(OCB 결제) trDtti (거래일시) : " + rsltRcvDtti2);

                if (load(cntrLsamCrdSeq2, samId2, trApvlStgCd3, rsltRcvDtti2)) {
                    int nSign3Balance = 0;                                 //trApvlStgCd3로 잔액

                    nSign3Balance = Integer.parseInt(loadUnloadData.getBalEp(), 16);

                    boolean balanceValidateIs = false;
                    int validBalance = nSign3Balance;
                    // A mismatch after load is checked once more against a fresh card read. Only a
                    // non-negative read equal to expectedBalance counts as verified. Otherwise the
                    // load result stands and an app log is sent.
                    if (nSign3Balance != expectedBalance) {
                        // nSign3Balance 와 충전 후 예상 잔액이 같지 않을때 교통카드 잔액 검증
                        int nValidateZalbeNixBalance = getZalbenixBalanceByUsim();

                        if (nValidateZalbeNixBalance >= 0 && nValidateZalbeNixBalance == expectedBalance) {
                            // 조회한 잔액과 예상 잔액 일치시 검증 : 성공 -> 결제 진행
                            validBalance = nValidateZalbeNixBalance;
                            balanceValidateIs = true;
                        } else {
                            // 잔액 조회 실패 또는 예상 잔액과 불일치시 검증 : 실패
                            validBalance = nSign3Balance;
                            balanceValidateIs = false;
                            sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nSign2Balance), String.valueOf(validBalance),
                                    "BB", "B1", samId2, cntrLsamCrdSeq2, "", trApvlStgCd3, chargeMobTrNo);
                        }
                    } else {
                        // nSign3Balance 와 충전 후 예상 잔액이 같을때 교통카드 잔액 검증 생략
                        balanceValidateIs = true;
                    }
                    // This flag is handed to saveIncompleteCharge, so a stored incomplete charge
                    // records whether the card balance was verified.
                    isBalanceCheckOK = balanceValidateIs;

                    // 서버 거래 종료
                    nRetryCount = 2;
                    // validBalance goes to the server as the after-balance. It is either the
                    // verified balance or the raw post-load balance.
                    String strData = setChargePrePostpaidAuthComplete(requestAmount, feeAmount, settleAmount, settlementMeanCode, merchantNo, externalMerchantNo, nSign2Balance, validBalance, samId2, cntrLsamCrdSeq2, trApvlStgCd2, samSeq2, certificateManageNo, chargeMobTrNo);

                    zalbenixResponse = new ZalbenixResponse(strData);

                    // Success is reported when the server returns "0000000000" or when the card
                    // balance was verified, whatever the completion response code.
                    if (zalbenixResponse.getResponseCode().equals("0000000000") || balanceValidateIs) {
                        JSONObject authCompleteResultData = new JSONObject(zalbenixResponse.getResponseData());
                        mZalbeNixListener.onResult(3039, 0, authCompleteResultData.toString()); // UI에 성공시 전달
                        return;
                    } else {
                        isFail = true;
                        throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                    }
                } else {
                    // The card load failed after server approval, so the pre-approval is
                    // cancelled. As above, a cancel result means nothing is stored as incomplete.
                    releaseChipSession();

                    JSONObject result = setChargePrepaidCancel(settleAmount, settlementMeanCode, merchantNo, chargeMobTrNo);
                    if (result != null)
                        isFail = false;
                    else
                        isFail = true;
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }
            } else {
                // initLoad failed before any approval was requested, so there is nothing to store
                // as incomplete.
                isFail = false;

                releaseChipSession();

                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            networkEx = e;
        } catch (ZalbenixException e) {
            cbEx = e;
        } catch (Exception e) {
            // Any other exception is reported as 01020 and the original message is dropped.
            cbEx = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01020, Constant.ERROR_CBAPP_01020_MSG);
        }


        // isFail is true only once initLoad has succeeded and the server cancel did not return a
        // result, or completion failed. An exception from JSON parsing after that point also
        // leaves it true, so the charge is saved as incomplete.
        if (isFail) {
            saveIncompleteCharge(isBalanceCheckOK, chargeMobTrNo, String.valueOf(settleAmount), settlementMeanCode, merchantNo);
        }

        //예외발생시 콜백 발생
        if (networkEx != null) {
            // Network failures use callback id 1300. All other failures use 3039.
            mZalbeNixListener.onResult(1300, -1, networkEx.getJson());
        } else {
            // Every path that reaches here has thrown, so cbEx is set whenever networkEx is null.
            mZalbeNixListener.onResult(3039, -1, cbEx.getJson()); // UI에 실패시 전달
        }
    }


    /**
     * 충전 사전 승인
     *
     * @param requestAmount 충전 요청 금액
     * @param feeAmount 충전 수수료 금액
     * @param settleAmount 충전 결제 금액
     * @param settlementMeanCode 결제 수단 코드
     * @param merchantNo 가맹점 번호
     * @param balance 거래 전 잔액
     * @param nSign2Balance 거래 후 잔액
     * @param chargeMobTrNo 모바일 충전 거래 번호
     * @param certificateManageNo 인증 관리 번호
     * @param mobPdpmCd 모바일 상품 구분 코드
     * @return 충전 요청 서버 리스폰스 메세지
     */
    public String setChargePrePostPaidAuth(int requestAmount, int feeAmount, int settleAmount, String settlementMeanCode, String merchantNo, int balance, int nSign2Balance, String chargeMobTrNo, String certificateManageNo, String mobPdpmCd) throws Exception {
        // This sends the load data from initLoad to the server for the second approval step. The
        // server response is returned as a raw string.
        String nRespCode = null;
        String msg = null;

        try {
            // Only the code "N" selects inf-mb-01-0401 with error 01040. Any other code uses
            // inf-mb-01-0404 with error 01042.
            if (mobPdpmCd.equals("N"))
            {
                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> hashData = new Hashtable<String, String>();
                hashData.put("cshbCrdno", purseInfoData.getIdEp()); // 교통카드 번호 (이하 카드 번호)
                hashData.put("trRqstDtti", trDtti); // 거래 요청 일시
                hashData.put("chargRqstAmt", String.valueOf(requestAmount)); // 충전 요청 금액
                hashData.put("chargFeeAmt", String.valueOf(feeAmount)); // 충전 수수료 금액
                hashData.put("chargSttAmt", String.valueOf(settleAmount)); // 충전 합산 금액

                hashData.put("mobSttMeanCd", settlementMeanCode); // 결제 수단 코드
                hashData.put("mchtNo", merchantNo);

                hashData.put("trBfBam", String.valueOf(balance)); // 거래 전 잔액
                hashData.put("trAfBam", String.valueOf(nSign2Balance));
                hashData.put("algId", loadUnloadData.getAlgEp());
                // The card transaction counter is hex, so "0000001A" is parsed to 26 before being
                // passed to transLong10d.
                hashData.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                hashData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
                hashData.put("trApvlStgCd1", loadUnloadData.getSign1());
                hashData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
                hashData.put("chargMobTrNo", chargeMobTrNo);
                hashData.put("ctfctMngNo", certificateManageNo);
                hashData.put("mobPdpmCd", mobPdpmCd);

                // The error code and message are chosen per endpoint. They label any non-network,
                // non-Zalbenix failure of the post below.
                nRespCode = Constant.ERROR_CBAPP_01040;
                msg = Constant.ERROR_CBAPP_01040_MSG;

                return mNetworkManager.postMessage("inf-mb-01-0401", hashData);

            } else {
                String trDtti = mSdf.format(System.currentTimeMillis());

                Hashtable<String, String> hashData = new Hashtable<String, String>();
                hashData.put("cshbCrdno", purseInfoData.getIdEp()); // 교통카드 번호 (이하 카드 번호)
                hashData.put("trRqstDtti", trDtti); // 거래 요청 일시
                hashData.put("chargRqstAmt", String.valueOf(requestAmount)); // 충전 요청 금액
                hashData.put("chargFeeAmt", String.valueOf(feeAmount)); // 충전 수수료 금액
                hashData.put("chargSttAmt", String.valueOf(settleAmount)); // 충전 합산 금액

                hashData.put("mobSttMeanCd", settlementMeanCode); // 결제 수단 코드
                hashData.put("mchtNo", merchantNo);

                hashData.put("trBfBam", String.valueOf(balance)); // 거래 전 잔액
                hashData.put("trAfBam", String.valueOf(nSign2Balance));
                hashData.put("algId", loadUnloadData.getAlgEp());
                hashData.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));
                hashData.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());
                hashData.put("trApvlStgCd1", loadUnloadData.getSign1());
                hashData.put("tcrdUsrDvCd", purseInfoData.getUserCode());
                hashData.put("chargMobTrNo", chargeMobTrNo);
                hashData.put("ctfctMngNo", certificateManageNo);
                hashData.put("mobPdpmCd", mobPdpmCd);

                nRespCode = Constant.ERROR_CBAPP_01042;
                msg = Constant.ERROR_CBAPP_01042_MSG;

                return mNetworkManager.postMessage("inf-mb-01-0404", hashData);
            }
        } catch (NetworkException e) {
            // Network and Zalbenix exceptions are rethrown unchanged, so the caller can still tell
            // a network failure from a server error.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, nRespCode, msg);
        }
    }

}
