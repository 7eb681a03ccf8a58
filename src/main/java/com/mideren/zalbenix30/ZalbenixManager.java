/*
 * Connects app screens to a ZalbenixTransactor for card data, charging, gifting, refunds, terms
 * and fare-type changes, and reports outcomes through ZalbeNixListener.onResult instead of return
 * values. Most public methods first pass isReady, then make one or more transactor calls or build
 * a fixed JSON or URL, and most translate exceptions the same way: NetworkException becomes
 * request code 1300, a ZalbenixException sends its own JSON under the method's code, and anything
 * else sends a fixed error JSON. Two pieces of state are shared. mFeeInfo caches the fee list that
 * getStcoKeyVl and getDpmStcoKeyVl search to turn a merchant code into a card-company key. The
 * phoneBill fields carry amounts from the phone-bill URL request to the two-argument phone-bill
 * completion overload, so those two calls must run in that order on the same instance. Many
 * overloads only resolve such a key and then delegate to the full version.
 */
package com.mideren.zalbenix30;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.MideRenDESUtil;
import com.mideren.zalbenix30.support.RSAUtil;
import com.mideren.zalbenix30.support.Utility;

import java.net.URLDecoder;
import java.security.PublicKey;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status values passed to onResult are 0 for success and -1 for failure, with a few extras set
 * here: -2 from isReady when no transactor is set, -5 when a gift call finds no LTE connection, -7
 * for some restore-charge response codes, and -40006 for one user-lookup response code. Payloads
 * are JSON text on most paths, but several success and failure paths send plain Korean messages
 * instead, so a caller should not assume every payload parses as JSON.
 */
public class ZalbenixManager {

    /**
     * Read only for the phone-number lookup and the LTE check in Utility, so methods that use
     * those need it set before they are called.
     */
    protected Context mContext;
    /**
     * Receives every result reported here, including the one isReady sends when the transactor is
     * missing, so it must be non-null before any reporting method is called.
     */
    protected ZalbeNixListener mZalbeNixListener;
    /**
     * Server access object, read only through getTransactor; while it is null, isReady stops most
     * public methods before they do anything.
     */
    protected ZalbenixTransactor mTransactor;
    /**
     * Only handed out by getChipManager; no method here calls it.
     */
    protected ChipManager mChipManager;
    /**
     * Charge amount kept between the phone-bill URL request and the two-argument completion
     * overload; it stays 0 until one of the phone-bill methods writes it, and each write replaces
     * the earlier value.
     */
    private int phoneBillAmt = 0;
    /**
     * Fee kept alongside phoneBillAmt and written at the same points, so the two always describe
     * the same request.
     */
    private int phoneBillFee = 0;
    /**
     * Auto-charge amount written with the other two phone-bill fields; the completion step sends
     * it only when the callback carries a USERKEY.
     */
    private int phoneBillAutoChargStgupAmt = 0;


    /**
     * Cached fee list as JSON array text. It is null until getFeeInfo runs or a key lookup fetches
     * it with pay amount 0, and after that both key lookups reuse it without another server call.
     */
    private String mFeeInfo = null;




    /**
     * Finds the card-company key for a merchant code: it scans the cached fee list for the first
     * item whose 가맹점코드 equals affiliateCardCode and returns that item's 카드사키값. It returns an empty
     * string when nothing matches or any step throws, so callers pass an empty key on to the
     * server rather than failing here. Example: with [{"가맹점코드":"A1","카드사키값":"K9"}], "A1" gives
     * "K9" and "B2" gives "".
     */
    private String getStcoKeyVl(String affiliateCardCode){

        String rtn = "";

        try {

            // The list is fetched only when the cache is null or empty, and the fetch uses pay
            // amount 0. A failed fetch leaves the cache unset, so the next lookup tries again. A
            // successful fetch is reused by both key lookups until getFeeInfo replaces it.
            if(TextUtils.isEmpty(mFeeInfo)) {
                mFeeInfo = getTransactor().getFeeInfo(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "", 0);
            }

            // mFeeInfo must hold a JSON array; any other text throws here, and the method falls
            // through to its empty result.
            JSONArray jaryFeeInfo = new JSONArray(mFeeInfo);

            for (int i = 0; i < jaryFeeInfo.length(); i++) {

                JSONObject jobjItem = jaryFeeInfo.getJSONObject(i);

                // equals is called on the argument, so a null code throws and the result is "". An
                // item that lacks either key also throws and ends the scan, even when a later item
                // would have matched.
                if (affiliateCardCode.equals(jobjItem.getString("가맹점코드"))) {
                    rtn = jobjItem.getString("카드사키값");
                    // The first match wins; later duplicates of the same code are never read.
                    break;
                }

            }

        } catch (Exception e) {
            // Failures are only logged at debug level, so a caller cannot tell a missing key from
            // a lookup error.
            CLog.d("CB_LOG", e.getMessage());
        }

        return rtn;

    }



    /**
     * Runs the same scan as getStcoKeyVl over the same cached list, but matches the 후불형가맹점코드
     * field; the two post-paid registration methods use it to turn their deposit-card flag into a
     * key. Because it shares mFeeInfo, whichever lookup runs first fills the cache for both.
     */
    private String getDpmStcoKeyVl(String affiliateCardCode){

        String rtn = "";

        try {

            if(TextUtils.isEmpty(mFeeInfo)) {
                mFeeInfo = getTransactor().getFeeInfo(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "", 0);
            }

            JSONArray jaryFeeInfo = new JSONArray(mFeeInfo);

            for (int i = 0; i < jaryFeeInfo.length(); i++) {

                JSONObject jobjItem = jaryFeeInfo.getJSONObject(i);

                // An item without this field throws and ends the scan with an empty result, even
                // if the item carries a valid 가맹점코드.
                if (affiliateCardCode.equals(jobjItem.getString("후불형가맹점코드"))) {
                    rtn = jobjItem.getString("카드사키값");
                    break;
                }

            }

        } catch (Exception e) {
            CLog.d("CB_LOG", e.getMessage());
        }

        return rtn;

    }



    /**
     * Reads the agreement already stored for one term from the stpl object's usStplAgYnVl text, a
     * comma-separated list of colon-separated records. It returns the fifth field of the first
     * record whose first field equals depositCardFlag, and "N" when no record matches. Example:
     * from "T1:a:b:c:Y,T2:d:e:f:N", "T2" gives "N", "T1" gives "Y", and "T3" gives the default
     * "N".
     */
    private String getUsStplYn(String depositCardFlag){
        String rtn = "N";

        // Needs getStpl() to be non-null, which makeStlp checks before it calls here. A missing
        // key gives an empty string from optString, and that splits into a single empty record.
        String usStplYn = getTransactor().getStpl().optString("usStplAgYnVl");
        String[] arrUsStpl = usStplYn.split(",");

        for(int i=0; i<arrUsStpl.length;i++){
            String[] arrTmp = arrUsStpl[i].split(":");
            // Each record examined must have at least five fields, because this log line reads
            // indexes 0 to 4 before the comparison. A shorter record throws out of this method
            // into the caller's catch.
            CLog.d("CB_LOG", "[usStpl] : " + arrTmp[0] + " ," + arrTmp[1] + " ," + arrTmp[2] + " ," + arrTmp[3] + " ," + arrTmp[4]);
            if(depositCardFlag.equals(arrTmp[0])) {
                rtn = arrTmp[4];
                break;
            }
        }

        return rtn;
    }



    /**
     * Gate used by most public methods. It returns true when a transactor is set. Otherwise it
     * reports request code 1000 with status -2 and a plain-text message, then returns false, so
     * the caller stops and reports nothing under its own code.
     */
    private boolean isReady() {
        if (mTransactor == null) {

            mZalbeNixListener.onResult(1000, -2, "transactor null");

        } else {
            return true;
        }

        return false;
    }

    /**
     * 약관 설정값을 세팅해서 리턴한다.
     */
    private String makeStlp(String agreePersonalInformation, boolean equalCheck) throws Exception {

        // Builds the terms string sent to the server from the stpl object's newStpl list. Each
        // comma-separated record keeps its first four colon-separated fields and gets a fifth
        // flag: "Y" when its code is listed in agreePersonalInformation; otherwise "N" when
        // equalCheck is true, or the stored flag from getUsStplYn when it is false. Example:
        // newStpl "T1:a:b:c,T2:d:e:f", agreement "T1" and equalCheck true give
        // "T1:a:b:c:Y,T2:d:e:f:N".
        if (getTransactor().getStpl() == null) {
            // Thrown rather than reported, so each caller's ZalbenixException branch sends this
            // error under its own request code.
            throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99043,Constant.ERROR_CBAPP_99043_MSG);
        }

        StringBuffer terms = new StringBuffer();
        // Codes are matched by exact string equality, so a listed code with surrounding spaces
        // counts as not agreed.
        ArrayList<String> agreeList = new ArrayList<String>();
        String[] agreeArry = agreePersonalInformation.split(",");
        for (String agree : agreeArry) {
            agreeList.add(agree);
        }

        // Every newStpl record must have at least four colon-separated fields, or the appends
        // below throw an index error.
        String[] newStplArray = getTransactor().getStpl().optString("newStpl").split(",");
        String[][] stplArray = new String[newStplArray.length][];
        for (int k = 0; k < newStplArray.length; k++) {

            String str = newStplArray[k];
            String[] strArray = str.split(":");
            stplArray[k] = strArray;

        }
        for (String[] arry : stplArray) {
            if (agreeList.contains(arry[0])) {
                terms.append(arry[0]);
                terms.append(":");
                terms.append(arry[1]);
                terms.append(":");
                terms.append(arry[2]);
                terms.append(":");
                terms.append(arry[3]);
                terms.append(":");
                terms.append("Y");
                terms.append(",");

            } else {

                // setPersonalProvision passes true, so terms left out of the list become N;
                // setPersonalProvisionSelection passes false, so they keep the flag already on
                // record.
                if (equalCheck) {

                    terms.append(arry[0]);
                    terms.append(":");
                    terms.append(arry[1]);
                    terms.append(":");
                    terms.append(arry[2]);
                    terms.append(":");
                    terms.append(arry[3]);
                    terms.append(":");
                    terms.append("N");
                    terms.append(",");
                } else {
                    terms.append(arry[0]);
                    terms.append(":");
                    terms.append(arry[1]);
                    terms.append(":");
                    terms.append(arry[2]);
                    terms.append(":");
                    terms.append(arry[3]);
                    terms.append(":");
                    terms.append(getUsStplYn(arry[0]));
                    terms.append(",");
                }

            }

        }
        // Removes the comma left after the last record, so records are joined only by single
        // commas.
        terms.delete(terms.length() - 1, terms.length());

