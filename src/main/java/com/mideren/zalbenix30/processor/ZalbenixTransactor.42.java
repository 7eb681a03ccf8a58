package com.mideren.zalbenix30.processor;
import android.text.TextUtils;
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
 * Runs one charge from start to finish: read the card, register the payment with the server,
 * prepare the chip load, get approval, load the chip, then send the completion notice.
 * purseInfoData and loadUnloadData are read only after getCardInfo, initLoad or load has returned
 * true.
 */
public class ZalbenixTransactor {
    /**
     * Gives a 14-digit local timestamp for trRqstDtti. SimpleDateFormat keeps mutable state, so
     * this shared instance must not be used by two threads at once.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();

    /**
     * Shown with the chip status word in every 98004 error message, to record the applet result.
     */
    long mResultZalbenixAppletInterface = 0;

    protected NetworkManager mNetworkManager;
    /**
     * Reset to 2 just before each completion request, so that request never inherits a count left
     * over from an earlier one.
     */
    int nRetryCount = 2;

    /**
     * 금융결제사업자 결제실행결과 등록
     *
     * @param chargeRequestAmount  충전요청금액
     * @param chargeFeeAmount      충전수수료금액
     * @param paymentAmount        충전결제금액
     * @param paymentMeansCode     결제수단코드
     * @param channelMerchantNo    개별채널가맹점번호
     * @param paymentMerchantNo    결제사업자가맹점번호
     * @param chargeTrKindCode     충전거래종류코드
     * @param sttRfrVl1            결제참조값1
     * @param sttRfrVl2            결제참조값2
     * @param sttRfrVl3            결제참조값3
     * @param sttRfrVl4            결제참조값4
     * @param sttRfrVl5            결제참조값5
     * @throws Exception
     */
    public int setChargePaymentWithBanking(int chargeRequestAmount, int chargeFeeAmount, int paymentAmount, String paymentMeansCode, String channelMerchantNo, String paymentMerchantNo, String chargeTrKindCode, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5) throws Exception {

        String mobChargeTrNo = "";
        int nAfterBalanceAmount = -1;
        // Stays at -1 until a load succeeds. Every path that does not load the chip throws, so -1
        // is never returned.
        int nZalbenixBalanceByUsim = -1;

        try {
            // Nothing is sent to the server until the card has been read. Its IdEp is used as
            // cshbCrdno.
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // Zalbenix 잔액 LSAM 조회
            int nBalanceBeforeByUSim = getBalanceByUsim();

            // 거래시간
            String reqTime = mSdf.format(System.currentTimeMillis());

            // Hashtable throws NullPointerException on a null value. A null card number or null
            // reference value therefore fails here, before any server call.
            Hashtable<String, String> requestData = new Hashtable<String, String>();
            requestData.put("cshbCrdno", purseInfoData.getIdEp());                      // 캐시비카드번호(*)
            requestData.put("trRqstDtti", reqTime);                                     // 거래요청일시(*)
            requestData.put("chargRqstAmt", String.valueOf(chargeRequestAmount));   // 충전요청금액(*)
            requestData.put("chargFeeAmt", String.valueOf(chargeFeeAmount));        // 충전수수료금액(*)
            requestData.put("chargSttAmt", String.valueOf(paymentAmount));          // 충전결제금액(*)
            requestData.put("trBfBam", String.valueOf(nBalanceBeforeByUSim));       // 거래전잔액(*)

            requestData.put("mobSttMeanCd", paymentMeansCode);                          // 모바일결제방법코드(*)
            requestData.put("etrChnlMchtNo", channelMerchantNo);                        // 개별채널가맹점번호(*)
            requestData.put("mchtNo", paymentMerchantNo);                               // 가맹점번호(*)
            requestData.put("mobChargTrKndCd", chargeTrKindCode);                       // 모바일충전거래종류코드(*)

            requestData.put("sttRfrVl1", sttRfrVl1);                                    // 결제참조값1
            requestData.put("sttRfrVl2", sttRfrVl2);                                    // 결제참조값2
            requestData.put("sttRfrVl3", sttRfrVl3);                                    // 결제참조값3
            requestData.put("sttRfrVl4", sttRfrVl4);                                    // 결제참조값4
            requestData.put("sttRfrVl5", sttRfrVl5);                                    // 결제참조값5

            // Registers the payment. The amount loaded below comes from the server's chargRqstAmt,
            // not from chargeRequestAmount.
            String rcvMessage = mNetworkManager.postMessage("inf-mb-01-0212", requestData);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(rcvMessage);
            // Only "0000000000" counts as success. The chip has not been touched yet, so no
            // release or cancel is needed.
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            // 응답데이터 분리
            JSONObject jObject = new JSONObject(zalbenixResponse.getResponseData());

            // A missing key or a non-numeric value throws here. In this method that becomes an
            // ERROR_CBAPP_01076 error.
            int nLoadAmount = Integer.parseInt(jObject.getString("chargRqstAmt"));                 // 충전요청금액
            mobChargeTrNo = jObject.getString("chargMobTrNo");                                      // 모바일충전거래번호

            // initLoad also fills loadUnloadData. BalEp is hex, so "00002710" parses to 10000. A
            // load of 5000 then gives an expected after-balance of 15000.
            if (initLoad(nLoadAmount)) {
                // 기초잔액
                int nBalanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // 거래후잔액
                nAfterBalanceAmount = nBalanceBefore + nLoadAmount;

                // (전자상거래결제_동기)결제승인 요청
                rcvMessage = setChargePrePostPaidAuth(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, nBalanceBefore, nAfterBalanceAmount, mobChargeTrNo, sttRfrVl1, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                // The approval was rejected after initLoad. The chip session is released before
                // the prepaid cancel is sent, and then the server's code is thrown.
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                // 응답데이터 분리
                jObject = new JSONObject(zalbenixResponse.getResponseData());
                String samId = "";                                                                  // SAM ID
                // getString throws JSONException if a key is absent. That happens before load, so
                // the chip is not loaded and no cancel is sent.
                samId = jObject.getString("samId2");
                String cntrLsamCrdSeq = "";                                                         // 계정LSAM카드순번
                cntrLsamCrdSeq = jObject.getString("cntrLsamCrdSeq2");
                String trApvlStgCd = "";                                                            // 거래단계구분코드
                trApvlStgCd = jObject.getString("trApvlStgCd2");
                String samSeq = "";                                                                 // SAM 거래일련번호
                samSeq = jObject.getString("samSeq2");
                String trDtti = "";                                                                 // 거래일시
                trDtti = jObject.getString("rsltRcvDtti2");
                String ordrNo = "";                                                                 // 주문번호
                ordrNo = jObject.getString("trApvlStgCd2");

                CLog.d("[DEV] 충전(계좌이체) trDtti (거래일시) : " + trDtti);

                // 계좌이체 충전실행
                if (load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)) {
                    // 로드 후 카드 잔액
                    int nBalanceAfterLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                    // By default the balance the chip reports after the load is returned.
                    nZalbenixBalanceByUsim = nBalanceAfterLoad;

                    // 로드후 잔액 예외처리
                    if (nBalanceAfterLoad != nAfterBalanceAmount) {
                        // USIM에서 로드 후 잔액을 재조회한다.
                        nZalbenixBalanceByUsim = getZalbenixBalanceByUsim();
                        // USIM 잔액과 nFC 잔액이 다르면 서버에 로그 보내기(Type: B1/SubType: BB)
                        if (nZalbenixBalanceByUsim < 0 || nZalbenixBalanceByUsim != nAfterBalanceAmount) {
                            // A negative USIM read or a second mismatch is logged as ERR_B1_BAL.
                            // The chip's own balance is still returned.
                            nZalbenixBalanceByUsim = nBalanceAfterLoad;
                            sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalanceBefore), String.valueOf(nBalanceAfterLoad), "BB", "B1", samId, cntrLsamCrdSeq, "", ordrNo, mobChargeTrNo);
                        }
                    }
                } else {
                    // The load failed after approval. The chip session is released and the prepaid
                    // payment is cancelled before the throw.
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }

                // (전자상거래결제_동기)결제결과통보 요청
                rcvMessage = "";
                nRetryCount = 2;
                // Carries the balance that was finally settled, which may differ from
                // nAfterBalanceAmount.
                rcvMessage = setChargePrePostpaidAuthComplete(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, channelMerchantNo, nBalanceBefore, nZalbenixBalanceByUsim, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, sttRfrVl1, mobChargeTrNo);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                // The card is already loaded at this point, so a failed completion throws without
                // sending a prepaid cancel.
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } else {
                // initLoad failed. The chip session is released, but no prepaid cancel is sent on
                // this path.
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            // Network and Zalbenix errors are rethrown unchanged, so callers keep the original type
            // and code.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // 그 밖의 오류는 API 오류로 바꾸어 던진다
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01076, Constant.ERROR_CBAPP_01076_MSG);
        }

        // This is the card balance after a successful charge.
        return nZalbenixBalanceByUsim;
    }

    /**
     * 결제포인트 결제실행결과 등록
     *
     * @param chargeRequestAmount  충전요청금액
     * @param chargeFeeAmount      충전수수료금액
     * @param paymentAmount        충전결제금액
     * @param paymentMeansCode     결제수단코드
     * @param channelMerchantNo    개별채널가맹점번호
     * @param paymentMerchantNo    결제사업자가맹점번호
     * @param chargeTrKindCode     충전거래종류코드
     * @param ctfctId              인증서ID
     * @param ctfctKeyVl           인증서키값
     * @param mchtOrdrNo           가맹점주문번호
     * @param sttRfrVl1            결제참조값1
     * @param sttRfrVl2            결제참조값2
     * @param sttRfrVl3            결제참조값3
     * @param sttRfrVl4            결제참조값4
     * @throws Exception
     */
    public int setChargePaymentWithPoint(int chargeRequestAmount, int chargeFeeAmount, int paymentAmount, String paymentMeansCode, String channelMerchantNo, String paymentMerchantNo, String chargeTrKindCode, String ctfctId, String ctfctKeyVl, String mchtOrdrNo, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4) throws Exception {
        String mobChargeTrNo = "";
        int nAfterBalanceAmount = -1;
        int nZalbenixBalanceByUsim = -1;

        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // Zalbenix 잔액 LSAM 조회
            int nBalanceBeforeByUSim = getBalanceByUsim();

            // 거래시간
            String reqTime = mSdf.format(System.currentTimeMillis());

            // As in the banking charge, any null value put into this Hashtable throws
            // NullPointerException.
            Hashtable<String, String> requestData = new Hashtable<String, String>();
            requestData.put("cshbCrdno", purseInfoData.getIdEp());                      // 캐시비카드번호(*)
            requestData.put("trRqstDtti", reqTime);                                     // 거래요청일시(*)
            requestData.put("chargRqstAmt", String.valueOf(chargeRequestAmount));   // 충전요청금액(*)
            requestData.put("chargFeeAmt", String.valueOf(chargeFeeAmount));        // 충전수수료금액(*)
            requestData.put("chargSttAmt", String.valueOf(paymentAmount));          // 충전결제금액(*)
            requestData.put("trBfBam", String.valueOf(nBalanceBeforeByUSim));       // 거래전잔액(*)

            requestData.put("mobSttMeanCd", paymentMeansCode);                          // 모바일결제방법코드(*)
            requestData.put("etrChnlMchtNo", channelMerchantNo);                        // 개별채널가맹점번호(*)
            requestData.put("mchtNo", paymentMerchantNo);                               // 가맹점번호(*)
            requestData.put("mobChargTrKndCd", chargeTrKindCode);                       // 모바일충전거래종류코드(*)

            // The card is read and the pre-transaction balance taken the same way as in the
            // banking charge. The parameters are then mapped to fields depending on
            // AFFILIATES_KEY.
            if ("1022153838".equals(Common.AFFILIATES_KEY)) {
                requestData.put("trCtfctId", ctfctId);                                      // 거래인증서ID(*)
                requestData.put("ctfctKeyVl", ctfctKeyVl);                                  // 인증서키값(*)
                requestData.put("mchtOrdrNo", mchtOrdrNo);                                  // 가맹점주문번호(*)

                // TextUtils.isEmpty is true for null or "". In that case sttRfrVl1 goes out as
                // cdata and sttRfrVl2 as sttRfrVl4. Otherwise the four values keep their own
                // names.
                if (TextUtils.isEmpty(sttRfrVl3)) {
                    requestData.put("cdata", sttRfrVl1);                                        // 결제참조값1
                    requestData.put("sttRfrVl4", sttRfrVl2);                                    // 결제참조값2
                } else {
                    requestData.put("sttRfrVl1", sttRfrVl1);                                        // 결제참조값1
                    requestData.put("sttRfrVl2", sttRfrVl2);                                        // 결제참조값2
                    requestData.put("sttRfrVl3", sttRfrVl3);                                        // 결제참조값3
                    requestData.put("sttRfrVl4", sttRfrVl4);                                        // 결제참조값4
                }
            } else {
                requestData.put("trCtfctId", ctfctId);                                      // 거래인증서ID(*)
                requestData.put("ctfctKeyVl", ctfctKeyVl);                                  // 인증서키값(*)
                requestData.put("mchtOrdrNo", mchtOrdrNo);                                  // 가맹점주문번호(*)
                // On this branch sttRfrVl1 to sttRfrVl3 go out as cdata, trDtti and ordrNo, and
                // sttRfrVl4 is not sent.
                requestData.put("cdata", sttRfrVl1);                                  // cdata
                requestData.put("trDtti", sttRfrVl2);                                  // 거래일시
                requestData.put("ordrNo", sttRfrVl3);                                  // 주문번호
            }


            // From here on the flow matches the banking charge, except for the service ID and the
            // use of ctfctId in the approval and completion calls.
            String rcvMessage = mNetworkManager.postMessage("inf-mb-01-0207", requestData);
            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(rcvMessage);
            if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

            // 응답데이터 분리
            JSONObject jObject = new JSONObject(zalbenixResponse.getResponseData());
            // A missing key or a non-numeric value throws here. In this method the exception
            // reaches the caller unchanged.
            int nLoadAmount = Integer.parseInt(jObject.getString("chargRqstAmt"));                 // 충전요청금액
            mobChargeTrNo = jObject.getString("chargMobTrNo");                                      // 모바일충전거래번호

            // 결제포인트 ( 전자상거래결제_동기 )와 연산
            if (initLoad(nLoadAmount)) {
                // 기초잔액
                int nBalanceBefore = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                // 거래후잔액
                nAfterBalanceAmount = nBalanceBefore + nLoadAmount;

                // (전자상거래결제_동기)결제승인 요청
                rcvMessage = setChargePrePostPaidAuth(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, nBalanceBefore, nAfterBalanceAmount, mobChargeTrNo, ctfctId, Common.MOB_PDPM_CD.MOB_PDPM_CD_PREPAID);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

                //응답데이터 분리
                jObject = new JSONObject(zalbenixResponse.getResponseData());
                String samId = "";                                                                  // SAM ID
                samId = jObject.getString("samId2");
                String cntrLsamCrdSeq = "";                                                         // 계약LSAM카드순번
                cntrLsamCrdSeq = jObject.getString("cntrLsamCrdSeq2");
                String trApvlStgCd = "";                                                            // 거래승인단계코드
                trApvlStgCd = jObject.getString("trApvlStgCd2");
                String samSeq = "";                                                                 // SAM 거래일련번호
                samSeq = jObject.getString("samSeq2");
                String trDtti = "";                                                                 // 거래일시
                trDtti = jObject.getString("rsltRcvDtti2");
                String ordrNo = "";                                                                 // 주문번호
                ordrNo = jObject.getString("trApvlStgCd2");

                // LSAM Load (전자상거래결제_결제실행결과등록)
                // 충전금액 ( 전자상거래결제_동기 )
                if (load(cntrLsamCrdSeq, samId, trApvlStgCd, trDtti)) {
                    // 로드 후 카드 잔액
                    int nBalanceAfterLoad = Integer.parseInt(loadUnloadData.getBalEp(), 16);
                    nZalbenixBalanceByUsim = nBalanceAfterLoad;

                    // 로드후 잔액 예외처리
                    if (nBalanceAfterLoad != nAfterBalanceAmount) {
                        // USIM에서 로드 후 잔액을 재조회한다.
                        nZalbenixBalanceByUsim = getZalbenixBalanceByUsim();
                        // USIM 잔액과 nFC 잔액이 다르면 서버에 로그 보내기(Type: B1/SubType: BB)
                        if (nZalbenixBalanceByUsim < 0 || nZalbenixBalanceByUsim != nAfterBalanceAmount) {
                            sendAppLog("ERR_B1_BAL", "금액이상증대", "inf-mb-01-0401", String.valueOf(nBalanceBefore), String.valueOf(nBalanceAfterLoad), "BB", "B1", samId, cntrLsamCrdSeq, "", ordrNo, mobChargeTrNo);
                            // The mismatch is logged before the chip balance is taken as the
                            // result. The log uses nBalanceAfterLoad in either order.
                            nZalbenixBalanceByUsim = nBalanceAfterLoad;
                        }
                    }

                } else {
                    releaseChipSession();
                    setChargePrepaidCancel(paymentAmount, paymentMeansCode, paymentMerchantNo, mobChargeTrNo);
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
                }

                // (전자상거래결제_동기)결제결과통보 요청
                rcvMessage = "";
                nRetryCount = 2;
                // ctfctId fills the slot where the banking charge passes sttRfrVl1.
                rcvMessage = setChargePrePostpaidAuthComplete(chargeRequestAmount, chargeFeeAmount, paymentAmount, paymentMeansCode, paymentMerchantNo, channelMerchantNo, nBalanceBefore, nZalbenixBalanceByUsim, samId, cntrLsamCrdSeq, trApvlStgCd, samSeq, ctfctId, mobChargeTrNo);
                zalbenixResponse = new ZalbenixResponse(rcvMessage);
                if (!zalbenixResponse.getResponseCode().equals("0000000000")) {
                    throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
                }

            } else {
                releaseChipSession();
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + loadUnloadData.getStatusWord() + ")");
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Unlike the banking charge, other exceptions are rethrown as they are, for example
            // JSONException or NumberFormatException.
            throw e;
        }

        return nZalbenixBalanceByUsim;
    }
}
