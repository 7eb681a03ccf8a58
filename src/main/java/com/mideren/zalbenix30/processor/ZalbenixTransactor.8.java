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
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs card and server operations for the purse. Card-backed calls read the card through
 * getCardInfo() into purseInfoData, then post the card number to a server endpoint. Some methods
 * report through mZalbeNixListener with status 0 on success and -1 on failure. Others return the
 * result or throw.
 */
public class ZalbenixTransactor {
	public ChipManager mChipManager = null;
	ZalbeNixListener mZalbeNixListener = null;
	PurseInfoData purseInfoData = new PurseInfoData();
	PurchaseData purchaseData = new PurchaseData();

	protected NetworkManager mNetworkManager;
	/**
	 * Every request timestamp is 14 digits, year down to second. One formatter instance is shared
	 * by all methods, and SimpleDateFormat is not thread-safe.
	 */
	SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
	String mAppletVer;
	/**
	 * Holds the result of the last applet call. Card-read failures put it in the error message
	 * beside the status word, as "(result:statusWord)".
	 */
	long mResultZalbenixAppletInterface = 0;

	/**
	 * Reports through the listener instead of throwing, despite the throws clause. Network
	 * failures are sent under 1300, not 3045. Everything else is sent under 3045.
	 */
	public void getOCBPointInZalbenix(String ctfctPswd, String mobSttMeanCd, String mchtNo, String trCtfctId) throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno",      purseInfoData.getIdEp());
            params.put("trRqstDtti",      trRqstDtti);
            params.put("mobSttMeanCd",    mobSttMeanCd);
            params.put("mchtNo",          mchtNo);
            params.put("trCtfctId",       trCtfctId);
            params.put("ctfctPswd",       ctfctPswd);

            
            String respStr = mNetworkManager.postMessage("inf-mb-01-0216", params);
            
           
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            // Only the exact ten-zero code counts as success. Any other code is passed on with the
            // server's own code and message.
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            // onResult runs inside the try. If the listener throws here, the generic catch calls
            // it again with -1.
            mZalbeNixListener.onResult(3045, 0, joStepData.toString());
            
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3045, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3045, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG)).getJson());
        }
    }
	
	/**
	 * Both arguments are ignored; the answer depends only on checkIssuePossible().
	 */
	public String getOtaPossible(String mTempID, String cardNum) throws Exception {
        return checkIssuePossible();
    }

	/**
	 * Reads no card itself. Card number, algorithm, version, sequence and signature all come from
	 * purseInfoData and purchaseData as an earlier card read left them. The raw response is
	 * returned without checking its response code.
	 */
	public String getPaymentRegist(int payRqstAmt, int payFeeAmt, int paySttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt, String cmprgGdsCd, String cmprgGdsNm, String mobPayTrKndCd) throws ZalbenixException, NetworkException {
        try {
            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("emcoId", purseInfoData.getIdCenter());
            params.put("trStrtDtti", trStrtDtti);
            params.put("payRqstAmt", String.valueOf(payRqstAmt));
            params.put("payFeeAmt", String.valueOf(payFeeAmt));
            params.put("paySttAmt", String.valueOf(paySttAmt));
            params.put("mobSttMeanCd", mobSttMeanCd);
            params.put("etrChnlMchtNo", etrChnlMchtNo);
            params.put("mchtNo", mchtNo);
            params.put("trBfAmt", String.valueOf(trBfAmt));
            params.put("trAfAmt", String.valueOf(trAfAmt));
            params.put("algId", purchaseData.getAlgEp());
            params.put("crdVerCd", purchaseData.getVkEp());
            // The card sequence is read as hex, for example "1A" becomes 26, and then formatted by
            // SEUtil.transLong10d. A null or non-hex value becomes ERROR_CBAPP_01039.
            params.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(purchaseData.getNtEp(), 16)));
            params.put("tcrdUsrDvCd", purseInfoData.getUserCode());
            params.put("trApvlStgCd1", purchaseData.getSign1());
            params.put("cmprgGdsCd", cmprgGdsCd);
            params.put("cmprgGdsNm", cmprgGdsNm);
            params.put("mobPayTrKndCd", mobPayTrKndCd);
            return mNetworkManager.postMessage("inf-mb-02-0100", params);
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01039, Constant.ERROR_CBAPP_01039_MSG);
        }
    }
	
	/**
	 * Same request as the overload above, but with every card field passed in by the caller.
	 * Anything other than a NetworkException is reported as ERROR_CBAPP_01039.
	 */
	public String getPaymentRegist(String cshbCrdno, int payRqstAmt, int payFeeAmt, int paySttAmt, String mobSttMeanCd, String etrChnlMchtNo, String mchtNo, int trBfAmt, int trAfAmt, String algId, String crdVerCd, String crdTrseq, String tcrdUsrDvCd, String trApvlStgCd1, String cmprgGdsCd, String cmprgGdsNm, String mobPayTrKndCd) throws ZalbenixException, NetworkException {
        try {
            String trStrtDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", cshbCrdno);
            params.put("trStrtDtti", trStrtDtti);
            params.put("payRqstAmt", String.valueOf(payRqstAmt));
            params.put("payFeeAmt", String.valueOf(payFeeAmt));
            params.put("paySttAmt", String.valueOf(paySttAmt));
            params.put("mobSttMeanCd", mobSttMeanCd);
            params.put("etrChnlMchtNo", etrChnlMchtNo);
            params.put("mchtNo", mchtNo);
            params.put("trBfAmt", String.valueOf(trBfAmt));
            params.put("trAfAmt", String.valueOf(trAfAmt));
            params.put("algId", algId);
            params.put("crdVerCd", crdVerCd);
            // card transaction sequence arrives as hex and is sent as decimal
            params.put("crdTrseq", SEUtil.transLong10d(Long.parseLong(crdTrseq, 16)));
            params.put("tcrdUsrDvCd", tcrdUsrDvCd);
            params.put("trApvlStgCd1", trApvlStgCd1);
            params.put("cmprgGdsCd", cmprgGdsCd);
            params.put("cmprgGdsNm", cmprgGdsNm);
            params.put("mobPayTrKndCd", mobPayTrKndCd);
            String respStr = mNetworkManager.postMessage("inf-mb-02-0100", params);
            
            return respStr;
        } catch (NetworkException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01039, Constant.ERROR_CBAPP_01039_MSG);
        }
    }

    public void getPostPaidLostStolenStatus() {
        // When not ready, this returns without calling the listener at all.
        if(!isReady()) return; 
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("rqstDtti", rqstDtti);
            params.put("cshbCrdno", purseInfoData.getIdEp());
            String respStr = mNetworkManager.postMessage("inf-mb-01-0104", params);
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3016, 0, joStepData.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3016, -1, e.getJson());
        }catch (Exception e) {
            // Only this failure path appends Utility.addExcetionLog(e) to the error type.
            mZalbeNixListener.onResult(3016, -1, (new ZalbenixException(Constant.ERROR_API+Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01027, Constant.ERROR_CBAPP_01027_MSG)).getJson());
        }
    }
    /**
     * Needs no card read. All nine response fields are required, because getString throws when a
     * key is absent, and that surfaces as ERROR_CBAPP_04008.
     */
    public String getProvisionStatus(String pdpmDvCd, String mchtNo, String cshbDvMobCd) throws Exception {
        try {
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("rqstDtti", mSdf.format(System.currentTimeMillis()));
            params.put("pdpmDvCd", pdpmDvCd);
            params.put("mchtNo", mchtNo);
            params.put("cshbDvMobCd", cshbDvMobCd);
            String respStr = mNetworkManager.postMessage("inf-mb-05-0100", params);
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            JSONObject joResultData = new JSONObject();
            // 응답패킷 담기.
            joResultData.put("약관동의여부",                   joStepData.getString("usStplAgYnVl"));
            joResultData.put("필수약관동의여부",                joStepData.getString("mndtStplAgYn"));
            joResultData.put("신규약관",                     joStepData.getString("newStpl"));
            joResultData.put("전체약관동의여부",                joStepData.getString("allStplAgYn"));
            joResultData.put("캐시비서비스약관변경일시",         joStepData.getString("cshbSvcStplUptDtti"));
            joResultData.put("개인정보약관변경일시",            joStepData.getString("psnlInfStplUptDtti"));
            joResultData.put("전자금융약관변경일시",            joStepData.getString("elcFnStplUptDtti"));
            joResultData.put("위치약관변경일시",               joStepData.getString("lctStplUptDtti"));
            joResultData.put("TMSMS약관변경일시",             joStepData.getString("tmSmsStplUptDtti"));
            
            return joResultData.toString();
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            // A server-side code is re-raised as ERROR_API, keeping the server's code and message.
            throw new ZalbenixException(Constant.ERROR_API, e.getResponseCode(), e.getMessage());
        } catch (Exception e) {
            throw (new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04008, Constant.ERROR_CBAPP_04008_MSG));
        }
    }

    /**
     * Returns an empty object when the card holds no recent records. Otherwise it holds a count
     * and an array of formatted entries. Every exception passes to the caller unchanged.
     */
    public JSONObject getPurseData() throws Exception {
        try {
            initChipManager();
                JSONObject pursedate = new JSONObject();
                JSONObject lastRecord = new JSONObject();
                // With an applet-3 card, mAppletVer must be a decimal integer string, or parseInt
                // throws.
                if(isApplet3()) mChipManager.getPurseMobileRecordList(Integer.parseInt(mAppletVer), pursedate);
                else            mChipManager.getPurseRecordList(pursedate);
                // The count comes from the record data as a string. The loop below reads that many
                // entries, so the array must hold at least inCount items.
                int inCount =  Integer.parseInt(pursedate.getString("최근내역개수"));
                if(inCount > 0) {
                    String irecordVO = pursedate.getString("최근내역");
                    JSONArray ivo =new JSONArray(irecordVO);
                    JSONArray jsonArray = new JSONArray();
                    for(int i = 0; i < inCount; i++) {
                        JSONObject ivoJson = ivo.getJSONObject(i);
                        JSONObject indexRecordVO = new JSONObject();
                        indexRecordVO.put("거래구분",   getTrt(ivoJson.getString("trfTrTypCd")));
                        // Amounts and balances are hex on the card: "3E8" is 1000 before
                        // makeMoneyType formats it. Values above 7FFFFFFF make parseInt throw.
                        indexRecordVO.put("거래금액",   (Utility.makeMoneyType(Integer.parseInt(ivoJson.getString("trAmt"),16))+"원"));
                        String balEp = (Utility.makeMoneyType(Integer.parseInt(ivoJson.getString("balEp"),16))+"원");
                        // Which balance key is used, with or without the space, depends on whether
                        // the affiliate key equals the N_PAY merchant number. Readers of this
                        // object must accept both spellings.
                        if(Common.MCHT_NUM.N_PAY.equals(Common.AFFILIATES_KEY))  
                            indexRecordVO.put("거래후 잔액", balEp);
                        else                     
                            indexRecordVO.put("거래후잔액",  balEp);
                        jsonArray.put(indexRecordVO);
                    }
                    lastRecord = new JSONObject();
                    lastRecord.put("최근개수", inCount);
                    lastRecord.put("최근사용내역", jsonArray);
                }
                return lastRecord;
        }  catch (Exception e) {
            throw e;
        }
    }

    public PurseInfoData getPurseInfoData() {
        return purseInfoData;
    }

    /**
     * Result is fr followed directly by to, with no separator.
     */
    protected String getRMac(String fr, String to){
        return fr+to;
    }

    /**
     * Reports through the listener: network failures are sent under 1300, and all other failures
     * under 3042.
     */
    public void getRecoveryDetail(String chargMobTrNo) throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");            
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("rqstDtti", rqstDtti);
            params.put("chargMobTrNo", chargMobTrNo);

            String respStr = mNetworkManager.postMessage("inf-mb-01-0414", params);

            
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            mZalbeNixListener.onResult(3042, 0, joStepData.toString());
            
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3042, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3042, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG)).getJson());
        }
    }

    /**
     * Unlike the listener-based methods, every failure here is thrown to the caller. The response
     * data must be a JSON array.
     */
    public JSONArray getRecoveryList() throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("trRqstDtti", trRqstDtti);
            params.put("cshbCrdno", purseInfoData.getIdEp());

            String respStr = mNetworkManager.postMessage("inf-mb-99-0120", params);
            
            
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONArray joStepData = new JSONArray(response.getResponseData());
            return joStepData;

        } catch (NetworkException e) {
           throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     * Each entry in "list" is applied through setRecoveryChargeInZalbenix in order, before the
     * listener is told. If a later entry fails, the earlier ones stay applied and the listener
     * gets 3041 with -1.
     */
    public void getRecoveryListInCsahbeeApp() throws Exception {
        try {
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "("+mResultZalbenixAppletInterface+":"+purseInfoData.getStatusWord()+")");

            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", trRqstDtti);

            String respStr = mNetworkManager.postMessage("inf-mb-99-0120", params);

            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONObject joStepData = new JSONObject(response.getResponseData());
            JSONArray recoveryList = joStepData.getJSONArray("list");
            for (int i = 0; i < recoveryList.length(); i++) {
                JSONObject index = recoveryList.getJSONObject(i);
                setRecoveryChargeInZalbenix(index.getString("recyTrDvCd"), index.getString("mobTrMngNo"), index.getString("trAmt"));
            }
            mZalbeNixListener.onResult(3041, 0, joStepData.toString());
            
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3041, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3041, -1, (new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01021, Constant.ERROR_CBAPP_01021_MSG)).getJson());
        }
    }
    
    /**
     * Uses the card number from the last card read; no card is read here.
     */
    public String getRegistPaymentCardList() throws Exception{
        try {
            String rqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("trRqstDtti", rqstDtti);
            String respStr = mNetworkManager.postMessage("inf-mb-01-0608", params);
            ZalbenixResponse response = new ZalbenixResponse(respStr);
            if(!response.getResponseCode().equals("0000000000")) throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            JSONArray jsonArray = new JSONArray(response.getResponseData());

            return jsonArray.toString();
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG);
        }
    }
	/**
	 * Reads the card first, then posts the member card number and part of the CVC. The raw
	 * response is returned unchecked, and every exception passes through unchanged.
	 */
	protected String getRegisterLTMS(String recyTrMngNo) throws Exception{
        try{
            initChipManager();
            if(!getCardInfo()) throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            // Keeps CVC characters 2 to 5. A CVC shorter than 6 characters throws
            // StringIndexOutOfBoundsException.
            String ltmbsCvcVl   = purseInfoData.getCvc().substring(2, 6);
            String trRqstDtti = mSdf.format(System.currentTimeMillis());
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("cshbCrdno", purseInfoData.getIdEp());
            params.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
            params.put("ltmbsCvcVl", ltmbsCvcVl);
            String respStr = mNetworkManager.postMessage("inf-mb-05-0420", params);

            
            return respStr;
        } catch (NetworkException e) {
            throw e;
        } catch (ZalbenixException e) {
            throw e; 
        } catch (Exception e) {
            throw e;
        }
	}

	public long getResultZalbenixAppletInterface() {
        return mResultZalbenixAppletInterface;
    }

	/**
	 * Cuts four byte sections out of the object's serialized text. Their lengths come from errMsg
	 * and they lie end to end from offset 86. A missing errMsg becomes ERROR_CBAPP_98004. A
	 * non-numeric length or text too short throws an unchecked exception, which is not converted.
	 */
	protected Hashtable<String, byte[]> getParseEFInfo(JSONObject jsonObj) throws ZalbenixException {
        Hashtable<String, byte[]> htDFInfo = new Hashtable<String, byte[]>();
            String errMsg;
            try {
                errMsg = jsonObj.getString("errMsg");
            } catch (JSONException e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);
            }
            // section sizes are encoded as 3-digit numbers in errMsg
            int sizeMcr      = Integer.parseInt(new String(errMsg.getBytes(), 0 , 3));
            // Lengths are 3-character decimal fields at offsets 0, 4, 7 and 10 of errMsg's bytes;
            // byte 3 is not read. With lengths 16, 8, 2 and 4, the sections span bytes 86–101,
            // 102–109, 110–111 and 112–115.
            int sizeMcrUnit  = Integer.parseInt(new String(errMsg.getBytes(), 4 , 3));
            int sizeatm      = Integer.parseInt(new String(errMsg.getBytes(), 7, 3));
            int sizeCtrl     = Integer.parseInt(new String(errMsg.getBytes(), 10, 3));
            
            // purse data starts at offset 86 of the serialized object
            int isP = 86;
            byte[] baMCR = new byte[sizeMcr];
            // Offsets count bytes of jsonObj.toString() in the platform default charset. Any
            // change to key order, spacing or non-ASCII content in the serialized object shifts
            // every section.
            System.arraycopy(jsonObj.toString().getBytes(), isP, baMCR, 0, baMCR.length);
            htDFInfo.put("purseData"      , baMCR);
            isP += sizeMcr;
            
            byte[] baMCRUnit = new byte[sizeMcrUnit];
            System.arraycopy(jsonObj.toString().getBytes(), isP, baMCRUnit, 0, baMCRUnit.length);
            htDFInfo.put("autoloadData"     , baMCRUnit);
            isP += sizeMcrUnit;
            
            byte[] baATM = new byte[sizeatm];
            System.arraycopy(jsonObj.toString().getBytes(), isP, baATM, 0, baATM.length);
            htDFInfo.put("membersData"      , baATM);
            isP += sizeatm;
            
            byte[] baCTRL = new byte[sizeCtrl];
            System.arraycopy(jsonObj.toString().getBytes(), isP, baCTRL, 0, baCTRL.length);
            htDFInfo.put("endissueData"     , baCTRL);
        
        return htDFInfo;
    }
	/**
	 * Seven 50-byte blocks are taken back to back from offset 92 of the serialized text, covering
	 * bytes 92–441. The text must be at least 442 bytes, or arraycopy throws. No exception is
	 * converted here.
	 */
	protected Hashtable<String, byte[]> getParseIssueKey(JSONObject jsonObj) {
	    Hashtable<String, byte[]> htDFInfo = new Hashtable<String, byte[]>();
	        // keys are 50-byte blocks starting at offset 92 of the serialized object
	        int isP = 92;
	        int size = 50;
	        //PreMasterKey
	        byte[] baPreMasterKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baPreMasterKey, 0, baPreMasterKey.length);
	        htDFInfo.put("preMasterKey"        , baPreMasterKey);
	        isP += size;
	        
	        //MasterKey
	        byte[] baMasterKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baMasterKey, 0, baMasterKey.length);
	        htDFInfo.put("masterKey"        , baMasterKey);
	        isP += size;
	        
	        //TRANSKey
	        byte[] baTransKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baTransKey, 0, baTransKey.length);
	        htDFInfo.put("transKey"         , baTransKey);
	        isP += size;
	        
	        //PurseKey
	        byte[] baPurseKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baPurseKey, 0, baPurseKey.length);
	        htDFInfo.put("purseKey"         , baPurseKey);
	        isP += size;
	        
	        //ChargeKey
	        byte[] baChargeKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baChargeKey, 0, baChargeKey.length);
	        // Stored under "chargeey". Lookups must use exactly this key.
	        htDFInfo.put("chargeey"         , baChargeKey);
	        isP += size;
	        
	        //RefreshKey
	        byte[] baRefreshKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baRefreshKey, 0, baRefreshKey.length);
	        htDFInfo.put("refreshKey"       , baRefreshKey);
	        isP += size;
	        
	        //AutoloadKey
	        byte[] baAutoloadKey = new byte[size];
	        System.arraycopy(jsonObj.toString().getBytes(), isP, baAutoloadKey, 0, baAutoloadKey.length);
	        htDFInfo.put("autoloadKey"      , baAutoloadKey);
	        isP += size;
	    return htDFInfo;
	}
}
