package com.mideren.zalbenix30.processor;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Builds the refund (자원반납) requests and posts them through mNetworkManager, returning the raw
 * response. requestRefundableAmt is the exception, reporting through mZalbeNixListener instead, and
 * requestRefundableHistory returns the parsed data. Card-side fields come from purseInfoData and
 * loadUnloadData.
 */
public class ZalbenixTransactor {

	ZalbeNixListener mZalbeNixListener = null;

	/**
	 * requestRefundBalanceStep2, requestRefundInappCheckRecovery, requestRefundableAmt and
	 * requestRefundableHistory send the card number from this object, so it must hold the current
	 * card by the time they build their requests.
	 */
	PurseInfoData purseInfoData = new PurseInfoData();

	/**
	 * requestRefundBalanceStep2 takes the algorithm code, sequence, random value and approval
	 * steps 1 and 3 from here, so it must hold the matching card result before that call.
	 */
	LoadUnloadData loadUnloadData = new LoadUnloadData();
	
	protected NetworkManager mNetworkManager;
	
	/**
	 * One shared formatter gives 14-digit yyyyMMddHHmmss stamps. SimpleDateFormat is not
	 * thread-safe, so calls that format with it must not run at the same time.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	
	/**
	 * Here it is only read for error messages, where it is shown next to the purse status word.
	 */
	long mResultZalbenixAppletInterface = 0;
	
