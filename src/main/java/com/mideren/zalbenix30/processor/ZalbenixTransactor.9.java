package com.mideren.zalbenix30.processor;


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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin wrapper over NetworkManager calls; most public methods report through mZalbeNixListener
 * instead of returning, and card-based calls first read the card into purseInfoData.
 */
public class ZalbenixTransactor {

    String mAppTelecom = null;
    String mMdn = null;
    String mUiccid = null;
    ZalbeNixListener mZalbeNixListener = null;
    PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * SimpleDateFormat is not synchronized, so this shared instance must not be used from
     * concurrent calls. It gives 14-digit local timestamps such as 20240131235959.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0L;
    protected NetworkManager mNetworkManager;

    /**
     * Throws only NetworkException or ZalbenixException. Any other failure, such as a response body
     * that is not a JSON object, becomes ERROR_CBAPP_99013.
     */
    public JSONObject getRsaKey(String optpKeyDvCd, String optpIsuId) throws Exception {
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("OptpKeyDvCd", optpKeyDvCd);
            params.put("OptpIsuId", optpIsuId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0400", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            // The server reports success only as the ten-character code "0000000000". Any other
            // code is passed to the caller with the server's own message.
            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            return new JSONObject(response.getResponseData());
        } catch(NetworkException e) {
            throw e;
        } catch(ZalbenixException e) {
            throw e;
        } catch(Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG);
        }
    }

    /**
     * Unlike getRsaKey, every exception leaves this method unchanged. Parsing and re-serializing
     * checks that the data is a JSON object before it is returned as text.
     */
    public String getRsaKeyInZalbenix(String optpKeyDvCd, String optpIsuId) throws Exception {
        CLog.d("getRsaKeyInZalbenix");
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("OptpKeyDvCd", optpKeyDvCd);
            params.put("OptpIsuId", optpIsuId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0400", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            return new JSONObject(response.getResponseData()).toString();
        } catch(NetworkException e) {
            throw e;
        } catch(ZalbenixException e) {
            throw e;
        } catch(Exception e) {
            throw e;
        }
    }

    /**
     * Same request as getRsaKeyInZalbenix, but returns the parsed object, and every exception
     * leaves unchanged.
     */
    public JSONObject getRsaKeyInZalbenix2(String optpKeyDvCd, String optpIsuId) throws Exception {
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("OptpKeyDvCd", optpKeyDvCd);
            params.put("OptpIsuId", optpIsuId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0400", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }

            return new JSONObject(response.getResponseData());
        } catch(NetworkException e) {
            throw e;
        } catch(ZalbenixException e) {
            throw e;
        } catch(Exception e) {
            throw e;
        }
    }

    public void getServiceReqChangeMenu() {
        // When not ready, the method returns without any listener callback, so callers get no
        // result at all.
        if(!isReady()) return;
        try {
            // Unlike the stamp calls, this one does not call initChipManager before reading the
            // card.
            if (!this.getCardInfo()) {
                // The applet result and status word are appended to the message so a card read
                // failure can be told apart in the log.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0150", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject responseData = new JSONObject(response.getResponseData());
            // Success and server errors are reported under 7008, but network failures are reported
            // under the shared code 1300.
            mZalbeNixListener.onResult(7008, 0, responseData.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7008, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7008, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99012, Constant.ERROR_CBAPP_99012_MSG)).getJson());
        }
    }

    public void getStampServiceCouponInfo(String evntId, String gdsId) {
        if(!isReady()) return;
        try {
            // The chip manager is initialized before the card read, so purseInfoData holds this
            // card's identifier for the request.
            initChipManager();
            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("evntId", evntId);
            params.put("gdsId", gdsId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0193", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject json = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(7016, 0, json.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7016, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7016, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99017, Constant.ERROR_CBAPP_99017_MSG)).getJson());
        }
    }

    public void getStampServiceIsReg() {

        if(!isReady()) return;

        try {
            initChipManager();

            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0190", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject json = new JSONObject(response.getResponseData());

            mZalbeNixListener.onResult(7013, 0, json.toString());

        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7013, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7013, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99014, Constant.ERROR_CBAPP_99014_MSG)).getJson());
        }
    }

    public void getStampServiceUserCouponBox(String evntId, String gdsId) {
        if(!isReady()) return;
        try {
            initChipManager();
            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            // Each request carries its own timestamp from the shared formatter.
            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("rqstDtti", rqstDtti);
            params.put("evntId", evntId);
            params.put("gdsId", gdsId);

            String responseStr = mNetworkManager.postMessage("inf-mb-99-0194", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject json = new JSONObject(response.getResponseData());

            mZalbeNixListener.onResult(7017, 0, json.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7017, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7017, -1, (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99018, Constant.ERROR_CBAPP_99018_MSG)).getJson());
        }
    }

    public void getUserCheckIsReg() {

    }

    private JSONObject stpl = null;
    private String changeStlpCd = "";

    public String getStlpCd() {
        return changeStlpCd;
    }

    public JSONObject getStpl() {
        return stpl;
    }

    ////////////////////////////////////////
    // 거래상태조회 API
    ////////////////////////////////////////
    public void getTradeStatus(String trDvCd, String mobTrMngNo) throws Exception {
        // The declared Exception is not thrown from the body itself: every failure inside the try
        // is turned into a 3028 or 1300 callback.
        if(!isReady()) return;
        try {
            if (!this.getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", trRqstDtti);
            params.put("trDvCd", trDvCd);
            params.put("mobTrMngNo", mobTrMngNo);

            String responseStr = mNetworkManager.postMessage("inf-mb-01-0413", params);
            ZalbenixResponse response = new ZalbenixResponse(responseStr);

            if (!response.getResponseCode().equals("0000000000")) {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject responseData = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3028, 0, responseData.toString());
        } catch(NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3028, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3028, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01047, Constant.ERROR_CBAPP_01047_MSG)).getJson());
        }

    }

    /**
     * Maps a two-character transaction type code to its Korean label. The match is case-sensitive
     * ("0b" is not "0B"), an unknown code gives "", and a null code throws NullPointerException.
     */
    protected String getTrt(String trtCd) {

        String trtStr = "";

        if (trtCd.equals("01")) {
            trtStr = "지불";
        } else if (trtCd.equals("02")) {
            trtStr = "충전";
        } else if (trtCd.equals("03")) {
            trtStr = "환불";
        } else if (trtCd.equals("04")) {
            trtStr = "충전 취소";
        } else if (trtCd.equals("05")) {
            trtStr = "자동충전";
        } else if (trtCd.equals("06")) {
            trtStr = "후불카드 거래";
        } else if (trtCd.equals("07")) {
            trtStr = "후불카드 거래 취소";
        } else if (trtCd.equals("0B")) {
            trtStr = "표준 지불 거래";
        } else if (trtCd.equals("0C")) {
            trtStr = "표준 지불 최소거래";
        } else if (trtCd.equals("40")) {
            trtStr = "마지막 구매 거래 취소";
        }

        return trtStr;
    }

    /**
     * type 0 builds the charge URL, and any other value builds the cancel URL. Every field read
     * here is required: a missing key throws JSONException before anything is built.
     */
    protected String getUrlWithParamsForEtcCredit(JSONObject responseData, int type) throws Exception {

        String zalbenixRspDtti = responseData.getString("rspDtti");

        JSONObject data = responseData.getJSONObject("data");

        String cshbCrdno = data.getString("cshbCrdno");
        String chargRqstAmt = data.getString("chargRqstAmt");
        String chargFeeAmt = data.getString("chargFeeAmt");
        String chargSttAmt = data.getString("chargSttAmt");
        String mobSttMeanCd = data.getString("mobSttMeanCd");
        String mchtNo = data.getString("mchtNo");
        String mobChargTrKndCd = data.getString("mobChargTrKndCd");
        String chargMobTrNo = data.getString("chargMobTrNo");

        String url = null;
        // Values are appended to the query string exactly as received. For example, card A, trade
        // number N, response time D and settled amount 500 give
        // ...?CBM_IDEP=A&MxIssueNO=N&MxIssueDate=D&Amount=500.
        if (type == 0) {
            url = Common.URL_CHARGE_ETC_CREDIT + "?CBM_IDEP=" + cshbCrdno + "&MxIssueNO=" + chargMobTrNo + "&MxIssueDate=" + zalbenixRspDtti + "&Amount=" + chargSttAmt;
        } else {
            url = Common.URL_CHARGE_ETC_CREDIT_CANCEL + "?CBM_IDEP=" + cshbCrdno + "&MxIssueNO=" + chargMobTrNo + "&MxIssueDate=" + zalbenixRspDtti + "&Amount=" + chargSttAmt;
        }

        // The result has a fixed layout: element 0 is {"url": ...} and element 1 holds the charge
        // fields. Readers depend on that order.
        JSONArray jsonArray = new JSONArray();

        try {
            // url 정의
            JSONObject JsonObject = new JSONObject();
            JsonObject.put("url", url);
            jsonArray.put(JsonObject);

            // params 정의
            JSONObject param = new JSONObject();
            param.put("cshbCrdno", cshbCrdno);
            param.put("chargRqstAmt", chargRqstAmt);
            param.put("chargFeeAmt", chargFeeAmt);
            param.put("chargSttAmt", chargSttAmt);
            param.put("mobSttMeanCd", mobSttMeanCd);
            param.put("mchtNo", mchtNo);
            param.put("mobChargTrKndCd", mobChargTrKndCd);
            param.put("chargMobTrNo", chargMobTrNo);

            jsonArray.put(param);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return jsonArray.toString();
    };

    /**
     * Builds the mobile-payment charge request in the same two-element layout. mAppTelecom, mMdn
     * and mUiccid must be set first, and a null mAppTelecom throws NullPointerException.
     */
    protected String getUrlWithParamsForMobiliance(JSONObject responseData, String authPayFlag) throws Exception {

        String zalbenixRspDtti = responseData.getString("rspDtti");
        JSONObject data = responseData.getJSONObject("data");

        String cshbCrdno = data.getString("cshbCrdno");
        String chargRqstAmt = data.getString("chargRqstAmt");
        String chargFeeAmt = data.getString("chargFeeAmt");
        String chargSttAmt = data.getString("chargSttAmt");
        String chargMobTrNo = data.getString("chargMobTrNo");
        String pgMchtId1 = data.getString("pgMchtId1");
        String pgMchtId2 = data.getString("pgMchtId2");
        String sttGdsNm = data.getString("sttGdsNm");

        String finalUrl;
        // PAY_METHOD_CODE "08" selects a fixed URL, and every other code uses
        // Common.URL_MOBILE_PAYMENT.
        if (Common.PAY_METHOD_CODE.equals("08")) {
            finalUrl = "https://dev-mob.prepaid.example:60009/inetcharg/sspayMcWebM2.do";
        } else {
            finalUrl = Common.URL_MOBILE_PAYMENT;
        }

        // Carrier code "01" maps to SKT and "06" to KT; every other value, including unknown ones,
        // maps to LGT. MSTR joins eight values with '^' in a fixed order: card, MDN, trade number,
        // autopay flag, UICCID, settled, requested and fee amounts. For example:
        // A^M^N^Y^U^500^500^0.
        finalUrl += "?Recordkey=prepaid.example&Mrchid=" + pgMchtId1 +
                "&Svcid=" + pgMchtId2 +
                "&Tradeid=" + chargMobTrNo +
                "&Prdtnm=" + sttGdsNm +
                "&Prdtprice=" + chargSttAmt +
                "&MC_FIXCOMMID=" + (mAppTelecom.equals("01") ? "SKT" : mAppTelecom.equals("06") ? "KT" : "LGT") +
                "&MC_AUTOPAY=" + authPayFlag +
                "&MC_FIXNO=Y" +
                "&MC_NO=" + mMdn +
                "&MSTR=" + cshbCrdno + "^" + mMdn + "^" + chargMobTrNo + "^" + authPayFlag + "^" +
                mUiccid + "^" + chargSttAmt + "^" + chargRqstAmt + "^" + chargFeeAmt;

        JSONArray jsonArray = new JSONArray();

        try {
            // url 정의
            JSONObject JsonObject = new JSONObject();
            JsonObject.put("url", finalUrl);
            jsonArray.put(JsonObject);

            // params 정의
            JSONObject param = new JSONObject();
            param.put("cshbCrdno", data.getString("cshbCrdno"));
            param.put("rspDtti", zalbenixRspDtti);
            param.put("chargRqstAmt", chargRqstAmt);
            param.put("chargFeeAmt", chargFeeAmt);
            param.put("chargSttAmt", chargSttAmt);
            param.put("mobSttMeanCd", data.getString("mobSttMeanCd"));
            // The trade number is sent as chargTrMngNo here, under a different name than the
            // chargMobTrNo key it was read from.
            param.put("chargTrMngNo", chargMobTrNo);
            param.put("pgMchtId1", pgMchtId1);
            param.put("pgMchtId2", pgMchtId2);
            // pgMchtId3 and gdsCdVl are read only at this point, so a missing key fails after the
            // URL is already built. It is rethrown unchanged.
            param.put("pgMchtId3", data.getString("pgMchtId3"));
            param.put("gdsCdVl", data.getString("gdsCdVl"));
            param.put("sttGdsNm", sttGdsNm);

            jsonArray.put(param);
        } catch (Exception e) {
            throw e;
        }

        return jsonArray.toString();
    };

}
