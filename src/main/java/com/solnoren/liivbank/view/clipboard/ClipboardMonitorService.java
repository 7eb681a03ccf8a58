/*
 * Watches the system clipboard and posts a notification when copied text matches one of the
 * watched keywords. onCreate stores the context, gets the clipboard manager and registers
 * primaryClipListener, and onDestroy removes that same listener. On a clip change the listener
 * reads the text of the first clip item, and matchKeyword tests a cleaned copy of it against
 * KEYWORDS. On a match, matchKeyword stores keyword, label and a preview of at most PREVIEW_LENGTH
 * characters in fields, and showNotification then reads those fields to build a notification whose
 * intent opens Intro. onStartCommand resets the three fields, and rethrow lets checked reflection
 * exceptions escape the overridden callbacks.
 */
package com.solnoren.liivbank.view.clipboard;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.view.Intro;

import java.lang.reflect.InvocationTargetException;

import unnamed.NotificationHelper;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

/**
 * A started service only, since onBind returns null; all of its state lives in instance fields
 * shared between the listener, matchKeyword and showNotification.
 */
public class ClipboardMonitorService extends Service {

    // 클립보드 접근 Manager
    private ClipboardManager clipboardManager;

    public static final int NOTIFICATION_ID = 9999;
    // 로그 태그
    private final String TAG = ClipboardMonitorService.class.getSimpleName();
    // 미리보기로 사용할 클립보드 Contents 의 최대 길이
    private final int PREVIEW_LENGTH = 16;

