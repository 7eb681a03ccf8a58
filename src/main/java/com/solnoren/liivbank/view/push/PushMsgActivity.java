/*
 * Shows an incoming push message as a dialog over the lock screen and routes the user's button
 * choice. onCreate reads a notification id from the launching intent into notificationId, sets
 * window flags, then calls handleIntent, which pulls a nested Bundle and a payload string from the
 * intent and passes them to handlePushPayload. That method runs a reflective static check that can
 * stop everything, parses the payload as JSON, builds button labels and three click listeners, and
 * hands them to showPushDialog. Each listener finishes the activity and may call openPushTarget.
 * That method sends a broadcast when the user is logged in and otherwise starts Intro.
 */
package com.solnoren.liivbank.view.push;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.view.Intro;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHelper;
import unnamed.AppLog;
import unnamed.PushDialog;
import unnamed.StringDecoder;
import unnamed.StringUtil;

public class PushMsgActivity extends Activity {
    /**
     * onCreate decodes the extra key with these same arguments instead of reading this constant.
     */
    public static final String NOTIFICATION_ID_EXTRA =
            StringDecoder.decode(-1361727756, 1656029595, new byte[]{}, -862808152);
    /** 로그 출력 */
    public static final String CLASS_TAG = PushMsgActivity.class.getSimpleName();

    /**
     * Assigned only in onCreate and read by every dismissal path to make the int-argument
     * NotificationManager call. onNewIntent never refreshes it, so a second push delivered to the
     * same instance still uses the first intent's id.
     */
    int notificationId;

    /**
     * Replaced on each showPushDialog call; an earlier dialog held here is not dismissed by this
     * class.
     */
    private PushDialog dialog;

