package com.mideren.zalbenix30.processor;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.support.SEUtil;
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
 * Wraps Zalbenix card and server requests. Void methods report through mZalbeNixListener with result
 * 0 on success and -1 on failure. JSONObject and String methods throw instead. Network failures
 * always go to listener code 1300, whatever the method's own code is.
 */
public class ZalbenixTransactor {


    String mUiccid = null;
    String mAppletVer;

    public ChipManager mChipManager = null;
    ZalbeNixListener mZalbeNixListener = null;

    /**
     * Only index 0 is read in this class, as the purse balance. getBalance writes it and
     * getChipData reports it.
     */
    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();

    /**
     * Produces 14-digit request timestamps, year through second. SimpleDateFormat is not
     * synchronized, so this shared instance should be used from one thread at a time.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    // zalbenixAppletInterface result
    long mResultZalbenixAppletInterface = 0;

    /**
     * Every server call goes through postMessage with an endpoint ID and a flat string map.
     */
    protected NetworkManager mNetworkManager;

    public void getCardPartnersListDetail(String cardChargeMethodCode) {
        // When isReady() is false, this returns without calling the listener, so the caller gets
        // no result at all.
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                // The message ends with "(applet result:status word)" from the last card read, to
                // tell an applet failure from a chip status failure.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("emcoId", purseInfoData.getIdCenter());
            map.put("ccrdCcoId", cardChargeMethodCode);

            String content = mNetworkManager.postMessage("inf-mb-01-0102", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            // Only the exact code "0000000000" counts as success. Any other code becomes an
            // ERROR_SERVER exception carrying the server's own code and message.
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(3015, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            // NetworkException is routed to 1300 rather than 3015, so listeners must handle 1300
            // separately from this request's code.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3015, -1, e.getJson());
        } catch (Exception e) {
            // Anything else, including malformed response JSON, is reported as 01025 under 3015.
            mZalbeNixListener.onResult(3015, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01025, Constant.ERROR_CBAPP_01025_MSG).getJson());
            e.printStackTrace();
        }
    }

    /**
     * No readiness check or card read happens here. The card number is passed in already encoded.
     * Network and Zalbenix exceptions propagate, and anything else becomes 99013.
     */
    public JSONObject getCardPartnershipFee(String cardNumber64, String offlineMerchantCode, String mobSttMeanCd, String autoSttDvCd) throws Exception {
        try {

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno64Enc", cardNumber64);
            map.put("mchtNo", offlineMerchantCode);
            map.put("mobSttMeanCd", mobSttMeanCd);
            map.put("autoSttDvCd", autoSttDvCd);

            String content = mNetworkManager.postMessage("inf-mb-99-0310", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG);
        }

    }

    protected int getZalbenixBalanceByUsim() {
        CLog.e("afc432 getZalbenixBalanceByUsim()");
        // The fallback is the balance from before this call, not what getBalance may write into
        // arrBalance. A read rejected by the applet or the status word returns the previous value
        // unchanged. Before any successful read, that value is 0.
        int balance = arrBalance[0];
        try {

            initChipManager();
            byte[] response = new byte[2];
            mResultZalbenixAppletInterface = mChipManager.getBalance(arrBalance, response);
            // Both checks must pass: the applet result must equal CHIP_ACCEPT_OK and the two
            // status bytes must be exactly 9000. Either failure keeps the earlier balance rather
            // than reporting an error.
            if (mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && SEUtil.toHexString(response).equals("9000")) {
                balance = arrBalance[0];
            }

            return balance;
        } catch (Exception e) {
            // Any exception releases and clears the chip manager, and the caller still gets the
            // last known balance. A failed read looks the same to the caller as an unchanged
            // balance.
            if (mChipManager != null) {
                mChipManager.release();
                mChipManager = null;
            }
            return balance;
        }
    }

    /**
     * Returns the card number, balance, discount type, center ID and UICC ID under mixed Korean
     * and English keys. The applet version is added only when it is non-empty.
     */
    public JSONObject getZalbenixCardData() throws Exception {
        try {
            initChipManager();
            JSONObject obj = new JSONObject();
            if (!getCardInfo(true)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The balance is read after the card info, so a failed card read never reaches the
            // balance range check.
            int balance = getBalanceByUsim();
            // The accepted range is 0 to 500000 inclusive. For example, 500001 is rejected with
            // "(500001)" appended to the message.
            if (balance < 0 || balance > 500000) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018, Constant.ERROR_CBAPP_98018_MSG + "(" + balance + ")");
            }
            obj.put("카드번호", purseInfoData.getIdEp());
            obj.put("카드잔액", "" + balance);
            // This keeps only the second character of the user code and prefixes "0", so "12"
            // becomes "02". A user code shorter than two characters throws, and the catch below
            // reports the generic 98004 without any status detail.
            obj.put("권종", convertUserCodeToDiscountType("0" + purseInfoData.getUserCode().substring(1, 2)));
            obj.put("id_center", purseInfoData.getIdCenter());
            obj.put("uicc", mUiccid);
            if (!TextUtils.isEmpty(mAppletVer)) {
                obj.put("애플릿버전", mAppletVer);
            }

            return obj;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Any non-Zalbenix failure here, including JSON errors, is reported as 98004 without
            // the applet result and status word.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    /**
     * 지인클비카드 조회
     */
    public String getZalbenixCardNumber(String cel_number) throws Exception {
        // Returns "" both when not ready (with no callback) and after any failure (after a -1
        // callback).
        if (!isReady())
            return "";
        try {
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rcvCelno", cel_number); // 수신자 휴대폰번호
            String content = mNetworkManager.postMessage("inf-mb-02-0311", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                // Success is reported twice: to the listener and as the return value.
                mZalbeNixListener.onResult(4012, 0, oResultData.toString());
                return oResultData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4012, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02017, Constant.ERROR_CBAPP_02017_MSG).getJson());
        }
        return "";
    }

