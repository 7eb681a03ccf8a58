/*
 * Registers notification channels and posts local notifications through one shared helper, lazily
 * created around the first Context it is given. Construction caches a NotificationManager and, on
 * Android O and later, registers seven channels. showNotification picks an icon and passes
 * everything to buildAndNotify, which builds a NotificationCompat notification tied to a
 * PendingIntent and posts it on the cached manager. showMenubarNotification builds a launch
 * intent, a RemoteViews layout and a notification on the channel registered last, and
 * cancelNotification derives the same notification number from that channel's ID so it can address
 * what showMenubarNotification posted. Most framework calls go through reflection on names
 * returned by XorStringDecoder, so reflection exceptions reach callers as checked exceptions.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 로컬 알림을 만드는 유틸리티 클래스입니다.
 */
public class NotificationHelper extends ContextWrapper {
    private static final String logTag = "";

    // 싱글톤 인스턴스
    private static NotificationHelper instance = null;
    // 생성자를 숨긴다
    private NotificationHelper (Context base) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wraps the given context, so getSystemService and getApplicationContext resolve through
        // it. The manager is cached first because createNotificationChannels reads it back through
        // getNotificationManager. Any reflection or parsing exception thrown here leaves the
        // constructor unfinished.
        super(base);
        // 매니저를 얻어서 인스턴스 변수에 기록한다
        getNotificationManager();
        // 채널을 만든다
        createNotificationChannels();
    }

    // 인스턴스를 얻는 메서드
    public static NotificationHelper getInstance(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only the first successful call's context is kept. Later calls return the cached instance
        // and ignore their argument, so a different Context passed later has no effect.
        if(instance == null) {
            // If the constructor throws, the assignment never happens and instance stays null, so
            // the next getInstance call tries the whole construction, channel registration
            // included, again.
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    // 매니저
    private NotificationManager notificationManager = null;

    /**
     * 매니저를 얻는다.
     * @return 매니저
     */
    private NotificationManager getNotificationManager() {
        // 클래스 변수에 인스턴스가 없다면
        if(notificationManager == null) {
            // 인스턴스를 얻는다
            notificationManager = (NotificationManager) getSystemService(XorStringDecoder.decryptBytesSeed12(1485742095, 1983962484, 71203705, 799474565, new byte[]{}));
        }
        // 인스턴스를 돌려준다
        return notificationManager;
    }

    /**
     * 채널을 설정한다.
     */
    private void createNotificationChannels() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logs before the version check, so this line is written even on devices below O, where no
        // channel is created.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed12(-763753864, 1416657657, 548130540, -50246244, new byte[]{}));
        // 안드로이드 버전이 오레오 이상이라면
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /**
             * 첫 번째 채널
             */
            // 채널을 만든다
            NotificationChannel notificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed6(-548563072, -1671067725, new byte[]{}, 323788283),
                    XorStringDecoder.decryptBytesSeed1(new byte[]{}, -865625015, 97586903),
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed6(515296128, 451018886, new byte[]{}, 1077944568)) > 5 ? NotificationManager.IMPORTANCE_MAX : NotificationManager.IMPORTANCE_HIGH
            );
            // 인자 배열의 크기와 위치는 복호화한 값으로 정한다
            boolean channelFlag = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0;
            // The array gets one slot only when the parsed number is positive, which is the same
            // test that set channelFlag, so whenever a slot exists the flag passed is true. A
            // zero-length array makes the indexed store on the next line throw
            // ArrayIndexOutOfBoundsException.
            Class[] flagParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
            // The index is 1 when the second parsed number exceeds 1 and 0 otherwise. Only index 0
            // fits a one-slot array, so this path needs that number to be at most 1. The same
            // condition makes the later zero-or-one-length arrays empty for no-argument lookups.
            flagParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
            // getMethod with a one-element boolean.class array finds a public single-boolean
            // method on the channel's runtime class. The same XorStringDecoder call supplies the
            // name of the first boolean method on every channel below.
            Method flagSetter = notificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), flagParameterTypes);
            Object[] flagArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
            // Stores channelFlag, which the array-size test above has already forced to true.
            flagArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = channelFlag;
            flagSetter.invoke(notificationChannel, flagArguments);
            // 색 값을 고른다
            int channelColor = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1031486009, new byte[]{}, -1954926929, 132909805)) > -65537 ? -65536 : -65537;
            // The array is sized by the same positive-number rule as the boolean call's array.
            Class[] colorParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
            colorParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method colorSetter = notificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-657590486, 759050860, new byte[]{}, 1177162365), colorParameterTypes);
            Object[] colorArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
            // Unlike the other argument arrays, this store always uses index 0, so it needs only
            // the one-slot condition and not the second parsed number.
            colorArguments[0] = channelColor;
            // The same method name later receives the fixed values -256, -16711936, -16776961,
            // -7829368 and -16711681 on the other colored channels.
            colorSetter.invoke(notificationChannel, colorArguments);
            // A single-boolean method, called with true here and on the five other colored
            // channels but with false on the menubar channel.
            Method switchSetter = notificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            switchSetter.invoke(notificationChannel, true);
            // A single-int method: each colored channel gets 1 and the menubar channel gets 0.
            Method levelSetter = notificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            levelSetter.invoke(notificationChannel, 1);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager mainNotificationManager = getNotificationManager();
            // getNotificationManager returns the manager cached in the constructor, so every
            // channel goes to the same instance. The lookup is a one-argument method accepting a
            // NotificationChannel, reached only after the channel's four setter calls have run.
            Method createMainNotificationChannelMethod = mainNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createMainNotificationChannelMethod.invoke(mainNotificationManager, notificationChannel);

            /**
             * 노란색 값을 쓰는 채널
             */
            // 채널을 만든다
            NotificationChannel yellowNotificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed2(491559790, new byte[]{}, 1820822119),
                    XorStringDecoder.decryptBytesSeed11(-412560659, -157096030, -1135447120, new byte[]{}, 195733740),
                    NotificationManager.IMPORTANCE_HIGH
            );
            // Uses the same four method names as the first channel. Here the boolean is a plain
            // true passed as varargs rather than through the parsed-number arrays, so the setup
            // from here on does not depend on those numbers.
            Method yellowFlagSetter = yellowNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), boolean.class);
            yellowFlagSetter.invoke(yellowNotificationChannel, true);
            Method yellowColorSetter = yellowNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-657590486, 759050860, new byte[]{}, 1177162365), int.class);
            // -256 is 0xFFFFFF00 when read as a 32-bit ARGB int.
            yellowColorSetter.invoke(yellowNotificationChannel, -256);
            Method yellowSwitchSetter = yellowNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            // True, matching the first channel's call.
            yellowSwitchSetter.invoke(yellowNotificationChannel, true);
            Method yellowLevelSetter = yellowNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            // 1, matching the first channel.
            yellowLevelSetter.invoke(yellowNotificationChannel, 1);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager yellowNotificationManager = getNotificationManager();
            // Registered on the same cached manager and through the same method name as the first
            // channel.
            Method createYellowNotificationChannelMethod = yellowNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createYellowNotificationChannelMethod.invoke(yellowNotificationManager, yellowNotificationChannel);

            /**
             * 초록색 값을 쓰는 채널
             */
            NotificationChannel greenNotificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed10(1249916016, 577997477, new byte[]{}, 2063145048, 1042442006),
                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1123067325, -199908826, 1277355673),
                    NotificationManager.IMPORTANCE_HIGH
            );
            // Repeats the yellow channel's sequence step for step; only the ID, the name and the
            // int passed to the second setter differ.
            Method greenFlagSetter = greenNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), boolean.class);
            greenFlagSetter.invoke(greenNotificationChannel, true);
            Method greenColorSetter = greenNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-657590486, 759050860, new byte[]{}, 1177162365), int.class);
            // -16711936 is 0xFF00FF00 as an ARGB int.
            greenColorSetter.invoke(greenNotificationChannel, -16711936);
            Method greenSwitchSetter = greenNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            greenSwitchSetter.invoke(greenNotificationChannel, true);
            Method greenLevelSetter = greenNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            greenLevelSetter.invoke(greenNotificationChannel, 1);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager greenNotificationManager = getNotificationManager();
            // Same registration path through the cached manager.
            Method createGreenNotificationChannelMethod = greenNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createGreenNotificationChannelMethod.invoke(greenNotificationManager, greenNotificationChannel);

            /**
             * 파란색 값을 쓰는 채널
             */
            NotificationChannel blueNotificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 642435480, -1925547088, 1795301958, 296800063),
                    XorStringDecoder.decryptBytesSeed3(-1198376402, 1100303199, new byte[]{}),
                    NotificationManager.IMPORTANCE_HIGH
            );
            // Same sequence again for the next channel.
            Method blueFlagSetter = blueNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), boolean.class);
            blueFlagSetter.invoke(blueNotificationChannel, true);
            Method blueColorSetter = blueNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-657590486, 759050860, new byte[]{}, 1177162365), int.class);
            // -16776961 is 0xFF0000FF as an ARGB int.
            blueColorSetter.invoke(blueNotificationChannel, -16776961);
            Method blueSwitchSetter = blueNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            blueSwitchSetter.invoke(blueNotificationChannel, true);
            Method blueLevelSetter = blueNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            blueLevelSetter.invoke(blueNotificationChannel, 1);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager blueNotificationManager = getNotificationManager();
            // Same registration path.
            Method createBlueNotificationChannelMethod = blueNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createBlueNotificationChannelMethod.invoke(blueNotificationManager, blueNotificationChannel);

            /**
             * 회색 값을 쓰는 채널
             */
            NotificationChannel grayNotificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed5(1668541637, new byte[]{}, 938518892, -1442505897),
                    XorStringDecoder.decryptBytesSeed11(1479866157, 1991629245, 1794374840, new byte[]{}, 1079959213),
                    NotificationManager.IMPORTANCE_HIGH
            );
            // Same sequence again.
            Method grayFlagSetter = grayNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), boolean.class);
            grayFlagSetter.invoke(grayNotificationChannel, true);
            Method grayColorSetter = grayNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-657590486, 759050860, new byte[]{}, 1177162365), int.class);
            // -7829368 is 0xFF888888 as an ARGB int.
            grayColorSetter.invoke(grayNotificationChannel, -7829368);
            Method graySwitchSetter = grayNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            graySwitchSetter.invoke(grayNotificationChannel, true);
            Method grayLevelSetter = grayNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            grayLevelSetter.invoke(grayNotificationChannel, 1);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager grayNotificationManager = getNotificationManager();
            // Same registration path.
            Method createGrayNotificationChannelMethod = grayNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createGrayNotificationChannelMethod.invoke(grayNotificationManager, grayNotificationChannel);

            /**
             * 청록색 값을 쓰는 채널
             */
            NotificationChannel cyanNotificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed11(-1778411217, -1352442297, 940481220, new byte[]{}, -1445107018),
                    XorStringDecoder.decryptBytesSeed12(486052965, -1499262572, 1692229620, -2122753969, new byte[]{}),
                    NotificationManager.IMPORTANCE_HIGH
            );
            // Same sequence for the last colored channel.
            Method cyanFlagSetter = cyanNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), boolean.class);
            cyanFlagSetter.invoke(cyanNotificationChannel, true);
            Method cyanColorSetter = cyanNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-657590486, 759050860, new byte[]{}, 1177162365), int.class);
            // -16711681 is 0xFF00FFFF as an ARGB int.
            cyanColorSetter.invoke(cyanNotificationChannel, -16711681);
            Method cyanSwitchSetter = cyanNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            cyanSwitchSetter.invoke(cyanNotificationChannel, true);
            Method cyanLevelSetter = cyanNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            cyanLevelSetter.invoke(cyanNotificationChannel, 1);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager cyanNotificationManager = getNotificationManager();
            // Same registration path.
            Method createCyanNotificationChannelMethod = cyanNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createCyanNotificationChannelMethod.invoke(cyanNotificationManager, cyanNotificationChannel);

            /**
             * 메뉴바 알림이 쓰는 채널
             */
            NotificationChannel menubarNotificationChannel = new NotificationChannel(
                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, -236032622, -428130337, -1133471466),
                    XorStringDecoder.decryptBytesSeed9(-1413337609, new byte[]{}, 1728559766, 132090967, 260066927),
                    NotificationManager.IMPORTANCE_LOW
            );
            // 채널 이름과 같은 문자열을 넘긴다
            String menubarChannelName = XorStringDecoder.decryptBytesSeed9(-1413337609, new byte[]{}, 1728559766, 132090967, 260066927);
            // A one-String method on this channel receives the same text used as its name.
            Method menubarTextSetter = menubarNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1392450517, -1481690987, new byte[]{}), String.class);
            menubarTextSetter.invoke(menubarNotificationChannel, menubarChannelName);
            // The same first boolean method as on the colored channels, with true.
            Method menubarFlagSetter = menubarNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-661947273, new byte[]{}, -1890261141, -1482838359), boolean.class);
            menubarFlagSetter.invoke(menubarNotificationChannel, true);
            // A second single-boolean method, called only on this channel.
            Method menubarExtraFlagSetter = menubarNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1656440330, 1069225901, 1931658629, new byte[]{}), boolean.class);
            menubarExtraFlagSetter.invoke(menubarNotificationChannel, true);
            Method menubarLevelSetter = menubarNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1809043990, 82186631, 1535657564, new byte[]{}, 1170399181), int.class);
            // 0 here, where every colored channel gets 1.
            menubarLevelSetter.invoke(menubarNotificationChannel, 0);
            // 진동 패턴을 정의한다
            long[] vibrationPattern = new long[] {
                0
            };
            // 진동 패턴을 설정한다.
            Method setVibrationPattern = menubarNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(279139409, new byte[]{}, 1367770722, 1346167813, -1504085956), long[].class);
            // Wrapping the long[] in an Object[] makes it the single argument of invoke. The
            // pattern holds one zero entry, the same array showMenubarNotification later gives its
            // builder.
            setVibrationPattern.invoke(menubarNotificationChannel, new Object[] { vibrationPattern });
            Method menubarSwitchSetter = menubarNotificationChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1770499751, 1627355897, -1561521857, -1535445363, new byte[]{}), boolean.class);
            // False here, while all six colored channels got true.
            menubarSwitchSetter.invoke(menubarNotificationChannel, false);
            // 채널을 시스템에 등록한다.
            // 매니저를 얻어서 채널을 설정한다.
            NotificationManager menubarNotificationManager = getNotificationManager();
            // Registered last. Its ID comes from the same XorStringDecoder call that
            // showMenubarNotification and cancelNotification use for their channel ID.
            Method createMenubarNotificationChannelMethod = menubarNotificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-617745168, -177661096, -843891268, new byte[]{}), NotificationChannel.class);
            createMenubarNotificationChannelMethod.invoke(menubarNotificationManager, menubarNotificationChannel);
        }
    }

    /**
     * 로컬 알림을 화면에 표시한다
     */
    public void showNotification(String title, String body, Intent intent, int notificationId, String channelId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logged on every call, before the icon is chosen.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(2013787988, new byte[]{}, 1934205261, 1363254400));

        // 아이콘 리소스
        int iconResourceId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(534739726, 319500643, 450357256, new byte[]{})) > 2131231201 ? R.drawable.ic_launcher_gray : R.drawable.ic_launcher;

        // 알림을 표시한다
        buildAndNotify(title, body, iconResourceId, intent, notificationId, channelId);
    }

    /**
     * 로컬 알림을 만들고 화면에 표시한다
     */
    public void buildAndNotify(String title, String body, int notificationIconResourceId, Intent intent, int notificationId, String channelId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 로그 문자열을 만든다
        StringBuilder logBuilder = new StringBuilder();
        // Builds the debug line as prefix followed by channelId through reflective calls on
        // StringBuilder. The one-slot arrays follow the same parsed-number rules as in
        // createNotificationChannels.
        String logPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 421533607, -940983084, -1479005286);
        Class[] appendParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        appendParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1060654849, 90070432), appendParameterTypes);
        Object[] prefixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        prefixArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
        // The returned Object is cast to StringBuilder and used for the next append, so the method
        // found by name must return a StringBuilder or the cast throws ClassCastException.
        StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, prefixArguments);
        Class[] channelAppendParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        channelAppendParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // Same method name, looked up again on the returned builder's class.
        Method channelAppendMethod = prefixedBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1060654849, 90070432), channelAppendParameterTypes);
        Object[] channelArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        channelArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = channelId;
        StringBuilder channelBuilder = (StringBuilder) channelAppendMethod.invoke(prefixedBuilder, channelArguments);
        // Both arrays here are empty when the second parsed number is at most 1, the condition the
        // indexed stores above already need. So this resolves a no-argument method whose String
        // result is logged.
        AppLog.logDebugTagged(logTag, (String) channelBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1152544175, new byte[]{}, -929648312),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0])
                .invoke(channelBuilder,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0]));

        // FLAG_ONE_SHOT allows the PendingIntent to be sent only once.
        int pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT;

        // The application context, not the wrapped base, is handed to the PendingIntent factory.
        Context applicationContext = getApplicationContext();
        // 정적 메서드가 돌려준 값으로 요청 코드를 만든다
        int requestCode = (int) ((Long) Class.forName(XorStringDecoder.decryptBytesSeed11(-780016517, 947043901, -694471224, new byte[]{}, -1241784544)).getMethod(XorStringDecoder.decryptBytesSeed12(-1867970130, -1866742820, 685344064, 561452318, new byte[]{})).invoke(null)).longValue();
        // 알림에 연결할 인텐트를 만드는 부분입니다
        PendingIntent launchIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed10(-758527425, -859072452, new byte[]{}, -13198001, -1007326569)).getMethod(XorStringDecoder.decryptBytesSeed3(601969014, -378616671, new byte[]{}), Context.class, int.class, Intent.class, int.class).invoke(null, applicationContext, requestCode, intent, pendingIntentFlag);

        // 알림 생성 시작
        NotificationCompat.Builder builder;
        // 안드로이드 버전이 오레오 이상이라면
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the builder takes the caller's channelId as given. This method does
            // not compare it with the seven IDs registered in createNotificationChannels.
            builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        } else {
            // Below O the constructor without a channel is used, and channelId appears only in the
            // log line.
            builder = new NotificationCompat.Builder(getApplicationContext());
        }

        // 아이콘 리소스를 넘긴다.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 964200193, -1233788480, -998346117), int.class).invoke(builder, notificationIconResourceId);
        // Title goes to a CharSequence method, so any String the caller passes is accepted.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1035104389, -1499385586, 480719814, -177289888, new byte[]{}), CharSequence.class).invoke(builder, title);
        // The body goes to a second CharSequence method.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-255302291, new byte[]{}, 2110122192), CharSequence.class).invoke(builder, body);
        // The long comes from the same static no-argument method used for the request code, called
        // again rather than reusing the earlier value.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1548976776, -180656844, -1370624653), long.class).invoke(builder, (Long) Class.forName(XorStringDecoder.decryptBytesSeed11(-780016517, 947043901, -694471224, new byte[]{}, -1241784544)).getMethod(XorStringDecoder.decryptBytesSeed12(-1867970130, -1866742820, 685344064, 561452318, new byte[]{})).invoke(null));
        // A single-boolean builder method called with true.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1622024798, new byte[]{}, -1679046536), boolean.class).invoke(builder, true);
        // A single-int builder method called with -1, the int with all 32 bits set.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1612453005, 1387917850, 52227524), int.class).invoke(builder, -1);

        // 안드로이드 버전이 롤리팝 이상이라면
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, three calls run in a chain, each on the builder returned by
            // the previous call.
            String builderOption = XorStringDecoder.decryptBytesSeed10(-911260244, -215152628, new byte[]{}, -1414257143, 1631233656);
            Method stringOptionMethod = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 575888549, 617294803), String.class);
            // The result is cast to NotificationCompat.Builder so the next lookup can run on it.
            NotificationCompat.Builder optionBuilder = (NotificationCompat.Builder) stringOptionMethod.invoke(builder, builderOption);

            // This int method uses the same XorStringDecoder name that showMenubarNotification
            // calls with 1 under the same version check.
            Method firstIntOptionMethod = optionBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(980163882, 1812935893, new byte[]{}, 1939233213, 1048917832), int.class);
            NotificationCompat.Builder intOptionBuilder = (NotificationCompat.Builder) firstIntOptionMethod.invoke(optionBuilder, 1);

            Method secondIntOptionMethod = intOptionBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1032180394, new byte[]{}, -1345104857), int.class);
            // The return value is not kept, so the chain ends here.
            secondIntOptionMethod.invoke(intOptionBuilder, 1);
        }

        // PendingIntent를 넘긴다
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(853252667, 1461257964, 1326193189, new byte[]{}), PendingIntent.class).invoke(builder, launchIntent);

        // 노티피케이션 발송
        try {
            // Uses the field filled in by the constructor. build() and posting are the only steps
            // inside the try, so their failure is logged, while exceptions from the reflective
            // calls above propagate to the caller.
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception e) {
            // The error text is built as prefix followed by the exception's text, using the same
            // append name as the debug line.
            StringBuilder errorBuilder = new StringBuilder();
            String errorPrefix = XorStringDecoder.decryptBytesSeed9(1790339740, new byte[]{}, -137792787, 1564848570, 2144114271);
            StringBuilder errorPrefixBuilder = (StringBuilder) errorBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1060654849, 90070432), String.class)
                    .invoke(errorBuilder, errorPrefix);
            // The text comes from a no-argument String method looked up by name on the exception's
            // runtime class.
            String errorText = (String) e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-64904189, -680467643, new byte[]{}, 546729473))
                    .invoke(e);
            StringBuilder errorTextBuilder = (StringBuilder) errorPrefixBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1060654849, 90070432), String.class)
                    .invoke(errorPrefixBuilder, errorText);
            // Logged through logInfoTagged, not the debug variant used at the start of the method.
            AppLog.logInfoTagged(logTag, (String) errorTextBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1152544175, new byte[]{}, -929648312))
                    .invoke(errorTextBuilder));
        }
    }

    /**
     * 메뉴바에 사용할 로컬 알람을 만든다.
     */
    public void showMenubarNotification() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // 인텐트
        Intent intent = new Intent(XorStringDecoder.decryptBytesSeed2(2100406064, new byte[]{}, -1503217605));

        // 패키지 이름
        Context applicationContext = getApplicationContext();
        // This lookup and the next call the same no-argument String method on the application
        // context. The first result becomes the ComponentName's package, and the second becomes
        // the prefix of the class name.
        String packageName = (String) applicationContext.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed11(-240096485, -233649902, 1872867606, new byte[]{}, -1070812608),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0])
                .invoke(applicationContext,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0]);

        // 클래스 이름을 만들기 위해 패키지 이름을 앞에 붙인다.
        StringBuilder classNameBuilder = new StringBuilder();
        Context classNameContext = getApplicationContext();
        // Fetched again rather than reusing packageName, so both halves come from separate calls
        // on the same context.
        String classNamePackage = (String) classNameContext.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed11(-240096485, -233649902, 1872867606, new byte[]{}, -1070812608),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0])
                .invoke(classNameContext,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0]);
        // The array sizes and index follow the same parsed-number rules as elsewhere.
        Class[] appendParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        appendParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method appendMethod = classNameBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1060654849, 90070432), appendParameterTypes);
        Object[] packageArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        packageArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = classNamePackage;
        // Appends the package string to the empty builder.
        StringBuilder packageBuilder = (StringBuilder) appendMethod.invoke(classNameBuilder, packageArguments);
        // Suffix appended directly after the package with nothing inserted between them, so
        // package p and suffix s give the class name ps.
        String classNameSuffix = XorStringDecoder.decryptBytesSeed7(-810448024, -562043252, 1725260474, new byte[]{});
        Class[] suffixParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        suffixParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // Same append name, with the argument passed as varargs instead of through a prebuilt
        // array.
        StringBuilder suffixBuilder = (StringBuilder) packageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1060654849, 90070432), suffixParameterTypes).invoke(packageBuilder, classNameSuffix);
        // A no-argument String method turns the builder into the full class name.
        String fullClassName = (String) suffixBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(1152544175, new byte[]{}, -929648312))
                .invoke(suffixBuilder);

        // 컴포넌트 이름
        ComponentName componentName = new ComponentName(packageName, fullClassName);
        // A single-ComponentName method on the intent receives the package and class pair.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1509757228, -320239100,
                -2093638156, new byte[]{}), ComponentName.class).invoke(intent, componentName);
        // The Uri comes from a static one-String method on a class loaded by name.
        Uri uri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed9(-872097424, new byte[]{},
                -1237894910, 551356321, -347379345)).getMethod(
                        XorStringDecoder.decryptBytesSeed5(938029126, new byte[]{}, -1945615799, 1522079025),
                        String.class).invoke(null, XorStringDecoder.decryptBytesSeed11(-1600252703,
                                2147121477, -1333062629, new byte[]{}, 1967685016));
        // A single-Uri method on the intent receives it.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1228396465, 1703119105,
                -1289163804, 1888244171, new byte[]{}), Uri.class).invoke(intent, uri);
        // The (String, boolean) overload of the method name that the next call and the
        // bundle-string call resolve as (String, String). getMethod picks the overload from the
        // parameter classes passed.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(363709230, new byte[]{},
                -1289753450, 1067604123, -1760138295), String.class, boolean.class)
                .invoke(intent, XorStringDecoder.decryptBytesSeed2(1876853824, new byte[]{}, 1518590615), true);
        // The (String, String) overload, given two XorStringDecoder strings.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(363709230, new byte[]{},
                -1289753450, 1067604123, -1760138295), String.class, String.class).invoke(intent,
                        XorStringDecoder.decryptBytesSeed6(1145498367, -1369578684, new byte[]{}, 565827387),
                        XorStringDecoder.decryptBytesSeed1(new byte[]{}, 571583100, 1129837040));

        // 번들
        Bundle bundle = new Bundle();
        // The bundle receives a single (String, String) entry before it is converted below.
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -340141123, 1962160176, 1061920651,
                1370128758), String.class, String.class).invoke(bundle,
                        XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1762967468, 1604513503),
                        XorStringDecoder.decryptBytesSeed5(1763046645, new byte[]{}, -479571785, -454441754));

        // 번들을 문자열로 바꿔 넣는다
        String bundleKey = XorStringDecoder.decryptBytesSeed11(504764942, -1270712678, -2071868161, new byte[]{}, -190260323);
        // RequestUtil.bundleToQuery turns the one-entry bundle into a String stored under
        // bundleKey, so the bundle's contents travel as text rather than as a Bundle.
        String bundleQuery = RequestUtil.bundleToQuery(bundle);
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(363709230, new byte[]{},
                -1289753450, 1067604123, -1760138295), String.class, String.class)
                .invoke(intent, bundleKey, bundleQuery);

        // 플래그를 넘긴다
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(950385283, new byte[]{},
                -945730076, 607195531, 1744486347), int.class)
                .invoke(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // 알림에 연결할 인텐트를 만드는 부분입니다
        Context pendingIntentContext = getApplicationContext();
        // Same static no-argument method and the same narrowing to int as in buildAndNotify.
        int requestCode = (int) ((Long) Class.forName(XorStringDecoder.decryptBytesSeed11(-780016517, 947043901, -694471224, new byte[]{}, -1241784544))
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1867970130, -1866742820, 685344064, 561452318, new byte[]{}))
                .invoke(null)).longValue();
        // After FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP goes on the intent, the
        // PendingIntent uses FLAG_UPDATE_CURRENT. That flag keeps a matching PendingIntent and
        // replaces its extras, and unlike FLAG_ONE_SHOT it allows repeated sends.
        PendingIntent launchIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed10(
                -758527425, -859072452, new byte[]{}, -13198001, -1007326569)).getMethod(
                        XorStringDecoder.decryptBytesSeed3(601969014, -378616671, new byte[]{}),
                        Context.class, int.class, Intent.class, int.class)
                .invoke(null, pendingIntentContext, requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // 원격 뷰를 만든다
        Context remoteViewsContext = getApplicationContext();
        // RemoteViews needs the package name and the layout. Here the package name comes from
        // getMethod with no parameter types, using the same name as before.
        RemoteViews remoteViews = new RemoteViews((String) remoteViewsContext.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(-240096485, -233649902, 1872867606, new byte[]{}, -1070812608))
                .invoke(remoteViewsContext), R.layout.notification_menubar_layout);
        // R.id.img 에 아이콘 리소스를 넘긴다
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1965138439, new byte[]{}, -1049765454,
                -1944600367, -2026761829), int.class, int.class)
                .invoke(remoteViews, R.id.img, R.drawable.ic_launcher);
        // R.id.cu_noti_button 에 PendingIntent를 넘긴다
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1172904459, -482942193,
                60288217), int.class, PendingIntent.class)
                .invoke(remoteViews, R.id.cu_noti_button, launchIntent);

        // 알림 매니저를 얻는다.
        Context managerContext = getApplicationContext();
        // A local NotificationManager shadows the cached field for the rest of this method. It is
        // obtained by a one-String method on the application context, given the same service-name
        // string as getNotificationManager.
        NotificationManager notificationManager =
                (NotificationManager) managerContext.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed10(-403793357, 226549239, new byte[]{}, -1663811207,
                                -1354010059), String.class).invoke(managerContext,
                                        XorStringDecoder.decryptBytesSeed12(1485742095, 1983962484, 71203705, 799474565,
                                                new byte[]{}));

        // 안드로이드 버전이 오레오 이상이라면
        NotificationCompat.Builder builder;
        // The channel ID is the same XorStringDecoder call as the ID of the last channel
        // registered in createNotificationChannels.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(),
                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, -236032622, -428130337, -1133471466));
        } else {
            // Below O the builder has no channel.
            builder = new NotificationCompat.Builder(getApplicationContext());
        }

        // 리소스를 얻는다.
        Context resourcesContext = getApplicationContext();
        // Resources come from a no-argument method on the application context.
        Method getResourcesMethod = resourcesContext.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed12(961862878, 1412351059, -1548399430, -1192462965, new byte[]{}));
        Resources getResources_ = (Resources) getResourcesMethod.invoke(resourcesContext);
        // 아이콘 리소스로 비트맵을 만든다
        Method bitmapLoaderMethod = Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1187624986, 1369308441, 1584253688, -1611901281)).getMethod(
                XorStringDecoder.decryptBytesSeed7(-1068737718, -1274598696, -329639894, new byte[]{}), Resources.class, int.class);
        // A static (Resources, int) method on a class loaded by name produces the bitmap from
        // ic_launcher.
        Bitmap launcherBitmap = (Bitmap) bitmapLoaderMethod.invoke(null, getResources_, R.drawable.ic_launcher);
        // A single-Bitmap builder method receives it.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-904497086, -876613053, 1504604831, new byte[]{}), Bitmap.class).invoke(builder, launcherBitmap);
        // The title and the text below both receive the string that createNotificationChannels
        // used as the menubar channel's name.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1035104389, -1499385586, 480719814, -177289888, new byte[]{}), CharSequence.class).invoke(builder,
                XorStringDecoder.decryptBytesSeed9(-1413337609, new byte[]{}, 1728559766, 132090967, 260066927));
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-255302291, new byte[]{}, 2110122192), CharSequence.class).invoke(builder,
                XorStringDecoder.decryptBytesSeed9(-1413337609, new byte[]{}, 1728559766, 132090967, 260066927));
        // 안드로이드 버전이 롤리팝 이상이라면
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Same name, value 1 and Lollipop check as the first int option in buildAndNotify.
            builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(980163882, 1812935893, new byte[]{}, 1939233213, 1048917832), int.class).invoke(builder, 1);
        }
        // The same one-zero long[] the menubar channel got, wrapped so invoke treats it as one
        // argument.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1063925387, new byte[]{}, 693600878, -688742416), long[].class).invoke(builder, new Object[] { new long[] { 0 }});
        // A single-RemoteViews method receives the layout built above.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2030827364, 1186635547, 1084130446, 617604075, new byte[]{}), RemoteViews.class).invoke(builder, remoteViews);
        // The first of two single-boolean builder methods, each given true.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 365674578, 104542475, -834954035), boolean.class).invoke(builder, true);
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1410184367, -59155968, -1820509234, new byte[]{}, 642678035), boolean.class).invoke(builder, true);
        // Uses the same icon method name as buildAndNotify, with ic_launcher fixed.
        builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 964200193, -1233788480, -998346117), int.class).invoke(builder, R.drawable.ic_launcher);

        // 노티피케이션 발송
        String notificationChannelId = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -236032622, -428130337, -1133471466);
        // The number comes from a static one-String method given the menubar channel ID. The (int)
        // cast on the returned Object unboxes an Integer, so any other result type throws
        // ClassCastException. cancelNotification repeats this call with the same class, method and
        // argument.
        int notificationId = (int) Class.forName(XorStringDecoder.decryptBytesSeed5(1046276656, new byte[]{}, -750241699, -679255967)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 646779629, 1557914104), String.class).invoke(null, notificationChannelId);
        // A no-argument method on the builder returns the Notification.
        Notification noti = (Notification) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1811167066, -521503046, 1168525317, new byte[]{})).invoke(builder);
        // Posted through an (int, Notification) method on the local manager. It is not inside a
        // try, so any failure propagates as InvocationTargetException.
        notificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1908283685, -1031566799, -242398494, -77482837, new byte[]{}), int.class, Notification.class).invoke(notificationManager, notificationId, noti);
    }

    /**
     * 메뉴바 채널 ID로 얻은 번호를 알림 매니저에 넘긴다.
     */
    public void cancelNotification() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The manager is fetched again from the application context rather than read from the
        // cached field.
        Context applicationContext = getApplicationContext();
        // The same service-name string as in getNotificationManager and showMenubarNotification.
        String serviceName = XorStringDecoder.decryptBytesSeed12(1485742095, 1983962484, 71203705, 799474565, new byte[]{});
        // One slot only when the first parsed number is positive, and index 0 only when the second
        // is at most 1, as in every other array built this way.
        Class[] serviceParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        serviceParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method serviceMethod = applicationContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-403793357, 226549239, new byte[]{}, -1663811207, -1354010059), serviceParameterTypes);
        Object[] serviceArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        serviceArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = serviceName;
        // The result is cast to NotificationManager, so any other type throws ClassCastException.
        NotificationManager notificationManager = (NotificationManager) serviceMethod.invoke(applicationContext, serviceArguments);

        // The same menubar channel ID string used when posting.
        String notificationChannelId = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -236032622, -428130337, -1133471466);
        // The same class name as the number lookup in showMenubarNotification.
        Class<?> idClass = Class.forName(XorStringDecoder.decryptBytesSeed5(1046276656, new byte[]{}, -750241699, -679255967));
        Class[] idParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        idParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // The same one-String static method, so the argument below matches the one used when
        // posting.
        Method idMethod = idClass.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 646779629, 1557914104), idParameterTypes);
        Object[] idArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        idArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = notificationChannelId;
        // The (Integer) cast unboxes the result; a null return would throw NullPointerException.
        int notificationId = (Integer) idMethod.invoke(null, idArguments);

        Class[] managerParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1173801050, 314477628, new byte[]{}, -2091883663)) > 0 ? 1 : 0];
        managerParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(312750978, -1517193359, 983443880, new byte[]{})) > 1 ? 1 : 0] = int.class;
        // A single-int method on the manager receives the number derived above, the same
        // derivation showMenubarNotification used for the notification it posted.
        notificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2061981914, -124835270, 198928915, 2090673941), managerParameterTypes).invoke(notificationManager, notificationId);
    }
}
