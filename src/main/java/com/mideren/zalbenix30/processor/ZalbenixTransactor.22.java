package com.mideren.zalbenix30.processor;

import android.util.Log;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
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
    /**
     * This gives 14 digits from year down to seconds in device local time, as sent in
     * cmprgRqstDtti.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    // 결제사 수수료 정보를 조회해 수수료를 더한 결제금액을 반환
    public int requestOnePayCompanyFee (int nPayAmount, String strPayMethod, String strPayCompanyID) throws Exception {
        String strRetValue;
        ZalbenixResponse cbResponse;
        ChargeInfo cInfo;
        try{
            strRetValue = getFeeInfoInApp(Common.AFFILIATES_KEY, "", "");
            JSONArray arrayFeeInfo_onePay = null;
            cbResponse = new ZalbenixResponse(strRetValue);

            cInfo = new ChargeInfo();

            // Only the ten-zero code means success. Any other code is raised as a server error
            // carrying the server's code and message.
            if (!cbResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            arrayFeeInfo_onePay = new JSONArray(cbResponse.getResponseData());
            Log.d("수수료 :: objFeeInfo ", String.valueOf(arrayFeeInfo_onePay.length()));

            for (int i = 0; i < arrayFeeInfo_onePay.length(); i++) {
                JSONObject objFeeInfo = new JSONObject();
                objFeeInfo = new JSONObject(String.valueOf(arrayFeeInfo_onePay.get(i)));


                if (objFeeInfo.getString("mchtNo").equals(strPayCompanyID)
                        || objFeeInfo.getString("dpmMchtNo").equals(strPayCompanyID)) {
                    cInfo.PayCompanyID = objFeeInfo.getString("mchtNo");
                    if (objFeeInfo.getString("genlFeeInf").equals("")) cInfo.feeRate = "0";
                    else cInfo.feeRate = objFeeInfo.getString("genlFeeInf");

                    cInfo.payMethod = "";
                    // A and C map to feeType "1" and E to "2". Any other code also defaults to
                    // "1".
                    if (objFeeInfo.getString("genlFeeCalTypCd").equals("A")) cInfo.feeType = "1";
                    else if (objFeeInfo.getString("genlFeeCalTypCd").equals("C")) cInfo.feeType = "1";
                    else if (objFeeInfo.getString("genlFeeCalTypCd").equals("E")) cInfo.feeType = "2";
                    else cInfo.feeType = "1";
                    cInfo.feeAmount = objFeeInfo.getString("genlFeeInf");
                    if (objFeeInfo.getString("refFeeAmt").equals("")) cInfo.refFeeAmount = "0";
                    else cInfo.refFeeAmount = objFeeInfo.getString("refFeeAmt");
                    if (objFeeInfo.getString("refOverFeeAmt").equals("")) cInfo.refOverFeeAmount = "0";
                    else cInfo.refOverFeeAmount = objFeeInfo.getString("refOverFeeAmt");
                    if (objFeeInfo.getString("refOverFeeRate").equals("")) cInfo.refOverFeeRate = "0";
                    else cInfo.refOverFeeRate = objFeeInfo.getString("refOverFeeRate");
                    cInfo.CbEnable = objFeeInfo.getString("genlSttUseYn");
                    cInfo.AfEnable = objFeeInfo.getString("dpmSttUseYn");
                    cInfo.AfLimitAmt = objFeeInfo.getString("dpmLimitAmt");
                    // The trim check also treats a whitespace-only file number as "no image".
                    // Otherwise the image is fetched from the same server on port 60010.
                    if (objFeeInfo.getString("imgApnFileMngNo").equals("") || objFeeInfo.getString("imgApnFileMngNo").trim().equals(""))
                        cInfo.imgUrl = "";
                    else
                        cInfo.imgUrl = Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfo.getString("imgApnFileMngNo");
                    cInfo.PayCompanyIdAf = objFeeInfo.getString("dpmMchtNo");
                }


            }

            // The returned value is the fee plus the original amount, not the fee alone.
            return Utility.getFeeAmount(nPayAmount, cInfo) + nPayAmount;
        }catch(NetworkException ne) {
            // Every exception propagates unchanged here. Unlike the list methods, parse errors are
            // not rewrapped as ERROR_CBAPP_99026.
            throw ne;
        }catch(ZalbenixException ce) {
            throw ce;
        }catch(Exception e) {
            throw e;
        }
    }

    // 전체 수수료 리스트를 조회해 회원사별 수수료 정보를 JSON 배열 문자열로 반환
    public String requestPayCompanyFeeBC (int nPayAmount) throws Exception {
        String strRetValue;
        ZalbenixResponse cbResponse;
        ChargeInfo cInfo;

        JSONArray arrayFeeInfo = new JSONArray();
        try{
            // 1. 수수료 조회 : 전체수수료 리스트 조회
            strRetValue = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "");
            cInfo = new ChargeInfo();
            JSONArray arrayFeeInfo_BC = null;
            cbResponse = new ZalbenixResponse(strRetValue);

            if (!cbResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            arrayFeeInfo_BC = new JSONArray(cbResponse.getResponseData());
            Log.d("수수료 :: objFeeInfo ", String.valueOf(arrayFeeInfo_BC.length()));

            for (int i = 0; i < arrayFeeInfo_BC.length(); i++) {
                JSONObject objReturn = new JSONObject();
                JSONObject objFeeInfo = new JSONObject(String.valueOf(arrayFeeInfo_BC.get(i)));

                // 가맹점 id
                objReturn.put("BC회원사코드", objFeeInfo.getString("genlSttMchtNo"));

                // 결과
                String resultBC = "";
                // 이 가맹점은 수수료를 결제금액에서 차감
                Boolean bSpecial = objFeeInfo.getString("genlSttMchtNo").equals("0000000099") ? true : false;
                objReturn.put("BC회원사명", objFeeInfo.getString("mchtNm"));

                // 선불_ 지원 여부
                objReturn.put("선불지원여부", objFeeInfo.getString("genlSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("genlFeeCalTypCd").equals("A")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("C")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("E")){
                    objReturn.put("선불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("선불형수수료타입", "");
                    // An unknown calculation code stores an empty type label but is still computed
                    // as a flat amount.
                    resultBC = "0";
                }
                // 선불 수수료
                objReturn.put("선불형수수료", objFeeInfo.getString("genlFeeInf"));

                // Float.parseFloat throws on an empty genlFeeInf, which the last catch turns into
                // ERROR_CBAPP_99026 for the whole list. requestPayCompanyFeeNew maps an empty
                // value to "0" instead.
                float fFeeInf_BC = Float.parseFloat(objFeeInfo.getString("genlFeeInf"));
                // resultBC "0" means the fee value is a flat amount and "1" means a percent. With
                // nPayAmount 10000, type A and fee 1.5 this gives 150.0 and a pay amount of
                // 10150.0. With type E and fee 500 it gives 500.0 and 10500.0. Values are floats,
                // so the JSON holds decimals.
                objReturn.put("선불수수료금액", (resultBC.equals("0")) ? fFeeInf_BC : nPayAmount*(fFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("선불형결제금액", (resultBC.equals("0")) ? nPayAmount+fFeeInf_BC : nPayAmount+((fFeeInf_BC / 100)*nPayAmount));
                }else{
                    // For the special member the raw fee value is subtracted whatever the fee
                    // type. With 10000 and fee 500 this gives 9500.0.
                    objReturn.put("선불형결제금액", nPayAmount-fFeeInf_BC);
                }

                // 자동충전 지원여부
                objReturn.put("자동충전지원여부", objFeeInfo.getString("autoSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("autoFeeCalTypCd").equals("A")){
                    objReturn.put("자동충전수수료타입", "1");
                    // resultBC is reused by the prepaid, auto-charge and deferred sections. Every
                    // branch sets it before it is read, so no value carries over from the previous
                    // section.
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("C")){
                    objReturn.put("자동충전수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("E")){
                    objReturn.put("자동충전수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("자동충전수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("자동충전수수료", objFeeInfo.getString("autoFeeInf"));
                // As with genlFeeInf, an empty autoFeeInf throws here and fails the whole list.
                // Only dpmFeeInf is defaulted to "0" in this method.
                float fAutoFeeInf_BC = Float.parseFloat(objFeeInfo.getString("autoFeeInf"));
                objReturn.put("자동충전수수료금액", (resultBC.equals("0")) ? fAutoFeeInf_BC : nPayAmount*(fAutoFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("자동충전결제금액", (resultBC.equals("0")) ? nPayAmount+fAutoFeeInf_BC : nPayAmount+((fAutoFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("자동충전결제금액", nPayAmount-fAutoFeeInf_BC);
                }

                // 후불형 지원여부
                objReturn.put("후불형지원여부", objFeeInfo.getString("dpmSttUseYn"));
                // 가맹점코드
                objReturn.put("후불형가맹점코드", objFeeInfo.getString("dpmMchtNo"));

                // 수수료 타입
                if (objFeeInfo.getString("dpmFeeCalTypCd").equals("A")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("C")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("E")){
                    objReturn.put("후불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("후불형수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("후불형수수료", (objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                // An empty dpmFeeInf becomes "0" both in the stored string and in the parsed
                // value, so the two always agree.
                float fDpmFeeInf_BC = Float.parseFloat((objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                objReturn.put("후불수수료금액", (resultBC.equals("0")) ? fDpmFeeInf_BC : nPayAmount*(fDpmFeeInf_BC/100));
                // 한도액
                objReturn.put("후불형한도금액", objFeeInfo.getString("dpmLimitAmt"));
                if(bSpecial==false) {
                    objReturn.put("후불형결제금액", (resultBC.equals("0")) ? nPayAmount+fDpmFeeInf_BC : nPayAmount+((fDpmFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("후불형결제금액", nPayAmount-fDpmFeeInf_BC);
                }

                if (objFeeInfo.getString("imgApnFileMngNo").equals("") || objFeeInfo.getString("imgApnFileMngNo").trim().equals("")) {
                    objReturn.put("이미지", "");
                } else
                    objReturn.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfo.getString("imgApnFileMngNo"));

                // Output keeps the server's order, one object per fee entry.
                arrayFeeInfo.put(objReturn);
                // getString(i) reads back the entry just added. This holds only while exactly one
                // object is appended per loop pass.
                Log.d("array Index" + i + " : ", arrayFeeInfo.getString(i));

            }


            return arrayFeeInfo.toString();
        }catch(NetworkException ne) {
            throw ne;
        }catch(ZalbenixException ce) {
            throw ce;
        }catch(Exception e) {
            // Any other failure is wrapped as ERROR_CBAPP_99026. This includes a missing key
            // (org.json getString throws JSONException), a bad number, or a non-array response
            // body.
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
    }

    // 가맹점별 수수료 정보를 조회해 JSON 배열 문자열로 반환
    public String requestPayCompanyFeeNew (int nPayAmount, String strPayCompanyID) throws Exception {
        String strRetValue;
        ZalbenixResponse cbResponse;
        ChargeInfo cInfo;

        JSONArray arrayFeeInfo = new JSONArray();
        try{
            // 1. 수수료 조회
            strRetValue = getFeeInfoInApp(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, strPayCompanyID);
            cInfo = new ChargeInfo();
            JSONArray arrayFeeInfo_BC = null;
            cbResponse = new ZalbenixResponse(strRetValue);

            if (!cbResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, cbResponse.getResponseCode(), cbResponse.getResponseMsg());
            arrayFeeInfo_BC = new JSONArray(cbResponse.getResponseData());
            Log.d("수수료 :: objFeeInfo ", String.valueOf(arrayFeeInfo_BC.length()));

            for (int i = 0; i < arrayFeeInfo_BC.length(); i++) {
                JSONObject objReturn = new JSONObject();
                JSONObject objFeeInfo = new JSONObject(String.valueOf(arrayFeeInfo_BC.get(i)));

                // 가맹점 id
                objReturn.put("가맹점코드", objFeeInfo.getString("genlSttMchtNo"));

                // 결과
                String resultBC = "";
                // 이 가맹점은 수수료를 결제금액에서 차감
                Boolean bSpecial = objFeeInfo.getString("genlSttMchtNo").equals("0000000099") ? true : false;
                objReturn.put("가맹점", objFeeInfo.getString("mchtNm"));

                // 선불_ 지원 여부
                objReturn.put("선불지원여부", objFeeInfo.getString("genlSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("genlFeeCalTypCd").equals("A")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("C")){
                    objReturn.put("선불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("genlFeeCalTypCd").equals("E")){
                    objReturn.put("선불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("선불형수수료타입", "");
                    resultBC = "0";
                }
                // 선불 수수료
                objReturn.put("선불형수수료", objFeeInfo.getString("genlFeeInf"));

                // An empty genlFeeInf is parsed as 0 here, so a missing fee gives a fee amount of
                // 0.0 instead of an error.
                float fFeeInf_BC = Float.parseFloat(objFeeInfo.getString("genlFeeInf").equals("") ? "0" : objFeeInfo.getString("genlFeeInf"));
                objReturn.put("선불수수료금액", (resultBC.equals("0")) ? fFeeInf_BC : nPayAmount*(fFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("선불형결제금액", (resultBC.equals("0")) ? nPayAmount+fFeeInf_BC : nPayAmount+((fFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("선불형결제금액", nPayAmount-fFeeInf_BC);
                }

                // 자동충전 지원여부
                objReturn.put("자동충전지원여부", objFeeInfo.getString("autoSttUseYn"));
                // 수수료 타입
                if (objFeeInfo.getString("autoFeeCalTypCd").equals("A")){
                    objReturn.put("자동충전수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("C")){
                    objReturn.put("자동충전수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("autoFeeCalTypCd").equals("E")){
                    objReturn.put("자동충전수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("자동충전수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("자동충전수수료", objFeeInfo.getString("autoFeeInf"));
                // An empty autoFeeInf is parsed as 0, as with the prepaid fee above.
                float fAutoFeeInf_BC = Float.parseFloat(objFeeInfo.getString("autoFeeInf").equals("") ? "0" : objFeeInfo.getString("autoFeeInf"));
                objReturn.put("자동충전수수료금액", (resultBC.equals("0")) ? fAutoFeeInf_BC : nPayAmount*(fAutoFeeInf_BC/100));
                if(bSpecial==false) {
                    objReturn.put("자동충전결제금액", (resultBC.equals("0")) ? nPayAmount+fAutoFeeInf_BC : nPayAmount+((fAutoFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("자동충전결제금액", nPayAmount-fAutoFeeInf_BC);
                }

                // 후불형 지원여부
                objReturn.put("후불형지원여부", objFeeInfo.getString("dpmSttUseYn"));
                // 가맹점코드
                objReturn.put("후불형가맹점코드", objFeeInfo.getString("dpmMchtNo"));

                // 수수료 타입
                if (objFeeInfo.getString("dpmFeeCalTypCd").equals("A")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("C")){
                    objReturn.put("후불형수수료타입", "1");
                    resultBC = "1";
                }else if (objFeeInfo.getString("dpmFeeCalTypCd").equals("E")){
                    objReturn.put("후불형수수료타입", "0");
                    resultBC = "0";
                }else{
                    objReturn.put("후불형수수료타입", "");
                    resultBC = "0";
                }
                // 수수료
                objReturn.put("후불형수수료", (objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                float fDpmFeeInf_BC = Float.parseFloat((objFeeInfo.getString("dpmFeeInf").equals("") ? "0" : objFeeInfo.getString("dpmFeeInf")));
                objReturn.put("후불수수료금액", (resultBC.equals("0")) ? fDpmFeeInf_BC : nPayAmount*(fDpmFeeInf_BC/100));
                // 한도액
                objReturn.put("후불형한도금액", objFeeInfo.getString("dpmLimitAmt"));
                if(bSpecial==false) {
                    objReturn.put("후불형결제금액", (resultBC.equals("0")) ? nPayAmount+fDpmFeeInf_BC : nPayAmount+((fDpmFeeInf_BC / 100)*nPayAmount));
                }else{
                    objReturn.put("후불형결제금액", nPayAmount-fDpmFeeInf_BC);
                }

                if (objFeeInfo.getString("imgApnFileMngNo").equals("") || objFeeInfo.getString("imgApnFileMngNo").trim().equals("")) {
                    objReturn.put("이미지", "");
                } else
                    objReturn.put("이미지", Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + "60010" + Common.SERVER_SLASH + "evntDownloadFile.do?requestedFile=" + objFeeInfo.getString("imgApnFileMngNo"));

                arrayFeeInfo.put(objReturn);
                Log.d("array Index" + i + " : ", arrayFeeInfo.getString(i));

            }
            return arrayFeeInfo.toString();
        }catch(NetworkException ne) {
            throw ne;
        }catch(ZalbenixException ce) {
            throw ce;
        }catch(Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG);
        }
    }

    public String requestPaymentInappCancel(String cshbCrdno, String flstCshbCrdno
            , int payRqstAmt        // 전체출금 요청금액
            , int payFeeAmt         // 캐시비 수수료
            , int paySttAmt         // 가맹점 정산금액
            , String mobSttMeanCd   // 결제수단코드
            , String etrChnlMchtNo  // 등록채널가맹점번호
            , String mchtNo         // 가맹점번호
            , int trBfAmt           // 결제 전 금액(before)
            , int trAfAmt           // 결제 후 금액(after)
            , String sttRfrVl1, String sttRfrVl2, String sttRfrVl3, String sttRfrVl4, String sttRfrVl5, String sttRfrVl6 //결제 참조 값
            , String payMobTrNo, String chipSubtYn) throws Exception {
        try {
            // The request time is taken when the cancel is built, not when it is sent.
            String cmprgRqstDtti = mSdf.format(System.currentTimeMillis());

            // Hashtable throws NullPointerException on a null value, so a null String argument
            // fails here and is reported as ERROR_CBAPP_02014 by the last catch, not sent as an
            // empty field.
            Hashtable<String, String> table = new Hashtable<String, String>();
            table.put("cshbCrdno", cshbCrdno);
            table.put("flstCshbCrdno", flstCshbCrdno);
            table.put("cmprgRqstDtti", cmprgRqstDtti);
            table.put("payRqstAmt", String.valueOf(payRqstAmt));
            table.put("payFeeAmt", String.valueOf(payFeeAmt));	//수수료
            table.put("paySttAmt", String.valueOf(paySttAmt));
            table.put("mobSttMeanCd", mobSttMeanCd);
            table.put("etrChnlMchtNo", etrChnlMchtNo);
            table.put("mchtNo", mchtNo);
            table.put("trBfAmt", String.valueOf(trBfAmt));
            table.put("trAfAmt", String.valueOf(trAfAmt));
            table.put("sttRfrVl1", sttRfrVl1); //결제 참조값1
            table.put("sttRfrVl2", sttRfrVl2); //결제 참조값2
            table.put("sttRfrVl3", sttRfrVl3); //결제 참조값3
            table.put("sttRfrVl4", sttRfrVl4); //결제 참조값4
            table.put("sttRfrVl5", sttRfrVl5); //결제 참조값5
            table.put("sttRfrVl6", sttRfrVl6); //결제 참조값6
            table.put("payMobTrNo", payMobTrNo);
            // This method always sends giftMobTrNo as an empty string.
            table.put("giftMobTrNo", "");
            table.put("chipSubtYn", chipSubtYn);

            CLog.e("Tester / InApp_취소 : payMobTrNO : " + payMobTrNo );

            String strUrlCode = "inf-mb-02-0603";

            // The raw response string is returned unparsed, and its result code is not checked
            // here.
            return mNetworkManager.postMessage(strUrlCode, table);
        } catch (NetworkException ne) {
            throw ne;
        } catch (ZalbenixException ce) {
            throw ce;
        }  catch (Exception e) {
            // Failures other than network and Zalbenix errors, including null arguments, are
            // reported as ERROR_CBAPP_02014.
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02014, Constant.ERROR_CBAPP_02014_MSG);
        }
    }

    /**
     * This must be set before requestPaymentInappCancel runs. A null manager fails there and is
     * reported as ERROR_CBAPP_02014.
     */
    protected NetworkManager mNetworkManager;

}