    public void getChargeMethodList(String emchPolicyId) {
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("mobPdpmCd", emchPolicyId);
            String content = mNetworkManager.postMessage("inf-mb-99-0140", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(7003, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7003, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7003, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99011, Constant.ERROR_CBAPP_99011_MSG).getJson());
        }
    }

    public void getChargePreviousPaymentInfo(String emchPolicyId, String cardNo, String cardChargeMethodCode) {
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            // The timestamp is taken after the card read, so it reflects when the request is sent.
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("rqstDtti", rqstDtti);
            map.put("mobSttMeanCd", emchPolicyId);
            map.put("mchtNo", cardNo);
            map.put("stcoKeyVl", cardChargeMethodCode);

            String content = mNetworkManager.postMessage("inf-mb-01-0103", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(3034, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3034, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3034, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01026, Constant.ERROR_CBAPP_01026_MSG).getJson());
        }
    }

    public void getCheckUserCode() {
        if (!isReady()) {
            return;
        }
        try {
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("crdDscTypCd", convertUserCodeToDiscountType(purseInfoData));
            String content = mNetworkManager.postMessage("inf-mb-04-0230", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                // The card number from the chip is added to the server result before it goes to
                // the listener.
                oResultData.put("cshbCrdno", purseInfoData.getIdEp());
                mZalbeNixListener.onResult(6016, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(6016, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6016, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04004, Constant.ERROR_CBAPP_04004_MSG).getJson());
        }
    }

    /**
     * There is no readiness check and no separate network branch. Every failure, including a
     * failed integrated read, is reported as 98003 under 2003.
     */
    public void getChipData() {
        try {
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }
            JSONObject oResultData = new JSONObject();
            oResultData.put("tcrdBam", arrBalance[0]);
            oResultData.put("cshbCrdno", purseInfoData.getIdEp());
            oResultData.put("uicc", purseInfoData.getIdCenter());
            oResultData.put("memberCardNum", purseInfoData.getMemberCardNum());

            mZalbeNixListener.onResult(2003, 0, oResultData.toString());

        } catch (Exception e) {
            mZalbeNixListener.onResult(2003, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98003, Constant.ERROR_CBAPP_98003_MSG).getJson());
        }
    }

    public void getCustomerCenterMenu(String centerNo) {
        if (!isReady())
            return;
        try {
            // Unlike the other listener methods, this one initializes the chip manager before
            // reading the card.
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            String content = mNetworkManager.postMessage("inf-mb-99-0160", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                mZalbeNixListener.onResult(7012, 0, oResultData.toString());
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7012, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7012, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG).getJson());
        }
    }

    /**
     * The server result is returned with the chip's card number added. Failures are thrown, not
     * sent to the listener.
     */
    public JSONObject getDeductionIsReg() throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("rqstDtti", rqstDtti);

            String content = mNetworkManager.postMessage("inf-mb-04-0320", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                oResultData.put("cshbCrdno", purseInfoData.getIdEp());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG);
        }
    }

    /**
     * mCnt is sent as its decimal string, so 3 becomes "3".
     */
    public JSONObject getDemandList(int mCnt) throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("mCnt", String.valueOf(mCnt));
            String content = mNetworkManager.postMessage("inf-mb-01-0602", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01055, Constant.ERROR_CBAPP_01055_MSG);
        }
    }

    public String getDemandListInZalbenix(String inqM) throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("trRqstDtti", rqstDtti);
            map.put("inqM", inqM);

            // This is the same endpoint as getDemandList, but this call sends trRqstDtti and inqM
            // instead of rqstDtti and mCnt.
            String content = mNetworkManager.postMessage("inf-mb-01-0602", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Unlike getDemandList, other exceptions are rethrown as they are, not wrapped in a
            // ZalbenixException.
            throw e;
        }
    }

    public JSONObject getDemandPriceOfMonth(String inqM) throws Exception {
        try {

            if (!getCardInfo()) {
                // This 98004 message omits the applet result and status word that the other
                // card-read failures append.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("rqstDtti", rqstDtti);
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("inqM", inqM);
            String content = mNetworkManager.postMessage("inf-mb-01-0601", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                return oResultData;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01054, Constant.ERROR_CBAPP_01054_MSG);
        }
    }

    public String getDemandPriceOfMonthInZalbeNix(String inqM) throws Exception {
        try {

            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> map = new Hashtable<String, String>();
            map.put("cshbCrdno", purseInfoData.getIdEp());
            map.put("trRqstDtti", rqstDtti);
            map.put("inqM", inqM);

            // This is the same endpoint as getDemandPriceOfMonth. This variant sends trRqstDtti
            // and returns only three fields, renamed to Korean keys.
            String content = mNetworkManager.postMessage("inf-mb-01-0601", map);
            ZalbenixResponse result = new ZalbenixResponse(content);
            if (result.getResponseCode().equals("0000000000")) {
                JSONObject oResultData = new JSONObject(result.getResponseData());
                JSONObject ReturnData = new JSONObject();
                // getInt throws if PCHSAMT or bemVsDfram is missing or not numeric. The catch
                // below rethrows that exception unchanged instead of wrapping it.
                ReturnData.put("매입금액", oResultData.getInt("PCHSAMT"));
                ReturnData.put("매입일자", oResultData.get("PCHSDT"));
                ReturnData.put("전월대비차액", oResultData.getInt("bemVsDfram"));
                return ReturnData.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, result.getResponseCode(), result.getResponseMsg());
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

}
