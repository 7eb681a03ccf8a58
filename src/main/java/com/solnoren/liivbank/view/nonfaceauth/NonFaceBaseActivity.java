/*
 * Sets up a base activity for a non-face verification step: it reads launch parameters from its
 * intent, stores them in protected fields for subclasses, and returns a result intent to the
 * caller when it finishes. onCreate fills the bundleValue fields, videoCallType, the dialog title
 * and message, and callerId and callerToken; finishWithResult later writes callerToken, callerId
 * and the outcome back into the result intent. Subclasses must implement handlePermissionResult,
 * which receives every permission callback, and prepareFlow. Most platform calls are made by
 * looking up methods and class names through XorStringDecoder at run time and invoking them by
 * reflection. Any throwable from that work is rethrown unchecked.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.AuthFlow;
import unnamed.BaseFragment2;
import unnamed.LoadingDialog;
import unnamed.PrefsHelper;
import unnamed.XorStringDecoder;

/**
 * Abstract base for the non-face screens; subclasses get parsed launch values, a confirm-dialog
 * helper and the result path.
 */
public abstract class NonFaceBaseActivity extends CommonActivity {

    /**
     * Tag passed to every AppLog.logInfoTagged call in this class.
     */
    private static final String TAG = "NonFaceBaseActivity";

