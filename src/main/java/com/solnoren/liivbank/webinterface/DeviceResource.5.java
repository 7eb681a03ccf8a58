package com.solnoren.liivbank.webinterface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.TimestampedLabel;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {
    public static final String TAG;

    /* 단말기 일정 불러오기 */
    @SuppressWarnings("unused")
    private void importSchedule(Bundle arg_param, String arg_callbackStr) {
        try {
            String startKey = XorStringDecoder.decryptBytesPair(-1870899708, 934408219, new byte[]{});
            Class bundleClass = arg_param.getClass();
            String bundleGetterName = XorStringDecoder.decryptBytesPair(-484377611, 2088527654, new byte[]{});
            Class[] bundleGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleGetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method bundleGetter = bundleClass.getMethod(bundleGetterName, bundleGetterTypes);
            Object[] bundleGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = startKey;
            String str = (String) bundleGetter.invoke(arg_param, bundleGetterArgs);
            int beginIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                    : 0;
            Class strClass = str.getClass();
            String cutMethodName = XorStringDecoder.decryptBytesSeed2(-1798642479, new byte[]{}, -256666032);
            Class[] cutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTriple(1089068131, 1553391990, -734126795, new byte[]{})) > 3
                    ? 3 : 2];
            cutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = int.class;
            cutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method cutMethod = strClass.getMethod(cutMethodName, cutTypes);
            Object[] cutArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTriple(1089068131, 1553391990, -734126795, new byte[]{})) > 3
                    ? 3 : 2];
            cutArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = beginIndex;
            cutArgs[1] = 8;
            String startYMD = (String) cutMethod.invoke(str, cutArgs);

            int startYMD_MILLISECOND = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-320766264, -101442378,
                    new byte[]{},
                    1690008058))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(713098359, 1691304375, new byte[]{},
                    -1975554045, -4868527), String.class).invoke(null, startYMD);

            String endKey = XorStringDecoder.decryptBytesSeed12(-716003788, -249409834, -1151219585, -1246442792,
                    new byte[]{});
            String endValue = (String) arg_param.getClass()
                    .getMethod(XorStringDecoder.decryptBytesPair(-484377611, 2088527654,
                    new byte[]{}), String.class).invoke(arg_param, endKey);
            String endYMD = (String) endValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1798642479, new byte[]{}, -256666032),
                    int.class, int.class).invoke(endValue, 0, 8);

            int endYMD_MILLISECOND = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-320766264, -101442378,
                    new byte[]{},
                    1690008058))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(713098359, 1691304375, new byte[]{},
                    -1975554045, -4868527), String.class).invoke(null, endYMD);

            JSONArray jsonArray = new JSONArray();

            ArrayList<TimestampedLabel> calendarList = getCalendarList(mHostActivity);
            Iterator iterator = (Iterator) calendarList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(501044707, new byte[]{}, 926766155,
                    -947938868, 1605779185)).invoke(calendarList);
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(2147310093, 737717181, -1560224010, -2131220061,
                    new byte[]{})).invoke(iterator)) {
                TimestampedLabel calendar = (TimestampedLabel) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-532206351, new byte[]{}, 1183627269, -1315597842,
                        472360625)).invoke(iterator);
                String label = calendar.getLabel();
                String skipMarker = XorStringDecoder.decryptBytesPair(744673691, -1987021431, new byte[]{});
                if ((Boolean) label.getClass()
                        .getMethod(XorStringDecoder.decryptLeadingBytes(new byte[]{}, -997827067, 267215656,
                        1645472853, -51480318), CharSequence.class).invoke(label, skipMarker)) {
                    continue;
                }

                long calendarId = calendar.getTimestamp();
                String selection = XorStringDecoder.decryptBytesTriple(-969361166, 1577675502, 1035825495,
                        new byte[]{});
                String[] selectionArgs = {(String) Class.forName(XorStringDecoder.decryptBytesSeed8(-362609863, 1996377337,
                        new byte[]{}, -425432229, -806895813))
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751), long.class).invoke(null, calendarId)};

                CommonActivity hostActivity = mHostActivity;
                String checkKey = XorStringDecoder.decryptBytesSeed12(686731725, 1118011462, 2032074687, -53761216,
                        new byte[]{});
                if (((Integer) Class.forName(XorStringDecoder.decryptBytesSeed2(1495740607,
                        new byte[]{}, 1333817582))
                        .getMethod(XorStringDecoder.decryptBytesSecond(617827513,
                        new byte[]{}, -939198465, 1574542427), Context.class, String.class).invoke(null, hostActivity, checkKey))
                        .intValue() != 0) {
                    return;
                }

                ContentResolver contentResolver = mHostActivity.getContentResolver();
                Uri uri = CalendarContract.Events.CONTENT_URI;
                String[] projection = {};
                String sortOrder = XorStringDecoder.decryptBytesSeed6(-1566900182, -762117904,
                        new byte[]{}, 1776789035);
                Cursor cursor = (Cursor) contentResolver.getClass()
                        .getMethod(XorStringDecoder.decryptLeadingBytes(new byte[]{}, -160987826, 436768384, -961349314,
                        -1315025516), Uri.class, String[].class, String.class, String[].class, String.class)
                        .invoke(contentResolver, uri, projection, selection, selectionArgs, sortOrder);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                int dtStart_YMD_MILLISECOND = Integer.parseInt(getDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed6(701079148,
                                        -1567794873, new byte[]{}, 2065423095))),
                                        XorStringDecoder.decryptLeadingBytesShort(new byte[]{}, 2030397766, 491301157,
                                        36943133)).substring(0, 8));
                                int dtEnd_YMD_MILLISECOND = Integer.parseInt(getDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed12(1962290915,
                                        1217569293, -1367176228, -413063175, new byte[]{}))),
                                        XorStringDecoder.decryptLeadingBytesShort(new byte[]{}, 2030397766, 491301157,
                                        36943133)).substring(0, 8));

                                //Calendar range 내에 데이트 범위에 존재한다면...
                                if (((startYMD_MILLISECOND <= dtStart_YMD_MILLISECOND) && (endYMD_MILLISECOND >= dtStart_YMD_MILLISECOND))
                                        || ((startYMD_MILLISECOND <= dtEnd_YMD_MILLISECOND) && (endYMD_MILLISECOND >= dtEnd_YMD_MILLISECOND))) {

                                    JSONObject calendarJson = new JSONObject();
                                    try {
                                        calendarJson.put(XorStringDecoder.decryptLeadingBytes(new byte[]{},
                                                1614102616, -1316031629, -76861742, 903547326),
                                                cursor.getString(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed2(2124805712,
                                                new byte[]{}, 323973860))));
                                        AppLog.logDebug(XorStringDecoder.decryptLeadingBytes(new byte[]{}, 1465345911,
                                                91156921, 570982887, 1576065186)
                                                + cursor.getInt(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed11(-1371041613,
                                                1066931722, 1466894493, new byte[]{},
                                                1070140128))));
                                        if (cursor.getInt(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed11(-1371041613, 1066931722,
                                                1466894493, new byte[]{}, 1070140128)))
                                                == 1) {
                                            calendarJson.put(XorStringDecoder.decryptBytesPair(-1870899708, 934408219,
                                                    new byte[]{}),
                                                    getUtcToLocalDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed6(701079148,
                                                    -1567794873, new byte[]{},
                                                    2065423095))),
                                                    XorStringDecoder.decryptBytesTriple(585719411, 2077268671, -1985065354,
                                                    new byte[]{}),
                                                    true));
                                            calendarJson.put(XorStringDecoder.decryptBytesSeed12(-716003788, -249409834, -1151219585, -1246442792,
                                                    new byte[]{}),
                                                    getUtcToLocalDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed12(1962290915,
                                                    1217569293, -1367176228, -413063175,
                                                    new byte[]{}))),
                                                    XorStringDecoder.decryptBytesTriple(585719411, 2077268671, -1985065354,
                                                    new byte[]{}),
                                                    false));
                                        } else {
                                            calendarJson.put(XorStringDecoder.decryptBytesPair(-1870899708, 934408219,
                                                    new byte[]{}),
                                                    getDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed6(701079148,
                                                    -1567794873, new byte[]{},
                                                    2065423095))),
                                                    XorStringDecoder.decryptBytesTriple(585719411, 2077268671, -1985065354,
                                                    new byte[]{})));
                                            String endJsonKey = XorStringDecoder.decryptBytesSeed12(-716003788, -249409834, -1151219585, -1246442792,
                                                    new byte[]{});
                                            long dtEnd_timestamp = cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed12(1962290915,
                                                    1217569293, -1367176228, -413063175,
                                                    new byte[]{})));
                                            calendarJson.put(endJsonKey,
                                                    getDate(dtEnd_timestamp,
                                                    XorStringDecoder.decryptBytesTriple(585719411, 2077268671, -1985065354,
                                                    new byte[]{})));
                                        }
                                    } catch (JSONException e) {
                                        AppLog.printException(e);
                                    }
                                    jsonArray.put(calendarJson);
                                }
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        cursor.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(-1620290842, -2035717640, -1943242213,
                                new byte[]{}, 232889609)).invoke(cursor);
                    }
                }
            }

            try {
                JSONObject calendarJsonData = new JSONObject(XorStringDecoder.decryptBytesPair(-1886138868, 796596720,
                        new byte[]{})
                        + jsonArray + XorStringDecoder.decryptBytesSeed9(108388954, new byte[]{}, 1997187449, -1678647503, -915850515));
                String callbackScript = XorStringDecoder.decryptBytesSecond(1317630657, new byte[]{},
                        1724582685, -1185989550)
                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, calendarJsonData).toSuccessCallbackString(arg_callbackStr);

                AppLog.logDebugTagged(TAG,
                        XorStringDecoder.decryptBytesSeed8(-1732152726, -710825579,
                        new byte[]{},
                        17953864, -1408501729) + callbackScript);
                mWebView.loadUrl(callbackScript);
            } catch (JSONException e) {
                AppLog.printException(e);
                AppLog.logError(TAG,
                        (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptLeadingBytes(new byte[]{},
                        -1663083650, 995508235, -353196248, 424929562)).invoke(e), e);

                StringBuilder builder = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decryptBytesSecond(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder prefixedBuilder = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443), String.class).invoke(builder, callbackPrefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(arg_callbackStr);
                StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443), String.class).invoke(prefixedBuilder, errorCallback);
                String callbackScript = (String) fullBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(fullBuilder);

                mWebView.loadUrl(callbackScript);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* 단말기 NFC 설정 화면 이동 */
    @SuppressWarnings("unused")
    private void moveToDeviceNfcSeeting(Bundle arg_param, String arg_callbackStr) {
        Intent intent = new Intent(XorStringDecoder.decryptBytesSeed8(1974458838, -23497958,
                new byte[]{}, -165856722, -2024839386));
        mHostActivity.startActivity(intent);
    }
}
