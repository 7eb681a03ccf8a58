/*
 * Wraps a SIM-card library so that a stored-value applet can be checked, issued, activated,
 * disabled, deleted and personalized through the common ZalbenixInterface. initialize stores the
 * keys and server settings, then calls connect, whose service callback fetches a chip handle and
 * the card ID and builds the ChipManager and ZalbenixTransactor. Most chip operations are
 * asynchronous: each sets mSuccessType, calls the library with the shared handle and handler, and
 * CustomHandler later turns the reply into a listener result chosen by that field. Some handler
 * branches start the next chip call themselves, for example issuing followed by activation.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;
import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.rcvdata.AppletListInfo;

import java.util.List;

import org.json.JSONObject;

public class ZalbenixKt extends ZalbenixInterface {
    /**
     * Created when the class loads, so the constructor's writes to Common happen before any caller
     * can reach getInstance.
     */
    private static ZalbenixKt instance = new ZalbenixKt();

    /**
     * Assigned in connect before the library is initialized; isReady and finalize test it for
     * null, and every chip call below goes through it.
     */
    private UsimLib mUsim;
    /**
     * Byte form of the applet AID passed to the create, delete and status-change calls, with
     * mAidKey as the key string beside it.
     */
    private byte[] mBAidKey = new byte[]{(byte) 0xD4, (byte) 0x10, 0x00, 0x00, 0x14, 0x00, 0x01};
    private String mApplicationKey;
    private String mAidKey;
    private String mCorpType = "C3";
    private String mCorpCode = "4020";
    /**
     * Names the operation whose asynchronous reply is awaited: 1100 status check, 1101 delete,
     * 1102 issue, 1103 registerPerso, 1104 activation, 1105 activation right after issuing, 4601
     * disable, 13000 standalone query of the other applet, 0 idle. CustomHandler reads it to
     * choose the reported code and message.
     */
    private int mSuccessType = 0;
    /**
     * Set by initKeySetting only when serverMode is 0 or 1; while it is true, delApplet refuses to
     * run.
     */
    private Boolean mIsRealMode = false;
    private Boolean mIsRealKey = false;

    private String mIssuStatus = "";
    private String mEnableStatus = "";

    private String tsmErrorCode = "";

    private CustomHandler handler;
    /**
     * Filled by getHandle and passed to every chip call; replaced by fresh arrays before a retry
     * that follows error "3".
     */
    private byte[] bHandle = new byte[64];
    private int[] mHandleLen = new int[1];

    private AppletListInfo zalbenixAppletInfo = null;
    private AppletListInfo tmoneyAppletInfo = null;

    /**
     * Counts activation retries after error "3": at 0 one retry is made, and it is reset to 0
     * after the retry finally succeeds or fails.
     */
    private int mErrorCt = 0;
    /**
     * True while a prepay-info query may still be retried once after error "3"; the retry clears
     * it so a second failure is reported.
     */
    private boolean isUFIN_GetPrepayInfo = false;
    /**
     * Holds 1100 while a status check has itself started a disable or enable call, so the handler
     * ends that chain with a 1100 result instead of a standalone disable or enable result.
     */
    private int disableCaller = 0;
    /**
     * Card ID string set in connect; also passed to the transactor and to requestOTA.
     */
    private String mUicc = "";

    /**
     * Fixes shared Common settings that the rest of the library reads; as the instance is built
     * when the class loads, these values are in place before initialize.
     */
    private ZalbenixKt() {
        Common.APP_TELECOM = "02";
        Common.APP_SEPERATE = "0";
        Common.APP_HEADER_TYPE = "02";
    }

    /**
     * The library reports success with 0; on success bHandle and mHandleLen hold the handle used
     * by later calls.
     */
    private boolean getHandle() {
        if (mUsim.UFIN_GetHandle(bHandle, mHandleLen) != 0) {
            return false;
        }

        return true;
    }

    /**
     * Reads up to 20 ICCID bytes, treats them as ASCII text and keeps only the digits. Returns
     * true when no digits were found, so callers negate the result to test for success.
     */
    private boolean getUiccId() {
        String uicc = "";
        int[] iccidLength = new int[1];
        byte[] iccidData = new byte[20];
        mUsim.UFIN_GetICCID(bHandle, iccidData, iccidLength);

        if (iccidLength[0] > 0) {
            byte[] iccid = new byte[iccidLength[0]];
            System.arraycopy(iccidData, 0, iccid, 0, iccidLength[0]);
            uicc = SEUtil.hexToAscii(SEUtil.ByteArrayToHexString(iccid)).replaceAll("[^0-9]", "");
        }

        mUicc = uicc;
        CLog.d("Q OS TEST uicc : " + mUicc);
        return TextUtils.isEmpty(mUicc);
    }

    /**
     * Calling hashCode makes a null argument throw NullPointerException; every non-null value gets
     * the same singleton.
     */
    static public ZalbenixInterface getInstance(ZalbenixLib.Spark value) {
        value.hashCode();
        return instance;
    }

    /**
     * Created in initKeySetting with the no-argument Handler constructor, so messages run on the
     * Looper of the thread that called initialize. what 200 is a chip success, 300 a failure with
     * a String error in obj, 400 an applet list; 100 is ignored.
     */
    private class CustomHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100: {
                    break;
                }

                case 200: {
                    // The success is dispatched by the operation that was pending, and some cases
                    // chain into the next chip call instead of reporting.
                    switch (mSuccessType) {
                        case 1101: {
                            mZalbeNixListener.onResult(1101, 0, "애플릿 삭제 성공");
                            break;
                        }

                        case 1102: {
                            // Creation succeeded, so activation starts at once; setEnable sees
                            // 1102 and switches to 1105, so its success is reported as issue
                            // result 1102.
                            setEnable();
                            break;
                        }

                        case 1104: {
                            mErrorCt = 0;
                            // During a status check this activation closes the chain started in
                            // the 400 case, so the result is reported as status 4102.
                            if (disableCaller == 1100) {
                                CLog.d("zalbenix unlock, tmoney lock");
                                disableCaller = 0;
                                mZalbeNixListener.onResult(1100, 4102, "");

                            } else {
                                mZalbeNixListener.onResult(1104, 0, "캐시비 활성화 성공");
                            }
                            break;
                        }

                        case 1105: {
                            // Activation right after issuing completed, so the overall issue
                            // operation 1102 is reported as successful.
                            mZalbeNixListener.onResult(1102, 0, "M_CODE_USIM_ISSUE_1ST_RESULT SUCCESS");
                            break;
                        }

                        case 4601: {
                            // During a status check a completed disable is followed by setEnable;
                            // since mSuccessType is 4601 it becomes 1104, and that success then
                            // ends the check with 4102.
                            if (disableCaller == 1100) {
                                CLog.d("zalbenix lock, tmoney unlock");
                                setEnable();
                            } else {
                                mZalbeNixListener.onResult(4601, 0, "캐시비 비활성화 성공");
                            }
                            break;
                        }

                    }
                    break;
                }

                case 300: {
                    String errData = (String) msg.obj;
                    // Activation after issuing failed; the report uses code 1102 with a message
                    // saying the first issue succeeded but activation did not.
                    if (mSuccessType == 1105) {
                        mSuccessType = 1102;
                        mZalbeNixListener.onResult(mSuccessType, 0,
                                new ZalbenixException(Constant.ERROR_TEL, errData,
                                        "1차발급 성공, 활성화 실패(" + errData + ")").getJson());
                    } else if (mSuccessType == 4601) {
                        if (disableCaller == 1100) {
                            disableCaller = 0;
                            mZalbeNixListener.onResult(1100, 4102, "");
                        } else {
                            mZalbeNixListener.onResult(mSuccessType, -1,
                                    new ZalbenixException(Constant.ERROR_TEL, errData,
                                            "비활성화 요청 실패(" + errData + ")").getJson());
                        }
                    } else if (mSuccessType == 1104) {
                        // On the first error "3" a new handle is fetched and activation retried
                        // once; mErrorCt becoming 1 keeps a second "3" from looping.
                        if (mErrorCt == 0 && errData.equals("3")) {
                            bHandle = new byte[64];
                            mHandleLen = new int[1];
                            getHandle();
                            setEnable();
                            mErrorCt++;
                        } else {
                            if (disableCaller == 1100) {
                                CLog.d("zalbenix lock, tmoney unlock");
                                disableCaller = 0;
                                mZalbeNixListener.onResult(1100, 4104, "");
                            } else {
                                // Even after an activation error, a successful getCardInfo from
                                // the transactor is reported as activation success.
                                if (mTransactor != null) {
                                    try {
                                        if (mTransactor.getCardInfo()) {
                                            mZalbeNixListener.onResult(mSuccessType, 0, "캐시비 활성화 성공");
                                        } else {
                                            mZalbeNixListener.onResult(mSuccessType, -1,
                                                    new ZalbenixException(Constant.ERROR_TEL, errData,
                                                            "캐시비 활성화 실패(" + errData + ")").getJson());
                                            mErrorCt = 0;
                                        }
                                    } catch (Exception e) {
                                        mZalbeNixListener.onResult(mSuccessType, -1,
                                                new ZalbenixException(Constant.ERROR_TEL, errData, e.getMessage()).getJson());
                                        mErrorCt = 0;
                                    }
                                } else {
                                    mZalbeNixListener.onResult(mSuccessType, -1,
                                            new ZalbenixException(Constant.ERROR_TEL, errData,
                                                    "캐시비 활성화 실패(" + errData + ")").getJson());
                                    mErrorCt = 0;
                                }
                            }
                        }
                    } else if ((mSuccessType == 13000 ||
                            mSuccessType == 1100) &&
                            isUFIN_GetPrepayInfo && errData.equals("3")) {
                        // bHandle 재생성 후 UFIN_GetPrepayInfo 재호출
                        // 그래도 에러가 발생하면 에러 Return
                        bHandle = new byte[64];
                        mHandleLen = new int[1];
                        getHandle();
                        // Cleared before the retry, so a second error "3" falls through to the
                        // later branches: for 1100 with mIsZalbenix false it becomes 4102,
                        // otherwise a generic error is reported.
                        isUFIN_GetPrepayInfo = false;
                        mUsim.UFIN_GetPrepayInfo(bHandle, handler);

                    } else if (mSuccessType == 1101) {
                        mZalbeNixListener.onResult(mSuccessType, -1,
                                new ZalbenixException(Constant.ERROR_TEL, errData,
                                        "애플릿 삭제 실패(" + errData + ")").getJson());
                    } else if ((mSuccessType == 1100) && !mIsZalbenix && "3001".equals(errData)) {
                        // getIssuStatus에서 티머니 확인시 3001 에러 발생시 빠져나가도록 처리
                        mSuccessType = 0;
                        // Whatever the error, a failed query of the other applet during a status
                        // check ends as 4102. mIsZalbenix must go back to true so the next list
                        // reply is read for the Zalbenix applet.
                        mIsZalbenix = true;
                        // Any other failure in this state, checked just below, also ends as 4102.
                        mZalbeNixListener.onResult(1100, 4102, "");
                    } else if ((mSuccessType == 1100) && !mIsZalbenix) {
                        // getIssuStatus에서 TMONEY 확인시 다른 에러 발생시 빠져나가도록 처리
                        mSuccessType = 0;
                        mIsZalbenix = true;
                        mZalbeNixListener.onResult(1100, 4102, "");
                    } else {
                        mZalbeNixListener.onResult(mSuccessType, -1,
                                new ZalbenixException(Constant.ERROR_TEL, errData,
                                        Constant.ERROR_CBAPP_00999_MSG + "(" + errData + ")").getJson());
                    }
                    break;
                }

                case 400: {
                    if (msg.obj instanceof List) {
                        // The list is cast without a check; only entries whose AID string matches
                        // one of the two constants are stored, and others are skipped.
                        for (AppletListInfo applet : (List<AppletListInfo>) msg.obj) {
                            if (applet.getCardAid().equals("D4100000140001")) {
                                zalbenixAppletInfo = applet;
                            } else if (applet.getCardAid().equals("D4100000030001")) {
                                tmoneyAppletInfo = applet;
                            }
                        }
                    }

                    // mIsZalbenix is false only after getIssuedStatusOther. In that case this reply
                    // describes the other applet, and the flag is restored at once.
                    if (mIsZalbenix) {
                        // The lock flag is tested before the issue status, so a locked applet
                        // reports 4104 whatever its status; "F" maps to 4101, "S" to 4102, any
                        // other status to an error, and no matching applet to 4103.
                        mSuccessType = 0;
                        if (zalbenixAppletInfo != null) {
                            mIssuStatus = zalbenixAppletInfo.getCardStatus();
                            mEnableStatus = zalbenixAppletInfo.getCardLockYN();
                            if (mEnableStatus.equals("Y"))
                                mZalbeNixListener.onResult(1100, 4104, "캐시비 비활성화");
                            else if (mIssuStatus.equals("F"))
                                mZalbeNixListener.onResult(1100, 4101, "INSTALLED");
                            else if (mIssuStatus.equals("S"))
                                mZalbeNixListener.onResult(1100, 4102, "PERSONALIZED");
                            else {
                                mZalbeNixListener.onResult(1100, -1,
                                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00015,
                                                Constant.ERROR_CBAPP_00015_MSG).getJson());
                            }
                        } else {
                            mZalbeNixListener.onResult(1100, 4103, "NONE");
                        }
                    } else {
                        mIsZalbenix = true;
                        if (tmoneyAppletInfo != null) {
                            // The other applet's lock flag decides the outcome: during a status
                            // check a locked one ends as 4102 at once, an unlocked one starts a
                            // disable or enable chain.
                            boolean isTlock = tmoneyAppletInfo.getCardLockYN().equals("Y");

                            if (mSuccessType == 1100) {
                                if (isTlock) {
                                    CLog.d("zalbenix unlock, tmoney lock");
                                    mSuccessType = 0;
                                    mZalbeNixListener.onResult(1100, 4102,
                                            "2차발급 완료상태");
                                } else {
                                    CLog.d("zalbenix unlock, tmoney unlock");
                                    disableCaller = 1100;
                                    // Agents older than the lock API cannot change status, so
                                    // activation is requested instead; either path later returns a
                                    // 1100 result through disableCaller.
                                    if (isAvailableLockApi()) {
                                        setDisable();
                                    } else {
                                        setEnable();
                                    }
                                }
                            } else {
                                // A standalone query (13000) just reports lock state: 13001 for
                                // "LOCK", 13002 for "UNLOCK".
                                mZalbeNixListener.onResult(13000, isTlock ? 13001
                                        : 13002, isTlock ? "LOCK" : "UNLOCK");
                            }
                        } else {
                            if (mSuccessType == 1100) {
                                CLog.d("zalbenix unlock, tmoney unknown");
                                mSuccessType = 0;
                                mZalbeNixListener.onResult(1100, 4102, "");
                            } else {
                                // With no entry for the other applet, the standalone query reports
                                // 13001 with "NONE".
                                mZalbeNixListener.onResult(13000, 13001, "NONE");
                            }
                        }
                    }
                    break;
                }

                default: {
                    CLog.d("KT - getIssuedStatus Handler MessageNO = " + msg.what + "  msg.obj = " + msg.obj);
                }
            }

            // Passes the message on to the base Handler once the cases above have run.
            super.handleMessage(msg);
        }
    }

    /**
     * Compares version strings character by character rather than numerically: "2.2.0" and "2.1.3"
     * pass, "2.1.2" does not.
     */
    private boolean isAvailableLockApi() {
        StringBuilder sb = new StringBuilder();
        mUsim.UFIN_GetVersion(sb);
        return sb.toString().compareTo("2.1.3") >= 0;
    }

    // 캐시비 카드 상태조회 KT
    @Override
    public void getIssuedStatus() {
        // Runs the full status check with fixed terms code "2", the configured affiliates key and
        // amount "00".
        getIssuedStatus("2", Common.AFFILIATES_KEY, "00");
    }

    @Override
    public void getIssuedStatus(String stlpCd, String asociCoCd, String insttAmt8) {
        // Set first, so every error below and every later handler reply is reported as a status
        // result.
        mSuccessType = 1100;

        try {
            if (mTransactor == null) {
                mZalbeNixListener.onResult(mSuccessType, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018,
                                Constant.ERROR_CBAPP_00018_MSG).getJson());
                return;
            }
            // -4 leads to the chip query, -3 returns the agreement fields to the caller, and any
            // other value is reported as error 00014.
            int isProvision = mTransactor.isProvision(stlpCd, asociCoCd, insttAmt8);
            if (isProvision == -4) {
                // cardNum 조회
                if (mTransactor.getCardNum()) {
                    getIssuedStatusOther();
                } else {
                    CLog.d("get cardNum failed");
                    //  cardNum 획득불가시에는 UFIN_GetPrepayInfo 호출
                    isUFIN_GetPrepayInfo = true;
                    // The prepay query is marked retryable, and its reply is read in the 400 case
                    // according to the current mIsZalbenix.
                    mUsim.UFIN_GetPrepayInfo(bHandle, handler);
                }
            } else if (isProvision == -3) {
                // For -3 the result is a JSON object holding the new-agreement flag and the terms
                // code instead of an error.
                JSONObject result = new JSONObject();
                result.put("신규동의필요여부", mTransactor.getNewAgreeYn());
                result.put("약관코드", mTransactor.getStlpCd());
                mZalbeNixListener.onResult(mSuccessType, -3, result.toString());
            } else {
                mZalbeNixListener.onResult(mSuccessType, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014,
                                Constant.ERROR_CBAPP_00014_MSG).getJson());
            }
        } catch (NetworkException e) {
            // Network failures are reported under code 1300, not the status code.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(mSuccessType, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(mSuccessType, -1,
                    new ZalbenixException(Constant.ERROR_TEL + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00014,
                            Constant.ERROR_CBAPP_00014_MSG).getJson());
        }
    }

    @Override
    public void getIssuedStatusOther() {
        CLog.d("getIssuedStatusOther");

        try {
            // mIsZalbenix false makes the next 400 reply be read as the other applet's state.
            mIsZalbenix = false;
            isUFIN_GetPrepayInfo = true;

            // Kept at 1100 when called from getIssuedStatus, so the reply continues the status
            // check rather than a standalone query.
            if (mSuccessType != 1100) {
                mSuccessType = 13000;
            }

            mUsim.UFIN_GetPrepayInfo(bHandle, handler);
        } catch (Exception e) {
            // A status check that cannot query the other applet still finishes, as 4102.
            if (mSuccessType == 1100) {
                mSuccessType = 0;
                mZalbeNixListener.onResult(1100, 4102, "");
            } else {
                mZalbeNixListener.onResult(13000, -1,
                        new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_CBAPP_99046,
                                Constant.ERROR_CBAPP_99046_MSG).getJson());
            }
        }
    }

    @Override
    public boolean isReady() {
        // True as soon as connect has created the library object, before its service callback has
        // reported.
        return mUsim != null;
    }

    @Override
    public String getTSMErrorCode() {
        return tsmErrorCode;
    }

    @Override
    public Object getTelecomInstance() {
        return mUsim;
    }

    @Override
    public void getAppletCapVersion(){}

    // 캐시비 카드 발급 실행 KT
    @Override
    public void issueApplet() {
        try {
            mSuccessType = 1102;
            // Only starts creation; the handler's 200 case then calls setEnable, and the final
            // 1102 result comes from that activation.
            mUsim.UFIN_SD_Create(bHandle, mBAidKey, mAidKey, mCorpType, mCorpCode, handler);
        } catch (Exception e) {
            mZalbeNixListener.onResult(1102, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019,
                            Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    @Override
    public void connect() {
        // The library reports the connection outcome through these callbacks, and each ends with a
        // 1000 result.
        UFinConnection ufinConn = new UFinConnection() {
            @Override
            public void onServiceConnectFail(String errorCode) {

                // 7000 and 7004 are saved for getTSMErrorCode and mapped to 4002 and 4003; any
                // other code becomes error 00001.
                if ("7000".equals(errorCode)) {
                    tsmErrorCode = errorCode;
                    mZalbeNixListener.onResult(1000, 4002, errorCode);
                } else if ("7004".equals(errorCode)) {
                    tsmErrorCode = errorCode;
                    mZalbeNixListener.onResult(1000, 4003, errorCode);
                } else {
                    mZalbeNixListener.onResult(1000, -1,
                            new ZalbenixException(Constant.ERROR_TEL, errorCode,
                                    Constant.ERROR_CBAPP_00001_MSG + "(" + errorCode + ")").getJson());
                }
            }

            @Override
            public void onServiceConnected() {
                try {
                    StringBuilder sb = new StringBuilder();
                    // A version query returning 0 is taken as a usable agent; 7004 is reported as
                    // 4003 with the returned text.
                    long ret = mUsim.UFIN_GetVersion(sb);

                    if (ret == 0) {
                        try {
                            // Pauses 200 ms before fetching the handle; an interruption just ends
                            // the pause early.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                        if (getHandle()) {
                            mUicc = Utility.getUiccId(mContext);
                            // Proceeds when Utility returned an ID; otherwise the ICCID is read
                            // from the chip and used if it holds digits.
                            if (!TextUtils.isEmpty(mUicc) || (!TextUtils.isEmpty(mUicc) || !getUiccId())) {
                                CLog.d("TRACE", "new ChipManager()");
                                // Both objects share mUsim, the same AID string and mAidKey, and
                                // the transactor gets the card ID; they are built only after a
                                // handle and ID exist.
                                mChipManager = new ChipManager(mContext, mUsim, "D4100000140001", mAidKey);
                                CLog.d("TRACE", "new ZalbenixTransactor()");
                                mTransactor = new ZalbenixTransactor(mContext, mUsim, "D4100000140001", mAidKey,
                                        mZalbeNixListener, mChipManager, mUicc);

                                mZalbeNixListener.onResult(1000, 0, mUicc);
                            } else {
                                mZalbeNixListener.onResult(1000, -1,
                                        new ZalbenixException(Constant.ERROR_TEL, "-2", "Get Uicc Fail").getJson());
                            }
                        } else {
                            mZalbeNixListener.onResult(1000, -1,
                                    new ZalbenixException(Constant.ERROR_TEL, "-3", "Get Handle Fail").getJson());
                        }
                    } else if (ret == 7004) {
                        mZalbeNixListener.onResult(1000, 4003, sb.toString());
                    } else {
                        mZalbeNixListener.onResult(1000, -1,
                                new ZalbenixException(Constant.ERROR_TEL, "" + ret,
                                        "USIM Agent Version 오류(" + ret + ")").getJson());
                    }
                } catch (Exception e) {
                    mZalbeNixListener.onResult(1000, -1,
                            new ZalbenixException(Constant.ERROR_TEL, "EXCP", e.getMessage()).getJson());
                }
            }
        };
        // mUsim is assigned before initializing so the callbacks above already see it.
        mUsim = new UsimLib();
        mUsim.UFIN_Initialize(mContext, mApplicationKey, mIsRealKey, ufinConn);
    }

    private void initKeySetting(Context context,
                                String appCode,
                                String userID,
                                String applicationKey,
                                String aidKey,
                                String hostname,
                                String UUID,
                                String affiliatesKey,
                                String payMethodCode,
                                String affiliatesReasonCode,
                                int serverMode,
                                int connMode,
                                boolean isLog) {
        // Only these arguments are checked for null; any of them null throws
        // IllegalArgumentException before state is touched.
        if (context == null || applicationKey == null || aidKey == null || affiliatesKey == null || payMethodCode == null || affiliatesReasonCode == null) {
            throw new IllegalArgumentException();
        }

        mContext = context.getApplicationContext();
        mApplicationKey = applicationKey;
        mAidKey = aidKey;

        Common.AFFILIATES_KEY = affiliatesKey;
        Common.PAY_METHOD_CODE = payMethodCode;
        Common.AFFILIATES_REASON_CODE = affiliatesReasonCode;

        // serverMode 0 or 1 selects the real servers; any other value keeps test mode and allows
        // delApplet.
        if (serverMode == 0 || serverMode == 1)
            mIsRealMode = true;

        Common.IS_LOG = isLog;
        Common.IS_NFC_ONLY = false;

        // Always true, whatever serverMode is, and passed to UFIN_Initialize.
        mIsRealKey = true;
        // Must exist before connect, since every chip call passes it for replies.
        handler = new CustomHandler();
        if (mIsRealMode) {
            Common.SERVER_IP = "https://mob.card-service.example";
            // Real mode uses port 60001 for serverMode 0 and 60005 for 1; test mode always uses
            // 60001.
            if (serverMode == 0) {
                Common.SERVER_PORT = 60001;
            } else {
                Common.SERVER_PORT = 60005;
            }

            Common.URL_TAX = "https://mob.card-service.example:60009/indct/initialIndct.do?";
            Common.URL_CHARGE_ETC_CREDIT = "https://mv.card-service.example/m2/charge/mobiliansCardSettlement.jsp";
            Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.card-service.example/m2/charge/mobiliansCardCancel.jsp";
            Common.URL_MOBILE_PAYMENT = "https://mv.card-service.example/m2/charge/mc_web_m2.jsp";
            Common.URL_NPAY = "https://mob.card-service.example:60009/nvr/initialcshbCharg.do?reqDate=";
            Common.URL_NPAY_RESULT = "https://mob.card-service.example:60009/nvr/initialCshbRslt.do?chgResult=";
        } else {
            Common.SERVER_IP = "https://dev-mob.card-service.example";
            Common.SERVER_PORT = 60001;
        }

        // Runs last so the keys and settings above are in place when the library initializes.
        connect();
    }

    @Override
    public void initialize(
            Context context,
            String appCode,
            String userID,
            String applicationKey,
            String aidKey,
            String hostname,
            String UUID,
            String affiliatesKey,
            String payMethodCode,
            String affiliatesReasonCode,
            int serverMode,
            int connMode,
            boolean isLog) {
        // All arguments are passed through unchanged to initKeySetting.
        initKeySetting(
                context,
                appCode,
                userID,
                applicationKey,
                aidKey,
                hostname,
                UUID,
                affiliatesKey,
                payMethodCode,
                affiliatesReasonCode,
                serverMode,
                connMode,
                isLog);
    }

    // 캐시비 활성화 요청 KT
    @Override
    public void setEnable() {
        // Right after issuing (1102) the activation is tagged 1105 so its outcome is reported as
        // part of issuing; any other caller gets 1104.
        if (mSuccessType == 1102) {
            //  1차 발급 직후의 활성화는 별도 처리
            mSuccessType = 1105;
        } else {
            mSuccessType = 1104;
        }
        // The outcome arrives in CustomHandler as 200 or 300.
        mUsim.UFIN_RequestActivateTransport(bHandle, mCorpType, mCorpCode, handler);
    }

    @Override
    public void registerPerso() {
        // Unlike the chip calls, this runs synchronously and reports before returning.
        mSuccessType = 1103;
        try {
            // Personalization is requested only when the transactor answers "Y"; requestOTA must
            // return 0 for success, and any other value gives error 99032.
            if ("Y".equals(mTransactor.checkIssuePossible())) {
                if (mTransactor.requestOTA(mUicc, "00") == 0) {
                    mZalbeNixListener.onResult(1103, 0, "2차발급 성공");
                } else {
                    mZalbeNixListener.onResult(1103, -1,
                            new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99032,
                                    Constant.ERROR_CBAPP_99032_MSG).getJson());
                }
            } else {
                mZalbeNixListener.onResult(1103, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99031,
                                Constant.ERROR_CBAPP_99031_MSG).getJson());
            }
        } catch (NetworkException e) {
            // Network failures are reported under 1300, as in getIssuedStatus.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1103, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1103, -1,
                    new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
                            Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());
        }

    }

    // 캐시비 애플릿 삭제 KT
    @Override
    public void delApplet() {

        // Deletion is only allowed when the server mode is not real; otherwise it fails at once
        // with -1.
        if (mIsRealMode == true) {
            mZalbeNixListener.onResult(1101, -1, "테스트서버만 사용가능");
        } else {
            mSuccessType = 1101;
            mUsim.UFIN_SD_Delete(bHandle, mBAidKey, mAidKey, mCorpType, mCorpCode, handler);
        }

    }

    // 캐시비 애플릿 비활성화 KT
    @Override
    public void setDisable() {
        try {
            // USIM Agent 2.1.3 미만 버전은 상태 변경 API 사용 불가
            if (!isAvailableLockApi()) {
                mZalbeNixListener.onResult(4601, 4003,
                        "필요 최소 버전 : 2.1.3");
                return;
            }
            mSuccessType = 4601;
            // The true flag requests the locked state; success arrives as 200 with 4601 pending.
            mUsim.UFIN_SD_StatusChange(bHandle, mBAidKey, mAidKey, mCorpType, mCorpCode, true, handler);
        } catch (Exception e) {
            // When a status check started the disable, a failure still ends that check as 4102.
            if (disableCaller == 1100) {
                disableCaller = 0;
                mZalbeNixListener.onResult(1100, 4102, "");
            } else {
                mZalbeNixListener.onResult(4601, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00041,
                                Constant.ERROR_CBAPP_00041_MSG).getJson());
            }
        }
    }

    // USIM 라이브러리 해제
    @Override
    public void finalize() {

        CLog.d("TRACE", "ZalbenixKt finalize() call");
        // Releases the library only if connect created it; overriding Object.finalize lets the
        // garbage collector call it as well as callers.
        if (mUsim != null) {
            mUsim.UFIN_Finalize();
        }
    }

    @Override
    public void setOnZalbeNixListener(ZalbeNixListener zalbenixListener) {
        // Should be set before initialize, because the connection callbacks report through it.
        mZalbeNixListener = zalbenixListener;
    }
}