    /**
     * The fourteen bundleValue fields all start from the same decoded value, and that same value
     * is the second argument on most reads in onCreate. A subclass therefore sees one known value
     * for any field that onCreate did not overwrite.
     */
    protected String bundleValue1 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue2 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue3 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue4 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue5 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue6 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue7 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue8 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue9 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue10 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue11 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue12 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue13 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String bundleValue14 = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);

    /**
     * Holds 0 until onCreate parses the type text from the launch bundle.
     */
    protected int videoCallType = 0;
    /**
     * Starts as the shared decoded value; onCreate replaces it and uses the string resources
     * scan_videocall_title and scan_videocall_msg as the fallback arguments.
     */
    protected String dialogTitle = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String dialogMessage = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);

    /**
     * Starts from the shared decoded value; pendingAction is not read or written anywhere in this
     * class.
     */
    protected String pendingAction = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String callerId = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);
    protected String callerToken = XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]);

    /**
     * Starts false; no method in this class changes it.
     */
    protected boolean isBusy = false;

    /**
     * All work runs inside one try, so a failed reflective lookup, a failed cast or a null bundle
     * ends creation with that exception.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The superclass must create the activity before getIntent and getString are used
            // below.
            super.onCreate(savedInstanceState);

            // If no intent is present, or the reflected call returns null, the code skips to the
            // PrefsHelper.flagOne check further down.
            if (getIntent() != null) {
                Intent startIntent = getIntent();
                // Calls a method on the start intent whose name comes from a decoded string. The
                // length of the parameter and argument arrays is set by a decoded comparison, and
                // the result is cast to Bundle. The branch runs only when that result is non-null.
                if ((Bundle) startIntent.getClass()
                        .getMethod(XorStringDecoder.decodeFourIntsBytes(1913478757, 536237741, 1618719278, -859140401, new byte[]{}),
                                new Class<?>[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0])
                        .invoke(startIntent,
                                new Object[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0]) != null) {

                    // Repeats the same reflected call to get the bundle that is searched for the
                    // nested launch bundle.
                    Intent i2 = getIntent();
                    Bundle extras = (Bundle) i2.getClass()
                            .getMethod(XorStringDecoder.decodeFourIntsBytes(1913478757, 536237741, 1618719278, -859140401, new byte[]{}),
                                    new Class<?>[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0])
                            .invoke(i2,
                                    new Object[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0]);

                    // The launch parameters travel as a nested bundle inside the intent extras.
                    String bundleKey = XorStringDecoder.decodeTwoIntsBytesTwoInts(1602078653, -318103948, new byte[]{}, -1455020953, 1008806376);
                    Class<?> bundleCls = extras.getClass();
                    String getBundleName = XorStringDecoder.decodeIntIntBytes(319151394, -190877038, new byte[]{});
                    // The array length, and the index that receives String.class, both depend on
                    // decoded numeric comparisons rather than literal values.
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0] = String.class;
                    // Looks up a single-String-parameter method on the extras bundle by a decoded
                    // name; bundleKey is passed to it.
                    Method mGetParcel = bundleCls.getMethod(getBundleName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0] = bundleKey;
                    // If this returns null, the first read on parsedBundle below throws, and that
                    // throwable leaves onCreate through rethrow.
                    Bundle parsedBundle = (Bundle) mGetParcel.invoke(extras, args);

                    // A third call of the same reflected method; callerId and callerToken are read
                    // from this result and not from parsedBundle.
                    Intent i3 = getIntent();
                    Bundle callerExtras = (Bundle) i3.getClass()
                            .getMethod(XorStringDecoder.decodeFourIntsBytes(1913478757, 536237741, 1618719278, -859140401, new byte[]{}),
                                    new Class<?>[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0])
                            .invoke(i3,
                                    new Object[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0]);

                    // Each bundleValue is read through the same two-String method on parsedBundle,
                    // named by a decoded string. The key is decoded separately for each field, and
                    // the second argument is the decoded value that the fields start with.
                    bundleValue1 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeFourIntsBytes(-530409546, 1446418641, 377995505, -1571840041, new byte[]{}), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue2 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeBytesThreeInts(new byte[]{}, 450577046, 522672368, 1355119625), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue3 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntBytesThreeInts(44401040, new byte[]{}, -1348047645, 2019158748, 600270469), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue4 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntIntBytes(1839951217, -1027214824, new byte[]{}), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue5 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntBytesThreeInts(1697643778, new byte[]{}, -1206877640, 866654109, -464110307), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue6 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeFourIntsBytes(-1089822671, 391394066, 1026510958, -1033844435, new byte[]{}), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue7 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntBytesTwoInts(1149270809, new byte[]{}, 1980083364, 695722597), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue8 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntBytesInt(563720645, new byte[]{}, 808620390), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue9 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeFourIntsBytes(-893793007, -876010424, 1448552413, 554781280, new byte[]{}), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue10 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -2026999312, -828018536, -1743216519), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    // Unlike the other thirteen reads, bundleValue11 goes through a
                    // one-String-parameter overload and passes no second argument.
                    bundleValue11 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntIntBytes(1098534484, 1093643183, new byte[]{}));
                    bundleValue12 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntIntBytes(-1953449522, 959886026, new byte[]{}), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue13 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeTwoIntsBytesTwoInts(-882067791, 629922584, new byte[]{}, 1339831067, 592011171), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));
                    bundleValue14 = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntBytesTwoInts(1466421440, new byte[]{}, -1566873223, 150175529), XorStringDecoder.decodeThreeIntsBytes(-270053483, -1902747157, -604957826, new byte[0]));

                    // The type is read as text with its own decoded fallback and turned into a
                    // number in the next steps.
                    String typeName = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeBytesIntInt(new byte[]{}, 77374003, 1757195696), XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189));
                    // The parser class and its method are resolved by decoded names at run time; a
                    // missing class raises ClassNotFoundException, which escapes through rethrow.
                    Class<?> parserCls = Class.forName(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, 1503430201, -1226390878, -437810276));
                    Method mParse = parserCls.getMethod(XorStringDecoder.decodeThreeIntsBytesInt(-167871915, -435773180, 1304866011, new byte[]{}, 1033338445), new Class[]{String.class});
                    // Invoking with a null target requires a static method. Its result is unboxed
                    // to int, so a null return throws NullPointerException here.
                    videoCallType = (int) mParse.invoke(null, new Object[]{typeName});

                    // The fallbacks here are localized resource strings rather than the shared
                    // decoded value, so a launch bundle without these keys still shows a usable
                    // title and message.
                    dialogTitle = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeThreeIntsBytesInt(1855632481, -1936447038, -1644940527, new byte[]{}, -988252975), getString(R.string.scan_videocall_title));
                    dialogMessage = (String) parsedBundle.getClass().getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class, String.class)
                            .invoke(parsedBundle, XorStringDecoder.decodeIntIntBytes(6649236, 73830860, new byte[]{}), getString(R.string.scan_videocall_msg));

                    // Each of the three log lines is built the same way: a decoded header and then
                    // a value are passed through a reflected StringBuilder method, and a
                    // no-argument reflected method yields the String that is logged.
                    StringBuilder typeInfo = new StringBuilder();
                    String typeInfoHeader = XorStringDecoder.decodeIntBytesThreeInts(1511361968, new byte[]{}, -1194501647, 1008176135, -79460759);
                    StringBuilder sbIntermediate = (StringBuilder) typeInfo.getClass()
                            .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -253905525, 561666046, 1975712138), String.class)
                            .invoke(typeInfo, typeInfoHeader);
                    StringBuilder sbWithType = (StringBuilder) sbIntermediate.getClass()
                            .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -253905525, 561666046, 1975712138), int.class)
                            .invoke(sbIntermediate, videoCallType);
                    // Logs the header followed by the parsed videoCallType as an int.
                    AppLog.logInfoTagged(TAG, (String) sbWithType.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesThreeInts(1106899488, new byte[]{}, -1328422525, 63252567, -183761192))
                            .invoke(sbWithType));

                    // Same pattern, with the resolved dialogTitle appended to a different decoded
                    // header.
                    StringBuilder titleInfo = new StringBuilder();
                    String dialogTitleInfoHeader = XorStringDecoder.decodeTwoIntsBytesInt(-450763487, -307203370, new byte[]{}, 416673442);
                    StringBuilder sbIntermediate2 = (StringBuilder) titleInfo.getClass()
                            .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -253905525, 561666046, 1975712138), String.class)
                            .invoke(titleInfo, dialogTitleInfoHeader);
                    StringBuilder sbWithTitle = (StringBuilder) sbIntermediate2.getClass()
                            .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -253905525, 561666046, 1975712138), String.class)
                            .invoke(sbIntermediate2, dialogTitle);
                    AppLog.logInfoTagged(TAG, (String) sbWithTitle.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesThreeInts(1106899488, new byte[]{}, -1328422525, 63252567, -183761192))
                            .invoke(sbWithTitle));

                    // Same pattern again, logging dialogMessage.
                    StringBuilder messageInfo = new StringBuilder();
                    String dialogMessageInfoHeader = XorStringDecoder.decodeIntIntBytes(1702107523, 680584553, new byte[]{});
                    StringBuilder sbIntermediate3 = (StringBuilder) messageInfo.getClass()
                            .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -253905525, 561666046, 1975712138), String.class)
                            .invoke(messageInfo, dialogMessageInfoHeader);
                    StringBuilder sbWithMessage = (StringBuilder) sbIntermediate3.getClass()
                            .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, -253905525, 561666046, 1975712138), String.class)
                            .invoke(sbIntermediate3, dialogMessage);
                    AppLog.logInfoTagged(TAG, (String) sbWithMessage.getClass()
                            .getMethod(XorStringDecoder.decodeIntBytesThreeInts(1106899488, new byte[]{}, -1328422525, 63252567, -183761192))
                            .invoke(sbWithMessage));

                    // The callerId key is produced by the same decode call as in finishWithResult,
                    // so the id is returned under the key it was read from.
                    String callerIdKey = XorStringDecoder.decodeIntBytesInt(374045811, new byte[]{}, 1241254679);
                    callerId = (String) callerExtras.getClass()
                            .getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class)
                            .invoke(callerExtras, callerIdKey);
                    String callerTokenKey = XorStringDecoder.decodeThreeIntsBytesInt(-339469313, 1291878695, 2116718061, new byte[]{}, -78022527);
                    // The single-argument read has no fallback, so callerToken takes whatever the
                    // reflected method returns for a missing key.
                    callerToken = (String) callerExtras.getClass()
                            .getMethod(XorStringDecoder.decodeFourIntsBytes(767316513, -1736597443, -1524230638, 26349460, new byte[]{}), String.class)
                            .invoke(callerExtras, callerTokenKey);
                    // A successful parse returns here, so the failure branch below runs only when
                    // there is no intent or no extras.
                    return;
                }
            }

            // When extras are absent and PrefsHelper.flagOne is false, onCreate simply ends with
            // every field at its initial value and nothing finishes the activity.
            if (PrefsHelper.flagOne) {
                String toastText = XorStringDecoder.decodeIntBytesTwoInts(1004826820, new byte[]{}, 174844389, 532120936);
                // A static factory on a class named by a decoded string is called with this
                // activity, the decoded text and the int 1; its result is cast to Toast.
                Toast toast = (Toast) Class.forName(XorStringDecoder.decodeIntBytesThreeInts(818074164, new byte[]{}, -564517623, 1798781715, -1726900954))
                        .getMethod(XorStringDecoder.decodeBytesThreeInts(new byte[]{}, 752816183, -1852253895, 474653647), Context.class, CharSequence.class, int.class)
                        .invoke(null, this, toastText, 1);
                // A no-argument method on the toast, named by a decoded string, is invoked before
                // the activity finishes.
                toast.getClass().getMethod(XorStringDecoder.decodeThreeIntsBytes(-1789396477, 1715332010, -1088904467, new byte[]{}))
                        .invoke(toast);
                // Passing null extras skips the nested-bundle step in finishWithResult; callerId
                // and callerToken are still written with whatever values they hold at that point.
                finishWithResult(null, AuthFlow.Result.FAILED);
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, propagates unchanged; reflective failures
            // arrive as InvocationTargetException and are not unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Every permission callback is forwarded to the subclass, and the superclass implementation is
     * not called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grants) {
        handlePermissionResult(requestCode, perms, grants);
    }

    /**
     * handleResult, handlePushMessage, onCallbackEvent, onCommonReady and handleBundle are
     * deliberate no-ops here, so these events are ignored unless a subclass overrides them.
     */
    @Override
    protected void handleResult(String resultKey, boolean isError, View clickedView) {
    }

    @Override
    protected void handlePushMessage(String title, Bundle data) {
    }

    @Override
    public void onCallbackEvent(BaseFragment2 fragment, String event, String data) {
    }

    @Override
    public void onCommonReady() {
    }

    /**
     * Subclasses receive the raw permission request code and arrays exactly as the platform
     * delivered them.
     */
    public abstract void handlePermissionResult(int requestCode, @NonNull String[] perms, @NonNull int[] grants);

    /**
     * Declares the checked reflection exceptions so subclass implementations can use reflection
     * without wrapping them; nothing in this class calls it.
     */
    public abstract void prepareFlow() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Logs a decoded message on every call, then opens a native page only while the common
     * application reports itself active; otherwise the timeout is only logged.
     */
    @Override
    public void checkSessionTimeout(Context context, Intent intent) {
        AppLog.logInfoTagged(TAG, XorStringDecoder.decodeTwoIntsBytesInt(-645452837, -543571293, new byte[]{}, 195526165));
        if (getCommonApplication().isActive()) {
            // The page name is decoded and the remaining three arguments are passed as null.
            openNativePage(XorStringDecoder.decodeIntIntBytes(-834824853, -1214540701, new byte[]{}), null, null, null);
        }
    }

    @Override
    public void handleBundle(Bundle savedInstanceState) {
    }

    /**
     * Builds and shows a LoadingDialog with two buttons and stores it in dialog2, so
     * isDialogShowing2 and dismissDialog2 act on the most recent dialog only.
     */
    public void showConfirmDialog(Activity activity,
                                  String title,
                                  String message,
                                  String positiveText,
                                  String negativeText,
                                  DialogInterface.OnClickListener onPositive,
                                  DialogInterface.OnClickListener onNegative) {

        // Overwrites any earlier dialog2 reference; an earlier dialog is not dismissed by this
        // method.
        dialog2 = LoadingDialog.newInstance(activity, title, message);
        dialog2.setButtons(positiveText, onPositive, negativeText, onNegative);
        // Whether the dialog can be closed comes from a decoded numeric comparison rather than
        // from a caller argument.
        dialog2.setCloseable(Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0);
        dialog2.show();
    }


    /**
     * Returns one decoded comparison result when dialog2 exists and is showing, and a different
     * one otherwise, so a null dialog2 never causes an exception here.
     */
    protected boolean isDialogShowing2() {
        return (dialog2 != null) && dialog2.isShowing()
                ? Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0
                : Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1;
    }

    /**
     * Null-safe; dialog2 keeps its reference after dismissal, so isDialogShowing2 afterwards
     * depends on isShowing.
     */
    protected void dismissDialog2() {
        if (dialog2 != null) dialog2.dismiss();
    }

    /**
     * Builds a fresh result intent, optionally nests the given extras, adds callerToken, callerId
     * and the result name, then finishes. Any failure escapes through rethrow before setResult, so
     * no result is set in that case.
     */
    protected void finishWithResult(Bundle extras, AuthFlow.Result result) {
        try {
            Intent data = new Intent();
            // With null extras, as in the failure path of onCreate, the nested bundle is simply
            // left out.
            if (extras != null) {
                String bundleKey = XorStringDecoder.decodeTwoIntsBytesTwoInts(822680121, 1047087681, new byte[]{}, 686490621, 1766620481);
                Class<?> intentCls = data.getClass();
                // The put method is looked up by a decoded name with String and Bundle parameter
                // types; the array sizes and slots come from decoded comparisons.
                String putExtraName = XorStringDecoder.decodeBytesFourInts(new byte[]{}, 870036916, -1944372880, -925528087, 429097996);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(1049900788, -1468153561, new byte[]{}, 1822587453)) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0 ? 1 : 0] = Bundle.class;
                Method mPutBundle = intentCls.getMethod(putExtraName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(1049900788, -1468153561, new byte[]{}, 1822587453)) > 1 ? 2 : 1];
                args[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0] = bundleKey;
                args[Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0 ? 1 : 0] = extras;
                mPutBundle.invoke(data, args);
            }

            // Uses the same decode call as the read in onCreate, so the caller gets its token back
            // under the key it sent.
            String callerTokenKey = XorStringDecoder.decodeThreeIntsBytesInt(-339469313, 1291878695, 2116718061, new byte[]{}, -78022527);
            String token = this.callerToken;
            Class<?> intentCls = data.getClass();
            String putExtraName = XorStringDecoder.decodeBytesFourInts(new byte[]{}, 870036916, -1944372880, -925528087, 429097996);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(1049900788, -1468153561, new byte[]{}, 1822587453)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(-1418652345, -390244846, new byte[]{}, -784310189)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decodeBytesIntInt(new byte[]{}, 1125234377, -175787643)) > 0 ? 1 : 0] = String.class;
            Method mPutString = intentCls.getMethod(putExtraName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeTwoIntsBytesInt(1049900788, -1468153561, new byte[]{}, 1822587453)) > 1 ? 2 : 1];
            args[0] = callerTokenKey;
            args[1] = token;
            // Here the arguments are placed at fixed indices 0 and 1, while the array lengths
            // still come from decoded comparisons.
            mPutString.invoke(data, args);

            // Same decode call as the callerId read in onCreate; a null callerId is passed through
            // as is.
            String callerIdKey = XorStringDecoder.decodeIntBytesInt(374045811, new byte[]{}, 1241254679);
            String id = this.callerId;
            data.getClass()
                    .getMethod(XorStringDecoder.decodeBytesFourInts(new byte[]{}, 870036916, -1944372880, -925528087, 429097996), String.class, String.class)
                    .invoke(data, callerIdKey, id);

            // The outcome is sent as the enum's toString text, so a receiver must compare that
            // text; a null result throws NullPointerException here.
            String resultKey = XorStringDecoder.decodeIntBytesThreeInts(-1474021482, new byte[]{}, -517665821, -1497475103, -1106045354);
            String resultName = result.toString();
            data.getClass()
                    .getMethod(XorStringDecoder.decodeBytesFourInts(new byte[]{}, 870036916, -1944372880, -925528087, 429097996), String.class, String.class)
                    .invoke(data, resultKey, resultName);

            // RESULT_OK is set even for AuthFlow.Result.FAILED; the real outcome travels only in
            // the result-name extra.
            setResult(RESULT_OK, data);
            finish();
        } catch (Throwable thrown) {
            // As in onCreate, the caught throwable is rethrown unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave methods that declare none, while call
        // sites can still write throw rethrow(x).
        throw (T) thrown;
    }
}
