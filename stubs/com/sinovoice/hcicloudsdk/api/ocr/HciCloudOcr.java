// Stand-in for the HCI cloud OCR engine SDK (com.sinovoice.hcicloudsdk), which the registry does not serve. The OCR
// engine and its licence check are not on this host: initialisation and licence checks fail, so nothing is recognised.
package com.sinovoice.hcicloudsdk.api.ocr;

import android.graphics.Bitmap;

import com.sinovoice.hcicloudsdk.api.HciCloudSys;
import com.sinovoice.hcicloudsdk.common.Session;
import com.sinovoice.hcicloudsdk.common.ocr.OcrRecogResult;

public class HciCloudOcr {
    public static int hciOcrInit(String config) {
        return HciCloudSys.ERROR_NOT_AVAILABLE;
    }

    public static int hciOcrSessionStart(String config, Session session) {
        return HciCloudSys.ERROR_NOT_AVAILABLE;
    }

    public static int hciOcrSessionStop(Session session) {
        return 0;
    }

    public static int hciOcrSetImageByAndroidBitmap(Session session, Bitmap bitmap) {
        return HciCloudSys.ERROR_NOT_AVAILABLE;
    }

    public static int hciOcrRecog(Session session, String config, Object region, OcrRecogResult result) {
        return HciCloudSys.ERROR_NOT_AVAILABLE;
    }

    public static int hciOcrRelease() {
        return 0;
    }
}
