/*
 * Serves native device features to JavaScript running in a hybrid web view. execute URL-decodes a
 * parameter string taken from the callback object, turns it into a Bundle with
 * CachingUtil.decodeUrl, and switches on the service name's hashCode to pick one handler. Handlers
 * read Bundle values, call Android services (calendar provider, clipboard, camera and gallery
 * intents, share choosers, notifications, NFC, SIM, BLE advertising, brightness, toasts) and
 * report back by loading a prefix plus a WebinterfaceResult callback string into mWebView. Most
 * library calls are looked up by name through reflection, with names and keys supplied by
 * XorStringDecoder or StringDecoder. Calendar export runs in two steps: exportSchedule saves
 * mBundle and mCallbackId, and calendarExportListener reads them later.
 */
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
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.MediaStore;
import com.solnoren.liivbank.base.view.CustomWebView;
import android.database.Cursor;
import android.nfc.NfcAdapter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;
import com.solnoren.liivbank.view.HandMainActivity;
import java.io.File;
import unnamed.ImageUtils;
import android.os.Build;
import android.os.Parcelable;
import java.io.IOException;
import unnamed.FileUtil2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;
import unnamed.NotificationHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.solnoren.liivbank.util.ble.AdvertiserService;
import unnamed.Logger;
import unnamed.SimUtil;
import unnamed.StringDecoder;
import android.content.pm.PackageInfo;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import java.net.URLDecoder;
import java.util.List;
import unnamed.BleScanner;
import unnamed.PermissionRequester;
import unnamed.BrightnessUtil;

/**
 * Uses mWebView, mHostActivity and mHybridFragment without declaring them, so they come from
 * WebinterfaceBase or its supertypes. Handlers dereference these fields, many of them without a
 * null check, so they must be set before execute is called.
 */
public class DeviceResource extends WebinterfaceBase {

    /**
     * Log tag passed to AppLog and Logger. The anonymous listeners and the local DownloadImage
     * task read it as DeviceResource.TAG.
     */
    public static final String TAG = "DeviceResource";
    /**
     * 명령요청 콜백ID
     */
    private String mCallbackId = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
    /**
     * Request bundle saved by exportSchedule for the later calendar insert. calendarExportListener
     * reads the title, start and end from it. The field stays null until exportSchedule has run,
     * so the listener depends on that order. The local mBundle in execute shadows this field and
     * does not write to it.
     */
    private Bundle mBundle;

    /**
     * Callback passed to mHostActivity.notifyListener by showNativePicker(Bundle, String). Its
     * countdown hooks do nothing. The work happens in invokeActivityMethod, which turns the token
     * and service index it receives into a URL and loads that URL into the web view.
     */
    private CountdownCallback listener =new CountdownCallback() {
        // A countdown tick neither changes state nor reports anything to the page.
        @Override
        public void onCountdownTick(int secondsRemaining) {
        }

        // Finishing the countdown likewise has no effect. In this listener, invokeActivityMethod
        // is the one method that leads to a page load.
        @Override
        public void onCountdownFinished() {
        }

        // Reflection exceptions are declared, not caught. If a name from XorStringDecoder no
        // longer matches a StringBuilder method, the failure surfaces to whoever invoked this
        // callback. token and serviceIdx are appended as given, with no escaping, so their
        // characters reach loadUrl unchanged.
        @Override
        public void invokeActivityMethod(String token, String serviceIdx) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Builds the callback URL from the decoded prefix, the service index, a separator and the token
            StringBuilder strUrl = new StringBuilder();
            // Text placed first in the URL. The service index, a separator, the token and a suffix
            // follow in that fixed order, and changing the order of the appends changes the URL
            // the page receives.
            String prefix = XorStringDecoder.decryptBytesSeed7(new byte[0], -351733935, 1172405082, 363321518);
            // Methods are found by name on the builder's runtime class, StringBuilder. The lookup
            // therefore resolves a public StringBuilder method whose parameter list matches the
            // prepared type array.
            Class<?> builderClass = strUrl.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419);
            // The length is 1 when the parsed number is positive and 0 otherwise. The next line
            // writes at index 0 or 1, so this length must exceed that index or the write throws
            // ArrayIndexOutOfBoundsException.
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            // The index is 1 when the second parsed number exceeds 1, and 0 otherwise. In a
            // one-element array only index 0 is in bounds, so the two parsed numbers must agree
            // for the String parameter type to land where getMethod expects it.
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = String.class;
            // Resolves the one-String method named by appendName. A NoSuchMethodException here
            // means the name text or the type array did not match a StringBuilder method.
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            // The argument array follows the same sizing and index rules as the type array, so the
            // invoke supplies exactly the parameters the resolved method declares.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = prefix;
            // The result is cast to StringBuilder and becomes the target of the next append. The
            // chain therefore relies on each call returning a builder that already holds the text
            // appended so far.
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(strUrl, args);

