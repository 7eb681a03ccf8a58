package com.solnoren.liivbank.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.solnoren.liivbank.BuildConfig;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.AuthStateHolder;
import unnamed.ApiReflectionClient;
import unnamed.BaseFragment2;
import unnamed.ImageUtils;
import unnamed.PreferenceStore;
import unnamed.ScreenRouter;
import unnamed.ServerApiHelper;
import unnamed.SharedInstance;
import unnamed.TrackerManager2;
import unnamed.XorStringDecoder;

/**
 * Extends CommonActivity. context, handler, mV3Ctl, checkPasswordAndPush, addAppShortcuts and
 * getCommonApplication are not declared here, so they come from that superclass. The overrides
 * below with empty bodies make those callbacks do nothing on this screen.
 */
public class Intro extends CommonActivity {
    /**
     * Simple class name, used as the tag for every tagged AppLog call here. The untagged logDebug
     * calls in buildExtras and handleIntentLink do not use it.
     */
    public final String TAG = Intro.class.getSimpleName();
    /**
     * Assigned in onCreate from R.id.rlProgressBar, then passed the int 8 (the value of View.GONE)
     * through a reflective one-int call.
     */
    RelativeLayout progressLayout;
    /**
     * Built by postDelayedTask and read back by onDestroy. onDestroy only touches it when handler2
     * is also non-null, so before postDelayedTask has run that cleanup step is skipped.
     */
    private Runnable timerTask;
    /**
     * Created in postDelayedTask with the no-argument constructor, so it binds to the Looper of
     * whichever thread runs postDelayedTask. That thread must have a Looper, or the constructor
     * throws.
     */
    private Handler handler2;

