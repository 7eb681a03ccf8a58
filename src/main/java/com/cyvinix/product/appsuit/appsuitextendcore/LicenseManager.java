/*
 * Decides whether the host package may start AppSuitDetectService.execute: it passes when the
 * restrict list or the time-limit rule accepts it. Most restrict rules test with contains, so any
 * name holding a listed fragment anywhere passes, for example one with an extra suffix. A single
 * rule instead compares for exact equality with a string that decodeString builds at runtime from
 * a byte literal. The time-limit rule accepts nothing as written, so the restrict list alone
 * decides.
 */
package com.cyvinix.product.appsuit.appsuitextendcore;

class LicenseManager {
    static boolean isAllowedLicense(String pkgName) {
        // Short-circuits, so the time-limit rule runs only when the restrict list rejects.
        return isAllowedPackageRestrictLicense(pkgName) || isAllowedPackageTimeLimitLicense(pkgName);
    }

    static boolean isAllowedPackageRestrictLicense(String pkgName) {
        if (pkgName.contains("com.cyvinix")) {
            return true;
        }

        // The array literal is created fresh on each call, so decodeString's in-place change
        // cannot affect later calls.
        if (pkgName.equals(AppSuitDetectService.decodeString(new byte[] { -100, -111, -112, -46, -112, -104, -118, -116, -106, -124, -37, -97, -111, -112, -112, -98, -124 }))) {
            return true;
        }

        if (pkgName.contains("com.daishin")) {
            return true;
        }

        if (pkgName.contains("kr.co.koreastock.mts")) {
            return true;
        }

        if (pkgName.contains("plus.steps")) {
            return true;
        }

        if (pkgName.contains("com.linkzen.app")) {
            return true;
        }

        if (pkgName.contains("com.mcnc.parecis.kb.portal")) {
            return true;
        }

        if (pkgName.contains("com.pilot.parecis.kb.portal")) {
            return true;
        }

        if (pkgName.contains("kr.co.heungkuklife.hklifem")) {
            return true;
        }

        if (pkgName.contains("com.solnoren.liivbank")) {
            return true;
        }

        if (pkgName.contains("com.solnoren.liivtalk")) {
            return true;
        }

        if (pkgName.contains("com.solnoren.minibank")) {
            return true;
        }

        if (pkgName.contains("com.solnoren.kbbiz")) {
            return true;
        }

        if (pkgName.contains("com.solnoren.tommskbstar")) {
            return true;
        }

        if (pkgName.contains("com.solnoren.kbgoodmeetion")) {
            return true;
        }

        if (pkgName.contains("com.tmoney.slide")) {
            return true;
        }

        if (pkgName.contains("com.tmoney.gear")) {
            return true;
        }

        if (pkgName.contains("com.skt.skaf.a000as00tm")) {
            return true;
        }

        if (pkgName.contains("com.kt.mtmoney")) {
            return true;
        }

        if (pkgName.contains("com.lgt.tmoney")) {
            return true;
        }

        if (pkgName.contains("kr.co.hanalife.hanalife")) {
            return true;
        }

        if (pkgName.contains("com.hanalife.HanaLife03")) {
            return true;
        }
        
        return false;
    }

    /**
     * isLimit is never changed, so this returns false for every name.
     */
    static boolean isAllowedPackageTimeLimitLicense(String pkgName) {
        boolean isLimit = false;
        return isLimit;
    }
}
