/*
 * Turns Firebase Cloud Messaging pushes into notifications, broadcasts, stored counters and
 * activity launches, and keeps the refreshed token in preferences. onMessageReceived takes a Map
 * and Intent extras from the message, mostly through methods looked up by name with reflection,
 * and does nothing more than log unless that map reports a positive count. It then follows one of
 * two paths. If a Bundle extra parses as JSON, it stores a counter, may broadcast it, and posts a
 * chat notification. Otherwise it handles a template message extra, which can lead to a forwarded
 * intent, a stored push id, handleJsonPayload and showNotification posting through
 * NotificationHelper, and a PushMsgActivity launch. Checked reflection exceptions go through
 * rethrow, so the overridden callbacks keep their plain signatures.
 */
package com.solnoren.liivbank;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.view.Intro;
import com.solnoren.liivbank.view.push.PushMsgActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBroadcaster;
import unnamed.XorStringDecoder;
import unnamed.NotificationHelper;
import unnamed.AppConfig2;
import unnamed.ChatTextUtils;
import unnamed.AppLog;
import unnamed.ChatMessageHelper;
import unnamed.PreferenceStore;

public class LiivFirebaseMessagingService extends FirebaseMessagingService {

    public static final String PUSH_PREFIX_KEY = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1612597536, 1356141666);

    /**
     * Action string for the intent that onMessageReceived builds for an active app; that code
     * makes the same XorStringDecoder call instead of reading this field.
     */
    public static final String BROADCAST_ACTION = XorStringDecoder.decryptBytesSeed7(350623099, 450783306, -61965519, new byte[]{});

    /**
     * Simple class name, used as the tag for every log call in this class.
     */
    private static final String TAG = LiivFirebaseMessagingService.class.getSimpleName();

    /**
     * Posts a notification for one template payload: returns early if a reflected static check on
     * jsonText yields true, otherwise parses it as JSON and hands title, message and channel to
     * showNotification along with the raw text and latestId. A JSONException is handled here, but
     * reflection exceptions and anything from showNotification propagate to the caller's catch in
     * onMessageReceived.
     */
    private void handleJsonPayload(Context context, String jsonText, int latestId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Loads a class by the name XorStringDecoder returns; the method resolved below is static,
        // so invoke receives null as its target.
        Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed10(1334629220, 1230097608,
                new byte[]{}, -994139292, 893401086));
        String isEmptyMethodName = XorStringDecoder.decryptBytesSeed2(1236788826, new byte[]{}, 339612405);
        int argCount = 1;
        // The array length is 1 or 0 depending on the number parsed from XorStringDecoder text,
        // and the next line's slot is 0 or 1 in the same way; the lookup only matches a
        // one-parameter CharSequence method when the length is 1 and slot 0 is filled.
        Class[] isEmptyMethodParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1 : 0];
        isEmptyMethodParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = checkClass.getMethod(isEmptyMethodName, isEmptyMethodParams);
        // Argument array sized by the same parsed expression as the parameter array, so the
        // reflective call gets exactly as many arguments as the lookup declared.
        Object[] isEmptyMethodArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1
                : 0];
        isEmptyMethodArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = jsonText;
        boolean isEmpty = (Boolean) isEmptyMethod.invoke(null, isEmptyMethodArgs);
        // A true result ends the method without parsing, logging or notifying.
        if (isEmpty) return;

        try {
            JSONObject pushData = new JSONObject(jsonText);
            // JSONObject.optString returns an empty string instead of throwing when a key is
            // absent, so a payload missing fields still reaches showNotification with blanks.
            String title = pushData.optString(XorStringDecoder.decryptBytesSeed12(-310308593, -2110662811, -1173005772, -1392481462, new byte[]{}));
            String msg = pushData.optString(XorStringDecoder.decryptBytesSeed3(207603522, 2142527123, new byte[]{}));
            // The value read here is discarded; the call has no other effect.
            pushData.optString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 40172253, 618887093));
            String channelId = pushData.optString(XorStringDecoder.decryptBytesSeed8(new byte[]{},
                    83352236, 1827108055, 1339968395, 1892816150));

            AppLog.logVerboseTagged(TAG,
                    XorStringDecoder.decryptBytesSeed2(-1681124678, new byte[]{}, -1698893698) + title
                    + XorStringDecoder.decryptBytesSeed7(1447175492, -608935127, 1892038142, new byte[]{}) + msg);
            AppLog.logVerboseTagged(TAG,
                    XorStringDecoder.decryptBytesSeed3(76268345, 982796859, new byte[]{}) + jsonText);

            // Called before the activity flag below is read, so the notification is posted
            // whatever that flag is.
            showNotification(context, title, msg, jsonText, latestId, channelId);

            // Read only for the debug log line; it does not change what this method does.
            boolean isApp = ((CommonApplication) getApplicationContext()).isAppActive();
            AppLog.logDebugTagged(TAG,
                    XorStringDecoder.decryptBytesSeed1(new byte[]{}, -514992207, -1583975564) + isApp);
        } catch (JSONException e) {
            // Calls a method, found by name, on the caught exception; its parameter and argument
            // arrays are sized by the same parsed expression used elsewhere in this class.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(2090374196, new byte[]{}, -1792090688, 1205920383),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) <= 1 ? 0 : argCount]);
        }
    }

    /**
     * Logs the channel id, then builds an Intent to Intro carrying the raw payload and a fixed
     * key/value pair and gives it to NotificationHelper along with title, message, latestId and
     * channel. Context is passed on to NotificationHelper, while the Intent itself is bound to
     * this service.
     */
    private void showNotification(Context context, String title, String msg, String jsonText, int latestId, String channelId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = TAG;
        // Log text is built in two reflective append steps, prefix first and then channelId; each
        // call returns the StringBuilder it was invoked on, and that result is used for the next
        // step.
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed3(2141825733, -1850087332, new byte[]{});
        Class builderClass = builder.getClass();
        String appendMethodName = XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{});
        Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1 : 0];
        appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendMethodName, appendParams);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1
                : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = prefix;
        StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        Class prefixedClass = prefixed.getClass();
        String appendMethodName2 = XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{});
        Class[] appendParams2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1 : 0];
        appendParams2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = String.class;
        Method appendMethod2 = prefixedClass.getMethod(appendMethodName2, appendParams2);
        Object[] appendArgs2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1
                : 0];
        appendArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = channelId;
        StringBuilder logText = (StringBuilder) appendMethod2.invoke(prefixed, appendArgs2);
        // Converts the builder to a String through a no-argument method resolved by name and logs
        // it at notice level.
        AppLog.logNoticeTagged(tag,
                (String) logText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185, new byte[]{},
                793008840), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0])
                .invoke(logText,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0]));

        final Intent intent = new Intent(this, Intro.class);
        // The same XorStringDecoder call produces the extra key that onMessageReceived uses for
        // the template message, so both intents carry the payload under one key.
        String key = XorStringDecoder.decryptBytesSeed2(1016901616, new byte[]{}, -1073992606);
        // Puts the full JSON text on the intent through a reflected (String, String) Intent
        // method.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-2044352894, new byte[]{}, -1944254792),
                String.class, String.class).invoke(intent, key, jsonText);
        // This fixed key/value pair is also added to the intent that onMessageReceived builds for
        // an active app.
        String key2 = XorStringDecoder.decryptBytesSeed11(1382363620, 1325250984, 569275361,
                new byte[]{}, -1290640909);
        String val2 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1352748478, 1362857829);
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-2044352894, new byte[]{}, -1944254792),
                String.class, String.class).invoke(intent, key2, val2);
        // Passes FLAG_ACTIVITY_CLEAR_TOP to an Intent method that takes one int.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-583864509, new byte[]{}, 210100015, -508794317,
                761648137), int.class).invoke(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // latestId and channelId are passed through unchanged; NotificationHelper decides how they
        // are used.
        NotificationHelper.getInstance(context).showNotification(title, msg, intent, latestId, channelId);
    }

    /**
     * Entry point for each incoming push. Data arrives as a Map plus Intent extras, both obtained
     * by reflection, and is routed to the chat path or the template path described below.
     * Reflective exceptions that nothing else catches, along with any other Throwable, reach
     * rethrow and leave this callback unchecked.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The outer try covers everything. The template block has its own catch(Exception), so
        // only failures outside that block reach the catch at the end.
        try {
            super.onMessageReceived(remoteMessage);

            final Context context = getApplicationContext();

            // Invokes a no-argument method on the message, found by name; its result is
            // null-checked and counted below before anything else happens.
            Map jsonMap = (Map) remoteMessage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1706883290, 1423806554, 1465070082,
                    905540719),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0])
                    .invoke(remoteMessage,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0]);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // Builds a debug line from a prefix and a String returned by another reflected
            // no-argument method on the message.
            String prefix = XorStringDecoder.decryptBytesSeed6(1459626816, -449940891,
                    new byte[]{}, -688989190);
            Class builderClass = builder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{});
            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1
                    : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendMethodName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String messageDetail = (String) remoteMessage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1431915064, new byte[]{},
                    -543398044),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0])
                    .invoke(remoteMessage,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0]);
            Class prefixedClass = prefixed.getClass();
            String appendMethodName2 = XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{});
            Class[] appendParams2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1
                    : 0];
            appendParams2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = String.class;
            // Uses invoke's varargs form directly instead of an argument array; the single String
            // becomes the one argument.
            StringBuilder logText = (StringBuilder) prefixedClass.getMethod(appendMethodName2, appendParams2).invoke(prefixed, messageDetail);
            AppLog.logDebugTagged(tag,
                    (String) logText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185, new byte[]{},
                    793008840)).invoke(logText));

            // Continues only when the map is non-null and a no-argument method on it, resolved by
            // name, returns an Integer greater than zero. Otherwise the push stops after the log
            // line above.
            if (jsonMap != null && ((Integer) jsonMap.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-505766294, new byte[]{}, 1991054105, 939846403, 886939746))
                    .invoke(jsonMap)).intValue() > 0) {
                // Read once and used in both paths below: broadcasts of counters happen only while
                // this is false.
                boolean isConnected = ((CommonApplication) getApplicationContext()).isConnected();
                String intentTag = TAG;
                StringBuilder intentLog = new StringBuilder();
                String intentPrefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 142962474,
                        698795155, 1813953858);
                StringBuilder intentPrefixed = (StringBuilder) intentLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{}),
                        String.class).invoke(intentLog, intentPrefix);
                // The message's Intent is obtained by the same reflective lookup several times in
                // this method; each result is only read.
                Intent messageIntent = (Intent) remoteMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1313440415, -405887858,
                        -1749269243)).invoke(remoteMessage);
                // Appends with an Object parameter, so the Intent's string form goes into the log.
                StringBuilder intentLogText = (StringBuilder) intentPrefixed.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{}),
                        Object.class).invoke(intentPrefixed, messageIntent);
                AppLog.logVerboseTagged(intentTag,
                        (String) intentLogText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185,
                        new byte[]{}, 793008840)).invoke(intentLogText));
                Intent bundleIntent = (Intent) remoteMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1313440415, -405887858,
                        -1749269243)).invoke(remoteMessage);
                // Reads the Intent's Bundle through a no-argument method; a null bundle leaves
                // jsonObj null and sends control to the template path.
                Bundle bundle = (Bundle) bundleIntent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1741802876, 1801554342,
                        new byte[]{}, 193795955, -1788982341))
                        .invoke(bundleIntent);
                JSONObject jsonObj = null;
                if (null != bundle) {
                    String dataKey = XorStringDecoder.decryptBytesSeed11(536863515, -603133955, 1240807978,
                            new byte[]{}, -1413269217);
                    // Reads one String from the bundle by key; it is logged and then tried as
                    // JSON.
                    String msg = (String) bundle.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(-1926337606, -1028133243, 1371696469,
                            new byte[]{}, -1206665839), String.class)
                            .invoke(bundle, dataKey);
                    String dataTag = TAG;
                    StringBuilder dataLog = new StringBuilder();
                    String dataPrefix = XorStringDecoder.decryptBytesSeed2(1134540359,
                            new byte[]{}, 1377204822);
                    StringBuilder dataPrefixed = (StringBuilder) dataLog.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513,
                            new byte[]{}), String.class).invoke(dataLog, dataPrefix);
                    StringBuilder dataLogText = (StringBuilder) dataPrefixed.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513,
                            new byte[]{}), String.class).invoke(dataPrefixed, msg);
                    AppLog.logVerboseTagged(dataTag,
                            (String) dataLogText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185,
                            new byte[]{}, 793008840)).invoke(dataLogText));
                    // A null result is treated as not being JSON; the check below then routes to
                    // the template path.
                    jsonObj = ChatTextUtils.parseJsonObjectSafe(msg);
                }
                if (jsonObj != null) {
                    // The action comes from a nested object inside the payload, and the body and
                    // title come from its top level, each read through ChatTextUtils helpers.
                    String intentAction = ChatTextUtils.getStringSafe(ChatTextUtils.getJsonObjectSafe(jsonObj,
                            XorStringDecoder.decryptBytesSeed12(-481327290, -1078614472, 990126507, 368845867,
                            new byte[]{})),
                            XorStringDecoder.decryptBytesSeed2(-1598882850, new byte[]{}, 305942986));
                    String messageBody = ChatTextUtils.getStringSafe(jsonObj,
                            XorStringDecoder.decryptBytesSeed2(675414094, new byte[]{}, 952214067));
                    String title = ChatTextUtils.getStringSafe(jsonObj,
                            XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1662793466, -1323292937, 1014222231, -577593081));
                    // Uses the same reflected static check as handleJsonPayload. Only when it
                    // returns false for title is the counter stored and possibly broadcast.
                    if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed10(1334629220, 1230097608,
                            new byte[]{}, -994139292, 893401086))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(1236788826, new byte[]{}, 339612405),
                            CharSequence.class).invoke(null, title)) {
                        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
                        PreferenceStore.SettingsKey pushSeqKey = PreferenceStore.SettingsKey.PUSH_SEQ;
                        // Produced by the same XorStringDecoder call as the title key above, so
                        // the stored int comes from that same JSON field; the reflected lookup is
                        // called with that key and 0.
                        String seqField = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1662793466, -1323292937, 1014222231, -577593081);
                        preferenceStore.putInt(pushSeqKey,
                                (Integer) jsonObj.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(560124554, -117120249, new byte[]{},
                                1083547326, -590943135), String.class, int.class).invoke(jsonObj, seqField, 0));
                        if (!isConnected) {
                            // Broadcasts an int obtained by passing title to a static
                            // String-argument method on a class loaded by name.
                            AppBroadcaster.sendBroadcastWithExtra(context,
                                    (Integer) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -312140145, -1050008835, 1611030381))
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(-827020035, new byte[]{},
                                    2041243517, 1853622167), String.class).invoke(null, title));
                        }
                    }
                    // Runs whether or not the counter was stored, so every payload parsed from the
                    // bundle leads to a chat notification.
                    ChatMessageHelper.showNotification(context, true, messageBody, intentAction);
                } else {
                    // Template path: the bundle was null or did not parse as JSON, so the message
                    // is read from an Intent extra instead.
                    Intent intent = (Intent) remoteMessage.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1313440415,
                            -405887858, -1749269243)).invoke(remoteMessage);
                    String templateKey = XorStringDecoder.decryptBytesSeed9(-1712706345, new byte[]{}, -1042631553, -1924422311, 1820821529);
                    String templatePushMessage = (String) intent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                            -467920144, -1856151768, 1120324936), String.class).invoke(intent, templateKey);
                    // Uses the same reflected static check; when it returns true the push stops
                    // here, before any logging, forwarding or notifying.
                    if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed10(1334629220, 1230097608,
                            new byte[]{}, -994139292, 893401086))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(1236788826, new byte[]{}, 339612405),
                            CharSequence.class).invoke(null, templatePushMessage)) {
                        return;
                    }
                    String templateTag = TAG;
                    StringBuilder templateLog = new StringBuilder();
                    String templatePrefix = XorStringDecoder.decryptBytesSeed6(-492294969, 2110004237,
                            new byte[]{}, -1370964239);
                    StringBuilder templatePrefixed = (StringBuilder) templateLog.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513,
                            new byte[]{}), String.class).invoke(templateLog, templatePrefix);
                    StringBuilder templateLogText = (StringBuilder) templatePrefixed.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513,
                            new byte[]{}), String.class).invoke(templatePrefixed, templatePushMessage);
                    AppLog.logVerboseTagged(templateTag,
                            (String) templateLogText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185,
                            new byte[]{}, 793008840)).invoke(templateLogText));
                    // When the app is reported active, the template is also forwarded to running
                    // components through the intent built below.
                    boolean isApp = ((CommonApplication) getApplicationContext()).isAppActive();
                    String stateTag = TAG;
                    StringBuilder stateLog = new StringBuilder();
                    String statePrefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -514992207, -1583975564);
                    StringBuilder statePrefixed = (StringBuilder) stateLog.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513,
                            new byte[]{}), String.class).invoke(stateLog, statePrefix);
                    StringBuilder stateLogText = (StringBuilder) statePrefixed.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513,
                            new byte[]{}), boolean.class).invoke(statePrefixed, isApp);
                    AppLog.logDebugTagged(stateTag,
                            (String) stateLogText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185,
                            new byte[]{}, 793008840)).invoke(stateLogText));
                    if (isApp) {
                        // Sender and title extras are read from the message's Intent with the same
                        // reflected String getter used for the template.
                        Intent fromIntent = (Intent) remoteMessage.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1313440415,
                                -405887858, -1749269243)).invoke(remoteMessage);
                        String fromKey = XorStringDecoder.decryptBytesSeed10(-1388167333, 968476144, new byte[]{}, -658094524,
                                -1223450870);
                        String fromValue = (String) fromIntent.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -467920144, -1856151768, 1120324936), String.class).invoke(fromIntent, fromKey);
                        Intent titleIntent = (Intent) remoteMessage.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1313440415,
                                -405887858, -1749269243)).invoke(remoteMessage);
                        String titleKey = XorStringDecoder.decryptBytesSeed5(601942400, new byte[]{}, 2008044847, -1801253061);
                        String title = (String) titleIntent.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -467920144, -1856151768, 1120324936), String.class).invoke(titleIntent, titleKey);
                        // Action comes from the same XorStringDecoder call as BROADCAST_ACTION.
                        Intent intent4Ktalk = new Intent(XorStringDecoder.decryptBytesSeed7(350623099, 450783306, -61965519,
                                new byte[]{}));
                        String fromExtraKey = XorStringDecoder.decryptBytesSeed10(427116989, 420207584, new byte[]{}, 1856893651, 418443193);
                        intent4Ktalk.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2044352894, new byte[]{},
                                -1944254792), String.class, String.class).invoke(intent4Ktalk, fromExtraKey, fromValue);
                        // Same key as the payload extra in showNotification, so receivers of
                        // either intent find the template text under one name.
                        String messageExtraKey = XorStringDecoder.decryptBytesSeed2(1016901616, new byte[]{},
                                -1073992606);
                        intent4Ktalk.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2044352894, new byte[]{},
                                -1944254792), String.class, String.class).invoke(intent4Ktalk, messageExtraKey, templatePushMessage);
                        String titleExtraKey = XorStringDecoder.decryptBytesSeed5(601942400, new byte[]{}, 2008044847, -1801253061);
                        intent4Ktalk.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2044352894, new byte[]{},
                                -1944254792), String.class, String.class).invoke(intent4Ktalk, titleExtraKey, title);
                        String key2 = XorStringDecoder.decryptBytesSeed11(1382363620, 1325250984, 569275361,
                                new byte[]{}, -1290640909);
                        String val2 = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1352748478, 1362857829);
                        intent4Ktalk.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-2044352894, new byte[]{},
                                -1944254792), String.class, String.class).invoke(intent4Ktalk, key2, val2);
                        // Hands the built intent to a method on the application context, found by
                        // name, that takes one Intent.
                        context.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed7(838793158, -614720, 1092636784,
                                new byte[]{}), Intent.class)
                                .invoke(context, intent4Ktalk);
                    }
                    // Exceptions from JSON parsing, number parsing, handleJsonPayload and the
                    // PendingIntent send are all caught below, so a failing step skips the steps
                    // after it without ending the callback with an exception.
                    try {
                        JSONObject jsonObject = new JSONObject(templatePushMessage);
                        String action = ChatTextUtils.getStringSafe(jsonObject,
                                XorStringDecoder.decryptBytesSeed2(-1811708388, new byte[]{}, 1760589313));
                        // The values read on this line and the next are discarded.
                        ChatTextUtils.getStringSafe(jsonObject,
                                XorStringDecoder.decryptBytesSeed3(-1261107070, 1401860636, new byte[]{}));
                        ChatTextUtils.getStringSafe(jsonObject,
                                XorStringDecoder.decryptBytesSeed5(-673392691, new byte[]{}, -1840454418,
                                1749944422));
                        String sequence = ChatTextUtils.getStringSafe(jsonObject,
                                XorStringDecoder.decryptBytesSeed5(349805010, new byte[]{}, 1332729049, -1248120682));
                        // A non-empty sequence is stored as PUSH_ID and, when not connected,
                        // broadcast. A non-numeric value makes parseInt throw, which skips the
                        // rest of this block, the notification included.
                        if (!TextUtils.isEmpty(sequence)) {
                            PreferenceStore.getInstance(context).putInt(PreferenceStore.SettingsKey.PUSH_ID, Integer.parseInt(sequence));
                            if (!isConnected) {
                                AppBroadcaster.sendBroadcastWithExtra(context, Integer.parseInt(sequence));
                            }
                        }
                        // AppConfig2.getLatestId must hold a decimal integer. For example "42"
                        // gives 42, which is logged and then passed both to handleJsonPayload and
                        // as an extra to PushMsgActivity.
                        int latestId = Integer.parseInt(AppConfig2.getLatestId());
                        AppLog.logDebugTagged(TAG,
                                XorStringDecoder.decryptBytesSeed9(-1572331606,
                                new byte[]{}, 1679474412, -193045136, -1321028172)
                                + latestId);
                        // Posts the notification unless handleJsonPayload's own check makes it
                        // return first.
                        handleJsonPayload(context, templatePushMessage, latestId);
                        // Opens PushMsgActivity when the action is null or empty
                        // (TextUtils.isEmpty covers both) or equals the XorStringDecoder string.
                        // Any other action gets only the notification.
                        if (XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422).equals(action) || TextUtils.isEmpty(action)) {
                            // CLEAR_TOP with SINGLE_TOP lets an existing PushMsgActivity at the
                            // top receive the intent instead of a new instance on top.
                            final Intent in = new Intent(this, PushMsgActivity.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // bundle can be null here, and putExtra stores that null as it is.
                            in.putExtra(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1561365606, -1704260518,
                                    -130738698), bundle);
                            in.putExtra(XorStringDecoder.decryptBytesSeed3(-1601546724, 180668426,
                                    new byte[]{}), latestId);
                            // Sends at once through a one-shot PendingIntent with request code 0,
                            // so the activity starts from this service without a notification tap;
                            // a canceled PendingIntent goes to the catch below.
                            PendingIntent.getActivity(getApplicationContext(), 0, in, PendingIntent.FLAG_ONE_SHOT).send();
                        }
                    } catch (Exception e) {
                        // Invokes a no-argument method, found by name, on the caught exception;
                        // the push is otherwise dropped quietly.
                        e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(2090374196,
                                new byte[]{},
                                -1792090688, 1205920383)).invoke(e);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Passes the original Throwable on unchanged; the throw keyword only tells the
            // compiler this branch ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Logs the refresh and saves the new token as FCM_TOKEN in PreferenceStore when the same
     * reflected static check used for payloads returns true for it. Nothing is stored when the
     * check returns false.
     */
    @Override
    public void onNewToken(String token) {
        try {
            super.onNewToken(token);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -240955321,
                    741012788, -1793102165);
            Class builderClass = builder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed7(-865031295, 1123162700, 1356237513, new byte[]{});
            Class[] appendParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0 ? 1
                    : 0];
            appendParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendMethodName, appendParams);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(768571132, new byte[]{}, 1109549620, 558004038)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0] = prefix;
            StringBuilder logText = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            AppLog.logDebugTagged(tag,
                    (String) logText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1622774022, 177362613, 1244663185, new byte[]{},
                    793008840),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0])
                    .invoke(logText,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1743087276, 1804611422)) > 1 ? 1 : 0]));
            // The token is written only on a true result; otherwise the stored FCM_TOKEN keeps its
            // previous value.
            if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed10(1334629220, 1230097608,
                    new byte[]{}, -994139292, 893401086))
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1236788826, new byte[]{}, 339612405),
                    CharSequence.class).invoke(null, token)) {
                PreferenceStore.getInstance(getApplicationContext()).putString(PreferenceStore.SettingsKey.FCM_TOKEN, token);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and any Throwable, checked or not, leaves the
        // method as it is. The RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
