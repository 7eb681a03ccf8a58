package com.mideren.zalbenix30.processor;
import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;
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

public class ZalbenixTransactor {
    Context mContext = null;
    public ChipManager mChipManager = null;
    ZalbeNixListener mZalbeNixListener = null;
    int[] arrBalance = new int[3];
    String mAppletId;
    String mAppletKey;
    Object mApplet;
    ManageData manageData = new ManageData();
    PurseInfoData purseInfoData = new PurseInfoData();
    LoadUnloadData loadUnloadData = new LoadUnloadData();
    PurchaseData purchaseData = new PurchaseData();
    UpdateData updateData = new UpdateData();
    String mAppletVer;
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    long mResultZalbenixAppletInterface = 0;
    private JSONObject stpl = null;
    private String changeStlpCd = "";
    private String newAgreeYn = "";
    protected NetworkManager mNetworkManager;

    public String getUserInfoLookup(String pdpmDvCd, String mchtNo, String cshbDvMobCd, String userCode) throws Exception {
        try {
            String jsonStr = sendUserInfo(pdpmDvCd, mchtNo, cshbDvMobCd, userCode);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            // Only the exact code "0000000000" counts as success. Any other code is raised with
            // the server's own code and message.
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            } else {
                // getString throws if any listed field is missing from the response, so one absent
                // key fails the whole lookup.
                JSONObject jObj = new JSONObject(response.getResponseData());
                JSONObject jObjApi = new JSONObject();
                jObjApi.put("선후불구분코드", jObj.getString("pdpmDvCd"));
                jObjApi.put("오너쉽", jObj.getString("ospYn"));
                jObjApi.put("오너쉽가맹점상호명", jObj.getString("ospMchtFrnmNm"));
                jObjApi.put("자동충전설정여부", jObj.getString("autoChargStgupYn"));
                jObjApi.put("후불카드등록여부", jObj.getString("dpmCrdRegYn"));
                jObjApi.put("간편결제사용여부", jObj.getString("smpSttUseYn"));
                jObjApi.put("할인유형코드", jObj.getString("dscTypCd"));
                jObjApi.put("자동충전가맹점상호명", jObj.getString("autoChargMchtFrnmNm"));
                jObjApi.put("자동충전가맹점번호", jObj.getString("autoChargMchtNo"));
                jObjApi.put("자동충전카드사키값", jObj.getString("autoChargCdcoKeyVl"));
                jObjApi.put("자동충전금액", jObj.getString("autoChargAmt"));
                jObjApi.put("자동충전하한금액", jObj.getString("autoChargDlmAmt"));
                jObjApi.put("자동충전수수료구분코드", jObj.getString("autoChargFeeCalTypCd"));
                jObjApi.put("자동충전카드사수수료율", jObj.getString("autoChargFeeInf"));
                jObjApi.put("후불등록가맹점상호명", jObj.getString("dpmMchtFrnmNm"));
                jObjApi.put("후불등록가맹점코드", jObj.getString("dpmMchtNo"));
                jObjApi.put("후불등록가맹점키값", jObj.getString("dpmCdcoKeyVl"));
                jObjApi.put("환불처리여부", jObj.getString("rpmProssYn"));
                jObjApi.put("할인유형변경신청가능여부", jObj.getString("dscTypUptReqPsbYn"));
                jObjApi.put("롯데멤버스등록여부", jObj.getString("ltmbsRegYn"));
                jObjApi.put("자동충전수단", jObj.getString("autoChargMean"));
                jObjApi.put("소득공제신청상태코드", jObj.getString("indctReqStsCd"));
                jObjApi.put("모바일단말기소유구분코드", jObj.getString("mobTrmlOwnDvCd"));
                jObjApi.put("이벤트이름", jObj.getString("evntNm"));
                jObjApi.put("수동한도복원가능여부", jObj.getString("mnlLimitRstnPsbYn"));
                jObjApi.put("자동한도복원가능여부", jObj.getString("autoLimitRstnPsbYn"));
                jObjApi.put("선물수신여부", jObj.getString("giftRcvYn"));
                jObjApi.put("선물요청수신여부", jObj.getString("giftRqstRcvYn"));
                jObjApi.put("약관동의여부", jObj.getString("stplAgYn"));
                jObjApi.put("분실도난서비스신청여부", jObj.getString("lsRobSrvcYn"));
                jObjApi.put("분실도난가입가능여부", jObj.getString("lsRobSrvcNtryPsbYn"));
                jObjApi.put("분실도난신고여부", jObj.getString("lsRobRprtYn"));
                jObjApi.put("분실도난서비스가입신청완료날짜", jObj.getString("lsRobSrvcNtryReqCmptDt"));
                jObjApi.put("미완료거래존재여부", jObj.getString("ncmptTrExscYn"));
                jObjApi.put("이벤트리워드발송여부", jObj.getString("evntRwdSndYn"));
                jObjApi.put("인터넷지불거래진행여부", jObj.getString("inetPayTrPrgYn"));
                jObjApi.put("인증관리번호", jObj.getString("ctfctMngNo"));
                // The card number comes from purseInfoData as it stands on this instance, not from
                // the server response.
                jObjApi.put("캐시비카드번호", purseInfoData.getIdEp());
                jObjApi.put("후불한도금액", jObj.getString("dpmLimitAmt"));

                return jObjApi.toString();
            }
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getUserNameByOCBMember(String mchtNo) {
        if(!isReady()) return;
        try {
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            // Timestamps use the 14-digit yyyyMMddHHmmss form. mSdf is shared by every method, and
            // SimpleDateFormat is not thread-safe, so one instance must not format concurrently.
            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("trStrtDtti", trStrtDtti);
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("tcrdUsrDvCd", purseInfoData.getUserCode());
            param.put("mchtNo", mchtNo);

            String jsonStr = mNetworkManager.postMessage("inf-mb-02-0201", param);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject jObj = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(4007, 0, jObj.toString());
        } catch (NetworkException e) {
            // Network failures are reported under 1300, while other failures use this request's
            // own code 4007.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4007, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02009, Constant.ERROR_CBAPP_02009_MSG).getJson());
        }
    }

    public void getWebPaymentInfo(String payMobTrNo) {
        if (!isReady()) return;
        try {
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("trStrtDtti", trStrtDtti);
            // Sends whatever arrBalance[0] holds after getIntegratedInfo as the pre-transaction
            // amount.
            param.put("trBfAmt", String.valueOf(arrBalance[0]));
            param.put("payMobTrNo", payMobTrNo);

            String jsonStr = mNetworkManager.postMessage("inf-mb-02-0101", param);

            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject jObj = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(4005, 0, jObj.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4005, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02006, Constant.ERROR_CBAPP_02006_MSG).getJson());
        }
    }

