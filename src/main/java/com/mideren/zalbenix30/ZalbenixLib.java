package com.mideren.zalbenix30;

import com.mideren.zalbenix30.implement.ZalbenixKt;
import com.mideren.zalbenix30.implement.ZalbenixLguplus;
import com.mideren.zalbenix30.implement.ZalbenixSE;
import com.mideren.zalbenix30.implement.ZalbenixSkt;
import com.mideren.zalbenix30.implement.NFCSE;
import com.mideren.zalbenix30.support.Common;

/**
 * @ingroup    ZalbeNix Interface
 * @file        ZalbeNixLib.java
 * @brief        Zalbenix AAR 설정(생성자). App Provider 및 생성자
 */
public class ZalbenixLib {
    public static final int SERVER_REAL = 0;        // 실서버
    public static final int SERVER_STAGING = 1;    // 스테이징 (운영검증용)
    public static final int SERVER_TEST = 2;    // 테스트 (개발검증용)

    public static final int ZALBENIX_SKT = 1;    // T-캐시비 (SKT)
    public static final int ZALBENIX_KT  = 6;    // K-캐시비 (KT)
    public static final int ZALBENIX_LGUPLUS = 9;    // U-캐시비 (LG U+)

    public static final int ZALBENIX_SE = 8;        // (외산폰) SE Type
    public static final int ZALBENIX_NFC = 99;        // (외산폰) NFC Type

    /**
     * Only ZalbenixLib can construct a Spark, so factories that require one are reached with this
     * single instance.
     */
    private static Spark spark = new Spark();

    private ZalbenixLib() {
    }

    /**
     * Returns null for any code not listed below, so callers must check the result.
     */
    public static ZalbenixInterface getInstance(int telecomCode) {
        // The global telecom code is stored before dispatch, even when the code is unknown and
        // null is returned.
        Common.ZALBENIX_TEL_COMPANY = telecomCode;

        ZalbenixInterface cash = null;

        switch (telecomCode) {
            case ZalbenixLib.ZALBENIX_SKT:
                cash = ZalbenixSkt.getInstance(spark);
                break;
            case ZalbenixLib.ZALBENIX_KT:
                cash = ZalbenixKt.getInstance(spark);
                break;
            case ZalbenixLib.ZALBENIX_LGUPLUS:
                cash = ZalbenixLguplus.getInstance(spark);
                break;
            case ZalbenixLib.ZALBENIX_SE:    // 외산폰 SE
                cash = ZalbenixSE.getInstance(spark);
                break;
            case ZalbenixLib.ZALBENIX_NFC:    // 외산폰 NFC
                cash = NFCSE.getInstance(spark);
                break;
            default:
                break;
        }

        return cash;
    }

    public static class Spark {
        private Spark() {
        }
    }
}