    private void handlePushPayload(String payload) 
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Before any parsing, the payload is handed as a single CharSequence to a public static
        // method of a class looked up by name. If that method returns true, the method returns
        // early and no dialog is shown.
        Class<?> checkClass = Class.forName(StringDecoder.decode(1242516391, new byte[]{}, 1355206596));
        String methodName = StringDecoder.decode(-1189175400, new byte[]{}, 2013268920);
        // Array length and slot index both come from comparing decoded numbers with fixed
        // thresholds. The getMethod lookup only matches a one-parameter method when they give a
        // length of one and an index of zero.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(methodName, parameterTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = payload;
        // The null receiver means the looked-up method must be static. A null result fails on
        // unboxing at the next line, and a non-Boolean result fails the cast.
        Object checkResult = checkMethod.invoke(null, checkArgs);
        if ((Boolean) checkResult) {
            return;
        }
        
        
        try {
            // optString returns an empty string for absent keys, so every field read below is
            // non-null. Malformed JSON jumps straight to the JSONException handler at the end of
            // this method, and no dialog is shown.
            JSONObject pushMsgJson = new JSONObject(payload);
            String title = pushMsgJson.optString(StringDecoder.decode(876831712, -457689597, new byte[]{}));
            String message = pushMsgJson.optString(StringDecoder.decode(-340144629, new byte[]{}, -486412439));
            String pushType = pushMsgJson.optString(StringDecoder.decode(-176535637, 282150684, new byte[]{}));
            String dlnkId = pushMsgJson.optString(StringDecoder.decode(606229398, new byte[]{}, -983280614));
            String dlnkCd = pushMsgJson.optString(
                    StringDecoder.decode(119893823, -180760790, 1542442939, new byte[]{}, -59373703));
            String okLabel = pushMsgJson.optString(StringDecoder.decode(new byte[]{}, -2026106401, 989195958, 1234032140));
            pushMsgJson.optString(StringDecoder.decode(1136941808, new byte[]{}, -793518593, 1287689441));
            pushMsgJson.optString(StringDecoder.decode(1055472750, new byte[]{}, -1164846593));
            String belowButtonPushType = pushMsgJson.optString(StringDecoder.decode(67728302, new byte[]{}, -776131282, 905087860));
            String leftLabel = pushMsgJson.optString(StringDecoder.decode(new byte[]{}, 746368414, 351389188, -2069836139, 1137828632));
            String pushPopBlwBtnType = pushMsgJson.optString(StringDecoder.decode(1247092272, new byte[]{}, 1261455480, -567098161));
            String pushPopBlwBtnJuno = pushMsgJson.optString(StringDecoder.decode(new byte[]{}, 862190360, -704155976, -1737448984, 916803257));

            
            Bundle pushBundle = null;
            // The deep-link bundle is built only when both dlnkId and dlnkCd are non-empty.
            // Otherwise null is passed to PushDialog.create as its bundle.
            if (!TextUtils.isEmpty(dlnkId) && !TextUtils.isEmpty(dlnkCd)) {
                pushBundle = new Bundle();
                pushBundle.putString(StringDecoder.decode(new byte[]{}, -200284846, 571440835, 274742292), dlnkCd);
                // The second value is a decoded prefix joined directly to dlnkId, with no
                // separator added here.
                pushBundle.putString(
                        StringDecoder.decode(242505423, 1863736861, 695258321, new byte[]{}, -1720308488),
                        StringDecoder.decode(1835712930, new byte[]{}, -177366322, -1928316646, -13648411) + dlnkId);
            }

            // The default positive label is picked from two string resources by comparing a
            // decoded number with a fixed threshold. A non-empty okLabel from the payload then
            // replaces it.
            String linkLabel = getString(
                    Integer.parseInt(StringDecoder.decode(1154330472, 705116699, new byte[]{})) > 2131755556
                            ? R.string.push_dialog_open : R.string.push_dialog_close4);
            if (!StringUtil.isEmpty(okLabel)) {
                linkLabel = okLabel;
            }

            // Same scheme for the negative label, with <= deciding between two resources. A
            // non-empty leftLabel from the payload wins.
            String negativeButtonText = getString(
                    Integer.parseInt(StringDecoder
                            .decode(1209688788, 124360444, 1366016504, -1156667865, new byte[]{})) <= 2131755556
                            ? R.string.push_dialog_close : R.string.push_dialog_close4);

            if (!StringUtil.isEmpty(leftLabel)) {
                negativeButtonText = leftLabel;
            }

            // Positive button handler. It makes a no-argument reflective call on the dialog,
            // finishes the activity, and makes the int call on NotificationManager with
            // notificationId. It then routes the original payload through openPushTarget, which
            // repeats the finish and the NotificationManager call itself.
            DialogInterface.OnClickListener nc = new DialogInterface.OnClickListener() {

                // SneakyThrows lets the checked reflection exceptions escape onClick, which cannot
                // declare them.
                @SneakyThrows
                @Override
                public void onClick(DialogInterface pushDialog, int which) {
                    Class<?> dialogClass = pushDialog.getClass();
                    String dialogMethodName = StringDecoder.decode(110361586, new byte[]{}, 55199336, 1813470155);
                    // A zero-length parameter array makes getMethod look up a no-argument method;
                    // the matching empty args array follows.
                    Class<?>[] dialogParameterTypes = new Class<?>[Integer
                            .parseInt(StringDecoder.decode(1580673097, new byte[]{-92}, -1019100726)) > 1 ? 1 : 0];
                    Method dialogMethod = dialogClass.getMethod(dialogMethodName, dialogParameterTypes);
                    Object[] dialogArgs = new Object[Integer
                            .parseInt(StringDecoder.decode(1580673097, new byte[]{-92}, -1019100726)) > 1 ? 1 : 0];
                    dialogMethod.invoke(pushDialog, dialogArgs);

                    // finish() only schedules teardown, so the NotificationManager call and
                    // routing below still run in this click.
                    finish();

                    NotificationManager notificationManager =
                            (NotificationManager)getSystemService(
                                    StringDecoder.decode(-575372614, -307380079, new byte[]{}, -651961702));
                    // The id is copied from the outer activity field at click time, not at the
                    // moment the listener is created.
                    int currentId = notificationId;
                    Class<?> managerClass = notificationManager.getClass();
                    String managerMethodName = StringDecoder.decode(new byte[]{}, 1493305502, 299820839, 176209320, 1519193009);
                    Class<?>[] managerParameterTypes = new Class<?>[Integer
                            .parseInt(StringDecoder.decode(-1794905116, new byte[]{-77}, -1376466347)) > 0 ? 1 : 0];
                    managerParameterTypes[Integer
                            .parseInt(StringDecoder.decode(1580673097, new byte[]{-92}, -1019100726)) > 1 ? 1 : 0] = int.class;
                    Method managerMethod = managerClass.getMethod(managerMethodName, managerParameterTypes);
                    Object[] managerArgs = new Object[Integer
                            .parseInt(StringDecoder.decode(-1794905116, new byte[]{-77}, -1376466347)) > 0 ? 1 : 0];
                    managerArgs[Integer
                            .parseInt(StringDecoder.decode(1580673097, new byte[]{-92}, -1019100726)) <= 1 ? 0 : 1] =
                            currentId;
                    managerMethod.invoke(notificationManager, managerArgs);

                    openPushTarget(pushType, payload);
                }
            };
            
            // Negative button handler. It finishes first, then makes a no-argument reflective call
            // on the dialog. Only when the payload named a below-button type does it build a
            // second payload and route it.
            DialogInterface.OnClickListener dc = new DialogInterface.OnClickListener() {
                @SneakyThrows
                @Override
                public void onClick(DialogInterface pushDialog, int which) {
                    
                    finish();
                    Class<?> dialogClass = pushDialog.getClass();
                    String dialogMethodName = StringDecoder.decode(2068121256, -1968437125, 919375268, new byte[]{});
                    Class<?>[] classes = new Class<?>[Integer
                            .parseInt(StringDecoder.decode(-1150181755, new byte[]{}, 2092029880, 1189425882)) > 1 ? 1 : 0];
                    Method dialogMethod = dialogClass.getMethod(dialogMethodName, classes);
                    Object[] dialogArgs = new Object[Integer
                            .parseInt(StringDecoder.decode(-1150181755, new byte[]{}, 2092029880, 1189425882)) > 1 ? 1 : 0];
                    dialogMethod.invoke(pushDialog, dialogArgs);

                    // Btn None 일 경우 return
                    if (StringUtil.isEmpty(belowButtonPushType)) {
                        return;
                    }
                    
                    // The small JSON holds the below-button type and the value read from
                    // pushPopBlwBtnJuno under two decoded keys. It is routed with
                    // belowButtonPushType rather than pushType, so openPushTarget matches on the
                    // below-button type.
                    try {
                        // Btn Data
                        JSONObject popdata=new JSONObject();
                        popdata.put(StringDecoder.decode(1276667258, new byte[]{}, 607163520, -578661968), pushPopBlwBtnType);
                        popdata.put(StringDecoder.decode(19680044, -1652797002, new byte[]{93}, 1953509568, 1222960014), pushPopBlwBtnJuno);
                        
                        String popbtnPayload=popdata.toString();
                        openPushTarget(belowButtonPushType, popbtnPayload);
                        
                    }catch(Exception e){
                        // Any failure while building or routing lands here and is handled by a
                        // no-argument reflective call on the exception, so onClick still returns
                        // normally.
                        e.getClass().getMethod(StringDecoder.decode(new byte[]{}, 298775779, -1760706912, -607031205), new Class[Integer
                                .parseInt(StringDecoder.decode(-1150181755, new byte[]{}, 2092029880, 1189425882)) > 1 ? 1
                                        : 0]).invoke(e, new Object[Integer
                                                .parseInt(StringDecoder.decode(-1150181755, new byte[]{}, 2092029880, 1189425882)) <= 1
                                                        ? 0 : 1]);
                    }
                    
                }
            };
            // Content tap handler. It wraps dlnkId between a decoded prefix and suffix in a
            // one-field JSON and routes that with the original pushType. An empty dlnkId still
            // produces a value made of just the prefix and suffix.
            View.OnClickListener cc = new View.OnClickListener() {
                @SneakyThrows
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            // Btn Data
                            JSONObject popdata=new JSONObject();
                            popdata.put(StringDecoder.decode(-1501490577, new byte[]{}, 1735295357, 1538598432, -803567619), StringDecoder.decode(new byte[]{}, 464676140, -82217599) + dlnkId + StringDecoder.decode(-175093812, new byte[]{}, -1496359792, 348638709));
                            String popbtnPayload=popdata.toString();
                            
                            openPushTarget(pushType, popbtnPayload);
                            
                        }catch(Exception e){
                            // Errors from building the JSON or from openPushTarget are printed and
                            // swallowed here.
                            e.printStackTrace();
                        }
                        
                    } finally {
                        // The finally block always finishes the activity and makes the
                        // NotificationManager call, even when routing threw.
                        finish();
                        NotificationManager notificationManager =
                                (NotificationManager)getSystemService(
                                        StringDecoder.decode(new byte[]{}, 1562489336, 1466084817, 2112173402));
                        int currentId = notificationId;
                        Class<?> managerClass = notificationManager.getClass();
                        String managerMethodName = StringDecoder.decode(-1850239381, new byte[]{}, -38439417, -1543617924);
                        // Same decoded-threshold sizing as above. A one-slot array with int at
                        // index 0 selects a method taking a single int.
                        Class<?>[] managerParameterTypes = new Class<?>[Integer
                                .parseInt( StringDecoder
                                        .decode(-1727572161, 1005552092, 1350611695, new byte[]{60}, -462785825)) > 0 ? 1
                                                : 0];
                        managerParameterTypes[Integer
                                .parseInt(StringDecoder.decode(806128751, 249039390, new byte[]{94})) > 1 ? 1 : 0] = int.class;
                        Method managerMethod = managerClass.getMethod(managerMethodName, managerParameterTypes);
                        Object[] managerArgs = new Object[Integer
                                .parseInt( StringDecoder.decode(-1727572161, 1005552092, 1350611695,
                                        new byte[]{60}, -462785825)) > 0 ? 1 : 0];
                        managerArgs[Integer
                                .parseInt( StringDecoder.decode(806128751, 249039390, new byte[]{94})) > 1 ? 1
                                        : 0] = currentId;
                        managerMethod.invoke(notificationManager, managerArgs);
                    }

                }
            };
            // nc is bound to the positive button, dc to the negative button and cc to taps on the
            // message content.
            showPushDialog(title, message, pushBundle, linkLabel, negativeButtonText, nc, dc, cc);
            
        } catch (JSONException e) {
            // Only JSONException is caught here; the reflection exceptions from the early check
            // propagate through the throws clause.
            e.getClass().getMethod(StringDecoder.decode(new byte[]{}, -738482005, 722012605, -568578466), new Class[Integer
                    .parseInt(StringDecoder
                            .decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1
                                    : 0]).invoke(e, new Object[Integer
                                            .parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) <=
                                                    1 ? 0 : 1]);
        }
    }

    /**
     * Description : 공통 푸쉬진입 메소드
     */
    final void openPushTarget(String pushType, String payload)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Login state is read once and used both in the log line and for the branch below. The
        // cast requires the application object to be a CommonApplication.
        boolean login = ((CommonApplication)getApplicationContext()).isLogin();
        String tag = CLASS_TAG;

        // 로그 메시지 조립
        StringBuilder builder = new StringBuilder();
        // The log text is assembled by reflectively calling a String-argument method and then a
        // boolean-argument method with the same decoded name on the builder. Each call's
        // StringBuilder result is used as the receiver for the next.
        String logPrefix = StringDecoder.decode(-201947556, 1651313464, -227828377, -384370218, new byte[]{});
        Class<?> builderClass = builder.getClass();
        String builderMethodName = StringDecoder.decode(new byte[]{}, 1290535406, -949382013, -1299383747);
        Class<?>[] builderParameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        builderParameterTypes[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, builderParameterTypes);
        Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        builderArgs[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = logPrefix;
        StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);

        Class<?> prefixedClass = prefixedBuilder.getClass();
        String loginMethodName = StringDecoder.decode(new byte[]{}, 1290535406, -949382013, -1299383747);
        Class<?>[] loginParameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        loginParameterTypes[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = boolean.class;
        Method loginMethod = prefixedClass.getMethod(loginMethodName, loginParameterTypes);
        Object[] loginArgs = new Object[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        loginArgs[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = login;
        StringBuilder logBuilder = (StringBuilder) loginMethod.invoke(prefixedBuilder, loginArgs);

        // The final no-argument reflective call on the builder must return a String for the cast
        // to succeed.
        AppLog.logDebugTagged(tag,
                (String) logBuilder.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 1386645331, -1605956196, 1906473986, 1943344047),
                                new Class[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1
                                        ? 1 : 0])
                        .invoke(logBuilder,
                                new Object[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875))
                                        > 1 ? 1 : 0]));

        // The activity finishes and the notification call runs before the type check. A pushType
        // that does not match therefore just closes the screen with no navigation.
        finish();
        NotificationManager notificationManager =
                (NotificationManager)this.getSystemService(
                        StringDecoder.decode(1848185773, 1905879852, new byte[]{}));

        int currentId = this.notificationId;
        notificationManager.getClass()
                .getMethod(StringDecoder.decode(-1322499721, new byte[]{}, -1880023712, 461550632, -1538690277), int.class)
                .invoke(notificationManager, currentId);

        String targetType = StringDecoder.decode(new byte[]{}, -1201803784, -2038768420, 1712215492);
        // A method taking Object is invoked on the decoded target string with pushType as its
        // argument. Its Boolean result decides whether any navigation happens at all.
        if ((Boolean) targetType.getClass()
                .getMethod(StringDecoder.decode(215949424, new byte[]{}, 602839804, -763167353, 1300900691), Object.class)
                .invoke(targetType, pushType)) {
            // Both branches attach the same two String extras: the payload under one decoded key
            // and a fixed decoded pair. A logged-in user gets a broadcast with a decoded action;
            // otherwise Intro is started explicitly.
            if (login) {
                Intent intent = new Intent(
                        StringDecoder.decode(-2040398947, -1158551267, 1767356189, new byte[]{}, -527525840));
                String payloadKey = StringDecoder.decode(new byte[]{}, 223713648, 1655618809, 2088832470);
                intent.getClass()
                        .getMethod(StringDecoder.decode(-1585307626, -691107072, -1667775451, 929021987, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, payloadKey, payload);
                String extraKey = StringDecoder.decode(-2101323443, -215854442, new byte[]{}, -1261846425);
                String extraValue = StringDecoder.decode(-865426769, 290570872, new byte[]{}, 2037857280);
                intent.getClass()
                        .getMethod(StringDecoder.decode(-1585307626, -691107072, -1667775451, 929021987, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, extraKey, extraValue);

                // Sent only in the logged-in branch; no activity is started here.
                sendBroadcast(intent);
            } else {
                // Not logged in: the payload travels to Intro instead, so it can be handled after
                // login.
                Intent intent = new Intent(this, Intro.class);
                String payloadKey = StringDecoder.decode(new byte[]{}, 223713648, 1655618809, 2088832470);
                intent.getClass()
                        .getMethod(StringDecoder.decode(-1585307626, -691107072, -1667775451, 929021987, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, payloadKey, payload);
                String extraKey = StringDecoder.decode(-2101323443, -215854442, new byte[]{}, -1261846425);
                String extraValue = StringDecoder.decode(-865426769, 290570872, new byte[]{}, 2037857280);
                intent.getClass()
                        .getMethod(StringDecoder.decode(-1585307626, -691107072, -1667775451, 929021987, new byte[]{}),
                                String.class, String.class)
                        .invoke(intent, extraKey, extraValue);

                startActivity(intent);
            }
        }
    }

    private void showPushDialog(String title, String message, Bundle bundle, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
            View.OnClickListener contentClickListener) {
        // The content listener is fixed at creation. The buttons must be set before show(), and
        // the new dialog overwrites the field.
        this.dialog = PushDialog.create(this, title, bundle, message, contentClickListener);

        this.dialog.setButtons(positiveText, positiveListener, negativeText, negativeListener);

        this.dialog.show();
    }

    /**
     * Pulls the push data out of an intent and feeds it to handlePushPayload. SneakyThrows
     * rethrows that method's checked reflection exceptions unchecked, so onCreate and onNewIntent
     * need no throws clause.
     */
    @SneakyThrows
    public void handleIntent(Intent intent) {
        String bundleName = StringDecoder.decode(new byte[]{}, 574700506, -1136355959, 822557062);
        Class<?> intentClass = intent.getClass();
        String intentMethodName = StringDecoder.decode(1228010321, 380961, new byte[]{}, -1576138953, 1721683574);
        Class<?>[] intentParameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        intentParameterTypes[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = String.class;
        Method intentMethod = intentClass.getMethod(intentMethodName, intentParameterTypes);
        Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        intentArgs[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = bundleName;

        // A String-argument reflective call on the intent yields a nested Bundle. If there is
        // none, nothing is shown and the activity stays open with no dialog.
        Bundle bundle = (Bundle) intentMethod.invoke(intent, intentArgs);
        if (bundle == null) {
            return;
        }
        String payloadKey = StringDecoder.decode(2020996041, 1481984072, 259630952, -1958872929, new byte[]{});
        Class<?> bundleClass = bundle.getClass();
        String bundleMethodName = StringDecoder.decode(new byte[]{}, 315349036, 600656386, 589288694);
        Class<?>[] bundleParameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        bundleParameterTypes[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = String.class;
        // A String-argument method on the bundle supplies the payload. A missing value reaches
        // handlePushPayload as whatever that call returns, including null.
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParameterTypes);
        Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        bundleArgs[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) <= 1 ? 0 : 1] = payloadKey;

        handlePushPayload((String) bundleMethod.invoke(bundle, bundleArgs));
    }

    @SneakyThrows
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ActivityHelper.onPreCreate runs before super.onCreate, so it acts before the base
        // activity setup.
        ActivityHelper.onPreCreate(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before any content is set. No content view is set in this
        // class, so the only visible UI is the dialog.
        requestWindowFeature(Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0);
        Intent intent = getIntent();
        String extraName = StringDecoder.decode(-1361727756, 1656029595, new byte[]{}, -862808152);
        // This fallback, 0 or 1 depending on a decoded comparison, becomes notificationId when the
        // intent lacks the extra.
        int defaultValue = Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1
                : 0;
        Class<?> intentClass = intent.getClass();
        String intentMethodName = StringDecoder.decode(925821383, 853204667, -1703801376, -871159900, new byte[]{});
        // The array has two slots when the decoded number exceeds 1, filled with String and int,
        // so getMethod looks up a (String, int) method on the intent.
        Class<?>[] intentParameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1021306504, 1054193035, -999190315, new byte[]{})) > 1
                ? 2 : 1];
        intentParameterTypes[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = String.class;
        intentParameterTypes[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0] = int.class;
        Method intentMethod = intentClass.getMethod(intentMethodName, intentParameterTypes);
        Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1021306504, 1054193035, -999190315, new byte[]{})) > 3
                ? 3 : 2];
        intentArgs[Integer.parseInt(StringDecoder.decode(-239721666, 1819222482, new byte[]{}, -673498684, 1960976875)) > 1 ? 1 : 0] = extraName;
        intentArgs[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0] = defaultValue;
        // The reflective result is cast to Integer and unboxed, so a null return would throw here.
        this.notificationId = (Integer) intentMethod.invoke(intent, intentArgs);

        Window window = getWindow();
        // 0x680000: 잠금 화면 위 표시, 화면 켜기, 키가드 해제 플래그 조합
        int windowFlags = Integer.parseInt(StringDecoder.decode(1673278208, 1153663408, -559749046, new byte[]{})) > 6815743
                ? 6815744 : 6815743;
        // The flag value chosen above is applied through a single-int method on the window before
        // the dialog is created.
        Class<?> windowClass = window.getClass();
        String windowMethodName = StringDecoder.decode(new byte[]{}, -308410373, 136753102, -1132482697, 1855828917);
        Class<?>[] windowParameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(526037654, new byte[]{}, 2106805845)) > 0 ? 1 : 0];
        windowParameterTypes[0] = int.class;
        windowClass.getMethod(windowMethodName, windowParameterTypes).invoke(window, windowFlags);
        // The payload is handled only after the window flags are set, so the dialog appears under
        // the adjusted window.
        handleIntent(getIntent());
    }

    /**
     * setIntent is not called here, so getIntent() still returns the first intent; only the passed
     * intent's payload is processed.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        AppLog.logDebugTagged(CLASS_TAG, StringDecoder.decode(-414377328, new byte[]{}, -1104885649));

        // A new push reuses this instance and shows a fresh dialog, while notificationId keeps its
        // original value.
        handleIntent(intent);
    }

}
