/*
 * Static helpers for Base64, dp conversion, elapsed time, screen size and date checks on yyyyMMdd
 * strings.
 */
package kr.co.evronor.lib.magic.idreader.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 유틸 클래스
 *
 */
public class ABUtils {

    /**
     * The String forms use the platform default charset for both the bytes and the text.
     * Base64.DEFAULT wraps encoded output with line breaks, which decoding accepts.
     */
    public static String decodeBase64(String data) {
        return new String(decodeBase64(data.getBytes()));
    }

    public static byte[] decodeBase64(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    /**
     * Returns dp multiplied by the display density from the context's resources.
     */
    public static float dp2Px(Context context, float dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static String encodeBase64(String data) {
        return new String(encodeBase64(data.getBytes()));
    }

    public static byte[] encodeBase64(byte[] data) {
        return Base64.encode(data, Base64.DEFAULT);
    }

    public static double getDeltaTimeSeconds(long start) {
        return getDeltaTimeSeconds(start, System.currentTimeMillis());
    }

    /**
     * Converts milliseconds to seconds: a 1500 ms difference gives 1.5.
     */
    public static double getDeltaTimeSeconds(long start, long end) {
        return (double)(end - start) / 1000d;
    }

    /**
     * expiryDate must be at least 8 characters in yyyyMMdd form. Characters 4–5 become the month
     * and 6–7 the day, and the year is dropped.
     */
    public static String getExpiredDateMessage(String expiryDate) {

        StringBuilder msgBuilder = new StringBuilder("사용 기한은\n");

        msgBuilder.append(expiryDate.substring(4, 6)).append("월 ");
        msgBuilder.append(expiryDate.substring(6, 8)).append("일 ");
        msgBuilder.append("까지입니다.");

        return msgBuilder.toString();
    }

    /**
     * 스크린 해상도 가져오기
     */
    public static Point getScreenSize(Context context) {
        // On API 17 and later the real size includes the system bars, while older devices report a
        // size that leaves some system decoration out. A failure or a missing display leaves (0,
        // 0).
        Point screenSize = new Point();
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    display.getRealSize(screenSize);
                } else {
                    display.getSize(screenSize);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenSize;
    }

    public static boolean isExpiredDate(String serverExpireDate) {
        // Both dates are fixed-width yyyyMMdd numbers, so numeric order matches calendar order.
        // The expiry day itself is not expired, since only a strictly earlier date counts. A
        // non-numeric string throws NumberFormatException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

        long currentDate = System.currentTimeMillis();
        String formattedDate = formatter.format(new Date(currentDate));
        long expire = Long.parseLong(serverExpireDate);
        long present = Long.parseLong(formattedDate);

        return expire < present;
    }

}
