/*
 * Robolectric tests of the Zalbenix library. getInstance maps a telecom code to a carrier-specific
 * ZalbenixInterface. The LG U+ link reports an error through its listener when no TSM proxy is
 * present. Utility.getFeeAmount computes a fee from a ChargeInfo by its fee type.
 */
package com.mideren.zalbenix30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mideren.zalbenix30.entity.ChargeInfo;
import com.mideren.zalbenix30.implement.ZalbenixKt;
import com.mideren.zalbenix30.implement.ZalbenixLguplus;
import com.mideren.zalbenix30.implement.ZalbenixSkt;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Utility;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZalbenixSdkTest {

    @Test
    public void telecomCodePicksTheCarrierLink() {
        assertSame(ZalbenixSkt.class, ZalbenixLib.getInstance(ZalbenixLib.ZALBENIX_SKT).getClass());
        assertSame(ZalbenixKt.class, ZalbenixLib.getInstance(ZalbenixLib.ZALBENIX_KT).getClass());
        ZalbenixInterface lguplus = ZalbenixLib.getInstance(ZalbenixLib.ZALBENIX_LGUPLUS);
        assertSame(ZalbenixLguplus.class, lguplus.getClass());
        // Picking a carrier records its code in Common; the last getInstance call here was for LG
        // U+.
        assertEquals(ZalbenixLib.ZALBENIX_LGUPLUS, Common.ZALBENIX_TEL_COMPANY);
        // An unknown code gives null rather than a default carrier.
        assertNull(ZalbenixLib.getInstance(5));
    }

    @Test
    public void lguplusWithoutTsmProxyReportsAgentMissing() {
        ZalbenixInterface lguplus = ZalbenixLib.getInstance(ZalbenixLib.ZALBENIX_LGUPLUS);
        List<int[]> results = new ArrayList<>();
        lguplus.setOnZalbeNixListener((requestCode, errorCode, data) -> results.add(new int[]{requestCode, errorCode}));
        // The callback has fired by the time initialize returns: exactly one result, with request
        // code 4000 and error code 4002.
        lguplus.initialize(RuntimeEnvironment.getApplication(), "app", "user", "appKey", "aidKey", "host", "uuid",
                "affiliates", "pay", "reason", ZalbenixLib.SERVER_TEST, 0, false);
        assertEquals(1, results.size());
        assertEquals(4000, results.get(0)[0]);
        assertEquals(4002, results.get(0)[1]);
        // The same error is also exposed as a string, and the link stays not ready.
        assertEquals("4002", lguplus.getTSMErrorCode());
        assertFalse(lguplus.isReady());
    }

    @Test
    public void feeFollowsTheFeeType() {
        ChargeInfo info = new ChargeInfo();
        info.feeType = "0";
        info.feeAmount = "300";
        // Type 0 is a flat fee: feeAmount whatever the amount.
        assertEquals(300, Utility.getFeeAmount(10000, info));
        info.feeType = "1";
        info.feeRate = "1.5";
        // Type 1 is a percentage: 999 × 1.5% = 14.985, expected as 14, so the fraction is dropped.
        assertEquals(14, Utility.getFeeAmount(999, info));
        info.feeType = "2";
        info.refFeeAmount = "50000";
        info.refOverFeeAmount = "0";
        // Type 2 charges feeAmount (300) below refFeeAmount, and refOverFeeAmount (0) from 50000
        // up.
        assertEquals(300, Utility.getFeeAmount(49999, info));
        assertEquals(0, Utility.getFeeAmount(50000, info));
        info.feeType = "3";
        info.refOverFeeRate = "0.5";
        // Type 3 applies refOverFeeRate at the threshold: 50000 × 0.5% = 250.
        assertEquals(250, Utility.getFeeAmount(50000, info));
        info.feeType = "7";
        // An unrecognised type such as 7 gives no fee.
        assertEquals(0, Utility.getFeeAmount(50000, info));
    }
}
