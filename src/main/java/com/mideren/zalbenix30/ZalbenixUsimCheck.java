package com.mideren.zalbenix30;

import android.content.Context;

import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Utility;

/**
 * @ingroup     ZalbeNix Component
 * @file        ZalbenixUsimCheck.java
 * @brief       Zalbenix 유심 발급 가능여부 조회용 모듈
 */
public class ZalbenixUsimCheck {
    private Context mContext;
    private ZalbenixTransactor mTransactor;

    /**
     * Initialize
     * @param context     Context
     */
    public ZalbenixUsimCheck(Context context) {
        mContext = context.getApplicationContext();

        // These shared static settings are overwritten before the transactor is built. They stay
        // changed for every other reader of Common.
        Common.APP_TELECOM = "08";
        Common.APP_SEPERATE = "0";
        Common.APP_HEADER_TYPE = "02";
        Common.SERVER_IP = "https://api.card-service.example";
        Common.SERVER_PORT = 60001;

        // usim 조회용으로 AID를 지정하고, ServiceId는 null 처리한다.
        mTransactor = new ZalbenixTransactor(mContext, this, "D4100000140001", null, null, null, Utility.getUiccId());
    }

    /**
     * USIM상에 Zalbenix 발급 가능여부 조회

     */
    public String getUsimCheck() {
        try {
            return mTransactor.checkIssuePossible();
        } catch (Exception e) {
            // Any failure is reported as "E" instead of being thrown.
            return "E";
        }
    }
}
