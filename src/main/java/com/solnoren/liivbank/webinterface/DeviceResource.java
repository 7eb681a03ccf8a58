package com.solnoren.liivbank.webinterface;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import unnamed.CountdownCallback;
import unnamed.TimestampedLabel;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class DeviceResource extends WebinterfaceBase {

    public static final String TAG = "DeviceResource";
    private String mCallbackId = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
    private Bundle mBundle;

    private CountdownCallback listener =new CountdownCallback() {
        @Override
        public void onCountdownTick(int secondsRemaining) {
        }

        @Override
        public void onCountdownFinished() {
        }

        @Override
        public void invokeActivityMethod(String token, String serviceIdx) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Builds the callback URL from the decoded prefix, the service index, a separator and the token
            StringBuilder strUrl = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed7(new byte[0], -351733935, 1172405082, 363321518);
            Class<?> builderClass = strUrl.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419);
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(strUrl, args);

            Class<?> prefixClass = withPrefix.getClass();
            String appendName1 = XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419);
            Class<?>[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixClass.getMethod(appendName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900))
                    > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = serviceIdx;
            StringBuilder withServiceIdx = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

            String separator = XorStringDecoder.decryptBytesSeed10(1074658580, -1159258802, new byte[0], -2089463540, -1864328092);
            Class<?> serviceIdxClass = withServiceIdx.getClass();
            String appendName2 = XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419);
            Class<?>[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSeparator = (StringBuilder) serviceIdxClass.getMethod(appendName2, paramTypes2).invoke(withServiceIdx, separator);
            StringBuilder withToken = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(withSeparator, token);
            String suffix = XorStringDecoder.decryptBytesSeed1(new byte[0], 1722612197, 2097522425);
            StringBuilder withSuffix = (StringBuilder) withToken.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(withToken, suffix);
            String urlStr = (String) withSuffix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-513339005, 1860897561, new byte[0], 86862799))
                    .invoke(withSuffix);

            String tag = DeviceResource.TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed1(new byte[0], -1585142474, 548479736);
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(logBuilder, logPrefix);
            StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(logWithPrefix, urlStr);
            AppLog.logDebugTagged(tag,
                    (String) logWithUrl.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-513339005, 1860897561, new byte[0], 86862799))
                    .invoke(logWithUrl));

            mWebView.loadUrl(urlStr);
        }
    };


    private CountdownCallback calendarExportListener = new CountdownCallback() {
        @Override
        public void onCountdownTick(int secondsRemaining) {
        }

        @Override
        public void onCountdownFinished() {
        }

        @Override
        public void invokeActivityMethod(String pNameArr, String userCallIdArr) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ArrayList<TimestampedLabel> calendarArray = getCalendarList(mHostActivity);
            boolean found = false;
            long calendarTimeVal = 0L;
            Iterator iterator = (Iterator) calendarArray.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed2(-384256669, new byte[0], 522116269), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]).invoke(calendarArray, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]);
            // Looks for the calendar whose label matches the requested one
            do {
                if (!(Boolean) iterator.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed10(1067491839, -375358663, new byte[0], 2060251140, 1895764286), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0])) {
                    break;
                }

                TimestampedLabel entry =
                        (TimestampedLabel) iterator.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed12
                                (-1917789222, -1595500189, 1107723468, -80677687, new byte[0]), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]);

                String label = entry.getLabel();
                Class<?> labelClass = label.getClass();
                String equalsName = unnamed.XorStringDecoder.decryptBytesSeed6(-2118728629, 92020431, new byte[0], 832923002);
                Class<?>[] paramTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1312822138, -1930145750, new byte[0])) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = labelClass.getMethod(equalsName, paramTypes);
                Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1312822138, -1930145750, new byte[0])) > 0 ? 1 : 0];
                args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0] = pNameArr;
                if ((Boolean) equalsMethod.invoke(label, args)) {
                    calendarTimeVal = entry.getTimestamp();
                    found = true;
                }
            } while (!found);
            TimeZone zone = (TimeZone) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed12
                    (-287435910, -946891888, 1217645313, -989574794, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(new byte[0], -1300386298, 2070817951, -1559747731, 301352405)).invoke(null);
            String timeZone = (String) zone.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed4(101376409, 676669388, 538044243, new byte[0], -953914214)).invoke(zone);
            String title = (String) mBundle.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1045583107, 655364207), String.class).invoke(mBundle, unnamed.XorStringDecoder.decryptBytesSeed3(-752872163, -150251323, new byte[0]));
            long startTime = getTimetoMillis((String) mBundle.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1045583107, 655364207), String.class).invoke(mBundle, unnamed.XorStringDecoder.decryptBytesSeed2(661533887, new byte[0], -1083064876)));
            long endTime = getTimetoMillis((String) mBundle.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1045583107, 655364207), String.class).invoke(mBundle, unnamed.XorStringDecoder.decryptBytesSeed5(-2025885595, new byte[0], 1297144509, 432008909)));
            ContentValues event = new ContentValues();
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, Long.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed5(-903792856, new byte[0], -746547086, -27652655), (Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed11(-689541423, -1118044951, 2063372327, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-767724606, new byte[0], 650277028, -217012643, -1072471719), long.class).invoke(null, calendarTimeVal));
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, String.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed2(-1738913863, new byte[0], -254256110), title);
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, Long.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed4(-1630414440, 1074730367, 562190222, new byte[0], 1603232413), (Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed11(-689541423, -1118044951, 2063372327, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-767724606, new byte[0], 650277028, -217012643, -1072471719), long.class).invoke(null, startTime));
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, String.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed3(-199257078, 1798681195, new byte[0]), timeZone);
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, Long.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed6(-1394462527, -517844166, new byte[0], -520955214), (Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed11(-689541423, -1118044951, 2063372327, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-767724606, new byte[0], 650277028, -217012643, -1072471719), long.class).invoke(null, endTime));

            CommonActivity activity = mHostActivity;
            String permission = unnamed.XorStringDecoder.decryptBytesSeed8(new byte[0], -1606601090, 2039005795, -1397205944, -1206683017);
            if (((Integer) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed6(-367628296, -1686859625, new byte[0], -375279316)).getMethod(unnamed.XorStringDecoder.decryptBytesSeed10(-1251995515, 1934302318, new byte[0], 394525644, -685911297), Context.class, String.class).invoke(null, activity, permission)).intValue() == PackageManager.PERMISSION_GRANTED) {
                ContentResolver contentResolver = mHostActivity.getContentResolver();
                Uri eventUri = (Uri) contentResolver.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(962873381, -1082534237, new byte[0], -394066030), Uri.class, ContentValues.class).invoke(contentResolver, CalendarContract.Events.CONTENT_URI, event);
                ((Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed4(-2041795067, 1048921582, -755958150, new byte[0], -417146408)).getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -1212359758, 10870117, 325183211), Uri.class).invoke(null, eventUri)).longValue();

                StringBuilder builder = new StringBuilder();
                String prefix = unnamed.XorStringDecoder.decryptBytesSeed5(-455620920, new byte[0], -1997225474, -1550536724);
                StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(builder, prefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, 0).toSuccessCallbackString(mCallbackId);
                StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(withPrefix, callbackString);
                String url = (String) withCallback.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1001513944, 1829810632)).invoke(withCallback);

                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = unnamed.XorStringDecoder.decryptBytesSeed3(821395545, 688577787, new byte[0]);
                StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(logBuilder, logPrefix);
                StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(logWithPrefix, url);
                AppLog.logDebugTagged(TAG, (String) logWithUrl.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1001513944, 1829810632)).invoke(logWithUrl));

                mWebView.loadUrl(url);
            }
        }
    };
}