    public void getWidgetInfo() {
        try {
            // The readiness check sits inside try, but it throws nothing, so a failed check simply
            // returns with nothing reported.
            if (!isReady()) return;
            initChipManager();
            if (!getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }

            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("cshbCrdno", purseInfoData.getIdEp());
            param.put("rqstDtti", rqstDtti);

            String jsonStr = mNetworkManager.postMessage("inf-mb-99-0250", param);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            JSONObject jObj = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(7021, 0, jObj.toString());
        } catch (NetworkException e) {
            // In this method the second argument for a network failure is 7021, not -1.
            mZalbeNixListener.onResult(1300, 7021, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7021, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7021, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99022, Constant.ERROR_CBAPP_99022_MSG).getJson());
        }

    }

    /**
     * Creates the manager only when none exists, so later calls keep the same chip session.
     */
    protected void initChipManager() {
        if (mChipManager == null) {
            mChipManager = new ChipManager(mContext, mApplet, mAppletId, mAppletKey);
        }
    }

    /**
     * isProd is not read. The current manager is dropped, and a new one is always built.
     */
    public void initChipManager(boolean isProd) {
        if (mChipManager != null) {
            mChipManager = null;
        }
        initChipManager();
    }

    /**
     * Needs mChipManager to exist; if it is null, the call throws and is reported as 98004. Every
     * exception is rethrown as ZalbenixException 98004.
     */
    protected boolean initGetChallenge() throws Exception {
        CLog.e("afc432 [initGetChallenge() start]");
        try {
            mResultZalbenixAppletInterface = mChipManager.initGetChallenge(manageData);
            CLog.e("initGetChallenge mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
            if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK) {

                CLog.e("retry initGetChallenge");
                if(mChipManager != null )
                mChipManager.release();
                mChipManager = null;
                initChipManager();
                mResultZalbenixAppletInterface = mChipManager.initGetChallenge(manageData);
                CLog.e("initGetChallenge mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
            }
            CLog.e("[initGetChallenge() end]");
            // Success needs both the interface result CHIP_ACCEPT_OK and status word "9000" from
            // the data object.
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && manageData.getStatusWord().equals("9000");
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    protected boolean initLoad(int ad) throws Exception {
        try {
            // Unlike initGetChallenge, exceptions here are logged and turned into false, so
            // callers cannot tell a thrown error from a rejection.
            mResultZalbenixAppletInterface = mChipManager.initLoad(ad, loadUnloadData);

            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000");
        } catch (Exception e) {

            CLog.e("initLoad Exception : " + e.getMessage());
            return false;
        }
    }

    protected boolean initOTA() throws Exception {
        CLog.e("afc432 [initOTA() start]");
        try {
            mResultZalbenixAppletInterface = mChipManager.initSecondIssue(manageData);
            CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);

            if(mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK)
            {
                CLog.e("retry initSecondIssue");
                if(mChipManager != null )
                    mChipManager.release();
                mChipManager = null;
                initChipManager();
                mResultZalbenixAppletInterface = mChipManager.initSecondIssue(manageData);
                CLog.e("initSecondIssue mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);
            }

            CLog.e("[initOTA() end]");
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && manageData.getStatusWord().equals("9000");
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    protected boolean initPurchase(int ad) throws Exception {
        try {
            // The first argument is always 0 here.
            mResultZalbenixAppletInterface = mChipManager.initPurchase(0, ad, purchaseData);
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && purchaseData.getStatusWord().equals("9000");
        } catch (Exception e) {
            return false;
        }
    }

    protected boolean initUnload() throws Exception {
        try {
            CLog.e("initUnload : " + loadUnloadData);
            mResultZalbenixAppletInterface = mChipManager.initUnload(loadUnloadData);
            CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);

            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000");
        } catch (Exception e) {
            CLog.e("initUnload_exception : " + e);
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    protected boolean initUpdate() throws Exception {
        try {
            // mAppletVer must already be a numeric string such as "2" or "3". Null or non-numeric
            // values throw and are reported as 98004.
            mResultZalbenixAppletInterface = mChipManager.initUpdate(Integer.parseInt(mAppletVer), updateData);
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && updateData.getStatusWord().equals("9000");
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }

    /**
     * Resolves the applet version only once: "02" maps to "2", any other value to "3", and a
     * failed read falls back to "2". The network header is set only when the version is resolved.
     * Later calls reuse the cached value, and mNetworkManager must be non-null on the first call.
     */
    public boolean isApplet3() throws Exception {
        CLog.d("JEH", "isApplet3 call() : " + mAppletVer);
        if (mAppletVer == null || mAppletVer.equals("")) {
            try {
                mAppletVer = getAppletVer().equals("02") ? "2" : "3";
            } catch (Exception e) {
                mAppletVer = "2";
            }
            mNetworkManager.setHeaderApptVer(mAppletVer);
            CLog.d("JEH", "setAppletVer : " + mAppletVer);

        }
        return mAppletVer.equals("3");
    }

    public boolean isAppletLifeCycleRead() {
        return false;
    }

    /**
     * Returns -3 when agreement is needed and -4 when the user has agreed to everything.
     * newAgreeYn is "Y" for a fresh agreement and "N" for a version-up of an existing one.
     */
    public int isProvision(String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws Exception {
        try {
            String reqDtti = mSdf.format(System.currentTimeMillis());
            Hashtable param = new Hashtable();
            param.put("rqstDtti", reqDtti);
            param.put("pdpmDvCd", pdpmDvCd);
            param.put("mchtNo", mchtNo);
            param.put("cshbDvMobCd", cshbDvMobCd);
            String jsonStr = mNetworkManager.postMessage("inf-mb-05-0100", param);
            ZalbenixResponse response = new ZalbenixResponse(jsonStr);
            if (!response.getResponseCode().equals("0000000000")) { // 정상처리
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            stpl = new JSONObject(response.getResponseData());
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }

        // Cleared before every evaluation so that a code from an earlier call is not reused.
        changeStlpCd = "";
        String allStplAgYn = stpl.optString("allStplAgYn");
        // An empty allStplAgYn counts the same as "N", meaning not subscribed.
        if (!TextUtils.isEmpty(allStplAgYn) && !allStplAgYn.equals("N")) {
            // A missing mandatory agreement forces a fresh agreement even when allStplAgYn is set.
            if ("N".equals(stpl.optString("mndtStplAgYn"))) {
                newAgreeYn = "Y";
                setStplCd();
                return -3; // 미가입 신규동의필요
            }
            if (needStplVersionup()) {
                newAgreeYn = "N";
                return -3; //기존 동의 버전업 필요
            } else
                return -4; //가입완료
        } else {
            newAgreeYn = "Y";
            setStplCd();
            return -3; //미가입 신규동의 필요
        }
    }

    /**
     * With no listener the call returns silently, because there is nowhere to report. A missing
     * network manager is reported as 1000/-2.
     */
    protected boolean isReady() {
        if (mZalbeNixListener == null) {
            // no listener to report to
            CLog.e("ZalbeNixListener null");
            return false;
        }
        if (mNetworkManager == null) {
            mZalbeNixListener.onResult(1000, -2, "networkmanager null");
            return false;
        }
        return true;
    }

    /**
     * Writes ad as ASCII decimal digits into a fixed-width array, filling from the right. Unused
     * leading places become '0' and digits beyond aminLength are dropped. For example, itoa(125,
     * 5) gives "00125" and itoa(12345, 3) gives "345".
     */
    protected byte[] itoa(int ad, int aminLength) {
        byte[] retd = new byte[aminLength];

        for (int i = retd.length - 1; i >= 0; i--) {
            int a = ad % 10;
            retd[i] = (byte) (a + 48);
            ad /= 10;
        }
        return retd;
    }

    protected boolean load(String ntLsam, String idLsam, String sign2, String resultData) throws Exception {
        try {
            // The decimal counter string becomes uppercase hex, left-padded with "0" to 8
            // characters; for example, "255" becomes "FF" and then "000000FF". Non-numeric input
            // throws here and ends in the catch below.
            ntLsam = Utility.lpad(String.valueOf(Integer.toHexString(Integer.parseInt(ntLsam)).toUpperCase()), 8, "0");
            loadUnloadData.setIdLsam(idLsam);
            loadUnloadData.setNtLsam(ntLsam);
            loadUnloadData.setSign2(sign2);
            mResultZalbenixAppletInterface = mChipManager.load(loadUnloadData);
            return mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK && loadUnloadData.getStatusWord().equals("9000");
        } catch (Exception e) {
            // Any failure, including a bad ntLsam, releases the chip session and returns false
            // instead of throwing.
            releaseChipSession();
        }
        return false;
    }

    protected boolean otaSecondIssue() throws Exception {

        CLog.e("otaSecondIssue()");

        try {

            mResultZalbenixAppletInterface = mChipManager.secondIssue(purseInfoData, manageData);

            CLog.e("mResultZalbenixAppletInterface : " + mResultZalbenixAppletInterface);

            // Accepts any non-negative interface result, not only CHIP_ACCEPT_OK, as long as the
            // status word is "9000".
            if (mResultZalbenixAppletInterface >= 0L && manageData.getStatusWord().equals("9000")) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            CLog.e("catch Exception... e");
            // The OTA chip is released before the exception is rethrown.
            releaseOTAChip();
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }
    }
}
