package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Facts about the device and its SIM that the app reports or checks.
 */
public class AppInfo {

    /** The SIM operator as MCC+MNC (for example 45005), or "" when there is no SIM. */
    public static String resolveOperatorInfo(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        return operator == null ? "" : operator;
    }
}