    /**
     * These three constants are decoded once, when the class is initialized; DEFAULT_VALUE is put
     * into the notification extras, and the same decode call as EXTRA_VALUE is repeated inline in
     * showNotification.
     */
    public static final String EXTRA_KEY = XorStringDecoder.decryptBytesSeed12(1839826789, 1929945096, -119444460, -1960767582, new byte[]{});
    public static final String DEFAULT_VALUE = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -673619358, 2072183233);
    public static final String EXTRA_VALUE = XorStringDecoder.decryptBytesSeed9(113255498, new byte[]{}, -50108141, -1336748186, 667168026);

    // 감시 대상 문자열
    public static final String[] KEYWORDS = {};
    // 감시 대상 설명
    public static final String[] KEYWORD_LABELS = {};

    // 클립보드에서 검출된 KEYWORDS 항목
    private String keyword;
    // KEYWORD_LABELS 에서의 설명
    private String label;
    // Notification 에 보여줄 클립보드 Contents (최대 PREVIEW_LENGTH 글자)
    private String preview;

    /**
     * Set to this in onCreate; showNotification uses it for NotificationHelper and for the
     * resource lookup, so it is only valid after onCreate has run.
     */
    private Context context;

    // 클립보드 변경을 감시하는 Listener
    private ClipboardManager.OnPrimaryClipChangedListener primaryClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            try {
                // If no manager has been stored, the event is ignored instead of failing inside
                // the reflective calls below.
                if (clipboardManager == null) {
                    return;
                }
                ClipboardManager manager = clipboardManager;
                // The clip is fetched by a reflective call whose method name is decoded at run
                // time, and the result is cast to ClipData.
                ClipData clipData = (ClipData) manager.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(837296070, -720659265, 599182823, -1472293486, new byte[]{})).invoke(manager);
                // Only item index 0 is examined; the same reflective lookup of index 0 is repeated
                // on the next lines, each time as a fresh call.
                if (clipData != null
                        && (ClipData.Item) clipData.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1456027090, new byte[]{}, -1246470841, -1272033029), int.class).invoke(clipData, 0) != null) {
                    ClipData.Item item = (ClipData.Item) clipData.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1456027090, new byte[]{}, -1246470841, -1272033029), int.class).invoke(clipData, 0);
                    // The item's text must be non-null, because the String conversion below calls
                    // getClass on it and would throw otherwise.
                    if ((CharSequence) item.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1095379839, -437857572, -993269511, -953939266)).invoke(item) != null) {
                        ClipData.Item firstItem = (ClipData.Item) clipData.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1456027090, new byte[]{}, -1246470841, -1272033029), int.class).invoke(clipData, 0);
                        CharSequence text = (CharSequence) firstItem.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1095379839, -437857572, -993269511, -953939266)).invoke(firstItem);

                        // 감시 대상 문자열인지 검사
                        if (matchKeyword((String) text.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(189592056, 1732607199, 785531183, new byte[]{})).invoke(text))) {
                            // showNotification relies on keyword, label and preview having just
                            // been set by the successful matchKeyword call.
                            showNotification();
                        }
                    }
                }
            } catch (Throwable thrown) {
                // Any failure, including an InvocationTargetException from reflection, leaves the
                // callback unchecked and unwrapped.
                throw rethrow(thrown);
            }
        }
    };

    /**
     * 현재 복사된 clipboard 문자열이 지정된 Keyword 중 하나인지 검사합니다.
     * Keyword 검사를 통과하고 변환된 문자열이 6글자 이상이면 감시 대상 문자열이 맞습니다.
     *
     * @param clipboard ClipboardManager 에서 가져온 clipboard 데이터
     * @return 감시 대상 문자열이 맞으면 true, 아니면 false
     */
    private boolean matchKeyword(String clipboard) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // target and replacement feed a two-String method invoked on the clipboard text; its
        // result, cleaned, is used only for the keyword test and the first log line.
        String target = XorStringDecoder.decryptBytesSeed9(1643555467, new byte[]{}, 915943242, -1119122351, 1362615821);
        String replacement = XorStringDecoder.decryptBytesSeed7(151062272, 1167611778, -76325201, new byte[0]);
        // 검사할 클립보드 데이터 전처리
        String cleaned = (String) clipboard.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1692825844, 1092194568, -715022950, -452890669, new byte[]{}), String.class, String.class).invoke(clipboard, target, replacement);

        // Log
        StringBuilder logBuilder = new StringBuilder();
        // Verbose log line made of a decoded prefix followed by the cleaned text, built through
        // reflective StringBuilder calls.
        String logPrefix = XorStringDecoder.decryptBytesSeed7(1326862955, 234350490, -1584875675, new byte[]{});
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(logBuilder, logPrefix);
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(logBuilder, cleaned);
        AppLog.logVerboseTagged(TAG, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(237085912, 579635029, new byte[]{})).invoke(logBuilder));

        XorStringDecoder.decryptBytesSeed7(151062272, 1167611778, -76325201, new byte[0]);

        // Keywords are tried in array order, and the first one that both matches and passes the
        // length check wins; later keywords are not examined after a return.
        for (int i = 0; i < KEYWORDS.length; ++i) {
            String value = KEYWORDS[i];

            // The keyword is passed to a one-Object method on the cleaned string that returns
            // Boolean, so matching is judged on the cleaned text, not on the raw clipboard.
            if ((Boolean) cleaned.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1608641422, 1832066696, new byte[]{}, 1889081225), Object.class).invoke(cleaned, value)) {
                // 원본 clipboard 문자열을 변환
                String data = (String) clipboard.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1692825844, 1092194568, -715022950, -452890669, new byte[]{}), String.class, String.class)
                        .invoke(clipboard, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1817418492, -781301238), XorStringDecoder.decryptBytesSeed7(151062272, 1167611778, -76325201, new byte[0]));

                // Log
                StringBuilder dataLogBuilder = new StringBuilder();
                // data is derived from the original clipboard string with a different decoded pair
                // of arguments, so it can differ from cleaned; this second log line shows data.
                String dataLogPrefix = XorStringDecoder.decryptBytesSeed10(7902517, 430274082, new byte[]{}, -853627928, 65203175);
                dataLogBuilder = (StringBuilder) dataLogBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(dataLogBuilder, dataLogPrefix);
                dataLogBuilder = (StringBuilder) dataLogBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(dataLogBuilder, data);
                AppLog.logVerboseTagged(TAG, (String) dataLogBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(237085912, 579635029, new byte[]{})).invoke(dataLogBuilder));

                // 검출된 문자열 길이가 6글자 미만일 경우 무시
                if ((Integer) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-304146290, new byte[]{}, -408216117, -297247899, -1342626108)).invoke(data) < 6) {
                    continue;
                }

                // 검출된 keyword 와 설명 저장
                keyword = KEYWORDS[i];
                // KEYWORD_LABELS is read at the same index as KEYWORDS, so it must have at least
                // as many entries, or this line throws ArrayIndexOutOfBoundsException.
                label = KEYWORD_LABELS[i];

                // 검출된 문자열 길이가 PREVIEW_LENGTH 보다 길 경우 PREVIEW_LENGTH 만큼 사용
                preview = (Integer) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-304146290, new byte[]{}, -408216117, -297247899, -1342626108)).invoke(data) > PREVIEW_LENGTH
                        ? (String) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(229112589, new byte[]{}, 762777920), int.class, int.class).invoke(data, 0, PREVIEW_LENGTH)
                        : data;
                // The preview is the first PREVIEW_LENGTH characters when data is longer: length
                // 20 gives characters 0 to 15, while length 16 or less keeps data whole. All three
                // fields are set before returning true.
                return true;
            }
        }

        // No qualifying keyword; keyword, label and preview keep whatever values they last had.
        return false;
    }

    /**
     * 이 Method 는 OS 에 의해 호출되는 Method 가 아닙니다.
     * 확인 Notification 을 보여주기 위해 사용됩니다.
     */
    private void showNotification() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 두 조건이 모두 true 이면 Notification 을 보여주지 않음
        if (((CommonApplication) getApplicationContext()).getIsSecureActivity() && ((CommonApplication) getApplicationContext()).isAuthenticated()) {
            // The notification is suppressed only when the application reports both flags true; if
            // either is false it is shown. The cast requires the application context to be a
            // CommonApplication.
            return;
        }
        // Intro 로 이동할 수 있도록 Intent 생성
        Intent intent = new Intent(this, Intro.class);
        // Notification 클릭 시 전달할 Extra
        Bundle extras = new Bundle();
        // Five extras are added through methods chosen by decoded name and parameter types: four
        // (String, String) puts for DEFAULT_VALUE, label, preview and the EXTRA_VALUE decode, then
        // one (String, boolean) put with true.
        extras.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1320631031, 974520111, 1957862672, new byte[]{}), String.class, String.class)
                .invoke(extras, XorStringDecoder.decryptBytesSeed5(1384720877, new byte[]{}, 906429068, 1830614223), DEFAULT_VALUE);
        extras.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1320631031, 974520111, 1957862672, new byte[]{}), String.class, String.class)
                .invoke(extras, XorStringDecoder.decryptBytesSeed2(-30738800, new byte[]{}, 1654134857), label);
        extras.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1320631031, 974520111, 1957862672, new byte[]{}), String.class, String.class)
                .invoke(extras, XorStringDecoder.decryptBytesSeed9(681955144, new byte[]{}, 355447008, 1688937991, -387003666), preview);
        extras.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1320631031, 974520111, 1957862672, new byte[]{}), String.class, String.class)
                .invoke(extras, XorStringDecoder.decryptBytesSeed12(179977401, 186285317, 944033118, 500311990, new byte[]{}), XorStringDecoder.decryptBytesSeed9(113255498, new byte[]{}, -50108141, -1336748186, 667168026));
        extras.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-886007007, 457364618, -1145604547, new byte[]{}, 710744478), String.class, boolean.class)
                .invoke(extras, XorStringDecoder.decryptBytesSeed11(-1111119425, -1100228197, -1642350162, new byte[]{}, 1974458484), true);

        // The filled bundle is attached to the intent by a reflective call that takes a Bundle.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1478377698, new byte[]{}, 602237473, 455818625), Bundle.class).invoke(intent, extras);

        // Uses the context field assigned in onCreate, not the method's own this.
        NotificationHelper nHelper = NotificationHelper.getInstance(context);

        // Notification 제목: keyword + 구분자 + preview
        StringBuilder titleBuilder = new StringBuilder();
        // Title is built in order as keyword, then a decoded separator, then preview.
        titleBuilder = (StringBuilder) titleBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(titleBuilder, keyword);
        titleBuilder = (StringBuilder) titleBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(titleBuilder, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 521897559, -1775865323));
        titleBuilder = (StringBuilder) titleBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2036570539, -638557641, 1541171472, 902942807, new byte[]{}), String.class).invoke(titleBuilder, preview);
        String title = (String) titleBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(237085912, 579635029, new byte[]{})).invoke(titleBuilder);

        // Body text is resolved from R.string.clipboard_notification_contents through a reflective
        // int-argument call on context. The last two notification arguments are an Integer from a
        // static method of a class loaded by decoded name, called with a decoded string, and that
        // same decoded string again.
        String contents = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -426399630, 1602322605, 1317456532), int.class).invoke(context, R.string.clipboard_notification_contents);

        // Notification 출력
        nHelper.showNotification(title, contents, intent,
                (Integer) Class.forName(XorStringDecoder.decryptBytesSeed7(-550272701, -1734628167, 1488897331, new byte[]{}))
                        .getMethod(XorStringDecoder.decryptBytesSeed12(-1729546779, 615687549, -893235948, 854564819, new byte[]{}), String.class)
                        .invoke(null, XorStringDecoder.decryptBytesSeed7(1160892575, -1173506367, -650154886, new byte[]{})),
                XorStringDecoder.decryptBytesSeed7(1160892575, -1173506367, -650154886, new byte[]{}));
    }

    /**
     * 이 Application 에서는 Service 를 따로 bind 할 필요가 없기 때문에 null 을 반환합니다.
     *
     * @param intent Service 에 bind 하기 위한 Intent
     * @return 항상 Null
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            // context is assigned before the listener is registered, so showNotification has it by
            // the time any clip event arrives.
            super.onCreate();

            context = this;

            // ClipboardManager 를 가져와 Listener 등록
            clipboardManager = (ClipboardManager) getSystemService(XorStringDecoder.decryptBytesSeed9(-1349239362, new byte[]{}, -1080993377, -110474414, 2131356717));
            // If the system service lookup returned null, this reflective call throws and rethrow
            // propagates it out of onCreate.
            clipboardManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-50993116, -1444367384, 2000068606, new byte[]{}, -588725860), ClipboardManager.OnPrimaryClipChangedListener.class).invoke(clipboardManager, primaryClipListener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            // Listener 해제
            if (clipboardManager != null) {
                // The same listener instance registered in onCreate is passed here, so the
                // registration is the one removed.
                clipboardManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-160316156, 1437674587, new byte[]{}, 1112836149), ClipboardManager.OnPrimaryClipChangedListener.class).invoke(clipboardManager, primaryClipListener);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command clears the previous match by setting all three fields to the same
        // decoded value, then returns the superclass's start mode.
        label = XorStringDecoder.decryptBytesSeed7(151062272, 1167611778, -76325201, new byte[0]);
        keyword = XorStringDecoder.decryptBytesSeed7(151062272, 1167611778, -76325201, new byte[0]);
        preview = XorStringDecoder.decryptBytesSeed7(151062272, 1167611778, -76325201, new byte[0]);

        return super.onStartCommand(intent, flags, startId);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged without being
        // declared; the RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