        return terms.toString();
    }

    /**
     * 자동한도복원 카드등록
     */
    private void registerAutofill(String customerName, String customerBirthDay, String cardCompanyCode, String cardNumber, String cardExpirationDate, String depositCardFlag, String cdcoKeyVl, String customerNumber, String pubNum, String mobRegTp, String otcRegRsnCd, String cardPw) {
        // Registers a card for automatic limit restoration, then at once triggers one restore
        // charge for it, and reports request code 3011. The charge runs only if registration
        // returned without throwing. There is no NetworkException branch here, so network failures
        // are never reported as 1300 by this method.
        if (isReady()) {
            try {
                String pubNumber;
                String encCardNumber;
                // An empty pubNum means cardNumber is plain: a public key is fetched, the number
                // is RSA-encrypted with its modulus and exponent, and the key's pubNum goes with
                // the request. A non-empty pubNum means cardNumber is sent exactly as given.
                if(TextUtils.isEmpty(pubNum)) {
                    // 공개키 조회 API
                    JSONObject jobjRsaKey = getTransactor().getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
                    pubNumber = jobjRsaKey.getString("pubNum");
                    encCardNumber = RSAUtil.encrypt(cardNumber,RSAUtil.getPublicKey(jobjRsaKey.getString("modulus"), jobjRsaKey.getString("exponent")));

                }else{
                    pubNumber = pubNum;
                    encCardNumber = cardNumber;
                }

                // 자동한도복원카드등록 API
                getTransactor().setAutoFillCardRegisterInZalbenix(customerName, customerBirthDay, cardCompanyCode, encCardNumber, cardExpirationDate, depositCardFlag, cdcoKeyVl, Common.AFFILIATES_KEY, customerNumber, pubNumber, mobRegTp, otcRegRsnCd, cardPw);

                // Uses depositCardFlag as the card identifier with fixed codes. If this call
                // throws, the card stays registered but the listener still gets a 3011 failure.
                getTransactor().setChargeByAutoManaulFill(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, depositCardFlag, "21", "", "0", "", "02",false);

                mZalbeNixListener.onResult(3011, 0, "후불 카드등록 완료");

            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(3011, -1, e.getJson());
            } catch (Exception e) {
                // Any other exception, including a key or encryption failure, is replaced by one
                // fixed error, so the original cause is not passed on.
                mZalbeNixListener.onResult(3011, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01012, Constant.ERROR_CBAPP_01012_MSG).getJson());
            }
        }
    }

    /**
     * 본인인증 URL 가져오기
     */
    public void getAuthorizationUrl() {
        // Builds the identity-check URL locally from the device phone number given by
        // Utility.getPhoneNumber; no transactor call is made.
        if (isReady()) {
            try {

                JSONObject jobjItem = new JSONObject();
                jobjItem.put("url", "https://mob.zalbenix.co.kr:60010/01/0/01/1/1/2/1/initialComSefCtfctRqst.do?ctfctDv=2&celno=" + Utility.getPhoneNumber(mContext) + "&celnoCmprTgt=1");
                mZalbeNixListener.onResult(8020, 0, jobjItem.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(8020, -1,  new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99045,Constant.ERROR_CBAPP_99045_MSG).getJson());
            }
        }
    }


    /**
     * 제휴사 수수료 정보 가져오기 (BC카드 수수료)
     */
    public void getCardFeeBC(int payAmount) {

        if(isReady()){
            try {

                // Only two affiliate keys may request this fee list. Any other key throws 99042,
                // and the ZalbenixException branch reports it under 5410.
                if("1000104038".equals(Common.AFFILIATES_KEY) || "1000335633".equals(Common.AFFILIATES_KEY)) {

                    // Unlike getFeeInfo, this result is not stored in mFeeInfo, so it has no
                    // effect on the key lookups.
                    String rtnJson = getTransactor().getFeeInfoBC(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "", payAmount);
                    mZalbeNixListener.onResult(5410, 0, rtnJson);
                }else{
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99042,Constant.ERROR_CBAPP_99042_MSG);
                }
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(5410, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(5410, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99026,Constant.ERROR_CBAPP_99026_MSG).getJson());
            }
        }
    }

    /**
     * 사용자 캐시비 카드정보 가져오기
     */
    public void getCardInfo() {
        if (isReady()) {
            try {
                // There is no NetworkException branch here, so a network error reaches the
                // listener under 2001 rather than 1300.
                JSONObject jobjCardInfo = getTransactor().getZalbenixCardData();
                mZalbeNixListener.onResult(2001, 0, jobjCardInfo.toString());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(2001, -1, e.getJson());
            } catch(Exception e) {
                mZalbeNixListener.onResult(2001, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98001,Constant.ERROR_CBAPP_98001_MSG).getJson());
            }
        }
    }

    /**
     * 제휴사가 SYRUP인 경우 공지 URL을 리턴한다.
     */
    public void getZalbenixNotice() {
        if (isReady()) {
            try {


                // The notice URL is built only for one affiliate constant. Any other key gets
                // status -1 with a plain-text message rather than an error JSON.
                if (Common.MCHT_NUM.SYRUP.equals(Common.AFFILIATES_KEY)) {
                    JSONObject jobjUrl = new JSONObject();
                    jobjUrl.put("url", "https://mob.zalbenix.co.kr:60010/api/zalbenixJson.do?json_cd=syrup");
                    mZalbeNixListener.onResult(1408, 0, jobjUrl.toString());
                } else {
                    mZalbeNixListener.onResult(1408, -1, "제휴사 등록 안됨");
                }
            } catch (Exception e) {
                mZalbeNixListener.onResult(1408, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99005,Constant.ERROR_CBAPP_99005_MSG).getJson());
            }

        }
    }

    /**
     * 약관 URL 가져오기
     */
    public void getZalbenixTermsUrl() {
        if (isReady()) {
            try {
                JSONObject jobjUrl = new JSONObject();
                // Three affiliate constants get the alternate agreement page and every other key
                // gets the default one; in both cases the affiliate key is appended as mchtNo.
                if(Common.MCHT_NUM.S_PAY.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.S_PAY_MINI.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.PAYCO.equals(Common.AFFILIATES_KEY)){
                    jobjUrl.put("url", "https://mob.zalbenix.co.kr:60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo="+ Common.AFFILIATES_KEY);
                }else{
                    jobjUrl.put("url", "https://mob.zalbenix.co.kr:60010/1/configuration/1/zalbenixAgreeJson.do?mchtNo="+ Common.AFFILIATES_KEY);
                }
                mZalbeNixListener.onResult(6002, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6002, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00008,Constant.ERROR_CBAPP_00008_MSG).getJson());
            }

        }
    }

    /**
     * 제휴사별 약관 URL 가져오기
     */
    public void getZalbenixTermsUrl(String serviceKey) {
        // Reports a JSON array of term entries, each with title, needYn and url, for one service
        // key. Only one key has entries; any other key is reported as success with an empty array.
        // A null key makes the string switch throw, and the failure payload is then the exception
        // message rather than an error JSON. The no-argument overload uses the same request code,
        // 6002.
        if (isReady()) {
            try {
                JSONArray jaryUrl = new JSONArray();
                JSONObject jobjTmp = null;
                switch(serviceKey) {
                    case "1022153838" :

                        // 개인정보 활용에 대한 동의
                        jobjTmp = new JSONObject();
                        jobjTmp.put("title", "[캐시비] 개인정보 제3자 제공동의(필수)");
                        // needYn marks an entry as required (Y) or optional (N): the first three
                        // entries are Y and the last is N, matching the 필수 and 선택 markers in the
                        // titles.
                        jobjTmp.put("needYn", "Y");
                        jobjTmp.put("url", "https://mb2b.zalbenix.co.kr/webview/term/payco_terms02.html");
                        jaryUrl.put(jobjTmp);

                        jobjTmp = new JSONObject();
                        jobjTmp.put("title", "[페이코] 개인정보 수집 및 이용");
                        jobjTmp.put("needYn", "Y");
                        jobjTmp.put("url", "https://mb2b.zalbenix.co.kr/webview/term/payco_terms01.html");
                        jaryUrl.put(jobjTmp);

                        jobjTmp = new JSONObject();
                        jobjTmp.put("title", "[페이코] 개인정보 제3자 제공동의(필수)");
                        jobjTmp.put("needYn", "Y");
                        jobjTmp.put("url", "https://mb2b.zalbenix.co.kr/webview/term/payco_terms04.html");
                        jaryUrl.put(jobjTmp);

                        jobjTmp = new JSONObject();
                        jobjTmp.put("title", "[페이코] 개인정보 제3자 제공동의(선택)");
                        jobjTmp.put("needYn", "N");
                        jobjTmp.put("url", "https://mb2b.zalbenix.co.kr/webview/term/payco_terms03.html");
                        jaryUrl.put(jobjTmp);

                        break;
                }

                mZalbeNixListener.onResult(6002, 0, jaryUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6002, -1, e.getMessage());
            }

        }
    }

    /**
     * 청구적용제외 여부확인
     */
    public void getCheckDeductionIsReg() {
        if (isReady()) {
            try {
                // The server's JSON object is forwarded unchanged as text.
                JSONObject jobjZalbenixDemandApplyReg = getTransactor().getDeductionIsReg();
                mZalbeNixListener.onResult(6005, 0, jobjZalbenixDemandApplyReg.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6005, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6005, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_04005,Constant.ERROR_CBAPP_04005_MSG).getJson());
            }
        }
    }

    /**
     * 칩 매니저 객체 가져오기
     */
    public ChipManager getChipManager() {
        return mChipManager;
    }

    /**
     * 청구적용 제외 신청 URL 가져오기
     */
    public void getDeductionUrl(String cardNumber) {
        if (isReady()) {
            try {
                JSONObject jobjUrl = new JSONObject();
                // The host depends on exact string equality with the production base in
                // Common.SERVER_IP; any other value, even the same base with a trailing slash,
                // selects the development host.
                if(Common.SERVER_IP.equals("https://mob.zalbenix.co.kr")){
                    jobjUrl.put("url", "https://mob.zalbenix.co.kr:60009" + "/indct/initialIndct.do?cshbCrdno=" + cardNumber + "&mchtNo="+Common.AFFILIATES_KEY);
                }else{
                    jobjUrl.put("url", "https://dev-mob.zalbenix.co.kr:60009" + "/indct/initialIndct.do?cshbCrdno=" + cardNumber + "&mchtNo="+Common.AFFILIATES_KEY);
                }
                mZalbeNixListener.onResult(6003, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6003, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_04001,Constant.ERROR_CBAPP_04001_MSG).getJson());
            }
        }
    }

    /**
     * 간편결제 카드 목록 조회
     */
    public void getEasyPaymentCardList() {
        if (isReady()) {
            try {
                // The server's JSON text is forwarded unchanged; parsing is left to the caller.
                String rtnJson = getTransactor().getEasyPaymentCardList();
                mZalbeNixListener.onResult(3059, 0, rtnJson);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(3059, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3059, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01064,Constant.ERROR_CBAPP_01064_MSG).getJson());
            }
        }
    }

    /**
     * 제휴사 수수료 정보 가져오기 (카드사 수수료)
     */
    public void getFeeInfo(int payAmount) {

        if(isReady()){
            try {

                // Refreshes the shared cache with the list for this payAmount, so later key
                // lookups reuse it instead of fetching with amount 0. If the call throws, the
                // earlier cache stays in place.
                mFeeInfo = getTransactor().getFeeInfo(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "", payAmount);
                mZalbeNixListener.onResult(1400, 0, mFeeInfo);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(1400, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99026,Constant.ERROR_CBAPP_99026_MSG).getJson());
            }
        }
    }

    /**
     * 보낸요청/받은요청 조회
     */
    public void getGiftBoxByType(String giftType, String search, String keyword) {
        if (isReady()) {
            try {

                // Type "A" ignores search and keyword and sends a fixed last argument of "5".
                // Every other type, including null, forwards search and keyword with an empty last
                // argument.
                if("A".equals(giftType)){
                    mZalbeNixListener.onResult(5900, 0, getTransactor().requestGiftBoxByType(giftType, "", "", "5").toString());
                }else{
                    mZalbeNixListener.onResult(5900, 0, getTransactor().requestGiftBoxByType(giftType, search, keyword, "").toString());

                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(5900, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(5900, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02001,Constant.ERROR_CBAPP_02001_MSG).getJson());
            }
        }
    }

    /**
     * 선물 가능금액 가져오기
     */
    public void getGiftPossibleAmt() {
        if (isReady()) {
            try {
                String tcMrt = null;
                // requestGiftPossibleAmt returns JSON text. Only rpmPsbAmt is kept and re-sent
                // under a Korean key, and a missing field ends in the 02026 error.
                JSONObject jobjPossibleAmt = new JSONObject(getTransactor().requestGiftPossibleAmt());
                tcMrt = jobjPossibleAmt.getString("rpmPsbAmt");

                //리턴데이터생성
                JSONObject rtnJson = new JSONObject();
                rtnJson.put("선물가능금액", tcMrt);

                mZalbeNixListener.onResult(4016, 0, rtnJson.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4016, -1, e.getJson());
            } catch(Exception e) {
                mZalbeNixListener.onResult(4016, -1,new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02026,Constant.ERROR_CBAPP_02026_MSG).getJson());
            }
        }
    }

    /**
     * 구매처 정보
     */
    public void getInfoPlace() {
        if (isReady()) {
            try {
                JSONObject jobjUrl = new JSONObject();
                // Uses the same request code 1403 and the same error as getInfoPlaceText, so a
                // listener cannot tell the two apart from the code alone.
                jobjUrl.put("url", "https://mb2b.zalbenix.co.kr/cashbeehp/initialInforPlaceJson.do?viewDv=0#");
                mZalbeNixListener.onResult(1403, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1403, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00006,Constant.ERROR_CBAPP_00006_MSG).getJson());
            }
        }
    }

    /**
     * 구매처 정보
     */
    public void getInfoPlaceText() {
        if (isReady()) {
            try {
                JSONObject jobjUrl = new JSONObject();
                // Differs from getInfoPlace only in the URL it reports; the code and the error are
                // shared.
                jobjUrl.put("url", "https://mb2b.zalbenix.co.kr/cashbeehp/initialInforPlaceText.do?viewDv=0");
                mZalbeNixListener.onResult(1403, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1403, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00006,Constant.ERROR_CBAPP_00006_MSG).getJson());
            }
        }
    }

    /**
     * 로고 가져오기
     */
    public void getLogoImage() {
        if (isReady()) {
            try {
                JSONObject jobjLogoImg = new JSONObject();
                // Three fixed image URLs under numbered Korean keys, built locally with no server
                // call.
                jobjLogoImg.put("로고1", "https://mob.zalbenix.co.kr:60010/common/images/api/cbLogo01.png");
                jobjLogoImg.put("로고2", "https://mob.zalbenix.co.kr:60010/common/images/api/cbLogo02.png");
                jobjLogoImg.put("로고3", "https://mob.zalbenix.co.kr:60010/common/images/api/cbLogo03.png");
                mZalbeNixListener.onResult(1405, 0, jobjLogoImg.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1405, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00010, Constant.ERROR_CBAPP_00010_MSG).getJson());
            }
        }
    }

    /**
     * 롯데카드 결제 URL 생성
     */
    public void getLotteCardPaymentUrl(int payAmount, int feeAmount) {
        if (isReady()) {
            try {
                // The total is pay plus fee in int arithmetic, so 10000 and 500 put 10500 in the
                // URL; sums beyond Integer.MAX_VALUE would wrap around.
                String amount = String.valueOf(payAmount+feeAmount);

                JSONObject jobjUrl = new JSONObject();
                jobjUrl.put("url","https://mob.zalbenix.co.kr:60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?amount="+amount);
                mZalbeNixListener.onResult(1404, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1404, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00009,Constant.ERROR_CBAPP_00009_MSG).getJson());
            }

        }
    }

    /**
     * L.POINT 캐시비 정보
     */
    public void getLpointInfo() {
        if(isReady()){
            try {

                JSONObject jobjMembersPintResult = getTransactor().getLotteMembersPoint();
                JSONObject jobjRtnStr = new JSONObject();
                // Only the rmPnt field is passed on, under a Korean key; if it is absent, the call
                // ends in the 99006 error.
                jobjRtnStr.put("포인트", jobjMembersPintResult.getString("rmPnt"));

                mZalbeNixListener.onResult(7007, 0, jobjRtnStr.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7007, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7007, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99006,Constant.ERROR_CBAPP_99006_MSG).getJson());
            }
        }
    }

    /**
     * L.POINT 등록여부 조회
     */
    public void getLpointStatus() {
        if(isReady()){
            try {

                JSONObject jobjRtnStr = new JSONObject();

                JSONObject jobjLpointResult = getTransactor().confirmRegisterLTMS();


                // prossRspCd is reported raw under 상태코드 and is also mapped to a text label; codes
                // outside 00 to 04 get no 상태 key at all.
                String cd = jobjLpointResult.getString("prossRspCd");
                // All four fields are read with getString, so a response missing any of them ends
                // in the 99008 error instead of a partial result.
                jobjRtnStr.put("엘포인트카드번호", jobjLpointResult.getString("ltmbsNo"));
                jobjRtnStr.put("cvs", jobjLpointResult.getString("ltmbsCvs"));
                jobjRtnStr.put("유효기간", jobjLpointResult.getString("ltmbsExpy"));

                jobjRtnStr.put("상태코드", cd);

                switch(cd){
                    case "00":
                        jobjRtnStr.put("상태", "미등록");
                        break;
                    case "01":
                        jobjRtnStr.put("상태", "등록대기(심사대기중)");
                        break;
                    case "02":
                        jobjRtnStr.put("상태", "등록오류(Lpoint 오류/심사대기중)");
                        break;
                    case "03":
                        jobjRtnStr.put("상태", "CI미등록(Lpoint 가입 유도)");
                        break;
                    case "04":
                        jobjRtnStr.put("상태", "등록완료(Lpoint 등록완료)");
                        break;
                }


                mZalbeNixListener.onResult(7006, 0, jobjRtnStr.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7006, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7006, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99008,Constant.ERROR_CBAPP_99008_MSG).getJson());

            }
        }
    }

    /**
     * 모빌리언스 결제 URL 가져오기
     */
    public void getMobiliansPaymentUrl(int payAmount, int feeAmount, String autoCharge, int autoChargeStgupAmt, String mchtNo) {

        // Requests a phone-bill payment URL, with or without automatic charging, and reports it
        // under 3001. The amounts are saved first for the two-argument completion overload, which
        // finishes the charge later. There is no isReady check, so a missing transactor shows up
        // as the generic 3001 error rather than 1000/-2.
        try {
            // Saved before any server call, so even a failed request leaves these values for the
            // next two-argument completion call.
            phoneBillAmt = payAmount;
            phoneBillFee = feeAmount;
            phoneBillAutoChargStgupAmt = autoChargeStgupAmt;

            // Uses the merchant-code lookup; if mchtNo is not in the fee list, an empty key is
            // passed on.
            String stcoKeyVl = getStcoKeyVl(mchtNo);
            String url = "";

            //자동충전
            if ("Y".equals(autoCharge)) {

                // Only an exact "Y" takes this branch; null or lowercase values fall through to
                // the one-off request. The current user settings are read first because any
                // existing automatic charge is cancelled before a new one is requested.
                String rtnStr = getTransactor().getUserInfoLookup("", "", "", Common.AFFILIATES_KEY);
                JSONObject jobjRtn = new JSONObject(rtnStr);

                //기설정 자동충전 신청건이 있는 경우 해지신청 처리
                if ("Y".equals(jobjRtn.getString("자동충전설정여부"))) {

                    String autoReleseMchtNo = jobjRtn.getString("자동충전가맹점번호");
                    String autoReleseStcpKeyValue = jobjRtn.getString("자동충전카드사키값");

                    // Cancels the existing setting with the merchant number and key stored
                    // alongside it, not with the new mchtNo.
                    getTransactor().setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoReleseMchtNo, autoReleseStcpKeyValue, "Y");

                }

                //모빌리언스 자동충전 동의 신청
                url = getTransactor().setChargePaymentPhonebill(payAmount, feeAmount, payAmount + feeAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, mchtNo, "03", payAmount, autoChargeStgupAmt, "N", "0", "N", "", "Y", stcoKeyVl, "", "");

                //자동충전 미신청
            } else {
                // The one-off request sends code "00" with zeros in the two auto-charge slots,
                // while the branch above sends "03" with payAmount and autoChargeStgupAmt in those
                // same slots and ends with "Y" instead of "N".
                url = getTransactor().setChargePaymentPhonebill(payAmount, feeAmount, payAmount + feeAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, mchtNo, "00", 0, 0, "N", "0", "N", "", "N", stcoKeyVl, "", "");
            }

            // For two affiliate constants the URL object is wrapped in a one-element array; all
            // other keys get the bare object, so the payload's shape depends on the affiliate.
            if(Common.MCHT_NUM.S_PAY.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.S_PAY_MINI.equals(Common.AFFILIATES_KEY)){

                JSONArray jaryUrl = new JSONArray();
                JSONObject jobjUrl = new JSONObject();

                jobjUrl.put("url", url);
                jaryUrl.put(jobjUrl);

                mZalbeNixListener.onResult(3001, 0, jaryUrl.toString());

            }else {
                JSONObject jobjUrl = new JSONObject();
                jobjUrl.put("url", url);

                mZalbeNixListener.onResult(3001, 0, jobjUrl.toString());
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3001, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3001, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01006,Constant.ERROR_CBAPP_01006_MSG).getJson());
        }

    }

    /**
     * 모바일 트랜잭션 거래내역 조회
     */
    public void getMonthlyUseList(int period, String weekStDt, String weekEnDt, int pageCount, boolean onlyNormal) {
        if (isReady()) {
            try {

                // period and pageCount are sent as decimal strings, for example 3 becomes "3". The
                // dates pass through unchecked, and the server JSON is forwarded unchanged.
                String jobjResult = getTransactor().getMonthlyUseListInZalbenix("00",weekStDt,weekEnDt,String.valueOf(period),String.valueOf(pageCount), "P", Common.AFFILIATES_KEY, onlyNormal);
                mZalbeNixListener.onResult(7002, 0, jobjResult);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7002, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson());
            }
        }
     }

    /**
     * NFC 위치 정보 가져오기
     */
    public void getNfcPositionInfo() {
        if (isReady()) {
            try {
                JSONObject jobjUrl = new JSONObject();
                // Build.MODEL is the model string of the running device, inserted into the query
                // as it is.
                jobjUrl.put("url", "https://mob.zalbenix.co.kr:60010/api/configuration/CBAntenaInfoForAPI.do?model=" +Build.MODEL);
                mZalbeNixListener.onResult(1412, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1412, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99044, Constant.ERROR_CBAPP_99044_MSG).getJson());
            }

        }
    }

    /**
     * NFILTER KEY 가져오기
     */
    public void getNfilterKey() {
        if (isReady()) {
            try {

                // Reports the key text exactly as received. Unlike getRsaKey, it uses type "01"
                // and a fixed name instead of the affiliate key.
                String rsaKey = getTransactor().getRsaKeyInZalbenix("01", "NFILTER");

                mZalbeNixListener.onResult(1411, 0, rsaKey);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e) {
                mZalbeNixListener.onResult(1411, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1411, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00005,Constant.ERROR_CBAPP_00005_MSG).getJson());
            }
        }

    }

    /**
     * 네이버페이 URL 가져오기
     */
    public void getNpayUrl() {
        if (isReady()) {
            try {
                // The transactor supplies the URL, and it is wrapped as a one-field object under
                // 7012.
                JSONObject jobjURLInfo = new JSONObject();

                //URL 정보 가져오기
                jobjURLInfo.put("url" ,getTransactor().requestNpayUrl());

                mZalbeNixListener.onResult(7012, 0, jobjURLInfo.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7012, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7012, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01006,Constant.ERROR_CBAPP_01006_MSG).getJson());
            }
        }
    }

    /**
     * 후불 청구 요금 명세서 상세내역
     */
    public void getPostPaidBillingList(String billMonth) {
        if(isReady()){
            try {
                // billMonth is forwarded without validation, and the server's JSON text is
                // reported unchanged.
                String rtnJason = getTransactor().getDemandListInZalbenix(billMonth);
                mZalbeNixListener.onResult(8013, 0, rtnJason);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(8013, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(8013, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99025,Constant.ERROR_CBAPP_99025_MSG).getJson());
            }
        }
    }

    /**
     * 후불 청구 요금 명세서 조회
     */
    public void getPostPaidBillingTotalAmount(String billMonth) {
        if(isReady()){
            try {
                // Takes the same billMonth format as the detail list above; the monthly total
                // comes back as server JSON text.
                String rtnJason = getTransactor().getDemandPriceOfMonthInZalbeNix(billMonth);
                mZalbeNixListener.onResult(8012, 0, rtnJason);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(8012, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(8012, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99041,Constant.ERROR_CBAPP_99041_MSG).getJson());
            }
        }
    }

    /**
     * 최신 캐시비 사용내역을 가져오기
     */
    public void getRecentUsingList() {
        if (isReady()) {
            try {

                // The purse data object from the transactor is reported whole, as text.
                JSONObject jobjUseResult = getTransactor().getPurseData();
                mZalbeNixListener.onResult(2000, 0, jobjUseResult.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(2000, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(2000, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98002,Constant.ERROR_CBAPP_98002_MSG).getJson());
            }
        }
    }

    /**
     * Forwards the transactor's transportation-use JSON text under 7000, with the same three-way
     * error mapping as the other lookups.
     */
    public void getRecentUsingTransportationList() {
        if (isReady()) {
            try {

                String jobjUserInfoResult = getTransactor().requestTransportationJson();
                mZalbeNixListener.onResult(7000, 0, jobjUserInfoResult);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7000, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7000, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99004,Constant.ERROR_CBAPP_99004_MSG).getJson());
            }
        }
    }

    /**
     * 한도복원 상세
     */
    public void getRecoveryDetail(String trNo) {
        if(isReady()) {
            try {

                //상세내역 가져오기
                JSONObject jobjRecoveryResult = getTransactor().requestDetailRecoveryData(trNo);

                // Each field is read with getString, so one missing field ends in the 01053 error.
                // The server's keys are renamed to Korean labels for the caller.
                JSONObject jobjRtn = new JSONObject();
                jobjRtn.put("오류일자", jobjRecoveryResult.getString("trPrgstUptDtti"));
                jobjRtn.put("수단코드", jobjRecoveryResult.getString("mobSttMeanCd"));
                jobjRtn.put("가맹점코드", jobjRecoveryResult.getString("mchtNo"));
                jobjRtn.put("충전요청금액", jobjRecoveryResult.getString("chargRqstAmt"));
                jobjRtn.put("충전수수료금액", jobjRecoveryResult.getString("chargFeeAmt"));
                jobjRtn.put("충전금액", jobjRecoveryResult.getString("chargSttAmt"));
                jobjRtn.put("거래관리번호", jobjRecoveryResult.getString("chargMobTrNo"));
                jobjRtn.put("모바일거래상태코드", jobjRecoveryResult.getString("mobTrStsCd"));
                mZalbeNixListener.onResult(8016, 0, jobjRtn.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e) {
                mZalbeNixListener.onResult(8016, -1, e.getJson());
            }catch (Exception e) {
                mZalbeNixListener.onResult(8016, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01053,Constant.ERROR_CBAPP_01053_MSG).getJson());
            }
        }
    }

    /**
     * 한도복원 오류내역 조회 리스트
     */
    public void getRecoveryList() {
        if (isReady()) {
            try {

                JSONArray jaryRecoveryResult = getTransactor().getRecoveryList();

                JSONObject jobjRtn = new JSONObject();
                JSONArray jaryTmp = new JSONArray();
                // The count is taken before conversion and stored as text, for example two entries
                // give "2".
                int tmpCount = jaryRecoveryResult.length();
                jobjRtn.put("개수", tmpCount+"");

                // A failure on any item becomes the 00030 error, which the outer ZalbenixException
                // branch reports under 8015. Only trNo may be missing, since optString returns an
                // empty string for it.
                try {
                    for (int i = 0; i < tmpCount; i++) {
                        JSONObject jobjItem = jaryRecoveryResult.getJSONObject(i);
                        JSONObject jobjListSub = new JSONObject();
                        //업무구분상세코드
                        jobjListSub.put("업무구분상세코드", jobjItem.getString("recyTrDvCd"));
                        //거래관리번호
                        jobjListSub.put("거래관리번호", jobjItem.optString("trNo"));
                        //금액
                        jobjListSub.put("금액", jobjItem.getString("trAmt"));
                        //오류일자
                        jobjListSub.put("오류일자", jobjItem.getString("uncfTrOcDtti"));
                        jaryTmp.put(jobjListSub);
                    }
                    jobjRtn.put("리스트", jaryTmp);
                } catch (Exception e) {
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00030,Constant.ERROR_CBAPP_00030_MSG);
                }

                mZalbeNixListener.onResult(8015, 0, jobjRtn.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(8015, -1, e.getJson());
            }catch(Exception e) {
                mZalbeNixListener.onResult(8015, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01021,Constant.ERROR_CBAPP_01021_MSG).getJson());
            }
        }
    }

    /**
     * 환불 은행코드/사유코드 가져오기
     */
    public void getRefundCode() {
        if (isReady()) {

            try {
                JSONObject jobjRtn = new JSONObject();
                JSONArray jaryBank = new JSONArray();
                // The loop length comes from the name array, and entries are paired by index, so
                // name [2] goes with code [2]. The code array must be at least as long as the name
                // array, or the index throws and the 00012 error is reported.
                int bankNameCount = Common.BANKING_NAME.length;
                for(int i =0; i < bankNameCount; i++) {
                    JSONObject jobjTmp = new JSONObject();
                    jobjTmp.put("은행코드", Common.BANKING_CODE[i] );
                    jobjTmp.put("은행명", Common.BANKING_NAME[i] );
                    jaryBank.put(jobjTmp);
                }
                jobjRtn.put("은행코드", jaryBank);

                JSONArray jaryCode = new JSONArray();
                // Uses the same pairing rule as the bank list: the reason texts set the length,
                // and the code array must keep up.
                int refundCodeCount = Common.REFOUND_REASON.length;
                for(int i =0; i < refundCodeCount; i++) {
                    JSONObject jobjTmp = new JSONObject();
                    jobjTmp.put("환불사유", Common.REFOUND_REASON[i] );
                    jobjTmp.put("환불사유코드", Common.REFOUND_REASON_CODE[i] );
                    jaryCode.put(jobjTmp);
                }
                jobjRtn.put("환불코드", jaryCode);
                mZalbeNixListener.onResult(1406, 0, jobjRtn.toString());

            } catch (Exception e) {
                mZalbeNixListener.onResult(1406, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00012,Constant.ERROR_CBAPP_00012_MSG).getJson());
            }

        }
    }

    /**
     * 환불신청 이력 확인
     */
    public void getRefundHistory() {
        if(isReady()){
            try {
                // The refund history object is reported whole; isRefundable reads the same call's
                // rcdNo and list fields.
                JSONObject jobjRefundableHistory = getTransactor().requestRefundableHistory();
                mZalbeNixListener.onResult(5003, 0, jobjRefundableHistory.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(5003, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(5003, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_03007,Constant.ERROR_CBAPP_03007_MSG).getJson());
            }
        }
    }

    /**
     * 캐시비와 연동된 API의 공개키 가져오기
     */
    public void getRsaKey() {
        if (isReady()) {
            try {
                // The same key request used by registerAutofill and the app-card methods. The full
                // JSON, including pubNum, modulus and exponent, goes to the caller.
                JSONObject jobjRsaKey = getTransactor().getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);

                mZalbeNixListener.onResult(7009, 0, jobjRsaKey.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7009, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7009, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00005,Constant.ERROR_CBAPP_00005_MSG).getJson());
            }
        }
    }

    /**
     * 삼성카드 매입사 cmprgRqstAmt 파라미터 생성
     */
    public void getSamsungCardPaymentUrl(int payAmount, int feeAmount) {
        if (isReady()) {
            try {
                // The total is pay plus fee in int arithmetic, placed in the request-amount
                // parameter, for example 9000 and 300 give 9300.
                String amount = String.valueOf(payAmount+feeAmount);

                JSONObject jobjUrl = new JSONObject();
                jobjUrl.put("url","https://mob.zalbenix.co.kr:60009/inetcharg/sscrd/RequestCB.do?cmprgGdsNm=zalbenix&cmprgRqstAmt="+amount);
                mZalbeNixListener.onResult(1416, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1416, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00040,Constant.ERROR_CBAPP_00040_MSG).getJson());
            }

        }
    }

    /**
     * 고객센터 정보 리턴
     */
    public void getServiceCenter() {
        if (isReady()) {
            try {

                // Fixed contact data, built locally with no server call.
                JSONObject rtnData = new JSONObject();
                rtnData.put("홈페이지", "https://www.zalbenix.co.kr/");
                rtnData.put("전화번호", "1644-0006");
                rtnData.put("상담시간", "평일 09시~18시까지");
                mZalbeNixListener.onResult(1402, 0, rtnData.toString());

            } catch (Exception e) {
                mZalbeNixListener.onResult(1402, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99003, Constant.ERROR_CBAPP_99003_MSG).getJson());
            }
        }
    }

    /**
     * 신한카드 safeClick 파라미터 생성
     */
    public void getShinhanCardPaymentUrl(int payAmount, int feeAmount) {
        if (isReady()) {
            try {
                // Same amount rule as the other card URLs: pay plus fee as an int, reported under
                // 1415.
                String amount = String.valueOf(payAmount+feeAmount);

                JSONObject jobjUrl = new JSONObject();
                jobjUrl.put("url","https://mob.zalbenix.co.kr:60010/01/0/01/1/1/2/1/charge/initialShinhanSafeClickRqst.do?X_AMOUNT="+amount);
                mZalbeNixListener.onResult(1415, 0, jobjUrl.toString());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1415, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00039,Constant.ERROR_CBAPP_00039_MSG).getJson());
            }

        }
    }

    /**
     * 지원 단말기 URL 가져오기
     */
    public void getSupportedDeviceUrl() {
        // There is no isReady check, so this works even before a transactor is set; it still needs
        // the listener.
        try {
            JSONObject rtnJsonMsg = new JSONObject();
            rtnJsonMsg.put("url", "https://mob.zalbenix.co.kr:60010/api/configuration/CBWhiteListInfo.do?model=" + Build.MODEL + "&services=zalbenix");
            mZalbeNixListener.onResult(1410, 0, rtnJsonMsg.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1410, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00023,Constant.ERROR_CBAPP_00023_MSG).getJson());
        }
    }

    /**
     * 연동된 모바일 API객체 가져오기
     */
    public ZalbenixTransactor getTransactor() {
        return mTransactor;
    }

    /**
     * 사용자 정보조회 조회
     */
    public void getUserInfoLookup() {
        if(isReady()){
            try {

                // The server JSON is forwarded as text. Other methods parse the same lookup for
                // the auto-charge and payment-type fields.
                String str = getTransactor().getUserInfoLookup("","","",Common.AFFILIATES_KEY);
                mZalbeNixListener.onResult(7001, 0, str);
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                // Only response code CBMAA10019 maps to status -40006; every other server error
                // keeps -1.
                if("CBMAA10019".equals(e.getResponseCode())){
                    mZalbeNixListener.onResult(7001, -40006, e.getJson());
                }else{
                    mZalbeNixListener.onResult(7001, -1, e.getJson());
                }
            } catch(Exception e) {
                mZalbeNixListener.onResult(7001, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99001,Constant.ERROR_CBAPP_99001_MSG).getJson());
            }
        }
    }

    /**
     * 신규발급 가능 유무
     */
    public void getUsimCheck() {
        if (isReady()) {
            try {

                JSONObject jobjRtn = new JSONObject();
                // The value from checkIssuePossible goes under a single Korean key, whatever its
                // type.
                jobjRtn.put("가능여부", getTransactor().checkIssuePossible());
                mZalbeNixListener.onResult(6004, 0, jobjRtn.toString());
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6004, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6004, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00013,Constant.ERROR_CBAPP_00013_MSG).getJson());
            }
        }
    }

    /**
     * 현재 환불가능한 부분에 대해서 조회한다.
     */
    public void isRefundable() {
        // Works out whether a refund can be requested now and for how much, and reports it under
        // 2002. The server's flag can be overridden by the refund history: an entry with a
        // blocking status turns it to N and supplies the code, date and amount of that request.
        // The fee is fixed here rather than read from the server.
        if(isReady()) {

            try {

                // The amounts come from the same endpoint the gift methods use; rpmPsbYn starts as
                // the server's refund flag and may be changed below.
                JSONObject jobjPossibleAmt = new JSONObject(getTransactor().requestGiftPossibleAmt());
                String rpmPsbAmt = jobjPossibleAmt.getString("rpmPsbAmt"); //환불가능금액
                String rpmImpAmt = jobjPossibleAmt.getString("rpmImpAmt"); //환불불가능금액
                String rpmPsbYn = jobjPossibleAmt.getString("rpmPsbYn");

                int tmpAmt = 0;
                String tmpDate = "";
                String tmpStatusCode = "";

                // The history is read only when the server reports that a refund is possible,
                // since only then can a blocking entry change the answer.
                if ("Y".equals(rpmPsbYn)) {

                    JSONObject jobjHostory =  getTransactor().requestRefundableHistory();

                    // rcdNo is the record count from the server; when it is zero, the list is
                    // never read.
                    if (jobjHostory.getInt("rcdNo") > 0) {
                        JSONArray jaryList = jobjHostory.getJSONArray("list");

                        int tmpTotal = jaryList.length();

                        for (int i = 0; i < tmpTotal; i++) {
                            // The first entry whose rpmStsCd is one of the six listed codes turns
                            // the flag to N and records that entry's code, start date and
                            // requested amount; entries with any other status are skipped.
                            switch (jaryList.getJSONObject(i).getString("rpmStsCd")) {
                                case "20":
                                case "21":
                                case "03":
                                case "08":
                                case "10":
                                case "11":
                                    rpmPsbYn = "N";

                                    tmpStatusCode = jaryList.getJSONObject(i).getString("rpmStsCd");
                                    tmpDate = jaryList.getJSONObject(i).getString("trStrtDt");
                                    tmpAmt  = jaryList.getJSONObject(i).getInt("rpmRqstAmt");
                                    break;
                            }

                            // The break inside the switch only leaves the switch, so this check is
                            // what stops the loop at the first blocking entry.
                            if ("N".equals(rpmPsbYn)) {
                                break;
                            }
                        }
                    }

                }


                JSONObject rtnJSON= new JSONObject();
                rtnJSON.put("환불가능여부", rpmPsbYn);
                rtnJSON.put("환불가능금액", rpmPsbAmt);
                rtnJSON.put("환불불가능금액", rpmImpAmt);
                // The fee is a fixed 500 and the net is computed without clamping: 3000 gives
                // 2500, 300 gives -200. rpmPsbAmt must be an integer string, or parseInt throws
                // and the 00020 error is reported.
                rtnJSON.put("환불수수료", "500");
                rtnJSON.put("환불받을금액", String.valueOf(Integer.parseInt(rpmPsbAmt) - 500));
                rtnJSON.put("환불불가상태코드", tmpStatusCode);
                rtnJSON.put("환불신청일", tmpDate);
                // Stored as a number, unlike the other amounts, which are strings; it stays 0 when
                // no entry blocked the refund.
                rtnJSON.put("환불신청금액", tmpAmt);

                mZalbeNixListener.onResult(2002, 0, rtnJSON.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(2002, -1, e.getJson());
            } catch(Exception e) {
                mZalbeNixListener.onResult(2002, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00020,Constant.ERROR_CBAPP_00020_MSG).getJson());
            }
        }
    }

    /**
     * NFC 외부충전
     */
    public void requestChargeByNFC2Zalbenix(int payAmount, int feeAmount, String cardNumber, String cardNm) {
        if(isReady()){

            try {

                // A device phone number is required before charging; an empty one is reported as
                // the 98023 error under 3044.
                if(TextUtils.isEmpty(Utility.getPhoneNumber(mContext))){
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_98023,Constant.ERROR_CBAPP_98023_MSG);
                }

                // The total is pay plus fee. The card number and name go to the server as given,
                // with code "00".
                JSONObject jobjRtnJson = getTransactor().requestChargeByNFC2ZalbenixKonaI(payAmount, feeAmount, payAmount+ feeAmount,Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, cardNumber, "00",cardNm);

                mZalbeNixListener.onResult(3044, 0, jobjRtnJson.toString());


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3044, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3044, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01071,Constant.ERROR_CBAPP_01071_MSG).getJson());
            }
        }
    }

    /**
     * 선물요청을 가져온 경우
     */
    public void requestChargeGift(int payAmount, String acceptTrNo) {
        if (isReady()) {
            // The gift type is fixed to "1" here; requestGiftReceive makes the same call with a
            // type chosen by the caller.
            String giftType = "1"; // 요청

            try {
                // Gift transfers require Utility.isLTE; without it the result is status -5 with a
                // plain-text message, and no server call is made.
                if (Utility.isLTE(mContext)) {


                    // The fee is 0, so the total equals payAmount; the call's return value is not
                    // used.
                    getTransactor().requestChargeGift(payAmount, 0, payAmount, giftType, acceptTrNo);

                    mZalbeNixListener.onResult(4008, 0, "선불받기 성공");

                }else{
                    mZalbeNixListener.onResult(4008, -5, "LTE 연결 상태에서만 사용 가능합니다.");
                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4008, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02003,Constant.ERROR_CBAPP_02003_MSG).getJson());
            }
        }
    }

    /**
     * 선물 요청 취소/거부
     */
    public void requestGiftCancel(String acceptTrNo, String gubun) {
        if (isReady()) {
            try {

                // The arguments go in the order gubun, then acceptTrNo, which is the reverse of
                // requestRejectGift in requestGiftDenial.
                getTransactor().requestDeleteGiftReq(gubun, acceptTrNo);
                mZalbeNixListener.onResult(4010, 0, "선물 요청 취소/거부 완료");

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4010, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4010, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02011,Constant.ERROR_CBAPP_02011_MSG).getJson());
            }
        }
    }

    /**
     * 선물 거부
     */
    public void requestGiftDenial(String acceptTrno, String gubun) {

        if (isReady()) {
            try {

                getTransactor().requestRejectGift(acceptTrno, gubun);
                mZalbeNixListener.onResult(4009, 0, "선물거부/취소 성공");

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4009, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4009, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02012,Constant.ERROR_CBAPP_02012_MSG).getJson());

            }
        }
    }

    /**
     * 선물 요청을 가져온 경우
     */
    public void requestGiftReceive(int payAmount, String acceptTrNo, String giftType) {
        if (isReady()) {

            try {
                if (Utility.isLTE(mContext)) {

                    // Shares request code 4008 and its error with requestChargeGift. The toString
                    // result is thrown away, so only a thrown exception can change the outcome.
                    getTransactor().requestChargeGift(payAmount, 0, payAmount, giftType, acceptTrNo).toString();
                    mZalbeNixListener.onResult(4008, 0,  "선물 환수 완료");

                }else{
                    mZalbeNixListener.onResult(4008, -5, "LTE 연결 상태에서만 사용 가능합니다.");
                }


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4008, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());

            }
        }
    }

    /**
     * 선물을 보낸경우
     */
    public void requestGiftSend(int giftAmount, String cardNumber, String giftMessage, boolean isChild) {
        // Sends a gift after three checks in order: an LTE connection, an amount no larger than
        // the giftable balance, and a recipient card that fits the isChild rule. The recipient's
        // matched card number is sent along with the caller's cardNumber and message, and the
        // server text is reported under 4003.
        if (isReady()) {
            try {
                if (Utility.isLTE(mContext)) {

                    String tcMrt = null;
                    JSONObject jobjPossibleAmt = new JSONObject(getTransactor().requestGiftPossibleAmt());
                    // The amount check rejects only amounts above the balance, so with 5000
                    // available a gift of 5000 passes and 5001 fails. A non-numeric rpmPsbAmt ends
                    // in the generic 02004 error.
                    tcMrt = jobjPossibleAmt.getString("rpmPsbAmt");

                    //선물 가능금액보다 선물금액이 많은 경우
                    if (giftAmount > Integer.parseInt(tcMrt)) {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02028, Constant.ERROR_CBAPP_02028_MSG);

                    }else{

                        //유심번호 체크
                        JSONObject jobjCardNo  = new JSONObject(getTransactor().checkZalbenixCardNumber(cardNumber));

                        // The recipient lookup returns a list of cards, and the loop accepts the
                        // first entry that fits the isChild rule.
                        JSONArray jaryList =  jobjCardNo.getJSONArray("list");

                        boolean cardIsOK = false;
                        String cardNo = "";
                        for(int i=0; i<jaryList.length();i++){
                            JSONObject jobjItem = jaryList.getJSONObject(i);
                            String tccMobDvCd = jobjItem.getString("tccMobDvCd");
                            // cardNo holds the last entry examined; since the loop breaks on a
                            // match, on success it is the matched card number.
                            cardNo = jobjItem.getString("cshbCrdno");

                            CLog.d("CB_LOG","tccMobDvCd : " + tccMobDvCd + " , cshbCrdno : " + cardNo);

                            // isChild true accepts any entry whose tccMobDvCd is neither 07 nor
                            // 05; false accepts only 07. Example: entries [05 with card A, 07 with
                            // card B] match card B when false and nothing when true.
                            if(isChild) {
                                if (!"07".equals(tccMobDvCd) && !"05".equals(tccMobDvCd)) {
                                    cardIsOK = true;
                                    break;
                                }
                            }else{
                                if ("07".equals(tccMobDvCd)) {
                                    cardIsOK = true;
                                    break;
                                }
                            }


                        }

                        if (cardIsOK) {

                            //선물하기 실행
                            String result = getTransactor().requestGiftSendInZalbenix(giftAmount, 0, giftAmount, cardNumber, giftMessage, cardNo, "");
                            // The server text from the send call is reported unchanged.
                            mZalbeNixListener.onResult(4003, 0, result);

                        } else {
                            // A failed recipient check is thrown with its own message, and the
                            // ZalbenixException branch reports it under 4003.
                            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, "선물 수신인이 미등록 회원입니다.");
                        }


                    }

                } else {
                    mZalbeNixListener.onResult(4003, -5, "LTE 연결 상태에서만 사용 가능합니다.");
                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4003, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4003, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02004,Constant.ERROR_CBAPP_02004_MSG).getJson());
            }
        }
    }

    /**
     * 사용자 정보 초기화 (테스트서버 전용)
     */
    public void requestIssuedInit() {

        if(isReady()) {
            try {
                // Runs only when SERVER_IP equals the development base exactly; any other value
                // reports -1 with plain text and sends nothing.
                if(Common.SERVER_IP.equals("https://dev-mob.zalbenix.co.kr")){
                    getTransactor().requestIssuedInit();
                    mZalbeNixListener.onResult(99999, 0, "사용자 정보 초기화 완료");
                }else {
                    mZalbeNixListener.onResult(99999, -1, "테스트서버만 사용가능");
                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(99999, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(99999, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01006,"사용자정보 초기화 실패").getJson());
            }
        }
    }

    /**
     * 한도복원 충전
     */
    public void requestRecoveryCharge(String cardName, String cardNum, String validDate, String orderNo, String recovType, String recovAmount) {
        if (isReady()) {
            try {
                // The card-company argument is always the MOB_ZALBENIX merchant constant; the
                // caller's cardName is sent as a separate argument.
                String tmpCardComp = Common.MCHT_NUM.MOB_ZALBENIX;

                JSONObject jobjChargeResult = getTransactor().requestRecoveryCharge(cardName, cardNum, tmpCardComp, validDate, orderNo, recovType, recovAmount);

                mZalbeNixListener.onResult(3046, 0, jobjChargeResult.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(3046, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3046, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01022,Constant.ERROR_CBAPP_01022_MSG).getJson());
                e.printStackTrace();
            }
        }
    }

    /**
     * 선물 요청에 대한 선물하기
     */
    public void sendGiftByReq(int giftAmount, String cardNumber, String cshbCrdno, String acceptTrNo) {
        if (isReady()) {
            try {

                if (Utility.isLTE(mContext)) {

                    String tmpPayAmount = null;
                    JSONObject jobjPossibleAmt = new JSONObject(getTransactor().requestGiftPossibleAmt());
                    // Passes when giftAmount is at or below the balance. No recipient lookup is
                    // done: the caller supplies cshbCrdno and the request's acceptTrNo, and a
                    // fixed message goes with the gift.
                    tmpPayAmount = jobjPossibleAmt.getString("rpmPsbAmt");

                    //선물 가능금액이 선물금액 이상인 경우
                    if (giftAmount <= Integer.parseInt(tmpPayAmount)) {

                        //선물하기 실행
                        String result = getTransactor().requestGiftSendInZalbenix(giftAmount, 0, giftAmount, cardNumber, "소중한 마음을 보냅니다.", cshbCrdno, acceptTrNo);

                        mZalbeNixListener.onResult(4003, 0, result);

                    } else {
                        throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02028, Constant.ERROR_CBAPP_02028_MSG);
                    }
                } else {
                    mZalbeNixListener.onResult(4003, -5, "LTE 연결 상태에서만 사용 가능합니다.");
                }
            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(4003, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4003, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02004,Constant.ERROR_CBAPP_02004_MSG).getJson());
            }
        }
    }


    /**
     * 선불 충전을 앱카드 형태로 요청
     */
    public void setAppCardPayment(String appCardResultJson, int payAmount, int feeAmount, String keyType) {
        // Completes a one-off charge from an app-card result. The JSON after the first "S=" is
        // parsed, the card number and eci are RSA-encrypted with a newly fetched key, and the
        // payment is sent with that key's pubNum. The server text is reported under 1413.
        if(isReady()) {

            try {

                //앱카드 형태가 다를 경우를 대비하여 파싱을 위한 공통값인 "S=" 을 찿아서 가져오도록한다.
                int requestAppCardParseIdx = appCardResultJson.indexOf("S=");
                if(requestAppCardParseIdx > -1) {

                    // Drops everything up to and including the first "S=", so "ok&S={...}" becomes
                    // "{...}". Text without "S=" is rejected with 01015.
                    appCardResultJson = appCardResultJson.substring((requestAppCardParseIdx + "S=".length()), appCardResultJson.length());
                    JSONObject jobjResultJsom = new JSONObject(appCardResultJson);

                    // The value is discarded, so this line only makes a missing resp field fail
                    // the charge.
                    jobjResultJsom.getString("resp");
                    String xid = jobjResultJsom.getString("xid");
                    String eci = jobjResultJsom.getString("eci");
                    String cavv = jobjResultJsom.getString("cavv");
                    String originalCardNo = jobjResultJsom.getString("cardno"); //카드번호
                    String cardNo = "";

                    // cardnoId replaces cardno when present, and that value is the one encrypted.
                    if (jobjResultJsom.has("cardnoId")) {
                        cardNo = jobjResultJsom.getString("cardnoId"); //카드번호
                    }else{
                        cardNo = originalCardNo;
                    }


                    // keyType is used both as the merchant code for the key lookup and as the
                    // merchant argument of the payment call.
                    String stcoKeyVl = getStcoKeyVl(keyType);


                    //공개키 리턴
                    JSONObject jobjGetRsaKey = getTransactor().getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
                    String pubNum = jobjGetRsaKey.getString("pubNum");

                    PublicKey pubKey = RSAUtil.getPublicKey(jobjGetRsaKey.getString("modulus"), jobjGetRsaKey.getString("exponent"));


                    // The card number and eci are encrypted with the same key, and pubNum is sent
                    // so the server can match that key.
                    String tmpNum = RSAUtil.encrypt(cardNo, pubKey);

                    String tmpNoor = RSAUtil.encrypt(eci, pubKey);

                    //결제처리
                    String result = getTransactor().setChargePaymentCreditCardPartners(payAmount, feeAmount, payAmount + feeAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, keyType, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, stcoKeyVl, 0, 0, "0", "", tmpNoor, "", tmpNum, cavv, xid, "", "",pubNum,"N","","0");
                    mZalbeNixListener.onResult(1413, 0, result);

                }else{
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(1413, -1, e.getJson());
            } catch (Exception e) {
                // Unlike most methods here, the generic error adds the exception message in
                // parentheses.
                mZalbeNixListener.onResult(1413, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG + "(" + e.getMessage()+")").getJson());
            }
        }

    }


    /**
     * 앱카드 결제 자동충전설정신청 처리
     */
    public void setAppCardPaymentAutoChargeSet(String appCardResultJson, int payAmount, int feeAmount, int autoChargeStgupAmt, String keyType) {
        if (isReady()) {

            try {

                //앱카드 형태가 다를 경우를 대비하여 파싱을 위한 공통값인 "S=" 을 찿아서 가져오도록한다.
                int requestAppCardParseIdx = appCardResultJson.indexOf("S=");
                // The existing automatic charge is cancelled before the app-card text is parsed,
                // so a parse or payment failure afterwards still leaves the old setting removed.
                if(requestAppCardParseIdx > -1) {

                    //결제자 정보조회
                    JSONObject jobjRsult = new JSONObject(getTransactor().getUserInfoLookup("","","",Common.AFFILIATES_KEY));

                    //기존 자동충전이 설정되어 있는경우는 해지 처리
                    if("Y".equals(jobjRsult.getString("자동충전설정여부"))){

                        String autoReleseMchtNo = jobjRsult.getString("자동충전가맹점번호");
                        String autoReleseStcpKeyValue = jobjRsult.getString("자동충전카드사키값");

                        //자동충전 해지
                        getTransactor().setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoReleseMchtNo, autoReleseStcpKeyValue, "Y");
                    }

                    //앱카드 결과를 JSON형태로 변환
                    appCardResultJson = appCardResultJson.substring((requestAppCardParseIdx + "S=".length()), appCardResultJson.length());
                    JSONObject jobjResultJsom = new JSONObject(appCardResultJson);

                    jobjResultJsom.getString("resp");
                    String xid = jobjResultJsom.getString("xid");
                    String eci = jobjResultJsom.getString("eci");
                    String cavv = jobjResultJsom.getString("cavv");
                    String originalCardNo = jobjResultJsom.getString("cardno"); //카드번호
                    String cardNo = "";

                    if (jobjResultJsom.has("cardnoId")) {
                        cardNo = jobjResultJsom.getString("cardnoId"); //카드번호
                    }else{
                        cardNo = originalCardNo;
                    }



                    // 카드사 키값 가져오기
                    String stcoKeyVl = getStcoKeyVl(keyType);


                    //공개키 리턴
                    JSONObject jobjGetRsaKey = getTransactor().getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
                    String pubNum = jobjGetRsaKey.getString("pubNum");
                    PublicKey pubKey = RSAUtil.getPublicKey(jobjGetRsaKey.getString("modulus"), jobjGetRsaKey.getString("exponent"));


                    String tmpNum = RSAUtil.encrypt(cardNo,pubKey);
                    // Uses the same encryption as the one-off path. The payment differs only in
                    // kind CHARGE_AUTO_CHARGE_SET_TRY, with payAmount and autoChargeStgupAmt
                    // filling the two auto-charge amount slots.
                    String tmpNoor = RSAUtil.encrypt(eci,pubKey);


                    //자동충전
                    String result = getTransactor().setChargePaymentCreditCardPartners(payAmount, feeAmount, payAmount + feeAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, keyType, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, stcoKeyVl, payAmount, autoChargeStgupAmt, "0", "", tmpNoor, "", tmpNum, cavv, xid, "", "",pubNum,"N","","0");


                    //API 리턴객체 mZalbeNixListener 전달
                    mZalbeNixListener.onResult(1413, 0, result);

                }else{
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(1413, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1413, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG + "(" + e.getMessage()+")").getJson());
            }
        }
    }

    /**
     * 자동충전 해지 신청
     */
    public void setAutoChargeRelease() {
        if(isReady()){
            try {

                // Reads the raw sendUserInfo response wrapped in ZalbenixResponse; its fields have
                // English names, unlike the Korean keys that getUserInfoLookup returns.
                String userInfoResult = getTransactor().sendUserInfo("", "","", Common.AFFILIATES_KEY);



                ZalbenixResponse cpReseponse = new ZalbenixResponse(userInfoResult);

                // Only the code 0000000000 counts as success; any other response code is reported
                // as 01077 without throwing.
                if(cpReseponse.getResponseCode().equals("0000000000")){

                    JSONObject jobjUserInfoResult = new JSONObject(cpReseponse.getResponseData());


                    // With no automatic charge set, 01079 is reported directly and nothing is
                    // cancelled.
                    if("Y".equals(jobjUserInfoResult.getString("autoChargStgupYn"))) {


                        // The cancellation uses the merchant number and key stored with the
                        // current setting.
                        String mchtNo = jobjUserInfoResult.getString("autoChargMchtNo");
                        String stcpKeyVal = jobjUserInfoResult.getString("autoChargCdcoKeyVl");

                        //자동충전 해지
                        getTransactor().setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, mchtNo, stcpKeyVal, "Y");

                        mZalbeNixListener.onResult(3000, 0, "자동충전해지 성공");

                    }else{
                        mZalbeNixListener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01079,Constant.ERROR_CBAPP_01079_MSG).getJson());
                    }
                }else{
                    mZalbeNixListener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01077,Constant.ERROR_CBAPP_01077_MSG).getJson());
                }


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3000, -1, e.getJson());
            } catch(Exception e) {
                mZalbeNixListener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01001,Constant.ERROR_CBAPP_01001_MSG).getJson());
            }
        }
    }

    /**
     * 수동 등록
     */
    public void setAutoFillByOtcRegister(String customerNumber, String customerName, String depositCardFlag) {

        // Post-paid registration without card details. The deposit-card flag is resolved through
        // the post-paid field, and customerName goes in the position registerAutofill reads as
        // pubNum, so a non-empty name skips the key fetch and encryption there. isReady runs
        // inside registerAutofill.
        String cdcoKeyVl = getDpmStcoKeyVl(depositCardFlag);

        registerAutofill("", "", "", "", "", depositCardFlag,cdcoKeyVl, customerNumber, customerName,"N","","");

    }

    /**
     * 자동등록
     */
    public void setAutoFillRegister(String customerName, String customerBirthDay, String cardCompany, String cardNumber, String cardExpirationDate, String cardpw, String depositCardFlag, String mobRegTp, String pubNum) {

        // Card details come from the caller, and pubNum decides inside registerAutofill whether
        // cardNumber is encrypted there. cardpw comes before depositCardFlag in this signature but
        // is last in registerAutofill's list.
        String cdcoKeyVl = getDpmStcoKeyVl(depositCardFlag);

        registerAutofill(customerName, customerBirthDay, cardCompany, cardNumber, cardExpirationDate, depositCardFlag, cdcoKeyVl, "", pubNum, mobRegTp, "", cardpw);
    }

    /**
     * Resolves the card-company key from depositCardFlag and delegates; depositCardFlag becomes
     * the merchant argument, tmpMchtNo, of the full overload.
     */
    public void setCardPayment(int PayMoney, int FeeMoney, String CardNumber, String CardExpiryDate, String CardPassword, String CardIdentify, String CardCvc, String depositCardFlag, String CardSeqnum, String barChagYn, int chrType, String tmpNo) {
        if(isReady()) {

            String mchtNo = getStcoKeyVl(depositCardFlag);

            setCardPayment(PayMoney,FeeMoney,CardNumber,CardExpiryDate,CardPassword,CardIdentify,CardCvc,depositCardFlag,CardSeqnum,barChagYn,chrType,tmpNo,mchtNo);

        }

    }

    /**
     * 카드정보 결제
     * NICE VAN : 3   NICE PG :2   BC PG : 1
     */
    public void setCardPayment(int PayMoney, int FeeMoney, String CardNumber, String CardExpiryDate, String CardPassword, String CardIdentify, String CardCvc, String tmpMchtNo, String CardSeqnum, String barChagYn, int chrType, String tmpPassWd, String stcoKeyVl) {

        // Sends a charge with entered card details by one of three routes chosen by chrType (1, 2
        // or 3) and reports the server text under 3070. barChagYn "Y" becomes passWdChageYn "0"
        // and anything else "1"; route 2 maps it back, sending "Y" for "0" and "N" for "1". Each
        // route takes the same values in a different argument order, so check the transactor's
        // signature before editing a call.
        if(isReady()) {


            try {

                String result = "";
                String passWdChageYn = "0";//유지
                // barChagYn must be non-null, because equals is called on it; a null ends in the
                // generic 01015 error.
                if (barChagYn.equals("Y")) {
                    passWdChageYn = "0";//유지

                } else {
                    passWdChageYn = "1";//비유지
                }
                switch (chrType) {
                    //BC_PG
                    case 1:


                        result = getTransactor().setChargePaymentCreditCardPartners(PayMoney, FeeMoney, PayMoney + FeeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, tmpMchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, stcoKeyVl, 0, 0, passWdChageYn, CardNumber, CardExpiryDate, CardPassword, CardIdentify, "", "", CardCvc, "", tmpPassWd, CardSeqnum, "", "0");
                        break;
                    //NICE_PG
                    case 2:

                        result = getTransactor().setChargePaymentCreditCardPG(PayMoney, FeeMoney, PayMoney + FeeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, tmpMchtNo, stcoKeyVl, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, 0, 0, passWdChageYn, CardNumber, CardIdentify, CardExpiryDate, CardPassword, passWdChageYn.equals("0") ? "Y" : "N", CardSeqnum, "", "0", tmpPassWd);
                        break;
                    //NICE_VAN
                    case 3:
                        result = getTransactor().setChargePaymentNiceVAN(PayMoney, FeeMoney, PayMoney + FeeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, tmpMchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, "N", 0, 0, CardNumber, CardExpiryDate, CardPassword, CardIdentify, "", "", CardCvc, "", tmpPassWd, "", "0", stcoKeyVl, CardSeqnum, passWdChageYn);
                        break;
                    // Any other chrType throws 01015 with its own message before any server call.
                    default:
                        throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01015,"결제 연동방식을 확인해 주세요.");

                }

                mZalbeNixListener.onResult(3070, 0, result);

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3070, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3070, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,Constant.ERROR_CBAPP_01015_MSG).getJson());
            }
        }

    }

    /**
     * 카드정보결제 자동충전형태로 처리
     */

    public void setCardPaymentAutoCharge(int PayMoney, int FeeMoney, String depositCardFlag) {
        if(isReady()) {

            // Resolves the key from depositCardFlag with the merchant-code lookup, then delegates.
            String mchtNo = getStcoKeyVl(depositCardFlag);
            setCardPaymentAutoCharge(PayMoney,FeeMoney,depositCardFlag,mchtNo);

        }

    }

    /**
     * 카드정보결제 자동충전형태로 처리
     */

    public void setCardPaymentAutoCharge(int PayMoney, int FeeMoney, String depositCardFlag, String stcoKeyVl) {
        // Charges through the easy-payment call with kind CHARGE_AUTO; no card details are sent,
        // only the merchant flag and key.
        if(isReady()) {

            try {

                //자동충전
                String result = getTransactor().setChargeEasyPaymentCreditCard(PayMoney, FeeMoney, PayMoney + FeeMoney, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, Common.PAY_METHOD_CODE, depositCardFlag, stcoKeyVl, "", "0", Common.AFFILIATES_KEY, "", "0", "N");

                mZalbeNixListener.onResult(3070, 0, result);

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3070, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3070, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,Constant.ERROR_CBAPP_01015_MSG).getJson());
            }
        }

    }


    /**
     * 카드정보결제 자동충전설정신청건 추가
     */
    public void setCardPaymentAutoChargeSet(int PayMoney, int FeeMoney,int chrStupAmt, String cardNumber, String cardExpiration, String cardPw, String cardBirthDay, String cardcvc, String mchtNo, String cardSeqNo, String cardPassWdYn, int Yymm, String orderId) {
        if(isReady()) {
            // Resolves stcoKeyVl from mchtNo, then delegates with every other argument unchanged.
            String stcoKeyVl = getStcoKeyVl(mchtNo);
            setCardPaymentAutoChargeSet(PayMoney,FeeMoney,chrStupAmt,cardNumber,cardExpiration,cardPw,cardBirthDay,cardcvc,mchtNo,cardSeqNo,cardPassWdYn,Yymm,orderId,stcoKeyVl);

        }

    }



    /**
     * 카드정보결제 자동충전설정신청건 추가
     */
    public void setCardPaymentAutoChargeSet(int PayMoney, int FeeMoney,int chrStupAmt, String cardNumber, String cardExpiration, String cardPw, String cardBirthDay, String cardcvc, String mchtNo, String cardSeqNo, String cardPassWdYn, int Yymm, String orderId, String stcoKeyVl) {
        // Sets up an automatic charge with entered card details. Any existing setting is cancelled
        // first, then route Yymm 1 or 2 sends a CHARGE_AUTO_CHARGE_SET_TRY payment with PayMoney
        // and chrStupAmt in the auto-charge slots. The cancellation runs before the route is
        // checked, so an unsupported Yymm still removes the old setting and then fails with 01015.
        if(isReady()) {

            try {

                //결제자 정보조회
                String userInfoLookupResult = getTransactor().getUserInfoLookup("","","",Common.AFFILIATES_KEY);
                // The Korean keys here come from getUserInfoLookup; a missing key throws and ends
                // in the generic 01015 error before anything is cancelled.
                JSONObject jobjRsult = new JSONObject(userInfoLookupResult);

                //기존 자동충전이 설정되어 있는경우는 해지 처리
                if ("Y".equals(jobjRsult.getString("자동충전설정여부"))) {

                    String autoReleseMchtNo = jobjRsult.getString("자동충전가맹점번호");
                    String autoReleseCdcoKeyVl = jobjRsult.getString("자동충전카드사키값");

                    //자동충전 해지
                    getTransactor().setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoReleseMchtNo, autoReleseCdcoKeyVl, "Y");

                }


                String passWdChageYn = "0";//유지
                // Same mapping as setCardPayment: "Y" gives "0" and anything else "1"; a null
                // value throws and ends in the generic error.
                if(cardPassWdYn.equals("Y")){
                    passWdChageYn = "0";//유지

                }else{
                    passWdChageYn = "1";//비유지
                }
                // Each successful route reports inside its own case, so the default throw is the
                // only path that reaches the ZalbenixException branch from here.
                switch (Yymm) {
                    //자동충전
                    case 1:
                        String result = getTransactor().setChargePaymentCreditCardPartners(PayMoney, FeeMoney, PayMoney + FeeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, mchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, stcoKeyVl, PayMoney, chrStupAmt, passWdChageYn, cardNumber, cardExpiration, cardPw, cardBirthDay, "", "", cardcvc, "", orderId, cardSeqNo, "", "0");
                        mZalbeNixListener.onResult(3070, 0, result);
                        break;
                    case 2:
                        String result2 = getTransactor().setChargePaymentCreditCardPG(PayMoney, FeeMoney, PayMoney + FeeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, mchtNo, stcoKeyVl, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, PayMoney, chrStupAmt, passWdChageYn, cardNumber, cardBirthDay, cardExpiration, cardPw, passWdChageYn.equals("0") ? "Y" : "N", cardSeqNo, "", "0", orderId);
                        mZalbeNixListener.onResult(3070, 0, result2);
                        break;
                    default:
                        throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01015,"결제 연동방식을 확인해 주세요.");


                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3070, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3070, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,Constant.ERROR_CBAPP_01015_MSG).getJson());
            }
        }

    }

    /**
     * 등록카드 결제
     */
    public void setCardPaymentOtc(int payMoney, int feeMoney, String userInfo, String userBirth, String cardCompany, String cardPassWdChage, int Yymm) {
        if(isReady()) {
            // Resolves stcoKeyVl from cardCompany, then delegates.
            String stcoKeyVl = getStcoKeyVl(cardCompany);
            setCardPaymentOtc(payMoney,feeMoney,userInfo,userBirth,cardCompany,cardPassWdChage,Yymm,stcoKeyVl);

        }

    }

    /**
     * 등록카드 결제
     */
    public void setCardPaymentOtc(int payMoney, int feeMoney, String userInfo, String userBirth, String cardCompany, String cardPassWdChage, int Yymm, String stcoKeyVl) {
        // Charges a registered card, sending userInfo and userBirth in place of card details. Only
        // Yymm 1 and 3 are accepted; 2 is rejected with 01015. The password check is null-safe, so
        // null maps to "1".
        if(isReady()) {

            try {

                String passWdChageYn = "0";//유지
                if("Y".equals(cardPassWdChage)){
                    passWdChageYn = "0";//유지
                }else{
                    passWdChageYn = "1";//비유지
                }

                String result ="";

                switch (Yymm) {
                    case 1:
                        result = getTransactor().setChargePaymentCreditCardPartners(payMoney, feeMoney, payMoney + feeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, cardCompany, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, stcoKeyVl, 0, 0, passWdChageYn, "", "", "", "", "", "", "", userInfo, userBirth, "N","","0");
                        break;
                    case 3:
                        result = getTransactor().setChargePaymentNiceVAN(payMoney, feeMoney, payMoney + feeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, cardCompany, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, "N", 0, 0, "", "", "", "", "", "", "", userInfo, userBirth, "", "0", stcoKeyVl, "", passWdChageYn);
                        break;
                    default:
                        throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01015,"결제 연동방식을 확인해 주세요.");

                }
                mZalbeNixListener.onResult(3005, 0, result);

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3005, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,Constant.ERROR_CBAPP_01015_MSG).getJson());
            }
        }

    }


    /**
     * 등록카드 자동충전 결제
     */
    public void setCardPaymentOtcAutoCharge(int payMoney, int feeMoney, String cardCompany) {
        if(isReady()) {

            // Resolves stcoKeyVl from cardCompany, then delegates.
            String stcoKeyVl = getStcoKeyVl(cardCompany);
            setCardPaymentOtcAutoCharge(payMoney,feeMoney,cardCompany,stcoKeyVl);

        }

    }

    /**
     * 등록카드 자동충전 결제
     */
    public void setCardPaymentOtcAutoCharge(int payMoney, int feeMoney, String cardCompany, String stcoKeyVl) {
        if(isReady()) {

            try {

                // Same easy-payment call as the entered-card automatic charge, but reported under
                // 3005.
                String result = getTransactor().setChargeEasyPaymentCreditCard(payMoney, feeMoney, payMoney + feeMoney, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, Common.PAY_METHOD_CODE, cardCompany, stcoKeyVl, "", "0", Common.AFFILIATES_KEY, "", "0", "N");
                mZalbeNixListener.onResult(3005, 0, result);

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3005, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,Constant.ERROR_CBAPP_01015_MSG).getJson());
            }
        }

    }

    /**
     * 등록카드 자동충전설정 신청
     */
    public void setCardPaymentOtcAutoChargeSet(int payMoney, int feeMoney, int autoChargType, String userInfo, String userBirth, String cardCompany, String cardPassWdChage) {
        if(isReady()) {

            // Resolves stcoKeyVl from cardCompany, then delegates.
            String stcoKeyVl = getStcoKeyVl(cardCompany);
            setCardPaymentOtcAutoChargeSet(payMoney,feeMoney,autoChargType,userInfo,userBirth,cardCompany,cardPassWdChage,stcoKeyVl);

        }

    }



    /**
     * 등록카드 자동충전설정 신청
     */
    public void setCardPaymentOtcAutoChargeSet(int payMoney, int feeMoney, int autoChargType, String userInfo, String userBirth, String cardCompany, String cardPassWdChage, String stcoKeyVl) {
        // Cancels any existing automatic charge, then sends a CHARGE_AUTO_CHARGE_SET_TRY payment
        // for the registered card. autoChargType fills the slot that the entered-card variant
        // fills with chrStupAmt.
        if(isReady()) {

            try {

                //결제자 정보조회
                String userInfoLookupResult = getTransactor().getUserInfoLookup("","","",Common.AFFILIATES_KEY);
                JSONObject jobjRsult = new JSONObject(userInfoLookupResult);

                if ("Y".equals(jobjRsult.getString("자동충전설정여부"))) {

                    String autoReleseMchtNo = jobjRsult.getString("자동충전가맹점번호");
                    String autoReleseCdcoKeyVl = jobjRsult.getString("자동충전카드사키값");

                    //자동충전 해지
                    getTransactor().setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoReleseMchtNo, autoReleseCdcoKeyVl, "Y");

                }


                String passWdChageYn = "0";//유지
                if("Y".equals(cardPassWdChage)){
                    passWdChageYn = "0";//유지
                }else{
                    passWdChageYn = "1";//비유지
                }

                String result = getTransactor().setChargePaymentCreditCardPartners(payMoney, feeMoney, payMoney + feeMoney, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, cardCompany, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, stcoKeyVl, payMoney, autoChargType, passWdChageYn, "", "", "", "", "", "", "", userInfo, userBirth, "N","","0");
                mZalbeNixListener.onResult(3005, 0, result);


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3005, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015,Constant.ERROR_CBAPP_01015_MSG).getJson());
            }
        }

    }

    /**
     * 성인권종으로 변경시
     */
    public void setCardTypeAdult() {
        if(isReady()){
            try {

                // Signup type "0" is sent with no birthday or gender.
                getTransactor().requestSignupInZalbenix("0", "", "","Y");
                mZalbeNixListener.onResult(6001, 0, "성인권종 변경 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6001, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_04002,Constant.ERROR_CBAPP_04002_MSG).getJson());
            }
        }
    }

    /**
     * 우대권종 변경
     */
    public void setCardTypeChange(String birthDay, String mobileGender) {
        if(isReady()){
            try {

                // Exactly eight characters are required before the age check; shorter, longer or
                // empty values report 99033.
                if(TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99033,Constant.ERROR_CBAPP_99033_MSG);
                }

                //우대권종 가능여부 확인 (만 19~24세 가능)
                int age = Utility.getCurrentAge(birthDay);

                // Ages 19 to 24 inclusive pass, so 24 is accepted and 25 is rejected with 99034.
                if(age < 19 || age > 24 ) {
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99034,"입력한 생년월일은 특별 할인 대상이 아닙니다.");
                }

                //권종코드 설정
                String signupType = "1";
                // Type "4" when mobileGender starts with "1", otherwise "1". An empty or null
                // mobileGender throws and ends in the generic 04002 error.
                if("1".equals(mobileGender.substring(0,1))){
                    signupType = "4";
                }
                getTransactor().requestSignupInZalbenix(signupType, birthDay, mobileGender,"Y");
                mZalbeNixListener.onResult(6001, 0, "특별할인 등록 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6001, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002,Constant.ERROR_CBAPP_04002_MSG).getJson());
            }
        }
    }

    /**
     * 어린이/청소년 권종 변경시
     */
    public void setCardTypeChangeBirthDay(String birthDay) {
        if(isReady()){
            try {

                if(TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {

                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99033,Constant.ERROR_CBAPP_99033_MSG);
                }


                //어린이/청소년 권종 가능여부 확인(만 19세이상 불가능)
                if(Utility.getCurrentAge(birthDay) > 18) {

                    // Ages above 18 stop here. The next check splits the rest at 12: ages 13 to 18
                    // send type "2", and 12 or under send type "3".
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_99034,Constant.ERROR_CBAPP_99034_MSG);

                }

                //12세 초과는 청소년, 이하는 어린이
                if(Utility.getCurrentAge(birthDay) > 12) {
                    // The age is computed a second time rather than reused from the check above.
                    getTransactor().requestSignupInZalbenix("2", birthDay, "","Y");
                }else{
                    getTransactor().requestSignupInZalbenix("3", birthDay, "","Y");

                }

                mZalbeNixListener.onResult(6001, 0, "어린이/청소년 권종 변경 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6001, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002,Constant.ERROR_CBAPP_04002_MSG).getJson());
            }
        }
    }

    /**
     * 학년제권종 등록
     */
    public void setCardTypeChangeGrade(String mobileGender) {
        if(isReady()){
            try {

                //권종코드 설정
                String signupType = "1";
                // Picks the type from mobileGender's first character, as setCardTypeChange does,
                // but with no birthday and no age check.
                if("1".equals(mobileGender.substring(0,1))){
                    signupType = "4";
                }
                getTransactor().requestSignupInZalbenix(signupType,"",mobileGender,"Y");

                mZalbeNixListener.onResult(6001, 0, "학년제 할인등록 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6001, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002,Constant.ERROR_CBAPP_04002_MSG).getJson());
            }
        }
    }



    /**
     * 자동 복원
     */
    public void setChargeByAutoFill(String cardNumber) {
        // Triggers an automatic restore charge for cardNumber and reports 3012. One fixed card
        // number is flagged as a company card, and that flag changes how server errors map to -7
        // or -1.
        if (isReady()) {

            boolean companyCardYn = false;

            // cardNumber must not be null: this switch runs before the try, so a null throws to
            // the caller instead of reaching the listener.
            switch (cardNumber) {
                case "1022141636":
                    companyCardYn = true;
                    break;
                default:
                    companyCardYn = false;

            }

            try {
                // Passes code "20" where setChargeByManualFill passes "19" and registerAutofill
                // passes "21"; the other fixed arguments match.
                getTransactor().setChargeByAutoManaulFill(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, cardNumber, "20", "", "0", "", "02",companyCardYn);

                mZalbeNixListener.onResult(3012, 0, "자동 한도복원 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {

                // Company card: MB01021401 and any two-character code except 31 give -7, and
                // everything else gives -1. Other cards: codes starting with CBM, MB or CBAPP give
                // -1, and anything else gives -7. Example: code 31 gives -1 for the company card
                // but -7 for any other card.
                if(companyCardYn) {
                    if("MB01021401".equals(e.getResponseCode())){
                        mZalbeNixListener.onResult(3012, -7, e.getJson());

                    }else if(e.getResponseCode().length() == 2 && !"31".equals(e.getResponseCode())){
                        mZalbeNixListener.onResult(3012, -7, e.getJson());
                    }else{
                        mZalbeNixListener.onResult(3012, -1, e.getJson());
                    }

                }else {
                    String code = e.getResponseCode();

                    if (code.startsWith("CBM") || code.startsWith("MB") || code.startsWith("CBAPP")) {
                        mZalbeNixListener.onResult(3012, -1, e.getJson());
                    } else {
                        mZalbeNixListener.onResult(3012, -7, e.getJson());
                    }
                }
            } catch (Exception e) {
                mZalbeNixListener.onResult(3012, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01014,Constant.ERROR_CBAPP_01014_MSG).getJson());
            }
        }
    }

    /**
     * 수동 복원
     */
    public void setChargeByManualFill(String depositCardNumer) {
        // Same flow and error mapping as setChargeByAutoFill, with code "19" and request code
        // 3053; a null card number also throws before the try.
        if(isReady()){

            boolean companyCardYn = false;

            switch (depositCardNumer) {
                case "1022141636":
                    companyCardYn = true;
                    break;
                default:
                    companyCardYn = false;

            }

            try {
                getTransactor().setChargeByAutoManaulFill(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, depositCardNumer, "19", "", "0", "", "02",companyCardYn);

                mZalbeNixListener.onResult(3053, 0, "수동 한도복원 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                if(companyCardYn) {
                    if("MB01021401".equals(e.getResponseCode())){
                        mZalbeNixListener.onResult(3053, -7, e.getJson());

                    }else if(e.getResponseCode().length() == 2 && !"31".equals(e.getResponseCode())){
                        mZalbeNixListener.onResult(3053, -7, e.getJson());
                    }else{
                        mZalbeNixListener.onResult(3053, -1, e.getJson());
                    }

                }else {
                    String code = e.getResponseCode();

                    if (code.startsWith("CBM") || code.startsWith("MB") || code.startsWith("CBAPP")) {
                        mZalbeNixListener.onResult(3053, -1, e.getJson());
                    } else {
                        mZalbeNixListener.onResult(3053, -7, e.getJson());
                    }
                }
            } catch (Exception e) {
                mZalbeNixListener.onResult(3053, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014,Constant.ERROR_CBAPP_01014_MSG).getJson());
            }


        }
    }

    /**
     * Charges from a bank account and reports the returned int as text under 잔액, so 15000 becomes
     * "15000".
     */
    public void setChargeWithBanking(int payAmount, int feeAmount, String cardCompany, String userInfo, String userBirth, String bankName, String bankAccount, String vritualBank) {
        if(isReady()) {

            try {

                int chargeWithBanking = getTransactor().setChargePaymentWithBanking(payAmount, feeAmount, payAmount + feeAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, cardCompany, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, userInfo, userBirth, bankName, bankAccount, vritualBank);
                JSONObject tmpJSON = new JSONObject();
                tmpJSON.put("잔액", chargeWithBanking+"");
                mZalbeNixListener.onResult(7040, 0, tmpJSON.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(7040, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7040, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01076,Constant.ERROR_CBAPP_01076_MSG).getJson());
            }
        }

    }

    /**
     * Same shape as the bank charge, with point-card details in place of the account fields,
     * reported under 7041.
     */
    public void setChargeWithPoint(int payAmount, int feeAmount, String cardCompany, String userInfo, String userBirth, String certType, String cardNumber, String clubNumber, String validDate, String useNum) {

        if(isReady()) {

            try {

                int chargeWithPoint = getTransactor().setChargePaymentWithPoint(payAmount, feeAmount, payAmount + feeAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, cardCompany, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, userInfo, userBirth, certType, cardNumber, clubNumber, validDate, useNum);
                JSONObject tmpJSON = new JSONObject();
                tmpJSON.put("잔액", chargeWithPoint+"");
                mZalbeNixListener.onResult(7041, 0, tmpJSON.toString());


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(7041, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(7041, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01081,Constant.ERROR_CBAPP_01081_MSG).getJson());
            }

        }
    }
    /**
     * 선물신청
     */
    public void setGiftReq(int payAmount, String cardNumber, String joinType, boolean isChild) {
        // Gift request to another user, using the same recipient check as requestGiftSend but with
        // no LTE requirement and no balance check.
        if (isReady()) {
            try {


                //유심번호 체크
                JSONObject jobjCardNo  = new JSONObject(getTransactor().checkZalbenixCardNumber(cardNumber));


                JSONArray jaryList =  jobjCardNo.getJSONArray("list");

                boolean cardIsOK = false;
                String cardNo = "";
                for(int i=0; i<jaryList.length();i++){
                    JSONObject jobjItem = jaryList.getJSONObject(i);
                    String tccMobDvCd = jobjItem.getString("tccMobDvCd");
                    cardNo = jobjItem.getString("cshbCrdno");

                    CLog.d("CB_LOG","tccMobDvCd : " + tccMobDvCd + " , cshbCrdno : " + cardNo);

                    // isChild true accepts a card coded neither 07 nor 05, and false accepts only
                    // 07; the matched card number is sent with the request.
                    if(isChild) {
                        if (!"07".equals(tccMobDvCd) && !"05".equals(tccMobDvCd)) {
                            cardIsOK = true;
                            break;
                        }
                    }else{
                        if ("07".equals(tccMobDvCd)) {
                            cardIsOK = true;
                            break;
                        }
                    }


                }

                if (cardIsOK) {

                    //선물신청 실행
                    String giftReq = getTransactor().requestGiftReqInZalbenix(payAmount, cardNumber, joinType, cardNo);

                    mZalbeNixListener.onResult(9001, 0, giftReq);

                }else {


                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, "캐시비 미등록 회원입니다.");

                }


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(9001, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(9001, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02010,Constant.ERROR_CBAPP_02010_MSG).getJson());
            }
        }

    }

    /**
     * L.POINT 가입
     */
    public void setLpointJoin(String orderNo, String prossRspCd, String eamNumber, String customerName, String customerNumber, String usePassword, String mobileBirthday, String mobileNumber, String mobileCommunicator, String mobileUserName, String cardNo) {
        if(isReady()){
            try {

                // The caller's fields are forwarded with five fixed "Y" flags and two empty
                // trailing values.
                getTransactor().setLpointJoin(orderNo, prossRspCd, eamNumber, customerName, customerNumber, "Y", "Y", usePassword, "Y", "Y", "Y", mobileBirthday, "Y", mobileNumber, mobileCommunicator, mobileUserName, cardNo, "", "");

                mZalbeNixListener.onResult(7005, 0, "L.POINT가입 성공");

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(7005, -1, e.getJson());
            } catch(Exception e){
                mZalbeNixListener.onResult(7005, -1,new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99007,Constant.ERROR_CBAPP_99007_MSG).getJson());
            }
        }
    }

    /**
     * 모빌리언스  결제 자동충전
     */
    public void setMobiliansPaymentAutoCharge(int payAmount, int feeAmount, String mchtNo) {
        if (isReady()) {
            try {

                // Resolves the key from mchtNo, then charges through the easy-payment call with
                // kind CHARGE_AUTO, the same call the registered-card automatic charge uses.
                String stcoKeyVal = getStcoKeyVl(mchtNo);
                String result = getTransactor().setChargeEasyPaymentCreditCard(payAmount, feeAmount, payAmount + feeAmount, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, Common.PAY_METHOD_CODE, mchtNo, stcoKeyVal, "", "0", Common.AFFILIATES_KEY, "", "0", "N");

                mZalbeNixListener.onResult(3002, 0, result);

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e){
                mZalbeNixListener.onResult(3002, -1, e.getJson());
            } catch(Exception e){
                mZalbeNixListener.onResult(3002, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01005,Constant.ERROR_CBAPP_01005_MSG).getJson());
            }

        }
    }


    /**
     *  모빌리언스 결제 결과 처리
     */
    public void setMobiliansPaymentCharge(String mobiliansRtnstr, String mchtNo) {
        // Completes a phone-bill charge with the amounts saved by the last URL request or
        // five-argument call on this instance; if none were saved, all three are 0.
        setMobiliansPaymentCharge(mobiliansRtnstr,mchtNo,phoneBillAmt,phoneBillFee,phoneBillAutoChargStgupAmt);
    }


    /**
     *  모빌리언스 결제 결과 처리
     */
    public void setMobiliansPaymentCharge(String mobiliansRtnstr, String mchtNo, int payAmount, int feeAmount, int autoChargeStgupAmt) {
        // Parses the phone-bill callback text, records it on the server, authorises the payment
        // and reports the resulting balance under 3002. The result code must be "0000" before
        // anything is sent. A present USERKEY switches the record from a one-off charge (code
        // "00", zero auto amounts) to an automatic-charge setup (code "03" with the pay amount and
        // autoChargeStgupAmt).
        if (isReady()) {
            try {
                // Removes as many leading characters as the fixed scheme prefix has, without
                // checking that the prefix is there, then percent-decodes the rest as EUC-KR.
                String originJson = mobiliansRtnstr.substring("rsmobilians://".length(), mobiliansRtnstr.length());
                String utf8Json = URLDecoder.decode(originJson, "EUC-KR");

                JSONObject jobjUserJson = new JSONObject(utf8Json);

                String resultCode = jobjUserJson.getString("Resultcd");

                //성공 코드가 아닌경우에는 에러처리
                if(!"0000".equals(resultCode)){
                    // A result other than "0000" is thrown as 01005 and reported under 3002 before
                    // any field is read or any amount is saved.
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01005,Constant.ERROR_CBAPP_01005_MSG);
                }


                String mrcId = jobjUserJson.getString("Mrchid");
                String svcId = jobjUserJson.getString("Svcid");
                String resMsg = jobjUserJson.getString("Resultmsg");
                String trId = jobjUserJson.getString("Tradeid");
                String mobliId = jobjUserJson.getString("Mobilid");
                String userKey = "";
                // USERKEY is optional; when it is absent, userKey stays empty and the one-off
                // record is sent.
                if(jobjUserJson.has("USERKEY")) {
                    userKey = jobjUserJson.getString("USERKEY");
                }
                // The amounts are saved only after the result code has passed, so a failed
                // callback keeps the values from the earlier URL request.
                String stcoKeyVl = getStcoKeyVl(mchtNo);

                //전역변수 payAmount,feeAmount,autoChargeStgupAmt 값 저장
                phoneBillAmt = payAmount;
                phoneBillFee = feeAmount;
                phoneBillAutoChargStgupAmt = autoChargeStgupAmt;


                //USERKEY가 없는 경우 일반 충전
                if(TextUtils.isEmpty(userKey)){
                    getTransactor().setMobiliancePhoneBillDbUpdate(phoneBillAmt, phoneBillFee, phoneBillAmt+ phoneBillFee, mrcId, svcId, resultCode, resMsg, trId, mobliId, "", mchtNo, stcoKeyVl, "00", 0, 0, "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY,"","");


                }else {
                    //자동충전 신청
                    getTransactor().setMobiliancePhoneBillDbUpdate(phoneBillAmt, phoneBillFee, phoneBillAmt + phoneBillFee, mrcId, svcId, resultCode, resMsg, trId, mobliId, userKey, mchtNo, stcoKeyVl, "03", phoneBillAmt, phoneBillAutoChargStgupAmt, "N", Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY,"","");


                }

                //결제시작
                String payment = getTransactor().setPhonebillPaymentAuth(phoneBillAmt, phoneBillFee, phoneBillAmt+ phoneBillFee, Common.PAY_METHOD_CODE, mchtNo, Common.AFFILIATES_KEY, "0", trId);

                JSONObject jobjPayment = new JSONObject();
                // The value returned by setPhonebillPaymentAuth is reported as the balance text.
                jobjPayment.put("잔액", payment);
                mZalbeNixListener.onResult(3002, 0, jobjPayment.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(3002, -1, e.getJson());
            } catch (Exception e) {
                e.printStackTrace();
                mZalbeNixListener.onResult(3002, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01005,Constant.ERROR_CBAPP_01005_MSG+ "("+e.getMessage()+")").getJson());
            }

        }
    }

    /**
     * NPAY 결제 처리
     */
    public void setNPayCharge(String encryptUrlstr) {

        // Decodes the encrypted payment callback, submits a successful payment to the server and
        // reports a result URL under 7013, built on Common's result URL base. Status S carries the
        // management number and balance, FN marks a failure decoded from the callback, and FC
        // marks a failure while processing.
        if(isReady()){
            // Declared outside the try so the catch blocks can still read the management number
            // once the split has run.
            String[] rtnStrAry = null;
            try {
                JSONObject jobjRequestData = new JSONObject();
                //NPAY 실패시
                if (encryptUrlstr == null || encryptUrlstr.trim().equals("")) {
                    // An empty or blank callback is reported directly as 02027, with no URL.
                    mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG).getJson());
                }else {

                    String iv = "DES_IV_PLACEHOLDER";
                    String key = "DES_KEY_PLACEHOLDER";


                    //예외상황의 데이터의 경우 대비하여 실제 사용하는 스키마 텍스트를 제거한다.
                    String tmpUrlstr = encryptUrlstr.replace("cashbeenaverpay://", "");

                    // Both scheme prefixes are removed wherever they occur, so either form
                    // decrypts the same way.
                    tmpUrlstr = tmpUrlstr.replace("zalbenixNaverPay://", "");

                    MideRenDESUtil encryptDes = new MideRenDESUtil();

                    // Decrypts with the fixed iv and key above; input that cannot be decrypted
                    // throws into the generic branch, which reports an FC URL with an empty
                    // management number.
                    String rtnStr = encryptDes.decrypt(tmpUrlstr, iv, key);

                    // Fields are separated by semicolons: a status, a management number, two
                    // integers and one more value, all passed to requestChargeByNpay.
                    rtnStrAry = rtnStr.split(";");
                    //NPAY 성공시

                    if(rtnStrAry[0] != null && rtnStrAry[0].equals("S") || rtnStrAry[0].equals("s")){

                        // Fewer than four fields are reported as the plain text "param error"
                        // instead of a URL.
                        if(rtnStrAry.length < 4){
                            mZalbeNixListener.onResult(7013, -1, "param error");
                        }else {

                            //결재정보 Zalbenix API로 전달
                            int bal = getTransactor().requestChargeByNpay(rtnStrAry[1], Integer.parseInt(rtnStrAry[2]), Integer.parseInt(rtnStrAry[3]), rtnStrAry[4]);

                            // Example: fields "S;M1;1000;0;X" with a returned balance of 5000 give
                            // the base URL followed by S&cbmMngNo=M1&bal=5000.
                            StringBuilder rtnValue = new StringBuilder();

                            rtnValue.append(Common.URL_NPAY_RESULT);
                            rtnValue.append("S");
                            rtnValue.append("&cbmMngNo=");
                            rtnValue.append(rtnStrAry[1]);
                            rtnValue.append("&bal=");
                            rtnValue.append(bal);


                            // URL 정보 가져오기
                            jobjRequestData.put("url", rtnValue.toString());

                            mZalbeNixListener.onResult(7013, 0, jobjRequestData.toString());
                        }
                    }else{

                        String cbmMngNo = "";

                        // Any status other than S or s counts as a failure. The management number
                        // is taken when there are at least two fields and is otherwise left empty.
                        if(rtnStrAry != null && rtnStrAry.length >= 2){
                            cbmMngNo = rtnStrAry[1];
                        }

                        StringBuilder rtnValue = new StringBuilder();
                        rtnValue.append(Common.URL_NPAY_RESULT);
                        rtnValue.append("FN");
                        rtnValue.append("&=cbmMngNo=");
                        rtnValue.append(cbmMngNo);

                        // URL 정보 가져오기
                        jobjRequestData.put("url", rtnValue.toString());



                        mZalbeNixListener.onResult(7013, -1, jobjRequestData.toString());
                    }

                }

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {

                // Server rejections and other exceptions both become an FC URL with status -1;
                // only a JSON failure while building that URL falls back to the 01082 error JSON.
                JSONObject jobjRequestData = new JSONObject();
                try {

                    String cbmMngNo = "";

                    if(rtnStrAry != null && rtnStrAry.length >= 2){
                        cbmMngNo = rtnStrAry[1];
                    }

                    StringBuilder rtnValue = new StringBuilder();
                    rtnValue.append(Common.URL_NPAY_RESULT);
                    rtnValue.append("FC");
                    rtnValue.append("&=cbmMngNo=");
                    rtnValue.append(cbmMngNo);

                    // URL 정보 가져오기
                    jobjRequestData.put("url", rtnValue.toString());

                    mZalbeNixListener.onResult(7013, -1, jobjRequestData.toString());

                } catch (JSONException ex) {
                    mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01082,Constant.ERROR_CBAPP_01082_MSG).getJson());
                }

            } catch (Exception e) {

                // Same FC handling as the ZalbenixException branch, applied to any other
                // exception, including decryption and integer parsing.
                JSONObject jobjRequestData = new JSONObject();
                try {

                    String cbmMngNo = "";

                    if(rtnStrAry != null && rtnStrAry.length >= 2){
                        cbmMngNo = rtnStrAry[1];
                    }

                    StringBuilder rtnValue = new StringBuilder();
                    rtnValue.append(Common.URL_NPAY_RESULT);
                    rtnValue.append("FC");
                    rtnValue.append("&=cbmMngNo=");
                    rtnValue.append(cbmMngNo);

                    // URL 정보 가져오기
                    jobjRequestData.put("url", rtnValue.toString());


                    mZalbeNixListener.onResult(7013, -1, jobjRequestData.toString());
                } catch (JSONException ex) {
                    mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01082,Constant.ERROR_CBAPP_01082_MSG).getJson());
                }
            }
        }
    }


    /**
     * 약관 등록
     */
    public void setPersonalProvision(String customerName, String customerNumber, String mobileBirthday, String depositCardFlag, String joinYn) {
        if(isReady()){
            try {

                // A birthday that is not eight characters long is replaced with a fixed
                // eight-digit value before sending; a null one throws and ends in 04009.
                if(mobileBirthday.length() != 8) {
                    mobileBirthday = "19860122";
                }
                // makeStlp with equalCheck true marks every term not listed in joinYn as N, and a
                // makeStlp failure is reported under 6000.
                getTransactor().setTermsAgreeRegEssentialInZalbenix(customerName, customerNumber, "00", depositCardFlag, makeStlp(joinYn, true), "2", Common.AFFILIATES_KEY, "00", "1", mobileBirthday);
                mZalbeNixListener.onResult(6000, 0, "약관 등록 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6000, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6000, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_04009,Constant.ERROR_CBAPP_04009_MSG).getJson());
            }
        }
    }

    /**
     * 약관 재동의
     */
    public void setPersonalProvisionSelection(String joinYn) {
        if(isReady()){
            try {

                // equalCheck false keeps each unlisted term's stored flag; the identity fields are
                // sent empty.
                getTransactor().setTermsAgreeRegEssentialInZalbenix("", "", "", "", makeStlp(joinYn, false), "", Common.AFFILIATES_KEY, "00", "2", "");
                mZalbeNixListener.onResult(6007, 0, "약관 재동의 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(6007, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(6007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010,Constant.ERROR_CBAPP_04010_MSG).getJson());
            }
        }
    }

    /**
     * 후불 해지 신청
     */
    public void setPostpaidRelease() {
        if(isReady()){
            try {


                // Uses the same response check as setAutoChargeRelease, but the deciding field is
                // dpmCrdRegYn and the release uses the post-paid merchant number and key.
                String tmpJsonStr = getTransactor().sendUserInfo("", "","", Common.AFFILIATES_KEY);



                ZalbenixResponse cpReseponse = new ZalbenixResponse(tmpJsonStr);
                //정상처리

                if (cpReseponse.getResponseCode().equals("0000000000")) {

                    JSONObject jobjUserInfoResult = new JSONObject(cpReseponse.getResponseData());


                // Without a registered post-paid card, 01080 is reported directly and nothing is
                // released.
                if("Y".equals(jobjUserInfoResult.getString("dpmCrdRegYn"))) {
                    String mchtNo = jobjUserInfoResult.getString("dpmMchtNo");
                    String stcpKeyValue = jobjUserInfoResult.getString("dpmCdcoKeyVl");
                    String smsRcvRegYn = "00";

                    // Code "8" and a fixed "00" go with the stored merchant number and key, and
                    // the call's return value is not used.
                    getTransactor().requestDeductBalanceByForceInZalbenix("8", mchtNo, stcpKeyValue, "", smsRcvRegYn);

                    mZalbeNixListener.onResult(4004, 0, "후불 해지 성공");

                } else {
                    mZalbeNixListener.onResult(4004, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01080,Constant.ERROR_CBAPP_01080_MSG).getJson());
                }

                }else{
                    mZalbeNixListener.onResult(4004, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01078,Constant.ERROR_CBAPP_01078_MSG).getJson());
                }


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(4004, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(4004, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG).getJson());
            }
        }
    }

    /**
     * 한도복원충전
     */
    public void setRecoveryCharge(int zalbenixCharge, int commission, String orderNo, String cardName, String cardNum) {
        if(isReady()){
            try {

                // Amounts are sent as decimal strings, with the total computed as an int first, so
                // 10000 and 500 send "10000", "500" and "10500". The returned value is turned into
                // text under 잔액.
                String rtnStr = "" + getTransactor().requestChargeRecovery(zalbenixCharge + "", commission + "", (zalbenixCharge + commission) + "", orderNo, cardName, cardNum);

                JSONObject rtnJson = new JSONObject();
                rtnJson.put("잔액", rtnStr);
                mZalbeNixListener.onResult(3046, 0, rtnJson.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(3046, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3046, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01022,Constant.ERROR_CBAPP_01022_MSG).getJson());
            }
        }
    }

    /**
     * 환불 하기
     */
    public void setRefund(String REBANK, String REACT, String REACTNA, String REQUESTER, String REASON) {
        // Submits a refund after three checks, then cancels any automatic charge. The checks run
        // in this order: the refund flag must be Y, the refundable amount must be above 500, and
        // the user's 선후불구분코드 must not be Y. The request sends the full amount, a fixed fee of 500
        // and the remainder, so 3000 gives 3000, 500 and 2500; 500 is rejected and 501 sends a
        // remainder of 1.
        if(isReady()){
            try {

                //환불 가능 여부 확인
                String tmpJsonStr  = getTransactor().requestGiftPossibleAmt();



                JSONObject jobjRpmPsbAmt = new JSONObject(tmpJsonStr);
                String rpmPsbYn = jobjRpmPsbAmt.getString("rpmPsbYn"); //환불가능여부
                // rpmPsbAmt must parse as an int; otherwise the call ends in the generic 03001
                // error before any check runs.
                int rpmPsbAmt = Integer.parseInt(jobjRpmPsbAmt.getString("rpmPsbAmt")); //환불가능금액

                //환불이 불가능한 경우
                if(!"Y".equals(rpmPsbYn)){
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_03013,Constant.ERROR_CBAPP_03013_MSG);
                }

                //500원 이하의 경우
                if(rpmPsbAmt <= 500){
                    throw new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_03002,Constant.ERROR_CBAPP_03002_MSG);
                }



                //선후불구분코드 확인
                String userInfoLookup = getTransactor().getUserInfoLookup("","","",Common.AFFILIATES_KEY);


                JSONObject jobjApplyYN = new JSONObject(userInfoLookup);

                if ("Y".equals(jobjApplyYN.getString("선후불구분코드"))) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99040, Constant.ERROR_CBAPP_99040_MSG);
                }

                //환불/반환 요청 처리 (캐시비)
                getTransactor().requestRefundBalanceInZalbenix(REBANK, REACT, REACTNA, String.valueOf(rpmPsbAmt), "500", String.valueOf(rpmPsbAmt-500), Common.AFFILIATES_REASON_CODE, "", REQUESTER, REASON);

                //자동충전해지 신청건 추가 (캐시비)
                String userInfoResult = getTransactor().getUserInfoLookup("","","", Common.AFFILIATES_KEY);

                // The user info is read again after the refund request, so a failure here reports
                // a 5001 error even though the refund has already been sent.
                JSONObject jobjUserInfoResult = new JSONObject(userInfoResult);
                if("Y".equals(jobjUserInfoResult.getString("자동충전설정여부"))) {


                    String mchtNo = jobjUserInfoResult.getString("자동충전가맹점번호");
                    String stcpKeyVal = jobjUserInfoResult.getString("자동충전카드사키값");

                    //자동충전 해지
                    try {
                        // A failed cancellation is swallowed, so success is still reported once
                        // the refund has gone through.
                        getTransactor().setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, mchtNo, stcpKeyVal, "Y");
                    }catch (Exception e){

                    }

                }
                mZalbeNixListener.onResult(5001, 0, "환불 접수 완료");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(5001, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(5001, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_03001,Constant.ERROR_CBAPP_03001_MSG).getJson());

                e.printStackTrace();
            }
        }
    }

    /**
     * 선후불 전환 신청
     */
    public void setRegisterPaymentType(String joinYn) {
        if(isReady()){
            try {

                // joinYn is forwarded with an empty middle argument and the fixed code "8".
                getTransactor().setRegisterPaymentTypeInZalbenix(joinYn, "", "8");
                mZalbeNixListener.onResult(3013, 0, "선/후불 전환 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(3013, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(3013, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_01011,Constant.ERROR_CBAPP_01011_MSG).getJson());
            }
        }
    }

    /**
     * 오너쉽 등록 요청
     */
    public void setRegistrationOwnerShip() {
        if(isReady()){
            try {

                //오너쉽 등록
                getTransactor().setOwnership("1", Common.AFFILIATES_KEY);
                mZalbeNixListener.onResult(1200, 0, "오너쉽 등록 성공");


            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());
            }catch (ZalbenixException e){
                mZalbeNixListener.onResult(1200, -1, e.getJson());
            } catch (Exception e) {
                mZalbeNixListener.onResult(1200, -1, new ZalbenixException(Constant.ERROR_API,Constant.ERROR_CBAPP_00004,Constant.ERROR_CBAPP_00004_MSG).getJson());
            }
        }
    }

    /**
     * 사용자 정보 변경 후 변경된 정보 조회
     */
    public void updateUserInfoLookup(String userInfo) {
        // There is no isReady check, so a missing transactor throws NullPointerException into the
        // generic branch and is reported under 6012. The change is sent first, and user info is
        // then read again so the listener gets the updated record.
        try {

            // The device phone number and a fixed "1" go with the caller's userInfo.
            getTransactor().setUserChangeInfo(userInfo, Utility.getPhoneNumber(mContext),"","1");

            //변경된 유저 정보 조회
            String result = getTransactor().getUserInfoLookup("","","", Common.AFFILIATES_KEY);

            mZalbeNixListener.onResult(6012, 0, result);

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e){
            mZalbeNixListener.onResult(6012, -1, e.getJson());
        } catch (Exception e) {
            // The error type is Constant.ERROR_API with the text from Utility.addExcetionLog
            // appended, so it differs from the fixed type the other methods use.
            mZalbeNixListener.onResult(6012, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),Constant.ERROR_CBAPP_04014,Constant.ERROR_CBAPP_04014_MSG).getJson());
        }
    }
}
