/*
 * Wraps the SIM secure element services behind one singleton and reports every outcome to the
 * listener as a request code, a result code and a payload. initialize checks its arguments and
 * sets global config. If no UICC id is found it reads the SIM serial through UCPTelephony first.
 * It then starts a chain in which each service's connect callback starts the next one: Info,
 * Perso, Transportation, Applet, SEIO. When SEIO connects, a chip manager and a transactor are
 * built and the init success is sent. Later requests (issue, perso, enable, disable, issued
 * status) send service calls whose replies come back in onResultAPI. The shared mSuccessType field
 * tells that handler which request, or which multi-step flow, a reply belongs to.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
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
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.applet.Info;
import com.cysanix.smarttouch.sem.applet.Perso;
import com.cysanix.smarttouch.sem.applet.SEIO;
import com.cysanix.smarttouch.sem.manage.Applet;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.cysanix.smarttouch.sem.tools.LibraryFeatures;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STAppletCapVersion;
import com.cysanix.smarttouch.sem.tools.dao.STAppletStatus;
import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.ucp.api.UCPTelephony;

import org.json.JSONObject;

/**
 * Singleton wrapper over the SIM-based secure element services. Results reach mZalbeNixListener as
 * (request code, result code, payload), and mSuccessType records which request a later callback
 * belongs to: 1000 init, 1100 issued-status check, 1102 issue, 1103 perso, 1104 enable, 4601
 * disable, 0 idle.
 */
