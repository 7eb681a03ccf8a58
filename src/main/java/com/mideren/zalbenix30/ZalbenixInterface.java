package com.mideren.zalbenix30;

import android.content.Context;
import android.content.Intent;

import com.mideren.zalbenix30.callback.ZalbeNixListener;

/**
 * @ingroup     ZalbeNix Interface
 * @file        ZalbenixInterface.java
 * @brief       Zalbenix 응용어플리케이션 통신용 Interface
 */
public abstract class ZalbenixInterface extends ZalbenixManager {
    /**
     * Holds the same text getVersion returns. Change both together.
     */
    private static final String MYVERSION = "0.4";

    private static final String TA_PART       = "TA_part";
    private static final String TA_PKG     = "Package";
    private static final String TA_PARTNER = "Partner";

    /**
     * Stored as a byte extra, so the receiver must read it as a byte, not as an int.
     */
    private static final byte TA_SET_DEFAULT = (byte)0x10;
    private static final String TRAFFIC_ACTION = "cbhcelib.action.TRAFFIC_SETTING";

    protected boolean mIsZalbenix = true;
    protected long mLastChannelResult = 0;    // 어플리케이션 마지막 서버 통신 결과

    public abstract void connect();
    public abstract void delApplet();
    /**
     * Redeclared as public and abstract, so every subclass must implement it and callers can
     * invoke it directly.
     */
    @Override
    public abstract void finalize();
    public abstract void getAppletCapVersion();    // Applet Version 조회
    public abstract void getIssuedStatus();        // 발급 상태조회
    public abstract void getIssuedStatus(String userId, String deviceId, String serial);
    public abstract void getIssuedStatusOther();            // 타디바이스 정보조회
    public abstract String getTSMErrorCode();

    public abstract Object getTelecomInstance();

    public String getVersion() {

        return "0.4";
    }

    public abstract void initialize(Context context, String attr1, String appKey, String attr2, String svrUrl, String attr3, String appVer, String attr4, String szDeviceType, String nCompanyCode, int debugType, int pollingTime, boolean isZalbenix);
    public abstract boolean isReady();
    public abstract void issueApplet();
    public abstract void registerPerso();    // 개인화 등록
    public abstract void setDisable();
    public abstract void setEnable();
    public abstract void setOnZalbeNixListener(ZalbeNixListener listener);

    /*
        @brief    HCE 모드 처리를 위한 TA 설정 Broadcast 전송
    */
    protected void sendHceBroadCast()
    {
        // This needs mContext from ZalbenixManager to be set beforehand. Without it, the
        // package-name lookup and the send both fail.
        Intent intent = new Intent(TRAFFIC_ACTION);
        intent.putExtra(TA_PART,     TA_SET_DEFAULT);
        intent.putExtra(TA_PKG,      this.mContext.getPackageName());
        intent.putExtra(TA_PARTNER,  true);
        mContext.sendBroadcast(intent);
        // HCE 관련 동작을 수행하고 TA 모드를 변경하기 위한 Broadcast 전달
    }

}