            Class<?> prefixClass = withPrefix.getClass();
            // The second append is looked up again from withPrefix's class, which is StringBuilder
            // as well, using the same name text.
            String appendName1 = XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419);
            Class<?>[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = prefixClass.getMethod(appendName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900))
                    > 0 ? 1 : 0];
            args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = serviceIdx;
            // Appends serviceIdx right after the prefix. A null serviceIdx passed to
            // StringBuilder's String overload is appended as the four letters null instead of
            // throwing.
            StringBuilder withServiceIdx = (StringBuilder) appendMethod1.invoke(withPrefix, args1);

            // Text placed between the service index and the token in the URL.
            String separator = XorStringDecoder.decryptBytesSeed10(1074658580, -1159258802, new byte[0], -2089463540, -1864328092);
            Class<?> serviceIdxClass = withServiceIdx.getClass();
            String appendName2 = XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419);
            Class<?>[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1187027882, new byte[0], 2094543622, -1237281900)) > 0
                    ? 1 : 0];
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -786576332, 1373338146)) > 1 ? 1 : 0] = String.class;
            // Same lookup as above, but the separator goes straight to invoke as a varargs
            // argument instead of through a prepared array.
            StringBuilder withSeparator = (StringBuilder) serviceIdxClass.getMethod(appendName2, paramTypes2).invoke(withServiceIdx, separator);
            // Token and suffix are appended through inline lookups that name String.class
            // directly. They resolve the same method as the array-based lookups above.
            StringBuilder withToken = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(withSeparator, token);
            String suffix = XorStringDecoder.decryptBytesSeed1(new byte[0], 1722612197, 2097522425);
            StringBuilder withSuffix = (StringBuilder) withToken.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(withToken, suffix);
            // The no-argument call that returns a String renders the finished builder. The same
            // urlStr is both logged and loaded, so the log shows exactly what the page receives.
            String urlStr = (String) withSuffix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-513339005, 1860897561, new byte[0], 86862799))
                    .invoke(withSuffix);

            String tag = DeviceResource.TAG;
            // A second builder adds a log prefix in front of the URL. It leaves urlStr untouched,
            // and urlStr is what the web view gets.
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed1(new byte[0], -1585142474, 548479736);
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(logBuilder, logPrefix);
            StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -209220420, -1459429419), String.class)
                    .invoke(logWithPrefix, urlStr);
            // Debug log of the URL, written before loading.
            AppLog.logDebugTagged(tag,
                    (String) logWithUrl.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(-513339005, 1860897561, new byte[0], 86862799))
                    .invoke(logWithUrl));

            // Loads the assembled text into the web view. Whether that text runs as script or
            // navigates the page depends on the prefix text, which this code does not inspect.
            mWebView.loadUrl(urlStr);
        }
    };


    /**
     * Callback for calendar export, passed to notifyListener by showNativePicker(Bundle). Its
     * invokeActivityMethod receives a calendar label, inserts an event built from mBundle into the
     * calendar whose label matches, and reports success to the field mCallbackId. Both fields must
     * already hold the request saved by exportSchedule.
     */
    private CountdownCallback calendarExportListener = new CountdownCallback() {
        // The countdown hooks of this callback do nothing.
        @Override
        public void onCountdownTick(int secondsRemaining) {
        }

        @Override
        public void onCountdownFinished() {
        }

        // pNameArr is the label matched against the device calendars. Reflection and class-loading
        // failures are declared, not caught, so they propagate out of this callback.
        @Override
        public void invokeActivityMethod(String pNameArr, String userCallIdArr) throws ClassNotFoundException,
                IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Reloads the calendar list when the callback runs, so calendars added or removed
            // since exportSchedule built its label list are taken into account. When
            // getCalendarList's check fails, the list is empty and no label can match.
            ArrayList<TimestampedLabel> calendarArray = getCalendarList(mHostActivity);
            // Set when a label matches, which also ends the loop.
            boolean found = false;
            // Stays 0L when no label matches. The insert below still runs in that case and stores
            // 0 as the calendar value.
            long calendarTimeVal = 0L;
            // Gets the list's iterator through a no-argument lookup. getMethod finds a no-argument
            // method only with an empty type array, and invoke accepts only an empty argument
            // array for it, so the computed length must come out as 0 here.
            Iterator iterator = (Iterator) calendarArray.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed2(-384256669, new byte[0], 522116269), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]).invoke(calendarArray, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]);
            // Looks for the calendar whose label matches the requested one
            do {
                // Ends the search when the iterator's no-argument Boolean call returns false. This
                // break is the exit taken when no label matches.
                if (!(Boolean) iterator.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed10(1067491839, -375358663, new byte[0], 2060251140, 1895764286), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0])) {
                    break;
                }

                // Fetches the next entry. The cast to TimestampedLabel matches what
                // getCalendarList puts in the list.
                TimestampedLabel entry =
                        (TimestampedLabel) iterator.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed12
                                (-1917789222, -1595500189, 1107723468, -80677687, new byte[0]), new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0]);

                // A null label makes label.getClass() throw NullPointerException, which ends the
                // callback before any insert.
                String label = entry.getLabel();
                Class<?> labelClass = label.getClass();
                // Name of the label's one-Object Boolean method used for the comparison. On String
                // that signature belongs to equals alone.
                String equalsName = unnamed.XorStringDecoder.decryptBytesSeed6(-2118728629, 92020431, new byte[0], 832923002);
                Class<?>[] paramTypes = new Class[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1312822138, -1930145750, new byte[0])) > 0 ? 1 : 0];
                // Object.class is the parameter type because the compared method takes Object.
                // String.class would not match it.
                paramTypes[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = labelClass.getMethod(equalsName, paramTypes);
                Object[] args = new Object[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1312822138, -1930145750, new byte[0])) > 0 ? 1 : 0];
                // The argument array holds pNameArr, the label handed to this callback.
                args[Integer.parseInt(unnamed.XorStringDecoder.decryptBytesSeed3(1192318793, -1698749537, new byte[0])) > 1 ? 1 : 0] = pNameArr;
                // On a match, the entry's stored value is kept and found ends the loop. When
                // labels repeat, the first matching calendar wins.
                if ((Boolean) equalsMethod.invoke(label, args)) {
                    calendarTimeVal = entry.getTimestamp();
                    found = true;
                }
            } while (!found);
            // A static no-argument method on a class named at runtime yields the TimeZone. Its
            // text form, taken on the next line, is stored with the event.
            TimeZone zone = (TimeZone) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed12
                    (-287435910, -946891888, 1217645313, -989574794, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed8(new byte[0], -1300386298, 2070817951, -1559747731, 301352405)).invoke(null);
            // The zone's text comes from a no-argument String method. It is stored through the
            // (String, String) overload.
            String timeZone = (String) zone.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed4(101376409, 676669388, 538044243, new byte[0], -953914214)).invoke(zone);
            // The title is read from mBundle with the one-String Bundle getter. Reading it throws
            // NullPointerException if exportSchedule has not stored a bundle yet.
            String title = (String) mBundle.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1045583107, 655364207), String.class).invoke(mBundle, unnamed.XorStringDecoder.decryptBytesSeed3(-752872163, -150251323, new byte[0]));
            // Start and end pass through getTimetoMillis, which returns 0L for text it cannot
            // parse. A malformed start therefore becomes epoch zero instead of an error.
            long startTime = getTimetoMillis((String) mBundle.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1045583107, 655364207), String.class).invoke(mBundle, unnamed.XorStringDecoder.decryptBytesSeed2(661533887, new byte[0], -1083064876)));
            long endTime = getTimetoMillis((String) mBundle.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1045583107, 655364207), String.class).invoke(mBundle, unnamed.XorStringDecoder.decryptBytesSeed5(-2025885595, new byte[0], 1297144509, 432008909)));
            // Collects the event's columns: calendar value, title, start, time zone and end. Long
            // values are boxed through a static long-to-Long method on a class named at runtime,
            // so the (String, Long) overload can be resolved.
            ContentValues event = new ContentValues();
            // Calendar value from the matched entry. It is 0L when no label matched.
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, Long.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed5(-903792856, new byte[0], -746547086, -27652655), (Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed11(-689541423, -1118044951, 2063372327, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-767724606, new byte[0], 650277028, -217012643, -1072471719), long.class).invoke(null, calendarTimeVal));
            // The title is stored through the (String, String) overload, which is looked up
            // separately from the Long one.
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, String.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed2(-1738913863, new byte[0], -254256110), title);
            // Start time in milliseconds, boxed like the calendar value.
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, Long.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed4(-1630414440, 1074730367, 562190222, new byte[0], 1603232413), (Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed11(-689541423, -1118044951, 2063372327, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-767724606, new byte[0], 650277028, -217012643, -1072471719), long.class).invoke(null, startTime));
            // Zone text, stored next to the start value.
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, String.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed3(-199257078, 1798681195, new byte[0]), timeZone);
            // End time in milliseconds, stored last.
            event.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(739511760, 734659178, new byte[0], 371585377), String.class, Long.class).invoke(event, unnamed.XorStringDecoder.decryptBytesSeed6(-1394462527, -517844166, new byte[0], -520955214), (Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed11(-689541423, -1118044951, 2063372327, new byte[0])).getMethod(unnamed.XorStringDecoder.decryptBytesSeed9(-767724606, new byte[0], 650277028, -217012643, -1072471719), long.class).invoke(null, endTime));

            CommonActivity activity = mHostActivity;
            // Permission text for the write check, supplied by XorStringDecoder.
            String permission = unnamed.XorStringDecoder.decryptBytesSeed8(new byte[0], -1606601090, 2039005795, -1397205944, -1206683017);
            // The insert runs only when the static (Context, String) check returns
            // PackageManager.PERMISSION_GRANTED. Otherwise the callback ends without touching the
            // calendar and without reporting anything to the page.
            if (((Integer) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed6(-367628296, -1686859625, new byte[0], -375279316)).getMethod(unnamed.XorStringDecoder.decryptBytesSeed10(-1251995515, 1934302318, new byte[0], 394525644, -685911297), Context.class, String.class).invoke(null, activity, permission)).intValue() == PackageManager.PERMISSION_GRANTED) {
                ContentResolver contentResolver = mHostActivity.getContentResolver();
                // Inserts into CalendarContract.Events.CONTENT_URI and receives the new row's Uri.
                // The next statement passes that Uri to a static method on a class named at
                // runtime.
                Uri eventUri = (Uri) contentResolver.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed6(962873381, -1082534237, new byte[0], -394066030), Uri.class, ContentValues.class).invoke(contentResolver, CalendarContract.Events.CONTENT_URI, event);
                ((Long) Class.forName(unnamed.XorStringDecoder.decryptBytesSeed4(-2041795067, 1048921582, -755958150, new byte[0], -417146408)).getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -1212359758, 10870117, 325183211), Uri.class).invoke(null, eventUri)).longValue();

                // Success report for the export: the prefix plus an OK result carrying 0,
                // addressed to the mCallbackId that exportSchedule saved.
                StringBuilder builder = new StringBuilder();
                String prefix = unnamed.XorStringDecoder.decryptBytesSeed5(-455620920, new byte[0], -1997225474, -1550536724);
                StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(builder, prefix);
                String callbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, 0).toSuccessCallbackString(mCallbackId);
                StringBuilder withCallback = (StringBuilder) withPrefix.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(withPrefix, callbackString);
                // Rendered through a no-argument String method, which uses a different lookup name
                // from the append calls.
                String url = (String) withCallback.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1001513944, 1829810632)).invoke(withCallback);

                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = unnamed.XorStringDecoder.decryptBytesSeed3(821395545, 688577787, new byte[0]);
                StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(logBuilder, logPrefix);
                StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed7(new byte[0], -863813828, 1198021047, 730271220), String.class).invoke(logWithPrefix, url);
                AppLog.logDebugTagged(TAG, (String) logWithUrl.getClass().getMethod(unnamed.XorStringDecoder.decryptBytesSeed1(new byte[0], 1001513944, 1829810632)).invoke(logWithUrl));

                // Loads the success callback. The log above repeats the same text with a prefix.
                mWebView.loadUrl(url);
            }
        }
    };

    /**
     * Starts an image picker over MediaStore.Images.Media.EXTERNAL_CONTENT_URI through a chooser.
     * Before launching, it stores the bundle's navigation URL and referrer, plus the currentUrl
     * argument, on mHybridFragment. The result arrives later with request code 601. execute passes
     * its callback id in as currentUrl.
     */
    private void chooseLibrary(Bundle bundle, String currentUrl) {
        try {
            // The Intent is built from an action supplied by XorStringDecoder, with the external
            // images Uri as its data.
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed12(194859526, -869781245, -737055933, -2117531732,
                    new byte[]{}), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Argument for a one-String Intent method named at runtime. That method's return value
            // is kept in resultIntent, while the chooser below wraps intent.
            String intentArgument = XorStringDecoder.decryptBytesSeed5(705532994, new byte[]{}, 737436696, 642998110);
            Class intentClass = intent.getClass();
            String intentMethodName = XorStringDecoder.decryptBytesSeed10(-948772146, -854314059, new byte[]{}, 2058553434,
                    -914930998);
            // Array sizes and indexes come from decrypted numbers, so each array holds one element at index 0
            Class[] intentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            intentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
            Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            intentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = intentArgument;
            Intent resultIntent = (Intent) intentMethod.invoke(intent, intentArgs);
            // Key for the navigation URL. The same arguments name the target key in
            // requestScreenCapture, the path key in shareCapture and the navigation key in
            // takePhoto.
            String navigationUrlKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[]{}, 801695835);
            Class bundleClass = bundle.getClass();
            // Name of the one-String Bundle getter. The same arguments name the getter used for
            // most bundle reads in this class.
            String bundleMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = navigationUrlKey;
            // Whatever the getter returns for this key, including null, is passed on to the
            // fragment unchanged.
            String navigationUrl = (String) bundleMethod.invoke(bundle, bundleArgs);
            // Referrer key, read with the same getter.
            String referrerKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1434363679, 1603435214);
            Class referrerBundleClass = bundle.getClass();
            String referrerMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] referrerParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            referrerParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            String referrer = (String) referrerBundleClass.getMethod(referrerMethodName, referrerParamTypes).invoke(bundle, referrerKey);
            // Navigation URL, referrer and current URL are all set on the fragment before the
            // chooser is launched.
            this.mHybridFragment.setNavigationUrl(navigationUrl);
            this.mHybridFragment.setReferrer(referrer);
            // currentUrl is the value execute passed in, which is its callback id.
            this.mHybridFragment.setCurrentUrl(currentUrl);
            CommonActivity commonActivity = this.mHostActivity;
            String chooserTitle = XorStringDecoder.decryptBytesSeed10(-1751786407, 1756799036, new byte[]{},
                    -153600839, -699059107);
            // A static (Intent, CharSequence) method on a class named at runtime wraps intent with
            // chooserTitle. It returns the Intent that is actually started.
            Intent chooserIntent = (Intent) Class.forName(XorStringDecoder.decryptBytesSeed9(-479423762,
                    new byte[]{}, -1885393909, 2111135299, 912765422))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-469901740,
                    new byte[]{}, 526713669),
                    Intent.class, CharSequence.class).invoke(null, intent, chooserTitle);
            // 601 is the request code for this pick. takePhoto uses 600, so the two results can be
            // told apart by code.
            commonActivity.startActivityForResult(chooserIntent, 601);
        } catch (Throwable undeclared$) {
            // Any Throwable is passed to rethrow$, and what it yields is thrown. An Exception that
            // reaches execute this way is answered there with an ERROR callback.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the bundle's text to the clipboard, then reports to the page. The clip is set before
     * the text test runs, so the clipboard is written in both outcomes and only the callback
     * differs.
     */
    private void clipboardCopy(Bundle bundle, String callbackId) throws Exception {
        // Key of the text to copy. The value read with it becomes the clip's text unchanged.
        String textKey = XorStringDecoder.decryptBytesSeed7(1551792416, -778794245, -1174805235, new byte[]{});
        Class bundleClass = bundle.getClass();
        // Getter name, with the same arguments as the one-String Bundle getter used elsewhere in
        // the class.
        String bundleMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
        Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{}))
                > 0 ? 1 : 0];
        bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                new byte[]{})) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = textKey;
        String text = (String) bundleMethod.invoke(bundle, bundleArgs);
        // The context here comes from mHybridFragment rather than mHostActivity.
        Context context = mHybridFragment.getContext();
        // Service name passed to the context's one-String lookup. The result is cast to
        // ClipboardManager, so the name must select the clipboard service or the cast throws
        // ClassCastException.
        String serviceName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1149837057, 1102147166,
                1010685298);
        Class contextClass = context.getClass();
        String serviceMethodName = XorStringDecoder.decryptBytesSeed9(-1481170791,
                new byte[]{},
                -332120505, -121660819, 121508);
        Class[] serviceParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                new byte[]{})) > 0 ? 1 : 0];
        serviceParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
        // The context method takes one String and returns the service object.
        Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
        Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                new byte[]{})) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = serviceName;
        ClipboardManager manager = (ClipboardManager) serviceMethod.invoke(context, serviceArgs);
        // Label text for the clip.
        String clipLabel = XorStringDecoder.decryptBytesSeed10(-1772624624, -910567657, new byte[]{}, -1797791234, -1981273028);
        // The ClipData class is loaded by name, and its static two-CharSequence factory builds the
        // clip from clipLabel and text.
        Class<?> clipDataClass = Class.forName(XorStringDecoder.decryptBytesSeed3(1588489632, -1701837120,
                new byte[]{}));
        String factoryMethodName = XorStringDecoder.decryptBytesSeed7(1674704798, -846713158, -1426600484,
                new byte[]{});
        // The type array length is 3 or 2, set by a parsed number, but only two types are written
        // and invoke passes two values. A two-parameter factory can only be matched by a type
        // array of length 2.
        Class[] factoryParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1089068131, 1553391990, -734126795, new byte[]{})) > 3 ? 3
                : 2];
        // The first parameter type goes in at a computed index, which must come out as 0 because
        // index 1 is written on the next line.
        factoryParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = CharSequence.class;
        // The second parameter type is written at the fixed index 1.
        factoryParamTypes[1] = CharSequence.class;
        // The static factory is invoked with a null target, passing the label first and then the
        // text.
        ClipData data = (ClipData) clipDataClass.getMethod(factoryMethodName, factoryParamTypes).invoke(null, clipLabel, text);
        // Sets the clip on the manager through a one-ClipData method named at runtime.
        manager.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                1362730414, 1461558071, -1182236583, -139926849), ClipData.class).invoke(manager, data);
        // Declared without values so that each branch fills them. One shared invoke at the end
        // then builds and loads the callback.
        CustomWebView webView;
        StringBuilder builder;
        Method appendMethod;
        Object[] appendArgs;
        // A static CharSequence-to-Boolean test on a class named at runtime, applied to the copied
        // text. The ERROR branch runs when it returns true.
        if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(2112592880,
                new byte[]{}, -1068609686))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1223654389, new byte[]{}, 1776899049),
                CharSequence.class).invoke(null, text)) {
            webView = this.mWebView;
            StringBuilder prefixBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            builder = (StringBuilder) prefixBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class).invoke(prefixBuilder, prefix);
            // ERROR result carrying a payload text from XorStringDecoder, rendered as an error
            // callback.
            String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                    XorStringDecoder.decryptBytesSeed6(1819113324, 891350280, new byte[]{}, -20680526)).toErrorCallbackString(mCallbackId);
            appendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class);
            appendArgs = new Object[]{callbackScript};
        } else {
            webView = this.mWebView;
            StringBuilder prefixBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            builder = (StringBuilder) prefixBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class).invoke(prefixBuilder, prefix);
            // OK result carrying a payload text, addressed to the callbackId argument.
            String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1908320740, -2082159313, 82287887, -1258637562)).toSuccessCallbackString(callbackId);
            appendMethod = builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443), String.class);
            appendArgs = new Object[]{callbackScript};
        }
        // The shared final append adds the chosen callback text after the prefix. The rendered
        // string is loaded into the web view captured in the branch.
        StringBuilder resultBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        webView.loadUrl((String) resultBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[]{},
                -877619751)).invoke(resultBuilder));
    }

    /**
     * Starts calendar export. It gathers the labels of the device calendars, stores them under one
     * key in a new Bundle, saves the request bundle and callback id into the fields, and passes
     * the new Bundle to showNativePicker(Bundle). That method hands a value from it to
     * calendarExportListener, which performs the event insert later. The parameters shadow the
     * fields of the same names, which is why the this. prefixes appear when saving.
     */
    private void exportSchedule(Bundle mBundle, String mCallbackId) {
        try {
            // The list is empty when getCalendarList's check fails, and the picker then receives
            // an empty label list.
            ArrayList calendarList = getCalendarList(mHostActivity);
            // Holds labels only. The stored values are not kept here, and the listener looks
            // calendars up again by label.
            ArrayList list = new ArrayList<>();
            // Gets the iterator with a no-argument lookup, which needs empty type and argument
            // arrays.
            Iterator iterator = (Iterator) calendarList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(501044707, new byte[]{}, 926766155,
                    -947938868, 1605779185),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(calendarList,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            // Loops while the iterator's no-argument Boolean call returns true.
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(2147310093, 737717181, -1560224010, -2131220061,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0])) {
                // Keeps only the label. Duplicate labels are kept too, and the listener later
                // picks the first calendar with a matching label from its own reload.
                String label = ((TimestampedLabel) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-532206351, new byte[]{}, 1183627269, -1315597842,
                        472360625),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0])).getLabel();
                Class listClass = list.getClass();
                // A one-Object list method named at runtime adds the label. Its Boolean result is
                // unboxed and dropped.
                String addMethodName = XorStringDecoder.decryptBytesSeed11(-1440940278, -774649208, 1431807923, new byte[]{}, -1657634581);
                Class[] addParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                addParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = Object.class;
                Method addMethod = listClass.getMethod(addMethodName, addParamTypes);
                Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = label;
                ((Boolean) addMethod.invoke(list, addArgs)).booleanValue();
            }
            // New Bundle for the picker, separate from the request bundle. The one value placed in
            // it is the label list.
            Bundle bundle = new Bundle();
            // Key for the label list. showNativePicker reads its own value from this Bundle
            // through a separate key call.
            String listKey = XorStringDecoder.decryptBytesSeed11(1095204699, -1909611728, 1303908381, new byte[]{}, -2077417011);
            // The (String, ArrayList) Bundle method stores the list under listKey.
            bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1262102926, -1077714523), String.class, ArrayList.class)
                    .invoke(bundle, listKey, list);
            // The fields are saved before showNativePicker runs because the listener that
            // showNativePicker passes to notifyListener reads mBundle and mCallbackId.
            this.mBundle = mBundle;
            this.mCallbackId = mCallbackId;
            // Uses the one-argument overload, which passes calendarExportListener to the host and
            // sends no callback of its own.
            showNativePicker(bundle);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	
	/**
	 * Routes a request type from the bundle to a host activity action. Three type values lead to
	 * one fixed action, and several others map to their own action strings. Before starting the
	 * action, each routed case stores callbackId in the bundle so the action carries it. A type
	 * that matches none of these gets an ERROR callback.
	 */
	private void getAddressBook(String url, Bundle bundle, final String callbackId) {
		try {
			// Log the request bundle
			StringBuilder bundleLog = new StringBuilder();
			// Verbose log of the incoming bundle. This block does not affect routing.
			String bundleLogPrefix = XorStringDecoder.decryptBytesSeed3(570897394, 912630542, new byte[] {});
			Class bundleLogClass = bundleLog.getClass();
			String stringMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443);
			Class[] stringParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			stringParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
			Method stringMethod = bundleLogClass.getMethod(stringMethodName, stringParameterTypes);
			Object[] stringArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			stringArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = bundleLogPrefix;
			StringBuilder prefixedBundleLog = (StringBuilder) stringMethod.invoke(bundleLog, stringArguments);
			Class prefixedBundleLogClass = prefixedBundleLog.getClass();
			String objectMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443);
			Class[] objectParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			// This lookup asks for an Object parameter, so the Bundle itself is appended through
			// the Object overload and its string form goes to the log.
			objectParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = Object.class;
			Method objectMethod = prefixedBundleLogClass.getMethod(objectMethodName, objectParameterTypes);
			Object[] objectArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			objectArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = bundle;
			StringBuilder fullBundleLog = (StringBuilder) objectMethod.invoke(prefixedBundleLog, objectArguments);
			AppLog.logVerbose(TAG, (String) fullBundleLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[] {}, -877619751),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0])
					.invoke(fullBundleLog,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0]));
			
			// Log the callback id
			StringBuilder callbackLog = new StringBuilder();
			// A second verbose log line holds the callback id.
			String callbackLogPrefix = XorStringDecoder.decryptBytesSeed7(-488464305, -558606986, -2070860430, new byte[] {});
			StringBuilder prefixedCallbackLog = (StringBuilder) callbackLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
					.invoke(callbackLog, callbackLogPrefix);
			StringBuilder fullCallbackLog = (StringBuilder) prefixedCallbackLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
					.invoke(prefixedCallbackLog, callbackId);
			AppLog.logVerbose(TAG, (String) fullCallbackLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[] {}, -877619751))
					.invoke(fullCallbackLog));
			
			// Key of the request type. The same call and arguments name the type key in
			// requestScreenCapture and showNotification, and the photo action key in execute.
			String exportKey = XorStringDecoder.decryptBytesSeed9(876889540, new byte[] {}, -831263835, -137286929, 2137333173);
			// Request type read with the one-String Bundle getter. Every candidate below is
			// compared against this value.
			String type = (String) bundle.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[] {}), String.class)
					.invoke(bundle, exportKey);
			
			// Each candidate is compared with the requested type by reflection
			String candidate;
			// Each comparison calls the candidate's one-Object Boolean method, which on String is
			// equals, with type as the argument. A null type is therefore unequal to every
			// candidate instead of throwing.
			if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed10(470502932, -1500084970, new byte[] {}, -1253816688, 526060179)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed12(2138174718, -1959394471, -1346430275, 571378094, new byte[] {})).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed5(937146092, new byte[] {}, 957774967, 530651597)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				// Stores callbackId in the bundle under a fixed key before the action starts. The
				// mapped branch below uses the same key and call.
				String keyTimestamp = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1180932235, 189695076, 1903406553, -355231648);
				bundle.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-2143566459, 2027390685, -223287509, new byte[] {}, -1086849003), String.class, String.class)
						.invoke(bundle, keyTimestamp, callbackId);
				
				// Starts the fixed action with null for the two middle arguments and the bundle
				// that now carries the callback id. The method then returns without loading
				// anything into the web view.
				mHostActivity.startAction(XorStringDecoder.decryptBytesSeed2(-1514312898, new byte[] {}, -65183677), null, null, bundle);
				return;
			}
			
			// Used only when no type matches.
			WebinterfaceResult result;
			// Stays null unless one of the tests below picks an action. A null value sends the
			// request down the error path.
			String appendage = null;
			// Tested in order, and the first matching candidate decides the action. Two of the
			// groups accept either of two type values.
			if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed12(-1718465442, -1153361140, -1018508159, 768114132, new byte[] {})).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed5(663172506, new byte[] {}, 1970119430, 788977038)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				// Each matched type sets its own action string, which goes to startAction
				// unchanged.
				appendage = XorStringDecoder.decryptBytesSeed6(1931174991, 163560831, new byte[] {}, -667158375);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -2138710338, -1018983254)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2100628006, 1085053940, -1578659560, -495393624);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed6(1158006034, -312337357, new byte[] {}, -1394431088)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1427751654, 52010370, 2092301882, -809261714);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed11(451805227, 193480355, 857037357, new byte[] {}, -2108429516)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1014486011, -464152736);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2068151521, -1666861488, 2122655193, -745494389)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed7(-1832574580, -2147453803, 119563334, new byte[] {});
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 726240161, -1724568360)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1138112933, 145921861, -2142031276, -2020666603)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -131114673, 563870210);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed12(845866488, 703709797, -1260868657, -1362905657, new byte[] {})).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed11(1013453660, -1833565284, -473163346, new byte[] {}, 905706755);
			}
			
			// A mapped type is routed like the first group, with its own action string.
			if (appendage != null) {
				String keyTimestamp = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1180932235, 189695076, 1903406553, -355231648);
				bundle.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-2143566459, 2027390685, -223287509, new byte[] {}, -1086849003), String.class, String.class)
						.invoke(bundle, keyTimestamp, callbackId);
				// Calls startAction with the mapped action, two nulls and the bundle that now
				// holds callbackId.
				mHostActivity.startAction(appendage, null, null, bundle);
			} else {
				// No type matched: the prefix plus an ERROR callback for callbackId is loaded into
				// the web view.
				StringBuilder scriptBuilder = new StringBuilder();
				String scriptHeader = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {}, 1724582685, -1185989550);
				StringBuilder headedScript = (StringBuilder) scriptBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
						.invoke(scriptBuilder, scriptHeader);
				// ERROR result without a payload.
				result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR);
				String errorCallback = result.toErrorCallbackString(callbackId);
				StringBuilder fullScript = (StringBuilder) headedScript.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
						.invoke(headedScript, errorCallback);
				String script = (String) fullScript.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[] {}, -877619751))
						.invoke(fullScript);
				mWebView.loadUrl(script);
			}
		} catch (Throwable thrown) {
			// Any failure in this method is passed to rethrow$, and what it yields is thrown.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Reads the device calendars into TimestampedLabel entries, one per row: a long column becomes
	 * the timestamp and a text column becomes the label. A check runs first, and any nonzero
	 * result returns the empty list. Each call builds a new list, so callers can change it without
	 * affecting later calls.
	 */
	public static ArrayList<TimestampedLabel> getCalendarList(Context context) {
		try {
			// Returned as is when the check fails or no cursor comes back.
			ArrayList<TimestampedLabel> list = new ArrayList<>();
			// Permission text for the check. The same call and arguments supply the first
			// permission execute requests for export and the text importSchedule checks for each
			// calendar.
			String permission = XorStringDecoder.decryptBytesSeed12(686731725, 1118011462, 2032074687, -53761216, new byte[] {});
			// The class that holds the static check is loaded by name.
			Class<?> checkerClass = Class.forName(XorStringDecoder.decryptBytesSeed2(1495740607, new byte[] {}, 1333817582));
			String checkMethodName = XorStringDecoder.decryptBytesSeed5(617827513, new byte[] {}, -939198465, 1574542427);
			// The length is 3 or 2, set by a parsed number, while two types are written. The
			// computed indices on the next two lines must come out as 0 and 1 for the (Context,
			// String) lookup to match.
			Class[] checkParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1089068131, 1553391990, -734126795, new byte[] {})) > 3 ? 3 : 2];
			checkParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = Context.class;
			checkParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0] = String.class;
			Method checkMethod = checkerClass.getMethod(checkMethodName, checkParameterTypes);
			// The argument array follows the same sizing rule and holds context and permission at
			// the same indices as their types.
			Object[] checkArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1089068131, 1553391990, -734126795, new byte[] {})) > 3 ? 3 : 2];
			checkArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = context;
			checkArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0] = permission;
			// Return the empty list unless the check passes
			if (((Integer) checkMethod.invoke(null, checkArguments)).intValue() != 0) {
				return list;
			}
			
			// Run query
			ContentResolver resolver = (ContentResolver) context.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(156499930, -889193872, 613718872, new byte[] {}, -21245776),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0])
					.invoke(context,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0]);
			// Queries CalendarContract.Calendars.CONTENT_URI. Null projection, selection,
			// arguments and sort order mean every column, every row and the provider's default
			// order.
			Uri uri = CalendarContract.Calendars.CONTENT_URI;
			Class resolverClass = resolver.getClass();
			// Name of the five-parameter query method on the resolver.
			String queryMethodName = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -160987826, 436768384, -961349314, -1315025516);
			// The length is 6 or 5, set by a parsed number, while five types are written. A
			// five-parameter method can only be matched by a type array of length 5.
			Class[] queryParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-21293073, -1850156171, 282472072, new byte[] {}, -1819180685)) > 6 ? 6 : 5];
			queryParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = Uri.class;
			queryParameterTypes[1] = String[].class;
			queryParameterTypes[2] = String.class;
			queryParameterTypes[3] = String[].class;
			queryParameterTypes[4] = String.class;
			// A null cursor skips the loop, and the empty list is returned.
			Cursor cur = (Cursor) resolverClass.getMethod(queryMethodName, queryParameterTypes).invoke(resolver, uri, null, null, null, null);
			if (cur != null) {
				try {
					// moveToFirst returns false for an empty result, so no entries are added.
					if (cur.moveToFirst()) {
						do {
							// A fresh entry for each row, so entries never share state.
							TimestampedLabel data = new TimestampedLabel();
							// getColumnIndex returns -1 when the column is absent. The column
							// names come from XorStringDecoder and must match the provider's
							// column names.
							data.setTimestamp(cur.getLong(cur.getColumnIndex(XorStringDecoder.decryptBytesSeed5(-1485191141, new byte[] {}, 957907455, -1090041122))));
							data.setLabel(cur.getString(cur.getColumnIndex(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1481494802, 609322308, 875362691))));
							list.add(data);
						} while (cur.moveToNext());
					}
				} finally {
					// The cursor is closed through a no-argument method in finally, so it is
					// released even when reading a row throws.
					cur.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed11(-1620290842, -2035717640, -1943242213, new byte[] {}, 232889609))
							.invoke(cur);
				}
			}
			
			return list;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    // 클립보드 정보 가져오기
    private void getClipboardData(Bundle recvData, final String callback) throws Exception {
        // Reads the primary clip's text and returns it to the page in an OK result. A missing clip
        // or text falls back to the default text. Any Exception in this block leads to the catch,
        // which loads an ERROR result instead.
        try {
            // The service name must select the clipboard service, because the result is cast to
            // ClipboardManager. A null clip is handled below.
            ClipData clipData = ((ClipboardManager) mHybridFragment.getContext()
                    .getSystemService(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1149837057,
                    1102147166, 1010685298))).getPrimaryClip();
            // Default text, sent when there is no clip, no item at the index, or no text.
            String outText = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
            // All three checks use the same computed item index, 0 or 1. ClipData.getItemAt throws
            // IndexOutOfBoundsException for an index past the last item, and that exception lands
            // in the outer catch.
            if (clipData != null && clipData.getItemAt(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313,
                    new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0) != null
                    && clipData.getItemAt(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0).getText() != null) {
                // The inner catch stops a failed conversion from aborting the callback. The page
                // then receives the default text.
                try {
                    outText = clipData.getItemAt(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                            -315136215, -1958306605)) > 1 ? 1 : 0).getText().toString();
                } catch (Exception e) {
                    // Stack trace is printed, then the default text is restored.
                    e.printStackTrace();
                    outText = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
                }
            }

            // OK result carrying outText, addressed to callback.
            String successCallbackString = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, outText).toSuccessCallbackString(callback);
            this.mWebView.loadUrl(successCallbackString);
        } catch (Exception e) {
            // Any Exception is first passed to a no-argument method on the exception. An ERROR
            // result is then built and loaded.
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
            // This index is fixed at 0, while the matching write for the prefix above it uses the
            // computed index.
            nextParamTypes[0] = String.class;
            StringBuilder resultBuilder = (StringBuilder) prefixedBuilderClass.getMethod(nextMethodName, nextParamTypes).invoke(prefixedBuilder, errorCallbackString);
            mWebView.loadUrl((String) resultBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(resultBuilder));
        }
    }

    //지정된 절대시간을 지정된 형식으로 반환합니다.
    public static String getDate(long time, String dateFormat) {
        // Formats an instant as text using dateFormat. A Calendar from a static no-argument
        // factory receives the time through a one-long method. A Date is then taken from the
        // Calendar, and a one-Date method on the format returns the text.
        try {
            // SimpleDateFormat throws IllegalArgumentException for a pattern it rejects, and the
            // catch below passes that on. The format uses the default locale and the default time
            // zone.
            SimpleDateFormat simp = new SimpleDateFormat(dateFormat);
            // The Calendar comes from a static no-argument method on a class named at runtime.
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
            // long.class is needed because the method takes a primitive long. Long.class would not
            // match it.
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = long.class;
            Method method = calendarClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = time;
            // Passes time to the calendar through a one-long method. The Date taken next reflects
            // that call.
            method.invoke(calendar, args);
            // A no-argument method on the calendar returns a Date.
            Date date = (Date) calendar.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1019079753, new byte[]{}, 1208619287),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(calendar,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            Class<?> formatClass = simp.getClass();
            // Name of the format method that takes one Date.
            String dateToStringName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 960089953, 629444206);
            Class<?>[] dateParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            dateParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = Date.class;
            // Returns the formatted text. importSchedule parses the first eight characters of this
            // result as a number, so the patterns it passes must produce at least eight leading
            // digits.
            return (String) formatClass.getMethod(dateToStringName, dateParamTypes).invoke(simp, date);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // NFC 설정 여부 확인
    private void getNFCSettings(Bundle recvData, final String callback) {
        // Reports whether NFC is available and enabled. With no adapter, the value is a Boolean
        // from comparing a parsed number with 1. Otherwise it is isEnabled(). A JSONException
        // while building the object is logged and answered with an ERROR result.
        try {
            // NFC adapter from the host's app manager. A null adapter selects the parsed-number
            // branch below.
            NfcAdapter nfcAdapter = mHostActivity.getAppManager().getNfcAdapter();
            JSONObject outObj = new JSONObject();
            // i holds 1 and sets the length of the final argument array in the error path.
            int i = 1;
            try {
                // Both branches of the ternary yield a boolean, so JSONObject.put(String, boolean)
                // receives it.
                outObj.put(XorStringDecoder.decryptBytesSeed7(1520477882, -1316143004, 1170744246,
                        new byte[]{}),
                        nfcAdapter == null
                        ? Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                        > 1 : nfcAdapter.isEnabled());
                // 전송
                String successCallbackString = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550)
                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, outObj).toSuccessCallbackString(callback);
                // The success text is logged with a prefix before it is loaded.
                AppLog.d(TAG,
                        XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1217562303, -1662854309) + successCallbackString);
                mWebView.loadUrl(successCallbackString);
            } catch (JSONException e) {
                // The exception is printed and then logged with its message text, taken through a
                // no-argument method.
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
                // ERROR result without a payload, addressed to callback.
                String errorCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callback);
                Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
                String nextMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443);
                Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-970425760, 1549234798, -1864335640, -276131927,
                        new byte[]{})) > 0 ? 1 : 0];
                nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                        : 0] = String.class;
                Method nextMethod = prefixedBuilderClass.getMethod(nextMethodName, nextParamTypes);
                // The length is 0 when the parsed number is not positive, and i, which is 1,
                // otherwise. Index 0 is written next, so the length must be 1.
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
        // Parses value into epoch milliseconds in the default time zone, using a pattern from
        // XorStringDecoder.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed7(585719411, 2077268671, -1985065354,
                    new byte[]{}));
            // Boolean from comparing a parsed number with 1, passed to the format's one-boolean
            // method before parsing.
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
            // This configuration call runs before parse, so it affects how value is read.
            method.invoke(simpleDateFormat, args);
            long dateFormatLong;
            try {
                // DateFormat.parse(String) reads from the start and may stop before the end of the
                // text, so trailing characters after a valid date are ignored rather than
                // rejected.
                dateFormatLong = simpleDateFormat.parse(value).getTime();
            } catch (ParseException e) {
                AppLog.printException(e);
                // Unparseable text maps to 0L, and calendarExportListener then writes 0 as the
                // start or end without any error. A null value never gets here, because
                // parse(null) throws NullPointerException, which goes to the outer catch.
                dateFormatLong = 0L;
            }
            return dateFormatLong;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // UTC시간을 클라이언트와 동기화된 시간으로 변환
    public static String getUtcToLocalDate(long utcTime, String dateFormat, boolean isTimeOffset) {
        // Formats utcTime after subtracting an offset. The zone comes from a static no-argument
        // method on a class named at runtime, and an int is read from it for utcTime through a
        // one-long method. With isTimeOffset true, only that int is subtracted. With false, 60000
        // or 60001 more is subtracted, chosen by a parsed number.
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
            // Written as <= 1 ? 0 : 1, which selects the same index as the > 1 ? 1 : 0 form used
            // on the type array.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) <= 1 ? 0 : 1] = utcTime;
            // Integer from the one-long zone method, unboxed to int.
            int timeOffset = (Integer) method.invoke(timezone, args);//동기화된 시간 계산

            // Worked trace: utcTime 10,000,000, a zone int of 3,600,000 and isTimeOffset true give
            // getDate(6,400,000, dateFormat). With isTimeOffset false and the 60000 branch, the
            // result is 10,000,000 − 3,660,000 = 6,340,000. importSchedule passes true for an
            // event's start and false for its end.
            return getDate(utcTime - (!isTimeOffset
                    ? timeOffset + (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-68784138, 706210945, new byte[]{},
                    -1870854057, 1738341473)) <= 60001 ? 60000 : 60001) : timeOffset), dateFormat);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /* 단말기 일정 불러오기 */
    @SuppressWarnings("unused")
    private void importSchedule(Bundle arg_param, String arg_callbackStr) {
        // Collects events whose start day or end day falls within a requested day range and
        // returns them to the page as JSON. The range bounds are the first eight characters of the
        // start and end bundle values, read as integers. Event days come from the first eight
        // characters of getDate output. Calendars whose label passes the skip test are left out,
        // and the permission check runs for each calendar.
        try {
            // Key of the range start. The same arguments name the start key written into each
            // event's JSON.
            String startKey = XorStringDecoder.decryptBytesPair(-1870899708, 934408219, new byte[]{});
            Class bundleClass = arg_param.getClass();
            // The getter name has the same arguments as the one-String Bundle getter elsewhere,
            // but goes through decryptBytesPair.
            String bundleGetterName = XorStringDecoder.decryptBytesPair(-484377611, 2088527654, new byte[]{});
            Class[] bundleGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleGetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method bundleGetter = bundleClass.getMethod(bundleGetterName, bundleGetterTypes);
            Object[] bundleGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            bundleGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = startKey;
            // Range start text from the bundle. A null value makes str.getClass() throw
            // NullPointerException.
            String str = (String) bundleGetter.invoke(arg_param, bundleGetterArgs);
            // Begin index of 0 or 1, from a parsed number. The end value below is cut from a fixed
            // 0.
            int beginIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                    : 0;
            Class strClass = str.getClass();
            // Name of a two-int String method. On String, the one public method taking two ints
            // and returning String is substring.
            String cutMethodName = XorStringDecoder.decryptBytesSeed2(-1798642479, new byte[]{}, -256666032);
            Class[] cutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTriple(1089068131, 1553391990, -734126795, new byte[]{})) > 3
                    ? 3 : 2];
            cutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = int.class;
            cutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method cutMethod = strClass.getMethod(cutMethodName, cutTypes);
            Object[] cutArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTriple(1089068131, 1553391990, -734126795, new byte[]{})) > 3
                    ? 3 : 2];
            cutArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = beginIndex;
            // The end index is fixed at 8. A start value shorter than eight characters makes
            // substring throw StringIndexOutOfBoundsException.
            cutArgs[1] = 8;
            String startYMD = (String) cutMethod.invoke(str, cutArgs);

            // A static one-String method on a class named at runtime turns the cut text into an
            // int. Non-digit text throws, which leaves the method through the outer catch.
            int startYMD_MILLISECOND = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-320766264, -101442378,
                    new byte[]{},
                    1690008058))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(713098359, 1691304375, new byte[]{},
                    -1975554045, -4868527), String.class).invoke(null, startYMD);

            // Key of the range end. The same arguments name the end key written into each event's
            // JSON.
            String endKey = XorStringDecoder.decryptBytesSeed12(-716003788, -249409834, -1151219585, -1246442792,
                    new byte[]{});
            String endValue = (String) arg_param.getClass()
                    .getMethod(XorStringDecoder.decryptBytesPair(-484377611, 2088527654,
                    new byte[]{}), String.class).invoke(arg_param, endKey);
            // The end bound is cut with the same two-int method, using the fixed indices 0 and 8.
            String endYMD = (String) endValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1798642479, new byte[]{}, -256666032),
                    int.class, int.class).invoke(endValue, 0, 8);

            // The end text becomes an int through the same static method as the start.
            int endYMD_MILLISECOND = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-320766264, -101442378,
                    new byte[]{},
                    1690008058))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(713098359, 1691304375, new byte[]{},
                    -1975554045, -4868527), String.class).invoke(null, endYMD);

            // Collects one JSON object per matching event from the calendars that are not skipped,
            // in calendar order and then cursor order.
            JSONArray jsonArray = new JSONArray();

            // When getCalendarList's check fails, this list is empty. The page then gets an OK
            // result wrapping an empty array.
            ArrayList<TimestampedLabel> calendarList = getCalendarList(mHostActivity);
            // The iterator and its calls use direct varargs invokes with no argument arrays.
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
                // A label that passes the one-CharSequence Boolean test against skipMarker is
                // skipped, and its events are not queried.
                String skipMarker = XorStringDecoder.decryptBytesPair(744673691, -1987021431, new byte[]{});
                if ((Boolean) label.getClass()
                        .getMethod(XorStringDecoder.decryptLeadingBytes(new byte[]{}, -997827067, 267215656,
                        1645472853, -51480318), CharSequence.class).invoke(label, skipMarker)) {
                    continue;
                }

                // The entry's timestamp holds the calendar value read by getCalendarList. It
                // becomes the selection argument after a static long-to-String conversion.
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
                // Check made for each calendar, using the same permission text as getCalendarList.
                // A nonzero result returns from the whole method, so the page receives no
                // callback.
                if (((Integer) Class.forName(XorStringDecoder.decryptBytesSeed2(1495740607,
                        new byte[]{}, 1333817582))
                        .getMethod(XorStringDecoder.decryptBytesSecond(617827513,
                        new byte[]{}, -939198465, 1574542427), Context.class, String.class).invoke(null, hostActivity, checkKey))
                        .intValue() != 0) {
                    return;
                }

                ContentResolver contentResolver = mHostActivity.getContentResolver();
                Uri uri = CalendarContract.Events.CONTENT_URI;
                // Empty projection array, used together with the selection, its single argument
                // and a sort order from XorStringDecoder.
                String[] projection = {};
                String sortOrder = XorStringDecoder.decryptBytesSeed6(-1566900182, -762117904,
                        new byte[]{}, 1776789035);
                // Five-parameter query on CalendarContract.Events.CONTENT_URI.
                Cursor cursor = (Cursor) contentResolver.getClass()
                        .getMethod(XorStringDecoder.decryptLeadingBytes(new byte[]{}, -160987826, 436768384, -961349314,
                        -1315025516), Uri.class, String[].class, String.class, String[].class, String.class)
                        .invoke(contentResolver, uri, projection, selection, selectionArgs, sortOrder);
                // A null cursor skips this calendar and moves on to the next.
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                // Day number of the event start: getDate formats the start column,
                                // and its first eight characters are parsed as an int, matching
                                // the shape of the range bounds.
                                int dtStart_YMD_MILLISECOND = Integer.parseInt(getDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed6(701079148,
                                        -1567794873, new byte[]{}, 2065423095))),
                                        XorStringDecoder.decryptLeadingBytesShort(new byte[]{}, 2030397766, 491301157,
                                        36943133)).substring(0, 8));
                                // Day number of the event end, built the same way from the end
                                // column.
                                int dtEnd_YMD_MILLISECOND = Integer.parseInt(getDate(cursor.getLong(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed12(1962290915,
                                        1217569293, -1367176228, -413063175, new byte[]{}))),
                                        XorStringDecoder.decryptLeadingBytesShort(new byte[]{}, 2030397766, 491301157,
                                        36943133)).substring(0, 8));

                                //Calendar range 내에 데이트 범위에 존재한다면...
                                if (((startYMD_MILLISECOND <= dtStart_YMD_MILLISECOND) && (endYMD_MILLISECOND >= dtStart_YMD_MILLISECOND))
                                        || ((startYMD_MILLISECOND <= dtEnd_YMD_MILLISECOND) && (endYMD_MILLISECOND >= dtEnd_YMD_MILLISECOND))) {

                                    // An event is kept when its start day or its end day lies
                                    // inclusively between the bounds. Trace with range 100 to 200:
                                    // an event 150 to 300 is kept by its start, 50 to 150 by its
                                    // end, and 50 to 300 matches neither test and is left out.
                                    JSONObject calendarJson = new JSONObject();
                                    try {
                                        // Title text from a column whose name uses the same
                                        // arguments as showNotification's title key.
                                        calendarJson.put(XorStringDecoder.decryptLeadingBytes(new byte[]{},
                                                1614102616, -1316031629, -76861742, 903547326),
                                                cursor.getString(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed2(2124805712,
                                                new byte[]{}, 323973860))));
                                        // Logs an int column whose value selects the formatting
                                        // rule below.
                                        AppLog.logDebug(XorStringDecoder.decryptLeadingBytes(new byte[]{}, 1465345911,
                                                91156921, 570982887, 1576065186)
                                                + cursor.getInt(cursor.getColumnIndex(XorStringDecoder.decryptBytesSeed11(-1371041613,
                                                1066931722, 1466894493, new byte[]{},
                                                1070140128))));
                                        // When that column equals 1, start and end go through
                                        // getUtcToLocalDate, with isTimeOffset true for the start
                                        // and false for the end. Any other value formats both
                                        // through getDate.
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
                                            // Key for the end text in the event's JSON, the same
                                            // one used in the branch above.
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
                                        // A failed put is logged, and the object is still added to
                                        // the array whether or not it is complete.
                                        AppLog.printException(e);
                                    }
                                    // Each object that passes the range test is appended in cursor
                                    // order.
                                    jsonArray.put(calendarJson);
                                }
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        // The cursor is closed in finally through a no-argument method, even if a
                        // row read throws.
                        cursor.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(-1620290842, -2035717640, -1943242213,
                                new byte[]{}, 232889609)).invoke(cursor);
                    }
                }
            }

            try {
                // Wraps the array by concatenating it between two fixed texts and parsing the
                // result. If the joined text is not valid JSON, the catch below sends an ERROR
                // result.
                JSONObject calendarJsonData = new JSONObject(XorStringDecoder.decryptBytesPair(-1886138868, 796596720,
                        new byte[]{})
                        + jsonArray + XorStringDecoder.decryptBytesSeed9(108388954, new byte[]{}, 1997187449, -1678647503, -915850515));
                // OK result carrying the wrapped object, addressed to arg_callbackStr.
                String callbackScript = XorStringDecoder.decryptBytesSecond(1317630657, new byte[]{},
                        1724582685, -1185989550)
                        + new WebinterfaceResult(WebinterfaceResult.$Status.OK, calendarJsonData).toSuccessCallbackString(arg_callbackStr);

                // The callback text is logged with a prefix before it is loaded.
                AppLog.logDebugTagged(TAG,
                        XorStringDecoder.decryptBytesSeed8(-1732152726, -710825579,
                        new byte[]{},
                        17953864, -1408501729) + callbackScript);
                mWebView.loadUrl(callbackScript);
            } catch (JSONException e) {
                AppLog.printException(e);
                // The JSON failure is printed and logged with its message text.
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
                // ERROR result without a payload, addressed to arg_callbackStr.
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
            // Any failure is passed to sneakyThrow, and what it yields is thrown.
            throw sneakyThrow(thrown);
        }
    }

    /* 단말기 NFC 설정 화면 이동 */
    @SuppressWarnings("unused")
    private void moveToDeviceNfcSeeting(Bundle arg_param, String arg_callbackStr) {
        // Opens a settings screen through an Intent whose action comes from XorStringDecoder.
        // Nothing is reported to the page. If no activity handles the action, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(XorStringDecoder.decryptBytesSeed8(1974458838, -23497958,
                new byte[]{}, -165856722, -2024839386));
        mHostActivity.startActivity(intent);
    }

	/**
	 * Moves source to dest through a one-File Boolean method, after two checks. A no-argument File
	 * call on source must return non-null, and both that File and source must pass the same
	 * no-argument Boolean test. If either check fails, the method returns false without trying the
	 * move.
	 */
	private boolean rename(File source, File dest) {
		try {
			// A no-argument method on source that returns a File. Its result is the first thing
			// tested.
			File newName = (File) source.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {
			}, 229992511, -1676437377, -783188395, 1896643573), new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
			}, -315136215, -1958306605)) > 1 ? 1 : 0]).invoke(
					source, new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0]);
			if (newName != null && (Boolean) newName.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1908596659, new byte[] {
			}, -1926159137, 946696103), new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
			}, -315136215, -1958306605)) > 1 ? 1 : 0]).invoke(
					newName, new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0])
					&& (Boolean) source.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1908596659, new byte[] {
					}, -1926159137, 946696103), new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0]).invoke(
					source, new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0])) {
				Class sourceClass = source.getClass();
				String moveName = XorStringDecoder.decryptBytesSeed6(1553235025, 1104961278, new byte[] {
				}, -1042812541);
				Class[] moveTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
				})) > 0 ? 1 : 0];
				moveTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
				}, -315136215, -1958306605)) > 1 ? 1 : 0] = File.class;
				Method move = sourceClass.getMethod(moveName, moveTypes);
				Object[] moveArgs = new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
				})) > 0 ? 1 : 0];
				moveArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
				}, -315136215, -1958306605)) > 1 ? 1 : 0] = dest;
				// Returns the move method's own Boolean result.
				return (Boolean) move.invoke(source, moveArgs);
			} else
				return false;
		} catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
	}

	// Captures according to the requested type and reports the outcome to the page's callback.
	private void requestScreenCapture(Bundle arguments, String jsCallbackId) throws Exception {
		// Type key, with the same call and arguments as the type key in getAddressBook and
		// showNotification.
		String typeKey = XorStringDecoder.decryptBytesSeed9(876889540, new byte[] {
		}, -831263835, -137286929, 2137333173);
		Class typeLookupClass = arguments.getClass();
		String typeLookupName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[] {
		});
		Class[] typeLookupTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		typeLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
		Method typeLookup = typeLookupClass.getMethod(typeLookupName, typeLookupTypes);
		Object[] typeLookupArgs = new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		typeLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = typeKey;
		// captureType selects the branch below.
		String captureType = (String) typeLookup.invoke(arguments, typeLookupArgs);

		String targetKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[] {
		}, 801695835);
		Class targetLookupClass = arguments.getClass();
		String targetLookupName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[] {
		});
		Class[] targetLookupTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		targetLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
		Method targetLookup = targetLookupClass.getMethod(targetLookupName, targetLookupTypes);
		Object[] targetLookupArgs = new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		targetLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = targetKey;
		// captureTarget is passed to the capture call and echoed back in the result JSON.
		String captureTarget = (String) targetLookup.invoke(arguments, targetLookupArgs);

		// firstType and secondType lead to a screen capture, which saves the web view when
		// mWebView is set and otherwise asks the HandMainActivity. thirdType leads to
		// captureAppScreen. Any other type returns without a callback.
		String firstType = XorStringDecoder.decryptBytesSeed12(283207485, 794708169, 107059951, -288003684, new byte[] {
		});
		Class firstTypeClass = firstType.getClass();
		// One-String Boolean method used for each type comparison in this method.
		String compareName = XorStringDecoder.decryptBytesSeed11(-1195894030, -182010431, 1297581873,
				new byte[] {}, 1006436444);
		Class[] compareTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
		String secondType;

		// Each comparison is called on the constant with captureType as the argument, so a null
		// captureType is passed in instead of being dereferenced.
		if ((Boolean) firstTypeClass.getMethod(compareName, compareTypes).invoke(firstType, captureType)
				|| (Boolean) (secondType = XorStringDecoder.decryptBytesSeed3(-393405935, 723648318, new byte[] {
				})).getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-1195894030, -182010431, 1297581873,
								new byte[] {}, 1006436444), String.class)
						.invoke(secondType, captureType)) {
			// With no web view, the host is cast to HandMainActivity. A host of another type
			// throws ClassCastException here.
			boolean isSuccess = mWebView != null ? ImageUtils.saveWebViewSnapshot(mHostActivity, mWebView, captureTarget, captureType)
					: ((HandMainActivity) mHostActivity).captureScreen(captureTarget, captureType);

			JSONObject result = new JSONObject();
			String resultKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[] {
			}, 801695835);
			// A (String, Object) method on the JSONObject stores captureTarget under the result
			// key, and its return value is assigned back to result.
			result = (JSONObject) result.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(510836501, 1130976047, new byte[] {
					}), String.class, Object.class)
					.invoke(result, resultKey, captureTarget);

			// Success loads an OK result carrying the JSON. Failure loads an ERROR result.
			if (isSuccess) {
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				// OK result addressed to jsCallbackId.
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result)
						.toSuccessCallbackString(jsCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				String callback = (String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder);

				// The callback text is logged with a prefix before it is loaded.
				StringBuilder logBuilder = new StringBuilder();
				String logPrefix = XorStringDecoder.decryptBytesSeed2(600127783, new byte[] {
				}, -683296364);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, callback);
				AppLog.logDebugTagged(TAG,
						(String) logBuilder.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
										new byte[] {}, -877619751)).invoke(logBuilder));
				mWebView.loadUrl(callback);
			} else {
				CustomWebView webView = mWebView;
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				// ERROR result carrying 0.
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
						.toErrorCallbackString(mCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				webView.loadUrl((String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder));
			}
		} else {
			// Third type, tested with the same one-String method.
			String thirdType = XorStringDecoder.decryptBytesSeed6(-919587776, -1841010344, new byte[] {
			}, -1873188619);
			if (!(Boolean) thirdType.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(-1195894030, -182010431, 1297581873,
							new byte[] {}, 1006436444), String.class).invoke(thirdType, captureType)) {
				// Types other than the three known ones end here without loading anything into the
				// web view.
				return;
			}
			// This branch casts the host to HandMainActivity, with no web-view alternative.
			boolean isSuccess = ((HandMainActivity) mHostActivity).captureAppScreen(captureTarget);

			JSONObject result = new JSONObject();
			String resultKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[] {
			}, 801695835);
			// The result JSON is built the same way as in the first branch.
			result = (JSONObject) result.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(510836501, 1130976047, new byte[] {
					}), String.class, Object.class)
					.invoke(result, resultKey, captureTarget);

			// Success and failure are reported as in the first branch, with a different log
			// prefix.
			if (isSuccess) {
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result)
						.toSuccessCallbackString(jsCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				String callback = (String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder);

				StringBuilder logBuilder = new StringBuilder();
				String logPrefix = XorStringDecoder.decryptBytesSeed9(1536041947, new byte[] {
				}, -982187843, -1297227091, -1672535011);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, callback);
				AppLog.logDebugTagged(TAG,
						(String) logBuilder.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
										new byte[] {}, -877619751)).invoke(logBuilder));
				mWebView.loadUrl(callback);
			} else {
				CustomWebView webView = mWebView;
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				// ERROR result carrying 0.
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
						.toErrorCallbackString(mCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				webView.loadUrl((String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder));
			}
		}
	}

    /**
     * 캡처 이미지 공유
     */
    private void shareCapture(Bundle bundle, String id) {
        // Copies a captured image into a folder under the external cache and offers it through a
        // share chooser. The bundle names a file in the app's files directory. That path must
        // resolve inside the directory and the file must exist, or an ERROR result is sent. The
        // cache folder's previous entries are deleted before the move.
        try {
            if (bundle != null) {
                // Path key, with the same arguments as the navigation key in chooseLibrary and
                // takePhoto.
                String pathKey = XorStringDecoder.decodeIntIntBytesInt(1838736400, 1960258791, new byte[]{}, 801695835);
                Class bundleClass = bundle.getClass();
                String getterName = XorStringDecoder.decodeIntIntBytes(-484377611, 2088527654, new byte[]{});
                Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeIntIntIntIntBytes(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method getter = bundleClass.getMethod(getterName, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decodeIntIntIntIntBytes(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = pathKey;
                // imagePath is joined into several paths by plain appends. A null value would be
                // appended as the text null.
                String imagePath = (String) getter.invoke(bundle, getterArgs);
                // Files directory of the host activity. It is created below when the Boolean test
                // on it fails, and the Boolean result of that creation is dropped.
                File dir = this.mHostActivity.getFilesDir();
                if (!(Boolean) dir.getClass()
                        .getMethod(XorStringDecoder.decodeIntBytesIntInt(1908596659, new byte[]{}, -1926159137, 946696103),
                                new Class[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])
                        .invoke(dir,
                                new Object[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])) {
                    ((Boolean) dir.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesIntIntInt(-669040722, new byte[]{}, 1710834111,
                                    199750634, 199487546),
                                    new Class[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055,
                                            1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])
                            .invoke(dir,
                                    new Object[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055,
                                            1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0]))
                            .booleanValue();
                }
                // String path of the files directory, used as the base of the source path.
                String dirPath = (String) dir.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntIntBytes(-558460430, 1226846271, 1425526132, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0])
                        .invoke(dir,
                                new Object[Integer.parseInt(XorStringDecoder.decodeIntIntBytesIntInt(-311161055, 1503561313,
                                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0]);
                // The source path is the files directory, a separator and imagePath.
                StringBuilder tfileBuilder = new StringBuilder();
                StringBuilder tfileWithDir = (StringBuilder) tfileBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(tfileBuilder, dirPath);
                // Separator text between directory and file name. The same arguments supply the
                // separator for the destination path.
                String separator = XorStringDecoder.decodeIntIntIntBytes(1792325677, 1418707981, -1303602885, new byte[]{});
                StringBuilder tfileWithSeparator = (StringBuilder) tfileWithDir.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(tfileWithDir, separator);
                StringBuilder tfileWithName = (StringBuilder) tfileWithSeparator.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(tfileWithSeparator, imagePath);
                String tfile = (String) tfileWithName.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                new byte[]{}, -877619751)).invoke(tfileWithName);
                // isWithinDirectory compares canonical paths, so a name with .. segments, or a
                // link that resolves outside the files directory, fails the check. Worked case:
                // files directory /a/files and name ../x resolve to /a/x, which lacks the
                // /a/files/ prefix, so the error path runs.
                File f = new File(tfile);
                if (!isWithinDirectory(dir, f) || !(Boolean) f.getClass()
                        .getMethod(XorStringDecoder.decodeIntBytesIntInt(1908596659, new byte[]{}, -1926159137, 946696103))
                        .invoke(f)) {
                    // Outside or missing file: an ERROR result carrying 0 is loaded, and the
                    // method returns before touching the cache folder.
                    StringBuilder errorBuilder = new StringBuilder();
                    String callbackPrefix = XorStringDecoder.decodeIntBytesIntInt(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder errorWithPrefix = (StringBuilder) errorBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(errorBuilder, callbackPrefix);
                    String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                            .toErrorCallbackString(mCallbackId);
                    StringBuilder errorWithCallback = (StringBuilder) errorWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(errorWithPrefix, errorCallback);
                    this.mWebView.loadUrl((String) errorWithCallback.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(errorWithCallback));
                    return;
                }
                else {
                    // Ends without a callback when there is no host activity.
                    if (mHostActivity == null) {
                        return;
                    }

                    StringBuilder folderBuilder = new StringBuilder();
                    File cacheDir = this.mHostActivity.getExternalCacheDir();
                    // getExternalCacheDir can return null when shared storage is unavailable.
                    // cacheDir.getClass() then throws NullPointerException.
                    String cacheDirPath = (String) cacheDir.getClass()
                            .getMethod(XorStringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1259960338,
                                    1928783912, -413112065, 2060757861)).invoke(cacheDir);
                    StringBuilder folderWithCacheDir = (StringBuilder) folderBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(folderBuilder, cacheDirPath);
                    // Suffix that turns the cache path into the share folder path.
                    String folderSuffix = XorStringDecoder.decodeIntBytesIntInt(1624799258, new byte[]{}, -1905181941,
                            -1790990937);
                    StringBuilder folderWithSuffix = (StringBuilder) folderWithCacheDir.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(folderWithCacheDir, folderSuffix);
                    String folderName = (String) folderWithSuffix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(folderWithSuffix);

                    // Deletes the folder's existing entries first, then creates the folder below
                    // if it does not exist.
                    deleteTempFiles(folderName);
                    File parentFolder = new File(folderName);
                    // The folder is created when the Boolean test on it fails, and the creation
                    // result is dropped.
                    if (!(Boolean) parentFolder.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesIntInt(1908596659, new byte[]{}, -1926159137,
                                    946696103)).invoke(parentFolder)) {
                        ((Boolean) parentFolder.getClass()
                                .getMethod(XorStringDecoder.decodeIntBytesIntIntInt(1035546028, new byte[]{}, -149192180,
                                        -606886114, -296487653)).invoke(parentFolder)).booleanValue();
                    }
                    // destPath is the folder, a separator, the image name and a suffix. It is the
                    // file the share Uri points at.
                    StringBuilder destBuilder = new StringBuilder();
                    StringBuilder destWithFolder = (StringBuilder) destBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destBuilder, folderName);
                    String destSeparator = XorStringDecoder.decodeIntIntIntBytes(1792325677, 1418707981, -1303602885,
                            new byte[]{});
                    StringBuilder destWithSeparator = (StringBuilder) destWithFolder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destWithFolder, destSeparator);
                    StringBuilder destWithName = (StringBuilder) destWithSeparator.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destWithSeparator, imagePath);
                    String destSuffix = XorStringDecoder.decodeIntBytesIntIntInt(324278124, new byte[]{}, 473997497,
                            -1901182954, 545776932);
                    StringBuilder destWithSuffix = (StringBuilder) destWithName.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(destWithName, destSuffix);
                    String destPath = (String) destWithSuffix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(destWithSuffix);
                    // Target name for the move: the image name plus the same suffix used in
                    // destPath.
                    StringBuilder targetNameBuilder = new StringBuilder();
                    StringBuilder targetNameWithName = (StringBuilder) targetNameBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(targetNameBuilder, imagePath);
                    String targetSuffix = XorStringDecoder.decodeIntBytesIntIntInt(324278124, new byte[]{}, 473997497,
                            -1901182954, 545776932);
                    StringBuilder targetNameWithSuffix = (StringBuilder) targetNameWithName.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(targetNameWithName, targetSuffix);
                    // FileUtil2.moveFile receives the source directory and name, then the
                    // destination folder and name.
                    FileUtil2.moveFile(dirPath, imagePath, folderName,
                            (String) targetNameWithSuffix.getClass()
                                    .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                            new byte[]{}, -877619751)).invoke(targetNameWithSuffix));
                    // Share intent. Its one-String setting below uses the same arguments as the
                    // setting in chooseLibrary.
                    Intent intent = new Intent(XorStringDecoder.decodeIntIntBytes(-807672769, 1557029179,
                            new byte[]{}));
                    String intentValue = XorStringDecoder.decodeIntBytesIntInt(705532994, new byte[]{}, 737436696,
                            642998110);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(-948772146, -854314059, new byte[]{},
                                    2058553434, -914930998), String.class).invoke(intent, intentValue);
                    // Uri text built from a prefix and destPath. It is used below API 24.
                    StringBuilder fileUriBuilder = new StringBuilder();
                    String fileUriPrefix = XorStringDecoder.decodeBytesIntInt(new byte[]{}, -177918940, 819868800);
                    StringBuilder fileUriWithPrefix = (StringBuilder) fileUriBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(fileUriBuilder, fileUriPrefix);
                    StringBuilder fileUriWithPath = (StringBuilder) fileUriWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(fileUriWithPrefix, destPath);
                    String fileUriString = (String) fileUriWithPath.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(fileUriWithPath);
                    Uri uri;
                    // From API 24, a static (Context, String, File) method on a class named at
                    // runtime builds the Uri from an authority string, and a one-int method on the
                    // intent is called with 1. Below 24, the Uri text above is parsed by a static
                    // one-String method.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Context applicationContext = this.mHostActivity.getApplicationContext();
                        String authority = XorStringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 1531763297, 1085793551,
                                -1351270323, -880480868);
                        File destFile = new File(destPath);
                        uri = (Uri) Class.forName(XorStringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1947176263,
                                610963036, 1454948905, -703067788))
                                .getMethod(XorStringDecoder.decodeIntIntIntBytes(-1001087052, 2106325794, 1515594918,
                                        new byte[]{}),
                                        Context.class, String.class, File.class)
                                .invoke(null, applicationContext, authority, destFile);
                        intent.getClass()
                                .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(636876758, -690932320,
                                        new byte[]{}, 1192803233, 2090351865), int.class)
                                .invoke(intent, 1);
                    }
                    else {
                        uri = (Uri) Class.forName(XorStringDecoder.decodeIntBytesIntInt(-1657737156, new byte[]{},
                                -1155616396, -131777080))
                                .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(156174247, -2040415037, 1098112640,
                                        new byte[]{}, 2090536961), String.class)
                                .invoke(null, fileUriString);
                    }
                    // The Uri is attached as a Parcelable extra under extraKey.
                    String extraKey = XorStringDecoder.decodeIntBytesInt(-516152622, new byte[]{}, -1279246508);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1133978847, 1846411985, 776196588,
                                    new byte[]{}, -1494388343), String.class, Parcelable.class)
                            .invoke(intent, extraKey, uri);
                    String chooserTitle = XorStringDecoder.decodeIntIntBytesIntInt(-521284729, 549945541, new byte[]{},
                            -2055124695, -1737775533);
                    // Starts a chooser built by the same static (Intent, CharSequence) call as in
                    // chooseLibrary.
                    this.mHostActivity.startActivity((Intent) Class.forName(XorStringDecoder.decodeIntBytesIntIntInt(
                            -479423762, new byte[]{}, -1885393909, 2111135299, 912765422))
                            .getMethod(XorStringDecoder.decodeIntBytesInt(-469901740, new byte[]{}, 526713669),
                                    Intent.class, CharSequence.class)
                            .invoke(null, intent, chooserTitle));

                    // OK callback for id, logged and then loaded once the chooser has been
                    // started.
                    StringBuilder webStrBuilder = new StringBuilder();
                    String successPrefix = XorStringDecoder.decodeIntBytesIntInt(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder webStrWithPrefix = (StringBuilder) webStrBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(webStrBuilder, successPrefix);
                    String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                            .toSuccessCallbackString(id);
                    StringBuilder webStrWithCallback = (StringBuilder) webStrWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(webStrWithPrefix, successCallback);
                    String webStr = (String) webStrWithCallback.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                    new byte[]{}, -877619751)).invoke(webStrWithCallback);
                    StringBuilder logBuilder = new StringBuilder();
                    String logPrefix = XorStringDecoder.decodeIntBytesInt(-394562506, new byte[]{}, -1124608886);
                    StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                    StringBuilder logWithWebStr = (StringBuilder) logWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                    -910896093, -1599083443), String.class).invoke(logWithPrefix, webStr);
                    AppLog.logDebugTagged(TAG,
                            (String) logWithWebStr.getClass()
                                    .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                            new byte[]{}, -877619751)).invoke(logWithWebStr));
                    this.mWebView.loadUrl(webStr);
                }

            }
            else {
                // A null bundle gets an ERROR result carrying 0.
                StringBuilder errorBuilder = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decodeIntBytesIntInt(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder errorWithPrefix = (StringBuilder) errorBuilder.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(errorBuilder, callbackPrefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                        .toErrorCallbackString(mCallbackId);
                StringBuilder errorWithCallback = (StringBuilder) errorWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntBytesIntInt(1377058904, -1111749584, new byte[]{},
                                -910896093, -1599083443), String.class).invoke(errorWithPrefix, errorCallback);
                this.mWebView.loadUrl((String) errorWithCallback.getClass()
                        .getMethod(XorStringDecoder.decodeIntIntIntBytesInt(1424043003, 1000897410, 131178408,
                                new byte[]{}, -877619751)).invoke(errorWithCallback));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns true only when file lies strictly inside base, after both paths are canonicalized.
     * Worked case: base /d/files with /d/files/a.png gives true, /d/filesX/a.png gives false, and
     * base itself gives false because its path lacks the trailing separator. getCanonicalPath can
     * throw IOException, which this method declares.
     */
    private static boolean isWithinDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Adds a separator unless base already ends with one. Without it, /d/files would also be a
        // prefix of /d/filesX.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Shares a message and a URL, optionally with an image. With an image URL that passes the
     * checks, a background task downloads it, saves it as JPEG in the external cache and attaches
     * it. When no bitmap comes back, only the text is shared. Without an image URL, the text share
     * starts at once. The page gets an OK callback after the chooser starts, and a null bundle
     * gets an ERROR result.
     */
    private void shareTextMsg(Bundle args, String callBackId) {
        try {
            // The loading indicator is toggled with a Boolean from comparing a parsed number with
            // 1. The dialog is dismissed on the share paths below.
            this.mHostActivity.toggleLoading(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313,
                    new byte[]{}, -315136215, -1958306605)) > 1);
            if (args != null) {
                // The three share values are read from the bundle by reflection
                String msgKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 142336031, 1390997998);
                Class msgBundleClass = args.getClass();
                String msgMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] msgParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                msgParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method msgMethod = msgBundleClass.getMethod(msgMethodName, msgParamTypes);
                Object[] msgArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = msgKey;
                // Message text for the share, captured later by DownloadImage.
                String shareMsg = (String) msgMethod.invoke(args, msgArgs);
                String urlKey = XorStringDecoder.decryptBytesSeed10(-865023579, 1406624491, new byte[]{},
                        -1257585505, -586872582);
                Class urlBundleClass = args.getClass();
                String urlMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] urlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                urlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method urlMethod = urlBundleClass.getMethod(urlMethodName, urlParamTypes);
                Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = urlKey;
                // shareURL, like shareMsg, is captured by DownloadImage and attached as an extra
                // once the download ends.
                String shareURL = (String) urlMethod.invoke(args, urlArgs);
                String imageUrlKey = XorStringDecoder.decryptBytesSeed7(-520908431, 473665489, 715461505,
                        new byte[]{});
                Class imageUrlBundleClass = args.getClass();
                String imageUrlMethodName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] imageUrlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                // Fixed index 0 here, while the earlier getters use a computed index.
                imageUrlParamTypes[0] = String.class;
                String shareImageURL = (String) imageUrlBundleClass.getMethod(imageUrlMethodName, imageUrlParamTypes)
                        .invoke(args, imageUrlKey);
                // Downloads only for a non-null image URL that the static CharSequence-to-Boolean
                // test rejects. The null check comes first with &&, so the test never receives
                // null.
                if (shareImageURL != null && !(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(2112592880,
                        new byte[]{}, -1068609686))
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1223654389, new byte[]{}, 1776899049),
                        CharSequence.class).invoke(null, shareImageURL)) {
                    // Local AsyncTask that downloads shareImageURL in the background and shares
                    // when it completes. It captures the locals shareImageURL, shareMsg, shareURL
                    // and callBackId, which must stay effectively final, and reaches the outer
                    // instance as DeviceResource.this.
                    class DownloadImage extends AsyncTask<String, Void, Bitmap> {
                        /**
                         * The fields hold the bitmap, connection, stream and URL across the two
                         * callbacks. onPostExecute reads bitmap and conn.
                         */
                        Bitmap bitmap;
                        HttpURLConnection conn;
                        InputStream is;
                        URL myFileUrl;

                        DownloadImage() {
                        }

                        /**
                         * Runs on a background thread. It opens an HttpURLConnection to
                         * shareImageURL, connects, and decodes the response stream into a bitmap.
                         */
                        @Override
                        protected Bitmap doInBackground(String... params) {
                            try {
                                // new URL throws MalformedURLException, a subtype of IOException,
                                // so a malformed URL is caught below and the task returns null.
                                this.myFileUrl = new URL(shareImageURL);
                                // The cast assumes an HTTP or HTTPS URL. For another scheme,
                                // openConnection returns a different type and the
                                // ClassCastException is not an IOException, so the catch below
                                // does not handle it.
                                this.conn = (HttpURLConnection) this.myFileUrl.openConnection();
                                // setDoInput receives a Boolean from comparing a parsed number
                                // with 0.
                                this.conn.setDoInput(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{},
                                        1060996587, -1613070832)) > 0);
                                this.conn.connect();
                                this.is = this.conn.getInputStream();
                                // BitmapFactory.decodeStream returns null when the data cannot be
                                // decoded, which sends onPostExecute to the text-only share.
                                this.bitmap = BitmapFactory.decodeStream(this.is);
                            } catch (IOException e) {
                                AppLog.printException(e);
                            }
                            // Returns the field, so onPostExecute's result and this.bitmap are the
                            // same object.
                            return this.bitmap;
                        }

                        /**
                         * Only calls the superclass.
                         */
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        /**
                         * Runs on the main thread after the download, receiving the bitmap or
                         * null.
                         */
                        @Override
                        protected void onPostExecute(Bitmap result) {
                            try {
                                // A non-null bitmap means an image share. Null falls back to
                                // sharing text only.
                                if (result != null) {
                                    // Save the downloaded image into a folder under the external cache dir
                                    File cacheDir = DeviceResource.this.mHostActivity.getExternalCacheDir();
                                    String dirPath = (String) cacheDir.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                            -1877082344, -915185414, 1747437709, 1343006837),
                                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0])
                                            .invoke(cacheDir,
                                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0]);
                                    // Folder and file names are joined to the cache path by plain
                                    // concatenation, with no separator added, so any separators
                                    // must be part of these texts.
                                    String folderName = XorStringDecoder.decryptBytesSeed10(-1774333591, 1893430489,
                                            new byte[]{}, 894710637, 1776188649);
                                    String fileName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2076462980,
                                            -713834864);
                                    StringBuilder sbFolderPath = new StringBuilder();
                                    Class sbFolderPathClass = sbFolderPath.getClass();
                                    String sbMethodName = XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601);
                                    Class[] sbParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(
                                            new byte[]{}, 1060996587, -1613070832)) > 0 ? 1 : 0];
                                    sbParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = String.class;
                                    Method sbMethod = sbFolderPathClass.getMethod(sbMethodName, sbParamTypes);
                                    Object[] sbArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(
                                            new byte[]{}, 1060996587, -1613070832)) > 0 ? 1 : 0];
                                    sbArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683, new byte[]{},
                                            1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = dirPath;
                                    StringBuilder sbWithDir = (StringBuilder) sbMethod.invoke(sbFolderPath, sbArgs);
                                    Class sbWithDirClass = sbWithDir.getClass();
                                    String sbWithDirMethodName = XorStringDecoder.decryptBytesSeed6(-767667927,
                                            1709371806, new byte[]{}, -792360601);
                                    Class[] sbWithDirParamTypes = new Class[Integer.parseInt(
                                            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1060996587,
                                            -1613070832)) > 0 ? 1 : 0];
                                    sbWithDirParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = String.class;
                                    Method sbWithDirMethod = sbWithDirClass.getMethod(sbWithDirMethodName,
                                            sbWithDirParamTypes);
                                    Object[] sbWithDirArgs = new Object[Integer.parseInt(
                                            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1060996587,
                                            -1613070832)) > 0 ? 1 : 0];
                                    sbWithDirArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1219353683,
                                            new byte[]{}, 1653902477, -2087265470, 801143403)) > 1 ? 1 : 0] = folderName;
                                    StringBuilder sbTempFolderPath = (StringBuilder) sbWithDirMethod.invoke(sbWithDir,
                                            sbWithDirArgs);
                                    // Temporary folder path, which is the cache path followed
                                    // directly by folderName.
                                    String tempFolderPath = (String) sbTempFolderPath.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                            new byte[]{})).invoke(sbTempFolderPath);
                                    try {
                                        File tmpFolder = new File(tempFolderPath);
                                        // Creates the folder when it is not a directory. A folder
                                        // that cannot be created shows up as FileNotFoundException
                                        // when the stream opens.
                                        if (!tmpFolder.isDirectory()) {
                                            tmpFolder.mkdirs();
                                        }
                                        // The output file is tempFolderPath followed directly by
                                        // fileName.
                                        FileOutputStream fos = new FileOutputStream(tempFolderPath + fileName);
                                        // JPEG at quality 100, the highest value Bitmap.compress
                                        // accepts.
                                        this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                        fos.close();
                                    } catch (FileNotFoundException e) {
                                        AppLog.logInfoTagged(XorStringDecoder.decryptBytesSeed10(-899509965, 586873322,
                                                new byte[]{}, 367063757, 1175204250), e.getMessage());
                                    } catch (IOException e2) {
                                        AppLog.logInfoTagged(XorStringDecoder.decryptBytesSeed4(1516528102, 2015606316,
                                                540746303, new byte[]{}, 1970103693), e2.getMessage());
                                    } finally {
                                        // The connection is released in this finally through a
                                        // no-argument method, after the file write.
                                        if (this.conn != null) {
                                            HttpURLConnection connection = this.conn;
                                            connection.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed9(-1507412410,
                                                    new byte[]{}, 1785089904, -2069431615, 2084169402))
                                                    .invoke(connection);
                                        }
                                    }
                                    // The share is built only while the outer host activity is
                                    // set.
                                    if (DeviceResource.this.mHostActivity != null) {
                                        Intent share = new Intent(XorStringDecoder.decryptBytesSeed2(-627396077,
                                                new byte[]{}, -1382629553));
                                        String intentArg = XorStringDecoder.decryptBytesSeed9(-529236270, new byte[]{},
                                                -1899046950, 1753781983, 224078032);
                                        Intent configuredIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed9(1990354314, new byte[]{},
                                                625876475, -1967803822, 1986154479), String.class)
                                                .invoke(share, intentArg);
                                        // Message and URL are attached as two String extras under
                                        // keys from XorStringDecoder.
                                        String msgExtraKey = XorStringDecoder.decryptBytesSeed6(710426602, -738182012,
                                                new byte[]{}, -1258693347);
                                        String msgExtraValue = shareMsg;
                                        Intent msgIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                                1884498635, new byte[]{}), String.class, String.class)
                                                .invoke(share, msgExtraKey, msgExtraValue);
                                        String urlExtraKey = XorStringDecoder.decryptBytesSeed10(1646117354, 577777318,
                                                new byte[]{}, -1274835875, 794741191);
                                        String urlExtraValue = shareURL;
                                        Intent urlIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                                1884498635, new byte[]{}), String.class, String.class)
                                                .invoke(share, urlExtraKey, urlExtraValue);
                                        // Uri text from a prefix, the folder path and the file
                                        // name. It is used below API 24.
                                        StringBuilder sbImageUri = new StringBuilder();
                                        String imageUriPrefix = XorStringDecoder.decryptBytesSeed4(1661204265,
                                                2057632921, -687107126, new byte[]{}, -1628480593);
                                        StringBuilder sbImageUriPrefix = (StringBuilder) sbImageUri.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbImageUri, imageUriPrefix);
                                        StringBuilder sbImageUriDir = (StringBuilder) sbImageUriPrefix.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbImageUriPrefix, tempFolderPath);
                                        StringBuilder sbImageUriFull = (StringBuilder) sbImageUriDir.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbImageUriDir, fileName);
                                        String imageUriString = (String) sbImageUriFull.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                                new byte[]{})).invoke(sbImageUriFull);
                                        Uri contentUri;
                                        // From API 24, the image file goes through a static
                                        // (Context, String, File) method with the authority
                                        // scuriT, and the intent gets a one-int call with 1. Below
                                        // 24, the Uri text is parsed instead.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            Context applicationContext = DeviceResource.this.mHostActivity
                                                    .getApplicationContext();
                                            String scuriT = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1998517876,
                                                    157864539, 455062354);
                                            StringBuilder sbImagePath = new StringBuilder();
                                            StringBuilder sbImagePathDir = (StringBuilder) sbImagePath.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                    new byte[]{}, -792360601), String.class)
                                                    .invoke(sbImagePath, tempFolderPath);
                                            StringBuilder sbImagePathFull = (StringBuilder) sbImagePathDir.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                    new byte[]{}, -792360601), String.class)
                                                    .invoke(sbImagePathDir, fileName);
                                            File imageFile = new File((String) sbImagePathFull.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044,
                                                    -1078530871, new byte[]{})).invoke(sbImagePathFull));
                                            contentUri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed4(
                                                    new byte[]{}, -1914430802, -1470050933, -595760437))
                                                    .getMethod(XorStringDecoder.decryptBytesSeed6(-600017596,
                                                    -1452045378, new byte[]{}, -1838341766), Context.class,
                                                    String.class, File.class)
                                                    .invoke(null, applicationContext, scuriT, imageFile);
                                            Intent flaggedIntent = (Intent) share.getClass()
                                                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1334140155,
                                                    459922813, -37355497, new byte[]{}), int.class)
                                                    .invoke(share, 1);
                                        } else {
                                            contentUri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed2(
                                                    1209999104, new byte[]{}, -1928539509))
                                                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                                                    714505687, 1304128700, 1597434933), String.class)
                                                    .invoke(null, imageUriString);
                                        }
                                        // The image Uri is attached as a Parcelable extra.
                                        String uriExtraKey = XorStringDecoder.decryptBytesSeed3(-1970839789, 82509216,
                                                new byte[]{});
                                        Intent uriIntent = (Intent) share.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                                1884498635, new byte[]{}), String.class, Parcelable.class)
                                                .invoke(share, uriExtraKey, contentUri);
                                        CommonActivity activity = DeviceResource.this.mHostActivity;
                                        String titleText = XorStringDecoder.decryptBytesSeed4(new byte[]{},
                                                -706547510, -948577165, 2083162261);
                                        // Starts a chooser with a title. The OK callback for
                                        // callBackId follows and is logged before it is loaded.
                                        activity.startActivity((Intent) Class.forName(
                                                XorStringDecoder.decryptBytesSeed2(1764584427, new byte[]{}, -507261436))
                                                .getMethod(XorStringDecoder.decryptBytesSeed5(-1259819734, new byte[]{},
                                                705193170, -610866147), Intent.class, CharSequence.class)
                                                .invoke(null, share, titleText));
                                        StringBuilder sbCallback = new StringBuilder();
                                        String callbackPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                                1667898600, -217187082, -855523117, -1387643645);
                                        StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbCallback, callbackPrefix);
                                        String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                                                .toSuccessCallbackString(callBackId);
                                        StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbCallbackPrefix, successCallback);
                                        String callbackUrl = (String) sbCallbackFull.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                                new byte[]{})).invoke(sbCallbackFull);
                                        String logTag = DeviceResource.TAG;
                                        StringBuilder sbLog = new StringBuilder();
                                        String logPrefix = XorStringDecoder.decryptBytesSeed2(-745042168, new byte[]{},
                                                -666518351);
                                        StringBuilder sbLogPrefix = (StringBuilder) sbLog.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbLog, logPrefix);
                                        StringBuilder sbLogFull = (StringBuilder) sbLogPrefix.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                                new byte[]{}, -792360601), String.class)
                                                .invoke(sbLogPrefix, callbackUrl);
                                        AppLog.logDebugTagged(logTag,
                                                (String) sbLogFull.getClass()
                                                .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                                new byte[]{})).invoke(sbLogFull));
                                        DeviceResource.this.mWebView.loadUrl(callbackUrl);
                                    }
                                } else {
                                    // Text-only share when no bitmap arrived: the same message and
                                    // URL extras, with no Uri extra.
                                    Intent share = new Intent(XorStringDecoder.decryptBytesSeed2(-627396077,
                                            new byte[]{}, -1382629553));
                                    // The type text here comes from a different call than in the
                                    // image branch.
                                    String intentArg = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 585984046,
                                            223879732);
                                    Intent configuredIntent = (Intent) share.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(1990354314, new byte[]{},
                                            625876475, -1967803822, 1986154479), String.class)
                                            .invoke(share, intentArg);
                                    String msgExtraKey = XorStringDecoder.decryptBytesSeed6(710426602, -738182012,
                                            new byte[]{}, -1258693347);
                                    String msgExtraValue = shareMsg;
                                    Intent msgIntent = (Intent) share.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                            1884498635, new byte[]{}), String.class, String.class)
                                            .invoke(share, msgExtraKey, msgExtraValue);
                                    String urlExtraKey = XorStringDecoder.decryptBytesSeed10(1646117354, 577777318,
                                            new byte[]{}, -1274835875, 794741191);
                                    String urlExtraValue = shareURL;
                                    Intent urlIntent = (Intent) share.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed7(-2139218507, 1590898334,
                                            1884498635, new byte[]{}), String.class, String.class)
                                            .invoke(share, urlExtraKey, urlExtraValue);
                                    CommonActivity activity = DeviceResource.this.mHostActivity;
                                    String titleText = XorStringDecoder.decryptBytesSeed4(new byte[]{},
                                            -706547510, -948577165, 2083162261);
                                    activity.startActivity((Intent) Class.forName(
                                            XorStringDecoder.decryptBytesSeed2(1764584427, new byte[]{}, -507261436))
                                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1259819734, new byte[]{},
                                            705193170, -610866147), Intent.class, CharSequence.class)
                                            .invoke(null, share, titleText));
                                    StringBuilder sbCallback = new StringBuilder();
                                    String callbackPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{},
                                            1667898600, -217187082, -855523117, -1387643645);
                                    StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbCallback, callbackPrefix);
                                    String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                                            .toSuccessCallbackString(callBackId);
                                    StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbCallbackPrefix, successCallback);
                                    String callbackUrl = (String) sbCallbackFull.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                            new byte[]{})).invoke(sbCallbackFull);
                                    String logTag = DeviceResource.TAG;
                                    StringBuilder sbLog = new StringBuilder();
                                    String logPrefix = XorStringDecoder.decryptBytesSeed2(-745042168, new byte[]{},
                                            -666518351);
                                    StringBuilder sbLogPrefix = (StringBuilder) sbLog.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbLog, logPrefix);
                                    StringBuilder sbLogFull = (StringBuilder) sbLogPrefix.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed6(-767667927, 1709371806,
                                            new byte[]{}, -792360601), String.class)
                                            .invoke(sbLogPrefix, callbackUrl);
                                    AppLog.logDebugTagged(logTag,
                                            (String) sbLogFull.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1518425044, -1078530871,
                                            new byte[]{})).invoke(sbLogFull));
                                    DeviceResource.this.mWebView.loadUrl(callbackUrl);
                                    DeviceResource.this.mHostActivity.dismissDialog();
                                }
                                // Dismisses the host dialog after the result branches.
                                DeviceResource.this.mHostActivity.dismissDialog();
                            } catch (Throwable th) {
                                throw rethrow$(th);
                            }
                        }

                        /**
                         * Local copy of the unchecked rethrow. The cast to T is erased, so the
                         * original throwable leaves onPostExecute without wrapping.
                         */
                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }
                    // Starts the task with no parameters, since doInBackground reads shareImageURL
                    // from the enclosing scope. AsyncTask.execute uses the default serial
                    // executor, so this task queues behind other tasks started the same way.
                    new DownloadImage().execute(new String[0]);
                } else {
                    // No image: the text share starts immediately, the OK callback is loaded, and
                    // the dialog is dismissed on this thread.
                    Intent share = new Intent(XorStringDecoder.decryptBytesSeed3(-807672769, 1557029179,
                            new byte[]{}));
                    // Type text for the text-only share.
                    String intentArg = XorStringDecoder.decryptBytesSeed10(-361230177, -1338969377,
                            new byte[]{}, 650443704, -2011721102);
                    Intent configuredIntent = (Intent) share.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-948772146, -854314059, new byte[]{},
                            2058553434, -914930998), String.class).invoke(share, intentArg);
                    // The message and URL extra keys on this path come from different calls than
                    // those on the task's paths. All of them go through the (String, String)
                    // intent method.
                    String msgExtraKey = XorStringDecoder.decryptBytesSeed6(-1947380311, -1211549383,
                            new byte[]{}, 249889658);
                    Intent msgIntent = (Intent) share.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1133978847, 1846411985, 776196588,
                            new byte[]{}, -1494388343), String.class, String.class)
                            .invoke(share, msgExtraKey, shareMsg);
                    String urlExtraKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 264848059, -2057634918,
                            400806196, 2003420065);
                    Intent urlIntent = (Intent) share.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1133978847, 1846411985, 776196588,
                            new byte[]{}, -1494388343), String.class, String.class)
                            .invoke(share, urlExtraKey, shareURL);
                    CommonActivity hostActivity = this.mHostActivity;
                    String titleText = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1522424574,
                            -1107507855, -207415393);
                    hostActivity.startActivity((Intent) Class.forName(XorStringDecoder.decryptBytesSeed9(-479423762,
                            new byte[]{}, -1885393909, 2111135299, 912765422))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-469901740, new byte[]{}, 526713669),
                            Intent.class, CharSequence.class).invoke(null, share, titleText));
                    StringBuilder sbCallback = new StringBuilder();
                    String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbCallback, callbackPrefix);
                    String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK)
                            .toSuccessCallbackString(callBackId);
                    StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbCallbackPrefix, successCallback);
                    String callbackUrl = (String) sbCallbackFull.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1424043003, 1000897410, 131178408,
                            new byte[]{}, -877619751)).invoke(sbCallbackFull);
                    String logTag = TAG;
                    StringBuilder sbLog = new StringBuilder();
                    String logPrefix = XorStringDecoder.decryptBytesSeed2(-394562506, new byte[]{}, -1124608886);
                    StringBuilder sbLogPrefix = (StringBuilder) sbLog.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbLog, logPrefix);
                    StringBuilder sbLogFull = (StringBuilder) sbLogPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(sbLogPrefix, callbackUrl);
                    AppLog.logDebugTagged(logTag,
                            (String) sbLogFull.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(1424043003, 1000897410, 131178408,
                            new byte[]{}, -877619751)).invoke(sbLogFull));
                    this.mWebView.loadUrl(callbackUrl);
                    this.mHostActivity.dismissDialog();
                }
            } else {
                // A null args gets an ERROR result carrying 0.
                CustomWebView webView = this.mWebView;
                StringBuilder sbCallback = new StringBuilder();
                String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder sbCallbackPrefix = (StringBuilder) sbCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(sbCallback, callbackPrefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                        .toErrorCallbackString(mCallbackId);
                StringBuilder sbCallbackFull = (StringBuilder) sbCallbackPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(sbCallbackPrefix, errorCallback);
                webView.loadUrl((String) sbCallbackFull.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(sbCallbackFull));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Starts advertising with the bundle's value, then dismisses the host dialog. Nothing is
     * loaded into the web view.
     */
    private void showAdvertizingDialog(Bundle data) {

        startAdvertise(data);
        mHostActivity.dismissDialog();
    }

    /**
     * Shows one of two string resources as a toast, chosen by comparing a parsed number with
     * 2131755145. No callback is sent to the page.
     */
    private void showBleAlert(){
        mHostActivity.showToast(mHostActivity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-198403326, 526845290,
                new byte[]{}, -1288724022, -973294843)) <= 2131755145
                ? R.string.ble_turn_on : R.string.bottom_sheet_behavior));

    }

    private void showNativePicker(Bundle data)
    {
        try {
            // A null bundle does nothing, and no error callback is sent.
            if(data != null)
            {
                // Picker key, with the same arguments as in the two-argument overload below.
                String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 80412474,
                        1149412935, -208347225, -2014865149);
                Class dataClass = data.getClass();
                String getterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method getter = dataClass.getMethod(getterName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                // Written as <= 1 ? 0 : 1, which selects the same index as the > 1 ? 1 : 0 form
                // used elsewhere.
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) <= 1 ? 0 : 1] = key;
                String value = (String) getter.invoke(data, args);
                // The value at the picker key and the whole bundle go to notifyListener with
                // calendarExportListener. Nothing is reported to the page from here.
                mHostActivity.notifyListener(calendarExportListener, value, data);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a value from the bundle to the host through notifyListener with listener, then loads
     * an OK callback for callbackId. That callback is loaded after notifyListener returns and does
     * not depend on its outcome. A null bundle gets an ERROR result instead.
     */
    private void showNativePicker(Bundle data, String callbackId)
    {
        try {
            if(data != null)
            {
                String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 80412474,
                        1149412935, -208347225, -2014865149);
                Class dataClass = data.getClass();
                String getterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method getter = dataClass.getMethod(getterName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760, 1549234798,
                        -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = key;
                String value = (String) getter.invoke(data, args);
                // listener is the callback whose invokeActivityMethod builds and loads a URL.
                mHostActivity.notifyListener(listener, value, data);
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443);
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                        -315136215, -1958306605)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                // OK result without data, addressed to callbackId.
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                Class prefixClass = withPrefix.getClass();
                String resultAppendName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443);
                Class[] resultAppendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                        1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
                resultAppendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313,
                        new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
                StringBuilder withResult = (StringBuilder) prefixClass.getMethod(resultAppendName, resultAppendTypes)
                        .invoke(withPrefix, result);
                String redirectUrl = (String) withResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withResult);
                // The callback text is logged with a prefix before it is loaded.
                String tag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed6(1513861344, -542718075,
                        new byte[]{}, -2050454331);
                StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                StringBuilder logWithUrl = (StringBuilder) logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logWithPrefix, redirectUrl);
                AppLog.logDebugTagged(tag,
                        (String) logWithUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(logWithUrl));
                this.mWebView.loadUrl(redirectUrl);
            } else
            {
                CustomWebView mWebView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                // ERROR result carrying 0.
                String error = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
                        .toErrorCallbackString(mCallbackId);
                StringBuilder withError = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, error);
                mWebView.loadUrl((String) withError.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withError));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles two kinds of request, picked by type. If the message passes the static CharSequence
     * test, the method ends with an ERROR result. When type equals expectedType, the application
     * must report itself initialized and connected, and title and message are then stored as the
     * server URL and API key. Other types post a notification with title and message. Both success
     * paths load an OK callback.
     */
    private void showNotification(Bundle bundle, String callbackId)
    {
        try {
            // Type key, with the same call and arguments as in getAddressBook and
            // requestScreenCapture.
            String typeKey = XorStringDecoder.decryptBytesSeed9(876889540, new byte[]{}, -831263835, -137286929, 2137333173);
            Class typeClass = bundle.getClass();
            String typeGetterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] typeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            typeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method typeGetter = typeClass.getMethod(typeGetterName, typeParamTypes);
            Object[] typeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = typeKey;
            String type = (String) typeGetter.invoke(bundle, typeArgs);

            // Title key, with the same arguments as the title column in importSchedule.
            String titleKey = XorStringDecoder.decryptBytesSeed2(2124805712, new byte[]{}, 323973860);
            Class titleClass = bundle.getClass();
            String titleGetterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] titleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            titleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method titleGetter = titleClass.getMethod(titleGetterName, titleParamTypes);
            Object[] titleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = titleKey;
            String title = (String) titleGetter.invoke(bundle, titleArgs);

            String messageKey = XorStringDecoder.decryptBytesSeed3(-396118669, -625236047, new byte[]{});
            Class messageClass = bundle.getClass();
            String messageGetterName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] messageParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumberString(-970425760,
                    1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? 1 : 0];
            messageParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{},
                    -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            String message = (String) messageClass.getMethod(messageGetterName, messageParamTypes)
                    .invoke(bundle, messageKey);

            // Same static CharSequence-to-Boolean test that clipboardCopy applies to its text and
            // shareTextMsg applies to the image URL.
            if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(2112592880,
                    new byte[]{}, -1068609686))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1223654389, new byte[]{}, 1776899049),
                    CharSequence.class).invoke(null, message))
            {
                CustomWebView mWebView = this.mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                // ERROR result carrying a payload text from XorStringDecoder.
                String error = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1480533506, 696182433,
                        1256615292, 1314868476)).toErrorCallbackString(mCallbackId);
                StringBuilder withError = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, error);
                mWebView.loadUrl((String) withError.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withError));
                return;
            }
            // Compared with type through String's one-Object Boolean method, equals, so a null
            // type falls through to the notification branch.
            String expectedType = XorStringDecoder.decryptBytesSeed4(1089068131, 1553391990, -734126795, new byte[]{-37});
            // Assigned in both branches and used after them for one shared log and load.
            String redirectUrl;
            String tag;
            StringBuilder logWithPrefix;
            Method logAppend;
            Object[] logArgs;
            if ((Boolean) expectedType.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -48706063, -529813178), Object.class)
                    .invoke(expectedType, type))
            {
                // Calls isInitialized and isConnected on the application context cast to
                // CommonApplication. A different application class makes the cast throw
                // ClassCastException.
                if (!((CommonApplication) mHostActivity.getApplicationContext()).isInitialized()
                        || !((CommonApplication) mHostActivity.getApplicationContext()).isConnected())
                {
                    CustomWebView mWebView = this.mWebView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                            1724582685, -1185989550);
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(builder, prefix);
                    // ERROR result carrying a payload text, sent when the application check fails.
                    String error = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            XorStringDecoder.decryptBytesSeed7(597441874, 688596093, 319578838,
                            new byte[]{}, -328787815)).toErrorCallbackString(mCallbackId);
                    StringBuilder withError = (StringBuilder) withPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                            -910896093, -1599083443), String.class).invoke(withPrefix, error);
                    mWebView.loadUrl((String) withError.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                            new byte[]{}, -877619751)).invoke(withError));
                    return;
                }
                // In this branch, the title and message values are stored as server URL and API
                // key, not shown as notification text.
                mHostActivity.getCommonApplication().setServerUrl(title);
                mHostActivity.getCommonApplication().setApiKey(message);
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, result);
                redirectUrl = (String) withResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withResult);
                tag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed2(-394562506,
                        new byte[]{},
                        -1124608886);
                logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                logAppend = logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class);
                logArgs = new Object[]{redirectUrl};
            } else
            {
                // NotificationHelper shows the notification with an empty Intent and an id. The id
                // int is parsed from idText by a static one-String method, and idText itself is
                // passed as the last argument.
                NotificationHelper notificationHelper = NotificationHelper.getInstance(mHostActivity);
                Intent intent = new Intent();
                String idText = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1577677416, -102270956, 978566975, 454011624);
                notificationHelper.showNotification(title, message, intent,
                        (Integer) Class.forName(XorStringDecoder.decryptBytesSeed6(-320766264, -101442378,
                        new byte[]{},
                        1690008058))
                        .getMethod(XorStringDecoder.decryptBytesSeed10(713098359, 1691304375, new byte[]{},
                        -1975554045, -4868527), String.class).invoke(null, idText),
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1577677416, -102270956, 978566975, 454011624));
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(builder, prefix);
                String result = new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(withPrefix, result);
                redirectUrl = (String) withResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withResult);
                tag = TAG;
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = XorStringDecoder.decryptBytesSeed2(-394562506,
                        new byte[]{},
                        -1124608886);
                logWithPrefix = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
                logAppend = logWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{},
                        -910896093, -1599083443), String.class);
                logArgs = new Object[]{redirectUrl};
            }
            // One append and one load shared by both branches.
            StringBuilder logWithUrl = (StringBuilder) logAppend.invoke(logWithPrefix, logArgs);
            AppLog.logDebugTagged(tag,
                    (String) logWithUrl.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(logWithUrl));
            this.mWebView.loadUrl(redirectUrl);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reads a value from the bundle and shows it as a centered toast
    private void showToastMsg(Bundle bundle, String msg) {
        // Reads the message from the bundle and shows it as a toast on the fragment's activity. No
        // callback is sent to the page.
        try {
            String key = StringDecoder.decryptBytesSeed3(-396118669, -625236047, new byte[]{});
            Class bundleClass = bundle.getClass();
            String getterName = StringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = key;
            String message = (String) getter.invoke(bundle, getterArgs);

            // The context is mHybridFragment's activity, not mHostActivity.
            CommonActivity hostActivity = mHybridFragment.getCommonActivity();
            // Duration int of 0 or 1, from comparing a parsed number with 1.
            int duration = Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                    : 0;
            Class<?> loadedClass = Class.forName(StringDecoder.decryptBytesSeed3(-1136178292, -837061655,
                    new byte[]{}));
            String factoryName = StringDecoder.decryptBytesSeed8(new byte[]{}, -1365816083, 54627232,
                    -394956053, 1178616203);
            // The type array length is 3 or 2, and Context, CharSequence and int go in at computed
            // indices. The (Context, CharSequence, int) lookup needs length 3, with the types at
            // 0, 1 and 2.
            Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed3(-862266129, 1304313847, new byte[]{})) > 2 ? 3 : 2];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = Context.class;
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(1089068131, 1553391990, -734126795, new byte[]{})) > 1 ? 2 : 1] = int.class;
            Method factoryMethod = loadedClass.getMethod(factoryName, factoryTypes);
            // The argument array length is 4 or 3, set by another parsed number, but the values go
            // in at fixed indices 0 to 2. Invoking a three-parameter method needs length 3.
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-862266129, 1304313847, new byte[]{})) > 4 ? 4 : 3];
            factoryArgs[0] = hostActivity;
            factoryArgs[1] = message;
            factoryArgs[2] = duration;
            // The static factory returns a Toast built from the activity, the message and the
            // duration.
            Toast toast = (Toast) factoryMethod.invoke(null, factoryArgs);

            // Takes the toast's View through a no-argument call. If that call returns null,
            // v.getClass() throws NullPointerException.
            View v = (View) toast.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(1269901597, 104053709, new byte[]{},
                    -207715931)).invoke(toast);
            // Finds the TextView with id android.R.id.message inside that View.
            TextView textView = (TextView) (View) v.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-916357454, 1572081652,
                    new byte[]{}), int.class)
                    .invoke(v, android.R.id.message);
            // A one-int call on the TextView with Gravity.CENTER, followed by a no-argument call
            // on the toast.
            textView.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(1078838255, 1353755243, new byte[]{},
                    -1783974028), int.class).invoke(textView, Gravity.CENTER);
            toast.getClass().getMethod(StringDecoder.decryptBytesSeed4(1664016687, 644443232, 791039208, new byte[]{}))
                    .invoke(toast);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Hands the value from the bundle to AdvertiserService and starts it
    private void startAdvertise(Bundle bundle) {
        // Logs serverMessage, stores it in the static AdvertiserService.advertiseMessage, and then
        // sends the start intent, so the static holds the value before the service is asked to
        // start.
        try {
            String key = StringDecoder.decryptBytesSeed2(-48454923, new byte[]{}, 1875804478);
            Class bundleClass = bundle.getClass();
            String getterName = StringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[]{});
            Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = key;
            String serverMessage = (String) getter.invoke(bundle, getterArgs);

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSeed9(769375406,
                    new byte[]{}, 1707845902, 481377682, 1972271019);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String nextMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            StringBuilder messageBuilder = (StringBuilder) prefixBuilderClass.getMethod(nextMethodName, nextTypes).invoke(prefixBuilder, serverMessage);
            Logger.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(messageBuilder));

            // A static field shared by the whole process. Each call overwrites the value left by
            // the previous one.
            AdvertiserService.advertiseMessage = serverMessage;
            // Explicit intent for AdvertiserService, built from the host activity.
            Intent serviceIntent = new Intent(mHostActivity, AdvertiserService.class);
            try {
                // startService throws IllegalStateException when the app is not allowed to start a
                // service in its current state. The exception is logged under a tag from
                // StringDecoder, and the method returns normally.
                mHostActivity.startService(serviceIntent);
            } catch (IllegalStateException e) {
                Logger.logInfoTagged(StringDecoder.decryptBytesSeed11(-1804455279, 1480621582, 1562726487,
                        new byte[]{}, 1417788921),
                        (String) e.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{},
                        -1663083650, 995508235, -353196248, 424929562)).invoke(e));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Prepares the cache directory and output uri, then starts the camera activity
    private void takePhoto(Bundle bundle, String currentUrl) {
        // Prepares an output file under the external cache and starts the camera intent with
        // request code 600. Navigation URL, referrer, the target Uri and currentUrl are stored on
        // mHybridFragment before the start. execute passes its callback id in as currentUrl.
        try {
            Intent takePictureIntent = new Intent(StringDecoder.decryptBytesSeed2(-468393170,
                    new byte[]{}, 2133637211));
            StringBuilder builder = new StringBuilder();
            // getExternalCacheDir can return null, and the getClass() call that follows then
            // throws NullPointerException.
            File externalCacheDir = this.mHostActivity.getExternalCacheDir();
            String dirPath = (String) externalCacheDir.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1259960338, 1928783912,
                    -413112065, 2060757861),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(externalCacheDir,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = dirPath;
            StringBuilder dirBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            // Suffix that turns the cache path into the photo folder path.
            String subPath = StringDecoder.decryptBytesSeed5(1624799258, new byte[]{}, -1905181941, -1790990937);
            Class dirBuilderClass = dirBuilder.getClass();
            String nextMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method nextMethod = dirBuilderClass.getMethod(nextMethodName, nextTypes);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = subPath;
            StringBuilder photoDirBuilder = (StringBuilder) nextMethod.invoke(dirBuilder, nextArgs);
            String photoDirPath = (String) photoDirBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751)).invoke(photoDirBuilder);

            // Creates the photo folder when the Boolean test on it fails. The creation result is
            // dropped.
            File photoDir = new File(photoDirPath);
            if (!(Boolean) photoDir.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed5(1908596659, new byte[]{}, -1926159137, 946696103))
                    .invoke(photoDir)) {
                ((Boolean) photoDir.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed9(1035546028, new byte[]{}, -149192180, -606886114,
                        -296487653)).invoke(photoDir)).booleanValue();
            }

            // The key is used first for the navigation URL and is then reassigned for the
            // referrer.
            String key = StringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[]{}, 801695835);
            String navigationUrl = (String) bundle.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-484377611, 2088527654,
                    new byte[]{}), String.class).invoke(bundle, key);
            this.mHybridFragment.setNavigationUrl(navigationUrl);

            key = StringDecoder.decryptBytesSeed1(new byte[]{}, 1434363679, 1603435214);
            String referrer = (String) bundle.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-484377611, 2088527654,
                    new byte[]{}), String.class).invoke(bundle, key);
            this.mHybridFragment.setReferrer(referrer);

            Uri targetUri;
            // From Build.VERSION_CODES.N, a static (Context, String, File) method with an
            // authority gives the Uri. Below that, a static one-File method gives it. Both
            // branches use the same file name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Context applicationContext = this.mHostActivity.getApplicationContext();
                String authority = StringDecoder.decryptBytesSeed8(new byte[]{}, 1531763297, 1085793551, -1351270323, -880480868);
                File photoFile = new File(photoDirPath,
                        StringDecoder.decryptBytesSeed9(-1989922398,
                        new byte[]{}, -691127163, 446325309, 463705599));
                targetUri = (Uri) Class.forName(StringDecoder.decryptBytesSeed8(new byte[]{},
                        -1947176263, 610963036, 1454948905, -703067788))
                        .getMethod(StringDecoder.decryptBytesSeed4(-1001087052, 2106325794, 1515594918,
                        new byte[]{}), Context.class,
                        String.class, File.class).invoke(null, applicationContext, authority, photoFile);
            } else {
                File photoFile = new File(photoDirPath,
                        StringDecoder.decryptBytesSeed9(-1989922398,
                        new byte[]{}, -691127163, 446325309, 463705599));
                targetUri = (Uri) Class.forName(StringDecoder.decryptBytesSeed5(-1657737156,
                        new byte[]{},
                        -1155616396, -131777080))
                        .getMethod(StringDecoder.decryptBytesSeed12(1832699545, -65040437, 1862616384, 875439211,
                        new byte[]{}), File.class).invoke(null, photoFile);
            }

            // The fragment keeps the target Uri, the same one the intent carries as a Parcelable
            // extra.
            this.mHybridFragment.setTargetUri(targetUri);
            this.mHybridFragment.setCurrentUrl(currentUrl);

            String extraName = StringDecoder.decryptBytesSeed10(524441234, -557845338, new byte[]{}, 465822220, -628179893);
            takePictureIntent = (Intent) takePictureIntent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1133978847, 1846411985, 776196588,
                    new byte[]{}, -1494388343), String.class, Parcelable.class)
                    .invoke(takePictureIntent, extraName, targetUri);
            // One-int intent call with 1, with the same arguments as the call shareCapture makes
            // on API 24 and up.
            takePictureIntent = (Intent) takePictureIntent.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed10(636876758, -690932320, new byte[]{},
                    1192803233, 2090351865), int.class).invoke(takePictureIntent, 1);

            // 600 is the request code for the camera result. chooseLibrary uses 601.
            mHostActivity.startActivityForResult(takePictureIntent, 600);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Reports to the web page whether a SIM is present
    private void usimCheck(String webviewPageId) {
        // Reports SimUtil.hasSim through an OK result in both cases. The two outcomes differ only
        // in the payload text, so the page has to read the payload rather than the status.
        try {
            boolean result = SimUtil.hasSim(mHostActivity);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSeed5(1317630657, new byte[]{}, 1724582685,
                    -1185989550);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            // The payload is chosen by result, and the status stays OK.
            String callback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
                    result ? StringDecoder.decryptBytesSeed8(new byte[]{}, -1908320740, -2082159313, 82287887, -1258637562)
                    : StringDecoder.decryptBytesSeed6(1819113324, 891350280, new byte[]{}, -20680526)).toSuccessCallbackString(webviewPageId);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String nextMethodName = StringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                    -1599083443);
            Class[] nextTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextTypes[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
            Method nextMethod = prefixBuilderClass.getMethod(nextMethodName, nextTypes);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = callback;
            StringBuilder urlBuilder = (StringBuilder) nextMethod.invoke(prefixBuilder, nextArgs);
            // Renders the URL with a no-argument lookup whose argument array uses the <= 1 ? 0 : 1
            // form.
            String str = (String) urlBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
                    new byte[]{}, -877619751),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(urlBuilder,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) <= 1 ? 0 : 1]);
            mWebView.loadUrl(str);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Method names are resolved at runtime from encoded strings and invoked reflectively.
    public void deleteTempFiles(String path) {
        // Deletes the entries listed directly in the folder at path, using a no-argument Boolean
        // call on each one. The results are dropped, and nothing descends into subfolders. A null
        // path returns early, and a null array from the listing call skips the loop.
        try {
            if (path == null) {
                return;
            }
            File file = new File(path);
            // A no-argument File-array method on the folder lists its entries.
            File[] filelist = (File[]) file.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1427777994, -1935571027,
                    1613049695),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(file,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            if (filelist != null) {
                int length = filelist.length;
                int index;
                // Starting index of 0 or 1, from a parsed number. Starting at 1 leaves the first
                // listed entry in place.
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                for (; index < length; index++) {
                    File f = filelist[index];
                    ((Boolean) f.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-919587776, -1841010344, new byte[]{},
                            -1873188619),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                            -1958306605)) > 1 ? 1 : 0])
                            .invoke(f,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                            -1958306605)) > 1 ? 1 : 0])).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Entry point for page requests. The callback object must hold the parameter string under a
     * key from XorStringDecoder. That string is URL-decoded and turned into a Bundle, and the
     * service name's hashCode picks a handler. Exceptions other than NoServiceFoundException are
     * logged and answered with an ERROR callback for mCallbackId, while NoServiceFoundException
     * goes back to the caller.
     */
    @Override
    public void execute(String serviceName, JSONObject callbackContextObject,
                        String mCallbackId)
            throws NoServiceFoundException {
        try {
            try {
                // JSONObject.getString throws JSONException for a missing key. URLDecoder.decode
                // throws UnsupportedEncodingException for an unknown charset name. The catch below
                // answers both with an ERROR callback.
                String urlStr = URLDecoder.decode(callbackContextObject.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                        1350645399, 1344714627, 1906343405)),
                        XorStringDecoder.decryptBytesSeed2(-2143963222, -1837212632, -1599900302, new byte[]{}));
                AppLog.logVerboseTagged(TAG,
                        XorStringDecoder.decryptBytesSeed8(new byte[]{},
                        -1052361848, -1798222062, 892788144, -1879886721) + urlStr);
                // The local mBundle shadows the field. exportSchedule is the handler that copies
                // it into the field.
                Bundle mBundle = CachingUtil.decodeUrl(urlStr);
                // Dispatch compares hashCode only, so a different name with the same hash reaches
                // the same case. The case labels are literals equal to the $ActionCode constants,
                // so changing a constant does not change dispatch.
                int hashCode = serviceName.hashCode();
                AppLog.logVerboseTagged(TAG,
                        XorStringDecoder.decryptBytesSeed7(1279665515, 935119543, 2140408002,
                        new byte[]{},
                        -1235402290) + hashCode);
                switch (hashCode) {
                    case -2018084921:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            // One permission for this request. canProceed decides whether
                            // getAddressBook runs, and when it returns false nothing more happens
                            // here.
                            String[] addressBookPermissionList = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640,
                                    -276131927, new byte[]{})) > 0 ? 1 : 0];
                            addressBookPermissionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                    -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(2140853561, 517397948,
                                    new byte[]{}, 1729867320);
                            if (new PermissionRequester(mHostActivity, addressBookPermissionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                // serviceName is passed in as getAddressBook's url argument.
                                getAddressBook(serviceName, mBundle, mCallbackId);
                            }
                            break;
                        }
                    case -1836073419:
                        shareTextMsg(mBundle, mCallbackId);
                        break;
                    case -1463478677:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            // Two permissions for export. The first uses the same text that
                            // getCalendarList checks.
                            String[] exportPermisionList = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1089068131, 1553391990, -734126795,
                                    new byte[]{})) > 1 ? 2 : 1];
                            exportPermisionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                    -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed12(686731725, 1118011462, 2032074687, -53761216,
                                    new byte[]{});
                            exportPermisionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{}))
                                    > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1643632833, 964627336);
                            if (new PermissionRequester(mHostActivity, exportPermisionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                exportSchedule(mBundle, mCallbackId);
                            }
                            break;
                        }
                    case -1390387353:
                        moveToDeviceNfcSeeting(mBundle, mCallbackId);
                        break;
                    case -1350947233:
                        setScreenBrightness(mBundle);
                        break;
                    case -886619478:
                        getClipboardData(mBundle, mCallbackId);
                        break;
                    case -788388728:
                        showNotification(mBundle, mCallbackId);
                        break;
                    case -581030794:
                        {
                            // The bundle selects which photo operation to run
                            String photoAction = mBundle.getString(XorStringDecoder.decryptBytesSeed9(876889540, new byte[]{}, -831263835,
                                    -137286929, 2137333173));
                            if (XorStringDecoder.decryptBytesSeed9(-939586036,
                                    new byte[]{},
                                    -1022487673, -457935725, 1347092273).equals(photoAction)) {
                                CommonActivity mHostActivity = this.mHostActivity;
                                String[] libraryPermissionList = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640,
                                        -276131927, new byte[]{})) > 0 ? 1 : 0];
                                libraryPermissionList[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                        -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(1339482396, 438984728, -1104551616,
                                        new byte[]{});
                                if (new PermissionRequester(mHostActivity, libraryPermissionList)
                                        .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                    // Gallery pick, after one permission check. The callback id
                                    // goes in as chooseLibrary's currentUrl.
                                    chooseLibrary(mBundle, mCallbackId);
                                }
                                break;
                            }
                            if (XorStringDecoder.decryptBytesSeed5(300532036, new byte[]{},
                                    -731410653, 1524669077).equals(photoAction)) {
                                CommonActivity mHostActivity = this.mHostActivity;
                                // Two permissions for the camera. The second is the same text as
                                // the gallery permission.
                                String[] _isVersionRequest = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1089068131, 1553391990, -734126795,
                                        new byte[]{})) > 3 ? 3 : 2];
                                _isVersionRequest[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                                        -1958306605)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed10(1405627709, 1647323581,
                                        new byte[]{}, 514617737, 1818032248);
                                _isVersionRequest[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                                        new byte[]{})) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed2(1339482396, 438984728, -1104551616,
                                        new byte[]{});
                                if (new PermissionRequester(mHostActivity, _isVersionRequest)
                                        .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                    takePhoto(mBundle, mCallbackId);
                                }
                                break;
                            }
                            if (XorStringDecoder.decryptBytesSeed2(1670810575, 671084881, -743060785,
                                    new byte[]{}).equals(photoAction)) {
                                // photoCheck, photoDelete and photoRename run without a permission
                                // check.
                                photoCheck(mBundle, mCallbackId);
                                break;
                            }
                            if (XorStringDecoder.decryptBytesSeed10(893909811, 738901463,
                                    new byte[]{}, 878797413,
                                    1579688882).equals(photoAction)) {
                                photoDelete(mBundle, mCallbackId);
                                break;
                            }
                            if (!XorStringDecoder.decryptBytesSeed7(-2009799321, -775968475, 1488803324,
                                    new byte[]{}, 63248216).equals(photoAction)) {
                                // Unknown photo action, reported to the caller rather than to the
                                // page.
                                throw new NoServiceFoundException(serviceName);
                            }
                            photoRename(mBundle, mCallbackId);
                            break;
                        }
                    case -574791194:
                        usimCheck(mCallbackId);
                        break;
                    case -555221437:
                        // Advertising runs when BleScanner reports support. Otherwise a toast is
                        // shown.
                        if (BleScanner.getInstance(this.mHostActivity).isAdvertisingSupported()) {
                            showAdvertizingDialog(mBundle);
                            break;
                        }
                        showBleAlert();
                        break;
                    case -500216940:
                        scanAppVersionCheck(mCallbackId);
                        break;
                    case -258280100:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            // Import and capture pass empty permission arrays, and canProceed
                            // still decides whether the handler runs.
                            String[] importPermisionList = {};
                            if (new PermissionRequester(mHostActivity, importPermisionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                importSchedule(mBundle, mCallbackId);
                            }
                            break;
                        }
                    case 134366823:
                        shareCapture(mBundle, mCallbackId);
                        break;
                    case 231163435:
                        clipboardCopy(mBundle, mCallbackId);
                        break;
                    case 566799047:
                        getNFCSettings(mBundle, mCallbackId);
                        break;
                    case 922170146:
                        // Two-argument picker, which uses listener and sends its own OK callback.
                        showNativePicker(mBundle, mCallbackId);
                        break;
                    case 1934200122:
                        {
                            CommonActivity mHostActivity = this.mHostActivity;
                            String[] captureablePermisionList = {};
                            if (new PermissionRequester(mHostActivity, captureablePermisionList)
                                    .canProceed(getClass().getSimpleName(), serviceName, callbackContextObject, mCallbackId)) {
                                requestScreenCapture(mBundle, mCallbackId);
                            }
                            break;
                        }
                    case 2065991159:
                        // The toast handler receives the callback id as its msg argument.
                        showToastMsg(mBundle, mCallbackId);
                        break;
                    default:
                        // Unknown hash: NoServiceFoundException, which the catch below rethrows
                        // unchanged.
                        throw new NoServiceFoundException(serviceName);
                }
            } catch (Exception e) {
                // NoServiceFoundException is rethrown as is, so the caller handles unknown
                // services, not the page.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // Logs the exception's text, taken through a no-argument method, then loads an
                // ERROR callback for the mCallbackId parameter.
                AppLog.logError(TAG,
                        (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                        -1663083650, 995508235, -353196248, 424929562)).invoke(e), e);
                StringBuilder returnMsg = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[]{},
                        1724582685, -1185989550);
                StringBuilder withPrefix = (StringBuilder) returnMsg.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443), String.class).invoke(returnMsg, prefix);
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(mCallbackId);
                StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[]{}, -910896093,
                        -1599083443), String.class).invoke(withPrefix, errorCallback);
                String script = (String) withCallback.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1424043003, 1000897410, 131178408,
                        new byte[]{}, -877619751)).invoke(withCallback);
                mWebView.loadUrl(script);
            }
        } catch (Throwable thrown) {
            // A Throwable that escapes the inner catch, such as an Error or a failure inside the
            // catch itself, is passed to rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the versionName of the first installed package whose transformed name passes a
     * one-String Boolean test against searchName. With no match, it returns the same default text
     * as mCallbackId's starting value. The package list comes from a one-int PackageManager method
     * called with flags 0 or 1.
     */
    public String getOneScanVersion() {
        try {
            PackageManager packageManager = mHostActivity.getPackageManager();
            int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1
                    : 0;
            Class packageManagerClass = packageManager.getClass();
            String listMethodName = XorStringDecoder.decryptBytesSeed5(-837732362,
                    new byte[]{}, -1543109728, -1306143389);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = int.class;
            Method listMethod = packageManagerClass.getMethod(listMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927,
                    new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1 ? 1 : 0] = flags;
            // The list is walked in the order the package manager returns it.
            List installedPackages = (List) listMethod.invoke(packageManager, arguments);
            Iterator iterator = (Iterator) installedPackages.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(501044707, new byte[]{}, 926766155,
                    -947938868, 1605779185),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(installedPackages,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(2147310093, 737717181, -1560224010, -2131220061,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                    -1958306605)) > 1 ? 1 : 0])) {
                PackageInfo packageInfo = (PackageInfo) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-532206351, new byte[]{}, 1183627269, -1315597842,
                        472360625),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215,
                        -1958306605)) > 1 ? 1 : 0]).invoke(iterator);
                String packageName = packageInfo.packageName;
                // A no-argument String method on the package name gives the text that is tested.
                String candidateName = (String) packageName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(1368598483, 988722862, -169092609, 813844055,
                        new byte[]{})).invoke(packageName);
                String searchName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1000143394, -800985535, 694773455);
                if ((Boolean) candidateName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1546676379, -105260890,
                        new byte[]{}, -137449286, 981008184), String.class)
                        .invoke(candidateName, searchName)) {
                    // The first match in listing order wins. versionName can be null for a package
                    // that declares no version.
                    return packageInfo.versionName;
                }
            }
            return XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean isRemainHashMap() {
        // Returns the Boolean from comparing a parsed number with 1.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[]{}, -315136215, -1958306605)) > 1;
    }

    /**
     * Named copies of the hashCode values that execute switches on. The switch uses literals, so
     * these constants and the case labels must be kept equal by hand.
     */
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
            // The getOneScanVersion result is placed under one JSON key inside an OK result. A
            // JSONException on put is logged, and the object is sent without that entry.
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
            // (char) 1 and (char) 0 widen to int, so these array lengths are 1 or 0, as in the
            // rest of the class.
            Class[] prefixArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            prefixArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = urlPrefix;
            StringBuilder sb2 = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[0], -910896093, -1599083443), prefixArgTypes).invoke(sb, prefixArgs);
            // OK result carrying the JSON, addressed to str.
            String successCallbackString = new WebinterfaceResult(WebinterfaceResult.$Status.OK, jSONObject).toSuccessCallbackString(str);
            Class<?> cls = sb2.getClass();
            String decryptBytesSeed10 = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[0], -910896093, -1599083443);
            Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = successCallbackString;
            StringBuilder sb3 = (StringBuilder) cls.getMethod(decryptBytesSeed10, clsArr).invoke(sb2, objArr);
            // Renders the builder and loads it, with the argument array in the <= 1 ? 0 : 1 form.
            this.mWebView.loadUrl((String) sb3.getClass().getMethod(XorStringDecoder.decryptText(1424043003, 1000897410, 131178408, new byte[0], -877619751), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0]).invoke(sb3, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) <= 1 ? (char) 0 : (char) 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads a brightness value from the bundle. One value sets brightness 1.0f through
     * BrightnessUtil, another sets -1.0f, and any other value changes nothing. Nothing is reported
     * to the page.
     */
    public void setScreenBrightness(Bundle bundle) {
        try {
            String key = XorStringDecoder.decryptBytesSeed9(1489920012, new byte[0], 345518945, -1391784428, -368731604);
            Class[] keyArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            keyArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = String.class;
            Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55})) > 0 ? (char) 1 : (char) 0];
            keyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[0], -315136215, -1958306605)) > 1 ? (char) 1 : (char) 0] = key;
            // Value read with the one-String Bundle getter. It is logged before the comparisons.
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
            // The full-brightness text comes from the same XorStringDecoder call and arguments
            // that size the reflective arrays in this method.
            String fullBrightnessValue = XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[]{55});
            // Compared through String's one-Object Boolean method, equals, so a null str is
            // unequal to both values.
            if ((Boolean) fullBrightnessValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -48706063, -529813178), Object.class).invoke(fullBrightnessValue, str)) {
                BrightnessUtil.setScreenBrightness(this.mHostActivity, 1.0f);
            } else {
                // Second accepted value, tested only when the first does not match.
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
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // throwable is thrown unwrapped, checked or not. The declared RuntimeException return
        // value is never produced. It exists so callers can write throw rethrow(x) and the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
