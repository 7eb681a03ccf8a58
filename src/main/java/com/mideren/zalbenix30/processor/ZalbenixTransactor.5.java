package com.mideren.zalbenix30.processor;

import android.text.TextUtils;

import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.common.network.http.NetworkManager;
import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixTransactor {
    ZalbeNixListener mZalbeNixListener = null;
    int[] arrBalance = new int[3];
    PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * Produces a 14-digit local timestamp, which is sent as the request time.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    /**
     * Last applet result, reported inside card-read error messages.
     */
    long mResultZalbenixAppletInterface = 0;


    protected NetworkManager mNetworkManager;

    public String getEasyPaymentCardList() throws Exception {
        // The timestamp is taken before the card is read, so it marks the start of the call.
        String trRqstDtti = mSdf.format(System.currentTimeMillis());

        try {

            if (!getCardInfo()) {
                // The applet result and status word are appended so a card-read failure can be
                // traced.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            Hashtable<String, String> outputData = new Hashtable<String, String>();
            outputData.put("cshbCrdno", purseInfoData.getIdEp());         // 캐시비카드번호
            outputData.put("trRqstDtti", trRqstDtti);         // 거래요청일시

            String output = mNetworkManager.postMessage("inf-mb-01-0607", outputData);

            ZalbenixResponse response = new ZalbenixResponse(output);
            // Any code other than ten zeros is raised as a server error carrying the server's own
            // code and message.
            if (!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            JSONArray data = new JSONArray(response.getResponseData());

            return data.toString();

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getEasyPaymentCardRemove(String etrChnlMchtNo, String mchtNo, String cdcoKeyVl, String allDeleteYn) throws Exception {
        String trRqstDtti = mSdf.format(System.currentTimeMillis());

        try {
            // Unlike getEasyPaymentCardList, removal initialises the chip manager and reads the
            // integrated info rather than only the card info.
            initChipManager();
            if (!getIntegratedInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            Hashtable<String, String> outputData = new Hashtable<String, String>();
            outputData.put("cshbCrdno", purseInfoData.getIdEp());         // 캐시비카드번호
            outputData.put("trRqstDtti", trRqstDtti);         // 거래요청일시
            outputData.put("etrChnlMchtNo", etrChnlMchtNo);
            outputData.put("mchtNo", mchtNo);
            outputData.put("stcoKeyVl", cdcoKeyVl);
            outputData.put("allDeleteYn", allDeleteYn);
            // Sends whatever arrBalance[0] holds at this point. The field starts as 0.
            outputData.put("tcrdBam", String.valueOf(arrBalance[0]));

            String output = mNetworkManager.postMessage("inf-mb-01-0110", outputData);
            ZalbenixResponse response = new ZalbenixResponse(output);
            String responseCode = response.getResponseCode();
            // "CBMBB32004" 응답도 정상으로 처리
            if ("CBMBB32004".equals(responseCode)|| "0000000000".equals(responseCode)) {

            }else{
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
            return;

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * limitAmt is the base for percentage fees and for the payment amounts. Only fee entries with
     * code "4102" are returned, as an array of objects with Korean keys.
     */
    public String getFeeInfo(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer, String strLimitAmt, int limitAmt) throws Exception {
        try {
            String output = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);


            JSONArray jsonArrayFeeInfo = new JSONArray();

            ZalbenixResponse response = new ZalbenixResponse(output);
            if (!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            JSONArray data = new JSONArray(response.getResponseData());

            for (int i = 0; i < data.length(); i++) {

                JSONObject jsonOut = new JSONObject();
                // Each element is re-parsed from its string form into its own JSONObject.
                JSONObject feeObj = new JSONObject(String.valueOf(data.get(i)));
                String strPayBack;
                // getString throws when a key is missing, so one incomplete entry aborts the whole
                // call instead of being skipped. This applies to every field read below.
                String feeOcDvCd = feeObj.getString("feeOcDvCd");

                // Only entries whose feeOcDvCd is "4102" reach the output. Any other entry is
                // dropped by the continue below.
                if ("4102".equals(feeOcDvCd)) {

                    int calFee;

                    // 가맹점 명
                    jsonOut.put("가맹점명", feeObj.getString("mchtNm"));

                    // 가맹점 코드
                    jsonOut.put("가맹점코드", feeObj.getString("mchtNo"));
                    // 체크 가맹점 코드
                    jsonOut.put("체크가맹점코드", feeObj.getString("chcrdMchtNo"));


                    // 후불형 가맹점 코드
                    jsonOut.put("후불형가맹점코드", feeObj.getString("dpmMchtNo"));

                    // 카드사키값
                    jsonOut.put("카드사키값", feeObj.getString("cdcoKeyVl"));

                    // 결제수단코드
                    jsonOut.put("결제수단코드", feeObj.getString("mobSttMeanCd"));

                    // 선불지원여부
                    jsonOut.put("선불지원여부", feeObj.getString("genlSttUseYn"));

                    // 선불형수수료
                    jsonOut.put("선불형수수료", feeObj.getString("genlFeeInf"));

                    // "A" 또는 "C" 이면 정율(%), 그 외에는 정액
                    strPayBack = feeObj.getString("genlFeeInf");

                    if ("A".equals(feeObj.getString("genlFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("genlFeeCalTypCd"))) {

                        jsonOut.put("선불형수수료타입", "1");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            // Percentage fee, truncated toward zero by the int cast. For example,
                            // limitAmt 10000 and rate "1.5" give 150, so the payment amount is
                            // 10150. limitAmt 10001 gives 150.015, which is also stored as 150.
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("선불형수수료금액", String.valueOf(calFee));
                            jsonOut.put("선불형결제금액", "" + (calFee + limitAmt));
                        }
                    } else {

                        jsonOut.put("선불형수수료타입", "0");

                        if (!TextUtils.isEmpty(strPayBack)) {

                            jsonOut.put("선불형수수료금액", strPayBack);
                            jsonOut.put("선불형결제금액", limitAmt + strPayBack);
                        }
                    }

                    // 선불형체크수수료
                    jsonOut.put("선불형체크수수료", feeObj.getString("chcrdFeeInf"));

                    // strPayBack is reused for each fee group, so it must be reassigned before
                    // each type check.
                    strPayBack = feeObj.getString("chcrdFeeInf");

                    if ("A".equals(feeObj.getString("chcrdFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("chcrdFeeCalTypCd"))) {

                        jsonOut.put("선불형체크수수료타입", "1");
                        if (!TextUtils.isEmpty(strPayBack)) {
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("선불형체크수수료금액", String.valueOf(calFee));
                            jsonOut.put("선불형체크결제금액", "" + (calFee + limitAmt));
                        }
                    } else {

                        jsonOut.put("선불형체크수수료타입", "0");
                        if (!TextUtils.isEmpty(strPayBack)) {
                            jsonOut.put("선불형체크수수료금액", strPayBack);
                            jsonOut.put("선불형체크결제금액", limitAmt + strPayBack);
                        }
                    }


                    // 자동충전지원여부
                    jsonOut.put("자동충전지원여부", feeObj.getString("autoSttUseYn"));

                    // 자동충전가맹점코드
                    jsonOut.put("자동충전가맹점코드", feeObj.getString("autoMchtNo"));

                    // 자동충전수수료
                    jsonOut.put("자동충전수수료", feeObj.getString("autoFeeInf"));

                    strPayBack = feeObj.getString("autoFeeInf");
                    if ("A".equals(feeObj.getString("autoFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("autoFeeCalTypCd"))) {

                        jsonOut.put("자동충전수수료타입", "1");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("자동충전수수료금액", String.valueOf(calFee));
                            jsonOut.put("자동충전결제금액", "" + (calFee + limitAmt));
                        }
                    } else {

                        jsonOut.put("자동충전수수료타입", "0");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            jsonOut.put("자동충전수수료금액", strPayBack);
                            jsonOut.put("자동충전결제금액", limitAmt + strPayBack);
                        }
                    }

                    // 후불형지원여부
                    jsonOut.put("후불형지원여부", feeObj.getString("dpmSttUseYn"));

                    // 후불형수수료
                    jsonOut.put("후불형수수료", feeObj.getString("dpmFeeInf"));

                    strPayBack = feeObj.getString("dpmFeeInf");
                    if ("A".equals(feeObj.getString("dpmFeeCalTypCd")) ||
                            "C".equals(feeObj.getString("dpmFeeCalTypCd"))) {

                        jsonOut.put("후불형수수료타입", "1");

                        // The postpaid group writes only a fee amount. It has no payment-amount
                        // key, unlike the three groups above.
                        if (!TextUtils.isEmpty(strPayBack)) {
                            calFee = (int) (limitAmt * (Double.valueOf(strPayBack) / 100.0));
                            jsonOut.put("후불수수료금액", String.valueOf(calFee));
                        }
                    } else {

                        jsonOut.put("후불형수수료타입", "0");

                        if (!TextUtils.isEmpty(strPayBack)) {
                            jsonOut.put("후불수수료금액", strPayBack);
                        }

                    }

                    // 후불형한도금액
                    jsonOut.put("후불형한도금액", feeObj.getString("dpmLimitAmt"));

                    // 이미지 URL
                    if (!TextUtils.isEmpty(feeObj.getString("imgApnFileMngNo"))) {
                        jsonOut.put("이미지", "https://api.cardservice.example" + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + feeObj.getString("imgApnFileMngNo"));
                    }
                } else {
                    continue;
                }

                jsonArrayFeeInfo.put(jsonOut);
            }
            // If no entry has code "4102", this returns an empty array string.
            return jsonArrayFeeInfo.toString();

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getFeeInfo(String etrChnlMchtNo) {
        // mobSttMeanCd and feeInfVer are sent as empty strings.
        getFeeInfo(etrChnlMchtNo, "", "");
    }

    /**
     * The result goes only to mZalbeNixListener, which must be set before this is called.
     */
    public void getFeeInfo(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer) {
        // If the transactor is not ready, this returns without calling the listener at all.
        if (!isReady()) return;
        // The success code is 7025 for the MOB_ZALBENIX affiliate and 1400 otherwise. Network
        // failures are reported as 1300 on both paths, and failures carry -1.
        if (Common.AFFILIATES_KEY == Common.MCHT_NUM.MOB_ZALBENIX) {

            try {
                String output = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);


                ZalbenixResponse response = new ZalbenixResponse(output);
                if (!response.getResponseCode().equals("0000000000"))
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                JSONArray data = new JSONArray(response.getResponseData());

                mZalbeNixListener.onResult(7025, 0, data.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());


            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(7025, -1, e.getJson());


            } catch (Exception e) {
                // Unexpected exceptions are reported as 99026, with the exception log appended to
                // the error type.
                mZalbeNixListener.onResult(7025, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());


            }
        } else {

            try {
                String output = getFeeInfoInApp(etrChnlMchtNo, mobSttMeanCd, feeInfVer);

                ZalbenixResponse response = new ZalbenixResponse(output);
                if (!response.getResponseCode().equals("0000000000"))
                    throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
                JSONArray data = new JSONArray(response.getResponseData());

                mZalbeNixListener.onResult(1400, 0, data.toString());

            } catch (NetworkException e) {
                mZalbeNixListener.onResult(1300, -1, e.getJson());


            } catch (ZalbenixException e) {
                mZalbeNixListener.onResult(1400, -1, e.getJson());


            } catch (Exception e) {
                mZalbeNixListener.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());


            }
        }

    }


    /**
     * Returns the fee data array. In NFC-only mode it returns the whole response body instead.
     */
    public String getFeeInfoApi(String etrChnlMchtNo, String mobSttMeanCd, String feeInfVer) throws Exception {

        try {
            // In NFC-only mode the card is not read and a fixed card number is sent instead.
            if (!Common.IS_NFC_ONLY && !getCardInfo()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            String trRqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> outputData = new Hashtable<String, String>();

            if (!Common.IS_NFC_ONLY) {
                outputData.put("cshbCrdno", purseInfoData.getIdEp());         // 캐시비카드번호
            }else{
                outputData.put("cshbCrdno", "1040000012345678"); // 캐시비카드번호
            }
            outputData.put("rqstDtti", trRqstDtti);             // 거래요청일시
            outputData.put("etrChnlMchtNo", etrChnlMchtNo);
            outputData.put("mobSttMeanCd", mobSttMeanCd);
            outputData.put("feeInfVer", feeInfVer);

            String output = mNetworkManager.postMessage("inf-mb-99-0300", outputData);

            ZalbenixResponse response = new ZalbenixResponse(output);
            if (!response.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());

            JSONArray data = new JSONArray(response.getResponseData());


            // In NFC-only mode the raw response body is returned instead of the data array. The
            // data is still parsed above, so data that is not an array ends in error 99026.
            if (!Common.IS_NFC_ONLY) {
                return data.toString();
            }else{
                return output;
            }

        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Unexpected exceptions become error 99026 here, while the other methods pass them
            // through unchanged.
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
    }

}
