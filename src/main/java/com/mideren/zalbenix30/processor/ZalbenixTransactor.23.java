package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurchaseData;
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
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds and sends payment and postpaid-service-release requests to the server and parses their responses.
public class ZalbenixTransactor {

    /**
     * Parsed with Integer.parseInt on the applet-3 path of requestPossibleAmt, so it must hold
     * decimal digits there.
     */
    String mAppletVer;
    /**
     * Null until assigned, and requestPossibleAmt dereferences it.
     */
    public ChipManager mChipManager = null;

    ZalbeNixListener mZalbeNixListener = null;
    /**
     * Only index 0 is read in this class, as tcrdBam in requestPossibleAmt.
     */
    int[] arrBalance = new int[3];

    /**
     * Read for the card number, issuer id and user code by the cancel, balance and postpaid
     * requests. These requests send whatever was stored here before the call.
     */
    PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * Supplies the card-side signing fields for postpaid-release steps 2 and 3.
     */
    PurchaseData purchaseData = new PurchaseData();

    /**
     * Produces a 14-digit local timestamp from year through seconds. One instance is shared by
     * every request method here.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Every request goes through this manager, so it must be set before any method runs.
     */
    protected NetworkManager mNetworkManager;

    // --------------------------------------------------------------------------
    // 앱투앱
    // --------------------------------------------------------------------------
    // 앱투앱 거래 취소 요청
    public void requestPaymentInappCancelInZalbenix(
            String flstCshbCrdno,
            int payRqstAmt,
            int payFeeAmt,
            int paySttAmt,
            String mobSttMeanCd,
            String etrChnlMchtNo,
            String mchtId,
            int trBfAmt,
            int trAfAmt,
            String sttRfrVl1,
            String sttRfrVl2,
            String sttRfrVl3,
            String sttRfrVl4,
            String sttRfrVl5,
            String sttRfrVl6,
            String payMobTrNo,
            String chipSubtYn)
        throws Exception
    {
        // This method reports every outcome through mZalbeNixListener with code 4013: 0 with the
        // response data on success, -1 with an error JSON otherwise. The listener must be set
        // before the call.
        try {
            CLog.e("취소 전문 들어옴");

            // The cancel stamps cmprgRqstDtti with the current time, while
            // requestPaymentInappStep1 takes that field from the caller.
            String requestDateTime = mSdf.format(System.currentTimeMillis());

            JSONObject json = new JSONObject();

            // Hashtable rejects null values with NullPointerException. Any null argument, or a
            // null card number from purseInfoData, ends in the generic catch and reaches the
            // listener as ERROR_CBAPP_02013.
            Hashtable<String, String> param = new Hashtable<String, String>();

            param.put("cshbCrdno", purseInfoData.getIdEp());        // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);       // 캐시비 카드 최초 번호
            param.put("cmprgRqstDtti", requestDateTime);    // 제휴 사 결제 요청 일시
            param.put("payRqstAmt", String.valueOf(payRqstAmt));      // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));        // 결제 수수료 금액
            param.put("paySttAmt", String.valueOf(paySttAmt));        // 결제 결제 금액
            param.put("mobSttMeanCd", mobSttMeanCd);       // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);       // 진입 채널_가맹점 번호
            param.put("mchtId", mchtId);              // 가맹점아이디
            param.put("trBfAmt", String.valueOf(trBfAmt));          // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));          // 거래후금액
            param.put("sttRfrVl1", sttRfrVl1);           // 결제참조값1
            param.put("sttRfrVl2", sttRfrVl2);           // 결제참조값2
            param.put("sttRfrVl3", sttRfrVl3);           // 결제참조값3
            param.put("sttRfrVl4", sttRfrVl4);           // 결제참조값4
            param.put("sttRfrVl5", sttRfrVl5);          // 결제참조값5
            param.put("sttRfrVl6", sttRfrVl6);          // 결제참조값6
            param.put("payMobTrNo", payMobTrNo);          // 결제 모바일 거래 번호
            // The gift transaction number is always sent empty in a cancel.
            param.put("giftMobTrNo", "");          // 상품권 모바일 거래번호
            param.put("chipSubtYn", chipSubtYn);         // 칩 대체 거래 여부

            String responseData = mNetworkManager.postMessage("inf-mb-02-0603", param);
            ZalbenixResponse response = new ZalbenixResponse(responseData);

            // Only the exact ten-zero code counts as success. Any other code becomes an
            // ERROR_SERVER exception carrying the server's code and message, and the catch below
            // passes it to the listener.
            if (response.getResponseCode().equals("0000000000")) {
                JSONObject tmp = new JSONObject(response.getResponseData());
                // 콜백 호출
                mZalbeNixListener.onResult(4013, 0, tmp.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(4013, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4013, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4013, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG).getJson());
        }
    }

    /**
     * Posts an incomplete-trade report and returns the parsed data only on the success code. Any
     * other code is thrown as ERROR_SERVER.
     */
    public JSONObject requestPaymentInappIncompleteTrade(
        String zalbeNixCardNo, int payRqstAmt, int payFeeAmt, int paySttAmt,
        String mobSttMeanCd, String etrChnlMchtNo, String mchtId,
        int trBfAmt, int trAfAmt, String crtgAlgCd, String crdKeyVerVl,
        String crdTrseq, String tcrdUsrDvCd, String trApvlStgCd1,
        String trApvlStgCd3, String samId2, String cntrPsamCrdSeq2, String psamStsCd2,
        String trApvlStgCd2, String payMobTrNo, String chargTrMngNo)
        throws Exception
    {
        try {
            String trRequestDateTime = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> param = new Hashtable<String, String>();

            param.put("trRqstDtti", trRequestDateTime);         // 거래 요청 일시
            param.put("cshbCrdno", zalbeNixCardNo);              // 캐시비 카드 번호
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            param.put("paySttAmt", String.valueOf(paySttAmt));            // 결제 결제 금액
            param.put("mobSttMeanCd", mobSttMeanCd);            // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);          // 진입 채널 가맹점 번호
            param.put("mchtId", mchtId);                          // 가맹점아이디
            param.put("trBfAmt", String.valueOf(trBfAmt));              // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));              // 거래후금액
            param.put("crtgAlgCd", crtgAlgCd);                  // 인증 알고리즘 코드
            param.put("crdKeyVerVl", crdKeyVerVl);              // 카드_키_버전_값
            // The card's transaction sequence arrives as hex and is parsed to a long before SEUtil
            // formats it, so "1A" becomes 26. Non-hex, null or over-long input throws
            // NumberFormatException, which the generic catch turns into ERROR_CBAPP_02015.
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));      // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);              // 교통카드 사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);            // 거래 승인 단계 코드1
            param.put("samId2", samId2);                          // SAM_ID2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);      // 센터용PSAM_카드_일련 번호2
            param.put("psamStsCd2", psamStsCd2);                  // PSAM 상태 코드2
            param.put("trApvlStgCd2", trApvlStgCd2);            // 거래 승인 단계 코드2
            param.put("trApvlStgCd3", trApvlStgCd3);            // 거래 승인 단계 코드3
            param.put("payMobTrNo", payMobTrNo);                  // 결제 모바일 거래번호
            param.put("chargTrMngNo", chargTrMngNo);              // 충전 거래 관리번호

            String responseData = mNetworkManager.postMessage("inf-mb-02-0604", param);
            ZalbenixResponse response = new ZalbenixResponse(responseData);

            if (response.getResponseCode().equals("0000000000")) {
                JSONObject result = new JSONObject(response.getResponseData());
                return result;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            // Network and server errors pass through unchanged so the caller keeps the server's
            // code. Anything else, such as a parse or null failure, is replaced by
            // ERROR_CBAPP_02015.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02015, Constant.ERROR_CBAPP_02015_MSG);
        }
    }

