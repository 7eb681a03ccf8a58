// Stand-in for the HCI cloud OCR engine SDK (com.sinovoice.hcicloudsdk), which the registry does not serve. The OCR
// engine and its licence check are not on this host: initialisation and licence checks fail, so nothing is recognised.
package com.sinovoice.hcicloudsdk.api;

import android.content.Context;

import com.sinovoice.hcicloudsdk.common.AuthExpireTime;

public class HciCloudSys {
    /** The engine is not installed. */
    public static final int ERROR_NOT_AVAILABLE = 1;

    public static int hciInit(String config, Context context) {
        return ERROR_NOT_AVAILABLE;
    }

    public static int hciGetAuthExpireTime(AuthExpireTime expireTime) {
        return ERROR_NOT_AVAILABLE;
    }

    public static int hciCheckAuth() {
        return ERROR_NOT_AVAILABLE;
    }

    public static int hciRelease() {
        return 0;
    }
}
