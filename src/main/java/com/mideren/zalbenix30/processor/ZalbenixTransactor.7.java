package com.mideren.zalbenix30.processor;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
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
 * Wraps server requests keyed by the card number held in purseInfoData. Listener methods report
 * through mZalbeNixListener with a request code (0 on success, -1 on failure). The others return
 * the result or throw it to the caller.
 */
public class ZalbenixTransactor
{
    ZalbeNixListener mZalbeNixListener = null;
    PurseInfoData purseInfoData = new PurseInfoData();
    /**
     * Yields a 14-digit local timestamp string. SimpleDateFormat keeps internal state, so callers
     * sharing this instance must not format concurrently.
     */
    SimpleDateFormat mSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String newAgreeYn = "";
    public ChipManager mChipManager = null;

    /**
     * Holds the last chip result code. Error messages append it as "(result:statusWord)" so the
     * chip outcome and status word travel with the exception.
     */
    long mResultZalbenixAppletInterface = 0;
    String mAppletVer;


    protected NetworkManager mNetworkManager;

    public int getMainCardSetting()
    {
        return 0;
    }

    /** 이벤트 조회
     * @param chat 채널 가맹점 번호
     * @param phoneMeansCode 모바일 상품 코드
     * @param eventPageSize 이벤트조회 페이지 사이즈
     * @param eventPage 이벤트조회 페이지 번호
     * @param eventSortCode 이벤트조회 정렬 코드
     * @param eventMainDiv 이벤트구분 정보(JSONArray)
     */
    public void getMainEventInfo(String chat, String phoneMeansCode, String eventPageSize, String eventPage, String eventSortCode, JSONArray eventMainDiv)
    {
        // When not ready, no request is sent and the listener receives no callback at all.
        if (!isReady())
            return;

        try
        {
            JSONObject object = new JSONObject();

            object.put("etrChnlMchtNo", chat);
            object.put("mobPdpmCd", phoneMeansCode);
            // The card number is whatever the last card read left in purseInfoData; this method
            // does not read the card itself.
            object.put("cshbCrdno", purseInfoData.getIdEp());
            object.put("pagSz", eventPageSize);
            object.put("inqPag", eventPage);
            object.put("srtDvCd", eventSortCode);
            object.put("evntMainDivInf", eventMainDiv);

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0210", object);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            // Only the exact ten-zero code counts as success. Any other code becomes a
            // ZalbenixException carrying the server's own code and message.
            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            object = new JSONObject(zalbenixResponse.getResponseData());

            // Results go to the listener under 7018: 0 with the response data re-serialized on
            // success, -1 with error JSON on failure.
            mZalbeNixListener.onResult(7018, 0, object.toString());
        }
        catch (NetworkException e)
        {
            // Transport failures are reported under 1300 instead of the request's own code.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7018, -1, e.getJson());
        }
        catch (Exception e)
        {
            // Anything else, including response data that is not a JSON object, is wrapped as
            // 99019 with the exception details appended.
            mZalbeNixListener.onResult(7018, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99019, Constant.ERROR_CBAPP_99019_MSG).getJson());
        }
    }

    /**
     * 로컬 코드 목록 조회 결과를 리스너로 전달
     */
    public void getLocalCodeList() throws Exception
    {
        if (!isReady())
            return;

        try
        {
            Hashtable<String, String> reqMsg = new Hashtable<String, String>();

            // The request is sent with an empty parameter map.
            String strCshb = mNetworkManager.postMessage("inf-mb-99-0320", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7028, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7028, -1, e.getJson());
        }
        catch (Exception e)
        {
            // Unlike the sibling methods, the exception details are not added to the message here;
            // they are only printed.
            mZalbeNixListener.onResult(7028, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99029, Constant.ERROR_CBAPP_99029_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getLockScreenInfo()
    {
        if (!isReady())
            return;

        // The card is read first so the card number sent is current; a failed read stops the
        // request with 98004.
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0220", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7019, 0, object.toString());
        }
        catch (NetworkException e)
        {
            // For a network failure this callback passes 7019 as the second argument rather than
            // -1.
            mZalbeNixListener.onResult(1300, 7019, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7019, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7019, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99020, Constant.ERROR_CBAPP_99020_MSG).getJson());
        }
    }

    /**
     * Reinitializes the chip manager and reads the card before querying. All failures propagate to
     * the caller unchanged instead of going to the listener.
     */
    public JSONObject getLotteMembersPoint() throws Exception
    {
        try
        {
            initChipManager();

            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-05-0450", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            return new JSONObject(zalbenixResponse.getResponseData());
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /*
     * 멤버스 포인트 조회 (캐시비 카드 번호로 조회) 결과를 리스너로 전달
     */
    public void getLotteMembersPointInZalbenix() throws Exception
    {
        try
        {
            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("ltmbsCrdno", purseInfoData.getMemberCardNum());
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-05-0450", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7007, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7007, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7007, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99006, Constant.ERROR_CBAPP_99006_MSG).getJson());
        }
    }

    /**
     * 월별 사용내역 조회
     *
     * @param startDate    거래 시작일
     * @param endDate      거래 종료일
     * @param pageIndex    페이지 인덱스
     * @param pageSize     페이지 사이즈
     * @return
     * @throws Exception
     */

    public String getMonthlyUseListInZalbenix(String bizNo, String startDate, String endDate, String pageIndex, String pageSize, String trDvCd, String mnyTrDvCd, boolean isPrecedence) throws Exception
    {
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());
            reqMsg.put("trStrtDt", startDate);
            reqMsg.put("trEndDt", endDate);
            reqMsg.put("inqPag", pageIndex);
            reqMsg.put("pagSz", pageSize);
            String inqDvCd;

            // Query type "2" when isPrecedence is true, otherwise "1".
            if (isPrecedence)
                inqDvCd = "2";
            else
                inqDvCd = "1";
            reqMsg.put("inqDvCd", inqDvCd);

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0137", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            // 사용목록 파라미터 변환 처리
            JSONObject jsnMoimResData = new JSONObject(zalbenixResponse.getResponseData());
            JSONObject jsnMoimUseList = new JSONObject();
            JSONObject jsonInfo = new JSONObject();

            // 정보
            jsonInfo.put("전체건수", jsnMoimResData.getString("tcnt"));
            jsonInfo.put("전체페이지", jsnMoimResData.getString("allPag"));
            jsonInfo.put("현재건수", jsnMoimResData.getString("psntCnt"));
            jsonInfo.put("현재페이지", jsnMoimResData.getString("psntPag"));
            jsnMoimUseList.put("정보", jsonInfo);

            // 목록
            JSONObject jsonObject = null;
            JSONArray jsonArrayList = new JSONArray();
            JSONArray jsnStrList = new JSONArray(jsnMoimResData.getString("trInf"));
            // The loop bound comes from psntCnt, not from the trInf array length. If psntCnt
            // exceeds the array, get() throws and the exception reaches the caller. If it is
            // smaller, the extra entries are dropped.
            int listCnt = Integer.parseInt(jsnMoimResData.getString("psntCnt"));

            for (int ii = 0; ii < listCnt; ii++)
            {
                jsonObject = new JSONObject();
                JSONObject jsnStr = new JSONObject(jsnStrList.get(ii).toString());
                jsonObject.put("사용금액", jsnStr.getString("trAmt"));
                jsonObject.put("사용일시", jsnStr.getString("trDtti"));

                // The use-type code is translated by getKorCode only when the affiliate key equals
                // N_PAY; otherwise the raw code is passed through.
                if (Common.MCHT_NUM.N_PAY.equals(Common.AFFILIATES_KEY))
                    jsonObject.put("구분", getKorCode(jsnStr.getString("useTrDvCd")));
                else
                    jsonObject.put("구분", jsnStr.getString("useTrDvCd"));

                jsonObject.put("사용처1", jsnStr.getString("useTrInfNm1"));
                jsonObject.put("사용처2", jsnStr.getString("useTrInfNm2"));
                jsonArrayList.put(jsonObject);
            }
            jsnMoimUseList.put("목록", jsonArrayList);

            return jsnMoimUseList.toString();
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Same endpoint as getMonthlyUseListInZalbenix, but it reads the response fields named here.
     * Non-network, non-Zalbenix failures are converted to 99002.
     */
    public String getMonthlyUsingListCodeKor(String strUseDvCode, String strUseStartDate, String strUseEndDate, int IpageSize, boolean isRecode) throws Exception
    {
        // On a failed card read the chip manager is reinitialized before throwing.
        if (!getCardInfo())
        {
            initChipManager();
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
        }
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());
            reqMsg.put("trStrtDt", strUseStartDate);
            reqMsg.put("trEndDt", strUseEndDate);
            reqMsg.put("inqPag", strUseDvCode);
            // The page size is sent as its decimal string, for example 20 becomes "20".
            reqMsg.put("pagSz", String.valueOf(IpageSize));
            String inqDvCd;

            if (isRecode)
                inqDvCd = "2";
            else
                inqDvCd = "1";
            reqMsg.put("inqDvCd", inqDvCd);

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0137", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            // 사용목록 파라미터 변환 처리
            JSONObject jsnMoimResData = new JSONObject(zalbenixResponse.getResponseData());

            JSONObject jsnMoimUseList = new JSONObject();
            JSONObject jsonInfo = new JSONObject();

            // 정보
            jsonInfo.put("전체건수", jsnMoimResData.getString("totalCnt"));
            jsonInfo.put("전체페이지", jsnMoimResData.getString("totalPage"));
            jsonInfo.put("현재건수", jsnMoimResData.getString("curCnt"));
            jsonInfo.put("현재페이지", jsnMoimResData.getString("curPage"));
            jsnMoimUseList.put("정보", jsonInfo);

            // 목록
            JSONObject jsonObject = null;
            JSONArray jsonArrayList = new JSONArray();

            int listCnt = Integer.parseInt(jsnMoimResData.getString("recordCnt"));


            for (int ii = 0; ii < listCnt; ii++)
            {
                jsonObject = new JSONObject();

                jsonObject.put("사용금액", jsnMoimResData.getString("trAmt"));
                jsonObject.put("사용일시", jsnMoimResData.getString("trDtti"));
                jsonObject.put("구분", getKorCode(jsnMoimResData.getString("trTypeCode")));
                jsonObject.put("사용처1", jsnMoimResData.getString("useInfo1"));
                jsonObject.put("사용처2", jsnMoimResData.getString("useInfo2"));
                jsonArrayList.put(jsonObject);
            }

            jsnMoimUseList.put("목록", jsonArrayList);

            return jsnMoimUseList.toString();
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG);
        }
    }

    /**
     * Fills purseInfoData, mSavedPurseData and arrBalance from the chip, retrying once with a
     * fresh chip manager. It never calls the listener. Errors are only logged, and the outcome is
     * left in mResultZalbenixAppletInterface.
     */
    public void getMainInfo()
    {
        initChipManager();
        CLog.e("afc432 getMainInfo()");

        try {
            // A new object is used for each attempt so a retry does not inherit fields from the
            // failed one.
            mSavedPurseData = new JSONObject();
            mResultZalbenixAppletInterface = mChipManager.getMainInfo(purseInfoData, mSavedPurseData, arrBalance);
            // 실패 시 칩 매니저를 다시 초기화하고 한 번 더 시도
            if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK) {
                CLog.e("retry getMainInfo");
                // The old instance is released before it is replaced.
                if (mChipManager != null)
                    mChipManager.release();
                mChipManager = null;
                initChipManager();

                mSavedPurseData = new JSONObject();
                mResultZalbenixAppletInterface = mChipManager.getMainInfo(purseInfoData, mSavedPurseData, arrBalance);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.e("catch Exception\n " + e);
        }
    }

    JSONObject mSavedPurseData;
    /**
     * Three balance slots, passed to the chip's getMainInfo call.
     */
    int[] arrBalance = new int[3];

    /**
     * Reinitializes the chip manager and reads the card, then reports under 7020.
     */
    public void getMainPopupInfo()
    {
        if (!isReady())
            return;

        try
        {
            // 카드 정보 조회
            initChipManager();
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0230", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7020, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7020, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7020, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99021, Constant.ERROR_CBAPP_99021_MSG).getJson());
        }
    }

    /**
     * Reports under 7024. The response data must be a JSON array; anything else falls to the
     * generic catch as 01053.
     */
    public void getNonChargeHistory()
    {
        if (!isReady())
            return;

        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG);

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());

            String strCshb = mNetworkManager.postMessage("inf-mb-99-0120", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONArray object = new JSONArray(zalbenixResponse.getResponseData());

            mZalbeNixListener.onResult(7024, 0, object.toString());
        }
        catch (NetworkException e)
        {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e)
        {
            mZalbeNixListener.onResult(7024, -1, e.getJson());
        }
        catch (Exception e)
        {
            mZalbeNixListener.onResult(7024, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG).getJson());
        }
    }

    /**
     * Requests a key with fixed type "01" and issuer "NFILTER". Unexpected exceptions are replaced
     * by 99013 and their cause is not kept.
     */
    public JSONObject getNfilterKey() throws Exception
    {
        try
        {
            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("OptpKeyDvCd", "01");
            reqMsg.put("OptpIsuId", "NFILTER");
            String strCshb = mNetworkManager.postMessage("inf-mb-99-0400", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());
            return object;
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99013, Constant.ERROR_CBAPP_99013_MSG);
        }
    }

    public String getNewAgreeYn()
    {
        return newAgreeYn;
    }

    /**
     * Mapping to request fields: cardCode goes as ctfctPswd, branchCode as mobSttMeanCd, phoneNum
     * as mchtNo and orderNo as trCtfctId. Unexpected exceptions become 01034.
     */
    public JSONObject getOCBPoint(String cardCode, String branchCode, String phoneNum, String orderNo) throws Exception
    {
        try
        {
            // 카드 정보 조회
            if (!getCardInfo())
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");

            // The request time is taken when this method runs, as a 14-digit string.
            String strrfRqstDtti = mSdf.format(System.currentTimeMillis());

            Hashtable<String, String> reqMsg = new Hashtable<String, String>();
            reqMsg.put("cshbCrdno", purseInfoData.getIdEp());
            reqMsg.put("trRqstDtti", strrfRqstDtti);
            reqMsg.put("mobSttMeanCd", branchCode);
            reqMsg.put("mchtNo", phoneNum);
            reqMsg.put("trCtfctId", orderNo);
            reqMsg.put("ctfctPswd", cardCode);

            String strCshb = mNetworkManager.postMessage("inf-mb-01-0216", reqMsg);

            ZalbenixResponse zalbenixResponse = new ZalbenixResponse(strCshb);

            if (!zalbenixResponse.getResponseCode().equals("0000000000"))
                throw new ZalbenixException(Constant.ERROR_SERVER, zalbenixResponse.getResponseCode(), zalbenixResponse.getResponseMsg());

            JSONObject object = new JSONObject(zalbenixResponse.getResponseData());
            return object;
        }
        catch (NetworkException e)
        {
            throw e;
        }
        catch (ZalbenixException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01034, Constant.ERROR_CBAPP_01034_MSG);
        }
    }

    /**
     * Resolves the applet version once and caches it in mAppletVer: "02" maps to "2", any other
     * value to "3", and a failed lookup to "2". It needs mChipManager to be set already, because
     * this method does not initialize it.
     */
    public String getLifeCycle() throws Exception {
        try {
            if (TextUtils.isEmpty(mAppletVer)) {
                try {
                    mAppletVer = getAppletVer().equals("02") ? "2" : "3";
                } catch (Exception e) {
                    mAppletVer = "2";
                }
            }

            // mAppletVer is only ever "2" or "3" here, so parseInt receives a valid number.
            mResultZalbenixAppletInterface = mChipManager.getAppletLifeCycle(Integer.parseInt(mAppletVer), purseInfoData);

            // Success needs both an accepted chip result and status word "9000", the ISO 7816
            // success status. Either failing throws 98024 with both values appended.
            if (mResultZalbenixAppletInterface != Constant.CHIP_ACCEPT_OK ||
                !purseInfoData.getStatusWord().equals("9000")) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98024,
                        Constant.ERROR_CBAPP_98024_MSG + "(" + mResultZalbenixAppletInterface + ":" + purseInfoData.getStatusWord() + ")");
            }

            return purseInfoData.getAppletLifeCycle();
        } catch (ZalbenixException e) {
            throw e;
        } catch (Exception e) {
            // Other exceptions are printed, then rethrown unchanged.
            e.printStackTrace();
            throw e;
        }
    }

}