    /**
     * 자원반납 2단계.
     *
     * @param trStartDtti                   거래시작일시
     * @param bnkCd                         은행코드
     * @param acno                          계좌번호
     * @param dpow                          예금주명
     * @param rpmRqstAmt                    자원반납요청금액
     * @param rpmFeeAmt                     자원반납수수료
     * @param actlRpmAmt                    실자원반납금액
     * @param trBfAmt                       거래전금액
     * @param trAfAmt                       거래후금액
     * @param samId                         sam카드번호
     * @param cntrLsamCrdSeq                대사lsam카드순번
     * @param trApvlStgCd2                  거래승인단계2
     * @param rpmMobTrNo                    자원반납 이동통신 고유식별번호
     * @param ctfctMngNo                    인증서관리번호
     * @param algorithmId                   암호화방식
     * @param keypadEncYn                   비밀번호암호화 여부
     * @param comSeq                        발행처시퀀스
     * @return
     * @throws Exception
     */
    protected String requestRefundBalanceStep2(String trStartDtti, String bnkCd, String acno, String dpow, String rpmRqstAmt, String rpmFeeAmt
            , String actlRpmAmt, String trBfAmt, String trAfAmt, String samId, String cntrLsamCrdSeq, String trApvlStgCd2, String rpmMobTrNo
            , String ctfctMngNo, String algorithmId, String keypadEncYn, String comSeq) throws Exception {
        try {
            // Hashtable rejects null values, so any null argument or null card field makes put
            // throw NullPointerException, which the catch-all below turns into ERROR_CBAPP_03005.
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());                     //캐쉬비카드번호
            body.put("trStrtDtti", trStartDtti);                                //거래시작일시
            body.put("bnkCd", bnkCd);                                           //은행코드
            body.put("acno", acno);                                             //계좌번호
            body.put("dpow", dpow);                                             //예금주명
            body.put("rpmRqstAmt", rpmRqstAmt);                                 //자원반납요청금액
            body.put("rpmFeeAmt", rpmFeeAmt);                                   //자원반납수수료
            body.put("actlRpmAmt", actlRpmAmt);                                 //실자원반납금액
            body.put("trBfAmt", trBfAmt);                                       //거래전금액
            body.put("trAfAmt", trAfAmt);                                       //거래후금액
            body.put("algId", algorithmId);                                     //암호화방식
            body.put("crtgAlgCd", loadUnloadData.getAlgEp());                   //적립금생성알고리즘코드
            body.put("crdKeyVerVl", purseInfoData.getVk());                     //카드키버전값
            // The card sequence is held as hex text and parsed base 16 before SEUtil.transLong10d,
            // so "0000000A" parses to 10. A null or non-hex value throws and ends as
            // ERROR_CBAPP_03005.
            body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(loadUnloadData.getNtEp(), 16)));      //카드거래순번
            body.put("crdnoCrtRnnoVl", loadUnloadData.getrEp());                //카드번호생성난수값
            body.put("trApvlStgCd1", loadUnloadData.getSign1());                //거래승인단계1
            body.put("samId2", samId);                                          //sam카드번호
            body.put("cntrLsamCrdSeq2", cntrLsamCrdSeq);                        //대사lsam카드순번
            body.put("trApvlStgCd2", trApvlStgCd2);                             //거래승인단계2
            body.put("trApvlStgCd3", loadUnloadData.getSign3());                //거래승인단계3
            body.put("rpmMobTrNo", rpmMobTrNo);                                 //자원반납 이동통신 고유식별번호
            body.put("ctfctMngNo", ctfctMngNo);                                 //인증서관리번호
            body.put("kypdEncYn", keypadEncYn);                                  //비밀번호 암호화여부
            body.put("comSeq", comSeq);                                         //발행처 시퀀스
            // The payment method is fixed to Common.PAY_METHOD_CODE here, while
            // requestRefundInappCheckRecovery takes it from its caller.
            body.put("mobSttMeanCd", Common.PAY_METHOD_CODE);  //휴대폰결제


            return mNetworkManager.postMessage("inf-mb-03-0202", body);
        } catch (NetworkException e) {
            // Only NetworkException passes through unchanged. Every other failure, including a
            // parse or null error above, is reported as ERROR_CBAPP_03005.
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03005, Constant.ERROR_CBAPP_03005_MSG);
        }
    }
    
	/**
     * 자원반납 인앱결제 취소
     *
     * @param cshbCrdNo             캐쉬비카드번호
     * @param rpmMobTrNo            자원반납 이동통신 고유식별번호
     * @param ctfctMngNo            인증서관리번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappCancel(String cshbCrdNo, String rpmMobTrNo, String ctfctMngNo) throws Exception {
        try {
            // The start time is taken at call time, whereas requestRefundBalanceStep2 takes it
            // from its caller.
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("trStrtDtti", trStartDtti);     //거래시작일시
            body.put("cshbCrdno", cshbCrdNo);        //캐시비카드번호
            body.put("rpmMobTrNo", rpmMobTrNo);      //자원반납 이동통신 고유식별번호
            body.put("ctfctMngNo", ctfctMngNo);      //인증서 관리 번호
            return mNetworkManager.postMessage("inf-mb-03-0304", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }
    }

    /**
     * 자원반납 인앱결제 복구 확인
     *
     * @param mobSttMeanCd          휴대폰결제수단코드
     * @param mchtId                가맹점ID
     * @param rcvDncTrDvCd          복구거부거래구분코드
     * @param chargMobTrNo          충전 이동통신 고유식별번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappCheckRecovery(String mobSttMeanCd, String mchtId, String rcvDncTrDvCd, String chargMobTrNo) throws Exception {
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());     //캐시비카드번호
            body.put("trStrtDtti", trStartDtti);                //거래시작일시
            body.put("mobSttMeanCd", mobSttMeanCd);             //휴대폰결제수단코드
            body.put("mchtId", mchtId);                         //가맹점ID
            // The server key is recyTrDvCd, filled from the rcvDncTrDvCd argument.
            body.put("recyTrDvCd", rcvDncTrDvCd);               //복구거부거래구분코드
            body.put("chargMobTrNo", chargMobTrNo);             //충전이동통신고유식별번호
            return mNetworkManager.postMessage("inf-mb-03-0305", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }
    }

    /**
     * 자원반납 SAM인증시작.
     *
     * @param cshbCrdno                 캐쉬비카드번호
     * @param bnkCd                     은행코드
     * @param rpmRqstAmt                자원반납요청금액
     * @param rpmFeeAmt                 자원반납수수료
     * @param actlRpmAmt                실자원반납금액
     * @param trBfAmt                   거래전금액
     * @param trAfAmt                   거래후금액
     * @param crdnoCrtRnnoVl            카드번호생성난수값
     * @param tcrdUsrDvCd               교통카드사용자구분코드
     * @param ctfctMngNo                인증서관리번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappStep1(String cshbCrdno, String bnkCd, String acno, String dpow
            , int rpmRqstAmt, int rpmFeeAmt, int actlRpmAmt, int trBfAmt, int trAfAmt
            , String crtgAlgCd, String crdTrseq, String crdnoCrtRnnoVl
            , String trApvlStgCd1, String tcrdUsrDvCd, String rpmRsonCd, String mchtId, String ctfctMngNo) throws Exception {
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();


            body.put("trStrtDtti", trStartDtti);                             //거래시작일시
            body.put("cshbCrdno", cshbCrdno);                                //캐시비카드번호
            body.put("bnkCd", bnkCd);                                        //은행코드
            body.put("acno", acno);                                          //계좌번호
            body.put("dpow", dpow);                                          //예금주명
            // Amounts are sent as plain decimal text without checks. Nothing here requires
            // actlRpmAmt to equal rpmRqstAmt minus rpmFeeAmt, or trAfAmt to follow from trBfAmt.
            body.put("rpmRqstAmt", String.valueOf(rpmRqstAmt));          //자원반납요청금액
            body.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));            //자원반납수수료
            body.put("actlRpmAmt", String.valueOf(actlRpmAmt));          //실자원반납금액
            body.put("trBfAmt", String.valueOf(trBfAmt));                   //거래전금액
            body.put("trAfAmt", String.valueOf(trAfAmt));                   //거래후금액
            body.put("crtgAlgCd", crtgAlgCd);           //적립금생성알고리즘코드
            // crdTrseq must be hex text. It is parsed base 16, so "1F" becomes 31 before
            // SEUtil.transLong10d, and any other value fails as ERROR_CBAPP_03003.
            body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));      //카드거래순번
            body.put("crdnoCrtRnnoVl", crdnoCrtRnnoVl);                 //카드번호생성난수값
            body.put("trApvlStgCd1", trApvlStgCd1);                     //거래승인단계1
            body.put("tcrdUsrDvCd", tcrdUsrDvCd);                   //교통카드사용자구분코드
            body.put("rpmRsonCd", rpmRsonCd);                           //자원반납사유코드
            body.put("mchtId", mchtId);                                 //가맹점ID
            body.put("ctfctMngNo", ctfctMngNo);                           //인증서관리번호
            return mNetworkManager.postMessage("inf-mb-03-0302", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03003, Constant.ERROR_CBAPP_03003_MSG);
        }
    }

    /**
     * 자원반납 2단계.
     *
     * @param cshbCrdno                 캐쉬비카드번호
     * @param bnkCd                     은행코드
     * @param acno                      계좌번호
     * @param dpow                      예금주명
     * @param rpmRqstAmt                자원반납요청금액
     * @param rpmFeeAmt                 자원반납수수료
     * @param actlRpmAmt                실자원반납금액
     * @param trBfAmt                   거래전금액
     * @param trAfAmt                   거래후금액
     * @param crtgAlgCd                 적립금생성알고리즘코드
     * @param crdTrseq                  카드거래순번
     * @param crdnoCrtRnnoVl            카드번호생성난수값
     * @param trApvlStgCd1              거래승인단계1
     * @param trApvlStgCd3              거래승인단계3
     * @param samId                     sam카드번호
     * @param cntrLsamCrdSeq            대사lsam카드순번
     * @param trApvlStgCd2              거래승인단계2
     * @param rpmMobTrNo                자원반납 이동통신 고유식별번호
     * @param ctfctMngNo                인증서관리번호
     * @return
     * @throws Exception
     */
    public String requestRefundInappStep2(String cshbCrdno, String bnkCd, String acno, String dpow
            , int rpmRqstAmt, int rpmFeeAmt, int actlRpmAmt, int trBfAmt, int trAfAmt
            , String crtgAlgCd, String crdTrseq, String crdnoCrtRnnoVl
            , String trApvlStgCd1, String trApvlStgCd3, String samId, String cntrLsamCrdSeq, String trApvlStgCd2, String rpmMobTrNo
            , String ctfctMngNo) throws Exception {
        try {
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("trStrtDtti", trStartDtti);                        //거래시작일시
            body.put("cshbCrdno", cshbCrdno);                           //캐시비카드번호
            body.put("bnkCd", bnkCd);                                 //은행코드
            body.put("acno", acno);                                   //계좌번호
            body.put("dpow", dpow);                                   //예금주명
            body.put("rpmRqstAmt", String.valueOf(rpmRqstAmt));     //자원반납요청금액
            body.put("rpmFeeAmt", String.valueOf(rpmFeeAmt));        //자원반납수수료
            body.put("actlRpmAmt", String.valueOf(actlRpmAmt));    //실자원반납금액
            body.put("trBfAmt", String.valueOf(trBfAmt));           //거래전금액
            body.put("trAfAmt", String.valueOf(trAfAmt));           //거래후금액
            body.put("crtgAlgCd", crtgAlgCd);       //적립금생성알고리즘코드
            // crdVerCd is always sent, and always empty. The step 1 request does not include it.
            body.put("crdVerCd", "");                //카드검증코드
            // This uses the same hex parse as step 1, so "1F" becomes 31, and a bad value is
            // reported as ERROR_CBAPP_03003.
            body.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));      //카드거래순번
            body.put("crdnoCrtRnnoVl", crdnoCrtRnnoVl);             //카드번호생성난수값
            body.put("trApvlStgCd1", trApvlStgCd1);                 //거래승인단계1
            body.put("samId2", samId);                              //sam카드번호
            body.put("cntrLsamCrdSeq2", cntrLsamCrdSeq);               //대사lsam카드순번
            body.put("trApvlStgCd2", trApvlStgCd2);                 //거래승인단계2
            body.put("trApvlStgCd3", trApvlStgCd3);       //거래승인단계3
            body.put("rpmMobTrNo", rpmMobTrNo);                  //자원반납 이동통신 고유식별번호
            body.put("ctfctMngNo", ctfctMngNo);                 //인증서관리번호

            return mNetworkManager.postMessage("inf-mb-03-0303", body);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03003, Constant.ERROR_CBAPP_03003_MSG);
        }
    }

    /**
     * 자원반납 INAPP 정보 조회
     *
     * @param cardNo                    카드번호
     * @param trmlMdlNm                 단말기모델명
     * @param trBfAmt                   거래전금액
     * @param mchtId                    가맹점ID
     * @param sessionId                 세션ID
     * @param token                     토큰
     * @return
     * @throws Exception
     */
    public String requestRefundInfoInapp(String cardNo, String trmlMdlNm, int trBfAmt
            , String mchtId, String sessionId, String token) throws Exception {
        try {
            // initChipManager runs before getIntegratedInfo. A false result stops the request with
            // ERROR_CBAPP_98004, carrying mResultZalbenixAppletInterface and the purse status word.
            initChipManager();
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            String trStartDtti = mSdf.format(System.currentTimeMillis()); //거래시작일시(yyyyMMddHHmmss)
            // Despite its name, this map is posted through postMessage the same way as the body
            // maps of the other requests.
            Hashtable<String, String> header = new Hashtable<String, String>();

            // The card number sent is the cardNo argument, not the one held in purseInfoData.
            header.put("cshbCrdno", cardNo);           //카드번호
            header.put("trStrtDtti", trStartDtti);        //거래시작일시
            header.put("trmlMdlNm", trmlMdlNm);            //단말기모델명
            header.put("trBfAmt", String.valueOf(trBfAmt));           //거래전금액
            header.put("mchtId", mchtId);                  //가맹점ID
            header.put("sessionId", sessionId);            //세션ID
            header.put("token", token);                //토큰
            return mNetworkManager.postMessage("inf-mb-03-0301", header);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03003, Constant.ERROR_CBAPP_03003_MSG);
        }
    }

    /**
     * 자원반납 가능금액 확인. 결과는 mZalbeNixListener로 전달한다.
     *
     * @throws Exception
     */
    public void requestRefundableAmt() throws Exception {
        // mZalbeNixListener must be set before this runs. A null listener throws
        // NullPointerException inside the catch blocks, and that exception escapes to the caller.
        try {

            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());                //캐쉬비카드번호

            String result = mNetworkManager.postMessage("inf-mb-03-0205", body);

            ZalbenixResponse response = new ZalbenixResponse(result);
            // Only the exact code "0000000000" counts as success. Any other code becomes a server
            // ZalbenixException carrying the server's code and message, and is reported as 5005
            // with -1.
            if (response.getResponseCode().equals("0000000000")) {
                JSONObject resultCSCB0205 = new JSONObject(response.getResponseData());
                mZalbeNixListener.onResult(5005, 0, resultCSCB0205.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            // Nothing but a listener failure leaves this method. Success and every failure go to
            // mZalbeNixListener: network failures with 1300 and -1, all others with 5005 and -1.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(5005, -1, e.getJson());
        } catch (Exception e) {
            // Failures that are neither network nor Zalbenix errors, such as unparseable response
            // data, are reported as ERROR_CBAPP_03009.
            mZalbeNixListener.onResult(5005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03009, Constant.ERROR_CBAPP_03009_MSG).getJson());
        }
    }

    /**
     * 자원반납 내역 조회.
     *
     * @return
     * @throws Exception
     */
    public JSONObject requestRefundableHistory() throws Exception {
        try {

            // This lookup calls getCardInfo, not getIntegratedInfo. A false result stops it with
            // ERROR_CBAPP_98004, the applet result and the status word.
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> body = new Hashtable<String, String>();

            body.put("cshbCrdno", purseInfoData.getIdEp());                    //캐쉬비카드번호

            String result = mNetworkManager.postMessage("inf-mb-03-0203", body);
            ZalbenixResponse response = new ZalbenixResponse(result);
            if (response.getResponseCode().equals("0000000000")) {
                return new JSONObject(response.getResponseData());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

        } catch (NetworkException e) {
            // Unlike the other requests, every exception here reaches the caller unchanged,
            // including JSON parse failures, which are not wrapped into a ZalbenixException.
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

}
