package com.mideren.zalbenix30.processor;

import android.text.TextUtils;
import android.util.Log;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.entity.ChargeInfo;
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

public class ZalbenixTransactor {

    protected NetworkManager mNetworkManager;
    public ChipManager mChipManager    = null;

    /**
     * "2" or "3", set on each real chip read and sent as a network header.
     */
    String  mAppletVer; //앱플릿버전

    ZalbeNixListener mZalbeNixListener = null;
    /**
     * Filled in place by getPurseInfo and kept between calls. getCardInfo(false) relies on the
     * card number left here.
     */
    PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * SimpleDateFormat is not thread-safe. Calls on one instance that format the date must not run
     * concurrently.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Last chip result, kept so that error messages can include it.
     */
    long mResultZalbenixAppletInterface = 0L;

    /**
     * Reports through mZalbeNixListener, which must be set: code 3014 with 0 and the server data on
     * success, or 3014 with -1 on failure. Network failures are reported under 1300 instead. Does
     * nothing when isReady() fails.
     */
    public void getCardPartnersList() {
        Hashtable<String, String> h = null;
        if( !isReady() ) return;

        try {
            // The error text carries the last chip result and status word, so a false read can be
            // told apart from a chip error.
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            // The timestamp is formatted as yyyyMMddHHmmss, e.g. 2:03:09 PM on the 5th of January
            // of any year gives "<year>0105140309".
            String strDate = mSdf.format(Long.valueOf(System.currentTimeMillis()));

            h = new Hashtable<String, String>();
            h.put("rqstDtti", strDate);
            h.put("cshbCrdno", purseInfoData.getIdEp());
            h.put("emcoId", purseInfoData.getIdCenter());

            String response = mNetworkManager.postMessage("inf-mb-01-0101", h);

            ZalbenixResponse zalbenixResponse = null;
            zalbenixResponse = new ZalbenixResponse(response);
            // Only the exact code "0000000000" counts as success. Any other code is reported with
            // the server's own code and message.
            if(!zalbenixResponse.getResponseCode().equals("0000000000")) //0000000000 여부 확인
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            JSONObject objResponseData = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(3014, 0, objResponseData.toString());
        }catch (NetworkException ex) {
            mZalbeNixListener.onResult(1300, -1, ex.getJson());
        }catch (ZalbenixException ex) {
            mZalbeNixListener.onResult(3014, -1, ex.getJson());
        }catch (Exception ex) {
            // Unexpected exceptions, JSON parse errors included, are reported as 01024 rather than
            // rethrown.
            mZalbeNixListener.onResult(3014, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01024, Constant.ERROR_CBAPP_01024_MSG).getJson());
            ex.printStackTrace();
        }//end catch
    }

    /**
     * Builds a JSON array of fee entries, one per merchant returned by the server, with the fee
     * computed for paymentAmount. Returns "" when isReady() fails. A server code other than
     * "0000000000" throws ERROR_SERVER. A missing JSON key or any other unexpected error becomes
     * 99026, while Network and Zalbenix exceptions pass through unchanged.
     */
    public String getCardFeeApi(int paymentAmount, String orderNumber) throws Exception {

        // 가맹점 체크 반드시 호출
        if( !isReady() ) {
            return "";
        }

        try{
            String response = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
            ChargeInfo info = new ChargeInfo();
            JSONObject objMobileFeesEntity = null;
            JSONArray objFeeInfo = null;
            JSONArray jsonArrayResponseData = null;
            ZalbenixResponse zalbenixResponse = null;

            zalbenixResponse = new ZalbenixResponse(response);
            if(zalbenixResponse.getResponseCode().equals("0000000000")) {
                jsonArrayResponseData = new JSONArray(zalbenixResponse.getResponseData());
                Log.d("수수료 :: objFeeInfo ", String.valueOf(jsonArrayResponseData.length()));

                objFeeInfo = new JSONArray();
                int i = 0;
                JSONObject json = null;
                for( i=0; i<jsonArrayResponseData.length(); i++ ){
                    // json 에서 저장값
                    json = new JSONObject();

                    objMobileFeesEntity = new JSONObject(String.valueOf(jsonArrayResponseData.get(i)));

                    json.put("결제금액", paymentAmount);
                    // Channels are checked in fixed order: general, then dpm, then auto, then
                    // chcrd. The first one whose UseYn is "Y" supplies the rate and type. With
                    // none enabled, the rate is "0", the type is "1" and the shown rate is empty.
                    if( objMobileFeesEntity.getString("genlSttUseYn").equals("Y") ) {
                        if(objMobileFeesEntity.getString("genlFeeInf").equals("")) {
                            // An empty rate becomes "0" for the calculation, but "수수료율" still gets
                            // the raw string, which may be empty.
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("genlFeeInf");
                        }
                        // Calculation type "E" maps to feeType "2" and every other code maps to
                        // "1". This differs from the "00"/"01" mapping in the overload without an
                        // amount.
                        if(objMobileFeesEntity.getString("genlFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("genlFeeInf"));
                    } else if( objMobileFeesEntity.getString("dpmSttUseYn").equals("Y") ) {
                        if(objMobileFeesEntity.getString("dpmFeeInf").equals("")) {
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("dpmFeeInf");
                        }
                        if(objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("dpmFeeInf"));
                    } else if( objMobileFeesEntity.getString("autoSttUseYn").equals("Y") ) {
                        if( objMobileFeesEntity.getString("autoFeeInf").equals("") ) {
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("autoFeeInf");
                        }
                        if(objMobileFeesEntity.getString("autoFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("autoFeeInf"));
                    } else if( objMobileFeesEntity.getString("chcrdSttUseYn").equals("Y") ) {
                        if( objMobileFeesEntity.getString("chcrdFeeInf").equals("") ) {
                            info.feeRate 			= "0";
                        } else {
                            info.feeRate 			= objMobileFeesEntity.getString("chcrdFeeInf");
                        }
                        if(objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("E")) {
                            info.feeType 			= "2";
                        } else {
                            info.feeType 			= "1";
                        }
                        json.put("수수료율", objMobileFeesEntity.getString("chcrdFeeInf"));
                    } else {
                        info.feeRate 			= "0";
                        info.feeType 			= "1";
                        json.put("수수료율", "");
                    }

                    // One ChargeInfo is reused across entries. Every field it holds is overwritten
                    // on each pass, so no value carries over from the previous merchant.
                    if( objMobileFeesEntity.getString("refFeeAmt").equals("") ) {
                        info.refFeeAmount 			= "0";
                    } else {
                        info.refFeeAmount 			= objMobileFeesEntity.getString("refFeeAmt");
                    }

                    if( objMobileFeesEntity.getString("refOverFeeAmt").equals("") ) {
                        info.refOverFeeAmount 			= "0";
                    } else {
                        info.refOverFeeAmount 			= objMobileFeesEntity.getString("refOverFeeAmt");
                    }

                    if( objMobileFeesEntity.getString("refOverFeeRate").equals("") ) {
                        info.refOverFeeRate 			= "0";
                    } else {
                        info.refOverFeeRate 			= objMobileFeesEntity.getString("refOverFeeRate");
                    }

                    // The fee uses the ChargeInfo values just set, after empty strings have become
                    // "0".
                    json.put("수수료", Utility.getFeeAmount(paymentAmount, info));
                    json.put("가맹점", objMobileFeesEntity.getString("mchtNm"));
                    json.put("선불지원여부", objMobileFeesEntity.getString("genlSttUseYn"));
                    json.put("후불지원여부", objMobileFeesEntity.getString("dpmSttUseYn"));
                    json.put("후불한도금액", objMobileFeesEntity.getString("dpmLimitAmt"));
                    // The image URL is built only when the file number is non-blank. Otherwise the
                    // key is present with "".
                    if(!objMobileFeesEntity.getString("imgApnFileMngNo").equals("") && !objMobileFeesEntity.getString("imgApnFileMngNo").trim().equals("")) {
                        json.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objMobileFeesEntity.getString("imgApnFileMngNo"));
                    } else {
                        json.put("이미지", "");
                    }
                    json.put("후불가맹점코드", objMobileFeesEntity.getString("dpmMchtNo"));

                    objFeeInfo.put(json);
                    Log.d("head", "[수수료정보][" + i + "]");
                    Log.d("결제금액 : ", String.valueOf(json.getString("결제금액")));
                    Log.d("수수료 : ", String.valueOf(json.getString("수수료")));
                    Log.d("가맹점 : ", String.valueOf(json.getString("가맹점")));
                    Log.d("수수료율 : ", String.valueOf(json.getString("수수료율")));
                    Log.d("선불지원여부 : ", String.valueOf(json.getString("선불지원여부")));
                    Log.d("후불지원여부 : ", String.valueOf(json.getString("후불지원여부")));
                    Log.d("이미지 : ", String.valueOf(json.getString("이미지")));
                    Log.d("후불가맹점코드 : ", String.valueOf(json.getString("후불가맹점코드")));

                }
                return objFeeInfo.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

        }catch (NetworkException ex) {
            throw ex;
        }catch (ZalbenixException ex) {
            throw ex;
        }catch (Exception ex) {
            ex.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }//end exception
    }

    /**
     * Same listing without an amount, so "수수료" is always "". It adds the fee type, the merchant
     * code of the chosen channel, the payment method and the reference fees. The reference fees
     * are passed through raw, without the "0" defaulting.
     */
    public String getCardFeeApi(String orderNumber) throws Exception {

        // 가맹점 체크 반드시 호출
        if( !isReady() ) {
            return "";
        }

        try{
            String response = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
            new ChargeInfo();
            JSONObject objMobileFeesEntity = null;
            JSONArray objFeeInfo = null;
            JSONArray jsonArrayResponseData = null;
            ZalbenixResponse zalbenixResponse = null;

            zalbenixResponse = new ZalbenixResponse(response);
            if(zalbenixResponse.getResponseCode().equals("0000000000")) {
                jsonArrayResponseData = new JSONArray(zalbenixResponse.getResponseData());
                Log.d("수수료 :: objFeeInfo ", String.valueOf(jsonArrayResponseData.length()));

                objFeeInfo = new JSONArray();
                int i = 0;
                JSONObject json = null;
                for( i=0; i<jsonArrayResponseData.length(); i++ ){
                    // json 에서 저장값
                    json = new JSONObject();

                    objMobileFeesEntity = new JSONObject(String.valueOf(jsonArrayResponseData.get(i)));
                    json.put("수수료", "");

                    // Same channel priority as the overload with an amount: general, dpm, auto,
                    // chcrd. Here the merchant code also comes from the chosen channel.
                    if( objMobileFeesEntity.getString("genlSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("genlFeeInf"));
                        // "A" and "C" both map to "01", "E" maps to "00", and any other code maps
                        // to "".
                        if( objMobileFeesEntity.getString("genlFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("genlFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("genlFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("genlSttMchtNo"));
                    } else if( objMobileFeesEntity.getString("dpmSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("dpmFeeInf"));
                        if( objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("dpmFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("dpmMchtNo"));
                    } else if( objMobileFeesEntity.getString("autoSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("autoFeeInf"));
                        if( objMobileFeesEntity.getString("autoFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("autoFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("autoFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("autoMchtNo"));
                    } else if( objMobileFeesEntity.getString("chcrdSttUseYn").equals("Y") ) {
                        json.put("수수료율", objMobileFeesEntity.getString("chcrdFeeInf"));
                        if( objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("A") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("C") ) {
                            json.put("수수료타입", "01");
                        } else if( objMobileFeesEntity.getString("chcrdFeeCalTypCd").equals("E") ) {
                            json.put("수수료타입", "00");
                        } else {
                            json.put("수수료타입", "");
                        }

                        json.put("가맹점코드", objMobileFeesEntity.getString("chcrdMchtNo"));
                    } else {
                        json.put("수수료율", "");
                        json.put("수수료타입", "");
                        json.put("가맹점코드", "");
                    }

                    json.put("지불방법", objMobileFeesEntity.getString("mobSttMeanCd"));
                    json.put("참고수수료", objMobileFeesEntity.getString("refFeeAmt"));
                    json.put("참고초과수수료", objMobileFeesEntity.getString("refOverFeeAmt"));
                    json.put("참고초과수수료율", objMobileFeesEntity.getString("refOverFeeRate"));
                    json.put("가맹점", objMobileFeesEntity.getString("mchtNm"));
                    json.put("선불지원여부", objMobileFeesEntity.getString("genlSttUseYn"));
                    json.put("후불지원여부", objMobileFeesEntity.getString("dpmSttUseYn"));
                    json.put("후불한도금액", objMobileFeesEntity.getString("dpmLimitAmt"));
                    if(!objMobileFeesEntity.getString("imgApnFileMngNo").equals("") && !objMobileFeesEntity.getString("imgApnFileMngNo").trim().equals("")) {
                        json.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objMobileFeesEntity.getString("imgApnFileMngNo"));
                    } else {
                        json.put("이미지", "");
                    }
                    json.put("후불가맹점코드", objMobileFeesEntity.getString("dpmMchtNo"));

                    objFeeInfo.put(json);
                    Log.d("head", "[수수료정보][" + i + "]");
                    Log.d("수수료 : ", String.valueOf(json.getString("수수료")));
                    Log.d("수수료율 : ", String.valueOf(json.getString("수수료율")));
                    Log.d("참고수수료 : ", String.valueOf(json.getString("참고수수료")));
                    Log.d("수수료타입 : ", String.valueOf(json.getString("수수료타입")));
                    Log.d("지불방법 : ", String.valueOf(json.getString("지불방법")));
                    Log.d("가맹점코드 : ", String.valueOf(json.getString("가맹점코드")));
                    Log.d("참고초과수수료 : ", String.valueOf(json.getString("참고초과수수료")));
                    Log.d("참고초과수수료율 : ", String.valueOf(json.getString("참고초과수수료율")));

                    Log.d("가맹점 : ", String.valueOf(json.getString("가맹점")));
                    Log.d("선불지원여부 : ", String.valueOf(json.getString("선불지원여부")));
                    Log.d("후불지원여부 : ", String.valueOf(json.getString("후불지원여부")));
                    Log.d("후불한도금액 : ", String.valueOf(json.getString("후불한도금액")));
                    Log.d("이미지 : ", String.valueOf(json.getString("이미지")));
                    Log.d("후불가맹점코드 : ", String.valueOf(json.getString("후불가맹점코드")));

                }
                return objFeeInfo.toString();
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());
            }

        }catch (NetworkException ex) {
            throw ex;
        }catch (ZalbenixException ex) {
            throw ex;
        }catch (Exception ex) {
            ex.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }//end exception
    }

    /**************************************************************************
     * public boolean getCardInfo()
     * <p/>
     * 설명   : 카드 정보를 얻는다.
     * 인력   : N/A
     * 리턴값 : 성공 = true, 실패 = false
     **************************************************************************/
    public boolean getCardInfo() throws Exception {
        // Common.IS_NFC_ONLY forces a fresh chip read. Otherwise a cached card number may be used.
        if(Common.IS_NFC_ONLY) {
            return getCardInfo(true);
        }
        return getCardInfo(false);
    }

    /**
     * Reads the purse info into purseInfoData and sets the applet version header. Returns true
     * only when the chip result is CHIP_ACCEPT_OK and the status word is "9000". Chip results from
     * -1 to -9 throw 98018. Any other unexpected exception is rethrown as 98004.
     */
    protected boolean getCardInfo(boolean isNFC) throws Exception {
        try{
            initChipManager();
            // Outside NFC mode, a card number from an earlier read that starts with "104" is
            // trusted without touching the chip. On this path mAppletVer and the network header
            // keep whatever the last real read set.
            if(! isNFC) {
                if(!TextUtils.isEmpty( purseInfoData.getIdEp()) && purseInfoData.getIdEp().startsWith("104") ) {
                    return true;
                }
            }

            //카드정보 읽기
            mResultZalbenixAppletInterface = mChipManager.getPurseInfo( purseInfoData );

            // The chip is read at most twice. On the first non-OK result the ChipManager is
            // released and rebuilt, so the retry runs on a fresh instance.
            if( mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK ) { //오류 발생
                // 칩 관련 객체를 리셋한 후 다시 시도한다.
                CLog.d("retry getPurseInfo");
                if(mChipManager != null) mChipManager.release();
                mChipManager = null;
                initChipManager();

                //카드정보 읽기 재시도
                mResultZalbenixAppletInterface = mChipManager.getPurseInfo( purseInfoData );
            }

            // Only results from -1 to -9 count as hard chip errors. Other non-OK values fall
            // through and end in a false return.
            if( mResultZalbenixAppletInterface < 0 && mResultZalbenixAppletInterface > -10 ) { //오류 발생
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98018, Constant.ERROR_CBAPP_98018_MSG + "(" + mResultZalbenixAppletInterface + ")");
            }

            // "02" maps to applet version 2 and any other non-empty value maps to 3. A missing or
            // empty major version defaults to 2.
            if (purseInfoData.getMajorVersion() != null && !purseInfoData.getMajorVersion().equals("")) {
                if ("02".equals(purseInfoData.getMajorVersion())) {
                    mAppletVer = "2";
                } else {
                    mAppletVer = "3";
                }
            } else {
                mAppletVer = "2";
            }
            // The header is set before the success check, so it is updated even when the read then
            // returns false.
            mNetworkManager.setHeaderApptVer(mAppletVer);

            if( mResultZalbenixAppletInterface == Constant.CHIP_ACCEPT_OK &&
                    "9000".equals(purseInfoData.getStatusWord()) ) {
                return true;
            }

            return false;
        }catch(ZalbenixException ex){
            throw ex;
        }catch(Exception ex){
            // The cause is logged into the category field. The response code stays 98004.
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(ex), Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
        }//end catch
    }

    /**
     * Always reads the chip (NFC path), bypassing the cached card number. Returns true only for a
     * successful read whose card number starts with "104". Only 98018 propagates; every other
     * failure yields false.
     */
    public boolean getCardNum() throws Exception {
        String tempResponseRefCardNumStatusWord = "";
        try {
            if(!getCardInfo(true)) {
                return false;
            } else {
                tempResponseRefCardNumStatusWord = purseInfoData.getIdEp();
                return tempResponseRefCardNumStatusWord.startsWith("104");
            }
        } catch(ZalbenixException ex) {
            if(Constant.ERROR_CBAPP_98018.equals(ex.getResponseCode())) {
                throw ex;
            }
            return false;
        } catch(Exception ex) {
            return false;
        }
    }
}
