/*
 * Static helpers that read display, telephony, connectivity and package information from an
 * Android Context. A Context stored by setContext backs the no-argument overloads, which return 0
 * or null until it is set. The overloads that take a Context use the one passed in. System
 * services are looked up by names from const_.S1 and cast to the expected manager type, and most
 * helpers log what they read through LogUtil.d.
 */
package com.veltavio.otp.otpcard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.cyvinix.const_;

public class ContextUtil {
    /**
     * Static and shared by every caller. It is written only by setContext and kept until replaced.
     */
    private static Context mContext = null;

    public static float convertDpToPixel(float dp, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale factor. Example: at 320 dpi the factor is 2, so 10 dp
        // becomes 20 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The inverse of convertDpToPixel. Example: 30 px at 480 dpi (factor 3) becomes 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    public static Context getContext()
    {
        return mContext;
    }

    public static int getDeviceHeight()
    {
        // Without a stored Context this reports 0 instead of touching any service.
        if (mContext == null)
            return 0;
        else
            return getDeviceHeight(mContext);
    }

    public static int getDeviceHeight(Context mContext)
    {
        // The service name from const_.S1(1237) must resolve to a WindowManager for this cast to
        // succeed. The height read is the default display's height in pixels.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(const_.S1(1237));
        Display display = windowManager.getDefaultDisplay();
        int height = display.getHeight();

        LogUtil.d(const_.S1(1238) + height + const_.S1(1239));

        return height;
    }

    public static String getDeviceId()
    {
        if (mContext == null)
            return null;
        else
            return getDeviceId(mContext);
    }

    public static String getDeviceId(Context mContext)
    {
        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(const_.S1(1240));
        String deviceId = telephonyManager.getDeviceId();

        // A null or empty id from TelephonyManager is replaced by the fallback constant
        // const_.S1(1241), so callers passing a Context never get null here.
        if (	deviceId == null ||
                deviceId.length() < 1) {
            deviceId = const_.S1(1241);
        }

        return deviceId;
    }

    public static int getDeviceWidth()
    {
        if (mContext == null)
            return 0;
        else
            return getDeviceWidth(mContext);
    }

    public static int getDeviceWidth(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(const_.S1(1242));
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();

        LogUtil.d(const_.S1(1243) + width + const_.S1(1244));

        return width;
    }

    public static String getLineNumber() {
        if (mContext == null)
            return null;
        else
            return getLineNumber(mContext);
    }

    public static String getLineNumber(Context mContext) {
        TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(const_.S1(1245));
        // A null line number is returned unchanged, because the prefix check below is skipped.
        String getLineNumber = telManager.getLine1Number();

        // Replace the leading country prefix with a local one
        if (getLineNumber != null && getLineNumber.regionMatches(0, const_.S1(1246), 0, 3)) {
            getLineNumber = getLineNumber.replace(const_.S1(1247), const_.S1(1248));
        }

        return getLineNumber;
    }

    public static float getMeticsDensity(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // density is the scale factor relative to 160 dpi, for example 2.0 on a 320 dpi screen.
        float density = displayMetrics.density;

        LogUtil.d(const_.S1(1249) + density + const_.S1(1250));

        return density;
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static String getNetworkTypeName(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(const_.S1(1251));
        String netType = null;

        // Network types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Mobile is
        // checked first, so it wins when both are connected, and the result is null when neither
        // is.
        if (connectivityManager.getNetworkInfo(0).isConnected() == true)
            netType = const_.S1(1252);
        else if (connectivityManager.getNetworkInfo(1).isConnected() == true)
            netType = const_.S1(1253);

        return netType;
    }

    public static String getOperator()
    {
        if (mContext == null)
            return null;
        else
            return getOperator(mContext);
    }

    public static String getOperator(Context mContext) {
        LogUtil.d(const_.S1(1254));

        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(const_.S1(1255));
        String operator = null;

        int iState = telephonyManager.getSimState();
        String simOp = telephonyManager.getSimOperator();
        String simOpName = telephonyManager.getSimOperatorName();
        LogUtil.d(const_.S1(1256) + iState + const_.S1(1257) + simOp + const_.S1(1258) + simOpName + const_.S1(1259));

        String netOp = telephonyManager.getNetworkOperator();
        String netOpName = telephonyManager.getNetworkOperatorName();
        LogUtil.d(const_.S1(1260) + netOp + const_.S1(1261) + netOpName + const_.S1(1262));

        // The SIM operator code is preferred only when the SIM is ready and the code is exactly 5
        // characters. Otherwise a 5-character network operator code is used, and failing both the
        // result stays null. Example: with no SIM and a 6-character network code, null is
        // returned.
        if (iState == TelephonyManager.SIM_STATE_READY &&
            		simOp != null &&
            		simOp.length() == 5)
        {
            operator = simOp;
            LogUtil.d(const_.S1(1263) + simOp + const_.S1(1264));
        } else if (netOp != null &&
            		   netOp.length() == 5) {
            operator = netOp;
            LogUtil.d(const_.S1(1267) + netOp + const_.S1(1268));
        }

        LogUtil.d(const_.S1(1265) + operator + const_.S1(1266));

        return operator;
    }


    public static String getOperatorName()
    {
        if (mContext == null)
        {
            return null;
        } else{
            return getOperatorName(mContext);
        }
    }

    public static String getOperatorName(Context mContext) {
        LogUtil.d(const_.S1(1269));

        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(const_.S1(1270));
        String operator = null;

        int iState = telephonyManager.getSimState();
        String simOp = telephonyManager.getSimOperator();
        String simOpName = telephonyManager.getSimOperatorName();
        LogUtil.d(const_.S1(1271)
                    + iState
                    + const_.S1(1272)
                    + simOp
                    + const_.S1(1273)
                    + simOpName
                    + const_.S1(1274));

        String netOp = telephonyManager.getNetworkOperator();
        String netOpName = telephonyManager.getNetworkOperatorName();
        LogUtil.d(const_.S1(1275)
                    + netOp
                    + const_.S1(1276)
                    + netOpName
                    + const_.S1(1277));

        // The SIM operator name wins when the SIM is ready and the name is non-empty. Otherwise
        // the network operator name is used unless it is null or equals const_.S1(1282), leaving
        // null.
        if (iState == TelephonyManager.SIM_STATE_READY &&
                simOpName != null &&
                simOpName.length() > 0) {
            operator = simOpName;
            LogUtil.d(const_.S1(1278)
                        + simOpName
                        + const_.S1(1279));
        } else if (netOpName != null &&
                       !netOpName.equals(const_.S1(1282))) {
            operator = netOpName;
            LogUtil.d(const_.S1(1283)
                        + netOpName + const_.S1(1284));
            LogUtil.d(const_.S1(1285) + netOpName.length() + const_.S1(1286));
        }

        LogUtil.d(const_.S1(1280) + operator + const_.S1(1281));

        return operator;
    }


    public static String getReleaseVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public static String getSDKVersion(Context mContext) {
        // The Context argument is ignored; the value comes from Build.VERSION.SDK_INT.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getUiccid(Context mContext) {
        TelephonyManager telManager = (TelephonyManager)mContext.getSystemService(const_.S1(1287));
        return telManager.getSimSerialNumber();
    }

    public static String getVerCode(Context context) {
        // Stays -1 when the package lookup fails, so callers receive the string "-1".
        int verCode = -1;
        try {
            verCode = context.getPackageManager().
                          getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(verCode);
    }

    public static String getVerName(Context context) {
        // Stays an empty string when the package lookup fails.
        String verName = "";
        try {
            verName = context.getPackageManager().
                          getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verName;
    }

    public static boolean isInstalledPackage(Context context, String pkgName)
    {
        boolean isInstall = false;
        PackageInfo pi = null;
        PackageManager pm = context.getPackageManager();
        try{
            // Flags 0 request only basic package info. NameNotFoundException leaves pi null, which
            // yields false.
            pi = pm.getPackageInfo(pkgName, 0) ;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if(pi != null)
            isInstall = true;

        return isInstall;
    }

    public static void setContext(Context context)
    {
        // Must run before the no-argument overloads are useful. Passing null puts them back to
        // returning 0 or null.
        mContext = context;
    }
}
