package app.bankpay;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device Id 조회 유틸
 */
public class DeviceUtils {

    public static String getDeviceId3(Context context) {
        String strDeviceId;
        // 전화기 정보
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(DeviceUtils.decodeString("")); // Telephony 서비스 얻어오기

        strDeviceId = telephonyManager.getDeviceId();

        return strDeviceId;

    }

    public static String decodeString(String str) {
        char key[] = { 45, 97 };
        char result[] = new char[str.length()];

        // keys alternate counting back from the last character
        for(int i=result.length-1;i>=0;i--){
            result[i] = (char) (str.charAt(i) ^ key[(result.length-1-i)%2]);
        }
        return new String(result);
    }

    public static String formatDate(String format) {

        return new SimpleDateFormat(format, Locale.KOREA).format(new Date());
    }
}
