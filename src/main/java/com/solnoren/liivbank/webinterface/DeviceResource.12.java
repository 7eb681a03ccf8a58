package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.BrightnessUtil;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {
    public static final String TAG;

    public static final class $ActionCode {
        public static final int GET_ADDRESS_BOOK = -2018084921;
        public static final int USIM_CHECK = -574791194;
        public static final int SHOW_TOAST_MSG = 2065991159;
        public static final int EXPORT_SCHEDULE = -1463478677;
        public static final int IMPORT_SCHEDULE = -258280100;
        public static final int SCAN_APP_VERSION_CHECK = -500216940;
        public static final int SCREEN_CAPTURE = 1934200122;
        public static final int SHARE_CAPTURE = 134366823;
        public static final int SHARE_TEXT = -1836073419;
        public static final int CLIPBOARD_COPY = 231163435;
        public static final int GET_CLIPBOARD_DATA = -886619478;
        public static final int GET_GALLERY_PHOTO = -581030794;
        public static final int SHOW_NATIVE_PICKER = 922170146;
        public static final int SHOW_NOTIFICATION = -788388728;
        public static final int GET_NFC_STATUS = 566799047;
        public static final int MOVE_TO_DEVICE_NFC_SETTING = -1390387353;
        public static final int ANNOUNCE_MY_INFO = -555221437;
        public static final int SET_SCREEN_BRIGHTNESS = -1350947233;
    }

    public void scanAppVersionCheck(String str) {
        try {
            String oneScanVersion = getOneScanVersion();
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(XorStringDecoder.decryptBytesSeed1(new byte[0], -1269653826, 865442549), oneScanVersion);
            } catch (JSONException e) {
                AppLog.printException(e);
            }
            // The callback URL is assembled through reflective StringBuilder calls and loaded into the web view.
            StringBuilder sb = new StringBuilder();
            String urlPrefix = XorStringDecoder.decryptString(1317630657, new byte[0], 1724582685, -1185989550);
            Class[] prefixArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            prefixArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = urlPrefix;
            StringBuilder sb2 = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[0], -910896093, -1599083443), prefixArgTypes).invoke(sb, prefixArgs);
            String successCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject).toSuccessCallbackString(str);
            Class<?> cls = sb2.getClass();
            String decryptBytesSeed10 = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[0], -910896093, -1599083443);
            Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = successCallbackString;
            StringBuilder sb3 = (StringBuilder) cls.getMethod(decryptBytesSeed10, clsArr).invoke(sb2, objArr);
            this.mWebView.loadUrl((String) sb3.getClass().getMethod(XorStringDecoder.decryptText(1424043003, 1000897410, 131178408, new byte[0], -877619751), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0]).invoke(sb3, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) <= 1 ? (char) 0 : (char) 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void setScreenBrightness(Bundle bundle) {
        try {
            String key = XorStringDecoder.decryptBytesSeed9(1489920012, new byte[0], 345518945, -1391784428, -368731604);
            Class[] keyArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            keyArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            keyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = key;
            String str = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[0]), keyArgTypes).invoke(bundle, keyArgs);
            StringBuilder sb = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed8(new byte[0], -819313598, 2128778976, -1455062778, -1648354349);
            Class[] prefixArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            prefixArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = logPrefix;
            StringBuilder sb2 = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[0], -910896093, -1599083443), prefixArgTypes).invoke(sb, prefixArgs);
            Class[] valueArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            valueArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[0], -910896093, -1599083443), valueArgTypes).invoke(sb2, str);
            AppLog.logDebugTagged(TAG, (String) sb3.getClass().getMethod(XorStringDecoder.decryptText(1424043003, 1000897410, 131178408, new byte[0], -877619751)).invoke(sb3));
            String fullBrightnessValue = XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55});
            if ((Boolean) fullBrightnessValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -48706063, -529813178), Object.class).invoke(fullBrightnessValue, str)) {
                BrightnessUtil.setScreenBrightness(this.mHostActivity, 1.0f);
            } else {
                String defaultBrightnessValue = XorStringDecoder.decryptTextAlt(1089068131, 1553391990, -734126795, new byte[]{-37});
                if ((Boolean) defaultBrightnessValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -48706063, -529813178), Object.class).invoke(defaultBrightnessValue, str)) {
                    BrightnessUtil.setScreenBrightness(this.mHostActivity, -1.0f);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