public class ZalbenixSkt extends ZalbenixInterface
{
    /**
     * Built eagerly when the class loads; getInstance hands out this one object, so all fields
     * below are shared by every caller.
     */
    private static ZalbenixSkt instance = new ZalbenixSkt();
    private SEIO mSeio;
    private Transportation mTransportation;
    private Perso mPerso;
    private Applet mApplet;
    private Info mInfo;
    private int mSuccessType = 0;
    /**
     * Set to true by initKeySetting only when isStaging is 0 or 1. It decides the server
     * addresses, whether delApplet is refused and whether registerPerso posts the second perso
     * result.
     */
    private Boolean mIsRealMode = false;
    private String tsmErrorCode = "";
    /**
     * True unless isReal is 2; it picks the real or non-real server flag in both service
     * libraries.
     */
    private Boolean mIsRealKey = false;
    private String isCancelUsim = "";
    /**
     * Static; passed with the application key to every service initialize call and to
     * UCPTelephony.initialize.
     */
    private static String mStID;
    /**
     * Applet id used for delete, cap version, own lifecycle and issue; lock, enable, perso post
     * and the chip manager pass the same literal directly.
     */
    private String mAidKey = "D4100000140001";
    /**
     * Version sent with delete, issue and the setDisable lock request.
     */
    private final String ZALBENIX_VER = "2.2";
    private UCPTelephony mUcpTelephony;
    /**
     * Digits-only UICC id, from Utility.getUiccId or the SIM serial. It is handed to the
     * transactor, returned as the init success payload and sent with the OTA request.
     */
    private String mUicc = "";
    private String mApplicationKey;
    /**
     * The five service flags use 0 after reset in initKeySetting, 1 once that service's connect
     * callback arrives and 2 after a disconnect; any 2 makes setInit do nothing.
     */
    private int mIsInfo = 0;
    private int mIsPerso = 0;
    private int mIsTransportation = 0;
    private int mIsApplet = 0;
    private int mIsNfcAuth = 0;
    private int mIsSeio = 0;
    /**
     * Used only when Utility.getUiccId gives an empty id: connectUcp registers this handler, and
     * its connect callback fills mUicc and then joins the normal connect path.
     */
    private UCPManagerConnection ucpConnection = new UCPManagerConnection() {
        @Override
        public void onServiceConnected(String serviceName) {
            CLog.d("onServiceConnected : " + serviceName);
            try {
                String simSerialNumber = mUcpTelephony.ucpGetSimSerialNumber();
                // Keeps only the digits, so a serial of "8982-01F3" becomes "8982013". A null
                // serial throws here and is reported by the catch below.
                mUicc = simSerialNumber.replaceAll("[^0-9]", "");
                CLog.d("Q os TEST uicc : " + mUicc);
                connect();
            } catch (Exception e) {
                CLog.d("JEH", e.getMessage());
                // Any failure while reading the serial or starting connect ends init as request
                // 1000 with result -1 and a JSON error.
                mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, "EXCP", e.getMessage()).getJson());
            }
        }

        @Override
        public void onServiceDisconnected(String serviceName, int errorCode) {
            CLog.d("onServiceDisconnected : " + serviceName + " , " + errorCode);

            // Codes -10, -20, -30, -82 to -84 and any unlisted code all give the same JSON
            // telephony error under 1000. Only 80 and -85 get their own result codes.
            switch (errorCode) {
                case -10:
                case -20:
                case -30:
                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, errorCode + "", Constant.ERROR_CBAPP_00001_MSG + "(" + serviceName + ":" + errorCode + ")").getJson());
                    break;
                case 80:
                    // Unlike the JSON cases, the payload here is a plain message string with
                    // result code 4006.
                    mZalbeNixListener.onResult(1000, 4006, Constant.ERROR_CBAPP_00044_MSG + "(" + serviceName + ":" + errorCode + ")");
                    break;
                case -82:
                case -83:
                case -84:
                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, errorCode + "", Constant.ERROR_CBAPP_00001_MSG + "(" + serviceName + ":" + errorCode + ")").getJson());
                    break;
                case -85:
                    // Result code 4003 with a plain text payload rather than JSON.
                    mZalbeNixListener.onResult(1000, 4003, "SEIO Agent 업데이트 필요");
                    break;
                default:
                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, errorCode + "", Constant.ERROR_CBAPP_00001_MSG + "(" + serviceName + ":" + errorCode + ")").getJson());
                    break;
            }
        }

        @Override
        public void onResultAPI(UCPResultData data) {
            // UCP API results are only logged; no listener call follows.
            CLog.d("onResultAPI : " + data.getData());
        }
    };

    /**
     * A new instance is registered for each service in setInit, and the service name passed to
     * each callback tells them apart.
     */
    class CustSEManagerConnetion extends SEManagerConnection {

        @Override
        public void onServiceConnected(String serviceName) {
            try {
                CLog.d("JEH", "onServiceConnected " + serviceName);
                // SEIO is the last link of the chain. The chip manager and transactor need mSeio,
                // which setInit(500) assigned before this callback, and getIssuedStatus and
                // registerPerso fail without the transactor.
                if (serviceName.equals("APPLET_SEIO")) {
                    mChipManager = new ChipManager(mContext, mSeio, "D4100000140001", mApplicationKey);
                    mTransactor = new ZalbenixTransactor(mContext, mSeio, "D4100000140001", mApplicationKey, mZalbeNixListener, mChipManager, mUicc);
                    try {
                        // Waits 50 ms on the callback thread before reporting init success; an
                        // interrupt is ignored and the report still goes out.
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                    }
                    // Init success is request 1000, result 0, with the UICC id as payload.
                    mZalbeNixListener.onResult(1000, 0, mUicc);
                } else if (serviceName.equals("APPLET_INFO")) {
                    // Each of these four branches marks its service connected and starts the next
                    // step: Info leads to Perso, Perso to Transportation, Transportation to
                    // Applet, Applet to SEIO.
                    mIsInfo = 1;
                    setInit(200);
                } else if (serviceName.equals("APPLET_PERSO")) {
                    mIsPerso = 1;
                    setInit(300);
                } else if (serviceName.equals("STD_TRP")) {
                    mIsTransportation = 1;
                    setInit(400);
                } else if (serviceName.equals("MGR_APPLET")) {
                    mIsApplet = 1;
                    setInit(500);
                }
            } catch (Exception e) {
                // An exception here, for example from a service initialize call, is reported as an
                // init failure.
                mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, "EXCP", e.getMessage()).getJson());
            }
        }

        @Override
        public void onServiceDisconnected(String serviceName, int errorCode) {
            try {
                CLog.d("JEH", "onServiceDisconnected (" + serviceName + ":" + errorCode + ")");
                // A disconnect with code 0 is ignored and leaves every service reference in place.
                if (errorCode == 0) {
                    return;
                }

                // Runs only while Info is still held. For -82 to -84, -85 and 80 it reports a
                // specific result and returns before the other services are cleared and before the
                // generic report. Other codes fall through.
                if (mInfo != null) {
                    mIsInfo = 2;
                    mInfo = null;
                    switch (errorCode) {
                        case -82:
                        case -83:
                        case -84:
                            mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00043, Constant.ERROR_CBAPP_00043_MSG + "(" + serviceName + ":" + errorCode + ")").getJson());
                            return;
                        case -85:
                            mZalbeNixListener.onResult(1000, 4003, "SEIO Agent 업데이트 필요");
                            return;
                        case 80:
                            mZalbeNixListener.onResult(1000, 4006, Constant.ERROR_CBAPP_00044_MSG + "(" + serviceName + ":" + errorCode + ")");
                            return;
                    }
                }

                // Each held service is marked 2 and dropped, so setInit stops and isReady turns
                // false once mSeio is cleared.
                if (mPerso != null) {
                    mIsPerso = 2;
                    mPerso = null;
                }

                if (mTransportation != null) {
                    mIsTransportation = 2;
                    mTransportation = null;
                }

                if (mApplet != null) {
                    mIsApplet = 2;
                    mApplet = null;
                }

                if (mSeio != null) {
                    mIsSeio = 2;
                    mSeio = null;
                }

                if (mZalbeNixListener != null) {
                    // The generic disconnect report: request 1000, result -1, with service name
                    // and code in the message.
                    mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_TEL, errorCode + "", Constant.ERROR_CBAPP_00001_MSG + "(" + serviceName + ":" + errorCode + ")").getJson());
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onResultAPI(SEMResultData data) {

            // Turns each service reply into one listener call, or into the next service request.
            // mSuccessType picks the request code and whether a multi-step flow continues.
            switch (data.getType()) {

                // Lock replies come from setDisable or from the version path. During an
                // issued-status check (1100), success moves on to setEnable with 1100 kept, so the
                // enable reply gives the final answer, and failure ends with 4102. Outside that
                // flow the result goes out under 4601.
                case MGR_APPLET_REQUEST_LOCK_APPLET:
                    if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                        if (mSuccessType == 1100) {
                            CLog.d("zalbenix lock, tmoney unlock");
                            setEnable();        //캐시비 활성화를 시도함
                        } else {
                            mZalbeNixListener.onResult(4601, 0, "캐시비 비활성화 성공");
                        }
                    } else {
                        if (mSuccessType == 1100) {
                            mSuccessType = 0;
                            mZalbeNixListener.onResult(1100, 4102, "");
                        } else {
                            mZalbeNixListener.onResult(4601, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                        }
                    }
                    break;

                case APPLET_INFO_GET_APPLET_VERSION:
                    if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                        String cardVersion = (String) data.getData();
                        // Locks using the applet version reported by the card, not ZALBENIX_VER.
                        mApplet.requestLockApplet("D4100000140001", cardVersion);
                    } else {
                        // A failed version read ends the disable attempt with 4601 and no lock
                        // request.
                        mZalbeNixListener.onResult(4601, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                    }
                    break;

                case APPLET_INFO_GET_APPLET_LIFE_CYCLE:
                    // mIsZalbenix tells whose lifecycle came back. true means this applet
                    // (mAidKey). false means the other AID queried by getIssuedStatusOther, which
                    // flips it back to true.
                    if (mIsZalbenix) {
                        // Clearing mSuccessType first means this reply always ends the
                        // issued-status flow.
                        mSuccessType = 0;
                        if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                            STAppletStatus status = (STAppletStatus) data.getData();
                            String lifeCycle = status.getAppletLifeCycle();
                            // NONE or DELETED gives 4103. INSTALLED or PERSONALIZED with
                            // unlockable "Y" (any case) gives 4104. Otherwise INSTALLED gives 4101
                            // and PERSONALIZED gives 4102, each with the lifecycle as payload. Any
                            // other lifecycle value sends no callback.
                            if (lifeCycle.equals("NONE") || lifeCycle.equals("DELETED")) {
                                mZalbeNixListener.onResult(1100, 4103, lifeCycle);      //비발급 상태
                            } else if (lifeCycle.equals("INSTALLED") || lifeCycle.equals("PERSONALIZED")) {
                                if ("Y".equalsIgnoreCase(status.getUnlockableYn())) {
                                    CLog.d("주카드 비활성화 상태");
                                    mZalbeNixListener.onResult(1100, 4104, "캐시비 비활성화");        //비활성화 상태
                                } else {
                                    CLog.d("주카드 활성화 상태");
                                    if (lifeCycle.equals("INSTALLED")) {
                                        mZalbeNixListener.onResult(1100, 4101, lifeCycle);
                                    } else {        //PERSONALIZED 1차 발급 완료상태
                                        mZalbeNixListener.onResult(1100, 4102, lifeCycle);
                                    }
                                }
                            }
                        } else {
                            mZalbeNixListener.onResult(1100, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                        }
                    } else {
                        // Reset here so the next lifecycle reply is read as this applet's own
                        // again.
                        mIsZalbenix = true;
                        if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                            STAppletStatus status2 = (STAppletStatus) data.getData();
                            // Compared case-sensitively, unlike the own-applet check above, which
                            // ignores case.
                            boolean isLockedMode = "Y".equals(status2.getUnlockableYn());
                            // Within the issued-status flow: a locked other applet gives 4102. An
                            // unlocked one that is not PERSONALIZED also gives 4102. An unlocked
                            // PERSONALIZED one calls setDisable with 1100 kept, so the answer
                            // comes from the lock reply and then the enable reply (4102 or 4104).
                            if (mSuccessType == 1100) {
                                if (isLockedMode) {
                                    CLog.d("zalbenix unlock, tmoney lock");
                                    mSuccessType = 0;
                                    mZalbeNixListener.onResult(1100, 4102, "2차발급 완료상태");
                                } else {
                                    CLog.d("zalbenix unlock, tmoney unlock");
                                    String cardStatus = status2.getAppletLifeCycle();
                                    if (!"PERSONALIZED".equals(cardStatus)) {
                                        mSuccessType = 0;
                                        mZalbeNixListener.onResult(1100, 4102, "");
                                    } else {
                                        setDisable();
                                    }
                                }
                            } else {
                                // Outside that flow this is a plain status query: request 13000
                                // with 13001 and "LOCK", or 13002 and "UNLOCK".
                                mZalbeNixListener.onResult(13000, isLockedMode ? 13001 : 13002, isLockedMode ? "LOCK" : "UNLOCK");
                            }
                        } else {
                            // A failed lookup inside the issued-status flow still ends with 4102;
                            // outside it, it is reported as 13000 with -1.
                            if (mSuccessType == 1100) {
                                CLog.d("zalbenix unlock, tmoney unknown");
                                mSuccessType = 0;
                                mZalbeNixListener.onResult(1100, 4102, "");
                            } else {
                                mZalbeNixListener.onResult(13000, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                            }
                        }
                    }
                    break;

                case APPLET_INFO_GET_APPLET_CAP_VERSION:
                    // Cap version results are only logged; the listener is not called.
                    if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                        STAppletCapVersion status = (STAppletCapVersion) data.getData();
                        CLog.d("tid : " + status.getTid());
                        CLog.d("installed_appletcap_version : " + status.getInstalledAppletCapVersion());
                        CLog.d("installable_appletcap_version : " + status.getInstallableAppletCapVersion());
                    } else {
                        CLog.d("result code : " + data.getResultCode().getCode() + ", result message : " + data.getResultCode().getMessage());
                    }
                    break;

                case APPLET_PERSO_REQUEST_ISSUE_APPLET:
                    if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                        // A successful issue keeps 1102 and enables right away, so the enable
                        // reply below reports under 1102 and gives the final issue result.
                        mSuccessType = 1102;
                        setEnable();
                    } else {
                        mZalbeNixListener.onResult(1102, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                    }
                    break;
                case APPLET_PERSO_POST_SECOND_PERSO_RESULT:
                    // The second perso result finishes registerPerso in real mode under 1103.
                    if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                        mZalbeNixListener.onResult(1103, 0, "");
                    } else {
                        mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                    }
                    break;
                case APPLET_PERSO_REQUEST_DELETE_APPLET:
                    // Delete results go out under 1101, success with a plain message.
                    if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                        mZalbeNixListener.onResult(1101, 0, "애플릿 삭제 성공");
                    } else {
                        mZalbeNixListener.onResult(1101, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                    }
                    break;
                case STD_TRP_REQUEST_ENABLE_TRANSPORTATION:
                    // Three callers share this reply: issue (1102), the issued-status flow (1100)
                    // and a standalone setEnable (1104). For 1102 and 1104, result code -13 counts
                    // as success with "already enabled".
                    if (mSuccessType == 1102) {
                        if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                            mZalbeNixListener.onResult(1102, 0, "enabled success");        //1차발급 요청 후 정상모드 전환
                        } else {
                            if (data != null && data.getResultCode().getCode() == -13) {
                                mZalbeNixListener.onResult(1102, 0, "already enabled");
                            } else {
                                mZalbeNixListener.onResult(1102, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                            }
                        }
                    } else if (mSuccessType == 1100) {
                        // In the issued-status flow a successful enable means 4102 and a failed
                        // one means 4104.
                        mSuccessType = 0;
                        if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                            CLog.d("zalbenix unlock, tmoney lock");
                            mZalbeNixListener.onResult(1100, 4102, "");
                        } else {
                            CLog.d("zalbenix lock, tmoney unlock");
                            mZalbeNixListener.onResult(1100, 4104, "");  //정상모드 시도 실패
                        }
                    } else {
                        if (APIResultCode.SUCCESS.equals(data.getResultCode())) {
                            mZalbeNixListener.onResult(1104, 0, "캐시비 활성화 성공");
                        } else {
                            if (data != null && data.getResultCode().getCode() == -13) {
                                mZalbeNixListener.onResult(1104, 0, "already enabled");
                            } else {
                                mZalbeNixListener.onResult(1104, -1, new ZalbenixException(Constant.ERROR_TEL, data.getResultCode().getCode() + "", data.getResultCode().getMessage()).getJson());
                            }
                        }
                    }
                    // Every enable reply leaves the class idle, whichever branch ran.
                    mSuccessType = 0;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onDispatchAPI(SEMDispatchData data) {

        }

    }

    ;

    /**
     * The constructor of the class.
     */
    private ZalbenixSkt() {
        // Writes three global Common header values when the singleton is built, before any
        // initialize call.
        Common.APP_TELECOM = "01";
        Common.APP_SEPERATE = "0";
        Common.APP_HEADER_TYPE = "02";
    }

    public static ZalbenixInterface getInstance(ZalbenixLib.Spark key) {
        // The switch has only a default branch, so every key returns the same instance; the key
        // must be non-null because hashCode is called on it.
        switch (key.hashCode()) {
            default:
                return instance;
        }
    }

    /**
     * 키 초기화
     */
    private void initKeySetting(Context context, String applicationKey, String sTid
            , String isDebug, String isTsm, String debugIP, String debugPort, String AffiliatesKey
            , String PayMethodCode, String AffiliatesReasonCode, int isStaging, int isReal, boolean isLog) {
        // Only these six arguments are checked; the others may be null.
        if(context == null || applicationKey == null || sTid == null || AffiliatesKey == null || PayMethodCode == null || AffiliatesReasonCode == null) {
            throw new IllegalArgumentException();
        }

        // Resetting the flags lets a later initialize run the setInit chain again after a
        // disconnect has set some of them to 2.
        mIsInfo = 0;
        mIsPerso = 0;
        mIsTransportation = 0;
        mIsApplet = 0;
        mIsSeio = 0;


        // Keeps the application context, which lives as long as the singleton that holds it.
        mContext = context.getApplicationContext();
        mApplicationKey = applicationKey;
        mStID = sTid;
        Common.AFFILIATES_KEY = AffiliatesKey;
        Common.PAY_METHOD_CODE = PayMethodCode;
        Common.AFFILIATES_REASON_CODE = AffiliatesReasonCode;
        // Any other isStaging value leaves mIsRealMode as it was.
        if(isStaging == 0 || isStaging == 1) {
            mIsRealMode = true;
        }
        Common.IS_LOG = isLog;
        Common.IS_NFC_ONLY = false;
        // With isReal 2 the key is non-real, both libraries use the non-real server and release is
        // turned off. Any other value, such as 0 or 1, selects the real server.
        mIsRealKey = isReal != 2;

        if (mIsRealKey) {
            UCPLibraryFeatures.setREAL_SERVER(true);
            LibraryFeatures.setREAL_SERVER(true);
        } else {

            UCPLibraryFeatures.setREAL_SERVER(false);
            LibraryFeatures.setREAL_SERVER(false);
            LibraryFeatures.setRELEASE(false);

        }

        // In real mode isStaging 0 uses port 60001 and 1 uses 60005, and the payment URLs are set.
        // Otherwise the dev host on port 60001 is used and those URLs are left untouched.
        if(mIsRealMode) {
            Common.SERVER_IP = "https://mob.transitpay.example";
            if(isStaging == 0) {
                Common.SERVER_PORT = 60001;
            } else {
                Common.SERVER_PORT = 60005;
            }
            Common.URL_TAX = "https://mob.transitpay.example:60009/indct/initialIndct.do?";
            Common.URL_CHARGE_ETC_CREDIT = "https://mv.transitpay.example/m2/charge/mobiliansCardSettlement.jsp";
            Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.transitpay.example/m2/charge/mobiliansCardCancel.jsp";
            Common.URL_MOBILE_PAYMENT = "https://mv.transitpay.example/m2/charge/mc_web_m2.jsp";
            Common.URL_NPAY = "https://mob.transitpay.example:60009/nvr/initialcshbCharg.do?reqDate=";
            Common.URL_NPAY_RESULT = "https://mob.transitpay.example:60009/nvr/initialCshbRslt.do?chgResult=";
        } else {
            Common.SERVER_IP = "https://dev-mob.transitpay.example";
            Common.SERVER_PORT = 60001;
        }
        if (mContext == null) {
            // A null application context is reported as an init failure, and no service is
            // started.
            mZalbeNixListener.onResult(1000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018, Constant.ERROR_CBAPP_00018_MSG).getJson());
        } else {
            mUicc = Utility.getUiccId(mContext);
            // An empty id takes the UCP detour to read the SIM serial first; otherwise the service
            // chain starts at once.
            if (TextUtils.isEmpty(mUicc)) {
                connectUcp();
            } else {
                connect();
            }
        }
    }

    /**
     * Seio연결 체크
     */
    @Override
    public void connect() {
        // Only status 4001 lets the chain start; any other status is passed on as the result code
        // of request 1000.
        int checkCode = Utility.checkUsimStatus(mContext, "com.cysanix.seio");

        if (checkCode == 4001) {
            setInit(100);
        } else {
            mZalbeNixListener.onResult(1000, checkCode, "usim agent not install");
        }
    }

    private void connectUcp() {
        // Same status check as connect. On success it registers ucpConnection, whose connect
        // callback calls connect.
        int checkCode = Utility.checkUsimStatus(mContext, "com.cysanix.seio");

        if (checkCode == 4001) {
            mUcpTelephony = UCPTelephony.getInstance(mContext);
            mUcpTelephony.initialize(mStID, ucpConnection);
        } else {
            mZalbeNixListener.onResult(1000, checkCode, "usim agent not install");
        }
    }

    /**
     * 최초 서비스 연결시 init
     * @param i 100 : mInfo / 200 : mPerso / 300 : mTransportation / 400 : mApplet / 500 : mSeio
     */

    private void setInit(int i) {

        // After any disconnect this stops the chain until initKeySetting resets the flags.
        if(mIsInfo == 2 || mIsPerso == 2 || mIsTransportation == 2 || mIsApplet == 2 || mIsSeio == 2) {
            return;
        }
        // Set at every step, so it overwrites any request marker still pending during init.
        mSuccessType = 1000;   //최초 활성화이후 성공시 리턴코드

        // Each case creates one service and registers a new handler; that service's connect
        // callback calls the next case, from 100 up to 500.
        switch (i) {
            case 100:
                mInfo = Info.getInstance(mContext);
                mInfo.initialize(mApplicationKey, mStID , new CustSEManagerConnetion());
                break;
            case 200:
                mPerso = Perso.getInstance(mContext);
                mPerso.initialize(mApplicationKey, mStID , new CustSEManagerConnetion());
                break;
            case 300:
                mTransportation = Transportation.getInstance(mContext);
                mTransportation.initialize(mApplicationKey, mStID , new CustSEManagerConnetion());
                break;
            case 400:
                mApplet = Applet.getInstance(mContext);
                mApplet.initialize(mApplicationKey, mStID , new CustSEManagerConnetion());
                break;
            case 500:
                mSeio = SEIO.getInstance(mContext);
                mSeio.initialize(mApplicationKey, mStID , new CustSEManagerConnetion());
                break;
            default:
                break;
        }
    }

    /**
     * 확장 API
     */

    @Override
    public void delApplet() {
        // In real mode deletion is refused at once with 1101 and -1; otherwise the result arrives
        // in the delete reply.
        if (mIsRealMode) {
            mZalbeNixListener.onResult(1101, -1, "테스트서버만 사용가능");
        } else {
            mPerso.requestDeleteApplet(mAidKey, ZALBENIX_VER);
        }
    }

    @Override
    public void getAppletCapVersion() {
        // The reply is only logged, so the listener gets no result for this call.
        mInfo.getAppletCapVersion(mAidKey);
    }

    @Override
    public void getIssuedStatusOther() {
        CLog.d("getIssuedStatusOther");
        try {
            // Marks the next lifecycle reply as the other applet's. If the call throws, for
            // example before Info exists, the flow ends with 4102 inside an issued-status check
            // and with 13000 and -1 otherwise.
            mIsZalbenix = false;
            mInfo.getAppletLifeCycle("D4100000030001");
        } catch (Exception e) {
            if (mSuccessType == 1100) {
                mSuccessType = 0;
                mZalbeNixListener.onResult(1100, 4102, "");
            } else {
                mZalbeNixListener.onResult(13000, -1, new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_CBAPP_99046, Constant.ERROR_CBAPP_99046_MSG).getJson());
            }
        }
    }

    @Override
    public void getIssuedStatus() {
        String authAffiliatesCode = "00";
        // Fills in the request kind "2", the stored affiliate key and auth code "00".
        getIssuedStatus("2", Common.AFFILIATES_KEY, authAffiliatesCode);
    }

    @Override
    public void getIssuedStatus(String issuedCheckRequest, String etcAuthKey, String authAffiliatesCode) {
        // Marks the whole issued-status flow, which may run through lifecycle, lock and enable
        // replies before it ends.
        mSuccessType = 1100;

        try {
            // The transactor exists only after the SEIO service connected, so calling before init
            // finishes gives this error.
            if (mTransactor == null) {
                mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00018, Constant.ERROR_CBAPP_00018_MSG).getJson());
                return;
            }

            // 발급 상태 check
            // -4 : 발급 상태 확인
            // -3 : 신규동의
            int IsProvisionResult = mTransactor.isProvision(issuedCheckRequest, etcAuthKey, authAffiliatesCode);
            // -4 goes on to the applet checks; -3 returns a JSON object with the new-agreement
            // flag and terms code under result -3; any other value is an error.
            switch (IsProvisionResult) {

                case -4:    //발급 상태 확인
                    // When getCardNum is true the other applet is checked first; when false, this
                    // applet's lifecycle is read directly.
                    if (mTransactor.getCardNum()) {
                        getIssuedStatusOther();
                    } else {
                        mInfo.getAppletLifeCycle(mAidKey);
                    }
                    break;
                case -3:    //신규동의
                    JSONObject agreeJson = new JSONObject();
                    agreeJson.put("신규동의필요여부", mTransactor.getNewAgreeYn());
                    agreeJson.put("약관코드", mTransactor.getStlpCd());

                    mZalbeNixListener.onResult(mSuccessType, -3, agreeJson.toString());
                    break;
                default:
                    mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());            //기타 에러코드
                    break;
            }
        } catch (NetworkException e) {
            // Network failures are reported under request 1300, not 1100, and mSuccessType is left
            // at 1100.
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(mSuccessType, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(mSuccessType, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00014, Constant.ERROR_CBAPP_00014_MSG).getJson());             //예외처리

        }
    }

    @Override
    public String getTSMErrorCode() {
        return this.tsmErrorCode;
    }

    @Override
    public void finalize() {
        CLog.d("ZalbenixSkt::finalize call");
        // The chip manager is released through the transactor first; then each service is
        // finalized and dropped. The transactor itself is kept.
        if (mTransactor != null) {
            mTransactor.finalizeChipManager();
        }

        if (mInfo != null) {
            mInfo.finalize();
            mInfo = null;
        }

        if (mPerso != null) {
            mPerso.finalize();
            mPerso = null;
        }

        if (mTransportation != null) {
            mTransportation.finalize();
            mTransportation = null;
        }

        if (mApplet != null) {
            mApplet.finalize();
            mApplet = null;
        }

        if (mSeio != null) {
            mSeio.finalize();
            mSeio = null;
        }

        // The UCP reference is only dropped, not finalized.
        mUcpTelephony = null;
    }

    @Override
    public void issueApplet() {
        try {
            // Set before the call so the issue reply and the enable reply that follows report
            // under 1102. An exception, for example from a null mPerso, is reported at once.
            mSuccessType = 1102;
            mPerso.requestIssueApplet(mAidKey, ZALBENIX_VER);
        } catch (Exception e) {
            mZalbeNixListener.onResult(1102, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());            //예외처리
        }
    }

    /**
     * 교통카드 활성화 요청
     */

    @Override
    public void setEnable() {
        // The 1102 and 1100 flows pass through here and keep their marker so the enable reply
        // finishes them; any other call is a standalone enable under 1104. Nothing is caught here,
        // so a call before Transportation exists throws to the caller.
        if (mSuccessType != 1102 && mSuccessType != 1100) {
            mSuccessType = 1104;        //최초 활성화
        }
        mTransportation.requestEnableTransportation("D4100000140001");
    }

    @Override
    public void registerPerso() {
        // All perso outcomes report under 1103, except network failures, which use 1300.
        mSuccessType = 1103;

        try {

            // OTA is requested only when the transactor answers exactly "Y"; an OTA result other
            // than 0 is reported as a failure.
            if ("Y".equals(mTransactor.checkIssuePossible())) {                       // 발급가능체크
                int result = mTransactor.requestOTA(mUicc, "00");
                if (result == 0) {
                    // Real mode waits for the perso post reply; otherwise success is reported
                    // right away.
                    if (mIsRealMode) {
                        mPerso.postSecondPersoResult("D4100000140001");
                    } else {
                        mZalbeNixListener.onResult(1103, 0, "");        //발급 성공
                    }
                } else {
                    mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99032, Constant.ERROR_CBAPP_99032_MSG).getJson());
                }
            } else {
                // OTA 불가능
                mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99031, Constant.ERROR_CBAPP_99031_MSG).getJson());             //OTA 발급 불가능
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1103, -1, e.getJson());            //예외처리
        } catch (Exception e) {

            mZalbeNixListener.onResult(1103, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());            //예외처리
        }
    }


    @Override
    public void setDisable() {
        try {
            // Keeps 1100 so the lock reply continues the issued-status flow; otherwise this is a
            // standalone disable under 4601.
            if (mSuccessType != 1100) {
                mSuccessType = 4601;
            }

            // Locks with the fixed ZALBENIX_VER, unlike the version path, which uses the version
            // read from the card.
            mApplet.requestLockApplet("D4100000140001", ZALBENIX_VER);
        } catch (Exception e) {
            // A failure inside the issued-status flow still ends it with 4102; a standalone
            // disable reports 4601 with -1.
            if (mSuccessType == 1100) {
                mSuccessType = 0;
                mZalbeNixListener.onResult(1100, 4102, "");
            } else {
                mZalbeNixListener.onResult(4601, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00041, Constant.ERROR_CBAPP_00041_MSG).getJson());                            //예외처리
            }
        }
    }

    @Override
    public void setOnZalbeNixListener(ZalbeNixListener listener) {
        // Should be set before initialize, because most callbacks call the listener without a null
        // check.
        this.mZalbeNixListener = listener;
    }

    @Override
    public Object getTelecomInstance() {
        // Null before setInit(500) runs and after finalize or a disconnect.
        return mSeio;
    }

    @Override
    public boolean isReady() {
        // True from setInit(500) onward, even before SEIO's connect callback builds the
        // transactor.
        return (mSeio != null);
    }

    @Override
    public void initialize(Context context, String applicationKey, String stID, String isDebug, String isTsm, String debugIP, String debugPort, String AffiliatesKey
            , String PayMethodCode, String AffiliatesReasonCode, int isStaging, int isReal, boolean isLog) {
        // All setup, including the start of the service chain, happens in initKeySetting.
        initKeySetting(context, applicationKey, stID, isDebug, isTsm, debugIP, debugPort, AffiliatesKey, PayMethodCode, AffiliatesReasonCode, isStaging, isReal, isLog);
    }

}