    /**
     * Hands start-up to ServerApiHelper.fetchWithLogin and reacts to the one event string the
     * listener receives. It can be entered from onCreate and from OnV3MobilePlusStarted, and each
     * call passes a fresh anonymous listener.
     */
    private void startV3Init() {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed12(-671580717, -846614938, -599980700, 14430499, new byte[]{}));
        final ServerApiHelper serverApiHelper = ServerApiHelper.getInstance(Intro.this);
        serverApiHelper.fetchWithLogin(new ServerApiHelper.EventListener() {
            @Override
            public void onEvent(String event) {
                // The decoded prefix logged here is built from the same arguments as the first
                // value the event is compared with on the next line.
                AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed10(2125582301, 1955876160, new byte[]{}, -2041971231, -1992314138) + event);
                // Either of two decoded event values leads to the message branch, and any other
                // event goes to postDelayedTask. equals is called on the decoded strings, so a
                // null event does not throw here; it simply takes the error path.
                if (XorStringDecoder.decryptBytesSeed10(2125582301, 1955876160, new byte[]{}, -2041971231, -1992314138).equals(event) || XorStringDecoder.decryptBytesSeed8(new byte[]{}, 966728480, 1679210797, 1872115730, 71369317).equals(event)) {
                    // With total 0, updateProgress looks up its two views and returns before
                    // changing anything.
                    updateProgress(0, 0);
                    // Returns early when the activity is already finishing, so no message is
                    // queued for a screen that is closing.
                    if (isFinishing()) return;
                    Message message = new Message();
                    // The what code and the delay on the next line are both parsed from decoded
                    // text. Integer.parseInt throws NumberFormatException if either is not a plain
                    // integer.
                    message.what = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-825859129, -1055125218, -822003753, new byte[]{}, -230556180));
                    // handler is inherited from CommonActivity, so whatever handles its messages
                    // decides what this what code triggers. Nothing in this class removes the
                    // message, so it is still delivered after the delay even if the activity is
                    // later destroyed.
                    handler.sendMessageDelayed(message, Integer.parseInt(XorStringDecoder.decryptBytesSeed11(2046066524, 1974308829, -493632164, new byte[]{}, 1954513769)));

                } else {
                    // postDelayedTask declares checked reflection exceptions, which the listener's
                    // onEvent cannot declare, so they are caught here.
                    try {
                        postDelayedTask();
                    } catch (Exception e) {
                        // throw rethrow(e) gives the compiler a throw statement, while rethrow
                        // itself raises e unchanged, with its original type and stack trace.
                        throw rethrow(e);
                    }
                }
            }
        });
    }

    /**
     * Builds timerTask, replaces handler2 and then reflectively calls a Handler method whose
     * parameters are a Runnable and a long, passing timerTask and 10L. The parameter and argument
     * arrays are sized and filled from decoded numbers, so the lookup only matches when those
     * numbers give the parameter order the target method declares. The result is cast to Boolean
     * and unboxed, so a null return would throw NullPointerException.
     */
    final void postDelayedTask() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        timerTask = new Runnable() {
            @Override
            public void run() {
                // The dialog is created inside run, so it exists only once the handler runs
                // timerTask. R.style.Dialog supplies its theme.
                final Dialog dialog = new Dialog(Intro.this, R.style.Dialog);
                // ErrorDialogBuilder supplies the content view: the not-stable description, an OK
                // title, setVirtualOperator(false) and the click listener below.
                dialog.setContentView(new ErrorDialogBuilder(Intro.this).setErrorMessage(getString(R.string.lv_com_not_stable_description)).setOkButtonTitle(R.string.ok).setVirtualOperator(false).setOnOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                            // OK dismisses the dialog and then finishes the activity, unless a
                            // decoded string equals BuildConfig.COMBO_BUILD_TYPE ignoring case. In
                            // that build type the activity stays open behind the closed dialog.
                            if (!XorStringDecoder.decryptBytesSeed11(274026849, 2031945861, -48121589, new byte[]{}, -1009704100).equalsIgnoreCase(BuildConfig.COMBO_BUILD_TYPE)) {
                                finish();
                            }
                        }
                    }
                }).build());
                // Outside touches and the back key both fail to cancel the dialog, because of this
                // call and the next one, so the OK button is the only way to close it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // Called with total 0 after show, so it returns after its view lookups without
                // changing any progress value.
                updateProgress(0, 0);
            }
        };
        // Each call replaces both handler2 and timerTask, so onDestroy only sees the most recent
        // pair.
        handler2 = new Handler();
        Class handlerClass = handler2.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed2(1596024846, new byte[]{}, -835254829);
        // Sized 2 when the decoded number exceeds 1 and 1 otherwise. The two index expressions
        // below pick slots from two other decoded numbers, so the final shape of the signature
        // depends on all three values.
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-671344124, new byte[]{}, 780039799, -1787054652)) > 1 ? 2
                : 1];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = Runnable.class;
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699, -2049230472)) > 0 ? 1 : 0] = long.class;
        // getMethod searches public methods, inherited ones included, and throws
        // NoSuchMethodException when no method has this name and exactly this parameter list.
        Method method = handlerClass.getMethod(methodName, parameterTypes);
        // Sized 3 when the same decoded number exceeds 3 and 2 otherwise. Slots are chosen as for
        // parameterTypes; 10L is boxed to Long so that invoke can unbox it for the long parameter.
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-671344124, new byte[]{}, 780039799, -1787054652)) > 3 ? 3
                : 2];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = timerTask;
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699, -2049230472)) <= 0 ? 0 : 1] = 10L;
        ((Boolean) method.invoke(handler2, arguments)).booleanValue();
    }

    /**
     * Returns a new Bundle holding two string entries under decoded keys: a selected value and a
     * setting value. The setting is read from PreferenceStore. If a static Boolean check on it
     * passes, a decoded constant is compared with AppUtils.getSystemLocaleTag(); otherwise the
     * setting itself is compared with a decoded constant. A match in either branch replaces both
     * values with the same decoded pair, while no match keeps the stored setting and picks a
     * branch-specific selected value. Three debug lines are logged on the way.
     */
    final Bundle buildExtras() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Bundle bundle = new Bundle();
        // Decodes a value and discards the result. The same arguments are used again below for the
        // selected value in both match cases.
        XorStringDecoder.decryptBytesSeed11(989181593, -338843877, -1542425488, new byte[]{}, 1477264581);
        AppLog.logDebug(XorStringDecoder.decryptBytesSeed9(-404891577, new byte[]{}, 1348033912, -2065044802, -103559478));
        // context is inherited. onCreate reads this same decoded preference key to choose the
        // language.
        String settingValue = PreferenceStore.getInstance(context)
                .getString(XorStringDecoder.decryptBytesSeed5(-1180212887, new byte[]{}, -1916498460, -172617243));
        StringBuilder localeLog = new StringBuilder();
        String localePrefix = XorStringDecoder.decryptBytesSeed3(-974577501, 1710439808, new byte[]{});
        // This block looks up a StringBuilder method that takes one String, by a decoded name, and
        // calls it with localePrefix. Its result is cast to StringBuilder and chained on. Every
        // later one-String step in this class reuses the same decoded name and signature.
        Class builderClass = localeLog.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{});
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699, -2049230472))
                > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                -2049230472)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = localePrefix;
        StringBuilder localeWithPrefix = (StringBuilder) method.invoke(localeLog, arguments);
        Resources resources = getResources();
        // Reads the locale field of the Configuration returned by a no-argument Resources method.
        // The Class[] and Object[] passed here are empty when the decoded number is not above 1,
        // which matches a no-argument method.
        Locale locale = ((Configuration) resources.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(1388457477, 976378058, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                                ? 1 : 0])
                .invoke(resources,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359))
                                > 1 ? 1 : 0])).locale;
        // A no-argument Locale method returns the String that goes into the first log line,
        // between the prefix and the suffix.
        String localeText = (String) locale.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(924071143, new byte[]{}, -1379555635),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                                ? 1 : 0])
                .invoke(locale,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359))
                                > 1 ? 1 : 0]);
        Class prefixClass = localeWithPrefix.getClass();
        String secondMethodName = XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{});
        Class[] secondParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                -2049230472)) > 0 ? 1 : 0];
        secondParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = String.class;
        StringBuilder localeWithText = (StringBuilder) prefixClass.getMethod(secondMethodName, secondParameterTypes).invoke(localeWithPrefix, localeText);
        String localeSuffix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 285184359, -1917124858, 68092371, -1809479826);
        StringBuilder localeWithSuffix = (StringBuilder) localeWithText.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(localeWithText, localeSuffix);
        // A no-argument method, named by a different decoded string, turns the chained
        // StringBuilder into the String that is logged. The same call ends every log chain in this
        // class.
        AppLog.logDebugTagged(TAG,
                (String) localeWithSuffix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}))
                        .invoke(localeWithSuffix));
        // The second log line is built the same way around settingValue as it was read from
        // preferences, before any replacement below.
        StringBuilder settingLog = new StringBuilder();
        String settingPrefix = XorStringDecoder.decryptBytesSeed7(-1051084730, -1347082024, 811208490, new byte[]{});
        StringBuilder settingWithPrefix = (StringBuilder) settingLog.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(settingLog, settingPrefix);
        StringBuilder settingWithValue = (StringBuilder) settingWithPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(settingWithPrefix, settingValue);
        String settingSuffix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 285184359, -1917124858, 68092371, -1809479826);
        StringBuilder settingWithSuffix = (StringBuilder) settingWithValue.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(settingWithValue, settingSuffix);
        AppLog.logDebugTagged(TAG,
                (String) settingWithSuffix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}))
                        .invoke(settingWithSuffix));
        // Receives the value for the first bundle entry. Every branch below assigns it, so it is
        // definitely assigned before use.
        String selectedValue;
        // Class.forName loads a decoded class, and its method taking a CharSequence is invoked
        // with a null receiver. That only works for a static method, and the Boolean result is
        // unboxed, so it must not be null.
        if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed3(1401868411, 1205375769, new byte[]{}))
                .getMethod(XorStringDecoder.decryptBytesSeed7(-2076604817, -2144902831, -807913264, new byte[]{}),
                        CharSequence.class).invoke(null, settingValue)) {
            // Here the decoded constant is the receiver, so its single-Object method runs with the
            // system locale tag as its argument. A null tag is passed through as that argument.
            String comparedValue = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1059549690, 522742433, -1226589440, -67197504);
            String systemLocaleTag = AppUtils.getSystemLocaleTag();
            // The negation sends a non-match to the first assignment and a match to the else
            // branch.
            if (!(Boolean) comparedValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(2134835205, -14564494, new byte[]{}, -578372050,
                            692700350), Object.class).invoke(comparedValue, systemLocaleTag)) {
                // No match: selectedValue takes this decoded value, and settingValue keeps the
                // stored preference.
                selectedValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1853984991, 1253802915, -1504762578);
            } else {
                // Match: selectedValue and settingValue are both replaced with the same decoded
                // pair that the other branch uses for its match.
                selectedValue = XorStringDecoder.decryptBytesSeed11(989181593, -338843877, -1542425488, new byte[]{},
                        1477264581);
                settingValue = XorStringDecoder.decryptBytesSeed12(1905123578, 892841117, -2108269669, 953354868, new byte[]{});
            }
        } else {
            // In this branch settingValue is the receiver, so a null stored setting makes getClass
            // throw NullPointerException before any comparison.
            String comparedValue = XorStringDecoder.decryptBytesSeed12(1905123578, 892841117, -2108269669, 953354868, new byte[]{});
            if (!(Boolean) settingValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(2134835205, -14564494, new byte[]{}, -578372050,
                            692700350), Object.class).invoke(settingValue, comparedValue)) {
                // No match keeps the stored setting. The selected value is decoded from different
                // arguments than the first branch's no-match value.
                selectedValue = XorStringDecoder.decryptBytesSeed9(-1161422299, new byte[]{}, 364465328, -945435837,
                        -334417734);
            } else {
                // Same decoded pair as at the first branch's match, so after either match the two
                // bundle entries are identical.
                selectedValue = XorStringDecoder.decryptBytesSeed11(989181593, -338843877, -1542425488, new byte[]{},
                        1477264581);
                settingValue = XorStringDecoder.decryptBytesSeed12(1905123578, 892841117, -2108269669, 953354868, new byte[]{});
            }
        }
        // The third log line joins a prefix, the selected value, a separator, the final setting
        // value and the shared suffix.
        StringBuilder resultLog = new StringBuilder();
        String resultPrefix = XorStringDecoder.decryptBytesSeed6(55287886, 668996225, new byte[]{}, -62408910);
        StringBuilder resultWithPrefix = (StringBuilder) resultLog.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(resultLog, resultPrefix);
        StringBuilder resultWithSelected = (StringBuilder) resultWithPrefix.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(resultWithPrefix, selectedValue);
        String resultSeparator = XorStringDecoder.decryptBytesSeed2(1209270943, new byte[]{}, -210771924);
        StringBuilder resultWithSeparator = (StringBuilder) resultWithSelected.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(resultWithSelected, resultSeparator);
        StringBuilder resultWithSetting = (StringBuilder) resultWithSeparator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(resultWithSeparator, settingValue);
        String resultSuffix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 285184359, -1917124858, 68092371, -1809479826);
        StringBuilder resultWithSuffix = (StringBuilder) resultWithSetting.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                        String.class).invoke(resultWithSetting, resultSuffix);
        AppLog.logDebugTagged(TAG,
                (String) resultWithSuffix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}))
                        .invoke(resultWithSuffix));
        // The first entry's key shares its decode arguments with the lookup and value key used by
        // handleIntentLink.
        String selectedKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1672577525, 363068799, -1185816742, -1181911517);
        // Both entries go through a Bundle method with (String, String) parameters, found by one
        // decoded name.
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -882861593, 992479358),
                        String.class, String.class).invoke(bundle, selectedKey, selectedValue);
        String settingKey = XorStringDecoder.decryptBytesSeed6(208144638, -119960682, new byte[]{}, 817663553);
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -882861593, 992479358),
                        String.class, String.class).invoke(bundle, settingKey, settingValue);
        // A new Bundle is returned on each call, and nothing is stored on the activity.
        return bundle;
    }

    /**
     * For vdMode LINK, copies values from the intent's data Uri into its extras, and for one link
     * shape into PreferenceStore; every other mode does nothing. When a decoded check key is
     * present in the Uri, it writes a chosen lookup value, two true flags and one part of the Uri,
     * then stops. Otherwise it writes the full link text and four query values, and stores the
     * fourth value in preferences. The intent is changed in place, and a null intent, vdMode or
     * Uri throws NullPointerException at the switch or the first reflective call.
     */
    final void handleIntentLink(Intent intent, AuthStateHolder.VdMode vdMode) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        switch (vdMode) {
            case LINK: {
                // The Uri comes from a no-argument Intent method named by a decoded string. It
                // must be non-null, because linkData.getClass is called on it below.
                Uri linkData = (Uri) intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(79178306, -1695223059, new byte[]{}, 436618136),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265,
                                        1045199359)) > 1 ? 1 : 0])
                        .invoke(intent,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265,
                                        1045199359)) > 1 ? 1 : 0]);
                // The link text is logged untagged, built with the same reflective StringBuilder
                // chain as in buildExtras.
                StringBuilder linkLog = new StringBuilder();
                String linkLogPrefix = XorStringDecoder.decryptBytesSeed11(857671128, -1208297190, -1429942510, new byte[]{}, -1805057109);
                Class builderClass = linkLog.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                        -2049230472)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                        ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531,
                        1896929699, -2049230472)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                        ? 1 : 0] = linkLogPrefix;
                StringBuilder linkLogWithPrefix = (StringBuilder) method.invoke(linkLog, arguments);
                String linkText = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265,
                                        1045199359)) > 1 ? 1 : 0])
                        .invoke(linkData,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265,
                                        1045199359)) > 1 ? 1 : 0]);
                Class prefixClass = linkLogWithPrefix.getClass();
                String secondMethodName = XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{});
                Class[] secondParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                        -2049230472)) > 0 ? 1 : 0];
                secondParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                        ? 1 : 0] = String.class;
                StringBuilder linkLogWithLink = (StringBuilder) prefixClass.getMethod(secondMethodName, secondParameterTypes).invoke(linkLogWithPrefix, linkText);
                String linkLogSuffix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 285184359, -1917124858, 68092371, -1809479826);
                StringBuilder linkLogWithSuffix = (StringBuilder) linkLogWithLink.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                                String.class).invoke(linkLogWithLink, linkLogSuffix);
                AppLog.logDebug((String) linkLogWithSuffix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}))
                        .invoke(linkLogWithSuffix));
                // A true boolean extra is set under a decoded key on every LINK call, before the
                // branch below. It uses an Intent method with (String, boolean) parameters.
                String linkFlagKey = XorStringDecoder.decryptBytesSeed9(295291513, new byte[]{}, -983810191, 14723195, 274425493);
                intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                String.class, boolean.class).invoke(intent, linkFlagKey, true);
                // Query lookups throughout use the Uri's String-returning method that takes one
                // String. A non-null result for checkKey selects the short branch that ends in
                // break.
                String checkKey = XorStringDecoder.decryptBytesSeed10(737361087, -813850006, new byte[]{}, -225487305, -367427709);
                if ((String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                String.class).invoke(linkData, checkKey) != null) {
                    // Decodes a value and discards the result.
                    XorStringDecoder.decryptBytesSeed3(-687559153, 1748356095, new byte[0]);
                    String stateKey = XorStringDecoder.decryptBytesSeed5(1977074530, new byte[]{}, 1553618026, 618434107);
                    Method lookupMethod;
                    Object[] lookupArguments;
                    // If stateKey is present, the stored preference text decides which key to look
                    // up. Otherwise the key that shares its decode arguments with buildExtras'
                    // first bundle key is used.
                    if ((String) linkData.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                    String.class).invoke(linkData, stateKey) != null) {
                        // Read through getBaseContext. The stored text must be non-null, since
                        // getClass is called on it next.
                        String storedText = PreferenceStore.getInstance(getBaseContext())
                                .getString(XorStringDecoder.decryptBytesSeed9(2118885672, new byte[]{}, -1678498091, -1767988965, 441614196));
                        // A no-argument Integer method on the stored text is compared with 8. At 8
                        // or above the lookup uses the first key; below 8 it uses a key decoded
                        // from the same arguments as stateKey.
                        if (((Integer) storedText.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(914462510, -2096326727, new byte[]{}, 549108963))
                                .invoke(storedText)).intValue() >= 8) {
                            String lookupKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1672577525, 363068799, -1185816742, -1181911517);
                            lookupMethod = linkData.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                            String.class);
                            lookupArguments = new Object[]{lookupKey};
                        } else {
                            String lookupKey = XorStringDecoder.decryptBytesSeed5(1977074530, new byte[]{}, 1553618026, 618434107);
                            lookupMethod = linkData.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                            String.class);
                            lookupArguments = new Object[]{lookupKey};
                        }
                    } else {
                        String lookupKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1672577525, 363068799, -1185816742, -1181911517);
                        lookupMethod = linkData.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                        String.class);
                        lookupArguments = new Object[]{lookupKey};
                    }
                    // All three branches prepare the same reflective method, so only the key
                    // differs. The looked-up value, null included, is written as an extra below.
                    String lookupValue = (String) lookupMethod.invoke(linkData, lookupArguments);
                    // A second true flag under its own decoded key marks that this branch was
                    // taken.
                    String stateFlagKey = XorStringDecoder.decryptBytesSeed2(-2022470333, new byte[]{}, -1511988522);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                    String.class, boolean.class).invoke(intent, stateFlagKey, true);
                    String valueKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1672577525, 363068799, -1185816742, -1181911517);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                    String.class, String.class).invoke(intent, valueKey, lookupValue);
                    // sourceKey shares its decode arguments with thirdExtraKey below, so both
                    // branches fill the same extra name. Here it is filled with a no-argument Uri
                    // method's String result.
                    String sourceKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1226946685, -1409569861, 1174732269);
                    String linkPart = (String) linkData.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(958165685, new byte[]{}, 1564507959, 303290757))
                            .invoke(linkData);
                    intent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                    String.class, String.class).invoke(intent, sourceKey, linkPart);
                    // Leaves the switch, so the full-link copy and the preference write below run
                    // only when checkKey is absent.
                    break;
                }
                // The extra value is the Uri's text, from the same no-argument method that ends
                // the log chains.
                String textKey = XorStringDecoder.decryptBytesSeed5(-1949752723, new byte[]{}, -582812749, 2095584967);
                String fullLink = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}))
                        .invoke(linkData);
                intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                String.class, String.class).invoke(intent, textKey, fullLink);
                // The extra key and the query key share decode arguments, so the extra keeps the
                // query parameter's name. Whatever the lookup returns, null included, is stored as
                // the value.
                String firstExtraKey = XorStringDecoder.decryptBytesSeed11(1583806225, -455873486, -1264981937, new byte[]{}, -1663566688);
                String firstQueryKey = XorStringDecoder.decryptBytesSeed11(1583806225, -455873486, -1264981937, new byte[]{}, -1663566688);
                String firstQueryValue = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                String.class).invoke(linkData, firstQueryKey);
                intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                String.class, String.class).invoke(intent, firstExtraKey, firstQueryValue);
                // The second pair is also decoded from shared arguments, so the extra name again
                // matches the query name.
                String secondExtraKey = XorStringDecoder.decryptBytesSeed7(-243386214, 1882827846, -1650153856, new byte[]{});
                String secondQueryKey = XorStringDecoder.decryptBytesSeed7(-243386214, 1882827846, -1650153856, new byte[]{});
                String secondQueryValue = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                String.class).invoke(linkData, secondQueryKey);
                intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                String.class, String.class).invoke(intent, secondExtraKey, secondQueryValue);
                // The third pair differs: the extra key matches sourceKey from the branch above,
                // while the query key is decoded separately.
                String thirdExtraKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1226946685, -1409569861, 1174732269);
                String thirdQueryKey = XorStringDecoder.decryptBytesSeed5(1630873052, new byte[]{}, -1613655120, 1898358491);
                String thirdQueryValue = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                String.class).invoke(linkData, thirdQueryKey);
                intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                String.class, String.class).invoke(intent, thirdExtraKey, thirdQueryValue);
                // The fourth pair shares its decode arguments, and the same query key is read
                // again twice below.
                String fourthExtraKey = XorStringDecoder.decryptBytesSeed5(-1260129193, new byte[]{}, -2012615934, -562782534);
                String fourthQueryKey = XorStringDecoder.decryptBytesSeed5(-1260129193, new byte[]{}, -2012615934, -562782534);
                String fourthQueryValue = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                String.class).invoke(linkData, fourthQueryKey);
                intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -184756868, -2119446516, 946331328, 624714294),
                                String.class, String.class).invoke(intent, fourthExtraKey, fourthQueryValue);
                // The fourth query value is also persisted under LINK_PARAM. It comes from a fresh
                // lookup rather than reusing fourthQueryValue.
                PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
                PreferenceStore.SettingsKey settingsKey = PreferenceStore.SettingsKey.LINK_PARAM;
                String storedQueryKey = XorStringDecoder.decryptBytesSeed5(-1260129193, new byte[]{}, -2012615934, -562782534);
                preferenceStore.putValue(settingsKey,
                        (String) linkData.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                        String.class).invoke(linkData, storedQueryKey));
                // Logs the persisted value untagged, using another fresh lookup of the same query
                // key.
                StringBuilder storedLog = new StringBuilder();
                String storedLogPrefix = XorStringDecoder.decryptBytesSeed9(-51478402, new byte[]{}, -730802185, -1760696032, -150380112);
                StringBuilder storedLogWithPrefix = (StringBuilder) storedLog.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                                String.class).invoke(storedLog, storedLogPrefix);
                String loggedQueryKey = XorStringDecoder.decryptBytesSeed5(-1260129193, new byte[]{}, -2012615934, -562782534);
                String loggedQueryValue = (String) linkData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2081699437, new byte[]{}, 1258076469, -970039013, 524105254),
                                String.class).invoke(linkData, loggedQueryKey);
                StringBuilder storedLogWithValue = (StringBuilder) storedLogWithPrefix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{}),
                                String.class).invoke(storedLogWithPrefix, loggedQueryValue);
                AppLog.logDebug((String) storedLogWithValue.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}))
                        .invoke(storedLogWithValue));
                break;
            }
            // Every VdMode other than LINK leaves the intent unchanged.
            default:
                break;
        }
    }

    /**
     * Gets a FirebaseInstanceId through a static no-argument method of a decoded class and calls a
     * no-argument method on it that returns a Task. A success listener that logs the token string
     * is then attached. Nothing waits for the Task, so the token is logged later if the request
     * succeeds, and failures have no listener here.
     */
    private void fetchInstanceId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1709203293, -1283074414, -438378220, 1455784838));
        // invoke gets null as its receiver, which works only because the looked-up method must be
        // static.
        FirebaseInstanceId instanceId = (FirebaseInstanceId) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 480812249, -1849355064, 1738151146))
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1919353082, -1930296157, -1910986233, 1162848922, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                                ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359))
                                > 1 ? 1 : 0]);
        Task task = (Task) instanceId.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(-59256141, 537345028, -472878176, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                                ? 1 : 0])
                .invoke(instanceId,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359))
                                > 1 ? 1 : 0]);
        // Casts the result to InstanceIdResult and reads a String through a no-argument method.
        // Any reflection failure is printed and swallowed, so the token request cannot break
        // start-up.
        OnSuccessListener listener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                try {
                    String token = (String) ((InstanceIdResult) result).getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1744252056, 296226678, 1636481749, new byte[]{}, 359243479), new Class[0]).invoke((InstanceIdResult) result, new Object[0]);
                    AppLog.logDebugTagged(TAG, token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Attaches the listener through a one-parameter Task method taking OnSuccessListener. The
        // Task this call returns is ignored.
        Class taskClass = task.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(1677713264, 1745138486, 578745145, 1570271785, new byte[]{});
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699, -2049230472))
                > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = OnSuccessListener.class;
        Method method = taskClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                -2049230472)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) <= 1 ? 0 : 1] = listener;
        method.invoke(task, arguments);
    }

    /**
     * Clears a stored flag in TrackerManager2, then asks FirebaseDynamicLinks, obtained through a
     * static no-argument method of a decoded class, for a Task built from the launching intent. A
     * success listener and then a failure listener are attached through Task methods that also
     * take this activity. The failure listener is attached to the Task returned by the first
     * attach. Both listeners only log.
     */
    private void handleDynamicLink() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The flag is removed before the Task is created, whatever its later outcome.
        TrackerManager2.getInstance().removeStoredFlag();
        FirebaseDynamicLinks links = (FirebaseDynamicLinks) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1362939442, -1061422824))
                .getMethod(XorStringDecoder.decryptBytesSeed12(-1919353082, -1930296157, -1910986233, 1162848922, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1
                                ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359))
                                > 1 ? 1 : 0]);
        // getIntent returns the intent that started the activity. onNewIntent does not call
        // setIntent, so later intents never reach this lookup.
        Intent intent = getIntent();
        Class linksClass = links.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1379610644, -240230369, -1545298524, -234783926);
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699, -2049230472))
                > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = Intent.class;
        Method method = linksClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                -2049230472)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = intent;
        Task task = (Task) method.invoke(links, arguments);
        // Logs true when no link came back, meaning the result is null or its no-argument getter
        // returns null. The || short-circuits, so a null result is never cast; exceptions are
        // printed and swallowed.
        OnSuccessListener successListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object dynamicLink) {
                AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed5(-1038562704, new byte[]{}, 1139287901, -876347199));

                try {
                    AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed12(-1217007232, 162403775, -1150022428, -520558948, new byte[]{}) + (dynamicLink == null || ((PendingDynamicLinkData) dynamicLink).getClass().getMethod(XorStringDecoder.decryptBytesSeed9(939815058, new byte[]{}, 1331629041, -1485463211, -655126961), new Class[0]).invoke(dynamicLink, new Object[0]) == null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Class taskClass = task.getClass();
        String successMethodName = XorStringDecoder.decryptBytesSeed12(1677713264, 1745138486, 578745145, 1570271785, new byte[]{});
        // Has 2 slots unless the decoded number exceeds 3. The slots are filled with Activity and
        // OnSuccessListener at indices chosen by two other decoded numbers.
        Class[] successParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-671344124, new byte[]{}, 780039799, -1787054652)) > 3 ? 3
                : 2];
        successParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = Activity.class;
        successParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699, -2049230472)) > 0 ? 1 : 0] = OnSuccessListener.class;
        Method successMethod = taskClass.getMethod(successMethodName, successParameterTypes);
        // The arguments go into fixed indices 0 and 1, this activity first, unlike the computed
        // indices used elsewhere in the class.
        Object[] successArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-671344124, new byte[]{}, 780039799, -1787054652)) <= 3
                ? 2 : 3];
        successArguments[0] = this;
        successArguments[1] = successListener;
        // The Task returned by the attach call is the one the failure listener is attached to
        // below.
        Task successTask = (Task) successMethod.invoke(task, successArguments);
        // Logs the failure message with the exception at error level. Nothing else reacts to a
        // failed link lookup.
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AppLog.logErrorTagged(TAG, XorStringDecoder.decryptBytesSeed7(-1256429969, -177822257, -240852062, new byte[]{}), e);
            }
        };
        // Looks up a Task method taking (Activity, OnFailureListener) and calls it with this
        // activity and the failure listener.
        successTask.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 69583415, 1962844629), Activity.class, OnFailureListener.class)
                .invoke(successTask, this, failureListener);
    }

    /**
     * Base-class callback for when the V3 component has started. It runs startV3Init, which
     * onCreate may also run directly.
     */
    @Override
    public void OnV3MobilePlusStarted() {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed5(144304081, new byte[]{}, -2006741020, -241745750));
        startV3Init();
    }

    /**
     * Has an empty body, so this screen ignores the common-ready callback.
     */
    @Override
    public void onCommonReady() {
    }

    /**
     * Has an empty body, so named string results are ignored here.
     */
    @Override
    public void handleResult(String name, String resultData) {
    }

    /**
     * Passes the bundle to the inherited checkPasswordAndPush and logs a second line only when it
     * returns true. A false result needs no further action here.
     */
    @Override
    public void handleBundle(final Bundle bundle) {
        AppLog.logNoticeTagged(TAG, XorStringDecoder.decryptBytesSeed7(674638090, 1666255649, 278248790, new byte[]{}));
        if (checkPasswordAndPush(bundle)) {
            AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed12(-1723986894, -1641586892, -1427616405, 1568287685, new byte[]{}));
        }
    }

    /**
     * Has an empty body, so view-based results are ignored here.
     */
    @Override
    protected void handleResult(String name, boolean b, View view) {
    }

    /**
     * Has an empty body, so push messages delivered to this screen are dropped.
     */
    @Override
    protected void handlePushMessage(final String pushMessage, final Bundle bundle) {
    }

    /**
     * Has an empty body, so requests to show or hide loading with a message have no effect here.
     */
    @Override
    public void toggleLoadingWithMessage(boolean show, String msg) {
    }

    /**
     * Has an empty body, so fragment events are ignored on this screen.
     */
    @Override
    public void onEvent(BaseFragment2 sender, String name, String event) {
    }

    /**
     * The whole body, super.onCreate included, sits in one try. Any Throwable, checked or not, is
     * rethrown unchanged and ends activity creation. The order matters: the layout must be set
     * before the view lookups, and handleDynamicLink runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed11(2061963114, 43119026, 1550315563, new byte[]{}, 1291202465));
            SharedInstance sharedInstance = SharedInstance.getInstance();

            // TrackerManager2 is initialised with the shared instance before the layout is set.
            TrackerManager2.getInstance().init(this, sharedInstance);

            // Uses R.layout.intro when the decoded number is above 2131492971 and
            // R.layout.image_frame otherwise. The ids looked up below must exist in the chosen
            // layout, or findViewById returns null and the next reflective call throws.
            setContentView(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(981538064, -171189750, 875051552,
                    new byte[]{})) > 2131492971 ? R.layout.intro
                    : R.layout.image_frame);

            // The stored setting goes through ImageUtils.getLocaleCode, the result is applied with
            // ImageUtils.setLocale, and resetLang is then logged.
            String storedSetting = PreferenceStore.getInstance(context).getString(XorStringDecoder.decryptBytesSeed5(-1180212887, new byte[]{}, -1916498460, -172617243));
            String resetLang = ImageUtils.getLocaleCode(context, storedSetting);
            ImageUtils.setLocale(context, resetLang);

            // This log line is built with the same one-String StringBuilder chain as elsewhere,
            // here holding a prefix and resetLang.
            StringBuilder languageLog = new StringBuilder();
            String languageLogPrefix = XorStringDecoder.decryptBytesSeed2(129143893, new byte[]{}, 842801423);
            Class builderClass = languageLog.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                    -2049230472)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                    -2049230472)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = languageLogPrefix;
            StringBuilder languageLogWithPrefix = (StringBuilder) method.invoke(languageLog, arguments);
            Class prefixClass = languageLogWithPrefix.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed7(-1899382368, 1279129480, 2143341567, new byte[]{});
            Class[] secondParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                    -2049230472)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                    -2049230472)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1 : 0] = resetLang;
            StringBuilder languageLogWithValue = (StringBuilder) secondMethod.invoke(languageLogWithPrefix, secondArguments);
            AppLog.logDebugTagged(TAG,
                    (String) languageLogWithValue.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(364815706, 2100914876, 196275511, new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359))
                                            > 1 ? 1 : 0]).invoke(languageLogWithValue));

            // R.id.rlProgressBar must be in the inflated layout, since getClass is called on the
            // result.
            progressLayout = (RelativeLayout) findViewById(R.id.rlProgressBar);
            // A one-int method on the layout is called with 8, the value of View.GONE.
            progressLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(349132745, 446571240, -516862679, new byte[]{}), Integer.TYPE).invoke(progressLayout, 8);

            // Sets the intro progress message on tv_progress_msg through a TextView method taking
            // a CharSequence.
            TextView textView = (TextView) findViewById(R.id.tv_progress_msg);
            String progressMessage = getString(R.string.intro_progress_msg);
            textView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1124992980, 1718375783, -2057950051, new byte[]{}, -1389856230), CharSequence.class).invoke(textView, progressMessage);

            Resources resources = getResources();
            String firstArgument = XorStringDecoder.decryptBytesSeed9(749510177, new byte[]{}, -559484292, 1648578064, -1817607947);
            String secondArgument = XorStringDecoder.decryptBytesSeed10(-497117366, -772090716, new byte[]{}, -1387606839, -1558745849);
            String thirdArgument = XorStringDecoder.decryptBytesSeed3(-897086237, -1828380170, new byte[]{});
            // A Resources method with three decoded String parameters returns an Integer. A result
            // of 0 or less skips the offset below.
            int lookupResult = (Integer) resources.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(2118286027, new byte[]{}, -2012490562), String.class,
                            String.class, String.class).invoke(resources, firstArgument, secondArgument, thirdArgument);

            if (lookupResult > 0) {
                // A positive result is passed to a one-int Resources method, and its return value
                // becomes the shared AppUtils.screenOffset. Otherwise screenOffset keeps whatever
                // value it already had.
                AppUtils.screenOffset = (int) getResources().getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-200888095, new byte[]{}, -11198512, 246885374), Integer.TYPE).invoke(getResources(), lookupResult);
            }

            // This only starts the token request; its listener runs later, after onCreate has
            // moved on.
            fetchInstanceId();
            addAppShortcuts();
            // The decoded service name must give a NotificationManager, because the result is
            // cast. A one-int method on it is then called with 1.
            NotificationManager notificationManager = (NotificationManager) getSystemService(XorStringDecoder.decryptBytesSeed10(589717747, 2041716017, new byte[]{}, 719729269, 144651906));
            notificationManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1624780563, 797431158, new byte[]{}, -1293420142), Integer.TYPE).invoke(notificationManager, 1);

            ScreenRouter.ensureRoutesRegistered();

            // mV3Ctl is inherited and may be null, which leaves startV3Init to
            // OnV3MobilePlusStarted. Otherwise a method taking a String is called with
            // ApiReflectionClient.配置值, and its Boolean result, unboxed, decides whether to start
            // now.
            if (mV3Ctl != null) {
                if ((boolean) mV3Ctl.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1246022034, new byte[]{}, -492609402, 536148521), new Class[]{String.class}).invoke(mV3Ctl, ApiReflectionClient.配置值)) {
                    AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed10(1477425157, 2103600466, new byte[]{}, 174297634, 603656220));
                    startV3Init();
                }
            }

            // Runs after any startV3Init call made above.
            handleDynamicLink();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows progress out of total on a bar and a percent label. When progress reaches total, it
     * captures a layout as a Drawable and passes it to the application's addAppShortcut. Each view
     * id is chosen by comparing a decoded number with a constant.
     */
    public void updateProgress(final int progress, final int total) {
        ProgressBar progressBar = (ProgressBar) findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-220493955, -943397836,
                new byte[]{}, -663518520, -489691416)) > 2131297121
                ? R.id.progressBar : R.id.profile_top_layout);
        TextView textView = (TextView) findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1301010875, 2086475754, 509242882)) > 2131297336 ? R.id.tvProgressBar
                : R.id.tvNotMemory);

        // total 0 returns after the lookups, which also keeps the percentage below from dividing
        // by zero; for example, updateProgress(0, 0) from startV3Init ends here.
        if (total == 0) return;

        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread. From a background caller, the view updates may therefore run after the capture
        // below.
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              progressBar.setMax(total);
                              progressBar.setProgress(progress);
                              // The percentage is truncated integer division: progress 3 of total
                              // 4 gives 300 / 4 = 75, shown as "75%", and 2 of 3 gives 66.
                              // progress * 100 is computed in int arithmetic.
                              textView.setText(progress * 100 / total + "%");
                          }
                      }

        );

        // Runs on the calling thread, outside the posted block. For example, progress 4 of total 4
        // captures the layout, while 3 of 4 does not.
        if (total == progress) {
            RelativeLayout layout = (RelativeLayout) findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1373561061, 1622233765,
                    new byte[]{}, 174396335)) > 2131297153 ? R.id.root_layout
                    : R.id.rl_selected_container);
            // The chosen layout must be non-null for the capture; the resulting Drawable goes
            // straight to the application object.
            Drawable captured = ImageUtils.captureViewAsDrawable(context, layout);
            getCommonApplication().addAppShortcut(captured);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logs only, after the superclass has stopped.
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed11(312055986, -1777307532, -1450507955, new byte[]{}, 229710946));
    }

    @Override
    protected void onResume() {
        // Only the superclass runs; nothing on this screen is refreshed when it resumes.
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs. setIntent is not called, so getIntent keeps returning the launching intent.
        super.onNewIntent(intent);
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1547915548, 801538739, -730960417, -544128079));
    }

    /**
     * Calls super first. Then, if postDelayedTask has run, it invokes a Handler method taking one
     * Runnable on handler2 with timerTask. Any Throwable is rethrown unchanged.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed3(1009042746, -982543333, new byte[]{}));

            if (handler2 != null && timerTask != null) {
                Class handlerClass = handler2.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed7(-1342329274, 1077924230, -1202589645, new byte[]{});
                // As in postDelayedTask, the parameter and argument arrays are sized and indexed
                // from decoded numbers, and both must resolve to one Runnable slot for the lookup
                // to match.
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                        -2049230472)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) > 1 ? 1
                        : 0] = Runnable.class;
                Method method = handlerClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -772558903, -199737531, 1896929699,
                        -2049230472)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1067164651, -1234458354, -310634265, 1045199359)) <= 1 ? 0
                        : 1] = timerTask;
                method.invoke(handler2, arguments);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so no check happens at run time and the
        // original throwable is thrown. At call sites T is inferred as RuntimeException, so
        // callers need no throws clause, and the declared return value is never produced.
        throw (T) thrown;
    }
}
