package com.solnoren.liivbank.webinterface;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {

    public static final String TAG;

    // 클립보드 정보 가져오기
    private void getClipboardData(Bundle recvData, final String callback) throws Exception {
        try {
            ClipData clipData = ((ClipboardManager) mHybridFragment.getContext()
                    .getSystemService(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1149837057,
                    1102147166, 1010685298))).getPrimaryClip();
            String outText = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
            if (clipData != null && clipData.getItemAt(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313,
                    new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0) != null
                    && clipData.getItemAt(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0).getText() != null) {
                try {
                    outText = clipData.getItemAt(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                            -315136215, -1958306605)) > 1 ? 1 : 0).getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    outText = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
                }
            }

            String successCallbackString = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, outText).toSuccessCallbackString(callback);
            this.mWebView.loadUrl(successCallbackString);
        } catch (Exception e) {
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(2101148257,
                    new byte[]{}, 933427675),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            // 오류 결과 콜백 문자열을 리플렉션으로 조합
            CustomWebView mWebView = this.mWebView;
            StringBuilder builder = new StringBuilder();
            String urlPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            Class<?> builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = urlPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) method.invoke(builder, args);
            String errorCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                    XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0])).toSuccessCallbackString(callback);
            Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
            String nextMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextParamTypes[0] = String.class;
            StringBuilder resultBuilder = (StringBuilder) prefixedBuilderClass.getMethod(nextMethodName, nextParamTypes).invoke(prefixedBuilder, errorCallbackString);
            mWebView.loadUrl((String) resultBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(resultBuilder));
        }
    }

    //지정된 절대시간을 지정된 형식으로 반환합니다.
    public static String getDate(long time, String dateFormat) {
        try {
            SimpleDateFormat simp = new SimpleDateFormat(dateFormat);
            Calendar calendar = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed9(-1674283996, -539040352, 1177538184, 780031457,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed3(572434952, 1223664273,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(null,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            Class<?> calendarClass = calendar.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{},
                    685625958, -1961305907, 1352953147, 1786462921);
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = long.class;
            Method method = calendarClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = time;
            method.invoke(calendar, args);
            Date date = (Date) calendar.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1019079753, new byte[]{}, 1208619287),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(calendar,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            Class<?> formatClass = simp.getClass();
            String dateToStringName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 960089953, 629444206);
            Class<?>[] dateParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            dateParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = Date.class;
            return (String) formatClass.getMethod(dateToStringName, dateParamTypes).invoke(simp, date);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // NFC 설정 여부 확인
    private void getNFCSettings(Bundle recvData, final String callback) {
        try {
            NfcAdapter nfcAdapter = mHostActivity.getAppManager().getNfcAdapter();
            JSONObject outObj = new JSONObject();
            int i = 1;
            try {
                outObj.put(XorStringDecoder.decryptBytesSeed7(1520477882, -1316143004, 1170744246,
                        new byte[]{}),
                        nfcAdapter == null
                        ? Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                        > 1 : nfcAdapter.isEnabled());
                // 전송
                String successCallbackString = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550)
                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, outObj).toSuccessCallbackString(callback);
                AppLog.d(TAG,
                        XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1217562303, -1662854309) + successCallbackString);
                mWebView.loadUrl(successCallbackString);
            } catch (JSONException e) {
                AppLog.printException(e);
                AppLog.logError(TAG,
                        (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                        -1663083650, 995508235, -353196248, 424929562),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0]), e);
                // 오류 결과 콜백 문자열을 리플렉션으로 조합
                StringBuilder builder = new StringBuilder();
                String urlPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                Class<?> builderClass = builder.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443);
                Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = urlPrefix;
                StringBuilder prefixedBuilder = (StringBuilder) method.invoke(builder, args);
                String errorCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callback);
                Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
                String nextMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443);
                Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = String.class;
                Method nextMethod = prefixedBuilderClass.getMethod(nextMethodName, nextParamTypes);
                Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) <= 0 ? 0 : i];
                nextArgs[0] = errorCallbackString;
                StringBuilder resultBuilder = (StringBuilder) nextMethod.invoke(prefixedBuilder, nextArgs);
                String strReturn = (String) resultBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(resultBuilder);
                mWebView.loadUrl(strReturn);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // 수신한 결정데이터를 밀리초단위로 변환후 반환합니다.
    private long getTimetoMillis(String value) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed7(585719411, 2077268671, -1985065354,
                    new byte[]{}));
            boolean option = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1;
            Class<?> formatClass = simpleDateFormat.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed3(-1968220600, -1417538529, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = boolean.class;
            Method method = formatClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) <= 1 ? 0 : 1] = option;
            method.invoke(simpleDateFormat, args);
            long dateFormatLong;
            try {
                dateFormatLong = simpleDateFormat.parse(value).getTime();
            } catch (ParseException e) {
                AppLog.printException(e);
                dateFormatLong = 0L;
            }
            return dateFormatLong;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // UTC시간을 클라이언트와 동기화된 시간으로 변환
    public static String getUtcToLocalDate(long utcTime, String dateFormat, boolean isTimeOffset) {
        try {
            TimeZone timezone = (TimeZone) Class.forName(XorStringDecoder.decryptBytesSeed6(-1728782965, 1090721640, -1448237543,
                    new byte[]{},
                    1382892827))
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1485541076, 1831522119, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(null,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            Class<?> timezoneClass = timezone.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed9(862529494, -2023953092, -1022558702, -1660465833,
                    new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = long.class;
            Method method = timezoneClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) <= 1 ? 0 : 1] = utcTime;
            int timeOffset = (Integer) method.invoke(timezone, args);//동기화된 시간 계산

            return getDate(utcTime - (!isTimeOffset
                    ? timeOffset + (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-68784138, 706210945, new byte[]{},
                    -1870854057, 1738341473)) <= 60001 ? 60000 : 60001) : timeOffset), dateFormat);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