    /**
     * 제휴사 결제 요청 1
     */
    public String requestPaymentInappStep1(
        String zalbeNixCardNo, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt,
        int cmprgRqstAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt,
        int trAfAmt, String algId, String crdCertVrsVl, String crdTrseq, String tcrdUsrDvCd,
        String trApvlStgCd1, String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo, String cmprgRqstDtti,
        String cmprgTrAprno, String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2, String sttRfrVl3,
        String sttRfrVl4, String sttRfrVl5, String sttRfrVl6)
        throws Exception
    {
        // Declared outside the try so the generic catch can put the posted fields into the
        // exception via Utility.getPostData. The other requests in this class report only a fixed
        // message.
        Hashtable<String, String> param = new Hashtable<String, String>();
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis());

            param.put("cshbCrdno", zalbeNixCardNo);                    // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);              // 캐시비 카드 최초 번호
            param.put("trStrtDtti", trStartDtti);                     // 거래 시작 일시
            param.put("mobPayTrKndCd", mobPayTrKndCd);              // 모바일 결제_거래 종류 코드
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            // Settled amount here is the request amount alone, without the fee: request 1000 and
            // fee 50 send paySttAmt 1000. Step 2 sends 1050 for the same inputs.
            param.put("paySttAmt", String.valueOf(payRqstAmt));           // 결제 결제 금액
            param.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));      // 제휴 사 요청 금액
            param.put("mobSttMeanCd", mobSttMeanCd);                  // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);              // 진입 채널 가맹점 번호
            param.put("mchtNo", mchtNo);                              // 가맹점 번호
            param.put("trBfAmt", String.valueOf(trBfAmt));                // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));                // 거래후금액
            param.put("algId", algId);                                // 알고리즘 아이디
            param.put("crdVerCd", crdCertVrsVl);                    // 카드_인증 버전 값(인증버전값)
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));                // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);                  // 거래 승인 단계 코드1
            param.put("cmprgGdsNm", cmprgGdsNm);                    // 제휴 사_상품_명
            param.put("cmprgGdsCd", cmprgGdsCd);                    // 제휴 사_상품 코드
            param.put("cmprgOrdrNo", cmprgOrdrNo);                  // 제휴 사 주문 번호
            param.put("cmprgRqstDtti", cmprgRqstDtti);                // 제휴 사 결제 요청 일시
            param.put("cmprgTrAprno", cmprgTrAprno);                  // 제휴 사 거래 승인 번호
            param.put("mobFeeTyCd", mobFeeTyCd);                    // 모바일 수수료 유형 코드
            param.put("sttRfrVl1", sttRfrVl1);                        // 결제 참조 값 1
            param.put("sttRfrVl2", sttRfrVl2);                        // 결제 참조 값 2
            param.put("sttRfrVl3", sttRfrVl3);                        // 결제 참조 값 3
            param.put("sttRfrVl4", sttRfrVl4);                        // 결제 참조 값 4
            param.put("sttRfrVl5", sttRfrVl5);                        // 결제 참조 값 5
            param.put("sttRfrVl6", sttRfrVl6);                        // 결제 참조 값 6

            String responseData = mNetworkManager.postMessage("inf-mb-02-0601", param);
            // The raw response is returned without checking its code. The caller has to parse it
            // and test for the success code itself.
            return responseData;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Utility.getPostData(param));
        }
    }

    // 제휴사 결제 요청 step2
    public String requestPaymentInappStep2(
        String zalbeNixCardNo, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt,
        int cmprgRqstAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt,
        int trAfAmt, String algId, String crdCertVrsVl, String crdTrseq, String tcrdUsrDvCd,
        String trApvlStgCd1, String trApvlStgCd3, String samId2, String cntrPsamCrdSeq2, String psamStsCd2,
        String trApvlStgCd2, String payMobTrNo, String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo,
        String cmprgRqstDtti, String cmprgTrAprno, String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2,
        String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6)
        throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trStartDtti = mSdf.format(System.currentTimeMillis());
            param.put("cshbCrdno", zalbeNixCardNo);                    // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);              // 캐시비 카드 최초 번호
            param.put("trStrtDtti", trStartDtti);                     // 거래 시작 일시
            param.put("mobPayTrKndCd", mobPayTrKndCd);              // 모바일 결제_거래 종류 코드
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            // Settled amount is request plus fee, so 1000 and 50 send 1050. The sum is plain int
            // arithmetic and wraps negative past Integer.MAX_VALUE.
            param.put("paySttAmt", String.valueOf(payRqstAmt + payFeeAmt)); //결제 결제 금액
            param.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));      // 제휴 사 요청 금액
            param.put("mobSttMeanCd", mobSttMeanCd);                  // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);              // 진입 채널_가맹점 번호
            param.put("mchtNo", mchtNo);                              // 가맹점 번호
            param.put("trBfAmt", String.valueOf(trBfAmt));                // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));                // 거래후금액
            param.put("algId", algId);                                // 알고리즘 아이디
            param.put("crdVerCd", crdCertVrsVl);                      // 카드_인증 버전 코드값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));                // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);                  // 거래 승인 단계 코드1
            param.put("samId2", samId2);                              // samId2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);        // PSAM카드 일련번호2
            param.put("psamStsCd2", psamStsCd2);                      // PSAM상태코드2
            param.put("trApvlStgCd2", trApvlStgCd2);                  // 거래 승인 단계 코드 2
            param.put("trApvlStgCd3", trApvlStgCd3);                  // 거래 승인 단계 코드 3
            param.put("payMobTrNo", payMobTrNo);                        // 결제 모바일 거래번호
            param.put("cmprgGdsNm", cmprgGdsNm);                    // 제휴 사상품 명
            param.put("cmprgGdsCd", cmprgGdsCd);                    // 제휴 사상품 코드
            param.put("cmprgOrdrNo", cmprgOrdrNo);                  // 제휴 사 주문 번호
            param.put("cmprgRqstDtti", cmprgRqstDtti);                // 제휴 사 결제 요청 일시
            param.put("cmprgTrAprno", cmprgTrAprno);                  // 제휴 사 거래 승인 번호
            param.put("mobFeeTyCd", mobFeeTyCd);                    // 모바일 수수료 유형 코드
            param.put("sttRfrVl1", sttRfrVl1);                        // 결제 참조 값1
            param.put("sttRfrVl2", sttRfrVl2);                        // 결제 참조 값2
            param.put("sttRfrVl3", sttRfrVl3);                        // 결제 참조 값3
            param.put("sttRfrVl4", sttRfrVl4);                        // 결제 참조 값4
            param.put("sttRfrVl5", sttRfrVl5);                        // 결제 참조 값5
            param.put("sttRfrVl6", sttRfrVl6);                        // 결제 참조 값6

            String responseData = mNetworkManager.postMessage("inf-mb-02-0602", param);
            return responseData;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG);
        }
    }

    public String requestPaymentInappStep2InZalbenix(
        String zalbeNixCardNo, String flstCshbCrdno, String mobPayTrKndCd, int payRqstAmt, int payFeeAmt,
        int cmprgRqstAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt,
        int trAfAmt, String algId, String crdCertVrsVl, String crdTrseq, String tcrdUsrDvCd,
        String trApvlStgCd1, String trApvlStgCd3, String samId2, String cntrPsamCrdSeq2, String psamStsCd2,
        String trApvlStgCd2, String payMobTrNo, String cmprgGdsNm, String cmprgGdsCd, String cmprgOrdrNo,
        String cmprgRqstDtti, String cmprgTrAprno, String mobFeeTyCd, String sttRfrVl1, String sttRfrVl2,
        String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6)
            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trStartDtti = mSdf.format(System.currentTimeMillis());

            param.put("cshbCrdno", zalbeNixCardNo);                    // 캐시비 카드 번호
            param.put("flstCshbCrdno", flstCshbCrdno);              // 캐시비 카드 최초 번호
            param.put("trStrtDtti", trStartDtti);                     // 거래 시작 일시
            param.put("mobPayTrKndCd", mobPayTrKndCd);              // 모바일 결제_거래 종류 코드
            param.put("payRqstAmt", String.valueOf(payRqstAmt));          // 결제 요청 금액
            param.put("payFeeAmt", String.valueOf(payFeeAmt));            // 결제 수수료 금액
            // Unlike requestPaymentInappStep2, this variant leaves the fee out of paySttAmt. Both
            // post to the same inf-mb-02-0602 message.
            param.put("paySttAmt", String.valueOf(payRqstAmt));           // 결제 결제 금액
            param.put("cmprgRqstAmt", String.valueOf(cmprgRqstAmt));      // 제휴 사 요청 금액
            param.put("mobSttMeanCd", mobSttMeanCd);                  // 모바일 결제수단_구분코드
            param.put("etrChnlMchtNo", etrChnlMchtNo);              // 진입 채널_가맹점 번호
            param.put("mchtNo", mchtNo);                              // 가맹점 번호
            param.put("trBfAmt", String.valueOf(trBfAmt));                // 거래전금액
            param.put("trAfAmt", String.valueOf(trAfAmt));                // 거래후금액
            param.put("algId", algId);                                // 알고리즘 아이디
            param.put("crdVerCd", crdCertVrsVl);                      // 카드_인증 버전 코드값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));                // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", tcrdUsrDvCd);                  // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", trApvlStgCd1);                  // 거래 승인 단계 코드1
            param.put("samId2", samId2);                              // samId2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);        // PSAM카드 일련번호2
            param.put("psamStsCd2", psamStsCd2);                      // PSAM상태코드2
            param.put("trApvlStgCd2", trApvlStgCd2);                  // 거래 승인 단계 코드 2
            param.put("trApvlStgCd3", trApvlStgCd3);                  // 거래 승인 단계 코드 3
            param.put("payMobTrNo", payMobTrNo);                        // 결제 모바일 거래번호
            param.put("cmprgGdsNm", cmprgGdsNm);                    // 제휴 사상품 명
            param.put("cmprgGdsCd", cmprgGdsCd);                    // 제휴 사상품 코드
            param.put("cmprgOrdrNo", cmprgOrdrNo);                  // 제휴 사 주문 번호
            param.put("cmprgRqstDtti", cmprgRqstDtti);                // 제휴 사 결제 요청 일시
            param.put("cmprgTrAprno", cmprgTrAprno);                  // 제휴 사 거래 승인 번호
            param.put("mobFeeTyCd", mobFeeTyCd);                    // 모바일 수수료 유형 코드
            param.put("sttRfrVl1", sttRfrVl1);                        // 결제 참조 값1
            param.put("sttRfrVl2", sttRfrVl2);                        // 결제 참조 값2
            param.put("sttRfrVl3", sttRfrVl3);                        // 결제 참조 값3
            param.put("sttRfrVl4", sttRfrVl4);                        // 결제 참조 값4
            param.put("sttRfrVl5", sttRfrVl5);                        // 결제 참조 값5
            param.put("sttRfrVl6", sttRfrVl6);                        // 결제 참조 값6

            String responseData = mNetworkManager.postMessage("inf-mb-02-0602", param);
            return responseData;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02013, Constant.ERROR_CBAPP_02013_MSG);
        }
    }

    public JSONObject requestPossibleAmt() throws Exception {
        JSONObject appletid30json;
        int recordCnt;
        JSONArray trrcntIzList;
        String recentTrInfo;

        JSONArray RecntTrIzList;

        try {
            // 통합 정보 조회 실패 시
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            appletid30json = new JSONObject();

            // Applet 3 reads the mobile record list and needs mAppletVer to be a decimal number.
            // Other applets use the plain record list.
            if(isApplet3()) {
                mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), appletid30json);
            } else {
                mChipManager.getPurseRecordList(appletid30json);
            }

            // The count comes from the chip reader's JSON as a decimal string. The loop below
            // trusts it over the array length, so a count larger than the list throws
            // JSONException, which becomes ERROR_CBAPP_03009.
            recordCnt = Integer.parseInt(appletid30json.getString("최근내역개수"));

            JSONObject dataObject = new JSONObject();
            trrcntIzList = new JSONArray();

            if (recordCnt > 0) {
                recentTrInfo = appletid30json.getString("최근내역");
                RecntTrIzList = new JSONArray(recentTrInfo);
                for (int i = 0 ; i < recordCnt ; i++) {
                    JSONObject row = RecntTrIzList.getJSONObject(i);
                    JSONObject tempobject = new JSONObject();

                    tempobject.put("trfTrTypCd", row.getString("trfTrTypCd"));
                    // Sequence, amount and balance are stored on the chip as hex and are sent as
                    // decimal. For example, trAmt "03E8" becomes 1000.
                    tempobject.put("trseq", String.valueOf(Long.parseLong(row.getString("trSeq"), 16)));
                    tempobject.put("trAmt", Integer.parseInt(row.getString("trAmt"), 16));

                    // Applet 3 rows carry a transaction time. Older rows carry the SAM sequence
                    // and id instead, so the server receives one field set or the other.
                    if (isApplet3()) {
                        tempobject.put("trDtti", row.getString("trDtti"));
                    } else {
                        tempobject.put("samSeq", row.getString("samSeq"));
                        tempobject.put("samId", row.getString("samId"));
                    }

                    tempobject.put("ppmtpBam", Integer.parseInt(row.getString("balEp"), 16));
                    trrcntIzList.put(tempobject);
                }
            }
            // 카드번호
            dataObject.put("cshbCrdno", purseInfoData.getIdEp());
            dataObject.put("rcdCnt", String.valueOf(recordCnt));
            dataObject.put("rcntTrIzDtl", trrcntIzList);
            // Only slot 0 of arrBalance is sent, as a number, while rcdCnt goes as a string.
            dataObject.put("tcrdBam", arrBalance[0]);

            // This request posts a JSONObject rather than the Hashtable form the other requests
            // use.
            String responseData = mNetworkManager.postMessage("inf-mb-03-0205", dataObject);
            ZalbenixResponse response = new ZalbenixResponse(responseData);

            if (response.getResponseCode().equals("0000000000")) {
                JSONObject result = new JSONObject(response.getResponseData());
                return result;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG);
        }
    }

    /**
     * Posts the first postpaid-release message, with card number and issuer id taken from
     * purseInfoData.
     */
    protected String requestPostpaidServiceReleaseStep1(
            String cebxRequestDateTime,
            String connectQueSpreCode,
            String mobPostType,
            String totalBalance,
            String spreMchtCode,
            String stcoKeyVl,       // 후불 서비스 해제 STCO KEY 값
            String ctfctKeyVl,      // 후불 서비스 해제 인증 KEY 값
            String pchsTypCd)

            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            // The request time comes from the caller, not from mSdf, so the steps of one release
            // can carry the same value.
            String trRequestDateTime = cebxRequestDateTime;

            param.put("cshbCrdno", purseInfoData.getIdEp());    // 캐시비카드번호
            param.put("trRqstDtti", trRequestDateTime);                // 거래요청일시
            param.put("emcoId", purseInfoData.getIdCenter());   // 발행자ID_설명
            param.put("cnctrQueDvCd", connectQueSpreCode);                     // 센터연결선행구분코드
            param.put("mobSttMeanCd", mobPostType);           // 모바일 결제 수단_구분코드
            param.put("tcrdBam", totalBalance);                            // 교통카드잔액
            param.put("mchtNo", spreMchtCode);                             // 가맹점 번호
            param.put("stcoKeyVl", stcoKeyVl);                                 // 후불 서비스 해제 STCO KEY 값
            param.put("ctfctKeyVl", ctfctKeyVl);                                 // 후불 서비스 해제 인증 KEY 값
            param.put("pchsTypCd", pchsTypCd);                                 // 구매유형코드
            // The entry-channel merchant number is always Common.AFFILIATES_KEY in every release
            // step.
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                                 // 진입 채널_가맹점 번호

            String responseData = mNetworkManager.postMessage("inf-mb-01-0223", param);

            // Returned unparsed; checking the response code is left to the caller.
            return responseData;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }

    /**
     * Posts the second postpaid-release message, adding the card's purchase signature fields.
     */
    protected String requestPostpaidServiceReleaseStep2(
            String cebxRequestDateTime,
            int frPayRequestAmount,
            int frPayPoteAmount,
            String spreMchtCode,
            String stcoKeyVl,
            int trAfStrBax,
            int trAfEndBax,
            String connectQueSpreCode,
            String dpmtpCnctrMngNo,
            String pchsTypCd)

            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trRequestDateTime = cebxRequestDateTime;

            param.put("cshbCrdno", purseInfoData.getIdEp());    // 캐시비카드번호
            param.put("trRqstDtti", trRequestDateTime);                // 거래요청일시
            param.put("emcoId", purseInfoData.getIdCenter());   // 발행자ID_설명
            param.put("payRqstAmt", String.valueOf(frPayRequestAmount));           // 결제요청금액
            param.put("payFeeAmt", String.valueOf(frPayPoteAmount));               // 결제수수료금액
            // Settled amount is request plus fee in int arithmetic. Step 3 instead sends the
            // caller's own paySttAmt value.
            param.put("paySttAmt", String.valueOf(frPayRequestAmount + frPayPoteAmount));               // 결제결제금액
            // Step 1 takes the payment-means code from the caller, but steps 2 and 3 always send
            // the postpaid-release constant.
            param.put("mobSttMeanCd", Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE);           // 모바일 결제 수단_구분코드
            param.put("mchtNo", spreMchtCode);                             // 가맹점 번호
            param.put("stcoKeyVl", stcoKeyVl);                                 // 후불 서비스 해제 STCO KEY 값
            // The before and after balances go under trBfBam/trAfBam, not the trBfAmt/trAfAmt keys
            // used by the in-app requests.
            param.put("trBfBam", String.valueOf(trAfStrBax));                             // 거래전금액
            param.put("trAfBam", String.valueOf(trAfEndBax));                             // 거래후금액
            // Algorithm, key version, sequence and stage-1 code come from purchaseData, so it must
            // hold the purchase result before this step. A null or non-hex NtEp ends as
            // ERROR_CBAPP_02005.
            param.put("algId", purchaseData.getAlgEp());                                        // 알고리즘 아이디
            param.put("crdVerCd", purchaseData.getVkEp());                                      // 카드_ 인증 버전 값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));    // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", purseInfoData.getUserCode()); // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", purchaseData.getSign1());                                 // 거래 승인 단계 코드1
            param.put("cnctrQueDvCd", connectQueSpreCode);                                     // 센터연결선행구분코드
            param.put("dpmtpCnctrMngNo", dpmtpCnctrMngNo);
            param.put("pchsTypCd", pchsTypCd);                                 // 구매유형코드
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                                 // 진입 채널_가맹점 번호

            String responseData = mNetworkManager.postMessage("inf-mb-01-0224", param);

            return responseData;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }

    /**
     * Posts the third postpaid-release message, with the SAM results and the caller-computed
     * settled amount.
     */
    protected String requestPostpaidServiceReleaseStep3(
            String cebxRequestDateTime,
            int frPayRequestAmount,
            int frPayPoteAmount,
            int frPaySttAmount,
            String spreMchtCode,
            String stcoKeyVl,
            int trAfStrBax,
            int trAfEndBax,
            String samId2,
            String cntrPsamCrdSeq2,
            String psamStsCd2,
            String trApvlStgCd2,
            String payMobTrNo,
            String connectQueSpreCode,
            String dpmtpCnctrMngNo,
            String pchsTypCd)
            throws Exception
    {
        try {
            Hashtable<String, String> param = new Hashtable<String, String>();

            String trRequestDateTime = cebxRequestDateTime;

            param.put("cshbCrdno", purseInfoData.getIdEp());    // 캐시비카드번호
            param.put("trRqstDtti", trRequestDateTime);                // 거래요청일시
            param.put("emcoId", purseInfoData.getIdCenter());   // 발행자ID_설명
            param.put("payRqstAmt", String.valueOf(frPayRequestAmount));           // 결제요청금액
            param.put("payFeeAmt", String.valueOf(frPayPoteAmount));               // 결제수수료금액
            param.put("paySttAmt", String.valueOf(frPaySttAmount));               // 결제결제금액
            param.put("mobSttMeanCd", Common.MOB_STT_MEAN_CD.POSTPAID_SERVIER_RELEASE);           // 모바일 결제 수단_구분코드
            param.put("mchtNo", spreMchtCode);                             // 가맹점 번호
            param.put("stcoKeyVl", stcoKeyVl);                                 // 후불 서비스 해제 STCO KEY 값
            param.put("trBfBam", String.valueOf(trAfStrBax));                             // 거래전금액
            param.put("trAfBam", String.valueOf(trAfEndBax));                             // 거래후금액
            param.put("algId", purchaseData.getAlgEp());                                        // 알고리즘 아이디
            param.put("crdVerCd", purchaseData.getVkEp());                                      // 카드_인증 버전 값
            param.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));    // 카드 거래 일련 번호
            param.put("tcrdUsrDvCd", purseInfoData.getUserCode()); // 교통카드사용자_구분코드
            param.put("trApvlStgCd1", purchaseData.getSign1());                   // 거래 승인 단계 코드1
            param.put("samId2", samId2);                                          // samId2
            param.put("cntrPsamCrdSeq2", cntrPsamCrdSeq2);                        // PSAM카드 일련번호2
            param.put("psamStsCd2", psamStsCd2);                                  // PSAM상태코드2
            param.put("trApvlStgCd2", trApvlStgCd2);                              // 거래 승인 단계 코드 2
            // Stage-3 code comes from purchaseData, while the stage-2 code and SAM fields come
            // from the caller.
            param.put("trApvlStgCd3", purchaseData.getSign3());                           // 거래 승인 단계 코드 3
            param.put("payMobTrNo", payMobTrNo);                                  // 결제 모바일 거래번호
            param.put("cnctrQueDvCd", connectQueSpreCode);                        // 센터연결선행구분코드
            param.put("dpmtpCnctrMngNo", dpmtpCnctrMngNo);
            param.put("pchsTypCd", pchsTypCd);                                      // 구매유형코드
            param.put("etrChnlMchtNo", Common.AFFILIATES_KEY);                   // 진입 채널_가맹점 번호

            String responseData = mNetworkManager.postMessage("inf-mb-01-0225", param);

            return responseData;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG);
        }
    }
}
